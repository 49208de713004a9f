package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

/**
 * Rule entry points for the rent and donation parts of annex A. Each public rule moves `im`
 * between declarations through `funcrenta` and returns "true".
 */
public final class CalculosAnxAAlquilerDonativos {

  private static final double PORCEST = 0.5;

  CalculosRenta cr;
  FuncionesRenta funcrenta;
  private IMotor im;

  // Se crean y utilizan variables para los casos en que, tras unificar las
  // entregas que correspondan, se detectan mas de dos
  private double dIMPC;
  private String sNIFC;
  private double dIMPC2;
  private String sNIFC2;

  public CalculosAnxAAlquilerDonativos(IMotor motor) {
    im = motor;
    cr = new CalculosRenta(im);
    funcrenta = (FuncionesRenta) im
        .getInterfazParaEjecutarFuncionesDelModelo();
  }

  /**
   * Calcula el minimo MICD1, la deduccion T795 y su reparto en DED3E y DED3A.
   * 
   * @return Resultado del llamado a la regla
   */
  public String calculaAnxADonativos15() {
    Declarantes dec = null;
    double d1 = 0;
    double d2 = 0;
    double d3 = 0;
    double d4 = 0;
    double d5 = 0;
    double d6 = 0;
    double d7 = 0;
    double d8 = 0;
    try {
      dec = funcrenta.cualDeclaracion();
    } catch (Exception e) {
      AEATLogger.getLogger().fatal(e);
    }
    im = funcrenta.irDeclaracion(dec);
    // Si es declarante o conyuge
    if (dec.equals(Declarantes.Declarante) || dec.equals(Declarantes.Conyuge)) {
      d1 = obtenerValorPartida("VAL31MICD1"); // Minimo por circunstancias
                                              // personales y familiares por el
                                              // ascendiente o ascendiente con
                                              // discapacidad o hermano
      d2 = obtenerValorPartida("BLGRAL"); // Base liquidable general
      d3 = obtenerValorPartida("BLAHOJ"); // Base liquidable del ahorro
      // Limitado superiormente al 15% de la base liquidable general mas la
      // base del ahorro, y nunca negativo
      d5 = limitarI(limitarS(d1, cr.redondea((d2 + d3) * 0.15, 2)), 0);
      // The deduction is 30% of the capped minimum. For example, VAL31MICD1 2000 with bases
      // summing 10000 gives a cap of 1500, so MICD1 is 1500 and T795 is 450.
      d4 = cr.redondea(d5 * 0.3, 2);
      im.establecerPartida("MICD1", "" + d5);
      im.establecerPartida("T795", "" + d4);
      // T796 is read as it stands now. When run from calculosAnxAAlqDon, calculaAnxADonativos10
      // runs afterwards and rewrites DED3E/DED3A with both deductions.
      d6 = obtenerValorPartida("T796");
      // E1 es deduccion de la base imponible y A1 es limitacion de la cuota
      d7 = cr.redondea(0.5 * (d4 + d6), 2);
      d8 = cr.redondea(0.5 * (d4 + d6), 2);
      im.establecerPartida("DED3E", "" + d7);
      im.establecerPartida("DED3A", "" + d8);
    }
    // The joint declaration is recalculated after the individual one. Its minimum is the sum of
    // the declarant's and the spouse's own VAL31MICD1, while the bases are read from
    // UnidadFamiliar.
    if (FuncionesRenta.isBConjunta(im)) {
      im = funcrenta.irDeclaracion(Declarantes.Declarante);
      double d10 = obtenerValorPartida("VAL31MICD1");
      if (FuncionesRenta.isBConyuge(im)) {
        im = funcrenta.irDeclaracion(Declarantes.Conyuge);
        d10 += obtenerValorPartida("VAL31MICD1");
      }
      im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
      d1 = d10; // Suma de los importes del declarante y del conyuge
      d2 = obtenerValorPartida("BLGRAL"); // Base liquidable general
      d3 = obtenerValorPartida("BLAHOJ"); // Base liquidable del ahorro
      d5 = limitarI(limitarS(d1, cr.redondea((d2 + d3) * 0.15, 2)), 0);
      d4 = cr.redondea(d5 * 0.3, 2);
      im.establecerPartida("MICD1", "" + d5);
      im.establecerPartida("T795", "" + d4);
      d6 = obtenerValorPartida("T796");
      // E1 es deduccion de la base imponible y A1 es limitacion de la cuota
      d7 = cr.redondea(0.5 * (d4 + d6), 2);
      d8 = cr.redondea(0.5 * (d4 + d6), 2);
      im.establecerPartida("DED3E", "" + d7);
      im.establecerPartida("DED3A", "" + d8);
    }
    // Return `im` to the declaration that was current on entry, so later rules keep working on it.
    im = funcrenta.irDeclaracion(dec);
    return "true";
  }

