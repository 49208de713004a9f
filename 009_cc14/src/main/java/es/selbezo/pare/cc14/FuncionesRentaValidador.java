package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.FuncionalidadPersonalizadaModelo;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.tipos.TipoDatoRetornoMetodo;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Funcionalidad personalizada del modelo de Renta 2014: la entrega re14.motor.MotorEspecifico al motor
 * y el motor la devuelve como validador del modelo.
 * <p>
 * Cada declaracion (declarante, conyuge, hijos y conjunta) es un puntero de la sesion: DEFAULT,
 * CONYUGE, HIJOn y CONJUNTA. Las funciones por nombre que no se implementan aqui se pasan a
 * FuncionesRentaComprobacionDeclaracion; lo que ninguna conoce devuelve -99998 y el motor busca
 * entre las suyas.
 */
public class FuncionesRentaValidador extends FuncionalidadPersonalizadaModelo {

	private static final long serialVersionUID = -2310571843560145218L;

	/**
	 * Class names in calculoRenta and FUNCIONES_DE_CLASE are looked up inside this package.
	 */
	private static final String PAQUETE = "es.selbezo.pare.cc14.";

	private static final String PTR_DECLARANTE = "DEFAULT";

	private static final String LETRAS_NIF = "TRWAGMYFPDXBNJZSQVHLCKE";

	/** Funciones que se piden a la interaccion con el usuario de la sesion. */
	private static final String[] INTERACCIONES = { "dialogo", "Mensaje", "confirmar", "confirmarRCAT",
			"dameValorModulo", "dameVentModulo", "refrescarEstadosSelConceptos" };

	/**
	 * Clases cuyos metodos publicos se ejecutan por su nombre cuando ninguna otra funcion lo tiene; los
	 * de este validador, en esta misma instancia.
	 */
	private static final String[] FUNCIONES_DE_CLASE = { "FuncionesRentaValidador", "PreCalculosWeb", "ValidacionesDatosPersonales",
			"ValidacionesDatosPersonalesWeb", "ValidacionesE", "ValidacionesF", "ValidacionesG", "ValidacionesN",
			"CalculosC", "CalculosF1" };

	/** Respuestas de los dialogos que no confirman. */
	private static final int CANCELAR = ValidacionesComun.CANCELAR;
	private static final int CORREGIR = ValidacionesComun.CORREGIR;

	/** Separador de los nombres de partida en las cadenas de copiarPartidas. */
	public final String FS = ";";

	/** Separador de los valores en las cadenas de copiarPartidas. */
	public final String VS = "~";

	/** Funciones de comprobacion de la declaracion, creadas con la primera sesion que llega. */
	private transient FuncionesRentaComprobacionDeclaracion comprobacion = null;

	/** Precalculos del anexo B, creados con el primer precalculo pedido. */
	private transient PreCalculosAnxB preCalculos = null;

	////////////////////////////////////////////
	// Declaraciones
	////////////////////////////////////////////

	private static String nombrePuntero(Declarantes d) {
		// The declarant's pointer is DEFAULT rather than its unique name; every other declaration
		// uses getNombreUnico.
		if (d.equals(Declarantes.Declarante)) return PTR_DECLARANTE;
		return d.getNombreUnico();
	}

	/**
	 * Activa en la sesion el puntero de la declaracion indicada y devuelve la misma sesion.
	 */
	public ISesion irDeclaracion(ISesion sesion, Declarantes d) throws ExceptionMotor {
		sesion.setCurrentPtr(nombrePuntero(d));
		return sesion;
	}

	/**
	 * Declaracion del puntero activo de la sesion.
	 */
	public Declarantes cualDeclaracion(ISesion sesion) throws ExceptionMotor {
		String ptr = sesion.getCurrentPtr();
		// A null pointer or DEFAULT, in any case, is the declarant's declaration.
		if (ptr == null || ptr.equalsIgnoreCase(PTR_DECLARANTE)) return Declarantes.Declarante;
		return Declarantes.parseString(ptr);
	}

	public boolean isBConyuge(ISesion sesion) throws ExceptionMotor {
		return sesion.existsPtr("CONYUGE");
	}

	public boolean isBConjunta(ISesion sesion) throws ExceptionMotor {
		return sesion.existsPtr("CONJUNTA");
	}

	public boolean isBHijos(ISesion sesion, int hijo) throws ExceptionMotor {
		return sesion.existsPtr("HIJO" + hijo);
	}

	/**
	 * Valor de la partida en la declaracion d; la declaracion activa no cambia. Si d no existe en
	 * la sesion se devuelve el valor vacio de su tipo: "0" para los numeros, "false" para las logicas.
	 */
	public String obtenerPartidaString(ISesion sesion, Declarantes d, String partida) throws ExceptionMotor {
		if (!sesion.existsPtr(nombrePuntero(d))) {
			IRegEntrada reg = sesion.getOperaciones().obtenerCaracteristicasPartida(partida);
			String tipo = (reg == null || reg.getTipoDato() == null) ? "" : reg.getTipoDato();
			if (tipo.equalsIgnoreCase("ENTERO") || tipo.equalsIgnoreCase("DOBLE") || tipo.equalsIgnoreCase("BIGDECIMAL"))
				return "0";
			if (tipo.equalsIgnoreCase("LOGICO"))
				return "false";
			return "";
		}
		Declarantes anterior = cualDeclaracion(sesion);
		// The previous declaration is restored in finally, so a failed read never leaves another
		// pointer active.
		try {
			irDeclaracion(sesion, d);
			return sesion.getOperaciones().obtenerPartidaString(partida);
		} finally {
			irDeclaracion(sesion, anterior);
		}
	}

	/**
	 * Suma la partida parametros[0] en todos los registros de la tabla parametros[1]; los vacios cuentan 0.
	 */
	public double sumaPartidas(ISesion sesion, Object[] parametros) throws ExceptionMotor {
		String partida = parametros[0].toString();
		String tabla = parametros[1].toString();
		// The table gives only the count; the partida itself is read by index.
		long registros = sesion.getOperaciones().recordCount(tabla);
		double suma = 0;
		// Records are indexed from 1. A value that is not a number throws NumberFormatException,
		// which reaches the engine as ExceptionMotor.
		for (int n = 1; n <= registros; n++) {
			String valor = sesion.getOperaciones().obtenerPartidaIndexada(partida, n);
			if (valor != null && !valor.trim().equals("")) suma += Double.parseDouble(valor.trim());
		}
		return suma;
	}

	/**
	 * Coloca la tabla en el primer registro cuya partida vale valor. Devuelve false si no hay ninguno
	 * (la tabla queda en el ultimo registro recorrido).
	 */
	public boolean colocaMotorDeTablaEnPosicion(ISesion sesion, String tabla, String partida, String valor) throws ExceptionMotor {
		long registros = sesion.getOperaciones().recordCount(tabla);
		if (registros == 0) return false;
		sesion.getOperaciones().moveFirst(tabla);
		for (long n = 1; n <= registros; n++) {
			// The partida is read on the current record of the table just moved. valor must not be
			// null.
			if (valor.equals(sesion.getOperaciones().obtenerPartidaString(partida))) return true;
			// moveNext runs only below the last record, so the table never moves past it.
			if (n < registros) sesion.getOperaciones().moveNext(tabla);
		}
		return false;
	}

	/**
	 * Escribe en la tabla de la declaracion destino las partidas (separadas por ";") con sus valores
	 * (separados por "~"; un blanco es un valor vacio), en el registro cuyo indice vale valorIndice o en
	 * uno nuevo si no existe. La declaracion activa no cambia.
	 */
	public void copiarPartidas(ISesion sesion, String partidas, String valores, Declarantes destino,
			String partidaIndice, String valorIndice, String tabla) throws ExceptionMotor {
		Declarantes anterior = cualDeclaracion(sesion);
		try {
			irDeclaracion(sesion, destino);
			if (!colocaMotorDeTablaEnPosicion(sesion, tabla, partidaIndice, valorIndice)) {
				sesion.getOperaciones().anniadirRegistro(tabla);
			}
			// A newly added record gets its index value only if partidas includes the index
			// partida.
			establecerPartidas(sesion, partidas, valores);
		} finally {
			irDeclaracion(sesion, anterior);
		}
	}

	/**
	 * Como copiarPartidas, para una tabla hija: primero se coloca la tabla padre en su registro y
	 * despues la hija en el suyo (o en uno nuevo).
	 */
	public void copiarPartidas2(ISesion sesion, String partidas, String valores, Declarantes destino,
			String partidaIndice, String valorIndice, String tabla,
			String partidaIndicePadre, String valorIndicePadre, String tablaPadre) throws ExceptionMotor {
		Declarantes anterior = cualDeclaracion(sesion);
		try {
			irDeclaracion(sesion, destino);
			if (!colocaMotorDeTablaEnPosicion(sesion, tablaPadre, partidaIndicePadre, valorIndicePadre)) {
				sesion.getOperaciones().anniadirRegistro(tablaPadre);
				// A new parent record gets its index value here. A new child record gets its index
				// only through partidas.
				sesion.getOperaciones().establecerPartida(partidaIndicePadre, valorIndicePadre);
			}
			if (!colocaMotorDeTablaEnPosicion(sesion, tabla, partidaIndice, valorIndice)) {
				sesion.getOperaciones().anniadirRegistro(tabla);
			}
			establecerPartidas(sesion, partidas, valores);
		} finally {
			irDeclaracion(sesion, anterior);
		}
	}

