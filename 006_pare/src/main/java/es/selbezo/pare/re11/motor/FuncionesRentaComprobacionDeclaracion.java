package es.selbezo.pare.re11.motor;

import com.aeat.motorreglas.Motor.IMotor;
import com.aeat.motorreglas.Motor.IValidador;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.re11.datos.AccesoDatVias;
import java.util.HashMap;
import java.util.Map;

/*
 * Validador de la declaración de renta y de sus deducciones autonómicas.
 */
public final class FuncionesRentaComprobacionDeclaracion implements IValidador {

    /**
     * Named small integers. CUATRO is used as the joint-return code in the switches, with the same
     * value as CTE_CONJUNTA.
     */
    private static final int TRES = 3;
    private static final int CUATRO = 4;
    private static final int CINCO = 5;
    private static final int CTE_DECLARANTE = 0;
    private static final int CTE_CONYUGE = 1;
    private static final int CTE_HIJO1 = 2;
    private static final int CTE_HIJO2 = 3;
    private static final int CTE_CONJUNTA = 4;
    /**
     * Region codes are compared as two-character strings against trimmed CAC_* values. The int
     * twins hold the same numbers. The codes 14 and 15 are not declared.
     */
    private static final String CTE_ANDALUCIA = "01";
    private static final int CTE_INT_ANDALUCIA = 1;
    private static final String CTE_ARAGON = "02";
    private static final int CTE_INT_ARAGON = 2;
    private static final String CTE_ASTURIAS = "03";
    private static final int CTE_INT_ASTURIAS = 3;
    private static final String CTE_BALEARES = "04";
    private static final int CTE_INT_BALEARES = 4;
    private static final String CTE_CANARIAS = "05";
    private static final int CTE_INT_CANARIAS = 5;
    private static final String CTE_CANTABRIA = "06";
    private static final int CTE_INT_CANTABRIA = 6;
    private static final String CTE_CASTILLA_LA_MANCHA = "07";
    private static final int CTE_INT_CASTILLA_LA_MANCHA = 7;
    private static final String CTE_CASTILLA_LEON = "08";
    private static final int CTE_INT_CASTILLA_LEON = 8;
    private static final String CTE_CATALUNYA = "09";
    private static final int CTE_INT_CATALUNYA = 9;
    private static final String CTE_EXTREMADURA = "10";
    private static final int CTE_INT_EXTREMADURA = 10;
    private static final String CTE_GALICIA = "11";
    private static final int CTE_INT_GALICIA = 11;
    private static final String CTE_MADRID = "12";
    private static final int CTE_INT_MADRID = 12;
    private static final String CTE_MURCIA = "13";
    private static final int CTE_INT_MURCIA = 13;
    private static final String CTE_RIOJA = "16";
    private static final int CTE_INT_RIOJA = 16;
    private static final String CTE_VALENCIA = "17";
    private static final int CTE_INT_VALENCIA = 17;
    private static final String CTE_CEUTA = "18";
    private static final int CTE_INT_CEUTA = 18;
    private static final String CTE_MELILLA = "19";
    private static final int CTE_INT_MELILLA = 19;
    private static final int EDAD_JUBILACION = 65;

    /**
     * 0.65 is applied as a multiplying factor in calculations.
     */
    private static final double CTE_LORCA = 0.65;
    /**
     * The value is a whole-euro limit on contributions.
     */
    private static final int MAX_APORT_PREV_SOC_DISCAP = 24250;

    private AccesoDatVias accesoVias = new AccesoDatVias();

    /* Sumatorios por declaración */
    private Map<String, Double> sumatoriosDeclarante = new HashMap<String, Double>();
    private Map<String, Double> sumatoriosConyuge = new HashMap<String, Double>();
    private Map<String, Double> sumatoriosHijo1 = new HashMap<String, Double>();
    private Map<String, Double> sumatoriosHijo2 = new HashMap<String, Double>();
    private Map<String, Double> sumatoriosConjunta = new HashMap<String, Double>();

