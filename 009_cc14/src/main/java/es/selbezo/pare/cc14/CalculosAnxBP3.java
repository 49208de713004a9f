/*
 * Computes a set of regional income-tax deductions, stored under CT, E, GA and M keys, on a
 * session that holds several linked declarations, and writes each result into a named field
 * (partida). Most public methods follow one shape. They read inputs from the starting declaration
 * and write its amount, then read the other spouse's declaration and, for a joint return, write a
 * combined amount to the UnidadFamiliar declaration. After each write they refresh the regional
 * total and then calculosTotalesAutonomicas. escribirAutonomica stores an amount only when the
 * declaration's community code equals the code the method passes (9, 10, 11 or 12), and stores 0
 * otherwise. The calculosPrevios methods fill shared per-child arrays and the ind counter that
 * later rules read. The NIF helpers leave their choice in instance fields for the joint write.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Extends CalculosRenta, which supplies funcrentaValidador and otrasRentasCatalunya used below.
 * The instance fields are scratch state that one public call writes and then reads. Two calls
 * running at once on the same instance would overwrite each other's per-child arrays and NIF
 * choices.
 */
public final class CalculosAnxBP3 extends CalculosRenta {

    private static final long serialVersionUID = -3580315217444305724L;

    /**
     * Number of filled slots in the per-child arrays after the last calculosPrevios call. Every
     * calculosPrevios method resets it to 0, and it never exceeds Constantes.getChijos(). Readers
     * loop only over 0..ind-1, because slots at or above ind may still hold values from an earlier
     * call.
     */
    private int ind;
    /**
     * Parallel per-child slots sized by Constantes.getChijos(). sVincu holds a link code compared
     * with the letters A to E. sMinus holds a code that galiciaGA2 parses as an integer. sRSUP and
     * sDECOM hold "true"/"false" strings tested by the condicion helpers.
     * calculosPreviosCatalunyayMadrid fills sVincu, sRSUP and sDECOM; calculosPreviosGalicia fills
     * sMinus, sRSUP and sDECOM; calculosPreviosExtremadura fills only sVincu.
     */
    private String[] sVincu = new String[Constantes.getChijos()], sMinus = new String[Constantes.getChijos()], sRSUP = new String[Constantes.getChijos()], sDECOM = new String[Constantes.getChijos()];

    /**
     * Largest merged amount and its NIF, chosen by escribirNIFCT4Conjunta. catalunyaCT4 resets
     * dIMPO and sNIFO before its family step and passes sNIFO and sNONIFO to the family write.
     */
    private double dIMPO;
    /**
     * Only escribirNIFCT4Conjunta sets sNONIFO. When the family amount is 0,
     * escribirAutonomicaConNIFYNONIF blanks both NIF fields, so a value left over from an earlier
     * call is never written beside a zero.
     */
    private String sNIFO, sNONIFO;

    /**
     * Same role as dIMPO, sNIFO and sNONIFO, but for galiciaGA6: escribirNIFGA6Conjunta stores its
     * choice here, and galiciaGA6 resets dIMPOGA6 and sNIFOGA6 before its family step.
     */
    private double dIMPOGA6;
    private String sNIFOGA6, sNONIFOGA6;

    /**
     * Constructor.
     * @param sesion
     * @throws ExceptionMotor 
     */
    public CalculosAnxBP3(ISesion sesion) throws ExceptionMotor {
        // Passes the session to CalculosRenta. No field here depends on it; the field initialisers
        // have already allocated the per-child arrays.
        super(sesion);
    }

    /**
     * calculosPreviosCatalunyayMadrid
     * 
     * @param sesion
     * @throws ExceptionMotor
     * @throws NumberFormatException
     */
    public void calculosPreviosCatalunyayMadrid(ISesion sesion)
            throws ExceptionMotor, NumberFormatException {
        // Fills the per-child slots in two passes. The first pass takes DESCENDIENTESRENTAS
        // records that isBHijos accepts and whose FNACHR is neither empty nor "0". The second
        // pass, while slots remain, takes DESCENDIENTES records with a non-empty FNAC. Example
        // with getChijos() of 4: two qualifying DESCENDIENTESRENTAS records fill slots 0 and 1
        // with their own R8000HR and DEVOLHR values. The first two DESCENDIENTES records with FNAC
        // then fill slots 2 and 3, with "false" for both flags.
        ISesion sTM = null;
        // The slots are read from the declaration that cualDeclaracion reports for the passed
        // session, so callers get the children as that declaration sees them.
        Declarantes iTMDecl = funcrentaValidador.cualDeclaracion(sesion);
        sTM = funcrentaValidador.irDeclaracion(sesion, iTMDecl);
        ind = 0;
        // Remembers the active DESCENDIENTESRENTAS record so it can be restored after the loop,
        // which moves the cursor with move(pos).
        long iTMEsRec = sTM.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
        // Positions are 1-based, and the record count is read again on every iteration. isBHijos
        // is asked about the position before the cursor moves there.
        for (int pos = 1; pos <= sTM.getOperaciones().recordCount("DESCENDIENTESRENTAS"); pos++) {
            if (funcrentaValidador.isBHijos(sTM, pos)) {
                sTM.getOperaciones().move("DESCENDIENTESRENTAS", pos);
                String value = sTM.getOperaciones().obtenerPartidaString("FNACHR");
                // A record whose value is null, empty or "0" is skipped without using a slot.
                if (value != null
                        && !value.equalsIgnoreCase("")
                        && !value.equalsIgnoreCase("0")) {
                    sVincu[ind] = sTM.getOperaciones().obtenerPartidaString("VINCUHR");
                    sRSUP[ind] = sTM.getOperaciones().obtenerPartidaString("R8000HR");
                    sDECOM[ind] = sTM.getOperaciones().obtenerPartidaString("DEVOLHR");
                    ind++;
                    // Stops as soon as the last slot is filled, which keeps ind inside the array
                    // bounds. With getChijos() of 4, a fifth qualifying record is never read.
                    if (ind == Constantes.getChijos()) {
                        break;
                    }
                }
            }
        }
        // Restores the saved cursor before another table is touched.
        sTM.getOperaciones().move("DESCENDIENTESRENTAS", iTMEsRec);
        // Se completan los huecos restantes con los descendientes sin rentas
        if (ind < Constantes.getChijos()) {
            // The second pass runs only if the first left free slots. Records from this pass get
            // the strings "false" for sRSUP and sDECOM, because this pass reads no such values.
            long last = 0;
            // Walks DESCENDIENTES from moveFirst with moveNext until the key stops changing. Once
            // the key equals the record count, moveNext is no longer called, i stays put, and last
            // == i ends the loop. With three records, keys 1, 2 and 3 are each visited once. If
            // moveFirst returns 0, the loop body never runs.
            long i = sTM.getOperaciones().moveFirst("DESCENDIENTES");
            long total = sTM.getOperaciones().recordCount("DESCENDIENTES");
            while (last != i) {
                String value = sTM.getOperaciones().obtenerPartidaString("FNAC");
                if (value != null && !value.equalsIgnoreCase("")) {
                    sVincu[ind] = sTM.getOperaciones().obtenerPartidaString("VINCU");
                    sRSUP[ind] = "false";
                    sDECOM[ind] = "false";

                    ind++;
                    if (ind == Constantes.getChijos()) {
                        break;
                    }
                }
                last = i;
                if (i != total) {
                    i = sTM.getOperaciones().moveNext("DESCENDIENTES");
                }
            }
        }
    }

    /**
     * calculosPreviosExtremadura
     * 
     * @param sesion
     * @throws ExceptionMotor
     * @throws NumberFormatException
     */
    public void calculosPreviosExtremadura(ISesion sesion)
            throws ExceptionMotor, NumberFormatException {
        // Fills only sVincu, from DESCENDIENTES records with a non-empty FNAC, up to getChijos()
        // slots. sRSUP and sDECOM keep whatever an earlier call left there; extremaduraE11, the
        // reader of these slots, looks only at sVincu.
        ISesion sExt = null;
        Declarantes iDecl = funcrentaValidador.cualDeclaracion(sesion);
        sExt = funcrentaValidador.irDeclaracion(sesion, iDecl);
        ind = 0;
        long last = 0;
        // Saves the active DESCENDIENTES record; it is restored after the walk.
        long iEsRec = sExt.getOperaciones().obtenerClaveActiva("DESCENDIENTES");
        long i = sExt.getOperaciones().moveFirst("DESCENDIENTES");
        long total = sExt.getOperaciones().recordCount("DESCENDIENTES");
        // Same termination rule as in calculosPreviosCatalunyayMadrid: the loop ends when the key
        // equals the record count and moveNext is skipped, or at once when moveFirst returns 0.
        while (last != i) {
            String value = sExt.getOperaciones().obtenerPartidaString("FNAC");
            if (value != null && !value.equalsIgnoreCase("")) {
                sVincu[ind] = sExt.getOperaciones().obtenerPartidaString("VINCU");
                ind++;
                // The break leaves the loop early, but the restore of the saved record still runs
                // because it follows the loop.
                if (ind == Constantes.getChijos()) {
                    break;
                }
            }
            last = i;
            if (i != total) {
                i = sExt.getOperaciones().moveNext("DESCENDIENTES");
            }
        }
        sExt.getOperaciones().move("DESCENDIENTES", iEsRec);
    }

    /**
     * calculosPreviosGalicia
     * 
     * @param sesion
     * @throws ExceptionMotor
     * @throws NumberFormatException
     */
    public void calculosPreviosGalicia(ISesion sesion)
            throws ExceptionMotor, NumberFormatException {
        // Same two-pass fill as calculosPreviosCatalunyayMadrid, but the first array is sMinus,
        // filled from MINUSHR and then MINUS, instead of sVincu. galiciaGA2 parses these strings
        // as integers and counts the slots equal to 3.
        ISesion gTM = null;
        Declarantes iTMDecl = funcrentaValidador.cualDeclaracion(sesion);
        gTM = funcrentaValidador.irDeclaracion(sesion, iTMDecl);
        ind = 0;
        long iTMEsRec = gTM.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
        for (int pos = 1; pos <= gTM.getOperaciones().recordCount("DESCENDIENTESRENTAS"); pos++) {
            if (funcrentaValidador.isBHijos(gTM, pos)) {
                gTM.getOperaciones().move("DESCENDIENTESRENTAS", pos);
                String value = gTM.getOperaciones().obtenerPartidaString("FNACHR");
                if (value != null
                        && !value.equalsIgnoreCase("")
                        && !value.equalsIgnoreCase("0")) {
                    // sMinus keeps the raw string. galiciaGA2 turns an empty or null value into 0,
                    // while a non-numeric value makes Integer.parseInt throw there.
                    sMinus[ind] = gTM.getOperaciones().obtenerPartidaString("MINUSHR");
                    sRSUP[ind] = gTM.getOperaciones().obtenerPartidaString("R8000HR");
                    sDECOM[ind] = gTM.getOperaciones().obtenerPartidaString("DEVOLHR");

                    ind++;
                    if (ind == Constantes.getChijos()) {
                        break;
                    }
                }
            }
        }
        gTM.getOperaciones().move("DESCENDIENTESRENTAS", iTMEsRec);
        // Se completan los huecos restantes con los descendientes sin rentas
        if (ind < Constantes.getChijos()) {
            long last = 0;
            long i = gTM.getOperaciones().moveFirst("DESCENDIENTES");
            long total = gTM.getOperaciones().recordCount("DESCENDIENTES");
            while (last != i) {
                String value = gTM.getOperaciones().obtenerPartidaString("FNAC");
                if (value != null && !value.equalsIgnoreCase("")) {
                    sMinus[ind] = gTM.getOperaciones().obtenerPartidaString("MINUS");
                    // Second-pass records always have sRSUP and sDECOM set to "false". In
                    // galiciaGA2 a code of 3 from this pass therefore adds to both menosDiscap and
                    // ciudadDiscap.
                    sRSUP[ind] = "false";
                    sDECOM[ind] = "false";

                    ind++;
                    if (ind == Constantes.getChijos()) {
                        break;
                    }
                }
                last = i;
                if (i != total) {
                    i = gTM.getOperaciones().moveNext("DESCENDIENTES");
                }
            }
        }
    }

    /**
     * catalunyaCT1
     * 
     * @param sesion
     * @return string
     * @throws ExceptionMotor
     * @throws NumberFormatException
     */
    public String catalunyaCT1(ISesion sesion, Boolean fin)
            throws ExceptionMotor, NumberFormatException {
        // Writes CT1 = 150 × (C01CT1 + C02CT1) for the starting declaration, and 150 × (starting
        // C01CT1 + other C02CT1) for the other member. The joint declaration gets 300 × C01CT1 +
        // 150 × (both C02CT1). Example: C01CT1 1, own C02CT1 1 and other C02CT1 0 give 300, 150
        // and 450. C01CT1 is always taken from the starting declaration.
        ISesion sT1BP = null;

        Declarantes iT1BPDecl = funcrentaValidador.cualDeclaracion(sesion);
        sT1BP = funcrentaValidador.irDeclaracion(sesion, iT1BPDecl);

        // calculaCCAACon returns the other member's community code (CAC_C from Declarante, CAC_D
        // from Conyuge), used for the write into the other declaration. calculaCCAADec returns the
        // starting declaration's own code.
        int iT1BPCCAACon = this.calculaCCAACon(sT1BP, iT1BPDecl);
        int iT1BPCCAADec = this.calculaCCAADec(sT1BP, iT1BPDecl);

        double dC01 = this.obtenerValorPartidaDob(sT1BP, "C01CT1");
        double dC02 = this.obtenerValorPartidaDob(sT1BP, "C02CT1");

        // escribirAutonomica stores the value only when the code equals 9 and stores 0 otherwise.
        // The Catalunya total is refreshed before calculosTotalesAutonomicas, because the latter
        // adds DEDAUTCT into SUMADEDAUT.
        this.escribirAutonomica(sT1BP, iT1BPCCAADec, 9, "CT1", 150.0 * (dC01 + dC02));
        this.calculosTotalesCatalunya(sT1BP);
        this.calculosTotalesAutonomicas(sT1BP);

        // Conyugue
        boolean bCon = false;
        // From Declarante, the other member exists only when isBConyuge says so. From Conyuge, the
        // Declarante declaration is always used, so no check is made. Any other starting
        // declaration leaves bCon false and skips the second write.
        if (iT1BPDecl.equals(Declarantes.Declarante)
                && funcrentaValidador.isBConyuge(sT1BP)) {
            sT1BP = funcrentaValidador.irDeclaracion(sT1BP, Declarantes.Conyuge);
            bCon = true;
        } else if (iT1BPDecl.equals(Declarantes.Conyuge)) {
            sT1BP = funcrentaValidador.irDeclaracion(sT1BP, Declarantes.Declarante);
            bCon = true;
        }

        // Stays 0 when there is no other member, so the joint formula reduces to 300 × C01CT1 +
        // 150 × own C02CT1.
        double dC02Con = 0;
        if (bCon) {
            dC02Con = this.obtenerValorPartidaDob(sT1BP, "C02CT1");
            this.escribirAutonomica(sT1BP, iT1BPCCAACon, 9, "CT1", 150.0 * (dC01 + dC02Con));
            this.calculosTotalesCatalunya(sT1BP);
            this.calculosTotalesAutonomicas(sT1BP);
        }

        // CAOC is read from whichever declaration is selected at this point, which is the other
        // member's when there is one. It is the code for the joint write and for terminarCalculos.
        int caoc = this.obtenerValorPartidaInt(sT1BP, "CAOC");

        // isBConjunta decides whether any UnidadFamiliar amount is written; without it no joint
        // value is touched.
        if (funcrentaValidador.isBConjunta(sT1BP)) {
            sT1BP = funcrentaValidador.irDeclaracion(sT1BP, Declarantes.UnidadFamiliar);
            this.escribirAutonomica(sT1BP, caoc, 9, "CT1", 300.0 * dC01 + 150.0 * (dC02 + dC02Con));
            this.calculosTotalesCatalunya(sT1BP);
            this.calculosTotalesAutonomicas(sT1BP);
        }

        // Selects the starting declaration again before finishing, so terminarCalculos and the
        // caller work on the declaration that came in.
        sT1BP = funcrentaValidador.irDeclaracion(sT1BP, iT1BPDecl);
        // With fin set, the N, O and P calculations run again for the starting member and, for a
        // joint return whose CAOC is 9, for the family slot 0.
        if (fin) {
            this.terminarCalculos(sT1BP, iT1BPDecl, caoc, 9);
            funcrentaValidador.irDeclaracion(sT1BP, iT1BPDecl);
        }

        // Always returns "true"; problems surface only as ExceptionMotor or NumberFormatException
        // from the field readers.
        return "true";
    }

    /**
     * catalunyaCT2
     * 
     * @param sesion
     * @return string
     * @throws ExceptionMotor
     * @throws NumberFormatException
     */
    public String catalunyaCT2(ISesion sesion, Boolean fin)
            throws ExceptionMotor, NumberFormatException {
        // Writes CT2 as 15 % of IMPCT2, capped at 10 % of CINTAUT, both rounded to two decimals.
        // Example: IMPCT2 2000 and CINTAUT 2500 give min(300.00, 250.00) = 250.00. The other
        // member's IMPCT2 is only read, not written here; it joins the joint amount, whose cap
        // uses the family's own CINTAUT.
        ISesion sT2 = null;


        double dT2InstDesc = 0;


        Declarantes iT2Decl = funcrentaValidador.cualDeclaracion(sesion);
        sT2 = funcrentaValidador.irDeclaracion(sesion, iT2Decl);

        int iT2CCAAD = calculaCCAADec(sT2, iT2Decl);


        double dINSALK = this.obtenerValorPartidaDob(sT2, "CINTAUT");
        double dINSLIS3K = this.obtenerValorPartidaDob(sT2, "IMPCT2");


        // Both operands are rounded before the comparison, so the result is always one of the two
        // rounded figures.
        dT2InstDesc = limitarS(redondea(0.15 * dINSLIS3K, 2), redondea(0.1 * dINSALK, 2));
        this.escribirAutonomica(sT2, iT2CCAAD, 9, "CT2", dT2InstDesc);
        this.calculosTotalesCatalunya(sT2);
        this.calculosTotalesAutonomicas(sT2);

        // Conyugue
        double dINSLIS3KCon = 0, dT2InstDesc2 = 0;
        boolean bCon = false;
        // Same selection of the other member as in catalunyaCT1: Conyuge when the starting member
        // is Declarante and isBConyuge holds, Declarante when the starting member is Conyuge.
        if (iT2Decl.equals(Declarantes.Declarante)
                && funcrentaValidador.isBConyuge(sT2)) {
            Declarantes iT2Decl2 = Declarantes.Conyuge;
            sT2 = funcrentaValidador.irDeclaracion(sT2, iT2Decl2);
            bCon = true;
        } else if (iT2Decl.equals(Declarantes.Conyuge)) {
            Declarantes iT2Decl2 = Declarantes.Declarante;
            sT2 = funcrentaValidador.irDeclaracion(sT2, iT2Decl2);
            bCon = true;
        }

        if (bCon) {
            dINSLIS3KCon = this.obtenerValorPartidaDob(sT2, "IMPCT2");
        }

        // Read after the possible switch, so it comes from the other member's declaration when
        // there is one.
        int iT2CCAAC = this.obtenerValorPartidaInt(sT2, "CAOC");

        if (funcrentaValidador.isBConjunta(sT2)) {
            Declarantes iT2Decl3 = Declarantes.UnidadFamiliar;
            sT2 = funcrentaValidador.irDeclaracion(sT2, iT2Decl3);
            // a nivel de unidad familiar
            double dINSALKUF = this.obtenerValorPartidaDob(sT2, "CINTAUT");
            // The joint amount pools both members' IMPCT2 under one cap taken from the family
            // CINTAUT. Example: 2000 + 1000 at 15 % is 450; a family CINTAUT of 4000 gives a cap
            // of 400, so 400 is written.
            dT2InstDesc2 = limitarS(redondea(0.15 * (dINSLIS3K + dINSLIS3KCon), 2), redondea(0.1 * dINSALKUF, 2));
            this.escribirAutonomica(sT2, iT2CCAAC, 9, "CT2", dT2InstDesc2);
            this.calculosTotalesCatalunya(sT2);
            this.calculosTotalesAutonomicas(sT2);
        }

        sT2 = funcrentaValidador.irDeclaracion(sT2, iT2Decl);
        if (fin) {
            this.terminarCalculos(sT2, iT2Decl, iT2CCAAC, 9);
            funcrentaValidador.irDeclaracion(sT2, iT2Decl);
        }
        return "true";
    }

    /**
     * catalunyaCT3
     * 
     * @param sesion
     * @return string
     * @throws ExceptionMotor
     * @throws NumberFormatException
     */
    public String catalunyaCT3(ISesion sesion, Boolean fin)
            throws ExceptionMotor, NumberFormatException {
        // Same scheme as catalunyaCT2, with a 25 % rate on IMPCT3 and the same cap of 10 % of
        // CINTAUT. Example: IMPCT3 1000 and CINTAUT 3000 give min(250, 300) = 250. When fin is
        // set, terminarCalculos runs first. The CalculosN, CalculosO and CalculosP objects built
        // here then run slot 1 or 2 for the member and, for a joint return with CAOC 9, slot 0.
        ISesion sT3 = null;


        double dT3InstDesc = 0.0;


        Declarantes iT3Decl = funcrentaValidador.cualDeclaracion(sesion);
        sT3 = funcrentaValidador.irDeclaracion(sesion, iT3Decl);

        int iT3CCAAD = calculaCCAADec(sT3, iT3Decl);


        double dINSALK = this.obtenerValorPartidaDob(sT3, "CINTAUT");
        double dINSLIS4K = this.obtenerValorPartidaDob(sT3, "IMPCT3");


        // Both terms are rounded to cents before the smaller one is kept.
        dT3InstDesc = limitarS(redondea(0.25 * dINSLIS4K, 2), redondea(0.1 * dINSALK, 2));
        this.escribirAutonomica(sT3, iT3CCAAD, 9, "CT3", dT3InstDesc);
        this.calculosTotalesCatalunya(sT3);
        this.calculosTotalesAutonomicas(sT3);

        // Conyugue
        double dINSLIS4KCon = 0, dT3InstDesc2 = 0;
        boolean bCon = false;
        if (iT3Decl.equals(Declarantes.Declarante)
                && funcrentaValidador.isBConyuge(sT3)) {
            Declarantes iT3Decl2 = Declarantes.Conyuge;
            sT3 = funcrentaValidador.irDeclaracion(sT3, iT3Decl2);
            bCon = true;
        } else if (iT3Decl.equals(Declarantes.Conyuge)) {
            Declarantes iT3Decl2 = Declarantes.Declarante;
            sT3 = funcrentaValidador.irDeclaracion(sT3, iT3Decl2);
            bCon = true;
        }

        if (bCon) {
            dINSLIS4KCon = this.obtenerValorPartidaDob(sT3, "IMPCT3");
        }


        int iT3CCAAC = this.obtenerValorPartidaInt(sT3, "CAOC");

        if (funcrentaValidador.isBConjunta(sT3)) {
            Declarantes iT3Decl3 = Declarantes.UnidadFamiliar;
            sT3 = funcrentaValidador.irDeclaracion(sT3, iT3Decl3);
            // a nivel de unidad familiar
            double dINSALKUF = this.obtenerValorPartidaDob(sT3, "CINTAUT");
            // Pools both members' IMPCT3 and caps the result with 10 % of the family CINTAUT, as
            // in catalunyaCT2.
            dT3InstDesc2 = limitarS(redondea(0.25 * (dINSLIS4K + dINSLIS4KCon), 2), redondea(0.1 * dINSALKUF, 2));
            this.escribirAutonomica(sT3, iT3CCAAC, 9, "CT3", dT3InstDesc2);
            this.calculosTotalesCatalunya(sT3);
            this.calculosTotalesAutonomicas(sT3);
        }

        sT3 = funcrentaValidador.irDeclaracion(sT3, iT3Decl);
        if (fin) {
            // These three objects are built on the starting declaration before terminarCalculos
            // runs, which builds its own set; the calls below use these.
            CalculosN calculosN = new CalculosN(sT3);
            CalculosO calculosO = new CalculosO(sT3);
            CalculosP calculosP = new CalculosP(sT3);

            this.terminarCalculos(sT3, iT3Decl, iT3CCAAC, 9);

            if (iT3Decl.equals(Declarantes.Declarante)) {
                calculosN.calculaNSegundaParte(sT3, 1);
                calculosO.calculaO(sT3, 1);
                calculosP.calculaP(sT3, 1);
            }


            if (iT3Decl.equals(Declarantes.Conyuge)) {
                calculosN.calculaNSegundaParte(sT3, 2);
                calculosO.calculaO(sT3, 2);
                calculosP.calculaP(sT3, 2);
            }


            // The family slot 0 is recalculated only for a joint return whose CAOC is 9, the same
            // test terminarCalculos applies.
            if (funcrentaValidador.isBConjunta(sT3) && iT3CCAAC == 9) {
                calculosN.calculaNSegundaParte(sT3, 0);
                calculosO.calculaO(sT3, 0);
                calculosP.calculaP(sT3, 0);
            }


            sT3 = funcrentaValidador.irDeclaracion(sT3, iT3Decl);
        }
        
        return "true";
    }



