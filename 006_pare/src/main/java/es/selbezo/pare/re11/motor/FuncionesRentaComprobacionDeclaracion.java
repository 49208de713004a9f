package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;
import es.selbezo.pare.re11.motor.IValidador;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.re11.datos.AccesoDatVias;
import java.util.HashMap;
import java.util.Map;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pftw.mtrc.imp.utilidades.FreezerMotor;
import es.selbezo.pare.componentes.Excepcion;
import java.util.Iterator;
import java.sql.ResultSet;
import java.util.List;
import java.util.ArrayList;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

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
            // A name the validator lacks is answered by the engine's functions.
            return getMotor().ejecutarFuncion(nombreFuncion, parametros);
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
	

  public boolean deduccionAutoRehabVivHabitual(Declarantes decl, String megro, Declarantes dJ) {
    if (switchMotor(dJ) == 2 || switchMotor(dJ) == 3) return true;

    if (!FuncionesRenta.isBConyuge(motor)) return true;

    boolean ok = true;
    // Warns when VAL31LR5 exceeds REHB1, but only if REHB1 is positive; a zero REHB1 never warns.
    if (Double.parseDouble(funcrenta.obtenerPartidaString(decl, "REHB1")) > 0.0 &&
        Double.parseDouble(funcrenta.obtenerPartidaString(decl, "VAL31LR5")) > Double.parseDouble(funcrenta.obtenerPartidaString(decl, "REHB1")))  // 100.100.391
      ok &= addErrorOWarning("100R391", "W", "VHADQ(" + megro + ")");

    return ok;
  }

  /**
   * <caption>100R427, 100R428, 100R429, 100R430, 100R431, 100R432, 100R433</caption>
   */
  public boolean comprobarTotalNacAcogHijos(Declarantes decl, String megro, Declarantes dJ) {
    // Modes 2 and 3 skip; in mode 1, a return without a spouse also skips.
    if (switchMotor(decl) == 2 || switchMotor(decl) == 3) return true;

    if (switchMotor(decl) == 1 && !FuncionesRenta.isBConyuge(motor)) return true;
    
    boolean ok = true;
    String rgcp = "";

    rgcp = funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(dJ));

    // The region code chooses which regional birth and adoption checks run. Codes not listed here
    // add no messages, and ok stays true.
    if (rgcp.equals("12")) {

      ValidacionesAnxB3 v65 = new ValidacionesAnxB3(motor);
      // Macroparceles M1
      if (v65.validacion65_1_6y65_3_5(Double.parseDouble(funcrenta.obtenerPartidaString(decl, "COM1M1")),
                                      Double.parseDouble(funcrenta.obtenerPartidaString(decl, "DEC1M1")),
                                      Double.parseDouble(funcrenta.obtenerPartidaString(decl, "COM2M1")),
                                      Double.parseDouble(funcrenta.obtenerPartidaString(decl, "DEC2M1"))).
          length() > 0) // 100.100.427
        ok &= addErrorOWarning("100R427", "E", "M1(" + megro + ")");

      // Macroparceles M3
      if (v65.validacion65_1_6y65_3_5(Double.parseDouble(funcrenta.obtenerPartidaString(decl, "COM1M3")),
                                      Double.parseDouble(funcrenta.obtenerPartidaString(decl, "DEC1M3")),
                                      Double.parseDouble(funcrenta.obtenerPartidaString(decl, "COM2M3")),
                                      Double.parseDouble(funcrenta.obtenerPartidaString(decl, "DEC2M3"))).
          length() > 0) // 100.100.428
        ok &= addErrorOWarning("100R428", "E", "M3(" + megro + ")");
    }

    ValidacionesAnxB2 v59 = new ValidacionesAnxB2(motor);
    if (rgcp.equals("05")) { // Canarias

      // Hijo nacido o adoptado

      if (v59.validacion59_3_7(Double.parseDouble(funcrenta.obtenerPartidaString(decl, "CO1CAN7")),
                               Double.parseDouble(funcrenta.obtenerPartidaString(decl, "DE1CAN7"))).
          length() > 0) // 100.100.429
        ok &= addErrorOWarning("100R429", "E", "CAN7(" + megro + ")");

      if (v59.validacion59_3_8(Double.parseDouble(funcrenta.obtenerPartidaString(decl, "CO2CAN7")),
                               Double.parseDouble(funcrenta.obtenerPartidaString(decl, "DE2CAN7")),
                               Double.parseDouble(funcrenta.obtenerPartidaString(decl, "CO3CAN7")),
                               Double.parseDouble(funcrenta.obtenerPartidaString(decl, "DE3CAN7"))).
          length() > 0) // 100.100.430
        ok &= addErrorOWarning("100R430", "E", "CAN7(" + megro + ")");

      if (v59.validacion59_3_7(Double.parseDouble(funcrenta.obtenerPartidaString(decl, "DCO1CAN7")),
                               Double.parseDouble(funcrenta.obtenerPartidaString(decl, "DDE1CAN7"))).
          length() > 0) // 100.100.431
        ok &= addErrorOWarning("100R431", "E", "CAN7(" + megro + ")");
    }

    if (rgcp.equals("16")) {
      ValidacionesAnxB4 v67 = new ValidacionesAnxB4(motor);

      if (v67.validacion67_1_6(Double.parseDouble(funcrenta.obtenerPartidaString(decl, "VG11LR1")),
                               Double.parseDouble(funcrenta.obtenerPartidaString(decl, "VG21LR1"))).
          length() > 0) // 100.100.432
        ok &= addErrorOWarning("100R432", "E", "LR1(" + megro + ")");

    }

    if (rgcp.equals("17")) {

      // Warns 100R433 when the two VA3 counters add up to more than 1; for example, 1 + 1 = 2
      // triggers it.
      if (Double.parseDouble(funcrenta.obtenerPartidaString(decl, "MENORCJVA3")) +
          Double.parseDouble(funcrenta.obtenerPartidaString(decl, "MENORDVA3")) > 1.0) //100.100.433
        ok &= addErrorOWarning("100R433", "E", "VA3(" + megro + ")");
     

    }

    return ok;
  }

    /**
     * Baleares check: it warns 100P264 and 100P265 when IB8 or IB9 are claimed by a person who
     * does not meet the age/grado condition. It is evaluated per declarant, spouse or joint unit,
     * depending on the current declaration.
     */
    private boolean deduccionBalearesITPyAJDVivienda() {
        boolean ok = true;
        Declarantes decl = funcrenta.cualDeclaracion();
        // Applies only when the region partida is "04"; trim() is needed because the stored code
        // may carry padding.
        if (!funcrenta.obtenerPartidaString(decl, getNombrePartidaCCAAParaDeclarante(decl)).trim().equals("04")) return ok;
        // Only modes 0, 1 and 4 are checked; any other result of switchMotor skips the whole
        // validation.
        if (switchMotor(decl) != 0 && switchMotor(decl) != 1 && switchMotor(decl) != 4) return ok; 
        boolean declarante_menor52_y_sin_vivUnifam = false;
        boolean conyuge_menor52_y_sin_vivUnifam = false;
        String fnac = getMotor().obtenerPartidaString("DPFNAC_D").trim();
        String grado = getMotor().obtenerPartidaString("DPGMIN_D").trim();
        // The flag is true when the birth date compares earlier than 1 January of
        // anioAnterior(36), the minimum grade is not "3" and fNum is false. For the joint unit it
        // reuses the declarant's data read from DPFNAC_D and DPGMIN_D.
        if (decl.equals(Declarantes.Declarante) || decl.equals(Declarantes.UnidadFamiliar))
          declarante_menor52_y_sin_vivUnifam = funcrenta.comparaFechas(fnac, "0101"+anioAnterior(36))  < 0 && !grado.equals("3") && !fNum;
		// The spouse flag is computed only when there is a spouse and the mode is 1 or 4.
		// Otherwise it stays false, so a married joint return cannot meet the condition in
		// cumpleCondicion.
		if (FuncionesRenta.isBConyuge(motor) && 
			(switchMotor(decl) == 1 || switchMotor(decl) == 4)) {
          fnac = getMotor().obtenerPartidaString("DPFNAC_C").trim();
          grado = getMotor().obtenerPartidaString("DPGMIN_C").trim();
          conyuge_menor52_y_sin_vivUnifam = funcrenta.comparaFechas(fnac, "0101"+anioAnterior(36))  < 0 && !grado.equals("3") && !fNum; 
		}
        // Saves the declaration the engine is positioned on, because the branches below move it
        // with irDeclaracion; the finally block restores it so callers keep reading the same
        // declaration even when parsing throws.
        Declarantes dJ = funcrenta.cualDeclaracion();
        try {
          if (decl.equals(Declarantes.Declarante)) {
            funcrenta.irDeclaracion(Declarantes.Declarante);
            if (declarante_menor52_y_sin_vivUnifam) {
              if (Double.parseDouble(getMotor().obtenerPartidaString("IB8").trim())>0)
                ok &= addErrorOWarning("100P264", "W", "IB8(D)");
              if (Double.parseDouble(getMotor().obtenerPartidaString("IB9").trim())>0)
                ok &= addErrorOWarning("100P265", "W", "IB9(D)");
            }
          }
          if (decl.equals(Declarantes.Conyuge)) {
            funcrenta.irDeclaracion(Declarantes.Conyuge);
            if (conyuge_menor52_y_sin_vivUnifam) {
              if (Double.parseDouble(getMotor().obtenerPartidaString("IB8").trim())>0)
                ok &= addErrorOWarning("100P264", "W", "IB8(C)");
              if (Double.parseDouble(getMotor().obtenerPartidaString("IB9").trim())>0)
                ok &= addErrorOWarning("100P265", "W", "IB9(C)");
            }
          }
          if (FuncionesRenta.isBConjunta(motor) && decl.equals(Declarantes.UnidadFamiliar)) {
            funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            if (cumpleCondicion(getMotor().obtenerPartidaString("CASADO").trim().equalsIgnoreCase("TRUE"),
                                  declarante_menor52_y_sin_vivUnifam,
                                  conyuge_menor52_y_sin_vivUnifam,
                                  Double.parseDouble(getMotor().obtenerPartidaString("IB8").trim())))
                ok &= addErrorOWarning("100P264", "W", "IB8(J)");
            if (cumpleCondicion(getMotor().obtenerPartidaString("CASADO").trim().equalsIgnoreCase("TRUE"),
                                  declarante_menor52_y_sin_vivUnifam,
                                  conyuge_menor52_y_sin_vivUnifam,
                                  Double.parseDouble(getMotor().obtenerPartidaString("IB9").trim())))
                ok &= addErrorOWarning("100P265", "W", "IB9(J)");
          }
        } catch (Exception e) {
          AEATLogger.getLogger().fatal(e);
          return false;
        } finally {
          funcrenta.irDeclaracion(dJ);
        }
        return ok;
    }

    /**
     * Joint-return test for a Baleares deduction amount: if CASADO is true, both spouses must meet
     * the age/grado condition; otherwise only the declarant's condition counts. In both cases the
     * amount must be strictly positive, so zero or negative amounts never trigger.
     */
    private boolean cumpleCondicion(boolean community, boolean primarycondition, boolean secondarycondition, double amount) {
    return (community && primarycondition && secondarycondition && amount > 0.0) ||
           (!community && primarycondition && amount > 0.0);
}

    /**
   * 100P364
   * @param decl Declarantes
   * @param megro String
   * @param dJ Declarantes
   * @return boolean
   */
  public boolean deduccionCastillaLeonObrasInspeccionTecnica(Declarantes decl, String megro, Declarantes dJ) {
    String validation = megro;
    ///controlar que sea para los demás
    switch (switchMotor(decl)) {
         case 0:
          break;
        case 1:
          break;
        case 4:
          break;
        default: return true;
      }
      if (!funcrenta.obtenerPartidaString(decl,getNombrePartidaCCAAParaDeclarante(decl)).trim().equals("08")) return true;
    // For the joint unit (mode 4) the message suffix is "J" instead of megro, so the warning
    // points at the joint declaration.
    if (switchMotor(dJ) == 4) validation = "J";
    boolean ok = true;
    // Warns 100P364 when CL8 is claimed together with CL6, DED10E, DED11E, or a positive sum of
    // the ADQ_E, REHB_E and DIS_E amounts. These values are read from the current engine position,
    // not from decl.
    if (Double.parseDouble(getMotor().obtenerPartidaString("CL8").trim())>0.0 &&
		(Double.parseDouble(getMotor().obtenerPartidaString("CL6").trim())>0.0 ||
        Double.parseDouble(getMotor().obtenerPartidaString("DED10E").trim())>0.0 ||
        Double.parseDouble(getMotor().obtenerPartidaString("DED11E").trim())>0.0 ||
        Double.parseDouble(getMotor().obtenerPartidaString("ADQ_E").trim())+Double.parseDouble(getMotor().obtenerPartidaString("REHB_E").trim())+Double.parseDouble(getMotor().obtenerPartidaString("DIS_E").trim())>0.0)
    )
      ok &= addErrorOWarning("100P364", "W", "CL8(" + validation + ")");
    // The result of addErrorOWarning is collected in ok but never returned, so this check always
    // returns true even when the warning is raised.
    return true;
}


/**
   * 100P365
   * @param decl Declarantes
   * @param megro String
   * @param dJ Declarantes
   * @return boolean
   */
  public boolean deduccionCastillaLeonObrasViviHabitual(Declarantes decl, String megro, Declarantes dJ) {
     String validation = megro;
    ///controlar que sea para los demás
        switch (switchMotor(decl)) {
         case 0:
          break;
        case 1:
          break;
        case 4:
          break;
        default: return true;
      }
      if (!funcrenta.obtenerPartidaString(decl,getNombrePartidaCCAAParaDeclarante(decl)).trim().equals("08")) return true;
    if (switchMotor(dJ) == 4) validation = "J";
    boolean ok = true;
    // Warns 100P365 when CL9 is combined with CL6, CL8 or a positive ADQ_E+REHB_E+DIS_E sum.
    if (Double.parseDouble(getMotor().obtenerPartidaString("CL9").trim())>0.0 &&
        ( (Double.parseDouble(getMotor().obtenerPartidaString("CL6").trim())>0.0) ||
         (Double.parseDouble(getMotor().obtenerPartidaString("CL8").trim())>0.0) ||
          (Double.parseDouble(getMotor().obtenerPartidaString("ADQ_E").trim()) + Double.parseDouble(getMotor().obtenerPartidaString("REHB_E").trim()) + Double.parseDouble(getMotor().obtenerPartidaString("DIS_E").trim()) >0.0)
         ) 
    ){
      ok &= addErrorOWarning("100P365", "W", "CL9(" + validation + ")");
      }
    // Like the CL8 check, this always returns true regardless of ok.
    return true;
}

  /**
   * 100P302
   * @param decl Declarantes
   * @param megro String
   * @param dJ Declarantes
   * @return boolean
   */
  public boolean deduccionViviendaHabitual(Declarantes decl, String megro, Declarantes dJ) {
    if (switchMotor(dJ) == 2 || switchMotor(dJ) == 3) return true;
    boolean ok = true;
    // Warns 100P302 when any regional habitual-housing deduction is positive while the state
    // deduction DED1E is exactly zero. All the amounts are read from dJ, not from decl.
    if (Double.parseDouble(funcrenta.obtenerPartidaString(dJ, "A3")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(dJ, "AR5")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(dJ, "PA2")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(dJ, "PA3")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(dJ, "IB3")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(dJ, "CAN14")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(dJ, "CM7")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(dJ, "CL2")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(dJ, "E1")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(dJ, "M9")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(dJ, "MU1")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(dJ, "LR2")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(dJ, "LR5")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(dJ, "VA10")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(dJ, "VA11")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(dJ, "VA12")) > 0.0
        &&
        Double.parseDouble(funcrenta.obtenerPartidaString(dJ, "DED1E")) == 0.0) {
      // The joint unit is tagged "J"; individual declarations use megro.
      if (dJ.equals(Declarantes.UnidadFamiliar))
        ok &= addErrorOWarning("100P302", "W", "VHADQ(J)");
      else
        ok &= addErrorOWarning("100P302", "W", "VHADQ(" + megro + ")");

    }
    return ok;
  }

  /**
   * 100P321
   * @param decl Declarantes
   * @param megro String
   * @param dJ Declarantes
   * @return boolean
   */
  public boolean deduccionAlquilerViviendaHabitual(Declarantes decl, String megro, Declarantes dJ) {
    if (switchMotor(decl) == 2 || switchMotor(decl) == 3) return true;
    boolean ok = true;
	        // The rent warning fires only when the combined bases BIGRALH+BIAHOH stay below
	        // 24107.2, no state rent amount IMPAL is declared and some regional rent deduction is
	        // positive. For example, bases of 20000 + 3000 = 23000 with IMPAL 0 and A4 of 300
	        // triggers the warning.
	        if (Double.parseDouble(funcrenta.obtenerPartidaString(decl, "BIGRALH")) +
            Double.parseDouble(funcrenta.obtenerPartidaString(decl, "BIAHOH")) < 24107.2
            && Double.parseDouble(funcrenta.obtenerPartidaString(decl, "IMPAL")) == 0.0

            &&
            Double.parseDouble(funcrenta.obtenerPartidaString(decl, "A4")) +
            Double.parseDouble(funcrenta.obtenerPartidaString(decl, "PA5")) +
            Double.parseDouble(funcrenta.obtenerPartidaString(decl, "IB4")) +
            Double.parseDouble(funcrenta.obtenerPartidaString(decl, "CAN13")) +
            Double.parseDouble(funcrenta.obtenerPartidaString(decl, "CANT1")) +
            Double.parseDouble(funcrenta.obtenerPartidaString(decl, "CL5")) +
            Double.parseDouble(funcrenta.obtenerPartidaString(decl, "CT4")) +
            Double.parseDouble(funcrenta.obtenerPartidaString(decl, "E5")) +
            Double.parseDouble(funcrenta.obtenerPartidaString(decl, "GA6")) +
            Double.parseDouble(funcrenta.obtenerPartidaString(decl, "M5")) +
            Double.parseDouble(funcrenta.obtenerPartidaString(decl, "VA14")) > 0.0) {
	 ok &=  addErrorOWarning("100P321", "W", "IMPAL(" + megro + ")");

    }
    return ok;
  }

  /**
   * 100P189
   * @param decl Declarantes
   * @param megro String
   * @param dJ Declarantes
   * @return boolean
   */
  public boolean deduccionA2Andalucia(Declarantes decl, String megro, Declarantes dJ) {
    if (switchMotor(dJ) == 2 || switchMotor(dJ) == 3) return true;
    if (!funcrenta.obtenerPartidaString(decl, getNombrePartidaCCAAParaDeclarante(decl)).trim().equals("01")) return true;
    boolean ok = true;
    if (Double.parseDouble(funcrenta.obtenerPartidaString(decl, "A2")) > 0.0
        && Double.parseDouble(funcrenta.obtenerPartidaString(decl, "T310")) == 0.0)
      ok &= addErrorOWarning("100P189", "W", "T310(" + megro + ")");
    return ok;
  }

  /**
   * 100R395, 100R396
   * @param decl Declarantes
   * @param megro String
   * @param dJ Declarantes
   * @return boolean
   */
  public boolean deduccionGuarderiaCanarias(Declarantes decl, String megro, Declarantes dJ) {
    if (switchMotor(dJ) == 2 || switchMotor(dJ) == 3) return true;
    if (!FuncionesRenta.isBConyuge(motor)) return true;

    if (!funcrenta.obtenerPartidaString(decl,getNombrePartidaCCAAParaDeclarante(decl)).trim().equals("05")) return true;

    boolean ok= true;

    // 100R395 warns when one beneficiary is declared (NUMDCAN9 equals 1) but both spouses claim
    // CAN9. NUMDCAN9 is parsed without trim, so padded values throw NumberFormatException.
    if ( Integer.parseInt(funcrenta.obtenerPartidaString(decl,"NUMDCAN9")) == 1 &&
        Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"CAN9")) > 0 &&
        Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"CAN9")) > 0) {
           ok &= addErrorOWarning("100R395", "W", "CAN9(" + megro + ")");
    }
    // 100R396 applies to a married joint return (INDV not true) with two beneficiaries, where CAN9
    // is claimed but one spouse's individual CAN9 is zero.
    if (!funcrenta.obtenerPartidaString(decl,"INDV").trim().equalsIgnoreCase("TRUE") &&
         funcrenta.obtenerPartidaString(decl,"CASADO").trim().equalsIgnoreCase("TRUE") &&
         Double.parseDouble(funcrenta.obtenerPartidaString(decl,"CAN9")) > 0 &&
         ( Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"CAN9")) == 0 ||
          Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"CAN9")) == 0 )
         && Integer.parseInt(funcrenta.obtenerPartidaString(decl,"NUMDCAN9").trim()) == 2 ) {
           ok &= addErrorOWarning("100R396", "W", "CAN9(" + megro + ")");
    }

    return ok;
  }

  /**
   * 100R397, 100R398
   * @param decl Declarantes
   * @param megro String
   * @param dJ Declarantes
   * @return boolean
   */
  public boolean deduccionCustodiaHijos(Declarantes decl, String megro, Declarantes dJ) {
    if (switchMotor(dJ) == 2 || switchMotor(dJ) == 3) return true;
    if (!FuncionesRenta.isBConyuge(motor)) return true;

    // Only regions "08" and "11" are checked; every other region returns true at once.
    if ( funcrenta.obtenerPartidaString(decl,getNombrePartidaCCAAParaDeclarante(decl)).trim().equals("08") ||
        funcrenta.obtenerPartidaString(decl,getNombrePartidaCCAAParaDeclarante(decl)).trim().equals("11") ) {
    } else {
        return true;
    }

    boolean ok = true;
    String xml_decl = "";

    // 100R397 warns when both spouses claim GA3 but NUM1GA3 says a single child; the message field
    // comes from the region's first deduction field.
    if ( Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"GA3")) > 0 &&
       Double.parseDouble( funcrenta.obtenerPartidaString(Declarantes.Conyuge,"GA3")) > 0 &&
       Integer.parseInt(funcrenta.obtenerPartidaString(decl,"NUM1GA3").trim()) == 1 ) {
      xml_decl = damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(funcrenta.obtenerPartidaString(decl,getNombrePartidaCCAAParaDeclarante(decl)).trim()));
      // An empty field name means no message is added, so the check stays true.
      if (xml_decl.length()>0) ok &= addErrorOWarning("100R397", "W", xml_decl + "(" + megro + ")");
    }

    // 100R398 applies only to region "11". It fires for a married joint return with two children
    // where GA3 is claimed but one spouse's individual GA3 is zero.
    if ( funcrenta.obtenerPartidaString(decl,getNombrePartidaCCAAParaDeclarante(decl)).trim().equals("11") &&
        !funcrenta.obtenerPartidaString(decl,"INDV").trim().equalsIgnoreCase("TRUE") &&
        funcrenta.obtenerPartidaString(decl,"CASADO").trim().equalsIgnoreCase("TRUE") &&
         Double.parseDouble(funcrenta.obtenerPartidaString(decl,"GA3")) > 0 &&
        ( Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"GA3")) == 0 ||
          Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"GA3")) == 0 )
        && Integer.parseInt(funcrenta.obtenerPartidaString(decl,"NUM1GA3").trim()) == 2 ) {
      xml_decl = damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(funcrenta.obtenerPartidaString(decl,getNombrePartidaCCAAParaDeclarante(decl)).trim()));
      if ( xml_decl.length()>0) ok &= addErrorOWarning("100R398", "W", xml_decl + "(" + megro + ")");
    }

    return ok;
  }

    /*
 * The Class FuncionesRentaComprobacionDeclaracion.
 * Funciones de Comprobacion entre Declaraciones.
 *
 */

    //Deducción guardería.
    public boolean deduccionGuarderiaVariasComunidades(Declarantes miDeclaracion1, String etiqueta, Declarantes miDeclaracion2){
        // Only declarations 0, 1 and 4 are checked, and only when the autonomy is "05", "08" or
        // "11".
        int nDeclarantes = switchMotor(miDeclaracion1);
        if (!(nDeclarantes == 0 || nDeclarantes == 1 || nDeclarantes == 4)) return true;

        if (!(funcrenta.obtenerPartidaString(miDeclaracion1,getNombrePartidaCCAAParaDeclarante(miDeclaracion1))).trim().equals("05")
                        && !(funcrenta.obtenerPartidaString(miDeclaracion1,getNombrePartidaCCAAParaDeclarante(miDeclaracion1))).trim().equals("08")
                        && !(funcrenta.obtenerPartidaString(miDeclaracion1,getNombrePartidaCCAAParaDeclarante(miDeclaracion1))).trim().equals("11")) {
                    return true;
                }

        boolean datosCompForma = true;

        String dec= etiqueta;
        int nDeclarantes2 = switchMotor(miDeclaracion2);
        double calculoAux= 0;
        double rendimientosTrabajo ;
        double rendimReducidoCapitalInmob ;
        double ganancias;
        double guarderia ;

        // Warnings are labelled with the caller's etiqueta, or "J" when the second declaration is
        // the joint one.
        if(nDeclarantes2 == 4){dec= "J";}
        double regimenOrdinario ;
        // Both INDV and CASADO are compared as text. The two-spouse rule applies only when INDV
        // reads "false" and CASADO reads "true"; any other value, including empty, falls to the
        // single-earner case.
        if(funcrenta.obtenerPartidaString(Declarantes.Declarante,"INDV").equalsIgnoreCase("false")
                && funcrenta.obtenerPartidaString(Declarantes.Declarante,"CASADO").equalsIgnoreCase("true")) {
            // T001 is parsed directly, so a non-numeric value throws NumberFormatException. The
            // other terms are summed collections from the engine.
            rendimientosTrabajo = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"T001")) + obtenerSumatorioHashMapDeMotor(Declarantes.Declarante, "T109").doubleValue();
            rendimReducidoCapitalInmob = obtenerSumatorioHashMapDeMotor(Declarantes.Declarante,"E4AA").doubleValue()+ obtenerSumatorioHashMapDeMotor(Declarantes.Declarante,"E5AA").doubleValue();
            ganancias = obtenerSumatorioHashMapDeMotor(Declarantes.Declarante, "F1EH").doubleValue();
            guarderia = rendimientosTrabajo + rendimReducidoCapitalInmob+ ganancias;

            rendimientosTrabajo =Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"T001")) + obtenerSumatorioHashMapDeMotor(Declarantes.Conyuge, "T109").doubleValue() ;
            rendimReducidoCapitalInmob = obtenerSumatorioHashMapDeMotor(Declarantes.Conyuge,"E4AA").doubleValue()+ obtenerSumatorioHashMapDeMotor(Declarantes.Conyuge,"E5AA").doubleValue();
            ganancias = obtenerSumatorioHashMapDeMotor(Declarantes.Conyuge, "F1EH").doubleValue();

            // Ambos cónyuges deben tener rendimientos
            regimenOrdinario = (guarderia!=0 && rendimientosTrabajo + rendimReducidoCapitalInmob+ ganancias!=0)?1:0;

        }else {
            rendimientosTrabajo = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"T001")) + obtenerSumatorioHashMapDeMotor(Declarantes.Declarante, "T109").doubleValue();
            rendimReducidoCapitalInmob = obtenerSumatorioHashMapDeMotor(Declarantes.Declarante,"E4AA").doubleValue()+ obtenerSumatorioHashMapDeMotor(Declarantes.Declarante,"E5AA").doubleValue();
            ganancias = obtenerSumatorioHashMapDeMotor(Declarantes.Declarante, "F1EH").doubleValue();

            guarderia = rendimientosTrabajo + rendimReducidoCapitalInmob+ ganancias;

            regimenOrdinario= (guarderia!=0)?1:0;

        }

        // calculoAux stays 0, so any positive amount in these boxes triggers a warning when
        // regimenOrdinario is 0. CL14 and GA3 share message 100P313.
        if(Double.parseDouble(funcrenta.obtenerPartidaString(miDeclaracion1, "CAN9"))> calculoAux && regimenOrdinario==0) {
            datosCompForma &= addErrorOWarning("100P312","W","CAN9("+dec+")");
        }
        if(Double.parseDouble(funcrenta.obtenerPartidaString(miDeclaracion1, "CL14"))> calculoAux && regimenOrdinario==0) {
            datosCompForma &= addErrorOWarning("100P313","W","CL14("+dec+")");
        }
        if(Double.parseDouble(funcrenta.obtenerPartidaString(miDeclaracion1, "GA3"))> calculoAux && regimenOrdinario==0) {
            datosCompForma &= addErrorOWarning("100P313","W","GA3("+dec+")");
        }


        // The method returns true whatever warnings were added; they are reported only through
        // addErrorOWarning.
        return true;
    }


    //Deducción Castilla-La Mancha por mayores de 75 años.
    private boolean deduccionCastillaManchaMayores75(){

        // Only individual declarations of the declarant (0), of the spouse (1) or the joint one
        // (4) are checked; any other switchMotor value passes without warnings.
        int nDeclarantes = switchMotor(getMiMotor());
        if (!(nDeclarantes == 0 || nDeclarantes == 1 || nDeclarantes == 4)) return true;

        // The rest of the method applies only when the autonomy field of the active declaration is
        // "07".
        if (!(funcrenta.obtenerPartidaString(getMiMotor(),getNombrePartidaCCAAParaDeclarante(getMiMotor()))).trim().equals("07")) {
            return true;
        }

        boolean datosCompForma = true;

        // A joint declaration checks both members separately and returns from this branch, so the
        // single-person code below runs only for cases 0 and 1.
        if (nDeclarantes == 4) {

            String autonomia=(funcrenta.obtenerPartidaString(getMiMotor(),getNombrePartidaCCAAParaDeclarante(getMiMotor()))).trim();

            // The excess check runs only when the family unit claims CM5. The else-if means the
            // spouse is checked only if the declarant did not already exceed its limit, so at most
            // one 100R288 is added.
            if(Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar,"CM5"))>0){
                // calculoD and calculoC start at 0 and are only read in this class, so with those
                // values any positive C01CM5 exceeds the limit.
                if(Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"C01CM5"))>calculoD){
                    datosCompForma &= addErrorOWarning("100R288","E","CM5(D)");
                }else if(Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"C01CM5"))>calculoC){
                    datosCompForma &= addErrorOWarning("100R288","E","CM5(C)");
                }
            }

            if(autonomia.equals("07")) {
                // This warns that a positive computed amount was left unclaimed. As above, the
                // spouse is only checked when the declarant raises no warning.
                if(calculoD>0 && Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"C01CM5"))==0){
                    datosCompForma &= addErrorOWarning("100P272","W","CM5(D)");
                }else if (calculoC>0 && Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"C01CM5"))==0){
                    datosCompForma &= addErrorOWarning("100P272","W","CM5(C)");
                }
            }

            // Age is measured at the end of the exercise year, with "3112" as day and month
            // followed by the year from Constantes. A difference above 74 means the person is 75
            // or older on that day.
            int diferencia= funcrenta.diferenciaEnAnios(funcrenta.obtenerPartidaString(getMiMotor(),"ZFNAC_D"),"3112"+Constantes.getEjercicio());
            int diferencia2= funcrenta.diferenciaEnAnios(funcrenta.obtenerPartidaString(getMiMotor(),"ZFNAC_C"),"3112"+Constantes.getEjercicio());

            if(autonomia.equals("07")) {
                // A ZGMIN value of "3" exempts the person. DECCM4 is read as a boolean text, so
                // any value other than "true" (ignoring case) counts as not declared.
                if (diferencia>74 && !(funcrenta.obtenerPartidaString(getMiMotor(),"ZGMIN_D")).trim().equals("3")
                        && !(Boolean.parseBoolean((funcrenta.obtenerPartidaString(Declarantes.Declarante,"DECCM4").trim() )))){
                    datosCompForma &= addErrorOWarning("100P273","W","CM4(D)");
                }else if (diferencia2>74&& !(funcrenta.obtenerPartidaString(getMiMotor(),"ZGMIN_C")).trim().equals("3")
                        && !(Boolean.parseBoolean((funcrenta.obtenerPartidaString(Declarantes.Conyuge,"DECCM4")).trim()))){
                    datosCompForma &= addErrorOWarning("100P273","W","CM4(C)");
                }
            }

            return datosCompForma;

        }

        String dec="";
        double calculoAux= 0;
        String autonomia=(funcrenta.obtenerPartidaString(getMiMotor(),getNombrePartidaCCAAParaDeclarante(getMiMotor()))).trim();
        // calculoAux keeps its 0 limit and dec stays empty unless the declaration is 0 or 1.
        if (nDeclarantes == 0) { dec = "D"; calculoAux = calculoD;}
        if (nDeclarantes == 1) { dec = "C"; calculoAux = calculoC;}

        if(autonomia.equals("07") && Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "C01CM5"))> calculoAux) {
            datosCompForma &= addErrorOWarning("100R288","E","CM5("+dec+")");
        }

        if(autonomia.equals("07") && calculoAux>0 && Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "C01CM5"))==0 ) {
            datosCompForma &= addErrorOWarning("100P272","W","CM5("+dec+")");
        }

        // In individual declarations only the declarant birth date ZFNAC_D is used, even when dec
        // is "C".
        int diferencia= funcrenta.diferenciaEnAnios(funcrenta.obtenerPartidaString(getMiMotor(),"ZFNAC_D"),"3112"+Constantes.getEjercicio());

        // Here DECCM4 must read exactly "false" (ignoring case). An empty or other value gives no
        // warning, unlike the joint branch above.
        if(autonomia.equals("07") && diferencia>74 && !(funcrenta.obtenerPartidaString(getMiMotor(),"ZGMIN_D")).trim().equals("3")
                && funcrenta.obtenerPartidaString(getMiMotor(), "DECCM4").equalsIgnoreCase("false")){
            datosCompForma &= addErrorOWarning("100P273","W","CM4("+dec+")");
        }

        return datosCompForma;
    }


    //Deducción por fomento del autoempleo.
    private boolean deduccionFomentoAutoempleo(){

        String dec="";

        // The check applies only to autonomies "08", "11" and "12".
        if (!(funcrenta.obtenerPartidaString(getMiMotor(),getNombrePartidaCCAAParaDeclarante(getMiMotor())).trim().equals("08"))
            && !(funcrenta.obtenerPartidaString(getMiMotor(),getNombrePartidaCCAAParaDeclarante(getMiMotor())).trim().equals("11"))
            && !(funcrenta.obtenerPartidaString(getMiMotor(),getNombrePartidaCCAAParaDeclarante(getMiMotor())).trim().equals("12"))
            ) return true;

        // Unlike the other checks, all five declaration kinds are labelled here; any other value
        // skips the check.
        switch (switchMotor(getMiMotor())) {
            case 0:
                dec="D";
                break;
            case 1:
                dec="C";
                break;
            case 2:
                dec="1";
                break;
            case 3:
                dec="2";
                break;
            case 4:
                dec="J";
                break;
            default:
                return true;
        }

        boolean datosCompForma = true;
        // The same income sum (T109, E4AA, E5II, F1EH) gates three boxes. A positive claim with a
        // zero sum produces a warning.
        if(Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "CL10"))>0
                && obtenerSumatorioHashMapDeMotor(getMiMotor(),"T109").doubleValue()+obtenerSumatorioHashMapDeMotor(getMiMotor(),"E4AA").doubleValue()
                +obtenerSumatorioHashMapDeMotor(getMiMotor(),"E5II").doubleValue()+obtenerSumatorioHashMapDeMotor(getMiMotor(),"F1EH").doubleValue()==0) {
            datosCompForma &= addErrorOWarning("100P190","W","CL10("+dec+")");
        }

        if(Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "GA7"))>0
                && obtenerSumatorioHashMapDeMotor(getMiMotor(),"T109").doubleValue()+obtenerSumatorioHashMapDeMotor(getMiMotor(),"E4AA").doubleValue()
                +obtenerSumatorioHashMapDeMotor(getMiMotor(),"E5II").doubleValue()+obtenerSumatorioHashMapDeMotor(getMiMotor(),"F1EH").doubleValue()==0) {
            datosCompForma &= addErrorOWarning("100I030","W","GA7("+dec+")");
        }

        if(Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "M12"))>0
                && obtenerSumatorioHashMapDeMotor(getMiMotor(),"T109").doubleValue()+obtenerSumatorioHashMapDeMotor(getMiMotor(),"E4AA").doubleValue()
                +obtenerSumatorioHashMapDeMotor(getMiMotor(),"E5II").doubleValue()+obtenerSumatorioHashMapDeMotor(getMiMotor(),"F1EH").doubleValue()==0) {
            datosCompForma &= addErrorOWarning("100P366","W","M12("+dec+")");
        }


        return datosCompForma;

    }

    //Deduccion Alquiler población diferente
    public boolean deduccionAlquilerCatalunya(Declarantes miDeclaracion1, String etiqueta, Declarantes miDeclaracion2){
        int nDeclarantes = switchMotor(miDeclaracion1);
        if (!(nDeclarantes == 0 || nDeclarantes == 1 || nDeclarantes == 4)) return true;

        // These checks need a spouse, since both members' boxes are compared.
        if(!FuncionesRenta.isBConyuge(this.motor)) {return true;} //No procede el cálculo de DG del conyuge si no tengo conyuge.
        if (!(funcrenta.obtenerPartidaString(miDeclaracion1,getNombrePartidaCCAAParaDeclarante(miDeclaracion1))).trim().equals("09")) {return true;}

        String dec= etiqueta;

        boolean datosCompForma = true;

        // The ordinary regime holds if any of the three NUMxCT4 markers is exactly "1".
        boolean regimenOrdinario = (funcrenta.obtenerPartidaString(miDeclaracion1, "NUM1CT4").equals("1")
                || funcrenta.obtenerPartidaString(miDeclaracion1,"NUM2CT4").equals("1")
                || funcrenta.obtenerPartidaString(miDeclaracion1,"NUM3CT4").equals("1"))?true:false;

        // In a joint declaration the spouse markers are also consulted, and the label changes to
        // "C" when only the spouse qualifies.
        if(!regimenOrdinario && switchMotor(miDeclaracion2) == 4){ regimenOrdinario = (funcrenta.obtenerPartidaString(Declarantes.Conyuge,"NUM1CT4").equals("1")
                || funcrenta.obtenerPartidaString(Declarantes.Conyuge,"NUM2CT4").equals("1")
                || funcrenta.obtenerPartidaString(Declarantes.Conyuge,"NUM3CT4").equals("1"))?true:false;
            if(regimenOrdinario) dec= "C";
        }

        // The warning is raised only when both declarant and spouse claim CT4.
        if(regimenOrdinario && Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "CT4"))>0
                && Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "CT4"))>0){
            datosCompForma &= addErrorOWarning("100P171","W","CT4("+dec+")");
        }

        return datosCompForma;
    }



    //Deduccion por viudedad en Cataluña: no pueden aplicarla ambos cónyuges.
    public boolean deduccionViudosCatalunya(Declarantes miDeclaracion1, String etiqueta, Declarantes miDeclaracion2){
        int nDeclarantes = switchMotor(miDeclaracion1);
        if (!(nDeclarantes == 0 || nDeclarantes == 1 || nDeclarantes == 4)) return true;

        if (!(funcrenta.obtenerPartidaString(miDeclaracion1, getNombrePartidaCCAAParaDeclarante(miDeclaracion1))).trim().equals("09")) {return true;}

        if(!FuncionesRenta.isBConyuge(this.motor)){return true;} //Si no tienes conyuge está ok, por eso hay este return al principio.

        boolean datosCompForma = true;

        String dec= etiqueta;

        // Both spouses claiming CT6 at once raises 100P309. No regime marker is required here.
        if(Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"CT6"))> 0
                && Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"CT6"))> 0){
            datosCompForma &= addErrorOWarning("100P309","W","CT6("+dec+")");
        }

        return datosCompForma;
    }


    //Deduccion Alquiler extremadura, tener casado.
    public boolean deduccionAlquilerExtremadura(Declarantes miDeclaracion1, String etiqueta, Declarantes miDeclaracion2){
        int nDeclarantes = switchMotor(miDeclaracion1);
        if (!(nDeclarantes == 0 || nDeclarantes == 1 || nDeclarantes == 4)) return true;

        if (!(funcrenta.obtenerPartidaString(miDeclaracion1, getNombrePartidaCCAAParaDeclarante(miDeclaracion1))).trim().equals("10")) {return true;}

        if(!FuncionesRenta.isBConyuge(this.motor)){return true;} //No procede el cálculo de DG del conyuge si no tengo conyuge.

        boolean datosCompForma = true;

        String dec= etiqueta;

        // Only the NUMxE5 markers of the first declaration are used; the spouse's markers are
        // never read.
        boolean regimenOrdinario= (funcrenta.obtenerPartidaString(miDeclaracion1,"NUM1E5").equals("1")
                || funcrenta.obtenerPartidaString(miDeclaracion1,"NUM2E5").equals("1"))?true:false;
        if(regimenOrdinario && Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "E5"))>0
                && Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "E5"))>0){
            datosCompForma &= addErrorOWarning("100P171","W","E5("+dec+")");
        }

        return datosCompForma;
    }



    //Deduccion alquiler vivienda galicia.
    public boolean deduccionAlquilerGalicia(Declarantes miDeclaracion1, String etiqueta, Declarantes miDeclaracion2){
        int nDeclarantes = switchMotor(miDeclaracion1);
        if (!(nDeclarantes == 0 || nDeclarantes == 1 || nDeclarantes == 4)) return true;

        if (!(FuncionesRenta.isBConyuge(this.motor))){return true;} //No procede el cálculo de DG del conyuge si no tengo conyuge.

        if (!(funcrenta.obtenerPartidaString(miDeclaracion1, getNombrePartidaCCAAParaDeclarante(miDeclaracion1))).trim().equals("11")) {return true;}

        boolean datosCompForma = true;

        Declarantes quienSoy = null;
        try {
            // A failure in cualDeclaracion is only logged, and quienSoy then stays null.
            quienSoy= funcrenta.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }

        boolean regimenOrdinario;
        // irDeclaracion switches the active declaration, so the original one is reselected before
        // continuing with the CCAA and GA6 reads.
        funcrenta.irDeclaracion(quienSoy);
        if (quienSoy.equals(Declarantes.UnidadFamiliar)){
            IMotor mot = funcrenta.irDeclaracion(Declarantes.Declarante);
            // For the family unit, the declarant's IMPx1GA6 markers are read first, and the
            // spouse's only when none of them is "1".
            regimenOrdinario= ((mot.obtenerPartidaString("IMP11GA6").equals("1")
                    || mot.obtenerPartidaString("IMP21GA6").equals("1")
                    || mot.obtenerPartidaString("IMP31GA6").equals("1"))? true:false);
            if(!regimenOrdinario) {
                mot = funcrenta.irDeclaracion(Declarantes.Conyuge);
                regimenOrdinario= ((mot.obtenerPartidaString("IMP11GA6").equals("1")
                        || mot.obtenerPartidaString("IMP21GA6").equals("1")
                        || mot.obtenerPartidaString("IMP31GA6").equals("1"))? true:false);
            }
            funcrenta.irDeclaracion(quienSoy);
        } else {
            regimenOrdinario= (funcrenta.obtenerPartidaString(miDeclaracion1,"IMP11GA6").equals("1")
                    || funcrenta.obtenerPartidaString(miDeclaracion1,"IMP21GA6").equals("1")
                    || funcrenta.obtenerPartidaString(miDeclaracion1,"IMP31GA6").equals("1"))? true:false;
        }

        // The warning is raised only when both declarant and spouse claim GA6 under the ordinary
        // regime, and it uses the original etiqueta.
        if(regimenOrdinario && Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"GA6"))>0
                && Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"GA6"))>0){
            datosCompForma &= addErrorOWarning("100P171","W","GA6("+etiqueta+")");
        }

        return datosCompForma;
    }

    /*
 * Validator holding the cross-field checks for the income declaration. The ...regla80063 and
 * ...regla80075 counters are only read here, and each starts at zero.
 */

    /**
     * Checks deduction M8 for community code "12". It raises warning 100P311 when there are too
     * many M8 entries, error 100P332 when more children have amounts than are counted, and warning
     * 100P333 when the spouses' shared-row totals differ. Other motor kinds and other community
     * codes return at once.
     */
    public boolean deduccionGastosEducativosMadrid(Declarantes declaranteAComprobar, String nif, Declarantes declaranteADP) {
        String provinciaD;
        int numeroM8
                , contHijosD = 0
                , contHijosC = 0;

        int declaranteM = switchMotor(declaranteAComprobar);
        // Only motor kinds 0, 1 and 4 are checked. The same switchMotor values select declarant,
        // spouse and joint below.
        if (declaranteM != 0 && declaranteM != 1 && declaranteM != 4) {
            return true;
        }
        provinciaD = funcrenta.obtenerPartidaString(declaranteAComprobar, getNombrePartidaCCAAParaDeclarante(declaranteAComprobar)).trim();
        if (!provinciaD.equals("12")) {
            return true;
        }
        boolean hayproblemas = true;

        // Integer.parseInt is not guarded here, so a non-numeric NUMEROM8 ends the check with
        // NumberFormatException.
        numeroM8 = Integer.parseInt(funcrenta.obtenerPartidaString(declaranteAComprobar, "NUMEROM8").trim());
        // Married declarations allow one extra entry. With uFhiRegla80063 = 3, a married filer may
        // list 5 rows, so a sixth raises 100P311.
        int tamaAux = funcrenta.obtenerPartidaString(declaranteAComprobar, "CASADO").equalsIgnoreCase("true")? 2:1;
        if (numeroM8 > tamaAux + uFhiRegla80063) {
            hayproblemas = hayproblemas & addErrorOWarning("100P311", "W", "M8(" + nif + ")");
        }
        // Rows 1 to 6 are read from both Declarante and Conyuge, whichever declarant is being
        // checked. A row counts as one child when its A+B+C amounts add up to more than zero.
        for (int i = 1; i < 7; i++) {
            if (Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "IMP" + String.valueOf(i) + "AM8").trim())
                    + Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "IMP" + String.valueOf(i) + "BM8").trim())
                    + Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "IMP" + String.valueOf(i) + "CM8").trim()) > 0) {
                contHijosD++;
            }
            if (Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "IMP" + String.valueOf(i) + "AM8").trim())
                    + Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "IMP" + String.valueOf(i) + "BM8").trim())
                    + Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "IMP" + String.valueOf(i) + "CM8").trim()) > 0) {
                contHijosC++;
            }
        }
        // The comparison side is chosen by declaranteADP, not by declaranteAComprobar.
        switch (switchMotor(declaranteADP)) {
            case 0:
                if (hijosDregla80063 < contHijosD) {
                    hayproblemas = hayproblemas & addErrorOWarning("100P332", "E", "M8(" + nif + ")");
                }
                break;
            case 1:
                if (hijosCregla80063 < contHijosC) {
                    hayproblemas = hayproblemas & addErrorOWarning("100P332", "E", "M8(" + nif + ")");
                }
                break;
            case 4:
                // In the joint case the declarant is checked first. The break means the spouse is
                // only checked when the declarant passes, so at most one 100P332 is raised.
                if (hijosDregla80063Conjunta < contHijosD) {
                    hayproblemas = hayproblemas & addErrorOWarning("100P332", "E", "M8(D)");
                    break;
                } else if (hijosCregla80063Conjunta < contHijosC) {
                    hayproblemas = hayproblemas & addErrorOWarning("100P332", "E", "M8(C)");
                }
                break;
            default:
                return true;
        }

        // Shared-row totals are compared only when a spouse exists.
        if (FuncionesRenta.isBConyuge(motor)) {
            double impD = 0.0d, impC = 0.0d;
            for (int i = 1; i < 7; i++) {
                // Only rows whose NUM field is exactly "2" after trimming are added.
                if (funcrenta.obtenerPartidaString(Declarantes.Declarante, "NUM" + String.valueOf(i) + "M8").trim().equals("2")) {
                    impD += Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "IMP" + String.valueOf(i) + "AM8").trim())
                            + Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "IMP" + String.valueOf(i) + "BM8").trim())
                            + Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "IMP" + String.valueOf(i) + "CM8").trim());
                }
                if (funcrenta.obtenerPartidaString(Declarantes.Conyuge, "NUM" + String.valueOf(i) + "M8").trim().equals("2")) {
                    impC += Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "IMP" + String.valueOf(i) + "AM8").trim())
                            + Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "IMP" + String.valueOf(i) + "BM8").trim())
                            + Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "IMP" + String.valueOf(i) + "CM8").trim());
                }
            }

            // The totals are compared as exact doubles. Boolean.valueOf gives true only for "true"
            // in any case, so any other text counts as not married or not INDV.
            if ((impD != impC) && Boolean.valueOf(funcrenta.obtenerPartidaString(Declarantes.Declarante, "CASADO").trim()) && !Boolean.valueOf(funcrenta.obtenerPartidaString(Declarantes.Declarante, "INDV").trim()) )
            {
                // Joint returns always point the warning at the declarant's field.
                if (declaranteM == 4) {
                    hayproblemas = hayproblemas & addErrorOWarning("100P333", "W", "M8(D)");
                }
                else {
                    hayproblemas = hayproblemas & addErrorOWarning("100P333", "W", "M8(" + nif + ")");
                }
            }
        }
        return true;
    }

    /**
     * Warns with 100P334 when both M11 and M13, or both GA9 and GA10, are positive. This applies
     * only to community codes "12" and "11".
     */
    private boolean deducInvEntidadesCotizadas() {
        String provinciaD;
        String tipo;

        provinciaD = funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor())).trim();
        if (!provinciaD.equals("12") && !funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor())).trim().equals("11")) {
            return true;
        }
        boolean hayproblemas = true;
        switch (switchMotor(getMiMotor())) {
            case 0:
                tipo = "D";
                break;
            case 1:
                tipo = "C";
                break;
            // The joint case picks the pair by CAOC and checks the spouse only if the declarant
            // did not trigger. It returns here, so the generic check after the switch never runs
            // for joint returns.
            case 4:
                tipo = "J";
                // CAOC must parse as an integer. Values other than 12 and 11 raise nothing for
                // joint returns.
                if (Integer.parseInt(funcrenta.obtenerPartidaString(getMiMotor(),  "CAOC").trim()) == 12) {
                    // These fields are not trimmed. Double.parseDouble tolerates surrounding
                    // whitespace, but an empty value throws.
                    if (Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "M11")) > 0 && Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "M13")) > 0) {
                        hayproblemas = hayproblemas & addErrorOWarning("100P334", "W", "M11(D)");
                    } else if (FuncionesRenta.isBConyuge(motor) && Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "M11")) > 0 && Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "M13")) > 0) {
                        hayproblemas = hayproblemas & addErrorOWarning("100P334", "W", "M11(C)");
                    }
                } else if (Integer.parseInt(funcrenta.obtenerPartidaString(getMiMotor(),  "CAOC").trim()) == 11) {
                    if (Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "GA9")) > 0 && Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "GA10")) > 0) {
                        hayproblemas = hayproblemas & addErrorOWarning("100P334", "W", "GA9(D)");
                    } else if (FuncionesRenta.isBConyuge(motor) && Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "GA9")) > 0 && Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "GA10")) > 0) {
                        hayproblemas = hayproblemas & addErrorOWarning("100P334", "W", "GA9(C)");
                    }
                }
                return hayproblemas;
            default:
                return true;
        }
        // M11/M13 takes priority. The GA9/GA10 pair is only looked at when the first pair does not
        // trigger, so one call gives at most one warning.
        if (Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "M11")) > 0 && Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "M13")) > 0) {
            hayproblemas = hayproblemas & addErrorOWarning("100P334", "W", "M11(" + tipo + ")");
        } else if (Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "GA9")) > 0 && Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "GA10")) > 0) {
            hayproblemas = hayproblemas & addErrorOWarning("100P334", "W", "GA9(" + tipo + ")");
        }
        return hayproblemas;
    }

    // Returns 1 instead of 0 so the value can be used as a divisor
    private int compruebaNan(int x) {
        if (x == 0) {
            return 1;
        }
        return x;
    }


    /*
     * Compares the children and adoption counts of the declarant (rule 75) with the
     * regional deduction fields of its autonomous community and raises warnings
     * 100R400, 100R401, 100R402 or 100R462 when they do not match.
     */
    public boolean coherenciaDeducAutonomicaHijos(Declarantes declaranteDatos, String nif2, Declarantes declaranteADP) {
        int hijosDA, hijosD, nADOPTDA, nADOPTD;
        double guarda, distancia, resultado = 0.0d;
        // The community field name comes from declaranteADP, but its value is read from
        // declaranteDatos.
        String provinciaD = funcrenta.obtenerPartidaString(declaranteDatos, getNombrePartidaCCAAParaDeclarante(declaranteADP)).trim();
        double cora1, cora2, num01a7, num02a7;
        int num31c11, num31c12;
        double c21, c22;
        int numHCAN;
        String tipo = nif2;
        boolean hayFallo = true;

        // Only the declarant (0) and spouse (1) have counters. Any other kind returns true without
        // checking.
        switch (switchMotor(declaranteDatos)) {
            case 0:
                hijosDA = hijosDAregla80075;
                hijosD = hijosDregla80075;
                nADOPTDA = nADOPDA;
                nADOPTD = nADOPD;
                break;
            case 1:
                hijosDA = hijosCAregla80075;
                hijosD = hijosCregla80075;
                nADOPTDA = nADOPCA;
                nADOPTD = nADOPC;
                break;
            default:
                return true;
        }
        // Joint returns tag the warning field with "J" instead of the given nif.
        if (switchMotor(declaranteADP) == 4) {
            tipo = "J";
        }

        // Each CONV flag becomes 2 when its field is "1" and 1 otherwise. It is used as a divisor,
        // so "1" halves the amount. For example, D1GA1 = 3 with CONV1GA1 "1" counts as 1.5.
        int convga;
        if (funcrenta.obtenerPartidaString(declaranteDatos, "CONV1GA1").trim().equals("1")) {
            convga = 2;
        } else {
            convga = 1;
        }
        int convm1;
        if (funcrenta.obtenerPartidaString(declaranteDatos, "CONVM1").trim().equals("1")) {
            convm1 = 2;
        } else {
            convm1 = 1;
        }
        int convlr1;
        if (funcrenta.obtenerPartidaString(declaranteDatos, "CONVLR1").trim().equals("1")) {
            convlr1 = 2;
        } else {
            convlr1 = 1;
        }
        int convar2;
        if (funcrenta.obtenerPartidaString(declaranteDatos, "CONVAR2").trim().equals("1")) {
            convar2 = 2;
        } else {
            convar2 = 1;
        }
        int convm2;
        if (funcrenta.obtenerPartidaString(declaranteDatos, "CONVM2").trim().equals("1")) {
            convm2 = 2;
        } else {
            convm2 = 1;
        }

        switch (cTEProvincia2Integer(provinciaD)) {
            case 1:
                num01a7 = 0;
                num02a7 = 0;
                // Parse failures are swallowed. Fields parsed before the failing one keep their
                // values, and the rest stay 0.
                try {
                    num01a7 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "C01A7").trim());
                    num02a7 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "C02A7").trim());
                } catch (Exception e) {
                    ;
                }
                if (nADOPTD + nADOPTDA < num01a7 + num02a7) {
                    hayFallo = hayFallo & addErrorOWarning("100R402", "W",
                            damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(provinciaD))
                             + "(" + tipo + ")");
                }
                break;
            case 2:
                cora1 = 0;
                cora2 = 0;
                c21 = 0;
                c22 = 0;
                numHCAN = 0;
                try {
                    cora1 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "CO1AR1").trim());
                    cora2 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "CO1AR2").trim());
                    c21 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "CO2AR1").trim());
                    c22 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "CO2AR2").trim());
                    numHCAN = Integer.parseInt(funcrenta.obtenerPartidaString(declaranteDatos, "NUM1AR1").trim());
                } catch (Exception e) {
                    ;
                }
                // Own children count 1 and the A-counters count 0.5, against half the shared count
                // plus the distance count split by NUM1AR1. For example, hijosD 1 and hijosDA 2
                // give 2, and cora1 2 with c21 2 and NUM1AR1 2 also give 2, so nothing is raised.
                if (hijosD + 0.5d * hijosDA < 0.5d * cora1 + c21 / compruebaNan(numHCAN)) {
                    hayFallo = hayFallo & addErrorOWarning("100R400", "W",
                            damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(provinciaD))
                             + "(" + tipo + ")");
                }
                // Unlike the children line, which divides by NUM1AR1, adoptions are split by the
                // CONVAR2 flag.
                if (nADOPTD + 0.5d * nADOPTDA < 0.5d * cora2 + c22 / compruebaNan(convar2)) {
                    hayFallo = hayFallo & addErrorOWarning("100R401", "W",
                                    damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(provinciaD))
                                    + "(" + tipo + ")");
                }
                break;
            case 3:
                c21 = 0;
                c22 = 0;
                numHCAN = 0;
                try {
                    c21 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "C01PA9").trim());
                    c22 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "C02PA9").trim());
                    numHCAN = Integer.parseInt(funcrenta.obtenerPartidaString(declaranteDatos, "NUM1PA9").trim());
                } catch (Exception e) {
                    ;
                }
                // This case compares the PA9 fields against the adoption counters and reports
                // 100R401.
                if (nADOPTD + 0.5d * nADOPTDA < 0.5d * c21 + c22 / compruebaNan(numHCAN)) {
                    hayFallo = hayFallo & addErrorOWarning("100R401", "W",
                            damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(provinciaD))
                                    + "(" + tipo + ")");
                }
                break;
            case 5:
                // These sums come from the CAN7 fields built from the CO and DE prefixes starting
                // at index 1.
                guarda = sumatorioDobles(declaranteDatos, "CO", "CAN7", 1);
                distancia = sumatorioDobles(declaranteDatos, "DE", "CAN7", 1);
                numHCAN = 0;
                try {
                    numHCAN = Integer.parseInt(funcrenta.obtenerPartidaString(declaranteDatos, "NUM1CAN7").trim());
                } catch (Exception e) {
                    ;
                }
                resultado = hijosD + 0.5d * hijosDA;
                // Here, and in cases 9, 11, 12 and 17, exact double equality is required, so a
                // count above the fields also warns. The other cases only warn when the counts
                // fall short.
                if (resultado != (0.5d * guarda + distancia / compruebaNan(numHCAN))) {
                    hayFallo = hayFallo & addErrorOWarning("100R400", "W",
                            damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(provinciaD))
                                    + "(" + tipo + ")");
                }
                break;
            case 8:
                c21 = 0;
                c22 = 0;
                num31c11 = 0;
                num31c12 = 0;
                cora1 = 0;
                cora2 = 0;
                try {
                    c21 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "DEC1CL16").trim());
                    c22 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "DEC2CL16").trim());
                    num31c11 = Integer.parseInt(funcrenta.obtenerPartidaString(declaranteDatos, "NUM1CL16").trim());
                    num31c12 = Integer.parseInt(funcrenta.obtenerPartidaString(declaranteDatos, "NUM2CL16").trim());
                    cora1 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "COM1CL16").trim());
                    cora2 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "COM2CL16").trim());
                } catch (Exception e) {
                    ;
                }
                // Each distance field is divided by its own NUM count, and both shared fields are
                // halved.
                if (nADOPTD + nADOPTDA < c21 / compruebaNan(num31c11) + c22 / compruebaNan(num31c12) + 0.5d * (cora1 + cora2)) {
                    hayFallo = hayFallo & addErrorOWarning("100R462", "W",
                            damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(provinciaD))
                                    + "(" + tipo + ")");
                }
                if (nADOPTD + nADOPTDA < c21 + c22 + cora1 + cora2 && switchMotor(declaranteDatos) == 4) {
                    hayFallo = hayFallo & addErrorOWarning("100R402", "W",
                            damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(provinciaD))
                                    + "(" + tipo + ")");
                }
                break;
            case 9:
                c21 = 0;
                c22 = 0;
                try {
                    c21 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "C01CT1").trim());
                    c22 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "C02CT1").trim());
                } catch (Exception e) {
                    ;
                }
                if (hijosD + hijosDA != c21 + c22) {
                    hayFallo = hayFallo & addErrorOWarning("100R400", "W",
                            damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(provinciaD))
                                    + "(" + tipo + ")");
                }
                break;
            case 10:
                c21 = 0;
                c22 = 0;
                try {
                    c21 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "C01E11").trim());
                    c22 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "C02E11").trim());
                } catch (Exception e) {
                    ;
                }
                if (nADOPTD + nADOPTDA < c21 + c22) {
                    hayFallo = hayFallo & addErrorOWarning("100R402", "W",
                            damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(provinciaD))
                                    + "(" + tipo + ")");
                }
                break;
            case 11:
                c21 = 0;
                c22 = 0;
                try {
                    c21 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "O1GA1").trim());
                    c22 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "D1GA1").trim());
                } catch (Exception e) {
                    ;
                }
                // A D1GA1 split between two declarants is divided by 2 through convga.
                if (hijosD + 0.5d * hijosDA != 0.5d * c21 + c22 / compruebaNan(convga)) {
                    hayFallo = hayFallo & addErrorOWarning("100R400", "W",
                            damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(provinciaD))
                                    + "(" + tipo + ")");
                }
                break;
            case 12:
                // The overload with a final 3 is used here, unlike the other sums.
                guarda=sumatorioDobles(declaranteDatos, "COM", "M1", 1, 3);
                distancia=sumatorioDobles(declaranteDatos, "DEC", "M1", 1, 3);
                double imph=0;
                try{
                    imph=Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "BIGRALH").trim());
                }catch(Exception e){;}
                double imho=0;
                try{
                    imho=Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "BIAHOH").trim());
                }catch(Exception e){;}
                resultado = hijosD + 0.5d * hijosDA;
                // The children check applies only when BIGRALH plus BIAHOH is at most 25620. The
                // adoption check below has no income limit.
                if (resultado != 0.5d * guarda + distancia / compruebaNan(convm1) && imph+imho<= 25620.0) {
                    hayFallo = hayFallo & addErrorOWarning("100R400", "W",
                            damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(provinciaD))
                                    + "(" + tipo + ")");
                }
                c21 = 0;
                c22 = 0;
                try {
                    c21 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "C01M2").trim());
                    c22 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "C02M2").trim());
                } catch (Exception e) {
                    ;
                }
                if (nADOPTD + 0.5d * nADOPTDA < 0.5d * c21 + c22 / compruebaNan(convm2)) {
                hayFallo = hayFallo & addErrorOWarning("100R401", "W",
                        damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(provinciaD))
                                + "(" + tipo + ")");
                }
                break;
            case 16:
                resultado = hijosD + 0.5d * hijosDA;
                // Half of the VG1 sum plus the VG2 sum, which is halved when CONVLR1 is "1".
                guarda=0.5d * sumatorioDobles(declaranteDatos, "VG1", "LR1", 1) + sumatorioDobles(declaranteDatos, "VG2", "LR1", 1) / compruebaNan(convlr1);
                if (resultado < guarda) {
                    hayFallo = hayFallo & addErrorOWarning("100R400", "W",
                            damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(provinciaD))
                             + "(" + tipo + ")");
                }
                break;
            case 17:
                c21 = 0;
                c22 = 0;
                numHCAN = 0;
                try {
                    c21 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "MENORCJVA1").trim());
                    c22 = Double.parseDouble(funcrenta.obtenerPartidaString(declaranteDatos, "MENORDVA1").trim());
                    numHCAN = Integer.parseInt(funcrenta.obtenerPartidaString(declaranteDatos, "NUM1VA1").trim());
                } catch (Exception e) {
                    ;
                }
                resultado = hijosD + 0.5d * hijosDA;
                if (resultado != 0.5d * c21 + c22 / compruebaNan(numHCAN)) {
                    hayFallo = hayFallo & addErrorOWarning("100R400", "W",
                            damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(provinciaD))
                                    + "(" + tipo + ")");
                }
                break;
            // Other community codes have no check and leave hayFallo true.
            default:
                break;
        }
        // This is false when any addErrorOWarning call returned false.
        return hayFallo;
    }

    /*
 * Each check reads its figures through funcrenta for the person returned by getMiMotor() and
 * reports each breach with addErrorOWarning as a "W" warning; the per-person counters and flags
 * below are read by the checks, so they must be filled before any check runs.
 */

    /**
     * indica si los partos múltiples son coherentes o no
     *
     * @return true o false
     */
    private boolean coherenciaPartosMultiples() {
        String sufijo = "";
        // Cuando es declarante
        switch (switchMotor(getMiMotor())) {
            case 0:
                sufijo = "D";
                break;
            // Cuando es cónyuge
            case 1:
                sufijo = "C";
                break;
            case 4:
                sufijo = "J";
                break;
            default:
                // No es declarante ni cónyuge. Es algún otro valor.
                return true;
        }

        // Only regions 03, 17 and 10 are checked; any other region code or a person type other
        // than D, C or J returns true with no warning.
        String partidaCcaa = funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor())).trim();

        boolean esCcaa03 = partidaCcaa.equals("03");
        boolean esCcaa17 = partidaCcaa.equals("17");
        boolean esCcaa10 = partidaCcaa.equals("10");

        if (!esCcaa03 && !esCcaa17 && !esCcaa10) {
            return true;
        }

        boolean resultado = true;

        if (esCcaa03 || esCcaa17) {
            // For regions 03 and 17 a PA10 + VA2 amount with no multiple birth flagged warns
            // 100R403, and a flagged multiple birth with a zero amount warns 100R404; both are
            // never raised together.
            if (!bMULTIPLE && Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "PA10")) + Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "VA2")) > 0.0) {
                //mensaje 100R403
                resultado &= addErrorOWarning("100R403", "W", damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(partidaCcaa)) + "(" + sufijo + ")");
            }
            if (bMULTIPLE && Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "PA10")) + Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "VA2")) == 0.0) {
                //mensaje 100R404
                resultado &= addErrorOWarning("100R404", "W", damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(partidaCcaa)) + "(" + sufijo + ")");
            }
        }
        else {
            // Region 10 takes this branch: a positive E13 without bPARTOMU warns 100P369.
            if (!bPARTOMU && Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "E13")) > 0.0) {
                //mensaje 100P369
                resultado &= addErrorOWarning("100P369", "W", damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(partidaCcaa)) + "(" + sufijo + ")");
            }
            // Declarado el hijo de un único parto con bases que no superan el límite

            if (sufijo.equalsIgnoreCase("D") || sufijo.equalsIgnoreCase("C")) {
                if (esCcaa10 && Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "E13")) == 0.0) {
                    if (bPARTOMU && (Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "BIGRALH")) + Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "BIAHOH")) <= 19000.0)) {
                        // mensaje 100P370
                        resultado &= addErrorOWarning("100P370", "W", damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(partidaCcaa)) + "(" + sufijo + ")");
                        // Clearing bPARTOMU here changes the state for any later check in this
                        // object that reads the flag, so 100P370 is raised at most once until the
                        // flag is set again.
                        bPARTOMU = false;
                    }
                }
            } else {
                // Si es Unidad Familiar
                if (sufijo.equalsIgnoreCase("J")) {
                    if (esCcaa10 && Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "E13")) == 0.0) {
                        // The joint return uses a higher income limit than the individual branch
                        // above (24000 against 19000) for the sum BIGRALH + BIAHOH.
                        if (bPARTOMU && (Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "BIGRALH")) + Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "BIAHOH")) <= 24000.0)) {
                            // mensaje 100P370
                            resultado &= addErrorOWarning("100P370", "W", damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(partidaCcaa)) + "(" + sufijo + ")");
                            bPARTOMU = false;
                        }
                    }
                }
            }
        }

        return resultado;
    }

    /**
     * indica si los hijos con discapacidad declarados son coherentes o no
     *
     * @param declarantes el declarante, el cónyuge o la unidad familiar
     * @return true o false
     */
    private boolean coherenciaNacHijosDiscapacitados(Declarantes declarantes) {
        Declarantes miPersona = declarantes;

        // A joint return reads the declarant's figures first and the spouse's figures further on.
        if (miPersona.equals(Declarantes.UnidadFamiliar)) {
            miPersona = Declarantes.Declarante;
        }

        // Caston de valores usados en las formulas
        double menorCjVa3 = Double.parseDouble(funcrenta.obtenerPartidaString(miPersona, "MENORCJVA3"));
        double hijosCjVa3 = Double.parseDouble(funcrenta.obtenerPartidaString(miPersona, "HIJOSCJVA3"));
        double menorDVa3 = Double.parseDouble(funcrenta.obtenerPartidaString(miPersona, "MENORDVA3"));
        double hijosDVa3 = Double.parseDouble(funcrenta.obtenerPartidaString(miPersona, "HIJOSDVA3"));
        int num1Va3 = Integer.parseInt(funcrenta.obtenerPartidaString(miPersona, "NUM1VA3"));
        // A zero divisor is replaced by 1 so the later division by num1Va3 cannot give Infinity or
        // NaN; the same is done for the other NUM1 counts.
        if (num1Va3 == 0) {
            num1Va3 = 1;
        }
        int num1Bcan7 = Integer.parseInt(funcrenta.obtenerPartidaString(miPersona, "NUM1BCAN7"));
        if (num1Bcan7 == 0) {
            num1Bcan7 = 1;
        }
        double sumDco = sumatorioDobles(miPersona, "DCO", "CAN7", 1);
        double sumDde = sumatorioDobles(miPersona, "DDE", "CAN7", 1);
        double cjMenor = 0.0;
        double cjHijos = 0.0;
        double dMenor = 0.0;
        double dHijos = 0.0;
        int cjNum = 0;
        int cjNumCan7 = 0;
        double cjSumDco = 0.0;
        double cjSumDde = 0.0;

        if (declarantes.equals(Declarantes.UnidadFamiliar)) {
            miPersona = Declarantes.Conyuge;
            cjMenor = Double.parseDouble(funcrenta.obtenerPartidaString(miPersona, "MENORCJVA3"));
            cjHijos = Double.parseDouble(funcrenta.obtenerPartidaString(miPersona, "HIJOSCJVA3"));
            dMenor = Double.parseDouble(funcrenta.obtenerPartidaString(miPersona, "MENORDVA3"));
            dHijos = Double.parseDouble(funcrenta.obtenerPartidaString(miPersona, "HIJOSDVA3"));
            cjNum = Integer.parseInt(funcrenta.obtenerPartidaString(miPersona, "NUM1VA3"));
            if (cjNum == 0) {
                cjNum = 1;
            }
            cjNumCan7 = Integer.parseInt(funcrenta.obtenerPartidaString(miPersona, "NUM1BCAN7"));
            if (cjNumCan7 == 0) {
                cjNumCan7 = 1;
            }
            cjSumDco = sumatorioDobles(miPersona, "DCO", "CAN7", 1);
            cjSumDde = sumatorioDobles(miPersona, "DDE", "CAN7", 1);
        }
        int hDisD = 0;
        int hDisDA = 0;
        int hDis65D = 0;
        int hDis65DA = 0;
        int ufHDisD = 0;
        int ufHDisDA = 0;
        int ufHDis65D = 0;
        int ufHDis65DA = 0;
        int ufHDisC = 0;
        int ufHDisCA = 0;
        int ufHDis65C = 0;
        int ufHDis65CA = 0;
        // In case 4 only the uf* copies are filled and the single-person copies stay 0, and the
        // reverse holds for cases 0 and 1.
        switch (switchMotor(declarantes)) {
            // Cuando es declarante
            case 0:
                hDisD = nHDISD;
                hDisDA = nHDISDA;
                hDis65D = nHDIS65D;
                hDis65DA = nHDIS65DA;
                break;
            // Cuando es cónyuge
            case 1:
                hDisD = nHDISC;
                hDisDA = nHDISCA;
                hDis65D = nHDIS65C;
                hDis65DA = nHDIS65CA;
                break;
            case 4:
                ufHDisD = nHDISD;
                ufHDisDA = nHDISDA;
                ufHDis65D = nHDIS65D;
                ufHDis65DA = nHDIS65DA;
                ufHDisC = nHDISC;
                ufHDisCA = nHDISCA;
                ufHDis65C = nHDIS65C;
                ufHDis65CA = nHDIS65CA;
                break;
            default:
                break;
        }
        int caoc = 0;

        // A joint return takes its region from CAOC and a single person from ZCCAD; an unreadable
        // value leaves caoc at 0, which matches neither 17 nor 5, so the check passes.
        if (declarantes.equals(Declarantes.UnidadFamiliar)) {
            miPersona = declarantes;
            try {
                caoc = Integer.valueOf(funcrenta.obtenerPartidaString(miPersona, "CAOC").trim());
            } catch (Exception e) {
            }
            //tambien deberian de cumplirse estas condiciones para el conyuge
            if (caoc == 17) {
                // For a joint return both people must meet the rule: the check fails as soon as
                // either the declarant counters or the spouse counters fall short, e.g. ufHDisD=1,
                // ufHDisDA=0 against 0.5*(1+1)+(0+0)/1=1.0 passes, but ufHDisD=0 fails.
                if (((ufHDisD + (0.5 * ufHDisDA)) < ((0.5 * (menorCjVa3 + hijosCjVa3)) + ((menorDVa3 + hijosDVa3) / num1Va3))) || ((ufHDisC + (0.5 * ufHDisCA)) < ((0.5 * (cjMenor + cjHijos)) + ((dMenor + dHijos) / cjNum)))) {
                    return false;
                }
            }
            if (caoc == 5) {
                // This is an exact equality between doubles, so a half-share total such as
                // 0.5*3=1.5 only matches when the counters give the same 1.5; any other split of
                // shared and sole cases fails.
                if (((ufHDis65D + (0.5 * ufHDis65DA)) != ((0.5 * (sumDco)) + (sumDde / num1Bcan7))) || ((ufHDis65C + (0.5 * ufHDis65CA)) != ((0.5 * (cjSumDco)) + (cjSumDde / cjNumCan7)))) {
                    return false;
                }
            }
        } else {
            try {
                caoc = Integer.valueOf(funcrenta.obtenerPartidaString(declarantes, "ZCCAD").trim());
            } catch (Exception e) {
            }
            if (caoc == 17) {
                if (hDisD + (0.5 * hDisDA) < ((0.5 * (menorCjVa3 + hijosCjVa3)) + ((menorDVa3 + hijosDVa3) / num1Va3))) {
                    return false;
                }
            }
            if (caoc == 5) {
                if ((hDis65D + (0.5 * hDis65DA)) != ((0.5 * (sumDco)) + (sumDde / num1Bcan7))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * indica si los hijos con discapacidad declarados son coherentes o no
     *
     * @return true o false
     */
    private boolean coherenciaNacHijosDiscapacitados() {
        boolean resultado = true;

        // Only declarant, spouse and joint return are checked; any other person type returns true
        // with no warning.
        switch (switchMotor(getMiMotor())) {
            // Cuando es declarante
            case 0:
                if (!coherenciaNacHijosDiscapacitados(getMiMotor())) {
                    //mensaje 100R405 (b)
                    resultado &= addErrorOWarning("100R405", "W", damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor()))))
                            + "(D)");
                }
                break;
            // Cuando es cónyuge
            case 1:
                if (!coherenciaNacHijosDiscapacitados(getMiMotor())) {
                    //mensaje 100R405 (b)
                    resultado &= addErrorOWarning("100R405", "W", damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor()))))
                            + "(C)");
                }
                break;
            case 4:
                if (!coherenciaNacHijosDiscapacitados(Declarantes.UnidadFamiliar)) {
                    //mensaje 100R405 (b)
                    resultado &= addErrorOWarning("100R405", "W", damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor()))))
                            + "(J)");
                }
                break;
            default:
                return true;
        }

        return resultado;
    }

    /**
     * indica si los datos de discapacidad de la casilla IB5 son coherentes o no
     *
     * @return true o false
     */
    private boolean coherenciaDiscapBaleares() {
        boolean resultado = true;

        String partidaCcaa = funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor())).trim();
        if (!partidaCcaa.equals("04")) {
            return true;
        }

        int hDPgminD = 0;
        int hDPgminC = 0;
        // Each non-blank DPGMIN field counts as one disabled person, whatever its content.
        if (funcrenta.obtenerPartidaString(getMiMotor(), "DPGMIN_D").trim().length() > 0) {
            hDPgminD = 1;
        }
        if (funcrenta.obtenerPartidaString(getMiMotor(), "DPGMIN_C").trim().length() > 0) {
            hDPgminC = 1;
        }

        String sufijo = "";
        switch (switchMotor(getMiMotor())) {
            case 0:
                // Cuando es declarante
                sufijo = "D";
                break;
            case 1:
                // Cuando es cónyuge
                sufijo = "C";
                break;
            case 2:
                sufijo = "1";
                break;
            case 3:
                sufijo = "2";
                break;
            case 4:
                sufijo = "J";
                break;
            default:
                break;
        }
        // Cases 2 and 3 check a single child through its own MINUS_H field and give 100R407, while
        // the other cases compare the summed counters with COM1IB5 + COM2IB5 and give 100R406.
        switch (switchMotor(getMiMotor())) {
            // Cuando es declarante
            case 0:
                if ((iNUMEROA + iNUMEROD + hDPgminD + hDPgminC) < (Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "COM1IB5").trim()) + Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "COM2IB5").trim()))) {
                    //mensaje 100R406 (c)
                    resultado &= addErrorOWarning("100R406", "W", "IB5(" + sufijo + ")");
                }
                break;
            // Cuando es cónyuge
            case 1:
                if ((iNUMEROA + iNUMEROC + hDPgminD + hDPgminC) < (Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "COM1IB5").trim()) + Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "COM2IB5").trim()))) {
                    //mensaje 100R406 (c)
                    resultado &= addErrorOWarning("100R406", "W", "IB5(" + sufijo + ")");
                }
                break;
            case 2:
            case 3:
                int minusH = 0;
                if (funcrenta.obtenerPartidaString(getMiMotor(), "MINUS_H" + sufijo).trim().length() > 0) {
                    minusH = 1;
                }
                if (minusH < (Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "COM1IB5").trim()) + Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "COM2IB5").trim()))) {
                    //mensaje 100R407 (d)
                    resultado &= addErrorOWarning("100R407", "W", "IB5(" + sufijo + ")");
                }
                break;
            case 4:
                int caoc = 0;
                try {
                    // This value is not trimmed, unlike the other CAOC read, so padding makes
                    // parsing fail and leaves caoc at 0, and the check is skipped.
                    caoc = Integer.valueOf(funcrenta.obtenerPartidaString(getMiMotor(), "CAOC"));
                } catch (Exception e) {
                }

                // Solo se comprueba cuando la partida CAOC vale 4
                if (caoc == 4) {
                    if ((iNUMEROA + iNUMEROD + iNUMEROC + hDPgminD + hDPgminC) < (Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "UF1IB5").trim()) + Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "UF2IB5").trim()))) {
                        //mensaje 100R406 (c)
                        resultado &= addErrorOWarning("100R406", "W", "IB5(" + sufijo + ")");
                    }
                }
                break;
            default:
                return true;
        }

        return resultado;
    }

    /**
     * indica si los beneficiarios de ayudas familiares son coherentes o no
     *
     * @return true o false
     */
    private boolean coherenciaBenefAyudasFamiliares() {
        boolean resultado = true;
        String sufijo = "";
        String partidaCcaa;

        if (!funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor())).trim().equals("01")) {
            return true;
        }

        // Cuando es declarante
        switch (switchMotor(getMiMotor())) {
            case 0:
                sufijo = "D";
                break;
            // Cuando es cónyuge
            case 1:
                sufijo = "C";
                break;
            // Cases 2 and 3 are excluded from this check and return true.
            case 2:
            case 3:
                return true;
            case 4:
                sufijo = "J";
                break;
            default:
                break;
        }

		// Families with more than two children, more than one of them under 4, never get 100R408.
		if ((numTotalDeHijos > 2) && (numHijosMenoresDe4Anyos > 1)) {
            // Con más de dos hijos y más de uno menor de 4 años no se emite aviso
        } else {
            if (!bPARTOM) {
                if (Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "A1").trim()) > 0) {
                    //mensaje 100R408 (e)
                    partidaCcaa = funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor())).trim();
                    resultado &= addErrorOWarning("100R408", "W", damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(partidaCcaa)) + "(" + sufijo + ")");
                }
            }
        }

        return resultado;
    }

    /**
     * indica si la duducción del ascendiente es coherente
     *
     * @param Recibe el declarante, el código de la deducción y el importe de dicha deducción.
     * @return true o false
     */
    private boolean deduccionAscendientesEsCoherente(Declarantes declarantes, String campo, double importe) {
        double valor, C01 = 0.0, C02 = 0.0, aux1 = 0.0, aux2 = 0.0;

        switch (switchMotor(declarantes)) {
            // Cuando es declarante
            case 0:
            case 1:
                // Cuando es cónyuge
                valor = Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, campo).trim());
                C01 = Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "C01" + campo).trim());
                C02 = Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "C02" + campo).trim());
                if (importe > 0.0) {
                    // Fails only when a positive amount is declared, the stored field is also
                    // positive and contadorAscDeduc is below C01 + C02; person types other than 0
                    // and 1 always pass.
                    if (contadorAscDeduc < (C01 + C02)) {
                        if (valor > 0.0) {
                            return false;
                        }
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * indica si la deducción del ascendiente es coherente
     *
     * @return true o false
     */
    private boolean deducAscendientes() {
        boolean resultado;
        String partidaCcaa, campo = "";
        double valor = 0.0, importe = 0.0;

        partidaCcaa = funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor())).trim();
        if (!partidaCcaa.equals("17")) {
            return true;
        }

        resultado = true;
        campo = "VA8";

        switch (switchMotor(getMiMotor())) {
            // Cuando es declarante
            case 0:
                valor = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, campo).trim());
                if (!deduccionAscendientesEsCoherente(Declarantes.Declarante, campo, valor)) {
                    resultado &= addErrorOWarning("100R409", "W", (campo + "(D)"));
                }
                break;
            case 1:
                // Cuando es cónyuge
                valor = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, campo).trim());
                if (!deduccionAscendientesEsCoherente(Declarantes.Conyuge, campo, valor)) {
                    resultado &= addErrorOWarning("100R409", "W", (campo + "(C)"));
                }
                break;
            case 4:
                valor = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, campo).trim());
                // For a joint return the spouse is checked only after the declarant passes, so at
                // most one 100R409 warning is raised per call.
                if (deduccionAscendientesEsCoherente(Declarantes.Declarante, campo, valor)) {
                    if (FuncionesRenta.isBConyuge(motor)) {
                        if (!deduccionAscendientesEsCoherente(Declarantes.Conyuge, campo, valor)) {
                            resultado &= addErrorOWarning("100R409", "W", (campo + "(C)"));
                        }
                    }
                } else {
                    resultado &= addErrorOWarning("100R409", "W", (campo + "(D)"));
                }
                break;
            default:
                break;
        }

        return resultado;
    }

    /**
     * indica si los familiares con discapacidad son coherentes
     *
     * @return true o false
     */
    private boolean deducFamiliaresDiscapacitados(Declarantes declarantes) {
        double c01e6 = 0.0;
        double c02e6 = 0.0;
        double aux1 = 0.0;
        double aux2 = 0.0;

        c01e6 = Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "C01E6").trim());
        c02e6 = Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "C02E6").trim());

        switch (switchMotor(declarantes)) {
            case 0:                // Cuando es declarante
                // A positive E6 fails when the C01E6 + C02E6 count is greater than the
                // disabled-person counters of the same person.
                if (((c01e6 + c02e6) > ((contadorPCTMINAS3d + contadorMINUS3d)))) {
                    if (Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "E6").trim()) > 0.0) {
                        return false;
                    }
                }
                break;
            case 1:                // Cuando es cónyuge
                if (((c01e6 + c02e6) > ((contadorPCTMINAS3c + contadorMINUS3c)))) {
                    if (Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "E6").trim()) > 0.0) {
                        return false;
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * indica si la deducción por familiares con discapacidad es coherente o no
     *
     * @return true o false
     */
    private boolean deducFamiliaresDiscapacitados() {
        boolean resultado;

        String partidaCcaa = funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor())).trim();
        if (!partidaCcaa.equals("10")) {
            return true;
        }

        resultado = true;

        switch (switchMotor(getMiMotor())) {
            // Cuando es declarante
            case 0:
                if (!deducFamiliaresDiscapacitados(Declarantes.Declarante)) {
                    //mensaje 100R410
                    resultado &= addErrorOWarning("100R410", "W", "E6(D)");
                }
                break;
            // Cuando es cónyuge
            case 1:
                if (!deducFamiliaresDiscapacitados(Declarantes.Conyuge)) {
                    //mensaje 100R410
                    resultado &= addErrorOWarning("100R410", "W", "E6(C)");
                }
                break;
            // Cuando es Unidad Familiar
            case 4:
                if (Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "E6").trim()) > 0.0) {
                    // As with the ascendants check, the spouse is only checked if E6 is positive
                    // and the declarant passes, and only when isBConyuge is true.
                    if (!deducFamiliaresDiscapacitados(Declarantes.Declarante)) {
                        //mensaje 100R410
                        resultado &= addErrorOWarning("100R410", "W", "E6(D)");
                    } else {
                        if (FuncionesRenta.isBConyuge(motor)) {
                            if (!deducFamiliaresDiscapacitados(Declarantes.Conyuge)) {
                                //mensaje 100R410
                                resultado &= addErrorOWarning("100R410", "W", "E6(C)");
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }

        return resultado;
    }

    /**
     * comprueba la coherencia de las marcas de la deducción indicada
     *
     * @param declarantes el declarante o el cónyuge
     * @param artDeduc la comprobación a realizar (1 o 2)
     * @return true o false
     */
    private boolean coherenciaVivHabGuarderia(Declarantes declarantes, int artDeduc) {
        boolean fanib4 = Boolean.parseBoolean(funcrenta.obtenerPartidaString(declarantes, "FANIB4"));
        boolean famNumct4 = Boolean.parseBoolean(funcrenta.obtenerPartidaString(declarantes, "FAMNUMCT4"));
        boolean titae5 = Boolean.parseBoolean(funcrenta.obtenerPartidaString(declarantes, "TITAE5"));
        boolean famNmu3 = Boolean.parseBoolean(funcrenta.obtenerPartidaString(declarantes, "FAMNMU3"));
        double mu3 = 0.0;
        int caoc = 0;
        String partidaCcaa;

        mu3 = Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "MU3").trim());

        // If the region code is not numeric, caoc stays 0 and neither deduction rule can fail.
        try {
            partidaCcaa = funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor())).trim();
            caoc = Integer.parseInt(partidaCcaa);
        } catch (Exception e) {
        }

        switch (switchMotor(declarantes)) {
            // Cuando es declarante
            case 0:
            // Cuando es cónyuge
            case 1:
                // Rule 1 links the housing flags to regions 4, 9 and 10; rule 2 links FAMNMU3 to
                // region 13 with MU3 greater than 0. Either one fails only when fNum is false, and
                // any other artDeduc value passes.
                switch (artDeduc) {
                    case 1:
                        if ((((fanib4) && (caoc == 4)) || ((famNumct4) && (caoc == 9)) || ((titae5) && (caoc == 10)))) {
                            if (!fNum) {
                                return false;
                            }
                        }
                        break;
                    case 2:
                        if ((famNmu3) && (caoc == 13) && (mu3 > 0)) {
                            if (!fNum) {
                                return false;
                            }
                        }
                        break;
                }
                break;
            default:
                break;
        }
        return true;
    }


	// COMPROBACIONES

	/** R411 R412 */
	private boolean coherenciaVivHabGuarderia()
	{
		boolean devolver = true;
		// Values 0 and 1 check the current motor and tag the field with (D) or (C). Value 4 checks
		// both members, and every field name comes from the declarant's region.
		switch (switchMotor(getMiMotor()))
		{
			case 0:
			{
				if (!this.coherenciaVivHabGuarderia(getMiMotor(), 1))
				{
					devolver &= addErrorOWarning("100R411", "W", this.damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor())))) + "(D)");
				}
				if (!this.coherenciaVivHabGuarderia(getMiMotor(), 2))
				{
					devolver &= addErrorOWarning("100R412", "W", this.damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor())))) + "(D)");
				}
				break;
			}

			case 1:
			{
				if (!this.coherenciaVivHabGuarderia(getMiMotor(), 1))
				{
					devolver &= addErrorOWarning("100R411", "W", this.damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor())))) + "(C)");
				}
				if (!this.coherenciaVivHabGuarderia(getMiMotor(), 2))
				{
					devolver &= addErrorOWarning("100R412", "W", this.damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor())))) + "(C)");
				}
				break;
			}

			case 4:
			{
				// As with R414, the spouse is checked only when the declarant passes, so each code
				// gives at most one warning in the joint case.
				if (!this.coherenciaVivHabGuarderia(Declarantes.Declarante, 1))
				{
					devolver &= addErrorOWarning("100R411", "W", this.damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor())))) + "(D)");
				}
				else
				{
					if (FuncionesRenta.isBConyuge(this.motor))
					{
						if (!this.coherenciaVivHabGuarderia(Declarantes.Conyuge, 1))
						{
							devolver &= addErrorOWarning("100R411", "W", this.damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor())))) + "(C)");
						}
					}
				}
				if (!this.coherenciaVivHabGuarderia(Declarantes.Declarante, 2))
				{
					devolver &= addErrorOWarning("100R412", "W", this.damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor())))) + "(D)");
				}
				else
				{
					if (FuncionesRenta.isBConyuge(this.motor))
					{
						if (!this.coherenciaVivHabGuarderia(Declarantes.Conyuge, 2))
						{
							devolver &= addErrorOWarning("100R412", "W", this.damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor())))) + "(C)");
						}
					}
				}
				break;
			}
		}

		return devolver;
	}

	/** R413 */
	public boolean coherenciaDescGuarderia(Declarantes d, String sufijoDeclarante, Declarantes dm)
	{
		// Only switch values 0, 1 and 4 are checked; any other value passes.
		int decl = switchMotor(d);
		if (decl != 0 && decl != 1 && decl != 4)
		{
			return true;
		}

		int numHijos = 0;
		boolean devolver = true;
		boolean falta = false;

		// Comprobación
		String provincia = funcrenta.obtenerPartidaString(d, getNombrePartidaCCAAParaDeclarante(d)).trim();
		// Only region codes 5, 8, 11, 13 and 17 are checked. Code 5 uses one child counter and the
		// other four share a second one.
		switch (cTEProvincia2Integer(provincia))
		{
			case 5:
			{
				numHijos = this.numHijosMenoresDe4R80083;
				falta = (numHijos > 0 ? false : true);
				break;
			}

			case 8:
			case 11:
			case 13:
			case 17:
			{
				numHijos = this.numHijosMenoresDe4YOtrosNo1R800083;
				falta = (numHijos > 0 ? false : true);
				break;
			}

			default:
				return true;
		}

		// Every one of the five amounts must parse as a number, and a value that does not parse
		// throws. The warning is raised only when their sum is positive and the selected counter
		// is zero.
		if (Double.parseDouble(funcrenta.obtenerPartidaString(d, "CAN9")) + Double.parseDouble(funcrenta.obtenerPartidaString(d, "CL14")) + Double.parseDouble(funcrenta.obtenerPartidaString(d, "GA3")) + Double.parseDouble(funcrenta.obtenerPartidaString(d, "MU3"))
				+ Double.parseDouble(funcrenta.obtenerPartidaString(d, "VA5")) > 0)
		{
			if (falta)
			{
				devolver &= addErrorOWarning("100R413", "W", this.damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(provincia)) + "(" + sufijoDeclarante + ")");
			}
		}

		return devolver;
	}

	/**
	 * Fails only when IB1 is positive and a stored counter is below the matching declared number.
	 * The ascendant count is compared with the A counter, and the descendant count with D for the
	 * declarant and C for the spouse.
	 */
	private boolean coherenciaLibrosBaleares(Declarantes d)
	{
		int numAscendientesVS = 0;
		int numDescendientesVS = 0;
		int maxBaseAplicada = 0;

		// Obtener los datos necesarios para las comprobaciones
		numAscendientesVS = Integer.parseInt(funcrenta.obtenerPartidaString(d, "NUM1IB1").trim());
		numDescendientesVS = Integer.parseInt(funcrenta.obtenerPartidaString(d, "NUM2IB1").trim());
		maxBaseAplicada = Double.parseDouble(funcrenta.obtenerPartidaString(d, "IB1").trim()) > 0 ? 1 : 0;

		// Comprobaciones
		switch (switchMotor(d))
		{
			case 0: // Declarante
			{
				if (maxBaseAplicada > 0)
				{
					if (numHijosR80084DevolOtrsVincuA < numAscendientesVS || numHijosR80084DevolOtrsVincuD < numDescendientesVS)
					{
						return false;
					}
				}
			}
				break;

			case 1: // Cónyuge
			{
				if (maxBaseAplicada > 0)
				{
					if (numHijosR80084DevolOtrsVincuA < numAscendientesVS || numHijosR80084DevolOtrsVincuC < numDescendientesVS)
					{
						return false;
					}
				}
			}
				break;
		}
		return true;
	}

	/** R414 */
	private boolean coherenciaLibrosBaleares()
	{
		// Comprobación
		if (!funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor())).trim().equals("04"))
		{
			return true;
		}
		boolean devolver = true;

		switch (switchMotor(getMiMotor()))
		{
			case 0: // Declarante
			{
				if (!this.coherenciaLibrosBaleares(Declarantes.Declarante))
				{
					devolver &= addErrorOWarning("100R414", "W", "IB1(D)");
				}
				break;
			}

			case 1: // Cónyuge
			{
				if (!this.coherenciaLibrosBaleares(Declarantes.Conyuge))
				{
					devolver &= addErrorOWarning("100R414", "W", "IB1(C)");
				}
				break;
			}

			case 4:
			{
				int mci = 0;
				// An unreadable CAOC keeps mci at 0, so the joint case skips the check instead of
				// failing.
				try
				{
					mci = Integer.parseInt(funcrenta.obtenerPartidaString(getMiMotor(), "CAOC").trim());
				}
				catch (Exception e)
				{
				}

				// In the joint case the spouse is checked only when the declarant passes, so at
				// most one R414 warning is raised.
				if (mci == 4 && Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "IB1").trim()) > 0)
				{
					if (!this.coherenciaLibrosBaleares(Declarantes.Declarante))
					{
						devolver &= addErrorOWarning("100R414", "W", "IB1(D)");
					}
					else
					{
						if (FuncionesRenta.isBConyuge(this.motor))
						{
							if (!this.coherenciaLibrosBaleares(Declarantes.Conyuge))
							{
								devolver &= addErrorOWarning("100R414", "W", "IB1(C)");
							}
						}
					}
				}
				break;
			}
		}

		return devolver;
	}

	/**
	 * Sums the entries named campo1 + i + campo2 for i from minimo upward, stopping at the first
	 * index with no entry or once i passes maximo. A gap ends the sum, so with entries X1Y, X2Y
	 * and X4Y and minimo 1, only X1Y and X2Y are added. A null declarant yields 0.
	 */
	private double sumatorioDobles(Declarantes d, String campo1, String campo2, int minimo, int maximo)
	{
		if (d == null)
		{
			return 0;
		}
		double afinar = 0;
		// Iterar todos los parámetros que empiecen por un prefijo y terminen por un sufijo
		for (int i = minimo; funcrenta.existeEntrada(campo1 + String.valueOf(i) + campo2) && i <= maximo; i++)
		{
			afinar += Double.parseDouble(funcrenta.obtenerPartidaString(d, campo1 + String.valueOf(i) + campo2).trim());
		}
		return afinar;
	}

	/**
	 * Same sum with no upper bound; it ends only at the first absent entry.
	 */
	private double sumatorioDobles(Declarantes d, String campo1, String campo2, int minimo)
	{
		return this.sumatorioDobles(d, campo1, campo2, minimo, Integer.MAX_VALUE);
	}

	/**
	 * Counts indexes i, from 1 until IMPiMU1 is absent, whose IMPiMU1 amount is above zero and
	 * whose VPiMU1 value is exactly "1". A null declarant yields 0.
	 */
	private int getRT(Declarantes d)
	{
		if (d == null)
		{
			return 0;
		}
		int afinar = 0;
		// Contar las entradas IMPnMU1 con importe positivo cuyo VPnMU1 vale "1"
		for (int i = 1; funcrenta.existeEntrada("IMP" + String.valueOf(i) + "MU1"); i++)
		{
			if (Double.parseDouble(funcrenta.obtenerPartidaString(d, "IMP" + String.valueOf(i) + "MU1").trim()) > 0 && funcrenta.obtenerPartidaString(d, "VP" + String.valueOf(i) + "MU1").trim().equals("1"))
			{
				afinar++;
			}
		}
		return afinar;
	}

	/** P181 P335 */
	public boolean controlRegimenTransitorioMurcia(Declarantes d, String sufijoDeclarante, Declarantes dm)
	{
		int decl = switchMotor(d);
		// Only values 0 and 1 are checked, and value 1 only when a spouse exists.
		if ((decl != 0 && decl != 1) || (decl == 1 && !FuncionesRenta.isBConyuge(this.motor)))
		{
			return true;
		}

		if (funcrenta.obtenerPartidaString(dm, getNombrePartidaCCAAParaDeclarante(dm)).trim().equals("13"))
		{
			boolean devolver = true;

			// Obtener los datos necesarios para las comprobaciones
			double importeReg = getRT(d);
			boolean vivHab = Boolean.parseBoolean(funcrenta.obtenerPartidaString(d, "MURC1").trim());
			double deducibles = 0;
			// For a joint return the deductible amount MU1 is read from the family unit, and
			// otherwise from the member.
			if (dm.equals(Declarantes.UnidadFamiliar))
			{
				deducibles = Double.parseDouble(funcrenta.obtenerPartidaString(dm, "MU1"));
			}
			else
			{
				deducibles = Double.parseDouble(funcrenta.obtenerPartidaString(d, "MU1"));
			}

			// Avisos
			if (vivHab && importeReg == 0 && deducibles > 0)
			{
				devolver &= addErrorOWarning("100P181", "W", "MU1(" + sufijoDeclarante + ")");
			}
			if (importeReg >= 1 && !vivHab && deducibles > 0)
			{
				devolver &= addErrorOWarning("100P335", "W", "MU1(" + sufijoDeclarante + ")");
			}

			return devolver;
		}
		else
		{
			return true;
		}
	}

    /*
 * Validation checks for the return; each check adds a warning ("W") or error ("E") code through
 * addErrorOWarning.
 */

      /**
       * Returns true unless some check fails. Results are combined with &= rather than returned
       * early, so every check runs and every message is recorded even after one fails.
       */
      public boolean deduccionPlanConciliaValencia(Declarantes tipoDeclaracion, String signo, Declarantes partidaCCAA) {
       boolean ret = true;
       
       // Only motors 0, 1 and 4 go on, and only when the region value read for partidaCCAA equals
       // "17". Any other case returns true with no messages.
       int idCAOC = switchMotor(tipoDeclaracion);
       if ( idCAOC == 0 || idCAOC == 1 || idCAOC == 4) {
           String ccaa = this.funcrenta.obtenerPartidaString(partidaCCAA, this.getNombrePartidaCCAAParaDeclarante(partidaCCAA));
           String CAOCValencia = "17";
           
           if (!ccaa.trim().equals(CAOCValencia)) {
               return ret;
           }
       } else {
           return ret;
       }
              
       double deduccionPlanConciliaVa6D = Double.parseDouble(this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "VA6"));
       double deduccionPlanConciliaVa6C = 0.0;
       if (this.getMotor().existsPtr("CONYUGE")) {
           deduccionPlanConciliaVa6C = Double.parseDouble(this.funcrenta.obtenerPartidaString(Declarantes.Conyuge, "VA6"));
       }
       
       if (this.getMotor().existsPtr("DEFAULT") && this.getMotor().existsPtr("CONYUGE")) {
           boolean familiaNumerosaDcon = false;
           boolean familiaNumerosaCcon = false;
           // Scans PERSONAS1, PERSONAS2, … and stops at the first index with no T756 entry. The
           // flags only ever switch from false to true, so one matching person is enough.
           for (int numHPersona = 1; this.funcrenta.existeEntrada("PERSONAS" + String.valueOf(numHPersona) + "T756"); ++numHPersona) {
               familiaNumerosaDcon = familiaNumerosaDcon || this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "PERSONAS" + String.valueOf(numHPersona) + "T756").equals("2") || this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "PERSONAS" + String.valueOf(numHPersona) + "VA6").equals("2");
               familiaNumerosaCcon = familiaNumerosaCcon || this.funcrenta.obtenerPartidaString(Declarantes.Conyuge, "PERSONAS" + String.valueOf(numHPersona) + "T756").equals("2") || this.funcrenta.obtenerPartidaString(Declarantes.Conyuge, "PERSONAS" + String.valueOf(numHPersona) + "VA6").equals("2");
           }
           // Both flags must be false and both VA6 amounts positive. When this passes,
           // familiaNumerosaDcon is always false, so on motor 4 sDV is always "D".
           if (familiaNumerosaDcon == false && deduccionPlanConciliaVa6D > 0.0 && familiaNumerosaCcon == false && deduccionPlanConciliaVa6C > 0.0) {
               String sDV = signo;
               if (switchMotor(partidaCCAA) == 4) {
                   sDV = familiaNumerosaDcon == false ? "D" : "C";
               }
               ret &= this.addErrorOWarning("100P316", "W", "VA6("+sDV+")");
           }
       }
       
       // Needs the counter above zero, a non-zero income sum, MUJER_D true and no declarant VA6
       // amount. Motor 1 is excluded.
       if (this.dechvfParaRegla80066 > 0 && Double.parseDouble(this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "T009")) + this.obtenerSumatorioHashMapDeMotor(Declarantes.Declarante, "T109").doubleValue() + this.obtenerSumatorioHashMapDeMotor(Declarantes.Declarante, "E4AA").doubleValue() + this.obtenerSumatorioHashMapDeMotor(Declarantes.Declarante, "E5II").doubleValue() + this.obtenerSumatorioHashMapDeMotor(Declarantes.Declarante, "F1EH").doubleValue() != 0.0 && this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "MUJER_D").equalsIgnoreCase("true") && deduccionPlanConciliaVa6D == 0.0 && switchMotor(partidaCCAA) != 1) {
           ret &= this.addErrorOWarning("100P317", "W", "VA6(D)");
       }
       // Mirrors the check above for the spouse, reading MUJER_C. Motor 0 is excluded.
       if (this.conhvfParaRegla80066 > 0 && Double.parseDouble(this.funcrenta.obtenerPartidaString(Declarantes.Conyuge, "T009")) + this.obtenerSumatorioHashMapDeMotor(Declarantes.Conyuge, "T109").doubleValue() + this.obtenerSumatorioHashMapDeMotor(Declarantes.Conyuge, "E4AA").doubleValue() + this.obtenerSumatorioHashMapDeMotor(Declarantes.Conyuge, "E5II").doubleValue() + this.obtenerSumatorioHashMapDeMotor(Declarantes.Conyuge, "F1EH").doubleValue() != 0.0 && this.funcrenta.obtenerPartidaString(Declarantes.Conyuge, "MUJER_C").equalsIgnoreCase("true") && deduccionPlanConciliaVa6C == 0.0 && switchMotor(partidaCCAA) != 0) {
           ret &= this.addErrorOWarning("100P317", "W", "VA6(C)");
       }
       
       // && binds tighter than ||. The error fires when both VA6 amounts are positive and the
       // declarant record has either MUJER_D with HOMBRE_C, or MUJER_C with HOMBRE_D.
       if (deduccionPlanConciliaVa6D > 0.0 && deduccionPlanConciliaVa6C > 0.0 && (this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "MUJER_D").equalsIgnoreCase("true") && this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "HOMBRE_C").equalsIgnoreCase("true") || this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "MUJER_C").equalsIgnoreCase("true") && this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "HOMBRE_D").equalsIgnoreCase("true"))) {
           ret &= this.addErrorOWarning("100R365", "E", "VA6("+signo+")");
       }
       
       double sumaT009D = Double.parseDouble(this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "T009"));
       double sumaT109D = this.obtenerSumatorioHashMapDeMotor(Declarantes.Declarante, "T109");
       double sumaE4AAD = this.obtenerSumatorioHashMapDeMotor(Declarantes.Declarante, "E4AA");
       double sumaE5IID = this.obtenerSumatorioHashMapDeMotor(Declarantes.Declarante, "E5II");
       double sumaF1EHD = this.obtenerSumatorioHashMapDeMotor(Declarantes.Declarante, "F1EH");
       // Fires when VA6 is claimed with a zero income sum. It applies only when partidaCCAA is the
       // declarant or the family unit.
       if (deduccionPlanConciliaVa6D > 0.0 && (sumaT009D + sumaT109D + sumaE4AAD + sumaE5IID + sumaF1EHD == 0.0 && (partidaCCAA.equals((Object)Declarantes.Declarante) || partidaCCAA.equals((Object)Declarantes.UnidadFamiliar)))) {
           ret &= this.addErrorOWarning("100P367", "W", "VA6(D)");
       }
       
       // The spouse sums are read only when a spouse exists.
       if (FuncionesRenta.isBConyuge(motor)) {
	       double sumaT009C = Double.parseDouble(this.funcrenta.obtenerPartidaString(Declarantes.Conyuge, "T009"));
	       double sumaT109C = this.obtenerSumatorioHashMapDeMotor(Declarantes.Conyuge, "T109");
	       double sumaE4AAC = this.obtenerSumatorioHashMapDeMotor(Declarantes.Conyuge, "E4AA");
	       double sumaE5IIC = this.obtenerSumatorioHashMapDeMotor(Declarantes.Conyuge, "E5II");
	       double sumaF1EHC = this.obtenerSumatorioHashMapDeMotor(Declarantes.Conyuge, "F1EH");
	       if (deduccionPlanConciliaVa6C > 0.0 && (sumaT009C + sumaT109C + sumaE4AAC + sumaE5IIC + sumaF1EHC == 0.0 && (partidaCCAA.equals((Object)Declarantes.Conyuge) || partidaCCAA.equals((Object)Declarantes.UnidadFamiliar)))) {
	           ret &= this.addErrorOWarning("100P367", "W", "VA6(C)");
	       }
       }
       
       if (this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "HOMBRE_D").equalsIgnoreCase("true") && deduccionPlanConciliaVa6D > 0.0 && (partidaCCAA.equals((Object)Declarantes.Declarante) || partidaCCAA.equals((Object)Declarantes.UnidadFamiliar))) {
           ret &= this.addErrorOWarning("100P368", "W", "VA6(D)");
       }
       if (this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "HOMBRE_C").equalsIgnoreCase("true") && deduccionPlanConciliaVa6C > 0.0 && (partidaCCAA.equals((Object)Declarantes.Conyuge) || partidaCCAA.equals((Object)Declarantes.UnidadFamiliar))) {
           ret &= this.addErrorOWarning("100P368", "W", "VA6(C)");
       }
       // On motor 4, the check uses the partidaCCAA record and needs tipoDeclaracion to be motor
       // 0. Otherwise it uses the tipoDeclaracion record.
       if (switchMotor(partidaCCAA) == 4) {
           if (switchMotor(tipoDeclaracion) == 0 && Double.parseDouble(this.funcrenta.obtenerPartidaString(partidaCCAA, "VA13")) > 0.0 && Double.parseDouble(this.funcrenta.obtenerPartidaString(partidaCCAA, "T310")) == 0.0) {
               ret &= this.addErrorOWarning("100P318", "W", "T310(J)");
           }
       } else if (Double.parseDouble(this.funcrenta.obtenerPartidaString(tipoDeclaracion, "VA13")) > 0.0 && Double.parseDouble(this.funcrenta.obtenerPartidaString(tipoDeclaracion, "T310")) == 0.0) {
           ret &= this.addErrorOWarning("100P318", "W", "T310("+signo+")");
       }
       
       // The reference date is 31 December of the fiscal year in ddMMyyyy form. With an ejercicio
       // of 2023 it is "31122023".
       int diferenciaFNacimiento36 = this.funcrenta.diferenciaEnAnios(this.funcrenta.obtenerPartidaString(tipoDeclaracion, "ZFNAC_D"), "3112" + Constantes.getEjercicio());
       String VA14 = this.funcrenta.obtenerPartidaString(tipoDeclaracion, "ZGMIN_D").trim();
       double partidaVA14 = Double.parseDouble(this.funcrenta.obtenerPartidaString(tipoDeclaracion, "VA14"));
       if (switchMotor(partidaCCAA) == 4) {
           // On motor 4, the amount comes from the family unit rather than from the return's own
           // record.
           partidaVA14 = Double.parseDouble(this.funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "VA14"));
       }
       boolean soloClave0 = true;
       boolean soloClave1 = false;
       boolean clave1o2 = false;
       boolean soloClave2 = false;
       // Scans CLAVE1VA14, CLAVE2VA14, … until the first missing entry. Key "3" sets both clave1o2
       // and soloClave2.
       for (int j = 1; this.funcrenta.existeEntrada("CLAVE" + String.valueOf(j) + "VA14"); ++j) {
           soloClave1 = soloClave1 || this.funcrenta.obtenerPartidaString(tipoDeclaracion, "CLAVE" + String.valueOf(j) + "VA14").equals("1");
           clave1o2 = clave1o2 || this.funcrenta.obtenerPartidaString(tipoDeclaracion, "CLAVE" + String.valueOf(j) + "VA14").equals("2") || this.funcrenta.obtenerPartidaString(tipoDeclaracion, "CLAVE" + String.valueOf(j) + "VA14").equals("3");
           soloClave2 = soloClave2 || this.funcrenta.obtenerPartidaString(tipoDeclaracion, "CLAVE" + String.valueOf(j) + "VA14").equals("3");
       }
       // An age of exactly 36 matches neither the < 36 nor the > 36 branch, so only the branches
       // based on an empty ZGMIN_D apply at that age.
       if ((diferenciaFNacimiento36 < 36 && soloClave1 || diferenciaFNacimiento36 > 36 && VA14.equals("") && clave1o2 || VA14.equals("") && soloClave2 || diferenciaFNacimiento36 > 36 && soloClave2) && partidaVA14 > 0.0) {
           ret &= this.addErrorOWarning("100P266", "W", "VA14("+signo+")");
       }
       if (switchMotor(partidaCCAA) != 4) {
           boolean post2006D1 = false;
           boolean post2006D2 = false;
           // If formatting throws, the date stays "00000000" and the exception is ignored. That
           // value is then compared against "19012006" like any other date.
           String otraFecha1D = "00000000";
           try {
               otraFecha1D = GeneradorLineasDeBOE.formateaFecha(this.funcrenta.obtenerPartidaString(tipoDeclaracion, "VFA1"));
           }
           catch (Exception exception) {
           }
           String otraFecha2D = "00000000";
           try {
               otraFecha2D = GeneradorLineasDeBOE.formateaFecha(this.funcrenta.obtenerPartidaString(tipoDeclaracion, "VFA2"));
           }
           catch (Exception exception) {
           }
           if (this.funcrenta.comparaFechas(otraFecha1D, "19012006") > 0) {
               post2006D1 = true;
           }
           if (this.funcrenta.comparaFechas(otraFecha2D, "19012006") > 0) {
               post2006D2 = true;
           }
           double BASE1D = Double.parseDouble(this.funcrenta.obtenerPartidaString(tipoDeclaracion, "BASE1"));
           double BASE2D = Double.parseDouble(this.funcrenta.obtenerPartidaString(tipoDeclaracion, "BASE2"));
           double REHB1D = Double.parseDouble(this.funcrenta.obtenerPartidaString(tipoDeclaracion, "REHB1"));
           // The limit is REHB1 plus each base whose date is later than 19/01/2006. Example: REHB1
           // 100, BASE1 200 (later), BASE2 300 (earlier) gives a limit of 300.
           if (Double.parseDouble(this.funcrenta.obtenerPartidaString(tipoDeclaracion, "IMP1VA10")) > REHB1D + (BASE1D * (double)(post2006D1 ? 1 : 0) + BASE2D * (double)(post2006D2 ? 1 : 0))) {
               ret &= this.addErrorOWarning("100P259", "W", "VA10("+signo+")");
           }
       } else {
           boolean post2006D1 = false;
           boolean post2006D2 = false;
           String otraFecha1D = "00000000";
           try {
               otraFecha1D = GeneradorLineasDeBOE.formateaFecha(this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "VFA1"));
           }
           catch (Exception exception) {
           }
           String otraFecha2D = "00000000";
           try {
               otraFecha2D = GeneradorLineasDeBOE.formateaFecha(this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "VFA2"));
           }
           catch (Exception exception) {
           }
           if (this.funcrenta.comparaFechas(otraFecha1D, "19012006") > 0) {
               post2006D1 = true;
           }
           if (this.funcrenta.comparaFechas(otraFecha2D, "19012006") > 0) {
               post2006D2 = true;
           }
           double BASE1D = Double.parseDouble(this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "BASE1"));
           double BASE2D = Double.parseDouble(this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "BASE2"));
           double REHB1D = Double.parseDouble(this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "REHB1"));
           double IMP1VA10D = Double.parseDouble(this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "IMP1VA10"));
           boolean post2006C1 = false;
           boolean post2006C2 = false;
           String otraFecha1C = "00000000";
           try {
               otraFecha1C = GeneradorLineasDeBOE.formateaFecha(this.funcrenta.obtenerPartidaString(Declarantes.Conyuge, "VFA1"));
           }
           catch (Exception exception) {
           }
           String otraFecha2C = "00000000";
           try {
               otraFecha2C = GeneradorLineasDeBOE.formateaFecha(this.funcrenta.obtenerPartidaString(Declarantes.Conyuge, "VFA2"));
           }
           catch (Exception exception) {
           }
           if (this.funcrenta.comparaFechas(otraFecha1C, "19012006") > 0) {
               post2006C1 = true;
           }
           if (this.funcrenta.comparaFechas(otraFecha2C, "19012006") > 0) {
               post2006C2 = true;
           }
           double BASE1C = Double.parseDouble(this.funcrenta.obtenerPartidaString(Declarantes.Conyuge, "BASE1"));
           double BASE2C = Double.parseDouble(this.funcrenta.obtenerPartidaString(Declarantes.Conyuge, "BASE2"));
           double REHB1C = Double.parseDouble(this.funcrenta.obtenerPartidaString(Declarantes.Conyuge, "REHB1"));
           double IMP1VA10C = Double.parseDouble(this.funcrenta.obtenerPartidaString(Declarantes.Conyuge, "IMP1VA10"));
           double va10 = Double.parseDouble(this.funcrenta.obtenerPartidaString(partidaCCAA, "VA10"));
           // At most one warning is added. The declarant is reported when both exceed their limit.
           if ((IMP1VA10D > REHB1D + BASE1D * (double)(post2006D1 ? 1 : 0) + BASE2D * (double)(post2006D2 ? 1 : 0) || IMP1VA10C > REHB1C + BASE1C * (double)(post2006C1 ? 1 : 0) + BASE2C * (double)(post2006C2 ? 1 : 0)) && va10 > 0.0) {
                if (IMP1VA10D > REHB1D + BASE1D * (double)(post2006D1 ? 1 : 0) + BASE2D * (double)(post2006D2 ? 1 : 0)) {
                   ret &= this.addErrorOWarning("100P259", "W", "VA10(D)");
                } else {
                   ret &= this.addErrorOWarning("100P259", "W", "VA10(C)");
                }
           }
       }
       double MENORCJVA3 = Double.parseDouble(this.funcrenta.obtenerPartidaString(tipoDeclaracion, "MENORCJVA3"));
       double HIJOSCJVA3 = Double.parseDouble(this.funcrenta.obtenerPartidaString(tipoDeclaracion, "HIJOSCJVA3"));
       double MENORCJVA1 = Double.parseDouble(this.funcrenta.obtenerPartidaString(tipoDeclaracion, "MENORCJVA1"));
       double MENORDVA3 = Double.parseDouble(this.funcrenta.obtenerPartidaString(tipoDeclaracion, "MENORDVA3"));
       double HIJOSDVA3 = Double.parseDouble(this.funcrenta.obtenerPartidaString(tipoDeclaracion, "HIJOSDVA3"));
       double MENORDVA1 = Double.parseDouble(this.funcrenta.obtenerPartidaString(tipoDeclaracion, "MENORDVA1"));
       // Example: MENORDVA3 2 plus HIJOSDVA3 1 is more than MENORDVA1 2, so the error is added.
       if (MENORCJVA3 + HIJOSCJVA3 > MENORCJVA1 || MENORDVA3 + HIJOSDVA3 > MENORDVA1) {
           ret &= this.addErrorOWarning("100P174", "E", "VA3("+signo+")");
       }
       // Each && pair is evaluated before the ||. Either the spouse pair or the declarant pair
       // alone triggers the error.
       if (this.funcrenta.obtenerPartidaString(tipoDeclaracion, "COM1VA2").equalsIgnoreCase("true") && Double.parseDouble(this.funcrenta.obtenerPartidaString(tipoDeclaracion, "MENORCJVA1")) < 2.0 || this.funcrenta.obtenerPartidaString(tipoDeclaracion, "DEC1VA2").equalsIgnoreCase("true") && Double.parseDouble(this.funcrenta.obtenerPartidaString(tipoDeclaracion, "MENORDVA1")) < 2.0) {
           ret &= this.addErrorOWarning("100R364", "E", "VA2("+signo+")");
       }

       return ret;
   }
   
   
   /**
    * Devuelve el año resultante de ejercicio + 1 - anios.
    */
   private String anioParaMenoresDe(int anios) {
       // Example: with an ejercicio of 2023 and anios 3, this gives "2021".
       return String.valueOf(Constantes.getEjercicio() + 1 - anios);
   }

   private String anioAnterior(int anios) {
       // Example: with an ejercicio of 2023 and anios 1, this gives "2022".
       return String.valueOf(Constantes.getEjercicio() - anios);
   }
   
   private String dameDeclaracionActual() {
       // Returns a display label for the current motor's ordinal. Any value outside 0–4 gives an
       // empty string.
       switch (switchMotor(getMiMotor())) {
           case 0: 
               return "Declarante";
           case 1: 
               return "Cónyuge";
           case 2: 
               return "Hijo1";
           case 3: 
               return "Hijo2";
           case 4: 
               return "Unidad familiar";
           default: 
               return "";
       }
   }
    
    /**
     * Only motors 0 and 1 can exclude a child, and only when the matching flag is "NO" in any
     * case. The key must be present, because a missing key gives null and the call on it throws a
     * NullPointerException.
     */
    private boolean hijoAplicableADeclaracion(Map<String, String> hijoFilaEntrada, int motorActual) {
        boolean ret = true;
        switch (motorActual) {
            case 0: {
                if (hijoFilaEntrada.get("perteneceADeclarante").equalsIgnoreCase("NO")) {
                    ret = false;
                    break;
                }
                break;
            }
            case 1: {
                if (!hijoFilaEntrada.get("perteneceAConyuge").equalsIgnoreCase("NO")) break;
                ret = false;
                break;
            }
        }
        return ret;
    }

    /**
     * Applies only on motor 4. Returns false when the member with the highest rounded base is
     * found but no member at that maximum has a ZCCAD equal to the current CAOC. Any exception is
     * logged and also returns false.
     */
    private Boolean compruebaCAutonoma() {
        try {
            if (switchMotor(this.getMiMotor()) == 4) {
                // -1 marks a member with no amounts. Such a member is skipped when the maximum is
                // chosen.
                double[] bAutsUF = new double[]{-1.0, -1.0, -1.0, -1.0};
                boolean[] DAuts = new boolean[4];
                Declarantes partCAut = null;
                for (int i = 0; i <= 3; ++i) {
                    partCAut = this.switchOrdinalMotor(i);
                    if (partCAut != null) {
                        // A member that exists but has all of these amounts at zero keeps -1 and
                        // false. Only the null case resets them explicitly.
                        if (Double.parseDouble(this.funcrenta.obtenerPartidaString(partCAut, "SUMARDTO")) != 0.0 || Double.parseDouble(this.funcrenta.obtenerPartidaString(partCAut, "SUMAGG")) != 0.0 || Double.parseDouble(this.funcrenta.obtenerPartidaString(partCAut, "SUMAPG")) != 0.0 || Double.parseDouble(this.funcrenta.obtenerPartidaString(partCAut, "SUMAGA")) != 0.0 || Double.parseDouble(this.funcrenta.obtenerPartidaString(partCAut, "SUMAPA")) != 0.0 || Double.parseDouble(this.funcrenta.obtenerPartidaString(partCAut, "T459")) > 0.0 || Double.parseDouble(this.funcrenta.obtenerPartidaString(partCAut, "T460")) > 0.0) {
                            bAutsUF[i] = Double.parseDouble(this.funcrenta.obtenerPartidaString(partCAut, "BLGGRAV")) + Double.parseDouble(this.funcrenta.obtenerPartidaString(partCAut, "BLAHOJ"));
                            DAuts[i] = true;
                            continue;
                        }
                    } else {
                        DAuts[i] = false;
                        bAutsUF[i] = -1.0;
                    }
                }
                int maxCAut = -1;
                // Starts one below the first entry so that entry can win. Because the comparison
                // is strict, ties keep the lowest index.
                double maxAut = bAutsUF[0] - 1.0;
                for (int i = 0; i <= 3; ++i) {
                    if (!DAuts[i] || !(this.cr.redondea(bAutsUF[i], 2) > maxAut)) continue;
                    maxCAut = i;
                    maxAut = this.cr.redondea(bAutsUF[i], 2);
                }
                boolean igualP1aP2 = false;
                for (int i = 0; i <= 3; ++i) {
                    // Every index whose rounded base equals the maximum is tried, so a tie is
                    // accepted if any tied member matches.
                    if (this.cr.redondea(bAutsUF[i], 2) != maxAut) continue;
                    partCAut = this.switchOrdinalMotor(i);
                    if (!this.funcrenta.obtenerPartidaString(this.getMiMotor(), "CAOC").trim().equals(this.funcrenta.obtenerPartidaString(partCAut, "ZCCAD").trim())) continue;
                    igualP1aP2 = true;
                    break;
                }
                // When no member qualified, maxCAut stays -1 and the method returns true.
                if (maxCAut != -1 && !igualP1aP2) {
                    return false;
                }
            }
        }
        catch (Exception exc) {
            AEATLogger.getLogger().fatal(exc.toString());
            return false;
        }
        return true;
    }

    /**
     * Valida los datos de los hijos y ascendientes: NIF de los hijos, datos del
     * otro progenitor para los hijos con vinculación D o E y DNI de los
     * ascendientes informados.
     *
     * @param hmPares declaración a validar
     * @param RUTA identificador de la declaración
     * @param rd declaración completa
     * @return true si no se han anotado errores.
     */
    public boolean compruebaEstadoHijosyAscendientes(Declarantes hmPares,
            String RUTA, Declarantes rd) throws ExceptionMotor {
        boolean ret = true;

        // The motor stays frozen for the whole validation and is unfrozen in the finally block, so
        // it is released even when a check throws.
        FreezerMotor fm = new FreezerMotor(getMotor().getSesion());
        fm.freeze();
        try {
            // Only types 0, 1 and 4 get past the guard below. Any other type returns true without
            // running a single check.
            int tipoDeclaracion = switchMotor(hmPares);

            /**
             * Sólo se valida para declarante, cónyuge y unidad familiar.
             */
            if ((tipoDeclaracion != 0) && (tipoDeclaracion != 1)
                    && (tipoDeclaracion != 4)) {
                return true;
            }

            // This counts children with CONRENTAS "SI" seen so far, including the current one. The
            // first such child gets the error on NOMH_H1 and every later one on NOMH_H2.
            int numConRentas = 0;
            /**
             * Nos recorremos a todos los hijos
             */
            Map<String, String> hmHijo = dameHijo(hmPares, true);
            while (hmHijo != null) {
                String nif = hmHijo.get("nif");
                String fechaNacimiento = hmHijo.get("fechaNacimientoNumerico");
                String vinculacion = hmHijo.get("vinculacion");
                String bFallecido = hmHijo.get("bFallh");
                String fechaFallecidoNum = hmHijo.get("fechaFallecidoNumerico");
                String conRentas = hmHijo.get("CONRENTAS");
                // A missing key in the child map gives null here, and the resulting exception is
                // caught below, setting ret to false.
                if (conRentas.equalsIgnoreCase("SI")) {
                    numConRentas++;
                }
                if (tipoDeclaracion == 0) // Declarante
                {
                    // The dates are compared as text, which only orders correctly while both sides
                    // have the same fixed yyyyMMdd width. For example, exercise 2023 gives the
                    // threshold "20100101", so a child born in 2009 is older than that cut-off.
                    if (((fechaNacimiento.compareTo(String.valueOf(Constantes.getEjercicio() - 13) + "0101") < 0) && nif.equals("")
                            && (vinculacion.equalsIgnoreCase("A")
                            || vinculacion.equalsIgnoreCase("B") || vinculacion
                            .equalsIgnoreCase("D")) && bFallecido
                            .equalsIgnoreCase("NO"))
                            || (bFallecido.equalsIgnoreCase("SI")
                            && nif.equals("")
                            && (vinculacion.equalsIgnoreCase("A")
                            || vinculacion.equalsIgnoreCase("B") || vinculacion
                            .equalsIgnoreCase("D")) && sumaAfechaANumerico(fechaNacimiento, 14).compareTo(fechaFallecidoNum) <= 0)) {
                        /**
                         * Error: 100R072
                         */
                        if (conRentas.equalsIgnoreCase("SI")) {
                            // numConRentas is already incremented, so a value of 1 means this is
                            // the first child with rents.
                            if (numConRentas == 1) {
                                ret &= addErrorOWarning("100R072", "E", "DATOSPERSONALES#2:NOMH_H1");
                            } else {
                                ret &= addErrorOWarning("100R072", "E", "DATOSPERSONALES#2:NOMH_H2");
                            }
                        } else {
                            ret &= addErrorOWarning("100R072", "E", "DATOSPERSONALES#2:NOMH");
                        }
                    }
                } else if (tipoDeclaracion == 1) // Cónyuge
                {
                    if (((fechaNacimiento.compareTo(String.valueOf(Constantes.getEjercicio() - 13) + "0101") < 0) && nif.equals("")
                            && (vinculacion.equalsIgnoreCase("A")
                            || vinculacion.equalsIgnoreCase("C") || vinculacion
                            .equalsIgnoreCase("E")) && bFallecido
                            .equalsIgnoreCase("NO"))
                            || (bFallecido.equalsIgnoreCase("SI")
                            && nif.equals("")
                            && (vinculacion.equalsIgnoreCase("A")
                            || vinculacion.equalsIgnoreCase("C") || vinculacion
                            .equalsIgnoreCase("E")) && sumaAfechaANumerico(fechaNacimiento, 14).compareTo(fechaFallecidoNum) <= 0)) {
                        /**
                         * Error: 100R072
                         */
                        if (conRentas.equalsIgnoreCase("SI")) {
                            if (numConRentas == 1) {
                                ret &= addErrorOWarning("100R072", "E", "DATOSPERSONALES#2:NOMH_H1");
                            } else {
                                ret &= addErrorOWarning("100R072", "E", "DATOSPERSONALES#2:NOMH_H2");
                            }
                        } else {
                            ret &= addErrorOWarning("100R072", "E", "DATOSPERSONALES#2:NOMH");
                        }
                    }
                } else if (tipoDeclaracion == 4) // Unidad familiar
                {
                    // Here every vinculación can fail, and hijoAplicableADeclaracion filters the
                    // children instead of the A/B/D or A/C/E lists used for declarant and spouse.
                    if (((fechaNacimiento.compareTo(String.valueOf(Constantes.getEjercicio() - 13) + "0101") < 0) && nif.equals("") && bFallecido.equalsIgnoreCase("NO"))
                            || (bFallecido.equalsIgnoreCase("SI")
                            && nif.equals("") && sumaAfechaANumerico(fechaNacimiento, 14).compareTo( fechaFallecidoNum) <= 0)) {
                        if (hijoAplicableADeclaracion(hmHijo, tipoDeclaracion)) {
                            /**
                             * Error: 100R072
                             */
                            if (conRentas.equalsIgnoreCase("SI")) {
                                if (numConRentas == 1) {
                                    ret &= addErrorOWarning("100R072", "E", "DATOSPERSONALES#2:NOMH_H1");
                                } else {
                                    ret &= addErrorOWarning("100R072", "E", "DATOSPERSONALES#2:NOMH_H2");
                                }
                            } else {
                                ret &= addErrorOWarning("100R072", "E", "DATOSPERSONALES#2:NOMH");
                            }
                        }
                    }
                }
                hmHijo = dameHijo(hmPares, false);
            }
            /**
             * Para la unidad familiar, cada uno de los hijos indicados en
             * HIJREN debe tener informado su DNI (ZDNIU).
             * Error: 100R301
             */
            if (switchMotor(rd) == 4) // Unidad familiar
            {
                int tienesHijo = 0;
                try //Si no es un número o no existe el nodo que no de error
                {
                    // A missing or non-numeric HIJREN leaves tienesHijo at 0, so the loop does not
                    // run and no 100R301 is raised.
                    tienesHijo = Integer.valueOf(funcrenta.obtenerPartidaString(hmPares, "HIJREN"));
                } catch (Exception e) {
                }
                for (int i = 1; i <= tienesHijo; ++i) {
                    if (funcrenta.obtenerPartidaString(hmPares, "ZDNIU" + i).trim().length() == 0) {
                        /**
                         * Error
                         */
                        ret &= addErrorOWarning("100R301", "E", "DATOSPERSONALES#2:NOMH_H" + i);
                        // Only the first child without a DNI is reported, so at most one 100R301
                        // is added per call.
                        break;
                    }
                }
            }
            /**
             * Para los hijos con vinculación "D" y/o "E" deben estar informados
             * el NIF y el nombre y apellidos del otro progenitor.
             *
             * Error: 100R461
             */
            String nifop = funcrenta.obtenerPartidaString(hmPares, "NIFOP");
            String nomapeop = funcrenta.obtenerPartidaString(hmPares,
                    "NOMAPEOP");
            // This restarts the child walk from the beginning for the other-parent check.
            hmHijo = dameHijo(hmPares, true);
            while (hmHijo != null) {
                String vinculacion = hmHijo.get("vinculacion");
                String bDevol = hmHijo.get("bDevol");
                String dr8000 = hmHijo.get("bR8000");

                if (tipoDeclaracion == 0) // Declarante
                {
                    // For the declarant, only vinculación D counts. The check is also skipped when
                    // bDevol or bR8000 is anything other than "NO".
                    if (vinculacion.equalsIgnoreCase("D") && bDevol.equalsIgnoreCase("NO")
                            && dr8000.equalsIgnoreCase("NO")
                            && (nifop.equals("") || nomapeop.equals("") || nomapeop
                            .trim().indexOf(' ') == -1)) {
                        // This can be added once for each matching child, so several children with
                        // the same gap produce repeated 100R461.
                        ret &= addErrorOWarning("100R461", "E", "NIFOP");
                    }
                } else if (tipoDeclaracion == 1) // Cónyuge
                {
                    if (vinculacion.equalsIgnoreCase("E")
                            && bDevol.equalsIgnoreCase("NO")
                            && dr8000.equalsIgnoreCase("NO")
                            && (nifop.equals("") || nomapeop.equals("") || nomapeop
                            .trim().indexOf(' ') == -1)) {
                        ret &= addErrorOWarning("100R461", "E", "NIFOP");
                    }
                } else if (tipoDeclaracion == 4) // Unidad familiar
                {
                    // In the joint case both D and E trigger the check, and bDevol and bR8000 are
                    // not consulted.
                    if ((vinculacion.equalsIgnoreCase("D") || vinculacion
                            .equalsIgnoreCase("E"))
                            && (nifop.equals("") || nomapeop.equals("") || nomapeop
                            .trim().indexOf(' ') == -1)) {
                        ret &= addErrorOWarning("100R461", "E", "NIFOP");
                    }
                }

                hmHijo = dameHijo(hmPares, false);
            }

            // This checks ascendant slots 1 to 4. A name given without a DNI raises 100R073 once
            // per slot affected.
            for (int k = 1; k <= 4; k++) {
                if (funcrenta.obtenerPartidaString(hmPares, "ZANOAS"+ k).trim().length() != 0
                        && funcrenta.obtenerPartidaString(hmPares, "ZDNIAS" + k).trim().length() == 0)
                {
                    ret &= addErrorOWarning("100R073", "E", "DATOSPERSONALES#3:DNIAS");
                }
            }
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            // Any exception, including a parse failure or a missing map key, turns the whole
            // result into false without adding an error code.
            ret = false;
        } finally {
            if ((fm != null) && (fm.isFreezed())) {
                fm.unfreeze();
            }
            fm = null;
        }
        return ret;
    }//metodo

    /**
     * Invoca por reflexión el método indicado de esta clase.
     *
     * @param nombreMetodo Nombre del método, que debe cumplir:
     *
     * public boolean nombreMetodo(Declarantes hp, String declaracion, Declarantes todaDecla){ }
     *
     * @return resultado del método, o false si no se ha podido invocar.
     */
    private boolean ejecutarMetodo(String nombreMetodo, Declarantes hm,
            String declaracion, Declarantes todaLaDeclaracion) {
        try {
            Class[] partypes = {Declarantes.class, String.class, Declarantes.class};
            return ((Boolean) this.getClass().getMethod(nombreMetodo, partypes).invoke(this, hm, declaracion,
                    todaLaDeclaracion));
        } catch (Exception e) {
            // For a method that threw, getCause gives the exception raised inside it. If invoke
            // wraps nothing, the cause may be null.
            AEATLogger.getLogger().fatal(
                    "Error al invocar metodo " + nombreMetodo, e.getCause());
        }
        return false;
    }

    /**
     * Ejecuta el método indicado según el tipo de declaración actual. Para la
     * unidad familiar se ejecuta para cada declarante indicado en
     * <code>declaracion</code> (D, C, 1, 2, J) que exista en el motor.
     *
     * @return true o false dependiendo del caso a evaluar.
     *
     * @see #ejecutarMetodo(String, Declarantes, String, Declarantes)
     */
    private boolean ejecutaFuncionSegunDeclaracion(String nombreMetodo,
            String declaracion) {
        // Any failure, including an unexpected type, makes the call return false.
        boolean r = false;
        try {
            Declarantes rd=null;
            switch (switchMotor(getMiMotor())) {
                case 0:
                    rd=Declarantes.Declarante;
                    // For the declarant, rd is also Declarante, so the method sees the same value
                    // as both the declaration and the whole declaration.
                    r = ejecutarMetodo(nombreMetodo,
                            Declarantes.Declarante,
                            "D",rd);
                    break;
                case 1:
                    r = ejecutarMetodo(nombreMetodo,
                            Declarantes.Conyuge,
                            "C",Declarantes.Conyuge);
                    break;
                case 2:
                    r = ejecutarMetodo(nombreMetodo,
                            Declarantes.Hijo1,
                            "1",Declarantes.Hijo1);
                    break;
                case 3:
                    r = ejecutarMetodo(nombreMetodo,
                            Declarantes.Hijo2,
                            "2",Declarantes.Hijo2);
                    break;
                case 4:
                    // This starts at true, so if no requested letter has an existing pointer the
                    // result is true. Each member that runs is checked against UnidadFamiliar as
                    // the whole declaration.
                    r = true;
                    if (declaracion.contains("D") && getMotor().existsPtr("DEFAULT")) {
                        r &= ejecutarMetodo(nombreMetodo,
                                Declarantes.Declarante,
                                "D",Declarantes.UnidadFamiliar);
                    }
                    if (declaracion.contains("C") && getMotor().existsPtr("CONYUGE")) {
                        r &= ejecutarMetodo(nombreMetodo,
                                Declarantes.Conyuge,
                                "C",Declarantes.UnidadFamiliar);
                    }
                    if (declaracion.contains("1") && getMotor().existsPtr("HIJO1")) {
                        r &= ejecutarMetodo(nombreMetodo,
                                Declarantes.Hijo1,
                                "1",Declarantes.UnidadFamiliar);
                    }
                    if (declaracion.contains("2") && getMotor().existsPtr("HIJO2")) {
                        r &= ejecutarMetodo(nombreMetodo,
                                Declarantes.Hijo2,
                                "2",Declarantes.UnidadFamiliar);
                    }
                    if (declaracion.contains("J") && getMotor().existsPtr("CONJUNTA")) {
                        r &= ejecutarMetodo(nombreMetodo,
                                Declarantes.UnidadFamiliar,
                                "J",Declarantes.UnidadFamiliar);
                    }
                    break;
                default:
                    // This is caught just below and turned into false.
                    throw new Excepcion("ERROR: Tipo de declaración actual no esperada.");
            }
            return r;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
        }
        return false;
    }

    /**
     * Sólo para la unidad familiar: falla si algún trabajo con IEIP positivo y
     * régimen "2" no tiene trabajadores discapacitados (NUMEROT) y el total de
     * NUMEROT de todos los declarantes es 4.
     *
     * @param dato
     *            declaración a validar
     * @param datoperiodo
     *            periodo (p0xx)
     * @param todaLaDeclaracion
     *            declaración completa
     * @return true o false con el resultado de la validación.
     */
    public boolean validarRegDiscapacitados(Declarantes dato,
            String datoperiodo, Declarantes todaLaDeclaracion) throws ExceptionMotor {
        boolean ret = true;
        if (dato == null) {
            return ret;
        }
        int tipoMotor = switchMotor(todaLaDeclaracion);
        if (tipoMotor != 4) {
            return ret;
        }
        FreezerMotor fm = new FreezerMotor(getMotor().getSesion());
        fm.freeze();
        try {
            int contador = 0;
            Declarantes hashMap = null;
            /**
             * Contadores para todos los declarantes.
             */
            for (int h = 0; h <= 4; h++) {
                hashMap = switchOrdinalMotor(h);
                if (hashMap != null) {
                    contador += obtenerContadorHashMapDeMotor(hashMap,"NUMEROT");
                }

            }
            /**
             * Nos movemos por todos los trabajos.
             */
            long rc = moveFirst(dato, "DLGTRABAJO/DATO");
            long i = 0;
            while(rc!= i)
            {
                double ieip = 0.0D;
                // A blank or non-numeric IEIP throws, which is caught and makes the result false.
                ieip = Double.valueOf(funcrenta.obtenerPartidaString(dato, "IEIP").trim());
                String regimen = funcrenta.obtenerPartidaString(dato, "REGIMEN").trim();
                if ((ieip > 0)
                        && regimen.equals("2")
                        && (obtenerContadorHashMapDeMotor(dato,"NUMEROT") == 0)
                        && (contador == 4)) {
                    return false;
                }
                i=rc;
                rc=moveNext(dato, "DLGTRABAJO/DATO");
            }
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            ret = false;
        } finally {
            if ((fm != null) && (fm.isFreezed())) {
                fm.unfreeze();
            }
            fm = null;
        }
        return ret;
    }

    /**
     * Returns true only when every field of the table's current record holds its default value. On
     * exception it returns false, so the record is then validated.
     */
    protected boolean registroTablaVacio(String nombreTabla, Declarantes d) {
        Declarantes aux = null;
        try {
            // The current declaration is saved first and restored in finally, so callers keep
            // their position.
            aux = funcrenta.cualDeclaracion();
            funcrenta.irDeclaracion(d);
            Iterator iter = getMotor().getGestorConfiguracion().getCamposDeTabla(nombreTabla).iterator();
            String campo = null;
            while(iter.hasNext())
            {
                campo=(String) iter.next();
                if (!getMotor().getGestorConfiguracion().getEntrada(campo)
                        .esValorPorDefecto(getMotor().obtenerPartidaString(campo))) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
        } finally {
            funcrenta.irDeclaracion(aux);
        }
        return false;
    }

    /**
     * REGLAS, para cada actividad en estimación directa no vacía:
     * <ol>
     * <li>Con TACT 1, 4 o 5 debe estar informado el IAE.
     * AVISO 100I010: IAE
     * <li>T132 no puede superar en valor absoluto el 40% de T131 + 0,50.
     * AVISO 100P025: T132
     * <li>T132 y T131 no pueden tener signos contrarios.
     * AVISO 100P026: T132
     * </ol>
     *
     * @param dato
     * @param datoperiodo
     * @param todaLaDeclaracion
     * @return
     */
    public boolean validarActividadesEstimacionDirecta(Declarantes dato,
            String datoperiodo, Declarantes todaLaDeclaracion) throws ExceptionMotor {
        /**
         * Datos no enviados no se validan.
         */
        if (dato == null) {
            return true;
        }
        FreezerMotor fm = new FreezerMotor(getMotor().getSesion());
        fm.freeze();
        boolean ret = true;
        try {
            // rc is the record count, and rc2 is the current position. The loop also breaks once
            // the position reaches the count.
            long rc = recordCount(dato, "E1REGESTDIR/DATO");

            long i = 0;
            long rc2 = moveFirst(dato, "E1REGESTDIR/DATO");
            int tipoDef = 0;
            double T131 = 0;
            double T132 = 0;
            double T133 = 0;
            boolean regimenSimplificado = Boolean.parseBoolean(funcrenta.obtenerPartidaString(dato, "T105"));
            while(i!= rc2)
            {
                // Skipped records still have to advance the cursor, or the loop would repeat the
                // same record.
                if (registroTablaVacio("E1REGESTDIR/DATO", dato)) //Los registros vacíos no se validan
                {
                    i = rc2;
                    if (rc2 == rc)
                    {
                        break;
                    }
                    rc2 = moveNext(dato, "E1REGESTDIR/DATO");
                    continue;
                }
                try {
                    // A blank or invalid TACT becomes 0, which never triggers the IAE warning.
                    tipoDef = Integer.parseInt(funcrenta.obtenerPartidaString(dato, "TACT").trim());
                } catch (Exception ex) {
                    tipoDef = 0;
                }
                // Blank amounts throw here, so the exception handler sets ret to false.
                T131 = Double.parseDouble(funcrenta.obtenerPartidaString(dato, "T131").trim());
                T132 = Double.parseDouble(funcrenta.obtenerPartidaString(dato, "T132").trim());
                T133 = Double.parseDouble(funcrenta.obtenerPartidaString(dato, "T133").trim());

                if ((tipoDef == 1) || (tipoDef == 4) || (tipoDef == 5)) {
                    if (funcrenta.obtenerPartidaString(dato, "IAE").trim().length() == 0) // Validación IAE
                    {
                        ret &= addErrorOWarning("100I010", "W", "IAE(" + datoperiodo + ")",
                                "%" + rc2 + "$E1REGESTDIR/DATO");
                    }
                }
                // The limit is 40% of |T131| plus 0.50. With T131 = 1000 the limit is 400.50, so
                // T132 = 401 warns.
                if (Math.abs(T132) > Math.abs((0.4 * T131)) + 0.5) {
                    ret &= addErrorOWarning("100P025", "W", "T132("
                            + datoperiodo + ")", "%" + rc2
                                    + "$E1REGESTDIR/DATO");
                }
                // Zero on either side never counts as an opposite sign.
                if ((T132 > 0.0 && T131 < 0.0) || (T132 < 0.0 && T131 > 0.0)) {
                    ret &= addErrorOWarning("100P026", "W", "T132("
                            + datoperiodo + ")", "%" + rc2
                                    + "$E1REGESTDIR/DATO");
                }
                i=rc2;
                if(rc2 == rc)
                {
                    break;
                }
                rc2=moveNext(dato, "E1REGESTDIR/DATO");
            }
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            ret = false;
        } finally {
            if ((fm != null) && (fm.isFreezed())) {
                fm.unfreeze();
            }
            fm = null;
        }
        return ret;
    }

    /**
     * Error: 100R446
     * <p>
     * La clave de imputación temporal (T105, E4ITEO, E5ACI) debe ser la misma
     * en todas las actividades informadas.
     *
     * @param dato   datos a validar
     * @param periodo p0xx
     * @param todaLaDeclaracion declaración completa
     * @return
     */
    public boolean validarCoherenciaImputacionTemporal(Declarantes dato,
            String periodo, Declarantes todaLaDeclaracion) throws ExceptionMotor {
        boolean ret = true;
        if (dato == null) {
            return ret; // Estan en blanco las partidas leidas
        }
        FreezerMotor fm = new FreezerMotor(getMotor().getSesion());
        fm.freeze();
        try {
            // The first non-empty activity across all three tables sets the reference key, and
            // every later one must match it, ignoring case.
            String claveActividad = "";
            long rc = moveFirst(dato, "E1REGESTDIR/DATO");
            long i = 0;
            while(i!=rc)
            {
                if(funcrenta.obtenerPartidaString(dato, "TACT").trim().length() > 0)
                {
                    // While the reference is still empty, an activity with a blank key sets
                    // nothing and the next activity becomes the reference.
                    if (claveActividad.length() == 0)
                        {
                            claveActividad = funcrenta.obtenerPartidaString(dato, "T105").trim();
                        }
                        if (!funcrenta.obtenerPartidaString(dato, "T105").trim().equalsIgnoreCase(claveActividad)) {
                            ret &= addErrorOWarning("100R446", "E", "T105("+ periodo + ")", "%" + rc + "$E1REGESTDIR/DATO");
                        }
                }
                i=rc;
                rc=moveNext(dato, "E1REGESTDIR/DATO");
            }
            // claveActividad is kept between tables, so the objective and agrarian activities are
            // compared against the direct-estimation key.
            rc = moveFirst(dato, "E2REGESTOBJ/DATO");
            i=0;
            while(i!=rc)
            {
                if(funcrenta.obtenerPartidaString(dato, "E4AEP").trim().length() > 0)
                {
                    if (claveActividad.length() == 0)
                        {
                        claveActividad = funcrenta.obtenerPartidaString(dato, "E4ITEO").trim();
                        }
                        if (!funcrenta.obtenerPartidaString(dato, "E4ITEO").trim().equalsIgnoreCase(claveActividad))
                        {
                            ret &= addErrorOWarning("100R446","E","E4ITEO(" + periodo + ")","%" + rc+ "$E2REGESTOBJ/DATO");
                        }
                }
                i=rc;
                rc=moveNext(dato, "E2REGESTOBJ/DATO");
            }
            rc = moveFirst(dato, "E3REGESTAGR/DATO");
            i=0;
            while(i!=rc)
            {
                if(funcrenta.obtenerPartidaString(dato, "E5ADE").trim().length() > 0)
                {
                    if (claveActividad.length() == 0)
                        {
                            claveActividad = funcrenta.obtenerPartidaString(dato, "E5ACI").trim();
                        }
                        if (!funcrenta.obtenerPartidaString(dato, "E5ACI").trim().equalsIgnoreCase(claveActividad))
                        {
                            ret &= addErrorOWarning("100R446","E","E5ACI(" + periodo + ")","%" + rc+ "$E3REGESTAGR/DATO");
                        }
                }
                i=rc;
                rc=moveNext(dato, "E3REGESTAGR/DATO");
            }
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            ret = false;
        } finally {
            if ((fm != null) && (fm.isFreezed())) {
                fm.unfreeze();
            }
            fm = null;
        }
        return ret;
    }

    /**
     * - Error: 100R474
     * <p>
     * El importe del campo LORCA no podrá ser superior a 0,65 * (E4AE - E4AF),
     * redondeado a dos decimales.
     * <ul>
     * <li>E4AE :Rendimiento neto
     * <li>E4AF :Amortizaciones
     * </ul>
     *
     * - Aviso: 100P386
     * <p>
     * Se genera si, siendo IN1 mayor que 0, E4AU1 supera IN1, o si para los
     * epígrafes 644.1, 644.2, 644.3 y 644.6 la suma E4AU1 + E4AU2 supera IN1.
     *
     * @param dato
     *            declaración a validar
     * @param datoperiodo
     *            datoperiodo
     * @param todaLaDeclaracion
     *            declaración completa
     * @return true o false con el resultado de la validación.
     */
    public boolean validarActividadesLorca(Declarantes dato,
            String datoperiodo, Declarantes todaLaDeclaracion) throws ExceptionMotor {
        boolean ret = true;

        if (dato == null) {
            return true; // Estan en blanco las partidas leidas
        }
        FreezerMotor fm = new FreezerMotor(getMotor().getSesion());
        fm.freeze();
        try {
            double LORCA = 0.0D;
            int MINLEYWOZ = 0;
            double E4AE = 0.0D;
            double E4AF = 0.0D;
            double E4AU1 = 0.0D;
            double E4AU2 = 0.0D;
            String strCodProv = ""; // Epígrafe de la actividad
            long rc = moveFirst(dato, "E2REGESTOBJ/DATO");
            long i = 0;
            while((i!=rc))
            {
                // Validación 100R474
                LORCA = Double.parseDouble(funcrenta.obtenerPartidaString(dato, "LORCA").trim());
                E4AE = Double.parseDouble(funcrenta.obtenerPartidaString(dato, "E4AE").trim());
                E4AF = Double.parseDouble(funcrenta.obtenerPartidaString(dato, "E4AF").trim());

                // The bound is rounded to two decimals. With E4AE = 1000 and E4AF = 200 it is 0.65
                // × 800 = 520.00, so LORCA = 520.01 fails.
                if ((LORCA > 0) && (LORCA > cr.redondea((0.65 * (E4AE - E4AF)), 2))) {
                    ret &= addErrorOWarning("100R474", "E", "LORCA("+ datoperiodo + ")", "%" + rc+ "$E2REGESTOBJ/DATO");
                }
                //Validación 100P386
                strCodProv = funcrenta.obtenerPartidaString(dato,
                        "E4AEP").trim();
                E4AU1 = Double.parseDouble(funcrenta.obtenerPartidaString(dato, "E4AU1").trim());
                E4AU2 = Double.parseDouble(funcrenta.obtenerPartidaString(dato, "E4AU2").trim());
                // IN1 is parsed as an integer, so a value with decimals throws and makes the whole
                // result false.
                MINLEYWOZ = Integer.parseInt(funcrenta.obtenerPartidaString(dato, "IN1").trim());
                boolean bProv33 = false;
                if (strCodProv.equals("644.1") || strCodProv.equals("644.2") || strCodProv.equals("644.3") || strCodProv.equals("644.6")) {
                    bProv33 = true;
                }
                // Outside the four epígrafes only E4AU1 is compared with IN1, while inside them
                // the sum is too. When IN1 is 0 or less there is never a warning.
                if (((bProv33) && ((E4AU1 + E4AU2) > MINLEYWOZ) && (MINLEYWOZ > 0))
                        || ((E4AU1 > MINLEYWOZ) && (MINLEYWOZ > 0))) {
                    ret &= addErrorOWarning("100P386", "W", "E4AU1("
                            + datoperiodo + ")", "%" + rc + "$E2REGESTOBJ/DATO");
                }

                i=rc;
                rc=moveNext(dato, "E2REGESTOBJ/DATO");
            }
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            ret = false;
        } finally {
            if ((fm != null) && (fm.isFreezed())) {
                fm.unfreeze();
            }
            fm = null;
        }
        return ret;
    }

    /**
     * Comprueba T137 de una declaración individual.
     *
     * @return 1 si T137 es positivo y hay importes E4AA + E5II positivos o más
     *         de un T109; 0 en otro caso; -1 si se produce un error.
     */
    private int validacionT137Individual(Declarantes dato) {
        try {
            // && binds tighter than ||, so this returns 0 when T137 is not positive, or when E4AA
            // + E5II is not positive and there is at most one T109.
            if (!(Double.parseDouble(funcrenta.obtenerPartidaString(dato, "T137").trim()) > 0.0)
                    || !(obtenerSumatorioHashMapDeMotor(dato, "E4AA")
                    + obtenerSumatorioHashMapDeMotor(dato, "E5II") > 0.0)
                    && obtenerContadorHashMapDeMotor(dato, "T109").intValue() <= 1) {
                return 0;
            }
            return 1;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            return -1;
        }
    }

    /**
     * Igual que {@link #validacionT137Individual(Declarantes)}, pero los
     * importes E4AA, E5II y T109 se toman de la declaración completa.
     */
    private int validacionT137Conjunta(Declarantes dato, Declarantes todaLaDeclaracion) {
        try {
            // The grouping is the same as in the individual version, but only T137 is read from
            // dato.
            if (!(Double.parseDouble(funcrenta.obtenerPartidaString(dato, "T137").trim()) > 0.0)
                    || !(obtenerSumatorioHashMapDeMotor(todaLaDeclaracion, "E4AA")
                    + obtenerSumatorioHashMapDeMotor(todaLaDeclaracion, "E5II") > 0.0)
                    && obtenerContadorHashMapDeMotor(todaLaDeclaracion, "T109").intValue() <= 1) {
                return 0;
            }
            return 1;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            return -1;
        }
    }

  /**
   * Maps the entity code to the suffix of the field name: "1" gives "H1", "2" gives "H2", "J" in
   * either case gives "D", and any other value is used unchanged.
   */
  private String dameDeclaracion(String decl) {
    if (decl.equals("1"))
      return "H1";
    else if (decl.equals("2"))
      return "H2";
    else if (decl.equalsIgnoreCase("J"))
      return "D";
    else
      return decl;
  }

  public boolean validarControlRequisitosCasilla137(Declarantes declaIndivid,
      String entidad, Declarantes conjunta) throws ExceptionMotor {
    boolean b_034 = true;
    if (declaIndivid == null) return true;
    if (!existePuntero(declaIndivid)) return true;
    // The motor stays frozen while the cursors move through the tables; the finally block
    // unfreezes it on every path, including the early return and exceptions.
    FreezerMotor freezer = new FreezerMotor(getMotor().getSesion());
    freezer.freeze();
    try {
      boolean m10 = switchMotor(declaIndivid) == 4;
      String T137 = funcrenta.obtenerPartidaString(declaIndivid, "REQ_137").trim();

      // The individual check runs only when neither this return nor the joint one has motor type
      // 4; the joint check below needs this return not to be type 4 and the joint one to be type
      // 4.
      if (!m10 && switchMotor(conjunta) != 4) {
        int t137 = validacionT137Individual(declaIndivid);
        if (t137 == 1) {
          b_034 &= addErrorOWarning("100I028", "W", "REQ_137(" + entidad + ")");
        }
      }

      if (switchMotor(declaIndivid) != 4 && switchMotor(conjunta) == 4) {
        T137 = funcrenta.obtenerPartidaString(declaIndivid, "REQ_137").trim();
        int t137 = validacionT137Conjunta(conjunta, declaIndivid);
        if ((t137 == 1) & (T137.length() != 0))
          b_034 &= addErrorOWarning("100I028", "W", "REQ_137(" + entidad + ")");
        // 100R370
        int ACTIVIDADES = 0;
        if (moveFirst(declaIndivid, "E1REGESTDIR/DATO") > 0L) {
          // ACTIVIDADES is reset on every record, so after the loop it holds only the TACT of the
          // last record visited, not a total over the table.
          do {
            ACTIVIDADES = 0;
            try {
              ACTIVIDADES += Integer.parseInt(funcrenta.obtenerPartidaString(declaIndivid, "TACT").trim());
            } catch (Exception e) {
              // a non-numeric value is ignored
            }
            moveNext(declaIndivid, "E1REGESTDIR/DATO");
          } while (hasNext(declaIndivid, "E1REGESTDIR/DATO"));
        }
        // An error is raised only when REQ_137 is filled in and the last record read gives zero
        // activities or a non-numeric TACT.
        if ((!T137.equals("")) && (ACTIVIDADES == 0)) {
          b_034 &= addErrorOWarning("100R370", "E", "REQ_137(" + entidad + ")");
        }
      }

      String MINUS = "";
      // Motor types 2 and 3 read the MINUS_ field; every other type reads DPGMIN_, with the suffix
      // from dameDeclaracion.
      if (switchMotor(declaIndivid) == 2
          || switchMotor(declaIndivid) == 3) {
        MINUS = funcrenta.obtenerPartidaString(declaIndivid, "MINUS_" + dameDeclaracion(entidad)).trim();
      } else {
        MINUS = funcrenta.obtenerPartidaString(declaIndivid, "DPGMIN_" + dameDeclaracion(entidad)).trim();
      }
      // The allowed pairs are: REQ_137 "1" with an empty minus field, "2" with minus "1", and "3"
      // with minus "2" or "3"; any other pairing of these values raises 100P283.
      if (switchMotor(declaIndivid) != 4
          && ((T137.equalsIgnoreCase("1") & (MINUS.length() != 0)) || (T137.equals("2") & !MINUS.equals("1")) || (T137
              .equals("3") & !(MINUS.equals("2") || MINUS.equals("3"))))) {
        b_034 &= addErrorOWarning("100P283", "W", "REQ_137(" + entidad + ")");
      }
    } catch (Exception e) {
      AEATLogger.getLogger().fatal(e.toString());
      return false;
    } finally {
      if ((freezer != null) && freezer.isFreezed()) freezer.unfreeze();
      if (freezer != null) freezer = null;
    }
    return b_034;
  }

  public boolean validarControlRequisitosCasilla138etc(Declarantes declaIndivid,
      String entidad, Declarantes conjunta) throws ExceptionMotor {
    boolean b_035 = true;
    if (declaIndivid == null) return true;
    FreezerMotor freezer = new FreezerMotor(getMotor().getSesion());
    freezer.freeze();
    try {
      // These three totals are parsed directly, so an empty or non-numeric value throws and the
      // method returns false.
      double T138 = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "T138").trim());
      double T169 = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "T169").trim());
      double T196 = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "T196").trim());
      double T139 = 0;
      double T170 = 0;
      double T197 = 0;
      double T199 = 0;
      double T201 = 0;
      double T166130cer = 0;
      double T167130 = 0;
      double T193 = 0;
      long numRe = recordCount(declaIndivid, "E3REGESTAGR/DATO");
      long mpr = moveFirst(declaIndivid, "E3REGESTAGR/DATO");
      // each loop also ends when moveNext stays on the same record
      long anterior = 0L;
      // The loop runs while the cursor moves; the first position must differ from 0, so an empty
      // table (moveFirst giving 0) skips the loop, and it stops either on the last record (numRe)
      // or when moveNext returns the same position.
      while (mpr != anterior) {
        T170 += Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "E5II").trim());
        anterior = mpr;
        if (numRe == mpr) break;
        mpr = moveNext(declaIndivid, "E3REGESTAGR/DATO");
      }
      numRe = recordCount(declaIndivid, "E2REGESTOBJ/DATO");
      mpr = moveFirst(declaIndivid, "E2REGESTOBJ/DATO");
      anterior = 0L;
      while (mpr != anterior) {
        T166130cer += Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "E4AA").trim());
        T167130 += Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "E4AB").trim());
        anterior = mpr;
        if (numRe == mpr) break;
        mpr = moveNext(declaIndivid, "E2REGESTOBJ/DATO");
      }
      numRe = recordCount(declaIndivid, "E1REGESTDIR/DATO");
      mpr = moveFirst(declaIndivid, "E1REGESTDIR/DATO");
      anterior = 0L;
      while (mpr != anterior) {
        T139 += Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "T109").trim());
        T193 += Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "T111").trim());
        T199 += Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "T113").trim());
        anterior = mpr;
        if (numRe == mpr) break;
        mpr = moveNext(declaIndivid, "E1REGESTDIR/DATO");
      }
      double REDMI = 0;
      numRe = recordCount(declaIndivid, "FREATRENTAS/DATO");
      mpr = moveFirst(declaIndivid, "FREATRENTAS/DATO");
      anterior = 0L;
      while (mpr != anterior) {
        T197 += Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "F1EH").trim());
        T201 += Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "F1EI").trim());
        REDMI += Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "REDMI").trim());
        anterior = mpr;
        if (numRe == mpr) break;
        mpr = moveNext(declaIndivid, "FREATRENTAS/DATO");
      }
      // The limit is 5,000,000 summed over direct, agricultural and attributed income; for example
      // 3E6 + 1.5E6 + 0.6E6 = 5.1E6 triggers the checks below.
      if (T139 + T170 + T197 >= 5E6) {
        if (T138 > 0) b_035 &= addErrorOWarning("100R369", "E", "T138(" + entidad + ")");
        if (T169 > 0) b_035 &= addErrorOWarning("100R369", "E", "T169(" + entidad + ")");
        if (T196 > 0) b_035 &= addErrorOWarning("100R369", "E", "T196(" + entidad + ")");
        // Only the part of F1EI above REDMI counts: F1EI 1000 with REDMI 1000 gives 0 and raises
        // nothing.
        if ((T201 - REDMI) > 0) b_035 &= addErrorOWarning("100R369", "E", "F1EI(" + entidad + ")", "%1$"
            + "FREATRENTAS/DATO");
      }
      // IMPEMP is read only when the first two conditions hold, because && short-circuits.
      if (((T166130cer + T170 + T197) == 0) && (T138 > 0)
          && (Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "IMPEMP").trim()) > (T193 + T199))) {
        b_035 &= addErrorOWarning("100R384", "E", "T138(" + entidad + ")");
      }
      // Only one 100R425 is raised: on T138 when it is positive, otherwise on T169.
      if (((T138 + T169) > 0) && (T193 == 0) && (T167130 == 0) && (T170 == 0) && (T197 == 0)) {
        if (T138 > 0)
          b_035 &= addErrorOWarning("100R425", "E", "T138(" + entidad + ")");
        else b_035 &= addErrorOWarning("100R425", "E", "T169(" + entidad + ")");
      }
    } catch (Exception e) {
      AEATLogger.getLogger().fatal(e.toString());
      return false;
    } finally {
      if ((freezer != null) && freezer.isFreezed()) freezer.unfreeze();
      if (freezer != null) freezer = null;
    }
    return b_035;
  }

  public boolean actividadesEmpresarialesEstimacionObjetiva(Declarantes declaIndivid,
      String entidad, Declarantes conjunta) throws ExceptionMotor {
    boolean b_031 = true;
    if (declaIndivid == null) return true;
    FreezerMotor freezer = new FreezerMotor(getMotor().getSesion());
    freezer.freeze();
    try {
      long mpr = moveFirst(declaIndivid, "E2REGESTOBJ/DATO");
      long numRe = recordCount(declaIndivid, "E2REGESTOBJ/DATO");
      // the loop also ends when moveNext stays on the same record
      long anterior = 0L;
      while (mpr != anterior) {
        double E4AM = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "E4AM").trim());
        double E4AK = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "E4AK").trim());
        // A warning is raised when E4AM is above 40% of E4AK plus a 0.5 margin; for E4AK 1000 the
        // limit is 400.5.
        if ((E4AM > (0.4 * E4AK + 0.5))) {
          b_031 &= addErrorOWarning("100P025", "W", "E4AM(" + entidad + ")", "%" + mpr + "$"
              + "E2REGESTOBJ/DATO");
        }

        String NACE2002 = funcrenta.obtenerPartidaString(declaIndivid, "E4AD2");
        String NACE2003 = funcrenta.obtenerPartidaString(declaIndivid, "E4AD3");
        String NACE2004 = funcrenta.obtenerPartidaString(declaIndivid, "E4AD4");
        String NACE2005 = funcrenta.obtenerPartidaString(declaIndivid, "E4AD5");
        String NACE2006 = funcrenta.obtenerPartidaString(declaIndivid, "E4AD6");
        String NACE2007 = funcrenta.obtenerPartidaString(declaIndivid, "E4AD7");
        double modulo1 = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "E4AU2"));
        double modulo2 = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "E4AU3"));
        double modulo3 = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "E4AU4"));
        double modulo4 = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "E4AU5"));
        double modulo5 = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "E4AU6"));
        double modulo6 = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "E4AU7"));
        // Each filled code from E4AD2 to E4AD7 must have a non-zero module at the same position
        // (E4AU2 to E4AU7); these values are not trimmed before being parsed.
        if ((!NACE2002.equals("") && (modulo1 == 0)) || (!NACE2003.equals("") && (modulo2 == 0))
            || (!NACE2004.equals("") && (modulo3 == 0)) || (!NACE2005.equals("") && (modulo4 == 0))
            || (!NACE2006.equals("") && (modulo5 == 0)) || (!NACE2007.equals("") && (modulo6 == 0))) {
          b_031 &= addErrorOWarning("100P363", "W", "E4AEP(" + entidad + ")", "%" + mpr + "$"
              + "E2REGESTOBJ/DATO");
        }

        // 100R090
        long numMo = recordCount(declaIndivid, "MODULOOBJ");
        long mprMod = moveFirst(declaIndivid, "MODULOOBJ");
        long mprModAnterior = 0L;
        // A missing module table with a non-zero IN1 stops the whole method at once and skips the
        // remaining records.
        if (mprMod == 0 && (Integer.parseInt(funcrenta.obtenerPartidaString(declaIndivid, "IN1").trim()) != 0)) {
          b_031 &= addErrorOWarning("100R090", "E", "E4AEP(" + entidad + ")", "%" + mpr + "$"
              + "E2REGESTOBJ/DATO");
          return b_031;
        }
        // The inner loop moves the MODULOOBJ cursor while the outer one holds its position in
        // E2REGESTOBJ; the first failing module reports once for the record and ends the inner
        // loop.
        while (mprMod != mprModAnterior) {
          // if no validation of the salaried staff fails, the staff is correct
          if (!new ValidacionesE(motor).validarPersonalAsalariado(declaIndivid, true)) {
            b_031 &= addErrorOWarning("100R090", "E", "E4AEP(" + entidad + ")", "%" + mpr + "$"
                + "E2REGESTOBJ/DATO");
            break;
          }
          mprModAnterior = mprMod;
          if (numMo == mprMod) break;
          mprMod = moveNext(declaIndivid, "MODULOOBJ");
        }
        anterior = mpr;
        if (numRe == mpr) break;
        mpr = moveNext(declaIndivid, "E2REGESTOBJ/DATO");
      }
    } catch (Exception e) {
      AEATLogger.getLogger().fatal(e.toString());
      return false;
    } finally {
      if ((freezer != null) && freezer.isFreezed()) freezer.unfreeze();
      if (freezer != null) freezer = null;
    }
    return b_031;

  }

  public boolean actividadesAgrariasEstimacionObjetiva(Declarantes declaIndivid,
      String entidad, Declarantes conjunta) throws ExceptionMotor {
    boolean b_028 = true;
    if (declaIndivid == null) return true;
    FreezerMotor freezer = new FreezerMotor(getMotor().getSesion());
    freezer.freeze();
    try {
      // Comprobaciones E3REGESTAGR
      long numRe = recordCount(declaIndivid, "E3REGESTAGR/DATO");
      long cadena = moveFirst(declaIndivid, "E3REGESTAGR/DATO");
      // the loop also ends when moveNext stays on the same record
      long anterior = 0L;

      // E5AG is read once before the loop so that each record's E5AG can be compared with this
      // first value in the 100R263 check.
      double E5AG_Aux = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "E5AG").trim());

      while (cadena != anterior) {
        // Empty table rows are skipped but still advance the cursor.
        if (!registroTablaVacio("E3REGESTAGR/DATO", declaIndivid)) {
          double E5AL = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "E5AL").trim());
          double E5AK = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "E5AK").trim());

          // 100P195
          long numMo = recordCount(declaIndivid, "MODULOAGR");
          long mpr = moveFirst(declaIndivid, "MODULOAGR");
          long mprAnterior = 0L;
          while (mpr != mprAnterior) {
            if (!new ValidacionesE(motor).validaE5(declaIndivid, "E5AB", true)) {
              b_028 &= addErrorOWarning("100P195", "W", "E5AB(" + entidad + ")", "%1$"
                  + "E3REGESTAGR/DATO");
              break;
            }
            mprAnterior = mpr;
            if (numMo == mpr) break;
            mpr = moveNext(declaIndivid, "MODULOAGR");

          }
          // A zero E5AL never raises this warning; the limit compares absolute values, so E5AK
          // -1000 allows an E5AL of up to 400.5 in magnitude.
          if ((E5AL != 0) && (Math.abs(E5AL) > (0.4 * Math.abs(E5AK) + 0.5))) {
            b_028 &= addErrorOWarning("100P025", "W", "E5AL(" + entidad + ")", "%" + cadena
                + "$" + "E3REGESTAGR/DATO");
          }

          // This warns when E5AL and E5AK have opposite signs; a zero on either side raises no
          // warning.
          if ((E5AL > 0) && (E5AK < 0) || (E5AL < 0) && (E5AK > 0)) {
            b_028 &= addErrorOWarning("100P026", "W", "E5AL(" + entidad + ")", "%" + cadena
                + "$" + "E3REGESTAGR/DATO");
          }

          // 100R263
          double diferenciacal = 0;
          try {
            diferenciacal = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "E5ADE").trim());
          } catch (Exception e) {
            // a non-numeric value counts as zero
          }

          double E5AGcal = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "E5AG").trim());
          // This fires when E5ADE is positive and E5AG has moved between zero and non-zero with
          // respect to the first read.
          if (diferenciacal > 0
              && ((E5AG_Aux == 0 && E5AGcal != 0) || (E5AG_Aux != 0 && E5AGcal == 0))) {
            b_028 &= addErrorOWarning("100R263", "W", "E5AJ(" + entidad + ")", "%1$"
                + "E3REGESTAGR/DATO");
          }

        }

        anterior = cadena;
        if (numRe == cadena) break;
        cadena = moveNext(declaIndivid, "E3REGESTAGR/DATO");
      }
    } catch (Exception e) {
      AEATLogger.getLogger().fatal(e.toString());
      return false;
    } finally {
      if ((freezer != null) && freezer.isFreezed()) freezer.unfreeze();
      if (freezer != null) freezer = null;
    }
    return b_028;
  }

  public boolean regimenEspecialAtribucionRentas(Declarantes declaIndivid,
      String entidad, Declarantes conjunta) throws ExceptionMotor {
    boolean b_032 = true;
    if (declaIndivid == null) return true;
    FreezerMotor freezer = new FreezerMotor(getMotor().getSesion());
    freezer.freeze();
    try {
      long numRe = recordCount(declaIndivid, "FREATRENTAS/DATO");

      long mpr = moveFirst(declaIndivid, "FREATRENTAS/DATO");
      // the loops also end when moveNext stays on the same record
      long anterior = 0L;
      // Each of these flags limits its warning to the first record that meets it, so each warning
      // is raised at most once per call.
      boolean p011 = false, p012 = false, p267 = false;
      while (mpr != anterior) {
        double F1EI1 = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "F1EA").trim());
        double F1EI2 = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "DIVEX").trim());
        double F1EI3 = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "ORBO").trim());
        double F1EJ1 = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "F1EE").trim());
        double F1EJ2 = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "F1EH").trim());
        double F1EJ3e = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "F1EK").trim());
        double F1EJ4m = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "F1EM").trim());
        double F1EO = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "F1EO").trim());
        double F1PCT = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "F1PCT").trim());
        String F1NIFAR = funcrenta.obtenerPartidaString(declaIndivid, "F1NIFAR");

        // A percentage with no NIF is an error on every record, unlike the warnings below.
        if ((F1PCT != 0) && (F1NIFAR.equalsIgnoreCase(""))) {
          b_032 &= addErrorOWarning("100R097", "E", "F1NIFAR(" + entidad + ")", "%" + mpr + "$"
              + "FREATRENTAS/DATO");
        }

        if (!p011 && ((F1EI1 + F1EI2 + F1EI3) > 0) && F1EO == 0) {
          b_032 &= addErrorOWarning("100I011", "W", "F1EO(" + entidad + ")", "%" + mpr + "$"
              + "FREATRENTAS/DATO");
          p011 = true;
        }

        if (!p012 && ((F1EI1 + F1EI2 + F1EI3 + F1EJ1 + F1EJ2 + F1EJ3e + F1EJ4m) == 0)
            && F1EO > 0) {
          b_032 &= addErrorOWarning("100I012", "W", "F1EO(" + entidad + ")", "%" + mpr + "$"
              + "FREATRENTAS/DATO");
          p012 = true;
        }
        // For every attributed-income record, the whole INMATRENTAS table is scanned again from
        // its first row.
        long numReInm = recordCount(declaIndivid, "INMATRENTAS");
        long mprInm = moveFirst(declaIndivid, "INMATRENTAS");
        long mprInmAnterior = 0L;
        while (mprInm != mprInmAnterior) {
          // VARPC is compared with the F1PCT of the current outer record.
          if (!p267 && Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "VARPC").trim()) > F1PCT) {
            b_032 &= addErrorOWarning("100P267", "W", "F1EE(" + entidad + ")", "%" + mpr + "$"
                + "FREATRENTAS/DATO");
            p267 = true;
          }
          // 100P322 has no flag, so it is raised for every matching row on every outer pass.
          if (funcrenta.obtenerPartidaString(declaIndivid, "VARCL").trim().equals("3")) {
            b_032 &= addErrorOWarning("100P322", "W", "F1EE(" + entidad + ")", "%" + mpr + "$"
                + "FREATRENTAS/DATO");
          }
          mprInmAnterior = mprInm;
          if (numReInm == mprInm) break;
          mprInm = moveNext(declaIndivid, "INMATRENTAS");
        }

        anterior = mpr;
        if (numRe == mpr) break;
        mpr = moveNext(declaIndivid, "FREATRENTAS/DATO");
      }
    } catch (Exception e) {
      AEATLogger.getLogger().fatal(e.toString());
      return false;
    } finally {
      if ((freezer != null) && freezer.isFreezed()) freezer.unfreeze();
      if (freezer != null) freezer = null;
    }
    return b_032;

  }

    /*
 * Clase de implementacion de la interfaz IValidador con las comprobaciones de la declaracion.
 */
  
    /**
     * Comprueba el grupo tipo-valor FREATRENTAS/DATO.
     * <br>Si no hay registros en INMATRENTAS, los importes IMP1 e IMP2 deben ser 0
     * <br>Si CLD está cumplimentado, NATD no puede estar vacío
     * @param subgrupos Declarante cuyos datos se comprueban
     * @param motor Sufijo que identifica al declarante en los errores
     * @param tipoDeclarante Tipo de declarante
     * @return cierto si no se ha registrado ningún error
     */
    
    public boolean  regEspAtribRentasParaDatosFiscales(Declarantes subgrupos, String motor, Declarantes tipoDeclarante) throws ExceptionMotor {
 
    	// vemos que subgrupos sea distinto de nulo
      if (subgrupos == null) return true;
      
      boolean isValido = true;
      
      // Freezing the motor while reading and writing errors is always undone in the finally block,
      // even when parsing throws. Keep every return inside the try so the unfreeze still runs.
      FreezerMotor freezerMotor = new FreezerMotor(getMotor().getSesion());
      
      freezerMotor.freeze();

      try {
        
        long nrec = 0;
        long nfil = 0;
        long nfilAnt = 0;
        
        // variables para saber cuando aparece el error
        boolean ssGenerarErrorclave_F1 = false;
        boolean ssGenerarErrorNATD = false;
        
        double imp1 = 0.0;
        double imp2 = 0.0;
        
        String cld = "";
        String natd = ""; 

        // The row count is taken before moving, so the loop can stop on the last row instead of
        // relying on moveNext alone.
        nrec = recordCount(subgrupos, "FREATRENTAS/DATO");
        nfil = moveFirst(subgrupos, "FREATRENTAS/DATO");
        
        // recorremos el grupo tipo valor FREATRENTAS/DATO
        while ((nfil != nfilAnt)) {
         // cogemos los importes
          imp1 = Double.parseDouble(funcrenta.obtenerPartidaString(subgrupos, "IMP1").trim());
          imp2 = Double.parseDouble(funcrenta.obtenerPartidaString(subgrupos, "IMP2").trim());
          
          // clave
          cld = funcrenta.obtenerPartidaString(subgrupos, "CLD").trim();
          // natd
          natd = funcrenta.obtenerPartidaString(subgrupos, "NATD").trim(); 
          // registros de INMATRENTAS
          long nfilPags = recordCount(subgrupos, "INMATRENTAS");
          // importes sin registros en INMATRENTAS: solo se genera el primer error
          if (!ssGenerarErrorclave_F1 && nfilPags == 0) {
            if (imp1 != 0.0 || imp2 != 0.0) {

            	// &= keeps isValido false once any error has been recorded. Warnings leave it
            	// unchanged because addErrorOWarning returns true for them.
            	isValido &= addErrorOWarning("100R472", "E", "F1EE(" + motor + ")", "%" + nfil + "$FREATRENTAS/DATO");

              ssGenerarErrorclave_F1 = true;
          	}
          }  
          // clave sin NATD: solo se genera el primer error
          if (!ssGenerarErrorNATD) {
            if (!cld.equals("") && natd.equals("")) {
            
            	isValido &= addErrorOWarning("100R473", "E", "NATD(" + motor + ")", "%" + nfil + "$FREATRENTAS/DATO");
              
              ssGenerarErrorNATD = true;
          	}
          }
        
        
        // si los dos fueron true salimos del bucle
        if(ssGenerarErrorclave_F1 == true && ssGenerarErrorNATD == true){
          break;
        }  
        if (nrec == nfil)
          break;

        // guardamos el número de fila anterior
        nfilAnt = nfil;
        
        nfil = moveNext(subgrupos, "FREATRENTAS/DATO");

        // fin del bucle
      }
        return isValido;
      } catch (Exception e) {
        AEATLogger.getLogger().fatal(e.toString());
        return false;
      } finally {
        if (freezerMotor != null && freezerMotor.isFreezed()) {
          freezerMotor.unfreeze();
        }
        freezerMotor = null;         
      }
    }

    
    

    
    
    
    /**
     * Comprueba los datos de discapacidad y de actividad del declarante
     * (DPTAD, DPPAL y DPMG) frente a la minusvalía, la edad y los importes T001, AEVA y T005.
     * @param subgrupos Declarante cuyos datos se comprueban
     * @param motor Identificador de la declaración
     * @param tipoDeclarante Tipo de declarante
     * @return cierto si no se ha registrado ningún error
     */
     
    public boolean validarTrabajadorEnActivoDiscapacitado(Declarantes subgrupos, String motor, Declarantes tipoDeclarante) throws ExceptionMotor {
  
        // comprobar que subgrupos no sea nulo
        if (subgrupos == null) return true;

        //declaramos el freezer
        FreezerMotor freezerMotor = new FreezerMotor(getMotor().getSesion());

        freezerMotor.freeze();

        try {
            boolean isValidado = true;

            // declaramos las variables   

            String nMG = ""; 
            String cTAD = ""; 
            String nPal = null;

            double n001 = 0.0 ;
            double aeva = 0.0;
            double total = 0.0;
            double total1 = 0.0;
            double total2 = 0.0;

            // cogemos minusvalía 
            String minus = "";
            int edad = 0;
     
            if (motor.toUpperCase().startsWith("1") || motor.toUpperCase().startsWith("2")){
            	minus = funcrenta.obtenerPartidaString(subgrupos, "MINUS_" + dameDeclaracion(motor)).trim();
                String faccePad = funcrenta.obtenerPartidaString(subgrupos, "FNAC_" + dameDeclaracion(motor)).trim();
                edad = dameEdad(faccePad);                    
            }
            else{
                minus = funcrenta.obtenerPartidaString(subgrupos, "DPGMIN_" + dameDeclaracion(motor)).trim();
                String faccePad = funcrenta.obtenerPartidaString(subgrupos, "DPFNAC_" + dameDeclaracion(motor)).trim();
                edad = dameEdad(faccePad);
                nPal = funcrenta.obtenerPartidaString(subgrupos, "DPPAL_" + dameDeclaracion(motor)).trim();
            }             
            	
            
           
            nMG = funcrenta.obtenerPartidaString(subgrupos, "DPMG_" + dameDeclaracion(motor)).trim();
            cTAD = funcrenta.obtenerPartidaString(subgrupos, "DPTAD_" + dameDeclaracion(motor)).trim();
            
            // A blank or non-numeric amount makes parseDouble throw. The catch then logs it and
            // the whole method returns false.
            n001 = Double.parseDouble(funcrenta.obtenerPartidaString(subgrupos, "T001").trim());
            aeva = Double.parseDouble(funcrenta.obtenerPartidaString(subgrupos, "AEVA").trim());


            // validamos la función
            total = n001 + aeva;
            
            
            

            // TAD cumplimentado con T001 + AEVA igual a 0
            cTAD = funcrenta.obtenerPartidaString(subgrupos, "DPTAD_" + dameDeclaracion(motor)).trim();   
            n001 = Double.parseDouble(funcrenta.obtenerPartidaString(subgrupos, "T001").trim());
            aeva = Double.parseDouble(funcrenta.obtenerPartidaString(subgrupos, "AEVA").trim());  
            if ((cTAD.length() > 0) && ((n001) + (aeva)) == 0) {
            
              isValidado &= addErrorOWarning("100R074", "E", "DATOSPERSONALES#4:DPTAD_" + dameDeclaracion(motor));
            }              

            // minusvalía sin TAD, menor de 65 años y con importes
            if (minus.length() != 0 && (cTAD.length() == 0) & (edad < 65) & total > 0) {

              isValidado &= addErrorOWarning("100P236", "W", "DATOSPERSONALES#4:DPTAD_" + dameDeclaracion(motor));
            } 

            // TAD opción incorrecta
            boolean nBolean = (minus.equals("2") || minus.equals("3")) && (cTAD.equals("1"));
            // Because && binds tighter than |, the last term reads as (minus empty && TAD is 1 or
            // 2). The warning fires on minus 1 with TAD 2, on minus 2 or 3 with TAD 1, or on TAD 1
            // or 2 with no minusvalía.
            if (((minus.equals("1")) && (cTAD.equals("2"))) | nBolean | (minus.length() == 0) && ((cTAD.equals("1")) || (cTAD.equals("2")))) {

              isValidado &= addErrorOWarning("100P274", "W", "DATOSPERSONALES#4:DPTAD_" + dameDeclaracion(motor));
            }

            // mayor de 65 años con TAD y DPPAL a false
            if (nPal != null && edad > 65 && ((cTAD.equals("1")) || (cTAD.equals("2"))) && nPal.equalsIgnoreCase("false")) {
         
              isValidado &= addErrorOWarning("100P015", "W", "DATOSPERSONALES#4:DPPAL_" + dameDeclaracion(motor));
            }  

            // DPPAL o DPMG marcados con T001 + T005 igual a 0
            if (nPal == null)
              nPal = "";
            n001 = Double.parseDouble(funcrenta.obtenerPartidaString(subgrupos, "T001").trim());
            total1 = Double.parseDouble(funcrenta.obtenerPartidaString(subgrupos, "T005").trim());
            total2 = n001 + total1;
            if ((nPal.equalsIgnoreCase("true") || nMG.equalsIgnoreCase("true")) && total2 == 0) {

              isValidado &= addErrorOWarning("100R257", "E", "DATOSPERSONALES#4:DPMG_" + dameDeclaracion(motor));
            }
                     
            return isValidado;
          } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            return false;
          } finally {
            if (freezerMotor != null && freezerMotor.isFreezed()) {
              freezerMotor.unfreeze();
            }
            freezerMotor = null;
          }
        }      
      

      
    
    
    
    
    /**
     * Comprueba en el grupo INMUEBLES/DATO que V01D no supere DIASPERIODO
     * cuando DIASPERIODO es distinto de 365
     * @param subgrupos Declarante cuyos datos se comprueban
     * @param motor Sufijo que identifica al declarante en los errores
     * @param tipoDeclarante Tipo de declarante
     * @return cierto si no se ha registrado ningún error
     */
   public boolean  validarUSOVivienda(Declarantes subgrupos, String motor, Declarantes tipoDeclarante) throws ExceptionMotor {

    if (subgrupos == null)
      return true;

        FreezerMotor freezerMotor = new FreezerMotor(getMotor().getSesion());

        freezerMotor.freeze();
        
    try {
      boolean isValidado = true;

      // variables
      int ind = 0;
      
      String cInPp = "0"; 
      String cIds = "0";
      
      long nRegistros = 0;  
      long nRedondeado = 0;      

      nRedondeado = moveFirst(subgrupos, "INMUEBLES/DATO");
      nRegistros = recordCount(subgrupos, "INMUEBLES/DATO");

      // recorremos el grupo tipo valor INMUEBLES
      long nAnt = 0;

      while (nRedondeado != nAnt) {

        
        // ind turns the check off after the first offending row. The loop still walks every row
        // but records 100R265 at most once.
        if (ind == 0) {
        
          cInPp = funcrenta.obtenerPartidaString(subgrupos, "V01D");
          cIds = funcrenta.obtenerPartidaString(subgrupos, "DIASPERIODO");
          
          // A period of 365 days is never checked. For example, V01D 200 with DIASPERIODO 180
          // gives the error, while V01D 400 with 365 does not. The values are parsed without trim,
          // so surrounding spaces make parseInt throw.
          if (Integer.parseInt(cInPp) > Integer.parseInt(cIds) && Integer.parseInt(cIds) != 365) {
          
            isValidado &= addErrorOWarning("100R265", "E", "PC(" + motor + ")", "%" + nRedondeado + "$INMUEBLES/DATO");
            
            ind = 1;
          }
        } 
 

        // guardamos el número de fila anterior
        nAnt = nRedondeado;
        
        
        // Stops on the last counted row before calling moveNext again.
        if (nRegistros == nRedondeado)
          break;

        // avanzamos una posición
        nRedondeado = moveNext(subgrupos, "INMUEBLES/DATO");

        // fin del bucle
      }
      return isValidado;
    } catch (Exception e) {
      AEATLogger.getLogger().fatal(e.toString());
      return false;
    } finally {
      if (freezerMotor != null && freezerMotor.isFreezed()) {
        freezerMotor.unfreeze();
      }
      freezerMotor = null;
    }
  }
  
   /**
    * Comprobación del domicilio del declarante.
    * <br>Si el domicilio es nacional (NAC_D) comprueba que estén cumplimentados la vía, el número,
    * el código postal, el municipio y la provincia
    * <br>Si el domicilio es extranjero (EXT_D) comprueba que estén cumplimentados ZDOM1E_D y ZPOBLAE_D
    * @param subgrupos Declarante cuyos datos se comprueban
    * @param motor Sufijo que identifica al declarante en los errores
    * @param tipoDeclarante Tipo de declarante
    * @return cierto si no se ha registrado ningún error
    */
  public boolean validarDomicilio(Declarantes subgrupos, String motor, Declarantes tipoDeclarante) {
  
    if (subgrupos == null)
      return true;

    try {

      boolean isValidado = true;

      boolean bDomicilio = false;
      boolean bPais = false;
      String cErr = "";
    
       bDomicilio = funcrenta.obtenerPartidaString(subgrupos, "NAC_D").trim().equalsIgnoreCase("true");
       bPais = funcrenta.obtenerPartidaString(subgrupos, "EXT_D").trim().equalsIgnoreCase("true");

      // NAC_D takes precedence: when both flags are true, only the national address is checked.
      // When neither is true, nothing is checked.
      if (bDomicilio) {
        // The else-if chain reports only the first missing field, in this order, as a single
        // 100R259 error.
        if (funcrenta.obtenerPartidaString(subgrupos, "CALLE_D").trim().length() == 0)
          cErr = "CALLE_D";
        else if (funcrenta.obtenerPartidaString(subgrupos, "ZVIAP_D").trim().length() == 0)
          cErr = "ZVIAP_D";
        else if (funcrenta.obtenerPartidaString(subgrupos, "ZTIPNUM_D").trim().length() == 0)
          cErr = "ZTIPNUM_D";
        else if (funcrenta.obtenerPartidaString(subgrupos, "ZNUM_D").trim().length() == 0
            && !(funcrenta.obtenerPartidaString(subgrupos, "ZTIPNUM_D").trim().equalsIgnoreCase("S/N")) && (!(funcrenta.obtenerPartidaString(subgrupos,"ZTIPNUM_D").trim().equalsIgnoreCase("OTR"))))
          cErr = "ZTIPNUM_D";
        else if (funcrenta.obtenerPartidaString(subgrupos, "ZCODP_D").trim().length() == 0)
          cErr = "ZCODP_D";
        else if (funcrenta.obtenerPartidaString(subgrupos, "ZMUNI_D").trim().length() == 0)
          cErr = "ZMUNI_D";
        else if (funcrenta.obtenerPartidaString(subgrupos, "ZPROV_D").trim().length() == 0)
          cErr = "ZPROV_D";
      
      } else if (bPais) {
      
        if (funcrenta.obtenerPartidaString(subgrupos, "ZDOM1E_D").trim().length() == 0)
          cErr = "ZDOM1E_D";
        else if (funcrenta.obtenerPartidaString(subgrupos, "ZPOBLAE_D").trim().length() == 0)
          cErr = "ZPOBLAE_D";
      }

      if (cErr.length() != 0) {
      	
        isValidado &= addErrorOWarning("100R259", "E", cErr + "(" + motor + ")");
      }
      return isValidado;
    } catch (Exception e) {
      AEATLogger.getLogger().fatal(e.toString());
      return false;
    }
 
  }
 
  
  
  /**
   * Comprueba el domicilio del cónyuge cuando DDCYDLG_D está marcado.
   * @return false si el domicilio del cónyuge está incompleto o se produce un error, true en otro caso.
   */
  private boolean validacionEspecialDomicilio() {
	  int nSwitchMotor = switchMotor(getMiMotor());
      
      if(nSwitchMotor == 4){
      
    	  try{
    		  // Applies only when switchMotor gives 4 and the motor has a CONYUGE node. Otherwise
    		  // the method returns true without reading anything.
    		  if(nSwitchMotor == 4 && getMotor().existsPtr("CONYUGE")){
    			  if(funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "DDCYDLG_D").equalsIgnoreCase("true")){
    				  // Same rules as the declarant's national address. A missing ZNUM_C is
    				  // accepted for the types "S/N" and "OTR".
    				  boolean bLocalizacionSinRellenar=
    		             funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "CALLE_C").trim().length()==0 || 
                         funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "ZVIAP_C").trim().length()==0  || 
                         funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "ZTIPNUM_C").trim().length()==0 ||
    		             (
                          funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "ZNUM_C").trim().length()==0 && 
                          !funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "ZTIPNUM_C").trim().equalsIgnoreCase("S/N") &&
                          !funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "ZTIPNUM_C").trim().equalsIgnoreCase("OTR")
                         );

    				  // The foreign address fails only when EXT_C is true and ZDOM1E_C or
    				  // ZPOBLAE_C is empty.
    				  boolean bNacPaisSinRellenar=funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "EXT_C").trim().equalsIgnoreCase("true") &&
    		                 (funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "ZDOM1E_C").trim().length()==0 ||
    		            	  funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "ZPOBLAE_C").trim().length()==0);

    		      // A national address is incomplete when any street field, postcode, municipality
    		      // or province is empty.
    		      if(funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "NAC_C").trim().equalsIgnoreCase("true") &&
                         (
                          bLocalizacionSinRellenar || 
                          funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "ZCODP_C").trim().length()==0 ||
                          funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "ZMUNI_C").trim().length()==0 ||
                          funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "ZPROV_C").trim().length()==0
                         )) return false;
                
                  if(bNacPaisSinRellenar) return false;
    			  }
    		  }
    	  }catch(Exception ex){
    		  AEATLogger.getLogger().fatal(ex.toString());
    		  return false;
    	  }
      }
      return true;
  }
  
  
  /**
   * Registra un error o aviso sin sufijo.
   * @param codigoError Código del error o aviso
   * @param parametro2 Error ("E") o aviso
   * @param variable Campo al que se asocia el error
   * @return false si es un error o no se indica el tipo, true en otro caso
   */
  private boolean addErrorOWarning(String codigoError, String parametro2, String variable) {
    // An empty suffix leaves the variable name unchanged.
    return addErrorOWarning(codigoError, parametro2, variable, "");
  }

  /**
   * Registra un error o aviso mediante la función "error" del motor.
   * @param codigoError Código del error o aviso
   * @param parametro2 Error ("E") o aviso
   * @param variable Campo al que se asocia el error
   * @param sufijo Parametro que puede contener la fila 
   * en la que se encuentra, se añade a la variable si no está vacío
   * @return false si es un error, no se indica el tipo o se produce una excepción,
   * y cierto en caso contrario. 
   */
  
  private  boolean addErrorOWarning(String codigoError, String parametro2, String variable, String sufijo) {

    try {

      // The suffix, such as "%3$INMUEBLES/DATO", is appended directly after the field reference to
      // point at a row.
      if (!sufijo.equals(""))
        variable += sufijo;
      
      // The error is recorded by the engine before the type is inspected. The return value only
      // tells the caller whether validity is lost.
      getMotor().getInterfazParaEjecutarFunciones().ejecutarFuncion("error", new Object[] { codigoError, parametro2, variable });     

      // An empty type counts as an error. Any type other than "E" after trimming, such as "W",
      // counts as a warning and keeps validity.
      if (parametro2.equals(""))
        return false;
      return !parametro2.trim().equals("E");

    } catch (Exception e) {
      AEATLogger.getLogger().fatal(e.toString());
      return false;
    }
  }
    
 /***
  * Bloque de reglas de negocio con validaciones de Inmueble
  * @param subgrupos Declarante cuyos datos se comprueban
  * @param motor Sufijo que identifica al declarante en los errores
  * @param tipoDeclarante Tipo de declarante 
  * @return cierto si no se ha registrado ningún error
  */
  public boolean validarInmuebles(Declarantes subgrupos, String motor, Declarantes tipoDeclarante) throws ExceptionMotor {
	  // vemos que subgrupos sea distinto de nulo
      if (subgrupos == null) return true;
      
      FreezerMotor freezerMotor = new FreezerMotor(getMotor().getSesion());
      
      freezerMotor.freeze();

      try {   
    	  boolean isValido = true;
    		
    	  // definicción de variables  
    	  String cDatosSJCU = "";
    	  String cNiff = "";
    	  String cApSoc = ""; 
    	  String cPort = ""; 
    	  String cIncorrecto = ""; 
    	  
    	  // int
    	  int bTipoSFM = 0; 
    	  int bTipoOCDFI = 0; 
    	  
    	  // long
    	  long nInm = 0;
          long nRec = 0;
          long nInmAnt = 0; 
    	  
    	  // doubles
    	  double nCIIC = 0.0;
    	  double nCGEA = 0.0;
    	  double nC_GD = 0.0; 
    	  double nC_GD2 = 0.0;
    	  double nCRII = 0.0; 
    	  
    	  // recuento del recordcount con lectura del MoveFirst
    	  nRec = recordCount(subgrupos, "INMUEBLES/DATO");
    	  nInm = moveFirst(subgrupos, "INMUEBLES/DATO");
    	  
    	  // recorremos el grupo INMUEBLES/DATO
    	  while ((nInm != nInmAnt)) {
    		  
    		// USO
    		cDatosSJCU = funcrenta.obtenerPartidaString(subgrupos, "USO");
    		cDatosSJCU = cDatosSJCU.trim(); 
            
            // NAT
    		cNiff = funcrenta.obtenerPartidaString(subgrupos, "NAT");
    		cNiff = cNiff.trim();    
            
            // RC
    		cApSoc = funcrenta.obtenerPartidaString(subgrupos, "RC");
    		cApSoc = cApSoc.trim(); 

    		// CL
    		cPort = funcrenta.obtenerPartidaString(subgrupos, "CL");
    		cPort = cPort.trim(); 
    		
    		// PC
    		cIncorrecto = funcrenta.obtenerPartidaString(subgrupos, "PC");
    		cIncorrecto = cIncorrecto.trim(); 
    	
    		// algún inmueble con USO 1 o 3
    		if (bTipoSFM == 0) 
    			bTipoSFM = (!cDatosSJCU.equals("1") && !cDatosSJCU.equals("3")) ? 0 : 1;

    		// algún inmueble con USO 4 o 5
    		if (bTipoOCDFI == 0) 
    			bTipoOCDFI = (!cDatosSJCU.equals("4") && !cDatosSJCU.equals("5")) ? 0 : 1;
    		
    		// USO=1,3 => la suma de C_IIC, C_GEA, C_GD y C_OGD no puede ser 0
    		if (((cDatosSJCU.equals("1")) || (cDatosSJCU.equals("3")))) {
                nCIIC = Double.parseDouble(funcrenta.obtenerPartidaString(subgrupos, "C_IIC").trim());
                nCGEA =  Double.parseDouble(funcrenta.obtenerPartidaString(subgrupos, "C_GEA").trim());
                nC_GD = Double.parseDouble(funcrenta.obtenerPartidaString(subgrupos, "C_GD").trim());
                nC_GD2 = Double.parseDouble(funcrenta.obtenerPartidaString(subgrupos, "C_OGD").trim());
            
            if (nCIIC + nCGEA + nC_GD + nC_GD2 == 0)
			
            	isValido &= addErrorOWarning("100R274", "E", "PC(" + motor + ")", "%" + nInm + "$INMUEBLES/DATO");
            }	
            
    		// CL="3"
    		if (cPort.equals("3"))
			
      			 isValido &= addErrorOWarning("100P219", "W", "CL(" + motor + ")", "%" + nInm + "$INMUEBLES/DATO");
    		
    		// USO=2,3,5 => C_RII no puede ser 0
    		if (((cDatosSJCU.equals("2")) || (cDatosSJCU.equals("3")) || (cDatosSJCU.equals("5")))) {
    			
    	            // Parsed only for USO 2, 3 or 5.
    	            nCRII = Double.parseDouble(funcrenta.obtenerPartidaString(subgrupos, "C_RII").trim());
    	            
    				if (nCRII == 0)
    				
					isValido &= addErrorOWarning("100R272", "E", "PC(" + motor + ")", "%" + nInm + "$INMUEBLES/DATO");
			}

			// RC o CL cumplimentados => PC, NAT y USO obligatorios
			if ((cApSoc.trim().length() > 0 || cPort.equals("1") || cPort.equals("2")) && (cIncorrecto.length() == 0 || cNiff.length() == 0 || cDatosSJCU.length() == 0) )  {

				isValido &= addErrorOWarning("100R318", "E", "PC(" + motor + ")", "%" + nInm + "$INMUEBLES/DATO");
			}

			// USO=2,3,5 con NAT=2
			if (((cDatosSJCU.equals("2")) || (cDatosSJCU.equals("3")) || (cDatosSJCU.equals("5"))) && (cNiff.equals("2"))) {
				
				isValido &= addErrorOWarning("100R335", "W", "PC(" + motor + ")", "%" + nInm + "$INMUEBLES/DATO");
			}

			// PC igual a 0
			if (Double.parseDouble(cIncorrecto) == 0) {
				
				isValido &= addErrorOWarning("100R273", "E", "PC(" + motor + ")", "%" + nInm + "$INMUEBLES/DATO");
			}

			// guardamos el número de fila anterior
			nInmAnt = nInm;
            
            // Stop at the last counted row. Otherwise moveNext returning the same row ends the
            // loop.
            if (nInm == nRec) break;

            nInm = moveNext(subgrupos, "INMUEBLES/DATO");
           
	    // fin del bucle
    	} 
    		
    		// inmuebles con USO 4 o 5 sin ninguno con USO 1 o 3
    		if (bTipoOCDFI != 0 && bTipoSFM == 0) {

                isValido &= addErrorOWarning("100R316", "E","PC(" + motor + ")");
              }
    	  // devolvemos el valor
          return isValido;
      } catch (Exception e) {
        AEATLogger.getLogger().fatal(e.toString());
        return false;
      } finally {
        if (freezerMotor != null && freezerMotor.isFreezed()) {
          freezerMotor.unfreeze();
        }
        freezerMotor = null;
      }
  }
    
 /***
  * Bloque de reglas de negocio con validaciones de Vivienda Habitual
  * @param subgrupos Declarante cuyos datos se comprueban
  * @param motor Sufijo que identifica al declarante en los errores
  * @param tipoDeclarante Tipo de declarante 
  * @return cierto si no se ha registrado ningún error
  */
  public boolean validarViviendaHabitual(Declarantes subgrupos, String motor, Declarantes tipoDeclarante) {
		  
	  // vemos que subgrupos sea distinto de nulo
      if (subgrupos == null) return true;
	  
	  // booleans
	  boolean isValido = true;
	  boolean bi = false; 
	  
	  try {
	  // declaraciones de variables
	  String cZT1 = ""; 
	  String cZT2 = "";
	  String cZT3 = "";
	  String cZT4 = ""; 
	  
	  // ints
	  int nord = 0;
	  
	  // doubles
	  double nP_PORC1D = 0.0;
	  double nP_PORD2D = 0.0;
	  
  
  		// definidos mediante los campos Zt1, Zt2, Zt3...
		cZT1 = funcrenta.obtenerPartidaString(subgrupos,"ZT1");
		cZT2 = funcrenta.obtenerPartidaString(subgrupos, "ZT2");
		cZT3 = funcrenta.obtenerPartidaString(subgrupos, "ZT3");
		cZT4 = funcrenta.obtenerPartidaString(subgrupos, "ZT4");
		
		// si todos están vacíos
		bi = (cZT1.trim().length() == 0 && cZT2.trim().length() == 0 && cZT3.length() == 0 && cZT4.trim().length() == 0);
		
		if (bi)	isValido &= addErrorOWarning("100R203", "E", "ZT1(" + motor + ")");
		
		// Orders 1 to 4 read PORDnDLG and PORCnDLG, for example PORD2DLG. A sum of exactly 100
		// passes, while 60 plus 50 gives 100R225. Only the first order over 100 is reported.
		for (nord = 1; nord <= 4; nord++) {
			// la suma de PORD y PORC de cada orden no puede superar el 100 %
			nP_PORD2D = Double.parseDouble(funcrenta.obtenerPartidaString(subgrupos, "PORD" + nord +  "DLG"));
			nP_PORC1D = Double.parseDouble(funcrenta.obtenerPartidaString(subgrupos, "PORC" + nord + "DLG"));

			if (nP_PORC1D + nP_PORD2D > 100) {
				
				isValido &= addErrorOWarning("100R225", "E", "ZT1(" + motor + ")");
				
				break;
		 }
	  }
	  
	  return isValido;
	  } catch (Exception e) {
	    AEATLogger.getLogger().fatal(e.toString());
	    return false;
	  }
   }  

                 
   /**
    * Comprueba que esté cumplimentado el NIF del promotor (NIFPRO) cuando hay pagos (PAGOSPRO).
    * @param subgrupos Declarante cuyos datos se comprueban
    * @param motor Sufijo que identifica al declarante en los errores
    * @param tipoDeclarante Tipo de declarante
    * @return Cierto en caso de pasar la validación, y falso en caso contrario.
    */
    public boolean validarNifPromotor(Declarantes subgrupos, String motor, Declarantes tipoDeclarante) {

    // si subgrupos vienen a null
    if (subgrupos == null) return true;
    
    boolean isValido = true;
    
    String cNifProm = ""; 
    
    double total1 = 0.0;
    
    try {
    	
    // switchMotor values 2 and 3 skip the promoter check at the end, although the spouse and
    // declarant reads below still run.
    int nSwitch = switchMotor(subgrupos);
    
    boolean isValidarOCG = false;
    
    boolean isValidarNIFBC = false;
    
    cNifProm = funcrenta.obtenerPartidaString(subgrupos, "NIFPRO");
    
    // pagos al promotor
    total1 = Double.parseDouble(funcrenta.obtenerPartidaString(subgrupos, "PAGOSPRO").trim());
    
    // Only for the family unit does motor get replaced by the holder of the unidentified payments.
    if (tipoDeclarante.equals(Declarantes.UnidadFamiliar)) {
    
        String cCONYGE_WCUDI = ""; 
        double nCONYUGE_NPROV = 0;
        
    	String cDECLARANTE_WCUDI = ""; 
        double nDECLARANTE_NPROV = 0;
    
      // The spouse is examined only when isBConyuge reports one. Its payments without a NIF set
      // the error suffix to "C".
      isValidarNIFBC = FuncionesRenta.isBConyuge(getMotor());

      if (isValidarNIFBC) {
    	 
    	  cCONYGE_WCUDI = funcrenta.obtenerPartidaString(Declarantes.Conyuge, "NIFPRO");
    	  nCONYUGE_NPROV = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "PAGOSPRO").trim());
    	
    	  isValidarNIFBC = nCONYUGE_NPROV > 0 ? true : false;
    	  // nif vacío
    	  isValidarOCG = cCONYGE_WCUDI.equals("") ? true : false; 

        // pagos del cónyuge sin nif
        if (isValidarNIFBC && isValidarOCG)
        	motor = "C";
  		}
      
     // The declarant is checked after the spouse, so "D" replaces "C" when both have payments
     // without a NIF.
     cDECLARANTE_WCUDI = funcrenta.obtenerPartidaString(Declarantes.Declarante, "NIFPRO");
     nDECLARANTE_NPROV = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "PAGOSPRO").trim());
    
     isValidarNIFBC = nDECLARANTE_NPROV > 0 ? true : false;
     // nif vacío
  	 isValidarOCG = cDECLARANTE_WCUDI.equals("") ? true : false;
     if (isValidarNIFBC && isValidarOCG)  motor = "D";
  	}
    
    // pagos sin nif del promotor, salvo en los motores 2 y 3
    if (!((nSwitch == 2) || (nSwitch == 3)) && (total1 > 0) && (cNifProm.equals("")) ) {
    	
        isValido &= addErrorOWarning("100P186", "E", ("VHADQ(" + motor + ")"));
    }
	   
    }catch(Exception e) {
    	AEATLogger.getLogger().fatal(e.toString());
        return false;
      } 
    return isValido;
	}

    /*
 * This validator checks the main-home works items (NIF, cadastral reference, percentages and
 * amounts) for a declarant, a spouse or the family unit. It reports each problem through
 * addErrorOWarning and folds the results into one boolean.
 */

    //Validaciones de obras en la vivienda habitual
    public boolean validarObrasVivHabitual(Declarantes decl, String declar,Declarantes Miembro) {
    boolean bRet=true;

    // A null member is accepted without any check, and the result is true.
    if (decl==null) return bRet;

        // Cases 2 and 3 of switchMotor skip every validation in this method and count as valid.
        switch (switchMotor(decl)) {
            case 2: 
            case 3: 
                return true;
        }

   
    int j;
        try {
            String Decl=declar;
            // Every amount goes through Double.parseDouble after trim. A blank or non-numeric item
            // throws, and the catch at the end turns that into a false result, so every item read
            // here must come back numeric.
            double partidag1Numpa2 = Double.parseDouble(funcrenta.obtenerPartidaString(decl, "IMP1R2").trim());
            String partidah1Numpa2 = funcrenta.obtenerPartidaString(decl, "NIF1R2");
            double partidai1Numpa2 = Double.parseDouble(funcrenta.obtenerPartidaString(decl, "IMP2R2").trim());
            String partidaj1Numpa2 = funcrenta.obtenerPartidaString(decl, "NIF2R2");
    
            // Only for the unit member, the label Decl names whichever spouse left a NIF blank
            // with a positive amount. The declarant is checked after the spouse, so when both
            // qualify "D" wins and the message points at the declarant.
            if (Miembro.equals(Declarantes.UnidadFamiliar)) {
            if (FuncionesRenta.isBConyuge(getMotor())) {
                String nif1Conyuge=funcrenta.obtenerPartidaString(Declarantes.Conyuge, "NIF1R2");
                if (Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "IMP1R2").trim())>0 &&
            nif1Conyuge.equals("")) Decl="C";
                String nif2Conyuge=funcrenta.obtenerPartidaString(Declarantes.Conyuge, "NIF2R2");
                if (Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "IMP2R2").trim())>0 &&
            nif2Conyuge.equals("")) Decl="C";
            }
            if (FuncionesRenta.isBConyuge(getMotor())) {
                String nif1Declarante=funcrenta.obtenerPartidaString(Declarantes.Declarante, "NIF1R2");
                if (Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "IMP1R2").trim())>0 &&
            nif1Declarante.equals("")) Decl="D";
                String nif2Declarante=funcrenta.obtenerPartidaString(Declarantes.Declarante, "NIF2R2");
                if (Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "IMP2R2").trim())>0 &&
            nif2Declarante.equals("")) Decl="D";
            }
            }
    
            // A positive amount in either row with its NIF empty raises error 100R456. For
            // example, IMP1R2=500 with NIF1R2="" fires it.
            if ((partidag1Numpa2 > 0 && partidah1Numpa2.equals(""))
            || (partidai1Numpa2 > 0 && partidaj1Numpa2.equals(""))) {
                bRet &= addErrorOWarning("100R456", "E", "IMP1R2(" + Decl + ")");
            }
            if (Miembro.equals(Declarantes.UnidadFamiliar)) {
                if (FuncionesRenta.isBConyuge(getMotor())) {
                    String nifR1Conyuge=funcrenta.obtenerPartidaString(Declarantes.Conyuge, "NIFR1");
                    if (Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "IMPR1").trim())>0 &&
                nifR1Conyuge.equals("")) Decl="C";
                }
                String nifR1Declarante=funcrenta.obtenerPartidaString(Declarantes.Declarante, "NIFR1");
                if (Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "IMPR1").trim())>0 &&
            nifR1Declarante.equals("")) Decl="D";
            }
            // This block reads from Miembro, not decl. importeR1 is reused in the cadastral check
            // further down.
            String nifR1=funcrenta.obtenerPartidaString(Miembro, "NIFR1");
            double importeR1 = Double.parseDouble(funcrenta.obtenerPartidaString(Miembro, "IMPR1").trim());
    
            if (importeR1>0 && nifR1.equals("")) {
              bRet &= addErrorOWarning("100R456", "E", "IMP10(" + Decl + ")");
            }
    
            String partidam1Numpa2 = funcrenta.obtenerPartidaString(decl, "RC1R2");
            String partidan1Numpa2 = funcrenta.obtenerPartidaString(decl, "RC2R2");
    
            // The relabelling mirrors the NIF case, but it keys on the cadastral references
            // RC1R2/RC2R2. Again the declarant overrides the spouse.
            if (Miembro.equals(Declarantes.UnidadFamiliar)){
                 if (FuncionesRenta.isBConyuge(getMotor())) {
            String partida1 = funcrenta.obtenerPartidaString(Declarantes.Conyuge, "RC1R2");
            String partida2 = funcrenta.obtenerPartidaString(Declarantes.Conyuge, "RC2R2");
            double partida3 = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "IMP1R2").trim());
            double partida4 = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "IMP2R2").trim());
               if (partida3>0 && partida1.equals("")|| partida4>0 && partida2.equals("")) {Decl="C";}
                 }
             String partida1 = funcrenta.obtenerPartidaString(Declarantes.Declarante, "RC1R2");
             String partida2 = funcrenta.obtenerPartidaString(Declarantes.Declarante, "RC2R2");
             double partida3 = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "IMP1R2").trim());
             double partida4 = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "IMP2R2").trim());
            if (partida3>0 && partida1.equals("")|| partida4>0 && partida2.equals("")) {Decl="D";}
            }
    
            // A missing cadastral reference is only a warning (100P352), not an error.
            if ((partidag1Numpa2 > 0 && partidam1Numpa2.equals(""))
            || (partidai1Numpa2 > 0 && partidan1Numpa2.equals(""))) {
              bRet &= addErrorOWarning("100P352", "W", "IMP1R2(" + Decl + ")");
            }
            // partidam1Numpa2 is reused here to hold RCR1. Its earlier RC1R2 value is no longer
            // needed after the check above.
            partidam1Numpa2 = funcrenta.obtenerPartidaString(decl, "RCR1");
            double importe10 = Double.parseDouble(funcrenta.obtenerPartidaString(decl, "IMP10").trim());
            String refCatastralDecl = "";
            String refCatastralCony = "";
            if (Miembro.equals(Declarantes.UnidadFamiliar)) {
                if (FuncionesRenta.isBConyuge(getMotor())) {
                    refCatastralCony = funcrenta.obtenerPartidaString(Declarantes.Conyuge, "RCR1");
                    if (Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "IMP10").trim())
                            + Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "IMPR1").trim()) > 0
                            && refCatastralCony.equals("")) Decl="C";
                }
                refCatastralDecl = funcrenta.obtenerPartidaString(Declarantes.Declarante, "RCR1");
                if (Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "IMP10").trim())
                        + Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "IMPR1").trim()) > 0
                        && refCatastralDecl.equals("")) Decl="D";
            }
            // The two amounts are summed, so IMP10=0 with IMPR1=200 still requires RCR1.
            if ((importe10 + importeR1) > 0 && partidam1Numpa2.equals("")) {
               bRet &= addErrorOWarning("100P352", "W", "IMP10(" + Decl + ")");
           }
    
            double porc_propo1Orden2 = Double.parseDouble(funcrenta.obtenerPartidaString(decl,"PORC11R2").trim());
            double porc_propo2Orden2 = Double.parseDouble(funcrenta.obtenerPartidaString(decl,"PORC21R2").trim());
            double porc_propo3Orden2 = Double.parseDouble(funcrenta.obtenerPartidaString(decl,"PORC12R2").trim());
            double porc_propo4Orden2 = Double.parseDouble(funcrenta.obtenerPartidaString(decl,"PORC22R2").trim());
            double porc_prop1Orden1 = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"PORC2R1").trim());
            double porc_prop1Orden2 = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"PORC2R1").trim());
    
    
            // Each ownership percentage must be at most 100. The message always targets the
            // declarant column, whatever decl is.
            if (porc_propo1Orden2>100||porc_propo2Orden2>100||
                    porc_propo3Orden2>100||porc_propo4Orden2>100) {
               bRet &= addErrorOWarning("100R457", "E", "IMP1R2(D)");
           }
            double a = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "PORC11R2").trim());
            double b = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "PORC21R2").trim());
            double c = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "PORC12R2").trim());
            double d = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "PORC22R2").trim());
            double porc_Prop1 = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "PORC1R1").trim());
            double porc_Prop2 = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "PORC2R1").trim());
    
            // These checks compare the family unit's own items. The second warning fires only when
            // the first did not, because of the else.
            if ((a > b) || (c > d)) {
               bRet &= addErrorOWarning("100P388", "W", "IMP1R2(J)");
           }else if(porc_Prop1>porc_Prop2){
               bRet &= addErrorOWarning("100P388", "W", "IMP10(J)");
           }
    
            double f = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "PORC21R2").trim());
            double porc2espo2Orden2 = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"PORC21R2").trim());
            double porc21Orden2 = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"PORC22R2").trim());
            double porc12Orden2 = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"PORC22R2").trim());
    
            String task_code1  = funcrenta.obtenerPartidaString(Declarantes.Declarante,"RC1R2");
            String task_code2  = funcrenta.obtenerPartidaString(Declarantes.Conyuge,"RC1R2");
            String task_code3  = funcrenta.obtenerPartidaString(Declarantes.Declarante,"RC2R2");
            String task_code4  = funcrenta.obtenerPartidaString(Declarantes.Conyuge,"RC2R2");
    
            // The pair compares declarant and spouse references case-insensitively, four ways. If
            // a reference matches but its percentages differ, 100P389 is raised. Each pair tests
            // the same code twice for emptiness, so only the left-hand code is ever required to be
            // non-empty.
            if((task_code1.equalsIgnoreCase(task_code2) && !task_code1.equals("") && !task_code1.equals("")
                    && f!= porc2espo2Orden2)
            || (task_code1.equalsIgnoreCase(task_code4) && !task_code1.equals("") && !task_code1.equals("")
                    && f!= porc12Orden2)
            || (task_code3.equalsIgnoreCase(task_code4) && !task_code3.equals("") && !task_code3.equals("")
                    && porc21Orden2!= porc12Orden2)
            || (task_code3.equalsIgnoreCase(task_code2) && !task_code3.equals("") && !task_code3.equals("")
                    && porc21Orden2!= porc2espo2Orden2)){
                bRet &= addErrorOWarning("100P389", "W", "IMP1R2(D)");
            }
            else if((porc_prop1Orden1!=porc_prop1Orden2)
                    && refCatastralCony.equalsIgnoreCase(refCatastralDecl) && !refCatastralCony.equalsIgnoreCase("")){
                bRet &= addErrorOWarning("100P389", "W", "IMP10(D)");
            }
    
            // In the family unit, the loop runs twice. It reassigns decl to the declarant and then
            // to the spouse, so decl no longer holds the unit after the loop. For a single member
            // it runs once with decl unchanged.
            int loop;
            if (decl.equals(Declarantes.UnidadFamiliar)) {
                loop = 2;
            } else {
                loop = 1;
            }
            // En la unidad familiar se revisan por separado declarante y cónyuge
            for(j=1;j<=loop;j++){
               if(loop==2 &&j==1){
                   decl=Declarantes.Declarante;
               }else if(loop==2 &&j==2){
                   decl=Declarantes.Conyuge;
               }
    
            double ded11e = Double.parseDouble(funcrenta.obtenerPartidaString(decl, "DED11E").trim());
    
            double vimp111 = Double.parseDouble(funcrenta.obtenerPartidaString(decl, "VIMP111").trim());
            double vimp112 = Double.parseDouble(funcrenta.obtenerPartidaString(decl, "VIMP112").trim());
            // A zero deduction alongside positive VIMP111+VIMP112 warns 100P375. The message
            // target uses decl's string form.
            if (ded11e == 0.00 && ((vimp111 + vimp112) > 0)) {
              bRet &= addErrorOWarning("100P375", "W", "IMP10(" + decl + ")");
            }
    
            // task_code1-4 and a-d are reused here for the V-items of the current member. The
            // joint values computed above are overwritten.
            task_code1  = funcrenta.obtenerPartidaString(decl,"VREFC1R2");
            task_code2  = funcrenta.obtenerPartidaString(decl,"VREFC1R1");
            a = Double.parseDouble(funcrenta.obtenerPartidaString(decl,"VBASE101R1").trim());
            b = Double.parseDouble(funcrenta.obtenerPartidaString(decl,"VBASE101R2").trim());
            task_code3  = funcrenta.obtenerPartidaString(decl,"VREFC2R2");
            task_code4  = funcrenta.obtenerPartidaString(decl,"VREFC2R1");
            c = Double.parseDouble(funcrenta.obtenerPartidaString(decl,"VBASE102R1").trim());
            d = Double.parseDouble(funcrenta.obtenerPartidaString(decl,"VBASE102R2").trim());
    
            // If two references of one member match, their base amounts must be equal. Each
            // condition pairs a reference with the base of its own row.
            if((task_code1.equalsIgnoreCase(task_code2) && !task_code2.equals("") && !task_code1.equals("") && a!= b)
            || (task_code1.equalsIgnoreCase(task_code4) && !task_code4.equals("") && !task_code1.equals("") && c!= b)
            || (task_code3.equalsIgnoreCase(task_code4) && !task_code4.equals("") && !task_code3.equals("") && c!= d)
            || (task_code3.equalsIgnoreCase(task_code2) && !task_code2.equals("") && !task_code3.equals("") && a!= d)){
              bRet &= addErrorOWarning("100P376", "W", "IMP1R2(" + decl + ")");
            }
    
            double vimp1R2 = Double.parseDouble(funcrenta.obtenerPartidaString(decl,"VIMP1R2").trim());
            double vimp2R2 = Double.parseDouble(funcrenta.obtenerPartidaString(decl,"VIMP2R2").trim());
    
            // If a reference matches but the amount for the matched row is zero while the other
            // amount is positive, 100P377 is raised.
            if((task_code1.equalsIgnoreCase(task_code2) && !task_code2.equals("") && !task_code1.equals("")
                            && vimp111==0 && vimp1R2>0)
            || (task_code1.equalsIgnoreCase(task_code4) && !task_code4.equals("") && !task_code1.equals("")
                            && vimp112==0 && vimp1R2>0)
            || (task_code3.equalsIgnoreCase(task_code4) && !task_code4.equals("") && !task_code3.equals("")
                            && vimp112==0 && vimp2R2>0)
            || (task_code3.equalsIgnoreCase(task_code2) && !task_code2.equals("") && !task_code3.equals("")
                            && vimp111==0 && vimp2R2>0)){
              bRet &= addErrorOWarning("100P377", "W", "IMP10(" + decl + ")");
            }
            }
    
            // After the loop, every check compares declarant against spouse directly, whatever
            // decl was at entry.
            task_code1  = funcrenta.obtenerPartidaString(Declarantes.Declarante,"VREFC1R2");
            task_code2  = funcrenta.obtenerPartidaString(Declarantes.Conyuge,"VREFC1R2");
            a = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"VPORC11R2").trim());
            b = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"VPORC11R2").trim());
            task_code3  = funcrenta.obtenerPartidaString(Declarantes.Declarante,"VREFC1R1");
            task_code4  = funcrenta.obtenerPartidaString(Declarantes.Conyuge,"VREFC1R1");
            c = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"VPORC11R1").trim());
            d = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"VPORC11R1").trim());
            String task_code5  = funcrenta.obtenerPartidaString(Declarantes.Declarante,"VREFC2R2");
            String task_code6  = funcrenta.obtenerPartidaString(Declarantes.Conyuge,"VREFC2R2");
            double g = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"VPORC12R2").trim());
            double h = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"VPORC12R2").trim());
            String task_code7  = funcrenta.obtenerPartidaString(Declarantes.Declarante,"VREFC2R1");
            String task_code8  = funcrenta.obtenerPartidaString(Declarantes.Conyuge,"VREFC2R1");
            double k = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"VPORC12R1").trim());
            double l = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"VPORC12R1").trim());
    
            double m = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"VEXC101").trim());
            double n = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"VEXC101").trim());
            double o = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"VEXC102").trim());
            double p = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"VEXC102").trim());
            double q = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"VIMP1R1").trim());
            double r = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"VIMP1R1").trim());
            double s = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"VIMP2R1").trim());
            double t = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"VIMP2R1").trim());
    
    
        // When matching references carry percentages whose sum exceeds 100, 100P378 is raised. For
        // example, 60 + 50 = 110 on the same reference fires it.
        if((task_code1.equalsIgnoreCase(task_code2) && !task_code1.equals("") && !task_code2.equals("")
           && a+b > 100 )
            || (task_code1.equalsIgnoreCase(task_code6) && !task_code1.equals("") && !task_code6.equals("")
           && a+h > 100 )
            || (task_code5.equalsIgnoreCase(task_code6) && !task_code5.equals("") && !task_code6.equals("")
           && g+h > 100 )
            || (task_code5.equalsIgnoreCase(task_code2) && !task_code5.equals("") && !task_code2.equals("")
           && g+b > 100 )
            ){
                // The joint label "J" is redirected to the declarant column in the message target.
                // Any other label is used as passed.
                if(declar.equals("J")){
    
                  bRet &= addErrorOWarning("100P378", "W", "IMP1R2(D)");
                }else{
                    bRet &= addErrorOWarning("100P378", "W", "IMP1R2(" + declar + ")");
                }
            }
        if((task_code3.equalsIgnoreCase(task_code4) && !task_code3.equals("") && !task_code4.equals("")
           && c+d > 100 )
            || (task_code3.equalsIgnoreCase(task_code8) && !task_code3.equals("") && !task_code8.equals("")
           && c+l > 100 )
            || (task_code7.equalsIgnoreCase(task_code8) && !task_code7.equals("") && !task_code8.equals("")
           && k+l > 100 )
            || (task_code7.equalsIgnoreCase(task_code4) && !task_code7.equals("") && !task_code4.equals("")
           && k+d > 100 )
            ){
                if(declar.equals("J")){
                  bRet &= addErrorOWarning("100P378", "W", "IMP10(D)");
                }else{
                    bRet &= addErrorOWarning("100P378", "W", "IMP10(" + declar + ")");
                }
            }
    
            double vporc21R1Decl = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"VPORC21R1").trim());
            double vporc21R1Cony = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"VPORC21R1").trim());
            double vporc21R2Decl = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"VPORC21R2").trim());
            double vporc21R2Cony = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"VPORC21R2").trim());
            double vporc22R1Decl = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"VPORC22R1").trim());
            double vporc22R1Cony = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"VPORC22R1").trim());
            double vporc22R2Decl = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"VPORC22R2").trim());
            double vporc22R2Cony = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"VPORC22R2").trim());
    
        // Matching references across spouses must carry equal VPORC2x values. If they differ,
        // 100P379 is raised.
        if((task_code1.equalsIgnoreCase(task_code2) && !task_code1.equals("") && !task_code2.equals("")
           && vporc21R2Decl != vporc21R2Cony )
            || (task_code1.equalsIgnoreCase(task_code6) && !task_code1.equals("") && !task_code6.equals("")
           && vporc21R2Decl != vporc22R2Cony )
            || (task_code5.equalsIgnoreCase(task_code6) && !task_code5.equals("") && !task_code6.equals("")
           && vporc22R2Decl != vporc22R2Cony )
            || (task_code5.equalsIgnoreCase(task_code2) && !task_code5.equals("") && !task_code2.equals("")
           && vporc22R2Decl != vporc21R2Cony )
            ){
                if(declar.equals("J")){
                  bRet &= addErrorOWarning("100P379", "W", "IMP1R2(D)");
                }else{
                    bRet &= addErrorOWarning("100P379", "W", "IMP1R2(" + declar + ")");
                }
            }
    
            // The R1 percentage comparison applies only when all four VEXC items sum to zero, or
            // when all four VIMP R1 amounts sum to zero.
            if((m+n+o+p==0 || q+r+s+t==0)
            && ((task_code3.equalsIgnoreCase(task_code4) && !task_code3.equals("") && !task_code4.equals("")
             && vporc21R1Decl != vporc21R1Cony)
            || (task_code3.equalsIgnoreCase(task_code8) && !task_code3.equals("") && !task_code8.equals("")
             && vporc21R1Decl != vporc22R1Cony)
            || (task_code7.equalsIgnoreCase(task_code8) && !task_code7.equals("") && !task_code8.equals("")
             && vporc22R1Decl != vporc22R1Cony)
            || (task_code7.equalsIgnoreCase(task_code4) && !task_code7.equals("") && !task_code4.equals("")
             && vporc22R1Decl != vporc21R1Cony))){
                if(declar.equals("J")){
                  bRet &= addErrorOWarning("100P379", "W", "IMP10(D)");
                }else{
                    bRet &= addErrorOWarning("100P379", "W", "IMP10(" + declar + ")");
                }
            }
        return bRet;
    
    }catch(Exception e){
    AEATLogger.getLogger().fatal(e.toString());
            return false;
        }
    
    }

    /*
 * Rule validator. Each check returns true when the declarant passes. It returns false when an
 * error or warning is recorded, or when an exception is caught and logged.
 */

    /**
     * Comprueba que el Identificador de los Fondos de Inversión exista.
     *
     * @param declar - Objeto declarante a procesar.
     * @param secuencial - Identificador del objeto declarante.
     * @return resultado - Boleano que indica el resultado de la validación.
     */
    public boolean validarFondosDeInversion(Declarantes declar, String secuencial, Declarantes declar_titular) throws ExceptionMotor
    {
        boolean resultado = true;
        FreezerMotor fMotor = null;
        if (declar == null)
        {
            return true;
        }
        // Freezing happens before the try, so an exception from freeze itself is not caught here
        // and skips the finally block.
        fMotor = new FreezerMotor(getMotor().getSesion());
        fMotor.freeze();
        try
        {
            long nRg = recordCount(declar, "G2GPFONDOS/DATO");
            long nCont = moveFirst(declar, "G2GPFONDOS/DATO");
            long nAnterior = 0;
            // Se recorre hasta el último registro o hasta que moveNext no avance
            while (nCont != nAnterior)
            {
                if (funcrenta.obtenerPartidaString(declar, "G2A_T").trim().length() > 0)
                {
                    if (funcrenta.obtenerPartidaString(declar, "G2A_NIF").trim().length() == 0)
                    {
                        // This call always runs because resultado is still true here. The "%n$"
                        // suffix points the warning at record n of the fund list.
                        resultado = resultado && addErrorOWarning("100I013", "W", "G2A_NIF(" + secuencial + ")", "%" + nCont + "$G2GPFONDOS/DATO");
                        // Only the first fund with a type and no NIF is reported. The remaining
                        // records are not examined.
                        return resultado;
                    }
                }
                nAnterior = nCont;
                // Stops on the last record without calling moveNext past the end.
                if (nRg == nCont)
                {
                    break;
                }
                nCont = moveNext(declar, "G2GPFONDOS/DATO");
            }
        }
        catch (Exception ex)
        {
            AEATLogger.getLogger().fatal(ex.toString());
            resultado = false;
        }
        finally
        {
            // The engine is released only if it is still frozen, so the freeze taken before the
            // try is always undone, even when the loop throws.
            if (fMotor != null && fMotor.isFreezed())
            {
                fMotor.unfreeze();
            }
            fMotor = null;
        }

        return resultado;
    }

    /**
     * Comprueba aportaciones Patr Protegido Discapacidad sin NIF
     *
     * @param declar - Objeto declarante a procesar.
     * @param secuencial - Identificador del objeto declarante
     * @return true: validación correcta / false: validación incorrecta
     */
    public boolean compruebaAportacionesPatrProtegidoDiscapacidad(Declarantes declar, String secuencial,
            Declarantes declar_Titular)
    {
        if (declar == null)
        {
            return true;
        }

        boolean resultado = true;
        try
        {
            // Double.parseDouble throws on an empty or non-numeric amount. That is caught below
            // and turns the result into false, with no error code recorded.
            if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "PPROA0")) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "PPRONIF0").trim())))
            {
                resultado = resultado && addErrorOWarning("100R175", "E", "PPRONIF0("+secuencial+")");
            }
            else if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "PPROA1")) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "PPRONIF1").trim())))
            {
                resultado = resultado && addErrorOWarning("100R175", "E", "PPRONIF1("+secuencial+")");
            }
        }
        catch (Exception ex)
        {
            AEATLogger.getLogger().fatal(ex.toString());
            resultado = false;
        }

        return resultado;
    }

    /**
     * Esta función avisa si en algún registro de ganancias patrimoniales
     * o de inmuebles afectos el código de clasificación es igual a 3
     *
     * @param declar - Objeto declarante a procesar.
     * @param secuencial - Identificador del número pàginas del objeto declarante.
     * @param declar_titular - Objeto declarante titular.
     * @return resultado - Boleano que indica el resultado de la validación.
     */
    public boolean validarGananciasPatrimoniales(Declarantes declar, String secuencial, Declarantes declar_titular) throws ExceptionMotor
    {
        boolean resultado = true;
        FreezerMotor fMotor = null;

        if (declar == null)
        {
            return true;
        }
        fMotor = new FreezerMotor(getMotor().getSesion());
        fMotor.freeze();
        try
        {
            long nRg = recordCount(declar, "G2GPOTROS/DATO");
            long nCont = moveFirst(declar, "G2GPOTROS/DATO");
            long nAnterior = 0;
            // Se recorre hasta el último registro o hasta que moveNext no avance
            while (nCont != nAnterior)
            {
                if (funcrenta.obtenerPartidaString(declar, "G4CL").trim().equals("3"))
                {
                    // The non-short-circuit &= makes sure addErrorOWarning runs for every matching
                    // record, so each one gets its own warning.
                    resultado &= addErrorOWarning("100P220", "W", "G4CL("+secuencial+")", "%" + nCont + "$G2GPOTROS/DATO");
                }
                nAnterior = nCont;
                if (nCont == nRg)
                {
                    break;
                }
                nCont = moveNext(declar, "G2GPOTROS/DATO");
            }

            // The second list reuses the same counters, so all three must be reset before the
            // loop.
            nRg = recordCount(declar, "INMAFECTO/DATO");
            nCont = moveFirst(declar, "INMAFECTO/DATO");
            nAnterior = 0;
            // Same walk as above, over the INMAFECTO records.
            while (nCont != nAnterior)
            {
                if (funcrenta.obtenerPartidaString(declar, "CLD").trim().equals("3"))
                {
                    // As above, every record with class 3 is reported with its own record
                    // reference.
                    resultado &= addErrorOWarning("100P382", "W", "CLD("+secuencial+")", "%" + nCont + "$INMAFECTO/DATO");
                }
                nAnterior = nCont;
                if (nCont == nRg)
                {
                    break;
                }
                nCont = moveNext(declar, "INMAFECTO/DATO");
            }
        }
        catch (Exception ex)
        {
            AEATLogger.getLogger().fatal(ex.toString());
            resultado = false;
        }
        finally
        {
            if (fMotor != null && fMotor.isFreezed())
            {
                fMotor.unfreeze();
            }
            fMotor = null;
        }

        return resultado;
    }

    /**
     * Comprueba que el importe de la Deducción por Doble Imposición Internacional es menor o igual al de la
     * cuota íntegra asignada al declarante.
     *
     * @param declar - Objeto declarante a procesar.
     * @param secuencial - Identificador del objeto declarante.
     * @param declar_titular - Objeto declarante titular.
     * @return resultado - Boleano que indica el resultado de la validación.
     */
    public boolean validarDeducDblImpInternacional(Declarantes declar, String secuencial, Declarantes declar_titular)
    {
        boolean resultado = true;
        double bbValRenta = 0.0;
        double bbValAhorro = 0.0;
        double valorTemp = 0.0;

        if (declar == null)
        {
            return true;
        }

        try
        {
            //Sumamos los valores de Deducción por Imposición Internacional
            bbValRenta = (Double.parseDouble(funcrenta.obtenerPartidaString(declar, "RTEXVRBG1")) + Double.parseDouble(funcrenta.obtenerPartidaString(declar, "RTEXVRBG2")) + Double.parseDouble(funcrenta.obtenerPartidaString(declar, "RTEXVRBG3")));
            //Compruebo si la Deducción por Imposición Internacional (Rentas) es mayor que la partida T015
            if ((bbValRenta != 0) && (bbValRenta > Double.parseDouble(funcrenta.obtenerPartidaString(declar, "T015"))))
            {
                //Si no es permitida, avisamos.
                resultado &= addErrorOWarning("100P299", "W", "T734("+secuencial+")");
            }

            bbValAhorro = (Double.parseDouble(funcrenta.obtenerPartidaString(declar, "RAEEXVRBG1")) + Double.parseDouble(funcrenta.obtenerPartidaString(declar, "RAEEXVRBG2")) + Double.parseDouble(funcrenta.obtenerPartidaString(declar, "RAEEXVRBG3")));
            // The savings sum is compared with a total summed from the engine, not with a single
            // field. A zero sum skips the check.
            if ((bbValAhorro != 0) && (bbValAhorro > obtenerSumatorioHashMapDeMotor(declar, "T133")))
            {
                // Both the rentas warning and this one point at T734, so a user can get two
                // warnings on the same field.
                resultado &= addErrorOWarning("100P300", "W", "T734("+secuencial+")");
            }

            //Inicializamos variables para comprobaciones
            long claveTemp = 0;
            double impDRB13Temp = 0.0;
            String strClaveTB13 = "B_B13/DATO";
            int tipoTB13Temp = 0;
            double impDEXusaTB13Temp = 0.0;
            double impDEXusaFreaTemp = 0.0;

            //Sumamos los importes de B13 con tipo 1
            claveTemp = obtenerClaveActiva(declar, strClaveTB13);        //Recordamos el registro actual

            long anterior = 0;
            long siguiente = moveFirst(declar, strClaveTB13);
            long numRegistros = recordCount(declar, strClaveTB13);

            while (anterior != siguiente)
            {
                // An empty TIPDB13 counts as type 0, so that row adds nothing. Any other
                // non-integer text throws and ends the whole method with false.
                if (funcrenta.obtenerPartidaString(declar, "TIPDB13").equals(""))
                {
                    tipoTB13Temp = Integer.parseInt("0");
                }
                else
                {
                    tipoTB13Temp = Integer.parseInt("" + funcrenta.obtenerPartidaString(declar, "TIPDB13"));
                }

                // An empty IMP1DB13 counts as 0. Unlike DIVVRBE below, the amount is not trimmed,
                // so surrounding spaces make parseDouble fail.
                if (funcrenta.obtenerPartidaString(declar, "IMP1DB13").equals(""))
                {
                    impDRB13Temp = Double.parseDouble("0");
                }
                else
                {
                    impDRB13Temp = Double.parseDouble("" + funcrenta.obtenerPartidaString(declar, "IMP1DB13"));
                }

                // Only B13 rows of type 1 add to the total. For example, rows (type 1, 100) and
                // (type 2, 50) give 100.
                if (tipoTB13Temp == 1)
                {
                    impDEXusaTB13Temp = impDEXusaTB13Temp + impDRB13Temp;
                }

                anterior = siguiente;
                if (numRegistros == siguiente)
                {
                    break;
                }
                siguiente = moveNext(declar, strClaveTB13);
            }

            // Restores the B13 record that was active before the scan.
            move(declar, strClaveTB13, claveTemp);
            //Sumamos los importes DIVEX de FREA
            String strClaveFreaRenta = "FREATRENTAS/DATO";
            double impDEXusaFreaRentaTemp = 0.0;

            anterior = 0;
            // The active FREA record is saved here for the same reason as with B13.
            claveTemp = obtenerClaveActiva(declar, strClaveFreaRenta);        //Recordamos el registro actual
            siguiente = moveFirst(declar, strClaveFreaRenta);
            numRegistros = recordCount(declar, strClaveFreaRenta);
            while (anterior != siguiente)
            {
                // An empty DIVEX counts as 0, and every FREA record is added regardless of type.
                if (funcrenta.obtenerPartidaString(declar, "DIVEX").equals(""))
                {
                    impDEXusaFreaTemp = Double.parseDouble("0");
                }
                else
                {
                    impDEXusaFreaTemp = Double.parseDouble("" + funcrenta.obtenerPartidaString(declar, "DIVEX"));
                }

                impDEXusaFreaRentaTemp = impDEXusaFreaRentaTemp + impDEXusaFreaTemp;

                anterior = siguiente;
                // This compares with anterior, which was just set to siguiente, so it behaves the
                // same as the B13 loop.
                if (numRegistros == anterior)
                {
                    break;
                }
                siguiente = moveNext(declar, strClaveFreaRenta);
            }
            // Restores the FREA record that was active before the scan.
            move(declar, strClaveFreaRenta, claveTemp);

            //Sumamos Deducción por Imposición Internacional de B13 y FREA
            double totalDTEUGeneral = 0.0;
            // Example: B13 type-1 total 100 plus FREA total 30 gives 130. DIVVRBE1+2+3 = 140 would
            // trigger 100P301, and 130 would not.
            totalDTEUGeneral = (impDEXusaTB13Temp + impDEXusaFreaRentaTemp);

            double impDedDIUERentaAhorro = 0.0;
            //Comprobamos que no supera la suma de B13 y FREA

            impDedDIUERentaAhorro = Double.parseDouble(funcrenta.obtenerPartidaString(declar, "DIVVRBE1").trim()) + Double.parseDouble(funcrenta.obtenerPartidaString(declar, "DIVVRBE2").trim()) + Double.parseDouble(funcrenta.obtenerPartidaString(declar, "DIVVRBE3").trim());
            // The comparison is strict, so a deduction exactly equal to the B13+FREA total passes.
            if (impDedDIUERentaAhorro > totalDTEUGeneral)
            {
                //Si no es permitida, avisamos.
                resultado &= addErrorOWarning("100P301", "W", "T734("+secuencial+")");
            }
        }
        catch (Exception ex)
        {
            AEATLogger.getLogger().fatal(ex.toString());
            resultado = false;
        }

        return resultado;
    }

    /**
     * Comprueba que las deducciones autonómicas con importe tengan NIF de terceros.
     *
     * @param declar - Objeto declarante a procesar.
     * @param secuencial - Identificador de la declaración.
     * @param declar_titular - Objeto declarante titular.
     * @return resultado - Boleano que indica el resultado de la validación.
     */
    public boolean validarDeduccionesAutonomicas(Declarantes declar, String secuencial, Declarantes declar_titular)
    {
        boolean resultado = true;

        try
        {
            if (declar == null)
            {
                return true;
            }

            // Para los motores 2 y 3 no se realizan las validaciones
            int nMotor = switchMotor(declar);
            // Engines 2 and 3 return true before any field is read.
            switch (nMotor)
            {
                case 2:
                case 3:
                    return true;
            }

            // The region code is always read from the holder, even when checking a beneficiary.
            // The region blocks below are independent ifs, but each one needs a different code, so
            // only one can match.
            String comunidad = funcrenta.obtenerPartidaString(declar_titular, getNombrePartidaCCAAParaDeclarante(declar_titular)).trim();

            //Validacion deduc.autonomicas CA5
            if (comunidad.equals("05"))
            {
                // Common pattern for every region: the holder has an amount and no third-party
                // NIF. If the declarant is the holder, that alone is an error. Otherwise only the
                // declarant's own amount/NIF slots decide.
                if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar_titular, "CAN13").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar_titular, "NIFCAN").trim())))
                {
                    // This is a reference comparison. A beneficiary passed as a distinct object
                    // with the same data takes the beneficiary path.
                    if (declar_titular != declar)
                    {
                        if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP1CAN13").trim()) > 0) && 
                                ("".equals(funcrenta.obtenerPartidaString(declar, "NIF1CAN13").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(5)+"("+secuencial+")");
                        }
                    }
                    else
                    {
                        resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(5)+"("+secuencial+")");
                    }
                }
            }
            // Validación en Titular o Beneficiario -> NIF Terceros Cantabria
            if (comunidad.equals("06"))
            {
                if (((Double.parseDouble(funcrenta.obtenerPartidaString(declar_titular, "CANT1").trim()) > 0)) && ("".equals(funcrenta.obtenerPartidaString(declar_titular, "NIFCANT").trim())))
                {
                    if (declar_titular != declar)
                    {
                        if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP1CANT1").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "NIF1CANT1").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(6)+"("+secuencial+")");
                        }
                    }
                    else
                    {
                        resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(6)+"("+secuencial+")");
                    }
                }
            }

            // Validación en Titular o Beneficiario -> NIF Terceros Castilla y León
            if (comunidad.equals("08"))
            {
                if (((Double.parseDouble(funcrenta.obtenerPartidaString(declar_titular, "CL5").trim()) > 0)) && ("".equals(funcrenta.obtenerPartidaString(declar_titular, "NIFCL").trim())))
                {
                    if (declar_titular != declar)
                    {
                        if (((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP1CL5").trim()) > 0)) && ("".equals(funcrenta.obtenerPartidaString(declar, "NIF1CL5").trim())))
                        {
                            // The slots are chained with else-if, so a beneficiary gets at most
                            // one 100R110 per region block, however many slots lack a NIF.
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(8)+"("+secuencial+")");
                        }
                        else if (((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP2CL5").trim()) > 0)) && ("".equals(funcrenta.obtenerPartidaString(declar, "NIF2CL5").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(8)+"("+secuencial+")");
                        }
                    }
                    else
                    {
                        resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(8)+"("+secuencial+")");
                    }
                }
            }

            // Validación en Titular o Beneficiario -> NIF Terceros Catalunya
            if (comunidad.equals("09"))
            {
                if (Double.parseDouble(funcrenta.obtenerPartidaString(declar_titular, "CT4").trim()) > 0 && "".equals(funcrenta.obtenerPartidaString(declar_titular, "NIFCAT").trim()))
                {
                    if (declar_titular != declar)
                    {
                        if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP1CT4").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "NIF1CT4").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(9)+"("+secuencial+")");
                        }
                        else if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP2CT4").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "NIF2CT4").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(9)+"("+secuencial+")");
                        }
                        else if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP3CT4").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "NIF3CT4").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(9)+"("+secuencial+")");
                        }
                    }
                    else
                    {
                        resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(9)+"("+secuencial+")");
                    }
                }
            }

            // Validación en Titular o Beneficiario -> NIF Terceros Extremadura
            if (comunidad.equals("10"))
            {
                if (Double.parseDouble(funcrenta.obtenerPartidaString(declar_titular, "E5").trim()) > 0 && "".equals(funcrenta.obtenerPartidaString(declar_titular, "NIFE").trim()))
                {
                    if (declar_titular != declar)
                    {
                        if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP1E5").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "NIF1E5").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(10)+"("+secuencial+")");
                        }
                        else if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP2E5").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "NIF2E5").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(10)+"("+secuencial+")");
                        }
                    }
                    else
                    {
                        resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(10)+"("+secuencial+")");
                    }
                }
            }

            // Validación en Titular o Beneficiario -> NIF Terceros Galicia
            if (comunidad.equals("11"))
            {
                if (Double.parseDouble(funcrenta.obtenerPartidaString(declar_titular, "GA6").trim()) > 0 && "".equals(funcrenta.obtenerPartidaString(declar_titular, "NIFGAL").trim()))
                {
                    if (declar_titular != declar)
                    {
                        // In the Galicia slots, the paired text field is checked for emptiness in
                        // place of a NIFn field. A non-numeric amount in an earlier slot throws
                        // before later slots are read.
                        if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP12GA6").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "IMP13GA6").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(11)+"("+secuencial+")");
                        }
                        else if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP22GA6").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "IMP23GA6").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(11)+"("+secuencial+")");
                        }
                        else if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP32GA6").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "IMP33GA6").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(11)+"("+secuencial+")");
                        }
                    }
                    else
                    {
                        resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(11)+"("+secuencial+")");
                    }
                }
            }

            // Validación en Titular o Beneficiario -> NIF Terceros Madrid
            if (comunidad.equals("12"))
            {
                if (Double.parseDouble(funcrenta.obtenerPartidaString(declar_titular, "M5").trim()) > 0 && "".equals(funcrenta.obtenerPartidaString(declar_titular, "NIFMAD").trim()))
                {
                    if (declar_titular != declar)
                    {
                        if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP1M5").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "NIF1M5").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(12)+"("+secuencial+")");
                        }
                    }
                    else
                    {
                        resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(12)+"("+secuencial+")");
                    }
                }
            }

            // Validación en Titular o Beneficiario -> NIF Terceros Comunitat Valenciana
            if (comunidad.equals("17"))
            {
                if (Double.parseDouble(funcrenta.obtenerPartidaString(declar_titular, "VA15").trim()) > 0 && "".equals(funcrenta.obtenerPartidaString(declar_titular, "NIFVAL2").trim()))
                {
                    if (declar_titular != declar)
                    {
                        if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP11VA15").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "IMP13VA15").trim())))
                        {
                            // The Valencia VA15 check reports the literal field VA15 instead of
                            // the field from damePrimerCampoDeducAutonomicas.
                            resultado &= addErrorOWarning("100R110", "E", "VA15(" +secuencial +")");
                        }
                        else if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP21VA15").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "IMP23VA15").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", "VA15(" +secuencial +")");
                        }
                        else if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP31VA15").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "IMP33VA15").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", "VA15(" +secuencial +")");
                        }
                    }
                    else
                    {
                        resultado &= addErrorOWarning("100R110", "E", "VA15(" +secuencial +")");
                    }
                }

                // Not an else-if, so Valencia can add two 100R110 errors in one call, one for VA15
                // and one for VA14.
                if (Double.parseDouble(funcrenta.obtenerPartidaString(declar_titular, "VA14").trim()) > 0 && "".equals(funcrenta.obtenerPartidaString(declar_titular, "NIFVAL1").trim()))
                {
                    if (declar_titular != declar)
                    {
                        if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP1VA14").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "NIF1VA14").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(17)+"("+secuencial+")");
                        }
                        else if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP2VA14").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "NIF2VA14").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(17)+"("+secuencial+")");
                        }
                        else if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP3VA14").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "NIF3VA14").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(17)+"("+secuencial+")");
                        }
                    }
                    else
                    {
                        resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(17)+"("+secuencial+")");
                    }
                }
            }
            
            //Validacion deduc.autonomicas CA1
            if (comunidad.equals("01"))
            {
                if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar_titular, "A4").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar_titular, "NIFAND").trim())))
                {
                    if (declar_titular != declar)
                    {
                        if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP1A4").trim()) > 0) && 
                                ("".equals(funcrenta.obtenerPartidaString(declar, "NIF1A4").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(1)+"("+secuencial+")");
                        }
                    }
                    else
                    {
                        resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(1)+"("+secuencial+")");
                    }
                }
            }
            //Validacion deduc.autonomicas CA3
            if (comunidad.equals("03"))
            {
                if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar_titular, "PA5").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar_titular, "NIFAST").trim())))
                {
                    if (declar_titular != declar)
                    {
                        // && binds tighter than ||, so either slot 1 or slot 2 with an amount and
                        // no NIF triggers a single error.
                        if (((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP1PA5").trim()) > 0) &&
                                ("".equals(funcrenta.obtenerPartidaString(declar, "NIF1PA5").trim()))) || 
                                (Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP2PA5").trim()) > 0) &&
                                ("".equals(funcrenta.obtenerPartidaString(declar, "NIF2PA5").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(3)+"("+secuencial+")");
                        }
                    }
                    else
                    {
                        resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(3)+"("+secuencial+")");
                    }
                }
            }
            //Validacion deduc.autonomicas CA4
            if (comunidad.equals("04"))
            {
                if (Double.parseDouble(funcrenta.obtenerPartidaString(declar_titular, "IB4").trim()) > 0 && "".equals(funcrenta.obtenerPartidaString(declar_titular, "NIFIB").trim()))
                {
                    if (declar_titular != declar)
                    {
                        // For the Balearic slot, the NIF is read from NIFIB4, which has no slot
                        // number in its name.
                        if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP1IB4").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "NIFIB4").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(4)+"("+secuencial+")");
                        }
                    }
                    else
                    {
                        resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(4)+"("+secuencial+")");
                    }
                }
            }
        }
        catch (Exception ex)
        {
            // Any parse failure, including an empty amount on the holder, lands here. Errors added
            // earlier in this call stay recorded, but the result becomes false.
            AEATLogger.getLogger().fatal(ex.toString());
            resultado = false;
        }

        return resultado;
    }

    /*
 * La clase FuncionesRentaComprobacionDeclaracion implementa la interfaz
 * IValidador que proporciona accesibilidad por parte de del Motor de Reglas.
 * Ésta clase implementa métodos que corresponden a validaciones especiales del
 * modelo.
 */

    /**
     * Recibe como parámetro una cadena con caracteres con tilde y devuelve la
     * misma cadena pero quitándole los acentos.
     */
    private String quitarTildes(String cad) {
        // Only the acute-accented vowels are replaced; every other character, including ñ and ü,
        // is copied unchanged. Throws if cad is null.
        String nuevaCad = "";
        for (int i = 0; i < cad.length(); i++) {
            switch (cad.charAt(i)) {
                case 'á':
                    nuevaCad += "a";
                    break;
                case 'é':
                    nuevaCad += "e";
                    break;
                case 'í':
                    nuevaCad += "i";
                    break;
                case 'ó':
                    nuevaCad += "o";
                    break;
                case 'ú':
                    nuevaCad += "u";
                    break;
                case 'Á':
                    nuevaCad += "A";
                    break;
                case 'É':
                    nuevaCad += "E";
                    break;
                case 'Í':
                    nuevaCad += "I";
                    break;
                case 'Ó':
                    nuevaCad += "O";
                    break;
                case 'Ú':
                    nuevaCad += "U";
                    break;
                default:
                    nuevaCad += cad.charAt(i);
            }
        }
        return nuevaCad;
    }

    private int cTEProvincia2Integer(String prov) {
        try {
            // Returns -1 for any non-numeric province after logging the exception.
            return Integer.parseInt(prov);
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
            return -1;
        }
    }

    /**
     * Devuelve la CCAA de la provincia indicada.
     */
    private String dameCCAAdeProvincia(Declarantes decl) {

        String prov = quitarTildes(funcrenta.obtenerPartidaString(decl, "ZPROV_D").trim());
        String pai = quitarTildes(funcrenta.obtenerPartidaString(decl, "ZPAISE_D").trim());

        // Provinces are compared after removing accents, so both "Málaga" and "MALAGA" match;
        // "CORUÑA" keeps its Ñ because quitarTildes does not replace it.
        boolean a1 = prov.equalsIgnoreCase("ALMERIA") || prov.equalsIgnoreCase("CADIZ") || prov.equalsIgnoreCase("CORDOBA") || prov.equalsIgnoreCase("GRANADA"),
                a2 = prov.equalsIgnoreCase("HUELVA") || prov.equalsIgnoreCase("JAEN") || prov.equalsIgnoreCase("MALAGA") || prov.equalsIgnoreCase("SEVILLA");
        if (a1 || a2) {
            return "01";
        } else if (prov.equalsIgnoreCase("HUESCA") || prov.equalsIgnoreCase("TERUEL") || prov.equalsIgnoreCase("ZARAGOZA")) {
            return "02";
        } else if (prov.equalsIgnoreCase("ASTURIAS")) {
            return "03";
        } else if (prov.contains("BALEARS")) {
            return "04";
        } else if (prov.contains("PALMAS") || prov.contains("TENERIFE")) {
            return "05";
        } else if (prov.equalsIgnoreCase("CANTABRIA")) {
            return "06";
        } else if (prov.equalsIgnoreCase("ALBACETE") || prov.equalsIgnoreCase("CIUDAD REAL") || prov.equalsIgnoreCase("CUENCA") || prov.equalsIgnoreCase("GUADALAJARA") || prov.equalsIgnoreCase("TOLEDO")) {
            return "07";
        } else {
            boolean l1 = prov.equalsIgnoreCase("AVILA") || prov.equalsIgnoreCase("BURGOS") || prov.equalsIgnoreCase("LEON") || prov.equalsIgnoreCase("PALENCIA") || prov.equalsIgnoreCase("SALAMANCA"),
                    l2 = prov.equalsIgnoreCase("SEGOVIA") || prov.equalsIgnoreCase("SORIA") || prov.equalsIgnoreCase("VALLADOLID") || prov.equalsIgnoreCase("ZAMORA");
            if (l1 || l2) {
                return "08";
            } else if (prov.equalsIgnoreCase("BARCELONA") || prov.equalsIgnoreCase("GIRONA") || prov.equalsIgnoreCase("LLEIDA") || prov.equalsIgnoreCase("TARRAGONA")) {
                return "09";
            } else if (prov.equalsIgnoreCase("BADAJOZ") || prov.equalsIgnoreCase("CACERES")) {
                return "10";
            } else if (prov.contains("CORUÑA") || prov.equalsIgnoreCase("LUGO") || prov.equalsIgnoreCase("OURENSE") || prov.equalsIgnoreCase("PONTEVEDRA")) {
                return "11";
            } else if (prov.equalsIgnoreCase("MADRID")) {
                return "12";
            } else if (prov.equalsIgnoreCase("MURCIA")) {
                return "13";
            } else if (prov.contains("RIOJA")) {
                return "16";
            } else if (prov.equalsIgnoreCase("ALICANTE/ALACANT") || prov.equalsIgnoreCase("CASTELLON/CASTELLO") || prov.equalsIgnoreCase("VALENCIA/VALENCIA")) {
                return "17";
            } else if (prov.equalsIgnoreCase("CEUTA")) {
                return "18";
            } else if (prov.equalsIgnoreCase("MELILLA")) {
                return "19";
            } else if (pai.length() != 0)
            {
                return "20";
            } else {
                if (prov.length() == 0 && pai.length() == 0) {
                    return "";
                } else {
                    return "-1";
                }
            }
        }
    }

    /**
     * Valida que Cuando renta H1 o H2 es superior a 1.800 y no es menor de 8000
     * y han hecho devolución también hay que solicitar la devolución a mayores.
     */
    private boolean validacionesVariasH1H2() {
        try {
            boolean validado = true;
            switch (switchMotor(getMiMotor())) {
                case 0:
                case 1:
                case 4: {
                    double rH1 = Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "RENTAS_H1").trim());
                    double rH2 = Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "RENTAS_H2").trim());
                    boolean devH1 = funcrenta.obtenerPartidaString(getMiMotor(), "DEVOL_H1").trim().equalsIgnoreCase("true");
                    boolean devH2 = funcrenta.obtenerPartidaString(getMiMotor(), "DEVOL_H2").trim().equalsIgnoreCase("true");
                    boolean only8000H1 = funcrenta.obtenerPartidaString(getMiMotor(), "R8000_H1").trim().equalsIgnoreCase("true");
                    boolean only8000H2 = funcrenta.obtenerPartidaString(getMiMotor(), "R8000_H2").trim().equalsIgnoreCase("true");

                    if (switchMotor(getMiMotor()) != 4) {
                        // Motor 4 skips these three checks and only runs the R8000 checks below. A
                        // child with income in (1800, 8000] and no refund request raises the
                        // warning, e.g. 1800.01 or 8000 do, 1800 does not; both children share the
                        // same H1 field anchor.
                        if (((8000 >= rH1) && (rH1 > 1800) && !devH1) || ((8000 >= rH2) && (rH2 > 1800) && !devH2)) {
                            validado &= addErrorOWarning("100P183", "W", "DATOSPERSONALES#2:NOMH_H1");
                        }
                        if ((devH1 && (rH1 <= 1800))) {
                            validado &= addErrorOWarning("100P238", "W", "DATOSPERSONALES#2:NOMH_H1");
                        }
                        if ((devH2 && (rH2 <= 1800))) {
                            validado &= addErrorOWarning("100P239", "W", "DATOSPERSONALES#2:NOMH_H2");
                        }
                    }
                    // The R8000 flag claims income above 8000, so ticking it with income of 8000
                    // or less (e.g. exactly 8000) is a contradiction and warns.
                    if ((only8000H1 && (rH1 <= 8000))) {
                        validado &= addErrorOWarning("100P241", "W", "DATOSPERSONALES#2:NOMH_H1");
                    }
                    if ((only8000H2 && (rH2 <= 8000))) {
                        validado &= addErrorOWarning("100P242", "W", "DATOSPERSONALES#2:NOMH_H2");
                    }
                }

                break;
                default: {
                    ;
                }
            }
            return validado;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            return false;
        }
    }

    /**
     * Validación que valida que si un hijo está obligado a presentar
     * declaración y declación individual si tienen rentas superiores a 1800*
     * euros, deben solicitar la devolución.
     */
    private boolean validarObligacionDeclararHijos() {
        try {
            boolean validado = true;
            switch (switchMotor(getMiMotor())) {
                case 0:
                case 1: {
                    boolean obligacionH1 = false;
                    // The child's check only runs when the HIJO1 pointer exists in the motor; if
                    // obligacionDeclarar throws, the obligation is treated as false and only
                    // logged, so no warning is raised.
                    if (getMotor().existsPtr("HIJO1")) {
                        try {
                            obligacionH1 = cr.obligacionDeclarar(Declarantes.Hijo1);
                        } catch (Exception e) {
                            AEATLogger.getLogger().fatal(e);
                        }
                        // Only a literal "false" in DEVOL_H1 triggers the warning; an empty value
                        // does not.
                        if ((obligacionH1 && Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "RENTAS_H1").trim()) > 1800) && funcrenta.obtenerPartidaString(getMiMotor(), "DEVOL_H1").trim().equalsIgnoreCase("false")) {
                            validado &= addErrorOWarning("100P179", "W", "DATOSPERSONALES#2:NOMH_H1");
                        }
                    }
                    boolean obligacionH2 = false;
                    if (getMotor().existsPtr("HIJO2")) {
                        try {
                            obligacionH2 = cr.obligacionDeclarar(Declarantes.Hijo2);
                        } catch (Exception e) {
                            AEATLogger.getLogger().fatal(e);
                        }
                        if ((obligacionH2 && Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "RENTAS_H2").trim()) > 1800) && funcrenta.obtenerPartidaString(getMiMotor(), "DEVOL_H2").trim().equalsIgnoreCase("false")) {
                            validado &= addErrorOWarning("100P180", "W", "DATOSPERSONALES#2:NOMH_H2");
                        }
                    }
                }

                break;
                default: {
                    ;
                }
            }
            return validado;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            return false;
        }
    }

    /**
     * Comprueba si la forma de pago indicada en FPAGOC es la "3".
     *
     * @param declarante
     * @return true si FPAGOC vale "3".
     */
    private boolean comprobarFormaPagoParaImpresion(Declarantes declarante) {
        return (funcrenta.obtenerPartidaString(declarante, "FPAGOC").equals("3"));
    }

    /**
     * Validaciones relacionadas con la devolución y la forma de pago.
     */
    private boolean validacionesID() {
        try {
            boolean validado = true;
            // A Y81 shorter than 23 characters after trimming counts as an incomplete account, and
            // it is only required when a refund form, Y41 or payment form 2 or 3 needs it. Note
            // FORMADEVC and FPAGOC are compared without trimming here.
            if (funcrenta.obtenerPartidaString(getMiMotor(), "Y81").trim().length() < 23 && (
                    funcrenta.obtenerPartidaString(getMiMotor(), "FORMADEVC").equals("1") || 
                    funcrenta.obtenerPartidaString(getMiMotor(), "Y41").trim().equalsIgnoreCase("true") ||
                    funcrenta.obtenerPartidaString(getMiMotor(), "FPAGOC").equals("2") ||
                    funcrenta.obtenerPartidaString(getMiMotor(), "FPAGOC").equals("3"))) {
                validado &= addErrorOWarning("WIN030", "E", "Y81");
            }
            // A positive YDEVOL with no refund form chosen is reported with the same message and
            // field as the short-account case above.
            if (((Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "YDEVOL").trim()) > 0.0D) && (funcrenta.obtenerPartidaString(getMiMotor(), "FORMADEVC").trim().length() == 0))) {
                validado &= addErrorOWarning("WIN030", "E", "Y81");
            }
            // A positive first instalment (Y1PLAZO) requires a payment form in FPAGOC.
            if ((Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "Y1PLAZO").trim()) > 0.0D) && (funcrenta.obtenerPartidaString(getMiMotor(), "FPAGOC").trim().length() == 0)) {
                validado &= addErrorOWarning("100R190", "E", "FPAGO");
            }
            if(comprobarFormaPagoParaImpresion(getMiMotor()))
            {
                Integer informacion=Integer.parseInt(funcrenta.obtenerPartidaString(getMiMotor(), "INFORMACION"));
                boolean errorE=true;
                boolean warningW=true;
                    // The two conditions are exact complements, so exactly one message is raised:
                    // INFORMACION 1 or 3 gives only the warning, any other value gives only the
                    // error. A non-numeric INFORMACION throws and makes the method return false.
                    if ((informacion==1)||(informacion==3)){
                        errorE=false;
                    }
                    if ((informacion!=1)&&(informacion!=3)){
                        warningW=false;
                    }
                if (errorE) validado &= addErrorOWarning("100R197", "E", "FPAGO");
                if (warningW) validado &= addErrorOWarning("100P182", "W", "FPAGO");
            }
            // Y02 set with both Y40 and Y41 explicitly "false" is an error; values other than
            // "true"/"false" do not trigger it.
            if (((funcrenta.obtenerPartidaString(getMiMotor(), "Y02").trim().equalsIgnoreCase("true")) && funcrenta.obtenerPartidaString(getMiMotor(), "Y40").trim().equalsIgnoreCase("false"))
                    && funcrenta.obtenerPartidaString(getMiMotor(), "Y41").trim().equalsIgnoreCase("false")) {
                validado &= addErrorOWarning("100R260", "E", "Y40");
            }
            return validado;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            // Every validation in this class catches any exception, logs it and returns false, so
            // a missing or non-numeric partida is reported as a failed validation rather than
            // propagated to the rule engine.
            return false;
        }
    }

    /**
     * Convierte una cadena a un numero entero. Si la cadena no tiene numero el
     * valor es cero. Esta función no genera excepcion, si esta no es capaz de
     * convertir la cadena a un numero, siempre devuelve el valor cero.
     *
     * @param cad Cadena que hay que tranformarla en numero.
     * @return Número entero con el valor contenido en la cadena o 0 en caso de
     * error o no ser un valor numérico.
     */
    private int convertirCadNum2(String cad) {
        try {
            return Integer.parseInt(cad);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Comprueba si la fecha no es válida.
     *
     * @param dia
     * @param mes
     * @param ano
     * @return true si el año es anterior a 2012.
     */
    private boolean fechaNoEsValida1(int dia, String mes, int ano) {
        if (ano < 2012) {
            return true;
        } else {
            return false;
        }
    }

    private boolean fechaNoEsValida2(int dia, String mes, int ano) {
        // Month names are matched in Spanish, ignoring case but not accents; any spelling outside
        // the list counts as invalid in 2012.
        if (ano == 2012
                && !((mes.equalsIgnoreCase("mayo")) || mes.equalsIgnoreCase("junio") || mes.equalsIgnoreCase("julio") || mes.equalsIgnoreCase("agosto") 
                || mes.equalsIgnoreCase("septiembre") || mes.equalsIgnoreCase("octubre") || mes.equalsIgnoreCase("noviembre") || mes.equalsIgnoreCase("diciembre"))) {
            return true;
        } else {
            return false;
        }
    }

    private boolean fechaNoEsValida3(int dia, String mes, int ano) {
        if ((dia == 1 || dia == 2)
                && (ano == 2012)
                && (mes.equalsIgnoreCase("mayo"))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Valida fecha de la declaración, lugar de la declaración.
     */
    private boolean validarFechaDeclaracion() {
        try {
            boolean validado = true;
            String lugar = funcrenta.obtenerPartidaString(getMiMotor(), "LUGARDECLA").trim();
            // The day is parsed strictly, so an empty or non-numeric DDDECLAR throws and the
            // method returns false, whereas the year goes through convertirCadNum2 and becomes 0,
            // which is then reported as a missing field.
            int dia = Integer.parseInt(funcrenta.obtenerPartidaString(getMiMotor(), "DDDECLAR").trim());
            String mes = funcrenta.obtenerPartidaString(getMiMotor(), "MMDECLAR").trim();
            int ano = convertirCadNum2(funcrenta.obtenerPartidaString(getMiMotor(), "ADECLAR").trim());

            // Missing place, day, month or year gives only the missing-data warning; the date
            // range checks run only when all four are present.
            if (lugar.equals("") || (dia == 0) || mes.equals("") || (ano == 0)) {
                validado &= addErrorOWarning("100P384", "W", "LUGARDECLA");
            } else if (fechaNoEsValida1(dia, mes, ano) || fechaNoEsValida2(dia, mes, ano) || fechaNoEsValida3(dia, mes, ano) ) {
                validado &= addErrorOWarning("100P385", "W", "LUGARDECLA");
            }

            return validado;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            return false;
        }
    }

    /**
     * Validación relacionada con los documentos/declaraciones anteriores.
     */
    private boolean validacionesComplementaria() {
        try {
            boolean validado = true;
            switch (switchMotor(getMiMotor())) {
                case 0:
                case 1: {
                    // Sets validado to false directly without adding a message: a negative
                    // RESULTADO, positive TCNN110, zero TCNN112 and a TCCC shorter than 23
                    // characters together fail.
                    if ((((Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "RESULTADO").trim()) < 0.0D) && (Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "TCNN110").trim()) > 0.0D)) && (Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "TCNN112").trim()) == 0.0D)) && funcrenta.obtenerPartidaString(getMiMotor(), "TCCC").trim().length() < 23) {
                        validado = false;
                    }
                }
                break;
                default: {
                    ;
                }
            }
            return validado;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            return false;
        }
    }

    /**
     * Valida que cuando el contribuyente es H1, y tiene rendimientos superiores
     * a 8000, debe indicar que no tiene circunstancias personales o familiares
     * para beneficiarse de la tarifa.
     */
    private boolean validarControlRentasH1() {
        try {
            switch (switchMotor(getMiMotor())) {
                case 0:
                case 1:
                case 4: {
                    // There is no break after this case block, so control falls into the empty
                    // default; for motors 0, 1 and 4 the check runs, for every other motor the
                    // method returns true.
                    if (Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "RENTAS_H1").trim()) > 8000.0D && funcrenta.obtenerPartidaString(getMiMotor(), "R8000_H1").trim().equalsIgnoreCase("false")) {
                        return false;
                    }
                }
                default: {
                    ;
                }
            }

            return true;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            return false;
        }
    }

    /**
     * Valida que cuando el contribuyente es H2, y tiene rendimientos superiores
     * a 8000, debe indicar que no tiene circunstancias personales o familiares
     * para beneficiarse de la tarifa.
     */
    private boolean validarControlRentasH2() {
        try {
            switch (switchMotor(getMiMotor())) {
                case 0:
                case 1:
                case 4: {
                    // As in the H1 version, the case block has no break and falls into the empty
                    // default; only motors 0, 1 and 4 can fail, e.g. RENTAS_H2 of 8000.01 with
                    // R8000_H2 "false" returns false, while exactly 8000 passes.
                    if (Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "RENTAS_H2").trim()) > 8000.0D && funcrenta.obtenerPartidaString(getMiMotor(), "R8000_H2").trim().equalsIgnoreCase("false")) {
                        return false;
                    }
                }
                default: {
                    ;
                }
            }

            return true;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            return false;
        }
    }

    /**
     * Valida que si se ha indicado cualquier importe en la declaración de
     * algún cónyuge bajo los campos correspondientes de la Deducción por
     * alquiler de la vivienda habitual, debe indicar en la casilla IMPAL
     * el importe total del alquiler de la vivienda y el NIF del otro cónyuge.
     * @param declarante Variable que almacena los datos del declarante 
     * para el que se van a realizar las validaciones.
     * @param sufijoTsca Variable con el texto del recurso al que se añadirá
     * como sufijo para indicar el declarate cuyos datos son necesarios para
     * aplicar la deducción.
     * @param declarante_alquiler Variable que indica el declarante 
     * que a los que la validación puede afectar.
     */
    public boolean validarDeduccionAlquilerViviendaHabitual(Declarantes declarante, String sufijoTsca, Declarantes declarante_alquiler) {
        try {
            // A null declarante is accepted without checks; motors 2 and 3 are also exempt.
            if (declarante==null) return true;
            boolean validado = true;
            {
                int motor_decl =switchMotor(declarante);
                switch (motor_decl) {
                    case 2:
                    case 3:
                        return true;
                    default: {
                        ;
                    }
                }
            }
            // The rent deduction data is read from declarante_alquiler. When it has a DEDAL amount
            // and an IMPAL amount without its NIF, and it is the same object as declarante, the
            // error is raised at once; otherwise it is raised only if declarante also has an
            // IMP?IMPAL amount without its NIF.
            if ((Double.parseDouble(funcrenta.obtenerPartidaString(declarante_alquiler, "DEDAL").trim()) > 0.0D) && (((Double.parseDouble(funcrenta.obtenerPartidaString(declarante_alquiler, "IMPAL1").trim()) > 0.0D) && (funcrenta.obtenerPartidaString(declarante_alquiler, "NIFAL1").trim().length() == 0)) || ((Double.parseDouble(funcrenta.obtenerPartidaString(declarante_alquiler, "IMPAL2").trim()) > 0.0D) && (funcrenta.obtenerPartidaString(declarante_alquiler, "NIFAL2").trim().length() == 0)))) {
                if (declarante_alquiler != declarante) {
                    if (((Double.parseDouble(funcrenta.obtenerPartidaString(declarante, "IMP1IMPAL").trim()) > 0.0D) && (funcrenta.obtenerPartidaString(declarante, "NIF1IMPAL").trim().length() == 0)) || ((Double.parseDouble(funcrenta.obtenerPartidaString(declarante, "IMP2IMPAL").trim()) > 0.0D) && (funcrenta.obtenerPartidaString(declarante, "NIF2IMPAL").trim().length() == 0))) {
                        validado &= addErrorOWarning("100R323", "E", "IMPAL(" + sufijoTsca + ")");
                    }
                } else {
                    validado &= addErrorOWarning("100R323", "E", "IMPAL(" + sufijoTsca + ")");
                }
            }

            return validado;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            return false;
        }
    }

    /**
     * Valida que coinciden el CCAA de la provincia y el anotado en ZCCAD
     * @param declarante Variable que almacena los datos del declarante 
     * para el que se van a realizar las validaciones.
     * @param sufijoTscacm Sufijo del declarante; no se usa en esta validación.
     * @param declarante_cm Declarante relacionado; no se usa en esta validación.
     */
    public boolean validarCoherenciaCCAAyMuni(Declarantes declarante, String sufijoTscacm, Declarantes declarante_cm) {
        try {
        boolean validado = true;
        if (declarante==null) return validado;
        String ccaa = dameCCAAdeProvincia(declarante);
        // An empty CCAA (no province and no country) skips the check; "-1" is non-empty and so
        // always differs from ZCCAD, raising the warning.
        if (ccaa != null && ccaa.length() > 0 && !funcrenta.obtenerPartidaString(declarante, "ZCCAD").trim().equalsIgnoreCase(ccaa)) {
            validado &= addErrorOWarning("100P192", "W", "DATOSPERSONALES#6:" + getNombrePartidaDescripcionCCAAParaDeclarante(declarante));
        }

        return validado;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            return false;
        }                     

    }

    /**
     * Valida que la dirección tiene telefono asociado
     * @param declarante Variable que almacena los datos del declarante 
     * para el que se van a realizar las validaciones.
     * @param sufijoTscacm Sufijo del declarante que se añade a la partida
     * asociada al aviso.
     * @param declarante_cm Declarante relacionado; no se usa en esta validación.
     */
    public boolean validarTfno(Declarantes declarante, String sufijoTscacm, Declarantes declarante_cm) {
        if (declarante==null) return true;
        String telefono = funcrenta.obtenerPartidaString(declarante, "ZTELE_D").trim(),
                telefonoMovil = funcrenta.obtenerPartidaString(declarante, "ZTELEM_D").trim(),
                telefonoExtranjero = funcrenta.obtenerPartidaString(declarante, "ZTELEE_D").trim(),
                telefonoMovilExtranjero = funcrenta.obtenerPartidaString(declarante, "ZTELEME_D").trim();
        // Landlines are considered empty when they hold "0" and mobiles when they hold "", so the
        // warning requires all four to be in those exact states.
        if (telefono.equals("0") && telefonoMovil.equals("")&&telefonoExtranjero.equals("0") && telefonoMovilExtranjero.equals("")) {
            return addErrorOWarning("100I009", "W", "CALLE_D(" + sufijoTscacm + ")");
        } else {
            return true;
        }

    }

    /*
 * Validation rules for the income-tax declaration checks: disability-related
 * reductions, supplementary declarations, mortgage loan percentages and
 * focus-box lookup.
 */

  public boolean validarReducSistPrevisionSocialMinusvalidos( Declarantes declarante, String tratzonterr, Declarantes ambito ) throws ExceptionMotor
  {
    if ( declarante == null )
      return true;
    // The motor is frozen for the whole record walk. The finally block unfreezes it on every exit,
    // including a return from inside try or a caught exception.
    FreezerMotor freezedMotor = new FreezerMotor(this.getMotor().getSesion());
    freezedMotor.freeze();
    try
    {
      boolean rtn = true;
      boolean err_100P049 = false;
      boolean err_100P062 = false;
      String discapacidad = "";

      // Returns starting with "1" or "2" read the disability box from MINUS_, all others from
      // DPGMIN_. Both suffixes come from dameDeclaracion.
      if ( tratzonterr.toUpperCase().startsWith( "1" ) || tratzonterr.toUpperCase().startsWith( "2" ) )
        discapacidad = funcrenta.obtenerPartidaString( declarante, "MINUS_" + dameDeclaracion( tratzonterr ) ).trim();
      else
        discapacidad = funcrenta.obtenerPartidaString( declarante, "DPGMIN_" + dameDeclaracion( tratzonterr ) ).trim();

      //Se recorren las tablas del IRDISCAPACIDAD
      long numTab = this.recordCount( declarante, "IRDISCAPACIDAD/DATO" );
      long numReg = this.moveFirst( declarante, "IRDISCAPACIDAD/DATO" );
      long prxReg = 0;

      // The walk stops when the last record (numTab) is reached, or when moveNext returns the
      // record just visited. With no records, moveFirst and prxReg are both 0, so the body never
      // runs and the method returns true.
      while ( numReg != prxReg )
      {
        //Solo se avisa una vez
        if ( !err_100P049 && discapacidad.length() == 0 )
        {
          // Double.parseDouble throws on an empty or non-numeric box. The catch then logs the
          // error and the method returns false.
          double ppminusdatpresantreaut = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "PP2" ).trim() ) +
              Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "PP4" ).trim() );

          if ( ppminusdatpresantreaut > 0 )
          {
            // The last argument points the message at the current record, as "%" + record number +
            // "$" + table path.
            rtn &= addErrorOWarning( "100P049", "W", "IPPMIMI(" + tratzonterr + ")", "%" + numReg + "$" + "IRDISCAPACIDAD/DATO" );
            err_100P049 = true;
          }
        }
        //Solo se da el error una vez
        if ( !err_100P062 && funcrenta.obtenerPartidaString( declarante, "IPPMINIF" ).trim().length() == 0 )
        {
          double ippmipct = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "IPPMIMI" ).trim() ) +
              Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "IPPMIPA" ).trim() );
          if ( ippmipct > 0 )
          {
            rtn &= addErrorOWarning( "100P062", "E", "IPPMINIF(" + tratzonterr + ")", "%" + numReg + "$" + "IRDISCAPACIDAD/DATO" );
            err_100P062 = true;
          }
        }

        prxReg = numReg;
        if ( numReg == numTab )
          break;
        numReg = this.moveNext( declarante, "IRDISCAPACIDAD/DATO" );
      }
      return rtn;
    }
    catch ( Exception e )
    {
      AEATLogger.getLogger().fatal( e.toString() );
      return false;
    }
    finally
    {
      if ( freezedMotor != null && freezedMotor.isFreezed() )
        freezedMotor.unfreeze();
      freezedMotor = null;
    }
  }

  public boolean validarReducSistPrevisionSocialMinusvalidos2( Declarantes declarante, String tratzonterr, Declarantes ambito ) throws ExceptionMotor
  {
    if ( declarante == null )
      return true;
    FreezerMotor freezedMotor = new FreezerMotor(this.getMotor().getSesion());
    freezedMotor.freeze();

    try
    {
      boolean rtn = true;
      boolean err_100R199 = false;
      HashMap hm_aginned = new HashMap();
      HashMap hm_tipmin = new HashMap();
      String tgi = "";
      String tratar = "";
      double aportacionesdiscapacidad = 0;
      double pct = 0;

      //Se recorren las tablas del IRDISCAPACIDAD
      long numTab = this.recordCount( declarante, "IRDISCAPACIDAD/DATO" );
      long numReg = this.moveFirst( declarante, "IRDISCAPACIDAD/DATO" );
      long prxReg = 0;
      Integer todmin = new Integer( -1 );

      while ( numReg != prxReg )
      {
        //Solo se da el error una vez
        if ( !err_100R199 )
        {
          String ippminf = funcrenta.obtenerPartidaString( declarante, "IPPMINIF" ).trim();
          if ( ippminf != null && !ippminf.equals( "" ) )
          {
            String tgmin = funcrenta.obtenerPartidaString( declarante, "TIT2" ).trim();
            // TIT2 is reduced to a numeric code: ending in "1" gives 2, ending in "2" gives 3,
            // starting with "C" gives 1, anything else gives 0. The suffix below maps these codes
            // back to "1", "2", "C" and "D".
            if ( ( tgmin.endsWith( "1" ) ) )
            {
              todmin = new Integer( 2 );
            }
            else if ( ( tgmin.endsWith( "2" ) ) )
            {
              todmin = new Integer( 3 );
            }
            else if ( tgmin.startsWith( "C" ) )
            {
              todmin = new Integer( 1 );
            }
            else
            {
              todmin = new Integer( 0 );
            }
            //guardo en un array asociativo
            if ( hm_tipmin.get( ippminf ) == null || ( ( Integer ) hm_tipmin.get( ippminf ) ).equals( "" ) )
            {
              hm_tipmin.put( ippminf, todmin );
            }

            aportacionesdiscapacidad = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "IPPMIMI" ).trim() ) +
                Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "IPPMIPA" ).trim() );
            if ( hm_aginned.get( ippminf ) == null )
            {
              hm_aginned.put( ippminf, new Double( 0 ) );
            }
            hm_aginned.put( ippminf, ( ( Double ) hm_aginned.get( ippminf ) ).doubleValue() + aportacionesdiscapacidad );

            // Keeps the lowest code seen for each IPPMINIF value, so a later record can lower the
            // code but never raise it. This chosen code decides which suffix is reported below.
            if ( ( ( Integer ) hm_tipmin.get( ippminf ) ) == null || ( ( ( Integer ) hm_tipmin.get( ippminf ) ).equals( "" ) ) || ( ( Integer ) hm_tipmin.get( ippminf ) ).intValue() > todmin.intValue() )
            {
              hm_tipmin.put( ippminf, todmin );
            }

            // Contributions are summed per IPPMINIF value across every record, so the limit
            // applies to all entries sharing that value. For example, 15000 + 10000 = 25000 for
            // one value exceeds 24250.0 and raises 100R199 once, even though neither record does
            // alone.
            if ( ( ( Double ) hm_aginned.get( ippminf ) ) > 24250.0 )
            {
              // Turns the stored code back into the suffix that points the error at a box. For
              // example, code 3 gives "IPPMINIF(2)".
              if ( ( ( Integer ) hm_tipmin.get( ippminf ) ).intValue() == 2 )
                tgi = "1";
              else if ( ( ( Integer ) hm_tipmin.get( ippminf ) ).intValue() == 3 )
                tgi = "2";
              else if ( ( ( Integer ) hm_tipmin.get( ippminf ) ).intValue() == 1 )
                tgi = "C";
              else
                tgi = "D";

              rtn &= addErrorOWarning( "100R199", "E", "IPPMINIF(" + tgi + ")", "%" + numReg + "$" + "IRDISCAPACIDAD/DATO" );
              err_100R199 = true;
            }
          }
        }
        prxReg = numReg;
        if ( numReg == numTab )
          break;
        numReg = this.moveNext( declarante, "IRDISCAPACIDAD/DATO" );
      }
      return rtn;
    }
    catch ( Exception e )
    {
      AEATLogger.getLogger().fatal( e.toString() );
      return false;
    }
    finally
    {
      if ( freezedMotor != null && freezedMotor.isFreezed() )
        freezedMotor.unfreeze();
      freezedMotor = null;
    }
  }

  public boolean validarComplementaria( Declarantes unico, String ir, Declarantes ambito )
  {
    boolean rtn = true;

    if ( unico == null ) return rtn;

    // Any of Z8, Z9 or Z10 marked "true" needs a positive RESCOMP. Z11 instead needs a negative
    // RESULTADO. There is no try block here, so a box that cannot be parsed throws to the caller.
    if ( funcrenta.obtenerPartidaString( unico, "Z8" ).equalsIgnoreCase( "true" )
        || funcrenta.obtenerPartidaString( unico, "Z9" ).equalsIgnoreCase( "true" )
        || funcrenta.obtenerPartidaString( unico, "Z10" ).equalsIgnoreCase( "true" ) ) {
      if ( Double.parseDouble( funcrenta.obtenerPartidaString( unico, "RESCOMP" ) ) <= 0 ) {
        rtn &= addErrorOWarning( "100R079", "E", "Z8(" + ir + ")" );

      }
    }

    if ( funcrenta.obtenerPartidaString( unico, "Z11" ).equalsIgnoreCase( "true" ) ) {
      if ( Double.parseDouble( funcrenta.obtenerPartidaString( unico, "RESULTADO" ) ) >= 0 ) {
        rtn &= addErrorOWarning( "100R362", "E", "Z11(" + ir + ")" );
      }
    }
    return rtn;
  }

  public boolean validarIncompatibilidadT682( Declarantes declarante, String tratbase, Declarantes ambito )
  {
    if ( declarante == null )
      return true;
    boolean rtn = true;

    double t682 = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "T682" ) );
    double t687 = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "T687" ) );
    double t688 = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "T688" ) );
    double blggrav = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "BLGGRAV" ) );

    // The error needs three things together: T682 and T688 both positive, their rounded sum above
    // the rounded BLGGRAV + T687, and each value alone below that total. For example, with a total
    // of 1000, 600 and 600 trigger it, but 1200 and 100 do not.
    if ( ( cr.redondea( ( t682 + t688 ), 2 ) > cr.redondea( ( blggrav + t687 ), 2 ) ) && ( t682 > 0 && t688 > 0 ) &&
        ( ( t682 < cr.redondea( ( blggrav + t687 ), 2 ) ) && ( t688 < cr.redondea( ( blggrav + t687 ), 2 ) ) ) )
    {
      rtn &= addErrorOWarning( "100R377", "E", "T682(" + tratbase + ")" );
    }
    return rtn;
  }

  public boolean validarPorcentajePrestamoHipotecario( Declarantes declarante, String tdatgen_reducc, Declarantes ambito )
  {
    boolean rtn = true;
    String sufijo = "";
    // switchMotor 0 gives suffix "D" and 1 gives "C". Any other value skips the check and returns
    // true.
    switch ( switchMotor( declarante ) ) {
      case 0:
        sufijo = "D";
        break;
      case 1:
        sufijo = "C";
        break;
      default:
        return rtn;
    }

    // The check only runs when a spouse exists, because both the declarant and spouse boxes are
    // read.
    if ( !FuncionesRenta.isBConyuge( motor ) )
      return rtn;

    // In the family-unit scope the warning is always placed on the declarant's box.
    if ( ambito == Declarantes.UnidadFamiliar )
      sufijo = "D";

    try {
      double tpcersd = Double.parseDouble( funcrenta.obtenerPartidaString( Declarantes.Declarante, "TPC1" ).trim() );
      String vniers = funcrenta.obtenerPartidaString( Declarantes.Declarante, "VNI1" ).trim();

      double tpcersc = Double.parseDouble( funcrenta.obtenerPartidaString( Declarantes.Conyuge, "TPC1" ).trim() );
      String vniersc = funcrenta.obtenerPartidaString( Declarantes.Conyuge, "VNI1" ).trim();

      // The warning fires when both hold the same VNI1 but TPC1 percentages differ. The comparison
      // is exact on doubles, so 50 and 50.0 count as equal.
      if ( tpcersd != tpcersc ) {
        if ( vniers.equals( vniersc ) ) {

          rtn &= addErrorOWarning( "100R385", "W", "VHADQ(" + sufijo + ")" );

        }
      }

      return rtn;
    }
    catch ( Exception e ) {
      AEATLogger.getLogger().fatal( e.toString() );
      return false;
    }
  }

  /**
   * Returns the first box in this fixed order whose value is non-zero, so moving a line changes
   * which box takes focus when several are filled. Each box must parse as a number, or
   * NumberFormatException reaches the caller.
   */
  private String buscarCasillaFoco80Punto33( Declarantes declarante )
  {
    double casilla;

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21RGS" ).trim() );
    if ( casilla != 0 )
      return "M21RGS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21RES" ).trim() );
    if ( casilla != 0 )
      return "M21RES";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21ICS" ).trim() );
    if ( casilla != 0 )
      return "M21ICS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21A38S" ).trim() );
    if ( casilla != 0 )
      return "M21A38S";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21MAS" ).trim() );
    if ( casilla != 0 )
      return "M21MAS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21FPS" ).trim() );
    if ( casilla != 0 )
      return "M21FPS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21CES" ).trim() );
    if ( casilla != 0 )
      return "M21CES";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21A11S" ).trim() );
    if ( casilla != 0 )
      return "M21A11S";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21BWS" ).trim() );
    if ( casilla != 0 )
      return "M21BWS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21RHS" ).trim() );
    if ( casilla != 0 )
      return "M21RHS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21BIS" ).trim() );
    if ( casilla != 0 )
      return "M21BIS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21LOS" ).trim() );
    if ( casilla != 0 )
      return "M21LOS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21AZS" ).trim() );
    if ( casilla != 0 )
      return "M21AZS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21JMS" ).trim() );
    if ( casilla != 0 )
      return "M21JMS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21MFS" ).trim() );
    if ( casilla != 0 )
      return "M21MFS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21DES" ).trim() );
    if ( casilla != 0 )
      return "M21DES";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21GLS" ).trim() );
    if ( casilla != 0 )
      return "M21GLS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21AOS" ).trim() );
    if ( casilla != 0 )
      return "M21AOS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21MBS" ).trim() );
    if ( casilla != 0 )
      return "M21MBS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21BAS" ).trim() );
    if ( casilla != 0 )
      return "M21BAS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21BNS" ).trim() );
    if ( casilla != 0 )
      return "M21BNS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21GRS" ).trim() );
    if ( casilla != 0 )
      return "M21GRS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21SAS" ).trim() );
    if ( casilla != 0 )
      return "M21SAS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M22AFS" ).trim() );
    if ( casilla != 0 )
      return "M22AFS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M22RMS" ).trim() );
    if ( casilla != 0 )
      return "M22RMS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M22ICS" ).trim() );
    if ( casilla != 0 )
      return "M22ICS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M22A38S" ).trim() );
    if ( casilla != 0 )
      return "M22A38S";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M22MAS" ).trim() );
    if ( casilla != 0 )
      return "M22MAS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M22FPS" ).trim() );
    if ( casilla != 0 )
      return "M22FPS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M22CES" ).trim() );
    if ( casilla != 0 )
      return "M22CES";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M22ADS" ).trim() );
    if ( casilla != 0 )
      return "M22ADS";

    //si no tiene rellena ninguna casilla del foco se devuelve la primera
    return "M21RGS";
  }

    /*
 * Declaration-level validations for the return. Each rule reports through addErrorOWarning, and
 * its boolean result is combined into the method's return value.
 */

  /**
   * Returns true when declarantes is null. Otherwise every rule runs and its result is combined
   * with &=, so a single failing rule makes the result false without stopping the later rules. Any
   * exception, such as an empty or non-numeric partida reaching Double.parseDouble or a null
   * declaracion, is logged and turns the result into false.
   */
  public boolean validarVariosANivelDeDeclaracion(Declarantes declarantes, String declaracion, Declarantes otrosDeclarantes) {
    if (declarantes==null)
        return true;
    boolean correcto = true;
    try {
      // Declarations whose code starts with 1 or 2 skip the whole !declaracionBN block and only
      // get the rules that apply to all declarations.
      boolean declaracionBN = declaracion.startsWith("1") || declaracion.startsWith("2");

      double incrementoPatrimonial = Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T009").trim());
      double prestaciones = obtenerSumatorioHashMapDeMotor(declarantes, "T109");
      double prestacionesDesempleo = obtenerContadorHashMapDeMotor(declarantes, "T109especial");
      double pensionesCompensatorias = obtenerSumatorioHashMapDeMotor(declarantes, "E4AA");
      double alimentos = obtenerSumatorioHashMapDeMotor(declarantes, "E5II");
      double retencionesCursoAnterior = obtenerSumatorioHashMapDeMotor(declarantes, "F1EH");

      double totalDeducciones = Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "DED1T756")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "DED2T756")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "DED3T756")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "DED4T756")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "DED5T756")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "DED6T756"));

      double casillaT756 = Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "ABONOT756").trim());

      double casillaT750 = Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T750").trim());

      double casillaT745 = Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T745").trim());

      // The declarant number selects which RSUMAD partida to read. Only numbers 0 and 1 have one
      // (RSUMAD0 or RSUMAD1). Any other number leaves prestacionesHaciendaLocal at 0.
      int numeroDeclarante = switchMotor(declarantes);

      double prestacionesHaciendaLocal = 0d;
      switch (numeroDeclarante) {
        case 0:
        case 1:
          prestacionesHaciendaLocal = Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "RSUMAD" + numeroDeclarante).trim());
          break;
        default:
      }

      if (!declaracionBN) {  //reglas para declaraciones que no empiezan por 1 ni por 2
        ///////////////////////////////////////
        // 100P075
        ///////////////////////////////////////
        if (Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "REDPMIN").trim()) + prestacionesHaciendaLocal > 24250)
          correcto &= addErrorOWarning("100P075", "E", "RGAP" + numeroDeclarante + "(" + declaracion + ")");

        ///////////////////////////////////////
        // 100R127
        ///////////////////////////////////////
        for(int im=0; im<=1; im++)
          if (Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "IPCIMP" + im)) > 0 && funcrenta.obtenerPartidaString(declarantes, "IPCNIF" + im).trim().length() == 0) {
            // The break limits rule 100R127 to one error per declaration, even when both IPCIMP0
            // and IPCIMP1 lack a NIF.
            correcto &= addErrorOWarning("100R127", "E", "IPCNIF" + im + "(" + declaracion + ")");
            break;
          }///for(int im=0; im<=1; im++)

          ///////////////////////////////////////
          // 100I029
          ///////////////////////////////////////
          if (casillaT756 == 0 && totalDeducciones>0)
            correcto &= addErrorOWarning("100I029", "W", "T756(" + declaracion + ")");


          ///////////////////////////////////////
          // 100P071
          ///////////////////////////////////////
          if (casillaT756 + totalDeducciones > 0 && funcrenta.obtenerPartidaString(declarantes, "HOMBRE_" + dameDeclaracion(declaracion)).trim().equalsIgnoreCase("true"))
            correcto &= addErrorOWarning("100P071", "W", "T756(" + declaracion + ")");

          ///////////////////////////////////////
          // 100P114
          ///////////////////////////////////////
          if (casillaT756 > 0 && totalDeducciones == 0)
            correcto &= addErrorOWarning("100P114", "W", "T756(" + declaracion + ")");

          ///////////////////////////////////////
          // 100P297
          // Si hay DECHIM, mujer, alguna prestación distinta de 0
          // y la casilla T756 es 0.
          ///////////////////////////////////////

          boolean mujer = funcrenta.obtenerPartidaString(declarantes, "MUJER_" + dameDeclaracion(declaracion)).trim().equalsIgnoreCase("true");
          // Only checked when at least one DECHIM entry exists and the summed amounts are
          // non-zero. A negative total that cancels to exactly 0 also skips the rule.
          if ((obtenerContadorHashMapDeMotor(declarantes, "DECHIM").intValue() > 0) && (incrementoPatrimonial + prestaciones + pensionesCompensatorias + alimentos + retencionesCursoAnterior != 0)) {
            if (mujer && Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T756").trim()) == 0)
              correcto &= addErrorOWarning("100P297", "W", "T756(" + declaracion + ")");
          }

          ///////////////////////////////////////
          // 100P356
          // Si hay alguna prestación, pensión compensatoria, anualidad o retenciones de
          // ejercicio anterior por actividades económicas todas con valor 0 y la casilla
          // T756 tiene valor.
          ///////////////////////////////////////

          if (Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T756").trim()) > 0 && (incrementoPatrimonial + prestaciones + pensionesCompensatorias + alimentos + retencionesCursoAnterior == 0))
              correcto &= addErrorOWarning("100P356", "W", "T756(" + declaracion + ")");


          ///////////////////////////////////////
          // 100R182
          // T722 y T723 deben rellenarse ambas o ninguna
          ///////////////////////////////////////
          if (
            (Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T722").trim()) != 0 && Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T723").trim()) == 0) ||
            (Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T722").trim()) == 0 && Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T723").trim()) != 0))
            correcto &= addErrorOWarning("100R182", "E", "T722(" + declaracion + ")");

          ///////////////////////////////////////
          // 100R182
          // T724 y T725 deben rellenarse ambas o ninguna
          ///////////////////////////////////////
          if (
            (Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T724").trim()) != 0 && Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T725").trim()) == 0) ||
            (Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T724").trim()) == 0 && Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T725").trim()) != 0))
            correcto &= addErrorOWarning("100R182", "E", "T724(" + declaracion + ")");

          ///////////////////////////////////////
          // 100R182
          // T726 y T727 deben rellenarse ambas o ninguna
          ///////////////////////////////////////
          if (
            (Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T726").trim()) != 0 && Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T727").trim()) == 0) ||
            (Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T726").trim()) == 0 && Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T727").trim()) != 0))
            correcto &= addErrorOWarning("100R182", "E", "T726(" + declaracion + ")");

          ///////////////////////////////////////
          // 100R182
          // T728 y T729 deben rellenarse ambas o ninguna
          ///////////////////////////////////////

          if (
            (Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T728").trim()) != 0 && Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T729").trim()) == 0) ||
            (Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T728").trim()) == 0 && Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T729").trim()) != 0))
            correcto &= addErrorOWarning("100R182", "E", "T728(" + declaracion + ")");

          ///////////////////////////////////////
          // 100R423
          ///////////////////////////////////////

          // identificar casilla de error
          String casilla = "";

          // dar prioridad a la casilla T723

          String fechaval1T723=funcrenta.obtenerPartidaString(declarantes, "FCALCULOVAL1T723").trim();

          // Priority for the field reported by 100R423 and 100P298 is T723, then any E entry of
          // T725, then T729, and T723 again as the fallback. The A entries of T725 take part in
          // the date comparison but never choose the field.
          if( fechaval1T723.length() > 0 )
            casilla = "T723";

          // en caso contrario, casillas E de ingresos a cuenta T725
          String fechavale1T725=funcrenta.obtenerPartidaString(declarantes, "FCALCULOVALE1T725").trim();
          String fechavale2T725=funcrenta.obtenerPartidaString(declarantes, "FCALCULOVALE2T725").trim();
          String fechavale3T725=funcrenta.obtenerPartidaString(declarantes, "FCALCULOVALE3T725").trim();

          if(
            casilla.length() == 0 &&
            (
              fechavale1T725.length() > 0 ||
              fechavale2T725.length() > 0 ||
              fechavale3T725.length() > 0
            )
          )
            casilla = "T725";

          // casillas A de ingresos a cuenta T725
          String fechavala1T725=funcrenta.obtenerPartidaString(declarantes, "FCALCULOVALA1T725").trim();
          String fechavala2T725=funcrenta.obtenerPartidaString(declarantes, "FCALCULOVALA2T725").trim();
          String fechavala3T725=funcrenta.obtenerPartidaString(declarantes, "FCALCULOVALA3T725").trim();

          // en caso contrario, casilla de ingresos a cuenta T729
          String fechaval1T729=funcrenta.obtenerPartidaString(declarantes, "FCALCULOVAL1T729").trim();

          if( casilla.length() == 0 && fechaval1T729.length() > 0 )
            casilla = "T729";

          // La casilla siempre se rellena.

          if( casilla.length() == 0 )
            casilla = "T723";

          // las fechas de cálculo deben coincidir entre sì, excepto en blanco

          boolean ok = true;
          // The map holds at most one key: the first non-blank calculation date. Every later
          // non-blank date has to equal that key.
          HashMap<String, String> fechas = new HashMap<String, String>();
          boolean fechaOk=ok;
          // The && chain stops at the first date that differs, so only one mismatch is needed to
          // set ok to false.
          if( ( fechaOk = ok ) && addFechaCalculo(fechas,fechaval1T723) &&
           addFechaCalculo(fechas,fechavale1T725) &&
           addFechaCalculo(fechas,fechavale2T725) &&
           addFechaCalculo(fechas,fechavale3T725) &&
           addFechaCalculo(fechas,fechavala1T725) &&
           addFechaCalculo(fechas,fechavala2T725) &&
           addFechaCalculo(fechas,fechavala3T725) &&
           addFechaCalculo(fechas,fechaval1T729)
          )
            ok = true;
          else
            ok = false;

          if( ! ok )
            correcto &= addErrorOWarning("100R423", "E", casilla+"(" + declaracion + ")");

          ///////////////////////////////////////
          // 100P298
          ///////////////////////////////////////

          // identificar declarante y cónyuge x si existe y sus declaraciones son compatibles

          // SOLO PARA UNIDAD FAMILIAR

          String fechaCalculoC1T723="";
          // These stay empty unless the spouse branch below fills them. Empty dates are ignored by
          // addFechaCalculo, so they never cause a mismatch.
          String fechaCalculoA1T725="";
          String fechaCalculoA2T725="";
          String fechaCalculoA3T725="";
          String fechaCalculoE1T725="";
          String fechaCalculoE2T725="";
          String fechaCalculoE3T725="";
          String fechaCalculoC1T729="";

          // Spouse dates are read only when the other party resolves to 4, this declarant to 0,
          // and both DEFAULT and CONYUGE exist in the engine.
          if( switchMotor(otrosDeclarantes) == 4 && switchMotor(declarantes) == 0 && getMotor().existsPtr("DEFAULT") && getMotor().existsPtr("CONYUGE") && getMotor().existsPtr("DEFAULT")  && getMotor().existsPtr("CONYUGE")){

            fechaCalculoC1T723=funcrenta.obtenerPartidaString(Declarantes.Conyuge, "FCALCULOVAL1T723").trim();
            fechaCalculoA1T725=funcrenta.obtenerPartidaString(Declarantes.Conyuge, "FCALCULOVALA1T725").trim();
            fechaCalculoA2T725=funcrenta.obtenerPartidaString(Declarantes.Conyuge, "FCALCULOVALA2T725").trim();
            fechaCalculoA3T725=funcrenta.obtenerPartidaString(Declarantes.Conyuge, "FCALCULOVALA3T725").trim();
            fechaCalculoE1T725=funcrenta.obtenerPartidaString(Declarantes.Conyuge, "FCALCULOVALE1T725").trim();
            fechaCalculoE2T725=funcrenta.obtenerPartidaString(Declarantes.Conyuge, "FCALCULOVALE2T725").trim();
            fechaCalculoE3T725=funcrenta.obtenerPartidaString(Declarantes.Conyuge, "FCALCULOVALE3T725").trim();
            fechaCalculoC1T729=funcrenta.obtenerPartidaString(Declarantes.Conyuge, "FCALCULOVAL1T729").trim();

          }// if(

          // A fresh map is needed here. Reusing the previous one would keep the declarant's date
          // and skip nothing, but the comparison must cover the declarant's and the spouse's dates
          // together from the start.
          fechas = new HashMap<String, String>();
          fechaOk = true;

          if( ( fechaOk = fechaOk ) && addFechaCalculo(fechas,fechaval1T723) &&
            addFechaCalculo(fechas,fechavale1T725) &&
            addFechaCalculo(fechas,fechavale2T725) &&
            addFechaCalculo(fechas,fechavale3T725) &&
            addFechaCalculo(fechas,fechavala1T725) &&
            addFechaCalculo(fechas,fechavala2T725) &&
            addFechaCalculo(fechas,fechavala3T725) &&
            addFechaCalculo(fechas,fechaval1T729) &&
            addFechaCalculo(fechas,fechaCalculoC1T723) &&
            addFechaCalculo(fechas,fechaCalculoA1T725) &&
            addFechaCalculo(fechas,fechaCalculoA2T725) &&
            addFechaCalculo(fechas,fechaCalculoA3T725) &&
            addFechaCalculo(fechas,fechaCalculoE1T725) &&
            addFechaCalculo(fechas,fechaCalculoE2T725) &&
            addFechaCalculo(fechas,fechaCalculoE3T725) &&
            addFechaCalculo(fechas,fechaCalculoC1T729)
          )
            fechaOk = true;
          else
            fechaOk = false;

          // 100P298 is raised only for a family unit with a spouse. A date mismatch in any other
          // case is already covered by 100R423 for the declarant's own dates.
          if( ! fechaOk && (otrosDeclarantes.equals(Declarantes.UnidadFamiliar) && getMotor().existsPtr("CONYUGE")) )
            correcto &= addErrorOWarning("100P298", "E", casilla + "(" + declaracion + ")");


          ///////////////////////////////////////
          // 100I017
          ///////////////////////////////////////
          if (Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T979").trim()) > 0 &&
            cr.redondea(
              prestaciones +
              obtenerSumatorioHashMapDeMotor(declarantes, "F1EH") +
              obtenerSumatorioHashMapDeMotor(declarantes, "F2EA")
            , 2) == 0)
            correcto &= addErrorOWarning("100I017", "W", buscarCasillaFoco80Punto33(declarantes) + "(" + declaracion + ")");

          ///////////////////////////////////////
          // 100I018
          ///////////////////////////////////////
          if (cr.redondea(
                prestaciones +
                obtenerSumatorioHashMapDeMotor(declarantes, "F1EH") +
                obtenerSumatorioHashMapDeMotor(declarantes, "F2EA")
                , 2) == 0) {

            // The warning for DED5E is placed on field M2411S, not on DED5E.
            double DED5E =Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "DED5E").trim());

            if (DED5E > 0)
              correcto &= addErrorOWarning("100I018", "W", "M2411S(" + declaracion + ")");
            double DED6E =Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "DED6E").trim());
            if (DED6E > 0)
              correcto &= addErrorOWarning("100I019", "W", "DED6E(" + declaracion + ")");
          }
      }///if (!declaracionBN) {


      ///////////////////////////////////////////////////////////////////////
      // Reglas aplicables a todas las declaraciones
      ///////////////////////////////////////////////////////////////////////

      ///////////////////////////////////////
      // 100P217
      ///////////////////////////////////////
      if (Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "RSEG1").trim()) > 0 && Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "RSEG1").trim()) > (Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "B16").trim()) - Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "B1RED").trim())))
        correcto &= addErrorOWarning("100P217", "W", "T739(" + declaracion + ")");

      ///////////////////////////////////////
      // 100P218
      ///////////////////////////////////////
      if (Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "RCT1").trim()) > 0 && Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "RCT1").trim()) > (Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "B11").trim()) + Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "B15").trim())))
        correcto &= addErrorOWarning("100P218", "W", "T739(" + declaracion + ")");

      ///////////////////////////////////////
      // 100R180
      ///////////////////////////////////////
      if ((prestaciones + pensionesCompensatorias + alimentos == 0) &&
         retencionesCursoAnterior == 0 &&
         casillaT750>0)
         correcto&=addErrorOWarning("100R180","E","T750("+declaracion+")");


      ///////////////////////////////////////
      // 100R181
      ///////////////////////////////////////
      if ((prestaciones + pensionesCompensatorias + alimentos == 0) &&
          casillaT745 > 0)
          correcto&=addErrorOWarning("100R181","E","T745("+declaracion+")");


      ///////////////////////////////////////
      // 100P166
      ///////////////////////////////////////
      if (prestaciones + pensionesCompensatorias + alimentos + retencionesCursoAnterior > 0 && casillaT750 == 0)
       correcto &= addErrorOWarning("100P166", "W", "T750(" + declaracion + ")");


      ///////////////////////////////////////
      // 100P167
      ///////////////////////////////////////
      if (prestacionesDesempleo + alimentos > 0 && casillaT745 == 0)
       correcto &= addErrorOWarning("100P167", "W", "T745(" + declaracion + ")");


      // Reached only when no parse or lookup threw. The catch path always returns false.
      return correcto;
    } catch (Exception e) {
      AEATLogger.getLogger().fatal(e.toString());
    }///try
    return false;
  }// public boolean validarVariosANivelDeDeclaracion(...) {


  /**
   * Blank dates are ignored and return true. The first non-blank date is stored, and later calls
   * return true only for that same date, so the map never holds two keys. fecha must not be null.
   * Keys are compared untrimmed, while blankness is tested on the trimmed value.
   */
  public boolean addFechaCalculo(HashMap<String, String> fechas, String fecha) {

    boolean ok = true;

    if (!fecha.trim().equals("")) {

      if (!fechas.containsKey(fecha) && fechas.size() != 0)
        return false;
      else
        //el valor debe ser un objeto no null
        fechas.put(fecha, "");

    }
    return ok;
  }

  /**
   * Returns 0 for an empty value or a 2-character value. Otherwise it returns the exercise year
   * minus the number in the last four characters. If parsing fails, for example on fewer than four
   * characters or non-digits, it logs and returns -1.
   */
  private int dameEdad(String fecha) {
    try {
      if (fecha.trim().length() == 0 || fecha.trim().length() == 2) {
        return 0;
      }
      return Constantes.getEjercicio() - Integer.parseInt(fecha.substring(fecha.length() - 4, fecha.length()));
    } catch (Exception e) {
      AEATLogger.getLogger().fatal(e.toString());
    }
    return -1;
  }//private int dameEdad(fecha) {


  /**
   * True when the postal code starts with the CLAVE of any province whose DESCRIPC ends with the
   * upper-cased description. Single quotes are doubled before being placed in the LIKE text. Blank
   * input, a postal code under 2 characters, or any database error returns false.
   */
  private Boolean compruebaProvincia(String descripcionProvincia, String codPostal) {
    try {
      if (descripcionProvincia.trim().length() == 0 ||
        codPostal.trim().length() < 2)
        return false;

      try {
        accesoVias.conectar();
        ResultSet rs = accesoVias.dameTabla("PROVINCIAS" , "DESCRIPC LIKE '%" + descripcionProvincia.trim().toUpperCase().replace("'", "''") + "'","");
        while (rs.next()) {
          if (codPostal.startsWith(rs.getString("CLAVE").trim()))
            return true;
        }
      } catch (Exception e) {
        // Rethrown so that the finally block still disconnects, after which the outer catch turns
        // the error into false.
        throw e;
      } finally {
        accesoVias.desconectar();
      }
      return false;
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * Always returns true.
   */
  private Boolean compruebaTramos() {
    try {
      return true;
    } catch (Exception e) {
      return false;
    }
  }


  /**
   * Returns at the first failed check with the result of addErrorOWarning. Any exception returns
   * false.
   */
  public boolean comprobarDeclaranteYConyuge(Declarantes dec,String s1,Declarantes dec1){
    try {
      boolean correcto=true;
      int i= switchMotor(dec);
      // Declarant numbers other than 0, 1 and 4 are treated as children. Number 2 maps to Hijo1
      // and every other child number maps to Hijo2.
      boolean esHijo=i!=0 && i!=1 && i!=4;
      Declarantes hijo=null;
      if( esHijo ){
        if( i == 2 )
          hijo = Declarantes.Hijo1;
        else
          hijo = Declarantes.Hijo2;
        // A missing NIF, name or first surname on a child all produce WIN103 on that child's name
        // field.
        if(
          funcrenta.obtenerPartidaString(hijo,"SPNIF").trim().length()==0 ){
          if( hijo.equals(Declarantes.Hijo1) )
            return addErrorOWarning("WIN103","E","DATOSPERSONALES#2:NOMH_H1");
          else if( hijo.equals(Declarantes.Hijo2) )
            return addErrorOWarning("WIN103","E","DATOSPERSONALES#2:NOMH_H2");
        }///if( (funcrenta.obtenerPartidaString("SPNIF")).trim().length()==0 )

        //SUSTITUIR POR PATRON
        if( funcrenta.obtenerPartidaString(hijo,"ZNOM_D").trim().length()==0 ){
          if( hijo.equals(Declarantes.Hijo1) )
            return addErrorOWarning("WIN103","E","DATOSPERSONALES#2:NOMH_H1");
          else if( hijo.equals(Declarantes.Hijo2) )
            return addErrorOWarning("WIN103","E","DATOSPERSONALES#2:NOMH_H2");
        }///if( (funcrenta.obtenerPartidaString("ZNOM_D")).trim().length()==0 )

        //SUSTITUIR POR PATRON
        String ape1=funcrenta.obtenerPartidaString(hijo,"ZAPE1_D").trim();
        if( ape1.length()==0 ){
          if( hijo.equals(Declarantes.Hijo1) )
            return addErrorOWarning("WIN103","E","DATOSPERSONALES#2:NOMH_H1");
          else if( hijo.equals(Declarantes.Hijo2) )
            return addErrorOWarning("WIN103","E","DATOSPERSONALES#2:NOMH_H2");
        }///if( (funcrenta.obtenerPartidaString("ZAPE1_D")).trim().length()==0 )

        //CAMBIAR POR PATRON
        if( ape1.length()>2 && ape1.charAt(0)==ape1.charAt(1) && ape1.charAt(1)==ape1.charAt(2) ){
          if( hijo.equals(Declarantes.Hijo1) )
            return addErrorOWarning("100R481","E","DATOSPERSONALES#2:NOMH_H1");
          else if( hijo.equals(Declarantes.Hijo2) )
            return addErrorOWarning("100R481","E","DATOSPERSONALES#2:NOMH_H2");
        }///if( ape1.charAt(0)==ape1.charAt(1) && ape1.charAt(1)==ape1.charAt(2) )

      }///if( esHijo )


      // Without a DEFAULT pointer there is no main declarant to check, so only the child checks
      // above apply.
      if( getMotor().existsPtr("DEFAULT")==false )
        return correcto;


      // Obtenemos el NIF del Declarante
      if(
        (funcrenta.obtenerPartidaString(Declarantes.Declarante,"SPNIF")).trim().length()==0 )
        return addErrorOWarning("WIN015","E","DATOSPERSONALES#1:DPNIF_C");


      //SUSTITUIR POR PATRON
      if( (funcrenta.obtenerPartidaString(Declarantes.Declarante,"ZNOM_D")).trim().length()==0 )
        return addErrorOWarning("WIN015","E","DATOSPERSONALES#1:DPNOM_D");

      //SUSTITUIR POR PATRON
      String ape1=(funcrenta.obtenerPartidaString(Declarantes.Declarante,"ZAPE1_D")).trim();
      if( ape1.length()==0 )
        return addErrorOWarning("WIN015","E","DATOSPERSONALES#1:DPAPE1_D");

      //CAMBIAR POR PATRON
      if( ape1.length()>2 && ape1.charAt(0)==ape1.charAt(1) && ape1.charAt(1)==ape1.charAt(2) )
        return addErrorOWarning("100R481","E","DATOSPERSONALES#1:DPAPE1_D");

      // The spouse's surname is read from the Declarante record's _C partidas and is checked only
      // when a CONYUGE pointer exists.
      if( getMotor().existsPtr("CONYUGE") ){
        ape1=(funcrenta.obtenerPartidaString(Declarantes.Declarante,"ZAPE1_C")).trim();
        if( ape1.length()>2 && ape1.charAt(0)==ape1.charAt(1) && ape1.charAt(1)==ape1.charAt(2) )
            return addErrorOWarning("100R481","E","DATOSPERSONALES#1:DPAPE1_C");
      }///if( getMotor().existsPtr("CONYUGE") ){

      // Boolean.valueOf is true only for "true" in any case. Anything else, including an empty
      // value, ends the checks here as not married jointly.
      if( ! Boolean.valueOf(funcrenta.obtenerPartidaString(Declarantes.Declarante,"CASADO_D")) )
        return correcto;

      ////////////////////////////////////////////////////////////
      // Casado conjuntamente.
      ////////////////////////////////////////////////////////////

      if(
        ( funcrenta.obtenerPartidaString(Declarantes.Declarante,"ZNORESIDENTE_C")).trim().equalsIgnoreCase("false") && (funcrenta.obtenerPartidaString(Declarantes.Declarante,"ZNIF_C")).trim().length()==0 )
        return addErrorOWarning("WIN015","E","DATOSPERSONALES#1:DPNIF_C");

      //SUSTITUIR POR PATRON
      if( (funcrenta.obtenerPartidaString(Declarantes.Declarante,"ZNOM_C")).trim().length()==0 )
        return addErrorOWarning("100R069","E","DATOSPERSONALES#1:DPNOM_C");

      //SUSTITUIR POR PATRON
      if( (funcrenta.obtenerPartidaString(Declarantes.Declarante,"ZAPE1_C")).trim().length()==0 )
        return addErrorOWarning("100R069","E","DATOSPERSONALES#1:DPAPE1_C");
      return correcto;

    } catch (Exception e) {
      return false;
    }///try
  }
	
	public boolean existePuntero(Declarantes declarante) {
		
		// The declarant counts as present under either pointer name, matching switchMotor(String),
		// which treats "Default" and "Declarante" alike.
		if (declarante == Declarantes.Declarante)
			return getMotor().existsPtr("DEFAULT") || getMotor().existsPtr("DECLARANTE");
		else if (declarante == Declarantes.Conyuge)
			return getMotor().existsPtr("CONYUGE");
		else if (declarante == Declarantes.Hijo1)
			return getMotor().existsPtr("HIJO1");
		else if (declarante == Declarantes.Hijo2)
			return getMotor().existsPtr("HIJO2");
		else if (declarante == Declarantes.UnidadFamiliar)
			return getMotor().existsPtr("CONJUNTA");
		else
			return false;
		
	}
	
	public static int switchMotor (String nombreMotor) {
		
		// The comparison ignores case; a null name throws NullPointerException instead of
		// returning -1.
		if (nombreMotor.equalsIgnoreCase("Declarante") || nombreMotor.equalsIgnoreCase("Default"))
			return 0;
		else if (nombreMotor.equalsIgnoreCase("Conyuge"))
			return 1;
		else if (nombreMotor.equalsIgnoreCase("Hijo1"))
			return 2;
		else if (nombreMotor.equalsIgnoreCase("Hijo2"))
			return 3;
		else if (nombreMotor.equalsIgnoreCase("Conjunta"))
			return 4;
		else
			return -1;
		
	}
	
	public static int switchMotor (Declarantes declarante) {
		
		if (declarante == Declarantes.Declarante)
			return 0;
		else if (declarante == Declarantes.Conyuge)
			return 1;
		else if (declarante == Declarantes.Hijo1)
			return 2;
		else if (declarante == Declarantes.Hijo2)
			return 3;
		else if (declarante == Declarantes.UnidadFamiliar)
			return 4;
		else
			return -1;
		
	}
	
	/**
	 * Maps 0..4 back to a Declarantes value, but only when the motor reports that person exists;
	 * an absent person, or any other number, gives null, so callers must handle null.
	 */
	private Declarantes switchOrdinalMotor (int ordinal) {
		
		switch (ordinal) {
		case 0:	return Declarantes.Declarante;
		case 1:	if (FuncionesRenta.isBConyuge(motor)) return Declarantes.Conyuge; else return null;
		case 2:	if (FuncionesRenta.isBHijo1(motor)) return Declarantes.Hijo1; else return null;
		case 3:	if (FuncionesRenta.isBHijo2(motor)) return Declarantes.Hijo2; else return null;
		case 4:	if (FuncionesRenta.isBConjunta(motor)) return Declarantes.UnidadFamiliar; else return null;
		default:
				return null;
		}
		
	}
	
	private Integer obtenerContadorHashMapDeMotor(Declarantes declarante, String clave) {
		
		switch(switchMotor(declarante)) {
			case 0:	return contadoresDeclarante.get(clave);
			case 1: return contadoresConyuge.get(clave);
			case 2: return contadoresHijo1.get(clave);
			case 3: return contadoresHijo2.get(clave);
			case 4: return contadoresConjunta.get(clave);
			// Any value that switchMotor does not recognise gives a count of 0, whereas a known
			// person with a missing key gives null from the map.
			default:return 0;
		}
		
	}
	
	private Double obtenerSumatorioHashMapDeMotor(Declarantes declarante, String clave) {
		
		switch(switchMotor(declarante)) {
		case 0:	return sumatoriosDeclarante.get(clave);
		case 1: return sumatoriosConyuge.get(clave);
		case 2: return sumatoriosHijo1.get(clave);
		case 3: return sumatoriosHijo2.get(clave);
		case 4: return sumatoriosConjunta.get(clave);
		// As with the counters: an unknown person gives 0.0, while a known person without the key
		// gives null.
		default:return 0.0;
		}
		
	}
	
	private void establecePropiedadHashMapDeMotor(int motor, String clave, Double valor) {
		
		switch(motor) {
		case 0:	sumatoriosDeclarante.put(clave, valor); break;
		case 1: sumatoriosConyuge.put(clave, valor); break;
		case 2: sumatoriosHijo1.put(clave, valor); break;
		case 3: sumatoriosHijo2.put(clave, valor); break;
		case 4: sumatoriosConjunta.put(clave, valor); break;
		// Negative or unknown indexes are ignored silently, so nothing is stored.
		default: break;
		}
		
	}
	
	private void establecePropiedadHashMapDeMotor(int motor, String clave, Integer valor) {
		
		switch(motor) {
		case 0:	contadoresDeclarante.put(clave, valor); break;
		case 1: contadoresConyuge.put(clave, valor); break;
		case 2: contadoresHijo1.put(clave, valor); break;
		case 3: contadoresHijo2.put(clave, valor); break;
		case 4: contadoresConjunta.put(clave, valor); break;
		default: break;
		}
		
	}
	
	private boolean descendienteConDatos(String fechaAdopcion, String fechaNacimiento, String vinculacion, String otras, int edadh, String nomh, String ape1, String ape2, String nifh) {
		
		String fechaAdopcionSinCero = fechaAdopcion; 
		String fechaNacimientoSinCero = fechaNacimiento;
		
		// The all-zero and blank separator forms all count as "no date", so a child with only
		// placeholder dates and no other field is treated as empty.
		if (fechaAdopcion.equals("00000000") || fechaAdopcion.equals("00-00-0000")
			|| fechaAdopcion.equals("00/00/0000") || fechaAdopcion.equals(" - - -") || fechaAdopcion.equals(" / / /"))
			fechaAdopcionSinCero = "";
		if (fechaNacimiento.equals("00000000") || fechaNacimiento.equals("00-00-0000")
			|| fechaNacimiento.equals("00/00/0000") || fechaNacimiento.equals(" - - -") || fechaNacimiento.equals(" / / /"))
				fechaNacimientoSinCero = "";
		
		// A child is discarded only when every date, link, other-field, age and name/NIF field is
		// empty or zero; any single filled field keeps it.
		boolean sinDatos1 = fechaAdopcionSinCero.length() == 0 && fechaNacimientoSinCero.length() ==0 && vinculacion.length() ==0 && otras.length() ==0 && edadh ==0;
		boolean sinDatos2 = nomh.length() == 0 && ape1.length() == 0 && ape2.length() == 0 && nifh.length() ==0;
		
		if (sinDatos1 && sinDatos2)
			return false;
		else
			return true;
		
	}
	
	private String fechaANumerico(String fecha) {
		
		try {
			while (fecha.length() < 10) fecha = fecha + "0";
			// Pads to at least 10 chars, then takes the last part, then chars 3-4, then chars 0-1,
			// so "dd/mm/yyyy" becomes "yyyymmdd" (e.g. "05/03/2020" -> "20200305"). A shorter
			// input is right-padded with zeros first, so "" becomes "0000000000" -> "00000000" and
			// never throws on substring.
			return fecha.substring(6) + fecha.substring(3, 5) + fecha.substring(0, 2); 
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		
		return "00000000";
		
	}
	
	private String sumaAfechaANumerico(String fecha, int años) {
		
		try {
			// Expects the "yyyymmdd" form from fechaANumerico: the first 4 chars are the year and
			// the rest is kept, e.g. ("20200305", 3) -> "20230305". A non-numeric year is logged
			// and "00000000" is returned.
			int año = Integer.parseInt(fecha.substring(0, 4)) + años;
			return String.valueOf(año) + fecha.substring(4);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		
		return "00000000";
		
	}
	//Se obtienen los datos del siguiente hijo del propietario del motor indicado, partiendo del primer hijo si bInicio es true y del siguiente si es false
	private Map<String, String> dameHijo(Declarantes declarante, boolean bInicio) {
		
		try {
			Map<String, String> mregistro = new HashMap<String, String>();
			
			// Restarting resets the counter and both positions; posAntFUNCIONdameHijo=0 marks that
			// the first record has not been read yet, so the loop reads it without calling
			// moveNext.
			if (bInicio==true) {
				contadorHijoActualFUNCIONdameHijo = 0;
				posFUNCIONdameHijo=moveFirst(declarante,"DESCENDIENTES/HIJO");
				posAntFUNCIONdameHijo=0;
			}
			
			int iNUMHIJRENTa = 0;
			try {
				// A missing or non-numeric HIJREN leaves the count at 0, so only declaration
				// records are used.
				iNUMHIJRENTa = Integer.valueOf(funcrenta.obtenerPartidaString(declarante,"HIJREN").trim());
			} catch (Exception ex) {}
			
			// Children from the income calculation come first, read by index _H1.._Hn; once they
			// are used up, the same counter keeps rising through the DESCENDIENTES/HIJO records.
			if (contadorHijoActualFUNCIONdameHijo < iNUMHIJRENTa) {
				//datos desde cálculo de renta
				contadorHijoActualFUNCIONdameHijo++;
				mregistro.put("CONRENTAS","SI");
				mregistro.put("nif", funcrenta.obtenerPartidaString(declarante, "NIFH_H"+ contadorHijoActualFUNCIONdameHijo));			
				mregistro.put("fechaAdopcion", GeneradorLineasDeBOE.formateaFecha(funcrenta.obtenerPartidaString(declarante, "FADOPDLGNOMH_H"+ contadorHijoActualFUNCIONdameHijo)));
				mregistro.put("fechaAdopcionNumerico", fechaANumerico(funcrenta.obtenerPartidaString(declarante, "FADOPDLGNOMH_H"+ contadorHijoActualFUNCIONdameHijo)));
				mregistro.put("vinculacion", funcrenta.obtenerPartidaString(declarante, "VINCU_H"+ contadorHijoActualFUNCIONdameHijo));
				mregistro.put("fechaNacimiento", funcrenta.obtenerPartidaString(declarante, "FNACDLGNOMH_H"+ contadorHijoActualFUNCIONdameHijo));
				mregistro.put("fechaNacimientoNumerico", fechaANumerico(funcrenta.obtenerPartidaString(declarante, "FNACDLGNOMH_H"+ contadorHijoActualFUNCIONdameHijo)));
				if (Boolean.parseBoolean(funcrenta.obtenerPartidaString(declarante, "R8000_H"+ contadorHijoActualFUNCIONdameHijo)))
					mregistro.put("bR8000", "SI");
				else
					mregistro.put("bR8000", "NO");
				if (Boolean.parseBoolean(funcrenta.obtenerPartidaString(declarante, "DEVOL_H"+ contadorHijoActualFUNCIONdameHijo)))
					mregistro.put("bDevol", "SI");
				else
					mregistro.put("bDevol", "NO");
				mregistro.put("otras", funcrenta.obtenerPartidaString(declarante, "OTRS_H"+ contadorHijoActualFUNCIONdameHijo));
				mregistro.put("minus", funcrenta.obtenerPartidaString(declarante, "MINUS_H"+ contadorHijoActualFUNCIONdameHijo));
				mregistro.put("edadh", funcrenta.obtenerPartidaString(declarante, "EDADH"+ contadorHijoActualFUNCIONdameHijo));
				mregistro.put("fechaFallecido", "00000000");
				mregistro.put("fechaFallecidoNumerico", "0000000000");
				
				mregistro.put("perteneceADeclarante", "NO");
				// Link A belongs to both spouses, B and D to the declarant only, and C and E to
				// the spouse only.
				if (mregistro.get("vinculacion").equalsIgnoreCase("A") || mregistro.get("vinculacion").equalsIgnoreCase("B") || mregistro.get("vinculacion").equalsIgnoreCase("D")) {
					mregistro.put("perteneceADeclarante", "SI");
				}
				
				mregistro.put("perteneceAConyuge", "NO");
				if (mregistro.get("vinculacion").equalsIgnoreCase("A") || mregistro.get("vinculacion").equalsIgnoreCase("C") || mregistro.get("vinculacion").equalsIgnoreCase("E")) {
					mregistro.put("perteneceAConyuge", "SI");
				}
				mregistro.put("bFallh", "NO");
				return mregistro;
			} else {		
				rcFUNCIONdameHijo = recordCount(declarante,"DESCENDIENTES/HIJO");
				// Stops when the position passes the record count, or right away when there are no
				// records.
				while (posFUNCIONdameHijo<=rcFUNCIONdameHijo && rcFUNCIONdameHijo>0) {
					if (posAntFUNCIONdameHijo != 0) {
						// devolvemos null cuando moveNext() devuelve la misma posicion que posAntFUNCIONdameHijo
						posFUNCIONdameHijo=moveNext(declarante,"DESCENDIENTES/HIJO");
						// moveNext returning the same position means there is no next record,
						// which ends the iteration with null.
						if (posFUNCIONdameHijo==posAntFUNCIONdameHijo)
							return null;
					}
					contadorHijoActualFUNCIONdameHijo++;
					//datos de la declaración
					mregistro.put("CONRENTAS","NO");
					mregistro.put("nif", funcrenta.obtenerPartidaString(declarante,"NIFH"));			
					mregistro.put("fechaAdopcion", GeneradorLineasDeBOE.formateaFecha(funcrenta.obtenerPartidaString(declarante,"FADOPDLG")));
					mregistro.put("fechaAdopcionNumerico", fechaANumerico(funcrenta.obtenerPartidaString(declarante,"FADOPDLG")));
					mregistro.put("vinculacion", funcrenta.obtenerPartidaString(declarante,"VINCUDLG"));
					mregistro.put("fechaNacimiento", funcrenta.obtenerPartidaString(declarante,"FNAC"));
					mregistro.put("fechaNacimientoNumerico", fechaANumerico(funcrenta.obtenerPartidaString(declarante,"FNAC")));
					mregistro.put("bR8000", "NO");
					mregistro.put("bDevol", "NO");
					mregistro.put("otras", funcrenta.obtenerPartidaString(declarante,"OTRSDLG"));
					mregistro.put("minus", funcrenta.obtenerPartidaString(declarante,"MINUSDLG"));					
					mregistro.put("edadh", funcrenta.obtenerPartidaString(declarante,"EDADH"));
					mregistro.put("fechaFallecido", GeneradorLineasDeBOE.formateaFecha(funcrenta.obtenerPartidaString(declarante,"FALLDLG")));
					if (mregistro.get("fechaFallecido").trim().length() == 0) {
						mregistro.put("fechaFallecido", "00000000");
					}
					
					mregistro.put("fechaFallecidoNumerico", fechaANumerico(funcrenta.obtenerPartidaString(declarante, "FALLDLG")));
					
					mregistro.put("perteneceADeclarante", "NO");
					if (mregistro.get("vinculacion").equalsIgnoreCase("A") || mregistro.get("vinculacion").equalsIgnoreCase("B") || mregistro.get("vinculacion").equalsIgnoreCase("D")) {
						mregistro.put("perteneceADeclarante", "SI");
					}
					mregistro.put("perteneceAConyuge", "NO");
					if (mregistro.get("vinculacion").equalsIgnoreCase("A") || mregistro.get("vinculacion").equalsIgnoreCase("C") || mregistro.get("vinculacion").equalsIgnoreCase("E")) {
						mregistro.put("perteneceAConyuge", "SI");
					}
					
					if (funcrenta.obtenerPartidaString(declarante,"BFALLH").equalsIgnoreCase("true"))
						mregistro.put("bFallh", "SI");
					else
						mregistro.put("bFallh", "NO");

					// Saved before the emptiness check so an empty child is skipped and the next
					// pass moves on instead of reading it again.
					posAntFUNCIONdameHijo = posFUNCIONdameHijo;
					
					//Devolvemos hijo únicamente si tiene datos válidos
					if (descendienteConDatos(mregistro.get("fechaAdopcion"), mregistro.get("fechaNacimiento"), mregistro.get("vinculacion"), mregistro.get("otras"),
							Integer.parseInt(mregistro.get("edadh")), funcrenta.obtenerPartidaString(declarante,"NOMH"), funcrenta.obtenerPartidaString(declarante,"APE1DLG"),
							funcrenta.obtenerPartidaString(declarante,"APE2DLG"),  funcrenta.obtenerPartidaString(declarante, "NIFH")))
						return mregistro;

				}
			}
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e.toString());
		}
		
		return null;
	
	}

	/**
	 * Updates the instance-wide counters and flags for one child; each child must be passed only
	 * once, or every count grows twice.
	 */
	private void calculosDescendientesQueSeHacenSoloUnaVez(List<String> fechasAñosNacimientoVinculacion, List<String> fechasAñosNacimientoVinculacionParto,
			String fechaNacimiento, String otras, String fechaAdopcion, String minus, String vinculacion, int edad,
			boolean excluidoCalculo730, List<String> fechasAdopcionPartoPreMU, List<String> fechasNacimientoPartoPreMU,
			boolean bR80083, boolean bR8009Individual) {
		
		try {
			
		//nacimientos o adopciones múltiples en el ejercicio
		if (!bMULTIPLE && !otras.equals("1")) {
			// The match is on the date's ending with the tax year, so the dates must end in the
			// year, as in "dd/mm/yyyy".
			if (fechaNacimiento.endsWith(String.valueOf(Constantes.getEjercicio()))) {
				// A repeated date plus "otras" value means two children share the same birth or
				// adoption date, which sets the multiple flag; once it is set, no more dates are
				// recorded.
				if (fechasAñosNacimientoVinculacion.contains(fechaNacimiento + otras)) {
					bMULTIPLE = true;
				} else {
					fechasAñosNacimientoVinculacion.add(fechaNacimiento + otras);
				}
			}
			if (fechaAdopcion.endsWith(String.valueOf(Constantes.getEjercicio()))) {
				if (fechasAñosNacimientoVinculacion.contains(fechaAdopcion + otras)) {
					bMULTIPLE = true;
				} else {
					fechasAñosNacimientoVinculacion.add(fechaAdopcion + otras);
				}
			}
		}
		
		//partos múltiples en el ejercicio
		if (!bPARTOMU && !otras.equals("1"))
			if (fechaNacimiento.endsWith(String.valueOf(Constantes.getEjercicio()))) {
				if (fechasAñosNacimientoVinculacionParto.contains(fechaNacimiento + otras)) {
					bPARTOMU = true;
				} else {
					fechasAñosNacimientoVinculacionParto.add(fechaNacimiento + otras);
				}
			}
		
		//hijos con discapacidad nacidos o adoptados en el ejercicio
		if (fechaNacimiento.endsWith(String.valueOf(Constantes.getEjercicio())) || fechaAdopcion.endsWith(String.valueOf(Constantes.getEjercicio())))
		if (!otras.equals("1") && minus.length()>0) {
			if (vinculacion.equalsIgnoreCase("B")) {
				nHDISD++;
				if (minus.equals("3")) nHDIS65D++;
			}		
			if (vinculacion.equalsIgnoreCase("C")) {
				nHDISC++;
				if (minus.equals("3")) nHDIS65C++;
			}		
			if (vinculacion.equalsIgnoreCase("A") || vinculacion.equalsIgnoreCase("D")) {
				nHDISDA++;
				if (minus.equals("3")) nHDIS65DA++;
			}
			if (vinculacion.equalsIgnoreCase("A") || vinculacion.equalsIgnoreCase("E")) {
				nHDISCA++;
				if (minus.equals("3")) nHDIS65CA++;
			}
		}

		// A child born in the year is counted only as born, even if also adopted in the year.
		if (fechaNacimiento.endsWith(String.valueOf(Constantes.getEjercicio())))
			numHijosNacidosEnEjercicio++;
		else if (fechaAdopcion.endsWith(String.valueOf(Constantes.getEjercicio())))
			numHijosAdoptadosEnEjercicio++;
		
//con discapacidad y menor de edad no excluido de cálculo 730 < 18
		if (minus.length()>0)
		if ((edad < 18 && !otras.equals("1")) || otras.equals("2") || otras.equals("4"))
		if (!excluidoCalculo730) { //si el hijo no está excluido de cálculo
		// An empty vinculacion throws here; the exception is caught and logged, and every later
		// counter for this child is skipped.
		switch(vinculacion.charAt(0)) {
		case 'A': iNUMEROA++; break;
		case 'B':
		case 'D': iNUMEROD++; break;
		case 'C':
		case 'E': iNUMEROC++; break;
		default: break;
		}
		}
		
		if ((edad < 18 && !otras.equals("1")) || otras.equals("2") || otras.equals("4"))
			numHijosDerechoAyudaDomestica++;
	
		numTotalDeHijos++;
	
//deduccion por hijos. menores de 4
		if (edad < 4)
			numHijosMenoresDe4Anyos++;
			
//bPARTOM, años previos
		if (!bPARTOM)
		if (fechaNacimiento.length() > 4 && Integer.parseInt(fechaNacimiento.substring(fechaNacimiento.length()-4)) > Constantes.getEjercicio()-4) {
			if (fechasNacimientoPartoPreMU.contains(fechaNacimiento)) {
				bPARTOM = true;
			} else {
				fechasNacimientoPartoPreMU.add(fechaNacimiento);
			}
		}
		if (!bPARTOM)
		if (fechaAdopcion.length() > 4 && Integer.parseInt(fechaAdopcion.substring(fechaAdopcion.length()-4)) > Constantes.getEjercicio()-4) {
			if (fechasAdopcionPartoPreMU.contains(fechaAdopcion)) {
				bPARTOM = true;
			} else {
				fechasAdopcionPartoPreMU.add(fechaAdopcion);
			}
			
		}
		
//		MINUS3D y MINUS3C
		if (minus.equals("3")) {
		switch(vinculacion.charAt(0)) {
		// Link A counts for both spouses, as in the ownership rule in dameHijo.
		case 'A': contadorMINUS3d++; contadorMINUS3c++; break;
		case 'B':
		case 'D': contadorMINUS3d++; break;
		case 'C':
		case 'E': contadorMINUS3c++; break;
		default: break;
		}
		}

//R80083
		if (edad < 4) {
			numHijosMenoresDe4R80083++;
			if (!otras.equals("1")) {
				numHijosMenoresDe4YOtrosNo1R800083++;
				if (!bR80083) {
					numHijos4R80093Individual++;
					if (!bR8009Individual)
						numHijos4R80093Conjunta++;
				}
			}
		}
		
//R80084
		if (!bR80083 && !bR8009Individual && !otras.equals("1") && vinculacion.equalsIgnoreCase("A"))
			numHijosR80084DevolOtrsVincuA++;
		
		if (!bR80083 && !bR8009Individual && !otras.equals("1") && (vinculacion.equalsIgnoreCase("B") || vinculacion.equalsIgnoreCase("D")))
			numHijosR80084DevolOtrsVincuD++;
		
		if (!bR80083 && !bR8009Individual && !otras.equals("1") && (vinculacion.equalsIgnoreCase("C") || vinculacion.equalsIgnoreCase("E")))
			numHijosR80084DevolOtrsVincuC++;
		
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e.toString());
		}
	}

    /*
     * Recorre los hijos del sujeto indicado (Declarante o Conyuge), actualiza
     * los contadores de descendientes y devuelve dos valores: [0] valor para
     * DECHI, [1] valor para DECHIM.
     */
    private List<Integer> getHijosDerechoReduccion(Declarantes declarante,
            boolean esDeclarante) {
        // Per-child counters keyed by rule number. Only the two indicators returned in the list
        // reset per call; the fields below are shared state that later checks read after both
        // passes.
        int indA_regla80009;
        int indB_regla80010;
        String fechaDecFal;
        Map<String, String> hijo;
        String perteneceADeclarante, perteneceAConyuge;
        String conRentas, ccaa;
        String bR8000, bDevol, bFallh;
        String fechaAdopcion, vinculacion, fechaNacimiento, otras, minus;
        int edadh;
        List<String> lDEXDECD = null;
        List<String> lGADEXPD = null;
        List<String> lASOC = null;
        List<String> lBonif = null;
        HashMap<Integer, String> htOrdenesCumplimiento = new HashMap<Integer, String>();
        try {
            /* Inicializar variables *******************************/
            cNHT = cNHDIS = cOTrs3o4 = contadorRegla80047 = contadorHijosRegla80047 = contadorHIJORegla80050 = uFhiRegla80063 = 0;
            // Only the running subject's pair of rule 80063 counters is cleared, so after the
            // spouse pass the declarant's totals from the first pass are still intact.
            if (esDeclarante) {
                hijosDregla80063 = 0;
                hijosDregla80063Conjunta = 0;
            } else {
                hijosCregla80063 = 0;
                hijosCregla80063Conjunta = 0;
            }
            // These counters are cleared on every call, so after calcularDescendientes runs with a
            // spouse they hold only the spouse pass values.
            contadorHijosRegla80054yRegla80055 = hijosDAregla80075 = hijosDregla80075 = nADOPDA = nADOPD = nHD
                    = hijosCAregla80075 = hijosCregla80075 = nADOPCA = nADOPC = nHC = 0;
            /********************************************/
            fechaDecFal = GeneradorLineasDeBOE.formateaFecha(funcrenta
                    .obtenerPartidaString(declarante, "DECFAL"));
            // An empty DECFAL becomes "00000000". Later tests compare against that literal to mean
            // "no date of death", so a blank must not reach them.
            if (fechaDecFal.trim().length() == 0) {
                fechaDecFal = "00000000";
            }

            indA_regla80009 = indB_regla80010 = 0;
            ccaa = funcrenta.obtenerPartidaString(declarante, "ZCCAD");
            int i = 0;
            // The lists stay null until the first child of the declarant is seen. That null check
            // is what triggers the one-time reset of the shared counters in the loop below.
            lDEXDECD = lGADEXPD = lASOC = lBonif = null;// Sólo para
                                                        // la
                                                        // primera
                                                        // pasada

            if (!funcrenta.obtenerPartidaString(declarante, "FECHORD1").equals(
                    "")) {
                // Order numbers with a FECHORD date are kept as keys. A child whose position i
                // matches one is left out of the rule 80066 count. A non-numeric ORD value throws
                // NumberFormatException, and the catch then makes the method return null.
                htOrdenesCumplimiento.put(Integer.parseInt(funcrenta
                        .obtenerPartidaString(declarante, "ORD1")), "");
            }
            if (!funcrenta.obtenerPartidaString(declarante, "FECHORD2").equals(
                    "")) {
                htOrdenesCumplimiento.put(Integer.parseInt(funcrenta
                        .obtenerPartidaString(declarante, "ORD2")), "");
            }

            if (esDeclarante) {
                dechvfParaRegla80066 = 0;
            } else {
                conhvfParaRegla80066 = 0;
            }
            /*
             * Se recorren los hijos hasta que dameHijo devuelve null
             */
            for (hijo = dameHijo(declarante, true);; hijo = dameHijo(declarante,
                    false)) {
                if (hijo == null) {
                    break;
                }
                // i is 1-based and matches the ORD1 and ORD2 order numbers checked for rule 80066.
                i++;/* Número de orden del hijo */
                conRentas = hijo.get("CONRENTAS");
                // Any case of "si" becomes "SI" and any other value becomes "NO". A missing key
                // throws NullPointerException and ends the whole method with null, not just this
                // child.
                conRentas = conRentas.equalsIgnoreCase("SI") ? "SI"
                        : "NO";
                bR8000 = hijo.get("bR8000");
                bR8000 = bR8000.equalsIgnoreCase("SI") ? "SI"
                        : "NO";
                bDevol = hijo.get("bDevol");
                bDevol = bDevol.equalsIgnoreCase("SI") ? "SI"
                        : "NO";
                fechaAdopcion = hijo.get("fechaAdopcion");
                vinculacion = hijo.get("vinculacion");
                fechaNacimiento = hijo.get("fechaNacimiento");
                otras = hijo.get("otras");
                minus = hijo.get("minus");
                // edadh must be a decimal integer string. Otherwise NumberFormatException aborts
                // the pass.
                edadh = Integer.valueOf(hijo.get("edadh"));
                bFallh = hijo.get("bFallh");
                bFallh = bFallh.equalsIgnoreCase("SI") ? "SI"
                        : "NO";
                /*
                 * Hijos no fallecidos: total y con discapacidad
                 */
                if (!bFallh.equals("SI")) {
                    cNHT++;
                    if (minus.trim().length() > 0) {
                        cNHDIS++;
                    }
                }
                /********************************************/
                if (otras.trim().equals("3") || otras.trim().equals("4")) {
                    cOTrs3o4++;
                }
                boolean perteneceAlGrupo = false;
                if (esDeclarante) {
                    perteneceADeclarante = hijo.get("perteneceADeclarante");
                    perteneceAlGrupo = perteneceADeclarante.equalsIgnoreCase("SI");
                    // This reset runs once per declarant pass, on the first child. The spouse pass
                    // never enters this branch, so these counters keep what the declarant pass
                    // built.
                    if (lDEXDECD == null) {
                        lDEXDECD = new ArrayList<String>();
                        lGADEXPD = new ArrayList<String>();
                        bMULTIPLE = false;
                        nHDISD = nHDISC = nHDISDA = nHDISCA = nHDIS65D = nHDIS65C = nHDIS65DA = nHDIS65CA = iNUMEROA = iNUMEROD = iNUMEROC = numTotalDeHijos = numHijosMenoresDe4Anyos = numHijosNacidosEnEjercicio = numHijosAdoptadosEnEjercicio = 0;
                        lASOC = new ArrayList<String>();
                        lBonif = new ArrayList<String>();
                        bPARTOM = false;
                        contadorMINUS3d = contadorMINUS3c = numHijosMenoresDe4R80083 = numHijosMenoresDe4YOtrosNo1R800083 = numHijos4R80093Individual = numHijos4R80093Conjunta = 0;
                        numHijosR80084DevolOtrsVincuA = numHijosR80084DevolOtrsVincuD = numHijosR80084DevolOtrsVincuC = 0;
                        numHijosDerechoAyudaDomestica = 0;
                    }
                    // Only the declarant pass calls this, as the name says. Calling it again for
                    // the spouse would count each child twice.
                    calculosDescendientesQueSeHacenSoloUnaVez(lDEXDECD,
                            lGADEXPD, fechaNacimiento, otras, fechaAdopcion,
                            minus, vinculacion, edadh, bFallh.equals("SI"),
                            lASOC, lBonif, bR8000.equals("SI"),
                            bDevol.equals("SI"));
                } else {
                    perteneceAConyuge = hijo.get("perteneceAConyuge");
                    perteneceAlGrupo = perteneceAConyuge.equalsIgnoreCase("SI");
                }
                /*
                 * CalculosyComprobaciones que se hacen siempre para cada hijo
                 * independientemente de ser del Declarante o del Conyuge.
                 */
                /******* R80009 (Descendientes) ***************/
                if (funcrenta.comparaFechas(fechaNacimiento, "3112" + anioAnterior(1)) > 0
                        || funcrenta.comparaFechas(fechaAdopcion, "3112"
                                + anioAnterior(1)) > 0) {
                    if (!otras.equals("1")) {
                        if (perteneceAlGrupo) {
                            indA_regla80009++;
                        }
                    }
                }
                // Under 18 unless otras is "1", or 18 and over when otras is "2" or "4". Deceased
                // children are never counted.
                if ((!fechaNacimiento.equals(""))
                        && ((edadh < 18 && !otras.equals("1")) || (edadh > 17 && (otras
                                .equals("2") || otras.equals("4"))))
                        && !bFallh.equals("SI")) {
                    uFhiRegla80063++;
                }
                // This is equivalent to perteneceAlGrupo && (conRentas not SI || bR8000 not SI).
                // The "Conjunta" counter ignores bDevol and the other counter excludes it.
                if (!conRentas.equals("SI") && perteneceAlGrupo
                        || conRentas.equals("SI") && perteneceAlGrupo
                        && !bR8000.equals("SI")) {/* HIJOS DE LA UNIDAD */
                    if (esDeclarante) {
                        hijosDregla80063Conjunta++;
                        if (!bDevol.equals("SI")) {
                            hijosDregla80063++;
                        }
                    } else {
                        hijosCregla80063Conjunta++;
                        if (!bDevol.equals("SI")) {
                            hijosCregla80063++;
                        }
                    }
                }
                /******* R80050 (Descendientes) ***************/
                if (!fechaNacimiento.equals("")) {
                    if ((edadh < 18
                            || edadh > 17
                            && minus.trim().length() > 0)
                            && !bR8000.equals("SI")) {
                        contadorHIJORegla80050++;
                    }
                }
                /******* R80075 (Descendientes) ***************/
                if (fechaNacimiento.endsWith(String.valueOf(Constantes
                        .getEjercicio()))
                        || fechaAdopcion.endsWith(String.valueOf(Constantes
                                .getEjercicio()))) {
                    if (!otras.equals("1")) {
                        // Vinculacion "A" goes to both the declarant and the spouse counters. "D"
                        // and "B" go only to the declarant side, "E" and "C" only to the spouse
                        // side.
                        if (vinculacion.equalsIgnoreCase("A")
                                || vinculacion.equalsIgnoreCase("D")) {
                            hijosDAregla80075++;
                        }
                        if (vinculacion.equalsIgnoreCase("B")) {
                            hijosDregla80075++;
                        }
                        if (vinculacion.equalsIgnoreCase("A")
                                || vinculacion.equalsIgnoreCase("E")) {
                            hijosCAregla80075++;
                        }
                        if (vinculacion.equalsIgnoreCase("C")) {
                            hijosCregla80075++;
                        }
                    }
                }
                /******* Adopciones en el ejercicio ***************/
                if (fechaAdopcion.endsWith(String.valueOf(Constantes
                        .getEjercicio()))) {
                    if (!otras.equals("1")) {
                        if (vinculacion.equalsIgnoreCase("A")
                                || vinculacion.equalsIgnoreCase("D")) {
                            nADOPDA++;
                        }
                        if (vinculacion.equalsIgnoreCase("B")) {
                            nADOPD++;
                        }
                        if (vinculacion.equalsIgnoreCase("A")
                                || vinculacion.equalsIgnoreCase("E")) {
                            nADOPCA++;
                        }
                        if (vinculacion.equalsIgnoreCase("C")) {
                            nADOPC++;
                        }
                    }
                }
                /******* Hijos del Declarante y del Conyuge ***************/
                if (!otras.equals("1")) {
                    // The counts use the child map's own flags, not perteneceAlGrupo. So every
                    // pass counts children of both the declarant and the spouse.
                    if (hijo.get("perteneceADeclarante").equalsIgnoreCase("SI")) {
                        nHD++;
                    }
                    if (hijo.get("perteneceAConyuge").equalsIgnoreCase("SI")) {
                        nHC++;
                    }
                }

                /******* R80010 (Descendientes) ***************/
                if (!fechaNacimiento.equals("")) {
                    // The cutoff is 31 January of anioAnterior(3). The otras "1" exclusion applies
                    // only to the birth date, not to the adoption date.
                    if ((funcrenta.comparaFechas(fechaNacimiento, "3101"
                            + anioAnterior(3)) > 0 && !otras.equals("1"))
                            || funcrenta.comparaFechas(fechaAdopcion, "3101"
                                    + anioAnterior(3)) > 0) {
                        if (perteneceAlGrupo) { /* Sólo sumaré los de la UF */
                            if (!bFallh.equals("SI") && !bR8000.equals("SI")
                                    && !bDevol.equals("SI")) {
                                // The declarant only counts when not deceased. The spouse always
                                // counts.
                                if ((esDeclarante && fechaDecFal.equals(
                                        "00000000"))
                                        || !esDeclarante) {
                                    indB_regla80010++;
                                }
                            }
                        }
                    }
                }
                /******* R80047 (Descendientes) ***************/
                if (!fechaNacimiento.equals("00000000")
                        && funcrenta.comparaFechas(fechaNacimiento, "0101"
                                + anioParaMenoresDe(18)) >= 0
                        && !otras.equals("1") || otras.equals("2")
                        || otras.equals("4")) {
                    contadorRegla80047++;
                }
                if (!fechaNacimiento.equals("00000000")
                        && funcrenta.comparaFechas(fechaNacimiento, "0101"
                                + anioParaMenoresDe(18)) < 0
                        && !otras.equals("2") || otras.equals("1")) {
                    contadorHijosRegla80047++;
                }
                /******* R80054 y R80055 (Descendientes) ******/
                if (!otras.equals("1") && !fechaNacimiento.equals("00000000")) {
                    contadorHijosRegla80054yRegla80055++;
                }
                /******* R80066 (Descendientes) ***************/
                /*
                 * Nacido o adoptado entre el 31/01 de N-5 y el 01/01 de N-2
                 * (fechas excluidas)
                 */
                boolean enRangoRegla80066 = funcrenta.comparaFechas(fechaNacimiento,
                        "0101" + anioAnterior(2)) < 0
                        && funcrenta.comparaFechas(fechaNacimiento, "3101"
                                + anioAnterior(5)) > 0 && !otras.equals("1")
                        || funcrenta.comparaFechas(fechaAdopcion, "0101"
                                + anioAnterior(2)) < 0
                        && funcrenta.comparaFechas(fechaAdopcion, "3101"
                                + anioAnterior(5)) > 0 && !otras.equals("1");
                if (esDeclarante) {
                    // This applies only when the CCAA code is "17". The declarant counts only when
                    // no date of death is recorded.
                    if (enRangoRegla80066 && perteneceAlGrupo
                            && ccaa.equals("17")
                            && !htOrdenesCumplimiento.containsKey(i)
                            && fechaDecFal.equals("00000000")) {
                        dechvfParaRegla80066++;
                    }
                } else {/*
                         * Es el Conyuge
                         */
                    if (enRangoRegla80066 && perteneceAlGrupo
                            && ccaa.equals("17")
                            && !htOrdenesCumplimiento.containsKey(i)
                            && (conRentas.equals("SI") || !conRentas
                                    .equals("SI") && fechaDecFal
                                    .equals("00000000"))) {
                        conhvfParaRegla80066++;
                    }
                }
            }

            // [0] is the rule 80009 count, written to DECHI. [1] is the rule 80010 count, written
            // to DECHIM.
            ArrayList<Integer> hijosDerecho = new ArrayList<Integer>();
            hijosDerecho.add(indA_regla80009);
            hijosDerecho.add(indB_regla80010);
            return hijosDerecho;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            // Callers get null on any failure. calcularDescendientes then throws
            // NullPointerException on get(0), which its own catch logs.
            return null;
        }
    }

    /**
     * Codes 14 and 15, and any value outside 1..17, give "". Callers treat "" as "no warning".
     */
    private String damePrimerCampoDeducAutonomicas(int nroCCAA) {
        try {
            switch (nroCCAA) {
                case 1:
                    return "A1";
                case 2:
                    return "AR1";
                case 3:
                    return "PA1";
                case 4:
                    return "IB1";
                case 5:
                    return "CAN1";
                case 6:
                    return "CANT1";
                case 7:
                    return "CM1";
                case 8:
                    return "CL1";
                case 9:
                    return "CT1";
                case 10:
                    return "E1";
                case 11:
                    return "GA1";
                case 12:
                    return "M1";
                case 13:
                    return "MU1";
                case 16:
                    return "LR1";
                case 17:
                    return "VA1";
                default:
                    return "";
            }
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            return "";
        }
    }
    
    // Si T717 menos las partidas autonómicas indicadas da cero, genera un
    // Warning con el primer campo de deducciones autonómicas de la CCAA.
    private boolean recordatorioDeducAutonomicas() {
        // Each partida must parse as a double once trimmed. An empty value throws, and the method
        // then returns false.
        try {
            double T717 = Double.valueOf(
                    getMotor().obtenerPartidaString("T717").trim())
                    .doubleValue();
            T717 -= Double.valueOf(
                    getMotor().obtenerPartidaString("A8").trim())
                    .doubleValue();
            T717 -= Double.valueOf(
                    getMotor().obtenerPartidaString("A10").trim())
                    .doubleValue();
            T717 -= Double.valueOf(
                    getMotor().obtenerPartidaString("IB2").trim())
                    .doubleValue();
            T717 -= Double.valueOf(
                    getMotor().obtenerPartidaString("IB7").trim())
                    .doubleValue();
            T717 -= Double.valueOf(
                    getMotor().obtenerPartidaString("CAN8").trim())
                    .doubleValue();
            T717 -= Double.valueOf(
                    getMotor().obtenerPartidaString("CAN11").trim())
                    .doubleValue();
            T717 -= Double.valueOf(
                    getMotor().obtenerPartidaString("CAN12").trim())
                    .doubleValue();
            T717 -= Double.valueOf(
                    getMotor().obtenerPartidaString("CM1").trim())
                    .doubleValue();
            T717 -= Double.valueOf(
                    getMotor().obtenerPartidaString("CM2").trim())
                    .doubleValue();
            T717 -= Double.valueOf(
                    getMotor().obtenerPartidaString("CM3").trim())
                    .doubleValue();
            T717 -= Double.valueOf(
                    getMotor().obtenerPartidaString("CL12").trim())
                    .doubleValue();
            T717 -= Double.valueOf(
                    getMotor().obtenerPartidaString("CL13").trim())
                    .doubleValue();
            T717 -= Double.valueOf(
                    getMotor().obtenerPartidaString("E2").trim())
                    .doubleValue();
            T717 -= Double.valueOf(
                    getMotor().obtenerPartidaString("VA9").trim())
                    .doubleValue();
            T717 -= Double.valueOf(
                    getMotor().obtenerPartidaString("CT7").trim())
                    .doubleValue();
            // Only an exact zero triggers the warning. Any remainder, even a tiny floating-point
            // one, skips it.
            if (T717 != 0.0) {
                return true;
            }
            String campo = damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(funcrenta
                    .obtenerPartidaString(getMiMotor(),
                            getNombrePartidaCCAAParaDeclarante(getMiMotor()))));

            if (campo.length() > 0) {
                return addErrorOWarning("100R392", "W", campo);
            }
            return true;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            return false;
        }
    }

    // Comprueba las deducciones autonómicas ligadas a la situación familiar
    // (avisos 100R393 y 100R394).
    private boolean coherenciaDeduccionesAutonomicasFamiliaNum() { 
        try {
            boolean bRetorno = true;
            Declarantes declaracion = funcrenta.cualDeclaracion();
            String ccaa = funcrenta.obtenerPartidaString(getMiMotor(),
                    getNombrePartidaCCAAParaDeclarante(getMiMotor())).trim();
            String campo;
            if (declaracion.equals(Declarantes.Declarante)
                    || declaracion.equals(Declarantes.Conyuge)
                    || declaracion.equals(Declarantes.UnidadFamiliar)) {
                // These checks run only when fNum is false.
                if (fNum == false) {
                    switch (cTEProvincia2Integer(ccaa)) {
                    // Asturias, Canarias, Castilla y León, Galicia, Valencia
                        case 5:
                        case 17:
                        case 3:
                        case 11:
                        case 8:
                            // Every one of these partidas is parsed whatever the CCAA is. An empty
                            // value in any of them aborts the check, which then returns false.
                            double dPA11 = Double.valueOf(
                                    getMotor()
                                            .obtenerPartidaString("PA11")
                                            .trim()).doubleValue()
                                    + Double.valueOf(
                                            getMotor()
                                                    .obtenerPartidaString("CAN10")
                                                    .trim()).doubleValue()
                                    + Double.valueOf(
                                            getMotor()
                                                    .obtenerPartidaString("CL11")
                                                    .trim()).doubleValue()
                                    + Double.valueOf(
                                            getMotor()
                                                    .obtenerPartidaString("GA2")
                                                    .trim()).doubleValue()
                                    + Double.valueOf(
                                            getMotor()
                                                    .obtenerPartidaString("VA4")
                                                    .trim()).doubleValue();

                            if (dPA11 > 0.0) {
                                campo = damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(ccaa));
                                if (campo.length() > 0) {
                                    bRetorno &= addErrorOWarning("100R393", "W",
                                            campo);
                                }
                            }
                            break;
                        // La Rioja, Cataluña, Murcia, Cantabria
                        case 16:
                        case 9:
                        case 13:
                        case 6:
                            break;
                    }
                }
            }
            // The check needs the declarant or the family unit, at least one child with otras "3"
            // or "4", and a CCAA code of "01", "03" or "10". cOTrs3o4 holds the count from the
            // last pass of getHijosDerechoReduccion.
            if ((declaracion.equals(Declarantes.Declarante) || declaracion
                    .equals(Declarantes.UnidadFamiliar))
                    && cOTrs3o4 > 0
                    && (ccaa.equalsIgnoreCase("01")
                            || ccaa.equalsIgnoreCase("03") || ccaa
                            .equalsIgnoreCase("10"))) {
                double dA9 = Double.valueOf(
                        getMotor().obtenerPartidaString("A9").trim())
                        .doubleValue()
                        + Double.valueOf(
                                getMotor().obtenerPartidaString(
                                        "PA12").trim()).doubleValue()
                        + Double.valueOf(
                                getMotor().obtenerPartidaString("E12")
                                        .trim()).doubleValue();
                if (dA9 > 0.0) {
                    campo = damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(ccaa));
                    if (campo.length() > 0) {
                        // This is raised as an error ("E"), not a warning. The field gets the
                        // "(D)" suffix.
                        bRetorno &= addErrorOWarning("100R394", "E", campo
                                + "(D)");
                    }

                }

            }
            return bRetorno;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            return false;
        }
    }
    private void calcularDescendientes() throws ExceptionMotor {
        // The motor is frozen while the derived partidas are written. The finally block unfreezes
        // it even when a pass throws.
        FreezerMotor freezer=new FreezerMotor(getMotor().getSesion());
        freezer.freeze();
        try {
            List<Integer> definitivo = getHijosDerechoReduccion(
                    Declarantes.Declarante, true);
            // Index 0 is the declarant's slot and index 1 is the spouse's. The declarant pass must
            // run first because it resets the shared counters and builds the per-child lists.
            establecePropiedadHashMapDeMotor(0, "DECHI",
                    definitivo.get(0));
            establecePropiedadHashMapDeMotor(0, "DECHIM",
                    definitivo.get(1));
            if (FuncionesRenta.isBConyuge(motor)) {
                definitivo = getHijosDerechoReduccion(Declarantes.Conyuge,
                        false);
                establecePropiedadHashMapDeMotor(1, "DECHI",
                        definitivo.get(0));
                establecePropiedadHashMapDeMotor(1, "DECHIM",
                        definitivo.get(1));
            }

        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
        } finally {
            if(freezer!=null&&freezer.isFreezed()){
            freezer.unfreeze();
            }
            freezer=null;
        }
    }
    
    /**
     * A null list sums to 0.0.
     */
    private double sumarArray(ArrayList<Double> listaDeGastos) {
        double dSuma = 0.0;
        if (listaDeGastos != null) {
            for (int i = 0; i < listaDeGastos.size(); i++) {
                dSuma += Double.parseDouble(listaDeGastos.get(i).toString());
            }
        }
        return dSuma;
    }

    // Checks on the return data: sums and counters taken from the motor records, the ascendants

    // and several regional deductions.

    private void calcularAscendientes() throws ExceptionMotor {
        String edad = "";
        int divisor = 1;

        ArrayList<Double> ascD = new ArrayList<Double>();
        ArrayList<Double> ascC = new ArrayList<Double>();

        FreezerMotor fm = new FreezerMotor(this.getMotor().getSesion());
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

                FreezerMotor fm = new FreezerMotor(this.getMotor().getSesion());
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