    /* Contadores por declaración */
    private Map<String, Integer> contadoresDeclarante = new HashMap<String, Integer>();
    private Map<String, Integer> contadoresConyuge = new HashMap<String, Integer>();
    private Map<String, Integer> contadoresHijo1 = new HashMap<String, Integer>();
    private Map<String, Integer> contadoresHijo2 = new HashMap<String, Integer>();
    private Map<String, Integer> contadoresConjunta = new HashMap<String, Integer>();

    /*** Monoparentales ***/

    /**
     * Andalucía
     */
    private int contadorRegla80047 = 0;
    private int contadorHijosRegla80047 = 0;

    /**
     * Asturias
     */
    private int contadorHIJORegla80050 = 0;

    private int contadorHijosRegla80054yRegla80055 = 0;

    private int uFhiRegla80063 = 0;
    private int hijosDregla80063 = 0;
    private int hijosCregla80063 = 0;
    private int hijosDregla80063Conjunta = 0;
    private int hijosCregla80063Conjunta = 0;

    // Declarante
    private int hijosDAregla80075 = 0;
    private int hijosDregla80075 = 0;
    private int nADOPDA = 0;
    private int nADOPD = 0;
    private int nHD = 0;

    // Cónyuge
    private int hijosCAregla80075 = 0;
    private int hijosCregla80075 = 0;
    private int nADOPCA = 0;
    private int nADOPC = 0;
    private int nHC = 0;

    private int cNHT = 0;
    private int cNHDIS = 0;
    private int cOTrs3o4 = 0;

    private boolean fNum = false;

    private boolean bMULTIPLE = false;
    private boolean bPARTOMU = false;

    private int nHDISD = 0;
    private int nHDISC = 0;
    private int nHDISDA = 0;
    private int nHDISCA = 0;

    private int nHDIS65D = 0;
    private int nHDIS65C = 0;

    private int nHDIS65DA = 0;
    private int nHDIS65CA = 0;

    private int iNUMEROA = 0;
    private int iNUMEROD = 0;
    private int iNUMEROC = 0;

    private int contadorAscDeduc = 0;
    private int contadorPCTMINAS3d = 0;
    private int contadorPCTMINAS3c = 0;
    private int contadorMINUS3d = 0;
    private int contadorMINUS3c = 0;

    private int numHijosMenoresDe4R80083 = 0;
    private int numHijosMenoresDe4YOtrosNo1R800083 = 0;

    private int numHijosR80084DevolOtrsVincuA = 0;
    private int numHijosR80084DevolOtrsVincuD = 0;
    private int numHijosR80084DevolOtrsVincuC = 0;

    private int numHijosDerechoAyudaDomestica = 0;
    private int numHijos4R80093Individual = 0;
    private int numHijos4R80093Conjunta = 0;

    private int numHijosNacidosEnEjercicio = 0;
    private int numHijosAdoptadosEnEjercicio = 0;

    private int numTotalDeHijos = 0;
    private int numHijosMenoresDe4Anyos = 0;

    private boolean bPARTOM = false;
    /**
     * These positions and the current child index persist between calls on this instance.
     */
    long rcFUNCIONdameHijo = 0;
    long posFUNCIONdameHijo = 0;
    long posAntFUNCIONdameHijo = 0;
    int contadorHijoActualFUNCIONdameHijo = 0;
    private double calculoD = 0.0;
    private double calculoC = 0.0;
    private int dechvfParaRegla80066 = 0;
    private int conhvfParaRegla80066 = 0;

    private IMotor motor;

    // Funciones de Calculo de Renta que se utilizarán para importar
    // funciones del MODELO al VALIDADOR.
    FuncionesRenta funcrenta;
    CalculosRenta cr;

    @Override
    public void constructor(IMotor motor) {
        // The motor must be stored before CalculosRenta is built and before any helper calls
        // getMotor(). The model interface is expected to be a FuncionesRenta, and the cast throws
        // otherwise.
        setMotor(motor);
        funcrenta = (FuncionesRenta) motor.getInterfazParaEjecutarFuncionesDelModelo();
        cr = new CalculosRenta(motor);
    }

