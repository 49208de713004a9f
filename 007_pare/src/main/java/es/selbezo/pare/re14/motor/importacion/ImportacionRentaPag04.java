/*
 * Imports one page of declaration data from a fixed-width text line in which a main declaration
 * and any additional ones are each enclosed in <T10004> tags. The constructor does all the work.
 * It extracts the tagged bodies and reports count mismatches through the BOE import utilities. It
 * appends the page tag to the imported lines when any body has content. It then walks each body
 * field by field: every field is cut at the offset held in pos, passed to the inherited validation
 * methods with the counter num, and followed by incPos, so the order of reads fixes the layout.
 * Values go into three groups of three records in the print engine obtained from Aplicacion, and
 * records left empty are deleted again.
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
 * Each body is read with one fixed layout: one skipped character, 2 page-count characters, three
 * 185-character INMUEBLES records, 29 trailing characters, three 49-character PAG4INMATRENTAS
 * records and three 33-character INMAFECTO records, 833 characters in all.
 */
public class ImportacionRentaPag04
		extends
			ImportacionRentaSwing
		implements
			Serializable {

	private static final long serialVersionUID = 7412005904765706617L;

	/**
	 * Read offset into the body being parsed; it is reset to 0 for each body and advanced only by
	 * incPos.
	 */
	private int pos = 0;
	/**
	 * Field counter passed to every validation call; it is reset to 5 for each body and raised
	 * once per field by incPos, so the first field read, NUM_PAGINAS_4, is validated with 6.
	 */
	private int num = 0;

	/**
	 * Works entirely through side effects: records set in the print engine, errors added to the
	 * import utilities, and at most one tag appended to lineasImportadas. linea must be non-null,
	 * since contains is called on it outside the try body's guard.
	 */
	ImportacionRentaPag04(String linea, List<String> lineasImportadas,
			IImportacionBOE utilidadesImportacionBoe) {

		// Set before any parsing because the error paths below read it back through
		// getUtilidadesImportacionBoe.
		setUtilidadesImportacionBoe(utilidadesImportacionBoe);
		String cadena = "";
		// Bodies in document order: index 0 is the main declaration and later entries are the
		// additional ones.
		List<String> listaTitulares = new ArrayList<String>();
		try {
			// If the closing tag is missing, indexOf returns -1 and substring throws. The outer
			// catch prints the trace and registers EFCNS04, so nothing from this line is imported.
			if (linea.contains("<T10004>")) {
				// Points just past the first opening tag; indexOf only ever finds the first
				// occurrence in the current linea.
				int posAbreDecl = linea.indexOf("<T10004>")
						+ "<T10004>".length();
				int posCierreDecl = linea.indexOf("</T10004>");
				String decl = linea.substring(posAbreDecl, posCierreDecl);
				// An empty first body leaves listaTitulares empty, so neither the tag nor any
				// record is produced for this line.
				if (decl != null && decl.length() > 0) {
					listaTitulares.add(decl);
					// Número de declaraciones adicionales: los dos dígitos
					// que siguen al primer carácter del nodo
					String nTitulares = decl.substring(1, 3);
					int nAdicionales = 0;
					try {
						// A body starting "A02" gives "02" and so 2 additional bodies; " 2" fails,
						// because parseInt does not trim, and leaves 0.
						nAdicionales = Integer.parseInt(nTitulares);
					}
					// En caso de error no hay declaraciones adicionales
					catch (Exception e) {
					}
					int offset = 0;
					// Each pass drops linea up to and including the previous closing tag and then
					// takes the next tagged body, so bodies are collected strictly in order.
					while (offset < nAdicionales) {
						linea = linea.substring(posCierreDecl
								+ "</T10004>".length(), linea.length());
						posAbreDecl = linea.indexOf("<T10004>")
								+ "<T10004>".length();
						posCierreDecl = linea.indexOf("</T10004>");
						// When the next closing tag is not found, ECOMP04 is registered under the
						// 1-based number of the missing additional body and collection stops;
						// bodies already collected are still parsed below.
						if (posAbreDecl != -1 && posCierreDecl != -1) {
							listaTitulares.add(linea.substring(posAbreDecl,
									posCierreDecl));
						} else {
							// ERROR: faltan declaraciones adicionales
							IRegError reg = new RegError();
							reg.inicializaRegError("ECOMP04", "");
							reg.setPropiedad("CLASE_ORIGEN_ERROR",
									"VALIDACIONESPECIAL");
							getUtilidadesImportacionBoe().addError(
									String.valueOf(offset + 1), reg);
							break;
						}
						offset++;
					}
					// Si aún quedan 10004, se registra un error.
					linea = linea.substring(posCierreDecl
							+ "</T10004>".length(), linea.length());
					if (linea.indexOf("<T10004>") != -1) {
						String c = "";
						// With no additional bodies declared, an extra tag gives NCOMP04;
						// otherwise it gives ECOMP04. Both are registered under "1".
						if (nAdicionales == 0) {
							c = "NCOMP04";
						} else {
							c = "ECOMP04";
						}
						// ERROR
						IRegError reg = new RegError();
						reg.inicializaRegError(c, "");
						reg.setPropiedad("CLASE_ORIGEN_ERROR",
								"VALIDACIONESPECIAL");
						getUtilidadesImportacionBoe().addError(
								String.valueOf(1), reg);
					}
				}
			}

			// Se añade la etiqueta si hay al menos una declaración no vacía
			for (int i = 0; i < listaTitulares.size(); i++) {
				String titular = listaTitulares.get(i);
				// A body counts as empty when nothing is left after removing '0' and ' ', e.g. "00
				// 000"; the first non-empty body appends the tag and the break keeps it to one.
				if (!(titular.replaceAll("0", "").replaceAll(" ", "")
						.length() > 0)) {
					continue;
				}
				lineasImportadas.add("<T10004>");
				break;
			}

			// A body shorter than 833 characters makes a substring call throw part-way, which
			// lands in the outer catch after the earlier fields were already set.
			for (int i = 0; i < listaTitulares.size(); i++) {
				String linea2 = listaTitulares.get(i);

				String numeroCasilla = "4";

				String numPos4L = "";
				String numReg4 = "";
				int numPos4D = 0;

				if (i > 0) {
					esComplementaria = true;
				} else {
					esComplementaria = false;
				}
				int inc = 0;

				pos = 0;

				String campo = "";
				num = 5;

				// Skips offset 0; the characters at offsets 1 and 2 read next are the same two
				// already parsed as the additional-body count.
				incPos(1);
				numReg4 = "NUM_PAGINAS_4";
				numPos4L = "";
				validarEstablecer(numeroCasilla, num, numPos4L,
						IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, numReg4,
						linea2.substring(pos, pos + 2));
				incPos(2);

				// Three INMUEBLES records per body; cont runs 1 to 3 and the do-while tests ++cont
				// after each record.
				int totReg = 3;
				int cont = 1;
				campo = "INMUEBLES";
				do {
					// Only the first record of the first body moves to the existing first record.
					// Every other record is appended, including all records of the additional
					// bodies, so those extend the same list after the main body's three.
					if (i == 0 && cont == 1) {
						Aplicacion.getMotorImpresion().moveFirst(campo);
					} else {
						Aplicacion.getMotorImpresion().anniadirRegistro(campo);
					}

					// Start offset of this record, kept for the emptiness check once its last
					// field has been read.
					int inicio = pos;

					numPos4L = "";
					numReg4 = "TIT_C";
					numPos4D = 1;
					// Unlike the other fields, this marker is trimmed before validation; the rest
					// pass their raw padded text.
					validarEstablecerTitular(numeroCasilla, num,
							"Inmueble. Contribuyente",
							1,
							numReg4,
							linea2.substring(pos, pos + numPos4D).trim());
					incPos(numPos4D);

					numPos4L = "";
					numReg4 = "PC";
					numPos4D = 5;
					validarEstablecer(numeroCasilla, num, numPos4L,
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
							numReg4, linea2.substring(pos, pos + numPos4D), 2);
					incPos(numPos4D);

					numPos4L = "";
					numReg4 = "USUFC";
					numPos4D = 5;
					validarEstablecer(numeroCasilla, num, numPos4L,
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
							numReg4, linea2.substring(pos, pos + numPos4D), 2);
					incPos(numPos4D);

					numPos4L = "";
					numReg4 = "NAT";
					numPos4D = 1;
					validarEstablecer(numeroCasilla, num, numPos4L,
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
							numReg4, linea2.substring(pos, pos + numPos4D), 0);
					incPos(numPos4D);

					numPos4L = "";
					numReg4 = "USO";
					numPos4D = 1;
					validarEstablecer(numeroCasilla, num, numPos4L,
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
							numReg4, linea2.substring(pos, pos + numPos4D), 0);
					incPos(numPos4D);

					numPos4L = "";
					numReg4 = "CL";
					numPos4D = 1;
					validarEstablecer(numeroCasilla, num, numPos4L,
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
							numReg4, linea2.substring(pos, pos + numPos4D), 0);
					incPos(numPos4D);

					numPos4L = "";
					numReg4 = "RC";
					numPos4D = 20;
					validarEstablecer(numeroCasilla, num, numPos4L,
							IImportacion.TipoDatosEstandarChrs.LITERAL_AN,
							numReg4, linea2.substring(pos, pos + numPos4D));
					incPos(numPos4D);

					numPos4L = "";
					numReg4 = "PCT";
					numPos4D = 5;
					validarEstablecer(numeroCasilla, num, numPos4L,
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
							numReg4, linea2.substring(pos, pos + numPos4D), 2);
					incPos(numPos4D);

					numPos4L = "";
					numReg4 = "DIAS";
					numPos4D = 3;
					validarEstablecer(numeroCasilla, num, numPos4L,
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
							numReg4, linea2.substring(pos, pos + numPos4D), 0);
					incPos(numPos4D);

					numPos4L = "";
					numReg4 = "C_RII";
					numPos4D = 13;
					// Read as the signed numeric type, like C_RN, C_REDARR, C_REDIRR and C_RNR;
					// the other 13-character amounts use the plain numeric type.
					validarEstablecer(numeroCasilla, num, numPos4L,
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
							numReg4, linea2.substring(pos, pos + numPos4D), 2);
					incPos(numPos4D);

					numPos4L = "";
					numReg4 = "C_IIC";
					numPos4D = 13;
					validarEstablecer(numeroCasilla, num, numPos4L,
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
							numReg4, linea2.substring(pos, pos + numPos4D), 2);
					incPos(numPos4D);

					numPos4L = "";
					numReg4 = "C_GEA";
					numPos4D = 13;
					validarEstablecer(numeroCasilla, num, numPos4L,
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
							numReg4, linea2.substring(pos, pos + numPos4D), 2);
					incPos(numPos4D);

					numPos4L = "";
					numReg4 = "C_GD";
					numPos4D = 13;
					validarEstablecer(numeroCasilla, num, numPos4L,
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
							numReg4, linea2.substring(pos, pos + numPos4D), 2);
					incPos(numPos4D);

					numPos4L = "";
					numReg4 = "C_GDP";
					numPos4D = 13;
					validarEstablecer(numeroCasilla, num, numPos4L,
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
							numReg4, linea2.substring(pos, pos + numPos4D), 2);
					incPos(numPos4D);

					numPos4L = "";
					numReg4 = "C_OGD";
					numPos4D = 13;
					validarEstablecer(numeroCasilla, num, numPos4L,
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
							numReg4, linea2.substring(pos, pos + numPos4D), 2);
					incPos(numPos4D);

					numPos4L = "";
					numReg4 = "C_RN";
					numPos4D = 13;
					validarEstablecer(numeroCasilla, num, numPos4L,
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
							numReg4, linea2.substring(pos, pos + numPos4D), 2);
					incPos(numPos4D);

					numPos4L = "";
					numReg4 = "C_REDARR";
					numPos4D = 13;
					validarEstablecer(numeroCasilla, num, numPos4L,
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
							numReg4, linea2.substring(pos, pos + numPos4D), 2);
					incPos(numPos4D);

					numPos4L = "";
					numReg4 = "C_REDIRR";
					numPos4D = 13;
					validarEstablecer(numeroCasilla, num, numPos4L,
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
							numReg4, linea2.substring(pos, pos + numPos4D), 2);
					incPos(numPos4D);

					numPos4L = "";
					numReg4 = "C_RMC";
					numPos4D = 13;
					validarEstablecer(numeroCasilla, num, numPos4L,
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
							numReg4, linea2.substring(pos, pos + numPos4D), 2);
					incPos(numPos4D);

					numPos4L = "";
					numReg4 = "C_RNR";
					numPos4D = 13;
					validarEstablecer(numeroCasilla, num, numPos4L,
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
							numReg4, linea2.substring(pos, pos + numPos4D), 2);
					incPos(numPos4D);

					// Comprobar si está vacío, y borrarlo si lo está:
					if (linea2.substring(inicio, pos).replaceAll("0", "").trim()
							.length() == 0) {
						// The check covers the record's full 185 characters, so a record made only
						// of '0' and whitespace, e.g. "000  000", is removed after its fields were
						// set.
						Aplicacion.getMotorImpresion().borrarRegistro(campo);
					}
				} while (++cont <= totReg);
				// Campos tras los inmuebles; en las declaraciones adicionales
				// se validan con validarComplementaria.
				if (i == 0) {
					// These 29 characters follow the three INMUEBLES records, so they start at
					// offset 558 and end at 587.
					numPos4L = "";
					numReg4 = "IRIM";
					numPos4D = 13;
					validarEstablecer(numeroCasilla, num, numPos4L,
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
							numReg4, linea2.substring(pos, pos + numPos4D), 2);
					incPos(numPos4D);

					numPos4L = "";
					numReg4 = "RNCIT";
					numPos4D = 13;
					validarEstablecer(numeroCasilla, num, numPos4L,
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
							numReg4, linea2.substring(pos, pos + numPos4D), 2);
					incPos(numPos4D);

					numPos4L = "";
					numReg4 = "OCURRE_C";
					numPos4D = 3;
					validarEstablecer(numeroCasilla, num, numPos4L,
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
							numReg4, linea2.substring(pos, pos + numPos4D), 0);
					incPos(numPos4D);
				} else {
					// The widths and types match the main branch, so the offsets stay aligned for
					// the groups that follow; only the validation method differs.
					numPos4L = "";
					numReg4 = "IRIM";
					numPos4D = 13;
					validarComplementaria(numeroCasilla, num, numPos4L,
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
							numReg4, linea2.substring(pos, pos + numPos4D), 2);
					incPos(numPos4D);

					numPos4L = "";
					numReg4 = "RNCIT";
					numPos4D = 13;
					validarComplementaria(numeroCasilla, num, numPos4L,
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
							numReg4, linea2.substring(pos, pos + numPos4D), 2);
					incPos(numPos4D);

					numPos4L = "";
					numReg4 = "OCURRE_C";
					numPos4D = 3;
					validarComplementaria(numeroCasilla, num, numPos4L,
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
							numReg4, linea2.substring(pos, pos + numPos4D), 0);
					incPos(numPos4D);
				}
				// ///////////////////////////////////////////////
				// //// PAG4INMATRENTAS
				totReg = 3;
				// Second group: three 49-character records from offset 587 to 734, following the
				// same first-or-append rule as INMUEBLES.
				cont = 1;
				campo = "PAG4INMATRENTAS";
				do {
					if (i == 0 && cont == 1) {
						Aplicacion.getMotorImpresion().moveFirst(campo);
					} else {
						Aplicacion.getMotorImpresion().anniadirRegistro(campo);
					}
					int inicio = pos;
					numPos4L = "";
					numReg4 = "PAG4VART";
					numPos4D = 1;
					// Validated through the titular method with an empty description and 2, and
					// passed untrimmed, unlike TIT_C.
					validarEstablecerTitular(
							numeroCasilla,
							num,
							"",
							2,
							numReg4,
							linea2.substring(pos, pos + numPos4D));
					incPos(numPos4D);

					numPos4L = "";
					numReg4 = "PAG4VARNIF";
					numPos4D = 20;
					validarEstablecer(numeroCasilla, num, numPos4L,
							IImportacion.TipoDatosEstandarChrs.LITERAL_AN,
							numReg4, linea2.substring(pos, pos + numPos4D));
					incPos(numPos4D);

					numPos4L = "";
					numReg4 = "PAG4VARPC";
					numPos4D = 5;
					validarEstablecer(numeroCasilla, num, numPos4L,
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
							numReg4, linea2.substring(pos, pos + numPos4D), 2);
					incPos(numPos4D);

					numPos4L = "";
					numReg4 = "PAG4VARNAT";
					numPos4D = 1;
					validarEstablecer(numeroCasilla, num, numPos4L,
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
							numReg4, linea2.substring(pos, pos + numPos4D), 0);
					incPos(numPos4D);

					numPos4L = "";
					numReg4 = "PAG4VARCL";
					numPos4D = 1;
					validarEstablecer(numeroCasilla, num, numPos4L,
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
							numReg4, linea2.substring(pos, pos + numPos4D), 0);
					incPos(numPos4D);

					numPos4L = "";
					numReg4 = "PAG4VARRC";
					numPos4D = 20;
					validarEstablecer(numeroCasilla, num, numPos4L,
							IImportacion.TipoDatosEstandarChrs.LITERAL_AN,
							numReg4, linea2.substring(pos, pos + numPos4D));
					incPos(numPos4D);

					// Campos DICOTÓMICOS
					numPos4L = "";
					numReg4 = "PAG4VARNR";
					numPos4D = 1;
					validarEstablecer(
							numeroCasilla,
							num,
							numPos4L,
							IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE,
							numReg4, linea2.substring(pos, pos + numPos4D));
					incPos(numPos4D);
					// Comprobar si está vacío, y borrarlo si lo está:
					if (linea2.substring(inicio, pos).replaceAll("0", "").trim()
							.length() == 0) {
						// The check spans all 49 characters of the record, from PAG4VART through
						// PAG4VARNR.
						Aplicacion.getMotorImpresion().borrarRegistro(campo);
					}
				} while (++cont <= totReg);

				// ///////////////////////////////////////////////
				// //// INMAFECTO
				totReg = 3;
				// Third group: three 33-character records from offset 734 to 833; anything after
				// offset 833 in a body is never read.
				cont = 1;
				campo = "INMAFECTO";
				do {
					if (i == 0 && cont == 1) {
						Aplicacion.getMotorImpresion().moveFirst(campo);
					} else {
						Aplicacion.getMotorImpresion().anniadirRegistro(campo);
					}
					int inicio = pos;
					numPos4L = "";
					numReg4 = "TITD";
					numPos4D = 1;
					// Passes numPos4L, which is empty here, as the description, and the marker is
					// not trimmed.
					validarEstablecerTitular(numeroCasilla, num, numPos4L, 1,
							numReg4, linea2.substring(pos, pos + numPos4D));
					incPos(numPos4D);

					numPos4L = "";
					numReg4 = "PCD";
					numPos4D = 5;
					validarEstablecer(numeroCasilla, num, numPos4L,
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
							numReg4, linea2.substring(pos, pos + numPos4D), 2);
					incPos(numPos4D);

					numPos4L = "";
					numReg4 = "USUFD";
					numPos4D = 5;
					validarEstablecer(numeroCasilla, num, numPos4L,
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
							numReg4, linea2.substring(pos, pos + numPos4D), 2);
					incPos(numPos4D);

					numPos4L = "";
					numReg4 = "NATD";
					numPos4D = 1;
					validarEstablecer(numeroCasilla, num, numPos4L,
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
							numReg4, linea2.substring(pos, pos + numPos4D), 0);
					incPos(numPos4D);

					numPos4L = "";
					numReg4 = "CLD";
					numPos4D = 1;
					validarEstablecer(numeroCasilla, num, numPos4L,
							IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
							numReg4, linea2.substring(pos, pos + numPos4D), 0);
					incPos(numPos4D);

					numPos4L = "";
					numReg4 = "RCD";
					numPos4D = 20;
					validarEstablecer(numeroCasilla, num, numPos4L,
							IImportacion.TipoDatosEstandarChrs.LITERAL_AN,
							numReg4, linea2.substring(pos, pos + numPos4D));
					incPos(numPos4D);

					// Comprobar si está vacío, y borrarlo si lo está:
					if (linea2.substring(inicio, pos).replaceAll("0", "").trim()
							.length() == 0) {
						Aplicacion.getMotorImpresion().borrarRegistro(campo);
					}
				} while (++cont <= totReg);
			}

		} catch (Exception e) {
			// Any exception prints its trace and registers the page's format error. Tags and
			// records added before the failure stay in place, so an import can be left partly done.
			e.printStackTrace();
			// Registered under "4" rather than a declaration index, and it is the only error this
			// path adds, whatever the failing field.
			IRegError regError = new RegError();
			regError.inicializaRegError("EFCNS04", "");
			regError.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
			utilidadesImportacionBoe.addError("4", regError);
		}
	}

	/**
	 * Must follow every field read: skipping a call shifts every later field by that width and
	 * also throws the counter off by one.
	 */
	private void incPos(int i) {
		pos = pos + i;
		// Rises by one per call whatever the width, so it counts fields, not characters. After
		// NUM_PAGINAS_4 it is 7, and the first TIT_C is validated with 7.
		num++;
	}
}
