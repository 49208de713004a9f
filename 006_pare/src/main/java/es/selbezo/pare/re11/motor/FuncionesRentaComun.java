package es.selbezo.pare.re11.motor;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.ReferenciaCatastral;
import es.selbezo.pftw.mtrc.api.configuracion.RegEntrada;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.tipos.TipoDatoRetornoMetodo;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

/**
 * Funciones de la renta 2011 sobre el motor: cada declaracion (declarante, conyuge, hijos y
 * conjunta) es un puntero del motor (DEFAULT, CONYUGE, HIJO1, HIJO2 y CONJUNTA), y las fechas
 * llegan como dd/MM/yyyy o ddMMyyyy. MotorEspecifico la entrega al modelo y la une a su motor.
 */
public class FuncionesRentaComun extends es.selbezo.pare.cc14.FuncionesRentaValidador {

	private static final long serialVersionUID = 1L;

	/** Separador de los nombres de partida en las cadenas de copiarPartidas. */
	public static final String FS = ";";

	/** Separador de los valores en las cadenas de copiarPartidas. */
	public static final String VS = "~";

	/**
	 * As a transient field, the motor is not serialized; after deserialization it is null until
	 * constructor is called again.
	 */
	private transient IMotor motor = null;

	public IMotor getMotor() {
		return motor;
	}

	/** Une las funciones al motor sobre el que trabajan. */
	public void constructor(IMotor motor) {
		// This is an ordinary method. It must run before any method that uses getMotor.
		this.motor = motor;
	}

	////////////////////////////////////////////
	// Declaraciones
	////////////////////////////////////////////

	private static String nombrePuntero(Declarantes d) {
		// The declarant's pointer is named DEFAULT; every other declaration uses its unique name.
		if (d.equals(Declarantes.Declarante)) return "DEFAULT";
		return d.getNombreUnico();
	}

	/** Activa el puntero de la declaracion indicada y devuelve el motor. */
	public IMotor irDeclaracion(Declarantes d) {
		getMotor().setCurrentPtr(nombrePuntero(d));
		return getMotor();
	}

	public Declarantes cualDeclaracion() {
		return cualDeclaracion(getMotor());
	}

	/** Declaracion del puntero activo del motor. */
	public Declarantes cualDeclaracion(IMotor m) {
		return Declarantes.parseString(m.getCurrentPtr());
	}

	public String getNamePtr(IMotor m) {
		return m.getCurrentPtr();
	}

	/**
	 * Valor de la partida en la declaracion d; la declaracion activa no cambia. Si d no existe se
	 * devuelve el valor vacio de su tipo: "0" para los numeros, "false" para las logicas.
	 */
	public String obtenerPartidaString(Declarantes d, String partida) {
		// A missing declaration is answered from the partida's type without activating any
		// pointer.
		if (!getMotor().existsPtr(nombrePuntero(d))) {
			RegEntrada reg = getMotor().obtenerCaracteristicasPartida(partida);
			String tipo = (reg == null || reg.getTipoDato() == null) ? "" : reg.getTipoDato();
			if (tipo.equalsIgnoreCase("ENTERO") || tipo.equalsIgnoreCase("DOBLE") || tipo.equalsIgnoreCase("BIGDECIMAL"))
				return "0";
			if (tipo.equalsIgnoreCase("LOGICO"))
				return "false";
			return "";
		}
		// The active declaration is restored in finally, even if the read throws.
		Declarantes anterior = cualDeclaracion();
		try {
			irDeclaracion(d);
			return getMotor().obtenerPartidaString(partida);
		} finally {
			irDeclaracion(anterior);
		}
	}

	/** Cambia la partida en la declaracion d lanzando sus reglas; la declaracion activa no cambia. */
	public boolean partidaModificada(Declarantes d, String partida, Object valor) {
		Declarantes anterior = cualDeclaracion();
		try {
			return irDeclaracion(d).partidaModificada(partida, valor);
		} finally {
			irDeclaracion(anterior);
		}
	}

