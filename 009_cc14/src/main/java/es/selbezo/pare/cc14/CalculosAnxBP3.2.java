package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Computes the Catalonia deduction CT4 for the current return, then for the other spouse's
 * individual return and then for the joint return, writing each result into its own session.
 */
public final class CalculosAnxBP3 extends CalculosRenta {

  private double dIMPO;
  private String sNIFO;
  private String sNONIFO;

  public String catalunyaCT4(ISesion sesion, Boolean recalcular) throws ExceptionMotor, NumberFormatException {
    Declarantes actual = funcrentaValidador.cualDeclaracion(sesion);
    ISesion sesion_D = funcrentaValidador.irDeclaracion(sesion, actual);

    int edadDmin = obtenerValorPartidaInt(sesion_D, "DPGMIN_D");
    int edadCmin = obtenerValorPartidaInt(sesion_D, "DPGMIN_C");
    int edadD = obtenerValorPartidaInt(sesion_D, "EDADD");
    int edadC = obtenerValorPartidaInt(sesion_D, "EDADC");

    int edadMatrimonio = calculaEdadDec(sesion_D, actual);
    int edadDiscapacidad = calculaMinDec(sesion_D, actual);
    int jornadaVuelta = calculaCCAACon(sesion_D, actual);
    int jornada = calculaCCAADec(sesion_D, actual);


    /* ----------------------- */

    double IMP1 = obtenerValorPartidaDob(sesion_D, "IMP1CT4");
    int NUM1 = 1;
    // NUM1 is read only when there is an amount, so an empty row keeps the divisor at 1 in 600.0 /
    // NUM1.
    if (IMP1 != 0) NUM1 = porDefectoUnoInt(sesion_D, "NUM1CT4");
    String NIF1 = sesion_D.getOperaciones().obtenerPartidaString("NIF1CT4");
    String VNONIF1 = sesion_D.getOperaciones().obtenerPartidaString("VNONIF1CT4");
    double IMP2 = obtenerValorPartidaDob(sesion_D, "IMP2CT4");
    int NUM2 = 1;
    if (IMP2 != 0) NUM2 = porDefectoUnoInt(sesion_D, "NUM2CT4");
    String NIF2 = sesion_D.getOperaciones().obtenerPartidaString("NIF2CT4");
    String VNONIF2 = sesion_D.getOperaciones().obtenerPartidaString("VNONIF2CT4");
    double IMP3 = obtenerValorPartidaDob(sesion_D, "IMP3CT4");
    int NUM3 = 1;
    if (IMP3 != 0) NUM3 = porDefectoUnoInt(sesion_D, "NUM3CT4");
    String NIF3 = sesion_D.getOperaciones().obtenerPartidaString("NIF3CT4");
    String VNONIF3 = sesion_D.getOperaciones().obtenerPartidaString("VNONIF3CT4");

    String DEC = sesion_D.getOperaciones().obtenerPartidaString("DECCT4");
    String FAMNUM = sesion_D.getOperaciones().obtenerPartidaString("FAMNUMCT4");
    String VIUDO = sesion_D.getOperaciones().obtenerPartidaString("VIUDO");

    // obtiene las rentas calculadas de otras fuentes
    double otrasRentas = otrasRentasCatalunya(sesion_D, actual);

    double BIG = obtenerValorPartidaDob(sesion_D, "BIGRALH");
    double BIA = obtenerValorPartidaDob(sesion_D, "BIAHOH");
    double IMPZ = obtenerValorPartidaDob(sesion_D, "MPERFA");

    double deduccion = 0;  // importe de la deduccion
    double cachoDeduccion;
    String NIFCAT = "";
    String NONIFCAT = "";
    double IMPCAT;


    double a, b, c;
    int deduc;

    deduc = 0;

    // requisitos de edad, discapacidad, viudedad o familia numerosa
    boolean requisitos = !(edadMatrimonio >= 33 && !DEC.equalsIgnoreCase("true") && edadDiscapacidad != 3
        && (!VIUDO.equalsIgnoreCase("true") || edadMatrimonio <= 64) && !FAMNUM.equalsIgnoreCase("true"));

    /** comprobacion condiciones**/
    if (actual.equals(Declarantes.Declarante)) {
      // The declarant qualifies only if a personal requirement holds, the three amounts together
      // exceed 10% of otrasRentas and the rounded BIG + BIA - IMPZ is at most 20000. For example,
      // otrasRentas of 8000 needs amounts totalling more than 800.
      if (requisitos && ((IMP1 + IMP2 + IMP3) > (otrasRentas * 0.10))) {
        if (
            (redondea((BIG + BIA - IMPZ), 2) <= (20000))) deduc = 1;
      }
    } else if (actual.equals(Declarantes.Conyuge)) {
      // When the current return is the spouse's, the age, DEC, disability or FAMNUM test applies
      // without the widow clause used for the declarant.
      if (((edadMatrimonio < 33) || DEC.equalsIgnoreCase("true") || (edadDiscapacidad == 3) || FAMNUM.equalsIgnoreCase("true"))) {
        if (((IMP1 + IMP2 + IMP3) > (otrasRentas * 0.10))) {
          if ((redondea(redondea(BIG + BIA - IMPZ, 2), 2) <= 20000)) deduc = 1;
        }
      }
    }


    if (deduc == 1) {
      // Each amount contributes 10% of itself, capped at 600 split by its NUM count. For example,
      // IMP1 = 5000 with NUM1 = 2 gives min(500, 300) = 300.
      a = limitarS(redondea((IMP1 * 0.10), 2), redondea((600.0 / NUM1), 2));
      b = limitarS(redondea((IMP2 * 0.10), 2), redondea((600.0 / NUM2), 2));
      c = limitarS(redondea((IMP3 * 0.10), 2), redondea((600.0 / NUM3), 2));
      cachoDeduccion = 0.0;
      if (FAMNUM.equalsIgnoreCase("true")) cachoDeduccion = 600.0;
      else cachoDeduccion = 300.0;
      // The sum of the three parts is capped at 600 for FAMNUM and at 300 otherwise.
      deduccion = limitarS((a + b + c), cachoDeduccion);
      if (deduccion > 0) {
        IMPCAT = 0;
        // With no NIF given, the first non-empty VNONIF in order 1, 2, 3 is reported and NIFCAT
        // stays empty.
        if (NIF1.equals("") && NIF2.equals("") && NIF3.equals("")) {
          NIFCAT = "";
          if (!VNONIF1.equals("")) {
            NONIFCAT = VNONIF1;
          } else if (!VNONIF2.equals("")) {
            NONIFCAT = VNONIF2;
          } else if (!VNONIF3.equals("")) {
            NONIFCAT = VNONIF3;
          }
        } else {
          NONIFCAT = "";
          // Otherwise the NIF with the largest amount is reported. Because the comparison is
          // strict, on a tie the earlier row wins, and VNONIF values are then ignored.
          if (!NIF1.equals("")) {
            NIFCAT = NIF1;
            IMPCAT = IMP1;
          }
          if (!NIF2.equals("") && (IMP2 > IMPCAT)) {
            IMPCAT = IMP2;
            NIFCAT = NIF2;
          }
          if (!NIF3.equals("") && (IMP3 > IMPCAT)) {
            IMPCAT = IMP3;
            NIFCAT = NIF3;
          }
        }
      }

    }
    // The value is written even when it is 0, so an earlier deduction is overwritten when the
    // requirements are no longer met.
    escribirAutonomicaConNIFYNONIF(sesion_D, jornada, 9, "CT4", deduccion, "NIFCAT", NIFCAT, "NONIFCAT", NONIFCAT);

    calculosTotalesCatalunya(sesion_D);
    calculosTotalesAutonomicas(sesion_D);


    /**********************************************************************************************************/
    /** mirar y calcular la variable para el otro declarante (si se puede) **/
    /**********************************************************************************************************/
    ISesion sesion_C = sesion_D;
    // This stays false when the declarant has no spouse, so the second return is neither read nor
    // written.
    boolean cambiar = false;
    deduccion = 0;
    cachoDeduccion = 0.0;
    NIFCAT = "";
    NONIFCAT = "";
    IMPCAT = 0.0;
    double IMP1c = 0, IMP2c = 0, IMP3c = 0;
    String NIF1c = "", NIF2c = "", NIF3c = "";
    String VNONIF1c = "", VNONIF2c = "", VNONIF3c = "";
    String DECc = "";
    int NUM1c = 1, NUM2c = 1, NUM3c = 1;

    // Comprobar que caso estamos
    if (actual.equals(Declarantes.Declarante)) {
      if (funcrentaValidador.isBConyuge(sesion_D)) {
        sesion_C = funcrentaValidador.irDeclaracion(sesion_D, Declarantes.Conyuge);

        otrasRentas = otrasRentasCatalunya(sesion_C, Declarantes.Conyuge);

        // For the other spouse, age and disability come from the partner fields read at the start.
        // VIUDO and FAMNUM are still the values from the current return.
        edadMatrimonio = edadC;
        edadDiscapacidad = edadCmin;
        cambiar = true;
      }
    } else if (actual.equals(Declarantes.Conyuge)) {
      sesion_C = funcrentaValidador.irDeclaracion(sesion_D, Declarantes.Declarante);

      otrasRentas = otrasRentasCatalunya(sesion_C, Declarantes.Declarante);

      edadMatrimonio = edadD;
      edadDiscapacidad = edadDmin;
      cambiar = true;
    }


    //ahora segun la situacion del otro calculamos la deduccion
    if (cambiar) {
      IMP1c = obtenerValorPartidaDob(sesion_C, "IMP1CT4");
      NUM1c = 1;
      if (IMP1c != 0) NUM1c = porDefectoUnoInt(sesion_C, "NUM1CT4");
      NIF1c = sesion_C.getOperaciones().obtenerPartidaString("NIF1CT4");
      VNONIF1c = sesion_C.getOperaciones().obtenerPartidaString("VNONIF1CT4");
      IMP2c = obtenerValorPartidaDob(sesion_C, "IMP2CT4");
      NUM2c = 1;
      if (IMP2c != 0) NUM2c = porDefectoUnoInt(sesion_C, "NUM2CT4");
      NIF2c = sesion_C.getOperaciones().obtenerPartidaString("NIF2CT4");
      VNONIF2c = sesion_C.getOperaciones().obtenerPartidaString("VNONIF2CT4");
      IMP3c = obtenerValorPartidaDob(sesion_C, "IMP3CT4");
      NUM3c = 1;
      if (IMP3c != 0) NUM3c = porDefectoUnoInt(sesion_C, "NUM3CT4");
      NIF3c = sesion_C.getOperaciones().obtenerPartidaString("NIF3CT4");
      VNONIF3c = sesion_C.getOperaciones().obtenerPartidaString("VNONIF3CT4");
      DECc = sesion_C.getOperaciones().obtenerPartidaString("DECCT4");


      BIG = obtenerValorPartidaDob(sesion_C, "BIGRALH");
      BIA = obtenerValorPartidaDob(sesion_C, "BIAHOH");
      IMPZ = obtenerValorPartidaDob(sesion_C, "MPERFA");


      deduc = 0;

      requisitos = !(edadMatrimonio >= 33 && !DECc.equalsIgnoreCase("true") && edadDiscapacidad != 3
          && (!VIUDO.equalsIgnoreCase("true") || edadMatrimonio <= 64) && !FAMNUM.equalsIgnoreCase("true"));

      /** comprobacion condiciones**/
      if (actual.equals(Declarantes.Conyuge)) {
        // Unlike the first pass, BIG + BIA - IMPZ is compared here without rounding.
        if (requisitos && ((IMP1c + IMP2c + IMP3c) > (otrasRentas * 0.10)) && ((BIG + BIA - IMPZ) <= (20000))) {
          deduc = 1;
        }
      } else if (actual.equals(Declarantes.Declarante)) {
        if (((edadMatrimonio < 33) || DECc.equalsIgnoreCase("true") || (edadDiscapacidad == 3) || FAMNUM.equalsIgnoreCase("true"))) {
          if (((IMP1c + IMP2c + IMP3c) > (otrasRentas * 0.10)) && ((BIG + BIA - IMPZ) <= (20000))) {
            deduc = 1;
          }
        }
      }


      if (deduc == 1) {
        a = limitarS(redondea((IMP1c * 0.10), 2), redondea(600.0 / NUM1c, 2));
        b = limitarS(redondea((IMP2c * 0.10), 2), redondea(600.0 / NUM2c, 2));
        c = limitarS(redondea((IMP3c * 0.10), 2), redondea(600.0 / NUM3c, 2));
        cachoDeduccion = 0.0;
        if (FAMNUM.equalsIgnoreCase("true")) cachoDeduccion = 600.0;
        else cachoDeduccion = 300.0;
        deduccion = limitarS((a + b + c), cachoDeduccion);
        if (deduccion > 0) {
          IMPCAT = 0;
          if ((NIF1c.equals("")) && (NIF2c.equals("")) && (NIF3c.equals(""))) {
            NIFCAT = "";
            if (!VNONIF1c.equals("")) {
              NONIFCAT = VNONIF1c;
            } else if (!VNONIF2c.equals("")) {
              NONIFCAT = VNONIF2c;
            } else if (!VNONIF3c.equals("")) {
              NONIFCAT = VNONIF3c;
            }
          } else {
            NONIFCAT = "";
            if (!NIF1c.equals("")) {
              NIFCAT = NIF1c;
              IMPCAT = IMP1c;
            }
            if (!NIF2c.equals("") && (IMP2c > IMPCAT)) {
              IMPCAT = IMP2c;
              NIFCAT = NIF2c;
            }
            if (!NIF3c.equals("") && (IMP3c > IMPCAT)) {
              IMPCAT = IMP3c;
              NIFCAT = NIF3c;
            }
          }
        }


      }


      escribirAutonomicaConNIFYNONIF(sesion_C, jornadaVuelta, 9, "CT4", deduccion, "NIFCAT", NIFCAT, "NONIFCAT", NONIFCAT);

      calculosTotalesCatalunya(sesion_C);
      calculosTotalesAutonomicas(sesion_C);

      // si el actual es el conyuge se intercambian los importes, para que los primeros sean los del otro
      if (!actual.equals(Declarantes.Declarante)) {

        double IMP1b = IMP1, IMP2b = IMP2, IMP3b = IMP3;
        int NUM1b = NUM1, NUM2b = NUM2, NUM3b = NUM3;
        String DECb = DEC;
        IMP1 = IMP1c;
        IMP2 = IMP2c;
        IMP3 = IMP3c;
        NUM1 = NUM1c;
        NUM2 = NUM2c;
        NUM3 = NUM3c;
        DEC = DECc;

        IMP1c = IMP1b;
        IMP2c = IMP2b;
        IMP3c = IMP3b;
        NUM1c = NUM1b;
        NUM2c = NUM2b;
        NUM3c = NUM3b;
        DECc = DECb;
      }

    }
    // From here on sesion_D points to the other spouse's session, or to the current one when
    // cambiar is false.
    sesion_D = sesion_C;
    /**********************************************************************************************************/
    /**** deduccion conjunta de la unidad familiar *****/
    /**********************************************************************************************************/

    ISesion sesionZ = funcrentaValidador.irDeclaracion(sesion_D, actual);

    int CAOC;

    ISesion sesion_F = sesionZ;

    CAOC = obtenerValorPartidaInt(sesion_F, "CAOC");

    // These are reset so that a return without a joint declaration leaves dIMPO and sNIFO empty.
    deduccion = 0.0;
    dIMPO = 0.0;
    sNIFO = "";

    if (funcrentaValidador.isBConjunta(sesion_F)) {
      sesion_F = funcrentaValidador.irDeclaracion(sesion_F, Declarantes.UnidadFamiliar);
      BIG = obtenerValorPartidaDob(sesion_F, "BIGRALH");
      BIA = obtenerValorPartidaDob(sesion_F, "BIAHOH");
      IMPZ = obtenerValorPartidaDob(sesion_F, "MPERFA");

      otrasRentas = otrasRentasCatalunya(sesion_F, Declarantes.UnidadFamiliar);

      boolean casado;

      // Only the spouse's age is tested for the married case. The declarant's age is checked
      // separately through edadD < 33.
      casado = (sesion_F.getOperaciones().obtenerPartidaString("CASADO").equalsIgnoreCase("true") && (edadC < 33));

      boolean viudo1;
      viudo1 = (VIUDO.equalsIgnoreCase("true") && (edadD > 64));

      boolean minus;
      minus = ((edadDmin == 3) || (edadCmin == 3));


      /** comprobacion condiciones**/
      if (((edadD < 33) || casado || DEC.equalsIgnoreCase("true") ||
          DECc.equalsIgnoreCase("true") || minus || viudo1 || FAMNUM.equalsIgnoreCase("true"))
          && redondea((BIG + BIA - IMPZ), 2) <= (30000)
          && ((IMP1 + IMP2 + IMP3 + IMP1c + IMP2c + IMP3c) > (otrasRentas * 0.10))) {


        // All six parts are capped together at 600, even without FAMNUM.
        deduccion = limitarS(
            limitarS(redondea((IMP1 * 0.10), 2), redondea(600.0 / NUM1, 2)) +
                limitarS(redondea((IMP2 * 0.10), 2), redondea(600.0 / NUM2, 2)) +
                limitarS(redondea((IMP3 * 0.10), 2), redondea(600.0 / NUM3, 2)) +
                (limitarS(redondea((IMP1c * 0.10), 2), redondea(600.0 / NUM1c, 2)) +
                limitarS(redondea((IMP2c * 0.10), 2), redondea(600.0 / NUM2c, 2)) +
                limitarS(redondea((IMP3c * 0.10), 2), redondea(600.0 / NUM3c, 2)))
            , 600.0);

        if (deduccion > 0) {
          // This is expected to fill sNIFO and sNONIFO before they are written below. sNONIFO is
          // not reset in this method.
          escribirNIFCT4Conjunta(sesion_F);
        }
        sesion_F = funcrentaValidador.irDeclaracion(sesion_F, Declarantes.UnidadFamiliar);
      }


      // The joint result is written under the CAOC code taken from the current return.
      escribirAutonomicaConNIFYNONIF(sesion_F, CAOC, 9, "CT4", deduccion, "NIFCAT", sNIFO, "NONIFCAT", sNONIFO);

      calculosTotalesCatalunya(sesion_F);
      calculosTotalesAutonomicas(sesion_F);
    }


    ISesion sesion2 = sesion_F;
    sesion2 = funcrentaValidador.irDeclaracion(sesion2, actual);
    // terminarCalculos runs only when recalcular is set. A null recalcular throws on unboxing.
    if (recalcular) {
      terminarCalculos(sesion2, actual, CAOC, 9);

      funcrentaValidador.irDeclaracion(sesion2, actual);

    }

    return "true";
  }



}