	private void establecerPartidas(ISesion sesion, String partidas, String valores) throws ExceptionMotor {
		StringTokenizer stPartidas = new StringTokenizer(partidas, FS);
		// The -1 limit keeps trailing empty values, so "1~~" sets three partidas, the last two to
		// empty. Writing stops when either list runs out.
		String[] aValores = valores.split(VS, -1);
		for (int i = 0; stPartidas.hasMoreTokens() && i < aValores.length; i++) {
			sesion.getOperaciones().establecerPartida(stPartidas.nextToken().trim(), aValores[i].trim());
		}
	}

	/**
	 * Copia el registro activo de la tabla en la declaracion origen a la declaracion destino: sobre su
	 * registro activo si sobrescribir, o en un registro nuevo. Se vuelve a la declaracion origen.
	 */
	public void copiarRama(ISesion sesion, Declarantes origen, Declarantes destino, String tabla, boolean sobrescribir) throws ExceptionMotor {
		irDeclaracion(sesion, origen);
		Map<String, ITablaMotorEntrada> registro = sesion.getOperaciones().obtenerRegistroDatosTabla(tabla);
		irDeclaracion(sesion, destino);
		if (!sobrescribir) {
			sesion.getOperaciones().anniadirRegistro(tabla);
		}
		for (Iterator<Map.Entry<String, ITablaMotorEntrada>> it = registro.entrySet().iterator(); it.hasNext();) {
			Map.Entry<String, ITablaMotorEntrada> entrada = it.next();
			// ID and IDINF are not copied, so the destination record keeps its own keys.
			if (entrada.getKey().equalsIgnoreCase("ID") || entrada.getKey().equalsIgnoreCase("IDINF")) continue;
			// A null entry or a null value is written as an empty string.
			Object valor = entrada.getValue() == null ? null : entrada.getValue().getValor();
			sesion.getOperaciones().establecerPartida(entrada.getKey(), valor == null ? "" : valor.toString());
		}
		// The method always ends on the origin declaration, whatever was active before.
		irDeclaracion(sesion, origen);
	}

	/**
	 * Con copiar, lleva el registro activo de DOMICILIO de la declaracion activa a las demas
	 * declaraciones que existen (conyuge, hijos y conjunta); sin copiar no hace nada.
	 */
	public void copiarDomicilio(ISesion sesion, boolean copiar) throws ExceptionMotor {
		if (!copiar) return;
		Declarantes actual = cualDeclaracion(sesion);
		java.util.List<Declarantes> destinos = new java.util.ArrayList<Declarantes>();
		destinos.add(Declarantes.Declarante);
		if (isBConyuge(sesion)) destinos.add(Declarantes.Conyuge);
		for (int i = 1; i <= Constantes.getNumhijosrentas(); i++) {
			if (isBHijos(sesion, i)) destinos.add(Declarantes.parseString("Hijo" + i));
		}
		if (isBConjunta(sesion)) destinos.add(Declarantes.UnidadFamiliar);
		for (Declarantes destino : destinos) {
			// The active declaration is the origin and is never copied onto itself. The declarant
			// is always a destination.
			if (destino.equals(actual)) continue;
			irDeclaracion(sesion, destino);
			// This is checked in the destination. If it already has a DOMICILIO record, its active
			// record is overwritten; otherwise a record is added.
			boolean hayRegistro = sesion.getOperaciones().recordCount("DOMICILIO") > 0;
			// copiarRama reads the origin's active record, so the origin is made active again
			// before each copy.
			irDeclaracion(sesion, actual);
			copiarRama(sesion, actual, destino, "DOMICILIO", hayRegistro);
		}
	}

	/**
	 * Borra la pregunta de la reduccion por mantenimiento o creacion de empleo cuando no queda ninguna
	 * actividad economica (estimacion directa, objetiva o agraria) en la declaracion activa.
	 */
	public void borrarMntoCreacionEmpleo(ISesion sesion) throws ExceptionMotor {
		if (sesion.getOperaciones().recordCount("E1REGESTDIR") == 0
				&& sesion.getOperaciones().recordCount("E2REGESTOBJ") == 0
				&& sesion.getOperaciones().recordCount("E3REGESTAGR") == 0) {
			sesion.getOperaciones().establecerPartida("E1REQ_RED1", "");
			sesion.getOperaciones().establecerEstado("E1REQ_RED1", 254);
		}
	}

