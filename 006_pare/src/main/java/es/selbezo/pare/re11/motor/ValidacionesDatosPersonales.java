/*
 * Runs the personal-data validation rules of a declaration held by the motor im. It reads each
 * partida by name as a string and walks the DESCENDIENTES/HIJO and ASCENDIENTES/ASCENDIENTE record
 * sets with moveFirst and a next-record helper. Each failed rule calls dialogo with a message
 * code, and the results fold into one boolean. validaDatosPersonales is the main entry point, and
 * it must load the op* fields before the validarComunidadAutonomica helpers and the R345B, buscar
 * and R018 checks read them. The pendiente* flags and noHayErroresEnVincuHijos are shared state
 * that hide or skip later checks. validaComplementaria and validaHIJREN are separate entry points
 * for the complementary-declaration flags and for blanking the first and second child-with-income
 * partidas.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JMensajesProperties;

import java.util.HashMap;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * im, funcrenta and dialogo are not declared here and come from the parent class. Every rule
 * method reads from and moves within that same motor, so the order of calls matters wherever a
 * record cursor is moved.
 */
public class ValidacionesDatosPersonales extends Validaciones {

    /**
     * Partida values held in fields rather than passed as arguments. validaDatosPersonales fills
     * them in several batches, and each batch is read by the helper called right after it, so a
     * helper that runs before its batch is loaded sees values from an earlier call.
     */
    private String opDPNIFD;

    private String opCASADO;

    private String opNORESIDENTE;

    private String opDPNIFC;

    /**
     * CAOC, CAC_D and CAC_C are compared after trimming in validarComunidadAutonomica1, 2 and 4.
     * validarComunidadAutonomica4 trims opCACd and opCACc without a null test.
     */
    private String opCAOC;

    private String opCACd;

    private String opCACc;

    /**
     * Also read by buscar and condicionR018 during the R018 step, which calls equals on it
     * directly.
     */
    private String opPH18;

    private String opINDV;

    /**
     * Loaded just before validarComunidadAutonomica3. validarComunidadAutonomica4 also reads
     * opCACH1 and opCACH2, so it depends on this load.
     */
    private String opHIJREN;

    private String opCACH1;

    private String opCACH2;

    /**
     * Reset to true at the start of each validaDatosPersonales. The first R023 dialog that fires
     * clears it, so later R023 tests in validarComunidadAutonomica2 and 3 are skipped and R023 is
     * shown once per pass.
     */
    private boolean pendienteR023 = true;

    /**
     * Starts true when the object is built and is only cleared, by validarCasado on R178 or R013.
     * Nothing in this class sets it back to true, so a false value carries over to later calls on
     * the same instance. While false, valCasado2, the P007 checks and the P251/R417/R418 checks
     * are skipped.
     */
    private boolean noHayErroresEnVincuHijos = true;

    /**
     * These six flags are set back to true at the start of valAscendientes. Each one is cleared
     * when its message is shown, so each ascendant rule reports at most once per pass over the
     * ascendants.
     */
    private boolean pendienteR005 = true;

    private boolean pendienteR082 = true;

    private boolean pendienteP040 = true;

    private boolean pendienteP041 = true;

    private boolean pendienteP038 = true;

    private boolean pendienteP039 = true;

    /**
     * Passes the motor to the parent class, which holds it for the inherited im used by every
     * method here.
     */
    public ValidacionesDatosPersonales(IMotor m) {
        super(m);
    }