    public void setMotor(IMotor motor) {
        this.motor = motor;
    }

    public IMotor getMotor() {
        return this.motor;
    }

    // recoge la declaración activa
    protected Declarantes getMiMotor() {
        // This returns the return currently active in the model. The pointer helpers below change
        // it and put it back.
        return funcrenta.cualDeclaracion();
    }

    @Override
    public Object ejecutarFuncion(String nombreFuncion, Object[] parametros) {

        // Names are matched case-insensitively and the first match wins. The called function must
        // receive at least the parameters it indexes. A null parameter throws on toString.
        if (nombreFuncion.equalsIgnoreCase("compruebaProvincia")) {
            return compruebaProvincia(parametros[0].toString(), parametros[1].toString());
        } else if (nombreFuncion.equalsIgnoreCase("dameEdad")) {
            return dameEdad(parametros[0].toString());
        } else if (nombreFuncion.equalsIgnoreCase("compruebaTramos")) {
            return compruebaTramos();
        } else if (nombreFuncion.equalsIgnoreCase("dameDeclaracionActual")) {
            return dameDeclaracionActual();
        } else if (nombreFuncion.equalsIgnoreCase("ejecutaFuncionSegunDeclaracion")) {
            return ejecutaFuncionSegunDeclaracion(parametros[0].toString(), parametros[1].toString());
        } else if (nombreFuncion.equalsIgnoreCase("deducInvEntidadesCotizadas")) {
            return deducInvEntidadesCotizadas();
        } else if (nombreFuncion.equalsIgnoreCase("deduccionCastillaManchaMayores75")) {
            return deduccionCastillaManchaMayores75();
        } else if (nombreFuncion.equalsIgnoreCase("deduccionFomentoAutoempleo")) {
            return deduccionFomentoAutoempleo();
        } else if (nombreFuncion.equalsIgnoreCase("deduccionBalearesITPyAJDVivienda")) {
            return deduccionBalearesITPyAJDVivienda();
        } else if (nombreFuncion.equalsIgnoreCase("recordatorioDeducAutonomicas")) {
            return recordatorioDeducAutonomicas();
        } else if (nombreFuncion.equalsIgnoreCase("coherenciaDeduccionesAutonomicasFamiliaNum")) {
            return coherenciaDeduccionesAutonomicasFamiliaNum();
        } else if (nombreFuncion.equalsIgnoreCase("coherenciaPartosMultiples")) {
            return coherenciaPartosMultiples();
        } else if (nombreFuncion.equalsIgnoreCase("coherenciaBenefAyudasFamiliares")) {
            return coherenciaBenefAyudasFamiliares();
        } else if (nombreFuncion.equalsIgnoreCase("calcularSumatoriosyContadores")) {
            return calcularSumatoriosyContadores();
        } else if (nombreFuncion.equalsIgnoreCase("compruebaCAutonoma")) {
            return compruebaCAutonoma();
        } else if (nombreFuncion.equalsIgnoreCase("coherenciaDiscapBaleares")) {
            return coherenciaDiscapBaleares();
        } else if (nombreFuncion.equalsIgnoreCase("deducAscendientes")) {
            return deducAscendientes();
        } else if (nombreFuncion.equalsIgnoreCase("deducFamiliaresDiscapacitados")) {
            return deducFamiliaresDiscapacitados();
        } else if (nombreFuncion.equalsIgnoreCase("coherenciaVivHabGuarderia")) {
            return coherenciaVivHabGuarderia();
        } else if (nombreFuncion.equalsIgnoreCase("validarControlRentasH1")) {
            return validarControlRentasH1();
        } else if (nombreFuncion.equalsIgnoreCase("coherenciaLibrosBaleares")) {
            return coherenciaLibrosBaleares();
        } else if (nombreFuncion.equalsIgnoreCase("coherenciaNacHijosDiscapacitados")) {
            return coherenciaNacHijosDiscapacitados();
        } else if (nombreFuncion.equalsIgnoreCase("validarControlRentasH2")) {
            return validarControlRentasH2();
        } else if (nombreFuncion.equalsIgnoreCase("validarObligacionDeclararHijos")) {
            return validarObligacionDeclararHijos();
        } else if (nombreFuncion.equalsIgnoreCase("validacionesVariasH1H2")) {
            return validacionesVariasH1H2();
        } else if (nombreFuncion.equalsIgnoreCase("validacionesComplementaria")) {
            return validacionesComplementaria();
        } else if (nombreFuncion.equalsIgnoreCase("validacionesID")) {
            return validacionesID();
        } else if (nombreFuncion.equalsIgnoreCase("validarFechaDeclaracion")) {
            return validarFechaDeclaracion();
        } else if (nombreFuncion.equalsIgnoreCase("validacionEspecialDomicilio")) {
            return validacionEspecialDomicilio();
        } else if (nombreFuncion.equalsIgnoreCase("deduccionObrasMejoraViviendaHabitual")) {
            return deduccionObrasMejoraViviendaHabitual();
        } else if (nombreFuncion.equalsIgnoreCase("deduccionAyudaDomestica")) {
            return deduccionAyudaDomestica();
        } else if (nombreFuncion.equalsIgnoreCase("deduccionCuotasSS")) {
            return deduccionCuotasSS();
        } else if (nombreFuncion.equalsIgnoreCase("deduccionPaternidad")) {
            return deduccionPaternidad();
        } else if (nombreFuncion.equalsIgnoreCase("comprobarFormaPagoParaImpresion")) {
            // parametros[0] must be an IMotor. The cast throws ClassCastException for any other
            // type.
            return comprobarFormaPagoParaImpresion(funcrenta.cualDeclaracion((IMotor) parametros[0]));
        } else {
            // An unknown name is logged and returns null instead of throwing. Callers that expect
            // a Boolean must handle null.
            AEATLogger.getLogger().fatal("FUNCION " + nombreFuncion + " NO ENCONTRADA EN VALIDADOR");
            return null;
        }
    }

