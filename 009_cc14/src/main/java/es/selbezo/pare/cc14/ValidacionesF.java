/*
 * Validation and deletion checks run against the current session's fields, read as strings through
 * sesion.getOperaciones() and mostly parsed with Double.parseDouble. Mode-10 dialogs report a
 * blocking message and the check returns false. With mode-11 dialogs the user decides, and a
 * result of 4 makes the method return false or "false". The INMATRENTAS checks put the table
 * cursor back on the key that was active on entry when they fail. The borrar methods return "true"
 * or "false" as strings; when deletion proceeds they clear the linked rows and then rerun the
 * matching CalculosF2…F5 recalculation with "true".
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public class ValidacionesF extends Validaciones {
	private static final long serialVersionUID = 8547648313972303576L;
	/**
	 * CTE_PRIMERA and CTE_SEGUNDA form the tolerance 0.5 + 0.4·|base|; for a base of 10 the limit
	 * is 4.5. CTE_PRIMERA alone is also the ±0.5 band around the expected RDTOINI.
	 */
	private static final double CTE_PRIMERA = 0.5;
	private static final double CTE_SEGUNDA = 0.4;

	public ValidacionesF(ISesion sesion) throws ExceptionMotor {
		super(sesion);
	}

	/**
	 * Reads the holder name for the declaration in progress: declarant, spouse or a matching
	 * descendant row. It returns "" when no descendant code matches, and the letter Ò is replaced
	 * with a plain O.
	 */
	public String dameTitularF1(ISesion sesion) throws ExceptionMotor {
		Declarantes decl;
		String titular = null;

		decl = funcrentaValidador.cualDeclaracion(sesion);

		titular = "";
		if (decl.equals(Declarantes.Declarante)) {
			titular = funcrentaValidador.leerTitularD(sesion);
		} else if (decl.equals(Declarantes.Conyuge)) {
			titular = funcrentaValidador.leerTitularC(sesion);
		} else {
			// Descendant rows are numbered from 1, so row i is compared with the code 20 + 10·i:
			// row 1 with 30, row 2 with 40. The loop stops at the first match.
			for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++)
				if (decl.equals(Declarantes.parseInt(20 + (10 * i)))) {
					titular = funcrentaValidador.leerTitularH(sesion, i);
					break;
				}

		}
		titular = titular.replaceAll("\u00d2", "O");

		return titular;
	}

	/**
	 * Returns true when the property row passes. Because VARPC is parsed before the checks, a
	 * non-numeric VARPC throws NumberFormatException.
	 */
	public boolean validaF1InmAtRentas(ISesion sesion) throws ExceptionMotor {
		String varCl;
		String varRc;
		double varPc;
		String varNat;
		boolean hayErr = true;
		long indActivo;

		setTabla("INMATRENTAS");
		indActivo = sesion.getOperaciones().obtenerClaveActiva(getTabla());

		varCl = sesion.getOperaciones().obtenerPartidaString("VARCL");
		varRc = sesion.getOperaciones().obtenerPartidaString("VARRC");
		varPc = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VARPC"));
		varNat = sesion.getOperaciones().obtenerPartidaString("VARNAT");

		// VARCL, VARNAT and a non-zero VARPC are required, and classes 1 and 2 also need VARRC.
		// Only class 1 has its non-empty VARRC checked with esCorrRefCat.
		if (varCl.equals("") || varNat.equals("") || varPc == 0
				|| ((varCl.equals("1") || varCl.equals("2")) && varRc
						.equals(""))) {
			hayErr = false;
			dialogo(sesion, "100R302", 10);
		} else if (varCl.equals("1") && !funcrentaValidador.esCorrRefCat(varRc)
				&& !varRc.equals("")) {
			hayErr = false;
			dialogo(sesion, "100R346", 10);
		}

		// If the row has failed, the cursor is moved back to the key that was active on entry,
		// unless it is still on that key.
		if (hayErr == false
				&& sesion.getOperaciones().obtenerClaveActiva(getTabla()) != indActivo)
			sesion.getOperaciones().move(getTabla(), indActivo);

		return hayErr;
	}

	public boolean validaDlgAERentas(ISesion sesion)
			throws NumberFormatException, ExceptionMotor {
		double redmi = 0.0;
		double rna = 0.0;
		double rdtoIni;
		boolean continuar = true;

		// Lectura del valor REDMI
		if (sesion.getOperaciones().obtenerPartidaString("REDMI") == null
				|| sesion.getOperaciones().obtenerPartidaString("REDMI").equals(
						""))
			redmi = 0.00;
		else
			redmi = Double.parseDouble(""
					+ sesion.getOperaciones().obtenerPartidaString("REDMI")
							.toString());

		// Lectura del valor RNA
		if (sesion.getOperaciones().obtenerPartidaString("RNA") == null
				|| sesion.getOperaciones().obtenerPartidaString("RNA").equals(""))
			rna = 0.00;
		else
			rna = Double.parseDouble(""
					+ sesion.getOperaciones().obtenerPartidaString("RNA")
							.toString());

		/* Ficha técnica 100P037 */
		if ((Math.abs(redmi) > (CTE_PRIMERA + (CTE_SEGUNDA * Math.abs(rna))))
				|| (redmi > 0.00 && rna < 0.00)
				|| (redmi < 0.00 && rna > 0.00)) {
			if (dialogo(sesion, "100P037", 11)== 4) {
				continuar = false;
			}
		}

		// Declining 100P037 skips every later check.
		if (continuar) {
			rdtoIni = Double.parseDouble(sesion.getOperaciones()
					.obtenerPartidaString("RDTOINI"));
			// RDTOINI must lie within ±0.5 of RNA − REDMI: RNA 100 and REDMI 20 give 79.5 to 80.5,
			// so 81 prompts. A RDTOINI of 0 is exempt.
			if (rdtoIni != 0.00
					&& ((rdtoIni > (rna - redmi + CTE_PRIMERA)) || (rdtoIni < (rna
							- redmi - CTE_PRIMERA)))) {
				if (dialogo(sesion, "100P490", 11) == 4) {
					return false;
				}
			}
			double impEmp;
			String cbMetodo;

			impEmp = Double.parseDouble(sesion.getOperaciones()
					.obtenerPartidaString("IMPEMP"));
			cbMetodo = sesion.getOperaciones().obtenerPartidaString("CBMETODO");

			// Once any amount is present, a method must be chosen in CBMETODO.
			if ((rna != 0.00 || redmi != 0.00 || impEmp > 0.00)
					&& cbMetodo.equals("")) {
				continuar = false;
				dialogo(sesion, "100R424", 10);
			}
		}

		return continuar;
	}

	/**
	 * With no rows in INMATRENTAS, any non-zero IMP1 or IMP2 is rejected at once and the method
	 * returns before the cursor handling.
	 */
	public boolean validaF1AtRentas(ISesion sesion) throws ExceptionMotor {
		boolean r = true;
		long indActivo, regs;
		double imp1, imp2;

		setTabla("INMATRENTAS");
		indActivo = sesion.getOperaciones().obtenerClaveActiva(getTabla());
		regs = sesion.getOperaciones().recordCount(getTabla());

		imp1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString(
				"IMP1"));
		imp2 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString(
				"IMP2"));
		if (regs == 0 && (imp1 != 0 || imp2 != 0)) {
			r = false;
			dialogo(sesion, "100R302", 10);
			return r;
		} else {

			// Same tolerance test as 100P037, applied to IMP2 against IMP1. IMP1 −3 with IMP2 1
			// prompts because the signs differ.
			boolean pon = (Math
					.abs(imp2) > (CTE_PRIMERA + (CTE_SEGUNDA * Math
					.abs(imp1))))
					|| (imp1 > 0 && imp2 < 0) || (imp1 < 0 && imp2 > 0);
			if (pon) {
				int res = dialogo(sesion, "100P270", 11);
				if (res == 4)
					return false;
			}

			// Rows that exist while both amounts are 0 ask for confirmation.
			if (imp1 == 0 && imp2 == 0 && regs > 0) {
				int res = dialogo(sesion, "100P271", 11);
				if (res == 4)
					return false;
			}
		}

		moverse(sesion, r, indActivo);
		return r;
	}

	/**
	 * Moves the cursor of the table last set with setTabla back to indActivo only when r is false.
	 */
	private void moverse(ISesion sesion, boolean r, long indActivo)
			throws ExceptionMotor {
		if (r == false
				&& sesion.getOperaciones().obtenerClaveActiva(getTabla()) != indActivo)
			sesion.getOperaciones().move(getTabla(), indActivo);

	}

	/**
	 * Deletion proceeds when both F2EN and F2PIMP are empty, or when either one was non-empty
	 * before the rule and is empty now. Otherwise it returns "true" and changes nothing.
	 */
	public String borrarF2(ISesion sesion) throws Exception {
		Declarantes decl = null;
		String red;
		boolean pon;

		// Determinamos decl
		decl = funcrentaValidador.cualDeclaracion(sesion);

		String F2EN, F2PIMP, F2EN_ant, F2PIMP_ant;
		F2EN = sesion.getOperaciones().obtenerPartidaString("F2EN");
		F2PIMP = sesion.getOperaciones().obtenerPartidaString("F2PIMP");
		F2EN_ant = sesion.getOperaciones()
				.obtenerPartidaAnteriorDuranteReglaString("F2EN");
		F2PIMP_ant = sesion.getOperaciones()
				.obtenerPartidaAnteriorDuranteReglaString("F2PIMP");
		// Non existe/move to nonexiste
		if ((F2EN.equals("") && F2PIMP.equals(""))
				|| (F2EN.equals("") && !F2EN_ant.equals(""))
				|| (F2PIMP.equals("") && !F2PIMP_ant.equals(""))) {
			pon = false;
									
			double F2EA = Double.parseDouble(sesion.getOperaciones()
					.obtenerPartidaString("F2EA"));
			double F2EB = Double.parseDouble(sesion.getOperaciones()
					.obtenerPartidaString("F2EB"));
			double F2EC = Double.parseDouble(sesion.getOperaciones()
					.obtenerPartidaString("F2EC"));
			double F2ED = Double.parseDouble(sesion.getOperaciones()
					.obtenerPartidaString("F2ED"));
			double F2EE = Double.parseDouble(sesion.getOperaciones()
					.obtenerPartidaString("F2EE"));
			double F2EG = Double.parseDouble(sesion.getOperaciones()
					.obtenerPartidaString("F2EG"));

			// Confirmation is asked only if one of the six amounts is non-zero. If all are 0,
			// deletion goes ahead without asking.
			if (F2EA != 0 || F2EB != 0 || F2EC != 0 || F2ED != 0 || F2EE != 0
					|| F2EG != 0)
				pon = true;

			if (pon) {
				// Sí eliminar -> confirm
				red = dialogo(sesion, "100P293", 11) + "";
				if (red.equals("4"))
					return "false";
			}

			// Sí eliminar
			CalculosF2 con = new CalculosF2(sesion);
			// The linked rows are deleted first, so calculosF2 recalculates over what is left.
			borrarBorrandoEnConjunta(sesion, decl, "INDICE_F2",
					"FRETRFISCAL");
			con.calculosF2(sesion, "true");
		}

		return "true";
	}

	public String borrarF3(ISesion sesion) throws Exception {
		Declarantes decl = null;
		String red;
		boolean pon;
		// If cualDeclaracion throws, the exception is ignored and decl stays null when passed to
		// borrarBorrandoEnConjunta.
		try {
			decl = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e) {
		}

		String F3ED, F3Cla, F3ED_ant, F3Cla_ant;
		F3ED = sesion.getOperaciones().obtenerPartidaString("F3ED");
		F3Cla = sesion.getOperaciones().obtenerPartidaString("F3CLA");
		F3ED_ant = sesion.getOperaciones()
				.obtenerPartidaAnteriorDuranteReglaString("F3ED");
		F3Cla_ant = sesion.getOperaciones()
				.obtenerPartidaAnteriorDuranteReglaString("F3CLA");

		if ((F3ED.equals("") && F3Cla.equals(""))
				|| (F3ED.equals("") && !F3ED_ant.equals(""))
				|| (F3Cla.equals("") && !F3Cla_ant.equals(""))) {

			double F3EA = Double.parseDouble(sesion.getOperaciones()
					.obtenerPartidaString("F3EA"));

			// Only a non-zero F3EA calls for confirmation.
			if (F3EA == 0)
				pon = false;
			else {
				pon = true;
			}

			if (pon) {
				// Sí eliminar -> confirm
				red = dialogo(sesion, "100P293", 11) + "";
				if (red.equals("4"))
					return "false";
			}

			// Sí eliminar
			CalculosF3 con = new CalculosF3(sesion);
			borrarBorrandoEnConjunta(sesion, decl, "INDICE_F3",
					"FRETRFISINT");
			con.calculosF3(sesion, "true");

		}

		return "true";
	}

	/**
	 * Uses the same emptiness rule as borrarF2, applied to F4PC and F4PL. No rows are deleted
	 * here; only calculosF4 runs.
	 */
	public String borrarF4(ISesion sesion) throws Exception {
		String red;

		String F4PC, F4PL, F4PC_ant, F4PL_ant;
		F4PC = sesion.getOperaciones().obtenerPartidaString("F4PC");
		F4PL = sesion.getOperaciones().obtenerPartidaString("F4PL");
		F4PC_ant = sesion.getOperaciones()
				.obtenerPartidaAnteriorDuranteReglaString("F4PC");
		F4PL_ant = sesion.getOperaciones()
				.obtenerPartidaAnteriorDuranteReglaString("F4PL");

		if ((F4PC.equals("") && F4PL.equals(""))
				|| ((F4PC.equals("") && !F4PC_ant.equals("")))
				|| (F4PL.equals("") && !F4PL_ant.equals(""))) {

			double F4TOTAL = Double.parseDouble(sesion.getOperaciones()
					.obtenerPartidaString("F4TOTAL"));

			if (F4TOTAL != 0) {
				// Sí eliminar -> confirm
				red = dialogo(sesion, "100P326", 11) + "";
				if (red.equals("4"))
					return "false";
			}

			// si elimino
			CalculosF4 con = new CalculosF4(sesion);
			con.calculosF4(sesion, "true");

		}

		return "true";
	}

	/**
	 * There is no field-emptiness guard, so deletion always runs unless the user answers 4 to
	 * 100P327, which is asked only when F5EA is non-zero.
	 */
	public String borrarF5(ISesion sesion) throws Exception {
		String red;
		Declarantes decl = null;
		try {
			decl = funcrentaValidador.cualDeclaracion(sesion);
		} catch (Exception e) {
		}
		
		double F5EA = Double.parseDouble(sesion.getOperaciones()
				.obtenerPartidaString("F5EA"));

		if (F5EA != 0) {
			// Sí eliminar -> confirm
			red = dialogo(sesion, "100P327", 11) + "";
			if (red.equals("4"))
				return "false";
		}

		CalculosF5 con = new CalculosF5(sesion);
		borrarBorrandoEnConjunta(sesion, decl, "INDICE_F5",
				"FREPARFISCAL");
		con.calculosF5(sesion, "true");

		return "true";
	}

	public boolean validaF1F1EO(ISesion sesion)
			throws NumberFormatException, ExceptionMotor {
		boolean hayError = true;
		double reteae, reteaD;

		// Lectura de valores
		reteae = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("RETEAE"));
		reteaD = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("RETEAD"));

		// A RETEAE of 50 with a RETEAD of 50 reports 100R160. A RETEAE of 0 with a RETEAD of 50
		// reports 100R159. Only one message is shown.
		if (reteae >= reteaD && reteae > 0) {
			hayError = false;
			dialogo(sesion, "100R160", 10);
		} else if (reteae == 0 && reteaD > 0) {
			hayError = false;
			dialogo(sesion, "100R159", 10);
		}

		return hayError;
	}

	public boolean validaCesionImagen(ISesion sesion) throws NumberFormatException, ExceptionMotor{
		boolean poner = true;
		double val1, val2, val3;
		val1 = Double.parseDouble (sesion.getOperaciones().obtenerPartidaString("F4VAL1"));
		val2 = Double.parseDouble (sesion.getOperaciones().obtenerPartidaString("F4VAL2"));
		val3 = Double.parseDouble (sesion.getOperaciones().obtenerPartidaString("F4VAL3"));
		// F4VAL2 and F4VAL3 may not exceed F4VAL1. F4VAL2 is tested first, so at most one message
		// appears.
		if (val2 > val1){
			dialogo(sesion, "100R043", 10);
			poner = false;
		}else if (val3 > val1){
			dialogo(sesion, "100R044", 10);
			poner = false;
		}
		return poner;
	}

}
