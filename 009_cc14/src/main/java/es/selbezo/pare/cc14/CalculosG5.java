/*
 * Keeps three G5 sections (G5GPIMPGAN, G5GPIMPGANANT, G5GPIMPPERANT) up to date for the current
 * declarant. Each column method numbers the active record, stamps or blanks its holder field and,
 * in a joint return, mirrors the record into the family-unit declaration; it then rewrites the
 * section total. The calculosG5D* entry points run one column method and then chain CalculosG8
 * compensation, the A and E1 recalculations and, optionally, the liquidation. All work goes
 * through sessions from funcrentaValidador.irDeclaracion, and every method ends back in the
 * declaration of the declarant found at its start.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public final class CalculosG5 extends CalculosRenta {

    private static final long serialVersionUID = 5680424189666307939L;

    /**
     * Hands the session to CalculosRenta; any ExceptionMotor from that constructor propagates to
     * the caller.
     */
    public CalculosG5(ISesion sesionPadre) throws ExceptionMotor {
        super(sesionPadre);
    }

    /**
     * Recomputes section G5GPIMPGAN for its active record and returns "true"; failures only
     * surface as exceptions. cambioTipoRenta is compared with "true" ignoring case, so "True"
     * counts too, and a null argument throws NullPointerException. On true, numbering, holder
     * writing and copying are skipped and only the totals are recomputed.
     */
    public String calculaG5DAColumna(ISesion sesionPadre, String cambioTipoRenta) throws Exception {
        String resultado = null;
        Declarantes declaranteActual = funcrentaValidador.cualDeclaracion(sesionPadre);
        ISesion sesionTmp = funcrentaValidador.irDeclaracion(sesionPadre, declaranteActual);
        String seccion = "G5GPIMPGAN";
        String titular = null;

        boolean cambioTipoBoolean = false;
        if (cambioTipoRenta.equalsIgnoreCase("true")) {
            cambioTipoBoolean = true;
        }

        int numCasilla = 0;
        // Saves the active record key so the same record can be selected again after the visit to
        // the joint declaration below.
        long clave = sesionTmp.getOperaciones().obtenerClaveActiva(seccion);
        sesionTmp.getOperaciones().move(seccion, clave);
        // The amount is read here, outside the edit branch. The holder is written only for a
        // non-null, non-empty amount other than the exact text "0.0"; "0" or "0.00" do not match
        // that text and still get a holder.
        String importe = sesionTmp.getOperaciones().obtenerPartidaString("G5D_A2");
        if (!cambioTipoBoolean) {
            // calcula numero de casilla
            numCasilla = calculaIndice(sesionTmp, "INDICE_G5DA");
            // escribe el titular de la declaracion
            if (importe != null && !importe.equals("") && !importe.equals("0.0")) {
                escribeTitular(sesionTmp, declaranteActual, "G5D_AT");
            } else {
                sesionTmp.getOperaciones().establecerPartida("G5D_AT", "");
            }// if
        }// if
        double resultadoNumeric = 0;
        // In a joint return the record is copied into the UnidadFamiliar declaration, keyed by
        // INDICE_G5DA and the record number. That declaration's G5D_T0 is then recomputed from its
        // own G5D_A2 values.
        if (funcrentaValidador.isBConjunta(sesionTmp)) {
            String partidas = "";
            String valores = "";
            if (!cambioTipoBoolean) {
                /*
                 * no es borrado crea la cadenas a copiar
                 */
                partidas =
                        "INDICE_G5DA" + funcrentaValidador.FS + "G5D_AT" + funcrentaValidador.FS + "G5D_A2";
                titular = "";
                titular = sesionTmp.getOperaciones().obtenerPartidaString("G5D_AT").toString();
                // Values follow the same order as partidas, each closed by VS. For example, number
                // 5, holder X and amount 120.5 give "5"+VS+"X"+VS+"120.5"+VS.
                valores =
                        "" + numCasilla + funcrentaValidador.VS + titular + funcrentaValidador.VS + importe
                                + funcrentaValidador.VS;
            }
            // copia todo en la decl. conjunta
            ISesion sesionConjunta = funcrentaValidador.irDeclaracion(sesionTmp, Declarantes.UnidadFamiliar);
            if (!cambioTipoBoolean) {
                // Only a normal edit copies anything. With cambioTipoRenta true, partidas and
                // valores stay empty and no copy is made, but the joint total below is still
                // rewritten.
                funcrentaValidador.copiarPartidas(sesionConjunta, partidas, valores, Declarantes.UnidadFamiliar,
                        "INDICE_G5DA", numCasilla + "", seccion);
            }

            resultadoNumeric = funcrentaValidador.sumaPartidas(sesionConjunta, new Object[] { "G5D_A2", seccion });
            sesionConjunta.getOperaciones().establecerPartida("G5D_T0", resultadoNumeric + "");

            // Returns to the declarant's own declaration and reselects the saved record, so the
            // caller finds the cursor where it started.
            sesionTmp = funcrentaValidador.irDeclaracion(sesionConjunta, declaranteActual);

            sesionTmp.getOperaciones().move(seccion, clave);
        }

        // The declarant's G5D_T0 is rewritten from the sum of G5D_A2 over the section, whether or
        // not the return is joint. The double is concatenated as text, so a sum of 150 is stored
        // as "150.0".
        resultadoNumeric = funcrentaValidador.sumaPartidas(sesionTmp, new Object[] { "G5D_A2", seccion });
        sesionTmp.getOperaciones().establecerPartida("G5D_T0", resultadoNumeric + "");

        resultado = "true";
        return resultado;
    }

    /**
     * Same flow as the A column, here for section G5GPIMPGANANT with index INDICE_G5DB, holder
     * G5D_BT, amount G5D_B2 and total G5D_T1. The holder is written unconditionally first. Then,
     * when G5D_B2 holds text, it is blanked if the amount parses to zero, or written again
     * otherwise.
     */
    public String calculaG5DBColumna(ISesion sesionPadre, String cambioTipoRenta) throws Exception {
        String resultado = null;
        Declarantes declaranteActual = funcrentaValidador.cualDeclaracion(sesionPadre);
        ISesion sesionTmp = funcrentaValidador.irDeclaracion(sesionPadre, declaranteActual);
        String seccion = "G5GPIMPGANANT";

        boolean cambioTipoBoolean = false;
        if (cambioTipoRenta.equalsIgnoreCase("true")) {
            cambioTipoBoolean = true;
        }

        int numCasilla = 0;
        long clave = sesionTmp.getOperaciones().obtenerClaveActiva(seccion);
        sesionTmp.getOperaciones().move(seccion, clave);

        double resultadoNumeric = 0;

        String importe = "";
        // calcula numero de casilla
        if (!cambioTipoBoolean) {
            numCasilla = calculaIndice(sesionTmp, "INDICE_G5DB");
            // escribe el titular de la declaracion
            escribeTitular(sesionTmp, declaranteActual, "G5D_BT");
            // aqui, si existe B2 y es 0 entonces quiere decir que estamos borrando esta página, por lo que
            // hay que borrar el B_TITULAR.
            if ((sesionTmp.getOperaciones().obtenerPartidaString("G5D_B2") != null)
                    && !(sesionTmp.getOperaciones().obtenerPartidaString("G5D_B2").equals(""))) {
                importe = sesionTmp.getOperaciones().obtenerPartidaString("G5D_B2");
                // Double.parseDouble reads "0", "0.0" and "0.00" all as zero, so any zero form
                // clears the holder. Non-numeric text throws NumberFormatException. When G5D_B2 is
                // null or empty, importe stays "", and that empty value is what goes into the
                // joint copy.
                resultadoNumeric = Double.parseDouble(importe);
                if (resultadoNumeric == 0) {
                    sesionTmp.getOperaciones().establecerPartida("G5D_BT", "");
                } else {
                    escribeTitular(sesionTmp, declaranteActual, "G5D_BT");
                }
            }
        }// if
        // Reset so that the parsed amount does not leak into the joint and final sums.
        resultadoNumeric = 0;

        if (funcrentaValidador.isBConjunta(sesionTmp)) {
            String partidas = "";
            String valores = "";
            String titular = "";
            if (!cambioTipoBoolean) {
                /*
                 * no es borrado crea la cadenas a copiar
                 */
                partidas =
                        "INDICE_G5DB" + funcrentaValidador.FS + "G5D_BT" + funcrentaValidador.FS + "G5D_B2"
                                + funcrentaValidador.FS;
                titular = "";
                // Read after the holder was written or blanked above, so the copied holder matches
                // what is now stored in the declarant's record.
                titular = sesionTmp.getOperaciones().obtenerPartidaString("G5D_BT").toString();
                valores =
                        "" + numCasilla + funcrentaValidador.VS + titular + funcrentaValidador.VS + importe
                                + funcrentaValidador.VS;
            }
            // copia todo en la decl. conjunta
            ISesion sesionConjunta = funcrentaValidador.irDeclaracion(sesionTmp, Declarantes.UnidadFamiliar);
            if (!cambioTipoBoolean) {
                funcrentaValidador.copiarPartidas(sesionConjunta, partidas, valores, Declarantes.UnidadFamiliar,
                        "INDICE_G5DB", numCasilla + "", seccion);
            }

            resultadoNumeric = funcrentaValidador.sumaPartidas(sesionConjunta, new Object[] { "G5D_B2", seccion });
            // The joint declaration's G5D_T1 sums G5D_B2 over the family unit's own records of the
            // section.
            sesionConjunta.getOperaciones().establecerPartida("G5D_T1", resultadoNumeric + "");

            sesionTmp = funcrentaValidador.irDeclaracion(sesionConjunta, declaranteActual);

            sesionTmp.getOperaciones().move(seccion, clave);
        }

        // The declarant's total is always rewritten last, from its own records only.
        resultadoNumeric = 0;
        resultadoNumeric = funcrentaValidador.sumaPartidas(sesionTmp, new Object[] { "G5D_B2", seccion });
        sesionTmp.getOperaciones().establecerPartida("G5D_T1", resultadoNumeric + "");

        resultado = "true";
        return resultado;
    }

    /**
     * C column: section G5GPIMPPERANT, index INDICE_G5DC, holder G5D_CT, amount G5D_C2, total
     * G5D_T2. Unlike B, the holder is touched only when G5D_C2 has text: zero blanks it, and any
     * other number writes the current holder. A missing or empty amount leaves the holder
     * unchanged.
     */
    public String calculaG5DCColumna(ISesion sesionPadre, String cambioTipoRenta) throws Exception {
        String resultado = null;
        Declarantes declaranteActual = funcrentaValidador.cualDeclaracion(sesionPadre);
        ISesion sesionTmp = funcrentaValidador.irDeclaracion(sesionPadre, declaranteActual);
        String seccion = "G5GPIMPPERANT";

        boolean cambioTipoBoolean = false;
        if (cambioTipoRenta.equalsIgnoreCase("true")) {
            cambioTipoBoolean = true;
        }

        int numCasilla = 0;
        long clave = sesionTmp.getOperaciones().obtenerClaveActiva(seccion);
        sesionTmp.getOperaciones().move(seccion, clave);

        double resultadoNumeric = 0;

        String importe = "";
        if (!cambioTipoBoolean) {
            // calcula numero de casilla
            numCasilla = calculaIndice(sesionTmp, "INDICE_G5DC");
            if ((sesionTmp.getOperaciones().obtenerPartidaString("G5D_C2") != null)
                    && !(sesionTmp.getOperaciones().obtenerPartidaString("G5D_C2").equals(""))) {
                importe = sesionTmp.getOperaciones().obtenerPartidaString("G5D_C2");
                resultadoNumeric = Double.parseDouble(importe);
                if (resultadoNumeric == 0) {
                    sesionTmp.getOperaciones().establecerPartida("G5D_CT", "");
                } else {
                    // escribe el titular de la declaracion
                    escribeTitular(sesionTmp, declaranteActual, "G5D_CT");
                }
            }
        }// if
        // Cleared so the joint and final sums start from zero rather than the parsed amount.
        resultadoNumeric = 0;

        if (funcrentaValidador.isBConjunta(sesionTmp)) {
            String partidas = "";
            String valores = "";
            String titular = "";
            if (!cambioTipoBoolean) {
                /*
                 * no es borrado crea la cadenas a copiar
                 */
                partidas =
                        "INDICE_G5DC" + funcrentaValidador.FS + "G5D_CT" + funcrentaValidador.FS + "G5D_C2"
                                + funcrentaValidador.FS;
                titular = "";
                titular = sesionTmp.getOperaciones().obtenerPartidaString("G5D_CT").toString();
                valores =
                        "" + numCasilla + funcrentaValidador.VS + titular + funcrentaValidador.VS + importe
                                + funcrentaValidador.VS;
            }
            // copia todo en la decl. conjunta
            ISesion sesionConjunta = funcrentaValidador.irDeclaracion(sesionTmp, Declarantes.UnidadFamiliar);
            if (!cambioTipoBoolean) {
                funcrentaValidador.copiarPartidas(sesionConjunta, partidas, valores, Declarantes.UnidadFamiliar,
                        "INDICE_G5DC", numCasilla + "", seccion);
            }

            resultadoNumeric = funcrentaValidador.sumaPartidas(sesionConjunta, new Object[] { "G5D_C2", seccion });
            // The family-unit G5D_T2 is recomputed even when cambioTipoRenta skipped the copy, so
            // it reflects whatever records that declaration already holds.
            sesionConjunta.getOperaciones().establecerPartida("G5D_T2", resultadoNumeric + "");

            sesionTmp = funcrentaValidador.irDeclaracion(sesionConjunta, declaranteActual);

            sesionTmp.getOperaciones().move(seccion, clave);
        }

        resultadoNumeric = 0;
        resultadoNumeric = funcrentaValidador.sumaPartidas(sesionTmp, new Object[] { "G5D_C2", seccion });
        sesionTmp.getOperaciones().establecerPartida("G5D_T2", resultadoNumeric + "");

        resultado = "true";
        return resultado;
    }

    /**
     * Entry point after a change in section G5GPIMPGANANT. First the column step writes holder and
     * totals. Compensation then runs, a second time after selecting the family unit in a joint
     * return, and afterwards A and E1 are recalculated. The liquidation runs only if
     * calcularLiquidacion equals "true" ignoring case. The method returns "true" unless something
     * throws.
     */
    public String calculosG5DB(ISesion sesionPadre, String cambioTipoRenta, String calcularLiquidacion) throws Exception {
        Declarantes declaranteActual = funcrentaValidador.cualDeclaracion(sesionPadre);
        // sesion actual
        ISesion sesionTmp = funcrentaValidador.irDeclaracion(sesionPadre, declaranteActual);

        calculaG5DBColumna(sesionPadre, cambioTipoRenta);

        CalculosG8 CalG8 = new CalculosG8(sesionPadre);
        CalG8.calculaG8Compensacion(sesionPadre);

        // sesion para la declaracion conjunta
        ISesion sesionConjunta = null;
        // In a joint return, compensation is repeated after the family-unit declaration has been
        // selected.
        if (funcrentaValidador.isBConjunta(sesionPadre)) {
            sesionConjunta = funcrentaValidador.irDeclaracion(sesionPadre, Declarantes.UnidadFamiliar);
            CalG8.calculaG8Compensacion(sesionPadre);
        }
        // Selects the declarant's declaration again before A and E1 run, undoing the switch to the
        // family unit above.
        funcrentaValidador.irDeclaracion(sesionPadre, declaranteActual);
        CalculosA CalA = new CalculosA(sesionPadre);
        CalculosE1 CalE1 = new CalculosE1(sesionPadre);
        CalA.calculosA(sesionPadre, "false");
        CalE1.calculosE1(sesionPadre, "false", "true");

        boolean calcularLiquidacionBoolean = false;
        // As with cambioTipoRenta, a null value here throws NullPointerException rather than
        // counting as false.
        if (calcularLiquidacion.equalsIgnoreCase("true")) {
            calcularLiquidacionBoolean = true;
        }

        if (calcularLiquidacionBoolean) {
            this.calculaLiquidacion(sesionPadre);
        }

        // volvemos a la sesion actual (la del declarante actual)
        funcrentaValidador.irDeclaracion(sesionPadre, declaranteActual);
        return "true";
    }

    /**
     * Same chain as calculosG5DB, started by calculaG5DCColumna for section G5GPIMPPERANT.
     */
    public String calculosG5DC(ISesion sesionPadre, String cambioTipoRenta, String calcularLiquidacion)
        throws Exception {
        Declarantes declaranteActual = funcrentaValidador.cualDeclaracion(sesionPadre);
        // sesion actual
        ISesion sesionTmp = funcrentaValidador.irDeclaracion(sesionPadre, declaranteActual);

        calculaG5DCColumna(sesionPadre, cambioTipoRenta);

        CalculosG8 CalG8 = new CalculosG8(sesionPadre);
        CalG8.calculaG8Compensacion(sesionPadre);

        // sesion para la declaracion conjunta
        ISesion sesionConjunta = null;
        // Second compensation pass, only for a joint return.
        if (funcrentaValidador.isBConjunta(sesionPadre)) {
            sesionConjunta = funcrentaValidador.irDeclaracion(sesionPadre, Declarantes.UnidadFamiliar);
            CalG8.calculaG8Compensacion(sesionPadre);
        }
        funcrentaValidador.irDeclaracion(sesionPadre, declaranteActual);
        CalculosA CalA = new CalculosA(sesionPadre);
        CalculosE1 CalE1 = new CalculosE1(sesionPadre);
        CalA.calculosA(sesionPadre, "false");
        CalE1.calculosE1(sesionPadre, "false", "true");

        boolean calcularLiquidacionBoolean = false;
        if (calcularLiquidacion.equalsIgnoreCase("true")) {
            calcularLiquidacionBoolean = true;
        }

        if (calcularLiquidacionBoolean) {
            this.calculaLiquidacion(sesionPadre);
        }

        // volvemos a la sesion actual (la del declarante actual)
        funcrentaValidador.irDeclaracion(sesionPadre, declaranteActual);
        return "true";
    }

    /**
     * Same chain as calculosG5DB, started by calculaG5DAColumna for section G5GPIMPGAN.
     */
    public String calculosG5DA(ISesion sesionPadre, String cambioTipoRenta, String calcularLiquidacion)
        throws Exception {
        Declarantes declaranteActual = funcrentaValidador.cualDeclaracion(sesionPadre);
        // sesion actual
        ISesion sesionTmp = funcrentaValidador.irDeclaracion(sesionPadre, declaranteActual);

        calculaG5DAColumna(sesionPadre, cambioTipoRenta);

        CalculosG8 CalG8 = new CalculosG8(sesionPadre);
        CalG8.calculaG8Compensacion(sesionPadre);

        // sesion para la declaracion conjunta
        ISesion sesionConjunta = null;
        // Second compensation pass, only for a joint return.
        if (funcrentaValidador.isBConjunta(sesionPadre)) {
            sesionConjunta = funcrentaValidador.irDeclaracion(sesionPadre, Declarantes.UnidadFamiliar);
            CalG8.calculaG8Compensacion(sesionPadre);
        }
        funcrentaValidador.irDeclaracion(sesionPadre, declaranteActual);
        CalculosA CalA = new CalculosA(sesionPadre);
        CalculosE1 CalE1 = new CalculosE1(sesionPadre);
        CalA.calculosA(sesionPadre, "false");
        CalE1.calculosE1(sesionPadre, "false", "true");

        boolean calcularLiquidacionBoolean = false;
        if (calcularLiquidacion.equalsIgnoreCase("true")) {
            calcularLiquidacionBoolean = true;
        }

        if (calcularLiquidacionBoolean) {
            this.calculaLiquidacion(sesionPadre);
        }

        // volvemos a la sesion actual (la del declarante actual)
        funcrentaValidador.irDeclaracion(sesionPadre, declaranteActual);
        return "true";
    }

    /**
     * Returns the record number stored in campo, assigning a new one when the field is null or
     * "0". New numbers come from the INDICE_GENERAL counter, which all three sections share. With
     * INDICE_GENERAL at "4" and campo null, both become "5" and 5 is returned; a later call on the
     * same record reads "5" back without advancing. An empty string in campo, a null
     * INDICE_GENERAL or non-numeric text makes Integer.parseInt throw NumberFormatException.
     */
    private int calculaIndice(ISesion sesion, String campo) throws ExceptionMotor {
        int numCasilla = 0;
        String numeroCasilla = "";
        String partidaTmp = sesion.getOperaciones().obtenerPartidaString(campo);
        if (((partidaTmp == null) || partidaTmp.equals("0"))) {
            partidaTmp = sesion.getOperaciones().obtenerPartidaString("INDICE_GENERAL");
            numCasilla = Integer.parseInt(partidaTmp);
            numCasilla = numCasilla + 1;
            // lo vuelve a guardar
            sesion.getOperaciones().establecerPartida(campo, numCasilla + "");
            sesion.getOperaciones().establecerPartida("INDICE_GENERAL", numCasilla + "");
        } else {
            numCasilla = Integer.parseInt(partidaTmp);
        }
        return numCasilla;
    }

    /**
     * Finds the holder text for the given declarant and stores it in partida. Declarant and spouse
     * each have their own reader. For any other value, each DESCENDIENTESRENTAS record i is tested
     * against Declarantes.parseInt(20 + 10*i), so record 1 is matched against 30 and record 2
     * against 40. If nothing matches, partida is set to "".
     */
    private void escribeTitular(ISesion sesionPadre, Declarantes declaranteActual, String partida)
        throws ExceptionMotor {
        // pilla el titular
        String titular = "";
        if (declaranteActual.equals(Declarantes.Declarante)) {
            // declarante
            titular = funcrentaValidador.leerTitularD(sesionPadre);
        } else if (declaranteActual.equals(Declarantes.Conyuge)) {
            titular = funcrentaValidador.leerTitularC(sesionPadre);
        } else {
            // The loop re-reads recordCount on each pass and does not stop at a match, so a later
            // match would replace an earlier one.
            for (int i = 1; i <= sesionPadre.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
                // descendiente[i]
                if (declaranteActual.equals(Declarantes.parseInt(20 + (10 * i)))) {
                    titular = funcrentaValidador.leerTitularH(sesionPadre, i);
                }
            }
        }
        // establece el titular
        sesionPadre.getOperaciones().establecerPartida(partida, titular);
    }

    /**
     * Refreshes holders in sections A, B and C in that order. Each pass restores the record that
     * was active in its own section.
     */
    public void escribirTitulares(ISesion sesionPadre) throws ExceptionMotor {
        escribirTitularesG5D_A(sesionPadre);
        escribirTitularesG5D_B(sesionPadre);
        escribirTitularesG5D_C(sesionPadre);
    }

    /**
     * Walks every record of G5GPIMPGAN and replaces G5D_AT with what coincideTitular returns for
     * the stored value. At the end it reselects the record that was active before the walk.
     */
    private void escribirTitularesG5D_A(ISesion sesionPadre) throws ExceptionMotor {
        String resultado = null;
        Declarantes declaranteActual = funcrentaValidador.cualDeclaracion(sesionPadre);
        ISesion sesionTmp = funcrentaValidador.irDeclaracion(sesionPadre, declaranteActual);
        String seccion = "G5GPIMPGAN";

        long clave = sesionTmp.getOperaciones().obtenerClaveActiva(seccion);
        long claveAnt = 0;
        long claveAct = sesionTmp.getOperaciones().moveFirst(seccion);
        long lastClave = sesionTmp.getOperaciones().recordCount(seccion);
        // The walk ends when a step leaves the key unchanged. Keys are compared with the record
        // count, so with keys 1, 2 and 3 the loop handles 1, moves to 2, then to 3. At 3 the key
        // equals the count, no move is made, claveAnt catches up and the loop exits. If moveFirst
        // returns 0, the body never runs.
        while (claveAnt != claveAct) {
            String titular = "";
            titular = coincideTitular(sesionTmp, sesionTmp.getOperaciones().obtenerPartidaString("G5D_AT"));
            sesionTmp.getOperaciones().establecerPartida("G5D_AT", titular);
            claveAnt = claveAct;
            if (claveAct != lastClave) {
                claveAct = sesionTmp.getOperaciones().moveNext(seccion);
            }
        }
        // Selects the declarant's declaration and the saved key again, so callers see the same
        // active record as before.
        ISesion sesionConjunta = funcrentaValidador.irDeclaracion(sesionTmp, declaranteActual);
        sesionConjunta.getOperaciones().move(seccion, clave);

        resultado = "true";
        return;
    }

    /**
     * Same record walk as the A pass, here for G5GPIMPGANANT and holder G5D_BT.
     */
    private void escribirTitularesG5D_B(ISesion sesionPadre) throws ExceptionMotor {
        String resultado = null;
        Declarantes declaranteActual = funcrentaValidador.cualDeclaracion(sesionPadre);
        ISesion sesionTmp = funcrentaValidador.irDeclaracion(sesionPadre, declaranteActual);
        String seccion = "G5GPIMPGANANT";

        long clave = sesionTmp.getOperaciones().obtenerClaveActiva(seccion);
        long claveAnt = 0;
        long claveAct = sesionTmp.getOperaciones().moveFirst(seccion);
        long lastClave = sesionTmp.getOperaciones().recordCount(seccion);
        // Stops once the key equals recordCount or moveNext returns the same key; a first key of 0
        // skips the body.
        while (claveAnt != claveAct) {
            String titular = "";
            titular = coincideTitular(sesionTmp, sesionTmp.getOperaciones().obtenerPartidaString("G5D_BT"));
            sesionTmp.getOperaciones().establecerPartida("G5D_BT", titular);
            claveAnt = claveAct;
            if (claveAct != lastClave) {
                claveAct = sesionTmp.getOperaciones().moveNext(seccion);
            }
        }
        ISesion sesionConjunta = funcrentaValidador.irDeclaracion(sesionTmp, declaranteActual);
        sesionConjunta.getOperaciones().move(seccion, clave);

        resultado = "true";
        return;
    }

    /**
     * Same record walk as the A pass, here for G5GPIMPPERANT and holder G5D_CT.
     */
    private void escribirTitularesG5D_C(ISesion sesionPadre) throws ExceptionMotor {
        String resultado = null;
        Declarantes declaranteActual = funcrentaValidador.cualDeclaracion(sesionPadre);
        ISesion sesionTmp = funcrentaValidador.irDeclaracion(sesionPadre, declaranteActual);
        String seccion = "G5GPIMPPERANT";

        long clave = sesionTmp.getOperaciones().obtenerClaveActiva(seccion);
        long claveAnt = 0;
        long claveAct = sesionTmp.getOperaciones().moveFirst(seccion);
        long lastClave = sesionTmp.getOperaciones().recordCount(seccion);
        while (claveAnt != claveAct) {
            String titular = "";
            titular = coincideTitular(sesionTmp, sesionTmp.getOperaciones().obtenerPartidaString("G5D_CT"));
            sesionTmp.getOperaciones().establecerPartida("G5D_CT", titular);
            claveAnt = claveAct;
            if (claveAct != lastClave) {
                claveAct = sesionTmp.getOperaciones().moveNext(seccion);
            }
        }
        // Restores the section's original active record in the declarant's declaration.
        ISesion sesionConjunta = funcrentaValidador.irDeclaracion(sesionTmp, declaranteActual);
        sesionConjunta.getOperaciones().move(seccion, clave);

        resultado = "true";
        return;
    }
}
