/*
 * Validates the personal-data screen of a session-backed form, covering the declarant, the spouse,
 * descendants with income (DESCENDIENTESRENTAS), descendants without income (DESCENDIENTES) and
 * ascendants. Each failed rule shows a coded message through dialogo. validaDatosPersonales is the
 * main entry: it reads partidas through sesion.getOperaciones(), caches some of them in the op*
 * fields, and then calls private checks that read those fields, so each field must be loaded
 * before the helpers that use it. The record loops move table cursors, and most save the active
 * key first and move back to it afterwards. The boolean fields carry state between checks:
 * sinErrorCcaa limits R023 to one per run, noHayErroresEnVincuHijos gates the later spouse-related
 * checks, and the f* flags limit each ascendant message to one per call.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.util.HashMap;

/**
 * Clase para las validaciones necesarias para los datos personales
 */
public class ValidacionesDatosPersonales extends Validaciones {

	/**
	 * Serial id for serializable
	 */
	private static final long		serialVersionUID	= 5830714213461869934L;
	/**
	 * Partida values cached by validaDatosPersonales so the condition helpers can read them
	 * without going back to the session. Each one is only meaningful after the line in
	 * validaDatosPersonales that loads it has run.
	 */
	private String					opDPNIFD;
	private String					opCASADO;
	private String					opNORESIDENTE;
	private String					opDPNIFC;
	private String					opCAOC;
	private String					opCACd;
	private String					opCACc;
	private String					opPH18;
	private String					opINDV;
	/**
	 * One CACHR value per DESCENDIENTESRENTAS record, in record order (index 0 holds record 1). It
	 * is filled just before validarComunidadAutonomica3 and 4, which index it by record.
	 */
	private String[]				opCACH;

	/**
	 * Reset to true at the start of validaDatosPersonales. The first R023 community message sets
	 * it to false, so the later community checks in that run skip their own R023.
	 */
	private boolean					sinErrorCcaa		= true;
	/**
	 * Set to false by validarCasado and valCasado2 when a link or civil-status conflict is
	 * reported, which then skips valCasado2, the P007 checks and the P251 passes. Nothing in this
	 * class sets it back to true, so it stays false for the rest of the instance's life.
	 */
	private boolean					noHayErroresEnVincuHijos	= true;
	/**
	 * Once-per-call flags for the ascendant messages. valAscendientes sets all six to true before
	 * its loop, and each error method clears its own flag when it reports, so each message shows
	 * at most once per call even with several ascendants. fR082 also gates the spouse checks P041
	 * and P039.
	 */
	private boolean					fR005				= true;
	private boolean					fR082				= true;
	private boolean					fP040				= true;
	private boolean					fP041				= true;
	private boolean					fP038				= true;
	private boolean					fP039				= true;
	private static final int	ERRORCONTINUAR	= 1;
	private static final int	SINERROR		= 2;
	private static final int	ERRORCORREGIR	= 0;

	public ValidacionesDatosPersonales(ISesion sesion) throws ExceptionMotor {
		super(sesion);
	}

