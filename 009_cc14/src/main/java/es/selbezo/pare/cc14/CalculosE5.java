/*
 * Computes the E5 columns of records in table E3REGESTAGR for the declaración that
 * funcrentaValidador selects, and also offers three single-block V01/V02 product calculators.
 * calculosE5 and calculosE5Total drive calculaE5Columna. That method runs the calcularProducto
 * methods over the MODULOAGR rows, then calculaResto, the calculaIndiceAI* steps, the E5AC to T5AM
 * chain, and finally copiarAConjunta and the E5SUMA/E5TOTAL update. The product, group and index
 * steps hand their results on through instance fields, so they must run in that order, and the
 * fields are zeroed at the start of each full pass. Table scans move the cursor, so each scan ends
 * by moving back to the saved active key.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.math.BigDecimal;

/**
 * Keeps every intermediate value of a pass in instance fields. calculosE5 and calculosE5Total
 * reuse one instance for each record they recalculate, and they rely on calculaE5Columna zeroing
 * those fields at the start of every full pass.
 */
public final class CalculosE5 extends CalculosRenta {
    private static final long serialVersionUID = -8663813506986503709L;

    // Separador de valores para la copia a la declaracion conjunta
    private static final String SEPARADOR = "~";

    /**
     * Main table. Its active record is the one being calculated, and the scans in
     * calculaE5Columna, calculosE5, calculosE5Total and escribirE5AG walk all of its records.
     */
    private String tabla = "E3REGESTAGR";

    /**
     * Subtable whose rows 1 to 13 are selected with move(subtabla, n). Row n is paired by position
     * with the product code read from E5ID n.
     */
    private String subtabla = "MODULOAGR";

    // CONTROL RECALCULOS
    private boolean bRecalce5AI5;
    /**
     * Recalculation flags that calculosE5 reads after a column pass. bRecalce5AI5 is raised when
     * the table-wide E5AC total changes or the stored E5AI5 differs from the new one. bRecalcE5AG
     * is raised when the table-wide 25% E5AF total changes sign. Both are also raised by
     * recualcular on the recalculation path.
     */
    private boolean bRecalcE5AG;

    // VARIABLES
    private double dE5ARN1;
    /**
     * Net total of each product 1 to 13, written by the matching calcularProducto and summed into
     * E5AA. calculaResto reads products 4, 6, 7, 9, 12 and 13 from these fields, and
     * calculaIndices reads product 13.
     */
    private double dE5ARN2;
    private double dE5ARN3;
    private double dE5ARN4;
    private double dE5ARN5;
    private double dE5ARN6;
    private double dE5ARN7;
    private double dE5ARN8;
    private double dE5ARN9;
    private double dE5ARN10;
    private double dE5ARN11;
    private double dE5ARN12;
    private double dE5ARN13;
    /**
     * E5AB of the current record. It is computed from the V03 amounts for types 1, 3, 7 and 9,
     * taken from the record for types 4 and 5, and otherwise left at the 0 set by the reset.
     * calculaResto subtracts it from dRESTO for types 4, 5 and 6.
     */
    private double dE5AB;
    /**
     * Group accumulators built by calculaResto. dAGRIP, dAGRIA, dGAN and dINTEN take the product
     * totals, and the AE, RE and ER variants hold the parts moved out of them. dRESTO holds the
     * remaining products. The calculaIndiceAI* methods scale these fields in place, and
     * calculaIndices sums all thirteen into E5AD.
     */
    private double dAGRIA;
    private double dAGRIP;
    private double dGAN;
    private double dRESTO;
    private double dINTEN;
    private double dAGRIPAE;
    private double dAGRIPRE;
    private double dAGRIPER;
    private double dAGRIAAE;
    private double dAGRIARE;
    private double dAGRIAER;
    private double dGANAE;
    private double dINTENAE;
    /**
     * Ratio CP / E5II computed in calculaIndiceAI2 to select its coefficient band. It keeps its
     * last value between calls.
     */
    private double dAUX;

    // V01
    private double dV01IR1;
    private double dV01IR2;
    private double dV01IR3;
    private double dV01IR4;
    private double dV01XR1;
    private double dV01XR2;
    private double dV01XR3;
    private double dV01XR4;
    private double dV01RNR1;
    private double dV01RNR2;
    private double dV01RNR3;
    private double dV01RNR4;
    private double dV01IA1;
    private double dV01IA2;
    private double dV01IA3;
    private double dV01IA4;
    private double dV01XA1;
    private double dV01XA2;
    private double dV01XA3;
    private double dV01XA4;
    private double dV01RNA1;
    private double dV01RNA2;
    private double dV01RNA3;
    private double dV01RNA4;
    /**
     * Totals of the four rounded R products and the four rounded A products of the last V01
     * product computed. They are written to V01TR and V01TA with the product suffix.
     */
    double dV01TR;
    double dV01TA;

    // V02
    private double dV02I1;
    /**
     * Scratch for the V02 products. I, X and RN serve products 4, 6, 7, 9, 12 and 13. IP, XP, RNP
     * and IA, XA, RNA serve products 2, 5, 8, 10 and 11. Each calcularProducto reloads the fields
     * it uses before computing.
     */
    private double dV02I2;
    private double dV02I3;
    private double dV02I4;
    private double dV02X1;
    private double dV02X2;
    private double dV02X3;
    private double dV02X4;
    private double dV02RN1;
    private double dV02RN2;
    private double dV02RN3;
    private double dV02RN4;
    private double dV02IP1;
    private double dV02IP2;
    private double dV02IP3;
    private double dV02IP4;
    private double dV02XP1;
    private double dV02XP2;
    private double dV02XP3;
    private double dV02XP4;
    private double dV02RNP1;
    private double dV02RNP2;
    private double dV02RNP3;
    private double dV02RNP4;
    private double dV02IA1;
    private double dV02IA2;
    private double dV02IA3;
    private double dV02IA4;
    private double dV02XA1;
    private double dV02XA2;
    private double dV02XA3;
    private double dV02XA4;
    private double dV02RNA1;
    private double dV02RNA2;
    private double dV02RNA3;
    private double dV02RNA4;

    // E5 COLUMNAS
    private double dE5AU1;
    private double dE5AU2;
    private double dE5AU3;
    private double dE5AU4;
    private double dE5AU5;
    private double dE5AU6;
    private double dE5AU7;
    private double dE5AU8;
    private double dE5AU9;
    private double dE5AU10;
    private double dE5AU11;
    private double dE5AU12;
    private double dE5AU13;
    // PARAMETROS
    private String dE51;
    /**
     * Coefficient text per product from ponCoeficiente3 or ponCoeficiente6: the single shared X
     * value as text, "VARIOS", or an empty string. The values are written to E501 through E513.
     */
    private String dE52;
    private String dE53;
    private String dE54;
    private String dE55;
    private String dE56;
    private String dE57;
    private String dE58;
    private String dE59;
    private String dE510;
    private String dE511;
    private String dE512;
    private String dE513;

    /**
     * Totals of the P and A lines of the last V02 two-set product (dV02TP, dV02TA) and of the last
     * single-set product (dV02T).
     */
    private double dV02TP;
    private double dV02TA;
    private double dV02T;

    /**
     * AJ of the current record. It is read before calculaIndices, which applies the 0.9 E5AI5 cut
     * only when AJ is not 1.
     */
    private double dAJ = 0;

    /**
     * AI4 label set by calculaIndiceAI4. calculaE5Columna passes it to copiarAConjunta, which
     * copies it as the E5AI4 value.
     */
    private String sE5AI4;
    /**
     * Stored text of E5AU, E50x and E5ARN for each of the 13 products. leerProductosParaConjunta
     * fills these fields and escribirProductosParaConjunta concatenates them, so the read must
     * come first in the same pass.
     */
    private String sE501 = "";
    private String sE5AU1 = "";
    private String sE5ARN1 = "";
    private String sE502 = "";
    private String sE5AU2 = "";
    private String sE5ARN2 = "";
    private String sE503 = "";
    private String sE5AU3 = "";
    private String sE5ARN3 = "";
    private String sE504 = "";
    private String sE5AU4 = "";
    private String sE5ARN4 = "";
    private String sE505 = "";
    private String sE5AU5 = "";
    private String sE5ARN5 = "";
    private String sE506 = "";
    private String sE5AU6 = "";
    private String sE5ARN6 = "";
    private String sE507 = "";
    private String sE5AU7 = "";
    private String sE5ARN7 = "";
    private String sE508 = "";
    private String sE5AU8 = "";
    private String sE5ARN8 = "";
    private String sE509 = "";
    private String sE5AU9 = "";
    private String sE5ARN9 = "";
    private String sE510 = "";
    private String sE5AU10 = "";
    private String sE5ARN10 = "";
    private String sE511 = "";
    private String sE5AU11 = "";
    private String sE5ARN11 = "";
    private String sE512 = "";
    private String sE5AU12 = "";
    private String sE5ARN12 = "";
    private String sE513 = "";
    private String sE5AU13 = "";
    private String sE5ARN13 = "";

    /**
     * Passes the session to CalculosRenta. Every other field starts at its initialiser;
     * calculaE5Columna resets the working fields at the start of each full pass.
     */
    public CalculosE5(ISesion sesion) throws ExceptionMotor {
        super(sesion);
    }

    /**
     * Calculates the active table record for the declaración chosen from the session. When
     * recalculo is anything other than "true" (case-insensitive), it runs the whole chain and
     * writes E5II through T5AM. With "true" it only copies to the UnidadFamiliar declaración,
     * refreshes E5SUMA and E5TOTAL, and sets both recalc flags. Returns "true" on every normal
     * exit. A null recalculo throws NullPointerException at the equalsIgnoreCase call.
     */
    public String calculaE5Columna(final ISesion sesion, final String recalculo) throws Exception {
        Declarantes declarante = null;
        // cualDeclaracion reports which declarante the session is on. irDeclaracion then returns
        // the session for that declarante, and every later read and write in this method goes
        // through it.
        declarante = funcrentaValidador.cualDeclaracion(sesion);

        ISesion isesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        // Any text other than "true" in any letter case, including "TRUE", selects a full
        // calculation.
        boolean bRecalculo = recalculo.equalsIgnoreCase("true");

        // Stays 0 on the recalculation path; copiarAConjunta uses it only when a full calculation
        // ran.
        int indiceE3 = 0;

        // Key of the active record. It is saved so that every scan below can move the cursor back
        // before this record is read or written again.
        long nIDc = isesion.getOperaciones().obtenerClaveActiva(tabla);
        long nAnterior;
        long nPrimero;
        long nultimo;
        // Selects the active record explicitly before any of its fields are read.
        isesion.getOperaciones().move(tabla, nIDc);

        double dE5AC = 0.0;
        double dE5AC2 = 0.0;
        double dSumaE5AC = 0.0;
        double dE5AD = 0.0;
        double dE5AE = 0.0;
        double dE5AF = 0.0;
        double dE5AG = 0.0;
        double dE5AG0 = 0.0;
        double dE5AG1 = 0.0;

        String scadeg1 = "";

        // Product codes for subtable rows 1 to 13, read from E5ID1 to E5ID13. A blank field reads
        // as 0, which matches no calcularProducto.
        int[] nID = new int[13];
        int k = 0;
        int i = 0;
        // Everything up to the end of this block is skipped on the recalculation path; only the
        // copy and the E5SUMA/E5TOTAL refresh run then.
        if (!bRecalculo) {
            // Gets or assigns this record's INDICE_E3. The value keys the copy to the
            // UnidadFamiliar table.
            indiceE3 = this.calculaIndiceE3(isesion);
            // Writes the titular to E5AT. calculosE5Total recalculates only records whose E5AT is
            // non-empty.
            this.escribeTitular(isesion, declarante);

            for (i = 1; i <= 13; i++) {
                // Read as int through obtenerValorPartidaInt, so a code stored with a decimal part
                // would throw NumberFormatException.
                nID[k] = this.obtenerValorPartidaInt(isesion, "E5ID" + i);
                k++;
            }
            // k is 13 after the loop, so i becomes 12, the last index of nID. It bounds the row
            // loop and is passed to calculaResto as count.
            i = k - 1;
            // Zeroes every accumulator, because the instance is reused for each record by
            // calculosE5 and calculosE5Total. Without this, products and groups from the previous
            // record would be added into this one.
            dE5AU1 = 0.0;
            dE5AU2 = 0.0;
            dE5AU3 = 0.0;
            dE5AU4 = 0.0;
            dE5AU5 = 0.0;
            dE5AU6 = 0.0;
            dE5AU7 = 0.0;
            dE5AU8 = 0.0;
            dE5AU9 = 0.0;
            dE5AU10 = 0.0;
            dE5AU11 = 0.0;
            dE5AU12 = 0.0;
            dE5AU13 = 0.0;

            dE5ARN1 = 0;
            dE5ARN2 = 0;
            dE5ARN3 = 0;
            dE5ARN4 = 0;
            dE5ARN5 = 0;
            dE5ARN6 = 0;
            dE5ARN7 = 0;
            dE5ARN8 = 0;
            dE5ARN9 = 0;
            dE5ARN10 = 0;
            dE5ARN11 = 0;
            dE5ARN12 = 0;
            dE5ARN13 = 0;

            dE5AB = 0;

            dAGRIA = 0;
            dAGRIP = 0;
            dAGRIPAE = 0;
            dAGRIPRE = 0;
            dAGRIPER = 0;
            dAGRIAAE = 0;
            dAGRIARE = 0;
            dAGRIAER = 0;
            dGAN = 0;
            dGANAE = 0;
            dRESTO = 0;
            dAUX = 0;
            dINTEN = 0;
            dINTENAE = 0;
            // Cleared so that types 2, 6 and 8, which do not call calculaIndiceAI4, carry an empty
            // AI4 label into E5AI4 and the copy.
            sE5AI4 = "";
            dAJ = 0;

            // Pairs row l+1 with code nID[l] and stops at the first missing row: with 3 rows, l
            // runs 0, 1, 2 and breaks at 3. Each calcularProducto acts only when the code equals
            // its own number and its E5AU field has state 255, so a row feeds at most one product.
            // If two rows share a code, the later row's values replace the earlier ones.
            for (int l = 0; l <= i; l++) {
                // recordCount is checked before every move, so the loop does not move past the
                // last subtable row.
                if (isesion.getOperaciones().recordCount(subtabla) >= l + 1) {
                    isesion.getOperaciones().move(subtabla, l + 1);
                    this.calcularProducto1(isesion, nID[l]);
                    this.calcularProducto2(isesion, nID[l]);
                    this.calcularProducto3(isesion, nID[l]);
                    this.calcularProducto4(isesion, nID[l]);
                    this.calcularProducto5(isesion, nID[l]);
                    this.calcularProducto6(isesion, nID[l]);
                    this.calcularProducto7(isesion, nID[l]);
                    this.calcularProducto8(isesion, nID[l]);
                    this.calcularProducto9(isesion, nID[l]);
                    this.calcularProducto10(isesion, nID[l]);
                    this.calcularProducto11(isesion, nID[l]);
                    this.calcularProducto12(isesion, nID[l]);
                    this.calcularProducto13(isesion, nID[l]);
                } else {
                    break;
                }
            }

            // The row loop left the cursor on a subtable row, so the active record is selected
            // again before its fields are written.
            isesion.getOperaciones().move(tabla, nIDc);

            // CASILLA E5II
            double dE5II = 0.0;
            dE5II = dE5AU1 + dE5AU2 + dE5AU3 + dE5AU4 + dE5AU5 + dE5AU6 + dE5AU7 + dE5AU8
                    + dE5AU9 + dE5AU10 + dE5AU11 + dE5AU12 + dE5AU13;

            double dE5AA = 0.0;
            // E5AA is the sum of the net product totals, for example 600 from product 1 plus 400
            // from product 4 gives 1000.
            dE5AA = dE5ARN1 + dE5ARN2 + dE5ARN3 + dE5ARN4 + dE5ARN5 + dE5ARN6 + dE5ARN7 + dE5ARN8
                    + dE5ARN9 + dE5ARN10 + dE5ARN11 + dE5ARN12 + dE5ARN13;

            // Values are stored as Java double text such as "1000.0". obtenerValorPartidaDob reads
            // them back with Double.parseDouble.
            isesion.getOperaciones().establecerPartida("E5II", "" + dE5II);
            isesion.getOperaciones().establecerPartida("E5AA", "" + dE5AA);

            double dE5ADE;
            // E5ADE is the record type that decides the branches in this method, in calculaResto
            // and in calculaIndices. A blank value reads as 0.
            dE5ADE = this.obtenerValorPartidaDob(isesion, "E5ADE");

            // Types 1, 3, 7 and 9 compute E5AB from the thirteen V03 amounts and store it. Types 4
            // and 5 take the E5AB the record already holds. Any other type keeps the 0 from the
            // reset and writes nothing.
            if (dE5ADE == 1.0 || dE5ADE == 3.0 || dE5ADE == 7.0 || dE5ADE == 9.0) {
                // CASILLA E5AB
                double dV03AAAE5AB = this.obtenerValorPartidaDob(isesion, "V03AAAE5AB");
                double dV03AAPE5AB = this.obtenerValorPartidaDob(isesion, "V03AAPE5AB");
                double dV03AG1E5AB = this.obtenerValorPartidaDob(isesion, "V03AG1E5AB");
                double dV03AG2E5AB = this.obtenerValorPartidaDob(isesion, "V03AG2E5AB");
                double dV03OTSE5AB = this.obtenerValorPartidaDob(isesion, "V03OTSE5AB");
                double dV03PAEE5AB = this.obtenerValorPartidaDob(isesion, "V03PAEE5AB");
                double dV03AAEE5AB = this.obtenerValorPartidaDob(isesion, "V03AAEE5AB");
                double dV03PREE5AB = this.obtenerValorPartidaDob(isesion, "V03PREE5AB");
                double dV03AREE5AB = this.obtenerValorPartidaDob(isesion, "V03AREE5AB");
                double dV03PERE5AB = this.obtenerValorPartidaDob(isesion, "V03PERE5AB");
                double dV03AERE5AB = this.obtenerValorPartidaDob(isesion, "V03AERE5AB");
                double dV03G1AEE5AB = this.obtenerValorPartidaDob(isesion, "V03G1AEE5AB");
                double dV03G2AEE5AB = this.obtenerValorPartidaDob(isesion, "V03G2AEE5AB");

                // The first five V03 amounts are those calculaResto later subtracts from dAGRIA,
                // dAGRIP, dINTEN, dGAN and dRESTO. The eight added next are the ones it subtracts
                // from the AE, RE and ER fields, dGANAE and dINTENAE. So E5AB equals the total
                // deducted from the groups.
                dE5AB = dV03AAAE5AB + dV03AAPE5AB + dV03AG1E5AB + dV03AG2E5AB + dV03OTSE5AB;
                dE5AB += dV03PAEE5AB + dV03AAEE5AB + dV03PREE5AB + dV03AREE5AB + dV03PERE5AB
                        + dV03AERE5AB + dV03G1AEE5AB + dV03G2AEE5AB;
                isesion.getOperaciones().establecerPartida("E5AB", "" + dE5AB);
            } else if (dE5ADE == 4.0 || dE5ADE == 5.0) {
                // For types 4 and 5, dE5AB feeds the dRESTO formula in calculaResto as well as
                // E5AC.
                dE5AB = this.obtenerValorPartidaDob(isesion, "E5AB");
            }

            // CASILLA E5AC
            dE5AC = dE5AA - dE5AB;

            // SUMA CASILLAS E5AC
            nAnterior = 0;
            // Sums E5AC over all records before this record's new value is written, so dE5AC2
            // holds the total as stored. The loop ends when siguienteRegistro returns the same key
            // twice. If moveFirst returns 0, the loop does not run at all.
            nPrimero = isesion.getOperaciones().moveFirst(tabla);
            // The record count is the stop value that siguienteRegistro compares the current key
            // against.
            nultimo = isesion.getOperaciones().recordCount(tabla);
            while (nAnterior != nPrimero) {
                dE5AC2 = dE5AC2 + calculaSUMAE5AC(isesion);
                nAnterior = nPrimero;
                nPrimero = siguienteRegistro(isesion, nPrimero, nultimo, tabla);
            }
            // Returns to the active record so that E5AC is written to it and not to the last
            // record scanned.
            isesion.getOperaciones().move(tabla, nIDc);

            // E5AC is E5AA minus E5AB, for example 1000 − 150 = 850. Writing it only after the
            // first scan makes that scan see the old value and the next scan see the new one.
            isesion.getOperaciones().establecerPartida("E5AC", "" + dE5AC);

            // RENDIMIENTOS POR GRUPOS DE ACTIVIDAD
            this.calculaResto(isesion, dE5ADE, i);

            // SUMA CASILLAS E5AC TRAS ESCRIBIR LA COLUMNA ACTUAL
            nAnterior = 0;
            // Runs after calculaResto has filled the group fields from the subtable. This repeats
            // the E5AC scan now that the active record holds its new E5AC, and the rounded total
            // becomes the threshold sum for E5AI5 in calculaIndices.
            nPrimero = isesion.getOperaciones().moveFirst(tabla);
            nultimo = isesion.getOperaciones().recordCount(tabla);
            while (nAnterior != nPrimero) {
                dSumaE5AC = dSumaE5AC + calculaSUMAE5AC(isesion);
                nAnterior = nPrimero;
                nPrimero = siguienteRegistro(isesion, nPrimero, nultimo, tabla);
            }
            // Rounded to 2 decimals before the comparison and before it is used as the E5AI5
            // threshold.
            dSumaE5AC = this.redondea(dSumaE5AC, 2);
            isesion.getOperaciones().move(tabla, nIDc);
            // A different total can move other records across the E5AI5 threshold, so calculosE5
            // is told to recalculate all of them.
            if (dSumaE5AC != dE5AC2) {
                this.bRecalce5AI5 = true;
            }
            isesion.getOperaciones().move(tabla, nIDc);

            // CASILLA AJ
            dAJ = this.obtenerValorPartidaDob(isesion, "AJ");

            // CASILLA E5AD
            dE5AD = this.calculaIndices(isesion, dE5ADE, dE5AC, dSumaE5AC, dE5II);
            // CASILLA AI4
            scadeg1 = sE5AI4;
            // Stores E5AD from calculaIndices. That call was given the after-write E5AC total as
            // its threshold sum, after dAJ had been read from this record. scadeg1 has just
            // captured sE5AI4 for copiarAConjunta; on the recalculation path it stays empty.
            isesion.getOperaciones().establecerPartida("E5AD", "" + dE5AD);

            // CASILLAS E5AE y E5AF
            dE5AE = this.calculardE5AE(dE5AD);
            // SUMA CASILLAS E5AG ANTES DEL CALCULO

            dE5AG0 = 0;
            // Totals 25% of E5AF, rounded to 2, over the records whose AJ is 1. The total is taken
            // before this record's E5AF changes and is compared later with the total taken after
            // the change.
            nAnterior = 0;
            nPrimero = isesion.getOperaciones().moveFirst(tabla);
            nultimo = isesion.getOperaciones().recordCount(tabla);
            while (nAnterior != nPrimero) {

                if (this.obtenerValorPartidaDob(isesion, "AJ") == 1) {
                    // Reads AJ and E5AF of each visited record, not of the active one.
                    dE5AG0 = dE5AG0 + this.redondea(0.25 * this.obtenerValorPartidaDob(isesion, "E5AF"), 2);
                }

                nAnterior = nPrimero;
                nPrimero = siguienteRegistro(isesion, nPrimero, nultimo, tabla);
            }

            // Each term is already rounded, and the sum is rounded again to remove floating-point
            // residue.
            dE5AG0 = this.redondea(dE5AG0, 2);
            // Back on the active record before E5AE, E5AF and E5AG are computed and written.
            isesion.getOperaciones().move(tabla, nIDc);
            // FIN SUMA CASILLAS E5AG

            dE5AF = dE5AD - dE5AE;

            // CASILLA E5AG
            dE5AG = this.calculardE5AG(dE5AF, dAJ);

            // Example with E5AD 800: E5AE is 40 (5% of a positive E5AD), E5AF is 760, and E5AG is
            // 190 (25%) when AJ is 1, or 0 otherwise.
            isesion.getOperaciones().establecerPartida("E5AE", "" + dE5AE);
            isesion.getOperaciones().establecerPartida("E5AF", "" + dE5AF);
            isesion.getOperaciones().establecerPartida("E5AG", "" + dE5AG);
            // SUMA CASILLAS E5AG1

            nAnterior = 0;
            // Same total as the earlier scan, taken after this record's E5AF and E5AG were
            // written. escribirE5AG uses it to decide between zeroing every E5AG and recomputing
            // each one.
            nPrimero = isesion.getOperaciones().moveFirst(tabla);
            nultimo = isesion.getOperaciones().recordCount(tabla);
            dE5AG1 = 0;
            while (nAnterior != nPrimero) {

                if (this.obtenerValorPartidaDob(isesion, "AJ") == 1) {
                    dE5AG1 = dE5AG1 + this.redondea(0.25 * this.obtenerValorPartidaDob(isesion, "E5AF"), 2);
                }

                nAnterior = nPrimero;
                nPrimero = siguienteRegistro(isesion, nPrimero, nultimo, tabla);
            }

            // Rounded like the earlier total, so the sign comparison works on matching two-decimal
            // values.
            dE5AG1 = this.redondea(dE5AG1, 2);

            isesion.getOperaciones().move(tabla, nIDc);
            // FIN SUMA CASILLAS E5AG1
            this.escribirE5AG(isesion, dE5AG1);

            // escribirE5AG walked the table, so the active record is selected again. The sign test
            // that follows compares the before and after totals. For example, −100 then 50 raises
            // bRecalcE5AG, because escribirE5AG then switches from zeroing to recomputing every
            // E5AG.
            isesion.getOperaciones().move(tabla, nIDc);

            // CAMBIO DE SIGNO EN LA SUMA DE E5AG
            if ((dE5AG0 >= 0 && dE5AG1 < 0) || (dE5AG0 < 0 && dE5AG1 >= 0))
                bRecalcE5AG = true;

            // CASILLA E5AK
            double dE5AK;
            // E5AG is read back from the record rather than taken from dE5AG, because escribirE5AG
            // may have replaced it with 0. Example: E5AF 760, stored E5AG 190 and E5AJ 0 give E5AK
            // 570.
            dE5AK = dE5AF - Double.parseDouble(isesion.getOperaciones().obtenerPartidaString("E5AG"))
                    - this.obtenerValorPartidaDob(isesion, "E5AJ");

            // CASILLA E5AM
            double dE5AM;
            // E5AM is E5AK minus E5AL, for example 570 − 70 = 500.
            dE5AM = dE5AK - this.obtenerValorPartidaDob(isesion, "E5AL");

            isesion.getOperaciones().establecerPartida("E5AK", "" + dE5AK);
            // Stored under T5AM, which is the field sumaPartidas totals into E5SUMA.
            isesion.getOperaciones().establecerPartida("T5AM", "" + dE5AM);
        }
        // FIN bRECALCULO

        this.copiarAConjunta(isesion, bRecalculo, declarante, nIDc, indiceE3, scadeg1);

        // copiarAConjunta, just called on both paths, may leave the session on the UnidadFamiliar
        // declaración, so the declarante's declaración and record nIDc are selected again.
        ISesion cesion;
        cesion = funcrentaValidador.irDeclaracion(isesion, declarante);
        cesion.getOperaciones().move(tabla, nIDc);
        // ACTUALIZACION CAMPOS
        double dE5TOTAL;
        double dE5SUMA;

        // E5SUMA totals T5AM over the table.
        dE5SUMA = funcrentaValidador.sumaPartidas(cesion, new Object[] { "T5AM", tabla });
        dE5TOTAL = 0;

        // E5TOTAL is E5SUMA minus E5REDU, for example 3000 − 200 = 2800.
        dE5TOTAL = dE5SUMA - this.obtenerValorPartidaDob(cesion, "E5REDU");
        cesion.getOperaciones().establecerPartida("E5SUMA", "" + dE5SUMA);
        cesion.getOperaciones().establecerPartida("E5TOTAL", "" + dE5TOTAL);

        // On the recalculation path this sets both flags, which makes calculosE5 run the full
        // chain on every record with an E5ADE.
        this.recualcular(bRecalculo);
        return "true";
    }

