package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.IValidador;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.TipoDatoRetornoMetodo;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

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
		String ccaa = (String) funcrentaValidador.obtenerPartidaString(sesion, declarantes, getNombrePartidaCCAAParaDeclarante(sesion, declarantes)).trim();
		return ccaa;
	}

}
