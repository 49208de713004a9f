/*
 * Holds application-wide values as statics. Six colours can be changed by any caller through
 * static setters and read through static getters, so a set call changes the colour that every
 * later reader sees. The paths, limits, identifiers and configuration key names are fixed and
 * read-only. The version and revision values are chosen again on each call from
 * Aplicacion.isECR(), so they follow that flag and are not fixed when the class loads.
 */
package es.selbezo.pare.aplicacion;

import java.awt.Color;

public class Constantes {

	/**
	 * Every colour field starts as null until its setter is called, so a reader that runs earlier
	 * gets null.
	 */
	private static Color colorBKCabNif;

	private static Color colorBK;

	private static Color colorBkOscuro;
	private static Color colorBkMuyOscuro;
	private static Color colorBkClaro;

	private static Color colorDlgBk;


	/**
	 * The leading slash makes this an absolute classpath location when it is passed to
	 * Class.getResource.
	 */
	private static final String DIRECTORIO_IMAGENES = "/es/selbezo/pare/aplicacion/images/";
	private static final String DIRECTORIO_RED = "Directorio Red";
	/**
	 * Unlike the image directory, this path has no leading slash. RUTA_RECURSOS_AYUDA appends
	 * "ayuda" with no separator, which gives ".../recursos/ayuda".
	 */
	private static final String RUTA_RECURSOS = "es/selbezo/pare/re11/recursos/";
	private static final String RUTA_RECURSOS_AYUDA = RUTA_RECURSOS + "ayuda";
	private static final String DIR_HLP = "hlp/JavaHelp/";

	private static final int MIN_FUENTE = 0;
	private static final int MAX_FUENTE = 5;

	private static final int EJERCICIO = 2011;
	/**
	 * Derived from the exercise year: 2011 - 120 = 1891.
	 */
	private static final int ANYOMENOR = EJERCICIO - 120;
	private static final String VERSION = "1.00";
	private static final String VERSION_ECR = "0.80";
	private static final String REVISION = "";
	private static final String REVISION_ECR = "";
	private static final String URL_AYUDA_ONLINE = "http://www.agenciatributaria.es/static_files/AEAT/Contenidos_Comunes/La_Agencia_Tributaria/Descarga_Programas/Descarga/Java/100/2011/aos_irpf2011.xml";
	private static final String URL_AYUDA_ONLINE_DEBUG = "http://203.0.113.71/padres/irpf2011/aos_irpf2011.xml";
	private static final int TIMEOUT_ESPERA_AOS = 5000;
	private static final int NUMERO_MAXIMO_DECLARACIONES = 50;
	private static final String MODELO = "100";
	private static final String IMPUESTO = "IRPF";

	/**
	 * Fixed at false, so isEsModuloDeImpresion always returns false.
	 */
	private static final boolean ES_MODULO_DE_IMPRESION = false;

	/**
	 * Maximum occurrence counts, each returned unchanged by its matching getDdffMaxOcurr getter.
	 */
	private static final int DDFF_MAX_OCURR_FIE = 27;
	private static final int DDFF_MAX_OCURR_UR_C = 45;
	private static final int DDFF_MAX_OCURR_UR_D = 21;
	private static final int DDFF_MAX_OCURR_UR_HAB = 4;
	private static final int DDFF_MAX_OCURR_UR_HAB_HIJOS = 1;

	/**
	 * These hold key names, not their values: each getter returns the name itself, so
	 * getDirbdlocal returns "DirBDLocal".
	 */
	private static final String DIRBDLOCAL = "DirBDLocal";
	private static final String NOMBRE = "Nombre";
	private static final String ENTIDAD = "Entidad";
	private static final String NUMINST = "NumInst";
	private static final String CODDEF = "CODDEF";
	private static final String DIRBDRED = "DirBDRed";
	private static final String SUCURSAL = "Sucursal";
	private static final String PUESTO = "Puesto";
	private static final String MULTIUSUARIO = "multiusuario";

	public static Color getColorBKCabNif() {
		return colorBKCabNif;
	}

	public static void setColorBKCabNif(Color colorBKCabNif) {
		Constantes.colorBKCabNif = colorBKCabNif;
	}

	public static Color getColorBK() {
		return colorBK;
	}

	public static void setColorBK(Color colorBK) {
		Constantes.colorBK = colorBK;
	}