    /**
     * Returns false if any rule fails. A mandatory-data error or an empty name field (R345A/R345B)
     * returns false at once and skips every later rule. For confirmation rules, only a dialogo
     * result of 4 counts as failure. The ascendant and descendant helpers report true on error,
     * which is why their results are inverted here.
     */
    public boolean validaDatosPersonales() throws ExceptionMotor {

        // Clears the once-per-pass guard so R023 can be shown again on this call.
        this.pendienteR023 = true;

        /* Valor de retorno */
        boolean res = true;

        /*******************/
        /* Bucles */
        long l = 0;
        // Cursor pattern used by every loop here: l is the record position and i the previous one.
        // siguienteRegistro returns the same position once l equals the record count, which makes
        // l == i and ends the loop. Example with 3 records: l=1 → i=1,l=2 → i=2,l=3 → i=3,l=3
        // stops. If moveFirst returns 0, the body never runs.
        long i = 0;

        /***********/
        /* Partida */
        int hijrencal = 0;
        String partidaHIJREN = "";
        String partidaPH18 = "";
        boolean bPH18 = false;
        boolean bMenosPH18 = false;

        partidaPH18 = im.obtenerPartidaString("PH18");
        // PH18 must be "1" or "-1". Any other value, including empty, makes errorNoNumeroHijos
        // show WIN062.
        bPH18 = partidaPH18.equalsIgnoreCase("1");
        bMenosPH18 = partidaPH18.equalsIgnoreCase("-1");


        partidaHIJREN = im.obtenerPartidaString("HIJREN");
        // Numeric form of HIJREN (0, 1 or 2 in practice), used later by condicionR018 and
        // condicionR347.
        hijrencal = calculaHijRen(partidaHIJREN);


        /* WIN062 */
        res = errorNoNumeroHijos(bPH18, bMenosPH18, res);

        /* Datos obligatorios: R345, WIN014, R415 y R416 */

        opDPNIFD = im.obtenerPartidaString("DPNIF_D");
        // These must be loaded before erroresDatosObligatorios, which reads them from the fields.
        opCASADO = im.obtenerPartidaString("CASADO");
        opNORESIDENTE = im.obtenerPartidaString("NORESIDENTE");
        opDPNIFC = im.obtenerPartidaString("DPNIF_C");



        // A mandatory-data failure ends validation here. Any WIN062 dialog above has already been
        // shown and is not undone.
        if (erroresDatosObligatorios(im)) {
            return false;
        }

        /* Comunidad autonoma: R024 y WIN006 */
        opCAOC = im.obtenerPartidaString("CAOC");
        // The five fields below feed validarComunidadAutonomica1 and 2. opPH18 is also read later
        // by buscar and condicionR018.
        opCACd = im.obtenerPartidaString("CAC_D");
        opCACc = im.obtenerPartidaString("CAC_C");
        opPH18 = im.obtenerPartidaString("PH18");
        opINDV = im.obtenerPartidaString("INDV");
        // res is threaded through each helper: a helper only ever lowers it to false and never
        // raises it back.
        res = validarComunidadAutonomica1(res);


        /* R023 */
        res = validarComunidadAutonomica2(res);


        /* R023 hijos con rentas */
        opHIJREN = im.obtenerPartidaString("HIJREN");
        // Loaded before validarComunidadAutonomica3 and 4, which read these fields.
        opCACH1 = im.obtenerPartidaString("CAC_H1");
        opCACH2 = im.obtenerPartidaString("CAC_H2");
        res = validarComunidadAutonomica3(res);

        /* R022 */
        res = validarComunidadAutonomica4(res);


        /* 8.8) y 8.12) */

        boolean soltero = (im.obtenerPartidaString("SOLTERO")).equalsIgnoreCase("true");
        // Only the exact text "true" (any case) counts. These four flags go to validarCasado for
        // each child and to valCasado2 for the child-with-income slots.
        boolean viudo = (im.obtenerPartidaString("VIUDO")).equalsIgnoreCase("true");
        boolean casado = (im.obtenerPartidaString("CASADO")).equalsIgnoreCase("true");
        boolean separado = (im.obtenerPartidaString("SEPARADO")).equalsIgnoreCase("true");

        l = im.moveFirst("DESCENDIENTES/HIJO");
        i = 0;
        long numRegistrosHijo = im.recordCount("DESCENDIENTES/HIJO");
        // Checks each child with validarCasado. An exception is logged and ends the loop, but res
        // keeps what was gathered so far.
        while (l != i) {
            try {
                /* Valida datos en los mismos hijos */
                res = validarCasado(im, soltero, viudo, separado, casado, res);


                // i must take l before advancing: when siguienteRegistro leaves l unchanged at the
                // last record, the loop test sees l == i and stops.
                i = l;
                l = siguienteRegistro(l, numRegistrosHijo, im, "DESCENDIENTES/HIJO");
            } catch (Exception e) {
                AEATLogger.getLogger().fatal("-------Error en ValidacionDatosPersonales: Validaciones 8.8) y 8.12)");
                break;
            }
        }

        /* Valida datos en los hijos con rentas */
        res = valCasado2(im, soltero, viudo, separado, casado, res);


        /* Valida datos de Ascendientes */
        if (valAscendientes(im)) {
            // valAscendientes returns true on error, the opposite of res.
            res = false;
        }

        /* Valida datos de Descendientes */
        if (valDescendientes(im)) {
            res = false;
        }

        /* ERRORR345A */
        if (condicionR345A(im)) {
            // An empty first name or first surname for D stops validation at once with R345.
            res = false;
            dialogo("100R345", 10);
            return res;
        }


        /* ERRORR345B */
        String dpNombreC = im.obtenerPartidaString("DPNOM_C");
        String dpApe1C = im.obtenerPartidaString("DPAPE1_C");
        // The fields are re-read here because condicionR345B reads them from the fields, not from
        // locals.
        opNORESIDENTE = im.obtenerPartidaString("NORESIDENTE");
        opCASADO = im.obtenerPartidaString("CASADO");

        // R345B applies only to a married resident: CASADO "true" and NORESIDENTE "false" with an
        // empty spouse name or surname.
        if (condicionR345B(dpNombreC, dpApe1C)) {
            res = false;
            dialogo("100R345", 10);
            return res;
        }

        /* Validacion 12.3 */

        l = im.moveFirst("DESCENDIENTES/HIJO");
        i = 0;
        numRegistrosHijo = im.recordCount("DESCENDIENTES/HIJO");
        // The loop also needs res to be true, so if an earlier rule already failed the body never
        // runs, and it stops after the first child whose P005 answer is 4.
        while (l != i && res) {
            try {
                String fnacdlg = im.obtenerPartidaString("FNACDLG");
                String otrs = im.obtenerPartidaString("OTRS");
                boolean bfallh = (im.obtenerPartidaString("BFALLH")).equalsIgnoreCase("true");
                String indv = im.obtenerPartidaString("INDV");
                String ph18 = im.obtenerPartidaString("PH18");
                if (condicionP005(fnacdlg, otrs, bfallh, indv, ph18)) {
                    // Only a dialogo result of 4 turns the warning into a failure; any other
                    // result lets validation continue.
                    if (dialogo("100P005", 11) == 4) {
                        res = false;
                    }
                }
                i = l;
                l = siguienteRegistro(l, numRegistrosHijo, im, "DESCENDIENTES/HIJO");
            } catch (Exception e) {
                AEATLogger.getLogger().fatal("-------Error en ValidacionDatosPersonales: Validacion 12.3)");
                break;
            }
        }

        /* P006 */

        l = im.moveFirst("DESCENDIENTES/HIJO");
        i = 0;
        numRegistrosHijo = im.recordCount("DESCENDIENTES/HIJO");
        // Same shape as the P005 loop: it is skipped when res is already false and stops after the
        // first failing child.
        while (l != i && res) {
            try {
                String fnacdlg = im.obtenerPartidaString("FNACDLG");
                String vincu = im.obtenerPartidaString("VINCUDLG");
                String dpfnac = im.obtenerPartidaString("DPFNAC_D");
                if (condicionP006D(dpfnac, fnacdlg, vincu)) {
                    if (dialogo("100P006", 11) == 4) {
                        res = false;
                    }
                }
                i = l;
                l = siguienteRegistro(l, numRegistrosHijo, im, "DESCENDIENTES/HIJO");
            } catch (Exception e) {
                AEATLogger.getLogger().fatal(e);
                break;
            }
        }

        /* P006 rentas */

        String partidaHijren = im.obtenerPartidaString("HIJREN");

        // HIJREN "1" or "2" means the first child-with-income slot is in use, and "2" adds the
        // second. The ages are parsed with Integer.parseInt, so a non-numeric age throws out of
        // this method.
        if (partidaHijren.equals("1") || partidaHijren.equals("2")) {
            String vincudlgnomH1 = im.obtenerPartidaString("VINCUDLGNOMH_H1");
            int edadD = Integer.parseInt(im.obtenerPartidaString("EDADD"));
            int edadH1 = Integer.parseInt(im.obtenerPartidaString("EDADH1"));
            if (condicionP0062D(edadD, edadH1, vincudlgnomH1)) {
                if (dialogo("100P006", 11) == 4) {
                    res = false;
                }
            }
        }

        if (partidaHijren.equals("2")) {
            int edadD = Integer.parseInt(im.obtenerPartidaString("EDADD"));
            int edadH2 = Integer.parseInt(im.obtenerPartidaString("EDADH2"));
            String vincudlgnomH2 = im.obtenerPartidaString("VINCUDLGNOMH_H2");
            if (condicionP0062D(edadD, edadH2, vincudlgnomH2)) {
                if (dialogo("100P006", 11) == 4) {
                    res = false;
                }
            }
        }

        /* P007 */

        if (noHayErroresEnVincuHijos) {
            // P007 runs only while no R178/R013 was found. Unlike the P005/P006 loops, this one
            // ignores res, and an exception ends it silently without logging.
            l = im.moveFirst("DESCENDIENTES/HIJO");
            i = 0;
            numRegistrosHijo = im.recordCount("DESCENDIENTES/HIJO");
            while (l != i) {
                try {
                    String fnacdlg = im.obtenerPartidaString("FNACDLG");
                    String vincu = im.obtenerPartidaString("VINCUDLG");
                    String dpfnac = im.obtenerPartidaString("DPFNAC_C");
                    if (condicionP006C(dpfnac, fnacdlg, vincu)) {
                        if (dialogo("100P007", 11) == 4) {
                            res = false;
                        }
                    }
                    i = l;
                    l = siguienteRegistro(l, numRegistrosHijo, im, "DESCENDIENTES/HIJO");
                } catch (Exception e) {
                    break;
                }
            }

            /* P007 rentas */


            if (partidaHijren.equals("1") || partidaHijren.equals("2")) {
                // Same spouse-side age-gap rule as above, applied to the child-with-income slots
                // using ages instead of dates.
                int edadH1 = Integer.parseInt(im.obtenerPartidaString("EDADH1"));
                int edadC = Integer.parseInt(im.obtenerPartidaString("EDADC"));
                String vincuHIJ1 = im.obtenerPartidaString("VINCUDLGNOMH_H1");

                if (condicionP0062C(edadC, edadH1, vincuHIJ1)) {
                    if (dialogo("100P007", 11) == 4) {
                        res = false;
                    }
                }
            }

            if (partidaHijren.equals("2")) {
                int edadC = Integer.parseInt(im.obtenerPartidaString("EDADC"));
                int edadH2 = Integer.parseInt(im.obtenerPartidaString("EDADH2"));
                String vincuHIJ2 = im.obtenerPartidaString("VINCUDLGNOMH_H2");
                if (condicionP0062C(edadC, edadH2, vincuHIJ2)) {
                    if (dialogo("100P007", 11) == 4) {
                        res = false;
                    }
                }
            }
        }

        /* R018 DESCENDIENTES */
        try {

            // R018 moves the child cursor, so the motor state is saved first and restored in
            // finally, even when an exception is thrown.
            im.saveMotorStatus();

            boolean discapacitado = false;
            // Cut-off date handed to buscar, which checks each child's birth date against it with
            // comparaFechas.
            String fechaPartida = "31/12/1993";
            l = im.moveFirst("DESCENDIENTES/HIJO");
            i = 0;
            numRegistrosHijo = im.recordCount("DESCENDIENTES/HIJO");
            while (l != i) {
                String fnacdlg = im.obtenerPartidaString("FNACDLG");
                String bfallh = im.obtenerPartidaString("BFALLH");
                String otrs = im.obtenerPartidaString("OTRS");
                if (buscar(fnacdlg, fechaPartida, otrs, bfallh)) {
                    discapacitado = true;
                }
                i = l;
                l = siguienteRegistro(l, numRegistrosHijo, im, "DESCENDIENTES/HIJO");
            }
            // R018 fires only when INDV is "false", PH18 is "1", no child matched buscar, and
            // HIJREN is 0.
            if (condicionR018(discapacitado, hijrencal)) {
                dialogo("100R018", 10);
                res = false;
            }
        } catch (Exception e) {
            // A failure inside the R018 block is logged and leaves res unchanged; validation
            // carries on.
            AEATLogger.getLogger().fatal("\nError en ValidacionesDatosPersonales:validaDatosPersonales(): ",
                    e);
        } finally {
            im.loadMotorStatus();
        }

        /*********************/
        /* Datos contribuyente */

        String edadD = im.obtenerPartidaString("EDADD");
        // Loaded once and shared by P015, R019 and R347 below.
        String edadC = im.obtenerPartidaString("EDADC");
        String dpprincipalD = im.obtenerPartidaString("DPPAL_D");
        String dpprincipalC = im.obtenerPartidaString("DPPAL_C");
        String dptadD = im.obtenerPartidaString("DPTAD_D");
        String dptadC = im.obtenerPartidaString("DPTAD_C");
        String vincuDlgNomH_H1 = im.obtenerPartidaString("VINCUDLGNOMH_H1");
        String vincuDlgNomH_H2 = im.obtenerPartidaString("VINCUDLGNOMH_H2");


        /* DFERR10 */
        boolean hijo1 = validaHijoConRentas("NOMH_H1");
        // Both child-with-income slots must pass validaHijoConRentas. If either fails, DFERR10 is
        // shown and R347 is not checked.
        boolean hijo2 = validaHijoConRentas("NOMH_H2");

        if (hijo1 && hijo2) {

            /* R347 */
            if (condicionR347(hijrencal, vincuDlgNomH_H1, vincuDlgNomH_H2)) {
                dialogo("100R347", 10);
                res = false;
            }
        } else {
            dialogo("DFERR10", 10);
            res = false;
        }

        /* P274: discapacidad de la unidad familiar */


        res = errorP274(im, "DPGMIN_D", "DPTAD_D", res);
        // P274 runs for D and C, then for H1 and H2 only when their slot is in use by HIJREN.
        res = errorP274(im, "DPGMIN_C", "DPTAD_C", res);
        if (partidaHijren.equals("1") || partidaHijren.equals("2")) {
            res = errorP274(im, "MINUS_H1", "DPTAD_H1", res);
            if (partidaHijren.equals("2")) {
                res = errorP274(im, "MINUS_H2", "DPTAD_H2", res);
            }
        }


        /* P015 */
        if (condicionP015(edadD, edadC, dpprincipalD, dpprincipalC, dptadD, dptadC)) {
            // condicionP015 parses EDADD and EDADC with Integer.parseInt, so an empty age throws
            // from here.
            if (dialogo("100P015", 11) == 4) {
                res = false;
            }
        }


        /* R019 */
        if (condicionR019(edadD, edadC, dpprincipalD, dpprincipalC)) {
            // R019 is a hard failure: res is set false whatever happens with the message, which is
            // shown through JMensajesProperties instead of dialogo.
            res = false;
            new JMensajesProperties("100R019", 11).muestraMensaje();
        }

        if (partidaHijren.equals("1") || partidaHijren.equals("2")) {
            // Delegates the per-slot check, passing the current res and taking back the updated
            // value, first for H1 and then for H2 when HIJREN is "2".
            ValidacionesDescendientesConRentas vdcr = new ValidacionesDescendientesConRentas(im);
            String cAux_1;
            cAux_1 = "MINUSDLGNOMH_H1";
            String mindlg = im.obtenerPartidaString(cAux_1);
            res = vdcr.validacion9(im, res, "NOMH_H1", mindlg);
            if (partidaHijren.equals("2")) {
                cAux_1 = "MINUSDLGNOMH_H2";
                mindlg = im.obtenerPartidaString(cAux_1);
                res = vdcr.validacion9(im, res, "NOMH_H2", mindlg);
            }
        }

        /* R006 */

        l = im.moveFirst("DESCENDIENTES/HIJO");
        i = 0;
        numRegistrosHijo = im.recordCount("DESCENDIENTES/HIJO");
        // R006 loop: a new checker is built per child. A non-numeric EDADH throws, is logged, and
        // ends the loop.
        while (l != i) {
            try {
                String minusdlg = im.obtenerPartidaString("MINUSDLG");
                int edadH = Integer.parseInt(im.obtenerPartidaString("EDADH"));
                ValidacionesDescendientesSinRentas vlr6 = new ValidacionesDescendientesSinRentas(im);
                res = vlr6.errorR006(res, edadH, minusdlg);
                i = l;
                l = siguienteRegistro(l, numRegistrosHijo, im, "DESCENDIENTES/HIJO");
            } catch (Exception e) {
                AEATLogger.getLogger().fatal(e);
                break;
            }
        }

        /* Hijos con rentas: validacion11 */
        if (partidaHijren.equals("1") || partidaHijren.equals("2")) {
            // Same delegation pattern as validacion9 above, using each slot's OTRS partida.
            ValidacionesDescendientesConRentas vdcr;
            vdcr = new ValidacionesDescendientesConRentas(im);
            String cAux_1;
            cAux_1 = "OTRSDLGNOMH_H1";
            String otrsh = im.obtenerPartidaString(cAux_1);
            res = vdcr.validacion11(im, res, "NOMH_H1", otrsh);
            if (partidaHijren.equals("2")) {
                cAux_1 = "OTRSDLGNOMH_H2";
                otrsh = im.obtenerPartidaString(cAux_1);
                res = vdcr.validacion11(im, res, "NOMH_H2", otrsh);
            }
        }

        /* ErrorR345 sexos */
        res = errorSexos(im, res);


        // errorSexos runs last and can still turn a true result into false.
        return res;

    }

