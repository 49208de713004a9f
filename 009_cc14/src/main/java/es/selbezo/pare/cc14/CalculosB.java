/*
 * Computes the chapter B amounts of an income declaration for each household member and for the
 * joint household declaration, using the records and fields ('partidas') held in the ISesion.
 * calculosB drives the run. inicializaValores resets the per-member dividend arrays and rebuilds
 * the DIVIDENDOS rows. calculaBInd then processes each B table for the declarant, the spouse and
 * each child for which isBHijos holds, copying indexed lines into the household declaration, and
 * calculaBConj and calculaBTotales sum the household figures. In table B13, lines of type "1"
 * count as exempt, the exempt amount is capped at 1500, and per-member and running totals live in
 * the fields imp, exen, suj, biTotal and exenTotal, so the individual B13 runs must come after a
 * reset and before the joint one. The preparaIndice methods and borrarRendimientos keep line
 * indices and totals in step when lines are edited or removed.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * <p>Título: CalculosB</p>
 *
 * <p>Descripción: Funciones de cálculo del Capítulo B</p>
 *
 */

public final class CalculosB extends CalculosRenta {

  /**
   * Serial Id. de la clase
   */
  private static final long serialVersionUID = 8983781932970663734L;
  /**
   * Sum of every B13 line amount over all members processed since the last reset;
   * calcularDividendos reads it for the household figures.
   */
  private double biTotal;
  /**
   * Sum of exempt B13 amounts (lines of type "1") over all members since the last reset; it is
   * capped at 1500 only when calcularDividendos runs, and the capped value stays in the field.
   */
  private double exenTotal;
  /**
   * Slot in imp, exen and suj for the member whose B13 lines are being processed: 0 for the
   * declarant, 1 for the spouse, i + 1 for child i. calculaBInd sets it from the titular number,
   * and borrarRendimientos sets it from the active declaration.
   */
  private int indiceExcesos;
  /**
   * Per-member B13 totals indexed by indiceExcesos, sized Constantes.getNumhijosrentas() + 2 so
   * the declarant, the spouse and every possible child each have a slot.
   */
  private double[] imp;
  /**
   * Per-member exempt B13 amount, capped at 1500 per slot once that member's lines are summed.
   */
  private double[] exen;
  /**
   * Per-member subject B13 amount: imp minus the capped exen of the same slot.
   */
  private double[] suj;

  public CalculosB(ISesion par1) throws ExceptionMotor {
    super(par1);
  }

  /**
   * Resets the per-member arrays and totals and rebuilds the DIVIDENDOS table with one row per
   * slot: declarant first, spouse second, then children, so row n matches array index n - 1. If
   * getNumhijosrentas returned 3, five rows would be created. Each row gets its DIV_TIT from the
   * matching member only when that member is present, and rows for absent members get no holder.
   */
  public void inicializaValores(ISesion par1) throws ExceptionMotor {
    long lVueltas = (long) (Constantes.getNumhijosrentas() + 2);

    imp = new double[(int) lVueltas];
    exen = new double[(int) lVueltas];
    suj = new double[(int) lVueltas];

    biTotal = 0;
    exenTotal = 0;

    // Existing rows are removed first so that repeated runs do not stack extra rows onto the
    // table.
    if (par1.getOperaciones().recordCount("DIVIDENDOS") > 0) {
      par1.getOperaciones().borrarRegistros("DIVIDENDOS");
    }

    for (int vueltas = 1; vueltas <= lVueltas; vueltas++) {
      par1.getOperaciones().anniadirRegistro("DIVIDENDOS");

      if (vueltas == 1) {
        par1.getOperaciones().establecerPartida("DIV_TIT", funcrentaValidador.leerTitularD(par1));
      } else if (vueltas == 2 && funcrentaValidador.isBConyuge(par1)) {
        par1.getOperaciones().establecerPartida("DIV_TIT", funcrentaValidador.leerTitularC(par1));
      } else {

        // Only children up to the DESCENDIENTESRENTAS count are matched; row vueltas belongs to
        // child vueltas - 2.
        for (int numRegs = 1; numRegs <= par1.getOperaciones().recordCount("DESCENDIENTESRENTAS"); numRegs++) {
          if ((vueltas == (2 + numRegs)) && funcrentaValidador.isBHijos(par1, numRegs)) {
            par1.getOperaciones().establecerPartida("DIV_TIT", funcrentaValidador.leerTitularH(par1, numRegs));
          }
        }
      }
    }
  }