    /**
     * Temporarily switches the active return, asks the engine for the record count of PtrBase, and
     * restores the original return in the finally block. It returns 0 on any exception, so a
     * failure looks the same as an empty pointer. If reading the current return fails, nothing is
     * switched and 0 is returned.
     */
    protected long recordCount(Declarantes paramDecla, String PtrBase) {
        Object resultado = null;
        Declarantes aux;
        try {
            aux = funcrenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal("", e);
            return 0;
        }
        try {
            // irDeclaracion changes shared engine state. The finally block must restore `aux` even
            // when the engine call throws, otherwise later rules would read the wrong return.
            funcrenta.irDeclaracion(paramDecla);
            return getMotor().recordCount(PtrBase);

        } catch (Exception e1) {
            AEATLogger.getLogger().fatal(e1);
        } finally {
            // Se vuelve siempre a la declaración de origen
            funcrenta.irDeclaracion(aux);
        }
        return 0;
    }

    /**
     * Same switch-and-restore pattern as recordCount. It returns the engine's position after
     * moving PtrBase to its first record, or 0 on error.
     */
    protected long moveFirst(Declarantes paramDecla, String PtrBase) {
        Object resultado = null;
        Declarantes aux;
        try {
            aux = funcrenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal("", e);
            return 0;
        }
        try {
            funcrenta.irDeclaracion(paramDecla);
            return getMotor().moveFirst(PtrBase);
        } catch (Exception e1) {
            AEATLogger.getLogger().fatal(e1);
        } finally {
            // Se vuelve siempre a la declaración de origen
            funcrenta.irDeclaracion(aux);
        }
        return 0;
    }

