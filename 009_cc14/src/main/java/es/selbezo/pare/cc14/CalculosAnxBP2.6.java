package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Computes the Canarias deductions CAN10 and CAN11 for the current declaration, for the other
 * spouse's declaration when there is one, and for the unidad familiar under joint filing. Each
 * amount is written with escribirAutonomica and followed by the Canarias and autonomic totals.
 */
public final class CalculosAnxBP2 extends CalculosRenta {

  private String[] sMinus = new String[Constantes.getChijos()];
  private String[] sRSUP = new String[Constantes.getChijos()];
  private String[] sDECOM = new String[Constantes.getChijos()];
  private int ind;

  /*
   ****************************************************************************
   *                                                                          *
   *                                 CANARIAS                                 *
   *                                 --------                                 *
   *                                                                          *
   ****************************************************************************
   */
  public String canariasCAN10(ISesion sesion, Boolean todasLasDeducciones)
      throws ExceptionMotor, NumberFormatException {

    Declarantes cuadroActual = funcrentaValidador.cualDeclaracion(sesion);
    int idx;
    int u;
    int caoc;

    ISesion sesionAux = funcrentaValidador.irDeclaracion(sesion, cuadroActual);

    int part = calculaCCAACon(sesionAux, cuadroActual);
    int decl = calculaCCAADec(sesionAux, cuadroActual);

    double can10;
    double rentaG;

    String check1DEC;
    String check2DEC;
    String check1TDEC;
    String check2TDEC;

    String check1CON;
    String check2CON;
    String check1TCON;
    String check2TCON;

    int    divisor;
    int    divisorCON;
    double reserva = 0.00;

    //Obtenemos
    rentaG = obtenerValorPartidaDob(sesionAux, "BIGRALH");

    //Contribuyente
    check1DEC = sesionAux.getOperaciones().obtenerPartidaString("CAT1CAN10");
    check2DEC = sesionAux.getOperaciones().obtenerPartidaString("CAT2CAN10");
    check1TDEC = sesionAux.getOperaciones().obtenerPartidaString("CAT1TCAN10");
    check2TDEC = sesionAux.getOperaciones().obtenerPartidaString("CAT2TCAN10");
    divisor = porDefectoUnoInt(sesionAux, "NUMCAN10");

    //Preparamos
    calculosPreviosCanariasYCastillaLeon(sesionAux);
    u = 0;
    idx = 0;
    // Reads only the first ind entries of the three arrays as they stand after
    // calculosPreviosCanariasYCastillaLeon, so that call must come first and ind must not exceed
    // Constantes.getChijos().
    for (int t = 0; t < ind; t++) {
      int minus = 0;
      // A null or empty entry counts as 0. Any other non-numeric text makes parseInt throw
      // NumberFormatException out of the method.
      if (sMinus[t] != null && !sMinus[t].equals("")) {
        minus = Integer.parseInt(sMinus[t]);
      }
      // sRSUP[t] is dereferenced only when minus is 3, so a null there throws only for those
      // entries. u counts every such entry, and idx counts only those whose sDECOM is also
      // "false", so idx never exceeds u. The individual blocks test idx and the joint block tests
      // u.
      if (minus == 3 && sRSUP[t].equalsIgnoreCase("false")) {
        u++;
        if (sDECOM[t].equalsIgnoreCase("false")) {
          idx++;
        }
      }
    }
    int dpgminD = obtenerValorPartidaInt(sesionAux, "DPGMIN_D");
    int dpgminC = obtenerValorPartidaInt(sesionAux, "DPGMIN_C");

    //Extraemos lo que nos interesa
    if (check1DEC.equalsIgnoreCase("true")
        || check2DEC.equalsIgnoreCase("true")
        || check1TDEC.equalsIgnoreCase("true")
        || check2TDEC.equalsIgnoreCase("true")) {

      // Above 39000 (the bound is inclusive) reserva stays 0, so CAN10 is written as 0.
      if (rentaG <= 39000d) {
        if (dpgminD == 3 || dpgminC == 3 || idx > 0) {
          // Later flags overwrite earlier ones, so when several are set the last true one wins and
          // check2TDEC takes precedence. Example: check1DEC gives 250.00 and check2DEC gives
          // 500.00, while check2TDEC with divisor 3 gives 333.33.
          if (check1DEC.equalsIgnoreCase("true")) {
            reserva = 0.5d * 500d;
          }
          if (check2DEC.equalsIgnoreCase("true")) {
            reserva = 0.5d * 1000d;
          }
          if (check1TDEC.equalsIgnoreCase("true")) {
            reserva = redondea(500d / divisor, 2);
          }
          if (check2TDEC.equalsIgnoreCase("true")) {
            reserva = redondea(1000d / divisor, 2);
          }
        } else {
          if (check1DEC.equalsIgnoreCase("true")) {
            reserva = 0.5d * 200d;
          }
          if (check2DEC.equalsIgnoreCase("true")) {
            reserva = 0.5d * 400d;
          }
          if (check1TDEC.equalsIgnoreCase("true")) {
            reserva = redondea(200d / divisor, 2);
          }
          if (check2TDEC.equalsIgnoreCase("true")) {
            reserva = redondea(400d / divisor, 2);
          }
        }
      }
    }

    //Escribir CAN10
    can10 = redondea(limitarS(reserva,
                     obtenerValorPartidaDob(sesionAux, "CINTAUT")
                   - obtenerValorPartidaDob(sesionAux, "CAN1")
                   - obtenerValorPartidaDob(sesionAux, "CAN2")
                   - obtenerValorPartidaDob(sesionAux, "CAN3")
                   - obtenerValorPartidaDob(sesionAux, "CAN4")
                   - obtenerValorPartidaDob(sesionAux, "CAN5")
                   - obtenerValorPartidaDob(sesionAux, "CAN6")
                   - obtenerValorPartidaDob(sesionAux, "CAN7")
                   - obtenerValorPartidaDob(sesionAux, "CAN8")
                   - obtenerValorPartidaDob(sesionAux, "CAN9")), 2);

    escribirAutonomica(sesionAux, decl, 5, "CAN10", can10);

    //Totales
    calculosTotalesCanarias(sesionAux);
    calculosTotalesAutonomicas(sesionAux);

    boolean otro = false;
    //PREG.CONYUGE
    if (cuadroActual.equals(Declarantes.Declarante) &&
        funcrentaValidador.isBConyuge(sesionAux)) {
      // Only a declarante with a spouse, or a conyuge, moves to the other declaration. Starting
      // from the unidad familiar leaves otro false.
      sesionAux = funcrentaValidador.irDeclaracion(sesionAux,
                                                   Declarantes.Conyuge);
      otro = true;
    } else {
      if (cuadroActual.equals(Declarantes.Conyuge)) {
        sesionAux = funcrentaValidador.irDeclaracion(sesionAux,
                                                     Declarantes.Declarante);
        otro = true;
      }
    }

    can10 = 0.00;
    rentaG = 0.00;
    // These stay "" rather than null when there is no other declaration, so the equalsIgnoreCase
    // calls in the joint block read false instead of throwing.
    check1CON = "";
    check2CON = "";
    check1TCON = "";
    check2TCON = "";
    divisorCON = 1;
    reserva = 0.00;
    if (otro) {
      //Obtenemos
      rentaG = obtenerValorPartidaDob(sesionAux, "BIGRALH");

      //Contribuyente
      check1TCON = sesionAux.getOperaciones().obtenerPartidaString("CAT1TCAN10");
      check2TCON = sesionAux.getOperaciones().obtenerPartidaString("CAT2TCAN10");
      divisorCON = porDefectoUnoInt(sesionAux, "NUMCAN10");

      //Extraemos lo que nos interesa
      if (check1DEC.equalsIgnoreCase("true")
          || check2DEC.equalsIgnoreCase("true")
          || check1TCON.equalsIgnoreCase("true")
          || check2TCON.equalsIgnoreCase("true")) {

        if (rentaG <= 39000d) {
          if (dpgminD == 3 || dpgminC == 3 || idx > 0) {
            if (check1DEC.equalsIgnoreCase("true")) {
              reserva = 0.5d * 500d;
            }
            if (check2DEC.equalsIgnoreCase("true")) {
              reserva = 0.5d * 1000d;
            }
            if (check1TCON.equalsIgnoreCase("true")) {
              reserva = redondea(500d / divisorCON, 2);
            }
            if (check2TCON.equalsIgnoreCase("true")) {
              reserva = redondea(1000d / divisorCON, 2);
            }
          } else {
            if (check1DEC.equalsIgnoreCase("true")) {
              reserva = 0.5d * 200d;
            }
            if (check2DEC.equalsIgnoreCase("true")) {
              reserva = 0.5d * 400d;
            }
            if (check1TCON.equalsIgnoreCase("true")) {
              reserva = redondea(200d / divisorCON, 2);
            }
            if (check2TCON.equalsIgnoreCase("true")) {
              reserva = redondea(400d / divisorCON, 2);
            }
          }
        }
      }

      //Escribir CAN 10
      can10 = redondea(limitarS(reserva,
                       obtenerValorPartidaDob(sesionAux, "CINTAUT")
                     - obtenerValorPartidaDob(sesionAux, "CAN1")
                     - obtenerValorPartidaDob(sesionAux, "CAN2")
                     - obtenerValorPartidaDob(sesionAux, "CAN3")
                     - obtenerValorPartidaDob(sesionAux, "CAN4")
                     - obtenerValorPartidaDob(sesionAux, "CAN5")
                     - obtenerValorPartidaDob(sesionAux, "CAN6")
                     - obtenerValorPartidaDob(sesionAux, "CAN7")
                     - obtenerValorPartidaDob(sesionAux, "CAN8")
                     - obtenerValorPartidaDob(sesionAux, "CAN9")), 2);

      escribirAutonomica(sesionAux, part, 5, "CAN10", can10);

      //Totales
      calculosTotalesCanarias(sesionAux);
      calculosTotalesAutonomicas(sesionAux);
    }

    // Read from whichever declaration sesionAux points at now (the other one when otro is set)
    // before switching to the unidad familiar. The value serves both the joint write and
    // terminarCalculos.
    caoc = obtenerValorPartidaInt(sesionAux, "CAOC");
    //IR BID.
    if (funcrentaValidador.isBConjunta(sesionAux)) {
      sesionAux = funcrentaValidador.irDeclaracion(sesionAux,
                                                   Declarantes.UnidadFamiliar);

      can10 = 0.00;
      rentaG = 0.00;
      reserva = 0.00;

      //Obtenemos
      rentaG = obtenerValorPartidaDob(sesionAux, "BIGRALH");
      //Extraemos lo que nos interesa
      if (check1DEC.equalsIgnoreCase("true")
          || check2DEC.equalsIgnoreCase("true")
          || check1TDEC.equalsIgnoreCase("true")
          || check2TDEC.equalsIgnoreCase("true")
          || check1TCON.equalsIgnoreCase("true")
          || check2TCON.equalsIgnoreCase("true")) {

        // The joint limit is 52000, tested against the unidad familiar's BIGRALH.
        if (rentaG <= 52000d) {
          if (dpgminD == 3 || dpgminC == 3 || u > 0) {
            if (check1DEC.equalsIgnoreCase("true")
                || check2DEC.equalsIgnoreCase("true")) {
              //Si son D y C en C el importe es el mismo para los dos.
              if (check1DEC.equalsIgnoreCase("true")) {
                reserva = 0.5d * 500d;
              }
              if (check2DEC.equalsIgnoreCase("true")) {
                reserva = 0.5d * 1000d;
              }
              // Example: with check2DEC the joint amount is 500.00 * 2 = 1000.00.
              reserva *= 2d;
            } else {
              //Si son D y C en T el importe se calcula por separado y se suma.
              double reservaCON = 0.00;
              if (check1TDEC.equalsIgnoreCase("true")) {
                reserva = redondea(500d / divisor, 2);
              }
              if (check2TDEC.equalsIgnoreCase("true")) {
                reserva = redondea(1000d / divisor, 2);
              }
              if (check1TCON.equalsIgnoreCase("true")) {
                reservaCON = redondea(500d / divisorCON, 2);
              }
              if (check2TCON.equalsIgnoreCase("true")) {
                reservaCON = redondea(1000d / divisorCON, 2);
              }
              // Example: check2TDEC and check2TCON, each with divisor 2, give 500.00 + 500.00 =
              // 1000.00.
              reserva += reservaCON;
            }
          } else {
            if (check1DEC.equalsIgnoreCase("true")
                || check2DEC.equalsIgnoreCase("true")) {
              //Si son D y C en C el importe es el mismo para los dos.
              if (check1DEC.equalsIgnoreCase("true")) {
                reserva = 0.5d * 200d;
              }
              if (check2DEC.equalsIgnoreCase("true")) {
                reserva = 0.5d * 400d;
              }
              reserva *= 2d;
            } else {
              //Si son D y C en T el importe se calcula por separado y se suma.
              double reservaCON = 0.00;
              if (check1TDEC.equalsIgnoreCase("true")) {
                reserva = redondea(200d / divisor, 2);
              }
              if (check2TDEC.equalsIgnoreCase("true")) {
                reserva = redondea(400d / divisor, 2);
              }
              if (check1TCON.equalsIgnoreCase("true")) {
                reservaCON = redondea(200d / divisorCON, 2);
              }
              if (check2TCON.equalsIgnoreCase("true")) {
                reservaCON = redondea(400d / divisorCON, 2);
              }
              reserva += reservaCON;
            }
          }
        }
      }

      //Escribir CAN 10
      can10 = redondea(limitarS(reserva,
                       obtenerValorPartidaDob(sesionAux, "CINTAUT")
                     - obtenerValorPartidaDob(sesionAux, "CAN1")
                     - obtenerValorPartidaDob(sesionAux, "CAN2")
                     - obtenerValorPartidaDob(sesionAux, "CAN3")
                     - obtenerValorPartidaDob(sesionAux, "CAN4")
                     - obtenerValorPartidaDob(sesionAux, "CAN5")
                     - obtenerValorPartidaDob(sesionAux, "CAN6")
                     - obtenerValorPartidaDob(sesionAux, "CAN7")
                     - obtenerValorPartidaDob(sesionAux, "CAN8")
                     - obtenerValorPartidaDob(sesionAux, "CAN9")), 2);

      escribirAutonomica(sesionAux, caoc, 5, "CAN10", can10);

      //Totales
      calculosTotalesCanarias(sesionAux);
      calculosTotalesAutonomicas(sesionAux);

    }

    // Returns to the starting declaration so the chained calls see the same cuadro as on entry.
    sesionAux = funcrentaValidador.irDeclaracion(sesionAux, cuadroActual);
    
    // Runs the remaining Canarias deductions, skipping CAN14, each with false, then
    // terminarCalculos with caoc.
    if (todasLasDeducciones) {
      canariasCAN11(sesionAux, false);
      canariasCAN12(sesionAux, false);
      canariasCAN13(sesionAux, false);
      canariasCAN15(sesionAux, false);
      canariasCAN16(sesionAux, false);
      terminarCalculos(sesionAux, cuadroActual, caoc, 5);
      sesionAux = funcrentaValidador.irDeclaracion(sesionAux, cuadroActual);
    }
    
    return "true";
  }