  /**
   * Recomputes one B table for the member whose declaration is active (titular 1 for the
   * declarant, 2 for the spouse, i + 2 for child i). In a joint declaration it also copies the
   * member's indexed lines into the household declaration. It first runs calcularBIInd for the
   * table total, then buffers every line's amount columns and IND into arrays before switching
   * declarations, so the values are at hand while the household table is walked. At the end it
   * returns to the original declaration and the originally active record.
   */
  public void calculaBInd(ISesion par, String campo, int titular) throws ExceptionMotor {
    Declarantes declarante = funcrentaValidador.cualDeclaracion(par);
    par = funcrentaValidador.irDeclaracion(par, declarante);

    // Only B13 uses the per-member slot, so the slot is set before calcularBIInd runs; titular 3
    // (the first child) maps to slot 2.
    if (campo.equalsIgnoreCase("B13")) {
      indiceExcesos = titular - 1;
    }

    calcularBIInd(par, campo);

    // Number of IMPnD columns the table has; B12 gives 4, so IMP1D to IMP4D are read. B25 gives 6,
    // but at most IMP5D is read.
    int cuantos = calculaCuantos(campo);
    int lLineas = (int) par.getOperaciones().recordCount("B_" + campo + "");

    String[] imp1D = new String[lLineas];
    String[] imp2D = new String[lLineas];
    String[] imp3D = new String[lLineas];
    String[] imp4D = new String[lLineas];
    String[] imp5D = new String[lLineas];
    String[] tipo = new String[lLineas];
    String[] indicador = new String[lLineas];
    long clave = par.getOperaciones().obtenerClaveActiva("B_" + campo + "");

    for (int c = 0; c < lLineas; c++) {
      par.getOperaciones().move("B_" + campo + "", c + 1);
      imp1D[c] = "" + par.getOperaciones().obtenerPartidaString("IMP1D" + campo + "");

      if (cuantos > 1) {
        imp2D[c] = "" + par.getOperaciones().obtenerPartidaString("IMP2D" + campo + "");
        if (cuantos > 2) {
          // TIPD is read and copied only for B13 and B25.
          if (campo.equalsIgnoreCase("B13") || campo.equalsIgnoreCase("B25")) {
            tipo[c] = "" + par.getOperaciones().obtenerPartidaString("TIPD" + campo + "");
          }
          imp3D[c] = "" + par.getOperaciones().obtenerPartidaString("IMP3D" + campo + "");
          if (cuantos > 3) {
            imp4D[c] = "" + par.getOperaciones().obtenerPartidaString("IMP4D" + campo + "");
            if (cuantos > 4) {
              imp5D[c] = "" + par.getOperaciones().obtenerPartidaString("IMP5D" + campo + "");
            }
          }
        }
      }
      // IND links the line to its copy in the household table; a line whose IND is 0 is not
      // copied.
      indicador[c] = "" + par.getOperaciones().obtenerPartidaString("IND" + campo + "");

    }

    // Copiamos las líneas del titular a la unidad familiar
    if (funcrentaValidador.isBConjunta(par)) {
      par = funcrentaValidador.irDeclaracion(par, Declarantes.UnidadFamiliar);
      int count = (int) par.getOperaciones().recordCount("B_" + campo + "");
      for (int c = 0; c < lLineas; c++) {
        // Integer.parseInt throws NumberFormatException if IND is empty or not an integer.
        int indice = Integer.parseInt(indicador[c]);
        if (indice > 0) {
          boolean esta = false;
          int ind = 0;
          // Stops at the first household line whose IND equals this one or is 0, so a free line
          // earlier in the table is taken before a matching line further on.
          for (int r = 0; r < count; r++) {
            par.getOperaciones().move("B_" + campo + "", r + 1);
            ind = Integer.parseInt("" + par.getOperaciones().obtenerPartidaString("IND" + campo + ""));
            if (indice == ind || ind == 0) {
              esta = true;
              break;
            }
          }
          // When there is neither a match nor a free line, a new household line is added and
          // tagged with this IND, and it then receives the amounts below.
          if (!esta) {
            par.getOperaciones().anniadirRegistro("B_" + campo + "");
            par.getOperaciones().establecerPartida("IND" + campo + "", "" + indice);
          } else {
            if (ind == 0) {
              par.getOperaciones().establecerPartida("IND" + campo + "", "" + indice);
            }
          }
          // The amounts overwrite the household line, so running this again for the same member
          // replaces its copy instead of adding to it.
          par.getOperaciones().establecerPartida("IMP1D" + campo + "", imp1D[c]);
          if (cuantos > 1) {
            par.getOperaciones().establecerPartida("IMP2D" + campo + "", imp2D[c]);
            if (cuantos > 2) {
              if (campo.equalsIgnoreCase("B13") || campo.equalsIgnoreCase("B25")) {
                par.getOperaciones().establecerPartida("TIPD" + campo + "", tipo[c]);
              }
              par.getOperaciones().establecerPartida("IMP3D" + campo + "", imp3D[c]);
              if (cuantos > 3) {
                par.getOperaciones().establecerPartida("IMP4D" + campo + "", imp4D[c]);
                if (cuantos > 4) {
                  par.getOperaciones().establecerPartida("IMP5D" + campo + "", imp5D[c]);
                }
              }
            }
          }
        }
      }

    }
    // Returns to the member's own declaration and to the record that was active on entry, so
    // callers find the cursor where they left it.
    par = funcrentaValidador.irDeclaracion(par, declarante);
    par.getOperaciones().move("B_" + campo + "", clave);

  }

  /**
   * Recomputes the totals of the section named by the second character of campo. 'B11' runs the
   * section 1 chain and 'B21' the section 2 chain. A name like 'BJJ3', whose second character is
   * 'J', runs neither. RET2 is refreshed in every case.
   */
  public void calculaBTotales(ISesion par, String campo) throws NumberFormatException,
      ExceptionMotor {
    String seccion = campo.substring(1, 2);
    if (seccion.equals("1")) {
      calcularB1RNR(par);
    } else if (seccion.equals("2")) {
      calcularB2RNR(par);
    }
    calcularRET2(par);
  }

  /**
   * Household counterpart of calculaBInd: only the table total is recomputed, from the lines
   * copied in earlier.
   */
  public void calculaBConj(ISesion par, String campo) throws ExceptionMotor {
    calcularBIConj(par, campo);
  }

  /**
   * Household table total. For tables other than B13 it sums IMP1D over all lines into the partida
   * named campo and restores the active record; lines of 100 and 250.5 store 350.5. For B13 it
   * defers to calcularDividendos, which uses the totals gathered by the individual runs, so it
   * must run after every member's calculaBInd for B13.
   */
  public Double calcularBIConj(ISesion par, String campo) throws ExceptionMotor {
    Declarantes declarante = funcrentaValidador.cualDeclaracion(par);
    par = funcrentaValidador.irDeclaracion(par, declarante);

    String tabla = "B_" + campo + "";
    double val = 0;
    long registro = 0;
    long lsup = 0;

    if (!campo.equals("B13")) {
      registro = par.getOperaciones().obtenerClaveActiva(tabla);
      lsup = par.getOperaciones().recordCount(tabla);
      for (int i = 1; i <= lsup; i++) {
        par.getOperaciones().move(tabla, i);
        double param1 = 0;
        param1 = val + Double.parseDouble("" + par.getOperaciones().obtenerPartidaString("IMP1D" + campo));
        val = param1;
      }
      par.getOperaciones().establecerPartida(campo, "" + val);
      par.getOperaciones().move(tabla, registro);
    } else {     	
        val = calcularDividendos(par, campo);
    }
    return new Double(val);
  }

