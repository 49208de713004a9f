/*
 * Holds the program-wide settings as static members: fixed limits, version strings, resource
 * paths, configuration key names and shared background colours, each read through a static getter.
 * Most values are final. The year, its two-digit form, the two package names and the six colours
 * are mutable static state shared by every caller. setEjercicio should run before anything reads
 * the year, the resource paths or the help URL, because those getters build their results from the
 * current fields on each call; until then they return the 2014 defaults.
 */
package es.selbezo.pare.aplicacion;

import java.awt.Color;

public class Constantes {

	private final static String DIRECTORIO_IMAGENES = "/es/selbezo/pare/aplicacion/images/";

	private final static String DIRECTORIO_RED = "Directorio Red";
	
	/**
	 * Paquete del programa del ejercicio y paquete de los compañeros de los diálogos: los de 2014,
	 * salvo que el arranque de otro año los cambie con setEjercicio antes de crear la ventana.
	 * Los recursos se leen bajo el paquete del programa (es/selbezo/pare/re14/recursos/).
	 */
	private static String paquetePrograma = "es.selbezo.pare.re14";

	private static String paqueteDlgComun = "es.selbezo.pare.comunDlg";
	
	private final static String DIR_HLP = "hlp/JavaHelp/";
	
	/**
	 * MIN_FUENTE and MAX_FUENTE bound the font setting to the range 0 to 5. This class returns the
	 * bounds but does not enforce them.
	 */
	private final static int MIN_FUENTE = 0;

	private final static int MAX_FUENTE = 5;

	/**
	 * EJERCICIO and EJER hold the same year in four-digit and two-digit form (2014 and 14). A
	 * change to one needs the same change to the other, and to the year inside URL_AYUDA_ONLINE;
	 * setEjercicio changes both.
	 */
	private final static String MODELO = "100"; 
	/**
	 * Not final, so getEjercicio, getEjercicioString and getUrlAyudaOnline all reflect the last
	 * setEjercicio call rather than the initial value.
	 */
	private static int EJERCICIO = 2014;
	private static int EJER = 14;
	private final static int ANYOMENOR = 1891;
	private final static int DIASANYO = 365;
	private final static int DIASANYOBIS = 366;

	private final static String FECHAINICIOCAMPANYA = "15042015";
	private final static int NUMMAXHIJOS = 12;
	private final static int NUMHIJOSRENTAS = 4;
	public final static int NUMPANELESDP = 6;
	private static final int DDFF_MAX_OCURR_FIE = 27;
	private static final int DDFF_MAX_OCURR_UR_C = 45;
	private static final int DDFF_MAX_OCURR_UR_D = 21;
	private static final int DDFF_MAX_OCURR_UR_HAB = 4;
	private static final int DDFF_MAX_OCURR_UR_HAB_HIJOS = 1;

	private final static int MAXINTEST = 6;
	private final static int MAXINTD1 = 10;
	private final static int MAXINTD2 = 14;
	private final static int MAXINTD3 = 10;
	private final static int MAXINTAUT = 20;
	private final static int CHIJOS = 12;
	private final static int CASCENDIENTES = 4;

	private final static String VERSION = "1.25";
	private final static String VERSIONANIOANTERIOR = "1.00";
	private final static String VERSION_ECR = "1.10";

	private final static String REVISION = ""; 	

	private final static String REVISION_ECR = ""; 

	private final static String URL_AYUDA_ONLINE =
			"http://www.agenciatributaria.es/static_files/AEAT/Contenidos_Comunes/La_Agencia_Tributaria/Descarga_Programas/Descarga/Java/100/2014/aos_irpf2014.xml";

	/**
	 * Returned unchanged by getUrlAyudaOnlineDebug, so, unlike the public help URL, it does not
	 * follow the year set by setEjercicio.
	 */
	private final static String URL_AYUDA_ONLINE_DEBUG =
			"http://10.30.241.71/padres/irpf2014/aos_irpf2014.xml";
											
