package es.selbezo.pare.re13.motor;

import es.selbezo.pare.componentes.Excepcion;
import es.selbezo.pftw.mtrc.configuracion.RegError;
import es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ReglasValidacion;
import es.selbezo.pftw.mtrc.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrp.tipos.ITipoDatosCampoValor;
import java.util.List;

public class EstructuraDatosParaImpresion extends ReglasValidacion {
	private boolean mBHayInmuebleATRentas = false;

	/**
	 * this method execute aditional functionality to establish if exist any special condition in a field of
	 * the page 6.
	 *
	 * @param valores: list of field values (not used by this validation).
	 *
	 * @return: boolean value that determine if exist any error or not.
	 *
	 */
	protected boolean validaEspPag06(List<ITipoDatosCampoValor> valores) {
		try {
			boolean bCorrecto = true;
			boolean bHayActividadARN = false;
			boolean bSumaInformada = (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4SUMA")) != 0);
			boolean bReducciInformada = (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4REDU")) != 0);
			boolean bTotalInformado = (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4TOTAL")) != 0);
			String NCLAVE = "E2REGESTOBJ";
			getSesion().getOperaciones().moveFirst(NCLAVE);
			while (getSesion().getOperaciones().obtenerClaveActiva(NCLAVE) > 0) {
				// The active key is passed to dameIndice with width 2, so the error names the
				// record it belongs to.
				String sIndice = "(" + dameIndice(getSesion().getOperaciones().obtenerClaveActiva(NCLAVE), 2) + ")";
				// Indica si la partida E4AEP está informada
				boolean bAEPInformado = (getSesion().getOperaciones().obtenerPartidaString("E4AEP").trim().length() > 0);
				// Verificación del contribuyente E4AT
				if (errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("E4AT").trim())) {
					bCorrecto &= addError("E4AT" + sIndice);
				}
				boolean bHayRenta = 	(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4ARN1")) != 0)
					 			||  	(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4ARN2")) != 0)
					 			||  	(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4ARN3")) != 0)
					 			||  	(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4ARN4")) != 0)
					 			||  	(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4ARN5")) != 0)
					 			||  	(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4ARN6")) != 0)
					 			||  	(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4ARN7")) != 0)
					 			||  	(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4AA")) != 0)
					 			||  	(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4AB")) != 0)
					 			||  	(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4AC")) != 0)
					 			||  	(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4AD")) != 0)
					 			||  	(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4AE")) != 0)
					 			||  	(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4AF")) != 0)
					 			||  	(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("LORCA")) != 0)
					 			||		(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4AH")) != 0)
					 			||  	(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4AK")) != 0)
					 			||  	(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4AL")) != 0)
					 			||  	(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4AM")) != 0)
					 			||  	(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4AR")) != 0);
				// The flag builds up over every record in the loop, so a single record with income
				// is enough for the check after the loop.
				bHayActividadARN = bHayActividadARN || bHayRenta;
				// E4MASEPI is only set when the MI checks flag is off and E4AEP is not empty. The
				// length test here is on the untrimmed value, unlike bAEPInformado.
				if (!isFlagComprobacionesMI() && getSesion().getOperaciones().obtenerPartidaString("E4AEP").length() > 0) {
					// Establecemos la partida E4MASEPI a partir del listado según la clave activa
					if (!establecerPartida("E4MASEPI", getListadoE4MASEPI().get(((int) getSesion().getOperaciones().obtenerClaveActiva("E2REGESTOBJ")) - 1))) {
						// If the field cannot be set, the error goes to the catch block, so the
						// page gets the single generic error 666666 and returns false.
						throw new Excepcion("Error al establecer partida...");
					}
				}
				// Según la paridad de la clave activa se usa un código de error u otro
				if (getSesion().getOperaciones().obtenerClaveActiva(NCLAVE) % 2 == 0) {
					if (bHayRenta && !bAEPInformado) {
						bCorrecto &= addError("EEPIGR2");
					}
				} else {
					if (bHayRenta && !bAEPInformado) {
						bCorrecto &= addError("EEPIGR1");
					}
				}
				// The cursor moves by hand, and the loop ends with break on the last record. The
				// while test only stops the loop when there are no records at all, which moveFirst
				// shows as an active key of 0.
				if (getSesion().getOperaciones().hasNext(NCLAVE)) {
					getSesion().getOperaciones().moveNext(NCLAVE);
				}
				else{
					break;
				}
			} // Fin del while
			// ECAS150 is raised only when the total is non-zero while no record has income and
			// both the sum and the reduction are zero.
			if (!((bHayActividadARN || bSumaInformada) || bReducciInformada) && bTotalInformado) {
				bCorrecto &= addError("ECAS150");
			}
			return bCorrecto;
		} catch (Exception error1) {
			RegError reg = new RegError();
			reg.setIdError("666666");
			reg.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
			getGestorFichero().addError("06", reg, null);
			FuncionesUtiles.getFuncionesUtiles().muestraError(error1);
			return false;
		}
	}

	/**
	 * this method execute aditional functionality to establish if exist any special condition in a field of
	 * the page 7.
	 *
	 * @param valores: list of field values (not used by this validation).
	 *
	 * @return: boolean value that determine if exist any error or not.
	 *
	 */
	protected boolean validaEspPag07(List<ITipoDatosCampoValor> valores) {
		try {
			boolean bCorrecto = true;
			boolean bHayActividadARN = false;
			// Comprobamos si E5SUMA contiene informacion
			boolean bSumaInformada = (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E5SUMA")) != 0);
			// Comprobamos si E5REDU contiene informacion
			boolean bReducciInformada = (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E5REDU")) != 0);
			// Comprobamos si E5TOTAL contiene informacion
			boolean bTotalInformado = (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E5TOTAL")) != 0);
			double dPtj1 = 0;
			double dPtj2 = 0;
			String NCLAVE = "E3REGESTAGR";
			getSesion().getOperaciones().moveFirst(NCLAVE);
			while (getSesion().getOperaciones().obtenerClaveActiva(NCLAVE) > 0) {
				// Both percentages are reset for each record, so an empty E5AI4 never takes the
				// values of the record before it.
				dPtj1 = 0;
				dPtj2 = 0;
				int iRenta = 0;
				String sIndice = "(" + dameIndice(getSesion().getOperaciones().obtenerClaveActiva(NCLAVE), 2) + ")";
				// Indica si la partida E5ADE tiene un valor distinto de "0"
				boolean bADEInformado = !getSesion().getOperaciones().obtenerPartidaString("E5ADE").trim().equalsIgnoreCase("0");
				// Verificación de la partida E5AT.
				if (errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("E5AT").trim())) {
					bCorrecto &= addError("E5AT" + sIndice);
				}
				// E5AI4 puede contener uno o dos porcentajes separados por '/'
				String sConValor = getSesion().getOperaciones().obtenerPartidaString("E5AI4").trim().replaceAll("\\,", ".");
				if (sConValor.length() > 0) {
					int iPosicion = sConValor.indexOf('/');
					if (iPosicion > -1 ) {
						// A leading '/' leaves the first percentage at 0, for example "/40" gives
						// dPtj1=0 and dPtj2=40.
						if (iPosicion == 0) {
							dPtj1 = 0;
						} else {
							dPtj1 	= Double.parseDouble(sConValor.substring(0, iPosicion)) ;
						}
						// Text after '/' is parsed as is, so "30/" has an empty second part, and
						// the parse exception ends in the catch block.
						dPtj2  = Double.parseDouble(sConValor.substring(iPosicion + 1));
					} else {
						dPtj1 = Double.parseDouble(sConValor);
					}
				}
				// The two percentages together may not pass 100, for example 60/50 adds up to 110
				// and raises EMAYQ1.
				if (dPtj1 + dPtj2 > 100) {
					bCorrecto &= addError("EMAYQ1");
				}
				// Field names are zero-padded to two digits, so i=1 reads E5ARN01 and i=13 reads
				// E5ARN13.
				for (int i = 1; i <= 13; i++) {
					// Once iRenta is non-zero each later term adds 0 without reading its field, so
					// iRenta ends as 0 or 1 and means "some E5ARN01..E5ARN13 is non-zero". For
					// example, if E5ARN03 is 5, iRenta becomes 1 at i=3 and stays 1.
					iRenta += (iRenta != 0 ? 0 : Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("E5ARN" + FuncionesUtiles.getFuncionesUtiles().rellena(String.valueOf(i), '0', 2, true)))) != 0 ? 1 : 0;
				}
				boolean bHayRenta = 
							iRenta != 0
					||  (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E5II"))!=0)
					||  (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E5AA"))!=0)
					||  (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E5AX"))!=0)
					||  (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E5AB"))!=0)
					||  (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E5AC"))!=0)
					||  (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E5AD"))!=0)
					||  (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E5AE"))!=0)
					||  (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E5AF"))!=0)
					||  (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E5AG"))!=0)
					||  (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E5AJ"))!=0)
					||  (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E5AK"))!=0)
					||  (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E5AL"))!=0)
					||  (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("T5AM"))!=0);
				bHayActividadARN = bHayActividadARN || bHayRenta;
				// Según la paridad de la clave activa se usa un código de error u otro
				if (getSesion().getOperaciones().obtenerClaveActiva(NCLAVE) % 2 == 0) {
					if (bHayRenta && !bADEInformado) {
						bCorrecto &= addError("ECLAVE2");
					}
				} else {
					if (bHayRenta && !bADEInformado) {
						bCorrecto &= addError("ECLAVE1");
					}
				}
				if (getSesion().getOperaciones().hasNext(NCLAVE)) {
					getSesion().getOperaciones().moveNext(NCLAVE);
				}
				else{
					break;
				}
			} // Fin del while
			// ECAS180 follows the same rule as ECAS150 on page 6: a non-zero total needs some
			// record income, sum or reduction.
			if (!((bHayActividadARN || bSumaInformada) || bReducciInformada) && bTotalInformado) {
				bCorrecto &= addError("ECAS180");
			}
			return bCorrecto;
		} catch (Exception error1) {
			RegError reg = new RegError();
			reg.setIdError("777777");
			reg.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
			getGestorFichero().addError("07", reg, null);
			FuncionesUtiles.getFuncionesUtiles().muestraError(error1);
			return false;
		}
	}

	/**
	 * this method execute aditional functionality to establish if exist any special condition in a field of
	 * the page 8.
	 *
	 * @param valores: list of field values (not used by this validation).
	 *
	 * @return: boolean value that determine if exist any error or not.
	 *
	 */
	protected boolean validaEspPag08(List<ITipoDatosCampoValor> valores) {
		try {
			boolean bCorrecto = true;
			String NCLAVE = "FREATRENTAS";
			getSesion().getOperaciones().moveFirst(NCLAVE);
			while (getSesion().getOperaciones().obtenerClaveActiva(NCLAVE) > 0) {
				// Records of this group use index width 3 in their error names.
				String sIndice = "(" + dameIndice(getSesion().getOperaciones().obtenerClaveActiva(NCLAVE), 3) + ")";
				String sNIFAR = getSesion().getOperaciones().obtenerPartidaString("F1NIFAR").trim();
				if (sNIFAR.length() > 0) {
					if ((!(boolean)(getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "esNIFJuridica", new Object[]{sNIFAR}))  || (!(boolean)(getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "esNIFComBienes", new Object[]{sNIFAR})) ))) {	
						bCorrecto &= addError("F1NIFAR" + sIndice);
					}
				}
				String sNONIF = getSesion().getOperaciones().obtenerPartidaString("F1NONIF").trim();
				// A non-zero F1PCT needs either F1NIFAR or F1NONIF.
				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("F1PCT").trim()) != 0 && sNIFAR.length() == 0 && sNONIF.length() == 0 ) {
					// Se debe informar.
					bCorrecto &= addError("F1PCT" + sIndice);
				}
				// Si la suma de importes no es cero, debe informarse F1NIFAR o F1NONIF
				if (dameSumaDoble(new String[]{"F1PCT","F1EA", "F1EB", "F1EC", "F1ED", "F1EE", "F1EF", "F1EG", "F1EH", "F1EI",
					"F1EJ", "F1EK", "F1EL", "F1EM", "F1EN", "F1EO"}) != 0 && sNIFAR.length() == 0 && sNONIF.length() == 0) {
					// The variant 1 of the F1NIFAR error is kept apart from the NIF format error
					// that has no variant.
					bCorrecto &= addError("F1NIFAR" + sIndice, 1);
				}
				// mBHayInmuebleATRentas is only read in this class and starts as false. Unless it
				// is set elsewhere, a non-zero F1EE or F1EF always raises its error.
				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("F1EE").trim()) != 0 && !mBHayInmuebleATRentas) {
					bCorrecto &= addError("F1EE" + sIndice);
				}
				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("F1EF").trim()) != 0 && !mBHayInmuebleATRentas) {
					bCorrecto &= addError("F1EF" + sIndice);
				}
				
				if (getSesion().getOperaciones().hasNext(NCLAVE)) {
					getSesion().getOperaciones().moveNext(NCLAVE);
				}
				else{
					break;
				}
				
			}
			NCLAVE = "FRETRFISCAL";
			String sF2EN="";
			getSesion().getOperaciones().moveFirst(NCLAVE);
			while (getSesion().getOperaciones().obtenerClaveActiva(NCLAVE) > 0) {
				String sIndice = "(" + dameIndice(getSesion().getOperaciones().obtenerClaveActiva(NCLAVE), 3) + ")";
				sF2EN = getSesion().getOperaciones().obtenerPartidaString("F2EN").trim();
				if (sF2EN.length() > 0) {
					if (!(boolean)(getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "esNIFJuridica", new Object[]{sF2EN}))) {
						bCorrecto &= addError("F2EN" + sIndice);
					}
				}
				// Verificación del contribuyente F2ET
				if (errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("F2ET").trim())) {
					bCorrecto &= addError("F2ET" + sIndice);
				}
				
				if (getSesion().getOperaciones().hasNext(NCLAVE)) {
					getSesion().getOperaciones().moveNext(NCLAVE);
				}
				else{
					break;
				}
				
			}
			NCLAVE = "FRETRFISINT";
			getSesion().getOperaciones().moveFirst(NCLAVE);
			while (getSesion().getOperaciones().obtenerClaveActiva(NCLAVE) > 0) {
				// Trocea las cadenas predefinidas
				if (getSesion().getOperaciones().obtenerPartidaString("F3ED2").trim().length() == 0) {
					troceaCadenaEn2Lineas(getSesion().getOperaciones().obtenerPartidaString("F3ED"), "F3ED", "F3ED2");
				}
				if (getSesion().getOperaciones().hasNext(NCLAVE)) {
					getSesion().getOperaciones().moveNext(NCLAVE);
				}
				else{
					break;
				}
				
			}
			NCLAVE = "FREPARFISCAL";
			getSesion().getOperaciones().moveFirst(NCLAVE);
			while (getSesion().getOperaciones().obtenerClaveActiva(NCLAVE) > 0) {
				// Trocea las cadenas predefinidas
				if (getSesion().getOperaciones().obtenerPartidaString("F5ED2").trim().length() == 0) {
					// The same rule as for F3ED applies: F5ED is split only when F5ED2 is empty.
					troceaCadenaEn2Lineas(getSesion().getOperaciones().obtenerPartidaString("F5ED"), "F5ED", "F5ED2");
				}

					if (getSesion().getOperaciones().hasNext(NCLAVE)) {
						getSesion().getOperaciones().moveNext(NCLAVE);
					}
					else{
						break;
					}
				
			}
			return bCorrecto;
		} catch (Exception error1) {
			RegError reg = new RegError();
			reg.setIdError("888888");
			reg.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
			getGestorFichero().addError("08", reg, null);
			FuncionesUtiles.getFuncionesUtiles().muestraError(error1);
			return false;
		}
	}

	/**
	 * this method execute aditional functionality to establish if exist any special condition in a field of
	 * the page 9.
	 *
	 * @param valores: list of field values (not used by this validation).
	 *
	 * @return: boolean value that determine if exist any error or not.
	 *
	 */
	protected boolean validaEspPag09(List<ITipoDatosCampoValor> valores) {
		try {
			boolean bCorrecto = true;
			String sIndice = "";
			String NCLAVE = "G2GPFONDOS";
			boolean bRegistroCompletoRT0 = false;
			boolean bRegistroCompletoRT1 = false;
			getSesion().getOperaciones().moveFirst(NCLAVE);
			while (getSesion().getOperaciones().obtenerClaveActiva(NCLAVE) > 0) {
				 sIndice = "(" + dameIndice(getSesion().getOperaciones().obtenerClaveActiva(NCLAVE), 3) + ")";
				String sNIF = getSesion().getOperaciones().obtenerPartidaString("G2A_NIF").trim();
				if (sNIF.length() > 0) {
					// The NIF type must be one of 20, 21, 22 or 23. Any other type raises the
					// G2A_NIF error.
					int iTipoFondos = (int)(getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "dameTipoNif", new Object[]{sNIF}));
					if (!(iTipoFondos == 20 || iTipoFondos == 21 || iTipoFondos == 22 || iTipoFondos == 23)) {
						bCorrecto &= addError("G2A_NIF" + sIndice);
					}
				}
				// Se anota si algún registro tiene informado G2A_R1 o G2A_R2
				bRegistroCompletoRT0 = bRegistroCompletoRT0 || Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("G2A_R1").trim()) != 0;
				bRegistroCompletoRT1 = bRegistroCompletoRT1 || Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("G2A_R2").trim()) != 0;
				if (getSesion().getOperaciones().hasNext(NCLAVE)) {
					getSesion().getOperaciones().moveNext(NCLAVE);
				}
				else{
					break;
				}
				
			}
			// The totals are read without trim, unlike the fields inside the loop.
			double dG2A_RT0 = Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("G2A_RT0"));
			double dG2A_RT1 = Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("G2A_RT1"));
			// If any record has a non-zero R1, total RT0 must not be zero. R2 and RT1 follow the
			// same rule.
			if (bRegistroCompletoRT0 && dG2A_RT0 == 0) {
				bCorrecto &= addError("G2A_RT0");
			}
			if (bRegistroCompletoRT1 && dG2A_RT1 == 0) {
				bCorrecto &= addError("G2A_RT1");
			}
			NCLAVE = "G2GPACCIONES";
			getSesion().getOperaciones().moveFirst(NCLAVE);
			// The flags are reset so that values from the fund records do not count for the share
			// checks.
			bRegistroCompletoRT0 = false;
			bRegistroCompletoRT1 = false;
			while (getSesion().getOperaciones().obtenerClaveActiva(NCLAVE) > 0) {
				// Trocar y rellena descrip
				bRegistroCompletoRT0 = bRegistroCompletoRT0 || Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("G2B_C").trim()) != 0;
				bRegistroCompletoRT1 = bRegistroCompletoRT1 || Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("G2B_F").trim()) != 0;
				if (getSesion().getOperaciones().obtenerPartidaString("G2B_DE2").trim().length() == 0) {
					// G2B_DE is split only when G2B_DE2 is empty.
					troceaCadenaEn2Lineas(getSesion().getOperaciones().obtenerPartidaString("G2B_DE"), "G2B_DE", "G2B_DE2");
				}
				

				if (getSesion().getOperaciones().hasNext(NCLAVE)) {
					getSesion().getOperaciones().moveNext(NCLAVE);
				}
				else{
					break;
				}
				
			}
			// The RT0 and RT1 variables are reused here for the G2B totals.
			dG2A_RT0 = Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("G2B_RT0"));
			dG2A_RT1 = Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("G2B_RT1"));
			if (bRegistroCompletoRT0 && dG2A_RT0 == 0) {
				bCorrecto &= addError("G2B_RT0");
			}
			if (bRegistroCompletoRT1 && dG2A_RT1 == 0) {
				bCorrecto &= addError("G2B_RT1");
			}
			NCLAVE = "G2GPOTROS";
			boolean bErrorMostrado = false;
			getSesion().getOperaciones().moveFirst(NCLAVE);
			while (getSesion().getOperaciones().obtenerClaveActiva(NCLAVE) > 0) {
				// This loop uses index width 2, while the other loops on this page use width 3.
				sIndice = "(" + dameIndice(getSesion().getOperaciones().obtenerClaveActiva(NCLAVE), 2) + ")";
				int iTipoDocUniRef = Integer.valueOf(getSesion().getOperaciones().obtenerPartidaString("G2DB").trim());
				int iClaseBien = Integer.valueOf(getSesion().getOperaciones().obtenerPartidaString("G2CL").trim());
				// Document types 1 and 6 need a class of good other than 0.
				bErrorMostrado = (iTipoDocUniRef == 1 || 
									iTipoDocUniRef == 6) && iClaseBien == 0; 
				if (bErrorMostrado) {
					bCorrecto &= addError("G2CL" + sIndice, 1);
				}
				// La referencia catastral es obligatoria si la clase del bien es 1 o 2, y no debe informarse en otro caso
				String RC = getSesion().getOperaciones().obtenerPartidaString("G2RC").trim();
				if (iClaseBien == 1 || iClaseBien == 2) {
					if (RC.length() == 0) {
						bCorrecto &= addError("G2RC" + sIndice, 1);
					} else {
						// Comprobar que dato es correcto cuando G2CL es código 1.
						if (iClaseBien == 1 && (!(boolean)(getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "esCorrRefCat", new Object[]{RC})))) {
							bCorrecto &= addError("G2RC" + sIndice);
						}
					}
				} else if (RC.length() > 0) {
					// Variant 2 is for a reference given with a class other than 1 or 2.
					bCorrecto &= addError("G2RC" + sIndice, 2);
				}
				String sDC = getSesion().getOperaciones().obtenerPartidaString("G2DC").trim();
				// The date is formatted before the common date check. The check whether it is
				// filled is done apart, below, with variant 1.
				if (errorFechaComun(formateaFecha(sDC))) {
						// Verificar si la fecha es válida
						bCorrecto &= addError("G2DC" + sIndice);
				}
				String sDD = getSesion().getOperaciones().obtenerPartidaString("G2DD").trim();
				if (errorFechaComun(formateaFecha(sDD))) {
					bCorrecto &= addError("G2DD" + sIndice);
				}
				double dDE = Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("G2DE").trim());
				// Si G2DE está informado, deben informarse las fechas G2DC y G2DD
				if (dDE != 0 && sDC.length() == 0) {
					bCorrecto &= addError("G2DC" + sIndice, 1);
				}
				if (dDE != 0 && sDD.length() == 0) {
					bCorrecto &= addError("G2DD" + sIndice, 1);
				}
				
				if (getSesion().getOperaciones().hasNext(NCLAVE)) {
					getSesion().getOperaciones().moveNext(NCLAVE);
				}
				else{
					break;
				}
				
			} // FIN DEL WHILE
			return bCorrecto;
		} catch (Exception error1) {
			RegError reg = new RegError();
			reg.setIdError("999999");
			reg.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
			getGestorFichero().addError("09", reg, null);
			FuncionesUtiles.getFuncionesUtiles().muestraError(error1);
			return false;
		}
	}
}