	/**
	 * true si la partida esta definida en el modelo.
	 */
	public boolean existeEntrada(ISesion sesion, String partida) {
		try {
			return sesion.getModelo().getGestorConfiguracion().getEntrada(partida) != null;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * true si alguna de las partidas tiene un valor distinto del vacio de su tipo ("", "0", "false").
	 */
	public boolean algunaPartidaTieneContenido(ISesion sesion, String[] partidas) throws ExceptionMotor {
		for (int i = 0; i < partidas.length; i++) {
			String valor = sesion.getOperaciones().obtenerPartidaString(partidas[i]);
			if (valor == null) continue;
			valor = valor.trim();
			if (valor.equals("") || valor.equalsIgnoreCase("false")) continue;
			try {
				if (Double.parseDouble(valor) == 0) continue;
			} catch (NumberFormatException e) {
				// no es un numero: tiene contenido
			}
			return true;
		}
		return false;
	}

	/**
	 * Valores de las partidas (separadas por ";") de la declaracion activa, cada uno seguido de "~";
	 * un valor vacio va como un blanco.
	 */
	public String obtenerValores(ISesion sesion, String partidas) throws ExceptionMotor {
		StringBuilder valores = new StringBuilder();
		StringTokenizer st = new StringTokenizer(partidas, FS);
		while (st.hasMoreTokens()) {
			String valor = sesion.getOperaciones().obtenerPartidaString(st.nextToken().trim());
			// An empty value is written as a blank so that split without a limit cannot drop
			// trailing empty values; the blank is trimmed back to empty when written. With A empty
			// and B "1", the result is " ~1~".
			valores.append(valor == null || valor.equals("") ? " " : valor).append(VS);
		}
		return valores.toString();
	}

	/**
	 * Escribe los valores (separados por "~") en las partidas (separadas por ";") de la declaracion
	 * indicada; la declaracion activa no cambia.
	 */
	public void copiarValoresAPartidas(ISesion sesion, String valores, String partidas, Declarantes declaracion) throws ExceptionMotor {
		// Without a limit, trailing empty values are dropped and their partidas are left
		// unchanged. obtenerValores avoids this by writing blanks.
		copiarValoresAPartidas2(sesion, valores.split(VS), partidas, declaracion);
	}

	/**
	 * Escribe los valores en las partidas (separadas por ";") de la declaracion indicada, si existe;
	 * la declaracion activa no cambia.
	 */
	public void copiarValoresAPartidas2(ISesion sesion, String[] valores, String partidas, Declarantes declaracion) throws ExceptionMotor {
		if (!sesion.existsPtr(nombrePuntero(declaracion))) return;
		Declarantes anterior = cualDeclaracion(sesion);
		try {
			irDeclaracion(sesion, declaracion);
			StringTokenizer st = new StringTokenizer(partidas, FS);
			for (int i = 0; st.hasMoreTokens() && i < valores.length; i++) {
				sesion.getOperaciones().establecerPartida(st.nextToken().trim(), valores[i].trim());
			}
		} finally {
			irDeclaracion(sesion, anterior);
		}
	}

	/**
	 * true si la partida cambia, en la regla que se ejecuta, de un valor no vacio a otro.
	 */
	private static boolean cambia(ISesion sesion, String partida) throws ExceptionMotor {
		String anterior = sesion.getOperaciones().obtenerPartidaAnteriorDuranteReglaString(partida);
		// An empty previous value never counts as a change, so filling a partida for the first
		// time asks nothing.
		return anterior != null && !anterior.trim().equals("") && !anterior.equals(sesion.getOperaciones().obtenerPartidaString(partida));
	}

	/**
	 * true si la partida estaba vacia antes del cambio que ejecuta la regla: vaciar una que tenia
	 * valor pide confirmacion.
	 */
	public boolean compCampAntVacio(ISesion sesion, String partida) throws ExceptionMotor {
		String anterior = sesion.getOperaciones().obtenerPartidaAnteriorDuranteReglaString(partida);
		return anterior == null || anterior.trim().equals("");
	}

	/**
	 * true si cambia la clave (situacion, clave de un inmueble) o su referencia catastral (campo): la
	 * regla pide confirmar el cambio.
	 */
	public boolean avisarCambioClave(ISesion sesion, String clave, String campo) throws ExceptionMotor {
		return cambia(sesion, clave) || cambia(sesion, campo);
	}

	/**
	 * true si el uso del inmueble (USODLG) deja uno con datos que el nuevo borra, y la regla pide
	 * confirmar el cambio: "V02TIP" los arrendamientos (usos 1 y 3, borrarRNR), "RII" la renta
	 * imputada (usos 2, 3 y 5, borrarRII).
	 */
	public boolean avisarCambioUSO(ISesion sesion, String clave) throws ExceptionMotor {
		// Codes are wrapped in ';' so that only a whole code matches. With V02TIP, going from use
		// 3 to use 2 asks for confirmation; with RII it does not, because 2 is also in its set.
		String usos = clave.equals("RII") ? ";2;3;5;" : ";1;3;";
		String anterior = sesion.getOperaciones().obtenerPartidaAnteriorDuranteReglaString("USODLG").trim();
		String actual = sesion.getOperaciones().obtenerPartidaString("USODLG").trim();
		return usos.contains(";" + anterior + ";") && !usos.contains(";" + actual + ";");
	}

	/**
	 * Dias del periodo impositivo (DIASPERIODO): del 1 de enero a la fecha de fallecimiento del
	 * ejercicio (DECFAL) o el año entero.
	 */
	public Integer calculaPeriodo(ISesion sesion) throws ExceptionMotor {
		Calendar fallecimiento = aFecha(sesion.getOperaciones().obtenerPartidaString("DECFAL"));
		// A death date outside the exercise, or no death date, gives the whole year.
		if (fallecimiento == null || fallecimiento.get(Calendar.YEAR) != Constantes.getEjercicio()) {
			return Integer.valueOf(Constantes.getDiasanyo());
		}
		// The day of the year counts both ends: 1 March of a non-leap year gives 60.
		return Integer.valueOf(fallecimiento.get(Calendar.DAY_OF_YEAR));
	}

	/**
	 * Edades del declarante (EDADD) y del conyuge (EDADC) al final del periodo impositivo: la fecha de
	 * fallecimiento (DECFAL) o el 31 de diciembre del ejercicio. Sin fecha de nacimiento no cambian.
	 */
	public void calculaEdades(ISesion sesion) throws ExceptionMotor {
		String fin = sesion.getOperaciones().obtenerPartidaString("DECFAL");
		// This is ddMMyyyy text, which aFecha reads like any other date.
		if (aFecha(fin) == null) fin = "3112" + Constantes.getEjercicioString();
		String[][] edades = { { "DPFNAC_D", "EDADD" }, { "DPFNAC_C", "EDADC" } };
		for (int i = 0; i < edades.length; i++) {
			String nacimiento = sesion.getOperaciones().obtenerPartidaString(edades[i][0]);
			if (aFecha(nacimiento) != null) {
				sesion.getOperaciones().establecerPartida(edades[i][1], "" + diferenciaEnAnios(nacimiento, fin));
			}
		}
	}

	/**
	 * Lleva el valor de la partida de la declaracion activa (declarante o conyuge) a la del otro
	 * conyuge, si existe; la declaracion activa no cambia.
	 */
	public void modificarPartidaAlOtroConyuge(ISesion sesion, String partida) throws ExceptionMotor {
		Declarantes actual = cualDeclaracion(sesion);
		// Only the declarant and the spouse have an other spouse; from any other declaration
		// nothing is copied.
		Declarantes otro = actual.equals(Declarantes.Declarante) ? Declarantes.Conyuge : (actual.equals(Declarantes.Conyuge) ? Declarantes.Declarante : null);
		if (otro == null || !sesion.existsPtr(nombrePuntero(otro))) return;
		// The value is read before switching, from the active declaration.
		String valor = sesion.getOperaciones().obtenerPartidaString(partida);
		try {
			irDeclaracion(sesion, otro);
			sesion.getOperaciones().establecerPartida(partida, valor);
		} finally {
			irDeclaracion(sesion, actual);
		}
	}

	/**
	 * La partida toma el valor en las declaraciones del declarante, del conyuge y conjunta que existen;
	 * la declaracion activa no cambia.
	 */
	public void establecerPartidaDeclaranteConyugeConjunta(ISesion sesion, String partida, Boolean valor) throws ExceptionMotor {
		Declarantes actual = cualDeclaracion(sesion);
		Declarantes[] destinos = { Declarantes.Declarante, Declarantes.Conyuge, Declarantes.UnidadFamiliar };
		try {
			for (int i = 0; i < destinos.length; i++) {
				if (!sesion.existsPtr(nombrePuntero(destinos[i]))) continue;
				irDeclaracion(sesion, destinos[i]);
				sesion.getOperaciones().establecerPartida(partida, valor.toString());
			}
		} finally {
			irDeclaracion(sesion, actual);
		}
	}

	/**
	 * Pagina 2 de la declaracion activa (la del declarante): NIF (SPNIF), nombre y apellidos del
	 * declarante (ZNOM_D, ZAPE1_D, ZAPE2_D, SPNOM "APE1 APE2, NOM") y del conyuge (ZNIF_C, ZNOM_C,
	 * ZAPE1_C, ZAPE2_C), con su sexo, fecha de nacimiento, minusvalia y estado civil (ZHOMBRE, ZMUJER,
	 * ZFNAC, ZGMIN, SOLTERO_D...), desde sus datos personales; en la declaracion del conyuge, si existe,
	 * los suyos como titular y los del declarante como conyuge; en la conjunta, si existe, los mismos que
	 * en la del declarante y su comunidad autonoma (CAOC, CAOD, que las reglas y los calculos leen en la
	 * conjunta); y la casilla 103 de cada una (comprobarCambiosEnCCAA). Es lo que leen la cabecera
	 * (JPanelCabNIF), la pagina 1, su exportacion y comprobarDeclaranteYConyuge.
	 */
	public void copiaNomApePag2(ISesion sesion) throws ExceptionMotor {
		// obtenerValores writes a blank for every empty value, so both arrays keep one position
		// per partida and the fixed indexes stay valid.
		String[] d = obtenerValores(sesion, "DPNIF_D;DPNOM_D;DPAPE1_D;DPAPE2_D;HOMBRE_D;MUJER_D;DPFNAC_D;DPGMIN_D;SOLTERO;CASADO;VIUDO;SEPARADO").split(VS);
		String[] c = obtenerValores(sesion, "DPNIF_C;DPNOM_C;DPAPE1_C;DPAPE2_C;HOMBRE_C;MUJER_C;DPFNAC_C;DPGMIN_C;SOLTERO;CASADO;VIUDO;SEPARADO").split(VS);
		// The spouse's data (c) go to the spouse fields of the active declaration; the declarant's
		// data (d) go to the spouse fields of the spouse's declaration.
		copiarValoresAPartidas2(sesion, c, "ZNIF_C;ZNOM_C;ZAPE1_C;ZAPE2_C;ZHOMBRE_C;ZMUJER_C;ZFNAC_C;ZGMIN_C", cualDeclaracion(sesion));
		copiaTitularPag2(sesion, d, cualDeclaracion(sesion));
		copiaTitularPag2(sesion, c, Declarantes.Conyuge);
		copiarValoresAPartidas2(sesion, d, "ZNIF_C;ZNOM_C;ZAPE1_C;ZAPE2_C;ZHOMBRE_C;ZMUJER_C;ZFNAC_C;ZGMIN_C", Declarantes.Conyuge);
		// Each of these copies does nothing when its declaration does not exist.
		copiarValoresAPartidas2(sesion, c, "ZNIF_C;ZNOM_C;ZAPE1_C;ZAPE2_C;ZHOMBRE_C;ZMUJER_C;ZFNAC_C;ZGMIN_C", Declarantes.UnidadFamiliar);
		copiaTitularPag2(sesion, d, Declarantes.UnidadFamiliar);
		comprobarCambiosEnCCAA(sesion, "CAOC");
	}

	/**
	 * Casilla 103 (ZCCAD) de cada declaracion, la comunidad autonoma de residencia de su titular en los
	 * datos personales, con la clave de dos caracteres que leen compruebaCAutonoma (100R024), las
	 * validaciones y la exportacion: CAC_D en la del declarante, CAC_C en la del conyuge, CAOC en la
	 * conjunta, que tambien toma CAOC y CAOD, y la de la fila de cada hijo con rentas en la suya
	 * (copiaHijosPag2). La regla 190 la pide cuando cambia una de ellas (partida) tras la aceptacion.
	 */
	public void comprobarCambiosEnCCAA(ISesion sesion, String partida) throws ExceptionMotor {
		String[] ccaa = obtenerValores(sesion, "CAC_D;CAC_C;CAOC;CAOD").split(VS);
		// Only CAC_D is written, because ZCCAD is the only partida named.
		copiarValoresAPartidas2(sesion, ccaa, "ZCCAD", cualDeclaracion(sesion));
		copiarValoresAPartidas2(sesion, new String[] { ccaa[1] }, "ZCCAD", Declarantes.Conyuge);
		// Three values fill three partidas, so CAOC goes to both CAOC and ZCCAD.
		copiarValoresAPartidas2(sesion, new String[] { ccaa[2], ccaa[3], ccaa[2] }, "CAOC;CAOD;ZCCAD", Declarantes.UnidadFamiliar);
		copiaHijosPag2(sesion);
	}

	/**
	 * NIF, nombre y apellidos (en ese orden) del titular en la pagina 2 de su declaracion, si existe, y
	 * los datos que les sigan: sexo, fecha de nacimiento, minusvalia y estado civil.
	 */
	private void copiaTitularPag2(ISesion sesion, String[] nifNomApe, Declarantes declaracion) throws ExceptionMotor {
		// nifNomApe needs at least four values. With APE1 "AAA", APE2 blank and NOM "NNN", SPNOM
		// is "AAA, NNN"; with no surnames, SPNOM is empty even when there is a name.
		String ape = nifNomApe[2].trim() + (nifNomApe[3].trim().equals("") ? "" : " " + nifNomApe[3].trim());
		copiarValoresAPartidas2(sesion, new String[] { ape.equals("") ? "" : ape + ", " + nifNomApe[1].trim() }, "SPNOM", declaracion);
		// Values fill the partidas in order and stop when they run out, so a child's seven values
		// leave the marital status partidas untouched.
		copiarValoresAPartidas2(sesion, nifNomApe, "SPNIF;ZNOM_D;ZAPE1_D;ZAPE2_D;ZHOMBRE_D;ZMUJER_D;ZFNAC_D;ZGMIN_D;SOLTERO_D;CASADO_D;VIUDO_D;SEPARADO_D", declaracion);
	}

	/**
	 * El hijo con rentas del registro activo de DESCENDIENTESRENTAS (n) es el titular de su
	 * declaracion (HIJOn): su NIF, nombre, apellidos, sexo y fecha de nacimiento van a la pagina 2 de
	 * esa declaracion, y su comunidad autonoma (CACHR) a su casilla 103 (ZCCAD).
	 */
	public void copiaDPHijo(ISesion sesion) throws ExceptionMotor {
		long hijo = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
		// A key below 1 means there is no active record. A child without its own declaration is
		// skipped.
		if (hijo < 1 || !isBHijos(sesion, (int) hijo)) return;
		copiaTitularPag2(sesion, obtenerValores(sesion, "NIFHR;NOMHR;APE1DLGHR;APE2DLGHR;HOMBREDLGHR;MUJERDLGHR;FNACDLGHR").split(VS), Declarantes.parseString("Hijo" + hijo));
		copiarValoresAPartidas2(sesion, obtenerValores(sesion, "CACHR").split(VS), "ZCCAD", Declarantes.parseString("Hijo" + hijo));
	}

	/**
	 * copiaDPHijo de cada hijo con rentas; el registro activo de DESCENDIENTESRENTAS no cambia.
	 */
	public void copiaHijosPag2(ISesion sesion) throws ExceptionMotor {
		long activa = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
		long registros = sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");
		for (long n = 1; n <= registros; n++) {
			sesion.getOperaciones().move("DESCENDIENTESRENTAS", n);
			copiaDPHijo(sesion);
		}
		// The previously active record is restored; with no records there is nothing to restore.
		if (registros > 0) sesion.getOperaciones().move("DESCENDIENTESRENTAS", activa);
	}

	/**
	 * Habilita los datos del otro progenitor (NIFOP, NOMAPEOP, NONIFOP) de la declaracion activa si
	 * alguno de sus descendientes lo pide, con la vinculacion que lee comprobarDeclaracion: D en la
	 * del declarante, E en la del conyuge, D o E en la conjunta; si no, los inhabilita.
	 */
	public void habilitarOtroProgenitor(ISesion sesion) throws ExceptionMotor {
		Declarantes d = cualDeclaracion(sesion);
		// Children's declarations are left as they are.
		String vinculos = d.equals(Declarantes.Declarante) ? "D" : d.equals(Declarantes.Conyuge) ? "E" : d.equals(Declarantes.UnidadFamiliar) ? "DE" : null;
		if (vinculos == null) return;
		boolean hay = false;
		String[][] tablas = { { "DESCENDIENTES", "VINCU" }, { "DESCENDIENTESRENTAS", "VINCUHR" } };
		for (int t = 0; t < tablas.length; t++) {
			long activa = sesion.getOperaciones().obtenerClaveActiva(tablas[t][0]);
			long registros = sesion.getOperaciones().recordCount(tablas[t][0]);
			for (long n = 1; n <= registros; n++) {
				sesion.getOperaciones().move(tablas[t][0], n);
				String v = sesion.getOperaciones().obtenerPartidaString(tablas[t][1]).trim();
				// Only a one-letter value counts, in any case. In the joint declaration, both D
				// and E enable the fields.
				hay |= v.length() == 1 && vinculos.indexOf(v.toUpperCase()) >= 0;
			}
			if (registros > 0) sesion.getOperaciones().move(tablas[t][0], activa);
		}
		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { "NIFOP;NOMAPEOP;NONIFOP", Boolean.valueOf(hay) });
	}

	/**
	 * Habilita los porcentajes de la fila de datos de la vivienda (PORDnDLG, PORCnDLG), que las reglas
	 * inhabilitan con setst.
	 */
	public void setEnabledDatViv(ISesion sesion, String fila) throws ExceptionMotor {
		// For example, fila "1" enables PORD1DLG and PORC1DLG.
		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { "PORD" + fila + "DLG;PORC" + fila + "DLG", Boolean.TRUE });
	}

