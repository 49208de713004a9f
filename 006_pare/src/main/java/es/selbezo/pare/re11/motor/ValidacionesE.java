/*
 * Checks and resets groups of partidas read through IMotor for the declaration that funcrenta
 * selects, showing numbered messages through dialogo; a return of 4 from a question dialog stops
 * the change in every question shown here. tengoDatosMira loads ten partidas into the String
 * fields, and the validaMira methods test those cached values alongside fresh reads. On a
 * non-initial pass they then run compruebaIP0 and compruebaDias, which may clear or copy window
 * fields and module records, and only then set MIRAOK to true. Several helpers move the MODULOOBJ
 * or MODULOAGR cursor to fixed record numbers and restore the saved position afterwards. The VMAG
 * and E5 checks thread one boolean through small helpers that may each show one message.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.re11.gui.Dialogos.JDlgNuevasAct;

import java.awt.Dimension;
import java.awt.Toolkit;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public class ValidacionesE extends Validaciones{

    /**
     * Passes the motor to Validaciones; funcrenta, im and dialogo are inherited members and are
     * not declared in this class.
     */
    public ValidacionesE(IMotor motor) {
        super(motor);
    }

    /**
     * These String fields cache the partidas that tengoDatosMira reads and that borrarDatosMira
     * resets, and they are only as fresh as the last of those calls. The validaMira methods and
     * validarDiasVMod read them. validarPersonalAsalariado also overwrites in1 from whichever
     * declarant it inspects.
     */
    private String rl0;
    private String tm0;
    private String in1;
    private String ip0;
    private String dias0;
    private String nv0;
    private String me0;
    private String cc0;
    private String sl0;
    private String trc;


    /**
     * Compares a per-declarant partida with REQ_137 and returns the strings "true" or "false", not
     * a boolean. If cualDeclaracion throws, declAnt stays null and the method returns "true"
     * without checking anything.
     */
    public String validaReqConMinus() throws ExceptionMotor {
        Declarantes declAnt = null;
        try {
            declAnt = funcrenta.cualDeclaracion();
        } catch (Exception e) {}
        if(declAnt != null) {
            IMotor idm = funcrenta.irDeclaracion(declAnt);
            String minus = "";
            String blanco = "";
            // Only Declarante, Conyuge, Hijo1 and Hijo2 have a partida mapped here; any other
            // declarant leaves minus empty, so it is judged as blank below.
            if (declAnt.equals(Declarantes.Declarante)) {
                minus = idm.obtenerPartidaString("DPGMIN_D");
            }
            else if (declAnt.equals(Declarantes.Conyuge)) {
                minus = idm.obtenerPartidaString("DPGMIN_C");
            }
            else if (declAnt.equals(Declarantes.Hijo1)) {
                minus = idm.obtenerPartidaString("MINUS_H1");
            }
            else if (declAnt.equals(Declarantes.Hijo2)) {
                minus = idm.obtenerPartidaString("MINUS_H2");
            }
            // REQ_137 decides which minus value is accepted, and trimming first keeps padded
            // values comparable.
            String PPA01_REQ = idm.obtenerPartidaString("REQ_137");
            minus = minus.trim();
            // Code "1" needs minus blank, "2" needs exactly "1", and "3" needs "2" or "3". For
            // example, REQ_137 "3" with minus "1" asks question 100P283. Any other REQ_137 value
            // never triggers the question.
            if ((PPA01_REQ.equals("1") && !minus.equals("")) || (PPA01_REQ.equals("2") && !minus.equals("1")) || (PPA01_REQ.equals("3") && !minus.equals("2") && !minus.equals("3"))) {
                // Only a return of 4 rejects; any other answer falls through to "true", so the
                // mismatch is accepted once the user confirms.
                int r = dialogo("100P283", 11);
                if (r == 4) {
                    return "false";
                }
            }
        }
        return "true";
    }

    /**
     * Runs the first-form checks on the cached fields and returns true when nothing failed and
     * nothing was cancelled. When ini is true, the checks run only if tengoDatosMira finds data,
     * and the IP0/days tail in sinCancelarNiError is skipped. When ini is false, every check and
     * the tail run.
     */
    public boolean validaMira01(boolean ini, double ip0_ini, double ndias0_ini, double tm0_ini) throws ExceptionMotor {
        boolean errorVal1 = false;
        Declarantes decAnt = null;
        try {
            decAnt = funcrenta.cualDeclaracion();
        } catch (Exception e) {}
        ;
        Declarantes dcl = null;
        // A null decAnt from a failed cualDeclaracion is passed straight on; this method adds no
        // null handling of its own.
        IMotor im = funcrenta.irDeclaracion(decAnt);
        // && binds before ||, so this reads (tengoDatosMira() && ini) || !ini. tengoDatosMira is
        // therefore always called first and refreshes the fields even when ini is false. The block
        // is skipped only when ini is true and no data is present.
        if(this.tengoDatosMira()&&ini||!ini) {

            // indexOf looks for a substring, so any substring of "0123" passes, multi-character
            // ones such as "12" included. A value like "7" gives -1 and shows 100R064.
            if ("0123".indexOf(me0) == -1) {
                dialogo("100R064", 10);
                return false;
            }
            // Either SL0 or ME0 still at "0", or CC0 at "0" while NV0 is "1", counts as missing
            // required data.
            if (sl0.equals("0") || (cc0.equals("0") && nv0.equals("1")) || me0.equals("0")) {
                dialogo("100R010", 10);
                return false;
            }
            // The checks return early in this order, so at most one message shows per call.
            if (ip0.equals("0")) {
                dialogo("100R366", 10);
                return false;
            }
        }
        // sinCancelarNiError returns true on error or cancel, hence the negation.
        return !sinCancelarNiError(ini, errorVal1, im, ip0_ini, tm0_ini, ndias0_ini);
    }



    /**
     * Returns true only when the days data changed and the user declined to continue, which
     * callers treat as an error. When E4AR is 0 the comparison is skipped entirely.
     */
    public boolean compruebaDias(IMotor im, double tm,double dias) throws ExceptionMotor {
        boolean cambiaDias = false;

        if(Double.parseDouble(im.obtenerPartidaString("E4AR"))!=0.0){
            double tm0=Double.parseDouble(im.obtenerPartidaString("TM0"));
            double nDias0=Double.parseDouble(im.obtenerPartidaString("NDIAS0"));
            // tm and dias are the values captured before editing, and any difference counts as a
            // change. Example: TM0 now 200 but tm 180 sets cambiaDias.
            if(tm0!=tm||nDias0!=dias) cambiaDias = true;
            if(cambiaDias) {
                // On acceptance the module records are wiped and the method returns false, so the
                // caller continues as if there were no error.
                if(validaMira05Dias()){//respuesta sí
                    borrarModulos();
                }
                else return true;
            }
        }
        return false;
    }

    /**
     * Detects a switch of IP0 since the form opened and keeps the salaried-staff window fields
     * consistent with it. Returns true only when the user declines the clearing question. It reads
     * fields on MODULOOBJ records 1 and 2, so the cursor is saved first and restored afterwards.
     */
    public boolean compruebaIP0(IMotor im, double ip0_ini) throws ExceptionMotor {
        final String E4AEP = im.obtenerPartidaString("E4AEP");
        // True only for the four listed E4AEP values; those cases also use MODULOOBJ record 2.
        final boolean tipoComplementario = !E4AEP.equals("644.1") && !E4AEP.equals("644.2") && !E4AEP.equals("644.3") && !E4AEP.equals("644.6") ? false : true;
        final double ip0 = Double.parseDouble(im.obtenerPartidaString("IP0"));
        double sumaU1 = 0;
        double sumaU2 = 0;
        // The active record is remembered here and restored below, so callers find the cursor
        // where they left it.
        long pos = im.obtenerClaveActiva("MODULOOBJ");
        im.move("MODULOOBJ", 1L);
        // The starting IP0 picks the window: -1 means the V1 fields were in use, and anything else
        // sums the six V5 fields, including the D012/D022/D042 ones.
        if(ip0_ini==-1.0){//se partía de que no tenía prestaciones
            sumaU1 += Double.parseDouble(im.obtenerPartidaString("V1D01E4AU1"));
            sumaU1 += Double.parseDouble(im.obtenerPartidaString("V1D02E4AU1"));
            sumaU1 += Double.parseDouble(im.obtenerPartidaString("V1D04E4AU1"));
        }else{
            sumaU1 += Double.parseDouble(im.obtenerPartidaString("V5D01E4AU1"));
            sumaU1 += Double.parseDouble(im.obtenerPartidaString("V5D02E4AU1"));
            sumaU1 += Double.parseDouble(im.obtenerPartidaString("V5D04E4AU1"));

            sumaU1 += Double.parseDouble(im.obtenerPartidaString("V5D012E4AU1"));
            sumaU1 += Double.parseDouble(im.obtenerPartidaString("V5D022E4AU1"));
            sumaU1 += Double.parseDouble(im.obtenerPartidaString("V5D042E4AU1"));
        }
        if (tipoComplementario) {
            im.move("MODULOOBJ", 2L);
            if(ip0_ini==-1.0){//se partía de que no tenía prestaciones
                sumaU2 += Double.parseDouble(im.obtenerPartidaString("V1D01E4AU2"));
                sumaU2 += Double.parseDouble(im.obtenerPartidaString("V1D02E4AU2"));
                sumaU2 += Double.parseDouble(im.obtenerPartidaString("V1D04E4AU2"));

            }else{
                sumaU2 += Double.parseDouble(im.obtenerPartidaString("V5D01E4AU2"));
                sumaU2 += Double.parseDouble(im.obtenerPartidaString("V5D02E4AU2"));
                sumaU2 += Double.parseDouble(im.obtenerPartidaString("V5D04E4AU2"));

                sumaU2 += Double.parseDouble(im.obtenerPartidaString("V5D012E4AU2"));
                sumaU2 += Double.parseDouble(im.obtenerPartidaString("V5D022E4AU2"));
                sumaU2 += Double.parseDouble(im.obtenerPartidaString("V5D042E4AU2"));
            }
        }
        im.move("MODULOOBJ", pos);

        // IP0 moved to 1 while the old window holds data, for example ip0_ini -1, IP0 now 1 and V1
        // sum 300. Confirming clears the V1 fields and returns false; declining returns true so
        // the caller stops.
        if (ip0 != ip0_ini && ip0 == 1.0 && sumaU1 + sumaU2 != 0){//acaba de pulsar S

            if(validaMiraIP0()){//respuesta Sí
                borrarPersonalAsalariado();
                return false;
            }
            return true;
        }
        // IP0 moved to -1 with data present: the V5 values are moved into V1 with no question
        // asked.
        if (ip0 != ip0_ini && ip0 == -1.0&& sumaU1 + sumaU2 != 0){//acaba de pulsar N
            copiarPersonalAsalariado();
        }
        // Only after an earlier successful validation (MIRAOK true) is the staff check re-run, in
        // silent-aware mode with ini false.
        if(im.obtenerPartidaString("MIRAOK").equalsIgnoreCase("true")){
            validarPersonalAsalariado(funcrenta.cualDeclaracion(im), false);
        }
        return false;
    }



    /**
     * Second-form variant that checks NV0 instead of SL0/CC0/ME0 and inlines the same tail as
     * sinCancelarNiError. It returns true when nothing failed or was cancelled.
     */
    public boolean validaMira02(boolean ini, double ip0_ini, double ndias_ini, double tm0_ini) throws ExceptionMotor {
        boolean errorVal2 = false;
        Declarantes decAnt = null;
        try {
            decAnt = funcrenta.cualDeclaracion();
        } catch (Exception e) {}
        ;
        IMotor im = funcrenta.irDeclaracion(decAnt);
        // Same precedence as validaMira01: tengoDatosMira always runs first and refreshes the
        // cached ip0 used below.
        if(this.tengoDatosMira()&&ini||!ini){
            // NV0 is read fresh from the motor rather than from the cache. An NV0 error does not
            // return; it sets the flag so the IP0/days tail is skipped.
            if (im.obtenerPartidaString("NV0").equals("0")) {
                errorVal2 = true;
                dialogo("100R132", 10);
            }else{
                if (ip0.equals("0")) {
                    errorVal2 = true;
                    dialogo("100R366", 10);
                    return false;
                }
            }
        }
        // The tail runs only when editing (ini false) and nothing has failed, and compruebaDias
        // runs only if compruebaIP0 did not stop.
        if(!ini&&!errorVal2){
            errorVal2 = compruebaIP0(im, ip0_ini);
            if(!errorVal2)errorVal2 = compruebaDias(im, tm0_ini, ndias_ini);
        }
        // MIRAOK is set true only here, after every check passed on a non-initial pass;
        // compruebaIP0 reads this flag on later runs.
        if(!ini&&!errorVal2)im.establecerPartida("MIRAOK", true);//Ha pulsado Sí en alta y da todo bien
        return !errorVal2;
    }

    /**
     * Third-form variant: accepts ME0 values from "012345" and rejects ME0 "0". The rest follows
     * validaMira02.
     */
    public boolean validaMira03(boolean ini, double ip0_ini, double ndias_ini, double tm0_ini) throws ExceptionMotor {
        boolean errorVal3 = false;
        Declarantes decAnt = null;
        try {
            decAnt = funcrenta.cualDeclaracion();
        } catch (Exception e) {}
        ;
        IMotor im = funcrenta.irDeclaracion(decAnt);
        if(tengoDatosMira()&&ini||!ini){
            // Same substring behaviour as in validaMira01, with a wider character set.
            if ("012345".indexOf(me0) == -1) {
                errorVal3= true;
                dialogo("100R064", 10);
            }else if (im.obtenerPartidaString("ME0").equals("0")) {
                errorVal3 = true;
                dialogo("100R010", 10);
            }else{
                if (ip0.equals("0")) {
                    errorVal3 = true;
                    dialogo("100R366", 10);
                    return false;
                }
            }
        }
        if(!ini&&!errorVal3){
            errorVal3 = compruebaIP0(im, ip0_ini);
            if(!errorVal3)errorVal3 = compruebaDias(im, tm0_ini, ndias_ini);
        }
        if(!ini&&!errorVal3)im.establecerPartida("MIRAOK", true);//Ha pulsado Sí en alta y da todo bien
        return !errorVal3;
    }

   
    /**
     * Fourth-form variant combining the wider ME0 set with the SL0/CC0/NV0 rule of validaMira01,
     * then delegating the tail to sinCancelarNiError.
     */
    public boolean validaMira04(boolean ini, double ip0_ini, double ndias_ini, double tm0_ini) throws ExceptionMotor {
        boolean errorVal4 = false;
        Declarantes decAnt = null;
        try {
            decAnt = funcrenta.cualDeclaracion();
        } catch (Exception e) {}
        ;
        Declarantes dcl = null;
        IMotor im = funcrenta.irDeclaracion(decAnt);
        if(tengoDatosMira()&&ini||!ini){
            if ("012345".indexOf(me0) == -1) {
                errorVal4 = true;

                dialogo("100R064", 10);
            }else if (sl0.equals("0") || (cc0.equals("0") && nv0.equals("1")) || me0.equals("0")) {
                errorVal4 = true;
                dialogo("100R010", 10);
            }else{
                // An IP0 of "0" returns false directly without setting errorVal4, so the tail does
                // not run.
                if (ip0.equals("0")) {
                    dialogo("100R366", 10);
                    return false;
                }
            }
        }
        return !sinCancelarNiError(ini, errorVal4, im, ip0_ini, tm0_ini, ndias_ini);
    }

    
    /**
     * Fifth-form variant: ME0 "0" clears MIRAOK and returns at once, before the range check.
     * Accepted ME0 characters extend to "7" and use message 100R359.
     */
    public boolean validaMira05(boolean ini, double ip0_ini, double ndias_ini, double tm0_ini) throws ExceptionMotor {
        boolean errorVal5 = false;
        Declarantes decAnt = null;
        try {
            decAnt = funcrenta.cualDeclaracion();
        } catch (Exception e) {}
        ;
        IMotor im = funcrenta.irDeclaracion(decAnt);
        if(tengoDatosMira()&&ini||!ini){
            // Reads ME0 from the motor, so this check does not depend on the cached me0 that the
            // range test below uses.
            if (im.obtenerPartidaString("ME0").equals("0")) {
                im.establecerPartida("MIRAOK", false);
                dialogo("100R131", 10);
                return false;
            }
            if ("01234567".indexOf(me0) == -1) {
                errorVal5 = true;
                dialogo("100R359", 10);
            }else if (im.obtenerPartidaString("ME0").equals("0")) {
                errorVal5 = true;
                im.establecerPartida("MIRAOK", false);
                dialogo("100R131", 10);
            }else{
                if (ip0.equals("0")) {
                    dialogo("100R366", 10);
                    return false;
                }
            }
        }
        if(!ini&&!errorVal5){
            errorVal5 = compruebaIP0(im, ip0_ini);
            if(!errorVal5)errorVal5 = compruebaDias(im, tm0_ini, ndias_ini);
        }
        if(!ini&&!errorVal5)im.establecerPartida("MIRAOK", true);//Ha pulsado Sí en alta y da todo bien
        return !errorVal5;
    }

    /**
     * Asks question 100P027 and returns false when dialogo gives 4, otherwise true; contError is
     * never changed, so the last line always yields true.
     */
    public boolean validaMira05Dias() throws ExceptionMotor {
        int r;
        int contError = 0;
        r = dialogo("100P027", 11);
        if (r == 4) {
            //No hago nada
            return false;
        }
        return contError == 0;
    }

    /**
     * Shares validaMira02's rules and messages unchanged.
     */
    public boolean validaMira06(boolean ini, double ip0_ini, double ndias_ini, double tm0_ini) throws ExceptionMotor {
        return validaMira02( ini,  ip0_ini,  ndias_ini,  tm0_ini);
    }

    /**
     * Reloads the ten cached fields from the current declaration and returns true if any of them
     * differs from its reset value. The reset values are "0", "-1" for IP0 and "false" for TRC
     * (case-insensitive), the same ones borrarDatosMira writes. Each comparison is exact text, so
     * "0.0" in TM0 counts as data.
     */
    public boolean tengoDatosMira() {
        Declarantes decAnt = null;
        boolean datos = false;
        try {
            decAnt = funcrenta.cualDeclaracion();
        } catch (Exception e) {}
        ;
        Declarantes dcl = null;
        IMotor im = funcrenta.irDeclaracion(decAnt);
        tm0 = im.obtenerPartidaString("TM0");
        rl0 = im.obtenerPartidaString("RL0");
        in1 = im.obtenerPartidaString("IN1");
        ip0 = im.obtenerPartidaString("IP0");
        dias0 = im.obtenerPartidaString("NDIAS0");
        nv0 = im.obtenerPartidaString("NV0");
        me0 = im.obtenerPartidaString("ME0");
        sl0 = im.obtenerPartidaString("SL0");
        cc0 = im.obtenerPartidaString("CC0");
        trc = im.obtenerPartidaString("TRC");
        // Every field is checked without early exit, so the result is an OR over all ten.
        if (!tm0.equals("0")) datos = true;
        if (!rl0.equals("0")) datos = true;
        if (!in1.equals("0")) datos = true;
        if (!ip0.equals("-1")) datos = true;
        if (!dias0.equals("0")) datos = true;
        if (!nv0.equals("0")) datos = true;
        if (!me0.equals("0")) datos = true;
        if (!sl0.equals("0")) datos = true;
        if (!cc0.equals("0")) datos = true;
        if (!trc.equalsIgnoreCase("false")) datos = true;
        return datos;
    }

    /**
     * Returns true if any of six partidas is off its reset value, as written by borrarDatosMiraG.
     */
    public boolean tengoDatosMiraG() {
        Declarantes decAnt = null;
        boolean datos = false;
        try {
            decAnt = funcrenta.cualDeclaracion();
        } catch (Exception e) {}
        IMotor im = funcrenta.irDeclaracion(decAnt);
        if (!im.obtenerPartidaString("MPA").equals("0")) {
            datos = true;
        }
        if (!im.obtenerPartidaString("P3").equals("0")) {

            datos = true;
        }
        // CP is compared numerically, so "0" and "0.0" both count as empty; a non-numeric CP makes
        // Double.parseDouble throw NumberFormatException.
        if (Double.parseDouble(im.obtenerPartidaString("CP")) != 0.0) {

            datos = true;
        }
        if (!im.obtenerPartidaString("AE").equals("0")) {

            datos = true;
        }
        if (!im.obtenerPartidaString("ACTF").equals("0")) {

            datos = true;
        }
        if (!im.obtenerPartidaString("AJ").equals("0")) {

            datos = true;
        }
        return datos;
    }

    /**
     * Deletes every MODULOOBJ record and zeroes the matching E4AU partida, then recomputes through
     * CalculosE4. compruebaDias calls it after the user accepts the days change.
     */
    public void borrarModulos() {
        Declarantes decAnt = null;
        try {
            decAnt = funcrenta.cualDeclaracion();
        } catch (Exception e) {}
        ;

        Declarantes dcl = null;
        IMotor im = funcrenta.irDeclaracion(decAnt);
        if (true) {
            AEATLogger.getLogger().debug("Borrar datos m\u00f3dulos");
            String modulo = "MODULOOBJ";
            long numEnMod = im.recordCount(modulo);
            // The count is taken once before the loop. Record i+1 pairs with partida E4AU(i+1);
            // for example, two records zero E4AU1 and E4AU2.
            for (int i = 0; i < numEnMod; i++) {
                im.move(modulo, i + 1);
                im.borrarRegistro(modulo);
                String e4au = "E4AU" + (i + 1);
                im.establecerPartida(e4au, "0.0");
            }
            // Recalculation runs after all records are cleared, so it sees the empty module.
            CalculosE4 calculose4 = new CalculosE4(im);
            calculose4.calculosE4("false");
        }
    }

    /**
     * Writes the reset values back to both the cache and the motor so tengoDatosMira reports no
     * data afterwards. MIRAOK goes back to "false", so compruebaIP0 will not re-run the staff
     * check.
     */
    public void borrarDatosMira() {
        Declarantes decAnt = null;
        try {
            decAnt = funcrenta.cualDeclaracion();
        } catch (Exception e) {}
        ;
        Declarantes dcl = null;
        IMotor im = funcrenta.irDeclaracion(decAnt);
        tm0 = "0";
        rl0 = "0";
        in1 = "0";
        ip0 = "-1";
        dias0 = "0";
        nv0 = "0";
        me0 = "0";
        sl0 = "0";
        cc0 = "0";
        trc = "false";
        im.establecerPartida("TM0", tm0);
        im.establecerPartida("RL0", rl0);
        im.establecerPartida("IN1", in1);
        im.establecerPartida("IP0", ip0);
        im.establecerPartida("NDIAS0", dias0);
        im.establecerPartida("NV0", nv0);
        im.establecerPartida("ME0", me0);
        im.establecerPartida("SL0", sl0);
        im.establecerPartida("CC0", cc0);
        im.establecerPartida("TRC", trc);
        im.establecerPartida("MIRAOK", "false");
    }

    /**
     * Resets the six partidas that tengoDatosMiraG inspects, so it returns false afterwards.
     */
    public void borrarDatosMiraG() {
        Declarantes decAnt = null;
        try {
            decAnt = funcrenta.cualDeclaracion();
        } catch (Exception e) {}
        ;
        Declarantes dcl=null;
        IMotor im = funcrenta.irDeclaracion(decAnt);
        im.establecerPartida("MPA","0");
        im.establecerPartida("P3","0");
        im.establecerPartida("CP","0.0");
        im.establecerPartida("AE","0");
        im.establecerPartida("ACTF","0");
        im.establecerPartida("AJ","0");
    }

    /**
     * Checks that the day count in partida campo fits the period and the cached TM0/NDIAS0,
     * showing a message that depends on DECFAL. It uses the inherited im, not the motor chosen by
     * funcrenta.
     */
    public boolean validarDiasVMod(String campo) throws ExceptionMotor {
        boolean rl = false;
        // Called only to refresh tm0 and dias0; its boolean result is ignored.
        tengoDatosMira();
        String decfal = im.obtenerPartidaString("DECFAL");
        Integer diasPer=Integer.parseInt(im.obtenerPartidaString("DIASPERIODO"));
        double valor=Double.parseDouble(im.obtenerPartidaString(campo));
        // Example: DIASPERIODO 365, TM0 "200", NDIAS0 "0" and value 250 give true through the TM0
        // limit. A "0" in TM0 or NDIAS0 disables that limit.
        rl=valor>diasPer||(!tm0.equals("0")&&valor>Double.parseDouble(tm0))||(!dias0.equals("0")&&valor>Double.parseDouble(dias0));
        // An empty DECFAL shows 100R118; any other DECFAL shows 100R210. Both return false.
        if(rl && decfal.equals("")){//rl sera igual a true para validar dialogo
            dialogo("100R118",10);
            return false;
        }
        if(rl && !decfal.equals("")){//rl sera igual a true para validar dialogo
            dialogo("100R210",10);
            return false;
        }
        return true;
    }

    /**
     * Asks question 100P028 and returns false on a return of 4, otherwise true; compruebaIP0
     * clears the V1 fields on true.
     */
    public boolean validaMiraIP0() throws ExceptionMotor {
        int r;
        int contError = 0;
        r = dialogo("100P028", 11);
        if (r == 4) {
            //No hago nada
            return false;
        }
        return contError == 0;
    }

    /**
     * Centres a JDlgNuevasAct on the screen after pack has fixed its size, then shows it.
     */
    public void validaMiraRL0() {
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        JDlgNuevasAct dlg = new JDlgNuevasAct();
        dlg.pack();
        // The 20 and 50 pixels of padding only shift the computed origin. Example: a 1920-wide
        // screen and a 600-wide dialog give x = (1920 - 620) / 2 = 650.
        int width = dlg.getWidth() + 20;
        int heigth = dlg.getHeight() + 50;
        dlg.setLocation((dim.width - width) / 2, (dim.height - heigth) / 2);
        dlg.setVisible(true);
    }

    /**
     * Zeroes the three V1 fields on MODULOOBJ record 1, and on record 2 as well when E4AEP is one
     * of the four complementary codes. It uses the inherited im and restores the cursor.
     */
    public void borrarPersonalAsalariado(){
        final String E4AEP = im.obtenerPartidaString("E4AEP");
        final boolean tipoComplementario = !E4AEP.equals("644.1") && !E4AEP.equals("644.2") && !E4AEP.equals("644.3") && !E4AEP.equals("644.6") ? false : true;
        String ventana = "V1";
        // The position is saved before the moves to records 1 and 2 and restored at the end.
        final long ini = im.getPosicion("MODULOOBJ");
        if (tipoComplementario) {
            im.move("MODULOOBJ", 1L);
            im.establecerPartida(ventana+"D01E4AU1", "0");
            im.establecerPartida(ventana+"D02E4AU1", "0");
            im.establecerPartida(ventana+"D04E4AU1", "0");
            im.move("MODULOOBJ", 2L);
            im.establecerPartida(ventana+"D01E4AU2", "0");
            im.establecerPartida(ventana+"D02E4AU2", "0");
            im.establecerPartida(ventana+"D04E4AU2", "0");
        }else{
            im.move("MODULOOBJ", 1L);
            im.establecerPartida(ventana+"D01E4AU1", "0");
            im.establecerPartida(ventana+"D02E4AU1", "0");
            im.establecerPartida(ventana+"D04E4AU1", "0");
        }
        im.move("MODULOOBJ", ini);
    }

    /**
     * Moves the V5 D01/D02/D04 values into the V1 fields and zeroes all six V5 fields on record 1,
     * and on record 2 for complementary E4AEP values. compruebaIP0 calls it when IP0 returns to
     * -1.
     */
    public void copiarPersonalAsalariado(){
        final String E4AEP = im.obtenerPartidaString("E4AEP");
        final boolean tipoComplementario = !E4AEP.equals("644.1") && !E4AEP.equals("644.2") && !E4AEP.equals("644.3") && !E4AEP.equals("644.6") ? false : true;
        final long ini = im.getPosicion("MODULOOBJ");
        if (tipoComplementario) {
            im.move("MODULOOBJ", 1L);
            // Each V1 field is copied before its V5 source is zeroed; reversing the order would
            // copy zeros.
            im.establecerPartida("V1D01E4AU1", im.obtenerPartidaString("V5D01E4AU1"));
            im.establecerPartida("V1D02E4AU1", im.obtenerPartidaString("V5D02E4AU1"));
            im.establecerPartida("V1D04E4AU1", im.obtenerPartidaString("V5D04E4AU1"));
            im.establecerPartida("V5D01E4AU1", "0.0");
            im.establecerPartida("V5D02E4AU1", "0.0");
            im.establecerPartida("V5D04E4AU1", "0.0");
            im.establecerPartida("V5D012E4AU1", "0.0");
            im.establecerPartida("V5D022E4AU1", "0.0");
            im.establecerPartida("V5D042E4AU1", "0.0");
            im.move("MODULOOBJ", 2L);
            im.establecerPartida("V1D01E4AU2", im.obtenerPartidaString("V5D01E4AU2"));
            im.establecerPartida("V1D02E4AU2", im.obtenerPartidaString("V5D02E4AU2"));
            im.establecerPartida("V1D04E4AU2", im.obtenerPartidaString("V5D04E4AU2"));
            im.establecerPartida("V5D01E4AU2", "0.0");
            im.establecerPartida("V5D02E4AU2", "0.0");
            im.establecerPartida("V5D04E4AU2", "0.0");
            im.establecerPartida("V5D012E4AU2", "0.0");
            im.establecerPartida("V5D022E4AU2", "0.0");
            im.establecerPartida("V5D042E4AU2", "0.0");
        }else{
            im.move("MODULOOBJ", 1L);
            im.establecerPartida("V1D01E4AU1", im.obtenerPartidaString("V5D01E4AU1"));
            im.establecerPartida("V1D02E4AU1", im.obtenerPartidaString("V5D02E4AU1"));
            im.establecerPartida("V1D04E4AU1", im.obtenerPartidaString("V5D04E4AU1"));
            im.establecerPartida("V5D01E4AU1", "0.0");
            im.establecerPartida("V5D02E4AU1", "0.0");
            im.establecerPartida("V5D04E4AU1", "0.0");
            im.establecerPartida("V5D012E4AU1", "0.0");
            im.establecerPartida("V5D022E4AU1", "0.0");
            im.establecerPartida("V5D042E4AU1", "0.0");
        }
        im.move("MODULOOBJ", ini);

    }

    /**
     * Returns false when the value in partida campoI exceeds 1800, so exactly 1800 passes. The
     * message depends on whether campoI contains V6D01 or V6D02; other names fail without any
     * message.
     */
    public boolean validarPersonalNOAsalariado(String campoI) throws ExceptionMotor {
        double i = Double.parseDouble(im.obtenerPartidaString(campoI));
        if(i>1800.0){
            if(campoI.contains("V6D01"))dialogo("100R269",10);
            else if(campoI.contains("V6D02"))dialogo("100R270",10);
            return false;
        }return true;
    }


    /**
     * Switches to declarante, sums the salaried-staff fields of the window selected by IP0, and
     * applies a rule chosen by IN1. The finally block switches back to the declaration that was
     * current on entry. Any exception is logged and gives false.
     */
    public boolean validarPersonalAsalariado(Declarantes declarante, boolean ini) {
        Declarantes declAnt = null;
        double U1_1 = 0.0;
        double U1_2 = 0.0;
        double U2_1 = 0.0;
        double U2_2 = 0.0;
        double U45_1 = 0.0;
        double U45_2 = 0.0;
        double V5_U1_1 = 0.0;
        double V5_U1_2 = 0.0;
        double V5_U4_1 = 0.0;
        try {
            declAnt = funcrenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal("", e);
        }
        try {
            IMotor m = funcrenta.irDeclaracion(declarante);
            // The cached in1 field is overwritten with this declarant's value, which later users
            // of the cache will see.
            in1 = m.obtenerPartidaString("IN1");
            
            final String E4AEP = m.obtenerPartidaString("E4AEP");
            final boolean tipoComplementario = !E4AEP.equals("644.1") && !E4AEP.equals("644.2") && !E4AEP.equals("644.3") && !E4AEP.equals("644.6") ? false : true;
            final double ip0 = Double.parseDouble(m.obtenerPartidaString("IP0"));     
            
            // IP0 -1 selects V1 and 1 selects V5. Any other value gives an empty prefix, so the
            // reads use bare names like D01E4AU1.
            String ventana = obtenerVentana(ip0);
            
            // The MODULOOBJ cursor is restored right after reading records 1 and 2.
            final long pos = m.getPosicion("MODULOOBJ");
            if (tipoComplementario) {
                m.move("MODULOOBJ", 1L);
                U1_1 = Double.parseDouble(m.obtenerPartidaString(ventana+"D01E4AU1"));
                U1_2 = Double.parseDouble(m.obtenerPartidaString(ventana+"D02E4AU1"));
                U45_1 = Double.parseDouble(m.obtenerPartidaString(ventana+"D04E4AU1"));
                m.move("MODULOOBJ", 2L);
                U2_1 = Double.parseDouble(m.obtenerPartidaString(ventana+"D01E4AU2"));
                U2_2 = Double.parseDouble(m.obtenerPartidaString(ventana+"D02E4AU2"));
                U45_2 = Double.parseDouble(m.obtenerPartidaString(ventana+"D04E4AU2"));
            }else{
                m.move("MODULOOBJ", 1L);
                V5_U1_1 = Double.parseDouble(m.obtenerPartidaString(ventana+"D01E4AU1"));
                V5_U1_2 = Double.parseDouble(m.obtenerPartidaString(ventana+"D02E4AU1"));
                V5_U4_1 = Double.parseDouble(m.obtenerPartidaString(ventana+"D04E4AU1"));
            }
            m.move("MODULOOBJ", pos);

            // With IN1 not "0", the sum must be non-zero. Example: IN1 "1", non-complementary
            // E4AEP and V5 fields all 0 give false, with message 100R090 unless ini is true.
            if (!in1.equals("0")) {
                if (tipoComplementario) {
                    return siEsCero(U1_1 + U1_2 + U45_1 + U2_1 + U2_2 + U45_2, ini);
                } else {
                    return siEsCero(V5_U1_1 + V5_U1_2 + V5_U4_1, ini);
                }
            } else if (!in1.equals("0")) {
                return true;
            }
            // With IN1 "0", any positive sum fails through siEsMayorQueCero.
            if (tipoComplementario) {
                return siEsMayorQueCero(U1_1 + U1_2 + U45_1 + U2_1 + U2_2 + U45_2, ini);
            } else {
                return siEsMayorQueCero(V5_U1_1 + V5_U1_2 + V5_U4_1, ini);
            }
            
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
            return false;
        }finally{
            // Runs on every exit path, including the early returns, so the caller's declaration is
            // always reselected.
            funcrenta.irDeclaracion(declAnt);
        }
        
    }
    
    /**
     * Uses ini false, so the confirmation question can be shown.
     */
    public boolean validaE5(String i){
        return validaE5(i,false);
    }
    
    /**
     * Validates against the declaration that is current at call time.
     */
    public boolean validaE5(String modulo,boolean ini){
        return validaE5(funcrenta.cualDeclaracion(),modulo,ini);
    }
    
    /**
     * Runs validacion1 to validacion5 in order, each only while no earlier one has flagged, on the
     * V03 totals suffixed by modulo. If none flags, returns true. If one flags, returns false
     * silently when ini is true; otherwise it asks 100P031, and a return of 4 gives false. The
     * declaration active on entry is reselected in finally.
     */
    public boolean validaE5(Declarantes declarante, String modulo,boolean ini){
        Declarantes declAnt = null;
        try {
            declAnt = funcrenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal("", e);
        }
        try {
            IMotor m = funcrenta.irDeclaracion(declarante);
            // The validations move MODULOAGR to fixed records, so its position is saved here and
            // restored before any question is asked.
            long ini2 = m.getPosicion("MODULOAGR");
            
            // The empty-string prefix turns the partida into a String before parsing; a
            // non-numeric value throws and ends in the catch, returning false.
            double QV_QUIEBRA_AAA = Double.parseDouble(""+ m.obtenerPartidaString("V03AAA"+modulo));
            double QV_AEAE_AAP = Double.parseDouble(""+ m.obtenerPartidaString("V03AAP"+modulo));
            double QV_TRANS_ALIM_AG1 = Double.parseDouble(""+ m.obtenerPartidaString("V03AG1"+modulo));
            double QV_TRANS_ALIM_AG2 = Double.parseDouble(""+ m.obtenerPartidaString("V03AG2"+modulo));
            double QV_TRANS_OTRO = Double.parseDouble(""+ m.obtenerPartidaString("V03OTS"+modulo));
            boolean tiene0=false;
            // tiene0 is true when a V03 total is non-zero while all of its module detail fields
            // are zero.
            tiene0 = validacion1(m, QV_QUIEBRA_AAA, tiene0);
            if(!tiene0) tiene0 = validacion2(m, QV_AEAE_AAP, tiene0);
            if(!tiene0) tiene0 = validacion3(m, QV_TRANS_ALIM_AG1, tiene0);
            if(!tiene0) tiene0 = validacion4(m, QV_TRANS_ALIM_AG2, tiene0);
            if(!tiene0) tiene0 = validacion5(m, QV_TRANS_OTRO, tiene0);
            // The restore sits on the normal path only; if a read throws, the cursor stays where
            // the last validation left it.
            m.move("MODULOAGR", ini2);
            if(!tiene0) 
                return true;
            // During initial checks a flag simply fails without asking.
            if(ini)
                return false;
            int r;
            r = dialogo("100P031", 11);
            if (r == 4) {
                return false;
            }
            return true;
            
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
            return false;
        }finally{
            funcrenta.irDeclaracion(declAnt);
        }
    }
    
    public boolean validaVMAG1(String tabR4) throws ExceptionMotor{//14,231 y 14,232
        boolean sinError = true;
        double I_2 = Double.parseDouble(""+ im.obtenerPartidaString("V01IR2"+tabR4));
        double X_2 = Double.parseDouble(""+ im.obtenerPartidaString("V01XR2"+tabR4));
        double I_3 = Double.parseDouble(""+ im.obtenerPartidaString("V01IR3"+tabR4));
        double X_3 = Double.parseDouble(""+ im.obtenerPartidaString("V01XR3"+tabR4));
        double I_4 = Double.parseDouble(""+ im.obtenerPartidaString("V01IR4"+tabR4));
        double X_4 = Double.parseDouble(""+ im.obtenerPartidaString("V01XR4"+tabR4));
        double I_2A = Double.parseDouble(""+ im.obtenerPartidaString("V01IA2"+tabR4));
        double X_2A = Double.parseDouble(""+ im.obtenerPartidaString("V01XA2"+tabR4));
        double I_3A = Double.parseDouble(""+ im.obtenerPartidaString("V01IA3"+tabR4));
        double X_3A = Double.parseDouble(""+ im.obtenerPartidaString("V01XA3"+tabR4));
        double I_4A = Double.parseDouble(""+ im.obtenerPartidaString("V01IA4"+tabR4));
        double X_4A = Double.parseDouble(""+ im.obtenerPartidaString("V01XA4"+tabR4));
        // Nested calls evaluate innermost first, so rows are tested 2, then 3, then 4, and each
        // failing row shows its own message. Example: I_3 100 and X_3 0 give one 100R231 and
        // false.
        sinError = errorR231(
                (I_4 > 0.0 && X_4 == 0.0) || (I_4A > 0.0 && X_4A == 0.0), 
                errorR231((I_3 > 0.0 && X_3 == 0.0) || (I_3A > 0.0 && X_3A == 0.0), 
                        errorR231((I_2 > 0.0 && X_2 == 0.0) || (I_2A > 0.0 && X_2A == 0.0), 
                                sinError)));
        // The first chain's result is fed in, so a 100R231 failure keeps false even when no
        // 100R232 row fails.
        sinError = errorR232((I_4 == 0.0 && X_4 > 0.0) || (I_4A == 0.0 && X_4A > 0.0), 
                errorR232((I_3 == 0.0 && X_3 > 0.0) || (I_3A == 0.0 && X_3A > 0.0), 
                        errorR232((I_2 == 0.0 && X_2 > 0.0) || (I_2A == 0.0 && X_2A > 0.0), 
                                sinError)));
        return sinError;
    }
    
    /**
     * Same row 2 to 4 rules as validaVMAG1, on the single V02I/V02X pair set with no A variants.
     */
    public boolean validaVMAG5(String tabR4) throws ExceptionMotor{//14,231 y 14,232
        boolean sinError = true;
        double IV2 = Double.parseDouble(""+ im.obtenerPartidaString("V02I2"+tabR4));
        double VV2 = Double.parseDouble(""+ im.obtenerPartidaString("V02X2"+tabR4));
        double IV3 = Double.parseDouble(""+ im.obtenerPartidaString("V02I3"+tabR4));
        double VV3 = Double.parseDouble(""+ im.obtenerPartidaString("V02X3"+tabR4));
        double IV4 = Double.parseDouble(""+ im.obtenerPartidaString("V02I4"+tabR4));
        double VV4 = Double.parseDouble(""+ im.obtenerPartidaString("V02X4"+tabR4));

        sinError = errorR231((IV4 > 0.0 && VV4 == 0.0), 
                errorR231((IV3 > 0.0 && VV3 == 0.0),
                        errorR231((IV2 > 0.0 && VV2 == 0.0),
                                sinError)));
        sinError = errorR232((IV4 == 0.0 && VV4 > 0.0),
                errorR232((IV3 == 0.0 && VV3 > 0.0),
                        errorR232((IV2 == 0.0 && VV2 > 0.0),
                                sinError)));
        return sinError;
    }
    
    /**
     * Same row rules as validaVMAG1, applied to the V02IP/XP and V02IA/XA pairs.
     */
    public boolean validaVMAG6(String tabR4) throws ExceptionMotor{//14,231 y 14,232
        boolean sinError = true;
        double IV2 = Double.parseDouble(""+ im.obtenerPartidaString("V02IP2"+tabR4));
        double VV2 = Double.parseDouble(""+ im.obtenerPartidaString("V02XP2"+tabR4));
        double IV3 = Double.parseDouble(""+ im.obtenerPartidaString("V02IP3"+tabR4));
        double VV3 = Double.parseDouble(""+ im.obtenerPartidaString("V02XP3"+tabR4));
        double IV4 = Double.parseDouble(""+ im.obtenerPartidaString("V02IP4"+tabR4));
        double VV4 = Double.parseDouble(""+ im.obtenerPartidaString("V02XP4"+tabR4));
        double IV2A = Double.parseDouble(""+ im.obtenerPartidaString("V02IA2"+tabR4));
        double VV2A = Double.parseDouble(""+ im.obtenerPartidaString("V02XA2"+tabR4));
        double IV3A = Double.parseDouble(""+ im.obtenerPartidaString("V02IA3"+tabR4));
        double VV3A = Double.parseDouble(""+ im.obtenerPartidaString("V02XA3"+tabR4));
        double IV4A = Double.parseDouble(""+ im.obtenerPartidaString("V02IA4"+tabR4));
        double VV4A = Double.parseDouble(""+ im.obtenerPartidaString("V02XA4"+tabR4));

        sinError = errorR231((IV4 > 0.0 && VV4 == 0.0) || (IV4A > 0.0 && VV4A == 0.0), 
                errorR231((IV3 > 0.0 && VV3 == 0.0) || (IV3A > 0.0 && VV3A == 0.0), 
                        errorR231((IV2 > 0.0 && VV2 == 0.0) || (IV2A > 0.0 && VV2A == 0.0), 
                                sinError)));
        sinError = errorR232((IV4 == 0.0 && VV4 > 0.0) || (IV4A == 0.0 && VV4A > 0.0), 
                errorR232((IV3 == 0.0 && VV3 > 0.0) || (IV3A == 0.0 && VV3A > 0.0), 
                        errorR232((IV2 == 0.0 && VV2 > 0.0) || (IV2A == 0.0 && VV2A > 0.0), 
                                sinError)));
        return sinError;
    }
    
    /**
     * Returns "false" when TACT is empty and the question 100P001 is not answered with 2. With
     * answer 2, it clears the E1 data and recalculates.
     */
    public String validaTACT() throws ExceptionMotor{
        Declarantes decAnt = null;
        try {
            decAnt = funcrenta.cualDeclaracion();
        } catch (Exception e) {}
        // Assigns the inherited im, so later methods that read im directly work on this
        // declaration.
        im = funcrenta.irDeclaracion(decAnt);
        String tact=im.obtenerPartidaString("TACT");
        if(tact.equals("")){
            int r = dialogo("100P001", 11);
            // Only a return of exactly 2 continues; any other value, 4 included, gives "false".
            if(r != 2){
                return "false";
            }else{                
                CalculosE1 calc1=new CalculosE1(im);
                // Clearing runs before calculosE1 so the recalculation starts from the cleared
                // data.
                borrarBorrandoEnConjunta(decAnt, "INDICE_E1", "E1REGESTDIR/DATO");
                calc1.calculosE1("true");
            }
        }
        return "true";
    }

    /**
     * Shared tail of validaMira01 and validaMira04; returns true on error or cancel. When ini is
     * true or an error already exists, it returns errorIni unchanged and leaves MIRAOK alone.
     */
    private boolean sinCancelarNiError(boolean ini, boolean errorIni, IMotor im, double ip0_ini, double tm0_ini, double ndias_ini) throws ExceptionMotor {
        boolean errorVL = errorIni;
        if (!ini && !errorVL) {
            errorVL = compruebaIP0(im, ip0_ini);
            if (!errorVL) errorVL = compruebaDias(im, tm0_ini, ndias_ini);
        }
        if (!ini && !errorVL) im.establecerPartida("MIRAOK", true);//Ha pulsado Sí en alta y da todo bien
        return errorVL;
    }

    /**
     * Fails when the sum is exactly 0.0. ini only suppresses message 100R090; the result is false
     * either way.
     */
    private boolean siEsCero(double sumaU2_1, boolean ini) throws ExceptionMotor {
        if (sumaU2_1 == 0.0) {
            if (ini) return false;
            dialogo("100R090", 14);
            return false;
        }
        return true;
    }

    /**
     * Mirror of siEsCero: fails when the sum is positive; negative or zero sums pass.
     */
    private boolean siEsMayorQueCero(double sumaU1_1, boolean ini) throws ExceptionMotor {
        if (sumaU1_1 > 0.0) {
            if (ini) return false;
            dialogo("100R090", 14);
            return false;
        }
        return true;
    }

    /**
     * True only when all five conditions hold; callers pass true for unused positions to need
     * fewer conditions.
     */
    private boolean errorP031(boolean b, boolean b1, boolean errorVal, boolean b2, boolean b3) {
        boolean b4 = false;
        if (b && b1 && errorVal && b2 && b3) b4 = true;
        return b4;
    }

    /**
     * Accumulator step: shows 100R231 and returns false when b holds, otherwise passes errorVal
     * through unchanged.
     */
    private boolean errorR231(boolean b, boolean errorVal) throws ExceptionMotor {
        boolean b1 = errorVal;
        if (b) {
            dialogo("100R231", 10);
            b1 = false;
        }
        return b1;
    }

    /**
     * Same accumulator pattern as errorR231, with message 100R232.
     */
    private boolean errorR232(boolean b, boolean errorVal) throws ExceptionMotor {
        boolean b1 = errorVal;
        if (b) {
            dialogo("100R232", 10);
            b1 = false;
        }
        return b1;
    }
    
    /**
     * Maps IP0 to a field-name prefix; only the exact values -1.0 and 1.0 map, anything else gives
     * an empty prefix.
     */
    private String obtenerVentana(double ip0){
        String ventana="";
        if(ip0==-1.0){
            ventana="V1";
        }else if(ip0==1.0){
            ventana="V5";
        }
        return ventana;
    }
    
    /**
     * When V03AAA is non-zero, flags only if the IA1 to IA4 fields are zero on all of MODULOAGR
     * records 2, 5, 8, 10 and 11. A zero total leaves tiene0 as passed in. The cursor is left on
     * record 11 for the caller to restore.
     */
    private boolean validacion1(IMotor m, double QV_QUIEBRA_AAA, boolean tiene0){
        if (QV_QUIEBRA_AAA != 0.0) {
            m.move("MODULOAGR", 2L);
            double V02IA1_U02 = Double.parseDouble(""+ m.obtenerPartidaString("V02IA1E5AU02"));
            double V02IA2_U02 = Double.parseDouble(""+ m.obtenerPartidaString("V02IA2E5AU02"));
            double V02IA3_U02 = Double.parseDouble(""+ m.obtenerPartidaString("V02IA3E5AU02"));
            double V02IA4_U02 = Double.parseDouble(""+ m.obtenerPartidaString("V02IA4E5AU02"));
            m.move("MODULOAGR", 5L);
            double V02IA1_U05 = Double.parseDouble(""+ m.obtenerPartidaString("V02IA1E5AU05"));
            double V02IA2_U05 = Double.parseDouble(""+ m.obtenerPartidaString("V02IA2E5AU05"));
            double V02IA3_U05 = Double.parseDouble(""+ m.obtenerPartidaString("V02IA3E5AU05"));
            double V02IA4_U05 = Double.parseDouble(""+ m.obtenerPartidaString("V02IA4E5AU05"));
            m.move("MODULOAGR", 8L);
            double V02IA1_U08 = Double.parseDouble(""+ m.obtenerPartidaString("V02IA1E5AU08"));
            double V02IA2_U08 = Double.parseDouble(""+ m.obtenerPartidaString("V02IA2E5AU08"));
            double V02IA3_U08 = Double.parseDouble(""+ m.obtenerPartidaString("V02IA3E5AU08"));
            double V02IA4_U08 = Double.parseDouble(""+ m.obtenerPartidaString("V02IA4E5AU08"));
            m.move("MODULOAGR", 10L);
            double V02IA1_U10 = Double.parseDouble(""+ m.obtenerPartidaString("V02IA1E5AU10"));
            double V02IA2_U10 = Double.parseDouble(""+ m.obtenerPartidaString("V02IA2E5AU10"));
            double V02IA3_U10 = Double.parseDouble(""+ m.obtenerPartidaString("V02IA3E5AU10"));
            double V02IA4_U10 = Double.parseDouble(""+ m.obtenerPartidaString("V02IA4E5AU10"));
            m.move("MODULOAGR", 11L);
            double V02IA1_U11 = Double.parseDouble(""+ m.obtenerPartidaString("V02IA1E5AU11"));
            double V02IA2_U11 = Double.parseDouble(""+ m.obtenerPartidaString("V02IA2E5AU11"));
            double V02IA3_U11 = Double.parseDouble(""+ m.obtenerPartidaString("V02IA3E5AU11"));
            double V02IA4_U11 = Double.parseDouble(""+ m.obtenerPartidaString("V02IA4E5AU11"));
            // Each argument covers one record's four fields, so a single non-zero field anywhere
            // clears the flag.
            tiene0 = errorP031(
                    (V02IA1_U02 == 0.0 && V02IA2_U02 == 0.0 && V02IA3_U02 == 0.0 && V02IA4_U02 == 0.0),
                    (V02IA1_U05 == 0.0 && V02IA2_U05 == 0.0 && V02IA3_U05 == 0.0 && V02IA4_U05 == 0.0),
                    (V02IA1_U08 == 0.0 && V02IA2_U08 == 0.0 && V02IA3_U08 == 0.0 && V02IA4_U08 == 0.0),
                    (V02IA1_U10 == 0.0 && V02IA2_U10 == 0.0 && V02IA3_U10 == 0.0 && V02IA4_U10 == 0.0), 
                    (V02IA1_U11 == 0.0 && V02IA2_U11 == 0.0 && V02IA3_U11 == 0.0 && V02IA4_U11 == 0.0));
                    
        }
        return tiene0;
    }
    
    /**
     * Same five-record rule as validacion1, applied to the IP1 to IP4 fields when V03AAP is
     * non-zero.
     */
    private boolean validacion2(IMotor m, double QV_AEAE_AAP, boolean tiene0){
        if (QV_AEAE_AAP != 0.0) {
            m.move("MODULOAGR", 2L);
            double V02IP1_U02 = Double.parseDouble(""+ m.obtenerPartidaString("V02IP1E5AU02"));
            double V02IP2_U02 = Double.parseDouble(""+ m.obtenerPartidaString("V02IP2E5AU02"));
            double V02IP3_U02 = Double.parseDouble(""+ m.obtenerPartidaString("V02IP3E5AU02"));
            double V02IP4_U02 = Double.parseDouble(""+ m.obtenerPartidaString("V02IP4E5AU02"));
            m.move("MODULOAGR", 5L);
            double V02IP1_U05 = Double.parseDouble(""+ m.obtenerPartidaString("V02IP1E5AU05"));
            double V02IP2_U05 = Double.parseDouble(""+ m.obtenerPartidaString("V02IP2E5AU05"));
            double V02IP3_U05 = Double.parseDouble(""+ m.obtenerPartidaString("V02IP3E5AU05"));
            double V02IP4_U05 = Double.parseDouble(""+ m.obtenerPartidaString("V02IP4E5AU05"));
            m.move("MODULOAGR", 8L);
            double V02IP1_U08 = Double.parseDouble(""+ m.obtenerPartidaString("V02IP1E5AU08"));
            double V02IP2_U08 = Double.parseDouble(""+ m.obtenerPartidaString("V02IP2E5AU08"));
            double V02IP3_U08 = Double.parseDouble(""+ m.obtenerPartidaString("V02IP3E5AU08"));
            double V02IP4_U08 = Double.parseDouble(""+ m.obtenerPartidaString("V02IP4E5AU08"));
            m.move("MODULOAGR", 10L);
            double V02IP1_U10 = Double.parseDouble(""+ m.obtenerPartidaString("V02IP1E5AU10"));
            double V02IP2_U10 = Double.parseDouble(""+ m.obtenerPartidaString("V02IP2E5AU10"));
            double V02IP3_U10 = Double.parseDouble(""+ m.obtenerPartidaString("V02IP3E5AU10"));
            double V02IP4_U10 = Double.parseDouble(""+ m.obtenerPartidaString("V02IP4E5AU10"));
            m.move("MODULOAGR", 11L);
            double V02IP1_U11 = Double.parseDouble(""+ m.obtenerPartidaString("V02IP1E5AU11"));
            double V02IP2_U11 = Double.parseDouble(""+ m.obtenerPartidaString("V02IP2E5AU11"));
            double V02IP3_U11 = Double.parseDouble(""+ m.obtenerPartidaString("V02IP3E5AU11"));
            double V02IP4_U11 = Double.parseDouble(""+ m.obtenerPartidaString("V02IP4E5AU11"));
            tiene0 = errorP031(
                    (V02IP1_U02 == 0.0 && V02IP2_U02 == 0.0 && V02IP3_U02 == 0.0 && V02IP4_U02 == 0.0),
                    (V02IP1_U05 == 0.0 && V02IP2_U05 == 0.0 && V02IP3_U05 == 0.0 && V02IP4_U05 == 0.0),
                    (V02IP1_U08 == 0.0 && V02IP2_U08 == 0.0 && V02IP3_U08 == 0.0 && V02IP4_U08 == 0.0),
                    (V02IP1_U10 == 0.0 && V02IP2_U10 == 0.0 && V02IP3_U10 == 0.0 && V02IP4_U10 == 0.0), 
                    (V02IP1_U11 == 0.0 && V02IP2_U11 == 0.0 && V02IP3_U11 == 0.0 && V02IP4_U11 == 0.0));
                    
        }
        return tiene0;
    }
    
    /**
     * When V03AG1 is non-zero, reads IA1 to IA4 on records 1 and 3 only and flags when every one
     * of them is zero.
     */
    private boolean validacion3(IMotor m, double QV_TRANS_ALIM_AG1, boolean tiene0){
        if (QV_TRANS_ALIM_AG1 != 0.0) {
            m.move("MODULOAGR", 1L);
            double V01IA1_U01 = Double.parseDouble(""+ m.obtenerPartidaString("V01IA1E5AU01"));
            double V01IA2_U01 = Double.parseDouble(""+ m.obtenerPartidaString("V01IA2E5AU01"));
            double V01IA3_U01 = Double.parseDouble(""+ m.obtenerPartidaString("V01IA3E5AU01"));
            double V01IA4_U01 = Double.parseDouble(""+ m.obtenerPartidaString("V01IA4E5AU01"));
            // These _U02 and _U04 locals copy the record 1 and record 3 readings; they are not
            // read from records 2 and 4.
            double V01IA2_U02 = V01IA2_U01;
            double V01IA3_U02 = V01IA3_U01;
            double V01IA4_U02 = V01IA4_U01;
            m.move("MODULOAGR", 3L);
            double V01IA1_U03 = Double.parseDouble(""+ m.obtenerPartidaString("V01IA1E5AU03"));
            double V01IA2_U03 = Double.parseDouble(""+ m.obtenerPartidaString("V01IA2E5AU03"));
            double V01IA3_U03 = Double.parseDouble(""+ m.obtenerPartidaString("V01IA3E5AU03"));
            double V01IA4_U03 = Double.parseDouble(""+ m.obtenerPartidaString("V01IA4E5AU03"));
            double V01IA2_U04 = V01IA2_U03;
            double V01IA3_U04 = V01IA3_U03;
            double V01IA4_U04 = V01IA4_U03;
            // Combined, the five arguments require all eight readings from records 1 and 3 to be
            // zero.
            tiene0 = errorP031(
                    V01IA1_U01 == 0.0,
                    V01IA2_U01 == 0.0,
                    V01IA3_U01 == 0.0,
                    V01IA1_U03 == 0.0,
                    ((V01IA2_U02 == 0.0 && V01IA3_U02 == 0.0 && V01IA4_U02 == 0.0)
                        && (V01IA2_U03 == 0.0 && V01IA3_U03 == 0.0 && V01IA4_U03 == 0.0)));
                    
        }
        return tiene0;
    }
    
    /**
     * When V03AG2 is non-zero, reads the IR fields on records 1 and 3 and the I/RN fields on
     * records 6 and 9, flagging only when all of them are zero.
     */
    private boolean validacion4(IMotor m, double QV_TRANS_ALIM_AG2, boolean tiene0){
        if (QV_TRANS_ALIM_AG2 != 0.0) {
            m.move("MODULOAGR", 1L);
            double V01IR1_U01 = Double.parseDouble(""+ m.obtenerPartidaString("V01IR1E5AU01"));
            double V01IR2_U01 = Double.parseDouble(""+ m.obtenerPartidaString("V01IR2E5AU01"));
            double V01IR3_U01 = Double.parseDouble(""+ m.obtenerPartidaString("V01IR3E5AU01"));
            double V01IR4_U01 = Double.parseDouble(""+ m.obtenerPartidaString("V01IR4E5AU01"));
            m.move("MODULOAGR", 3L);
            double V01IR1_U03 = Double.parseDouble(""+ m.obtenerPartidaString("V01IR1E5AU03"));
            double V01IR2_U03 = Double.parseDouble(""+ m.obtenerPartidaString("V01IR2E5AU03"));
            double V01IR3_U03 = Double.parseDouble(""+ m.obtenerPartidaString("V01IR3E5AU03"));
            double V01IR4_U03 = Double.parseDouble(""+ m.obtenerPartidaString("V01IR4E5AU03"));
            m.move("MODULOAGR", 6L);
            double V02I1_U06 = Double.parseDouble(""+ m.obtenerPartidaString("V02I1E5AU06"));
            double V02I2_U06 = Double.parseDouble(""+ m.obtenerPartidaString("V02I2E5AU06"));
            double V02I3_U06 = Double.parseDouble(""+ m.obtenerPartidaString("V02I3E5AU06"));
            double V02RN1_U06 = Double.parseDouble(""+ m.obtenerPartidaString("V02RN1E5AU06"));
            double V02RN2_U06 = Double.parseDouble(""+ m.obtenerPartidaString("V02RN2E5AU06"));
            double V02RN3_U06 = Double.parseDouble(""+ m.obtenerPartidaString("V02RN3E5AU06"));
            double V02RN4_U06 = Double.parseDouble(""+ m.obtenerPartidaString("V02RN4E5AU06"));
            m.move("MODULOAGR", 9L);
            double V02I1_U09 = Double.parseDouble(""+ m.obtenerPartidaString("V02I1E5AU09"));
            double V02I2_U09 = Double.parseDouble(""+ m.obtenerPartidaString("V02I2E5AU09"));
            double V02I3_U09 = Double.parseDouble(""+ m.obtenerPartidaString("V02I3E5AU09"));
            double V02RN1_U09 = Double.parseDouble(""+ m.obtenerPartidaString("V02RN1E5AU09"));
            double V02RN2_U09 = Double.parseDouble(""+ m.obtenerPartidaString("V02RN2E5AU09"));
            double V02RN3_U09 = Double.parseDouble(""+ m.obtenerPartidaString("V02RN3E5AU09"));
            double V02RN4_U09 = Double.parseDouble(""+ m.obtenerPartidaString("V02RN4E5AU09"));
            // The record 6 group also includes V02RN4 read on record 9. The last argument is fixed
            // true, so four groups decide the result.
            tiene0 = errorP031(
                    (V01IR1_U01 == 0.0 && V01IR2_U01 == 0.0 && V01IR3_U01 == 0.0 && V01IR4_U01 == 0.0),
                    (V01IR1_U03 == 0.0 && V01IR2_U03 == 0.0 && V01IR3_U03 == 0.0 && V01IR4_U03 == 0.0),
                    (V02I1_U06 == 0.0 && V02I2_U06 == 0.0 && V02I3_U06 == 0.0 && V02RN1_U06 == 0.0 
                        && V02RN2_U06 == 0.0 && V02RN3_U06 == 0.0 && V02RN4_U06 == 0.0 && V02RN4_U09 == 0.0),
                    (V02I1_U09 == 0.0 && V02I2_U09 == 0.0 && V02I3_U09 == 0.0 && V02RN1_U09 == 0.0 
                        && V02RN2_U09 == 0.0 && V02RN3_U09 == 0.0),
                    true);
                    
        }
        return tiene0;
    }
    
    /**
     * When V03OTS is non-zero, flags when both E5AU12 and E5AU13 are zero.
     */
    private boolean validacion5(IMotor m, double QV_TRANS_OTRO, boolean tiene0){
        if (QV_TRANS_OTRO != 0.0) {
            // No move precedes these reads, so they happen at whichever MODULOAGR record is
            // current, which depends on which earlier validations ran.
            double V01IA2_U12 = Double.parseDouble(""+ m.obtenerPartidaString("E5AU12"));
            double V01IA2_U13 = Double.parseDouble(""+ m.obtenerPartidaString("E5AU13"));          
            tiene0 = errorP031(
                    V01IA2_U12 == 0.0,
                    V01IA2_U13 == 0.0,
                    true,
                    true,
                    true);
                    
        }
        return tiene0;
    }
    
}
