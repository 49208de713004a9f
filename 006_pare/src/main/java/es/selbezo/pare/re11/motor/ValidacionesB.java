/*
 * Checks the rows of a B_<casilla>/DATO table against amount rules and shows a coded message
 * through dialogo when a rule is broken. validaB picks the declaration, sets the inherited table
 * name to the box's table, saves the cursor position and calls the private checker that matches
 * the box code. Each checker walks the table row by row, parses the IMPnD<casilla> fields as
 * doubles and tests them, some through small condicion helpers. A checker stops at the first row
 * where a type-10 message is shown or a type-11 message gets a reply of 4; validaB then moves the
 * cursor back and returns false.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public class ValidacionesB extends Validaciones {

	public ValidacionesB(IMotor _im) {
		super(_im);
	}

	/**
	 * Walks every row of the current table, moving to 1-based positions, and returns true as soon
	 * as a type-11 message gets a reply of 4. Any other reply lets the scan go on to the next
	 * check and the next row. Returns false when no row stops it, including when the table has no
	 * rows.
	 */
	private boolean validaB11(String nCasilla) throws ExceptionMotor {		
		double imp1;
		double imp2;

		long numred = im.recordCount(getTabla());
		for (int intnumreg = 0; intnumreg < numred; intnumreg++) {
			im.move(getTabla(), intnumreg + 1);
			// Double.parseDouble throws NumberFormatException if a field's text is not a number,
			// and NullPointerException if it is null; neither is caught in this class.
			imp1 = Double.parseDouble(im.obtenerPartidaString("IMP1D"
					+ nCasilla));
			imp2 = Double.parseDouble(im.obtenerPartidaString("IMP2D"
					+ nCasilla));

			// For imp1 = 1000 the limit is redondea(190.5), so imp2 = 200 exceeds it and triggers
			// 100P018. Any positive imp2 triggers it when imp1 is zero or negative.
			if ((imp2 > 0 && imp2 > redondea(0.19 * imp1 + 0.5))
					|| (imp1 <= 0 && imp2 > 0)) {
				if (dialogo("100P018", 11) == 4) {
					return (true);					
				}
			}

			// An imp1 above 0.5 with imp2 exactly zero triggers 100P032.
			if (imp1 > 0.5 && imp2 == 0) {
				if (dialogo("100P032", 11) == 4) {
					return (true);					
				}
			}
		}
		
		return(false);
	}

	/**
	 * True when exactly one of the two amounts is positive and the other is exactly zero; both
	 * zero or both positive give false.
	 */
	private boolean condicionR159A(double imp1, double imp2) {
		return ((imp1 > 0 && imp2 == 0) || (imp1 == 0 && imp2 > 0));
	}

	/**
	 * True when the first amount is positive and not below the second, e.g. (300, 300) or (300,
	 * 0).
	 */
	private boolean condicionR160A(double imp1, double imp2) {
		return ((imp1 >= imp2) && (imp1 > 0));
	}

	private boolean validaB12(String nCasilla) throws ExceptionMotor {
		double imp1;
		double imp2;
		double imp3;

		long numred = im.recordCount(getTabla());
		for (int intnumreg = 0; intnumreg < numred; intnumreg++) {
			im.move(getTabla(), intnumreg + 1);
			imp1 = Double.parseDouble(im.obtenerPartidaString("IMP1D"
					+ nCasilla));
			imp2 = Double.parseDouble(im.obtenerPartidaString("IMP2D"
					+ nCasilla));
			imp3 = Double.parseDouble(im.obtenerPartidaString("IMP3D"
					+ nCasilla));

			// Type-10 messages end the scan with true, whatever dialogo returns. R159A runs first,
			// so R160A is only reached when the pair is not a positive/zero mix; with (imp2, imp3)
			// = (500, 200) the first test passes and the second fires.
			if (condicionR159A(imp2, imp3)) {
				dialogo("100R159", 10);
				return (true);
			}

			if (condicionR160A(imp2, imp3)) {
				dialogo("100R160", 10);
				return (true);
			}

			// With imp1 = 10000 the limit is redondea(2400.5), so imp3 = 2500 asks 100P199.
			if (imp3 > redondea(5.0E-1 + 0.24 * imp1)) {
				if (dialogo("100P199", 11) == 4) {
					return (true);					
				}
			}

			// The rate here is 0.012: imp1 = 10000 gives redondea(120.5). Any positive imp2 also
			// asks 100P200 when imp1 is exactly zero.
			if ((imp2 > redondea(5.0E-1 + 0.012 * imp1))
					|| (imp2 > 0 && imp1 == 0)) {
				if (dialogo("100P200", 11) == 4) {
					return (true);					
				}
			}

			if (imp1 > 5.0E-1 && imp2 == 0) {
				if (dialogo("100P032", 11) == 4) {
					return (true);					
				}
			}
		}
		return (false);
	}

	/**
	 * Like validaB11, but the rate test has no imp2 > 0 guard, and the zero-base branch needs imp1
	 * to be exactly zero.
	 */
	private boolean validaB13(String nCasilla) throws ExceptionMotor {
		double imp1;
		double imp2;

		long numred = im.recordCount(getTabla());
		for (int intnumreg = 0; intnumreg < numred; intnumreg++) {
			im.move(getTabla(), intnumreg + 1);
			imp1 = Double.parseDouble(im.obtenerPartidaString("IMP1D"
					+ nCasilla));
			imp2 = Double.parseDouble(im.obtenerPartidaString("IMP2D"
					+ nCasilla));

			if ((imp2 > redondea(5.0E-1 + 0.19 * imp1))
					|| (imp1 == 0 && imp2 > 0)) {
				if (dialogo("100P018", 11) == 4) {
					return (true);					
				}
			}

			if (imp1 > 5.0E-1 && imp2 == 0) {
				if (dialogo("100P032", 11) == 4) {
					return (true);					
				}
			}
		}		
		return (false);
	}

	/**
	 * Checks only 100P044. For a non-negative imp1 the limit is redondea(0.4 * imp1) with no 0.5
	 * margin, so imp1 = 1000 lets imp2 reach redondea(400). For a negative imp1, any positive imp2
	 * fires.
	 */
	private boolean validaB15(String nCasilla) throws ExceptionMotor {
		double imp1;
		double imp2;

		long numred = im.recordCount(getTabla());
		for (int intnumreg = 0; intnumreg < numred; intnumreg++) {
			im.move(getTabla(), intnumreg + 1);
			imp1 = Double.parseDouble(im.obtenerPartidaString("IMP1D"
					+ nCasilla));
			imp2 = Double.parseDouble(im.obtenerPartidaString("IMP2D"
					+ nCasilla));

			if ((imp1 >= 0 && imp2 > redondea(0.4 * imp1))
					|| (imp1 < 0 && imp2 > 0)) {
				if (dialogo("100P044", 11) == 4) {
					return (true);					
				}
			}
		}
		return (false);
	}

	/**
	 * Applies the 0.19 rate to the net base imp1 - imp3: imp1 = 1000 and imp3 = 400 give
	 * redondea(114.5), so imp2 = 120 makes it true. A net base of zero or less makes any positive
	 * imp2 true.
	 */
	private boolean condicionP214A(double imp1, double imp2, double imp3) {
		
		return (((imp1 > 0 && imp2 > 0 && imp2 > redondea(5.0E-1 + 0.19 * (imp1 - imp3))) || (imp1
				- imp3 <= 0 && imp2 > 0)));
	}

	private boolean validaB16(String nCasilla) throws ExceptionMotor {
		double imp1;
		double imp2;
		double imp3;

		long numred = im.recordCount(getTabla());
		for (int intnumreg = 0; intnumreg < numred; intnumreg++) {
			im.move(getTabla(), intnumreg + 1);
			imp1 = Double.parseDouble(im.obtenerPartidaString("IMP1D"
					+ nCasilla));
			imp2 = Double.parseDouble(im.obtenerPartidaString("IMP2D"
					+ nCasilla));
			imp3 = Double.parseDouble(im.obtenerPartidaString("IMP3D"
					+ nCasilla));

			if (condicionP214A(imp1, imp2, imp3)) {
				if (dialogo("100P214", 11) == 4) {
					return (true);					
				}
			}

			// 100P032 here also looks at the net base, so imp1 = 1000 with imp3 = 1000 does not
			// fire it even when imp2 is zero.
			if (imp1 - imp3 > 5.0E-1 && imp2 == 0) {
				if (dialogo("100P032", 11) == 4) {
					return (true);					
				}
			}

			// The last two checks compare imp3 with imp1. A positive imp3 against a negative imp1
			// asks 100P063, and an imp3 above a non-negative imp1 asks 100P064.
			if (imp1 < 0 && imp3 > 0) {
				if (dialogo("100P063", 11) == 4) {
					return (true);					
				}
			}

			if (imp1 >= 0 && imp3 > imp1) {
				if (dialogo("100P064", 11) == 4) {
					return (true);					
				}
			}
		}
		return (false);
	}

	private boolean validaB17(String nCasilla) throws ExceptionMotor {
		double imp1;
		double imp2;

		long numred = im.recordCount(getTabla());
		for (int intnumreg = 0; intnumreg < numred; intnumreg++) {
			im.move(getTabla(), intnumreg + 1);
			imp1 = Double.parseDouble(im.obtenerPartidaString("IMP1D"
					+ nCasilla));
			imp2 = Double.parseDouble(im.obtenerPartidaString("IMP2D"
					+ nCasilla));

			if ((imp1 > 0 && imp2 > redondea(0.19 * imp1 + 0.5))
					|| (imp1 <= 0 && imp2 > 0)) {
				if (dialogo("100P018", 11) == 4) {
					return (true);				
				}
			}

			if (imp1 > 5.0E-1 && imp2 == 0) {
				if (dialogo("100P032", 11) == 4) {
					return (true);					
				}
			}
		}
		return (false);
	}

	/**
	 * True when the difference imp1 - imp2 and imp4 have opposite signs; a zero on either side
	 * gives false.
	 */
	private boolean condicionP014(double imp1, double imp2, double imp4) {
		return (((imp1 - imp2 > 0 && imp4 < 0) || (imp1 - imp2 < 0 && imp4 > 0)));
	}

	/**
	 * Same test as condicionP214A, except that the first branch needs imp1 above 0.5 rather than
	 * above zero.
	 */
	private boolean condicionP214B(double imp1, double imp2, double imp3) {
		
		return 	((imp1 > 5.0E-1 && imp2 > 0 && imp2 > redondea(5.0E-1 + 0.19 * (imp1 - imp3))) || (imp1
				- imp3 <= 0 && imp2 > 0));
	}

	private boolean validaB21B22(String nCasilla) throws ExceptionMotor {
		double imp1;
		double imp2;
		double imp3;
		double imp4;

		long numred = im.recordCount(getTabla());
		for (int intnumreg = 0; intnumreg < numred; intnumreg++) {
			im.move(getTabla(), intnumreg + 1);
			imp1 = Double.parseDouble(im.obtenerPartidaString("IMP1D"
					+ nCasilla));
			imp2 = Double.parseDouble(im.obtenerPartidaString("IMP2D"
					+ nCasilla));
			imp3 = Double.parseDouble(im.obtenerPartidaString("IMP3D"
					+ nCasilla));
			imp4 = Double.parseDouble(im.obtenerPartidaString("IMP4D"
					+ nCasilla));

			if (imp1 == 0 && imp2 > 0) {
				if (dialogo("100P066", 11) == 4) {
					return (true);					
				}
			}

			// The 0.5 margin is added after taking the absolute value. With imp1 = 1000 and imp2 =
			// 200 the limit is |redondea(320)| + 0.5, so |imp4| = 330 asks 100P069 whatever its
			// sign.
			if (Math.abs(imp4) > Math.abs(redondea((0.4 * (imp1 - imp2))))
					+ 5.0E-1) {
				if (dialogo("100P069", 11) == 4) {
					return (true);					
				}
			}

			if (condicionP014(imp1, imp2, imp4)) {
				if (dialogo("100P014", 11) == 4) {
					return (true);					
				}
			}

			// The arguments are shifted here: imp3 is the amount tested against the 0.19 rate, and
			// imp4 is subtracted from imp1 to form the base.
			if (condicionP214B(imp1, imp3, imp4)) {
				if (dialogo("100P214", 11) == 4) {
					return (true);					
				}
			}

			// The empty-amount check looks at imp3, the same field that condicionP214B treats as
			// the amount.
			if (imp1 > 5.0E-1 && imp3 == 0) {
				if (dialogo("100P032", 11) == 4) {
					return (true);					
				}
			}            			
		}
		return (false);
	}

	private boolean validaB23B24(String nCasilla) throws ExceptionMotor {
		double imp1;
		double imp2;
		double imp3;

		long numred = im.recordCount(getTabla());
		for (int intnumreg = 0; intnumreg < numred; intnumreg++) {
			im.move(getTabla(), intnumreg + 1);
			imp1 = Double.parseDouble(im.obtenerPartidaString("IMP1D"
					+ nCasilla));
			imp2 = Double.parseDouble(im.obtenerPartidaString("IMP2D"
					+ nCasilla));
			imp3 = Double.parseDouble(im.obtenerPartidaString("IMP3D"
					+ nCasilla));

			if (imp3 > redondea(5.0E-1 + 0.4 * imp1)) {
				if (dialogo("100P069", 11) == 4) {
					return (true);					
				}
			}

			// Same test as condicionP214B(imp1, imp2, imp3), written inline.
			if (((imp1 > 5.0E-1 && imp2 > 0 && imp2 > redondea(5.0E-1 + 0.19 * (imp1 - imp3))) || (imp1
					- imp3 <= 0 && imp2 > 0))) {
				if (dialogo("100P214", 11) == 4) {
					return (true);					
				}
			}

			if (imp1 > 5.0E-1 && imp2 == 0) {
				if (dialogo("100P032", 11) == 4) {
					return (true);					
				}
			}
		}
		return (false);
	}

	private boolean condicionP066(double imp1, double imp2) {
		return (imp1 == 0 && imp2 > 0);
	}

	/**
	 * True when |imp1| exceeds redondea(0.5 + 0.4 * |imp2|) or when the two amounts have opposite
	 * signs. For example, (-50, 100) is true even though 50 is below the limit.
	 */
	private boolean condicionP069(double imp1, double imp2) {
		return (Math.abs(imp1) > redondea(5.0E-1 + 0.4 * Math.abs(imp2)))
				|| (imp1 > 0 && imp2 < 0) || (imp1 < 0 && imp2 > 0);
	}

	/**
	 * Applies only to TIPD "1"; otherwise it is the same test as condicionP214B. tipd.equals
	 * throws NullPointerException if tipd is null.
	 */
	private boolean condicionP214C(String tipd, double imp1, double imp2,
			double imp3) {
		return (tipd.equals("1") && ((imp1 > 5.0E-1 && imp2 > 0 && imp2 > redondea(5.0E-1 + 0.19 * (imp1 - imp3))) || (imp1 - imp3 <= 0 && imp2 > 0)));
	}

	private boolean condicionP232(double imp1, double imp2) {
		return (imp1 > 5.0E-1 && imp2 == 0);
	}

	private boolean condicionR324(String tipd, double imp1) {
		return (tipd.equals("2") && imp1 < 0);
	}

	private boolean condicionP199(String tipd, double imp1, double imp2) {
		return (tipd.equals("2") && imp1 > redondea(5.0E-1 + 0.24 * imp2));
	}

	private boolean condicionP200(String tipd, double imp1, double imp2) {
		return (tipd.equals("2") && ((imp1 > redondea(5.0E-1 + 0.012 * imp2)) || (imp1 > 0 && imp2 == 0)));
	}

	private boolean condicionR160B(String tipd, double imp1, double imp2) {
		return (tipd.equals("2") && (imp2 > 0 && imp1 >= imp2));
	}

	private boolean condicionR159B(double imp1, double imp2) {
		return ((imp1 > 0 && imp2 == 0) || (imp1 == 0 && imp2 > 0));
	}

	/**
	 * Holds the TIPD "2" rules of validaB25, testing imp3 and imp4 against imp1. R159B is guarded
	 * by the outer type check and the other helpers check tipd themselves, so for any other type
	 * the method returns false without a dialog.
	 */
	private boolean mensajesConTIPDB25(double imp3, double imp4, String tipd,
			double imp1) throws ExceptionMotor {
		if (tipd.equals("2")) {
			if (condicionR159B(imp3, imp4)) {
				dialogo("100R159", 10);
				return (true);				
			}
		}

		if (condicionR160B(tipd, imp3, imp4)) {
			dialogo("100R160", 10);
			return (true);			
		}

		// imp4 is tested against 0.24 of imp1 and imp3 against 0.012 of imp1, the same rates
		// validaB12 uses, with imp1 as the base.
		if (condicionP199(tipd, imp4, imp1)) {
			if (dialogo("100P199", 11) == 4) {
				return (true);				
			}
		}

		if (condicionP200(tipd, imp3, imp1)) {
			if (dialogo("100P200", 11) == 4) {
				return (true);	
			}
		}
		return (false);
	}

	/**
	 * Reads TIPD and five amounts per row. Returns true on the first type-10 message, on the first
	 * type-11 reply of 4, or when mensajesConTIPDB25 returns true.
	 */
	private boolean validaB25(String nCasilla) throws ExceptionMotor {
		String tipd;
		double imp1;
		double imp2;
		double imp3;
		double imp4;
		double imp5;

		long numred = im.recordCount(getTabla());
		for (int intnumreg = 0; intnumreg < numred; intnumreg++) {
			im.move(getTabla(), intnumreg + 1);

			tipd = im.obtenerPartidaString("TIPD" + nCasilla);
			
			AEATLogger.getLogger().debug("TIPO: " + tipd);
			
			imp1 = Double.parseDouble(im.obtenerPartidaString("IMP1D"
					+ nCasilla));
			imp2 = Double.parseDouble(im.obtenerPartidaString("IMP2D"
					+ nCasilla));
			imp3 = Double.parseDouble(im.obtenerPartidaString("IMP3D"
					+ nCasilla));
			imp4 = Double.parseDouble(im.obtenerPartidaString("IMP4D"
					+ nCasilla));
			imp5 = Double.parseDouble(im.obtenerPartidaString("IMP5D"
					+ nCasilla));

			// A negative imp1 on TIPD "2" stops the scan before any amount rule runs.
			if (condicionR324(tipd, imp1)) {
				dialogo("100R324", 10);
				return (true);				
			}

			// imp5 is tested against imp1 as the base. condicionP214C then uses imp3 as the amount
			// and imp5 as the deduction.
			if (condicionP069(imp5, imp1)) {
				if (dialogo("100P069", 11) == 4) {
					return (true);					
				}
			}

			if (condicionP214C(tipd, imp1, imp3, imp5)) {
				if (dialogo("100P214", 11) == 4) {
					return (true);					
				}
			}

			if (condicionP232(imp1, imp3)) {
				if (dialogo("100P232", 11) == 4) {
					return (true);					
				}
			}

			if (condicionP066(imp1, imp2)) {
				if (dialogo("100P066", 11) == 4) {
					return (true);					
				}
			}

			if (mensajesConTIPDB25(imp3, imp4, tipd, imp1)) {
				return(true);				
			}
		}

		return (false);
	}

	/**
	 * Funcion validaB La funcion comprobara todos los validaciones que
	 * correspondan a la casilla indicada.
	 * 
	 * @param nCasilla
	 *            indica el numero de casilla a la que correspondera
	 *            la validacion de la misma.
	 */
	public boolean validaB(String nCasilla) throws ExceptionMotor {
		// Box codes are compared case-insensitively. bHaySalto stays false for a code with no
		// checker below, so such a code returns true without reading a row.
		boolean bHaySalto = false;
		IMotor im;
		Declarantes titular = null;

		// If cualDeclaracion throws, the exception is only logged, and titular stays null when it
		// is passed to irDeclaracion.
		try {
			titular = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);
		}
		// This local im shadows the inherited field. It is the one used to save and restore the
		// position, while the private checkers read through the inherited im.
		im = funcrenta.irDeclaracion(titular);

		// The table must be set before getPosicion and before any checker runs, because they all
		// address it through getTabla().
		setTabla("B_" + nCasilla + "/DATO");

		// Nos guardamos la posicion en que estamos para restaurarla al salir
		long posicion = im.getPosicion(getTabla());

		if (nCasilla.equalsIgnoreCase("B11")) {
			bHaySalto = validaB11(nCasilla);
		}

		if (nCasilla.equalsIgnoreCase("B12")) {
			bHaySalto = validaB12(nCasilla);
		}
		if (nCasilla.equalsIgnoreCase("B13")) {
			bHaySalto = validaB13(nCasilla);
		}

		if (nCasilla.equalsIgnoreCase("B15")) {
			bHaySalto = validaB15(nCasilla);
		}

		if (nCasilla.equalsIgnoreCase("B16")) {
			bHaySalto = validaB16(nCasilla);
		}
		if (nCasilla.equalsIgnoreCase("B17")) {
			bHaySalto = validaB17(nCasilla);
		}

		// B21/B22 and B23/B24 each share one checker. The box code is still passed on, so the
		// fields read are IMP1DB21 or IMP1DB22, and so on.
		if (nCasilla.equalsIgnoreCase("B21")
				|| nCasilla.equalsIgnoreCase("B22")) {
			bHaySalto = validaB21B22(nCasilla);
		}

		if (nCasilla.equalsIgnoreCase("B23")
				|| nCasilla.equalsIgnoreCase("B24")) {
			bHaySalto = validaB23B24(nCasilla);
		}

		if (nCasilla.equalsIgnoreCase("B25")) {
			bHaySalto = validaB25(nCasilla);
		}

		// Si una validacion ha cortado el recorrido, se vuelve a la
		// posicion inicial de la tabla
		if (bHaySalto) {
			// The move is skipped when the cursor is already in place. The return value is
			// inverted, so true means every row passed.
			if (im.getPosicion(getTabla()) != posicion) {
				im.move(getTabla(), posicion);
			}
		}
		return (!bHaySalto);
	}
}