    /**
     * nsg is a suffix, so "NOMH_H1" reads FNACDLGNOMH_H1, NIFDLGNOMH_H1 and the others. It returns
     * false only when a NIF is present but the birth date or link is empty, or when a NIF is
     * present but neither sex flag is "true". An empty NIF always gives true.
     */
    private boolean validaHijoConRentas(String nsg) {
        String fnacH = im.obtenerPartidaString("FNACDLG" + nsg);
        String nifH = im.obtenerPartidaString("NIFDLG" + nsg);
        String vincuDlgH = im.obtenerPartidaString("VINCUDLG" + nsg);
        boolean hombreH = (im.obtenerPartidaString("HOMBREDLG" + nsg)).equalsIgnoreCase("true");
        boolean mujerH = (im.obtenerPartidaString("MUJERDLG" + nsg)).equalsIgnoreCase("true");

        boolean resD = true;

        // && binds tighter than ||, so the empty-date and empty-link tests only matter once the
        // NIF is non-empty.
        boolean resError11 = (!nifH.equals("") && (fnacH.equals("") || vincuDlgH.equals("")));
        boolean resError12 = (!hombreH && !mujerH && !nifH.equals(""));

        if (resError11 || resError12) {
            resD = false;
        }

        return resD;
    }

    /**
     * Uses a HashMap as a set of NIFs seen so far and returns true at the first repeat. D's NIF is
     * always added, while C, H1, H2, every child's NIFH and every ascendant's DNIAS are added only
     * when non-empty. Example: DPNIF_D "X" and NIFH_H1 "X" returns true before any record is read.
     */
    private boolean existenNifDuplicados() {
        String nifD = im.obtenerPartidaString("DPNIF_D");
        String nifC = im.obtenerPartidaString("DPNIF_C");
        String nifH1 = im.obtenerPartidaString("NIFH_H1");
        String nifH2 = im.obtenerPartidaString("NIFH_H2");
        HashMap nifs = new HashMap();
        nifs.put(nifD, "");
        if (!nifC.equals("")) {
            if (nifs.containsKey(nifC)) {
                return true;
            } else {
                nifs.put(nifC, "");
            }
        }
        if (!nifH1.equals("")) {
            if (nifs.containsKey(nifH1)) {
                return true;
            } else {
                nifs.put(nifH1, "");
            }
        }
        if (!nifH2.equals("")) {
            if (nifs.containsKey(nifH2)) {
                return true;
            } else {
                nifs.put(nifH2, "");
            }
        }
        // The cursor position is saved so the finally block can put it back. finally runs even
        // when the loop returns true from inside the try.
        long posicionHijo = im.getPosicion("DESCENDIENTES/HIJO");
        long hijoAnterior = 0;
        try {
            long hijo = im.moveFirst("DESCENDIENTES/HIJO");
            long numRegistrosHijo = im.recordCount("DESCENDIENTES/HIJO");
            while (hijo != hijoAnterior) {
                try {
                    String nifH = im.obtenerPartidaString("NIFH");
                    if (!nifH.equals("")) {
                        if (nifs.containsKey(nifH)) {
                            return true;
                        } else {
                            nifs.put(nifH, "");
                        }
                    }
                    hijoAnterior = hijo;
                    // Ends at the last record by comparing against recordCount itself, the same
                    // test siguienteRegistro uses elsewhere.
                    if (hijo != numRegistrosHijo) {
                        hijo = im.moveNext("DESCENDIENTES/HIJO");
                    } else {
                        break;
                    }
                } catch (Exception e) {
                    break;
                }
            }
        } catch (Exception e) {
            AEATLogger.getLogger().fatal("", e);
        } finally {
            im.move("DESCENDIENTES/HIJO", posicionHijo);
        }

        // Same save, scan and restore sequence for the ascendants, continuing to add to the NIFs
        // already collected.
        long posicionAscendiente = im.getPosicion("ASCENDIENTES/ASCENDIENTE");
        long ascendiente;
        long ascendienteAnterior = 0;
        long numRegistrosAscendiente = im.recordCount("ASCENDIENTES/ASCENDIENTE");
        try {
            ascendiente = im.moveFirst("ASCENDIENTES/ASCENDIENTE");
            while (ascendiente != ascendienteAnterior) {
                try {
                    String dnias = im.obtenerPartidaString("DNIAS");
                    if (!dnias.equalsIgnoreCase("")) {
                        if (nifs.containsKey(dnias)) {
                            return true;
                        } else {
                            nifs.put(dnias, "DNIAS");
                        }
                    }
                    ascendienteAnterior = ascendiente;
                    if (ascendiente != numRegistrosAscendiente) {
                        ascendiente = im.moveNext("ASCENDIENTES/ASCENDIENTE");
                    } else {
                        break;
                    }
                } catch (Exception e) {
                    break;
                }
            }
        } catch (Exception e) {
            AEATLogger.getLogger().fatal("", e);
        } finally {
            im.move("ASCENDIENTES/ASCENDIENTE", posicionAscendiente);
        }


        return false;

    }