  /**
   * Calcula la casilla MDCD, la deduccion T796 y su reparto en DED3E y DED3A.
   * 
   * @return Resultado del llamado a la regla
   */
  public String calculaAnxADonativos10() {
    Declarantes dec = null;
    double d1 = 0;
    double d2 = 0;
    double d3 = 0;
    double d4 = 0;
    double d5 = 0;
    double d6 = 0;
    double d7 = 0;
    double d8 = 0;
    double d9 = 0;
    double d10 = 0;
    double d11 = 0;
    double d12 = 0;
    double d13 = 0;
    double d14 = 0;
    try {
      dec = funcrenta.cualDeclaracion();
    } catch (Exception e) {
      AEATLogger.getLogger().fatal(e);
    }
    im = funcrenta.irDeclaracion(dec);
    // Si es declarante o conyuge
    if (dec.equals(Declarantes.Declarante) || dec.equals(Declarantes.Conyuge)) {
      d1 = obtenerValorPartida("IMP1MDCD");
      d2 = obtenerValorPartida("RET1MDCD");
      d3 = obtenerValorPartida("BLGRAL"); // Base liquidable general
      d4 = obtenerValorPartida("BLAHOJ"); // Base liquidable del ahorro
      // MICD1 is read as stored. With the order used in calculosAnxAAlqDon, calculaAnxADonativos15
      // has already written it in this run.
      d5 = obtenerValorPartida("MICD1"); // Minimo por circunstancias
                                         // personales y familiares por el
                                         // ascendiente o ascendiente con
                                         // discapacidad o hermano

      // Limitado superiormente al 10% de la base liquidable general mas la
      // base del ahorro, menos MICD1
      d14 = limitarI(cr.redondea((d3 + d4) * 0.1 - d5, 2), 0);
      // IMP1MDCD uses the room first, at 25%. RET1MDCD gets only what is left, at 10%. With room
      // 1500, IMP1 1000 and RET1 800, the result is 250 + 500 * 0.1 = 300 for T796 and 1500 for
      // MDCD.
      d10 = limitarS(d1, d14);
      d11 = cr.redondea(d10 * 0.25, 2);
      d12 = limitarS(d2, limitarI(d14 - d10, 0));
      d7 = cr.redondea(d12 * 0.1, 2);
      d10 += d12;
      d11 += d7;
      im.establecerPartida("MDCD", "" + d10);
      im.establecerPartida("T796", "" + d11);
      d6 = obtenerValorPartida("T795");
      // E1 es deduccion de la base imponible y A1 es limitacion de la cuota
      d8 = cr.redondea(0.5 * (d6 + d11), 2);
      d9 = cr.redondea(0.5 * (d6 + d11), 2);
      im.establecerPartida("DED3E", "" + d8);
      im.establecerPartida("DED3A", "" + d9);
    }
    if (FuncionesRenta.isBConjunta(im)) {
      im = funcrenta.irDeclaracion(Declarantes.Declarante);
      d1 = obtenerValorPartida("IMP1MDCD");
      d2 = obtenerValorPartida("RET1MDCD");
      if (FuncionesRenta.isBConyuge(im)) {
        im = funcrenta.irDeclaracion(Declarantes.Conyuge);
        d1 += obtenerValorPartida("IMP1MDCD");
        d2 += obtenerValorPartida("RET1MDCD");
      }
      im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
      d3 = obtenerValorPartida("BLGRAL"); // Base liquidable general
      // d14 holds BLAHOJ here, then the cap on the next assignment, then T795 further down. Keep
      // these reads in order if the variable is reused.
      d14 = obtenerValorPartida("BLAHOJ"); // Base liquidable del ahorro
      d5 = obtenerValorPartida("MICD1"); // Minimo por circunstancias
                                         // personales y familiares por el
                                         // ascendiente o ascendiente con
                                         // discapacidad o hermano

      // Limitado superiormente al 10% de la base liquidable general mas la
      // base del ahorro, menos MICD1
      d14 = limitarI(cr.redondea((d3 + d14) * 0.1 - d5, 2), 0);
      d10 = limitarS(d1, d14);
      d11 = cr.redondea(d10 * 0.25, 2);
      d12 = limitarS(d2, limitarI(d14 - d10, 0));
      d7 = cr.redondea(d12 * 0.1, 2);
      d10 += d12;
      d11 += d7;
      im.establecerPartida("MDCD", "" + d10);
      im.establecerPartida("T796", "" + d11);
      d14 = obtenerValorPartida("T795");
      // E1 es deduccion de la base imponible y A1 es limitacion de la cuota
      d8 = cr.redondea(0.5 * (d14 + d11), 2);
      d9 = cr.redondea(0.5 * (d14 + d11), 2);
      im.establecerPartida("DED3E", "" + d8);
      im.establecerPartida("DED3A", "" + d9);
    }
    im = funcrenta.irDeclaracion(dec);
    return "true";
  }