    /**
     * Same pattern. It returns false on error, which callers cannot tell apart from "no more
     * records".
     */
    protected boolean hasNext(Declarantes paramDecla, String PtrBase) {
        Object resultado = null;
        Declarantes aux;
        try {
            aux = funcrenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal("", e);
            return false;
        }
        try {
            funcrenta.irDeclaracion(paramDecla);
            return getMotor().hasNext(PtrBase);
        } catch (Exception e1) {
            AEATLogger.getLogger().fatal(e1);
        } finally {
            // Se vuelve siempre a la declaración de origen
            funcrenta.irDeclaracion(aux);
        }
        return false;
    }

    /**
     * Same pattern. It advances PtrBase in paramDecla and returns the engine result, or 0 on
     * error.
     */
    protected long moveNext(Declarantes paramDecla, String PtrBase) {
        Object resultado = null;
        Declarantes aux;
        try {
            aux = funcrenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal("", e);
            return 0;
        }
        try {
            funcrenta.irDeclaracion(paramDecla);
            return getMotor().moveNext(PtrBase);
        } catch (Exception e1) {
            AEATLogger.getLogger().fatal(e1);
        } finally {
            // Se vuelve siempre a la declaración de origen
            funcrenta.irDeclaracion(aux);
        }
        return 0;
    }

    /**
     * Same pattern. It positions PtrBase at PosAct inside paramDecla and returns 0 on error.
     */
    protected long move(Declarantes paramDecla, String PtrBase, long PosAct) {
        Object resultado = null;
        Declarantes aux;
        try {
            aux = funcrenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal("", e);
            return 0;
        }
        try {
            funcrenta.irDeclaracion(paramDecla);
            return getMotor().move(PtrBase, PosAct);
        } catch (Exception e1) {
            AEATLogger.getLogger().fatal(e1);
        } finally {
            // Se vuelve siempre a la declaración de origen
            funcrenta.irDeclaracion(aux);
        }
        return 0;
    }

    /**
     * Devuelve la clave activa en la tabla temporal utilizada por el motor, del
     * puntero indicado como parámetro
     *
     * @param paramDecla la declaración de la que se <b>quiere</b> obtener la posición
     * @param PtrBase    el puntero del que se obtiene la clave
     * @return Posición de la tabla temporal del motor
     */
    protected long obtenerClaveActiva(Declarantes paramDecla, String PtrBase) {
        // Same switch-and-restore pattern. It returns 0 when either the lookup of the current
        // return or the engine call throws.
        Object resultado = null;
        Declarantes aux;
        try {
            aux = funcrenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal("", e);
            return 0;
        }
        try {
            funcrenta.irDeclaracion(paramDecla);
            return getMotor().obtenerClaveActiva(PtrBase);
        } catch (Exception e1) {
            AEATLogger.getLogger().fatal(e1);
        } finally {
            // Se vuelve siempre a la declaración de origen
            funcrenta.irDeclaracion(aux);
        }
        return 0;
    }

    /**
     * Devuelve la posición del puntero indicado en la declaración indicada como parámetro.
     *
     * @param paramDecla la declaración de la que se <b>quiere</b> obtener la posición
     * @param puntero    el puntero del que se <b>quiere</b> obtener su posición
     * @return la posición del puntero en la tabla
     */
    protected long getPosicion(Declarantes paramDecla, String puntero) {
        // This is only an alias of obtenerClaveActiva. Position and active key are the same value
        // for the engine.
        return obtenerClaveActiva(paramDecla, puntero);
    }

    /*** COMUNES ***/

    /**
     * M&eacute;todo utilizado para conocer el nombre de la partida de la CCAA para un declarante concreto.
     *
     * @param declaracion (puede ser igual a D, C, 1, 2 o conjunta)
     * @return nombre de la partida de la CCAA
     */
    private String getNombrePartidaCCAAParaDeclarante(Declarantes declaracion) {
        try {

            // switchMotor gives 0 to 4 for declarant, spouse, child 1, child 2 and joint. Any
            // other code, or any exception, falls back to the declarant's field name.
            int sw = switchMotor(declaracion);

            switch (sw) {
                case CTE_DECLARANTE:
                    return "CAC_D";
                case CTE_CONYUGE:
                    return "CAC_C";
                case CTE_HIJO1:
                    return "CAC_H1";
                case CTE_HIJO2:
                    return "CAC_H2";
                case CUATRO:
                    return "CAOC";
                default:
                    return "CAC_D";
            }
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
            return "CAC_D";
        }
    }

