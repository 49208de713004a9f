/*
 * Maintains the F5 entries kept as records of the FREPARFISCAL table. For the active record it
 * assigns an index, writes the holder and the F5EA amount, and keeps F5TOTAL as the sum of F5EA
 * over the table. In a joint return the record is also copied into the family unit, keyed by
 * INDICE_F5, and the unit's total is recomputed. calculosF5 drives this and then reruns A, E1 and
 * the liquidation. Both the current declaration and the table cursor are shared session state, so
 * the methods save the active key and move back to it after switching declarations or iterating.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public final class CalculosF5 extends CalculosRenta {

    private static final long serialVersionUID = -5703034065169077191L;

    /**
     * Table holding the F5 records; the cursor moves and sums in calculaF5Columna and calculosF5
     * target it.
     */
    private String tabla = "FREPARFISCAL";

    public CalculosF5(ISesion isesion) throws ExceptionMotor {
        super(isesion);
	}

    /**
     * With eliminado "true" the index, holder and amount updates are skipped, but both totals are
     * still recomputed over the table's records.
     */
    public String calculaF5Columna(ISesion isesion, String eliminado) throws Exception {
        Declarantes declarante = null;

        declarante = funcrentaValidador.cualDeclaracion(isesion);

        isesion = funcrentaValidador.irDeclaracion(isesion, declarante);

        int iEliminado = 0;

        if (eliminado.equalsIgnoreCase("true")) {
            iEliminado = 1;
        }

        int iNumF5 = 0;
        String sPuntos = "";

        // The active key is captured here so the cursor can be restored after the family-unit
        // copy.
        long clave = isesion.getOperaciones().obtenerClaveActiva(tabla);

        isesion.getOperaciones().move(tabla, clave);

        if (iEliminado == 0) {
            String sNumF5 = "";

            sNumF5 = isesion.getOperaciones().obtenerPartidaString("INDICE_F5");

            // A missing or "0" INDICE_F5 marks a new entry, which takes INDICE_GENERAL + 1 and
            // advances INDICE_GENERAL too. For example, INDICE_GENERAL "3" gives index 4, stored
            // in both partidas.
            if ((sNumF5 != null) && !sNumF5.equals("0")) {
                iNumF5 = Integer.parseInt(sNumF5);
            } else {
                iNumF5 = Integer.parseInt(isesion.getOperaciones().obtenerPartidaString(
                        "INDICE_GENERAL"));
                iNumF5++;
                isesion.getOperaciones().establecerPartida("INDICE_F5", "" + iNumF5);
                isesion.getOperaciones().establecerPartida("INDICE_GENERAL", "" + iNumF5);
            }

            String titular = "";
            if (declarante.equals(Declarantes.Declarante)) {
                titular = funcrentaValidador.leerTitularD(isesion);
            } else if (declarante.equals(Declarantes.Conyuge)) {
                titular = funcrentaValidador.leerTitularC(isesion);
            } else {
                // Descendants are matched by code 20 + 10 * i, as in box F4; without a match F5ET
                // is written empty.
                for (int i = 1; i <= isesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
                    if (declarante.equals(Declarantes.parseInt(20 + 10 * i))) {
                        titular = funcrentaValidador.leerTitularH(isesion, i);
                    }
                }
            }
            isesion.getOperaciones().establecerPartida("F5ET", titular);

            double dSumaF5EA = 0;
            // F5EA is derived from IMPF5EA (blank reads as 0) and set through the rules manager
            // rather than establecerPartida.
            if ((isesion.getOperaciones().obtenerPartidaString("IMPF5EA") != null)
                    && !isesion.getOperaciones().obtenerPartidaString("IMPF5EA").equals("")) {
                dSumaF5EA = Double.parseDouble(isesion.getOperaciones().obtenerPartidaString(
                        "IMPF5EA"));
            }
            isesion.getGestionReglas().partidaModificada("F5EA", "" + dSumaF5EA);

        }
		// En conjunta copiamos los mismos datos en la unidad familiar

		if (funcrentaValidador.isBConjunta(isesion)) {

            String sCamposCopia = "";
            String sValoresCopia = "";

            // obtenemos los valores del declarante para meterlos en la
            // unidad familiar
            if (iEliminado == 0) {
                // Field names are ';'-separated and each value is '~'-terminated, in the same
                // order. For example, index 4, holder T, an empty F5ED and amount 250.0 give
                // "4~T~~250.0~".
                sCamposCopia = "INDICE_F5;F5ET;F5ED;F5EA";


                String f5_ET = "";
                String f5_ED = "";
                String f5_EA = "";

                f5_ET = isesion.getOperaciones().obtenerPartidaString("F5ET");
                f5_ED = isesion.getOperaciones().obtenerPartidaString("F5ED");
                f5_EA = isesion.getOperaciones().obtenerPartidaString("F5EA");

                sValoresCopia += "" + iNumF5 + "~";
                sValoresCopia += "" + f5_ET + "~";
                sValoresCopia += "" + f5_ED + "~";
                sValoresCopia += "" + f5_EA + "~";
            }

            isesion = funcrentaValidador.irDeclaracion(isesion, Declarantes.UnidadFamiliar);

            if (iEliminado == 0) {
                // INDICE_F5 and iNumF5 are passed as the key field and value that identify the
                // record in tabla.
                funcrentaValidador.copiarPartidas(isesion, sCamposCopia, sValoresCopia,
                        Declarantes.UnidadFamiliar, "INDICE_F5", "" + iNumF5, tabla);
            }

            // The unit's F5TOTAL is the sum of F5EA over tabla in the unit, and it is computed
            // even when deleting.
            double dValorSumF446 = funcrentaValidador.sumaPartidas(isesion, new Object[] {"F5EA",
                    tabla });

            isesion.getOperaciones().establecerPartida("F5TOTAL", "" + dValorSumF446);

            isesion = funcrentaValidador.irDeclaracion(isesion, declarante);

            // This restores the record saved at entry, after returning to the individual
            // declaration.
            isesion.getOperaciones().move(tabla, clave);

        }

        // The declaration's own F5TOTAL sums F5EA over its records and is reported through
        // partidaModificada, like F5EA.
        double dTotalF5 = funcrentaValidador.sumaPartidas(isesion, new Object[] {"F5EA", tabla });

        isesion.getGestionReglas().partidaModificada("F5TOTAL", "" + dTotalF5);

        return "true";

    }

    /**
     * Saves the active key before the F5 computation and the A, E1 and liquidation recalculations.
     * At the end it moves the table back to that key, so the record selected by the caller is
     * selected again.
     */
    public String calculosF5(ISesion isesion, String eliminado) throws Exception {

        Declarantes declarante = null;

        declarante = funcrentaValidador.cualDeclaracion(isesion);

        isesion = funcrentaValidador.irDeclaracion(isesion, declarante);

        long clave = isesion.getOperaciones().obtenerClaveActiva(tabla);

        calculaF5Columna(isesion, eliminado);

        final CalculosA cA = new CalculosA(isesion);
        final CalculosE1 cE1 = new CalculosE1(isesion);

        cA.calculosA(isesion, "false");

        cE1.calculosE1(isesion, "false", "true");

        calculaLiquidacion(isesion);

        isesion = funcrentaValidador.irDeclaracion(isesion, declarante);

        isesion.getOperaciones().move(tabla, clave);

        return "true";

    }

    /**
     * Applies coincideTitular to F5ET on each record the loop visits, then restores the
     * declaration and the previously active record.
     */
    public void escribirTitulares(ISesion isesion) throws ExceptionMotor {

        Declarantes declarante = null;

        declarante = funcrentaValidador.cualDeclaracion(isesion);

        isesion = funcrentaValidador.irDeclaracion(isesion, declarante);

        String NOMBRETABLA = "FREPARFISCAL";

        long claveAnt = isesion.getOperaciones().obtenerClaveActiva(NOMBRETABLA);

        long first = 0;
        long firstI = isesion.getOperaciones().moveFirst(NOMBRETABLA);
        long last = isesion.getOperaciones().recordCount(NOMBRETABLA);

        String sTitular = "";

        // With first starting at 0, the body runs at least once unless moveFirst returns 0. For
        // keys 1, 2, 3 and a count of 3, it processes 1, moves to 2, processes 2, moves to 3,
        // processes 3, then stops because the key equals the count. It also stops if moveNext
        // returns the key just processed.
        while (first != firstI) {
            sTitular = coincideTitular(isesion, isesion.getOperaciones().obtenerPartidaString("F5ET"));

            isesion.getOperaciones().establecerPartida("F5ET", sTitular);

            first = firstI;
            if (firstI != last) {
                firstI = isesion.getOperaciones().moveNext(NOMBRETABLA);
            }
        }

        isesion = funcrentaValidador.irDeclaracion(isesion, declarante);

        isesion.getOperaciones().move(NOMBRETABLA, claveAnt);

    }

}
