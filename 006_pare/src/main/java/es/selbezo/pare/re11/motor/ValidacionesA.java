/*
 * Validates the work-activity records (DLGTRABAJO/DATO) of the current member's declaration and
 * shows error and warning messages through dialogo. validaA reads each record's amounts as text
 * fields and passes them to the private error checks. Error checks (level 10) fold into one
 * lbError flag, and later checks are skipped once it is set. Warning checks (level 11) end
 * validation with false when dialogo returns 4. Totals built in the loop feed the checks that run
 * after it, and helpers switch the engine between members' declarations and move the active
 * IRDISCAPACIDAD/DATO record.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public class ValidacionesA extends Validaciones {

	/**
	 * Model functions taken from the engine in the constructor; used to find the member being
	 * declared and to switch the engine to any member's declaration.
	 */
	FuncionesRenta funcrenta;
	IMotor im;

	public ValidacionesA(IMotor im) {
		super(im);
		// The cast requires the engine's model-function object to be a FuncionesRenta; any other
		// type fails here with ClassCastException.
		funcrenta = (FuncionesRenta) (im.getInterfazParaEjecutarFuncionesDelModelo());
		this.im = im;
	}

	/**
	 * Returns true only when no error was raised and no warning was answered with 4. Every numeric
	 * field read below must hold text that Double.parseDouble accepts, otherwise
	 * NumberFormatException ends the validation.
	 */
	public boolean validaA() throws ExceptionMotor {

		boolean lbError = false;
		int JMinusValidez = 0;
		double dIEIPsuma = 0, dGGRValor = 0, dIEIPValor = 0;
		double dTotalIEIPReg2 = 0, dTotalIEIPReg3 = 0;
		int iMinusDec = 0, iMinusCon = 0, iMinusH1 = 0, iMinusH2 = 0;
		boolean bMronesP057 = false, bMronesR150 = false, bMronesP087 = false;
		Declarantes declarantes = null;

		try {
			// If this fails, the exception is only logged and declarantes stays null.
			declarantes = funcrenta.cualDeclaracion();

		} catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);

		}

		IMotor s550 = funcrenta.irDeclaracion(declarantes);
		setTabla("DLGTRABAJO/DATO");
		// Starting record of the activity table, kept so the table can be put back after the loops
		// move through every row.
		long lDlgTrabajo = s550.getPosicion(getTabla());

		long lNumRegistros = s550.recordCount(getTabla());
		// Any casing of "true" counts as married.
		boolean bCasado = (s550.obtenerPartidaString("CASADO")
				.equalsIgnoreCase("true") ? true : false);

		for (int i = 0; i < lNumRegistros; i++) {
			// Records are addressed from 1, so loop index i selects record i + 1.
			s550.move(getTabla(), i + 1);
			String sRegInactiv = s550.obtenerPartidaString("REGIMEN");
			boolean bIndV = (s550.obtenerPartidaString("INDV")
					.equalsIgnoreCase("true") ? true : false);

			lbError=errorR208(declarantes, sRegInactiv, lbError);

			// para P57
			String sMin = calculaMin(s550, declarantes);
			// P057 restarts from false on each record, and its result is handed to R150 and then
			// to P087 as their starting flag. A 4 answer to any of the three stays true down the
			// chain and stops validation with false. For example, a 4 on P057 skips R150 and P087
			// but still makes bMronesP087 true.
			bMronesP057=errorP057(sRegInactiv, sMin, false);

			// R150
			bMronesR150=errorR150(sRegInactiv, bCasado, bMronesP057);
			// P87
			bMronesP087=errorP087(bIndV, sRegInactiv, bCasado, bMronesR150);
			
			if (bMronesP087) {
				return false;
			}



			double dIEIP = Double
					.parseDouble(s550.obtenerPartidaString("IEIP"));

			// R208, R028 and R026 run only while lbError is false. The first one that fails
			// suppresses the rest for all later records but does not stop the loop.
			lbError=errorR028(dIEIP, sRegInactiv, lbError);

			lbError=errorR026((Double.parseDouble(s550
					.obtenerPartidaString("IEIR"))), (Double
					.parseDouble(s550.obtenerPartidaString("IEIC"))),
					lbError);

			// ADVERTENCIAS
			// P18
			bMronesP057 = errorP018((Double.parseDouble(s550
					.obtenerPartidaString("IDRE"))), (Double
					.parseDouble(s550.obtenerPartidaString("IDII"))),
					bMronesP057);

			// P19
			bMronesP057 = errorP019((Double.parseDouble(s550
					.obtenerPartidaString("IEIC"))), (Double
					.parseDouble(s550.obtenerPartidaString("IEVA"))),
					bMronesP057);

			// P008
			bMronesP057 = errorP008((Double.parseDouble(s550
					.obtenerPartidaString("GGRE"))), (Double
					.parseDouble(s550.obtenerPartidaString("IDII"))),
					bMronesP057);
			// Running total of GGRE over all records, compared with 120000 by P029 after the loop.
			dGGRValor += Double.parseDouble(s550
					.obtenerPartidaString("GGRE"));

			// P016
			bMronesP057 = errorP016((Double.parseDouble(s550
					.obtenerPartidaString("GSS"))), (Double
					.parseDouble(s550.obtenerPartidaString("IDII"))),
					(Double.parseDouble(s550
							.obtenerPartidaString("IEVA"))), bMronesP057);

			// P059
			if (errorP059((Double.parseDouble(s550
					.obtenerPartidaString("GSS"))), (Double
					.parseDouble(s550.obtenerPartidaString("GCS"))),
					(Double.parseDouble(s550
							.obtenerPartidaString("GCC"))), (Double
							.parseDouble(s550
									.obtenerPartidaString("GDJ"))), (Double
							.parseDouble(s550
									.obtenerPartidaString("IDII"))), (Double
							.parseDouble(s550
									.obtenerPartidaString("IEVA"))), (Double
							.parseDouble(s550
									.obtenerPartidaString("IEIC"))), (Double
							.parseDouble(s550
									.obtenerPartidaString("IEIR"))), bMronesP057)) {
				return false;
			}

			// Only regime 1 amounts of the Declarante or Conyuge add to the total that P004 later
			// compares with the age-based limit.
			dIEIPValor += calculadVALOR(declarantes, sRegInactiv, dIEIP);

			boolean bInactReg2 = false;

			// P090
			if (errorP090(s550, declarantes, sRegInactiv, dIEIP)) {
				return false;
			}
			// Si hay algún registro de actividad 2
			if (sRegInactiv.equals("2")) {
				// Cumulative regime 2 total. For example, two records of 15000 give 30000 on the
				// second record, which is over 24250, so 100P246 is shown then.
				dTotalIEIPReg2 += dIEIP;

				if (errorLimite(dTotalIEIPReg2, 24250, "100P246")) {
					// Before stopping, the activity table goes back to its starting record.
					s550.move(getTabla(), lDlgTrabajo);
					return false;
				}
				// Si la suma de IEIP en actividad Regimen 2 >24250
			}

			// Si tiene regimen 3
			if (sRegInactiv.equals("3") && !declarantes.equals(Declarantes.Hijo1) && !declarantes.equals(Declarantes.Hijo2)) {
				dTotalIEIPReg3 += dIEIP;
				if (errorLimite(dTotalIEIPReg3, 24250, "100P247")) {
					s550.move(getTabla(), lDlgTrabajo);
					return false;
				}

				// Si la suma de IEIP en actividad Regimen 3 >24250

			}

			// Sum of IEIP used by R371; a UnidadFamiliar declaration adds nothing.
			dIEIPsuma += calculadIEIPsuma(declarantes, dIEIP);

		} // End of for-loop

		// P029's answer is kept in lbError. When lbError is already true the warning is skipped,
		// and a 4 answer makes the final result false.
		lbError = errorP029(dGGRValor, lbError);

		// vamos a verificar la R371

		// Contamos el numero de T
		int iT_Decl = calculaNumeroT(Declarantes.Declarante, true);
		int iT_Con = calculaNumeroT(Declarantes.Conyuge, FuncionesRenta
				.isBConyuge(s550));
		int iT_H1 = calculaNumeroT(Declarantes.Hijo1, FuncionesRenta
				.isBHijo1(s550));
		int iT_H2 = calculaNumeroT(Declarantes.Hijo2, FuncionesRenta
				.isBHijo2(s550));
		
		
		// cargo el motor del declarante que estoy viendo
		IMotor s550Act = funcrenta.irDeclaracion(declarantes);
		
		
		lbError=errorR371( s550Act, declarantes, lNumRegistros,
				 iT_Decl,  iT_Con,  iT_H1,  iT_H2,
				 dIEIPsuma,
				 lbError);
		
		// volvemos al registro inicial del dlg
			   s550Act.move(getTabla(), lDlgTrabajo);
		
		// Ponemos al dlg en su posición y su registro
		if (lbError && s550Act.getPosicion(getTabla()) != lDlgTrabajo)
			s550Act.move(getTabla(), lDlgTrabajo);
		
		// P004 runs last, and a 4 answer returns false even when no error was raised.
		if (ultimaValidacion( s550Act,  declarantes,  dIEIPValor))
			return false;		
			

		return !lbError;
	}

	/**
	 * Picks the field for the current member. Any other member, including UnidadFamiliar, gets an
	 * empty string, which P057 treats as empty.
	 */
	private String calculaMin(IMotor im, Declarantes declarantes) {
		String sMin = "";
		if (declarantes == Declarantes.Declarante) {
			sMin = im.obtenerPartidaString("DPGMIN_D");
		} else if (declarantes == Declarantes.Conyuge) {
			sMin = im.obtenerPartidaString("DPGMIN_C");
		}

		else if (declarantes == Declarantes.Hijo1) {
			sMin = im.obtenerPartidaString("MINUS_H1");
		} else if (declarantes == Declarantes.Hijo2) {
			sMin = im.obtenerPartidaString("MINUS_H2");
		}
		return sMin;
	}

	/**
	 * Hijo1 and Hijo2 declarations may not use regime 1, 3 or 4. An incoming true flag is returned
	 * unchanged without checking.
	 */
	private boolean errorR208(Declarantes declarantes, String rEGIMEN, boolean BError) throws ExceptionMotor {
		boolean  lbError =BError ;
		
		if (!lbError
				&& (declarantes == Declarantes.Hijo1 || declarantes == Declarantes.Hijo2)) {
			if (rEGIMEN.equals("1") || rEGIMEN.equals("3")
					|| rEGIMEN.equals("4")) {
				lbError = true;
				dialogo("100R208", 10);
			}
		}
		return lbError;
	}

	private boolean errorR028(double dIEIP, String sRegInactiv,
			boolean lbError) throws ExceptionMotor {
		// Prefixing "0" lets an empty regime parse as 0. So "" gives 0 and raises 100R028 when
		// IEIP is positive, while "2" gives 2. A non-digit regime throws NumberFormatException.
		int iRegInactiv = Integer.parseInt("0" + sRegInactiv);
		
		if (!lbError && dIEIP > 0) {
			if (iRegInactiv == 0) {
				lbError = true;
				dialogo("100R028", 10);
			}
		}
		
		return lbError;
	}

	private boolean errorR026(double dIEIR, double dIEIC, boolean lbError) throws ExceptionMotor {
		if (!lbError && (dIEIR > dIEIC)
				 ) {
			lbError = true;
			dialogo("100R026", 10);
		}
		return lbError;
	}

	/**
	 * Zeroes PP1 and PP3 on each visited IRDISCAPACIDAD/DATO record and removes records whose VNIF
	 * is empty and whose PP0, PP2 and PP4 are zero. After a removal it moves back to key lIni if
	 * records remain, so the record now in that place is examined next. Otherwise it advances, and
	 * stops when the current key equals lFin (the count taken at the start) or when moveNext
	 * returns the key it already had.
	 */
	private void borrar(IMotor s550, Declarantes declarantes) {
		String sIRINC = "IRDISCAPACIDAD/DATO";
		long lRegistro = 0, lIni, lFin;

		lIni = s550.moveFirst(sIRINC);
		lFin = s550.recordCount(sIRINC);
		while (lRegistro != lIni) {
			double dGRADO = 0, dMOVIMIPA = 0, ddMOVIMIMI = 0, ddMOVIEXT = 0;
			String svnif = "";
			s550.establecerPartida("PP1", "0");
			s550.establecerPartida("PP3", "0");
			// tenemos que borrar el registro de la tabla de irinc
			dGRADO = Double.parseDouble(s550
					.obtenerPartidaString("PP0"));

			ddMOVIMIMI = Double
					.parseDouble(s550.obtenerPartidaString("PP2"));

			double s00 = Double.parseDouble(s550
					.obtenerPartidaString("PP4"));

			svnif = s550.obtenerPartidaString("VNIF");

			if (svnif.equals("") && dGRADO == 0 && dMOVIMIPA == 0
					&& ddMOVIMIMI == 0 && ddMOVIEXT == 0 && s00 == 0) {
				borrarBorrandoEnConjunta(declarantes, "INDICE_I",
						"IRDISCAPACIDAD/DATO");

				if (s550.recordCount(sIRINC) > 0) {
					s550.move(sIRINC, lIni);
				} else {
					break;
				}

			} else {

				lRegistro = lIni;
				if (lIni != lFin)
					lIni = s550.moveNext(sIRINC);
				else
					break;
			}
		}
	}

	/**
	 * Returns 0 without touching the engine when bTipoExiste is false. Otherwise it walks that
	 * member's IRDISCAPACIDAD/DATO records and adds one for each record whose IPPMIEX + IPPMIMI +
	 * IPPMIPA is above 0. For example, amounts 0, 0 and 150 count; all zeros do not.
	 */
	private int calculaNumeroT(Declarantes declarantes, boolean bTipoExiste) {
		
		int iT_TotalDecl = 0;

		if (bTipoExiste) {
			IMotor s550Aux = funcrenta.irDeclaracion(declarantes);
			// We fetch all the irincs in the dataset
			long lIni, lRegistro = 0;
			double dAux;

			// If moveFirst returns 0, the loop never runs and the count stays 0.
			lIni = s550Aux.moveFirst("IRDISCAPACIDAD/DATO");

			// se recorre hasta que moveNext deja de avanzar
			while (lIni != lRegistro) {
				dAux = Double.parseDouble(s550Aux
								.obtenerPartidaString("IPPMIEX").trim())
						+ Double.parseDouble(s550Aux
								.obtenerPartidaString("IPPMIMI").trim())
						+ Double.parseDouble(s550Aux
								.obtenerPartidaString("IPPMIPA").trim());
				if (dAux > 0)
					iT_TotalDecl++;

				lRegistro = lIni;
				lIni = s550Aux.moveNext("IRDISCAPACIDAD/DATO");

			}

		}

		return iT_TotalDecl;
	}

	/**
	 * Visits records 1 to lNumRegistros. On a regime 2 record, when dIEIPsuma is above 0 and the
	 * four counts add up to 4, it raises 100R371 if the current member's own count is 0 and stops
	 * scanning. An incoming true flag skips every check.
	 */
	private boolean errorR371(IMotor s550Act, Declarantes declarantes,
			long lNumRegistros,
			int iT_Decl,  int iT_Con,  int iT_H1,  int iT_H2,
			double dIEIPsuma, 
			boolean BError) throws ExceptionMotor {
		
		boolean lbError=BError;
		
		for (int iRegImp = 1; iRegImp <= lNumRegistros; iRegImp++) {
			// reaseguramos de que estoy en el registro correcto
			s550Act.move(getTabla(), iRegImp);
		
		//vamos a verificar la R371
		
		if (!lbError
			&& s550Act.obtenerPartidaString("REGIMEN").equals("2")
			&& dIEIPsuma > 0
			&&
			iT_Decl+iT_Con+iT_H1+iT_H2 == 4
			)
		
		{
			if (declarantes == Declarantes.Declarante) {
				
				if (iT_Decl== 0){
					lbError = true;
					dialogo("100R371", 10);
					break;
				} 
				
			} 
			
			else if (declarantes == Declarantes.Conyuge) {
				
				if (declarantes == Declarantes.Conyuge) {
					
					if (iT_Con == 0) {
							// Si la T de Con es 0 y además se ha metido una T de dec.1 o H1, hay que marcar el error
							lbError = true;
							dialogo("100R371", 10);
							break;
					} 
					
				}
				
			} else if (declarantes == Declarantes.Hijo1) {
				if (iT_H1 == 0) {
					lbError = true;
					dialogo("100R371", 10);
					break;
				} 
			}

			else if (declarantes == Declarantes.Hijo2) {
				
				if (iT_H2 == 0) {
					lbError = true;
					dialogo("100R371", 10);
					break;
				} 
			}
		}
		
		if(iRegImp < lNumRegistros )
			s550Act.moveNext(getTabla());
		}
		
		
		return lbError;
		
		
	}

	/**
	 * An age above 49 gives a limit of 12500, otherwise 10000: age 50 gives 12500 and age 49 gives
	 * 10000. Members other than Declarante and Conyuge keep age 0 and get 10000. The age field
	 * must hold an integer.
	 */
	private Double calculaImportePorEdad(IMotor s550, Declarantes declarantes) {
		int iEdad = 0;
		Double dMaxP004 = new Double(0.0);

		if (declarantes == Declarantes.Declarante) {
			iEdad = Integer
					.parseInt(s550.obtenerPartidaString("EDADD"));
		} else if (declarantes == Declarantes.Conyuge) {
			iEdad = Integer
					.parseInt(s550.obtenerPartidaString("EDADC"));
		}

		if (iEdad > 49) {
			dMaxP004 = new Double(12500);
		} else {
			dMaxP004 = new Double(10000);
		}

		return dMaxP004;
	}


	/**
	 * Asked only for regime 2 when the member's field from calculaMin is empty.
	 */
	private boolean errorP057(String sRegInactiv, String sMin,
			boolean bMronesP057Entrada) throws ExceptionMotor {
		
		boolean bMronesP057= bMronesP057Entrada;
		
		if (!bMronesP057Entrada && sRegInactiv.equals("2") && sMin.equals("")) {
			if (dialogo("100P057", 11) == 4) {
				bMronesP057 = true;
			}
		}
		return bMronesP057;
	}

	private boolean errorR150(String sRegInactiv, boolean bCasado, boolean bMronesR150Entrada) throws ExceptionMotor {
		
		boolean bMronesR150= bMronesR150Entrada;
		
		// Regime 4 while not married asks 100R150.
		if (!bMronesR150Entrada && !bCasado && sRegInactiv.equals("4")) {
			if (dialogo("100R150", 11) == 4)
				bMronesR150 = true;
		}
		return bMronesR150;
	}

	private boolean errorP087(boolean bIndV, String sRegInactiv, boolean bCasado, boolean bMronesP087Entrada) throws ExceptionMotor {
		
		boolean bMronesP087= bMronesP087Entrada;
		
		// Regime 4 when INDV is set or the member is not married asks 100P087.
		if (!bMronesP087Entrada && (bIndV || !bCasado) && sRegInactiv.equals("4")) {
			if (dialogo("100P087", 11) == 4)
				bMronesP087 = true;
		}
		return bMronesP087;
	}
	
	/**
	 * An IDRE above redondea(IDII * 0.45 + 0.5) asks 100P018; with IDII 1000 the bound is
	 * redondea(450.5).
	 */
	private boolean errorP018(double dIDRE, double dIDII,  boolean bMronesP057Entrada) throws ExceptionMotor {
		
		boolean bMronesP057= bMronesP057Entrada;

		if (!bMronesP057
				&& (dIDRE > redondea(dIDII * 0.45 + 0.5))) {
			if (dialogo("100P018", 11) == 4) {
				bMronesP057 = true;
			}
		}
		
		return bMronesP057;
	}
	
	private boolean errorP019(double dIEIC, double dIEVA,  boolean bMronesP057Entrada) throws ExceptionMotor {

		boolean bMronesP057= bMronesP057Entrada;
		
		if (!bMronesP057
				&& (dIEIC > redondea(dIEVA * 0.45 + 0.5))) {
			if (dialogo("100P019", 11) == 4) {
				bMronesP057 = true;
			}
		}

		return bMronesP057;
	}
	
	/**
	 * Same pattern as P018, using GGRE and a factor of 0.75.
	 */
	private boolean errorP008(double dGGRE, double dIDII,  boolean bMronesP057Entrada) throws ExceptionMotor {

		boolean bMronesP057= bMronesP057Entrada;
		
		if (!bMronesP057
				&& (dGGRE > redondea(dIDII * 0.75 + 0.5))) {
			if (dialogo("100P008", 11) == 4) {
				bMronesP057 = true;
			}
		}

		return bMronesP057;
	}

	private boolean errorP029(double dGGRValor, boolean bMronesP057Entrada) throws ExceptionMotor {
		boolean bMronesP057= bMronesP057Entrada;
		
		if (!bMronesP057Entrada && dGGRValor > 120000)
			if (dialogo("100P029", 11) == 4) {
				bMronesP057 = true;
			}
		return bMronesP057;
	}
	
	/**
	 * A GSS above redondea of a tenth of IDII + IEVA asks 100P016; for example, IDII 800 and IEVA
	 * 200 give redondea(100.0).
	 */
	private boolean errorP016(double dGSS, double dIDII, double dIEVA,  boolean bMronesP057Entrada) throws ExceptionMotor {
		boolean bMronesP057= bMronesP057Entrada;
		
		if (!bMronesP057
				&& (dGSS > redondea(0.10 * (dIDII + dIEVA) ))) {
			if (dialogo("100P016", 11) == 4) {
				bMronesP057 = true;
			}
		}

		return bMronesP057;
	}
	
	/**
	 * Compares the rounded sum of the four expense fields with the rounded IDII + IEVA + IEIC -
	 * IEIR.
	 */
	private boolean errorP059(double dGSS, double dGCS, double dGCC, double dGDJ, double dIDII, double dIEVA, double dIEIC, double dIEIR, boolean bMronesP057Entrada) throws ExceptionMotor {
		boolean bMronesP057= bMronesP057Entrada;
		
		if (!bMronesP057
				&& (redondea(dGSS+dGCS+dGCC+dGDJ) > 
				(redondea(dIDII+dIEVA+dIEIC-dIEIR)) )  ) {
			if (dialogo("100P059", 11) == 4) {
				bMronesP057 = true;
			}
		}

		return bMronesP057;
	}

	/**
	 * Sums PP1 and PP3 over every IRDISCAPACIDAD/DATO record, then puts that table back on the
	 * record that was active at entry. Only a regime 2 record with positive IEIP and a positive
	 * sum asks 100P090. A 4 answer returns true and stops validaA. Any other answer runs borrar,
	 * re-selects the record that was active before borrar, and returns false.
	 */
	private boolean errorP090(IMotor s550, Declarantes declarantes, String sRegInactiv, double dIEIP) throws ExceptionMotor {
		boolean bRegimenSS= false;
		
		long lIni, lFin, lRegistro = 0;
		String sIRINC = "IRDISCAPACIDAD/DATO";
		
		double dMOVIMIPA = 0, ddMOVIEXT = 0;

		// hallo el regIni porque debo volver a él en cualquier caso....
		long regIni = s550.obtenerClaveActiva(sIRINC);

		lIni = s550.moveFirst(sIRINC);
		lFin = s550.recordCount(sIRINC);

		while (lRegistro != lIni) {
			// tenemos que acceder a cada uno de
			dMOVIMIPA += Double.parseDouble(s550
					.obtenerPartidaString("PP1"));

			ddMOVIEXT += Double.parseDouble(s550
					.obtenerPartidaString("PP3"));

			lRegistro = lIni;
			if (lFin != lRegistro) {
				// Si no hemos llegado al último, pedimos el siguiente registro
				lIni = s550.moveNext(sIRINC);
			} else {
				break;
			}

		}

		s550.move(sIRINC, regIni);
		if (!sRegInactiv.equals("2") || dIEIP <= 0
				|| (dMOVIMIPA + ddMOVIEXT) <= 0) {
			return false;
		} else { // debo avisar al usuario para saber si debe mostrar el
					// apartado de compatibilidad
			if (dialogo("100P090", 11) == 4) {
				bRegimenSS = true;
				return true;
			} else {
				bRegimenSS = false;
				// volvemos al registro activo tras borrar
				long regVolver=s550.obtenerClaveActiva(sIRINC);
				borrar(s550,declarantes);
				s550.move(sIRINC, regVolver);
			}
		}
		return bRegimenSS;
	}
	
	/**
	 * Shared by P246, P247 and P004. Returns true only when the amount is strictly above the limit
	 * and the user answers 4 to the given code, so an amount equal to the limit passes.
	 */
	private boolean errorLimite(double dCantidad, double dLimite, String cCodigo) throws ExceptionMotor {
		boolean bError = false;
		
		if (dCantidad > dLimite){
				if (dialogo(cCodigo, 11) == 4) {
					bError = true;
				}
		}
		
		return bError;
		
	}
	
	/**
	 * Only the Declarante and Conyuge declarations are checked against the age-based limit.
	 */
	private boolean ultimaValidacion (IMotor s550, Declarantes declarantes, double dIEIPValor) throws ExceptionMotor {
		boolean bError=false;
		//Esta validación compete unicamente al Declarante y al Conyuge 
		if (declarantes == Declarantes.Declarante || declarantes == Declarantes.Conyuge){
			bError = errorLimite(dIEIPValor, calculaImportePorEdad(s550, declarantes), "100P004");
		}
		
	
		return bError;
		
		} // End of function

	
	private double calculadVALOR(Declarantes declarantes, String sRegInactiv, double dIEIP) {
		
		double dIEIPValor = 0;
			
		//DECLARANTE
	if (declarantes == Declarantes.Declarante || declarantes == Declarantes.Conyuge)  {
		
			if( sRegInactiv.equals("1") )
						dIEIPValor =  dIEIP ;
			
		}


		return dIEIPValor;
	}
	
	
	private double calculadIEIPsuma(Declarantes declarantes, double dIEIP) {
		
		double dIEIPsuma=0;
		
		if (declarantes != Declarantes.UnidadFamiliar) 
			dIEIPsuma = dIEIP;
		
		return dIEIPsuma;
	}

	
	

}
