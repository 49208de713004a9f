/*
 * Validation and clearing rules for the F section of a declaration, built on the motor im and the
 * helper funcrenta inherited from Validaciones. Each validator reads partidas as strings, parses
 * the amounts and calls dialogo with a message code. A blocking message makes the method return
 * false at once, while a confirmable message returns false only when dialogo answers 4. The borrar
 * methods first switch im to the active declarant through cualDeclaracion and irDeclaracion, then
 * ask for confirmation before clearing a section and recalculating it, and return "true" or
 * "false" as text.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public class ValidacionesF extends Validaciones {

	/**
	 * Tolerance shared by the two coherence checks: the limit is CTE_PRIMERA plus CTE_SEGUNDA
	 * times the absolute reference amount, so a reference of 100 allows up to 40.5.
	 */
	private static final double CTE_PRIMERA = 0.5;
	private static final double CTE_SEGUNDA = 0.4;

	public ValidacionesF(IMotor im) {
		super(im);
	}

	// Devuelve el titular de la declaración actual en mayúsculas y sin tildes
	// en la O
	public String dameTitularF1() {

		// Obtengo si es la declaración del Declarante o Cónyuge
		Declarantes decla = null;

		try {
			decla = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}

		// A failed lookup is only logged. The text is upper-cased and both accented forms of O
		// become a plain O, so "Cónyuge" would turn into "CONYUGE".
		return decla.toString().toUpperCase().replaceAll("Ó", "O").replaceAll("Ò", "O");
	}

	/**
	 * Checks the current INMATRENTAS row. It returns false with 100R302 when a mandatory field is
	 * missing, and with 100R346 when a cadastral reference is given but rejected.
	 */
	public boolean validaF1InmAtRentas() {
		boolean ok = true;

		this.setTabla("INMATRENTAS");

		// The cursor position is captured before any check so that a failed validation can put the
		// table back on the same row.
		long ind = im.getPosicion(this.getTabla());

		String varcl = im.obtenerPartidaString("VARCL");

		String varrc = im.obtenerPartidaString("VARRC");
		// VARPC is parsed as a number, so an amount of 0 counts as missing in the check below.
		double varpc = Double.parseDouble(im.obtenerPartidaString("VARPC"));
		String varnat = im.obtenerPartidaString("VARNAT");

		try {
			// Error si falta alguno de los datos obligatorios
			if (varcl.equals("") || varnat.equals("") || varpc == 0
					|| ((varcl.equals("1") || varcl.equals("2")) && (varrc.equals("")))) {
				ok = false;
				dialogo("100R302", 10);
			} else {
				// Referencia catastral informada pero incorrecta
				if (varcl.equals("1") && (!funcrenta.esCorrRefCat(varrc)) && (!varrc.equals(""))) {
					ok = false;
					dialogo("100R346", 10);
				}
			}

		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		// Moves back only when the row changed, so a validation that passes leaves the cursor
		// where it is.
		if (!ok && im.getPosicion(this.getTabla()) != ind) {
			im.move(this.getTabla(), ind);
		}
		return ok;
	}

	/**
	 * Asks for confirmation (100P037) when REDMI is out of line with RNA. With RNA = 1000 the
	 * limit is 0.5 + 400 = 400.5, so REDMI = 500 triggers the dialog, and so does any REDMI whose
	 * sign is opposite to that of RNA.
	 */
	public boolean validaDlgAERentas() throws ExceptionMotor {
		boolean ok = true;

		double redmi = 0;
		// A null or empty partida counts as 0 instead of being parsed.
		if (im.obtenerPartidaString("REDMI")!=null && !im.obtenerPartidaString("REDMI").equals("")) {
			redmi = Double.parseDouble("" + im.obtenerPartidaString("REDMI").toString()); 
		}

		double rna = 0;
		if (im.obtenerPartidaString("RNA")!=null && !im.obtenerPartidaString("RNA").equals("")) {
			rna = Double.parseDouble("" + im.obtenerPartidaString("RNA").toString());
		}

		if ((Math.abs(redmi) > CTE_PRIMERA + CTE_SEGUNDA * (Math.abs(rna))) || (redmi > 0 && rna < 0)
				|| (redmi < 0 && rna > 0)) {
			if (dialogo("100P037", 11) == 4) {
				ok = false;
			}
		}

		return ok;
	}

	/**
	 * Checks the IMP1 and IMP2 totals against the rows of INMATRENTAS. With rows present it asks
	 * for confirmation when the amounts disagree (100P270) or when both are zero (100P271).
	 */
	public boolean validaF1AtRentas() throws ExceptionMotor {
		boolean ok = true;
		IMotor im = this.im;

		this.setTabla("INMATRENTAS");

		long ind = im.getPosicion(this.getTabla());
		long recs = im.recordCount(this.getTabla());

		double imp1 = Double.parseDouble(im.obtenerPartidaString("IMP1"));
		double imp2 = Double.parseDouble(im.obtenerPartidaString("IMP2"));

		// Amounts without any row give the blocking 100R302 and return before any confirmation
		// dialog.
		if (recs == 0 && (imp1 != 0 || imp2 != 0)) {
			int i = 0;
			dialogo("100R302", 10);
			return false;
		}

		// Same tolerance as in validaDlgAERentas, with IMP1 as the reference: IMP1 = 200 allows
		// |IMP2| up to 80.5. Opposite signs always raise the warning.
		boolean aviso = ((Math.abs(imp2) > (CTE_PRIMERA + CTE_SEGUNDA * (Math.abs(imp1)))) || (imp1 > 0 && imp2 < 0)
				|| (imp1 < 0 && imp2 > 0));

		if (aviso) {
			if (dialogo("100P270", 11) == 4)
				return false;
		}

		if (imp1 == 0 && imp2 == 0 && recs > 0) {
			if (dialogo("100P271", 11) == 4) {
				return false;
			}
		}
		moverse(ok, ind, im);
		return ok;
	}

	/**
	 * Puts the INMATRENTAS cursor back on row ind when ok is false and the position has moved.
	 */
	private void moverse(boolean ok, long ind, IMotor im) {
		if (!ok && im.getPosicion(this.getTabla()) != ind) {
			im.move(this.getTabla(), ind);
		}
	}

	/**
	 * Clears the F2 section when both F2EN and F2PIMP are empty, or when either of them was
	 * emptied during the current rule. If any of the amounts F2EA to F2EG is non-zero the user
	 * must confirm (100P293); an answer of 4 keeps the data and gives "false".
	 */
	public String borrarF2() throws ExceptionMotor {
		Declarantes decla = null;
		try {
			decla = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		IMotor im = funcrenta.irDeclaracion(decla);

		String valor = im.obtenerPartidaString("F2EN");
		String enPimp = im.obtenerPartidaString("F2PIMP");
		String valorAnterior = im.obtenerPartidaAnteriorDuranteReglaString("F2EN");
		String enPimpAnterior = im.obtenerPartidaAnteriorDuranteReglaString("F2PIMP");

		if ((valor.equals("") && enPimp.equals("")) || (valor.equals("") && !valorAnterior.equals(""))
				|| (enPimp.equals("") && !enPimpAnterior.equals(""))) {

			double eaInt = Double.parseDouble(im.obtenerPartidaString("F2EA"));
			double ebRal = Double.parseDouble(im.obtenerPartidaString("F2EB"));
			double ec = Double.parseDouble(im.obtenerPartidaString("F2EC"));
			double ed = Double.parseDouble(im.obtenerPartidaString("F2ED"));
			double ee = Double.parseDouble(im.obtenerPartidaString("F2EE"));
			double eg = Double.parseDouble(im.obtenerPartidaString("F2EG"));

			boolean borrado = eaInt != 0 || ebRal != 0 || ec != 0 || ed != 0 || ee != 0 || eg != 0;
			if (borrado) {
				if (dialogo("100P293", 11) == 4) {
					return "false";
				}
			}

			// The calculator is created before the rows are deleted and run after, so the
			// recalculation sees the emptied section.
			CalculosF2 calculos = new CalculosF2(im);
			borrarBorrandoEnConjunta(decla, "INDICE_F2", "FRETRFISCAL/DATO");
			calculos.calculosF2("true");

		}
		return "true";
	}

	/**
	 * Same flow as borrarF2, keyed on F3ED and F3CLA. Only F3EA decides whether confirmation is
	 * asked.
	 */
	public String borrarF3() throws ExceptionMotor {
		Declarantes decla = null;
		try {
			decla = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
		}

		IMotor im = funcrenta.irDeclaracion(decla);

		String valor = im.obtenerPartidaString("F3ED");
		String enPimp = im.obtenerPartidaString("F3CLA");
		String valorAnterior = im.obtenerPartidaAnteriorDuranteReglaString("F3ED");
		String enPimpAnterior = im.obtenerPartidaAnteriorDuranteReglaString("F3CLA");

		if ((valor.equals("") && enPimp.equals("")) || (valor.equals("") && !valorAnterior.equals(""))
				|| (enPimp.equals("") && !enPimpAnterior.equals(""))) {

			double eaInt = Double.parseDouble(im.obtenerPartidaString("F3EA"));

			boolean borrado = eaInt != 0;
			if (borrado) {
				if (dialogo("100P293", 11) == 4) {
					return "false";
				}
			}

			CalculosF3 calculos = new CalculosF3(im);
			borrarBorrandoEnConjunta(decla, "INDICE_F3", "FRETRFISINT/DATO");
			calculos.calculosF3("true");

		}
		return "true";
	}

	/**
	 * Same emptiness test on F4PC and F4PL, with T265 deciding whether confirmation is asked
	 * (100P326). No rows are deleted here; only the F4 calculation is rerun.
	 */
	public String borrarF4() throws ExceptionMotor {
		Declarantes decla = null;
		try {
			decla = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
		}

		IMotor im = funcrenta.irDeclaracion(decla);

		String valor = im.obtenerPartidaString("F4PC");
		String enPimp = im.obtenerPartidaString("F4PL");
		String valorAnterior = im.obtenerPartidaAnteriorDuranteReglaString("F4PC");
		String enPimpAnterior = im.obtenerPartidaAnteriorDuranteReglaString("F4PL");

		if ((valor.equals("") && enPimp.equals("")) || (valor.equals("") && !valorAnterior.equals(""))
				|| (enPimp.equals("") && !enPimpAnterior.equals(""))) {

			double eaInt = Double.parseDouble(im.obtenerPartidaString("T265"));

			boolean borrado = eaInt != 0;
			if (borrado) {
				if (dialogo("100P326", 11) == 4) {
					return "false";
				}
			}

			// The calculator takes the motor from Aplicacion.getMotorReglas(), not the declarant
			// motor obtained above.
			CalculosF4 calculos = new CalculosF4(Aplicacion.getMotorReglas());
			calculos.calculosF4("true");

		}
		return "true";
	}

	/**
	 * Unlike F2 to F4 there is no emptiness test. It asks for confirmation (100P327) whenever F5EA
	 * is non-zero, then deletes the F5 rows and recalculates.
	 */
	public String borrarF5() throws ExceptionMotor {
		Declarantes decla = null;
		try {
			decla = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
		}

		IMotor im = funcrenta.irDeclaracion(decla);

		double eaInt = Double.parseDouble(im.obtenerPartidaString("F5EA"));
		boolean borrado = eaInt != 0;
		if (borrado) {
			if (dialogo("100P327", 11) == 4) {
				return "false";
			}
		}

		CalculosF5 calculos = new CalculosF5(im);
		borrarBorrandoEnConjunta(decla, "INDICE_F5", "FREPARFISCAL/DATO");
		calculos.calculosF5("true");

		return "true";
	}

	/**
	 * RETEAE must be positive and below RETEAD. For example 200 against 150 gives 100R160, and 0
	 * against 150 gives 100R159; both zero is accepted.
	 */
	public boolean validaF1F1EO() throws ExceptionMotor {
		boolean ok = true;
		double reteae = Double.parseDouble(im.obtenerPartidaString("RETEAE"));
		double retead = Double.parseDouble(im.obtenerPartidaString("RETEAD"));
		if (reteae >= retead && reteae > 0) {
			ok = false;
			dialogo("100R160", 10);
		} else if (reteae == 0 && retead > 0) {
			ok = false;
			dialogo("100R159", 10);
		}
		return ok;
	}

	/**
	 * F4VAL2 and F4VAL3 may not exceed F4VAL1. Only the first failing comparison is reported, so
	 * 100R044 appears only when F4VAL2 is within the limit.
	 */
	public boolean validaCesionImagen() throws ExceptionMotor {
		boolean ok = true;
		double val1 = Double.parseDouble(im.obtenerPartidaString("F4VAL1"));
		double val2 = Double.parseDouble(im.obtenerPartidaString("F4VAL2"));
		double val3 = Double.parseDouble(im.obtenerPartidaString("F4VAL3"));
		if (val2 > val1) {
			dialogo("100R043", 10);
			ok = false;
		} else if (val3 > val1) {
			dialogo("100R044", 10);
			ok = false;
		}
		return ok;
	}

}
