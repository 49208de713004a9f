package es.selbezo.pare.re11.motor;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

public final class CalculosAnxBP4 {

	/**
	 * Numero de hijos.
	 */
	private int ind;

	/**
	 * Motor.
	 */
	IMotor im;

	/**
	 * Calculos renta.
	 */
	CalculosRenta cr;

	/**
	 * Funciones renta.
	 */
	FuncionesRenta funcrenta;

	/**
	 * Vinculo de cada hijo.
	 */
	private String[] sVincu = new String[12];

	/**
	 * Fecha de fallecimiento de cada hijo.
	 */
	private String[] sFALLH = new String[12];

	private String[] sOTRS = new String[12];

	private String[] sRSUP = new String[12];

	private String[] sDECOM = new String[12];

	/**
	 * Fecha de nacimiento de cada hijo.
	 */
	private String[] sFNAC = new String[12];

	/**
	 * Ano de nacimiento de cada hijo.
	 */
	private int[] anyoNac = new int[12];

	/**
	 * Mes de nacimiento de cada hijo.
	 */
	private int[] mesNac = new int[12];

	/**
	 * Fecha de adopcion acogimiento de cada hijo.
	 */
	private String[] sFADOP = new String[12];

	/**
	 * Anyo de adopcion acogimiento de cada hijo.
	 */
	private int[] anyoAdop = new int[12];

	/**
	 * Mes de adopcion acogimiento de cada hijo.
	 */
	private int[] mesAdop = new int[12];