  /**
   * Writes CT4 for the starting declaration, then for the other member, then for the family. Each
   * member may give up to three amounts IMPkCT4. Each deducts 10 %, capped at 600 / NUMkCT4, and
   * the sum is capped at 300, or at 600 when FAMNUMCT4 is "true". Example: IMP1 4000 with NUM1 2
   * gives min(400, 300) = 300, and IMP2 1000 gives 100. The 400 total is capped to 300, or kept at
   * 400 with FAMNUMCT4. The NIF written beside the amount belongs to the largest amount; a VNONIF
   * value is used when no NIF is filled.
   */
  public String catalunyaCT4(ISesion sesion, Boolean recalcular) throws ExceptionMotor, NumberFormatException {
    Declarantes actual = funcrentaValidador.cualDeclaracion(sesion);
    ISesion sesion_D = funcrentaValidador.irDeclaracion(sesion, actual);

    // Both members' DPGMIN codes and ages are read from the starting declaration. They are reused
    // in the other member's check and in the family rule.
    int edadDmin = obtenerValorPartidaInt(sesion_D, "DPGMIN_D");
    int edadCmin = obtenerValorPartidaInt(sesion_D, "DPGMIN_C");
    int edadD = obtenerValorPartidaInt(sesion_D, "EDADD");
    int edadC = obtenerValorPartidaInt(sesion_D, "EDADC");

    // edadMatrimonio and edadDiscapacidad hold the starting member's age and DPGMIN code; they are
    // overwritten with the other member's values before the second check. jornada is the starting
    // member's community code and jornadaVuelta the other member's.
    int edadMatrimonio = calculaEdadDec(sesion_D, actual);
    int edadDiscapacidad = calculaMinDec(sesion_D, actual);
    int jornadaVuelta = calculaCCAACon(sesion_D, actual);
    int jornada = calculaCCAADec(sesion_D, actual);


    /* ----------------------- */

    double IMP1 = obtenerValorPartidaDob(sesion_D, "IMP1CT4");
    // NUMkCT4 is read only when its amount is non-zero. porDefectoUnoInt turns 0 or empty into 1,
    // so 600 / NUMk never divides by zero.
    int NUM1 = 1;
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

    // DECCT4, FAMNUMCT4 and VIUDO are compared with "true" ignoring case, so an empty field counts
    // as not true.
    String DEC = sesion_D.getOperaciones().obtenerPartidaString("DECCT4");
    String FAMNUM = sesion_D.getOperaciones().obtenerPartidaString("FAMNUMCT4");
    String VIUDO = sesion_D.getOperaciones().obtenerPartidaString("VIUDO");

    // obtiene las rentas calculadas de otras fuentes
    double otrasRentas = otrasRentasCatalunya(sesion_D, actual);

    // The three amounts together must exceed 10 % of otrasRentas; with otrasRentas 5000 the sum
    // must be above 500. The income test uses BIGRALH + BIAHOH − MPERFA.
    double BIG = obtenerValorPartidaDob(sesion_D, "BIGRALH");
    double BIA = obtenerValorPartidaDob(sesion_D, "BIAHOH");
    // That income is compared with 20000 for a member and 30000 for the family; the starting
    // member's and the family's are rounded to cents first.
    double IMPZ = obtenerValorPartidaDob(sesion_D, "MPERFA");

    double deduccion = 0;  // importe de la deduccion
    double cachoDeduccion;
    String NIFCAT = "";
    String NONIFCAT = "";
    double IMPCAT;


    double a, b, c;
    int deduc;

    // requisitos is true when any one of these holds: age under 33, DECCT4 "true", DPGMIN code 3,
    // VIUDO "true" with age over 64, or FAMNUMCT4 "true". The expression negates the case where
    // all of them fail, so a new case needs a new negated term inside the parentheses.
    deduc = 0;

    // requisitos de edad, discapacidad, viudedad o familia numerosa
    boolean requisitos = !(edadMatrimonio >= 33 && !DEC.equalsIgnoreCase("true") && edadDiscapacidad != 3
        && (!VIUDO.equalsIgnoreCase("true") || edadMatrimonio <= 64) && !FAMNUM.equalsIgnoreCase("true"));

    /** comprobacion condiciones**/
    if (actual.equals(Declarantes.Declarante)) {
      // Declarante path: requisitos, the 10 % of otrasRentas test and the 20000 income limit must
      // all hold. Otherwise deduc stays 0 and 0 is written.
      if (requisitos && ((IMP1 + IMP2 + IMP3) > (otrasRentas * 0.10))) {
        if (
            (redondea((BIG + BIA - IMPZ), 2) <= (20000))) deduc = 1;
      }
    } else if (actual.equals(Declarantes.Conyuge)) {
      // The Conyuge path lists only age under 33, DECCT4, DPGMIN code 3 and FAMNUMCT4; the VIUDO
      // case in requisitos is not part of this test.
      if (((edadMatrimonio < 33) || DEC.equalsIgnoreCase("true") || (edadDiscapacidad == 3) || FAMNUM.equalsIgnoreCase("true"))) {
        if (((IMP1 + IMP2 + IMP3) > (otrasRentas * 0.10))) {
          if ((redondea(redondea(BIG + BIA - IMPZ, 2), 2) <= 20000)) deduc = 1;
        }
      }
    }


    // Each slot is capped on its own before summing, then the sum gets the single cap. Rounding
    // applies to each 10 % figure and to each 600 / NUM figure; for example NUM 3 gives a per-slot
    // cap of 200.00.
    if (deduc == 1) {
      a = limitarS(redondea((IMP1 * 0.10), 2), redondea((600.0 / NUM1), 2));
      b = limitarS(redondea((IMP2 * 0.10), 2), redondea((600.0 / NUM2), 2));
      c = limitarS(redondea((IMP3 * 0.10), 2), redondea((600.0 / NUM3), 2));
      cachoDeduccion = 0.0;
      if (FAMNUM.equalsIgnoreCase("true")) cachoDeduccion = 600.0;
      else cachoDeduccion = 300.0;
      deduccion = limitarS((a + b + c), cachoDeduccion);
      // NIF fields are worked out only for a positive amount; with 0 the writer blanks them
      // anyway.
      if (deduccion > 0) {
        IMPCAT = 0;
        // With no NIF at all, the first non-empty VNONIF in slot order 1, 2, 3 is used. If all are
        // empty, NONIFCAT stays "" as initialised.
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
          // Otherwise the NIF with the largest amount wins. Slot 1 is taken whenever its NIF is
          // filled, even with amount 0, and slots 2 and 3 replace it only when strictly larger.
          // Example: IMP1 300, IMP2 300 and IMP3 500, all with NIFs, pick NIF3; with IMP3 300 the
          // choice stays NIF1. A filled NIF whose amount is not above the current best, including
          // 0 against the starting 0, is never chosen.
          NONIFCAT = "";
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
    // Written with the starting member's own community code. NIF and NONIF reach NIFCAT and
    // NONIFCAT only when that code is 9 and the amount is non-zero.
    escribirAutonomicaConNIFYNONIF(sesion_D, jornada, 9, "CT4", deduccion, "NIFCAT", NIFCAT, "NONIFCAT", NONIFCAT);

    calculosTotalesCatalunya(sesion_D);
    calculosTotalesAutonomicas(sesion_D);


    /**********************************************************************************************************/
    /** mirar y calcular la variable para el otro declarante (si se puede) **/
    /**********************************************************************************************************/
    ISesion sesion_C = sesion_D;
    // sesion_C starts as the current session and is replaced only when another member exists. All
    // the other member's locals are reset, so without one they add nothing to the family amount.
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
      // From Declarante, the spouse is used only if isBConyuge holds; from Conyuge, the Declarante
      // is always used. The other member's age and DPGMIN code come from the values read from the
      // starting declaration at the top.
      if (funcrentaValidador.isBConyuge(sesion_D)) {
        sesion_C = funcrentaValidador.irDeclaracion(sesion_D, Declarantes.Conyuge);

        // otrasRentas is recomputed for the other member and replaces the starting member's
        // figure; the family step recomputes it again.
        otrasRentas = otrasRentasCatalunya(sesion_C, Declarantes.Conyuge);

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
      // Reads the other member's own amounts, NUMs, NIFs and DECCT4. VIUDO and FAMNUMCT4 keep the
      // starting declaration's values.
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

      // Same requisitos formula as above, now with the other member's age, DPGMIN code and DECCT4.
      requisitos = !(edadMatrimonio >= 33 && !DECc.equalsIgnoreCase("true") && edadDiscapacidad != 3
          && (!VIUDO.equalsIgnoreCase("true") || edadMatrimonio <= 64) && !FAMNUM.equalsIgnoreCase("true"));

      /** comprobacion condiciones**/
      if (actual.equals(Declarantes.Conyuge)) {
        // When the starting member is Conyuge, the other member is Declarante and gets the full
        // requisitos test. When the starting member is Declarante, the other is Conyuge and gets
        // the shorter list without VIUDO, matching the rule each role got in the first part. Here
        // the income is not rounded before the comparison with 20000.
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


      // Same per-slot caps, total cap and NIF choice as for the starting member.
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


      // jornadaVuelta is the other member's community code as read from the starting declaration.
      escribirAutonomicaConNIFYNONIF(sesion_C, jornadaVuelta, 9, "CT4", deduccion, "NIFCAT", NIFCAT, "NONIFCAT", NONIFCAT);

      calculosTotalesCatalunya(sesion_C);
      calculosTotalesAutonomicas(sesion_C);

      // si el actual es el conyuge se intercambian los importes, para que los primeros sean los del otro
      if (!actual.equals(Declarantes.Declarante)) {

        // After this swap the unsuffixed IMP, NUM and DEC values belong to Declarante and the
        // c-suffixed ones to Conyuge. NIF values are not swapped, because escribirNIFCT4Conjunta
        // reads them again from each declaration.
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
    // From here sesion_D holds the other member's session, or the current one when there is no
    // other member; sesionZ then selects the starting declaration again.
    sesion_D = sesion_C;
    /**********************************************************************************************************/
    /**** deduccion conjunta de la unidad familiar *****/
    /**********************************************************************************************************/

    ISesion sesionZ = funcrentaValidador.irDeclaracion(sesion_D, actual);

    int CAOC;

    ISesion sesion_F = sesionZ;

    // CAOC is read from the starting declaration and used both for the family write and for
    // terminarCalculos.
    CAOC = obtenerValorPartidaInt(sesion_F, "CAOC");

    deduccion = 0.0;
    // Resets the fields escribirNIFCT4Conjunta fills, so a family amount of 0 does not reuse an
    // earlier choice.
    dIMPO = 0.0;
    sNIFO = "";

    if (funcrentaValidador.isBConjunta(sesion_F)) {
      sesion_F = funcrentaValidador.irDeclaracion(sesion_F, Declarantes.UnidadFamiliar);
      BIG = obtenerValorPartidaDob(sesion_F, "BIGRALH");
      BIA = obtenerValorPartidaDob(sesion_F, "BIAHOH");
      IMPZ = obtenerValorPartidaDob(sesion_F, "MPERFA");

      // Family otrasRentas replaces the member figure; the six amounts together must exceed 10 %
      // of it.
      otrasRentas = otrasRentasCatalunya(sesion_F, Declarantes.UnidadFamiliar);

      boolean casado;

      // casado needs CASADO "true" in the family declaration and Conyuge under 33. viudo1 needs
      // VIUDO "true" and Declarante over 64. minus holds when either DPGMIN code is 3.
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


        // Family rule: one of the listed personal conditions, family income of at most 30000 after
        // rounding, and the six amounts above 10 % of the family otrasRentas. The six per-slot
        // caps of 600 / NUM apply as for members. The whole family amount is capped at 600
        // whatever FAMNUMCT4 says. Example: member totals of 300 and 400 give 700, written as 600.
        deduccion = limitarS(
            limitarS(redondea((IMP1 * 0.10), 2), redondea(600.0 / NUM1, 2)) +
                limitarS(redondea((IMP2 * 0.10), 2), redondea(600.0 / NUM2, 2)) +
                limitarS(redondea((IMP3 * 0.10), 2), redondea(600.0 / NUM3, 2)) +
                (limitarS(redondea((IMP1c * 0.10), 2), redondea(600.0 / NUM1c, 2)) +
                limitarS(redondea((IMP2c * 0.10), 2), redondea(600.0 / NUM2c, 2)) +
                limitarS(redondea((IMP3c * 0.10), 2), redondea(600.0 / NUM3c, 2)))
            , 600.0);

        // The NIF choice is made only for a positive amount. escribirNIFCT4Conjunta selects
        // Declarante and Conyuge itself, so the family declaration is selected again right after.
        if (deduccion > 0) {
          escribirNIFCT4Conjunta(sesion_F);
        }
        sesion_F = funcrentaValidador.irDeclaracion(sesion_F, Declarantes.UnidadFamiliar);
      }


      // Written with the starting declaration's CAOC; a zero amount blanks NIFCAT and NONIFCAT.
      escribirAutonomicaConNIFYNONIF(sesion_F, CAOC, 9, "CT4", deduccion, "NIFCAT", sNIFO, "NONIFCAT", sNONIFO);

      calculosTotalesCatalunya(sesion_F);
      calculosTotalesAutonomicas(sesion_F);
    }


    // Selects the starting declaration again before the optional recalculation, as the other
    // methods do.
    ISesion sesion2 = sesion_F;
    sesion2 = funcrentaValidador.irDeclaracion(sesion2, actual);
    // terminarCalculos runs even without a joint return; its family step is guarded by isBConjunta
    // and CAOC 9.
    if (recalcular) {
      terminarCalculos(sesion2, actual, CAOC, 9);

      funcrentaValidador.irDeclaracion(sesion2, actual);

    }

    return "true";
  }


	/*
	 * Catalonia box calculations (CT5 to CT9) and the NIF selection for the
	 * joint declaration.
	 */

	/**
	 * Obtiene los NIFs para la Declaración Total Conjunta
	 *
	 * @param sesion ISesion
	 * @throws ExceptionMotor
	 * @throws NumberFormatException
	 */
	private void escribirNIFCT4Conjunta(ISesion sesion) throws ExceptionMotor, NumberFormatException {

			// Always reads Declarante first and Conyuge second, whatever declaration the caller
			// had selected, so the slot order D1, D2, D3, C1, C2, C3 is fixed. Results go to
			// sNIFO, sNONIFO and dIMPO. The caller selects the family declaration again
			// afterwards.
			sesion = funcrentaValidador.irDeclaracion(sesion , Declarantes.Declarante);
			double dIMP1DEC1=obtenerValorPartidaDob(sesion,"IMP1CT4");
			double dIMP2DEC1=obtenerValorPartidaDob(sesion,"IMP2CT4");
			double dIMP3DEC1=obtenerValorPartidaDob(sesion,"IMP3CT4");
			String sNIF1DEC1=sesion.getOperaciones().obtenerPartidaString("NIF1CT4");
			String sNIF2DEC1=sesion.getOperaciones().obtenerPartidaString("NIF2CT4");
			String sNIF3DEC1=sesion.getOperaciones().obtenerPartidaString("NIF3CT4");
			String sVNONIF1DEC1=sesion.getOperaciones().obtenerPartidaString("VNONIF1CT4");
			String sVNONIF2DEC1=sesion.getOperaciones().obtenerPartidaString("VNONIF2CT4");
			String sVNONIF3DEC1=sesion.getOperaciones().obtenerPartidaString("VNONIF3CT4");

			// Conyuge values default to 0 and "", so without a spouse they never match a NIF and
			// never win.
			double dIMP1DEC2=0;
			double dIMP2DEC2=0;
			double dIMP3DEC2=0;
			String sNIF1DEC2="";
			String sNIF2DEC2="";
			String sNIF3DEC2="";
			String sVNONIF1DEC2="";
			String sVNONIF2DEC2="";
			String sVNONIF3DEC2="";

			if (funcrentaValidador.isBConyuge(sesion)){
				sesion = funcrentaValidador.irDeclaracion(sesion , Declarantes.Conyuge);
				dIMP1DEC2=obtenerValorPartidaDob(sesion,"IMP1CT4");
				dIMP2DEC2=obtenerValorPartidaDob(sesion,"IMP2CT4");
				dIMP3DEC2=obtenerValorPartidaDob(sesion,"IMP3CT4");
				sNIF1DEC2=sesion.getOperaciones().obtenerPartidaString("NIF1CT4");
				sNIF2DEC2=sesion.getOperaciones().obtenerPartidaString("NIF2CT4");
				sNIF3DEC2=sesion.getOperaciones().obtenerPartidaString("NIF3CT4");
				sVNONIF1DEC2=sesion.getOperaciones().obtenerPartidaString("VNONIF1CT4");
				sVNONIF2DEC2=sesion.getOperaciones().obtenerPartidaString("VNONIF2CT4");
				sVNONIF3DEC2=sesion.getOperaciones().obtenerPartidaString("VNONIF3CT4");
			}
			// With no NIF among all six slots, sNIFO is blanked and the first non-empty VNONIF in
			// slot order is kept.
			if (sNIF1DEC1.equals("") && sNIF2DEC1.equals("") && sNIF3DEC1.equals("")&& sNIF1DEC2.equals("") && sNIF2DEC2.equals("") && sNIF3DEC2.equals("")){
				sNIFO="";
				if (!sVNONIF1DEC1.equals("")) {
					sNONIFO=sVNONIF1DEC1;
				} else if (!sVNONIF2DEC1.equals("")) {
					sNONIFO=sVNONIF2DEC1;
				} else if (!sVNONIF3DEC1.equals("")) {
					sNONIFO=sVNONIF3DEC1;
				} else if (!sVNONIF1DEC2.equals("")) {
					sNONIFO=sVNONIF1DEC2;
				} else if (!sVNONIF2DEC2.equals("")) {
					sNONIFO=sVNONIF2DEC2;
				} else if (!sVNONIF3DEC2.equals("")) {
					sNONIFO=sVNONIF3DEC2;
				}
			} else {
				// Otherwise, slots that share a NIF (compared ignoring case) have their amounts
				// merged into the earliest such slot, and the later slot is set to 0, so one
				// recipient spread over several slots is judged by its total. A slot absorbs later
				// ones only when its own amount is positive. Example: D1 NIF X 200, D2 NIF Y 400
				// and C2 NIF x 300 give D1 500 and C2 0, so X with 500 beats Y with 400.
				sNONIFO="";
				//Checkeo si aparecen NIFs duplicados entre los dos declarantes
				if (dIMP1DEC1>0) {
					if (sNIF1DEC1.equalsIgnoreCase(sNIF2DEC1) && (!sNIF1DEC1.equals(""))) {
						dIMP1DEC1+=dIMP2DEC1;
						dIMP2DEC1=0;
					}
					if (sNIF1DEC1.equalsIgnoreCase(sNIF3DEC1) && (!sNIF1DEC1.equals(""))) {
						dIMP1DEC1+=dIMP3DEC1;
						dIMP3DEC1=0;
					}
					if (sNIF1DEC1.equalsIgnoreCase(sNIF1DEC2) && (!sNIF1DEC1.equals(""))) {
						dIMP1DEC1+=dIMP1DEC2;
						dIMP1DEC2=0;
					}
					if (sNIF1DEC1.equalsIgnoreCase(sNIF2DEC2) && (!sNIF1DEC1.equals(""))) {
						dIMP1DEC1+=dIMP2DEC2;
						dIMP2DEC2=0;
					}
					if (sNIF1DEC1.equalsIgnoreCase(sNIF3DEC2) && (!sNIF1DEC1.equals(""))) {
						dIMP1DEC1+=dIMP3DEC2;
						dIMP3DEC2=0;
					}
				}
				if (dIMP2DEC1>0){
					if (sNIF2DEC1.equalsIgnoreCase(sNIF3DEC1) && (!sNIF2DEC1.equals(""))) {
						dIMP2DEC1+=dIMP3DEC1;
						dIMP3DEC1=0;
					}
					if (sNIF2DEC1.equalsIgnoreCase(sNIF1DEC2) && (!sNIF2DEC1.equals(""))) {
						dIMP2DEC1+=dIMP1DEC2;
						dIMP1DEC2=0;
					}
					if (sNIF2DEC1.equalsIgnoreCase(sNIF2DEC2) && (!sNIF2DEC1.equals(""))) {
						dIMP2DEC1+=dIMP2DEC2;
						dIMP2DEC2=0;
					}
					if (sNIF2DEC1.equalsIgnoreCase(sNIF3DEC2) && (!sNIF2DEC1.equals(""))) {
						dIMP2DEC1+=dIMP3DEC2;
						dIMP3DEC2=0;
					}
				}
				if (dIMP3DEC1>0){
					if (sNIF3DEC1.equalsIgnoreCase(sNIF1DEC2) && (!sNIF3DEC1.equals(""))) {
						dIMP3DEC1+=dIMP1DEC2;
						dIMP1DEC2=0;
					}
					if (sNIF3DEC1.equalsIgnoreCase(sNIF2DEC2) && (!sNIF3DEC1.equals(""))) {
						dIMP3DEC1+=dIMP2DEC2;
						dIMP2DEC2=0;
					}
					if (sNIF3DEC1.equalsIgnoreCase(sNIF3DEC2) && (!sNIF3DEC1.equals(""))) {
						dIMP3DEC1+=dIMP3DEC2;
						dIMP3DEC2=0;
					}
				}
				if (dIMP1DEC2>0){
					if (sNIF1DEC2.equalsIgnoreCase(sNIF2DEC2) && (!sNIF1DEC2.equals(""))) {
						dIMP1DEC2+=dIMP2DEC2;
						dIMP2DEC2=0;
					}
					if (sNIF1DEC2.equalsIgnoreCase(sNIF3DEC2) && (!sNIF1DEC2.equals(""))) {
						dIMP1DEC2+=dIMP3DEC2;
						dIMP3DEC2=0;
					}
				}
				if (dIMP2DEC2>0) {
					if (sNIF2DEC2.equalsIgnoreCase(sNIF3DEC2) && (!sNIF2DEC2.equals(""))) {
						dIMP2DEC2+=dIMP3DEC2;
						dIMP3DEC2=0;
					}
				}
				//Obtengo los NIFs que se van a poner
				if (dIMP1DEC1>=dIMP2DEC1) {
					// Picks the best NIF. D1 wins a tie with D2 (>=); D3, C1, C2 and C3 then
					// replace the choice only when strictly larger and their NIF is filled. A slot
					// with an empty NIF is never chosen, even with the largest amount.
					if (! sNIF1DEC1.equals("")) {
						dIMPO=dIMP1DEC1;
						sNIFO=sNIF1DEC1;
					} else if (! sNIF2DEC1.equals("")){
						dIMPO=dIMP2DEC1;
						sNIFO=sNIF2DEC1;
					}
				} else {
					if (! sNIF2DEC1.equals("")) {
						dIMPO=dIMP2DEC1;
						sNIFO=sNIF2DEC1;
					} else if (! sNIF1DEC1.equals("")) {
						dIMPO=dIMP1DEC1;
						sNIFO=sNIF1DEC1;
					}
				}
				if (dIMP3DEC1>dIMPO) {
					if (! sNIF3DEC1.equals("")) {
						dIMPO=dIMP3DEC1;
						sNIFO=sNIF3DEC1;
					}
				}
				if (dIMP1DEC2>dIMPO) {
					if (!sNIF1DEC2.equals("")) {
						dIMPO=dIMP1DEC2;
						sNIFO=sNIF1DEC2;
					}
				}
				if (dIMP2DEC2>dIMPO) {
					if (!sNIF2DEC2.equals("")) {
						dIMPO=dIMP2DEC2;
						sNIFO=sNIF2DEC2;
					}
				}
				if (dIMP3DEC2>dIMPO) {
					if (!sNIF3DEC2.equals("")) {
						dIMPO=dIMP3DEC2;
						sNIFO=sNIF3DEC2;
					}
				}
			}
	}

	/**
	 * Cálculo del CT5
	 */
	public String catalunyaCT5(ISesion sesion, Boolean bTodo) throws ExceptionMotor, NumberFormatException {
		// Writes IMPCT5 unchanged as CT5 for the starting member and the sum of both members'
		// IMPCT5 for the family; the other member's declaration gets no CT5 write here. Example:
		// 120 and 80 give 120 for the starting declaration and 200 for the family.
		Declarantes dec = funcrentaValidador.cualDeclaracion( sesion );
		sesion = funcrentaValidador.irDeclaracion( sesion , dec );
		int ndec=calculaCCAADec(sesion, dec);
		double dRes=0.0;
		double dRes2=0.0;
		double dRes4=0;
		int ncCAOC=9;
		boolean bHay=false;

		dRes=obtenerValorPartidaDob(sesion,"IMPCT5");
		escribirAutonomica(sesion, ndec, 9, "CT5", dRes);
		this.calculosTotalesCatalunya(sesion);
		this.calculosTotalesAutonomicas(sesion);
		if ((dec.equals(Declarantes.Declarante)) && funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion , Declarantes.Conyuge);
			bHay=true;
		} else if (dec.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion , Declarantes.Declarante);
			bHay=true;
		}
		if (bHay){
			dRes2=obtenerValorPartidaDob(sesion,"IMPCT5");
		}
		// Always overwrites the initial 9; the value comes from the other member's declaration
		// when one was selected.
		ncCAOC=obtenerValorPartidaInt(sesion,"CAOC");
		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion , Declarantes.UnidadFamiliar);
			dRes4=dRes+dRes2;
			escribirAutonomica(sesion, ncCAOC, 9, "CT5", dRes4);
			this.calculosTotalesCatalunya(sesion);
			this.calculosTotalesAutonomicas(sesion);
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, dec);
		// With bTodo, the N, O and P calculations run directly here: slot 1 for Declarante, slot 2
		// for Conyuge, and slot 0 for a joint return whose CAOC is 9. These are the same cases
		// terminarCalculos covers.
		if (bTodo){
			CalculosN cN1=new CalculosN(sesion);
			CalculosO cO1=new CalculosO(sesion);
			CalculosP cP1=new CalculosP(sesion);

			if (dec.equals(Declarantes.Declarante)){
				cN1.calculaNSegundaParte(sesion, 1);
				cO1.calculaO(sesion, 1);
				cP1.calculaP(sesion, 1);
			}
			if (dec.equals(Declarantes.Conyuge)) {
				cN1.calculaNSegundaParte(sesion, 2);
				cO1.calculaO(sesion, 2);
				cP1.calculaP(sesion, 2);
			}
			//la item C es conjunta
			if (funcrentaValidador.isBConjunta(sesion) && ncCAOC==9){
				cN1.calculaNSegundaParte(sesion, 0);
				cO1.calculaO(sesion, 0);
				cP1.calculaP(sesion, 0);
			}
			sesion = funcrentaValidador.irDeclaracion(sesion, dec);
		}
		return "true";
	}