	// Modalidades de la declaracion, guardadas en partidas del motor. The set methods write them on
	// the declarant's declaration (the active one when the personal data are accepted and when the
	// declaration opens); the is methods read them there, whichever declaration is active.
	private static boolean modalidad(IMotor m, String partida) {
		// The model's function interface must be a FuncionesRentaComun. The read always goes to
		// the declarant, whichever declaration is active.
		return ((FuncionesRentaComun) m.getInterfazParaEjecutarFuncionesDelModelo()).obtenerPartidaString(Declarantes.Declarante, partida).equalsIgnoreCase("true");
	}

	public static boolean isBIndividual(IMotor m) {
		return modalidad(m, "MOD_I");
	}

	public static void setBIndividual(IMotor m, boolean valor) {
		m.partidaModificada("MOD_I", valor);
	}

	public static boolean isBConyuge(IMotor m) {
		return modalidad(m, "MOD_C");
	}

	public static void setBConyuge(IMotor m, boolean valor) {
		m.partidaModificada("MOD_C", valor);
	}

	public static boolean isBConjunta(IMotor m) {
		return modalidad(m, "MOD_O");
	}

	public static void setBConjunta(IMotor m, boolean valor) {
		m.partidaModificada("MOD_O", valor);
	}

	public static boolean isBHijo1(IMotor m) {
		return modalidad(m, "MOD_H1");
	}

	public static void setBHijo1(IMotor m, boolean valor) {
		m.partidaModificada("MOD_H1", valor);
	}

	public static boolean isBHijo2(IMotor m) {
		return modalidad(m, "MOD_H2");
	}

	public static void setBHijo2(IMotor m, boolean valor) {
		m.partidaModificada("MOD_H2", valor);
	}

	////////////////////////////////////////////
	// Partidas y tablas
	////////////////////////////////////////////

	/** Suma la partida parametros[0] en todos los registros de la tabla parametros[1]; los vacios cuentan 0. */
	public double sumaPartidas(Object[] parametros) {
		String partida = parametros[0].toString();
		String tabla = parametros[1].toString();
		long registros = getMotor().recordCount(tabla);
		if (registros == 0) return 0;
		long activo = getMotor().obtenerClaveActiva(tabla);
		double suma = 0;
		try {
			getMotor().moveFirst(tabla);
			// The table moves one record fewer times than there are records, so it never steps
			// past the last one.
			for (long n = 1; n <= registros; n++) {
				String valor = getMotor().obtenerPartidaString(partida);
				// Blank values count 0; a non-numeric value throws NumberFormatException. For
				// example, "10", "" and "2.5" sum to 12.5.
				if (valor != null && !valor.trim().equals("")) suma += Double.parseDouble(valor.trim());
				if (n < registros) getMotor().moveNext(tabla);
			}
		} finally {
			// The previously active record is restored even when parsing fails.
			getMotor().move(tabla, activo);
		}
		return suma;
	}

	/**
	 * Coloca la tabla en el primer registro cuya partida vale valor. Devuelve false si no hay ninguno
	 * (la tabla queda en el ultimo registro recorrido).
	 */
	public boolean colocaMotorDeTablaEnPosicion(IMotor m, String tabla, String partida, String valor) {
		long registros = m.recordCount(tabla);
		if (registros == 0) return false;
		m.moveFirst(tabla);
		for (long n = 1; n <= registros; n++) {
			// valor must not be null; it is compared with equals against each record.
			if (valor.equals(m.obtenerPartidaString(partida))) return true;
			if (n < registros) m.moveNext(tabla);
		}
		return false;
	}