  /**
   * Per-member table total. Tables other than B13 are summed as in calcularBIConj. For B13 the
   * member's slot is cleared and refilled from its lines, which also adds to biTotal and
   * exenTotal. The capped subject amount is stored in campo, and calcularDividVentana then
   * refreshes the DIVIDENDOS row and the household figures.
   */
  public Double calcularBIInd(ISesion par, String campo) throws ExceptionMotor {
    Declarantes declarante = funcrentaValidador.cualDeclaracion(par);
    par = funcrentaValidador.irDeclaracion(par, declarante);

    String tabla = "B_" + campo + "";
    double val = 0;
    long registro = 0;
    long lsup = 0;

    if (!campo.equals("B13")) {
      registro = par.getOperaciones().obtenerClaveActiva(tabla);
      lsup = par.getOperaciones().recordCount(tabla);
      for (int i = 1; i <= lsup; i++) {
        par.getOperaciones().move(tabla, i);
        double param1 = 0;
        param1 = val + Double.parseDouble("" + par.getOperaciones().obtenerPartidaString("IMP1D" + campo));
        val = param1;
      }
      par.getOperaciones().establecerPartida(campo, "" + val);
      par.getOperaciones().move(tabla, registro);
    } else {
      // Clearing the slot first lets a member's B13 be recomputed without doubling its own
      // figures; biTotal and exenTotal are cleared only by inicializaValores or
      // borrarRendimientos.
      imp[indiceExcesos] = 0;
      exen[indiceExcesos] = 0;
      suj[indiceExcesos] = 0;
      double param1 = 0;
      double param2 = 0;
      double param3 = 0;
      registro = par.getOperaciones().obtenerClaveActiva(tabla);
      lsup = par.getOperaciones().recordCount(tabla);

      for (int i = 1; i <= lsup; i++) {
        par.getOperaciones().move(tabla, i);

        param1 = 0;
        param2 = 0;
        param3 = 0;

        param1 = Double.parseDouble("" + par.getOperaciones().obtenerPartidaString("IMP1D" + campo));

        // Only a type of exactly "1" makes the line exempt. param2 acts as a 0/1 multiplier: a
        // line of 400 with type "1" adds 400 to exen, and with any other type adds 0.
        String param = (par.getOperaciones().obtenerPartidaString("TIPD" + campo));
        if (param.equals("1")) {
          param2 = 1;
        }
        param3 = param1 * param2;
        imp[indiceExcesos] += param1;
        exen[indiceExcesos] += param3;
        biTotal += param1;
        exenTotal += param3;
      }

      // Per-member cap: exempt lines of 1000 and 900 give exen 1900, cut to 1500, so with imp 1900
      // the subject amount suj is 400.
      if (exen[indiceExcesos] > 1500) {
        exen[indiceExcesos] = 1500;
      }
      suj[indiceExcesos] = imp[indiceExcesos] - exen[indiceExcesos];

      par.getOperaciones().establecerPartida(campo, "" + suj[indiceExcesos]);
      calcularDividVentana(par);
      par.getOperaciones().move(tabla, registro);
    }
    return new Double(val);
  }

  /**
   * Writes the household B13 figures. Each DIVIDENDOS row i receives slot i - 1 of imp, exen and
   * suj. IMPO, EXENO, SUJO and campo receive the household totals, with the exempt total capped at
   * 1500. Members with exempt amounts of 1000 and 800 give exenTotal 1800, stored as 1500; with
   * biTotal 2000, SUJO is 500. Rows are matched to slots by position, so DIVIDENDOS must not hold
   * more rows than the arrays have slots.
   */
  public Double calcularDividendos(ISesion par, String campo) throws ExceptionMotor {
    Declarantes declarante = funcrentaValidador.cualDeclaracion(par);
    par = funcrentaValidador.irDeclaracion(par, declarante);

    double param1 = 0;
    // The capped value is written back to the field, so later reads of exenTotal see at most 1500.
    if (exenTotal > 1500) {
      exenTotal = 1500;
    }
    param1 = biTotal - exenTotal;

    for (int i = 1; i <= par.getOperaciones().recordCount("DIVIDENDOS"); i++) {
      par.getOperaciones().move("DIVIDENDOS", i);
      par.getOperaciones().establecerPartida("DIV_IMP", "" + imp[i - 1]);
      par.getOperaciones().establecerPartida("DIV_EXEN", "" + exen[i - 1]);
      par.getOperaciones().establecerPartida("DIV_SUJ", "" + suj[i - 1]);
    }

    par.getOperaciones().establecerPartida("IMPO", "" + biTotal);
    par.getOperaciones().establecerPartida("EXENO", "" + exenTotal);
    par.getOperaciones().establecerPartida("SUJO", "" + param1);
    par.getOperaciones().establecerPartida(campo, "" + param1);

    return new Double(param1);
  }