    /**
     * Each rule is guarded by res, so once one fails the rest are skipped, except that R039 and
     * P043 still read ING1 and DEV1 first. Flags are read with Boolean.parseBoolean, so only
     * "true" in any case gives true. The declaration kind from cualDeclaracion is used only by the
     * P362 check.
     */
    public boolean validaComplementaria() throws ExceptionMotor {

        Declarantes dec = null;
        try {
            // A failure here is logged, and dec stays null.
            dec = funcrenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal("", e);
        }

        boolean res = true;

        boolean y02 = Boolean.parseBoolean(im.obtenerPartidaString("Y02"));
        boolean com1 = Boolean.parseBoolean(im.obtenerPartidaString("COM1"));
        boolean come1 = Boolean.parseBoolean(im.obtenerPartidaString("COME1"));
        boolean comt1 = Boolean.parseBoolean(im.obtenerPartidaString("COMT1"));
        boolean comd1 = Boolean.parseBoolean(im.obtenerPartidaString("COMD1"));
        boolean zcompe = Boolean.parseBoolean(im.obtenerPartidaString("ZCOMPE"));

        /* R135 */
        if (res) {
            // R135: Y02 set together with COM1, COME1 or COMT1 asks for confirmation, and a result
            // of 4 fails.
            if ((y02) && (com1 ||
                    come1 ||
                    comt1)) {
                if (dialogo("100R135", 11) == 4) {
                    res = false;
                }
            }
        }

        /* R039 */
        double ing1 = Double.parseDouble(im.obtenerPartidaString("ING1"));
        // ING1 and DEV1 must parse as doubles, and an empty value throws here. Their sum decides
        // three rules: R039 when COMD1 is set and the sum is > 0; P043 when COM1, COME1 or COMT1
        // is set and the sum is exactly 0; R426 when none of the four flags is set and the sum is
        // > 0.
        double deven = Double.parseDouble(im.obtenerPartidaString("DEV1"));

        if (res && comd1) {
            if (ing1 + deven > 0) {
                dialogo("100R039", 10);
                res = false;
            }
        }

        /* P043 */
        if (res && (com1 ||
                come1 ||
                comt1)) {
            if (ing1 + deven == 0) {
                if (dialogo("100P043", 11) == 4) res = false;
            }
        }

        if (res && !com1 && !comt1 &&
                !come1 && !comd1) {
            if (ing1 + deven > 0) {
                dialogo("100R426", 10);
                res = false;
            }
        }


        /****************/
        /* Unidad familiar */
        if (res && (com1 ||
                come1 ||
                comt1 ||
                comd1)) {
            // P362: any of the four flags with a declaration that is not
            // Declarantes.UnidadFamiliar asks for confirmation.
            if (!dec.equals(Declarantes.UnidadFamiliar)) {
                if (dialogo("100P362", 11) == 4) {
                    res = false;
                }
            }
        }

        if (res && (com1 ||
                comt1 ||
                come1 ||
                comd1)) {
            // R067 does not change res: it shows the message and sets ZCOMPE to false through
            // partidaModificada.
            if (zcompe) {
                dialogo("100R067", 14);
                im.partidaModificada("ZCOMPE", false);
            }
        }


        return res;

    }

    /**
     * n is the new value of campo and o its previous value while the rule runs. Any data in the
     * child-with-income slots that the change would drop is blanked only after the user confirms
     * 100P285. The result is that confirmation, or true when no confirmation was needed.
     */
    public boolean validaHIJREN(String campo) throws ExceptionMotor {

        boolean res = true;

        /* Valor actual */
        String n = im.obtenerPartidaString(campo);

        /* Valor anterior */
        String o = im.obtenerPartidaAnteriorDuranteReglaString(campo);

        /* Partida H1 H2 */

        String stringPartidasH1;
        // Every partida of the first child-with-income slot, joined with ';' and split into the
        // array that algunaPartidaTieneContenido and blanquearPartidasSinReglas take.
        stringPartidasH1 = "NOMH_H1;" +
                "NIFH_H1;" +
                "FNAC_H1;" +
                "FADOP_H1;" +
                "SEXO_STR_H1;" +
                "VINCU_H1;" +
                "MINUS_H1;" +
                "OTRS_H1;" +
                "R8000_H1;" +
                "DEVOL_H1;" +
                "NOMDLGNOMH_H1;" +
                "APE1DLGNOMH_H1;" +
                "APE2DLGNOMH_H1;" +
                "NIFDLGNOMH_H1;" +
                "FNACDLGNOMH_H1;" +
                "MINUSDLGNOMH_H1;" +
                "VINCUDLGNOMH_H1;" +
                "OTRSDLGNOMH_H1;" +
                "FADOPDLGNOMH_H1;" +
                "FACOHDLGNOMH_H1;" +
                "R8000DLGNOMH_H1;" +
                "DEVOLDLGNOMH_H1;" +
                "HOMBREDLGNOMH_H1;" +
                "MUJERDLGNOMH_H1;" +
                "BORR_H1;" +
                "CAC_H1;" +
                "CAD_H1;" +
                "DPMG_H1;" +
                "DPTAD_H1;" +
                "RENTAS_H1;" +
                "SEXO_STR_H1";
        String[] partidasH1 = stringPartidasH1.split(";");


        String stringPartidasH2;
        stringPartidasH2 = "NOMH_H2;" +
                "NIFH_H2;" +
                "FNAC_H2;" +
                "FADOP_H2;" +
                "SEXO_STR_H2;" +
                "VINCU_H2;" +
                "MINUS_H2;" +
                "OTRS_H2;" +
                "R8000_H2;" +
                "DEVOL_H2;" +
                "NOMDLGNOMH_H2;" +
                "APE1DLGNOMH_H2;" +
                "APE2DLGNOMH_H2;" +
                "NIFDLGNOMH_H2;" +
                "FNACDLGNOMH_H2;" +
                "MINUSDLGNOMH_H2;" +
                "VINCUDLGNOMH_H2;" +
                "OTRSDLGNOMH_H2;" +
                "FADOPDLGNOMH_H2;" +
                "FACOHDLGNOMH_H2;" +
                "R8000DLGNOMH_H2;" +
                "DEVOLDLGNOMH_H2;" +
                "HOMBREDLGNOMH_H2;" +
                "MUJERDLGNOMH_H2;" +
                "BORR_H2;" +
                "CAC_H2;" +
                "CAD_H2;" +
                "DPMG_H2;" +
                "DPTAD_H2;" +
                "RENTAS_H2;" +
                "SEXO_STR_H2";
        String[] partidasH2 = stringPartidasH2.split(";");


        // Only HIJREN changes while PH18 is "1" are handled in this branch; PH18 changes go to
        // condicion2.
        if (campo.equalsIgnoreCase("HIJREN") && im.obtenerPartidaString("PH18").equals("1")) {
            // Going from two slots to one (o "2", n "1") clears both slots when H2 holds data;
            // going from two to empty does the same when either slot holds data.
            if (o.equals("2")) {
                if ((n.equals("1") && (funcrenta.algunaPartidaTieneContenido(partidasH2)))) {
                    res = funcrenta.confirmar("100P285", "HIJREN", 13);
                    if (res) {
                        funcrenta.blanquearPartidasSinReglas(partidasH1);
                        funcrenta.blanquearPartidasSinReglas(partidasH2);
                    }
                } else if (condicion0(n, partidasH1, partidasH2)) {
                    res = funcrenta.confirmar("100P285", "HIJREN", 13);
                    if (res) {
                        funcrenta.blanquearPartidasSinReglas(partidasH1);
                        funcrenta.blanquearPartidasSinReglas(partidasH2);
                    }
                }
            } else {
                // For any previous value other than "2", only the change from "1" to empty with
                // data in H1 asks, and it clears H1.
                if (condicion1(o, n, partidasH1)) {
                    res = funcrenta.confirmar("100P285", "HIJREN", 13);
                    if (res) {
                        funcrenta.blanquearPartidasSinReglas(partidasH1);
                    }
                }
            }
        } else if (condicion2(campo, n, partidasH1, partidasH2)) {

            // PH18 changed to anything other than "1" while either slot holds data clears both
            // slots after confirmation.
            res = funcrenta.confirmar("100P285", "PH18", 13);
            if (res) {
                funcrenta.blanquearPartidasSinReglas(partidasH1);
                funcrenta.blanquearPartidasSinReglas(partidasH2);
            }

        }


        return res;

    }

    /**
     * True only when s1 is "true" in any case, s2 is exactly "false" and s3 is empty; any null
     * gives false. erroresDatosObligatorios uses it with CASADO, NORESIDENTE and the spouse NIF.
     */
    private boolean calculaFaltaNifConyuge(String s1, String s2, String s3) {
        return ((s1 != null) && (s1.equalsIgnoreCase("true")) && (s2 != null) && (s2.equals("false")) && (s3 != null) && s3.equals(""));
    }


    /**
     * Same test as calculaFaltaNifConyuge, used with the spouse birth date as s3.
     */
    private boolean calculaObligatorios(String s1, String s2, String s3) {
        return ((s1 != null) && (s1.equalsIgnoreCase("true")) && (s2 != null) && (s2.equals("false")) && (s3 != null) && s3.equals(""));
    }