  /**
   * Amount entitled to the rent deduction. It is zero when the bases sum to 24107.20 or more.
   * Between 17707.20 and 24107.20 the limit falls linearly and reaches 0 at the upper end, since
   * 1.4125 * 6400 = 9040. For example, a sum of 20000 gives 9040 - 1.4125 * 2292.80 = 5801.42.
   */
  private double calcularIMPAL(double baseGeneral, double baseAHorro, double sumaImportes) {
    double out = 0;
    // 1er Paso: Determinar el importe previo a la reducción(D1).
    // Si la base liquidable general + la base liquidable del ahorro es inferior 24.107,20=€
    // (general)
    double d2 = 0;
    if (baseGeneral + baseAHorro < 24107.20) {
      if (baseGeneral + baseAHorro > 17707.20) {
        // 9.040,00 -1.412,50*(base liquidable general + base liquidable del ahorro - 17.707,20)
        d2 = cr.redondea(9040.0 - 1.4125 * (baseGeneral + baseAHorro - 17707.20), 2);
      } else {
        // 9.040,00 €
        d2 = 9040.0;
      }
      // El menor entre la suma de importes y d2
      out = limitarS(sumaImportes, d2);
    }
    return out;
  }

  /**
   * Calcula la deduccion por alquiler a partir de los importes IMP1IMPAL e
   * IMP2IMPAL.
   * 
   * @return Resultado del llamado a la regla
   */
  public String calculaAnxAAlquiler() {
    Declarantes dec = null;
    double d1 = 0;
    try {
      dec = funcrenta.cualDeclaracion();
    } catch (Exception e) {
      AEATLogger.getLogger().fatal(e);
    }
    im = funcrenta.irDeclaracion(dec);
    // Si es declarante o conyuge
    if (dec.equals(Declarantes.Declarante) || dec.equals(Declarantes.Conyuge)) {
      // d1 is always 0 here, so this is just IMP1IMPAL + IMP2IMPAL.
      alquiler(d1 + obtenerValorPartida("IMP1IMPAL") + obtenerValorPartida("IMP2IMPAL"));
    }
    if (FuncionesRenta.isBConjunta(im)) {
      im = funcrenta.irDeclaracion(Declarantes.Declarante);
      // In joint mode, the amounts from both declarants are added before applying the single
      // family limit.
      double d2 = d1 + obtenerValorPartida("IMP1IMPAL");
      d2 += obtenerValorPartida("IMP2IMPAL");
      if (FuncionesRenta.isBConyuge(im)) {
        im = funcrenta.irDeclaracion(Declarantes.Conyuge);
        d2 += obtenerValorPartida("IMP1IMPAL");
        d2 += obtenerValorPartida("IMP2IMPAL");
      }
      im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
      alquiler(d2);
    }
    im = funcrenta.irDeclaracion(dec);
    return "true";
  }

