package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * CL12 autonomous deduction for children, computed for declarant, spouse and joint declaration.
 * Per-child data is held in parallel arrays sharing one index.
 */
public final class CalculosAnxBP2 extends CalculosRenta {
	/**
	 * Variables globales
	 */
	private int ind;

	private String[] sVincu = new String[Constantes.getChijos()];
	private String[] sMinus = new String[Constantes.getChijos()];
	private String[] sFALLH = new String[Constantes.getChijos()];
	private String[] sFALLOP = new String[Constantes.getChijos()];
	private String[] sOTRS = new String[Constantes.getChijos()];
	private String[] sRSUP = new String[Constantes.getChijos()];
	private String[] sDECOM = new String[Constantes.getChijos()];

	private int[] anyoNac = new int[Constantes.getChijos()];
	private int[] anyoAdop = new int[Constantes.getChijos()];
	private String[] sFNac = new String[Constantes.getChijos()];
	private String[] sFAdop = new String[Constantes.getChijos()];
	private int[] iCalculo = new int[Constantes.getChijos()];

	//Propio de CL12
	public String castillaLeonCL12(ISesion sesion,
	        Boolean bTodasMunicipio
	        ) throws ExceptionMotor, NumberFormatException {
	  /*
            SESION DE TRABAJO Y VARIABLES
	   */
        Object ResultadoCal = null;
        ISesion sesionTrab;
        //Sesion de trabajo del declarante
		Declarantes Tipo = funcrentaValidador.cualDeclaracion(sesion);
		// sesion becomes the declaration of the detected type, and the declarant session is taken
		// from it.
		sesion = funcrentaValidador.irDeclaracion(sesion,Tipo);
		sesionTrab = funcrentaValidador.irDeclaracion(sesion,Declarantes.Declarante);
		int iCAODec = calculaCCAADec(sesionTrab,Declarantes.Declarante);
		int iCAOCon = calculaCCAACon(sesionTrab,Declarantes.Declarante);
		int iCAOUnion = obtenerValorPartidaInt(sesionTrab, "CAOC");
        double rImpDec = 0;

        int nacimiento;
        int adopcion;
        int otrs;

        //Variables para hijos afectados por aplicacion de norma
        int posicion[];               //Posicion para realizar calculo de orden
        int posicionMin = 0;
        int posicionAux = 0;

        int iContCL12=0;
        int iAfectados=0;
        int iContAf=0;
        String sV[];
        String sM[];
        String sO[];
        String sR[];
        String sD[];
        String sFA[];
        String sFO[];
        int CalculoAux[];
        double[] rHijosCL12;
        double[] importesCL12;

		// The local arrays below are sized from ind after this call, so it must stay before them.
		calculosPreviosCastilla(sesionTrab);
        sV = new String[ind];
        sM = new String[ind];
        sFA = new String[ind];
        sO = new String[ind];
        sR = new String[ind];
        sD = new String[ind];
        sFO = new String[ind];
        CalculoAux = new int[ind];
        posicion = new int[ind];
        rHijosCL12 = new double [ind];
        importesCL12 = new double[ind];

        double bgralh = obtenerValorPartidaDob(sesionTrab, "BIGRALH");
        double bahoh = obtenerValorPartidaDob(sesionTrab, "BIAHOH");
        double mperfa = obtenerValorPartidaDob(sesionTrab, "MPERFA");
        String sHabcl12 = sesionTrab.getOperaciones().obtenerPartidaString("HABCL12");

		// Only the first iAfectados entries of the local arrays are filled; later slots of sM, sR
		// and the others stay null and are never read.
		for (int a = 0; a < ind; a++)
			sV[a] = "";

		/*
	 	FIN SESION DE TRABAJO Y VARIABLES
		 */
            //Calculos para el declarante--------------------------
    	if (iCAODec == 8 || iCAOCon == 8 || iCAOUnion == 8) {
			for (int a = 0; a < ind; a++) {
				sV[a] = "";

				nacimiento = anyoNac[a];
				adopcion = anyoAdop[a];

				// An empty or null OTRS counts as 0. A non-numeric value throws
				// NumberFormatException, which this method declares.
				if ((sOTRS[a] != null) && (!sOTRS[a].equals(""))) {
					otrs = Integer.parseInt(sOTRS[a]);
				} else {
					otrs = 0;
				}

				//Cuenta los anteriores a 2014
				if ((otrs != 1) && (nacimiento < 2014)) {
					if ((adopcion == 0) || (adopcion != 0 && adopcion < 2014)) {
						if (sFALLH[a].equalsIgnoreCase("false")) {
							iContCL12++;
						}
					}
				}

				//Cuenta los 2014, que aplican reduccion
				if ((nacimiento == 2014 || adopcion == 2014) && (otrs != 1)) {
					if ((sFALLH[a].equalsIgnoreCase("false"))) {
						iAfectados++;

						if (adopcion == 2014) {
							sFA[iContAf] = sFAdop[a];
						} else {
							sFA[iContAf] = sFNac[a];
						}

						sV[iContAf] = sVincu[a];
						sM[iContAf] = sMinus[a];
						sO[iContAf] = sOTRS[a];
						sR[iContAf] = sRSUP[a];
						sD[iContAf] = sDECOM[a];
						sFO[iContAf] = sFALLOP[a];
						CalculoAux[iContAf] = iCalculo[a];
						iContAf++;
					}
				}

				// Children of 2014 with FALLH "true" get a fixed first-child amount, with no
				// position, stored by original index a. rHijosCL12, in contrast, is indexed in
				// sorted order.
				if (((nacimiento == 2014 || adopcion == 2014)) && (otrs != 1) && (sFALLH[a].equalsIgnoreCase("true")) && (sRSUP[a].equalsIgnoreCase("false")) && (sDECOM[a].equalsIgnoreCase("false"))) {
					if (redondea((bgralh + bahoh - mperfa), 2) <= 18900.00) {
						if ((sMinus[a].equalsIgnoreCase(""))) {
							if (sHabcl12.equalsIgnoreCase("") || sHabcl12.equalsIgnoreCase("1")) {
								importesCL12[a] = 710.00;
							} else {
								importesCL12[a] = 958.50;
							}
						} else {
							// dos veces la cuantia
							if (sHabcl12.equalsIgnoreCase("") || sHabcl12.equalsIgnoreCase("1")) {
								importesCL12[a] = 1420.00;
							} else {
								importesCL12[a] = 1917.00;
							}
						}
					} else {
						importesCL12[a] = 0;
					}
				} else {
					importesCL12[a] = 0;
				}
			}

        // The first 2014 child's position is the number of earlier children plus one. For example,
        // two earlier children give 3. With no 2014 children the count is reset to 0, and that 0
        // is what ORDENCL12 receives.
        iContCL12++;
        if(iAfectados == 0) {
            iContCL12 = 0;
        }

        //ordena los hijos afectados por fecha de nacimiento o adopcion
        String fOperacion = "";
        String sV1 = "";
        String sM1 = "";
        String sO1 = "";
        String sR1 = "";
        String sD1 = "";
        String sFO1 = "";
        int cAux1 = 0;

        // Exchange sort of the 2014 children by their effective date, swapping when comparaFechas
        // returns 1 for (a, b). Every parallel array is swapped together, so any new per-child
        // array must be added here too, or its values will stay with the wrong child.
        for (int a = 0; a < (iAfectados); a++) {
            for (int b = a + 1; b < iAfectados; b++) {

                if (funcrentaValidador.comparaFechas(sFA[a], sFA[b]) == 1) {
                    sV1 = sV[b];
                    sM1 = sM[b];
                    sO1 = sO[b];
                    sR1 = sR[b];
                    sD1 = sD[b];
                    sFO1 = sFO[b];
                    cAux1 = CalculoAux[b];
                    fOperacion = sFA[b];


                    sV[b] = sV[a];
                    sM[b] = sM[a];
                    sO[b] = sO[a];
                    sR[b] = sR[a];
                    sD[b] = sD[a];
                    sFO[b] = sFO[a];
                    CalculoAux[b] = CalculoAux[a];
                    sFA[b] = sFA[a];


                    sV[a] = sV1;
                    sM[a] = sM1;
                    sO[a] = sO1;
                    sR[a] = sR1;
                    sD[a] = sD1;
                    sFO[a] = sFO1;
                    CalculoAux[a] = cAux1;
                    sFA[a] = fOperacion;


                }
            }
        }

        // AQUI SE ASIGNA POSICION
        int posini = obtenerValorPartidaInt(sesionTrab, "ORDENMCL12");
        int cIni=0;
        if (posini == 0) {
            cIni = iContCL12;
        }
        else {
            cIni=posini;
        }
        for (int x = 0; x < iAfectados; x++) {
            posicion[x] = cIni;
            cIni++;
        }
		}

        // Amount by position: 1 gives 710 or 958.50, 2 gives 1475 or 1991.25, and 3 or more gives
        // 2351 or 3173.85. The higher figure applies when HABCL12 is neither empty nor "1", and
        // each is 1.35 times the base, for example 1475 × 1.35 = 1991.25. A non-empty sM doubles
        // it. A position of 0 leaves the default 0.
        for (int d = 0; d < iAfectados; d++) {
        	//Primer hijo, Primera Reduccion
            if (posicion[d] == 1) {
                if ((sR[d].equalsIgnoreCase("false")) && (sD[d].equalsIgnoreCase("false"))) {
                    if (redondea((bgralh + bahoh - mperfa), 2) <= 18900.00) {
                        if ((sM[d].equals(""))) {
                            if (sHabcl12.equals("") || sHabcl12.equals("1")) {
                                rHijosCL12[d] = 710.00;
                            } else {
                                rHijosCL12[d] = 958.50;
                            }
                        } else {
							// dos veces la cuantia
							if (sHabcl12.equals("") || sHabcl12.equals("1")){
								rHijosCL12[d] = 1420.00;
							} else {
								rHijosCL12[d] = 1917.00;
							}
                        }
                    } else {
                        rHijosCL12[d] = 0;
                    }
                } else {
                    rHijosCL12[d] = 0;
                }
            } else if (posicion[d] == 2) {
                if ((sR[d].equalsIgnoreCase("false")) && (sD[d].equalsIgnoreCase("false"))) {
                    if (redondea((bgralh + bahoh - mperfa), 2) <= 18900.00) {
                        if ((sM[d].equals(""))) {
                            if (sHabcl12.equals("") || sHabcl12.equals("1")) {
                                rHijosCL12[d] = 1475.00;
                            } else {
                                rHijosCL12[d] = 1991.25;
                            }
                        } else {
                            if (sHabcl12.equals("") || sHabcl12.equals("1")) {
                                rHijosCL12[d] = 2950.00;
                            } else {
                                rHijosCL12[d] = 3982.50;
                            }
                        }
                    } else {
                        rHijosCL12[d] = 0;
                    }
                } else {
                    rHijosCL12[d] = 0;
                }
            } else if (posicion[d] >= 3) {
            	if ((sR[d].equalsIgnoreCase("false")) && (sD[d].equalsIgnoreCase("false"))) {
                    if (redondea((bgralh + bahoh - mperfa), 2) <= 18900.00) {
                        if ((sM[d].equals(""))) {
                            if (sHabcl12.equals("") || sHabcl12.equals("1")) {
                                rHijosCL12[d] = 2351.00;
                            } else {
                                rHijosCL12[d] = 3173.85;
                            }
                        } else {
							// dos veces la cuantia
							if (sHabcl12.equals("") || sHabcl12.equals("1")) {
								rHijosCL12[d] = 4702.00;
							} else {
								rHijosCL12[d] = 6347.7;
							}
                        }
                    } else {
                        rHijosCL12[d] = 0;
                    }
                } else {
                    rHijosCL12[d] = 0;
                }
            }
        }

	   String sCadifACl12="";
	   sCadifACl12 = sesionTrab.getOperaciones().obtenerPartidaString("CADIFACL12");
	   String sCadifDCl12="";
	   sCadifDCl12 = sesionTrab.getOperaciones().obtenerPartidaString("CADIFDCL12");

	   double[] rAfectadosDec = new double[iAfectados];

		double[] rHijosCLAux1 = new double[ind];

		// rHijosCL12 is read in sorted order and importesCL12 in original order. IMPCL12 is added
		// only when income is within the 18900 limit; otherwise the declarant amount stays 0.
		double rImpCount = obtenerValorPartidaDob(sesionTrab, "IMPCL12");
		if (redondea((bgralh + bahoh - mperfa), 2) <= 18900.00) {
			for (int o = 0; o < iAfectados; o++) {
				rAfectadosDec[o] = calculaPDCL12(sesionTrab,Declarantes.Declarante, sV[o], iCAOCon, iCAODec, sCadifACl12,sCadifDCl12);
				rImpDec += rHijosCL12[o] * rAfectadosDec[o];
			}
			for (int p = 0; p < ind; p++) {
				if (sFALLH[p].equalsIgnoreCase("true")) {
					rHijosCLAux1[p] = calculaPDFCL12(sesionTrab,Declarantes.Declarante, sVincu[p], iCAOCon, iCAODec, sCadifACl12,sCadifDCl12);
					rImpDec += importesCL12[p] * rHijosCLAux1[p];
				}
			}
			rImpDec = redondea(rImpCount + rImpDec, 2);
		}

		//DEC Importe de CL12 Declarante
		escribirAutonomica(sesionTrab, iCAODec, 8, "CL12", rImpDec);

		//Orden de los hijos para esta deduccion
		sesionTrab.getOperaciones().establecerPartida("ORDENCL12", "" + iContCL12);
		double rImpCon = 0;
		double rImpCount2 = 0;

		String St = "";

/*
            REQ PARA CONYUGE
         */
        if (funcrentaValidador.isBConyuge(sesionTrab)) {
            // The spouse reuses the declarant's sorted arrays and positions, with only the income
            // and HABCL12 taken from the spouse session. The overwritten sHabcl12 is also what the
            // joint branch below uses.
            sesionTrab = funcrentaValidador.irDeclaracion(sesionTrab,Declarantes.Conyuge);
            //CALCULOS CONYUGE
			double bgralh1 = obtenerValorPartidaDob(sesionTrab, "BIGRALH");
			double bahoh1 = obtenerValorPartidaDob(sesionTrab, "BIAHOH");
			double mperfa1 = obtenerValorPartidaDob(sesionTrab, "MPERFA");
			sHabcl12 = sesionTrab.getOperaciones().obtenerPartidaString("HABCL12");

			for (int j = 0; j < iAfectados; j++) {
				if (posicion[j] == 1) {
					if ((sR[j].equalsIgnoreCase("false")) && (sD[j].equalsIgnoreCase("false"))) {
						if (redondea((bgralh1 + bahoh1 - mperfa1), 2) <= 18900.00) {
							if ((sM[j].equals(""))) {
								if (sHabcl12.equals("") || sHabcl12.equals("1")) {
									rHijosCL12[j] = 710.00;
								} else {
									rHijosCL12[j] = 958.50;
								}
							} else {
								// dos veces la cuantia
								if (sHabcl12.equals("") || sHabcl12.equals("1")) {
									rHijosCL12[j] = 1420.00;

								} else {
									rHijosCL12[j] = 1917.00;
								}
							}
						} else {
							rHijosCL12[j] = 0;
						}
					}
					else {
						rHijosCL12[j] = 0;
					}
				} else if (posicion[j] == 2) {
					if ((sR[j].equalsIgnoreCase("false")) && (sD[j].equalsIgnoreCase("false"))) {
						if (redondea((bgralh1 + bahoh1 - mperfa1), 2) <= 18900.00) {
							if ((sM[j].equals(""))) {
								if (sHabcl12.equals("") || sHabcl12.equals("1")) {
									rHijosCL12[j] = 1475.00;
								} else {
									rHijosCL12[j] = 1991.25;
								}
							} else {
								if (sHabcl12.equals("") || sHabcl12.equals("1")) {
									rHijosCL12[j] = 2950.00;

								} else {
									rHijosCL12[j] = 3982.50;

								}
							}
						} else {
							rHijosCL12[j] = 0;
						}
					}
					else {
						rHijosCL12[j] = 0;
					}
				} else if (posicion[j] >= 3) {
					if ((sR[j].equalsIgnoreCase("false")) && (sD[j].equalsIgnoreCase("false"))) {
						if (redondea((bgralh1 + bahoh1 - mperfa1), 2) <= 18900.00) {
							if ((sM[j].equals(""))) {
								if (sHabcl12.equals("") || sHabcl12.equals("1")) {
									rHijosCL12[j] = 2351.00;
								} else {
									rHijosCL12[j] = 3173.85;
								}
							} else {
								// dos veces la cuantia
								if (sHabcl12.equals("") || sHabcl12.equals("1")) {
									rHijosCL12[j] = 4702.00;

								} else {
									rHijosCL12[j] = 6347.70;
								}
							}
						} else {
							rHijosCL12[j] = 0;
						}
					}
					else {
						rHijosCL12[j] = 0;
					}
				}
			}

			// Each child's amount is cleared before being recomputed with the spouse's income, so
			// no declarant value carries over.
			for (int k = 0; k < ind; k++) {
				importesCL12[k] = 0;

				nacimiento = anyoNac[k];
				adopcion = anyoAdop[k];

				if ((sOTRS[k] != null) && (!sOTRS[k].equals(""))) {
					otrs = Integer.parseInt(sOTRS[k]);
				} else {
					otrs = 0;
				}

				if (((nacimiento == 2014 || adopcion == 2014)) && (otrs != 1) && (sFALLH[k].equalsIgnoreCase("true")) && (sRSUP[k].equalsIgnoreCase("false")) && (sDECOM[k].equalsIgnoreCase("false"))) {
					if (redondea((bgralh1 + bahoh1 - mperfa1), 2) <= 18900.00) {
						if (sMinus[k].equalsIgnoreCase("")) {
							if (sHabcl12.equalsIgnoreCase("") || sHabcl12.equalsIgnoreCase("1")) {
								importesCL12[k] = 710.00;
							} else {
								importesCL12[k] = 958.50;
							}
						} else {
							// dos veces la cuantia
							if (sHabcl12.equalsIgnoreCase("") || sHabcl12.equalsIgnoreCase("1")) {
								importesCL12[k] = 1420.00;
							} else {
								importesCL12[k] = 1917.00;
							}
						}
					} else {
						importesCL12[k] = 0;
					}
				} else {
					importesCL12[k] = 0;
				}
			}

			String sCadifDCl12Con = "";
			// The spouse's CADIFDCL12 is used, while CADIFACL12 is still the declarant's value.
			sCadifDCl12Con = sesionTrab.getOperaciones().obtenerPartidaString("CADIFDCL12");
			double rImpCount1 = 0;
			double rImpCount3 = 0;
			if (redondea((bgralh1 + bahoh1 - mperfa1), 2) <= 18900.00) {
				for (int o = 0; o < iAfectados; o++) {
					rAfectadosDec[o] = calculaPDCL12(sesionTrab,Declarantes.Conyuge, sV[o], iCAOCon, iCAODec, sCadifACl12,sCadifDCl12Con);
					rImpCount1 += rHijosCL12[o] * rAfectadosDec[o];
				}
				for (int p = 0; p < ind; p++) {
					if (sFALLH[p].equalsIgnoreCase("true")) {
						rHijosCLAux1[p] = calculaPDFCL12(sesionTrab,Declarantes.Conyuge, sVincu[p], iCAOCon, iCAODec, sCadifACl12,sCadifDCl12Con);
						rImpCount1 += importesCL12[p] * rHijosCLAux1[p];
					}
				}

				// rImpCount2 is set only when the spouse is within the limit. It is also added
				// into the joint total below.
				rImpCount2 = obtenerValorPartidaDob(sesionTrab, "IMPCL12");
				rImpCount3 = rImpCount2 + rImpCount1;
				rImpCount3 = redondea(rImpCount3, 2);
			}

			escribirAutonomica(sesionTrab, iCAOCon, 8, "CL12", rImpCount3);
        }
    /*
        REQ PARA UNION COMO EXCEPCION

     */
	double rImpCountUnion = 0;
	// sesionTrab is the spouse session here when the spouse branch ran.
	if (funcrentaValidador.isBConjunta(sesionTrab)) {
		sesionTrab = funcrentaValidador.irDeclaracion(sesionTrab,Declarantes.UnidadFamiliar);
		double bigralun = obtenerValorPartidaDob(sesionTrab, "BIGRALH");
		double bahohun = obtenerValorPartidaDob(sesionTrab, "BIAHOH");
		double mperfaun = obtenerValorPartidaDob(sesionTrab, "MPERFA");
		double rRentaNetaUnion = redondea((bigralun + bahohun - mperfaun), 2);
		// The joint limit is 31500. Only the RSUP flag is checked for positioned children here;
		// there is no DECOM check.
		if (rRentaNetaUnion <= 31500.00) {
			for (int j = 0; j < iAfectados; j++) {
				if (posicion[j] == 1) {
                    if ((sR[j].equalsIgnoreCase("false"))) {
                        if ((sM[j].equals(""))) {
                            if (sHabcl12.equals("") || sHabcl12.equals("1")) {
                                rHijosCL12[j] = 710.00;
                            } else {
								rHijosCL12[j] = 958.50;
                            }
                        } else {
								// dos veces la cuantia
                            if (sHabcl12.equals("") || sHabcl12.equals("1")) {
                                rHijosCL12[j] = 1420.00;

                            } else {
                                rHijosCL12[j] = 1917.00;
                            }
                        }
                    }
                    else {
                        rHijosCL12[j] = 0;
                    }
				} else if (posicion[j] == 2) {
                    if ((sR[j].equalsIgnoreCase("false"))) {
                            if ((sM[j].equals(""))) {
                                if (sHabcl12.equals("") || sHabcl12.equals("1")) {
                                    rHijosCL12[j] = 1475.00;
                                } else {
                                    rHijosCL12[j] = 1991.25;
                                }
                            } else {
                                if (sHabcl12.equals("") || sHabcl12.equals("1")) {
                                    rHijosCL12[j] = 2950.00;

                                } else {
                                    rHijosCL12[j] = 3982.50;

                                }
                            }
                    }
                    else {
                        rHijosCL12[j] = 0;
                    }
				} else if (posicion[j] >= 3) {
                    if ((sR[j].equalsIgnoreCase("false"))) {
                            if ((sM[j].equals(""))) {
                                if (sHabcl12.equals("") || sHabcl12.equals("1")) {
                                    rHijosCL12[j] = 2351.00;
                                } else {
                                    rHijosCL12[j] = 3173.85;
                                }
                            } else {
								// dos veces la cuantia
                                if (sHabcl12.equals("") || sHabcl12.equals("1")) {
                                    rHijosCL12[j] = 4702.00;

                                } else {
                                    rHijosCL12[j] = 6347.70;
                                }
                            }
                        }
                        else {
                            rHijosCL12[j] = 0;
                        }
					}


				}
			for (int k = 0; k < ind; k++) {
				importesCL12[k] = 0;

				nacimiento = anyoNac[k];
				adopcion = anyoAdop[k];

				if ((sOTRS[k] != null) && (!sOTRS[k].equals(""))) {
					otrs = Integer.parseInt(sOTRS[k]);
				} else {
					otrs = 0;
				}

				if (((nacimiento == 2014 || adopcion == 2014)) && (otrs != 1) && (sFALLH[k].equalsIgnoreCase("true")) && (sRSUP[k].equalsIgnoreCase("false"))) {
					if (redondea((bigralun + bahohun - mperfaun), 2) <= 31500.00) {
						if (sMinus[k].equalsIgnoreCase("")) {
							if (sHabcl12.equalsIgnoreCase("") || sHabcl12.equalsIgnoreCase("1")) {
								importesCL12[k] = 710.00;
							} else {
								importesCL12[k] = 958.50;
							}
						} else {
							// dos veces la cuantia
							if (sHabcl12.equalsIgnoreCase("") || sHabcl12.equalsIgnoreCase("1")) {
								importesCL12[k] = 1420.00;
							} else {
								importesCL12[k] = 1917.00;
							}
						}
					} else {
						importesCL12[k] = 0;
					}
				} else {
					importesCL12[k] = 0;
				}
			}

			// The coefficient is 1 when VINCU is A, B or C, or when it is D or E with FALLOP
			// "false" and a Calculo value of 1. Otherwise it is 0.5. Only whether the sum is zero
			// matters.
			for (int m = 0; m < iAfectados; m++) {
				// Coeficiente 1 si el hijo cumple alguna de las condiciones, 0.5 en otro caso
				int i = 0;
				int fA = 0;
				int fB = 0;
				int fC = 0;


				if (((sV[m].equalsIgnoreCase("A")) || (sV[m].equalsIgnoreCase("B"))
						|| (sV[m].equalsIgnoreCase("C")))) {
					fA = 1;
				}

				if (((sV[m].equalsIgnoreCase("D")) && (sFO[m].equalsIgnoreCase("false")) && (CalculoAux[m] == 1))) {
					fB = 1;
				}

				if (((sV[m].equalsIgnoreCase("E")) && (CalculoAux[m] == 1) && (sFO[m].equalsIgnoreCase("false")))) {
					fC = 1;
				}

				i = fA + fB + fC;

				if (i == 0) {
					rAfectadosDec[m] = 0.50;
				} else {
					rAfectadosDec[m] = 1;
				}

				rImpCountUnion += (rHijosCL12[m] * rAfectadosDec[m]);
			}


			// This runs over every child, but importesCL12 is 0 unless the child qualified above,
			// so the others add nothing.
			for (int n = 0; n < ind; n++) {
				if ((sVincu[n].equalsIgnoreCase("A")) || (sVincu[n].equalsIgnoreCase("B"))
						|| (sVincu[n].equalsIgnoreCase("C"))) {
					rHijosCLAux1[n] = 1;
				} else {
					rHijosCLAux1[n]= 0.5;
				}
				rImpCountUnion += (importesCL12[n] * rHijosCLAux1[n]);
			}

			// Adds the declarant's IMPCL12 and the spouse's IMPCL12, or 0 when the spouse branch
			// did not set it.
			rImpCountUnion = redondea(rImpCount + rImpCount2 + rImpCountUnion, 2);
		}

		escribirAutonomica(sesionTrab, iCAOUnion, 8, "CL12", rImpCountUnion);
	}
//FIN UNION

	ISesion sesionFinal = funcrentaValidador.irDeclaracion(sesionTrab,Tipo);

	// When set, CL13 and CLRDA run after CL12 on the same session, and the calculation is then
	// closed for the joint code.
	if (bTodasMunicipio) {
	  // CL13
	  castillaLeonCL13(sesionFinal,bTodasMunicipio);

	  // CLRDA
	  castillaLeonCLRDA(sesionFinal,bTodasMunicipio);

	  terminarCalculos(sesionFinal,Tipo, iCAOUnion, 8);
	  funcrentaValidador.irDeclaracion(sesionFinal,Tipo);
	}

		// Always returns "true"; results are written into the sessions.
		return "true";
	}


}