    private String ponCoeficiente6(double t5, double XR1, double XR2, double XR3, double XR4,
            double XA1, double XA2, double XA3, double XA4, double IR1, double IR2, double IR3,
            double IR4, double IA1, double IA2, double IA3, double IA4) {

        double aXR1;
        double aXR2;
        double aXR3;
        double aXR4;
        double aXA1;
        double aXA2;
        double aXA3;
        double aXA4;
        String result = "";
        // Starts at 1 (all equal) and is set to 0 by any mismatch.
        int ncorrecto = 1;

        // Zeroing the X of lines without an amount stops a leftover coefficient on an empty line
        // from causing "VARIOS". The chains that follow compare all 28 pairs of the eight values,
        // skipping pairs with a 0. An else-if chain stops only after a mismatch has already
        // cleared ncorrecto, so no pair that could change the result is missed.
        if (t5 > 0) {
            aXR1 = hacerCero(IR1, XR1);
            aXR2 = hacerCero(IR2, XR2);
            aXR3 = hacerCero(IR3, XR3);
            aXR4 = hacerCero(IR4, XR4);
            aXA1 = hacerCero(IA1, XA1);
            aXA2 = hacerCero(IA2, XA2);
            aXA3 = hacerCero(IA3, XA3);
            aXA4 = hacerCero(IA4, XA4);

            // CODIGO PONCOEF
            if (aXR1 != aXR2 && aXR1 != 0 && aXR2 != 0) {
                ncorrecto = 0;
            } else if (aXR1 != aXR3 && aXR1 != 0 && aXR3 != 0) {
                ncorrecto = 0;
            } else if (aXR1 != aXR4 && aXR1 != 0 && aXR4 != 0) {
                ncorrecto = 0;
            } else if (aXR1 != aXA1 && aXR1 != 0 && aXA1 != 0) {
                ncorrecto = 0;
            } else if (aXR1 != aXA2 && aXR1 != 0 && aXA2 != 0) {
                ncorrecto = 0;
            } else if (aXR1 != aXA3 && aXR1 != 0 && aXA3 != 0) {
                ncorrecto = 0;
            } else if (aXR1 != aXA4 && aXR1 != 0 && aXA4 != 0) {
                ncorrecto = 0;
            }
            if (aXR2 != aXR3 && aXR2 != 0 && aXR3 != 0) {
                ncorrecto = 0;
            } else if (aXR2 != aXR4 && aXR2 != 0 && aXR4 != 0) {
                ncorrecto = 0;
            } else if (aXR2 != aXA1 && aXR2 != 0 && aXA1 != 0) {
                ncorrecto = 0;
            } else if (aXR2 != aXA2 && aXR2 != 0 && aXA2 != 0) {
                ncorrecto = 0;
            } else if (aXR2 != aXA3 && aXR2 != 0 && aXA3 != 0) {
                ncorrecto = 0;
            } else if (aXR2 != aXA4 && aXR2 != 0 && aXA4 != 0) {
                ncorrecto = 0;
            }

            if (aXR3 != aXR4 && aXR3 != 0 && aXR4 != 0) {
                ncorrecto = 0;
            } else if (aXR3 != aXA1 && aXR3 != 0 && aXA1 != 0) {
                ncorrecto = 0;
            } else if (aXR3 != aXA2 && aXR3 != 0 && aXA2 != 0) {
                ncorrecto = 0;
            } else if (aXR3 != aXA3 && aXR3 != 0 && aXA3 != 0) {
                ncorrecto = 0;
            } else if (aXR3 != aXA4 && aXR3 != 0 && aXA4 != 0) {
                ncorrecto = 0;
            }
            if (aXR4 != aXA1 && aXR4 != 0 && aXA1 != 0) {
                ncorrecto = 0;
            } else if (aXR4 != aXA2 && aXR4 != 0 && aXA2 != 0) {
                ncorrecto = 0;
            } else if (aXR4 != aXA3 && aXR4 != 0 && aXA3 != 0) {
                ncorrecto = 0;
            } else if (aXR4 != aXA4 && aXR4 != 0 && aXA4 != 0) {
                ncorrecto = 0;
            }
            if (aXA1 != aXA2 && aXA1 != 0 && aXA2 != 0) {
                ncorrecto = 0;
            } else if (aXA1 != aXA3 && aXA1 != 0 && aXA3 != 0) {
                ncorrecto = 0;
            } else if (aXA1 != aXA4 && aXA1 != 0 && aXA4 != 0) {
                ncorrecto = 0;
            }
            if (aXA2 != aXA3 && aXA2 != 0 && aXA3 != 0) {
                ncorrecto = 0;
            } else if (aXA2 != aXA4 && aXA2 != 0 && aXA4 != 0) {
                ncorrecto = 0;
            }
            if (aXA3 != aXA4 && aXA3 != 0 && aXA4 != 0) {
                ncorrecto = 0;
            }

            // FIN CODIGO PONCOEF
            if (ncorrecto != 0) {
                // Takes the first non-zero value in R1 to R4, A1 to A4 order, as String.valueOf
                // text. If all eight are 0, the last branch gives "0.0".
                if (aXR1 != 0) {
                    result = String.valueOf(aXR1);
                } else if (aXR2 != 0) {
                    result = String.valueOf(aXR2);
                } else if (aXR3 != 0) {
                    result = String.valueOf(aXR3);
                } else if (aXR4 != 0) {
                    result = String.valueOf(aXR4);
                } else if (aXA1 != 0) {
                    result = String.valueOf(aXA1);
                } else if (aXA2 != 0) {
                    result = String.valueOf(aXA2);
                } else if (aXA3 != 0) {
                    result = String.valueOf(aXA3);
                } else {
                    result = String.valueOf(aXA4);
                }
            } else {
                // At least one pair of non-zero coefficients differed.
                result = "VARIOS";
            }
        }
        return result;
    }

    private String ponCoeficiente3(double t5, double X1, double X2, double X3, double X4,
            double I1, double I2, double I3, double I4) {

        // VARIABLES DE LA FUNCION
        double aX1;
        double aX2;
        double aX3;
        double aX4;
        String result = "";
        int nCorrecto = 1;

        if (t5 > 0) {
            // PROCEDIMIENTO PONCOEF
            aX1 = hacerCero(I1, X1);
            // Each X counts only if its amount is non-zero.
            aX2 = hacerCero(I2, X2);
            aX3 = hacerCero(I3, X3);
            aX4 = hacerCero(I4, X4);

            // These chains compare all six pairs of the four values; any pair with a 0 is skipped.
            if (aX1 != aX2 && aX1 != 0 && aX2 != 0) {
                nCorrecto = 0;
            } else if (aX1 != aX3 && aX1 != 0 && aX3 != 0) {
                nCorrecto = 0;
            } else if (aX1 != aX4 && aX1 != 0 && aX4 != 0) {
                nCorrecto = 0;
            }
            if (aX2 != aX3 && aX2 != 0 && aX3 != 0) {
                nCorrecto = 0;
            } else if (aX2 != aX4 && aX2 != 0 && aX4 != 0) {
                nCorrecto = 0;
            }
            if (aX3 != aX4 && aX3 != 0 && aX4 != 0) {
                nCorrecto = 0;
            }

            // FIN PROCEDIMIENTO PONCOEF
            if (nCorrecto != 0) {
                // First non-zero value in order 1 to 4; "0.0" when all four are 0.
                if (aX1 != 0) {
                    result = String.valueOf(aX1);
                } else if (aX2 != 0) {
                    result = String.valueOf(aX2);
                } else if (aX3 != 0) {
                    result = String.valueOf(aX3);
                } else {
                    result = String.valueOf(aX4);
                }
            } else {
                result = "VARIOS";
            }
        }
        return result;
    }

    /**
     * Recomputes one V01 product block outside the column pass. For four R lines and four A lines
     * it computes RN = I × X rounded to 2, writes each RN, and writes the totals V01TR and V01TA,
     * all keyed by the suffix. Returns "true". Example: IR1 1000 with XR1 0.26 gives V01RNR1 260.
     */
    public String calculosVMAG01(final ISesion sesion, final String SIndice)
            throws ExceptionMotor {
        String result = "";
        Declarantes declarante = null;
        double d1;
        double d2;
        double d3;

        // Drops the first six characters of SIndice; the rest is the suffix appended to every
        // field name. A string shorter than six characters throws StringIndexOutOfBoundsException.
        String sIndice = SIndice.substring(6, SIndice.length());
        declarante = funcrentaValidador.cualDeclaracion(sesion);

        // Reads and writes go to the declaración of the declarante the session is on.
        ISesion isesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        // PRODUCTOS APARTADO 1
        double aIR1 = this.obtenerValorPartidaDob(isesion, "V01IR1" + sIndice);
        double aXR1 = this.obtenerValorPartidaDob(isesion, "V01XR1" + sIndice);
        // Rounding happens per line, so the totals below are sums of rounded values.
        double aRNR1 = this.redondea(aIR1 * aXR1, 2);
        // SUMA
        d1 = 0;
        // d1, d2 and d3 carry the running R total, so V01TR becomes aRNR1 + aRNR2 + aRNR3 + aRNR4.
        isesion.getOperaciones().establecerPartida("V01RNR1" + sIndice, "" + aRNR1);
        d1 = d1 + aRNR1;

        // PRODUCTOS APARTADO 2
        double aIR2 = this.obtenerValorPartidaDob(isesion, "V01IR2" + sIndice);
        double aXR2 = this.obtenerValorPartidaDob(isesion, "V01XR2" + sIndice);
        double aRNR2 = this.redondea(aIR2 * aXR2, 2);
        // SUMA
        d2 = 0;
        isesion.getOperaciones().establecerPartida("V01RNR2" + sIndice, "" + aRNR2);
        d2 = d1 + aRNR2;

        // PRODUCTOS APARTADO 3
        double aIR3 = this.obtenerValorPartidaDob(isesion, "V01IR3" + sIndice);
        double aXR3 = this.obtenerValorPartidaDob(isesion, "V01XR3" + sIndice);
        double aRNR3 = this.redondea(aIR3 * aXR3, 2);
        // SUMA
        d3 = 0;
        isesion.getOperaciones().establecerPartida("V01RNR3" + sIndice, "" + aRNR3);
        d3 = d2 + aRNR3;

        // PRODUCTOS APARTADO 4
        double aIR4 = this.obtenerValorPartidaDob(isesion, "V01IR4" + sIndice);
        double aXR4 = this.obtenerValorPartidaDob(isesion, "V01XR4" + sIndice);
        double aRNR4 = this.redondea(aIR4 * aXR4, 2);
        // SUMA
        d1 = 0;
        isesion.getOperaciones().establecerPartida("V01RNR4" + sIndice, "" + aRNR4);
        // Example: 260 + 0 + 0 + 0 gives V01TR 260.
        isesion.getOperaciones().establecerPartida("V01TR" + sIndice, "" + (d3 + aRNR4));

        // APARTADO ACTIVIDADES 1
        double aIA1 = this.obtenerValorPartidaDob(isesion, "V01IA1" + sIndice);
        double aXA1 = this.obtenerValorPartidaDob(isesion, "V01XA1" + sIndice);
        double aRNA1 = this.redondea(aIA1 * aXA1, 2);
        // SUMA
        d1 = 0;
        // d1 was cleared just before, so the A total starts from 0 and excludes the R lines.
        isesion.getOperaciones().establecerPartida("V01RNA1" + sIndice, "" + aRNA1);
        d1 = d1 + aRNA1;

        // APARTADO ACTIVIDADES 2
        double aIA2 = this.obtenerValorPartidaDob(isesion, "V01IA2" + sIndice);
        double aXA2 = this.obtenerValorPartidaDob(isesion, "V01XA2" + sIndice);
        double aRNA2 = this.redondea(aIA2 * aXA2, 2);

        // SUMA
        d2 = 0;
        isesion.getOperaciones().establecerPartida("V01RNA2" + sIndice, "" + aRNA2);
        d2 = d1 + aRNA2;

        // APARTADO ACTIVIDADES 3
        double aIA3 = this.obtenerValorPartidaDob(isesion, "V01IA3" + sIndice);
        double aXA3 = this.obtenerValorPartidaDob(isesion, "V01XA3" + sIndice);
        double aRNA3 = this.redondea(aIA3 * aXA3, 2);
        // SUMA
        d3 = 0;
        isesion.getOperaciones().establecerPartida("V01RNA3" + sIndice, "" + aRNA3);
        d3 = d2 + aRNA3;

        // APARTADO ACTIVIDADES 4
        double aIA4 = this.obtenerValorPartidaDob(isesion, "V01IA4" + sIndice);
        double aXA4 = this.obtenerValorPartidaDob(isesion, "V01XA4" + sIndice);
        double aRNA4 = this.redondea(aIA4 * aXA4, 2);
        // SUMA
        d1 = 0;
        isesion.getOperaciones().establecerPartida("V01RNA4" + sIndice, "" + aRNA4);
        // V01TA is aRNA1 + aRNA2 + aRNA3 + aRNA4.
        isesion.getOperaciones().establecerPartida("V01TA" + sIndice, "" + (d3 + aRNA4));
        result = "true";
        return result;
    }

    public String calculosVMAG05(final ISesion sesion, final String SIndice)
            throws ExceptionMotor {
        String result = "";
        Declarantes declarante = null;
        double d1;
        double d2;
        double d3;

        // Drops the first five characters here, one fewer than calculosVMAG01 and calculosVMAG06.
        String sIndice = SIndice.substring(5, SIndice.length());
        declarante = funcrentaValidador.cualDeclaracion(sesion);

        ISesion isesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        // PRODUCTOS APARTADO 1
        double aIR1 = this.obtenerValorPartidaDob(isesion, "V02I1" + sIndice);
        double aXR1 = this.obtenerValorPartidaDob(isesion, "V02X1" + sIndice);
        d1 = 0;
        double aRNR1 = this.redondea(aIR1 * aXR1, 2);
        // SUMA
        d1 = d1 + aRNR1;
        // d1 holds the first rounded product; d2, d3 and finally d1 again carry the running sum.
        isesion.getOperaciones().establecerPartida("V02RN1" + sIndice, "" + aRNR1);

        // PRODUCTOS APARTADO 2
        double aIR2 = this.obtenerValorPartidaDob(isesion, "V02I2" + sIndice);
        double aXR2 = this.obtenerValorPartidaDob(isesion, "V02X2" + sIndice);
        double aRNR2 = this.redondea(aIR2 * aXR2, 2);
        // SUMA
        d2 = d1 + aRNR2;
        isesion.getOperaciones().establecerPartida("V02RN2" + sIndice, "" + aRNR2);

        // PRODUCTOS APARTADO 3
        double aIR3 = this.obtenerValorPartidaDob(isesion, "V02I3" + sIndice);
        double aXR3 = this.obtenerValorPartidaDob(isesion, "V02X3" + sIndice);
        double aRNR3 = this.redondea(aIR3 * aXR3, 2);
        // SUMA
        d3 = d2 + aRNR3;
        isesion.getOperaciones().establecerPartida("V02RN3" + sIndice, "" + aRNR3);

        // PRODUCTOS APARTADO 4
        double aIR4 = this.obtenerValorPartidaDob(isesion, "V02I4" + sIndice);
        double aXR4 = this.obtenerValorPartidaDob(isesion, "V02X4" + sIndice);
        double aRNR4 = this.redondea(aIR4 * aXR4, 2);
        // SUMA
        d1 = d3 + aRNR4;
        isesion.getOperaciones().establecerPartida("V02RN4" + sIndice, "" + aRNR4);
        // TOTAL
        isesion.getOperaciones().establecerPartida("V02T" + sIndice, "" + d1);
        // The value returned does not depend on the inputs.
        result = "true";
        return result;
    }