  public String canariasCAN11(ISesion sesion, Boolean todasLasDeducciones)
      throws ExceptionMotor, NumberFormatException {

    Declarantes cuadroActual = funcrentaValidador.cualDeclaracion(sesion);
    ISesion sesionAux;
    int u;
    int part = 0;

    // Always starts from the declarante, whichever declaration was current.
    sesionAux = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);

    int decl = calculaCCAADec(sesionAux, Declarantes.Declarante);

    double can11;
    double impcan11;
    double impcan11CON = 0.00;
    double rentaG;
    double reserva2;
    double cintAUT;
    double Can1;
    double Can2;
    double Can3;
    double Can4;
    double Can5;
    double Can6;
    double Can7;
    double Can8;
    double Can9;
    double Can10;

    impcan11 = obtenerValorPartidaDob(sesionAux, "IMPCAN11");
    rentaG = obtenerValorPartidaDob(sesionAux, "BIGRALH");
    cintAUT = obtenerValorPartidaDob(sesionAux, "CINTAUT");
    Can1 = obtenerValorPartidaDob(sesionAux, "CAN1");
    Can2 = obtenerValorPartidaDob(sesionAux, "CAN2");
    Can3 = obtenerValorPartidaDob(sesionAux, "CAN3");
    Can4 = obtenerValorPartidaDob(sesionAux, "CAN4");
    Can5 = obtenerValorPartidaDob(sesionAux, "CAN5");
    Can6 = obtenerValorPartidaDob(sesionAux, "CAN6");
    Can7 = obtenerValorPartidaDob(sesionAux, "CAN7");
    Can8 = obtenerValorPartidaDob(sesionAux, "CAN8");
    Can9 = obtenerValorPartidaDob(sesionAux, "CAN9");
    Can10 = obtenerValorPartidaDob(sesionAux, "CAN10");