    /**
     * M&eacute;todo utilizado para conocer el nombre de la partida del literal de la CCAA para un declarante concreto.
     *
     * @param declaracion (puede ser igual a D, C, 1, 2 o conjunta)
     * @return nombre de la partida del literal de la CCAA
     */
    private String getNombrePartidaDescripcionCCAAParaDeclarante(Declarantes declaracion) {

        try {

            // Same mapping as getNombrePartidaCCAAParaDeclarante, but for the region description
            // fields. Unknown codes and errors also fall back to the declarant.
            int sw = switchMotor(declaracion);

            switch (sw) {
                case CTE_DECLARANTE:
                    return "CAD_D";
                case CTE_CONYUGE:
                    return "CAD_C";
                case CTE_HIJO1:
                    return "CAD_H1";
                case CTE_HIJO2:
                    return "CAD_H2";
                case CUATRO:
                    return "CAOD";
                default:
                    return "CAD_D";
            }

        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
            return "CAD_D";
        }
    }

    /*** ANDALUCIA ***/

    /**
     * Andalucía / Extremadura - Deducción Monoparental. Solo se valida en la declaración del declarante o en la
     * conjunta, cuando la comunidad de la declaración especificada es Andalucía o Extremadura.
     *
     * @param declaracion  Declaración que contiene las deducciones
     * @param declaracionI Etiqueta que relaciona el texto del errorAviso con su declaración
     * @param declaracionS Declaración especificada a la que se le va a aplicar las deducciones
     * @return <code>true</code> si las deducciones han sido correctamente validadas en caso contrario será
     * <code>false</code>
     */
    public boolean deduccionMonoparentalAndalucia(Declarantes declaracion, String declaracionI, Declarantes declaracionS) {
        int switchMotor = switchMotor(declaracion);

        // Code 4 is the joint return (the same value as CTE_CONJUNTA). Spouse and child returns
        // always pass without any check.
        if (switchMotor != CTE_DECLARANTE && switchMotor != CUATRO) {
            return true;
        }

        boolean validado = true;

        // Solo haremos la regla si estamos trabajando con Andalucía o Extremadura.
        if (!funcrenta.obtenerPartidaString(declaracionS, getNombrePartidaCCAAParaDeclarante(declaracionS)).trim().equals(CTE_ANDALUCIA)
                && !funcrenta.obtenerPartidaString(declaracionS, getNombrePartidaCCAAParaDeclarante(declaracionS)).trim().equals(CTE_EXTREMADURA)) {
            return validado;
        }

        if (declaracion != null) {
            boolean bDeducMonopaparentalImputadaUFD = funcrenta.obtenerPartidaString(declaracion, "REQA9")
                    .equalsIgnoreCase("true");
            boolean bDeducFamiliasMonoparentalesAntes2011 = funcrenta.obtenerPartidaString(declaracion, "DECE12")
                    .equalsIgnoreCase("true");
            // This block only runs while contadorRegla80047 is still 0. That field is instance
            // state, so its value depends on earlier calls made on this same object.
            if (contadorRegla80047 == 0 && (bDeducMonopaparentalImputadaUFD || bDeducFamiliasMonoparentalesAntes2011)) {
                if (bDeducMonopaparentalImputadaUFD
                        && funcrenta.obtenerPartidaString(declaracion, getNombrePartidaCCAAParaDeclarante(declaracion)).trim().equals(CTE_ANDALUCIA)) {
                    // `validado &=` keeps evaluating every check so that all messages are added.
                    // The result becomes false as soon as any addErrorOWarning returns false.
                    validado &= addErrorOWarning("100P213", "E", new StringBuilder("A9(").append(declaracionI).append(")").toString());
                }
                if (bDeducFamiliasMonoparentalesAntes2011
                        && funcrenta.obtenerPartidaString(declaracion, getNombrePartidaCCAAParaDeclarante(declaracion)).trim().equals(CTE_EXTREMADURA)) {
                    validado &= addErrorOWarning("100P213", "E", "E12(" + declaracionI + ")");
                }
            }
            // NUMA9 and ASCA9 are parsed as integers after trim. An empty or non-numeric value
            // throws NumberFormatException out of this method. This check runs even when
            // contadorRegla80047 is not zero.
            if (Integer.parseInt(funcrenta.obtenerPartidaString(declaracion, "NUMA9").trim()) > Integer.parseInt(funcrenta
                    .obtenerPartidaString(declaracion, "ASCA9").trim())
                    && funcrenta.obtenerPartidaString(declaracion, getNombrePartidaCCAAParaDeclarante(declaracion)).trim()
                    .equals(CTE_ANDALUCIA)) {
                validado &= addErrorOWarning("100R363", "E", new StringBuilder("A9(").append(declaracionI).append(")").toString());
            }
        }

        return validado;
    }