	private final static int TIMEOUT_ESPERA_AOS = 5000; 

	private final static int NUMERO_MAXIMO_DECLARACIONES = 50; 

	private final static String IMPUESTO = "IRPF";
	
	private final static boolean ES_MODULO_DE_IMPRESION = false; 
			
	private final static boolean SOLO_BORRADOR = false;

	private final static int MAX_EA_RENTAS = 8;

	/**
	 * The colour fields have no initializer, so each getter returns null until its matching setter
	 * has run. A value set once is then shared by every caller.
	 */
	private static Color colorBKCabNif;
	private static Color colorBK;
	private static Color colorBkOscuro;
	private static Color colorBkMuyOscuro;
	private static Color colorBkClaro;
	private static Color colorDlgBk;

	private final static String DIRBDLOCAL = "DirBDLocal";
	private final static String NOMBRE = "Nombre";
	private final static String ENTIDAD = "Entidad";
	private final static String NUMINST = "NumInst";
	private final static String CODDEF = "CODDEF";
	private final static String DIRBDRED = "DirBDRed";
	private final static String SUCURSAL = "Sucursal";
	private final static String PUESTO = "Puesto";
	private final static String MULTIUSUARIO = "multiusuario";
	
	
	public  final static boolean TRADUCCION_HABILITADA = true;
	
	
	public final static boolean SACAR_TRAZAS = false;

	
	public static final String NOMBRE_ANEXO = "AnexoIII";
	
	public static final String TITULO_ANEXO = "Anexo III"; 

	
	/**
	 * Every member is static, so instances carry no state of their own.
	 */
	public Constantes() {

	}

	public static int getMaxintd1() {

		return MAXINTD1;
	}

	public static int getMaxintd2() {

		return MAXINTD2;
	}

	public static int getMaxintd3() {

		return MAXINTD3;
	}

	public static int getMaxIntEst() {

		return MAXINTEST;
	}

	public static int getMaxIntAut() {

		return MAXINTAUT;
	}

	public static int getChijos() {

		return CHIJOS;
	}

	public static int getCascendientes() {

		return CASCENDIENTES;
	}
	
	public static Color getColorBKCabNif() {
		return colorBKCabNif;
	}

	public static void setColorBKCabNif(Color Color) {
		colorBKCabNif = Color;
	}

	public static Color getColorBK() {
		return colorBK;
	}

	public static void setColorBK(Color Color) {
		colorBK = Color;
	}

	public static Color getColorBkOscuro() {
		return colorBkOscuro;
	}

	public static void setColorBkOscuro(Color Color) {
		colorBkOscuro = Color;
	}

	public static Color getColorBkClaro() {
		return colorBkClaro;
	}

	public static void setColorBkClaro(Color Color) {
		colorBkClaro = Color;
	}

	public static Color getColorDlgBk() {
		return colorDlgBk;
	}

	public static void setColorDlgBk(Color Color) {
		colorDlgBk = Color;
	}

	public static void setColorBkMuyOscuro(Color color){
		colorBkMuyOscuro = color;
	}
	
	public static Color getColorBkMuyOscuro(){
		return colorBkMuyOscuro;
	}

	public static String getREVISION() {
		
		// Aplicacion.isECR() picks the ECR revision over the standard one on each call, so the
		// answer follows the current application mode.
		if ( Aplicacion.isECR() ) {
			return REVISION_ECR;
		}
		else { 
			return REVISION;
		}
	}

	public static String getVersion() {
		
		// With isECR true this returns 1.10, otherwise 1.25.
		if ( Aplicacion.isECR() ) {
			return VERSION_ECR;
		}
		else { 
			return VERSION;
		}
	}
	