	private static double numero(ISesion sesion, String partida) throws ExceptionMotor {
		try {
			return Double.parseDouble(sesion.getOperaciones().obtenerPartidaString(partida).trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}

	/**
	 * Datos fiscales de un prestamo hipotecario: cantidad deducible DF_PH_CDD = DF_PH_KGI x
	 * DF_PH_PORDES / DF_PH_PORFIN (100 si no hay), como la calcula JDlgDFPrestamosHipotecarios.
	 */
	public Double calcularDF_PH_CDD(ISesion sesion) throws ExceptionMotor {
		double financiacion = numero(sesion, "DF_PH_PORFIN");
		// With KGI 10000 and PORDES 50, the result is 5000 when there is no PORFIN (taken as 100)
		// and 10000 when PORFIN is 50.
		return Double.valueOf(numero(sesion, "DF_PH_KGI") * numero(sesion, "DF_PH_PORDES") / (financiacion == 0 ? 100 : financiacion));
	}

	/**
	 * Datos fiscales de un inmueble: los dias que traen (DF_IN_DIAS_V, que deja JDlgDFInmuebles).
	 */
	public Integer getDFDias(ISesion sesion) throws ExceptionMotor {
		// The cast drops the decimals, so 30.9 gives 30.
		return Integer.valueOf((int) numero(sesion, "DF_IN_DIAS_V"));
	}

	/**
	 * Datos fiscales de un inmueble: el porcentaje que traen (DF_IN_PORC_V) es de propiedad si el
	 * derecho (DF_IN_COD_DER_V) es "PR"; si no, la propiedad es 0. Como JDlgDFInmuebles.
	 */
	public void setPorcVirtualPoropiedad(ISesion sesion) throws ExceptionMotor {
		// The number is written as the text of a double, so 50 becomes "50.0".
		sesion.getOperaciones().establecerPartida("DF_IN_PORC_PC", "PR".equals(sesion.getOperaciones().obtenerPartidaString("DF_IN_COD_DER_V")) ? "" + numero(sesion, "DF_IN_PORC_V") : "0");
	}

	/**
	 * Como setPorcVirtualPoropiedad, para el usufructo (derecho "US", DF_IN_PORC_USUF).
	 */
	public void setPorcVirtualUsufructo(ISesion sesion) throws ExceptionMotor {
		sesion.getOperaciones().establecerPartida("DF_IN_PORC_USUF", "US".equals(sesion.getOperaciones().obtenerPartidaString("DF_IN_COD_DER_V")) ? "" + numero(sesion, "DF_IN_PORC_V") : "0");
	}

	/** Partidas del domicilio en España (JPanelDomNac) y en el extranjero (JPanelDomExt). */
	private static final String[] DOMICILIO_NACIONAL = { "ZVIAP", "CALLE", "ZTIPNUM", "ZNUM", "ZCALNUM", "ZBLOQUE",
			"ZPORT", "ZES", "ZPI", "ZPRT", "ZCOMPDOM", "ZPOBLA", "ZMUNI", "ZPROV", "ZCODP", "ZTELE", "ZTELEM", "ZFAX" };
	private static final String[] DOMICILIO_EXTRANJERO = { "ZDOM1E", "ZDOM2E", "ZPOBLAE", "ZPROVE", "ZCPRE", "ZCODPE",
			"ZPAISE", "ZTELEE", "ZTELEME", "ZFAXE", "ZEMAILE" };

	/** Vuelve las partidas a su valor inicial. */
	private static void vaciar(ISesion sesion, String[] partidas) throws ExceptionMotor {
		for (int i = 0; i < partidas.length; i++) {
			// Every partida must be defined in the model. Its initial value, not an empty string,
			// is written back.
			sesion.getOperaciones().establecerPartida(partidas[i], sesion.getOperaciones().obtenerCaracteristicasPartida(partidas[i]).getValorInicial());
		}
	}

	/** Sin domicilio en España (NAC) se vacian sus datos. */
	public void borrarDomicilioNac(ISesion sesion) throws ExceptionMotor {
		vaciar(sesion, DOMICILIO_NACIONAL);
	}

	/** Sin domicilio en el extranjero (EXT) se vacian sus datos. */
	public void borrarDomicilioExt(ISesion sesion) throws ExceptionMotor {
		vaciar(sesion, DOMICILIO_EXTRANJERO);
	}

	/**
	 * Edad de cada ascendiente (EDADA, tabla ASCENDIENTES) al final del ejercicio por su año de
	 * nacimiento (ANOAS); sin año no cambia. La fecha del dialogo (ANOASDLG) da la edad que
	 * validaAscendientes lee antes de que su Aceptar la copie a ANOAS.
	 */
	public void calculaEdadAsc(ISesion sesion) throws ExceptionMotor {
		edadesDeTabla(sesion, "ASCENDIENTES", "ANOAS", "EDADA");
		edadDelDialogo(sesion, "ANOASDLG", "EDADA");
	}

	/**
	 * Edad de cada descendiente sin rentas (EDADH, tabla DESCENDIENTES, por FNAC) y con rentas (EDADHR,
	 * tabla DESCENDIENTESRENTAS, por FNACHR) a 31 de diciembre del ejercicio o a la fecha de fallecimiento
	 * del declarante. La fecha del dialogo (FNACDLG) da la edad que validaSinRentas lee antes de que su
	 * Aceptar la copie a FNAC.
	 */
	public void calculaEdadHSR(ISesion sesion) throws ExceptionMotor {
		edadesDeTabla(sesion, "DESCENDIENTESRENTAS", "FNACHR", "EDADHR");
		edadesDeTabla(sesion, "DESCENDIENTES", "FNAC", "EDADH");
		edadDelDialogo(sesion, "FNACDLG", "EDADH");
	}

	/** La edad del registro abierto por la fecha de su dialogo, si es una fecha. */
	private void edadDelDialogo(ISesion sesion, String nacimiento, String edad) throws ExceptionMotor {
		String fecha = sesion.getOperaciones().obtenerPartidaString(nacimiento);
		if (aFecha(fecha) != null) {
			// DECFAL is passed as the declarant's death.
			sesion.getOperaciones().establecerPartida(edad, "" + calculaEdadEfectivaHijo(fecha.trim(), "", sesion.getOperaciones().obtenerPartidaString("DECFAL")));
		}
	}

	private void edadesDeTabla(ISesion sesion, String tabla, String nacimiento, String edad) throws ExceptionMotor {
		long activa = sesion.getOperaciones().obtenerClaveActiva(tabla);
		long registros = sesion.getOperaciones().recordCount(tabla);
		String fallecimiento = sesion.getOperaciones().obtenerPartidaString("DECFAL");
		for (long n = 1; n <= registros; n++) {
			sesion.getOperaciones().move(tabla, n);
			String fecha = sesion.getOperaciones().obtenerPartidaString(nacimiento).trim();
			// A four-digit value is a year alone, and the age is the exercise minus that year.
			if (fecha.matches("\\d{4}")) {
				sesion.getOperaciones().establecerPartida(edad, "" + (Constantes.getEjercicio() - Integer.parseInt(fecha)));
			} else if (aFecha(fecha) != null) {
				// A full date goes through calculaEdadEfectivaHijo with no death of the child and
				// with DECFAL as the declarant's death.
				sesion.getOperaciones().establecerPartida(edad, "" + calculaEdadEfectivaHijo(fecha, "", fallecimiento));
			}
		}
		if (registros > 0) sesion.getOperaciones().move(tabla, activa);
	}

	/**
	 * true si alguno de los datos de la declaracion que se complementa (Z8 a Z12, COMPING, COMPDEV) tiene
	 * valor: se activa ZCOMPE.
	 */
	public boolean activaZCompe(ISesion sesion) throws ExceptionMotor {
		return algunaPartidaTieneContenido(sesion, new String[] { "Z8", "Z9", "Z10", "Z11", "Z12", "COMPING", "COMPDEV" });
	}

	/**
	 * true si la cuenta bancaria (Y81) hace falta: devolucion en cuenta (FORMADEVC 1), domiciliacion del
	 * segundo plazo (Y41) o pago por adeudo o domiciliacion (FPAGOC 2 o 3), los casos en que la comprobacion
	 * de la declaracion pide la cuenta completa (WIN030). Regla 29000: abre Y81 o la deja en "ES-".
	 */
	public boolean activarCuentaBancaria(ISesion sesion, boolean y41, String fpagoc, String formadevc) {
		return "1".equals(formadevc) || y41 || "2".equals(fpagoc) || "3".equals(fpagoc);
	}

	/**
	 * true si la fecha de la partida (intereses de demora) esta vacia o es una fecha valida.
	 */
	public boolean compruebaFechaDemora(ISesion sesion, String partida) throws ExceptionMotor {
		String fecha = sesion.getOperaciones().obtenerPartidaString(partida);
		// An empty date passes this check; only a filled one has to be valid.
		return fecha == null || fecha.trim().equals("") || aFecha(fecha) != null;
	}

	/**
	 * El foco de la pantalla va a la partida: se notifica "ponFocoF" al programa, que lo atiende
	 * (re14.motor.FuncionesRenta).
	 */
	public void ponFocoF(ISesion sesion, String partida) throws ExceptionMotor {
		sesion.getGestionReglas().ejecutarFuncion(sesion, "notifica", new Object[] { "ponFocoF", partida });
	}

	/**
	 * Numero de justificante de la declaracion (NUMJUSTIFICANTE, 13 caracteres), que Pdf100 pide con el modelo y el
	 * NIF (SPNIF) al imprimir o presentar: lo genera el motor (generaNumeroJustificante) con el modelo de cabecera, el
	 * NIF y el ejercicio (EJERCICIO, que Pdf100 pone antes de pedirlo).
	 */
	public boolean generaNumeroJustificanteRenta(ISesion sesion, Object[] parametros) throws ExceptionMotor {
		// EJERCICIO must already hold the year. parametros[0] is the model and parametros[1] the
		// NIF. The method answers whatever establecerPartida answers.
		return sesion.getOperaciones().establecerPartida("NUMJUSTIFICANTE", sesion.getGestionReglas().ejecutarFuncion(sesion,
				"generaNumeroJustificante", new Object[] { parametros[0], parametros[1], sesion.getOperaciones().obtenerPartidaString("EJERCICIO") }));
	}

	/**
	 * Numero de referencia de la declaracion (NUMREFERENCIA, 20 caracteres), que Pdf100 pide con el modelo y el NIF:
	 * lo genera el motor (generaNumeroDeReferencia) con el NIF y el devengo del impuesto, el 31 de diciembre del ejercicio.
	 */
	public boolean generaReferencia(ISesion sesion, Object[] parametros) throws ExceptionMotor {
		// Only the NIF, parametros[1], is passed. The accrual date is "3112" followed by
		// EJERCICIO, in ddMMyyyy form.
		return sesion.getOperaciones().establecerPartida("NUMREFERENCIA", sesion.getGestionReglas().ejecutarFuncion(sesion,
				"generaNumeroDeReferencia", new Object[] { parametros[1], "3112" + sesion.getOperaciones().obtenerPartidaString("EJERCICIO") }));
	}

	////////////////////////////////////////////
	// Titulares
	////////////////////////////////////////////

	// Los mismos nombres que lee CalculosRenta.coincideTitular y Declarantes.parseString.
	public String leerTitularD(ISesion sesion) {
		return "Declarante";
	}

	public String leerTitularC(ISesion sesion) {
		return "Conyuge";
	}

	public String leerTitularComun(ISesion sesion) {
		return "Comun";
	}

	public String leerTitularH(ISesion sesion, int hijo) {
		return "Hijo" + hijo;
	}

	////////////////////////////////////////////
	// Fechas: dd/MM/yyyy, ddMMyyyy o yyyyMMdd
	////////////////////////////////////////////

	private static Calendar aFecha(String fecha) {
		if (fecha == null) return null;
		String f = fecha.trim();
		int dia, mes, anno;
		try {
			if (f.indexOf('/') >= 0 || f.indexOf('-') >= 0) {
				String[] p = f.split("[/-]");
				if (p.length != 3) return null;
				// A four-digit first part means the year comes first; any other first part is the
				// day.
				if (p[0].length() == 4) {
					anno = Integer.parseInt(p[0]); mes = Integer.parseInt(p[1]); dia = Integer.parseInt(p[2]);
				} else {
					dia = Integer.parseInt(p[0]); mes = Integer.parseInt(p[1]); anno = Integer.parseInt(p[2]);
				}
			} else if (f.length() == 8) {
				int a = Integer.parseInt(f.substring(0, 2));
				int b = Integer.parseInt(f.substring(2, 4));
				int c = Integer.parseInt(f.substring(4, 8));
				// Eight digits are read as ddMMyyyy when the first two fit a day, the next two a
				// month and the last four a year from 1800 on; otherwise they are read as
				// yyyyMMdd. 31122000 is read day first; 20001231 has month 00 in that reading, so
				// it is read year first.
				if (a >= 1 && a <= 31 && b >= 1 && b <= 12 && c >= 1800) {
					dia = a; mes = b; anno = c;
				} else {
					anno = Integer.parseInt(f.substring(0, 4)); mes = Integer.parseInt(f.substring(4, 6)); dia = Integer.parseInt(f.substring(6, 8));
				}
			} else {
				return null;
			}
		} catch (NumberFormatException e) {
			return null;
		}
		GregorianCalendar cal = new GregorianCalendar(anno, mes - 1, dia);
		// Strict mode makes getTimeInMillis throw on fields out of range, such as 30/02, instead
		// of rolling them into the next month. The exception becomes null.
		cal.setLenient(false);
		try {
			cal.getTimeInMillis();
		} catch (IllegalArgumentException e) {
			return null;
		}
		return cal;
	}

	private static long diaAbsoluto(Calendar c) {
		// This is a day count from the epoch. Rebuilding the date at midnight drops the time of
		// day, and rounding absorbs a daylight saving hour, so dates one day apart always differ
		// by exactly 1.
		return Math.round(new GregorianCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).getTimeInMillis() / 86400000.0);
	}

	/**
	 * -1 si fecha1 es anterior a fecha2, 0 si son iguales, 1 si es posterior. Una fecha vacia o no
	 * valida no se compara con otra (-2, como el motor y la 2011); dos vacias son iguales.
	 */
	public int comparaFechas(String fecha1, String fecha2) {
		Calendar c1 = aFecha(fecha1);
		Calendar c2 = aFecha(fecha2);
		if (c1 == null || c2 == null) {
			if (c1 == null && c2 == null) return 0;
			// -2 is kept apart from -1, so a negative result does not by itself mean earlier.
			return -2;
		}
		long d = diaAbsoluto(c1) - diaAbsoluto(c2);
		return d < 0 ? -1 : (d == 0 ? 0 : 1);
	}

	/**
	 * Dias de fecha1 a fecha2 (negativo si fecha2 es anterior); 0 si alguna no es valida.
	 */
	public int totalDias(String fecha1, String fecha2) {
		Calendar c1 = aFecha(fecha1);
		Calendar c2 = aFecha(fecha2);
		if (c1 == null || c2 == null) return 0;
		return (int) (diaAbsoluto(c2) - diaAbsoluto(c1));
	}

	/**
	 * Signo de fecha2 menos fecha1: 1 si fecha2 es posterior, 0 si son iguales, -1 si es anterior.
	 */
	public int restaFechas(String fecha1, String fecha2) {
		return comparaFechas(fecha2, fecha1);
	}

	/**
	 * Años cumplidos de fecha1 a fecha2 (la edad en fecha2 de quien nacio en fecha1).
	 */
	public int diferenciaEnAnios(String fecha1, String fecha2) {
		Calendar c1 = aFecha(fecha1);
		Calendar c2 = aFecha(fecha2);
		if (c1 == null || c2 == null) return 0;
		int anios = c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR);
		// The count drops by one year while fecha2 has not yet reached the month and day of
		// fecha1. Someone born 29/02/2000 is 0 on 28/02/2001 and 1 on 01/03/2001.
		if (c2.get(Calendar.MONTH) < c1.get(Calendar.MONTH)
				|| (c2.get(Calendar.MONTH) == c1.get(Calendar.MONTH) && c2.get(Calendar.DAY_OF_MONTH) < c1.get(Calendar.DAY_OF_MONTH)))
			anios--;
		return anios;
	}

