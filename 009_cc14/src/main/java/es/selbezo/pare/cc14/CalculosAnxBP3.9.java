package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public final class CalculosAnxBP3 extends CalculosRenta {
  /**
   * Método GALICIA_GA9.
   * @param sesion Sesión de declaracion.
   * @param bRecalcular Si es 'true', se completan los cálculos con terminarCalculos.
   * @return Siempre 'true'.
   * @throws ExceptionMotor
   * @throws NumberFormatException
   */
  public String galiciaGA9(final ISesion sesion, final Boolean bRecalcular)
      throws ExceptionMotor, NumberFormatException {
    // Works out which declaration the session belongs to, so it can be restored at the end.
    final Declarantes declarantes = funcrentaValidador.cualDeclaracion(sesion);
    ISesion aux = funcrentaValidador.irDeclaracion(sesion, declarantes);
    // GA9 is always computed first for the Declarante, whatever the starting declaration was.
    funcrentaValidador.irDeclaracion(aux, Declarantes.Declarante);
    int c11 = calculaCCAADec(aux, Declarantes.Declarante);
    final double impga9 = obtenerValorPartidaDob(aux, "IMPGA9");
    final double tope = 20000;
    // The deduction is 20% of IMPGA9, rounded to cents and then passed to limitarS with tope; for
    // example, an IMPGA9 of 1000 gives 200.00.
    escribirAutonomica(aux, c11, 11, "GA9", limitarS(redondea(0.2d
        * impga9, 2), tope));
    calculosTotalesGalicia(aux);
    calculosTotalesAutonomicas(aux);
    double impga9h = 0d;
    if (funcrentaValidador.isBConyuge(aux)) {
      funcrentaValidador.irDeclaracion(aux, Declarantes.Conyuge);
      c11 = calculaCCAADec(aux, Declarantes.Conyuge);
      impga9h = obtenerValorPartidaDob(aux, "IMPGA9");
      escribirAutonomica(aux, c11, 11, "GA9", limitarS(redondea(0.2d
          * impga9h, 2), tope));
      calculosTotalesGalicia(aux);
      calculosTotalesAutonomicas(aux);
    }
    // CAOC is read from whichever declaration aux is on at this point, which is the spouse's if
    // there is one.
    final int c11conjunta = obtenerValorPartidaInt(aux, "CAOC");
    double total = 0d;
    if (funcrentaValidador.isBConjunta(aux)) {
      aux = funcrentaValidador.irDeclaracion(aux, Declarantes.UnidadFamiliar);
      // The joint deduction is 20% of both spouses' amounts added together, limited once against
      // tope. It is not the sum of the two individually limited figures.
      total = 0.2 * (impga9 + impga9h);

      double res = redondea(total, 2);
      res = limitarS(res, tope);
      escribirAutonomica(aux, c11conjunta, 11, "GA9", res);
      calculosTotalesGalicia(aux);
      calculosTotalesAutonomicas(aux);
    }

    // Goes back to the declaration the caller started from, so the session ends where it began.
    aux = funcrentaValidador.irDeclaracion(aux, declarantes);
    if (bRecalcular) {
      terminarCalculos(aux, declarantes, c11conjunta, 9);
      funcrentaValidador.irDeclaracion(aux, declarantes);
    }

    return "true";
  }

  /**
   * Método GALICIA_GA10.
   * @param sesion Sesión de declaracion.
   * @param bRecalcular Si es 'true', se completan los cálculos con terminarCalculos.
   * @return Siempre 'true'.
   * @throws ExceptionMotor
   * @throws NumberFormatException
   */
  public String galiciaGA10(final ISesion sesion, final Boolean bRecalcular)
      throws ExceptionMotor, NumberFormatException {
    final Declarantes declarantes = funcrentaValidador.cualDeclaracion(sesion);
    ISesion aux = funcrentaValidador.irDeclaracion(sesion, declarantes);
    int c11 = calculaCCAADec(aux, declarantes);
    double imp1h = 0d, imp2h = 0d, imp3h = 0d;
    final double imp1ga10 = obtenerValorPartidaDob(aux, "IMP1GA10");
    final double imp2ga10 = obtenerValorPartidaDob(aux, "IMP2GA10");
    final double imp3ga10 = obtenerValorPartidaDob(aux, "IMP3GA10");

    // Cada importe se redondea y se limita por separado antes de sumarse
    double res = limitarS(redondea(0.15 * imp1ga10 / 4, 2), 1000)
        + limitarS(redondea(0.15 * imp2ga10 / 4, 2), 1000)
        + limitarS(redondea(0.15 * imp3ga10 / 4, 2), 1000);
    boolean fueConyuge = false;
    // The result is written and the Galicia and regional totals are refreshed before the session
    // moves to another declaration.
    escribirAutonomica(aux, c11, 11, "GA10", res);
    calculosTotalesGalicia(aux);
    calculosTotalesAutonomicas(aux);

    // From the Declarante, the other spouse is visited only if isBConyuge holds. From the Conyuge,
    // the Declarante is always visited.
    if (declarantes.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(aux)) {
      aux = funcrentaValidador.irDeclaracion(aux, Declarantes.Conyuge);
      fueConyuge = true;
    } else if (declarantes.equals(Declarantes.Conyuge)) {
      aux = funcrentaValidador.irDeclaracion(aux, Declarantes.Declarante);
      fueConyuge = true;
    }
    if (fueConyuge) {
      imp1h = obtenerValorPartidaDob(aux, "IMP1GA10");
      imp2h = obtenerValorPartidaDob(aux, "IMP2GA10");
      imp3h = obtenerValorPartidaDob(aux, "IMP3GA10");
    }
    // If the other spouse was visited, CAOC comes from that declaration.
    final int c11conjunta = obtenerValorPartidaInt(aux, "CAOC");
    double total = 0d;
    if (funcrentaValidador.isBConjunta(aux)) {
      aux = funcrentaValidador.irDeclaracion(aux, Declarantes.UnidadFamiliar);
      // For the joint declaration, each pair of spouse amounts is added before the 15%, the
      // quarter and the 1000 limit are applied.
      total = limitarS(redondea(0.15 * (imp1ga10 + imp1h) / 4, 2), 1000)
          + limitarS(redondea(0.15 * (imp2ga10 + imp2h) / 4, 2), 1000)
          + limitarS(redondea(0.15 * (imp3ga10 + imp3h) / 4, 2), 1000);
      escribirAutonomica(aux, c11conjunta, 11, "GA10", total);
      calculosTotalesGalicia(aux);
      calculosTotalesAutonomicas(aux);
    }
    aux = funcrentaValidador.irDeclaracion(aux, declarantes);
    if (bRecalcular) {

      terminarCalculos(aux, declarantes, c11conjunta, 9);
      funcrentaValidador.irDeclaracion(aux, declarantes);
    }

    return "true";
  }

  /**
   * Suma las deducciones GA1 a GA10 y guarda el total en la partida DEDAUTGA.
   * @param sesion Sesión de declaración de la renta.
   * @return Siempre 'true'.
   * @throws ExceptionMotor
   * @throws NumberFormatException
   */
  public String calculosTotalesGalicia(final ISesion sesion) throws ExceptionMotor,
      NumberFormatException {
    // Adds GA1 to GA10 from whichever declaration the session is on and writes the sum to
    // DEDAUTGA, so it must run again after any one of them changes.
    ISesion sesionTrabajo = null;
    final Declarantes declarantes = funcrentaValidador.cualDeclaracion(sesion);
    sesionTrabajo = funcrentaValidador.irDeclaracion(sesion, declarantes);
    double total = 0.0;
    total += obtenerValorPartidaDob(sesionTrabajo, "GA1");
    total += obtenerValorPartidaDob(sesionTrabajo, "GA2");
    total += obtenerValorPartidaDob(sesionTrabajo, "GA3");
    total += obtenerValorPartidaDob(sesionTrabajo, "GA4");
    total += obtenerValorPartidaDob(sesionTrabajo, "GA5");
    total += obtenerValorPartidaDob(sesionTrabajo, "GA6");
    total += obtenerValorPartidaDob(sesionTrabajo, "GA7");
    total += obtenerValorPartidaDob(sesionTrabajo, "GA8");
    total += obtenerValorPartidaDob(sesionTrabajo, "GA9");
    total += obtenerValorPartidaDob(sesionTrabajo, "GA10");
    // The double becomes text by plain concatenation, so a sum of 150 is stored as "150.0".
    sesionTrabajo.getOperaciones().establecerPartida("DEDAUTGA", "" + total);
    return "true";
  }

  /**
   * Método basado en ANEXOC3_MADRID_M1.
   * @param sesion Sesión de declaración de la renta.
   * @param bRecalcular Si es 'true', se completan los cálculos con madridM10 y terminarCalculos.
   * @return Siempre 'true'.
   * @throws ExceptionMotor
   * @throws NumberFormatException
   */
  public String madridM1(final ISesion sesion, final Boolean bRecalcular)
      throws ExceptionMotor, NumberFormatException {
    final Declarantes declarantes = funcrentaValidador.cualDeclaracion(sesion);
    ISesion aux = funcrentaValidador.irDeclaracion(sesion, declarantes);
    double total = 0d;
    int c12conjunta = 0;
    final int c12conyuge = calculaCCAACon(aux, declarantes);
    final int c12 = calculaCCAADec(aux, declarantes);
    final int dividir = obtenerValorPartidaInt(aux, "CONVM1");
    int divisordec = 1;
    // A CONVM1 value of 1 halves the descendant amounts; for example, DEC1M1 = 1 with no COM1M1
    // gives 600 * 0.5 = 300.00.
    if (dividir == 1) {
      divisordec = 2;
    }
    int divisorcnt = 1;
    double d2h = 0d, d3h = 0d, d4h = 0d, d5h = 0d;
    double d2 = 0d, d3 = 0d, d4 = 0d;
    double c2 = 0d, c3 = 0d, c4 = 0d;
    // The COM*M1 values come only from the starting declaration and are reused for the spouse and
    // for the joint declaration.
    double c1 = obtenerValorPartidaDob(aux, "COM1M1");
    c2 = obtenerValorPartidaDob(aux, "COM2M1");
    c3 = obtenerValorPartidaDob(aux, "COM3M1");
    c4 = obtenerValorPartidaDob(aux, "COM4M1");
    d2 = obtenerValorPartidaDob(aux, "DEC1M1");
    d3 = obtenerValorPartidaDob(aux, "DEC2M1");
    d4 = obtenerValorPartidaDob(aux, "DEC3M1");
    final double d5 = obtenerValorPartidaDob(aux, "DEC4M1");

    double bi = redondea((obtenerValorPartidaDob(aux, "BIGRALH")
        + obtenerValorPartidaDob(aux, "BIAHOH")), 2);
    // An individual declaration qualifies only if the rounded general plus savings base is at most
    // 25620. Otherwise M1 is written as 0.
    if (bi <= 25620) {
      total = (redondea(600 * (d2 / divisordec
          + 0.5 * c1), 2)
          + redondea(750 * (d3 / divisordec
          + 0.5 * c2), 2)
          + redondea(900 * (d4 / divisordec
          + 0.5 * c3), 2)
          + redondea(600 * (d5 / divisordec
          + 0.5 * c4), 2));
    }
    escribirAutonomica(aux, c12, 12, "M1", total);
    calculosTotalesMadrid(aux);
    calculosTotalesAutonomicas(aux);
    boolean fueConyuge = false;
    if (declarantes.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(aux)) {
      aux = funcrentaValidador.irDeclaracion(aux, Declarantes.Conyuge);
      fueConyuge = true;
    } else if (declarantes.equals(Declarantes.Conyuge)) {
      aux = funcrentaValidador.irDeclaracion(aux, Declarantes.Declarante);
      fueConyuge = true;
    }

    if (fueConyuge) {
      // The spouse's divisor depends on the spouse's own CONVM1, not on the declarant's.
      if (obtenerValorPartidaInt(aux, "CONVM1") == 1) {
        divisorcnt = 2;
      }
      d2h = obtenerValorPartidaDob(aux, "DEC1M1");
      d3h = obtenerValorPartidaDob(aux, "DEC2M1");
      d4h = obtenerValorPartidaDob(aux, "DEC3M1");
      d5h = obtenerValorPartidaDob(aux, "DEC4M1");

      bi = obtenerValorPartidaDob(aux, "BIGRALH");
      final double bi1 = obtenerValorPartidaDob(aux, "BIAHOH");

      total = 0d;
      // The spouse's base is compared without rounding, unlike the declarant's base.
      if (bi + bi1 <= 25620) {
        total = redondea(600 * (d2h / divisorcnt + 0.5 * c1), 2)
            + redondea(750 * (d3h / divisorcnt + 0.5 * c2), 2)
            + redondea(900 * (d4h / divisorcnt + 0.5 * c3), 2)
            + redondea(600 * (d5h / divisorcnt + 0.5 * c4), 2);
      }
      escribirAutonomica(aux, c12conyuge, 12, "M1", total);
      calculosTotalesMadrid(aux);
      calculosTotalesAutonomicas(aux);
    }
    c12conjunta = obtenerValorPartidaInt(aux, "CAOC");
    // M1 is reset so that a joint M1 of 0 is written when the base is over the limit.
    total = 0d;
    if (funcrentaValidador.isBConjunta(aux)) {
      aux = funcrentaValidador.irDeclaracion(aux, Declarantes.UnidadFamiliar);
      bi = redondea((obtenerValorPartidaDob(aux, "BIGRALH")
          + obtenerValorPartidaDob(aux, "BIAHOH")), 2);
      if (bi <= 36200) {
        // The joint declaration adds both spouses' divided DEC amounts and uses the full COM value
        // instead of half. It qualifies only up to a base of 36200.
        total = redondea(600 * (d2 / divisordec + d2h / divisorcnt + c1), 2)
            + redondea(750 * (d3 / divisordec + d3h / divisorcnt + c2), 2)
            + redondea(900 * (d4 / divisordec + d4h / divisorcnt + c3), 2)
            + redondea(600 * (d5 / divisordec + d5h / divisorcnt + c4), 2);
      }
      escribirAutonomica(aux, c12conjunta, 12, "M1", total);
      calculosTotalesMadrid(aux);
      calculosTotalesAutonomicas(aux);
    }
    aux = funcrentaValidador.irDeclaracion(aux, declarantes);
    if (bRecalcular) {
      // madridM10 runs before terminarCalculos, so the final totals include its result.
      madridM10(aux, false);
      terminarCalculos(aux, declarantes, c12conjunta, 12);
      funcrentaValidador.irDeclaracion(aux, declarantes);
    }
    return "true";
  }

  /**
   * Método MADRID_M2.
   * @param sesion Sesión de declaración de la renta
   * @param bRecalcular Si es 'true', se completan los cálculos con madridM10 y terminarCalculos.
   * @return Siempre 'true'.
   * @throws ExceptionMotor
   * @throws NumberFormatException
   */
  public String madridM2(final ISesion sesion, final Boolean bRecalcular)
      throws ExceptionMotor, NumberFormatException {
    final Declarantes declarantes = funcrentaValidador.cualDeclaracion(sesion);
    ISesion aux = funcrentaValidador.irDeclaracion(sesion, declarantes);
    double total = 0d;
    int c12conjunta = 0;
    final int c12conyuge = calculaCCAACon(aux, declarantes);
    final int c12 = calculaCCAADec(aux, declarantes);
    final int dividir = obtenerValorPartidaInt(aux, "CONVM2");
    int divisordec = 1;
    if (dividir == 1) {
      divisordec = 2;
    }
    int divisorcnt = 1;
    final double c01 = obtenerValorPartidaDob(aux, "C01M2");
    final double c02 = obtenerValorPartidaDob(aux, "C02M2");
    double c02h = 0d;
    // M2 has no base limit. The amount is 600 times C02M2, divided when CONVM2 is 1, plus half of
    // C01M2; for example, C02M2 = 2, CONVM2 = 1 and C01M2 = 1 give 600 * (1 + 0.5) = 900.00.
    total = redondea(600 * (c02 / divisordec + 0.5 * c01), 2);

    escribirAutonomica(aux, c12, 12, "M2", total);
    calculosTotalesMadrid(aux);
    calculosTotalesAutonomicas(aux);

    boolean fueConyuge = false;
    if (declarantes.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(aux)) {
      aux = funcrentaValidador.irDeclaracion(aux, Declarantes.Conyuge);
      fueConyuge = true;
    } else if (declarantes.equals(Declarantes.Conyuge)) {
      aux = funcrentaValidador.irDeclaracion(aux, Declarantes.Declarante);
      fueConyuge = true;
    }

    if (fueConyuge) {
      if (obtenerValorPartidaInt(aux, "CONVM2") == 1) {
        divisorcnt = 2;
      }

      c02h = obtenerValorPartidaDob(aux, "C02M2");
      // The spouse reuses C01M2 from the starting declaration.
      total = redondea(600 * (c02h / divisorcnt + 0.5 * c01), 2);
      escribirAutonomica(aux, c12conyuge, 12, "M2", total);
      calculosTotalesMadrid(aux);
      calculosTotalesAutonomicas(aux);
    }

    c12conjunta = obtenerValorPartidaInt(aux, "CAOC");
    total = 0d;
    if (funcrentaValidador.isBConjunta(aux)) {
      aux = funcrentaValidador.irDeclaracion(aux, Declarantes.UnidadFamiliar);
      // The joint declaration uses the full C01M2 instead of half.
      total = redondea(600 * (c02 / divisordec + c02h / divisorcnt + c01), 2);
      escribirAutonomica(aux, c12conjunta, 12, "M2", total);
      calculosTotalesMadrid(aux);
      calculosTotalesAutonomicas(aux);
    }

    aux = funcrentaValidador.irDeclaracion(aux, declarantes);
    if (bRecalcular) {
      madridM10(aux, false);
      terminarCalculos(aux, declarantes, c12conjunta, 12);
      funcrentaValidador.irDeclaracion(aux, declarantes);
    }
    return "true";
  }

  /**
   * Método basado en CAL_MADRID_M3.
   * @param sesion Sesión de declaración de la renta
   * @param bRecalcular Si es 'true', se completan los cálculos con madridM10 y terminarCalculos.
   * @return Siempre 'true'.
   * @throws ExceptionMotor
   * @throws NumberFormatException
   */
  public String madridM3(final ISesion sesion, final Boolean bRecalcular)
      throws ExceptionMotor, NumberFormatException {
    final Declarantes declarantes = funcrentaValidador.cualDeclaracion(sesion);
    ISesion aux = funcrentaValidador.irDeclaracion(sesion, declarantes);
    final int c12conyuge = calculaCCAACon(aux, declarantes);
    final int c12 = calculaCCAADec(aux, declarantes);

    double total = 0d;

    final double c1 = obtenerValorPartidaDob(aux, "COM1M3");
    final double c2 = obtenerValorPartidaDob(aux, "COM2M3");
    final double c3 = obtenerValorPartidaDob(aux, "COM3M3");
    final int dividir = obtenerValorPartidaInt(aux, "CONVM3");
    int divisordec = 1;
    if (dividir == 1) {
      divisordec = 2;
    }
    final double d1 = obtenerValorPartidaDob(aux, "DEC1M3");
    final double d2 = obtenerValorPartidaDob(aux, "DEC2M3");
    final double d3 = obtenerValorPartidaDob(aux, "DEC3M3");

    // Base imponible general más la del ahorro
    double bi = obtenerValorPartidaDob(aux, "BIGRALH")
        + obtenerValorPartidaDob(aux, "BIAHOH");
    bi = redondea(bi, 2);
    // Same 25620 limit as M1. Only three bands are used here, at 600, 750 and 900.
    if (bi <= 25620) {
      total = (redondea(600 * (d1 / divisordec
          + 0.5 * c1), 2)
          + redondea(750 * (d2 / divisordec
          + 0.5 * c2), 2)
          + redondea(900 * (d3 / divisordec
          + 0.5 * c3), 2));
    }
    escribirAutonomica(aux, c12, 12, "M3", total);
    calculosTotalesMadrid(aux);
    calculosTotalesAutonomicas(aux);

    // Pasa a la declaración del otro cónyuge
    boolean fueConyuge = false;
    double totalcnt = 0;
    int divisorhab = 1;
    double d1h = 0d, d2h = 0d, d3h = 0d;
    if (declarantes.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(aux)) {
      aux = funcrentaValidador.irDeclaracion(aux, Declarantes.Conyuge);
      fueConyuge = true;
    } else if (declarantes.equals(Declarantes.Conyuge)) {
      aux = funcrentaValidador.irDeclaracion(aux, Declarantes.Declarante);
      fueConyuge = true;
    }
    //Perteneze Conyuge
    if (fueConyuge) {
      final int dividirh = obtenerValorPartidaInt(aux, "CONVM3");
      if (dividirh == 1) {
        divisorhab = 2;
      }
      d1h = obtenerValorPartidaDob(aux, "DEC1M3");
      d2h = obtenerValorPartidaDob(aux, "DEC2M3");
      d3h = obtenerValorPartidaDob(aux, "DEC3M3");
      // The spouse's base is not rounded before the 25620 comparison.
      final double bih = obtenerValorPartidaDob(aux, "BIGRALH")
          + obtenerValorPartidaDob(aux, "BIAHOH");

      double res = 0;
      if (bih <= 25620) {
        res = redondea(600 * (d1h / divisorhab + 0.5 * c1), 2);
        // Each band is rounded to cents before it is added, so the total can differ from rounding
        // the whole sum once.
        totalcnt = res;
        res = redondea(750 * (d2h / divisorhab + 0.5 * c2), 2);
        totalcnt += res;
        res = redondea(900 * (d3h / divisorhab + 0.5 * c3), 2);
        totalcnt += res;
      }
      escribirAutonomica(aux, c12conyuge, 12, "M3", totalcnt);
      calculosTotalesMadrid(aux);
      calculosTotalesAutonomicas(aux);
    }
    final int c12conjunta = obtenerValorPartidaInt(aux, "CAOC");
    //Si realiza declaración conjunta
    total = 0d;
    if (funcrentaValidador.isBConjunta(aux)) {
      aux = funcrentaValidador.irDeclaracion(aux, Declarantes.UnidadFamiliar);
      bi = redondea((obtenerValorPartidaDob(aux, "BIGRALH")
          + obtenerValorPartidaDob(aux, "BIAHOH")), 2);
      // The joint declaration qualifies up to 36200 and uses the full COM values.
      if (bi <= 36200) {
        total = redondea(600 * (d1 / divisordec + d1h / divisorhab + c1), 2)
            + redondea(750 * (d2 / divisordec + d2h / divisorhab + c2), 2)
            + redondea(900 * (d3 / divisordec + d3h / divisorhab + c3), 2);
      }

      escribirAutonomica(aux, c12conjunta, 12, "M3", total);
      calculosTotalesMadrid(aux);
      calculosTotalesAutonomicas(aux);
    }
    // The session goes back to the starting declaration before recalculating.
    aux = funcrentaValidador.irDeclaracion(aux, declarantes);

    if (bRecalcular) {
      madridM10(aux, false);
      terminarCalculos(aux, declarantes, c12conjunta, 12);
      funcrentaValidador.irDeclaracion(aux, declarantes);
    }
    return "true";
  }
}