    /*** ASTURIAS ***/

    /**
     * Asturias - Deducción Monoparental. Solo se valida en la declaración del declarante o en la conjunta,
     * cuando la comunidad es el Principado de Asturias.
     *
     * @param declaracion  Declaración que contiene las deducciones
     * @param declaracionI Etiqueta que relaciona el texto del errorAviso con su declaración
     * @param declaracionS Declaración especificada a la que se le va a aplicar las deducciones
     * @return <code>true</code> si las deducciones han sido correctamente validadas en caso contrario será
     * <code>false</code>
     */
    public boolean deduccionMonoparentalAsturias(Declarantes declaracion, String declaracionI, Declarantes declaracionS) {
        int switchMotor = switchMotor(declaracion);

        if (switchMotor != CTE_DECLARANTE && switchMotor != CUATRO) {
            return true;
        }

        boolean validado = true;

        // Solo haremos la regla si estamos trabajando con Asturias.
        if (!funcrenta.obtenerPartidaString(declaracion, getNombrePartidaCCAAParaDeclarante(declaracion)).trim().equals(CTE_ASTURIAS)) {
            // Unlike Andalucía, the region is taken from `declaracion` itself, so declaracionS is
            // not used in this rule.
            return validado;
        }

        if (declaracion != null) {
            // The warning fires when REQPA12 is true and contadorHIJORegla80050 is 0. The counter
            // is instance state filled outside this method.
            if (funcrenta.obtenerPartidaString(declaracion, "REQPA12").equalsIgnoreCase("true") && contadorHIJORegla80050 == 0) {
                validado &= addErrorOWarning("100P294", "W", new StringBuilder("PA12(").append(declaracionI).append(")").toString());
            }
        }

        return validado;
    }

