/*
 * Runs checks on a tax-return session (ISesion): each check reads partidas as strings through
 * getOperaciones().obtenerPartidaString, parses them as numbers, compares them with fixed limits
 * and calls the inherited dialogo with a message code and 10 or 11. With 10 the check fails
 * whatever dialogo returns; with 11 it fails only when dialogo returns 4. Each check carries a
 * boolean that turns false on a failure, and later rules run only while it is still true.
 * funcrentaValidador.cualDeclaracion reports whether the current return is the declarant's, the
 * spouse's or a child's, and that choice picks the partida suffix or the session to inspect.
 * estadosRegimenMinusvalidos does not validate; it sets states 254 or 255 on the PP0 to PP3
 * partidas.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public class ValidacionesI extends Validaciones {

	/**
	 * Serial Version
	 */
	private static final long serialVersionUID = 8163952390590257272L;

	//Edad contribuyente para considerar el valor T 
	private final int EDAD_CONTRIBUYENTE_PARA_VALORT = 49;
	//Importes limite usados en validaciones 
	private final double MAX_VALORT = 12500;
	/**
	 * calcularValorT uses MIN_VALORT at age 49 or below and MAX_VALORT above 49.
	 */
	private final double MIN_VALORT = 10000;
	private final double MAX_PRIMA_SEGURO_DEPENDENCIA = 10000;
	/**
	 * The same 5000 limit is applied by validaIPlPenGen2 to both V01PP3D and V01PP1S.
	 */
	private final double MAX_PRIMA_SEGURO_DEPENDENCIA_PENSIONES = 5000;
	/**
	 * Compared in validaIOtroConyuge with the rounded sum of RAOC and RAOCP.
	 */
	private final double MAX_REDUCCION_OTRO_CONYUGE = 2000;
	private final double MAX_APORT_DEPORTISTAS_PROFESIONALES = 24250;
	private final double MAX_APORT_PARIENTES_DISCAPACITADOS = 10000;
	/**
	 * This is the same amount as the sports limit; erroresDiscapacitados compares it with PP2 plus
	 * PP4.
	 */
	private final double MAX_APORT_PATRIMONIO_PROTEGIDO = 24250;

	
	/**
	 * Only passes the session to Validaciones, which supplies funcrentaValidador, dialogo and
	 * redondea.
	 */
	public ValidacionesI(ISesion sesion) throws ExceptionMotor {
		super(sesion);
	}

	/**
	 * Límite según la edad del declarante o del cónyuge de la declaración actual.
	 */
	private double calcularValorT(ISesion sesion) throws ExceptionMotor {
		
		Declarantes declActual = null;
		
		try
		{
			// Any exception from this lookup is caught and not rethrown.
			declActual = funcrentaValidador.cualDeclaracion(sesion);
		}
		catch (Exception e)
		{			
		}
		
		double valorT = 0;

		// For a return that is neither declarant nor spouse, edadInterna stays empty, so edad
		// stays 0 and the lower limit is chosen.
		String edadInterna = "";
		int edad = 0;

		if(declActual.equals(Declarantes.Declarante))
		{
			//Caso Declarante
			edadInterna = sesion.getOperaciones().obtenerPartidaString("EDADD");
		}
		else if (declActual.equals(Declarantes.Conyuge))
		{		
			//Caso Conyuge
			edadInterna = sesion.getOperaciones().obtenerPartidaString("EDADC");
		}

		// An empty or null age counts as 0. A non-numeric age makes parseInt throw
		// NumberFormatException out of this method.
		if (edadInterna != null && !edadInterna.equals(""))
		{
			edad = Integer.parseInt(edadInterna);
		}

		// The comparison is strictly greater than 49: age 50 gives 12500, age 49 gives 10000.
		if (edad > EDAD_CONTRIBUYENTE_PARA_VALORT)
		{
			valorT = MAX_VALORT;
		}
		else
		{
			valorT = MIN_VALORT;
		}

		return valorT;
	}

	/**
	 * valida la contribucion a planes de pensiones y mutualidades de previsión
	 */
	public boolean validaIPlPenGen2(ISesion sesion) throws NumberFormatException, ExceptionMotor {

		boolean todoCorrecto = true;

		Declarantes declActual = funcrentaValidador.cualDeclaracion(sesion);

		// For any other return the suffix stays empty and the partidas are read without it.
		String sufijoD = "";

		// Declarante o cónyuge
		if (declActual.equals(Declarantes.Declarante))
		{
			sufijoD = "RGEA0";
		}
		else if (declActual.equals(Declarantes.Conyuge))
		{
			sufijoD = "RGEA1";
		}

		// Each of these five partidas must hold a number. An empty string makes parseDouble throw
		// NumberFormatException before any rule runs.
		double importePP2D = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString(
				"V01PP2D" + sufijoD));
		double importePP2O = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString(
				"V01PP2O" + sufijoD));
		double importeV01PP3 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString(
				"V01PP3" + sufijoD));
		double importeV01PP3D = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString(
				"V01PP3D" + sufijoD));
		double importeV01PP1S = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString(
				"V01PP1S" + sufijoD));

		// Seguros de dependencia
		if (todoCorrecto && importePP2D > MAX_PRIMA_SEGURO_DEPENDENCIA)
		{
			// Code 10: the dialogo result is ignored and the check fails outright.
			dialogo(sesion, "100R299", Integer.valueOf(10));
			todoCorrecto = false;
		}

		//Planes de Pensiones y mutualidades de previsión
		if (todoCorrecto && redondea(importePP2D + importePP2O + importeV01PP3) > calcularValorT(sesion)
				&& dialogo(sesion, "100P207", Integer.valueOf(11)) == 4)
		{
			// The three amounts are added and rounded before they are compared. Example: a
			// 50-year-old with 6000 + 4000 + 3000 = 13000 exceeds 12500, so 100P207 is shown, and
			// the check fails only if dialogo returns 4. Because && short-circuits, dialogo is
			// called only when the limit is exceeded.
			todoCorrecto = false;
		}

		// Same pattern with the 5000 limit on V01PP3D. The next rule applies that limit to V01PP1S
		// but fails outright.
		if (todoCorrecto && importeV01PP3D > MAX_PRIMA_SEGURO_DEPENDENCIA_PENSIONES
				&& dialogo(sesion, "100P452", Integer.valueOf(11)) == 4)
		{
			todoCorrecto = false;
		}

		if (todoCorrecto && importeV01PP1S > MAX_PRIMA_SEGURO_DEPENDENCIA_PENSIONES)
		{
			dialogo(sesion, "100R590", Integer.valueOf(10));
			todoCorrecto = false;
		}

		return todoCorrecto;
	}


	
	/**
	 * Checks the spouse-contribution reduction, RAOC plus RAOCP: first against 2000, then, for a
	 * separated or widowed taxpayer, against any positive amount.
	 */
	public boolean validaIOtroConyuge (ISesion sesion) throws NumberFormatException, ExceptionMotor {

		boolean todoCorrecto = true;

		// Reducción por aportaciones del cónyuge (2.000)
		double importeSumaRAOC = redondea(Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("RAOC"))
				+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("RAOCP")));

		if (todoCorrecto)
		{
			if (importeSumaRAOC > MAX_REDUCCION_OTRO_CONYUGE)
			{
				if (dialogo(sesion, "100P051", Integer.valueOf(11)) == 4)
					todoCorrecto = false;
			}
		}


		//Conyuge separado/viudo
		boolean separado = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("SEPARADO"));
		// Boolean.parseBoolean returns true only for the text "true" in any letter case, so an
		// empty or null partida counts as false.
		boolean viudo = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("VIUDO"));
			
		if(todoCorrecto)
		{
			if(separado || viudo)
			{
				// Example: a widow with RAOC 1500 and RAOCP 0 passes the 2000 rule but reaches
				// 100P106 here.
				if (importeSumaRAOC > 0)
				{
					if (dialogo(sesion, "100P106", Integer.valueOf(11)) == 4)
						todoCorrecto = false;
				}	
			}
		}
		
		return todoCorrecto;
	}
	
	
	/**
	 * Validaciones de las aportaciones a favor de discapacitados en la sesión indicada.
	 * @param sufijo partida cuyo valor vacío dispara el aviso 100P049
	 * @param todoCorrecto resultado de las validaciones anteriores
	 * @return false si alguna validación falla
	 * @throws NumberFormatException 
	 */
	private boolean erroresDiscapacitados(ISesion sesion, String sufijo, boolean todoCorrecto) throws NumberFormatException, ExceptionMotor{

		// The incoming result gates every rule, so an earlier failure in the caller skips all
		// dialogs here.
		boolean ok = todoCorrecto;
		String VNIF = sesion.getOperaciones().obtenerPartidaString("VNIF");
		double PP0 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("PP0"));
		double PP1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("PP1"));
		double PP2 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("PP2"));
		double PP3 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("PP3"));
		double PP4 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("PP4"));

		// Only PP2 and PP4 make up the amount used by the 100P049 and 24250 rules. PP3 has its own
		// 10000 limit below.
		double DEPP23 = redondea(PP2 + PP4);

		if(ok == true)
		{
			// The sufijo argument is a partida name. When that partida is empty and PP2 plus PP4
			// is positive, 100P049 is shown.
			if(sesion.getOperaciones().obtenerPartidaString(sufijo).equals(""))
			{
				if (DEPP23 > 0)
				{
					if (dialogo(sesion, "100P049", Integer.valueOf(11)) == 4)
					{
						ok = false;
					}
				}
			}
		}
		
		if (ok == true)
		{
			if (DEPP23 > MAX_APORT_PATRIMONIO_PROTEGIDO)
			{
				if (dialogo(sesion, "100R106", Integer.valueOf(11)) == 4)
				{
					ok = false;
				}
			}
		}
		if(ok == true)
		{
			if(PP3 > 10000)
			{
				if (dialogo(sesion, "100P061", Integer.valueOf(11)) == 4)
				{
					ok = false;
				}
			}			
		}
		
		if (ok == true)
		{
			if (VNIF.equals("") == false)
			{
				// When a VNIF is given but all five amounts add up to exactly 0, the message is
				// shown, VNIF is cleared in this same session, and the check fails whatever
				// dialogo returns.
				if (PP0 + PP1 + PP2 + PP3 + PP4 == 0 )
				{
					dialogo(sesion, "100R538", Integer.valueOf(10));
					sesion.getOperaciones().establecerPartida("VNIF", "");
					ok = false;
				}
			}
		}
		return ok;
	}

	/**
	 * Requires VNIF when PP2 + PP3 + PP4 is positive. Then it runs erroresDiscapacitados on the
	 * session of the current return, using that return's sufijo partida, and passes the earlier
	 * result along.
	 */
	public boolean validaIDiscapacitados(ISesion sesion) throws ExceptionMotor {

		boolean ok = true;

		//Si hay marcada alguna aportacion, aportante discapacitado debe ser informado
		Declarantes declActual = null;

		declActual = funcrentaValidador.cualDeclaracion(sesion);

		double primaGM = redondea(Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("PP2"))
				+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("PP3"))
				+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("PP4")));

		if (primaGM > 0 )
		{
			if (sesion.getOperaciones().obtenerPartidaString("VNIF").equals(""))
			{
				if (dialogo(sesion, "100P062", Integer.valueOf(11)) == 4)
					ok = false;
			}
		}
		
		if (declActual.equals(Declarantes.Declarante))
		{
			ok = erroresDiscapacitados(sesion, "DPGMIN_D", ok);
		}
		else if (declActual.equals(Declarantes.Conyuge))
		{
			Declarantes declActualSwitch = null;
			declActualSwitch = funcrentaValidador.cualDeclaracion(sesion);
			// For the spouse, the rules run on the session that irDeclaracion returns for Conyuge.
			// irDeclaracion is then called with the return that was current before, to restore the
			// caller's position.
			ISesion infoRepetConyuge = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			
			ok = erroresDiscapacitados(infoRepetConyuge, "DPGMIN_C", ok);
			
			funcrentaValidador.irDeclaracion(sesion, declActualSwitch);
		}
		else
		{
			int iHijo;
			// Child returns are matched by code 20 + 10 * i, so the first child is 30 and the
			// second 40. The loop visits every DESCENDIENTESRENTAS record but acts only on the one
			// whose code equals the current return.
			for (iHijo = 1 ; iHijo <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); iHijo++) {
				if (declActual.equals(Declarantes.parseInt(20 + (10 * iHijo))))
				{
					Declarantes declActualSwitch2 = null;
					declActualSwitch2 = funcrentaValidador.cualDeclaracion(sesion);
					ISesion infoRepetHijo = funcrentaValidador.irDeclaracion(sesion, Declarantes.parseInt(20 + (iHijo * 10)) );
					
					// The active DESCENDIENTESRENTAS key is saved before the child session is
					// moved to record iHijo. The session is moved back to that key afterwards, so
					// the caller's record position is kept.
					long clave = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
					infoRepetHijo.getOperaciones().move("DESCENDIENTESRENTAS", iHijo);
					
					//Comprobación en la ventana del hijo
					ok = erroresDiscapacitados(infoRepetHijo, "MINUSHR", ok);
					
					funcrentaValidador.irDeclaracion(sesion, declActualSwitch2);
					sesion.getOperaciones().move("DESCENDIENTESRENTAS", clave);
				}
			}
		}		
		return ok;
	}

	
	
	
	/**
	 * Applies four rules to one protected-patrimony entry, each only while the previous ones
	 * passed. An APORO1 amount with zero APORC1 and zero EXX fails outright (100R164). Any APORO1
	 * above 0 and up to 24250 fails outright (100R165), so 24250 fails and 24250.01 passes. An
	 * APORC1 amount without NIF goes to dialogo 100P453. A NIF with APORC1 plus EXX equal to 0
	 * fails outright (100R546).
	 */
	private boolean erroresPatrimoniosDiscapacitados (ISesion sesion, double APORO1PPROE, double APORC1PPROE, double EXXCAAPPROE, String NIF, boolean ok) throws ExceptionMotor {

		boolean todoCorrecto = ok;

		if(todoCorrecto)
		{
			if(APORO1PPROE>0 && APORC1PPROE==0 && EXXCAAPPROE==0)
			{
				dialogo(sesion, "100R164", Integer.valueOf(10));
				todoCorrecto = false;
			}
		}
		
		if(todoCorrecto)
		{
			if(APORO1PPROE>0 && APORO1PPROE<=24250)
			{
				dialogo(sesion, "100R165", Integer.valueOf(10));
				todoCorrecto = false;
			}
		}
		
		if(todoCorrecto)
		{
			if(APORC1PPROE>0 && NIF.equals(""))
			{
				if (dialogo(sesion, "100P453", Integer.valueOf(11)) == 4)
				{
					todoCorrecto = false;
				}
			}
		}

		if(todoCorrecto)
		{
			if(!NIF.equals("") && (APORC1PPROE + EXXCAAPPROE)==0)
			{
				dialogo(sesion, "100R546", Integer.valueOf(10));
				todoCorrecto = false;
			}
		}

		return todoCorrecto;
	}
	
	/**
	 * Checks the two protected-patrimony entries, suffixes 0 and 1. First, their NIFs must differ
	 * ignoring case. Then only one entry is checked: sufijoD "0" picks entry 0, and any other
	 * value picks entry 1.
	 */
	public boolean validaIPatrimoniosDiscapacitados(ISesion sesion, String sufijoD)
			throws NumberFormatException, ExceptionMotor {

		boolean todoCorrecto = true;

		String NIF_PDISPPROE0 = sesion.getOperaciones().obtenerPartidaString("NIF_PDISPPROE0");
		String NIF_PDISPPROE1 = sesion.getOperaciones().obtenerPartidaString("NIF_PDISPPROE1");

		if(NIF_PDISPPROE0.equalsIgnoreCase(NIF_PDISPPROE1))
		{
			// The NIFs already compare equal here, so this is true only when both are non-empty;
			// two empty NIFs pass.
			if(!NIF_PDISPPROE0.equals("") || !NIF_PDISPPROE1.equals(""))
			{
				//error
				dialogo(sesion, "100R166", Integer.valueOf(10));
				todoCorrecto = false;
			}
		}

		// All six amounts are parsed before sufijoD is looked at, so a non-numeric value in either
		// entry throws even when that entry is not checked.
		double EXX01 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("EXXCAAPPROE0"));
		double APORC1PPROE01 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("APORC1PPROE0"));
		double APORO1PPROE01 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("APORO1PPROE0"));
		
		double EXX11 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("EXXCAAPPROE1"));
		double APORC1PPROE11 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("APORC1PPROE1"));
		double APORO1PPROE11 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("APORO1PPROE1"));

		if(sufijoD.equals("0"))
		{
			todoCorrecto = erroresPatrimoniosDiscapacitados(sesion, APORO1PPROE01, APORC1PPROE01, EXX01, NIF_PDISPPROE0, todoCorrecto);					
		}
		else
		{
			todoCorrecto = erroresPatrimoniosDiscapacitados(sesion, APORO1PPROE11, APORC1PPROE11, EXX11, NIF_PDISPPROE1, todoCorrecto);					
		}

		return todoCorrecto;
	}

	/**
	 * Validación de las pensiones compensatorias: con importe debe informarse el NIF o su ausencia
	 * @param sesion Sesión actual
	 * @return true si no se han detectado errores o avisos y false en caso contrario
	 * @throws ExceptionMotor 
	 */
	public boolean validaIPenCompensatorias(ISesion sesion) throws ExceptionMotor{
		
		boolean todoCorrecto = true;
		
		String NIFALIIPCIMP0 = sesion.getOperaciones().obtenerPartidaString("NIFALIIPCIMP0");
		double IMPALIIPCIMP0 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMPALIIPCIMP0"));
		String SINNIFALIIPCIMP0 = sesion.getOperaciones().obtenerPartidaString("SINNIFALIIPCIMP0");
		
		String NIFALIIPCIMP1 = sesion.getOperaciones().obtenerPartidaString("NIFALIIPCIMP1");
		double IMPALIIPCIMP1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMPALIIPCIMP1"));
		String SINNIFALIIPCIMP1 = sesion.getOperaciones().obtenerPartidaString("SINNIFALIIPCIMP1");
		
		// An entry fails when its amount is positive and both its NIF and its no-NIF partida are
		// empty. A single 100R547 is shown even when both entries fail.
		if((IMPALIIPCIMP0>0 && "".equals(NIFALIIPCIMP0) && "".equals(SINNIFALIIPCIMP0)) || (IMPALIIPCIMP1>0 && "".equals(NIFALIIPCIMP1) && "".equals(SINNIFALIIPCIMP1)))
		{
			dialogo(sesion, "100R547", Integer.valueOf(10));
			todoCorrecto = false;
		}
		
		return todoCorrecto;
	}
	
	
	/**
	 * Validación de los importes de deportistas profesionales
	 * @param sesion Sesión actual
	 * @param sufijoD sufijo de las partidas DEP_IMP1 y DEP_IMP3
	 * @return true si no se han detectado errores o avisos y false en caso contrario
	 * @throws NumberFormatException
	 * @throws ExceptionMotor
	 */
	public boolean validaIDepProf(ISesion sesion, String sufijoD) throws NumberFormatException, ExceptionMotor {

		boolean todoCorrecto = true;

		double sumaImporteNoCompetencia = redondea(Double.parseDouble(sesion.getOperaciones()
				.obtenerPartidaString("DEP_IMP1" + sufijoD))
						+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DEP_IMP3" + sufijoD)));

		// Example: DEP_IMP1 20000 and DEP_IMP3 5000 round to 25000, which is above 24250, so
		// 100P074 is shown, and only a return of 4 fails the check.
		if (sumaImporteNoCompetencia > MAX_APORT_DEPORTISTAS_PROFESIONALES)
		{
				
				if (dialogo(sesion, "100P074", Integer.valueOf(11)) == 4)
					todoCorrecto = false;

		}

		return todoCorrecto;
	}
	
	
	/**
	 * Sets states from which amounts are non-zero. A non-zero PP0 sets 254 on PP1 and PP3.
	 * Otherwise PP1 and PP3 get 255 when PP2 and PP4 are also 0. PP0 and PP2 then get 254 when PP1
	 * or PP3 is non-zero, and 255 when both are 0.
	 */
	private void estadosPP0(ISesion sesion, double PP0, double PP1, double PP2, double PP3, double PP4) throws ExceptionMotor {


		if (PP0!=0)
		{
			sesion.getOperaciones().establecerEstado("PP1", 254);
			sesion.getOperaciones().establecerEstado("PP3", 254);
		}
		else
		{
			if(PP2 == 0 && PP4 == 0)
			{
				sesion.getOperaciones().establecerEstado("PP1", 255);
				sesion.getOperaciones().establecerEstado("PP3", 255);
			}
			
			
			if (PP1!=0)
			{
				sesion.getOperaciones().establecerEstado("PP0", 254);
				sesion.getOperaciones().establecerEstado("PP2", 254);
			}
			else
			{
				if(PP3 == 0)
				{
					sesion.getOperaciones().establecerEstado("PP0", 255);
					sesion.getOperaciones().establecerEstado("PP2", 255);
				}
			}
			
			if (PP3!=0)
			{
				sesion.getOperaciones().establecerEstado("PP0", 254);
				sesion.getOperaciones().establecerEstado("PP2", 254);
			}
			else
			{
				if(PP1 == 0)
				{
					sesion.getOperaciones().establecerEstado("PP0", 255);
					sesion.getOperaciones().establecerEstado("PP2", 255);
				}
			}

		}
	}
	
	/**
	 * Mirrors estadosPP0 with PP2 as the trigger. A non-zero PP2 sets 254 on PP1 and PP3.
	 * Otherwise PP1 and PP3 get 255 only when PP0 and PP4 are 0, and PP0 and PP2 follow PP1 and
	 * PP3 exactly as in estadosPP0.
	 */
	private void estadosPP2(ISesion sesion, double PP0, double PP1, double PP2, double PP3, double PP4) throws ExceptionMotor {



		if ( PP2!=0)
		{
			sesion.getOperaciones().establecerEstado("PP1", 254);
			sesion.getOperaciones().establecerEstado("PP3", 254);
		}
		else
		{
			if(PP0 == 0 && PP4 == 0)
			{
				sesion.getOperaciones().establecerEstado("PP1", 255);
				sesion.getOperaciones().establecerEstado("PP3", 255);
			}
			
			if (PP1!=0)
			{
				sesion.getOperaciones().establecerEstado("PP0", 254);
				sesion.getOperaciones().establecerEstado("PP2", 254);
			}
			else
			{
				if(PP3 == 0)
				{
					sesion.getOperaciones().establecerEstado("PP0", 255);
					sesion.getOperaciones().establecerEstado("PP2", 255);
				}
			}
			
			if (PP3!=0)
			{
				sesion.getOperaciones().establecerEstado("PP0", 254);
				sesion.getOperaciones().establecerEstado("PP2", 254);
			}
			else
			{
				if(PP1 == 0)
				{
					sesion.getOperaciones().establecerEstado("PP0", 255);
					sesion.getOperaciones().establecerEstado("PP2", 255);
				}
			}

		}
	}
	
	/**
	 * Reads PP0 to PP4, treating a null or empty partida as 0. It then applies estadosPP0 and
	 * estadosPP2 with the same values, so where both set a partida, the estadosPP2 setting is the
	 * one left. It returns the constant string "true".
	 */
	public String estadosRegimenMinusvalidos(ISesion sesion) throws NumberFormatException, ExceptionMotor {		
		
		double PP0 = 0;
		double PP1 = 0;
		double PP2 = 0;
		double PP3 = 0;
		double PP4 = 0;
		
		//Las partidas vacías cuentan como cero
		String O_PP0 = sesion.getOperaciones().obtenerPartidaString("PP0");
		if(O_PP0 != null && !O_PP0.equals(""))
		{
			PP0 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("PP0"));
		}
		String O_PP1 = sesion.getOperaciones().obtenerPartidaString("PP1");
		if(O_PP1 != null && !O_PP1.equals(""))
		{
			PP1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("PP1"));
		}
		String O_PP2 = sesion.getOperaciones().obtenerPartidaString("PP2");
		if(O_PP2 != null && !O_PP2.equals(""))
		{
			O_PP2 = sesion.getOperaciones().obtenerPartidaString("PP2");
			PP2 = Double.parseDouble(O_PP2);
		}
		String O_PP3 = sesion.getOperaciones().obtenerPartidaString("PP3");
		if(O_PP3 != null && !O_PP3.equals(""))
		{
			PP3 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("PP3"));
		}
		String O_PP4 = sesion.getOperaciones().obtenerPartidaString("PP4");
		if(O_PP4 != null && !O_PP4.equals(""))
		{
			PP4 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("PP4"));
		}

		estadosPP0(sesion, PP0, PP1, PP2, PP3, PP4);
		estadosPP2(sesion, PP0, PP1, PP2, PP3, PP4);

		return "true";
	}
	
}