  /**
   * Recomputes the active member's B13 figures straight from its lines and stores them in that
   * member's DIVIDENDOS row. In a joint declaration it then rebuilds the household IMPO, EXENO and
   * SUJO from this member plus the stored rows of the others. Unlike calcularBIInd it keeps only
   * local sums and leaves the fields untouched, so it can run after a single line is edited. It
   * returns this member's subject amount.
   */
  public Double calcularDividVentana(ISesion par) throws ExceptionMotor {
    Declarantes declarante = funcrentaValidador.cualDeclaracion(par);
    par = funcrentaValidador.irDeclaracion(par, declarante);

    String tabla = "B_B13";
    double param1 = 0;
    double param2 = 0;
    double param3 = 0;
    // Local sums for this member only; they shadow the fields of the same names.
    double imp = 0;
    double exen = 0;
    // Acumulados de todos los titulares para la declaración conjunta
    double impConj = 0;
    double exenConj = 0;
    long registro = 0;
    long lsup = 0;

    double bi = 0;

    registro = par.getOperaciones().obtenerClaveActiva(tabla);
    lsup = par.getOperaciones().recordCount(tabla);
    for (int i = 1; i <= lsup; i++) {
      par.getOperaciones().move(tabla, i);
      param1 = 0;
      param2 = 0;
      param3 = 0;
      param1 = Double.parseDouble("" + par.getOperaciones().obtenerPartidaString("IMP1DB13"));
      if (par.getOperaciones().obtenerPartidaString("TIPDB13").equals("1")) {
        param2 = 1;
      }
      param3 = param1 * param2;
      // impConj and exenConj start with this member's uncapped figures; the other members are
      // added below from their stored rows.
      impConj += param1;
      exenConj += param3;
      param1 = imp + param1;
      imp = param1;
      param3 = exen + param3;
      exen = param3;
    }
    par.getOperaciones().move(tabla, registro);

    // The same 1500 cap as in calcularBIInd, applied to this member alone.
    if (exen > 1500) {
      exen = 1500;
    }
    param1 = imp - exen;
    bi = param1;

    // Row layout: 1 is the declarant, 2 the spouse, 2 + i child i. Each branch adds the other
    // members' stored DIV_IMP and DIV_EXEN and then overwrites the member's own row, so this
    // member is not counted twice in the household sum.
    if (declarante.equals(Declarantes.Declarante)) {

      if (funcrentaValidador.isBConyuge(par)) {
        par.getOperaciones().move("DIVIDENDOS", 2);
        // obtenerValorPartida gives 0 for an empty field, so rows of members without data add
        // nothing.
        impConj += obtenerValorPartida(par, "DIV_IMP");
        exenConj += obtenerValorPartida(par, "DIV_EXEN");
      }

      // Child rows are added whatever isBHijos says; rows left empty contribute 0.
      for (int i = 1; i <= par.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
        par.getOperaciones().move("DIVIDENDOS", 2 + i);
        impConj += obtenerValorPartida(par, "DIV_IMP");
        exenConj += obtenerValorPartida(par, "DIV_EXEN");
      }

      par.getOperaciones().move("DIVIDENDOS", 1);
      par.getOperaciones().establecerPartida("DIV_IMP", "" + imp);
      par.getOperaciones().establecerPartida("DIV_EXEN", "" + exen);
      par.getOperaciones().establecerPartida("DIV_SUJ", "" + bi);

    } else if (declarante.equals(Declarantes.Conyuge)) {

      par.getOperaciones().move("DIVIDENDOS", 1);
      impConj += obtenerValorPartida(par, "DIV_IMP");
      exenConj += obtenerValorPartida(par, "DIV_EXEN");

      for (int i = 1; i <= par.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
        par.getOperaciones().move("DIVIDENDOS", 2 + i);
        impConj += obtenerValorPartida(par, "DIV_IMP");
        exenConj += obtenerValorPartida(par, "DIV_EXEN");
      }

      par.getOperaciones().move("DIVIDENDOS", 2);
      par.getOperaciones().establecerPartida("DIV_IMP", "" + imp);
      par.getOperaciones().establecerPartida("DIV_EXEN", "" + exen);
      par.getOperaciones().establecerPartida("DIV_SUJ", "" + bi);

    } else {

      // Any other declaration, whether a child's or the household's, ends up here; the declarant
      // and spouse rows are both added.
      par.getOperaciones().move("DIVIDENDOS", 1);
      impConj += obtenerValorPartida(par, "DIV_IMP");
      exenConj += obtenerValorPartida(par, "DIV_EXEN");

      par.getOperaciones().move("DIVIDENDOS", 2);
      impConj += obtenerValorPartida(par, "DIV_IMP");
      exenConj += obtenerValorPartida(par, "DIV_EXEN");

      for (int i = 1; i <= par.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
        // Finds the active child: child i's declaration is Declarantes.parseInt(20 + 10 * i), e.g.
        // 40 for child 2. If no child matches, no DIVIDENDOS row is written.
        if (declarante.equals(Declarantes.parseInt(20 + 10 * i))) {
          for (int j = 1; j <= par.getOperaciones().recordCount("DESCENDIENTESRENTAS"); j++) {
            if (i != j) {
              par.getOperaciones().move("DIVIDENDOS", 2 + j);
              impConj += obtenerValorPartida(par, "DIV_IMP");
              exenConj += obtenerValorPartida(par, "DIV_EXEN");
            }
          }

          par.getOperaciones().move("DIVIDENDOS", 2 + i);
          par.getOperaciones().establecerPartida("DIV_IMP", "" + imp);
          par.getOperaciones().establecerPartida("DIV_EXEN", "" + exen);
          par.getOperaciones().establecerPartida("DIV_SUJ", "" + bi);
        }
      }
    }

    // The household cap applies to the combined exempt sum: members with exempt amounts of 1500
    // (already capped) and 600 give exenConj 2100, stored as 1500.
    if (funcrentaValidador.isBConjunta(par)) {
      if (exenConj > 1500) {
        exenConj = 1500;
      }

      param1 = impConj - exenConj;

      par.getOperaciones().establecerPartida("IMPO", "" + impConj);
      par.getOperaciones().establecerPartida("EXENO", "" + exenConj);
      par.getOperaciones().establecerPartida("SUJO", "" + param1);

    }
    return new Double(bi);
  }

  /**
   * Sums one amount column, partida + "D" + campo, over every line of a table in the active
   * declaration and restores the active record afterwards; ("B12", "IMP4") sums IMP4DB12. For B13
   * with IMP1 the result is net of the exempt lines, capped at 1500 as elsewhere. B13 with any
   * other column is a plain sum. Nothing is written to the session.
   */
  public double calcularPartidaBI(ISesion par, String campo, String partida)
      throws ExceptionMotor {
    Declarantes declarante = funcrentaValidador.cualDeclaracion(par);
    par = funcrentaValidador.irDeclaracion(par, declarante);

    double val = 0;
    double param1 = 0;
    double param2 = 0;
    double param3 = 0;
    double imp = 0;
    double exen = 0;
    String tabla = "B_" + campo + "";
    long registro = 0;
    long lsup = 0;
    if (campo.equals("B13") && partida.equals("IMP1")) {
      param1 = 0;
      param2 = 0;
      param3 = 0;
      registro = par.getOperaciones().obtenerClaveActiva(tabla);
      lsup = par.getOperaciones().recordCount(tabla);

      for (int i = 1; i <= lsup; i++) {
        par.getOperaciones().move(tabla, i);
        param1 = 0;
        param2 = 0;
        param3 = 0;
        
        param1 = Double.parseDouble("" + par.getOperaciones().obtenerPartidaString(partida + "D" + campo));

        String param = (par.getOperaciones().obtenerPartidaString("TIPDB13"));
        if (param.equals("1")) {
          param2 = 1;
        }
        param3 = param1 * param2;
        param1 = imp + param1;
        imp = param1;
        param3 = exen + param3;
        exen = param3;
      }

      if (exen > 1500) {
        exen = 1500;

      }
      val = imp - exen;
      par.getOperaciones().move(tabla, registro);

    } else {
      registro = par.getOperaciones().obtenerClaveActiva(tabla);
      lsup = par.getOperaciones().recordCount(tabla);
      for (int i = 1; i <= lsup; i++) {
        par.getOperaciones().move(tabla, i);
        double param = 0;
        param = Double.parseDouble("" + par.getOperaciones().obtenerPartidaString(partida + "D" + campo));
        val += param;
      }
      par.getOperaciones().move(tabla, registro);
    }
    return val;
  }

  /**
   * Section 1 sum of IMP1 over B11 to B17 and BJJ3, with B13 counted net of its exempt part, less
   * the value of BJJ4; stored as B1II.
   */
  public Double calcularB1II(ISesion par) throws ExceptionMotor {
    Declarantes declarante = funcrentaValidador.cualDeclaracion(par);
    par = funcrentaValidador.irDeclaracion(par, declarante);
    double val = 0;
    val += calcularPartidaBI(par, "B11", "IMP1");
    val += calcularPartidaBI(par, "B12", "IMP1");
    val += calcularPartidaBI(par, "B13", "IMP1");
    val += calcularPartidaBI(par, "B14", "IMP1");
    val += calcularPartidaBI(par, "B15", "IMP1");
    val += calcularPartidaBI(par, "B16", "IMP1");
    val += calcularPartidaBI(par, "B17", "IMP1");
    val += calcularPartidaBI(par, "BJJ3", "IMP1");
    val -= obtenerValorPartida(par, "BJJ4");

    par.getOperaciones().establecerPartida("B1II", "" + val);
    return new Double(val);
  }

