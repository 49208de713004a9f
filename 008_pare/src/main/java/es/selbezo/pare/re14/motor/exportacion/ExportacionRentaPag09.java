package es.selbezo.pare.re14.motor.exportacion;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;

import java.io.Serializable;

public class ExportacionRentaPag09 extends ExportacionRentaPag implements Serializable {
	
	private static final long serialVersionUID = -754423792396726527L;

	/**
	 * This writes one T10009 page for the given zero-based page index. It then builds the
	 * following page itself whenever any of the three groups still has records left. When sinDatos
	 * is true, every data field is written as a zero- or blank-filled placeholder of the same
	 * width.
	 */
	ExportacionRentaPag09(ExportacionRenta exp, boolean sinDatos, int pagina) throws Exception {
		this.exp = exp;
		// Buffer de impresion.
		if (!sinDatos) {
			// Only a page built with data prepares the print buffer. That decides whether
			// grabaBuffer runs at the end.
			iniciarPuedoEscribir();
		}
		// Inicio pagina
		exp.getUtilidadesExportacionBoe().write("<T10009>");
		boolean hayMasPaginas = false;
		int maxFondos = 3;
		int maxAcciones = 3;
		int maxOtros = 2;
		// #############################################
		// Sección G2
		// #############################################
		long numFondos = ExportacionRentaFunciones.getInstanciaFunciones().cuentaRegistros(exp, "G2GPFONDOS").intValue();
		long numAcciones = ExportacionRentaFunciones.getInstanciaFunciones().cuentaRegistros(exp, "G2GPACCIONES").intValue();
		long numOtros = ExportacionRentaFunciones.getInstanciaFunciones().cuentaRegistros(exp, "G2GPOTROS").intValue();
		// #############################################
		// Posición 1-2: N-Repeticiones(T10009)(***)
		// #############################################		
		if (sinDatos) {
			exp.getUtilidadesExportacionBoe().write("C00");
		} else {
			// Este candidato a n-repeticiones se calcula en función de los tres
			// grupos de n-repeticiones que contiene: g2GPfondos (maximo 3 por
			// página) g2GPacciones (maximo 3 por página) y g2GPotros (maximo 2
			// por página).
			int maxPaginas = 0;
			// This counts the pages needed beyond the first one, which is ceil(n/max) - 1. With 7
			// fondos, 7/3 = 2 and the remainder is 1, so the result is 2. With 6 fondos, 6/3 = 2
			// and the remainder is 0, so it drops to 1. Zero records leave it at 0.
			int paginasFondos = 0;
			if (numFondos > 0) {
				int resto = ((int) numFondos % maxFondos);
				paginasFondos = (int) numFondos / maxFondos;
				if (resto == 0) {
					paginasFondos = paginasFondos - 1;
				}
			}
			// The header takes the largest extra-page count of the three groups, because every
			// group must fit into the same run of pages.
			if (paginasFondos > maxPaginas) {
				maxPaginas = paginasFondos;
			}
			int paginasAcciones = 0;
			if (numAcciones > 0) {
				int resto = ((int) numAcciones % maxAcciones);
				paginasAcciones = (int) numAcciones / maxAcciones;
				if (resto == 0) {
					paginasAcciones = paginasAcciones - 1;
				}
			}
			if (paginasAcciones > maxPaginas) {
				maxPaginas = paginasAcciones;
			}
			int paginasOtros = 0;
			if (numOtros > 0) {
				int resto = ((int) numOtros % maxOtros);
				paginasOtros = (int) numOtros / maxOtros;
				if (resto == 0) {
					paginasOtros = paginasOtros - 1;
				}
			}
			if (paginasOtros > maxPaginas) {
				maxPaginas = paginasOtros;
			}
			// The value is left-padded to two digits only. A count of 100 or more would write
			// three digits and widen the field.
			String numero = "" + maxPaginas;
			if (numero.length() == 1) {
				numero = "0" + numero;
			}
			// The leading space keeps the header three characters wide, matching the "C00" written
			// when there is no data.
			String linea = " " + numero; // Se añade el espacio para esta pag.
			exp.getUtilidadesExportacionBoe().write(linea);
		}
		// #############################################
		// Posición 3...: Sección G1 - Datos
		// #############################################
		if (sinDatos) {
			exp.getUtilidadesExportacionBoe().write("0000000000000"); //Posición 3...:  Cco_1801        	 - 1 (D013)
	        exp.getUtilidadesExportacionBoe().write("0000000000000"); //Posición 16...:  Cco_1802        	 - 1 (D013)
	        exp.getUtilidadesExportacionBoe().write("0000000000000"); //Posición 29...:  Cco_1803        	 - 1 (D013)
	        exp.getUtilidadesExportacionBoe().write("0000000000000"); //Posición 42...:  Cco_1804        	 - 1 (D013)
	        exp.getUtilidadesExportacionBoe().write("0000000000000"); //Posición 55...:  Cco_1805        	 - 1 (D013)
	        exp.getUtilidadesExportacionBoe().write("0000000000000"); //Posición 68...:  Cco_1806        	 - 1 (D013)
	        exp.getUtilidadesExportacionBoe().write("0000000000000"); //Posición 81...:  Cco_1807        	 - 1 (D013)
	        exp.getUtilidadesExportacionBoe().write("0000000000000"); //Posición 94...:  Cco_1808        	 - 1 (D013)
	        exp.getUtilidadesExportacionBoe().write("0000000000000"); //Posición 107...:  Cco_1811        	 - 1 (D013)
	        exp.getUtilidadesExportacionBoe().write("0000000000000"); //Posición 120...:  Cco_1812        	 - 1 (D013)
	        exp.getUtilidadesExportacionBoe().write("0000000000000"); //Posición 133...:  Cco_1813        	 - 1 (D013)
	        exp.getUtilidadesExportacionBoe().write("0000000000000"); //Posición 146...:  Cco_1821        	 - 1 (D013)
	        exp.getUtilidadesExportacionBoe().write("0000000000000"); //Posición 159...:  Cco_1822        	 - 1 (D013)
	        exp.getUtilidadesExportacionBoe().write("0000000000000"); //Posición 172...:  Cco_1823        	 - 1 (D013)
	        exp.getUtilidadesExportacionBoe().write("0000000000000"); //Posición 185...:  Cco_1824        	 - 1 (D013)
	        exp.getUtilidadesExportacionBoe().write("0000000000000"); //Posición 198...:  Cco_1825        	 - 1 (D013)
	        exp.getUtilidadesExportacionBoe().write("0000000000000"); //Posición 211...:  Cco_1826        	 - 1 (D013)
		} else {
			escribeNumerico("G1RT4", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2); //Posición 3...:  Cco_1801        	 - 1 (D013)
			escribeNumerico("G1PEVA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);//Posición 16...:  Cco_1802        	 - 1 (D013)
			escribeNumerico("G1PEIA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);//Posición 29...:  Cco_1803        	 - 1 (D013)
			escribeNumerico("G1PEIR", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);//Posición 42...:  Cco_1804        	 - 1 (D013)
			escribeNumerico("G1RT5", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);//Posición 55...:  Cco_1805        	 - 1 (D013)
			escribeNumerico("G1RT6", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);//Posición 68...:  Cco_1806        	 - 1 (D013)
			escribeNumerico("G1RT7", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);//Posición 81...:  Cco_1807        	 - 1 (D013)
			escribeNumerico("G1RT8", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);//Posición 94...:  Cco_1808        	 - 1 (D013)
			escribeNumerico("G1PEVACA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);//Posición 107...:  Cco_1811        	 - 1 (D013)
			escribeNumerico("G1PEIACA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);//Posición 120...:  Cco_1812        	 - 1 (D013)
			escribeNumerico("G1PEIRCA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);//Posición 133...:  Cco_1813        	 - 1 (D013)
			escribeNumerico("G1RT9", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);//Posición 146...:  Cco_1821        	 - 1 (D013)
			escribeNumerico("G11", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);//Posición 159...:  Cco_1822        	 - 1 (D013)
			escribeNumerico("G12", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);//Posición 172...:  Cco_1823        	 - 1 (D013)
			escribeNumerico("G15", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);//Posición 185...:  Cco_1824        	 - 1 (D013)
			escribeNumerico("G13", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);//Posición 198...:  Cco_1825        	 - 1 (D013)
			escribeNumerico("G14", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);//Posición 211...:  Cco_1826        	 - 1 (D013)
		}
		// #############################################
		// #############################################
		// Grupo: G2GPfondos - Desde 1 hasta 3 por
		// página
		// #############################################
		// #############################################
		//Ordenar tabla para los casos en que exista G2_FONDO
		Declarantes declarantes = (Declarantes)Aplicacion.getMotor().ejecutarFuncion("cualDeclaracion",null);
		// Family-unit returns sort the table first. The loop below then reads the record index
		// through getArrayOrdenadoANormal, so this sort must run before that loop.
		if (declarantes.equals(Declarantes.UnidadFamiliar)) { //Presentación en unidad familiar
			exp.ordenarTabla("G2GPFONDOS", "ORDEN_G2_FONDO");
		}
		// Each group keeps its own cursor, starting at its first record for this page. For
		// example, page 2 starts fondos at record 6 and otros at record 4.
		int indiceFondo = pagina * maxFondos;
		int ocurrenciaFondo = 1;
		int contadorFondoNulo = 0;
		// Another page is needed only if records remain after this page's slots. For example, with
		// 4 fondos, page 0 covers records 0-2, and 4 > 3 sets the flag.
		if (numFondos > (pagina * maxFondos) + maxFondos) {
			hayMasPaginas = true;
		}
		// The loop stops at the per-page maximum or at the last record, whichever comes first.
		// ocurrenciaFondo ends one past the number of slots written.
		for (int fila = 0; fila < maxFondos && indiceFondo < numFondos; fila++) {
			int indice;				
			if (declarantes.equals(Declarantes.UnidadFamiliar)) {					
				//Para el caso de presentación en Unidad Familiar:
				indice = exp.getArrayOrdenadoANormal().get(indiceFondo).intValue();					
			} else {
				indice = indiceFondo;
			}
			// move takes a 1-based row, so the zero-based index is shifted by one.
			exp.move("G2GPFONDOS", indice+1);							
			// #############################################
			// Posición 3...: T_G2_A - 1
			// #############################################
			String s = ExportacionRentaFunciones.getInstanciaFunciones().dameTitularIndependientementeDelIdioma(exp.obtenerPartida("G2A_T"));
			exp.getUtilidadesExportacionBoe().write(s);
			// #############################################
			// Posición 4...: C2A_NIF - 1
			// #############################################
			escribeCadena("G2A_NIF", IImportacion.TipoDatosEstandarChrs.LITERAL_AN, 9);
			// #############################################
			// Posición 13...: C2A_R1 - 1
			// #############################################
			escribeNumerico("G2A_R1", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// #############################################
			// Posición 26...: C2A_R2 - 1
			// #############################################
			escribeNumerico("G2A_R2", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			indiceFondo++;
			ocurrenciaFondo++;
		}
		// The unused slots are filled up to 3 so the page keeps a fixed width. Each empty slot is
		// 1+9+13+13 = 36 characters, so the fields after it stay at their fixed positions.
		for (int fila_aux = ocurrenciaFondo; fila_aux <= 3; fila_aux++) { // Recorre posiciones vacías.
			exp.getUtilidadesExportacionBoe().write("0"); // Posición 3...:  T_G2_A = "A" (Vacío)
			exp.getUtilidadesExportacionBoe().write("         "); // Posición 4...:  C2A_NIF = "A" (Vacío)
			exp.getUtilidadesExportacionBoe().write("0000000000000"); // Posición 13...:  C2A_R1 = "A" 13,0 (Vacío)
			exp.getUtilidadesExportacionBoe().write("0000000000000");// Posición 26...:  C2A_R2 = "A" 13,0 (Vacío)
		}
		if (sinDatos) {
	        exp.getUtilidadesExportacionBoe().write("0000000000000"); //Posición 39...:  Cco_1851        	 - 1 (D013)
	        exp.getUtilidadesExportacionBoe().write("0000000000000"); //Posición 52...:  Cco_1852        	 - 1 (D013)
	        exp.getUtilidadesExportacionBoe().write("000"); //Posición 65...:  OCURRE_G2_FONDO
		} else {
			escribeNumerico("G2A_RT0", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			escribeNumerico("G2A_RT1", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			escribeNumerico("OCURRE_G2_FONDO", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, 3, 0);
		}
		// #############################################
		// #############################################
		// Grupo: G2GPacciones - Desde 1 hasta 3 por
		// página
		// #############################################
		// #############################################
		//Ordenar tabla para los casos en que exista G2_EMISORA
		if (declarantes.equals(Declarantes.UnidadFamiliar)) { //Presentación en unidad familiar
			// The mapping array is rebuilt here for acciones, so the index lookups below refer to
			// this table, not to fondos.
			exp.ordenarTabla("G2GPACCIONES", "ORDEN_G2_EMISORA");
		}
		int indiceAccion = pagina * maxAcciones;
		int ocurrenciaAccion = 1;
		int contadorAccionNulo = 0;
		if (numAcciones > (pagina * maxAcciones) + maxAcciones) {
			hayMasPaginas = true;
		}
		// This follows the same paging rule as fondos, with 3 slots per page.
		for (int fila = 0; fila < maxAcciones && indiceAccion < numAcciones; fila++) {
			int indice;				
			if (declarantes.equals(Declarantes.UnidadFamiliar)) {					
				//Para el caso de presentación en Unidad Familiar:
				indice = exp.getArrayOrdenadoANormal().get(indiceAccion).intValue();					
			} else {
				indice = indiceAccion;
			}
			// This is a 1-based row, as for fondos.
			exp.move("G2GPACCIONES",indice+1);			
			// #############################################
			// Posición 227...: T_G2_B- 1
			// #############################################
			String s = ExportacionRentaFunciones.getInstanciaFunciones().dameTitularIndependientementeDelIdioma(exp.obtenerPartida("G2B_T"));
			exp.getUtilidadesExportacionBoe().write(s);
			// #############################################
			// Posición 228...: C2B_DE- 1
			// #############################################
			escribeCadena("G2B_DE", IImportacion.TipoDatosEstandarChrs.LITERAL_AN, 20);
			// #############################################
			// Posición 248...: C2B_A- 1
			// #############################################
			escribeNumerico("G2B_A", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// #############################################
			// Posición 261...: C2B_B- 1
			// #############################################
			escribeNumerico("G2B_B", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// #############################################
			// Posición 274...: C2B_C- 1
			// #############################################
			escribeNumerico("G2B_C", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// #############################################
			// Posición 287...: C2B_E- 1
			// #############################################
			escribeNumerico("G2B_E", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);			
			// #############################################
			// Posición 300...: C2B_F- 1
			// #############################################
			escribeNumerico("G2B_F", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			indiceAccion++;
			ocurrenciaAccion++;
		}
		// The empty acciones slots are padded up to 3, at 1+20+5*13 = 86 characters each, so the
		// otros block starts at a fixed position.
		for (int fila_aux = ocurrenciaAccion; fila_aux <= 3; fila_aux++) { // Recorre posiciones vacías.
			exp.getUtilidadesExportacionBoe().write("0"); // Posición 227...:  T_G2_B = "A" (Vacío)
			exp.getUtilidadesExportacionBoe().write("                    "); // Posición 228...:  C2B_DE = "A" (Vacío)
			exp.getUtilidadesExportacionBoe().write("0000000000000"); // Posición 248...:  C2B_A = "A" 13,0 (Vacío)
			exp.getUtilidadesExportacionBoe().write("0000000000000"); // Posición 261...:  C2B_B = "A" 13,0 (Vacío)
			exp.getUtilidadesExportacionBoe().write("0000000000000");  // Posición 274...:  C2B_C = "A" 13,0 (Vacío)
			exp.getUtilidadesExportacionBoe().write("0000000000000");  // Posición 287...:  C2B_E = "A" 13,0 (Vacío)
			exp.getUtilidadesExportacionBoe().write("0000000000000");  // Posición 300...:  C2B_F = "A" 13,0 (Vacío)
		}
		if (sinDatos) {
	        exp.getUtilidadesExportacionBoe().write("0000000000000");  // Posición 313...:  Cco_1881        	 - 1 (D013)
	        exp.getUtilidadesExportacionBoe().write("0000000000000");  // Posición 326...:  Cco_1882        	 - 1 (D013)
	        exp.getUtilidadesExportacionBoe().write("000"); // Posición 339...: OCURRE_G2_EMISORA
		} else {
			escribeNumerico("G2B_RT0", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2); // Posición 313  
			escribeNumerico("G2B_RT1", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2); // Posición 326  
			escribeNumerico("OCURRE_G2_EMISORA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, 3, 0); // Posición 339
		}

		// #############################################
		// #############################################
		// Grupo: G2GPotros - Desde 1 hasta 2 por
		// página
		// #############################################
		// #############################################
		//Ordenar tabla para los casos en que exista G2_ELEMENTO
		if (declarantes.equals(Declarantes.UnidadFamiliar)) { //Presentación en unidad familiar
			// The mapping array is rebuilt again for otros before its loop reads it.
			exp.ordenarTabla("G2GPOTROS", "ORDEN_G2_ELEMENTO");
		}
		int indiceOtro = pagina * maxOtros;
		int ocurrenciaOtro = 1;
		int contadorOtroNulo = 0;
		if (numOtros > (pagina * maxOtros) + maxOtros) {
			hayMasPaginas = true;
		}
		// Only 2 slots per page here, so otros can need more pages than the other groups for the
		// same count. For example, 5 otros gives 2 extra pages, while 5 fondos gives 1.
		for (int fila = 0; fila < maxOtros && indiceOtro < numOtros; fila++) {
			int indice;				
			if (declarantes.equals(Declarantes.UnidadFamiliar)) {					
				//Para el caso de presentación en Unidad Familiar:
				indice = exp.getArrayOrdenadoANormal().get(indiceOtro).intValue();					
			} else {
				indice = indiceOtro;
			}
			// This is a 1-based row, written in the opposite operand order from the other groups
			// but with the same value.
			exp.move("G2GPOTROS",1+indice);			
			// #############################################
			// Posición 342...: T_G2_DT- 1
			// #############################################
			String s = ExportacionRentaFunciones.getInstanciaFunciones().dameTitularIndependientementeDelIdioma(exp.obtenerPartida("G2DT"));
			exp.getUtilidadesExportacionBoe().write(s);
			// #############################################
			// Posición 343...: C2DB- 1
			// #############################################
			escribeNumerico("G2DB", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, 1, 0);
			// #############################################
			// Posición 344...: C2CL - 1
			// #############################################
			escribeNumerico("G2CL", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, 1, 0);
			// #############################################
			// Posición 345...: C2RC - 1
			// #############################################
			escribeCadena("G2RC", IImportacion.TipoDatosEstandarChrs.LITERAL_AN, 20);
			// #############################################
			// Posición 365...: C2DC - 1
			// #############################################
			escribeCadena("G2DC", IImportacion.TipoDatosEstandarChrs.LITERAL_FECHANORMAL, 8);
			// #############################################
			// Posición 373...: C2DD- 1
			// #############################################
			escribeCadena("G2DD", IImportacion.TipoDatosEstandarChrs.LITERAL_FECHANORMAL, 8);
			// #############################################
			// Posición 381...: C2DE- 1
			// #############################################
			escribeNumerico("G2DE", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// #############################################
			// Posición 394...: C2DF- 1
			// #############################################
			escribeNumerico("G2DF", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// #############################################
			// Posición 407...: C2DG- 1
			// #############################################
			escribeNumerico("G2DG", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// #############################################
			// Posición 420...: C2DH- 1
			// #############################################
			escribeNumerico("G2DH", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// #############################################
			// Posición 433...: C2DI- 1
			// #############################################
			escribeNumerico("G2DI", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// #############################################
			// Posición 446...: C2DN- 1
			// #############################################
			escribeNumerico("G2DN", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// #############################################
			// Posición 459...: C2DO- 1
			// #############################################
			escribeNumerico("G2DO", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// #############################################
			// Posición 472...: C2DP- 1
			// #############################################
			escribeNumerico("G2DP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// #############################################
			// Posición 485...: C2DQ- 1
			// #############################################
			escribeNumerico("G2DQ", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// #############################################
			// Posición 498...: C2DR- 1
			// #############################################
			escribeNumerico("G2DR", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// #############################################
			// Posición 511...: C2DS- 1
			// #############################################
			escribeNumerico("G2DS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// #############################################
			// Posición 524...: C2ITGP- 1
			// #############################################
			escribeCadena("G2ITGP", IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE, 1);
			indiceOtro++;
			ocurrenciaOtro++;
		}
		// The empty otros slots are padded up to 2, not 3. The bound must stay equal to maxOtros.
		for (int fila_aux = ocurrenciaOtro; fila_aux <= 2; fila_aux++) { // Recorre posiciones vacías.
			exp.getUtilidadesExportacionBoe().write("0"); //Posición 342...:  T_G2_DT = "A" (Vacío)
			exp.getUtilidadesExportacionBoe().write("0"); //Posición 343...:  C2DB = "A" (Vacío)
			exp.getUtilidadesExportacionBoe().write("0"); //Posición 344...:  C2CL = "A" (Vacío)
			exp.getUtilidadesExportacionBoe().write("                    "); //Posición 345...:  C2RC = "A" (Vacío)
			// An empty date is written as eight zeros, the same width as the LITERAL_FECHANORMAL
			// field it replaces.
			exp.getUtilidadesExportacionBoe().write("00000000"); //Posición 365...:  ¿C2DC = "N" (Vacío)	00000000/00000000
			exp.getUtilidadesExportacionBoe().write("00000000"); //Posición 373...:  ¿C2DD = "N" (Vacío)	00000000/00000000
			exp.getUtilidadesExportacionBoe().write("0000000000000"); //Posición 381...:  C2DE = "A" 13,0 (Vacío)
			exp.getUtilidadesExportacionBoe().write("0000000000000"); //Posición 394...:  C2DF = "A" 13,0 (Vacío)
			exp.getUtilidadesExportacionBoe().write("0000000000000"); //Posición 407...:  C2DG = "A" 13,0 (Vacío)
			exp.getUtilidadesExportacionBoe().write("0000000000000"); //Posición 420...:  C2DH = "A" 13,0 (Vacío)
			exp.getUtilidadesExportacionBoe().write("0000000000000"); //Posición 433...:  C2DI = "A" 13,0 (Vacío)
			exp.getUtilidadesExportacionBoe().write("0000000000000"); //Posición 446...:  C2DN = "A" 13,0 (Vacío)
			exp.getUtilidadesExportacionBoe().write("0000000000000"); //Posición 459...:  C2DO = "A" 13,0 (Vacío)
			exp.getUtilidadesExportacionBoe().write("0000000000000"); //Posición 472...:  C2DP = "A" 13,0 (Vacío)
			exp.getUtilidadesExportacionBoe().write("0000000000000"); //Posición 485...:  C2DQ = "A" 13,0 (Vacío)
			exp.getUtilidadesExportacionBoe().write("0000000000000"); //Posición 498...:  C2DR = "A" 13,0 (Vacío)
			exp.getUtilidadesExportacionBoe().write("0000000000000"); //Posición 511...:  C2DS = "A" 13,0 (Vacío)
			exp.getUtilidadesExportacionBoe().write("0"); //Posición 524...:  C2ITGP = "L" (Vacío)
		}
		// Ocurre y contadores
		if (sinDatos) {
	        exp.getUtilidadesExportacionBoe().write("0000000000000"); // Posición 525...:  Cco_2041         	 - 1 (D013)
	        exp.getUtilidadesExportacionBoe().write("0000000000000"); // Posición 538...:  Cco_2042         	 - 1 (D013)
	        exp.getUtilidadesExportacionBoe().write("0000000000000"); // Posición 551...:  Cco_2043         	 - 1 (D013)
	        exp.getUtilidadesExportacionBoe().write("000"); // Posición 564...:  OCURRE_G2_ELEMENTO
		} else {
			escribeNumerico("G2T3", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);// Posición 525  
			escribeNumerico("G2T4", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);// Posición 538 
			escribeNumerico("G2T5", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);// Posición 551  
	        escribeNumerico("OCURRE_G2_ELEMENTO", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, 3, 0); // Posición 564
		}
		// Fin de la página
		exp.getUtilidadesExportacionBoe().write("</T10009>");
		if (hayMasPaginas) {
			// The page is built by the constructor itself; the object is not kept. The recursion
			// stops on the first page where no group has records left beyond its slots.
			new ExportacionRentaPag09(exp, hayMasPaginas, pagina + 1);
		}
		// The buffer is flushed only after the following pages have been written, and only by
		// pages built with data.
		if (this.getPuedoEscribir()) {
			exp.getUtilidadesExportacionBoe().grabaBuffer();
		}
	}
}