    /**
     * R024 fires when both CAC_D and CAC_C, trimmed, differ from CAOC. Example: CAOC "09", CAC_D
     * "08", CAC_C "07" gives R024, but CAC_C "09" does not. WIN006 is checked on its own, so both
     * dialogs can appear in one call.
     */
    private boolean validarComunidadAutonomica1(boolean res) throws ExceptionMotor {
        boolean aux = res;
        /* Comunidad autonoma*/
        if (opCAOC != null && opCACd != null &&
                !opCACd.trim().equals(opCAOC.trim()) && opCACc != null &&
                !opCACc.trim().equals(opCAOC.trim())) {
            aux = false;
            dialogo("100R024", 10);
        }

        if (opCACd != null &&
                opCACd.equals("")) {
            aux = false;
            dialogo("WIN006", 10);
        }

        return aux;

    }

    private boolean validarComunidadAutonomica2(boolean res) throws ExceptionMotor {
        boolean aux = res;
        // First R023 case: empty CAOC with INDV "false", for a declaration with PH18 "1" or a
        // married declarant. opPH18 and opCASADO are read without a null test.
        if (opCAOC != null &&
                opCAOC.trim().equals("") &&
                opINDV != null &&
                opINDV.trim().equals("false") &&
                (opPH18.equals("1") || opCASADO.equalsIgnoreCase("true"))) {
            aux = false;
            pendienteR023 = false;
            dialogo("100R023", 10);
        }


        // Second R023 case: an empty spouse community for a married, non-individual declaration.
        // It is skipped when the first case already fired.
        if (pendienteR023 && opCACc != null && opCACc.trim().equals("") && opINDV != null && opINDV.trim().equals("false") && opCASADO.equalsIgnoreCase("true")) {
            aux = false;
            pendienteR023 = false;
            dialogo("100R023", 10);
        }

        return aux;

    }

    private boolean validarComunidadAutonomica3(boolean res) throws ExceptionMotor {
        boolean aux = res;
        // A child-with-income slot in use (HIJREN "1" or "2" for H1, "2" for H2) must have its
        // community filled.
        if (pendienteR023 && (opHIJREN.trim().equals("1") || opHIJREN.trim().equals("2")) && opCACH1 != null && opCACH1.trim().equals("")) {
            aux = false;
            pendienteR023 = false;
            dialogo("100R023", 10);
        }

        // This last R023 test reads the guard but does not clear it.
        if (pendienteR023 && opHIJREN.trim().equals("2") && opCACH2 != null && opCACH2.trim().equals("")) {
            aux = false;
            dialogo("100R023", 10);
        }

        return aux;
    }

    /**
     * R022: a child's community that is set and not "0" must equal D's or C's. && binds tighter
     * than ||, so each slot is tested as a whole. Example: CAC_D "08", CAC_C "08" and CAC_H1 "09"
     * gives R022.
     */
    private boolean validarComunidadAutonomica4(boolean res) throws ExceptionMotor {
        boolean aux = res;
        String cacD = opCACd.trim();
        String cacC = opCACc.trim();
        boolean cacH1 = (opCACH1 != null && !opCACH1.trim().equals("") && !opCACH1.trim().equals("0"));
        boolean cacH2 = (opCACH2 != null && !opCACH2.trim().equals("") && !opCACH2.trim().equals("0"));
        if ((cacH1 && !(opCACH1.trim().equals(cacC))) && !(opCACH1.trim().equals(cacD)) || (cacH2 && !(opCACH2.trim().equals(cacC))) && !(opCACH2.trim().equals(cacD))) {
            aux = false;
            dialogo("100R022", 10);
        }
        return aux;
    }

    private boolean validarCasado(IMotor im, boolean bSoltero, boolean bViudo, boolean bSeparado, boolean bCasado, boolean res) throws ExceptionMotor {
        boolean aux = res;
        String vincuDlg = im.obtenerPartidaString("VINCUDLG");
        String otrsDlg = im.obtenerPartidaString("OTRSDLG");
        // R178: a single, widowed or separated declarant cannot list a child with link A, C or E.
        // Reads the current child record.
        if ((bSoltero || bViudo || bSeparado)
                && (vincuDlg.equalsIgnoreCase("A") || vincuDlg.equalsIgnoreCase("C") || vincuDlg.equalsIgnoreCase("E"))) {
            dialogo("100R178", 10);
            aux = false;
            noHayErroresEnVincuHijos = false;
        }
        // R013: a married declarant cannot have a child with OTRSDLG "3" or "4". Both rules clear
        // noHayErroresEnVincuHijos, which gates the later P007/P251 checks.
        if (bCasado && (otrsDlg.equals("3") || otrsDlg.equals("4"))) {
            dialogo("100R013", 10);
            aux = false;
            noHayErroresEnVincuHijos = false;
        }
        return aux;
    }

    private boolean valCasado2(IMotor im, boolean bSoltero, boolean bViudo, boolean bSeparado, boolean bCasado, boolean res) throws ExceptionMotor {
        boolean aux = res;
        // The whole check is skipped once the per-child loop found an R178/R013 error, so those
        // messages are not repeated for the income slots. Unlike validarCasado, this method never
        // clears the flag.
        if (noHayErroresEnVincuHijos) {
            String vincu_H1 = im.obtenerPartidaString("VINCU_H1");
            String vincu_H2 = im.obtenerPartidaString("VINCU_H2");
            String otrs_H1 = im.obtenerPartidaString("OTRS_H1");
            String otrs_H2 = im.obtenerPartidaString("OTRS_H2");
            boolean bVincuH1A = (vincu_H1.equalsIgnoreCase("A") || vincu_H1.equalsIgnoreCase("C") || vincu_H1.equalsIgnoreCase("E"));
            boolean bVincuH2A = (vincu_H2.equalsIgnoreCase("A") || vincu_H2.equalsIgnoreCase("C") || vincu_H2.equalsIgnoreCase("E"));
            if ((bSoltero || bViudo || bSeparado) && (bVincuH1A || bVincuH2A)) {
                dialogo("100R178", 10);
                aux = false;
            }
            if (condicionR013(bCasado, otrs_H1, otrs_H2)) {
                dialogo("100R013", 10);
                aux = false;
            }
        }
        return aux;
    }

    private int calculaHijRen(String p) {
        int aux = 0;
        // Takes the first character only when it is a digit: "2" gives 2, "12" gives 1, and null,
        // "" or "x" give 0.
        if (p != null && p.length() > 0 && Character.isDigit(p.charAt(0))) {
            aux = Integer.parseInt(p.substring(0, 1));
        }
        return aux;
    }

    private boolean errorNoNumeroHijos(boolean v1, boolean v2, boolean res) throws ExceptionMotor {
        boolean aux = res;
        // v1 and v2 are PH18 == "1" and PH18 == "-1"; WIN062 fires when neither holds.
        if (!v1 && !v2) {
            aux = false;
            dialogo("WIN062", 10);
        }
        return aux;
    }

    /**
     * Returns true, meaning an error, instead of the res convention. Most checks are gated by
     * output, so only the first of them shows, but the two year-range checks (R415, R416) are not
     * gated and can add a second dialog.
     */
    private boolean erroresDatosObligatorios(IMotor im) throws ExceptionMotor {
        boolean output = false;
        // An empty declarant NIF is an R345 error; a null value is not flagged by this test.
        boolean error = (opDPNIFD != null && opDPNIFD.equals(""));
        boolean error1 = calculaFaltaNifConyuge(opCASADO, opNORESIDENTE, opDPNIFC);
        if (error || error1) {
            output = true;
            dialogo("100R345", 10);
        }
        // The duplicate-NIF scan runs only when no R345 error was found.
        if (!output && existenNifDuplicados()) {
            output = true;
            dialogo("WIN014", 10);
        }

        String dpfnacD = im.obtenerPartidaString("DPFNAC_D");
        String dpfnacC = im.obtenerPartidaString("DPFNAC_C");

        // substring(6) takes the year of a dd/mm/yyyy date and compares it with
        // Constantes.getAnyomenor(). A shorter or non-numeric text throws NumberFormatException.
        if (dpfnacD != null && !dpfnacD.equals("") && Integer.parseInt(dpfnacD.substring(6)) < Constantes.getAnyomenor()) {
            output = true;
            dialogo("100R415", 10);
        }

        if (!output && dpfnacD != null && dpfnacD.equals("")) {
            output = true;
            dialogo("100R345", 10);
        }

        // A date starting with "00/00" has no day or month and gives R415.
        if (!output && dpfnacD.length() > 1 && dpfnacD.substring(0, 5).equals("00/00")) {
            output = true;
            dialogo("100R415", 10);
        }

        if (dpfnacC != null && !dpfnacC.equals("") && Integer.parseInt(dpfnacC.substring(6)) < Constantes.getAnyomenor()) {
            output = true;
            dialogo("100R416", 10);
        }


        // Married, resident declaration without a spouse birth date gives R345.
        if (!output && calculaObligatorios(opCASADO, opNORESIDENTE, dpfnacC)) {
            output = true;
            dialogo("100R345", 10);
        }

        if (!output && dpfnacC.length() > 1 && dpfnacC.substring(0, 5).equals("00/00")) {
            output = true;
            dialogo("100R416", 10);
        }

        return output;
    }