	/**
	 * Escribe en la tabla de la declaracion destino las partidas (separadas por ";") con sus valores
	 * (separados por "~"; un blanco es un valor vacio), en el registro cuyo indice vale valorIndice o en
	 * uno nuevo si no existe. La declaracion destino queda activa.
	 */
	public void copiarPartidas(String partidas, String valores, Declarantes destino,
			String partidaIndice, String valorIndice, String tabla) {
		IMotor m = irDeclaracion(destino);
		// A new record gets its index partida only if partidas includes it.
		if (!colocaMotorDeTablaEnPosicion(m, tabla, partidaIndice, valorIndice)) {
			m.anniadirRegistro(tabla);
		}
		establecerPartidas(partidas, valores);
	}

	/**
	 * Como copiarPartidas, para una tabla hija: primero se coloca la tabla padre en su registro y
	 * despues la hija en el suyo (o en uno nuevo).
	 */
	public void copiarPartidas2(String partidas, String valores, Declarantes destino,
			String partidaIndice, String valorIndice, String tabla,
			String partidaIndicePadre, String valorIndicePadre, String tablaPadre) {
		IMotor m = irDeclaracion(destino);
		// The parent table is placed first, and a new parent record gets its index value so later
		// calls find it.
		if (!colocaMotorDeTablaEnPosicion(m, tablaPadre, partidaIndicePadre, valorIndicePadre)) {
			m.anniadirRegistro(tablaPadre);
			m.establecerPartida(partidaIndicePadre, valorIndicePadre);
		}
		if (!colocaMotorDeTablaEnPosicion(m, tabla, partidaIndice, valorIndice)) {
			m.anniadirRegistro(tabla);
		}
		establecerPartidas(partidas, valores);
	}

	private void establecerPartidas(String partidas, String valores) {
		StringTokenizer stPartidas = new StringTokenizer(partidas, FS);
		// The limit -1 keeps empty values, so each value stays aligned with its partida name.
		String[] aValores = valores.split(VS, -1);
		// Pairs stop at the shorter list, so the trailing empty piece left by obtenerValores's
		// final "~" is never written.
		for (int i = 0; stPartidas.hasMoreTokens() && i < aValores.length; i++) {
			getMotor().establecerPartida(stPartidas.nextToken().trim(), aValores[i].trim());
		}
	}

	/**
	 * Copia el registro activo de la tabla en la declaracion origen a la declaracion destino: sobre su
	 * registro activo si sobrescribir, o en un registro nuevo. Se vuelve a la declaracion origen.
	 */
	public void copiarRama(Declarantes origen, Declarantes destino, String tabla, boolean sobrescribir) {
		Map<String, ITablaMotorEntrada> registro = irDeclaracion(origen).obtenerRegistroDatosTabla(tabla);
		IMotor m = irDeclaracion(destino);
		if (!sobrescribir) {
			m.anniadirRegistro(tabla);
		}
		for (Iterator<Map.Entry<String, ITablaMotorEntrada>> it = registro.entrySet().iterator(); it.hasNext();) {
			Map.Entry<String, ITablaMotorEntrada> entrada = it.next();
			// ID and IDINF are skipped so the destination record keeps its own identifiers.
			if (entrada.getKey().equalsIgnoreCase("ID") || entrada.getKey().equalsIgnoreCase("IDINF")) continue;
			Object valor = entrada.getValue() == null ? null : entrada.getValue().getValor();
			// Null values are written as "".
			m.establecerPartida(entrada.getKey(), valor == null ? "" : valor.toString());
		}
		irDeclaracion(origen);
	}

	/**
	 * Con copiar, lleva el registro activo de DOMICILIO de la declaracion activa a las demas
	 * declaraciones que existen; sin copiar no hace nada.
	 */
	public void copiarDomicilio(boolean copiar) {
		if (!copiar) return;
		Declarantes actual = cualDeclaracion();
		Declarantes[] todas = { Declarantes.Declarante, Declarantes.Conyuge, Declarantes.Hijo1,
				Declarantes.Hijo2, Declarantes.UnidadFamiliar };
		for (int i = 0; i < todas.length; i++) {
			Declarantes destino = todas[i];
			// The active declaration itself and declarations that do not exist are skipped.
			if (destino.equals(actual) || !getMotor().existsPtr(nombrePuntero(destino))) continue;
			// If the destination already has a DOMICILIO record, its active record is overwritten;
			// otherwise a new one is added.
			boolean hayRegistro = irDeclaracion(destino).recordCount("DOMICILIO") > 0;
			irDeclaracion(actual);
			copiarRama(actual, destino, "DOMICILIO", hayRegistro);
		}
	}