  /**
   * Calcula las casillas IMPAL, DEDAL, DED9E y DED9A y los NIF e importes de
   * los arrendadores.
   * 
   * @return Resultado del llamado a la regla
   */
  public String alquiler(double sumaImportes) {
    double d1 = 0;
    double d2 = 0;
    double baseGeneral = obtenerValorPartida("BIGRALH");
    double baseAHorro = obtenerValorPartida("BIAHOH");
    d1 = calcularIMPAL(baseGeneral, baseAHorro, sumaImportes);
    im.establecerPartida("IMPAL", "" + d1);

    // DEDAL is 10.05% of IMPAL. For example, 5000 gives 502.50, split as 251.25 in DED9E and
    // 251.25 in DED9A.
    d2 = cr.redondea(d1 * 0.1005, 2);
    double d3 = 0;
    double d4 = 0;
    d3 = cr.redondea(d2 * 0.5, 2);
    d4 = cr.redondea(d2 * 0.5, 2);
    im.establecerPartida("DEDAL", "" + d2);
    im.establecerPartida("DED9E", "" + d3);
    im.establecerPartida("DED9A", "" + d4);

    Declarantes dec = null;
    try {
      dec = funcrenta.cualDeclaracion();
    } catch (Exception e) {
      AEATLogger.getLogger().fatal(e);
    }
    // An individual declaration copies its own two landlords. The joint declaration has to merge
    // up to four entries from both spouses.
    if (!dec.equals(Declarantes.UnidadFamiliar)) {
      if (d3 > 0) {
        double importe1 = obtenerValorPartida("IMP1IMPAL");
        double importe2 = obtenerValorPartida("IMP2IMPAL");
        im.establecerPartida("IMPAL1", "" + importe1);
        im.establecerPartida("IMPAL2", "" + importe2);
        String nif1 = im.obtenerPartidaString("NIF1IMPAL");
        String nif2 = im.obtenerPartidaString("NIF2IMPAL");
        im.establecerPartida("NIFAL1", nif1);
        im.establecerPartida("NIFAL2", nif2);
      } else {
        // With no deduction, the landlord fields are blanked so that values from an earlier run do
        // not remain.
        im.establecerPartida("NIFAL1", "");
        im.establecerPartida("IMPAL1", "");
        im.establecerPartida("NIFAL2", "");
        im.establecerPartida("IMPAL2", "");
      }
    } else {
      // Proceso especial para conjunta
      if (d3 > 0) {
        // Primero obtenemos los datos pues luego los escribiremos sin machacarlos
        dIMPC = 0;
        sNIFC = "";
        dIMPC2 = 0;
        sNIFC2 = "";
        if (FuncionesRenta.isBConyuge(im)) {
          // Si existe conyuge
          escribirDatosConjConCony();

        } else {
          // Si no existe conyuge
          escribirDatosConjSinCony();
        }
        // Escribir datos
        im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
        im.establecerPartida("NIFAL1", sNIFC);
        im.establecerPartida("IMPAL1", "" + dIMPC);
        im.establecerPartida("NIFAL2", sNIFC2);
        im.establecerPartida("IMPAL2", "" + dIMPC2);
      } else {
        im.establecerPartida("IMPAL1", "");
        im.establecerPartida("IMPAL2", "");
        im.establecerPartida("NIFAL1", "");
        im.establecerPartida("NIFAL2", "");
      }
    }
    return "true";
  }

  /**
   * Los calculos relacionados con el anexo A.
   * 
   * @return Resultado del llamado a la regla
   */
  public String calculosAnxAAlqDon() {
    Declarantes dec = null;
    try {
      dec = funcrenta.cualDeclaracion();
    } catch (Exception e) {
      AEATLogger.getLogger().fatal(e);
    }
    // Order matters. calculaAnxADonativos15 writes MICD1/T795.
    // calculaAnxADonativos10 then writes T796 and the final DED3E/DED3A using the new MICD1/T795.
    calculaAnxAAlquiler();
    calculaAnxADonativos15();
    calculaAnxADonativos10();
    funcrenta.irDeclaracion(dec);
    return "true";
  }

