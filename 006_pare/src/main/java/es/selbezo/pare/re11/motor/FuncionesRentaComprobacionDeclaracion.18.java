package es.selbezo.pare.re11.motor;

import com.aeat.Utilidades.FreezerMotor;
import com.aeat.motorreglas.Motor.IMotor;
import com.aeat.motorreglas.Motor.IValidador;
import es.selbezo.pare.componentes.AEATLogger;
import java.util.ArrayList;

// Checks on the return data: sums and counters taken from the motor records, the ascendants
// and several regional deductions.
public final class FuncionesRentaComprobacionDeclaracion implements IValidador {
    private double calculoD = 0.0;
    private double calculoC = 0.0;
    FuncionesRenta funcrenta;
    private int numHijos4R80093Individual = 0;
    private int numHijos4R80093Conjunta = 0;
    private int numHijosDerechoAyudaDomestica = 0;
    private int numHijosNacidosEnEjercicio = 0;
    private int numHijosAdoptadosEnEjercicio = 0;
    private int contadorAscDeduc = 0;
    private int cNHT = 0;
    private int cNHDIS = 0;
    private boolean fNum = false;
    private int contadorPCTMINAS3d = 0;
    private int contadorPCTMINAS3c = 0;
    private IMotor motor;

    private void calcularAscendientes() {
        String edad = "";
        int divisor = 1;

        ArrayList<Double> ascD = new ArrayList<Double>();
        ArrayList<Double> ascC = new ArrayList<Double>();

        FreezerMotor fm = new FreezerMotor(this.getMotor());
        fm.freeze();

        try {
            contadorAscDeduc = 0;
            contadorPCTMINAS3d = 0;
            contadorPCTMINAS3c = 0;
            ascD.clear();
            ascC.clear();

            long posicion = this.getPosicion(Declarantes.Declarante, "ASCENDIENTES/ASCENDIENTE");
            long maximo = this.recordCount(Declarantes.Declarante, "ASCENDIENTES/ASCENDIENTE");
            long posicioninicial = this.moveFirst(Declarantes.Declarante, "ASCENDIENTES/ASCENDIENTE");
            // Positions start at 1; stop after the last record or when the position stops advancing
            long anterior = 0L;

            // The position moves 1..maximo; comparing with the previous position also stops the
            // loop if moveNext returns the same position, and with no records moveFirst returning
            // 0 never enters it.
            while (posicioninicial != anterior) {

                edad = funcrenta.obtenerPartidaString(Declarantes.Declarante, "EDADA").trim();
                String conviventeAscDesc = funcrenta.obtenerPartidaString(Declarantes.Declarante, "CONVAS").trim();
                double PCTMINAS = 0.0;
                try {
                    PCTMINAS = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,
                            "PCTMINAS"));
                } catch (Exception e) {
                }

                String VINAS = funcrenta.obtenerPartidaString(Declarantes.Declarante, "VINAS").trim();
                // Ascendants older than 74, unless PCTMINAS is exactly 3, add one share per
                // record, split among the people sharing the home (CONVAS); e.g. CONVAS "2" adds
                // 0.5 to the list of the matching filer. A non-numeric EDADA throws, and the whole
                // method ends in the logger with the sums left as they were.
                if (Integer.parseInt(edad) > 74 && (PCTMINAS != 3)) {

                    // An empty CONVAS counts as one person, so the whole share goes to one filer.
                    if (conviventeAscDesc.length() == 0) {
                        divisor = 1;
                    } else {
                        try {
                            divisor = Integer.parseInt(conviventeAscDesc);
                        } catch (Exception e) {
                            // A non-numeric CONVAS leaves the divisor at 0, and 1d/0 gives
                            // Infinity in the sum instead of throwing.
                            divisor = 0;
                        }
                    }

                    if (VINAS.equals("D")) {
                        ascD.add(new Double(1d / (double) divisor));
                    }

                    if (VINAS.equals("C")) {
                        ascC.add(new Double(1d / (double) divisor));
                    }

                } else {
                    // Ascendants who do not qualify add 0 to both lists, which changes nothing in
                    // the sums.
                    ascD.add(new Double(0d));
                    ascC.add(new Double(0d));
                }

                // The counter takes ascendants of 65 or more with any nonzero PCTMINAS, or anyone
                // of 75 or more, so it does not match the rule used for the shares above.
                if ((PCTMINAS != 0 && Integer.parseInt(edad) >= 65) || Integer.parseInt(edad) >= 75) {
                    contadorAscDeduc++;
                }

                if (PCTMINAS == 3 && VINAS.equals("D")) {
                    contadorPCTMINAS3d++;
                }

                if (PCTMINAS == 3 && VINAS.equals("C")) {
                    contadorPCTMINAS3c++;
                }

                anterior = posicioninicial;
                if (posicioninicial == maximo) {
                    break;
                }
                posicioninicial = this.moveNext(Declarantes.Declarante, "ASCENDIENTES/ASCENDIENTE");
            }