	public static Color getColorBkOscuro() {
		return colorBkOscuro;
	}

	public static void setColorBkOscuro(Color colorBkOscuro) {
		Constantes.colorBkOscuro = colorBkOscuro;
	}

	public static Color getColorBkClaro() {
		return colorBkClaro;
	}

	public static void setColorBkClaro(Color colorBkClaro) {
		Constantes.colorBkClaro = colorBkClaro;
	}

	public static Color getColorDlgBk() {
		return colorDlgBk;
	}

	public static void setColorDlgBk(Color colorDlgBk) {
		Constantes.colorDlgBk = colorDlgBk;
	}

	public static void setColorBkMuyOscuro(Color colorBkMuyOscuro) {
		Constantes.colorBkMuyOscuro = colorBkMuyOscuro;
	}

	public static Color getColorBkMuyOscuro() {
		return colorBkMuyOscuro;
	}

	/**
	 * Returns REVISION_ECR when Aplicacion.isECR() is true and REVISION otherwise, and checks the
	 * flag on every call.
	 */
	public static String getREVISION() {
		if (Aplicacion.isECR()) {
			return REVISION_ECR;
		} else {
			return REVISION;
		}
	}

	/**
	 * Uses the same switch as getREVISION: "0.80" when isECR() is true, "1.00" otherwise.
	 */
	public static String getVersion() {
		if (Aplicacion.isECR()) {
			return VERSION_ECR;
		} else {
			return VERSION;
		}
	}

	public static int getMinFuente() {
		return MIN_FUENTE;
	}

	public static int getMaxFuente() {
		return MAX_FUENTE;
	}

	public static int getAnyomenor() {
		return ANYOMENOR;
	}

	public static int getEjercicio() {
		return EJERCICIO;
	}

	/**
	 * The exercise year as decimal text, "2011".
	 */
	public static String getEjercicioString() {
		return String.valueOf(EJERCICIO);
	}

	public static String getDirectorioRed() {
		return DIRECTORIO_RED;
	}

	public static String getDirectorioImagenes() {
		return DIRECTORIO_IMAGENES;
	}

	public static String getUrlAyudaOnline() {
		return URL_AYUDA_ONLINE;
	}

	public static int getTimeoutEsperaAos() {
		return TIMEOUT_ESPERA_AOS;
	}

	public static int getNumeroMaximoDeclaraciones() {
		return NUMERO_MAXIMO_DECLARACIONES;
	}

	public static String getModelo() {
		return MODELO;
	}

	public static boolean isEsModuloDeImpresion() {
		return ES_MODULO_DE_IMPRESION;
	}

	/**
	 * An alternative to getUrlAyudaOnline; nothing in this class chooses between the two.
	 */
	public static String getUrlAyudaOnlineDebug() {
		return URL_AYUDA_ONLINE_DEBUG;
	}

	public static int getDdffMaxOcurrFie() {
		return DDFF_MAX_OCURR_FIE;
	}

	public static int getDdffMaxOcurrUrC() {
		return DDFF_MAX_OCURR_UR_C;
	}

	public static int getDdffMaxOcurrUrD() {
		return DDFF_MAX_OCURR_UR_D;
	}

	public static int getDdffMaxOcurrUrHab() {
		return DDFF_MAX_OCURR_UR_HAB;
	}

	public static int getDdffMaxOcurrUrHabHijos() {
		return DDFF_MAX_OCURR_UR_HAB_HIJOS;
	}

	public static String getDirbdlocal() {
		return DIRBDLOCAL;
	}

	public static String getNombre() {
		return NOMBRE;
	}

	public static String getEntidad() {
		return ENTIDAD;
	}

	public static String getNuminst() {
		return NUMINST;
	}

	public static String getCoddef() {
		return CODDEF;
	}

	public static String getDirbdred() {
		return DIRBDRED;
	}

	public static String getSucursal() {
		return SUCURSAL;
	}

	public static String getPuesto() {
		return PUESTO;
	}

	public static String getMultiusuario() {
		return MULTIUSUARIO;
	}

	public static String getRutaRecursos() {
		return RUTA_RECURSOS;
	}

	public static String getRutaRecursosAyuda() {
		return RUTA_RECURSOS_AYUDA;
	}

	public static String getDirHlp() {
		return DIR_HLP;
	}

	public static String getImpuesto() {
		return IMPUESTO;
	}

}