  /**
   * Section 1 sum of the listed columns, which differ by table (IMP4 for B12, IMP3 for the
   * others); stored as B1GD.
   */
  public Double calcularB1GD(ISesion par) throws ExceptionMotor {
    Declarantes declarante = funcrentaValidador.cualDeclaracion(par);
    par = funcrentaValidador.irDeclaracion(par, declarante);
    double val = 0;
    val += calcularPartidaBI(par, "B11", "IMP3");
    val += calcularPartidaBI(par, "B12", "IMP4");
    val += calcularPartidaBI(par, "B13", "IMP3");
    val += calcularPartidaBI(par, "B15", "IMP3");

    par.getOperaciones().establecerPartida("B1GD", "" + val);
    return new Double(val);
  }

  /**
   * Refreshes B1II and B1GD, reads them back from their stored strings and stores the difference
   * as B1RN; 5000 and 300 give 4700.
   */
  public Double calcularB1RN(ISesion par) throws ExceptionMotor {
    Declarantes declarante = funcrentaValidador.cualDeclaracion(par);
    par = funcrentaValidador.irDeclaracion(par, declarante);
    double val = 0;
    double param1 = 0;
    double param2 = 0;

    calcularB1II(par);
    calcularB1GD(par);

    param1 = Double.parseDouble("" + par.getOperaciones().obtenerPartidaString("B1II"));

    param2 = Double.parseDouble("" + par.getOperaciones().obtenerPartidaString("B1GD"));

    val = param1 - param2;
    par.getOperaciones().establecerPartida("B1RN", "" + val);
    return new Double(val);
  }

  /**
   * Only B16's IMP3 column feeds B1RED.
   */
  public Double calcularB1RED(ISesion par) throws ExceptionMotor {
    Declarantes declarante = funcrentaValidador.cualDeclaracion(par);
    par = funcrentaValidador.irDeclaracion(par, declarante);
    double val = 0;
    val += calcularPartidaBI(par, "B16", "IMP3");

    par.getOperaciones().establecerPartida("B1RED", "" + val);
    return new Double(val);
  }

  /**
   * Top of the section 1 chain: B1RN (which first refreshes B1II and B1GD) less B1RED, stored as
   * B1RNR. Calling this one method updates every section 1 total.
   */
  public Double calcularB1RNR(ISesion par) throws NumberFormatException, ExceptionMotor {
    Declarantes declarante = funcrentaValidador.cualDeclaracion(par);
    par = funcrentaValidador.irDeclaracion(par, declarante);
    double val = 0;
    double param1 = 0;
    double param2 = 0;

    calcularB1RN(par);
    calcularB1RED(par);

    param1 = Double.parseDouble("" + par.getOperaciones().obtenerPartidaString("B1RN"));

    param2 = Double.parseDouble("" + par.getOperaciones().obtenerPartidaString("B1RED"));

    val = param1 - param2;
    par.getOperaciones().establecerPartida("B1RNR", "" + val);
    return new Double(val);
  }

  /**
   * Section 2 counterpart of calcularB1II: IMP1 of B21 to B25, stored as B2II, with no deduction
   * like BJJ4.
   */
  public Double calcularB2II(ISesion par) throws ExceptionMotor {
    Declarantes declarante = funcrentaValidador.cualDeclaracion(par);
    par = funcrentaValidador.irDeclaracion(par, declarante);
    double val = 0;
    val += calcularPartidaBI(par, "B21", "IMP1");
    val += calcularPartidaBI(par, "B22", "IMP1");
    val += calcularPartidaBI(par, "B23", "IMP1");
    val += calcularPartidaBI(par, "B24", "IMP1");
    val += calcularPartidaBI(par, "B25", "IMP1");

    par.getOperaciones().establecerPartida("B2II", "" + val);
    return new Double(val);
  }

  /**
   * IMP2 of B21, B22 and B25 only; stored as B2GD.
   */
  public Double calcularB2GD(ISesion par) throws ExceptionMotor {
    Declarantes declarante = funcrentaValidador.cualDeclaracion(par);
    par = funcrentaValidador.irDeclaracion(par, declarante);
    double val = 0;
    val += calcularPartidaBI(par, "B21", "IMP2");
    val += calcularPartidaBI(par, "B22", "IMP2");
    val += calcularPartidaBI(par, "B25", "IMP2");

    par.getOperaciones().establecerPartida("B2GD", "" + val);
    return new Double(val);
  }

  /**
   * B2II less B2GD, both refreshed first; stored as B2RN.
   */
  public Double calcularB2RN(ISesion par) throws NumberFormatException, ExceptionMotor {
    Declarantes declarante = funcrentaValidador.cualDeclaracion(par);
    par = funcrentaValidador.irDeclaracion(par, declarante);
    double val = 0;
    double param1 = 0;
    double param2 = 0;

    calcularB2II(par);
    calcularB2GD(par);

    param1 = Double.parseDouble("" + par.getOperaciones().obtenerPartidaString("B2II"));

    param2 = Double.parseDouble("" + par.getOperaciones().obtenerPartidaString("B2GD"));

    val = param1 - param2;
    par.getOperaciones().establecerPartida("B2RN", "" + val);
    return new Double(val);
  }

  /**
   * The column differs by table: IMP4 for B21 and B22, IMP3 for B23 and B24, IMP5 for B25; stored
   * as B2RED.
   */
  public Double calcularB2RED(ISesion par) throws ExceptionMotor {
    Declarantes declarante = funcrentaValidador.cualDeclaracion(par);
    par = funcrentaValidador.irDeclaracion(par, declarante);
    double val = 0;
    val += calcularPartidaBI(par, "B21", "IMP4");
    val += calcularPartidaBI(par, "B22", "IMP4");
    val += calcularPartidaBI(par, "B23", "IMP3");
    val += calcularPartidaBI(par, "B24", "IMP3");
    val += calcularPartidaBI(par, "B25", "IMP5");

    par.getOperaciones().establecerPartida("B2RED", "" + val);
    return new Double(val);
  }