	/** Valores de las partidas (separadas por ";") unidos por "~"; un valor vacio va como un blanco. */
	public String obtenerValores(String partidas) {
		StringBuilder valores = new StringBuilder();
		StringTokenizer st = new StringTokenizer(partidas, FS);
		while (st.hasMoreTokens()) {
			String valor = getMotor().obtenerPartidaString(st.nextToken().trim());
			// An empty value is sent as a blank so that split(VS) in copiarValoresAPartidas keeps
			// its place. Receivers trim it back to "". For example, A="5" and B="" give "5~ ~".
			valores.append(valor == null || valor.equals("") ? " " : valor).append(VS);
		}
		return valores.toString();
	}

	/** Escribe los valores (separados por "~") en las partidas (separadas por ";") de la declaracion indicada. */
	public void copiarValoresAPartidas(String valores, String partidas, Declarantes declaracion) {
		copiarValoresAPartidas(valores.split(VS), partidas, declaracion);
	}

	/** Escribe los valores en las partidas (separadas por ";") de la declaracion indicada; la declaracion activa no cambia. */
	public void copiarValoresAPartidas(String[] valores, String partidas, Declarantes declaracion) {
		Declarantes anterior = cualDeclaracion();
		try {
			IMotor m = irDeclaracion(declaracion);
			StringTokenizer st = new StringTokenizer(partidas, FS);
			for (int i = 0; st.hasMoreTokens() && i < valores.length; i++) {
				m.establecerPartida(st.nextToken().trim(), valores[i].trim());
			}
		} finally {
			irDeclaracion(anterior);
		}
	}

	/** true si la partida esta definida en el modelo. */
	public boolean existeEntrada(String partida) {
		try {
			return getMotor().getGestorConfiguracion().getEntrada(partida) != null;
		} catch (Exception e) {
			return false;
		}
	}