    /**
     * P and A version of the V02 block. Four P lines are summed into V02TP and four A lines into
     * V02TA; each RN is rounded to 2 and keyed by the suffix after the sixth character. Returns
     * "true".
     */
    public String calculosVMAG06(final ISesion sesion, final String SIndice)
            throws ExceptionMotor {
        String result = "";
        Declarantes declarante = null;
        double aRNR1 = 0.0;
        double aRNR2 = 0.0;
        double aRNR3 = 0.0;
        double aRNR4 = 0.0;
        double aRNA1 = 0.0;
        double aRNA2 = 0.0;
        double aRNA3 = 0.0;
        double aRNA4 = 0.0;
        double d1 = 0.0;
        double d2 = 0.0;
        double d3 = 0.0;

        // Drops the first six characters, as calculosVMAG01 does.
        String sIndice = SIndice.substring(6, SIndice.length());
        declarante = funcrentaValidador.cualDeclaracion(sesion);

        ISesion isesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        // PRODUCTOS APARTADO 1
        double aIR1 = this.obtenerValorPartidaDob(isesion, "V02IP1" + sIndice);
        double aXR1 = this.obtenerValorPartidaDob(isesion, "V02XP1" + sIndice);

        // d4 and d1 alternate as the running P total, so after the fourth line d1 holds the sum of
        // the four rounded P products.
        double d4 = 0.0;
        aRNR1 = this.redondea(aIR1 * aXR1, 2);
        // SUMA
        d4 = d1 + aRNR1;
        // Each line's rounded product is written as soon as it is computed.
        isesion.getOperaciones().establecerPartida("V02RNP1" + sIndice, "" + aRNR1);

        // PRODUCTOS APARTADO 2
        double aIR2 = this.obtenerValorPartidaDob(isesion, "V02IP2" + sIndice);
        double aXR2 = this.obtenerValorPartidaDob(isesion, "V02XP2" + sIndice);
        aRNR2 = this.redondea(aIR2 * aXR2, 2);
        // SUMA
        d1 = d4 + aRNR2;
        isesion.getOperaciones().establecerPartida("V02RNP2" + sIndice, "" + aRNR2);

        // PRODUCTOS APARTADO 3
        double aIR3 = this.obtenerValorPartidaDob(isesion, "V02IP3" + sIndice);
        double aXR3 = this.obtenerValorPartidaDob(isesion, "V02XP3" + sIndice);
        aRNR3 = this.redondea(aIR3 * aXR3, 2);
        // SUMA
        d4 = d1 + aRNR3;
        isesion.getOperaciones().establecerPartida("V02RNP3" + sIndice, "" + aRNR3);

        // PRODUCTOS APARTADO 4
        double aIR4 = this.obtenerValorPartidaDob(isesion, "V02IP4" + sIndice);
        double aXR4 = this.obtenerValorPartidaDob(isesion, "V02XP4" + sIndice);
        aRNR4 = this.redondea(aIR4 * aXR4, 2);
        // SUMA
        d1 = d4 + aRNR4;
        isesion.getOperaciones().establecerPartida("V02RNP4" + sIndice, "" + aRNR4);
        // TOTAL
        isesion.getOperaciones().establecerPartida("V02TP" + sIndice, "" + d1);

        // *************** APARTADO 2
        // PRODUCTOS APARTADO 1
        double aIA1 = this.obtenerValorPartidaDob(isesion, "V02IA1" + sIndice);
        double aXA1 = this.obtenerValorPartidaDob(isesion, "V02XA1" + sIndice);
        aRNA1 = this.redondea(aIA1 * aXA1, 2);
        // SUMA
        d2 = d2 + aRNA1;
        // d2 started at 0 and was not touched by the P part, so the A total starts from aRNA1
        // alone.
        isesion.getOperaciones().establecerPartida("V02RNA1" + sIndice, "" + aRNA1);

        // PRODUCTOS APARTADO 2
        double aIA2 = this.obtenerValorPartidaDob(isesion, "V02IA2" + sIndice);
        double aXA2 = this.obtenerValorPartidaDob(isesion, "V02XA2" + sIndice);
        aRNA2 = this.redondea(aIA2 * aXA2, 2);
        // SUMA
        d1 = d2 + aRNA2;
        isesion.getOperaciones().establecerPartida("V02RNA2" + sIndice, "" + aRNA2);

        // PRODUCTOS APARTADO 3
        double aIA3 = this.obtenerValorPartidaDob(isesion, "V02IA3" + sIndice);
        double aXA3 = this.obtenerValorPartidaDob(isesion, "V02XA3" + sIndice);
        aRNA3 = this.redondea(aIA3 * aXA3, 2);
        // SUMA
        d3 = d1 + aRNA3;
        isesion.getOperaciones().establecerPartida("V02RNA3" + sIndice, "" + aRNA3);

        // PRODUCTOS APARTADO 4
        double aIA4 = this.obtenerValorPartidaDob(isesion, "V02IA4" + sIndice);
        double aXA4 = this.obtenerValorPartidaDob(isesion, "V02XA4" + sIndice);
        aRNA4 = this.redondea(aIA4 * aXA4, 2);

        // TOTAL
        d1 = d3 + aRNA4;
        isesion.getOperaciones().establecerPartida("V02RNA4" + sIndice, "" + aRNA4);
        // V02TA is the sum of the four rounded A products only; the P lines went to V02TP.
        isesion.getOperaciones().establecerPartida("V02TA" + sIndice, "" + d1);
        result = "true";
        return result;
    }

    // CALC_51A
    public String calculosE5(final ISesion sesion, final String recalculo) throws Exception {
        // Entry point after a change to one record. It clears both flags, calculates the active
        // record, and when a flag was raised or recalculo is "true", walks every record of the
        // table and recalculates it. It then restores the active record, runs calculosEmpleo,
        // calculosA, calculosE1, calculosF1 and calculaLiquidacion in that order, and returns
        // "true".
        Declarantes declarante = null;
        declarante = funcrentaValidador.cualDeclaracion(sesion);
        ISesion isesion = funcrentaValidador.irDeclaracion(sesion, declarante);

        // Flags are cleared first so that only events from this call trigger the table-wide pass.
        this.bRecalce5AI5 = false;
        this.bRecalcE5AG = false;

        // Uses the literal table name, which is the same as tabla as initialised.
        long nID = isesion.getOperaciones().obtenerClaveActiva("E3REGESTAGR");
        // This first call may raise either flag through the E5AC and E5AG sign checks or the E5AI5
        // comparison.
        this.calculaE5Columna(isesion, recalculo);

        // With recalculo "true", the first call ends in recualcular, so bRecalcE5AG is already set
        // and every record takes the full "false" branch below.
        if (this.bRecalce5AI5 || this.bRecalcE5AG || recalculo.equalsIgnoreCase("true")) {
            long nAnterior = 0;
            long nPrimero = isesion.getOperaciones().moveFirst(tabla);
            long nultimo = isesion.getOperaciones().recordCount(tabla);
            while (nAnterior != nPrimero) {

                String sTPArt = "";

                sTPArt = isesion.getOperaciones().obtenerPartidaString("E5ADE").trim();
                // Records whose E5ADE is blank after trimming are skipped.
                if (sTPArt.length() > 0) {
                    double dE5ADE;
                    // Flags are fields, so a flag raised by an inner call affects the records
                    // visited after it in this same loop.
                    if (bRecalcE5AG) {
                        // "false" forces the full chain even when the caller asked for
                        // recalculation.
                        this.calculaE5Columna(isesion, "false");
                    } else {
                        if (isesion.getOperaciones().obtenerPartidaString("E5ADE").equals(""))
                            dE5ADE = (Double.parseDouble("0"));
                        else
                            dE5ADE = (Double.parseDouble(""
                                    + isesion.getOperaciones().obtenerPartidaString("E5ADE")));

                        // When only bRecalce5AI5 is set, types 2, 6 and 8 are left as they are,
                        // because their E5AD does not depend on the E5AC total.
                        if (dE5ADE != 2.0 && dE5ADE != 6.0 && dE5ADE != 8.0) {
                            this.calculaE5Columna(isesion, recalculo);
                        }
                    }
                }
                nAnterior = nPrimero;
                // Same stop rule as the scans in calculaE5Columna: the loop ends when the key
                // stops changing.
                nPrimero = siguienteRegistro(isesion, nPrimero, nultimo, tabla);
            }
            // Cleared so that later calls on this instance start with no pending recalculation.
            this.bRecalce5AI5 = false;
            this.bRecalcE5AG = false;
        }

        // Returns to the record that was active on entry before the dependent calculators run.
        isesion.getOperaciones().move(tabla, nID);
        CalculosA calculosA = null;
        calculosA = new CalculosA(isesion);
        CalculosE1 calculosE1 = null;
        calculosE1 = new CalculosE1(isesion);
        // The dependent calculations run in the order written here, each on the same session.
        calculosE1.calculosEmpleo(isesion, "false");
        calculosA.calculosA(isesion, "false");
        calculosE1.calculosE1(isesion, "false", "true");

        // RECALCULAMOS F1
        CalculosF1 calculosF1 = null;
        calculosF1 = new CalculosF1(isesion);
        calculosF1.calculosF1(isesion, "false", "false");
        this.calculaLiquidacion(isesion);
        // Restores the active record again after the dependent calculators have run.
        isesion.getOperaciones().move("E3REGESTAGR", nID);

        return "true";
    }

    /**
     * Recalculates every record whose E5AT is non-empty, then runs calculosEmpleo and restores the
     * active record. Unlike calculosE5, it neither reads nor clears the recalc flags, so flags
     * raised here remain set on the instance. Returns "true".
     */
    public String calculosE5Total(final ISesion sesion) throws Exception {
        Declarantes declarante = null;
        declarante = funcrentaValidador.cualDeclaracion(sesion);
        ISesion isesion = funcrentaValidador.irDeclaracion(sesion, declarante);
        // Saved so that the active record can be restored after the scan.
        long nId = isesion.getOperaciones().obtenerClaveActiva("E3REGESTAGR");

        long nAnterior = 0;
        long nPrimero = isesion.getOperaciones().moveFirst("E3REGESTAGR");
        long nultimo = isesion.getOperaciones().recordCount("E3REGESTAGR");

        while (nAnterior != nPrimero) {
            String sdenominac = isesion.getOperaciones().obtenerPartidaString("E5AT");
            // Records with a null or empty E5AT are not recalculated. escribeTitular writes E5AT
            // during each full calculation.
            if (!(sdenominac == null) && !sdenominac.equals("")) {
                // Full calculation, including the per-record copy to the UnidadFamiliar
                // declaración.
                calculaE5Columna(isesion, "false");
            }
            nAnterior = nPrimero;
            nPrimero = siguienteRegistro(isesion, nPrimero, nultimo, "E3REGESTAGR");
        }

        CalculosE1 calculosE = null;
        calculosE = new CalculosE1(isesion);
        // Runs once after all records are done, not once per record.
        calculosE.calculosEmpleo(isesion, "false");
        isesion.getOperaciones().move("E3REGESTAGR", nId);

        return "true";
    }

    /**
     * Reads a field as int from the declaración of the current declarante. Null or empty gives 0.
     * Any other text goes through Integer.parseInt, so text such as "3.0" or " 3" throws
     * NumberFormatException.
     */
    private int obtenerValorPartidaInt(final ISesion s, final String id) throws ExceptionMotor {
        Declarantes declarante = null;
        declarante = funcrentaValidador.cualDeclaracion(s);
        ISesion isesion = funcrentaValidador.irDeclaracion(s, declarante);
        int nResultado = 0;
        // The field is read up to twice, once for the blank test and once for parsing.
        if (isesion.getOperaciones().obtenerPartidaString(id) == null
                || isesion.getOperaciones().obtenerPartidaString(id).equals(""))
            nResultado = 0;
        else
            nResultado =
                    Integer.parseInt("" + isesion.getOperaciones().obtenerPartidaString(id));

        return nResultado;
    }

    /**
     * Double version of the same helper. Null or empty gives 0.0; other text is parsed with
     * Double.parseDouble, which accepts "3", "3.0" and surrounding spaces but throws
     * NumberFormatException on text such as "0,75".
     */
    private double obtenerValorPartidaDob(final ISesion s, final String id)
            throws NumberFormatException, ExceptionMotor {
        Declarantes declarante = null;
        declarante = funcrentaValidador.cualDeclaracion(s);
        // Resolves the declaración again on every call, so callers can pass either the base
        // session or one already positioned.
        ISesion isesion = funcrentaValidador.irDeclaracion(s, declarante);
        double dResultado = 0.0;
        if (isesion.getOperaciones().obtenerPartidaString(id) == null
                || isesion.getOperaciones().obtenerPartidaString(id).equals(""))
            dResultado = 0.0;
        else
            dResultado =
                    Double.parseDouble("" + isesion.getOperaciones().obtenerPartidaString(id));
        return dResultado;
    }

    /**
     * Writes the titular into E5AT. Declarantes.Declarante uses leerTitularD and
     * Declarantes.Conyuge uses leerTitularC. Otherwise it looks for the DESCENDIENTESRENTAS index
     * i whose Declarantes code is 20 + 10·i and uses leerTitularH.
     */
    private void escribeTitular(final ISesion isesion, final Declarantes declarante)
            throws ExceptionMotor {
        String ti = "";
        if (declarante.equals(Declarantes.Declarante)) {
            ti = funcrentaValidador.leerTitularD(isesion);
        } else if (declarante.equals(Declarantes.Conyuge)) {
            ti = funcrentaValidador.leerTitularC(isesion);
        } else {
            // Example: i = 1 checks code 30 and i = 2 checks code 40. The loop stops at the first
            // match; if none matches, ti stays "" and E5AT is written empty.
            for (int i = 1; i <= isesion.getOperaciones().recordCount(
                    "DESCENDIENTESRENTAS"); i++) {
                if (declarante.equals(Declarantes.parseInt(20 + 10 * i))) {
                    ti = funcrentaValidador.leerTitularH(isesion, i);
                    break;
                }
            }
        }
        // An empty E5AT excludes this record from calculosE5Total.
        isesion.getOperaciones().establecerPartida("E5AT", ti);
    }

    /**
     * Returns the record's INDICE_E3. When it is null or "0", a new index is assigned: the value
     * after INDICE_GENERAL, stored in both fields. Example: INDICE_GENERAL 4 makes INDICE_E3 and
     * INDICE_GENERAL both 5, so the next record to need an index gets 6.
     */
    private int calculaIndiceE3(final ISesion isesion) throws ExceptionMotor {
        int JJR1 = 0;
        String sJJR1 = "";
        int e3 = 0;
        sJJR1 = isesion.getOperaciones().obtenerPartidaString("INDICE_E3");
        if (sJJR1 == null || sJJR1.equals("0")) {
            JJR1 =
                    Integer.parseInt(isesion.getOperaciones().obtenerPartidaString("INDICE_GENERAL"));
            JJR1++;
            isesion.getOperaciones().establecerPartida("INDICE_E3", "" + JJR1);
            isesion.getOperaciones().establecerPartida("INDICE_GENERAL", "" + JJR1);
            e3 = JJR1;
        } else {
            // An existing index is returned unchanged, so a record keeps the same key into the
            // UnidadFamiliar table across passes.
            e3 = Integer.parseInt(sJJR1);
        }
        return e3;
    }

    /**
     * Returns total unless parametro is exactly 0, in which case it returns 0. For example, (0,
     * 0.5) gives 0 and (100, 0.5) gives 0.5.
     */
    private double hacerCero(final double parametro, final double total) {
        double result = total;
        if (parametro == 0)
            result = 0;
        return result;
    }

