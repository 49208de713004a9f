package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.motor.IValidador;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class FuncionesRentaComprobacionDeclaracion implements IValidador {

	FuncionesRentaValidador funcrentaValidador;
	private CalculosRenta cr;

	public boolean deduccionArrendamientoValencia(final ISesion sesion, final Declarantes declarantes, final String declarantePPalString, final Declarantes declarante) throws NumberFormatException, Exception {
		boolean retorno = true;
		if (!comprobarCA(sesion, declarantes, "17"))
			return retorno;

		if (!(declarantes.equals(Declarantes.Declarante) || (declarantes.equals(Declarantes.Conyuge)) || (declarantes.equals(Declarantes.UnidadFamiliar))))
			return retorno;
		final int dif = funcrentaValidador.diferenciaEnAnios(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "ZFNAC_D"), "3112" + Constantes.getEjercicio());
		final String ZGMIN_D = funcrentaValidador.obtenerPartidaString(sesion, declarantes, "ZGMIN_D").trim();
		double VA14 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "VA14"));
		if (declarante.equals(Declarantes.UnidadFamiliar))
			VA14 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "VA14"));
		boolean unem = false;
		boolean unem_emple_autoem = false;
		boolean autonomo = false;
		// The loop stops at the first CLAVEnVA14 entry that does not exist, so a gap in the
		// numbering hides every later key.
		for (int contador = 1; funcrentaValidador.existeEntrada(sesion, "CLAVE" + String.valueOf(contador) + "VA14"); contador += 1) {
			// Each flag only turns on; once any key matches it stays true for the rest of the
			// loop.
			unem = unem || funcrentaValidador.obtenerPartidaString(sesion, declarantes, "CLAVE" + String.valueOf(contador) + "VA14").equals("1");
			unem_emple_autoem = unem_emple_autoem || funcrentaValidador.obtenerPartidaString(sesion, declarantes, "CLAVE" + String.valueOf(contador) + "VA14").equals("2") || funcrentaValidador.obtenerPartidaString(sesion, declarantes, "CLAVE" + String.valueOf(contador) + "VA14").equals("3");
			autonomo = autonomo || funcrentaValidador.obtenerPartidaString(sesion, declarantes, "CLAVE" + String.valueOf(contador) + "VA14").equals("3");
		}
		// dif is years from birth to 31 December of the tax year. Exactly 36 matches neither the
		// under-36 nor the over-36 branch, so at that age only the ZGMIN_D-empty and autonomo rule
		// can flag the entry.
		final boolean compatVA14 = !(((dif < 36) && unem) || ((dif > 36) && ZGMIN_D.equals("") && unem_emple_autoem) || (ZGMIN_D.equals("") && autonomo) || ((dif > 36) && autonomo));
		if (!compatVA14 && (VA14 > 0))
			retorno &= addErrorOWarning(sesion, "100P266", "W", "VA14(" + declarantePPalString + ")");
		if (!declarante.equals(Declarantes.UnidadFamiliar)) {
			final double VA14_D = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "VA14"));
			final double VA14_C = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "VA14"));
			boolean vacaciones_D = true;
			boolean vacaciones_C = true;
			// A slot whose NUM is 0 or 1 leaves the flag set; only a positive count other than 1
			// clears it. An empty NUM throws NumberFormatException.
			for (int contador = 1; contador <= 4; contador += 1) {
				if ((Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "NUM" + String.valueOf(contador) + "VA14").trim())) > 0
						&& (Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "NUM" + String.valueOf(contador) + "VA14")) != 1))
					vacaciones_D = false;
				if ((Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "NUM" + String.valueOf(contador) + "VA14").trim())) > 0
						&& (Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "NUM" + String.valueOf(contador) + "VA14")) != 1))
					vacaciones_C = false;
			}
			// The warning needs both spouses to claim VA14 and at least one of them to have only
			// single-count slots.
			if ((vacaciones_D || vacaciones_C) && (VA14_D > 0) && (VA14_C > 0))
				if (declarante.equals(Declarantes.Declarante))
					retorno &= addErrorOWarning(sesion, "100P171", "W", "VA14(D)");
				else
					retorno &= addErrorOWarning(sesion, "100P171", "W", "VA14(C)");
		}
		else {
			final double VA14_UF = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "VA14"));
			boolean vacaciones_D = true;
			boolean vacaciones_C = true;
			boolean tipo_D = true;
			boolean tipo_C = true;
			double num_D = 0;
			double num_C = 0;
			boolean tot_D = false;
			boolean tot_C = false;

			for (int contador = 1; contador <= 4; contador += 1) {
				final String VA14TIPO_D = funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "TIPO" + String.valueOf(contador) + "VA14");
				final int NUM_D = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "NUM" + String.valueOf(contador) + "VA14"));
				// Empty TIPO and TIPO 1 are skipped. Among the rest, tipo_X stays true only if
				// every NUM equals the first non-zero NUM seen, for example 2, 2, 2; a 0 between
				// them is taken as "not yet set" and the next value becomes the reference.
				if (!VA14TIPO_D.equals("1") && !VA14TIPO_D.equals("")) {
					tot_D = true;
					if (num_D != 0) {
						if (num_D != NUM_D)
							tipo_D = false;
					}
					else
						num_D = NUM_D;
					if (NUM_D != 1)
						vacaciones_D = false;
				}
				final String VA14TIPOC = funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "TIPO" + String.valueOf(contador) + "VA14");
				final int NUM_C = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "NUM" + String.valueOf(contador) + "VA14"));
				if (!VA14TIPOC.equals("1") && !VA14TIPOC.equals("")) {
					tot_C = true;
					if (num_C != 0) {
						if (num_C != NUM_C)
							tipo_C = false;
					}
					else
						num_C = NUM_C;
					if (NUM_C != 1)
						vacaciones_C = false;
				}
			}
			// If both vacaciones flags are true the reported side is D; it becomes C only when
			// vacaciones_D is false.
			if ((VA14_UF > 0) && ((vacaciones_D && tipo_C && tot_D && tot_C) || (vacaciones_C && tipo_D && tot_C && tot_D))) {
				String oaid = "D";
				if (!vacaciones_D)
					oaid = "C";
				retorno &= addErrorOWarning(sesion, "100P171", "W", "VA14(" + oaid + ")");
			}
		}

		return retorno;
	}

	public boolean deduccionVivHabitualValencia(final ISesion sesion, final Declarantes declarantes, final String declarantePPalString, final Declarantes declarante) throws NumberFormatException, Exception {
		boolean retorno = true;
		if (!comprobarCA(sesion, declarantes, "17"))
			return retorno;
		if (!(declarantes.equals(Declarantes.Declarante) || (declarantes.equals(Declarantes.Conyuge)) || (declarantes.equals(Declarantes.UnidadFamiliar))))
			return retorno;
		int valoracion = 0;
		// This local is never read in the method.
		final String fecha20122006 = "00000000";
		final String VFA1 = formateaFecha(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "VFA1"));
		// Only purchase dates after 19 January 2007 add BASE1 to the limit; earlier or equal dates
		// limit IMP1VA10 to REHB1 alone.
		if (funcrentaValidador.comparaFechas(VFA1, "19012007") > 0)
			valoracion = 1;
		final double BASE1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "BASE1"));
		final double REHB1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "REHB1"));
		final double IMP1VA10 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP1VA10"));
		final double VA10 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "VA10"));
		if ((IMP1VA10 > REHB1 + valoracion * BASE1) && (VA10 > 0))
			retorno &= addErrorOWarning(sesion, "100P259", "W", "VA10(" + declarantePPalString + ")");
		return retorno;
	}

	public boolean deduccionesHijosValencia(final ISesion sesion, final Declarantes declarantes, final String declarantePPalString, final Declarantes declarante) throws NumberFormatException, Exception {
		boolean retorno = true;
		if (!comprobarCA(sesion, declarantes, "17"))
			return retorno;

		if (!(declarantes.equals(Declarantes.Declarante) || (declarantes.equals(Declarantes.Conyuge)) || (declarantes.equals(Declarantes.UnidadFamiliar))))
			return retorno;
		final double MENORCJ_VA3 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "MENORCJVA3"));
		final double HIJOSCJ_VA3 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "HIJOSCJVA3"));
		final double MENORCJ_VA1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "MENORCJVA1"));
		final double MENORD_VA3 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "MENORDVA3"));
		final double HIJOSD_VA3 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "HIJOSDVA3"));
		final double MENORD_VA1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "MENORDVA1"));
		final double VA3 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "VA3"));
		final double VA2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "VA2"));
		double VA3_UF = 0;
		double VA2_UF = 0;
		if (declarante.equals(Declarantes.UnidadFamiliar)) {
			VA3_UF = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "VA3"));
			VA2_UF = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "VA2"));
		}
		// The unit-level VA3 is only read for the family unit; for the other declarants the
		// per-person VA3 decides.
		if (((MENORCJ_VA3 + HIJOSCJ_VA3 > MENORCJ_VA1) || (MENORD_VA3 + HIJOSD_VA3 > MENORD_VA1)) && ((!declarante.equals(Declarantes.UnidadFamiliar) && (VA3 > 0)) || (declarante.equals(Declarantes.UnidadFamiliar) && (VA3_UF > 0))))
			retorno &= addErrorOWarning(sesion, "100P174", "E", "VA3(" + declarantePPalString + ")");

		// The flags are compared as text equal to "true", ignoring case; any other value,
		// including empty, counts as false.
		if ((((funcrentaValidador.obtenerPartidaString(sesion, declarantes, "COM1VA2").equalsIgnoreCase("true")) && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "MENORCJVA1")) < 2) || ((funcrentaValidador.obtenerPartidaString(sesion, declarantes, "DEC1VA2").equalsIgnoreCase("true")) && (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "MENORDVA1")) < 2)))
				&& ((!declarante.equals(Declarantes.UnidadFamiliar) && (VA2 > 0)) || (declarante.equals(Declarantes.UnidadFamiliar) && (VA2_UF > 0))))
			retorno &= addErrorOWarning(sesion, "100R364", "E", "VA2(" + declarantePPalString + ")");

		return retorno;
	}

	private String dameDeclaracionActual(final ISesion sesion) throws Exception {
		switch (switchMotor(sesion, getMISesion(sesion))) {
			case 0:
				return "Declarante";
			case 1:
				return "Cónyuge";
			case 15:
				return "Unidad familiar";
		}
		// Child declarations occupy motor positions from 2 upward, so child i is position i + 1; a
		// position with no match returns an empty string.
		for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
			if (switchMotor(sesion, getMISesion(sesion)) == i + 1)
				return "Hijo" + i;
		}
		return "";
	}

	private String anioAnterior(final int i) {
		return String.valueOf(Constantes.getEjercicio() - i);
	}

	private Boolean compruebaCAutonoma(final ISesion sesion) throws Exception {

		// Se comprueba si el c&oacute;nyuge o alg&uacute;n descendiente deberían aparecer como otra CC.AA.
		if (switchMotor(sesion, getMISesion(sesion)) == 15) {
			// Slots 0 and 1 are the declarant and spouse and the rest are the children;
			// switchOrdinalMotor returning null marks a slot with no person.
			int naux = 2 + Constantes.getNumhijosrentas();
			// Valores de cuota de cada declarante, siendo -1 si no se considera
			final double[] cuotaPiD = new double[naux];
			// Indica si ha sido considerado
			final boolean[] considerado = new boolean[naux];
			String codAut = null;
			for (int i = 0; i < naux; i++) {
				cuotaPiD[i] = -1;
				considerado[i] = false;
				Declarantes dNum = switchOrdinalMotor(sesion, i);
				if (dNum != null) {
					// A person counts only if some tax base is non-zero or one of the pending
					// balances is positive; only then is their quota BLGGRAV plus BLAHOJ recorded.
					if (((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, dNum, "SUMARDTO")) != 0) ||
							(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, dNum, "SUMAGG")) != 0) ||
							(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, dNum, "SUMAPG")) != 0) ||
							(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, dNum, "SUMAGA")) != 0) ||
							(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, dNum, "SUMAPA")) != 0) ||
							(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, dNum, "HPDTEAH")) > 0) ||
							(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, dNum, "HSALDOPGP1")) > 0) ||
							(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, dNum, "HCMBIAH")) > 0))) {
						cuotaPiD[i] = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, dNum, "BLGGRAV"))
								+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, dNum, "BLAHOJ"));
						considerado[i] = true;
					}
				}
				else {
					considerado[i] = false;
					cuotaPiD[i] = -1;
				}
			}
			int declMayor = -1;
			// Starting one below the first entry's value lets entry 0 win the first comparison;
			// when entry 0 was not considered its value is -1, so the start is -2, below any
			// considered quota that is zero or positive.
			double cuotaPiDMayor = cuotaPiD[0] - 1;
			// Buscar valor mayor
			for (int i = 0; i < naux; i++) {
				if (considerado[i] && (cr.redondea(cuotaPiD[i], 2) > cuotaPiDMayor)) {
					declMayor = i;
					cuotaPiDMayor = cr.redondea(cuotaPiD[i], 2);
				}
			}
			boolean esIgualCC = false;
			for (int j = 0; j < naux; j++) {
				// Entries not considered stay at -1, so when no entry is considered cuotaPiDMayor
				// is below -1 and nothing matches; ties all reach the community check and the
				// first match is enough.
				if ((cr.redondea(cuotaPiD[j], 2) == cuotaPiDMayor)) {
					Declarantes dNum = switchOrdinalMotor(sesion, j);
					if (funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), "CAOC").trim().equals(funcrentaValidador.obtenerPartidaString(sesion, dNum, "ZCCAD").trim())) {
						esIgualCC = true;
						break;
					}
				}
			}
			// False only when some declarant was considered and none of those tied at the highest
			// quota shares the CAOC community of the session.
			if ((declMayor != -1) && !esIgualCC)
				return false;
		}
		return true;
	}

	/**
	 * Only the declarant (0) and spouse (1) are filtered; any other number accepts every
	 * descendant. A missing key throws NullPointerException.
	 */
	private boolean hijoAplicableADeclaracion(final Map<String, String> vDescendiente, final int numDeclar) {
		boolean vValor = true;
		switch (numDeclar) {
			case 0:
				if (vDescendiente.get("perteneceADeclarante").equalsIgnoreCase("NO"))
					vValor = false;
				break;
			case 1:
				if (vDescendiente.get("perteneceAConyuge").equalsIgnoreCase("NO"))
					vValor = false;
				break;
		}
		return vValor;
	}

	public boolean compruebaEstadoHijosyAscendientes(ISesion sesion, Declarantes declarantes, String declarantePPalString, Declarantes declarante) throws Exception {
		boolean retorno = true;

		// Congelar la posición de la sesión mientras se recorren los hijos
		int switchMotor = switchMotor(sesion, declarantes);
		if ((switchMotor == 0) || (switchMotor == 1) || (switchMotor == 15)){
			// The freeze key is this object's toString, and the unfreeze at the end uses the same
			// key; an exception thrown between the two leaves the session frozen, because no
			// finally block restores it.
			sesion.freezeSesionSoloPosicion(((Object)this).toString());
			Map<String, String> vDescendiente = dameHijo(sesion, declarantes, true);
			String vDescendienteActual = "";
			String nif = "";
			String fechanacimiento = "";
			String vinculacion = "";
			String vFallecidoActual = "";
			String vFechaFallecimiento = "";
			String vNacido = "";
			String vTributan = "";
			String vFechaNacimiento = "";
			String vIncapacitadoActual = "";
			String vGradoMinusvaliaActual = "";

			boolean indv = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("INDV"));
			String decfal = funcrentaValidador.obtenerPartidaString(sesion, declarantes, "DECFAL");

			while(vDescendiente != null) {
				nif = vDescendiente.get("nif");
				fechanacimiento = vDescendiente.get("fechaNacimientoNumerico");
				vinculacion = vDescendiente.get("vinculacion");
				String vFallecido = vDescendiente.get("bFallh");
				String vFechaFallecimiento2 = vDescendiente.get("fechaFallecidoNumerico");


				boolean ineficaz = false;
				// For the family unit (15) every descendant is checked; for the declarant and
				// spouse only descendants linked to the other person by these codes are.
				if (switchMotor == 0 && (vinculacion.equalsIgnoreCase("A") || vinculacion.equalsIgnoreCase("B") || vinculacion.equalsIgnoreCase("D")))
					ineficaz = true;
				else if (switchMotor == 1 && (vinculacion.equalsIgnoreCase("A") || vinculacion.equalsIgnoreCase("C") || vinculacion.equalsIgnoreCase("E")))
					ineficaz = true;
				else if (switchMotor == 15)
					ineficaz = true;

				// Two cases raise 100R072: a living child without NIF born before 1 January,
				// thirteen years before the tax year, or a deceased child without NIF whose date
				// of birth plus 14 is not after the date of death.
				if (fechanacimiento.compareTo(anioAnterior(13) + "0101") < 0 && nif.equals("") && ineficaz && vFallecido.equalsIgnoreCase("NO")
						|| (vFallecido.equalsIgnoreCase("SI") && nif.equals("") && ineficaz && sumaAfechaANumerico(fechanacimiento, 14).compareTo(vFechaFallecimiento2) <= 0)) {
					retorno &= addErrorOWarning(sesion, "100R072", "E", "DATOSPERSONALES#1:NOMHR");
				}
				// Only raised when comparaFechas returns exactly 1; a non-empty DECFAL is required
				// first.
				if (decfal.length() != 0 && funcrentaValidador.comparaFechas(vFechaFallecimiento2, decfal) == 1) {
					retorno &= addErrorOWarning(sesion, "100R144", "E", "DATOSPERSONALES#1:NOMHR");
				}
				if (indv && (vinculacion.equalsIgnoreCase("C") || vinculacion.equalsIgnoreCase("E"))) {
					retorno &= addErrorOWarning(sesion, "100R201", "E", "DATOSPERSONALES#1:NOMHR");
				}

				vDescendiente = dameHijo(sesion, declarantes, false);
			}

			// DESCENDIENTES CON RENTAS
			if ((switchMotor(sesion, declarante) == 15)) {
				vDescendiente = dameHijo(sesion, declarantes, true);
				int hijrend = 0;
				// A missing or non-numeric HIJREN is swallowed and leaves hijrend at 0, so the
				// loop over descendants with income is skipped rather than failing the validation.
				try {
					hijrend = Integer.valueOf(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "HIJREN"));
				} catch (Exception ignored) {
				}
				// hijrend is trusted as a count of remaining descendants; if it is larger than
				// what dameHijo returns, vDescendiente becomes null and the next get throws
				// NullPointerException.
				for (int j = 1; j <= hijrend; j++) {
					nif = vDescendiente.get("nif");
					String aplicanRentas = vDescendiente.get("CONRENTAS");
					if (nif.equals("") && aplicanRentas.equalsIgnoreCase("SI")) {
						retorno &= addErrorOWarning(sesion, "100R301", "E", "DATOSPERSONALES#1:NOMHR");
						break;
					} else
						vDescendiente = dameHijo(sesion, declarantes, false);
				}
			}

			// DESCENDIENTES: NIF Y NOMBRE (NIFOP, NOMAPEOP)
			String nifactual = funcrentaValidador.obtenerPartidaString(sesion, declarantes, "NIFOP");
			String nombreop = funcrentaValidador.obtenerPartidaString(sesion, declarantes, "NOMAPEOP");
			boolean nonifde = Boolean.parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "NONIFOP"));

			vDescendiente = dameHijo(sesion, declarantes, true);

			while (vDescendiente != null) {
				vinculacion = vDescendiente.get("vinculacion");
				String devol = vDescendiente.get("bDevol");
				String acogimiento8000 = vDescendiente.get("bR8000");


				if (switchMotor == 0 && vinculacion.equalsIgnoreCase("D") && devol.equalsIgnoreCase("NO") && acogimiento8000.equalsIgnoreCase("NO")) {
					if ((!nonifde && nifactual.equals("")) || nombreop.trim().equals("")) {
						retorno &= addErrorOWarning(sesion, "100R461", "E", "NIFOP");
					}
					// A non-empty name with no space after trimming is taken as a missing surname
					// part.
					if (!nombreop.equalsIgnoreCase("") && nombreop.trim().indexOf(' ') == -1) {
						retorno &= addErrorOWarning(sesion, "100R531", "E", "NOMAPEOP");
					}
				}
				if (switchMotor == 1 && vinculacion.equalsIgnoreCase("E") && devol.equalsIgnoreCase("NO") && acogimiento8000.equalsIgnoreCase("NO")) {
					if (((!nonifde && nifactual.equals("")) || nombreop.trim().equals(""))) {
						retorno &= addErrorOWarning(sesion, "100R461", "E", "NIFOP");
					}
					if (!nombreop.equalsIgnoreCase("") && nombreop.trim().indexOf(' ') == -1) {
						retorno &= addErrorOWarning(sesion, "100R531", "E", "NOMAPEOP");
					}
				} else if (switchMotor == 15) {
					if (vinculacion.equalsIgnoreCase("D") || vinculacion.equalsIgnoreCase("E")) {
						if ((!nonifde && nifactual.equals("")) || nombreop.trim().equals("")) {
							retorno &= addErrorOWarning(sesion, "100R461", "E", "NIFOP");
						}
						if (!nombreop.equalsIgnoreCase("") && nombreop.trim().indexOf(' ') == -1) {
							retorno &= addErrorOWarning(sesion, "100R531", "E", "NOMAPEOP");
						}
					}
				}
				vDescendiente = dameHijo(sesion, declarantes, false);
			}

			// ASCENDIENTES
			for (int h = 1; h <= 4; h++) {
				String ZANOASi = funcrentaValidador.obtenerPartidaString(sesion, declarantes, "ZANOAS" + h).trim();
				String DNIASi = funcrentaValidador.obtenerPartidaString(sesion, declarantes, "ZDNIAS" + h).trim();

				// Each of the four ascendant slots needs an NIF once its year is filled; blank
				// slots are ignored.
				if ((ZANOASi.length() != 0) && (DNIASi.length() == 0))
					retorno &= addErrorOWarning(sesion, "100R073", "E", "DATOSPERSONALES#2:DNIAS");
			}
			// Restaurar la posición de la sesión
			sesion.unfreeze(((Object)this).toString());}

		return retorno;
	}

	private boolean ejecutarMetodo(final ISesion sesion, final String campo, final Declarantes declarantePPal, final String declarantePPalString, final Declarantes declarante) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException, SecurityException, NoSuchMethodException {
		Class<?>[] vParamTypes = null;
		Object[] vParamValues = null;
		vParamTypes = new Class[] { ISesion.class, Declarantes.class, String.class, Declarantes.class };
		// The method is found by name through getMethod, so only public methods of this class or
		// its supertypes with exactly this four-parameter signature can be dispatched; renaming a
		// validation method or changing its parameters breaks callers that pass its name as campo.
		final Method vValidar = getClass().getMethod(campo, vParamTypes);
		vParamValues = new Object[] { sesion, declarantePPal, declarantePPalString, declarante };
		// The invoked method must return boolean; the cast unboxes it, and any exception thrown
		// inside arrives wrapped in InvocationTargetException.
		return ((Boolean) vValidar.invoke(this, vParamValues));
	}

}
