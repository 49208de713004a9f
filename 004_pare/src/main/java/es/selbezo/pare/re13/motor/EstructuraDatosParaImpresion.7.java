package es.selbezo.pare.re13.motor;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.Excepcion;
import es.selbezo.pftw.mtrc.configuracion.RegError;
import es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ReglasValidacion;
import es.selbezo.pftw.mtrc.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrp.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrp.tipos.ITipoDatosCampoValor;
import java.util.List;

public class EstructuraDatosParaImpresion extends ReglasValidacion {

    private String msFechaFall1 = "00000000";
    private int mOrd2 = 0;
    private String msFechaFall2 = "00000000";
    private int mECivil = 0;
    private boolean mbConyNoRes = false;
    private String msDevengo = "00000000";
    private boolean swPuedeSerConjunta = false;
    /**
     * Máximo número de hijos
     */
    private final Integer iMAXIMOHIJOS = 12;

    /**
     * Indica si hay otro progenitor
     */
    private boolean bOtroProgenitor = false;
    private boolean bHayNifRealConyuge = false;

    /**
     * Valida los datos de cónyuge.
     *
     * @return Boolean
     * @throws Excepcion
     * @throws ExceptionMotor
     */
    private boolean validaConyuge() throws Excepcion, ExceptionMotor {
        String mistrNIF = getSesion().getOperaciones().obtenerPartidaString("ZNIF_C").trim();
        String mistrNombre = getSesion().getOperaciones().obtenerPartidaString("ZNOM_C").trim()
                + getSesion().getOperaciones().obtenerPartidaString("ZAPE1_C").trim()
                + getSesion().getOperaciones().obtenerPartidaString("ZAPE2_C").trim();
        String mistrFecha = getSesion().getOperaciones().obtenerPartidaString("ZFNAC_C").trim();
        // An empty birth date is treated as the "00000000" sentinel, so one comparison covers both
        // cases.
        if (mistrFecha.length() == 0) {
            mistrFecha = "00000000";
        }
        String mistrMinusvalia = getSesion().getOperaciones().obtenerPartidaString("ZGMIN_C").trim();
        boolean mbMismoSexo = (getSesion().getOperaciones().obtenerPartidaString("SEXO_C").trim().length() != 0);
        boolean retorno = true;
        // The spouse counts as entered if any of NIF, name, birth date or ZGMIN_C (anything but
        // "0") is filled, unless mbConyNoRes is set.
        setMbSWConyuge(!mbConyNoRes && ((mistrNIF.length() != 0) || (mistrNombre.length() != 0) || (!mistrFecha.equalsIgnoreCase("00000000"))
                || (!mistrMinusvalia.equalsIgnoreCase("0"))));
        // Once a spouse counts as entered, NIF, full name and birth date are all required. Returns
        // at once, so the later spouse checks are skipped.
        if (isMbSWConyuge() && ((mistrNIF.length() == 0) || (mistrNombre.length() == 0) || (mistrFecha.equalsIgnoreCase("00000000")))) {
            return addError("ERR3521",false);
        }
        if (isMbSWConyuge() && (!mbMismoSexo)) {
            retorno &= addError("E010722",false);
        }
        // For mECivil 1, 3 or 4 any spouse data is an error. For 2, spouse data is required unless
        // mbConyNoRes is set.
        if ((mECivil == 1) || (mECivil == 3) || (mECivil == 4)) {
            if (isMbSWConyuge()) {
                return addError("ERR3520",false);
            }
        } else if ((mECivil == 2) && (!mbConyNoRes) && (!isMbSWConyuge())) {
            return addError("ERR3521",false);
        }
        return retorno;
    }

