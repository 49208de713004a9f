package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public final class CalculosAnxBP3 extends CalculosRenta {

    private static final long serialVersionUID = -3580315217444305724L;

    /**
     * Count of slots filled by the last calculosPrevios call; it is reset to 0 at the start of
     * each one, so entries past it may still hold data from an earlier call.
     */
    private int ind;
    /**
     * Each array holds one entry per descendant slot, up to Constantes.getChijos() entries; the
     * calculosPrevios methods fill them from index 0 and stop once every slot is used.
     */
    private String[] sVincu = new String[Constantes.getChijos()], sMinus = new String[Constantes.getChijos()], sRSUP = new String[Constantes.getChijos()], sDECOM = new String[Constantes.getChijos()];

    private double dIMPO;
    private String sNIFO, sNONIFO;

    private double dIMPOGA6;
    private String sNIFOGA6, sNONIFOGA6;

    /**
     * Constructor.
     * @param sesion
     * @throws ExceptionMotor 
     */
    public CalculosAnxBP3(ISesion sesion) throws ExceptionMotor {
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
        ISesion sTM = null;
        Declarantes iTMDecl = funcrentaValidador.cualDeclaracion(sesion);
        sTM = funcrentaValidador.irDeclaracion(sesion, iTMDecl);
        ind = 0;
        long iTMEsRec = sTM.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
        // Descendants with income are handled first, so they always take the lowest slots. Only
        // records that isBHijos accepts are counted. A birth date that is null, empty or "0" means
        // no entry for that record.
        for (int pos = 1; pos <= sTM.getOperaciones().recordCount("DESCENDIENTESRENTAS"); pos++) {
            if (funcrentaValidador.isBHijos(sTM, pos)) {
                // Reading the record moves the active record, so the one active on entry was saved
                // above and is moved back to after the loop.
                sTM.getOperaciones().move("DESCENDIENTESRENTAS", pos);
                String value = sTM.getOperaciones().obtenerPartidaString("FNACHR");
                if (value != null
                        && !value.equalsIgnoreCase("")
                        && !value.equalsIgnoreCase("0")) {
                    sVincu[ind] = sTM.getOperaciones().obtenerPartidaString("VINCUHR");
                    sRSUP[ind] = sTM.getOperaciones().obtenerPartidaString("R8000HR");
                    sDECOM[ind] = sTM.getOperaciones().obtenerPartidaString("DEVOLHR");
                    ind++;
                    // The break keeps ind from passing the array length. Without it, one
                    // descendant too many would throw ArrayIndexOutOfBoundsException.
                    if (ind == Constantes.getChijos()) {
                        break;
                    }
                }
            }
        }
        sTM.getOperaciones().move("DESCENDIENTESRENTAS", iTMEsRec);
        // Se completan los huecos restantes con los descendientes sin rentas
        if (ind < Constantes.getChijos()) {
            long last = 0;
            long i = sTM.getOperaciones().moveFirst("DESCENDIENTES");
            long total = sTM.getOperaciones().recordCount("DESCENDIENTES");
            // The loop stops once moveNext no longer moves to a new record. When i equals total,
            // moveNext is not called, i stays equal to last, and the loop ends. An empty list ends
            // it the same way, as long as moveFirst then returns 0.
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
        ISesion sExt = null;
        Declarantes iDecl = funcrentaValidador.cualDeclaracion(sesion);
        sExt = funcrentaValidador.irDeclaracion(sesion, iDecl);
        ind = 0;
        long last = 0;
        // The active descendant record is saved here and moved back to at the end, so the caller
        // finds the cursor where it left it.
        long iEsRec = sExt.getOperaciones().obtenerClaveActiva("DESCENDIENTES");
        long i = sExt.getOperaciones().moveFirst("DESCENDIENTES");
        long total = sExt.getOperaciones().recordCount("DESCENDIENTES");
        while (last != i) {
            String value = sExt.getOperaciones().obtenerPartidaString("FNAC");
            if (value != null && !value.equalsIgnoreCase("")) {
                sVincu[ind] = sExt.getOperaciones().obtenerPartidaString("VINCU");
                ind++;
                if (ind == Constantes.getChijos()) {
                    break;
                }
            }
            last = i;
            if (i != total) {
                i = sExt.getOperaciones().moveNext("DESCENDIENTES");
            }
        }
        // This is reached after a normal end and after the early break, so the active record is
        // moved back in both cases.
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
        ISesion sT1BP = null;

        Declarantes iT1BPDecl = funcrentaValidador.cualDeclaracion(sesion);
        sT1BP = funcrentaValidador.irDeclaracion(sesion, iT1BPDecl);

        int iT1BPCCAACon = this.calculaCCAACon(sT1BP, iT1BPDecl);
        int iT1BPCCAADec = this.calculaCCAADec(sT1BP, iT1BPDecl);

        double dC01 = this.obtenerValorPartidaDob(sT1BP, "C01CT1");
        double dC02 = this.obtenerValorPartidaDob(sT1BP, "C02CT1");

        // The amount per person is 150 for each unit of C01CT1 and of C02CT1. For example,
        // C01CT1=1 and C02CT1=2 give 450. The entry goes in autonomous block 9, under the
        // declarant's region code.
        this.escribirAutonomica(sT1BP, iT1BPCCAADec, 9, "CT1", 150.0 * (dC01 + dC02));
        // Totals are worked out again straight after each write, so later steps read up-to-date
        // figures.
        this.calculosTotalesCatalunya(sT1BP);
        this.calculosTotalesAutonomicas(sT1BP);

        // Conyugue
        boolean bCon = false;
        if (iT1BPDecl.equals(Declarantes.Declarante)
                && funcrentaValidador.isBConyuge(sT1BP)) {
            sT1BP = funcrentaValidador.irDeclaracion(sT1BP, Declarantes.Conyuge);
            bCon = true;
        } else if (iT1BPDecl.equals(Declarantes.Conyuge)) {
            sT1BP = funcrentaValidador.irDeclaracion(sT1BP, Declarantes.Declarante);
            bCon = true;
        }

        double dC02Con = 0;
        if (bCon) {
            dC02Con = this.obtenerValorPartidaDob(sT1BP, "C02CT1");
            // C01CT1 comes from the first return read and is used again here. Only C02CT1 is read
            // from the spouse's return.
            this.escribirAutonomica(sT1BP, iT1BPCCAACon, 9, "CT1", 150.0 * (dC01 + dC02Con));
            this.calculosTotalesCatalunya(sT1BP);
            this.calculosTotalesAutonomicas(sT1BP);
        }

        // CAOC is read while the other spouse's return (or the same one, when there is no spouse)
        // is active. It is then used as the region code for the joint return.
        int caoc = this.obtenerValorPartidaInt(sT1BP, "CAOC");

        if (funcrentaValidador.isBConjunta(sT1BP)) {
            sT1BP = funcrentaValidador.irDeclaracion(sT1BP, Declarantes.UnidadFamiliar);
            // In the joint return, C01CT1 counts twice (300) and each spouse's C02CT1 counts once.
            // For example, C01CT1=1, C02CT1=2 and the spouse's C02CT1=1 give 300 + 450 = 750.
            this.escribirAutonomica(sT1BP, caoc, 9, "CT1", 300.0 * dC01 + 150.0 * (dC02 + dC02Con));
            this.calculosTotalesCatalunya(sT1BP);
            this.calculosTotalesAutonomicas(sT1BP);
        }

        // This goes back to the return the call started from, so terminarCalculos and the caller
        // work on that return.
        sT1BP = funcrentaValidador.irDeclaracion(sT1BP, iT1BPDecl);
        if (fin) {
            this.terminarCalculos(sT1BP, iT1BPDecl, caoc, 9);
            funcrentaValidador.irDeclaracion(sT1BP, iT1BPDecl);
        }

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
        ISesion sT2 = null;


        double dT2InstDesc = 0;


        Declarantes iT2Decl = funcrentaValidador.cualDeclaracion(sesion);
        sT2 = funcrentaValidador.irDeclaracion(sesion, iT2Decl);

        int iT2CCAAD = calculaCCAADec(sT2, iT2Decl);


        double dINSALK = this.obtenerValorPartidaDob(sT2, "CINTAUT");
        double dINSLIS3K = this.obtenerValorPartidaDob(sT2, "IMPCT2");


        // The result is 15% of IMPCT2, limited by limitarS to 10% of CINTAUT, with both values
        // rounded to 2 decimals first. For example, IMPCT2=1000 and CINTAUT=500 give 150 and 50.
        dT2InstDesc = limitarS(redondea(0.15 * dINSLIS3K, 2), redondea(0.1 * dINSALK, 2));
        this.escribirAutonomica(sT2, iT2CCAAD, 9, "CT2", dT2InstDesc);
        this.calculosTotalesCatalunya(sT2);
        this.calculosTotalesAutonomicas(sT2);

        // Conyugue
        double dINSLIS3KCon = 0, dT2InstDesc2 = 0;
        boolean bCon = false;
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
            // IMPCT2 for the other spouse is read only to be added into the joint-return base. No
            // individual CT2 entry is written for that spouse.
            dINSLIS3KCon = this.obtenerValorPartidaDob(sT2, "IMPCT2");
        }

        int iT2CCAAC = this.obtenerValorPartidaInt(sT2, "CAOC");

        if (funcrentaValidador.isBConjunta(sT2)) {
            Declarantes iT2Decl3 = Declarantes.UnidadFamiliar;
            sT2 = funcrentaValidador.irDeclaracion(sT2, iT2Decl3);
            // a nivel de unidad familiar
            double dINSALKUF = this.obtenerValorPartidaDob(sT2, "CINTAUT");
            // In the joint return, the base is both spouses' IMPCT2 added together, and the limit
            // comes from the family unit's own CINTAUT.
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
        ISesion sT3 = null;


        double dT3InstDesc = 0.0;


        Declarantes iT3Decl = funcrentaValidador.cualDeclaracion(sesion);
        sT3 = funcrentaValidador.irDeclaracion(sesion, iT3Decl);

        int iT3CCAAD = calculaCCAADec(sT3, iT3Decl);


        double dINSALK = this.obtenerValorPartidaDob(sT3, "CINTAUT");
        double dINSLIS4K = this.obtenerValorPartidaDob(sT3, "IMPCT3");


        // This is the same rule as CT2, but at 25% of IMPCT3. For example, IMPCT3=1000 and
        // CINTAUT=5000 give the smaller of 250 and 500, which is 250.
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
            dT3InstDesc2 = limitarS(redondea(0.25 * (dINSLIS4K + dINSLIS4KCon), 2), redondea(0.1 * dINSALKUF, 2));
            this.escribirAutonomica(sT3, iT3CCAAC, 9, "CT3", dT3InstDesc2);
            this.calculosTotalesCatalunya(sT3);
            this.calculosTotalesAutonomicas(sT3);
        }

        sT3 = funcrentaValidador.irDeclaracion(sT3, iT3Decl);
        if (fin) {
            // These objects are built from the session already set back to the starting return,
            // before terminarCalculos runs.
            CalculosN calculosN = new CalculosN(sT3);
            CalculosO calculosO = new CalculosO(sT3);
            CalculosP calculosP = new CalculosP(sT3);

            this.terminarCalculos(sT3, iT3Decl, iT3CCAAC, 9);

            // Code 1 is passed when the call started from the declarant's return and code 2 when
            // it started from the spouse's return.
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


            // The family-unit pass (code 0) runs only for a joint return whose CAOC is 9, the
            // block this class writes to.
            if (funcrentaValidador.isBConjunta(sT3) && iT3CCAAC == 9) {
                calculosN.calculaNSegundaParte(sT3, 0);
                calculosO.calculaO(sT3, 0);
                calculosP.calculaP(sT3, 0);
            }


            // The calls above may change the active return, so the starting return is set again
            // before leaving.
            sT3 = funcrentaValidador.irDeclaracion(sT3, iT3Decl);
        }
        
        return "true";
    }
}