	/** true si alguna de las partidas tiene un valor distinto del vacio de su tipo ("", "0", "false"). */
	public boolean algunaPartidaTieneContenido(String[] partidas) {
		for (int i = 0; i < partidas.length; i++) {
			String valor = getMotor().obtenerPartidaString(partidas[i]);
			if (valor == null) continue;
			valor = valor.trim();
			// "", "false" and any number equal to zero, such as "0" or "0.00", count as empty. Any
			// other text counts as content.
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

	/** Deja vacias las partidas sin lanzar sus reglas. */
	public void blanquearPartidasSinReglas(String[] partidas) {
		for (int i = 0; i < partidas.length; i++) {
			getMotor().establecerPartida(partidas[i], "");
		}
	}

	/**
	 * Pregunta al usuario con el mensaje del codigo, como verificacion; true si elige continuar.
	 * La partida es la que provoca la pregunta.
	 */
	public boolean confirmar(String codigo, String partida) throws ExceptionMotor {
		return confirmar(codigo, partida, ValidacionesComun.VERIFICACION);
	}

	/** Pregunta al usuario con el mensaje del codigo y el tipo de dialogo indicado; true si no elige corregir ni cancelar. */
	public boolean confirmar(String codigo, String partida, int tipo) throws ExceptionMotor {
		int respuesta = ValidacionesComun.dialogo(codigo, tipo);
		// Any answer other than CORREGIR or CANCELAR means continue.
		return respuesta != ValidacionesComun.CORREGIR && respuesta != ValidacionesComun.CANCELAR;
	}

	////////////////////////////////////////////
	// Funciones del modelo, pedidas por nombre al motor
	////////////////////////////////////////////

	/**
	 * La regla 95 (calculaEdadHSR, edades de los descendientes) da ademas la edad de cada hijo con rentas (EDADH1,
	 * EDADH2) a 31 de diciembre del ejercicio por su fecha de nacimiento (FNAC_H1, FNAC_H2).
	 */
	@Override
	public TipoDatoRetornoMetodo ejecutarFuncion(ISesion sesion, String nombreFuncion, Object[] parametros) throws ExceptionMotor {
		// The ages are set before the model's own calculaEdadHSR runs in super. The date passed is
		// ddMMyyyy, for example "31122011" for ejercicio 2011. An invalid birth date gives age 0.
		if (nombreFuncion.equalsIgnoreCase("calculaEdadHSR")) {
			for (int h = 1; h <= 2; h++) {
				sesion.getOperaciones().establecerPartida("EDADH" + h,
						"" + diferenciaEnAnios(sesion.getOperaciones().obtenerPartidaString("FNAC_H" + h), "3112" + Constantes.getEjercicioString()));
			}
		}
		return super.ejecutarFuncion(sesion, nombreFuncion, parametros);
	}

	private Object funcionDelModelo(String nombre, Object[] parametros) {
		try {
			return getMotor().getSesion().getGestionReglas().ejecutarFuncion(getMotor().getSesion(), nombre, parametros);
		} catch (ExceptionMotor e) {
			// The model function's checked exception is rethrown as unchecked, so the wrappers
			// below need no throws clause.
			throw new IllegalStateException(e);
		}
	}

	/** Copia nombre y apellidos del conyuge en los de la pagina 2. */
	public void copiaNomApePag2() {
		funcionDelModelo("copiaNomApePag2", new Object[] {});
	}

	/**
	 * Copia los datos personales del hijo con rentas del sufijo (_H1, _H2), los de su fila y su
	 * dialogo, en la pagina 2 de su declaracion (HIJO1, HIJO2), si existe: lo que leen su cabecera
	 * (SPNIF, SPNOM) y su pagina 1; y su comunidad autonoma (CAC_H1, CAC_H2) en su casilla 103 (ZCCAD).
	 */
	public void copiaDPHijo(Object[] o) {
		String h = (String) o[0];
		Declarantes hijo = Declarantes.parseString("Hijo" + h.substring(2));
		if (!getMotor().existsPtr(nombrePuntero(hijo))) return;
		// The eight values are read in order: NIF, name, first surname, second surname, man,
		// woman, birth date and region. h is a suffix such as "_H1", and substring(2) makes
		// "Hijo1".
		String[] d = obtenerValores("NIFH" + h + ";NOMDLGNOMH" + h + ";APE1DLGNOMH" + h + ";APE2DLGNOMH" + h + ";HOMBREDLGNOMH" + h + ";MUJERDLGNOMH" + h + ";FNAC" + h + ";CAC" + h).split(VS);
		// This gives "APE1 APE2, NOM", or "APE1, NOM" when the second surname is blank. For
		// example: "GARCIA LOPEZ, ANA".
		String ape = d[2].trim() + (d[3].trim().equals("") ? "" : " " + d[3].trim());
		copiarValoresAPartidas(new String[] { ape + ", " + d[1].trim() }, "SPNOM", hijo);
		// The eight values from d land one by one on these eight partidas, so both lists must keep
		// the same order.
		copiarValoresAPartidas(d, "SPNIF;ZNOM_D;ZAPE1_D;ZAPE2_D;ZHOMBRE_D;ZMUJER_D;ZFNAC_D;ZCCAD", hijo);
	}

	/** Copia el hijo con rentas de la casilla del nombre (NOMH_H1, NOMH_H2) en la pagina 2 de su declaracion. */
	public void copiaHijosPag2(Object[] o) {
		// Dropping the first four characters turns "NOMH_H1" into the suffix "_H1".
		copiaDPHijo(new Object[] { ((String) o[0]).substring(4) });
	}

	/** Copia a las tablas independientes la informacion de conyuge e hijos. */
	public void compruebaMURC1D(Object[] o) {
		// cc14 no tiene compruebaMURC1D ni compruebaMURC1C: quedan sin hacer (README)
	}

	/** Copia a la declaracion del conyuge, del hijo o del declarante los valores de la tabla independiente. */
	public void compruebaMURC1C(Object[] o) {
	}

	/** Cuenta bancaria sin el formato de pantalla, con la longitud indicada. */
	public String desformateaCuentaBancaria(String cuenta, int longitud) {
		return (String) funcionDelModelo("desformateaCuentaBancaria", new Object[] { cuenta, longitud });
	}

	public String desformateaCuentaBancariaEspecial(String cuenta, int longitud) {
		return (String) funcionDelModelo("desformateaCuentaBancariaEspecial", new Object[] { cuenta, longitud });
	}

	/**
	 * Declaracion cuyo nombre, en cualquiera de los cuatro idiomas y sin tildes ni mayusculas, es el
	 * titular indicado; null si no es ninguno.
	 */
	public Declarantes dameTitularIndependientementeDelIdioma(String titular) {
		try {
			String[][] locales = { { "es", "ES", "" }, { "es", "ES", "Catalan" }, { "es", "ES", "Valenciano" }, { "es", "ES", "Gallego" } };
			String[] claves = { "menu.comun", "menu.conjunta", "menu.unidadf", "menu.declarante", "menu.conyuge", "menu.hijo1", "menu.hijo2" };
			// This array is aligned with claves; the first three keys all mean UnidadFamiliar.
			// Keys are tried in order and the first match wins.
			Declarantes[] declaraciones = { Declarantes.UnidadFamiliar, Declarantes.UnidadFamiliar, Declarantes.UnidadFamiliar,
					Declarantes.Declarante, Declarantes.Conyuge, Declarantes.Hijo1, Declarantes.Hijo2 };
			String buscado = FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(titular);
			for (int c = 0; c < claves.length; c++) {
				for (int l = 0; l < locales.length; l++) {
					// The third Locale field is the variant, so each language loads its own
					// "recursos" bundle variant.
					ResourceBundle recursos = ResourceBundle.getBundle(Constantes.getRutaRecursos() + "recursos",
							new Locale(locales[l][0], locales[l][1], locales[l][2]));
					if (recursos.containsKey(claves[c]) && buscado.equalsIgnoreCase(
							FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(recursos.getString(claves[c])))) {
						return declaraciones[c];
					}
				}
			}
		} catch (Exception e) {
			// Any failure is shown to the user and null is returned.
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
		}
		return null;
	}

	////////////////////////////////////////////
	// Fechas: dd/MM/yyyy o ddMMyyyy
	////////////////////////////////////////////

	private static Calendar aFecha(String fecha) {
		if (fecha == null) return null;
		String f = fecha.trim();
		int dia, mes, anno;
		try {
			// Both "/" and "-" are accepted and the parts need not be two digits, so "1/2/2011" is
			// 1 February. Without a separator only exactly eight digits, ddMMyyyy, are accepted.
			if (f.indexOf('/') >= 0 || f.indexOf('-') >= 0) {
				String[] p = f.split("[/-]");
				if (p.length != 3) return null;
				dia = Integer.parseInt(p[0]); mes = Integer.parseInt(p[1]); anno = Integer.parseInt(p[2]);
			} else if (f.length() == 8) {
				dia = Integer.parseInt(f.substring(0, 2)); mes = Integer.parseInt(f.substring(2, 4)); anno = Integer.parseInt(f.substring(4, 8));
			} else {
				return null;
			}
		} catch (NumberFormatException e) {
			return null;
		}
		GregorianCalendar cal = new GregorianCalendar(anno, mes - 1, dia);
		// With lenient off, getTimeInMillis throws for an impossible date such as "30/02/2011",
		// and the date is rejected instead of rolling over to March.
		cal.setLenient(false);
		try {
			cal.getTimeInMillis();
		} catch (IllegalArgumentException e) {
			return null;
		}
		return cal;
	}

	private static long diaAbsoluto(Calendar c) {
		// The day is rebuilt at midnight and milliseconds are divided by a day and rounded. That
		// way a 23- or 25-hour day at a daylight-saving change still counts as exactly one day.
		return Math.round(new GregorianCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).getTimeInMillis() / 86400000.0);
	}

	/** true si la fecha es una fecha valida. */
	public boolean depuraFecha(String fecha) {
		return aFecha(fecha) != null;
	}

	/** -1 si fecha1 es anterior a fecha2, 0 si son iguales, 1 si es posterior; -2 si alguna no es valida. */
	public int comparaFechas(String fecha1, String fecha2) {
		Calendar c1 = aFecha(fecha1);
		Calendar c2 = aFecha(fecha2);
		if (c1 == null || c2 == null) return -2;
		long d = diaAbsoluto(c1) - diaAbsoluto(c2);
		return d < 0 ? -1 : (d == 0 ? 0 : 1);
	}

	/**
	 * Dias del año de fecha1 hasta fecha2 incluido, sin pasar de fecha1: los dias del ejercicio
	 * hasta una fecha (fecha1 es el 31/12 del ejercicio). 0 si alguna no es valida.
	 */
	public int totalDias(String fecha1, String fecha2) {
		Calendar c1 = aFecha(fecha1);
		Calendar c2 = aFecha(fecha2);
		if (c1 == null || c2 == null) return 0;
		long inicio = diaAbsoluto(new GregorianCalendar(c1.get(Calendar.YEAR), Calendar.JANUARY, 1));
		// The later date is capped at fecha1, and the year's first day counts as day 1. For
		// example, fecha1 31/12/2011 and fecha2 15/03/2011 give 73 + 1 = 74. If fecha2 is in the
		// next year the result is 365.
		return (int) (Math.min(diaAbsoluto(c1), diaAbsoluto(c2)) - inicio + 1);
	}

	/** Signo de fecha2 menos fecha1: 1 si fecha2 es posterior, 0 si son iguales, -1 si es anterior. */
	public int restaFechas(String fecha1, String fecha2) {
		return comparaFechas(fecha2, fecha1);
	}

	/** Años cumplidos de fecha1 a fecha2 (la edad en fecha2 de quien nacio en fecha1). */
	public int diferenciaEnAnios(String fecha1, String fecha2) {
		Calendar c1 = aFecha(fecha1);
		Calendar c2 = aFecha(fecha2);
		if (c1 == null || c2 == null) return 0;
		int anios = c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR);
		// One year is subtracted while the anniversary has not yet come in fecha2's year. For
		// example, 29/02/2008 to 28/02/2011 gives 3 - 1 = 2.
		if (c2.get(Calendar.MONTH) < c1.get(Calendar.MONTH)
				|| (c2.get(Calendar.MONTH) == c1.get(Calendar.MONTH) && c2.get(Calendar.DAY_OF_MONTH) < c1.get(Calendar.DAY_OF_MONTH)))
			anios--;
		return anios;
	}

