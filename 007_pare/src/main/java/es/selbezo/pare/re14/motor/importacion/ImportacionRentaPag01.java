/*
 * Reads the text between the T10001 tags as one fixed-width record and passes each field to
 * validarEstablecer. Each call carries record type "1", a running field number, a label, a data
 * type, a target id and the raw slice. The constructor walks the record with the shared cursor pos
 * and calls incPos after every field or gap, which also advances num, so each slice carries its
 * own sequence number. The fields come in a fixed order: declarant, eight housing entries, lessor,
 * spouse, representative, then filing and payment data, so each field's width sets where every
 * later one starts. Address data is placed around the printing engine's DOMICILIO table: it is
 * moved to its first record before the declarant's address, and a second record is added and
 * selected for the spouse only when some spouse address, foreign or phone data calls for it.
 */
package es.selbezo.pare.re14.motor.importacion;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion.TipoDatosEstandarChrs;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IImportacionBOE;

import static es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion.TipoDatosEstandarChrs.*;

import java.io.Serializable;

/**
 * Holds only the parse cursor and the field counter, and all the work happens in the constructor,
 * so each instance parses exactly one record when it is built.
 */
public class ImportacionRentaPag01 extends ImportacionRentaSwing implements Serializable {

	private static final long serialVersionUID = -891030945738610578L;
	/**
	 * Offset into the T10001 text of the next field to read; only incPos moves it.
	 */
	private int pos = 0;
	/**
	 * Sequence number passed with each field; it is set to 5 before parsing and then grows by one
	 * on every incPos call, whether that call passes a field or an unread gap.
	 */
	private int num = 0;