    /**
     * Returns true when any ascendant check fails. Each check takes the previous output and can
     * only set it to true.
     */
    private boolean valAscendientes(IMotor im) {
        boolean output = false;

        long ascendiente = im.moveFirst("ASCENDIENTES/ASCENDIENTE");
        long ascendienteAnterior = 0;
        long numRegistrosAscendiente = im.recordCount("ASCENDIENTES/ASCENDIENTE");

        // Resets the once-per-pass guards so each ascendant message can show again on this call.
        pendienteR005 = true;
        pendienteR082 = true;
        pendienteP040 = true;
        pendienteP041 = true;
        pendienteP038 = true;
        pendienteP039 = true;

        // A parse failure such as a non-numeric EDADA is logged and ends the loop, keeping
        // whatever output was already set.
        while (ascendiente != ascendienteAnterior) {
            try {
                /* R420, R005, P040, P041, P038 y P039 */

                String anoasDlg = im.obtenerPartidaString("ANOASDLG");
                String anoas = im.obtenerPartidaString("ANOAS");
                String pctMinAsDlg = im.obtenerPartidaString("PCTMINASDLG");
                String vinasDlg = im.obtenerPartidaString("VINASDLG");
                String dpfnacD = im.obtenerPartidaString("DPFNAC_D");
                String dpfnacC = im.obtenerPartidaString("DPFNAC_C");
                int edada = (Integer.parseInt(im.obtenerPartidaString("EDADA")));

                // R420 for a birth date starting with "00/00" in either ANOAS or ANOASDLG.
                output = errorCerosFechaNac(im, anoas, anoasDlg, "100R420", output);

                // R420 also fires when ANOAS's year, from index 6, is below
                // Constantes.getAnyomenor().
                if (anoas != null && !anoas.equals("") && Integer.parseInt(anoas.substring(6)) < Constantes.getAnyomenor()) {
                    output = true;
                    dialogo("100R420", 10);
                }

                output = errorR005(edada, pctMinAsDlg, output);

                /* R082 */

                boolean R082 = errorR082(im, vinasDlg, output);
                // errorR082 passes its input through unless it fires, so this is true whenever
                // output is already true. The loop therefore stops at the first ascendant with any
                // error, and P040–P039 run only while output is still false.
                output = R082;
                if (!R082) {
                    output = errorP040(vinasDlg, anoasDlg, dpfnacD, output);
                    output = errorP041(vinasDlg, anoasDlg, dpfnacC, output);
                    output = errorP038(vinasDlg, dpfnacD, anoasDlg, output);
                    output = errorP039(vinasDlg, dpfnacC, anoasDlg, output);
                } else {
                    break;
                }
                ascendienteAnterior = ascendiente;
                // Advances only when this ascendant raised no error, since the else branch above
                // breaks first.
                ascendiente = siguienteRegistro(ascendiente, numRegistrosAscendiente, im, "ASCENDIENTES/ASCENDIENTE");
            } catch (Exception e) {
                AEATLogger.getLogger().fatal("-------Error en ValidacionDatosPersonales: Validaciones de ascendientes");
                break;
            }
        }

        return output;

    }

    private boolean valDescendientes(IMotor im) throws ExceptionMotor {
        boolean output = false;

        /* P250 */

        long l = im.moveFirst("DESCENDIENTES/HIJO");
        // P250 runs for every child without stopping, and output collects any failure.
        long i = 0;
        long numRegistrosHijo = im.recordCount("DESCENDIENTES/HIJO");
        while (l != i) {
            try {
                output = errorP250(im, output, "FNACDLG", "VINCUDLG");
                i = l;
                l = siguienteRegistro(l, numRegistrosHijo, im, "DESCENDIENTES/HIJO");
            } catch (Exception e) {
                break;
            }
        }

        /* R419 */

        l = im.moveFirst("DESCENDIENTES/HIJO");
        // R419 loop: output already carries the P250 result, so if P250 set it, only the first
        // child is checked before the break.
        i = 0;
        numRegistrosHijo = im.recordCount("DESCENDIENTES/HIJO");
        while (l != i) {
            try {
                String fnac = im.obtenerPartidaString("FNAC");
                String fnacdlg = im.obtenerPartidaString("FNACDLG");
                // Same year-range test as R415/R420, applied to the child's FNACDLG.
                if (fnacdlg != null && !fnacdlg.equals("") && Integer.parseInt(fnacdlg.substring(6)) < Constantes.getAnyomenor()) {
                    output = true;
                    dialogo("100R419", 10);
                }
                output = errorCerosFechaNac(im, fnac, fnacdlg, "100R419", output);

                if (output) {
                    break;
                }
                i = l;
                l = siguienteRegistro(l, numRegistrosHijo, im, "DESCENDIENTES/HIJO");
            } catch (Exception e) {
                break;
            }
        }

        /* P250 rentas */

        String partidaHijren = im.obtenerPartidaString("HIJREN");
        // P250 for the child-with-income slots in use, which use their own partida names instead
        // of the cursor's.
        if (partidaHijren.equals("1") || partidaHijren.equals("2")) {
            output = errorP250(im, output, "FNACDLGNOMH_H1", "VINCUDLGNOMH_H1");
        }
        if (partidaHijren.equals("2")) {
            output = errorP250(im, output, "FNACDLGNOMH_H2", "VINCUDLGNOMH_H2");
        }

        /* P251 */

        if (noHayErroresEnVincuHijos) {
            // P251 and R417/R418 are skipped once validarCasado reported a link error.
            l = im.moveFirst("DESCENDIENTES/HIJO");
            i = 0;
            numRegistrosHijo = im.recordCount("DESCENDIENTES/HIJO");
            while (l != i) {
                try {
                    output = errorP251(im, output, "FNACDLG", "VINCUDLG");
                    i = l;
                    l = siguienteRegistro(l, numRegistrosHijo, im, "DESCENDIENTES/HIJO");
                } catch (Exception e) {
                    break;
                }
            }

            /* P251 rentas */

            if (partidaHijren.equals("1") || partidaHijren.equals("2")) {
                output = errorP251(im, output, "FNACDLGNOMH_H1", "VINCUDLGNOMH_H1");
            }
            if (partidaHijren.equals("2")) {
                output = errorP251(im, output, "FNACDLGNOMH_H2", "VINCUDLGNOMH_H2");
            }

            /* R417 */
            if (partidaHijren.equals("1")) {
                output = errorCerosFechaNacHIJREN(im, 1, output);
            }

            /* R417 y R418 */
            if (partidaHijren.equals("2")) {
                output = errorCerosFechaNacHIJREN(im, 2, output);
            }
        }
        return output;
    }

    /* Metodo para los errores R417 y R418 */
    private boolean errorCerosFechaNacHIJREN(IMotor im, int numdescendientes, boolean output) throws ExceptionMotor {
        // numdescendientes selects R417 only for 1, or R417 then R418 for 2. With 2 it recurses
        // for H1 first, and H2 is checked only when no error is set yet, including one passed in.
        // Other values leave output unchanged.
        String fnach1Dlg;
        boolean output1 = output;
        fnach1Dlg = im.obtenerPartidaString("FNAC_H1");
        if (numdescendientes == 1) {
            // Empty or blank dates are skipped, so only a filled date starting with "00/00"
            // counts.
            if (fnach1Dlg != null && fnach1Dlg.trim().length() > 0 && fnach1Dlg.substring(0, 5).equals("00/00")) {
                dialogo("100R417", 10);
                output1 = true;
            }
        } else if (numdescendientes == 2) {
            output1 = errorCerosFechaNacHIJREN(im, 1, output1);
            if (!output1) {
                String fnach2Dlg = im.obtenerPartidaString("FNAC_H2");
                if (fnach2Dlg != null && fnach2Dlg.trim().length() > 0 && fnach2Dlg.substring(0, 5).equals("00/00")) {
                    dialogo("100R418", 10);
                    output1 = true;
                }
            }
        }
        return output1;
    }

    /* Metodo para el error R419 y R420 */
    private boolean errorCerosFechaNac(IMotor im, String fnac, String fnacdlg, String errorR, boolean output) throws ExceptionMotor {
        // A null fnac is treated as empty. && binds before ||, so errorR fires when either fnac or
        // fnacdlg is filled and starts with "00/00". fnacdlg must not be null.
        boolean output1 = output;
        if (fnac == null) {
            fnac = "";
        }
        if (!fnac.equals("") && fnac.trim().length() > 0 && fnac.substring(0, 5).equals("00/00") || !fnacdlg.equals("") && fnacdlg.substring(0, 5).equals("00/00")) {
            dialogo(errorR, 10);
            output1 = true;
        }
        return output1;
    }