    /**
     * Fills the group fields from the product totals stored on the subtable rows, choosing by type
     * TP3 (E5ADE). For types 1, 3, 7 and 9 it adds each group's totals, moves the AE, RE and ER
     * amounts out of the base field into their own fields, and subtracts the V03 deductions once
     * after each loop. Types 2, 4, 5, 6 and 8 zero the four base groups and set only dRESTO. count
     * is the last row index, so rows 1 to count + 1 are visited.
     */
    private void calculaResto(final ISesion isesion, final double TP3, final int count)
            throws ExceptionMotor {

        int k;

        // Other types, such as 10 to 13 or a blank 0, match no branch and keep the zeros from the
        // reset in calculaE5Columna.
        if (TP3 == 1.0 || TP3 == 3.0 || TP3 == 7.0 || TP3 == 9.0) {
            for (k = 0; k <= count; k++) {
                // Values are read from the row just selected, so each loop step adds that row's
                // stored product totals.
                isesion.getOperaciones().move(subtabla, k + 1);
                // CALC_51A1
                this.dAGRIP = this.dAGRIP
                        + obtenerValorPartidaDob(isesion, "V02TPE5AU02");
                this.dAGRIP = this.dAGRIP
                        + obtenerValorPartidaDob(isesion, "V02TPE5AU05");
                this.dAGRIP = this.dAGRIP
                        + obtenerValorPartidaDob(isesion, "V02TPE5AU08");
                this.dAGRIP = this.dAGRIP
                        + obtenerValorPartidaDob(isesion, "V02TPE5AU10");
                this.dAGRIP = this.dAGRIP
                        + obtenerValorPartidaDob(isesion, "V02TPE5AU11");

                /** CASILLA AE **/
                this.dAGRIP = this.dAGRIP
                        - obtenerValorPartidaDob(isesion, "V02RNPAEE5AU02");
                // Example: V02TPE5AU02 of 1000 with V02RNPAEE5AU02 of 200 leaves dAGRIP at 800 and
                // dAGRIPAE at 200, so the two still sum to the product total.
                this.dAGRIPAE = this.dAGRIPAE
                        + obtenerValorPartidaDob(isesion, "V02RNPAEE5AU02");
                this.dAGRIP = this.dAGRIP
                        - obtenerValorPartidaDob(isesion, "V02RNPAEE5AU05");
                this.dAGRIPAE = this.dAGRIPAE
                        + obtenerValorPartidaDob(isesion, "V02RNPAEE5AU05");
                this.dAGRIP = this.dAGRIP
                        - obtenerValorPartidaDob(isesion, "V02RNPAEE5AU08");
                this.dAGRIPAE = this.dAGRIPAE
                        + obtenerValorPartidaDob(isesion, "V02RNPAEE5AU08");
                this.dAGRIP = this.dAGRIP
                        - obtenerValorPartidaDob(isesion, "V02RNPAEE5AU10");
                this.dAGRIPAE = this.dAGRIPAE
                        + obtenerValorPartidaDob(isesion, "V02RNPAEE5AU10");
                this.dAGRIP = this.dAGRIP
                        - obtenerValorPartidaDob(isesion, "V02RNPAEE5AU11");
                this.dAGRIPAE = this.dAGRIPAE
                        + obtenerValorPartidaDob(isesion, "V02RNPAEE5AU11");
                /** CASILLAS RE **/
                this.dAGRIP = this.dAGRIP
                        - obtenerValorPartidaDob(isesion, "V02RNPREE5AU02");
                // The RE parts of the same products are moved from dAGRIP into dAGRIPRE in the
                // same way.
                this.dAGRIPRE = this.dAGRIPRE
                        + obtenerValorPartidaDob(isesion, "V02RNPREE5AU02");
                this.dAGRIP = this.dAGRIP
                        - obtenerValorPartidaDob(isesion, "V02RNPREE5AU05");
                this.dAGRIPRE = this.dAGRIPRE
                        + obtenerValorPartidaDob(isesion, "V02RNPREE5AU05");
                this.dAGRIP = this.dAGRIP
                        - obtenerValorPartidaDob(isesion, "V02RNPREE5AU08");
                this.dAGRIPRE = this.dAGRIPRE
                        + obtenerValorPartidaDob(isesion, "V02RNPREE5AU08");
                this.dAGRIP = this.dAGRIP
                        - obtenerValorPartidaDob(isesion, "V02RNPREE5AU10");
                this.dAGRIPRE = this.dAGRIPRE
                        + obtenerValorPartidaDob(isesion, "V02RNPREE5AU10");
                this.dAGRIP = this.dAGRIP
                        - obtenerValorPartidaDob(isesion, "V02RNPREE5AU11");
                this.dAGRIPRE = this.dAGRIPRE
                        + obtenerValorPartidaDob(isesion, "V02RNPREE5AU11");
                /** SUBPARTIDAS QUE LLEVAN V02 **/
                this.dAGRIP = this.dAGRIP
                        - obtenerValorPartidaDob(isesion, "V02RNPERE5AU02");
                // The ER parts are moved into dAGRIPER, so dAGRIP ends with what is not AE, RE or
                // ER.
                this.dAGRIPER = this.dAGRIPER
                        + obtenerValorPartidaDob(isesion, "V02RNPERE5AU02");
                this.dAGRIP = this.dAGRIP
                        - obtenerValorPartidaDob(isesion, "V02RNPERE5AU05");
                this.dAGRIPER = this.dAGRIPER
                        + obtenerValorPartidaDob(isesion, "V02RNPERE5AU05");
                this.dAGRIP = this.dAGRIP
                        - obtenerValorPartidaDob(isesion, "V02RNPERE5AU08");
                this.dAGRIPER = this.dAGRIPER
                        + obtenerValorPartidaDob(isesion, "V02RNPERE5AU08");
                this.dAGRIP = this.dAGRIP
                        - obtenerValorPartidaDob(isesion, "V02RNPERE5AU10");
                this.dAGRIPER = this.dAGRIPER
                        + obtenerValorPartidaDob(isesion, "V02RNPERE5AU10");
                this.dAGRIP = this.dAGRIP
                        - obtenerValorPartidaDob(isesion, "V02RNPERE5AU11");
                this.dAGRIPER = this.dAGRIPER
                        + obtenerValorPartidaDob(isesion, "V02RNPERE5AU11");
            }
            // Deductions are applied once, after the row loop, to the base field and to the AE, RE
            // and ER fields.
            dAGRIP = dAGRIP - obtenerValorPartidaDob(isesion, "V03AAPE5AB");
            this.dAGRIPAE = this.dAGRIPAE - obtenerValorPartidaDob(isesion, "V03PAEE5AB");
            this.dAGRIPRE = this.dAGRIPRE - obtenerValorPartidaDob(isesion, "V03PREE5AB");
            this.dAGRIPER = this.dAGRIPER - obtenerValorPartidaDob(isesion, "V03PERE5AB");

            // CALC_51A2
            for (k = 0; k <= count; k++) {
                // Same split for the A totals of products 02, 05, 08, 10 and 11, into dAGRIA and
                // its AE, RE and ER fields.
                isesion.getOperaciones().move(subtabla, k + 1);
                this.dAGRIA = this.dAGRIA + obtenerValorPartidaDob(isesion, "V02TAE5AU02");
                this.dAGRIA = this.dAGRIA + obtenerValorPartidaDob(isesion, "V02TAE5AU05");
                this.dAGRIA = this.dAGRIA + obtenerValorPartidaDob(isesion, "V02TAE5AU08");
                this.dAGRIA = this.dAGRIA + obtenerValorPartidaDob(isesion, "V02TAE5AU10");
                this.dAGRIA = this.dAGRIA + obtenerValorPartidaDob(isesion, "V02TAE5AU11");
                // SUBPART12
                /** CASILLA AE **/
                this.dAGRIA = this.dAGRIA - obtenerValorPartidaDob(isesion, "V02RNAAEE5AU02");
                this.dAGRIAAE = this.dAGRIAAE
                        + obtenerValorPartidaDob(isesion, "V02RNAAEE5AU02");
                this.dAGRIA = this.dAGRIA - obtenerValorPartidaDob(isesion, "V02RNAAEE5AU05");
                this.dAGRIAAE = this.dAGRIAAE
                        + obtenerValorPartidaDob(isesion, "V02RNAAEE5AU05");
                this.dAGRIA = this.dAGRIA - obtenerValorPartidaDob(isesion, "V02RNAAEE5AU08");
                this.dAGRIAAE = this.dAGRIAAE
                        + obtenerValorPartidaDob(isesion, "V02RNAAEE5AU08");
                this.dAGRIA = this.dAGRIA - obtenerValorPartidaDob(isesion, "V02RNAAEE5AU10");
                this.dAGRIAAE = this.dAGRIAAE
                        + obtenerValorPartidaDob(isesion, "V02RNAAEE5AU10");
                this.dAGRIA = this.dAGRIA - obtenerValorPartidaDob(isesion, "V02RNAAEE5AU11");
                this.dAGRIAAE = this.dAGRIAAE
                        + obtenerValorPartidaDob(isesion, "V02RNAAEE5AU11");
                /** CASILLAS RE **/
                this.dAGRIA = this.dAGRIA - obtenerValorPartidaDob(isesion, "V02RNAREE5AU02");
                this.dAGRIARE = this.dAGRIARE
                        + obtenerValorPartidaDob(isesion, "V02RNAREE5AU02");
                this.dAGRIA = this.dAGRIA - obtenerValorPartidaDob(isesion, "V02RNAREE5AU05");
                this.dAGRIARE = this.dAGRIARE
                        + obtenerValorPartidaDob(isesion, "V02RNAREE5AU05");
                this.dAGRIA = this.dAGRIA - obtenerValorPartidaDob(isesion, "V02RNAREE5AU08");
                this.dAGRIARE = this.dAGRIARE
                        + obtenerValorPartidaDob(isesion, "V02RNAREE5AU08");
                this.dAGRIA = this.dAGRIA - obtenerValorPartidaDob(isesion, "V02RNAREE5AU10");
                this.dAGRIARE = this.dAGRIARE
                        + obtenerValorPartidaDob(isesion, "V02RNAREE5AU10");
                this.dAGRIA = this.dAGRIA - obtenerValorPartidaDob(isesion, "V02RNAREE5AU11");
                this.dAGRIARE = this.dAGRIARE
                        + obtenerValorPartidaDob(isesion, "V02RNAREE5AU11");
                /** SUBPARTIDAS QUE LLEVA V02TAE5AU **/
                this.dAGRIA = this.dAGRIA - obtenerValorPartidaDob(isesion, "V02RNAERE5AU02");
                this.dAGRIAER = this.dAGRIAER
                        + obtenerValorPartidaDob(isesion, "V02RNAERE5AU02");
                this.dAGRIA = this.dAGRIA - obtenerValorPartidaDob(isesion, "V02RNAERE5AU05");
                this.dAGRIAER = this.dAGRIAER
                        + obtenerValorPartidaDob(isesion, "V02RNAERE5AU05");
                this.dAGRIA = this.dAGRIA - obtenerValorPartidaDob(isesion, "V02RNAERE5AU08");
                this.dAGRIAER = this.dAGRIAER
                        + obtenerValorPartidaDob(isesion, "V02RNAERE5AU08");
                this.dAGRIA = this.dAGRIA - obtenerValorPartidaDob(isesion, "V02RNAERE5AU10");
                this.dAGRIAER = this.dAGRIAER
                        + obtenerValorPartidaDob(isesion, "V02RNAERE5AU10");
                this.dAGRIA = this.dAGRIA - obtenerValorPartidaDob(isesion, "V02RNAERE5AU11");
                this.dAGRIAER = this.dAGRIAER
                        + obtenerValorPartidaDob(isesion, "V02RNAERE5AU11");
            }
            // The A-side V03 deductions, mirroring those applied to the P side.
            this.dAGRIA = this.dAGRIA - obtenerValorPartidaDob(isesion, "V03AAAE5AB");
            this.dAGRIAAE = this.dAGRIAAE - obtenerValorPartidaDob(isesion, "V03AAEE5AB");
            this.dAGRIARE = this.dAGRIARE - obtenerValorPartidaDob(isesion, "V03AREE5AB");
            this.dAGRIAER = this.dAGRIAER - obtenerValorPartidaDob(isesion, "V03AERE5AB");

            // CALC_51A3
            for (k = 0; k <= count; k++) {
                // dGAN takes the R totals of products 01 and 03. The AE amounts of those products
                // and of products 04, 06, 07, 09, 12 and 13 go to dGANAE.
                isesion.getOperaciones().move(subtabla, k + 1);
                this.dGAN = this.dGAN + obtenerValorPartidaDob(isesion, "V01TRE5AU01");
                this.dGAN = this.dGAN + obtenerValorPartidaDob(isesion, "V01TRE5AU03");
                /** CASILLA AE **/
                this.dGAN = this.dGAN - obtenerValorPartidaDob(isesion, "V01RNRAEE5AU01");
                // Moved from dGAN into dGANAE so that the sum of the two is unchanged.
                this.dGANAE = this.dGANAE
                        + obtenerValorPartidaDob(isesion, "V01RNRAEE5AU01");
                this.dGAN = this.dGAN - obtenerValorPartidaDob(isesion, "V01RNRAEE5AU03");
                this.dGANAE = this.dGANAE
                        + obtenerValorPartidaDob(isesion, "V01RNRAEE5AU03");

                this.dGAN = this.dGAN - obtenerValorPartidaDob(isesion, "V02RNAEE5AU04");
                this.dGANAE = this.dGANAE + obtenerValorPartidaDob(isesion, "V02RNAEE5AU04");
                this.dGAN = this.dGAN - obtenerValorPartidaDob(isesion, "V02RNAEE5AU06");
                this.dGANAE = this.dGANAE + obtenerValorPartidaDob(isesion, "V02RNAEE5AU06");
                this.dGAN = this.dGAN - obtenerValorPartidaDob(isesion, "V02RNAEE5AU07");
                this.dGANAE = this.dGANAE + obtenerValorPartidaDob(isesion, "V02RNAEE5AU07");
                this.dGAN = this.dGAN - obtenerValorPartidaDob(isesion, "V02RNAEE5AU09");
                this.dGANAE = this.dGANAE + obtenerValorPartidaDob(isesion, "V02RNAEE5AU09");
                this.dGAN = this.dGAN - obtenerValorPartidaDob(isesion, "V02RNAEE5AU12");
                this.dGANAE = this.dGANAE + obtenerValorPartidaDob(isesion, "V02RNAEE5AU12");
                this.dGAN = this.dGAN - obtenerValorPartidaDob(isesion, "V02RNAEE5AU13");
                this.dGANAE = this.dGANAE + obtenerValorPartidaDob(isesion, "V02RNAEE5AU13");
            }

            // The net totals of products 6 and 9 join dGAN from the fields set by
            // calcularProducto6 and calcularProducto9, not from the subtable.
            this.dGAN = this.dGAN + dE5ARN6 + dE5ARN9;

            // CASILLA AG2E5AB
            this.dGAN = this.dGAN - obtenerValorPartidaDob(isesion, "V03AG2E5AB");
            // CASILLA G2AEE5AB
            this.dGANAE = this.dGANAE - obtenerValorPartidaDob(isesion, "V03G2AEE5AB");

            // dRESTO collects products 4, 7, 12 and 13, less V03OTSE5AB.
            this.dRESTO = this.dE5ARN4 + dE5ARN7 + dE5ARN12 + dE5ARN13;
            this.dRESTO = this.dRESTO - obtenerValorPartidaDob(isesion, "V03OTSE5AB");

            // CALC_51A4
            for (k = 0; k <= count; k++) {
                // dINTEN takes the A totals of products 01 and 03, with their AE parts moved to
                // dINTENAE; V03AG1E5AB and V03G1AEE5AB are subtracted after the loop.
                isesion.getOperaciones().move(subtabla, k + 1);
                this.dINTEN = this.dINTEN + obtenerValorPartidaDob(isesion, "V01TAE5AU01");
                this.dINTEN = this.dINTEN + obtenerValorPartidaDob(isesion, "V01TAE5AU03");
                // CASILLA AE
                this.dINTEN = this.dINTEN - obtenerValorPartidaDob(isesion, "V01RNAAEE5AU01");
                this.dINTENAE = this.dINTENAE
                        + obtenerValorPartidaDob(isesion, "V01RNAAEE5AU01");
                this.dINTEN = this.dINTEN - obtenerValorPartidaDob(isesion, "V01RNAAEE5AU03");
                this.dINTENAE = this.dINTENAE
                        + obtenerValorPartidaDob(isesion, "V01RNAAEE5AU03");
            }
            // CASILLA AG1E5AB
            this.dINTEN = this.dINTEN - obtenerValorPartidaDob(isesion, "V03AG1E5AB");
            // CASILLA G1AEE5AB
            this.dINTENAE = this.dINTENAE - obtenerValorPartidaDob(isesion, "V03G1AEE5AB");
        }

        // For type 4, dRESTO is products 12 and 13 minus E5AB, for example 500 + 300 − 100 = 700.
        if (TP3 == 4.0) {
            this.dGAN = 0;
            this.dAGRIP = 0;
            this.dAGRIA = 0;
            this.dINTEN = 0;
            this.dRESTO = this.dE5ARN12 + this.dE5ARN13 - this.dE5AB;
        }
        // Types 5 and 6 use the same formula as type 4.
        if (TP3 == 5.0 || TP3 == 6.0) {
            this.dGAN = 0;
            this.dAGRIP = 0;
            this.dAGRIA = 0;
            this.dINTEN = 0;
            this.dRESTO = this.dE5ARN12 + this.dE5ARN13 - this.dE5AB;
        }

        // For types 2 and 8, dRESTO is products 4 and 7; calculaIndices reduces it to 80% when
        // ACTF is 1 and E5AC is positive.
        if (TP3 == 2.0 || TP3 == 8.0) {
            this.dAGRIA = 0;
            this.dAGRIP = 0;
            this.dGAN = 0;
            this.dINTEN = 0;
            this.dRESTO = this.dE5ARN4 + this.dE5ARN7;
        }
    }

    /**
     * Returns 0.75 and scales all eight AGRI fields by it, each rounded to 2, only for type 1 with
     * MPA 1 and a positive AGRI total. Otherwise it returns 0 and changes nothing. Example: dAGRIA
     * 1000 becomes 750.
     */
    private double calculaIndiceAI1(final double dE5ADE, final double dMPA)
            throws NumberFormatException, ExceptionMotor {
        double e5AI1 = 0.0;
        double dE5AUW;
        if (dE5ADE == 1.0 && dMPA == 1.0) {
            dE5AUW = this.dAGRIA + this.dAGRIP + this.dAGRIPAE + this.dAGRIPRE + this.dAGRIPER
                    + this.dAGRIAAE + this.dAGRIARE + this.dAGRIAER;
            // The test is on the sum, so a negative field is also scaled when the total is
            // positive.
            if (dE5AUW > 0.0) {
                e5AI1 = 0.75;
                this.dAGRIA = this.redondea((this.dAGRIA * 0.75), 2);
                this.dAGRIP = this.redondea((this.dAGRIP * 0.75), 2);
                this.dAGRIPAE = this.redondea((this.dAGRIPAE * 0.75), 2);
                this.dAGRIPRE = this.redondea((this.dAGRIPRE * 0.75), 2);
                this.dAGRIPER = this.redondea((this.dAGRIPER * 0.75), 2);
                this.dAGRIAAE = this.redondea((this.dAGRIAAE * 0.75), 2);
                this.dAGRIARE = this.redondea((this.dAGRIARE * 0.75), 2);
                this.dAGRIAER = this.redondea((this.dAGRIAER * 0.75), 2);
            }
        }
        return e5AI1;
    }

    /**
     * Picks a coefficient from the ratio CP / E5II and applies it to the groups. It runs only when
     * E5II is non-zero and either the non-AGRI groups sum above 0 or the AGRI groups do while AI1
     * is 0; && binds tighter than ||, so the AI1 test applies only to the AGRI part. Bands: 0 up
     * to 0.1, 0.9 above 0.1 to 0.2, 0.85 to 0.3, 0.8 to 0.4, 0.75 above. Example: CP 2500 and E5II
     * 10000 give 0.25, so 0.85, and dGAN 1000 becomes 850.
     */
    private double calculaIndiceAI2(final double dE5AI1, final double dE5II, final double dCP)
            throws NumberFormatException, ExceptionMotor {
        double dE5AI2EW = 0.0;
        double dE5AI2E = 0.0;
        double dE5AUWZ = 0.0;
        // dRESTO counts here, so types 4 and 5, whose only group is dRESTO, can also be reduced by
        // this index.
        if ((((this.dGAN + this.dGANAE + this.dRESTO + this.dINTEN + this.dINTENAE) > 0) || ((this.dAGRIA
                + this.dAGRIP + this.dAGRIPAE + this.dAGRIPRE + this.dAGRIPER + this.dAGRIAAE
                + this.dAGRIARE + this.dAGRIAER) > 0) && dE5AI1 == 0)
                && dE5II != 0) {
            // The division uses BigDecimal with 10 decimals, rounding half up, so the
            // interval edges are stable. new BigDecimal(double) takes the exact binary value.
            this.dAUX = (new BigDecimal(dCP)).divide(new BigDecimal(dE5II), 10, BigDecimal.ROUND_HALF_UP).doubleValue();
            // At or below 0.1 the coefficient stays 0 and no field is scaled.
            if (dAUX <= 0.1) {
                dE5AI2E = 0;
            } else {
                // The bands are checked one after another, but the intervals do not overlap, so at
                // most one assignment takes effect.
                if (condicionIntervalo(this.dAUX, 0.1, 0.2))
                    dE5AI2E = 0.9;
                if (condicionIntervalo(this.dAUX, 0.2, 0.3))
                    dE5AI2E = 0.85;
                if (condicionIntervalo(this.dAUX, 0.3, 0.4))
                    dE5AI2E = 0.8;
                if (dAUX > 0.4)
                    dE5AI2E = 0.75;
                // Without AI1, all thirteen fields are scaled. After AI1, only the five non-AGRI
                // fields are scaled, so the AGRI amounts are not cut twice.
                if (dE5AI1 != 0.75) {
                    dE5AUWZ = this.dAGRIA + this.dAGRIP + this.dAGRIPAE + this.dAGRIPRE
                            + this.dAGRIPER + this.dAGRIAAE + this.dAGRIARE + this.dAGRIAER
                            + this.dGAN + this.dGANAE + this.dRESTO + this.dINTEN + this.dINTENAE;
                    if (dE5AUWZ > 0) {
                        this.dGAN = this.redondea((this.dGAN * dE5AI2E), 2);
                        dGANAE = this.redondea((this.dGANAE * dE5AI2E), 2);
                        dRESTO = this.redondea((this.dRESTO * dE5AI2E), 2);
                        dAGRIA = this.redondea((this.dAGRIA * dE5AI2E), 2);
                        dAGRIP = this.redondea((this.dAGRIP * dE5AI2E), 2);
                        dAGRIPAE = this.redondea((this.dAGRIPAE * dE5AI2E), 2);
                        dAGRIPRE = this.redondea((this.dAGRIPRE * dE5AI2E), 2);
                        dAGRIPER = this.redondea((this.dAGRIPER * dE5AI2E), 2);
                        dAGRIAAE = this.redondea((this.dAGRIAAE * dE5AI2E), 2);
                        dAGRIARE = this.redondea((this.dAGRIARE * dE5AI2E), 2);
                        dAGRIAER = this.redondea((this.dAGRIAER * dE5AI2E), 2);
                        dINTEN = this.redondea((this.dINTEN * dE5AI2E), 2);
                        dINTENAE = this.redondea((this.dINTENAE * dE5AI2E), 2);
                    } else {
                        // When the fields to scale do not sum above 0, the coefficient returned
                        // and stored as E5AI2 is 0.
                        dE5AI2E = 0;
                    }
                } else {
                    dE5AUWZ = this.dGAN + this.dGANAE + this.dRESTO + this.dINTEN + this.dINTENAE;
                    // Example after AI1: dGAN 1000 and dRESTO 200 at 0.8 become 800 and 160, while
                    // dAGRIA stays at its 0.75 value.
                    if (dE5AUWZ > 0) {
                        this.dGAN = this.redondea((this.dGAN * dE5AI2E), 2);
                        dGANAE = this.redondea((this.dGANAE * dE5AI2E), 2);
                        dRESTO = this.redondea((this.dRESTO * dE5AI2E), 2);
                        dINTEN = this.redondea((this.dINTEN * dE5AI2E), 2);
                        dINTENAE = this.redondea((this.dINTENAE * dE5AI2E), 2);
                    } else {
                        dE5AI2E = 0;
                    }
                }
            }
        }
        dE5AI2EW = dE5AI2E;
        return dE5AI2EW;
    }

    /**
     * Tests whether dAux lies in (dcondicion, dcondicion2]. A ratio of exactly 0.2 falls in the
     * 0.9 band, not the 0.85 one.
     */
    private boolean condicionIntervalo(final double dAux, final double dcondicion,
            final double dcondicion2) {
        boolean bresultado = false;
        if (dAux > dcondicion && dAux <= dcondicion2)
            bresultado = true;
        return bresultado;
    }

    /**
     * Applies 0.9 to the four A-side AGRI fields when they sum above 0 and returns 0.9; otherwise
     * it returns 0. It runs after AI1 and AI2, so these fields may already be reduced: 1000 × 0.75
     * × 0.9 = 675.
     */
    private double calculaIndiceAI3() throws NumberFormatException, ExceptionMotor {
        double dE5AI3 = 0.0;
        // The P-side AGRI fields are not part of this test or reduction.
        double dE5AUWY = this.dAGRIA + this.dAGRIAAE + this.dAGRIARE + this.dAGRIAER;
        if (dE5AUWY > 0) {
            dE5AI3 = 0.9;
            this.dAGRIA = this.redondea((this.dAGRIA * dE5AI3), 2);
            this.dAGRIAAE = this.redondea((this.dAGRIAAE * dE5AI3), 2);
            this.dAGRIARE = this.redondea((this.dAGRIARE * dE5AI3), 2);
            this.dAGRIAER = this.redondea((this.dAGRIAER * dE5AI3), 2);
        }

        return dE5AI3;

    }