	/**
	 * Runs the personal-data rules in a fixed order and returns false if any of them fails. Some
	 * failures return at once: missing civil status, date conflicts with DECFAL, too many
	 * children, missing mandatory data, and blank names. The rest only clear valido and carry on,
	 * so several messages can appear in one run. Dialogs opened with 11 make the data invalid only
	 * when dialogo returns 4.
	 */
	public boolean validaDatosPersonales(ISesion sesion) throws Exception {
		this.sinErrorCcaa = true;
		boolean valido = true;
		// Both record counts are taken before any cursor moves. numRentas also sizes opCACH and
		// bounds every loop over DESCENDIENTESRENTAS below.
		int numRentas = (int) sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");
		int numDesc = (int) sesion.getOperaciones().recordCount("DESCENDIENTES");
		// A last DESCENDIENTES record whose FNAC is blank is left out of the count; with three
		// records and a blank FNAC on the third, numDesc becomes 2. This step leaves the
		// DESCENDIENTES cursor on the last record.
		if (numDesc > 0) {
			sesion.getOperaciones().moveLast("DESCENDIENTES");
			if ("".equals(sesion.getOperaciones().obtenerPartidaString("FNAC").trim())) {
				numDesc--;
			}
		}

		// A blank ECIVIL stops validation at once with message 100R565, and nothing after this
		// point runs.
		if ("".equals(sesion.getOperaciones().obtenerPartidaString("ECIVIL"))) {
			dialogo(sesion, "100R565", Integer.valueOf(10));
			return false;
		}

		String fechaDecfal = sesion.getOperaciones().obtenerPartidaString("DECFAL");
		// When a DECFAL date exists, every descendant is compared with it. A death date for which
		// comparaFechas(FALLDLG, DECFAL) returns 1 gives 100R144, and a birth or adoption date
		// returning 1 gives 100R145. The first such record returns false.
		if (!fechaDecfal.equals("")) {
			long posicion = sesion.getOperaciones().moveFirst("DESCENDIENTES");
			long posicionAnterior = 0;
			{
				String fechafallDlg = "";
				String fechaNacDlg = "";
				String fechaAdopDlg = "";
				// The loop ends when moveNext returns the same position as the previous step.
				while (posicion != posicionAnterior) {
					fechafallDlg = sesion.getOperaciones().obtenerPartidaString("FALLDLG");
					fechaNacDlg = sesion.getOperaciones().obtenerPartidaString("FNACDLG");
					fechaAdopDlg = sesion.getOperaciones().obtenerPartidaString("FADOPDLG");
					if (fechafallDlg.trim().length() > 0 && funcrentaValidador.comparaFechas(fechafallDlg, fechaDecfal) == 1) {
						dialogo(sesion, "100R144", Integer.valueOf(10));
						return false;
					} else if (fechaNacDlg.trim().length() > 0 && funcrentaValidador.comparaFechas(fechaNacDlg, fechaDecfal) == 1 || fechaNacDlg.trim().length() > 0
							&& funcrentaValidador.comparaFechas(fechaAdopDlg, fechaDecfal) == 1) {
						dialogo(sesion, "100R145", Integer.valueOf(10));
						return false;
					}
					posicionAnterior = posicion;
					posicion = sesion.getOperaciones().moveNext("DESCENDIENTES");
				}
			}
		}
		// Descendants with and without income together may not exceed Constantes.getChijos();
		// otherwise 100R581 is shown and the method returns.
		if (numRentas + numDesc > Constantes.getChijos()) {
			dialogo(sesion, "100R581", Integer.valueOf(10));
			return false;
		}
		// Hijos con rentas
		int numhijren = 0;
		String ph18 = sesion.getOperaciones().obtenerPartidaString("PH18");
		boolean ph18EsUno = ph18.equalsIgnoreCase("1");
		boolean ph18EsMenosUno = ph18.equalsIgnoreCase("-1");
		numhijren = calculaHijRen(sesion.getOperaciones().obtenerPartidaString("HIJREN"));

		// PH18 must be "1" or "-1", or errorNoNumeroHijos shows WIN062. The HIJREN count must then
		// equal the DESCENDIENTESRENTAS record count, or 100R580 is shown. Both messages can
		// appear in the same run, since valido is threaded through both calls.
		valido = errorNoHijosRentasRelacionados(sesion, numhijren, errorNoNumeroHijos(sesion, ph18EsUno, ph18EsMenosUno, valido));

		// These four fields must be loaded before erroresDatosObligatorios runs, because it reads
		// them directly and through calculaFaltaNifConyuge.
		opDPNIFD = sesion.getOperaciones().obtenerPartidaString("DPNIF_D");
		opCASADO = sesion.getOperaciones().obtenerPartidaString("CASADO");
		opNORESIDENTE = sesion.getOperaciones().obtenerPartidaString("NORESIDENTE");
		opDPNIFC = sesion.getOperaciones().obtenerPartidaString("DPNIF_C");
		boolean encontrado = false;

		// Missing or malformed declarant or spouse data, or a NIF repeated anywhere in the family,
		// ends validation here. erroresDatosObligatorios has already shown its message.
		if (erroresDatosObligatorios(sesion)) {
			return false;
		}

		// Community and household values used by the community checks and later by buscar and
		// condicionR018.
		opCAOC = sesion.getOperaciones().obtenerPartidaString("CAOC");
		opCACd = sesion.getOperaciones().obtenerPartidaString("CAC_D");
		opCACc = sesion.getOperaciones().obtenerPartidaString("CAC_C");
		opPH18 = sesion.getOperaciones().obtenerPartidaString("PH18");
		opINDV = sesion.getOperaciones().obtenerPartidaString("INDV");

		// validarComunidadAutonomica1 (R024) runs first, then validarComunidadAutonomica2, whose
		// R023 messages clear sinErrorCcaa so only one R023 appears.
		valido = validarComunidadAutonomica2(sesion, validarComunidadAutonomica1(sesion, valido));

		// The active DESCENDIENTESRENTAS key is saved here and restored after the P006 pass and
		// again before returning. The loop fills opCACH with the CACHR of records 1 to numRentas.
		this.opCACH = new String[numRentas];
		long clave = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
		for (int i = 1; i <= numRentas; i++) {
			sesion.getOperaciones().move("DESCENDIENTESRENTAS", i);
			opCACH[i - 1] = sesion.getOperaciones().obtenerPartidaString("CACHR");
		}
		// Check 3 needs opCACH and the sinErrorCcaa state from the steps above. Check 4 compares
		// each child's community with those of the declarant and the spouse.
		valido = validarComunidadAutonomica4(sesion, validarComunidadAutonomica3(sesion, valido));

		// Each civil-status flag is true only when its partida reads "true", ignoring case; any
		// other text, including blank, counts as false.
		boolean solteroD = sesion.getOperaciones().obtenerPartidaString("SOLTERO").equalsIgnoreCase("true");
		boolean viudoD = sesion.getOperaciones().obtenerPartidaString("VIUDO").equalsIgnoreCase("true");
		boolean casadoD = sesion.getOperaciones().obtenerPartidaString("CASADO").equalsIgnoreCase("true");
		boolean separadoD = sesion.getOperaciones().obtenerPartidaString("SEPARADO").equalsIgnoreCase("true");
		boolean indvar = sesion.getOperaciones().obtenerPartidaString("INDV").equalsIgnoreCase("true");

		long posicion = sesion.getOperaciones().moveFirst("DESCENDIENTES");
		{
			long posicionAnterior = 0;

			final long total = sesion.getOperaciones().recordCount("DESCENDIENTES");

			// Because of the short-circuit, validarCasado stops being called after the first
			// record that fails, so its messages appear for that record only.
			while (posicion != posicionAnterior) {
				valido = valido && validarCasado(sesion, solteroD, viudoD, separadoD, casadoD, indvar);
				posicionAnterior = posicion;
				posicion = siguienteRegistro(sesion, posicion, Long.valueOf(total), sesion, "DESCENDIENTES");
			}
		}

		// errores de casado con los descendientes con rentas
		valido = valido && valCasado2(sesion, solteroD, viudoD, separadoD, casadoD);

		// valAscendientes and valDescendientes return true when they reported an error, the
		// opposite sense of valido. Both run regardless of earlier failures.
		if (valAscendientes(sesion)) {
			valido = false;
		}
		if (valDescendientes(sesion)) {
			valido = false;
		}

		// A blank declarant name or first surname shows 100R345 and returns immediately.
		if (condicionR345A(sesion)) {
			valido = false;
			dialogo(sesion, "100R345", Integer.valueOf(10));
			return valido;
		}

		String nomDlgC = sesion.getOperaciones().obtenerPartidaString("DPNOM_C");
		String apellido1DlgC = sesion.getOperaciones().obtenerPartidaString("DPAPE1_C");
		// CASADO and NORESIDENTE are read again into the cached fields because condicionR345B uses
		// them. For a married declarant with NORESIDENTE "false", a blank spouse name or surname
		// gives 100R345 and returns.
		opNORESIDENTE = sesion.getOperaciones().obtenerPartidaString("NORESIDENTE");
		opCASADO = sesion.getOperaciones().obtenerPartidaString("CASADO");
		if (condicionR345B(nomDlgC, apellido1DlgC)) {
			valido = false;
			dialogo(sesion, "100R345", Integer.valueOf(10));
			return valido;
		}

		// P005
		posicion = sesion.getOperaciones().moveFirst("DESCENDIENTES");
		{
			long posicionAnterior = 0;

			final long total = sesion.getOperaciones().recordCount("DESCENDIENTES");

			// P005 pass: on the first matching descendant a confirmation opens. Answer 4 clears
			// valido, which ends the loop at its next test, and any other answer breaks out.
			// Either way at most one P005 dialog appears, and the pass is skipped when valido is
			// already false.
			while (posicion != posicionAnterior && valido) {
				String fNacDlg = sesion.getOperaciones().obtenerPartidaString("FNACDLG");
				String ph18Dlg = "";
				String indv = sesion.getOperaciones().obtenerPartidaString("INDV");
				ph18Dlg = sesion.getOperaciones().obtenerPartidaString("PH18");
				String otrs = sesion.getOperaciones().obtenerPartidaString("OTRS");
				boolean bfallH = false;
				bfallH = sesion.getOperaciones().obtenerPartidaString("BFALLH").equalsIgnoreCase("true");

				if (condicionP005(fNacDlg, otrs, bfallH, indv, ph18Dlg)) {
					if (dialogo(sesion, "100P005", Integer.valueOf(11)) == 4) {
						valido = false;
					} else {
						break;
					}
				}
				posicionAnterior = posicion;
				posicion = siguienteRegistro(sesion, posicion, Long.valueOf(total), sesion, "DESCENDIENTES");
			}
		}

		// P006
		boolean errorp006 = false;
		// P006 follows the same one-dialog pattern against the declarant's birth date. errorp006
		// records that a P006 appeared, so the income-children loop below does not show a second
		// one.
		posicion = sesion.getOperaciones().moveFirst("DESCENDIENTES");
		{
			long posicionAnterior = 0;

			final long total = sesion.getOperaciones().recordCount("DESCENDIENTES");

			while (posicion != posicionAnterior && valido) {
				String fNacDlg = sesion.getOperaciones().obtenerPartidaString("FNACDLG");
				String vinculoDlg = sesion.getOperaciones().obtenerPartidaString("VINCUDLG");
				String fNacD = sesion.getOperaciones().obtenerPartidaString("DPFNAC_D");
				if (condicionP006D(fNacD, fNacDlg, vinculoDlg)) {
					errorp006 = true;
					if (dialogo(sesion, "100P006", Integer.valueOf(11)) == 4) {
						valido = false;
					} else {
						break;
					}
				}
				posicionAnterior = posicion;
				posicion = siguienteRegistro(sesion, posicion, Long.valueOf(total), sesion, "DESCENDIENTES");
			}
		}

		String hijren = sesion.getOperaciones().obtenerPartidaString("HIJREN");
		// calculaHijRen makes a blank or negative HIJREN count as 0.
		int hijr = calculaHijRen(hijren);
		// Income children are checked only while no P006 has shown, and only when hijr lies
		// between h and numRentas. With hijr 2 and numRentas 2, records 1 and 2 are checked; with
		// hijr 3 and numRentas 2, none are. EDADD and EDADHR must hold integers, or parseInt
		// throws NumberFormatException.
		for (int h = 1; h <= numRentas; h++) {
			if (errorp006 == false) {
				if (hijr >= h && hijr <= numRentas) {
					int edadd = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("EDADD"));
					sesion.getOperaciones().move("DESCENDIENTESRENTAS", h);
					String vinculodlghr = sesion.getOperaciones().obtenerPartidaString("VINCUDLGHR");
					int edadhr = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("EDADHR"));
					// Example: EDADD 40, EDADHR 30 and link "A" give 40 - 30 = 10 < 14, so P006
					// opens. errorp006 is then set whatever the answer, which stops further
					// checks.
					if (condicionP0062D(edadd, edadhr, vinculodlghr)) {
						if (dialogo(sesion, "100P006", Integer.valueOf(11)) == 4) {
							valido = false;
						}
						errorp006 = true;
					}
				}
			}
		}
		// Restores the DESCENDIENTESRENTAS record that was active when opCACH was filled.
		sesion.getOperaciones().move("DESCENDIENTESRENTAS", clave);

		boolean errorp007 = false;
		// P007 mirrors P006 for the spouse (DPFNAC_C, links A, C and E). It runs only when no link
		// or status conflict was reported earlier.
		if (noHayErroresEnVincuHijos) {
			// P007
			posicion = sesion.getOperaciones().moveFirst("DESCENDIENTES");
			long posicionAnterior = 0;

			final long total = sesion.getOperaciones().recordCount("DESCENDIENTES");

			while (posicion != posicionAnterior && valido) {
				String fNacDlg = "";
				// Any exception while reading a record ends the P007 descendant pass without
				// changing valido.
				try {
					fNacDlg = sesion.getOperaciones().obtenerPartidaString("FNACDLG");
					String vinculoDlg = sesion.getOperaciones().obtenerPartidaString("VINCUDLG");
					String fNacC = sesion.getOperaciones().obtenerPartidaString("DPFNAC_C");
					if (condicionP006C(fNacC, fNacDlg, vinculoDlg)) {
						errorp007 = true;
						if (dialogo(sesion, "100P007", Integer.valueOf(11)) == 4) {
							valido = false;
						} else {
							break;
						}
					}
					posicionAnterior = posicion;
					posicion = siguienteRegistro(sesion, posicion, Long.valueOf(total), sesion, "DESCENDIENTES");
				} catch (Exception e) {
					break;
				}
			}

			for (int h = 1; h <= numRentas; h++) {
				if (errorp007 == false) {
					if (hijr >= h && hijr <= numRentas) {
						// Same age rule as the P006 income loop, but using the spouse's age EDADC;
						// errorp007 stops it after the first hit.
						int edadd = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("EDADC"));
						sesion.getOperaciones().move("DESCENDIENTESRENTAS", h);
						int edadhr = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("EDADHR"));
						String vinculoct = sesion.getOperaciones().obtenerPartidaString("VINCUDLGHR");
						if (condicionP0062C(edadd, edadhr, vinculoct)) {
							if (dialogo(sesion, "100P007", Integer.valueOf(11)) == 4) {
								valido = false;
							}
							errorp007 = true;
						}
					}
				}
			}
		}
		// The session position is frozen with freezeSesionSoloPosicion for the R018 pass, unless
		// it is already frozen; unfreeze follows right after the R018 check.
		if (sesion.isFreezed() == false) {
			sesion.freezeSesionSoloPosicion();
		}

		// R018
		final String fechalimite1996 = "31/12/1996";
		posicion = sesion.getOperaciones().moveFirst("DESCENDIENTES");
		{
			long posicionAnterior = 0;

			final long total = sesion.getOperaciones().recordCount("DESCENDIENTES");

			while (posicion != posicionAnterior) {
				String fNacDlg = sesion.getOperaciones().obtenerPartidaString("FNACDLG");
				String bfallH = sesion.getOperaciones().obtenerPartidaString("BFALLH");
				String otrs = sesion.getOperaciones().obtenerPartidaString("OTRS");
				if (buscar(fNacDlg, fechalimite1996, otrs, bfallH)) {
					encontrado = true;
				}
				posicionAnterior = posicion;
				posicion = siguienteRegistro(sesion, posicion, Long.valueOf(total), sesion, "DESCENDIENTES");
			}
		}
		if (condicionR018(encontrado, Integer.valueOf(numhijren))) {
			dialogo(sesion, "100R018", Integer.valueOf(10));
			valido = false;
		}
		sesion.unfreeze();
		sesion.getOperaciones().obtenerPartidaString("EDADD");
		sesion.getOperaciones().obtenerPartidaString("EDADC");

		// Both arrays are sized by Constantes.getNumhijosrentas(), so numRentas must not exceed
		// it; slots past numRentas stay null.
		String[] fnachr = new String[Constantes.getNumhijosrentas()];
		boolean[] sexoFNH = new boolean[Constantes.getNumhijosrentas()];
		boolean errorSexo = false;
		String var = "";
		for (int i = 1; i <= numRentas; i++) {
			sesion.getOperaciones().move("DESCENDIENTESRENTAS", i);
			fnachr[i - 1] = sesion.getOperaciones().obtenerPartidaString("FNACDLGHR");
			var = "HR";
			sexoFNH[i - 1] = validaSexoHijoConRentas(sesion, var);
			// errorSexo is sticky: once a record fails validaSexoHijoConRentas it stays true.
			// Records giving true, false, true produce false, true, true.
			errorSexo = (!errorSexo && sexoFNH[i - 1]) ? false : true;
		}
		// A sex error (DFERR10) takes precedence. Only without one is R347 checked, which looks
		// for a blank FNACDLGHR among the first numhijren records.
		if (errorSexo) {
			dialogo(sesion, "DFERR10", Integer.valueOf(10));
			valido = false;
		} else if (condicionR347(Integer.valueOf(numhijren), fnachr)) {
			dialogo(sesion, "100R347", Integer.valueOf(10));
			valido = false;
		}
		// P434
		if (getFuncrentaValidador().isBConyuge(sesion)) {
			Boolean hombreD = "true".equalsIgnoreCase(sesion.getOperaciones().obtenerPartidaString("HOMBRE_D"));
			Boolean hombreC = "true".equalsIgnoreCase(sesion.getOperaciones().obtenerPartidaString("HOMBRE_C"));
			Boolean mujerD = "true".equalsIgnoreCase(sesion.getOperaciones().obtenerPartidaString("MUJER_D"));
			Boolean mujerC = "true".equalsIgnoreCase(sesion.getOperaciones().obtenerPartidaString("MUJER_C"));
			// DECCL15 is read from each declaration explicitly, by passing Declarantes.Declarante
			// or Declarantes.Conyuge, rather than from the current one.
			Boolean decclD = "true".equalsIgnoreCase(getFuncrentaValidador().obtenerPartidaString(sesion, Declarantes.Declarante, "DECCL15"));

			Boolean decclC = "true".equalsIgnoreCase(getFuncrentaValidador().obtenerPartidaString(sesion, Declarantes.Conyuge, "DECCL15"));

			if ((mujerD && hombreC || mujerC && hombreD) && ((mujerD && decclD || mujerC && decclC))) {
				if (dialogo(sesion, "100P434", Integer.valueOf(11)) == 4) {
					valido = false;
				} else {
					// declPrev keeps the current declaration so it can be restored after both
					// declarations are edited.
					Declarantes declPrev = funcrentaValidador.cualDeclaracion(sesion);
					funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
					if (mujerD && hombreC) {
						sesion.getGestionReglas().partidaModificada("DECCL15", "false");
						sesion.getOperaciones().establecerEstado("DECCL15", 254);
					} else {
						sesion.getOperaciones().establecerEstado("DECCL15", 255);
					}
					funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
					if (mujerC && hombreD) {
						sesion.getGestionReglas().partidaModificada("DECCL15", "false");
						sesion.getOperaciones().establecerEstado("DECCL15", 254);
					} else {
						sesion.getOperaciones().establecerEstado("DECCL15", 255);
					}
					funcrentaValidador.irDeclaracion(sesion, declPrev);
				}
			}
		}

		// Only the exact HIJREN values "1" and "2" run validacion9: for income record 1, and with
		// "2" also for record 2. Any other value skips it.
		if (hijren.equals("1") || hijren.equals("2")) {
			ValidacionesDescendientesConRentas validaRentas = new ValidacionesDescendientesConRentas(sesion);
			valido = validaRentas.validacion9(sesion, valido, 1);
			if (hijren.equals("2")) {
				valido = validaRentas.validacion9(sesion, valido, 2);
			}
		}

		// R006 runs once per descendant with a new ValidacionesDescendientesSinRentas each time;
		// EDADH must hold an integer.
		posicion = sesion.getOperaciones().moveFirst("DESCENDIENTES");
		{
			long posicionAnterior = 0;

			final long total = sesion.getOperaciones().recordCount("DESCENDIENTES");

			while (posicion != posicionAnterior) {
				String minus = sesion.getOperaciones().obtenerPartidaString("MINUSDLG");
				int edadH = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("EDADH"));
				valido = new ValidacionesDescendientesSinRentas(sesion).errorR006(sesion, valido, edadH, minus);
				posicionAnterior = posicion;
				posicion = siguienteRegistro(sesion, posicion, Long.valueOf(total), sesion, "DESCENDIENTES");
			}
		}

		// validacion11 follows the same HIJREN "1"/"2" rule as validacion9.
		if (hijren.equals("1") || hijren.equals("2")) {
			ValidacionesDescendientesConRentas validaRentas = new ValidacionesDescendientesConRentas(sesion);
			valido = validaRentas.validacion11(sesion, valido, 1);
			if (hijren.equals("2")) {
				valido = validaRentas.validacion11(sesion, valido, 2);
			}
		}

		// errorSexos only adds R345 when valido is still true; the income cursor is then put back
		// on the saved record.
		valido = errorSexos(sesion, valido);
		sesion.getOperaciones().move("DESCENDIENTESRENTAS", clave);
		return valido;

	}

	/**
	 * Comprueba que el numero de hijos con rentas coincide con los registros de DESCENDIENTESRENTAS
	 */
	private boolean errorNoHijosRentasRelacionados(ISesion sesion, int numhijren, boolean valido) throws ExceptionMotor {
		// Example: HIJREN 2 with one DESCENDIENTESRENTAS record shows 100R580 and returns false.
		// Otherwise the incoming valido is returned unchanged.
		if (numhijren != (int) sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS")) {
			// si no coinciden lanzaremos un error
			valido = false;
			dialogo(sesion, "100R580", Integer.valueOf(10));
		}
		return valido;

	}

	/**
	 * validacion sexo relacionado con nif
	 */
	private boolean validaSexoHijoConRentas(ISesion sesion, String var) throws ExceptionMotor {
		// The partida names are built by appending var, which the caller passes as "HR": NIFDLGHR,
		// HOMBREDLGHR and MUJERDLGHR of the current record. The check fails only when a NIF is
		// entered but neither sex is marked, so a record with a blank NIF passes.
		String nif = sesion.getOperaciones().obtenerPartidaString("NIFDLG" + var);
		boolean mdirdSexoHombre = sesion.getOperaciones().obtenerPartidaString("HOMBREDLG" + var).equalsIgnoreCase("true");
		boolean mdirdSexoMujer = sesion.getOperaciones().obtenerPartidaString("MUJERDLG" + var).equalsIgnoreCase("true");
		boolean valido = true;
		if (!mdirdSexoHombre && !mdirdSexoMujer && !nif.equals("")) {
			valido = false;
		}
		return valido;
	}

	/**
	 * Validacion si existen NIF duplicados
	 */
	private boolean existenNifDuplicados(ISesion sesion) throws ExceptionMotor {

		// The HashMap serves as a set of NIFs seen so far, filled in this order: declarant,
		// spouse, income children, descendants, ascendants. Blank NIFs are skipped, except the
		// declarant's, which is always added. The first repeat returns true at once, leaving that
		// table's cursor on the repeated record instead of restoring it. Example: a declarant NIF
		// equal to a descendant's NIFH returns true during the descendant pass.
		String nifD = sesion.getOperaciones().obtenerPartidaString("DPNIF_D");
		String nifC = sesion.getOperaciones().obtenerPartidaString("DPNIF_C");
		String[] nifHR = null;
		final int numRentas = (int) sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");
		nifHR = new String[numRentas];
		final HashMap<String, String> nifs = new HashMap<String, String>();
		nifs.put(nifD, "");

		// si tengo conyuge
		if (!nifC.equals("")) {
			if (nifs.containsKey(nifC)) {
				return true;
			} else {
				nifs.put(nifC, "");
			}
		}

		// recorro RENTAS
		final long clave = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
		for (int i = 1; i <= numRentas; i++) {
			sesion.getOperaciones().move("DESCENDIENTESRENTAS", i);
			nifHR[i - 1] = sesion.getOperaciones().obtenerPartidaString("NIFHR");
			if (!nifHR[i - 1].equals("")) {
				if (nifs.containsKey(nifHR[i - 1])) {
					return true;
				} else {
					nifs.put(nifHR[i - 1], "");
				}
			}
		}
		sesion.getOperaciones().move("DESCENDIENTESRENTAS", clave);

		// recorro DESCENDIENTES
		final long claveDes = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTES");

		long posicion = sesion.getOperaciones().moveFirst("DESCENDIENTES");
		{
			long posicionAnterior = 0;

			final long total = sesion.getOperaciones().recordCount("DESCENDIENTES");

			String nifH = "";
			while (posicion != posicionAnterior) {
				nifH = sesion.getOperaciones().obtenerPartidaString("NIFH");
				if (!nifH.equals("")) {
					if (nifs.containsKey(nifH)) {
						return true;
					} else {
						nifs.put(nifH, "");
					}
				}
				posicionAnterior = posicion;
				// This pass stops when the position reaches the record count, the same test that
				// siguienteRegistro uses.
				if (posicion == total) {
					break;
				}
				posicion = sesion.getOperaciones().moveNext("DESCENDIENTES");
			}
		}

		sesion.getOperaciones().move("DESCENDIENTES", claveDes);

		// recorro ASCENDIENTES
		final long claveAsc = sesion.getOperaciones().obtenerClaveActiva("ASCENDIENTES");

		final long total = sesion.getOperaciones().recordCount("ASCENDIENTES");

		posicion = sesion.getOperaciones().moveFirst("ASCENDIENTES");
		long posicionAnterior = 0;
		String nifA = "";

		while (posicion != posicionAnterior) {
			nifA = sesion.getOperaciones().obtenerPartidaString("DNIAS");
			if (!nifA.equalsIgnoreCase("")) {
				if (nifs.containsKey(nifA)) {
					return true;
				} else {
					nifs.put(nifA, "DNIAS");
				}
			}
			posicionAnterior = posicion;
			if (posicion == total) {
				break;
			}
			posicion = sesion.getOperaciones().moveNext("ASCENDIENTES");
		}
		sesion.getOperaciones().move("ASCENDIENTES", claveAsc);

		return false;
	}



	/**
	 * validaComplementaria: validacion de pantalla complementaria y de la pantalla general en su parte informativa
	 * 
	 * @return valido
	 */
	public boolean validaComplementaria(ISesion sesion) throws ExceptionMotor {
		// The current declaration decides between P362, shown when it is not UnidadFamiliar, and
		// P398, shown when it is.
		Declarantes declaracion = null;
		declaracion = funcrentaValidador.cualDeclaracion(sesion);
		boolean valido = true;
		// The flags are parsed with Boolean.parseBoolean, so anything but "true" (in any case) is
		// false. ING1 and DEV1 go through Double.parseDouble, which throws NumberFormatException
		// on a blank or non-numeric value.
		boolean y02 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("Y02"));
		boolean com1 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("COM1"));
		boolean come1 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("COME1"));
		boolean comt1 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("COMT1"));
		boolean comex1 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("COMEX1"));
		double ing1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("ING1"));
		double dev1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DEV1"));
		boolean comd1 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("COMD1"));
		boolean zcompe = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("ZCOMPE"));

		// R039
		if (valido && comd1 && ing1 + dev1 > 0) {
			dialogo(sesion, "100R039", Integer.valueOf(10));
			valido = false;
		}
		// R426
		if (valido && !com1 && !comt1 && !come1 && !comd1 && !comex1 && ing1 + dev1 > 0) {
			dialogo(sesion, "100R426", Integer.valueOf(10));
			valido = false;
		}

		// P043
		if (valido && (com1 || come1 || comt1 || comex1) && ing1 + dev1 == 0) {
			if (dialogo(sesion, "100P043", Integer.valueOf(11)) == 4) {
				valido = false;
			}
		}
		// R135
		if (valido && y02 && (com1 || come1 || comt1 || comex1)) {
			if (dialogo(sesion, "100R135", Integer.valueOf(11)) == 4) {
				valido = false;
			}
		}
		// P362
		if (valido && (com1 || come1 || comt1 || comd1 || comex1) && !declaracion.equals(Declarantes.UnidadFamiliar)) {
			if (dialogo(sesion, "100P362", Integer.valueOf(11)) == 4) {
				valido = false;
			}
		}
		// P398
		if (valido && (com1 || come1 || comt1 || comd1 || comex1) && declaracion.equals(Declarantes.UnidadFamiliar)) {
			if (dialogo(sesion, "100P398", Integer.valueOf(11)) == 4) {
				valido = false;
			}
		}
		// R067
		if (valido && (com1 || comt1 || come1 || comd1 || comex1) && zcompe) {
			dialogo(sesion, "100R067", Integer.valueOf(14));
			sesion.getGestionReglas().partidaModificada("ZCOMPE", false);
		}
		return valido;
	}

	/**
	 * Validacion del HIJREN
	 * 
	 * @return valido
	 */
	public boolean validaHIJREN(ISesion sesion, String partidaHIJREN) throws ExceptionMotor {
		// Compares the new and previous values of the given partida. Blank counts as 0, and any
		// other non-integer text makes parseInt throw.
		boolean valido = true;
		String hijren = sesion.getOperaciones().obtenerPartidaString(partidaHIJREN);
		String hijrenAnterior = sesion.getOperaciones().obtenerPartidaAnteriorDuranteReglaString(partidaHIJREN);
		int hijrenAntI = 0;
		if (!"".equalsIgnoreCase(hijrenAnterior)) {
			hijrenAntI = Integer.parseInt(hijrenAnterior);
		}
		int hijrenI = 0;
		if (!"".equalsIgnoreCase(hijren)) {
			hijrenI = Integer.parseInt(hijren);
		}
		// Partidas of a DESCENDIENTESRENTAS record; a record counts as empty when
		// algunaPartidaTieneContenido finds none of them filled.
		String[] vars = new String(
				"NOMHR;NIFHR;FNACHR;FADOPHR;SEXO_STRHR;VINCUHR;MINUSHR;OTRSHR;R8000HR;DEVOLHR;NOMDLGHR;APE1DLGHR;APE2DLGHR;NIFDLGHR;FNACDLGHR;MINUSDLGHR;VINCUDLGHR;OTRSDLGHR;FADOPDLGHR;FACOHDLGHR;R8000DLGHR;DEVOLDLGHR;HOMBREDLGHR;MUJERDLGHR;RENTASHR;SEXO_STRHR")
				.split(";");
		// When HIJREN is lowered to a non-zero value, up to the difference in empty records is
		// deleted: going from 3 to 1 removes at most 2 empty records, and records with data stay.
		// Raising the count changes nothing. For any other partida, or HIJREN set to 0, all income
		// records are deleted, after a 100P285 confirmation if any record has data.
		if (partidaHIJREN.equalsIgnoreCase("HIJREN") && hijrenI != 0) {
			if (hijrenI < hijrenAntI) {
				borrarRegistrosVacios(sesion, vars, hijrenAntI - hijrenI, "DESCENDIENTESRENTAS");
			}
		} else {
			valido = true;
			if (condicion0(sesion, vars, 1)) {
				// Algun hijo con rentas tiene datos: se pide confirmacion antes de borrarlos
				valido = confirmar(sesion, "100P285", "PH18", 13);
			}
			// When the confirmation is refused, valido stays false and the records are kept.
			if (valido) {
				sesion.getOperaciones().borrarRegistros("DESCENDIENTESRENTAS");
				return valido;
			}
		}
		return valido;
	}

	/**
	 * Borra hasta "resta" registros vacios de la tabla indicada
	 */
	private boolean borrarRegistrosVacios(ISesion sesion, String[] vars, int resta, String tabla) throws ExceptionMotor {
		// i is decremented after a deletion so the record that moves into position i is examined
		// next. The loop bound is re-read on each pass because the count shrinks. The loop stops
		// after resta deletions and then moves back to the saved key.
		final long clave = sesion.getOperaciones().obtenerClaveActiva(tabla);
		boolean confirma = false;
		int contResta = 0;
		for (int i = 1; i <= sesion.getOperaciones().recordCount(tabla); i++) {
			if (resta > contResta) {
				sesion.getOperaciones().move(tabla, i);
				if (!funcrentaValidador.algunaPartidaTieneContenido(sesion, vars)) {
					sesion.getOperaciones().borrarRegistro(tabla);
					i--;
					contResta++;
				}
			} else {
				break;
			}
			if (confirma) {
				break;
			}
		}
		sesion.getOperaciones().move(tabla, clave);
		return confirma;
	}

	/**
	 * Casado residente sin NIF del conyuge
	 * 
	 * @return resultado
	 */
	private boolean calculaFaltaNifConyuge(String opCASADO, String opNORESIDENTE, String opDPNIFC) {
		// CASADO is compared ignoring case, but NORESIDENTE must be exactly "false" and the spouse
		// NIF exactly empty; a null value never matches.
		boolean resultado = false;
		if (opCASADO != null && opCASADO.equalsIgnoreCase("true") && opNORESIDENTE != null && opNORESIDENTE.equals("false") && opDPNIFC != null && opDPNIFC.equals("")) {
			resultado = true;
		}
		return resultado;
	}

	private boolean calculaObligatorios(String opCASADO, String opNORESIDENTE, String opDPFNAC_C) {
		boolean resultado = false;
		// Same rule as calculaFaltaNifConyuge, applied to the spouse's birth date.
		if (opCASADO != null && opCASADO.equalsIgnoreCase("true") && opNORESIDENTE != null && opNORESIDENTE.equals("false") && opDPFNAC_C != null && opDPFNAC_C.equals("")) {
			resultado = true;
		}
		return resultado;
	}

	private boolean validarComunidadAutonomica2(ISesion sesion, Boolean resultado) throws ExceptionMotor {
		// R023 is shown when CAOC is blank, INDV is "false", and either PH18 is "1" or the
		// declarant is married. opPH18 and opCASADO must already be loaded, since they are used
		// without a null test.
		if (opCAOC != null && opCAOC.trim().equals("") && opINDV != null && opINDV.trim().equals("false") && (opPH18.equals("1") || opCASADO.equalsIgnoreCase("true"))) {
			resultado = false;
			sinErrorCcaa = false;
			dialogo(sesion, "100R023", Integer.valueOf(10));
		}
		// Each later R023 check runs only if no R023 has been shown yet in this run.
		if (sinErrorCcaa && opCACd != null) {
			if (opCACd.equals("")) {
				resultado = false;
				sinErrorCcaa = false;
				dialogo(sesion, "100R023", Integer.valueOf(10));
			}
		}
		if (sinErrorCcaa && opCACc != null) {
			if (opCACc.trim().equals("") && opINDV != null && opINDV.trim().equals("false") && opCASADO.equalsIgnoreCase("true")) {
				resultado = false;
				sinErrorCcaa = false;
				dialogo(sesion, "100R023", Integer.valueOf(10));
			}
		}

		return resultado;
	}

	private boolean validarComunidadAutonomica1(ISesion sesion, Boolean resultado) throws ExceptionMotor {
		// R024 is shown when both CAC_D and CAC_C differ from CAOC after trimming. Example: CAOC
		// "01", CAC_D "02" and CAC_C "03" fail, while CAC_C "01" would pass. A null CAC_C never
		// fails.
		if (opCAOC != null && opCACd != null && (!opCACd.trim().equals(opCAOC.trim()))) {
			if (opCACc != null && !opCACc.trim().equals(opCAOC.trim())) {
				resultado = false;
				dialogo(sesion, "100R024", Integer.valueOf(10));
			}
		}
		return resultado;
	}

	private boolean validarComunidadAutonomica3(ISesion sesion, Boolean resultado) throws ExceptionMotor {
		// Checks CACHR of the first min(HIJREN, record count) income records through opCACH, shows
		// R023 for the first blank one and returns. It is skipped when an R023 has already
		// appeared. Example: HIJREN 2, two records and opCACH {"09", " "} give R023 on the second
		// record.
		String hijRen = sesion.getOperaciones().obtenerPartidaString("HIJREN");
		int numhijren = calculaHijRen(hijRen);
		if (sinErrorCcaa) {
			for (int h = 0; h < numhijren; h++) {
				if (h < sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS")) {
					if (opCACH[h] != null && opCACH[h].trim().equals("")) {
						resultado = false;
						sinErrorCcaa = false;
						dialogo(sesion, "100R023", Integer.valueOf(10));
						return resultado;
					}
				} else {
					return resultado;
				}
			}
			return resultado;
		} else {
			return resultado;
		}
	}


	/**
	 * La comunidad de cada hijo con rentas debe coincidir con la del declarante o la del conyuge
	 */
	private boolean validarComunidadAutonomica4(ISesion sesion, Boolean resultado) throws ExceptionMotor {
		// A child's community counts only when it is neither blank nor "0". Each such community
		// that matches neither CAC_C nor CAC_D shows 100R022, so the message can repeat once per
		// record. Example: CACHR "05" with CAC_D "01" and CAC_C "" fails. opCACd and opCACc must
		// be loaded, since they are trimmed here without a null test.
		String cacD = opCACd.trim();
		String cacC = opCACc.trim();
		int numRentas = (int) sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");
		boolean[] tiene_ca = new boolean[numRentas];
		for (int i = 0; i < numRentas; i++) {
			tiene_ca[i] = false;
		}
		for (int i = 1; i <= numRentas; i++) {
			tiene_ca[i - 1] = (opCACH[i - 1] != null && !opCACH[i - 1].trim().equals("") && !opCACH[i - 1].trim().equals("0"));
			if (tiene_ca[i - 1] && !opCACH[i - 1].trim().equals(cacC) && !opCACH[i - 1].trim().equals(cacD)) {
				resultado = false;
				dialogo(sesion, "100R022", Integer.valueOf(10));
			}

		}
		return resultado;
	}


	private boolean validarCasado(ISesion sesion, Boolean soltero, Boolean viudo, Boolean separado, Boolean casadoD, Boolean indvar) throws ExceptionMotor {
		boolean valido = true;
		// Reads the current DESCENDIENTES record. R178 is shown for a single, widowed or separated
		// declarant with a link of A, C or E. R013 is shown for a married declarant with OTRSDLG
		// "3" or "4". Both can show for one record, and each clears noHayErroresEnVincuHijos.
		String vinculoDlg = sesion.getOperaciones().obtenerPartidaString("VINCUDLG");
		String otrsDlg = sesion.getOperaciones().obtenerPartidaString("OTRSDLG");
		if ((soltero || viudo || separado) && (vinculoDlg.equalsIgnoreCase("A") || vinculoDlg.equalsIgnoreCase("C") || vinculoDlg.equalsIgnoreCase("E"))) {
			dialogo(sesion, "100R178", Integer.valueOf(10));
			valido = false;
			noHayErroresEnVincuHijos = false;
		}
		if (casadoD && (otrsDlg.equals("3") || otrsDlg.equals("4"))) {
			dialogo(sesion, "100R013", Integer.valueOf(10));
			valido = false;
			noHayErroresEnVincuHijos = false;
		}
		return valido;
	}

	/**
	 * Errores de estado civil con los vinculos de los descendientes con rentas
	 */
	private boolean valCasado2(ISesion sesion, Boolean solteroD, Boolean viudoD, Boolean separadoD, Boolean casadoD) throws ExceptionMotor {
		String[] vinculoDlgHR = null;
		String[] otrsDlgHR = null;
		boolean[] vinculoCasado = null;
		boolean casadoHR = false;
		boolean otrsDlg = false;
		boolean valido = true;
		// Applies the validarCasado rules to all income records at once, using VINCUHR and OTRSHR,
		// and shows R178 and R013 at most once each. It is skipped when a conflict was already
		// reported, and it restores the income cursor before any message appears.
		if (noHayErroresEnVincuHijos) {
			final int numRentas = (int) sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");
			vinculoDlgHR = new String[numRentas];
			otrsDlgHR = new String[numRentas];
			vinculoCasado = new boolean[numRentas];
			final long clave = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
			for (int i = 1; i <= numRentas; i++) {
				sesion.getOperaciones().move("DESCENDIENTESRENTAS", i);
				vinculoDlgHR[i - 1] = sesion.getOperaciones().obtenerPartidaString("VINCUHR");
				otrsDlgHR[i - 1] = sesion.getOperaciones().obtenerPartidaString("OTRSHR");
				vinculoCasado[i - 1] = vinculoDlgHR[i - 1].equalsIgnoreCase("A") || vinculoDlgHR[i - 1].equalsIgnoreCase("C") || vinculoDlgHR[i - 1].equalsIgnoreCase("E");
				casadoHR = casadoHR || vinculoCasado[i - 1];
			}
			sesion.getOperaciones().move("DESCENDIENTESRENTAS", clave);
			if ((solteroD || viudoD || separadoD) && casadoHR) {
				dialogo(sesion, "100R178", Integer.valueOf(10));
				noHayErroresEnVincuHijos = false;
				valido = false;
			}
			for (int i = 1; i <= numRentas; i++) {
				otrsDlg = otrsDlg || condicionR013(casadoD, otrsDlgHR[i - 1]);
			}
			if (otrsDlg) {
				dialogo(sesion, "100R013", Integer.valueOf(10));
				valido = false;
			}
		}
		return valido;
	}

	/**
	 * Calculo del hijren
	 * 
	 * @param hijren
	 *        hijren
	 * @return numhijren
	 */
	private int calculaHijRen(String hijren) {
		int numhijren = 0;
		// Examples: "2" gives 2; "" and null give 0; "-1" gives 0 because its first character is
		// not a digit. Text such as "2a" passes the digit test and then makes parseInt throw.
		if (hijren != null && hijren.length() > 0) {
			if (Character.isDigit(hijren.charAt(0))) {
				numhijren = Integer.parseInt(hijren);
			}
		}
		return numhijren;
	}

	/**
	 * Error si PH18 no indica si hay hijos o no
	 */
	private boolean errorNoNumeroHijos(ISesion sesion, Boolean esUno, Boolean noEsUno, Boolean valido) throws ExceptionMotor {
		// esUno and noEsUno are PH18 equal to "1" and "-1". Anything else, including blank, shows
		// WIN062.
		if (!esUno && !noEsUno) {
			valido = false;
			dialogo(sesion, "WIN062", Integer.valueOf(10));
		}
		return valido;

	}

	/**
	 * Comprueba los datos obligatorios de declarante y conyuge
	 * 
	 * @return true si hay algun error
	 */
	private boolean erroresDatosObligatorios(ISesion sesion) throws ExceptionMotor {
		boolean buscardatos = false;
		boolean errorObligatorio = false;

		// A missing declarant NIF, or a missing spouse NIF for a married declarant with
		// NORESIDENTE "false", gives R345. Duplicate NIFs (WIN014) are checked only when that test
		// passed.
		if (opDPNIFD != null && opDPNIFD.equals("")) {
			// Error (R) de obligatoriedad
			buscardatos = true;
		}

		if (calculaFaltaNifConyuge(opCASADO, opNORESIDENTE, opDPNIFC)) {
			// Error (R) de obligatoriedad
			buscardatos = true;
		}

		if (buscardatos == true) {
			errorObligatorio = true;
			dialogo(sesion, "100R345", Integer.valueOf(10));
		}
		if (errorObligatorio == false) {
			errorObligatorio = existenNifDuplicados(sesion);
			if (errorObligatorio) {
				dialogo(sesion, "WIN014", Integer.valueOf(10));
			}
		}

		// ####################################################
		// Calculamos la fecha de nacimiento para encontrar 0000
		// ####################################################
		String fnacD = sesion.getOperaciones().obtenerPartidaString("DPFNAC_D");

		// Dates are handled as dd/mm/yyyy, so substring(6) is the year: "05/04/1890" yields 1890,
		// which is compared with Constantes.getAnyomenor() for 100R415. This check runs even after
		// an earlier error, so two messages can appear.
		if (fnacD != null && !fnacD.equals("")) {
			// minimo
			if (Integer.parseInt(fnacD.substring(6)) < Constantes.getAnyomenor()) {
				errorObligatorio = true;
				dialogo(sesion, "100R415", Integer.valueOf(10));
			}
		}
		// A blank declarant birth date gives R345, and a date beginning "00/00" gives R415, each
		// only when no error has been found so far.
		if (errorObligatorio == false && fnacD != null && fnacD.equals("")) {
			// obligatoria
			errorObligatorio = true;
			dialogo(sesion, "100R345", Integer.valueOf(10));
		}
		if (errorObligatorio == false && fnacD.length() > 1 && fnacD.substring(0, 5).equals("00/00")) {
			// fecha con formato erroneo
			errorObligatorio = true;
			dialogo(sesion, "100R415", Integer.valueOf(10));
		}

		// The spouse's birth date follows the same year, mandatory and zero-date rules, using
		// 100R416. It is mandatory only when calculaObligatorios holds.
		String fnacC = sesion.getOperaciones().obtenerPartidaString("DPFNAC_C");
		if (fnacC != null && !fnacC.equals("")) {
			if (Integer.parseInt(fnacC.substring(6)) < Constantes.getAnyomenor()) {
				errorObligatorio = true;
				dialogo(sesion, "100R416", Integer.valueOf(10));
			}
		}
		if (errorObligatorio == false && calculaObligatorios(opCASADO, opNORESIDENTE, fnacC)) {
			// obligatoria
			errorObligatorio = true;
			dialogo(sesion, "100R345", Integer.valueOf(10));
		}
		if (errorObligatorio == false && fnacC.length() > 1 && fnacC.substring(0, 5).equals("00/00")) {
			// fecha con formato erroneo
			errorObligatorio = true;
			dialogo(sesion, "100R416", Integer.valueOf(10));
		}
		return errorObligatorio;
	}

	private boolean valAscendientes(ISesion sesion) throws ExceptionMotor {
		boolean erroresPorMostrar = false;

		// For each ascendant, a zero or too-early birth date gives 100R420, possibly twice for one
		// record. Then R005, R082 and P040 run, followed by P041, P038 and P039. DPFNAC_D,
		// DPFNAC_C and EDADA are read on every pass, and EDADA must be an integer.
		long posicion = sesion.getOperaciones().moveFirst("ASCENDIENTES");
		{
			long posicionAnterior = 0;

			final long total = sesion.getOperaciones().recordCount("ASCENDIENTES");

			fP039 = true;
			fP038 = true;
			fP041 = true;
			fP040 = true;
			fR082 = true;
			fR005 = true;

			while (posicion != posicionAnterior) {
				String anoAsDlg = sesion.getOperaciones().obtenerPartidaString("ANOASDLG");
				String anoAs = sesion.getOperaciones().obtenerPartidaString("ANOAS");
				String pctminasDlg = sesion.getOperaciones().obtenerPartidaString("PCTMINASDLG");
				String vinAsDlg = sesion.getOperaciones().obtenerPartidaString("VINASDLG");
				String fNacD = sesion.getOperaciones().obtenerPartidaString("DPFNAC_D");
				String fNacC = sesion.getOperaciones().obtenerPartidaString("DPFNAC_C");
				int edadA = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("EDADA"));

				erroresPorMostrar = errorCerosFechaNac(sesion, anoAs, anoAsDlg, "100R420", erroresPorMostrar);

				if (anoAs != null && !anoAs.equals("")) {
					// minimo
					if (Integer.parseInt(anoAs.substring(6)) < Constantes.getAnyomenor()) {
						erroresPorMostrar = true;
						dialogo(sesion, "100R420", Integer.valueOf(10));
					}
				}

				// Argument evaluation order fixes the sequence R005, R082, P040. Once R082 has
				// been shown, fR082 is false and the spouse checks P041 and P039 are skipped for
				// all later records too.
				erroresPorMostrar = errorP040(sesion, vinAsDlg, anoAsDlg, fNacD, errorR082(sesion, vinAsDlg, errorR005(sesion, edadA, pctminasDlg, erroresPorMostrar)));
				// las validaciones del conyuge solo si no ha saltado R082
				if (fR082) {
					erroresPorMostrar = errorP041(sesion, vinAsDlg, anoAsDlg, fNacC, erroresPorMostrar);
				}
				erroresPorMostrar = errorP038(sesion, vinAsDlg, fNacD, anoAsDlg, erroresPorMostrar);
				if (fR082) {
					erroresPorMostrar = errorP039(sesion, vinAsDlg, fNacC, anoAsDlg, erroresPorMostrar);
				}
				posicionAnterior = posicion;
				posicion = siguienteRegistro(sesion, posicion, Long.valueOf(total), sesion, "ASCENDIENTES");
			}
		}
		return erroresPorMostrar;
	}

	private boolean valDescendientes(ISesion sesion) throws ExceptionMotor {
		boolean errorDescendientes = false;
		int resultado;

		// Each pass stops on the first record for which errorP250yR530 returns 0 or 1, or on any
		// exception. Only a 0 marks an error.
		long posicion = sesion.getOperaciones().moveFirst("DESCENDIENTES");
		{
			long posicionAnterior = 0;

			final long total = sesion.getOperaciones().recordCount("DESCENDIENTES");

			while (posicion != posicionAnterior) {
				// 2 es distinto a true y false
				try {
					resultado = errorP250yR530(sesion, errorDescendientes, "FNACDLG", "VINCUDLG", 0);
					if (resultado == 0) {
						errorDescendientes = true;
						break;
					} else if (resultado == 1) {
						break;
					}
					posicionAnterior = posicion;
					posicion = siguienteRegistro(sesion, posicion, Long.valueOf(total), sesion, "DESCENDIENTES");
				} catch (Exception e) {
					break;
				}
			}
		}

		// Same pass over the income records. The loop position is passed so errorP250yR530 moves
		// to that record and reads its HR partidas.
		long posicionRentas = sesion.getOperaciones().moveFirst("DESCENDIENTESRENTAS");
		long posicionAnteriorRentas = 0;

		final long totalRentas = sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");

		while (posicionRentas != posicionAnteriorRentas) {
			// 2 es distinto a true y false
			try {
				resultado = errorP250yR530(sesion, errorDescendientes, "FNACDLGHR", "VINCUDLGHR", (int) posicionRentas);
				if (resultado == 0) {
					errorDescendientes = true;
					break;
				} else if (resultado == 1) {
					break;
				}
				posicionAnteriorRentas = posicionRentas;
				posicionRentas = siguienteRegistro(sesion, posicionRentas, Long.valueOf(totalRentas), sesion, "DESCENDIENTESRENTAS");
			} catch (Exception e) {
				break;
			}
		}


		// R419
		posicion = sesion.getOperaciones().moveFirst("DESCENDIENTES");
		{
			long posicionAnterior = 0;

			final long total = sesion.getOperaciones().recordCount("DESCENDIENTES");

			// R419 covers a descendant birth year before Constantes.getAnyomenor() or a date
			// starting "00/00". The loop stops as soon as errorDescendientes is true, including a
			// true carried over from the P250 passes, in which case only the first record is
			// checked.
			while (posicion != posicionAnterior) {
				try {
					String fnac = sesion.getOperaciones().obtenerPartidaString("FNAC");
					String fnacDlg = sesion.getOperaciones().obtenerPartidaString("FNACDLG");
					if (fnacDlg != null && !fnacDlg.equals("")) {
						// minimo
						if (Integer.parseInt(fnacDlg.substring(6)) < Constantes.getAnyomenor()) {
							errorDescendientes = true;
							dialogo(sesion, "100R419", Integer.valueOf(10));
						}
					}
					errorDescendientes = errorCerosFechaNac(sesion, fnac, fnacDlg, "100R419", errorDescendientes);

					if (errorDescendientes) {
						break;
					}

					posicionAnterior = posicion;
					posicion = siguienteRegistro(sesion, posicion, Long.valueOf(total), sesion, "DESCENDIENTES");
				} catch (Exception e) {
					break;
				}
			}
		}

		// The P251 passes (spouse instead of declarant) and the income zero-date check run only
		// when no link or status conflict has been reported.
		if (noHayErroresEnVincuHijos) {
			posicion = sesion.getOperaciones().moveFirst("DESCENDIENTES");
			long posicionAnterior = 0;

			final long total = sesion.getOperaciones().recordCount("DESCENDIENTES");

			while (posicion != posicionAnterior) {
				try {
					resultado = errorP251(sesion, errorDescendientes, "FNACDLG", "VINCUDLG", 0);

					if (resultado == 0) {
						errorDescendientes = true;
						break;
					} else if (resultado == 1) {
						break;
					}
					posicionAnterior = posicion;
					posicion = siguienteRegistro(sesion, posicion, Long.valueOf(total), sesion, "DESCENDIENTES");
				} catch (Exception e) {
					break;
				}
			}

			long posicionRentasC = sesion.getOperaciones().moveFirst("DESCENDIENTESRENTAS");
			long posicionAnteriorRentasC = 0;

			final long totalRentasC = sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");

			while (posicionRentasC != posicionAnteriorRentasC) {
				try {
					resultado = errorP251(sesion, errorDescendientes, "FNACDLGHR", "VINCUDLGHR", (int) posicionRentasC);

					if (resultado == 0) {
						errorDescendientes = true;
						break;
					} else if (resultado == 1) {
						break;
					}
					posicionAnteriorRentasC = posicionRentasC;
					posicionRentasC = siguienteRegistro(sesion, posicionRentasC, Long.valueOf(totalRentasC), sesion, "DESCENDIENTESRENTAS");
				} catch (Exception e) {
					break;
				}
			}
			errorDescendientes = errorCerosFechaNacHIJREN(sesion, errorDescendientes);
		}
		return errorDescendientes;
	}

	private boolean errorCerosFechaNacHIJREN(ISesion sesion, Boolean errorDescendientes) throws ExceptionMotor {

		// Shows 100R417 for every income record whose FNACHR starts with "00/00", so the message
		// can repeat; the cursor is restored afterwards.
		final int total = (int) sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");
		final long clave = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
		for (int i = 1; i <= total; i++) {
			sesion.getOperaciones().move("DESCENDIENTESRENTAS", i);
			String fnachr = sesion.getOperaciones().obtenerPartidaString("FNACHR");
			if (fnachr != null && fnachr.trim().length() > 0 && fnachr.substring(0, 5).equals("00/00")) {
				dialogo(sesion, "100R417", Integer.valueOf(10));
				errorDescendientes = true;
			}
		}
		sesion.getOperaciones().move("DESCENDIENTESRENTAS", clave);

		return errorDescendientes;
	}

	private boolean errorCerosFechaNac(ISesion sesion, String fNac, String fNacDlg, String msj, Boolean erroresPorMostrar) throws ExceptionMotor {
		// Flags a date beginning "00/00" in either the stored field or the dialog field; a null
		// fNac counts as blank. Example: fNacDlg "00/00/1950" shows msj and returns true.
		// Otherwise the incoming flag passes through, so an earlier true is never cleared.
		if (fNac == null) {
			fNac = "";
		}
		if (!fNac.equals("") && fNac.trim().length() > 0 && fNac.substring(0, 5).equals("00/00") || !"".equals(fNacDlg) && fNacDlg.substring(0, 5).equals("00/00")) {
			dialogo(sesion, msj, Integer.valueOf(10));
			erroresPorMostrar = true;
		}
		return erroresPorMostrar;
	}

	private boolean errorSexos(ISesion sesion, Boolean resultado) throws ExceptionMotor {
		String casado = sesion.getOperaciones().obtenerPartidaString("CASADO");
		String noresidente = sesion.getOperaciones().obtenerPartidaString("NORESIDENTE");
		String hombre_d = sesion.getOperaciones().obtenerPartidaString("HOMBRE_D");
		String mujer_d = sesion.getOperaciones().obtenerPartidaString("MUJER_D");
		String hombre_c = sesion.getOperaciones().obtenerPartidaString("HOMBRE_C");
		String mujer_c = sesion.getOperaciones().obtenerPartidaString("MUJER_C");

		// A person has a sex error when neither HOMBRE nor MUJER reads "true". The declarant
		// always needs one; the spouse needs one only when married and NORESIDENTE is not "true";
		// every income record needs one. Any such error clears resultado and shows 100R345, but
		// only if resultado was still true.
		boolean error_D = (!hombre_d.equalsIgnoreCase("true") && !mujer_d.equalsIgnoreCase("true"));
		boolean error_CASADO = (casado.equalsIgnoreCase("true") && !noresidente.equalsIgnoreCase("true"));
		boolean error_C = ((!hombre_c.equalsIgnoreCase("true")) && (!mujer_c.equalsIgnoreCase("true")));
		boolean errorEnHR = false;

		final int total = (int) sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");

		String[] errorSexoHRhombre = new String[total];
		String[] errorSexoHRmujer = new String[total];
		boolean[] errorSexoHR = new boolean[total];
		final long claveTemp = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
		for (int j = 1; j <= total; j++) {
			sesion.getOperaciones().move("DESCENDIENTESRENTAS", j);
			errorSexoHRhombre[j - 1] = sesion.getOperaciones().obtenerPartidaString("HOMBREDLGHR");
			errorSexoHRmujer[j - 1] = sesion.getOperaciones().obtenerPartidaString("MUJERDLGHR");
			errorSexoHR[j - 1] = (!errorSexoHRhombre[j - 1].equalsIgnoreCase("true") && !errorSexoHRmujer[j - 1].equalsIgnoreCase("true"));
		}
		sesion.getOperaciones().move("DESCENDIENTESRENTAS", claveTemp);
		for (int j2 = 1; j2 <= total; j2++) {
			if (errorSexoHR[j2 - 1]) {
				errorEnHR = true;
				break;
			}
		}

		if (resultado && (error_D || (error_CASADO && error_C) || errorEnHR)) {
			resultado = false;
			dialogo(sesion, "100R345", Integer.valueOf(10));
		}
		return resultado;
	}

	private boolean condicionR345B(String nomDlgC, String apellido1DlgC) {
		return (opCASADO.equalsIgnoreCase("true") && opNORESIDENTE.equalsIgnoreCase("false") && (nomDlgC.equals("") || apellido1DlgC.equals("")));
	}

	private boolean condicionP005(String fNacDlg, String otrs, Boolean bfallH, String indv, String ph18Dlg) {
		// The date test counts when comparaFechas returns 1, and the child must also not have OTRS
		// "1" or be marked deceased. OTRS "2" or "4" for a living child also matches. The rule
		// applies only with INDV "false" and the descendant's PH18 not "1".
		boolean cumplemayoredad = funcrentaValidador.comparaFechas(fNacDlg, "31121996") == 1;
		cumplemayoredad = cumplemayoredad && !otrs.equals("1") && !bfallH;
		boolean hijofallecido = (otrs.equals("2") || otrs.equals("4")) && !bfallH;
		return indv.equalsIgnoreCase("false") && !ph18Dlg.equals("1") && (cumplemayoredad || hijofallecido);
	}

	private boolean condicionP006D(String fNacD, String fNacDlg, String vinculoDlg) {
		// True when diferenciaEnAnios between the declarant's and the descendant's birth dates is
		// under 14 and the link is A, B or D.
		return funcrentaValidador.diferenciaEnAnios(fNacD, fNacDlg) < 14 && (vinculoDlg.equalsIgnoreCase("A") || vinculoDlg.equalsIgnoreCase("B") || vinculoDlg.equalsIgnoreCase("D"));
	}

	private boolean condicionP0062D(Integer edadd, Integer edadhr, String vinculodlghr) {
		// Uses stored ages instead of dates: EDADD 40 and EDADHR 27 give 13, which is under 14.
		return edadd.intValue() - edadhr.intValue() < 14
				&& (vinculodlghr.equalsIgnoreCase("A") || vinculodlghr.equalsIgnoreCase("B") || vinculodlghr.equalsIgnoreCase("D"));
	}

	private boolean condicionP006C(String fNacC, String fNacDlg, String vinculoDlg) {
		// Spouse version of condicionP006D, with links A, C or E.
		return funcrentaValidador.diferenciaEnAnios(fNacC, fNacDlg) < 14 && (vinculoDlg.equalsIgnoreCase("A") || vinculoDlg.equalsIgnoreCase("C") || vinculoDlg.equalsIgnoreCase("E"));
	}

	private boolean condicionP0062C(Integer edadd, Integer edadhr, String vinculoct) {
		return edadd.intValue() - edadhr.intValue() < 14
				&& (vinculoct.equalsIgnoreCase("A") || vinculoct.equalsIgnoreCase("C") || vinculoct.equalsIgnoreCase("E"));
	}

	private boolean buscar(String fNacDlg, String fechalimite1996, String otrs, String bfallH) {
		// Same test as condicionP005, but it requires the cached INDV "false" and PH18 "1", and
		// compares bfallH as the trimmed string "false".
		boolean primeracondicion = opINDV != null && opINDV.trim().equalsIgnoreCase("false") && opPH18.equals("1");
		if (primeracondicion) {
			boolean restocondiciones = false;
			restocondiciones = funcrentaValidador.comparaFechas(fNacDlg, fechalimite1996) == 1 && (!otrs.trim().equals("1")) && bfallH.trim().equals("false");

			boolean masDe25 = otrs.trim().equals("2") || otrs.trim().equals("4");
			restocondiciones = restocondiciones || (masDe25 && bfallH.trim().equals("false"));
			primeracondicion = primeracondicion && restocondiciones;
		}
		return primeracondicion;
	}

	/**
	 * Indica si algun registro de DESCENDIENTESRENTAS, desde la posicion dada, tiene contenido en las partidas
	 */
	private boolean condicion0(ISesion sesion, String[] vars, int dereste) throws ExceptionMotor {
		// Scans records from the 1-based dereste onward and stops at the first one with content.
		// The cursor returns to the saved key whether or not one is found.
		final long clave = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
		boolean resultado = false;
		for (int i = dereste; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
			sesion.getOperaciones().move("DESCENDIENTESRENTAS", i);
			resultado = resultado || funcrentaValidador.algunaPartidaTieneContenido(sesion, vars);
			if (resultado) {
				break;
			}
		}
		sesion.getOperaciones().move("DESCENDIENTESRENTAS", clave);
		return resultado;
	}

	private boolean condicionR013(Boolean casadoD, String otrsDlgHR) {
		return casadoD && (otrsDlgHR.equals("3") || otrsDlgHR.equals("4"));
	}

	/**
	 * Avanza al siguiente registro de la tabla salvo que ya se este en el ultimo
	 * 
	 * @return la posicion resultante
	 */
	private long siguienteRegistro(ISesion sesion, Long posicion, Long total, ISesion sesion2, String tabla) throws ExceptionMotor {
		// Example: with total 3, position 2 moves to whatever moveNext returns, while position 3
		// is returned unchanged. The callers' loops then see equal positions and stop, so the last
		// record is the one whose position equals the count.
		long p = posicion;
		if (p != total.longValue()) {
			p = sesion.getOperaciones().moveNext(tabla);
		}
		return p;
	}

	private boolean condicionR345A(ISesion sesion) throws ExceptionMotor {
		String nomDlgD = sesion.getOperaciones().obtenerPartidaString("DPNOM_D");
		String apellido1DlgD = sesion.getOperaciones().obtenerPartidaString("DPAPE1_D");
		return (nomDlgD.equals("") || apellido1DlgD.equals(""));
	}

	private boolean condicionR018(Boolean encontrado, Integer numhijren) {
		// R018 fires when INDV is "false" and PH18 is "1", no descendant qualified in buscar, and
		// HIJREN counts zero.
		return opINDV != null && opINDV.trim().equals("false") && opPH18.equals("1") && !encontrado && numhijren == 0;
	}

	private boolean condicionR347(Integer numhijren, String[] fnachr) {
		boolean resultado = false;
		// Example: numhijren 2 with fnachr {"", "01/02/2005"} returns true at h = 1; blank entries
		// beyond numhijren are ignored.
		for (int h = 1; h <= Constantes.getNumhijosrentas(); h++) {
			// Null slots, beyond the stored records, are not treated as blank.
			if (numhijren >= h && "".equals(fnachr[h - 1])) {
				resultado = true;
				break;
			}
		}
		return resultado;
	}

	private boolean errorR005(ISesion sesion, Integer edadA, String pctminasDlg, Boolean erroresPorMostrar) throws ExceptionMotor {
		// R005 covers an ascendant aged 1 to 64 with no PCTMINASDLG value, and shows once per
		// valAscendientes call.
		if (fR005 && edadA > 0 && edadA < 65 && pctminasDlg.equals("")) {
			dialogo(sesion, "100R005", Integer.valueOf(10));
			erroresPorMostrar = true;
			fR005 = false;
		}
		return erroresPorMostrar;
	}

	private boolean errorR082(ISesion sesion, String vinAsDlg, Boolean erroresPorMostrar) throws ExceptionMotor {
		// R082 covers an ascendant linked "C" when CASADO is "false" or INDV is "true". Clearing
		// fR082 also stops the spouse checks in valAscendientes.
		if (fR082
				&& (sesion.getOperaciones().obtenerPartidaString("CASADO").equalsIgnoreCase("false") || sesion.getOperaciones().obtenerPartidaString("INDV").equalsIgnoreCase(
						"true")) && vinAsDlg.equalsIgnoreCase("C")) {
			dialogo(sesion, "100R082", Integer.valueOf(10));
			erroresPorMostrar = true;
			fR082 = false;
		}
		return erroresPorMostrar;
	}

	private boolean errorP040(ISesion sesion, String vinAsDlg, String anoAsDlg, String fNacD, Boolean erroresPorMostrar) throws ExceptionMotor {
		// P040 is shown for a "D" ascendant unless comparaFechas(anoAsDlg, fNacD) returns -1; P041
		// below is the same rule for "C" against the spouse.
		if (fP040 && vinAsDlg.equalsIgnoreCase("D") && funcrentaValidador.comparaFechas(anoAsDlg, fNacD) != -1) {
			dialogo(sesion, "100P040", Integer.valueOf(10));
			erroresPorMostrar = true;
			fP040 = false;
		}
		return erroresPorMostrar;
	}

	private boolean errorP041(ISesion sesion, String vinAsDlg, String anoAsDlg, String fNacC, Boolean erroresPorMostrar) throws ExceptionMotor {
		if (fP041 && vinAsDlg.equalsIgnoreCase("C") && funcrentaValidador.comparaFechas(anoAsDlg, fNacC) != -1) {
			dialogo(sesion, "100P041", Integer.valueOf(10));
			erroresPorMostrar = true;
			fP041 = false;
		}
		return erroresPorMostrar;
	}

	private boolean errorP038(ISesion sesion, String vinAsDlg, String fNacD, String anoAsDlg, Boolean erroresPorMostrar) throws ExceptionMotor {
		int anoAsDlgI = 0;
		int anoFnacDI = 0;
		// Uses only the years: with the declarant born in 1960 and the ascendant in 1950, 1950 >
		// 1960 - 15 = 1945, so P038 opens. A blank date counts as year 0. The flag is cleared
		// whatever the answer, but only answer 4 counts as an error.
		if (fP038 && vinAsDlg.equalsIgnoreCase("D")) {
			if (!fNacD.equals("")) {
				anoFnacDI = Integer.parseInt(fNacD.substring(6));
			}
			if (!anoAsDlg.equals("")) {
				anoAsDlgI = Integer.parseInt(anoAsDlg.substring(6));
			}
			if (anoAsDlgI > anoFnacDI - 15) {
				if (dialogo(sesion, "100P038", Integer.valueOf(11)) == 4) {
					erroresPorMostrar = true;
				}
				fP038 = false;
			}
		}
		return erroresPorMostrar;
	}

	private boolean errorP039(ISesion sesion, String vinAsDlg, String fNacC, String anoAsDlg, Boolean erroresPorMostrar) throws ExceptionMotor {
		int anoAsDlgI = 0;
		int anoFnacCI = 0;
		// Same year rule as errorP038, applied against the spouse's birth date for ascendants
		// linked "C".
		if (fP039 && vinAsDlg.equalsIgnoreCase("C")) {
			if (!fNacC.equals("")) {
				anoFnacCI = Integer.parseInt(fNacC.substring(6));
			}
			if (!anoAsDlg.equals("")) {
				anoAsDlgI = Integer.parseInt(anoAsDlg.substring(6));
			}
			if (anoAsDlgI > anoFnacCI - 15) {
				if (dialogo(sesion, "100P039", Integer.valueOf(11)) == 4) {
					erroresPorMostrar = true;
				}
				fP039 = false;
			}
		}
		return erroresPorMostrar;
	}

	/**
	 * Returns 0 for an error (P250 answered 4, or R530), 1 when a P250 was answered otherwise, and
	 * 2 to move on. rentas is the income record position, or 0 for the current DESCENDIENTES
	 * record.
	 */
	private int errorP250yR530(ISesion sesion, Boolean errorDescendientes, String fNacDlg, String vinculoDlg, int rentas) throws ExceptionMotor {
		String noma = "";
		// rentas es la posicion en DESCENDIENTESRENTAS; 0 para DESCENDIENTES
		final long clave = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
		if (rentas > 0) {
			noma = "NOMDLGHR";
			sesion.getOperaciones().move("DESCENDIENTESRENTAS", rentas);
		} else {
			noma = "NOMDLG";
		}

		// Only named descendants are checked: NOMDLG, or NOMDLGHR of the given income record, must
		// be non-blank. The fNacDlg and vinculoDlg parameters arrive as partida names and are
		// replaced by their values. A blank link gives R530 when P250 does not apply.
		if (!"".equals(sesion.getOperaciones().obtenerPartidaString(noma))) {
			fNacDlg = sesion.getOperaciones().obtenerPartidaString(fNacDlg);
			vinculoDlg = sesion.getOperaciones().obtenerPartidaString(vinculoDlg);
			String fnacD = sesion.getOperaciones().obtenerPartidaString("DPFNAC_D");
			if (funcrentaValidador.comparaFechas(fNacDlg, fnacD) == -1
					&& (vinculoDlg.equalsIgnoreCase("A") || vinculoDlg.equalsIgnoreCase("B") || vinculoDlg.equalsIgnoreCase("D"))) {
				if (dialogo(sesion, "100P250", Integer.valueOf(11)) == 4) {
					// se acepta. se acabaria el bucle
					return 0;
				}
				// se rechaza. se acabaria el bucle
				return 1;
			} else if ("".equals(vinculoDlg)) {
				dialogo(sesion, "100R530", Integer.valueOf(10));
				return 0;
			}
		}
		// The saved income key is restored only on this path; the early returns leave the cursor
		// on record rentas.
		sesion.getOperaciones().move("DESCENDIENTESRENTAS", clave);
		return 2;
	}

	private int errorP251(ISesion sesion, Boolean errorDescendientes, String fNacDlg, String vinculoDlg, int rentas) throws ExceptionMotor {
		final long clave = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
		if (rentas > 0) {
			sesion.getOperaciones().move("DESCENDIENTESRENTAS", rentas);
		}
		// Like errorP250yR530, but against DPFNAC_C with links A, C or E, and without the name
		// filter or the R530 case.
		fNacDlg = sesion.getOperaciones().obtenerPartidaString(fNacDlg);
		vinculoDlg = sesion.getOperaciones().obtenerPartidaString(vinculoDlg);
		String fNacC = sesion.getOperaciones().obtenerPartidaString("DPFNAC_C");

		if (funcrentaValidador.comparaFechas(fNacDlg, fNacC) == -1
				&& (vinculoDlg.equalsIgnoreCase("A") || vinculoDlg.equalsIgnoreCase("C") || vinculoDlg.equalsIgnoreCase("E"))) {
			if (dialogo(sesion, "100P251", Integer.valueOf(11)) == 4) {
				// se acepta
				return 0;
			}
			// se rechaza
			return 1;
		}
		sesion.getOperaciones().move("DESCENDIENTESRENTAS", clave);
		return 2;
	}

	/**
	 * Marca FALLOPDLGHR en los descendientes con rentas: sin DECFAL se desmarca para los vinculos A, B y C; con
	 * DECFAL se marca en todos.
	 */
	public void marcarFALLOPDLGHR(ISesion sesion) throws ExceptionMotor {
		final long clave = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
		// Without DECFAL, records with any link other than A, B or C keep their FALLOPDLGHR
		// untouched. In both branches the active income record is restored at the end.
		if (sesion.getOperaciones().obtenerPartidaString("DECFAL").equals("")) {
			for (int j = 1; j <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); j++) {
				sesion.getOperaciones().move("DESCENDIENTESRENTAS", j);
				String vinculodlgHR = sesion.getOperaciones().obtenerPartidaString("VINCUDLGHR");
				if ("A".equalsIgnoreCase(vinculodlgHR) || "B".equalsIgnoreCase(vinculodlgHR) || "C".equalsIgnoreCase(vinculodlgHR)) {
					sesion.getOperaciones().establecerEstado("FALLOPDLGHR", 254);
					sesion.getOperaciones().establecerPartida("FALLOPDLGHR", "false");
				}
			}
		} else {
			for (int j = 1; j <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); j++) {
				sesion.getOperaciones().move("DESCENDIENTESRENTAS", j);
				sesion.getOperaciones().establecerPartida("FALLOPDLGHR", "true");
			}
		}
		sesion.getOperaciones().move("DESCENDIENTESRENTAS", clave);
	}
}
