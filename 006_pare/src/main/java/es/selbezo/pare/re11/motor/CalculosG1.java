/*
 * Computes the G1 block of an income-tax declaration held by an IMotor. It reads named entries
 * (partidas) of the selected declaration, sums them into totals such as G1RT4, G1RT5, T311 and
 * T749, and writes them back as strings. Each method first asks FuncionesRenta which declaration
 * is active and reselects it, so reads and writes go to that member. For joint filings, per-member
 * totals are added over Declarante and, when flagged, Conyuge, Hijo1 and Hijo2, then written to
 * UnidadFamiliar. calculosG1 chains premiums, property transfers, G5 compensation, the A and E1
 * blocks and the settlement, in that order.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

public final class CalculosG1 {
    CalculosRenta cr;
    FuncionesRenta funcrenta;
    /**
     * Most irDeclaracion calls, including the one inside obtenerValorPartida, overwrite im with
     * the returned motor, so after a call it may point at a different declaration than the motor
     * given to the constructor.
     */
    IMotor im;

    public CalculosG1(IMotor im) {
        this.im = im;
        cr = new CalculosRenta(this.im);
        // The cast throws ClassCastException if the motor's function interface is not a
        // FuncionesRenta.
        funcrenta = (FuncionesRenta) this.im.getInterfazParaEjecutarFuncionesDelModelo();
    }

    public String calculaG1PremiosMetalico() {
        Declarantes dec = null;

        // If cualDeclaracion throws, the exception is only logged, dec stays null and the method
        // goes on to pass null to irDeclaracion; every method here opens with this pattern.
        try {
            dec = funcrenta.cualDeclaracion();
        } catch(Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }

        // Reselecting the active declaration refreshes im, so the reads and the write below land
        // on the same member.
        im = funcrenta.irDeclaracion(dec);

        double retornoRT4 = 0;
        
        // G1RT4 is V01I1 plus V01I2, with missing or empty entries counted as 0; for example 300
        // and empty give "300.0", because concatenating a double keeps the decimal part.
        retornoRT4 += obtenerValorPartida("V01I1");
        retornoRT4 += obtenerValorPartida("V01I2");
        im.establecerPartida("G1RT4", retornoRT4 + "");
        return "true";
    }

    public String calculaG1PremiosEspecie() {
        Declarantes dec = null;

        try {
            dec = funcrenta.cualDeclaracion();
        } catch(Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }

        im = funcrenta.irDeclaracion(dec);

        double retornoPEIE = 0;
        
        // Three pair sums are built: G1PEVA from V02V1 and V02V2, G1PEIA from V02C1 and V02C2, and
        // G1PEIR from V02R1 and V02R2.
        retornoPEIE += obtenerValorPartida("V02V1");
        retornoPEIE += obtenerValorPartida("V02V2");
        im.establecerPartida("G1PEVA", retornoPEIE + "");

        double retornoPEIC = 0;
        
        retornoPEIC += obtenerValorPartida("V02C1");
        retornoPEIC += obtenerValorPartida("V02C2");
        im.establecerPartida("G1PEIA", retornoPEIC + "");

        double retornoPEIR = 0;
        retornoPEIR += obtenerValorPartida("V02R1");
        retornoPEIR += obtenerValorPartida("V02R2");
        im.establecerPartida("G1PEIR", retornoPEIR + "");

        double retornoRT5 = 0;
        // Example: G1PEVA 150, G1PEIA 30 and G1PEIR 20 give G1RT5 = 150 + 30 - 20 = 160.
        retornoRT5 = retornoPEIE + retornoPEIC - retornoPEIR;
        im.establecerPartida("G1RT5", retornoRT5 + "");
        return "true";
    }

    public String calculaG1PremiosConjunta() {
        Declarantes dec = null;

        try {
            dec = funcrenta.cualDeclaracion();
        } catch(Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }

        im = funcrenta.irDeclaracion(dec);

        double totRT4 = 0;
         double totPEIE = 0;
         double totPEIC = 0;
         double totPEIR = 0;
         double totRT5 = 0;
         double totPRM = 0;

         // The sums use whatever per-member values are stored, so the cash and in-kind
         // calculations should have run for each member first; PREMIOS is only read here, never
         // computed in this class.
         im = funcrenta.irDeclaracion(Declarantes.Declarante);
         totRT4 += obtenerValorPartida("G1RT4");
         totPEIE += obtenerValorPartida("G1PEVA");
         totPEIC += obtenerValorPartida("G1PEIA");
         totPEIR += obtenerValorPartida("G1PEIR");
         totRT5 += obtenerValorPartida("G1RT5");
         totPRM += obtenerValorPartida("PREMIOS");

         // Conyuge, Hijo1 and Hijo2 are added only when their flag is set; each flag is tested on
         // im as the previous step left it.
         if(FuncionesRenta.isBConyuge(im)) {
             im = funcrenta.irDeclaracion(Declarantes.Conyuge);
             totRT4 += obtenerValorPartida("G1RT4");
             totPEIE += obtenerValorPartida("G1PEVA");
             totPEIC += obtenerValorPartida("G1PEIA");
             totPEIR += obtenerValorPartida("G1PEIR");
             totRT5 += obtenerValorPartida("G1RT5");
             totPRM += obtenerValorPartida("PREMIOS");
         }

         if(FuncionesRenta.isBHijo1(im)) {
             im = funcrenta.irDeclaracion(Declarantes.Hijo1);
             totRT4 += obtenerValorPartida("G1RT4");
             totPEIE += obtenerValorPartida("G1PEVA");
             totPEIC += obtenerValorPartida("G1PEIA");
             totPEIR += obtenerValorPartida("G1PEIR");
             totRT5 += obtenerValorPartida("G1RT5");
             totPRM += obtenerValorPartida("PREMIOS");
         }

         if(FuncionesRenta.isBHijo2(im)) {
             im = funcrenta.irDeclaracion(Declarantes.Hijo2);
             totRT4 += obtenerValorPartida("G1RT4");
             totPEIE += obtenerValorPartida("G1PEVA");
             totPEIC += obtenerValorPartida("G1PEIA");
             totPEIR += obtenerValorPartida("G1PEIR");
             totRT5 += obtenerValorPartida("G1RT5");
             totPRM += obtenerValorPartida("PREMIOS");
         }

         // The family sums overwrite the same partida names on UnidadFamiliar, and im is left
         // pointing at that declaration.
         im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

         im.establecerPartida("G1RT4", totRT4 + "");
         im.establecerPartida("G1PEVA", totPEIE + "");
         im.establecerPartida("G1PEIA", totPEIC + "");
         im.establecerPartida("G1PEIR", totPEIR + "");
         im.establecerPartida("G1RT5", totRT5 + "");
         im.establecerPartida("PREMIOS", totPRM + "");
        return "true";
    }

    public String calculaG1Premios() {
        Declarantes dec = null;

        try {
            dec = funcrenta.cualDeclaracion();
        } catch(Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }

        funcrenta.irDeclaracion(dec);

        // Order matters: calculaGRetenciones reads G1PEIA, which calculaG1PremiosEspecie writes
        // just before it.
        calculaG1PremiosMetalico();
        calculaG1PremiosEspecie();
        calculaGRetenciones();

        // In a joint filing the family totals are built and T749 is recomputed after them, then
        // the entry declaration is reselected because calculaG1PremiosConjunta ends on
        // UnidadFamiliar.
        if(FuncionesRenta.isBConjunta(im)) {
            calculaG1PremiosConjunta();
            calculaGRetenciones();
            funcrenta.irDeclaracion(dec);
        }
        return "true";
    }

    public String calculaG1TrPatrimoniales() {
        Declarantes dec = null;

        try {
            dec = funcrenta.cualDeclaracion();
        } catch(Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }

        im = funcrenta.irDeclaracion(dec);

        double retornoT311 = 0;
        
        // T311 is copied from IMP1T311 (0 if missing) before T749 is recomputed, so the
        // withholding total sees the current member's values.
        retornoT311 = obtenerValorPartida("IMP1T311");
        im.establecerPartida("T311", retornoT311 + "");
        calculaGRetenciones();

        if(FuncionesRenta.isBConjunta(im)) {
            calculaG1TrPatrimonialesConjunta();
            calculaGRetenciones();
            im = funcrenta.irDeclaracion(dec);
        }
        return "true";
    }

    public String calculaG1TrPatrimonialesConjunta() {
        Declarantes dec = null;

        try {
            dec = funcrenta.cualDeclaracion();
        } catch(Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }

        im = funcrenta.irDeclaracion(dec);

        double retornoT310 = 0;
         double retornoT311 = 0;
         double retornoT312 = 0;
         double retornoT313 = 0;
         double retornoT314 = 0;

         // T310 to T314 are summed over the same members as the prize totals; only T311 is set in
         // this class, and the others are read as stored.
         im = funcrenta.irDeclaracion(Declarantes.Declarante);
         retornoT310 += obtenerValorPartida("T310");
         retornoT311 += obtenerValorPartida("T311");
         retornoT312 += obtenerValorPartida("T312");
         retornoT313 += obtenerValorPartida("T313");
         retornoT314 += obtenerValorPartida("T314");

         if(FuncionesRenta.isBConyuge(im)) {
             im = funcrenta.irDeclaracion(Declarantes.Conyuge);
             retornoT310 += obtenerValorPartida("T310");
             retornoT311 += obtenerValorPartida("T311");
             retornoT312 += obtenerValorPartida("T312");
             retornoT313 += obtenerValorPartida("T313");
             retornoT314 += obtenerValorPartida("T314");
         }

         if(FuncionesRenta.isBHijo1(im)) {
             im = funcrenta.irDeclaracion(Declarantes.Hijo1);
             retornoT310 += obtenerValorPartida("T310");
             retornoT311 += obtenerValorPartida("T311");
             retornoT312 += obtenerValorPartida("T312");
             retornoT313 += obtenerValorPartida("T313");
             retornoT314 += obtenerValorPartida("T314");
         }

         if(FuncionesRenta.isBHijo2(im)) {
             im = funcrenta.irDeclaracion(Declarantes.Hijo2);
             retornoT310 += obtenerValorPartida("T310");
             retornoT311 += obtenerValorPartida("T311");
             retornoT312 += obtenerValorPartida("T312");
             retornoT313 += obtenerValorPartida("T313");
             retornoT314 += obtenerValorPartida("T314");
         }

         im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

         im.establecerPartida("T310", retornoT310 + "");
         im.establecerPartida("T311", retornoT311 + "");
         im.establecerPartida("T312", retornoT312 + "");
         im.establecerPartida("T313", retornoT313 + "");
         im.establecerPartida("T314", retornoT314 + "");
        return "true";
    }

    public String calculaGRetenciones() {
        Declarantes dec = null;

        try {
            dec = funcrenta.cualDeclaracion();
        } catch(Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }

        im = funcrenta.irDeclaracion(dec);

        double dRetGan = 0;
         // Per member, T749 = G1PEIA + V01C1 + V01C2 + the sumaPartidas result for RET over the
         // G2GPFONDOS/DATO list + RET1T311; for example 30 + 10 + 0 + 5 + 15 = 60. UnidadFamiliar
         // skips this step and only receives the sum below.
         if(!dec.equals(Declarantes.UnidadFamiliar)) {
             dRetGan = 0;
             dRetGan += obtenerValorPartida("G1PEIA");
             dRetGan += obtenerValorPartida("V01C1");
             dRetGan += obtenerValorPartida("V01C2");

             dRetGan += funcrenta.sumaPartidas(new Object[]{"RET", "G2GPFONDOS/DATO"});

             dRetGan += obtenerValorPartida("RET1T311");
             im.establecerPartida("T749", dRetGan + "");
         }

         // In a joint filing, each member's T749 is added into the UnidadFamiliar T749 even when
         // the method was entered for a single member, and the entry declaration is then
         // reselected.
         if(FuncionesRenta.isBConjunta(im)) {
             double aux = 0;

             im = funcrenta.irDeclaracion(Declarantes.Declarante);

             aux += obtenerValorPartida("T749");

             if(FuncionesRenta.isBConyuge(im)) {
                 im = funcrenta.irDeclaracion(Declarantes.Conyuge);
                 aux += obtenerValorPartida("T749");
             }

             if(FuncionesRenta.isBHijo1(im)) {
                 im = funcrenta.irDeclaracion(Declarantes.Hijo1);
                 aux += obtenerValorPartida("T749");
             }

             if(FuncionesRenta.isBHijo2(im)) {
                 im = funcrenta.irDeclaracion(Declarantes.Hijo2);
                 aux += obtenerValorPartida("T749");
             }

             im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
             im.establecerPartida("T749", aux + "");
             im = funcrenta.irDeclaracion(dec);
         }

        return "true";
    }

    public String calculosG1(String sRegenerar) {
        Declarantes dec = null;

        try {
            dec = funcrenta.cualDeclaracion();
        } catch(Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }

        funcrenta.irDeclaracion(dec);

        calculaG1Premios();
        calculaG1TrPatrimoniales();

        // CalculosG5 gets im as it stands after the premium and transfer steps; its compensation
        // runs for the current declaration and, in a joint filing, again after switching to
        // UnidadFamiliar.
        CalculosG5 clc = new CalculosG5(im);
        clc.calculaG5Compensacion();

        if(FuncionesRenta.isBConjunta(im)) {
            funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            clc.calculaG5Compensacion();
        }

        funcrenta.irDeclaracion(dec);

        // With the entry declaration reselected, the A block runs, then E1 flagged by
        // setbVienedeA(true), then the settlement in CalculosRenta, and finally the entry
        // declaration is selected again.
        CalculosA clcA = new CalculosA(im);
        CalculosE1 clcE1 = new CalculosE1(im);
        clcA.calculosA("false");
        clcE1.setbVienedeA(true);
        clcE1.calculosE1("false");

        cr.calculaLiquidacion();

        funcrenta.irDeclaracion(dec);

        return "true";
    }

    /**
     * Runs the same steps as calculosG1 up to the G5 compensation, without the A, E1 and
     * settlement steps.
     */
    public String calculosG1Total() {
        Declarantes dec = null;

        try {
            dec = funcrenta.cualDeclaracion();
        } catch(Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }

        funcrenta.irDeclaracion(dec);

        calculaG1Premios();
        calculaG1TrPatrimoniales();

        CalculosG5 clc = new CalculosG5(im);
        clc.calculaG5Compensacion();

        if(FuncionesRenta.isBConjunta(im)) {
            funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            clc.calculaG5Compensacion();
        }

        funcrenta.irDeclaracion(dec);
        return "true";
    }

    /**
     * Reads a partida of the active declaration as a double. Null or empty gives 0; any other text
     * goes through Double.parseDouble, which throws NumberFormatException if the text is not
     * numeric. For example, "12.5" gives 12.5.
     */
    private double obtenerValorPartida(String sPartida) {
        Declarantes dec = null;

        try {
            dec = funcrenta.cualDeclaracion();
        } catch(Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }

        im = funcrenta.irDeclaracion(dec);

        if((im.obtenerPartidaString(sPartida) != null) && (!im.obtenerPartidaString(sPartida).equals(""))) {
            return Double.parseDouble(im.obtenerPartidaString(sPartida) + "");
        } else {
            return 0;
        }
    }
}