	/**
	 * The BOE import helper is stored before anything is parsed, so it is in place for every
	 * validarEstablecer call that follows.
	 */
	ImportacionRentaPag01(String contenido, IImportacionBOE importacionBoe) {
		setUtilidadesImportacionBoe(importacionBoe);
		String t10001 = "";

		// Spouse phone slices, stored in the order the closing scan tries them: 0 mobile, 1 fixed,
		// 2 fax, 3 foreign mobile, 4 foreign fixed, 5 foreign fax. Slots stay null if parsing
		// stops before reaching them.
		final String[] telefonos = new String[6];

		try {
			// If the opening tag is present but the closing one is not, indexOf returns -1 and
			// substring throws, which the catch below absorbs. Without the opening tag t10001
			// stays empty and nothing is imported.
			if (contenido.contains("<T10001>")) {
				t10001 = contenido.substring(contenido.indexOf("<T10001>") + "<T10001>".length(), contenido
						.indexOf("</T10001>"));
			}
			// t10001 starts as an empty string and is never null here, so only the length test
			// matters; an empty block between the tags imports nothing.
			if (t10001 != null && t10001.length() > 0) {
				// Every field of this record is passed with record type 1.
				final String tipoReg = "1";

				// Worked start: num becomes 5, and incPos(1) skips the first character and makes
				// num 6. So SPNIF is offsets 1 to 9 with number 6, and ZAPE1_D starts at offset 10
				// with number 7.
				num = 5;
				incPos(1);
				String id = "SPNIF";
				String idNombre = "Nif Declarante";
				TipoDatosEstandarChrs tipoDato = LITERAL_NIF;
				int longitud = 9;

				// Each slice is passed untrimmed, padding included, and a record shorter than the
				// layout makes substring throw.
				String valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);
				id = "ZAPE1_D";
				idNombre = "1er ape declarante";
				tipoDato = LITERAL_A;
				longitud = 15;

				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);
				id = "ZAPE2_D";
				idNombre = "2o ape declarante";
				tipoDato = LITERAL_A;
				longitud = 15;

				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);
				id = "ZNOM_D";
				idNombre = "Nombre declarante";
				tipoDato = LITERAL_A;
				longitud = 15;

				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);
				id = "SEXO_D";
				idNombre = "Sexo declarante";
				tipoDato = LITERAL_A;
				longitud = 1;

				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);
				id = "ESTADO_CIVIL_D";
				idNombre = "Est civil declarante";
				tipoDato = LITERAL_NUM;
				longitud = 1;

				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);
				id = "ZFNAC_D";
				idNombre = "Fecha nac declarante";
				tipoDato = LITERAL_FECHANORMAL;
				longitud = 8;

				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);
				id = "ZGMIN_D";
				idNombre = "Discap declarante";
				tipoDato = LITERAL_CADNUM;
				longitud = 1;

				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);
				// Selects the first DOMICILIO record of the printing engine before the declarant's
				// address fields are set; the spouse part later moves to record 2.
				Aplicacion.getMotorImpresion().moveFirst("DOMICILIO");

				// The same ids, CAMBIODOMI, CALLE, ZVIAP and the rest, are set again for the
				// spouse. Here they follow the move to the first DOMICILIO record, and there they
				// follow the move to record 2.
				id = "CAMBIODOMI";
				idNombre = "Cambio de domicilio declarante";
				tipoDato = LITERAL_1ATRUE;
				longitud = 1;
				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);
				id = "CALLE";
				idNombre = "Tipo via declarante";
				tipoDato = LITERAL_A;
				longitud = 5;
				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				// There are two incPos calls while longitud is still 5. The first passes the CALLE
				// slice and the second skips a further 5-character gap, so ZVIAP starts 10
				// characters after CALLE and num rises by two.
				incPos(longitud);
				incPos(longitud);
				id = "ZVIAP";
				idNombre = "Nom via publica declarante";
				tipoDato = LITERAL_AN;
				longitud = 50;
				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);
				id = "ZTIPNUM";
				idNombre = "Tipo num declarante";
				tipoDato = LITERAL_AN;
				longitud = 3;
				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);
				id = "ZNUM";
				idNombre = "Num casa declarante";
				tipoDato = LITERAL_NUM;
				longitud = 5;
				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);
				id = "ZCALNUM";
				idNombre = "Calif num declarante";
				tipoDato = LITERAL_AN;
				longitud = 3;
				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);
				id = "ZBLOQUE";
				idNombre = "Bloque declarante";
				tipoDato = LITERAL_AN;
				longitud = 3;
				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);
				id = "ZPORT";
				idNombre = "Portal declarante";
				tipoDato = LITERAL_AN;
				longitud = 3;
				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);
				id = "ZES";
				idNombre = "Escalera declarante";
				tipoDato = LITERAL_AN;
				longitud = 3;
				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);
				id = "ZPI";
				idNombre = "Planta declarante";
				tipoDato = LITERAL_AN;
				longitud = 3;
				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);
				id = "ZPRT";
				idNombre = "Puerta declarante";
				tipoDato = LITERAL_AN;
				longitud = 3;
				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);

				id = "ZCOMPDOM";
				idNombre = "Dat comp declarante";
				tipoDato = LITERAL_AN;
				longitud = 40;

				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);
				id = "ZPOBLA";
				idNombre = "Loc/pob declarante";
				tipoDato = LITERAL_AN;
				longitud = 30;

				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);
				id = "ZCODP";
				idNombre = "CodPos declarante";
				tipoDato = LITERAL_CADNUM;
				longitud = 5;

				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);
				// Skips 5 more characters after the postal code that are not imported; num still
				// counts the gap.
				incPos(5);
				id = "ZMUNI";
				idNombre = "Muni declarante";
				tipoDato = LITERAL_AN;
				longitud = 30;

				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);

				id = "CODIGO_PROVINCIA_D";
				idNombre = "Cod Provi declarante";
				tipoDato = LITERAL_NUM;
				longitud = 2;
				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);
				id = "ZPROV";
				idNombre = "Provi declarante";
				tipoDato = LITERAL_AN;
				longitud = 20;
				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);
				// The declarant's fixed, mobile and fax numbers are 9-digit slices set
				// unconditionally; only the spouse's numbers are kept in telefonos.
				id = "ZTELE";
				idNombre = "Tfno fijo declarante";
				tipoDato = LITERAL_NUM;
				longitud = 9;
				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);
				id = "ZTELEM";
				idNombre = "Tfno mvl declarante";
				tipoDato = LITERAL_NUM;
				longitud = 9;
				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);
				id = "ZFAX";
				idNombre = "Fax declarante";
				tipoDato = LITERAL_NUM;
				longitud = 9;
				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);

				// The first 50 characters of the declarant's foreign address decide whether the
				// whole foreign block is passed on.
				longitud = 50;
				String valorAux = t10001.substring(pos, pos + longitud);
				boolean datoExtranjero = true;
				// The block is skipped only when that slice is blank and flagGeneraListaErrores is
				// off; with the flag on, every foreign field is passed even if blank. Either way
				// pos advances over all 292 characters of the block (50+40+30+100+10+30+30+2),
				// keeping later offsets fixed.
				if (valorAux.trim().equals("") && !flagGeneraListaErrores) {
					datoExtranjero = false;
				}

				id = "ZDOM1E";
				idNombre = "Domicilio ext declarante";
				tipoDato = LITERAL_AN;

				if (datoExtranjero) {
					// Reuses valorAux instead of slicing again, because pos has not moved since it
					// was read.
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valorAux);
				}

				incPos(longitud);
				id = "ZDOM2E";
				idNombre = "Domicilio ext declarante";
				tipoDato = LITERAL_AN;
				longitud = 40;
				if (datoExtranjero) {
					valor = t10001.substring(pos, pos + longitud);
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);
				}

				incPos(longitud);
				id = "ZPOBLAE";
				idNombre = "Loc/pob ext declarante";
				tipoDato = LITERAL_AN;
				longitud = 30;

				if (datoExtranjero) {
					valor = t10001.substring(pos, pos + longitud);
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				}

				incPos(longitud);
				id = "ZEMAILE";
				idNombre = "Email ext declarante";
				tipoDato = LITERAL_EMAIL;
				longitud = 100;

				if (datoExtranjero) {
					valor = t10001.substring(pos, pos + longitud);
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				}

				incPos(longitud);
				id = "ZCODPE";
				idNombre = "CP ext declarante";
				tipoDato = LITERAL_AN;
				longitud = 10;

				if (datoExtranjero) {
					valor = t10001.substring(pos, pos + longitud);
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				}

				incPos(longitud);
				id = "ZPROVE";
				idNombre = "Provi ext declarante";
				tipoDato = LITERAL_AN;
				longitud = 30;
				if (datoExtranjero) {
					valor = t10001.substring(pos, pos + longitud);
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				}

				incPos(longitud);
				id = "ZPAISE";
				idNombre = "Pais ext declarante";
				tipoDato = LITERAL_AN;
				longitud = 30;
				if (datoExtranjero) {
					valor = t10001.substring(pos, pos + longitud);
					// The country name is trimmed before it is passed; the other declarant foreign
					// fields go untrimmed.
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor.trim());

				}

				incPos(longitud);
				id = "ZCPRE";
				idNombre = "Cod Pais ext declarante";
				tipoDato = LITERAL_AN;
				longitud = 2;
				if (datoExtranjero) {
					valor = t10001.substring(pos, pos + longitud);
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);
				}

				incPos(longitud);
				// The three foreign phone numbers are read and set whether or not the foreign
				// address block was passed on.
				id = "ZTELEE";
				idNombre = "Tfno fijo ext declarante";
				tipoDato = LITERAL_AN;
				longitud = 15;

				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);
				id = "ZTELEME";
				idNombre = "Tfno mvl ext declarante";
				tipoDato = LITERAL_AN;
				longitud = 15;

				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);
				id = "ZFAXE";
				idNombre = "Fax ext declarante";
				tipoDato = LITERAL_AN;
				longitud = 15;

				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);
				incPos(longitud);

				// Eight housing entries of 1+5+5+1+20 = 32 characters and five field numbers each,
				// so the loop covers 256 characters and raises num by 40. Ids take the entry index
				// as a suffix, from ZT1 to ZT8, PORD1 to PORD8 and so on.
				for (int indice = 1; indice <= 8; indice++) {
					id = "ZT" + indice;
					idNombre = "Vivienda: Titularidad";
					tipoDato = LITERAL_NUM;
					longitud = 1;
					valor = t10001.substring(pos, pos + longitud);

					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

					incPos(longitud);
					id = "PORD" + indice;
					idNombre = "Vivienda: % partic decla";
					tipoDato = LITERAL_NUM;
					longitud = 5;
					valor = t10001.substring(pos, pos + longitud);

					// Both 5-character percentage slices go through the overload with a trailing
					// argument, here 2; RESINGDEV below uses the same form.
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor, 2);

					incPos(longitud);
					id = "PORC" + indice;
					idNombre = "Vivienda: % partic cyg";
					tipoDato = LITERAL_NUM;
					longitud = 5;
					valor = t10001.substring(pos, pos + longitud);

					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor, 2);

					incPos(longitud);
					id = "SIT" + indice;
					idNombre = "Vivienda: Situacion";
					tipoDato = LITERAL_NUM;
					longitud = 1;
					valor = t10001.substring(pos, pos + longitud);

					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

					incPos(longitud);
					id = "RFC" + indice;
					idNombre = "Vivienda: Ref catastral";
					tipoDato = LITERAL_AN;
					longitud = 20;
					valor = t10001.substring(pos, pos + longitud);

					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

					incPos(longitud);
				}
				// The lessor's NIF and foreign identifier follow directly after the eighth housing
				// entry.
				id = "NIFARPAG1";
				idNombre = "NIF del arrendador";
				tipoDato = LITERAL_NIF;
				longitud = 9;

				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);
				id = "NONIFVH";
				idNombre = "Si no tiene NIF. Nº identificación en el país de residencia";
				tipoDato = LITERAL_AN;
				longitud = 20;

				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);

				// hayConyuge is set to true and never changed, so every spouse identity field
				// below is read and set; the NIF slice is taken outside its check.
				boolean hayConyuge = true;

				id = "ZNIF_C";
				idNombre = "Nif Conyuge";
				tipoDato = LITERAL_NIF;
				longitud = 9;

				valor = t10001.substring(pos, pos + longitud);
				if (hayConyuge) {
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);
				}

				incPos(longitud);
				id = "ZAPE1_C";
				idNombre = "1er ape Conyuge";
				tipoDato = LITERAL_A;
				longitud = 15;

				if (hayConyuge) {
					valor = t10001.substring(pos, pos + longitud);
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				}

				incPos(longitud);
				id = "ZAPE2_C";
				idNombre = "2o ape Conyuge";
				tipoDato = LITERAL_A;
				longitud = 15;

				if (hayConyuge) {
					valor = t10001.substring(pos, pos + longitud);
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				}

				incPos(longitud);
				id = "ZNOM_C";
				idNombre = "Nombre Conyuge";
				tipoDato = LITERAL_A;
				longitud = 15;

				if (hayConyuge) {
					valor = t10001.substring(pos, pos + longitud);
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				}

				incPos(longitud);
				id = "SEXO_C";
				idNombre = "Sexo Conyuge";
				tipoDato = LITERAL_A;
				longitud = 1;

				if (hayConyuge) {
					valor = t10001.substring(pos, pos + longitud);
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				}

				incPos(longitud);
				id = "ZFNAC_C";
				idNombre = "Fecha nac Conyuge";
				tipoDato = LITERAL_FECHANORMAL;
				longitud = 8;
				if (hayConyuge) {
					valor = t10001.substring(pos, pos + longitud);
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				}

				incPos(longitud);
				id = "ZGMIN_C";
				idNombre = "Discap Conyuge";
				tipoDato = LITERAL_NUM;
				longitud = 1;

				if (hayConyuge) {
					valor = t10001.substring(pos, pos + longitud);
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				}

				incPos(longitud);
				id = "ZNORESIDENTE_C";
				idNombre = "No resi no contrib Conyuge";
				tipoDato = LITERAL_1ATRUE;
				longitud = 1;

				if (hayConyuge) {
					valor = t10001.substring(pos, pos + longitud);
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);
				}
				incPos(longitud);

				// The spouse address begins with a 1-character change flag and a 5-character
				// street type. Both are read ahead, before their values are set, because they
				// decide whether the second DOMICILIO record is created.
				longitud = 1;
				final String cambioDomi = t10001.substring(pos, pos + longitud);
				incPos(longitud);

				longitud = 5;
				final String calle = t10001.substring(pos, pos + longitud);
				boolean hayDomi = true;

				// A blank street type means there is no spouse home address, unless
				// flagGeneraListaErrores forces the block on.
				if (calle.trim().equals("")) {
					hayDomi = false;
				}

				if (flagGeneraListaErrores) {
					hayDomi = true;
				}

				// creadoDM records whether the second DOMICILIO record already exists, so the
				// later phone and foreign-data checks add it at most once.
				boolean creadoDM = false;
				// Either a street type or a change flag of 1 adds a DOMICILIO record and moves to
				// record 2; the two branches do the same work and differ only in what triggers
				// them.
				if (hayDomi) {
					creadoDM = true;
					Aplicacion.getMotorImpresion().anniadirRegistro("DOMICILIO");
					Aplicacion.getMotorImpresion().move("DOMICILIO", 2L);
				} else if (cambioDomi != null && cambioDomi.equals("1")) {
					creadoDM = true;
					Aplicacion.getMotorImpresion().anniadirRegistro("DOMICILIO");
					Aplicacion.getMotorImpresion().move("DOMICILIO", 2L);
				}

				id = "CAMBIODOMI";
				idNombre = "Cambio de domicilio Conyuge";
				tipoDato = LITERAL_1ATRUE;
				if (cambioDomi != null && cambioDomi.equals("1")) {
					// cambioDomi was passed by incPos before calle was read, so num is already one
					// ahead, and num - 1 restores the number of the flag's own position. Only a
					// flag of 1 is set.
					validarEstablecer(tipoReg, num - 1, idNombre, tipoDato, id, cambioDomi);
				}
				id = "CALLE";
				idNombre = "Tipo via conyuge";
				tipoDato = LITERAL_A;
				if (hayDomi) {
					// calle takes the current num because its own incPos comes only after this
					// call.
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, calle);
				}
				// Passes the street type and then an unread 5-character gap, matching the
				// declarant layout.
				incPos(longitud);
				incPos(5);

				id = "ZVIAP";
				idNombre = "Nom via publica conyuge";
				tipoDato = LITERAL_AN;
				longitud = 50;

				if (hayDomi) {
					valor = t10001.substring(pos, pos + longitud);
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				}

				incPos(longitud);
				id = "ZTIPNUM";
				idNombre = "Tipo num conyuge";
				tipoDato = LITERAL_AN;
				longitud = 3;

				if (hayDomi) {
					valor = t10001.substring(pos, pos + longitud);
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				}

				incPos(longitud);
				id = "ZNUM";
				idNombre = "Num casa conyuge";
				tipoDato = LITERAL_NUM;
				longitud = 5;

				if (hayDomi) {
					valor = t10001.substring(pos, pos + longitud);
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				}

				incPos(longitud);
				id = "ZCALNUM";
				idNombre = "Calif num conyuge";
				tipoDato = LITERAL_AN;
				longitud = 3;

				if (hayDomi) {
					valor = t10001.substring(pos, pos + longitud);
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);
				}

				incPos(longitud);

				id = "ZBLOQUE";
				idNombre = "Bloque conyuge";
				tipoDato = LITERAL_AN;
				longitud = 3;

				if (hayDomi) {
					valor = t10001.substring(pos, pos + longitud);
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				}

				incPos(longitud);
				id = "ZPORT";
				idNombre = "Portal conyuge";
				tipoDato = LITERAL_AN;
				longitud = 3;

				if (hayDomi) {
					valor = t10001.substring(pos, pos + longitud);
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				}

				incPos(longitud);
				id = "ZES";
				idNombre = "Escalera conyuge";
				tipoDato = LITERAL_AN;
				longitud = 3;

				if (hayDomi) {
					valor = t10001.substring(pos, pos + longitud);
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				}

				incPos(longitud);
				id = "ZPI";
				idNombre = "Planta conyuge";
				tipoDato = LITERAL_AN;
				longitud = 3;

				if (hayDomi) {
					valor = t10001.substring(pos, pos + longitud);
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				}

				incPos(longitud);
				id = "ZPRT";
				idNombre = "Puerta conyuge";
				tipoDato = LITERAL_AN;
				longitud = 3;

				if (hayDomi) {
					valor = t10001.substring(pos, pos + longitud);
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				}

				incPos(longitud);

				id = "ZCOMPDOM";
				idNombre = "Dat comp conyuge";
				tipoDato = LITERAL_AN;
				longitud = 40;

				if (hayDomi) {
					valor = t10001.substring(pos, pos + longitud);
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				}

				incPos(longitud);
				id = "ZPOBLA";
				idNombre = "Loc/pob conyuge";
				tipoDato = LITERAL_AN;
				longitud = 30;

				if (hayDomi) {
					valor = t10001.substring(pos, pos + longitud);
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				}

				incPos(longitud);
				id = "ZCODP";
				idNombre = "CodPos conyuge";
				tipoDato = LITERAL_CADNUM;
				longitud = 5;

				if (hayDomi) {
					valor = t10001.substring(pos, pos + longitud);
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				}

				incPos(longitud);
				// The same unread 5-character gap after the postal code as in the declarant part.
				incPos(5);
				id = "ZMUNI";
				idNombre = "Muni conyuge";
				tipoDato = LITERAL_AN;
				longitud = 30;

				if (hayDomi) {
					valor = t10001.substring(pos, pos + longitud);
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				}

				incPos(longitud);

				// The spouse province code is read and set even when there is no spouse home
				// address, unlike the fields around it.
				id = "CODIGO_PROVINCIA_C";
				idNombre = "Cod Provi conyuge";
				tipoDato = LITERAL_NUM;
				longitud = 2;
				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);

				id = "ZPROV";
				idNombre = "Provi conyuge";
				tipoDato = LITERAL_AN;
				longitud = 20;

				if (hayDomi) {
					valor = t10001.substring(pos, pos + longitud);
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				}
				incPos(longitud);

				id = "ZTELE";
				idNombre = "Tfno fijo conyuge";
				tipoDato = LITERAL_NUM;
				longitud = 9;

				valor = t10001.substring(pos, pos + longitud);
				// Slices are stored in telefonos whether or not they are set, so the closing scan
				// sees them regardless of hayDomi.
				telefonos[1] = valor;

				if (hayDomi) {
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				}
				incPos(longitud);

				id = "ZTELEM";
				idNombre = "Tfno mvl conyuge";
				tipoDato = LITERAL_NUM;
				longitud = 9;

				valor = t10001.substring(pos, pos + longitud);
				telefonos[0] = valor;

				// Without a home address, a mobile number is still set, after the second DOMICILIO
				// record is created if needed; only the exact text 000000000 is treated as absent.
				if (hayDomi) {
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				}
				else if (!valor.equalsIgnoreCase("000000000")) {
					if (!creadoDM) {
						creadoDM = true;
						Aplicacion.getMotorImpresion().anniadirRegistro("DOMICILIO");
						Aplicacion.getMotorImpresion().move("DOMICILIO", 2L);
					}
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);
				}
				incPos(longitud);

				id = "ZFAX";
				idNombre = "Fax conyuge";
				tipoDato = LITERAL_NUM;
				longitud = 9;

				valor = t10001.substring(pos, pos + longitud);
				telefonos[2] = valor;

				if (hayDomi) {
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				}

				incPos(longitud);

				// The spouse's foreign block is decided by its first 50 characters alone; unlike
				// the declarant's, flagGeneraListaErrores plays no part.
				longitud = 50;
				valorAux = t10001.substring(pos, pos + longitud);
				datoExtranjero = true;
				if (valorAux.trim().equals("")) {
					datoExtranjero = false;
				}
				// Foreign data on its own is enough to create the second DOMICILIO record if no
				// earlier field did.
				if (datoExtranjero && !creadoDM) {
					creadoDM = true;
					Aplicacion.getMotorImpresion().anniadirRegistro("DOMICILIO");
					Aplicacion.getMotorImpresion().move("DOMICILIO", 2L);
				}
				id = "ZDOM1E";
				idNombre = "Domicilio ext conyuge";
				tipoDato = LITERAL_AN;

				if (datoExtranjero) {
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valorAux);
				}

				incPos(longitud);
				id = "ZDOM2E";
				idNombre = "Domicilio ext conyuge";
				tipoDato = LITERAL_AN;
				longitud = 40;
				if (datoExtranjero) {
					valor = t10001.substring(pos, pos + longitud);
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);
				}

				incPos(longitud);
				id = "ZPOBLAE";
				idNombre = "Loc/pob ext conyuge";
				tipoDato = LITERAL_AN;
				longitud = 30;

				if (datoExtranjero) {
					valor = t10001.substring(pos, pos + longitud);
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				}

				incPos(longitud);
				id = "ZEMAILE";
				idNombre = "Email ext conyuge";
				tipoDato = LITERAL_EMAIL;
				longitud = 100;

				if (datoExtranjero) {
					valor = t10001.substring(pos, pos + longitud);
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				}

				incPos(longitud);
				id = "ZCODPE";
				idNombre = "CP ext conyuge";
				tipoDato = LITERAL_AN;
				longitud = 10;

				if (datoExtranjero) {
					valor = t10001.substring(pos, pos + longitud);
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				}

				incPos(longitud);
				id = "ZPROVE";
				idNombre = "Provi ext conyuge";
				tipoDato = LITERAL_AN;
				longitud = 30;
				if (datoExtranjero) {
					valor = t10001.substring(pos, pos + longitud);
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				}

				incPos(longitud);
				id = "ZPAISE";
				idNombre = "Pais ext conyuge";
				tipoDato = LITERAL_AN;
				longitud = 30;
				if (datoExtranjero) {
					valor = t10001.substring(pos, pos + longitud);
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				}

				incPos(longitud);
				id = "ZCPRE";
				idNombre = "Cod Pais ext conyuge";
				tipoDato = LITERAL_AN;
				longitud = 2;
				if (datoExtranjero) {
					valor = t10001.substring(pos, pos + longitud);
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);
				}

				incPos(longitud);
				id = "ZTELEE";
				idNombre = "Tfno fijo ext conyuge";
				tipoDato = LITERAL_AN;
				longitud = 15;

				valor = t10001.substring(pos, pos + longitud);
				// The foreign fixed phone goes to slot 4 and the foreign mobile to slot 3, so the
				// scan tries the foreign mobile before the foreign fixed line.
				telefonos[4] = valor;

				if (datoExtranjero) {
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				}

				incPos(longitud);
				id = "ZTELEME";
				idNombre = "Tfno mvl ext conyuge";
				tipoDato = LITERAL_AN;
				longitud = 15;

				valor = t10001.substring(pos, pos + longitud);
				telefonos[3] = valor;

				// Without foreign data, a foreign mobile is still set when it holds anything other
				// than spaces and zeros. For example, "600 000 000" plus padding strips to "6" and
				// is set, while fifteen zeros strip to nothing and are skipped.
				if (datoExtranjero) {
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);
				}
				else if (valor.replaceAll(" ", "").replaceAll("0", "").length() != 0) {
					if (!creadoDM) {
						creadoDM = true;
						Aplicacion.getMotorImpresion().anniadirRegistro("DOMICILIO");
						Aplicacion.getMotorImpresion().move("DOMICILIO", 2L);
					}
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);
				}

				incPos(longitud);
				id = "ZFAXE";
				idNombre = "Fax ext conyuge";
				tipoDato = LITERAL_AN;
				longitud = 15;

				valor = t10001.substring(pos, pos + longitud);
				telefonos[5] = valor;

				if (datoExtranjero) {
					validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				}

				incPos(longitud);

				// Skips 12 characters that are not imported before the representative's NIF; num
				// rises by one for the gap.
				incPos(12);
				id = "ZDNIR";
				idNombre = "Nif Representante";
				tipoDato = LITERAL_NIF;
				longitud = 9;

				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);
				id = "ZAPEND";
				idNombre = "Ape nom Representante";
				tipoDato = LITERAL_AN;
				longitud = 32;

				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);

				id = "LUGARDECLA";
				idNombre = "Lugar declaracion";
				tipoDato = LITERAL_AN;
				longitud = 20;

				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);

				// The filing date comes as three slices: a 2-digit day, a 10-character month typed
				// as letters, and a 4-digit year.
				id = "DDDECLAR";
				idNombre = "Dia declaracion";
				tipoDato = LITERAL_NUM;
				longitud = 2;

				valor = t10001.substring(pos, pos + longitud);

				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);

				id = "MMDECLAR";
				idNombre = "Mes declaracion";
				tipoDato = LITERAL_A;
				longitud = 10;

				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);

				id = "ADECLAR";
				idNombre = "Annio declaracion";
				tipoDato = LITERAL_NUM;
				longitud = 4;

				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);

				// The account is read as a 34-character slice with its own IBAN data type.
				id = "Y81_PAG1";
				idNombre = "Número de cuenta IBAN";
				tipoDato = LITERAL_IBAN;
				longitud = 34;
				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);

				id = "NUMJUSTIFICANTE";
				idNombre = "Num justificante";
				tipoDato = LITERAL_AN;
				longitud = 13;

				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);

				id = "NUMREFERENCIA";
				idNombre = "Nº Referencia PADRE";
				tipoDato = LITERAL_AN;
				longitud = 20;

				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				// Passes the 20-character reference plus one more unread character, with a single
				// increment of num for both.
				incPos(longitud + 1);

				id = "RESINGDEV";
				idNombre = "Resultado de la declaración";
				tipoDato = LITERAL_NUMSIGNO;
				longitud = 13;
				valor = t10001.substring(pos, pos + longitud);
				// Sets the signed 13-character result under the target id CASILLA620PAG1, using
				// the overload with trailing argument 2.
				validarEstablecer(tipoReg, num, idNombre, tipoDato, "CASILLA620PAG1", valor, 2);

				incPos(longitud);

				id = "Y02";
				idNombre = "Fracccionamiento del pago";
				tipoDato = LITERAL_1ATRUE;
				longitud = 1;
				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);

				id = "Y41";
				idNombre = "Num justificante";
				tipoDato = LITERAL_1ATRUE;
				longitud = 1;
				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);
				id = "FORMADEVC_PAG1";
				idNombre = "Devolución";
				tipoDato = LITERAL_NUM;
				longitud = 1;

				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);
				incPos(longitud);

				id = "ZCOMPE";
				idNombre = "Compensación entre cónyuges";
				tipoDato = LITERAL_1ATRUE;
				longitud = 1;

				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);
				incPos(longitud);

				id = "IDCLIENTE";
				idNombre = "Identificador cliente EEDD";
				tipoDato = LITERAL_AN;
				longitud = 20;

				valor = t10001.substring(pos, pos + longitud);
				validarEstablecer(tipoReg, num, idNombre, tipoDato, id, valor);

				incPos(longitud);

				// Skips the last 13 characters of the layout; nothing is read after them.
				incPos(13);

				// Primer teléfono no vacío del cónyuge, empezando por el móvil
				for (int indice = 0; indice < telefonos.length; indice++) {

					// A phone counts when something other than spaces and zeros remains, and the
					// null check covers slots never filled. The first such slot becomes TELEFONO_C
					// and the return ends the constructor, so at most one value is set, and none
					// when all six are empty.
					if (telefonos[indice] != null
							&& telefonos[indice].replaceAll(" ", "").replaceAll("0", "").length() != 0) {

						Aplicacion.getMotorImpresion().establecerPartida("TELEFONO_C", telefonos[indice]);

						return;
					}

				}
			}
		} catch (final Exception e) {

			// Any failure, such as a StringIndexOutOfBoundsException from a short record or a null
			// contenido, is printed and swallowed. Fields set before it stay set, the object is
			// still built, and nothing reaches the caller.
			e.printStackTrace();
		}

	}

	/**
	 * Moves the cursor by nroPos but advances the field number by exactly one whatever the width,
	 * so a gap passed with its own call also takes a number.
	 */
	private void incPos(int nroPos) {
		pos += nroPos;
		num++;
	}

}