    can11 = 0.00;
    reserva2 = 0.00;

    // Bounds are strict: a BIGRALH of exactly 12000 gets 1.55, and exactly 24107.20 gets nothing.
    // Example: a base of 6000 after limitarS at 1.55 gives 93.00 before the quota limit.
    if (rentaG < 24107.20d) {
      if ((rentaG) < 12000d) {
        reserva2 = 1.75d;
      } else {
        reserva2 = 1.55d;
      }
      // Reads CAN10 as well, so canariasCAN10 must have written it first. The quota left after
      // CAN1 to CAN10 bounds the result.
      can11 = redondea(limitarS(redondea((reserva2 * limitarS(impcan11,
                                                              9040d)) / 100d,
                                         2),
                           cintAUT - Can1 - Can2 - Can3 - Can4 - Can5
                           - Can6 - Can7 - Can8 - Can9 - Can10), 2);
    }

    escribirAutonomica(sesionAux, decl, 5, "CAN11", can11);
    calculosTotalesCanarias(sesionAux);
    calculosTotalesAutonomicas(sesionAux);

    boolean otro = false;

    //PREG.CONYUGE
    if (funcrentaValidador.isBConyuge(sesionAux)) {
      sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Conyuge);
      // Here part comes from calculaCCAADec on the spouse, while canariasCAN10 uses
      // calculaCCAACon.
      part = calculaCCAADec(sesionAux, Declarantes.Conyuge);
      otro = true;
    }

    can11 = 0.00;
    reserva2 = 0.00;

    if (otro) {

      impcan11CON = obtenerValorPartidaDob(sesionAux, "IMPCAN11");
      rentaG = obtenerValorPartidaDob(sesionAux, "BIGRALH");
      cintAUT = obtenerValorPartidaDob(sesionAux, "CINTAUT");
      Can1 = obtenerValorPartidaDob(sesionAux, "CAN1");
      Can2 = obtenerValorPartidaDob(sesionAux, "CAN2");
      Can3 = obtenerValorPartidaDob(sesionAux, "CAN3");
      Can4 = obtenerValorPartidaDob(sesionAux, "CAN4");
      Can5 = obtenerValorPartidaDob(sesionAux, "CAN5");
      Can6 = obtenerValorPartidaDob(sesionAux, "CAN6");
      Can7 = obtenerValorPartidaDob(sesionAux, "CAN7");
      Can8 = obtenerValorPartidaDob(sesionAux, "CAN8");
      Can9 = obtenerValorPartidaDob(sesionAux, "CAN9");
      Can10 = obtenerValorPartidaDob(sesionAux, "CAN10");

      //Se calcula
      if (rentaG < 24107.20d) {
        if ((rentaG) < 12000d) {
          reserva2 = 1.75d;
        } else {
          reserva2 = 1.55d;
        }
        can11 = redondea(limitarS(redondea((reserva2
                                    * limitarS(impcan11CON, 9040d)) / 100d, 2),
                                  cintAUT - Can1 - Can2 - Can3 - Can4
                                  - Can5 - Can6 - Can7 - Can8 - Can9 - Can10),
                         2);
      }

      escribirAutonomica(sesionAux, part, 5, "CAN11", can11);
      calculosTotalesCanarias(sesionAux);
      calculosTotalesAutonomicas(sesionAux);

    }

    // Taken from the spouse's declaration when otro is set, otherwise from the declarante's.
    u = obtenerValorPartidaInt(sesionAux, "CAOC");
    //IR BID
    if (funcrentaValidador.isBConjunta(sesionAux)) {
      sesionAux = funcrentaValidador.irDeclaracion(sesionAux,
                                                   Declarantes.UnidadFamiliar);

      can11 = 0.00;
      rentaG = 0.00;

      //Obtenemos
      rentaG = obtenerValorPartidaDob(sesionAux, "BIGRALH");
      cintAUT = obtenerValorPartidaDob(sesionAux, "CINTAUT");
      Can1 = obtenerValorPartidaDob(sesionAux, "CAN1");
      Can2 = obtenerValorPartidaDob(sesionAux, "CAN2");
      Can3 = obtenerValorPartidaDob(sesionAux, "CAN3");
      Can4 = obtenerValorPartidaDob(sesionAux, "CAN4");
      Can5 = obtenerValorPartidaDob(sesionAux, "CAN5");
      Can6 = obtenerValorPartidaDob(sesionAux, "CAN6");
      Can7 = obtenerValorPartidaDob(sesionAux, "CAN7");
      Can8 = obtenerValorPartidaDob(sesionAux, "CAN8");
      Can9 = obtenerValorPartidaDob(sesionAux, "CAN9");
      Can10 = obtenerValorPartidaDob(sesionAux, "CAN10");

      //Extraemos lo que nos interesa
      if (rentaG < 24107.20d) {
        if ((rentaG) < 12000d) {
          reserva2 = 1.75d;
        } else {
          reserva2 = 1.55d;
        }
        // The joint base is the sum of both individual IMPCAN11 values, passed once through
        // limitarS against 9040. impcan11CON stays 0 when there is no spouse.
        can11 = redondea(limitarS(redondea((reserva2
                                    * limitarS(impcan11 + impcan11CON, 9040d)) / 100d, 2),
                                  cintAUT - Can1 - Can2 - Can3 - Can4
                                  - Can5 - Can6 - Can7 - Can8 - Can9 - Can10),
                         2);
      }

      escribirAutonomica(sesionAux, u, 5, "CAN11", can11);
      calculosTotalesCanarias(sesionAux);
      calculosTotalesAutonomicas(sesionAux);

    }

    sesionAux = funcrentaValidador.irDeclaracion(sesionAux, cuadroActual);

    // The chain depends only on cuadroActual. todasLasDeducciones is not consulted, and nothing
    // runs when the call started from the unidad familiar.
    if (cuadroActual.equals(Declarantes.Declarante)
        || cuadroActual.equals(Declarantes.Conyuge)) {
          canariasCAN12(sesionAux, false);
          canariasCAN13(sesionAux, false);
          canariasCAN15(sesionAux, false);
          canariasCAN16(sesionAux, false);      
          terminarCalculos(sesionAux, cuadroActual, u, 5);
          sesionAux = funcrentaValidador.irDeclaracion(sesionAux, cuadroActual);
        }    
    
    return "true";
  }


}