  /**
   * Top of the section 2 chain, like calcularB1RNR: B2RN less B2RED, stored as B2RNR.
   */
  public Double calcularB2RNR(ISesion par) throws NumberFormatException, ExceptionMotor {
    Declarantes declarante = funcrentaValidador.cualDeclaracion(par);
    par = funcrentaValidador.irDeclaracion(par, declarante);
    double val = 0;
    double param1 = 0;
    double param2 = 0;

    calcularB2RN(par);
    calcularB2RED(par);

    param1 = Double.parseDouble("" + par.getOperaciones().obtenerPartidaString("B2RN"));

    param2 = Double.parseDouble("" + par.getOperaciones().obtenerPartidaString("B2RED"));

    val = param1 - param2;
    par.getOperaciones().establecerPartida("B2RNR", "" + val);
    return new Double(val);
  }

  /**
   * Sums the listed column of each table from both sections into RET2, independently of the RN
   * chains; calculaBTotales and borrarRendimientos refresh it after each section change. B14 is
   * not in this list.
   */
  public Double calcularRET2(ISesion par) throws ExceptionMotor {
    Declarantes declarante = funcrentaValidador.cualDeclaracion(par);
    par = funcrentaValidador.irDeclaracion(par, declarante);
    double val = 0;
    val += calcularPartidaBI(par, "B11", "IMP2");
    val += calcularPartidaBI(par, "B12", "IMP2");
    val += calcularPartidaBI(par, "B13", "IMP2");
    val += calcularPartidaBI(par, "B15", "IMP2");
    val += calcularPartidaBI(par, "B16", "IMP2");
    val += calcularPartidaBI(par, "B17", "IMP2");
    val += calcularPartidaBI(par, "BJJ3", "IMP2");
    val += calcularPartidaBI(par, "B21", "IMP3");
    val += calcularPartidaBI(par, "B22", "IMP3");
    val += calcularPartidaBI(par, "B23", "IMP2");
    val += calcularPartidaBI(par, "B24", "IMP2");
    val += calcularPartidaBI(par, "B25", "IMP3");
    par.getOperaciones().establecerPartida("RET2", "" + val);
    return new Double(val);
  }

  /**
   * The preparaIndice methods differ only in which amount columns are checked before an index is
   * assigned; each returns the string "true".
   */
  public String preparaIndiceTit10Dat1(ISesion par, String tabla) throws ExceptionMotor {
    String[] campos = {"IMP1D"};
    daValorAlIndice(par, tabla, campos);
    return "true";
  }

  public String preparaIndiceTit10Dat2(ISesion par, String tabla) throws ExceptionMotor {
    String[] campos = {"IMP1D", "IMP2D"};
    daValorAlIndice(par, tabla, campos);
    return "true";
  }

  public String preparaIndiceTit10Dat3(ISesion par, String tabla) throws ExceptionMotor {
    String[] campos = {"IMP1D", "IMP2D", "IMP3D"};
    daValorAlIndice(par, tabla, campos);
    return "true";
  }

  /**
   * Dividend variant: it also refreshes the active member's DIVIDENDOS row and the household B13
   * figures through calcularDividVentana.
   */
  public String preparaIndiceDividendos(ISesion par, String tabla) throws ExceptionMotor {
    String[] campos = {"IMP1D", "IMP2D", "IMP3D"};
    daValorAlIndice(par, tabla, campos);
    calcularDividVentana(par);
    return "true";
  }

  public String preparaIndiceTit10Dat4(ISesion par, String tabla) throws ExceptionMotor {
    String[] campos = {"IMP1D", "IMP2D", "IMP3D", "IMP4D"};
    daValorAlIndice(par, tabla, campos);
    return "true";
  }

  public String preparaIndiceTit10Dat6(ISesion par, String tabla) throws ExceptionMotor {
    String[] campos = {"IMP1D", "IMP2D", "IMP3D", "IMP4D", "IMP5D"};
    daValorAlIndice(par, tabla, campos);
    return "true";
  }

  /**
   * Gives the current line of a table a new IND when at least one checked amount column is not
   * "0.0" and the line has no index yet. The next number is the table's INDICE counter plus one,
   * and both IND and INDICE are set through partidaModificada; with INDICE 3, IND 0 and IMP1D
   * 250.0, both become 4. A line that already has a non-zero IND keeps it, which preserves its
   * link to the household copy used by calculaBInd.
   */
  public void daValorAlIndice(ISesion par, String tabla, String[] listaParametros) throws ExceptionMotor {

    int otroIndice = 0;
    int indice = 0;
    boolean ponerIndice = false;
    Declarantes declarante = funcrentaValidador.cualDeclaracion(par);
    par = funcrentaValidador.irDeclaracion(par, declarante);


    for (int i = 0; i < listaParametros.length; i++) {
      String partida = par.getOperaciones().obtenerPartidaString(listaParametros[i] + tabla);

      // A null column counts as empty, and only the exact text "0.0" counts as zero, so any other
      // spelling of zero marks the line as having data.
      if (partida != null && !partida.equals("0.0")) {
        ponerIndice = true;
      }
    }

    String partidaTabla = par.getOperaciones().obtenerPartidaString("IND" + tabla);

    indice = Integer.parseInt("" + par.getOperaciones().obtenerPartidaString("IND" + tabla));

    if (ponerIndice) {
      if (indice == 0) {
        otroIndice = Integer.parseInt(par.getOperaciones().obtenerPartidaString("INDICE" + tabla));
        otroIndice++;
      }

      //Si la tabla ya tiene índice, no se reescriben los índices
      if (partidaTabla == null || partidaTabla.equals("0")) {
        // IND and INDICE are given the same number, so the counter holds the last index handed
        // out.
        par.getGestionReglas().partidaModificada("IND" + tabla + "", "" + otroIndice);
        par.getGestionReglas().partidaModificada("INDICE" + tabla + "", "" + otroIndice);
      } else {
        Integer.parseInt(partidaTabla);
      }
    }

  }