  /*
   * Método responsable de obtener el valor numerico de una partida (0 si esta
   * vacia).
   * 
   * @param nomPartida Nombre de la partida
   * 
   * @return valorPartida Valor de la partida
   */

  private double obtenerValorPartida(String nomPartida) {
    // Each read first re-points `im` at the declaration `funcrenta` reports as current. Callers
    // that switch declarations do so through `funcrenta` before reading.
    Declarantes dec = null;
    try {
      dec = funcrenta.cualDeclaracion();
    } catch (Exception e) {
      AEATLogger.getLogger().fatal(e);
    }
    im = funcrenta.irDeclaracion(dec);
    double valorPartida;

    // An empty or null partida counts as 0. Any other text must parse as a double, or parseDouble
    // throws NumberFormatException.
    if ((im.obtenerPartidaString(nomPartida) == null) ||
        (im.obtenerPartidaString(nomPartida).equals(""))) {
      valorPartida = 0;
    } else {
      valorPartida = Double.parseDouble("" + im.obtenerPartidaString(nomPartida));
    }

    return valorPartida;
  }

  /**
   * Limita un valor por la parte superior con un maximo.
   * 
   * @param valor Valor que se quiere limitar.
   * @param maximo Numero que se va a comparar.
   * @return El numero limitado.
   */
  private double limitarS(double valor, double maximo) {
    double d1 = valor;
    if (d1 > maximo) {
      d1 = maximo;
    }
    return d1;
  }

  /**
   * Limita un valor por la parte inferior con un minimo.
   * 
   * @param valor Valor que se quiere limitar.
   * @param minimo Numero que se va a comparar.
   * @return El numero limitado.
   */
  private double limitarI(double valor, double minimo) {
    double d1 = valor;
    if (d1 < minimo) {
      d1 = minimo;
    }
    return d1;
  }