    /**
     * Asturias - Deducción por vivienda habitual protegida (PA4). Avisa cuando declarante y cónyuge la declaran
     * y alguno de ellos la aplica al 100%.
     *
     * @param declaracion  Declaración que contiene las deducciones
     * @param declaracionI Etiqueta que relaciona el texto del errorAviso con su declaración
     * @param declaracionS Declaración especificada a la que se le va a aplicar las deducciones
     * @return <code>true</code> si las deducciones han sido correctamente validadas en caso contrario será
     * <code>false</code>
     */
    public boolean deduccionViviendaHabitualProtegidaAsturias(Declarantes declaracion, String declaracionI, Declarantes declaracionS) {
        int switchMotor = switchMotor(declaracion);

        // The declarant, the spouse and the joint return are checked. The child returns always
        // pass.
        if (switchMotor != CTE_DECLARANTE && switchMotor != CTE_CONYUGE && switchMotor != CUATRO) {
            return true;
        }

        boolean validado = true;

        // Solo haremos la regla si estamos trabajando con Asturias.
        if (!funcrenta.obtenerPartidaString(declaracion, getNombrePartidaCCAAParaDeclarante(declaracion)).trim().equals(CTE_ASTURIAS)) {
            return validado;
        }

        // The four amounts are always read from the declarant and spouse returns, whatever
        // `declaracion` is. Double.parseDouble throws on an empty or non-numeric value, and
        // nothing here catches it. A percentage of 1 means 100%.
        final double dValorCDefaultPA4 = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "PA4"));
        final double dValorCConyuPA4 = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "PA4"));
        final double dValorCPorcentDefaultPORPA4 = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "PORPA4"));
        final double dValorCPorcentCoyuPORPA4 = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "PORPA4"));

        // Si existen declarante y cónyuge, los dos declaran la deducción y alguno
        // de ellos la aplica al 100%, se genera el aviso
        if (getMotor().existsPtr("DEFAULT") && getMotor().existsPtr("CONYUGE") && dValorCDefaultPA4 > 0 && dValorCConyuPA4 > 0
                && (dValorCPorcentDefaultPORPA4 == 1 || dValorCPorcentCoyuPORPA4 == 1)){

            // In the joint return the warning is tagged with whichever member applies 100%. If
            // both do, only the declarant is named. Other returns use their own label.
            if (declaracionS == Declarantes.UnidadFamiliar) {
                if (dValorCPorcentDefaultPORPA4 == 1) {
                    validado &= addErrorOWarning("100P306", "W", "PA4(D)");
                } else {
                    validado &= addErrorOWarning("100P306", "W", "PA4(C)");
                }
            } else {
                validado &= addErrorOWarning("100P306", "W", new StringBuilder("PA4(").append(declaracionI).append(")").toString());
            }
        }
        return validado;
    }

    /**
     * Asturias - Deducción por vivienda habitual para contribuyentes con discapacidad (PA3). Avisa cuando declarante
     * y cónyuge la declaran y alguno de ellos tiene NUM1PA3 igual a 1.
     *
     * @param declaracion  Declaración que contiene las deducciones
     * @param declaracionI Etiqueta que relaciona el texto del errorAviso con su declaración
     * @param declaracionS Declaración especificada a la que se le va a aplicar las deducciones
     * @return <code>true</code> si las deducciones han sido correctamente validadas en caso contrario será
     * <code>false</code>
     */
    public boolean deduccionViviendaHabitualAsturiasConMinusvalidos(Declarantes declaracion, String declaracionI, Declarantes declaracionS) {
        int switchMotor = switchMotor(declaracion);

        if (switchMotor != CTE_DECLARANTE && switchMotor != CTE_CONYUGE && switchMotor != CUATRO) {
            return true;
        }

        boolean validado = true;

        // Solo haremos la regla si estamos trabajando con Asturias.
        if (!funcrenta.obtenerPartidaString(declaracion, getNombrePartidaCCAAParaDeclarante(declaracion)).trim().equals(CTE_ASTURIAS)) {
            // The region is read from `declaracion`. The four values below are always read from
            // the declarant and spouse returns.
            return validado;
        }

        // Si existen declarante y cónyuge, los dos declaran la deducción y alguno
        // de ellos tiene NUM1PA3 igual a 1, se genera el aviso
        if (getMotor().existsPtr("DEFAULT") && getMotor().existsPtr("CONYUGE")
                && Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "PA3")) > 0
                && Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "PA3")) > 0
                && (Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "NUM1PA3")) == 1
                || Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "NUM1PA3")) == 1)) {

            // Here the joint case is detected by the switchMotor code 4, whereas the PA4 rule
            // compares against Declarantes.UnidadFamiliar. In the joint case the warning names the
            // declarant when the declarant has NUM1PA3 = 1, and names the spouse otherwise.
            if (switchMotor(declaracionS) == CUATRO) {
                if (Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "NUM1PA3")) == 1) {
                    validado &= addErrorOWarning("100P307", "W", "PA3(D)");
                } else {
                    validado &= addErrorOWarning("100P307", "W", "PA3(C)");
                }
            } else {
                validado &= addErrorOWarning("100P307", "W", new StringBuilder("PA3(").append(declaracionI).append(")").toString());
            }
        }
        return validado;
    }
}