	/** Años completos entre las dos fechas, en cualquier orden. */
	public int numAnos(String fecha1, String fecha2) {
		// Reversed dates are swapped so the result is never negative. If either date is invalid
		// the result is 0.
		if (comparaFechas(fecha1, fecha2) > 0) return diferenciaEnAnios(fecha2, fecha1);
		return diferenciaEnAnios(fecha1, fecha2);
	}

	/** true si entre las dos fechas no hay un numero exacto de años (dia y mes distintos). */
	public boolean noEsExacto(String fecha1, String fecha2) {
		Calendar c1 = aFecha(fecha1);
		Calendar c2 = aFecha(fecha2);
		if (c1 == null || c2 == null) return false;
		return c1.get(Calendar.MONTH) != c2.get(Calendar.MONTH) || c1.get(Calendar.DAY_OF_MONTH) != c2.get(Calendar.DAY_OF_MONTH);
	}

	/** 1 si fecha queda estrictamente entre inicio y fin, 0 si coincide con alguno de los dos, -1 si queda fuera. */
	public int entreFechas(String inicio, String fecha, String fin) {
		int cIni = comparaFechas(fecha, inicio);
		int cFin = comparaFechas(fecha, fin);
		// If either date is invalid, -2 from comparaFechas is passed through.
		if (cIni == -2 || cFin == -2) return -2;
		if (cIni == 0 || cFin == 0) return 0;
		if (cIni > 0 && cFin < 0) return 1;
		return -1;
	}

