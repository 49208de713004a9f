/*
 * Pulls the text between the first <T10019> tag and its closing tag out of the given XML, and cuts
 * that text into consecutive fixed-width fields of 13 characters each. Each field is handed to the
 * inherited validarEstablecer together with the page label "19", a running field number and a
 * field code. The two instance counters pos and num carry the read offset and the field number
 * from one field to the next, and the private inc method is the only place where either of them
 * moves. The page tag is appended to the caller's list only when the content holds something other
 * than zeros and spaces. Any exception thrown while this runs is printed and swallowed, so
 * construction always completes.
 */
package es.selbezo.pare.re14.motor.importacion;

import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion.TipoDatosEstandarChrs;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IImportacionBOE;

import java.io.Serializable;
import java.util.List;

public class ImportacionRentaPag19 extends ImportacionRentaSwing implements Serializable {

	private static final long serialVersionUID = -4925259986623318398L;
	/**
	 * Character offset into the extracted page content where the next field starts. It starts at
	 * 0, reaches 1 after the single skipped leading character, and then grows by 13 for each
	 * field.
	 */
	private int pos = 0;
	/**
	 * Field number passed to validarEstablecer for the current field. The constructor sets it to
	 * 5, and inc raises it by one before each field, so the first field is numbered 6.
	 */
	private int num = 0;
	