    /* Metodo para el error R345 por sexo sin indicar */
    private boolean errorSexos(IMotor im, boolean output) throws ExceptionMotor {
        // Returns false on error, matching the res convention, unlike the error* helpers that
        // return true. R345 fires when D has no sex marked, or a married resident has no spouse
        // sex, or an in-use income slot has no sex marked.
        boolean output1 = output;

        String casado = im.obtenerPartidaString("CASADO");
        String noresidente = im.obtenerPartidaString("NORESIDENTE");
        String hombreDKnowNames = im.obtenerPartidaString("HOMBRE_D");
        String mujerDKnowNames = im.obtenerPartidaString("MUJER_D");
        String hombreCKnowNames = im.obtenerPartidaString("HOMBRE_C");
        String mujerCKnowNames = im.obtenerPartidaString("MUJER_C");

        String hijren = im.obtenerPartidaString("HIJREN");
        String hombreDlgNomH_HKnowNames1 = im.obtenerPartidaString("HOMBREDLGNOMH_H1");
        String mujerDlgNomH_HKnowNames1 = im.obtenerPartidaString("MUJERDLGNOMH_H1");
        String hombreDlgNomH_HKnowNames2 = im.obtenerPartidaString("HOMBREDLGNOMH_H2");
        String mujerDlgNomH_HKnowNames2 = im.obtenerPartidaString("MUJERDLGNOMH_H2");


        boolean res1 = (!hombreDKnowNames.equalsIgnoreCase("true") && !mujerDKnowNames.equalsIgnoreCase("true"));
        boolean res2 = (casado.equalsIgnoreCase("true") && !noresidente.equalsIgnoreCase("true"));
        boolean res3 = (!hombreCKnowNames.equalsIgnoreCase("true") && !mujerCKnowNames.equalsIgnoreCase("true"));

        boolean res4 = (!hombreDlgNomH_HKnowNames1.equalsIgnoreCase("true") && !mujerDlgNomH_HKnowNames1.equalsIgnoreCase("true"));
        boolean res5 = (!hombreDlgNomH_HKnowNames2.equalsIgnoreCase("true") && !mujerDlgNomH_HKnowNames2.equalsIgnoreCase("true"));
        boolean res5_1 = (hijren.equals("1") || hijren.equals("2"));
        boolean res5_2 = (hijren.equals("2"));
        // Grouping with && before ||: res1 alone, or res2 && res3, or each slot test with its
        // HIJREN guard.
        if (res1 || res2 && res3 || res5_1 && res4 || res5_2 && res5) {
            output1 = false;
            dialogo("100R345", 10);
        }

        return output1;
    }

    /************************************************************************************************************
     * Funciones de apoyo a las reglas de validación
     ***********************************************************************************************************/


    private boolean condicionR345B(String dpNombreC, String dpApe1C) {
        // Reads opCASADO and opNORESIDENTE from the fields, which validaDatosPersonales refreshes
        // just before calling.
        return (opCASADO.equalsIgnoreCase("true") && opNORESIDENTE.equalsIgnoreCase("false") && (dpNombreC.equals("") || dpApe1C.equals("")));
    }

    /**
     * Grouping: (date compares 1 against 31121993, OTRS not "1", not deceased) or (OTRS "2" or
     * "4", not deceased). It then also needs INDV "false" and PH18 not "1".
     */
    private boolean condicionP005(String fnacdlg, String otrs, boolean bfallB, String indv, String ph18) {
        boolean condicion = false;
        boolean res = (funcrenta.comparaFechas(fnacdlg, "31121993") == 1 && !otrs.equals("1") && !bfallB) || (otrs.equals("2") || otrs.equals("4")) && !bfallB;
        if (indv.equalsIgnoreCase("false") && !ph18.equals("1") && res) {
            condicion = true;
        }
        return condicion;
    }

    /**
     * True when diferenciaEnAnios gives less than 14 between D's birth date and the child's, and
     * the link is A, B or D.
     */
    private boolean condicionP006D(String dpfnac, String fnacdlg, String vincu) {
        return ((funcrenta.diferenciaEnAnios(dpfnac, fnacdlg) < 14 && (vincu.equalsIgnoreCase("A")
                || vincu.equalsIgnoreCase("B")
                || vincu.equalsIgnoreCase("D"))));
    }

    /**
     * Age-based form of the P006 test. Example: edadD 40 and edadH1 30 give 10 < 14, so link "A"
     * returns true and link "C" returns false.
     */
    private boolean condicionP0062D(int edadD, int edadH1, String vincuh) {
        return ((edadD - edadH1 < 14) && (vincuh.equalsIgnoreCase("A")
                || vincuh.equalsIgnoreCase("B")
                || vincuh.equalsIgnoreCase("D")));
    }

    /**
     * Spouse version of the P006 test, using links A, C or E instead of A, B or D.
     */
    private boolean condicionP006C(String dpfnac, String fnacdlg, String vincu) {
        return ((funcrenta.diferenciaEnAnios(dpfnac, fnacdlg) < 14
                && (vincu.equalsIgnoreCase("A")
                || vincu.equalsIgnoreCase("C")
                || vincu.equalsIgnoreCase("E"))));
    }

    /**
     * Example: edadC 45 and edadH1 20 give 25, which is not below 14, so it returns false for any
     * link.
     */
    private boolean condicionP0062C(int edadC, int edadH1, String vincuh1) {
        return ((edadC - edadH1 < 14)
                && (vincuh1.equalsIgnoreCase("A")
                || vincuh1.equalsIgnoreCase("C")
                || vincuh1.equalsIgnoreCase("E")));
    }

    /**
     * Marks a child that keeps the R018 rule from firing. It needs INDV "false" and PH18 "1", then
     * either a birth date comparing 1 against fechaPartida with OTRS not "1", or OTRS "2" or "4".
     * In both cases bfallh, trimmed, must be exactly "false".
     */
    private boolean buscar(String fnacdlg, String fechaPartida, String otrs, String bfallh) {
        boolean bEncontrado = false;
        boolean cond1 = false;
        boolean cond2 = false;

        if (opINDV != null && opINDV.trim().equalsIgnoreCase("false") && opPH18.equals("1")) {
            cond1 = true;
        }
        if (cond1 && funcrenta.comparaFechas(fnacdlg, fechaPartida) == 1 && !otrs.trim().equals("1") && bfallh.trim().equals("false")) {
            cond2 = true;
        } else {

            if (cond1 && (otrs.trim().equals("2") || otrs.trim().equals("4")) && bfallh.trim().equals("false")) {
                cond2 = true;
            }
        }
        if (cond1 && cond2) {
            bEncontrado = true;
        }
        return bEncontrado;
    }

    /* Regla P274 */

    private boolean errorP274(IMotor im, String partidaA, String partidaB, boolean res) throws ExceptionMotor {
        // Three combinations ask for confirmation: A "1" with B "2"; A "2" or "3" with B "1"; or A
        // empty with B "1" or "2". Example: DPGMIN_D "3" and DPTAD_D "1" ask, and only a result of
        // 4 returns false.
        boolean aux = res;
        String Sa = im.obtenerPartidaString(partidaA);
        String Sb = im.obtenerPartidaString(partidaB);
        boolean cond3 = ((Sa.equals("2") || Sa.equals("3")) && Sb.equals("1"));
        boolean cond = (((Sa.equals("1") && Sb.equals("2")) || cond3 || (Sa.equals("") && (Sb.equals("1") || Sb.equals("2")))));
        if (cond && dialogo("100P274", 11) == 4) aux = false;
        return aux;
    }


    /********/
    /* Regla P015 */
    private boolean condicionP015(String edadD, String edadC, String principalD, String principalC, String tadD, String tadC) {
        // True when either D or C is strictly over 65, has TAD "1" or "2", and has principal
        // exactly "false". Example: age "66", TAD "1", principal "false" gives true, but age "65"
        // does not.
        boolean cond1;
        boolean cond2;
        boolean cond1_a;
        boolean cond2_a;

        boolean res = false;
        cond1_a = (tadD.equals("1") || tadD.equals("2"));
        cond1 = (Integer.parseInt(edadD) > 65 && cond1_a && principalD.equals("false"));
        cond2_a = (tadC.equals("1") || tadC.equals("2"));
        cond2 = (Integer.parseInt(edadC) > 65 && cond2_a && principalC.equals("false"));
        if (cond1 || cond2) res = true;
        return res;
    }

    /*****/
    /* Regla R019 */
    private boolean condicionR019(String edadD, String edadC, String principalD, String principalC) {
        // Empty ages are skipped. Under 65 with principal "true" is an error, so an age of exactly
        // 65 falls under neither this rule nor P015.
        boolean cond1;
        boolean cond2;
        boolean res = false;
        cond1 = (((edadD != null) && !edadD.equals("") && (Integer.parseInt(edadD) < 65)) && principalD.equalsIgnoreCase("true"));
        cond2 = ((edadC != null) && !edadC.equals("") && (Integer.parseInt(edadC) < 65) && principalC.equalsIgnoreCase("true"));
        if (cond1 || cond2) res = true;
        return res;
    }

    /********************/
    /* En pantalla Hijos */
    private boolean condicion0(String n, String[] partidasH1, String[] partidasH2) {
        // Used when HIJREN goes from "2" to empty: true when any partida in either slot has
        // content.
        boolean cond;
        boolean cond_a = ((n.equals("")) && (funcrenta.algunaPartidaTieneContenido(partidasH1) || funcrenta.algunaPartidaTieneContenido(partidasH2)));
        cond = (cond_a);
        return cond;
    }