  /**
   * Merges the declarant's and spouse's landlord amounts that share an NIF, ignoring case. It then
   * leaves the largest amount in dIMPC/sNIFC and the next largest in dIMPC2/sNIFC2.
   */
  private void escribirDatosConjConCony() {
    double d1 = 0;
    double d2 = 0;
    double d3 = 0;
    String s1 = "";
    String s2 = "";
    String s3 = "";
    double d9 = 0;
    double d10 = 0;
    double d11 = 0;
    String s9 = "";
    String s10 = "";
    String s11 = "";
    im = funcrenta.irDeclaracion(Declarantes.Declarante);
    // Datos declarante
    d1 = obtenerValorPartida("IMP1IMPAL");
    d2 = obtenerValorPartida("IMP2IMPAL");
    s1 = im.obtenerPartidaString("NIF1IMPAL");
    s2 = im.obtenerPartidaString("NIF2IMPAL");
    // Datos conyuge
    im = funcrenta.irDeclaracion(Declarantes.Conyuge);
    d9 = obtenerValorPartida("IMP1IMPAL");
    d10 = obtenerValorPartida("IMP2IMPAL");
    s9 = im.obtenerPartidaString("NIF1IMPAL");
    s10 = im.obtenerPartidaString("NIF2IMPAL");
    // Si NIF1 = y NIF2
    if (d1 > 0) {
      if (s1.equalsIgnoreCase(s2)) {
        d1 += d2;
        d2 = 0;
      }
      // Si NIF1 =NIF en conyuge
      if (s1.equalsIgnoreCase(s9)) {
        d1 += d9;
        d9 = 0;
      }
      // Si NIF1 =NIF2 en conyuge
      if (s1.equalsIgnoreCase(s10)) {
        d1 += d10;
        d10 = 0;
      }
    }
    // Si NIF2 =NIF conyuge
    if (d2 > 0) {
      if (s2.equalsIgnoreCase(s9)) {
        d2 += d9;
        d9 = 0;
      }
      // Si NIF2 =NIF2 conyuge
      if (s2.equalsIgnoreCase(s10)) {
        d2 += d10;
        d10 = 0;
      }
    }
    // NIF en conyuge = NIF2 en conyuge
    if (d9 > 0) {
      if (s9.equalsIgnoreCase(s10)) {
        d9 += d10;
        d10 = 0;
      }
    }
    // Ordenamos para obtener el mayor en dIMPC/sNIFC; los otros tres importes
    // quedan en d5A, d6A y d7A con sus NIF en s7A, s8A y s9A
    double d5A = 0;
    double d6A = 0;
    double d7A = 0;
    String s7A = "";
    String s8A = "";
    String s9A = "";
    // On a tie between the declarant's two amounts, the first is kept. Spouse amounts below
    // replace the leader only when strictly larger.
    if (d1 >= d2) {
      dIMPC = d1;
      sNIFC = s1;
      d5A = d2;
      d6A = d9;
      d7A = d10;
      s7A = s2;
      s8A = s9;
      s9A = s10;
    } else {
      dIMPC = d2;
      sNIFC = s2;
      d5A = d1;
      d6A = d9;
      d7A = d10;
      s7A = s1;
      s8A = s9;
      s9A = s10;
    }
    // Si el primer importe del conyuge es mayor
    if (d9 > dIMPC) {
      dIMPC = d9;
      sNIFC = s9;
      d5A = d1;
      d6A = d2;
      d7A = d10;
      s7A = s1;
      s8A = s2;
      s9A = s10;
    }
    // Si el segundo importe del conyuge es mayor
    if (d10 > dIMPC) {
      dIMPC = d10;
      sNIFC = s10;
      d5A = d1;
      d6A = d2;
      d7A = d9;
      s7A = s1;
      s8A = s2;
      s9A = s9;
    }
    // Unificamos los restantes con el mismo NIF
    if (d5A > 0) {
      if (s7A.equalsIgnoreCase(s8A)) {
        d5A += d6A;
        d6A = 0;
      }
      if (s7A.equalsIgnoreCase(s9A)) {
        d5A += d7A;
        d7A = 0;
      }
    }
    if (d6A > 0 && s8A.equalsIgnoreCase(s9A)) {
      d6A += d7A;
      d7A = 0;
    }
    // El mayor de los restantes es el segundo
    if (d5A >= d6A) {
      dIMPC2 = d5A;
      sNIFC2 = s7A;
    } else {
      dIMPC2 = d6A;
      sNIFC2 = s8A;
    }
    if (d7A > dIMPC2) {
      dIMPC2 = d7A;
      sNIFC2 = s9A;
    }
  }

  /**
   * Without a spouse, only the declarant's two landlords apply. When both share an NIF, they are
   * merged into dIMPC, and dIMPC2/sNIFC2 keep the 0 and "" set by alquiler.
   */
  private void escribirDatosConjSinCony() {
    double d13 = 0;
    double d14 = 0;
    double d15 = 0;
    String s13 = "";
    String s14 = "";
    im = funcrenta.irDeclaracion(Declarantes.Declarante);
    d13 = obtenerValorPartida("IMP1IMPAL");
    d14 = obtenerValorPartida("IMP2IMPAL");
    s13 = im.obtenerPartidaString("NIF1IMPAL");
    s14 = im.obtenerPartidaString("NIF2IMPAL");
    // Si NIF1 = y NIF2
    if (d13 > 0) {
      if (s13.equalsIgnoreCase(s14)) {
        d13 += d14;
        d14 = 0;
      }
    }
    // Podemos escribir el declarante mayor y el segundo mayor directamente en la
    // conjunta
    if (d13 >= d14) {
      dIMPC = d13;
      sNIFC = s13;
      if (!s13.equalsIgnoreCase(s14)) {
        dIMPC2 = d14;
        sNIFC2 = s14;
      }
    } else {
      dIMPC = d14;
      sNIFC = s14;
      if (!s14.equalsIgnoreCase(s13)) {
        dIMPC2 = d13;
        sNIFC2 = s13;
      }
    }
  }
}