            calculoD = sumarArray(ascD);
            calculoC = sumarArray(ascC);

            // The position read on entry is restored so later checks on this filer see the same
            // current ascendant.
            posicioninicial = this.move(Declarantes.Declarante, "ASCENDIENTES/ASCENDIENTE", posicion);
        } catch (Exception e) {
            // Any failure is only logged; the caller carries on with whatever counters and sums
            // were reached.
            AEATLogger.getLogger().fatal(e.toString());
        } finally {
            // The motor is always unfrozen, even after a failure, so the other checks can move
            // through records again.
            if (fm != null && fm.isFreezed()) {
                fm.unfreeze();
            }
            fm = null;
        }
    }

    private boolean calcularSumatoriosyContadores() {

        try {
            String numeroCuenta = "";
            long posicioninicial = 0L;
            long posicioninicial2 = 0L;
            long posicioninicial3 = 0L;
            long posicioninicial4 = 0L;
            long posicioninicial5 = 0L;
            long posicioninicial6 = 0L;
            long maximo = 0L;
            long maximo2 = 0L;
            long maximo3 = 0L;
            long maximo4 = 0L;
            long maximo5 = 0L;
            long maximo6 = 0L;
            double pasar = 0.0D;
            double pasarE5II = 0.0D;
            double pasarE5AA = 0.0D;
            double F1EH = 0.0D;
            double F1EHporVALORD = 0.0D;
            double F1EHporVALORO = 0.0D;
            double pasarT109 = 0.0D;
            double pasarT133 = 0.0D;
            double F2EA = 0.0D;
            double sumardatos = 0.0D;
            int contarT109 = 0;
            int contarT109especial = 0;
            int NUMEROT = 0;

            // Ordinals 0 to 4 are visited; those for which switchOrdinalMotor returns null are
            // skipped. Every total for an ordinal is first reset to 0 in the motor, so a failure
            // part way leaves zeros and not old values.
            for (int i = 0; i <= 4; i++) {

                Declarantes d = this.switchOrdinalMotor(i);

                if (d == null) {
                    continue;
                }

                FreezerMotor fm = new FreezerMotor(this.getMotor());
                fm.freeze();

                try {
                    this.establecePropiedadHashMapDeMotor(i, "E4AA", new Double(0d));
                    this.establecePropiedadHashMapDeMotor(i, "E5II", new Double(0d));
                    this.establecePropiedadHashMapDeMotor(i, "E5AA", new Double(0d));
                    this.establecePropiedadHashMapDeMotor(i, "F1EH", new Double(0d));
                    this.establecePropiedadHashMapDeMotor(i, "F1EHporVALORD", new Double(0d));
                    this.establecePropiedadHashMapDeMotor(i, "F1EHporVALORO", new Double(0d));
                    this.establecePropiedadHashMapDeMotor(i, "T109", new Integer(0));
                    // T109 is set twice under the same key; the second value (a Double) is the one
                    // left, both here and after the loops.
                    this.establecePropiedadHashMapDeMotor(i, "T109", new Double(0d));
                    this.establecePropiedadHashMapDeMotor(i, "T133", new Double(0d));
                    this.establecePropiedadHashMapDeMotor(i, "T109especial", new Double(0d));
                    this.establecePropiedadHashMapDeMotor(i, "DECHI", new Integer(0));
                    this.establecePropiedadHashMapDeMotor(i, "DECHIM", new Integer(0));
                    this.establecePropiedadHashMapDeMotor(i, "F2EA", new Double(0d));
                    this.establecePropiedadHashMapDeMotor(i, "NUMEROT", new Integer(0));

                    if (d != null) {

                        pasarE5II = 0;
                        pasar = 0;
                        pasarT109 = 0;
                        contarT109 = 0;
                        contarT109especial = 0;
                        pasarT133 = 0;
                        F1EH = 0;
                        F1EHporVALORD = 0;
                        F1EHporVALORO = 0;
                        pasarE5AA = 0;
                        F2EA = 0;
                        NUMEROT = 0;

                        // Each loop visits positions 1..maximo and stops when the position stops advancing
                        maximo3 = this.recordCount(d, "E3REGESTAGR/DATO");

                        posicioninicial3 = this.moveFirst(d, "E3REGESTAGR/DATO");
                        long anterior3 = 0L;
                        while (posicioninicial3 != anterior3) {
                            numeroCuenta = funcrenta.obtenerPartidaString(d, "E5II").trim();
                            // Every record must hold numeric E5II and E5AA; an empty or
                            // non-numeric value throws, ends the whole method and returns false.
                            pasarE5II = pasarE5II + Double.parseDouble(numeroCuenta);
                            numeroCuenta = funcrenta.obtenerPartidaString(d, "E5AA").trim();
                            pasarE5AA = pasarE5AA + Double.parseDouble(numeroCuenta);
                            anterior3 = posicioninicial3;
                            if (posicioninicial3 == maximo3) {
                                break;
                            }
                            posicioninicial3 = this.moveNext(d, "E3REGESTAGR/DATO");
                        }

                        maximo2 = this.recordCount(d, "E2REGESTOBJ/DATO");
                        posicioninicial2 = this.moveFirst(d, "E2REGESTOBJ/DATO");
                        long anterior2 = 0L;
                        while (posicioninicial2 != anterior2) {
                            numeroCuenta = funcrenta.obtenerPartidaString(d, "E4AA").trim();
                            pasar = pasar + Double.parseDouble(numeroCuenta);
                            anterior2 = posicioninicial2;
                            if (posicioninicial2 == maximo2) {
                                break;
                            }
                            posicioninicial2 = this.moveNext(d, "E2REGESTOBJ/DATO");
                        }

                        maximo = this.recordCount(d, "E1REGESTDIR/DATO");
                        posicioninicial = this.moveFirst(d, "E1REGESTDIR/DATO");
                        long anterior = 0L;
                        while (posicioninicial != anterior) {
                            numeroCuenta = funcrenta.obtenerPartidaString(d, "T109").trim();
                            // Only nonzero T109 amounts are counted and added; contarT109 counts
                            // the records, pasarT109 sums the amounts.
                            if (Double.parseDouble(numeroCuenta) != 0) {
                                contarT109++;
                                pasarT109 = pasarT109
                                        + Double.parseDouble(funcrenta.obtenerPartidaString(d, "T109").trim());

                                int tACT = 0;
                                try {
                                    // A TACT that is missing or not a number becomes 0 and does
                                    // not count as one of the special activity types.
                                    tACT = Integer.parseInt(funcrenta.obtenerPartidaString(d, "TACT").trim());
                                } catch (Exception e) {
                                }

                                if (tACT == 2 || tACT == 4 || tACT == 5 || tACT == 6) {
                                    // The T109 amount, not a count, is added for activity types 2,
                                    // 4, 5 and 6 and cut to an int on every step, e.g. 10.7 + 5.6
                                    // gives 10 and then 15.
                                    contarT109especial = (int) (contarT109especial + Double
                                            .parseDouble(funcrenta.obtenerPartidaString(d, "T109").trim()));
                                }
                            }
                            numeroCuenta = funcrenta.obtenerPartidaString(d, "T133").trim();
                            if (Double.parseDouble(numeroCuenta) != 0) {
                                pasarT133 = pasarT133
                                        + Double.parseDouble(funcrenta.obtenerPartidaString(d, "T133").trim());
                            }

                            anterior = posicioninicial;
                            if (posicioninicial == maximo) {
                                break;
                            }
                            posicioninicial = this.moveNext(d, "E1REGESTDIR/DATO");
                        }

                        maximo4 = this.recordCount(d, "FREATRENTAS/DATO");
                        posicioninicial4 = this.moveFirst(d, "FREATRENTAS/DATO");
                        long anterior4 = 0L;
                        while (posicioninicial4 != anterior4) {
                            numeroCuenta = funcrenta.obtenerPartidaString(d, "F1EH").trim();
                            F1EH = F1EH + Double.parseDouble(numeroCuenta);
                            anterior4 = posicioninicial4;
                            if (posicioninicial4 == maximo4) {
                                break;
                            }
                            posicioninicial4 = this.moveNext(d, "FREATRENTAS/DATO");
                        }

                        maximo5 = this.recordCount(d, "FRETRFISCAL/DATO");
                        posicioninicial5 = this.moveFirst(d, "FRETRFISCAL/DATO");
                        long anterior5 = 0L;
                        while (posicioninicial5 != anterior5) {
                            numeroCuenta = funcrenta.obtenerPartidaString(d, "F2EA").trim();
                            F2EA = F2EA + Double.parseDouble(numeroCuenta);
                            anterior5 = posicioninicial5;
                            if (posicioninicial5 == maximo5) {
                                break;
                            }
                            posicioninicial5 = this.moveNext(d, "FRETRFISCAL/DATO");
                        }

                        // Counts the disability records with a positive amount; skipped for ordinal 4
                        maximo6 = this.recordCount(d, "IRDISCAPACIDAD/DATO");
                        posicioninicial6 = this.moveFirst(d, "IRDISCAPACIDAD/DATO");
                        long anterior6 = 0L;
                        // The non-short-circuit & still evaluates both sides; with i equal to 4
                        // the loop body never runs and NUMEROT stays 0.
                        while ((posicioninicial6 != anterior6) & (i != 4)) {

                            sumardatos = Double.parseDouble(funcrenta.obtenerPartidaString(d, "IPPMIEX")
                                    .trim())
                                    + Double.parseDouble(funcrenta.obtenerPartidaString(d, "IPPMIMI").trim())
                                    + Double.parseDouble(funcrenta.obtenerPartidaString(d, "IPPMIPA").trim());
                            // A record counts only when the three amounts add up to more than 0;
                            // negative values can cancel positive ones.
                            if (sumardatos > 0) {
                                NUMEROT++;
                            }
                            anterior6 = posicioninicial6;
                            if (posicioninicial6 == maximo6) {
                                break;
                            }
                            posicioninicial6 = this.moveNext(d, "IRDISCAPACIDAD/DATO");
                        }

                        establecePropiedadHashMapDeMotor(i, "E4AA", new Double(pasar));
                        establecePropiedadHashMapDeMotor(i, "E5II", new Double(pasarE5II));
                        establecePropiedadHashMapDeMotor(i, "E5AA", new Double(pasarE5AA));
                        establecePropiedadHashMapDeMotor(i, "F1EH", new Double(F1EH));
                        // F1EHporVALORD and F1EHporVALORO are always written as 0 by this method.
                        establecePropiedadHashMapDeMotor(i, "F1EHporVALORD", new Double(F1EHporVALORD));
                        establecePropiedadHashMapDeMotor(i, "F1EHporVALORO", new Double(F1EHporVALORO));
                        establecePropiedadHashMapDeMotor(i, "T109", new Integer(contarT109));
                        establecePropiedadHashMapDeMotor(i, "T109", new Double(pasarT109));
                        establecePropiedadHashMapDeMotor(i, "T133", new Double(pasarT133));
                        // T109especial is reset as a Double and written here as an Integer.
                        establecePropiedadHashMapDeMotor(i, "T109especial", new Integer(contarT109especial));
                        establecePropiedadHashMapDeMotor(i, "F2EA", new Double(F2EA));
                        establecePropiedadHashMapDeMotor(i, "NUMEROT", new Integer(NUMEROT));

                    }
                } catch (Exception e) {
                    // Failures are rethrown after the finally block unfreezes the motor, and are
                    // logged by the outer catch, which returns false.
                    throw e;
                } finally {
                    if (fm != null && fm.isFreezed()) {
                        fm.unfreeze();
                    }
                    fm = null;
                }
            }

            // Descendants and ascendants are computed after the per-ordinal totals; cNHT and
            // cNHDIS are read right after calcularDescendientes.
            this.calcularDescendientes();
            this.calcularAscendientes();

            String hayDeducPersGastosMinusD = this.getMotor().obtenerPartidaString("DPGMIN_D").trim();
            String hayDeducPersGastosMinusC = this.getMotor().obtenerPartidaString("DPGMIN_C").trim();

            // The flag is set for more than two children, for more than one child when there is a
            // disabled child, when both DPGMIN values are present, or when either one is "3", the
            // last two needing more than one child.
            if ((this.cNHT > 2) || (this.cNHT > 1 && this.cNHDIS > 0) || (hayDeducPersGastosMinusD.length() > 0 && hayDeducPersGastosMinusC.length() > 0 && this.cNHT > 1)
                    || ((hayDeducPersGastosMinusD.equals("3") || hayDeducPersGastosMinusC.equals("3")) && this.cNHT > 1)) {
                this.fNum = true;
            } else {
                this.fNum = false;
            }

            return true;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            return false;
        }
    }

    /** Applies only to the autonomous community code "10". */
    private boolean deduccionObrasMejoraViviendaHabitual() {

        // Only code "10" is checked; every other community passes. Ordinals 2 and 3 always pass.
        String nombrePartidaCCAA = funcrenta.obtenerPartidaString(this.getMiMotor(),
                this.getNombrePartidaCCAAParaDeclarante(this.getMiMotor())).trim();
        if (!nombrePartidaCCAA.equals("10")) {
            return true;
        }
        String patron = "";
        switch (this.switchMotor(this.getMiMotor())) {
            case 0:
                patron = "D";
                break;
            case 1:
                patron = "C";
                break;
            case 2:
            case 3:
                return true;
            case 4:
                patron = "J";
                break;

        }
        String mensaje;

        String errorWarning = "E";

        boolean rc = true;

        double valorDEDR1 = Double.parseDouble(this.getMotor().obtenerPartidaString("DEDR1").trim());

        // DEDR1 above 0 with E14 at 0 adds warning 100P371; DEDR1 and E14 must be numeric or the
        // parse throws.
        if (valorDEDR1 > 0 && Double.parseDouble(this.getMotor().obtenerPartidaString("E14").trim()) == 0) {
            errorWarning = "W";
            mensaje = "100P371";

            rc &= this.addErrorOWarning(mensaje, errorWarning, "E14(" + patron + ")");

        }

        double valorIMPR1 = 0;
        double valorIMP1R2 = 0;
        double valorIMP2R2 = 0;
        double valorIMP3R2 = 0;
        double valorIMP1E14 = 0;

        if (patron.equalsIgnoreCase("D") || patron.equalsIgnoreCase("C")) {

            valorIMP1E14 = Double.parseDouble(this.getMotor().obtenerPartidaString("IMP1E14").trim());
            valorIMPR1 = Double.parseDouble(this.getMotor().obtenerPartidaString("IMPR1").trim());
            valorIMP1R2 = Double.parseDouble(this.getMotor().obtenerPartidaString("IMP1R2").trim());
            valorIMP2R2 = Double.parseDouble(this.getMotor().obtenerPartidaString("IMP2R2").trim());
            valorIMP3R2 = Double.parseDouble(this.getMotor().obtenerPartidaString("IMP3R2").trim());

            errorWarning = "E";

            // For an individual filer, IMP1E14 must not exceed IMPR1 plus IMP1R2, IMP2R2 and
            // IMP3R2 when E14 is positive; e.g. 500 against 100+100+100+100 adds warning 100R464.
            if (valorIMP1E14 > valorIMPR1 + valorIMP1R2 + valorIMP2R2 + valorIMP3R2 && Double.parseDouble(this.getMotor().obtenerPartidaString("E14").trim()) > 0) {
                errorWarning = "W";
                mensaje = "100R464";
                rc &= this.addErrorOWarning(mensaje, errorWarning, "E14(" + patron + ")");
            }
        } else if (patron.equalsIgnoreCase("J")) {
            valorIMPR1 = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "IMPR1").trim());
            valorIMP1R2 = Double
                    .parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "IMP1R2").trim());
            valorIMP2R2 = Double
                    .parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "IMP2R2").trim());
            valorIMP3R2 = Double
                    .parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "IMP3R2").trim());
            valorIMP1E14 = Double
                    .parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "IMP1E14").trim());

            double valorIMPR1C = 0;
            double valorIMP1R2C = 0;
            double valorIMP2R2C = 0;
            double valorIMP3R2C = 0;
            double valorIMP1E14C = 0;

            // The spouse values stay at 0 when there is no spouse, so the spouse side of the test
            // below can never fire.
            if (FuncionesRenta.isBConyuge(this.getMotor())) {
                valorIMP1E14C = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "IMP1E14")
                        .trim());
                valorIMPR1C = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "IMPR1")
                        .trim());
                valorIMP1R2C = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "IMP1R2")
                        .trim());
                valorIMP2R2C = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "IMP2R2")
                        .trim());
                valorIMP3R2C = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "IMP3R2")
                        .trim());
            }

            // In a joint return the warning fires when either filer's IMP1E14 is higher than that
            // filer's four amounts added together.
            if ((valorIMP1E14 > valorIMPR1 + valorIMP1R2 + valorIMP2R2 + valorIMP3R2 || valorIMP1E14C > valorIMPR1C + valorIMP1R2C + valorIMP2R2C + valorIMP3R2C)
                    && Double.parseDouble(this.getMotor().obtenerPartidaString("E14").trim()) > 0) {
                errorWarning = "W";
                mensaje = "100R464";
                rc &= this.addErrorOWarning(mensaje, errorWarning, "E14(" + patron + ")");
            }
        }

        return rc;

    }

    /** Deducción por ayuda doméstica */
    private boolean deduccionAyudaDomestica() {

        // Only community code "01" is checked; ordinals 2 and 3 always pass.
        String nombrePartidaCCAA = funcrenta.obtenerPartidaString(this.getMiMotor(),
                this.getNombrePartidaCCAAParaDeclarante(this.getMiMotor())).trim();
        if (!nombrePartidaCCAA.equals("01")) {
            return true;
        }
        String patron = "";
        switch (this.switchMotor(this.getMiMotor())) {
            case 0:
                patron = "D";
                break;
            case 1:
                patron = "C";
                break;
            case 2:
            case 3:
                return true;
            case 4:
                patron = "J";
                break;

        }
        String mensaje;

        String errorWarning = "E";

        boolean rc = true;

        double valorA12 = 0;

        // numHijosDerechoAyudaDomestica is a field and must be set before this runs; if it is 0,
        // any positive A12 adds warning 100P372.
        if (this.numHijosDerechoAyudaDomestica == 0) {

            valorA12 = Double.parseDouble(this.getMotor().obtenerPartidaString("A12").trim());

            if (valorA12 > 0) {
                errorWarning = "W";
                mensaje = "100P372";

                rc &= this.addErrorOWarning(mensaje, errorWarning, "A12(" + patron + ")");

            }
        }

        return rc;

    }

    /** Deducción por cuotas a la Seguridad Social */
    private boolean deduccionCuotasSS() {

        String nombrePartidaCCAA = funcrenta.obtenerPartidaString(this.getMiMotor(),
                this.getNombrePartidaCCAAParaDeclarante(this.getMiMotor())).trim();
        // Only community code "08" is checked; ordinals 2 and 3 always pass.
        if (!nombrePartidaCCAA.equals("08")) {
            return true;
        }
        int patron = this.switchMotor(this.getMiMotor());
        String patronS = "";
        switch (patron) {
            case 0:
                patronS = "D";
                break;
            case 1:
                patronS = "C";
                break;
            case 2:
            case 3:
                return true;
            case 4:
                patronS = "J";
                break;

        }
        String mensaje;

        String errorWarning = "E";

        boolean rc = true;

        double valorCL7 = Double.parseDouble(this.getMotor().obtenerPartidaString("CL7").trim());

        boolean condicionAplicacion = true;

        // Individual filers (0, 1) use the individual count and joint filers (4) the joint count;
        // a positive CL7 with a count of 0 adds warning 100P373.
        if (patron == 0 || patron == 1) {
            condicionAplicacion = this.numHijos4R80093Individual != 0;
        } else if (patron == 4) {
            condicionAplicacion = this.numHijos4R80093Conjunta != 0;
        }

        if (valorCL7 > 0 && !condicionAplicacion) {
            errorWarning = "W";
            mensaje = "100P373";

            rc &= this.addErrorOWarning(mensaje, errorWarning, "CL7(" + patronS + ")");

        }

        return rc;

    }

    /** Deducción por paternidad */
    private boolean deduccionPaternidad() {

        String nombrePartidaCCAA = funcrenta.obtenerPartidaString(this.getMiMotor(),
                this.getNombrePartidaCCAAParaDeclarante(this.getMiMotor())).trim();
        // Only community code "08" is checked; ordinals 2 and 3 always pass.
        if (!nombrePartidaCCAA.equals("08")) {
            return true;
        }
        String patron = "";
        switch (this.switchMotor(this.getMiMotor())) {
            case 0:
                patron = "D";
                break;
            case 1:
                patron = "C";
                break;
            case 2:
            case 3:
                return true;
            case 4:
                patron = "J";
                break;
        }
        String mensaje;

        String errorWarning = "E";

        boolean rc = true;

        double valorCL15 = 0;

        // With no children born or adopted in the year, any positive CL15 adds warning 100P374;
        // CL15 is read only in that case.
        if (this.numHijosNacidosEnEjercicio == 0 && this.numHijosAdoptadosEnEjercicio == 0) {
            valorCL15 = Double.parseDouble(this.getMotor().obtenerPartidaString("CL15").trim());
            if (valorCL15 > 0) {
                errorWarning = "W";
                mensaje = "100P374";

                rc &= this.addErrorOWarning(mensaje, errorWarning, "CL15(" + patron + ")");

            }
        }

        return rc;
    }
}
