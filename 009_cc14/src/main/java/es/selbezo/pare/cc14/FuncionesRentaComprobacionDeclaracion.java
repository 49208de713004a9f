package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.IValidador;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.TipoDatoRetornoMetodo;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;
import java.lang.reflect.Method;
import es.selbezo.pftw.mtrc.api.configuracion.RegEntrada;
import java.util.List;
import es.selbezo.pftw.mtrc.api.excepciones.MtrrException;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;
import java.util.ArrayList;

/**
 * Implementación de IValidador con las funciones de comprobación de la declaración que invoca el motor de reglas.
 */
public final class FuncionesRentaComprobacionDeclaracion implements IValidador {
	private static final long serialVersionUID = 7977283450619556345L;
	/**
	 * 29 is the expected character length of a CIBAN value.
	 */
	private static final int TAMANIO_CIBAN = 29;

	/**
	 * CTE_DECLARANTE and CTE_CONYUGE identify the first and second taxpayer. CTE_CONJUNTA is 15,
	 * which places it outside that 0..1 range.
	 */
	private static final int CTE_DECLARANTE = 0;
	private static final int CTE_CONYUGE = 1;
	private static final int CTE_CONJUNTA = 15;

	// CONSTANTES COMUNIDADES AUTONOMAS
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

	private static final double CTE_LORCA = 0.2;

	private static final int MAX_APORT_PREV_SOC_DISCAP = 24250;

	/**
	 * These three distinct values name output modes and must stay distinct.
	 */
	private static final int LEAVISOS = 1;
	private static final int LEIMPRIMIR = 2;
	private static final int LEINTERNET = 3;

	private CalculosRenta cr;

	/**
	 * Sumatorios y contadores por partida de la declaración, con claves que empiezan por el id de la sesión.
	 */
	private Map<String, Double> sumatoriosDeclarante = new HashMap<String, Double>();
	private Map<String, Double> sumatoriosConyuge = new HashMap<String, Double>();
	/**
	 * Per-child data is one map per key, and limpiaMap removes the whole inner map when its outer
	 * key matches.
	 */
	private Map<String, Map<String, Double>> sumatoriosHijos = new HashMap<String, Map<String, Double>>();
	private Map<String, Double> sumatoriosConjunta = new HashMap<String, Double>();

	private Map<String, Integer> contadoresDeclarante = new HashMap<String, Integer>();
	private Map<String, Integer> contadoresConyuge = new HashMap<String, Integer>();
	private Map<String, Map<String, Integer>> contadoresHijos = new HashMap<String, Map<String, Integer>>();
	private Map<String, Integer> contadoresConjunta = new HashMap<String, Integer>();

	/**
	 * These plain counters and flags are instance fields with no session key, so they are shared
	 * by every session that uses this instance and are not cleared by
	 * limpiarDatosComprobarDeclaracion.
	 */
	private int contadorHijosMenoresOotraSitu2o4 = 0;
	private int contadorHijosMenoresOotraSitu2 = 0;
	private int contadorHijosMenoresNoRentas8000 = 0;
	private int contadorHijosRegla80054yRegla80055 = 0;
	private int uFhiRegla80063 = 0;
	private int hijosDregla80063 = 0;
	private int hijosCregla80063 = 0;
	private int hijosDregla80063Conjunta = 0;
	private int hijosCregla80063Conjunta = 0;

	private int hijosDAregla80075 = 0;
	private int hijos2DAregla80075 = 0;
	private int hijosDregla80075 = 0;
	private int hijos2Dregla80075 = 0;
	private int nADOPDA = 0;
	private int nADOPD = 0;
	private int nHD = 0;
	private int hijosCAregla80075 = 0;
	private int hijosCregla80075 = 0;
	private int hijos2CAregla80075 = 0;
	private int hijos2Cregla80075 = 0;
	private int nADOPCA = 0;
	private int nADOPC = 0;
	private int nHC = 0;

	private int cNHT = 0;

	private int cNHDIS = 0;

	private int cOTrs3o4 = 0;

	private int cOTrs2o4 = 0;

	private boolean fNum = false;

	private boolean bMULTIPLE = false;

	private boolean bPARTOMU = false;

	/**
	 * Starts as true, unlike the other flags here, which start as false.
	 */
	private boolean bFMP = true;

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
	private int numHijosMenoresDe4VinculacionXR80083d = 0;
	private int numHijosMenoresDe4OtrosNo1VinculacionXR800083d = 0;
	private int numHijosMenoresDe4VinculacionXR80083c = 0;
	private int numHijosMenoresDe4OtrosNo1VinculacionXR800083c = 0;
	private int numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083Conjuntad = 0;
	private int numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083Conjuntac = 0;
	private int numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083d = 0;
	private int numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083c = 0;
	private int numHijosR80084DevolOtrsVincuA = 0;
	private int numHijosR80084DevolOtrsVincuD = 0;
	private int numHijosR80084DevolOtrsVincuC = 0;
	private int numHijosR80084DevolOtrsVincuAConjunta = 0;
	private int numHijosR80084DevolOtrsVincuDConjunta = 0;
	private int numHijosR80084DevolOtrsVincuCConjunta = 0;
	private int numHijosEdadEscolarC = 0;
	private int numHijosEdadEscolarAD = 0;
	private int numHijosEdadEscolarB = 0;
	private int numHijosEdadEscolarAE = 0;
	private int numHijosEdadEscolarCConjunta = 0;
	private int numHijosEdadEscolarADConjunta = 0;
	private int numHijosEdadEscolarBConjunta = 0;
	private int numHijosEdadEscolarAEConjunta = 0;
	private int numHijosLibrosAragonD = 0;
	private int numHijosLibrosAragonC = 0;
	private int numHijosLibrosAragonOd = 0;
	private int numHijosLibrosAragonOc = 0;
	private int numHijosMaterialEscolarValenciaD = 0;
	private int numHijosMaterialEscolarValenciaC = 0;
	private int numHijosMaterialEscolarValenciaOD = 0;
	private int numHijosMaterialEscolarValenciaOC = 0;
	private int numHijosAragonD = 0;
	private int numHijosHminAragonD = 0;
	private int numHijosAragonNacD = 0;
	private int numHijosAragonC = 0;
	private int numHijosHminAragonC = 0;
	private int numHijosAragonNacC = 0;
	private int numHijosDerechoAyudaDomestica = 0;
	private int numHijos4R80093Individual = 0;
	private int numHijos4R80093Conjunta = 0;

	private boolean condicion8528d = false;
	private boolean condicion8528c = false;

	private String FMULTI = "";

	private int MESESd1314 = 0;
	private int MESESc1314 = 0;
	private int MESESAd1314 = 0;
	private int MESESAc1314 = 0;
	private int MESESd1213 = 0;
	private int MESESc1213 = 0;
	private int MESESBd1112 = 0;
	private int MESESBc1112 = 0;

	private boolean PM12d = false;
	private boolean PM12Ad = false;
	private boolean PM12c = false;
	private boolean PM12Ac = false;
	private boolean PMd = false;
	private boolean PMc = false;
	private boolean PMBd = false;
	private boolean PMBc = false;

	/**
	 * Dates are stored as ddMMyyyy strings: "Menor" fields start at 31 December of their year, and
	 * "Mayor" fields start at "00000000".
	 */
	private String fechaDescendienteMenor2014d = "31122014";
	private String fechaDescendienteMenor2014c = "31122014";
	private String fechaDescendienteMenor2013d = "31122013";
	private String fechaDescendienteMenor2013c = "31122013";
	private String fechaDescendienteMayor2012d = "00000000";
	private String fechaDescendienteMayor2012c = "00000000";
	private String fechaDescendienteMayor2013d = "00000000";
	private String fechaDescendienteMayor2013c = "00000000";
	private String fechaDescendienteMayor2014d = "00000000";
	private String fechaDescendienteMayor2014c = "00000000";
	private String fechaDescendienteMayor2011d = "00000000";
	private String fechaDescendienteMayor2011c = "00000000";
	private String fechaDescendienteMenor2012c = "31122012";
	private String fechaDescendienteMenor2012d = "31122012";
	private String FMULTIRFd = "00000000";
	private String FMULTIRFc = "00000000";

	private int NUMERO13d = 0;
	private int NUMERO13c = 0;
	private int NUMPM12d = 0;
	private int NUMPM12c = 0;
	private int NUMERO12d = 0;
	private int NUMERO12c = 0;
	private int NUMERO11d = 0;
	private int NUMERO11c = 0;
	private int NUMDISd = 0;
	private int NUMDISc = 0;

	private int numHijosNacidosEnEjercicioActualOAnterior = 0;

	private int numHijosAdoptadosEnEjercicioActualOAnterior = 0;
	private int numTotalDeHijos = 0;
	private int numHijosMenoresDe4Anyos = 0;
	private boolean bPARTOM = false;
	/**
	 * Cursor state for iterating children is kept across calls in package-private fields, so it is
	 * also shared between sessions using this instance.
	 */
	long rcFUNCIONdameHijo = 0;
	long posFUNCIONdameHijo = 0;
	long posAntFUNCIONdameHijo = 0;
	int contadorHijoActualFUNCIONdameHijo = 0;

	private double calculoD = 0;
	private double calculoC = 0;

	private int dechvfParaRegla80066 = 0;
	private int conhvfParaRegla80066 = 0;

	FuncionesRentaValidador funcrentaValidador;

	public void constructor(ISesion sesion) throws ExceptionMotor {
		// The model's custom functionality must be a FuncionesRentaValidador, otherwise the cast
		// throws ClassCastException. This must run before any method that uses funcrentaValidador
		// or cr.
		this.funcrentaValidador = (FuncionesRentaValidador) sesion.getModelo().getFuncionalidadPersonalizadaModelo();
		this.cr = new CalculosRenta(sesion);
	}

	/* Metodos Auxiliares F.Renta */
	protected Declarantes getMISesion(ISesion sesion) throws Exception {
		return this.funcrentaValidador.cualDeclaracion(sesion);
	}

	/**
	 * Elimina de los mapas de sumatorios y contadores las entradas cuya clave empieza por el id de la sesión.
	 *
	 * @param sesion
	 * @return true
	 */
	private boolean limpiarDatosComprobarDeclaracion(ISesion sesion) throws Exception {

		// Only entries of this session are removed, and entries of other sessions stay. The int
		// and boolean counter fields of this class are not reset here.
		limpiaMap(sesion.getId(), this.sumatoriosDeclarante);
		limpiaMap(sesion.getId(), this.sumatoriosConyuge);
		limpiaMap(sesion.getId(), this.sumatoriosHijos);
		limpiaMap(sesion.getId(), this.sumatoriosConjunta);

		limpiaMap(sesion.getId(), this.contadoresDeclarante);
		limpiaMap(sesion.getId(), this.contadoresConyuge);
		limpiaMap(sesion.getId(), this.contadoresHijos);
		limpiaMap(sesion.getId(), this.contadoresConjunta);

		return true;
	}

	private void limpiaMap(String idSesion, Map<String, ?> map) {
		try {
			// The keys are copied to an array first, so entries can be removed while iterating;
			// removing through the live keySet iterator would throw
			// ConcurrentModificationException.
			Object[] aux = map.keySet().toArray();
			for (int i = 0; i < aux.length; i++) {
				// Matching is by prefix, so a session id that is a prefix of another session's id
				// also clears that other session's entries.
				if (aux[i].toString().startsWith(idSesion)) {
					map.remove(aux[i]);
				}
			}
		} catch (Exception e) {
			// Errors are only printed, so a failed cleanup still lets
			// limpiarDatosComprobarDeclaracion return true.
			e.printStackTrace();
		}
	}

	/**
	 * Este método es llamado por el motor de reglas cuando se produce la llamada a una función perteneciente a esta
	 * clase.<br/>
	 *
	 * @param sesion
	 *            La sesión actual de ejecución.<br/>
	 * @param nombreFuncion
	 *            El nombre de la función que ha llamado al método.<br/>
	 * @param parametros
	 *            El conjunto de parámetros de la función.<br/>
	 * @return El valor de retorno de la función, o -99998 si la función no se conoce.<br/>
	 *         Si se produce alguna excepción, se añade el error correspondiente mediante addErrorOWarning y se lanza
	 *         una ExceptionMotor.<br/>
	 *
	 */
	@Override
	public TipoDatoRetornoMetodo ejecutarFuncion(ISesion sesion, String nombreFuncion, Object[] parametros)
			throws ExceptionMotor {
		try {
			if (nombreFuncion.equalsIgnoreCase("dameEdad")) {
				return new TipoDatoRetornoMetodo(dameEdad(parametros[0].toString()));
			} else if (nombreFuncion.equalsIgnoreCase("compruebaTramos")) {
				return new TipoDatoRetornoMetodo(compruebaTramos());
			} else if (nombreFuncion.equalsIgnoreCase("dameDeclaracionActual")) {
				return new TipoDatoRetornoMetodo(dameDeclaracionActual(sesion));
			} else if (nombreFuncion.equalsIgnoreCase("declaracionActual")) {
				return new TipoDatoRetornoMetodo(Integer.valueOf(switchMotor(sesion, getMISesion(sesion))));
			} else if (nombreFuncion.equalsIgnoreCase("ejecutaFuncionSegunDeclaracion")) {
				return new TipoDatoRetornoMetodo(
						ejecutaFuncionSegunDeclaracion(sesion, parametros[0].toString(), parametros[1].toString()));
			} else if (nombreFuncion.equalsIgnoreCase("deducInvEntidadesCotizadas")) {
				return new TipoDatoRetornoMetodo(deducInvEntidadesCotizadas(sesion));
			} else if (nombreFuncion.equalsIgnoreCase("deduccionCastillaManchaMayores75")) {
				return new TipoDatoRetornoMetodo(deduccionCastillaManchaMayores75(sesion));
			} else if (nombreFuncion.equalsIgnoreCase("recordatorioDeducAutonomicas")) {
				return new TipoDatoRetornoMetodo(recordatorioDeducAutonomicas(sesion));
			}

			else if (nombreFuncion.equalsIgnoreCase("coherenciaDeduccionesAutonomicasFamiliaNum")) {
				return new TipoDatoRetornoMetodo(coherenciaDeduccionesAutonomicasFamiliaNum(sesion));
			}
			else if (nombreFuncion.equalsIgnoreCase("coherenciaBenefAyudasFamiliares")) {
				return new TipoDatoRetornoMetodo(coherenciaBenefAyudasFamiliares(sesion));
			}

			else if (nombreFuncion.equalsIgnoreCase("calcularSumatoriosyContadores")) {
				return new TipoDatoRetornoMetodo(calcularSumatoriosyContadores(sesion));
			} else if (nombreFuncion.equalsIgnoreCase("compruebaCAutonoma")) {
				return new TipoDatoRetornoMetodo(compruebaCAutonoma(sesion));
			} else if (nombreFuncion.equalsIgnoreCase("coherenciaDiscapBaleares")) {
				return new TipoDatoRetornoMetodo(coherenciaDiscapBaleares(sesion));
			} else if (nombreFuncion.equalsIgnoreCase("deducAscendientes")) {
				return new TipoDatoRetornoMetodo(deducAscendientes(sesion));
			} else if (nombreFuncion.equalsIgnoreCase("deducFamiliaresDiscapacitados")) {
				return new TipoDatoRetornoMetodo(deducFamiliaresDiscapacitados(sesion));
			} else if (nombreFuncion.equalsIgnoreCase("coherenciaVivHabGuarderia")) {
				return new TipoDatoRetornoMetodo(coherenciaVivHabGuarderia(sesion));
			} else if (nombreFuncion.equalsIgnoreCase("validarControlRentasH1")) {
				return new TipoDatoRetornoMetodo(validarControlRentasH1(sesion));
			} else if (nombreFuncion.equalsIgnoreCase("coherenciaLibrosBaleares")) {
				return new TipoDatoRetornoMetodo(coherenciaLibrosBaleares(sesion));
			} else if (nombreFuncion.equalsIgnoreCase("coherenciaNacHijosDiscapacitados")) {
				return new TipoDatoRetornoMetodo(coherenciaNacHijosDiscapacitados(sesion));
			} else if (nombreFuncion.equalsIgnoreCase("validarControlRentasH2")) {
				return new TipoDatoRetornoMetodo(validarControlRentasH2(sesion));
			} else if (nombreFuncion.equalsIgnoreCase("validarControlRentasH3")) {
				return new TipoDatoRetornoMetodo(validarControlRentasH3(sesion));
			} else if (nombreFuncion.equalsIgnoreCase("validarControlRentasH4")) {
				return new TipoDatoRetornoMetodo(validarControlRentasH4(sesion));
			} else if (nombreFuncion.equalsIgnoreCase("validarObligacionDeclararHijos")) {
				return new TipoDatoRetornoMetodo(validarObligacionDeclararHijos(sesion));
			} else if (nombreFuncion.equalsIgnoreCase("validacionesVariasH1H2")) {
				return new TipoDatoRetornoMetodo(validacionesVariasH1H2(sesion));
			} else if (nombreFuncion.equalsIgnoreCase("validacionesComplementaria")) {
				return new TipoDatoRetornoMetodo(validacionesComplementaria(sesion));
			} else if (nombreFuncion.equalsIgnoreCase("validacionesID")) {
				return new TipoDatoRetornoMetodo(validacionesID(sesion));
			} else if (nombreFuncion.equalsIgnoreCase("validarFechaDeclaracion")) {
				return new TipoDatoRetornoMetodo(validarFechaDeclaracion(sesion));
			} else if (nombreFuncion.equalsIgnoreCase("validacionEspecialDomicilio")) {
				return new TipoDatoRetornoMetodo(validacionEspecialDomicilio(sesion));
			} else if (nombreFuncion.equalsIgnoreCase("deduccionObrasMejoraViviendaHabitual")) {
				return new TipoDatoRetornoMetodo(deduccionObrasMejoraViviendaHabitual(sesion));
			} else if (nombreFuncion.equalsIgnoreCase("deduccionCuotasSS")) {
				return new TipoDatoRetornoMetodo(deduccionCuotasSS(sesion));
			} else if (nombreFuncion.equalsIgnoreCase("validarNifOtroProgenitor")) {
				return new TipoDatoRetornoMetodo(validarNifOtroProgenitor(sesion));
			} else if (nombreFuncion.equalsIgnoreCase("comprobarFormaPagoParaImpresion")) {
				// This branch reads the active declaration before the call, so the result depends
				// on which declaration is active when the engine invokes it.
				Declarantes declarantes = this.funcrentaValidador.cualDeclaracion(sesion);
				return new TipoDatoRetornoMetodo(comprobarFormaPagoParaImpresion(sesion, declarantes));
			}

			// Comprobacion de desbordamiento de campos
			else if (nombreFuncion.compareToIgnoreCase("erroresOverflow") == 0) {
				return new TipoDatoRetornoMetodo(erroresOverflow(sesion));
			} else if (nombreFuncion.equalsIgnoreCase("limpiarDatosComprobarDeclaracion")) {
				return new TipoDatoRetornoMetodo(limpiarDatosComprobarDeclaracion(sesion));
			}

			// Función desconocida
			return new TipoDatoRetornoMetodo(-99998);

		} catch (Exception e) {
			// Any failure is first recorded as an "E" error whose code is "MAL" plus the last rule
			// the engine processed, and then always rethrown, so the rule engine sees both the
			// message and the exception.
			addErrorOWarning(sesion, "MAL" + sesion.getGestionReglas().getUltimaReglaProcesada(), "E", "");

			// Only an InvocationTargetException whose cause is exactly ExceptionMotor is
			// unwrapped, so the original engine exception reaches the caller; every other failure,
			// including subclasses of ExceptionMotor, is wrapped in a new ExceptionMotor.
			if (e.getClass().equals(InvocationTargetException.class)
					&& e.getCause().getClass().equals(ExceptionMotor.class)) {
				throw (ExceptionMotor) e.getCause();
			} else
				throw new ExceptionMotor(e);

		}

	}

	/*
	 * Operaciones sobre la declaración indicada; al terminar se vuelve a la declaración que estaba activa.
	 */
	protected long recordCount(ISesion sesion, Declarantes declarantes, String nombreOperacion) throws ExceptionMotor {
		long cantidad = 0;
		Object vi = null;
		// The active declaration is saved before switching and restored afterwards, so the caller
		// stays on its own declaration. If the operation throws, the restore is skipped and the
		// session stays on the requested declaration.
		Declarantes inicial = this.funcrentaValidador.cualDeclaracion(sesion);
		this.funcrentaValidador.irDeclaracion(sesion, declarantes);
		// The count is taken while the requested declaration is active, so it reflects that
		// declaration's records and not the caller's.
		cantidad = sesion.getOperaciones().recordCount(nombreOperacion);
		this.funcrentaValidador.irDeclaracion(sesion, inicial);
		return cantidad;
	}

	protected long moveFirst(ISesion sesion, Declarantes declarantes, String nombreOperacion) throws ExceptionMotor {
		long pos = 0;
		Object vi = null;
		// Same save, switch and restore pattern as recordCount. The cursor moves inside the
		// requested declaration, and only the active declaration is switched back.
		Declarantes inicial = this.funcrentaValidador.cualDeclaracion(sesion);
		this.funcrentaValidador.irDeclaracion(sesion, declarantes);
		pos = sesion.getOperaciones().moveFirst(nombreOperacion);
		this.funcrentaValidador.irDeclaracion(sesion, inicial);
		return pos;
	}

	protected boolean hasNext(ISesion sesion, Declarantes declarantes, String nombreOperacion) throws ExceptionMotor {
		int pos = 0;
		Object vi = null;
		// Only the declaration is restored; any cursor state of the operation inside the requested
		// declaration is left as the call set it.
		Declarantes inicial = this.funcrentaValidador.cualDeclaracion(sesion);
		this.funcrentaValidador.irDeclaracion(sesion, declarantes);
		boolean siguiente = sesion.getOperaciones().hasNext(nombreOperacion);
		this.funcrentaValidador.irDeclaracion(sesion, inicial);
		return siguiente;
	}

	protected long moveNext(ISesion sesion, Declarantes declarantes, String nombreOperacion) throws ExceptionMotor {
		long pos = 0;
		Object vi = null;
		// The cursor advance happens in the requested declaration; the restore afterwards does not
		// undo it.
		Declarantes inicial = this.funcrentaValidador.cualDeclaracion(sesion);
		this.funcrentaValidador.irDeclaracion(sesion, declarantes);
		pos = sesion.getOperaciones().moveNext(nombreOperacion);
		this.funcrentaValidador.irDeclaracion(sesion, inicial);
		return pos;
	}

	protected long move(ISesion sesion, Declarantes declarantes, String nombreOperacion, long cantidad)
			throws ExceptionMotor {
		long pos_ant = 0;
		Object vi = null;
		// The move is relative by cantidad within the requested declaration, and the returned
		// value is whatever the operations layer gives back for the move.
		Declarantes inicial = this.funcrentaValidador.cualDeclaracion(sesion);
		this.funcrentaValidador.irDeclaracion(sesion, declarantes);
		pos_ant = sesion.getOperaciones().move(nombreOperacion, cantidad);
		this.funcrentaValidador.irDeclaracion(sesion, inicial);
		return pos_ant;
	}

	protected long obtenerClaveActiva(ISesion sesion, Declarantes declarantes, String nombreOperacion)
			throws ExceptionMotor {
		long id = 0;
		Object vi = null;
		// Reads the active key of the operation inside the requested declaration, then restores
		// the previous declaration.
		Declarantes inicial = this.funcrentaValidador.cualDeclaracion(sesion);
		this.funcrentaValidador.irDeclaracion(sesion, declarantes);
		id = sesion.getOperaciones().obtenerClaveActiva(nombreOperacion);
		this.funcrentaValidador.irDeclaracion(sesion, inicial);
		return id;
	}

	// metodo equivalente
	protected long getPosicion(ISesion sesion, Declarantes declarantes, String nombreOperacion) throws ExceptionMotor {
		// Same result as obtenerClaveActiva, including the declaration switch and restore.
		return obtenerClaveActiva(sesion, declarantes, nombreOperacion);
	}

	/********************************************************************/
	/* Auxiliares específicos para CCAA */
	/********************************************************************/
	/**
	 * Devuelve, sin espacios, la Comunidad Autónoma de la declaración indicada.
	 */
	private String dameComunidadDeclarante(ISesion sesion, Declarantes declarantes) throws Exception {
		// Throws NullPointerException if the partida is missing, because trim() is called on the
		// result without a null check.
		return funcrentaValidador.obtenerPartidaString(sesion, declarantes, getNombrePartidaCCAAParaDeclarante(sesion, declarantes)).trim();
	}


	/*
	 * Validation rules for regional deductions; each public check returns false once any rule has
	 * reported, and true when the rule does not apply.
	 */
	
	
	
	/**
	 * Maps the switchMotor code to the name of the item holding the region code: 0 gives the
	 * declarant's, 1 the spouse's, 15 the joint one, and j + 1 (for j from 1 to the number of
	 * DESCENDIENTESRENTAS records) a descendant's.
	 */
	private String getNombrePartidaCCAAParaDeclarante(ISesion sesion,
			Declarantes declarante) throws ExceptionMotor {

		switch (this.switchMotor(sesion, declarante)) {
		case 0:
			return "CAC_D";
		case 1:
			return "CAC_C";
		case 15:
			return "CAOC";
		default:
			// Codes above 1 (other than 15) identify a descendant
			for (int j = 1; j <= sesion.getOperaciones().recordCount(
					"DESCENDIENTESRENTAS"); j++) {
		         // The loop only matches codes 2 to recordCount + 1; with no descendant records,
		         // or any other code, it falls through to the declarant's item below.
		         if (this.switchMotor(sesion, declarante) == j + 1) {
					return "CACHR";
				}
			}
		}
		return "CAC_D";
	}
	/**
	 * Mirrors getNombrePartidaCCAAParaDeclarante but returns the name of the region description
	 * item; the two switches must stay in step.
	 */
	private String getNombrePartidaDescripcionCCAAParaDeclarante(ISesion sesion,
			Declarantes declarante) throws ExceptionMotor {

		switch (this.switchMotor(sesion, declarante)) {
		case 0:
			return "CAD_D";
		case 1:
			return "CAD_C";
		case 15:
			return "CAOD";
		default:
			for (int j = 1; j <= sesion.getOperaciones().recordCount(
					"DESCENDIENTESRENTAS"); j++) {
		         if (this.switchMotor(sesion, declarante) == j + 1) {
					return "CADHR";
				}
			}
		}
		return "CAD_D";
	}
	
	/**
	 * True when the trimmed region code matches any of the codes; with no codes given it is always
	 * false.
	 */
	private boolean comprobarCA(ISesion sesion, Declarantes declarante,
			String... codigos) throws Exception {
		

		for (String codigo : codigos) {
			// The code is re-read on every pass; trim() means a padded value such as " 03" still
			// matches.
			if ( funcrentaValidador.obtenerPartidaString(sesion, declarante,this.getNombrePartidaCCAAParaDeclarante(sesion, declarante)).trim().equals(codigo))
				return true;
		}

		return false;
		
	}
	    
   public boolean deduccionMonoparental(ISesion sesion,Declarantes declarante, String nomComAutonoma, Declarantes declarantes) throws Exception {
	 	boolean good = true;
	 	// Applies only to the declarant; the second check then limits it to regions "01" and "03".
	 	if (!declarante.equals(Declarantes.Declarante)) return good;
	 	if (!comprobarCA(sesion, declarante, "01","03"))return good;
	 
    	// Never false here, because declarante.equals above would already have thrown on null.
    	if(declarante!=null){
    		// A blank or non-numeric A9 or PA12 makes parseDouble throw instead of reporting a
    		// rule.
    		double valorA9 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "A9"));
    		double valorPA12 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "PA12"));
    		if((comprobarCA(sesion, declarante, "01") &&valorA9 > 0) && (contadorHijosMenoresOotraSitu2==0))
    			good &= this.addErrorOWarning(sesion, "100R572", "E","A9(D)");
				
    		if((comprobarCA(sesion, declarante, "01") &&  declarantes.equals(Declarantes.Declarante) && !bFMP) && valorA9 > 0)
    			good &= this.addErrorOWarning(sesion, "100P514", "W","A9(D)");
				
    		if(valorPA12 > 0 && (contadorHijosMenoresNoRentas8000==0) && comprobarCA(sesion, declarante, "03"))
    			good &= this.addErrorOWarning(sesion, "100P294", "W","PA12(D)");
				
    	}
		return good;
    	
    }

    
/**
 * Runs only when both the DEFAULT and CONYUGE records exist, both PA4 amounts are positive, and at
 * least one PORPA4 equals exactly 1.
 */
public boolean deduccionViviendaHabitualProtegidaAsturias(ISesion sesion,
		Declarantes declarante, String clavePartida, Declarantes declarantes) throws NumberFormatException, Exception {
	boolean bien = true;
	if (!comprobarCA(sesion, declarante, "03"))return bien;
	if (!declarante.equals(Declarantes.Declarante) && !declarante.equals(Declarantes.Conyuge))return bien;
	
	double dValorPA4Decl1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "PA4"));
	double dValorPA4Decl2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "PA4"));		
	double dValorPorcPA4Decl1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "PORPA4"));
	double dValorPorcPA4Decl2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "PORPA4"));
	
	
	if (!((sesion.existsPtr("DEFAULT") && sesion.existsPtr("CONYUGE"))
				&& (dValorPA4Decl1 > 0)
				&& (dValorPA4Decl2 > 0)
				&& ((dValorPorcPA4Decl1 == 1) || (dValorPorcPA4Decl2 == 1))))
		return bien;
	// For a joint return the warning points at whoever has PORPA4 of 1, checking the declarant
	// first; otherwise it points at the item under clavePartida.
	if (declarantes.equals(Declarantes.UnidadFamiliar)){
		if ((dValorPorcPA4Decl1 == 1))
			bien &= addErrorOWarning(sesion, "100P306","W", "PA4(D)");
		else
			bien &= addErrorOWarning(sesion, "100P306","W", "PA4(C)");		
	}
	else
		bien &= addErrorOWarning(sesion, "100P306", "W", "PA4("+clavePartida+")");		
 return bien;
}

 /**
  * Same structure as the PA4 rule, using PA3 and NUMPA3; code 15 marks the joint return.
  */
 public boolean deduccionViviendaHabitualAsturiasConMinusvalidos(ISesion sesion,
		Declarantes declarante, String clavePartida, Declarantes declarantes) throws Exception {
		boolean bien = true;
		if (!comprobarCA(sesion, declarante, "03"))return bien;
		if (!declarante.equals(Declarantes.Declarante) && !declarante.equals(Declarantes.Conyuge))return bien;
		if (!((sesion.existsPtr("DEFAULT") && sesion.existsPtr("CONYUGE"))
				&& (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "PA3")) > 0)
				&&(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "PA3")) > 0)
				&& (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "NUMPA3")) == 1 || Double
						.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "NUMPA3")) == 1)))
			return bien;

		// Outside a joint return the item under clavePartida is flagged; in a joint one, the
		// declarant when their NUMPA3 is 1, else the spouse.
		if (switchMotor(sesion,declarantes)!= 15)
			bien &= addErrorOWarning(sesion, "100P307", "W", "PA3("+clavePartida+")");
		else if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "NUMPA3")) == 1)
			bien &= addErrorOWarning(sesion, "100P307", "W", "PA3(D)");
		else 
			bien &= addErrorOWarning(sesion, "100P307", "W", "PA3(C)");		
 return bien;
}
 
	public boolean deduccionAutoRehabVivHabitual(ISesion sesion,
			Declarantes declarante, String clavePartida, Declarantes declarantes)
			throws NumberFormatException, Exception {
		boolean bien = true;
		boolean bDescen = false;
		// True when the unit being checked (declarantes) is a descendant, i.e. its code lies
		// between 2 and recordCount + 1.
		for (int h = 1; h <= sesion.getOperaciones().recordCount(
				"DESCENDIENTESRENTAS"); h++) {
			if (this.switchMotor(sesion, declarantes) == h + 1) {
				bDescen = true;
			}
		}
		// Skips descendants, and the spouse (code 1) when isBConyuge is false.
		if (bDescen == false && (switchMotor(sesion,declarante) != 1 || funcrentaValidador.isBConyuge(sesion)))
		{
			double dValorPartidaLR5decl1;
			double dValorPartidaLR5decl2;
			double dValorPartidaCT7decl1;
			double dValorPartidaCT7decl2;
			double dValorPartidaREHB1;
			
			// The "decl1" values come from the joint unit and are used when the code is 15; the
			// "decl2" values come from the member and are used otherwise.
			dValorPartidaLR5decl1=Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "LR5"));
			dValorPartidaLR5decl2=Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "LR5"));
			dValorPartidaCT7decl1=Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "CT7"));
			dValorPartidaCT7decl2=Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante,  "CT7"));
			dValorPartidaREHB1=Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante,  "REHB1"));
			
			// Warns when the relevant LR5 is positive and IMPLR5 is greater than REHB1; for
			// example, IMPLR5 of 5000 against REHB1 of 3000 raises it.
			if (((switchMotor(sesion,declarantes) == 15 && dValorPartidaLR5decl1 > 0) || (switchMotor(sesion,declarantes) != 15 && dValorPartidaLR5decl2 > 0))
				&& Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMPLR5")) > Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "REHB1")))
			{
				bien &= addErrorOWarning(sesion, "100R391", "W", "LR5("+clavePartida+")");
			}
			
			// Unlike the LR5 rule, this one also requires REHB1 to be positive, so a zero REHB1
			// never triggers 100P478.
			if (((switchMotor(sesion,declarantes) == 15 && dValorPartidaCT7decl1 > 0) || (switchMotor(sesion,declarantes) != 15 && dValorPartidaCT7decl2 > 0))
				&&(dValorPartidaREHB1 > 0)
				&& Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMPCT7")) > Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "REHB1")))
			{
				bien &= addErrorOWarning(sesion, "100P478", "W", "CT7("+clavePartida+")");
			}
		}
	return bien;
	}

	public boolean comprobarAcogMenoresCastillaMancha(ISesion sesion,
			Declarantes declarante, String clavePartida, Declarantes declarantes)
			throws NumberFormatException, Exception {
		
		boolean bien = true;
        boolean bDescen = false;
        double dValorPartidaCM11dec1;
        double dValorPartidaCM11dec2;
        double dValorPartidaD02=0;
        double dValorPartidaD01=0;
        
        // Unlike deduccionAutoRehabVivHabitual, this tests declarante rather than declarantes for
        // the descendant code.
        for (int h = 1; h <= sesion.getOperaciones().recordCount(
                "DESCENDIENTESRENTAS"); h++) {
        	if (this.switchMotor(sesion, declarante) == h + 1) {
                  bDescen = true;
            }
        }
        if (bDescen == false && (switchMotor(sesion,declarante) != 1 || funcrentaValidador.isBConyuge(sesion))){
        	
        	// The region item is named after declarantes but read through the session's
        	// getMISesion record.
        	String codigoCCAA=funcrentaValidador.obtenerPartidaString(sesion,getMISesion(sesion),getNombrePartidaCCAAParaDeclarante(sesion, declarantes));
        	dValorPartidaCM11dec1=Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "CM11"));
        	dValorPartidaCM11dec2=Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "CM11"));
        	dValorPartidaD02=Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante,"D02SCM11"));
        	dValorPartidaD01=Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante,"D01SCM11"));
        	// Error in region "07" when the D01 and D02 counts add up to more than 1; for example,
        	// 1 + 1 = 2 raises 100R564.
        	if (((switchMotor(sesion,declarantes) == 15 && dValorPartidaCM11dec1 > 0) ||(switchMotor(sesion,declarantes) != 15 && dValorPartidaCM11dec2 > 0)) 
        			&& codigoCCAA.equals("07")
        			
        			&& (dValorPartidaD01 + dValorPartidaD02 > 1)
        			){
        				bien &= addErrorOWarning(sesion, "100R564", "E", "CM11("+clavePartida+")");
        		
        	}
        	
        }
			
	return bien;
	
	}
	public boolean comprobarAdquisionLibrosIdiomas(ISesion sesion, Declarantes declarante, String clavePartida, Declarantes declarantes) throws NumberFormatException, Exception{
		
		
		boolean bien = true;
		int iCtda_Hjs_A=0;
		int iCtda_Hjs_B=0;
		int iCtda_Hjs_CE=0;
		Map<String, String> propsHijo;
		boolean bR8000=false;
		boolean bDevol=false;
		int edadh=0;
		String vinculacion="0";
		double dValorPartidaNUM1CM10D;
		double dValorPartidaNUM2CM10D;
		double dValorPartidaIN05D;
		double dValorPartidaCM10D;
		boolean bManual;
		// Runs only for the declarant (0), spouse (1) or joint (15) codes.
		if (this.switchMotor(sesion, declarante)==0 || this.switchMotor(sesion, declarante) == 1 || this.switchMotor(sesion, declarante) == 15)
		{
			
			String codigoCCAA=funcrentaValidador.obtenerPartidaString(sesion,getMISesion(sesion),getNombrePartidaCCAAParaDeclarante(sesion, declarantes));
			if (codigoCCAA.equals("07")){
			// Boolean.parseBoolean is false for anything but "true", ignoring case, so a missing
			// or odd INDV counts as not manual.
			bManual=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("INDV"));
			dValorPartidaNUM1CM10D=Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "NUM1CM10"));
			dValorPartidaNUM2CM10D=Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "NUM2CM10"));
			dValorPartidaIN05D=0;
			dValorPartidaCM10D=Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "CM10"));
			
			// Count children aged 6 to 18 by relationship type
			for (propsHijo=dameHijo(sesion,declarante,true);propsHijo!=null; propsHijo=dameHijo(sesion,declarante,false))
			{
				
			
				// Only the string "SI" counts as true for these flags.
				bR8000="SI".equals(propsHijo.get("bR8000"));
				 bDevol="SI".equals(propsHijo.get("bDevol"));
				vinculacion=propsHijo.get("vinculacion");
				// An absent or non-numeric edadh makes parseInt throw, which stops the whole
				// check.
				edadh=Integer.parseInt(propsHijo.get("edadh"));
					
				// Children with the bR8000 flag are excluded; those with bDevol are excluded too,
				// except when the code is 15.
				if (bR8000==false && ((!bDevol)||this.switchMotor(sesion, declarante)==15))
				{
					// Only ages 6 to 18 inclusive are counted.
					if (edadh > 5 && edadh < 19) {
					
						if ("A".equals(vinculacion)) {iCtda_Hjs_A++;}
						else if ("B".equals(vinculacion)||"D".equals(vinculacion)) {iCtda_Hjs_B++;}
						else if ("C".equals(vinculacion)||"E".equals(vinculacion)) {iCtda_Hjs_CE++;}
					}
				}
			}
			switch(this.switchMotor(sesion, declarantes)){
			
			case 0:
				// When manual, the A and B counts together are compared with NUM2CM10; for
				// example, 1 + 1 = 2 against 3 raises the warning.
				if ((iCtda_Hjs_A<dValorPartidaNUM1CM10D||(iCtda_Hjs_B<dValorPartidaNUM2CM10D && !bManual)||(bManual && (iCtda_Hjs_B+iCtda_Hjs_A)<dValorPartidaNUM2CM10D)) && dValorPartidaCM10D>0)  
				bien &= addErrorOWarning(sesion, "100P485", "W", "CM10(D)");
				break;
			case 1:
				if ((iCtda_Hjs_A<dValorPartidaNUM1CM10D||iCtda_Hjs_CE<dValorPartidaNUM2CM10D)&& (dValorPartidaCM10D>0))
				bien &= addErrorOWarning(sesion, "100P485", "W", "CM10(C)");	
				
				break;
			case 15:
				if (dValorPartidaCM10D>0){
					
					double dValorPartidaNUM2CM10Decl2=Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "NUM2CM10"));
					// On a joint return the spouse's CE count is only checked when the declarant's
					// counts pass, so at most one 100P485 is raised.
					if ((iCtda_Hjs_A<dValorPartidaNUM1CM10D)	||
							(iCtda_Hjs_B<dValorPartidaNUM2CM10D))
							bien &= addErrorOWarning(sesion, "100P485", "W", "CM10(D)");	
					else
					{								
						if ((iCtda_Hjs_CE<dValorPartidaNUM2CM10Decl2))
							bien &= addErrorOWarning(sesion, "100P485", "W", "CM10(C)");	
					}
				}
				break;
			}
			}
			
		}
	return bien;

	}
	
	public boolean comprobarTotalNacAcogHijos(ISesion sesion, Declarantes declarante, String clavePartida, Declarantes declarantes) throws NumberFormatException, Exception{
		
		
		boolean bien = true;
		  boolean bDescen = false;
		  String descripcionErrorDev1="";
		  String descripcionErrorDev2="";
		  String descripcionErrorEstadoDev="";
		  String descripcionErrorMenoresDev=""; 
		  String descripcionErrorErrorPensionistasDevol="";
		  ValidacionesAnxB2 validaciones2;
		  ValidacionesAnxB3 validaciones3;
		  ValidacionesAnxB4 validaciones4;
		  // Tests declarante for the descendant code, while the region item below follows
		  // declarantes.
		  for (int h = 1; h <= sesion.getOperaciones().recordCount(
		  "DESCENDIENTESRENTAS"); h++) {
		  if (this.switchMotor(sesion, declarante) == h + 1)
		  	bDescen = true; 
		  }
		  
		  if (bDescen == false && (switchMotor(sesion,declarante) != 1 || funcrentaValidador.isBConyuge(sesion)))
		  {
			  String nombreCA=	"";
			  String codigoCA=	"";
			  codigoCA=funcrentaValidador.obtenerPartidaString(sesion,getMISesion(sesion),getNombrePartidaCCAAParaDeclarante(sesion, declarantes));
			  if (codigoCA.equals("12")){
				 
				  validaciones3=new ValidacionesAnxB3(sesion);
				  // The trigger amounts are read for declarantes, but the detail amounts for
				  // declarante; trim() accepts padded numbers.
				  if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarantes,"M1").trim())>0){
					  descripcionErrorDev1=validaciones3.validacion65_1_6y65_3_5(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"COM1M1")),Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"DEC1M1") ) , Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"COM2M1")), Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"DEC2M1")),"M1");	  
					  // Any non-empty text returned by the validacion methods counts as a failure.
					  if ( descripcionErrorDev1.length()>0)
						  bien &= addErrorOWarning(sesion, "100R427", "E", "M1("+clavePartida+")");
				  }
				  
				  if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarantes,"M3").trim())>0){
					  descripcionErrorDev2=validaciones3.validacion65_1_6y65_3_5(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"COM1M3")),Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"DEC1M3") ) , Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"COM2M3")), Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"DEC2M3")),"M3");	  
					  if ( descripcionErrorDev2.length()>0)
						  bien &= addErrorOWarning(sesion, "100R428", "E", "M3("+clavePartida+")");
				  }
					 
			  }
			  // Built on every run, even when the region is not "05".
			  validaciones2=new ValidacionesAnxB2(sesion);
			  if (codigoCA.equals("05")){
				  if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarantes,"CAN7").trim())>0){
					  descripcionErrorEstadoDev=validaciones2.validacion65_3_7(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"CO1CAN7")),Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"DE1CAN7") ) );	  
					  if ( descripcionErrorEstadoDev.length()>0){
						  bien &= addErrorOWarning(sesion, "100R429", "E", "CAN7("+clavePartida+")");
					  }

				  
					  descripcionErrorMenoresDev=validaciones2.validacion65_3_8(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"CO2CAN7")),
													Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"DE2CAN7") ), Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"CO3CAN7")), 
													Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"DE3CAN7")));	  
					  if ( descripcionErrorMenoresDev.length()>0)
					  	bien &= addErrorOWarning(sesion, "100R430", "E", "CAN7("+clavePartida+")");
					 
					  descripcionErrorErrorPensionistasDevol=validaciones2.validacion65_3_7(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"DCO1CAN7")),Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"DDE1CAN7") ) );	  
					  if ( descripcionErrorErrorPensionistasDevol.length()>0)
						  bien &= addErrorOWarning(sesion, "100R431", "E", "CAN7("+clavePartida+")");
				  }
			  }
			  if (codigoCA.equals("16") ){
				  if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarantes,"LR1").trim())>0){
					  validaciones4=new ValidacionesAnxB4(sesion);
					  if ( (validaciones4.validacion74_1_6(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"VG11LR1")),Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"VG21LR1") ) )).length()>0 ){
						  	bien &= addErrorOWarning(sesion, "100R432", "E", "LR1("+clavePartida+")");
					  }
				  }
			  }
			  if (codigoCA.equals("17")){
				  if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarantes,"VA3").trim())>0){
					   // Error when the two minor counts add up to more than 1; for example, 1 + 1
					   // raises 100R433.
					   if( Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"MENORCJVA3")) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"MENORDVA3"))>1)
				  		
						  
						  bien &= addErrorOWarning(sesion, "100R433", "E", "VA3("+clavePartida+")");
				  }
			  }
		  }	
	return bien;

	}
	

	
	public boolean deduccionCastillaLeonObrasInspeccionTecnica(
			ISesion sesion, Declarantes declarante, String clavePartida,
			Declarantes declarantes) throws Exception {
		boolean good = true;
		if (!comprobarCA(sesion, declarante, "08"))return good;
		if (!declarante.equals(Declarantes.Declarante) && !declarante.equals(Declarantes.Conyuge)&& !declarante.equals(Declarantes.UnidadFamiliar))return good;
		// The empty statement makes this branch a no-op, so after the guards the method always
		// returns true.
		if (switchMotor(sesion,declarantes)==15)
			;
		

return good;

}
	public boolean deduccionCastillaLeonObrasViviHabitual(ISesion sesion, Declarantes declarante, String clavePartida, Declarantes declarantes)
	throws Exception {
		boolean good = true;
		if (!comprobarCA(sesion, declarante, "08"))return good;
		if (!declarante.equals(Declarantes.Declarante) && !declarante.equals(Declarantes.Conyuge)&& !declarante.equals(Declarantes.UnidadFamiliar))return good;
		// Same as above: an empty branch, so the result is always true.
		if (switchMotor(sesion,declarantes)==15)
			;
		

return good;

}


	/*
	 * Validator for housing and regional deductions. Each public check returns true when it adds no
	 * message or when it skips the case. Results are combined with &=, so a single false from
	 * addErrorOWarning makes the whole check false.
	 */;

    /**
     * Valida la deducción por inversión en vivienda habitual y las deducciones autonómicas
     * asociadas.
     * <p>
     * <b>Errores, Avisos o Excepciones:</b>
     * <p><b>Nivel: W 100P473</b> (solo Canarias, CAN12)</p>
     * <p><b>Nivel: W 100P474</b> (deducción autonómica o CAN11 en Canarias)</p>
     * <p><b>Nivel: E 100R578</b> (LR2)</p>
     * <p>
     * @param sesion Sesión de comprobación.
     * @param declarantes Declarante audivable.
     * @param referencia Referencia donde se detecto el fallo.
     * @param declarantesBase El declarante real a auditar.
     * @return true, si la validación es correcta, false en caso contrario.
     * @throws Exception Si se produce un error no controlado.
     */
    public boolean deduccionViviendaHabitual(ISesion sesion, Declarantes declarantes,
                     String referencia, Declarantes declarantesBase)
                     throws Exception {
        boolean validacionCorrecta = true;
        //distinto de 0 si declarantesBase es la UnidadFamiliar.
        int aux = switchMotor(sesion, declarantesBase) == 15 ? 1 : 0;
        // The loop treats a switchMotor value from 2 to recordCount+1 as one of the descendant
        // records. Such declarants return true before any amount is parsed.
        for (int i = 1;
                i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");
                i++) {
            if (switchMotor(sesion, declarantesBase) == i + 1) {
                //si es un descendiente, salgo sin error
                return true;
            }
        }
        //Inicio variables numericas, recopilación:      
        
        double impVh_Dis = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
                  declarantes, "IMPVH_DIS"));
        // Each value is parsed with Double.parseDouble. A null value throws NullPointerException
        // and non-numeric text throws NumberFormatException; both leave the method as Exception.
        double impCan12 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
                  declarantes, "IMPCAN12"));
        double lr2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
                  declarantes, "LR2"));
        double lr2UnidadFamiliar =
                  Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
                  Declarantes.UnidadFamiliar, "LR2"));
 
        // The comparison is exact on doubles, so any difference between CAN12 and IMPVH_DIS raises
        // the warning, but only when IMPVH_DIS is positive and the community code is "05"
        // (Canarias).
        if (impVh_Dis > 0 && impCan12 != impVh_Dis &&
                  this.dameComunidadDeclarante(sesion, declarantesBase).equals("05")) {
            // Nivel: warning SOLO canarias 100P473
            validacionCorrecta &= (this.addErrorOWarning(sesion, "100P473", "W",
                      "CAN12(" + referencia + ")"));
            }

            // This stays empty unless one of the regional checks below matches. An empty value
            // means the regional 100P474 warning is not added.
            String listaCCAA = "";
            //inicio Designo y recopilo variables
            double base1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
                      declarantes, "BASE1"));
            double rehb1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
                      declarantes, "REHB1"));
            double con1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
                      declarantes, "CON1"));
            double amp1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
                      declarantes, "AMP1"));
            double impa3 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
                      declarantes, "IMPA3"));
            double impar5 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantes, "IMPAR5"));
            double impar8 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantes, "IMPAR8"));
            double imppa2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantes, "IMPPA2"));
            double imppa3 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantes, "IMPPA3"));
            double impcan11 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantes, "IMPCAN11"));
            double impC120 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantes, "IMPCL2"));
            double impC1200 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantes, "IMPCL20"));
            double imp1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantes, "IMPE1"));
            double imp1mu1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantes, "IMP1MU1"));
            double imp2mu1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantes, "IMP2MU1"));
            double implr2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantes, "IMPLR2"));

            //fin Designo y recopilo variables
            //inicio Si el declarante base es la unidad familiar se usan sus casillas
            Declarantes declarantese = declarantes;
        
            // aux is nonzero when switchMotor gives 15. In that case the presence flags below come
            // from UnidadFamiliar, while the amounts above still come from declarantes.
            if (aux!=0){
                declarantese = Declarantes.UnidadFamiliar;
            }

            //fin Si el declarante base es la unidad familiar se usan sus casillas

            //inicio declaro y recopilo variables bolenas
            boolean A3 = 0.0 < Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                  sesion, declarantese, "A3"));
            boolean AR5 = 0.0 < Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantese, "AR5"));
            boolean AR8 = 0.0 < Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantese, "AR8"));
            boolean PA2 = 0.0 < Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantese, "PA2"));
            boolean PA3 = 0.0 < Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantese, "PA3"));
            boolean CL2 = 0.0 < Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantese, "CL2"));
            boolean CL20 = 0.0 < Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantese, "CL20"));
            boolean E1 = 0.0 < Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantese, "E1"));
            boolean MU1 = 0.0 < Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantese, "MU1"));
            boolean Q = 0.0 < Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                      sesion, declarantese, "LR2"));

            // The keys are casillas and the values are community codes. Several keys share a code
            // ("02", "03", "08"), and the map is only queried through containsValue, so the key
            // only keeps entries apart.
            HashMap codigosAuto = new HashMap();

            //fin declaro y recopilo variables bolenas
            if ((A3) && (base1 + rehb1 > 0.0) && (impa3 > (base1 +
                      rehb1))) {
                // For example, with A3 flagged, BASE1 1000, REHB1 500 and IMPA3 1600: 1600 > 1500,
                // so code "01" is recorded.
                codigosAuto.put("A3", "01");
            }

            if ((AR5) && (base1 + con1 + amp1 > 0.0) && (impar5 > (base1 +
                      con1 + amp1))) {
                codigosAuto.put("AR5", "02");
            }

            if ((AR8) && (base1 + con1 + rehb1 + amp1 > 0.0) && (impar8 > (base1 +
                      con1 + rehb1 + amp1))) {
                codigosAuto.put("AR8", "02");
            }

            // PA2 and PA3 test the same sum, IMPPA2 + IMPPA3, against the same limit. Either flag
            // on its own is enough to record "03".
            if ((PA2) && (base1 + con1 + rehb1 + amp1 + impVh_Dis > 0.0) &&
                      ((imppa2 + imppa3) > (base1 + con1 + rehb1 + amp1 + impVh_Dis))) {
                codigosAuto.put("PA2", "03");
             }

            if ((PA3) && (base1 + con1 + rehb1 + amp1 + impVh_Dis > 0.0) &&
                      ((imppa2 + imppa3) > (base1 + con1 + rehb1 + amp1 + impVh_Dis))) {
                codigosAuto.put("PA3", "03");
             }

            if ((CL2) && (base1 + con1 + rehb1 > 0.0) && (impC120 > (base1 +
                      con1 + rehb1))) {
                codigosAuto.put("CL2", "08");
             }

            // CL2 and CL20 use different limits, but both record "08".
            if ((CL20) && (base1 + con1 > 0.0) && (impC1200 > (base1 + con1))) {
                codigosAuto.put("CL20", "08");
            }

            if ((E1) && (base1 > 0.0) && (imp1 > base1)) {
                codigosAuto.put("E1", "10");
            }

            if ((MU1) && (base1 + con1 + rehb1 + amp1 > 0.0) &&
                      ((imp1mu1 + imp2mu1) > (base1 + con1 + rehb1 + amp1))) {
                codigosAuto.put("MU1", "13");
            }

            // The declarant's own community is checked first. The spouse's community is used only
            // if there is a spouse and the first test fails. For any other declarantes value,
            // listaCCAA stays empty.
            if (declarantes.equals(Declarantes.Declarante)) {
                if (codigosAuto.containsValue(dameComunidadDeclarante(sesion,
                                declarantes))) {
                    listaCCAA = damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(
                                    dameComunidadDeclarante(sesion, declarantes)));
                }else
                 
                if ((funcrentaValidador.isBConyuge(sesion) ) &&
                        (codigosAuto.containsValue(dameComunidadDeclarante(sesion,
                                  Declarantes.Conyuge)))) {
                    listaCCAA = damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(
                                    dameComunidadDeclarante(sesion, Declarantes.Conyuge)));

                } 
            } else if (declarantes.equals(Declarantes.Conyuge)) {
                // In this branch the other party's community is checked without the isBConyuge
                // test used above.
                if (codigosAuto.containsValue(dameComunidadDeclarante(sesion,
                                declarantes))) {
                    listaCCAA = damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(
                                    dameComunidadDeclarante(sesion, declarantes)));

                }
                else if (codigosAuto.containsValue(dameComunidadDeclarante(sesion,
                               Declarantes.Declarante))) {
                    listaCCAA = damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(
                                    dameComunidadDeclarante(sesion, Declarantes.Declarante)));
                }
            }

            // At most one community name is added, because each branch assigns listaCCAA once.
            if (listaCCAA.length() > 0) {
                validacionCorrecta &= (this.addErrorOWarning(sesion, "100P474", "W",
                      listaCCAA + "(" + referencia + ")"));
            }

            // BIGRALH de la unidad familiar y del declarante
            double bigrah =
               Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
                        Declarantes.UnidadFamiliar, "BIGRALH"));
            // bigrah belongs to the family unit and bigrdh to declarantes. aux decides which one
            // is compared with 24107.2 below.
            double bigrdh =
               Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
                     declarantes, "BIGRALH"));

            // solo Canarias -> CAN11 -> Nivel: warning
            if (((base1 + con1 + rehb1 + amp1 > 0.0) &&
                      (impcan11 != (base1 + con1 + rehb1 + amp1)) &&
                        (this.dameComunidadDeclarante(sesion, declarantesBase).equals("05")) &&
                      (((aux!=0) && (bigrah < 24107.2)) || ((aux==0) && (bigrdh < 24107.2))))) {
                // The CAN11 case reuses code 100P474, so it can be reported alongside the regional
                // warning. It needs Canarias, a positive base sum that differs exactly from
                // IMPCAN11, and income below the threshold.
                validacionCorrecta &= (this.addErrorOWarning(sesion, "100P474", "W",
                      "CAN11(" + referencia + ")"));
            }

            //Nivel: E si IMPLR2 > (BASE1 + CON1 + AMP1) y hay LR2
            if (implr2 > (base1 + con1 + amp1) &&
                      (((aux!=0) &&
                        (lr2UnidadFamiliar > 0.0)) || ((aux==0) && (lr2 > 0.0)))) {
                // This is the only error-level message here. The LR2 flag comes from the family
                // unit when aux is nonzero and from declarantes otherwise.
                validacionCorrecta &= (this.addErrorOWarning(sesion, "100R578", "E",
                      "LR2(" + referencia + ")"));
            }

            return validacionCorrecta;
        }

    /**
     * Valida la deducción por alquiler de vivienda habitual.
     * <p>
     * <b>Errores, Avisos o Excepciones:</b>
     * <p><b>Nivel: W 100P321</b> (IMPAL)</p>
     * <p>
     * @param sesion Sesión de comprobación.
     * @param declarantesBase Declarante audivable.
     * @param referencia Referencia donde se detecto el fallo.
     * @param declarantesBase2 El declarante real a auditar.
     * @return true, si la validación es correcta, false en caso contrario.
     * @throws Exception Si se produce un error no controlado.
     */
    public boolean deduccionAlquilerViviendaHabitual(ISesion sesion,
                        Declarantes declarantesBase, String referencia,
                        Declarantes declarantesBase2)
                        throws Exception {
        // Unlike the first check, this loop runs to the end and then returns, with the same result
        // for descendants.
        boolean bHijoCont = false;
        for (int i = 1;
                i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");
                i++) {
            if (switchMotor(sesion, declarantesBase) == i + 1) {
                //si es un descendiente, salgo sin error
                bHijoCont = true;
            }
        }
        if (bHijoCont) {
            //si es un descendiente, salgo sin error
            return true;
        }
        boolean validacionCorrecta = true;

        double bigrah =
                Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
                        declarantesBase, "BIGRALH"));
        double biahoh =
                Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
                        declarantesBase, "BIAHOH"));

         // The warning needs three things: income below 24107.2 after rounding BIGRALH + BIAHOH to
         // 2 decimals, IMPAL exactly 0, and a positive sum of the listed regional rental casillas.
         if ((cr.redondea(bigrah + biahoh, 2) < 24107.2) && (Double.parseDouble(
                            funcrentaValidador.obtenerPartidaString(sesion,
                               declarantesBase, "IMPAL")) ==
                         0.0) &&
                         (Double.parseDouble(
                            funcrentaValidador.obtenerPartidaString(sesion,
                               declarantesBase, "A4")) +
                         Double.parseDouble(
                            funcrentaValidador.obtenerPartidaString(sesion,
                               declarantesBase, "AR10"))  +
                         Double.parseDouble(
                            funcrentaValidador.obtenerPartidaString(sesion,
                               declarantesBase, "PA5")) +
                         Double.parseDouble(
                            funcrentaValidador.obtenerPartidaString(sesion,
                               declarantesBase, "CAN13")) +
                         Double.parseDouble(
                            funcrentaValidador.obtenerPartidaString(sesion,
                               declarantesBase, "CANT1")) +
                         Double.parseDouble(
                            funcrentaValidador.obtenerPartidaString(sesion,
                               declarantesBase, "CL5")) +
                         Double.parseDouble(
                            funcrentaValidador.obtenerPartidaString(sesion,
                               declarantesBase, "CT4")) +
                         Double.parseDouble(
                            funcrentaValidador.obtenerPartidaString(sesion,
                               declarantesBase, "GA6")) +
                         Double.parseDouble(
                            funcrentaValidador.obtenerPartidaString(sesion,
                               declarantesBase, "M5")) +
                         Double.parseDouble(
                            funcrentaValidador.obtenerPartidaString(sesion,
                               declarantesBase, "VA14")) +
                         Double.parseDouble(
                            funcrentaValidador.obtenerPartidaString(sesion,
                               declarantesBase, "CM13"))) >
                           0.0) {
            validacionCorrecta &= (this.addErrorOWarning(sesion, "100P321", "W", "IMPAL(" + referencia + ")"));
        }

        return validacionCorrecta;
    }

    /**
     * Valida las deducciones autonomicas para Andalucia (casilla A15).
     * <p>
     * <b>Errores, Avisos o Excepciones:</b>
     * <p><b>Nivel: E 100P407</b></p>
     * <p><b>Nivel: W 100P410</b></p>
     * <p>
     * @param sesion Sesión de comprobación.
     * @param declarantesBase Declarante audivable.
     * @param referencia Referencia donde se detecto el fallo.
     * @param declarantesBase2 El declarante real a auditar.
     * @return true, si la validación es correcta, false en caso contrario.
     * @throws Exception Si se produce un error no controlado.
     */
    public boolean deduccionAndaluciaConyugeDis(ISesion sesion,
                        Declarantes declarantesBase, String referencia,
                        Declarantes declarantesBase2)
                        throws Exception {

        // Only declarants whose toInt is 10 or 20 are checked, and only when there is a spouse.
        // Everyone else passes.
        if ((!((declarantesBase2.toInt() == 10) || (declarantesBase2.toInt() == 20))) || (funcrentaValidador.isBConyuge(sesion) == false)) {
            return true;
        }
        if (comprobarCA(sesion, declarantesBase,  "01") == false) {
            return true;
        }
        boolean validacionCorrecta = true;
        String dpgminCC = "";

        // switchMotor 0 reads DPGMIN_C and 1 reads DPGMIN_D. Any other value leaves dpgminCC as
        // "". Since "" is not "3", 100P407 then follows whenever CASADO and DECA15 are true.
        if (switchMotor(sesion, declarantesBase) == 0) {
            dpgminCC = funcrentaValidador.obtenerPartidaString(sesion, declarantesBase, "DPGMIN_C").trim();

        } else if (switchMotor(sesion, declarantesBase) == 1) {
            dpgminCC = funcrentaValidador.obtenerPartidaString(sesion, declarantesBase, "DPGMIN_D").trim();

        }

        /* Nivel: E 100P407 */
        if (sesion.getOperaciones().obtenerPartidaString("CASADO").trim().
                          equalsIgnoreCase("TRUE") && funcrentaValidador.obtenerPartidaString(sesion, declarantesBase, "DECA15").trim().
                           equalsIgnoreCase("TRUE") && (!dpgminCC.equals("3"))) {
            validacionCorrecta &= (this.addErrorOWarning(sesion, "100P407", "E",
                   "A15(" + referencia + ")"));
        }

        /* Nivel: W 100P410 */
        Declarantes otro = null;
        // This picks the other member of the couple: 0 gives the spouse and 1 gives the declarant.
        // Other values leave otro null.
        if (switchMotor(sesion, declarantesBase) == 0) {
            otro = Declarantes.Conyuge;
        } else if (switchMotor(sesion, declarantesBase) == 1) {
            otro = Declarantes.Declarante;
        }
        // The warning is raised when one member has DECA15 set and the other has A8 positive, in
        // either direction.
        if ((funcrentaValidador.obtenerPartidaString(sesion, declarantesBase, "DECA15").trim().
                         equalsIgnoreCase("TRUE") &&
                     Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, otro, "A8")) > 0.0) ||
                     (funcrentaValidador.obtenerPartidaString(sesion, otro, "DECA15").trim().
                                  equalsIgnoreCase("TRUE") && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarantesBase,
                                 "A8")) > 0.0)) {
            validacionCorrecta &= (this.addErrorOWarning(sesion, "100P410", "W",
                   "A15(" + referencia + ")"));
        }

        return validacionCorrecta;
    }

    /**
     * Valida las deducciones autonomicas para Andalucia (DEDU2 y A14).
     * <p>
     * <b>Errores, Avisos o Excepciones:</b>
     * <p><b>Nivel: W 100P411</b></p>
     * <p><b>Nivel: W 100P503</b></p>
     * <p>
     * @param sesion Sesión de comprobación.
     * @param declarantesBase Declarante audivable.
     * @param referencia Referencia donde se detecto el fallo.
     * @param declarantesBase2 El declarante real a auditar.
     * @return true, si la validación es correcta, false en caso contrario.
     * @throws Exception Si se produce un error no controlado.
     */
    public boolean deduccionAndaluciaObrasVivi(ISesion sesion,
     Declarantes declarantesBase, String referencia, Declarantes declarantesBase2)
                        throws Exception {
        // DEDU2 and A14 are parsed before the descendant and community checks, so a bad value
        // throws even for a declarant who would be skipped.
        double dedu2 =
                Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
               declarantesBase, "DEDU2"));

        double a14 =
                Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
               declarantesBase, "A14"));

        for (int i = 1;
                i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");
                i++) {
            if (switchMotor(sesion, declarantesBase2) == i + 1) {
                //si es un descendiente, salgo sin error
                return true;
            }
        }
        // Here the community is checked on declarantesBase2, while the A2 check below uses
        // declarantesBase.
        if (comprobarCA(sesion, declarantesBase2,  "01") == false) {
            return true;
        }
        boolean validacionCorrecta = true;

        /* Nivel: W 100P411 : DEDU2 sin A14 */

        if ((dedu2 > 0.0) && (a14 == 0.0)) {
            validacionCorrecta &= (this.addErrorOWarning(sesion, "100P411", "W",
                    "A14(" + referencia + ")"));
        }

        /* Nivel: W 100P503 : A14 sin DEDU2 */

        if ((dedu2 == 0.0) && (a14 > 0.0)) {
            // 100P503 is reported against CANTM2, not A14.
            validacionCorrecta &= (this.addErrorOWarning(sesion, "100P503", "W",
                    "CANTM2(" + referencia + ")"));
        }

        return validacionCorrecta;
    }

    /**
     * Valida las deducciones autonomicas para Andalucia (A12 e IMPA12).
     * <p>
     * <b>Errores, Avisos o Excepciones:</b>
     * <p><b>Nivel: W 100P372</b></p>
     * <p>
     * @param sesion Sesión de comprobación.
     * @param declarantesBase Declarante audivable.
     * @param referencia Referencia donde se detecto el fallo.
     * @param declarantesBase2 El declarante real a auditar.
     * @return true, si la validación es correcta, false en caso contrario.
     * @throws Exception Si se produce un error no controlado.
     */
    public boolean deduccionAndaluciaAyudaDomestica(ISesion sesion,
       Declarantes declarantesBase, String referencia, Declarantes declarantesBase2)
                        throws Exception {

        for (int i = 1;
                i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");
                i++) {
            if (switchMotor(sesion, declarantesBase2) == i + 1) {
                return true;
            }
        }

        if (comprobarCA(sesion, declarantesBase2,  "01") == false) {
            return true;
        }
        boolean validacionCorrecta = true;
        double A12 =
            Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
                   declarantesBase, "A12"));
        double A12U =
            Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
              Declarantes.UnidadFamiliar, "A12"));

        // For the family unit, A12 comes from UnidadFamiliar. Otherwise it comes from
        // declarantesBase.
        if (((!declarantesBase2.equals(Declarantes.UnidadFamiliar)) && (A12 > 0.0)) ||
                (declarantesBase2.equals(Declarantes.UnidadFamiliar) && (A12U > 0.0))) {
             // The warning also needs contadorHijosMenoresOotraSitu2o4 to be 0. A positive count
             // suppresses it.
             if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                     sesion, declarantesBase, "IMPA12")) > 0.0 && contadorHijosMenoresOotraSitu2o4 == 0) {

                validacionCorrecta &= (this.addErrorOWarning(sesion, "100P372", "W",
                                      "A12(" + referencia + ")"));

            }
        }
        return validacionCorrecta;
    }

    /**
     * Valida las deducciones autonomicas para Andalucia (A2 y G11).
     * <p>
     * <b>Errores, Avisos o Excepciones:</b>
     * <p><b>Nivel: W 100P189</b></p>
     * <p>
     * @param sesion Sesión de comprobación.
     * @param declarantesBase Declarante audivable.
     * @param referencia Referencia donde se detecto el fallo.
     * @param declarantesBase2 El declarante real a auditar.
     * @return true, si la validación es correcta, false en caso contrario.
     * @throws Exception Si se produce un error no controlado.
     */
    public boolean deduccionA2Andalucia(ISesion sesion,
          Declarantes declarantesBase, String referencia, Declarantes declarantesBase2)
                        throws Exception {

        for (int i = 1;
                i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");
                i++) {
            if (switchMotor(sesion, declarantesBase2) == i + 1) {
                return true;
            }
        }

        if (comprobarCA(sesion, declarantesBase,  "01") == false) {
            return true;
        }
        boolean validacionCorrecta = true;

        // The warning is raised when A2 is positive and G11 is exactly 0.
        if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                sesion, declarantesBase, "A2")) > 0.0 &&
                Double.parseDouble(funcrentaValidador.obtenerPartidaString(
                sesion, declarantesBase, "G11")) == 0.0) {

            validacionCorrecta &= (this.addErrorOWarning(sesion, "100P189", "W",
                    "G11(" + referencia + ")"));

        }
        return validacionCorrecta;
    }

     /**
     * Valida las deducciones autonomicas para Canarias por gastos de guardería (NUMDCAN9 y CAN9).
     * <p>
     * <b>Errores, Avisos o Excepciones:</b>
     * <p><b>Nivel: W 100R395</b></p>
     * <p><b>Nivel: W 100R396</b></p>
     * <p>
     * @param sesion Sesión de comprobación.
     * @param declarantesBase Declarante audivable.
     * @param referencia Referencia donde se detecto el fallo.
     * @param declarantesBase2 El declarante real a auditar.
     * @return true, si la validación es correcta, false en caso contrario.
     * @throws Exception Si se produce un error no controlado.
     */
    public boolean deduccionGuarderiaCanarias(ISesion sesion,
          Declarantes declarantesBase, String referencia, Declarantes declarantesBase2)
                        throws Exception {
        // Only community "05" (Canarias) is checked.
        if (comprobarCA(sesion, declarantesBase,  "05") == false) {
            return true;
        }

       // Only the declarant or the spouse is checked, and only when there is a spouse.
       if ((!declarantesBase.equals(Declarantes.Declarante)) &&
                   (!declarantesBase.equals(Declarantes.Conyuge))) {
            return true;
        }
        if (funcrentaValidador.isBConyuge(sesion) == false) {
            return true;
        }

        boolean validacionCorrecta = true;
        boolean declaracionConjunta = false;

        // In a joint declaration, both warnings also require a positive CAN9 for the family unit.
        declaracionConjunta =
                declarantesBase2.equals(Declarantes.UnidadFamiliar);
        /*Validación para NUMDCAN9 y CAN9
         * Nivel: W 100R395: NUMDCAN9 igual a 1 y CAN9 en declarante y cónyuge */

        if (Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, declarantesBase, "NUMDCAN9")) == 1 &&
               Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "CAN9")) > 0.0 &&
               Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "CAN9")) > 0.0 &&
               (!declaracionConjunta || (declaracionConjunta && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "CAN9")) > 0.0))) {

           validacionCorrecta &= (this.addErrorOWarning(sesion, "100R395",
                                  "W", "CAN9(" + referencia + ")"));

        }

         /*Validación para NUMDCAN9 y CAN9
         * Nivel: W 100R396: NUMDCAN9 igual a 2 y CAN9 solo en uno de los dos */

         if (funcrentaValidador.obtenerPartidaString(sesion, declarantesBase, "INDV").trim().equalsIgnoreCase("TRUE") == false &&
               funcrentaValidador.obtenerPartidaString(sesion, declarantesBase, "CASADO").trim().equalsIgnoreCase("TRUE") &&
               Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarantesBase, "CAN9")) > 0.0 &&
               ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "CAN9")) == 0.0) || (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "CAN9")) == 0.0)) &&
               Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, declarantesBase, "NUMDCAN9").trim()) == 2
               && (!declaracionConjunta || (declaracionConjunta && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "CAN9")) > 0.0))) {

           validacionCorrecta &= (this.addErrorOWarning(sesion, "100R396",
                                  "W", "CAN9(" + referencia + ")"));

        }

        return validacionCorrecta;
    }


	/* Validador para la CC14
	 * Contiene las validaciones realizadas sobre datos de declaración
	 */
	
	
	/* ************************* Validaciones **********************************/
	
	/**
	 * 100R397, 100R398
	 * 
	 * Deducción por custodia (GA3) aplicada por ambos declarantes.
	 * 
	 * @param sesion
	 * @param destino solo se prepara para Declarantes.Declarante o Declarantes.Conyuge
	 * @param codigo
	 * @param ambito
	 * @return true si no hay errores
	 * @throws Exception
	 */
	public boolean deduccionCustodiaHijos(ISesion sesion, Declarantes destino, String codigo, Declarantes ambito) throws Exception  {
		
		// CA no aplicable
		if (!comprobarCA(sesion, destino, "11")) return true; 
			
		// No se valida en un bloque que no es el declarante ni el cónyuge
		if ((!destino.equals(Declarantes.Declarante)) && (!destino.equals(Declarantes.Conyuge))) return true;
		
		// Sin cónyuge
		if (!funcrentaValidador.isBConyuge(sesion)) return true;
		
		boolean v = true;
		boolean conjunta = false;
		String valor = "";

		conjunta =	(ambito.equals(Declarantes.UnidadFamiliar));
		
		// trim() is needed because Integer.parseInt rejects surrounding spaces. A blank value
		// still throws NumberFormatException.
		int numGa3Declarante = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "NUM1GA3").trim());
		int numGa3Conyuge = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "NUM1GA3").trim());
		
		double ga3Declarante = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "GA3"));
		double ga3Conyuge = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "GA3"));
			
		// In an individual return, the warning needs both spouses to hold a positive GA3 and at
		// least one of them to have NUM1GA3 equal to 1.
		if (!conjunta){		
			if ((ga3Declarante > 0) && (ga3Conyuge > 0)){
				if ((numGa3Declarante ==1) || (numGa3Conyuge == 1)){
					String valorCCAA = funcrentaValidador.obtenerPartidaString(sesion, destino, getNombrePartidaCCAAParaDeclarante(sesion, destino)).trim();
					valorCCAA = damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(valorCCAA));
					// The warning is added only when the first regional-deduction field mapped
					// from the region code is non-empty. An unmapped region adds nothing.
					if (valorCCAA.length()>0) v &= addErrorOWarning(sesion, "100R397", "W", "GA3("+codigo+")");			
				}
			}
		}else{
			if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "GA3")) > 0){
				// In a joint return, the warning needs the family-unit GA3 to be positive, one
				// spouse's NUM1GA3 to be 1 and the other's to be positive.
				if (((numGa3Declarante ==1) && (numGa3Conyuge > 0)) || ((numGa3Declarante > 0)  && (numGa3Conyuge ==1))) {
					String valorCCAA = funcrentaValidador.obtenerPartidaString(sesion, destino, getNombrePartidaCCAAParaDeclarante(sesion, destino)).trim();
					valorCCAA = damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(valorCCAA));
					if (valorCCAA.length()>0) v &= addErrorOWarning(sesion, "100R397", "W", "GA3("+codigo+")");	
				}				
			}
		}
		
		// La declaración debe estar casada y se debe haber marcado uno solo de los declarantes
		if (funcrentaValidador.obtenerPartidaString(sesion, destino, getNombrePartidaCCAAParaDeclarante(sesion, destino)).trim().equals("11")) {
			
			valor = funcrentaValidador.obtenerPartidaString(sesion, destino, "INDV").trim();
			if (!valor.equalsIgnoreCase("TRUE")) {
				valor = funcrentaValidador.obtenerPartidaString(sesion, destino, "CASADO").trim();
				if (valor.equalsIgnoreCase("TRUE")) {
				
					// This looks for exactly one spouse with a positive GA3 whose NUM1GA3 is 2
					// while the other spouse's GA3 is zero.
					if (       (ga3Declarante > 0 && ga3Conyuge ==0 && numGa3Declarante==2) ||
								(ga3Conyuge > 0 && ga3Declarante ==0 && numGa3Conyuge==2)) {
						
						String valorCCAA = funcrentaValidador.obtenerPartidaString(sesion, destino, getNombrePartidaCCAAParaDeclarante(sesion, destino)).trim();
						valorCCAA = damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(valorCCAA));
						if (valorCCAA.length()>0) v &= addErrorOWarning(sesion, "100R398", "W", valorCCAA + "("+codigo+")");
					}
				}
			}
		}
		
		return v;
		
	}

	/**
	 *	100P312, 100P313
	 * 
	 * Las deducciones CAN9, CL14 y GA3 requieren algún rendimiento (TPDIN, E1INGRESO, E4AA, E5II o F1EH).
	 * 
	 * @param sesion
	 * @param destino solo se prepara para Declarantes.Declarante o Declarantes.Conyuge o en caso de conjunta Declarantes.UnidadFamiliar
	 * @param codigo
	 * @param ambito
	 * @return siempre true
	 * @throws Exception
	 */
	public boolean deduccionGuarderiaVariasComunidades(ISesion sesion, Declarantes destino, String codigo, Declarantes ambito)
			throws Exception  {
		
		// CA no aplicable
		if (!comprobarCA(sesion, destino, "05", "08", "11")) return true; 
		
		// No se valida en un bloque que no es el declarante, el cónyuge ni la unidad familiar
		if ((!destino.equals(Declarantes.Declarante)) && (!destino.equals(Declarantes.Conyuge)) && (!destino.equals(Declarantes.UnidadFamiliar))) return true;
			
		boolean v = true;
		boolean casado = false;
		double hayRendimientoDelTrabajoIncMaternidad=0;
		
		// Marital status is taken from the declarant's block only. Married means not INDV and
		// CASADO.
		if ( (funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "INDV").equalsIgnoreCase("false"))
		 && (funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "CASADO").equalsIgnoreCase("true")))

		{
			casado = true;
		}

		if (casado){
			  // When married, the result is 1 only if both spouses have a non-zero income sum.
			  // Because the items are summed, amounts that cancel out (for example 100 and -100)
			  // count as no income.
			  hayRendimientoDelTrabajoIncMaternidad = 
					(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "TPDIN"))  +  
					obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E1INGRESO").doubleValue()  +
					obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E4AA").doubleValue() +
					obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E5II").doubleValue() +
					obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "F1EH").doubleValue()) != 0 && 
					(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "TPDIN"))  +  
					obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E1INGRESO").doubleValue()  +
					obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E4AA").doubleValue() +
					obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E5II").doubleValue() +
					obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "F1EH").doubleValue()) != 0  ? 1 : 0;
		}else{
			hayRendimientoDelTrabajoIncMaternidad = 
					(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "TPDIN"))  +  
					obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E1INGRESO").doubleValue()  +
					obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E4AA").doubleValue() +
					obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E5II").doubleValue() +
					obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "F1EH").doubleValue()) != 0 ? 1 : 0;							
		}

		// CAN9, CL14 and GA3 are checked independently, so one call can add up to three warnings.
		if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, destino, "CAN9")) > 0 ) {
			if (hayRendimientoDelTrabajoIncMaternidad==0){ 
				v &= addErrorOWarning(sesion, "100P312", "W", "CAN9("+codigo+")");
			}
		}
		if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, destino, "CL14")) > 0 ) {
			if (hayRendimientoDelTrabajoIncMaternidad==0){
				v &= addErrorOWarning(sesion, "100P313", "W", "CL14("+codigo+")");
			}
		}
		if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, destino, "GA3")) > 0 ) {
			if (hayRendimientoDelTrabajoIncMaternidad==0){ 
				// GA3 reuses the code 100P313, the same code as CL14.
				v &= addErrorOWarning(sesion, "100P313", "W", "GA3("+codigo+")");
			}
		}
			
		return true;
	}
	
	
	/**
	 * 100P273
	 * Castilla-La Mancha: deducción CM5 para mayores de 75 años.
	 * 
	 * @param sesion
	 * @return true si no hay errores
	 * @throws Exception
	 */
	private boolean deduccionCastillaManchaMayores75(ISesion sesion) throws Exception  {
		
	 	// Se valida en bloques de declarante (0), cónyuge (1) o unidad familiar (15)
		int origen = switchMotor (sesion, getMISesion(sesion));
		// Only the declarant (0), spouse (1) and family-unit (15) blocks of the engine are
		// validated.
		if ((origen != 0) && (origen != 1) && 
				(origen != 15)) return true; 
		
		// CA no aplicable
		if (!comprobarCA (sesion, getMISesion(sesion), "07")) return true; 
				
		boolean v = true;
		String letra = "";
		double criterio = 0;
		if (origen == 15) {
			
			String valorCCAAD = "";
	
			int edadD = 0;
			int edadC = 0;
	
			valorCCAAD = funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), getNombrePartidaCCAAParaDeclarante(sesion, getMISesion(sesion))).trim();
	
	        // Age is computed at "3112" followed by the exercise, that is, at the last day of the
	        // exercise. A person turning 75 on that day passes the check edad > 74.
	        edadD = funcrentaValidador.diferenciaEnAnios(funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), "ZFNAC_D"), "3112" +  Constantes.getEjercicio());	    	     
			   	
			edadC = funcrentaValidador.diferenciaEnAnios(funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), "ZFNAC_C"), "3112" + Constantes.getEjercicio());	    	
			
			if (valorCCAAD.equals("07")) {
	    		if (edadD > 74
	    				&& !funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), "ZGMIN_D").trim().equals("3") // ZGMIN_D distinto de 3
	    				&& !Boolean.parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "DECCM5").trim())) {
	    			// Because of the else-if, when both spouses qualify only the declarant is
	    			// reported.
	    			v &= addErrorOWarning(sesion, "100P273", "W", "CM5(D)");
	    		}else if (edadC > 74
	    				&& !funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), "ZGMIN_C").trim().equals("3") // ZGMIN_C distinto de 3
	    				&& !Boolean.parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "DECCM5").trim())) {
	    			v &= addErrorOWarning(sesion, "100P273", "W", "CM5(C)");
	    		}
			}
			
		} else {
						
	    	int edad = 0;
			String valorCCAA = "";
	    	
			valorCCAA = funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), getNombrePartidaCCAAParaDeclarante(sesion, getMISesion(sesion))).trim();
			
			if (origen == 0) {
				letra = "D";
				// criterio is assigned here but never read in the rest of this method.
				criterio = calculoD;
				
			}
			
			if (origen == 1) {
				letra = "C";
				criterio = calculoC;
			}
	    			    	
	    	edad = funcrentaValidador.diferenciaEnAnios(funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), "ZFNAC_D"), 
                    "3112" + Constantes.getEjercicio());

            if (valorCCAA.equals("07")){
            	if (edad > 74){
        			if (!funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), "ZGMIN_D").trim().equals("3")){ // ZGMIN_D distinto de 3
        				
        				String valor = funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), "DECCM5");
        	    		// In this branch only the literal "false" raises the warning, so an empty
        	    		// DECCM5 does not.
        	    		if (valor.equalsIgnoreCase("false")) v &= addErrorOWarning(sesion, "100P273", "W", "CM5("+letra+")");
        			}
            	}
            }
		}
		
		return v;
	}	
	
	
	
	/**
	 * 100P366
	 * La deducción M12 requiere algún importe en E1INGRESO, E1SUMA, E4AA, E4AC, E5II, E5AB o F1EH.
	 * 
	 * @param sesion
	 * @param destino
	 * @param codigo
	 * @param ambito - si es conjunta permite indicar que se va a trabajar con la declaracion conjunta
	 * @return true si no hay errores
	 * @throws Exception 
	 */
	public boolean deduccionFomentoAutoempleo(ISesion sesion, Declarantes destino, String codigo, Declarantes ambito) throws Exception {
				
		// CA no aplicable
		if (!comprobarCA(sesion, destino, "12")) return true; 
		
		boolean v = true;		
		double valorM12UnidadFamiliar = 0;
		
		// Es conjunta
		if ((funcrentaValidador.isBConjunta(sesion)) && (ambito.equals(Declarantes.UnidadFamiliar))) {
			valorM12UnidadFamiliar = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "M12"));
		}
		
		// Si la opcion fomento autoempleo es checkeada.
		if (Boolean.parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, destino, "DECM12")))
		{
			// Sumamos el valor de las secciones 1, 4 y 5 
			if ( (obtenerSumatorioHashMapDeMotor(sesion, destino, "E1INGRESO").doubleValue()   +   			
				  obtenerSumatorioHashMapDeMotor(sesion, destino, "E1SUMA").doubleValue()   + 
				  obtenerSumatorioHashMapDeMotor(sesion, destino, "E4AA").doubleValue() + 
				  obtenerSumatorioHashMapDeMotor(sesion, destino, "E4AC").doubleValue() + 
				  obtenerSumatorioHashMapDeMotor(sesion, destino, "E5II").doubleValue() + 
				  obtenerSumatorioHashMapDeMotor(sesion, destino, "E5AB").doubleValue() + 
				  obtenerSumatorioHashMapDeMotor(sesion, destino, "F1EH").doubleValue()) == 0 ) {
				
				// Error
				if ((ambito != Declarantes.UnidadFamiliar) || (ambito.equals(Declarantes.UnidadFamiliar) && (valorM12UnidadFamiliar > 0))){
					v &= addErrorOWarning(sesion, "100P366", "W", "M12("+codigo+")");
				}
			}
		}
		
		return v;
	}
	
	
	/**
	 * 100P171
	 * Cataluña: deducción por alquiler de vivienda (CT4) según los indicadores NUM1CT4, NUM2CT4 y NUM3CT4
	 * del declarante y del cónyuge.
	 * 
	 * @param sesion
	 * @param destino - se usa para solicitar el valor de cada partida
	 * @param codigo
	 * @param ambito - si es conjunta permite indicar que se va a trabajar con la declaracion conjunta
	 * @return true si no hay errores
	 * @throws Exception 
	 */
	public boolean deduccionAlquilerCatalunya(ISesion sesion, Declarantes destino, String codigo, Declarantes ambito) throws Exception {
		
		// No se valida en un bloque que no es el declarante ni el cónyuge
		if ((!destino.equals(Declarantes.Declarante)) && (!destino.equals(Declarantes.Conyuge))) return true;
		
		// CA no aplicable
		if (!comprobarCA(sesion, destino, "09")) return true; 
		
		// Sin cónyuge
		if (!funcrentaValidador.isBConyuge(sesion)) return true;
		
		boolean v = true;		
		
		// Se rellenan los arrays con los valores de NUM1, NUM2 y NUM3
		int[] valoresPartidaD = {0, 0, 0};
		int[] valoresPartidaC = {0, 0, 0};
		// Integer.parseInt throws on any non-numeric or blank value, so these items must always
		// hold an integer string.
		valoresPartidaD[0] = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "NUM1CT4"));
		valoresPartidaD[1] = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "NUM2CT4"));
		valoresPartidaD[2] = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "NUM3CT4"));
		valoresPartidaC[0] = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "NUM1CT4"));
		valoresPartidaC[1] = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "NUM2CT4"));
		valoresPartidaC[2] = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "NUM3CT4"));
		
		// soloTipo1: todos los NUMX son 0 o 1
		// mismosNUMX: todos los NUMX distintos de 0 tienen el mismo valor
		boolean soloTipo1D = true;
		boolean mismosNUMXD = true;
		boolean soloTipo1C = true;
		boolean mismosNUMXC = true;
		int primerNUMXD = 0;
		int primerNUMXC = 0;
		
		// Se miran los valores de NUM1, NUM2 y NUM3
		for (int i = 0; i < valoresPartidaD.length; i++) {
			if (valoresPartidaD[i] != 1 && valoresPartidaD[i] != 0) {
				soloTipo1D = false;
			}
			if (valoresPartidaD[i] != 0) {
				if (primerNUMXD == 0) {
					primerNUMXD = valoresPartidaD[i];
				}
				else if (valoresPartidaD[i] != primerNUMXD) {
					mismosNUMXD = false;
				}
			}
			if (valoresPartidaC[i] != 1 && valoresPartidaC[i] != 0) {
				soloTipo1C = false;
			}
			if (valoresPartidaC[i] != 0) {
				if (primerNUMXC == 0) {
					primerNUMXC = valoresPartidaC[i];
				}
				else if (valoresPartidaC[i] != primerNUMXC) {
					mismosNUMXC = false;
				}
			}
		}

		// Obtenemos el valor existente en Alquiler vivienda (CT4)
		int CT4D = 0;
		// CT4 amounts are reduced to 0/1 flags, so only whether an amount is positive matters.
		CT4D = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "CT4")) > 0 ? 1 : 0;
		int CT4C = 0;
		CT4C = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "CT4")) > 0 ? 1 : 0;
		int CT4UF = 0;
		if (ambito.equals(Declarantes.UnidadFamiliar)) {
			// CT4UF stays 0 outside a joint return, so the joint branch of the condition below can
			// never match there.
			CT4UF = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "CT4")) > 0 ? 1 : 0;
		}
		
		// Error
		if (
				// Declaracion individual con CT4 en D y en C
				(	(	(!ambito.equals(Declarantes.UnidadFamiliar)) 
					&& 	(soloTipo1D || soloTipo1C) 
					&&	((CT4D == 1) && (CT4C == 1)))
				|| 
				// Declaracion conjunta con CT4 en la unidad familiar
				(	(ambito.equals(Declarantes.UnidadFamiliar))
					&&	(	(soloTipo1D && mismosNUMXC) || (soloTipo1C && mismosNUMXD)) 
					&& 	(CT4UF == 1) 
				))
				) {

			// En la unidad familiar (15) con CT4 se indica la persona
			if (((switchMotor (sesion, ambito)) != 15) 
				|| (((switchMotor (sesion, ambito)) == 15) && 
				  (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "CT4")) > 0))) {
					if ((switchMotor (sesion, ambito)) == 15) {
						if (soloTipo1D) {
							codigo = "D";						
						}
						else {
							codigo = "C";
						}
					}
				}
			v &= addErrorOWarning(sesion, "100P171", "W", "CT4("+codigo+")");		
		}
				
		return v;
	}
	
	
	/**
	 * 100P309, 100P519
	 * Cataluña: deducción CT6 según los descendientes del declarante y del cónyuge.
	 * 
	 * @param sesion
	 * @param destino
	 * @param codigo
	 * @param ambito
	 * @return true si no hay errores
	 * @throws Exception 
	 */
	public boolean deduccionViudosCatalunya(ISesion sesion, Declarantes destino, String codigo, Declarantes ambito) throws Exception {
		
		// No se valida en un bloque que no es el declarante ni el cónyuge
		if ((!destino.equals(Declarantes.Declarante)) && (!destino.equals(Declarantes.Conyuge))) return true;
		
		boolean v = true;
		int hijosDevengo = 0;
		int totalHijosD = 0;
		int hijosDevengoC = 0;
		int totalHijosC = 0;			
		// Hijos con FALLOPDLGHR marcado
		int huerfanosTerroD = 0;  
		int huerfanosTerroE = 0;  
		
		// Saves the active DESCENDIENTESRENTAS key so that the cursor can be restored after the
		// loop moves through the records. Later validations then see the same current record they
		// had before.
		long retrocedo = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
		
		for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS") ; i++) {
			sesion.getOperaciones().move("DESCENDIENTESRENTAS", i);
			
			String vinculo = funcrentaValidador.obtenerPartidaString(sesion, destino, "VINCUHR");
			String R8000 = funcrentaValidador.obtenerPartidaString(sesion, destino, "R8000HR");
			boolean R8000D = (Boolean.parseBoolean(R8000));
			String Devolucion = funcrentaValidador.obtenerPartidaString(sesion, destino, "DEVOLHR");
			boolean DevolucionD = (Boolean.parseBoolean(Devolucion));
			String TerroDecla = funcrentaValidador.obtenerPartidaString(sesion, destino, "FALLOPDLGHR");
			boolean TerroD = (Boolean.parseBoolean(TerroDecla));
			
			if (funcrentaValidador.isBHijos(sesion, i)) {
				String fechaNacimiento = sesion.getOperaciones().obtenerPartidaString("FNACHR");
				 
				// A birth date that is null, empty or "0" means the row is not counted at all,
				// including for the FALLOPDLGHR orphan counts.
				if (((fechaNacimiento != null) && (!fechaNacimiento.equalsIgnoreCase(""))) &&
						(!fechaNacimiento.equalsIgnoreCase("0"))) {
					
					// Descendants with R8000HR marked are left out of both the accrual counts and
					// the totals. Those with DEVOLHR marked still count toward the totals but not
					// toward hijosDevengo.
					if (!R8000D) { 

						if (vinculo.equals("B")){
							if (!DevolucionD) {
								hijosDevengo = hijosDevengo + 1;								
							}
							totalHijosD = totalHijosD + 1;
						}
						else if (vinculo.equals("C")){
							if (!DevolucionD) {
								hijosDevengoC = hijosDevengoC + 1;								
							}
							totalHijosC = totalHijosC + 1;
						}
					}
					
					if (TerroD) {
						if (vinculo.equals("D")){
							huerfanosTerroD = huerfanosTerroD + 1;
						}
						else if (vinculo.equals("E")){
							huerfanosTerroE = huerfanosTerroE + 1;
						}
					}
				}
			}
		}
		// Restores the cursor saved before the loop. Without this, the record left active is the
		// last one visited.
		sesion.getOperaciones().move("DESCENDIENTESRENTAS", retrocedo);
				
		
		// Same save and restore as above, this time for the DESCENDIENTES cursor that the second
		// pass moves.
		long retrocedo2 = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTES");
		
		// Si no hemos cogido todos los hijos de tipo B desde las rentas se miran
		// también los descendientes B o C
		if (hijosDevengo < Constantes.getChijos()) {
		
			long i = 0;
			long hola = sesion.getOperaciones().moveFirst("DESCENDIENTES");
			long hola2 = sesion.getOperaciones().recordCount("DESCENDIENTES");
			
			// Stops once the key returned by moveFirst or moveNext stops changing. moveNext is
			// called only while the current key differs from recordCount, so the last pass is the
			// record whose key equals that count.
			while (i!=hola){
			
				String vinculo = funcrentaValidador.obtenerPartidaString(sesion, destino, "VINCU");
				
				String fechaNacimiento = sesion.getOperaciones().obtenerPartidaString("FNAC");
				
				if (((fechaNacimiento != null) && (!fechaNacimiento.equalsIgnoreCase(""))) &&
						(!fechaNacimiento.equalsIgnoreCase("0"))) {
									
					if (vinculo.equals("B")){					
						hijosDevengo = hijosDevengo + 1;
					}
					else if (vinculo.equals("C")){
						hijosDevengoC = hijosDevengoC + 1;
					}
				}
				
				i = hola;
				if (hola != hola2) {
					hola = sesion.getOperaciones().moveNext("DESCENDIENTES");
				}

			}
		}
		
		sesion.getOperaciones().move("DESCENDIENTES", retrocedo2);
		
		
				   
		if (funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "DECCT6").trim().equalsIgnoreCase("TRUE") &&
		   funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "DECCT6").trim().equalsIgnoreCase("TRUE")){//ambos seleccionan deducción
			// Outside a joint return, CT6 is read from the ambito block, not from destino.
			if(	(ambito != Declarantes.UnidadFamiliar && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, ambito, "CT6")) > 0)
					|| (ambito.equals(Declarantes.UnidadFamiliar) && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "CT6")) > 0)){
					
					v &= addErrorOWarning(sesion, "100P309", "W", "CT6("+codigo+")");						
			}				
		}
	
		if (ambito.equals(Declarantes.UnidadFamiliar)) {
			double ct6 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "CT6"));
			boolean DESSR = (Boolean.parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "DESSRCT6")));
			
			boolean DESSRC = false;
			if (funcrentaValidador.isBConyuge(sesion)) {
				DESSRC = (Boolean.parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "DESSRCT6")));
			}
			
			// In a joint return, 100P519 is raised when CT6 is positive and a spouse who marked
			// DESSRCT6 has no counted children and no orphan of that spouse's link type.
			if((ct6 > 0) && ((DESSR && totalHijosD == 0 && huerfanosTerroD == 0) || (DESSRC && totalHijosC == 0 && huerfanosTerroE == 0))){
				String letra = "D";
				
				// The declarant takes precedence: C is reported only when the declarant's
				// condition is false, so at most one warning is added.
				if(!(DESSR && totalHijosD == 0 && huerfanosTerroD == 0)) {
					letra = "C";
				}
				
				v &= addErrorOWarning(sesion, "100P519", "W", "CT6("+letra+")");
			}
		}
		else {
			double ct6 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, destino, "CT6"));
			double hijos = 0;
			double huerfanos = 0;
			
			if(destino.equals(Declarantes.Declarante)) {
				hijos = hijosDevengo;
				huerfanos = huerfanosTerroD;
			} else if(destino.equals(Declarantes.Conyuge)) {
				hijos = hijosDevengoC;
				huerfanos = huerfanosTerroE;
			}
			
			// In an individual return, only an exact CT6 of 300 is checked. Any other amount never
			// raises 100P519 here.
			if(ct6 == 300) {
				if (hijos == 0 && huerfanos == 0) {
					v &= addErrorOWarning(sesion, "100P519", "W", "CT6("+codigo+")");	
				}
			}
		}
		
		return v;
	}


	/**
	 * Extremadura: deducción por alquiler. No añade ningún error.
	 * 
	 * @param sesion
	 * @param destino
	 * @param codigo
	 * @param ambito
	 * @return siempre true
	 * @throws Exception 
	 */
	public boolean deduccionAlquilerExtremadura(ISesion sesion, Declarantes destino, String codigo, Declarantes ambito) throws Exception  {
				
		// Solo se validan los orígenes 0, 1 y 15 del motor
		int origen = switchMotor (sesion, destino);
		if ((origen != 0) && (origen != 1) && 
				(origen != 15)) return true;

		// CA no aplicable
		if (!funcrentaValidador.obtenerPartidaString(sesion, destino, getNombrePartidaCCAAParaDeclarante(sesion, destino)).trim().equals("10")) {
			return true;
		}
 		
		// Sin cónyuge
		if (!funcrentaValidador.isBConyuge(sesion))	return true;
		
		// Every path returns true, so this method never adds an error.
		return true;
		
	}


	/*
	 * Validation rules for regional income-tax deductions. Each public check returns true when it does
	 * not apply, and otherwise reports its codes through addErrorOWarning. The per-child counters
	 * below are fields, so their values carry over from whatever set them before these checks run.
	 */

	/**
	 * Deducción por alquiler, Galicia
	 */
	public boolean deduccionAlquilerGalicia(ISesion sesion, Declarantes pDeclarante, String sufijo, Declarantes ambito) throws Exception {
		boolean result = true;
		boolean bGa6 = false;
		boolean bDeclarante = false;			
		boolean bConyuge = false;

		if (!pDeclarante.equals(Declarantes.Declarante) && !pDeclarante.equals(Declarantes.Conyuge)) {
			return true;
		}
		
		// Solo si la CAOC es 11 (Galicia)
		if (!comprobarCA(sesion, pDeclarante, "11")) {
			return true;
		}

		if (!funcrentaValidador.isBConyuge(sesion)){
			// No hay cónyuge.
			return true;
		}
	
		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);
		
		// Switches the session to the active return before the GA6 flags are read. Later reads
		// rely on it being positioned there.
		funcrentaValidador.irDeclaracion(sesion, d );
		// Se revisa si alguna de las claves IMP11GA6, IMP21GA6 o IMP31GA6 vale 1
		
		if(d.equals(Declarantes.UnidadFamiliar)){
			
			// In a joint return each spouse is read through their own session. The spouse is read
			// only when the declarant has no flag set, and the suffix then becomes "C" so the
			// warning points at the spouse.
			ISesion sDeclarante = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			bDeclarante = sDeclarante.getOperaciones().obtenerPartidaString("IMP11GA6").equals("1") || sDeclarante.getOperaciones().obtenerPartidaString("IMP21GA6").equals("1") || sDeclarante.getOperaciones().obtenerPartidaString("IMP31GA6").equals("1");
		
			if(!bDeclarante){			
				ISesion sConyuge = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
				bConyuge = sConyuge.getOperaciones().obtenerPartidaString("IMP11GA6").equals("1") || sConyuge.getOperaciones().obtenerPartidaString("IMP21GA6").equals("1") || sConyuge.getOperaciones().obtenerPartidaString("IMP31GA6").equals("1");				
				sufijo = "C";
			}		
			// Returns the session to the joint return, so the GA6 reads below are not left on a
			// member's data.
			funcrentaValidador.irDeclaracion(sesion, d );
		}else{
			
			bGa6 = funcrentaValidador.obtenerPartidaString(sesion, d, "IMP11GA6").equals("1") || funcrentaValidador.obtenerPartidaString(sesion, d, "IMP21GA6").equals("1") || funcrentaValidador.obtenerPartidaString(sesion, d, "IMP31GA6").equals("1");
	
		}		
		
		// With no IMP*GA6 flag equal to "1", nothing more is checked.
		if (!(bDeclarante || bConyuge || bGa6)) {
			return true;
		}

		
		if (bConyuge || bDeclarante || bGa6) {
						
			// Declarante y cónyuge tienen importe en GA6
			if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "GA6")) > 0.0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "GA6")) > 0.0 && 
						(ambito != Declarantes.UnidadFamiliar || ambito == Declarantes.UnidadFamiliar && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "GA6")) > 0.0)){
			
						result &= addErrorOWarning(sesion, "100P171", "W", "GA6(" + sufijo + ")");
			}
		}	
		return result;
	}	
	
	
	/**
	 * Deducción por gastos educativos, Madrid
	 */
	public boolean deduccionGastosEducativosMadrid(ISesion sesion, Declarantes pDeclarante, String sufijo, Declarantes ambito) throws Exception {
		boolean result = true;
		int limiteHijos;
		int totalHijosD;
		int totalHijosC;
		
		if (!pDeclarante.equals(Declarantes.Declarante) && !pDeclarante.equals(Declarantes.Conyuge)) {
			return true;
		}

		if (!comprobarCA(sesion, pDeclarante, "12")) {
			// La CAOC es distinta a 12.
			return true;
		}

		// NUMEROM8 must parse as an integer once trimmed. A blank value throws
		// NumberFormatException.
		int nHijos = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, pDeclarante, "NUMEROM8").trim());
		
		// Límite de hijos según estado civil
		if(funcrentaValidador.obtenerPartidaString(sesion, pDeclarante, "CASADO").equalsIgnoreCase("true")){
			limiteHijos = 2;
		}
		else{
			limiteHijos = 1;
		}
		
		// Más de los permitidos y hay algún importe 100P311 -> W
		if ((ambito.equals(Declarantes.Declarante) && nHijos > (limiteHijos+ uFhiRegla80063) && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "M8")) > 0.0) 
				|| (ambito.equals(Declarantes.Conyuge) && nHijos > (limiteHijos+ uFhiRegla80063) && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "M8")) > 0.0)) {
			result &= addErrorOWarning(sesion, "100P311", "W", "M8(" + sufijo + ")");
		}else if(ambito.equals(Declarantes.UnidadFamiliar) && nHijos > (limiteHijos+ uFhiRegla80063) && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "M8")) > 0.0){
				result &= addErrorOWarning(sesion, "100P311", "W", "M8(D)");
		}else if (ambito.equals(Declarantes.UnidadFamiliar) && nHijos > (limiteHijos+ uFhiRegla80063) && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "M8")) > 0.0){
				result &= addErrorOWarning(sesion, "100P311", "W", "M8(C)");
		}

		//AVISO 100P497 Menos del número indicado y hay algún importe M8 
		if((ambito.equals(Declarantes.Declarante) && comprobarCA(sesion, pDeclarante, "12") && sesion.getOperaciones().obtenerPartidaString("CASADO").trim().equalsIgnoreCase("TRUE") && funcrentaValidador.obtenerPartidaString ( sesion, pDeclarante, "INDV" ).trim ().equalsIgnoreCase ( "false" ) && nHijos > 0 && nHijos < (limiteHijos+ uFhiRegla80063) && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "M8")) > 0.0) 
				|| (ambito.equals(Declarantes.Conyuge) && comprobarCA(sesion, pDeclarante, "12") && sesion.getOperaciones().obtenerPartidaString("CASADO").trim().equalsIgnoreCase("TRUE") && funcrentaValidador.obtenerPartidaString ( sesion, pDeclarante, "INDV" ).trim ().equalsIgnoreCase ( "false" ) && nHijos > 0 && nHijos < (limiteHijos+ uFhiRegla80063) && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "M8")) > 0.0)) {
				result &= addErrorOWarning(sesion, "100P497", "W", "M8(" + sufijo + ")");
			}else if(ambito.equals(Declarantes.UnidadFamiliar) && nHijos > 0 && nHijos < (limiteHijos+ uFhiRegla80063) && sesion.getOperaciones().obtenerPartidaString("CASADO").trim().equalsIgnoreCase("TRUE") && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "M8")) > 0.0){
					result &= addErrorOWarning(sesion, "100P497", "W", "M8(D)");
			}else if(ambito.equals(Declarantes.UnidadFamiliar) && nHijos > 0 && nHijos < (limiteHijos+ uFhiRegla80063) && sesion.getOperaciones().obtenerPartidaString("CASADO").trim().equalsIgnoreCase("TRUE") && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "M8")) > 0.0){
					result &= addErrorOWarning(sesion, "100P497", "W", "M8(C)");
		}
		
		
	    totalHijosD = 0;
		totalHijosC = 0;
		
		//Total de hijos con importe
		for(int i = 1; i < 7; i++){

			double total= Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "IMP"+String.valueOf(i)+"AM8").trim()) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "IMP"+String.valueOf(i)+"BM8").trim()) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "IMP"+String.valueOf(i)+"CM8").trim());
			if(total > 0){
				totalHijosD++;
			}
			//Si hay cónyuge
			
			if(funcrentaValidador.isBConyuge(sesion)){
				
				double totalC = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "IMP"+String.valueOf(i)+"AM8").trim()) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "IMP"+String.valueOf(i)+"BM8").trim()) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "IMP"+String.valueOf(i)+"CM8").trim());
				
				if(totalC > 0){
					totalHijosC++;
				}
			}
			
		}
		
		//AVISO 100P332 El nº de hijos con importe supera los datos de vinculación
		if((ambito.equals(Declarantes.Declarante) && hijosDregla80063 < totalHijosD && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "M8")) > 0.0) || 
				(ambito.equals(Declarantes.Conyuge) && hijosCregla80063 < totalHijosC && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "M8")) > 0.0)){
			result &= addErrorOWarning(sesion, "100P332", "E", "M8(" + sufijo + ")");

		}else if(ambito.equals(Declarantes.UnidadFamiliar) && hijosDregla80063Conjunta < totalHijosD && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "M8")) > 0.0){
				result &= addErrorOWarning(sesion, "100P332", "E", "M8(D)");
		}else if(ambito.equals(Declarantes.UnidadFamiliar) && hijosCregla80063Conjunta < totalHijosC && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "M8")) > 0.0){
				result &= addErrorOWarning(sesion, "100P332", "E", "M8(C)");
		}
		
		//AVISO 100P333
		if(funcrentaValidador.isBConyuge(sesion)){
			double hijosDtotal = 0;
			double hijosCtotal = 0;
			for(int i=1; i<7; i++){
				if(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "CONV" + String.valueOf(i) +"M8").trim().equalsIgnoreCase("1") && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "M8")) > 0.0 ){
					double hijoD =  (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "IMP"+String.valueOf(i)+"AM8").trim()) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "IMP"+String.valueOf(i)+"BM8").trim()) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "IMP"+String.valueOf(i)+"CM8").trim()));
					hijosDtotal = hijosDtotal + hijoD;
				}
				if(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "CONV" + String.valueOf(i) +"M8").trim().equals("1") && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "M8")) > 0.0 ){
					double hijoC =  (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "IMP"+String.valueOf(i)+"AM8").trim()) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "IMP"+String.valueOf(i)+"BM8").trim()) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "IMP"+String.valueOf(i)+"CM8").trim()));
					hijosCtotal = hijosCtotal + hijoC;
				}
			}
			
			// This is an exact double comparison. For example, 300.0 against 300.0 raises nothing,
			// while 300.0 against 299.99 warns.
			if(!(hijosDtotal == hijosCtotal)){
				if(Boolean.valueOf(funcrentaValidador.obtenerPartidaString ( sesion, Declarantes.Declarante, "CASADO" ).trim()) && !Boolean.valueOf(funcrentaValidador.obtenerPartidaString ( sesion, Declarantes.Declarante, "INDV" ).trim())){
					//Marca el error en la declaración que esté comprobando si hay conjunta
					if(ambito.equals(Declarantes.UnidadFamiliar )){
						result &= addErrorOWarning(sesion, "100P333", "W", "M8(D)");
					}else{
						result &= addErrorOWarning(sesion, "100P333", "W", "M8(" + sufijo + ")");
					}
				}
			}		
		}
		//FIN DE 100P333
		int numhD = 0;
		int numhC = 0;
		int numAyroentesD = 0;
		int numAyroentesE = 0;
		int numBD = 0;
		int numCC = 0;
		int k;
		
		//Hijos con CONV -1
		for(k = 1; k < 7; k++){
			if(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "CONV"+String.valueOf(k)+"M8").trim().equals("-1")){
				numhD++;
			}
			if(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "CONV"+String.valueOf(k)+"M8").trim().equals("-1")){
				numhC++;
			}
		}
		
		//Recuento de hijos según vinculación
		Map<String, String> mapHijo = dameHijo(sesion, pDeclarante, true);
		while (mapHijo != null){
			
			String vinculacion;
			
			boolean bR8000 = "SI".equals(mapHijo.get("bR8000"));
			boolean bDevol = "SI".equals(mapHijo.get("bDevol"));
			
			vinculacion = mapHijo.get("vinculacion");			
			
			// Children flagged bR8000 are skipped. Outside a joint return, children flagged bDevol
			// are also skipped. Link A counts toward both the D and E totals.
			if (!bR8000) {
				if("A".equals(vinculacion) || "D".equals(vinculacion)){
					if(ambito.equals(Declarantes.UnidadFamiliar)){
						numAyroentesD++;
					}else{
						if(!bDevol){
							numAyroentesD++;
						}
					}
				} 
				if("A".equals(vinculacion) || "E".equals(vinculacion)){
					if(ambito.equals(Declarantes.UnidadFamiliar)){
						numAyroentesE++;
					}else{
						if(!bDevol){
							numAyroentesE++;
						}
					}
				}
				if("B".equals(vinculacion)){
					if(ambito.equals(Declarantes.UnidadFamiliar)){
						numBD++;
					}else{
						if(!bDevol){
							numBD++;
						}
					}
				}
				if("C".equals(vinculacion)){
					if(ambito.equals(Declarantes.UnidadFamiliar)){
						numCC++;
					}else{
						if(!bDevol){
							numCC++;
						}
					}
				}
			}
			
			mapHijo = dameHijo(sesion, pDeclarante, false);
		}
		
		//AVISO 100P391  Demasiados CONV con valor -1
		if((ambito.equals(Declarantes.Declarante) && numhD > numBD && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "M8")) > 0.0) || (ambito.equals(Declarantes.Conyuge) && numhC > numCC && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "M8")) > 0.0)){
			result &= addErrorOWarning(sesion, "100P391", "W", "M8(" + sufijo + ")");
		}else if(ambito.equals(Declarantes.UnidadFamiliar) && numhD > numBD && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "M8")) > 0.0){
			result &= addErrorOWarning(sesion, "100P391", "W", "M8(D)");
		}else if(ambito.equals(Declarantes.UnidadFamiliar) && numhC > numCC && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "M8")) > 0.0){
			result &= addErrorOWarning(sesion, "100P391", "W", "M8(C)");
		}//FIN AVISO 100P391
		
		//INICIO AVISO 100P502 Más hijos con CONV 1 que los indicados en vinculación
		numhD = 0;
		numhC = 0;
		for(k = 1; k < 7; k++){
			if(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "CONV"+String.valueOf(k)+"M8").trim().equals("1")){
				numhD++;
			}
			if(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "CONV"+String.valueOf(k)+"M8").trim().equals("1")){
				numhC++;
			}
		}
	
		if((ambito.equals(Declarantes.Declarante) && numhD > numAyroentesD && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "M8")) > 0.0) || (ambito.equals(Declarantes.Conyuge) && numhC > numAyroentesE && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "M8")) > 0.0)){
			result &= addErrorOWarning(sesion, "100P502", "W", "M8(" + sufijo + ")");
			
		}else if(ambito.equals(Declarantes.UnidadFamiliar) && numhD > numAyroentesD && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "M8")) > 0.0){
			result &= addErrorOWarning(sesion, "100P502", "W", "M8(D)");
		}else if(ambito.equals(Declarantes.UnidadFamiliar) && numhC > numAyroentesE && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "M8")) > 0.0){
			result &= addErrorOWarning(sesion, "100P502", "W", "M8(C)");
		}//FIN AVISO 100P502
		
		return true;
	}
	
	/**
	 * Deducción por inversión en entidades cotizadas, Madrid
	 */
	public boolean deducInvEntidadesCotizadasMadrid(ISesion sesion, Declarantes pDeclarante, String sufijo, Declarantes ambito) throws Exception {
		boolean result = true;
		boolean cumpleIMPM11 = false;
		boolean cumpleM11RegimenGan = false;
		
		if (!pDeclarante.equals(Declarantes.Declarante) && !pDeclarante.equals(Declarantes.Conyuge)) {
			return true;
		}

		if (!comprobarCA(sesion, pDeclarante, "12")) {
			// La CAOC es distinta a 12.
			return true;
		}
		
		if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, pDeclarante, "IMPM11")) > 0.0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, pDeclarante, "IMPM13")) > 0.0){
			cumpleIMPM11 = true;
		}
		
		if(ambito.equals(Declarantes.UnidadFamiliar)){
			// The joint CAOC must be numeric. A blank value throws NumberFormatException.
			if(Integer.parseInt( funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "CAOC").trim()) == 12){
				cumpleM11RegimenGan = true;
			}	
		}else{
			cumpleM11RegimenGan = true;
		}
		//AVISO 100P334 Hay algún importe en IMPM11 e IMPM13
		if((!ambito.equals(Declarantes.UnidadFamiliar) && cumpleIMPM11) || (ambito.equals(Declarantes.UnidadFamiliar) && cumpleIMPM11 && cumpleM11RegimenGan)){
			result &= addErrorOWarning(sesion, "100P334", "W", "M11(" + sufijo + ")");
		}
		return result;
	}
	
	
	/**
	 * Deducción por inversión en entidades cotizadas, Galicia
	 */
	public boolean deducInvEntidadesCotizadasGalicia(ISesion sesion, Declarantes pDeclarante, String sufijo, Declarantes ambito) throws Exception {
		boolean result = true;
		boolean cumpleGA8 = false;
		boolean cumpleIMPGA9 = false;
		boolean cumpleM11RegimenGan = false;
		
		
		if (!pDeclarante.equals(Declarantes.Declarante) && !pDeclarante.equals(Declarantes.Conyuge)) {
			return true;
		}

		if (!comprobarCA(sesion, pDeclarante, "11")) {
			// La CAOC es distinta a 11.
			return true;
		}
		
		if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, pDeclarante, "IMPGA9")) > 0.0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, pDeclarante, "IMP3GA10")) > 0.0){
			cumpleIMPGA9 = true;
		}
		
		if(ambito.equals(Declarantes.UnidadFamiliar)){
			if(Integer.parseInt( funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "CAOC").trim()) == 11){
				cumpleM11RegimenGan = true;
			}	
		}else{
			cumpleM11RegimenGan = true;
		}
		//AVISO 100P419 Hay algún importe en IMPGA9 e IMP3GA10
		if((!ambito.equals(Declarantes.UnidadFamiliar) && cumpleIMPGA9 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, pDeclarante, "GA9")) > 0.0) || (ambito.equals(Declarantes.UnidadFamiliar) && cumpleIMPGA9 && cumpleM11RegimenGan)){
			result &= addErrorOWarning(sesion, "100P419", "W", "GA9(" + sufijo + ")");
		}
		//FIN de 100P419
		
		//INICIO DE 100P482
		if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, pDeclarante, "IMPGA8")) > 0.0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, pDeclarante, "IMPGA9")) > 0.0){
			cumpleGA8 = true;
		}
		
		// cumpleM11RegimenGan is never reset between checks. Once set, it stays true for 100P482
		// and 100P483.
		if(ambito.equals(Declarantes.UnidadFamiliar)){
			
			if(Integer.parseInt( funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "CAOC").trim()) == 11){
				cumpleM11RegimenGan = true;
			}	
		}else{
			cumpleM11RegimenGan = true;
		}
		
		if((!ambito.equals(Declarantes.UnidadFamiliar) && cumpleGA8 ) ||(ambito.equals(Declarantes.UnidadFamiliar) && cumpleGA8 && cumpleM11RegimenGan) ){
			result &= addErrorOWarning(sesion, "100P482", "W", "GA8(" + sufijo + ")");
		}
		//FIN DE 100P482
		
		//INICIO DE 100P483
		cumpleGA8 = false;
		if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, pDeclarante, "IMPGA8")) > 0.0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, pDeclarante, "IMP3GA10")) > 0.0){
			cumpleGA8 = true;
		}
		
		if(ambito.equals(Declarantes.UnidadFamiliar)){
			
			if(Integer.parseInt( funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "CAOC").trim()) == 11){
				cumpleM11RegimenGan = true;
			}	
		}else{
			cumpleM11RegimenGan = true;
		}
		
		if ((!ambito.equals(Declarantes.UnidadFamiliar) && cumpleGA8 ) 
						|| (ambito.equals(Declarantes.UnidadFamiliar) && cumpleGA8 && cumpleM11RegimenGan)) {
			result &= addErrorOWarning(sesion, "100P483", "W", "GA8(" + sufijo + ")");
		}
		//FIN DE 100P483
		
		return result;
	}


	/*
	 * Tax-return consistency checks that report warnings (severity "W") through addErrorOWarning; each
	 * check returns true unless a reported warning makes that call return false.
	 */

	/**
	 * Aragon check: warns 100P420 on AR7 when IMPAR6 and IMPAR7 are both positive and AR7 is
	 * positive. Only the declarant or spouse is checked, and only when comprobarCA matches region
	 * code "02". Partidas must hold numeric text or parseDouble throws.
	 */
	public boolean deducInvEntidadesCotizadasAragon (final ISesion iSesion, Declarantes declarante, String sufijoDecDec, Declarantes objetivo) throws Exception
		{
		boolean resultado = true;
		if(!declarante.equals(Declarantes.Declarante) && !declarante.equals(Declarantes.Conyuge))
			return resultado;
		if(!comprobarCA(iSesion, declarante, "02"))
			return resultado;
		int cond1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, declarante, "IMPAR6")) > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, declarante, "IMPAR7")) > 0 ? 1 : 0;
		int cond2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, declarante, "AR7")) > 0 ? 1 : 0;
		// For the family unit, cond3 also requires CAOC to equal 2; any other target skips this
		// extra condition.
		int cond3 = 1;	// Fuera de la unidad familiar la cond3 vale 1
		if(objetivo.equals(Declarantes.UnidadFamiliar))
			cond3 = Integer.parseInt(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.UnidadFamiliar, "CAOC").trim()) == 2 ? 1 : 0;
		// Both branches need cond1 and cond2; the family-unit branch also needs cond3, which is
		// fixed at 1 for other targets.
		if((!objetivo.equals(Declarantes.UnidadFamiliar) && (cond1 != 0) && (cond2 != 0)) || (objetivo.equals(Declarantes.UnidadFamiliar) && (cond1 != 0) && (cond3 != 0) && (cond2 != 0)))
			resultado &= addErrorOWarning(iSesion, "100P420", "W", "AR7(" + sufijoDecDec + ")");
		return resultado;
		}

	/**
	 * Murcia counterpart of the Aragon check: region "13", partidas IMPMU6, IMPMU7 and MU6,
	 * warning 100P486 reported on MU6.
	 */
	public boolean deducInvEntidadesCotizadasMurcia (final ISesion iSesion, Declarantes declarante, String sufijoDecDec, Declarantes objetivo) throws Exception
		{
		boolean resultado = true;
		if(!declarante.equals(Declarantes.Declarante) && !declarante.equals(Declarantes.Conyuge))
			return resultado;
		if(!comprobarCA(iSesion, declarante, "13"))
			return resultado;
		int cond1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, declarante, "IMPMU6")) > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, declarante, "IMPMU7")) > 0 ? 1 : 0;
		int cond2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, declarante, "MU6")) > 0 ? 1 : 0;
		int cond3 = 1;	// Fuera de la unidad familiar la cond3 vale 1
		// For the family unit, CAOC must equal 13 here, matching the region code passed to
		// comprobarCA above.
		if(objetivo.equals(Declarantes.UnidadFamiliar))
			cond3 = Integer.parseInt(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.UnidadFamiliar, "CAOC").trim()) == 13 ? 1 : 0;
		if((!objetivo.equals(Declarantes.UnidadFamiliar) && (cond1 != 0) && (cond2 != 0)) || (objetivo.equals(Declarantes.UnidadFamiliar) && (cond1 != 0) && (cond3 != 0) && (cond2 != 0)))
			resultado &= addErrorOWarning(iSesion, "100P486", "W", "MU6(" + sufijoDecDec + ")");
		return resultado;
		}
	

	/**
	 * Aragon share-investment check: warns 100P521 on AR7 when DED0E and AR7 are positive and the
	 * two IMP?CANTRC amounts minus BASEDEDU fall below IMPAR7.
	 */
	public boolean deducInvAccionesEntidadesAragon (final ISesion iSesion, Declarantes declarante, String sufijoDecDec, Declarantes objetivo) throws Exception
		{
		boolean resultado = true;
		if(!declarante.equals(Declarantes.Declarante) && !declarante.equals(Declarantes.Conyuge))
			return resultado;
		if(!comprobarCA(iSesion, declarante, "02"))
			return resultado;
		double IMP1CANTRC = Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, declarante, "IMP1CANTRC"));
		double IMP2CANTRC =  Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, declarante, "IMP2CANTRC"));
		double IMPAR7 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, declarante, "IMPAR7"));
		double BASDED = Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, declarante, "BASEDEDU"));
		int cond1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, declarante, "DED0E")) > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, declarante, "AR7")) > 0 ? 1 : 0;
		// Worked example: IMP1CANTRC 100, IMP2CANTRC 50, BASEDEDU 120 gives 30; with IMPAR7 40, 30
		// < 40, so cond2 is 1.
		int cond2 =  IMP1CANTRC + IMP2CANTRC - BASDED < IMPAR7  ? 1 : 0;
		int cond3 = 1;	// Fuera de la unidad familiar la cond3 vale 1
		// For the family unit, cond3 needs CAOC equal to 2 and the family-unit AR7 to be positive
		// as well.
		if(objetivo.equals(Declarantes.UnidadFamiliar))
			cond3 = Integer.parseInt(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.UnidadFamiliar, "CAOC").trim()) == 2 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.UnidadFamiliar, "AR7")) > 0 ? 1 : 0;
		if((!objetivo.equals(Declarantes.UnidadFamiliar) && (cond1 != 0) && (cond2 != 0)) || (objetivo.equals(Declarantes.UnidadFamiliar) && (cond1 != 0) && (cond3 != 0) && (cond2 != 0)))
			resultado &= addErrorOWarning(iSesion, "100P521", "W", "AR7(" + sufijoDecDec + ")");
		return resultado;
		}

	/**
	 * Session-level version of the regional checks. It returns true at once unless the session's
	 * region code is "12", "11" or "02". The comparison is on trimmed text, so a value like "2"
	 * does not pass.
	 */
	private boolean deducInvEntidadesCotizadas (final ISesion iSesion) throws Exception 
		{
		if(!funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), getNombrePartidaCCAAParaDeclarante(iSesion, getMISesion(iSesion))).trim().equals("12") &&
				 !funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), getNombrePartidaCCAAParaDeclarante(iSesion, getMISesion(iSesion))).trim().equals("11") &&
				 	!funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), getNombrePartidaCCAAParaDeclarante(iSesion, getMISesion(iSesion))).trim().equals("02"))
			return true;
		boolean resultado = true;
		String sufijoDecDec = "";
		// The suffix marks whose partida the warning points to: "D" for declarant and "C" for
		// spouse. Case 15 checks both persons itself and returns early; any other value skips
		// every check.
		switch(switchMotor(iSesion, getMISesion(iSesion)))
			{
			case 0:
				sufijoDecDec = "D";
				break;
			case 1:
				sufijoDecDec = "C";
				break;
			case 15:
				sufijoDecDec = "J";
				// CAOC is read as an integer here, so 12, 11 and 2 match the string codes tested
				// at the top of the method.
				if(Integer.parseInt(funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), "CAOC").trim()) == 12)
					{ 					// Madrid
					// Within each pair, the spouse is checked only when the declarant did not
					// trigger the warning, so at most one warning per code is reported.
					if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Declarante, "M11")) > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Declarante, "M13")) > 0)
						resultado &= addErrorOWarning(iSesion, "100P334", "W", "M11(D)");
					else if(funcrentaValidador.isBConyuge(iSesion) && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Conyuge, "M11")) > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Conyuge, "M13")) > 0)
						resultado &= addErrorOWarning(iSesion, "100P334", "W", "M11(C)");
					}
				else if(Integer.parseInt(funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), "CAOC").trim()) == 11)
					{ 					// Galicia
					if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Declarante, "IMPGA9")) > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Declarante, "IMP3GA10")) > 0)
						resultado &= addErrorOWarning(iSesion, "100P419", "W", "GA9(D)");
					else if(funcrentaValidador.isBConyuge(iSesion) && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Conyuge, "IMPGA9")) > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Conyuge, "IMP3GA10")) > 0)
						resultado &= addErrorOWarning(iSesion, "100P419", "W", "GA9(C)");
					// The three Galicia rules are independent ifs, so one person can receive
					// 100P419, 100P482 and 100P483 together.
					if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Declarante, "IMPGA8")) > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Declarante, "IMPGA9")) > 0)
						resultado &= addErrorOWarning(iSesion, "100P482", "W", "GA8(D)");
					else if(funcrentaValidador.isBConyuge(iSesion) && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Conyuge, "IMPGA8")) > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Conyuge, "IMPGA9")) > 0)
						resultado &= addErrorOWarning(iSesion, "100P482", "W", "GA8(C)");
					if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Declarante, "IMPGA8")) > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Declarante, "IMP3GA10")) > 0)
						resultado &= addErrorOWarning(iSesion, "100P483", "W", "GA8(D)");
					else if(funcrentaValidador.isBConyuge(iSesion) && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Conyuge, "IMPGA8")) > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Conyuge, "IMP3GA10")) > 0)
						resultado &= addErrorOWarning(iSesion, "100P483", "W", "GA8(C)");
					}
				else if(Integer.parseInt(funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), "CAOC").trim()) == 2)
					{ 					// Aragon
					if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Declarante, "AR6")) > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Declarante, "AR7")) > 0)
						resultado &= addErrorOWarning(iSesion, "100P420", "W", "AR7(D)");
					else if(funcrentaValidador.isBConyuge(iSesion) && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Conyuge, "AR6"))  > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Conyuge, "AR7")) > 0 )
						resultado &= addErrorOWarning(iSesion, "100P420", "W", "AR7(C)");
					}
				return resultado;
			default:
				return true;
			}
		// For a single person the rules form an else-if chain, so at most one warning is reported
		// and the order decides which one. The Madrid rule here reads IMPM13, not M13 as in case
		// 15.
		if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), "M11")) > 0 &&
				Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), "IMPM13")) > 0)
			resultado &= addErrorOWarning(iSesion, "100P334", "W", "M11(" + sufijoDecDec + ")");
		else if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), "GA9")) > 0 &&
				Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), "IMPGA9")) > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), "IMP3GA10")) > 0)
			resultado &= addErrorOWarning(iSesion, "100P419", "W", "GA9(" + sufijoDecDec + ")");
		else if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), "GA8")) > 0 &&
				Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), "IMPGA8")) > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), "IMPGA9")) > 0)
			resultado &= addErrorOWarning(iSesion, "100P482", "W", "GA8(" + sufijoDecDec + ")");
		else if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), "GA8")) > 0 &&
				Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), "IMPGA8")) > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), "IMP3GA10")) > 0)
			resultado &= addErrorOWarning(iSesion, "100P483", "W", "GA8(" + sufijoDecDec + ")");
		else if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), "AR6")) > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), "IMPAR7")) > 0)
			resultado &= addErrorOWarning(iSesion, "100P420", "W", "AR7(" + sufijoDecDec + ")");
		return resultado;
		}

	/**
	 * Maps 0 to 1 and returns every other value unchanged.
	 */
	private int compruebaNan (int cond)
		{
		return cond == 0 ? 1 : cond;
		}


  /**
   * Comprueba la coherencia de aplicar la deduccion autonomica segun numero de hijos.
   */
  public boolean coherenciaDeducAutonomicaHijos(ISesion currentSesion, Declarantes declarante1, String nombrec, Declarantes declarante2) throws Exception {
    boolean result = true;
    // The region code is read from declarante1's session. The field name comes from declarante2,
    // so it matters which side is passed in which position.
    String aCoo = funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, 
                                              getNombrePartidaCCAAParaDeclarante(currentSesion, declarante2)).trim();
    // Local copies of the counters let one set of formulas serve either taxpayer, whoever files.
    int ncfamaD=0,ncfamaC=0,ncfamaDA=0,ncfamaCA=0,ncfamaD2=0,ncfamaD2A=0,ncfamaC2=0,ncfamaC2A=0;
    int nmayorca=0,nmayord=0;
    String nombrec2=nombrec; Declarantes newdeclarante2=Declarantes.Conyuge;
    // Los contadores del declarante y del conyuge se intercambian segun quien presenta
    switch (switchMotor(currentSesion,declarante1)) {
      case 0:
        ncfamaD=hijosDregla80075;
        ncfamaC=hijosCregla80075;
        ncfamaDA=hijosDAregla80075;
        ncfamaCA=hijosCAregla80075;
        ncfamaD2=hijos2Dregla80075;
        ncfamaC2=hijos2Cregla80075;
        ncfamaD2A=hijos2DAregla80075;
        ncfamaC2A=hijos2CAregla80075;
        nmayorca=nADOPDA;
        nmayord=nADOPD;
        break;
      case 1:
        newdeclarante2=Declarantes.Declarante;
        ncfamaD=hijosCregla80075;
        ncfamaC=hijosDregla80075;
        ncfamaDA=hijosCAregla80075;
        ncfamaCA=hijosDAregla80075;
        ncfamaD2=hijos2Cregla80075;
        ncfamaC2=hijos2Dregla80075;
        ncfamaD2A=hijos2CAregla80075;
        ncfamaC2A=hijos2DAregla80075;
        nmayorca=nADOPCA;
        nmayord=nADOPC;
        break;
      default: return true;
    }
    // For a joint household (UnidadFamiliar), the field suffix shown in warnings becomes "J"
    // instead of the caller's name.
    if (declarante2.equals(Declarantes.UnidadFamiliar)) { nombrec2="J";}
    int conv1GA1 = 1;
    // Each CONV flag set to "1" turns the divisor into 2. Any other value, including empty, leaves
    // it at 1. With a divisor of 2, a child claimed by two taxpayers counts half for each.
    if (funcrentaValidador.obtenerPartidaString(currentSesion, declarante1,"CONV1GA1").trim().equals("1")) conv1GA1 = 2;
    int conv2GA1 = 1;
    if (funcrentaValidador.obtenerPartidaString(currentSesion, declarante1,"CONV2GA1").trim().equals("1")) conv2GA1 = 2;
    int convm1 = 1;
    if (funcrentaValidador.obtenerPartidaString(currentSesion, declarante1,"CONVM1").trim().equals("1")) convm1 = 2;
    int convlr1 = 1;
    if (funcrentaValidador.obtenerPartidaString(currentSesion, declarante1,"CONVLR1").trim().equals("1")) convlr1 = 2;
    int convar2 = 1;
    if (funcrentaValidador.obtenerPartidaString(currentSesion, declarante1,"CONVAR2").trim().equals("1")) convar2 = 2;
    int convm2 = 1;
    if (funcrentaValidador.obtenerPartidaString(currentSesion, declarante1,"CONVM2").trim().equals("1")) convm2 = 2;
    
    // cTEProvincia2Integer maps the region to a case. Regions with no case here raise no warning,
    // and the method returns true.
    switch (cTEProvincia2Integer(aCoo)) {
      case 2:
        double  ar1=0,ar2=0;
        double conv2ar1 = 1; double ar14=0;
        double c01ar1 = 0, c01ar2 = 0,c02ar1 = 0, c02ar2 = 0; int numr1=0;
        int c1=0,c2=0,c1a=0,c2a=0;
        // Any value that is missing or not numeric stops the parse at that point. Every field not
        // yet read keeps its 0 default. A bad CO1AR1, for instance, leaves AR1, AR2 and AR14 at 0,
        // so none of the checks below fire.
        try {
          int nconvar14 = Integer.parseInt(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "CONVAR14"));
          conv2ar1 = 1;
          if (nconvar14==1)
              conv2ar1 = 2;
          if ((funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "COM1AR14").equalsIgnoreCase("true")))
              c1=1;
          if ((funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "COM2AR14").equalsIgnoreCase("true")))
              c2=1;
          if ((funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "DEC1AR14").equalsIgnoreCase("true")))
              c1a=1;
          if ((funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "DEC2AR14").equalsIgnoreCase("true")))
              c2a=1;
          c01ar1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "CO1AR1").trim());
          c01ar2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "CO1AR2").trim());
          c02ar1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "CO2AR1").trim());
          c02ar2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "CO2AR2").trim());
          numr1 = Integer.parseInt(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "NUM1AR1").trim());
          ar1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "AR1").trim());
          ar2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "AR2").trim());
          ar14 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "AR14").trim());
        } catch (Exception e) { }        
      if (ar1>0) {
        // A child listed with both parents counts half on each side, so the family count is
        // ncfamaD plus half of ncfamaDA. The claimed count is half of CO1AR1 plus CO2AR1 divided
        // by NUM1AR1. Example: 1 full child plus 1 shared gives 1.5. Claiming 2 shared (1.0) plus
        // 1 full divided by 1 (1.0) gives 2.0, which is more, so the warning is raised.
        if (ncfamaD+0.5*ncfamaDA<(0.5*c01ar1+c02ar1/compruebaNan(numr1)))
            result =result & addErrorOWarning(currentSesion, "100R400", "W",
                        damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(aCoo))+"("+nombrec2+")");
      }
      if (ar2>0) {
          if (nmayord+0.5*nmayorca<(0.5*c01ar2+c02ar2/compruebaNan(convar2)))
              result =result & addErrorOWarning(currentSesion, "100R401", "W",
                                                                                                                damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(aCoo))+"("+nombrec2+")");
      }
      // Here the divisor is conv2ar1 itself, not compruebaNan(conv2ar1). conv2ar1 is only ever 1
      // or 2, so it can never be zero.
      if ((ar14>0)
         && (ncfamaD+0.5*ncfamaDA<0.5*(c1+c2)+(c1a+c2a)/conv2ar1))
          result =result & addErrorOWarning(currentSesion, "100P520", "W",
                                            damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(aCoo))+"("+nombrec2+")");
        break;
      case 1:
        double a7=0,c01a7=0,c02a7=0,c01a7D=0,c01a7C=0,c02a7D=0,c02a7C=0;int num1_7d=0,num1_7c=0;
        try {
          a7 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "A7").trim());
          c01a7 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "C01A7").trim());
          c01a7D = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, Declarantes.Declarante, "C01A7").trim());
          
          c02a7 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "C02A7").trim());
          c02a7D = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, Declarantes.Declarante, "C02A7").trim());
          num1_7d = Integer.parseInt(funcrentaValidador.obtenerPartidaString(currentSesion, Declarantes.Declarante,"NUM1A7").trim());
          if (funcrentaValidador.isBConyuge(currentSesion)) {
              c01a7C = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, Declarantes.Conyuge, "C01A7").trim());
              c02a7C = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, Declarantes.Conyuge, "C02A7").trim());
              num1_7c = Integer.parseInt(funcrentaValidador.obtenerPartidaString(currentSesion, Declarantes.Conyuge,"NUM1A7").trim());
          }
        } catch (Exception e) { }       
        // Two rules are joined by OR. First, own counts must cover the total claimed. Second, the
        // half-weighted counts of both taxpayers must cover the weighted claims of both.
        if (a7>0) 
          if ((nmayord+nmayorca<(c01a7+c02a7))||(nADOPD+nADOPC+0.5*nADOPDA+0.5*nADOPCA<Math.abs(0.5*c01a7D+0.5*c01a7C+c02a7D/compruebaNan(num1_7d)+c02a7C/compruebaNan(num1_7c))))
              result =result & addErrorOWarning(currentSesion, "100R402", "W",
                        damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(aCoo))+"("+nombrec2+")");
        break;
      case 3:
        double c01pa9=0.0,c02pa9=0.0,pa9=0.0;
        int num1pa9=0;
        try {
          c01pa9 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "C01PA9").trim());
          c02pa9 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "C02PA9").trim());
          num1pa9 = Integer.parseInt(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "NUM1PA9").trim());
          pa9 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "PA9").trim());
        } catch (Exception e) { }   
        if (pa9>0) {
          if (nmayord+0.5*nmayorca<(0.5*c01pa9+c02pa9/compruebaNan(num1pa9)))
              result =result & addErrorOWarning(currentSesion, "100R401", "W",
                                                                                                               damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(aCoo))+"("+nombrec2+")");
        }
        break;
      case 5:
        double can7=0.0; int num1can7_1=0,num1can7_2=0;
        try {
          can7 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "CAN7").trim());
          num1can7_1 = Integer.parseInt(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "NUM1CAN7").trim());
          num1can7_2 = Integer.parseInt(funcrentaValidador.obtenerPartidaString(currentSesion, newdeclarante2, "NUM1CAN7").trim());
        } catch (Exception e) { }   
        // These sums are taken outside the try block, so they are computed even when one of the
        // parses above fails.
        double c01=sumatorioDobles(currentSesion,  declarante1, "CO", "CAN7", 1);
        double c02=sumatorioDobles(currentSesion,  declarante1, "DE", "CAN7", 1);
        double c01b=sumatorioDobles(currentSesion,  newdeclarante2, "CO", "CAN7", 1);
        double c02b=sumatorioDobles(currentSesion,  newdeclarante2, "DE", "CAN7", 1);
        // The first condition compares counts with no half-weighting. The second adds the other
        // taxpayer's half shares and claims.
        if (can7>0) 
          if ((ncfamaD+ncfamaDA<c01+c02) || (ncfamaD+ncfamaC+0.5*ncfamaDA+0.5*ncfamaCA<0.5*c01+0.5*c01b+c02/compruebaNan(num1can7_1)+c02b/compruebaNan(num1can7_2)))
              result =result & addErrorOWarning(currentSesion, "100R568", "W",
                                                                                       damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(aCoo))+"("+nombrec2+")");
        break;
      case 16:
        double lr1=0;
        try {
          lr1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "LR1").trim());
        } catch (Exception e) { }
        double v1=sumatorioDobles(currentSesion,  declarante1, "VG1", "LR1", 1);
        double v2=sumatorioDobles(currentSesion,  declarante1, "VG2", "LR1", 1);
        if (lr1>0) 
          if (ncfamaD+0.5*ncfamaDA<(0.5*v1+v2/compruebaNan(convlr1)))
              result =result & addErrorOWarning(currentSesion, "100R400", "W",
                                                                                           damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(aCoo))+"("+nombrec2+")");
        break;
      case 17:
        double ca1=0,num1va1_1=0,num1va1_2=0;
        double mayor1ca1=0,mayor2ca1=0;
        double menor1ca1=0,menor2ca1=0;
        double mayord1ca1=0,mayord2ca1=0;
        double menord1ca1=0,menord2ca1=0;
        try {
          // VA1 is read for declarante2, while every other field here uses declarante1 or
          // newdeclarante2.
          ca1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante2, "VA1").trim());
          num1va1_1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "NUM1VA1").trim());
          // A zero divisor is replaced by 1 here rather than passed through compruebaNan. An
          // unreadable value keeps the 0 default, yet it is still used as a divisor below.
          if (num1va1_1==0) num1va1_1=1;
          num1va1_2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, newdeclarante2, "NUM1VA1").trim());
          if (num1va1_2==0) num1va1_2=1;
          mayor1ca1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "MENORCJVA1").trim());
          mayor2ca1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, newdeclarante2, "MENORCJVA1").trim());
          menor1ca1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "MENORDVA1").trim());
          menor2ca1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, newdeclarante2, "MENORDVA1").trim());
          mayord1ca1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "HIJOSCJVA1").trim());
          mayord2ca1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, newdeclarante2, "HIJOSCJVA1").trim());
          menord1ca1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "HIJOSDVA1").trim());
          menord2ca1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, newdeclarante2, "HIJOSDVA1").trim());
        } catch (Exception e) { }   
          if (ca1>0)
              if ((ncfamaD+ncfamaDA<(mayor1ca1+menor1ca1)) || (ncfamaD+ncfamaC+0.5*ncfamaDA+0.5*ncfamaCA<(0.5*mayor1ca1+menor1ca1/num1va1_1+0.5*mayor2ca1+menor2ca1/num1va1_2)))
                  result =result & addErrorOWarning(currentSesion, "100R568", "W",
                                                                                                           damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(aCoo))+"("+nombrec2+")");
          // The same rule as the one above, applied to the second group of counters (ncfamaD2 and
          // ncfamaD2A), under its own code, 100R569.
          if (ca1>0)
              if ((ncfamaD2+ncfamaD2A<(mayord1ca1+menord1ca1)) || (ncfamaD2+ncfamaC2+0.5*ncfamaD2A+0.5*ncfamaC2A<(0.5*mayord1ca1+menord1ca1/num1va1_1+0.5*mayord2ca1+menord2ca1/num1va1_2)))
                  result =result & addErrorOWarning(currentSesion, "100R569", "W",
                                                                                                           damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(aCoo))+"("+nombrec2+")"); 
        break;
      case 12:
        double m1=0,m2=0;
        double bigralh=0,biahoh=0;
        double c01m2=0,c02m2=0;
        // These sums run over COM and DEC fields 1 to 3 of M1. They are taken before the try
        // block, so a failed parse does not affect them.
        double sumcom=sumatorioDobles(currentSesion,  declarante1, "COM", "M1", 1,3);
        double sumdec=sumatorioDobles(currentSesion,  declarante1, "DEC", "M1", 1,3);
        
        try {
          m1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "M1").trim());
          m2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "M2").trim());
          bigralh = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "BIGRALH").trim());
        }catch (Exception e) { }   
        // BIAHOH has its own try, so a bad or empty value does not undo M1, M2 or BIGRALH.
        try {
          biahoh = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "BIAHOH").trim());
        } catch (Exception e) { }   
        if ((m1>0)) 
          if ((ncfamaD+0.5*ncfamaDA!=(0.5*sumcom+sumdec/compruebaNan(convm1))) && (bigralh+biahoh<=25620))
              result =result & addErrorOWarning(currentSesion, "100R400", "W",
                                                                                        damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(aCoo))+"("+nombrec2+")");  
        
        // M2 is read in the first try above. If that parse fails, m2 stays 0 and this block raises
        // nothing.
        try {
          c01m2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "C01M2").trim());
          c02m2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "C02M2").trim());
        } catch (Exception e) { }   
        if ((m2>0)) 
          if ((nmayord+0.5*nmayorca<(0.5*c01m2+c02m2/compruebaNan(convm2))))
              result =result & addErrorOWarning(currentSesion, "100R401", "W",
                                                                                        damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(aCoo))+"("+nombrec2+")");
      break;
      case 8:
          double cl16=0;
          double com1cl16=0,dec1cl16=0,com2cl16=0,dec2cl16=0;
          int num1cl16_1=0,num1cl16_2=0;

          try {
              cl16 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "CL16").trim());
              dec1cl16 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "DEC1CL16").trim());
              dec2cl16 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "DEC2CL16").trim());
              num1cl16_1 = Integer.parseInt(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "NUM1CL16").trim());
              num1cl16_2 = Integer.parseInt(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "NUM2CL16").trim());
              com1cl16 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "COM1CL16").trim());
              com2cl16 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "COM2CL16").trim());
          } catch (Exception e) { } 
          
          if (cl16>0)
              if (nmayord+0.5*nmayorca<(dec1cl16/compruebaNan(num1cl16_1)+dec2cl16/compruebaNan(num1cl16_2)+0.5*(com1cl16+com2cl16))) {
                  result =result & addErrorOWarning(currentSesion, "100R462", "W",
                  damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(aCoo))+"("+nombrec2+")");
              }        
          break;
      case 9:
          double ct1=0,c01ct1=0,c02ct1=0;
          try {
              ct1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "CT1").trim());
              c01ct1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "C01CT1").trim());
              c02ct1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "C02CT1").trim());
          } catch (Exception e) { }   
          if (ct1>0)
              if (ncfamaD+ncfamaDA!=c01ct1+c02ct1)
                  result =result & addErrorOWarning(currentSesion, "100R400", "W",
                                                                                        damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(aCoo))+"("+nombrec2+")");
          break;
      case 11:
          double ga1=0,o1ga1=0,d1ga1=0,o2ga1=0,d2ga1=0;
          try {
              ga1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "GA1").trim());
              o1ga1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "O1GA1").trim());
              d1ga1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "D1GA1").trim());
              o2ga1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "O2GA1").trim());
              d2ga1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "D2GA1").trim());
          } catch (Exception e) { }   
          if (ga1>0)
              if ((ncfamaD+0.5*ncfamaDA!=0.5*o1ga1+d1ga1/compruebaNan(conv1GA1)))
                      result =result & addErrorOWarning(currentSesion, "100R400", "W",
                                                                                           damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(aCoo))+"("+nombrec2+")");
          if (ga1>0)
              if ((ncfamaD2+0.5*ncfamaD2A!=0.5*o2ga1+d2ga1/compruebaNan(conv2GA1)))
                  result =result & addErrorOWarning(currentSesion, "100R569", "W",
                                                                                           damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(aCoo))+"("+nombrec2+")");
          
          break;
    }
    return result;
  }


	/*
	 * ********************************************************************
	 * Clase que implementa el Validador del Modelo 100 dentro del paquete
	 * es.selbezo.pare.cc14.
	 *
	 * (Realiza las validaciones y comprobaciones generales de declaraciones
	 * del Impuesto de la Renta)
	 *
	 * ***********************************************************************
	 */

    /**
     * Warns about multiple-birth deductions for region codes "03", "17" and "10" only. Other
     * declarant kinds, or a region that comprobarCA rejects, return true with no warning.
     * bMULTIPLE and bPARTOMU are instance state, so they must already be set before this call, or
     * the checks see their defaults of false.
     */
    public boolean coherenciaPartosMultiples(ISesion sesion, Declarantes declarantes, String msgin, Declarantes ads) throws Exception {
        if (!(declarantes.equals(Declarantes.Declarante) || declarantes.equals(Declarantes.Conyuge) || declarantes.equals(Declarantes.UnidadFamiliar))) {
            return true;
        }
        if (!comprobarCA(sesion, declarantes, "03", "17", "10")) {
            return true;
        }
        // The region code is always read from the session's own declarant, not from the
        // declarantes argument, so one code governs the declarant, the spouse and the joint unit.
        String ccaa = funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), getNombrePartidaCCAAParaDeclarante(sesion, (getMISesion(sesion)))).trim();
        boolean es03 = ccaa.equals("03"), es17 = ccaa.equals("17"), es10 = ccaa.equals("10");
        boolean bStatus = true;

        // Double.parseDouble throws NumberFormatException on an empty or non-numeric value and
        // NullPointerException on null. The exception leaves the method without any warning being
        // added.
        double BLGRAL = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (declarantes), "BLGRAL"));
        double BLAHOJ = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (declarantes), "BLAHOJ"));
        double BIGRALH = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (declarantes), "BIGRALH"));
        double BIAHOH = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (declarantes), "BIAHOH"));
        double PA10 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (declarantes), "PA10"));
        double VA2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (declarantes), "VA2"));
        double E7 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (declarantes), "E7"));
        double RENTA_MAXIMA = 0;
        double RENTA_MINIMA = 0;
        double dReserva1 = 0.00, dReserva2 = 0.00;

        // The income limits depend on ads, not on declarantes. A joint unit uses 40000 / 24000 and
        // any other kind uses 25000 / 19000.
        if (ads.equals(Declarantes.UnidadFamiliar)) {
            RENTA_MAXIMA = 40000;
            RENTA_MINIMA = 24000;
        } else {
            RENTA_MAXIMA = 25000;
            RENTA_MINIMA = 19000;
        }

        if (es03 || es17) {
            if (!bMULTIPLE && PA10 + VA2 > 0.00) {
                bStatus &= this.addErrorOWarning(sesion, "100R403", "W", this.damePrimerCampoDeducAutonomicas(this.cTEProvincia2Integer(ccaa)) + "(" + msgin + ")");
            }
            // For "03", a missing PA10 is flagged whatever the income. For "17", a missing VA2 is
            // flagged only when BLGRAL + BLAHOJ, rounded to 2 decimals, is at most RENTA_MAXIMA.
            // For example, 24999.996 rounds to 25000.00, which still passes the 25000 limit.
            if (bMULTIPLE && es03 && PA10 == 0.00) {
                bStatus &= this.addErrorOWarning(sesion, "100R404", "W", this.damePrimerCampoDeducAutonomicas(this.cTEProvincia2Integer(ccaa)) + "(" + msgin + ")");
            } else if (bMULTIPLE && es17 && VA2 == 0.00 && cr.redondea(BLGRAL + BLAHOJ, 2) <= RENTA_MAXIMA) {
                bStatus &= this.addErrorOWarning(sesion, "100R404", "W", this.damePrimerCampoDeducAutonomicas(this.cTEProvincia2Integer(ccaa)) + "(" + msgin + ")");
            }
        } else if (es10) {
            if (!bPARTOMU && E7 > 0.00) {
                bStatus &= this.addErrorOWarning(sesion, "100P369", "W", this.damePrimerCampoDeducAutonomicas(this.cTEProvincia2Integer(ccaa)) + "(" + msgin + ")");
            }
            // Only this branch compares against RENTA_MINIMA, and it uses the BIGRALH + BIAHOH
            // bases unrounded.
            if (es10 && E7 == 0.00 && bPARTOMU && BIGRALH + BIAHOH <= RENTA_MINIMA) {
                bStatus &= this.addErrorOWarning(sesion, "100P370", "W", this.damePrimerCampoDeducAutonomicas(this.cTEProvincia2Integer(ccaa)) + "(" + msgin + ")");
                // Clearing bPARTOMU means a later call on the same instance will not raise 100P370
                // again. It also makes the 100P369 check, which needs !bPARTOMU, fire on E7 > 0.
                bPARTOMU = false;
            }
        }
        return bStatus;
    }

    /*
     * ***********************************************************************
     * Comprueba que los importes de VA3 (CAOC 17) y CAN7 (CAOC 5) sean coherentes
     * con el numero de hijos con discapacidad declarados por el declarante, el
     * conyuge o la unidad familiar.
     * ***********************************************************************
     */
    private boolean coherenciaNacHijosDiscapacitados(ISesion sesion, Declarantes declarantes) throws Exception {

        // Returns false when the disabled-children counts held in the nHDIS* fields are below the
        // amounts declared for VA3 (caoc 17) or CAN7 (caoc 5). Those fields must be filled before
        // this runs.
        double VA3, CAN7, MENORCJVA3, HIJOSCJVA3, MENORDVA3, HIJOSDVA3, RESERVA1, RESERVA2;
        double SUM_DCO, SUM_DDE, CAJA3;
        int NUM1VA3, NUM1BCAN7, RESERVA5, RESERVA6;

        double MENORCJVA3_CONYUGE, HIJOSCJVA3_CONYUGE, MENORDVA3_CONYUGE, HIJOSDVA3_CONYUGE;
        int NUM1VA3_CONYUGE, NUM1BCAN7_CONYUGE;
        double SUM_DCO_CONYUGE, SUM_DDE_CONYUGE, RESERVA7, RESERVA8;
        // Hijos con discapacidad del declarante o del conyuge en declaracion individual
        int iHDIS, iHDISA, iHDIS65, iHDIS65A;
        int iHDISDA, iHDISCA, iHDISD, iHDISC, iHDIS65D, iHDIS65C, iHDIS65DA, iHDIS65CA, caoc = 0;
        Declarantes CONYUGE, DESTINO;

        /*
         * ---------------------------------------------------------------------
         * Inicializacion de parametros.
         * ---------------------------------------------------------------------
         */
        CONYUGE = declarantes;
        // DESTINO first names whose own figures are read; a joint unit reads the declarant's. It
        // then names the other spouse, whose figures are read as the _CONYUGE values.
        DESTINO = declarantes;
        VA3 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (declarantes), "VA3"));
        CAN7 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (declarantes), "CAN7"));

        if (CONYUGE.equals(Declarantes.UnidadFamiliar)) {
            DESTINO = Declarantes.Declarante;
        }

        MENORCJVA3 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (DESTINO), "MENORCJVA3"));
        HIJOSCJVA3 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (DESTINO), "HIJOSCJVA3"));
        MENORDVA3 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (DESTINO), "MENORDVA3"));
        HIJOSDVA3 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (DESTINO), "HIJOSDVA3"));
        NUM1VA3 = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, (DESTINO), "NUM1VA3"));
        // A divisor of 0 becomes 1 so that the per-child divisions below never divide by zero. An
        // empty value still fails in Integer.parseInt.
        if (NUM1VA3 == 0) {
            NUM1VA3 = 1;
        }
        NUM1BCAN7 = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, (DESTINO), "NUM1BCAN7"));
        if (NUM1BCAN7 == 0) {
            NUM1BCAN7 = 1;
        }
        SUM_DCO = sumatorioDobles(sesion, DESTINO, "DCO", "CAN7", 1);
        SUM_DDE = sumatorioDobles(sesion, DESTINO, "DDE", "CAN7", 1);

        RESERVA1 = 0.00;
        RESERVA2 = 0.00;
        CAJA3 = 0.00;
        RESERVA5 = 0;
        RESERVA6 = 0;
        RESERVA7 = 0.00;
        RESERVA8 = 0.00;

        // For the declarant or the joint unit, the "other" side is the spouse; for the spouse it
        // is the declarant. For any other kind, DESTINO keeps its earlier value, so both sets of
        // figures come from the same person.
        if (CONYUGE.equals(Declarantes.UnidadFamiliar) || CONYUGE.equals(Declarantes.Declarante)) {
            DESTINO = Declarantes.Conyuge;
        } else if (CONYUGE.equals(Declarantes.Conyuge)) {
            DESTINO = Declarantes.Declarante;
        }

        MENORCJVA3_CONYUGE = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (DESTINO), "MENORCJVA3"));
        HIJOSCJVA3_CONYUGE = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (DESTINO), "HIJOSCJVA3"));
        MENORDVA3_CONYUGE = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (DESTINO), "MENORDVA3"));
        HIJOSDVA3_CONYUGE = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (DESTINO), "HIJOSDVA3"));
        NUM1VA3_CONYUGE = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, (DESTINO), "NUM1VA3"));
        if (NUM1VA3_CONYUGE == 0) {
            NUM1VA3_CONYUGE = 1;
        }
        NUM1BCAN7_CONYUGE = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, (DESTINO), "NUM1BCAN7"));
        if (NUM1BCAN7_CONYUGE == 0) {
            NUM1BCAN7_CONYUGE = 1;
        }
        SUM_DCO_CONYUGE = sumatorioDobles(sesion, DESTINO, "DCO", "CAN7", 1);
        SUM_DDE_CONYUGE = sumatorioDobles(sesion, DESTINO, "DDE", "CAN7", 1);

        iHDIS = iHDISA = iHDIS65 = iHDIS65A = 0;
        iHDISDA = iHDISCA = iHDISD = iHDISC = iHDIS65D = iHDIS65C = iHDIS65DA = iHDIS65CA = 0;

        // Cases 0 and 1 fill the individual totals iHDIS*. Case 15 fills the per-spouse totals.
        // Any other value leaves every local total at 0, so any positive amount then fails the
        // first comparison.
        switch (switchMotor(sesion, declarantes)) {
            case 0:
                iHDIS = nHDISD;
                iHDISA = nHDISDA;
                iHDIS65 = nHDIS65D;
                iHDIS65A = nHDIS65DA;
                break;
            case 1:
                iHDIS = nHDISC;
                iHDISA = nHDISCA;
                iHDIS65 = nHDIS65C;
                iHDIS65A = nHDIS65CA;
                break;
            case 15:
                iHDISD = nHDISD;
                iHDISDA = nHDISDA;
                iHDIS65D = nHDIS65D;
                iHDIS65DA = nHDIS65DA;
                iHDISC = nHDISC;
                iHDISCA = nHDISCA;
                iHDIS65C = nHDIS65C;
                iHDIS65CA = nHDIS65CA;
                break;
            default:
                break;
        }

        if (declarantes.equals(Declarantes.UnidadFamiliar)) {
            try {
                // A CAOC value that cannot be parsed is swallowed and leaves caoc at 0. Neither
                // branch below matches 0, so the method returns true.
                caoc = Integer.valueOf(funcrentaValidador.obtenerPartidaString(sesion, (declarantes), "CAOC").trim());
            } catch (Exception e) {
            }

            // ------------- AMPLIACIONES CUANDO SE INCLUYEN EN UNA CAJA COMUN ---------

            if (caoc == 17 && VA3 > 0.00 && ((iHDISD + iHDISDA) < (MENORCJVA3 + HIJOSCJVA3) + (MENORDVA3 + HIJOSDVA3)
                    || (iHDISC + iHDISCA) < (MENORCJVA3_CONYUGE + HIJOSCJVA3_CONYUGE) + (MENORDVA3_CONYUGE + HIJOSDVA3_CONYUGE) || (nHDISD + nHDISC + 0.5 * nHDISDA + 0.5 * nHDISCA) < Math.abs((0.5 * (MENORCJVA3 + HIJOSCJVA3 + MENORCJVA3_CONYUGE + HIJOSCJVA3_CONYUGE) + MENORDVA3 / NUM1VA3 + HIJOSDVA3 / NUM1VA3 + MENORDVA3_CONYUGE / NUM1VA3_CONYUGE + HIJOSDVA3_CONYUGE / NUM1VA3_CONYUGE)))) {
                return (false);
            } else if (caoc == 5 && CAN7 > 0.00 && ((iHDIS65D + iHDIS65DA) < (SUM_DCO + SUM_DDE) || (iHDIS65C + iHDIS65CA) < (SUM_DCO_CONYUGE + SUM_DDE_CONYUGE) || (nHDIS65D + nHDIS65C + 0.5 * nHDIS65DA + 0.5 * nHDIS65CA) < Math.abs((0.5 * (SUM_DCO) + SUM_DDE / NUM1BCAN7 + SUM_DDE_CONYUGE / NUM1BCAN7_CONYUGE + 0.5 * (SUM_DCO_CONYUGE))))) {
                return (false);
            }

        } else { // ------------- AMPLIACIONES CUANDO SE INCLUYEN EN UN COLUMNA INDIVIDUALES ---------

            // In individual returns the region is read from ZCCAD instead of CAOC, and the same
            // parse fallback to 0 applies.
            try {
                caoc = Integer.valueOf(funcrentaValidador.obtenerPartidaString(sesion, (declarantes), "ZCCAD").trim());
            } catch (Exception e) {
            }

            // The weighted comparison still uses the full per-spouse nHDIS* fields and both
            // spouses' amounts, even in an individual return.
            if (caoc == 17 && VA3 > 0.00 && ((iHDIS + iHDISA) < (MENORCJVA3 + HIJOSCJVA3 + MENORDVA3 + HIJOSDVA3) || (nHDISD + nHDISC + 0.5 * nHDISDA + 0.5 * nHDISCA) < Math.abs((0.5 * (MENORCJVA3 + HIJOSCJVA3 + MENORCJVA3_CONYUGE + HIJOSCJVA3_CONYUGE) + MENORDVA3 / NUM1VA3 + HIJOSDVA3 / NUM1VA3 + MENORDVA3_CONYUGE / NUM1VA3_CONYUGE + HIJOSDVA3_CONYUGE / NUM1VA3_CONYUGE)))) {
                return (false);
            } else if (caoc == 5 && CAN7 > 0.00 && ((iHDIS65 + iHDIS65A) < (SUM_DCO + SUM_DDE) || (nHDIS65D + nHDIS65C + 0.5 * nHDIS65DA + 0.5 * nHDIS65CA) < Math.abs((0.5 * (SUM_DCO) + SUM_DDE / NUM1BCAN7 + SUM_DDE_CONYUGE / NUM1BCAN7_CONYUGE + 0.5 * (SUM_DCO_CONYUGE))))) {
                return (false);
            }
        }

        return (true);
    }

    /**
     * Raises 100R405 for the titular ("D"), spouse ("C") or joint unit ("J"). Any other
     * switchMotor value adds nothing.
     */
    private boolean coherenciaNacHijosDiscapacitados(ISesion sesion) throws Exception {

        boolean bStatus = true;
        switch (switchMotor(sesion, getMISesion(sesion))) {
            case 0: { //titular
                if (!this.coherenciaNacHijosDiscapacitados(sesion, getMISesion(sesion))) {
                    bStatus &= this.addErrorOWarning(sesion, "100R405", "W", this.damePrimerCampoDeducAutonomicas(this.cTEProvincia2Integer(funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), getNombrePartidaCCAAParaDeclarante(sesion, (getMISesion(sesion)))))) + "(D)");
                }
                break;
            }
            case 1: { //conyuge
                if (!this.coherenciaNacHijosDiscapacitados(sesion, getMISesion(sesion))) {
                    bStatus &= this.addErrorOWarning(sesion, "100R405", "W", this.damePrimerCampoDeducAutonomicas(this.cTEProvincia2Integer(funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), getNombrePartidaCCAAParaDeclarante(sesion, (getMISesion(sesion)))))) + "(C)");
                }
                break;
            }
            case 15: { //unidad familiar
                // Case 15 passes UnidadFamiliar explicitly, so the joint CAOC branch of the
                // overload is used.
                if (!this.coherenciaNacHijosDiscapacitados(sesion, Declarantes.UnidadFamiliar)) {
                    bStatus &= this.addErrorOWarning(sesion, "100R405", "W", this.damePrimerCampoDeducAutonomicas(this.cTEProvincia2Integer(funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), getNombrePartidaCCAAParaDeclarante(sesion, (getMISesion(sesion)))))) + "(J)");
                }
                break;
            }
            default:
                break;
        }

        return bStatus;
    }

    /*
     * ***********************************************************************
     *
     * OBJETIVO: COMPROBAR LA COHERENCIA DE " La suma de los campos "NUMERO en DG1" y "NUMERO en
     * DG2" debe ser igual o superior a los de COM1IB3" y "COM2IB3", a estos efecto, se tendrán en
     * cuenta todos los hijos incluidos en la declaración, tanto declaración individual como
     * conjunta.
     *
     * *********************************************************************
     */
    private boolean coherenciaDiscapBaleares(ISesion sesion) throws Exception {

        // Applies only to region code "04". DPGMIN_D and DPGMIN_C each add one to the count when
        // they are non-blank.
        boolean bStatus = true;
        int nMINUSHR, iNDPGMIN_D, iNDPGMIN_C;
        String strRegistro = "";

        String NOMBRE_COMUNIDAD = funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), getNombrePartidaCCAAParaDeclarante(sesion, (getMISesion(sesion)))).trim();
        if (!NOMBRE_COMUNIDAD.equals("04")) {
            return true;
        }

        iNDPGMIN_D = 0;
        iNDPGMIN_C = 0;
        if (funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), "DPGMIN_D").trim().length() > 0) {
            iNDPGMIN_D = 1;
        }
        if (funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), "DPGMIN_C").trim().length() > 0) {
            iNDPGMIN_C = 1;
        }
        strRegistro = "";

        switch (switchMotor(sesion, getMISesion(sesion))) {
            case 0:	// TITULAR
                strRegistro = "D";
                break;
            case 1:	// CONYUGE
                strRegistro = "C";
                break;
            case 15:	// DATOS DE LA UNIDAD FAMILIAR
                strRegistro = "J";
                break;
            default:
                break;
        }

        // Descendientes: el registro se identifica por su numero de orden
        for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
            if (switchMotor(sesion, getMISesion(sesion)) == i + 1) {
                strRegistro = i + "";
                break;
            }
        }

        switch (switchMotor(sesion, getMISesion(sesion))) {
            case 0: {	// TITULAR
                // A blank IB3, COM1IB3 or COM2IB3 makes Double.parseDouble throw, because the
                // trimmed empty string is not a number.
                if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), "IB3").trim()) > 0.00) {
                    if ((iNUMEROA + iNUMEROD + iNDPGMIN_D + iNDPGMIN_C) < (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), "COM1IB3").trim()) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), "COM2IB3").trim()))) {
                        bStatus &= this.addErrorOWarning(sesion, "100R406", "W", "IB3(" + strRegistro + ")");
                    }
                }
                break;
            }
            case 1: {	// CONYUGE
                if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), "IB3").trim()) > 0.00) {
                    if ((iNUMEROA + iNUMEROC + iNDPGMIN_D + iNDPGMIN_C) < (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), "COM1IB3").trim()) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), "COM2IB3").trim()))) {
                        bStatus &= this.addErrorOWarning(sesion, "100R406", "W", "IB3(" + strRegistro + ")");
                    }
                }
                break;
            }
            case 15: {	// DATOS DE LA UNIDAD FAMILIAR
                int caoc = 0;

                try {
                    // The value is not trimmed here, unlike the CAOC read in the other method.
                    // Padded input fails to parse, caoc stays 0, and the check is skipped.
                    caoc = Integer.valueOf(funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), "CAOC")).intValue();
                } catch (Exception e) {
                }

                // The joint unit compares against UF1IB3 and UF2IB3 and counts the children of
                // both spouses.
                if (caoc == 4) {
                    if ((iNUMEROA + iNUMEROD + iNUMEROC + iNDPGMIN_D + iNDPGMIN_C) < (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), "UF1IB3").trim()) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), "UF2IB3").trim()))) {
                        bStatus &= this.addErrorOWarning(sesion, "100R406", "W", "IB3(" + strRegistro + ")");
                    }
                }
                break;
            }
            default: {	// DESCENDIENTES

                for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
                    if (switchMotor(sesion, getMISesion(sesion)) == i + 1)
                    {
                        nMINUSHR = 0;

                        // The current DESCENDIENTESRENTAS record is moved to i before the fields
                        // are read, so MINUSHR and the IB3 fields come from that descendant. The
                        // cursor stays on i afterwards.
                        sesion.getOperaciones().move("DESCENDIENTESRENTAS", i);

                        if (funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), "MINUSHR").trim().length() > 0) {
                            nMINUSHR = 1;
                        }

                        if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), "IB3").trim()) > 0.00) {
                            // A descendant counts as at most 1 (MINUSHR non-blank), so declaring
                            // more than one child in COM1IB3 + COM2IB3 always warns with 100R407.
                            if (nMINUSHR < (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), "COM1IB3").trim()) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), "COM2IB3").trim()))) {
                                bStatus &= this.addErrorOWarning(sesion, "100R407", "W", "IB3(" + strRegistro + ")");
                            }
                        }
                        break;
                    }
                }
            }
        }

        return bStatus;
    }

    /*
     * ***********************************************************************
     *
     * Comprueba que no se consigne importe en A1 sin el numero de hijos
     * necesario ni parto multiple.
     *
     * *********************************************************************
     */
    private boolean coherenciaBenefAyudasFamiliares(ISesion sesion) throws Exception {
        // Applies only to region code "01" and only to D, C or J. Descendant records return true
        // without checking.
        boolean bStatus = true;
        String strRegistro = "";

        if (!funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), getNombrePartidaCCAAParaDeclarante(sesion, (getMISesion(sesion)))).trim().equals("01")) {
            return true;
        }

        switch (switchMotor(sesion, getMISesion(sesion))) {
            case 0:	//titular
                strRegistro = "D";
                break;
            case 1:	// Conyuge
                strRegistro = "C";
                break;
            case 15:	// Unidad familiar
                strRegistro = "J";
                break;
            default:
                return true;
        }

        // A1 is accepted when there are more than two children with at least one under four, or
        // when bPARTOM is set. Otherwise any positive A1 warns with 100R408.
        if (!(numTotalDeHijos > 2
                && numHijosMenoresDe4Anyos > 0) && !bPARTOM) {
            if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), "A1").trim()) > 0.00) {
                String NOMBRE_COMUNIDAD = funcrentaValidador.obtenerPartidaString(sesion, (getMISesion(sesion)), getNombrePartidaCCAAParaDeclarante(sesion, (getMISesion(sesion)))).trim();

                bStatus &= this.addErrorOWarning(sesion, "100R408", "W",
                        this.damePrimerCampoDeducAutonomicas(
                                this.cTEProvincia2Integer(NOMBRE_COMUNIDAD)) + "(" + strRegistro + ")");
            }
        }

        return bStatus;
    }


	/** 
	 * Declaraciones: ascendientes (VA8)
	 * Campos: VA8, C01VA8, C02VA8 y NUM1VA8 
	 */
	private boolean deducAscendientes(ISesion sesion) throws Exception {
		boolean valido = true;
		double auxA = 0, auxB = 0, vaConyuge = 0, auxC = 0, auxD = 0;
		int numA = 0;
		double c01Conyuge = 0, c02Conyuge = 0;
		int numConyuge=0;
		/** DECLARACIONES GENERAL */
		if (!funcrentaValidador.obtenerPartidaString(sesion,
					getMISesion(sesion),
					getNombrePartidaCCAAParaDeclarante(sesion, getMISesion(sesion))).trim()
					.equals("17")) {
			return true;
		}
		Object objeto = null;
		Declarantes declarantes = funcrentaValidador.cualDeclaracion(sesion);
		funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
		// Obtencion de datos
		
		double c01Declarante = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
				Declarantes.Declarante,
				"C01VA8").trim());
		double c02Declarante = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
				Declarantes.Declarante,
				"C02VA8").trim());		
		int numDeclarante = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion,
				Declarantes.Declarante,
				"NUM1VA8").trim());
		double vaDeclarante = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
			Declarantes.Declarante,
			"VA8").trim());

		if(funcrentaValidador.isBConyuge(sesion)){
			funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			c01Conyuge = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
				Declarantes.Conyuge,
				"C01VA8").trim());
			c02Conyuge = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
				Declarantes.Conyuge,
				"C02VA8").trim());		
			numConyuge = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion,
				Declarantes.Conyuge,
				"NUM1VA8").trim());
			vaConyuge = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
				Declarantes.Conyuge,
				"VA8").trim());
		}

		// Return to the declaration that was current on entry, because the reads above moved to
		// the declarant and then the spouse.
		funcrentaValidador.irDeclaracion(sesion, declarantes);

		switch (switchMotor(sesion, getMISesion(sesion))) {
			case 0:
				// When there is no spouse, numConyuge stays 0 and c02Conyuge/numConyuge is 0.0/0
				// in double arithmetic, which gives NaN; any comparison with NaN is false, so only
				// the first condition can raise the warning.
				if (vaDeclarante>0 && (contadorAscDeduc < (c01Declarante + c02Declarante) 
				|| contadorAscDeduc < (c02Declarante/numDeclarante)+(c02Conyuge/numConyuge)+
				0.5*(c01Declarante + c01Conyuge))){
					// Adds 100R409 as a warning ("W"), and the result is combined into valido so
					// that any failed check makes the method return false.
					valido &= addErrorOWarning(sesion, "100R409", "W", "VA8(D)");
				}
				break;

			case 1:
				if (vaConyuge>0 && (contadorAscDeduc < (c01Conyuge + c02Conyuge)
				|| contadorAscDeduc < (c02Declarante/numDeclarante)+(c02Conyuge/numConyuge)+
				0.5*(c01Declarante + c01Conyuge))){
					valido &= addErrorOWarning(sesion, "100R409", "W", "VA8(C)");
				}
				break;

			case 15:		

				if((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
						Declarantes.UnidadFamiliar,
						"VA8").trim())
					>0)){
				// The same two limits as cases 0 and 1 are checked here, but the divisors go
				// through compruebaNan first.
				if ((contadorAscDeduc < (c01Declarante + c02Declarante) 
				|| contadorAscDeduc < (c02Declarante/compruebaNan(numDeclarante))+(c02Conyuge/compruebaNan(numConyuge))+
				0.5*(c01Declarante + c01Conyuge)) ){
					// A single 100R409 warning is raised for the household, tagged to the
					// declarant if their VA8 is positive, otherwise to the spouse when there is
					// one and their VA8 is positive.
					if(vaDeclarante>0){
						valido &= addErrorOWarning(sesion, "100R409", "W", "VA8(D)");}
					else if(funcrentaValidador.isBConyuge(sesion)){
								if(vaConyuge>0)
								valido &= addErrorOWarning(sesion, "100R409", "W", "VA8(C)");
					}
				}
			}
				break;
		}
		// Restores the current declaration again so the caller finds the session where it was on
		// entry, whichever switch branch ran.
		funcrentaValidador.irDeclaracion(sesion, declarantes);
		return valido;
	}

	/**
	 * Declaraciones: familiares y discapacitados (E3)
	 */
	private boolean deducFamiliaresDiscapacitados(ISesion sesion) throws NumberFormatException, Exception {
		if (!funcrentaValidador.obtenerPartidaString(sesion,
					getMISesion(sesion),
					getNombrePartidaCCAAParaDeclarante(sesion, getMISesion(sesion))).trim()
					.equals("10")) {
			return true;
		}
		boolean valido = true;
		double auxA = 0, auxB = 0, auxC = 0, auxD = 0;

		
		
		switch (switchMotor(sesion, getMISesion(sesion))) {
			case 0:
				if ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "E3").trim())>0)&&
				(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "C01E3").trim()) + 
				Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "C02E3").trim()) >
				(contadorPCTMINAS3d + contadorMINUS3d))){
					valido &= addErrorOWarning(sesion, "100R410", "W", "E3(D)");

				}
					
				break;

			case 1:

				if ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "E3").trim())>0)&&
				(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "C01E3").trim()) + 
				Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge, "C02E3").trim()) >
				(contadorPCTMINAS3c + contadorMINUS3c))){
					valido &= addErrorOWarning(sesion, "100R410", "W", "E3(C)");
				}		
				break;

			case 15:
				

			if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "E3").trim())
					>0.00){
				// The spouse is checked only when the declarant passes, so at most one 100R410
				// warning is raised.
				if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "C01E3").trim()) + 
				Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "C02E3").trim()) >
				(contadorPCTMINAS3d + contadorMINUS3d)){
					valido &= addErrorOWarning(sesion, "100R410", "W", "E3(D)");
				}
				else if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "C01E3").trim()) + 
						Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge, "C02E3").trim()) >
						(contadorPCTMINAS3c + contadorMINUS3c)){
							valido &= addErrorOWarning(sesion, "100R410", "W", "E3(C)");
				}
			}
				break;	
		}
		return valido;
	}

	//devuelve false si está marcada la casilla indicada por numero, la comunidad autónoma es la que le corresponde
	//y no se ha marcado fNum
	private boolean coherenciaVivHabGuarderia(ISesion sesion,Declarantes declarantes, int numero) throws Exception{
		// A field that is missing or not "true" reads as false with Boolean.parseBoolean, which
		// stops the check from returning false.
		boolean ct4 = Boolean.parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "FAMNUMCT4"));
		boolean mu3 = Boolean.parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "FAMNMU3"));
		boolean ib6 = Boolean.parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), "NCONIB6"));
		boolean ar9 = Boolean.parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), "NUMAR9"));
		boolean cm10 = Boolean.parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), "FAMNUMCM10"));
		int casilla = 0;

		// If the community code is empty or not a whole number, casilla stays 0; that matches no
		// case below, so the method returns true.
		try {
			casilla = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion,
					getMISesion(sesion),
					getNombrePartidaCCAAParaDeclarante(sesion, getMISesion(sesion))).trim());
		} catch (Exception e) {}

		// This switches on the declaration passed in, not the current one, so callers choose
		// declarant or spouse directly.
		switch (switchMotor(sesion, declarantes)) {
			case 0:
			case 1:
				// Each numero pairs a flag with one community code: 1 is CT4 with 9, 2 is MU3 with
				// 13, 3 is IB6 with 4, 4 is AR9 with 2 and 5 is CM10 with 7. The check fails only
				// when the flag is set, the code matches and fNum is false.
				switch(numero){
					case 1:
						if(ct4 && (casilla==9) && !fNum)
							return false;
						break;
					case 2:
						if(mu3 && (casilla==13) && !fNum)
							return false;
						break;
					case 3:
						if(ib6 && (casilla==4) && !fNum)
							return false;
						break;
					case 4:
						if(ar9 && (casilla==2) && !fNum)
							return false;
						break;
					case 5:
						if(cm10 && (casilla==7) && !fNum)
							return false;
						break;

				}
				break;
			// For any other declaration type the check always passes.
			default:
				break;
		}
		return true;
	}

	//método que comprueba, según el tipo de declaración, la coherencia de las casillas CT4, MU3, IB6, AR9 y CM10
	private boolean coherenciaVivHabGuarderia(ISesion sesion) throws Exception{
		boolean valido = true;
		// These household totals are read before the switch because only case 15 uses them.
		double t1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar,"CT4").trim());
		double t2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar,"MU3").trim());
		double t3 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar,"IB6").trim());
		double t4 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar,"AR9").trim());
		double t5 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.UnidadFamiliar,"CM10").trim());

		double auxA = 0, auxB = 0, auxC = 0, auxD = 0,auxE = 0;
		switch (switchMotor(sesion, getMISesion(sesion))) {
			case 0:
				double t01 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "CT4").trim());
				double t02 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante,"MU3").trim());		
				double t03 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante,"IB6").trim());
				double t04 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante,"AR9").trim());
				double t05 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante,"CM10").trim());

				// Each positive amount is checked for coherence with the community code and family
				// flags; every failing field adds its own warning.
				if(t01>0 && !coherenciaVivHabGuarderia(sesion, getMISesion(sesion),1))
					valido &= addErrorOWarning(sesion, "100R411", "W", "CT4(D)");
				
				if(t02>0 && !coherenciaVivHabGuarderia(sesion, getMISesion(sesion),2))
					valido &= addErrorOWarning(sesion, "100R412", "W", "MU3(D)");

				if(t03>0 && !coherenciaVivHabGuarderia(sesion, getMISesion(sesion),3))
					valido &= addErrorOWarning(sesion, "100R510", "W", "IB6(D)");
				
				if(t04>0 && !coherenciaVivHabGuarderia(sesion, getMISesion(sesion),4))
					valido &= addErrorOWarning(sesion, "100P475", "W", "AR9(D)");

				if(t05>0 && !coherenciaVivHabGuarderia(sesion, getMISesion(sesion),5))
					valido &= addErrorOWarning(sesion, "100P476", "W", "CM10(D)");
							
			break;

			case 1:
				double t11 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "CT4").trim());
				double t12 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge,"MU3").trim());		
				double t13 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge,"IB6").trim());
				double t14 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge,"AR9").trim());
				double t15 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge,"CM10").trim());

				if(t11>0 && !coherenciaVivHabGuarderia(sesion, getMISesion(sesion),1))
					valido &= addErrorOWarning(sesion, "100R411", "W", "CT4(C)");
				
				if(t12>0 && !coherenciaVivHabGuarderia(sesion, getMISesion(sesion),2))
					valido &= addErrorOWarning(sesion, "100R412", "W", "MU3(C)");

				if(t13>0 && !coherenciaVivHabGuarderia(sesion, getMISesion(sesion),3))
					valido &= addErrorOWarning(sesion, "100R510", "W", "IB6(C)");
				
				if(t14>0 && !coherenciaVivHabGuarderia(sesion, getMISesion(sesion),4))
					valido &= addErrorOWarning(sesion, "100P475", "W", "AR9(C)");

				if(t15>0 && !coherenciaVivHabGuarderia(sesion, getMISesion(sesion),5))
					valido &= addErrorOWarning(sesion, "100P476", "W", "CM10(C)");
				break;

				case 15:
					// In the joint case a positive household amount is checked for the declarant
					// first; the spouse is only checked, when there is one, if the declarant
					// passes.
					if(t1>0 && !coherenciaVivHabGuarderia(sesion, Declarantes.Declarante,1))
						valido &= addErrorOWarning(sesion, "100R411", "W", "CT4(D)");
					else if(t1>0 && funcrentaValidador.isBConyuge(sesion) && !coherenciaVivHabGuarderia(sesion, Declarantes.Conyuge,1))
								valido &= addErrorOWarning(sesion, "100R411", "W", "CT4(C)");	
					
					if(t2>0 && !coherenciaVivHabGuarderia(sesion, Declarantes.Declarante,2))
						valido &= addErrorOWarning(sesion, "100R412", "W", "MU3(D)");
					else if(t2>0 && funcrentaValidador.isBConyuge(sesion) && !coherenciaVivHabGuarderia(sesion, Declarantes.Conyuge,2))
								valido &= addErrorOWarning(sesion, "100R412", "W", "MU3(C)");	

					if(t3>0 && !coherenciaVivHabGuarderia(sesion, Declarantes.Declarante,3))
						valido &= addErrorOWarning(sesion, "100R510", "W", "IB6(D)");
					else if(t3>0 && funcrentaValidador.isBConyuge(sesion) && !coherenciaVivHabGuarderia(sesion, Declarantes.Conyuge,3))
								valido &= addErrorOWarning(sesion, "100R510", "W", "IB6(C)");	
					
					
					if(t4>0 && !coherenciaVivHabGuarderia(sesion, Declarantes.Declarante,4))		
						valido &= addErrorOWarning(sesion, "100P475", "W", "AR9(D)");
					else if(t4>0 && funcrentaValidador.isBConyuge(sesion) && !coherenciaVivHabGuarderia(sesion, Declarantes.Conyuge,4))
								valido &= addErrorOWarning(sesion, "100P475", "W", "AR9(C)");	


					if(t5>0 && !coherenciaVivHabGuarderia(sesion, Declarantes.Declarante,5))
						valido &= addErrorOWarning(sesion, "100P476", "W", "CM10(D)");
					else if(t5>0 && funcrentaValidador.isBConyuge(sesion) && !coherenciaVivHabGuarderia(sesion, Declarantes.Conyuge,5))
								valido &= addErrorOWarning(sesion, "100P476", "W", "CM10(C)");	

				break;
		
		}

		return valido;
	}

	//metódo que comprueba si la suma de CAN9, MU3, VA5 y E10 del declarante es positiva
	//Si lo es devuelve true, si no false
	public boolean coherenciaDescGuarderia(ISesion sesion,Declarantes declarantes) throws Exception{
		boolean correcto = false;

		// Unlike the methods above these values are not trimmed, so surrounding spaces reach
		// Double.parseDouble as they are, and an empty value throws NumberFormatException.
		if((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarantes,"CAN9")))+
			(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarantes,"MU3")))+
			(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarantes,"VA5")))+
			(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarantes,"E10")))>0)
			correcto = true;

		return correcto;

	}

	//metódo que comprueba si GA3 del declarante es positivo
	//Si lo es devuelve true, si no false
	public boolean coherenciaDescCuidado(ISesion sesion,Declarantes declarantes) throws Exception{
		boolean correcto = false;

		// Returns true only for a strictly positive GA3; zero or a negative value gives false.
		if((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarantes,"GA3")))>0)
			correcto = true;

		return correcto;

	}



	public boolean coherenciaDescGuarderia(ISesion sesion,Declarantes decl, String campo_origen, Declarantes declOrig) throws Exception{

		// Para poder hacer las comprobaciones correctamente, si la declaracion es conjunta,
		// tomamos los hijos de ambos (declarante y conyuge) a la vez y comprobamos como si
		// fuera una sola declaracion (ver caso 15).
		// SI la declaracion es individual solo hay que pasar por las validaciones que apliquen.

		// Solo se valida en los modos 0, 1 y 15 del motor
		int ret_motor_declVal = switchMotor(sesion, decl);
		// Both decl and declOrig must be in mode 0, 1 or 15; if either is in any other mode the
		// whole check passes.
		if (ret_motor_declVal != 0 &&
		   ret_motor_declVal != 1 &&
		   ret_motor_declVal != 15)
			return true; // Si no se esta reportando dejar pasar

		int ret_motor_conyVal = switchMotor(sesion, declOrig);
		if (ret_motor_conyVal != 0 &&
		   ret_motor_conyVal != 1 &&
		   ret_motor_conyVal != 15)
			return true; // Si no se esta reportando dejar pasar

		int nhijosd = 0;
		int nhijosc = 0;
		String ncomunidadVal = funcrentaValidador.obtenerPartidaString(sesion, decl, getNombrePartidaCCAAParaDeclarante(sesion, decl)).trim();

		// Only communities mapped to 5, 10, 11, 13 and 17 are checked; any other value returns
		// true before a warning can be raised.
		switch (cTEProvincia2Integer(ncomunidadVal)) {

		case 5:
			// Counts are reduced to 0 or 1 because the checks below only ask whether any
			// qualifying child exists.
			nhijosd = numHijosMenoresDe4VinculacionXR80083d > 0 ? 1 : 0;
			nhijosc = numHijosMenoresDe4VinculacionXR80083c > 0 ? 1 : 0;
			break;

		case 10:
			// Si se esta comprobando la declaracion conjunta (incluyendo declarante y conyuge)
			if (ret_motor_conyVal == 15) {
				nhijosd = numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083Conjuntad > 0 ? 1 : 0;
				nhijosc = numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083Conjuntac > 0 ? 1 : 0;
			}
			else {
				// Declarante
			    nhijosd = numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083d > 0 ? 1 : 0;
				// Conyuge
			    nhijosc = numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083c > 0 ? 1 : 0;
			}
			break;

		// Estas utilizan la misma validación
		case 11:
		case 13:
		case 17:
			nhijosd = numHijosMenoresDe4OtrosNo1VinculacionXR800083d > 0 ? 1 : 0;
			nhijosc = numHijosMenoresDe4OtrosNo1VinculacionXR800083c > 0 ? 1 : 0;
			break;

		default:
			// En otro caso no se valida
			return true;
		}

		boolean flagRet = true;

		// Branches on the mode of declOrig, not decl, so in a joint check (mode 15) both spouses'
		// sums are compared against their own child flags.
		switch (switchMotor(sesion, declOrig)) {

		case 0:

			// Guarderia
			if (coherenciaDescGuarderia(sesion, Declarantes.Declarante) && nhijosd==0) {
				flagRet &= addErrorOWarning(sesion, "100P437", "W", "" + damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(ncomunidadVal)) + "(" + campo_origen + ")") ;
			}
			// Cuidado
			if (coherenciaDescCuidado(sesion, Declarantes.Declarante) && nhijosd==0) {
				flagRet &= addErrorOWarning(sesion, "100P438", "W", "" + damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(ncomunidadVal)) + "(" + campo_origen + ")") ;
			}

			break;

		case 1:

			// Guarderia
				if (coherenciaDescGuarderia(sesion, Declarantes.Conyuge) && nhijosc==0) {
				flagRet &= addErrorOWarning(sesion, "100P437", "W", "" + damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(ncomunidadVal)) + "(" + campo_origen + ")") ;
			}

			// Cuidado
				if (coherenciaDescCuidado(sesion, Declarantes.Conyuge) && nhijosc==0) {
				flagRet &= addErrorOWarning(sesion, "100P438", "W", "" + damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(ncomunidadVal)) + "(" + campo_origen + ")") ;
			}
			break;

		case 15:

			// Sumamos cada partida para declarante y conyuge mientras exista entrada

			//CAN9
			double domi_doble_d = 0;
			double Domi_doble_c = 0;
			boolean bFound = true;
			int i = 1;
			// Entries are numbered from 1 and read until the first index with no entry; a gap ends
			// the sum early. The same pattern repeats for each family of entries below.
			while (bFound) {
				if (funcrentaValidador.existeEntrada(sesion,"VAL2"+String.valueOf(i)+"CAN9")) {
					// Double.parseDouble throws on an empty or non-numeric value, and the
					// exception leaves the method, so no warning is raised for this check.
					domi_doble_d += Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "VAL2"+String.valueOf(i)+"CAN9"));
					Domi_doble_c += Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "VAL2"+String.valueOf(i)+"CAN9"));
					i++;
				} else {
					bFound = false;
				}
			}

			//OMU3
			double nac_unico_d = 0;
			double nac_unico_c = 0;
			bFound = true;
			i = 1;
			while (bFound) {
				if (funcrentaValidador.existeEntrada(sesion,"VAL"+String.valueOf(i)+"OMU3")) {
					nac_unico_d += Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "VAL"+String.valueOf(i)+"OMU3"));
					nac_unico_c += Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "VAL"+String.valueOf(i)+"OMU3"));
					i++;
				} else {
					bFound = false;
				}
			}

			//DMU3
			double omu3_d = 0;
			double omu3_c = 0;
			bFound = true;
			i = 1;
			while (bFound) {
				if (funcrentaValidador.existeEntrada(sesion,"VAL"+String.valueOf(i)+"DMU3")) {
					omu3_d += Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "VAL"+String.valueOf(i)+"DMU3"));
					omu3_c += Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "VAL"+String.valueOf(i)+"DMU3"));
					i++;
				} else {
					bFound = false;
				}
			}

			//VA5
			double dmu3_d = 0;
			double dmu3_c = 0;
			bFound = true;
			i = 1;
			while (bFound) {
				if (funcrentaValidador.existeEntrada(sesion,"VAL2"+String.valueOf(i)+"VA5")) {
					dmu3_d += Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "VAL2"+String.valueOf(i)+"VA5"));
					dmu3_c += Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "VAL2"+String.valueOf(i)+"VA5"));
					i++;
				} else {
					bFound = false;
				}
			}

			//E10
			double va5_d = 0;
			double va5_c = 0;
			bFound = true;
			i = 1;
			while (bFound) {
				if (funcrentaValidador.existeEntrada(sesion,"IMP"+String.valueOf(i)+"E10")) {
					va5_d += Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "IMP"+String.valueOf(i)+"E10"));
					va5_c += Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "IMP"+String.valueOf(i)+"E10"));
					i++;
				} else {
					bFound = false;
				}
			}

			// Guarderia
			if (coherenciaDescGuarderia(sesion, Declarantes.UnidadFamiliar)) {	
				
				// The else-if means at most one 100P437 warning is raised in joint mode: if the
				// declarant fails, the spouse side is not checked.
				if (nhijosd==0 && domi_doble_d+nac_unico_d+omu3_d+dmu3_d+va5_d>0) {
					flagRet &= addErrorOWarning(sesion, "100P437", "W", damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(ncomunidadVal))+"(D)" ) ;
				} else if (nhijosc==0 && Domi_doble_c+nac_unico_c+omu3_c+dmu3_c+va5_c>0) {
					flagRet &= addErrorOWarning(sesion, "100P437", "W", damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(ncomunidadVal))+"(C)" ) ;
				}

			}

			// Cuidado
			//IMP11GA3 
			double imp11ga3_d = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "IMP11GA3"));
			double imp11ga3_c = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "IMP11GA3"));
			//IMP12GA3 
			double imp12ga3_d = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "IMP12GA3"));
			double imp12ga3_c = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "IMP12GA3"));
			// Raises a single 100P438 warning if either spouse has care amounts in IMP11GA3 or
			// IMP12GA3 with no qualifying child; && binds tighter than ||, so each pair is grouped
			// per spouse.
			if (coherenciaDescCuidado(sesion, Declarantes.UnidadFamiliar) && (nhijosd==0 && imp11ga3_d+imp12ga3_d>0 || nhijosc==0 && imp11ga3_c+imp12ga3_c>0)) { 
				flagRet &= addErrorOWarning(sesion, "100P438", "W", "" + damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(ncomunidadVal)) + "(" + campo_origen + ")") ;
			}
			break;
		}

		return flagRet;
	}


	private boolean coherenciaLibrosBaleares(ISesion sesion, Declarantes decl) throws Exception {

		int numHijosRequeridoA = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, decl, "NUM1IB1").trim());
		int numHijosRequeridoB = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, decl, "NUM2IB1").trim());
		switch (switchMotor(sesion, decl)) {

		case 0:

			// Both child counts must reach their required numbers; equality counts as meeting the
			// requirement.
			if ( numHijosR80084DevolOtrsVincuA >= numHijosRequeridoA &&
				 numHijosR80084DevolOtrsVincuD >= numHijosRequeridoB) { // Cumple
				return true;
			} else { // No cumple
				return false;
			}


		case 1:

			if ( numHijosR80084DevolOtrsVincuA >= numHijosRequeridoA &&
				 numHijosR80084DevolOtrsVincuC >= numHijosRequeridoB) { // Cumple
				return true;
			} else { // No cumple
				return false;
			}

		// Modes other than 0 and 1 always pass here; joint mode is handled by
		// coherenciaLibrosBalearesConjunta.
		default:
			return true;
		}
	}


	private boolean coherenciaLibrosBalearesConjunta(ISesion sesion, Declarantes decl) throws Exception {

		int numHijosRequeridoA = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, decl, "NUM1IB1").trim());
		int numHijosRequeridoB = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, decl, "NUM2IB1").trim());
		switch (switchMotor(sesion, decl)) {

		case 0:

			if ( numHijosR80084DevolOtrsVincuAConjunta >= numHijosRequeridoA &&
			     numHijosR80084DevolOtrsVincuDConjunta >= numHijosRequeridoB) { // Cumple
				return true;
			} else { // No cumple
				return false;
			}

		case 1:

			if ( numHijosR80084DevolOtrsVincuAConjunta >= numHijosRequeridoA &&
			     numHijosR80084DevolOtrsVincuCConjunta >= numHijosRequeridoB) { // Cumple
				return true;
			} else { // No cumple
				return false;
			}

		case 15:

			// In joint mode only the first count is compared; NUM2IB1 is read but not used here.
			if ( numHijosR80084DevolOtrsVincuAConjunta >= numHijosRequeridoA) { // Cumple
				return true;
			} else { // No cumple
				return false;
			}
			
		default:
			return true;
		}


	}
	private boolean coherenciaLibrosBaleares(ISesion sesion) throws Exception {

		// Only applies when the community code is exactly "04" after trim; any other value,
		// including blank, passes.
		if (!funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), getNombrePartidaCCAAParaDeclarante(sesion, getMISesion(sesion))).trim().equals("04"))
			return true; // Dejar pasar si no es Baleares

		boolean flagRet = true;

		double suma = 0;

		switch (switchMotor(sesion, getMISesion(sesion))) {

		case 0:

			suma = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "IB1").trim());

			if (!coherenciaLibrosBaleares(sesion, Declarantes.Declarante) && suma > 0) {
				flagRet &= addErrorOWarning(sesion, "100R414", "W", "IB1(D)") ;
			}
			break;

		case 1:

			suma = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "IB1").trim());

			if (!coherenciaLibrosBaleares(sesion, Declarantes.Conyuge) && suma > 0) {
				flagRet &= addErrorOWarning(sesion, "100R414", "W", "IB1(C)") ;
			}
			break;

		case 15:

			int caoc = 0;
			// A missing or non-numeric CAOC leaves caoc at 0, so the joint-mode check below is
			// skipped rather than failing.
			try { caoc = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), "CAOC").trim()); } catch (Exception e) {} 
			
			if (caoc == 4) {
				suma = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "IB1").trim());

				if (suma>0) {
					// The joint rules are checked for the declarant and the family unit first; the
					// spouse is only checked when both pass, so at most one 100R414 warning comes
					// from this block.
					if (!coherenciaLibrosBalearesConjunta(sesion, Declarantes.Declarante) ||
						!coherenciaLibrosBalearesConjunta(sesion, Declarantes.UnidadFamiliar)) {
							flagRet &= addErrorOWarning(sesion, "100R414", "W", "IB1(D)") ;
					} else {
						// The spouse check runs only when a spouse is present in the session.
						if (funcrentaValidador.isBConyuge(sesion) && !coherenciaLibrosBalearesConjunta(sesion, Declarantes.Conyuge)) {  
							flagRet &= addErrorOWarning(sesion, "100R414", "W", "IB1(C)") ;
						}
					}
				}
			}

			break;
		}

		return flagRet;
	}

	
	private double sumatorioDobles(ISesion sesion, Declarantes decl, String sIni, String sEnd, int iIni, int iEnd) throws Exception{
		if (decl == null)
			return 0;
		// Suma las partidas sIni + i + sEnd desde iIni hasta iEnd mientras existan
		double suma = 0;
		int i = iIni;
		// The existence check runs before the bound check, so the loop stops at the first missing
		// entry even below iEnd; with iIni=1 and entries 1..3 present, iEnd=5 sums only 1..3.
		while (funcrentaValidador.existeEntrada(sesion,sIni+String.valueOf(i)+sEnd) && i <= iEnd) {
			suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, decl, sIni+String.valueOf(i)+sEnd).trim());
			i++;
		}

		return suma;
	}

	
	private double sumatorioDobles(ISesion sesion, Declarantes decl, String sIni, String sEnd, int iIni) throws Exception{
		// Integer.MAX_VALUE as upper bound means the sum is limited only by which entries exist.
		return sumatorioDobles(sesion,decl,sIni,sEnd,iIni,Integer.MAX_VALUE);
	}

	private int getRT(ISesion sesion,Declarantes decl) throws Exception{
		if (decl == null)
			return 0;

		// Cuenta las entradas con importe positivo y VP igual a "1"
		int rt = 0;
		int i = 1;
		// Every numbered MU1 entry is visited until the first missing index; only those with a
		// positive amount and VP equal to "1" add to the count.
		while (funcrentaValidador.existeEntrada(sesion,"IMP"+String.valueOf(i)+"MU1" )) {
			if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, decl, "IMP"+String.valueOf(i)+"MU1").trim())>0) {
				if (funcrentaValidador.obtenerPartidaString(sesion, decl, "VP"+String.valueOf(i)+"MU1" ).trim().equals("1")) {
					rt++;
				}
			}
			i++;
		}

		return rt;

	}

	public boolean controlRegimenTransitorioMurcia(ISesion sesion,Declarantes decl, String campo_origen, Declarantes declOrig) throws Exception{

		if (!comprobarCA(sesion, decl, "13"))
			return true; // dejar pasar si no es Murcia

		// Only the declarant or the spouse is checked; any other subject, such as the family unit,
		// passes.
		if (!decl.equals(Declarantes.Declarante) &&
			!decl.equals(Declarantes.Conyuge))
			return true;

		boolean bRet = true;
		int ncomunidadVal = 0;
		int valor = 0;
		double rt = 0;
		boolean bWarn = false;

		double suma = 0;
		double rt_d = 0;

		rt = getRT(sesion, decl);

		double mu1_d = 0, mu1 = 0;
		// Para comprobar si la fecha está comprendida entre el 31/12/1997 y el 1/1/2001
		String vivFa = "";
		int entreFechas = 0;
		int notEntreFechas = 0;


		//**************************************************************************
		// Comprobamos que no tiene RT y que la fecha está comprendida entre el 31/12/1997 y el 1/1/2001.
		vivFa = funcrentaValidador.obtenerPartidaString(sesion, decl, "VIVFA");
		// Only a result of exactly 1 from entreFechas counts as inside the range; any other
		// result, including for an empty VIVFA, counts as outside.
		entreFechas = funcrentaValidador.entreFechas("31121997", vivFa, "01012001") == 1 ? 1 : 0; // Entre el 31/12/1997 y el 1/1/2001.
		notEntreFechas = (funcrentaValidador.entreFechas("31121997", vivFa, "01012001") != 1) ? 1 : 0; // no comprendida entre las fechas;

		mu1_d = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, decl, "MU1"));

		bWarn = (( rt == 0) &&  // no tiene RT
				 entreFechas == 1) &&  // Entre las fechas
				 mu1_d > 0 ;

		// When the check comes from the family unit, the family unit's MU1 amount replaces the
		// subject's own amount in the test.
		if (declOrig.equals(Declarantes.UnidadFamiliar)) {
			mu1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "MU1"));
			bWarn = ( rt == 0 &&  // no tiene RT
					entreFechas == 1) &&  // Entre las fechas
					mu1 > 0 ;
		}

		// Both sides of the OR depend only on bWarn, so the warning is raised whenever bWarn is
		// true, whatever declOrig is.
		if ( (!declOrig.equals(Declarantes.UnidadFamiliar) && bWarn) ||
		     (declOrig.equals(Declarantes.UnidadFamiliar) && bWarn))
			bRet &= addErrorOWarning(sesion, "100P181", "W", "MU1(" + campo_origen + ")") ;

		//**************************************************************************
		// Comprobamos que tiene RT y que la fecha informada no está comprendida entre el 31/12/1997 y el 1/1/2001.

		bWarn = (rt >= 1) &&
				 !vivFa.equals("") &&
				 notEntreFechas == 1 &&       // Fuera de las fechas
				 mu1_d > 0;

		if (declOrig.equals(Declarantes.UnidadFamiliar)) {
			mu1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "MU1"));
			bWarn = (rt >=  1) &&
					!vivFa.equals("") &&
					notEntreFechas == 1 &&    // Fuera de las fechas
					mu1 > 0;
		}
		
		if (( !declOrig.equals(Declarantes.UnidadFamiliar) && bWarn) ||
			(declOrig.equals(Declarantes.UnidadFamiliar) && bWarn))
			bRet &= addErrorOWarning(sesion, "100P335", "W", "MU1(" + campo_origen + ")") ;

		// Fin comprobacion
		return bRet;
	}


	
	public boolean deduccionPlanConciliaValencia(ISesion sesion,
			Declarantes declarantes, String camponodeclarante, Declarantes tipopersona
			) throws NumberFormatException, Exception {
		// Only region "17" is checked. Any other region, and any declarantes other than Declarante
		// or Conyuge, counts as valid with no warning raised.
		if(!comprobarCA(sesion, declarantes, "17"))
			return true;
		if(!(declarantes.equals(Declarantes.Declarante) || declarantes.equals(Declarantes.Conyuge)))
			return true;
		boolean correcto=true;
		boolean casado=Boolean.parseBoolean( 
				sesion.getOperaciones().obtenerPartidaString(
				"CASADO_D"
				));
		
		boolean hombreDeclarante= (Boolean.parseBoolean(  
		funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante,
				"HOMBRE_D")));
		boolean hombreConyuge= (Boolean.parseBoolean(  
		funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge,
				"HOMBRE_C")));
		boolean mujerDeclarante= (Boolean.parseBoolean(  
		funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante,
				"MUJER_D")));
		boolean mujerConyuge= (Boolean.parseBoolean(  
		funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge,
				"MUJER_C")));		
		
		
		double VA6= Double.parseDouble(
		funcrentaValidador.obtenerPartidaString(sesion,
				Declarantes.UnidadFamiliar,
				"VA6"
				));
		double VA6D= Double.parseDouble(
		funcrentaValidador.obtenerPartidaString(sesion,
				Declarantes.Declarante,
				"VA6"
				));
		// This stays 0 when there is no CONYUGE pointer, so every rule that needs VA6C>0 or
		// ded1C>0 can only fire when a spouse exists.
		double VA6C=0;
		// Sum of the six DEDnVA6 entries of the declarant. For example, 100, 0, 50, 0, 0 and 0
		// give 150. Any non-numeric entry throws NumberFormatException out of the method.
		double ded1D=Double.parseDouble(
				funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante,
						"DED1VA6"
					))+Double.parseDouble(
							funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante,
									"DED2VA6"
								))+Double.parseDouble(
										funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante,
												"DED3VA6"
											))+Double.parseDouble(
													funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante,
															"DED4VA6"
														))+Double.parseDouble(
																funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante,
																		"DED5VA6"
																	))+Double.parseDouble(
																			funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante,
																					"DED6VA6"
																				));
		double ded1C=0;
		
		if (sesion.existsPtr("CONYUGE"))
		{
			VA6C= Double.parseDouble(
			funcrentaValidador.obtenerPartidaString(sesion,
					Declarantes.Conyuge,
					"VA6"
					));			
			ded1C=Double.parseDouble(
					funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge,
							"DED1VA6"
						))+Double.parseDouble(
								funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge,
										"DED2VA6"
									))+Double.parseDouble(
											funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge,
													"DED3VA6"
												))+Double.parseDouble(
														funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge,
																"DED4VA6"
															))+Double.parseDouble(
																	funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge,
																			"DED5VA6"
																		))+Double.parseDouble(
																				funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge,
																						"DED6VA6"
																					));
		}
		
		// The PERSONAS scan and the 100P507/100P316 rules need both the DEFAULT and CONYUGE
		// pointers. Without either one, all three are skipped.
		if (sesion.existsPtr("DEFAULT") && sesion.existsPtr("CONYUGE"))
		{
			boolean noTieneD=false;
			boolean noTieneC=false;
			int numero=1;			
			
			// Marca si alguna persona tiene MATER o VA6 con valor "2"; después se invierte
			while (funcrentaValidador.existeEntrada(sesion,
					"PERSONAS"+numero+"MATER"
					) )
			{
				noTieneD=(noTieneD || 
				funcrentaValidador.obtenerPartidaString(sesion,
						Declarantes.Declarante,
						"PERSONAS"+numero+"MATER")
						.equals("2")
						||
						funcrentaValidador.obtenerPartidaString(sesion,
								Declarantes.Declarante,
								"PERSONAS"+numero+"VA6")
								.equals("2")
								);
				noTieneC=(noTieneC || 
						funcrentaValidador.obtenerPartidaString(sesion,
								Declarantes.Conyuge,
								"PERSONAS"+numero+"MATER")
								.equals("2")||
								funcrentaValidador.obtenerPartidaString(sesion,
										Declarantes.Conyuge,
										"PERSONAS"+numero+"VA6")
										.equals("2")
									);				
				numero++;
			}
			// Inverted so that noTieneD and noTieneC are true only when no PERSONAS entry has
			// MATER or VA6 equal to "2" for that person. With no entries at all, both end up true.
			noTieneD=!noTieneD;
			noTieneC=!noTieneC;
			
			
			if (tipopersona.equals(Declarantes.Declarante)&& VA6D>0 && VA6C>0 && noTieneD && noTieneC)
				correcto=correcto& addErrorOWarning(sesion,
						"100P507",
						"W",
						"VA6(D)"
						);		
			if (tipopersona.equals(Declarantes.Conyuge)&& VA6D>0 && VA6C>0 && noTieneD && noTieneC)
				correcto=correcto& addErrorOWarning(sesion,
						"100P507",
						"W",
						"VA6(C)"
						);	
			
			if (tipopersona.equals(Declarantes.UnidadFamiliar)&& ded1D>0 && ded1C>0 && noTieneD && noTieneC && VA6>0)
				correcto=correcto& addErrorOWarning(sesion,
						"100P316",
						"W",
						"VA6("+camponodeclarante+")"
						);	
		}
		
		// Comprobar si algún registro de FREATRENTAS tiene F1EH distinto de cero para el declarante
		long clavePrincipal = sesion.getOperaciones().obtenerClaveActiva("FREATRENTAS");
		long actual=sesion.getOperaciones().moveFirst("FREATRENTAS");
		long ultimo=0
				, tamano=sesion.getOperaciones().recordCount("FREATRENTAS");
		boolean hayLiquidDec=false;
		// The walk starts at the first FREATRENTAS record and ends when the cursor no longer
		// changes: once actual reaches tamano, moveNext is no longer called, so the next pass sees
		// actual equal to ultimo. A hit on F1EH breaks out early. With the cursor saved before and
		// moved back after, the record the caller had active is kept.
		while(actual != ultimo){
			if ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante, "F1EH")))!=0)
			{
				hayLiquidDec=true;
				break;
			}
			ultimo=actual;
			if(actual!= tamano)
				actual=sesion.getOperaciones().moveNext("FREATRENTAS");
		}
		// Restores the record that was active before the walk, so later reads of FREATRENTAS
		// fields see the caller's record, not the last one visited.
		sesion.getOperaciones().move("FREATRENTAS", clavePrincipal);          
		
		// Aviso 100P317 del declarante: mujer con rendimientos, sin VA6 y base liquidable hasta 25.000
		if (dechvfParaRegla80066>0 &&
				(cr.redondea(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante, "TPING"))+
						obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E1INGRESO").doubleValue()+
						obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E1SUMA").doubleValue()+
						obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E4AA").doubleValue()+
						obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E4AC").doubleValue()+
						obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E5II").doubleValue()+
						obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E5AB").doubleValue(), 2)!=0.0
						|| hayLiquidDec)&& mujerDeclarante && VA6D==0 && 
						cr.redondea(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
								Declarantes.Declarante, "BLGRAL"))+
								Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
										Declarantes.Declarante, "BLAHOJ")), 2)<=25000 &&
										tipopersona.equals(Declarantes.Declarante))			
			correcto=correcto& addErrorOWarning(sesion, "100P317", "W","VA6(D)");
		
		// Misma comprobación de F1EH para el cónyuge
		clavePrincipal = sesion.getOperaciones().obtenerClaveActiva("FREATRENTAS");
		actual=sesion.getOperaciones().moveFirst("FREATRENTAS");
		ultimo=0;
		tamano=sesion.getOperaciones().recordCount("FREATRENTAS");
		boolean hayLiquidCon=false;
		while(actual != ultimo){
			if ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge, "F1EH")))!=0)
			{
				hayLiquidCon=true;
				break;
			}
			ultimo=actual;
			if(actual!= tamano)
				actual=sesion.getOperaciones().moveNext("FREATRENTAS");
		}
		sesion.getOperaciones().move("FREATRENTAS", clavePrincipal);     
        
		// Aviso 100P317 del cónyuge: mujer con rendimientos, sin VA6 y base liquidable hasta 25.000
		if (conhvfParaRegla80066>0 &&(cr.redondea(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge, "TPING"))+
				obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E1INGRESO").doubleValue()+
				obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E1SUMA").doubleValue()+
				obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E4AC").doubleValue()+
				obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E4AA").doubleValue()+
				obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E5II").doubleValue()+
				obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E5AB").doubleValue(), 2)!=0.0
				|| hayLiquidCon)&& mujerConyuge && VA6C==0 && 
				cr.redondea(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
						Declarantes.Conyuge, "BLGRAL"))+
						Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
								Declarantes.Conyuge, "BLAHOJ")), 2)<=25000&& 
								tipopersona.equals(Declarantes.Conyuge))					
			correcto=correcto& addErrorOWarning(sesion, "100P317", "W","VA6(C)");					
				
		// Joint version of 100P317. It applies if either spouse is a woman with income, the family
		// VA6 is 0, and the joint BLGRAL plus BLAHOJ is at most 40000, not the 25000 used per
		// person.
		if ((conhvfParaRegla80066>0
				&&(cr.redondea(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge, "TPING"))+
						obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E1INGRESO").doubleValue()+
						obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E1SUMA").doubleValue()+
						obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E4AA").doubleValue()+
						obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E4AC").doubleValue()+
						obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E5II").doubleValue()+
						obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E5AB").doubleValue(), 2)!=0.0
						|| hayLiquidCon)
						&& mujerConyuge)
						|| (dechvfParaRegla80066>0&&(cr.redondea(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante, "TPING"))+
								obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E1INGRESO").doubleValue()+
								obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E1SUMA").doubleValue()+
								obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E4AC").doubleValue()+
								obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E4AA").doubleValue()+
								obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E5II").doubleValue()+
								obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E5AB").doubleValue(), 2)!=0.0
								|| hayLiquidDec)&& mujerDeclarante)
			&& Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
					Declarantes.UnidadFamiliar, "VA6"))==0
					&& cr.redondea(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
							Declarantes.UnidadFamiliar, "BLGRAL"))+
							Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
									Declarantes.UnidadFamiliar, "BLAHOJ")), 2)<=40000==true&&
									tipopersona.equals(Declarantes.UnidadFamiliar))					
			correcto=correcto& addErrorOWarning(sesion, "100P317", "W","VA6(J)");					
				
		// Both spouses claiming VA6 while of opposite sexes is a hard error ("E"), not a warning.
		if (VA6D>0&& VA6C>0)
		{
			if (mujerDeclarante && hombreConyuge 
					|| 
					hombreDeclarante && mujerConyuge)
				correcto=correcto& addErrorOWarning(sesion, "100R365", "E", "VA6("+camponodeclarante+")");
		}
		// Same income sum as in the 100P317 checks, built without rounding. It is rounded only in
		// the comparison below, so tiny residues can still count as zero.
		double dato=Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
				Declarantes.Declarante, "TPING"))
				+obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E1INGRESO")
				+
				obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E1SUMA")
				+
				obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E4AA")
				+
				obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E4AC")+
				obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E5AB")+
				obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E5II");
		clavePrincipal = sesion.getOperaciones().obtenerClaveActiva("FREATRENTAS");
		actual=sesion.getOperaciones().moveFirst("FREATRENTAS");
		ultimo=0;
		tamano=sesion.getOperaciones().recordCount("FREATRENTAS");
		// Starts true and becomes false as soon as any FREATRENTAS record has a non-zero F1EH for
		// the declarant.
		boolean noEsLiquidD=true;
		while(actual != ultimo){
			if ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante, "F1EH")))!=0)
			{
				noEsLiquidD=false;
				break;
			}
			ultimo=actual;
			if(actual!= tamano)
				actual=sesion.getOperaciones().moveNext("FREATRENTAS");
		}
		// 100P367 flags a deduction claimed (ded1D>0) with no income and no F1EH. Which VA6 total
		// has to be positive depends on tipopersona.
		if (ded1D>0
				&& cr.redondea(dato,2)==0 && 
				noEsLiquidD && 
				((tipopersona.equals(Declarantes.Declarante) && VA6D >0)||
						(tipopersona.equals(Declarantes.UnidadFamiliar) && VA6>0)))	
			correcto=correcto& addErrorOWarning(sesion, "100P367", "W", "VA6(D)");
		// The spouse half of 100P367 reuses dato and noEsLiquidD. Both are reset before use, so no
		// value from the declarant carries over.
		if (funcrentaValidador.isBConyuge(sesion))
		{
			dato=Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
					Declarantes.Conyuge, "TPING"))
					+obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E1INGRESO")+
					obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E1SUMA")+obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E4AC")+
					obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E4AA")+obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E5AB")+
					obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E5II");
			clavePrincipal = sesion.getOperaciones().obtenerClaveActiva("FREATRENTAS");
			actual=sesion.getOperaciones().moveFirst("FREATRENTAS");
			ultimo=0;
			tamano=sesion.getOperaciones().recordCount("FREATRENTAS");
			noEsLiquidD=true;
			while(actual != ultimo){
				if ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge, "F1EH")))!=0)
				{
					noEsLiquidD=false;
					break;
				}
				ultimo=actual;
				if(actual!= tamano)
					actual=sesion.getOperaciones().moveNext("FREATRENTAS");
			}
			if (ded1C>0
					&& cr.redondea(dato,2)==0
					&& noEsLiquidD
					&& 
					((tipopersona.equals(Declarantes.Conyuge) && VA6C >0)||
							(tipopersona.equals(Declarantes.UnidadFamiliar) && VA6>0)))
				correcto=correcto& addErrorOWarning(sesion, "100P367", "W", "VA6(C)");	
		}
		
		// 100P368 warns when a man has deduction amounts. For the joint return the family VA6
		// total is tested instead of the personal one.
		if (tipopersona.equals(Declarantes.Declarante)
				&& hombreDeclarante 
				&&
				ded1D>0
				&& VA6D>0
			)
			correcto=correcto& addErrorOWarning(sesion, "100P368", "W", "VA6(D)");
		if (tipopersona.equals(Declarantes.Conyuge)
				&& hombreConyuge 
				&&
				ded1C>0
				&& VA6C>0
			)
			correcto=correcto& addErrorOWarning(sesion, "100P368", "W", "VA6(C)");
		if (tipopersona.equals(Declarantes.UnidadFamiliar)
				&& hombreDeclarante 
				&&
				ded1D>0
				&& VA6>0
			)
			correcto=correcto& addErrorOWarning(sesion, "100P368", "W", "VA6(D)");
		
		if (tipopersona.equals(Declarantes.UnidadFamiliar)
				&& hombreConyuge 
				&&
				ded1C>0
				&& VA6>0
			)
			correcto=correcto& addErrorOWarning(sesion, "100P368", "W", "VA6(C)");
		
		// When married and of opposite sexes, both spouses having deduction amounts is an error,
		// reported against the field of the man's counterpart.
		if (casado)
			{
				if (hombreDeclarante && mujerConyuge
						&& ded1D>0 && ded1C>0)
					correcto=correcto& addErrorOWarning(sesion,     
							"100R509",
							"E","VA6(D)");
				if (hombreConyuge && mujerDeclarante
						&& ded1D>0 && ded1C>0)
					correcto=correcto& addErrorOWarning(sesion,     
							"100R509",
							"E","VA6(C)");
			}
		
		// Any case of "true" is accepted, for example "TRUE". A null value from
		// obtenerPartidaString would throw here.
		boolean esIndividual=funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante, "INDV")
				.equalsIgnoreCase("true");
		// The 100P436 rule is checked only for married couples filing jointly.
		if(casado && !esIndividual)
		{
			boolean menores1D=false;
			boolean menores1C=false;
			int numero=1;			
			
			// Marca si alguna persona tiene un valor VA6 mayor que 1
			while (funcrentaValidador.existeEntrada(sesion,
					"PERSONAS"+numero+"VA6"))
			{
				
				// Integer.parseInt is stricter than the Double parsing used elsewhere: a value
				// such as "1.0" throws NumberFormatException.
				menores1D=(menores1D ||   Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion,
						Declarantes.Declarante,
						"PERSONAS"+numero+"VA6")
						)>1);
				
				menores1C=(menores1C ||  Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion,
						Declarantes.Conyuge,
						"PERSONAS"+numero+"VA6")
						)>1);
				
				numero++;
			}
			// For a same-sex couple, this warns when only one spouse claims VA6 while some
			// PERSONAS entry of that spouse has VA6 above 1.
			if (tipopersona.equals(Declarantes.Declarante)
					&& (hombreDeclarante && hombreConyuge || mujerDeclarante && mujerConyuge
							)
					&&	VA6D>0
					&& VA6C==0				
					&& menores1D)
				correcto=correcto& addErrorOWarning(sesion,     
						"100P436",
						"W","VA6(D)");
			if (tipopersona.equals(Declarantes.Conyuge)
					&& (hombreDeclarante && hombreConyuge || mujerDeclarante && mujerConyuge
							) 
					&&	VA6C>0
					&& VA6D==0		
					&& menores1C)
				correcto=correcto& addErrorOWarning(sesion,     
						"100P436",
						"W","VA6(C)");
		}
		// True only if every addErrorOWarning call made above returned true. If no rule fired, it
		// stays true.
		return correcto;
	}

	public boolean coherenciaDeduccionVA10Valencia(
			ISesion sesion, Declarantes declarantes,
			String camponodeclarante,
			Declarantes tipopersonaasumida) throws NumberFormatException,
			Exception {
		if(!comprobarCA(sesion, declarantes, "17"))
			return true;
		// Unlike deduccionPlanConciliaValencia, this method also accepts UnidadFamiliar.
		if(!(declarantes.equals(Declarantes.Declarante) || declarantes.equals(Declarantes.Conyuge) ||
				declarantes.equals(Declarantes.UnidadFamiliar)))
			return true;
		boolean correcto=true;
		// VA13 is read for the person given in declarantes, so one call checks a single person or
		// the family, never all of them together.
		double VA13= Double.parseDouble( 
				funcrentaValidador.obtenerPartidaString(sesion,
				declarantes,
				"VA13"
				));
		
		// G11 solo se lee cuando VA13 es positivo
		if (VA13 > 0 && Double.parseDouble( 
				funcrentaValidador.obtenerPartidaString(sesion,
				declarantes,
				"G11"
				)) == 0)
			correcto =correcto& addErrorOWarning(sesion,
					"100P318",
					"W",
					"G11("+camponodeclarante+")"
					);
		
		return correcto;
	}


	public boolean deduccionArrendamientoValencia(final ISesion sesion, final Declarantes declarantes, final String declarantePPalString, final Declarantes declarante) throws NumberFormatException, Exception {
		boolean retorno = true;
		if (!comprobarCA(sesion, declarantes, "17"))
			return retorno;

		if (!(declarantes.equals(Declarantes.Declarante) || (declarantes.equals(Declarantes.Conyuge)) || (declarantes.equals(Declarantes.UnidadFamiliar))))
			return retorno;
		final int dif = funcrentaValidador.diferenciaEnAnios(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "ZFNAC_D"), "3112" + Constantes.getEjercicio());
		final String ZGMIN_D = funcrentaValidador.obtenerPartidaString(sesion, declarantes, "ZGMIN_D").trim();
		double VA14 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "VA14"));
		if (declarante.equals(Declarantes.UnidadFamiliar))
			VA14 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "VA14"));
		boolean unem = false;
		boolean unem_emple_autoem = false;
		boolean autonomo = false;
		// The loop stops at the first CLAVEnVA14 entry that does not exist, so a gap in the
		// numbering hides every later key.
		for (int contador = 1; funcrentaValidador.existeEntrada(sesion, "CLAVE" + String.valueOf(contador) + "VA14"); contador += 1) {
			// Each flag only turns on; once any key matches it stays true for the rest of the
			// loop.
			unem = unem || funcrentaValidador.obtenerPartidaString(sesion, declarantes, "CLAVE" + String.valueOf(contador) + "VA14").equals("1");
			unem_emple_autoem = unem_emple_autoem || funcrentaValidador.obtenerPartidaString(sesion, declarantes, "CLAVE" + String.valueOf(contador) + "VA14").equals("2") || funcrentaValidador.obtenerPartidaString(sesion, declarantes, "CLAVE" + String.valueOf(contador) + "VA14").equals("3");
			autonomo = autonomo || funcrentaValidador.obtenerPartidaString(sesion, declarantes, "CLAVE" + String.valueOf(contador) + "VA14").equals("3");
		}
		// dif is years from birth to 31 December of the tax year. Exactly 36 matches neither the
		// under-36 nor the over-36 branch, so at that age only the ZGMIN_D-empty and autonomo rule
		// can flag the entry.
		final boolean compatVA14 = !(((dif < 36) && unem) || ((dif > 36) && ZGMIN_D.equals("") && unem_emple_autoem) || (ZGMIN_D.equals("") && autonomo) || ((dif > 36) && autonomo));
		if (!compatVA14 && (VA14 > 0))
			retorno &= addErrorOWarning(sesion, "100P266", "W", "VA14(" + declarantePPalString + ")");
		if (!declarante.equals(Declarantes.UnidadFamiliar)) {
			final double VA14_D = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "VA14"));
			final double VA14_C = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "VA14"));
			boolean vacaciones_D = true;
			boolean vacaciones_C = true;
			// A slot whose NUM is 0 or 1 leaves the flag set; only a positive count other than 1
			// clears it. An empty NUM throws NumberFormatException.
			for (int contador = 1; contador <= 4; contador += 1) {
				if ((Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "NUM" + String.valueOf(contador) + "VA14").trim())) > 0
						&& (Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "NUM" + String.valueOf(contador) + "VA14")) != 1))
					vacaciones_D = false;
				if ((Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "NUM" + String.valueOf(contador) + "VA14").trim())) > 0
						&& (Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "NUM" + String.valueOf(contador) + "VA14")) != 1))
					vacaciones_C = false;
			}
			// The warning needs both spouses to claim VA14 and at least one of them to have only
			// single-count slots.
			if ((vacaciones_D || vacaciones_C) && (VA14_D > 0) && (VA14_C > 0))
				if (declarante.equals(Declarantes.Declarante))
					retorno &= addErrorOWarning(sesion, "100P171", "W", "VA14(D)");
				else
					retorno &= addErrorOWarning(sesion, "100P171", "W", "VA14(C)");
		}
		else {
			final double VA14_UF = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "VA14"));
			boolean vacaciones_D = true;
			boolean vacaciones_C = true;
			boolean tipo_D = true;
			boolean tipo_C = true;
			double num_D = 0;
			double num_C = 0;
			boolean tot_D = false;
			boolean tot_C = false;

			for (int contador = 1; contador <= 4; contador += 1) {
				final String VA14TIPO_D = funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "TIPO" + String.valueOf(contador) + "VA14");
				final int NUM_D = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "NUM" + String.valueOf(contador) + "VA14"));
				// Empty TIPO and TIPO 1 are skipped. Among the rest, tipo_X stays true only if
				// every NUM equals the first non-zero NUM seen, for example 2, 2, 2; a 0 between
				// them is taken as "not yet set" and the next value becomes the reference.
				if (!VA14TIPO_D.equals("1") && !VA14TIPO_D.equals("")) {
					tot_D = true;
					if (num_D != 0) {
						if (num_D != NUM_D)
							tipo_D = false;
					}
					else
						num_D = NUM_D;
					if (NUM_D != 1)
						vacaciones_D = false;
				}
				final String VA14TIPOC = funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "TIPO" + String.valueOf(contador) + "VA14");
				final int NUM_C = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "NUM" + String.valueOf(contador) + "VA14"));
				if (!VA14TIPOC.equals("1") && !VA14TIPOC.equals("")) {
					tot_C = true;
					if (num_C != 0) {
						if (num_C != NUM_C)
							tipo_C = false;
					}
					else
						num_C = NUM_C;
					if (NUM_C != 1)
						vacaciones_C = false;
				}
			}
			// If both vacaciones flags are true the reported side is D; it becomes C only when
			// vacaciones_D is false.
			if ((VA14_UF > 0) && ((vacaciones_D && tipo_C && tot_D && tot_C) || (vacaciones_C && tipo_D && tot_C && tot_D))) {
				String oaid = "D";
				if (!vacaciones_D)
					oaid = "C";
				retorno &= addErrorOWarning(sesion, "100P171", "W", "VA14(" + oaid + ")");
			}
		}

		return retorno;
	}

	public boolean deduccionVivHabitualValencia(final ISesion sesion, final Declarantes declarantes, final String declarantePPalString, final Declarantes declarante) throws NumberFormatException, Exception {
		boolean retorno = true;
		if (!comprobarCA(sesion, declarantes, "17"))
			return retorno;
		if (!(declarantes.equals(Declarantes.Declarante) || (declarantes.equals(Declarantes.Conyuge)) || (declarantes.equals(Declarantes.UnidadFamiliar))))
			return retorno;
		int valoracion = 0;
		// This local is never read in the method.
		final String fecha20122006 = "00000000";
		final String VFA1 = formateaFecha(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "VFA1"));
		// Only purchase dates after 19 January 2007 add BASE1 to the limit; earlier or equal dates
		// limit IMP1VA10 to REHB1 alone.
		if (funcrentaValidador.comparaFechas(VFA1, "19012007") > 0)
			valoracion = 1;
		final double BASE1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "BASE1"));
		final double REHB1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "REHB1"));
		final double IMP1VA10 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP1VA10"));
		final double VA10 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "VA10"));
		if ((IMP1VA10 > REHB1 + valoracion * BASE1) && (VA10 > 0))
			retorno &= addErrorOWarning(sesion, "100P259", "W", "VA10(" + declarantePPalString + ")");
		return retorno;
	}

	public boolean deduccionesHijosValencia(final ISesion sesion, final Declarantes declarantes, final String declarantePPalString, final Declarantes declarante) throws NumberFormatException, Exception {
		boolean retorno = true;
		if (!comprobarCA(sesion, declarantes, "17"))
			return retorno;

		if (!(declarantes.equals(Declarantes.Declarante) || (declarantes.equals(Declarantes.Conyuge)) || (declarantes.equals(Declarantes.UnidadFamiliar))))
			return retorno;
		final double MENORCJ_VA3 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "MENORCJVA3"));
		final double HIJOSCJ_VA3 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "HIJOSCJVA3"));
		final double MENORCJ_VA1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "MENORCJVA1"));
		final double MENORD_VA3 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "MENORDVA3"));
		final double HIJOSD_VA3 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "HIJOSDVA3"));
		final double MENORD_VA1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "MENORDVA1"));
		final double VA3 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "VA3"));
		final double VA2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "VA2"));
		double VA3_UF = 0;
		double VA2_UF = 0;
		if (declarante.equals(Declarantes.UnidadFamiliar)) {
			VA3_UF = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "VA3"));
			VA2_UF = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "VA2"));
		}
		// The unit-level VA3 is only read for the family unit; for the other declarants the
		// per-person VA3 decides.
		if (((MENORCJ_VA3 + HIJOSCJ_VA3 > MENORCJ_VA1) || (MENORD_VA3 + HIJOSD_VA3 > MENORD_VA1)) && ((!declarante.equals(Declarantes.UnidadFamiliar) && (VA3 > 0)) || (declarante.equals(Declarantes.UnidadFamiliar) && (VA3_UF > 0))))
			retorno &= addErrorOWarning(sesion, "100P174", "E", "VA3(" + declarantePPalString + ")");

		// The flags are compared as text equal to "true", ignoring case; any other value,
		// including empty, counts as false.
		if ((((funcrentaValidador.obtenerPartidaString(sesion, declarantes, "COM1VA2").equalsIgnoreCase("true")) && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "MENORCJVA1")) < 2) || ((funcrentaValidador.obtenerPartidaString(sesion, declarantes, "DEC1VA2").equalsIgnoreCase("true")) && (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "MENORDVA1")) < 2)))
				&& ((!declarante.equals(Declarantes.UnidadFamiliar) && (VA2 > 0)) || (declarante.equals(Declarantes.UnidadFamiliar) && (VA2_UF > 0))))
			retorno &= addErrorOWarning(sesion, "100R364", "E", "VA2(" + declarantePPalString + ")");

		return retorno;
	}

	private String dameDeclaracionActual(final ISesion sesion) throws Exception {
		switch (switchMotor(sesion, getMISesion(sesion))) {
			case 0:
				return "Declarante";
			case 1:
				return "Cónyuge";
			case 15:
				return "Unidad familiar";
		}
		// Child declarations occupy motor positions from 2 upward, so child i is position i + 1; a
		// position with no match returns an empty string.
		for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
			if (switchMotor(sesion, getMISesion(sesion)) == i + 1)
				return "Hijo" + i;
		}
		return "";
	}

	private String anioAnterior(final int i) {
		return String.valueOf(Constantes.getEjercicio() - i);
	}

	private Boolean compruebaCAutonoma(final ISesion sesion) throws Exception {

		// Se comprueba si el c&oacute;nyuge o alg&uacute;n descendiente deberían aparecer como otra CC.AA.
		if (switchMotor(sesion, getMISesion(sesion)) == 15) {
			// Slots 0 and 1 are the declarant and spouse and the rest are the children;
			// switchOrdinalMotor returning null marks a slot with no person.
			int naux = 2 + Constantes.getNumhijosrentas();
			// Valores de cuota de cada declarante, siendo -1 si no se considera
			final double[] cuotaPiD = new double[naux];
			// Indica si ha sido considerado
			final boolean[] considerado = new boolean[naux];
			String codAut = null;
			for (int i = 0; i < naux; i++) {
				cuotaPiD[i] = -1;
				considerado[i] = false;
				Declarantes dNum = switchOrdinalMotor(sesion, i);
				if (dNum != null) {
					// A person counts only if some tax base is non-zero or one of the pending
					// balances is positive; only then is their quota BLGGRAV plus BLAHOJ recorded.
					if (((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, dNum, "SUMARDTO")) != 0) ||
							(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, dNum, "SUMAGG")) != 0) ||
							(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, dNum, "SUMAPG")) != 0) ||
							(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, dNum, "SUMAGA")) != 0) ||
							(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, dNum, "SUMAPA")) != 0) ||
							(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, dNum, "HPDTEAH")) > 0) ||
							(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, dNum, "HSALDOPGP1")) > 0) ||
							(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, dNum, "HCMBIAH")) > 0))) {
						cuotaPiD[i] = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, dNum, "BLGGRAV"))
								+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, dNum, "BLAHOJ"));
						considerado[i] = true;
					}
				}
				else {
					considerado[i] = false;
					cuotaPiD[i] = -1;
				}
			}
			int declMayor = -1;
			// Starting one below the first entry's value lets entry 0 win the first comparison;
			// when entry 0 was not considered its value is -1, so the start is -2, below any
			// considered quota that is zero or positive.
			double cuotaPiDMayor = cuotaPiD[0] - 1;
			// Buscar valor mayor
			for (int i = 0; i < naux; i++) {
				if (considerado[i] && (cr.redondea(cuotaPiD[i], 2) > cuotaPiDMayor)) {
					declMayor = i;
					cuotaPiDMayor = cr.redondea(cuotaPiD[i], 2);
				}
			}
			boolean esIgualCC = false;
			for (int j = 0; j < naux; j++) {
				// Entries not considered stay at -1, so when no entry is considered cuotaPiDMayor
				// is below -1 and nothing matches; ties all reach the community check and the
				// first match is enough.
				if ((cr.redondea(cuotaPiD[j], 2) == cuotaPiDMayor)) {
					Declarantes dNum = switchOrdinalMotor(sesion, j);
					if (funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), "CAOC").trim().equals(funcrentaValidador.obtenerPartidaString(sesion, dNum, "ZCCAD").trim())) {
						esIgualCC = true;
						break;
					}
				}
			}
			// False only when some declarant was considered and none of those tied at the highest
			// quota shares the CAOC community of the session.
			if ((declMayor != -1) && !esIgualCC)
				return false;
		}
		return true;
	}

	/**
	 * Only the declarant (0) and spouse (1) are filtered; any other number accepts every
	 * descendant. A missing key throws NullPointerException.
	 */
	private boolean hijoAplicableADeclaracion(final Map<String, String> vDescendiente, final int numDeclar) {
		boolean vValor = true;
		switch (numDeclar) {
			case 0:
				if (vDescendiente.get("perteneceADeclarante").equalsIgnoreCase("NO"))
					vValor = false;
				break;
			case 1:
				if (vDescendiente.get("perteneceAConyuge").equalsIgnoreCase("NO"))
					vValor = false;
				break;
		}
		return vValor;
	}

	public boolean compruebaEstadoHijosyAscendientes(ISesion sesion, Declarantes declarantes, String declarantePPalString, Declarantes declarante) throws Exception {
		boolean retorno = true;

		// Congelar la posición de la sesión mientras se recorren los hijos
		int switchMotor = switchMotor(sesion, declarantes);
		if ((switchMotor == 0) || (switchMotor == 1) || (switchMotor == 15)){
			// The freeze key is this object's toString, and the unfreeze at the end uses the same
			// key; an exception thrown between the two leaves the session frozen, because no
			// finally block restores it.
			sesion.freezeSesionSoloPosicion(((Object)this).toString());
			Map<String, String> vDescendiente = dameHijo(sesion, declarantes, true);
			String vDescendienteActual = "";
			String nif = "";
			String fechanacimiento = "";
			String vinculacion = "";
			String vFallecidoActual = "";
			String vFechaFallecimiento = "";
			String vNacido = "";
			String vTributan = "";
			String vFechaNacimiento = "";
			String vIncapacitadoActual = "";
			String vGradoMinusvaliaActual = "";

			boolean indv = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("INDV"));
			String decfal = funcrentaValidador.obtenerPartidaString(sesion, declarantes, "DECFAL");

			while(vDescendiente != null) {
				nif = vDescendiente.get("nif");
				fechanacimiento = vDescendiente.get("fechaNacimientoNumerico");
				vinculacion = vDescendiente.get("vinculacion");
				String vFallecido = vDescendiente.get("bFallh");
				String vFechaFallecimiento2 = vDescendiente.get("fechaFallecidoNumerico");


				boolean ineficaz = false;
				// For the family unit (15) every descendant is checked; for the declarant and
				// spouse only descendants linked to the other person by these codes are.
				if (switchMotor == 0 && (vinculacion.equalsIgnoreCase("A") || vinculacion.equalsIgnoreCase("B") || vinculacion.equalsIgnoreCase("D")))
					ineficaz = true;
				else if (switchMotor == 1 && (vinculacion.equalsIgnoreCase("A") || vinculacion.equalsIgnoreCase("C") || vinculacion.equalsIgnoreCase("E")))
					ineficaz = true;
				else if (switchMotor == 15)
					ineficaz = true;

				// Two cases raise 100R072: a living child without NIF born before 1 January,
				// thirteen years before the tax year, or a deceased child without NIF whose date
				// of birth plus 14 is not after the date of death.
				if (fechanacimiento.compareTo(anioAnterior(13) + "0101") < 0 && nif.equals("") && ineficaz && vFallecido.equalsIgnoreCase("NO")
						|| (vFallecido.equalsIgnoreCase("SI") && nif.equals("") && ineficaz && sumaAfechaANumerico(fechanacimiento, 14).compareTo(vFechaFallecimiento2) <= 0)) {
					retorno &= addErrorOWarning(sesion, "100R072", "E", "DATOSPERSONALES#1:NOMHR");
				}
				// Only raised when comparaFechas returns exactly 1; a non-empty DECFAL is required
				// first.
				if (decfal.length() != 0 && funcrentaValidador.comparaFechas(vFechaFallecimiento2, decfal) == 1) {
					retorno &= addErrorOWarning(sesion, "100R144", "E", "DATOSPERSONALES#1:NOMHR");
				}
				if (indv && (vinculacion.equalsIgnoreCase("C") || vinculacion.equalsIgnoreCase("E"))) {
					retorno &= addErrorOWarning(sesion, "100R201", "E", "DATOSPERSONALES#1:NOMHR");
				}

				vDescendiente = dameHijo(sesion, declarantes, false);
			}

			// DESCENDIENTES CON RENTAS
			if ((switchMotor(sesion, declarante) == 15)) {
				vDescendiente = dameHijo(sesion, declarantes, true);
				int hijrend = 0;
				// A missing or non-numeric HIJREN is swallowed and leaves hijrend at 0, so the
				// loop over descendants with income is skipped rather than failing the validation.
				try {
					hijrend = Integer.valueOf(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "HIJREN"));
				} catch (Exception ignored) {
				}
				// hijrend is trusted as a count of remaining descendants; if it is larger than
				// what dameHijo returns, vDescendiente becomes null and the next get throws
				// NullPointerException.
				for (int j = 1; j <= hijrend; j++) {
					nif = vDescendiente.get("nif");
					String aplicanRentas = vDescendiente.get("CONRENTAS");
					if (nif.equals("") && aplicanRentas.equalsIgnoreCase("SI")) {
						retorno &= addErrorOWarning(sesion, "100R301", "E", "DATOSPERSONALES#1:NOMHR");
						break;
					} else
						vDescendiente = dameHijo(sesion, declarantes, false);
				}
			}

			// DESCENDIENTES: NIF Y NOMBRE (NIFOP, NOMAPEOP)
			String nifactual = funcrentaValidador.obtenerPartidaString(sesion, declarantes, "NIFOP");
			String nombreop = funcrentaValidador.obtenerPartidaString(sesion, declarantes, "NOMAPEOP");
			boolean nonifde = Boolean.parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "NONIFOP"));

			vDescendiente = dameHijo(sesion, declarantes, true);

			while (vDescendiente != null) {
				vinculacion = vDescendiente.get("vinculacion");
				String devol = vDescendiente.get("bDevol");
				String acogimiento8000 = vDescendiente.get("bR8000");


				if (switchMotor == 0 && vinculacion.equalsIgnoreCase("D") && devol.equalsIgnoreCase("NO") && acogimiento8000.equalsIgnoreCase("NO")) {
					if ((!nonifde && nifactual.equals("")) || nombreop.trim().equals("")) {
						retorno &= addErrorOWarning(sesion, "100R461", "E", "NIFOP");
					}
					// A non-empty name with no space after trimming is taken as a missing surname
					// part.
					if (!nombreop.equalsIgnoreCase("") && nombreop.trim().indexOf(' ') == -1) {
						retorno &= addErrorOWarning(sesion, "100R531", "E", "NOMAPEOP");
					}
				}
				if (switchMotor == 1 && vinculacion.equalsIgnoreCase("E") && devol.equalsIgnoreCase("NO") && acogimiento8000.equalsIgnoreCase("NO")) {
					if (((!nonifde && nifactual.equals("")) || nombreop.trim().equals(""))) {
						retorno &= addErrorOWarning(sesion, "100R461", "E", "NIFOP");
					}
					if (!nombreop.equalsIgnoreCase("") && nombreop.trim().indexOf(' ') == -1) {
						retorno &= addErrorOWarning(sesion, "100R531", "E", "NOMAPEOP");
					}
				} else if (switchMotor == 15) {
					if (vinculacion.equalsIgnoreCase("D") || vinculacion.equalsIgnoreCase("E")) {
						if ((!nonifde && nifactual.equals("")) || nombreop.trim().equals("")) {
							retorno &= addErrorOWarning(sesion, "100R461", "E", "NIFOP");
						}
						if (!nombreop.equalsIgnoreCase("") && nombreop.trim().indexOf(' ') == -1) {
							retorno &= addErrorOWarning(sesion, "100R531", "E", "NOMAPEOP");
						}
					}
				}
				vDescendiente = dameHijo(sesion, declarantes, false);
			}

			// ASCENDIENTES
			for (int h = 1; h <= 4; h++) {
				String ZANOASi = funcrentaValidador.obtenerPartidaString(sesion, declarantes, "ZANOAS" + h).trim();
				String DNIASi = funcrentaValidador.obtenerPartidaString(sesion, declarantes, "ZDNIAS" + h).trim();

				// Each of the four ascendant slots needs an NIF once its year is filled; blank
				// slots are ignored.
				if ((ZANOASi.length() != 0) && (DNIASi.length() == 0))
					retorno &= addErrorOWarning(sesion, "100R073", "E", "DATOSPERSONALES#2:DNIAS");
			}
			// Restaurar la posición de la sesión
			sesion.unfreeze(((Object)this).toString());}

		return retorno;
	}

	private boolean ejecutarMetodo(final ISesion sesion, final String campo, final Declarantes declarantePPal, final String declarantePPalString, final Declarantes declarante) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException, SecurityException, NoSuchMethodException {
		Class<?>[] vParamTypes = null;
		Object[] vParamValues = null;
		vParamTypes = new Class[] { ISesion.class, Declarantes.class, String.class, Declarantes.class };
		// The method is found by name through getMethod, so only public methods of this class or
		// its supertypes with exactly this four-parameter signature can be dispatched; renaming a
		// validation method or changing its parameters breaks callers that pass its name as campo.
		final Method vValidar = getClass().getMethod(campo, vParamTypes);
		vParamValues = new Object[] { sesion, declarantePPal, declarantePPalString, declarante };
		// The invoked method must return boolean; the cast unboxes it, and any exception thrown
		// inside arrives wrapped in InvocationTargetException.
		return ((Boolean) vValidar.invoke(this, vParamValues));
	}

	
	private boolean ejecutaFuncionSegunDeclaracion(ISesion sesion, String metodo, String tpreg) throws Exception {
		// The motor code picks the branch: 0 is the declarant, 1 the spouse, 15 the family unit,
		// and 1 + n the descendant n.
		int iTemp2 = this.switchMotor(sesion, getMISesion(sesion));
		switch (iTemp2) {
			case 0 :
				return ejecutarMetodo(sesion, metodo, Declarantes.Declarante, "D", Declarantes.Declarante);
			case 1 :
				return ejecutarMetodo(sesion, metodo, Declarantes.Conyuge, "C", Declarantes.Conyuge);
			// For the family unit, each letter in tpreg selects a member to check, and only
			// members whose pointer exists are run. The results are ANDed, so an empty tpreg or a
			// tpreg with no matching pointer returns true.
			case 15 : {
				boolean respuesta = true;
				// CONTROLA EL TP REGISTRO PARA EJECUTAR COMPROBACIONES CONCRETAS SEGUN TIPO DE REGISTRO DE LA TABLA.
				if ((tpreg).contains("D")) {
					if (sesion.existsPtr("DEFAULT"))
						respuesta = respuesta & ejecutarMetodo(sesion, metodo, Declarantes.Declarante, "D", Declarantes.UnidadFamiliar);
				}
				if ((tpreg).contains("C")) {
					if (sesion.existsPtr("CONYUGE"))
						respuesta = respuesta & ejecutarMetodo(sesion, metodo, Declarantes.Conyuge, "C", Declarantes.UnidadFamiliar);
				}
				// The digit "1" in tpreg runs the check for every descendant record present, not
				// only for the first one.
				if ((tpreg).contains("1")) {
					for (int descendiente = 1; descendiente <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); descendiente++) {	
					if (sesion.existsPtr("HIJO" + descendiente))
							respuesta = respuesta & ejecutarMetodo(sesion, metodo,
									Declarantes.parseInt(20 + descendiente * 10), "" + descendiente + "", Declarantes.UnidadFamiliar );
					}
				}
				if ((tpreg).contains("J")) {
					if (sesion.existsPtr("CONJUNTA"))
						respuesta = respuesta & ejecutarMetodo(sesion, metodo, Declarantes.UnidadFamiliar, "J", Declarantes.UnidadFamiliar);
				}
				// AQUI COMPRUEBA SI EL TP REGISTRO ESTÁ EN LA TABLA, EN CASO DE NO ESTARLO, DA POR BUENO LA COMPROBACIÓN .
				return respuesta;
			}
			// The descendant numbers tried run from 1 up to the current count of
			// DESCENDIENTESRENTAS.
			default : {
				for (int descendiente = 1; descendiente <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); descendiente++) {
					if (iTemp2 == 1 + descendiente)
							return	ejecutarMetodo(sesion, metodo,
									Declarantes.parseInt(20 + descendiente * 10),  "" + descendiente + "",
									Declarantes.parseInt(20 + descendiente * 10));
				}
			}
		}
		// A motor code that matches no member gives false.
		return false;
	}

	// Da error si hay importe IEIP con REGIMEN 2 sin NUMEROT y el total de NUMEROT coincide con el numero de declarantes posibles.
	public boolean validarRegDiscapacitados(ISesion sesion, Declarantes cmpBean,
			String stpreg, Declarantes contexto) throws  NumberFormatException, Exception {
		
		if (cmpBean==null) return true;
		// The check applies only when the context is the family unit; any other context passes.
		if (this.switchMotor(sesion, contexto) != 15) return true;
		sesion.freezeSesionSoloPosicion(this.toString());
		// The range 0..nhijos is inclusive, so the declarant, the spouse and every possible child
		// slot are counted.
		int nhijos = 2 + Constantes.getNumhijosrentas();
		int numhijosPresentes = 0;
		// COMPRUEBA TODOS LOS POSIBLES CAMPOS NUMEROT YA SEAN DE DECLARANTE, CONYUGE O HIJOS PRESENTES
		for (int descendiente = 0; descendiente <= nhijos; descendiente++) {
			Declarantes loopDeclarante = switchOrdinalMotor(sesion, descendiente);
			if (loopDeclarante != null)
				numhijosPresentes = numhijosPresentes + obtenerContadorHashMapDeMotor(sesion, loopDeclarante, "NUMEROT");
		}
		long regIndex = moveFirst(sesion, cmpBean, "DLGTRABAJO");
		long lastReg = 0;
		// The walk ends when moveNext returns the same index as the previous step, that is, when
		// there is no further record. If moveFirst returns 0, the loop body never runs.
		while (regIndex != lastReg) {
			if ((Double.parseDouble((this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "IEIP")).trim())>0)
					&& ((this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "REGIMEN")).trim().equals("2"))) {
				// The error is raised only when the current record has no NUMEROT of its own and
				// every possible slot already has a NUMEROT.
				if (obtenerContadorHashMapDeMotor(sesion, cmpBean, "NUMEROT") == 0 && numhijosPresentes == nhijos) {
						sesion.unfreeze(this.toString());
						return false;
					}
				}
			lastReg = regIndex;
			regIndex = moveNext(sesion, cmpBean, "DLGTRABAJO");
		}
		sesion.unfreeze(this.toString());

		return true;
	}

	// Comprobación de la suma de las primas
	public boolean validarPrimaSeColectivo(ISesion sesion, Declarantes cmpBean,
			String stpreg, Declarantes contexto) throws  NumberFormatException, Exception {
		if (cmpBean==null) return true;
		sesion.freezeSesionSoloPosicion(this.toString());
		double primas = 0;
		boolean respuesta = true;
		long regIndex = moveFirst(sesion, cmpBean, "DLGTRABAJO");
		long lastReg = 0;
		while (regIndex != lastReg) {
			// The premiums of all DLGTRABAJO records are added before comparing. A non-numeric
			// value throws NumberFormatException.
			primas += Double.parseDouble((this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "PRIMAS")).trim());
			lastReg = regIndex;
			regIndex = moveNext(sesion, cmpBean, "DLGTRABAJO");
		}
		// After the loop, regIndex holds the last record visited, so the warning points to that
		// record.
		if (primas > 5000)  respuesta =respuesta & addErrorOWarning(sesion, "100P452", "W", "TPPRIMA(" + stpreg + ")", "%" + (regIndex) + "$DLGTRABAJO" );
		sesion.unfreeze(this.toString());
		return respuesta;
	}

	// Reducciones Rdtos Irregulares
	public boolean reduccionesRdtosIrregulares(ISesion sesion, Declarantes cmpBean,
			String stpreg, Declarantes contexto) throws  NumberFormatException, Exception {

		if (cmpBean==null) return true;
		sesion.freezeSesionSoloPosicion(this.toString());
		boolean respuesta = true;
		double maxGGRE = 0;
		double idii = 0;
		double ieva = 0;
		double ieir = 0;
		double ieic = 0;
		double base = 0;		
		long regIndex = moveFirst(sesion, cmpBean, "DLGTRABAJO");
		long lastReg = 0;
		while (regIndex != lastReg) {
			maxGGRE = Double.parseDouble((this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "GGRE")));
			idii = Double.parseDouble((this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "IDII")));
			ieva = Double.parseDouble((this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "IEVA")));
			ieic = Double.parseDouble((this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "IEIC")));
			ieir = Double.parseDouble((this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "IEIR")));
			// The limit is 40% of (IDII + IEVA + IEIC - IEIR) plus 0.5, rounded to two decimals.
			// For example, 1000 + 0 + 0 - 0 gives 400.5, so a GGRE of 400.51 raises the warning
			// and 400.50 does not.
			base = 0.4 * (idii + ieva + ieic - ieir) + 0.5;
			if (maxGGRE > Double.parseDouble(Formatear.getFormatear().redondea(base,2).toString())) {
				respuesta = respuesta & addErrorOWarning(sesion, "100P008", "W", "TPRI(" + stpreg + ")","%" + (regIndex) + "$DLGTRABAJO");
				}
			lastReg = regIndex;
			regIndex = moveNext(sesion, cmpBean, "DLGTRABAJO");
			}
			
		sesion.unfreeze(this.toString());
		return respuesta;
	}

	
	/**
	 * Indica si una entrada de una tabla no tiene valores distintos a los valores por defecto,
	 * pudiendo asícerrar el warning.
	 */
	protected boolean registroTablaVacio(ISesion sesion, String ficha, Declarantes cmpBean, Declarantes contexto) throws ExceptionMotor {
		// The position moves to cmpBean to read the fields and is returned to contexto on both
		// exits.
		funcrentaValidador.irDeclaracion(sesion, cmpBean);
		// A record counts as empty only if every field of the table still has its default value.
		List<String> camposTabla = sesion.getModelo().getGestorConfiguracion().getCamposDeTabla(ficha);
		RegEntrada reg = null;
		for (String idCampo : camposTabla) {
			reg = (RegEntrada) sesion.getModelo().getGestorConfiguracion().getEntrada(idCampo);
			if (! reg.esValorPorDefecto(sesion.getOperaciones().obtenerPartidaString(idCampo))) {
				funcrentaValidador.irDeclaracion(sesion, contexto);
				return false;
			}
		}
		funcrentaValidador.irDeclaracion(sesion, contexto);
		return true;
	}
	
	
	/**
	 * Comprueba las actividades en estimacion directa (E1REGESTDIR): IAE informado para las
	 * actividades de tipo 1, 4 y 5, y que la reduccion E1REDU no supere el 40% del rendimiento
	 * neto E1RN ni tenga distinto signo que este.
	 */
	public boolean validarActividadesEstimacionDirecta(ISesion sesion, Declarantes cmpBean, String stpreg, Declarantes contexto) throws Exception {
		
		if (cmpBean==null) return true;
		sesion.freezeSesionSoloPosicion(this.toString());
		boolean respuesta = true;
		long lastActividad = 0L;
		int tipoActividad = 0;
		
		// The walk stops explicitly at the last record instead of relying on moveNext repeating
		// the index.
		long lastRegister = recordCount(sesion, cmpBean, "E1REGESTDIR");
		long regIndex = moveFirst(sesion, cmpBean, "E1REGESTDIR");
		Boolean.parseBoolean(this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "E1ITEMP"));
		
		// Recorre los registros; los que solo tienen valores por defecto se saltan.
		while (regIndex != (lastActividad)) {
			// Records holding only default values are skipped without any check, but they still
			// advance the walk.
			if (registroTablaVacio(sesion, "E1REGESTDIR", cmpBean, contexto)) {
				lastActividad = regIndex;
				if (regIndex == lastRegister) {
					break;
				}
				regIndex = moveNext(sesion, cmpBean, "E1REGESTDIR");
				continue;
			}
			
			try {
				// A missing or non-numeric TACT becomes 0, which skips the IAE check for that
				// record.
				tipoActividad = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "TACT").trim());
			} catch (Exception e) {
				tipoActividad = 0;
			}
			
			double E1RN = Double.parseDouble((this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "E1RN")).trim());
			double E1REDU = Double.parseDouble((this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "E1REDU")).trim());
			Double.parseDouble((this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "E1RNR")).trim());
			
			// IAE is required only for activity types 1, 4 and 5.
			if (tipoActividad == 1 || tipoActividad == 4 || tipoActividad == 5) {
				if (this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "IAE").trim().length()==0)
					respuesta = respuesta & addErrorOWarning(sesion, "100I010", "W", "IAE(" + stpreg + ")", "%" + (regIndex) + "$E1REGESTDIR"); 
			}
			
			// Only magnitudes are compared, so a negative reduction is limited like a positive
			// one. For example, with E1RN = -1000 the limit is 400.5, and an E1REDU of -401 raises
			// 100P025.
			if ((Math.abs(E1REDU) > cr.redondea(Math.abs(0.4 * E1RN) + 0.5,2) ) )
				respuesta = respuesta & addErrorOWarning(sesion, "100P025", "W", "E1REDU(" + stpreg + ")", "%" + (regIndex) + "$E1REGESTDIR"); 
			// A zero on either side never raises 100P026; only strictly opposite signs do.
			if ((E1REDU > 0 && E1RN < 0) || (E1REDU < 0 && E1RN > 0)) 
				respuesta = respuesta & addErrorOWarning(sesion, "100P026", "W", "E1REDU(" + stpreg + ")", "%" + (regIndex) + "$E1REGESTDIR"); 			
			
			lastActividad = regIndex;
			if (regIndex == lastRegister) {
				break;
			}
			regIndex = moveNext(sesion, cmpBean, "E1REGESTDIR");
		}
				
		sesion.unfreeze(this.toString());
		return respuesta;
	}
	
	
	/**
	 * Comprueba que existe coherencia en lo que respecta al Item temporal:
	 * E1ITEMP, E4ITEO y E5ACI deben coincidir en todos los registros con actividad.
	 */
	public boolean validarCoherenciaImputacionTemporal(ISesion sesion, Declarantes cmpBean, String stpreg, Declarantes contexto) throws Exception {
		
		if (cmpBean==null) return true;
		boolean respuesta = true;
		sesion.freezeSesionSoloPosicion(this.toString());
		// One reference value is shared by the three tables. It comes from the first record with
		// activity in any of them, so all three must agree with it.
		String itemTemporal = "";
		
		// 1 Revisar E1REGGESTDIR
		long regIndex = moveFirst(sesion, cmpBean, "E1REGESTDIR");
		long lastReg = 0L;
		while (regIndex != lastReg) {
			if (this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "TACT").trim().length() > 0) {
				if (itemTemporal.length() == 0) {
					itemTemporal = this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "E1ITEMP").trim();
				}
				// The comparison is case-insensitive and ignores surrounding blanks.
				if (!(this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "E1ITEMP").trim()).equalsIgnoreCase(itemTemporal)) {
					// The error is always anchored to record 1 of the table, whichever record
					// differs.
					respuesta = respuesta & addErrorOWarning(sesion, "100R446", "E", "E1ITEMP(" + stpreg + ")", "%1$E1REGESTDIR");
				}
			}
			lastReg = regIndex; 
			regIndex = moveNext(sesion, cmpBean, "E1REGESTDIR");
		}
		
		// 2 Revisar E2REGGESTOBJ
		regIndex = moveFirst(sesion, cmpBean,"E2REGESTOBJ");
		lastReg = 0L;
		while (regIndex != lastReg) {
			// Solo se revisan los registros con E4AEP informado.
			if (this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean,"E4AEP").trim().length() > 0) {
				if (itemTemporal.length() == 0) {
					itemTemporal = this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean,"E4ITEO").trim();
				}
				if (!(this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean,"E4ITEO").trim()).equalsIgnoreCase(itemTemporal)) {
					respuesta = respuesta & addErrorOWarning(sesion, "100R446", "E", "E4ITEO(" + stpreg + ")", "%1$E2REGESTOBJ");
				}
			}
			lastReg = regIndex;
			regIndex = moveNext(sesion, cmpBean, "E2REGESTOBJ");
		}
		
		// 3 Revisar E3REGGESTAGR
		regIndex = moveFirst(sesion, cmpBean,"E3REGESTAGR");
		lastReg = 0L;
		while (regIndex != lastReg) {
			// Only records with E5ADE informed take part.
			if (this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "E5ADE").trim().length() > 0) {
				if (itemTemporal.length() == 0) {
					itemTemporal = this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "E5ACI").trim();
				}
				if (!(this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "E5ACI").trim()).equalsIgnoreCase(itemTemporal)) {
					respuesta = respuesta & addErrorOWarning(sesion, "100R446", "E", "E5ACI(" + stpreg + ")", "%1$E3REGESTAGR");
				}
			}
			lastReg = regIndex;
			regIndex = moveNext(sesion, cmpBean, "E3REGESTAGR");
		}
		
		sesion.unfreeze(this.toString());

		return respuesta;
	}
	
	// Comprobación del campo LORCA y de las unidades de la tabla E2
	public boolean validarActividadesLorca(ISesion sesion, Declarantes cmpBean, String stpreg, Declarantes contexto) throws  NumberFormatException, Exception {
		
		if (cmpBean==null) return true;
		sesion.freezeSesionSoloPosicion(this.toString());
		
		boolean respuesta = true;
		
		double LORCA = 0;
		double maximoLORCA = 0;

		double E4AE = 0;
		double E4AF = 0;
		double E4AU1 = 0;
		double E4AU2 = 0;
		int IN1 = 0;
		
		boolean activar644 = false;
				
		long regIndex = moveFirst(sesion, cmpBean,"E2REGESTOBJ");
		long lastReg = 0;
		while (regIndex != lastReg) {

			// PESTAÑA E2REGESTOBJ - CASIILLA LORCA. LIMITADO A UN 20% DE (E4AE - E4AF)
			LORCA = Double.parseDouble((this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "LORCA")).trim());
			
			E4AE = Double.parseDouble((this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "E4AE")).trim());
			E4AF = Double.parseDouble((this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "E4AF")).trim());
			
			// The limit is 20% of (E4AE - E4AF). For example, 10000 - 2000 gives 1600. It is
			// rounded to two decimals before comparing, and only a positive LORCA is checked.
			maximoLORCA = 0.2 * (E4AE - E4AF);
			
			if (LORCA > 0) {
				if (LORCA > cr.redondea(maximoLORCA, 2))
					respuesta = respuesta & addErrorOWarning(sesion, "100R474", "E", "LORCA(" + stpreg + ")", "%" + (regIndex) + "$E2REGESTOBJ");
			}
			
			// Para los epigrafes 644.1, 644.2, 644.3 y 644.6 se suman E4AU1 y E4AU2.
			String E4AEP = this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "E4AEP").trim();
			E4AU1 = Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "E4AU1").trim());
			E4AU2 = Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "E4AU2").trim());
			IN1 = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "IN1").trim());
			
			activar644 = false;
			// Only these four exact epigraph strings add E4AU2 to the unit count.
			if ((E4AEP.equals("644.1")) || (E4AEP.equals("644.2")) || (E4AEP.equals("644.3"))	|| (E4AEP.equals("644.6"))) {
				activar644 = true;
			}
			
			// An IN1 of zero or less disables both checks. For the 644 epigraphs the sum E4AU1 +
			// E4AU2 must not exceed IN1, and for every epigraph E4AU1 alone must not exceed it.
			if ((activar644 == true && ((E4AU1 + E4AU2) > IN1) && (IN1 > 0))
					|| ((E4AU1 > IN1) && (IN1 > 0)))
				respuesta = respuesta & addErrorOWarning(sesion, "100P386", "W", "E4AU1(" + stpreg + ")", "%" + (regIndex) + "$E2REGESTOBJ");

			lastReg = regIndex;
			regIndex = moveNext(sesion, cmpBean, "E2REGESTOBJ");
			}

		sesion.unfreeze(this.toString());
		return respuesta;
	}

	/**
	 * Comprueba que, si E1RED1 tiene importe, no haya importes en E4AA o E5II ni mas de un registro E1INGRESO.
	 * 
	 * @return 1 si existe error, 0 no existe.
	 */
	private int validacionE1RED1Individual(ISesion sesion, Declarantes contexto) throws  NumberFormatException, Exception {
		// Returns 1 only when E1RED1 is positive and there are E4AA or E5II amounts, or more than
		// one E1INGRESO record.
		if (Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion, contexto, "E1RED1").trim()) > 0) {
			if ( (obtenerSumatorioHashMapDeMotor(sesion, contexto, "E4AA") +  obtenerSumatorioHashMapDeMotor(sesion, contexto, "E5II") > 0) || (obtenerContadorHashMapDeMotor(sesion, contexto, "E1INGRESO") > 1))
				return 1;
		}
		return 0;		
	}
	
	
	/**
	 * Como la validacion individual, pero tomando E1RED1 de contexto y los importes y registros de contexto2.
	 * 
	 * @return 1 si existe error, 0 no existe.
	 */
	private int validacionE1RED1Conjunta(ISesion sesion, Declarantes contexto,  Declarantes contexto2) throws  NumberFormatException, Exception {
		// E1RED1 is read from contexto, while the amounts and the record count come from
		// contexto2.
		if (Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion, contexto, "E1RED1").trim()) > 0) {
			if ( (obtenerSumatorioHashMapDeMotor(sesion, contexto2, "E4AA") +  obtenerSumatorioHashMapDeMotor(sesion, contexto2, "E5II") > 0) || (obtenerContadorHashMapDeMotor(sesion, contexto2, "E1INGRESO") > 1))
				return 1;
		}
		return 0;		
	}
	
	
	
	
	/**
	 * Mapea la declaracion
	 */
	private String dameDeclaracion(String declaracion) {
		// Maps "1" to "H1" and "2" to "H2", and maps "J" to "D" in either case. Any other value is
		// returned unchanged.
		if (declaracion.equals("1"))
			return "H1";
		if (declaracion.equals("2"))
			return "H2";
		if (declaracion.equalsIgnoreCase("J"))
			return "D";
		return declaracion;
	}
	
	
	
	/**
	 * Comprueba el requisito E1REQ_RED1 frente a los importes de las actividades y frente a la minusvalia:
	 * con clave 1 no debe haber minusvalia, con clave 2 debe ser "1" y con clave 3 debe ser "2" o "3".
	 * 
	 * @return Si es correcto.
	 */
	public boolean validarControlRequisitosCasilla137(ISesion sesion, Declarantes cmpBean, String stpreg, Declarantes contexto) throws  Exception {
		
		boolean respuesta = true;
		if (cmpBean==null) return true;
		// Without a pointer for cmpBean there is nothing to validate.
		if (!existePuntero(sesion, cmpBean) ) return true;
		sesion.freezeSesionSoloPosicion(this.toString());
		
		// 15 is the family unit code, as in ejecutaFuncionSegunDeclaracion.
		boolean soyUnidadFamiliar = (this.switchMotor(sesion, cmpBean) == 15);
		String requisito = this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "E1REQ_RED1").trim();

		// The individual check applies only when neither cmpBean nor the context is the family
		// unit.
		if (!soyUnidadFamiliar && this.switchMotor(sesion, contexto) != 15 && this.validacionE1RED1Individual(sesion, cmpBean) == 1) {
			respuesta = respuesta & addErrorOWarning(sesion, "100I028", "W", "E1REQ_RED1(" + stpreg + ")");
		}

		// Declaracion individual dentro de una tributacion conjunta.
		if (this.switchMotor(sesion, cmpBean) != 15 && this.switchMotor(sesion, contexto) == 15) {
			requisito = (this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "E1REQ_RED1")).trim();
			// Here the conjoint check is raised only when a requisite key is informed.
			if ((this.validacionE1RED1Conjunta(sesion, contexto, cmpBean) == 1) && (  requisito.length() != 0 )) {
				respuesta = respuesta & addErrorOWarning(sesion, "100I028", "W", "E1REQ_RED1(" + stpreg + ")");
			}
			int sumaActividadesIests = 0;
			double importeIngresoInicial = obtenerSumatorioHashMapDeMotor(sesion, cmpBean, "E1INGRESO");
			double importeIngresoNuevo = obtenerSumatorioHashMapDeMotor(sesion, cmpBean, "E1SUMA");
			double importeIngresoNuevoIngrPct = obtenerSumatorioHashMapDeMotor(sesion, cmpBean, "E1N1");
			
			 long last_reg_regest = recordCount(sesion, cmpBean, "E1REGESTDIR");
		     
		     long local_act_dir_i = moveFirst(sesion, cmpBean,"E1REGESTDIR");
		     long local_last_dir = 0;
		     while(local_act_dir_i != local_last_dir){
		    	 try {
		    		 // A non-numeric TACT adds nothing, so a record without a valid type does not
		    		 // count as an activity.
		    		 sumaActividadesIests += Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "TACT").trim()); 
		    	 } catch(Exception e) {}
		    	 local_last_dir = local_act_dir_i;
		    	 if(last_reg_regest == local_act_dir_i) break;
		    	 local_act_dir_i = moveNext(sesion, cmpBean, "E1REGESTDIR");
		     }

		     // Error si hay requisito y no hay actividades, o no hay importes en E1INGRESO, E1SUMA ni E1N1.
		    if ( (!requisito.equals("")) && ( (sumaActividadesIests == 0) || ((importeIngresoInicial == 0) && (importeIngresoNuevo == 0) && (importeIngresoNuevoIngrPct == 0) ) )) {
				respuesta = respuesta & addErrorOWarning(sesion, "100R370", "E", "E1REQ_RED1(" + stpreg + ")");
			}
			
		} // Final del bloque 1 de unidad familiar.
		
		String minusvalia = "";
		boolean descendiente = false;
		// cmpBean is a descendant when its motor code is 1 + n for some n up to the record count.
		for (int iVuelta = 1; iVuelta <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); iVuelta++) {
			if (this.switchMotor(sesion, cmpBean) == iVuelta + 1) {
				descendiente = true;
			}
		}
		if (descendiente) {
			// Esto significa que es hijo.
			long regActual = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
			sesion.getOperaciones().move("DESCENDIENTESRENTAS", Integer.parseInt(stpreg));
			minusvalia = (this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "MINUSHR")).trim();
			sesion.getOperaciones().move("DESCENDIENTESRENTAS", regActual);
		} else {
			// The declarant and spouse read the field DPGMIN_ with the suffix from
			// dameDeclaracion.
			minusvalia = (this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "DPGMIN_" + dameDeclaracion(stpreg))).trim();
		}
		// Comprobacion para uno solo.
		if (this.switchMotor(sesion, cmpBean) != 15)
			if (((requisito.equalsIgnoreCase("1")) && (minusvalia.length() != 0))
					|| (requisito.equals("2") && (!minusvalia.equals("1")))
					|| (requisito.equals("3") && (!minusvalia.equals("2") && !minusvalia.equals("3")))) {
				respuesta = respuesta	& addErrorOWarning(sesion, "100P283",	"W", "E1REQ_RED1(" + stpreg + ")");
			}
			
		sesion.unfreeze(this.toString());
		return respuesta;
	}


	/* validarControlRequisitosCasilla138etc */
	public boolean validarControlRequisitosCasilla138etc(ISesion sesion,
			Declarantes declarantes, String jerarquia,
			Declarantes declarantesDeclarantesNodosHijosEnCasoNecesario)
			throws NumberFormatException, Exception {
		boolean res = true;
		// A null declarantes passes without touching the session.
		if (declarantes == null) {
			return true;
		}

		// Only the cursor position is frozen; every return after this point must go through
		// unfreeze with the same key.
		sesion.freezeSesionSoloPosicion(this.toString());

		double e1red2 = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, declarantes, "E1RED2").trim());
		double e1red3 = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, declarantes, "E1RED3").trim());
		double e4redu = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, declarantes, "E4REDU").trim());
		double e5redu = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, declarantes, "E5REDU").trim());
		double rdtoini = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, declarantes, "RDTOINI").trim());

		double epartida;
		double arctotingresos = 0;
		double arcE5ii = 0;
		double arctotingresosF1 = 0;
		double arcE4ab = 0;
		double arctotF1ei = 0;
		double arcredmi = 0;
		double rdtoiniAux = 0;
		double arcE4aa = 0;
		double arcE1g2 = 0;
		double arcE1g4 = 0;
		int cont = 0;
		int contRdtoini = 0;
		long recordCount = recordCount(sesion, declarantes, "E3REGESTAGR");
		long posicion = moveFirst(sesion, declarantes, "E3REGESTAGR");
		long posicionAnter = 0;
		// Cursor idiom used by every loop here: moveFirst yields 0 on an empty set, so the body
		// never runs; otherwise it stops once the position equals recordCount or moveNext stops
		// advancing.
		while (posicion != posicionAnter) {
			arcE5ii = arcE5ii
					+ Double.parseDouble(funcrentaValidador
							.obtenerPartidaString(sesion, declarantes, "E5II")
							.trim());
			posicionAnter = posicion;
			if (recordCount == posicion) {
				break;
			} else {
				posicion = moveNext(sesion, declarantes, "E3REGESTAGR");
			}
		}

		recordCount = recordCount(sesion, declarantes, "E2REGESTOBJ");
		posicion = moveFirst(sesion, declarantes, "E2REGESTOBJ");
		posicionAnter = 0;
		while (posicion != posicionAnter) {
			arcE4aa = arcE4aa
					+ Double.parseDouble(funcrentaValidador
							.obtenerPartidaString(sesion, declarantes, "E4AA")
							.trim());
			arcE4ab = arcE4ab
					+ Double.parseDouble(funcrentaValidador
							.obtenerPartidaString(sesion, declarantes, "E4AB")
							.trim());

			posicionAnter = posicion;
			if (recordCount == posicion) {
				break;
			} else {
				posicion = moveNext(sesion, declarantes, "E2REGESTOBJ");
			}
		}
		String decE1red2Ant = "";
		recordCount = recordCount(sesion, declarantes, "E1REGESTDIR");
		posicion = moveFirst(sesion, declarantes, "E1REGESTDIR");
		posicionAnter = 0;
		while (posicion != posicionAnter) {
			epartida = Double.parseDouble(funcrentaValidador
					.obtenerPartidaString(sesion, declarantes, "E1INGRESO")
					.trim());
			arctotingresos = arctotingresos + epartida;
			arcE1g2 = arcE1g2
					+ Double.parseDouble(funcrentaValidador
							.obtenerPartidaString(sesion, declarantes, "E1G2")
							.trim());
			arcE1g4 = arcE1g4
					+ Double.parseDouble(funcrentaValidador
							.obtenerPartidaString(sesion, declarantes, "E1G4")
							.trim());
			// The first E1REGESTDIR record fixes the DECE1RED2 value that every later record is
			// compared against, case-insensitively; any mismatch raises warning 100P501.
			if (decE1red2Ant.length() == 0)
				decE1red2Ant = funcrentaValidador
						.obtenerPartidaString(sesion, declarantes, "DECE1RED2")
						.trim();

			// cont counts E1REGESTDIR records with positive income; more than one triggers 100R570
			// when E1RED2 is positive.
			if (epartida > 0)
				cont++;
			if (!funcrentaValidador
					.obtenerPartidaString(sesion, declarantes, "DECE1RED2")
					.trim().equalsIgnoreCase(decE1red2Ant))
				res &= addErrorOWarning(sesion, "100P501", "W", "DECE1RED2("
						+ jerarquia + ")", "%1$E1REGESTDIR");

			posicionAnter = posicion;
			if (recordCount == posicion) {
				break;
			} else {
				posicion = moveNext(sesion, declarantes, "E1REGESTDIR");
			}
		}

		recordCount = recordCount(sesion, declarantes, "FREATRENTAS");
		posicion = moveFirst(sesion, declarantes, "FREATRENTAS");
		posicionAnter = 0;
		while (posicion != posicionAnter) {
			epartida = Double.parseDouble(funcrentaValidador
					.obtenerPartidaString(sesion, declarantes, "F1EH").trim());
			arctotingresosF1 = arctotingresosF1 + epartida;
			arctotF1ei = arctotF1ei
					+ Double.parseDouble(funcrentaValidador
							.obtenerPartidaString(sesion, declarantes, "F1EI")
							.trim());
			arcredmi = arcredmi
					+ Double.parseDouble(funcrentaValidador
							.obtenerPartidaString(sesion, declarantes, "REDMI")
							.trim());
			// Unlike the other partidas in this loop, RDTOINI is overwritten, so only the last
			// FREATRENTAS record's value is used in the F1EI check of rule 100R369.
			rdtoiniAux = Double.parseDouble(funcrentaValidador
					.obtenerPartidaString(sesion, declarantes, "RDTOINI")
					.trim());

			// contRdtoini counts FREATRENTAS records with positive F1EH; more than one triggers
			// 100R570 when RDTOINI is positive.
			if (epartida > 0)
				contRdtoini++;

			posicionAnter = posicion;
			if (recordCount == posicion) {
				break;
			} else {
				posicion = moveNext(sesion, declarantes, "FREATRENTAS");
			}
		}
		// Casilla 138
		if ((arctotingresos + arcE5ii + arctotingresosF1) >= 5000000) {// PardeR369
			{
				if (e1red3 > 0) {
					res &= addErrorOWarning(sesion, "100R369", "E", "E1RED3("
							+ jerarquia + ")");
				}
			}
			{
				if (e4redu > 0) {
					res &= addErrorOWarning(sesion, "100R369", "E", "E4REDU("
							+ jerarquia + ")");
				}
			}

			{
				if (e5redu > 0) {
					res &= addErrorOWarning(sesion, "100R369", "E", "E5REDU("
							+ jerarquia + ")");
				}
			}

			{
				// F1EI totals minus REDMI totals minus the last RDTOINI; for example 3000 - 1000 -
				// 500 = 1500 > 0 raises the error.
				if (arctotF1ei - (arcredmi) - rdtoiniAux > 0) {
					res &= addErrorOWarning(sesion, "100R369", "E", "F1EI("
							+ jerarquia + ")", "%1$FREATRENTAS");
				}
			}

		}
		if (((arcE4aa + arcE5ii) == 0 && e1red3 > 0)
				&& Double.parseDouble(funcrentaValidador.obtenerPartidaString(
						sesion, declarantes, "IMPEMP").trim()) > (arcE1g2 + arcE1g4)) {// PardeR384
			res &= addErrorOWarning(sesion, "100R384", "E", "E1RED3("
					+ jerarquia + ")");
		}
		// Only one 100R425 error is raised: it is placed on E1RED3 when that is positive, else on
		// E4REDU.
		if ((e1red3 + e4redu > 0)
				&& (arcE1g2 == 0 && arcE4ab == 0 && arcE5ii == 0)) {// PardeR425
			if (e1red3 > 0) {
				res &= addErrorOWarning(sesion, "100R425", "E", "E1RED3("
						+ jerarquia + ")");
			} else {
				res &= addErrorOWarning(sesion, "100R425", "E", "E4REDU("
						+ jerarquia + ")");
			}
		}
		if ((e1red2 > 0 && ((arcE4aa > 0) || (arcE5ii > 0)
				|| (arctotingresosF1 > 0) || (cont > 1)))
				|| ((rdtoini > 0) && (((arctotingresos) > 0) || (arcE4aa > 0)
						|| (arcE5ii > 0) || (contRdtoini > 1)))) {// PardeR570
			res &= addErrorOWarning(sesion, "100R570", "W", "E1RED2("
					+ jerarquia + ")");
		}

		sesion.unfreeze(this.toString());
		return res;

	}

	/* Actividades Empresariales Estimación Objetiva */
	public boolean actividadesEmpresarialesEstimacionObjetiva(ISesion sesion,
			Declarantes declarantes, String jerarquia,
			Declarantes declarantesDeclarantesNodosHijosEnCasoNecesario)
			throws NumberFormatException, Exception {
		boolean res = true;
		if (declarantes == null) {
			return true;
		}

		sesion.freezeSesionSoloPosicion(this.toString());

		long posicion;
		long posicionAnter;
		double arcE4am = 0;
		double arcE4ak = 0;
		long tamConjunto = 0;

		posicion = moveFirst(sesion, declarantes, "E2REGESTOBJ");
		tamConjunto = recordCount(sesion, declarantes, "E2REGESTOBJ");
		posicionAnter = 0;
		while (posicion != posicionAnter) {

			// /pardeP459
			arcE4am = Double.parseDouble(funcrentaValidador
					.obtenerPartidaString(sesion, declarantes, "E4AM").trim());
			arcE4ak = Double.parseDouble(funcrentaValidador
					.obtenerPartidaString(sesion, declarantes, "E4AK").trim());
			// E4AM may exceed 40% of E4AK, rounded to two decimals, by at most 0.5; for example
			// E4AK 1000 allows up to 400.5.
			if (arcE4am > cr.redondea(arcE4ak * 0.4, 2) + 0.5) {
				res &= addErrorOWarning(sesion, "100P459", "E", "E4AM("
						+ jerarquia + ")", "%" + posicion + "$E2REGESTOBJ");
			}

			// pardeP363
			String E4AD2 = funcrentaValidador.obtenerPartidaString(sesion,
					declarantes, "E4AD2");
			String E4AD3 = funcrentaValidador.obtenerPartidaString(sesion,
					declarantes, "E4AD3");
			String E4AD4 = funcrentaValidador.obtenerPartidaString(sesion,
					declarantes, "E4AD4");
			String E4AD5 = funcrentaValidador.obtenerPartidaString(sesion,
					declarantes, "E4AD5");
			String E4AD6 = funcrentaValidador.obtenerPartidaString(sesion,
					declarantes, "E4AD6");
			String E4AD7 = funcrentaValidador.obtenerPartidaString(sesion,
					declarantes, "E4AD7");
			// These E4AU values are parsed without trim, unlike the other partidas.
			double E4AU2 = Double.parseDouble(funcrentaValidador
					.obtenerPartidaString(sesion, declarantes, "E4AU2"));
			double E4AU3 = Double.parseDouble(funcrentaValidador
					.obtenerPartidaString(sesion, declarantes, "E4AU3"));
			double E4AU4 = Double.parseDouble(funcrentaValidador
					.obtenerPartidaString(sesion, declarantes, "E4AU4"));
			double E4AU5 = Double.parseDouble(funcrentaValidador
					.obtenerPartidaString(sesion, declarantes, "E4AU5"));
			double E4AU6 = Double.parseDouble(funcrentaValidador
					.obtenerPartidaString(sesion, declarantes, "E4AU6"));
			double E4AU7 = Double.parseDouble(funcrentaValidador
					.obtenerPartidaString(sesion, declarantes, "E4AU7"));
			String epigrafe = funcrentaValidador.obtenerPartidaString(sesion,
					declarantes, "E4AEP");
			boolean existeEpigrafe = false;
			// For epigrafes 644.1, 644.2, 644.3 and 644.6 the E4AD2/E4AU2 pair is skipped; for all
			// others all six pairs 2 to 7 are checked.
			if ("644.1".equals(epigrafe)) {
				existeEpigrafe = true;
			} else if ("644.2".equals(epigrafe)) {
				existeEpigrafe = true;
			} else if ("644.3".equals(epigrafe)) {
				existeEpigrafe = true;
			} else if ("644.6".equals(epigrafe)) {
				existeEpigrafe = true;
			}
			if (!existeEpigrafe) {
				// A non-empty E4ADn with a zero E4AUn raises warning 100P363 for the current
				// record.
				if (((!E4AD2.equals("") && E4AU2 == 0) || (!E4AD3.equals("") && E4AU3 == 0)
						|| (!E4AD4.equals("") && E4AU4 == 0)
						|| (!E4AD5.equals("") && E4AU5 == 0)
						|| (!E4AD6.equals("") && E4AU6 == 0) || (!E4AD7
							.equals("") && E4AU7 == 0))) {
					res &= addErrorOWarning(sesion, "100P363", "W", "E4AEP("
							+ jerarquia + ")", "%" + posicion + "$E2REGESTOBJ");
				}
			} else {
				if (((!E4AD3.equals("") && E4AU3 == 0)
						|| (!E4AD4.equals("") && E4AU4 == 0)
						|| (!E4AD5.equals("") && E4AU5 == 0)
						|| (!E4AD6.equals("") && E4AU6 == 0) || (!E4AD7
							.equals("") && E4AU7 == 0))) {
					res &= addErrorOWarning(sesion, "100P363", "W", "E4AEP("
							+ jerarquia + ")", "%" + posicion + "$E2REGESTOBJ");
				}
			}

			// PARDER090
			
			long posicionMod = 0;
			long posicionAnterMod = 0;

			long tamanioConjuntoMod = recordCount(sesion, declarantes , "MODULOOBJ");
			posicionMod = moveFirst(sesion, declarantes, "MODULOOBJ");
			
			if(posicionMod == 0 && Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, declarantes,"IN1").trim())!=0){
				res &= addErrorOWarning(sesion, "100R090", "E", "E4AEP("
						+ jerarquia + ")", "%" + posicion + "$E2REGESTOBJ");
				// A missing MODULOOBJ record (moveFirst returns 0) while IN1 is non-zero raises
				// 100R090 and then leaves the outer E2REGESTOBJ loop, so later records are not
				// checked and unfreeze still runs.
				break;
			}else{
				while (posicionMod != posicionAnterMod){
					
					// Each MODULOOBJ record is checked by validarPersonalAsalariado; the first
					// failure reports 100R090 and leaves only the module loop, not the outer one.
					ValidacionesE valE = new ValidacionesE(sesion); 
					if (!valE.validarPersonalAsalariado(sesion, declarantes, true)){ 
						res &= addErrorOWarning(sesion, "100R090", "E", "E4AEP("
								+ jerarquia + ")", "%" + posicion + "$E2REGESTOBJ");
						break;
					}else{
						posicionAnterMod = posicionMod;
						
						if (tamanioConjuntoMod == posicionMod)
							break;
						else
							posicionMod = moveNext(sesion, declarantes, "MODULOOBJ");
					}
				} 
				
			}

			posicionAnter = posicion;
			if (tamConjunto == posicion)
				break;
			else
				posicion = moveNext(sesion, declarantes, "E2REGESTOBJ");
		} // while
		sesion.unfreeze(this.toString());

		return res;
	}


	//Clase que se encarga de comprobar a nivel de declaracion
	//Normalmente se kamara a los motodos de la clase FuncionesRentaValidador para realizar las validaciones
		
	/**
	 * Walks every E3REGESTAGR record and adds warnings for each non-empty one. It returns false if
	 * any addErrorOWarning call returned false.
	 */
	public boolean actividadesAgrariasEstimacionObjetiva(final ISesion s,final Declarantes declarantes,
			final String concepto, final Declarantes dr) throws NumberFormatException, Exception {
		
		boolean correcto = true;		
		
		// A null declarant has nothing to check, so it counts as correct.
		if(declarantes == null) { return true; }
		
		// The freeze here and the unfreeze before return are paired by this.toString(). Any early
		// return added between them must also unfreeze.
		s.freezeSesionSoloPosicion(this.toString());
		
		final long numRegTotal = recordCount(s,declarantes,"E3REGESTAGR");
		double E5AG, E5AL, E5AK;

		long moverRegistroE3REGESTAGR = moveFirst(s,declarantes,"E3REGESTAGR");
		long movUltimaPosicion = 0;
		// valor de E5AG leido antes de recorrer los registros
		final double E5AJ = Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,declarantes,"E5AG").trim());
		// If moveFirst returns 0, the loop body never runs and the method returns true.
		while(moverRegistroE3REGESTAGR != movUltimaPosicion) {
	
			/*comprobaciones de que el modulo no esté vacio*/
			if(this.registroTablaVacio(s,"E3REGESTAGR",declarantes,dr)) {
				// Recording the current position before moveNext lets the loop end when moveNext
				// returns the same position again.
				movUltimaPosicion = moverRegistroE3REGESTAGR;
				// When the position equals the record count this is the last record, so no further
				// move is attempted.
				if (numRegTotal == moverRegistroE3REGESTAGR)
					break;
				moverRegistroE3REGESTAGR = this.moveNext(s,declarantes,
						"E3REGESTAGR");
				continue;
			}
			
			E5AL = Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,declarantes,"E5AL").trim());
			E5AK = Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,declarantes,"E5AK").trim());
			final long nmoduloagr = this.recordCount(s,declarantes,"MODULOAGR");
			long movModulo = this.moveFirst(s,declarantes,"MODULOAGR");
			// The module scan stops after the first 100P195 warning. It also stops when the
			// position reaches the record count or moveNext no longer advances.
			for (long ultimaPosicionModulo = 0; movModulo != ultimaPosicionModulo; movModulo = this.moveNext(s,declarantes,"MODULOAGR")) {
				try {
					final ValidacionesE v = new ValidacionesE(s);
					if(!v.validaE5(s,declarantes,"E5AB",true)) {
						// addErrorOWarning is the first operand so it always runs. Writing
						// "correcto && ..." would short-circuit and stop recording messages after
						// the first failure.
						correcto = this.addErrorOWarning(s,"100P195","W","E5AB" + "(" + concepto + ")","%"
									+ "1" + "$E3REGESTAGR") && correcto;
						break;
					}
				} catch(final Exception e) {
					// Only the "campoErrorE5ADE" message becomes a 100P195 warning on E5ADE. Any
					// other exception is rethrown unchanged.
					if(e.getMessage().equals("campoErrorE5ADE")) {
						correcto = this.addErrorOWarning(s,"100P195","W","E5ADE" + "("
									+ concepto + ")","%" + "1" + "$E3REGESTAGR") && correcto;
						break;
					} else { throw e; }
				}								

				ultimaPosicionModulo = movModulo;
				if (nmoduloagr == movModulo) {
					break;
				}
			}

			// The bound is 40% of |E5AK| plus 0.5, rounded to 2 decimals. For example, E5AK =
			// -1000 gives 400.5, so E5AL = 401 or -401 warns and 400 does not. E5AL = 0 never
			// warns.
			if (E5AL != 0 && Math.abs( E5AL) > this.cr.redondea((Math.abs(E5AK) * 0.4) + 0.5,2)) {
				correcto = this.addErrorOWarning(s,"100P465","W","E5AL" + "("
							+ concepto + ")","%" + moverRegistroE3REGESTAGR + "$E3REGESTAGR")
							&& correcto;
			}

			// Warns when E5AL and E5AK have opposite signs. A zero on either side never triggers
			// it.
			if ((E5AL > 0 && E5AK < 0) || (E5AL < 0 && E5AK > 0)) {
				correcto = this.addErrorOWarning(s,"100P466","W","E5AL" + "("
							+ concepto + ")","%" + moverRegistroE3REGESTAGR + "$E3REGESTAGR")
							&& correcto;
			}
			double E5ADE = 0;
			try { E5ADE = Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
					declarantes,"E5ADE").trim()); } catch(final Exception e) {}
			E5AG = Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,declarantes,"E5AG").trim());
			// E5AJ holds E5AG as read once before the loop, and E5AG is re-read for each record.
			// The rule fires only when E5ADE is positive and exactly one of the two values is
			// zero.
			if ((E5ADE) > 0 && ((E5AJ == 0 && E5AG != 0) || (E5AJ != 0 && E5AG == 0))) {
				correcto = this.addErrorOWarning(s,"100R263","W","E5AJ" + "("
							+ concepto + ")","%1$E3REGESTAGR") && correcto;
			}

			final boolean I;
			final String reg = funcrentaValidador.obtenerPartidaString(s,declarantes,"REG");
			if (reg.equalsIgnoreCase("1")) {
				double suma = 0;
				// The module scan above leaves the MODULOAGR cursor wherever it stopped. Each
				// fixed position must be selected explicitly before its fields are read.
				this.move(s,declarantes,"MODULOAGR",2);
				suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(
						s,declarantes,"V02RNPREE5AU02").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(
								s,declarantes,"V02RNPERE5AU02").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(
								s,declarantes,"V02RNAREE5AU02").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(
								s,declarantes,"V02RNAERE5AU02").trim());

				this.move(s,declarantes,"MODULOAGR",5);
				suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(
						s,declarantes,"V02RNPREE5AU05").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(
								s,declarantes,"V02RNPERE5AU05").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(
								s,declarantes,"V02RNAREE5AU05").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(
								s,declarantes,"V02RNAERE5AU05").trim());

				this.move(s,declarantes,"MODULOAGR",8);
				suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(
						s,declarantes,"V02RNPREE5AU08").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(
								s,declarantes,"V02RNPERE5AU08").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(
								s,declarantes,"V02RNAREE5AU08").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(
								s,declarantes,"V02RNAERE5AU08").trim());

				this.move(s,declarantes,"MODULOAGR",10);
				suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(
						s,declarantes,"V02RNPREE5AU10").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(
								s,declarantes,"V02RNPERE5AU10").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(
								s,declarantes,"V02RNAREE5AU10").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(
								s,declarantes,"V02RNAERE5AU10").trim());

				this.move(s,declarantes,"MODULOAGR",11);
				suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(
						s,declarantes,"V02RNPREE5AU11").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(
								s,declarantes,"V02RNPERE5AU11").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(
								s,declarantes,"V02RNAREE5AU11").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(
								s,declarantes,"V02RNAERE5AU11").trim());

				I = suma == 0;
			} else {
				I = false;
			}

			final boolean E;
			if (funcrentaValidador.obtenerPartidaString(s, declarantes, "AE").equalsIgnoreCase(
					"1")) {
				double suma = 0;

				this.move(s,declarantes,"MODULOAGR",1);
				suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
						declarantes,"V01RNRAEE5AU01").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
								declarantes,"V01RNAAEE5AU01").trim());

				this.move(s,declarantes,"MODULOAGR",3);
				suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
						declarantes,"V01RNRAEE5AU03").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
								declarantes,"V01RNAAEE5AU03").trim());

				this.move(s,declarantes,"MODULOAGR",2);
				suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
						declarantes,"V02RNPAEE5AU02").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
								declarantes,"V02RNAAEE5AU02").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
								declarantes,"V02RNPERE5AU02").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
								declarantes,"V02RNAERE5AU02").trim());

				this.move(s,declarantes,"MODULOAGR",5);
				suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
						declarantes,"V02RNPAEE5AU05").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
								declarantes,"V02RNAAEE5AU05").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
								declarantes,"V02RNPERE5AU05").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
								declarantes,"V02RNAERE5AU05").trim());

				this.move(s,declarantes,"MODULOAGR",8);
				suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
						declarantes,"V02RNPAEE5AU08").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
								declarantes,"V02RNAAEE5AU08").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
								declarantes,"V02RNPERE5AU08").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
								declarantes,"V02RNAERE5AU08").trim());

				this.move(s,declarantes,"MODULOAGR",10);
				suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
						declarantes,"V02RNPAEE5AU10").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
								declarantes,"V02RNAAEE5AU10").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
								declarantes,"V02RNPERE5AU10").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
								declarantes,"V02RNAERE5AU10").trim());

				this.move(s,declarantes,"MODULOAGR",11);
				suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
						declarantes,"V02RNPAEE5AU11").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
								declarantes,"V02RNAAEE5AU11").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
								declarantes,"V02RNPERE5AU11").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
								declarantes,"V02RNAERE5AU11").trim());

				this.move(s,declarantes,"MODULOAGR",4);
				suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
						declarantes,"V02RNAEE5AU04").trim());

				this.move(s,declarantes,"MODULOAGR",6);
				suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
						declarantes,"V02RNAEE5AU06").trim());

				this.move(s,declarantes,"MODULOAGR",7);
				suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
						declarantes,"V02RNAEE5AU07").trim());

				this.move(s,declarantes,"MODULOAGR",9);
				suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
						declarantes,"V02RNAEE5AU09").trim());

				this.move(s,declarantes,"MODULOAGR",12);
				suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
						declarantes,"V02RNAEE5AU12").trim());

				this.move(s,declarantes,"MODULOAGR",13);
				suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
						declarantes,"V02RNAEE5AU13").trim());
				// E is true only when AE is "1" and every listed amount adds up to exactly 0. This
				// covers modules 1 and 3, the four fields of 2, 5, 8, 10 and 11, and the single
				// field of 4, 6, 7, 9, 12 and 13.
				E = suma == 0;
			} else {
				E = false;
			}

			// The 100P529 warning always points at record 1 of E3REGESTAGR, not at the current
			// record.
			if (I || E) {
				correcto = this.addErrorOWarning(s,"100P529","W","E5ADE" + "("
							+ concepto + ")","%" + "1" + "$E3REGESTAGR")
							&& correcto;
			}

			movUltimaPosicion = moverRegistroE3REGESTAGR;
			if (numRegTotal == moverRegistroE3REGESTAGR) {
				break;
			}
			moverRegistroE3REGESTAGR = this.moveNext(s,declarantes,"E3REGESTAGR");
		}

		s.unfreeze(this.toString());
		return correcto;
		
	}
	
	/**
	 * Walks every FREATRENTAS record and, within each, its INMATRENTAS records. Errors and
	 * warnings accumulate in correcto.
	 */
	public boolean regimenEspecialAtribucionRentas(final ISesion s, final Declarantes declarantes,
			final String concepto, final Declarantes dr) throws NumberFormatException, Exception {
		boolean correcto = true;
		
		if(declarantes == null) { return true; }
		
		s.freezeSesionSoloPosicion( this.toString());
		
		final long numRegFREATRent = this.recordCount(s,declarantes,"FREATRENTAS");
		boolean alerta1 = false;
		boolean alerta2 = false;
		boolean alerta3 = false;
		long mFREATRent = this.moveFirst(s,declarantes,"FREATRENTAS");
		long fin = 0;
		while(mFREATRent != fin){
			final double F1EA = Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
					declarantes,"F1EA").trim());
			final double DIVEX = Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
					declarantes,"DIVEX").trim());
			final double ORBO = Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
					declarantes,"ORBO").trim());
			final double F1EE = Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
					declarantes,"F1EE").trim());
			final double F1EH = Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
					declarantes,"F1EH").trim());
			final double F1EK = Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
					declarantes,"F1EK").trim());
			final double F1EKT = Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
					declarantes,"F1EKT").trim());
			final double F1EM = Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
					declarantes,"F1EM").trim());
			final double F1EO = Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
					declarantes,"F1EO").trim());
			final double F1PCT = Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
					declarantes,"F1PCT").trim());
			final String F1NIFAR = funcrentaValidador.obtenerPartidaString(s,declarantes,"F1NIFAR");
			final String F1NONIF = funcrentaValidador.obtenerPartidaString(s,declarantes,"F1NONIF");

			// validacion 100R097
			if ((F1PCT != 0 && F1NIFAR.equalsIgnoreCase("") && F1NONIF
					.equalsIgnoreCase("")) || (F1PCT == 0 && (!F1NIFAR.equalsIgnoreCase("") || !F1NONIF.equalsIgnoreCase("")))) {
				correcto = this.addErrorOWarning(s,"100R097","E","F1NIFAR" + "("
							+ concepto + ")","%" + mFREATRent + "$FREATRENTAS") && correcto;
			}

			// validacion 100I011
			if (!alerta1) {
				// Warns when F1EA, DIVEX and ORBO add up to a positive amount and F1EO is zero.
				if (((F1EA + DIVEX + ORBO)) > 0 && F1EO == 0) {
					correcto = this.addErrorOWarning(s,"100I011","W","F1EO" + "("
								+ concepto + ")","%" + mFREATRent + "$FREATRENTAS") && correcto;
					alerta1 = true;
				}
			}

			// validacion 100I012
			if (!alerta2) {
				// The reverse case warns when all eight amounts add up to zero and F1EO is
				// positive.
				if (((F1EA + DIVEX + ORBO + F1EE + F1EH + F1EK
						+ F1EKT + F1EM)) == 0 && F1EO > 0) {
					correcto = this.addErrorOWarning(s,"100I012","W","F1EO" + "("
								+ concepto + ")","%" + mFREATRent + "$FREATRENTAS") && correcto;
					alerta2 = true;
				}
			}

			// The count and scan of INMATRENTAS are repeated for every FREATRENTAS record.
			final long numRegInm = this.recordCount(s,declarantes,"INMATRENTAS");
			long mInmatRent = this.moveFirst(s,declarantes,"INMATRENTAS");
			long fin2 = 0;
			while(mInmatRent != fin2){
				// validacion 100P267
				if (!alerta3) {
					// Each VARPC is compared with the F1PCT of the current FREATRENTAS record.
					if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
							declarantes,"VARPC").trim()) > F1PCT) {
						correcto = this.addErrorOWarning(s,"100P267","W","F1EE" + "("
									+ concepto + ")","%" + mFREATRent + "$FREATRENTAS") && correcto;
						alerta3 = true;
					}
				}
				// validacion 100P322
				final String VARCL = funcrentaValidador.obtenerPartidaString(s,declarantes,"VARCL").trim();
				// Unlike 100P267, 100P322 has no flag. It is added once for every INMATRENTAS
				// record whose VARCL is "3".
				if (VARCL.equals("3")) {
					correcto = this.addErrorOWarning(s,"100P322","W","F1EE" + "("
								+ concepto + ")","%" + mFREATRent + "$FREATRENTAS") && correcto;
				}

				fin2 = mInmatRent;
				if (numRegInm == mInmatRent) {
					break;
				}
				mInmatRent = this.moveNext(s,declarantes,"INMATRENTAS");
			}

			fin = mFREATRent;
			if(numRegFREATRent == mFREATRent){break;}
			mFREATRent = this.moveNext(s,declarantes,"FREATRENTAS");
		}
		
		s.unfreeze( this.toString());
		
		return correcto;
		
	}
	
	/**
	 * Stops early once both 100R472 and 100R473 have been raised. Each of them is added at most
	 * once.
	 */
	public boolean regEspAtribRentasParaDatosFiscales(final ISesion s,final Declarantes declarantes,
			final String concepto, final Declarantes dr) throws NumberFormatException, Exception {
		if(declarantes == null) { return true; }
		
		boolean correcto = true;
		
		s.freezeSesionSoloPosicion( this.toString());
		
		final long numRegFREATRent = this.recordCount(s,declarantes,"FREATRENTAS");		

		final String nodo01 = "100R472";
		final String nodo02 = "100R473";
		boolean alerta1 = false;
		boolean alerta2 = false;
		
		long mFREATRent = this.moveFirst(s,declarantes,"FREATRENTAS");
		long fin = 0;
		while(mFREATRent != fin){				
			
			final double IMP1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
					declarantes,"IMP1").trim());
			final double IMP2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
					declarantes,"IMP2").trim());
			
			// Only a zero count takes the branch below. A positive count goes through the scan
			// further down.
			final long numRegInm = this.recordCount(s,declarantes,"INMATRENTAS");				
			
			// importes informados sin inmuebles asociados
			if(!alerta1 && numRegInm == 0 && (IMP1 != 0 || IMP2 != 0)) {
				correcto = this.addErrorOWarning(s,nodo01,"E","F1EE" + "(" + concepto + ")",
					"%" + mFREATRent + "$FREATRENTAS") && correcto;
				alerta1 = true;
			}
			
			if(numRegInm > 0) {
				
				long mInmatRent = this.moveFirst(s,declarantes,"INMATRENTAS");
				
				// se recorre hasta que moveNext deja de avanzar
				long fin2 = 0;
				// This scan has no count check. It ends only when moveNext returns the position
				// just visited.
				while(mInmatRent != fin2){
					
					final String VARCL = funcrentaValidador.obtenerPartidaString(s, declarantes, "VARCL").trim();						
					final String VARNAT = funcrentaValidador.obtenerPartidaString(s, declarantes, "VARNAT").trim();
					final String VARRC = funcrentaValidador.obtenerPartidaString(s, declarantes, "VARRC").trim();
					final String VARPC = funcrentaValidador.obtenerPartidaString(s, declarantes, "VARPC").trim();						
					
					if(!alerta2 && (!VARRC.equals("") || (!VARCL.equals("1") && !VARCL.equals("2")))
						&& (VARPC.equals("0") || VARNAT.equals(""))) {
							
						correcto = this.addErrorOWarning(s,nodo02,"E","F1EE" + "(" + concepto + ")",
							"%" + mFREATRent + "$FREATRENTAS") && correcto;
						
						alerta2 = true;
					}
					
					fin2 = mInmatRent;
					mInmatRent = this.moveNext(s,declarantes,"INMATRENTAS");
				}
			}			
			
			// Once both errors have been raised nothing more can be added, so the remaining
			// FREATRENTAS records are skipped.
			if(alerta1 && alerta2) { break;}
			
			fin = mFREATRent;
			// The outer loop, like the others, ends on the last counted record or when moveNext
			// stops advancing.
			if(numRegFREATRent == mFREATRent){break;}
			mFREATRent = this.moveNext(s,declarantes,"FREATRENTAS");
		}			
		
		s.unfreeze( this.toString());
		
		return correcto;
	}

	
	public boolean validarTrabajadorEnActivoDiscapacitado(ISesion sesion, Declarantes modo, String rango, Declarantes declaracion) throws Exception{
		// The session position is frozen here and released before each return; an exception thrown
		// in between leaves it frozen.
		sesion.freezeSesionSoloPosicion(this.toString());
		if (modo == null) { sesion.unfreeze(this.toString()); return true; }
		boolean bRet = true;
		String codigoTrabajadorActivo = "";
		String modalidadMinusvalia = "";
		String codigoTipoMinusvalia = "";
		String fNac="";
		String tadd = "";
		int edad = 0;
		double totalRendimientosIntegros = 0;     
		
		// Any range other than D, C or J is read as a numeric row of DESCENDIENTESRENTAS; a
		// non-numeric value throws NumberFormatException.
		if (!rango.equalsIgnoreCase("D")&& !rango.equalsIgnoreCase("C") && !rango.equalsIgnoreCase("J")) {
			// The active row is saved and restored after reading, so the caller's position in
			// DESCENDIENTESRENTAS is unchanged.
			long clave= sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
			sesion.getOperaciones().move("DESCENDIENTESRENTAS", Integer.parseInt(rango));
			codigoTipoMinusvalia = funcrentaValidador.obtenerPartidaString(sesion,modo,"MINUSHR").trim();
			fNac= funcrentaValidador.obtenerPartidaString(sesion,modo,"FNACHR").trim();
			edad = dameEdad(fNac); 
			sesion.getOperaciones().move("DESCENDIENTESRENTAS", clave);
		} else {
			codigoTipoMinusvalia =funcrentaValidador.obtenerPartidaString(sesion,modo,"DPGMIN_"+dameDeclaracion(rango)).trim();
			fNac= funcrentaValidador.obtenerPartidaString(sesion,modo,"DPFNAC_"+dameDeclaracion(rango)).trim();
			edad = dameEdad(fNac);
		}
		tadd =funcrentaValidador.obtenerPartidaString(sesion,modo,"TADDLG").trim();		
		modalidadMinusvalia = funcrentaValidador.obtenerPartidaString(sesion,modo,"PALDLG").trim();
		
		boolean rendimientosActivo = false;
		
		double diputadosLocales ;
		// Both amounts must be numeric text; an empty string makes parseDouble throw.
		diputadosLocales = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,modo,"TPDIN").trim());
		diputadosLocales += Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,modo,"TPVA").trim());
				
		if (codigoTipoMinusvalia.length() != 0){
			
			// Non-short-circuit & means all three operands are evaluated; the result is the same
			// as with &&.
			if (tadd.length() == 0 & edad < Constantes.getEdadJubilacion() & diputadosLocales > 0){
				bRet &= addErrorOWarning(sesion,"100P236","W","TPDIN("+rango+")");
			}
		}
		rendimientosActivo = ((codigoTipoMinusvalia.equals("2") || codigoTipoMinusvalia.equals("3"))&& tadd.equals("1")) ? true: false;
		
		if (((codigoTipoMinusvalia.equals("1"))&& tadd.equals("2")) || rendimientosActivo || (codigoTipoMinusvalia.length() == 0 && (tadd.equals("1") || tadd.equals("2"))))
			bRet &= addErrorOWarning(sesion,"100P274","W","TPDIN("+rango+")");			
		
		// An age exactly equal to the retirement age matches neither this check nor the next one.
		if (edad > Constantes.getEdadJubilacion() && (tadd.equals("1") || tadd.equals("2"))&& modalidadMinusvalia.equalsIgnoreCase("false")){
			bRet &= addErrorOWarning(sesion,"100P015","W","TPDIN("+rango+")");
		}
		if (edad < Constantes.getEdadJubilacion() && modalidadMinusvalia.equalsIgnoreCase("true")){
			bRet &= addErrorOWarning(sesion,"100R585","E","TPDIN("+rango+")");
		}	    
		sesion.unfreeze(this.toString());
		return bRet;
	}

	public boolean validarUSOVivienda(ISesion sesion, Declarantes modo, String rango, Declarantes declaracion) throws NumberFormatException, Exception{
		if(modo ==null) return true;
		int diasIncorrectos = 0;
		boolean bRet = true;
		sesion.freezeSesionSoloPosicion(this.toString());
		long positionInmN1 = 0;      
		long next = moveFirst(sesion,modo,"INMUEBLES");
		long Total = recordCount(sesion,modo,"INMUEBLES");

		// Walks INMUEBLES from the first record, stopping when the cursor reports the last record
		// or stops advancing, so a table with one record is checked once.
		while (next != positionInmN1){
			// Once one property has raised 100R265 the remaining ones are skipped, so the error
			// appears at most once per call.
			if (diasIncorrectos == 0){
				int diasV01D = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion,modo,"V01D"));
				int diasviv= Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion,modo,"DIASPERIODO"));
				// A count equal to the days of the year is exempt even when V01D exceeds it.
				if (diasV01D > diasviv && diasviv != Constantes.getDiasanyo()) 	{
					bRet &= addErrorOWarning(sesion,"100R265","E","PC("+rango+")","%"+next+"$INMUEBLES");
					diasIncorrectos = 1;
				}
			}
			positionInmN1 = next;
			// The record position is compared with the record count, which assumes positions run
			// from 1 to Total.
			if (Total == next) break;
			next = moveNext(sesion,modo,"INMUEBLES");
		}
		sesion.unfreeze(this.toString());
		return bRet;
	}

	public boolean validarDomicilio(ISesion sesion, Declarantes modo, String rango,Declarantes declaracion) throws Exception{
		if(modo == null) return true;
		boolean bReturn = true;
		Declarantes declarante = modo;
		// For the family unit the address checked is the declarant's.
		if (modo.equals(Declarantes.UnidadFamiliar)) declarante = Declarantes.Declarante;
		// The loop leaves the cursor on the matching DOMICILIO row; if none matches it stays on
		// the last row, and the fields below are read from that row.
		for (int k = 1;k<=sesion.getOperaciones().recordCount("DOMICILIO");k++){
			sesion.getOperaciones().move("DOMICILIO",k);
			String titular = declarante.getNombreUnico();	
			if (sesion.getOperaciones().obtenerPartidaString("TITDOMICILIO").equalsIgnoreCase(titular)) break;
		}
		String campo;
		boolean residente = sesion.getOperaciones().obtenerPartidaString("NAC").trim().equalsIgnoreCase("true");
		boolean extranjero = sesion.getOperaciones().obtenerPartidaString("EXT").trim().equalsIgnoreCase("true");
		campo = "";
		String campoE = "";
		if (residente){
			if (sesion.getOperaciones().obtenerPartidaString("CALLE").trim().length() == 0)				
				campo = "CALLE";
			else if (sesion.getOperaciones().obtenerPartidaString("ZVIAP").trim().length() == 0)
				campo = "ZVIAP";
			else if( sesion.getOperaciones().obtenerPartidaString("ZTIPNUM").trim().length() == 0)
				campo = "ZTIPNUM";
			else if ( sesion.getOperaciones().obtenerPartidaString("ZNUM").trim().length() == 0 &&
					!sesion.getOperaciones().obtenerPartidaString("ZTIPNUM").trim().equalsIgnoreCase("S/N") &&
					!sesion.getOperaciones().obtenerPartidaString("ZTIPNUM").trim().equalsIgnoreCase("OTR"))
				campo = "ZTIPNUM";
			else if (sesion.getOperaciones().obtenerPartidaString("ZCODP").trim().length()  == 0)
				campo = "ZCODP";
			else if (sesion.getOperaciones().obtenerPartidaString("ZMUNI").trim().length() == 0)
				campo = "ZMUNI";
			else if (sesion.getOperaciones().obtenerPartidaString("ZPROV").trim().length() == 0)
				campo = "ZPROV";
			if (campo.length()!= 0)
				bReturn &= addErrorOWarning(sesion,"WIN019","E",campo+"("+rango+")");
		} else if (extranjero){
			if (sesion.getOperaciones().obtenerPartidaString("ZDOM1E").trim().length() == 0)
				campoE = "ZDOM1E";
			else if (sesion.getOperaciones().obtenerPartidaString("ZPOBLAE").trim().length() == 0)
				campoE = "ZPOBLAE";
		}
		// campoE is only set for foreign addresses, so this check is in effect part of the
		// extranjero branch.
		if (campoE.length() != 0) bReturn &= addErrorOWarning(sesion,"100R557","E",campoE+"("+rango+")");
		
		// parseBoolean treats any text other than "true", in any case, as false, so an empty
		// CAMBIODOMI also raises the warning.
		if (!Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("CAMBIODOMI"))) {
			bReturn&=addErrorOWarning(sesion,"100P510","W","CAMBIODOMI("+rango+")");
		}
		return bReturn;
		
	}
	
	/**
	 * Only applies when the engine code is 15 and a spouse pointer exists; in every other case the
	 * result is true.
	 */
	private boolean validacionEspecialDomicilio(ISesion sesion) throws Exception{
		int COR = switchMotor(sesion,getMISesion(sesion));
				
		if(COR != 15){
			return true;
		}
		
		if(COR == 15 && sesion.existsPtr("CONYUGE")){
			if(sesion.getOperaciones().obtenerPartidaString("DDCYDLG").equalsIgnoreCase("true")){
				
				boolean cumpleCampo1 = false;
				boolean cumpleCampo2 = false;
				boolean cumpleCampoG1 = false;
				boolean habitaGanorialG1 = false;
				
				for (int k = 1;k<=sesion.getOperaciones().recordCount("DOMICILIO");k++){
					sesion.getOperaciones().move("DOMICILIO",k);
					String titular = Declarantes.Conyuge.getNombreUnico();	
					if (sesion.getOperaciones().obtenerPartidaString("TITDOMICILIO").equalsIgnoreCase(titular)) break;
				}
				
				boolean residente = sesion.getOperaciones().obtenerPartidaString("NAC").trim().equalsIgnoreCase("true");
				boolean extranjero = sesion.getOperaciones().obtenerPartidaString("EXT").trim().equalsIgnoreCase("true");
				
				// True when any of CALLE, ZVIAP or ZTIPNUM is empty.
				cumpleCampo1 = (sesion.getOperaciones().obtenerPartidaString("CALLE").trim().length() != 0 &&
				sesion.getOperaciones().obtenerPartidaString("ZVIAP").trim().length() != 0 &&
				sesion.getOperaciones().obtenerPartidaString("ZTIPNUM").trim().length() != 0 ) ? false: true;
				
				cumpleCampo2 = (sesion.getOperaciones().obtenerPartidaString("ZNUM").trim().length() == 0 &&
					!sesion.getOperaciones().obtenerPartidaString("ZTIPNUM").trim().equalsIgnoreCase("S/N") &&
					!sesion.getOperaciones().obtenerPartidaString("ZTIPNUM").trim().equalsIgnoreCase("OTR")) ? true:false;

				cumpleCampoG1 = (extranjero &&
						(sesion.getOperaciones().obtenerPartidaString("ZDOM1E").trim().length() == 0 ||
						sesion.getOperaciones().obtenerPartidaString("ZPOBLAE").trim().length() == 0)) ? true:false;
				
				if(residente){
					if(cumpleCampo1 || cumpleCampo2 || 
					sesion.getOperaciones().obtenerPartidaString("ZCODP").trim().length()  == 0 ||
					sesion.getOperaciones().obtenerPartidaString("ZMUNI").trim().length() == 0 ||
					sesion.getOperaciones().obtenerPartidaString("ZPROV").trim().length() == 0){
						habitaGanorialG1 = true;
					}
				}
				
				if(cumpleCampoG1){
					habitaGanorialG1 = true;
				}
				
				
				// Returns false when the spouse's address is incomplete under the same rules that
				// validarDomicilio uses.
				if(habitaGanorialG1){
					return false;
				}else{
					return true;
				}
				
				
			}else{
				return true;
			}
		}
		
		return true;
	}
	
	private boolean addErrorOWarning(ISesion sesion,String codError,
			String typeError, String campo) throws ExceptionMotor {
		return addErrorOWarning(sesion,codError,typeError,campo,"");
	}	

	
	private boolean addErrorOWarning(ISesion sesion,String codError,int posicionError,
		String typeError, String campo) throws ExceptionMotor {
		return addErrorOWarning(sesion,codError,posicionError,typeError,campo,"");
		
	}

	/**
	 * Returns false only for severity "E" or an empty severity, so callers can fold results with
	 * &= and keep warnings from failing the validation. The suffix, when given, is appended to the
	 * field reference, e.g. "PC(D)" plus "%3$INMUEBLES" gives "PC(D)%3$INMUEBLES".
	 */
	private boolean addErrorOWarning (ISesion sesion,String codError, String typeError, String campo,String abreviaturaErrores)throws ExceptionMotor {
		if (!abreviaturaErrores.equals(""))
			campo += abreviaturaErrores;
		sesion.getGestionReglas().ejecutarFuncion(sesion, "error",new Object[] { codError, typeError, campo });
		if (!typeError.equals(""))
			return (!typeError.trim().equals("E")) ? true : false;
		else
			return false;
	}
	
	
	/**
	 * Same contract as the overload without a position, but the position is passed to the "error"
	 * function as a second argument ahead of the severity.
	 */
	private boolean addErrorOWarning (ISesion sesion,String codError,int posicionError, String typeError, String campo,String abreviaturaErrores)throws ExceptionMotor {
		if (!abreviaturaErrores.equals(""))
			campo += abreviaturaErrores;
		sesion.getGestionReglas().ejecutarFuncion(sesion, "error",new Object[] { codError,posicionError, typeError, campo });
		if (!typeError.equals(""))
			return (!typeError.trim().equals("E")) ? true : false;
		else
			return false;
	}
	
	public Object erroresOverflow(ISesion sesion) throws MtrrException,Exception {
		List lista = sesion.getListaOverFlow();
		if (lista.isEmpty() == false) {
			// Only the first overflowed field is reported; the remaining entries in the list raise
			// no further message.
			return addErrorOWarning(sesion,"100ROVF","E",((ITipoDatosCampoValor) (lista.get(0))).getNombreCampo());
		}
		return true;
	}
	
	public boolean validarInmuebles (ISesion sesion,Declarantes modo,String rango,Declarantes declaracion) throws Exception {
		if(modo ==null) return true;
		sesion.freezeSesionSoloPosicion(this.toString());
		boolean bRet = true;
		// Indican si algún inmueble tiene uso 1 o 3, y si alguno tiene uso 4 o 5
		boolean hayUso1o3 = false;
		boolean hayUso4o5 = false;
		long Total = recordCount(sesion,modo,"INMUEBLES");
		long next = moveFirst(sesion,modo,"INMUEBLES");
		long positionInmN = 0;
		
		// Same traversal as validarUSOVivienda: it ends when the position equals the record count.
		while (next != positionInmN){

			String uso = funcrentaValidador.obtenerPartidaString(sesion,modo,"USO").trim();
			String clave = funcrentaValidador.obtenerPartidaString(sesion,modo,"NAT").trim();
			String referenciaCatastral = funcrentaValidador.obtenerPartidaString(sesion,modo,"RC").trim();//campo RC
			String parcetela = funcrentaValidador.obtenerPartidaString(sesion,modo,"CL").trim();
			String porcentaje = funcrentaValidador.obtenerPartidaString(sesion,modo,"PC").trim();//campo PC
			String porcentajeTitularidad = funcrentaValidador.obtenerPartidaString(sesion,modo,"USUFC").trim();//campo USUFC
			// PC and USUFC are parsed before they are checked, so an empty value throws before the
			// emptiness test below can run.
			double porcentajeDouble = Double.parseDouble(porcentaje); 
			double porcentajeTitularidadDouble = Double.parseDouble(porcentajeTitularidad);
			hayUso1o3 = hayUso1o3 || uso.equals("1") || uso.equals("3");
			hayUso4o5 = hayUso4o5 || uso.equals("4") || uso.equals("5");
			// Uses 1 and 3 require at least one nonzero amount among the four C_ fields.
			if ((uso.equals("1") || uso.equals("3"))
				&& Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,modo,"C_IIC").trim())
				+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,modo,"C_GEA").trim())
				+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,modo,"C_GD").trim())
				+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,modo,"C_OGD").trim()) == 0)
				bRet &= addErrorOWarning(sesion,"100R274","E","PC("+rango+")","%"+next+"$INMUEBLES");
							
			if (parcetela.equals("3"))
				bRet &= addErrorOWarning(sesion,"100P471","W","CL("+rango+")","%"+next+"$INMUEBLES");
						
			if ((uso.equals("2") || uso.equals("3") || uso.equals("5"))	&& (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,modo,"C_RII").trim()) == 0.00))
				bRet &= addErrorOWarning(sesion,"100R272","E","PC("+rango+")","%"+next+"$INMUEBLES");
						
			if (((referenciaCatastral.trim().length() > 0) || ((parcetela.equals("1") || parcetela.equals("2"))))
				&& ((porcentaje.length() == 0 && porcentajeTitularidad.length() == 0) || (clave.length() == 0)	|| (uso.length() == 0)))
				bRet &= addErrorOWarning(sesion,"100R318","E","PC("+rango+")","%"+next+"$INMUEBLES");
						
			if ((uso.equals("2") || uso.equals("3") || uso.equals("5")) && (clave.equals("2")))
				bRet &= addErrorOWarning(sesion,"100R335","W","PC("+rango+")","%"+next+"$INMUEBLES");				
			
			// Full ownership plus usufruct may not exceed 100, e.g. 60 + 50 = 110 is rejected.
			if (porcentajeDouble + porcentajeTitularidadDouble > 100)
				bRet &= addErrorOWarning(sesion,"100R542","E","PC("+rango+")","%"+next+"$INMUEBLES");
			
			positionInmN = next;
			if(next == Total)break;
			next = moveNext(sesion,modo,"INMUEBLES");
		}
		// This check is made once after the loop: uses 4 or 5 need at least one property with use
		// 1 or 3.
		if (hayUso4o5 && !hayUso1o3)
			bRet &= addErrorOWarning(sesion,"100R316","E","PC("+rango+")");
		
		long totalAfecto = recordCount(sesion,modo,"INMAFECTO");
		long nextAfecto = moveFirst(sesion,modo,"INMAFECTO");
		long positionAfecto = 0;
		
		while (nextAfecto != positionAfecto){
			String porcentajeD = funcrentaValidador.obtenerPartidaString(sesion,modo,"PCD").trim();
			String usufructoD = funcrentaValidador.obtenerPartidaString(sesion,modo,"USUFD").trim();
			String parcelaD = funcrentaValidador.obtenerPartidaString(sesion,modo,"CLD").trim();
			String referenciaCatastralD = funcrentaValidador.obtenerPartidaString(sesion,modo,"RCD").trim();
			String naturalezaD = funcrentaValidador.obtenerPartidaString(sesion,modo,"NATD").trim();
			// Same 100 percent cap as above, applied to the INMAFECTO table.
			if (Double.parseDouble(porcentajeD) + Double.parseDouble(usufructoD) > 100)
				bRet &= addErrorOWarning(sesion,"100R542","E","PCD("+rango+")","%"+nextAfecto+"$INMAFECTO");
			
			if (parcelaD.equals("3"))
				bRet &= addErrorOWarning(sesion,"100P219","W","CLD("+rango+")","%"+nextAfecto+"$INMAFECTO");
			
			if ((!referenciaCatastralD.equals("") || parcelaD.equals("1") || parcelaD.equals("2"))
				&& ((porcentajeD.equals("0") && usufructoD.equals("0")) || naturalezaD.equals("")))
				bRet &= addErrorOWarning(sesion,"100R558","E","TITD("+rango+")","%"+nextAfecto+"$INMAFECTO");
			
			positionAfecto = nextAfecto;
			if(nextAfecto == totalAfecto)break;
			nextAfecto = moveNext(sesion,modo,"INMAFECTO");
		}
		sesion.unfreeze(this.toString());
		return bRet;
	}
	
	public boolean validarViviendaHabitual(ISesion sesion, Declarantes modo, String rango, Declarantes declaracion) throws Exception {
		if(modo == null) return true;
		boolean bRet = true;
		
		String zT1 = funcrentaValidador.obtenerPartidaString(sesion,modo,"ZT1");
		String zT2 = funcrentaValidador.obtenerPartidaString(sesion,modo,"ZT2");
		String zT3 = funcrentaValidador.obtenerPartidaString(sesion,modo,"ZT3");
		String zT4 = funcrentaValidador.obtenerPartidaString(sesion,modo,"ZT4");
		String zT5 = funcrentaValidador.obtenerPartidaString(sesion,modo,"ZT5");
		String zT6 = funcrentaValidador.obtenerPartidaString(sesion,modo,"ZT6");
		String zT7 = funcrentaValidador.obtenerPartidaString(sesion,modo,"ZT7");
		String zT8 = funcrentaValidador.obtenerPartidaString(sesion,modo,"ZT8");
		String dNifARP = funcrentaValidador.obtenerPartidaString(sesion,modo,"NIFARPAG1");
		String nonifvh = funcrentaValidador.obtenerPartidaString(sesion,modo,"NONIFVH");
		
		// Both the NIFARPAG1 and NONIFVH comparisons are exact and untrimmed, so a value of blanks
		// is not treated as empty.
		if(zT1.equals("3") &&zT2.equals("3") &&zT3.equals("3") &&zT4.equals("3") &&zT5.equals("3") && zT6.equals("3") && zT7.equals("3") && zT8.equals("3") && dNifARP.equals("") && nonifvh.equals(""))	{
		     bRet&= addErrorOWarning(sesion,"100R562","E","ZT1("+rango+")");					
		}								
		if (zT1.trim().length() == 0 && zT2.trim().length() == 0 && zT3.length() == 0 && zT4.trim().length() == 0 && zT5.trim().length() == 0 &&
				zT6.trim().length() == 0 && zT7.trim().length() == 0 && zT8.trim().length() == 0){
			bRet &= addErrorOWarning(sesion,"100R203","E","ZT1("+rango+")");
		}
		double porcentaje1,porcentaje2;
		// Checks slots 1 to 8 and reports 100R225 at most once, at the first pair whose sum
		// exceeds 100.
		for(int i = 1;i<=8;i++){
			porcentaje1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,modo,"PORD"+i+"DLG"));
			porcentaje2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,modo,"PORC"+i+"DLG"));
			if ((porcentaje1+porcentaje2) > 100){
				bRet&= addErrorOWarning(sesion,"100R225","E","ZT1("+rango+")");
				break;
			}
		}
		return bRet;
	}
	
	public boolean validarNifPromotor(ISesion sesion, Declarantes modo, String rango,Declarantes declaracion) throws Exception{
		if(modo == null)return true;
		boolean bRet = true;
		int COR = switchMotor(sesion,modo);
		String nifPromotor =funcrentaValidador.obtenerPartidaString(sesion,modo,"NIFPRO");
		double vHAdq = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,modo,"PAGOSPRO").trim());
		
		// En la unidad familiar el error se atribuye al miembro con pagos y sin NIF del promotor
		if(declaracion.equals(Declarantes.UnidadFamiliar)){
			if (funcrentaValidador.isBConyuge(sesion)){
				String nifPromotorConyuge =funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge,"NIFPRO");
				if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge,"PAGOSPRO").trim()) > 0 && nifPromotorConyuge.equals("")){
					rango = "C";
				}
			}
			
			String nifPromotorDeclarante =funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante,"NIFPRO");
			if ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante,"PAGOSPRO").trim()) > 0) && nifPromotorDeclarante.equals("")) rango = "D";
		}
		
		// Only engine codes 0, 1 and 15 apply this rule.
		if ((COR == 0 || COR == 1 || COR == 15) && (vHAdq > 0) && nifPromotor.equals("")){
			bRet &= addErrorOWarning(sesion,"100P186","E","VHADQ("+ rango +")");
		}
		return bRet;
	}


	/*
	 * Every rule method returns true when d is null and otherwise reports through addErrorOWarning.
	 * The result is the AND of those calls. "W" entries are warnings and "E" entries errors.
	 */

	/**
	 * 100P456 100P509 100P498
	 */
	public boolean validarFechaAdquisicionVivHabitual(ISesion sesion, Declarantes d,
			String referencia, Declarantes solicitudRectificacion)
			throws Exception {
		if (d == null) {
			return true;
		}

		boolean bResultado = true;

		String fechaAdquisicionVivienda = funcrentaValidador
				.obtenerPartidaString(sesion, d, "VFA1");
		// Double.parseDouble throws NumberFormatException on an empty or non-numeric partida, so
		// these fields must always hold a number.
		double consumoPorProduccionPropia = Double
				.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, d,
						"CON1"));
		double rehabilitacion = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, d, "REHB1"));
		double rehabilitacionAmpliacion = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, d, "AMP1"));		

		// Only a return value of exactly 1 from comparaFechas raises 100P456; 0 and any other
		// result pass.
		if (funcrentaValidador.comparaFechas(fechaAdquisicionVivienda,
				"31122012") == 1) {
			// `&=` on booleans does not short-circuit, so every rule still calls addErrorOWarning
			// after an earlier one returned false.
			bResultado &= addErrorOWarning(sesion, "100P456", "W",
					"VHADQ(" + referencia + ")");
		}

		if (consumoPorProduccionPropia > 0) {
			bResultado &= addErrorOWarning(sesion, "100P509", "W",
					"VHCONS(" + referencia + ")");
		}

		if (rehabilitacion + rehabilitacionAmpliacion > 0) {
			bResultado &= addErrorOWarning(sesion, "100P498", "W", "VHREHB(" + referencia + ")");
		}		

		return bResultado;
	}

	/**
	 * 100P457
	 */
	public boolean validarPorcentajePrestamoVivHabitual(ISesion sesion, Declarantes d,
			String referencia, Declarantes solicitudRectificacion)
			throws Exception {
		if (d == null) {
			return true;
		}

		boolean bResultado = true;

		double porcentajeVivienda = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, d, "TPC1"));	

		// The warning fires for percentages in (0, 50]: 50 warns, 50.01 and 0 do not.
		if (porcentajeVivienda <= 50 && porcentajeVivienda > 0) {
			bResultado &= addErrorOWarning(sesion, "100P457", "W",
					"VHADQ(" + referencia + ")");
		}

		return bResultado;
	}

	/**
	 * 100P467
	 */
	public boolean validarReinversionTransmisionVivHabitual(ISesion sesion,
			Declarantes d, String referencia, Declarantes solicitudRectificacion)
			throws Exception {
		if (d == null) {
			return true;
		}

		boolean bResultado = true;

		String ano = funcrentaValidador.obtenerPartidaString(sesion, d, "G3DC");
		String mes = funcrentaValidador.obtenerPartidaString(sesion, d, "G3DD");
		double ganancia = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, d, "G3DN"));

		// diferencia comes from totalDias on the month and year read from G3DD and G3DC. Both are
		// passed as strings as read.
		int diferencia = funcrentaValidador.totalDias(mes, ano);

		// The threshold is strict: with ganancia 100, diferencia 1095 warns and 1096 does not.
		if (ganancia > 0 && diferencia < 1096) {
			bResultado &= addErrorOWarning(sesion, "100P467", "W",
					"G3DB(" + referencia + ")");
		}

		return bResultado;
	}

	/**
	 * 100P468
	 */
	public boolean validarAnualidadesAlimentosMinimoDescendientes(
			ISesion sesion, Declarantes d, String referencia,
			Declarantes solicitudRectificacion) throws Exception {
		if (d == null) {
			return true;
		}
		boolean bResultado = true;

		double anualidades = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "IMPALIM"));
		double minimo = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "MDES"));

		if (anualidades > 0 && minimo > 0) {
			bResultado &= addErrorOWarning(sesion, "100P468", "W",
					"IMPALIM(" + referencia + ")");
		}

		return bResultado;
	}

	/**
	 * 100R553 100P469
	 * 
	 * @throws Exception
	 */
	public boolean validarDeduccionAdquisicionAccionesEntidades(
			ISesion sesion, Declarantes d, String referencia,
			Declarantes solicitudRectificacion) throws Exception {
		if (d == null) {
			return true;
		}
		boolean bResultado = true;

		double importe = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "CANTRC"));
		double acumulado = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "DED0E"));
		double acumuladoGestionPrivada = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "DED8E"));
		String nif1 = funcrentaValidador.obtenerPartidaString(sesion, d,
				"NIFRC1");
		String nif2 = funcrentaValidador.obtenerPartidaString(sesion, d,
				"NIFRC2");
		double dividendoacc = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "A6"));
		double dividendosud = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "AR6"));
		double dividendomohatra = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "IB5"));
		double cantidadesacc6 = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "CANT6"));
		double otrRentasExencion = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "CT9"));
		double cantidadesacc10 = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "CT10"));
		double deydREN = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "E9"));
		double ingSujGravGt1ud = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "GA9"));
		double ingSujGravGt2ab = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "GA10"));
		double rendDisVenRV_LE6m = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "M11"));
		double rendDisVenRV_GT6m = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "M13"));
		double rendDisOtrOp_LE6m = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "MU6"));
		double rendDisOtrOp_GT6m = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "MU7"));

		// These are exact empty-string checks with no trim, so a NIF of only spaces counts as
		// present here, unlike the trimmed checks elsewhere.
		if (importe > 0 && "".equals(nif1) && "".equals(nif2)) {
			bResultado &= addErrorOWarning(sesion, "100R553", "E", "CANTRC(" + referencia + ")");
		}

		// The parentheses group the income sum with acumuladoGestionPrivada. acumulado > 0 is
		// therefore required in both cases. Example: acumulado 10, all incomes 0, DED8E 5 gives a
		// warning.
		if (acumulado > 0
				&& (dividendoacc + dividendosud + dividendomohatra
						+ cantidadesacc6 + otrRentasExencion + cantidadesacc10
						+ deydREN + ingSujGravGt1ud + ingSujGravGt2ab
						+ rendDisVenRV_LE6m + rendDisVenRV_GT6m
						+ rendDisOtrOp_LE6m + rendDisOtrOp_GT6m > 0 || acumuladoGestionPrivada > 0)) {
			bResultado &= addErrorOWarning(sesion, "100P469", "W",
					"CANTRC(" + referencia + ")");
		}

		return bResultado;
	}

	/**
	 * Siempre devuelve true.
	 * 
	 * @throws NumberFormatException
	 * @throws Exception
	 */
	public boolean validarObrasVivHabitual(ISesion sesion, Declarantes d,
			String referencia, Declarantes solicitudRectificacion)
			throws NumberFormatException, Exception {
		if (d == null) {
			return true;
		}

		// switchMotor is evaluated twice. Both branches return true, so the result never depends
		// on it.
		if (switchMotor(sesion, d)>=2 && switchMotor(sesion, d)<10) {
			return true;
		}

		return true;
	}

	/**
	 * Siempre devuelve true.
	 * 
	 * @throws NumberFormatException
	 * @throws Exception
	 */
	public boolean validarObrasVivHabitualParte2(ISesion sesion, Declarantes d,
			String referencia, Declarantes solicitudRectificacion)
			throws NumberFormatException, Exception {
		if (d == null) {
			return true;
		}

		if (switchMotor(sesion, d)>=2 && switchMotor(sesion, d)<10) {
			return true;
		}

		return true;
	}

	/**
	 * 100I013
	 */
	public boolean validarFondosDeInversion(ISesion sesion, Declarantes d,
			String referencia, Declarantes solicitudRectificacion)
			throws Exception {

		if (d == null) {
			return true;
		}

		// Each freezeSesionSoloPosicion keyed by toString() is matched by the unfreeze below with
		// the same key. Keep both calls paired if early returns are added between them.
		sesion.freezeSesionSoloPosicion(toString());

		boolean bResultado = true;
		long registro;
		// el recorrido termina cuando moveNext no avanza respecto al registro anterior
		long anterior;

		/* G2A ***************************************************** */
		long nRegistros = recordCount(sesion, d, "G2GPFONDOS");
		anterior = 0L;
		// If moveFirst returns 0, the body never runs, because anterior also starts at 0.
		// Otherwise the walk stops when moveNext returns the same record twice or when the record
		// number reaches the count.
		for (registro = moveFirst(sesion, d, "G2GPFONDOS"); registro != anterior; registro = moveNext(
				sesion, d, "G2GPFONDOS")) {

			if (funcrentaValidador.obtenerPartidaString(sesion, d, "G2A_T").trim().length() > 0
					&& funcrentaValidador.obtenerPartidaString(sesion, d, "G2A_NIF").trim().length() == 0) {
				// The extra "%<registro>$G2GPFONDOS" argument ties the warning to the specific
				// record, not only the field.
				bResultado &= addErrorOWarning(sesion,
						"100I013", "W",
						"G2A_NIF(" + referencia + ")",
						"%" + registro + "$G2GPFONDOS");
				// Only the first fund record with a name and no NIF is reported, so this group
				// gives at most one 100I013 warning.
				break;
			}
			anterior = registro;
			if (nRegistros == registro) {
				break;
			}
		}

		/* G3A ***************************************************** */
		nRegistros = recordCount(sesion, d, "G3GPFONDOS");
		anterior = 0L;
		for (registro = moveFirst(sesion, d, "G3GPFONDOS"); registro != anterior; registro = moveNext(
				sesion, d, "G3GPFONDOS")) {

			if (funcrentaValidador.obtenerPartidaString(sesion, d, "G3A_T").trim().length() > 0
					&& funcrentaValidador.obtenerPartidaString(sesion, d, "G3A_NIF").trim().length() == 0) {
				bResultado &= addErrorOWarning(sesion,
						"100I013", "W",
						"G3A_NIF(" + referencia + ")",
						"%" + registro + "$G3GPFONDOS");
				// Same rule as the G2 loop: at most one 100I013 warning for the G3 group, pointing
				// at the first offending record.
				break;
			}
			anterior = registro;
			if (nRegistros == registro) {
				break;
			}
		}

		sesion.unfreeze(toString());

		return bResultado;
	}

	/**
	 * 100R175
	 * 
	 * @throws Exception
	 */
	public boolean compruebaAportacionesPatrProtegidoDiscapacidad(
			ISesion sesion, Declarantes d, String referencia,
			Declarantes solicitudRectificacion)
			throws NumberFormatException, ExceptionMotor, Exception {
		if (d == null) {
			return true;
		}
		boolean bResultado = true;

		// Because of else-if, PPROA1/PPRONIF1 are checked only when the first pair passed, so at
		// most one 100R175 error is added.
		if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
				d, "PPROA0")) > 0
				&& funcrentaValidador.obtenerPartidaString(sesion, d,
						"PPRONIF0").trim().length() == 0) {
			bResultado &= addErrorOWarning(sesion,
					"100R175", "E",
					"PPRONIF0(" + referencia + ")");
		} else if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(
				sesion, d, "PPROA1")) > 0
				&& funcrentaValidador.obtenerPartidaString(sesion, d,
						"PPRONIF1").trim().length() == 0) {
			bResultado &= addErrorOWarning(sesion,
					"100R175", "E",
					"PPRONIF1(" + referencia + ")");
		}

		return bResultado;
	}

	/**
	 * 100P220 100P463 100P219
	 */
	public boolean validarGananciasPatrimoniales(ISesion sesion, Declarantes d,
			String referencia, Declarantes solicitudRectificacion)
			throws Exception {

		if (d == null) {
			return true;
		}

		sesion.freezeSesionSoloPosicion(toString());

		boolean bResultado = true;
		long registro;
		// el recorrido termina cuando moveNext no avanza respecto al registro anterior
		long anterior;

		/* G2 ***************************************************** */
		long nRegistros = recordCount(sesion, d, "G2GPOTROS");
		anterior = 0L;
		for (registro = moveFirst(sesion, d, "G2GPOTROS"); registro != anterior; registro = moveNext(
				sesion, d, "G2GPOTROS")) {
			String clave = funcrentaValidador.obtenerPartidaString(sesion, d,
					"G2CL").trim();
			// The key is trimmed before comparing, so " 3" also matches. Each matching record gets
			// its own 100P220 warning, and the loop does not stop at the first.
			if (clave.equals("3")) {
				bResultado &= addErrorOWarning(sesion,
						"100P220", "W",
						"G2DB(" + referencia + ")", "%" + registro + "$G2GPOTROS");
			}

			anterior = registro;
			if (nRegistros == registro) {
				break;
			}
		}

		/* G3 ***************************************************** */
		nRegistros = recordCount(sesion, d, "G3GPOTROS");
		anterior = 0L;
		for (registro = moveFirst(sesion, d, "G3GPOTROS"); registro != anterior; registro = moveNext(
				sesion, d, "G3GPOTROS")) {
			String clave = funcrentaValidador.obtenerPartidaString(sesion, d,
					"G3CL").trim();
			// Same rule as the G2 loop: every record with key "3" adds its own 100P463 warning.
			if (clave.equals("3")) {
				bResultado &= addErrorOWarning(sesion,
						"100P463", "W",
						"G3DB(" + referencia + ")", "%" + registro + "$G3GPOTROS");
			}

			anterior = registro;
			if (nRegistros == registro) {
				break;
			}
		}

		/* INMOBILIARIO ****************************************************** */
		nRegistros = recordCount(sesion, d, "INMAFECTO");
		anterior = 0L;
		for (registro = moveFirst(sesion, d, "INMAFECTO"); registro != anterior; registro = moveNext(
				sesion, d, "INMAFECTO")) {
			String clave = funcrentaValidador.obtenerPartidaString(sesion, d,
					"CLD").trim();
			// Same rule for INMAFECTO: every record with key "3" adds its own 100P219 warning.
			if (clave.equals("3")) {
				bResultado &= addErrorOWarning(sesion,
						"100P219", "W",
						"CLD(" + referencia + ")", "%" + registro + "$INMAFECTO");
			}

			anterior = registro;
			if (nRegistros == registro) {
				break;
			}
		}

		sesion.unfreeze(toString());

		return bResultado;
	}

	/**
	 * 100P299 100P300 100P301 100P470
	 * 
	 * @throws Exception
	 */
	public boolean validarDeducDblImpInternacional(ISesion sesion,
			Declarantes d, String referencia, Declarantes solicitudRectificacion)
			throws NumberFormatException, Exception {
		if (d == null) {
			return true;
		}
		boolean bResultado = true;

		double rtexvrbg = 0;

		rtexvrbg = Double.parseDouble(funcrentaValidador.obtenerPartidaString(
				sesion, d, "RTEXVRBG1"))
				+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(
						sesion, d, "RTEXVRBG2"))
				+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(
						sesion, d, "RTEXVRBG3"));

		// A zero sum skips the check even if TPRDTO is negative. Example: RTEXVRBG 30+0+0 against
		// TPRDTO 20 warns.
		if (rtexvrbg != 0 && rtexvrbg > Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, d, "TPRDTO"))) {
			bResultado &= addErrorOWarning(sesion, "100P299",
					"W", "CLDED1(" + referencia + ")");
		}

		double deduccionesDTOTotal = 0;
		// F1EH is added to the limit only when CBMETODO is "ED". Otherwise deduccionesDTOTotal
		// stays 0 and the limit is E1RNR alone.
		if (sesion.getOperaciones().obtenerPartidaString("CBMETODO").equals("ED")) {
			deduccionesDTOTotal = obtenerSumatorioHashMapDeMotor(sesion, d,
					"F1EH");
		}

		double raeexvrbg = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "RAEEXVRBG1"))
				+ Double.parseDouble(funcrentaValidador
						.obtenerPartidaString(sesion, d,
								"RAEEXVRBG2"))
				+ Double.parseDouble(funcrentaValidador
						.obtenerPartidaString(sesion, d,
								"RAEEXVRBG3"));

		if (raeexvrbg != 0 && raeexvrbg > obtenerSumatorioHashMapDeMotor(sesion, d, "E1RNR") + deduccionesDTOTotal) {
			bResultado &= addErrorOWarning(sesion, "100P300",
					"E", "CLDED1(" + referencia + ")");
		}

		double pagosDividendosSost_B13Rec = 0;
		String nombreRegistro = "B_B13";
		
		double pagosDividendosSost_B13 = 0;
		// el recorrido termina cuando moveNext no avanza respecto al registro anterior
		long anterior = 0L;
		// The active record is saved before walking, and move() below restores it. Later reads
		// then see the same position the caller had.
		long indiceActivo = obtenerClaveActiva(sesion, d, nombreRegistro);
		long registro = moveFirst(sesion, d, nombreRegistro);
		long numRegistros = recordCount(sesion, d, nombreRegistro);
		for (; anterior != registro; registro = moveNext(sesion, d, nombreRegistro)) {
			int indTipo =  0; 
			// Unlike most partidas here, an empty TIPDB13 or IMP1DB13 is treated as 0 instead of
			// reaching parseInt/parseDouble.
			if (funcrentaValidador.obtenerPartidaString(sesion, d, "TIPDB13").equals("")) {
				indTipo = Integer.parseInt("0");
			} else {
				indTipo = Integer.parseInt("" + funcrentaValidador.obtenerPartidaString(sesion, d, "TIPDB13"));
			}				
			
			double impDiv = 0;
			if (funcrentaValidador.obtenerPartidaString(sesion, d, "IMP1DB13").equals("")) {
				impDiv = Double.parseDouble("0");
			} else {
				impDiv = Double.parseDouble("" + funcrentaValidador.obtenerPartidaString(sesion, d, "IMP1DB13"));
			}				
			
			// Only records with type 1 add to the amount. Example: types 1 with 200 and 2 with 50
			// give 200.
			if (indTipo == 1) {
				pagosDividendosSost_B13 += impDiv;
			}
			anterior = registro;
			if (numRegistros == registro) {
				break;
			}
		}
		// Restores the B_B13 position saved in indiceActivo.
		move(sesion, d, nombreRegistro, indiceActivo);

		nombreRegistro = "FREATRENTAS";
		double deduDividendo = 0;
		anterior = 0L;
		indiceActivo = obtenerClaveActiva(sesion, d, nombreRegistro);
		registro = moveFirst(sesion, d, nombreRegistro);
		numRegistros = recordCount(sesion, d, nombreRegistro);
		// This loop follows the same termination rule as above. The count check here uses
		// anterior, which equals registro at that point.
		for (; anterior != registro; registro = moveNext(sesion, d, nombreRegistro)) {

			// An empty DIVEX adds 0, so empty records do not throw.
			if (funcrentaValidador.obtenerPartidaString(sesion, d, "DIVEX").equals("")) {
				deduDividendo = deduDividendo + Double.parseDouble("0");
			} else {
				deduDividendo = deduDividendo + Double.parseDouble("" + funcrentaValidador.obtenerPartidaString(sesion, d, "DIVEX"));
			}

			anterior = registro;
			if (numRegistros == anterior) {
				break;
			}
		}
		// Restores the FREATRENTAS position saved in indiceActivo.
		move(sesion, d, nombreRegistro, indiceActivo);					

		// The limit for 100P301 is FREATRENTAS DIVEX plus B_B13 type-1 amounts. Example: 300 + 200
		// = 500, so DIVVRBE totals above 500 raise the error.
		deduDividendo += pagosDividendosSost_B13;

		double deduccionDIVVRBE = 0;

		// Unlike the earlier sums, there is no != 0 guard here. A zero total never exceeds a
		// non-negative limit, but it does exceed a negative deduDividendo.
		if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, d, "DIVVRBE1").trim())
				+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, d, "DIVVRBE2").trim())
				+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, d, "DIVVRBE3").trim()) > deduDividendo) {
			bResultado &= addErrorOWarning(sesion, "100P301",
					"E", "CLDED1(" + referencia + ")");
		}

		double impuestoExcesoRenta = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "ORBAHVRBE1").trim());
		impuestoExcesoRenta += Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "ORBAHVRBE2").trim());
		impuestoExcesoRenta += Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "ORBAHVRBE3").trim());	
		

		double cuotaIntegra0e = Double.parseDouble(funcrentaValidador
						.obtenerPartidaString(sesion, d, "SUMAGA").trim());
		double deduccionPorInversionesen_b1 = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "B11").trim());
		double deduccionPorInversionesen_b2 = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "B12").trim());
		double deduccionPorInversionesen_b5 = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "B14").trim());
		double deduccionPorInversionesen_b6 = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "B15").trim());
		double deduccionPorInversionesen_b7 = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "B16").trim());
		double deduccionPorInversionesen_b8 = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "B17").trim());
		double rendimientosNegativos = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "ORBO").trim());
		double deduccionExcesosCarrera_1516 = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "BJJ3").trim());
		
		double deduccionPromotoresViv = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, d, "F1PFPT").trim());

		// Negative investment deductions and ORBO are floored at 0 so they cannot shrink the
		// limit. SUMAGA, BJJ3 and F1PFPT are used as read, including when negative.
		if (deduccionPorInversionesen_b1 < 0)
			deduccionPorInversionesen_b1 = 0;
		if (deduccionPorInversionesen_b2 < 0)
			deduccionPorInversionesen_b2 = 0;
		if (deduccionPorInversionesen_b5 < 0)
			deduccionPorInversionesen_b5 = 0;
		if (deduccionPorInversionesen_b6 < 0)
			deduccionPorInversionesen_b6 = 0;
		if (deduccionPorInversionesen_b7 < 0)
			deduccionPorInversionesen_b7 = 0;
		if (deduccionPorInversionesen_b8 < 0)
			deduccionPorInversionesen_b8 = 0;
		if (rendimientosNegativos < 0)
			rendimientosNegativos = 0;

		// Example: SUMAGA 1000, B11 -50 (floored to 0), B12 100, others 0 give a limit of 1100.
		// ORBAHVRBE totals above 1100 warn.
		if (impuestoExcesoRenta > cuotaIntegra0e
				+ deduccionPorInversionesen_b1 + deduccionPorInversionesen_b2
				+ deduccionPorInversionesen_b5 + deduccionPorInversionesen_b6
				+ deduccionPorInversionesen_b7 + deduccionPorInversionesen_b8
				+ rendimientosNegativos + deduccionExcesosCarrera_1516 + deduccionPromotoresViv) {
			bResultado &= addErrorOWarning(sesion, "100P470",
					"W", "CLDED1(" + referencia + ")");
		}

		return bResultado;
	}


    /**
     * Implementados los errores: 100R110
     */
    public boolean validarDeduccionesAutonomicas(ISesion sesion, Declarantes declarante, String chTablaPix, Declarantes declaranteCCAA) throws Exception {
        boolean blValid = true;

        if (declarante == null) {
            return blValid;
        }

        // Values 2 to 9 from switchMotor skip the whole check and report the declaration as valid.
        // Any other value, including 0, 1 and 10 or more, runs the regional checks. switchMotor is
        // called twice, so both calls must return the same value for this range test to hold.
        if (switchMotor(sesion, declarante) >= 2 && switchMotor(sesion, declarante)<10) {
            return blValid;
        }

        // The region code is read from declaranteCCAA, not from declarante. The checks below can
        // therefore run for a declarant whose region comes from another member's record. Codes are
        // two-digit strings with a leading zero, so they are compared as text ("01") and never as
        // numbers.
        String chCodCCAADeclarante = funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, getNombrePartidaCCAAParaDeclarante(sesion, declaranteCCAA)).trim();

        //DEDUCCIONES AUTONÓMICAS

        //Deduc. Autonómica Andalucía
        if (chCodCCAADeclarante.equals("01") && ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "A4").trim()) > 0) && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NIFAND").trim().length() == 0
                && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NONIFAND").trim().length() == 0)) {
            // This is a reference comparison on Declarantes values. When the regional record
            // belongs to someone else, the error is raised only if this declarant's own amount
            // also lacks identification. When the record is the declarant's own, the region-level
            // condition above is enough to raise it.
            if (declaranteCCAA != declarante) {
                if ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMPA4").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNIFA4").trim().length() == 0)
                        && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNONIFA4").trim().length() == 0)) {
                    blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(1) + "(" + chTablaPix + ")");
                }
            } else {
                // blValid only ever moves from true to false. Once any addErrorOWarning call
                // returns false, later checks still run and may add more errors, but the result
                // stays false.
                blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(1) + "(" + chTablaPix + ")");
            }
        }

        //Deduc. Autonómica Aragón
        if (chCodCCAADeclarante.equals("02") && ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "AR10").trim()) > 0) && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NIFAR").trim().length() == 0
                && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NONIFAR").trim().length() == 0)) {
            if (declaranteCCAA != declarante) {
                if ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMPAR10").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNIFAR10").trim().length() == 0)
                        && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNONIFAR10").trim().length() == 0)) {
                    blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(2) + "(" + chTablaPix + ")");
                }
            } else {
                blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(2) + "(" + chTablaPix + ")");
            }
        }

        //Deduc. Autonómica Asturias
        if (chCodCCAADeclarante.equals("03") && ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "PA5").trim()) > 0) && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NIFAST").trim().length() == 0
                && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NONIFAST").trim().length() == 0)) {
            if (declaranteCCAA != declarante) {
                // Asturias has two entry lines. If either line has an amount without
                // identification, one 100R110 error is reported, not one per line.
                if (((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP1PA5").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "NIF1PA5").trim().length() == 0)
                        && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNONIF1PA5").trim().length() == 0)) || ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP2PA5").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "NIF2PA5").trim().length() == 0)
                        && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNONIF2PA5").trim().length() == 0))) {
                    blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(3) + "(" + chTablaPix + ")");
                }
            } else {
                blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(3) + "(" + chTablaPix + ")");
            }
        }

        //Deduc. Autonómica Cantabria
        if (chCodCCAADeclarante.equals("06") && ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "CANT1").trim()) > 0) && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NIFCANT1").trim().length() == 0
                && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NONIFCANT1").trim().length() == 0)) {
            if (declaranteCCAA != declarante) {
                if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMPCANT1").trim()) > 0) {
                    if ((funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNIFCANT1").trim().length() == 0)
                            && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNONIFCANT1").trim().length() == 0)) {
                        blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(6) + "(" + chTablaPix + ")");
                    }
                }
            } else {
                blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(6) + "(" + chTablaPix + ")");
            }
        }

        //Deduc. Autonómica Castilla - La Mancha
        if (chCodCCAADeclarante.equals("07") && ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "CM13").trim()) > 0) && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NIFCM").trim().length() == 0
                && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NONIFCM").trim().length() == 0)) {
            if (declaranteCCAA != declarante) {
                // Castilla - La Mancha checks only the NIF field of each line. A line with an
                // amount and no NIF is flagged even if another identification field is filled.
                if (((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP1CM13").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "NIF1CM13").trim().length() == 0))
                        || ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP2CM13").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "NIF2CM13").trim().length() == 0))) {
                    blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(7) + "(" + chTablaPix + ")");
                }
            } else {
                blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(7) + "(" + chTablaPix + ")");
            }
        }

        //Deduc. Autonómica Castilla y León
        if (chCodCCAADeclarante.equals("08") && ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "CL5").trim()) > 0) && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NIFCL").trim().length() == 0
                && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NONIFCL").trim().length() == 0)) {
            if (declaranteCCAA != declarante) {
                if (((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP1CL5").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "NIF1CL5").trim().length() == 0)
                        && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNONIF1CL5").trim().length() == 0)) || ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP2CL5").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "NIF2CL5").trim().length() == 0)
                        && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNONIF2CL5").trim().length() == 0))) {
                    blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(8) + "(" + chTablaPix + ")");
                }
            } else {
                blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(8) + "(" + chTablaPix + ")");
            }
        }

        //Deduc. Autonómica Cataluña
        if (chCodCCAADeclarante.equals("09") && ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "CT4").trim()) > 0) && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NIFCAT").trim().length() == 0
                && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NONIFCAT").trim().length() == 0)) {
            if (declaranteCCAA != declarante) {
                if (((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP1CT4").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "NIF1CT4").trim().length() == 0)
                        && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNONIF1CT4").trim().length() == 0)) || ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP2CT4").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "NIF2CT4").trim().length() == 0)
                        && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNONIF2CT4").trim().length() == 0)) || ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP3CT4").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "NIF3CT4").trim().length() == 0)
                        && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNONIF3CT4").trim().length() == 0))) {
                    blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(9) + "(" + chTablaPix + ")");
                }
            } else {
                blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(9) + "(" + chTablaPix + ")");
            }
        }

        // Deduc. Autonómica Galicia
        if (chCodCCAADeclarante.equals("11") && ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "GA6").trim()) > 0) && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NIFGAL").trim().length() == 0
                && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NONIFGAL").trim().length() == 0)) {
            if (declaranteCCAA != declarante) {
                // For Galicia, the IMPx3GA6 field of each of the three lines serves as its
                // identification. A line counts as incomplete when IMPx2GA6 is positive and
                // IMPx3GA6 is blank.
                if (((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP12GA6").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP13GA6").trim().length() == 0))
                        || ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP22GA6").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP23GA6").trim().length() == 0))
                        || ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP32GA6").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP33GA6").trim().length() == 0))) {
                    blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(11) + "(" + chTablaPix + ")");
                }
            } else {
                blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(11) + "(" + chTablaPix + ")");
            }
        }

        //Deduc. Autonómica Madrid
        if (chCodCCAADeclarante.equals("12") && ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "M5").trim()) > 0) && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NIFMAD").trim().length() == 0
                && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NONIFMAD").trim().length() == 0)) {
            if (declaranteCCAA != declarante) {
                if ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMPM5").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNIFM5").trim().length() == 0)
                        && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNONIFM5").trim().length() == 0)) {
                    blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(12) + "(" + chTablaPix + ")");
                }
            } else {
                blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(12) + "(" + chTablaPix + ")");
            }
        }

        // Deduc. Autonómica Comunidad Valenciana
        if (chCodCCAADeclarante.equals("17") && (((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "VA14").trim()) > 0) && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NIFVAL1").trim().length() == 0
                && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NONIFVAL1").trim().length() == 0)
                || ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "VA15").trim()) > 0) && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NIFVAL2").trim().length() == 0
                && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NONIFVAL2").trim().length() == 0))) {
            if (declaranteCCAA != declarante) {
                if (((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP1VA14").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "NIF1VA14").trim().length() == 0)
                        && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNONIF1VA14").trim().length() == 0)) || ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP2VA14").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "NIF2VA14").trim().length() == 0)
                        && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNONIF2VA14").trim().length() == 0)) || ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP3VA14").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "NIF3VA14").trim().length() == 0)
                        && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNONIF3VA14").trim().length() == 0))) {
                    blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(17) + "(" + chTablaPix + ")");
                }

                // This check is separate from the VA14 check. When both deductions are incomplete
                // on the declarant's own lines, 100R110 is reported twice with the same text.
                if (((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP11VA15").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP13VA15").trim().length() == 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNONIF1VA15").trim().length() == 0))
                        || ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP21VA15").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP23VA15").trim().length() == 0)
                        && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNONIF2VA15").trim().length() == 0))
                        || ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP31VA15").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP33VA15").trim().length() == 0)
                        && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNONIF3VA15").trim().length() == 0))) {
                    blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(17) + "(" + chTablaPix + ")");
                }
            } else {
                // When the regional record is the declarant's own, one error covers both VA14 and
                // VA15.
                blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(17) + "(" + chTablaPix + ")");
            }
        }

        // The return is true when no error was raised, or when the check was skipped for a null
        // declarant or by switchMotor.
        return blValid;
    }

    /**
     * Replaces only the ten acute-accented vowels. Other characters, including Ñ and Ü, pass
     * through unchanged. This is why province names with Ñ are matched by contains further on.
     * Example: "Cádiz" becomes "Cadiz".
     */
    private String quitarTildes(String chOriginal) {
        String chNuevoTexto = "";
        for (int nt = 0; nt < chOriginal.length(); nt++) {
            switch (chOriginal.charAt(nt)) {
                case 'á':
                    chNuevoTexto += "a";
                    break;
                case 'é':
                    chNuevoTexto += "e";
                    break;
                case 'í':
                    chNuevoTexto += "i";
                    break;
                case 'ó':
                    chNuevoTexto += "o";
                    break;
                case 'ú':
                    chNuevoTexto += "u";
                    break;
                case 'Á':
                    chNuevoTexto += "A";
                    break;
                case 'É':
                    chNuevoTexto += "E";
                    break;
                case 'Í':
                    chNuevoTexto += "I";
                    break;
                case 'Ó':
                    chNuevoTexto += "O";
                    break;
                case 'Ú':
                    chNuevoTexto += "U";
                    break;
                default:
                    chNuevoTexto += chOriginal.charAt(nt);
                    break;
            }
        }
        return chNuevoTexto;
    }

    @SuppressWarnings("unused")
	private int cTEProvincia2Integer(String provincia) {
        // A blank or non-numeric province gives -1 (no region), as in the 2011 twin.
        try {
            return Integer.parseInt(provincia);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Maps the province of the declarant's DOMICILIO record to a two-digit region code. It returns
     * "20" when a country is given and the province is not recognised, "" when both are blank, and
     * "-1" otherwise. Codes "14" and "15" are never produced here.
     */
    private String dameCCAAdeProvincia(ISesion sesion, Declarantes declarante) throws Exception {
        Declarantes estabuscado = declarante;
        // The family unit has no DOMICILIO record of its own, so the main declarant's address is
        // used to locate the record. The later reads still pass the original declarante.
        if (declarante.equals(Declarantes.UnidadFamiliar)) {
            estabuscado = Declarantes.Declarante;
        }

        // Sitúa el registro DOMICILIO en el del titular buscado
        for (int i = 1; i <= sesion.getOperaciones().recordCount("DOMICILIO"); i++) {
            sesion.getOperaciones().move("DOMICILIO", i);
            String titulo = estabuscado.getNombreUnico();
            String tit = sesion.getOperaciones().obtenerPartidaString("TITDOMICILIO");
            if (tit.equalsIgnoreCase(titulo)) {
                break;
            }
        }
        // Accents are removed before comparing, so "Málaga" and "MALAGA" both match.
        String provincia = quitarTildes(this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "ZPROV").trim());
        String pais = quitarTildes(this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "ZPAISE").trim());

        // Province names are compared without regard to case, after trimming and accent removal.
        boolean blAndaluzaA = provincia.equalsIgnoreCase("ALMERIA") || provincia.equalsIgnoreCase("CADIZ") || provincia.equalsIgnoreCase("CORDOBA") || provincia.equalsIgnoreCase("GRANADA");
        boolean blAndaluzaB = provincia.equalsIgnoreCase("HUELVA") || provincia.equalsIgnoreCase("JAEN") || provincia.equalsIgnoreCase("MALAGA") || provincia.equalsIgnoreCase("SEVILLA");
        if (blAndaluzaA || blAndaluzaB) {
            return "01";
        } else if (provincia.equalsIgnoreCase("HUESCA") || provincia.equalsIgnoreCase("TERUEL") || provincia.equalsIgnoreCase("ZARAGOZA")) {
            return "02";
        } else if (provincia.equalsIgnoreCase("ASTURIAS")) {
            return "03";
        } else if (provincia.contains("BALEARS")) {
            return "04";
        } else if (provincia.contains("PALMAS") || provincia.contains("TENERIFE")) {
            return "05";
        } else if (provincia.equalsIgnoreCase("CANTABRIA")) {
            return "06";
        } else if (provincia.equalsIgnoreCase("ALBACETE") || provincia.equalsIgnoreCase("CIUDAD REAL") || provincia.equalsIgnoreCase("CUENCA") || provincia.equalsIgnoreCase("GUADALAJARA") || provincia.equalsIgnoreCase("TOLEDO")) {
            return "07";
        } else {
            boolean blCastillaYLeonA = provincia.equalsIgnoreCase("AVILA") || provincia.equalsIgnoreCase("BURGOS") || provincia.equalsIgnoreCase("LEON") || provincia.equalsIgnoreCase("PALENCIA") || provincia.equalsIgnoreCase("SALAMANCA");
            boolean blCastillaYLeonB = provincia.equalsIgnoreCase("SEGOVIA") || provincia.equalsIgnoreCase("SORIA") || provincia.equalsIgnoreCase("VALLADOLID") || provincia.equalsIgnoreCase("ZAMORA");
            if (blCastillaYLeonA || blCastillaYLeonB) {
                return "08";
            } else if (provincia.equalsIgnoreCase("BARCELONA") || provincia.equalsIgnoreCase("GIRONA") || provincia.equalsIgnoreCase("LLEIDA") || provincia.equalsIgnoreCase("TARRAGONA")) {
                return "09";
            } else if (provincia.equalsIgnoreCase("BADAJOZ") || provincia.equalsIgnoreCase("CACERES")) {
                return "10";
            } else if (provincia.contains("CORUÑA") || provincia.equalsIgnoreCase("LUGO") || provincia.equalsIgnoreCase("OURENSE") || provincia.equalsIgnoreCase("PONTEVEDRA")) {
                return "11";
            } else if (provincia.equalsIgnoreCase("MADRID")) {
                return "12";
            } else if (provincia.equalsIgnoreCase("MURCIA")) {
                return "13";
            } else if (provincia.contains("RIOJA")) {
                return "16";
            } else if (provincia.equalsIgnoreCase("ALICANTE/ALACANT") || provincia.equalsIgnoreCase("CASTELLON/CASTELLO") || provincia.equalsIgnoreCase("VALENCIA/VALENCIA")) {
                return "17";
            } else if (provincia.equalsIgnoreCase("CEUTA")) {
                return "18";
            } else if (provincia.equalsIgnoreCase("MELILLA")) {
                return "19";
            } else if (pais.length() != 0) {
                return "20";
            } else if (provincia.length() == 0 && pais.length() == 0) {
                return "";
            } else {
                return "-1";
            }
        }
    }


	/*
	 * Validations run on the income-tax declaration: children's income, form of payment, dates,
	 * complementary returns, rental deductions, regional and municipal consistency, and phone numbers.
	 */

	private boolean validacionesVariasH1H2(ISesion sesion) throws Exception{
		boolean salida = true;
		double[] rentashr;
		int miSesion;
		boolean[] devolhr;
		boolean[] r8000;
		long R1=0;


		// The switch uses the engine-mapped value; the field reads below still use getMISesion
		// directly.
		miSesion = switchMotor(sesion, getMISesion(sesion));
		switch (miSesion) {

		case 0: // Declarante
		case 1: // ConyugeNoDeclarante
		case 15: // UnidadFamiliar

			int limite = Constantes.getNumhijosrentas();
			rentashr = new double [limite];
			devolhr = new boolean[limite];
			r8000 = new boolean [limite];

			// Inicializar valores
			for (int i = 1; i <= limite; i++) {
				rentashr[i-1] = 0;
				devolhr[i-1] = false;
				r8000[i-1] = false;
			}

			//Mover indice DESCENDIENTES_RENTAS para guardar información del Bucle
			R1=sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
			// recordCount is read on every pass. More records than Constantes.getNumhijosrentas()
			// would run past the arrays.
			for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
				sesion.getOperaciones().move("DESCENDIENTESRENTAS",i);
				rentashr[i-1] = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion),"RENTASHR").trim());
				devolhr[i-1] = funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion),"DEVOLHR").trim().equalsIgnoreCase(("true"));
				r8000[i-1] = funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion),"R8000HR").trim().equalsIgnoreCase(("true"));
			}
			//Volver a recuperar el indice DESCENDIENTESRENTAS
			sesion.getOperaciones().move("DESCENDIENTESRENTAS",R1);

			// The 1800/8000 band checks are skipped for the family unit (15). The R8000HR check
			// below runs for all three cases.
			if (miSesion != 15)
				for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++)  {

					// This band is (1800, 8000]: 1800 itself does not warn, and 8000 does.
					if ( 8000 >= rentashr[i-1] && rentashr[i-1] > 1800 )
						if (devolhr[i-1] == false)
						{
							salida &= addErrorOWarning(sesion, "100P183", "W", "DATOSPERSONALES#1:NOMHR");
						}

					// The complement of the band at the low end: a refund flag with income up to
					// 1800, 1800 included, warns.
					if (devolhr[i-1] == true && rentashr[i-1] <= 1800)
						salida &= addErrorOWarning(sesion, "100P238", "W", "DATOSPERSONALES#1:NOMHR");
				}


			for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++)  {
				// A child flagged as over 8000 whose income is 8000 or less warns. Exactly 8000
				// counts as not over.
				if (r8000[i-1] == true && rentashr[i-1] <= 8000)
					salida &= addErrorOWarning(sesion, "100P241", "W", "DATOSPERSONALES#1:NOMHR");
			}

			break;
		}
		return salida;
	}


	/** Aviso100P179 (validarObligacionDeclararHijos) */
	private boolean validarObligacionDeclararHijos(ISesion sesion) throws Exception {
		boolean salida = true;
		int i;
		boolean obligDecl;
		int miSesion;
		String partidaActual = "";
		long R1=0;

		miSesion = switchMotor(sesion, getMISesion(sesion));
		switch (miSesion) {

		case 0: // Declarante
		case 1: // ConyugeNoDeclarante

			partidaActual = "";
			int limite = 0;

			//Mover indice DESCENDIENTES_RENTAS para guardar información del Bucle
			R1=sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
			for (i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {

				// A one-pass labelled loop so that break can leave this child's checks early and
				// go on to the next child.
				let_limite: for (int j = 1; j <= 1; j++) {

					// A child record with no matching HIJO pointer is skipped, and no warning is
					// raised for it.
					if (!sesion.existsPtr("HIJO"+i)) {
						limite = 0;
						break let_limite;
					}

					// The code passed for child i is 20 + i*10, so child 1 gives 30, child 2 gives
					// 40 and child 3 gives 50.
					obligDecl = cr.obligacionDeclarar (sesion, Declarantes.parseInt(20+i*10));

					// The record cursor moves only after the HIJO pointer check, so a child
					// without a pointer never moves it.
					sesion.getOperaciones().move("DESCENDIENTESRENTAS",i);

					if (obligDecl)
						if (Double.parseDouble(funcrentaValidador.obtenerPartidaString (sesion, getMISesion(sesion), "RENTASHR").trim()) > 1800
								&& Double.parseDouble(funcrentaValidador.obtenerPartidaString (sesion, getMISesion(sesion), "RENTASHR").trim()) <= 8000)
							if (funcrentaValidador.obtenerPartidaString (sesion, getMISesion(sesion), "DEVOLHR").trim().equalsIgnoreCase("false")) {
								salida &= addErrorOWarning(sesion, "100P179", "W", "DATOSPERSONALES#1:NOMHR");
							}
				} // let_limite
			}
			//Volver a recuperar el indice DESCENDIENTES_RENTAS
			sesion.getOperaciones().move("DESCENDIENTESRENTAS",R1);

			break;
		}

		return salida;
	}


	/**
	 * True only when FPAGOC is exactly "3", with no trimming.
	 */
	private boolean comprobarFormaPagoParaImpresion (ISesion sesion, Declarantes declarante) throws Exception {

		if (funcrentaValidador.obtenerPartidaString(sesion, declarante, "FPAGOC").equals("3"))
			return true;
		else
			return false;

	}


	private boolean validacionesID(ISesion sesion) throws ExceptionMotor, Exception{
		boolean salida = true;
		int informacion;
		String Y81;
		double YDEVOL =0;
		double RESINGDEV =0;

		String NIF = sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB");
		boolean EsWeb = Boolean.parseBoolean(NIF);

		if (EsWeb)
			return true;

		// Status 255 on Y81 together with fewer than 29 characters (23 in a 2011 model, whose account
		// entity-office-dc-number has no IBAN country) counts as incomplete. The error
		// is raised only when some payment or refund option needs it.
		boolean cuenta2011 = "2011".equals(sesion.getOperaciones().obtenerPartidaString("EJERCICIO"));
		if ((sesion.getOperaciones().obtenerEstadoPartida ("Y81")== 255)
				&& ((funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), "Y81").trim().length()<(cuenta2011 ? 23 : 29)))
				&& ((funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), "FORMADEVC").equals("1"))
						|| (funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), "Y41").trim().equalsIgnoreCase("true"))
						|| (funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), "FPAGOC").equals("2"))
						|| (funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), "FPAGOC").equals("3")))) {

			salida &= addErrorOWarning(sesion, "WIN030", "E", "Y81");
		}

		// A positive refund with no refund method chosen is an error.
		if (Double.parseDouble(funcrentaValidador.obtenerPartidaString (sesion, getMISesion(sesion), "YDEVOL").trim())>0)
			if (funcrentaValidador.obtenerPartidaString (sesion, getMISesion(sesion), "FORMADEVC").trim().length()==0)
				salida &= addErrorOWarning(sesion, "100R579", "E", "FORMADEVC");

		//Fracc
		if (Double.parseDouble(funcrentaValidador.obtenerPartidaString (sesion, getMISesion(sesion), "Y1PLAZO").trim())>0)
			if (funcrentaValidador.obtenerPartidaString (sesion, getMISesion(sesion), "FPAGOC").trim().length()==0)
				salida &= addErrorOWarning(sesion, "100R190", "E", "FPAGOC");

		// Forma de Pago

		if (comprobarFormaPagoParaImpresion(sesion, getMISesion(sesion))) {

			// INFORMACION must parse as an integer. Values other than 1, 2 and 3 raise nothing.
			informacion= Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion,getMISesion(sesion),"INFORMACION"));

			if(informacion == 1){
				// Codes 1 and 2 raise the same message; 1 raises it as a warning and 2 as an
				// error.
				salida &= addErrorOWarning(sesion, "100R197", "W" , "FPAGOC");
			}else if(informacion == 3){
				salida &= addErrorOWarning(sesion, "100P182", "W" , "FPAGOC");
			}else if(informacion == 2){
				salida &= addErrorOWarning(sesion, "100R197", "E", "FPAGOC");
			}
		}

		Y81=funcrentaValidador.obtenerPartidaString (sesion,getMISesion(sesion),"Y81");
		YDEVOL = Double.parseDouble(funcrentaValidador.obtenerPartidaString (sesion,getMISesion(sesion),"YDEVOL").trim());
		RESINGDEV = Double.parseDouble(funcrentaValidador.obtenerPartidaString (sesion, getMISesion(sesion), "RESINGDEV").trim());

		// Position 2 of Y81 is compared with a dash; an empty or shorter Y81 has no dash there. A 2011
		// account has no IBAN country before it.
		if (!cuenta2011 && (Y81.length() < 3 || !Y81.substring(2, 3).equalsIgnoreCase("-"))) {
			if (YDEVOL > 0) {
				salida &= addErrorOWarning(sesion, "100P494", "W", "Y81");
			}
			if (RESINGDEV > 0) {
				salida &= addErrorOWarning(sesion, "100P495", "W", "Y81");
			}

		}

		return salida;
	}

	/**
	 * Any text that does not parse, including the empty string, gives 0. Callers treat 0 as "not
	 * filled".
	 */
	private int convertirCadNum2(String cadnum){
		try{
			return Integer.parseInt(cadnum);
		}catch(Exception e){
			return 0;
		}

	}

	/**
	 * Year 0 is left alone so an empty year is not reported here; 2014 is rejected, 2016 passes.
	 */
	private boolean fechaNoEsValida1 (int dia, String mes, int anio){
		// La fecha 'dia' 'mes' 'año' es anterior a 2015.
		//	Si el año es < 2015 (y distinto de 0) entonces error.

		if(anio<2015 && anio!=0){
			return true; //error
		} else{
			return false;  // todo ok
		}
	}

	/**
	 * Only year 2015 checks the month. For 2015 the month must be April to December, written in
	 * one of the accepted spellings; other years always pass.
	 */
	private boolean fechaNoEsValida2 (int dia, String mes, int anio){
		// La fecha 'dia' 'mes' 'año' no es correcta.
		//	Para la fecha de 2015, si el Mes no está escrito correctamente: Error.

		if (anio==2015){
			if( (mes.equalsIgnoreCase("abril")) || (mes.equalsIgnoreCase("mayo"))||(mes.equalsIgnoreCase("junio"))||(mes.equalsIgnoreCase("julio"))||(mes.equalsIgnoreCase("agosto")) ||(mes.equalsIgnoreCase("septiembre")) ||(mes.equalsIgnoreCase("octubre")) ||(mes.equalsIgnoreCase("noviembre")) ||(mes.equalsIgnoreCase("diciembre")) ||
					(mes.equalsIgnoreCase("MAIG")) || (mes.equalsIgnoreCase("JUNY"))||(mes.equalsIgnoreCase("JULIOL"))||(mes.equalsIgnoreCase("AGOST")) ||(mes.equalsIgnoreCase("SETEMBRE")) ||(mes.equalsIgnoreCase("NOVEMBRE"))||(mes.equalsIgnoreCase("DESEMBRE"))
					||(mes.equalsIgnoreCase("MAIO"))||(mes.equalsIgnoreCase("XUÑO"))||(mes.equalsIgnoreCase("XULLO")) ||(mes.equalsIgnoreCase("XUÑO"))||(mes.equalsIgnoreCase("SETEMBRO")) ||(mes.equalsIgnoreCase("OUTUBRO")) ||(mes.equalsIgnoreCase("NOVEMBRO")) ||(mes.equalsIgnoreCase("DECEMBRO"))

			)
				return false;  // todo ok
			else
				return true; // ERROR
		}
		else
			return false;

	}


	/*****************************************************************************
	 * VALIDACIÓN DE LA FECHA DE LA DECLARACIÓN
	 *****************************************************************************/
	private boolean validarFechaDeclaracion(ISesion sesion) throws Exception {
		boolean salida = true;
		String lugar;
		int dia;
		String mes;
		int anio;

		//Se recuperan valores de la sesión
		lugar = funcrentaValidador.obtenerPartidaString (sesion,getMISesion(sesion),"LUGARDECLA").trim();
		// The day uses Integer.parseInt and throws on non-numeric text. The year goes through
		// convertirCadNum2 and becomes 0.
		dia = Integer.parseInt(funcrentaValidador.obtenerPartidaString (sesion, getMISesion(sesion), "DDDECLAR").trim());
		mes = funcrentaValidador.obtenerPartidaString (sesion, getMISesion(sesion), "MMDECLAR").trim();
		anio = convertirCadNum2(funcrentaValidador.obtenerPartidaString (sesion, getMISesion(sesion), "ADECLAR").trim());

		// Any mix of filled and empty day, month and year is an error. The field named is the
		// first empty one in the order day, month, year.
		if ((dia!=0 && ((mes.equals(""))||(anio==0))) || (!mes.equals("") && ((dia==0)||(anio==0))) || (anio!=0 && ((dia==0)||(mes.equals(""))))){
			String txtcampo="DDDECLAR";
			if(dia==0){
				txtcampo="DDDECLAR";
			}else if(mes.equals("")){
				txtcampo="MMDECLAR";
			}else if(anio==0){
				txtcampo="ADECLAR";
			}
			salida &= addErrorOWarning(sesion, "100P385", "E", txtcampo );
		}else if(!lugar.equals("") && dia!=0 && !mes.equals("") && anio!=0) {
			if (fechaNoEsValida1(dia, mes, anio) || fechaNoEsValida2(dia, mes, anio)){
				salida &= addErrorOWarning(sesion, "100P385", "W", "LUGARDECLA");
			}
		}else
			salida &= addErrorOWarning(sesion, "100P384", "W", "LUGARDECLA");


		return salida;

	}

	private boolean validacionesComplementaria(ISesion sesion) throws NumberFormatException, Exception {
		int miSesion;
		int tamanno;
		boolean salida = true;

		miSesion = switchMotor(sesion, getMISesion(sesion));

		// Expected account length: 29 characters by default, 24 in the web environment.
		tamanno=29;
		if (Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB")))
			tamanno=24;

		switch (miSesion) {

		case 0: // Declarante
		case 1: // ConyugeNoDeclarante

			double resultado;

			resultado = Double.parseDouble(funcrentaValidador.obtenerPartidaString (sesion, getMISesion(sesion), "RESULTADO").trim());

			// Only a negative result with TCNN110 > 0 and TCNN112 == 0 checks the account length.
			// A short account makes the method return false without a message.
			if (resultado < 0)
				if (Double.parseDouble(funcrentaValidador.obtenerPartidaString (sesion, getMISesion(sesion), "TCNN110").trim()) > 0)
					if (Double.parseDouble(funcrentaValidador.obtenerPartidaString (sesion, getMISesion(sesion), "TCNN112").trim()) == 0)
						if (funcrentaValidador.obtenerPartidaString (sesion, getMISesion(sesion), "TCCC").trim().length()<tamanno){
							return false;
						}
			break;
		}

		return salida;
	}

	private boolean validarControlRentasH1(ISesion sesion) throws NumberFormatException, Exception {
		int miSesion;
		long R1 =0;
		miSesion = switchMotor(sesion, getMISesion(sesion));


		switch (miSesion) {

		case 0: // Declarante
		case 1: // ConyugeNoDeclarante
		case 15: // UnidadFamiliar

			//Mover indice DESCENDIENTES_RENTAS para guardar información del Bucle
			R1=sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
			// Always checks the first child record, whatever the current active record.
			sesion.getOperaciones().move("DESCENDIENTESRENTAS",1);
			if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion),"RENTASHR").trim()) > 8000 && funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion),"R8000HR").trim().equalsIgnoreCase("false"))
				return false;
			//Volver a recuperar el indice DESCENDIENTES_RENTAS
			sesion.getOperaciones().move("DESCENDIENTESRENTAS",R1);

			break;
		}

		return true;
	}

	private boolean validarControlRentasH2(ISesion sesion) throws NumberFormatException, Exception {
		int miSesion;
		long R1=0;

		miSesion = switchMotor(sesion, getMISesion(sesion));
		switch (miSesion) {

		case 0: // Declarante
		case 1: // ConyugeNoDeclarante
		case 15: // UnidadFamiliar

			//Mover indice DESCENDIENTES_RENTAS para guardar información del Bucle
			R1=sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
			// When move does not reach record 2 (fewer than two children), there is nothing to
			// check and the method passes.
			if (sesion.getOperaciones().move("DESCENDIENTESRENTAS",2)!=2) return true;

			if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion),"RENTASHR").trim()) > 8000 && funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion),"R8000HR").trim().equalsIgnoreCase("false"))
				return false;
			//Volver a recuperar el indice DESCENDIENTES_RENTAS
			sesion.getOperaciones().move("DESCENDIENTESRENTAS",R1);

			break;
		}

		return true;
	}

	private boolean validarControlRentasH3(ISesion sesion) throws NumberFormatException, Exception {
		int miSesion;
		long R1=0;

		miSesion = switchMotor(sesion, getMISesion(sesion));
		switch (miSesion) {

		case 0: // Declarante
		case 1: // ConyugeNoDeclarante
		case 15: // UnidadFamiliar

			//Mover indice DESCENDIENTES_RENTAS para guardar información del Bucle
			R1=sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
			// Passes when there is no third child record.
			if (sesion.getOperaciones().move("DESCENDIENTESRENTAS",3)!=3) return true;

			if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion),"RENTASHR").trim()) > 8000 && funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion),"R8000HR").trim().equalsIgnoreCase("false"))
				return false;
			//Volver a recuperar el indice DESCENDIENTES_RENTAS
			sesion.getOperaciones().move("DESCENDIENTESRENTAS",R1);

			break;
		}

		return true;
	}

	private boolean validarControlRentasH4(ISesion sesion) throws NumberFormatException, Exception {
		int miSesion;
		long R1=0;

		miSesion = switchMotor(sesion, getMISesion(sesion));
		switch (miSesion) {

		case 0: // Declarante
		case 1: // ConyugeNoDeclarante
		case 15: // UnidadFamiliar

			//Mover indice DESCENDIENTES_RENTAS para guardar información del Bucle
			R1=sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
			// Passes when there is no fourth child record.
			if (sesion.getOperaciones().move("DESCENDIENTESRENTAS",4)!=4) return true;

			if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion),"RENTASHR").trim()) > 8000 && funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion),"R8000HR").trim().equalsIgnoreCase("false"))
				return false;
			//Volver a recuperar el indice DESCENDIENTES_RENTAS
			sesion.getOperaciones().move("DESCENDIENTESRENTAS",R1);

			break;
		}

		return true;
	}

	/*****************************************************************************
	 * 	VALIDACION: DEDUCCION1P_I (VALID3)
	 * 				Si hay importe deducido por arrendamiento
	 * 				se ha de informar NIF del arrendador
	 *****************************************************************************/
	public boolean validarDeduccionAlquilerViviendaHabitual (ISesion sesion, Declarantes d1, String nomColectivo, Declarantes d2) throws NumberFormatException, ExceptionMotor, Exception {
		if(d1 == null)
			return true;

		boolean salida = true;
		boolean coincide = true;

		int miSesion;

		miSesion = switchMotor(sesion, d1);

		// coincide stays true only when every child index gives index + 1 == miSesion. With one
		// child, miSesion must be 2; with no children it is always true.
		for (int index = 1; index <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); index++){
			if(miSesion != index + 1)
				coincide = false;
		}

		if(coincide) {
			//Si el importe total de deducciones por alquiler es superior a cero
			if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, d2, "DEDAL").trim()) > 0) {
				//Si hay importe de algún arrendador sin NIF informado
				if ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, d2, "IMPAL1").trim()) > 0
						&& funcrentaValidador.obtenerPartidaString(sesion, d2, "NIFAL1").trim().length() == 0
						&& funcrentaValidador.obtenerPartidaString(sesion, d2, "NIF1ALQ").trim().length() == 0)
						|| (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, d2, "IMPAL2").trim()) > 0
						&& funcrentaValidador.obtenerPartidaString(sesion, d2, "NIFAL2").trim().length() == 0
						&& funcrentaValidador.obtenerPartidaString(sesion, d2, "NIF2ALQ").trim().length() == 0)){
					// When both parameters name the same declarant, a missing landlord NIF in d2's
					// own data is enough for the error.
					if(d2 == d1){
						return addErrorOWarning(sesion, "100R323", "E", "IMPAL(" + nomColectivo + ")");
					}
					// Otherwise the error needs d1's own landlord data to also lack an NIF, in
					// either the IMPAL or the ALQ field.
					if ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, d1, "IMP1IMPAL").trim()) > 0
							&& funcrentaValidador.obtenerPartidaString(sesion, d1, "NIF1IMPAL").trim().length() == 0
							&& funcrentaValidador.obtenerPartidaString(sesion, d1, "NIF1ALQ").trim().length() == 0)
							|| (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, d1, "IMP2IMPAL").trim()) > 0
							&& funcrentaValidador.obtenerPartidaString(sesion, d1, "NIF2IMPAL").trim().length() == 0
							&& funcrentaValidador.obtenerPartidaString(sesion, d1, "NIF2ALQ").trim().length() == 0))
						return addErrorOWarning(sesion, "100R323", "E", "IMPAL(" + nomColectivo + ")");
				}
			}
		}
		return salida;
	}


	/*****************************************************************************
	 * 	VALIDACION: validacionMunicipioIneprov (VALID5)
	 * 				Si la ccaa informada en el dato de domicilio (ZCCAD) no coincide
	 *  			con la provincia del declarante, emitir aviso.
	 *****************************************************************************/
	public boolean validarCoherenciaCCAAyMuni (ISesion sesion, Declarantes d1, String nomColectivo, Declarantes d2) throws Exception {

		boolean salida = true;
		String CCAAprov;

		if(d1 == null)
			return salida;

		CCAAprov = dameCCAAdeProvincia(sesion, d1);

		// A null or empty region for the province skips the comparison. The comparison ignores
		// case and trailing spaces.
		if (CCAAprov != null && CCAAprov.length() > 0){
			if (!funcrentaValidador.obtenerPartidaString(sesion, d1, "ZCCAD").trim().equalsIgnoreCase(CCAAprov)) {

				salida &= addErrorOWarning(sesion, "100P192", "W", "DATOSPERSONALES#3:" + getNombrePartidaDescripcionCCAAParaDeclarante(sesion,d1));
			}
		}

		return salida;
	}


	/*****************************************************************************
	 * VALIDACION: el domicilio del titular no tiene ningún teléfono informado.
	 *****************************************************************************/
	public boolean validarTfno(ISesion sesion, Declarantes d1, String nomColectivo, Declarantes d2) throws Exception {


		int index;
		String TelefonoEx, TelefonoMovilEx, TelefonoE, TelefonoMovilE;
		boolean Nacional;
		Declarantes d2_aux;

		if(d1 == null)
			return true;

		// For the family unit, the message field suffix becomes "D".
		if (d2.equals(Declarantes.UnidadFamiliar)){
			nomColectivo = "D";
		}

		d2_aux = d2;
		// When d1 is the family unit, the home searched for is the main declarant's.
		if (d1.equals(Declarantes.UnidadFamiliar)) {
			d2_aux = Declarantes.Declarante;
		}

		// Situarse en el domicilio del titular
		for (index = 1; index <= sesion.getOperaciones().recordCount("DOMICILIO"); index++)
		{
			sesion.getOperaciones().move("DOMICILIO", index);
			String nombreEsperado = d2_aux.getNombreUnico();
			if (sesion.getOperaciones().obtenerPartidaString("TITDOMICILIO").equalsIgnoreCase(nombreEsperado)) break;
		}

		Nacional = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("NAC"));
		TelefonoE = sesion.getOperaciones().obtenerPartidaString("ZTELE").trim();
		TelefonoMovilE = sesion.getOperaciones().obtenerPartidaString("ZTELEM").trim();
		TelefonoEx = sesion.getOperaciones().obtenerPartidaString("ZTELEE").trim();
		TelefonoMovilEx = sesion.getOperaciones().obtenerPartidaString("ZTELEME").trim();

		// The landline fields count as empty when they hold "0", the mobile fields when they hold
		// the empty string.
		if (TelefonoE.equals("0") && TelefonoMovilE.equals("") &&
				TelefonoEx.equals("0") && TelefonoMovilEx.equals("")) {
			// The message points to the domestic street field or the foreign address field,
			// depending on NAC.
			if (Nacional) {
				return addErrorOWarning(sesion, "100I009", "W", "CALLE(" + nomColectivo + ")");

			} else {
				return addErrorOWarning(sesion, "100I009", "W", "ZDOM1E(" + nomColectivo + ")");
			}
		}

		return true;

	}


	/*
	 * Rules of the income-tax declaration check; each method returns false when any error or warning
	 * it raises makes addErrorOWarning return false, and true when it skips the check.
	 */

	// Reducciones por aportaciones a sistemas de previsión social de personas con discapacidad:
	// comprueba la minusvalía, el NIF del discapacitado y los importes PP0..PP4 en cada registro IRDISCAPACIDAD
	public boolean validarReducSistPrevisionSocialMinusvalidos( ISesion sesion,  Declarantes declarantes, String p1, Declarantes p3 ) throws Exception {
		boolean b = true;
		if(declarantes==null) return true;

		// Freezing keeps the session position while the IRDISCAPACIDAD cursor is moved; unfreeze
		// at the end must run with the same key, this.toString(), or the position stays frozen.
		sesion.freezeSesionSoloPosicion(this.toString());
		
		boolean errMIMI=false;
		boolean errVNIF=false;
		boolean errPMM=false;
		String cncc="";
		
		
		String minus="";
		// D, C and J read the disability degree from DPGMIN_ of that declaration; any other value
		// must be a numeric descendant index, otherwise Integer.parseInt throws.
		if ( p1.equalsIgnoreCase("D") || p1.equalsIgnoreCase("C") || p1.equalsIgnoreCase("J") ) {
			minus = funcrentaValidador.obtenerPartidaString( sesion,  declarantes,   "DPGMIN_"+dameDeclaracion(p1) ).trim();
		}
		else {
			// The active DESCENDIENTESRENTAS key is saved and restored so reading MINUSHR for
			// descendant p1 leaves that cursor where it was.
			long key = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
			sesion.getOperaciones().move("DESCENDIENTESRENTAS", Integer.parseInt(p1));
			minus = funcrentaValidador.obtenerPartidaString( sesion,  declarantes,  "MINUSHR" ).trim();
			sesion.getOperaciones().move("DESCENDIENTESRENTAS", key);
		}

		long cri = recordCount(sesion, declarantes, "IRDISCAPACIDAD");
		long crl = moveFirst(sesion, declarantes, "IRDISCAPACIDAD");
	
		long total=0;
		// VNIF and PP0..PP4 are read once, on the first IRDISCAPACIDAD record, and not refreshed
		// inside the loop, so every record is judged with these values; an empty PP field makes
		// parseDouble throw.
		String ippminif2 = funcrentaValidador.obtenerPartidaString( sesion,  declarantes,   "VNIF" ).trim();
		double pp0 = Double.parseDouble(funcrentaValidador.obtenerPartidaString( sesion,  declarantes,   "PP0"   ).trim());                                                       
		double pp1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString( sesion,  declarantes,   "PP1"   ).trim());                                                       
		double pp2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString( sesion,  declarantes,   "PP2"   ).trim());                                                       
		double pp3 = Double.parseDouble(funcrentaValidador.obtenerPartidaString( sesion,  declarantes,   "PP3"   ).trim());                                                       
		double pp4 = Double.parseDouble(funcrentaValidador.obtenerPartidaString( sesion,  declarantes,   "PP4"   ).trim());                                                       
		
		
		// The loop stops when moveNext returns the same position as before or when the last record
		// (cri) has been checked; with no records crl and total are both 0 and the body never
		// runs.
		while ( crl != total ) {
			// Each err flag limits its message to one per call, pointing at the first record that
			// fails.
			if ( !errMIMI && minus.length()==0 && ( pp2 + pp4 ) > 0 ) {
				cncc="100P049";
				b&=addErrorOWarning( sesion,   cncc,  "W", "IPPMIMI(" + p1 + ")" , "%" + crl + "$IRDISCAPACIDAD");
				errMIMI=true;
			}
			
			if ( !errVNIF && funcrentaValidador.obtenerPartidaString( sesion,  declarantes,  "IPPMINIF" ).trim().length()==0 ) {
				if ( Double.parseDouble(funcrentaValidador.obtenerPartidaString( sesion,  declarantes,  "IPPMIMI" ).trim() ) + Double.parseDouble(funcrentaValidador.obtenerPartidaString( sesion,  declarantes,  "IPPMIPA" ).trim()) > 0 ) {
					cncc="100P062";
					b&=addErrorOWarning( sesion,   cncc,  "E", "IPPMINIF(" + p1 + ")" , "%" + crl + "$IRDISCAPACIDAD");
					errVNIF=true;
				}
			}

			// 100P493 fires when a NIF is given but all five PP amounts add up to exactly 0.
			if ( !errPMM && !"".equals(ippminif2)  && ( pp0+pp1+pp2+pp3+pp4 ) == 0 ) {
				cncc="100P493";
				b&=addErrorOWarning( sesion,   cncc,  "E", "IPPMINIF(" + p1 + ")" , "%" + crl + "$IRDISCAPACIDAD");
				errPMM=true;
			}
			
			// total remembers the last position checked, so a cursor that does not advance ends
			// the loop.
			total=crl;
			if(crl==cri) break;
			crl = moveNext(sesion, declarantes, "IRDISCAPACIDAD");			
		}

		sesion.unfreeze(this.toString());
		

		return b;
	}

	/**
	 * Per NIF in IPPMINIF, adds IPPMIMI + IPPMIPA over every IRDISCAPACIDAD record and raises
	 * 100R199 once the running total passes 24250.
	 */
	public boolean validarReducSistPrevisionSocialMinusvalidos2( ISesion sesion,  Declarantes declarantes, String p1, Declarantes p3 ) throws Exception {
		boolean b = true;
		if(declarantes==null) return true;

		sesion.freezeSesionSoloPosicion(this.toString());
		
		boolean errIRDISCAPACIDAD=false;
		String cncc="";
		HashMap sumaIrDescendientes = new HashMap();
		HashMap numDescendienteIrDescendientes = new HashMap();
		Integer numDescendiente = new Integer(-1);
		// Comprobar por cada NIF que la suma IPPMIMI + IPPMIPA no sea mayor a 24250 euros
		double totalIppmimi = 0;
		long total=0;
		long cri = recordCount(sesion, declarantes, "IRDISCAPACIDAD");
		long crl = moveFirst(sesion, declarantes, "IRDISCAPACIDAD");
		while ( crl != total ) {
			if ( !errIRDISCAPACIDAD ) {
				String ippminif = funcrentaValidador.obtenerPartidaString( sesion,  declarantes,   "IPPMINIF" ).trim();
				if ( ippminif != null && !ippminif.equals("") ) {
					String tit2 = funcrentaValidador.obtenerPartidaString( sesion,  declarantes,   "TIT2" ).trim();
					boolean b2=false;
					// Maps TIT2 to a descendant number: a title ending in digit i gives i+1, one
					// starting with C gives 1, anything else 0. With ten or more descendants, a
					// title ending in 1 also matches i=1 first, as the loop breaks on the first
					// suffix found.
					for ( int i=1; i <= Constantes.getNumhijosrentas(); i++ ) {
						if ( tit2.endsWith("" + i) ) { 
							numDescendiente = i+1;
							b2=true;
							break;
						}
					}
					if ( b2==false ) {
						if ( tit2.startsWith("C") ) numDescendiente = 1;
						else numDescendiente = 0;
					}
					
					// Rellenar HashMap con NIF como clave y numDescendiente de la casilla IPPMINIF como valor (si no esta ya rellenado)
					if ( numDescendienteIrDescendientes.get(ippminif) == null || ((Integer)numDescendienteIrDescendientes.get(ippminif)).equals("") ) {
						numDescendienteIrDescendientes.put( ippminif, numDescendiente );
					}
					
					// Calcular la suma de IPPMIMI e IPPMIPA
					double importe = Double.parseDouble(funcrentaValidador.obtenerPartidaString( sesion,  declarantes,  "IPPMIMI" ).trim())
					+ Double.parseDouble(funcrentaValidador.obtenerPartidaString( sesion,  declarantes,  "IPPMIPA" ).trim());
					
					// Sumarla en un HashMap con el NIF
					if ( sumaIrDescendientes.get(ippminif) == null ) {
						sumaIrDescendientes.put( ippminif, new Double(0) );
					}
					// The sum is cumulative, so the error is raised on the record where the total
					// first crosses the limit; e.g. 20000 then 5000 for the same NIF fails on the
					// second record at 25000.
					sumaIrDescendientes.put( ippminif, ((Double)sumaIrDescendientes.get(ippminif)) + importe );
					
					// Actualizar el HashMap con el numDescendiente			
					 if ( numDescendienteIrDescendientes.get(ippminif) != null && !((Integer)numDescendienteIrDescendientes.get(ippminif)).equals("")  ) {
						// Guardar el menor numDescendiente
						if ( ((Integer)numDescendienteIrDescendientes.get(ippminif)).intValue() > numDescendiente.intValue() ) {
							numDescendienteIrDescendientes.put( ippminif, numDescendiente );
						}
					}
					else {
						numDescendienteIrDescendientes.put( ippminif, numDescendiente );
					}

					// Si la suma supera 24250, lanzar ERROR
					if ( ((Double)sumaIrDescendientes.get(ippminif)) > 24250 ) {
						// Para identificar a que descendiente se asigna el error
						// se mira el HashMap numDescendienteIrDescendientes
						// y se saca por ahi el numDescendiente asociado al NIF
						String tituloDescendiente = "";
						b2=false;
						// Reverses the mapping used above: i+1 back to title i, 1 to C, and 0 to
						// D.
						for ( int i=1; i <= Constantes.getNumhijosrentas(); i++ ) {
							if ( ((Integer)numDescendienteIrDescendientes.get(ippminif)).intValue() == (i+1) ) { 
								tituloDescendiente = "" + i;
								b2=true;
								break;
							}
						}
						if ( b2==false ) {
							if ( ((Integer)numDescendienteIrDescendientes.get(ippminif)).intValue() == 1 ) {
								tituloDescendiente = "C";
							}
							else {
								tituloDescendiente = "D";								
							} 
						}
							
						cncc="100R199";
						b&=addErrorOWarning( sesion,   cncc,  "E", "IPPMINIF(" + tituloDescendiente + ")" , "%" + crl + "$IRDISCAPACIDAD");
						// After one 100R199 no further NIF is checked, because the whole block is
						// skipped while the flag is set.
						errIRDISCAPACIDAD=true;
					}
					
				}
			}
			
			total=crl;
			if(crl==cri) break;
			crl = moveNext(sesion, declarantes, "IRDISCAPACIDAD");			
		}

		

		sesion.unfreeze(this.toString());

		return b;
	}


	// 100R079
	public boolean validarComplementaria( ISesion sesion,  Declarantes declarantes, String p1, Declarantes p3 ) throws Exception {
		boolean b = true;
		if(declarantes==null) return true;

		String cncc="";

		// 100R079: any of Z8, Z9, Z10 or Z12 marked true needs a RESCOMP above zero; RESCOMP is
		// parsed without trim, so surrounding spaces make parseDouble throw.
		if ( (funcrentaValidador.obtenerPartidaString( sesion,  declarantes,  "Z8" ).equalsIgnoreCase("true")
				|| funcrentaValidador.obtenerPartidaString( sesion,  declarantes,  "Z9" ).equalsIgnoreCase("true")
				|| funcrentaValidador.obtenerPartidaString( sesion,  declarantes,  "Z10" ).equalsIgnoreCase("true")
				|| funcrentaValidador.obtenerPartidaString( sesion,  declarantes,  "Z12" ).equalsIgnoreCase("true")) 
				&& Double.parseDouble(funcrentaValidador.obtenerPartidaString( sesion,  declarantes,  "RESCOMP" ))<=0)
		{
			cncc="100R079";
			b&=addErrorOWarning(sesion, cncc, "E", "Z8(" + p1 + ")" );
		}


		String z11 = funcrentaValidador.obtenerPartidaString( sesion,  declarantes,  "Z11" );
		// 100R362
		if ( z11.equalsIgnoreCase("true") && Double.parseDouble(funcrentaValidador.obtenerPartidaString( sesion,  declarantes,  "RESULTADO" ))>=0)
		{
			cncc="100R362";
			b&=addErrorOWarning(sesion, cncc, "E", "Z11(" + p1 + ")" );
		}

		return b;
	}

	
	public boolean validarIncompatibilidadT682( ISesion sesion,  Declarantes declarantes, String p1, Declarantes p3 ) throws Exception {

		return true;

	}



	// 100R385
	public boolean validarPorcentajePrestamoHipotecario( ISesion sesion,  Declarantes declarantes, String p1, Declarantes declarantesDestino ) throws NumberFormatException, Exception {
		boolean b = true;
		String fichero="";

		String cncc="";


		//Ver si hay conyuge
		//Se trabaja con los dos declarantes, el declarante y el conyuge


		int idx = switchMotor(sesion, declarantes);
		// Only switchMotor results 0 (declarant) and 1 (spouse) are checked; any other index
		// passes without validation.
		switch(idx) {
		case 0:
			fichero = "D";
			break;
		case 1:
			fichero = "C";
			break;
		default:
			return true;
		}	
		// Si no hay conyuge no se valida
		if (!funcrentaValidador.isBConyuge(sesion) ) return true;
		// For the family unit the message is always attached to the declarant file.
		if (declarantesDestino.equals(Declarantes.UnidadFamiliar)) fichero="D";

		// Both declarants are read explicitly, whichever one the engine is positioned on, so the
		// warning compares TPC1 and VNI1 of declarant and spouse.
		double tpcD=Double.parseDouble(funcrentaValidador.obtenerPartidaString( sesion,  Declarantes.Declarante,  "TPC1" ).trim());
		String vniD=funcrentaValidador.obtenerPartidaString( sesion,  Declarantes.Declarante,  "VNI1" ).trim();

		double tpcC=Double.parseDouble(funcrentaValidador.obtenerPartidaString( sesion,  Declarantes.Conyuge,  "TPC1" ).trim());
		String vniC=funcrentaValidador.obtenerPartidaString( sesion,  Declarantes.Conyuge,  "VNI1" ).trim();

		// Aviso si VNI1 es el mismo en el declarante y en el cónyuge pero el porcentaje TPC1 es distinto
		if ( tpcD!=tpcC && vniD.equals(vniC) ) {
			cncc="100R385";
			b&=addErrorOWarning( sesion,   cncc,  "W", "VHADQ(" + fichero + ")" );
		}
		return b;

	}

	
	/**
	 * La casilla foco es para saber donde colgar los errores: devuelve la primera
	 * casilla con importe distinto de cero, o M21RGS si no hay ninguna.
	 */
	private String buscarCasillaFoco80Punto33(ISesion s, final Declarantes d) throws Exception {
		// The order of these checks sets which field gets the error when several are non-zero;
		// every field must hold a number, as an empty value makes parseDouble throw.
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21RGS" ).trim())==0)) return "M21RGS";  
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21RES" ).trim())==0)) return "M21RES";  
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21ICS" ).trim())==0)) return "M21ICS";  
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21IBS" ).trim())==0)) return "M21IBS";  
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21A38S" ).trim())==0)) return "M21A38S";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21MAS" ).trim())==0)) return "M21MAS";  
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21FPS" ).trim())==0)) return "M21FPS";  
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21CES" ).trim())==0)) return "M21CES";  
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21PCES" ).trim())==0)) return "M21PCES";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21A11S" ).trim())==0)) return "M21A11S";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21BWS" ).trim())==0)) return "M21BWS"; 
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21RHS" ).trim())==0)) return "M21RHS"; 
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21BIS" ).trim())==0)) return "M21BIS"; 
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21LOS" ).trim())==0)) return "M21LOS"; 
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21AZS" ).trim())==0)) return "M21AZS"; 
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21JMS" ).trim())==0)) return "M21JMS"; 
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21DS16CS" ).trim())==0)) return "M21DS16CS";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21EXPMS" ).trim())==0)) return "M21EXPMS";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21GLS" ).trim())==0)) return "M21GLS"; 
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21AOS" ).trim())==0)) return "M21AOS"; 
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21MBS" ).trim())==0)) return "M21MBS"; 
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21CMEGS" ).trim())==0)) return "M21CMEGS";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21BNS" ).trim())==0)) return "M21BNS"; 
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21GRS" ).trim())==0)) return "M21GRS"; 
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21LORS" ).trim())==0)) return "M21LORS";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21UIGS" ).trim())==0)) return "M21UIGS";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21CCPS" ).trim())==0)) return "M21CCPS";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21BWJS" ).trim())==0)) return "M21BWJS";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21PARS" ).trim())==0)) return "M21PARS";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21BMWS" ).trim())==0)) return "M21BMWS";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21CTOS" ).trim())==0)) return "M21CTOS";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21MAHWS" ).trim())==0)) return "M21MAHWS";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21AIDMS" ).trim())==0)) return "M21AIDMS";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21RAES" ).trim())==0)) return "M21RAES"; 
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21ALS" ).trim())==0)) return "M21ALS";  
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21EXPS" ).trim())==0)) return "M21EXPS"; 
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21QUIS" ).trim())==0)) return "M21QUIS"; 
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21WCLS" ).trim())==0)) return "M21WCLS";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21JMES" ).trim())==0)) return "M21JMES";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21TCMS" ).trim())==0)) return "M21TCMS";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21ABES" ).trim())==0)) return "M21ABES";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M22AFS" ).trim())==0)) return "M22AFS";  
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M22RMS" ).trim())==0)) return "M22RMS";  
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M22ICS" ).trim())==0)) return "M22ICS";  
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M22IBS" ).trim())==0)) return "M22IBS";  
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M22A38S" ).trim())==0)) return "M22A38S";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M22FPS" ).trim())==0)) return "M22FPS";  
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M22CES" ).trim())==0)) return "M22CES";  
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M22ADS" ).trim())==0)) return "M22ADS";  

		// With every amount at zero the focus falls back to the first field, M21RGS.
		return "M21RGS";
	}


	/*
	 * Runs declaration-level consistency checks on one declarant's tax items and records errors ("E")
	 * or warnings ("W") in the session.
	 */

    /**
     * Every check runs even after an earlier one fails; the result is false if any
     * addErrorOWarning call returns false. Non-numeric item values make Double.parseDouble throw
     * NumberFormatException.
     */
    public boolean validarVariosANivelDeDeclaracion(ISesion sesion, Declarantes declarante, String decl, Declarantes declarantes) throws NumberFormatException, Exception {
        // A null declarant has nothing to check, so it passes.
        if (declarante == null) return (true);


        boolean res = true;
        // Declarations starting with 1..4 skip the checks reserved for regime "0"
        String letraRegimen = (decl.startsWith("1") || decl.startsWith("2") || decl.startsWith("3") || decl.startsWith("4")) ? "1" : "0";


        double re0 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "TPING").trim());
        double re1 = obtenerSumatorioHashMapDeMotor(sesion, declarante, "E1INGRESO");
        double re1suma = obtenerSumatorioHashMapDeMotor(sesion, declarante, "E1SUMA");
        double re1gastesp1 = obtenerContadorHashMapDeMotor(sesion, declarante, "E1INGRESOespecial");
        double re1gastesp2 = obtenerContadorHashMapDeMotor(sesion, declarante, "E1INGRESOespecial13");

        double re42 = obtenerSumatorioHashMapDeMotor(sesion, declarante, "E4AA");
        double re42PP = obtenerSumatorioHashMapDeMotor(sesion, declarante, "E4AC");
        double re43 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "E4AK"));
        double re5 = obtenerSumatorioHashMapDeMotor(sesion, declarante, "E5AB");
        double re52 = obtenerSumatorioHashMapDeMotor(sesion, declarante, "E5II");
        double re21 = obtenerSumatorioHashMapDeMotor(sesion, declarante, "F1EH");


        double reDedMat = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "DED1MATER")) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "DED2MATER")) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "DED3MATER")) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "DED4MATER")) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "DED5MATER")) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "DED6MATER"));
        double reAbMat = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "ABONOMATER").trim());

        double reRet9 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "RET9").trim());
        double reRet4 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "RET4").trim());
        double reRet3 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "RET1RET3").trim());

        double reRaoc = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "RAOC").trim());
        double reRaocp = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "RAOCP").trim());

        // Only results 0 and 1 have an RSUMAD item ("RSUMAD0" or "RSUMAD1"). Any other result
        // leaves CrSuma at 0.
        int switch1 = switchMotor(sesion, declarante);
        double CrSuma = 0;
        switch (switch1) {
            case 0:
            case 1:
                CrSuma = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "RSUMAD" + switch1).trim());
                break;
            default:
                break;
        }


        if (letraRegimen.equals("0")) {
            double cv = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "REDPMIN").trim());


            // The limit applies to REDPMIN plus RSUMAD. For example, 20000 + 5000 = 25000 raises
            // the error, while 24250 exactly does not.
            if (cv + CrSuma > 24250) {
                res &= addErrorOWarning(sesion, "100P075", "E", "RGAP" + switch1 + "(" + decl + ")");
            }

            if (reRaoc + reRaocp > 2000) {
                res &= addErrorOWarning(sesion, "100P511", "W", "APORTOT(" + decl + ")");
            }

            // Items 100I029 and 100P114 are mirror cases: a deduction with no payment, and a
            // payment with no deduction.
            if (reAbMat == 0 && reDedMat > 0)
                res &= addErrorOWarning(sesion, "100I029", "W", "MATER(" + decl + ")");


            if ((reAbMat + reDedMat) > 0 && ((funcrentaValidador.obtenerPartidaString(sesion, declarante, "HOMBRE_" + dameDeclaracion(decl))).trim()).equalsIgnoreCase("true"))
                res &= addErrorOWarning(sesion, "100P071", "W", "MATER(" + decl + ")");
            if (reAbMat > 0 && reDedMat == 0)
                res &= addErrorOWarning(sesion, "100P114", "W", "MATER(" + decl + ")");


            boolean tieneDecGenero = ((funcrentaValidador.obtenerPartidaString(sesion, declarante, "MUJER_" + dameDeclaracion(decl))).trim()).equalsIgnoreCase("true");
            // All four conditions must hold: DECHIM count above zero, some income, the MUJER_
            // flag, and MATER still zero.
            if (obtenerContadorHashMapDeMotor(sesion, declarante, "DECHIM") > 0 &&
                    (re0 + re1 + re1suma + re42 + re42PP + re52 + re5 + re21) != 0
                    && tieneDecGenero
                    && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "MATER").trim()) == 0
            )
                res &= addErrorOWarning(sesion, "100P297", "W", "MATER(" + decl + ")");

            // The income sum here is the same one used above, so 100P356 only fires when that sum
            // is exactly zero.
            if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "MATER").trim()) > 0
                    && (re0 + re1 + re1suma + re42 + re42PP + re52 + re5 + re21) == 0) {
                res &= addErrorOWarning(sesion, "100P356", "W", "MATER(" + decl + ")");
            }

            // Each DED/INT pair must be both zero or both non-zero. Exactly one non-zero value
            // raises 100R182, with the focus on the pair's DED item.
            if ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "DED96").trim()) != 0
                    && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "INT96E").trim()) == 0)
                    ||
                    (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "DED96").trim()) == 0
                            && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "INT96E").trim()) != 0)) {
                res &= addErrorOWarning(sesion, "100R182", "E", "DED96(" + decl + ")");
            }

            if ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "DED97E").trim()) == 0
                    && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "INT97E").trim()) != 0)
                    ||
                    (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "DED97E").trim()) != 0
                            && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "INT97E").trim()) == 0)) {
                res &= addErrorOWarning(sesion, "100R182", "E", "DED97E(" + decl + ")");
            }

            if ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "DED98A").trim()) != 0
                    && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "INT98A").trim()) == 0)
                    ||
                    (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "DED98A").trim()) == 0
                            && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "INT98A").trim()) != 0)) {
                res &= addErrorOWarning(sesion, "100R182", "E", "DED98A(" + decl + ")");
            }

            // Any filled year field (EJERINTD*) requires a calculation date in FCALCULOINTD.
            if ((funcrentaValidador.obtenerPartidaString(sesion, declarante, "FCALCULOINTD").trim()).equals("") &&
                    (!(funcrentaValidador.obtenerPartidaString(sesion, declarante, "EJERINTDEST").trim()).equals("")
                            || !(funcrentaValidador.obtenerPartidaString(sesion, declarante, "EJERINTD1").trim()).equals("")
                            || !(funcrentaValidador.obtenerPartidaString(sesion, declarante, "EJERINTD2").trim()).equals("")
                            || !(funcrentaValidador.obtenerPartidaString(sesion, declarante, "EJERINTD3").trim()).equals("")
                            || !(funcrentaValidador.obtenerPartidaString(sesion, declarante, "EJERINTDAUT").trim()).equals(""))) {

                res &= addErrorOWarning(sesion, "100R559", "E", "INT96E(" + decl + ")");
            }

            String fechaInTd = (funcrentaValidador.obtenerPartidaString(sesion, declarante, "FCALCULOINTD").trim());
            String fechaInCon = "";
            // The spouse's calculation date is read only when the group-level switch gives 15 and
            // this declarant's switch gives 0. Otherwise fechaInCon stays empty.
            if (switchMotor(sesion, declarantes) == 15 && switchMotor(sesion, declarante) == 0) {
                if (sesion.existsPtr("DEFAULT") && sesion.existsPtr("CONYUGE")
                        && sesion.existsPtr("DEFAULT")
                        && sesion.existsPtr("CONYUGE")) {
                    Declarantes regTemp = Declarantes.Conyuge;
                    fechaInCon = funcrentaValidador.obtenerPartidaString(sesion, regTemp, "FCALCULOINTD").trim();
                }
            }
            boolean comprobadorFecha = true;
            HashMap<String, String> conjuntoFechas = new HashMap<String, String>();
            // Both dates go into one set. Empty dates are ignored, and a second, different
            // non-empty date makes the check false.
            comprobadorFecha = comprobadorFecha && addFechaCalculo(conjuntoFechas, fechaInTd);
            comprobadorFecha = comprobadorFecha && addFechaCalculo(conjuntoFechas, fechaInCon);
            // Differing dates are reported only for a family unit that has a spouse pointer.
            if (!comprobadorFecha && declarantes.equals(Declarantes.UnidadFamiliar) && sesion.existsPtr("CONYUGE")) {
                res &= addErrorOWarning(sesion, "100P298", "E", "CEXGE1(J)");
            }


            double reRnr = 0.0;
            Declarantes elDecl = null;
            // The active declaration is saved here so it can be restored after the record scans
            // below.
            elDecl = funcrentaValidador.cualDeclaracion(sesion);
            funcrentaValidador.irDeclaracion(sesion, declarante);

            // The active key of each record group is saved first and restored after the scan. This
            // keeps the scan from leaving the session on another record.
            long clave = sesion.getOperaciones().obtenerClaveActiva("E1REGESTDIR");
            long claveInicial = sesion.getOperaciones().moveFirst("E1REGESTDIR");
            long claveAnterior = 0;
            long claveFinal = sesion.getOperaciones().recordCount("E1REGESTDIR");
            // The body runs on the first record before any move, so it runs at least once. The
            // scan stops when the key equals recordCount, or when moveNext returns the same key as
            // before.
            while (claveAnterior != claveInicial) {
                double rnr = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "E1RNR"));
                // Only positive E1RNR values add to reRnr.
                if (rnr > 0)
                    reRnr += rnr;
                claveAnterior = claveInicial;
                if (claveInicial != claveFinal)
                    claveInicial = sesion.getOperaciones().moveNext("E1REGESTDIR");
            }

            sesion.getOperaciones().move("E1REGESTDIR", clave);


            boolean haycapitalinmmob = false;
            clave = sesion.getOperaciones().obtenerClaveActiva("FREATRENTAS");
            claveInicial = sesion.getOperaciones().moveFirst("FREATRENTAS");
            claveAnterior = 0;
            claveFinal = sesion.getOperaciones().recordCount("FREATRENTAS");
            while (claveAnterior != claveInicial) {
                double capitalmob = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "F1EH"));
                if (capitalmob != 0)
                    haycapitalinmmob = true;

                claveAnterior = claveInicial;
                if (claveInicial != claveFinal)
                    claveInicial = sesion.getOperaciones().moveNext("FREATRENTAS");
            }
            sesion.getOperaciones().move("FREATRENTAS", clave);


            boolean hayOtrasImputrentas = false;
            clave = sesion.getOperaciones().obtenerClaveActiva("FRETRFISCAL");
            claveInicial = sesion.getOperaciones().moveFirst("FRETRFISCAL");
            claveAnterior = 0;
            claveFinal = sesion.getOperaciones().recordCount("FRETRFISCAL");
            while (claveAnterior != claveInicial) {
                double IntRentas = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "F2EA"));
                if (IntRentas != 0)
                    hayOtrasImputrentas = true;

                claveAnterior = claveInicial;
                if (claveInicial != claveFinal)
                    claveInicial = sesion.getOperaciones().moveNext("FRETRFISCAL");
            }
            sesion.getOperaciones().move("FRETRFISCAL", clave);

            // The declaration saved before the scans is restored here, before the checks that
            // follow.
            funcrentaValidador.irDeclaracion(sesion, elDecl);

            double reImptreRustica = 0.0;
            // The F1EH sum is counted only when the method is "ED". Otherwise it stays 0 in the
            // comparisons below.
            if ((funcrentaValidador.obtenerPartidaString(sesion, declarante, "CBMETODO")).equals("ED"))
                reImptreRustica = obtenerSumatorioHashMapDeMotor(sesion, declarante, "F1EH");

            double re4325e = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "DED5E"));
            double reImpbicoca = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED6E"));

            // These checks apply only when no F2EA record is non-zero and there is no ED-method
            // amount. They fire on a positive deduction while E1INGRESO, rounded to 2 decimals, is
            // 0.
            if (!hayOtrasImputrentas && reImptreRustica == 0) {
                if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "DEDEMPR").trim()) > 0 && cr.redondea(re1, 2) == 0)

                    res &= addErrorOWarning(sesion, "100I017", "W", buscarCasillaFoco80Punto33(sesion, declarante) + "(" + decl + ")");

                if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "DED5E").trim()) > 0 && cr.redondea(re1, 2) == 0)

                    res &= addErrorOWarning(sesion, "100I018", "E", "M2414S(" + decl + ")");

                if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "DED6E").trim()) > 0 && cr.redondea(re1, 2) == 0)

                    res &= addErrorOWarning(sesion, "100I019", "E", "DED6E(" + decl + ")");

            }

            // The deduction base must not exceed reRnr plus reImptreRustica. For example, with 800
            // + 100 = 900, a base of 950 warns.
            if (!hayOtrasImputrentas && re4325e > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "V01MA1M2414S").trim()) > (reRnr + reImptreRustica))
                res &= addErrorOWarning(sesion, "100P461", "W", "DED6E(" + decl + ")");

            if (!hayOtrasImputrentas && reImpbicoca > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMPBICOCA").trim()) > (reRnr + reImptreRustica))
                res &= addErrorOWarning(sesion, "100P462", "W", "DED6E(" + decl + ")");

        }


        // RSEG1 is compared with B16 minus B1RED, rounded to 2 decimals. For example, with 1000 -
        // 200 = 800, an RSEG1 of 850 warns.
        if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "RSEG1").trim()) > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "RSEG1").trim()) > cr.redondea(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "B16").trim()) - Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "B1RED").trim()), 2))
            res &= addErrorOWarning(sesion, "100P217", "W", "CLDED5(" + decl + ")");

        // This flag starts true and becomes false once any FREATRENTAS record has a non-zero F1EH.
        // So it is true only when every F1EH is zero.
        boolean haycapitalinmmob = true;
        // This flag becomes true when any F1EH is positive. Negative values clear haycapitalinmmob
        // but do not set this flag.
        boolean hayRetencion = false;
        Declarantes elDecl = null;
        elDecl = funcrentaValidador.cualDeclaracion(sesion);
        funcrentaValidador.irDeclaracion(sesion, declarante);
        long clave = sesion.getOperaciones().obtenerClaveActiva("FREATRENTAS");
        long claveInicial = sesion.getOperaciones().moveFirst("FREATRENTAS");
        long claveAnterior = 0;
        long claveFinal = sesion.getOperaciones().recordCount("FREATRENTAS");
        while (claveAnterior != claveInicial) {
            double capitalmob = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "F1EH"));
            if (capitalmob != 0)
                haycapitalinmmob = false;

            if (capitalmob > 0)
                hayRetencion = true;

            claveAnterior = claveInicial;
            if (claveInicial != claveFinal)
                claveInicial = sesion.getOperaciones().moveNext("FREATRENTAS");
        }
        sesion.getOperaciones().move("FREATRENTAS", clave);
        funcrentaValidador.irDeclaracion(sesion, elDecl);

        // RCT1 is compared with the sum of B11 and B15, with no rounding.
        if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "RCT1").trim()) > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "RCT1").trim()) > Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "B11").trim()) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "B15").trim())) {
            res &= addErrorOWarning(sesion, "100P218", "W", "CLDED5(" + decl + ")");
        }

        // 100R180 requires zero income in these four sums, every F1EH at zero, and a positive
        // RET9.
        if ((re1 + re42 + re43 + re52) == 0 && haycapitalinmmob && reRet9 > 0) {
            res &= addErrorOWarning(sesion, "100R180", "E", "RET9(" + decl + ")");
        }

        if ((re1 + re42 + re43 + re52) == 0 && reRet4 > 0) {

            res &= addErrorOWarning(sesion, "100R181", "E", "RET4(" + decl + ")");
        }

        // RET9 is expected when there is income or any positive F1EH record.
        if (((re1 + re42 + re52) > 0 || hayRetencion) && reRet9 == 0) {
            res &= addErrorOWarning(sesion, "100P166", "W", "RET9(" + decl + ")");
        }

        if ((re1gastesp1 + re52) > 0 && reRet4 == 0) {
            res &= addErrorOWarning(sesion, "100P167", "W", "RET4(" + decl + ")");
        }

        // RET3 needs at least one E1INGRESOespecial13 entry counted by the engine.
        if (reRet3 > 0 && re1gastesp2 == 0) {
            res &= addErrorOWarning(sesion, "100R556", "E", "RET3(" + decl + ")");
        }


        return (res);
    }

    /**
     * Returns false when fecha is non-empty and the set already holds a different date. Empty or
     * blank dates are skipped and return true. For example, adding "A" and then "A" passes both
     * times, but adding "A" and then "B" fails the second time.
     */
    public boolean addFechaCalculo(HashMap<String, String> conjuntoFechas, String fecha) {
        boolean result = true;
        if (!fecha.trim().equals("")) {
            // The first non-empty date is always accepted, because the set is empty at that point.
            if (!conjuntoFechas.containsKey(fecha) && conjuntoFechas.size() != 0) {
                result = false;
            } else {
                conjuntoFechas.put(fecha, "");
            }
        }
        return result;
    }

    private int dameEdad(String date) {
        // An empty or two-character value gives 0. Otherwise the last four characters must parse
        // as an integer, or Integer.parseInt throws.
        if (date.trim().length() == 0 || date.trim().length() == 2) return 0;

        // The age is the exercise year minus the year taken from the last four characters.
        return Constantes.getEjercicio() - Integer.parseInt(date.substring(date.length() - 4, date.length()));

    }

    /**
     * A ten-character value loses the characters at positions 2 and 5. For example, "AB/CD/EFGH"
     * becomes "ABCDEFGH". Any other length gives "00000000".
     */
    private String formateaFecha(String fecha) {
        if (fecha.length() == 10)
            return fecha.substring(0, 2) + fecha.substring(3, 5) + fecha.substring(6);
        else
            return "00000000";
    }

    private Boolean compruebaTramos() {
        return true;
    }


	/*
	 * Validator for personal data of the declarant, spouse, joint unit and each descendant; counters,
	 * sums and the dameHijo cursor are instance state, so one instance carries state between calls.
	 */
	
	/**
	 * Returns false as soon as one check fails, after recording a single error; later checks are
	 * skipped, so the order of the checks decides which error the user sees.
	 */
	public boolean comprobarDeclaranteYConyuge(ISesion sesion, Declarantes declarante, String scontextoEntidad, Declarantes conyuge) throws ExceptionMotor, Exception {
		boolean result = true;
		// Motor codes: 0 declarant, 1 spouse, 15 joint, x+1 for descendant x, -1 when nothing
		// matches.
		int motor = this.switchMotor(sesion, declarante);
		/* 
		 * Distinto tratamiento si se valida el declarante, el cónyuge o la conjunta (0, 1 o 15)
		 * o un hijo */
		if (motor == 0 || motor == 1 || motor == 15){ // validando un declarante o cónyuge o conjunta
			// Without a DEFAULT pointer there is nothing to check and the call passes.
			if (!(sesion.existsPtr("DEFAULT"))){
				return result; 
			}
			// validaciones de los campos del interlocutor
			else{
				String nifd = funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "SPNIF");
				if (nifd.trim().length() == 0){
					result = addErrorOWarning(sesion, "WIN015", "E", "DATOSPERSONALES#0:DPNIF_C");
					return result;
				}
				String nombre = funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "ZNOM_D");
				if (nombre.trim().length() == 0){
					result = addErrorOWarning(sesion, "WIN015", "E", "DATOSPERSONALES#0:DPNOM_D");
					return result;
				}
				String ape1 = funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "ZAPE1_D").trim();
				if (ape1.trim().length() == 0){
					result = addErrorOWarning(sesion, "WIN015", "E", "DATOSPERSONALES#0:DPAPE1_D");
					return result;
				}
				/* Normativa 481 */
				if (ape1.trim().length() > 2 && ape1.charAt(0) == ape1.charAt(1) && ape1.charAt(1) == ape1.charAt(2)){
					result = addErrorOWarning(sesion, "100R481" , "E", "DATOSPERSONALES#0:DPAPE1_D");
					return result;
				}

				if (sesion.existsPtr("CONYUGE")){
					// Spouse fields are read through Declarantes.Declarante, the record that holds
					// the personal data of both.
					String ape1_c = funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "ZAPE1_C").trim();
					if (ape1_c.trim().length() > 2 && ape1_c.charAt(0) == ape1_c.charAt(1) && ape1_c.charAt(1) == ape1_c.charAt(2)){
						result = addErrorOWarning(sesion, "100R481" , "E", "DATOSPERSONALES#0:DPAPE1_C");
						return result;
					}	
				}
				
				// Boolean.valueOf is true only for "true" ignoring case, so any other value skips
				// the spouse checks.
				if (Boolean.valueOf(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "CASADO_D"))){
					String noResidente = funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "ZNORESIDENTE_C").trim();
					// The spouse NIF is required only when the non-resident flag reads exactly
					// "false" ignoring case; a blank flag skips this check.
					if (noResidente.equalsIgnoreCase("false")){
						String nifc = funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "ZNIF_C").trim();
						if (nifc.length() == 0){
							result = addErrorOWarning(sesion, "WIN015", "E", "DATOSPERSONALES#0:DPNIF_C");
							return result;
						}
					}
					String nombc = funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "ZNOM_C").trim();
					if (nombc.length() == 0){
						result = addErrorOWarning(sesion, "100R069", "E", "DATOSPERSONALES#0:DPNOM_C");
						return result;
					}
					String ape1c = funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "ZAPE1_C").trim();
					if (ape1c.length() == 0){
						result = addErrorOWarning(sesion, "100R069", "E", "DATOSPERSONALES#0:DPAPE1_C");
						return result;
					}
				}
				
			}
		}else{ // validando un hijo
			// Inverts the x+1 motor code: motor 2 (descendant 1) gives parseInt(30), motor 3 gives
			// parseInt(40), matching 20 + x*10.
			Declarantes hijo = Declarantes.parseInt(20 + (motor - 1) * 10);
			String nifha = funcrentaValidador.obtenerPartidaString(sesion, hijo, "SPNIF");
			if (nifha.trim().length() == 0 && hijo.equals(Declarantes.parseInt(20 + (motor - 1) * 10))) {
				result = addErrorOWarning(sesion, "WIN103", "E", "DATOSPERSONALES#1:NOMHR");
				return result;
			}
			String nomha = funcrentaValidador.obtenerPartidaString(sesion, hijo, "ZNOM_D");
			if (nomha.trim().length() == 0 && hijo.equals(Declarantes.parseInt(20 + (motor - 1) * 10))) {
				result = addErrorOWarning(sesion, "WIN103", "E", "DATOSPERSONALES#1:NOMHR");
				return result;
			}
			String ape1ha = funcrentaValidador.obtenerPartidaString(sesion, hijo, "ZAPE1_D").trim();
			if (ape1ha.length() == 0 && hijo.equals(Declarantes.parseInt(20 + (motor - 1) * 10))) {
				result = addErrorOWarning(sesion, "WIN103", "E", "DATOSPERSONALES#1:NOMHR");
				return result;
			}
			/* Normativa 577 */
			if (ape1ha.length() > 2 && ape1ha.charAt(0) == ape1ha.charAt(1) && ape1ha.charAt(1) == ape1ha.charAt(2)
					&& hijo.equals(Declarantes.parseInt(20 + (motor - 1) * 10))){
				result = addErrorOWarning(sesion, "100R577" , "E", "DATOSPERSONALES#1:NOMHR");
				return result;
			}
		}
		return result;
	}
	
	public boolean existePuntero(ISesion sesion, Declarantes declarante) throws ExceptionMotor{
		if (declarante.equals(Declarantes.Declarante)){
			return (sesion.existsPtr("DEFAULT") || sesion.existsPtr("DECLARANTE"));
		}
		else if(declarante.equals(Declarantes.Conyuge)){
			return sesion.existsPtr("CONYUGE");
		}
		else{
			// Descendant x maps to Declarantes code 20 + x*10 and to the pointer "HIJO"+x; only
			// descendants up to the DESCENDIENTESRENTAS record count are recognised.
			for(int x=1; x<=sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); x++){
				if (declarante.equals(Declarantes.parseInt(20 + x*10)))
					return sesion.existsPtr("HIJO"+x);
			}
			// UnidadFamiliar is checked after the descendant loop; if its code equalled a
			// descendant's, the descendant branch would win.
			if(declarante.equals(Declarantes.UnidadFamiliar)){
				return sesion.existsPtr("CONJUNTA");
			}
		}
		return false;
		
	}

	/**
	 * String form of the motor lookup: names are matched ignoring case, "Default" counts as the
	 * declarant and "HijoN" must fall within the DESCENDIENTESRENTAS record count.
	 */
	public int switchMotor(ISesion sesion, String declarante) throws ExceptionMotor{
		int x;
		if (declarante.equalsIgnoreCase("Declarante") || declarante.equalsIgnoreCase("Default")){
			return 0;
		}else if (declarante.equalsIgnoreCase("Conyuge")){
			return 1;
		}else if (declarante.equalsIgnoreCase("Conjunta")){
			return 15;
		}else{
			for(x=1; x<=sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); x++){
				if (declarante.equalsIgnoreCase("Hijo" + x)){
					return x+1;
				}
			}
		}
		return -1;
	}

	public int switchMotor(ISesion sesion, Declarantes declarante) throws ExceptionMotor{		
		if (declarante.equals(Declarantes.Declarante)){
				return 0;
			}else if (declarante.equals(Declarantes.Conyuge)){
				return 1;
			}else{
				for(int x=1; x<=sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); x++){
					if (declarante.equals(Declarantes.parseInt(20 + x*10))){
						return x+1;
					}
				}
				if (declarante.equals(Declarantes.UnidadFamiliar)){
					return 15;
				}
			}
		return -1;
	}	
	
	
	/**
	 * Inverse of switchMotor, but returns null when the session has no spouse, no joint return or
	 * no data for that descendant, or when the code is unknown.
	 */
	private Declarantes switchOrdinalMotor(ISesion sesion, int declarante) throws ExceptionMotor{		
		switch(declarante){
			case 0:
				return Declarantes.Declarante;
			case 1:
				if (funcrentaValidador.isBConyuge(sesion))
					return Declarantes.Conyuge;
				else
					return null;
			case 15:
				if (funcrentaValidador.isBConjunta(sesion))
					return Declarantes.UnidadFamiliar;
				else
					return null;
			default:
				for(int x=1; x<=sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); x++){
					if (declarante == 1+x){
						if (funcrentaValidador.isBHijos(sesion, x))
							return Declarantes.parseInt(20 + x*10);
						else
							return null;
					}
				}
			return null;
		}
	}
	
	/*
	 * Las claves de los mapas se forman con sesion.getId() seguido del identificador
	 */
	private Integer obtenerContadorHashMapDeMotor(ISesion sesion, Declarantes declarante, String idContador) throws ExceptionMotor{
		// Descendant values live in sumatoriosHijos/contadoresHijos keyed by descendant number;
		// for an unknown motor the method returns 0 instead of looking anything up.
		switch(switchMotor(sesion, declarante)){
		case 0:
			return contadoresDeclarante.get(sesion.getId() + idContador);
		case 1:
			return contadoresConyuge.get(sesion.getId() + idContador);
		case 15:
			return contadoresConjunta.get(sesion.getId() + idContador);
		default:
			for(int x=1; x<=sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); x++){
				if (switchMotor(sesion, declarante) == x+1){
					return contadoresHijos.get(sesion.getId() + x).get(sesion.getId() + idContador);
				}
			}
		}
		// Also reached when the declarant is not recognised (motor -1).
		return 0;
	}
	
	private Double obtenerSumatorioHashMapDeMotor(ISesion sesion, Declarantes declarante, String idCte) throws ExceptionMotor{
		switch(switchMotor(sesion, declarante)){
			case 0:
				return sumatoriosDeclarante.get(sesion.getId() + idCte);
			case 1:
				return  sumatoriosConyuge.get(sesion.getId() + idCte);
			case 15:
				return sumatoriosConjunta.get(sesion.getId() + idCte);
			default:
				for(int x=1; x<=sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); x++){
					if (switchMotor(sesion, declarante) == x+1){
						return  sumatoriosHijos.get(sesion.getId() + x).get(sesion.getId() + idCte);
					}
				}
		}
		// Default sum is 0 for an unrecognised declarant, but a missing key in a known map still
		// yields null.
		return (double) 0;
	}
	
	/**
	 * Descendant codes fall through the empty default into the loop below; codes 0, 1 and 15 never
	 * match x+1 there because x starts at 1 and 15 is only reached with 14 or more descendants.
	 */
	private void establecePropiedadHashMapDeMotor(ISesion sesion, int declarante, String idCte, Double valor) throws ExceptionMotor{
		switch(declarante){
			case 0:
				sumatoriosDeclarante.put(sesion.getId() + idCte, valor);
				break;
			case 1:
				sumatoriosConyuge.put(sesion.getId() + idCte, valor);
				break;
			case 15:
				sumatoriosConjunta.put(sesion.getId() + idCte, valor);
				break;
			default:
		}
		// With 14 or more descendants, code 15 also matches x = 14 and is written to both the
		// joint map and the descendant 14 map.
		for(int x=1; x<=sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); x++){
			if (declarante == x+1){
				sumatoriosHijos.get(sesion.getId() + x).put(sesion.getId() + idCte, valor);
			}
		}
	}
	
	private void establecePropiedadHashMapDeMotor(ISesion sesion, int declarante, String idCte, Integer valor) throws ExceptionMotor{
		switch(declarante){
			case 0:
				contadoresDeclarante.put(sesion.getId() + idCte, valor);
				break;
			case 1:
				contadoresConyuge.put(sesion.getId() + idCte, valor);
				break;
			case 15:
				contadoresConjunta.put(sesion.getId() + idCte, valor);
				break;
			default:
		}
		for(int x=1; x<=sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); x++){
			if (declarante == x+1){
				contadoresHijos.get(sesion.getId() + x).put(sesion.getId() + idCte, valor);
			}
		}
	}
	
	
	
	/*
	 * Comprobacion en FUNCIONDESCENDIENTESRENTAS para saber si tiene algún dato
	 * informado en los descentientes de Rentas
	 */
	private boolean descendienteConDatos(String fechaAdopcion, String fechaNacimiento, String vinculacion, String otras, int edadh, String nombre, String apel1, String apel2, String nif){
		// boolean para saber si tiene algún dato informado en los descentientes de Rentas
		boolean d2 = true;
		// Zero or blank date placeholders count as empty, e.g. "00/00/0000" becomes "".
		if (fechaAdopcion.equals("00000000") || fechaAdopcion.equals("00-00-0000") || fechaAdopcion.equals("00/00/0000") || fechaAdopcion.equals(" - - -") || fechaAdopcion.equals(" / / /"))
			fechaAdopcion = "";
		if (fechaNacimiento.equals("00000000") || fechaNacimiento.equals("00-00-0000") || fechaNacimiento.equals("00/00/0000") || fechaNacimiento.equals(" - - -") || fechaNacimiento.equals(" / / /"))
			fechaNacimiento = "";
		// sin datos solo si fechas, vinculación, otras, edad, nombre, apellidos y NIF están todos en blanco
		if (fechaAdopcion.length() == 0 && fechaNacimiento.length() == 0 && vinculacion.length() == 0 && otras.length() == 0 && edadh == 0 )
			d2 = false;
		// Any name, surname or NIF makes the descendant count as having data even if every other
		// field is blank.
		if (nombre.length() != 0 || apel1.length() != 0 || apel2.length() != 0  || nif.length() != 0 )
			d2 = true;
		if (!d2)
			return false;
		else
			return true;
	}
	
	/**
	 * Turns "dd/mm/yyyy" into "yyyymmdd", e.g. "05/03/2010" to "20100305"; shorter input is padded
	 * with '0' to ten characters first, so "" becomes "0000000000".
	 */
	private String fechaANumerico(String fecha){
		while (fecha.length() < 10){
			fecha += "0";
		}
		return fecha.substring(6) + fecha.substring(3, 5) + fecha.substring(0, 2);
	}
	
	/**
	 * Adds years to the leading four digits of a "yyyymmdd" value, e.g. ("20100305", 18) gives
	 * "20280305"; a non-numeric prefix throws NumberFormatException.
	 */
	private String sumaAfechaANumerico(String fecha, int anyos){
		int any = Integer.parseInt(fecha.substring(0, 4));
		any = any + anyos;
		return String.valueOf(any) + fecha.substring(4);
	}
	
	// se llama con bInicial = true en la primera iteración y con false en las siguientes
	private Map<String, String> dameHijo(ISesion sesion, Declarantes declarante, boolean bInicial) throws Exception{
		Map<String, String> salida = new HashMap<String, String>();
		if (bInicial){
			contadorHijoActualFUNCIONdameHijo = 0;
			posFUNCIONdameHijo = this.moveFirst(sesion, declarante, "DESCENDIENTES");
			posAntFUNCIONdameHijo = 0;
		}
		int hijos_rentas = 0;
		try{
			// A blank or non-numeric HIJREN leaves the count at 0, so only DESCENDIENTES entries
			// are returned.
			hijos_rentas = Integer.valueOf(funcrentaValidador.obtenerPartidaString(sesion, declarante, "HIJREN").trim()); 
		}catch(Exception ex){
			// si no es numérico se queda en 0
		}
		if (contadorHijoActualFUNCIONdameHijo < hijos_rentas ){
			contadorHijoActualFUNCIONdameHijo++;
			salida.put("CONRENTAS", "SI");
			// Records are positioned 1-based by the running counter.
			sesion.getOperaciones().move("DESCENDIENTESRENTAS", contadorHijoActualFUNCIONdameHijo);
			salida.put("nif", this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "NIFHR"));
			salida.put("fechaAdopcion", this.formateaFecha(this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "FADOPDLGHR")));
			salida.put("fechaAdopcionAcog", this.formateaFecha(this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "FADOPHR")));
			salida.put("fechaAdopcionNumerico", this.fechaANumerico(this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "FADOPDLGHR")));
			salida.put("vinculacion", this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "VINCUHR"));
			salida.put("fechaNacimiento", this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "FNACDLGHR"));
			salida.put("fechaNacimientoNumerico", this.fechaANumerico(this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "FNACDLGHR")));
			if (Boolean.parseBoolean(this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "FALLOPHR")))
				salida.put("fechaFallOP", "SI");
			if (Boolean.parseBoolean(this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "R8000HR")))
				salida.put("bR8000", "SI");
			else
				salida.put("bR8000", "NO");
			if (Boolean.parseBoolean(this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "DEVOLHR")))
				salida.put("bDevol", "SI");
			else
				salida.put("bDevol", "NO");
			salida.put("otras", this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "OTRSHR"));
			salida.put("minus", this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "MINUSHR"));
			salida.put("edadh", this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "EDADHR"));
			// Descendants from DESCENDIENTESRENTAS carry no death date, so fixed zero values are
			// returned in both formats.
			salida.put("fechaFallecido", "00000000");
			salida.put("fechaFallecidoNumerico", "0000000000");
			salida.put("perteneceADeclarante", "NO");
			// Vinculación A, B or D links the descendant to the declarant; A, C or E links it to
			// the spouse, so A belongs to both.
			if (salida.get("vinculacion").equalsIgnoreCase("A") || salida.get("vinculacion").equalsIgnoreCase("B") || salida.get("vinculacion").equalsIgnoreCase("D") )
				salida.put("perteneceADeclarante", "SI");
			salida.put("perteneceAConyuge", "NO");
			if (salida.get("vinculacion").equalsIgnoreCase("A") || salida.get("vinculacion").equalsIgnoreCase("C") || salida.get("vinculacion").equalsIgnoreCase("E") )
				salida.put("perteneceAConyuge", "SI");
			salida.put("bFallh", "NO");
			return salida;
		}
		else{			
			rcFUNCIONdameHijo = this.recordCount(sesion, declarante, "DESCENDIENTES");
			while(posFUNCIONdameHijo <= rcFUNCIONdameHijo && rcFUNCIONdameHijo > 0 ){
				// The first DESCENDIENTES record is already current from moveFirst; later calls
				// advance, and an unchanged position means the end was reached.
				if (this.posAntFUNCIONdameHijo != 0){
					this.posFUNCIONdameHijo = this.moveNext(sesion, declarante, "DESCENDIENTES");
					if(this.posFUNCIONdameHijo == this.posAntFUNCIONdameHijo){
						return null;
					}	
				}
				contadorHijoActualFUNCIONdameHijo++;
				salida.put("CONRENTAS", "NO");
				salida.put("nif", this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "NIFH"));
				salida.put("fechaAdopcion", this.formateaFecha(this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "FADOPDLG")));
				salida.put("fechaAdopcionAcog", this.formateaFecha(this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "FADOP")));
				salida.put("fechaAdopcionNumerico", this.fechaANumerico(this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "FADOPDLG")));
				salida.put("vinculacion", this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "VINCUDLG"));
				salida.put("fechaNacimiento", this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "FNAC"));
				salida.put("fechaNacimientoNumerico", this.fechaANumerico(this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "FNAC")));
				salida.put("bR8000", "NO");
				salida.put("bDevol", "NO");
				salida.put("otras", this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "OTRSDLG"));
				salida.put("minus", this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "MINUSDLG"));
				salida.put("edadh", this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "EDADH"));
				salida.put("fechaFallecido", this.formateaFecha(this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "FALLDLG")));
				if(salida.get("fechaFallecido").trim().length() == 0)
					salida.put("fechaFallecido", "00000000");
				salida.put("fechaFallecidoNumerico", this.fechaANumerico(this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "FALLDLG")));
				salida.put("perteneceADeclarante", "NO");
				if (salida.get("vinculacion").equalsIgnoreCase("A") || salida.get("vinculacion").equalsIgnoreCase("B") || salida.get("vinculacion").equalsIgnoreCase("D") )
					salida.put("perteneceADeclarante", "SI");
				salida.put("perteneceAConyuge", "NO");
				if (salida.get("vinculacion").equalsIgnoreCase("A") || salida.get("vinculacion").equalsIgnoreCase("C") || salida.get("vinculacion").equalsIgnoreCase("E") )
					salida.put("perteneceAConyuge", "SI");
				if (this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "BFALLH").equalsIgnoreCase("true"))
					salida.put("bFallh", "SI");
				else
					salida.put("bFallh", "NO");
				this.posAntFUNCIONdameHijo = this.posFUNCIONdameHijo;
				// EDADH must be numeric, or parseInt throws; records without data are skipped and
				// the loop moves on to the next.
				if (descendienteConDatos(salida.get("fechaAdopcion"), salida.get("fechaNacimiento"), salida.get("vinculacion"), salida.get("otras"), Integer.parseInt(salida.get("edadh")),
					this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "NOMH"), this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "APE1DLG"),
					this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "APE2DLG"), this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "NIFH"))){
					return salida;
				}
			}
		}
		return null;
	}

	
	/** Acumula, para el descendiente indicado, los contadores y marcas que se usan en las comprobaciones
	 * de descendientes, y guarda sus fechas en las listas recibidas para detectar partos multiples.
	 * 
	 * @throws Exception
	 */
	private void calculosDescendientesQueSeHacenSoloUnaVez(
			List<String> clavesMultiples, 
			List<String> clavesPartoMultiple,
			String fechaNacimiento,
			String codigoParentesco,
			String fechaAdopcion,
			String gradoDiscapacidad,
			String vinculo,
			int edad,
			boolean excluido,
			List<String> listaFechaAdopcion,
			List<String> listaFechaNacimiento,
			boolean omitirConjunta,
			boolean esConjunta,
			String fechaNacimientoOtro
			) throws Exception {

		// Each flag below latches: once true it is never reset here, so the duplicate search for
		// that flag stops for the rest of the descendants passed to the same instance.
		if (!bMULTIPLE && !codigoParentesco.equals("1")) {
			// Two entries count as multiple only if both the birth date ending in the current tax
			// year and the relationship code match; a date from another year is never stored, so
			// it can never cause a match.
			if (fechaNacimiento.endsWith(String.valueOf(Constantes.getEjercicio())))
				if (clavesMultiples.contains(fechaNacimiento + codigoParentesco))
					bMULTIPLE = true;
				else
					clavesMultiples.add(fechaNacimiento + codigoParentesco);
			// The other birth date feeds the same list, so a descendant can match against its own
			// fechaNacimiento if both dates are equal.
			if (fechaNacimientoOtro.endsWith(String.valueOf(Constantes.getEjercicio())))
				if (clavesMultiples.contains(fechaNacimientoOtro + codigoParentesco))
					bMULTIPLE = true;
				else
					clavesMultiples.add(fechaNacimientoOtro + codigoParentesco);
		}

		// Same rule as above but on its own list and without fechaNacimientoOtro, so bPARTOMU can
		// stay false when bMULTIPLE is true.
		if (!bPARTOMU)
			if (!codigoParentesco.equals("1")
				&& fechaNacimiento.endsWith(String.valueOf(Constantes.getEjercicio())))
				if (clavesPartoMultiple.contains(fechaNacimiento + codigoParentesco))
					bPARTOMU = true;
				else
					clavesPartoMultiple.add(fechaNacimiento + codigoParentesco);

		// Relationship code "1" is left out here and in most counters below; an empty
		// gradoDiscapacidad means no disability and is skipped.
		if ((fechaNacimiento.endsWith(String.valueOf(Constantes.getEjercicio())) || fechaAdopcion.endsWith(String.valueOf(Constantes.getEjercicio())))
				&& !codigoParentesco.equals("1") && gradoDiscapacidad.length() > 0) {
			// Link B counts only on the d side, C only on the c side, A on both, D with the DA
			// pair and E with the CA pair; these tests are not exclusive, so A raises both DA and
			// CA.
			if ("B".equalsIgnoreCase(vinculo)) {
				nHDISD++;
				if (gradoDiscapacidad.equals("3"))
					nHDIS65D++;
			}
			if ("C".equalsIgnoreCase(vinculo)) {
				nHDISC++;
				if (gradoDiscapacidad.equals("3"))
					nHDIS65C++;
			}
			if ("A".equalsIgnoreCase(vinculo) || "D".equalsIgnoreCase(vinculo)) {
				nHDISDA++;
				if (gradoDiscapacidad.equals("3"))
					nHDIS65DA++;
			}
			if ("A".equalsIgnoreCase(vinculo) || "E".equalsIgnoreCase(vinculo)) {
				nHDISCA++;
				if (gradoDiscapacidad.equals("3"))
					nHDIS65CA++;
			}
		}
		
		// Birth takes precedence: a descendant born in the current or previous year is never also
		// counted as adopted in that span.
		if (fechaNacimiento.endsWith(String.valueOf(Constantes.getEjercicio())) || fechaNacimiento.endsWith(String.valueOf(Constantes.getEjercicio() - 1))) {
			numHijosNacidosEnEjercicioActualOAnterior++;
		} else if (fechaAdopcion.endsWith(String.valueOf(Constantes.getEjercicio())) || fechaAdopcion.endsWith(String.valueOf(Constantes.getEjercicio() - 1)))
			numHijosAdoptadosEnEjercicioActualOAnterior++;

		// Code "2" or "4" qualifies at any age; other codes need edad under 18, and code "1" never
		// qualifies through the age branch. && binds tighter than ||.
		if (gradoDiscapacidad.length() > 0 && (edad < 18 && !codigoParentesco.equals("1") || codigoParentesco.equals("2") || codigoParentesco.equals("4"))
				&& !excluido) {
			if ("A".equalsIgnoreCase(vinculo))
				iNUMEROA++;
			else if ("B".equalsIgnoreCase(vinculo) || "D".equalsIgnoreCase(vinculo)) {
				iNUMEROD++;
			}else if ("C".equalsIgnoreCase(vinculo) || "E".equalsIgnoreCase(vinculo)) {
				iNUMEROC++;
			}
		}
		
		// Same age and code test as the one above, but without the disability and exclusion
		// conditions.
		if (edad < 18 && !codigoParentesco.equals("1") || codigoParentesco.equals("2") || codigoParentesco.equals("4")) {
			numHijosDerechoAyudaDomestica++;
		}
		
		numTotalDeHijos++;
		
		if (edad<4) {
			numHijosMenoresDe4Anyos++;
		}
		
		// The leading year check and substring assume the dates end in a four-digit year; a
		// shorter suffix or non-digit text makes parseInt throw, which propagates through the
		// throws clause.
		int indiceAuxiliar = 0;
		
		//Partos Multiples R. anuales
		if (bPARTOM==false) 
		{
			// With ejercicio 2014, years 2011 to 2014 pass (greater than 2010). Strings of length
			// 4 or less are skipped, which avoids the substring on empty dates.
			if (fechaNacimiento.length()>4
					&&
					Integer
					.parseInt(
							fechaNacimiento.substring(
									fechaNacimiento.length()-4
									))>(Constantes.getEjercicio()-4)				
					)
			{
				indiceAuxiliar = listaFechaNacimiento
									.indexOf(
											fechaNacimiento
											);
				
				// An identical full date already seen among earlier descendants marks a multiple
				// birth; otherwise the date is stored for later descendants.
				if (indiceAuxiliar!=-1) 
				{
					bPARTOM = true;
				}
				else
				{
					listaFechaNacimiento.add(fechaNacimiento);	
				}				
			}
			// Adoption dates are compared only with other adoption dates, and only while no birth
			// match has been found.
			if (bPARTOM==false
				&&
				fechaAdopcion.length()>4
				&&
				Integer
				.parseInt(
						fechaAdopcion.substring(
								fechaAdopcion.length()-4
								))>(Constantes.getEjercicio()-4)
				)
			{
				indiceAuxiliar = listaFechaAdopcion
						.indexOf(
								fechaAdopcion
								);
			
				if (indiceAuxiliar!=-1) 
				{
					bPARTOM = true;
				}
				else
				{
					listaFechaAdopcion.add(fechaAdopcion);	
				}								
			}
		}
		
		// Grado de discapacidad 3
		if (gradoDiscapacidad.equals("3")) {
			// Link A counts for both sides, as in the other d/c pairs.
			if ("A".equalsIgnoreCase(vinculo)) {
				contadorMINUS3d++;
				contadorMINUS3c++;
			} else if ("B".equalsIgnoreCase(vinculo) || "D".equalsIgnoreCase(vinculo))
				contadorMINUS3d++;
			else if ("C".equalsIgnoreCase(vinculo) || "E".equalsIgnoreCase(vinculo))
				contadorMINUS3c++;
		}

		/** Logica circunstancia familiar */

		// Numero de descendientes menores de 4 años, vinculo A, B o D.
		if (edad<4 && (vinculo.equalsIgnoreCase("A")||vinculo.equalsIgnoreCase("B")||vinculo.equalsIgnoreCase("D"))) {
			numHijosMenoresDe4VinculacionXR80083d++;
			if (!codigoParentesco.equals("1")) {
				numHijosMenoresDe4OtrosNo1VinculacionXR800083d++;
			}
		}
		
		// Numero de descendientes menores de 4 años, vinculo A, C o E.
		if (edad<4 && (vinculo.equalsIgnoreCase("A")||vinculo.equalsIgnoreCase("C")||vinculo.equalsIgnoreCase("E"))) {
			numHijosMenoresDe4VinculacionXR80083c++;
			if (!codigoParentesco.equals("1")) {
				numHijosMenoresDe4OtrosNo1VinculacionXR800083c++;
			}
		}

		// numero de hijos menores de 4 años con fecha de nacimiento,
		// no excluidos y con vinculo A, B o D
		if (!fechaNacimiento.equals("") 
				&&
				edad<4 
				&&
				!codigoParentesco.equals("1") 
				&&				
				!excluido
				&&
				(vinculo.equalsIgnoreCase("A")||vinculo.equalsIgnoreCase("B")||vinculo.equalsIgnoreCase("D"))
				&&
				!omitirConjunta
				) {
			// The Conjunta counter counts every qualifying descendant; the plain counter only
			// those where esConjunta is false, so it is never larger.
			numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083Conjuntad++;
			if (!esConjunta) 
			{
				numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083d++;
			}
		}

		// numero de hijos menores de 4 años con fecha de nacimiento,
		// no excluidos y con vinculo A, C o E
		if (!fechaNacimiento.equals("") 
				&&
				edad<4 
				&&
				!codigoParentesco.equals("1")				
				&&
				!excluido
				&&				
				(vinculo.equalsIgnoreCase("A")||vinculo.equalsIgnoreCase("C")||vinculo.equalsIgnoreCase("E"))
				&&
				!omitirConjunta
				) {
			numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083Conjuntac++;
			if (!esConjunta) 
			{
				numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083c++;
			}
		}		
			
		// numero de hijos menores de 4 años no global
		if (edad<4
				&&
				!codigoParentesco.equals("1")				
				&&
				!omitirConjunta
				) {
			// Here the naming is reversed: the Conjunta counter is the one guarded by !esConjunta
			// and Individual counts everyone; keep the assignments as they are.
			numHijos4R80093Individual++;
			if (!esConjunta) 
			{
				numHijos4R80093Conjunta++;
			}
		}	
		
		//numero de hijos entre otros vinculo A
		if (
			!omitirConjunta					
			&&
			!codigoParentesco.equals("1")
			&&
			vinculo.equalsIgnoreCase("A")
		) 
		{
			numHijosR80084DevolOtrsVincuAConjunta++;
			
			if (!esConjunta) 
			{
				numHijosR80084DevolOtrsVincuA++;
			}
		}
		
		//numero de hijos entre otros vinculo B,D
		if (
			!omitirConjunta					
			&&
			!codigoParentesco.equals("1")
			&&
			(vinculo.equalsIgnoreCase("B") 
			||	vinculo.equalsIgnoreCase("D"))
			) 
		{
				numHijosR80084DevolOtrsVincuDConjunta++;
				
				if (!esConjunta) 
				{
					numHijosR80084DevolOtrsVincuD++;
				}
		}
		
		//numero de hijos entre otros vinculo C,E
		if (
			!omitirConjunta					
			&&
			!codigoParentesco.equals("1")
			&&
			(vinculo.equalsIgnoreCase("C") || vinculo.equalsIgnoreCase("E"))
		) 
		{
					numHijosR80084DevolOtrsVincuCConjunta++;
					
					if (!esConjunta) 
					{
						numHijosR80084DevolOtrsVincuC++;
					}

		}
		
		//numero descendientes edad escolar vinculo A, vinculo D
		if (
				!omitirConjunta	
				&&
				5 < edad 
				&& 
				edad < 16
				&&
				(vinculo.equalsIgnoreCase("A") || vinculo.equalsIgnoreCase("D") ) 
		) 
		{
					numHijosEdadEscolarADConjunta++;
					
					if (!esConjunta) 
					{
						numHijosEdadEscolarAD++;
					}
		}
		//numero descendientes edad escolar vinculo B
		if (
				!omitirConjunta						
				&&
				5 < edad 
				&& 
				edad < 16
				&&
				vinculo.equalsIgnoreCase("B")
				) 
				{
							numHijosEdadEscolarBConjunta++;
							
							if (!esConjunta) 
							{
							numHijosEdadEscolarB++;
							}
				}
						
		//numero descendientes edad escolar vinculo A, vinculo E
		if (
			!omitirConjunta
			&&
			5 < edad 
			&& 
			edad < 16
			&&
			(vinculo.equalsIgnoreCase("A") || vinculo.equalsIgnoreCase("E") ) 
			) 
			{
							numHijosEdadEscolarAEConjunta++;
							
							if (!esConjunta) 
							{
								numHijosEdadEscolarAE++;
							}
			}
		
		//numero descendientes edad escolar vinculo C
				if (
						!omitirConjunta		
						&&
						5 < edad 
						&& 
						edad < 16
						&&
						vinculo.equalsIgnoreCase("C")
						) 
						{
									numHijosEdadEscolarCConjunta++;
									
									if (!esConjunta) 
									{
										numHijosEdadEscolarC++;
									}
						}		
		
						// numero descendientes entre 6 y 18 años, vinculo A, B o D
		if (
			!omitirConjunta
			&&
			5 < edad 
			&& 
			edad < 19
			&& 
			(vinculo.equalsIgnoreCase("A") || vinculo.equalsIgnoreCase("B")  || vinculo.equalsIgnoreCase("D") ) 
		) 
		{
				if (!esConjunta) 
				{
					numHijosLibrosAragonD++;
				}
									
				numHijosLibrosAragonOd++;
		}		
								
		// numero descendientes entre 6 y 18 años, vinculo A, C o E
		if (
			!omitirConjunta
			&&
			5 < edad 
			&& 
			edad < 19
			&& 
			(vinculo.equalsIgnoreCase("A") || vinculo.equalsIgnoreCase("C")  || vinculo.equalsIgnoreCase("E") ) 
		)
		{
			if (!esConjunta) 
			{
				numHijosLibrosAragonC++;
			}
										
			numHijosLibrosAragonOc++;
		}

		// numero descendientes entre 3 y 21 años, vinculo A, B o D
		if (
			!omitirConjunta						
			&&
			!excluido
			&&
			!codigoParentesco.equals("1")
			&&
			2 < edad 
			&& 
			edad < 22
			&& 
			(vinculo.equalsIgnoreCase("A") || vinculo.equalsIgnoreCase("B")  || vinculo.equalsIgnoreCase("D") ) 
		) 
		{
				if (!esConjunta) 
				{
					numHijosMaterialEscolarValenciaD++;
				}
									
				numHijosMaterialEscolarValenciaOD++;
		}		
								
		// numero descendientes entre 3 y 21 años, vinculo A, C o E
		if (
			!omitirConjunta						
			&&
			!excluido
			&&
			!codigoParentesco.equals("1")
			&&
			2 < edad 
			&& 
			edad < 22
			&& 
			(vinculo.equalsIgnoreCase("A") || vinculo.equalsIgnoreCase("C")  || vinculo.equalsIgnoreCase("E") ) 
		)
		{
			if (!esConjunta) 
			{
				numHijosMaterialEscolarValenciaC++;
			}
										
			numHijosMaterialEscolarValenciaOC++;
		}
		
		// numero de hijos separando por vinculo
		if (!codigoParentesco.equals("1")) 
		{
			if (vinculo.equalsIgnoreCase("A")||vinculo.equalsIgnoreCase("B")||vinculo.equalsIgnoreCase("D"))
			{
				numHijosAragonD++;						
				// A disability takes precedence: a disabled descendant born this year goes into
				// the Hmin counter, not the Nac counter.
				if (gradoDiscapacidad.length()>0)
				{
					numHijosHminAragonD++;
				}
				else if (	
						fechaNacimiento.endsWith(String.valueOf(Constantes.getEjercicio()))
						||
						fechaNacimientoOtro.endsWith(String.valueOf(Constantes.getEjercicio()))
						)
				{
					numHijosAragonNacD++;
				}
			}			 
			if (vinculo.equalsIgnoreCase("A")||vinculo.equalsIgnoreCase("C")||vinculo.equalsIgnoreCase("E"))
			{
				numHijosAragonC++;						
				if (gradoDiscapacidad.length()>0)
				{
					numHijosHminAragonC++;
				}
				else if (	
						fechaNacimiento.endsWith(String.valueOf(Constantes.getEjercicio()))
						||
						fechaNacimientoOtro.endsWith(String.valueOf(Constantes.getEjercicio()))
						)
				{
					numHijosAragonNacC++;
				}
			} 			
		}
		
		/* Condicion8528 */
		if (!"".equalsIgnoreCase(gradoDiscapacidad)) 
		{			
			// Relies on funcrentaValidador being set before this call; a null field throws here,
			// but only for descendants with a disability. The boundary dates are fixed rather than
			// derived from the ejercicio.
			if (	(funcrentaValidador
					.entreFechas(
							"31122011",
							fechaNacimiento,
							"01012014"
							)==1)
						||
						(funcrentaValidador
								.entreFechas(
										"31122011",
										fechaAdopcion,
										"01012014"
										)==1)
				) 
			{
				// Once set, condicion8528d and condicion8528c stay true for the rest of the
				// descendants.
				if (!omitirConjunta
						&&
						!esConjunta)
						{
							if (
									vinculo.equalsIgnoreCase("A")						
										||
										vinculo.equalsIgnoreCase("B")						
										||
										vinculo.equalsIgnoreCase("D")
									) 
							{
										condicion8528d=true;
							}
							
							if (
									vinculo.equalsIgnoreCase("A")						
										||
										vinculo.equalsIgnoreCase("C")						
										||
										vinculo.equalsIgnoreCase("E")
									) 
							{
										condicion8528c=true;
							}
							
						}
			}
		}
		
		/** Cuenta los descendientes nacidos o adoptados en 2012, 2013 y 2014 
		 * (fecha de adopcion si existe, si no la de nacimiento). 
		 */		
		FMULTI = ("00000000".equals(fechaAdopcion)) ? fechaNacimiento : fechaAdopcion;

		// The year buckets use fixed literal years: 2013 goes to the *12 counters, 2014 to *13 and
		// 2012 to *11. A date in any other year is not counted.
		if (!omitirConjunta
				&&
				!esConjunta						
			&&
			!codigoParentesco.equals("1")) {
			if ("A".equalsIgnoreCase(vinculo) || "B".equalsIgnoreCase(vinculo) || "D".equalsIgnoreCase(vinculo)) {
				if (FMULTI.endsWith("2013")) {
					NUMERO12d++;
					if (!"".equalsIgnoreCase(gradoDiscapacidad))
						NUMDISd++;
					// NUMPM12d counts 2013 dates not earlier than FMULTIRFd, assuming
					// comparaFechas returns 1 or 0 for later or equal. FMULTIRFd is never changed
					// here, so it stays at its "00000000" start value.
					if (funcrentaValidador.comparaFechas(FMULTI, FMULTIRFd) == 1 || funcrentaValidador.comparaFechas(FMULTI, FMULTIRFd) == 0)
						NUMPM12d++;
				} else if (FMULTI.endsWith("2014")) {
					NUMERO13d++;
				} else if (FMULTI.endsWith("2012")) {
					NUMERO11d++;
				}
			}
		}

		if (!omitirConjunta
				&&
				!esConjunta						
			&&
			!codigoParentesco.equals("1")) {
			// Mirror of the d block for links A, C and E; A is counted on both sides.
			if ("A".equalsIgnoreCase(vinculo) || "C".equalsIgnoreCase(vinculo) || "E".equalsIgnoreCase(vinculo)) {
				if (FMULTI.endsWith("2013")) {
					NUMERO12c++;
					if (!"".equalsIgnoreCase(gradoDiscapacidad))
						NUMDISc++;
					if (funcrentaValidador.comparaFechas(FMULTI, FMULTIRFc) == 1 || funcrentaValidador.comparaFechas(FMULTI, FMULTIRFc) == 0)
						NUMPM12c++;
				} else if (FMULTI.endsWith("2014")) {
					NUMERO13c++;
				} else if (FMULTI.endsWith("2012")) {
					NUMERO11c++;
				}
			}
		}

	}


	/**
	 * Esta función comprueba los hijos de los declarantes
	 * 
	 * @param sesion
	 * @param declarantes
	 * @param derecho true para los hijos del declarante, false para los del cónyuge
	 * @return los dos contadores de hijos calculados en el recorrido
	 * @throws NumberFormatException
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	private List<Integer> getHijosDerechoReduccion(ISesion sesion, Declarantes declarantes, boolean derecho)
			throws NumberFormatException, Exception {
		// The method keeps its results in instance fields, so every counter it feeds is zeroed
		// here first. Otherwise a second call would add onto the totals of the previous one.
		FMULTI = "";

		cNHT = 0;
		cNHDIS = 0;
		cOTrs3o4 = 0;
		cOTrs2o4 = 0;

		contadorHijosMenoresOotraSitu2o4 = 0;
		contadorHijosMenoresOotraSitu2 = 0;
		contadorHijosMenoresNoRentas8000 = 0;
		uFhiRegla80063 = 0;

		// Only the pass with derecho true resets and recomputes the d/c date bounds and PM flags.
		// The pass with derecho false reads them exactly as the previous true pass left them, so
		// the true pass must run first.
		if (derecho) {
			hijosDregla80063 = 0;
			hijosDregla80063Conjunta = 0;

			condicion8528d = false;
			condicion8528c = false;
			NUMERO13d = 0;
			NUMERO12d = 0;
			NUMERO11d = 0;
			NUMPM12d = 0;
			NUMDISd = 0;
			NUMERO13c = 0;
			NUMERO12c = 0;
			NUMERO11c = 0;
			NUMPM12c = 0;
			NUMDISc = 0;

			PM12d = false;
			PM12c = false;

			PM12Ad = false;
			PM12Ac = false;

			PMd = false;
			PMc = false;

			PMBd = false;
			PMBc = false;

			FMULTIRFd = "00000000";
			FMULTIRFc = "00000000";

			fechaDescendienteMenor2014d = "31122014";
			fechaDescendienteMenor2014c = "31122014";

			fechaDescendienteMayor2014d = "00000000";
			fechaDescendienteMayor2014c = "00000000";

			fechaDescendienteMenor2013d = "31122013";
			fechaDescendienteMenor2013c = "31122013";

			fechaDescendienteMayor2013d = "00000000";
			fechaDescendienteMayor2013c = "00000000";

			fechaDescendienteMayor2012d = "00000000";
			fechaDescendienteMayor2012c = "00000000";

			fechaDescendienteMenor2012c = "31122012";
			fechaDescendienteMenor2012d = "31122012";

			fechaDescendienteMayor2011d = "00000000";
			fechaDescendienteMayor2011c = "00000000";

		} else {
			hijosCregla80063 = 0;
			hijosCregla80063Conjunta = 0;

		}

		contadorHijosRegla80054yRegla80055 = 0;

		hijosDAregla80075 = 0;
		hijosDregla80075 = 0;
		hijos2DAregla80075 = 0;
		hijos2Dregla80075 = 0;
		nADOPDA = 0;
		nADOPD = 0;
		nHD = 0;
		hijosCAregla80075 = 0;
		hijosCregla80075 = 0;
		hijos2CAregla80075 = 0;
		hijos2Cregla80075 = 0;
		nADOPCA = 0;
		nADOPC = 0;
		nHC = 0;

		bFMP = true;

		String situAlt = "";

		// An empty DECFAL is turned into "00000000". Later tests then only compare against that
		// one value: the contadorFecha3 rule and the declarant branch of rule 80066 count a child
		// only while it equals "00000000".
		String fechaDecfal = formateaFecha(funcrentaValidador.obtenerPartidaString(sesion, declarantes, "DECFAL"));
		if (fechaDecfal.trim().length() == 0){
			fechaDecfal = "00000000";
		}

		int contadorFecha2 = 0;
		int contadorFecha3 = 0;

		String zccad = funcrentaValidador.obtenerPartidaString(sesion, declarantes, "ZCCAD");

		int numeroHijo = 0;

		ArrayList listaA = null;
		ArrayList listaB = null;

		ArrayList listaC = null;
		ArrayList listaD = null;

		Map<Integer, String> mapaOrden= new HashMap<Integer, String>();
		
		// The keys are child positions, matching numeroHijo in the second loop, which starts at 1.
		// Integer.parseInt throws NumberFormatException when FECHORD1 is filled but ORD1 is not a
		// number.
		if(!(funcrentaValidador.obtenerPartidaString(sesion, declarantes,
				"FECHORD1").equals(""))){
			mapaOrden.put(Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion,
					declarantes, "ORD1")), "");
		}
		
		if(!(funcrentaValidador.obtenerPartidaString(sesion, declarantes,
				"FECHORD2").equals(""))){
			mapaOrden.put(Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion,
					declarantes, "ORD2")), "");
		}

		// Only the counter of the side being processed is zeroed, so the other side's rule 80066
		// total survives across the two calls.
		if (derecho) {
			dechvfParaRegla80066 = 0;

		} else {
			conhvfParaRegla80066 = 0;

		}

		if (derecho) {
			// dameHijo with true restarts the walk at the first child and with false moves to the
			// next one. A null result ends the walk. This first pass only gathers date bounds and
			// runs only when derecho is true.
			for (Map hijo = dameHijo(sesion, declarantes, true); hijo != null; hijo = dameHijo(sesion, declarantes,
					false)) {
				String fechaAdopcion = (String) hijo.get("fechaAdopcion");
				String vinculacion = (String) hijo.get("vinculacion");
				String fechaNacimiento = (String) hijo.get("fechaNacimiento");
				boolean rentasSuperiores8000 = ((String) hijo.get("bR8000")).equalsIgnoreCase("SI");
				boolean devolucion = ((String) hijo.get("bDevol")).equalsIgnoreCase("SI");
				String otrasSituaciones = (String) hijo.get("otras");

				// The adoption date takes precedence over the birth date unless it is empty or
				// "00000000".
				if (!"".equals(fechaAdopcion) && !"00000000".equals(fechaAdopcion)) {
					FMULTI = fechaAdopcion;
				} else {
					FMULTI = fechaNacimiento;
				}

				// Only children without rentasSuperiores8000, without devolucion and with otras
				// other than "1" take part. This block feeds the d bounds from vinculacion A, B or
				// D.
				if (!rentasSuperiores8000 && !devolucion && !otrasSituaciones.equals("1")
						&& ("A".equalsIgnoreCase(vinculacion) || "B".equalsIgnoreCase(vinculacion) || "D".equalsIgnoreCase(
								vinculacion))) {

					// For each year the earliest and latest qualifying date are kept. The earliest
					// starts at 31 December of that year, so any earlier date replaces it. The
					// latest starts at "00000000", and that value is taken as "none yet".
					if (FMULTI.endsWith("2013")) {
						if (funcrentaValidador.comparaFechas(FMULTI, fechaDescendienteMenor2013d) == (-1)) {

							fechaDescendienteMenor2013d = FMULTI;

						}

						if ((fechaDescendienteMayor2013d.equalsIgnoreCase("00000000") || (funcrentaValidador.comparaFechas(FMULTI,
								fechaDescendienteMayor2013d) == 1))) {

							fechaDescendienteMayor2013d = FMULTI;

						}
					} else if (FMULTI.endsWith("2014")) {

						if (funcrentaValidador.comparaFechas(FMULTI, fechaDescendienteMenor2014d) == (-1)) {

							fechaDescendienteMenor2014d = FMULTI;

						}

						if ((fechaDescendienteMayor2014d.equalsIgnoreCase("00000000") || (funcrentaValidador.comparaFechas(FMULTI,
								fechaDescendienteMayor2014d) == 1))) {

							fechaDescendienteMayor2014d = FMULTI;

						}

					}

					else if (FMULTI.endsWith("2012")) {
						if (funcrentaValidador.comparaFechas(FMULTI, fechaDescendienteMenor2012d) == (-1)) {

							fechaDescendienteMenor2012d = FMULTI;

						}

						if ((fechaDescendienteMayor2012d.equalsIgnoreCase("00000000") || (funcrentaValidador.comparaFechas(FMULTI,
								fechaDescendienteMayor2012d) == 1))) {

							fechaDescendienteMayor2012d = FMULTI;

						}
					} else if (FMULTI.endsWith("2011")) {

						if ((fechaDescendienteMayor2011d.equalsIgnoreCase("00000000") || (funcrentaValidador.comparaFechas(FMULTI,
								fechaDescendienteMayor2011d) == 1))) {

							fechaDescendienteMayor2011d = FMULTI;

						}
					}

				}

				// The same bounds as above, for the c side, taken from vinculacion A, C or E.
				// Vinculacion A feeds both sides.
				if (!rentasSuperiores8000 && !devolucion && !otrasSituaciones.equals("1")
						&& ("A".equalsIgnoreCase(vinculacion) || "C".equalsIgnoreCase(vinculacion) || "E".equalsIgnoreCase(
								vinculacion))) {

					if (FMULTI.endsWith("2013")) {
						if (funcrentaValidador.comparaFechas(FMULTI, fechaDescendienteMenor2013c) == (-1)) {

							fechaDescendienteMenor2013c = FMULTI;

						}

						if ((fechaDescendienteMayor2013c.equalsIgnoreCase("00000000") || (funcrentaValidador.comparaFechas(FMULTI,
								fechaDescendienteMayor2013c) == 1))) {

							fechaDescendienteMayor2013c = FMULTI;

						}
					} else if (FMULTI.endsWith("2014")) {
						if (funcrentaValidador.comparaFechas(FMULTI, fechaDescendienteMenor2014c) == (-1)) {
							fechaDescendienteMenor2014c = FMULTI;

						}

						if ((fechaDescendienteMayor2014c.equalsIgnoreCase("00000000") || (funcrentaValidador.comparaFechas(FMULTI,
								fechaDescendienteMayor2014c) == 1))) {

							fechaDescendienteMayor2014c = FMULTI;

						}
					} else if (FMULTI.endsWith("2012")) {
						if (funcrentaValidador.comparaFechas(FMULTI, fechaDescendienteMenor2012c) == (-1)) {

							fechaDescendienteMenor2012c = FMULTI;

						}

						if ((fechaDescendienteMayor2012c.equalsIgnoreCase("00000000") || (funcrentaValidador.comparaFechas(FMULTI,
								fechaDescendienteMayor2012c) == 1))) {
							fechaDescendienteMayor2012c = FMULTI;
						}
					} else if (FMULTI.endsWith("2011")) {
						if ((fechaDescendienteMayor2011c.equalsIgnoreCase("00000000") || (funcrentaValidador.comparaFechas(FMULTI,
								fechaDescendienteMayor2011c) == 1))) {

							fechaDescendienteMayor2011c = FMULTI;

						}
					}

				}
			}

			// The earliest 2014 date is moved to the same day in 2013, for example 15062014
			// becomes 15062013. 29 February has no 2013 equivalent, so it becomes 28022013. If no
			// 2014 date was found, the value stays "31122014" and FMULTIRFd keeps "00000000".
			if (fechaDescendienteMenor2014d.equalsIgnoreCase("29022014")) {
				FMULTIRFd = "28022013";
			} else if (fechaDescendienteMenor2014d.endsWith("2014")) {
				FMULTIRFd = fechaDescendienteMenor2014d.substring(0,
						fechaDescendienteMenor2014d.length() - 4) + "2013";
			}

			if (fechaDescendienteMenor2014c.equalsIgnoreCase("29022014")) {
				FMULTIRFc = "28022013";
			} else if (fechaDescendienteMenor2014c.endsWith("2014")) {
				FMULTIRFc = fechaDescendienteMenor2014c.substring(0,
						fechaDescendienteMenor2014c.length() - 4) + "2013";
			}

			// These differences are in months, between the latest date of one year and the
			// earliest date of the next year (or the latest, for the A variants). When a year had
			// no qualifying child, the sentinel values set above are used instead.
			MESESd1213 = funcrentaValidador.diferenciaEnMeses(fechaDescendienteMayor2012d,
					fechaDescendienteMenor2013d);
			MESESBd1112 = funcrentaValidador.diferenciaEnMeses(
					fechaDescendienteMayor2011d, fechaDescendienteMenor2012d);

			MESESc1213 = funcrentaValidador.diferenciaEnMeses(fechaDescendienteMayor2012c,
					fechaDescendienteMenor2013c);
			MESESBc1112 = funcrentaValidador.diferenciaEnMeses(
					fechaDescendienteMayor2011c, fechaDescendienteMenor2012c);

			MESESd1314 = funcrentaValidador.diferenciaEnMeses(fechaDescendienteMayor2013d,
					fechaDescendienteMenor2014d);
			MESESAd1314 = funcrentaValidador.diferenciaEnMeses(
					fechaDescendienteMayor2013d, fechaDescendienteMayor2014d);

			MESESc1314 = funcrentaValidador.diferenciaEnMeses(fechaDescendienteMayor2013c,
					fechaDescendienteMenor2014c);
			MESESAc1314 = funcrentaValidador.diferenciaEnMeses(
					fechaDescendienteMayor2013c, fechaDescendienteMayor2014c);

			// Each PM flag is true when the month gap is no more than Constantes.getCmeses(). The
			// flags are recomputed on every true pass and otherwise left untouched.
			if (MESESd1314 <= Constantes.getCmeses()) {
				PM12d = true;
			} else {
				PM12d = false;
			}
			if (MESESc1314 <= Constantes.getCmeses()) {
				PM12c = true;
			} else {
				PM12c = false;
			}

			if ((MESESAd1314 <= Constantes.getCmeses())) {
				PM12Ad = true;
			} else {
				PM12Ad = false;
			}
			if ((MESESAc1314 <= Constantes.getCmeses())) {
				PM12Ac = true;
			} else {
				PM12Ac = false;
			}

			if (MESESd1213 <= Constantes.getCmeses()) {
				PMd = true;
			} else {
				PMd = false;
			}

			if (MESESc1213 <= Constantes.getCmeses()) {
				PMc = true;
			} else {
				PMc = false;
			}

			if (MESESBd1112 <= Constantes.getCmeses()) {
				PMBd = true;
			} else {
				PMBd = false;
			}

			if (MESESBc1112 <= Constantes.getCmeses()) {
				PMBc = true;
			} else {
				PMBc = false;
			}
		}

		// The second pass walks all the children again, for both sides. numeroHijo counts from 1
		// so it lines up with the ORD1 and ORD2 keys.
		for (Map hijo = dameHijo(sesion, declarantes, true); hijo != null; hijo = dameHijo(sesion, declarantes, false)) {
			++numeroHijo;

			boolean conRentas = ((String) hijo.get("CONRENTAS")).equalsIgnoreCase("SI");
			boolean rentasSuperiores8000 = ((String) hijo.get("bR8000")).equalsIgnoreCase("SI");
			boolean devolucion = ((String) hijo.get("bDevol")).equalsIgnoreCase("SI");
			String fechaAdopcion = (String) hijo.get("fechaAdopcion");
			String fechaAdopcionAcog = (String) hijo.get("fechaAdopcionAcog");
			String vinculacion = (String) hijo.get("vinculacion");
			String fechaNacimiento = (String) hijo.get("fechaNacimiento");
			String otrasSituaciones = (String) hijo.get("otras");
			String minus = (String) hijo.get("minus");
			// edadh must parse as an integer, or NumberFormatException ends the whole method.
			int edad = Integer.parseInt((String) hijo.get("edadh"));
			boolean fallecido = ((String) hijo.get("bFallh")).equalsIgnoreCase("SI");

			// Deceased children count in neither the total nor the minus count. They still count
			// toward the otras tallies below.
			if (!fallecido) {
				cNHT++;
				if (minus.trim().length() > 0) {
					cNHDIS++;
				}
			}
			if (otrasSituaciones.trim().equals("3") || otrasSituaciones.trim().equals("4")) {
				cOTrs3o4++;
			}
			if (otrasSituaciones.trim().equals("2") || otrasSituaciones.trim().equals("4")) {
				cOTrs2o4++;
			}

			boolean pertenece;
			if (derecho) {
				pertenece = ((String) hijo.get("perteneceADeclarante")).equalsIgnoreCase("SI");
				// listaA is local and null only for the first child of a true pass. So this block
				// resets the shared per-child totals once per call, before
				// calculosDescendientesQueSeHacenSoloUnaVez adds to them for each child.
				if (listaA == null) {
					listaA = new ArrayList<>();
					listaB = new ArrayList<>();

					bMULTIPLE = false;

					nHDISD = 0;
					nHDISC = 0;
					nHDISDA = 0;
					nHDISCA = 0;

					nHDIS65D = 0;
					nHDIS65C = 0;
					nHDIS65DA = 0;
					nHDIS65CA = 0;

					iNUMEROA = 0;
					iNUMEROD = 0;
					iNUMEROC = 0;
					
					numTotalDeHijos = 0;
					numHijosMenoresDe4Anyos = 0;
					numHijosNacidosEnEjercicioActualOAnterior = 0;
					numHijosAdoptadosEnEjercicioActualOAnterior = 0;

					listaC = new ArrayList<>();
					listaD = new ArrayList<>();
					
					bPARTOM = false;
					bPARTOMU = false;
					
					contadorMINUS3d = 0;
					contadorMINUS3c = 0;
					
					numHijosMenoresDe4VinculacionXR80083d = 0;
					numHijosMenoresDe4VinculacionXR80083c = 0;
					
					numHijosMenoresDe4OtrosNo1VinculacionXR800083d = 0;
					numHijosMenoresDe4OtrosNo1VinculacionXR800083c = 0;
					
					numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083Conjuntad = 0;
					numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083Conjuntac = 0;
					numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083d = 0;
					numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083c = 0;
					
					numHijos4R80093Individual = 0;
					numHijos4R80093Conjunta = 0;
					numHijosAragonD = 0;
					numHijosHminAragonD = 0;
					numHijosAragonNacD = 0;
					numHijosAragonC = 0;
					numHijosHminAragonC = 0;
					numHijosAragonNacC = 0;
					
					
					numHijosR80084DevolOtrsVincuA = 0;
					numHijosR80084DevolOtrsVincuD = 0;
					numHijosR80084DevolOtrsVincuC = 0;
					
					
					numHijosR80084DevolOtrsVincuAConjunta = 0;
					numHijosR80084DevolOtrsVincuDConjunta = 0;
					numHijosR80084DevolOtrsVincuCConjunta = 0;
					
					numHijosDerechoAyudaDomestica = 0;					
					numHijosEdadEscolarC = 0;
					numHijosEdadEscolarAD = 0;
					numHijosEdadEscolarB = 0;
					numHijosEdadEscolarAE = 0;
					
					numHijosEdadEscolarADConjunta = 0;
					numHijosEdadEscolarBConjunta = 0;
					numHijosEdadEscolarAEConjunta = 0;
					numHijosEdadEscolarCConjunta = 0;
					
					
					numHijosMaterialEscolarValenciaD = 0;
					numHijosMaterialEscolarValenciaC = 0;
					numHijosMaterialEscolarValenciaOD = 0;
					numHijosMaterialEscolarValenciaOC = 0;
					
					numHijosLibrosAragonD = 0;
					numHijosLibrosAragonC = 0;
					numHijosLibrosAragonOd = 0;
					numHijosLibrosAragonOc = 0;
					
				}
				calculosDescendientesQueSeHacenSoloUnaVez(listaA, listaB, fechaNacimiento, otrasSituaciones, fechaAdopcion, minus,
						vinculacion, edad, fallecido, listaC, listaD, rentasSuperiores8000, devolucion, fechaAdopcionAcog);
			} else {
				pertenece = ((String) hijo.get("perteneceAConyuge")).equalsIgnoreCase("SI");
			}

			// The child counts when born or adopted after 31 December of the year anioAnterior(1)
			// returns, and belongs to the side being processed.
			if ((funcrentaValidador.comparaFechas(fechaNacimiento, "3112" + anioAnterior(1)) > 0
					|| funcrentaValidador.comparaFechas(fechaAdopcion, "3112" + anioAnterior(1)) > 0)
					&& !otrasSituaciones.equals("1") && pertenece) {
				contadorFecha2++;
			}

			if (!fechaNacimiento.equals("") && ((edad < 18 && !(otrasSituaciones.equals("1"))) || (edad > 17 && (otrasSituaciones
					.equals("2") || otrasSituaciones.equals("4")))) && !fallecido) {
				uFhiRegla80063++;
			}

			// Both forms reduce to: belongs, and not rentasSuperiores8000. The Conjunta counter
			// also includes children with devolucion.
			if ((!conRentas && pertenece) || (conRentas && pertenece && !rentasSuperiores8000)) {
				if (derecho) {
					hijosDregla80063Conjunta++;
					if (!devolucion) {
						hijosDregla80063++;
					}
				} else {
					hijosCregla80063Conjunta++;
					if (!devolucion) {
						hijosCregla80063++;
					}
				}

			}

			if (!fechaNacimiento.equals("") && (edad < 18 || (edad > 17 && minus.trim().length() > 0)) && !rentasSuperiores8000) {
				contadorHijosMenoresNoRentas8000++;
			}

			// Because && binds tighter than ||, this reads as "neither born nor adopted in the
			// exercise, or otras is 1". The inner test excludes otras "1", so such children add
			// nothing to the regla80075 counters.
			if (!fechaNacimiento.endsWith(String.valueOf(Constantes.getEjercicio()))
					&& (!fechaAdopcion.endsWith(String.valueOf(Constantes.getEjercicio()))) || otrasSituaciones.equals("1")) {
				// Only children born or adopted in either of the two years before the exercise
				// reach the hijos2 counters.
				if ((((fechaNacimiento.endsWith(String.valueOf(Constantes.getEjercicio() - 1)))) || ((fechaAdopcion
						.endsWith(String.valueOf(Constantes.getEjercicio() - 1)))) || (fechaNacimiento.endsWith(String.valueOf(Constantes.getEjercicio() - 2))) || (fechaAdopcion
						.endsWith(String.valueOf(Constantes.getEjercicio() - 2)))) && !otrasSituaciones.equals("1")) {
					if ("A".equalsIgnoreCase(vinculacion) || "D".equalsIgnoreCase(vinculacion)) {
						hijos2DAregla80075++;
					}
					if ("B".equalsIgnoreCase(vinculacion)) {
						hijos2Dregla80075++;
					}
					if ("A".equalsIgnoreCase(vinculacion) || "E".equalsIgnoreCase(vinculacion)) {
						hijos2CAregla80075++;
					}
					if ("C".equalsIgnoreCase(vinculacion)) {
						hijos2Cregla80075++;
					}
				}

			} else {
				if ("A".equalsIgnoreCase(vinculacion) || "D".equalsIgnoreCase(vinculacion)) {
					hijosDAregla80075++;
				}
				if ("B".equalsIgnoreCase(vinculacion)) {
					hijosDregla80075++;
				}
				if ("A".equalsIgnoreCase(vinculacion) || "E".equalsIgnoreCase(vinculacion)) {
					hijosCAregla80075++;
				}
				if ("C".equalsIgnoreCase(vinculacion)) {
					hijosCregla80075++;
				}
			}
			// Adoptions in the exercise are counted apart from the regla80075 counters above, so
			// the same child can appear in both.
			if (fechaAdopcion.endsWith(String.valueOf(Constantes.getEjercicio())) && !otrasSituaciones.equals("1")) {
				if ("A".equalsIgnoreCase(vinculacion) || "D".equalsIgnoreCase(vinculacion)) {
					nADOPDA++;
				}
				if ("B".equalsIgnoreCase(vinculacion)) {
					nADOPD++;
				}
				if ("A".equalsIgnoreCase(vinculacion) || "E".equalsIgnoreCase(vinculacion)) {
					nADOPCA++;
				}
				if ("C".equalsIgnoreCase(vinculacion)) {
					nADOPC++;
				}

			}
			// nHD and nHC test ownership directly rather than through pertenece, so both are
			// filled on every call whatever derecho is.
			if (!otrasSituaciones.equals("1") && ((String) hijo.get("perteneceADeclarante")).equalsIgnoreCase("SI")) {
				nHD++;
			}
			if (!otrasSituaciones.equals("1") && ((String) hijo.get("perteneceAConyuge")).equalsIgnoreCase("SI")) {
				nHC++;
			}

			// The DECFAL condition applies only to the declarant side. The spouse side ignores it.
			if (!fechaNacimiento.equals("") && ((funcrentaValidador.comparaFechas(fechaNacimiento, "3101" + anioAnterior(3)) > 0 && !otrasSituaciones
					.equals("1")) || funcrentaValidador.comparaFechas(fechaAdopcion, "3101" + anioAnterior(3)) > 0)
					&& pertenece
					&& !fallecido
					&& !rentasSuperiores8000
					&& !devolucion
					&& ((derecho && fechaDecfal.equals("00000000")) || !derecho)) {
				contadorFecha3++;
			}

			if (!fechaNacimiento.equals("00000000")
					&& ((edad < 18 && !otrasSituaciones.equals("1")) || (otrasSituaciones.equals(
							"2") || otrasSituaciones.equals("4")))) {
				contadorHijosMenoresOotraSitu2o4++;
			}

			if (!fechaNacimiento.equals("00000000")
					&& ((edad < 18 && !otrasSituaciones.equals("1")) || (otrasSituaciones
							.equals("2")))) {
				contadorHijosMenoresOotraSitu2++;
			}

			// bFMP starts true on each call and stays false once any qualifying child with
			// vinculacion D is seen.
			if (!fechaNacimiento.equals("00000000")
					&& (situAlt.equals("SI") || (((edad < 18 && !otrasSituaciones
							.equals("1")) || (otrasSituaciones.equals("2"))) && (vinculacion.equalsIgnoreCase("D"))))) {
				bFMP = false;
			}

			if (!otrasSituaciones.equals("1") && !fechaNacimiento.equals("00000000")) {
				contadorHijosRegla80054yRegla80055++;
			}
			// REGLA 80066

			boolean regla80066 = ((funcrentaValidador.comparaFechas(fechaNacimiento, "0101" + anioAnterior(2)) < 0 && funcrentaValidador
					.comparaFechas(fechaNacimiento, "3101" + anioAnterior(5)) > 0 && !otrasSituaciones.equals("1")) || ((funcrentaValidador
					.comparaFechas(fechaAdopcion, "0101" + anioAnterior(2)) < 0) && (funcrentaValidador.comparaFechas(
					fechaAdopcion, "3101" + anioAnterior(5)) > 0) && !otrasSituaciones.equals("1")));

			// These continue statements end the current child early. Any new per-child step must
			// therefore go above this block, or it is skipped for every child that fails rule
			// 80066.
			if (derecho) {
				// Children whose position appears in ORD1 or ORD2 are left out, as is everything
				// when ZCCAD is not "17".
				if ((!(regla80066)) || (!pertenece) || (!(zccad.equals("17"))) || (mapaOrden
						.containsKey(numeroHijo)) || !fechaDecfal.equals("00000000")) {
					continue;
				}

				if (fallecido) {
					continue;
				}
				if (rentasSuperiores8000) {
					continue;
				}
				if (devolucion) {
					continue;
				}

				dechvfParaRegla80066++;
			} else {
				if ((!(regla80066)) || (!pertenece)
						|| (!(zccad.equals("17")))
						|| (mapaOrden.containsKey(numeroHijo))) {
					continue;
				}

				if (fallecido) {
					continue;
				}
				if (rentasSuperiores8000) {
					continue;
				}
				if (devolucion) {
					continue;
				}
				conhvfParaRegla80066++;
			}

		}

		// Index 0 holds contadorFecha2 and index 1 holds contadorFecha3. Callers depend on this
		// order.
		List<Integer> listaResultado = new ArrayList<Integer>();
		listaResultado.add(contadorFecha2);
		listaResultado.add(contadorFecha3);

		return listaResultado;

	}


	/*
	 * Validator that aggregates per-declarant sums and counters into engine properties and emits
	 * warnings/errors about regional deductions; the fields below carry state between calls, so call
	 * order matters (fNum, calculoD/C and the ascendant counters are only valid after
	 * calcularSumatoriosyContadores has run).
	 */

	/**
	 * Maps a region code to the first field of its regional deductions section; unlisted codes,
	 * including 14 and 15, give "", which the callers treat as "no message".
	 */
	private String damePrimerCampoDeducAutonomicas (int codigoCCAA){
		String primerCampoDeducAutonomicas="";
		switch(codigoCCAA){
			case 1:
				primerCampoDeducAutonomicas="A1"; 
				break;
			case 2:
				primerCampoDeducAutonomicas="AR1"; 
				break;
			case 3:
				primerCampoDeducAutonomicas="PA1"; 
				break;
			case 4:
				primerCampoDeducAutonomicas="IB1"; 
				break;
			case 5:
				primerCampoDeducAutonomicas="CAN1"; 
				break;
			case 6:
				primerCampoDeducAutonomicas="CANT1"; 
				break;
			case 7:
				primerCampoDeducAutonomicas="CM1EA"; 
				break;
			case 8:
				primerCampoDeducAutonomicas="CL1"; 
				break;
			case 9:
				primerCampoDeducAutonomicas="CT1"; 
				break;
			case 10:
				primerCampoDeducAutonomicas="E1"; 
				break;
			case 11:
				primerCampoDeducAutonomicas="GA1"; 
				break;
			case 12:
				primerCampoDeducAutonomicas="M1"; 
				break;
			case 13:
				primerCampoDeducAutonomicas="MU1"; 
				break;
			case 16:
				primerCampoDeducAutonomicas="LR1"; 
				break;
			case 17:
				primerCampoDeducAutonomicas="VA1"; 
				break;
			default:
				primerCampoDeducAutonomicas=""; 

		}
		return primerCampoDeducAutonomicas;
	}
	private boolean recordatorioDeducAutonomicas (ISesion sesion) throws NumberFormatException, ExceptionMotor,Exception {
		// Fires when the regional deduction total minus the listed specific items is zero or
		// negative. Every partida must hold a number; an empty value throws NumberFormatException.
		if (Double.valueOf(sesion.getOperaciones().obtenerPartidaString("SUMADEDAUT").trim())
			-Double.valueOf(sesion.getOperaciones().obtenerPartidaString("A8").trim())
			-Double.valueOf(sesion.getOperaciones().obtenerPartidaString("A10").trim())
			-Double.valueOf(sesion.getOperaciones().obtenerPartidaString("AR12").trim())
			-Double.valueOf(sesion.getOperaciones().obtenerPartidaString("IB2").trim())
			-Double.valueOf(sesion.getOperaciones().obtenerPartidaString("IB4").trim())
			-Double.valueOf(sesion.getOperaciones().obtenerPartidaString("CAN8").trim())
			-Double.valueOf(sesion.getOperaciones().obtenerPartidaString("CM2").trim())
			-Double.valueOf(sesion.getOperaciones().obtenerPartidaString("CM3").trim())
			-Double.valueOf(sesion.getOperaciones().obtenerPartidaString("CM4").trim())
			-Double.valueOf(sesion.getOperaciones().obtenerPartidaString("E2").trim())
			-Double.valueOf(sesion.getOperaciones().obtenerPartidaString("VA9").trim())
			<=0){
			String codigoAutonomicoDeclarante;
			codigoAutonomicoDeclarante= funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), getNombrePartidaCCAAParaDeclarante(sesion,getMISesion(sesion))); 
			
			int cTEProvicniaEnum=cTEProvincia2Integer(codigoAutonomicoDeclarante); 
			
	        String primerCampoDeducAutonomicas=damePrimerCampoDeducAutonomicas(cTEProvicniaEnum);
			
			// Returns the result of addErrorOWarning, so a warning may make the check return
			// false.
			if (primerCampoDeducAutonomicas.length()>0)
				return addErrorOWarning(sesion, 
							"100R392", "W",primerCampoDeducAutonomicas);				
		}		
		return true;					
	}
	
	private boolean coherenciaDeduccionesAutonomicasFamiliaNum (ISesion sesion) throws Exception{
		boolean resultado=true;
		String primerCampoDeducAutonomicas;
		Declarantes declarante=funcrentaValidador.cualDeclaracion(sesion); 
		String codigoAutonomicoDeclarante= funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), getNombrePartidaCCAAParaDeclarante(sesion,getMISesion(sesion))).trim(); 
		// Numerous-family check applies only when fNum is false, so run
		// calcularSumatoriosyContadores first or fNum is stale from the previous session.
		if((declarante.equals(Declarantes.Declarante) || declarante.equals(Declarantes.Conyuge) || declarante.equals(Declarantes.UnidadFamiliar)) && fNum==false){
			switch(cTEProvincia2Integer(codigoAutonomicoDeclarante)){
				case 3:
				case 5:
				case 7:
				case 8:
				case 11:
				case 17:
					if (
						Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PA11").trim())
						+Double.valueOf(sesion.getOperaciones().obtenerPartidaString("CAN10").trim())
						+Double.valueOf(sesion.getOperaciones().obtenerPartidaString("CM8").trim())
						+Double.valueOf(sesion.getOperaciones().obtenerPartidaString("CL11").trim())
						+Double.valueOf(sesion.getOperaciones().obtenerPartidaString("GA2").trim())
						+Double.valueOf(sesion.getOperaciones().obtenerPartidaString("VA4").trim())
						>0){
						primerCampoDeducAutonomicas=damePrimerCampoDeducAutonomicas(
							cTEProvincia2Integer(codigoAutonomicoDeclarante)
						); 			
		  
						if (primerCampoDeducAutonomicas.length()>0)
							resultado=resultado& addErrorOWarning(sesion, 
								"100R393", "W",primerCampoDeducAutonomicas);				
					}	
					break;	
				default:
					;
			}					
		}	
		// Error 100R572 applies only to region codes 01 and 03 with cOTrs3o4 positive; the "(D)"
		// suffix marks the field as the declarant's.
		if ((declarante.equals(Declarantes.Declarante) || declarante.equals(Declarantes.UnidadFamiliar)) && cOTrs3o4>0 && 
			(codigoAutonomicoDeclarante.equalsIgnoreCase("01") || codigoAutonomicoDeclarante.equalsIgnoreCase("03"))){
			if (Double.valueOf(sesion.getOperaciones().obtenerPartidaString("A9").trim())
				+Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PA12").trim())
				>0){
				primerCampoDeducAutonomicas=damePrimerCampoDeducAutonomicas(
					cTEProvincia2Integer(codigoAutonomicoDeclarante)
				); 			
  
				if (primerCampoDeducAutonomicas.length()>0)
					resultado=resultado& addErrorOWarning(sesion, 
						"100R572", "E",primerCampoDeducAutonomicas+"(D)");
			}	
		}	
		return resultado;
	}	
	

    private void calcularDescendientes(ISesion sesion) throws NumberFormatException, Exception{
        sesion.freezeSesionSoloPosicion(this.toString());
        	int numeroHijosConGuardaCompartida;
        	int contOGuardaCompartida;
        	List<Integer> contadores;
        	// Index 0 of the result is the children count and index 1 the shared-custody count;
        	// the spouse is read only when there is one, otherwise slot 1 keeps the zeros set
        	// earlier.
        	contadores = getHijosDerechoReduccion(sesion,Declarantes.Declarante,true);
        	numeroHijosConGuardaCompartida=contadores.get(0);
        	contOGuardaCompartida=contadores.get(1);
        	establecePropiedadHashMapDeMotor(sesion, 0, "DECHI", numeroHijosConGuardaCompartida);
        	establecePropiedadHashMapDeMotor(sesion, 0, "DECHIM", contOGuardaCompartida);
         
        	if (funcrentaValidador.isBConyuge(sesion)) {
        		contadores = getHijosDerechoReduccion(sesion,Declarantes.Conyuge,false);
            	numeroHijosConGuardaCompartida=contadores.get(0);
        		contOGuardaCompartida=contadores.get(1);
            	establecePropiedadHashMapDeMotor(sesion, 1, "DECHI", numeroHijosConGuardaCompartida);
            	establecePropiedadHashMapDeMotor(sesion, 1, "DECHIM", contOGuardaCompartida);
        	}
        	sesion.unfreeze(this.toString());
	}

    
    private double sumarArray(ArrayList<Double> array) {
    	double acumulado = 0;
    	if (array != null) {
    		for (int i=0; i< array.size(); i++) {
    			// Parses through toString to obtain a primitive; a null element would throw
    			// NullPointerException.
    			acumulado = acumulado + Double.parseDouble(array.get(i).toString());
    		}
    	}
    	return acumulado;
    }
    
    private void calcularAscendientes (ISesion sesion) throws Exception{
    	sesion.freezeSesionSoloPosicion(this.toString());
	    	contadorAscDeduc = 0;
	    	contadorPCTMINAS3d = 0;
	    	contadorPCTMINAS3c = 0;
	    	String valorVinasInterno="";
	    	String valorCONVASInterno="";
	    	int valorConvas = 0;
	    	ArrayList<Double> calculoCUenta = new ArrayList<Double>();
	    	ArrayList<Double> calculoDCuenta = new ArrayList<Double>();
	    	calculoCUenta.clear();
	    	calculoDCuenta.clear();
	        	long numRegistrosAscendientes = 0;
	        	Declarantes decl;
	        	decl = Declarantes.Declarante;
	        	long Pos_org= getPosicion(sesion, decl, "ASCENDIENTES");
				numRegistrosAscendientes=recordCount(sesion, decl, "ASCENDIENTES");
	        	int edad = 0;
	        	double pctMinAs = 0;
	        	long h1Anterior=0;
	        	long h1=moveFirst(sesion, decl, "ASCENDIENTES");
	        	// se recorre hasta que la posición deja de avanzar o se alcanza el último registro
	        	while (h1!=h1Anterior) {
	        		// EDADA must be numeric; an empty or non-numeric age throws
	        		// NumberFormatException and aborts the whole pass.
	        		edad = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, decl, "EDADA").trim());
	        		valorCONVASInterno=funcrentaValidador.obtenerPartidaString(sesion, decl, "CONVAS").trim();
	        		pctMinAs = 0;
	        		try {
	        			// PCTMINAS may be empty or non-numeric; the failure is swallowed and the
	        			// percentage stays 0.
	        			pctMinAs = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, decl, "PCTMINAS"));
	        		}
					catch (Exception e) {
					}
	        		valorVinasInterno= funcrentaValidador.obtenerPartidaString(sesion, decl, "VINAS").trim();
	        		// Only ascendants older than 74 without percentage code 3 contribute a share;
	        		// the share is 1/CONVAS, e.g. CONVAS=2 adds 0.5, so an ascendant shared by two
	        		// declarants counts half each.
	        		if ((edad > 74) && (pctMinAs != 3)) {
	    				valorConvas = 1;
	    				if (valorCONVASInterno.length() > 0) {
	    					try {
	    						valorConvas =Integer.parseInt(valorCONVASInterno);
	    					}
	    					catch (Exception e) {
	    						valorConvas = 0;
	    					}
	    				}
	    				if (valorVinasInterno.equals("D")) {
	    					// valorConvas is 0 when CONVAS is present but not numeric, so 1/0.0
	    					// adds Infinity to the sum, and calculoD or calculoC becomes Infinity.
	    					// An empty CONVAS counts as one cohabitant.
	    					calculoDCuenta.add(1/(double) valorConvas);
	    				}
	    				if (valorVinasInterno.equals("C")) {
	    					calculoCUenta.add(1/(double) valorConvas);
	    				}
	    					
	        		}
	        		else { 
	        			// Both lists get a 0.0 entry for non-qualifying ascendants; this adds
	        			// nothing to the sums and only keeps one entry per record.
	        			calculoDCuenta.add(0.0);
	    				calculoCUenta.add(0.0);
	    			}
	        		// Deduction counter rule: any percentage with age 65 or over, or age 75 or
	        		// over regardless of percentage.
	        		if ((pctMinAs != 0 && edad >= 65) || edad >= 75) {
	        			contadorAscDeduc++;	
	        		}
	        		if ((pctMinAs == 3)&&(valorVinasInterno.equals("D"))){
	        			contadorPCTMINAS3d++;
	        		}
	        		if ((pctMinAs == 3)&&(valorVinasInterno.equals("C"))){
	        			contadorPCTMINAS3c++;
	        		}
		        	h1Anterior=h1;
		        	// Cursor loop pattern: stops when the position reaches the record count, or
		        	// when moveNext returns the same position as before (end reached or empty
		        	// table); with no records, moveFirst is assumed to return 0 and the loop body
		        	// is skipped.
		        	if (h1==numRegistrosAscendientes) break;
		        	h1=moveNext(sesion, decl, "ASCENDIENTES");
	        	}	
	        calculoD = sumarArray(calculoDCuenta);
	        calculoC = sumarArray(calculoCUenta);
	    	move(sesion, decl, "ASCENDIENTES", Pos_org);
			sesion.unfreeze(this.toString());
    }
    
    
    private boolean calcularSumatoriosyContadores(ISesion sesion)throws NumberFormatException, Exception{
    	boolean resultado=true;
        Declarantes decl = null;
        double sumNumRetH_2_uno=0;
        double sumNumRetA_2_uno=0;
        double sumNumRetE_uno=0;
        double sumNumFactu_1_uno=0;
        double sumNumFactu_4_uno=0;
        double sumNumE1INGRESO=0;
        int contadorNUMEROT=0;
        int contNumeroFactu=0;
    	double resultadoFREATRENTAS=0;
    	double resultadoFRETRFISCAL=0;
    	double resultadoDiaAct=0;  
    	double resultadoIngrReg=0;  
    	double diasRNR = 0;  
    	int ingresosEspecialCone=0;
     	int ingresosEspecAct13=0;  
     	double e1SUMA = 0;
     	double e1N1 = 0;
    		

    	sesion.freezeSesionSoloPosicion(this.toString());
    	int i;
    	// One sum map and one counter map per descendant record, keyed by session id plus index;
    	// existing entries are replaced on each call.
    	for (i=1; i<=sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");i++) {
    		sumatoriosHijos.put(sesion.getId()+ i, new HashMap<String,Double>());
    		contadoresHijos.put(sesion.getId()+ i, new HashMap<String,Integer>());
    	}
    	
        	// Ordinals 0..3+Constantes.getChijos() cover declarant, spouse and further members;
        	// switchOrdinalMotor returns null for absent ones, and those are skipped without
        	// initialising their properties.
        	for (i = 0; i<=3+Constantes.getChijos();i++ ) {
        		decl=switchOrdinalMotor(sesion,i);

        		if (decl!=null) {
		        	// Properties are reset to zero before any reading so a member with empty
		        	// tables still ends with defined totals.
		        	establecePropiedadHashMapDeMotor(sesion, i, "E4AA", new Double(0));
		        	establecePropiedadHashMapDeMotor(sesion, i, "E4AC", new Double(0));
		        	establecePropiedadHashMapDeMotor(sesion, i, "E5II", new Double(0));
		        	establecePropiedadHashMapDeMotor(sesion, i, "E5AA", new Double(0));
		        	establecePropiedadHashMapDeMotor(sesion, i, "E5AB", new Double(0));
		        	establecePropiedadHashMapDeMotor(sesion, i, "F1EH", new Double(0));
		        	establecePropiedadHashMapDeMotor(sesion, i, "F1EHporVALORD", new Double(0));
		        	establecePropiedadHashMapDeMotor(sesion, i, "F1EHporVALORO", new Double(0));
		        	establecePropiedadHashMapDeMotor(sesion, i, "E1INGRESO", new Integer(0));
		        	// E1INGRESO is written twice with different types; the second write (Double)
		        	// replaces the first if the map keeps one value per key.
		        	establecePropiedadHashMapDeMotor(sesion, i, "E1INGRESO", new Double(0));
		        	establecePropiedadHashMapDeMotor(sesion, i, "E1SUMA", new Double(0));
		        	establecePropiedadHashMapDeMotor(sesion, i, "E1N1", new Double(0));
		        	establecePropiedadHashMapDeMotor(sesion, i, "E1RNR", new Double(0));
		        	establecePropiedadHashMapDeMotor(sesion, i, "E1INGRESOespecial", new Double(0));
		        	establecePropiedadHashMapDeMotor(sesion, i, "E1INGRESOespecial13", new Double(0));
		        	establecePropiedadHashMapDeMotor(sesion, i, "DECHI", new Integer(0));
		        	establecePropiedadHashMapDeMotor(sesion, i, "DECHIM", new Integer(0));
		        	establecePropiedadHashMapDeMotor(sesion, i, "F2EA", new Double(0));
		        	establecePropiedadHashMapDeMotor(sesion, i, "NUMEROT", new Integer(0));

	        	
		        	if (decl!= null) {        	
       					sumNumRetH_2_uno=0;	
       					sumNumRetA_2_uno=0;	
       					sumNumRetE_uno=0;		
       					sumNumFactu_1_uno=0;	
       					sumNumFactu_4_uno=0; 	
       					sumNumE1INGRESO=0;
       					contadorNUMEROT=0;
       			       	contNumeroFactu=0;
       			    	resultadoFREATRENTAS=0;
       			    	resultadoFRETRFISCAL=0;
       			      	resultadoDiaAct=0;  
       			      	contNumeroFactu = 0;
       			      	resultadoFREATRENTAS = 0;
       			      	resultadoIngrReg = 0; 
       			      	diasRNR = 0;
       			     	ingresosEspecialCone  = 0;
       			        ingresosEspecAct13 = 0;
       			        e1N1= 0;
       			        e1SUMA = 0;
		        		long RegistrosE3REGESTAGR=recordCount(sesion, decl, "E3REGESTAGR");
						long h2=moveFirst(sesion, decl, "E3REGESTAGR");
						long h2Anterior=0;
		        		while (h2!=h2Anterior) {
			        		sumNumRetH_2_uno=sumNumRetH_2_uno+Double.parseDouble
			        			(funcrentaValidador.obtenerPartidaString(sesion, decl, "E5II").trim());
			        		sumNumRetA_2_uno=sumNumRetA_2_uno+Double.parseDouble
			        			(funcrentaValidador.obtenerPartidaString(sesion, decl, "E5AA").trim());
			        		sumNumRetE_uno=sumNumRetE_uno+Double.parseDouble
			        			(funcrentaValidador.obtenerPartidaString(sesion, decl, "E5AB").trim());
		
			        		h2Anterior=h2;
			        		if (h2==RegistrosE3REGESTAGR) break;
			        		h2=moveNext(sesion, decl, "E3REGESTAGR");
		        		}    	
		        		
		        		long RegistrosE2REGESTOBJ=recordCount(sesion, decl, "E2REGESTOBJ");
						long h3=moveFirst(sesion, decl, "E2REGESTOBJ");		
						long h3Anterior=0;
						
		        		while (h3!=h3Anterior) {
		                    
			        		sumNumFactu_1_uno=sumNumFactu_1_uno+Double.parseDouble
			        			(funcrentaValidador.obtenerPartidaString(sesion, decl, "E4AA").trim());
			        		
			        		sumNumFactu_4_uno=sumNumFactu_4_uno+Double.parseDouble
			        			(funcrentaValidador.obtenerPartidaString(sesion, decl, "E4AC").trim());
		
			        		
			        		h3Anterior=h3;
			        		if (h3==RegistrosE2REGESTOBJ) break;
			        		h3=moveNext(sesion, decl, "E2REGESTOBJ");
		        		}	
		        		
		        		long RegistrosE1REGESTDIR=recordCount(sesion, decl, "E1REGESTDIR");
						long h4=moveFirst(sesion, decl, "E1REGESTDIR");
						long h4Anterior=0;
						
		        		while (h4!=h4Anterior) {
		        			if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, decl, "E1INGRESO").trim()) != 0){
		        				contNumeroFactu++;
		        				sumNumE1INGRESO =  sumNumE1INGRESO + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, decl, "E1INGRESO").trim());
		        				int tipoActividad = 0;
		        				try {
		        					// A missing or non-numeric TACT leaves type 0, so the income
		        					// counts in neither special total.
		        					tipoActividad = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, decl, "TACT").trim());
		        				} catch (Exception exp) {
		        				}
		        				if (tipoActividad == 2 || tipoActividad == 4 || tipoActividad == 5 || tipoActividad == 6) {
		        					// The (int) cast truncates the running total after each
		        					// addition, so cents are lost per record: 100.7 + 200.6 gives
		        					// 100 then 301, not 301.3.
		        					ingresosEspecialCone = (int) (ingresosEspecialCone + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, decl, "E1INGRESO").trim()));
		        				}
		        				else if (tipoActividad == 1 || tipoActividad == 3) {	
		        					ingresosEspecAct13 = (int) (ingresosEspecAct13 + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, decl, "E1INGRESO").trim()));
		        				}
		        			}
		        			if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, decl, "E1RNR").trim()) != 0 ) {
		        				diasRNR += Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, decl, "E1RNR").trim());
		        			}
		        			e1SUMA += Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, decl, "E1SUMA").trim());
		        			e1N1 += Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, decl, "E1N1").trim());
		        			h4Anterior=h4;
		        			if (h4==RegistrosE1REGESTDIR) break;
		        			h4=moveNext(sesion, decl, "E1REGESTDIR");
		        		}
	
		        		long RegistrosFREATRENTAS=recordCount(sesion, decl, "FREATRENTAS");
						long h5=moveFirst(sesion, decl, "FREATRENTAS");			
						long h5Anterior=0;
						
		        		while (h5!=h5Anterior) {
		        			resultadoFREATRENTAS = resultadoFREATRENTAS + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, decl, "F1EH").trim());
		        			h5Anterior=h5;
		        			if (h5==RegistrosFREATRENTAS) break;
		        			h5=moveNext(sesion, decl, "FREATRENTAS");					
		        		}	


		        		long RegistrosFRETRFISCAL=recordCount(sesion, decl, "FRETRFISCAL");
						long h6=moveFirst(sesion, decl, "FRETRFISCAL");			
						long h6Anterior=0;
						
		        		while (h6!=h6Anterior) {
		        			resultadoFRETRFISCAL = resultadoFRETRFISCAL + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, decl, "F2EA").trim());
		        			h6Anterior=h6;
		        			if (h6==RegistrosFRETRFISCAL) break;
		        			h6=moveNext(sesion, decl, "FRETRFISCAL");
		        		}	
		        		
		        		long RegistrosIRDISCAPACIDAD=recordCount(sesion, decl, "IRDISCAPACIDAD");
						long h7=moveFirst(sesion, decl, "IRDISCAPACIDAD");
						long h7Anterior=0;
						int maximo=new ValidacionesTablas(sesion).getMaximo(sesion,"IRDISCAPACIDAD");
		        		// The loop also stops when the declarant index i equals the table maximum,
		        		// so for that index the disability records are never read and NUMEROT
		        		// stays 0.
		        		while ((h7!=h7Anterior) & (i!=maximo)){
		        			if ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, decl, "IPPMIEX").trim())+Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, decl, "IPPMIMI").trim())+Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, decl, "IPPMIPA").trim()))>0) {
		        				contadorNUMEROT++;
		        			}
		        			h7Anterior=h7;
		        			if (h7==RegistrosIRDISCAPACIDAD) break;
		        			h7=moveNext(sesion, decl, "IRDISCAPACIDAD");
		        		}	
		        		
		        		establecePropiedadHashMapDeMotor(sesion, i, "E4AA", cr.redondea(sumNumFactu_1_uno,2));
		        		establecePropiedadHashMapDeMotor(sesion, i, "E4AC", cr.redondea(sumNumFactu_4_uno,2));
		        		establecePropiedadHashMapDeMotor(sesion, i, "E5II", cr.redondea(sumNumRetH_2_uno,2));
		        		establecePropiedadHashMapDeMotor(sesion, i, "E5AA", cr.redondea(sumNumRetA_2_uno,2));
		        		establecePropiedadHashMapDeMotor(sesion, i, "E5AB", cr.redondea(sumNumRetE_uno,2));
		        		establecePropiedadHashMapDeMotor(sesion, i, "F1EH", cr.redondea(resultadoFREATRENTAS,2));
		        		establecePropiedadHashMapDeMotor(sesion, i, "F1EHporVALORD", cr.redondea(resultadoDiaAct,2));
		        		establecePropiedadHashMapDeMotor(sesion, i, "F1EHporVALORO", cr.redondea(resultadoIngrReg,2));
		        		// Same key overwritten: the record count is set, then immediately replaced
		        		// by the rounded income sum.
		        		establecePropiedadHashMapDeMotor(sesion, i, "E1INGRESO", contNumeroFactu);
		        		establecePropiedadHashMapDeMotor(sesion, i, "E1INGRESO", cr.redondea(sumNumE1INGRESO,2));
		        		establecePropiedadHashMapDeMotor(sesion, i, "E1RNR", cr.redondea(diasRNR,2));
		        		establecePropiedadHashMapDeMotor(sesion, i, "E1SUMA", cr.redondea(e1SUMA,2));
		        		establecePropiedadHashMapDeMotor(sesion, i, "E1N1", cr.redondea(e1N1,2));
		        		establecePropiedadHashMapDeMotor(sesion, i, "E1INGRESOespecial", ingresosEspecialCone);
		        		establecePropiedadHashMapDeMotor(sesion, i, "E1INGRESOespecial13", ingresosEspecAct13);
		        		establecePropiedadHashMapDeMotor(sesion, i, "F2EA", cr.redondea(resultadoFRETRFISCAL,2));
		        		establecePropiedadHashMapDeMotor(sesion, i, "NUMEROT", contadorNUMEROT);

		        	}	       
        		}        		
        	}
        sesion.unfreeze(this.toString());
    	// Must run after the unfreeze above, since both helpers freeze and unfreeze the session
    	// themselves.
    	this.calcularDescendientes(sesion);
    	this.calcularAscendientes(sesion);

    	String DPGMIN_D = sesion.getOperaciones().obtenerPartidaString("DPGMIN_D").trim();
		String DPGMIN_C = sesion.getOperaciones().obtenerPartidaString("DPGMIN_C").trim();
		
		// fNum marks a numerous family: more than two children, more than one child with a
		// disabled child, both minimum codes filled with more than one child, or either code equal
		// to 3 with more than one child.
		if ((this.cNHT>2) || ((this.cNHT>1) && (this.cNHDIS>0)) || ((DPGMIN_D.length()>0) && (DPGMIN_C.length()>0) && (this.cNHT>1)) || (((DPGMIN_D.equals("3")) || (DPGMIN_C.equals("3"))) && (this.cNHT>1))) fNum = true;
		else fNum = false;
		
		return resultado;
    }


  private boolean deduccionCuotasSS(ISesion sesion) throws Exception {
    String nombrePartidaCCAA = getNombrePartidaCCAAParaDeclarante(sesion, getMISesion(sesion));
    String comunidadAutonoma = funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion),
        nombrePartidaCCAA).trim();
    if (!comunidadAutonoma.equals("08")) {
      return true;
    }
    String sufijo = "";
    int opcionSwitchMotor = switchMotor(sesion, getMISesion(sesion));
    switch (opcionSwitchMotor) {
      case 0:
        sufijo = "D";
        break;
      case 1:
        sufijo = "C";
        break;
      case 15:
        sufijo = "J";
        break;
      default:
        return true;
    }

    // The child counters are fields, so they must have been filled before this runs; a count of
    // zero means there are no qualifying children.
    int tendraHijos = 1;
    boolean continuar = true;
    if (opcionSwitchMotor == 0 || opcionSwitchMotor == 1) {
      // Declarante o cónyuge
      if (numHijos4R80093Individual == 0) {
        tendraHijos = 0;
      }
    } else if (opcionSwitchMotor == 15) {
      // Conjunta
      if (numHijos4R80093Conjunta == 0) {
        tendraHijos = 0;
      }
    }
    String cl7 = sesion.getOperaciones().obtenerPartidaString("CL7").trim();
    // CL7 must hold a number; an empty or non-numeric value throws NumberFormatException instead
    // of giving a false result.
    if (Double.parseDouble(cl7) > 0 && tendraHijos == 0) {
      continuar &= addErrorOWarning(sesion, "100P373", "W", "CL7(" + sufijo + ")");
    }
    return continuar;
  }

  public boolean deduccionPaternidad(ISesion sesion, Declarantes declaranteHijo, String sufijo,
      Declarantes declaranteMadre) throws Exception {
    String nombrePartidaCCAA = getNombrePartidaCCAAParaDeclarante(sesion, getMISesion(sesion));
    String comunidadAutonoma = funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion),
        nombrePartidaCCAA).trim();
    if (!comunidadAutonoma.equals("08")) {
      return true;
    }
    // The switch takes the mother's view, while the region is read from the current session owner.
    int opcionSwitchMotor = switchMotor(sesion, declaranteMadre);
    boolean continuar = true;
    String cl15 = sesion.getOperaciones().obtenerPartidaString("CL15").trim();
    double cl15Num = Double.parseDouble(cl15);
    String sufijoXml = "";
    switch (switchMotor(sesion, declaranteMadre)) {
      case 0:
        sufijoXml = "D";
        break;
      case 1:
        sufijoXml = "C";
        break;
      case 15:
        sufijoXml = "J";
        break;
      default:
        return true;
    }

    // A paternity amount without any child born or adopted in the current or previous year gives
    // warning 100P374.
    if (numHijosNacidosEnEjercicioActualOAnterior == 0
        && numHijosAdoptadosEnEjercicioActualOAnterior == 0) {
      if (cl15Num > 0) {
        continuar &= addErrorOWarning(sesion, "100P374", "W", "CL15(" + sufijo + ")");
      }
    }

    // In a joint return the mother check runs only when there is a CL15 amount; for the declarant
    // or spouse it always runs.
    if (opcionSwitchMotor == 0 || opcionSwitchMotor == 1 || (opcionSwitchMotor == 15 && cl15Num > 0)) {
      if (Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MUJER_" + sufijo))) {
        if (Boolean.parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, declaranteHijo,
            "DECCL15"))) {
          continuar &= addErrorOWarning(sesion, "100P355", "W", "CL15(" + sufijo + ")");
        }
      }
    }

    return continuar;
  }

  public boolean comprobarCL12(ISesion sesion, Declarantes declaranteMadre, String sufijo, Declarantes declaranteHijo)
      throws Exception {
    if (!comprobarCA(sesion, declaranteMadre, "08")) {
      return true;
    }
    // Only the declarant or the spouse can be the mother; any other value passes without a check.
    if (!declaranteMadre.equals(Declarantes.Declarante)
        && !declaranteMadre.equals(Declarantes.Conyuge)) {
      return true;
    }
    boolean continuar = true;
    boolean esta = false;
    String cl12S = funcrentaValidador.obtenerPartidaString(sesion, declaranteMadre,
        "CL12");
    double cl12 = Double.parseDouble(cl12S);
    String ordenCl12S = funcrentaValidador.obtenerPartidaString(sesion,
        declaranteMadre, "ORDENCL12");
    double ordenCl12 = Double.parseDouble(ordenCl12S);
    String habilitadoCL12S = funcrentaValidador.obtenerPartidaString(sesion,
        declaranteMadre, "HABCL12");
    // An empty HABCL12 value means CL12 is enabled; any other content turns this check off.
    boolean habilitadoCL12 = habilitadoCL12S.equals("") ? true : false;
    // For a child that does not belong to the whole family unit, the mother's own amount and order
    // are enough; otherwise the family unit's CL12 must also be positive.
    if (!declaranteHijo.equals(Declarantes.UnidadFamiliar) && habilitadoCL12 && cl12 > 0 && ordenCl12 > 0) {
      esta = true;
    } else if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
        Declarantes.UnidadFamiliar, "CL12")) > 0 && habilitadoCL12 && cl12 > 0 && ordenCl12 > 0) {
      esta = true;
    }

    if (esta) {
      continuar &= addErrorOWarning(sesion, "100I042", "E", "CL12(" + sufijo + ")");
    }
    return continuar;
  }

  // Comprueba que el NIF del otro progenitor no coincida con el del cónyuge ni se repita
  // entre declarantes, descendientes y ascendientes
  private boolean validarNifOtroProgenitor(ISesion sesion) throws Exception {
    int opcionSwitchMotor = switchMotor(sesion, getMISesion(sesion));
    String sufijo = "";
    switch (opcionSwitchMotor) {
      case 0:
        sufijo = "D";
        break;
      case 1:
        sufijo = "C";
        break;
      case 15:
        sufijo = "J";
        break;
      default:
        return true;
    }

    String nifD = sesion.getOperaciones().obtenerPartidaString("DPNIF_D");
    String nifC = sesion.getOperaciones().obtenerPartidaString("DPNIF_C");
    // The array is sized from the record count read here; the loop below reads the count again, so
    // both must agree for the indexes to stay in range.
    String[] nifHr = new String[(int) sesion.getOperaciones()
        .recordCount("DESCENDIENTESRENTAS")];
    // The active record is saved before the scan and restored after it, because move changes the
    // record that later unqualified reads such as NIFOP see.
    long clave = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
    for (int i = 1; i <= sesion.getOperaciones()
        .recordCount("DESCENDIENTESRENTAS"); i++) {
      sesion.getOperaciones().move("DESCENDIENTESRENTAS", i);
      nifHr[i - 1] = sesion.getOperaciones().obtenerPartidaString("NIFHR");
    }
    sesion.getOperaciones().move("DESCENDIENTESRENTAS", clave);
    String nifOtroProgenitor = sesion.getOperaciones().obtenerPartidaString("NIFOP");
    
    String nifConyuge = "";
    // In a joint return the suffix is "J", so nifConyuge stays empty and this comparison cannot
    // match.
    if(funcrentaValidador.isBConyuge(sesion)) {
    	if("D".equals(sufijo)) {
    		nifConyuge = funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "NIFOP");
    	}else if("C".equals(sufijo)) {
    		nifConyuge = funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "NIFOP");
    	}
    	// An empty NIF never matches, so a spouse with no NIFOP does not trigger 100R540; the
    	// result of this check does not stop the duplicate scan below.
    	if(!"".equals(nifOtroProgenitor) && nifOtroProgenitor.equals(nifConyuge)) {
    		addErrorOWarning(sesion, "100R540", "E", "NIFOP(" + sufijo + ")");
    	}
    }  
    
    // Seeded with the other parent's NIF so that any later match among the spouses, descendants or
    // ascendants is reported as a duplicate; the first duplicate found ends the check with WIN106.
    HashMap map = new HashMap<String, String>();
    map.put(nifOtroProgenitor, "");
    if (!nifD.equals("")) {
      if (map.containsKey(nifD)) {
        addErrorOWarning(sesion, "WIN106", "E", "NIFOP(" + sufijo + ")");
        // Returning here leaves the active DESCENDIENTES and ASCENDIENTES records where they were,
        // since the restores below are skipped.
        return true;
      } else {
        map.put(nifD, "");
      }
    }

    if (!nifC.equals("")) {
      if (map.containsKey(nifC)) {
        addErrorOWarning(sesion, "WIN106", "E", "NIFOP(" + sufijo + ")");
        return true;
      } else {
        map.put(nifC, "");
      }
    }
    for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
      if (!nifHr[i - 1].equals("")) {
        if (map.containsKey(nifHr[i - 1])) {
          addErrorOWarning(sesion, "WIN106", "E", "NIFOP(" + sufijo + ")");
          return true;
        } else {
          map.put(nifHr[i - 1], "");
        }
      }
    }

    long claveDescendientes = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTES");
    long descendientes = sesion.getOperaciones().moveFirst("DESCENDIENTES");
    long movimiento = 0;
    long maxDescendientes = sesion.getOperaciones().recordCount("DESCENDIENTES");
    // The loop ends when moveNext returns the same key as the previous step or when the key
    // reaches the record count, so both checks guard against repeating the last record.
    while (descendientes != movimiento) {
      String nifH = sesion.getOperaciones().obtenerPartidaString("NIFH");
      if (!nifH.equals("")) {
        if (map.containsKey(nifH)) {
          addErrorOWarning(sesion, "WIN106", "E", "NIFOP(" + sufijo + ")");
          return true;
        } else {
          map.put(nifH, "");
        }
      }
      movimiento = descendientes;
      if (descendientes == maxDescendientes) {
        break;
      } else {
        descendientes = sesion.getOperaciones().moveNext("DESCENDIENTES");
      }
    }

    sesion.getOperaciones().move("DESCENDIENTES", claveDescendientes);

    long claveAscendientes = sesion.getOperaciones().obtenerClaveActiva("ASCENDIENTES");
    long maxAscendientes = sesion.getOperaciones().recordCount("ASCENDIENTES");
    long ascendientes = sesion.getOperaciones().moveFirst("ASCENDIENTES");
    movimiento = 0;
    while (ascendientes != movimiento) {
      String dniA = sesion.getOperaciones().obtenerPartidaString("DNIAS");
      if (!dniA.equalsIgnoreCase("")) {
        if (map.containsKey(dniA)) {
          addErrorOWarning(sesion, "WIN106", "E", "NIFOP(" + sufijo + ")");
          return true;
        } else {
          map.put(dniA, "DNIAS");
        }
      }
      movimiento = ascendientes;
      if (ascendientes == maxAscendientes) {
        break;
      } else {
        ascendientes = sesion.getOperaciones().moveNext("ASCENDIENTES");
      }
    }

    sesion.getOperaciones().move("ASCENDIENTES", claveAscendientes);
    return true;
  }

  // Epígrafe IAE entre 119 y 122, ambos incluidos
  public boolean esFabricacion(ISesion sesion, Declarantes declarante) throws Exception {
    double idiae = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IDIAE"));
    // Inclusive range check: 119 and 122 both return true, and 118.9 or 122.1 return false.
    if (!(idiae < 119) && !(idiae > 122)) {
      return true;
    }
    return false;
  }

  public boolean validarHorasActividades(ISesion sesion, Declarantes declaranteCnatDependencia, String sufijo,
      Declarantes declarante)
      throws Exception {
    boolean continuar = true;
    boolean esta = false;
    long clavei = obtenerClaveActiva(sesion, declaranteCnatDependencia, "E2REGESTOBJ");
    long fori = moveFirst(sesion, declaranteCnatDependencia, "E2REGESTOBJ");
    long movi = 0;
    long maxi = recordCount(sesion, declaranteCnatDependencia, "E2REGESTOBJ");

    long clavej = obtenerClaveActiva(sesion, declaranteCnatDependencia, "MODULOOBJ");
    long maxj = recordCount(sesion, declaranteCnatDependencia, "MODULOOBJ");
    long movj = 0;

    while (fori != movi) {
      int idReg = 2;
      long forj = moveFirst(sesion, declaranteCnatDependencia, "MODULOOBJ");
      movj = 0;
      // El módulo a revisar depende de si la actividad es de fabricación
      if (esFabricacion(sesion, declaranteCnatDependencia)) {
        // Manufacturing activities are checked against module 3, all others against module 2.
        idReg = 3;
      }

      while (forj != movj) {
        // Only the module record whose key equals idReg is checked; every other module record is
        // skipped.
        if (forj != idReg) {
          movj = forj;
          forj = moveNext(sesion, declaranteCnatDependencia, "MODULOOBJ");
          continue;
        }

        double d01 = Double
            .parseDouble(
                funcrentaValidador.obtenerPartidaString(sesion, declaranteCnatDependencia,
                    "V6D01E4AU" + idReg));
        double d02 = Double
            .parseDouble(
                funcrentaValidador.obtenerPartidaString(sesion, declaranteCnatDependencia,
                    "V6D02E4AU" + idReg));
        double d03 = Double
            .parseDouble(
                funcrentaValidador.obtenerPartidaString(sesion, declaranteCnatDependencia,
                    "V6D03E4AU" + idReg));
        double d04 = Double
            .parseDouble(
                funcrentaValidador.obtenerPartidaString(sesion, declaranteCnatDependencia,
                    "V6D04E4AU" + idReg));
        double horas = d01;
        double dietas = d02 + d03 + d04;

        // Flags a module with fewer than 450 hours that still declares hours or allowances; for
        // example, 300 hours and 0 allowances gives 300 > 0 and is flagged, while 0 hours and 0
        // allowances is not.
        if (horas < 450 && horas + dietas > 0) {
          esta = true;
          movj = forj;
          break;
        } else {
          movj = forj;
          if (forj == maxj) {
            break;
          } else {
            forj = moveNext(sesion, declaranteCnatDependencia, "MODULOOBJ");
          }
        }
      }
      movi = fori;
      // Stops at the first activity that fails, so fori still points to it when the warning below
      // builds its record reference.
      if (fori == maxi || esta) {
        break;
      } else {
        fori = moveNext(sesion, declaranteCnatDependencia, "E2REGESTOBJ");
      }
    }
    // Both cursors are restored before the warning is added, whether or not a failing record was
    // found.
    move(sesion, declaranteCnatDependencia, "E2REGESTOBJ", clavei);
    move(sesion, declaranteCnatDependencia, "MODULOOBJ", clavej);
    if (esta) {
      continuar &= addErrorOWarning(sesion, "100P395", "W", "E4AEP(" + sufijo + ")",
          "%" + fori + "$E2REGESTOBJ");
    }
    return continuar;
  }

  public boolean incentivosInversionEmpresarial(ISesion sesion, Declarantes declarantePrincipal, String sufijo,
      Declarantes declarantePrincipal2) throws Exception {
    boolean continuar = true;
    if (!declarantePrincipal.equals(Declarantes.Declarante)
        && !declarantePrincipal.equals(Declarantes.Conyuge)
        && !declarantePrincipal.equals(Declarantes.UnidadFamiliar)) {
      return true;
    }
    double ded4E = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED4E"));
    double cintest = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("CINTEST"));
    double ded0E = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED0E"));
    double ded1E = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED1E"));
    double ded2E = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED2E"));
    double ded3E = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED3E"));
    double ded5E = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED5E"));
    double ded6E = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED6E"));
    double ded7E = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED7E"));
    double ded8E = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED8E"));
    double ded9E = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED9E"));
    double ded10E = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED10E"));
    double ded11E = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED11E"));
    double ded4A = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED4A"));
    double cintaut = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("CINTAUT"));
    double ded1A = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED1A"));
    double ded2A = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED2A"));
    double ded3A = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED3A"));
    double ded5A = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED5A"));
    double ded6A = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED6A"));
    double ded7A = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED7A"));
    double ded8A = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED8A"));
    double ded9A = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED9A"));
    double sumadedaut = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("SUMADEDAUT"));
    // Each deduction 4 must not exceed what is left of its full quota after the other deductions;
    // for example, CINTEST 1000 with deductions 0–3 and 5–11 adding up to 800 allows at most 200
    // in DED4E.
    if ((ded4E > 0 && ded4E > cintest - ded0E - ded1E - ded2E - ded3E - ded5E - ded6E - ded7E - ded8E - ded9E - ded10E
        - ded11E)
        || (ded4A > 0 && ded4A > cintaut - ded1A - ded2A - ded3A - ded5A - ded6A - ded7A - ded8A - ded9A - sumadedaut)) {
      continuar &= addErrorOWarning(sesion, "100R541", "W", "DED6E(" + sufijo + ")");
    }
    return continuar;
  }

  public boolean controlImpresionComplementaria(ISesion sesion, Declarantes declarantePrincipal, String sufijo,
      Declarantes declaranteSecundario) throws Exception {
    boolean continuar = true;
    if (funcrentaValidador.isBConjunta(sesion)) {
      boolean ret8uf = Boolean
          .parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "Z8"));
      boolean ret9uf = Boolean
          .parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "Z9"));
      boolean ret10uf = Boolean
          .parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "Z10"));
      boolean ret11uf = Boolean
          .parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "Z11"));
      boolean ret12uf = Boolean
          .parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "Z12"));
      // The individual return is checked only when the family unit has marked at least one of Z8
      // to Z12.
      if (ret8uf || ret9uf || ret10uf || ret11uf
          || ret12uf) {
        boolean ret8e = Boolean
            .parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, declarantePrincipal, "Z8"));
        boolean ret9e = Boolean
            .parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, declarantePrincipal, "Z9"));
        boolean ret10e = Boolean
            .parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, declarantePrincipal, "Z10"));
        boolean ret11e = Boolean
            .parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, declarantePrincipal, "Z11"));
        boolean ret12e = Boolean
            .parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, declarantePrincipal, "Z12"));
        int opcionSwitchMotor = switchMotor(sesion, declaranteSecundario);
        // In a joint return the message is tied to the joint field, whatever suffix was passed in.
        if(opcionSwitchMotor == 15) {
        		sufijo = "J";
        }
        if (ret8e || ret9e || ret10e || ret11e
            || ret12e) {
          continuar &= addErrorOWarning(sesion, "100R511", "E", "Z8(" + sufijo + ")");
        }
      }
    }
    return continuar;
  }

  public boolean deduccionMaterialEscolarExtremadura(ISesion sesion, Declarantes declarantePrincipal, String sufijo,
      Declarantes declaranteSecundario) throws Exception {
    if (!declaranteSecundario.equals(Declarantes.Declarante)
        && !declaranteSecundario.equals(Declarantes.Conyuge)
        && !declaranteSecundario.equals(Declarantes.UnidadFamiliar)) {
      return true;
    }
    // Applies only when the secondary declarant's region code is "10".
    if (!dameComunidadDeclarante(sesion, declaranteSecundario).equals("10")) {
      return true;
    }
    boolean continuar = true;
    double edadEscolarB = 0;
    double edadEscolarA = 0;
    // If the principal is neither declarant nor spouse, both counts stay 0, so any positive
    // threshold triggers the warning when E8 > 0.
    if (declarantePrincipal.equals(Declarantes.Declarante)) {
      if (declaranteSecundario.equals(Declarantes.UnidadFamiliar)) {
        edadEscolarB = numHijosEdadEscolarBConjunta;
        edadEscolarA = numHijosEdadEscolarADConjunta;
      } else {
        edadEscolarB = numHijosEdadEscolarB;
        edadEscolarA = numHijosEdadEscolarAD;
      }
    } else if (declarantePrincipal.equals(Declarantes.Conyuge)) {
      if (declaranteSecundario.equals(Declarantes.UnidadFamiliar)) {
        edadEscolarB = numHijosEdadEscolarCConjunta;
        edadEscolarA = numHijosEdadEscolarAEConjunta;
      } else {
        edadEscolarB = numHijosEdadEscolarC;
        edadEscolarA = numHijosEdadEscolarAE;
      }
    }
    double c01E8 = Double
        .parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarantePrincipal, "C01E8"));
    double c02E8 = Double
        .parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarantePrincipal, "C02E8"));
    int num1E8 = Integer
        .parseInt(funcrentaValidador.obtenerPartidaString(sesion, declarantePrincipal, "NUM1E8"));
    double e8 = Double
        .parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declaranteSecundario, "E8"));

    // Children in group B count in full and those in group A count at half; for example, 1 + 0.5*2
    // = 2 is compared with 0.5*C01E8 + C02E8 divided by NUM1E8 after compruebaNan.
    if ((edadEscolarB + 0.5 * edadEscolarA) < (0.5 * c01E8 + c02E8 / compruebaNan(num1E8))) {
      if (e8 > 0) {
        continuar &= addErrorOWarning(sesion, "100P416", "W", "E8(" + sufijo + ")");
      }
    }
    return continuar;
  }


	/*
	 * Implementación de la validación de las declaración de la renta del modelo 100.
	 */

    /**
     * Si el declarante está casado y, sin tratarse de la unidad familiar, se ha introducido algún
     * importe en CM8, CL11, PA11, GA2 o CAN10 con un único hijo computado, se advierte (100P439).
     *
     * Si el declarante está casado y, según la comunidad autónoma del declarante o del cónyuge,
     * ambos cónyuges computan hijos en PA11, CAN10, CM8, CL11, GA2 o VA4 y alguno de ellos computa
     * uno solo, se advierte (100R536).
     *
     * @param sesion Instancia del motor
     * @param declarantes declarante
     * @param tc Sufijo de contribuyente
     * @param tdec Tipo de contribuyente
     * @return Booleano indicando el resultado de la validación
     * @throws Exception si falla la obtención de las partidas
     */
    // validaciones 100P439, 100R536
    public boolean deduccionFamiliaNumerosa(
            final ISesion sesion,
            final Declarantes declarantes,
            final String tc,
            final Declarantes tdec) throws Exception {
        // The result is combined with &= after each addErrorOWarning call, so one false result
        // makes the method return false. The remaining checks still run and still record their
        // messages.
        boolean x = Boolean.TRUE;

        if (tdec.equals(Declarantes.Declarante)
                || tdec.equals(Declarantes.Conyuge)
                || tdec.equals(Declarantes.UnidadFamiliar)) {
            // These community codes decide below which deductions count towards 100R536. A code
            // that matches neither spouse leaves that pair of counts at 0, so that deduction can
            // never trigger.
            final String CACD = sesion.getOperaciones().obtenerPartidaString("CAC_D");
            final String CACC = sesion.getOperaciones().obtenerPartidaString("CAC_C");

            // 100P439
            final boolean BCONY = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("CASADO_D"));
            // Importes y número de hijos de las partidas del contribuyente
            final double CM8 = Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion, declarantes, "CM8"));
            final double CL11 = Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion, declarantes,
                    "CL11"));
            final double PA11 = Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion, declarantes,
                    "PA11"));
            final double CAN10 = Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion, declarantes,
                    "CAN10"));
            final double GA2 = Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion, declarantes,
                    "GA2"));
            final int NUMCM8 = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, declarantes,
                    "NUMCM8"));
            final int NUMCL11 = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, declarantes,
                    "NUMCL11"));
            final int NUMPA11 = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, declarantes,
                    "NUMPA11"));
            final int NUMCAN10 = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, declarantes,
                    "NUMCAN10"));
            final int NUMGA2 = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, declarantes,
                    "NUMGA2"));

            // This is an else-if chain, so at most one 100P439 is raised per call. The box checked
            // first wins, in the order CM8, CL11, PA11, GA2, CAN10. For example, if both CM8 and
            // GA2 qualify, only CM8 is reported.
            if (BCONY && !tdec.equals(Declarantes.UnidadFamiliar)) {
                if ((CM8 > 0) && (NUMCM8 == 1)) {
                    x &= this.addErrorOWarning(sesion, "100P439", "W", "CM8(" + tc + ")");
                }
                else if (CL11 > 0 && NUMCL11 == 1) {
                    x &= this.addErrorOWarning(sesion, "100P439", "W", "CL11(" + tc + ")");
                }
                else if (PA11 > 0 && NUMPA11 == 1) {
                    x &= this.addErrorOWarning(sesion, "100P439", "W", "PA11(" + tc + ")");
                }
                else if (GA2 > 0 && NUMGA2 == 1) {
                    x &= this.addErrorOWarning(sesion, "100P439", "W", "GA2(" + tc + ")");
                }
                else if (CAN10 > 0 && NUMCAN10 == 1) {
                    x &= this.addErrorOWarning(sesion, "100P439", "W", "CAN10(" + tc + ")");
                }
            }

            // 100R536
            if (BCONY) {

                int NUMPA11D = 0;
                int NUMPA11C = 0;

                // Both spouses' counts are read whenever either spouse belongs to the community.
                // This lets a declarant from one community be compared with a spouse from another.
                if (CACD.equals("03") || CACC.equals("03")) {
                    NUMPA11D = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante,
                            "NUMPA11"));
                    NUMPA11C = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge,
                            "NUMPA11"));
                }

                int NUMCAN10D = 0;
                int NUMCAN10C = 0;

                if (CACD.equals("05") || CACC.equals("05")) {
                    NUMCAN10D = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante,
                            "NUMCAN10"));
                    NUMCAN10C = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge,
                            "NUMCAN10"));
                }

                int NUMCM8D = 0;
                int NUMCM8C = 0;

                if (CACD.equals("07") || CACC.equals("07")) {
                    NUMCM8D = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante,
                            "NUMCM8"));
                    NUMCM8C = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge,
                            "NUMCM8"));
                }

                int NUMCL11D = 0;
                int NUMCL11C = 0;

                if (CACD.equals("08") || CACC.equals("08")) {
                    NUMCL11D = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante,
                            "NUMCL11"));
                    NUMCL11C = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge,
                            "NUMCL11"));
                }

                int NUMGA2D = 0;
                int NUMGA2C = 0;

                if (CACD.equals("11") || CACC.equals("11")) {
                    NUMGA2D = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante,
                            "NUMGA2"));
                    NUMGA2C = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge,
                            "NUMGA2"));
                }

                int NUMVA4D = 0;
                int NUMVA4C = 0;

                if (CACD.equalsIgnoreCase("17") || CACC.equals("17")) {
                    NUMVA4D = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante,
                            "NUMVA4"));
                    NUMVA4C = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge,
                            "NUMVA4"));
                }

                // For an individual return the message carries the caller's suffix. For a joint
                // return it defaults to "C" and is switched to "D" only in the branch that fires,
                // when the declarant side is the one counting exactly one child.
                String sufijo;
                if (!tdec.equals(Declarantes.UnidadFamiliar)) {
                    sufijo = tc;
                } else {
                    sufijo = "C";
                }

                // This fires when one spouse computes exactly one child and the other computes at
                // least one. Examples: D=1 and C=2 fires, D=2 and C=2 does not, and D=1 and C=0
                // does not. Only the first matching deduction in the order PA11, CAN10, CM8, CL11,
                // GA2, VA4 produces a 100R536.
                if ((NUMPA11D == 1 && NUMPA11C > 0) || (NUMPA11D > 0 && NUMPA11C == 1)) {
                    if (NUMPA11D == 1 && tdec.equals(Declarantes.UnidadFamiliar)) {
                        sufijo = "D";
                    }
                    x &= this.addErrorOWarning(sesion, "100R536", "R", "PA11(" + sufijo + ")");

                }
                else if ((NUMCAN10D == 1 && NUMCAN10C > 0) || (NUMCAN10D > 0 && NUMCAN10C == 1)) {
                    if (NUMCAN10D == 1 && tdec.equals(Declarantes.UnidadFamiliar)) {
                        sufijo = "D";
                    }
                    x &= this.addErrorOWarning(sesion, "100R536", "R", "CAN10(" + sufijo + ")");

                }
                else if ((NUMCM8D == 1 && NUMCM8C > 0) || (NUMCM8D > 0 && NUMCM8C == 1)) {
                    if (NUMCM8D == 1 && tdec.equals(Declarantes.UnidadFamiliar)) {
                        sufijo = "D";
                    }
                    x &= this.addErrorOWarning(sesion, "100R536", "R", "CM8(" + sufijo + ")");

                }
                else if ((NUMCL11D == 1 && NUMCL11C > 0) || (NUMCL11D > 0 && NUMCL11C == 1)) {
                    if (NUMCL11D == 1 && tdec.equals(Declarantes.UnidadFamiliar)) {
                        sufijo = "D";
                    }
                    x &= this.addErrorOWarning(sesion, "100R536", "R", "CL11(" + sufijo + ")");

                }
                else if ((NUMGA2D == 1 && NUMGA2C > 0) || (NUMGA2D > 0 && NUMGA2C == 1)) {
                    if (NUMGA2D == 1 && tdec.equals(Declarantes.UnidadFamiliar)) {
                        sufijo = "D";
                    }
                    x &= this.addErrorOWarning(sesion, "100R536", "R", "GA2(" + sufijo + ")");

                }
                else if ((NUMVA4D == 1 && NUMVA4C > 0) || (NUMVA4D > 0 && NUMVA4C == 1)) {
                    if (NUMVA4D == 1 && tdec.equals(Declarantes.UnidadFamiliar)) {
                        sufijo = "D";
                    }
                    x &= this.addErrorOWarning(sesion, "100R536", "R", "VA4(" + sufijo + ")");

                }
            }
        }
        return x;

    }


    /**
     * En caso de que se haya introducido algún importe en la casilla AR11, se advierte (100P484)
     * si IMPAR11 supera la suma de los importes positivos de C_RNR y F1EG.
     *
     * En caso de que se haya introducido algún importe en la casilla AR11, se advierte (100R567)
     * si IMPAR11 es positivo y no figura ningún importe en C_IIC ni en F1EE.
     *
     * @param sesion Instancia del motor
     * @param declarantes declarante
     * @param tc Sufijo de contribuyente
     * @param tdec Tipo de contribuyente
     * @return Booleano indicando el resultado de la validación
     * @throws Exception si falla la obtención de las partidas
     */
    // validaciones 100P484, 100R567
    public boolean comprobarArrendamientoViviendaSocialAragon(
            final ISesion sesion,
            final Declarantes declarantes,
            final String tc,
            final Declarantes tdec) throws NumberFormatException, Exception {
        boolean x = Boolean.TRUE;

        // Se omite la regla si el motor activo corresponde a un descendiente
        boolean existeHijo = false;
        // Engine index i+1 corresponds to the i-th descendant. With 3 descendants, indexes 2 to 4
        // are descendants, and the rule is skipped for all of them.
        for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
            if (this.switchMotor(sesion, declarantes) == (i + 1)) {
                existeHijo = true;
            }
        }
        // The rule is also skipped on engine 1 when there is no spouse. Otherwise it runs for the
        // declarant, the spouse and the joint return.
        if (!(existeHijo || (this.switchMotor(sesion, declarantes) == 1 && !this.funcrentaValidador.isBConyuge(sesion)))) {
            final String COMUNIDAD = this.funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion),
                    getNombrePartidaCCAAParaDeclarante(sesion, tdec));
            if (COMUNIDAD.equals("02")) {
                // Contabilización de los rendimientos del capital inmobiliario y las rentas
                // inmobiliarias imputadas.
                long claveRegActualInmuebles = obtenerClaveActiva(sesion, declarantes, "INMUEBLES");
                long primerRegistroInmuebles = moveFirst(sesion, declarantes, "INMUEBLES");
                long ultRegActuInmueble = 0L;
                long num_reg_inmueble = recordCount(sesion, declarantes, "INMUEBLES");
                double C_RNR = 0;
                double C_IIC = 0;

                // The walk ends once the current key has been processed and either moveNext
                // returns the same key or the key has reached the record count. For example, with
                // keys 1, 2, 3 and a count of 3, it visits 1, 2 and 3 and then stops. If moveFirst
                // returns 0, the body never runs and both sums stay 0.
                while (ultRegActuInmueble != primerRegistroInmuebles) {
                    double rendimiento_Neto_Reducido = Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion,
                            declarantes, "C_RNR"));
                    // Only positive net returns count towards the limit; negative ones are
                    // ignored. For example, rows of +500 and -200 give C_RNR = 500. C_IIC, by
                    // contrast, adds every value whatever its sign.
                    if (rendimiento_Neto_Reducido > 0) {
                        C_RNR = C_RNR + rendimiento_Neto_Reducido;
                    }

                    C_IIC = C_IIC + Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion, declarantes,
                            "C_IIC"));
                    // Marks this key as processed. If the next moveNext does not advance, the loop
                    // condition becomes false.
                    ultRegActuInmueble = primerRegistroInmuebles;

                    if (primerRegistroInmuebles != num_reg_inmueble) {
                        primerRegistroInmuebles = moveNext(sesion, declarantes, "INMUEBLES");
                    }
                }
                // Restores the cursor position saved before the walk.
                move(sesion, declarantes, "INMUEBLES", claveRegActualInmuebles);

                // Same walk and restore as for INMUEBLES, this time summing positive F1EG and all
                // F1EE values.
                long claveRegActualFrea = obtenerClaveActiva(sesion, declarantes, "FREATRENTAS");
                long primerRegistroFrea = moveFirst(sesion, declarantes, "FREATRENTAS");
                long ultRegActuFrea = 0L;
                long num_reg_frea = recordCount(sesion, declarantes, "FREATRENTAS");
                double F1EG = 0;
                double F1EE = 0;

                while (ultRegActuFrea != primerRegistroFrea) {
                    double fEG = Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion, declarantes, "F1EG"));
                    if (fEG > 0) {
                        F1EG = F1EG + fEG;
                    }

                    F1EE = F1EE
                            + Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion, declarantes, "F1EE"));
                    ultRegActuFrea = primerRegistroFrea;

                    if (primerRegistroFrea != num_reg_frea) {
                        primerRegistroFrea = moveNext(sesion, declarantes, "FREATRENTAS");
                    }
                }
                move(sesion, declarantes, "FREATRENTAS", claveRegActualFrea);

                double FILA173E = Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion, declarantes,
                        "IMPAR11"));

                // AR11 is read with the return type (tdec), while IMPAR11 is read with the current
                // declarant. The box amount only gates the two checks that follow.
                double IMPAR11 = Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion, tdec, "AR11"));

                if (IMPAR11 > 0) {
                    // Warns when the amount exceeds the positive income gathered from both tables.
                    // For example, IMPAR11 = 800 with C_RNR = 500 and F1EG = 200 gives 800 > 700,
                    // so a warning is raised.
                    if (FILA173E > (C_RNR + F1EG)) {
                        x &= this.addErrorOWarning(sesion, "100P484", "W", "AR11(" + tc + ")");
                    }

                    if (FILA173E > 0) {
                        // Exact comparison with zero. Any nonzero total, even a negative one,
                        // suppresses 100R567.
                        if ((C_IIC == 0) && (F1EE == 0)) {
                            x &= this.addErrorOWarning(sesion, "100R567", "E", "AR11(" + tc + ")");
                        }
                    }
                }
            }
        }
        return x;

    }

    /**
     * En caso de que se haya introducido algún importe en la casilla AR9, se advierte (100P487)
     * si la adquisición de los libros no corresponde a todos los hijos declarados.
     *
     * En caso de tributación con cónyuge, casado y con declaración no individual, se advierte
     * (100P488) si los importes asignados a los hijos por el declarante y por el cónyuge no
     * coinciden y alguno de ellos o la unidad familiar ha introducido importe en AR9.
     *
     * @param sesion Instancia del motor
     * @param declarantes declarante
     * @param tc Sufijo de contribuyente
     * @param tdec Tipo de contribuyente
     * @return Booleano indicando el resultado de la validación
     * @throws Exception si falla la obtención de las partidas
     */
    public boolean comprobarAdquisicionLibrosAragon(
            final ISesion sesion,
            final Declarantes declarantes,
            final String tc,
            final Declarantes tdec) throws NumberFormatException, Exception {
        boolean x = Boolean.TRUE;

        boolean existeHijo = false;
        for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
            if (this.switchMotor(sesion, declarantes) == (i + 1)) {
                existeHijo = true;
            }
        }

        if (!(existeHijo || (this.switchMotor(sesion, declarantes) == 1 && !this.funcrentaValidador.isBConyuge(sesion)))) {
            double numHijosLibros = 0;

            // When declarantes is neither Declarante nor Conyuge, numHijosLibros stays 0.
            if (declarantes.equals(Declarantes.Declarante)) {
                if (tdec.equals(Declarantes.UnidadFamiliar)) {
                    numHijosLibros = this.numHijosLibrosAragonOd;
                } else {
                    numHijosLibros = this.numHijosLibrosAragonD;
                }
            } else if (declarantes.equals(Declarantes.Conyuge)) {
                if (tdec.equals(Declarantes.UnidadFamiliar)) {
                    numHijosLibros = this.numHijosLibrosAragonOc;
                } else {
                    numHijosLibros = this.numHijosLibrosAragonC;
                }
            }
            final String COMUNIDAD = this.funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion),
                    getNombrePartidaCCAAParaDeclarante(sesion, tdec));

            if (COMUNIDAD.equals("02")) {
                // Obtiene el importe de la casilla AR9
                double IMPAR9 = Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion, tdec, "AR9"));

                int contadorImp = 0;
                int sumaCony = 0;

                // Por cada fila recorremos para contar aquellas que tengan importes (Cantidad de
                // hijos con libros) y sacar el importe total asignado a los hijos
                for (int i = 1; i < 7; i++) {
                    // A row counts as one child with books only when its amount is strictly
                    // positive.
                    if ((Double.parseDouble(
                            this.funcrentaValidador.obtenerPartidaString(sesion, declarantes, "IMP" + i + "AR9")) > 0)) {
                        contadorImp++;
                    }
                    if (Double.parseDouble(
                            this.funcrentaValidador.obtenerPartidaString(sesion, declarantes, "CONY" + i + "AR9")) == 1) {
                        sumaCony = (int) (sumaCony + Double.parseDouble(
                                this.funcrentaValidador.obtenerPartidaString(sesion, declarantes, "IMP" + i + "AR9")));
                    }
                }
                // Si el declarante ha introducido importes
                if ((IMPAR9 > 0)) {
                    // El numero de hijos que convive y depende es menor al número de libros
                    // introducidos
                    if ((numHijosLibros < contadorImp)) {
                        x &= this.addErrorOWarning(sesion, "100P487", "W", "AR9(" + tc + ")");
                    }
                }
                // The cross-check between spouses runs only when a spouse exists. It reads both
                // spouses' tables directly, whatever declarantes is.
                if (this.funcrentaValidador.isBConyuge(sesion)) {
                    double sumaImpDeclarante = 0;
                    double sumaImpConyuge = 0;

                    // Obtiene el importe de las casillas AR9 del declarante, cónyuge y
                    // tributación conjunta
                    final double IMPAR9DECL = Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion,
                            Declarantes.Declarante, "AR9"));
                    final double IMPAR9CONY = Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion,
                            Declarantes.Conyuge, "AR9"));
                    final double IMPAR9UNIDAD = Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion,
                            Declarantes.UnidadFamiliar, "AR9"));
                    final boolean isIndvFalse = this.funcrentaValidador
                            .obtenerPartidaString(sesion, Declarantes.Declarante, "INDV")
                            .equalsIgnoreCase(
                                    "false");
                    final boolean isCasadoTrue = this.funcrentaValidador
                            .obtenerPartidaString(sesion, Declarantes.Declarante, "CASADO")
                            .equalsIgnoreCase(
                                    "true");
                    // Por cada fila recorremos para sacar el importe total asignado a los hijos.
                    for (int i = 1; i < 7; i++) {
                        // Only rows whose CONY flag equals exactly 1 add to each spouse's total.
                        if (Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion,
                                Declarantes.Declarante, "CONY" + i + "AR9")) == 1) {
                            sumaImpDeclarante = sumaImpDeclarante
                                    + Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion,
                                            Declarantes.Declarante, "IMP" + i + "AR9"));
                        }
                        if (Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge,
                                "CONY" + i + "AR9")) == 1) {
                            sumaImpConyuge = sumaImpConyuge + Double.parseDouble(this.funcrentaValidador
                                    .obtenerPartidaString(sesion, Declarantes.Conyuge, "IMP" + i + "AR9"));
                        }
                    }
                    // Si la suma de los importes son diferentes, entonces uno de los dos habrá
                    // indicado más importe
                    if (isCasadoTrue && isIndvFalse && (sumaImpDeclarante != sumaImpConyuge)) {
                        if ((IMPAR9DECL > 0) || (IMPAR9CONY > 0) || (IMPAR9UNIDAD > 0)) {
                            x &= this.addErrorOWarning(sesion, "100P488", "W", "AR9(" + tc + ")");
                        }
                    }
                }
            }
        }
        return x;

    }

    /**
     * En caso de que se haya introducido algún importe en la casilla VA25, se advierte (100P489)
     * si el número de hijos indicados en HIJOS1VA25, HIJOS3VA25 y HIJOS4VA25 supera el de hijos
     * computados.
     *
     * En caso de declarante casado con declaración no individual y con importe en HIJOS1VA25, se
     * advierte (100R571) si los días de opción de un cónyuge no coinciden con los días del otro y
     * se ha introducido importe en VA25.
     *
     * @param sesion Instancia del motor
     * @param declarantes declarante
     * @param tc Sufijo de contribuyente
     * @param tdec Tipo de contribuyente
     * @return Booleano indicando el resultado de la validación
     * @throws Exception si falla la obtención de las partidas
     */
    public boolean comprobarMaterialEscolarValencia(
            final ISesion sesion,
            final Declarantes declarantes,
            final String tc,
            final Declarantes tdec) throws NumberFormatException, Exception {
        boolean x = Boolean.TRUE;
        double numHijos = 0;
        double IMP3 = 0;
        double IMP4 = 0;

        boolean existeHijo = false;
        for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
            if (this.switchMotor(sesion, declarantes) == (i + 1)) {
                existeHijo = true;
            }
        }

        // Same skip rule as the other checks: descendant engines, and engine 1 without a spouse.
        if (!(existeHijo || switchMotor(sesion, declarantes) == 1 && !this.funcrentaValidador.isBConyuge(sesion))) {
            // For a spouse that is neither Declarante nor Conyuge, numHijos stays 0.
            if (declarantes.equals(Declarantes.Declarante)) {
                numHijos = this.numHijosMaterialEscolarValenciaD;

            } else if (declarantes.equals(Declarantes.Conyuge)) {
                numHijos = this.numHijosMaterialEscolarValenciaC;
            }
            final String COMUNIDAD = this.funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion),
                    getNombrePartidaCCAAParaDeclarante(sesion, tdec));

            if (COMUNIDAD.equals("17")) {
                final boolean isIndvFalse = this.funcrentaValidador
                        .obtenerPartidaString(sesion, Declarantes.Declarante, "INDV")
                        .equalsIgnoreCase(
                                "false");
                final boolean isCasadoTrue = this.funcrentaValidador
                        .obtenerPartidaString(sesion, Declarantes.Declarante, "CASADO")
                        .equalsIgnoreCase(
                                "true");
                final double IMPHIJOS1VA25 = Double.parseDouble(
                        this.funcrentaValidador.obtenerPartidaString(sesion, declarantes, "HIJOS1VA25"));

                final double IMPHIJOS3VA25 = Double.parseDouble(
                        this.funcrentaValidador.obtenerPartidaString(sesion, declarantes, "HIJOS3VA25"));

                final double IMPHIJOS4VA25 = Double.parseDouble(
                        this.funcrentaValidador.obtenerPartidaString(sesion, declarantes, "HIJOS4VA25"));

                // Obtiene el importe de la casilla VA25
                final double IMPVA25 = Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion, tdec, "VA25"));
                final double IMPVA25D = Double.parseDouble(
                        this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "VA25"));
                final double IMPVA25C = Double.parseDouble(
                        this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "VA25"));

                final int DIASTVA25D = Integer.parseInt(
                        this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "DIASTVA25"));
                final int DIASTVA25C = Integer.parseInt(
                        this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "DIASTVA25"));

                final int DIASOPVA25D = Integer.parseInt(
                        this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "DIASOPVA25"));
                final int DIASOPVA25C = Integer.parseInt(
                        this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "DIASOPVA25"));

                // Obtiene datos si la declaración es conjunta
                if (tdec.equals(Declarantes.UnidadFamiliar)) {
                    final double numHijosD = this.numHijosMaterialEscolarValenciaOD;
                    final double numHijosC = this.numHijosMaterialEscolarValenciaOC;

                    final double IMPHIJOS1VA25DECLARANTE = Double.parseDouble(
                            this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "HIJOS1VA25"));

                    final double IMPHIJOS3VA25DECLARANTE = Double.parseDouble(
                            this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "HIJOS3VA25"));

                    final double IMPHIJOS4VA25DECLARANTE = Double.parseDouble(
                            this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "HIJOS4VA25"));

                    final double IMPHIJOS1VA25CONYUGE = Double.parseDouble(
                            this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "HIJOS1VA25"));

                    final double IMPHIJOS3VA25CONYUGE = Double.parseDouble(
                            this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "HIJOS3VA25"));

                    final double IMPHIJOS4VA25CONYUGE = Double.parseDouble(
                            this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "HIJOS4VA25"));

                    // The outer test repeats the two inner comparisons. The warning also requires
                    // a positive VA25 on the joint return.
                    if (numHijosD < (IMPHIJOS1VA25DECLARANTE + IMPHIJOS3VA25DECLARANTE + IMPHIJOS4VA25DECLARANTE)
                            || numHijosC < (IMPHIJOS1VA25CONYUGE + IMPHIJOS3VA25CONYUGE + IMPHIJOS4VA25CONYUGE)) {
                        if (IMPVA25 > 0) {
                            if (numHijosD < (IMPHIJOS1VA25DECLARANTE + IMPHIJOS3VA25DECLARANTE
                                    + IMPHIJOS4VA25DECLARANTE)) {
                                x &= this.addErrorOWarning(sesion, "100P489", "W", "VA25(D)");
                            } else if (numHijosC < (IMPHIJOS1VA25CONYUGE + IMPHIJOS3VA25CONYUGE
                                    + IMPHIJOS4VA25CONYUGE)) {
                                x &= this.addErrorOWarning(sesion, "100P489", "W", "VA25(C)");
                            }
                        }
                    }

                    // The IMPHIJOS1VA25 gate uses the current declarant's value, even in a joint
                    // return.
                    if (isCasadoTrue && isIndvFalse && IMPHIJOS1VA25 > 0) {
                        // This is a cross-check: each spouse's option days must equal the other
                        // spouse's total days. For example, D option 100 with C total 100, and C
                        // option 50 with D total 50, passes. Changing any one of these values
                        // raises 100R571.
                        if ((DIASOPVA25D != DIASTVA25C) || (DIASOPVA25C != DIASTVA25D)) {

                            if (IMPVA25 > 0) {
                                x &= this.addErrorOWarning(sesion, "100R571", "E", "VA25(" + tc + ")");
                            }
                        }
                    }

                } else {
                    // For an individual return only the current declarant's three children boxes
                    // are compared with its own counter.
                    if (numHijos < (IMPHIJOS1VA25 + IMPHIJOS3VA25 + IMPHIJOS4VA25)) {
                        if (IMPVA25 > 0) {
                            x &= this.addErrorOWarning(sesion, "100P489", "W", "VA25(" + tc + ")");
                        }
                    }

                    if (isCasadoTrue && isIndvFalse && IMPHIJOS1VA25 > 0) {
                        if ((DIASOPVA25D != DIASTVA25C) || (DIASOPVA25C != DIASTVA25D)) {
                            // In an individual return a positive VA25 for either spouse is enough
                            // to raise 100R571. In a joint return only the joint VA25 is checked.
                            if (IMPVA25D > 0 || IMPVA25C > 0) {
                                x &= this.addErrorOWarning(sesion, "100R571", "E", "VA25(" + tc + ")");
                            }
                        }
                    }
                }
            }
        }
        return x;

    }

	



	public boolean deduccionNacimientoAdopcionAragon(ISesion sesion, Declarantes unidadFamiliar, String nombreTablaFamilia, Declarantes declarante) throws NumberFormatException, Exception
	{
		boolean correcto = true;
		boolean encontrado = false;

		double hijos = 0;
		double hmin = 0;
		double hnac = 0;

		for(int i=1;i<=sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");i++)
		{
			// encontrado turns true when switchMotor equals a record number plus one, so the value
			// 2 up to recordCount plus 1 skips every check below.
			if(switchMotor(sesion,unidadFamiliar) == i+1)
				encontrado = true;
		}
		// The checks run only when no such match was found, and either switchMotor is not 1 or the
		// return includes a spouse.
		if (encontrado == false && (switchMotor(sesion,unidadFamiliar) != 1 || funcrentaValidador.isBConyuge(sesion)))
		{
			// Counts come from the fields filled for the declarant or the spouse; for any other
			// unidadFamiliar they stay 0.
			if(unidadFamiliar.equals(Declarantes.Declarante))
			{
				hijos = numHijosAragonD;
				hmin = numHijosHminAragonD;
				hnac = numHijosAragonNacD;
			}
			else if(unidadFamiliar.equals(Declarantes.Conyuge))
			{
				hijos = numHijosAragonC;
				hmin = numHijosHminAragonC;
				hnac = numHijosAragonNacC;
			}

			// The checks below apply only when the regional code read for this declarant is "02".
			if(	funcrentaValidador.obtenerPartidaString(sesion,getMISesion(sesion),getNombrePartidaCCAAParaDeclarante(sesion,declarante)).equals("02"))
			{
				double ar1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"AR1"));
				double ar2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"CO1AR1"));
				double ar3 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"CO2AR1"));

				double ar4 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"AR14"));
				// These flags are read from the active record directly, not per family member, and
				// must not be null or equalsIgnoreCase throws.
				String com1ar4 = sesion.getOperaciones().obtenerPartidaString("COM1AR14");
				String com2ar4 = sesion.getOperaciones().obtenerPartidaString("COM2AR14");

				boolean comar4 = com1ar4.equalsIgnoreCase("true") || com2ar4.equalsIgnoreCase("true");

				String dec1ar4 = sesion.getOperaciones().obtenerPartidaString("DEC1AR14");
				String dec2ar4 = sesion.getOperaciones().obtenerPartidaString("DEC2AR14");

				boolean decar4 = dec1ar4.equalsIgnoreCase("true") || dec2ar4.equalsIgnoreCase("true");

				if(ar1>0 && ((hijos<3 && hmin==0)||hijos==1) && hnac>0 && (ar2+ar3)>0)
					correcto &= addErrorOWarning(sesion,"100P515","W","AR1("+nombreTablaFamilia+")");
				if(ar4>0 && (hijos>2 ||(hijos==2 && hmin>0)) && (comar4|| decar4) && hnac==1)
					correcto &= addErrorOWarning(sesion,"100P516","W","AR14("+nombreTablaFamilia+")");
				if(ar1>0 && ar4>0 && (ar2+ar3)>0 && hijos<3 && (com2ar4.equalsIgnoreCase("true") || dec2ar4.equalsIgnoreCase("true") ||( (com1ar4.equalsIgnoreCase("true")||dec1ar4.equalsIgnoreCase("true")) && (com2ar4.equalsIgnoreCase("true") || dec2ar4.equalsIgnoreCase("true"))) ))
					correcto &= addErrorOWarning(sesion,"100P517","W","AR14("+nombreTablaFamilia+")");
				if(ar4>0 && ((hijos==1 && hnac==1 && (com2ar4.equalsIgnoreCase("true") || dec2ar4.equalsIgnoreCase("true")))||(hijos==2 && hnac<2 && (com1ar4.equalsIgnoreCase("true")||dec1ar4.equalsIgnoreCase("true")))))
					correcto &= addErrorOWarning(sesion,"100P518","W","AR14("+nombreTablaFamilia+")");


			
			}
		}
		return correcto;
	}


	public boolean deduccionContribuyentesDiscapacitadosCyL(ISesion sesion, Declarantes unidadFamiliar, String nombreTablaFamilia, Declarantes declarante) throws Exception
	{
		boolean correcto = true;

		if (!comprobarCA(sesion,unidadFamiliar, "08"))
			return true;
		else
		{
			int contAC = 0;
			int contBD = 0;

			// Group strings hold the accepted VINCU codes; grupoC is the same for both spouses,
			// and for any other unidadFamiliar both stay empty.
			String grupoBD = "";
			String grupoC = "";

			if (unidadFamiliar.equals(Declarantes.Declarante))
			{
				grupoBD = "BD";
				grupoC = "A";
			}
			else if(unidadFamiliar.equals(Declarantes.Conyuge))
			{
				grupoBD = "CE";
				grupoC = "A";
			}


				// Both counts must be numeric text; a blank or non-numeric value throws
				// NumberFormatException out of the check.
				int tit = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"TITCL1"));
				int com = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"COMCL1"));

				long registroActivo = 0;
				long primeraDescendiente = sesion.getOperaciones().moveFirst("DESCENDIENTES");
				long ultimoDescendiente = sesion.getOperaciones().recordCount("DESCENDIENTES");

				long lineaActiva = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTES");

				// The loop ends once moveNext no longer advances past the last record
				while(registroActivo != primeraDescendiente)
				{

					String dec1 = funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"VINCU");
					String otros_dlg = funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"OTRSDLG");
					String fall = funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"FALLDLG");
					String MinusDesc= funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"MINUSDLG");
					String fecNacDLG = sesion.getOperaciones().obtenerPartidaString("FNAC");

					if(fecNacDLG != null && !fecNacDLG.equalsIgnoreCase("") && !fecNacDLG.equalsIgnoreCase("0") && !("1".equalsIgnoreCase(otros_dlg)) && "".equals(fall) && (funcrentaValidador.comparaFechas(fecNacDLG, "31/12/1996")==1|| "2".equalsIgnoreCase(otros_dlg) || "4".equalsIgnoreCase(otros_dlg)) && "3".equals(MinusDesc) )
					{
						// contains does a substring check, so an empty VINCU matches every group
						// and is counted in contAC, and a one-letter code matches a group that
						// holds that letter.
						if(grupoC.contains(dec1))
						{
							contAC++;
						}
						else if(grupoBD.contains(dec1))
						{
							contBD++;
						}
					}

					registroActivo=primeraDescendiente;
					if(primeraDescendiente!=ultimoDescendiente)
					{
						primeraDescendiente = sesion.getOperaciones().moveNext("DESCENDIENTES");
					}

				}
				// Restores the DESCENDIENTES cursor saved before the walk, so callers that read
				// the active record afterwards see the same line as before this check.
				sesion.getOperaciones().move("DESCENDIENTES",lineaActiva);

				if((contAC+contBD>0) && (com+tit==0))
				{
					correcto&=addErrorOWarning(sesion,"100R592","W","CL1("+nombreTablaFamilia+")");
				}

				// Error when more children are claimed in COMCL1 or TITCL1 than were counted in
				// the matching relationship group above.
				if(contAC<com || contBD<tit)
				{
					correcto&=addErrorOWarning(sesion,"100R593","E","CL1("+nombreTablaFamilia+")");
				}


		}
		return correcto;
	}



	public boolean valorPatrimonio2005	(ISesion sesion, Declarantes unidadFamiliar, String nombreTablaFamilia, Declarantes declarante) throws NumberFormatException, Exception
	{

		if (unidadFamiliar == null)
			return true;

		boolean correcto = true;
		// Position is frozen under this object's toString key and released with the same key
		// below; an exception thrown between the two leaves the session frozen.
		sesion.freezeSesionSoloPosicion(this.toString());
		long ultimoRegistro,registroActivo,registroAnterior;
		ultimoRegistro = recordCount(sesion,unidadFamiliar,"G3GPOTROS");
		registroActivo = moveFirst(sesion,unidadFamiliar,"G3GPOTROS");
		registroAnterior = 0;
		
		while (registroActivo!=registroAnterior)
		{
			if(	(funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"G3DB").trim().equals("4")) || (funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"COT").trim().equalsIgnoreCase("true")) )
				if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"V01VIP"))==0 && funcrentaValidador.comparaFechas("31121994",funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"G3DD")) == 1 )
				{
					correcto &=addErrorOWarning(sesion, "100R251" , "E", "G3DE(" + nombreTablaFamilia + ")", "%" + registroActivo + "$G3GPOTROS");
				}

			// The break on the last record comes before moveNext, so the cursor never moves past
			// the end; the loop condition only ends the walk if moveNext returns the same key
			// twice.
			registroAnterior = registroActivo;
			if (registroActivo == ultimoRegistro)
				break;
			registroActivo = moveNext(sesion,unidadFamiliar,"G3GPOTROS");
		}
		sesion.unfreeze(this.toString());
		return correcto;
	}



	public boolean deduccionAscendientesMayores75CM(ISesion sesion, Declarantes unidadFamiliar, String nombreTablaFamilia, Declarantes declarante) throws Exception
	{
		boolean correcto=true;
	
		if (!comprobarCA(sesion, unidadFamiliar, "07"))
			return true;
		else
		{
			if (!(unidadFamiliar.equals(Declarantes.Declarante) || unidadFamiliar.equals(Declarantes.Conyuge)))
				return true;
			else
			{
				int contNombres=0;
				int contDeducciones=0;
				// Checks four slots, NOM1CM6 to NOM4CM6; a warning is raised when any name is
				// filled but no DED flag is "true".
				for(int i=1;i<5;i++)
				{
					if (!"".equalsIgnoreCase(funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"NOM"+i+"CM6").trim()))
						contNombres++;
				}


				for (int i=1;i<5;i++)
				{
					if ("true".equalsIgnoreCase(funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"DED"+i+"CM6").trim()))
						contDeducciones++;
				}

				if (contNombres>0 && contDeducciones==0)
					correcto&=addErrorOWarning(sesion,"100P431","W","CM6("+nombreTablaFamilia+")");
			}

		}
		return correcto;
	}


	public boolean deduccionNacimientoAdopcionCL(ISesion sesion, Declarantes unidadFamiliar, String nombreTablaFamilia, Declarantes declarante) throws Exception
	{
		if (!comprobarCA(sesion, unidadFamiliar, "08"))
			return true;
		else
		{
			if (!(unidadFamiliar.equals(Declarantes.Declarante) || unidadFamiliar.equals(Declarantes.Conyuge)))
				return true;
			else
			{
				boolean correcto=true;

				boolean resultadoComprobacion = false;

				double dImpcl= Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante,"IMPCL12"));
				double cImpcl= Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge,"IMPCL12"));
				double dCl= Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante,"CL12"));
				double cCl= Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge,"CL12"));
				double ujCl= Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.UnidadFamiliar,"CL12"));

				// The condicion8528 flags must already be set for the current member; while false,
				// an amount in both IMPCL12 and CL12 triggers the warning.
				if (declarante.equals(Declarantes.Declarante))
				{
					if (condicion8528d==false && dImpcl>0 && dCl>0)
						resultadoComprobacion = true;
				}
				else if (declarante.equals(Declarantes.Conyuge))
				{
					if (condicion8528c==false && cImpcl>0 && cCl>0)
						resultadoComprobacion = true;
				}
				else if (declarante.equals(Declarantes.UnidadFamiliar))
				{
					// toInt values 10 and 20 pick the member whose own IMPCL12 is checked against
					// the family CL12.
					if (     (ujCl > 0) && ((unidadFamiliar.toInt()==10&&condicion8528d==false&&dImpcl>0)
									|| (unidadFamiliar.toInt()==20&&condicion8528c==false&&cImpcl>0)))
						resultadoComprobacion = true;
				}

				if(resultadoComprobacion)
				{
					correcto&=addErrorOWarning(sesion,"100P417","W","CL12("+nombreTablaFamilia+")");
				}
				return correcto;
			}
		}

	}





	public boolean deduccionPartosMultiplesCL(ISesion sesion, Declarantes unidadFamiliar, String nombreTablaFamilia, Declarantes declarante ) throws Exception
	{

		if (!comprobarCA(sesion, unidadFamiliar, "08"))
			return true;
		else
		{
			if (!(unidadFamiliar.equals(Declarantes.Declarante) || unidadFamiliar.equals(Declarantes.Conyuge)))
				return true;
			else
			{
				boolean correcto=true;

				double cl13Uf = 0;
				double cl12Uf = 0;
				double dh12bCl11D = 0;
				double dh12bCl11C = 0;

				int numhij13;
				boolean numhaduc;
				boolean numhaducA;
				int numpmdmult;
				int numhij;
				int numdis;

				// The counters come from the fields for the declarant or the spouse; the else
				// branch cannot be reached after the check above but keeps the locals assigned for
				// the compiler.
				if (unidadFamiliar.equals(Declarantes.Declarante))
				{
					numhij13=NUMERO13d;
					numhij=NUMERO12d;
					numhaduc=PM12d;
					numhaducA=PM12Ad;
					numpmdmult=NUMPM12d;
					numdis=NUMDISd;
				}
				else if (unidadFamiliar.equals(Declarantes.Conyuge))
				{
					numhij13=NUMERO13c;
					numhij=NUMERO12c;
					numhaduc=PM12c;
					numhaducA=PM12Ac;
					numpmdmult=NUMPM12c;
					numdis=NUMDISc;
				}
				else
					return true;

				// Family-level totals are read only when the return is evaluated as a whole;
				// otherwise they stay 0 and the member's own CL13 is used.
				if (declarante.equals(Declarantes.UnidadFamiliar))
				{
					cl13Uf = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.UnidadFamiliar,"CL13"));
					cl12Uf = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.UnidadFamiliar,"CL12"));
					dh12bCl11D = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante,"DH12BCL13"));
					dh12bCl11C = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge,"DH12BCL13"));
				}

				double valdh11bcl13 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"DH11CL13"));
				double valdh11bbcl13 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"DH11BCL13"));
				double valdpm11bcl13 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"DPM11CL13"));
				double valdpm11bbcl13 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"DPM11BCL13"));
				double valdh12bcl13 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"DH12CL13"));
				double valdh12bbcl13 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"DH12BCL13"));
				double valcl12 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"CL12"));
				double valcl13 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"CL13"));
				int puob = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"NUMPMCL13"));


				// Each warning below fires only when a deduction is actually claimed, meaning CL13
				// for the member, or for the family when declarante is UnidadFamiliar.
				if ((valdh11bcl13+valdh11bbcl13)>0 && numhij==0 && ((!declarante.equals(Declarantes.UnidadFamiliar) && valcl13>0)||(declarante.equals(Declarantes.UnidadFamiliar) && cl13Uf>0)))
					correcto&=addErrorOWarning(sesion,"100P425","W","CL13("+nombreTablaFamilia+")");
				if ((valdpm11bcl13+valdpm11bbcl13)>0 && numhij<2 && ((!declarante.equals(Declarantes.UnidadFamiliar) && valcl13>0)||(declarante.equals(Declarantes.UnidadFamiliar) && cl13Uf>0)))
					correcto&=addErrorOWarning(sesion,"100P426","W","CL13("+nombreTablaFamilia+")");
				if (valdh12bbcl13>0 && numhij13==0 && ((!declarante.equals(Declarantes.UnidadFamiliar) && valcl13>0)||(declarante.equals(Declarantes.UnidadFamiliar) && cl13Uf>0)))
					correcto&=addErrorOWarning(sesion,"100P427","W","CL13("+nombreTablaFamilia+")");
				if (((valdh11bbcl13>0 && !numhaduc) || (valdh11bcl13>0 && !numhaducA)) && ((!declarante.equals(Declarantes.UnidadFamiliar) && valcl13>0)||(declarante.equals(Declarantes.UnidadFamiliar) && cl13Uf>0)))
					correcto&=addErrorOWarning(sesion,"100P428","W","CL13("+nombreTablaFamilia+")");
				if ((valdh12bcl13==0&&valdh11bbcl13==0&&numhaduc==true) || (valdh12bcl13>0&&valdh11bcl13==0&&numhaducA==true))
					correcto&=addErrorOWarning(sesion,"100P429","W","CL13("+nombreTablaFamilia+")");
				// NUMPMCL13 above 2 needs at least two multiple births counted, and 1 or 2 needs
				// at most one.
				if ((puob>2 && numpmdmult<2 || (0<puob&&puob<3&&numpmdmult>1)) && ((!declarante.equals(Declarantes.UnidadFamiliar) && valcl13>0)||(declarante.equals(Declarantes.UnidadFamiliar) && cl13Uf>0)))
					correcto&=addErrorOWarning(sesion,"100P430","W","CL13("+nombreTablaFamilia+")");

				if ((!declarante.equals(Declarantes.UnidadFamiliar)) && (valcl13>0) && (valdh12bbcl13>valcl12))
					correcto&=addErrorOWarning(sesion,"100R527","E","CL13("+nombreTablaFamilia+")");
				else if (declarante.equals(Declarantes.UnidadFamiliar) && cl13Uf>0 && (dh12bCl11D+dh12bCl11C>cl12Uf+0.5))
					correcto&=addErrorOWarning(sesion,"100R527","E","CL13(J)");

				// Cap per qualifying child plus per child counted in numdis, e.g. numhij 2 and
				// numdis 1 give 3 times 1586.925, about 4760.78; either of the two amounts above
				// this raises the warning.
				double evaluar = 1586.9250000000002*numhij+1586.9250000000002*numdis;

				if ((valdh11bcl13>evaluar || valdh11bbcl13>evaluar) && ((!declarante.equals(Declarantes.UnidadFamiliar) && valcl13>0)||(declarante.equals(Declarantes.UnidadFamiliar) && cl13Uf>0)))
					correcto&=addErrorOWarning(sesion,"100R528","W","CL13("+nombreTablaFamilia+")");

				if (valdh12bcl13>0 && valdh12bbcl13>0 && ((!declarante.equals(Declarantes.UnidadFamiliar) && valcl13>0)||(declarante.equals(Declarantes.UnidadFamiliar) && cl13Uf>0)))
					correcto&=addErrorOWarning(sesion,"100P435","W","CL13("+nombreTablaFamilia+")");

				// This error does not look at the family CL13 and always uses the member's own
				// value.
				if ((puob==0 && valdh12bbcl13+valdh11bbcl13+valdpm11bbcl13>0) && valcl13>0)
					correcto&=addErrorOWarning(sesion,"100R535","E","CL13("+nombreTablaFamilia+")");

				return correcto;
			}
		}
	}

	
	/*************************************************************************************
	 * Nº CASILLAS 13
	 *************************************************************************************/
	public boolean deduccionPartosMultiplesCL2013 (ISesion sesion, Declarantes miTarget, String sMiTarget, Declarantes myTarget)throws Exception{
		boolean valido = true;
		// Se sale si no es CA08
		if(! comprobarCA(sesion,miTarget,"08"))
			return valido;
		// Se sale si no es declarante ni cónyuge
		if ( ! miTarget.equals(Declarantes.Declarante) && ! miTarget.equals(Declarantes.Conyuge))
			return valido;
		
		// Obtenemos validaciones
		final boolean DEC1 = "true".equalsIgnoreCase(funcrentaValidador.obtenerPartidaString(sesion,miTarget, "DEC1CL13B"));		
		final boolean DEC1Min = "true".equalsIgnoreCase(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante, "DEC1CL13B"));		
		final boolean DEC1Maj = "true".equalsIgnoreCase(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge, "DEC1CL13B"));
		final boolean DEC2Min = "true".equalsIgnoreCase(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante, "DEC2CL13B"));		
		final boolean DEC2Maj = "true".equalsIgnoreCase(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge, "DEC2CL13B"));
		final boolean DEC3 = "true".equalsIgnoreCase(funcrentaValidador.obtenerPartidaString(sesion,miTarget, "DEC3CL13B"));
		final boolean DEC3Min = "true".equalsIgnoreCase(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante, "DEC3CL13B"));		
		final boolean DEC3Maj = "true".equalsIgnoreCase(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge, "DEC3CL13B"));
		final boolean DEC4 = "true".equalsIgnoreCase(funcrentaValidador.obtenerPartidaString(sesion,miTarget, "DEC4CL13B"));
		final boolean DEC5Min = "true".equalsIgnoreCase(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante, "DEC5CL13B"));		
		final boolean DEC5Maj = "true".equalsIgnoreCase(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge, "DEC5CL13B"));
		final boolean DEC6 = "true".equalsIgnoreCase(funcrentaValidador.obtenerPartidaString(sesion,miTarget, "DEC6CL13B"));
		// CL13B is read for myTarget rather than miTarget, so with the family unit it is the joint
		// amount; an empty or non-numeric value makes parseDouble throw.
		final double CL13B = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,myTarget, "CL13B")); 
		//Variables auxiliares de dependientes usadas para las comprobaciones
		int NUMERO12 = 0;
		int NUMERO11 = 0;
		boolean PERM12 = false;
		boolean PERMB11 = false;
			
		// The counters and flags are copied from the fields kept per person, the d suffix for the
		// declarant and c for the spouse, so each person is checked only against their own values.
		if(miTarget.equals(Declarantes.Declarante)){			
			NUMERO12 = NUMERO12d;
			NUMERO11 = NUMERO11d;
			PERM12 = PMd;
			PERMB11 = PMBd;
		}else if(miTarget.equals(Declarantes.Conyuge)){			
			NUMERO12 = NUMERO12c;
			NUMERO11 = NUMERO11c;
			PERM12 = PMc;
			PERMB11 = PMBc;
		}else{
			return valido;
		}
				
		// A positive amount with fewer than two dependents and without the PERMB11 flag triggers
		// warning 100P513.
		if( DEC1 && NUMERO11 < 2 && ! PERMB11 && CL13B > 0 ){
			valido &= addErrorOWarning(sesion, "100P513","W","CL13B("+sMiTarget+")");
		}
		
		// && binds tighter than ||, so this warns when either pair disagrees: DEC1 unset while
		// NUMERO11 exceeds 1 or PERMB11 holds, or DEC3 unset while NUMERO12 exceeds 1 or PERM12
		// holds.
		if( !DEC1 && (NUMERO11 > 1 || PERMB11) 
			|| !DEC3 && (NUMERO12 > 1 || PERM12) ){
			valido &= addErrorOWarning(sesion, "100P442","W","CL13B("+sMiTarget+")");
		}
		
		if( DEC3 && NUMERO12 < 2 && ! PERM12 && CL13B > 0 ){
			valido &= addErrorOWarning(sesion, "100P479","W","CL13B("+sMiTarget+")");
		}
		
		// Warning 100P443 fires only when both spouses answered DEC1 and at least one answered
		// DEC2, or both answered DEC3 and at least one answered DEC5, and CL13B is positive.
		if( CL13B > 0 && (DEC1Min && DEC1Maj && (DEC2Min || DEC2Maj ) 
			|| DEC3Min && DEC3Maj && (DEC5Min || DEC5Maj ) ) ){ 
			// For the family unit the warning goes to the spouse whose DEC2 or DEC5 is set,
			// checking the declarant first; if neither of the declarant's is set it falls to the
			// spouse.
			if( myTarget.equals(Declarantes.UnidadFamiliar) ){
				if(DEC2Min || DEC5Min){
					valido &= addErrorOWarning(sesion, "100P443","W","CL13B(D)");
				}else{
					valido &= addErrorOWarning(sesion, "100P443","W","CL13B(C)");
				}
			}else{
				valido &= addErrorOWarning(sesion, "100P443","W","CL13B("+sMiTarget+")");
			}
		}
		
		// The 100P481 check requires at least four dependents, or the matching flag, whenever DEC4
		// or DEC6 is set.
		if( CL13B > 0 && (NUMERO12 < 4 && ! PERM12 && DEC4 
			|| NUMERO11 < 4 && ! PERMB11 && DEC6 ) ){
			valido &= addErrorOWarning(sesion, "100P481","W","CL13B("+sMiTarget+")");
		}
		
		return valido;
	}
	
	private boolean deduccionObrasMejoraViviendaHabitual (ISesion sesion) throws Exception{
		boolean valido = true;
		
		// Only the declarant runs this check, so it is not repeated for each person.
		if ( ! getMISesion(sesion).equals(Declarantes.Declarante))
			return valido;
		
		// Se sale si no es CA10
		if( ! comprobarCA(sesion,getMISesion(sesion),"10") )
			return valido;
				
		return valido;
	}
	
	
	public boolean validarCAN13 (ISesion sesion, Declarantes miTarget, String sMiTarget, Declarantes myTarget)throws Exception{
		boolean valido = true;
		
		// Obtenemos partida 
		double CAN13 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,miTarget, "CAN13")); 
		
		//comprobamos si existe
		if(CAN13>0){
			// Error only when both NIFCAN and NONIFCAN are empty; either one being filled in is
			// enough.
			if("".equalsIgnoreCase(funcrentaValidador.obtenerPartidaString(sesion,miTarget, "NIFCAN"))
					&& "".equalsIgnoreCase(funcrentaValidador.obtenerPartidaString(sesion,miTarget, "NONIFCAN"))){
				valido &= addErrorOWarning(sesion, "100R534","E","CAN13("+sMiTarget+")");
			}
		}
		
		return valido;
	}
	
	public boolean validarVA26 (ISesion sesion, Declarantes miTarget, String sMiTarget, Declarantes myTarget)throws Exception{
		boolean valido = true;
		
		// Obtenemos partida 
		double VA26 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,miTarget, "VA26")); 
				
		//comprobamos si existe
		if(VA26>0){
			if("".equalsIgnoreCase(funcrentaValidador.obtenerPartidaString(sesion,miTarget, "NIFVAL3"))){
				valido &= addErrorOWarning(sesion, "100R587","E","VA26("+sMiTarget+")");
			}
		}
		
		return valido;
	}
	
	public boolean comprobarCCCDF (ISesion sesion, Declarantes miTarget, String sMiTarget, Declarantes myTarget)throws Exception{
		boolean valido = true;
		
		// Only the declarant and spouse have a DF_CCC_ entry to compare against.
		if (!"D".equals(sMiTarget)&&!"C".equals(sMiTarget))
			return valido;
		
		//Cogemos el valor de la partida de CCC
		final String CCC = sesion.getOperaciones().obtenerPartidaString("DF_CCC_"+sMiTarget);
		
		//Obtenemos Y81
		final String Y81 = funcrentaValidador.obtenerPartidaString(sesion,miTarget, "Y81");
		
		//Comparamos
		if(!"".equals(Y81) && Y81.equals(CCC)){
			valido &= addErrorOWarning(sesion, "100P446","W","Y81("+sMiTarget+")");
		}
		
		
		return valido;		
	}

	public void dispose() throws ExceptionMotor {
			
	}

	public void init(Object[] args) throws ExceptionMotor {
		
	}

}
