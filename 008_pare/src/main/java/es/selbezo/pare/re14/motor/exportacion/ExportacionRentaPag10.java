package es.selbezo.pare.re14.motor.exportacion;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;

import java.io.Serializable;

/**
 * Clase que obtiene los datos necesarios para rellenar las tablas de la página 10 del fichero BOE
 */
public class ExportacionRentaPag10 extends ExportacionRentaPag implements Serializable{
	private static final long serialVersionUID = -5169387243674254886L;

	/**
	 * Constructor que obtiene los datos necesarios para rellenar las tablas de la página 10 del fichero BOE
	 * @param exp objeto de exportacionRenta al que se estan añadiendo datos desde las exportaciones de páginas
	 * @param soloCeros indica que es una página de continuación: se escribe "C00" y los totales a ceros
	 * @param pagina página de las tablas que hay que rellenar si no hay suficientes datos para terminarlas en una sola página
	 * @throws Exception si falla la obtención o la escritura de los datos
	 */
	ExportacionRentaPag10(ExportacionRenta exp, boolean soloCeros, int pagina) throws Exception {

		this.exp = exp;
		// Only the first call (not a continuation page) starts the write permission; continuation
		// pages are created with soloCeros true, so only the outermost call flushes the buffer at
		// the end.
		if (!soloCeros) {
			iniciarPuedoEscribir();
		}

		String cad10 = "<T10010>";
		exp.getUtilidadesExportacionBoe().write(cad10);

		boolean hayMas = false;
		Integer posicion;
		String string = "";

		//vble con máximos pre-establecidos para las tablas
		int maxFondos = 3;
		int maxAcciones = 3;
		int maxValores = 3;
		int maxOtros = 2;

		//variables que obtienen el número de filas de las tablas propias de esta página
		long numFondos = ExportacionRentaFunciones.getInstanciaFunciones().cuentaRegistros(exp, "G3GPFONDOS").intValue();
		long numAcciones = ExportacionRentaFunciones.getInstanciaFunciones().cuentaRegistros(exp, "G3GPACCIONES").intValue();
		long numValores = ExportacionRentaFunciones.getInstanciaFunciones().cuentaRegistros(exp, "G3GPVALORES").intValue();
		long numOtros = ExportacionRentaFunciones.getInstanciaFunciones().cuentaRegistros(exp, "G3GPOTROS").intValue();

		// A continuation page writes the fixed "C00" marker where the first page writes its
		// extra-page count.
		if (soloCeros) {

			exp.getUtilidadesExportacionBoe().write("C00");
		} else {
			// Computes how many extra pages beyond this one are needed, taken as the largest need
			// among the four tables. For one table, n rows at m per page need ceil(n/m) - 1 extra
			// pages: 7 funds at 3 per page give 7/3 = 2; 6 funds give 6/3 = 2, reduced to 1
			// because the remainder is 0.
			int maximoPaginas = 0;
			int tabla1 = 0;
			// With zero rows a table needs no extra pages, and skipping the division keeps the
			// exact-multiple decrement from producing -1.
			if (numFondos > 0) {
				int resto = (int) numFondos % maxFondos;
				tabla1 = (int) numFondos / maxFondos;
				if (resto == 0) {
					tabla1--;
				}
			}
			if (tabla1 > maximoPaginas)
				maximoPaginas = tabla1;
			int tabla2 = 0;
			if (numAcciones > 0) {
				int resto = (int) numAcciones % maxAcciones;
				tabla2 = (int) numAcciones / maxAcciones;
				if (resto == 0) {
					tabla2--;
				}
			}
			if (tabla2 > maximoPaginas)
				maximoPaginas = tabla2;
			int tabla3 = 0;
			if (numValores > 0) {
				int resto = (int) numValores % maxValores;
				tabla3 = (int) numValores / maxValores;
				if (resto == 0) {
					tabla3--;
				}
			}
			if (tabla3 > maximoPaginas)
				maximoPaginas = tabla3;
			int tabla4 = 0;
			if (numOtros > 0) {
				int resto = (int) numOtros % maxOtros;
				tabla4 = (int) numOtros / maxOtros;
				if (resto == 0) {
					tabla4--;
				}
			}
			if (tabla4 > maximoPaginas)
				maximoPaginas = tabla4;
			String pag = "" + maximoPaginas;
			if (pag.length() == 1) {
				pag = "0" + pag;
			}
			// The count of additional pages is written as a space plus at least two digits: 0
			// becomes " 00", 4 becomes " 04"; values of 100 or more widen the field to three
			// digits.
			pag = " " + pag;
			exp.getUtilidadesExportacionBoe().write(pag);
		}



		// ----------------------------------------------------
		// ---------------------- Tabla 1 ---------------------
		// ----------------------------------------------------


		Declarantes declarantes = (Declarantes) Aplicacion.getMotor().ejecutarFuncion("cualDeclaracion", null);

		// For a family declaration the table is sorted by its order column, and
		// getArrayOrdenadoANormal maps each sorted position back to the record's original index;
		// otherwise the position is used directly.
		if (declarantes.equals(Declarantes.UnidadFamiliar))
			exp.ordenarTabla("G3GPFONDOS", "ORDEN_G3_FONDO");

		// The rows for this page start at pagina * 3; page 2 of funds covers rows 6 to 8.
		int posic = pagina*maxFondos;
		int cont = 1;
		string = "";

		// hayMas is set when rows remain beyond this page for any of the four tables, so one more
		// page is written as long as any table still overflows.
		if (numFondos > ((pagina*maxFondos)+maxFondos))
			hayMas = true;

		// cont counts the rows actually written, starting at 1, so the filler loop below completes
		// the table up to maxFondos rows.
		for(int i = 0; i < maxFondos && posic <numFondos; i++, posic++, cont++) {



			// Declaración de unidad familiar
			if (declarantes.equals(Declarantes.UnidadFamiliar))
				posicion = exp.getArrayOrdenadoANormal().get(posic);
			else
				posicion = posic;

			// Movimiento
			exp.move("G3GPFONDOS", posicion + 1);

			// T
			String titular  = ExportacionRentaFunciones.getInstanciaFunciones()
				.dameTitularIndependientementeDelIdioma(exp.obtenerPartida("G3A_T"));
			exp.getUtilidadesExportacionBoe().write(titular);

			// NIFGestora
			escribeCadena("G3A_NIF", IImportacion.TipoDatosEstandarChrs.LITERAL_AN, 9);
			// Valor liquidativo a 31-12
			escribeNumerico("G3A_R1", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Valor liquidativo a 31-12 del año anterior
			escribeNumerico("G3A_R2", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

		}

		// Empty rows are padded with a zeroed record of the same width (1 + 9 + 13 + 13
		// characters) so the fixed-length layout stays aligned.
		for(; cont <= maxFondos; cont++ ) {

			string = "0" + "         " + "0000000000000" + "0000000000000";
			exp.getUtilidadesExportacionBoe().write(string);
		}

		//RT0, RT1 y OCURRE
		if (soloCeros) {
			string = "0000000000000"+"0000000000000"+"000";
			exp.getUtilidadesExportacionBoe().write(string);
		} else {
			escribeNumerico("G3A_RT0", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			escribeNumerico("G3A_RT1", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			escribeNumerico("OCURRE_G3_FONDO", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, 3, 0);
		}

		// ----------------------------------------------------
		// ---------------------- Tabla 2 ---------------------
		// ----------------------------------------------------


		if (declarantes.equals(Declarantes.UnidadFamiliar))
			exp.ordenarTabla("G3GPACCIONES", "ORDEN_G3_EMISORA");

		posic = pagina*maxAcciones;
		string = "";
		cont = 1;
		if (numAcciones > ((pagina*maxAcciones)+maxAcciones))
			hayMas = true;

		for (int i = 0; i < maxAcciones && posic <numAcciones ; i++, posic++, cont++) {


			// Declaración de unidad familiar
			if (declarantes.equals(Declarantes.UnidadFamiliar))
				posicion = exp.getArrayOrdenadoANormal().get(posic);
			else
				posicion = posic;

			// Movimiento
			exp.move("G3GPACCIONES", posicion + 1);

			// T
			String titular  = ExportacionRentaFunciones.getInstanciaFunciones().dameTitularIndependientementeDelIdioma(exp.obtenerPartida("G3B_T"));
			exp.getUtilidadesExportacionBoe().write(titular);

			// NombreEmisora
			escribeCadena("G3B_DE", IImportacion.TipoDatosEstandarChrs.LITERAL_AN, 20);
			// Número de acciones o participaciones
			escribeNumerico("G3B_A", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Número de acciones o participaciones a integrar
			escribeNumerico("G3B_B", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Importe de las acciones o participaciones a integrar
			escribeNumerico("G3B_C", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Valor de cotización a 31-12
			escribeNumerico("G3B_D", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Valor de cotización a 31-12 del año anterior
			escribeNumerico("G3B_E", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Importe abonado por la entidad relacionado con ganancia patrimonial
			escribeNumerico("G3B_F", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

		}

		for(; cont <= maxAcciones; cont++ ) {

			// Filler row matching one share record: owner, a 20-character name and six 13-digit
			// amounts.
			string = "0" + "                    " + "0000000000000" + "0000000000000" + "0000000000000" + "0000000000000" + "0000000000000" + "0000000000000";
			exp.getUtilidadesExportacionBoe().write(string);
		}

		//RT0, RT1 y OCURRE
		if (soloCeros) {
			string = "0000000000000"+"0000000000000"+"000";
			exp.getUtilidadesExportacionBoe().write(string);
		} else {
			escribeNumerico("G3B_RT0", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			escribeNumerico("G3B_RT1", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			escribeNumerico("OCURRE_G3_EMISORA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, 3, 0);
		}

		// ----------------------------------------------------
		// ---------------------- Tabla 3 ---------------------
		// ----------------------------------------------------

		if (declarantes.equals(Declarantes.UnidadFamiliar))
			exp.ordenarTabla("G3GPVALORES", "ORDEN_G3_VALORES");

		posic = pagina*maxValores;
		string = "";
		cont = 1;
		if (numValores > ((pagina*maxValores)+maxValores))
			hayMas = true;

		for(int i = 0; i < maxValores && posic <numValores; i++, posic++, cont++) {

			// Declaración de unidad familiar
			if (declarantes.equals(Declarantes.UnidadFamiliar))
				posicion = exp.getArrayOrdenadoANormal().get(posic);
			else
				posicion = posic;

			// Movimiento
			exp.move("G3GPVALORES", posicion + 1);

			// T
			String titular  = ExportacionRentaFunciones.getInstanciaFunciones().dameTitularIndependientementeDelIdioma(exp.obtenerPartida("G3C_T"));
			exp.getUtilidadesExportacionBoe().write(titular);

			// Nombre de la entidad
			escribeCadena("G3C_DE", IImportacion.TipoDatosEstandarChrs.LITERAL_AN, 20);
			// Número de acciones o participaciones
			escribeNumerico("G3C_A", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Valor liquidativo al 31-12
			escribeNumerico("G3C_B", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Valor de transmisión o reembolso
			escribeNumerico("G3C_C", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Valor liquidativo al 31-12 del año anterior
			escribeNumerico("G3C_E", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Importe abonado por la entidad relacionado con ganancia patrimonial
			escribeNumerico("G3C_F", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

		}

		for(; cont <= maxValores; cont++ ) {

			// Filler row matching one securities record: owner, a 20-character name and five
			// 13-digit amounts.
			string = "0" + "                    " + "0000000000000" + "0000000000000" + "0000000000000" + "0000000000000" + "0000000000000";
			exp.getUtilidadesExportacionBoe().write(string);
		}


		//RT0 RT1 y OCURRE
		if (soloCeros) {
			string = "0000000000000"+"0000000000000"+"000";
			exp.getUtilidadesExportacionBoe().write(string);
		} else {
			escribeNumerico("G3C_RT0", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			escribeNumerico("G3C_RT1", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			escribeNumerico("OCURRE_G3_VALOR", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, 3, 0);
		}



		// ----------------------------------------------------
		// ---------------------- Tabla 4 ---------------------
		// ----------------------------------------------------

		if (declarantes.equals(Declarantes.UnidadFamiliar))
			exp.ordenarTabla("G3GPOTROS", "ORDEN_G3_ELEMENTO");

		posic = pagina*maxOtros;
		string = "";
		cont = 1;
		if (numOtros > ((pagina*maxOtros)+maxOtros))
			hayMas = true;

		for(int i = 0; i < maxOtros && posic <numOtros; i++, posic++, cont++) {

			// Declaración de unidad familiar
			if (declarantes.equals(Declarantes.UnidadFamiliar))
				posicion = exp.getArrayOrdenadoANormal().get(posic);
			else
				posicion = posic;

			// Movimiento
			exp.move("G3GPOTROS", posicion + 1);

			// T
			String titular  = ExportacionRentaFunciones.getInstanciaFunciones().dameTitularIndependientementeDelIdioma(exp.obtenerPartida("G3DT"));
			exp.getUtilidadesExportacionBoe().write(titular);

			// TipoElemento
			escribeNumerico("G3DB", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, 1, 0);
			// Entidad
			escribeNumerico("G3CL", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, 1, 0);
			// Referencia Catastral
			escribeCadena("G3RC", IImportacion.TipoDatosEstandarChrs.LITERAL_AN, 20);
			// Fecha de adquisición
			escribeCadena("G3DC", IImportacion.TipoDatosEstandarChrs.LITERAL_FECHANORMAL, 8);
			// Fecha de transmisión
			escribeCadena("G3DD", IImportacion.TipoDatosEstandarChrs.LITERAL_FECHANORMAL, 8);
			// Valor de adquisición
			escribeNumerico("G3DE", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Valor de transmisión
			escribeNumerico("G3DF", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Ajustes por demérito al 31-12
			escribeNumerico("G3DG", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Valor liquidativo al 31-12
			escribeNumerico("G3DH", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Valor liquidativo al 31-12
			escribeNumerico("G3DI", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Ajustes por demérito al 31-12
			escribeNumerico("G3DJ", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Número de participaciones al 31-12
			escribeNumerico("G3DK", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, 4, 0);
			// Valor liquidativo al 31-12 del año anterior
			escribeNumerico("G3DL", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Ajustes por demérito al 31-12 del año anterior
			escribeNumerico("G3DM", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Valor de transmisión o reembolso
			escribeNumerico("G3DU", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Importe gasto de reparación y conservación
			escribeNumerico("G3DN", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Amortización acumulada al 31-12
			escribeNumerico("G3DO", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Amortización acumulada al 31-12 del año anterior
			escribeNumerico("G3DP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Valor catastral al 31-12
			escribeNumerico("G3DQ", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Valor catastral al 31-12 del año anterior
			escribeNumerico("G3DR", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Renta de inmuebles urbanos al 31-12
			escribeNumerico("G3DV", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Renta de inmuebles urbanos al 31-12 del año anterior
			escribeNumerico("G3DW", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Importe abonado y acreditado relacionado con ganancia patrimonial
			escribeNumerico("G3DS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Indicador de una posición (verdadero/falso)
			escribeCadena("G3ITGP", IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE, 1);

		}

		for(; cont <= maxOtros; cont++ ) {

			// Filler row matching one element of table 4 field by field: owner, type and entity (1
			// each), cadastral reference (20), two dates (8 each), six amounts, participation
			// count (4), eleven amounts and the 1-character flag.
			string = "0" + "0" + "0";
			string += "                    " + "00000000" + "00000000";
			string += "0000000000000" + "0000000000000" + "0000000000000" + "0000000000000" + "0000000000000" + "0000000000000";
			string += "0000";
			string += "0000000000000" + "0000000000000" + "0000000000000" + "0000000000000" + "0000000000000" + "0000000000000";
			string += "0000000000000" + "0000000000000" + "0000000000000" + "0000000000000" + "0000000000000";
			string += "0";
			exp.getUtilidadesExportacionBoe().write(string);
		}

		//G3T3, G3T4, G3T5 y OCURRE
		if (soloCeros) {
			// Table 4 has three totals instead of two, so its zeroed block is one amount longer
			// than the others.
			string = "0000000000000"+"0000000000000"+"0000000000000"+"000";
			exp.getUtilidadesExportacionBoe().write(string);
		} else {
			escribeNumerico("G3T3", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			escribeNumerico("G3T4", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			escribeNumerico("G3T5", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			escribeNumerico("OCURRE_G3_ELEMENTO", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, 3, 0);
		}


		//escribir codigo de cierre de página
		cad10 = "</T10010>";
		exp.getUtilidadesExportacionBoe().write(cad10);

		//si se han superado los valores máximos se manda recursivamente la información para crear una nueva página
		if (hayMas)
			new ExportacionRentaPag10(exp, hayMas, pagina+1);


		// Only the instance that started the write permission flushes the buffer, so it runs once,
		// after all continuation pages have been written.
		if (getPuedoEscribir()) {
			exp.getUtilidadesExportacionBoe().grabaBuffer();
		}

	}

}