  /**
   * Deletes the active line of a B table for the active member and recomputes what depends on it.
   * The B13 arrays and running totals are reset, and the member's slot is derived from the
   * declaration (declarant 0, spouse 1, child i gets i + 1), so the following calcularBIInd
   * rebuilds only this member's B13 figures. In a joint declaration the household line with the
   * same IND is deleted first. Then the member's own line is deleted and the table, section and
   * RET2 totals are recomputed.
   */
  public String borrarRendimientos(ISesion par, String campo) throws ExceptionMotor {

    //Reseteamos variables
    imp = new double[Constantes.getNumhijosrentas() + 2];
    exen = new double[Constantes.getNumhijosrentas() + 2];
    suj = new double[Constantes.getNumhijosrentas() + 2];
    biTotal = 0;
    exenTotal = 0;
    Declarantes declaranteOriginal = funcrentaValidador.cualDeclaracion(par);
    par = funcrentaValidador.irDeclaracion(par, declaranteOriginal);

    if (Declarantes.Declarante.equals(declaranteOriginal)) {
      indiceExcesos = 0;
    } else if (Declarantes.Conyuge.equals(declaranteOriginal)) {
      indiceExcesos = 1;
    } else {
      for (int i = 1; i <= par.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
        if (Declarantes.parseInt(20 + 10 * i).equals(declaranteOriginal)) {
          indiceExcesos = i + 1;
        }
      }
    }

    long registroEstActivo = par.getOperaciones().obtenerClaveActiva("B_" + campo + "");
    // IND of the line about to be deleted, read while that line is still active; it identifies the
    // household copy.
    int ind = Integer.parseInt(par.getOperaciones().obtenerPartidaString("IND" + campo + ""));

    if (funcrentaValidador.isBConjunta(par)) {

      par = funcrentaValidador.irDeclaracion(par, Declarantes.UnidadFamiliar);
      for (int i = 1; i <= par.getOperaciones().recordCount("B_" + campo + ""); i++) {
        par.getOperaciones().move("B_" + campo + "", i);
        int aux = Integer.parseInt(par.getOperaciones().obtenerPartidaString("IND" + campo + ""));
        // Only the first household line with this IND is removed; if the deleted line had IND 0,
        // that is the first household line with IND 0.
        if (ind == aux) {
          par.getOperaciones().borrarRegistro("B_" + campo + "");
          break;
        }
      }

    }
    par = funcrentaValidador.irDeclaracion(par, declaranteOriginal);
    // The active record is restored from the key saved before the household navigation, so the
    // member's selected line is the one deleted.
    par.getOperaciones().move("B_" + campo + "", registroEstActivo);
    par.getOperaciones().borrarRegistro("B_" + campo + "");
    calcularBIInd(par, campo);
    String seccion = campo.substring(1, 2);
    if (seccion.equals("1")) {
      calcularB1RNR(par);
    } else if (seccion.equals("2")) {
      calcularB2RNR(par);
    }
    calcularRET2(par);
    return "true";
  }

  /**
   * Runs the chapter B calculation without the liquidation steps, then chapters A, E1 and F1 with
   * new calculators, then calculaLiquidacion, and returns "true". Every calculator works on the
   * same ISesion, so figures stored by one step are in place for the next.
   */
  public String calculosBDesdeReglas(ISesion par) throws Exception {

    calculosB(par, "false");
    CalculosA CA = new CalculosA(par);
    CalculosE1 CB1 = new CalculosE1(par);
    CalculosF1 CC = new CalculosF1(par);
    CalculosRenta CR = new CalculosRenta(par);

    CA.calculosA(par, "false");
    CB1.calculosE1(par, "false", "true");
    CC.calculosF1(par, "false", "true");

    CR.calculaLiquidacion(par);

    return "true";
  }

  /**
   * Full chapter B pass for the household; an indicator of "true", in any case, also runs the
   * individual and household liquidation steps. Order matters: inicializaValores resets the B13
   * arrays and totals, then each member is processed (the declarant, the spouse if present, each
   * child for which isBHijos holds) before the household tables are summed, because the household
   * B13 figures come from totals gathered in the individual passes. The active declaration is
   * restored at the end, and "true" is returned.
   */
  public String calculosB(ISesion par, String indicador) throws Exception {
    boolean bIndicador = false;
    if (indicador.equalsIgnoreCase("true")) {
      bIndicador = true;
    }
    Declarantes declarante = funcrentaValidador.cualDeclaracion(par);
    funcrentaValidador.irDeclaracion(par, declarante);

    // Nothing is computed when no declaration is active.
    if (declarante != null) {

      inicializaValores(par);

      //Ejecución del cálculo de las partidas acumuladoras de los Capítulos B en la Unidad familiar
      double bTitRet = 0;

      // Declarante

      funcrentaValidador.irDeclaracion(par, Declarantes.Declarante);
      // Titular numbers 1, 2 and i + 2 match the DIVIDENDOS row and, minus one, the B13 array
      // slot.
      calculaBInd(par, "B11", 1);
      calculaBInd(par, "B12", 1);
      calculaBInd(par, "B13", 1);
      calculaBInd(par, "B14", 1);
      calculaBInd(par, "B15", 1);
      calculaBInd(par, "B16", 1);
      calculaBInd(par, "B17", 1);
      calculaBInd(par, "BJJ3", 1);

      // Each member's stored BJJ4 is added to bTitRet, which becomes the household BJJ4;
      // calcularB1II subtracts BJJ4.
      bTitRet += obtenerValorPartida(par, "BJJ4");

      calculaBInd(par, "B21", 1);
      calculaBInd(par, "B22", 1);
      calculaBInd(par, "B23", 1);
      calculaBInd(par, "B24", 1);
      calculaBInd(par, "B25", 1);

      // B11 and B21 select the section 1 and section 2 chains, and each call also refreshes RET2.
      calculaBTotales(par, "B11");
      calculaBTotales(par, "B21");

      if(bIndicador){
    	// CalculosL is set up only here, ahead of the first liquidation.
    	CalculosL CL = new CalculosL(par);
    	CL.inicializaValores();
    	CL.calculosPrevios(par);
    	
    	calculaLiqui(par, declarante, Declarantes.Declarante, 1);	
      }

      // Conyuge

      if (funcrentaValidador.isBConyuge(par)) {
        funcrentaValidador.irDeclaracion(par, Declarantes.Conyuge);

        calculaBInd(par, "B11", 2);
        calculaBInd(par, "B12", 2);
        calculaBInd(par, "B13", 2);
        calculaBInd(par, "B14", 2);
        calculaBInd(par, "B15", 2);
        calculaBInd(par, "B16", 2);
        calculaBInd(par, "B17", 2);
        calculaBInd(par, "BJJ3", 2);

        bTitRet += obtenerValorPartida(par, "BJJ4");

        calculaBInd(par, "B21", 2);
        calculaBInd(par, "B22", 2);
        calculaBInd(par, "B23", 2);
        calculaBInd(par, "B24", 2);
        calculaBInd(par, "B25", 2);

        calculaBTotales(par, "B11");
        calculaBTotales(par, "B21");
        
        if(bIndicador){
          calculaLiqui(par, declarante, Declarantes.Conyuge, 2);	
        }
      }

      // Dependientes

      for (int i = 1; i <= par.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
        if (funcrentaValidador.isBHijos(par, i)) {
          // Child i's declaration is Declarantes.parseInt(20 + 10 * i), e.g. 30 for the first
          // child; titular i + 2 puts its B13 figures in slot i + 1.
          par = funcrentaValidador.irDeclaracion(par, Declarantes.parseInt(20 + (i * 10)));

          calculaBInd(par, "B11", (i + 2));
          calculaBInd(par, "B12", (i + 2));
          calculaBInd(par, "B13", (i + 2));
          calculaBInd(par, "B14", (i + 2));
          calculaBInd(par, "B15", (i + 2));
          calculaBInd(par, "B16", (i + 2));
          calculaBInd(par, "B17", (i + 2));
          calculaBInd(par, "BJJ3", (i + 2));

          bTitRet += obtenerValorPartida(par, "BJJ4");

          calculaBInd(par, "B21", (i + 2));
          calculaBInd(par, "B22", (i + 2));
          calculaBInd(par, "B23", (i + 2));
          calculaBInd(par, "B24", (i + 2));
          calculaBInd(par, "B25", (i + 2));

          calculaBTotales(par, "B11");
          calculaBTotales(par, "B21");
          
          if(bIndicador){
            calculaLiqui(par, declarante, Declarantes.parseInt(20 + (i * 10)), (i + 2));
            if(i==2){
            	if (declarante.equals(Declarantes.parseInt(20 + (i * 10)))) {
                    calculaLiquidacionInd(par, (i + 2), true);
                  } else {
                    calculaLiquidacionInd(par, (i + 2), false);
                  }
            }
          }
        }
      }

      // Unidad Familiar

      if (funcrentaValidador.isBConjunta(par)) {
        funcrentaValidador.irDeclaracion(par, Declarantes.UnidadFamiliar);
        calculaBConj(par, "B11");
        calculaBConj(par, "B12");
        calculaBConj(par, "B13");
        calculaBConj(par, "B14");
        calculaBConj(par, "B15");
        calculaBConj(par, "B16");
        calculaBConj(par, "B17");
        calculaBConj(par, "BJJ3");

        // Set before calculaBTotales so that the household B1II deducts the summed BJJ4.
        par.getOperaciones().establecerPartida("BJJ4", "" + bTitRet);

        calculaBConj(par, "B21");
        calculaBConj(par, "B22");
        calculaBConj(par, "B23");
        calculaBConj(par, "B24");
        calculaBConj(par, "B25");

        calculaBTotales(par, "B11");
        calculaBTotales(par, "B21");

        if(bIndicador){
          calculaLiquidacionConj(par);
        }
      }
      // Second liquidation pass for each member and for the household, run once all chapter B
      // totals exist.
      calculoAutonomicas(par,bIndicador);
      funcrentaValidador.irDeclaracion(par, declarante);
    }
    return "true";
  }

