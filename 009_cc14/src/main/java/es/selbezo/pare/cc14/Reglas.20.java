package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.DateMotor;

import java.io.Serializable;

/**
 * Rule methods called by the motor with the session. Each returns false only when a write, a
 * confirmation or a delegated function reports failure; otherwise it returns true, including when
 * its condition does not hold.
 */
public class Reglas implements IReglas, IAop, Serializable {

	public boolean regla13060(ISesion sesion) throws ExceptionMotor {

		String obj = null;
		String s0 = "SINNIFALIIPCIMP0";
		
		Boolean bo0 = true;
		Boolean bo1 = false;
		boolean bRet = false;

		// With &&, IMPALIIPCIMP0 is parsed only when NIFALIIPCIMP0 is empty. Once parsed, it must
		// hold a number, or Double.valueOf throws NumberFormatException.
		if (sesion.getOperaciones().obtenerPartidaString("NIFALIIPCIMP0")
				.equals("")
				&& (Boolean) (getOperaciones()
						.evaluarOperacion(
								Double.valueOf(sesion.getOperaciones()
										.obtenerPartidaString("IMPALIIPCIMP0")),
								(Double) 0.0, "G"))) {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { s0, bo0 });

		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { s0, bo1 });
			// Only this branch sets obj, so SINNIFALIIPCIMP0 is cleared only when it is set to
			// false. The first branch leaves its value unchanged.
			obj = ("");
		}
		bRet = (true);
		// The rule fails only if the write is refused; with no write it returns true.
		if (obj != null) {
			bRet = sesion.getOperaciones().establecerPartida("SINNIFALIIPCIMP0",
					obj);
		}
		return bRet;
	}

	public boolean regla13065(ISesion sesion) throws ExceptionMotor {

		final String CPROC_454SIaviso = "100P454";
		final String PARM_1 = "IMPALIIPCIMP0";
		boolean bRet = false;

		if ((Boolean) (getOperaciones().evaluarOperacion(
				Double.valueOf(sesion.getOperaciones().obtenerPartidaString(
						"IMPALIIPCIMP0")), (Double) 0.0, "="))) {
			// The confirmation result is unboxed, so a null return throws NullPointerException.
			// Amounts that do not match 0.0 pass without asking.
			bRet = (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
					"confirmar", new Object[] { CPROC_454SIaviso, PARM_1 });
		} else {
			bRet = true;
		}

		return bRet;
	}

	public boolean regla13070(ISesion sesion) throws ExceptionMotor {
		String obj = null;
		String s0 = "NIFALIIPCIMP0;SINNIFALIIPCIMP0";
		
		Boolean bo1 = false;
		boolean bRet = false;

		if ((Boolean) (getOperaciones().evaluarOperacion(
				Double.valueOf(sesion.getOperaciones().obtenerPartidaString(
						"IMPALIIPCIMP0")), (Double) 0.0, "="))) {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { s0, bo1 });
			// setst receives the whole semicolon list in one call, while establecerPartida takes
			// one name at a time, so the same string is split for the writes.
			String partidas[] = (s0).split(";");
			obj = ("");

			bRet = (true);
			if (obj != null) {
				bRet = true;
				// Writes go in list order and stop at the first false; a partida already cleared
				// before that stays cleared, and the rule returns false.
				for (int i = 0; i < partidas.length; i++) {
					bRet = bRet
							&& sesion.getOperaciones().establecerPartida(
									partidas[i], obj);
					if (!bRet) {
						return bRet;
					}// end if
				}// end for
			}// end if obj
		} else {
			bRet = true;
		}
		return bRet;
	}

	public boolean regla13075(ISesion sesion) throws ExceptionMotor {
		String s0 = "NIFALIIPCIMP0;SINNIFALIIPCIMP0";
		Boolean bo0 = true;
		boolean bRet = false;

		// Only the change from an amount that matched 0.0 under "=" to one that passes "G"
		// re-enables both partidas that regla13070 disabled with the same list. The current value
		// is parsed only when the previous one matched.
		if (((Boolean) (getOperaciones().evaluarOperacion(
				Double.valueOf(sesion.getOperaciones()
						.obtenerPartidaAnteriorDuranteReglaString(
								"IMPALIIPCIMP0")), (Double) 0.0, "="))
				&& (Boolean) (getOperaciones().evaluarOperacion(
						Double.valueOf(sesion.getOperaciones().obtenerPartidaString(
								"IMPALIIPCIMP0")), (Double) 0.0, "G")))) {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { s0, bo0 });

			bRet = (true);
		} else {
			bRet = true;
		}
		return bRet;
	}

	public boolean regla13080(ISesion sesion) throws ExceptionMotor {

		String obj = null;
		String s0 = "NIFALIIPCIMP1";
		
		Boolean bo0 = true;
		Boolean bo1 = false;
		boolean bRet = false;

		// This is the mirror of regla13085. Here NIFALIIPCIMP1 is enabled only while
		// SINNIFALIIPCIMP1 is empty, and it is cleared otherwise.
		if (sesion.getOperaciones().obtenerPartidaString("SINNIFALIIPCIMP1")
				.equals("")
				&& (Boolean) (getOperaciones()
						.evaluarOperacion(
								Double.valueOf(sesion.getOperaciones()
										.obtenerPartidaString("IMPALIIPCIMP1")),
								(Double) 0.0, "G"))) {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { s0, bo0 });

		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { s0, bo1 });
			obj = ("");
		}
		bRet = (true);
		if (obj != null) {
			bRet = sesion.getOperaciones().establecerPartida("NIFALIIPCIMP1",
					obj);
		}
		return bRet;
	}

	public boolean regla13085(ISesion sesion) throws ExceptionMotor {

		String obj = null;
		String s0 = "SINNIFALIIPCIMP1";
		
		Boolean bo0 = true;
		Boolean bo1 = false;
		boolean bRet = false;

		// The amount is compared with 1.0 here, while regla13060 and regla13080 compare with 0.0.
		if (sesion.getOperaciones().obtenerPartidaString("NIFALIIPCIMP1")
				.equals("")
				&& (Boolean) (getOperaciones()
						.evaluarOperacion(
								Double.valueOf(sesion.getOperaciones()
										.obtenerPartidaString("IMPALIIPCIMP1")),
								(Double) 1.0, "G"))) {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { s0, bo0 });

		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { s0, bo1 });
			obj = ("");
		}
		bRet = (true);
		if (obj != null) {
			bRet = sesion.getOperaciones().establecerPartida("SINNIFALIIPCIMP1",
					obj);
		}
		return bRet;
	}
	public boolean regla13090(ISesion sesion) throws ExceptionMotor {

		final String CPROC_454SIaviso = "100P454";
		final String PARM_1 = "IMPALIIPCIMP1";
		boolean bRet = false;

		// Same check as regla13065, applied to IMPALIIPCIMP1; the parameter name is what is sent
		// to confirmar.
		if ((Boolean) (getOperaciones().evaluarOperacion(
				Double.valueOf(sesion.getOperaciones().obtenerPartidaString(
						"IMPALIIPCIMP1")), (Double) 0.0, "="))) {
			bRet = (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
					"confirmar", new Object[] { CPROC_454SIaviso, PARM_1 });
		} else {
			bRet = true;
		}

		return bRet;
	}

	public boolean regla13095(ISesion sesion) throws ExceptionMotor {
		String obj = null;
		String s0 = "NIFALIIPCIMP1;SINNIFALIIPCIMP1";
		
		Boolean bo1 = false;
		boolean bRet = false;

		// Same clearing as regla13070, applied to the index-1 pair; stops at the first refused
		// write.
		if ((Boolean) (getOperaciones().evaluarOperacion(
				Double.valueOf(sesion.getOperaciones().obtenerPartidaString(
						"IMPALIIPCIMP1")), (Double) 0.0, "="))) {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { s0, bo1 });
			String partidas[] = (s0).split(";");
			obj = ("");

			bRet = (true);
			if (obj != null) {
				bRet = true;
				for (int i = 0; i < partidas.length; i++) {
					bRet = bRet
							&& sesion.getOperaciones().establecerPartida(
									partidas[i], obj);
					if (!bRet) {
						return bRet;
					}// end if
				}// end for
			}// end if obj
		} else {
			bRet = true;
		}
		return bRet;
	}

	public boolean regla13100(ISesion sesion) throws ExceptionMotor {
		String s0 = "NIFALIIPCIMP1;SINNIFALIIPCIMP1";
		Boolean bo0 = true;
		boolean bRet = false;

		// Re-enables the pair that regla13095 disabled, only on a change from a previous amount
		// matching "=" with 0.0 to one that passes "G".
		if (((Boolean) (getOperaciones().evaluarOperacion(
				Double.valueOf(sesion.getOperaciones()
						.obtenerPartidaAnteriorDuranteReglaString(
								"IMPALIIPCIMP1")), (Double) 0.0, "="))
				&& (Boolean) (getOperaciones().evaluarOperacion(
						Double.valueOf(sesion.getOperaciones().obtenerPartidaString(
								"IMPALIIPCIMP1")), (Double) 0.0, "G")))) {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { s0, bo0 });

			bRet = (true);
		} else {
			bRet = true;
		}
		return bRet;
	}

	public boolean regla13105(ISesion sesion) throws ExceptionMotor {
		
		String proc = "CalculosRenta";
		String metodo = "calculaLiquidacion";
		boolean prevRegla = true;

			if (prevRegla != false) {			
			// Boolean.valueOf(String) gives true only for "true", in any case; null or any other
			// text makes the rule return false. A result that is not a String throws
			// ClassCastException at the cast.
			return (Boolean.valueOf((String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta0", new Object[] { proc, metodo })));
		} else {
			return true;
		}
	}

	public boolean regla13110(ISesion sesion) throws ExceptionMotor {
		boolean prevRegla = true;
		String proc = "CalculosK";
		String metodo = "calculaKExcAporPrevSocialRG";
		if (prevRegla != false) {
			// Same delegation as regla13105; only the class and method names passed to
			// calculoRenta0 differ.
			return Boolean.valueOf((String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta0", new Object[] { proc, metodo }));
		} else {
			return true;
		}
	}

	public boolean regla13115(ISesion sesion) throws ExceptionMotor {
		boolean prevRegla = true;
		String proc = "CalculosK";
		String metodo = "calculaKExcDeportistas";
		if (prevRegla != false) {
			return Boolean.valueOf((String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta0", new Object[] { proc, metodo }));
		} else {
			return true;
		}
	}

	public boolean regla13120(ISesion sesion) throws ExceptionMotor {
		boolean prevRegla = true;
		String proc = "CalculosK";
		String metodo = "calculaKExcAporPrevSocialRegMin";
		if (prevRegla != false) {
			return Boolean.valueOf((String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta0", new Object[] { proc, metodo }));
		} else {
			return true;
		}
	}

	public boolean regla13125(ISesion sesion) throws ExceptionMotor {
		boolean prevRegla = true;
		String proc = "CalculosK";
		String metodo = "calculaKExcPatriProtDiscap";
		if (prevRegla != false) {
			return Boolean.valueOf((String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta0", new Object[] { proc, metodo }));
		} else {
			return true;
		}
	}

	public boolean regla15000(ISesion sesion) throws ExceptionMotor {

		String proc = "CalculosRenta";
		String metodo = "calculaLiquidacion";

		// The liquidation runs only when DPACEPTADOS reads "true", in any case. An empty or any
		// other value skips it and the rule passes.
		if (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString(
				"DPACEPTADOS"))) {
			return (Boolean.valueOf((String) sesion.getGestionReglas()
					.ejecutarFuncion(sesion, "calculoRenta0",
							new Object[] { proc, metodo })));
		} else {
			return true;
		}
	}

	public boolean regla15005(ISesion sesion) throws ExceptionMotor {
		boolean prevRegla = true;
		String proc = "CalculosAnxAOtrasDed";
		String metodo = "cuotasCeutaMel";
		if (prevRegla != false) {
			// Same delegation pattern; the rule's result is the text returned by calculoRenta0,
			// read as a boolean.
			return Boolean.valueOf((String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta0", new Object[] { proc, metodo }));
		} else {
			return true;
		}
	}

	public boolean regla15010(ISesion sesion) throws ExceptionMotor {

		String obj = null;
		String s0 = "FECHAINTDEST";
		
		Boolean bo1 = false;
		boolean bRet = false;
		// EJERINTDEST is read even when IDINTDEST is not "I", and it is passed to rellFechaDemora
		// only in that branch.
		String s1 = (String) sesion.getOperaciones().obtenerPartidaString(
				"EJERINTDEST");
		
		if (sesion.getOperaciones().obtenerPartidaString("IDINTDEST").equals(
				"I")) {

			// The partida is set to false before it is filled with the computed date.
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { s0, bo1 });

			String FechaDemora = (String) sesion.getGestionReglas()
					.ejecutarFuncion(sesion, "rellFechaDemora",
							new Object[] { s1 });
			
			bRet = (true);
			// A null date leaves FECHAINTDEST unchanged, and the rule still succeeds.
			if (FechaDemora != null) {
				bRet = sesion.getOperaciones().establecerPartida("FECHAINTDEST",
						FechaDemora);
			}
		} else {
			bRet = true;
		}
		return bRet;
	}

	public boolean regla15015(ISesion sesion) throws ExceptionMotor {

		String obj = null;
		String s0 = "FECHAINTDAUT";
		
		Boolean bo1 = false;
		boolean bRet = false;
		String s1 = (String) sesion.getOperaciones().obtenerPartidaString(
				"EJERINTDAUT");
		
		if (sesion.getOperaciones().obtenerPartidaString("IDINTDAUT").equals(
				"I")) {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { s0, bo1 });

			String FechaDemora = (String) sesion.getGestionReglas()
					.ejecutarFuncion(sesion, "rellFechaDemora",
							new Object[] { s1 });
			
			bRet = (true);
			if (FechaDemora != null) {
				bRet = sesion.getOperaciones().establecerPartida("FECHAINTDAUT",
						FechaDemora);
			}
		} else {
			bRet = true;
		}
		return bRet;
	}

	public boolean regla15020(ISesion sesion) throws ExceptionMotor {

		String obj = null;
		String s0 = "FECHAINTD1";
		
		Boolean bo1 = false;
		boolean bRet = false;
		String s1 = (String) sesion.getOperaciones()
				.obtenerPartidaString("EJERINTD1");

		if (sesion.getOperaciones().obtenerPartidaString("IDINTD1").equals("I")) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { s0, bo1 });
			String FechaDemora = (String) sesion.getGestionReglas()
					.ejecutarFuncion(sesion, "rellFechaDemora",
							new Object[] { s1 });

			bRet = (true);
			if (FechaDemora != null) {
				bRet = sesion.getOperaciones().establecerPartida("FECHAINTD1",
						FechaDemora);
			}
		} else {
			bRet = true;
		}
		return bRet;
	}

	public boolean regla15025(ISesion sesion) throws ExceptionMotor {
		DateMotor obj = null;
		boolean bRet = false;

		// The date is compared with a DateMotor built from an empty string under "!". The value
		// copied into FCALCULOINTD_AUX is a new DateMotor built from the partida, not its text.
		if ((Boolean) (getOperaciones().evaluarOperacion(
				(DateMotor) (new DateMotor((String) sesion.getOperaciones()
						.obtenerPartidaString("FCALCULOINTD"))),
				(DateMotor) (new DateMotor("")), "!"))) {
			obj = new DateMotor((String) sesion.getOperaciones().obtenerPartidaString(
					"FCALCULOINTD"));
			bRet = (true);
			// obj was just constructed, so this write always happens in this branch.
			if (obj != null) {
				bRet = sesion.getOperaciones().establecerPartida(
						"FCALCULOINTD_AUX", obj);
			}
		} else {
			bRet = true;
		}
		return bRet;
	}

	public boolean regla15030(ISesion sesion) throws ExceptionMotor{
		
		// The number passed here must match this method's own rule number, as in the other
		// partidaQueHizoSaltarRegla callers; a copied rule that keeps the old number would ask
		// about a different rule. The helper's result is ignored and the rule always returns true.
		String partida = sesion.getGestionReglas().partidaQueHizoSaltarRegla(15030);
		boolean bRet = true;
		if(bRet){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "estadoFechaDemora", new Object[] {partida});
		}else {
			bRet = true;
		}
		
		return bRet;
	}
	
	public boolean regla15035(ISesion sesion) throws ExceptionMotor{
		
		String partida = sesion.getGestionReglas().partidaQueHizoSaltarRegla(15035);
		String cProc = "WIN005";
		String tipo = "E";
		String param = "";
		
		// Unboxing a null result from compruebaFechaDemora throws NullPointerException. When the
		// check returns false, the rule's outcome is whatever the WIN005 error call returns.
		if ((!(Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "compruebaFechaDemora", new Object[] {partida}))){
			return (Boolean) sesion.getGestionReglas().ejecutarFuncion(
					sesion, "error", new Object[] { cProc, tipo, param });
		}
		
		return true;
	}
	
	
	public boolean regla15040(ISesion sesion) throws ExceptionMotor{
		
		String partida = sesion.getGestionReglas().partidaQueHizoSaltarRegla(15040);
		boolean bRet = true;
		if(bRet){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "estadoIngDev", new Object[] {partida});
		}else {
			bRet = true;
		}
		
		return bRet;
	}
	
	public boolean regla15045(ISesion sesion) throws ExceptionMotor{
		
		String partida = sesion.getGestionReglas().partidaQueHizoSaltarRegla(15045);
		boolean bRet = true;
		if(bRet){
			// The result of compruebaCambioEjercicio is ignored; this rule always returns true.
			sesion.getGestionReglas().ejecutarFuncion(sesion, "compruebaCambioEjercicio", new Object[] {partida});
		}else {
			bRet = true;
		}
		
		return bRet;
	}
	
	public boolean regla15050(ISesion sesion) throws ExceptionMotor{
		
		String partida = sesion.getGestionReglas().partidaQueHizoSaltarRegla(15050);
		boolean bRet = true;
		if(bRet){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "estadoIngDev", new Object[] {partida});
		}else {
			bRet = true;
		}
		
		return bRet;
	}
	
	public boolean regla15055(ISesion sesion) throws ExceptionMotor{
		
		String partida = sesion.getGestionReglas().partidaQueHizoSaltarRegla(15055);
		boolean bRet = true;
		if(bRet){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "compruebaCambioEjercicio", new Object[] {partida});
		}else {
			bRet = true;
		}
		
		return bRet;
	}
	

	public boolean regla15060(ISesion sesion) throws ExceptionMotor {

		final String CPROC_257NOaviso = "100P257";
		final String PARM_1 = "TIP1";
		boolean bRet = false;

		// All eight amounts are parsed once TIP1 is empty, because each is an argument of the
		// nested sums. With VRBE1 = 100.5 and the other seven at 0, the total is 100.5, which is
		// then compared with 0.0 under "G" with the extra argument 2.
		if (sesion.getOperaciones().obtenerPartidaString("TIP1").equals("")
				&& (Boolean) (getOperaciones().evaluarOperacion(
						(Double) (getOperaciones().realizarSumaDobles(
								getOperaciones().realizarSumaDobles(
										getOperaciones().realizarSumaDobles(
												getOperaciones().realizarSumaDobles(
														getOperaciones().realizarSumaDobles(
																getOperaciones().realizarSumaDobles(
																		getOperaciones().realizarSumaDobles(
																				Double.valueOf(sesion
																						.getOperaciones()
																						.obtenerPartidaString(
																								"VRBE1")),
																				Double.valueOf(sesion
																						.getOperaciones()
																						.obtenerPartidaString(
																								"VRBG1"))),
																		Double.valueOf(sesion
																				.getOperaciones()
																				.obtenerPartidaString(
																						"RTEXVRBG1"))),
																Double.valueOf(sesion
																		.getOperaciones()
																		.obtenerPartidaString(
																				"RAEEXVRBG1"))),
														Double.valueOf(sesion
																.getOperaciones()
																.obtenerPartidaString(
																		"DIVVRBE1"))),
												Double.valueOf(sesion
														.getOperaciones()
														.obtenerPartidaString(
																"ORBGEXVRBG1"))),
										Double.valueOf(sesion
												.getOperaciones()
												.obtenerPartidaString(
														"GASVRBE1"))),
								Double.valueOf(sesion.getOperaciones()
										.obtenerPartidaString("ORBAHVRBE1")))),
						(Double) 0.0, "G", 2))) {
			bRet = (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
					"confirmar",
					new Object[] { CPROC_257NOaviso, PARM_1 });
		} else {
			bRet = true;
		}
		return bRet;
	}

	public boolean regla15065(ISesion sesion) throws ExceptionMotor {

		final String CPROC_257NOaviso = "100P257";
		final String PARM_1 = "TIP2";
		boolean bRet = false;

		if (sesion.getOperaciones().obtenerPartidaString("TIP2").equals("")
				&& (Boolean) (getOperaciones().evaluarOperacion(
						(Double) (getOperaciones().realizarSumaDobles(
								getOperaciones().realizarSumaDobles(
										getOperaciones().realizarSumaDobles(
												getOperaciones().realizarSumaDobles(
														getOperaciones().realizarSumaDobles(
																getOperaciones().realizarSumaDobles(
																		getOperaciones().realizarSumaDobles(
																				Double.valueOf(sesion
																						.getOperaciones()
																						.obtenerPartidaString(
																								"VRBE2")),
																				Double.valueOf(sesion
																						.getOperaciones()
																						.obtenerPartidaString(
																								"VRBG2"))),
																		Double.valueOf(sesion
																				.getOperaciones()
																				.obtenerPartidaString(
																						"RTEXVRBG2"))),
																Double.valueOf(sesion
																		.getOperaciones()
																		.obtenerPartidaString(
																				"RAEEXVRBG2"))),
														Double.valueOf(sesion
																.getOperaciones()
																.obtenerPartidaString(
																		"DIVVRBE2"))),
												Double.valueOf(sesion
														.getOperaciones()
														.obtenerPartidaString(
																"ORBGEXVRBG2"))),
										Double.valueOf(sesion
												.getOperaciones()
												.obtenerPartidaString(
														"GASVRBE2"))),
								Double.valueOf(sesion.getOperaciones()
										.obtenerPartidaString("ORBAHVRBE2")))),
						(Double) 0.0, "G", 2))) {
			bRet = (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
					"confirmar",
					new Object[] { CPROC_257NOaviso, PARM_1 });
		} else {
			bRet = true;
		}
		return bRet;
	}

	public boolean regla15070(ISesion sesion) throws ExceptionMotor {

		final String CPROC_257NOaviso = "100P257";
		final String PARM_1 = "TIP3";
		boolean bRet = false;

		if (sesion.getOperaciones().obtenerPartidaString("TIP3").equals("")
				&& (Boolean) (getOperaciones().evaluarOperacion(
						(Double) (getOperaciones().realizarSumaDobles(
								getOperaciones().realizarSumaDobles(
										getOperaciones().realizarSumaDobles(
												getOperaciones().realizarSumaDobles(
														getOperaciones().realizarSumaDobles(
																getOperaciones().realizarSumaDobles(
																		getOperaciones().realizarSumaDobles(
																				Double.valueOf(sesion
																						.getOperaciones()
																						.obtenerPartidaString(
																								"VRBE3")),
																				Double.valueOf(sesion
																						.getOperaciones()
																						.obtenerPartidaString(
																								"VRBG3"))),
																		Double.valueOf(sesion
																				.getOperaciones()
																				.obtenerPartidaString(
																						"RTEXVRBG3"))),
																Double.valueOf(sesion
																		.getOperaciones()
																		.obtenerPartidaString(
																				"RAEEXVRBG3"))),
														Double.valueOf(sesion
																.getOperaciones()
																.obtenerPartidaString(
																		"DIVVRBE3"))),
												Double.valueOf(sesion
														.getOperaciones()
														.obtenerPartidaString(
																"ORBGEXVRBG3"))),
										Double.valueOf(sesion
												.getOperaciones()
												.obtenerPartidaString(
														"GASVRBE3"))),
								Double.valueOf(sesion.getOperaciones()
										.obtenerPartidaString("ORBAHVRBE3")))),
						(Double) 0.0, "G", 2))) {
			bRet = (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
					"confirmar",
					new Object[] { CPROC_257NOaviso, PARM_1 });
		} else {
			bRet = true;
		}
		return bRet;
	}
	
	public boolean regla15075(ISesion sesion) throws ExceptionMotor {

		final String CPROC_257NOaviso = "100P257";
		final String PARM_1 = "TIP1";
		boolean bRet = false;

		// Fires only when TIP1 is "1", so it never overlaps regla15060, which needs TIP1 empty,
		// even though both use code 100P257 on TIP1. Only VRBE1, DIVVRBE1, GASVRBE1 and ORBAHVRBE1
		// are summed here. For example, 50 + 20 + 0 + 0 gives 70.
		if (sesion.getOperaciones().obtenerPartidaString("TIP1").equals("1")
				&& (Boolean) (getOperaciones().evaluarOperacion(
						(Double) (getOperaciones().realizarSumaDobles(
								getOperaciones().realizarSumaDobles(
										getOperaciones().realizarSumaDobles(
												Double.valueOf(sesion.getOperaciones()
														.obtenerPartidaString(
																"VRBE1")),
												Double.valueOf(sesion
														.getOperaciones()
														.obtenerPartidaString(
																"DIVVRBE1"))),
										Double.valueOf(sesion.getOperaciones()
												.obtenerPartidaString(
														"GASVRBE1"))),
								Double.valueOf(sesion.getOperaciones()
										.obtenerPartidaString("ORBAHVRBE1")))),
						(Double) 0.0, "G", 2))) {
			bRet = (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
					"confirmar",
					new Object[] { CPROC_257NOaviso, PARM_1 });
		} else {
			bRet = true;
			}
		return bRet;
	}
}