	/**
	 * Cálculo del CT6
	 */
	public String catalunyaCT6(ISesion sesion, Boolean bTodo) throws ExceptionMotor, NumberFormatException {
		// Writes CT6 from the DECCT6 and DESSRCT6 flags and the child slots filled by
		// calculosPreviosCatalunyayMadrid. The value is 0 without DECCT6, and 300 when at least
		// one child meets condicionCT6 or DESSRCT6 is "true"; otherwise it is 150. For the family
		// each member contributes on its own flags, so two members at 300 give 600.
		Declarantes dec = funcrentaValidador.cualDeclaracion( sesion );
		sesion = funcrentaValidador.irDeclaracion(sesion, dec);
		double dRes=0.0;
		int ncCAOC=0;
		// ncCAOC first holds the starting member's own code for the member write; it is reused
		// later for the family CAOC.
		ncCAOC=calculaCCAADec(sesion,dec);
		int nNumA=0;
		int nNumC=0;


		String sDECCAT=sesion.getOperaciones().obtenerPartidaString("DECCT6");
		String sSSRCAT=sesion.getOperaciones().obtenerPartidaString("DESSRCT6");
		String sDECCAT1;
		String sDECCAT2;
		String sSSRCAT1;
		String sSSRCAT2;
		boolean bHay=false;
		// Must run before the counting loops, because it resets ind and refills sVincu, sRSUP and
		// sDECOM from the starting declaration.
		calculosPreviosCatalunyayMadrid(sesion);

		if (sDECCAT.equalsIgnoreCase("true")) {
			// Only slots below ind are read. condicionCT6 needs link B for Declarante or C for
			// Conyuge, with both sRSUP and sDECOM "false".
			for (int i=0;i<ind;i++) {
				if (condicionCT6(dec, i)) {
					nNumA=nNumA+1;
				}
			}
			if (nNumA>0 || sSSRCAT.equalsIgnoreCase("true")) {
				dRes=300;
			} else {
				dRes=150;
			}
		 }
		escribirAutonomica(sesion, ncCAOC, 9, "CT6", dRes);
		this.calculosTotalesCatalunya(sesion);
		this.calculosTotalesAutonomicas(sesion);
		if ((dec.equals(Declarantes.Declarante)) && funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion , Declarantes.Conyuge);
			bHay=true;
		} else if (dec.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion , Declarantes.Declarante);
			bHay=true;
		}
		sDECCAT2="";
		sSSRCAT2="";
		// 1 = datos del declarante, 2 = datos del cónyuge
		if (bHay) {
			// When the starting member is Conyuge, the values are swapped so that index 1 holds
			// Declarante's flags and index 2 Conyuge's. Without another member only index 1 is
			// filled, and index 2 stays empty and adds nothing.
			sDECCAT2=sesion.getOperaciones().obtenerPartidaString("DECCT6");
			sSSRCAT2=sesion.getOperaciones().obtenerPartidaString("DESSRCT6");
			if (dec.equals(Declarantes.Conyuge)) {
				sDECCAT1=sDECCAT2;
				sDECCAT2=sDECCAT;
				sSSRCAT1=sSSRCAT2;
				sSSRCAT2=sSSRCAT;
			} else {
				sDECCAT1=sDECCAT;
				sSSRCAT1=sSSRCAT;
			}
		} else {
			sDECCAT1=sDECCAT;
			sSSRCAT1=sSSRCAT;
		}
		// The family CAOC comes from the other member's declaration when one was selected.
		ncCAOC=obtenerValorPartidaInt(sesion,"CAOC");
		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion , Declarantes.UnidadFamiliar);
			dRes=0.0;
			nNumA=0;
			//calculo los soportes de los CS para poder valorar esto
			if (sDECCAT1.equalsIgnoreCase("true")) {
				// The family count for Declarante looks for link B, and for Conyuge link C, with
				// sRSUP "false"; unlike condicionCT6, sDECOM is not checked. Example: DECCT6 true
				// for both, one B child, no C child and DESSRCT6 false for Conyuge give 300 + 150
				// = 450.
				for (int i=0;i<ind;i++) {
					if (sVincu[i].equalsIgnoreCase("B") && sRSUP[i].equalsIgnoreCase("false")) {
						nNumA=nNumA+1;
					}
				}
				if (nNumA>0 || sSSRCAT1.equalsIgnoreCase("true")) {
					dRes=300;
				} else {
					dRes=150;
				}
			}
			if (sDECCAT2.equalsIgnoreCase("true")) {
				for (int i=0;i<ind;i++) {
					if (sVincu[i].equalsIgnoreCase("C") && sRSUP[i].equalsIgnoreCase("false")) {
						nNumC=nNumC+1;
					}
				}
				if (nNumC>0 || sSSRCAT2.equalsIgnoreCase("true")) {
					dRes=dRes+300;
				} else {
					dRes=dRes+150;
				}
			}
			escribirAutonomica(sesion, ncCAOC, 9, "CT6", dRes);
			this.calculosTotalesCatalunya(sesion);
			this.calculosTotalesAutonomicas(sesion);
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, dec);
		if (bTodo) {
			// Passes the family CAOC; the joint N, O and P step runs only when that code is 9.
			terminarCalculos(sesion,dec, ncCAOC, 9);
			sesion = funcrentaValidador.irDeclaracion(sesion, dec);
		}
		return "true";
	}

	/**
	 * Cálculo del CT7
	 */
	public String catalunyaCT7(ISesion sesion, Boolean bTodo) throws ExceptionMotor, NumberFormatException {
		// Always computes for Declarante first and then Conyuge, whatever the starting
		// declaration. Each member's CT7 is 1.5 % of IMPCT7, capped at 9040 before the rate
		// applies, rounded to cents. Example: IMPCT7 10000 is capped to 9040 and gives 135.60. The
		// family amount caps the combined IMPCT7 once, so 6000 + 5000 gives 135.60 rather than 90
		// + 75.
		Declarantes dec = funcrentaValidador.cualDeclaracion( sesion );
		sesion = funcrentaValidador.irDeclaracion(sesion, dec);
		double dLIM=9040.0;
		double dRes=0.0;
		double dRes2=0.0;
		int ncCAD=0;
		int ncCAC=0;
		int ncCAOC=0;
		// The three community codes are read from the starting declaration before any switch, so
		// CAC_D and CAC_C are the values that declaration holds.
		ncCAD=obtenerValorPartidaInt(sesion,"CAC_D");
		ncCAC=obtenerValorPartidaInt(sesion,"CAC_C");
		ncCAOC=obtenerValorPartidaInt(sesion,"CAOC");
		sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
		dRes=obtenerValorPartidaDob(sesion,"IMPCT7");
		dLIM=9040.00;
		escribirAutonomica(sesion, ncCAD, 9, "CT7", redondea(0.015*limitarS(dRes,dLIM),2));
		this.calculosTotalesCatalunya(sesion);
		this.calculosTotalesAutonomicas(sesion);
		// isBConyuge is asked on the Declarante declaration. Without a spouse dRes2 stays 0, and
		// the family amount uses only Declarante's IMPCT7.
		if (funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion , Declarantes.Conyuge);
			dRes2=obtenerValorPartidaDob(sesion,"IMPCT7");
			escribirAutonomica(sesion, ncCAC, 9, "CT7", redondea(0.015*limitarS(dRes2,9040.00),2));
			this.calculosTotalesCatalunya(sesion);
			this.calculosTotalesAutonomicas(sesion);
		}
		// isBConjunta is asked on whichever member declaration was selected last.
		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion , Declarantes.UnidadFamiliar);
			dLIM=9040.00;
			//El de la conjunta va siempre por importe conjunto
			escribirAutonomica(sesion, ncCAOC, 9, "CT7", redondea(0.015*limitarS(dRes+dRes2,dLIM),2));
			this.calculosTotalesCatalunya(sesion);
			this.calculosTotalesAutonomicas(sesion);
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, dec);
		if (bTodo) {
			terminarCalculos(sesion,dec, ncCAOC, 9);
			sesion = funcrentaValidador.irDeclaracion(sesion, dec);
		}
		return "true";
	}

	/**
	 * Cálculo del CT8
	 */
	public String catalunyaCT8(ISesion sesion, Boolean bTodo) throws ExceptionMotor, NumberFormatException {
		// CT8 is 15 % of IMPCT8, capped at 5 % of CINTAUT, both rounded to cents. Example: IMPCT8
		// 1000 and CINTAUT 2000 give min(150, 100) = 100. The other member's IMPCT8 is only read,
		// for the family amount, which is capped with the family CINTAUT.
		Declarantes dec = funcrentaValidador.cualDeclaracion( sesion );
		sesion = funcrentaValidador.irDeclaracion(sesion, dec);
		double dResA=0.0;
		double dResB=0.0;
		double dRes2=0.0;
		double dRes3=0.0;
		boolean bHay=false;
		int ncCAOC=0;
		int ncCACA=0;

		ncCACA=calculaCCAADec(sesion, dec);
		//Inicializo la base imponible general en Cataluña
		dResA=obtenerValorPartidaDob(sesion,"CINTAUT");
		dResB=obtenerValorPartidaDob(sesion,"IMPCT8");
		dRes2=limitarS(redondea(0.15*(dResB), 2),redondea(.05*(dResA), 2));
		escribirAutonomica(sesion, ncCACA, 9, "CT8", dRes2);
		this.calculosTotalesCatalunya(sesion);
		this.calculosTotalesAutonomicas(sesion);
		if ((dec.equals(Declarantes.Declarante)) && funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion , Declarantes.Conyuge);
			bHay=true;
		} else if (dec.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion , Declarantes.Declarante);
			bHay=true;
		}
		if (bHay) {
			dRes3=obtenerValorPartidaDob(sesion,"IMPCT8");
		}
		ncCAOC=obtenerValorPartidaInt(sesion,"CAOC");
		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion , Declarantes.UnidadFamiliar);
			dResA=obtenerValorPartidaDob(sesion,"CINTAUT");
			dRes2=limitarS(redondea(.15*(dResB+dRes3),2),redondea(.05*(dResA), 2));
			escribirAutonomica(sesion, ncCAOC, 9, "CT8", dRes2);
			this.calculosTotalesCatalunya(sesion);
			this.calculosTotalesAutonomicas(sesion);
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, dec);
		if (bTodo) {
			terminarCalculos(sesion,dec, ncCAOC, 9);
			sesion = funcrentaValidador.irDeclaracion(sesion, dec);
		}
		return "true";
	}

	/**
	 * Cálculo del CT9
	 */
	public String catalunyaCT9(ISesion sesion, Boolean bTodo) throws ExceptionMotor, NumberFormatException {
		// CT9 adds two separately capped parts: 30 % of IMP2CT9 up to 6000 and 50 % of IMP1CT9 up
		// to 12000. Example: IMP2CT9 25000 gives 7500, capped to 6000, and IMP1CT9 10000 gives
		// 5000, so 11000 is written. The family amount caps each member's parts on their own
		// before adding them, so pooling never reduces a member's share.
		Declarantes dec = funcrentaValidador.cualDeclaracion( sesion );
		sesion = funcrentaValidador.irDeclaracion(sesion, dec);
		double dResA=0.0;
		double dResB=0.0;
		double dRes2=0.0;
		double dRes2A=0.0;
		double dRes2B=0.0;
		double dRes3A=0.0;
		double dRes3B=0.0;
		boolean bHay=false;
		int ncCAOC=0;
		int ncCACA=0;
		ncCACA=calculaCCAADec(sesion, dec);
		dResB=obtenerValorPartidaDob(sesion,"IMP2CT9");
		dRes2=limitarS(redondea(0.3*dResB,2),6000.00);
		dResA=obtenerValorPartidaDob(sesion,"IMP1CT9");
		dRes2=dRes2+limitarS(redondea(0.5*dResA,2),12000.00);
		escribirAutonomica(sesion, ncCACA, 9, "CT9", dRes2);
		this.calculosTotalesCatalunya(sesion);
		this.calculosTotalesAutonomicas(sesion);
		if ((dec.equals(Declarantes.Declarante)) && funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion , Declarantes.Conyuge);
			bHay=true;
		} else if (dec.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion , Declarantes.Declarante);
			bHay=true;
		}
		if (bHay) {
			dRes2B=obtenerValorPartidaDob(sesion,"IMP2CT9");
			dRes2A=obtenerValorPartidaDob(sesion,"IMP1CT9");
		}
		ncCAOC=obtenerValorPartidaInt(sesion,"CAOC");
		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion , Declarantes.UnidadFamiliar);
			// cada importe se limita por separado para cada declarante
			dRes3B=limitarS(redondea(0.3*dResB,2),6000.00);
			dRes3A=limitarS(redondea(0.5*dResA,2),12000.00);
			escribirAutonomica(sesion, ncCAOC, 9, "CT9", dRes3B+limitarS(redondea(0.3*dRes2B,2),6000.00)
					+dRes3A+limitarS(redondea(0.5*dRes2A,2),12000.00));
			this.calculosTotalesCatalunya(sesion);
			this.calculosTotalesAutonomicas(sesion);
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, dec);
		if (bTodo) {
			terminarCalculos(sesion,dec, ncCAOC, 9);
			sesion = funcrentaValidador.irDeclaracion(sesion, dec);
		}
		return "true";
	}


	/*
	 * Autonomous-community deduction calculations for Catalonia and Extremadura,
	 * with their totals.
	 */
				
	public String catalunyaCT10(ISesion motor,Boolean lProceso) throws ExceptionMotor, NumberFormatException{

		// CT10 is 20 % of IMPCT10, rounded to cents and capped at 10000, for the starting member.
		// The other member's IMPCT10 is only read, for the family amount, which caps each member's
		// 20 % separately and adds them. Example: 60000 and 20000 give 10000 + 4000 = 14000 for
		// the family.
		Declarantes declDec;

	
			double iimpcap=0.00;
			double iimpcapC=0.00;
			boolean lConyHV=false;
									
			int iccaa=0;
			double idedcap=0.00;
			
				declDec=funcrentaValidador.cualDeclaracion(motor);
				motor=funcrentaValidador.irDeclaracion(motor,declDec);
			
				
				iccaa=calculaCCAADec(motor,declDec);			
				iimpcap=obtenerValorPartidaDob(motor,"IMPCT10");

				
				idedcap=redondea(0.20*iimpcap,2);								
				idedcap=limitarS(idedcap,10000.0);			
				escribirAutonomica(motor,iccaa,9,"CT10",idedcap);						
						
				calculosTotalesCatalunya(motor);

				//Hago calculosTotalesAurtonomicas para que me rellene el total del ambito autonomico.
				calculosTotalesAutonomicas(motor);

							
				if ((declDec.equals(Declarantes.Declarante)) && (funcrentaValidador.isBConyuge(motor))){
					motor=funcrentaValidador.irDeclaracion(motor,Declarantes.Conyuge);
					lConyHV=true;
				}
				else if (declDec.equals(Declarantes.Conyuge)){
					motor=funcrentaValidador.irDeclaracion(motor,Declarantes.Declarante);
					lConyHV=true;
				}
				else
					lConyHV=false;

				if (lConyHV==true){
					
					iimpcapC=obtenerValorPartidaDob(motor,"IMPCT10");
									
					
				}

				else
					iimpcapC=0;

				
				// iccaa changes role here. It was the starting member's own code; it now holds the
				// CAOC read from the other member's declaration (or from the starting one without
				// another member), used for the family write and terminarCalculos.
				iccaa=obtenerValorPartidaInt(motor, "CAOC");
				
				if (funcrentaValidador.isBConjunta(motor)){
					
					motor=funcrentaValidador.irDeclaracion(motor,Declarantes.UnidadFamiliar);
					
					// Cada miembro aporta su propia deducción, limitada por separado.
					idedcap=limitarS(redondea(0.20*iimpcap,2),10000.0);
					idedcap+=limitarS(redondea(0.20*iimpcapC,2),10000.0);
					escribirAutonomica(motor,iccaa,9,"CT10",idedcap);					
					calculosTotalesCatalunya(motor);

					//Hago calculosTotalesAurtonomicas para que me rellene el total del ambito autonomico.
					calculosTotalesAutonomicas(motor);
			 }

				motor=funcrentaValidador.irDeclaracion(motor,declDec);

	
			if(lProceso){
				terminarCalculos(motor, declDec, iccaa,9);
				motor=funcrentaValidador.irDeclaracion(motor,declDec);
			}
						
		
			return "true";
	}
		
	/**
	 * Adds CT1 to CT10 of the selected declaration and stores the sum as text in DEDAUTCT, for
	 * example "450.0"; empty fields count as 0. Callers refresh this before
	 * calculosTotalesAutonomicas, which reads DEDAUTCT.
	 */
	public String calculosTotalesCatalunya(ISesion motor) throws ExceptionMotor, NumberFormatException{
	
		Declarantes declDec;

		double total=0.0;

			declDec=funcrentaValidador.cualDeclaracion(motor);
			motor=funcrentaValidador.irDeclaracion(motor,declDec);
			
	
			total+=obtenerValorPartidaDob(motor,"CT1");
			total+=obtenerValorPartidaDob(motor,"CT2");
			total+=obtenerValorPartidaDob(motor,"CT3");
			total+=obtenerValorPartidaDob(motor,"CT4");
			total+=obtenerValorPartidaDob(motor,"CT5");
			total+=obtenerValorPartidaDob(motor,"CT6");
			total+=obtenerValorPartidaDob(motor,"CT7");
			total+=obtenerValorPartidaDob(motor,"CT8");
			total+=obtenerValorPartidaDob(motor,"CT9");
			total+=obtenerValorPartidaDob(motor,"CT10");
			
			motor.getOperaciones().establecerPartida("DEDAUTCT",""+total);

		
		return "true";
	}

	/**
	 * E1 is 3 % of IMPE1, capped at 9040 and rounded to cents, when the starting member is under
	 * 36 or NCONE1 is "true", and the rounded BIGRALH + BIAHOH is at most 19000; otherwise it is
	 * 0. Example: IMPE1 5000 gives 150.00 and IMPE1 12000 gives 271.20. The other member gets no
	 * E1 write here. For a joint return the family amount is built from both members' IMPE1.
	 */
	public String extremaduraE1(ISesion motor,Boolean lProceso) throws ExceptionMotor, NumberFormatException{
	
			Declarantes declDec;
	
			
				double iimpcap=0.00;
				boolean lConyHV=false;
									
				int iccaa=0;
				double idedcap=0.00;
				
				double imE1=0.0;
				double imE1C=0.0;
				

				declDec=funcrentaValidador.cualDeclaracion(motor);
				motor=funcrentaValidador.irDeclaracion(motor,declDec);		
				
				int iedadd=obtenerValorPartidaInt(motor,"EDADD");
				int iedadc=obtenerValorPartidaInt(motor,"EDADC");

				// iedad is the starting member's age; iedadd and iedadc keep both spouses' ages
				// for the family rule.
				int iedad  =calculaEdadDec(motor,declDec);
				iccaa=calculaCCAADec(motor,declDec);			
				iimpcap=obtenerValorPartidaDob(motor,"IMPE1");
				
				String lFamMa=motor.getOperaciones().obtenerPartidaString("NCONE1");

				
				double dBiGral= obtenerValorPartidaDob(motor, "BIGRALH");
				double dBiAhoH= obtenerValorPartidaDob(motor, "BIAHOH");
				
			
				// The int age is widened and compared with 36.0, so ages up to 35 pass.
				if ( ((iedad < 36.0) || (lFamMa.equalsIgnoreCase("true"))) && (redondea(dBiGral+dBiAhoH,2)<=19000 )){
					idedcap=redondea(0.03*limitarS(iimpcap,9040.0), 2);  
				}
				else{
					idedcap=0;
				}
								
				escribirAutonomica(motor,iccaa,10,"E1",idedcap);						
						
				//Hago calculostotalesExtremadura para que me rellene el total del ambito autonomico.
				calculosTotalesExtremadura(motor);

				calculosTotalesAutonomicas(motor);

				
					if ((declDec.equals(Declarantes.Declarante)) && (funcrentaValidador.isBConyuge(motor))){
						motor=funcrentaValidador.irDeclaracion(motor,Declarantes.Conyuge);
						lConyHV=true;
					}
					else if (declDec.equals(Declarantes.Conyuge)){
						motor=funcrentaValidador.irDeclaracion(motor,Declarantes.Declarante);
						lConyHV=true;
					}
					else
						lConyHV=false;

					// imE1/lFamMaD son los datos del declarante; imE1C/lFamMaC los del cónyuge.
					String lFamMaD=lFamMa;
					String lFamMaC="";

					// imE1 and lFamMaD end up as Declarante's data, and imE1C and lFamMaC as
					// Conyuge's; they are swapped when the starting member is Conyuge. Without
					// another member imE1C is 0 and lFamMaC is empty.
					if (lConyHV==true){
						
						imE1=obtenerValorPartidaDob(motor,"IMPE1");
						String lFamMaOtro=motor.getOperaciones().obtenerPartidaString("NCONE1");
						if (declDec.equals(Declarantes.Declarante)){
							imE1C=imE1;
							imE1=iimpcap;
							lFamMaC=lFamMaOtro;
						}
						else{
							imE1C=iimpcap;
							lFamMaD=lFamMaOtro;
							lFamMaC=lFamMa;
						}
						
					}

					else{
						imE1=iimpcap;
						imE1C=0;
					}
					
					
					// CAC_D and CAC_C are read from the declaration selected now. A member's
					// amount counts for the family only if that member's own code is 10.
					int iccaaD=obtenerValorPartidaInt(motor, "CAC_D");
					int iccaa1=obtenerValorPartidaInt(motor, "CAC_C");

					
					iccaa=obtenerValorPartidaInt(motor, "CAOC");
					
					if (funcrentaValidador.isBConjunta(motor)){
						
						motor=funcrentaValidador.irDeclaracion(motor,Declarantes.UnidadFamiliar);
						
						dBiGral= obtenerValorPartidaDob(motor, "BIGRALH");
						dBiAhoH= obtenerValorPartidaDob(motor, "BIAHOH");
						
						double imE1B=0.0;
						double imE1C_b=0.0;
						
						if (redondea(dBiGral+dBiAhoH,2)>19000.0){ //Si la suma de las bases supera 19000 no hay deducción.
							idedcap=0;
						}
						else{								
							// Each member qualifies on its own age and NCONE1 flag. Qualifying
							// amounts are pooled and capped once at 9040. Example: a qualifying
							// Declarante with 6000 and a qualifying Conyuge with 5000 give 3 % of
							// 9040 = 271.20.
							if ( ((iedadd < 36.0) || (lFamMaD.equalsIgnoreCase("true"))) && (iccaaD==10)){
								 imE1B=imE1;
							}
							if ( ((iedadc < 36.0) || (lFamMaC.equalsIgnoreCase("true"))) && (iccaa1==10)){
								 imE1C_b=imE1C;
							}
							
							idedcap=redondea(0.03*limitarS(imE1B+imE1C_b,9040.0), 2);  
						}
						
						escribirAutonomica(motor,iccaa,10,"E1",idedcap);						
						 
						//Hago calculostotalesExtremadura para que me rellene el total del ambito autonomico.
						calculosTotalesExtremadura(motor);

						calculosTotalesAutonomicas(motor);
		
					}
					
					motor=funcrentaValidador.irDeclaracion(motor,declDec);

		
				if(lProceso){
					terminarCalculos(motor, declDec, iccaa,10);
					motor=funcrentaValidador.irDeclaracion(motor,declDec);
						
				}
						
			return "true";
	}

	/**
	 * Sums the five TP fields of the selected declaration. The doubled plus signs parse as
	 * addition followed by unary plus, so the result is the plain sum. extremaduraE2 compares it
	 * with 0 and 12000.
	 */
	public double calculosE21(ISesion motor) throws ExceptionMotor, NumberFormatException{
	
		Declarantes declDec;

		double total=0.0;
		
		declDec=funcrentaValidador.cualDeclaracion(motor);
		// The return value is not kept. The reads go through motor, and obtenerValorPartidaDob
		// itself selects the declaration that cualDeclaracion reports.
		funcrentaValidador.irDeclaracion(motor,declDec);

		total += obtenerValorPartidaDob(motor, "TPDIN")
					+ obtenerValorPartidaDob(motor, "TPESP")+
					+ obtenerValorPartidaDob(motor, "TPPP")+
					+ obtenerValorPartidaDob(motor, "TPPRIMA")+
					+ obtenerValorPartidaDob(motor, "TPPPD");					
							
		
		return total;
	}

	
	/**
	 * Builds a total from fixed fields and from sums over five record tables. It adds B1RN − B1RED
	 * + B2RN + IRIM, the per-property amount from INMUEBLES, and the E1RN, E4AL and E5AK totals.
	 * It also adds the FREATRENTAS sums, F2TOTAL to F5TOTAL, and SUMAGG − SUMAPG + SUMAGA −
	 * SUMAPA. extremaduraE2 requires the result to be at most 300.
	 */
	public double calculosE22(ISesion motor) throws ExceptionMotor, NumberFormatException{
	
			Declarantes declDec;

					
			declDec=funcrentaValidador.cualDeclaracion(motor);
			motor=funcrentaValidador.irDeclaracion(motor,declDec);
			
			double totalGO=0.0;
			
			double gastosTrabRed=obtenerValorPartidaDob(motor, "B1RN");
			double reduccionGP=obtenerValorPartidaDob(motor, "B1RED");
			double NetoORTAA=obtenerValorPartidaDob(motor, "B2RN");
			
			
			double imputacion_10=obtenerValorPartidaDob(motor, "IRIM");				

			
			// Walk pattern used for all five tables: save the active key and start at moveFirst.
			// siguienteRegistro returns 0 after the record whose key equals the record count,
			// which ends the loop, and the saved key is then restored with move.
			long  plElemAnt6 = motor.getOperaciones().obtenerClaveActiva("INMUEBLES");	
			long lkey = motor.getOperaciones().moveFirst("INMUEBLES");
			double totalInmu=0.0;
			long  lNumElem;                   
		
			lNumElem=motor.getOperaciones().recordCount("INMUEBLES");

			
	    	while(lkey!=0){	
	    		
	    		// Para cada inmueble se toma el rendimiento mínimo computable si supera al neto.
	    		double rnQuedRenta=obtenerValorPartidaDob(motor, "C_RN");
	    		double rmImpComp=obtenerValorPartidaDob(motor, "C_RMC");
	    	
	    		// For each property, C_RMC replaces C_RN only when C_RMC is positive and larger.
	    		// Example: C_RN 500 and C_RMC 800 add 800; C_RN 900 and C_RMC 800 add 900; with
	    		// C_RMC 0, C_RN is added even if it is negative.
	    		if ( (rmImpComp>0) && (rnQuedRenta<rmImpComp) ){
	    			totalInmu+=rmImpComp;
	    		}else{
	    			totalInmu+=rnQuedRenta;
	    		}
	    			    		
	    		
	    		lkey=siguienteRegistro(motor, lkey, lNumElem, "INMUEBLES");
	    		
	    	}
	    	motor.getOperaciones().move("INMUEBLES",plElemAnt6);


	    	double totalSoporte=0.0;
	    	
			long  plElemAnt4 = motor.getOperaciones().obtenerClaveActiva("E1REGESTDIR");	
			lkey = motor.getOperaciones().moveFirst("E1REGESTDIR");
				
			lNumElem=motor.getOperaciones().recordCount("E1REGESTDIR");

			
	    	while(lkey!=0){	
	    		
	    		double E1RN=obtenerValorPartidaDob(motor, "E1RN");	    			    		
	    		totalSoporte+=E1RN;	
	    		
	    		lkey=siguienteRegistro(motor, lkey, lNumElem, "E1REGESTDIR");
	    		
	    	}
	    	motor.getOperaciones().move("E1REGESTDIR",plElemAnt4);

			double totalGanado=0.0;

			
			long  plElemAnt2 = motor.getOperaciones().obtenerClaveActiva("E2REGESTOBJ");	
			lkey = motor.getOperaciones().moveFirst("E2REGESTOBJ");
				
			lNumElem=motor.getOperaciones().recordCount("E2REGESTOBJ");

			
	    	while(lkey!=0){	
	    			    		
	    		totalGanado+=obtenerValorPartidaDob(motor, "E4AL");	
	    		
	    		lkey=siguienteRegistro(motor, lkey, lNumElem, "E2REGESTOBJ");
	    		
	    	}
	    	motor.getOperaciones().move("E2REGESTOBJ",plElemAnt2);

	    	
			double totalVuelos=0.0;
			
			long  plElemAnt3 = motor.getOperaciones().obtenerClaveActiva("E3REGESTAGR");	
			lkey = motor.getOperaciones().moveFirst("E3REGESTAGR");
				
			lNumElem=motor.getOperaciones().recordCount("E3REGESTAGR");

			
	    	while(lkey!=0){	
	    			    		
	    		totalVuelos+=obtenerValorPartidaDob(motor, "E5AK");	
	    		
	    		lkey=siguienteRegistro(motor, lkey, lNumElem, "E3REGESTAGR");
	    		
	    	}
	    	motor.getOperaciones().move("E3REGESTAGR",plElemAnt3);
	    	
			
	    	double A_RentasAlquilerV_G=0.0;
			double D_RentasAlquilerV_P=0.0;
			double D_RentasNoCensadas_G=0.0;
			double D_RentasNoCensadas_P=0.0;

			double A_RentasAlquileresHab_G=0.0;
			double D_RentasAlquileresHab_P=0.0;

					
			long  plElemAnt1 = motor.getOperaciones().obtenerClaveActiva("FREATRENTAS");	
			lkey = motor.getOperaciones().moveFirst("FREATRENTAS");
				
			lNumElem=motor.getOperaciones().recordCount("FREATRENTAS");

	    	// Accumulates six FREATRENTAS fields per record; in the final sum F1PFN is the only
	    	// one subtracted.
	    	while(lkey!=0){	
	    
	    		A_RentasAlquilerV_G+=obtenerValorPartidaDob(motor, "F1EA");
	    		D_RentasAlquilerV_P+=obtenerValorPartidaDob(motor, "F1ED");
	    		D_RentasNoCensadas_G+=obtenerValorPartidaDob(motor, "F1PFP");
	    		D_RentasNoCensadas_P+=obtenerValorPartidaDob(motor, "F1PFN");
	    		A_RentasAlquileresHab_G+=obtenerValorPartidaDob(motor, "F1EE");
	    		D_RentasAlquileresHab_P+=obtenerValorPartidaDob(motor, "F1EH");

	    		
	    		lkey=siguienteRegistro(motor, lkey, lNumElem, "FREATRENTAS");
	    		
	    	}
	    	motor.getOperaciones().move("FREATRENTAS",plElemAnt1);

	    	 double totalF2=obtenerValorPartidaDob(motor, "F2TOTAL");
	    	 double totalF3=obtenerValorPartidaDob(motor, "F3TOTAL");
	    	 double totalF4=obtenerValorPartidaDob(motor, "F4TOTAL");
	    	 double totalF5=obtenerValorPartidaDob(motor, "F5TOTAL");
	    	 double sumaGG=obtenerValorPartidaDob(motor, "SUMAGG");
	    	 double sumaGA=obtenerValorPartidaDob(motor, "SUMAGA");

	    	 // The order of terms does not matter. SUMAPG and SUMAPA are read inline and
	    	 // subtracted from SUMAGG and SUMAGA.
	    	 totalGO=gastosTrabRed - reduccionGP +
				NetoORTAA +
	    		imputacion_10+
	    		totalInmu+
	    		totalSoporte+
	    		totalGanado+
	    		totalVuelos+
	    		A_RentasAlquilerV_G + D_RentasAlquilerV_P + D_RentasNoCensadas_G - D_RentasNoCensadas_P +
	    		A_RentasAlquileresHab_G + D_RentasAlquileresHab_P +
	    		totalF2 + totalF3 + totalF4 + totalF5 +
	    		sumaGG - obtenerValorPartidaDob(motor, "SUMAPG") +
	    		sumaGA - obtenerValorPartidaDob(motor, "SUMAPA");

		return totalGO;
	}

	/**
	 * E11 is 200 or 100 when DECE11 and VIUDO are both "true" and the unrounded BIGRALH + BIAHOH
	 * is at most 19000 (24000 for the family). It is 200 with at least one child slot of link B or
	 * D and DESSRE11 "true", and 100 otherwise. Example: DECE11 and VIUDO true, income 18000, one
	 * B child and DESSRE11 false give 100. No value is written for the other member.
	 */
	public String extremaduraE11(ISesion motor,Boolean lProceso) throws ExceptionMotor, NumberFormatException{
		
			Declarantes declDec;
	
									
				int iccaa=0;
				double idedcap=0.00;
				

				declDec=funcrentaValidador.cualDeclaracion(motor);
				motor=funcrentaValidador.irDeclaracion(motor,declDec);
							
				iccaa=calculaCCAADec(motor,declDec);			
				
				String lFamMa=motor.getOperaciones().obtenerPartidaString("DECE11");
				String lFamVar=motor.getOperaciones().obtenerPartidaString("DESSRE11");
				
				int iFamVar=0;
							
				// Refills sVincu and ind from the starting declaration's DESCENDIENTES; the family
				// step reuses the same slots.
				calculosPreviosExtremadura(motor);

				double dBiGral= obtenerValorPartidaDob(motor, "BIGRALH");
				double dBiAhoH= obtenerValorPartidaDob(motor, "BIAHOH");
			
				String lViudo=motor.getOperaciones().obtenerPartidaString("VIUDO");

				
				if ( (lFamMa.equalsIgnoreCase("true")) && (dBiGral+dBiAhoH<=19000)  && (lViudo.equalsIgnoreCase("true")) ){
					
					// Only slots below ind are read, since the arrays may hold older values above
					// it.
					for(int x=0;x<ind;x++){
						if ( (sVincu[x].equalsIgnoreCase("B")) || (sVincu[x].equalsIgnoreCase("D"))){
							iFamVar++;
						}
						
					}
					
					if ( (iFamVar >0) && (lFamVar.equalsIgnoreCase("true"))) {
						idedcap = 200.0;
					}else{
						idedcap = 100.0;
					}
					
				}
				else{
					idedcap=0;
				}
								
				escribirAutonomica(motor,iccaa,10,"E11",idedcap);						
						
				//Hago calculostotalesExtremadura para que me rellene el total del ambito autonomico.
				calculosTotalesExtremadura(motor);

				calculosTotalesAutonomicas(motor);

					iccaa=obtenerValorPartidaInt(motor, "CAOC");
					
					if (funcrentaValidador.isBConjunta(motor)){
						
						motor=funcrentaValidador.irDeclaracion(motor,Declarantes.UnidadFamiliar);
						
						dBiGral= obtenerValorPartidaDob(motor, "BIGRALH");
						dBiAhoH= obtenerValorPartidaDob(motor, "BIAHOH");
												
						if ( (lFamMa.equalsIgnoreCase("true")) && (dBiGral+dBiAhoH<=24000) && (lViudo.equalsIgnoreCase("true")) ){
							int iFam=0;						
							for(int x=0;x<ind;x++){
								if ( (sVincu[x].equalsIgnoreCase("B")) || (sVincu[x].equalsIgnoreCase("D"))){
									iFam++;
								}
								
							}								
							if ( (iFam >0)  && (lFamVar.equalsIgnoreCase("true"))) {
								idedcap = 200.0;
							}else{
								idedcap = 100.0;
							}							
						}
						else{
							idedcap=0;
						}
								
						escribirAutonomica(motor,iccaa,10,"E11",idedcap);

										
						//Hago calculostotalesExtremadura para que me rellene el total del ambito autonomico.
						calculosTotalesExtremadura(motor);

						calculosTotalesAutonomicas(motor);

					}
					
					motor=funcrentaValidador.irDeclaracion(motor,declDec);

					
					// The final pass runs extremaduraE2 first, then terminarCalculos with code 10,
					// as extremaduraE1 does.
					if (lProceso){

					
					// extremaduraE2 reads E11 from the Declarante declaration and grants
					// Declarante's 75 only when E11 is 0. It therefore runs after the E11 value
					// above has been written.
					extremaduraE2(motor);
						
					terminarCalculos(motor, declDec, iccaa,10);
					motor=funcrentaValidador.irDeclaracion(motor,declDec);
						
				}
						
			return "true";
	}


	/**
	 * Cálculo de la deducción autonómica E2 de Extremadura para el declarante,
	 * el cónyuge, los hijos con declaración propia y la unidad familiar.
	 */
	public String extremaduraE2(ISesion sesion) throws ExceptionMotor, NumberFormatException {
		
		// E2 grants 75 to each member whose calculosE21 result is above 0 and at most 12000 and
		// whose calculosE22 result is at most 300; Declarante also needs E11 equal to 0.
		// Declarante, Conyuge and each child declaration get their own write. The family amount is
		// 75 for every qualifying member. Example: Declarante and one child qualify and Conyuge
		// has an E22 of 400, so the family gets 150.
		Declarantes d=null;
		double importe = 0.0;
		double E21=0.0, E21C=0.0;
		double E22=0.0, E22C=0.0;
		double E11;
		int ch;
		int[] CHR;
		long CLAVET;
		double[] E21H;
		double[] E22H;

		//Obtiene la declaración actual
		d = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		int CAD = obtenerValorPartidaInt(sesion, "CAC_D");
		int CAC = obtenerValorPartidaInt(sesion, "CAC_C");
		// CHR keeps each DESCENDIENTESRENTAS record's CACHR code by record position, read before
		// any declaration switch; the active record is restored afterwards.
		CHR = new int[((int)sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"))];
		CLAVET=sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");

		for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
			sesion.getOperaciones().move("DESCENDIENTESRENTAS", i);
			CHR[i-1] = obtenerValorPartidaInt(sesion, "CACHR");
		}
		sesion.getOperaciones().move("DESCENDIENTESRENTAS", CLAVET);

		// Always starts from Declarante, whatever the starting declaration, then goes on to
		// Conyuge and the children; the starting declaration is selected again at the end.
		sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
		importe=0.0;	
		E21=calculosE21(sesion);
		E22=calculosE22(sesion);
		// E11 is read from the Declarante declaration. Any non-zero value blocks Declarante's 75,
		// both here and in the family sum.
		E11=obtenerValorPartidaDob(sesion, "E11");
		if (E11==0)
			if ((E21>0)&&(E21<=12000)&&(E22<=300))
				importe = 75.00;
		escribirAutonomica(sesion,CAD,10,"E2",importe);
		calculosTotalesExtremadura(sesion);
		calculosTotalesAutonomicas(sesion);

		E21C=0.0;
		E22C=0.0;
		importe=0;
		if (funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			E21C=calculosE21(sesion);
			E22C=calculosE22(sesion);
			if ((E21C>0)&&(E21C<=12000)&&(E22C<=300))
				importe = 75.00;
			escribirAutonomica(sesion,CAC,10,"E2",importe);
			calculosTotalesExtremadura(sesion);
			calculosTotalesAutonomicas(sesion);
		}

		// Arrays are sized by the record count read from the declaration selected now. Records
		// without a child declaration keep 0 and fail the > 0 test in the family sum.
		E21H = new double[ ((int)sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"))];
		E22H = new double[ ((int)sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"))];
		importe=0;	
		// Per-child loop: importe is reset for each child, so only a child with its own return
		// that qualifies gets 75.
		for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
			importe=0;
			if (funcrentaValidador.isBHijos(sesion, i)) {
				// Record i is paired with Declarantes.parseInt(i × 10 + 20), the same pairing
				// calculaCCAADec uses: record 1 gives 30 and record 2 gives 40.
				ch=i*10+20;
				sesion = funcrentaValidador.irDeclaracion(sesion,  Declarantes.parseInt(ch));
				E21H[i-1]=calculosE21(sesion);
				E22H[i-1]=calculosE22(sesion);
				if ((E21H[i-1]>0)&&(E21H[i-1]<=12000)&&(E22H[i-1]<=300))
					importe = 75.00;
				escribirAutonomica(sesion,CHR[i-1],10,"E2",importe);
				calculosTotalesExtremadura(sesion);
				calculosTotalesAutonomicas(sesion);
			}
		}

		// CAOC is read from the last declaration selected, which after the loop may be a child's.
		int CAOC = obtenerValorPartidaInt(sesion, "CAOC");
		importe=0;	
		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			if (E11==0)
				if ((E21>0)&&(E21<=12000)&&(E22<=300))
					importe = 75.00;

			if ((E21C>0)&&(E21C<=12000)&&(E22C<=300))
				importe = importe + 75.00;

			// The loop bound is read again from the family declaration and indexes E21H and E22H,
			// so it relies on the same record count that sized them.
			for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");  i++)
				if ((E21H[i - 1]>0)&&(E21H[i - 1] <= 12000)&&(E22H[i - 1]<=300))
					importe=importe + 75.00;
			escribirAutonomica(sesion,CAOC,10,"E2",importe);
			calculosTotalesExtremadura(sesion);
			calculosTotalesAutonomicas(sesion);
		}
		sesion=funcrentaValidador.irDeclaracion(sesion,d);
		return "true";
	}

	/**
	 * Cálculo de la deducción autonómica E3 de Extremadura para la declaración
	 * actual, la del otro cónyuge y la conjunta.
	 */
	public String extremaduraE3(ISesion sesion, Boolean Terminar) throws ExceptionMotor, NumberFormatException {
		
		// E3 is 150 × (C02E3 / NUM1E3 + share of C01E3) for a member whose BIGRALH + BIAHOH is at
		// most 19000. The share is half of C01E3 when the other member also has at most 19000 and
		// community code 10; otherwise it is all of C01E3. Example: C02E3 2, NUM1E3 2 and C01E3 1,
		// both qualifying, give 150 × (1 + 0.5) = 225. The family gets 150 × (C01E3 + both C02E3 /
		// NUM) up to 24000. C01E3 is read only from the starting declaration.
		Declarantes d=null;
		double importe = 0.0, importeC=0.0;
		double BASAIM, BASAIMC=0.0;
		double NMIN;
		int N1, N1C=1;
		double BASCV, BASCVC=0.0;
		double BASE, BASEC=0.0;
		int CAD, CAC, CAOC;
		//Obtiene la declaración actual
		d = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		// CAC is the other member's code and CAD the starting member's own. Each serves as a write
		// code and in the other member's half-share test.
		CAC = calculaCCAACon(sesion, d);
		CAD = calculaCCAADec(sesion, d);
		importe=0.0;
		importeC=0.0;
		NMIN = obtenerValorPartidaDob(sesion, "C01E3");
		BASE = obtenerValorPartidaDob(sesion, "C02E3");
		N1 = 1;
		if (BASE!=0)
			N1 = porDefectoUnoInt(sesion, "NUM1E3");
		BASCV = obtenerValorPartidaDob(sesion, "BIGRALH");
		BASAIM = obtenerValorPartidaDob(sesion, "BIAHOH");
		
		boolean  bDec=false, bCon=false;
		if(d.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			bDec=true;			
		} else if(d.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			bCon=true;
		}
		
		if (bDec || (bCon)) {
			BASCVC = obtenerValorPartidaDob(sesion, "BIGRALH");
			BASAIMC = obtenerValorPartidaDob(sesion, "BIAHOH");
			BASEC = obtenerValorPartidaDob(sesion,"C02E3");
			N1C = 1;
			if (BASEC!=0)
				N1C = porDefectoUnoInt(sesion, "NUM1E3");
			// The other member is written first. Its own unrounded income must be at most 19000,
			// and it gets half of C01E3 when the starting member's rounded income is at most 19000
			// and CAD is 10.
			if ((BASCVC+BASAIMC)<=19000)
				if ((redondea((BASCV+BASAIM),2)<=19000)&&(CAD==10))
					importeC = redondea(150*((BASEC/N1C)+(0.5*NMIN)),2);
				else
					importeC = redondea(150*((BASEC/N1C)+NMIN),2);
			escribirAutonomica(sesion,CAC,10,"E3",importeC);
			calculosTotalesExtremadura(sesion);
			calculosTotalesAutonomicas(sesion);
		}
		
		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		// Without another member, BASCVC and BASAIMC stay 0 and pass the 19000 test. The half
		// share then depends only on CAC.
		if (redondea((BASCV+BASAIM),2)<=19000)
			if (((BASCVC+BASAIMC)<=19000)&&(CAC==10))
				importe = redondea(150*((BASE/N1)+(0.5*NMIN)),2);
			else
				importe = redondea(150*((BASE/N1)+NMIN),2);
		escribirAutonomica(sesion,CAD,10,"E3",importe);
		calculosTotalesExtremadura(sesion);
		calculosTotalesAutonomicas(sesion);
		CAOC = obtenerValorPartidaInt(sesion, "CAOC");
		importe=0.0;
		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			// The family amount tests the family's own rounded income against 24000. Without
			// another member, BASEC / N1C is 0 / 1.
			if ((redondea(obtenerValorPartidaDob(sesion,"BIGRALH")+obtenerValorPartidaDob(sesion,"BIAHOH"),2))<=24000)
				importe = redondea((150*(NMIN+(BASE/N1)+(BASEC/N1C))),2);
			escribirAutonomica(sesion,CAOC,10,"E3",importe);
			calculosTotalesExtremadura(sesion);
			calculosTotalesAutonomicas(sesion);
		}
		
		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		
		if (Terminar) {
			terminarCalculos(sesion,d,CAOC,10);
			sesion=funcrentaValidador.irDeclaracion(sesion,d);
		}
		return "true";
	}
	
	/**
	 * Cálculo de la deducción autonómica E4 de Extremadura para la declaración
	 * actual, la del otro cónyuge y la conjunta.
	 */
	public String extremaduraE4(ISesion sesion, Boolean Terminar) throws ExceptionMotor, NumberFormatException {
		
		// E4 has no income test. It is 250 × (MENORDE4 / N + 0.5 × MENORCJE4) + 125 × (HIJOSDE4 /
		// N + 0.5 × HIJOSCJE4), each product rounded, with N 2 when CONVE4 is 1 and 1 otherwise.
		// Example: MENORDE4 1, N 2 and MENORCJE4 1 give 250, and HIJOSCJE4 2 adds 125, for 375.
		// The shared CJ amounts come only from the starting declaration. The family adds them
		// whole plus both members' own shares.
		Declarantes d=null;
		double importe = 0.0, importeC=0.0;
		int  N1,N1C=1;
		double CV1C=0.0, CV1D, CV1CJ, CV2C=0.0, CV2D,	CV2CJ;
		int CAC,CAD,CAOC;
		
		//Obtiene la declaración actual
		d = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		CAC = calculaCCAACon(sesion, d);
		CAD = calculaCCAADec(sesion, d);
		importe=0.0;
		importeC=0.0;

		N1=1;
		if (obtenerValorPartidaInt(sesion, "CONVE4")==1)
			N1=2;
		CV1CJ=obtenerValorPartidaDob(sesion, "MENORCJE4");
		CV2CJ=obtenerValorPartidaDob(sesion, "HIJOSCJE4");
		CV1D=obtenerValorPartidaDob(sesion, "MENORDE4");
		CV2D=obtenerValorPartidaDob(sesion, "HIJOSDE4");
		importe=redondea(250*(CV1D/N1+0.5*CV1CJ),2)+redondea(125*(CV2D/N1+0.5*CV2CJ),2);

		escribirAutonomica(sesion,CAD,10,"E4",importe);
		calculosTotalesExtremadura(sesion);
		calculosTotalesAutonomicas(sesion);
		
		boolean  bDec=false, bCon=false;
		if(d.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			bDec=true;			
		} else if(d.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			bCon=true;
		}
		
		if (bDec || (bCon)) {
			N1C=1;
			if (obtenerValorPartidaInt(sesion, "CONVE4")==1)
				N1C=2;
			CV1C=obtenerValorPartidaDob(sesion, "MENORDE4");
			CV2C=obtenerValorPartidaDob(sesion, "HIJOSDE4");
			importeC=redondea(250*(CV1C/N1C+0.5*CV1CJ),2)+redondea(125*(CV2C/N1C+0.5*CV2CJ),2);

			escribirAutonomica(sesion,CAC,10,"E4",importeC);
			calculosTotalesExtremadura(sesion);
			calculosTotalesAutonomicas(sesion);
		}

		
		CAOC = obtenerValorPartidaInt(sesion, "CAOC");
		importe=0;

		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			// Without another member, CV1C and CV2C stay 0 and N1C stays 1. The family then gets
			// the shared amounts whole plus the starting member's share.
			importe=redondea(250*(CV1CJ+CV1D/N1+CV1C/N1C),2)+redondea(125*(CV2CJ+CV2D/N1+CV2C/N1C),2);
			escribirAutonomica(sesion,CAOC,10,"E4",importe);
			calculosTotalesExtremadura(sesion);
			calculosTotalesAutonomicas(sesion);
		}		
		
		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		
		if (Terminar) {
			terminarCalculos(sesion,d,CAOC,10);
			sesion=funcrentaValidador.irDeclaracion(sesion,d);
		}
		return "true";
	}

	/**
	 * Cálculo de la deducción autonómica E7 de Extremadura para la declaración
	 * actual, la del otro cónyuge y la conjunta.
	 */
	public String extremaduraE7(ISesion sesion, Boolean Terminar) throws ExceptionMotor, NumberFormatException {
		
		// E7 is 300 × (C02E7 / N + 0.5 × C01E7) when the member's BIGRALH + BIAHOH is at most
		// 19000, with N 2 if CONVE7 is 1. The family gets 300 × (C01E7 + both C02E7 / N) up to
		// 24000. C01E7 comes only from the starting declaration. Example: C02E7 1, N 1 and C01E7 1
		// give 300 × 1.5 = 450; with the other member's C02E7 at 0 the family gets 600.
		Declarantes d=null;
		double importe = 0.0, importeC=0.0;
		int  N1,N1C=1;
		double CV1,CV2,CV2C;
		double BASCV, BASAIM;
		int CAC,CAD,CAOC;
		
		//Obtiene la declaración actual
		d = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		CAC = calculaCCAACon(sesion, d);
		CAD = calculaCCAADec(sesion, d);
		importe=0.0;
		importeC=0.0;

		N1=1;
		if (obtenerValorPartidaInt(sesion, "CONVE7")==1)
			N1=2;
		CV1=obtenerValorPartidaDob(sesion, "C01E7");
		CV2=obtenerValorPartidaDob(sesion, "C02E7");
		BASCV=obtenerValorPartidaDob(sesion, "BIGRALH");
		BASAIM=obtenerValorPartidaDob(sesion, "BIAHOH");

		if (redondea(BASCV+BASAIM,2)<=19000)
			importe=redondea(300*(CV2/N1+0.5*CV1),2);

		escribirAutonomica(sesion,CAD,10,"E7",importe);
		calculosTotalesExtremadura(sesion);
		calculosTotalesAutonomicas(sesion);
		
		boolean  bDec=false, bCon=false;
		if(d.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			bDec=true;			
		} else if(d.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			bCon=true;
		}
		CV2C=0.0;
		if (bDec || (bCon)) {
			N1C=1;
			if (obtenerValorPartidaInt(sesion, "CONVE7")==1)
				N1C=2;
			BASCV=obtenerValorPartidaDob(sesion, "BIGRALH");
			BASAIM=obtenerValorPartidaDob(sesion, "BIAHOH");
			CV2C=obtenerValorPartidaDob(sesion, "C02E7");
	
			// The other member's income is compared without rounding; the starting member's and
			// the family's are rounded to cents first.
			if ((BASCV+BASAIM)<=19000)
				importeC=redondea(300*(CV2C/N1C+0.5*CV1),2);
	
			escribirAutonomica(sesion,CAC,10,"E7",importeC);
			calculosTotalesExtremadura(sesion);
			calculosTotalesAutonomicas(sesion);
		}

		
		CAOC = obtenerValorPartidaInt(sesion, "CAOC");
		importe=0;

		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			BASCV=obtenerValorPartidaDob(sesion, "BIGRALH");
			BASAIM=obtenerValorPartidaDob(sesion, "BIAHOH");
			if (redondea(BASCV+BASAIM,2)<=24000)
				importe=redondea(300*(CV1+CV2/N1+CV2C/N1C),2);
			escribirAutonomica(sesion,CAOC,10,"E7",importe);
			calculosTotalesExtremadura(sesion);
			calculosTotalesAutonomicas(sesion);
		}		
		
		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		
		if (Terminar) {
			terminarCalculos(sesion,d,CAOC,10);
			sesion=funcrentaValidador.irDeclaracion(sesion,d);
		}
		return "true";
	}

	/**
	 * Cálculo de la deducción autonómica E8 de Extremadura para la declaración
	 * actual, la del otro cónyuge y la conjunta. Termina los cálculos si se pide.
	 */
	public String extremaduraE8(ISesion sesion, Boolean Terminar) throws ExceptionMotor, NumberFormatException {
		
		// E8 is 15 × (C02E8 / NUM1E8 + 0.5 × C01E8) for each member with income at most 19000. The
		// family gets 15 × (both C02E8 / NUM + C01E8) up to 24000. Unlike extremaduraE3, each
		// member always gets half of C01E8. Example: C02E8 2, NUM1E8 1 and C01E8 2 give 15 × 3 =
		// 45. The other member is written before the starting one.
		Declarantes d=null;
		double importe = 0.0, importeC=0.0;
		double BASAIM, BASAIMC;
		double NMIN;
		int N1, N1C;
		double BASCV, BASCVC;
		double BASE, BASEC=0.0;
		int CAD, CAC, CAOC;

		//Obtiene la declaración actual
		d = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		CAC = calculaCCAACon(sesion, d);
		CAD = calculaCCAADec(sesion, d);
		importe=0.0;
		importeC=0.0;
		NMIN = obtenerValorPartidaDob(sesion, "C01E8");
		BASE = obtenerValorPartidaDob(sesion, "C02E8");
		N1 = 1;
		if (BASE!=0)
			N1 = porDefectoUnoInt(sesion, "NUM1E8");
		BASCV = obtenerValorPartidaDob(sesion, "BIGRALH");
		BASAIM = obtenerValorPartidaDob(sesion, "BIAHOH");
		
		boolean  bDec=false, bCon=false;
		if(d.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			bDec=true;			
		} else if(d.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			bCon=true;
		}
		// N1C is set to 1 before the branch, so the family formula divides by 1 when there is no
		// other member.
		N1C=1;
		if ((bDec || (bCon))) {
			BASEC = obtenerValorPartidaDob(sesion,"C02E8");
			N1C = 1;
			if (BASEC!=0)
				N1C = porDefectoUnoInt(sesion, "NUM1E8");
			BASCVC = obtenerValorPartidaDob(sesion, "BIGRALH");
			BASAIMC = obtenerValorPartidaDob(sesion, "BIAHOH");
			if ((BASCVC+BASAIMC)<=19000)
				importeC = redondea(15*((BASEC/N1C)+(0.5*NMIN)),2);
			escribirAutonomica(sesion,CAC,10,"E8",importeC);
			calculosTotalesExtremadura(sesion);
			calculosTotalesAutonomicas(sesion);
			}
		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		importe=0;
		if (redondea((BASCV+BASAIM),2)<=19000)
			importe = redondea(15*((BASE/N1)+(0.5*NMIN)),2);
		escribirAutonomica(sesion,CAD,10,"E8",importe);
		calculosTotalesExtremadura(sesion);
		calculosTotalesAutonomicas(sesion);
		CAOC = obtenerValorPartidaInt(sesion, "CAOC");
		importe=0.0;
		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			if ((redondea(obtenerValorPartidaDob(sesion,"BIGRALH")+obtenerValorPartidaDob(sesion,"BIAHOH"),2))<=24000)
				importe = redondea((15*((BASE/N1)+(BASEC/N1C)+NMIN)),2);
			escribirAutonomica(sesion,CAOC,10,"E8",importe);
			calculosTotalesExtremadura(sesion);
			calculosTotalesAutonomicas(sesion);
		}
		
		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		
		if (Terminar) {
			terminarCalculos(sesion,d,CAOC,10);
			sesion=funcrentaValidador.irDeclaracion(sesion,d);
		}
		return "true";
	}


	/**
	 * E9 is 20 % of IMPE9, rounded to cents and capped at 4000; the family amount pools both
	 * members' IMPE9 under one cap. Example: 15000 and 10000 give 3000 for the starting member and
	 * min(5000, 4000) = 4000 for the family. The other member's declaration is not written here.
	 */
	public String extremaduraE9(ISesion s, Boolean calcularConjunta)
			throws ExceptionMotor, NumberFormatException {

		ISesion sesDeclaracion = null;
		Declarantes quien = funcrentaValidador.cualDeclaracion(s);
		sesDeclaracion = funcrentaValidador.irDeclaracion(s, quien);

		double dTotal = 0;

		int nCaoc = 0;

		boolean bConyuge = false;
		double imp_calculo_conyuge = 0;

		int nCCAADec = this.calculaCCAADec(sesDeclaracion, quien);

		// Obtenemos valores de partida
		double imp_adecuacion = obtenerValorPartidaDob(sesDeclaracion, "IMPE9");

		// Calculamos y escribimos nuestra propia declaración
		double dCalculo = redondea(0.20 * imp_adecuacion, 2);
		// 4000f is a float literal widened to double; 4000 converts exactly, so the cap is exactly
		// 4000.
		double imp_deduccion = limitarS(dCalculo, 4000f);

		escribirAutonomica(sesDeclaracion, nCCAADec, 10, "E9", imp_deduccion);
		calculosTotalesExtremadura(sesDeclaracion);
		calculosTotalesAutonomicas(sesDeclaracion);

		// Vamos con la de nuestro conyuge
		if (quien.equals(Declarantes.Declarante)
				&& funcrentaValidador.isBConyuge(sesDeclaracion)) {
			sesDeclaracion = funcrentaValidador.irDeclaracion(sesDeclaracion,
					Declarantes.Conyuge);
			bConyuge = true;
		} else if (quien.equals(Declarantes.Conyuge)) {
			sesDeclaracion = funcrentaValidador.irDeclaracion(sesDeclaracion,
					Declarantes.Declarante);
			bConyuge = true;
		}
		if (bConyuge) {
			imp_calculo_conyuge = obtenerValorPartidaDob(sesDeclaracion,
					"IMPE9");

		}

		// Vamos con la conjunta
		nCaoc = obtenerValorPartidaInt(sesDeclaracion, "CAOC");

		if (funcrentaValidador.isBConjunta(sesDeclaracion)) {
			sesDeclaracion = funcrentaValidador.irDeclaracion(sesDeclaracion,
					Declarantes.UnidadFamiliar);

			dCalculo = redondea(
					0.20 * (imp_adecuacion + imp_calculo_conyuge), 2);

			imp_deduccion = limitarS(dCalculo, 4000f);

			escribirAutonomica(sesDeclaracion, nCaoc, 10, "E9",
					imp_deduccion);
			calculosTotalesExtremadura(sesDeclaracion);
			calculosTotalesAutonomicas(sesDeclaracion);
		}

		sesDeclaracion = funcrentaValidador.irDeclaracion(sesDeclaracion, quien);

		if (calcularConjunta) {
			terminarCalculos(sesDeclaracion, quien, nCaoc, 10);

			// Nos volvemos
			sesDeclaracion = funcrentaValidador.irDeclaracion(sesDeclaracion, quien);
		}

		return "true";
	}

	/**
	 * E10 takes 10 % of IMP1E10 capped at 110 and 10 % of IMP2E10 capped at 220, then caps their
	 * sum at 220. A member needs unrounded BIGRALH + BIAHOH of at most 19000; the family needs
	 * rounded income of at most 24000. Example: IMP1E10 1500 and IMP2E10 500 give 110 + 50 = 160.
	 * The family pools the four capped parts under one cap of 220.
	 */
	public String extremaduraE10(ISesion s, Boolean calcularConjunta)
			throws ExceptionMotor, NumberFormatException {

		ISesion sesDeclaracion = null;
		Declarantes quien = funcrentaValidador.cualDeclaracion(s);
		sesDeclaracion = funcrentaValidador.irDeclaracion(s, quien);

		double dTotal = 0;

		int nCaoc = 0;

		boolean bConyuge = false;

		int nCCAADec = this.calculaCCAADec(sesDeclaracion, quien);

		// Obtenemos la informacion de esta declaración
		double imp1 = obtenerValorPartidaDob(sesDeclaracion, "IMP1E10");
		double imp2 = obtenerValorPartidaDob(sesDeclaracion, "IMP2E10");

		// The starting member's capped parts are computed before the income test, so they feed the
		// family amount even when the member's own test fails.
		double imp1_calcu = limitarS(redondea((0.1 * imp1), 2), 110f);
		double imp2_calcu = limitarS(redondea((0.1 * imp2), 2), 220f);

		// Hay que obtener la base imponible, si es inferior a 19.000 calculamos
		// esta declaración
		double bi_general = obtenerValorPartidaDob(sesDeclaracion, "BIGRALH");
		double bi_ahorro = obtenerValorPartidaDob(sesDeclaracion, "BIAHOH");

		if ((bi_general + bi_ahorro) <= 19000) {
			dTotal = imp1_calcu + imp2_calcu;

			dTotal = limitarS(dTotal, 220f);
		}

		escribirAutonomica(sesDeclaracion, nCCAADec, 10, "E10", dTotal);
		calculosTotalesExtremadura(sesDeclaracion);
		calculosTotalesAutonomicas(sesDeclaracion);

		// Vamos con la de nuestro conyuge

		double imp1_conyuge = 0;
		double imp2_conyuge = 0;
		double imp1_conyuge_calcu = 0;
		double imp2_conyuge_calcu = 0;

		if (quien.equals(Declarantes.Declarante)
				&& funcrentaValidador.isBConyuge(sesDeclaracion)) {
			sesDeclaracion = funcrentaValidador.irDeclaracion(sesDeclaracion,
					Declarantes.Conyuge);
			bConyuge = true;
		} else if (quien.equals(Declarantes.Conyuge)) {
			sesDeclaracion = funcrentaValidador.irDeclaracion(sesDeclaracion,
					Declarantes.Declarante);
			bConyuge = true;
		}
		if (bConyuge) {
			imp1_conyuge = obtenerValorPartidaDob(sesDeclaracion, "IMP1E10");
			imp2_conyuge = obtenerValorPartidaDob(sesDeclaracion, "IMP2E10");

			imp1_conyuge_calcu = limitarS(redondea((0.1 * imp1_conyuge), 2), 110f);
			imp2_conyuge_calcu = limitarS(redondea((0.1 * imp2_conyuge), 2), 220f);
		}

		// Vamos con la conjunta

		nCaoc = obtenerValorPartidaInt(sesDeclaracion, "CAOC");

		dTotal = 0;

		if (funcrentaValidador.isBConjunta(sesDeclaracion)) {
			sesDeclaracion = funcrentaValidador.irDeclaracion(sesDeclaracion,
					Declarantes.UnidadFamiliar);
			bi_general = obtenerValorPartidaDob(sesDeclaracion, "BIGRALH");
			bi_ahorro = obtenerValorPartidaDob(sesDeclaracion, "BIAHOH");

			if (redondea((bi_general + bi_ahorro), 2) <= 24000) {
				dTotal = imp1_calcu + imp2_calcu + imp1_conyuge_calcu
						+ imp2_conyuge_calcu;

				dTotal = limitarS(dTotal, 220f);
			}

			escribirAutonomica(sesDeclaracion, nCaoc, 10, "E10", dTotal);
			calculosTotalesExtremadura(sesDeclaracion);
			calculosTotalesAutonomicas(sesDeclaracion);
		}

		sesDeclaracion = funcrentaValidador.irDeclaracion(sesDeclaracion, quien);
		// In this method terminarCalculos runs only when calcularConjunta is set, with code
		// 10.
		if (calcularConjunta) {
			terminarCalculos(sesDeclaracion, quien, nCaoc, 10);
			// Nos volvemos
			sesDeclaracion = funcrentaValidador.irDeclaracion(sesDeclaracion, quien);
		}

		return "true";
	}




	/**
	 * Adds E1, E11, E2, E3, E4, E7, E8, E9 and E10 of the selected declaration into DEDAUTE. The E
	 * methods call it after each write and before calculosTotalesAutonomicas, which adds DEDAUTE
	 * into SUMADEDAUT.
	 */
	public String calculosTotalesExtremadura(ISesion s) throws ExceptionMotor,
			NumberFormatException {
		// Obtengo la declaración en curso

		ISesion sesDeclaracion = null;
		Declarantes quien = funcrentaValidador.cualDeclaracion(s);
		sesDeclaracion = funcrentaValidador.irDeclaracion(s, quien);

		double dTotal = 0;

		dTotal = dTotal + obtenerValorPartidaDob(sesDeclaracion, "E1");
		dTotal = dTotal + obtenerValorPartidaDob(sesDeclaracion, "E11");
		dTotal = dTotal + obtenerValorPartidaDob(sesDeclaracion, "E2");
		dTotal = dTotal + obtenerValorPartidaDob(sesDeclaracion, "E3");
		dTotal = dTotal + obtenerValorPartidaDob(sesDeclaracion, "E4");
		dTotal = dTotal + obtenerValorPartidaDob(sesDeclaracion, "E7");
		dTotal = dTotal + obtenerValorPartidaDob(sesDeclaracion, "E8");
		dTotal = dTotal + obtenerValorPartidaDob(sesDeclaracion, "E9");
		dTotal = dTotal + obtenerValorPartidaDob(sesDeclaracion, "E10");

		sesDeclaracion.getOperaciones().establecerPartida("DEDAUTE",
				dTotal + "");

		return "true";
	}




	/**
	 * GA1 has two rounded parts. The BE part uses D2GA1 (halved when CONV2GA1 is 1) and half of
	 * O2GA1. The PM part uses D1GA1 and O1GA1 plus PMDGA1 and PMOGA1, and is multiplied by 1.2
	 * when MUNIGA1 is "true". Rates follow BIGRALH + BIAHOH − MPERFA. Up to 22000 both rates are
	 * 360 with no PMDGA1 term; up to 31000 the rates are 300, with 60 for PMDGA1; above that BE
	 * becomes 0. Example: income 20000, D1GA1 1, MUNIGA1 true and all else 0 give 432.
	 */
	public String galiciaGA1(ISesion s, Boolean calcularConjunta)
			throws ExceptionMotor, NumberFormatException {
		ISesion sesDeclaracion = null;
		Declarantes quien = funcrentaValidador.cualDeclaracion(s);
		sesDeclaracion = funcrentaValidador.irDeclaracion(s, quien);

		double dTotal = 0;

		int nCaoc = 0;

		boolean bConyuge = false;

		int nCCAACon = this.calculaCCAACon(sesDeclaracion, quien);
		int nCCAADec = this.calculaCCAADec(sesDeclaracion, quien);

		// Obtención de valores de partida
		int nCoe1 = obtenerValorPartidaInt(sesDeclaracion, "CONV1GA1");
		int nCoe2 = obtenerValorPartidaInt(sesDeclaracion, "CONV2GA1");

		// CONV1GA1 sets the divisor for D1GA1 and PMDGA1, CONV2GA1 the one for D2GA1. A value of 1
		// halves the member's own amount; any other value keeps it whole.
		int nCoeficiente1 = 1;
		if (nCoe1 == 1) {
			nCoeficiente1 = 2;
		}

		int nCoeficiente2 = 1;
		if (nCoe2 == 1) {
			nCoeficiente2 = 2;
		}

		String sMunic = sesDeclaracion.getOperaciones().obtenerPartidaString(
				"MUNIGA1");

		double nMultiplicador = 1;

		if (sMunic.equalsIgnoreCase("true")) {
			nMultiplicador = 1.20;
		}

		double dOtros = obtenerValorPartidaDob(sesDeclaracion, "O1GA1");
		double dPropios = obtenerValorPartidaDob(sesDeclaracion, "D1GA1");
		double dPmOtros = obtenerValorPartidaDob(
				sesDeclaracion, "PMOGA1");
		double dPmPropios = obtenerValorPartidaDob(
				sesDeclaracion, "PMDGA1");

		double dOtros_base_adecuacion = obtenerValorPartidaDob(sesDeclaracion,
				"O2GA1");
		double dPropios_base_adecuacion = obtenerValorPartidaDob(
				sesDeclaracion, "D2GA1");
		double bi_general = obtenerValorPartidaDob(sesDeclaracion, "BIGRALH");
		double bi_ahorro = obtenerValorPartidaDob(sesDeclaracion, "BIAHOH");
		double imp_mperfa = obtenerValorPartidaDob(sesDeclaracion, "MPERFA");

		// Vamos con nuestra declaración

		/*
		 * Porcentajes aplicables según el tramo de base
		 */
		double dPorcentaje;
		double dMaxPM = 0;
		double dMaxBE;

		// The same three-bracket rule is repeated for the other member and for the family on their
		// own incomes. Above 31000 only the BE rate drops to 0; the PM rates stay at 300 and 60.
		if (redondea((bi_general + bi_ahorro - imp_mperfa), 2) <= 22000) {
			dMaxBE = 360f;
			dPorcentaje = 360f;
		} else {
			dPorcentaje = 300f;
			dMaxPM = 60f;
			if (redondea((bi_general + bi_ahorro - imp_mperfa), 2) <= 31000) {
				dMaxBE = 300f;
			} else {
				dMaxBE = 0;
			}
		}

		double dImp_base_adecuacion_2dec_be = redondea(dMaxBE
				* (dPropios_base_adecuacion / nCoeficiente2 + (0.50) * dOtros_base_adecuacion), 2);

		double dImp_base_adecuacion_2dec_pm = redondea(dPorcentaje
				* (dPropios / nCoeficiente1 + (0.50) * dOtros), 2)
				+ redondea(dMaxPM * (dPmPropios / nCoeficiente1 + (0.50) * dPmOtros), 2);

		// The 1.2 multiplier applies only to the PM part, after that part has been rounded, and
		// the product is rounded again.
		double dImp_base_adecuacion_2dec = dImp_base_adecuacion_2dec_be
				+ redondea((nMultiplicador * dImp_base_adecuacion_2dec_pm), 2);

		escribirAutonomica(sesDeclaracion, nCCAADec, 11, "GA1",
				dImp_base_adecuacion_2dec);

		calculosTotalesGalicia(sesDeclaracion);
		calculosTotalesAutonomicas(sesDeclaracion);

		// Vamos con la de nuestro conyuge
		if (quien.equals(Declarantes.Declarante)
				&& funcrentaValidador.isBConyuge(sesDeclaracion)) {
			sesDeclaracion = funcrentaValidador.irDeclaracion(sesDeclaracion,
					Declarantes.Conyuge);
			bConyuge = true;
		} else if (quien.equals(Declarantes.Conyuge)) {
			sesDeclaracion = funcrentaValidador.irDeclaracion(sesDeclaracion,
					Declarantes.Declarante);
			bConyuge = true;
		}

		int nCoeficiente_conyuge_1 = 1;
		int nCoeficiente_conyuge_2 = 1;
		double nMultiplicador_conyuge = 1;
		double dPropiosConyuge = 0;
		double dPmPropiosConyuge = 0;
		double dPropiosConyuge_base_adecuacion = 0;

		if (bConyuge) {
			int nCoeficiente_conyuge1 = obtenerValorPartidaInt(sesDeclaracion,
					"CONV1GA1");
			int nCoeficiente_conyuge2 = obtenerValorPartidaInt(sesDeclaracion,
					"CONV2GA1");

			if (nCoeficiente_conyuge1 == 1) {
				nCoeficiente_conyuge_1 = 2;
			}

			if (nCoeficiente_conyuge2 == 1) {
				nCoeficiente_conyuge_2 = 2;
			}

			String sMuniciConyuge = sesDeclaracion.getOperaciones()
					.obtenerPartidaString("MUNIGA1");

			if (sMuniciConyuge.equalsIgnoreCase("true")) {
				nMultiplicador_conyuge = 1.2;
			}

			dPropiosConyuge = obtenerValorPartidaDob(sesDeclaracion,
					"D1GA1");
			dPmPropiosConyuge = obtenerValorPartidaDob(sesDeclaracion,
					"PMDGA1");
			dPropiosConyuge_base_adecuacion = obtenerValorPartidaDob(
					sesDeclaracion, "D2GA1");

			double bi_general_conyuge = obtenerValorPartidaDob(sesDeclaracion,
					"BIGRALH");
			double bi_ahorro_conyuge = obtenerValorPartidaDob(sesDeclaracion,
					"BIAHOH");
			double imp_mperfa_conyuge = obtenerValorPartidaDob(sesDeclaracion,
					"MPERFA");

			/*
			 * Porcentajes aplicables según el tramo de base
			 */
			double dPorcentaje_conyuge;
			double dMaxPM_conyuge = 0;
			double dMaxBE_conyuge;

			if (redondea((bi_general_conyuge + bi_ahorro_conyuge - imp_mperfa_conyuge), 2) <= 22000) {
				dMaxBE_conyuge = 360f;
				dPorcentaje_conyuge = 360f;
			} else {
				dPorcentaje_conyuge = 300f;
				dMaxPM_conyuge = 60f;
				if (redondea((bi_general_conyuge + bi_ahorro_conyuge - imp_mperfa_conyuge), 2) <= 31000) {
					dMaxBE_conyuge = 300f;
				} else {
					dMaxBE_conyuge = 0;
				}
			}

			// Los importes de otros titulares son los de la declaración de partida
			double dImp_base_adecuacion_conyuge_2dec_be = redondea(dMaxBE_conyuge
					* (dPropiosConyuge_base_adecuacion / nCoeficiente_conyuge_2
					+ (0.50) * dOtros_base_adecuacion), 2);

			double dImp_base_adecuacion_conyuge_2dec_pm = redondea(dPorcentaje_conyuge
					* (dPropiosConyuge / nCoeficiente_conyuge_1 + (0.50) * dOtros), 2)
					+ redondea(dMaxPM_conyuge * (dPmPropiosConyuge / nCoeficiente_conyuge_1
					+ (0.50) * dPmOtros), 2);

			double dImp_base_adecuacion_conyuge_2dec = dImp_base_adecuacion_conyuge_2dec_be
					+ redondea((nMultiplicador_conyuge * dImp_base_adecuacion_conyuge_2dec_pm), 2);

			// The other member's amount is written with the other member's own community code from
			// calculaCCAACon.
			escribirAutonomica(sesDeclaracion, nCCAACon, 11, "GA1",
					dImp_base_adecuacion_conyuge_2dec);

			calculosTotalesGalicia(sesDeclaracion);
			calculosTotalesAutonomicas(sesDeclaracion);

		}

		nCaoc = obtenerValorPartidaInt(sesDeclaracion, "CAOC");

		// Vamos con la conjunta
		if (funcrentaValidador.isBConjunta(sesDeclaracion)) {
			sesDeclaracion = funcrentaValidador.irDeclaracion(sesDeclaracion,
					Declarantes.UnidadFamiliar);

			bi_general = obtenerValorPartidaDob(sesDeclaracion, "BIGRALH");
			bi_ahorro = obtenerValorPartidaDob(sesDeclaracion, "BIAHOH");
			imp_mperfa = obtenerValorPartidaDob(sesDeclaracion, "MPERFA");

			/*
			 * Porcentajes aplicables según el tramo de base
			 */
			double dPorcentaje2;
			double dMaxPM2 = 0;
			double dMaxBE2;

			if (redondea((bi_general + bi_ahorro - imp_mperfa), 2) <= 22000) {
				dMaxBE2 = 360f;
				dPorcentaje2 = 360f;
			} else {
				dPorcentaje2 = 300f;
				dMaxPM2 = 60f;
				if (redondea((bi_general + bi_ahorro - imp_mperfa), 2) <= 31000) {
					dMaxBE2 = 300f;
				} else {
					dMaxBE2 = 0;
				}
			}

			// The family BE part counts O2GA1 whole. The PM terms below each keep half of O1GA1
			// and PMOGA1, so the family gets those whole across the two terms. Each member's PM
			// term keeps that member's MUNIGA1 multiplier.
			double dImp_base_adecuacion_tot_be = redondea(dMaxBE2
					* (dPropios_base_adecuacion / nCoeficiente2
					+ dPropiosConyuge_base_adecuacion / nCoeficiente_conyuge_2
					+ dOtros_base_adecuacion), 2);

			double dTotal_calculo_dec = redondea(nMultiplicador
					* (redondea(dPorcentaje2 * (dPropios / nCoeficiente1 + (0.50) * dOtros), 2)
					+ redondea(dMaxPM2 * (dPmPropios / nCoeficiente1 + (0.50) * dPmOtros), 2)), 2);

			double dTotal_calculo_con = redondea(nMultiplicador_conyuge
					* (redondea(dPorcentaje2 * (dPropiosConyuge / nCoeficiente_conyuge_1 + (0.50) * dOtros), 2)
					+ redondea(dMaxPM2 * (dPmPropiosConyuge / nCoeficiente_conyuge_1 + (0.50) * dPmOtros), 2)), 2);

			escribirAutonomica(sesDeclaracion, nCaoc, 11, "GA1",
					dImp_base_adecuacion_tot_be + dTotal_calculo_dec + dTotal_calculo_con);

			calculosTotalesGalicia(sesDeclaracion);
			calculosTotalesAutonomicas(sesDeclaracion);

		}

		sesDeclaracion = funcrentaValidador.irDeclaracion(sesDeclaracion, quien);
		if (calcularConjunta) {
			terminarCalculos(sesDeclaracion, quien, nCaoc, 11);

			// Nos volvemos
			sesDeclaracion = funcrentaValidador.irDeclaracion(sesDeclaracion, quien);
		}

		return "true";
	}


	/**
	 * GA2 picks a base amount by flags in the order CAT1GA2, CAT2GA2, CAT1TGA2, CAT2TGA2, and a
	 * later flag overrides an earlier one. The amounts are half of 250, half of 400, 250 / NUMGA2
	 * and 400 / NUMGA2. The bases become 500 and 800 when either DPGMIN code is 3 or ciudadDiscap
	 * is positive. Example: no disability, CAT2TGA2 true and NUMGA2 2 give 200. The other member
	 * uses the starting member's CAT1GA2 and CAT2GA2 but its own T flags and NUMGA2.
	 */
	@SuppressWarnings("unused")
	
	// bp3 GA2
	public String galiciaGA2(ISesion sesion, Boolean terminar) throws ExceptionMotor, NumberFormatException {
		
		Declarantes dec = null;
		ISesion sesion_aux = null;
		int aux=0;
		
		dec=funcrentaValidador.cualDeclaracion(sesion);
		sesion_aux=funcrentaValidador.irDeclaracion(sesion, dec);
		int performCodCCAACon = calculaCCAACon(sesion_aux,dec);
		int performCodCCAADec = calculaCCAADec(sesion_aux,dec);
		double Ga2 =0;
		String Cat1Ga2 = sesion_aux.getOperaciones().obtenerPartidaString("CAT1GA2");
		String Cat2Ga2 = sesion_aux.getOperaciones().obtenerPartidaString("CAT2GA2");
	
		String Cat1TGa2 = sesion_aux.getOperaciones().obtenerPartidaString("CAT1TGA2");
		String Cat2TGa2 = sesion_aux.getOperaciones().obtenerPartidaString("CAT2TGA2");
	
		int numDiasConNac = porDefectoUnoInt(sesion_aux,"NUMGA2");
		// Refills sMinus, sRSUP and sDECOM from the starting declaration; the counts below read
		// only the first ind slots.
		calculosPreviosGalicia(sesion_aux);
	
		int ciudadDiscap = 0;
		int menosDiscap = 0;
		// A slot with code 3 and sRSUP "false" adds to menosDiscap, which the family step uses. If
		// its sDECOM is also "false", it adds to ciudadDiscap, which the member steps use. Empty
		// or null codes count as 0.
		for(int i = 0; i<ind;i++){

			int num = 0;
			if( sMinus[i] != null && !sMinus[i].equals("")){ num = Integer.parseInt(sMinus[i]); }
			if(num == 3 && sRSUP[i].equalsIgnoreCase("false")){
				menosDiscap++;
				if(sDECOM[i].equalsIgnoreCase("false")){
					ciudadDiscap++;
				}
			}
		}
		
		int dpgminD=obtenerValorPartidaInt(sesion_aux,"DPGMIN_D");
		int dpgminC=obtenerValorPartidaInt(sesion_aux,"DPGMIN_C");
		double opfD=0;
		double opfE=0;
		if ((Cat1Ga2.equalsIgnoreCase("true")) ||
			(Cat2Ga2.equalsIgnoreCase("true")) ||
			(Cat1TGa2.equalsIgnoreCase("true")) ||
			(Cat2TGa2.equalsIgnoreCase("true")) ){
			
				if ( (dpgminD==3) ||
					 (dpgminC==3) ||
					 (ciudadDiscap > 0)){
					opfD= 500;
					opfE=800;
				}
				else {
					opfD=250;
					opfE=400;
				}
			
				// Each true flag overwrites Ga2, so with several flags set the last one in this
				// order decides the amount.
				if (Cat1Ga2.equalsIgnoreCase("true")){
					Ga2=0.5*opfD;
				}
				if (Cat2Ga2.equalsIgnoreCase("true")){
					Ga2=0.5*opfE;	
				}		
				if (Cat1TGa2.equalsIgnoreCase("true")){
					Ga2=redondea(opfD/numDiasConNac,2);
				}
				if (Cat2TGa2.equalsIgnoreCase("true")){
					Ga2=redondea(opfE/numDiasConNac,2);
				}
		}		
		
		
		escribirAutonomica(sesion_aux,performCodCCAADec,11,"GA2",Ga2);
		calculosTotalesGalicia(sesion_aux);
		calculosTotalesAutonomicas(sesion_aux);
		
		// unidad familiar IRPF
		if( dec.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion_aux) ){
	
			sesion_aux = funcrentaValidador.irDeclaracion(sesion_aux,Declarantes.Conyuge);
			aux=1;
	
		}
		else if( dec.equals(Declarantes.Conyuge)  ){
	
			sesion_aux = funcrentaValidador.irDeclaracion(sesion_aux,Declarantes.Declarante);
			aux=1;
	
		}
		
		String Cat1TGa2Con="";
		String Cat2TGa2Con="";
		int numDiasConNacCon = 1;
	
		if (aux != 0){
			
			Cat1TGa2Con = sesion_aux.getOperaciones().obtenerPartidaString("CAT1TGA2");
			Cat2TGa2Con = sesion_aux.getOperaciones().obtenerPartidaString("CAT2TGA2");
			numDiasConNacCon = porDefectoUnoInt(sesion_aux,"NUMGA2");
			double Ga2Con = 0;
	
			if ( (Cat1Ga2.equalsIgnoreCase("true")) ||
				 (Cat2Ga2.equalsIgnoreCase("true")) ||
				 (Cat1TGa2Con.equalsIgnoreCase("true")) ||
				 (Cat2TGa2Con.equalsIgnoreCase("true")) ){
				
					if ( (dpgminD==3) ||
						 (dpgminC==3) ||
						 (ciudadDiscap > 0)){
						opfD= 500;
						opfE=800;
					}
					else {
						opfD=250;
						opfE=400;	
					}
			
					if (Cat1Ga2.equalsIgnoreCase("true")){
						Ga2Con=0.5*opfD;
					}
					if (Cat2Ga2.equalsIgnoreCase("true")){
						Ga2Con=0.5*opfE;	
					}			
					if (Cat1TGa2Con.equalsIgnoreCase("true")){
						Ga2Con=redondea(opfD/numDiasConNacCon,2);
					}
					if (Cat2TGa2Con.equalsIgnoreCase("true")){
						Ga2Con=redondea(opfE/numDiasConNacCon,2);
					}
			}
			
			escribirAutonomica(sesion_aux,performCodCCAACon,11,"GA2",Ga2Con);
			calculosTotalesGalicia(sesion_aux);
			calculosTotalesAutonomicas(sesion_aux);
		}
		
		int CAOCUFGa2 = obtenerValorPartidaInt(sesion_aux, "CAOC");
		double CAOCUFGa2imp =0;
		
		if( funcrentaValidador.isBConjunta(sesion_aux) ){
			sesion_aux = funcrentaValidador.irDeclaracion(sesion_aux,Declarantes.UnidadFamiliar);
			if ( (Cat1Ga2.equalsIgnoreCase("true")) ||
				 (Cat2Ga2.equalsIgnoreCase("true")) ||
				 (Cat1TGa2.equalsIgnoreCase("true")) ||
				 (Cat2TGa2.equalsIgnoreCase("true")) ||
				 (Cat1TGa2Con.equalsIgnoreCase("true")) ||
				 (Cat2TGa2Con.equalsIgnoreCase("true"))){
				
				// The family uses menosDiscap, which ignores sDECOM, to choose the higher bases.
				// If the starting member's CAT1GA2 or CAT2GA2 is set, the same half goes to both
				// ufD and ufE, giving the whole base. Otherwise ufD follows the starting member's
				// T flags and days, and ufE the other member's. Example: CAT1GA2 true with no
				// disability gives 125 + 125 = 250.
				double ucfTF1=0;
				double ucfTF2=0;
				if ( (dpgminD==3) ||
					 (dpgminC==3) ||
					 (menosDiscap > 0)){
					
						ucfTF1= 500;
						ucfTF2=800;
				}
				else {
					
						ucfTF1=250;
						ucfTF2=400;	
				}
				
				double ufD=0;
				double ufE=0;
				if ( (Cat1Ga2.equalsIgnoreCase("true")) ||
					 (Cat2Ga2.equalsIgnoreCase("true")) ){
					
						if (Cat1Ga2.equalsIgnoreCase("true")){
							ufD=0.5*ucfTF1;
							ufE=0.5*ucfTF1;
						}
						if (Cat2Ga2.equalsIgnoreCase("true")){
							
								ufD=0.5*ucfTF2;
								ufE=0.5*ucfTF2;	
						}		
				}
				else{
					if (Cat1TGa2.equalsIgnoreCase("true")){
						ufD=redondea(ucfTF1/numDiasConNac,2);
					}
					if (Cat2TGa2.equalsIgnoreCase("true")){
						ufD=redondea(ucfTF2/numDiasConNac,2);
					}
					if (Cat1TGa2Con.equalsIgnoreCase("true")){
						ufE=redondea(ucfTF1/numDiasConNacCon,2);
					}
					if (Cat2TGa2Con.equalsIgnoreCase("true")){
						ufE=redondea(ucfTF2/numDiasConNacCon,2);
					}	
				}
				
				CAOCUFGa2imp=ufD+ufE;	
			}
	
			escribirAutonomica(sesion_aux,CAOCUFGa2,11,"GA2",CAOCUFGa2imp);
			calculosTotalesGalicia(sesion_aux);
			calculosTotalesAutonomicas(sesion_aux);
		}
	
		// Se vuelve a la declaracion 
		sesion_aux = funcrentaValidador.irDeclaracion(sesion_aux,dec);
	
		if (terminar){
			this.terminarCalculos(sesion_aux,dec,CAOCUFGa2,11);
			funcrentaValidador.irDeclaracion(sesion_aux,dec);
			
		}
		return "true";
	}
	
	// bp3 GA3
	public String galiciaGA3(ISesion sesion, Boolean terminar) throws ExceptionMotor, NumberFormatException{
		
		// GA3 writes the other member first, then the starting member, then the family. A member
		// qualifies with BIGRALH + BIAHOH − MPERFA of at most 22000. If the starting member's
		// IMP11GA3 is positive, the member gets 15 % of it, capped at 200 when the other member
		// also has at most 22000 and code 11, else at 400. Otherwise the member gets 30 % of its
		// own IMP12GA3, capped at 400 / NUM1GA3. Example: IMP11GA3 1000 gives 150 each, and the
		// family min(300, 400) = 300.
		ISesion sesion_aux = null;
		Declarantes dec = null;
		int aux = 0;
		
		dec=funcrentaValidador.cualDeclaracion(sesion);
		sesion_aux=funcrentaValidador.irDeclaracion(sesion, dec);
		int performCodCCAACon = calculaCCAACon(sesion_aux,dec);
		int performCodCCAADec = calculaCCAADec(sesion_aux,dec);
		double Ga3 =0;
	
		double impcuotGa3 = obtenerValorPartidaDob(sesion_aux,"IMP11GA3");
		double impNoExenGa3 = obtenerValorPartidaDob(sesion_aux,"IMP12GA3");
		int numPerRenta = 1;
		if (impNoExenGa3!=0.0){
	
			numPerRenta = porDefectoUnoInt(sesion_aux,"NUM1GA3");
		}
	
		double BIGRALH = obtenerValorPartidaDob(sesion_aux, "BIGRALH");
		double BIAHOH = obtenerValorPartidaDob(sesion_aux, "BIAHOH");
		double MPERFA = obtenerValorPartidaDob(sesion_aux, "MPERFA");
	
		// unidad familiar IRPF
		if( dec.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion_aux) ){
			
			sesion_aux = funcrentaValidador.irDeclaracion(sesion_aux,Declarantes.Conyuge);
			aux=1;
			
		}
		else if( dec.equals(Declarantes.Conyuge)  ){
		
			sesion_aux = funcrentaValidador.irDeclaracion(sesion_aux,Declarantes.Declarante);
			aux=1;
		}
	
		double Ga3Con = 0;
		double BIGRALHCon = 0;
		double BIAHOHCon = 0;
		double MPERFACon = 0;
		double impcuotGa3Con = 0;
		double impNoExenGa3Con = 0;
		int numPerRentaCon = 1;
	
		if (aux != 0){
	
			BIGRALHCon = obtenerValorPartidaDob(sesion_aux, "BIGRALH");
			BIAHOHCon = obtenerValorPartidaDob(sesion_aux, "BIAHOH");
			MPERFACon = obtenerValorPartidaDob(sesion_aux, "MPERFA");
			impNoExenGa3Con = obtenerValorPartidaDob(sesion_aux,"IMP12GA3");
			if (impNoExenGa3Con!=0.0){
	
				numPerRentaCon = porDefectoUnoInt(sesion_aux,"NUM1GA3");
			}
	
			// The other member's own income is not rounded here, while the starting member's is
			// rounded in both tests.
			if (BIGRALHCon+BIAHOHCon-MPERFACon <=22000){
	
				if (impcuotGa3 > 0.0){
					double limit1D = redondea(0.15*impcuotGa3,2);
					double limit2D = 0;
					if ((redondea(BIGRALH+BIAHOH-MPERFA,2) <=22000) && (performCodCCAADec==11)){	
						limit2D = 200;
					}
					else limit2D = 400;
					Ga3Con = limitarS(limit1D,limit2D);
				}
				else{
					Ga3Con = limitarS(redondea(0.3*impNoExenGa3Con,2),redondea(400.0/numPerRentaCon,2));
				}		
			}	
		
			escribirAutonomica(sesion_aux,performCodCCAACon,11,"GA3",Ga3Con);
			calculosTotalesGalicia(sesion_aux);
			calculosTotalesAutonomicas(sesion_aux);
		}
		sesion_aux = funcrentaValidador.irDeclaracion(sesion_aux,dec);
		
		if (redondea(BIGRALH+BIAHOH-MPERFA,2) <=22000){
			
			if (impcuotGa3 > 0.0){
				double limit1D = redondea(0.15*impcuotGa3,2);
				double limit2D = 0;
				// Without another member, its income fields stay 0 and pass the 22000 test, so the
				// 200 cap then depends only on the code from calculaCCAACon.
				if ((BIGRALHCon+BIAHOHCon-MPERFACon <=22000) && (performCodCCAACon==11)){
					
					limit2D = 200;
				}
				else limit2D = 400;
				Ga3 = limitarS(limit1D,limit2D);
			}
			else{
				Ga3 = limitarS(redondea(0.3*impNoExenGa3,2),redondea(400.0/numPerRenta,2));
			}
		}
	
		escribirAutonomica(sesion_aux,performCodCCAADec,11,"GA3",Ga3);
		calculosTotalesGalicia(sesion_aux);
		calculosTotalesAutonomicas(sesion_aux);
		int CAOCUFGa3 = obtenerValorPartidaInt(sesion_aux, "CAOC");
		double CAOCUFGa3imp=0;
	
		if( funcrentaValidador.isBConjunta(sesion_aux) ){
			
			sesion_aux = funcrentaValidador.irDeclaracion(sesion_aux,Declarantes.UnidadFamiliar);
			BIGRALH = obtenerValorPartidaDob(sesion_aux, "BIGRALH");
			BIAHOH = obtenerValorPartidaDob(sesion_aux, "BIAHOH");
			MPERFA = obtenerValorPartidaDob(sesion_aux, "MPERFA");
	
			// The family limit is 31000 on the family's own rounded income. With IMP11GA3
			// positive, only the starting member's figure is used, at 30 % capped at 400.
			// Otherwise both members' capped IMP12GA3 parts are added and capped at 400.
			if (redondea(BIGRALH+BIAHOH-MPERFA,2)<=31000.0){
				
				if (impcuotGa3>0){
					CAOCUFGa3imp = limitarS(redondea(0.3*impcuotGa3,2),400.0);
				}
				else{
					
					double UF1=0;
					double UF2=0;
					
					UF1=limitarS(redondea(0.3*impNoExenGa3,2),redondea(400.0/numPerRenta,2));
					UF2=limitarS(redondea(0.3*impNoExenGa3Con,2),redondea(400.0/numPerRentaCon,2));
					CAOCUFGa3imp = limitarS(UF1+UF2,400.0);
				}		
	
			}
			escribirAutonomica(sesion_aux,CAOCUFGa3,11,"GA3",CAOCUFGa3imp);
			calculosTotalesGalicia(sesion_aux);
			calculosTotalesAutonomicas(sesion_aux);
	
		}
		
		sesion_aux = funcrentaValidador.irDeclaracion(sesion_aux,dec);
		
		if (terminar){
	
			this.terminarCalculos(sesion_aux,dec,CAOCUFGa3,11);
			funcrentaValidador.irDeclaracion(sesion_aux,dec);
			
		}
		return "true";
	}
		
	// bp3  GA4
	public String galiciaGA4(ISesion sesion, Boolean terminar) throws ExceptionMotor, NumberFormatException{
	
		// GA4 is 10 % of IMPGA4, capped at 600, for a member with REQGA4 "true", income at most
		// 22000, DPGMIN code 3 and age over 64. Example: IMPGA4 8000 gives 800, capped to 600. The
		// other member is only read. The family rule needs income up to 31000 and either REQGA4
		// true. It adds the capped amount of each spouse with DPGMIN 3 and age over 64, so it can
		// reach 1200.
		ISesion sesion_aux = null;
		Declarantes dec = null;
		int aux=0;
		
		dec=funcrentaValidador.cualDeclaracion(sesion);
		sesion_aux=funcrentaValidador.irDeclaracion(sesion, dec);

		int dpgminD = obtenerValorPartidaInt(sesion_aux, "DPGMIN_D");
		int dpgminC = obtenerValorPartidaInt(sesion_aux, "DPGMIN_C");

		int edadD =  obtenerValorPartidaInt(sesion_aux, "EDADD");
		int edadC =  obtenerValorPartidaInt(sesion_aux, "EDADC");

		// indDec and discDec are the starting member's age and DPGMIN code; for a child
		// declaration they come from its DESCENDIENTESRENTAS record.
		int indDec = calculaEdadDec(sesion_aux,dec);
		int discDec = calculaMinDec(sesion_aux,dec);
		int performCodCCAADec = calculaCCAADec(sesion_aux,dec);
		
		double Ga4 =0;
		String GA4Dec = sesion_aux.getOperaciones().obtenerPartidaString("REQGA4");
		double GA4ImpDec = obtenerValorPartidaDob(sesion_aux, "IMPGA4");
		double BIGRALH = obtenerValorPartidaDob(sesion_aux, "BIGRALH");
		double BIAHOH = obtenerValorPartidaDob(sesion_aux, "BIAHOH");
		double MPERFA = obtenerValorPartidaDob(sesion_aux, "MPERFA");
	
		if ((GA4Dec.equalsIgnoreCase("true")) &&
			(redondea(BIGRALH+BIAHOH-MPERFA,2) <= 22000) &&
			(discDec == 3) && (indDec > 64))		 {
	
			Ga4 = limitarS(redondea(0.1*GA4ImpDec,2),600.0);
		}	
	
		escribirAutonomica(sesion_aux,performCodCCAADec,11,"GA4",Ga4);
		calculosTotalesGalicia(sesion_aux);
		calculosTotalesAutonomicas(sesion_aux);
		
		// unidad familiar IRPF
		if( dec.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion_aux) ){
			
			sesion_aux = funcrentaValidador.irDeclaracion(sesion_aux,Declarantes.Conyuge);
			aux=1;
		}
		else if( dec.equals(Declarantes.Conyuge)  ){
	
			sesion_aux = funcrentaValidador.irDeclaracion(sesion_aux,Declarantes.Declarante);
			aux=1;	
		}
	
		String GA4Con="";
		double Ga4Con = 0.0;	
		double GA4ImpCon = 0.0;
	
		if (aux!=0){
	
			GA4Con = sesion_aux.getOperaciones().obtenerPartidaString("REQGA4");		
			GA4ImpCon = obtenerValorPartidaDob(sesion_aux, "IMPGA4");
		
			// Si se parte del cónyuge, se intercambian los datos para que "Dec" sea siempre el declarante
			if (!dec.equals(Declarantes.Declarante)) {
				double impAux = GA4ImpDec;
				String reqAux = GA4Dec;
				GA4ImpDec = GA4ImpCon;
				GA4Dec = GA4Con;
				GA4ImpCon = impAux;
				GA4Con = reqAux;
			}
		}
	
		// CAOC comes from the other member's declaration when one was selected.
		int CAOCUFGa4 = obtenerValorPartidaInt(sesion_aux, "CAOC");
		double CAOCUFGa4imp=0.0;
		
		if( funcrentaValidador.isBConjunta(sesion_aux) ){
			
			sesion_aux = funcrentaValidador.irDeclaracion(sesion_aux,Declarantes.UnidadFamiliar);
			
			BIGRALH = obtenerValorPartidaDob(sesion_aux, "BIGRALH");
			BIAHOH = obtenerValorPartidaDob(sesion_aux, "BIAHOH");
			MPERFA = obtenerValorPartidaDob(sesion_aux, "MPERFA");	
	
			if (redondea(BIGRALH+BIAHOH-MPERFA,2)<=31000.0){
	
				double opfD=0,opfE=0;
	
				if ((GA4Dec.equalsIgnoreCase("true")) ||
					(GA4Con.equalsIgnoreCase("true"))){
					
						// Each spouse's part uses the ages and DPGMIN codes read at the top from
						// the starting declaration, together with the amounts after the swap
						// above. opfD therefore always uses Declarante's data and opfE Conyuge's.
						if ((dpgminD == 3) && (edadD>64)){
							
							opfD = limitarS(redondea(0.1*GA4ImpDec,2),600.0);
						}
	
						if ((dpgminC == 3) && (edadC>64)){
							opfE=limitarS(redondea(0.1*GA4ImpCon,2),600.0);	
						}
	
					CAOCUFGa4imp=opfD+opfE;
				}
			}
			escribirAutonomica(sesion_aux,CAOCUFGa4,11,"GA4",CAOCUFGa4imp);
			calculosTotalesGalicia(sesion_aux);
			calculosTotalesAutonomicas(sesion_aux);
		}
	
		// Se vuelve a la declaracion 
		sesion_aux = funcrentaValidador.irDeclaracion(sesion_aux,dec);
		
		if (terminar){
	
			this.terminarCalculos(sesion_aux,dec,CAOCUFGa4,11);
			funcrentaValidador.irDeclaracion(sesion_aux,dec);
	
		}	
		return "true";
	}
	
	// bp3 GA5
	public String galiciaGA5(ISesion sesion, Boolean terminar) throws ExceptionMotor, NumberFormatException{
		
		// GA5 is 30 % of IMPGA5 capped at 100, with both figures divided by NUMGA5. NUMGA5 is read
		// only when the amount is non-zero, and 0 becomes 1. Example: IMPGA5 600 and NUMGA5 2 give
		// min(90, 50) = 50. The other member is only read; the family adds both members' capped
		// figures and caps the sum at 100.
		ISesion sesion_aux = null;
		Declarantes dec = null;
		int aux=0;
		
		dec=funcrentaValidador.cualDeclaracion(sesion);
		sesion_aux=funcrentaValidador.irDeclaracion(sesion, dec);
		int performCodCCAADec = calculaCCAADec(sesion_aux,dec);

		double improcGa5 = obtenerValorPartidaDob(sesion_aux,"IMPGA5");
		int numDias = 1;
		
		if (improcGa5!=0.0){
			
			numDias = porDefectoUnoInt(sesion_aux,"NUMGA5");
		}
		
		// The division happens before rounding for both operands, so 100 / 3 gives a cap of 33.33.
		escribirAutonomica(sesion_aux,performCodCCAADec,11,"GA5",limitarS(redondea(0.3*improcGa5/numDias,2),redondea(100.0/numDias,2)));
		calculosTotalesGalicia(sesion_aux);
		calculosTotalesAutonomicas(sesion_aux);
		
		// unidad familiar IRPF
		if( dec.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion_aux) ){
			
			sesion_aux = funcrentaValidador.irDeclaracion(sesion_aux,Declarantes.Conyuge);
			aux=1;
			
		}
		else if( dec.equals(Declarantes.Conyuge)  ){
		
			sesion_aux = funcrentaValidador.irDeclaracion(sesion_aux,Declarantes.Declarante);
			aux=1;
		}
	
		double improcGa5Con = 0.0;
		int numDiasCon = 1;		
		
		if (aux!=0){
			improcGa5Con = obtenerValorPartidaDob(sesion_aux,"IMPGA5");
			if(improcGa5Con!=0.0){
				numDiasCon = porDefectoUnoInt(sesion_aux,"NUMGA5");
			}
		}
		
		int CAOCUFGa5 = obtenerValorPartidaInt(sesion_aux, "CAOC");
		double CAOCUFGa5imp=0;
	
		if( funcrentaValidador.isBConjunta(sesion_aux) ){
			
			sesion_aux = funcrentaValidador.irDeclaracion(sesion_aux,Declarantes.UnidadFamiliar);
			double F1=0;
			double F2=0;
	
			F1=limitarS(redondea(0.3*improcGa5/numDias,2),redondea(100.0/numDias,2));
			F2=limitarS(redondea(0.3*improcGa5Con/numDiasCon,2),redondea(100.0/numDiasCon,2));
			
			CAOCUFGa5imp=limitarS(F1+F2,100.0);
	
			escribirAutonomica(sesion_aux,CAOCUFGa5,11,"GA5",CAOCUFGa5imp);
			calculosTotalesGalicia(sesion_aux);
			calculosTotalesAutonomicas(sesion_aux);
		}
	
		// Se vuelve a la declaracion 
		sesion_aux = funcrentaValidador.irDeclaracion(sesion_aux,dec);

		if (terminar){
	
			this.terminarCalculos(sesion_aux,dec,CAOCUFGa5,11);
			funcrentaValidador.irDeclaracion(sesion_aux,dec);
	
		}
		return "true";
	}


	/*
	 * Autonomous-community deductions for Galicia (GA6, GA7, GA8). Each one is written to the current
	 * declaration, then the other spouse's, then the family one when the return is joint.
	 */ // Persona deducible NO IDENTIFICADA (decl + cony)

	/**
	 * Resuelve alta ccaa - GA6
	 *
	 * @param sesion
	 * @param escribir
	 * @return
	 * @throws ExceptionMotor
	 * @throws NumberFormatException   No se pudo convertir String a un valor
	 *                                 numérico.
	 */

	public String galiciaGA6(ISesion sesion, Boolean escribir) throws ExceptionMotor, NumberFormatException {

		// GA6 gives a member under 36, with BIGRALH + BIAHOH of at most 22000, 10 % of up to three
		// amounts IMPk2GA6. Each is capped at 300 / IMPk1GA6, and the sum is capped at 300.
		// Example: 2000 with step 1 gives 200, and 5000 with step 2 gives min(500, 150) = 150, so
		// 300 is written after the total cap. The NIF beside it is chosen as in catalunyaCT4, from
		// IMPk3GA6 and VNONIFkGA6.
		ISesion s1 = null;

		Declarantes dAux = funcrentaValidador.cualDeclaracion(sesion);
		Declarantes cAux = null;

		// Primero declarante
		s1 = funcrentaValidador.irDeclaracion(sesion, dAux);

		// Edades
		int edadD = obtenerValorPartidaInt(s1, "EDADD");
		int edadC = obtenerValorPartidaInt(s1, "EDADC");

		// Edad deducible
		int eDec = calculaEdadDec(s1, dAux);

		// Comunidad autónoma de nacimiento declarante
		int declarAut = calculaCCAADec(s1, dAux);

		double imp1i = 0;
		int pasoi1 = 0;
		double imp2i = 0;
		int pasoi2 = 0;
		double imp3i = 0;
		int pasoi3 = 0;

		imp1i = obtenerValorPartidaDob(s1, "IMP12GA6");

		if (imp1i != 0) {
			// Si hay importe, busco el paso
			pasoi1 = porDefectoUnoInt(s1, "IMP11GA6");
		} else {
			// Si no hay importe, pongo el paso a 1 aunque no sale a devengo
			pasoi1 = 1;
		}

		imp2i = obtenerValorPartidaDob(s1, "IMP22GA6");

		if (imp2i != 0) {
			// Si hay importe, busco el paso
			pasoi2 = porDefectoUnoInt(s1, "IMP21GA6");
		} else {
			// Si no hay importe, pongo el paso a 1 aunque no sale a devengo
			pasoi2 = 1;
		}

		imp3i = obtenerValorPartidaDob(s1, "IMP32GA6");

		if (imp3i != 0) {
			// Si hay importe, busco el paso
			pasoi3 = porDefectoUnoInt(s1, "IMP31GA6");
		} else {
			// Si no hay importe, pongo el paso a 1 aunque no sale a devengo
			pasoi3 = 1;
		}

		double salida = 0;
		double t2 = 0, t3 = 0, t1 = 0;

		double bihdc = 0, bigrd = 0;
		bigrd = obtenerValorPartidaDob(s1, "BIGRALH");
		bihdc = obtenerValorPartidaDob(s1, "BIAHOH");

		// Importe máximo deducible
		double maxdeducible = 300;

		// Deducción Galicia

		double impocom = 0.0;

		// Por si hay que recuperar el nif
		String nifinicial = "";

		String nif1 = s1.getOperaciones().obtenerPartidaString("IMP13GA6");
		String nif2 = s1.getOperaciones().obtenerPartidaString("IMP23GA6");
		String nif3 = s1.getOperaciones().obtenerPartidaString("IMP33GA6");

		String nifin = "";

		String nonif1 = s1.getOperaciones().obtenerPartidaString("VNONIF1GA6");
		String nonif2 = s1.getOperaciones().obtenerPartidaString("VNONIF2GA6");
		String nonif3 = s1.getOperaciones().obtenerPartidaString("VNONIF3GA6");

		// eDec is the starting member's age from calculaEdadDec; the income is rounded to cents
		// before the comparison.
		if (eDec < 36 && redondea(bigrd + bihdc, 2) <= 22000) {

			t1 = redondea(imp1i * 0.1, 2);
			t1 = limitarS(t1, redondea(maxdeducible / pasoi1, 2));

			t2 = redondea(imp2i * 0.1, 2);
			t2 = limitarS(t2, redondea(maxdeducible / pasoi2, 2));

			t3 = redondea(imp3i * 0.1, 2);
			t3 = limitarS(t3, redondea(maxdeducible / pasoi3, 2));

			salida = limitarS(t1 + t2 + t3, maxdeducible);

			if (salida > 0) { // Si hay deducción primero busco los NIF
				if (nif1.equals("") && nif2.equals("") && nif3.equals("")) { // Ponemos el primer NONIF que no esté vacío

					nifin = "";
					if (!nonif1.equals("")) {
						nifinicial = nonif1;
					} else if (!nonif2.equals("")) {
						nifinicial = nonif2;
					} else if (!nonif3.equals("")) {
						nifinicial = nonif3;
					}
				} else { // Se toma el NIF con mayor importe
					nifinicial = "";
					impocom = 0;
					// As in catalunyaCT4, slot 1 wins whenever its NIF is filled, and later slots
					// replace it only when strictly larger.
					if (!nif1.equals("")) {
						nifin = nif1;
						impocom = imp1i;
					}
					if (!nif2.equals("") && imp2i > impocom) {
						nifin = nif2;
						impocom = imp2i;
					}
					if (!nif3.equals("") && imp3i > impocom) {
						nifin = nif3;
						impocom = imp3i; // Este impocom lo dejo aunque no sirve para nada
					}
				}

			}

		}

		// Escribo

		this.escribirAutonomicaConNIFYNONIF(s1, declarAut, 11, "GA6", salida, "NIFGAL", nifin, "NONIFGAL", nifinicial);

		// Recalculo
		calculosTotalesGalicia(s1);
		calculosTotalesAutonomicas(s1);

		// Si somos declaración conjunta, pasamos a la otra
		boolean habyconyuge = false;
		if (dAux.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(s1)) {
			// Caso declaración conjunta: miro ahora por el conyuge si se saca la segunda
			// deducción comunidad
			cAux = Declarantes.Conyuge;
			s1 = funcrentaValidador.irDeclaracion(s1, cAux); // Ir a la del cónyuge
			habyconyuge = true;

		} else if (dAux.equals(Declarantes.Conyuge)) { // Si somos el cónyuge en conjunta vamos a la del Declarante
			cAux = Declarantes.Declarante;
			s1 = funcrentaValidador.irDeclaracion(s1, cAux); // Ir a la declaración del declarante
			habyconyuge = true;
		}

		// Importes y pasos del cónyuge (sin importe si no hay otra declaración)
		double imp1cb = 0.0;
		int pasoc1 = 1;

		double imp2cb = 0.0;
		int pasoc2 = 1;

		double imp3cb = 0.0;
		int pasoc3 = 1;

		// Reads the other member's amounts and steps, then arranges them so the i-suffixed amounts
		// and steps belong to Declarante and the c-suffixed ones to Conyuge. They are swapped when
		// the starting member is Conyuge. Without another member the c values stay 0 with step 1.
		if (habyconyuge) {

			double imp1c = 0.0;
			double imp2c = 0.0;
			double imp3c = 0.0;

			imp1c = obtenerValorPartidaDob(s1, "IMP12GA6");

			if (imp1c != 0) {
				// Si hay importe, busco el paso
				pasoc1 = porDefectoUnoInt(s1, "IMP11GA6");
			} else {
				// Si no hay importe, pongo el paso a 1 aunque no sale a devengo
				pasoc1 = 1;
			}

			imp2c = obtenerValorPartidaDob(s1, "IMP22GA6");

			if (imp2c != 0) {
				// Si hay importe, busco el paso
				pasoc2 = porDefectoUnoInt(s1, "IMP21GA6");
			} else {
				// Si no hay importe, pongo el paso a 1 aunque no sale a devengo
				pasoc2 = 1;
			}

			imp3c = obtenerValorPartidaDob(s1, "IMP32GA6");

			if (imp3c != 0) {
				// Si hay importe, busco el paso
				pasoc3 = porDefectoUnoInt(s1, "IMP31GA6");
			} else {
				// Si no hay importe, pongo el paso a 1 aunque no sale a devengo
				pasoc3 = 1;
			}

			// Los importes "i" quedan siempre para el declarante y los "c" para el cónyuge
			if (dAux.equals(Declarantes.Declarante)) {
				imp1cb = imp1c;
				imp2cb = imp2c;
				imp3cb = imp3c;

			} else {
				// Somos el cónyuge: lo leído ahora es del declarante
				imp1cb = imp1i;
				imp2cb = imp2i;
				imp3cb = imp3i;

				imp1i = imp1c;
				imp2i = imp2c;
				imp3i = imp3c;

				int paso = pasoc1;
				pasoc1 = pasoi1;
				pasoi1 = paso;

				paso = pasoc2;
				pasoc2 = pasoi2;
				pasoi2 = paso;

				paso = pasoc3;
				pasoc3 = pasoi3;
				pasoi3 = paso;
			}

		}

		// Si la declaración es conjunta, escribir la deducción en la familia
		int nacida = obtenerValorPartidaInt(s1, "CAOC");
		// Comunidad autónoma de nacimiento familia

		double fa1 = 0, fa2 = 0, fa3 = 0;

		// Resets the fields escribirNIFGA6Conjunta fills. Its NONIF field matters only for a
		// positive amount, since a zero amount blanks both NIF fields when written.
		dIMPOGA6 = 0;
		sNIFOGA6 = "";

		if (funcrentaValidador.isBConjunta(s1)) {

			// Declaración familiar
			cAux = Declarantes.UnidadFamiliar;
			s1 = funcrentaValidador.irDeclaracion(s1, cAux);

			double fbigrd = 0, fbihdc = 0;

			double famax = 300;
			double saux1 = 0, saux2 = 0, saux3 = 0;
			fbigrd = obtenerValorPartidaDob(s1, "BIGRALH");
			fbihdc = obtenerValorPartidaDob(s1, "BIAHOH");
			// Suma redondeada a 2 decimales, debe ser como mucho 22000

			String scasado = s1.getOperaciones().obtenerPartidaString("CASADO");
			// Family rule: Declarante under 36, or CASADO "true" in the family declaration with
			// Conyuge under 36, plus a family income of at most 22000 after rounding. Each
			// member's three capped parts are summed and capped at 300, then the two sums are
			// capped at 300 together. Example: 200 and 200 give 300.
			if (edadD < 36 || (scasado.equalsIgnoreCase("true") && edadC < 36)) {
				if (redondea(fbigrd + fbihdc, 2) <= 22000) { // 2 decimales en bonif familiar, y en edad

					fa1 = limitarS(redondea(imp1i * 0.1, 2), redondea(famax / pasoi1, 2));
					fa2 = limitarS(redondea(imp2i * 0.1, 2), redondea(famax / pasoi2, 2));
					fa3 = limitarS(redondea(imp3i * 0.1, 2), redondea(famax / pasoi3, 2));
					fa1 = fa1 + fa2 + fa3;
					fa1 = limitarS(fa1, famax);

					saux1 = limitarS(redondea(imp1cb * 0.1, 2), redondea(famax / pasoc1, 2));
					saux2 = limitarS(redondea(imp2cb * 0.1, 2), redondea(famax / pasoc2, 2));
					saux3 = limitarS(redondea(imp3cb * 0.1, 2), redondea(famax / pasoc3, 2));
					fa2 = saux1 + saux2 + saux3;
					fa2 = limitarS(fa2, famax);

					// escribirNIFGA6Conjunta moves between member declarations, so the family
					// declaration is selected again right after.
					if (limitarS(fa1 + fa2, famax) > 0.0) {
						// Escribir el nif familiar
						this.escribirNIFGA6Conjunta(s1);
					}

					s1 = funcrentaValidador.irDeclaracion(s1, cAux);

				}

			}

			// When the family rule fails, fa1 and fa2 stay 0, so the family gets 0 and blank NIF
			// fields.
			saux1 = limitarS(fa1 + fa2, famax);

			// Escribo deducible familia

			this.escribirAutonomicaConNIFYNONIF(s1, nacida, 11, "GA6", saux1, "NIFGAL", sNIFOGA6, "NONIFGAL",
					sNONIFOGA6);

			// Recalculo
			calculosTotalesGalicia(s1);
			calculosTotalesAutonomicas(s1);

		}

		s1 = funcrentaValidador.irDeclaracion(s1, dAux);
		if (escribir) {
			terminarCalculos(s1, dAux, nacida, 11);
			s1 = funcrentaValidador.irDeclaracion(s1, dAux);
		}
		return "true";
	}

	/**
	 * Same choice as escribirNIFCT4Conjunta, on the GA6 fields. A NONIF is used only when all six
	 * NIFs are empty. Otherwise, amounts of repeated NIFs merge into the earliest slot with a
	 * positive amount, and the NIF with the largest total wins, D1 winning a tie with D2. Results
	 * go to sNIFOGA6, sNONIFOGA6 and dIMPOGA6. Example: D1 'A' 100, C1 'a' 150 and D2 'B' 200 give
	 * A with 250.
	 */
	private void escribirNIFGA6Conjunta(ISesion s1) throws ExceptionMotor, NumberFormatException {
		ISesion sd;

		sd = funcrentaValidador.irDeclaracion(s1, Declarantes.Declarante);

		double fimp1 = 0.0;
		double fimp2 = 0.0;
		double fimp3 = 0.0;

		fimp1 = obtenerValorPartidaDob(sd, "IMP12GA6");
		fimp2 = obtenerValorPartidaDob(sd, "IMP22GA6");
		fimp3 = obtenerValorPartidaDob(sd, "IMP32GA6");

		String nif1 = sd.getOperaciones().obtenerPartidaString("IMP13GA6");
		String nif2 = sd.getOperaciones().obtenerPartidaString("IMP23GA6");
		String nif3 = sd.getOperaciones().obtenerPartidaString("IMP33GA6");
		String nonif1 = sd.getOperaciones().obtenerPartidaString("VNONIF1GA6");
		String nonif2 = sd.getOperaciones().obtenerPartidaString("VNONIF2GA6");
		String nonif3 = sd.getOperaciones().obtenerPartidaString("VNONIF3GA6");

		double fimp1c = 0.0;
		double fimp2c = 0.0;
		double fimp3c = 0.0;

		String nif1c = "";
		String nif2c = "";
		String nif3c = "";
		String nonif1c = "";
		String nonif2c = "";
		String nonif3c = "";

		// Without a spouse the Conyuge fields stay 0 and "", so they neither match nor win.
		if (funcrentaValidador.isBConyuge(sd)) {
			ISesion sc = funcrentaValidador.irDeclaracion(sd, Declarantes.Conyuge);
			fimp1c = obtenerValorPartidaDob(sc, "IMP12GA6");
			fimp2c = obtenerValorPartidaDob(sc, "IMP22GA6");
			fimp3c = obtenerValorPartidaDob(sc, "IMP32GA6");
			nif1c = sc.getOperaciones().obtenerPartidaString("IMP13GA6");
			nif2c = sc.getOperaciones().obtenerPartidaString("IMP23GA6");
			nif3c = sc.getOperaciones().obtenerPartidaString("IMP33GA6");
			nonif1c = sc.getOperaciones().obtenerPartidaString("VNONIF1GA6");
			nonif2c = sc.getOperaciones().obtenerPartidaString("VNONIF2GA6");
			nonif3c = sc.getOperaciones().obtenerPartidaString("VNONIF3GA6");
		}

		if (nif1.equals("") && nif2.equals("") && nif3.equals("") && nif1c.equals("") && nif2c.equals("")
				&& nif3c.equals("")) {// Hacemos caso a NONIF sólo si no hay NIFS
			sNIFOGA6 = "";
			if (!nonif1.equals("")) {
				sNONIFOGA6 = nonif1;
			} else if (!nonif2.equals("")) {
				sNONIFOGA6 = nonif2;
			} else if (!nonif3.equals("")) {
				sNONIFOGA6 = nonif3;
			} else if (!nonif1c.equals("")) {
				sNONIFOGA6 = nonif1c;
			} else if (!nonif2c.equals("")) {
				sNONIFOGA6 = nonif2c;
			} else if (!nonif3c.equals("")) {
				sNONIFOGA6 = nonif3c;
			}

		} else { // Se acumulan los importes de un mismo NIF y se toma el mayor
			sNONIFOGA6 = "";
			// Caso1
			if (fimp1 > 0) {

				if (nif1.equalsIgnoreCase(nif2) && !nif1.equals("")) {
					fimp1 += fimp2;
					fimp2 = 0.0;
				}
				if (nif1.equalsIgnoreCase(nif3) && !nif1.equals("")) {
					fimp1 += fimp3;
					fimp3 = 0.0;
				}

				if (nif1.equalsIgnoreCase(nif1c) && !nif1.equals("")) {
					fimp1 += fimp1c;
					fimp1c = 0.0;
				}

				if (nif1.equalsIgnoreCase(nif2c) && !nif1.equals("")) {
					fimp1 += fimp2c;
					fimp2c = 0.0;
				}

				if (nif1.equalsIgnoreCase(nif3c) && !nif1.equals("")) {
					fimp1 += fimp3c;
					fimp3c = 0.0;
				}
			}

			// Caso2
			if (fimp2 > 0) {
				if (nif2.equalsIgnoreCase(nif3) && !nif2.equals(""))
				{
					fimp2 += fimp3;
					fimp3 = 0.0;
				}

				if (nif2.equalsIgnoreCase(nif1c) && !nif2.equals("")) {
					fimp2 += fimp1c;
					fimp1c = 0.0;
				}

				if (nif2.equalsIgnoreCase(nif2c) && !nif2.equals("")) {
					fimp2 += fimp2c;
					fimp2c = 0.0;
				}

				if (nif2.equalsIgnoreCase(nif3c) && !nif2.equals("")) {
					fimp2 += fimp3c;
					fimp3c = 0.0;
				}
			}

			// Caso3
			if (fimp3 > 0) {
				if (nif3.equalsIgnoreCase(nif1c) && !nif3.equals("")) {
					fimp3 += fimp1c;
					fimp1c = 0.0;
				}

				if (nif3.equalsIgnoreCase(nif2c) && !nif3.equals("")) {
					fimp3 += fimp2c;
					fimp2c = 0.0;
				}

				if (nif3.equalsIgnoreCase(nif3c) && !nif3.equals("")) {
					fimp3 += fimp3c;
					fimp3c = 0.0;
				}
			}

			// Caso4
			if (fimp1c > 0) {
				if (nif1c.equalsIgnoreCase(nif2c) && !nif1c.equals("")) {
					fimp1c += fimp2c;
					fimp2c = 0.0;
				}

				if (nif1c.equalsIgnoreCase(nif3c) && !nif1c.equals("")) {
					fimp1c += fimp3c;
					fimp3c = 0.0;
				}
			}
			// Caso5
			if (fimp2c > 0) {
				if (nif2c.equalsIgnoreCase(nif3c) && !nif2c.equals("")) {
					fimp2c += fimp3c;
					fimp3c = 0.0;
				}
			}

			// ¿Cuál es mayor?
			// El primer if lo compruebo con >= lo que significa que el NIF por defecto es
			// el del propio declarante. Es un criterio como otro cualquiera

			if (fimp1 >= fimp2) {

				if (!nif1.equals("")) {
					dIMPOGA6 = fimp1;
					sNIFOGA6 = nif1;

				} else if (!nif2.equals("")) {
					dIMPOGA6 = fimp2;
					sNIFOGA6 = nif2;
				}

			} else {

				if (!nif2.equals("")) {
					dIMPOGA6 = fimp2;
					sNIFOGA6 = nif2;
				} else if (!nif1.equals("")) {
					dIMPOGA6 = fimp1;
					sNIFOGA6 = nif1;
				}

			}
			if (fimp3 > dIMPOGA6 && !nif3.equals("")) {
				dIMPOGA6 = fimp3;
				sNIFOGA6 = nif3;
			}

			if (fimp1c > dIMPOGA6 && !nif1c.equals("")) {
				dIMPOGA6 = fimp1c;
				sNIFOGA6 = nif1c;
			}

			if (fimp2c > dIMPOGA6 && !nif2c.equals("")) {
				dIMPOGA6 = fimp2c;
				sNIFOGA6 = nif2c;
			}

			if (fimp3c > dIMPOGA6 && !nif3c.equals("")) {
				dIMPOGA6 = fimp3c;
				sNIFOGA6 = nif3c;
			}

		}

	}

	// Alta ccaa - GA7
	public String galiciaGA7(ISesion sesion, Boolean escribir) throws ExceptionMotor, NumberFormatException {

		// GA7 has no income test. It is 300 × (MENORDGA7 / NUM1GA7 + 0.5 × MENORCJGA7) + 150 ×
		// (HIJOSDGA7 / NUM1GA7 + 0.5 × HIJOSCJGA7), each term rounded. Example: MENORDGA7 1,
		// NUM1GA7 2 and MENORCJGA7 1 give 300. The shared CJ amounts come from the starting
		// declaration. The family adds them whole plus both members' own amounts divided by their
		// NUM1GA7.
		ISesion s1 = null;

		Declarantes dAux = funcrentaValidador.cualDeclaracion(sesion);
		Declarantes cAux = null;

		// Primero declarante
		s1 = funcrentaValidador.irDeclaracion(sesion, dAux);

		// Comunidad autónoma del cónyuge y del declarante
		int declarAut = calculaCCAACon(s1, dAux);
		// declarAutD, from calculaCCAADec, is used for the starting member's write. declarAut,
		// from calculaCCAACon, is used for the other member's write.
		int declarAutD = calculaCCAADec(s1, dAux);

		// Importes comunes del matrimonio (se toman a la mitad) y propios
		double imp1ced = 0;
		double imp2ced = 0;

		double imp1cad = 0, imp2cad = 0;

		imp1ced = obtenerValorPartidaDob(s1, "MENORCJGA7");
		imp2ced = obtenerValorPartidaDob(s1, "HIJOSCJGA7");

		imp1cad = obtenerValorPartidaDob(s1, "MENORDGA7");
		imp2cad = obtenerValorPartidaDob(s1, "HIJOSDGA7");

		// Número de veces deducible
		double numveces = 1; // Por defecto, mejor que dividir por cero
		// NUM1GA7 is read only when the member's own amounts are non-zero; porDefectoUnoInt keeps
		// it at 1 for a 0 or empty field.
		if (imp1cad + imp2cad != 0) {
			numveces = porDefectoUnoInt(s1, "NUM1GA7");
		}

		double asac7 = 0;

		asac7 += redondea(300 * (imp1cad / numveces + (0.5 * imp1ced)), 2);
		asac7 += redondea(150 * (imp2cad / numveces + (0.5 * imp2ced)), 2);

		// Escribo
		this.escribirAutonomica(s1, declarAutD, 11, "GA7", asac7);

		// Recalculo
		calculosTotalesGalicia(s1);
		calculosTotalesAutonomicas(s1);

		// Si somos declaración conjunta, pasamos a la otra
		boolean habyconyuge = false;
		if (dAux.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(s1)) {
			// Caso declaración conjunta: miro ahora por el conyuge si se saca la segunda
			// deducción comunidad
			cAux = Declarantes.Conyuge;
			s1 = funcrentaValidador.irDeclaracion(s1, cAux); // Ir a la del cónyuge
			habyconyuge = true;

		} else if (dAux.equals(Declarantes.Conyuge)) { // Si somos el cónyuge en conjunta vamos a la del Declarante
			cAux = Declarantes.Declarante;
			s1 = funcrentaValidador.irDeclaracion(s1, cAux); // Ir a la declaración del declarante
			habyconyuge = true;
		}

		// Haremos el mismo cálculo pero con datos del cónyuge si procede

		double imp1cadc = 0, imp2cadc = 0;
		double numvecesc = 1; // Por defecto, mejor que dividir por cero

		if (habyconyuge) {

			imp1cadc = obtenerValorPartidaDob(s1, "MENORDGA7");
			imp2cadc = obtenerValorPartidaDob(s1, "HIJOSDGA7");

			if (imp1cadc + imp2cadc != 0) {
				numvecesc = porDefectoUnoInt(s1, "NUM1GA7");
			}

			// Los importes comunes se toman de la primera declaración, a la mitad
			double asac72 = 0;

			asac72 = redondea(300 * (imp1cadc / numvecesc + (0.5 * imp1ced)), 2);
			asac72 += redondea(150 * (imp2cadc / numvecesc + (0.5 * imp2ced)), 2);

			// Escribo
			this.escribirAutonomica(s1, declarAut, 11, "GA7", asac72);

			// Recalculo
			calculosTotalesGalicia(s1);
			calculosTotalesAutonomicas(s1);

		}

		// Si la declaración es conjunta, escribir la deducción en la familia
		int nacida = obtenerValorPartidaInt(s1, "CAOC");
		// Comunidad autónoma de nacimiento familia

		if (funcrentaValidador.isBConjunta(s1)) {
			// Declaración familiar
			cAux = Declarantes.UnidadFamiliar;
			s1 = funcrentaValidador.irDeclaracion(s1, cAux);

			// En familia los importes comunes cuentan enteros
			asac7 = redondea(300 * (imp1ced + imp1cad / numveces + imp1cadc / numvecesc), 2);
			asac7 += redondea(150 * (imp2ced + imp2cad / numveces + imp2cadc / numvecesc), 2);

			// Escribo dedudible familia
			this.escribirAutonomica(s1, nacida, 11, "GA7", asac7);

			// Recalculo
			calculosTotalesGalicia(s1);
			calculosTotalesAutonomicas(s1);

		}

		// Vuelvo a mi declaración

		s1 = funcrentaValidador.irDeclaracion(s1, dAux);
		if (escribir) {
			terminarCalculos(s1, dAux, nacida, 11);
			s1 = funcrentaValidador.irDeclaracion(s1, dAux);
		}
		return "true";
	}

	// Resuelve alta ccaa - GA8
	public String galiciaGA8(ISesion sesion, Boolean escribir) throws ExceptionMotor, NumberFormatException {

		// GA8 is 20 % of IMPGA8, capped at 4000, for Declarante and again for Conyuge. The family
		// gets 20 % of their sum under one 4000 cap. Example: 15000 and 10000 give 3000 and 2000
		// for the members and 4000 for the family.
		ISesion s1 = null;

		Declarantes dAux = funcrentaValidador.cualDeclaracion(sesion);
		Declarantes cAux = null;

		// Primero declarante
		s1 = funcrentaValidador.irDeclaracion(sesion, dAux);

		// The result of this irDeclaracion call is not assigned. The code reads through s1 and
		// takes Declarante's code from CAC_D via calculaCCAADec.
		funcrentaValidador.irDeclaracion(s1, Declarantes.Declarante);
		// Obtengo el importe para el declarante
		int declarAut = calculaCCAADec(s1, Declarantes.Declarante);

		double imp1 = 0;
		// Importe máximo deducible
		double maxdeducible = 4000;
		imp1 = obtenerValorPartidaDob(s1, "IMPGA8");

		double total = 0, fuera = redondea(imp1 * 0.2, 2);

		total = limitarS(fuera, maxdeducible);

		// Escribo
		this.escribirAutonomica(s1, declarAut, 11, "GA8", total);

		// Recalculo
		calculosTotalesGalicia(s1);
		calculosTotalesAutonomicas(s1);

		double imp1c = 0.0;
		double fuera2 = 0;

		if (funcrentaValidador.isBConyuge(s1)) {

			// Again the result is not assigned; Conyuge's code comes from CAC_C via calculaCCAADec
			// with Conyuge.
			funcrentaValidador.irDeclaracion(s1, Declarantes.Conyuge);
			int declarAuto = calculaCCAADec(s1, Declarantes.Conyuge);
			imp1c = obtenerValorPartidaDob(s1, "IMPGA8");
			// Hago lo mismo por el cónyuge
			// Escribo
			fuera2 = redondea(imp1c * 0.2, 2);

			this.escribirAutonomica(s1, declarAuto, 11, "GA8", limitarS(fuera2, maxdeducible));

			// Recalculo
			calculosTotalesGalicia(s1);
			calculosTotalesAutonomicas(s1);

		}

		// Si la declaración es conjunta, escribir la deducción en la familia
		int nacida = obtenerValorPartidaInt(s1, "CAOC");
		// Comunidad autónoma de nacimiento familia

		if (funcrentaValidador.isBConjunta(s1)) {

			// Declaración familiar
			cAux = Declarantes.UnidadFamiliar;
			s1 = funcrentaValidador.irDeclaracion(s1, cAux);

			fuera2 = limitarS(redondea((imp1c + imp1) * 0.2, 2), 4000);
			this.escribirAutonomica(s1, nacida, 11, "GA8", fuera2);

			// Recalculo
			calculosTotalesGalicia(s1);
			calculosTotalesAutonomicas(s1);

		}

		// Vuelvo a mi declaración
		s1 = funcrentaValidador.irDeclaracion(s1, dAux);
		if (escribir) {
			terminarCalculos(s1, dAux, nacida, 11);
			s1 = funcrentaValidador.irDeclaracion(s1, dAux);
		}
		return "true";
	}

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
    // GA9 is 20 % of IMPGA9, rounded and capped at tope (20000), for Declarante and Conyuge, and
    // for the family on the pooled amount under one cap. Example: 80000 and 40000 give 16000, 8000
    // and min(24000, 20000) = 20000.
    final Declarantes declarantes = funcrentaValidador.cualDeclaracion(sesion);
    ISesion aux = funcrentaValidador.irDeclaracion(sesion, declarantes);
    funcrentaValidador.irDeclaracion(aux, Declarantes.Declarante);
    int c11 = calculaCCAADec(aux, Declarantes.Declarante);
    final double impga9 = obtenerValorPartidaDob(aux, "IMPGA9");
    final double tope = 20000;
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
    final int c11conjunta = obtenerValorPartidaInt(aux, "CAOC");
    double total = 0d;
    if (funcrentaValidador.isBConjunta(aux)) {
      aux = funcrentaValidador.irDeclaracion(aux, Declarantes.UnidadFamiliar);
      total = 0.2 * (impga9 + impga9h);

      double res = redondea(total, 2);
      res = limitarS(res, tope);
      escribirAutonomica(aux, c11conjunta, 11, "GA9", res);
      calculosTotalesGalicia(aux);
      calculosTotalesAutonomicas(aux);
    }

    aux = funcrentaValidador.irDeclaracion(aux, declarantes);
    if (bRecalcular) {
      terminarCalculos(aux, declarantes, c11conjunta, 11);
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
    // GA10 adds three parts, each 15 % of IMPkGA10 divided by 4, rounded and capped at 1000.
    // Example: 40000 gives 1500, capped to 1000, and 8000 gives 300. The other member is only
    // read. The family pools each slot across both members and caps each pooled slot at 1000.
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
    escribirAutonomica(aux, c11, 11, "GA10", res);
    calculosTotalesGalicia(aux);
    calculosTotalesAutonomicas(aux);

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
    final int c11conjunta = obtenerValorPartidaInt(aux, "CAOC");
    double total = 0d;
    if (funcrentaValidador.isBConjunta(aux)) {
      aux = funcrentaValidador.irDeclaracion(aux, Declarantes.UnidadFamiliar);
      total = limitarS(redondea(0.15 * (imp1ga10 + imp1h) / 4, 2), 1000)
          + limitarS(redondea(0.15 * (imp2ga10 + imp2h) / 4, 2), 1000)
          + limitarS(redondea(0.15 * (imp3ga10 + imp3h) / 4, 2), 1000);
      escribirAutonomica(aux, c11conjunta, 11, "GA10", total);
      calculosTotalesGalicia(aux);
      calculosTotalesAutonomicas(aux);
    }
    aux = funcrentaValidador.irDeclaracion(aux, declarantes);
    if (bRecalcular) {

      terminarCalculos(aux, declarantes, c11conjunta, 11);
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
    // Refreshed after each Galicia write, because calculosTotalesAutonomicas adds DEDAUTGA; empty
    // fields count as 0.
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
    // M1 applies when the rounded BIGRALH + BIAHOH is at most 25620. It adds, for k = 1 to 4,
    // weights 600, 750, 900 and 600 times (DECkM1 / N + 0.5 × COMkM1), each term rounded, with N 2
    // when CONVM1 is 1. Example: DEC1M1 1 with N 1 gives 600, and DEC3M1 1 with N 2 and COM3M1 1
    // gives 900, total 1500. The COM amounts come from the starting declaration; the family, up to
    // 36200, adds them whole.
    final Declarantes declarantes = funcrentaValidador.cualDeclaracion(sesion);
    ISesion aux = funcrentaValidador.irDeclaracion(sesion, declarantes);
    double total = 0d;
    int c12conjunta = 0;
    final int c12conyuge = calculaCCAACon(aux, declarantes);
    final int c12 = calculaCCAADec(aux, declarantes);
    final int dividir = obtenerValorPartidaInt(aux, "CONVM1");
    int divisordec = 1;
    if (dividir == 1) {
      divisordec = 2;
    }
    int divisorcnt = 1;
    double d2h = 0d, d3h = 0d, d4h = 0d, d5h = 0d;
    double d2 = 0d, d3 = 0d, d4 = 0d;
    double c2 = 0d, c3 = 0d, c4 = 0d;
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
      // The other member's income is not rounded here, unlike the starting member's and the
      // family's.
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
    total = 0d;
    if (funcrentaValidador.isBConjunta(aux)) {
      aux = funcrentaValidador.irDeclaracion(aux, Declarantes.UnidadFamiliar);
      bi = redondea((obtenerValorPartidaDob(aux, "BIGRALH")
          + obtenerValorPartidaDob(aux, "BIAHOH")), 2);
      if (bi <= 36200) {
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
      // madridM10 runs before terminarCalculos because it subtracts M1 to M13, except M10 itself,
      // from CINTAUT. It must therefore see the amounts just written, and its own result then
      // counts in DEDAUTM.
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
    // M2 has no income test. It is 600 × (C02M2 / N + 0.5 × C01M2), rounded, with N 2 when CONVM2
    // is 1; the family gets 600 × (both C02M2 / N + C01M2). Example: C02M2 1, N 2 and C01M2 1 give
    // 600, and with the other member's C02M2 at 0 the family gets 900. C01M2 comes only from the
    // starting declaration.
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
      total = redondea(600 * (c02h / divisorcnt + 0.5 * c01), 2);
      escribirAutonomica(aux, c12conyuge, 12, "M2", total);
      calculosTotalesMadrid(aux);
      calculosTotalesAutonomicas(aux);
    }

    c12conjunta = obtenerValorPartidaInt(aux, "CAOC");
    total = 0d;
    if (funcrentaValidador.isBConjunta(aux)) {
      aux = funcrentaValidador.irDeclaracion(aux, Declarantes.UnidadFamiliar);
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
    // Same scheme as madridM1, with three weights (600, 750, 900) over DECkM3 and COMkM3, a 25620
    // limit per member and 36200 for the family. Example: DEC2M3 2, N 1 and COM2M3 0 give 750 × 2
    // = 1500.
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
      final double bih = obtenerValorPartidaDob(aux, "BIGRALH")
          + obtenerValorPartidaDob(aux, "BIAHOH");

      double res = 0;
      // The other member's income bih is compared without rounding.
      if (bih <= 25620) {
        res = redondea(600 * (d1h / divisorhab + 0.5 * c1), 2);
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
      if (bi <= 36200) {
        total = redondea(600 * (d1 / divisordec + d1h / divisorhab + c1), 2)
            + redondea(750 * (d2 / divisordec + d2h / divisorhab + c2), 2)
            + redondea(900 * (d3 / divisordec + d3h / divisorhab + c3), 2);
      }

      escribirAutonomica(aux, c12conjunta, 12, "M3", total);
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
	 * M4 is 900 × (C02M4 / NUM1M4 + 0.5 × C01M4) for a member with income at most 25620. The
	 * family gets 900 × (both C02M4 / NUM + C01M4) up to 36200. NUM1M4 is read only when C02M4 is
	 * non-zero. Example: C02M4 1, NUM1M4 2 and C01M4 1 give 900 × 1 = 900. C01M4 comes only from
	 * the starting declaration.
	 */
	public String madridM4(ISesion sesion, Boolean bdeTodoElModelo) throws ExceptionMotor, NumberFormatException {
		Object aReturn = null;

		/** CALCULOS PARA EL DECLARANTE: **/
		Declarantes declarante = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);// ir a C para ver la CCAA

		int CAConyuge = calculaCCAACon(sesion, declarante);
		int CADeclarante = calculaCCAADec(sesion, declarante);

		// Datos:
		double importeSolicitado = 0.0;
		double descendientes = obtenerValorPartidaDob(sesion, "C01M4");
		double discapacitado = obtenerValorPartidaDob(sesion, "C02M4");
		int numDias = 1;
		if (discapacitado != 0) {
			numDias = porDefectoUnoInt(sesion, "NUM1M4");
		}

		// Límite de la suma de BIGRALH y BIAHOH: 25.620
		if (redondea(obtenerValorPartidaDob(sesion, "BIGRALH") + obtenerValorPartidaDob(sesion, "BIAHOH"), 2)
				<= 25620.0) {
			importeSolicitado = redondea(900.0 * (discapacitado / numDias + 0.5 * descendientes), 2);
		}

		escribirAutonomica(sesion, CADeclarante, 12, "M4", importeSolicitado);

		// Actualizar Declaraciones Superiores:
		calculosTotalesMadrid(sesion);
		calculosTotalesAutonomicas(sesion);

		boolean necesarioVolver = false;
		// Ir al otro miembro que no esté seleccionado ( declarante u cónyuge):
		if (declarante.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)) {
			// ir a Cónyuge
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			necesarioVolver = true;
		} else if (declarante.equals(Declarantes.Conyuge)) {
			// ir a Declarante
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			necesarioVolver = true;
		} else
			necesarioVolver = false;

		/** CALCULOS PARA EL SEGUNDO MIEMBRO SI LO HAY: **/
		int numDiasCon = 1;
		double discapacitadoCon = 0.0;
		if (necesarioVolver) {
			discapacitadoCon = obtenerValorPartidaDob(sesion, "C02M4");
			if (discapacitadoCon != 0) {
				numDiasCon = porDefectoUnoInt(sesion, "NUM1M4");
			}

			double A = obtenerValorPartidaDob(sesion, "BIGRALH");
			double B = obtenerValorPartidaDob(sesion, "BIAHOH");
			importeSolicitado = 0.0;
			// The other member's income is not rounded here.
			if (A + B <= 25620.0) {
				importeSolicitado = redondea(900.0 * (discapacitadoCon / numDiasCon + 0.5 * descendientes), 2);
			}

			escribirAutonomica(sesion, CAConyuge, 12, "M4", importeSolicitado);

			// Actualizar Declaraciones Superiores:
			calculosTotalesMadrid(sesion);
			calculosTotalesAutonomicas(sesion);
		}

		// Calculos para la Unidad Familiar
		int num2 = obtenerValorPartidaInt(sesion, "CAOC");
		importeSolicitado = 0.0;

		if (funcrentaValidador.isBConjunta(sesion)) {
			// Ir a la Unidad Familiar
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);

			// Límite de la suma de BIGRALH y BIAHOH: 36.200
			if (redondea(obtenerValorPartidaDob(sesion, "BIGRALH") + obtenerValorPartidaDob(sesion, "BIAHOH"), 2)
					<= 36200.0) {
				importeSolicitado = redondea(
						900.0 * (discapacitado / numDias + discapacitadoCon / numDiasCon + descendientes), 2);
			}

			escribirAutonomica(sesion, num2, 12, "M4", importeSolicitado);

			// Actualizar Declaraciones Superiores:
			calculosTotalesMadrid(sesion);
			calculosTotalesAutonomicas(sesion);
		}

		// Ir a Declarante de nuevo, después de los cálculos anteriores y antes de
		// mostrar M10:
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);

		if (bdeTodoElModelo) {

			// Calcular M10:
			madridM10(sesion, false);

			terminarCalculos(sesion, declarante, num2, 12);

			sesion = funcrentaValidador.irDeclaracion(sesion, declarante);

		}
		return "true";
	}

	// -------------------------------------------------

	public String madridM5(ISesion sesion, Boolean bdeTodoElModelo) throws ExceptionMotor, NumberFormatException {

		// M5 gives 20 % of IMPM5, capped at 840, to a member under 35. IMPM5 must exceed 10 % of
		// the rounded income, and that income must be at most 25620. Example: income 20000 with
		// IMPM5 3000 gives 600; IMPM5 5000 gives 840; IMPM5 1500 gives 0. VNIFM5 and VNONIFM5 are
		// written beside a positive amount. The other member is only read; the family rule uses
		// 36200 and both members' investment.
		Object aReturn = null;

		// Calculos para el Declarante:
		Declarantes declarante = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante); // ir a C para ver la CCAA

		int EDADD = obtenerValorPartidaInt(sesion, "EDADD");
		int EDADC = obtenerValorPartidaInt(sesion, "EDADC");
		int edad = calculaEdadDec(sesion, declarante);
		int CADec = calculaCCAADec(sesion, declarante);
		double deduccionDec = 0.0;
		double inversionDec = obtenerValorPartidaDob(sesion, "IMPM5");
		String NIFDec = "";
		String NONIFDec = "";

		double A = obtenerValorPartidaDob(sesion, "BIGRALH");
		double B = obtenerValorPartidaDob(sesion, "BIAHOH");
		// menor de 35 años, inversión superior al 10% de la base y base <= 25.620; limitada a 840€
		if (edad < 35 && inversionDec > 0.1 * redondea(A + B, 2) && redondea(A + B, 2) <= 25620.0) {
			deduccionDec = limitarS(redondea(0.2 * inversionDec, 2), 840.0);
		}

		if (deduccionDec > 0) { // si hay deducción, meter datos NIF y NO NIF:
			NIFDec = sesion.getOperaciones().obtenerPartidaString("VNIFM5");
			NONIFDec = sesion.getOperaciones().obtenerPartidaString("VNONIFM5");
		}

		escribirAutonomicaConNIFYNONIF(sesion, CADec, 12, "M5", deduccionDec, "NIFMAD", NIFDec, "NONIFMAD", NONIFDec);

		// Actualizar Declaraciones Superiores:
		calculosTotalesMadrid(sesion);
		calculosTotalesAutonomicas(sesion);

		boolean necesarioVolver = false;
		// Ir al otro miembro que no esté seleccionado ( declarante u cónyuge):
		if (declarante.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)) {
			// ir a Cónyuge
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			necesarioVolver = true;
		} else if (declarante.equals(Declarantes.Conyuge)) {
			// ir a Declarante
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			necesarioVolver = true;
		} else
			necesarioVolver = false;

		double deducCon = 0.0;
		String NIFElegido2 = "";
		String NONIFElegido2 = "";
		// Datos del Cónyuge y del Declarante, sea cual sea la declaración actual
		double inversionCon2 = 0.0;
		String NIFCon2 = "";
		String NONIFCon2 = "";
		double inversionDeclarante;
		String NIFDeclarante;
		String NONIFDeclarante;

		// Arranges the values so the Declarante-named variables hold Declarante's investment, NIF
		// and NONIF, and the Con2 ones hold Conyuge's, swapping when the starting member is
		// Conyuge.
		if (necesarioVolver) {
			inversionCon2 = obtenerValorPartidaDob(sesion, "IMPM5");
			NIFCon2 = sesion.getOperaciones().obtenerPartidaString("VNIFM5");
			NONIFCon2 = sesion.getOperaciones().obtenerPartidaString("VNONIFM5");

			if (declarante.equals(Declarantes.Declarante)) {
				inversionDeclarante = inversionDec;
				NIFDeclarante = NIFDec;
				NONIFDeclarante = NONIFDec;
			} else {
				inversionDeclarante = inversionCon2;
				NIFDeclarante = NIFCon2;
				NONIFDeclarante = NONIFCon2;
				inversionCon2 = inversionDec;
				NIFCon2 = NIFDec;
				NONIFCon2 = NONIFDec;
			}
		} else {
			inversionDeclarante = inversionDec;
			NIFDeclarante = NIFDec;
			NONIFDeclarante = NONIFDec;
		}

		// Calculos para la Unidad Familiar
		// Ir al Código de Autonómica:
		int num = obtenerValorPartidaInt(sesion, "CAOC");
		double deduccionUnidadFamiliar = 0.0;
		String NIFElegido = "";
		String NONIFElegido = "";

		if (funcrentaValidador.isBConjunta(sesion)) {
			// Ir a la Unidad Familiar
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);

			A = obtenerValorPartidaDob(sesion, "BIGRALH");
			B = obtenerValorPartidaDob(sesion, "BIAHOH");

			// Family rule: either spouse under 35, combined investment above 10 % of the family's
			// rounded income, and that income at most 36200. Only the investment of members under
			// 35 counts. Example: Declarante aged 34 with 2000 and Conyuge aged 40 with 3000, on a
			// family income of 30000, give 20 % of 2000 = 400.
			if ((EDADD < 35 || EDADC < 35) && inversionDeclarante + inversionCon2 > 0.1 * redondea(A + B, 2)
					&& redondea(A + B, 2) <= 36200.0) {
				double inversiondecu = 0.0;
				double inversionconu = 0.0;
				if (EDADD < 35) {
					inversiondecu = inversionDeclarante;
				}
				if (EDADC < 35) {
					inversionconu = inversionCon2;
				}

				deduccionUnidadFamiliar = limitarS(redondea(0.2 * (inversiondecu + inversionconu), 2), 840.0);

				// buscar NIF y NO NIF
				if (deduccionUnidadFamiliar > 0) {
					// NIF choice when both invest: with two filled NIFs the larger investment
					// wins, Declarante on a tie; with two empty NIFs, Declarante's NONIF is used,
					// or Conyuge's if that is empty; with one filled NIF, that NIF wins. With only
					// one investor, that member's NIF and NONIF are both passed.
					if (inversiondecu > 0.0 && inversionconu > 0.0) {
						if (!NIFDeclarante.equals("") && !NIFCon2.equals("")) {
							NONIFElegido = "";
							if (inversiondecu >= inversionconu) {
								NIFElegido = NIFDeclarante;
							} else {
								NIFElegido = NIFCon2;
							}

						} else if (NIFDeclarante.equals("") && NIFCon2.equals("")) {
							NIFElegido = "";
							if (!NONIFDeclarante.equals("")) {
								NONIFElegido = NONIFDeclarante;
							} else {
								NONIFElegido = NONIFCon2;
							}
						} else {
							NONIFElegido = "";
							if (!NIFDeclarante.equals("")) {
								NIFElegido = NIFDeclarante;
							} else {
								NIFElegido = NIFCon2;
							}
						}

					} else if (inversiondecu > 0.0) {
						NIFElegido = NIFDeclarante;
						NONIFElegido = NONIFDeclarante;
					} else {

						NIFElegido = NIFCon2;
						NONIFElegido = NONIFCon2;
					}
				}

			}

			escribirAutonomicaConNIFYNONIF(sesion, num, 12, "M5", deduccionUnidadFamiliar, "NIFMAD", NIFElegido,
					"NONIFMAD", NONIFElegido);

			// Actualizar Declaraciones Superiores:
			calculosTotalesMadrid(sesion);
			calculosTotalesAutonomicas(sesion);
		}

		// Ir a Declarante de nuevo, después de los cálculos anteriores y antes de
		// mostrar M10:
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);

		if (bdeTodoElModelo) {

			// Calcular M10:
			madridM10(sesion, false);

			terminarCalculos(sesion, declarante, num, 12);

			sesion = funcrentaValidador.irDeclaracion(sesion, declarante);

		}

		return "true";
	}

	// -------------------------------------------------

	public String madridM8(ISesion sesion, Boolean bdeTodoElModelo) throws ExceptionMotor, NumberFormatException {
		// M8 sums six slot amounts. Each is 15 % of IMPkAM8 + 10 % of IMPkBM8 + 5 % of IMPkCM8,
		// each rounded. The sum is capped at 900, or 400 when IMPkAM8 is 0, divided by the CONVkM8
		// factor. It applies when Declarante's, Conyuge's and all child declarations' BIGRALH +
		// BIAHOH together are at most 30000 × NUMEROM8. Example: IMP1AM8 4000 and IMP1BM8 1000
		// give 700, capped at 900 / 2 = 450 when CONV1M8 is 1.
		Object aReturn = null;

		// Calculos para el Declarante:
		Declarantes declarante = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante); // ir a C para ver la CCAA

		int CACon = calculaCCAACon(sesion, declarante);
		int CADec = calculaCCAADec(sesion, declarante);

		double deduccion = 0.0;

		// NUMEROM8 defaults to 1 and scales the income limit; a value of 2 gives 60000.
		int cantidad = porDefectoUnoInt(sesion, "NUMEROM8");
		int[] convivencia = new int[6];
		// obtenerValorPartidaIntM8 returns 2 for a field equal to 1 and 1 for anything else, so
		// the divisor is never 0.
		convivencia[0] = obtenerValorPartidaIntM8(sesion, "CONV1M8");
		convivencia[1] = obtenerValorPartidaIntM8(sesion, "CONV2M8");
		convivencia[2] = obtenerValorPartidaIntM8(sesion, "CONV3M8");
		convivencia[3] = obtenerValorPartidaIntM8(sesion, "CONV4M8");
		convivencia[4] = obtenerValorPartidaIntM8(sesion, "CONV5M8");
		convivencia[5] = obtenerValorPartidaIntM8(sesion, "CONV6M8");
		double[] parteA = new double[6];
		double[] parteB = new double[6];
		double[] parteC = new double[6];
		parteA[0] = obtenerValorPartidaDob(sesion, "IMP1AM8");
		parteB[0] = obtenerValorPartidaDob(sesion, "IMP1BM8");
		parteC[0] = obtenerValorPartidaDob(sesion, "IMP1CM8");
		parteA[1] = obtenerValorPartidaDob(sesion, "IMP2AM8");
		parteB[1] = obtenerValorPartidaDob(sesion, "IMP2BM8");
		parteC[1] = obtenerValorPartidaDob(sesion, "IMP2CM8");
		parteA[2] = obtenerValorPartidaDob(sesion, "IMP3AM8");
		parteB[2] = obtenerValorPartidaDob(sesion, "IMP3BM8");
		parteC[2] = obtenerValorPartidaDob(sesion, "IMP3CM8");
		parteA[3] = obtenerValorPartidaDob(sesion, "IMP4AM8");
		parteB[3] = obtenerValorPartidaDob(sesion, "IMP4BM8");
		parteC[3] = obtenerValorPartidaDob(sesion, "IMP4CM8");
		parteA[4] = obtenerValorPartidaDob(sesion, "IMP5AM8");
		parteB[4] = obtenerValorPartidaDob(sesion, "IMP5BM8");
		parteC[4] = obtenerValorPartidaDob(sesion, "IMP5CM8");
		parteA[5] = obtenerValorPartidaDob(sesion, "IMP6AM8");
		parteB[5] = obtenerValorPartidaDob(sesion, "IMP6BM8");
		parteC[5] = obtenerValorPartidaDob(sesion, "IMP6CM8");

		double parteD = 0;
		double parteE = 0;
		// Sumas de casillas BIGRALH y BIAHOH de la declaración del cónyuge (biparental).
		double CONINCAA = 0.0;
		double CONINAHA = 0.0;

		// Income is gathered from Declarante and Conyuge whatever the starting declaration, so
		// both members are tested against the same combined figure.
		ISesion sesionAux = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
		// Casillas BIGRALH y BIAHOH de la declaración del declarante.
		double DECINCAA = obtenerValorPartidaDob(sesionAux, "BIGRALH");
		double DECINAHA = obtenerValorPartidaDob(sesionAux, "BIAHOH");

		// Si hay conyuge:
		if (funcrentaValidador.isBConyuge(sesionAux)) {
			// ir a Cónyuge
			sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Conyuge);
			CONINCAA = obtenerValorPartidaDob(sesionAux, "BIGRALH");
			CONINAHA = obtenerValorPartidaDob(sesionAux, "BIAHOH");
		}

		// Recorrer los hijos y buscar BIGRALH y BIAHOH:
		double[] BIGRALH = new double[(int) sesionAux.getOperaciones().recordCount("DESCENDIENTESRENTAS")];
		double[] BIAHOH = new double[(int) sesionAux.getOperaciones().recordCount("DESCENDIENTESRENTAS")];
		double L96 = 0.0;

		// Child incomes are summed into L96 for every DESCENDIENTESRENTAS record with a child
		// declaration, using parseInt(20 + i × 10) as calculaCCAADec does.
		for (int i = 1; i <= sesionAux.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {

			if (funcrentaValidador.isBHijos(sesionAux, i)) {

				sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.parseInt(20 + i * 10));
				BIGRALH[i - 1] = obtenerValorPartidaDob(sesionAux, "BIGRALH");
				BIAHOH[i - 1] = obtenerValorPartidaDob(sesionAux, "BIAHOH");
				L96 = L96 + BIGRALH[i - 1] + BIAHOH[i - 1];
			}
		}

		// Selects the starting declaration again, since the loop may have left a child's
		// declaration selected.
		sesionAux = funcrentaValidador.irDeclaracion(sesionAux, declarante);

		double importeSolicitado = 0.0;
		double importeTotalSolicitado = 0;
		double importe = 0;
		int vCuantia = 30000 * cantidad;

		// Rentas del declarante, del cónyuge y de los hijos frente al límite
		if (DECINCAA + DECINAHA + CONINCAA + CONINAHA + L96 <= vCuantia) {

			for (int i = 0; i < 6; i++) {
				if (convivencia[i] == 0) {
					convivencia[i] = 2;
				}

				double minG = redondea(0.15 * parteA[i], 2);
				double minL = redondea(0.1 * parteB[i], 2);
				double minN = redondea(0.05 * parteC[i], 2);

				double parteAC = 900.0;
				if (parteA[i] == 0.0) {
					parteAC = 400.0;
				}

				deduccion = deduccion + limitarS(minG + minL + minN, (parteAC / convivencia[i]));

			}
		}

		escribirAutonomica(sesionAux, CADec, 12, "M8", deduccion);

		// Actualizar Declaraciones Superiores:
		calculosTotalesMadrid(sesionAux);
		calculosTotalesAutonomicas(sesionAux);

		boolean necesarioVolver = false;
		// Ir al otro miembro que no esté seleccionado ( declarante u cónyuge):
		if (declarante.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesionAux)) {
			// ir a Cónyuge
			sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Conyuge);
			necesarioVolver = true;
		} else if (declarante.equals(Declarantes.Conyuge)) {
			// ir a Declarante
			sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Declarante);
			necesarioVolver = true;
		} else
			necesarioVolver = false;

		double parteF2 = 0.0;
		int[] convivencia2 = new int[6];
		double[] parteA1 = new double[6];
		double[] parteB1 = new double[6];
		double[] parteC1 = new double[6];

		// The second member repeats the same slot formula on its own fields, under the same
		// combined income test.
		if (necesarioVolver) {// Calculos para el segundo miembro:

			convivencia2[0] = obtenerValorPartidaIntM8(sesionAux, "CONV1M8");
			convivencia2[1] = obtenerValorPartidaIntM8(sesionAux, "CONV2M8");
			convivencia2[2] = obtenerValorPartidaIntM8(sesionAux, "CONV3M8");
			convivencia2[3] = obtenerValorPartidaIntM8(sesionAux, "CONV4M8");
			convivencia2[4] = obtenerValorPartidaIntM8(sesionAux, "CONV5M8");
			convivencia2[5] = obtenerValorPartidaIntM8(sesionAux, "CONV6M8");
			parteA1[0] = obtenerValorPartidaDob(sesionAux, "IMP1AM8");
			parteA1[1] = obtenerValorPartidaDob(sesionAux, "IMP2AM8");
			parteA1[2] = obtenerValorPartidaDob(sesionAux, "IMP3AM8");
			parteA1[3] = obtenerValorPartidaDob(sesionAux, "IMP4AM8");
			parteA1[4] = obtenerValorPartidaDob(sesionAux, "IMP5AM8");
			parteA1[5] = obtenerValorPartidaDob(sesionAux, "IMP6AM8");
			parteB1[0] = obtenerValorPartidaDob(sesionAux, "IMP1BM8");
			parteB1[1] = obtenerValorPartidaDob(sesionAux, "IMP2BM8");
			parteB1[2] = obtenerValorPartidaDob(sesionAux, "IMP3BM8");
			parteB1[3] = obtenerValorPartidaDob(sesionAux, "IMP4BM8");
			parteB1[4] = obtenerValorPartidaDob(sesionAux, "IMP5BM8");
			parteB1[5] = obtenerValorPartidaDob(sesionAux, "IMP6BM8");
			parteC1[0] = obtenerValorPartidaDob(sesionAux, "IMP1CM8");
			parteC1[1] = obtenerValorPartidaDob(sesionAux, "IMP2CM8");
			parteC1[2] = obtenerValorPartidaDob(sesionAux, "IMP3CM8");
			parteC1[3] = obtenerValorPartidaDob(sesionAux, "IMP4CM8");
			parteC1[4] = obtenerValorPartidaDob(sesionAux, "IMP5CM8");
			parteC1[5] = obtenerValorPartidaDob(sesionAux, "IMP6CM8");

			double parteG2 = 0.0;
			double parteH2 = 0.0;
			double importeSolicitado2 = 0.0;
			double deduccion2 = 0.0;

			if (DECINCAA + DECINAHA + CONINCAA + CONINAHA + L96 <= vCuantia) {

				for (int i = 0; i < 6; i++) {
					if (convivencia2[i] == 0) {
						convivencia2[i] = 2;
					}

					double minF2 = redondea(0.15 * parteA1[i], 2);
					double minG2 = redondea(0.1 * parteB1[i], 2);
					double minH2 = redondea(0.05 * parteC1[i], 2);

					double parteAC = 900.0;
					if (parteA1[i] == 0.0) {
						parteAC = 400.0;
					}

					deduccion2 = deduccion2 + limitarS(minF2 + minG2 + minH2, (parteAC / convivencia2[i]));

				}
			}

			escribirAutonomica(sesionAux, CACon, 12, "M8", deduccion2);

			// Actualizar Declaraciones Superiores:
			calculosTotalesMadrid(sesionAux);
			calculosTotalesAutonomicas(sesionAux);

		}

		// ir a código de autonómica:
		int publicNumber2 = obtenerValorPartidaInt(sesionAux, "CAOC");
		double deduccionUnidadFamiliar = 0.0;

		if (funcrentaValidador.isBConjunta(sesionAux)) {
			sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.UnidadFamiliar);

			// The family test compares the family's own rounded income with the same 30000 ×
			// NUMEROM8 limit and adds both members' slot amounts. Without another member the
			// second set is all 0 and adds nothing.
			if (redondea(obtenerValorPartidaDob(sesionAux, "BIGRALH") + obtenerValorPartidaDob(sesionAux, "BIAHOH"),
					2) <= vCuantia) {

				// Suma de las deducciones de ambos miembros
				for (int i = 0; i < 6; i++) {
					if (convivencia[i] == 0) {
						convivencia[i] = 2;
					}

					double minA = redondea(0.15 * parteA[i], 2);
					double minB = redondea(0.1 * parteB[i], 2);
					double minC = redondea(0.05 * parteC[i], 2);

					double parteAC1 = 900.0;
					if (parteA[i] == 0.0)
						parteAC1 = 400.0;

					deduccionUnidadFamiliar = deduccionUnidadFamiliar
							+ limitarS(minA + minB + minC, (parteAC1 / convivencia[i]));

					if (convivencia2[i] == 0) {
						convivencia2[i] = 2;
					}

					double minA2 = redondea(0.15 * parteA1[i], 2);
					double minB2 = redondea(0.1 * parteB1[i], 2);
					double minC2 = redondea(0.05 * parteC1[i], 2);

					double parteAC2 = 900.0;
					if (parteA1[i] == 0.0)
						parteAC2 = 400.0;

					deduccionUnidadFamiliar = deduccionUnidadFamiliar
							+ limitarS(minA2 + minB2 + minC2, (parteAC2 / convivencia2[i]));

				}

			}

			escribirAutonomica(sesionAux, publicNumber2, 12, "M8", deduccionUnidadFamiliar);

			// Actualizar Declaraciones Superiores:
			calculosTotalesMadrid(sesionAux);
			calculosTotalesAutonomicas(sesionAux);

		}

		// ir a Declarante de nuevo, después de los cálculos anteriores y antes de
		// mostrar M10:
		sesionAux = funcrentaValidador.irDeclaracion(sesionAux, declarante);

		if (bdeTodoElModelo) {
			// Calcular M10:
			madridM10(sesionAux, false);

			terminarCalculos(sesionAux, declarante, publicNumber2, 12);
			sesionAux = funcrentaValidador.irDeclaracion(sesionAux, declarante);
		}
		return "true";
	}



	/**
	 * For a member, M10 applies when DECM10 is "true", at least two child slots meet condicionM10,
	 * and the counted income is at most 24000. It is 10 % of CINTAUT minus DED1A to DED9A and
	 * minus M1, M2, M3, M4, M5, M8, M11, M12 and M13, rounded and raised to 0 if negative.
	 * Example: CINTAUT 3000 with 1000 of deductions gives 200. The counted income is the member's
	 * own income plus qualifying children's, plus the spouse's when a slot meets condicionM10A.
	 */
	public String madridM10(ISesion sesion, Boolean terminar) throws ExceptionMotor, NumberFormatException
	{
		Object valor2 = null;

		Declarantes inicial=funcrentaValidador.cualDeclaracion(sesion);

		ISesion sesion2=funcrentaValidador.irDeclaracion(sesion,inicial);

		double impM10 = 0;

		// Always works from Declarante first, whatever the starting declaration; the starting one
		// is selected again at the end.
		sesion2=funcrentaValidador.irDeclaracion(sesion2,Declarantes.Declarante);
		int CAC_D=obtenerValorPartidaInt(sesion2,"CAC_D");
		String DECM10=sesion2.getOperaciones().obtenerPartidaString("DECM10");

		double BIGRALH=obtenerValorPartidaDob(sesion2,"BIGRALH");
		double BIAHOH=obtenerValorPartidaDob(sesion2,"BIAHOH");

		double BIGRALHC=0;
		double BIAHOHC=0;


		if(funcrentaValidador.isBConyuge(sesion2))
		{
			sesion2=funcrentaValidador.irDeclaracion(sesion2,Declarantes.Conyuge);
			BIGRALHC=obtenerValorPartidaDob(sesion2,"BIGRALH");
			BIAHOHC=obtenerValorPartidaDob(sesion2,"BIAHOH");
		}

		double[] BIGRALHH=new double[(int)sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS")];
		double[] BIAHOHH=new double[(int)sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS")];

		for (int i=1;i<=sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS");i++)
		{
			if(funcrentaValidador.isBHijos(sesion2,i))
			{
				sesion2=funcrentaValidador.irDeclaracion(sesion2,Declarantes.parseInt(20+i*10));
				BIGRALHH[i-1]=obtenerValorPartidaDob(sesion2,"BIGRALH");
				BIAHOHH[i-1]=obtenerValorPartidaDob(sesion2,"BIAHOH");
			}
		}

		sesion2=funcrentaValidador.irDeclaracion(sesion2,Declarantes.Declarante);

		int nRellenas = 0;	// Número de descendientes que cumplen la condición M10 para el declarante

		double impHijos=0;

		// Fills the child slots from Declarante's declaration; all three M10 steps below reuse
		// them.
		calculosPreviosCatalunyayMadrid(sesion2);

		boolean[] BHIJOS=new boolean[(int)sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS")];

		int n2AC = 0;
		// For each slot, the two conditions are counted, and BHIJOS marks record i + 1 with the
		// slot's result when that record has a child declaration. Slot i is thus paired with
		// record i + 1.
		for (int i=0;i<ind;i++)
		{
			boolean BC=condicionM10(Declarantes.Declarante,i);
			if(BC==true)
				nRellenas++;

			if(condicionM10A(Declarantes.Declarante,i)==true)
				n2AC++;

			for (int j=1;j<=sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS");j++)
				if(funcrentaValidador.isBHijos(sesion2,j))
					if(i==(j-1))
						BHIJOS[j-1]=BC;
		}

		double[] importesHijos=new double[(int)sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS")];

		for (int j=1;j<=sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS");j++)
		{
			if(BHIJOS[j-1])
			{
				importesHijos[j-1]= BIGRALHH[j-1]+BIAHOHH[j-1];
			}

			impHijos+=importesHijos[j-1];
		}

		double importeHijos = 0;

		double auxImp = 0;

		// Las bases del cónyuge solo se suman si algún descendiente cumple la condición M10A
		double BCD;
		// Declarante's counted income adds Conyuge's BIGRALH + BIAHOH only with two or more
		// condicionM10 slots and at least one condicionM10A slot. Example: own income 15000, one
		// qualifying child with 3000 and a spouse with 8000 give 18000 without a condicionM10A
		// slot. With one, they give 26000, which then fails the 24000 limit.
		if ( nRellenas >= 2 && n2AC > 0)
			BCD = BIGRALH+BIAHOH+BIGRALHC+BIAHOHC+impHijos;
		else
			BCD = BIGRALH+BIAHOH+impHijos;

		CalculosN calculos = new CalculosN(sesion2);

		if ( DECM10.equalsIgnoreCase("true") && nRellenas >= 2 && BCD <= 24000) {

			// Base N del declarante
			calculos.calculaNSegundaParte(sesion2,1);

			// Slot 1 of calculaNSegundaParte runs just before these reads. M10 itself is left out
			// of the subtraction.
			auxImp = obtenerValorPartidaDob(sesion2,"CINTAUT")
			- obtenerValorPartidaDob(sesion2,"DED1A")
			- obtenerValorPartidaDob(sesion2,"DED2A")
			- obtenerValorPartidaDob(sesion2,"DED3A")
			- obtenerValorPartidaDob(sesion2,"DED4A")
			- obtenerValorPartidaDob(sesion2,"DED5A")
			- obtenerValorPartidaDob(sesion2,"DED6A")
			- obtenerValorPartidaDob(sesion2,"DED7A")
			- obtenerValorPartidaDob(sesion2,"DED8A")
			- obtenerValorPartidaDob(sesion2,"DED9A")
			- obtenerValorPartidaDob(sesion2,"M1")
			- obtenerValorPartidaDob(sesion2,"M2")
			- obtenerValorPartidaDob(sesion2,"M3")
			- obtenerValorPartidaDob(sesion2,"M4")
			- obtenerValorPartidaDob(sesion2,"M5")
			- obtenerValorPartidaDob(sesion2,"M8")
			- obtenerValorPartidaDob(sesion2,"M11")
			- obtenerValorPartidaDob(sesion2,"M12")
			- obtenerValorPartidaDob(sesion2,"M13");

			impM10 = redondea(0.1 * auxImp,2);

			// limitarI keeps the result at 0 or above.
			impM10 = limitarI(impM10,0);
		}

		// Escribe importe M10

		escribirAutonomica(sesion2,CAC_D,12,"M10",impM10);

		calculosTotalesMadrid(sesion2);
		calculosTotalesAutonomicas(sesion2);

		double impM10C=0;

		String DECM10C="";

		int nRellenasC = 0;	// Número de descendientes que cumplen la condición M10 para el cónyuge

		// The Conyuge step resets BHIJOS and then repeats the counting with condicionM10 and
		// condicionM10A for Conyuge over the same slots.
		if(funcrentaValidador.isBConyuge(sesion2))
		{

			sesion2=funcrentaValidador.irDeclaracion(sesion2,Declarantes.Conyuge);

			int CAC_C=obtenerValorPartidaInt(sesion2,"CAC_C");
			DECM10C=sesion2.getOperaciones().obtenerPartidaString("DECM10");


			for(int i=1;i<=sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS");i++)
				BHIJOS[i-1]=false;

			int n2ACConyuge = 0;
			for (int i=0;i<ind;i++)
			{
				boolean BC=condicionM10(Declarantes.Conyuge,i);
				if(BC==true)
					nRellenasC++;

				if(condicionM10A(Declarantes.Conyuge,i)==true)
					n2ACConyuge++;


				for (int j=1;j<=sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS");j++)
					if(funcrentaValidador.isBHijos(sesion2,j))
						if(i==(j-1))
							BHIJOS[j-1]=BC;
			}

			impHijos=0;


			for (int j=1;j<=sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS");j++)
			{
				importesHijos[j-1]=0;

				if(BHIJOS[j-1])
				{
					importesHijos[j-1]= BIGRALHH[j-1]+BIAHOHH[j-1];
				}
				impHijos+=importesHijos[j-1];
			}

			double BCC=0;

			// Conyuge's counted income adds Declarante's BIGRALH + BIAHOH under the same rule: at
			// least one condicionM10A slot and two or more condicionM10 slots.
			if ( n2ACConyuge > 0 && nRellenasC >= 2)
			BCC = BIGRALH+BIAHOH+BIGRALHC+BIAHOHC+impHijos;
			else
			BCC = BIGRALHC+BIAHOHC+impHijos;

			if ( DECM10C.equalsIgnoreCase("true") && nRellenasC >= 2 &&  BCC <= 24000) {

				// Base N del cónyuge
				calculos.calculaNSegundaParte(sesion2,2);

				auxImp = obtenerValorPartidaDob(sesion2,"CINTAUT")
				- obtenerValorPartidaDob(sesion2,"DED1A")
				- obtenerValorPartidaDob(sesion2,"DED2A")
				- obtenerValorPartidaDob(sesion2,"DED3A")
				- obtenerValorPartidaDob(sesion2,"DED4A")
				- obtenerValorPartidaDob(sesion2,"DED5A")
				- obtenerValorPartidaDob(sesion2,"DED6A")
				- obtenerValorPartidaDob(sesion2,"DED7A")
				- obtenerValorPartidaDob(sesion2,"DED8A")
				- obtenerValorPartidaDob(sesion2,"DED9A")
				- obtenerValorPartidaDob(sesion2,"M1")
				- obtenerValorPartidaDob(sesion2,"M2")
				- obtenerValorPartidaDob(sesion2,"M3")
				- obtenerValorPartidaDob(sesion2,"M4")
				- obtenerValorPartidaDob(sesion2,"M5")
				- obtenerValorPartidaDob(sesion2,"M8")
				- obtenerValorPartidaDob(sesion2,"M11")
				- obtenerValorPartidaDob(sesion2,"M12")
				- obtenerValorPartidaDob(sesion2,"M13");

				impM10C = redondea(0.1 * auxImp,2);

				impM10C = limitarI(impM10C,0);
			}

			// Escribe importe M10

			escribirAutonomica(sesion2,CAC_C,12,"M10",impM10C);

			calculosTotalesMadrid(sesion2);
			calculosTotalesAutonomicas(sesion2);
		}

		int CAOC=obtenerValorPartidaInt(sesion2,"CAOC");

		double impM10AC=0;


		// Family step: n2AC2 counts slots meeting condicionM10AC (link A, sRSUP "false").
		// n2ACConyuge counts Declarante's condicionM10C slots (B or D), and n2CConyuge counts
		// Conyuge's (C or E); condicionM10C does not check sDECOM.
		if(funcrentaValidador.isBConjunta(sesion2))
		{

			int n2AC2 = 0;
			int n2ACConyuge = 0;
			for(int i=1;i<=sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS");i++)
				BHIJOS[i-1]=false;

			boolean[] BHIJOSA=new boolean[(int)sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS")];


			sesion2=funcrentaValidador.irDeclaracion(sesion2,Declarantes.Declarante);
			for (int i=0;i<ind;i++)
			{
				boolean BC=condicionM10AC(Declarantes.Declarante,i);
				if(BC==true)
					n2AC2++;

				boolean BC2=condicionM10C(Declarantes.Declarante,i);
				if(BC2==true)
					n2ACConyuge++;


				for (int j=1;j<=sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS");j++)
					if(funcrentaValidador.isBHijos(sesion2,j))
					{
						if(i==(j-1))
						{
							BHIJOS[j-1]=BC2;
							BHIJOSA[j-1]=BC;
						}
					}
			}
			double impHijosAC=0;
			double impHijosC=0;


			double[] importesHijosAC=new double[(int)sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS")];
			double[] importesHijosC=new double[(int)sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS")];

			for (int j=1;j<=sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS");j++)
			{
				if(BHIJOSA[j-1])
				{
					importesHijosAC[j-1]= BIGRALHH[j-1]+BIAHOHH[j-1];
				}


				if(BHIJOS[j-1])
				{
					importesHijosC[j-1]= BIGRALHH[j-1]+BIAHOHH[j-1];
				}
				impHijosAC+=importesHijosAC[j-1];
				impHijosC+=importesHijosC[j-1];
			}

			int n2CConyuge = 0;

			for(int j=1;j<=sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS");j++)
				BHIJOS[j-1]=false;

			double[] importesHijosCC=new double[(int)sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS")];

			double impHijosCC=0;

			if(funcrentaValidador.isBConyuge(sesion2))
			{

				for (int i=0;i<ind;i++)
				{
					boolean BC2=condicionM10C(Declarantes.Conyuge,i);

					if(BC2==true)
						n2CConyuge++;

					for (int j=1;j<=sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS");j++)
						if(funcrentaValidador.isBHijos(sesion2,j))
							if(i==(j-1))
								BHIJOS[j-1]=BC2;
				}

				for (int j=1;j<=sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS");j++)
				{

					if(BHIJOS[j-1])
					{
						importesHijosCC[j-1]= BIGRALHH[j-1]+BIAHOHH[j-1];
					}
					impHijosCC+=importesHijosCC[j-1];
				}
			}

			sesion2=funcrentaValidador.irDeclaracion(sesion2,Declarantes.UnidadFamiliar);

			// The family qualifies when either spouse's DECM10 is "true" and that spouse's B/D or
			// C/E count plus the A count reaches 2. Example: DECM10 true, one B child and one A
			// child give 1 + 1 = 2.
			if ((DECM10.equalsIgnoreCase("true") && n2ACConyuge + n2AC2 >= 2)||(DECM10C.equalsIgnoreCase("true") && n2CConyuge + n2AC2 >= 2))
			{
				double BCF=0;

				// BCF picks the income to test. If both spouses qualify, it adds all bases and all
				// three child groups. If one spouse qualifies, it adds that spouse's bases and
				// child group, plus the other spouse's bases and the A-link children only when
				// n2AC2 is positive.
				if ( DECM10.equalsIgnoreCase("true") && n2ACConyuge + n2AC2 >= 2 && DECM10C.equalsIgnoreCase("true") && n2CConyuge + n2AC2 >= 2)
					BCF = BIGRALH+BIAHOH+BIGRALHC+BIAHOHC+impHijosAC+impHijosC+impHijosCC;
				else if (DECM10.equalsIgnoreCase("true") && n2ACConyuge + n2AC2 >= 2)
				{
					if(n2AC2>0)
						BCF = BIGRALH+BIAHOH+BIGRALHC+BIAHOHC+impHijosC+impHijosAC;
					else
						BCF = BIGRALH+BIAHOH+impHijosC;
				}
				else if(n2AC2 > 0)
					BCF = BIGRALH+BIAHOH+BIGRALHC+BIAHOHC+impHijosCC+impHijosAC;
				else
					BCF = BIGRALHC+BIAHOHC+impHijosCC;

				if(BCF<=24000)
				{
					calculos.calculaNSegundaParte(sesion2,0);

					auxImp = obtenerValorPartidaDob(sesion2,"CINTAUT")
					- obtenerValorPartidaDob(sesion2,"DED1A")
					- obtenerValorPartidaDob(sesion2,"DED2A")
					- obtenerValorPartidaDob(sesion2,"DED3A")
					- obtenerValorPartidaDob(sesion2,"DED4A")
					- obtenerValorPartidaDob(sesion2,"DED5A")
					- obtenerValorPartidaDob(sesion2,"DED6A")
					- obtenerValorPartidaDob(sesion2,"DED7A")
					- obtenerValorPartidaDob(sesion2,"DED8A")
					- obtenerValorPartidaDob(sesion2,"DED9A")
					- obtenerValorPartidaDob(sesion2,"M1")
					- obtenerValorPartidaDob(sesion2,"M2")
					- obtenerValorPartidaDob(sesion2,"M3")
					- obtenerValorPartidaDob(sesion2,"M4")
					- obtenerValorPartidaDob(sesion2,"M5")
					- obtenerValorPartidaDob(sesion2,"M8")
					- obtenerValorPartidaDob(sesion2,"M11")
					- obtenerValorPartidaDob(sesion2,"M12")
					- obtenerValorPartidaDob(sesion2,"M13");

					impM10AC = redondea(0.1 * auxImp,2);

					impM10AC = limitarI(impM10AC,0);

				}

			}

			// Escribe importe M10 de la declaración conjunta

			escribirAutonomica(sesion2,CAOC,12,"M10",impM10AC);

			calculosTotalesMadrid(sesion2);
			calculosTotalesAutonomicas(sesion2);
		}

		sesion2=funcrentaValidador.irDeclaracion(sesion2,inicial);

		// terminarCalculos runs for Declarante and, if present, Conyuge, always with code 12 and
		// the family CAOC. Both calls can run the family slot 0 step when the return is joint with
		// CAOC 12.
		if(terminar)
		{
			terminarCalculos(sesion2,Declarantes.Declarante,CAOC,12);
			if (funcrentaValidador.isBConyuge(sesion2))
				terminarCalculos(sesion2,Declarantes.Conyuge,CAOC,12);
			sesion2=funcrentaValidador.irDeclaracion(sesion2,inicial);
		}
		return "true";
	}

	/**
	 * M11 is 20 % of IMPM11, rounded and cut to 4000, for the starting member. The other member is
	 * only read, and the family gets 20 % of both amounts under the same 4000 limit. Example:
	 * 25000 gives 4000; 10000 + 5000 gives 3000 for the family.
	 */
	public String madridM11(ISesion sesion, Boolean terminar) throws ExceptionMotor, NumberFormatException
	{
		Object valor2 = null;

		Declarantes inicial=funcrentaValidador.cualDeclaracion(sesion);

		ISesion sesion2=funcrentaValidador.irDeclaracion(sesion,inicial);

		double d = 0;

		int CAC_D=calculaCCAADec(sesion2,inicial);


		double impmad = 0;

		double impm11 = obtenerValorPartidaDob(sesion2,"IMPM11");

		impmad=impm11*0.2;

		impmad=redondea(impmad,2);

		if(impmad>4000) impmad=4000;

		escribirAutonomica(sesion2,CAC_D,12,"M11",impmad);

		this.calculosTotalesMadrid(sesion2);
		this.calculosTotalesAutonomicas(sesion2);

		double impm112=0;

		boolean bfam=false;
		if(inicial.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion2))
		{
			sesion2=funcrentaValidador.irDeclaracion(sesion2,Declarantes.Conyuge);

			bfam=true;

		}
		else if(inicial.equals(Declarantes.Conyuge))
		{
			sesion2=funcrentaValidador.irDeclaracion(sesion2,Declarantes.Declarante);

			bfam=true;
		}

		if(bfam)
			impm112=obtenerValorPartidaDob(sesion2,"IMPM11");


		int CAOC=obtenerValorPartidaInt(sesion2,"CAOC");

		double impM11C=0;


		if(funcrentaValidador.isBConjunta(sesion2))
		{
			sesion2=funcrentaValidador.irDeclaracion(sesion2,Declarantes.UnidadFamiliar);

			impmad=0;
			double impmad2=impm11+impm112;


			impmad=impmad2*0.2;

			impmad=redondea(impmad,2);

			if(impmad>4000) impmad=4000;

			escribirAutonomica(sesion2,CAOC,12,"M11",impmad);

			this.calculosTotalesMadrid(sesion2);
			this.calculosTotalesAutonomicas(sesion2);

		}

		sesion2=funcrentaValidador.irDeclaracion(sesion2,inicial);

		if(terminar)
		{
			madridM10(sesion2,false);

			terminarCalculos(sesion2,inicial,CAOC,12);
			sesion2=funcrentaValidador.irDeclaracion(sesion2,inicial);
		}

		return "true";
	}

	/**
	 * M12 is 1000 when DECM12 is "true" and the member is under 35. The family gets 1000 once if
	 * Declarante or Conyuge qualifies on their own flag and age, or any child declaration has
	 * DECM12 "true" with EDADHR under 35; the amounts are not summed per person.
	 */
	public String madridM12(ISesion sesion, Boolean terminar) throws ExceptionMotor, NumberFormatException
	{
		Object valor2 = null;

		Declarantes inicial=funcrentaValidador.cualDeclaracion(sesion);

		ISesion sesion2=funcrentaValidador.irDeclaracion(sesion,inicial);

		int CAC_D=calculaCCAADec(sesion2,inicial);

		int EDADD=obtenerValorPartidaInt(sesion2,"EDADD");
		int EDADC=obtenerValorPartidaInt(sesion2,"EDADC");

		// EDADHR is read by record position, and the active record is restored afterwards. The
		// child loop below pairs the age of record i with child declaration parseInt(20 + i × 10).
		int[] EDADHR=new int[(int)sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS")];
		long pos = sesion2.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
		for (int i = 1; i <= sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++)
		{
			sesion2.getOperaciones().move("DESCENDIENTESRENTAS",i);
			int EDADHR0=0;
			EDADHR0=obtenerValorPartidaInt(sesion2,"EDADHR");
			EDADHR[i-1]=EDADHR0;
		}
		// Restaura el registro activo de descendientes
		sesion2.getOperaciones().move("DESCENDIENTESRENTAS",pos);

		int nEdd = calculaEdadDec(sesion2,inicial);


		double impmad = 0;

		if ( sesion2.getOperaciones().obtenerPartidaString("DECM12").equalsIgnoreCase("true")
				&& nEdd < 35)
					impmad=1000;

		escribirAutonomica(sesion2,CAC_D,12,"M12",impmad);

		calculosTotalesMadrid(sesion2);
		calculosTotalesAutonomicas(sesion2);

		sesion2=funcrentaValidador.irDeclaracion(sesion2,Declarantes.Declarante);

		String DECM12=sesion2.getOperaciones().obtenerPartidaString("DECM12");
		String DECM12C="";

		if(funcrentaValidador.isBConyuge(sesion2))
		{
			sesion2=funcrentaValidador.irDeclaracion(sesion2,Declarantes.Conyuge);

			DECM12C=sesion2.getOperaciones().obtenerPartidaString("DECM12");
		}

		String[] DECM12H=new String[(int)sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS")];

		// Indica si algún descendiente menor de 35 años tiene marcada la deducción M12
		boolean BPRE=false;

		for (int i=1;i<=sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS");i++)
			if(funcrentaValidador.isBHijos(sesion2,i))
			{
				sesion2=funcrentaValidador.irDeclaracion(sesion2,Declarantes.parseInt(20+i*10));

				DECM12H[i-1]=sesion2.getOperaciones().obtenerPartidaString("DECM12");


				// Once BPRE is true, later children are not tested.
				if(!BPRE)
					BPRE=DECM12H[i-1].equalsIgnoreCase("true") && EDADHR[i-1] < 35;
			}

		sesion2=funcrentaValidador.irDeclaracion(sesion2,inicial);

		int CAOC=obtenerValorPartidaInt(sesion2,"CAOC");

		double impM11C=0;


		if(funcrentaValidador.isBConjunta(sesion2))
		{
			sesion2=funcrentaValidador.irDeclaracion(sesion2,Declarantes.UnidadFamiliar);

			if((DECM12.equalsIgnoreCase("true") && EDADD < 35) || (DECM12C.equalsIgnoreCase("true") && EDADC < 35) || BPRE)
				impM11C=1000;



			escribirAutonomica(sesion2,CAOC,12,"M12",impM11C);

			calculosTotalesMadrid(sesion2);
			calculosTotalesAutonomicas(sesion2);

		}

		sesion2=funcrentaValidador.irDeclaracion(sesion2,inicial);

		if(terminar)
		{
			madridM10(sesion2,false);


			terminarCalculos(sesion2,inicial,CAOC,12);

			sesion2=funcrentaValidador.irDeclaracion(sesion2,inicial);
		}


		return "true";
	}

    
    /** M13 de Madrid: el 20% de IMPM13, con un máximo de 10000.
	 * Si bRecalcula es cierto, recalcula además M10 y los apartados N, O y P.
	 */
	public String madridM13(ISesion sesion, Boolean bRecalcula) throws ExceptionMotor, NumberFormatException {
		// Example: IMPM13 60000 gives 12000, cut to 10000. The family pools both members' IMPM13
		// under the same cap, and the other member's declaration gets no M13 write here.
		es.selbezo.pftw.mtrc.api.motor.modelo.sesion.IOperacionesSesion i = null;
		int totalcorrecto = 0;
		Declarantes c = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, c);
		int CAOC = 0; 
		double impmDeclarante = 0.0, impmConyuge = 0.0, impmUnidadFamiliar = 0.0, valorM13 = 0.0;

		// Lo primero es el calculo de la declaracion actual
		CAOC = this.calculaCCAADec(sesion, c); 
		// Valor de M13 de la declaracion actual
		impmDeclarante = obtenerValorPartidaDob(sesion,"IMPM13");
		// CAOC first holds the starting member's own code for its write; it is then replaced by
		// the family CAOC for the joint write and terminarCalculos.
		valorM13 = redondea((impmDeclarante*0.2),2);
		escribirAutonomica(sesion, CAOC, 12, "M13", limitarS(valorM13,10000.0));

		// Ahora recalculamos los totales de Madrid y de las autonomicas
		calculosTotalesMadrid(sesion);
		calculosTotalesAutonomicas(sesion);

		// Luego vamos con el otro conyuge
		if (c.equals(Declarantes.Declarante)
				&& funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			totalcorrecto = 1;
		} else if (c.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			totalcorrecto = 1;
		}
		if(totalcorrecto==1) 
			impmConyuge =obtenerValorPartidaDob(sesion,"IMPM13");

		// Ahora la declaracion conjunta
		CAOC = 0;
		CAOC = obtenerValorPartidaInt(sesion,"CAOC");
		impmUnidadFamiliar = 0.0;
		if(funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			impmUnidadFamiliar = 0.0;
			valorM13 = redondea(((impmDeclarante+impmConyuge)*0.2),2);
			escribirAutonomica(sesion, CAOC, 12, "M13",  limitarS(valorM13,10000.0));
			calculosTotalesMadrid(sesion);
			calculosTotalesAutonomicas(sesion);
		}

		// Al final seleccionamos la declaracion que quedaba como importante antes
		ISesion sesionFinal = funcrentaValidador.irDeclaracion(sesion, c);
		if (bRecalcula) {
			madridM10(sesionFinal,false);
			// Recalculo de los apartados N, O y P
			terminarCalculos(sesionFinal,c,CAOC,12);
			funcrentaValidador.irDeclaracion(sesionFinal, c);
		}
		return "true";
	}

	/**
	 * Adds M1, M2, M3, M4, M5, M8, M10, M11, M12 and M13 of the selected declaration into DEDAUTM
	 * as text; the M methods call it after every write and before calculosTotalesAutonomicas.
	 */
	public String calculosTotalesMadrid(ISesion sesion) throws ExceptionMotor, NumberFormatException {
		es.selbezo.pftw.mtrc.api.motor.modelo.sesion.IOperacionesSesion i = null;
		double suma = 0;
		Declarantes c = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, c);

		suma += obtenerValorPartidaDob(sesion, "M1") + obtenerValorPartidaDob(sesion, "M2")
				+ obtenerValorPartidaDob(sesion, "M3") + obtenerValorPartidaDob(sesion, "M4")
				+ obtenerValorPartidaDob(sesion, "M5") + obtenerValorPartidaDob(sesion, "M8")
				+ obtenerValorPartidaDob(sesion, "M10") + obtenerValorPartidaDob(sesion, "M11")
				+ obtenerValorPartidaDob(sesion, "M12") + obtenerValorPartidaDob(sesion, "M13");         
		
		sesion.getOperaciones().establecerPartida("DEDAUTM", "" + suma);
		
		return "true";
	}

	/**
	 * Adds the fifteen regional totals DEDAUT* of the selected declaration into SUMADEDAUT. This
	 * class refreshes only DEDAUTCT, DEDAUTE, DEDAUTGA and DEDAUTM, so it must run after the
	 * matching regional total.
	 */
	public String calculosTotalesAutonomicas(ISesion sesion) throws ExceptionMotor, NumberFormatException {
		es.selbezo.pftw.mtrc.api.motor.modelo.sesion.IOperacionesSesion i = null;
		double suma = 0;
		Declarantes c = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, c);

		suma += obtenerValorPartidaDob(sesion, "DEDAUTA") + obtenerValorPartidaDob(sesion, "DEDAUTAR")
				+ obtenerValorPartidaDob(sesion, "DEDAUTPA") + obtenerValorPartidaDob(sesion, "DEDAUTIB")
				+ obtenerValorPartidaDob(sesion, "DEDAUTCAN") + obtenerValorPartidaDob(sesion, "DEDAUTCANT")
				+ obtenerValorPartidaDob(sesion, "DEDAUTCM") + obtenerValorPartidaDob(sesion, "DEDAUTCL")
				+ obtenerValorPartidaDob(sesion, "DEDAUTCT") + obtenerValorPartidaDob(sesion, "DEDAUTE")
				+ obtenerValorPartidaDob(sesion, "DEDAUTGA") + obtenerValorPartidaDob(sesion, "DEDAUTM")
				+ obtenerValorPartidaDob(sesion, "DEDAUTMU") + obtenerValorPartidaDob(sesion, "DEDAUTLR")
				+ obtenerValorPartidaDob(sesion, "DEDAUTVA");
		sesion.getOperaciones().establecerPartida("SUMADEDAUT", "" + suma);

		return "true";
	}


    /**
     * Reads the field from the declaration that cualDeclaracion reports for the session. Null or
     * "" gives 0; anything else goes through Integer.parseInt, so text such as "2.0" throws
     * NumberFormatException. The field is fetched up to three times per call.
     */
    private int obtenerValorPartidaInt(ISesion sesion, String llave) throws ExceptionMotor, NumberFormatException {
        es.selbezo.pftw.mtrc.api.motor.modelo.sesion.IOperacionesSesion i = null;
        Declarantes c = funcrentaValidador.cualDeclaracion(sesion);
        sesion = funcrentaValidador.irDeclaracion(sesion, c);

        if (sesion.getOperaciones().obtenerPartidaString(llave) == null || sesion.getOperaciones().obtenerPartidaString(llave).equals(""))
            return 0;
        else
            return Integer.parseInt("" + sesion.getOperaciones().obtenerPartidaString(llave));
    }
    
    /** Convierte el valor de la partida: 1 pasa a 2 y cualquier otro valor pasa a 1.
	 * @param sesion
	 * @param llave
	 * @return
	 * @throws ExceptionMotor
	 * @throws NumberFormatException
	 */
	private int obtenerValorPartidaIntM8(ISesion sesion, String llave) throws ExceptionMotor, NumberFormatException {
		es.selbezo.pftw.mtrc.api.motor.modelo.sesion.IOperacionesSesion i = null;
		Declarantes c = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, c);
		int resultado = obtenerValorPartidaInt(sesion, llave);
		if (resultado == 1)
			resultado = 2; // lo pasamos a 2
		else
			resultado = 1; // el resto lo pasamos a 1
		return resultado;
	}

    /**
     * Same as obtenerValorPartidaInt but with Double.parseDouble, so "150.0", as
     * escribirAutonomica writes it, reads back as 150.0.
     */
    private double obtenerValorPartidaDob(ISesion sesion, String llave) throws ExceptionMotor, NumberFormatException {
        es.selbezo.pftw.mtrc.api.motor.modelo.sesion.IOperacionesSesion i = null;
        Declarantes c = funcrentaValidador.cualDeclaracion(sesion);
        sesion = funcrentaValidador.irDeclaracion(sesion, c);
        
        if (sesion.getOperaciones().obtenerPartidaString(llave) == null || sesion.getOperaciones().obtenerPartidaString(llave).equals(""))
            return 0; 
        else
            return Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString(llave));
    }

    /** por defecto en 1 el valor */
    private int porDefectoUnoInt(ISesion sesion, String llave) throws ExceptionMotor, NumberFormatException {
        // Used for divisors and counts: 0, empty or null become 1, while a negative value is
        // returned unchanged.
        int valor = obtenerValorPartidaInt(sesion, llave);
        if (valor == 0)
            valor = 1;
        return valor;
    }

    /**
     * Runs calculaNSegundaParte, calculaO and calculaP in that order. Declarante gets slot 1,
     * Conyuge slot 2, and slot 0 runs when the return is joint and CAOC equals the code passed (9,
     * 10, 11 or 12). Example: madridM1 passes 12, so a joint return with CAOC 9 gets no slot 0
     * step here. Child declarations get no step.
     */
    private void terminarCalculos(ISesion sesion, Declarantes d,int CAOC,int tipoautonomica) throws ExceptionMotor,
            NumberFormatException {
		CalculosN calcuN = new CalculosN(sesion);
		CalculosO calcuO = new CalculosO(sesion);
		CalculosP calcuP = new CalculosP(sesion);
		if (d.equals(Declarantes.Declarante)){ 
			calcuN.calculaNSegundaParte(sesion,1);
			calcuO.calculaO(sesion, 1);
			calcuP.calculaP(sesion,1);
		} 
		if (d.equals(Declarantes.Conyuge)) {
			calcuN.calculaNSegundaParte(sesion,2);
			calcuO.calculaO(sesion, 2);
			calcuP.calculaP(sesion,2);
		} 
		if(funcrentaValidador.isBConjunta(sesion)) {
			if(CAOC==tipoautonomica) {
				calcuN.calculaNSegundaParte(sesion,0);
				calcuO.calculaO(sesion, 0);
				calcuP.calculaP(sesion,0);
			}
		}
	}
    
    
    /** Limita el numero al maximo indicado
     * @param iNumero double
     * @param iMaximo double
     * @return double
     */
    private double limitarS(double iNumero, double iMaximo){
    	// Returns the smaller of the two values, for example limitarS(1200, 600) = 600. There is
    	// no lower bound, so limitarS(-5, 600) stays -5.
    	double vDevuelve = iNumero;
    	if (vDevuelve>iMaximo) vDevuelve = iMaximo;
    	return vDevuelve;
	}
    
    /**
     * Lower-bound counterpart of limitarS: limitarI(-12.5, 0) = 0. madridM10 uses it to keep its
     * result at 0 or above.
     */
    private double limitarI(double iNumero, double iMinimo){
    	double vDevuelve = iNumero;
    	if (vDevuelve<iMinimo) vDevuelve = iMinimo;
    	return vDevuelve;
	}
    
    
    /**
     * Returns the community code of declaration c: CAC_D for Declarante and CAC_C for Conyuge. For
     * any other declaration it returns CACHR of the DESCENDIENTESRENTAS record j whose parseInt(20
     * + j × 10) equals c, restoring the active record. Returns 0 when nothing matches.
     */
    private int calculaCCAADec(ISesion sesion, Declarantes c) throws ExceptionMotor, NumberFormatException{
    	int r = 0;
    	if (c.equals(Declarantes.Declarante)){  
    		r = obtenerValorPartidaInt(sesion,"CAC_D");
    	} else if (c.equals(Declarantes.Conyuge)){
    		r = obtenerValorPartidaInt(sesion,"CAC_C");
    	}	else {
    		for(int j = 1; j <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); j++) {
    			if(c.equals(Declarantes.parseInt(20+(j*10)))) {
    				long clave = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
    				sesion.getOperaciones().move("DESCENDIENTESRENTAS", j);					
    				r = obtenerValorPartidaInt(sesion,"CACHR");
    				sesion.getOperaciones().move("DESCENDIENTESRENTAS", clave);
    				break;
    			}
    		}
    	} 
    	return r;
    }
    
    /**
     * Returns the other spouse's code as seen from c: CAC_D when c is Conyuge, CAC_C when c is
     * Declarante, and 0 for any other declaration.
     */
    private int calculaCCAACon(ISesion sesion, Declarantes c) throws ExceptionMotor, NumberFormatException{
    	int r = 0;
    	if (c.equals(Declarantes.Conyuge)){
    		r = obtenerValorPartidaInt(sesion,"CAC_D");
    	} 			
    	if (c.equals(Declarantes.Declarante)){
    		r = obtenerValorPartidaInt(sesion,"CAC_C");
    	} 	
    	return r;
    }
    
    /**
     * Same lookup as calculaCCAADec, but for the age: EDADD, EDADC or EDADHR of the matching
     * record, and 0 otherwise.
     */
    private int calculaEdadDec(ISesion sesion, Declarantes c) throws ExceptionMotor, NumberFormatException{
    	int r = 0;
    	if (c.equals(Declarantes.Declarante)){  
    		r = obtenerValorPartidaInt(sesion,"EDADD");
		} else if (c.equals(Declarantes.Conyuge)){
    		r = obtenerValorPartidaInt(sesion,"EDADC");
		}	else {
			for(int j = 1; j <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); j++) {
				if(c.equals(Declarantes.parseInt(20+(j*10)))) {
					long clave = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
					sesion.getOperaciones().move("DESCENDIENTESRENTAS", j);					
					r = obtenerValorPartidaInt(sesion,"EDADHR");
					sesion.getOperaciones().move("DESCENDIENTESRENTAS", clave);
					break;
				}
			}
		}
		return r;
    }
    
    /**
     * Same lookup for the DPGMIN code: DPGMIN_D, DPGMIN_C or MINUSHR of the matching record, and 0
     * otherwise.
     */
    private int calculaMinDec(ISesion sesion, Declarantes c) throws ExceptionMotor, NumberFormatException{
    	int r = 0;
    	if (c.equals(Declarantes.Declarante)){
    		r = obtenerValorPartidaInt(sesion,"DPGMIN_D");
		} else if(c.equals(Declarantes.Conyuge)){
    		r = obtenerValorPartidaInt(sesion,"DPGMIN_C");
    	} else {
			for(int j = 1; j <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); j++) {
				if(c.equals(Declarantes.parseInt(20+(j*10)))) {
					long clave = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
					sesion.getOperaciones().move("DESCENDIENTESRENTAS", j);					
					r = obtenerValorPartidaInt(sesion,"MINUSHR");
					sesion.getOperaciones().move("DESCENDIENTESRENTAS", clave);
					break;
				}
			}
		}
    	return r;
    }
    
    

    /** Escribe el valor si se cumple el tipo de comunidad autonoma; si no, escribe 0 */
    private void escribirAutonomica(ISesion sesion, int caac, int tipo, String llave, double nuevavalor) throws ExceptionMotor,
            NumberFormatException { 
    	// The value is stored as "" + double, so 450.0 becomes "450.0". A declaration whose code
    	// differs from tipo gets "0", so an amount written earlier is cleared on the next run.
    	if (caac == tipo) {
    		sesion.getOperaciones().establecerPartida(llave, "" + nuevavalor);
    	} else {
    		sesion.getOperaciones().establecerPartida(llave, "" + ("0"));
    	}
    }
    
    /** Calculo de si se cumple el tipo de comunidad autonoma o ciudad autonomica y si existe valor o no para cumplimentar NIF o no*/
    private void escribirAutonomicaConNIFYNONIF(ISesion sesion, int caac, int tipo, String llave, double nuevavalor,
                String llaveNif, String valorNif, String llaveNoNif, String valorNoNif) throws ExceptionMotor,
                NumberFormatException { 

        // With a matching code and a non-zero amount, the given NIF and NONIF are stored. A zero
        // amount or a different code blanks both fields, so a stale choice never sits beside a 0.
        if (caac == tipo) {
            sesion.getOperaciones().establecerPartida(llave, "" + nuevavalor);
            if(nuevavalor!=0.0){
                sesion.getOperaciones().establecerPartida(llaveNif, valorNif);
                sesion.getOperaciones().establecerPartida(llaveNoNif, valorNoNif);
            } 
            else{
                sesion.getOperaciones().establecerPartida(llaveNif, "");
                sesion.getOperaciones().establecerPartida(llaveNoNif, "");
            }
        } else { 
            sesion.getOperaciones().establecerPartida(llave, "" + ("0"));
            sesion.getOperaciones().establecerPartida(llaveNif,"");
            sesion.getOperaciones().establecerPartida(llaveNoNif, "");
        }
    }

    /** Avanza al siguiente registro de la tabla si la clave no es la del ultimo registro */
    private long siguienteRegistro(ISesion sesion, long clave, long registros, String tabla) throws ExceptionMotor,
            NumberFormatException {
        // Relies on keys running up to the record count, so callers stop right after the record
        // whose key equals registros.
        long resultado = 0;
        // On the last record (key equals the record count) the cursor stays and 0 is returned,
        // which ends the callers' while (lkey != 0) loops.
        if (clave != registros) {
            resultado = sesion.getOperaciones().moveNext(tabla);
        }
        return resultado;
    }
    
    /** Condiciones de CT.6 para un hijo:
     * 1. Que el vinculo sea B para el declarante o C para el conyuge
     * 2. Que no tenga rentas superiores
     * 3. Que el descendiente no este comprendido en declaracion compartida
     */
    private boolean condicionCT6(Declarantes c, int i){
        // Reads slot i of the shared arrays, so i must be below ind from the latest
        // calculosPrevios call. Any starting declaration other than Declarante or Conyuge gets
        // false.
        boolean resultado=false;
        boolean resultadoA=false, resultadoB=false;
        resultadoA  = (c.equals(Declarantes.Declarante) &&
                                        (sVincu[i].equalsIgnoreCase("B")) &&
                                         sRSUP[i].equalsIgnoreCase("false") &&
                                         sDECOM[i].equalsIgnoreCase("false"));
       resultadoB = (c.equals(Declarantes.Conyuge) &&
                                        (sVincu[i].equalsIgnoreCase("C")) &&
                                        sRSUP[i].equalsIgnoreCase("false") &&
                                        sDECOM[i].equalsIgnoreCase("false"));
        resultado = (resultadoA ||resultadoB);
		return resultado;			
    }
    
    /** Condiciones de M10 para un hijo:
     * 1. Que el vinculo sea A, B o D para el declarante o A, C o E para el conyuge
     * 2. Que no tenga rentas superiores
     * 3. Que el descendiente no este comprendido en declaracion compartida
     */
    private boolean condicionM10(Declarantes c, int i){
        // Same slot rules as condicionCT6 with a wider set of links; madridM10 uses it in each
        // member step.
        boolean resultado=false;
        boolean resultadoA=false, resultadoB=false;
        resultadoA  = (c.equals(Declarantes.Declarante) &&
                                        (sVincu[i].equalsIgnoreCase("A") || sVincu[i].equalsIgnoreCase("B")|| sVincu[i].equalsIgnoreCase("D")) &&
                                         sRSUP[i].equalsIgnoreCase("false") &&
                                         sDECOM[i].equalsIgnoreCase("false"));
       resultadoB = (c.equals(Declarantes.Conyuge) &&
                                        (sVincu[i].equalsIgnoreCase("A") || sVincu[i].equalsIgnoreCase("C")|| sVincu[i].equalsIgnoreCase("E")) &&
                                        sRSUP[i].equalsIgnoreCase("false") &&
                                        sDECOM[i].equalsIgnoreCase("false"));
        resultado = (resultadoA ||resultadoB);
		return resultado;			
    }
    
    /**
     * Link A only, with sRSUP and sDECOM "false". Both branches test the same link, so the result
     * is the same for Declarante and Conyuge, and false for any other declaration.
     */
    private boolean condicionM10A(Declarantes c, int i){
        boolean resultado=false;
        boolean resultadoA=false, resultadoB=false;
        resultadoA  = (c.equals(Declarantes.Declarante) &&
                                        (sVincu[i].equalsIgnoreCase("A") ) &&
                                         sRSUP[i].equalsIgnoreCase("false") &&
                                         sDECOM[i].equalsIgnoreCase("false"));
       resultadoB = (c.equals(Declarantes.Conyuge) &&
                                        (sVincu[i].equalsIgnoreCase("A")) &&
                                        sRSUP[i].equalsIgnoreCase("false") &&
                                        sDECOM[i].equalsIgnoreCase("false"));
        resultado = (resultadoA ||resultadoB);
		return resultado;			
    }
    
    /**
     * Link B or D for Declarante, C or E for Conyuge, with sRSUP "false"; sDECOM is not tested
     * here.
     */
    private boolean condicionM10C(Declarantes c, int i){
        boolean resultado=false;
        boolean resultadoA=false, resultadoB=false;
        resultadoA  = (c.equals(Declarantes.Declarante) &&
                                        (sVincu[i].equalsIgnoreCase("B") || sVincu[i].equalsIgnoreCase("D")) &&
                                         sRSUP[i].equalsIgnoreCase("false") );
       resultadoB = (c.equals(Declarantes.Conyuge) &&
                                        (sVincu[i].equalsIgnoreCase("C")|| sVincu[i].equalsIgnoreCase("E")) &&
                                        sRSUP[i].equalsIgnoreCase("false") );
        resultado = (resultadoA ||resultadoB);
		return resultado;			
    }
    /**
     * Link A with sRSUP "false", ignoring c and sDECOM; madridM10 counts these slots in its family
     * step.
     */
    private boolean condicionM10AC(Declarantes c, int i){
        boolean resultado=false;
       
        resultado  = (
                        (sVincu[i].equalsIgnoreCase("A") ) &&
                         sRSUP[i].equalsIgnoreCase("false"));
		return resultado;			
    }

}