	/**
	 * Calcula la deduccion VA6 de Valencia para declarante, conyuge y
	 * unidad familiar.
	 * 
	 * @param calculosBP
	 *            Indica si se realizan o no los calculos de totales.
	 * @return Siempre "true".
	 */
	public String valenciaVA6(boolean calculosBP) {
		// Resolves which declaration is being computed. Every branch below switches im between
		// declarations, so line 806 returns to this one at the end.
		Declarantes who = null;
		try {
			who = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}
		im = funcrenta.irDeclaracion(who);
		// Only the declarant and spouse views run the calculation. Any other value skips straight
		// to the "true" return.
		if (who.equals(Declarantes.Declarante)
				|| who.equals(Declarantes.Conyuge)) {
			String partida;
			// These are the autonomous community codes for the declarant, spouse and joint return.
			// The VA6 total is written to each through escribirAutonomica, and code 17 is the one
			// this deduction belongs to.
			int jur = obtenerValorPartidaInt("CAC_D");
			int decl = obtenerValorPartidaInt("CAC_C");
			int result = obtenerValorPartidaInt("CAOC");
			// Fills ind and the per-child arrays used below. It must run before the loops that
			// index them by ind.
			calculosPreviosValencia();
			double totalDecl = 0;
			double totalCony = 0;
			double totalFam = 0;
			double declVA6Conv = 0;
			double conyVA6Conv = 0;
			partida = "HOMBRE_D";
			String hombreDecl = im.obtenerPartidaString(partida);
			partida = "HOMBRE_C";
			String hombreCony = im.obtenerPartidaString(partida);
			partida = "MUJER_D";
			String mujerDecl = im.obtenerPartidaString(partida);
			partida = "MUJER_C";
			String mujerCony = im.obtenerPartidaString(partida);
			// Calculos para declarante
			boolean[] plica = new boolean[ind];
			boolean[] dedDecl = new boolean[ind];
			boolean[] escDecl = new boolean[ind];
			im = funcrenta.irDeclaracion(Declarantes.Declarante);
			// Children qualify for the declarant only with link A, B or D. The spouse pass accepts
			// A, C or E, so the same child can qualify for one, the other or both.
			for (int i = 0; i < ind; i++) {
				boolean bPeriodo = false;
				boolean bAdmitidoVinculo = false;
				// Nacimiento o adopcion entre febrero de 2006 y 2008
				if (anyoAdop[i] == 0) {
					if (anyoNac[i] < 2009) {
						if ((anyoNac[i] > 2006)
								|| ((anyoNac[i] == 2006) && (mesNac[i] > 1))) {
							bPeriodo = true;
						}
					}
				} else {
					if (anyoAdop[i] < 2009) {
						if ((anyoAdop[i] > 2006)
								|| ((anyoAdop[i] == 2006) && (mesAdop[i] > 1))) {
							bPeriodo = true;
						}
					}
				}
				// Admitido en el vinculo
				if (sVincu[i].equalsIgnoreCase("A")
						|| sVincu[i].equalsIgnoreCase("B")
						|| sVincu[i].equalsIgnoreCase("D")) {
					bAdmitidoVinculo = true;
				}
				// plica and escDecl are always set together here. The else branch at 380 only runs
				// if they ever differ.
				if (bPeriodo) {
					if ((!sOTRS[i].equalsIgnoreCase("1"))
							&& (bAdmitidoVinculo)) {
						if (sRSUP[i].equalsIgnoreCase("false")) {
							plica[i] = true;
							if (sDECOM[i].equalsIgnoreCase("false")) {
								// Con deduccion
								dedDecl[i] = true;
							}
							// Para el if que se usa despues
							escDecl[i] = true;
						}
					}
				}
			}
			// Up to six children are reported. A zero PERSONAS count becomes 1 so the division at
			// 307 never divides by zero. pers remembers whether a count was actually entered.
			int[] personas = new int[6];
			boolean[] pers = new boolean[6];
			for (int m = 0; m < 6; m++) {
				pers[m] = false;
				partida = "PERSONAS" + (m + 1) + "VA6";
				personas[m] = obtenerValorPartidaInt(partida);
				if (personas[m] == 0) {
					personas[m] = 1;
				} else {
					pers[m] = true;
				}
			}
			// conta3 is the slot number, from 1 to 6, of each qualifying child in report order.
			// Children beyond the sixth are counted but get no slot.
			int conta3 = 0;
			for (int j = 0; j < ind; j++) {
				if (escDecl[j]) {
					conta3++;
					if (plica[j]) {
						int mesComp = 0;
						int mesVin = 0;
						int anyoNaci = 0;
						int mesNaci = 0;
						String fechaComp;
						// Despite its name, mesComp holds a year: the start year plus 3. If that
						// is before 2011, the window starts at month 1 of 2011. For example, a
						// birth in 5/2007 gives 2010, so mesVin becomes 1.
						if (anyoAdop[j] == 0) {
							mesComp = anyoNac[j] + 3;
							mesVin = mesNac[j];
							fechaComp = sFNAC[j];
						} else {
							mesComp = anyoAdop[j] + 3;
							mesVin = mesAdop[j];
							fechaComp = sFADOP[j];
						}
						if (mesComp < 2011) {
							fechaComp = "01/01/2011";
							mesVin = 1;
							mesComp = 2011;
						} else {
							fechaComp = fechaComp.substring(0, 6) + mesComp;
							if (funcrenta.esBisiesto(mesComp)) {
								int dia = Integer.parseInt(fechaComp
										.substring(0, 2));
								if (mesVin == 2 && dia == 29) {
									fechaComp.replaceFirst("9", "8");
								}
							}
						}
						// anyoNaci is the end year, start plus 5. With mesNaci it marks the month
						// the entitlement ends. For example, a birth in 5/2007 ends in 5/2012.
						if (anyoAdop[j] == 0) {
							anyoNaci = anyoNac[j] + 5;
							mesNaci = mesNac[j];
							fechaComp = sFNAC[j];
						} else {
							anyoNaci = anyoAdop[j] + 5;
							mesNaci = mesAdop[j];
							fechaComp = sFADOP[j];
						}
						fechaComp = fechaComp.substring(0, 6) + anyoNaci;
						if (funcrenta.esBisiesto(anyoNaci)) {
							int dia = Integer.parseInt(fechaComp.substring(
									0, 2));
							if (mesNaci == 2 && dia == 29) {
								fechaComp.replaceFirst("9", "8");
							}
						}
						// DECFAL and sFALLH are dates in dd/mm/yyyy, as the substring(6,10) and
						// substring(3,5) reads assume. The earliest of the computed end, DECFAL
						// and the child's death date becomes the end. comparaFechas returning 1 is
						// taken to mean the first date is later.
						String partida1 = "DECFAL";
						String partida2 = im.obtenerPartidaString(partida1);
						if ((partida2 != null) && (!partida2.equals(""))
								&& (sFALLH[j] != null)
								&& (!sFALLH[j].equals(""))) {
							if (funcrenta.comparaFechas(fechaComp, partida2) == 1) {
								fechaComp = partida2;
								anyoNaci = Integer.parseInt(fechaComp
										.substring(6, 10));
								mesNaci = Integer.parseInt(fechaComp
										.substring(3, 5));
								if (funcrenta.comparaFechas(partida2, sFALLH[j]) == 1) {
									fechaComp = sFALLH[j];
									anyoNaci = Integer.parseInt(fechaComp
											.substring(6, 10));
									mesNaci = Integer.parseInt(fechaComp
											.substring(3, 5));
								}
							} else {
								if (funcrenta.comparaFechas(fechaComp, sFALLH[j]) == 1) {
									fechaComp = sFALLH[j];
									anyoNaci = Integer.parseInt(fechaComp
											.substring(6, 10));
									mesNaci = Integer.parseInt(fechaComp
											.substring(3, 5));
								}
							}
						} else if ((partida2 != null) && (!partida2.equals(""))) {
							if (funcrenta.comparaFechas(fechaComp, partida2) == 1) {
								fechaComp = partida2;
								anyoNaci = Integer.parseInt(fechaComp
										.substring(6, 10));
								mesNaci = Integer.parseInt(fechaComp.substring(
										3, 5));
							}
						} else if ((sFALLH[j] != null)
								&& (!sFALLH[j].equals(""))) {
							if (funcrenta.comparaFechas(fechaComp, sFALLH[j]) == 1) {
								fechaComp = sFALLH[j];
								anyoNaci = Integer.parseInt(fechaComp
										.substring(6, 10));
								mesNaci = Integer.parseInt(fechaComp.substring(
										3, 5));
							}
						} else {
							// With no death dates, any end year after 2011 is moved to January
							// 2012. This leaves only the months of 2011 in the window.
							if (anyoNaci > 2011) {
								fechaComp = "01/01/2012";
								mesNaci = 1;
								anyoNaci = 2012;
							}
						}
						String[] meses = new String[12];
						int[] valMeses = new int[12];
						double[] c = new double[12];
						String mayVA6 = im.obtenerPartidaString("MAYVA6");
						int totComp = 0;
						double totMax = 0;
						double totCuota = 0;
						double dedun = 0;
						// The last counted month is the one before the end month. For an end of
						// 5/2012 that gives mesCuarto 4, so only months 1 to 4 count when the MES
						// flags allow.
						int mesCuarto = mesNaci - 1;
						// An end in January would give month 0. If the end year differs from the
						// start year, the window instead runs to December. If both years match,
						// the count stays 0.
						if ((mesCuarto == 0) && (mesComp != anyoNaci)) {
							mesCuarto = 12;
						}
						// A month counts only if its MESnVA6 flag is "true" and it lies between
						// mesVin and mesCuarto. totComp is the number of such months.
						for (int iAux = 1; iAux < 13; iAux++) {
							partida = "MES" + iAux + "VA6";
							meses[iAux - 1] = im.obtenerPartidaString(partida);
							if (meses[iAux - 1].equalsIgnoreCase("true")) {
								if ((iAux >= mesVin) && (iAux <= mesCuarto)) {
									valMeses[iAux - 1] = 1;
								} else {
									valMeses[iAux - 1] = 0;
								}
							} else {
								valMeses[iAux - 1] = 0;
							}
							totComp += valMeses[iAux - 1];
							// Cuotas compensadas (maximo mensual: 418 / 12)
							if (mayVA6.equalsIgnoreCase("true")) {
								c[iAux - 1] = 34.833333333333336;
							} else {
								partida = "COTI" + iAux + "VA6";
								c[iAux - 1] = obtenerValorPartidaDob(partida);
							}
							totCuota += (c[iAux - 1] * valMeses[iAux - 1]);
							// totMax is the monthly maximum times the months counted. For example,
							// 4 months give 139.33.
							totMax += (34.833333333333336 * valMeses[iAux - 1]);
						}
						totCuota = cr.redondea(totCuota, 2);
						// The deduction is totMax split among the PERSONAS count for the slot, for
						// example 139.33 / 2 = 69.67. It is then capped by the contributions
						// actually paid and by 418.
						if (conta3 < 7) {
							dedun = cr.redondea((totMax / personas[conta3 - 1]),
									2);
							if (dedun > totCuota) {
								dedun = totCuota;
							}
							if (dedun > 418) {
								dedun = 418;
							}
							// Each slot is written to this declaration and, on joint returns,
							// mirrored to the family unit. im is switched back each time so that
							// later writes land on the declarant.
							partida = "MESES" + conta3 + "VA6";
							if (dedDecl[j]) {
								im.partidaModificada(partida, "" + totComp);
							} else {
								im.partidaModificada(partida, "");
							}
							if (FuncionesRenta.isBConjunta(im)) {
								im = funcrenta
										.irDeclaracion(Declarantes.UnidadFamiliar);
								im.partidaModificada(partida, "" + totComp);
								im = funcrenta
										.irDeclaracion(Declarantes.Declarante);
							}
							partida = "COT" + conta3 + "VA6";
							if (!mayVA6.equalsIgnoreCase("true")) {
								if (dedDecl[j]) {
									im.establecerPartida(partida, "" + totCuota);
								} else {
									im.establecerPartida(partida, "0");
								}
								if (FuncionesRenta.isBConjunta(im)) {
									im = funcrenta
											.irDeclaracion(Declarantes.UnidadFamiliar);
									im.partidaModificada(partida, "" + totCuota);
									im = funcrenta
											.irDeclaracion(Declarantes.Declarante);
								}
							} else {
								im.establecerPartida(partida, "0");
								if (FuncionesRenta.isBConjunta(im)) {
									im = funcrenta
											.irDeclaracion(Declarantes.UnidadFamiliar);
									im.establecerPartida(partida, "0");
									im = funcrenta
											.irDeclaracion(Declarantes.Declarante);
								}
							}
							partida = "DED" + conta3 + "VA6";
							if (dedDecl[j]) {
								im.establecerPartida(partida, "" + dedun);
							} else {
								im.establecerPartida(partida, "0");
							}
							if (FuncionesRenta.isBConjunta(im)) {
								im = funcrenta
										.irDeclaracion(Declarantes.UnidadFamiliar);
								im.partidaModificada(partida, "" + dedun);
								partida = "PERSONAS" + conta3 + "VA6";
								if (personas[conta3 - 1] > 1) {
									im.partidaModificada(partida, ""
											+ personas[conta3 - 1]);
								} else if (pers[conta3 - 1]) {
									im.establecerPartida(partida, "1");
								} else {
									im.establecerPartida(partida, "0");
								}
								im = funcrenta
										.irDeclaracion(Declarantes.Declarante);
							}
							// totalDecl sums every computed deduction, while totalFam sums only
							// children with sDECOM "false". totalFam is what this declaration
							// reports.
							totalDecl += dedun;
							if (dedDecl[j]) {
								totalFam += dedun;
							}
						}
					} else {
						partida = "MESES" + conta3 + "VA6";
						im.partidaModificada(partida, "0");
						partida = "COT" + conta3 + "VA6";
						im.establecerPartida(partida, "0");
						partida = "DED" + conta3 + "VA6";
						im.establecerPartida(partida, "0");
					}
				}
			}
			// Unused slots after the last qualifying child are reset to 0. This clears values left
			// over from an earlier run.
			for (int q = conta3 + 1; q <= 6; q++) {
				partida = "MESES" + q + "VA6";
				im.partidaModificada(partida, "0");
				partida = "COT" + q + "VA6";
				im.establecerPartida(partida, "0");
				partida = "DED" + q + "VA6";
				im.establecerPartida(partida, "0");
				partida = "PERSONAS" + q + "VA6";
				im.establecerPartida(partida, "0");
			}
			// The spouse's stored VA6 is read before the declarant's total is written. It decides
			// whether both may claim the deduction.
			if (FuncionesRenta.isBConyuge(im)) {
				im = funcrenta.irDeclaracion(Declarantes.Conyuge);
				partida = "VA6";
				conyVA6Conv = obtenerValorPartidaDob(partida);
			}
			im = funcrenta.irDeclaracion(Declarantes.Declarante);
			double convivencia = 0;
			// If the spouse already claims VA6, the declarant keeps the amount only when both are
			// of the same sex. Otherwise it is zeroed.
			if (conyVA6Conv != 0) {
				if ((hombreDecl.equalsIgnoreCase("true") && hombreCony
						.equalsIgnoreCase("true"))
						|| (mujerDecl.equalsIgnoreCase("true") && (mujerCony
								.equalsIgnoreCase("true")))) {
					convivencia = totalFam;
				}
				totalFam = convivencia;
			}
			// Escribir total declarante en declaracion de partida
			String cotitu = "VA6";
			// The declarant's total is written before the regional totals are recalculated. The
			// spouse pass then reads this VA6 at 722.
			escribirAutonomica(jur, 17, cotitu, totalFam);

			// Obtenemos los totales de la autonomica
			calculosTotalesValencia();

			calculosTotalesAutonomicas();
			// Calculos para conyuge
			if (FuncionesRenta.isBConyuge(im)) {
				im = funcrenta.irDeclaracion(Declarantes.Conyuge);
				double tmp1Cony = 0;
				boolean[] plicaCony = new boolean[ind];
				boolean[] dedCony = new boolean[ind];
				boolean[] escCony = new boolean[ind];
				for (int i = 0; i < ind; i++) {
					boolean bPeriodo = false;
					boolean bAdmitidoVinculo = false;
					// Nacimiento o adopcion entre febrero de 2006 y 2008
					if (anyoAdop[i] == 0) {
						if (anyoNac[i] < 2009) {
							if ((anyoNac[i] > 2006)
									|| ((anyoNac[i] == 2006) && (mesNac[i] > 1))) {
								bPeriodo = true;
							}
						}
					} else {
						if (anyoAdop[i] < 2009) {
							if ((anyoAdop[i] > 2006)
									|| ((anyoAdop[i] == 2006)
											&& (mesAdop[i] > 1))) {
								bPeriodo = true;
							}
						}
					}
					// Admitido en el vinculo
					if (sVincu[i].equalsIgnoreCase("A")
							|| sVincu[i].equalsIgnoreCase("C")
							|| sVincu[i].equalsIgnoreCase("E")) {
						bAdmitidoVinculo = true;
					}
					if (bPeriodo) {
						if ((!sOTRS[i].equalsIgnoreCase("1"))
								&& (bAdmitidoVinculo)) {
							if (sRSUP[i].equalsIgnoreCase("false")) {
								plicaCony[i] = true;
								if (sDECOM[i].equalsIgnoreCase("false")) {
									// Con deduccion
									dedCony[i] = true;
								}
								// Para el if que se usa despues
								escCony[i] = true;
							}
						}
					}
				}
				for (int m = 0; m < 6; m++) {
					pers[m] = false;
					partida = "PERSONAS" + (m + 1) + "VA6";
					personas[m] = obtenerValorPartidaInt(partida);
					if (personas[m] == 0) {
						personas[m] = 1;
					} else {
						pers[m] = true;
					}
				}
				conta3 = 0;
				for (int j = 0; j < ind; j++) {
					if (escCony[j]) {
						conta3++;
						if (plicaCony[j]) {
							int mesComp = 0;
							int mesVin = 0;
							int anyoNaci = 0;
							int mesNaci = 0;
							String fechaComp;
							if (anyoAdop[j] == 0) {
								mesComp = anyoNac[j] + 3;
								mesVin = mesNac[j];
								fechaComp = sFNAC[j];
							} else {
								mesComp = anyoAdop[j] + 3;
								mesVin = mesAdop[j];
								fechaComp = sFADOP[j];
							}
							if (mesComp < 2011) {
								fechaComp = "01/01/2011";
								mesVin = 1;
								mesComp = 2011;
							} else {
								fechaComp = fechaComp.substring(0, 6) + mesComp;
								if (funcrenta.esBisiesto(mesComp)) {
									int dia = Integer.parseInt(fechaComp
											.substring(0, 2));
									if (mesVin == 2 && dia == 29) {
										fechaComp.replaceFirst("9", "8");
									}
								}
							}
							if (anyoAdop[j] == 0) {
								anyoNaci = anyoNac[j] + 5;
								mesNaci = mesNac[j];
								fechaComp = sFNAC[j];
							} else {
								anyoNaci = anyoAdop[j] + 5;
								mesNaci = mesAdop[j];
								fechaComp = sFADOP[j];
							}
							fechaComp = fechaComp.substring(0, 6) + anyoNaci;
							if (funcrenta.esBisiesto(anyoNaci)) {
								int dia = Integer.parseInt(fechaComp
										.substring(0, 2));
								if (mesNaci == 2 && dia == 29) {
									fechaComp.replaceFirst("9", "8");
								}
							}
							String partida1 = "DECFAL";
							String partida2 = im.obtenerPartidaString(partida1);
							if ((partida2 != null) && (!partida2.equals(""))
									&& (sFALLH[j] != null)
									&& (!sFALLH[j].equals(""))) {
								if (funcrenta.comparaFechas(fechaComp, partida2) == 1) {
									fechaComp = partida2;
									anyoNaci = Integer.parseInt(fechaComp
											.substring(6, 10));
									mesNaci = Integer.parseInt(fechaComp
											.substring(3, 5));
									if (funcrenta.comparaFechas(partida2,
											sFALLH[j]) == 1) {
										fechaComp = sFALLH[j];
										anyoNaci = Integer.parseInt(fechaComp
												.substring(6, 10));
										mesNaci = Integer.parseInt(fechaComp
												.substring(3, 5));
									}
								} else {
									if (funcrenta.comparaFechas(fechaComp, sFALLH[j]) == 1) {
										fechaComp = sFALLH[j];
										anyoNaci = Integer.parseInt(fechaComp
												.substring(6, 10));
										mesNaci = Integer.parseInt(fechaComp
												.substring(3, 5));
									}
								}
							} else if ((partida2 != null)
									&& (!partida2.equals(""))) {
								if (funcrenta.comparaFechas(fechaComp, partida2) == 1) {
									fechaComp = partida2;
									anyoNaci = Integer.parseInt(fechaComp
											.substring(6, 10));
									mesNaci = Integer.parseInt(fechaComp
											.substring(3, 5));
								}
							} else if ((sFALLH[j] != null)
									&& (!sFALLH[j].equals(""))) {
								if (funcrenta.comparaFechas(fechaComp, sFALLH[j]) == 1) {
									fechaComp = sFALLH[j];
									anyoNaci = Integer.parseInt(fechaComp
											.substring(6, 10));
									mesNaci = Integer.parseInt(fechaComp
											.substring(3, 5));
								}
							} else {
								if (anyoNaci > 2011) {
									fechaComp = "01/01/2012";
									mesNaci = 1;
									anyoNaci = 2012;
								}
							}
							String[] meses = new String[12];
							int[] valMeses = new int[12];
							double[] c = new double[12];
							String mayVA6 = im.obtenerPartidaString("MAYVA6");
							int totComp = 0;
							double totMax = 0;
							double totCuota = 0;
							double dedun = 0;
							int mesCuarto = mesNaci - 1;
							if ((mesCuarto == 0) && (mesComp != anyoNaci)) {
								mesCuarto = 12;
							}
							for (int iAux = 1; iAux < 13; iAux++) {
								partida = "MES" + iAux + "VA6";
								meses[iAux - 1] = im
										.obtenerPartidaString(partida);
								if (meses[iAux - 1].equalsIgnoreCase("true")) {
									if ((iAux >= mesVin)
											&& (iAux <= mesCuarto)) {
										valMeses[iAux - 1] = 1;
									} else {
										valMeses[iAux - 1] = 0;
									}
								} else {
									valMeses[iAux - 1] = 0;
								}
								totComp += valMeses[iAux - 1];
								// Cuotas compensadas (maximo mensual: 418 / 12)
								if (mayVA6.equalsIgnoreCase("true")) {
									c[iAux - 1] = 34.833333333333336;
								} else {
									partida = "COTI" + iAux + "VA6";
									c[iAux - 1] = obtenerValorPartidaDob(partida);
								}
								totCuota += (c[iAux - 1] * valMeses[iAux - 1]);
								totMax += (34.833333333333336 * valMeses[iAux - 1]);
							}
							totCuota = cr.redondea(totCuota, 2);
							// In this pass totMax is rounded to 2 decimals before it is divided by
							// the PERSONAS count.
							totMax = cr.redondea(totMax, 2);
							if (conta3 < 7) {
								dedun = cr.redondea(
										(totMax / personas[conta3 - 1]), 2);
								if (dedun > totCuota) {
									dedun = totCuota;
								}
								if (dedun > 418) {
									dedun = 418;
								}
								partida = "MESES" + conta3 + "VA6";
								if (dedCony[j]) {
									im.partidaModificada(partida, "" + totComp);
								} else {
									im.partidaModificada(partida, "");
								}
								if (FuncionesRenta.isBConjunta(im)) {
									im = funcrenta
											.irDeclaracion(Declarantes.UnidadFamiliar);
									im.partidaModificada(partida, "" + totComp);
									im = funcrenta
											.irDeclaracion(Declarantes.Conyuge);
								}
								partida = "COT" + conta3 + "VA6";
								if (!mayVA6.equalsIgnoreCase("true")) {
									if (dedCony[j]) {
										im.establecerPartida(partida, ""
												+ totCuota);
									} else {
										im.establecerPartida(partida, "0");
									}
									if (FuncionesRenta.isBConjunta(im)) {
										im = funcrenta
												.irDeclaracion(Declarantes.UnidadFamiliar);
										im.partidaModificada(partida, ""
												+ totCuota);
										im = funcrenta
												.irDeclaracion(Declarantes.Conyuge);
									}
								} else {
									im.establecerPartida(partida, "0");
									if (FuncionesRenta.isBConjunta(im)) {
										im = funcrenta
												.irDeclaracion(Declarantes.UnidadFamiliar);
										im.establecerPartida(partida, "0");
										im = funcrenta
												.irDeclaracion(Declarantes.Conyuge);
									}
								}
								partida = "DED" + conta3 + "VA6";
								if (dedCony[j]) {
									im.establecerPartida(partida, "" + dedun);
								} else {
									im.establecerPartida(partida, "0");
								}
								if (FuncionesRenta.isBConjunta(im)) {
									im = funcrenta
											.irDeclaracion(Declarantes.UnidadFamiliar);
									im.partidaModificada(partida, "" + dedun);
									partida = "PERSONAS" + conta3 + "VA6";
									if (personas[conta3 - 1] > 1) {
										im.partidaModificada(
												partida,
												""
														+ personas[conta3 - 1]);
									} else if (pers[conta3 - 1]) {
										im.establecerPartida(partida, "1");
									} else {
										im.establecerPartida(partida, "0");
									}
									im = funcrenta
											.irDeclaracion(Declarantes.Conyuge);
								}
								totalCony += dedun;
								if (dedCony[j]) {
									tmp1Cony += dedun;
								}
							}
						} else {
							partida = "MESES" + conta3 + "VA6";
							im.partidaModificada(partida, "0");
							partida = "COT" + conta3 + "VA6";
							im.establecerPartida(partida, "0");
							partida = "DED" + conta3 + "VA6";
							im.establecerPartida(partida, "0");
						}
					}
				}
				for (int q = conta3 + 1; q <= 6; q++) {
					partida = "MESES" + q + "VA6";
					im.partidaModificada(partida, "0");
					partida = "COT" + q + "VA6";
					im.establecerPartida(partida, "0");
					partida = "DED" + q + "VA6";
					im.establecerPartida(partida, "0");
					partida = "PERSONAS" + q + "VA6";
					im.establecerPartida(partida, "0");
				}
				im = funcrenta.irDeclaracion(Declarantes.Declarante);
				partida = "VA6";
				declVA6Conv = obtenerValorPartidaDob(partida);
				im = funcrenta.irDeclaracion(Declarantes.Conyuge);
				convivencia = 0;
				// This mirrors line 406. If the declarant has a VA6 amount, the spouse keeps
				// theirs only for same-sex declarants.
				if (declVA6Conv != 0) {
					if ((hombreDecl.equalsIgnoreCase("true") && hombreCony
							.equalsIgnoreCase("true"))
							|| (mujerDecl.equalsIgnoreCase("true") && (mujerCony
									.equalsIgnoreCase("true")))) {
						convivencia = tmp1Cony;
					}
					tmp1Cony = convivencia;
				}
				// Escribir total conyuge en declaracion de partida
				cotitu = "VA6";
				escribirAutonomica(decl, 17, cotitu, tmp1Cony);

				// Obtenemos los totales de la autonomica
				calculosTotalesValencia();

				calculosTotalesAutonomicas();
			}
			// On a joint return, the family total starts from the figure of whichever declaration
			// is being computed.
			if (FuncionesRenta.isBConjunta(im)) {
				double total = 0;
				if (who.equals(Declarantes.Declarante)) {
					total = totalDecl;
				} else if (who.equals(Declarantes.Conyuge)) {
					total = totalCony;
				}
				im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
				// conta3 now holds the slot count from the last pass that ran. Only the slots
				// after it are cleared in the family unit.
				if (total > 0) {
					for (int q = conta3 + 1; q <= 6; q++) {
						partida = "MESES" + q + "VA6";
						im.partidaModificada(partida, "0");
						partida = "COT" + q + "VA6";
						im.establecerPartida(partida, "0");
						partida = "DED" + q + "VA6";
						im.establecerPartida(partida, "0");
						partida = "PERSONAS" + q + "VA6";
						im.establecerPartida(partida, "0");
					}
				}
				// declarantes del mismo sexo
				int con = 0;
				if ((hombreDecl.equals("true") && hombreCony.equals("true"))
						|| (mujerDecl.equals("true") && mujerCony.equals("true"))) {
					con = 1;
				}
				// For declarants of different sex, only one of them keeps the deduction in the
				// family total. The declarant's stored VA6 takes precedence over the spouse's. If
				// neither has one stored, the declarant's computed total is kept whenever it is
				// nonzero.
				if (con == 0) {
					double totalA = 0;
					double totalB = 0;
					im = funcrenta.irDeclaracion(Declarantes.Declarante);
					partida = "VA6";
					totalA = obtenerValorPartidaDob(partida);
					if (FuncionesRenta.isBConyuge(im)) {
						im = funcrenta.irDeclaracion(Declarantes.Conyuge);
						totalB = obtenerValorPartidaDob(partida);
					}
					if ((totalA == 0) && (totalB == 0)) {
						if (totalDecl != 0) {
							totalCony = 0;
						}
					} else if (totalA != 0) {
						totalCony = 0;
					} else {
						totalDecl = 0;
					}
				}
				im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
				totalFam = totalDecl + totalCony;
				// Escribir total familia en declaracion de partida
				cotitu = "VA6";
				escribirAutonomica(result, 17, cotitu, totalFam);
				// Escribir total familia en unidad familiar
				if (result == 17) {
					im.establecerPartida(cotitu, "" + totalFam);
				} else {
					im.establecerPartida(cotitu, "0");
				}

				// Obtenemos los totales de la autonomica
				calculosTotalesValencia();

				calculosTotalesAutonomicas();
			}
			im = funcrenta.irDeclaracion(who);
			// Totales
			if (calculosBP) {
				valenciaVA23(false);
				// Escribir autonomica en declaracion de partida
				terminarCalculos(who, result, 17);
				im = funcrenta.irDeclaracion(who);
			}
		}
		String salida = "true";
		return salida;
	}
}