    /**
     * True only for the change from "1" to empty while H1 still holds data.
     */
    private boolean condicion1(String o, String n, String[] partidasH1) {
        boolean cond;
        boolean cond_a = (o.equals("1"));
        boolean cond_b = (n.equals(""));
        boolean cond_c = ((funcrenta.algunaPartidaTieneContenido(partidasH1)));
        cond = (cond_a && cond_b && cond_c);
        return cond;
    }


    /**
     * True when PH18 was changed to anything other than "1" while either slot holds data.
     */
    private boolean condicion2(String campo, String n, String[] partidasH1, String[] partidasH2) {
        boolean cond;
        boolean cond_a = (campo.equalsIgnoreCase("PH18"));
        boolean cond_b = (!n.equals("1"));
        boolean cond_c = (((funcrenta.algunaPartidaTieneContenido(partidasH1)) || (funcrenta.algunaPartidaTieneContenido(partidasH2))));
        cond = (cond_a && cond_b && cond_c);
        return cond;
    }

    /**
     * Income-slot form of R013: married with OTRS "3" or "4" in either slot.
     */
    private boolean condicionR013(boolean bCasado, String otrs_H1, String otrs_H2) {
        boolean otrs1 = otrs_H1.equals("3") || otrs_H1.equals("4");
        boolean otrs2 = otrs_H2.equals("3") || otrs_H2.equals("4");
        return bCasado && (otrs1 || otrs2);
    }

    /* Avanza al siguiente registro salvo que ya se este en el ultimo */
    private long siguienteRegistro(long registro, long total, IMotor im, String path) {
        // Stays on the current record when it is already the last (equal to total). Callers detect
        // this because the returned position equals the one they stored.
        long registroS = registro;
        if (registroS != total) {
            registroS = im.moveNext(path);
        }
        return registroS;
    }

    private boolean condicionR345A(IMotor im) {
        String dpNombreD = im.obtenerPartidaString("DPNOM_D");
        String dpApe1D = im.obtenerPartidaString("DPAPE1_D");
        return (dpNombreD.equals("")) || (dpApe1D.equals(""));
    }

    /**
     * All four must hold: INDV "false", PH18 "1", no child found by buscar, and no
     * child-with-income slot.
     */
    private boolean condicionR018(boolean discapacitado, int hijRenCal) {
        boolean cond_a = (opINDV != null && opINDV.trim().equals("false"));
        boolean cond_b = (opPH18.equals("1"));
        boolean cond_c = (!discapacitado);
        boolean cond_d = (hijRenCal == 0);
        return (cond_a && cond_b && cond_c && cond_d);
    }

    /**
     * Example: hijRenCal 2 with VINCUDLGNOMH_H1 "A" and VINCUDLGNOMH_H2 empty gives true, since
     * the second link is missing.
     */
    private boolean condicionR347(int hijRenCal, String vincuDlgNomH_H1, String vincuDlgNomH_H2) {
        return ((hijRenCal > 0) && vincuDlgNomH_H1.equals("")) || ((hijRenCal == 2) && vincuDlgNomH_H2.equals(""));
    }

    /**
     * R005: an ascendant aged 1 to 64 without a disability percentage. It is reported once per
     * pass, and an age of 0 is not checked.
     */
    private boolean errorR005(int edada, String pctMinAsDlg, boolean output) throws ExceptionMotor {
        boolean output1 = output;
        if (pendienteR005) {
            if (edada > 0 && edada < 65 && pctMinAsDlg.equals("")) {
                dialogo("100R005", 10);
                output1 = true;
                pendienteR005 = false;
            }
        }

        return output1;
    }

    /**
     * R082: link "C" on an ascendant when the declarant is not married or INDV is "true". Shown
     * once per pass. It returns the incoming output unchanged when it does not fire.
     */
    private boolean errorR082(IMotor im, String vinasDlg, boolean output) throws ExceptionMotor {
        boolean output1 = output;

        if (pendienteR082) {
            if ((im.obtenerPartidaString("CASADO").equalsIgnoreCase("false") || im.obtenerPartidaString("INDV").equalsIgnoreCase("true")) && (vinasDlg.equalsIgnoreCase("C"))) {
                dialogo("100R082", 10);
                output1 = true;
                pendienteR082 = false;
            }
        }


        return output1;
    }

    /**
     * P040: for link "D", any comparaFechas result other than -1 between the ascendant's date and
     * D's birth date shows the message. Once shown it is cleared for the rest of the pass.
     */
    private boolean errorP040(String vinasDlg, String anoasDlg, String dpfnacD, boolean output) throws ExceptionMotor {
        boolean output1 = output;
        if (pendienteP040) {
            if (vinasDlg.equalsIgnoreCase("D")) {
                if (funcrenta.comparaFechas(anoasDlg, dpfnacD) != -1) {
                    dialogo("100P040", 10);
                    output1 = true;
                    pendienteP040 = false;
                }
            }
        }
        return output1;
    }

    /**
     * Needs P040 not yet shown in this pass as well as its own guard, so at most one of P040/P041
     * appears.
     */
    private boolean errorP041(String vinasDlg, String anoasDlg, String dpfdacC, boolean output) throws ExceptionMotor {
        boolean output1 = output;
        if (pendienteP040 && pendienteP041) {
            if (vinasDlg.equalsIgnoreCase("C")) {
                if (funcrenta.comparaFechas(anoasDlg, dpfdacC) != -1) {
                    dialogo("100P041", 10);
                    output1 = true;
                    pendienteP041 = false;
                }
            }
        }
        return output1;
    }

    /**
     * Its second argument receives D's birth date at the call site. Both years come from index 6,
     * with an empty date read as 0. Example: D born 1950 and ascendant 1940 gives 1940 > 1935, so
     * it asks. The guard is cleared whatever the answer, and only 4 sets output.
     */
    private boolean errorP038(String vinasDlg, String dpfdacC, String anoasDlg, boolean output) throws ExceptionMotor {
        boolean output1 = output;
        if (pendienteP038) {
            if (vinasDlg.equalsIgnoreCase("D")) {
                int anoaux_1 = !dpfdacC.equals("") ? Integer.parseInt(dpfdacC.substring(6)) : 0;
                int anoas = !anoasDlg.equals("") ? Integer.parseInt(anoasDlg.substring(6)) : 0;
                if (anoas > (anoaux_1 - 15)) {
                    if (dialogo("100P038", 11) == 4) {
                        output1 = true;
                    }
                    pendienteP038 = false;
                }
            }
        }

        return output1;
    }

    /**
     * Same as errorP038 for link "C", with the spouse birth date as the second argument.
     */
    private boolean errorP039(String vinasDlg, String dphfdacC, String anoasDlg, boolean output) throws ExceptionMotor {
        boolean output1 = output;
        if (pendienteP039) {
            if (vinasDlg.equalsIgnoreCase("C")) {
                int anoaux_1 = !dphfdacC.equals("") ? Integer.parseInt(dphfdacC.substring(6)) : 0;
                int anoas = !anoasDlg.equals("") ? Integer.parseInt(anoasDlg.substring(6)) : 0;
                if (anoas > (anoaux_1 - 15)) {
                    if (dialogo("100P039", 11) == 4) {
                        output1 = true;
                    }
                    pendienteP039 = false;
                }
            }
        }

        return output1;
    }

    /**
     * Child born before D per comparaFechas == -1 with link A, B or D asks 100P250. Only a result
     * of 4 sets output, and it never clears an existing true.
     */
    private boolean errorP250(IMotor im, boolean output, String fnac_i, String vincu_i) throws ExceptionMotor {
        boolean outputAux_1 = output;

        String fnac = im.obtenerPartidaString(fnac_i);
        String vincu = im.obtenerPartidaString(vincu_i);
        String fnacD = im.obtenerPartidaString("DPFNAC_D");

        if (funcrenta.comparaFechas(fnac, fnacD) == -1) {
            if (vincu.equalsIgnoreCase("A") || vincu.equalsIgnoreCase("B") || vincu.equalsIgnoreCase("D")) {
                if (dialogo("100P250", 11) == 4) {
                    outputAux_1 = true;
                }
            }
        }

        return outputAux_1;
    }

    /**
     * Spouse version of P250: compared against DPFNAC_C with links A, C or E.
     */
    private boolean errorP251(IMotor im, boolean output, String fnac_i, String vincu_i) throws ExceptionMotor {
        boolean outputAux_1 = output;
        String fnac = im.obtenerPartidaString(fnac_i);
        String vincu = im.obtenerPartidaString(vincu_i);
        String fnacC = im.obtenerPartidaString("DPFNAC_C");

        if (funcrenta.comparaFechas(fnac, fnacC) == -1) {
            if (vincu.equalsIgnoreCase("A") || vincu.equalsIgnoreCase("C") || vincu.equalsIgnoreCase("E")) {
                if (dialogo("100P251", 11) == 4) {
                    outputAux_1 = true;
                }
            }
        }

        return outputAux_1;
    }

}