	/**
	 * Meses cumplidos de fecha1 a fecha2.
	 */
	public int diferenciaEnMeses(String fecha1, String fecha2) {
		Calendar c1 = aFecha(fecha1);
		Calendar c2 = aFecha(fecha2);
		if (c1 == null || c2 == null) return 0;
		int meses = (c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR)) * 12 + c2.get(Calendar.MONTH) - c1.get(Calendar.MONTH);
		// The same rule applies to months: from 31/01 to 28/02 of the same year is 0 months.
		if (c2.get(Calendar.DAY_OF_MONTH) < c1.get(Calendar.DAY_OF_MONTH)) meses--;
		return meses;
	}

	/**
	 * Años completos entre las dos fechas, en cualquier orden.
	 */
	public int numAnos(String fecha1, String fecha2) {
		// comparaFechas gives 1 only when both values are dates; otherwise the order is kept, and
		// an invalid date gives 0.
		if (comparaFechas(fecha1, fecha2) > 0) return diferenciaEnAnios(fecha2, fecha1);
		return diferenciaEnAnios(fecha1, fecha2);
	}

	/**
	 * true si entre las dos fechas no hay un numero exacto de años (dia y mes distintos).
	 */
	public boolean noEsExacto(String fecha1, String fecha2) {
		Calendar c1 = aFecha(fecha1);
		Calendar c2 = aFecha(fecha2);
		if (c1 == null || c2 == null) return false;
		// Only day and month are compared; the years may differ by any amount.
		return c1.get(Calendar.MONTH) != c2.get(Calendar.MONTH) || c1.get(Calendar.DAY_OF_MONTH) != c2.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * 1 si fecha queda estrictamente entre inicio y fin, 0 si coincide con alguno de los dos, -1 si
	 * queda fuera.
	 */
	public int entreFechas(String inicio, String fecha, String fin) {
		int cIni = comparaFechas(fecha, inicio);
		int cFin = comparaFechas(fecha, fin);
		// A date equal to either end counts as 0, not as inside.
		if (cIni == 0 || cFin == 0) return 0;
		if (cIni > 0 && cFin < 0) return 1;
		return -1;
	}

	/**
	 * true si dia, mes y año no forman una fecha valida; el mes va por su numero o por su nombre en
	 * castellano, catalan o gallego.
	 */
	public boolean valDiaMesAnno(int dia, String mes, String anno) {
		String numeroMes = mes.trim().matches("\\d+") ? mes.trim() : new es.selbezo.pare.re14.motor.FuncionesRentaComun().getNumeroMes(mes.trim());
		// The result is true when the date is not valid. The day goes unpadded, and aFecha reads
		// the text as d/M/yyyy.
		return aFecha(dia + "/" + numeroMes + "/" + anno.trim()) == null;
	}

	public boolean esBisiesto(int anno) {
		// Gregorian rules apply: 1900 is not a leap year, 2000 is.
		return new GregorianCalendar().isLeapYear(anno);
	}

	/**
	 * Edad del hijo a 31/12 del ejercicio o, si fallecio el hijo (fallecido1) o el declarante
	 * (fallecido2) en el ejercicio, a la fecha de fallecimiento que corresponda, como
	 * comunDF.FuncionesDF.calculaEdadEfectivaHijo.
	 */
	public int calculaEdadEfectivaHijo(String fechaNacimiento, String fallecido1, String fallecido2) {
		String fin = "3112" + Constantes.getEjercicioString();
		int edad = diferenciaEnAnios(fechaNacimiento, fin);
		if (fallecido2 == null || "".equals(fallecido2.trim())) {
			if (fallecido1 != null && !"".equals(fallecido1.trim())) {
				edad = diferenciaEnAnios(fechaNacimiento, fallecido1);
			}
		} else {
			Calendar c2 = aFecha(fallecido2);
			if (c2 != null && c2.get(Calendar.YEAR) == Constantes.getEjercicio()
					&& !(c2.get(Calendar.MONTH) == Calendar.DECEMBER && c2.get(Calendar.DAY_OF_MONTH) == 31)) {
				String fecha = fallecido2;
				// When both have died, the earlier date counts.
				if (fallecido1 != null && !"".equals(fallecido1.trim()) && comparaFechas(fallecido1, fallecido2) == -1) {
					fecha = fallecido1;
				}
				edad = diferenciaEnAnios(fechaNacimiento, fecha);
			}
		}
		return edad;
	}

	/**
	 * true si el texto empieza por alguno de los prefijos, separados por comas ("A,B").
	 */
	public boolean empiezaPor(String texto, String prefijos) {
		StringTokenizer st = new StringTokenizer(prefijos, ",");
		while (st.hasMoreTokens()) {
			// StringTokenizer skips empty tokens, but a token made only of blanks trims to "", and
			// then every text matches.
			if (texto.startsWith(st.nextToken().trim())) return true;
		}
		return false;
	}

	/**
	 * true si el valor es un numero entre minimo y maximo, ambos incluidos.
	 */
	public boolean valRango(double minimo, double maximo, String valor) {
		try {
			// NaN parses but fails both comparisons, so it gives false.
			double v = Double.parseDouble(valor.trim());
			return v >= minimo && v <= maximo;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	////////////////////////////////////////////
	// NIF y referencia catastral
	////////////////////////////////////////////

	/**
	 * true si el NIF es de persona fisica (DNI, K, L, M o NIE X, Y, Z) y lleva la letra de control que
	 * le corresponde.
	 */
	public boolean esNifReal(String nif) {
		String n = ajustaNIF(nif);
		// Entity NIFs fail here even with a correct control, because only digits and K, L, M, X,
		// Y, Z are accepted as the first character.
		return n.length() == 9 && "0123456789KLMXYZ".indexOf(n.charAt(0)) >= 0 && esNIFBueno(n);
	}

	public boolean esNifFisica(String nif) {
		return esNifReal(nif);
	}

	/**
	 * true si el numero del NIF (sin letras) es menor que 100.
	 */
	public boolean esNIFMenorQue100(String nif) {
		String cifras = ajustaNIF(nif).replaceAll("[^0-9]", "");
		// Letters are dropped before parsing. X0000099L gives 99, and an all-zero number gives 0.
		return cifras.length() > 0 && Long.parseLong(cifras) < 100;
	}

	/**
	 * true si el NIF es de una comunidad de bienes (empieza por E).
	 */
	public boolean esNIFComBienes(String nif) {
		return ajustaNIF(nif).startsWith("E");
	}

	public boolean esCorrRefCat(String referencia) {
		return ReferenciaCatastral.esCorrectaReferenciaCatastral(referencia);
	}

	/**
	 * NIF en mayusculas, sin blancos ni guiones, completado con ceros hasta 9 caracteres (tras la
	 * letra inicial si empieza por letra).
	 */
	public String ajustaNIF(String nif) {
		if (nif == null) return "";
		String n = nif.trim().toUpperCase().replace(" ", "").replace("-", "");
		// An empty NIF, or one of nine or more characters, is returned without padding or cutting.
		if (n.equals("") || n.length() >= 9) return n;
		StringBuilder ceros = new StringBuilder();
		for (int i = n.length(); i < 9; i++) ceros.append('0');
		// Zeros go after a leading letter, so "x123l" becomes X0000123L.
		if (Character.isLetter(n.charAt(0))) return n.charAt(0) + ceros.toString() + n.substring(1);
		return ceros + n;
	}

	/**
	 * true si el NIF lleva el caracter de control que le corresponde: persona fisica (DNI, K, L, M o
	 * NIE X, Y, Z) o entidad (letra inicial, siete cifras y control).
	 */
	public boolean esNIFBueno(String nif) {
		String n = ajustaNIF(nif);
		if (n.length() != 9) return false;
		char primera = n.charAt(0);
		String numero;
		if (Character.isDigit(primera)) {
			numero = n.substring(0, 8);
		} else if (primera == 'X' || primera == 'Y' || primera == 'Z') {
			// X, Y and Z stand for a leading digit 0, 1 and 2 (primera - 'X'), so the number
			// always has eight digits before the modulo. X1234567 gives 01234567, which leaves 19
			// and the letter L.
			numero = (primera - 'X') + n.substring(1, 8);
		} else if (primera == 'K' || primera == 'L' || primera == 'M') {
			// K, L and M carry only seven digits, and those seven are the number.
			numero = n.substring(1, 8);
		} else if ("ABCDEFGHJNPQRSUVW".indexOf(primera) >= 0) {
			return esControlEntidadBueno(n);
		} else {
			return false;
		}
		for (int i = 0; i < numero.length(); i++) {
			if (!Character.isDigit(numero.charAt(i))) return false;
		}
		// The control letter is the one at number mod 23 in LETRAS_NIF. For example, 12345678
		// leaves 14, which gives Z.
		return LETRAS_NIF.charAt(Integer.parseInt(numero) % 23) == n.charAt(8);
	}

	private static boolean esControlEntidadBueno(String n) {
		String cifras = n.substring(1, 8);
		int suma = 0;
		for (int i = 0; i < 7; i++) {
			char c = cifras.charAt(i);
			if (!Character.isDigit(c)) return false;
			int d = c - '0';
			// Digits in the first, third, fifth and seventh places are doubled and their two
			// digits added, so 8 becomes 16 and then 7.
			if (i % 2 == 0) {
				d *= 2;
				d = d / 10 + d % 10;
			}
			suma += d;
		}
		// The control brings the sum up to a multiple of ten. A5881850 sums 29, so the control is
		// 1, written either as the digit 1 or as the letter at index 1 of JABCDEFGHI, A.
		int control = (10 - suma % 10) % 10;
		char fin = n.charAt(8);
		return fin == (char) ('0' + control) || fin == "JABCDEFGHI".charAt(control);
	}

	////////////////////////////////////////////
	// Funciones por nombre
	////////////////////////////////////////////

	@Override
	public TipoDatoRetornoMetodo ejecutarFuncion(ISesion sesion, String nombreFuncion, Object[] parametros) throws ExceptionMotor {
		try {
			// Functions that need no session are answered first, so they work even when sesion is
			// null.
			if (nombreFuncion.equalsIgnoreCase("ajustaNIF")) {
				return new TipoDatoRetornoMetodo(ajustaNIF(parametros[0] == null ? "" : parametros[0].toString()));
			} else if (nombreFuncion.equalsIgnoreCase("esNIFBueno")) {
				return new TipoDatoRetornoMetodo(Boolean.valueOf(esNIFBueno(parametros[0] == null ? "" : parametros[0].toString())));
			} else if (nombreFuncion.equalsIgnoreCase("comparaFechas")) {
				return new TipoDatoRetornoMetodo(Integer.valueOf(comparaFechas(texto(parametros[0]), texto(parametros[1]))));
			} else if (nombreFuncion.equalsIgnoreCase("totalDias")) {
				return new TipoDatoRetornoMetodo(Integer.valueOf(totalDias(texto(parametros[0]), texto(parametros[1]))));
			} else if (nombreFuncion.equalsIgnoreCase("diferenciaEnAnios")) {
				return new TipoDatoRetornoMetodo(Integer.valueOf(diferenciaEnAnios(texto(parametros[0]), texto(parametros[1]))));
			} else if (nombreFuncion.equalsIgnoreCase("esBisiesto")) {
				return new TipoDatoRetornoMetodo(Boolean.valueOf(esBisiesto(Integer.parseInt(parametros[0].toString()))));
			} else if (nombreFuncion.equalsIgnoreCase("empiezaPor")) {
				return new TipoDatoRetornoMetodo(Boolean.valueOf(empiezaPor(texto(parametros[0]), texto(parametros[1]))));
			} else if (nombreFuncion.equalsIgnoreCase("valRango")) {
				// Bounds that are not numbers throw and come back as ExceptionMotor, while a bad
				// value only gives false.
				return new TipoDatoRetornoMetodo(Boolean.valueOf(valRango(Double.parseDouble(texto(parametros[0])),
						Double.parseDouble(texto(parametros[1])), texto(parametros[2]))));
			} else if (nombreFuncion.equalsIgnoreCase("esCorrRefCat")) {
				return new TipoDatoRetornoMetodo(Boolean.valueOf(esCorrRefCat(texto(parametros[0]))));
			}
			// -99998 tells the engine that the function is not here and that it should look among
			// its own.
			if (sesion == null) {
				return new TipoDatoRetornoMetodo(-99998);
			}
			if (nombreFuncion.equalsIgnoreCase("cualDeclaracion")) {
				return new TipoDatoRetornoMetodo(Integer.valueOf(cualDeclaracion(sesion).toInt()));
			} else if (nombreFuncion.equalsIgnoreCase("irDeclaracion")) {
				// parametros[0] must be an Integer with the declaration's number.
				irDeclaracion(sesion, Declarantes.parseInt((Integer) parametros[0]));
				return new TipoDatoRetornoMetodo("true");
			} else if (nombreFuncion.equalsIgnoreCase("getNamePtr")) {
				return new TipoDatoRetornoMetodo(sesion.getCurrentPtr());
			} else if (nombreFuncion.equalsIgnoreCase("sumaPartidas")) {
				return new TipoDatoRetornoMetodo(Double.valueOf(sumaPartidas(sesion, parametros)));
			} else if (nombreFuncion.equalsIgnoreCase("colocaMotorDeTablaEnPosicion")) {
				return new TipoDatoRetornoMetodo(Boolean.valueOf(colocaMotorDeTablaEnPosicion(sesion,
						texto(parametros[0]), texto(parametros[1]), texto(parametros[2]))));
			} else if (nombreFuncion.equalsIgnoreCase("copiarDomicilio")) {
				copiarDomicilio(sesion, Boolean.parseBoolean(texto(parametros[0])));
				return new TipoDatoRetornoMetodo("true");
			} else if (nombreFuncion.equalsIgnoreCase("borrarMntoCreacionEmpleo")) {
				borrarMntoCreacionEmpleo(sesion);
				return new TipoDatoRetornoMetodo("true");
			} else if (nombreFuncion.equalsIgnoreCase("ponerTitularF1")) {
				// el titular de F1 lo pone CalculosF1.ponTitular
				return funcionDeClase(sesion, "ponTitular", new Object[0]);
			} else if (nombreFuncion.toLowerCase().startsWith("calculorenta")) {
				// calculoRenta, calculoRenta0, calculoRenta1, calculoRenta2: clase, metodo y sus argumentos
				return new TipoDatoRetornoMetodo(calculoRenta(sesion, parametros));
			} else if (esInteraccion(nombreFuncion)) {
				// Dialogos y consultas que resuelve quien usa el motor (re14.motor.MotorEspecifico)
				if (sesion.getInstanciaInteraccionConUsuario() == null) {
					// With no user interaction available, the dialog is answered as not
					// implemented.
					return new TipoDatoRetornoMetodo(-99998);
				}
				Object respuesta = sesion.getInstanciaInteraccionConUsuario().interaccionSolicitada(nombreFuncion,
						parametros == null ? new Object[0] : parametros);
				if (nombreFuncion.toLowerCase().startsWith("confirmar")) {
					// true salvo que el usuario elija corregir o cancelar
					int opcion = Integer.parseInt(respuesta.toString());
					return new TipoDatoRetornoMetodo(Boolean.valueOf(opcion != CORREGIR && opcion != CANCELAR));
				}
				return new TipoDatoRetornoMetodo(respuesta);
			} else if (nombreFuncion.startsWith("preCalc")) {
				if (preCalculos == null) {
					preCalculos = new PreCalculosAnxB();
					preCalculos.setValidador(this);
				}
				// preCalcAR14 y preCalcFamNume reciben ademas la partida modificada
				if (parametros != null && parametros.length == 1) {
					PreCalculosAnxB.class.getMethod(nombreFuncion, ISesion.class, String.class).invoke(preCalculos, sesion, texto(parametros[0]));
				} else {
					PreCalculosAnxB.class.getMethod(nombreFuncion, ISesion.class).invoke(preCalculos, sesion);
				}
				return new TipoDatoRetornoMetodo("true");
			}
			// This is created with the first session and reused for every later one. The field is
			// transient, so it is built again after deserialization.
			if (comprobacion == null) {
				comprobacion = new FuncionesRentaComprobacionDeclaracion();
				comprobacion.constructor(sesion);
			}
			TipoDatoRetornoMetodo retorno = comprobacion.ejecutarFuncion(sesion, nombreFuncion, parametros);
			// Lookup order is the names above, then FuncionesRentaComprobacionDeclaracion, then
			// the public methods of FUNCIONES_DE_CLASE. A name known in two places runs in the
			// first of them.
			if (retorno.isNoImplementado()) {
				// Funciones que son metodos publicos de las clases de calculo y validacion
				return funcionDeClase(sesion, nombreFuncion, parametros == null ? new Object[0] : parametros);
			}
			return retorno;
		} catch (ExceptionMotor e) {
			// ExceptionMotor is rethrown ahead of the generic catch so that it is not wrapped.
			throw e;
		} catch (InvocationTargetException e) {
			// An error thrown by a reflected method surfaces as its cause, not as the
			// InvocationTargetException.
			if (e.getCause() instanceof ExceptionMotor) throw (ExceptionMotor) e.getCause();
			throw new ExceptionMotor(e.getCause() == null ? e : e.getCause());
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	private static boolean esInteraccion(String nombreFuncion) {
		for (int i = 0; i < INTERACCIONES.length; i++) {
			if (INTERACCIONES[i].equalsIgnoreCase(nombreFuncion)) return true;
		}
		return false;
	}

	private static String texto(Object o) {
		return o == null ? "" : o.toString();
	}

	/**
	 * Ejecuta parametros[1] de la clase parametros[0] del paquete cc14, creada con la sesion. El
	 * metodo recibe la sesion seguida del resto de parametros, o solo el resto; los textos se
	 * convierten al tipo que pide. Un metodo void devuelve "true".
	 */
	private Object calculoRenta(ISesion sesion, Object[] parametros) throws Exception {
		String clase = parametros[0].toString();
		String metodo = parametros[1].toString();
		// parametros holds the class and the method name first; everything after them is an
		// argument.
		Object[] args = new Object[parametros.length - 2];
		System.arraycopy(parametros, 2, args, 0, args.length);

		Class<?> c = Class.forName(PAQUETE + clase);
		Object instancia;
		try {
			// A constructor taking the session is preferred over the public no-argument one.
			// Either way a new instance is made on every call.
			Constructor<?> cons = c.getConstructor(ISesion.class);
			instancia = cons.newInstance(sesion);
		} catch (NoSuchMethodException e) {
			instancia = c.getConstructor().newInstance();
		}
		Method[] metodos = c.getMethods();
		for (int i = 0; i < metodos.length; i++) {
			Method m = metodos[i];
			if (!m.getName().equals(metodo)) continue;
			Class<?>[] tipos = m.getParameterTypes();
			Object[] llamada = null;
			if (tipos.length == args.length + 1 && ISesion.class.isAssignableFrom(tipos[0])) {
				llamada = new Object[tipos.length];
				llamada[0] = sesion;
				if (!convertir(args, tipos, 1, llamada)) continue;
			} else if (tipos.length == args.length) {
				llamada = new Object[tipos.length];
				if (!convertir(args, tipos, 0, llamada)) continue;
			} else {
				continue;
			}
			Object resultado = m.invoke(instancia, llamada);
			// A void method answers "true", so the rule always gets a value.
			return m.getReturnType() == Void.TYPE ? "true" : resultado;
		}
		throw new ExceptionMotor("No se encuentra el metodo " + metodo + " en " + clase);
	}

	/**
	 * Busca la funcion como metodo publico de las clases de FUNCIONES_DE_CLASE y la ejecuta en una
	 * instancia creada con la sesion. Devuelve -99998 si no esta en ninguna.
	 */
	private TipoDatoRetornoMetodo funcionDeClase(ISesion sesion, String nombreFuncion, Object[] parametros) throws Exception {
		// Classes are searched in array order and the first method that accepts the arguments
		// runs, so the order of FUNCIONES_DE_CLASE decides between methods of the same name.
		for (int c = 0; c < FUNCIONES_DE_CLASE.length; c++) {
			Class<?> clase = Class.forName(PAQUETE + FUNCIONES_DE_CLASE[c]);
			// getMethods has no fixed order, so among overloads that all accept the arguments, the
			// one chosen is not fixed.
			Method[] metodos = clase.getMethods();
			for (int i = 0; i < metodos.length; i++) {
				Method m = metodos[i];
				// Names match ignoring case here; calculoRenta needs the exact name.
				if (!m.getName().equalsIgnoreCase(nombreFuncion) || m.getDeclaringClass() == Object.class) continue;
				Class<?>[] tipos = m.getParameterTypes();
				Object[] llamada;
				// Signatures are tried in this order. (ISesion, Object[]) gets the array as it is.
				// (ISesion, Object) gets the only parameter, or the whole array when there are
				// more. (Object[]) gets the array. Any other method gets one argument per
				// parameter, with or without the session first.
				if (tipos.length == 2 && ISesion.class.isAssignableFrom(tipos[0]) && tipos[1] == Object[].class) {
					llamada = new Object[] { sesion, parametros };
				} else if (tipos.length == 2 && ISesion.class.isAssignableFrom(tipos[0]) && tipos[1] == Object.class) {
					// parametros must not be null here; the callers pass an empty array instead.
					llamada = new Object[] { sesion, parametros.length == 1 ? parametros[0] : parametros };
				} else if (tipos.length == 1 && tipos[0] == Object[].class) {
					llamada = new Object[] { parametros };
				} else if (tipos.length == parametros.length + 1 && ISesion.class.isAssignableFrom(tipos[0])) {
					llamada = new Object[tipos.length];
					llamada[0] = sesion;
					if (!convertir(parametros, tipos, 1, llamada)) continue;
				} else if (tipos.length == parametros.length) {
					llamada = new Object[tipos.length];
					if (!convertir(parametros, tipos, 0, llamada)) continue;
				} else {
					continue;
				}
				// Methods of this class run on this instance and share its comprobacion and
				// preCalculos. Static methods run with no instance. Any other method gets a new
				// instance on every call.
				Object instancia = clase == getClass() ? this : null;
				if (instancia == null && !java.lang.reflect.Modifier.isStatic(m.getModifiers())) {
					try {
						instancia = clase.getConstructor(ISesion.class).newInstance(sesion);
					} catch (NoSuchMethodException e) {
						instancia = clase.getConstructor().newInstance();
						try {
							// A class built without the session receives this validator through
							// setValidador when it has that method.
							clase.getMethod("setValidador", FuncionesRentaValidador.class).invoke(instancia, this);
						} catch (NoSuchMethodException e2) {
							// sin validador que asignar
						}
					}
				}
				Object resultado = m.invoke(instancia, llamada);
				return new TipoDatoRetornoMetodo(m.getReturnType() == Void.TYPE ? "true" : resultado);
			}
		}
		return new TipoDatoRetornoMetodo(-99998);
	}

	/**
	 * Fits each argument to its parameter type from position desde on. A null for a primitive, a
	 * number that does not parse, or an unlisted type rejects the method, and the caller then
	 * tries the next one. Any text other than "true", ignoring case, becomes false.
	 */
	private static boolean convertir(Object[] args, Class<?>[] tipos, int desde, Object[] destino) {
		for (int i = 0; i < args.length; i++) {
			Class<?> t = tipos[i + desde];
			Object a = args[i];
			if (a == null || t.isInstance(a)) {
				if (a == null && t.isPrimitive()) return false;
				destino[i + desde] = a;
			} else if (t == String.class) {
				destino[i + desde] = a.toString();
			} else if (t == boolean.class || t == Boolean.class) {
				destino[i + desde] = Boolean.valueOf(a.toString());
			} else if (t == int.class || t == Integer.class) {
				try { destino[i + desde] = Integer.valueOf(a.toString().trim()); } catch (NumberFormatException e) { return false; }
			} else if (t == long.class || t == Long.class) {
				try { destino[i + desde] = Long.valueOf(a.toString().trim()); } catch (NumberFormatException e) { return false; }
			} else if (t == double.class || t == Double.class) {
				try { destino[i + desde] = Double.valueOf(a.toString().trim()); } catch (NumberFormatException e) { return false; }
			} else if (t == Declarantes.class) {
				destino[i + desde] = Declarantes.parseString(a.toString());
			} else {
				return false;
			}
		}
		return true;
	}

}