    /**
     * For types 1, 3, 7 and 9 with P3 equal to 1, this scales dGAN and dGANAE by 0.75 and dINTEN
     * and dINTENAE by 0.95, each pair only when it sums above 0. It returns the label of what was
     * applied, written with comma decimals, or an empty string.
     */
    private String calculaIndiceAI4(final double dE5ADE, final double dP3)
            throws NumberFormatException, ExceptionMotor {
        /** AI4 **/
        String dE5AI4EW = "";
        if (dE5ADE == 1.0 || dE5ADE == 3.0 || dE5ADE == 7.0 || dE5ADE == 9.0) {
            if (dP3 == 1.0) {
                if ((this.dGAN + dGANAE) > 0 || (this.dINTEN + this.dINTENAE) > 0) {
                    String[] sopciones = {"0,75", "0,95", "0,75/0,95"};
                    // The outer test guarantees that at least one of the two branches runs, so
                    // iopcion ends at 0, 1 or 2: GAN only gives "0,75", INTEN only gives "0,95",
                    // and both give "0,75/0,95".
                    int iopcion = -1;
                    if ((this.dGAN + dGANAE) > 0) {
                        this.dGAN = this.redondea((this.dGAN * 0.75), 2);
                        this.dGANAE = this.redondea((this.dGANAE * 0.75), 2);
                        iopcion = 0;
                    }
                    if ((this.dINTEN + this.dINTENAE) > 0) {
                        this.dINTEN = this.redondea((this.dINTEN * 0.95), 2);
                        this.dINTENAE = this.redondea((this.dINTENAE * 0.95), 2);
                        if (iopcion == 0)
                            iopcion = 2;
                        else
                            iopcion = 1;
                    }
                    dE5AI4EW = sopciones[iopcion];
                }
            }
        }
        return dE5AI4EW;
    }

    /**
     * Two optional reductions. For types 1, 3, 7 and 9 with AE 1, 0.95 is applied to the AGRI AE
     * and ER fields plus dGANAE and dINTENAE. For types 1, 7 and 9 with REG 1, 0.8 is applied to
     * the AGRI RE and ER fields. Each applies only when its fields sum above 0. Returns
     * "0,95/0,80", "0,95", "0,80" or an empty string.
     */
    private String calculaIndiceAI7(final double dE5ADE, final double dAE, final int iReg)
            throws NumberFormatException, ExceptionMotor {
        /** AI7 **/
        double dE5AIWZAE = 0;
        double dE5AIWZRE = 0;
        if (dE5ADE == 1.0 || dE5ADE == 3.0 || dE5ADE == 7.0 || dE5ADE == 9.0) {
            if (dAE == 1.0) {
                double dE5AUWZA = this.dAGRIPAE + this.dAGRIPER + this.dAGRIAAE + this.dAGRIAER
                        + this.dGANAE + this.dINTENAE;
                // The ER fields are in both groups, so they can get both cuts: 1000 becomes 950
                // and then 760.
                if (dE5AUWZA > 0) {
                    dE5AIWZAE = 0.95;
                    this.dAGRIPAE = this.redondea((this.dAGRIPAE * dE5AIWZAE), 2);
                    this.dAGRIPER = this.redondea((this.dAGRIPER * dE5AIWZAE), 2);
                    this.dAGRIAAE = this.redondea((this.dAGRIAAE * dE5AIWZAE), 2);
                    this.dAGRIAER = this.redondea((this.dAGRIAER * dE5AIWZAE), 2);
                    this.dGANAE = this.redondea((this.dGANAE * dE5AIWZAE), 2);
                    this.dINTENAE = this.redondea((this.dINTENAE * dE5AIWZAE), 2);
                }
            }
        }
        // Type 3 is excluded from this second reduction.
        if (dE5ADE == 1.0 || dE5ADE == 7.0 || dE5ADE == 9.0) {
            if (iReg == 1) {
                double dE5AUWZR = this.dAGRIARE + this.dAGRIAER + this.dAGRIPRE + this.dAGRIPER;
                if (dE5AUWZR > 0) {
                    dE5AIWZRE = 0.8;
                    this.dAGRIARE = this.redondea((this.dAGRIARE * dE5AIWZRE), 2);
                    this.dAGRIAER = this.redondea((this.dAGRIAER * dE5AIWZRE), 2);
                    this.dAGRIPRE = this.redondea((this.dAGRIPRE * dE5AIWZRE), 2);
                    this.dAGRIPER = this.redondea((this.dAGRIPER * dE5AIWZRE), 2);
                }
            }
        }

        // The label is built from the coefficients applied, not from the input flags.
        String strE5AI7 = "";
        if (dE5AIWZAE != 0 && dE5AIWZRE != 0)
            strE5AI7 = "0,95/0,80";
        else if (dE5AIWZAE != 0)
            strE5AI7 = "0,95";
        else if (dE5AIWZRE != 0)
            strE5AI7 = "0,80";
        return strE5AI7;
    }

    /**
     * Returns 5% of a positive total, rounded to 2, and 0 otherwise. Example: 1500 gives 75.
     */
    private double calculardE5AE(final double dStotal) throws NumberFormatException,
            ExceptionMotor {
        double result = 0.0;
        if (dStotal > 0) {
            result = this.redondea((0.05 * dStotal), 2);
        }
        return result;
    }

    /**
     * Returns 25% of dTotal, rounded to 2, when aJ is 1, and 0 otherwise. The sign is kept, so
     * −400 gives −100.
     */
    private double calculardE5AG(final double dTotal, final double aJ) throws NumberFormatException,
            ExceptionMotor {

        double result = 0.0;
        if (aJ == 1) {
            result = this.redondea((0.25 * dTotal), 2);
        }
        return result;
    }

    /**
     * Rewrites E5AG in every record of the table from dValor, the table-wide total. A negative
     * total sets every E5AG to "0". Otherwise each record gets 25% of its own E5AF when its AJ is
     * 1, and 0 when it is not. Callers move back to the active record afterwards.
     */
    private void escribirE5AG(final ISesion isesion, final double dValor)
            throws NumberFormatException, ExceptionMotor {

        long nPrimero = 0;
        // Here nAnterior holds the current key and nPrimero the previous one, the reverse of the
        // other scans. The loop still ends when siguienteRegistro returns the same key.
        long nAnterior = isesion.getOperaciones().moveFirst(tabla);
        long nultimo = isesion.getOperaciones().recordCount(tabla);
        double aJ = 0;
        double dE5AF = 0;
        double dE5AG = 0;
        // A zero total takes the recompute branch, not the zeroing one.
        if (dValor < 0) {
            while (nPrimero != nAnterior) {
                isesion.getOperaciones().establecerPartida("E5AG", "0");
                nPrimero = nAnterior;
                nAnterior = siguienteRegistro(isesion, nAnterior, nultimo, tabla);
            }
        } else {
            while (nPrimero != nAnterior) {
                aJ = 0;
                dE5AF = 0;
                if (isesion.getOperaciones().obtenerPartidaString("AJ").equals(""))
                    aJ = (Double.parseDouble("0"));
                else
                    aJ =
                            (Double.parseDouble("" + isesion.getOperaciones().obtenerPartidaString(
                                    "AJ")));
                // A blank E5AF and a zero E5AF both count as 0, so the record gets E5AG 0.
                if (isesion.getOperaciones().obtenerPartidaString("E5AF").equals("")
                        || Double.parseDouble(isesion.getOperaciones().obtenerPartidaString("E5AF")) == 0)
                    dE5AF = (Double.parseDouble("0"));
                else
                    dE5AF =
                            (Double.parseDouble(""
                                    + isesion.getOperaciones().obtenerPartidaString("E5AF")));
                // Same 25% rule as calculardE5AG, applied to each record with that record's own
                // AJ.
                if (aJ == 1) {
                    dE5AG = this.redondea((0.25 * dE5AF), 2);
                } else {
                    dE5AG = 0;
                }
                // The double is passed directly here, while other writes pass text.
                isesion.getOperaciones().establecerPartida("E5AG", dE5AG);

                nPrimero = nAnterior;
                nAnterior = siguienteRegistro(isesion, nAnterior, nultimo, tabla);
            }
        }
    }

    /**
     * Acts only when isBConjunta is true. Outside recalculation, it copies 62 fields of the active
     * record into the table of the UnidadFamiliar declaración, matched by INDICE_E3. On both paths
     * it then recomputes E5SUMA and E5TOTAL there and reselects the declarante's record nIDc.
     */
    private void copiarAConjunta(final ISesion isesion, final boolean bRecalculo,
            final Declarantes declarante, final long nIDc, final int indiceE3, final String ScadeG)
            throws Exception {
        ISesion isesion1;

        if (funcrentaValidador.isBConjunta(isesion)) {
            String strDatos = "";
            String strValores = "";
            // The name and value lists are built only on the full path; on the recalculation path
            // they stay empty and no copy happens.
            if (!bRecalculo) {

                // Names separated by ';' and values separated by SEPARADOR must stay in the same
                // order, one value per name: the four header fields, the thirteen E5AU/E50x/E5ARN
                // triples, then E5II to E5AL, E5AI1 to E5AI7 and T5AM.
                strDatos = "INDICE_E3;" + "E5AT;" + "E5ADE;" + "E5ACI;" + "E5AU01;" + "E501;"
                        + "E5ARN01;" + "E5AU02;" + "E502;" + "E5ARN02;" + "E5AU03;" + "E503;"
                        + "E5ARN03;" + "E5AU04;" + "E504;" + "E5ARN04;" + "E5AU05;" + "E505;"
                        + "E5ARN05;" + "E5AU06;" + "E506;" + "E5ARN06;" + "E5AU07;" + "E507;"
                        + "E5ARN07;" + "E5AU08;" + "E508;" + "E5ARN08;" + "E5AU09;" + "E509;"
                        + "E5ARN09;" + "E5AU10;" + "E510;" + "E5ARN10;" + "E5AU11;" + "E511;"
                        + "E5ARN11;" + "E5AU12;" + "E512;" + "E5ARN12;" + "E5AU13;" + "E513;"
                        + "E5ARN13;" + "E5II;" + "E5AA;" + "E5AB;" + "E5AC;" + "E5AD;" + "E5AE;"
                        + "E5AF;" + "E5AG;" + "E5AJ;" + "E5AK;" + "E5AL;" + "E5AI1;" + "E5AI2;"
                        + "E5AI3;" + "E5AI4;" + "E5AI5;" + "E5AI6;" + "E5AI7;" + "T5AM";

                String e5at = "";
                String e5ade = "";
                String e5aci = "";
                String e5ii = "";
                String e5aa = "";
                String e5ab = "";
                String e5ac = "";
                String e5ad = "";
                String e5ae = "";
                String e5af = "";
                String e5ag = "";
                String e5aj = "";
                String e5ak = "";
                String e5al = "";
                String e5ai1 = "";
                String e5ai2 = "";
                String e5ai3 = "";
                String e5ai5 = "";
                String e5ai6 = "";
                String e5ai7 = "";
                String t5am = "";

                // Values are taken from the active record after calculaE5Columna has written them
                // in this pass.
                e5at = isesion.getOperaciones().obtenerPartidaString("E5AT");
                e5ade = isesion.getOperaciones().obtenerPartidaString("E5ADE");
                e5aci = isesion.getOperaciones().obtenerPartidaString("E5ACI");

                // Loads the thirteen product triples into the sE5 fields that
                // escribirProductosParaConjunta appends below.
                leerProductosParaConjunta(isesion);

                e5ii = isesion.getOperaciones().obtenerPartidaString("E5II");
                e5aa = isesion.getOperaciones().obtenerPartidaString("E5AA");
                e5ab = isesion.getOperaciones().obtenerPartidaString("E5AB");
                e5ac = isesion.getOperaciones().obtenerPartidaString("E5AC");
                e5ad = isesion.getOperaciones().obtenerPartidaString("E5AD");
                e5ae = isesion.getOperaciones().obtenerPartidaString("E5AE");
                e5af = isesion.getOperaciones().obtenerPartidaString("E5AF");
                e5ag = isesion.getOperaciones().obtenerPartidaString("E5AG");
                e5aj = isesion.getOperaciones().obtenerPartidaString("E5AJ");
                e5ak = isesion.getOperaciones().obtenerPartidaString("E5AK");
                e5al = isesion.getOperaciones().obtenerPartidaString("E5AL");
                e5ai1 = isesion.getOperaciones().obtenerPartidaString("E5AI1");
                e5ai2 = isesion.getOperaciones().obtenerPartidaString("E5AI2");
                e5ai3 = isesion.getOperaciones().obtenerPartidaString("E5AI3");
                e5ai5 = isesion.getOperaciones().obtenerPartidaString("E5AI5");
                e5ai6 = isesion.getOperaciones().obtenerPartidaString("E5AI6");
                e5ai7 = isesion.getOperaciones().obtenerPartidaString("E5AI7");
                t5am = isesion.getOperaciones().obtenerPartidaString("T5AM");

                /**** VALORES CONJUNTA ******/
                strValores =
                        "" + indiceE3 + SEPARADOR + "" + e5at
                                + SEPARADOR + "" + e5ade
                                + SEPARADOR + "" + e5aci
                                + SEPARADOR;
                // The E5AI4 slot takes ScadeG, the label computed in this pass, rather than the
                // stored field. Each value is followed by SEPARADOR, including the last.
                strValores =
                        escribirProductosParaConjunta(strValores) + "" + e5ii
                                + SEPARADOR + "" + e5aa
                                + SEPARADOR + "" + e5ab
                                + SEPARADOR + "" + e5ac
                                + SEPARADOR + "" + e5ad
                                + SEPARADOR + "" + e5ae
                                + SEPARADOR + "" + e5af
                                + SEPARADOR + "" + e5ag
                                + SEPARADOR + "" + e5aj
                                + SEPARADOR + "" + e5ak
                                + SEPARADOR + "" + e5al
                                + SEPARADOR + "" + e5ai1
                                + SEPARADOR + "" + e5ai2
                                + SEPARADOR + "" + e5ai3
                                + SEPARADOR + "" + ScadeG
                                + SEPARADOR + "" + e5ai5
                                + SEPARADOR + "" + e5ai6
                                + SEPARADOR + "" + e5ai7
                                + SEPARADOR + "" + t5am
                                + SEPARADOR;
            }
            // Switches to the UnidadFamiliar declaración; the totals below are computed there, not
            // in the declarante's.
            isesion1 = funcrentaValidador.irDeclaracion(isesion, Declarantes.UnidadFamiliar);

            if (!bRecalculo) {
                // The copy is keyed by INDICE_E3 with this record's index, which calculaIndiceE3
                // returned earlier in the pass.
                funcrentaValidador.copiarPartidas(isesion1, strDatos, strValores,
                        Declarantes.UnidadFamiliar, "INDICE_E3", ""
                                + indiceE3, tabla);
            }

            // ACTUALIZACION CAMPOS
            double dE5SUMA = funcrentaValidador.sumaPartidas(isesion1,
                    new Object[] {"T5AM", tabla});
            double dE5TOTAL = 0;
            // Same E5TOTAL rule as in calculaE5Columna, applied to the UnidadFamiliar table.
            dE5TOTAL = dE5SUMA - this.obtenerValorPartidaDob(isesion1, "E5REDU");
            isesion1.getOperaciones().establecerPartida("E5SUMA", "" + dE5SUMA);
            isesion1.getOperaciones().establecerPartida("E5TOTAL", "" + dE5TOTAL);

            // Returns to the declarante's declaración and record, as the caller continues to work
            // on them.
            ISesion cesion = funcrentaValidador.irDeclaracion(isesion1, declarante);
            cesion.getOperaciones().move(tabla, nIDc);
        }
    }

    private void calcularProducto1(final ISesion isesion, final double dE5ADE)
            throws ExceptionMotor {
        if (dE5ADE == 1 && isesion.getOperaciones().obtenerEstadoPartida("E5AU01") == 255) {
            // CASILLAS I
            dV01IR1 = this.obtenerValorPartidaDob(isesion, "V01IR1E5AU01");
            dV01IR2 = this.obtenerValorPartidaDob(isesion, "V01IR2E5AU01");
            dV01IR3 = this.obtenerValorPartidaDob(isesion, "V01IR3E5AU01");
            dV01IR4 = this.obtenerValorPartidaDob(isesion, "V01IR4E5AU01");
            // CASILLAS X
            this.dV01XR1 = this.obtenerValorPartidaDob(isesion, "V01XR1E5AU01");
            this.dV01XR2 = this.obtenerValorPartidaDob(isesion, "V01XR2E5AU01");
            this.dV01XR3 = this.obtenerValorPartidaDob(isesion, "V01XR3E5AU01");
            this.dV01XR4 = this.obtenerValorPartidaDob(isesion, "V01XR4E5AU01");

            // CASILLAS A
            this.dV01IA1 = this.obtenerValorPartidaDob(isesion, "V01IA1E5AU01");
            this.dV01IA2 = this.obtenerValorPartidaDob(isesion, "V01IA2E5AU01");
            this.dV01IA3 = this.obtenerValorPartidaDob(isesion, "V01IA3E5AU01");
            this.dV01IA4 = this.obtenerValorPartidaDob(isesion, "V01IA4E5AU01");
            this.dV01XA1 = this.obtenerValorPartidaDob(isesion, "V01XA1E5AU01");
            this.dV01XA2 = this.obtenerValorPartidaDob(isesion, "V01XA2E5AU01");
            this.dV01XA3 = this.obtenerValorPartidaDob(isesion, "V01XA3E5AU01");
            this.dV01XA4 = this.obtenerValorPartidaDob(isesion, "V01XA4E5AU01");
            // CALCULOS. Productos para cada actividad
            this.dV01RNR1 = this.redondea(this.dV01IR1 * this.dV01XR1, 2);
            // Each product is rounded before summing, so the totals are sums of rounded values.
            this.dV01RNA1 = this.redondea(this.dV01IA1 * this.dV01XA1, 2);

            this.dV01RNR2 = this.redondea(this.dV01IR2 * this.dV01XR2, 2);
            this.dV01RNA2 = this.redondea(this.dV01IA2 * this.dV01XA2, 2);

            this.dV01RNR3 = this.redondea(this.dV01IR3 * this.dV01XR3, 2);
            this.dV01RNA3 = this.redondea(this.dV01IA3 * this.dV01XA3, 2);

            this.dV01RNR4 = this.redondea(this.dV01IR4 * this.dV01XR4, 2);
            this.dV01RNA4 = this.redondea(this.dV01IA4 * this.dV01XA4, 2);

            // TOTAL
            this.dV01TR = this.dV01RNR1 + this.dV01RNR2 + this.dV01RNR3 + this.dV01RNR4;
            this.dV01TA = this.dV01RNA1 + this.dV01RNA2 + this.dV01RNA3 + this.dV01RNA4;

            // This sum of amounts, not of products, is the gate for ponCoeficiente6 and the
            // product's share of E5II.
            dE5AU1 = dV01IR1 + dV01IR2 + dV01IR3 + dV01IR4 + dV01IA1 + dV01IA2 + dV01IA3 + dV01IA4;
            dE51 = "";
            // Gets "" when no amount is positive, the shared coefficient, or "VARIOS".
            dE51 = ponCoeficiente6(dE5AU1, dV01XR1, dV01XR2, dV01XR3, dV01XR4, dV01XA1, dV01XA2,
                    dV01XA3, dV01XA4, dV01IR1, dV01IR2, dV01IR3, dV01IR4, dV01IA1, dV01IA2,
                    dV01IA3, dV01IA4);
            // Equal to V01TR plus V01TA, which are written below.
            dE5ARN1 = dV01RNR1 + dV01RNA1;
            dE5ARN1 = dE5ARN1 + dV01RNR2 + dV01RNA2;
            dE5ARN1 = dE5ARN1 + dV01RNR3 + dV01RNA3;
            dE5ARN1 = dE5ARN1 + dV01RNR4 + dV01RNA4;
            // ESCRIBIMOS CASILLAS ARN EN FICHERO
            isesion.getOperaciones().establecerPartida("V01RNR1E5AU01", "" + dV01RNR1);
            isesion.getOperaciones().establecerPartida("V01RNR2E5AU01", "" + dV01RNR2);
            isesion.getOperaciones().establecerPartida("V01RNR3E5AU01", "" + dV01RNR3);
            isesion.getOperaciones().establecerPartida("V01RNR4E5AU01", "" + dV01RNR4);
            isesion.getOperaciones().establecerPartida("V01RNA1E5AU01", "" + dV01RNA1);
            isesion.getOperaciones().establecerPartida("V01RNA2E5AU01", "" + dV01RNA2);
            isesion.getOperaciones().establecerPartida("V01RNA3E5AU01", "" + dV01RNA3);
            isesion.getOperaciones().establecerPartida("V01RNA4E5AU01", "" + dV01RNA4);
            // / TOTALES
            isesion.getOperaciones().establecerPartida("V01TRE5AU01", "" + this.dV01TR);
            isesion.getOperaciones().establecerPartida("V01TAE5AU01", "" + this.dV01TA);
            isesion.getOperaciones().establecerPartida("E5AU01", "" + dE5AU1);
            // PARAMETROS
            isesion.getOperaciones().establecerPartida("E501", "" + this.dE51);
            // The stored E5ARN01 is what leerProductosParaConjunta copies to the UnidadFamiliar
            // declaración.
            isesion.getOperaciones().establecerPartida("E5ARN01", "" + this.dE5ARN1);
        }
    }

