package es.selbezo.pare.cc14;
import es.selbezo.pftw.mtrc.api.motor.IValidador;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FuncionesRentaComprobacionDeclaracion implements IValidador {
	private int contadorHijosMenoresOotraSitu2o4 = 0;
	private int contadorHijosMenoresOotraSitu2 = 0;
	private int contadorHijosMenoresNoRentas8000 = 0;
	
	private int contadorHijosRegla80054yRegla80055 = 0;

	private int uFhiRegla80063 = 0;
	private int hijosDregla80063 = 0;
	private int hijosCregla80063 = 0;
	private int hijosDregla80063Conjunta = 0;
	private int hijosCregla80063Conjunta = 0;

	private int hijosDAregla80075 = 0;
	private int hijos2DAregla80075 = 0;
	private int hijosDregla80075 = 0;
	private int hijos2Dregla80075 = 0;
	private int nADOPDA = 0;
	private int nADOPD = 0;
	private int nHD = 0;
	private int hijosCAregla80075 = 0;
	private int hijosCregla80075 = 0;
	private int hijos2CAregla80075 = 0;
	private int hijos2Cregla80075 = 0;
	private int nADOPCA = 0;
	private int nADOPC = 0;
	private int nHC = 0;

	private int cNHT = 0;
	private int cNHDIS = 0;
	private int cOTrs3o4 = 0;
	private int cOTrs2o4 = 0;

	private boolean bMULTIPLE = false;
	private boolean bFMP = true;

	private boolean bPARTOMU = false;
	
	private int contadorMINUS3d = 0;
	private int contadorMINUS3c = 0;
	
	private int numHijosMenoresDe4VinculacionXR80083d = 0;
	private int numHijosMenoresDe4VinculacionXR80083c = 0;
	
	private int numHijosMenoresDe4OtrosNo1VinculacionXR800083d = 0;
	private int numHijosMenoresDe4OtrosNo1VinculacionXR800083c = 0;
	
	private int numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083Conjuntad = 0;
	private int numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083Conjuntac = 0;
	private int numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083d = 0;
	private int numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083c = 0;
	
	private int numHijosR80084DevolOtrsVincuA=0;
	private int numHijosR80084DevolOtrsVincuD=0;
	private int numHijosR80084DevolOtrsVincuC=0;	
	
	private int numHijosR80084DevolOtrsVincuAConjunta=0;
	private int numHijosR80084DevolOtrsVincuDConjunta=0;
	private int numHijosR80084DevolOtrsVincuCConjunta=0;
	
	private int numHijosEdadEscolarC = 0;
	private int numHijosEdadEscolarAD = 0;
	private int numHijosEdadEscolarB = 0;
	private int numHijosEdadEscolarAE = 0;
	
	private int numHijosEdadEscolarCConjunta = 0;
	private int numHijosEdadEscolarADConjunta = 0;
	private int numHijosEdadEscolarBConjunta = 0;
	private int numHijosEdadEscolarAEConjunta = 0;

	
	private int numHijosLibrosAragonD = 0;
	private int numHijosLibrosAragonC = 0;
	private int numHijosLibrosAragonOd = 0;
	private int numHijosLibrosAragonOc = 0;

	private int numHijosMaterialEscolarValenciaD = 0;
	private int numHijosMaterialEscolarValenciaC = 0;
	private int numHijosMaterialEscolarValenciaOD = 0;
	private int numHijosMaterialEscolarValenciaOC = 0;

	private int numHijosAragonD = 0;
	private int numHijosHminAragonD = 0;
	private int numHijosAragonNacD = 0;
	private int numHijosAragonC = 0;
	private int numHijosHminAragonC = 0;
	private int numHijosAragonNacC = 0;

	private int numHijosDerechoAyudaDomestica=0;
	private int numHijos4R80093Individual = 0;
	private int numHijos4R80093Conjunta = 0;

	private boolean condicion8528d = false;
	private boolean condicion8528c = false;

	private String FMULTI = "";
	private int MESESd1314 = 0;
	private int MESESc1314 = 0;
	private int MESESAd1314 = 0;
	private int MESESAc1314 = 0;
	private int MESESd1213 = 0;
	private int MESESc1213 = 0;
	private int MESESBd1112 = 0;
	private int MESESBc1112 = 0;
	private boolean PM12d = false;
	private boolean PM12Ad = false;
	private boolean PM12c = false;
	private boolean PM12Ac = false;

	private boolean PMd = false;
	private boolean PMc = false;

	private boolean PMBd = false;


	private int nHDISD = 0;
	private int nHDISC = 0;
	private int nHDISDA = 0;
	private int nHDISCA = 0;

	private int nHDIS65D = 0;
	private int nHDIS65C = 0;
	private int nHDIS65DA = 0;
	private int nHDIS65CA = 0;

	private int iNUMEROA = 0;
	private int iNUMEROD = 0;
	private int iNUMEROC = 0;

	/**
	 * Esta función comprueba los hijos de los declarantes
	 * 
	 * @param sesion
	 * @param declarantes
	 * @param derecho true para los hijos del declarante, false para los del cónyuge
	 * @return los dos contadores de hijos calculados en el recorrido
	 * @throws NumberFormatException
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	private List<Integer> getHijosDerechoReduccion(ISesion sesion, Declarantes declarantes, boolean derecho)
			throws NumberFormatException, Exception {
		// The method keeps its results in instance fields, so every counter it feeds is zeroed
		// here first. Otherwise a second call would add onto the totals of the previous one.
		FMULTI = "";

		cNHT = 0;
		cNHDIS = 0;
		cOTrs3o4 = 0;
		cOTrs2o4 = 0;

		contadorHijosMenoresOotraSitu2o4 = 0;
		contadorHijosMenoresOotraSitu2 = 0;
		contadorHijosMenoresNoRentas8000 = 0;
		uFhiRegla80063 = 0;

		// Only the pass with derecho true resets and recomputes the d/c date bounds and PM flags.
		// The pass with derecho false reads them exactly as the previous true pass left them, so
		// the true pass must run first.
		if (derecho) {
			hijosDregla80063 = 0;
			hijosDregla80063Conjunta = 0;

			condicion8528d = false;
			condicion8528c = false;
			NUMERO13d = 0;
			NUMERO12d = 0;
			NUMERO11d = 0;
			NUMPM12d = 0;
			NUMDISd = 0;
			NUMERO13c = 0;
			NUMERO12c = 0;
			NUMERO11c = 0;
			NUMPM12c = 0;
			NUMDISc = 0;

			PM12d = false;
			PM12c = false;

			PM12Ad = false;
			PM12Ac = false;

			PMd = false;
			PMc = false;

			PMBd = false;
			PMBc = false;

			FMULTIRFd = "00000000";
			FMULTIRFc = "00000000";

			fechaDescendienteMenor2014d = "31122014";
			fechaDescendienteMenor2014c = "31122014";

			fechaDescendienteMayor2014d = "00000000";
			fechaDescendienteMayor2014c = "00000000";

			fechaDescendienteMenor2013d = "31122013";
			fechaDescendienteMenor2013c = "31122013";

			fechaDescendienteMayor2013d = "00000000";
			fechaDescendienteMayor2013c = "00000000";

			fechaDescendienteMayor2012d = "00000000";
			fechaDescendienteMayor2012c = "00000000";

			fechaDescendienteMenor2012c = "31122012";
			fechaDescendienteMenor2012d = "31122012";

			fechaDescendienteMayor2011d = "00000000";
			fechaDescendienteMayor2011c = "00000000";

		} else {
			hijosCregla80063 = 0;
			hijosCregla80063Conjunta = 0;

		}

		contadorHijosRegla80054yRegla80055 = 0;

		hijosDAregla80075 = 0;
		hijosDregla80075 = 0;
		hijos2DAregla80075 = 0;
		hijos2Dregla80075 = 0;
		nADOPDA = 0;
		nADOPD = 0;
		nHD = 0;
		hijosCAregla80075 = 0;
		hijosCregla80075 = 0;
		hijos2CAregla80075 = 0;
		hijos2Cregla80075 = 0;
		nADOPCA = 0;
		nADOPC = 0;
		nHC = 0;

		bFMP = true;

		String situAlt = "";

		// An empty DECFAL is turned into "00000000". Later tests then only compare against that
		// one value: the contadorFecha3 rule and the declarant branch of rule 80066 count a child
		// only while it equals "00000000".
		String fechaDecfal = formateaFecha(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "DECFAL"));
		if (fechaDecfal.trim().length() == 0){
			fechaDecfal = "00000000";
		}

		int contadorFecha2 = 0;
		int contadorFecha3 = 0;

		String zccad = funcrentaValidador.obtenerPartidaString(sesion, declarantes, "ZCCAD");

		int numeroHijo = 0;

		ArrayList listaA = null;
		ArrayList listaB = null;

		ArrayList listaC = null;
		ArrayList listaD = null;

		Map<Integer, String> mapaOrden= new HashMap<Integer, String>();
		
		// The keys are child positions, matching numeroHijo in the second loop, which starts at 1.
		// Integer.parseInt throws NumberFormatException when FECHORD1 is filled but ORD1 is not a
		// number.
		if(!(funcrentaValidador.obtenerPartidaString(sesion, declarantes,
				"FECHORD1").equals(""))){
			mapaOrden.put(Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion,
					declarantes, "ORD1")), "");
		}
		
		if(!(funcrentaValidador.obtenerPartidaString(sesion, declarantes,
				"FECHORD2").equals(""))){
			mapaOrden.put(Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion,
					declarantes, "ORD2")), "");
		}

		// Only the counter of the side being processed is zeroed, so the other side's rule 80066
		// total survives across the two calls.
		if (derecho) {
			dechvfParaRegla80066 = 0;

		} else {
			conhvfParaRegla80066 = 0;

		}

		if (derecho) {
			// dameHijo with true restarts the walk at the first child and with false moves to the
			// next one. A null result ends the walk. This first pass only gathers date bounds and
			// runs only when derecho is true.
			for (Map hijo = dameHijo(sesion, declarantes, true); hijo != null; hijo = dameHijo(sesion, declarantes,
					false)) {
				String fechaAdopcion = (String) hijo.get("fechaAdopcion");
				String vinculacion = (String) hijo.get("vinculacion");
				String fechaNacimiento = (String) hijo.get("fechaNacimiento");
				boolean rentasSuperiores8000 = ((String) hijo.get("bR8000")).equalsIgnoreCase("SI");
				boolean devolucion = ((String) hijo.get("bDevol")).equalsIgnoreCase("SI");
				String otrasSituaciones = (String) hijo.get("otras");

				// The adoption date takes precedence over the birth date unless it is empty or
				// "00000000".
				if (!"".equals(fechaAdopcion) && !"00000000".equals(fechaAdopcion)) {
					FMULTI = fechaAdopcion;
				} else {
					FMULTI = fechaNacimiento;
				}

				// Only children without rentasSuperiores8000, without devolucion and with otras
				// other than "1" take part. This block feeds the d bounds from vinculacion A, B or
				// D.
				if (!rentasSuperiores8000 && !devolucion && !otrasSituaciones.equals("1")
						&& ("A".equalsIgnoreCase(vinculacion) || "B".equalsIgnoreCase(vinculacion) || "D".equalsIgnoreCase(
								vinculacion))) {

					// For each year the earliest and latest qualifying date are kept. The earliest
					// starts at 31 December of that year, so any earlier date replaces it. The
					// latest starts at "00000000", and that value is taken as "none yet".
					if (FMULTI.endsWith("2013")) {
						if (funcrentaValidador.comparaFechas(FMULTI, fechaDescendienteMenor2013d) == (-1)) {

							fechaDescendienteMenor2013d = FMULTI;

						}

						if ((fechaDescendienteMayor2013d.equalsIgnoreCase("00000000") || (funcrentaValidador.comparaFechas(FMULTI,
								fechaDescendienteMayor2013d) == 1))) {

							fechaDescendienteMayor2013d = FMULTI;

						}
					} else if (FMULTI.endsWith("2014")) {

						if (funcrentaValidador.comparaFechas(FMULTI, fechaDescendienteMenor2014d) == (-1)) {

							fechaDescendienteMenor2014d = FMULTI;

						}

						if ((fechaDescendienteMayor2014d.equalsIgnoreCase("00000000") || (funcrentaValidador.comparaFechas(FMULTI,
								fechaDescendienteMayor2014d) == 1))) {

							fechaDescendienteMayor2014d = FMULTI;

						}

					}

					else if (FMULTI.endsWith("2012")) {
						if (funcrentaValidador.comparaFechas(FMULTI, fechaDescendienteMenor2012d) == (-1)) {

							fechaDescendienteMenor2012d = FMULTI;

						}

						if ((fechaDescendienteMayor2012d.equalsIgnoreCase("00000000") || (funcrentaValidador.comparaFechas(FMULTI,
								fechaDescendienteMayor2012d) == 1))) {

							fechaDescendienteMayor2012d = FMULTI;

						}
					} else if (FMULTI.endsWith("2011")) {

						if ((fechaDescendienteMayor2011d.equalsIgnoreCase("00000000") || (funcrentaValidador.comparaFechas(FMULTI,
								fechaDescendienteMayor2011d) == 1))) {

							fechaDescendienteMayor2011d = FMULTI;

						}
					}

				}

				// The same bounds as above, for the c side, taken from vinculacion A, C or E.
				// Vinculacion A feeds both sides.
				if (!rentasSuperiores8000 && !devolucion && !otrasSituaciones.equals("1")
						&& ("A".equalsIgnoreCase(vinculacion) || "C".equalsIgnoreCase(vinculacion) || "E".equalsIgnoreCase(
								vinculacion))) {

					if (FMULTI.endsWith("2013")) {
						if (funcrentaValidador.comparaFechas(FMULTI, fechaDescendienteMenor2013c) == (-1)) {

							fechaDescendienteMenor2013c = FMULTI;

						}

						if ((fechaDescendienteMayor2013c.equalsIgnoreCase("00000000") || (funcrentaValidador.comparaFechas(FMULTI,
								fechaDescendienteMayor2013c) == 1))) {

							fechaDescendienteMayor2013c = FMULTI;

						}
					} else if (FMULTI.endsWith("2014")) {
						if (funcrentaValidador.comparaFechas(FMULTI, fechaDescendienteMenor2014c) == (-1)) {
							fechaDescendienteMenor2014c = FMULTI;

						}

						if ((fechaDescendienteMayor2014c.equalsIgnoreCase("00000000") || (funcrentaValidador.comparaFechas(FMULTI,
								fechaDescendienteMayor2014c) == 1))) {

							fechaDescendienteMayor2014c = FMULTI;

						}
					} else if (FMULTI.endsWith("2012")) {
						if (funcrentaValidador.comparaFechas(FMULTI, fechaDescendienteMenor2012c) == (-1)) {

							fechaDescendienteMenor2012c = FMULTI;

						}

						if ((fechaDescendienteMayor2012c.equalsIgnoreCase("00000000") || (funcrentaValidador.comparaFechas(FMULTI,
								fechaDescendienteMayor2012c) == 1))) {
							fechaDescendienteMayor2012c = FMULTI;
						}
					} else if (FMULTI.endsWith("2011")) {
						if ((fechaDescendienteMayor2011c.equalsIgnoreCase("00000000") || (funcrentaValidador.comparaFechas(FMULTI,
								fechaDescendienteMayor2011c) == 1))) {

							fechaDescendienteMayor2011c = FMULTI;

						}
					}

				}
			}

			// The earliest 2014 date is moved to the same day in 2013, for example 15062014
			// becomes 15062013. 29 February has no 2013 equivalent, so it becomes 28022013. If no
			// 2014 date was found, the value stays "31122014" and FMULTIRFd keeps "00000000".
			if (fechaDescendienteMenor2014d.equalsIgnoreCase("29022014")) {
				FMULTIRFd = "28022013";
			} else if (fechaDescendienteMenor2014d.endsWith("2014")) {
				FMULTIRFd = fechaDescendienteMenor2014d.substring(0,
						fechaDescendienteMenor2014d.length() - 4) + "2013";
			}

			if (fechaDescendienteMenor2014c.equalsIgnoreCase("29022014")) {
				FMULTIRFc = "28022013";
			} else if (fechaDescendienteMenor2014c.endsWith("2014")) {
				FMULTIRFc = fechaDescendienteMenor2014c.substring(0,
						fechaDescendienteMenor2014c.length() - 4) + "2013";
			}

			// These differences are in months, between the latest date of one year and the
			// earliest date of the next year (or the latest, for the A variants). When a year had
			// no qualifying child, the sentinel values set above are used instead.
			MESESd1213 = funcrentaValidador.diferenciaEnMeses(fechaDescendienteMayor2012d,
					fechaDescendienteMenor2013d);
			MESESBd1112 = funcrentaValidador.diferenciaEnMeses(
					fechaDescendienteMayor2011d, fechaDescendienteMenor2012d);

			MESESc1213 = funcrentaValidador.diferenciaEnMeses(fechaDescendienteMayor2012c,
					fechaDescendienteMenor2013c);
			MESESBc1112 = funcrentaValidador.diferenciaEnMeses(
					fechaDescendienteMayor2011c, fechaDescendienteMenor2012c);

			MESESd1314 = funcrentaValidador.diferenciaEnMeses(fechaDescendienteMayor2013d,
					fechaDescendienteMenor2014d);
			MESESAd1314 = funcrentaValidador.diferenciaEnMeses(
					fechaDescendienteMayor2013d, fechaDescendienteMayor2014d);

			MESESc1314 = funcrentaValidador.diferenciaEnMeses(fechaDescendienteMayor2013c,
					fechaDescendienteMenor2014c);
			MESESAc1314 = funcrentaValidador.diferenciaEnMeses(
					fechaDescendienteMayor2013c, fechaDescendienteMayor2014c);

			// Each PM flag is true when the month gap is no more than Constantes.getCmeses(). The
			// flags are recomputed on every true pass and otherwise left untouched.
			if (MESESd1314 <= Constantes.getCmeses()) {
				PM12d = true;
			} else {
				PM12d = false;
			}
			if (MESESc1314 <= Constantes.getCmeses()) {
				PM12c = true;
			} else {
				PM12c = false;
			}

			if ((MESESAd1314 <= Constantes.getCmeses())) {
				PM12Ad = true;
			} else {
				PM12Ad = false;
			}
			if ((MESESAc1314 <= Constantes.getCmeses())) {
				PM12Ac = true;
			} else {
				PM12Ac = false;
			}

			if (MESESd1213 <= Constantes.getCmeses()) {
				PMd = true;
			} else {
				PMd = false;
			}

			if (MESESc1213 <= Constantes.getCmeses()) {
				PMc = true;
			} else {
				PMc = false;
			}

			if (MESESBd1112 <= Constantes.getCmeses()) {
				PMBd = true;
			} else {
				PMBd = false;
			}

			if (MESESBc1112 <= Constantes.getCmeses()) {
				PMBc = true;
			} else {
				PMBc = false;
			}
		}

		// The second pass walks all the children again, for both sides. numeroHijo counts from 1
		// so it lines up with the ORD1 and ORD2 keys.
		for (Map hijo = dameHijo(sesion, declarantes, true); hijo != null; hijo = dameHijo(sesion, declarantes, false)) {
			++numeroHijo;

			boolean conRentas = ((String) hijo.get("CONRENTAS")).equalsIgnoreCase("SI");
			boolean rentasSuperiores8000 = ((String) hijo.get("bR8000")).equalsIgnoreCase("SI");
			boolean devolucion = ((String) hijo.get("bDevol")).equalsIgnoreCase("SI");
			String fechaAdopcion = (String) hijo.get("fechaAdopcion");
			String fechaAdopcionAcog = (String) hijo.get("fechaAdopcionAcog");
			String vinculacion = (String) hijo.get("vinculacion");
			String fechaNacimiento = (String) hijo.get("fechaNacimiento");
			String otrasSituaciones = (String) hijo.get("otras");
			String minus = (String) hijo.get("minus");
			// edadh must parse as an integer, or NumberFormatException ends the whole method.
			int edad = Integer.parseInt((String) hijo.get("edadh"));
			boolean fallecido = ((String) hijo.get("bFallh")).equalsIgnoreCase("SI");

			// Deceased children count in neither the total nor the minus count. They still count
			// toward the otras tallies below.
			if (!fallecido) {
				cNHT++;
				if (minus.trim().length() > 0) {
					cNHDIS++;
				}
			}
			if (otrasSituaciones.trim().equals("3") || otrasSituaciones.trim().equals("4")) {
				cOTrs3o4++;
			}
			if (otrasSituaciones.trim().equals("2") || otrasSituaciones.trim().equals("4")) {
				cOTrs2o4++;
			}

			boolean pertenece;
			if (derecho) {
				pertenece = ((String) hijo.get("perteneceADeclarante")).equalsIgnoreCase("SI");
				// listaA is local and null only for the first child of a true pass. So this block
				// resets the shared per-child totals once per call, before
				// calculosDescendientesQueSeHacenSoloUnaVez adds to them for each child.
				if (listaA == null) {
					listaA = new ArrayList<>();
					listaB = new ArrayList<>();

					bMULTIPLE = false;

					nHDISD = 0;
					nHDISC = 0;
					nHDISDA = 0;
					nHDISCA = 0;

					nHDIS65D = 0;
					nHDIS65C = 0;
					nHDIS65DA = 0;
					nHDIS65CA = 0;

					iNUMEROA = 0;
					iNUMEROD = 0;
					iNUMEROC = 0;
					
					numTotalDeHijos = 0;
					numHijosMenoresDe4Anyos = 0;
					numHijosNacidosEnEjercicioActualOAnterior = 0;
					numHijosAdoptadosEnEjercicioActualOAnterior = 0;

					listaC = new ArrayList<>();
					listaD = new ArrayList<>();
					
					bPARTOM = false;
					bPARTOMU = false;
					
					contadorMINUS3d = 0;
					contadorMINUS3c = 0;
					
					numHijosMenoresDe4VinculacionXR80083d = 0;
					numHijosMenoresDe4VinculacionXR80083c = 0;
					
					numHijosMenoresDe4OtrosNo1VinculacionXR800083d = 0;
					numHijosMenoresDe4OtrosNo1VinculacionXR800083c = 0;
					
					numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083Conjuntad = 0;
					numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083Conjuntac = 0;
					numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083d = 0;
					numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083c = 0;
					
					numHijos4R80093Individual = 0;
					numHijos4R80093Conjunta = 0;
					numHijosAragonD = 0;
					numHijosHminAragonD = 0;
					numHijosAragonNacD = 0;
					numHijosAragonC = 0;
					numHijosHminAragonC = 0;
					numHijosAragonNacC = 0;
					
					
					numHijosR80084DevolOtrsVincuA = 0;
					numHijosR80084DevolOtrsVincuD = 0;
					numHijosR80084DevolOtrsVincuC = 0;
					
					
					numHijosR80084DevolOtrsVincuAConjunta = 0;
					numHijosR80084DevolOtrsVincuDConjunta = 0;
					numHijosR80084DevolOtrsVincuCConjunta = 0;
					
					numHijosDerechoAyudaDomestica = 0;					
					numHijosEdadEscolarC = 0;
					numHijosEdadEscolarAD = 0;
					numHijosEdadEscolarB = 0;
					numHijosEdadEscolarAE = 0;
					
					numHijosEdadEscolarADConjunta = 0;
					numHijosEdadEscolarBConjunta = 0;
					numHijosEdadEscolarAEConjunta = 0;
					numHijosEdadEscolarCConjunta = 0;
					
					
					numHijosMaterialEscolarValenciaD = 0;
					numHijosMaterialEscolarValenciaC = 0;
					numHijosMaterialEscolarValenciaOD = 0;
					numHijosMaterialEscolarValenciaOC = 0;
					
					numHijosLibrosAragonD = 0;
					numHijosLibrosAragonC = 0;
					numHijosLibrosAragonOd = 0;
					numHijosLibrosAragonOc = 0;
					
				}
				calculosDescendientesQueSeHacenSoloUnaVez(listaA, listaB, fechaNacimiento, otrasSituaciones, fechaAdopcion, minus,
						vinculacion, edad, fallecido, listaC, listaD, rentasSuperiores8000, devolucion, fechaAdopcionAcog);
			} else {
				pertenece = ((String) hijo.get("perteneceAConyuge")).equalsIgnoreCase("SI");
			}

			// The child counts when born or adopted after 31 December of the year anioAnterior(1)
			// returns, and belongs to the side being processed.
			if ((funcrentaValidador.comparaFechas(fechaNacimiento, "3112" + anioAnterior(1)) > 0
					|| funcrentaValidador.comparaFechas(fechaAdopcion, "3112" + anioAnterior(1)) > 0)
					&& !otrasSituaciones.equals("1") && pertenece) {
				contadorFecha2++;
			}

			if (!fechaNacimiento.equals("") && ((edad < 18 && !(otrasSituaciones.equals("1"))) || (edad > 17 && (otrasSituaciones
					.equals("2") || otrasSituaciones.equals("4")))) && !fallecido) {
				uFhiRegla80063++;
			}

			// Both forms reduce to: belongs, and not rentasSuperiores8000. The Conjunta counter
			// also includes children with devolucion.
			if ((!conRentas && pertenece) || (conRentas && pertenece && !rentasSuperiores8000)) {
				if (derecho) {
					hijosDregla80063Conjunta++;
					if (!devolucion) {
						hijosDregla80063++;
					}
				} else {
					hijosCregla80063Conjunta++;
					if (!devolucion) {
						hijosCregla80063++;
					}
				}

			}

			if (!fechaNacimiento.equals("") && (edad < 18 || (edad > 17 && minus.trim().length() > 0)) && !rentasSuperiores8000) {
				contadorHijosMenoresNoRentas8000++;
			}

			// Because && binds tighter than ||, this reads as "neither born nor adopted in the
			// exercise, or otras is 1". The inner test excludes otras "1", so such children add
			// nothing to the regla80075 counters.
			if (!fechaNacimiento.endsWith(String.valueOf(Constantes.getEjercicio()))
					&& (!fechaAdopcion.endsWith(String.valueOf(Constantes.getEjercicio()))) || otrasSituaciones.equals("1")) {
				// Only children born or adopted in either of the two years before the exercise
				// reach the hijos2 counters.
				if ((((fechaNacimiento.endsWith(String.valueOf(Constantes.getEjercicio() - 1)))) || ((fechaAdopcion
						.endsWith(String.valueOf(Constantes.getEjercicio() - 1)))) || (fechaNacimiento.endsWith(String.valueOf(Constantes.getEjercicio() - 2))) || (fechaAdopcion
						.endsWith(String.valueOf(Constantes.getEjercicio() - 2)))) && !otrasSituaciones.equals("1")) {
					if ("A".equalsIgnoreCase(vinculacion) || "D".equalsIgnoreCase(vinculacion)) {
						hijos2DAregla80075++;
					}
					if ("B".equalsIgnoreCase(vinculacion)) {
						hijos2Dregla80075++;
					}
					if ("A".equalsIgnoreCase(vinculacion) || "E".equalsIgnoreCase(vinculacion)) {
						hijos2CAregla80075++;
					}
					if ("C".equalsIgnoreCase(vinculacion)) {
						hijos2Cregla80075++;
					}
				}

			} else {
				if ("A".equalsIgnoreCase(vinculacion) || "D".equalsIgnoreCase(vinculacion)) {
					hijosDAregla80075++;
				}
				if ("B".equalsIgnoreCase(vinculacion)) {
					hijosDregla80075++;
				}
				if ("A".equalsIgnoreCase(vinculacion) || "E".equalsIgnoreCase(vinculacion)) {
					hijosCAregla80075++;
				}
				if ("C".equalsIgnoreCase(vinculacion)) {
					hijosCregla80075++;
				}
			}
			// Adoptions in the exercise are counted apart from the regla80075 counters above, so
			// the same child can appear in both.
			if (fechaAdopcion.endsWith(String.valueOf(Constantes.getEjercicio())) && !otrasSituaciones.equals("1")) {
				if ("A".equalsIgnoreCase(vinculacion) || "D".equalsIgnoreCase(vinculacion)) {
					nADOPDA++;
				}
				if ("B".equalsIgnoreCase(vinculacion)) {
					nADOPD++;
				}
				if ("A".equalsIgnoreCase(vinculacion) || "E".equalsIgnoreCase(vinculacion)) {
					nADOPCA++;
				}
				if ("C".equalsIgnoreCase(vinculacion)) {
					nADOPC++;
				}

			}
			// nHD and nHC test ownership directly rather than through pertenece, so both are
			// filled on every call whatever derecho is.
			if (!otrasSituaciones.equals("1") && ((String) hijo.get("perteneceADeclarante")).equalsIgnoreCase("SI")) {
				nHD++;
			}
			if (!otrasSituaciones.equals("1") && ((String) hijo.get("perteneceAConyuge")).equalsIgnoreCase("SI")) {
				nHC++;
			}

			// The DECFAL condition applies only to the declarant side. The spouse side ignores it.
			if (!fechaNacimiento.equals("") && ((funcrentaValidador.comparaFechas(fechaNacimiento, "3101" + anioAnterior(3)) > 0 && !otrasSituaciones
					.equals("1")) || funcrentaValidador.comparaFechas(fechaAdopcion, "3101" + anioAnterior(3)) > 0)
					&& pertenece
					&& !fallecido
					&& !rentasSuperiores8000
					&& !devolucion
					&& ((derecho && fechaDecfal.equals("00000000")) || !derecho)) {
				contadorFecha3++;
			}

			if (!fechaNacimiento.equals("00000000")
					&& ((edad < 18 && !otrasSituaciones.equals("1")) || (otrasSituaciones.equals(
							"2") || otrasSituaciones.equals("4")))) {
				contadorHijosMenoresOotraSitu2o4++;
			}

			if (!fechaNacimiento.equals("00000000")
					&& ((edad < 18 && !otrasSituaciones.equals("1")) || (otrasSituaciones
							.equals("2")))) {
				contadorHijosMenoresOotraSitu2++;
			}

			// bFMP starts true on each call and stays false once any qualifying child with
			// vinculacion D is seen.
			if (!fechaNacimiento.equals("00000000")
					&& (situAlt.equals("SI") || (((edad < 18 && !otrasSituaciones
							.equals("1")) || (otrasSituaciones.equals("2"))) && (vinculacion.equalsIgnoreCase("D"))))) {
				bFMP = false;
			}

			if (!otrasSituaciones.equals("1") && !fechaNacimiento.equals("00000000")) {
				contadorHijosRegla80054yRegla80055++;
			}
			// REGLA 80066

			boolean regla80066 = ((funcrentaValidador.comparaFechas(fechaNacimiento, "0101" + anioAnterior(2)) < 0 && funcrentaValidador
					.comparaFechas(fechaNacimiento, "3101" + anioAnterior(5)) > 0 && !otrasSituaciones.equals("1")) || ((funcrentaValidador
					.comparaFechas(fechaAdopcion, "0101" + anioAnterior(2)) < 0) && (funcrentaValidador.comparaFechas(
					fechaAdopcion, "3101" + anioAnterior(5)) > 0) && !otrasSituaciones.equals("1")));

			// These continue statements end the current child early. Any new per-child step must
			// therefore go above this block, or it is skipped for every child that fails rule
			// 80066.
			if (derecho) {
				// Children whose position appears in ORD1 or ORD2 are left out, as is everything
				// when ZCCAD is not "17".
				if ((!(regla80066)) || (!pertenece) || (!(zccad.equals("17"))) || (mapaOrden
						.containsKey(numeroHijo)) || !fechaDecfal.equals("00000000")) {
					continue;
				}

				if (fallecido) {
					continue;
				}
				if (rentasSuperiores8000) {
					continue;
				}
				if (devolucion) {
					continue;
				}

				dechvfParaRegla80066++;
			} else {
				if ((!(regla80066)) || (!pertenece)
						|| (!(zccad.equals("17")))
						|| (mapaOrden.containsKey(numeroHijo))) {
					continue;
				}

				if (fallecido) {
					continue;
				}
				if (rentasSuperiores8000) {
					continue;
				}
				if (devolucion) {
					continue;
				}
				conhvfParaRegla80066++;
			}

		}

		// Index 0 holds contadorFecha2 and index 1 holds contadorFecha3. Callers depend on this
		// order.
		List<Integer> listaResultado = new ArrayList<Integer>();
		listaResultado.add(contadorFecha2);
		listaResultado.add(contadorFecha3);

		return listaResultado;

	}
}
