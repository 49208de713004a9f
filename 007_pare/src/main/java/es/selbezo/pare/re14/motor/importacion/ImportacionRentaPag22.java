package es.selbezo.pare.re14.motor.importacion;

import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion.TipoDatosEstandarChrs;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IImportacionBOE;

import java.io.Serializable;
import java.util.List;

/**
 * Parses the page 22 block of a fixed-width text export. Fields are read one after another, from
 * the <T10022> section, at running offsets. Each field is passed to validarEstablecer with the
 * page, a running field number, a type and its width.
 */
public class ImportacionRentaPag22 extends ImportacionRentaSwing implements
		Serializable {
	private static final long serialVersionUID = -5167772033634904020L;

	/**
	 * Running character offset into seccion. It is an instance field so that incPos can advance
	 * it. It is also serialized with the object.
	 */
	private int pos = 0;
	/**
	 * Running field number passed to validarEstablecer. It starts at 5 and goes up by one per
	 * incPos call. It reaches 68 after the last field.
	 */
	private int num = 0;

	/**
	 * The layout is strictly positional. Numeric fields are 13 characters, NIF fields 9, text
	 * fields 20, and the flag field 1. With the one skipped leading character, the last field
	 * DEDAUTCM ends at offset 807. So a complete section must be at least 807 characters long.
	 */
	ImportacionRentaPag22(String contenido, List<String> etiquetas,
			IImportacionBOE utilidadesImportacionBoe) {
		setUtilidadesImportacionBoe(utilidadesImportacionBoe);

		String seccion = "";
		try {
			// Only the first "<T10022>" and the first "</T10022>" in the content are used. If the
			// opening tag is there but the closing tag is missing, indexOf returns -1 and
			// substring throws. The catch block below then ends the import with nothing read.
			if (contenido.contains("<T10022>")) {
				seccion = contenido.substring(contenido.indexOf("<T10022>")
						+ "<T10022>".length(), contenido.indexOf("</T10022>"));
				// The tag is added to etiquetas only when the section has some character other
				// than '0' or space. A section of all zeros and blanks is still parsed below, but
				// it is not reported as present.
				if (seccion.replaceAll("0", "").replaceAll(" ", "").length() > 0) {
					etiquetas.add("<T10022>");
				}
			}

			// seccion is never null here. The length test alone decides whether parsing runs. An
			// absent tag or an empty section between the tags skips every field.
			if (seccion != null && seccion.length() > 0) {
				String pagina = "22";
				// IMPORTACION DE DATOS
				int contador = 0;

				String relleno1 = "";
				String relleno2 = "";
				String relleno3 = "";

				// Together with the incPos(1) below, this makes the first field IB1 get number 6.
				// Each later field gets the next number: IB2 is 7, IB3 is 8, and so on.
				num = 5;

				//////////////////////////////////////////////////////////////////////////////////
				// CEUTA Y MELILLA.-Deducción artículo 68.1. Base de la inversión.
				// ceuta y melilla IB1.

				incPos(1);
				String nombreIB1 = "IB1";
				String defectoIB1 = "";
				TipoDatosEstandarChrs tipoIB1 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudIB1 = 13;
				// Like every read below, this takes the characters from pos up to but not
				// including pos plus the width. If the section is shorter, substring throws and
				// the catch ends parsing at this field.
				String valorIB1 = seccion.substring(pos, pos + longitudIB1);
				// Numeric fields use the overload with the extra argument 2. NIF, text and flag
				// fields use the overload without it.
				validarEstablecer(pagina, num, defectoIB1, tipoIB1, nombreIB1, valorIB1, 2);
				incPos(longitudIB1);

				//////////////////////////////////////////////////////////////////////////////////
				// CEUTA Y MELILLA.-Deducción artículo 68.1. Base de la inversión.
				// ceuta y melilla IB2.

				String nombreIB2 = "IB2";
				String defectoIB2 = "";
				TipoDatosEstandarChrs tipoIB2 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudIB2 = 13;
				String valorIB2 = seccion.substring(pos, pos + longitudIB2);
				validarEstablecer(pagina, num, defectoIB2, tipoIB2, nombreIB2, valorIB2, 2);
				incPos(longitudIB2);

				//////////////////////////////////////////////////////////////////////////////////
				// CEUTA Y MELILLA.-Deducción artículo 68.1. Base de la inversión.
				// ceuta y melilla IB3.

				String nombreIB3 = "IB3";
				String defectoIB3 = "";
				TipoDatosEstandarChrs tipoIB3 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudIB3 = 13;
				String valorIB3 = seccion.substring(pos, pos + longitudIB3);
				validarEstablecer(pagina, num, defectoIB3, tipoIB3, nombreIB3, valorIB3, 2);
				incPos(longitudIB3);

				//////////////////////////////////////////////////////////////////////////////////
				// CEUTA Y MELILLA.-Deducción artículo 68.1. Base de la inversión.
				// ceuta y melilla IB4.

				String nombreIB4 = "IB4";
				String defectoIB4 = "";
				TipoDatosEstandarChrs tipoIB4 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudIB4 = 13;
				String valorIB4 = seccion.substring(pos, pos + longitudIB4);
				validarEstablecer(pagina, num, defectoIB4, tipoIB4, nombreIB4, valorIB4, 2);
				incPos(longitudIB4);

				//////////////////////////////////////////////////////////////////////////////////
				// CEUTA Y MELILLA.-Deducción artículo 68.1. Base de la inversión.
				// ceuta y melilla IB5.

				String nombreIB5 = "IB5";
				String defectoIB5 = "";
				TipoDatosEstandarChrs tipoIB5 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudIB5 = 13;
				String valorIB5 = seccion.substring(pos, pos + longitudIB5);
				validarEstablecer(pagina, num, defectoIB5, tipoIB5, nombreIB5, valorIB5, 2);
				incPos(longitudIB5);

				//////////////////////////////////////////////////////////////////////////////////
				// CEUTA Y MELILLA.-Deducción artículo 68.1. Base de la inversión.
				// ceuta y melilla IB6.

				String nombreIB6 = "IB6";
				String defectoIB6 = "";
				TipoDatosEstandarChrs tipoIB6 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudIB6 = 13;
				String valorIB6 = seccion.substring(pos, pos + longitudIB6);
				validarEstablecer(pagina, num, defectoIB6, tipoIB6, nombreIB6, valorIB6, 2);
				incPos(longitudIB6);

				//////////////////////////////////////////////////////////////////////////////////
				// CEUTA Y MELILLA.-Deducción artículo 68.1. Base de la inversión.
				// ceuta y melilla IBOD.

				String nombreIBOD = "IBOD";
				String defectoIBOD = "";
				TipoDatosEstandarChrs tipoIBOD = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudIBOD = 13;
				String valorIBOD = seccion.substring(pos, pos + longitudIBOD);
				validarEstablecer(pagina, num, defectoIBOD, tipoIBOD, nombreIBOD, valorIBOD, 2);
				incPos(longitudIBOD);

				//////////////////////////////////////////////////////////////////////////////////
				// CEUTA Y MELILLA.-Deducción artículo 68.1. Base de la inversión.
				// ceuta y melilla DEDAUTIB.

				String nombreDEDAUTIB = "DEDAUTIB";
				String defectoDEDAUTIB = "";
				TipoDatosEstandarChrs tipoDEDAUTIB = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudDEDAUTIB = 13;
				String valorDEDAUTIB = seccion.substring(pos, pos + longitudDEDAUTIB);
				validarEstablecer(pagina, num, defectoDEDAUTIB, tipoDEDAUTIB, nombreDEDAUTIB, valorDEDAUTIB, 2);
				incPos(longitudDEDAUTIB);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CAN1.

				String nombreCAN1 = "CAN1";
				String defectoCAN1 = "";
				TipoDatosEstandarChrs tipoCAN1 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCAN1 = 13;
				String valorCAN1 = seccion.substring(pos, pos + longitudCAN1);
				validarEstablecer(pagina, num, defectoCAN1, tipoCAN1, nombreCAN1, valorCAN1, 2);
				incPos(longitudCAN1);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CAN2.

				String nombreCAN2 = "CAN2";
				String defectoCAN2 = "";
				TipoDatosEstandarChrs tipoCAN2 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCAN2 = 13;
				String valorCAN2 = seccion.substring(pos, pos + longitudCAN2);
				validarEstablecer(pagina, num, defectoCAN2, tipoCAN2, nombreCAN2, valorCAN2, 2);
				incPos(longitudCAN2);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CAN3.

				String nombreCAN3 = "CAN3";
				String defectoCAN3 = "";
				TipoDatosEstandarChrs tipoCAN3 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCAN3 = 13;
				String valorCAN3 = seccion.substring(pos, pos + longitudCAN3);
				validarEstablecer(pagina, num, defectoCAN3, tipoCAN3, nombreCAN3, valorCAN3, 2);
				incPos(longitudCAN3);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CAN4.

				String nombreCAN4 = "CAN4";
				String defectoCAN4 = "";
				TipoDatosEstandarChrs tipoCAN4 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCAN4 = 13;
				String valorCAN4 = seccion.substring(pos, pos + longitudCAN4);
				validarEstablecer(pagina, num, defectoCAN4, tipoCAN4, nombreCAN4, valorCAN4, 2);
				incPos(longitudCAN4);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CAN5.

				String nombreCAN5 = "CAN5";
				String defectoCAN5 = "";
				TipoDatosEstandarChrs tipoCAN5 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCAN5 = 13;
				String valorCAN5 = seccion.substring(pos, pos + longitudCAN5);
				validarEstablecer(pagina, num, defectoCAN5, tipoCAN5, nombreCAN5, valorCAN5, 2);
				incPos(longitudCAN5);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CAN6.

				String nombreCAN6 = "CAN6";
				String defectoCAN6 = "";
				TipoDatosEstandarChrs tipoCAN6 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCAN6 = 13;
				String valorCAN6 = seccion.substring(pos, pos + longitudCAN6);
				validarEstablecer(pagina, num, defectoCAN6, tipoCAN6, nombreCAN6, valorCAN6, 2);
				incPos(longitudCAN6);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CAN7.

				String nombreCAN7 = "CAN7";
				String defectoCAN7 = "";
				TipoDatosEstandarChrs tipoCAN7 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCAN7 = 13;
				String valorCAN7 = seccion.substring(pos, pos + longitudCAN7);
				validarEstablecer(pagina, num, defectoCAN7, tipoCAN7, nombreCAN7, valorCAN7, 2);
				incPos(longitudCAN7);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CAN8.

				String nombreCAN8 = "CAN8";
				String defectoCAN8 = "";
				TipoDatosEstandarChrs tipoCAN8 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCAN8 = 13;
				String valorCAN8 = seccion.substring(pos, pos + longitudCAN8);
				validarEstablecer(pagina, num, defectoCAN8, tipoCAN8, nombreCAN8, valorCAN8, 2);
				incPos(longitudCAN8);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CAN9.

				String nombreCAN9 = "CAN9";
				String defectoCAN9 = "";
				TipoDatosEstandarChrs tipoCAN9 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCAN9 = 13;
				String valorCAN9 = seccion.substring(pos, pos + longitudCAN9);
				validarEstablecer(pagina, num, defectoCAN9, tipoCAN9, nombreCAN9, valorCAN9, 2);
				incPos(longitudCAN9);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CAN10.

				String nombreCAN10 = "CAN10";
				String defectoCAN10 = "";
				TipoDatosEstandarChrs tipoCAN10 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCAN10 = 13;
				String valorCAN10 = seccion.substring(pos, pos + longitudCAN10);
				validarEstablecer(pagina, num, defectoCAN10, tipoCAN10, nombreCAN10, valorCAN10, 2);
				incPos(longitudCAN10);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CAN11.

				String nombreCAN11 = "CAN11";
				String defectoCAN11 = "";
				TipoDatosEstandarChrs tipoCAN11 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCAN11 = 13;
				String valorCAN11 = seccion.substring(pos, pos + longitudCAN11);
				validarEstablecer(pagina, num, defectoCAN11, tipoCAN11, nombreCAN11, valorCAN11, 2);
				incPos(longitudCAN11);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CAN12.

				String nombreCAN12 = "CAN12";
				String defectoCAN12 = "";
				TipoDatosEstandarChrs tipoCAN12 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCAN12 = 13;
				String valorCAN12 = seccion.substring(pos, pos + longitudCAN12);
				validarEstablecer(pagina, num, defectoCAN12, tipoCAN12, nombreCAN12, valorCAN12, 2);
				incPos(longitudCAN12);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias NIFCAN.

				String nombreNIFCAN = "NIFCAN";
				String defectoNIFCAN = "";
				TipoDatosEstandarChrs tipoNIFCAN = TipoDatosEstandarChrs.LITERAL_NIF;
				int longitudNIFCAN = 9;
				String valorNIFCAN = seccion.substring(pos, pos + longitudNIFCAN);
				validarEstablecer(pagina, num, defectoNIFCAN, tipoNIFCAN, nombreNIFCAN, valorNIFCAN);
				incPos(longitudNIFCAN);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CAN13.

				String nombreCAN13 = "CAN13";
				String defectoCAN13 = "";
				TipoDatosEstandarChrs tipoCAN13 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCAN13 = 13;
				String valorCAN13 = seccion.substring(pos, pos + longitudCAN13);
				validarEstablecer(pagina, num, defectoCAN13, tipoCAN13, nombreCAN13, valorCAN13, 2);
				incPos(longitudCAN13);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias NONIFCAN.

				String nombreNONIFCAN = "NONIFCAN";
				TipoDatosEstandarChrs tipoNONIFCAN = TipoDatosEstandarChrs.LITERAL_AN;
				int longitudNONIFCAN = 20;
				String valorNONIFCAN = seccion.substring(pos, pos + longitudNONIFCAN);
				validarEstablecer(pagina, num, defectoCAN13, tipoNONIFCAN, nombreNONIFCAN, valorNONIFCAN);
				incPos(longitudNONIFCAN);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias RCCAN.

				String nombreRCCAN = "RCCAN";
				TipoDatosEstandarChrs tipoRCCAN = TipoDatosEstandarChrs.LITERAL_AN;
				int longitudRCCAN = 20;
				String valorRCCAN = seccion.substring(pos, pos + longitudRCCAN);
				validarEstablecer(pagina, num, defectoCAN13, tipoRCCAN, nombreRCCAN, valorRCCAN);
				incPos(longitudRCCAN);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias RCNO.

				String nombreRCNO = "RCNO";
				TipoDatosEstandarChrs tipoRCNO = TipoDatosEstandarChrs.LITERAL_1ATRUE;
				int longitudRCNO = 1;
				String valorRCNO = seccion.substring(pos, pos + longitudRCNO);
				validarEstablecer(pagina, num, defectoCAN13, tipoRCNO, nombreRCNO, valorRCNO);
				incPos(longitudRCNO);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CANON.

				String nombreCANON = "CANON";
				String defectoCANON = "";
				TipoDatosEstandarChrs tipoCANON = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCANON = 13;
				String valorCANON = seccion.substring(pos, pos + longitudCANON);
				validarEstablecer(pagina, num, defectoCANON, tipoCANON, nombreCANON, valorCANON, 2);
				incPos(longitudCANON);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CAN15.

				String nombreCAN15 = "CAN15";
				String defectoCAN15 = "";
				TipoDatosEstandarChrs tipoCAN15 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCAN15 = 13;
				String valorCAN15 = seccion.substring(pos, pos + longitudCAN15);
				validarEstablecer(pagina, num, defectoCAN15, tipoCAN15, nombreCAN15, valorCAN15, 2);
				incPos(longitudCAN15);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CAN16.

				String nombreCAN16 = "CAN16";
				String defectoCAN16 = "";
				TipoDatosEstandarChrs tipoCAN16 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCAN16 = 13;
				String valorCAN16 = seccion.substring(pos, pos + longitudCAN16);
				validarEstablecer(pagina, num, defectoCAN16, tipoCAN16, nombreCAN16, valorCAN16, 2);
				incPos(longitudCAN16);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CANOD.

				String nombreCANOD = "CANOD";
				String defectoCANOD = "";
				TipoDatosEstandarChrs tipoCANOD = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCANOD = 13;
				String valorCANOD = seccion.substring(pos, pos + longitudCANOD);
				validarEstablecer(pagina, num, defectoCANOD, tipoCANOD, nombreCANOD, valorCANOD, 2);
				incPos(longitudCANOD);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias DEDAUTCAN.

				String nombreDEDAUTCAN = "DEDAUTCAN";
				String defectoDEDAUTCAN = "";
				TipoDatosEstandarChrs tipoDEDAUTCAN = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudDEDAUTCAN = 13;
				String valorDEDAUTCAN = seccion.substring(pos, pos + longitudDEDAUTCAN);
				validarEstablecer(pagina, num, defectoDEDAUTCAN, tipoDEDAUTCAN, nombreDEDAUTCAN, valorDEDAUTCAN,
						2);

				incPos(longitudDEDAUTCAN);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a). Deducción por ventas locales minoristas de
				// films
				// NIFCANT1

				String nombreNIFCANT1 = "NIFCANT1";
				String defectoNIFCANT1 = "";
				TipoDatosEstandarChrs tipoNIFCANT1 = TipoDatosEstandarChrs.LITERAL_NIF;
				int longitudNIFCANT1 = 9;
				String valorNIFCANT1 = seccion.substring(pos, pos + longitudNIFCANT1);
				validarEstablecer(pagina, num, defectoNIFCANT1, tipoNIFCANT1, nombreNIFCANT1, valorNIFCANT1);
				incPos(longitudNIFCANT1);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a). Deducción por ventas locales minoristas de
				// films
				// CANT1

				String nombreCANT1 = "CANT1";
				String defectoCANT1 = "";
				TipoDatosEstandarChrs tipoCANT1 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCANT1 = 13;
				String valorCANT1 = seccion.substring(pos, pos + longitudCANT1);
				validarEstablecer(pagina, num, defectoCANT1, tipoCANT1, nombreCANT1, valorCANT1, 2);
				incPos(longitudCANT1);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a). Deducción por ventas locales minoristas de
				// films
				// NONIFCANT1

				String nombreNONIFCANT1 = "NONIFCANT1";
				TipoDatosEstandarChrs tipoNONIFCANT1 = TipoDatosEstandarChrs.LITERAL_AN;
				int longitudNONIFCANT1 = 20;
				String valorNONIFCANT1 = seccion.substring(pos, pos + longitudNONIFCANT1);
				validarEstablecer(pagina, num, defectoCANT1, tipoNONIFCANT1, nombreNONIFCANT1, valorNONIFCANT1);
				incPos(longitudNONIFCANT1);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a). Deducción por ventas locales minoristas de
				// films
				// CANT2

				String nombreCANT2 = "CANT2";
				String defectoCANT2 = "";
				TipoDatosEstandarChrs tipoCANT2 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCANT2 = 13;
				String valorCANT2 = seccion.substring(pos, pos + longitudCANT2);
				validarEstablecer(pagina, num, defectoCANT2, tipoCANT2, nombreCANT2, valorCANT2, 2);
				incPos(longitudCANT2);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CANT3AA.

				String nombreCANT3AA = "CANT3AA";
				String defectoCANT3AA = "";
				TipoDatosEstandarChrs tipoCANT3AA = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCANT3AA = 13;
				String valorCANT3AA = seccion.substring(pos, pos + longitudCANT3AA);
				validarEstablecer(pagina, num, defectoCANT3AA, tipoCANT3AA, nombreCANT3AA, valorCANT3AA, 2);
				incPos(longitudCANT3AA);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias NIFCANT3.

				String nombreNIFCANT3 = "NIFCANT3";
				String defectoNIFCANT3 = "";
				TipoDatosEstandarChrs tipoNIFCANT3 = TipoDatosEstandarChrs.LITERAL_NIF;
				int longitudNIFCANT3 = 9;
				String valorNIFCANT3 = seccion.substring(pos, pos + longitudNIFCANT3);
				validarEstablecer(pagina, num, defectoNIFCANT3, tipoNIFCANT3, nombreNIFCANT3, valorNIFCANT3);
				incPos(longitudNIFCANT3);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CANT3.

				String nombreCANT3 = "CANT3";
				String defectoCANT3 = "";
				TipoDatosEstandarChrs tipoCANT3 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCANT3 = 13;
				String valorCANT3 = seccion.substring(pos, pos + longitudCANT3);
				validarEstablecer(pagina, num, defectoCANT3, tipoCANT3, nombreCANT3, valorCANT3, 2);
				incPos(longitudCANT3);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CANT3P.

				String nombreCANT3P = "CANT3P";
				String defectoCANT3P = "";
				TipoDatosEstandarChrs tipoCANT3P = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCANT3P = 13;
				String valorCANT3P = seccion.substring(pos, pos + longitudCANT3P);
				validarEstablecer(pagina, num, defectoCANT3P, tipoCANT3P, nombreCANT3P, valorCANT3P, 2);
				incPos(longitudCANT3P);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CANT4.

				String nombreCANT4 = "CANT4";
				String defectoCANT4 = "";
				TipoDatosEstandarChrs tipoCANT4 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCANT4 = 13;
				String valorCANT4 = seccion.substring(pos, pos + longitudCANT4);
				validarEstablecer(pagina, num, defectoCANT4, tipoCANT4, nombreCANT4, valorCANT4, 2);
				incPos(longitudCANT4);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CANT5.

				String nombreCANT5 = "CANT5";
				String defectoCANT5 = "";
				TipoDatosEstandarChrs tipoCANT5 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCANT5 = 13;
				String valorCANT5 = seccion.substring(pos, pos + longitudCANT5);
				validarEstablecer(pagina, num, defectoCANT5, tipoCANT5, nombreCANT5, valorCANT5, 2);
				incPos(longitudCANT5);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CANT6.

				String nombreCANT6 = "CANT6";
				String defectoCANT6 = "";
				TipoDatosEstandarChrs tipoCANT6 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCANT6 = 13;
				String valorCANT6 = seccion.substring(pos, pos + longitudCANT6);
				validarEstablecer(pagina, num, defectoCANT6, tipoCANT6, nombreCANT6, valorCANT6, 2);
				incPos(longitudCANT6);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CANT7.

				String nombreCANT7 = "CANT7";
				String defectoCANT7 = "";
				TipoDatosEstandarChrs tipoCANT7 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCANT7 = 13;
				String valorCANT7 = seccion.substring(pos, pos + longitudCANT7);
				validarEstablecer(pagina, num, defectoCANT7, tipoCANT7, nombreCANT7, valorCANT7, 2);
				incPos(longitudCANT7);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CANTOD.

				String nombreCANTOD = "CANTOD";
				String defectoCANTOD = "";
				TipoDatosEstandarChrs tipoCANTOD = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCANTOD = 13;
				String valorCANTOD = seccion.substring(pos, pos + longitudCANTOD);
				validarEstablecer(pagina, num, defectoCANTOD, tipoCANTOD, nombreCANTOD, valorCANTOD, 2);
				incPos(longitudCANTOD);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias DEDAUTCANT.

				String nombreDEDAUTCANT = "DEDAUTCANT";
				String defectoDEDAUTCANT = "";
				TipoDatosEstandarChrs tipoDEDAUTCANT = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudDEDAUTCANT = 13;
				String valorDEDAUTCANT = seccion.substring(pos, pos + longitudDEDAUTCANT);
				validarEstablecer(pagina, num, defectoDEDAUTCANT, tipoDEDAUTCANT, nombreDEDAUTCANT, valorDEDAUTCANT,
						2);
				incPos(longitudDEDAUTCANT);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CM1EA.

				String nombreCM1EA = "CM1EA";
				String defectoCM1EA = "";
				TipoDatosEstandarChrs tipoCM1EA = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCM1EA = 13;
				String valorCM1EA = seccion.substring(pos, pos + longitudCM1EA);
				validarEstablecer(pagina, num, defectoCM1EA, tipoCM1EA, nombreCM1EA, valorCM1EA, 2);
				incPos(longitudCM1EA);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CM2.

				String nombreCM2 = "CM2";
				String defectoCM2 = "";
				TipoDatosEstandarChrs tipoCM2 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCM2 = 13;
				String valorCM2 = seccion.substring(pos, pos + longitudCM2);
				validarEstablecer(pagina, num, defectoCM2, tipoCM2, nombreCM2, valorCM2, 2);
				incPos(longitudCM2);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CM3.

				String nombreCM3 = "CM3";
				String defectoCM3 = "";
				TipoDatosEstandarChrs tipoCM3 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCM3 = 13;
				String valorCM3 = seccion.substring(pos, pos + longitudCM3);
				validarEstablecer(pagina, num, defectoCM3, tipoCM3, nombreCM3, valorCM3, 2);
				incPos(longitudCM3);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CM4.

				String nombreCM4 = "CM4";
				String defectoCM4 = "";
				TipoDatosEstandarChrs tipoCM4 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCM4 = 13;
				String valorCM4 = seccion.substring(pos, pos + longitudCM4);
				validarEstablecer(pagina, num, defectoCM4, tipoCM4, nombreCM4, valorCM4, 2);
				incPos(longitudCM4);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CM5.

				String nombreCM5 = "CM5";
				String defectoCM5 = "";
				TipoDatosEstandarChrs tipoCM5 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCM5 = 13;
				String valorCM5 = seccion.substring(pos, pos + longitudCM5);
				validarEstablecer(pagina, num, defectoCM5, tipoCM5, nombreCM5, valorCM5, 2);
				incPos(longitudCM5);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CM6.

				String nombreCM6 = "CM6";
				String defectoCM6 = "";
				TipoDatosEstandarChrs tipoCM6 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCM6 = 13;
				String valorCM6 = seccion.substring(pos, pos + longitudCM6);
				validarEstablecer(pagina, num, defectoCM6, tipoCM6, nombreCM6, valorCM6, 2);
				incPos(longitudCM6);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CM7.

				String nombreCM7 = "CM7";
				String defectoCM7 = "";
				TipoDatosEstandarChrs tipoCM7 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCM7 = 13;
				String valorCM7 = seccion.substring(pos, pos + longitudCM7);
				validarEstablecer(pagina, num, defectoCM7, tipoCM7, nombreCM7, valorCM7, 2);
				incPos(longitudCM7);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CM8.

				String nombreCM8 = "CM8";
				String defectoCM8 = "";
				TipoDatosEstandarChrs tipoCM8 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCM8 = 13;
				String valorCM8 = seccion.substring(pos, pos + longitudCM8);
				validarEstablecer(pagina, num, defectoCM8, tipoCM8, nombreCM8, valorCM8, 2);
				incPos(longitudCM8);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CM9.

				String nombreCM9 = "CM9";
				String defectoCM9 = "";
				TipoDatosEstandarChrs tipoCM9 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCM9 = 13;
				String valorCM9 = seccion.substring(pos, pos + longitudCM9);
				validarEstablecer(pagina, num, defectoCM9, tipoCM9, nombreCM9, valorCM9, 2);
				incPos(longitudCM9);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CM10.

				String nombreCM10 = "CM10";
				String defectoCM10 = "";
				TipoDatosEstandarChrs tipoCM10 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCM10 = 13;
				String valorCM10 = seccion.substring(pos, pos + longitudCM10);
				validarEstablecer(pagina, num, defectoCM10, tipoCM10, nombreCM10, valorCM10, 2);
				incPos(longitudCM10);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CM11.

				String nombreCM11 = "CM11";
				String defectoCM11 = "";
				TipoDatosEstandarChrs tipoCM11 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCM11 = 13;
				String valorCM11 = seccion.substring(pos, pos + longitudCM11);
				validarEstablecer(pagina, num, defectoCM11, tipoCM11, nombreCM11, valorCM11, 2);
				incPos(longitudCM11);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CM12.

				String nombreCM12 = "CM12";
				String defectoCM12 = "";
				TipoDatosEstandarChrs tipoCM12 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCM12 = 13;
				String valorCM12 = seccion.substring(pos, pos + longitudCM12);
				validarEstablecer(pagina, num, defectoCM12, tipoCM12, nombreCM12, valorCM12, 2);
				incPos(longitudCM12);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias NIFCM.

				String nombreNIFCM = "NIFCM";
				String defectoNIFCM = "";
				TipoDatosEstandarChrs tipoNIFCM = TipoDatosEstandarChrs.LITERAL_NIF;
				int longitudNIFCM = 9;
				String valorNIFCM = seccion.substring(pos, pos + longitudNIFCM);
				validarEstablecer(pagina, num, defectoNIFCM, tipoNIFCM, nombreNIFCM, valorNIFCM);
				incPos(longitudNIFCM);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CM13.

				String nombreCM13 = "CM13";
				String defectoCM13 = "";
				TipoDatosEstandarChrs tipoCM13 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCM13 = 13;
				String valorCM13 = seccion.substring(pos, pos + longitudCM13);
				validarEstablecer(pagina, num, defectoCM13, tipoCM13, nombreCM13, valorCM13, 2);
				incPos(longitudCM13);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias NONIFCM.

				String nombreNONIFCM = "NONIFCM";
				TipoDatosEstandarChrs tipoNONIFCM = TipoDatosEstandarChrs.LITERAL_AN;
				int longitudNONIFCM = 20;
				String valorNONIFCM = seccion.substring(pos, pos + longitudNONIFCM);
				validarEstablecer(pagina, num, defectoCM13, tipoNONIFCM, nombreNONIFCM, valorNONIFCM);
				incPos(longitudNONIFCM);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CM14.

				String nombreCM14 = "CM14";
				String defectoCM14 = "";
				TipoDatosEstandarChrs tipoCM14 = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCM14 = 13;
				String valorCM14 = seccion.substring(pos, pos + longitudCM14);
				validarEstablecer(pagina, num, defectoCM14, tipoCM14, nombreCM14, valorCM14, 2);
				incPos(longitudCM14);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias CMOD.

				String nombreCMOD = "CMOD";
				String defectoCMOD = "";
				TipoDatosEstandarChrs tipoCMOD = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudCMOD = 13;
				String valorCMOD = seccion.substring(pos, pos + longitudCMOD);
				validarEstablecer(pagina, num, defectoCMOD, tipoCMOD, nombreCMOD, valorCMOD, 2);
				incPos(longitudCMOD);

				//////////////////////////////////////////////////////////////////////////////////
				// CANARIAS.-Deducción artículos 68.2.b) y 68.3.a).
				// Base de la inversión
				// Canarias DEDAUTCM.

				String nombreDEDAUTCM = "DEDAUTCM";
				String defectoDEDAUTCM = "";
				TipoDatosEstandarChrs tipoDEDAUTCM = TipoDatosEstandarChrs.LITERAL_NUM;
				int longitudDEDAUTCM = 13;
				String valorDEDAUTCM = seccion.substring(pos, pos + longitudDEDAUTCM);
				validarEstablecer(pagina, num, defectoDEDAUTCM, tipoDEDAUTCM, nombreDEDAUTCM, valorDEDAUTCM,
						2);
				incPos(longitudDEDAUTCM);
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Metodo que se encarga de incrementar la posicion y la linea del fichero
	 * en el que estamos situados
	 * 
	 * @param avance numero de caracteres que se avanza
	 */
	private void incPos(int avance) {
		// pos and num always move together. Every field read in the constructor must be followed
		// by exactly one call with that field's width, or later fields read the wrong characters.
		pos += avance;
		num++;
	}

}