  /**
   * Obtener el valor de una partida.
   */
  private double obtenerValorPartida(ISesion par, String partida)
      throws ExceptionMotor {
    // Reads a partida of the active declaration as a number: null or empty gives 0, and any other
    // non-numeric text makes parseDouble throw NumberFormatException.
    Declarantes declarante = funcrentaValidador.cualDeclaracion(par);
    par = funcrentaValidador.irDeclaracion(par, declarante);
    double dev = 0;
    if (par.getOperaciones().obtenerPartidaString(partida) != null &&
        !(par.getOperaciones().obtenerPartidaString(partida).equals(""))) {
      dev = Double.parseDouble("" + par.getOperaciones().obtenerPartidaString(partida));
    }
    return dev;
  }

  /**
   * Number of IMPnD amount columns for each table name, compared ignoring case. An unlisted name
   * gives 0, so calculaBInd then reads only IMP1D and IND.
   */
  private int calculaCuantos(String par1) {
    int cuantos = 0;

    if (par1.equalsIgnoreCase("B11") || par1.equalsIgnoreCase("B15") || par1.equalsIgnoreCase("B16") || par1.equalsIgnoreCase("B23") || par1.equalsIgnoreCase("B24")) {
      cuantos = 3;
    } else if (par1.equalsIgnoreCase("B12") || par1.equalsIgnoreCase("B21") || par1.equalsIgnoreCase("B22")) {
      cuantos = 4;
    } else if (par1.equalsIgnoreCase("B17") || par1.equalsIgnoreCase("BJJ3")) {
      cuantos = 2;
    } else if (par1.equalsIgnoreCase("B25")) {
      cuantos = 6;
    } else if (par1.equalsIgnoreCase("B14")) {
      cuantos = 1;
    } else if (par1.equalsIgnoreCase("B13")) {
      cuantos = 3;
    }

    return cuantos;
  }
  
  
  /**
   * Walks the members in the same order as calculosB (declarant, spouse, children for which
   * isBHijos holds, household) and switches declaration at each step. The calculaLiquidacion2
   * methods run only when indicador is true; otherwise only the navigation happens, leaving the
   * last declaration visited active.
   */
  private void calculoAutonomicas(ISesion par, boolean indicador) throws Exception{
	    funcrentaValidador.irDeclaracion(par, Declarantes.Declarante);	
	    
	    if(indicador){calculaLiquidacion2Ind(par, 1);}
	    
	       // Conyuge
	      if (funcrentaValidador.isBConyuge(par)) {
	        funcrentaValidador.irDeclaracion(par, Declarantes.Conyuge);	        
	        if(indicador){calculaLiquidacion2Ind(par, 2);}
	      }

	      // Dependientes

	      for (int i = 1; i <= par.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
	        if (funcrentaValidador.isBHijos(par, i)) {
	          par = funcrentaValidador.irDeclaracion(par, Declarantes.parseInt(20 + (i * 10)));	          
	          if(indicador){calculaLiquidacion2Ind(par, (i + 2));}
	        }
	      }

	      // Unidad Familiar

	      if (funcrentaValidador.isBConjunta(par)) {
	        funcrentaValidador.irDeclaracion(par, Declarantes.UnidadFamiliar);	        
	        if(indicador){calculaLiquidacion2Conj(par);}	
	      }
  }
  
/**
 * Tells calculaLiquidacionInd whether the member being liquidated (declaracion) is the one whose
 * declaration was active when calculosB started. numDecl is the titular number: 1 for the
 * declarant, 2 for the spouse, i + 2 for child i.
 */
private void calculaLiqui(ISesion par, Declarantes declarante, Declarantes declaracion, int numDecl) throws Exception{
	
	if (declarante.equals(declaracion)) {
        calculaLiquidacionInd(par, numDecl, true);
      } else {
        calculaLiquidacionInd(par, numDecl, false);
      }
}
}