    /**
     * Product 2 with separate P and A lines in the V02 fields, run for code 2 when E5AU02 has
     * state 255. RNP and RNA are rounded I × X values, and V02TP and V02TA are their totals.
     * E5AU02 is the sum of the eight amounts, and E5ARN02 is V02TP + V02TA.
     */
    private void calcularProducto2(final ISesion isesion, final double dE5ADE)
            throws NumberFormatException, ExceptionMotor {
        if (dE5ADE == 2.0 && isesion.getOperaciones().obtenerEstadoPartida("E5AU02") == 255) {
            // CASILLAS IP
            this.dV02IP1 = this.obtenerValorPartidaDob(isesion, "V02IP1E5AU02");
            this.dV02IP2 = this.obtenerValorPartidaDob(isesion, "V02IP2E5AU02");
            this.dV02IP3 = this.obtenerValorPartidaDob(isesion, "V02IP3E5AU02");
            this.dV02IP4 = this.obtenerValorPartidaDob(isesion, "V02IP4E5AU02");
            // CASILLAS XP
            this.dV02XP1 = this.obtenerValorPartidaDob(isesion, "V02XP1E5AU02");
            this.dV02XP2 = this.obtenerValorPartidaDob(isesion, "V02XP2E5AU02");
            this.dV02XP3 = this.obtenerValorPartidaDob(isesion, "V02XP3E5AU02");
            this.dV02XP4 = this.obtenerValorPartidaDob(isesion, "V02XP4E5AU02");
            // CASILLAS IA
            this.dV02IA1 = this.obtenerValorPartidaDob(isesion, "V02IA1E5AU02");
            this.dV02IA2 = this.obtenerValorPartidaDob(isesion, "V02IA2E5AU02");
            this.dV02IA3 = this.obtenerValorPartidaDob(isesion, "V02IA3E5AU02");
            this.dV02IA4 = this.obtenerValorPartidaDob(isesion, "V02IA4E5AU02");
            // CASILLAS XA
            dV02XA1 = this.obtenerValorPartidaDob(isesion, "V02XA1E5AU02");
            dV02XA2 = this.obtenerValorPartidaDob(isesion, "V02XA2E5AU02");
            dV02XA3 = this.obtenerValorPartidaDob(isesion, "V02XA3E5AU02");
            dV02XA4 = this.obtenerValorPartidaDob(isesion, "V02XA4E5AU02");
            // CALCULOS. Productos para cada actividad
            this.dV02RNP1 = this.redondea((this.dV02IP1 * this.dV02XP1), 2);
            this.dV02RNP2 = this.redondea((this.dV02IP2 * this.dV02XP2), 2);
            this.dV02RNP3 = this.redondea((this.dV02IP3 * this.dV02XP3), 2);
            this.dV02RNP4 = this.redondea((this.dV02IP4 * this.dV02XP4), 2);
            // CALCULOS. Productos para cada actividad(ACTIVIDADES)
            this.dV02RNA1 = this.redondea((this.dV02IA1 * this.dV02XA1), 2);
            this.dV02RNA2 = this.redondea((this.dV02IA2 * this.dV02XA2), 2);
            this.dV02RNA3 = this.redondea((this.dV02IA3 * this.dV02XA3), 2);
            this.dV02RNA4 = this.redondea((this.dV02IA4 * this.dV02XA4), 2);
            // TOTAL
            this.dV02TP = this.dV02RNP1 + this.dV02RNP2 + this.dV02RNP3 + this.dV02RNP4;
            // calculaResto later reads the stored V02TPE5AU02 and V02TAE5AU02 as the P and A parts
            // of dAGRIP and dAGRIA.
            this.dV02TA = this.dV02RNA1 + this.dV02RNA2 + this.dV02RNA3 + this.dV02RNA4;
            this.dE5AU2 = this.dV02IP1 + this.dV02IP2 + this.dV02IP3 + this.dV02IP4 + this.dV02IA1
                    + this.dV02IA2 + this.dV02IA3 + this.dV02IA4;
            this.dE52 = "";
            // All eight coefficients count, so a P line and an A line with different coefficients
            // give "VARIOS".
            this.dE52 = ponCoeficiente6(dE5AU2, dV02XP1, dV02XP2, dV02XP3, dV02XP4, dV02XA1,
                    dV02XA2, dV02XA3, dV02XA4, dV02IP1, dV02IP2, dV02IP3, dV02IP4, dV02IA1,
                    dV02IA2, dV02IA3, dV02IA4);

            this.dE5ARN2 = this.dV02TP + this.dV02TA;
            // ESCRIBIMOS CASILLAS RN/PT EN FICHERO
            isesion.getOperaciones().establecerPartida("V02RNP1E5AU02", "" + dV02RNP1);
            isesion.getOperaciones().establecerPartida("V02RNP2E5AU02", "" + dV02RNP2);
            isesion.getOperaciones().establecerPartida("V02RNP3E5AU02", "" + dV02RNP3);
            isesion.getOperaciones().establecerPartida("V02RNP4E5AU02", "" + dV02RNP4);

            isesion.getOperaciones().establecerPartida("V02RNA1E5AU02", "" + dV02RNA1);
            isesion.getOperaciones().establecerPartida("V02RNA2E5AU02", "" + dV02RNA2);
            isesion.getOperaciones().establecerPartida("V02RNA3E5AU02", "" + dV02RNA3);
            isesion.getOperaciones().establecerPartida("V02RNA4E5AU02", "" + dV02RNA4);
            // TOTALES
            isesion.getOperaciones().establecerPartida("V02TPE5AU02", "" + dV02TP);
            isesion.getOperaciones().establecerPartida("V02TAE5AU02", "" + dV02TA);
            isesion.getOperaciones().establecerPartida("V02TE5AU02", "" + dV02T);
            isesion.getOperaciones().establecerPartida("E5AU02", "" + dE5AU2);
            // PARAMETROS
            isesion.getOperaciones().establecerPartida("E502", "" + dE52);
            isesion.getOperaciones().establecerPartida("E5ARN02", "" + dE5ARN2);

        }
    }

    /**
     * Same V01 calculation as product 1, applied to the E5AU03 fields for code 3. It reuses the
     * dV01 fields and overwrites what product 1 left in them.
     */
    private void calcularProducto3(final ISesion isesion, final double dE5ADE)
            throws NumberFormatException, ExceptionMotor {
        if (dE5ADE == 3.0 && isesion.getOperaciones().obtenerEstadoPartida("E5AU03") == 255) {
            // CASILLAS I
            dV01IR1 = this.obtenerValorPartidaDob(isesion, "V01IR1E5AU03");
            dV01IR2 = this.obtenerValorPartidaDob(isesion, "V01IR2E5AU03");
            dV01IR3 = this.obtenerValorPartidaDob(isesion, "V01IR3E5AU03");
            dV01IR4 = this.obtenerValorPartidaDob(isesion, "V01IR4E5AU03");
            // CASILLAS X
            dV01XR1 = this.obtenerValorPartidaDob(isesion, "V01XR1E5AU03");
            dV01XR2 = this.obtenerValorPartidaDob(isesion, "V01XR2E5AU03");
            dV01XR3 = this.obtenerValorPartidaDob(isesion, "V01XR3E5AU03");
            dV01XR4 = this.obtenerValorPartidaDob(isesion, "V01XR4E5AU03");
            // CASILLAS A
            dV01IA1 = this.obtenerValorPartidaDob(isesion, "V01IA1E5AU03");
            dV01IA2 = this.obtenerValorPartidaDob(isesion, "V01IA2E5AU03");
            dV01IA3 = this.obtenerValorPartidaDob(isesion, "V01IA3E5AU03");
            dV01IA4 = this.obtenerValorPartidaDob(isesion, "V01IA4E5AU03");
            // CASILLAS XA
            dV01XA1 = this.obtenerValorPartidaDob(isesion, "V01XA1E5AU03");
            dV01XA2 = this.obtenerValorPartidaDob(isesion, "V01XA2E5AU03");
            dV01XA3 = this.obtenerValorPartidaDob(isesion, "V01XA3E5AU03");
            dV01XA4 = this.obtenerValorPartidaDob(isesion, "V01XA4E5AU03");
            // CALCULOS. Productos para cada actividad
            dV01RNR1 = this.redondea((this.dV01IR1 * this.dV01XR1), 2);
            dV01RNA1 = this.redondea((this.dV01IA1 * this.dV01XA1), 2);

            dV01RNR2 = this.redondea((this.dV01IR2 * this.dV01XR2), 2);
            dV01RNA2 = this.redondea((this.dV01IA2 * this.dV01XA2), 2);

            dV01RNR3 = this.redondea((this.dV01IR3 * this.dV01XR3), 2);
            dV01RNA3 = this.redondea((this.dV01IA3 * this.dV01XA3), 2);

            dV01RNR4 = this.redondea((this.dV01IR4 * this.dV01XR4), 2);
            dV01RNA4 = this.redondea((this.dV01IA4 * this.dV01XA4), 2);
            // TOTAL
            dV01TR = this.dV01RNR1 + this.dV01RNR2 + this.dV01RNR3 + this.dV01RNR4;
            dV01TA = this.dV01RNA1 + this.dV01RNA2 + this.dV01RNA3 + this.dV01RNA4;
            // Product 3's amounts also count in E5II through dE5AU3.
            this.dE5AU3 = this.dV01IR1 + this.dV01IR2 + this.dV01IR3 + this.dV01IR4 + this.dV01IA1
                    + this.dV01IA2 + this.dV01IA3 + this.dV01IA4;
            dE53 = "";
            dE53 = ponCoeficiente6(dE5AU3, dV01XR1, dV01XR2, dV01XR3, dV01XR4, dV01XA1, dV01XA2,
                    dV01XA3, dV01XA4, dV01IR1, dV01IR2, dV01IR3, dV01IR4, dV01IA1, dV01IA2,
                    dV01IA3, dV01IA4);
            // calculaResto takes the stored V01TRE5AU03 and V01TAE5AU03 into dGAN and dINTEN.
            dE5ARN3 = dV01RNR1 + dV01RNA1;
            dE5ARN3 = dE5ARN3 + dV01RNR2 + dV01RNA2;
            dE5ARN3 = dE5ARN3 + dV01RNR3 + dV01RNA3;
            dE5ARN3 = dE5ARN3 + dV01RNR4 + dV01RNA4;
            // ESCRIBIMOS CASILLAS ARN EN FICHERO
            isesion.getOperaciones().establecerPartida("V01RNR1E5AU03", "" + dV01RNR1);
            isesion.getOperaciones().establecerPartida("V01RNR2E5AU03", "" + dV01RNR2);
            isesion.getOperaciones().establecerPartida("V01RNR3E5AU03", "" + dV01RNR3);
            isesion.getOperaciones().establecerPartida("V01RNR4E5AU03", "" + dV01RNR4);
            isesion.getOperaciones().establecerPartida("V01RNA1E5AU03", "" + dV01RNA1);
            isesion.getOperaciones().establecerPartida("V01RNA2E5AU03", "" + dV01RNA2);
            isesion.getOperaciones().establecerPartida("V01RNA3E5AU03", "" + dV01RNA3);
            isesion.getOperaciones().establecerPartida("V01RNA4E5AU03", "" + dV01RNA4);
            // TOTALES
            isesion.getOperaciones().establecerPartida("V01TRE5AU03", "" + dV01TR);
            isesion.getOperaciones().establecerPartida("V01TAE5AU03", "" + dV01TA);
            isesion.getOperaciones().establecerPartida("E5AU03", "" + dE5AU3);
            // PARAMETROS
            isesion.getOperaciones().establecerPartida("E503", "" + dE53);
            isesion.getOperaciones().establecerPartida("E5ARN03", "" + dE5ARN3);
        }
    }

    /**
     * Single-set V02 product for code 4 when E5AU04 has state 255. It computes four RN = I × X
     * rounded to 2; V02T is their sum and becomes E5ARN04. E5AU04 is the sum of the four amounts,
     * and E504 comes from ponCoeficiente3. Example: I1 500 with X1 0.5 gives 250.
     */
    private void calcularProducto4(final ISesion isesion, final double dE5ADE)
            throws NumberFormatException, ExceptionMotor {
        if (dE5ADE == 4.0 && isesion.getOperaciones().obtenerEstadoPartida("E5AU04") == 255) {
            // CASILLAS I
            dV02I1 = this.obtenerValorPartidaDob(isesion, "V02I1E5AU04");
            dV02I2 = this.obtenerValorPartidaDob(isesion, "V02I2E5AU04");
            dV02I3 = this.obtenerValorPartidaDob(isesion, "V02I3E5AU04");
            dV02I4 = this.obtenerValorPartidaDob(isesion, "V02I4E5AU04");
            // CASILLAS X
            dV02X1 = this.obtenerValorPartidaDob(isesion, "V02X1E5AU04");
            dV02X2 = this.obtenerValorPartidaDob(isesion, "V02X2E5AU04");
            dV02X3 = this.obtenerValorPartidaDob(isesion, "V02X3E5AU04");
            dV02X4 = this.obtenerValorPartidaDob(isesion, "V02X4E5AU04");
            // CALCULOS. Productos para cada actividad
            dV02RN1 = this.redondea((this.dV02I1 * this.dV02X1), 2);
            dV02RN2 = this.redondea((this.dV02I2 * this.dV02X2), 2);
            dV02RN3 = this.redondea((this.dV02I3 * this.dV02X3), 2);
            dV02RN4 = this.redondea((this.dV02I4 * this.dV02X4), 2);
            // TOTAL
            dE5AU4 = this.dV02I1 + this.dV02I2 + this.dV02I3 + this.dV02I4;
            dE54 = "";
            // Only four lines, so the three-argument-set coefficient check is used.
            dE54 = ponCoeficiente3(dE5AU4, dV02X1, dV02X2, dV02X3, dV02X4, dV02I1, dV02I2, dV02I3,
                    dV02I4);
            dV02T = dV02RN1 + dV02RN2 + dV02RN3 + dV02RN4;
            // calculaResto adds this to dRESTO for types 1, 3, 7, 9, 2 and 8.
            dE5ARN4 = dV02T;
            // ESCRIBIMOS CASILLAS RN/PT EN FICHERO
            isesion.getOperaciones().establecerPartida("V02RN1E5AU04", "" + dV02RN1);
            isesion.getOperaciones().establecerPartida("V02RN2E5AU04", "" + dV02RN2);
            isesion.getOperaciones().establecerPartida("V02RN3E5AU04", "" + dV02RN3);
            isesion.getOperaciones().establecerPartida("V02RN4E5AU04", "" + dV02RN4);
            // TOTALES
            isesion.getOperaciones().establecerPartida("V02TE5AU04", "" + dV02T);
            isesion.getOperaciones().establecerPartida("E5AU04", "" + dE5AU4);
            // PARAMETROS
            isesion.getOperaciones().establecerPartida("E504", "" + dE54);
            isesion.getOperaciones().establecerPartida("E5ARN04", "" + dE5ARN4);

        }
    }

    /**
     * Product 5 with P and A lines, following the same steps as product 2 on the E5AU05 fields for
     * code 5.
     */
    private void calcularProducto5(final ISesion isesion, final double dE5ADE)
            throws NumberFormatException, ExceptionMotor {
        if (dE5ADE == 5.0 && isesion.getOperaciones().obtenerEstadoPartida("E5AU05") == 255) {
            // CASILLAS IP
            dV02IP1 = this.obtenerValorPartidaDob(isesion, "V02IP1E5AU05");
            dV02IP2 = this.obtenerValorPartidaDob(isesion, "V02IP2E5AU05");
            dV02IP3 = this.obtenerValorPartidaDob(isesion, "V02IP3E5AU05");
            dV02IP4 = this.obtenerValorPartidaDob(isesion, "V02IP4E5AU05");
            // CASILLAS XP
            dV02XP1 = this.obtenerValorPartidaDob(isesion, "V02XP1E5AU05");
            dV02XP2 = this.obtenerValorPartidaDob(isesion, "V02XP2E5AU05");
            dV02XP3 = this.obtenerValorPartidaDob(isesion, "V02XP3E5AU05");
            dV02XP4 = this.obtenerValorPartidaDob(isesion, "V02XP4E5AU05");
            // CASILLAS IA
            dV02IA1 = this.obtenerValorPartidaDob(isesion, "V02IA1E5AU05");
            dV02IA2 = this.obtenerValorPartidaDob(isesion, "V02IA2E5AU05");
            dV02IA3 = this.obtenerValorPartidaDob(isesion, "V02IA3E5AU05");
            dV02IA4 = this.obtenerValorPartidaDob(isesion, "V02IA4E5AU05");
            // CASILLAS XA
            dV02XA1 = this.obtenerValorPartidaDob(isesion, "V02XA1E5AU05");
            dV02XA2 = this.obtenerValorPartidaDob(isesion, "V02XA2E5AU05");
            dV02XA3 = this.obtenerValorPartidaDob(isesion, "V02XA3E5AU05");
            dV02XA4 = this.obtenerValorPartidaDob(isesion, "V02XA4E5AU05");
            // CALCULOS. Productos para cada actividad
            dV02RNP1 = this.redondea((this.dV02IP1 * this.dV02XP1), 2);
            dV02RNP2 = this.redondea((this.dV02IP2 * this.dV02XP2), 2);
            dV02RNP3 = this.redondea((this.dV02IP3 * this.dV02XP3), 2);
            dV02RNP4 = this.redondea((this.dV02IP4 * this.dV02XP4), 2);

            dV02RNA1 = this.redondea((this.dV02IA1 * this.dV02XA1), 2);
            dV02RNA2 = this.redondea((this.dV02IA2 * this.dV02XA2), 2);
            dV02RNA3 = this.redondea((this.dV02IA3 * this.dV02XA3), 2);
            dV02RNA4 = this.redondea((this.dV02IA4 * this.dV02XA4), 2);
            // TOTAL
            dV02TP = dV02RNP1 + dV02RNP2 + dV02RNP3 + dV02RNP4;
            dV02TA = dV02RNA1 + dV02RNA2 + dV02RNA3 + dV02RNA4;
            // Sum of the eight amounts: the gate for ponCoeficiente6 and this product's share of
            // E5II.
            dE5AU5 = dV02IP1 + dV02IP2 + dV02IP3 + dV02IP4 + dV02IA1 + dV02IA2 + dV02IA3 + dV02IA4;
            dE55 = "";
            dE55 = ponCoeficiente6(dE5AU5, dV02XP1, dV02XP2, dV02XP3, dV02XP4, dV02XA1, dV02XA2,
                    dV02XA3, dV02XA4, dV02IP1, dV02IP2, dV02IP3, dV02IP4, dV02IA1, dV02IA2,
                    dV02IA3, dV02IA4);

            // calculaResto reads the stored V02TPE5AU05 and V02TAE5AU05 into dAGRIP and dAGRIA.
            dE5ARN5 = dV02TP + dV02TA;
            // ESCRIBIMOS CASILLAS RN/PT EN FICHERO
            isesion.getOperaciones().establecerPartida("V02RNP1E5AU05", "" + dV02RNP1);
            isesion.getOperaciones().establecerPartida("V02RNP2E5AU05", "" + dV02RNP2);
            isesion.getOperaciones().establecerPartida("V02RNP3E5AU05", "" + dV02RNP3);
            isesion.getOperaciones().establecerPartida("V02RNP4E5AU05", "" + dV02RNP4);

            isesion.getOperaciones().establecerPartida("V02RNA1E5AU05", "" + dV02RNA1);
            isesion.getOperaciones().establecerPartida("V02RNA2E5AU05", "" + dV02RNA2);
            isesion.getOperaciones().establecerPartida("V02RNA3E5AU05", "" + dV02RNA3);
            isesion.getOperaciones().establecerPartida("V02RNA4E5AU05", "" + dV02RNA4);
            // TOTALES
            isesion.getOperaciones().establecerPartida("V02TPE5AU05", "" + dV02TP);
            isesion.getOperaciones().establecerPartida("V02TAE5AU05", "" + dV02TA);
            isesion.getOperaciones().establecerPartida("V02TE5AU05", "" + dV02T);
            isesion.getOperaciones().establecerPartida("E5AU05", "" + dE5AU5);
            // PARAMETROS
            isesion.getOperaciones().establecerPartida("E505", "" + dE55);
            isesion.getOperaciones().establecerPartida("E5ARN05", "" + dE5ARN5);

        }
    }

