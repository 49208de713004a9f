/*
 * Runs form checks and a few recalculations over the partidas of an ISesion. Each public valida
 * method reads values by name through sesion.getOperaciones() and parses numbers with
 * Double.parseDouble. It then tests those numbers with private condicion helpers or the public
 * validacion threshold methods, and raises coded messages through the inherited dialogo. Checks
 * run in a fixed order and most are guarded by ok, so once one fails the remaining ones are
 * skipped. Table checks walk records by moving a table's active record with move, which changes
 * session state; validaNIntDemora restores its own table's record at the end. The year tables in
 * rellFechaDemora and dameFechaInicio feed the date range checks together with funcrentaValidador.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Extends Validaciones, which supplies dialogo and funcrentaValidador. Here a dialogo call with 11
 * fails its check only when the answer is 4, while calls with 10 clear ok whatever the answer.
 */
public class ValidacionesN extends Validaciones {

	private static final long serialVersionUID = 5974644565834646929L;

	/**
	 * Hands the session to Validaciones; the valida methods still take a session argument and read
	 * from that one.
	 */
	public ValidacionesN(ISesion sesion) throws ExceptionMotor {
		super(sesion);
	}

	/**
	 * Verifica la cumplimentacion de las partidas RCT1, RED11, RSEG1 y RED21
	 * 
	 * @param sesion
	 * @return boolean
	 * @throws NumberFormatException
	 * @throws ExceptionMotor
	 */
	public boolean validaNComFiscal(ISesion sesion)
		throws NumberFormatException, ExceptionMotor {

		// ok starts true and each check below runs only while it is still true, so the first
		// warning answered with 4 suppresses every later one.
		boolean ok = true;

		// Any of these four partidas that does not hold a number makes parseDouble throw
		// NumberFormatException, which propagates to the caller.
		double rct1 =
			Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("RCT1"));
		double red11 =
			Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("RED11"));
		double rseg1 =
			Double
				.parseDouble(sesion.getOperaciones().obtenerPartidaString("RSEG1"));
		double red21 =
			Double
				.parseDouble(sesion.getOperaciones().obtenerPartidaString("RED21"));

		// Because && short-circuits, dialogo is called only when ok is still true and the
		// condition holds; a return value of 4 is what turns the warning into a failure.
		if (ok && condicionP208(rct1, red11) && dialogo(sesion, "100P208", 11) == 4) {
			ok = false;
		}
		if (ok && condicionP209(rct1, red11) && dialogo(sesion, "100P209", 11) == 4) {
			ok = false;
		}
		// Warns when red11 exceeds 40 percent of rct1 in absolute value, with 0.5 of tolerance.
		// With rct1 1000 and red11 401, 401 > 400.5, so 100P240 is shown; red11 400 passes.
		if (ok && Math.abs(red11) > 0.40*Math.abs(rct1) + 0.5 && dialogo(sesion, "100P240", 11) == 4) {
			ok = false;
		}
		// The same sign and zero pairing checks are repeated for rseg1 and red21.
		if (ok && condicionP252(rseg1, red21) && dialogo(sesion, "100P252", 11) == 4) {
			ok = false;
		}
		if (ok && condicionP253(rseg1, red21) && dialogo(sesion, "100P253", 11) == 4) {
			ok = false;
		}
		// Here the limit is a lower bound. With rseg1 1000, red21 249 gives 249.5 < 250 and
		// 100P254 is shown, while red21 250 passes.
		if (ok && Math.abs(red21)+0.5 < 0.25*Math.abs(rseg1) && dialogo(sesion, "100P254", 11) == 4) {
			ok = false;
		}

		return ok;
	}

	/**
	 * Checks three pairs of E and A amounts read from fixed partidas, together with the ZCCAD code
	 * that selects which ratio rules apply.
	 */
	public boolean validaNIDemoraP(ISesion sesion)
		throws NumberFormatException, ExceptionMotor {

		boolean ok = true;

		double impe11 =
			Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP11DED97E"));
		double impa21 =
			Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP21DED97E"));
		double impe12 =
			Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP12DED97E"));
		double impa22 =
			Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP22DED97E"));
		double impe13 =
			Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP13DED97E"));
		double impa23 =
			Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP23DED97E"));
		String zccad = sesion.getOperaciones().obtenerPartidaString("ZCCAD");

		// si no hay datos, salir sin hacer validacion
		if (impe11 == 0 && impa21 == 0 && impe12 == 0 && impa22 == 0 && impe13 == 0 && impa23 == 0) {
			// The zero test uses exact ==, so any nonzero amount, however small, counts as data
			// and runs the checks.
			return true;
		}

		// A pair with one side positive and the other exactly zero shows 100R551 with 10. ok is
		// cleared whatever the answer, so the ratio checks below never run in that case.
		if (ok && (condicionR249R551(impe11, impa21) || condicionR249R551(impe12, impa22) || condicionR249R551(impe13, impa23))) {
			dialogo(sesion, "100R551", 10);
			ok = false;
		}
		// Each validacion method returns true when the pair is acceptable, hence the negation.
		// Pair 1 uses the 85/15 split, pair 2 the 67/33 split and pair 3 the 50/50 split; the last
		// check combines pairs 2 and 3 according to ZCCAD.
		if (ok && !validacion50pto6(impe11, impa21) && dialogo(sesion, "100P339", 11) == 4) {
			ok = false;
		}
		if (ok && !validacion50pto8(zccad, impe12, impa22) && dialogo(sesion, "100P340", 11) == 4) {
			ok = false;
		}
		if (ok && !validacion50pto9(zccad, impe13, impa23) && dialogo(sesion, "100P341", 11) == 4) {
			ok = false;
		}
		if (ok && !validacion50pto10(zccad, impe12, impa22, impe13, impa23) 
				&& dialogo(sesion, "100P342", 11) == 4) {
			ok = false;
		}
		return ok;
	}


	/**
	 * Rejects a pair only when both amounts are nonzero and one exceeds its share of the sum by
	 * more than 0.5: 85 percent for imp1, 15 percent for imp2. Example: 100 and 20 sum to 120;
	 * 99.5 is not above 102, but 19.5 is above 18, so the result is false. The boxed Double
	 * arguments are unboxed, so a null argument throws NullPointerException.
	 */
	public boolean validacion50pto6 (Double imp1, Double imp2 )  {
		int condicion1;
		int condicion2;
		
		condicion1 =
				(imp1 - 0.5 > 0.85*(imp1+imp2)) || (imp2 - 0.5 > 0.15*(imp1+imp2)) ? 1 : 0;
		// Either amount at zero makes the pair pass; the callers catch one-sided pairs separately
		// with condicionR249R551.
		condicion2 =
				(imp1  != 0 ) && (imp2 != 0) ? 1 : 0;
		
		return ((condicion1 != 0 ) && ( condicion2 != 0)) ?false:true;
	}
	
	/**
	 * Same shape as validacion50pto6 but with a 67/33 split. ZCCAD values 04, 09 and 13 are exempt
	 * because condicion1 is then 0. Example: ZCCAD 01 with 70 and 30 gives 69.5 > 67, so the
	 * result is false; ZCCAD 04 with the same amounts returns true.
	 */
	public boolean validacion50pto8 (String zccad,Double imp1, Double imp2 )  {
		int condicion1;
		int condicion2;
		int condicion3;
		
		condicion1 =
				(zccad.equals("04") || zccad.equals("09") || zccad.equals("13")) ? 0 : 1;
		condicion2 =
				(imp1 - 0.5 > 0.67*(imp1+imp2)) || (imp2 - 0.5 > 0.33*(imp1+imp2)) ? 1 : 0;
		condicion3 =
				(imp1  != 0 ) && (imp2 != 0) ? 1 : 0;
		
		return ((condicion1 != 0 ) && ( condicion2 != 0 ) && ( condicion3 != 0)) ?false:true;
	}
	
	/**
	 * Uses a 50/50 split with ZCCAD 04 and 09 exempt. For positive amounts the test reduces to the
	 * two amounts differing by more than 1, so 60 and 40 fail while 50.4 and 49.6 pass.
	 */
	public boolean validacion50pto9 (String zccad,Double imp1, Double imp2 )  {
		int condicion1;
		int condicion2;
		int condicion3;
		
		condicion1 =
				(zccad.equals("04") || zccad.equals("09")) ? 0 : 1;
		condicion2 =
				(imp1 - 0.5 > 0.5*(imp1+imp2)) || (imp2 - 0.5 > 0.5*(imp1+imp2)) ? 1 : 0;
		condicion3 =
				(imp1  != 0 ) && (imp2 != 0) ? 1 : 0;
		
		return ((condicion1 != 0 ) && ( condicion2 != 0 ) && ( condicion3 != 0)) ?false:true;
	}
	
	/**
	 * Applies ratio limits only for ZCCAD 04, 09 and 13, with separate limits for the imp1/imp2
	 * pair and the imp3/imp4 pair; any other code returns true. Passing 0 for both amounts of a
	 * pair makes every test on that pair false, which is how validaNIntDemora checks one pair
	 * alone. Example: ZCCAD 09 with imp1 80 and imp2 20 gives 80 > 74.5, so condicion3 is 1 and
	 * the result is false.
	 */
	public boolean validacion50pto10 (String zccad,Double imp1, Double imp2, double imp3, double imp4 )  {
		int condicion1,condicion2,condicion3,condicion4,condicion5;
		
		condicion1 =
				(zccad.equals("04")) && (imp3 > (0.5+0.5*(imp3+imp4)) || imp4 > (0.571*(imp3+imp4))) ? 1 : 0;
		condicion2 =
				(zccad.equals("04")) && (imp1 > (0.5+0.67*(imp1+imp2)) || imp2 > (0.425*(imp1+imp2))) ? 1 : 0;
		condicion3 =
				(zccad.equals("09")) && (imp1 > 0.745*(imp1+imp2) || imp2 > (0.391*(imp1+imp2))) ? 1 : 0;
		condicion4 =
				(zccad.equals("09")) && (imp3 > 0.5556*(imp3+imp4) || imp4 > (0.600*(imp3+imp4))) ? 1 : 0;
		condicion5 =
				(zccad.equals("13")) && (imp1 > 0.67*(imp1+imp2) || imp2 > (0.4174*(imp1+imp2))) ? 1 : 0;
		
		return (condicion1 == 0 && condicion3 == 0 && condicion4 == 0 &&condicion2 == 0&& condicion5 == 0) ? true :false;
	}
	

	/**
	 * Follows the same sequence as validaNIDemoraP for the three VALE/VALA interest pairs.
	 * condicionR250 tests all three pairs at once, and the validacion45 methods supply the
	 * thresholds.
	 */
	public boolean validaNIDemoraP2(ISesion sesion)
		throws NumberFormatException, ExceptionMotor {

		boolean ok = true;

		double vale1 =
			Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VALE1INT97E"));
		double vala1 =
			Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VALA1INT97E"));
		double vale2 =
			Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VALE2INT97E"));
		double vala2 =
			Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VALA2INT97E"));
		double vale3 =
			Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VALE3INT97E"));
		double vala3 =
			Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VALA3INT97E"));
		String zccad = sesion.getOperaciones().obtenerPartidaString("ZCCAD");

		// si no hay datos, salir sin hacer validacion
		if (vale1 == 0 && vala1 == 0 && vale2 == 0 && vala2 == 0 && vale3 == 0 && vala3 == 0) {
			return true;
		}

		// 100R250 is shown with 10 and clears ok regardless of the answer, which skips all the
		// ratio warnings.
		if (ok && condicionR250(vale1, vala1, vale2, vala2, vale3, vala3)) {
			dialogo(sesion, "100R250", 10);
			ok = false;
		}
		if (ok && !validacion45pto12(vale1, vala1) && dialogo(sesion, "100P343", 11) == 4)	{
			ok = false;
		}
		if (ok && !validacion45pto13(zccad, vale2, vala2) && dialogo(sesion, "100P344", 11) == 4) {
			ok = false;
		}
		if (ok && !validacion45pto14(zccad, vale3, vala3) && dialogo(sesion, "100P345", 11) == 4) {
			ok = false;
		}
		if (ok && !validacion45pto15(zccad, vale2, vala2, vale3, vala3) 
				&& dialogo(sesion, "100P346", 11) == 4) {
			ok = false;
		}
		return ok;
	}

	/**
	 * Applies the same thresholds as validacion50pto6. It returns false when both amounts are
	 * nonzero and imp1 is above 85 percent or imp2 above 15 percent of the sum, each with 0.5 of
	 * tolerance.
	 */
	public boolean validacion45pto12 (Double imp1, Double imp2 )  {
		int condicion1;
		int condicion2;
		
		condicion1 =
				(imp1 - 0.5 > 0.85*(imp1+imp2)) || (imp2 - 0.5 > 0.15*(imp1+imp2)) ? 1 : 0;
		condicion2 =
				(imp1  != 0 ) && (imp2 != 0) ? 1 : 0;
		
		return ((condicion1 != 0 ) && ( condicion2 != 0)) ?false:true;
	}
	
	/**
	 * Same rules as validacion50pto8: a 67/33 split with ZCCAD 04, 09 and 13 exempt.
	 */
	public boolean validacion45pto13 (String zccad,Double imp1, Double imp2 )  {
		int condicion1;
		int condicion2;
		int condicion3;
		
		condicion1 =
				(zccad.equals("04") || zccad.equals("09") || zccad.equals("13")) ? 0 : 1;
		condicion2 =
				(imp1 - 0.5 > 0.67*(imp1+imp2)) || (imp2 - 0.5 > 0.33*(imp1+imp2)) ? 1 : 0;
		condicion3 =
				(imp1  != 0 ) && (imp2 != 0) ? 1 : 0;
		
		return ((condicion1 != 0 ) && ( condicion2 != 0 ) && ( condicion3 != 0)) ?false:true;
	}
	
	/**
	 * Same rules as validacion50pto9: a 50/50 split with ZCCAD 04 and 09 exempt.
	 */
	public boolean validacion45pto14 (String zccad,Double imp1, Double imp2 )  {
		int condicion1;
		int condicion2;
		int condicion3;
		
		condicion1 =
				(zccad.equals("04") || zccad.equals("09")) ? 0 : 1;
		condicion2 =
				(imp1 - 0.5 > 0.5*(imp1+imp2)) || (imp2 - 0.5 > 0.5*(imp1+imp2)) ? 1 : 0;
		condicion3 =
				(imp1  != 0 ) && (imp2 != 0) ? 1 : 0;
		
		return ((condicion1 != 0 ) && ( condicion2 != 0 ) && ( condicion3 != 0)) ?false:true;
	}
	
	/**
	 * Same limits as validacion50pto10, except that all four amounts are boxed Double, so none may
	 * be null.
	 */
	public boolean validacion45pto15 (String zccad,Double imp1, Double imp2, Double imp3, Double imp4 )  {
		int condicion1,condicion2,condicion3,condicion4,condicion5;
		
		condicion1 =
				(zccad.equals("04")) && (imp3 > 0.5+0.5*(imp3+imp4) || imp4 > 0.571*(imp3+imp4)) ? 1 : 0;
		condicion2 =
				(zccad.equals("04")) && (imp1 > 0.5+0.67*(imp1+imp2) || imp2 > 0.425*(imp1+imp2)) ? 1 : 0;
		condicion3 =
				(zccad.equals("09")) && (imp1 > 0.745*(imp1+imp2) || imp2 > 0.391*(imp1+imp2)) ? 1 : 0;
		condicion4 =
				(zccad.equals("09")) && (imp3 > 0.5556*(imp3+imp4) || imp4 > 0.6*(imp3+imp4)) ? 1 : 0;
		condicion5 =
				(zccad.equals("13")) && (imp1 > 0.67*(imp1+imp2) || imp2 > 0.4174*(imp1+imp2)) ? 1 : 0;
		
		return (condicion1 == 0 && condicion3 == 0 && condicion4 == 0 &&condicion2 == 0&& condicion5 == 0) ? true :false;
	}
	
	/**
	 * A row is consistent when it is wholly empty or wholly filled. Empty means ejer, id and the
	 * fourth argument are empty and importe is not positive. Filled means ejer, id and both date
	 * arguments are non-empty and importe is nonzero. Any mix, such as an amount with no id,
	 * returns false. With the arguments validaNIntDemora passes, a filled row also needs
	 * FCALCULOINTD set, while an empty row ignores it.
	 */
	private boolean condicionDatosFilas (String ejer, double importe,String id, String fechaCalculo, String fechaDevengo) {
		if (((ejer.equals("") && !(importe > 0) && id.equals("") && fechaCalculo.equals("")) ||
				(!ejer.equals("") && importe != 0 && !id.equals("") && !fechaCalculo.equals("") && !fechaDevengo.equals("")))) {
				return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Returns false only when fcalculo is empty while at least one of the other four interest
	 * tables has an EJER value on its first record. The table named by tabla is itself skipped,
	 * and an unrecognised tabla returns true. Reading those values moves each of the other tables
	 * to record 1 and leaves it there after the call.
	 */
	private boolean condicionFechaCalculo (String fcalculo, String tabla, ISesion sesion) throws ExceptionMotor {
		
		String ejerInt1 = "";
		String ejerInt2 = "";
		String ejerInt3 = "";
		String ejerIntAut = "";
		String ejerIntEst = "";
		
		if (tabla.equalsIgnoreCase("INTD1")) {
			sesion.getOperaciones().move("INTDEMORAAUT", 1);
			ejerIntAut=sesion.getOperaciones().obtenerPartidaString("EJERINTDAUT");
			sesion.getOperaciones().move("INTDEMORAEST", 1);
			ejerIntEst=sesion.getOperaciones().obtenerPartidaString("EJERINTDEST");
			sesion.getOperaciones().move("INTDEMORAESTAUT2", 1);
			ejerInt2=sesion.getOperaciones().obtenerPartidaString("EJERINTD2");
			sesion.getOperaciones().move("INTDEMORAESTAUT3", 1);
			ejerInt3=sesion.getOperaciones().obtenerPartidaString("EJERINTD3");
			if (!ejerIntEst.equals("") ||
				!ejerIntAut.equals("") ||  
				!ejerInt2.equals("") || !ejerInt3.equals("")) {
				if (fcalculo.equals("")) return false;
			}
		} else if (tabla.equalsIgnoreCase("INTD2")) {
			sesion.getOperaciones().move("INTDEMORAAUT", 1);
			ejerIntAut=sesion.getOperaciones().obtenerPartidaString("EJERINTDAUT");
			sesion.getOperaciones().move("INTDEMORAEST", 1);
			ejerIntEst=sesion.getOperaciones().obtenerPartidaString("EJERINTDEST");
			sesion.getOperaciones().move("INTDEMORAESTAUT1", 1);
			ejerInt1=sesion.getOperaciones().obtenerPartidaString("EJERINTD1");
			sesion.getOperaciones().move("INTDEMORAESTAUT3", 1);
			ejerInt3=sesion.getOperaciones().obtenerPartidaString("EJERINTD3");
			if (!ejerIntEst.equals("") || !ejerIntAut.equals("") || 
				!ejerInt1.equals("") || !ejerInt3.equals("")) {	
				if (fcalculo.equals("")) return false;
			}
		} else if (tabla.equalsIgnoreCase("INTD3")) {
			sesion.getOperaciones().move("INTDEMORAAUT", 1);
			ejerIntAut=sesion.getOperaciones().obtenerPartidaString("EJERINTDAUT");
			sesion.getOperaciones().move("INTDEMORAEST", 1);
			ejerIntEst=sesion.getOperaciones().obtenerPartidaString("EJERINTDEST");
			sesion.getOperaciones().move("INTDEMORAESTAUT1", 1);
			ejerInt1=sesion.getOperaciones().obtenerPartidaString("EJERINTD1");
			sesion.getOperaciones().move("INTDEMORAESTAUT2", 1);
			ejerInt2=sesion.getOperaciones().obtenerPartidaString("EJERINTD2");
			if (!ejerIntEst.equals("") || !ejerIntAut.equals("") || 
				!ejerInt1.equals("") || !ejerInt2.equals("")) {	
				if (fcalculo.equals("")) return false;
			}
		} else if (tabla.equalsIgnoreCase("INTDAUT")) {
			sesion.getOperaciones().move("INTDEMORAESTAUT1", 1);
			ejerInt1=sesion.getOperaciones().obtenerPartidaString("EJERINTD1");
			sesion.getOperaciones().move("INTDEMORAESTAUT2", 1);
			ejerInt2=sesion.getOperaciones().obtenerPartidaString("EJERINTD2");
			sesion.getOperaciones().move("INTDEMORAESTAUT3", 1);
			ejerInt3=sesion.getOperaciones().obtenerPartidaString("EJERINTD3");
			sesion.getOperaciones().move("INTDEMORAEST", 1);
			ejerIntEst=sesion.getOperaciones().obtenerPartidaString("EJERINTDEST");
			if (!ejerInt1.equals("") || !ejerInt2.equals("") || 
				!ejerInt3.equals("") || !ejerIntEst.equals("")) {	
				if (fcalculo.equals("")) return false;
			}
		} else if (tabla.equalsIgnoreCase("INTDEST")) {
			sesion.getOperaciones().move("INTDEMORAESTAUT1", 1);
			ejerInt1=sesion.getOperaciones().obtenerPartidaString("EJERINTD1");
			sesion.getOperaciones().move("INTDEMORAESTAUT2", 1);
			ejerInt2=sesion.getOperaciones().obtenerPartidaString("EJERINTD2");
			sesion.getOperaciones().move("INTDEMORAESTAUT3", 1);
			ejerInt3=sesion.getOperaciones().obtenerPartidaString("EJERINTD3");
			sesion.getOperaciones().move("INTDEMORAAUT", 1);
			ejerIntAut=sesion.getOperaciones().obtenerPartidaString("EJERINTDAUT");
			if (!ejerInt1.equals("") || !ejerInt2.equals("") || 
				!ejerInt3.equals("") || !ejerIntAut.equals("")) {	
				if (fcalculo.equals("")) return false;
			}
		}
		
		
		return true;
	}

	/**
	 * Validates every record of the table chosen by partida, reading each field as a prefix plus
	 * partida, for example FECHAINTD1 and EJERINTD1 for INTD1. INTD1 to INTD3 rows hold an IMPE
	 * and IMPA pair and get the ratio checks. INTDEST and INTDAUT rows hold a single IMP amount
	 * and get only the date and completeness checks.
	 */
	public boolean validaNIntDemora(ISesion sesion, String partida) throws ExceptionMotor {
		boolean ok = true;
		double total = 0, imp = 0.0;
		long i;
		boolean tieneImporte = true;
		String clave = "";
		String fechaCalculo = sesion.getOperaciones().obtenerPartidaString("FCALCULOINTD");
		String provinciaNac = sesion.getOperaciones().obtenerPartidaString("ZCCAD");

		if (partida.equalsIgnoreCase("INTDEST")) {
			tieneImporte = false;
			clave = "INTDEMORAEST";
		}else if (partida.equalsIgnoreCase("INTDAUT")) {
			tieneImporte = false;
			clave = "INTDEMORAAUT";		
		}else if (partida.equalsIgnoreCase("INTD1")) {
			tieneImporte = true;
			clave = "INTDEMORAESTAUT1";	
		}else if (partida.equalsIgnoreCase("INTD2")) {
			tieneImporte = true;
			clave = "INTDEMORAESTAUT2";		
		}else if (partida.equalsIgnoreCase("INTD3")) {
			tieneImporte = true;
			clave = "INTDEMORAESTAUT3";		
		}
		// Saved so the table's active record can be put back after the loop, since the loop moves
		// it to each record in turn.
		long claveAnterior = sesion.getOperaciones().obtenerClaveActiva(clave);
		
		// recordCount is evaluated on every pass; records are numbered from 1.
		for (i = 1; i <= sesion.getOperaciones().recordCount(clave); i++) {
			sesion.getOperaciones().move(clave, i);
			String fechaRegimenRenta = sesion.getOperaciones().obtenerPartidaString("FECHA" + partida);
			String ejerRegimenRenta = sesion.getOperaciones().obtenerPartidaString("EJER" + partida);
			String idEdaR = sesion.getOperaciones().obtenerPartidaString("ID" + partida);

			if (tieneImporte) {
				// imp is the row amount passed to condicionDatosFilas; for paired rows it is IMPE
				// plus IMPA.
				imp =
					Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMPE"
						+ partida))
						+
						Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMPA"
							+ partida));
			} else {
				imp =
					Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP" + partida));
			}

			if (tieneImporte) {
				double impe = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMPE"+ partida));
				double impa = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMPA" + partida));
				total = total + impe + impa;

				if (ok && condicionR249R551(impe, impa)) {
					dialogo(sesion, "100R249", 10);
					ok = false;
				}
				if (ok && condicionFechas(fechaRegimenRenta, fechaCalculo)) {
					// The message code depends on the row: row 1 gives 100R327 and row 2 gives
					// 100R328.
					dialogo(sesion, "100R" + (326 + i), 10);
					ok = false;
				}
				// Unlike the checks above, this one is not guarded by ok, so every inconsistent
				// row shows 100R399 even after an earlier failure.
				if (!condicionDatosFilas(ejerRegimenRenta, imp, idEdaR, fechaRegimenRenta, fechaCalculo)) {
					dialogo(sesion, "100R399", 10);
					ok = false;
				}
				
				// The last character of partida picks the ratio rule. INTD1 rows use the 85/15
				// split. INTD2 rows use the 67/33 split plus the ZCCAD limits on the first pair,
				// and INTD3 rows use the 50/50 split plus the ZCCAD limits on the second pair.
				if (partida.endsWith("1")) {
					if (ok && !validacion50pto6(impe, impa) &&dialogo(sesion, "100P339", 11) == 4) {
						ok = false;
					}
				} else if (partida.endsWith("2")) {
					if (ok && !validacion50pto8(provinciaNac, impe, impa) && dialogo(sesion, "100P340", 11) == 4) {
						ok = false;
					}
					// Zeros for imp3 and imp4 disable the second-pair limits in validacion50pto10.
					if (ok && !validacion50pto10(provinciaNac, impe, impa, 0, 0) && dialogo(sesion, "100P342", 11) == 4) {
						ok = false;
					}
				} else if (partida.endsWith("3")) {
					if (ok && !validacion50pto9(provinciaNac, impe, impa) && dialogo(sesion, "100P534", 11) == 4) {
						ok = false;
					}
					// Here the first pair is zero, so only the second-pair limits apply.
					if (ok && !validacion50pto10(provinciaNac, 0.0, 0.0, impe, impa) && dialogo(sesion, "100P342", 11) == 4) {
						ok = false;
					}
				}

			} else {
				total = total + Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP" + partida));
				if (ok && condicionFechas(fechaRegimenRenta, fechaCalculo)) {
					dialogo(sesion, "100R" + (326 + i), 10);
					ok = false;
				}
				if (!condicionDatosFilas(ejerRegimenRenta, imp, idEdaR, fechaRegimenRenta, fechaCalculo)) {
					dialogo(sesion, "100R399", 10);
					ok = false;
				}

			}
			
		}

		// Runs only if every row passed and FCALCULOINTD_AUX is non-empty. condicionFechaCalculo
		// is evaluated before the AUX test, so the other tables are moved even when AUX turns out
		// to be empty.
		if (ok && !condicionFechaCalculo(fechaCalculo, partida, sesion) && !"".equals(sesion.getOperaciones().obtenerPartidaString("FCALCULOINTD_AUX"))) {
			// An answer of 4 puts the value held in FCALCULOINTD_AUX back into FCALCULOINTD
			// through partidaModificada and fails. Any other answer keeps the current date and
			// clears AUX, so this warning cannot fire again until AUX is set.
			if (dialogo(sesion, "100P500", 11) == 4) {
				sesion.getGestionReglas().partidaModificada("FCALCULOINTD", sesion.getOperaciones().obtenerPartidaString("FCALCULOINTD_AUX"));
				ok = false;
			} else {
				sesion.getOperaciones().establecerPartida("FCALCULOINTD_AUX", "");
			}
		}
		
		// Restaurar la clave anterior
		sesion.getOperaciones().move(clave, claveAnterior);
		return ok;
	}

	/**
	 * Checks the maternity data and returns false as soon as a warning is answered with 4.
	 * Otherwise it returns true, since ok stays false and the method returns its negation.
	 */
	public boolean validaNMaternidad(ISesion sesion) throws ExceptionMotor {

		boolean ok = false;
		String mes;

		Declarantes declarantes = funcrentaValidador.cualDeclaracion(sesion);
		String hombre = "";

		// Only the declarant or the spouse gets a HOMBRE flag read; for any other Declarantes
		// value hombre stays empty and 100P071 cannot trigger.
		if (declarantes.equals(Declarantes.Declarante)) {
			hombre = sesion.getOperaciones().obtenerPartidaString("HOMBRE_D");
		} else {
			if (declarantes.equals(Declarantes.Conyuge)) {
				hombre = sesion.getOperaciones().obtenerPartidaString("HOMBRE_C");

			}
		}

		double abono =
			Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("ABONOMATER"));
		double deducciones =
			Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED1MATER"))
				+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED2MATER"))
				+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED3MATER"))
				+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED4MATER"))
				+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED5MATER"))
				+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED6MATER"));

		// The three warnings on the totals are these: 100P071 when HOMBRE is true and deductions
		// plus abono is positive, 100P088 when there are deductions but abono is zero, and 100P114
		// when abono is positive with no deductions.
		if (condicionP071(hombre, deducciones, abono) && dialogo(sesion, "100P071", 11) == 4) {
			return false;
		}
		if (deducciones > 0 && abono == 0
				&& dialogo(sesion, "100P088", 11) == 4) {
			return false;
		}
		
		if (condicionP114(deducciones, abono) && dialogo(sesion, "100P114", 11) == 4) {
			return false;
		}

		String maymater =
			sesion.getOperaciones().obtenerPartidaString("MAYMATER");
		String anualmater =
			sesion.getOperaciones().obtenerPartidaString("ANUALMATER");

		// Solo se avisa por el primer mes que cumpla la condicion
		for (int i = 1;	i <= es.selbezo.pare.cc14.Constantes.getCmeses(); i++) {
			mes = "COTI" + i + "MATER";
			double impCot = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString(mes));
			mes = "MES" + i + "MATER";
			// condicionP073 matches when the month flag or ANUALMATER is true, that month's COTI
			// amount is zero and MAYMATER is exactly false ignoring case; an empty MAYMATER never
			// matches.
			if (condicionP073(sesion.getOperaciones().obtenerPartidaString(mes), impCot, maymater, anualmater)) {
				if (dialogo(sesion, "100P073", 11) == 4) {
					return false;
				}
				// break ends the scan after the first matching month even when the answer is not
				// 4, so later months are not examined.
				break;
			}
		}
		return (!ok);
	}

	/**
	 * Returns false only when neither the ANUAL flag nor any of the twelve MES flags for tipo
	 * holds the exact text true. The comparison is case-sensitive, so TRUE counts as unset.
	 */
	public boolean validaMatMeses(ISesion sesion, String tipo)
		throws NumberFormatException, ExceptionMotor {

		boolean ok = true;

		boolean anual =
			sesion.getOperaciones().obtenerPartidaString("ANUAL" + tipo).equals("true");
		boolean mes1 =
			sesion.getOperaciones().obtenerPartidaString("MES1" + tipo).equals("true");
		boolean mes2 =
			sesion.getOperaciones().obtenerPartidaString("MES2" + tipo).equals("true");
		boolean mes3 =
			sesion.getOperaciones().obtenerPartidaString("MES3" + tipo).equals("true");
		boolean mes4 =
			sesion.getOperaciones().obtenerPartidaString("MES4" + tipo).equals("true");
		boolean mes5 =
			sesion.getOperaciones().obtenerPartidaString("MES5" + tipo).equals("true");
		boolean mes6 =
			sesion.getOperaciones().obtenerPartidaString("MES6" + tipo).equals("true");
		boolean mes7 =
			sesion.getOperaciones().obtenerPartidaString("MES7" + tipo).equals("true");
		boolean mes8 =
			sesion.getOperaciones().obtenerPartidaString("MES8" + tipo).equals("true");
		boolean mes9 =
			sesion.getOperaciones().obtenerPartidaString("MES9" + tipo).equals("true");
		boolean mes10 =
			sesion.getOperaciones().obtenerPartidaString("MES10" + tipo).equals("true");
		boolean mes11 =
			sesion.getOperaciones().obtenerPartidaString("MES11" + tipo).equals("true");
		boolean mes12 =
			sesion.getOperaciones().obtenerPartidaString("MES12" + tipo).equals("true");

		if (!(anual)
			&& !(mes1)
			&& !(mes2)
			&& !(mes3)
			&& !(mes4)
			&& !(mes5)
			&& !(mes6)
			&& !(mes7)
			&& !(mes8)
			&& !(mes9)
			&& !(mes10)
			&& !(mes11)
			&& !(mes12)) {
			ok = false;
		}

		return ok;
	}

	/**
	 * Adds the twelve monthly COTI amounts. A zero total with MAYMATER not true shows 100R171, and
	 * the check fails only if that is answered with 4.
	 */
	public boolean validaNMatCoti(ISesion sesion)
		throws NumberFormatException, ExceptionMotor {

		boolean ok = true;

		String maymater =
			sesion.getOperaciones().obtenerPartidaString("MAYMATER");
		double cotizaciones =
			Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("COTI1MATER"))
				+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("COTI2MATER"))
				+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("COTI3MATER"))
				+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("COTI4MATER"))
				+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("COTI5MATER"))
				+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("COTI6MATER"))
				+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("COTI7MATER"))
				+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("COTI8MATER"))
				+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("COTI9MATER"))
				+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("COTI10MATER"))
				+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("COTI11MATER"))
				+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("COTI12MATER"));

		if (!(maymater.equalsIgnoreCase("true"))
			&& (cotizaciones == 0)
			&& (dialogo(sesion, "100R171", 11) == 4)) {
			return false;
		}
		return ok;
	}

	/**
	 * Maps the year in parametros[0] to a fixed date string from the table below. The leading 0
	 * lets an empty string parse as 0, and any year not listed returns an empty string. A
	 * non-numeric value throws NumberFormatException, and a non-String element fails the cast.
	 */
	public String rellFechaDemora(Object[] parametros) {
		int anyo = Integer.valueOf("0" + (String) parametros[0]);
		String fecha = "";
		switch (anyo) {
		case 1994:
			fecha = "20/06/1995";
			break;
		case 1995:
			fecha = "20/06/1996";
			break;
		case 1996:
			fecha = "20/06/1997";
			break;
		case 1997:
			fecha = "22/06/1998";
			break;
		case 1998:
			fecha = "21/06/1999";
			break;
		case 1999:
			fecha = "20/06/2000";
			break;
		case 2000:
			fecha = "20/06/2001";
			break;
		case 2001:
			fecha = "01/07/2002";
			break;
		case 2002:
			fecha = "30/06/2003";
			break;
		case 2003:
			fecha = "01/07/2004";
			break;
		case 2004:
			fecha = "30/06/2005";
			break;
		case 2005:
			fecha = "30/06/2006";
			break;
		case 2006:
			fecha = "02/07/2007";
			break;
		case 2007:
			fecha = "30/06/2008";
			break;
		case 2008:
			fecha = "30/06/2009";
			break;
		case 2009:
			fecha = "30/06/2010";
			break;
		case 2010:
			fecha = "30/06/2011";
			break;
		case 2011:
			fecha = "02/07/2012";
			break;
		case 2012:
			fecha = "01/07/2013";
			break;
		case 2013:
			fecha = "30/06/2014";
			break;
		case 2014:
			fecha = "30/06/2015";
			break;
		}
		return fecha;
	}

	public boolean validaNFechaDemora(ISesion sesion, String campo) throws ExceptionMotor {
		// campo is FECHA plus a row suffix, so substring(5) gives the suffix: FECHAINTD1 yields
		// INTD1, which then names IDINTD1 and EJERINTD1.
		String fila = campo.substring(5);
		String fecha = sesion.getOperaciones().obtenerPartidaString(campo);
		String id = sesion.getOperaciones().obtenerPartidaString("ID" + fila);

		// Si no hay fecha o el identificador es "I" no se hace validación
		if (fecha.equals("") || id.equalsIgnoreCase("I")) {
			return true;
		}

		String ejer = sesion.getOperaciones().obtenerPartidaString("EJER" + fila);
		String fechaCalculo = sesion.getOperaciones().obtenerPartidaString("FCALCULOINTD");
		// Without a calculation date, a fixed default end date is used.
		if (fechaCalculo.equals("")) {
			fechaCalculo = "31/12/2014";
		}
		// The exercise year gives the start of the allowed period. The row date is accepted only
		// when entreFechas returns 0 or 1 for start, date and end; an unlisted year gives an empty
		// start.
		String fechaDemora = dameFechaInicio(ejer);
		int entreFechas = funcrentaValidador.entreFechas(fechaDemora, fecha, fechaCalculo);
		if (entreFechas == 0 || entreFechas == 1 )
			return true;

		return false;
	}
	
	/**
	 * Re-checks a row date against the same period as validaNFechaDemora, but clears the date
	 * instead of returning a result. PREejer is EJER plus a row suffix, so substring(4) turns
	 * EJERINTD1 into INTD1.
	 */
	public void validaNCompruebaCambioEjercicio(ISesion sesion, String PREejer) throws ExceptionMotor {
		String ejer = PREejer.substring(4);
		String clave = sesion.getOperaciones().obtenerPartidaString("ID" + ejer);
		String fecha = sesion.getOperaciones().obtenerPartidaString("FECHA" + ejer);
		
		// Si no hay fecha o el identificador es "I" no se hace validación
		if (fecha.equals("") || clave.equalsIgnoreCase("I")) {
			return;
		}

		String ejerEx = sesion.getOperaciones().obtenerPartidaString(PREejer);
		String fechaCalc = sesion.getOperaciones().obtenerPartidaString("FCALCULOINTD");
		if (fechaCalc.equals("")) {
			fechaCalc = "31/12/2014";
		}

		String fechaDem = dameFechaInicio(ejerEx);
		
		int entreFechas = funcrentaValidador.entreFechas(fechaDem, fecha, fechaCalc);

		// Fecha fuera del periodo: avisar y vaciarla
		if (entreFechas != 0 && entreFechas != 1) {
			dialogo(sesion, "WIN005", 10);
			// The date is cleared through getGestionReglas().partidaModificada rather than
			// establecerPartida.
			sesion.getGestionReglas().partidaModificada("FECHA" + ejer, "");
		}
		return;
	}
		
	/**
	 * Ajusta el estado de las partidas de resultado segun el valor de la partida
	 * indicada y recalcula con CalculosN.dobleImpInt.
	 * 
	 * @param sesion
	 * @param indeje
	 * @return
	 * @throws ExceptionMotor
	 */
	public boolean calculaDobleImpInt(ISesion sesion, String indeje) throws ExceptionMotor {
		
		// indeje is a three-character prefix plus a suffix, and the suffix names the three result
		// partidas. The leading 0 makes an empty indicator parse as 0; then no state changes and
		// only the recalculation runs.
		String ejer = indeje.substring(3);
		int dobleEjer = Integer.parseInt("0" + sesion.getOperaciones().obtenerPartidaString(indeje));
		double resAut = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("RTEXVRBG" + ejer));
		double resEst = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("RAEEXVRBG" + ejer));
		double cuotaRes = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("ORBGEXVRBG" + ejer));
		
		// Indicator 2 zeroes both results before changing states. Indicator 1 only changes the two
		// states, and only when all three amounts sum to zero.
		if (dobleEjer == 2) {
			//Poner valor a cero y cambiar estados
			sesion.getOperaciones().establecerPartida("RTEXVRBG" + ejer, "0");
			sesion.getOperaciones().establecerPartida("RAEEXVRBG" + ejer, "0");
			sesion.getOperaciones().establecerEstado("RTEXVRBG" + ejer, 254);
			sesion.getOperaciones().establecerEstado("RAEEXVRBG" + ejer, 254);
			sesion.getOperaciones().establecerEstado("ORBGEXVRBG" + ejer, 255);
		}
		else if (dobleEjer == 1 && (resAut + resEst + cuotaRes == 0)) {
			sesion.getOperaciones().establecerEstado("RTEXVRBG" + ejer, 255);
			sesion.getOperaciones().establecerEstado("RAEEXVRBG" + ejer, 255);
		}
		
		// The recalculation runs in every case, on a new CalculosN built from the same session,
		// and the method always returns true.
		new CalculosN(sesion).dobleImpInt(sesion);
		
		return true;
	}
	
	/**
	 * Gives the start date for an exercise year from the table below; validaNFechaDemora and
	 * validaNCompruebaCambioEjercicio use it as the lower bound. The leading 0 turns an empty year
	 * into 0, and an unlisted year yields an empty string.
	 */
	public String dameFechaInicio(String ejer) {
		int anyo = Integer.valueOf("0" + ejer);
		String fecha = "";
		switch (anyo) {
		case 1994:
			fecha = "21/06/1995";
			break;
		case 1995:
			fecha = "21/06/1996";
			break;
		case 1996:
			fecha = "21/06/1997";
			break;
		case 1997:
			fecha = "01/05/1998";
			break;
		case 1998:
			fecha = "01/05/1999";
			break;
		case 1999:
			fecha = "01/03/2000";
			break;
		case 2000:
			fecha = "01/03/2001";
			break;
		case 2001:
			fecha = "01/03/2002";
			break;
		case 2002:
			fecha = "01/03/2003";
			break;
		case 2003:
			fecha = "01/03/2004";
			break;
		case 2004:
			fecha = "01/03/2005";
			break;
		case 2005:
			fecha = "01/03/2006";
			break;
		case 2006:
			fecha = "01/03/2007";
			break;
		case 2007:
			fecha = "01/04/2008";
			break;
		case 2008:
			fecha = "01/04/2009";
			break;
		case 2009:
			fecha = "01/04/2010";
			break;
		case 2010:
			fecha = "01/04/2011";
			break;
		case 2011:
			fecha = "01/04/2012";
			break;
		case 2012:
			fecha = "01/04/2013";
			break;
		case 2013:
			fecha = "01/04/2014";
			break;
		case 2014:
			fecha = "01/04/2015";
			break;
		}
		return fecha;
	}
	
	/**
	 * True when the two amounts have strictly opposite signs; a zero on either side never matches,
	 * and condicionP209 covers that case. The & operators evaluate both sides but give the same
	 * result as && here.
	 */
	private boolean condicionP208 (double rct1, double red11) {
		return ((rct1 > 0) & (red11 < 0)) || ((rct1 < 0) & (red11 > 0));
	}
	
	/**
	 * True when exactly one of the two is zero, so rct1 0 with red11 5 matches and 0 with 0 does
	 * not.
	 */
	private boolean condicionP209 (double rct1, double red11) {
		return ((rct1 == 0) & (red11 != 0)) || ((rct1 != 0) & (red11 == 0));
	}
	
	private boolean condicionP252 (double rseg1, double red21) {
		return ((rseg1 > 0) & (red21 < 0)) || ((rseg1 < 0) & (red21 > 0));
	}
	
	private boolean condicionP253 (double rseg1, double red21) {
		return ((rseg1 == 0) & (red21 != 0)) || ((rseg1 != 0) & (red21 == 0));
	}

	/**
	 * True when one amount is positive and the other is exactly zero; a negative amount never
	 * matches.
	 */
	private boolean condicionR249R551 (double impe, double impa ) {
		return (impe > 0 && impa ==0) || (impa > 0 && impe ==0);
	}
		
	/**
	 * Applies the test of condicionR249R551 to three pairs and is true if any pair matches.
	 */
	private boolean condicionR250 (double vale1, double vala1, double vale2, double vala2, double vale3, double vala3 ) {
		return (vale1 > 0 && vala1 == 0) || (vala1 > 0 && vale1 == 0) ||
			   (vale2 > 0 && vala2 == 0) || (vala2 > 0 && vale2 == 0) ||
			   (vale3 > 0 && vala3 == 0) || (vala3 > 0 && vale3 == 0);
	}
	
	/**
	 * Empty row dates never match; otherwise the result is true only when comparaFechas returns 1
	 * for the row date against the calculation date.
	 */
	private boolean condicionFechas (String fechaRegimenRenta, String fechaCalculo) {
		return (!fechaRegimenRenta.equals("") && funcrentaValidador.comparaFechas(fechaRegimenRenta,fechaCalculo) == 1);
	}
	
	private boolean condicionP071 (String hombre, double deducciones, double abono) {
		return hombre.equalsIgnoreCase("true") && deducciones + abono > 0;
	}
	
	private boolean condicionP073 (String mes, double impCot, String maymater, String anualmater) {
		return (mes.equalsIgnoreCase("true") && impCot == 0 && maymater.equalsIgnoreCase("false")) ||
			   (anualmater.equalsIgnoreCase("true") && maymater.equalsIgnoreCase("false") && impCot == 0);
	}
	
	/**
	 * Complements the 100P088 test: abono present with no deductions.
	 */
	private boolean condicionP114 (double deducciones, double abono) {
		return abono > 0 && deducciones == 0; 
	}	
}