    /**
     * Valida la especial de la página 2.
     *
     * @param alistDatos Listado de datos de la página.
     * @return Boolean: "true" si no hay error, "false" en otro caso.
     */
    protected boolean validaEspPag02(List<ITipoDatosCampoValor> alistDatos) {
        // Each check clears retorno through &=, so all checks run and every error is recorded
        // instead of stopping at the first one.
        try {
            // Falso sólo se pone cuando hay error (por eso no hay que ponerlo nunca a "true" dentro de las siguientes líneas).
            boolean retorno = true;

            // Here mECivil, mbConyNoRes and msDevengo still hold the values set on an earlier
            // pass, not ones read in this call.
            if (getSesion().getOperaciones().obtenerPartidaString("ZQ2").equalsIgnoreCase("true") && (mECivil == 2) && (msDevengo.equalsIgnoreCase("00000000")) && (!mbConyNoRes)) {
                guardaTelefonoConyuge();
            }
            // Runs only after the spouse-phone check above, which tests msDevengo as it was before
            // this line reads DECFAL. Swapping the two steps would make that check see the new
            // date.
            msDevengo = formateaFecha(getSesion().getOperaciones().obtenerPartidaString("DECFAL"));
            // Integer.valueOf throws on an empty or non-numeric ORD1 or ORD2. The catch below then
            // records error "222222" and returns false.
            setmOrd1(Integer.valueOf(getSesion().getOperaciones().obtenerPartidaString("ORD1")));
            mOrd2 = Integer.valueOf(getSesion().getOperaciones().obtenerPartidaString("ORD2"));
            setMsFechaFall1(formateaFecha(getSesion().getOperaciones().obtenerPartidaString("FECHORD1")));
            msFechaFall2 = formateaFecha(getSesion().getOperaciones().obtenerPartidaString("FECHORD2"));
            // Joint filing stays possible only if mECivil is 2, no DECFAL date is given and
            // mbConyNoRes is false. Nothing in this method sets swPuedeSerConjunta back to false.
            if ((mECivil == 2) && (msDevengo.equalsIgnoreCase("00000000")) && (!mbConyNoRes)) {
                swPuedeSerConjunta = true;
            }

            for (int i = 1; i <= Constantes.getChijos(); i++) {
                retorno &= validaHijo(i);
            }

            String nifOp = getSesion().getOperaciones().obtenerPartidaString("NIFOP");
            // A non-empty NIFOP must pass both "esNIFValido" and "esNIFFisica". The repeated-NIF
            // check runs only when that test passes, including when NIFOP is empty.
            if (nifOp.length() > 0
                    && !(((Boolean) getSesion().getGestionReglas().ejecutarFuncion(
                    getSesion(),
                    "esNIFValido",
                    new Object[]{nifOp}))
                    .booleanValue() && ((Boolean) getSesion().getGestionReglas().ejecutarFuncion(
                    getSesion(),
                    "esNIFFisica",
                    new Object[]{nifOp}))
                    .booleanValue())) {
                retorno &= addError("NIFOP");
            } else if (esNIFRepetido(nifOp)) {
                retorno &= addError("NIFOP", 2);
            }
            boolean mbNoNifOp = (getSesion().getOperaciones().obtenerPartidaString("NONIFOP").equals("true"));
            // With another progenitor, a NIF is needed unless NONIFOP is exactly "true" (this
            // compare is case-sensitive).
            if (bOtroProgenitor && !mbNoNifOp && nifOp.length() == 0) {
                retorno &= addError("NIFOP", 1);
            }

            if (bOtroProgenitor) {
                String strNombre = getSesion().getOperaciones().obtenerPartidaString("NOMAPEOP").trim();
                if (strNombre.length() > 0) {
                    // A name with no space is taken as lacking a surname. The else-if test is
                    // always true when reached.
                    if (strNombre.indexOf(' ') == -1) {
                        retorno &= addError("NOMAPEOP");
                    }
                } else if (strNombre.length() == 0) {
                    retorno &= addError("NOMAPEOP", 1);
                }
            }
            for (int i = 1; i <= 4; i++) {
                retorno &= validaAscendiente(i);
            }
            String mistr = getSesion().getOperaciones().obtenerPartidaString("NIFHIJO1RELAC");
            String mistr2 = getSesion().getOperaciones().obtenerPartidaString("NIFHIJO2RELAC");

            if (mistr.length() > 0 && !(((Boolean) getSesion().getGestionReglas().ejecutarFuncion(
                    getSesion(),
                    "esNIFValido",
                    new Object[]{mistr}))
                    .booleanValue() && ((Boolean) getSesion().getGestionReglas().ejecutarFuncion(
                    getSesion(),
                    "esNIFFisica",
                    new Object[]{mistr}))
                    .booleanValue())) {
                retorno &= addError("NIFHIJO1RELAC");
            }
            if (mistr2.length() > 0 && !(((Boolean) getSesion().getGestionReglas().ejecutarFuncion(
                    getSesion(),
                    "esNIFValido",
                    new Object[]{mistr2}))
                    .booleanValue() && ((Boolean) getSesion().getGestionReglas().ejecutarFuncion(
                    getSesion(),
                    "esNIFFisica",
                    new Object[]{mistr2}))
                    .booleanValue())) {
                retorno &= addError("NIFHIJO2RELAC");
            }

            // ZQ2 is read after ZQ1, so if both are "true" the value is 2. If neither is, it stays
            // 0 and gives the ZQ1 error below.
            setMiZQ1(0);
            if (getSesion().getOperaciones().obtenerPartidaString("ZQ1").equalsIgnoreCase("true")) {
                setMiZQ1(1);
            }
            if (getSesion().getOperaciones().obtenerPartidaString("ZQ2").equalsIgnoreCase("true")) {
                setMiZQ1(2);
            }

            // Outside draft-only mode, option 2 cannot go ahead while bHayNifRealConyuge is set.
            if (!Constantes.isSoloBorrador() && getMiZQ1() == 2 && bHayNifRealConyuge) {
                retorno &= addError("NOIMPRE");
            }
            if (getMiZQ1() == 0) {
                retorno &= addError("ZQ1");
            }

            // Option 2 needs swPuedeSerConjunta, which is worked out from the marital data earlier
            // in this method.
            if ((!swPuedeSerConjunta) && (getMiZQ1() == 2)) {
                retorno &= addError("ERCON01",false);
            }

            if (!msDevengo.equalsIgnoreCase("00000000")) {
                // msDevengo must end in the four digits of Constantes.getEjercicio() and pass
                // "depuraFecha". For example, with ejercicio 2023, a date ending in "2022" is
                // rejected.
                if (Integer.valueOf(ultimosChrs(msDevengo, 4)).intValue() != Constantes.getEjercicio() || !((Boolean) getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "depuraFecha", new Object[]{msDevengo})).booleanValue()) {
                    retorno &= addError("DECFAL");
                }
            }
            // A DECFAL date equal to "3112" followed by the ejercicio year, such as "31122023",
            // gets its own error code 1. This can be on top of the error above.
            if (msDevengo.equalsIgnoreCase("3112" + String.valueOf(Constantes.getEjercicio()))) {
                retorno &= addError("DECFAL", 1);
            }
            if (getmOrd1() > iMAXIMOHIJOS.intValue()) {
                retorno &= addError("ORD1");
            }
            if (mOrd2 > iMAXIMOHIJOS.intValue()) {
                retorno &= addError("ORD2");
            }

            // An unset date stays "00000000" and skips the check. The "depuraFecha" call gets the
            // field msFechaFall1, while the other tests use the getter.
            if ((!getMsFechaFall1().equalsIgnoreCase("00000000")) && (!((Boolean) getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "depuraFecha", new Object[]{msFechaFall1})).booleanValue() || Integer.valueOf(ultimosChrs(getMsFechaFall1(), 4)).intValue() != Constantes.getEjercicio())) {
                retorno &= addError("FECHORD1");
            }
            if ((!msFechaFall2.equalsIgnoreCase("00000000")) && (!((Boolean) getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "depuraFecha", new Object[]{msFechaFall2})).booleanValue() || Integer.valueOf(ultimosChrs(msFechaFall2, 4)).intValue() != Constantes.getEjercicio())) {
                retorno &= addError("FECHORD2");
            }

            // ZCCAD is set to 0 first, so a missing or non-numeric value leaves 0 and fails the
            // lookup in getComauto() below.
            setMsZCCAD(0);
            try {
                setMsZCCAD(Integer.valueOf(getSesion().getOperaciones().obtenerPartidaString("ZCCAD")));
            } catch (Exception nfe) {
                // No hacemos nada
            }
            if (!getComauto().containsKey(getMsZCCAD())) {
                retorno &= addError("ZCCAD");
            }
            // Only codes 1 to 17 keep mEstaCCAA1; a code outside that range clears it.
            if ((Integer.valueOf(getMsZCCAD()) < 1) || (Integer.valueOf(getMsZCCAD()) > 17)) {
                setmEstaCCAA1(false);
            }

            if (getSesion().getOperaciones().obtenerPartidaString("ZBORRIND").equalsIgnoreCase("true")) {
                if (mECivil != 2) {
                    retorno &= addError("ZBORRIND");
                }
            }

            // Campos Z8 a Z12
            setMbZ8(getSesion().getOperaciones().obtenerPartidaString("Z8").equalsIgnoreCase("true"));
            setMbZ9(getSesion().getOperaciones().obtenerPartidaString("Z9").equalsIgnoreCase("true"));
            setMbZ10(getSesion().getOperaciones().obtenerPartidaString("Z10").equalsIgnoreCase("true"));
            setMbZ11(getSesion().getOperaciones().obtenerPartidaString("Z11").equalsIgnoreCase("true"));
            setMbZ12(getSesion().getOperaciones().obtenerPartidaString("Z12").equalsIgnoreCase("true"));


            // Z11 cannot be combined with Z8, Z9, Z10 or Z12, and each clash reports on the other
            // field.
            if (isMbZ11() && isMbZ9()) {
                retorno &= addError("Z9");
            }
            if (isMbZ11() && isMbZ10()) {
                retorno &= addError("Z10");
            }
            if (isMbZ11() && isMbZ8()) {
                retorno &= addError("Z8");
            }
            if (isMbZ11() && isMbZ12()) {
                retorno &= addError("Z12");
            }
            return retorno;
        } catch (Exception e) {
            RegError mError = new RegError();
            mError.setIdError("222222");
            mError.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            getGestorFichero().addError("02", mError, null);
            FuncionesUtiles.getFuncionesUtiles().muestraError(e);
            return false;
        }
    }

    /**
     * Valida la especial de la página 3.
     *
     * @param alistDatos Listado de datos de la página.
     * @return Boolean: "true" si no hay error, "false" en otro caso.
     */
    protected boolean validaEspPag03(List<ITipoDatosCampoValor> alistDatos) {
        return true;
    }
}