	public boolean esBisiesto(int anno) {
		return new GregorianCalendar().isLeapYear(anno);
	}

	/** Numero de dos cifras del mes por su nombre en castellano, catalan o gallego; "" si no se reconoce. */
	public String getNumMes(String mes) {
		String[][] nombres = { { "ENERO", "GENER", "XANEIRO" }, { "FEBRERO", "FEBRER", "FEBREIRO" },
				{ "MARZO", "MARÇ", "MARZO" }, { "ABRIL", "ABRIL", "ABRIL" }, { "MAYO", "MAIG", "MAIO" },
				{ "JUNIO", "JUNY", "XUÑO" }, { "JULIO", "JULIOL", "XULLO" }, { "AGOSTO", "AGOST", "AGOSTO" },
				{ "SEPTIEMBRE", "SETEMBRE", "SETEMBRO" }, { "OCTUBRE", "OCTUBRE", "OUTUBRO" },
				{ "NOVIEMBRE", "NOVEMBRE", "NOVEMBRO" }, { "DICIEMBRE", "DESEMBRE", "DECEMBRO" } };
		for (int i = 0; i < nombres.length; i++) {
			for (int j = 0; j < nombres[i].length; j++) {
				// The index is made two digits, so ENERO gives "01" and DICIEMBRE "12". The match
				// ignores case.
				if (nombres[i][j].equalsIgnoreCase(mes)) return (i < 9 ? "0" : "") + (i + 1);
			}
		}
		return "";
	}