    /**
     * Single-set V02 product for code 6, following the same steps as product 4 on the E5AU06
     * fields.
     */
    private void calcularProducto6(final ISesion isesion, final double dE5ADE)
            throws NumberFormatException, ExceptionMotor {
        if (dE5ADE == 6.0 && isesion.getOperaciones().obtenerEstadoPartida("E5AU06") == 255) {
            // CASILLAS I
            dV02I1 = this.obtenerValorPartidaDob(isesion, "V02I1E5AU06");
            dV02I2 = this.obtenerValorPartidaDob(isesion, "V02I2E5AU06");
            dV02I3 = this.obtenerValorPartidaDob(isesion, "V02I3E5AU06");
            dV02I4 = this.obtenerValorPartidaDob(isesion, "V02I4E5AU06");
            // CASILLAS X
            dV02X1 = this.obtenerValorPartidaDob(isesion, "V02X1E5AU06");
            dV02X2 = this.obtenerValorPartidaDob(isesion, "V02X2E5AU06");
            dV02X3 = this.obtenerValorPartidaDob(isesion, "V02X3E5AU06");
            dV02X4 = this.obtenerValorPartidaDob(isesion, "V02X4E5AU06");
            // CALCULOS. Productos para cada actividad
            dV02RN1 = this.redondea((this.dV02I1 * this.dV02X1), 2);
            dV02RN2 = this.redondea((this.dV02I2 * this.dV02X2), 2);
            dV02RN3 = this.redondea((this.dV02I3 * this.dV02X3), 2);
            dV02RN4 = this.redondea((this.dV02I4 * this.dV02X4), 2);
            // TOTAL
            dE5AU6 = this.dV02I1 + this.dV02I2 + this.dV02I3 + this.dV02I4;
            dE56 = "";
            dE56 = ponCoeficiente3(dE5AU6, dV02X1, dV02X2, dV02X3, dV02X4, dV02I1, dV02I2, dV02I3,
                    dV02I4);
            dV02T = dV02RN1 + dV02RN2 + dV02RN3 + dV02RN4;
            // This net total is added directly to dGAN in calculaResto for types 1, 3, 7 and 9.
            dE5ARN6 = dV02T;
            // ESCRIBIMOS CASILLAS RN/PT EN FICHERO
            isesion.getOperaciones().establecerPartida("V02RN1E5AU06", "" + dV02RN1);
            isesion.getOperaciones().establecerPartida("V02RN2E5AU06", "" + dV02RN2);
            isesion.getOperaciones().establecerPartida("V02RN3E5AU06", "" + dV02RN3);
            isesion.getOperaciones().establecerPartida("V02RN4E5AU06", "" + dV02RN4);
            // TOTALES
            isesion.getOperaciones().establecerPartida("V02TE5AU06", "" + dV02T);
            isesion.getOperaciones().establecerPartida("E5AU06", "" + dE5AU6);
            // PARAMETROS
            isesion.getOperaciones().establecerPartida("E506", "" + dE56);
            isesion.getOperaciones().establecerPartida("E5ARN06", "" + dE5ARN6);

        }

    }

    /**
     * Single-set V02 product for code 7, following the same steps as product 4 on the E5AU07
     * fields.
     */
    private void calcularProducto7(final ISesion isesion, final double dE5ADE)
            throws NumberFormatException, ExceptionMotor {
        if (dE5ADE == 7 && isesion.getOperaciones().obtenerEstadoPartida("E5AU07") == 255) {
            // CASILLAS I
            dV02I1 = this.obtenerValorPartidaDob(isesion, "V02I1E5AU07");
            dV02I2 = this.obtenerValorPartidaDob(isesion, "V02I2E5AU07");
            dV02I3 = this.obtenerValorPartidaDob(isesion, "V02I3E5AU07");
            dV02I4 = this.obtenerValorPartidaDob(isesion, "V02I4E5AU07");
            // CASILLAS X
            dV02X1 = this.obtenerValorPartidaDob(isesion, "V02X1E5AU07");
            dV02X2 = this.obtenerValorPartidaDob(isesion, "V02X2E5AU07");
            dV02X3 = this.obtenerValorPartidaDob(isesion, "V02X3E5AU07");
            dV02X4 = this.obtenerValorPartidaDob(isesion, "V02X4E5AU07");
            // CALCULOS. Productos para cada actividad
            dV02RN1 = this.redondea((this.dV02I1 * this.dV02X1), 2);
            dV02RN2 = this.redondea((this.dV02I2 * this.dV02X2), 2);
            dV02RN3 = this.redondea((this.dV02I3 * this.dV02X3), 2);
            dV02RN4 = this.redondea((this.dV02I4 * this.dV02X4), 2);
            // TOTAL
            dE5AU7 = this.dV02I1 + this.dV02I2 + this.dV02I3 + this.dV02I4;
            dE57 = "";
            dE57 = ponCoeficiente3(dE5AU7, dV02X1, dV02X2, dV02X3, dV02X4, dV02I1, dV02I2, dV02I3,
                    dV02I4);
            dV02T = dV02RN1 + dV02RN2 + dV02RN3 + dV02RN4;
            // Goes into dRESTO in calculaResto for types 1, 3, 7, 9, 2 and 8.
            dE5ARN7 = dV02T;
            // ESCRIBIMOS CASILLAS RN/PT EN FICHERO
            isesion.getOperaciones().establecerPartida("V02RN1E5AU07", "" + dV02RN1);
            isesion.getOperaciones().establecerPartida("V02RN2E5AU07", "" + dV02RN2);
            isesion.getOperaciones().establecerPartida("V02RN3E5AU07", "" + dV02RN3);
            isesion.getOperaciones().establecerPartida("V02RN4E5AU07", "" + dV02RN4);
            // TOTALES
            isesion.getOperaciones().establecerPartida("V02TE5AU07", "" + dV02T);

            isesion.getOperaciones().establecerPartida("E5AU07", "" + dE5AU7);
            // PARAMETROS
            isesion.getOperaciones().establecerPartida("E507", "" + dE57);
            isesion.getOperaciones().establecerPartida("E5ARN07", "" + dE5ARN7);

        }
    }

    /**
     * Product 8 with P and A lines, following the same steps as product 2 on the E5AU08 fields.
     */
    private void calcularProducto8(final ISesion isesion, final double dE5ADE)
            throws NumberFormatException, ExceptionMotor {
        if (dE5ADE == 8 && isesion.getOperaciones().obtenerEstadoPartida("E5AU08") == 255) {
            // CASILLAS IP
            dV02IP1 = this.obtenerValorPartidaDob(isesion, "V02IP1E5AU08");
            dV02IP2 = this.obtenerValorPartidaDob(isesion, "V02IP2E5AU08");
            dV02IP3 = this.obtenerValorPartidaDob(isesion, "V02IP3E5AU08");
            dV02IP4 = this.obtenerValorPartidaDob(isesion, "V02IP4E5AU08");
            // CASILLAS XP
            dV02XP1 = this.obtenerValorPartidaDob(isesion, "V02XP1E5AU08");
            dV02XP2 = this.obtenerValorPartidaDob(isesion, "V02XP2E5AU08");
            dV02XP3 = this.obtenerValorPartidaDob(isesion, "V02XP3E5AU08");
            dV02XP4 = this.obtenerValorPartidaDob(isesion, "V02XP4E5AU08");
            // CASILLAS IA
            dV02IA1 = this.obtenerValorPartidaDob(isesion, "V02IA1E5AU08");
            dV02IA2 = this.obtenerValorPartidaDob(isesion, "V02IA2E5AU08");
            dV02IA3 = this.obtenerValorPartidaDob(isesion, "V02IA3E5AU08");
            dV02IA4 = this.obtenerValorPartidaDob(isesion, "V02IA4E5AU08");
            // CASILLAS XA
            dV02XA1 = this.obtenerValorPartidaDob(isesion, "V02XA1E5AU08");
            dV02XA2 = this.obtenerValorPartidaDob(isesion, "V02XA2E5AU08");
            dV02XA3 = this.obtenerValorPartidaDob(isesion, "V02XA3E5AU08");
            dV02XA4 = this.obtenerValorPartidaDob(isesion, "V02XA4E5AU08");
            // CALCULOS. Productos para cada actividad
            dV02RNP1 = this.redondea((this.dV02IP1 * this.dV02XP1), 2);
            dV02RNP2 = this.redondea((this.dV02IP2 * this.dV02XP2), 2);
            dV02RNP3 = this.redondea((this.dV02IP3 * this.dV02XP3), 2);
            dV02RNP4 = this.redondea((this.dV02IP4 * this.dV02XP4), 2);
            // CALCULOS. Productos para cada actividad(ACTIVIDADES)
            dV02RNA1 = this.redondea((this.dV02IA1 * this.dV02XA1), 2);
            dV02RNA2 = this.redondea((this.dV02IA2 * this.dV02XA2), 2);
            dV02RNA3 = this.redondea((this.dV02IA3 * this.dV02XA3), 2);
            dV02RNA4 = this.redondea((this.dV02IA4 * this.dV02XA4), 2);
            // TOTAL
            dV02TP = dV02RNP1 + dV02RNP2 + dV02RNP3 + dV02RNP4;
            dV02TA = dV02RNA1 + dV02RNA2 + dV02RNA3 + dV02RNA4;
            this.dE5AU8 = this.dV02IP1 + this.dV02IP2 + this.dV02IP3 + this.dV02IP4 + this.dV02IA1
                    + this.dV02IA2 + this.dV02IA3 + this.dV02IA4;
            dE58 = "";
            dE58 = ponCoeficiente6(dE5AU8, dV02XP1, dV02XP2, dV02XP3, dV02XP4, dV02XA1, dV02XA2,
                    dV02XA3, dV02XA4, dV02IP1, dV02IP2, dV02IP3, dV02IP4, dV02IA1, dV02IA2,
                    dV02IA3, dV02IA4);
            // calculaResto reads the stored V02TPE5AU08 and V02TAE5AU08 totals into the AGRI
            // groups.
            dE5ARN8 = dV02TP + dV02TA;
            // ESCRIBIMOS CASILLAS RN/PT EN FICHERO
            isesion.getOperaciones().establecerPartida("V02RNP1E5AU08", "" + dV02RNP1);
            isesion.getOperaciones().establecerPartida("V02RNP2E5AU08", "" + dV02RNP2);
            isesion.getOperaciones().establecerPartida("V02RNP3E5AU08", "" + dV02RNP3);
            isesion.getOperaciones().establecerPartida("V02RNP4E5AU08", "" + dV02RNP4);

            isesion.getOperaciones().establecerPartida("V02RNA1E5AU08", "" + dV02RNA1);
            isesion.getOperaciones().establecerPartida("V02RNA2E5AU08", "" + dV02RNA2);
            isesion.getOperaciones().establecerPartida("V02RNA3E5AU08", "" + dV02RNA3);
            isesion.getOperaciones().establecerPartida("V02RNA4E5AU08", "" + dV02RNA4);
            // TOTALES
            isesion.getOperaciones().establecerPartida("V02TPE5AU08", "" + dV02TP);
            isesion.getOperaciones().establecerPartida("V02TAE5AU08", "" + dV02TA);
            isesion.getOperaciones().establecerPartida("V02TE5AU08", "" + dV02T);
            isesion.getOperaciones().establecerPartida("E5AU08", "" + dE5AU8);
            // PARAMETROS
            isesion.getOperaciones().establecerPartida("E508", "" + dE58);
            isesion.getOperaciones().establecerPartida("E5ARN08", "" + dE5ARN8);
        }
    }

    /**
     * Single-set V02 product for code 9, following the same steps as product 4 on the E5AU09
     * fields.
     */
    private void calcularProducto9(final ISesion isesion, final double dE5ADE)
            throws ExceptionMotor {
        if (dE5ADE == 9 && isesion.getOperaciones().obtenerEstadoPartida("E5AU09") == 255) {
            // CASILLAS I
            dV02I1 = this.obtenerValorPartidaDob(isesion, "V02I1E5AU09");
            dV02I2 = this.obtenerValorPartidaDob(isesion, "V02I2E5AU09");
            dV02I3 = this.obtenerValorPartidaDob(isesion, "V02I3E5AU09");
            dV02I4 = this.obtenerValorPartidaDob(isesion, "V02I4E5AU09");
            // CASILLAS X
            dV02X1 = this.obtenerValorPartidaDob(isesion, "V02X1E5AU09");
            dV02X2 = this.obtenerValorPartidaDob(isesion, "V02X2E5AU09");
            dV02X3 = this.obtenerValorPartidaDob(isesion, "V02X3E5AU09");
            dV02X4 = this.obtenerValorPartidaDob(isesion, "V02X4E5AU09");
            // CALCULOS. Productos para cada actividad
            dV02RN1 = this.redondea((dV02I1 * dV02X1), 2);
            dV02RN2 = this.redondea((dV02I2 * dV02X2), 2);
            dV02RN3 = this.redondea((dV02I3 * dV02X3), 2);
            dV02RN4 = this.redondea((dV02I4 * dV02X4), 2);
            // TOTAL
            dE5AU9 = dV02I1 + dV02I2 + dV02I3 + dV02I4;
            dE59 = "";
            dE59 = ponCoeficiente3(dE5AU9, dV02X1, dV02X2, dV02X3, dV02X4, dV02I1, dV02I2, dV02I3,
                    dV02I4);
            dV02T = dV02RN1 + dV02RN2 + dV02RN3 + dV02RN4;
            // This net total is added directly to dGAN in calculaResto, as product 6's is.
            dE5ARN9 = dV02T;
            // ESCRIBIMOS CASILLAS RN/PT EN FICHERO
            isesion.getOperaciones().establecerPartida("V02RN1E5AU09", "" + dV02RN1);
            isesion.getOperaciones().establecerPartida("V02RN2E5AU09", "" + dV02RN2);
            isesion.getOperaciones().establecerPartida("V02RN3E5AU09", "" + dV02RN3);
            isesion.getOperaciones().establecerPartida("V02RN4E5AU09", "" + dV02RN4);
            // TOTALES
            isesion.getOperaciones().establecerPartida("V02TE5AU09", "" + dV02T);
            isesion.getOperaciones().establecerPartida("E5AU09", "" + dE5AU9);
            // PARAMETROS
            isesion.getOperaciones().establecerPartida("E509", "" + dE59);
            isesion.getOperaciones().establecerPartida("E5ARN09", "" + dE5ARN9);
        }

    }

    /**
     * Product 10 with P and A lines, following the same steps as product 2 on the E5AU10 fields.
     */
    private void calcularProducto10(final ISesion isesion, final double dE5ADE)
            throws NumberFormatException, ExceptionMotor {
        if (dE5ADE == 10 && isesion.getOperaciones().obtenerEstadoPartida("E5AU10") == 255) {
            // CASILLAS IP
            dV02IP1 = this.obtenerValorPartidaDob(isesion, "V02IP1E5AU10");
            dV02IP2 = this.obtenerValorPartidaDob(isesion, "V02IP2E5AU10");
            dV02IP3 = this.obtenerValorPartidaDob(isesion, "V02IP3E5AU10");
            dV02IP4 = this.obtenerValorPartidaDob(isesion, "V02IP4E5AU10");
            // CASILLAS XP
            dV02XP1 = this.obtenerValorPartidaDob(isesion, "V02XP1E5AU10");
            dV02XP2 = this.obtenerValorPartidaDob(isesion, "V02XP2E5AU10");
            dV02XP3 = this.obtenerValorPartidaDob(isesion, "V02XP3E5AU10");
            dV02XP4 = this.obtenerValorPartidaDob(isesion, "V02XP4E5AU10");
            // CASILLAS IA
            dV02IA1 = this.obtenerValorPartidaDob(isesion, "V02IA1E5AU10");
            dV02IA2 = this.obtenerValorPartidaDob(isesion, "V02IA2E5AU10");
            dV02IA3 = this.obtenerValorPartidaDob(isesion, "V02IA3E5AU10");
            dV02IA4 = this.obtenerValorPartidaDob(isesion, "V02IA4E5AU10");
            // CASILLAS XA
            dV02XA1 = this.obtenerValorPartidaDob(isesion, "V02XA1E5AU10");
            dV02XA2 = this.obtenerValorPartidaDob(isesion, "V02XA2E5AU10");
            dV02XA3 = this.obtenerValorPartidaDob(isesion, "V02XA3E5AU10");
            dV02XA4 = this.obtenerValorPartidaDob(isesion, "V02XA4E5AU10");
            // CALCULOS. Productos para cada actividad
            this.dV02RNP1 = this.redondea(dV02IP1 * dV02XP1, 2);
            this.dV02RNP2 = this.redondea(dV02IP2 * dV02XP2, 2);
            this.dV02RNP3 = this.redondea(dV02IP3 * dV02XP3, 2);
            this.dV02RNP4 = this.redondea(dV02IP4 * dV02XP4, 2);
            // CALCULOS. Productos para cada actividad(ACTIVIDADES)
            this.dV02RNA1 = this.redondea(dV02IA1 * dV02XA1, 2);
            this.dV02RNA2 = this.redondea(dV02IA2 * dV02XA2, 2);
            this.dV02RNA3 = this.redondea(dV02IA3 * dV02XA3, 2);
            this.dV02RNA4 = this.redondea(dV02IA4 * dV02XA4, 2);
            // TOTAL
            this.dV02TP = this.dV02RNP1 + this.dV02RNP2 + this.dV02RNP3 + this.dV02RNP4;
            this.dV02TA = this.dV02RNA1 + this.dV02RNA2 + this.dV02RNA3 + this.dV02RNA4;
            this.dE5AU10 = this.dV02IP1 + this.dV02IP2 + this.dV02IP3 + this.dV02IP4 + this.dV02IA1
                    + this.dV02IA2 + this.dV02IA3 + this.dV02IA4;
            dE510 = "";
            dE510 = ponCoeficiente6(dE5AU10, dV02XP1, dV02XP2, dV02XP3, dV02XP4, dV02XA1, dV02XA2,
                    dV02XA3, dV02XA4, dV02IP1, dV02IP2, dV02IP3, dV02IP4, dV02IA1, dV02IA2,
                    dV02IA3, dV02IA4);
            // calculaResto reads the stored V02TPE5AU10 and V02TAE5AU10 totals into the AGRI
            // groups.
            this.dE5ARN10 = this.dV02TP + this.dV02TA;
            // ESCRIBIMOS CASILLAS RN/PT EN FICHERO
            isesion.getOperaciones().establecerPartida("V02RNP1E5AU10", "" + this.dV02RNP1);
            isesion.getOperaciones().establecerPartida("V02RNP2E5AU10", "" + this.dV02RNP2);
            isesion.getOperaciones().establecerPartida("V02RNP3E5AU10", "" + this.dV02RNP3);
            isesion.getOperaciones().establecerPartida("V02RNP4E5AU10", "" + this.dV02RNP4);

            isesion.getOperaciones().establecerPartida("V02RNA1E5AU10", "" + this.dV02RNA1);
            isesion.getOperaciones().establecerPartida("V02RNA2E5AU10", "" + this.dV02RNA2);
            isesion.getOperaciones().establecerPartida("V02RNA3E5AU10", "" + this.dV02RNA3);
            isesion.getOperaciones().establecerPartida("V02RNA4E5AU10", "" + this.dV02RNA4);
            // TOTALES
            isesion.getOperaciones().establecerPartida("V02TPE5AU10", "" + this.dV02TP);
            isesion.getOperaciones().establecerPartida("V02TAE5AU10", "" + this.dV02TA);
            isesion.getOperaciones().establecerPartida("V02TE5AU10", "" + this.dV02T);
            isesion.getOperaciones().establecerPartida("E5AU10", "" + this.dE5AU10);
            // PARAMETROS
            isesion.getOperaciones().establecerPartida("E510", "" + this.dE510);
            isesion.getOperaciones().establecerPartida("E5ARN10", "" + this.dE5ARN10);
        }

    }

