/*
 * Parses page 8 of an income-tax import record. It takes every <T10008> block out of the page
 * string and reads each block as fixed-width fields, passing each slice with a field name and a
 * running field number to the inherited validarEstablecer, validarEstablecerTitular or
 * validarComplementaria. The first block is the main one; any later blocks are complementary, and
 * their count is read from the first block's second character. Repeating sections are written as
 * two rows each into the print engine record sets FREATRENTAS, FRETRFISCAL, FRETRFISINT and
 * FREPARFISCAL. The fields pos and num form the read cursor: they are reset for each block and
 * advanced only by incPos, so every slice read must be followed by incPos with the same width.
 */
package es.selbezo.pare.re14.motor.importacion;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.configuracion.RegError;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IImportacionBOE;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Importacion de la pagina 08.
 * 
 */
public class ImportacionRentaPag08 extends ImportacionRentaSwing implements Serializable {
	/**
	 * Fixed serialization identifier; changing it makes instances serialized with the old value
	 * unreadable by standard Java deserialization.
	 */
	private static final long serialVersionUID = 3113102151717840811L;

	/**
	 * Posicion actual dentro de la cadena del registro.
	 */
	private int pos = 0;
	/**
	 * Numero del campo actual.
	 */
	private int num = 0;


	/**
	 * Constructor ImportacionRentaPag08.
	 * @param pagina Cadena del registro.
	 * @param moduloFinal Lista a la que se anade la etiqueta de la pagina si tiene datos.
	 * @param utilidadesImportacionBoe Utilidades de importacion BOE.
	 */
	ImportacionRentaPag08(String pagina, List<String> moduloFinal, IImportacionBOE utilidadesImportacionBoe) {
		// Set before any parsing, so getUtilidadesImportacionBoe() already returns it when the
		// error records below are added.
		setUtilidadesImportacionBoe(utilidadesImportacionBoe);

		// tmp holds the block being parsed, and listaString collects raw block contents in page
		// order: the main block first, then the complementary ones.
		String tmp = "";
		List<String> listaString = new ArrayList<String>();
		// Any exception raised in here ends all parsing at that point, for example from a block
		// shorter than the layout or from an opening tag with no closing tag. Fields already
		// handed to the validators stay set.
		try {
			// Llenamos la lista de hijos con los datos que se han de importar.
			if (pagina.contains("<T10008>")) {
				// i is the index just past the opening tag and f the index of the first closing
				// tag. If the closing tag is missing, f is -1 and substring throws, which lands in
				// the outer catch.
				int i = pagina.indexOf("<T10008>") + "<T10008>".length();
				int f = pagina.indexOf("</T10008>");
				String unHijo = pagina.substring(i, f);
				// An empty first block such as <T10008></T10008> leaves the list empty, so no
				// field is read and nothing is added to moduloFinal.
				if (unHijo != null && unHijo.length() > 0) {
					listaString.add(unHijo);
					// This same character at index 1 is later read again as the NUM_PAGINAS_8
					// field of every block. Being one digit, it announces at most 9 complementary
					// blocks.
					String numero = unHijo.substring(1, 2);// El segundo caracter indica el numero de situaciones.
					int nH = 0;
					try {
						// A non-digit throws here, and because the exception is swallowed nH stays
						// 0, so only the first block is read.
						nH = Integer.parseInt(numero);
					} catch (Exception e) {
					}

					// Each pass drops the text up to and including the previous closing tag, then
					// takes the next block. For example, with nH = 2 the page must hold three
					// blocks.
					for (int n = 0; n < nH; n++) {
						// pagina is the constructor's own parameter, so reassigning it only
						// shortens the text left to search; the caller's string is untouched.
						pagina = pagina.substring(f + "</T10008>".length(), pagina.length());
						i = pagina.indexOf("<T10008>") + "<T10008>".length();
						f = pagina.indexOf("</T10008>");
						// When the next closing tag is not found, the search stops and an error is
						// recorded under the 1-based number of the missing complementary block.
						// For example, n = 1 means the second complementary block is missing, so
						// the key is "2".
						if (i == -1 || f == -1) {
							// Error excede el numero de situaciones
							IRegError error = new RegError();
							error.inicializaRegError("ECOMP08", "");
							error.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
							getUtilidadesImportacionBoe().addError(String.valueOf(n + 1), error);
							break;
						}
						listaString.add(pagina.substring(i, f));
					}

					// Cuts the page past the last block read. Math.min matters after a break,
					// where f is -1 and f plus the tag length is 8, which can exceed what is left
					// of the string.
					pagina = pagina.substring(Math.min(f + "</T10008>".length(), pagina.length()), pagina.length());
					// A further opening tag means the page holds more blocks than were announced.
					// The code is NCOMP08 when none were announced and ECOMP08 otherwise, and the
					// error is always recorded under key "1".
					if (pagina.indexOf("<T10008>") != -1) {
						String codigo = "";
						if (nH == 0) {
							codigo = "NCOMP08";
						} else {
							codigo = "ECOMP08";
						}

						IRegError error = new RegError();
						error.inicializaRegError(codigo, "");
						error.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
						getUtilidadesImportacionBoe().addError("" + 1, error);
					}
				}
			}
			
			// The page tag is added to moduloFinal at most once, and only if some block holds a
			// character other than '0' or a space. For example, "0 00" strips to an empty string
			// and counts as no data, while "0 05" leaves "5".
			boolean evaluarCuadro=false;
			for (int j = 0; j < listaString.size(); j++) {
				tmp = listaString.get(j);
				// replaceAll takes a regular expression, but "0" and " " have no special meaning
				// there, so each call simply removes every zero or every space.
				String tmpTest = tmp.replaceAll("0", "");
				tmpTest = tmpTest.replaceAll(" ", "");
				if(tmpTest.length()>0){
					evaluarCuadro=true;
					break;
				}
			}
			if(evaluarCuadro){
				moduloFinal.add("<T10008>");
			}
			

			// Every block, main or complementary, is read with the same layout of 1204 characters
			// starting at index 0. The traced offsets in the comments below follow that layout.
			for (int j = 0; j < listaString.size(); j++) {
				tmp = listaString.get(j);

				// numeroPagina tells the validators which page the fields belong to. numTitular is
				// never changed from 1, so every titular call in the block names the first holder.
				String numeroPagina = "8";
				String nombreia = "";
				String valor = "";
				int numTitular = 1;

				// The inherited esComplementaria flag is set per block before any validator runs,
				// so validators see false for the main block and true for each complementary
				// block.
				if (j > 0) {
					esComplementaria = true;

				} else {
					esComplementaria = false;
				}

				// veces counts the rows of each repeating section. Resetting pos to 0 and num to 5
				// for each block gives the same field numbers to the same positions in every
				// block.
				int veces = 0;
				this.pos = 0;
				String cadena = "";

				this.num = 5;
				// Skips index 0 without reading it, so NUM_PAGINAS_8 is read from index 1 with
				// field number 6, and the cursor then stands at 2 with num 7.
				incPos(1);

				nombreia = "NUM_PAGINAS_8";
				valor = "";
				IImportacion.TipoDatosEstandarChrs tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				int tamanio = 1;

				cadena = tmp.substring(this.pos, this.pos + tamanio);
				validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena);
				incPos(tamanio);
				// Each of these do-while loops runs exactly twice, with veces 1 and then 2. Only
				// the first row of the first block calls moveFirst on the record set; every other
				// row calls anniadirRegistro. One row here is 1+20+1+4+20*13 = 286 characters, so
				// the two rows cover indexes 2 to 573.
				do {
					veces++;
					if ((j == 0) && (veces == 1)) {
						Aplicacion.getMotorImpresion().moveFirst("FREATRENTAS");
					} else {
						Aplicacion.getMotorImpresion().anniadirRegistro("FREATRENTAS");
					}

					tamanio = 1;
					nombreia = "F1ETI";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_A;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					// Titular fields go through validarEstablecerTitular, which receives
					// numTitular instead of a data type.
					validarEstablecerTitular(numeroPagina, this.num, valor, numTitular, nombreia, cadena);
					incPos(tamanio);

					nombreia = "F1NIFAR";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_AN;
					tamanio = 20;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena);
					incPos(tamanio);

					
					nombreia = "F1NONIF";
					// valor is not reset before this field, but it still holds the empty string
					// set for the previous field.
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE;
					tamanio = 1;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena);
					incPos(tamanio);

					nombreia = "F1PCT";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 4;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					// Amount and percentage fields pass a trailing 2 to the validator, in every
					// block. The only calls that pass 0 instead are the F4 fields of complementary
					// blocks.
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1EA";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1EB";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1EC";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1ED";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1PFP";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1PFN";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1EE";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1EF";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1EG";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1EH";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1EI";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1EJ";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1EK";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1EKT";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1EL";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1EM";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1EMPF";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1EN";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1ENPF";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1EO";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);
				} while (veces <= 1);
				// The totals after the rows are handled in two ways: the main block sets them
				// through validarEstablecer, while complementary blocks pass the same slices to
				// validarComplementaria. Both branches read the same 14 fields of 13 characters,
				// taking pos from 574 to 756, so the later offsets stay aligned only while the two
				// branches keep identical order and widths.
				if (j == 0) {
					nombreia = "F1CMG";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1CMAH";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1PFPT";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1PFNT";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1CIM";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1AAEE";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1GG";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1GGT";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1PG";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1GAH";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1EMPFT";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1PAH";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1EAHPFT";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "RET5";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);
				} else {
					nombreia = "F1CMG";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarComplementaria(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1CMAH";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarComplementaria(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1PFPT";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarComplementaria(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1PFNT";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarComplementaria(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1CIM";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarComplementaria(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1AAEE";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarComplementaria(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1GG";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarComplementaria(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1GGT";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarComplementaria(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1PG";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarComplementaria(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1GAH";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarComplementaria(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1EMPFT";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarComplementaria(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1PAH";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarComplementaria(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F1EAHPFT";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarComplementaria(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "RET5";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarComplementaria(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

				}
				veces = 0;
				// Two rows of 1+9+1+6*13 = 89 characters, covering indexes 756 to 933, with the
				// same moveFirst or anniadirRegistro choice as the first repeating section.
				do {
					veces++;
					if ((j == 0) && (veces == 1)) {
						Aplicacion.getMotorImpresion().moveFirst("FRETRFISCAL");
					} else {
						Aplicacion.getMotorImpresion().anniadirRegistro("FRETRFISCAL");
					}

					tamanio = 1;
					nombreia = "F2ET";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_A;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecerTitular(numeroPagina, this.num, valor, numTitular, nombreia, cadena);
					incPos(tamanio);

					nombreia = "F2EN";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NIF;
					tamanio = 9;
					// Nine characters, validated with the LITERAL_NIF type and no trailing
					// argument.
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena);
					incPos(tamanio);

					nombreia = "F2PIMP";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_AN;
					tamanio = 1;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena);
					incPos(tamanio);

					nombreia = "F2EA";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F2EB";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F2EC";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F2ED";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F2EE";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "F2EG";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);
				} while (veces <= 1);
				// F2TOTAL and RET6 take 26 characters, so pos ends at 960 in both branches.
				if (j == 0) {
					nombreia = "F2TOTAL";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "RET6";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);
				} else {
					nombreia = "F2TOTAL";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarComplementaria(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					nombreia = "RET6";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarComplementaria(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);
				}
				veces = 0;
				// Two rows of 1+24+1+13 = 39 characters, covering indexes 960 to 1037.
				do {
					veces++;
					if ((j == 0) && (veces == 1)) {
						Aplicacion.getMotorImpresion().moveFirst("FRETRFISINT");
					} else {
						Aplicacion.getMotorImpresion().anniadirRegistro("FRETRFISINT");
					}

					tamanio = 1;
					nombreia = "F3ET";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_A;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecerTitular(numeroPagina, this.num, valor, numTitular, nombreia, cadena);
					incPos(tamanio);

					nombreia = "F3ED";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_AN;
					tamanio = 24;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					// The 24-character description is split when its trimmed text is longer than
					// 12 characters. Characters 12 to 23, trimmed, go to F3ED2 first, and the
					// first 12 stay in F3ED. For example, "ABCDEFGHIJKLMNOP" padded to 24 gives
					// F3ED "ABCDEFGHIJKL" and F3ED2 "MNOP". Shorter text is passed whole and
					// untrimmed, and F3ED2 is not set. Both fields share one field number, because
					// incPos runs once for the pair.
					if (cadena.trim().length() > 12) {
						String segundaDesc = cadena.substring(12, cadena.length());
						cadena = cadena.substring(0, 12);
						validarEstablecer(numeroPagina, this.num, valor, tipoDatos, "F3ED2", segundaDesc.trim());
					}
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena);
					incPos(tamanio);

					nombreia = "F3CLA";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_AN;
					tamanio = 1;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena);
					incPos(tamanio);

					nombreia = "F3EA";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);
				} while (veces <= 1);
				// F3TOTAL is followed by a single F4 group of 1+25+25+13 = 64 characters that does
				// not repeat, taking pos from 1038 to 1115.
				if (j == 0) {
					nombreia = "F3TOTAL";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					tamanio = 1;
					nombreia = "F4ET";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_A;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecerTitular(numeroPagina, this.num, valor, numTitular, nombreia, cadena);
					incPos(tamanio);

					nombreia = "F4PC";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_AN;
					tamanio = 25;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena);
					incPos(tamanio);

					nombreia = "F4PL";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_AN;
					tamanio = 25;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena);
					incPos(tamanio);

					nombreia = "F4TOTAL";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);
				} else {
					nombreia = "F3TOTAL";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarComplementaria(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);

					// In complementary blocks F4ET is typed LITERAL_NUM and passed to
					// validarComplementaria with a trailing 0 instead of to
					// validarEstablecerTitular. F4PC and F4PL also pass 0.
					tamanio = 1;
					nombreia = "F4ET";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarComplementaria(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 0);
					incPos(tamanio);

					nombreia = "F4PC";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_AN;
					tamanio = 25;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarComplementaria(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena,0);
					incPos(tamanio);

					nombreia = "F4PL";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_AN;
					tamanio = 25;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarComplementaria(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena,0);
					incPos(tamanio);

					nombreia = "F4TOTAL";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarComplementaria(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);
				}
				veces = 0;
				// Two rows of 1+24+13 = 38 characters, covering indexes 1115 to 1190. F5ET passes
				// the holder number as the literal 1 instead of numTitular.
				do {
					veces++;
					if ((j == 0) && (veces == 1)) {
						Aplicacion.getMotorImpresion().moveFirst("FREPARFISCAL");
					} else {
						Aplicacion.getMotorImpresion().anniadirRegistro("FREPARFISCAL");
					}

					tamanio = 1;
					nombreia = "F5ET";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_A;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecerTitular(numeroPagina, this.num, valor, 1, nombreia, cadena);
					incPos(tamanio);

					nombreia = "F5ED";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_AN;
					tamanio = 24;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					// Same 12-character split as F3ED, with the overflow going to F5ED2 under the
					// same field number.
					if (cadena.trim().length() > 12) {
						String segundaDesc = cadena.substring(12, cadena.length());
						cadena = cadena.substring(0, 12);
						validarEstablecer(numeroPagina, this.num, valor, tipoDatos, "F5ED2", segundaDesc.trim());
					}
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena);
					incPos(tamanio);

					nombreia = "F5EA";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);
				} while (veces <= 1);
				// F5TOTAL is the last field and ends at index 1203, so a block needs at least 1204
				// characters; anything after that is not read.
				if (j == 0) {
					nombreia = "F5TOTAL";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarEstablecer(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);
				} else {
					nombreia = "F5TOTAL";
					valor = "";
					tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					tamanio = 13;
					cadena = tmp.substring(this.pos, this.pos + tamanio);
					validarComplementaria(numeroPagina, this.num, valor, tipoDatos, nombreia, cadena, 2);
					incPos(tamanio);
				}
			}

		} catch (Exception e) {
			// The exception is only printed, so the constructor still returns normally. The object
			// then holds whatever was set before the failure, and this catch records no RegError.
			e.printStackTrace();
		}
	}

	/**
	 * Avanza la posicion en la cadena y el numero de campo.
	 * @param longitud longitud del campo leido
	 */
	private void incPos(int longitud) {
		// pos and num always move together. Each call moves the read position by the field width
		// and the field number by one whatever the width, so num counts fields rather than
		// characters.
		this.pos += longitud;
		this.num++;
	}
}