	public static String getVersionAnnioAnterior() {
		return VERSIONANIOANTERIOR;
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

	public static String getFechaInicioCampanya() {
		return FECHAINICIOCAMPANYA;
	}

	public static String getEjercicioString() {
		return String.valueOf(EJERCICIO);
	}
	
	public static int getMaxEARentas() {
		return MAX_EA_RENTAS;
	}

	public static int getEjer() {
		return EJER;
	}

	public static String getEjerString() {
		return String.valueOf(EJER);
	}

	public static String getDirectorioRed() {
		return DIRECTORIO_RED;
	}
	
	public static String getDirectorioImagenes() {
		return DIRECTORIO_IMAGENES;
	}
	
	public static String getUrlAyudaOnline() {
		// String.replace substitutes every occurrence of 2014, which appears twice in the URL.
		// After setEjercicio(2015, ...), for example, both the directory and the file name change,
		// giving .../100/2015/aos_irpf2015.xml.
		return URL_AYUDA_ONLINE.replace("2014", getEjercicioString());
	}
	
	public static String getUrlAyudaOnlineDebug() {
		return URL_AYUDA_ONLINE_DEBUG;
	}
		
	public static int getTimeoutEsperaAos() {
		return TIMEOUT_ESPERA_AOS;
	}
	
	/**
	 * The test reads VERSION directly, not getVersion(), so the ECR mode never changes the limit.
	 * With VERSION at 1.25 it returns 50, and a version starting with 0 would give 50 * 3 = 150.
	 */
	public static int getNumeroMaximoDeclaraciones(){
		
		// versions starting with "0" allow three times as many declarations
		if (VERSION.startsWith("0"))
			return NUMERO_MAXIMO_DECLARACIONES * 3;
		else 
			return NUMERO_MAXIMO_DECLARACIONES;
	}

	public static String getModelo() {
		return MODELO;
	}

	public static boolean isEsModuloDeImpresion() {
		return ES_MODULO_DE_IMPRESION;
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
		// Turns the package name into a classpath-style path. For example, es.selbezo.pare.re14
		// becomes es/selbezo/pare/re14/recursos/, with no leading slash and a trailing one.
		return paquetePrograma.replace('.', '/') + "/recursos/";
	}

	public static String getRutaRecursosAyuda() {
		// Appends ayuda with no trailing slash, giving es/selbezo/pare/re14/recursos/ayuda under
		// the default package.
		return getRutaRecursos() + "ayuda";
	}

	public static String getPaquetePrograma() {
		return paquetePrograma;
	}

	public static String getPaqueteDlgComun() {
		return paqueteDlgComun;
	}

	/**
	 * Pone el ejercicio del programa que arranca, su paquete y el de los compañeros de sus diálogos.
	 */
	public static void setEjercicio(int ejercicio, String programa, String dlgComun) {
		// All four fields are overwritten together, so the year, the resource path and the dialog
		// package keep matching the program that starts.
		EJERCICIO = ejercicio;
		// The two-digit year is the remainder after dividing by 100, so 2015 gives 15. A year such
		// as 2005 would give 5, and getEjerString would then return the single digit 5 without
		// padding.
		EJER = ejercicio % 100;
		paquetePrograma = programa;
		paqueteDlgComun = dlgComun;
	}

	public static String getDirHlp() {
		return DIR_HLP;
	}

	public static String getImpuesto() {
		return IMPUESTO;
	}

	public static int getNumMaxHijos() {
		return NUMMAXHIJOS;
	}

	public static int getNumhijosrentas() {
		return NUMHIJOSRENTAS;
	}

	/**
	 * Both day counts are fixed numbers; nothing here works out whether a given year is a leap
	 * year.
	 */
	public static int getDiasanyo() {
		return DIASANYO;
	}

	public static int getDiasanyobis() {
		return DIASANYOBIS;
	}

	public static boolean isSoloBorrador() {
		return SOLO_BORRADOR;
	}

	/**
	 * The DDFF limits are returned as stored. This class does not check them against any count.
	 */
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
	
}