    /**
     * Product 11 with P and A lines, following the same steps as product 2 on the E5AU11 fields.
     */
    private void calcularProducto11(final ISesion isesion, final double dE5ADE)
            throws ExceptionMotor {
        if (dE5ADE == 11 && isesion.getOperaciones().obtenerEstadoPartida("E5AU11") == 255) {
            // CASILLAS IP
            dV02IP1 = this.obtenerValorPartidaDob(isesion, "V02IP1E5AU11");
            dV02IP2 = this.obtenerValorPartidaDob(isesion, "V02IP2E5AU11");
            dV02IP3 = this.obtenerValorPartidaDob(isesion, "V02IP3E5AU11");
            dV02IP4 = this.obtenerValorPartidaDob(isesion, "V02IP4E5AU11");
            // CASILLAS XP
            dV02XP1 = this.obtenerValorPartidaDob(isesion, "V02XP1E5AU11");
            dV02XP2 = this.obtenerValorPartidaDob(isesion, "V02XP2E5AU11");
            dV02XP3 = this.obtenerValorPartidaDob(isesion, "V02XP3E5AU11");
            dV02XP4 = this.obtenerValorPartidaDob(isesion, "V02XP4E5AU11");
            // CASILLAS IA
            dV02IA1 = this.obtenerValorPartidaDob(isesion, "V02IA1E5AU11");
            dV02IA2 = this.obtenerValorPartidaDob(isesion, "V02IA2E5AU11");
            dV02IA3 = this.obtenerValorPartidaDob(isesion, "V02IA3E5AU11");
            dV02IA4 = this.obtenerValorPartidaDob(isesion, "V02IA4E5AU11");
            // CASILLAS XA
            dV02XA1 = this.obtenerValorPartidaDob(isesion, "V02XA1E5AU11");
            dV02XA2 = this.obtenerValorPartidaDob(isesion, "V02XA2E5AU11");
            dV02XA3 = this.obtenerValorPartidaDob(isesion, "V02XA3E5AU11");
            dV02XA4 = this.obtenerValorPartidaDob(isesion, "V02XA4E5AU11");
            // CALCULOS. Productos para cada actividad
            this.dV02RNP1 = this.redondea(this.dV02IP1 * this.dV02XP1, 2);
            this.dV02RNP2 = this.redondea(this.dV02IP2 * this.dV02XP2, 2);
            this.dV02RNP3 = this.redondea(this.dV02IP3 * this.dV02XP3, 2);
            this.dV02RNP4 = this.redondea(this.dV02IP4 * this.dV02XP4, 2);
            // CALCULOS. Productos para cada actividad(ACTIVIDADES)
            this.dV02RNA1 = this.redondea(this.dV02IA1 * this.dV02XA1, 2);
            this.dV02RNA2 = this.redondea(this.dV02IA2 * this.dV02XA2, 2);
            this.dV02RNA3 = this.redondea(this.dV02IA3 * this.dV02XA3, 2);
            this.dV02RNA4 = this.redondea(this.dV02IA4 * this.dV02XA4, 2);
            // TOTAL
            this.dV02TP = this.dV02RNP1 + this.dV02RNP2 + this.dV02RNP3 + this.dV02RNP4;
            this.dV02TA = this.dV02RNA1 + this.dV02RNA2 + this.dV02RNA3 + this.dV02RNA4;
            this.dE5AU11 = this.dV02IP1 + this.dV02IP2 + this.dV02IP3 + this.dV02IP4 + this.dV02IA1
                    + this.dV02IA2 + this.dV02IA3 + this.dV02IA4;
            dE511 = "";
            dE511 = ponCoeficiente6(dE5AU11, dV02XP1, dV02XP2, dV02XP3, dV02XP4, dV02XA1, dV02XA2,
                    dV02XA3, dV02XA4, dV02IP1, dV02IP2, dV02IP3, dV02IP4, dV02IA1, dV02IA2,
                    dV02IA3, dV02IA4);
            // calculaResto reads the stored V02TPE5AU11 and V02TAE5AU11 totals into the AGRI
            // groups.
            this.dE5ARN11 = this.dV02TP + this.dV02TA;
            // ESCRIBIMOS CASILLAS RN/PT EN FICHERO
            isesion.getOperaciones().establecerPartida("V02RNP1E5AU11", "" + this.dV02RNP1);
            isesion.getOperaciones().establecerPartida("V02RNP2E5AU11", "" + this.dV02RNP2);
            isesion.getOperaciones().establecerPartida("V02RNP3E5AU11", "" + this.dV02RNP3);
            isesion.getOperaciones().establecerPartida("V02RNP4E5AU11", "" + this.dV02RNP4);

            isesion.getOperaciones().establecerPartida("V02RNA1E5AU11", "" + this.dV02RNA1);
            isesion.getOperaciones().establecerPartida("V02RNA2E5AU11", "" + this.dV02RNA2);
            isesion.getOperaciones().establecerPartida("V02RNA3E5AU11", "" + this.dV02RNA3);
            isesion.getOperaciones().establecerPartida("V02RNA4E5AU11", "" + this.dV02RNA4);
            // TOTALES
            isesion.getOperaciones().establecerPartida("V02TPE5AU11", "" + this.dV02TP);
            isesion.getOperaciones().establecerPartida("V02TAE5AU11", "" + this.dV02TA);
            isesion.getOperaciones().establecerPartida("V02TE5AU11", "" + this.dV02T);
            isesion.getOperaciones().establecerPartida("E5AU11", "" + this.dE5AU11);
            // PARAMETROS
            isesion.getOperaciones().establecerPartida("E511", "" + this.dE511);
            isesion.getOperaciones().establecerPartida("E5ARN11", "" + this.dE5ARN11);
        }

    }

    /**
     * Single-set V02 product for code 12, following the same steps as product 4 on the E5AU12
     * fields.
     */
    private void calcularProducto12(final ISesion isesion, final double dE5ADE)
            throws NumberFormatException, ExceptionMotor {
        if (dE5ADE == 12 && isesion.getOperaciones().obtenerEstadoPartida("E5AU12") == 255) {
            // CASILLAS I
            this.dV02I1 = this.obtenerValorPartidaDob(isesion, "V02I1E5AU12");
            this.dV02I2 = this.obtenerValorPartidaDob(isesion, "V02I2E5AU12");
            this.dV02I3 = this.obtenerValorPartidaDob(isesion, "V02I3E5AU12");
            this.dV02I4 = this.obtenerValorPartidaDob(isesion, "V02I4E5AU12");
            // CASILLAS X
            this.dV02X1 = this.obtenerValorPartidaDob(isesion, "V02X1E5AU12");
            this.dV02X2 = this.obtenerValorPartidaDob(isesion, "V02X2E5AU12");
            this.dV02X3 = this.obtenerValorPartidaDob(isesion, "V02X3E5AU12");
            this.dV02X4 = this.obtenerValorPartidaDob(isesion, "V02X4E5AU12");
            // CALCULOS. Productos para cada actividad
            this.dV02RN1 = this.redondea(this.dV02I1 * this.dV02X1, 2);
            this.dV02RN2 = this.redondea(this.dV02I2 * this.dV02X2, 2);
            this.dV02RN3 = this.redondea(this.dV02I3 * this.dV02X3, 2);
            this.dV02RN4 = this.redondea(this.dV02I4 * this.dV02X4, 2);
            // TOTAL
            this.dE5AU12 = this.dV02I1 + this.dV02I2 + this.dV02I3 + this.dV02I4;
            dE512 = "";
            dE512 = ponCoeficiente3(dE5AU12, dV02X1, dV02X2, dV02X3, dV02X4, dV02I1, dV02I2,
                    dV02I3, dV02I4);
            this.dV02T = this.dV02RN1 + this.dV02RN2 + this.dV02RN3 + this.dV02RN4;
            // Goes into dRESTO for types 1, 3, 7 and 9, and into the dRESTO formula for types 4, 5
            // and 6.
            this.dE5ARN12 = this.dV02T;
            // ESCRIBIMOS CASILLAS RN/PT EN FICHERO
            isesion.getOperaciones().establecerPartida("V02RN1E5AU12", "" + this.dV02RN1);
            isesion.getOperaciones().establecerPartida("V02RN2E5AU12", "" + this.dV02RN2);
            isesion.getOperaciones().establecerPartida("V02RN3E5AU12", "" + this.dV02RN3);
            isesion.getOperaciones().establecerPartida("V02RN4E5AU12", "" + this.dV02RN4);
            // TOTALES
            isesion.getOperaciones().establecerPartida("V02TE5AU12", "" + this.dV02T);
            isesion.getOperaciones().establecerPartida("E5AU12", "" + this.dE5AU12);
            // PARAMETROS
            isesion.getOperaciones().establecerPartida("E512", "" + this.dE512);
            isesion.getOperaciones().establecerPartida("E5ARN12", "" + this.dE5ARN12);
        }
    }

    /**
     * Single-set V02 product for code 13, following the same steps as product 4 on the E5AU13
     * fields.
     */
    private void calcularProducto13(final ISesion isesion, final double dE5ADE)
            throws ExceptionMotor {
        if (dE5ADE == 13 && isesion.getOperaciones().obtenerEstadoPartida("E5AU13") == 255) {
            // CASILLAS I
            this.dV02I1 = this.obtenerValorPartidaDob(isesion, "V02I1E5AU13");
            this.dV02I2 = this.obtenerValorPartidaDob(isesion, "V02I2E5AU13");
            this.dV02I3 = this.obtenerValorPartidaDob(isesion, "V02I3E5AU13");
            this.dV02I4 = this.obtenerValorPartidaDob(isesion, "V02I4E5AU13");
            // CASILLAS X
            this.dV02X1 = this.obtenerValorPartidaDob(isesion, "V02X1E5AU13");
            this.dV02X2 = this.obtenerValorPartidaDob(isesion, "V02X2E5AU13");
            this.dV02X3 = this.obtenerValorPartidaDob(isesion, "V02X3E5AU13");
            this.dV02X4 = this.obtenerValorPartidaDob(isesion, "V02X4E5AU13");
            // CALCULOS. Productos para cada actividad
            this.dV02RN1 = this.redondea(this.dV02I1 * this.dV02X1, 2);
            this.dV02RN2 = this.redondea(this.dV02I2 * this.dV02X2, 2);
            this.dV02RN3 = this.redondea(this.dV02I3 * this.dV02X3, 2);
            this.dV02RN4 = this.redondea(this.dV02I4 * this.dV02X4, 2);
            // TOTAL
            this.dE5AU13 = this.dV02I1 + this.dV02I2 + this.dV02I3 + this.dV02I4;
            dE513 = "";
            dE513 = ponCoeficiente3(dE5AU13, dV02X1, dV02X2, dV02X3, dV02X4, dV02I1, dV02I2,
                    dV02I3, dV02I4);
            this.dV02T = this.dV02RN1 + this.dV02RN2 + this.dV02RN3 + this.dV02RN4;
            // Besides dRESTO, this value is added after the 80% cut in calculaIndices for types 2,
            // 6 and 8.
            this.dE5ARN13 = this.dV02T;
            // ESCRIBIMOS CASILLAS RN/PT EN FICHERO
            isesion.getOperaciones().establecerPartida("V02RN1E5AU13", "" + this.dV02RN1);
            isesion.getOperaciones().establecerPartida("V02RN2E5AU13", "" + this.dV02RN2);
            isesion.getOperaciones().establecerPartida("V02RN3E5AU13", "" + this.dV02RN3);
            isesion.getOperaciones().establecerPartida("V02RN4E5AU13", "" + this.dV02RN4);
            // TOTALES
            isesion.getOperaciones().establecerPartida("V02TE5AU13", "" + this.dV02T);
            isesion.getOperaciones().establecerPartida("E5AU13", "" + this.dE5AU13);
            // PARAMETROS
            isesion.getOperaciones().establecerPartida("E513", "" + this.dE513);
            isesion.getOperaciones().establecerPartida("E5ARN13", "" + this.dE5ARN13);
        }

    }

    /**
     * Computes E5AD and the index fields E5AI1 to E5AI7 for the current record. For types other
     * than 2, 6 and 8, it applies AI1, AI2, AI3, AI4 and AI7 in that order, each scaling the group
     * fields that the next one reads, and sums the thirteen groups into E5AD. Types 2, 6 and 8
     * instead take 80% of dRESTO plus product 13 when ACTF is 1 and E5AC is positive, or E5AC
     * itself otherwise. Indices that do not apply are written as 0.
     */
    private double calculaIndices(final ISesion isesion, final double dE5ADE, final double dE5AC,
            final double dE5AC2, final double dE5II) throws NumberFormatException, ExceptionMotor {
        double dE5AI1 = 0.0;
        double dE5AI2 = 0.0;
        double dE5AI3 = 0.0;
        double dE5AI5 = 0.0;
        double dE5AI6 = 0.0;
        String dE5AI7 = "";
        // Record flags are read once from the active record; a blank field reads as 0.
        double dMPA = this.obtenerValorPartidaDob(isesion, "MPA");
        double dCP = this.obtenerValorPartidaDob(isesion, "CP");
        double dP3 = this.obtenerValorPartidaDob(isesion, "P3");
        double dAE = this.obtenerValorPartidaDob(isesion, "AE");
        double dACTF = this.obtenerValorPartidaDob(isesion, "ACTF");
        // REG is read with obtenerValorPartidaInt, so it must hold whole-number text.
        int nReg = this.obtenerValorPartidaInt(isesion, "REG");
        double dE5AD;
        // Only types 2, 6 and 8 skip the percentage indices and the E5AI5 test.
        if (dE5ADE != 2.0 && dE5ADE != 6.0 && dE5ADE != 8.0) {
            // CALCULAMOS AI1
            dE5AI1 = this.calculaIndiceAI1(dE5ADE, dMPA);

            // CASILLA AI2
            dE5AI2 = this.calculaIndiceAI2(dE5AI1, dE5II, dCP);

            // CASILLA AI3
            dE5AI3 = this.calculaIndiceAI3();

            // CASILLA AI4
            this.sE5AI4 = this.calculaIndiceAI4(dE5ADE, dP3);

            // CALCULAMOS AI7
            dE5AI7 = this.calculaIndiceAI7(dE5ADE, dAE, nReg);

            // CASILLA AI5
            dE5AD = this.dAGRIP + this.dAGRIA + this.dAGRIPAE + this.dAGRIPRE + this.dAGRIPER
                    + this.dAGRIAAE + this.dAGRIARE + this.dAGRIAER + this.dGAN + this.dRESTO
                    + this.dINTEN + this.dGANAE + this.dINTENAE;
            // The E5AI5 stored by the previous pass, parsed directly, so the field must hold
            // numeric text.
            double dE5AI5ACT = Double.parseDouble(isesion.getOperaciones().obtenerPartidaString(
                    "E5AI5"));

            // With a table-wide E5AC total in (0, 9447.91] and AJ not 1, E5AD is cut to 90%.
            // Example: a total of 8000 and an E5AD of 800 give 720.
            if (dE5AC2 > 0 && dE5AC2 <= 9447.91 && dAJ != 1) {
                dE5AI5 = 0.9;
                dE5AD = this.redondea((dE5AD * dE5AI5), 2);
            }
            // A change in E5AI5 tells calculosE5 to recalculate all records.
            if (dE5AI5ACT != dE5AI5) {
                this.bRecalce5AI5 = true;
            }
        } else {
            // Example: type 2 with dRESTO 1000 (products 4 and 7), product 13 at 0, ACTF 1 and a
            // positive E5AC gives E5AD 800 and E5AI6 0.8.
            if (dACTF == 1 && dE5AC > 0) {
                dE5AD = this.redondea((0.8 * this.dRESTO + this.dE5ARN13), 2);
                dE5AI6 = 0.8;
            } else {
                // Without ACTF 1 or with E5AC at 0 or below, E5AD equals E5AC unchanged.
                dE5AD = dE5AC;
                dE5AI6 = 0;
            }
        }

        // All seven index fields are rewritten on every call, so values from an earlier type do
        // not remain.
        isesion.getOperaciones().establecerPartida("E5AI1", "" + dE5AI1);
        isesion.getOperaciones().establecerPartida("E5AI2", "" + dE5AI2);
        isesion.getOperaciones().establecerPartida("E5AI3", "" + dE5AI3);
        // For types 2, 6 and 8, sE5AI4 is still the empty string set at the start of the pass.
        isesion.getOperaciones().establecerPartida("E5AI4", this.sE5AI4);
        isesion.getOperaciones().establecerPartida("E5AI5", "" + dE5AI5);
        isesion.getOperaciones().establecerPartida("E5AI6", "" + dE5AI6);
        isesion.getOperaciones().establecerPartida("E5AI7", dE5AI7);

        return dE5AD;
    }

    /**
     * Reads the stored E5AU, E50x and E5ARN text of all 13 products from the current record into
     * the sE5 fields.
     */
    private void leerProductosParaConjunta(final ISesion isesion) throws ExceptionMotor {

        sE5AU1 = isesion.getOperaciones().obtenerPartidaString("E5AU01");
        sE501 = isesion.getOperaciones().obtenerPartidaString("E501");
        sE5ARN1 = isesion.getOperaciones().obtenerPartidaString("E5ARN01");

        sE5AU2 = isesion.getOperaciones().obtenerPartidaString("E5AU02");
        sE502 = isesion.getOperaciones().obtenerPartidaString("E502");
        sE5ARN2 = isesion.getOperaciones().obtenerPartidaString("E5ARN02");

        sE5AU3 = isesion.getOperaciones().obtenerPartidaString("E5AU03");
        sE503 = isesion.getOperaciones().obtenerPartidaString("E503");
        sE5ARN3 = isesion.getOperaciones().obtenerPartidaString("E5ARN03");

        sE5AU4 = isesion.getOperaciones().obtenerPartidaString("E5AU04");
        sE504 = isesion.getOperaciones().obtenerPartidaString("E504");
        sE5ARN4 = isesion.getOperaciones().obtenerPartidaString("E5ARN04");

        sE5AU5 = isesion.getOperaciones().obtenerPartidaString("E5AU05");
        sE505 = isesion.getOperaciones().obtenerPartidaString("E505");
        sE5ARN5 = isesion.getOperaciones().obtenerPartidaString("E5ARN05");

        sE5AU6 = isesion.getOperaciones().obtenerPartidaString("E5AU06");
        sE506 = isesion.getOperaciones().obtenerPartidaString("E506");
        sE5ARN6 = isesion.getOperaciones().obtenerPartidaString("E5ARN06");

        sE5AU7 = isesion.getOperaciones().obtenerPartidaString("E5AU07");
        sE507 = isesion.getOperaciones().obtenerPartidaString("E507");
        sE5ARN7 = isesion.getOperaciones().obtenerPartidaString("E5ARN07");

        sE5AU8 = isesion.getOperaciones().obtenerPartidaString("E5AU08");
        sE508 = isesion.getOperaciones().obtenerPartidaString("E508");
        sE5ARN8 = isesion.getOperaciones().obtenerPartidaString("E5ARN08");

        sE5AU9 = isesion.getOperaciones().obtenerPartidaString("E5AU09");
        sE509 = isesion.getOperaciones().obtenerPartidaString("E509");
        sE5ARN9 = isesion.getOperaciones().obtenerPartidaString("E5ARN09");

        sE5AU10 = isesion.getOperaciones().obtenerPartidaString("E5AU10");
        sE510 = isesion.getOperaciones().obtenerPartidaString("E510");
        sE5ARN10 = isesion.getOperaciones().obtenerPartidaString("E5ARN10");

        sE5AU11 = isesion.getOperaciones().obtenerPartidaString("E5AU11");
        sE511 = isesion.getOperaciones().obtenerPartidaString("E511");
        sE5ARN11 = isesion.getOperaciones().obtenerPartidaString("E5ARN11");

        sE5AU12 = isesion.getOperaciones().obtenerPartidaString("E5AU12");
        sE512 = isesion.getOperaciones().obtenerPartidaString("E512");
        sE5ARN12 = isesion.getOperaciones().obtenerPartidaString("E5ARN12");

        sE5AU13 = isesion.getOperaciones().obtenerPartidaString("E5AU13");
        sE513 = isesion.getOperaciones().obtenerPartidaString("E513");
        sE5ARN13 = isesion.getOperaciones().obtenerPartidaString("E5ARN13");
    }

    private String escribirProductosParaConjunta(final String strValores) {
        String result = "";

        // Appends the 39 product values to strValores in the order AU, 0x, ARN for each product,
        // each followed by SEPARADOR. This order matches the names listed in copiarAConjunta.
        result = strValores + "" + sE5AU1 + SEPARADOR + "" + sE501
                + SEPARADOR + "" + sE5ARN1
                + SEPARADOR + "" + sE5AU2
                + SEPARADOR + "" + sE502
                + SEPARADOR + "" + sE5ARN2
                + SEPARADOR + "" + sE5AU3
                + SEPARADOR + "" + sE503
                + SEPARADOR + "" + sE5ARN3
                + SEPARADOR + "" + sE5AU4
                + SEPARADOR + "" + sE504
                + SEPARADOR + "" + sE5ARN4
                + SEPARADOR + "" + sE5AU5
                + SEPARADOR + "" + sE505
                + SEPARADOR + "" + sE5ARN5
                + SEPARADOR + "" + sE5AU6
                + SEPARADOR + "" + sE506
                + SEPARADOR + "" + sE5ARN6
                + SEPARADOR + "" + sE5AU7
                + SEPARADOR + "" + sE507
                + SEPARADOR + "" + sE5ARN7
                + SEPARADOR + "" + sE5AU8
                + SEPARADOR + "" + sE508
                + SEPARADOR + "" + sE5ARN8
                + SEPARADOR + "" + sE5AU9
                + SEPARADOR + "" + sE509
                + SEPARADOR + "" + sE5ARN9
                + SEPARADOR + "" + sE5AU10
                + SEPARADOR + "" + sE510
                + SEPARADOR + "" + sE5ARN10
                + SEPARADOR + "" + sE5AU11
                + SEPARADOR + "" + sE511
                + SEPARADOR + "" + sE5ARN11
                + SEPARADOR + "" + sE5AU12
                + SEPARADOR + "" + sE512
                + SEPARADOR + "" + sE5ARN12
                + SEPARADOR + "" + sE5AU13
                + SEPARADOR + "" + sE513
                + SEPARADOR + "" + sE5ARN13
                + SEPARADOR;
        return result;
    }

    /**
     * Devuelve el valor de la casilla E5AC del registro actual, salvo para los tipos 2, 6 y 8.
     *
     * @param isesion Sesion de declaraciones de rentas
     * @return Valor computable de la casilla E5AC
     */
    private double calculaSUMAE5AC(final ISesion isesion) throws NumberFormatException,
            ExceptionMotor {
        double result = 0.0;
        // A blank E5ADE reads as 0, so such a record is included in the sum.
        double dE5ADE = obtenerValorPartidaDob(isesion, "E5ADE");

        if (dE5ADE != 2.0 && dE5ADE != 6.0 && dE5ADE != 8.0) {
            result += this.obtenerValorPartidaDob(isesion, "E5AC");
        }
        return result;
    }

    /**
     * Advances the cursor unless the current key equals nUltimo. In that case the same key comes
     * back, and the callers' loops end because nAnterior catches up. With keys 1 to 3 and nUltimo
     * 3, the keys returned are 2, 3, then 3 again.
     */
    private long siguienteRegistro(final ISesion isesion, final long nAnterior, final long nUltimo,
            final String tabla) throws ExceptionMotor {
        long nPrimero = nAnterior;
        if (nPrimero != nUltimo) {
            nPrimero = isesion.getOperaciones().moveNext(tabla);
        }
        return nPrimero;
    }

    /**
     * Sets both flags when recalculo is true and leaves them unchanged otherwise.
     */
    private void recualcular(final boolean recalculo) {
        if (recalculo) {
            this.bRecalce5AI5 = true;
            this.bRecalcE5AG = true;
        }
    }
}