	/**
	 * Package-private constructor that does all of the parsing. pEtiquetas is the caller's list
	 * and is changed in place. A null pXml fails at the first contains call, and that failure ends
	 * up in the catch block below.
	 */
	ImportacionRentaPag19(String pXml, List<String> pEtiquetas, IImportacionBOE pUtilidades) {
		// The utilities are registered before any tag lookup or field processing, so every later
		// validarEstablecer call runs with them already set.
		setUtilidadesImportacionBoe(pUtilidades);

		// la etiqueta de la página solo se añade si su contenido tiene algo
		// distinto de ceros y espacios
		String relleno = "";
		// One try covers the extraction, the tag check and every field. A failure at any step
		// skips all remaining fields but keeps whatever earlier steps already did, such as a tag
		// already added to pEtiquetas or fields already passed on.
		try {
			String cad = "";
			// The opening tag is built once and then reused to find both the content start and the
			// closing tag, so both lookups always use the same tag name.
			cad = "<" + "T10019" + ">";
			// Without the opening tag, relleno stays empty, no tag is added, and the length check
			// below skips all parsing.
			if (pXml.contains(cad)) {
				// The content runs from just after the first opening tag up to the first closing
				// tag, found by turning "<T10019>" into "</T10019>". If the closing tag is
				// missing, indexOf returns -1 and substring throws, which the catch block handles.
				// For example, "<T10019>12 3</T10019>" gives relleno "12 3".
				relleno = pXml.substring(pXml.indexOf(cad) + cad.length(), pXml.indexOf("</" + cad.substring(1)));
				// Removes every '0' and every space before measuring what is left. For example,
				// "00 0 " reduces to "" and the tag is not added, while "0010" reduces to "1" and
				// the tag is added.
				if (relleno.replaceAll("0", "").replaceAll(" ", "").length() > 0) {
					// The tag added to the list is the bare opening tag, not its content.
					pEtiquetas.add("<" + "T10019" + ">");
				}
			}

			// Parsing depends only on relleno being non-empty, not on the zero-and-space test
			// above. Content made only of zeros and spaces is therefore still parsed field by
			// field, even though its tag was not added to the list.
			if (relleno != null && relleno.length() > 0) {

				// This page label is passed unchanged as the first argument of every
				// validarEstablecer call below.
				String paginaVariable = "19";
				String IntegraIRPF = "";
				String AnexoME = "";
				String indiceLineaVariable = "";
				int subIndiceLineaVariable = 0;
				// num is reset here, so the first field number does not depend on any earlier
				// value, and the inc(1) below raises it to 6 before the first field is read.
				num = 5;
				String subIndiceValor = "";

				// campos de ancho fijo: pos avanza por el contenido y num por el número de casilla
				inc(1);
				// Every block from here down follows one pattern: set the code, take 13 characters
				// at pos, pass them to validarEstablecer with the current num, then call inc(13).
				// The codes come in groups of three that share a stem and end in S, A and P. There
				// are 123 fields, so the content must hold at least 1600 characters.
				String prSigl = "M21RGS";
				String prValo = "";
				TipoDatosEstandarChrs prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				int prLong = 13;
				// The first field is characters 1 to 13 of the content, taken as substring(1, 14).
				// Content shorter than 14 characters makes this call throw, and no field is passed
				// on at all.
				prValo = relleno.substring(pos, pos + prLong);
				// Every call in this constructor passes the same page label, the same line index,
				// the kind LITERAL_NUM and the final argument 2. Only the number, the code and the
				// value change from one call to the next.
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				// Must follow the validarEstablecer call and must not be skipped. Both the start
				// of the next field and its number come from the shared counters, so dropping or
				// moving an inc shifts every later field's offset and number.
				inc(prLong);

				// Second field: pos is 14 and num is 7, so this reads substring(14, 27).
				prSigl = "M21RGA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				// Third field: pos 27 and num 8. In general, the block with zero-based index k
				// reads characters 1+13k up to 14+13k and is numbered 6+k.
				prSigl = "M21RGP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21RES";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21REA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21REP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21ICS";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21ICA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21ICP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21IBS";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21IBA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21IBP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				// This block has index 12, so it reads characters 157 to 169 with number 18.
				prSigl = "M21A38S";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21A38A";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21A38P";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21MAS";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21MAA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21MAP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21FPS";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21FPA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21FPP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21CES";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21CEA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21CEP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				// This block has index 24, so pos is 1+13·24 = 313 and num is 30.
				prSigl = "M21PCES";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21PCEA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21PCEP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21A11S";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21A11A";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21A11P";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21BWS";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21BWA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21BWP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21RHS";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21RHA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21RHP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21BIS";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21BIA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21BIP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21LOS";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21LOA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21LOP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21AZS";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21AZA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21AZP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21JMS";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21JMA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21JMP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				// This block has index 48, so it reads substring(625, 638) with number 54.
				// Inserting a field anywhere above this point would move this field to 638 and
				// renumber it 55.
				prSigl = "M21DS16CS";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21DS16CA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21DS16CP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21EXPMS";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21EXPMA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21EXPMP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21GLS";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21GLA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21GLP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21AOS";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21AOA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21AOP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21MBS";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21MBA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21MBP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				// This block has index 63, so pos is 820 and num is 69.
				prSigl = "M21CMEGS";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21CMEGA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21CMEGP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21BNS";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21BNA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21BNP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21GRS";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21GRA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21GRP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21LORS";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21LORA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21LORP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21UIGS";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21UIGA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21UIGP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21CCPS";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21CCPA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21CCPP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21BWJS";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				// This block has index 82, so pos is 1067 and num is 88. Content that ends before
				// character 1080 throws here, and this field and all later ones are not passed on.
				prSigl = "M21BWJA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21BWJP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21PARS";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21PARA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21PARP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21BMWS";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21BMWA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21BMWP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21CTOS";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21CTOA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21CTOP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21MAHWS";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21MAHWA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21MAHWP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21AIDMS";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21AIDMA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21AIDMP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21RAES";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21RAEA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21RAEP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21ALS";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21ALA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21ALP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				// This block has index 105, so it reads characters 1366 to 1378 with number 111.
				prSigl = "M21EXPS";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21EXPA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21EXPP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21QUIS";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21QUIA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21QUIP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21WCLS";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21WCLA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21WCLP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21JMES";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21JMEA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21JMEP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21TCMS";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21TCMA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21TCMP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				// This block has index 120, so pos is 1561 and num is 126. It is the first of the
				// final group of three.
				prSigl = "M21ABES";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				prSigl = "M21ABEA";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				inc(prLong);

				// Last field: index 122, read as substring(1587, 1600) with number 128. Any
				// characters after offset 1600 are ignored.
				prSigl = "M21ABEP";
				prValo = "";
				prEsta = TipoDatosEstandarChrs.LITERAL_NUM;
				prLong = 13;
				prValo = relleno.substring(pos, pos + prLong);
				validarEstablecer(paginaVariable, this.num, indiceLineaVariable, prEsta, prSigl, prValo, 2);
				// After this final inc, pos is 1600 and num is 129. Neither value is read again in
				// this constructor.
				inc(prLong);

			}
		} catch (Exception e) {

			// The exception is only printed. The caller gets a constructed object and receives no
			// signal that parsing stopped early, so a short or malformed page shows up only as
			// missing fields.
			e.printStackTrace();
		}
	}

	/**
	 * Advances both counters together, so a field's offset and its number always move in step.
	 * Every call raises num by exactly one, whatever the width i.
	 */
	private void inc(int i) {
		// The width i is added exactly as given. The constructor only ever passes 1, for the
		// skipped leading character, or 13, for a field.
		this.pos += i;
		// The number goes up by one per call, so the field number counts inc calls and not
		// characters consumed.
		this.num++;
	}
}