	/**
	 * true si el NIF de persona fisica (DNI, K, L, M o NIE X, Y, Z), completado con ceros hasta 9
	 * caracteres, lleva la letra de control que le corresponde.
	 */
	public static boolean esNifFisicoReal(String nif) {
		if (nif == null) return false;
		String n = nif.trim().toUpperCase().replace(" ", "").replace("-", "");
		if (n.equals("")) return false;
		while (n.length() < 9) n = Character.isLetter(n.charAt(0)) ? n.charAt(0) + "0" + n.substring(1) : "0" + n;
		// Input longer than nine characters after removing blanks and dashes is rejected here.
		if (n.length() != 9) return false;
		char primera = n.charAt(0);
		String numero;
		if (Character.isDigit(primera)) {
			numero = n.substring(0, 8);
		} else if (primera == 'X' || primera == 'Y' || primera == 'Z') {
			// 'X', 'Y' and 'Z' minus 'X' give 0, 1 and 2. That digit replaces the letter, so
			// "X1234567?" is checked as number 01234567.
			numero = (primera - 'X') + n.substring(1, 8);
		} else if (primera == 'K' || primera == 'L' || primera == 'M') {
			// For K, L and M the letter is dropped and only the seven digits are checked.
			numero = n.substring(1, 8);
		} else {
			return false;
		}
		for (int i = 0; i < numero.length(); i++) {
			if (!Character.isDigit(numero.charAt(i))) return false;
		}
		// The ninth character must be the table character at index (number mod 23). For example,
		// 12345678 % 23 = 14, so the check compares against the character at index 14.
		return "TRWAGMYFPDXBNJZSQVHLCKE".charAt(Integer.parseInt(numero) % 23) == n.charAt(8);
	}

	public boolean esCorrRefCat(String referencia) {
		return ReferenciaCatastral.esCorrectaReferenciaCatastral(referencia);
	}
}
