/*
 * Loads a fixed-format tax return file into session partidas for printing and runs page-by-page
 * consistency checks on it. inicializarClase must run first: it registers the extra print-only
 * entries, builds the two community-code maps and resets the lists that registroNuevo and addError
 * rely on. For each record, registroNuevo adds table rows, formats values through
 * estimarSiFormatear and then calls the validaEspPagNN method picked by the page number at the end
 * of the table name. The page methods share instance fields such as marital status, spouse flags,
 * Z8 to Z12 and the compensation amounts, so later pages depend on earlier ones having run.
 * reglasDeValidacion then adds cross-page checks, summary partidas and an optional page-vector
 * comparison.
 */
package es.selbezo.pare.re13.motor;

import es.selbezo.pare.componentes.AccesoDatVias;
import es.selbezo.pare.re14.motor.GestorTraduccionesBOERenta;
import es.selbezo.pare.componentes.Excepcion;
import es.selbezo.pftw.mtrc.api.configuracion.IGestorConfiguracion;
import es.selbezo.pftw.mtrc.api.configuracion.RegEntrada;
import es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ReglasValidacion;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.imp.procesadorReglas.Comprobaciones;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.api.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrc.api.configuracion.IRegTabla;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesionExtendida;
import java.util.HashMap;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosTabla;
import es.selbezo.pftw.mtrc.tipos.TipoDatoRetornoRegistroNuevo;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatosCampos;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatosTabla;
import es.selbezo.pftw.mtrc.imp.utilidades.FreezerMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampos;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pftw.mtrc.api.configuracion.RegError;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import java.math.BigDecimal;
import java.sql.ResultSet;
import es.selbezo.pare.componentes.AEATControlIBAN;
import es.selbezo.pare.re14.gui.Dialogos.JSelecFichPresTel;
import es.selbezo.pare.componentes.AEATControlCuenta;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pftw.mtrc.imp.utilidades.FileWriterAEAT;
import java.io.File;
import java.io.FileReader;

/**
 * Estructura de datos para la impresión del modelo.
 */
@SuppressWarnings ( {"unchecked" })
public class EstructuraDatosParaImpresion extends ReglasValidacion {

	private static final long serialVersionUID = 1L;

	/**
	 * Indica si se ha producido algún error al inicializar los datos
	 * necesarios para imprimir
	 */
	private boolean errorAlInicializar = false;

	/**
	 * Guarda la referencia al gestor de configuracion del modelo
	 */
	private IGestorConfiguracion gconf = null;

	/**
	 * Referencia auxiliar para guardar el registro de entrada que se esta
	 * procesando
	 */
	private IRegEntrada ent = null;

	/**
	 * Referencia auxiliar al registro de tabla
	 */
	private IRegTabla tab = null;

	// Outcome of the page check for the record handled last. registroNuevo resets it to true
	// before each page check and forces it back to true when the MI checks are off;
	// reglasDeValidacion ANDs it into its result after the base pass over the file.
	private boolean bValidacionEspecial = true;

	/**
	 * Acceso a los datos de vías
	 */
	private AccesoDatVias mAccesoVias = null;

	/**
	 * Lista con los errores que NO queremos que aparezcan repetidos
	 */
	private List<String> listaErroresANoRepetir = null;

	/**
	 * Tablas creadas
	 */
	private List<String> tablasCreadas = null;

	/**
	 * Modo de impresión
	 */
	private int modoImpresion = -1;

	/**
	 * Variable para saber que motor se esta imprimiendo
	 */
	private String motorAImprimir = "";

	// Command-line options stored through setLineaDeComandos. The NIF and payment checks treat a
	// null map the same as option V equal to "N"; otherwise they call get("V") on it, so a
	// non-null map is expected to contain the key V.
	private Map<String, String> alc = null;

	/**
	 * Instancia de la clase auxiliar que tiene las comprobaciones
	 */
	private Comprobaciones comprobaciones = new Comprobaciones();

	// Static list shared by every instance. validaEspPag06 copies the item at position (active
	// E2REGESTOBJ key minus 1) into E4MASEPI when the MI checks are off, so the list needs one
	// item per record key of that table.
	private static List<String> listadoE4MASEPI = new ArrayList<String>();

	/**
	 * Listado de NIFs
	 */
	private static List<String> listadoNIFs = new ArrayList<String>();

	/**
	 * Bandera para saber si se ha ejecutado alguna comprobación de los MI
	 */
	private static boolean flagComprobacionesMI = false;

	// Birth order number read from ORD1 in validaEspPag02; validaHijo compares it with the child
	// index to decide whether msFechaFall1 is that child's death date.
	private int mOrd1 = 0;

	// Death date of the ORD1 child as ddMMyyyy, taken from FECHORD1 on page 2; "00000000" means no
	// date.
	private String msFechaFall1 = "00000000";

	// Birth order number read from ORD2, paired with msFechaFall2 in the same way as mOrd1 with
	// msFechaFall1.
	private int mOrd2 = 0;

	// Death date of the ORD2 child as ddMMyyyy from FECHORD2; "00000000" means no date.
	private String msFechaFall2 = "00000000";

	// Marital status code parsed from ESTADO_CIVIL_D in validaEspPag01. In validaConyuge codes 1,
	// 3 and 4 reject spouse data and code 2 requires it; validaHijo, validaEspPag02 and
	// validaEspPag23 test it again.
	private int mECivil = 0;

	// True when ZNORESIDENTE_C is "true". A non-resident spouse keeps mbSWConyuge false and
	// exempts several spouse and child checks that otherwise demand resident spouse data.
	private boolean mbConyNoRes = false;

	// DECFAL date as ddMMyyyy, set in validaEspPag02; "00000000" means no date. The child and
	// ascendant age rules read its last four characters as a year and its month and day as an MMdd
	// key.
	private String msDevengo = "00000000";

	/**
	 * Indica si se puede tramitar una posible conjunta
	 */
	private boolean swPuedeSerConjunta = false;

	/**
	 * Indica si el contribuyente tiene conyuge
	 */
	private boolean mbSWConyuge = false;

	// Starts true and is set false on page 2 when the community code is below 1 or above 17; no
	// method sets it back to true.
	private boolean mEstaCCAA1 = true;

	// mbZ8 to mbZ12 hold whether partidas Z8 to Z12 read "true" on page 2; the compensation checks
	// on pages 15 and 23 combine them with RESCOMP and the casilla amounts.
	private boolean mbZ8 = false;

	private boolean mbZ9 = false;

	private boolean mbZ10 = false;

	private boolean mbZ11 = false;

	private boolean mbZ12 = false;

	// True when BLGGRAV is non-zero on page 12; page 14 reports CEXGE1 and CEXGA1 amounts while it
	// is false.
	private boolean mbHayT415P12 = false;

	// Filing option decided on page 2: 0 when neither ZQ1 nor ZQ2 is "true", 1 for ZQ1, 2 for ZQ2,
	// which wins when both are set. errorContribuyente only reports holders when the value is 1.
	private int miZQ1 = 0;

	// SUMADEDAUT read on page 14. Every community with data must have a deduction total equal to
	// it, and reglasDeValidacion reports E90ANB when it is non-zero but no community page was
	// seen.
	private double miSUMADEDAUT = 0.0d;

	// True when BLAHOJ is non-zero on page 13; page 14 reports CIEEST and CIEAUT amounts while it
	// is false.
	private boolean mbHayT420P13 = false;

	// Community code parsed from ZCCAD on page 2, left at 0 when it does not parse. It must be a
	// key of comauto and must match the community whose page carries data.
	private int msZCCAD = 0;

	// RESULTADO read on page 15; its sign drives the obligation checks in reglasDeValidacion and
	// several comparisons on page 23.
	private double msT53015 = 0.0;

	// RESCOMP read on page 15, checked against the Z8 to Z12 flags there and compared with
	// RESDECCOMP on page 23.
	private double msT53515 = 0.0;

	/**
	 * Guarda el importe de la casilla 538
	 */
	private double mcas538 = 0;

	/**
	 * Guarda el importe de la casilla 540(izqda)
	 */
	private double mcas540I = 0;

	/**
	 * Guarda el importe de la casilla 539
	 */
	private double mcas539 = 0;

	/**
	 * Guarda el importe de la casilla 540(dcha)
	 */
	private double mcas540D = 0;

	// IBAN read from Y81_PAG1 on page 1; page 15 requires a 24-character TCCC to equal it. It
	// stays null when page 1 has not been checked.
	private String mCCC1 = null;

	/**
	 * Indica si la pagina es de comunidad autonoma
	 */
	private boolean mPaginaDeCA = false;

	// Set true by each community page method, 19 to 22; reglasDeValidacion reports E90ANB when it
	// is still false while SUMADEDAUT is non-zero.
	private boolean stbPag15 = false;

	/**
	 * Lista de comunidades autonomas que tienen datos
	 */
	private List<String> listaComunidadesConDatos = new ArrayList<String>();

	// RESINGDEV read on page 23: a negative value selects the refund path, a positive one the
	// payment path, zero neither of them.
	private double msT540P23 = 0;

	/**
	 * Cuando hay un Y61 vale true
	 */
	private boolean mbY61 = false;

	/**
	 * Indica que debemos imprimir una compensación
	 */
	private boolean stbCompensa = false;

	// Origin passed to inicializarClase and forwarded by reglasDeValidacion to
	// Pdf100.inicializaClase; it is "P" until set.
	private String origenAUX = "P";

	// Pdf100 given to inicializarClase. registroNuevo removes each page it meets from this
	// object's list of pages missing from the file, and reglasDeValidacion asks it for sheet
	// counts, so both need it to be set.
	private Pdf100 instanciaPdf100 = null;

	/**
	 * Mapa de comunidades autonomas para la impresion
	 */
	private Map<Integer, String> comauto = null;

	/**
	 * Mapa inverso de comunidades autonomas para la impresion
	 */
	private Map<String, Integer> comautorev = null;

	/**
	 * Número máximo de hijos
	 */
	private final Integer iMAXIMOHIJOS = 12;

	// Set true on page 4 as soon as PAG4INMATRENTAS has a record; page 8 reports F1EE and F1EF
	// amounts while it is false, so page 4 must be checked before page 8.
	private boolean mBHayInmuebleATRentas = false;

	/**
	 * true si hay otro progenitor
	 */
	private boolean bOtroProgenitor = false;

	// bHayA1, bHayA2 and bHayA3 become true when pages 16, 17 and 18 are checked; page 23 requires
	// the matching deduction partidas to be zero for every one of those pages that was never seen.
	private boolean bHayA1 = false;

	private boolean bHayA2 = false;

	private boolean bHayA3 = false;

	// Set on page 20 when the community code is the one for CASTILLA Y LEON; page 23 then requires
	// page 21 as well, and the reverse through bHayB3.
	private boolean bHayB2 = false;

	// Set whenever page 21 is checked; page 23 pairs it with bHayB2 for the CASTILLA Y LEON case.
	private boolean bHayB3 = false;

	/**
	 * true si hay NIF real de cónyuge
	 */
	private boolean bHayNifRealConyuge = false;

	/************************************************************************
	 * <p>
	 * Indica si hubo error al inicializar los datos
	 * </p>
	 * 
	 * @param errorAlInicializar <br/>
	 *        <b>Valor:</b> true: ha habido error al inicializar los datos. <br/>
	 *        false: no hubo error al inicializar los datos <br/>
	 *        <b>Tipo: Boolean</b> <br/>
	 ************************************************************************/
	private void setErrorAlInicializar(boolean errorAlInicializar) {
		this.errorAlInicializar = errorAlInicializar;
	}

	/************************************************************************
	 * <p>
	 * Indica si hubo error al inicializar los datos
	 * </p>
	 * 
	 * @return errorAlInicializar
	 ************************************************************************/
	public boolean isErrorAlInicializar() {
		return errorAlInicializar;
	}

	/************************************************************************
	 * <p>
	 * Guarda la referencia al registro de entrada que se esta procesando
	 * </p>
	 * 
	 * @param ent <br/>
	 *        Interfaz del registro de entrada
	 *        <b>Tipo: es.selbezo.pftw.mtrc.api.configuracion.IRegEntrada</b> <br/>
	 ************************************************************************/
	protected void setEnt(IRegEntrada ent) {
		this.ent = ent;
	}

	/************************************************************************
	 * <p>
	 * Recoge la referencia al registro de entrada que se esta procesando
	 * </p>
	 * 
	 * @return ent
	 *         <br/>
	 *         Interfaz del registro de entrada
	 *         <b>Tipo: es.selbezo.pftw.mtrc.api.configuracion.IRegEntrada</b> <br/>
	 ************************************************************************/
	protected IRegEntrada getEnt() {
		return ent;
	}

	/************************************************************************
	 * <p>
	 * Guarda la referencia al gestor de configuracion del modelo
	 * </p>
	 * 
	 * @param gconf <br/>
	 *        Gestor de configuracion
	 *        <b>Tipo: es.selbezo.pftw.mtrc.api.configuracion.IGestorConfiguracion</b> <br/>
	 ************************************************************************/
	protected void setGconf(IGestorConfiguracion gconf) {
		this.gconf = gconf;
	}

	/************************************************************************
	 * <p>
	 * Recoge la referencia al gestor de configuracion del modelo
	 * </p>
	 * 
	 * @return gconf
	 *         <br/>
	 *         Gestor de configuracion
	 *         <b>Tipo: es.selbezo.pftw.mtrc.api.configuracion.IGestorConfiguracion</b>
	 *         <br/>
	 ************************************************************************/
	protected IGestorConfiguracion getGconf() {
		return gconf;
	}

	/************************************************************************
	 * <p>
	 * Indica si la partida no deberia admitir negativos, segun su nombre o
	 * segun el numero de casilla de tres cifras que aparece entre parentesis
	 * en su literal
	 * </p>
	 * 
	 * @return true si la partida no deberia admitir negativos
	 ************************************************************************/
	private boolean noAdmitenNegativos(String partida, Map<String, String> mapa) {
		// The answer has two sources: three payment partidas always count as not admitting
		// negatives, and otherwise the first three-digit number in parentheses inside the LITERAL
		// property is tested against a fixed list of casilla ranges. The result only feeds the
		// debug messages of compruebaEntradas.
		boolean bRet = false;
		try {
			int v = -1;
			// YDEVOL, Y1PLAZO and Y2PLAZO, compared ignoring case, return true whatever their
			// literal says.
			if (partida.equalsIgnoreCase("YDEVOL")
					|| partida.equalsIgnoreCase("Y2PLAZO")
					|| partida.equalsIgnoreCase("Y1PLAZO")) {
				return true;
			}
			// Without a LITERAL property v stays -1, which matches none of the ranges, so the
			// method ends returning false.
			if (mapa.containsKey("LITERAL")) {
				int s = 0;
				String lit = mapa.get("LITERAL");
				// busca el primer numero de tres cifras entre parentesis
				while (lit.indexOf("(") > -1) {
					// Each pass takes the text between the next "(" and the first ")" after it.
					// For "Base (12) importe (034)", "12" fails the length test, the text is cut
					// after that "(", and the next pass finds "034", which becomes 34.
					s = lit.indexOf("(");
					if (lit.substring(s).indexOf(")") > -1) {
						String num = lit.substring(s + 1, s
								+ lit.substring(s).indexOf(")"));
						// Only a numeric string of exactly three characters counts, so a leading
						// zero is needed for casillas below 100, as in "034".
						if ((FuncionesUtiles.getFuncionesUtiles()
								.esNumerico(num))
								&& (num.length() == 3)) {
							v = Integer.valueOf(num);
							break;
						}
					}
					// Cutting the text just past the "(" guarantees progress, so the loop ends
					// even when a "(" has no matching ")".
					lit = lit.substring(s + 1);
				}
			}
			// The ranges are tested in order and the first match returns true: 17 matches the 16
			// to 19 range and gives true, while 15 falls in the gap before it, matches nothing and
			// gives false.
			if ((v >= 1) && (v <= 14)) {
				return true;
			}
			if ((v >= 16) && (v <= 19)) {
				return true;
			}
			if ((v >= 22) && (v <= 23)) {
				return true;
			}
			if ((v == 29)) {
				return true;
			}
			if ((v == 31)) {
				return true;
			}
			if ((v >= 33) && (v <= 36)) {
				return true;
			}
			if ((v == 39)) {
				return true;
			}
			if ((v == 43)) {
				return true;
			}
			if ((v >= 54) && (v <= 59)) {
				return true;
			}
			if (v == 63) {
				return true;
			}
			if (v == 67) {
				return true;
			}
			if ((v >= 90) && (v <= 112)) {
				return true;
			}
			if ((v >= 114) && (v <= 115)) {
				return true;
			}
			if ((v >= 122) && (v <= 124)) {
				return true;
			}
			if ((v >= 129) && (v <= 131)) {
				return true;
			}
			if ((v == 139)) {
				return true;
			}
			if ((v >= 141) && (v <= 142)) {
				return true;
			}
			if ((v == 144)) {
				return true;
			}
			if ((v == 149)) {
				return true;
			}
			if ((v >= 154) && (v <= 157)) {
				return true;
			}
			if (v == 167) {
				return true;
			}
			if (v == 170) {
				return true;
			}
			if (v == 179) {
				return true;
			}
			if ((v >= 194) && (v <= 198)) {
				return true;
			}
			if ((v >= 204) && (v <= 207)) {
				return true;
			}
			if ((v >= 212) && (v <= 216)) {
				return true;
			}
			if ((v == 222)) {
				return true;
			}
			if (v == 224) {
				return true;
			}
			if ((v == 228)) {
				return true;
			}
			if ((v == 231)) {
				return true;
			}
			if (v == 233) {
				return true;
			}
			if ((v >= 234) && (v <= 243)) {
				return true;
			}
			if ((v >= 246) && (v <= 247)) {
				return true;
			}
			if ((v >= 249) && (v <= 250)) {
				return true;
			}
			if ((v >= 253) && (v <= 257)) {
				return true;
			}
			if ((v >= 260) && (v <= 261)) {
				return true;
			}
			if ((v >= 269) && (v <= 282)) {
				return true;
			}
			if ((v >= 284) && (v <= 286)) {
				return true;
			}
			if ((v >= 289) && (v <= 290)) {
				return true;
			}
			if ((v >= 292) && (v <= 293)) {
				return true;
			}
			if ((v >= 296) && (v <= 301)) {
				return true;
			}
			if ((v >= 303) && (v <= 304)) {
				return true;
			}
			if ((v >= 312) && (v <= 329)) {
				return true;
			}
			if ((v >= 331) && (v <= 333)) {
				return true;
			}
			if ((v >= 336) && (v <= 337)) {
				return true;
			}
			if ((v >= 339) && (v <= 340)) {
				return true;
			}
			if ((v == 342)) {
				return true;
			}
			if ((v >= 345) && (v <= 350)) {
				return true;
			}
			if ((v >= 355) && (v <= 360)) {
				return true;
			}
			if (v == 361) {
				return true;
			}
			if (v == 362) {
				return true;
			}
			if ((v >= 364) && (v <= 365)) {
				return true;
			}
			if ((v >= 367) && (v <= 372)) {
				return true;
			}
			if ((v >= 374) && (v <= 375)) {
				return true;
			}
			if ((v >= 377) && (v <= 382)) {
				return true;
			}
			if ((v >= 385) && (v <= 388)) {
				return true;
			}
			if ((v >= 391) && (v <= 393)) {
				return true;
			}
			if ((v >= 391) && (v <= 393)) {
				return true;
			}
			if ((v >= 400) && (v <= 410)) {
				return true;
			}
			if ((v >= 412)) {
				return true;
			}
			if ((v >= 416) && (v <= 419)) {
				return true;
			}
			if ((v >= 421) && (v <= 422)) {
				return true;
			}
			if ((v == 424)) {
				return true;
			}
			if ((v == 426)) {
				return true;
			}
			if ((v >= 428) && (v <= 455)) {
				return true;
			}
			if ((v >= 458) && (v <= 466)) {
				return true;
			}
			if ((v >= 470) && (v <= 552)) {
				return true;
			}
			if ((v == 524)) {
				return true;
			}
			if ((v >= 526) && (v <= 527)) {
				return true;
			}
			if ((v >= 531) && (v <= 532)) {
				return true;
			}
			if ((v >= 538) && (v <= 539)) {
				return true;
			}
			if ((v >= 542) && (v <= 554)) {
				return true;
			}
			if ((v == 559)) {
				return true;
			}
			if ((v == 565)) {
				return true;
			}
			if ((v == 568)) {
				return true;
			}
			if ((v >= 570) && (v <= 579)) {
				return true;
			}
			if ((v >= 581) && (v <= 584)) {
				return true;
			}
			if ((v >= 590) && (v <= 644)) {
				return true;
			}
			if ((v >= 650) && (v <= 654)) {
				return true;
			}
			if ((v >= 656) && (v <= 657)) {
				return true;
			}
			if ((v == 659)) {
				return true;
			}
			if ((v == 665)) {
				return true;
			}
			if ((v >= 700) && (v <= 702)) {
				return true;
			}
			if ((v == 704)) {
				return true;
			}
			if ((v >= 706) && (v <= 710)) {
				return true;
			}
			if ((v == 712)) {
				return true;
			}
			if ((v >= 714) && (v <= 717)) {
				return true;
			}
			if ((v >= 720) && (v <= 728)) {
				return true;
			}
			if ((v >= 730) && (v <= 731)) {
				return true;
			}
			if ((v >= 734) && (v <= 737)) {
				return true;
			}
			if ((v >= 739) && (v <= 748)) {
				return true;
			}
			if ((v >= 751) && (v <= 756)) {
				return true;
			}
			if ((v >= 759) && (v <= 770)) {
				return true;
			}
			if ((v == 772)) {
				return true;
			}
			if ((v >= 775) && (v <= 777)) {
				return true;
			}
			if ((v >= 781) && (v <= 782)) {
				return true;
			}
			if ((v >= 784) && (v <= 791)) {
				return true;
			}
			if ((v >= 793) && (v <= 794)) {
				return true;
			}
			if ((v >= 796) && (v <= 809)) {
				return true;
			}
			if ((v >= 811) && (v <= 812)) {
				return true;
			}
			if ((v == 816)) {
				return true;
			}
			if ((v >= 818) && (v <= 825)) {
				return true;
			}
			if ((v >= 827) && (v <= 829)) {
				return true;
			}
			if ((v >= 831) && (v <= 836)) {
				return true;
			}
			if ((v >= 838) && (v <= 840)) {
				return true;
			}
			if ((v >= 842) && (v <= 848)) {
				return true;
			}

			if ((v >= 851) && (v <= 854)) {
				return true;
			}

			if ((v >= 857) && (v <= 859)) {
				return true;
			}

			if ((v >= 861) && (v <= 865)) {
				return true;
			}
			if ((v >= 867) && (v <= 871)) {
				return true;
			}
			if ((v >= 874) && (v <= 877)) {
				return true;
			}

			if ((v >= 879) && (v <= 885)) {
				return true;
			}
			if ((v >= 888) && (v <= 896)) {
				return true;
			}
			if ((v >= 898) && (v <= 899)) {
				return true;
			}
			if ((v >= 902) && (v <= 913)) {
				return true;
			}
			if (v == 915) {
				return true;
			}
			if (v == 917) {
				return true;
			}
			if ((v >= 918) && (v <= 926)) {
				return true;
			}

		} catch (Exception ex) {
			// A failure, for example a null partida name or LITERAL, is shown through the utility
			// error display and the method answers false.
			FuncionesUtiles.getFuncionesUtiles().muestraError(ex);
		}
		// bRet never changes, so reaching this point means that no range matched.
		return bRet;
	}

	/************************************************************************
	 * <p>
	 * Método de conveniencia que añade una entrada con los valores por
	 * defecto: sin número de decimales y sin admitir negativos
	 * </p>
	 * 
	 * @param nombre <br/>
	 *        <b>Valor:</b> Identificador del campo que se introduce
	 *        <b>Tipo: String</b> <br/>
	 * @param tabla <br/>
	 *        <b>Valor:</b> Nombre de la tabla donde guardamos el dato
	 *        <b>Tipo: String</b> <br/>
	 * @param tipoEntrada <br/>
	 *        <b>Valor:</b> Tipo de la entrada
	 *        <b>Tipo: String</b> <br/>
	 * @param descripcion <br/>
	 *        <b>Valor:</b> Descripción de la entrada
	 *        <b>Tipo: String</b> <br/>
	 * @throws Excepcion
	 * @throws ExceptionMotor
	 ************************************************************************/
	private void addEntrada(String nombre, String tabla, String tipoEntrada,
			String descripcion) throws Excepcion, ExceptionMotor {
		// -1 tells the full overload to leave the decimal count unset, and false leaves
		// ADMITENEGATIVOS absent, so the entry keeps whatever defaults RegEntrada starts with.
		addEntrada(nombre, tabla, tipoEntrada, descripcion, -1, false);
	}

	/************************************************************************
	 * <p>
	 * Añade una nueva entrada al gestor de configuracion y registra el campo
	 * en su tabla. Avisa si la entrada ya existia
	 * </p>
	 * 
	 * @param nombre <br/>
	 *        <b>Valor:</b> Identificador del campo que se introduce
	 *        <b>Tipo: String</b> <br/>
	 * @param tabla <br/>
	 *        <b>Valor:</b> Nombre de la tabla donde guardamos el dato
	 *        <b>Tipo: String</b> <br/>
	 * @param tipoEntrada <br/>
	 *        <b>Valor:</b> Tipo de la entrada
	 *        <b>Tipo: String</b> <br/>
	 * @param descripcion <br/>
	 *        <b>Valor:</b> Descripción de la entrada
	 *        <b>Tipo: String</b> <br/>
	 * @param decimales <br/>
	 *        <b>Valor:</b> Número de decimales, -1 para no indicarlo
	 *        <b>Tipo: int</b> <br/>
	 * @param admitirNegativos <br/>
	 *        <b>Valor:</b> Flag para admitir o no números negativos
	 *        <b>Tipo: boolean</b> <br/>
	 * @throws Excepcion
	 * @throws ExceptionMotor <br/>
	 ************************************************************************/
	private void addEntrada(String nombre, String tabla, String tipoEntrada,
			String descripcion, int decimales, boolean admitirNegativos)
			throws Excepcion, ExceptionMotor {

		// An existing entry with the same upper-cased id is only warned about; the new entry then
		// replaces it in the entry set under the same key.
		if (this.getGconf().getEntrada(nombre.toUpperCase()) != null) {
			// hay problemas de duplicidad
			FuncionesUtiles
					.getFuncionesUtiles()
					.muestraAviso(
							"Cuidado entrada " + nombre.toUpperCase()
									+ " se esta sobreescribiendo!!!!");
		}

		// A new RegEntrada is created on every call and kept in ent, so right after the call
		// getEnt() returns the entry just added.
		this.setEnt(new RegEntrada());
		// Id, table and type are stored upper-cased; the description, which the callers fill with
		// a default-value string such as "0" or "false", is kept as given.
		getEnt().inicializaRegEntrada(nombre.toUpperCase(),
				tabla.toUpperCase(),
				tipoEntrada.toUpperCase(), descripcion);
		// Only "1" is written, which is the value admiteNegativos compares against; when negatives
		// are not admitted the property is left absent rather than set to "0".
		if (admitirNegativos) {
			this.getEnt().setPropiedad("ADMITENEGATIVOS", "1");
		}
		if (decimales != -1) {
			this.getEnt().setNumDecimales(decimales);
		}
		// Entries are keyed by their upper-cased id, the same key used by getEntrada lookups
		// elsewhere in this class.
		this.getGconf().getConjuntoDeEntradas()
				.put(this.getEnt().getIdVariable(), this.getEnt());
		this.getGconf().getConjuntoDeEntradas()
				.put(this.getEnt().getIdVariable(), this.getEnt());
		// The per-table field list is keyed by tabla exactly as passed and receives nombre as
		// passed, while the entry itself is upper-cased; every caller here passes upper-case
		// names, so both keys agree. The list is created the first time a table is used.
		if (this.getGconf().getConjuntoDeCamposDeTabla().get(tabla) == null) {
			this.getGconf().addConjuntoDeCamposDeTabla(tabla);
		}
		this.getGconf().getConjuntoDeCamposDeTabla().get(tabla).add(nombre);
	}

	/************************************************************************
	 * <p>
	 * Indica si el campo admite números negativos según la propiedad
	 * ADMITENEGATIVOS de su entrada
	 * </p>
	 * 
	 * @param idCampo <br/>
	 *        <b>Valor:</b> Nombre del campo por el que se pregunta
	 *        <b>Tipo: String</b> <br/>
	 * @param campo <br/>
	 *        <b>Valor:</b> Mapa con las propiedades de un campo; si tiene
	 *        VALOR se usa como nombre de la entrada
	 *        <b>Tipo: Map<String,String></b> <br/>
	 * @return true si admite negativos; false si no o si no se puede saber
	 ************************************************************************/
	protected boolean admiteNegativos(String idCampo, Map<String, String> campo) {
		try {
			// The entry name defaults to idCampo; a VALOR property in the field map, when present,
			// names the entry instead.
			String nombre = "" + idCampo;
			if ((campo != null) && (campo.get("VALOR") != null)) {
				nombre = campo.get("VALOR").toString();
			}

			// Walks session, model, configuration manager, entry and property; a missing entry or
			// property throws, and the catch turns that into false, so unknown fields count as not
			// admitting negatives.
			return this
					.getSesion()
					.getModelo()
					.getGestorConfiguracion()
					.getEntrada(nombre)
					.getPropiedad("ADMITENEGATIVOS").toString()
					.equalsIgnoreCase("1");

		} catch (Exception ex) {
			return false;
		}
	}

	/************************************************************************
	 * <p>
	 * Revisa los campos leidos y muestra mensajes de depuracion cuando el
	 * tipo de dato (Num o NumSigno) no concuerda con si deberian admitir
	 * negativos
	 * </p>
	 * 
	 * @throws ExceptionMotor <br/>
	 ************************************************************************/
	@SuppressWarnings("rawtypes")
	protected void compruebaEntradas() throws ExceptionMotor {
		// Without a field manager there is nothing to compare and no message is produced.
		if (this.getGestor() == null) {
			return;
		}
		// Every field known to the manager is visited; nothing is changed and no validation error
		// is recorded, only debug messages are written.
		Set claves = this.getGestor().getCampos().keySet();

		String nombre = "";
		String partida = "";
		for (String clave : (Set<String>) claves) {
			clave = clave.toString();
			partida = clave;
			// The parenthesised part of the key is removed to get the partida name handed to the
			// literal rule.
			nombre = FuncionesUtiles.getFuncionesUtiles()
					.dameNombrePartidaSinParentesis(partida);
			Map campo = (Map) this.getGestor().getCampos().get(clave);
			// Fields without TIPODATO cannot be compared and are skipped.
			if ((campo == null) || (!campo.containsKey("TIPODATO"))) {
				continue;
			}
			// The first two checks compare the data type with the literal rule of
			// noAdmitenNegativos: NUMSIGNO while the rule says no negatives, or NUM of length 13
			// while the rule says negatives are allowed.
			if (((String) campo.get("TIPODATO")).equalsIgnoreCase("NUMSIGNO")) {
				if (this.noAdmitenNegativos(nombre, campo)) {
					FuncionesUtiles
							.getFuncionesUtiles()
							.muestraInfoDebug(
									"Partida "
											+ partida
											+ " esta como NumSigno pero NO deberia admitir negativos...");
				}
			}

			if ((((String) campo.get("TIPODATO")).equalsIgnoreCase("NUM"))
					&& campo.get("LONGITUD") != null
					&& ((String) campo.get("LONGITUD")).equalsIgnoreCase("13")) {
				// In the NUM case the VALOR property, when present, replaces the name, and nombre
				// keeps that value for the two checks that follow.
				if (campo.containsKey("VALOR")) {
					nombre = (String) campo.get("VALOR");
				}
				if (!this.noAdmitenNegativos(nombre, campo)) {
					FuncionesUtiles
							.getFuncionesUtiles()
							.muestraInfoDebug(
									"Partida "
											+ partida
											+ " esta como Num pero SI deberia admitir negativos...");
				}
			}

			// The last two checks compare the data type with the entry's own ADMITENEGATIVOS
			// property through admiteNegativos instead of the literal rule.
			if (((String) campo.get("TIPODATO")).equalsIgnoreCase("NumSigno")) {
				if (!this.admiteNegativos(nombre, campo)) {
					FuncionesUtiles
							.getFuncionesUtiles()
							.muestraInfoDebug(
									"En Entradas.Xml la partida " + nombre
											+ " dice que deberia ser Num en Vez de NumSigno...");
				}
			}
			if (((String) campo.get("TIPODATO")).equalsIgnoreCase("Num")) {
				if (this.admiteNegativos(nombre, campo)) {
					FuncionesUtiles
							.getFuncionesUtiles()
							.muestraInfoDebug(
									"En Entradas.Xml la partida " + nombre
											+ " dice que deberia ser NumSigno en Vez de Num...");
				}
			}

		}
	}

	/************************************************************************
	 * <p>
	 * Trocea la cadena en 2 líneas. Si tiene menos de 12 caracteres va entera
	 * en la primera y la segunda queda vacía; si no, se corta por el primer
	 * espacio o, si no cabe, a los 11 caracteres
	 * </p>
	 * 
	 * @param cadena <br/>
	 *        <b>Valor:</b> Cadena a dividir
	 *        <b>Tipo: String</b> <br/>
	 * @param c1 <br/>
	 *        <b>Valor:</b> Partida de la primera línea
	 *        <b>Tipo: String</b> <br/>
	 * @param c2 <br/>
	 *        <b>Valor:</b> Partida de la segunda línea
	 *        <b>Tipo: String</b> <br/>
	 ************************************************************************/
	public void troceaCadenaEn2Lineas(String cadena, String c1, String c2) {
		// Writes the first part to partida c1 and the rest to c2 through the session operations.
		// Example: "GARCIA LOPEZ MARTIN" is cut at its first space into "GARCIA" and "LOPEZ
		// MARTIN", since the first word fits 11 characters and the rest fits 12.
		try {
			String mitad = "";
			String apellido2 = "";
			// Strings of up to 11 characters go whole into c1 and c2 is written as an empty
			// string, so an older second line does not remain.
			if (cadena.length() < 12) {
				this.getSesion().getOperaciones().establecerPartida(c1, cadena);
				this.getSesion().getOperaciones()
						.establecerPartida(c2, apellido2);
				return;
			}
			if (cadena.contains(" ")) {
				mitad = cadena.substring(0, cadena.indexOf(' '));
				apellido2 = cadena.substring(cadena.indexOf(' ') + 1);
				// The first word must fit 11 characters and the rest 12; otherwise the cut falls
				// at character 11, so "INTERNACIONALES S.A." becomes "INTERNACION" and "ALES
				// S.A.".
				if ((mitad.length() > 11) || (apellido2.length() > 12)) {
					// no cabe cortando por el espacio: se corta por longitud
					mitad = cadena.substring(0, 11);
					apellido2 = cadena.substring(11);
				}
			} else {
				if (cadena.length() <= 11) {
					mitad = cadena;
				} else {
					// Without a space, a string of 12 or more characters is cut at 11:
					// "ABCDEFGHIJKLMN" gives "ABCDEFGHIJK" and "LMN".
					mitad = cadena.substring(0, 11);
					apellido2 = cadena.substring(11);
				}
			}
			this.getSesion().getOperaciones().establecerPartida(c1, mitad);
			this.getSesion().getOperaciones().establecerPartida(c2, apellido2);
		} catch (Exception e) {
			// A failure, for example a null cadena, is only shown; c1 may already have been
			// written when it happens.
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
		}

	}

	/************************************************************************
	 * <p>
	 * Constructor de la clase EstructuraDatosParaImpresion
	 * </p>
	 * 
	 * @param sesion
	 * @throws ExceptionMotor <br/>
	 ************************************************************************/
	public EstructuraDatosParaImpresion(ISesion sesion) throws ExceptionMotor {

		// Passes the session to the base class init; every other method reaches it through
		// getSesion().
		init(new Object[] { sesion });
	}


    /**
     * Inicializacion de variables y de la clase. Toma los parametros de entrada a la nueva clase.
     *
     * @param pdf Instancia del objeto Pdf100 para imprimir.
     * @param motor Motor que se va a imprimir.
     * @param origen Origen de los datos.
     */
    public void inicializarClase(Pdf100 pdf, String motor, String origen)
            throws ExceptionMotor {

        // Without a Pdf100 the page list is left untouched; instanciaPdf100 is still assigned
        // below, and reglasDeValidacion later reads sheet counts from it.
        if (pdf != null) {

            // The list is created when missing and emptied otherwise, so each initialization
            // starts from a fresh set of missing pages.
            if (pdf.getListaDeHojasQueNoVienenEnElFichero() == null) {
                pdf.setListaDeHojasQueNoVienenEnElFichero(new ArrayList<String>());
            }
            pdf.getListaDeHojasQueNoVienenEnElFichero().clear();

            String iter = "";
            //*-- Prepara la lista de paginas no obligatorias.
            for (int b = 0; b <= Pdf100.getCTE_NUMERO_DE_PAGINAS(); b++) {
                // Builds the page tag: b=3 gives "<T10003>" and b=12 gives "<T10012>"; the loop
                // runs from 0 up to and including the page count.
                iter = (b < 10) ? "<T1000" + b + ">" : "<T100" + b + ">";
                // Only pages absent from the mandatory list are added; registroNuevo removes each
                // page that appears in the file, so what remains at the end is the optional pages
                // not present.
                if (!Pdf100.getListadoPaginasObligatorias().contains(iter)) {
                    pdf.getListaDeHojasQueNoVienenEnElFichero().add(iter);
                }
            }

        }

        //* Activa las comprobaciones segun el modo de impresion.
        setFlagComprobacionesMI((getModoImpresion() == 6) || (getModoImpresion() == 7));

        //*-- Almacena los atributos en memoria.
        this.setOrigenAUX(origen);
        // The MI flag set just above is static, so this instance's print mode, 6 or 7, decides
        // whether every instance runs the MI checks; getModoImpresion stays -1 unless
        // setModoImpresion was called before this method.
        this.setMotorAImprimir(motor);
        this.setInstanciaPdf100(pdf);
        // Only writes debug messages about data types; it relies on the field manager and not on
        // the entries registered below.
        this.compruebaEntradas();

        //*-- Se inicializan atributos de clase.
        this.setListaErroresANoRepetir(new ArrayList<String>());
        // Fresh lists mean that no error is blocked as a repeat and no table counts as already
        // created when a new file is read.
        this.setTablasCreadas(new ArrayList<String>());

        try {
            // comauto maps code to name and comautorev name to code, both filled from the same
            // pairs so the two directions agree. Codes 14 and 15 are absent, so a ZCCAD of 14 or
            // 15 fails the containsKey test on page 2 and raises ZCCAD.
            this.setComauto(new HashMap<Integer, String>());
            this.setComautorev(new HashMap<String, Integer>());

            // Códigos internos de las CCAA
            this.getComauto().put(1, "ANDALUCIA");
            this.getComautorev().put("ANDALUCIA", 1);
            this.getComauto().put(2, "ARAGON");
            this.getComautorev().put("ARAGON", 2);
            this.getComauto().put(3, "ASTURIAS");
            this.getComautorev().put("ASTURIAS", 3);
            this.getComauto().put(4, "ILLES BALEARS");
            this.getComautorev().put("ILLES BALEARS", 4);
            this.getComauto().put(5, "CANARIAS");
            this.getComautorev().put("CANARIAS", 5);
            this.getComauto().put(6, "CANTABRIA");
            this.getComautorev().put("CANTABRIA", 6);
            this.getComauto().put(7, "CASTILLA-LA MANCHA");
            this.getComautorev().put("CASTILLA-LA MANCHA", 7);
            this.getComauto().put(8, "CASTILLA Y LEON");
            this.getComautorev().put("CASTILLA Y LEON", 8);
            this.getComauto().put(9, "CATALUÑA");
            this.getComautorev().put("CATALUÑA", 9);
            this.getComauto().put(10, "EXTREMADURA");
            this.getComautorev().put("EXTREMADURA", 10);
            this.getComauto().put(11, "GALICIA");
            this.getComautorev().put("GALICIA", 11);
            this.getComauto().put(12, "MADRID");
            this.getComautorev().put("MADRID", 12);
            this.getComauto().put(13, "REGION DE MURCIA");
            this.getComautorev().put("REGION DE MURCIA", 13);
            this.getComauto().put(16, "LA RIOJA");
            this.getComautorev().put("LA RIOJA", 16);
            this.getComauto().put(17, "C. VALENCIANA");
            this.getComautorev().put("C. VALENCIANA", 17);
            this.getComauto().put(18, "CIUDAD DE CEUTA");
            this.getComautorev().put("CIUDAD DE CEUTA", 18);
            this.getComauto().put(19, "CIUDAD DE MELILLA");
            this.getComautorev().put("CIUDAD DE MELILLA", 19);
            this.getComauto().put(20, "NO RESIDENTES");
            this.getComautorev().put("NO RESIDENTES", 20);
            this.getComauto().put(99, "TERRITORIOS FORALES");
            this.getComautorev().put("TERRITORIOS FORALES", 99);

            // The configuration manager must be stored before the first addEntrada, which reads it
            // through getGconf().
            this.setGconf(this.getSesion().getModelo().getGestorConfiguracion());
            // Both rule collections of the configuration manager are emptied before the print-only
            // entries are registered.
            this.getGconf().getConjuntoDePartidaConReglas().clear();
            this.getGconf().getConjuntoDeReglas().clear();

            ///// Declaración / Generales:
            this.addEntrada("IDCLIENTE", "DECLARACIONES", "CADENA", "");

            //////////////////////////////////////////////////////
            //*-- Identificación del contribuyente.
            //////////////////////////////////////////////////////

            this.addEntrada("SEXO_D", "DP", "CADENA", " ");
            // SEXO_ and ESTADO_CIVIL_ entries receive the values that estimarSiFormatear derives
            // from the SEXO_ and ESTADOCIVILDECLARANTE_ fields; the last character of the source
            // field name selects the D or C suffix.
            this.addEntrada("SEXO_C", "DP", "CADENA", " ");
            this.addEntrada("ESTADO_CIVIL_C", "DP", "ENTERO", "0");
            this.addEntrada("ESTADO_CIVIL_D", "DP", "ENTERO", "0");
            // The yearly table name is "IRPF" followed by Constantes.getEjercicio(), the same name
            // registroNuevo positions on before the page checks.
            this.addEntrada("CODIGO_PROVINCIA_D", "IRPF" + Constantes.getEjercicio(), "ENTERO", "0");
            this.addEntrada("CODIGO_PROVINCIA_C", "IRPF" + Constantes.getEjercicio(), "ENTERO", "0");
            // TELEFONO_D and TELEFONO_C receive the first usable phone found by the fallback order
            // in validaEspPag01 and guardaTelefonoConyuge.
            this.addEntrada("TELEFONO_D", "DECLARACIONES", "NUM", "");
            this.addEntrada("TELEFONO_C", "DECLARACIONES", "NUM", "");
            // The four spouse partidas are copied from ZAPE1_C, ZAPE2_C, ZNOM_C and ZNIF_C at the
            // end of validaEspPag01.
            this.addEntrada("APE1_CONYUGE", "DECLARACIONES", "CADENA", "");
            this.addEntrada("APE2_CONYUGE", "DECLARACIONES", "CADENA", "");
            this.addEntrada("NOM_CONYUGE", "DECLARACIONES", "CADENA", "");
            this.addEntrada("NIF_CONYUGE", "DECLARACIONES", "CADENA", "");
            // MUNICIPIO_INE_D and MUNICIPIO_INE_C are written by the DameMunicipioINE branch of
            // estimarSiFormatear.
            this.addEntrada("MUNICIPIO_INE_D", "IRPF" + Constantes.getEjercicio(), "ENTERO", "0");
            this.addEntrada("MUNICIPIO_INE_C", "IRPF" + Constantes.getEjercicio(), "ENTERO", "0");
            this.addEntrada("VIA_INE_D", "IRPF" + Constantes.getEjercicio(), "ENTERO", "0");
            this.addEntrada("VIA_INE_C", "IRPF" + Constantes.getEjercicio(), "ENTERO", "0");

            //////////////////////////////////////////////////////
            //*-- Resumen de la Declaración.
            //////////////////////////////////////////////////////

            //*-- Circunstancias familiares.
            this.addEntrada("FECHAFALL1", "IRPF" + Constantes.getEjercicio(), "CADENA", "");
            // NIFHIJO1RELAC and NIFHIJO2RELAC are filled by the DAMEHIJORELACIONADOCONJUNTA branch
            // and validated as NIFs on page 2.
            this.addEntrada("FECHAFALL2", "IRPF" + Constantes.getEjercicio(), "CADENA", "");
            this.addEntrada("NIFHIJO1RELAC", "DP", "CADENA", "");
            this.addEntrada("NIFHIJO2RELAC", "DP", "CADENA", "");

            ///// Datos Económicos:
            this.addEntrada("DED9E_ANEXOA", "IRPF" + Constantes.getEjercicio(), "DOBLE", "0", 2,
                    (this.getGconf().getEntrada("DED9E").getAdmiteNegativo() == 1 ? true
                    : false));

            // These entries copy their negative-number setting from an existing entry, RESULTADO
            // here, RESINGDEV and DED9E for the others, with two decimals; a missing source entry
            // throws and ends initialization through the catch, marking errorAlInicializar.
            this.addEntrada("CASILLA530PAGID_DEVOLUCION", "IRPF" + Constantes.getEjercicio(),
                    "DOBLE", "0", 2,
                    (this.getGconf().getEntrada("RESULTADO").getAdmiteNegativo() == 1 ? true
                    : false));
            this.addEntrada("CASILLA530PAGID_LIQUIDACION", "IRPF" + Constantes.getEjercicio(),
                    "DOBLE", "0", 2,
                    (this.getGconf().getEntrada("RESULTADO").getAdmiteNegativo() == 1 ? true
                    : false));
            this.addEntrada("CASILLA540PAG1", "IRPF" + Constantes.getEjercicio(), "DOBLE", "0", 2,
                    (this.getGconf().getEntrada("RESINGDEV").getAdmiteNegativo() == 1 ? true
                    : false));
            this.addEntrada("FORMADEVC_PAG1", "IRPF" + Constantes.getEjercicio(), "ENTERO", "0");
            // The CASILLA_ and LITERAL_ partidas for FORMADEV and FORMAPAGO receive the code and
            // the text from dameTexto when FORMADEVC or FPAGOC is read.
            this.addEntrada("CASILLA_FORMADEV_PAGID", "IRPF" + Constantes.getEjercicio(),
                    "ENTERO", "0");
            this.addEntrada("CASILLA_FORMAPAGO_PAGID", "IRPF" + Constantes.getEjercicio(),
                    "ENTERO", "0");
            this.addEntrada("LITERAL_FORMADEV_PAGID", "IRPF" + Constantes.getEjercicio(), "CADENA",
                    "");
            this.addEntrada("LITERAL_FORMAPAGO_PAGID", "IRPF" + Constantes.getEjercicio(), "CADENA",
                    "");
            // The ID_ flags start as "false" and are set to "true" by the FPAGOC and FORMADEVC
            // branches of estimarSiFormatear.
            this.addEntrada("ID_EFECTIVO", "IRPF" + Constantes.getEjercicio(), "LOGICO", "false");
            this.addEntrada("ID_ADEUDO", "IRPF" + Constantes.getEjercicio(), "LOGICO", "false");
            this.addEntrada("ID_DOMICILIACION", "IRPF" + Constantes.getEjercicio(), "LOGICO", "false");
            this.addEntrada("ID_DEVOLUCION", "IRPF" + Constantes.getEjercicio(), "LOGICO", "false");
            this.addEntrada("ID_REN_DEV", "IRPF" + Constantes.getEjercicio(), "LOGICO", "false");
            // Y81_PAG1 keeps the page 1 IBAN as read; it is also split into CC_1_P1 to CC_6_P1 by
            // estimarSiFormatear.
            this.addEntrada("Y81_PAG1", "IRPF" + Constantes.getEjercicio(), "CADENA", "");


            //Cuentas y Devoluciones web de Renta.
            this.addEntrada("CC_1_P1", "IRPF" + Constantes.getEjercicio(), "AN", "");
            // CC_1_P1 to CC_6_P1 receive six pieces of the 24-character IBAN from Y81_PAG1:
            // characters 2 to 3, then four-character groups from 4 to 23.
            this.addEntrada("CC_2_P1", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("CC_3_P1", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("CC_4_P1", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("CC_5_P1", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("CC_6_P1", "IRPF" + Constantes.getEjercicio(), "AN", "");
            //Cuentas bancarias remanentes.
            this.addEntrada("CC_1", "IRPF" + Constantes.getEjercicio(), "AN", "");
            // CC_1 to CC_6 hold the same six pieces of Y81; page 23 copies them into DEVOL_1 to
            // DEVOL_6 when the result is a refund.
            this.addEntrada("CC_2", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("CC_3", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("CC_4", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("CC_5", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("CC_6", "IRPF" + Constantes.getEjercicio(), "AN", "");
            //Cuentas bancarias para domiciliaciones de impuestos.
            this.addEntrada("M3C1_ENTIDAD", "IRPF" + Constantes.getEjercicio(), "AN", "");
            // The M3C1 and M4C1 pieces are written by validaEspPag17 after the 20-digit account
            // passes its control: 4-digit entity, 4-digit branch, 2 check digits and 10-digit
            // account.
            this.addEntrada("M3C1_SUCURSAL", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("M3C1_DC", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("M3C1_CUENTA", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("M4C1_ENTIDAD", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("M4C1_SUCURSAL", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("M4C1_DC", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("M4C1_CUENTA", "IRPF" + Constantes.getEjercicio(), "AN", "");

            // DEVOL_ partidas are only written on page 23 for a refund; COMPE_ partidas receive
            // the pieces of TCCC.
            this.addEntrada("DEVOL_1", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("DEVOL_2", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("DEVOL_3", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("DEVOL_4", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("DEVOL_5", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("DEVOL_6", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("COMPE_1", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("COMPE_2", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("COMPE_3", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("COMPE_4", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("COMPE_5", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("COMPE_6", "IRPF" + Constantes.getEjercicio(), "AN", "");


//////////////////////////////////////////////////////
//////* Número de Páginas.
//////////////////////////////////////////////////////
            this.addEntrada("NUM_PAGINAS_4", "DP", "CADENA", "");
            // NUM_PAGINAS_ partidas are filled in reglasDeValidacion from the Pdf100 sheet counts
            // of records 04 to 12.
            this.addEntrada("NUM_PAGINAS_5", "DP", "CADENA", "");
            this.addEntrada("NUM_PAGINAS_6", "DP", "CADENA", "");
            this.addEntrada("NUM_PAGINAS_7", "DP", "CADENA", "");
            this.addEntrada("NUM_PAGINAS_8", "DP", "CADENA", "");
            this.addEntrada("NUM_PAGINAS_9", "DP", "CADENA", "");
            this.addEntrada("NUM_PAGINAS_10", "DP", "CADENA", "");
            this.addEntrada("NUM_PAGINAS_11", "DP", "CADENA", "");
            this.addEntrada("NUM_PAGINAS_12", "DP", "CADENA", "");

//////////////////////////////////////////////////////
//////*-- F3-ED2 / F5-ED2.
//////////////////////////////////////////////////////
            this.addEntrada("F3ED2", "FRETRFISINT", "CADENA", "");
            // Second-line partidas for the descriptions that troceaCadenaEn2Lineas splits on pages
            // 8, 9 and 10.
            this.addEntrada("F5ED2", "FREPARFISCAL", "CADENA", "");
//////////////////////////////////////////////////////
//////*-- G2B-DE2 / G3B-DE2.
//////////////////////////////////////////////////////
            this.addEntrada("G2B_DE2", "G2GPACCIONES", "CADENA", "");
            this.addEntrada("G3B_DE2", "G3GPACCIONES", "CADENA", "");
//////////////////////////////////////////////////////
//////*-- Datos específicos de las CC.AA.
//////////////////////////////////////////////////////
            this.addEntrada("G6T1_LITERAL", "IRPF" + Constantes.getEjercicio(), "CADENA", "");
            // Filled with the holder label of G6T1 and G6T2 by the NUMTIT branch of
            // estimarSiFormatear.
            this.addEntrada("G6T2_LITERAL", "IRPF" + Constantes.getEjercicio(), "CADENA", "");

            ((ISesionExtendida) this.getSesion()).construirArbol(true);
        } catch (Exception ex) {
            // A failure stops the remaining registrations, shows the error and marks
            // errorAlInicializar, which callers can read through isErrorAlInicializar.
            FuncionesUtiles.getFuncionesUtiles().muestraError(ex);
            this.setErrorAlInicializar(true);
        }

    }

    /**
     * Invoca al metodo que realiza las validaciones.
     *
     * @return boolean si las validaciones son correctas o no
     */
    @Override
    public boolean reglasDeValidacion(String ficheroExportacion)
            throws ExceptionMotor {
        // Null means the two-argument overload initializes no Pdf100.
        return this.reglasDeValidacion(ficheroExportacion, null);
    }

    /**
     * Invoca al metodo que realiza las validaciones e inicializa la impresion.
     *
     * @param ficheroExportacion Fichero de exportación.
     * @param instanciaPdf Instancia del objeto Pdf100 a inicializar; puede ser null.
     * @return boolean si las validaciones son correctas o no
     */
    public boolean reglasDeValidacion(String ficheroExportacion, Pdf100 instanciaPdf)
            throws ExceptionMotor {
        // rst collects the outcome; each check ANDs an addError result into it, and addError
        // returns true when printing with errors is allowed, so rst only turns false otherwise.
        boolean rst = true;
        // The static NIF list is emptied so that esNIFRepetido only compares the NIFs of this
        // file.
        listadoNIFs.clear();
        try {
            // The base pass reads and validates the file; an exception is logged and makes the
            // result false, while the checks below still run.
            rst = super.reglasDeValidacion(ficheroExportacion);
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
            rst = false;
        }

        //*-- Valida los impresos.
        rst = rst & isbValidacionEspecial();

        //* -- Validaciones especiales del Modelo 100.
        // Verificar si existe más de una comunidad autónoma.
        if (this.getListaComunidadesConDatos().size() > 1) {
            // More than one community name in the list means that data was given for several
            // communities.
            rst = rst & this.addError("ECCAA10");
        }
        //Página 15.
        if (!this.isStbPag15() && this.getMiSUMADEDAUT() != 0) {
            rst = rst & this.addError("E90ANB");
        }
        // With compensation, a positive obligation needs casilla 538 and forbids 539 and 540
        // right, a negative one needs 539 and forbids 538 and 540 left, 540 left must not be
        // negative and 540 right must not be positive.
        if (this.isStbCompensa()) {
            // The obligation is RESULTADO divided by 100 with its sign kept, e.g. -2500 gives
            // -25.0; only its sign is compared with zero below.
            double sumaObligacion = Math.abs(this.getMsT53015()) / 100;
            if (this.getMsT53015() < 0) {
                sumaObligacion = -1 * sumaObligacion;
            }

            // Si el importe de la casilla 540 comunidad A es negativo error.
            if (this.getMcas540I() < 0.0) {
                rst = rst & this.addError("E540IMC");
            }
            // Si existe obligación y la casilla 538 es cero error.
            if (sumaObligacion > 0.0 && this.getMcas538() == 0) {
                rst = rst & this
                        .addError("E530538");
            }
            // Si el importe de la casilla 540 comunidad B es mayor que cero error.
            if (this.getMcas540D() > 0.0) {
                rst = rst & this.addError("E540DMC");
            }
            //Obligación negativa y la casilla 539 vacía.
            if (sumaObligacion < 0 && this.getMcas539() == 0.0) {
                rst = rst & this
                        .addError("E530539");
            }
            // Si existe obligación y las casillas 539 o 540 comunidad B no están vacías error.
            if (sumaObligacion > 0.0 && (this.getMcas539() != 0.0 || this.getMcas540D() != 0)) {
                rst = rst & this
                        .addError("ERR5301");
            }
            //Si existe devolución y las casillas 538 o 540 comunidad A no están vacías error.
            if (sumaObligacion < 0 && (this.getMcas538() != 0.0 || this.getMcas540I() != 0)) {
                rst = rst & this
                        .addError("ERR5302");
            }
        }
        // Fin Validación Modelo 100.

        //*-- Se inicializa la impresion.
        if (instanciaPdf != null) {
            // Pdf100 receives the session of the application's print motor, not this instance's
            // session, together with the stored origin.
            instanciaPdf.inicializaClase(Aplicacion.getMotorImpresion().getSesion(),
                    this.getOrigenAUX());
        }

        // SPNOM holds the declarant name as "APE1, NOM" when there is no second surname, e.g.
        // "RUIZ, ANA", and as "APE1 APE2, NOM" otherwise.
        if (this.getSesion().getOperaciones().obtenerPartidaString("ZAPE2_D").equals("")) {
            this.establecerPartida("SPNOM", this.getSesion().getOperaciones().obtenerPartidaString("ZAPE1_D")
                    + ", " + this.getSesion().getOperaciones().obtenerPartidaString("ZNOM_D"));
        } else {
            this.establecerPartida("SPNOM", this.getSesion().getOperaciones().obtenerPartidaString("ZAPE1_D")
                    + " " + this.getSesion().getOperaciones().obtenerPartidaString("ZAPE2_D") + ", "
                    + this.getSesion().getOperaciones().obtenerPartidaString("ZNOM_D"));
        }

        //Cálculo del número de páginas de cada registro impreso.
        this.establecerPartida("NUM_PAGINAS_4", formateaNumeroHojas(this.getInstanciaPdf100().dameNumeroHojasRegistro("04")));
        // Each count goes through formateaNumeroHojas, so 0 or 1 sheet prints empty and 3 sheets
        // print "2"; this needs the Pdf100 given to inicializarClase.
        this.establecerPartida("NUM_PAGINAS_5", formateaNumeroHojas(this.getInstanciaPdf100().dameNumeroHojasRegistro("05")));
        this.establecerPartida("NUM_PAGINAS_6", formateaNumeroHojas(this.getInstanciaPdf100().dameNumeroHojasRegistro("06")));
        this.establecerPartida("NUM_PAGINAS_7", formateaNumeroHojas(this.getInstanciaPdf100().dameNumeroHojasRegistro("07")));
        this.establecerPartida("NUM_PAGINAS_8", formateaNumeroHojas(this.getInstanciaPdf100().dameNumeroHojasRegistro("08")));
        this.establecerPartida("NUM_PAGINAS_9", formateaNumeroHojas(this.getInstanciaPdf100().dameNumeroHojasRegistro("09")));
        this.establecerPartida("NUM_PAGINAS_10", formateaNumeroHojas(this.getInstanciaPdf100().dameNumeroHojasRegistro("10")));
        this.establecerPartida("NUM_PAGINAS_11", formateaNumeroHojas(this.getInstanciaPdf100().dameNumeroHojasRegistro("11")));
        this.establecerPartida("NUM_PAGINAS_12", formateaNumeroHojas(this.getInstanciaPdf100().dameNumeroHojasRegistro("12")));

        //Comprueba el vector de paginas leido del fichero.
        if (isFlagComprobacionesMI()
                && (GestorTraduccionesBOERenta.vectorPaginasLeidoDelFichero.length() > 0)) {
            // The current errors are copied before the file is read again, and each copy is
            // appended back to the error list afterwards.
            List<IRegError> clon = (List<IRegError>) ((ArrayList<IRegError>) this.getListaErrores()).clone();

            //* Comprueba si el vector coincide con las paginas que estan en el fichero.
            String paginas = "";
            try {
                // If opening fails, the file is closed and opened once more; a second failure
                // propagates out of the method.
                this.abrirFichero(ficheroExportacion);
            } catch (Exception ex) {
                this.cerrarFichero();
                this.abrirFichero(ficheroExportacion);
            }
            String linea = null;
            // All lines are joined without separators, so the tag scan below works over the whole
            // file as one string.
            while ((linea = lineaSiguiente()) != null) {
                paginas += linea;
            }
            try {
                this.cerrarFichero();
            } catch (Exception ex) {
                AEATLogger.getLogger().fatal(ex);
            }
            String paginasAdaptadas = "";

            // Every "<T100" tag adds the two characters before its ">" with a leading "0", except
            // page "00"; "<T10000><T10004><T10012>" gives "004012FIN", which is compared with the
            // stored page vector ignoring case and outer spaces.
            for (int i = 0; i < paginas.length(); i++) {
                if (paginas.substring(i).startsWith("<T100")) {
                    String npag = paginas.substring(i).substring(paginas.substring(i).indexOf(">") - 2, paginas.substring(i).indexOf(">"));
                    if (!npag.equalsIgnoreCase("00")) {
                        paginasAdaptadas += ("0" + npag);
                    }
                }
            }
            paginasAdaptadas += "FIN";
            //* Vuelve a añadir los errores copiados.
            for (int error = 0; error < clon.size(); error++) {
                this.getListaErrores().add(clon.get(error));
            }
            clon.clear();
            Object traductor = null;

            if (!(paginasAdaptadas.trim().equalsIgnoreCase(GestorTraduccionesBOERenta.vectorPaginasLeidoDelFichero.trim()))) {
                rst = rst & this.addError("EMALVEC");
            }
        }


        return rst;
    }

    /**
     * Indica si el valor de una partida se considera valor por defecto. Las partidas VARNAT y
     * VARCL con valor "0" siempre se consideran valor por defecto.
     *
     * @param valor Valor de la entrada.
     * @param entrada Instancia de tipo IRegEntrada con los datos necesarios.
     * @return Devuelve true si el valor se considera valor por defecto y false en caso contrario.
     */
    @Override
    protected boolean esValorPorDefecto(String valor, IRegEntrada entrada) {
        // A VARNAT or VARCL value of "0" counts as default whatever the entry's own default is;
        // every other case follows the base rule. segundaComprobacion accepts "0" for the same
        // names.
        if ((entrada.getIdVariable().equalsIgnoreCase("VARNAT") || entrada.getIdVariable().equalsIgnoreCase(
                "VARCL")) && valor.equalsIgnoreCase("0")) {
            return true;
        } else {
            return super.esValorPorDefecto(valor, entrada);
        }

    }


	 // Loads one record into session partidas and runs its page check. Returns -92 for a record
	 // without values, -91 when the page check fails while the MI checks are on, and otherwise the
	 // key of the row added for a new table, or 0 when no row was added.
	 protected TipoDatoRetornoRegistroNuevo registroNuevo(
                 ITipoDatosTabla tabla, TipoDatosTabla tablaTipos,
                 List<ITipoDatosCampoValor> aCampoValor) throws ExceptionMotor {
		final long NO_HAY_CLAVE = 0;
		// Name of the field being processed, shown in the warning if anything fails.
		String ultimoCampoPrueba = "";
		// Stays 0 unless a table row is added; when one record adds rows to several tables, the
		// last added key is returned.
		long lClaveRegistroDeEntrada = NO_HAY_CLAVE;
                try
                {
			// fm freezes the engine while the values are written; fm2 is frozen before fm is
			// released, so the page checks also run frozen, and fm2 is released after them.
			FreezerMotor fm = new FreezerMotor(getSesion());
			fm.freeze();
			// The table's CONSTANTE property is its page tag, compared with the tags built in
			// inicializarClase.
			String numeroTablaModelo = tabla.getPropiedadesTabla().get("CONSTANTE");

				// la hoja ya viene en el fichero
				if(getInstanciaPdf100().getListaDeHojasQueNoVienenEnElFichero().contains(numeroTablaModelo))
					getInstanciaPdf100().getListaDeHojasQueNoVienenEnElFichero().remove(numeroTablaModelo);


                        // A record without values returns -92 before any partida is written or any
                        // page check runs.
                        if (aCampoValor.size() == 0) return new TipoDatoRetornoRegistroNuevo(-92);

			for(int i=0; i< aCampoValor.size(); i++)
			{
				ultimoCampoPrueba = aCampoValor.get(i).getNombreCampo();

				List<ITipoDatosCampos> aCampos = tabla.getCampos();
				Map<String, String> propiedadesCampo = null;

				try{
					// Field properties come from the table definition; a lookup failure is ignored
					// and leaves propiedadesCampo null.
					int ixCampo = TipoDatosCampos.indiceListaContieneCampo(aCampos, aCampoValor.get(i).getNombreCampo());
					if (ixCampo > -1 ) propiedadesCampo = aCampos.get(ixCampo).getPropiedadesCampos();
				} catch (Exception e2) {
				}
				String nombreDeCampo = aCampoValor.get(i).getNombreCampo();
				String nombreCampoDato = aCampoValor.get(i).getNombreCampo();
				String campoPartidaEspecial; 		// solo se usará si el nombre de campo comienza por "PARTIDA_ESPECIAL_"
				// For "PARTIDA_ESPECIAL_X" the prefix is dropped and X is both the partida name
				// and the data type passed to estimarSiFormatear, so "PARTIDA_ESPECIAL_SEXO_D"
				// goes through the SEXO_ branch. No table row is added for these fields.
				if(nombreDeCampo.toUpperCase().startsWith("PARTIDA_ESPECIAL_")){
					campoPartidaEspecial = nombreDeCampo.substring("PARTIDA_ESPECIAL_".length());
					nombreDeCampo = nombreDeCampo.substring("PARTIDA_ESPECIAL_".length()); // esto lo hacemos para sacar la entrada adecuada
					nombreCampoDato = nombreDeCampo;
				} 
				else{
					campoPartidaEspecial = null;
					// Ordinary fields must have an entry; its IDTABLA property names the table the
					// value goes into.
					setEnt( getGconf().getEntrada(nombreDeCampo));	// ahora sacamos el nombre de campo normal
					if (getEnt() == null)throw new Excepcion("Campo " + nombreDeCampo + " no encontrado en entradas!!!");
					String idTabla = getEnt().getPropiedad("IDTABLA").toString(); 
					// A table gets one new row per run, for its first ordinary field whose
					// properties carry neither TABLA nor MUEVETABLA; tablasCreadas remembers it,
					// so later records add no further row for that table.
					if(!getTablasCreadas().contains(idTabla) && (propiedadesCampo.get("TABLA")) == null && (propiedadesCampo.get("MUEVETABLA") == null)){
						getTablasCreadas().add(idTabla);
						// la tabla DP solo se crea si aún no tiene registros
						if(!idTabla.equalsIgnoreCase("DP") || !(getSesion().getOperaciones().recordCount("DP")> 0)){
							lClaveRegistroDeEntrada = getSesion().getOperaciones().anniadirRegistro(idTabla); 
						}
					}
				}
			
			// estimarSiFormatear may write partidas itself and return null, in which case nothing
			// more is written for this field.
			String sValor = estimarSiFormatear(nombreDeCampo, aCampoValor.get(i).getValor(), campoPartidaEspecial, propiedadesCampo);
				// no se graba el valor que coincide con el de la propiedad SIGUIENTES
				if(propiedadesCampo != null && propiedadesCampo.get("SIGUIENTES") != null && propiedadesCampo.get("SIGUIENTES").trim().
                                		equalsIgnoreCase(aCampoValor.get(i)
                                        	.getValor().trim()))
					sValor = null;
				
				// A value equal to the field's SIGUIENTES property was turned to null just above
				// and is not written.
				if(sValor != null) {
						// las fechas se graban temporalmente como cadena
						int movido = 0;
						// A FECHA entry is switched to CADENA while the formatted text is written
						// and then switched back, so the text is stored as given.
						if (getSesion().getModelo().getGestorConfiguracion().getEntrada(nombreCampoDato).getTipoDato().equalsIgnoreCase("FECHA")){
							getSesion().getModelo().getGestorConfiguracion().getEntrada(nombreCampoDato).setTipoDato("CADENA");
							movido = 1;
						}
						
						if(!establecerPartida(nombreCampoDato, formateaValor(sValor, propiedadesCampo)))
							throw new Excepcion("Error al grabar campo: " + nombreCampoDato + "\tValor: " + sValor);
					
						if (movido != 0)
							getSesion().getModelo().getGestorConfiguracion().getEntrada(nombreCampoDato).setTipoDato("FECHA");
				}

				// se borra el registro de MUEVETABLA si todos sus campos informados lo permiten
				if(propiedadesCampo != null && (propiedadesCampo.get("MUEVETABLA") != null)
					&& getSesion().getOperaciones().recordCount(propiedadesCampo.get("MUEVETABLA")) > 0){
					// When the MUEVETABLA table has rows, its fields are inspected: INDICE_ fields
					// and fields at their default are ignored, and any other field must pass
					// segundaComprobacion. If every field passes, borrarRegistro is called for
					// that table.
					List lcCampos = getGconf().getCamposDeTabla(propiedadesCampo.get("MUEVETABLA"));
					boolean bInsertadorAptoParaBorrar = true;
					for(int i2=0; i2 < lcCampos.size(); i2++)
					{
						if(!((String)lcCampos.get(i2)).toUpperCase().startsWith("INDICE_") 
							&& !(getSesion().getModelo().getGestorConfiguracion().getEntrada((String)lcCampos.get(i2))).esValorPorDefecto(
									getSesion().getOperaciones().obtenerPartidaString((String)lcCampos.get(i2))))
						{
							bInsertadorAptoParaBorrar = segundaComprobacion((String)lcCampos.get(i2) ,
									getSesion().getOperaciones().obtenerPartidaString((String)lcCampos.get(i2)));
							
							if (!bInsertadorAptoParaBorrar)
								break;
						}
					}
					if (bInsertadorAptoParaBorrar)
						getSesion().getOperaciones().borrarRegistro(propiedadesCampo.get("MUEVETABLA"));
				}
			
			}

			// Reset before each page check so that a failure in an earlier record does not carry
			// over.
			setbValidacionEspecial(true); 	// por defecto lo ponemos a true
			final String sNombreTabla = tabla.getNombreTabla();
			int numeroModelo = -1;
			try{
				// The page number is the last two characters of the table name, e.g. "REGISTRO18"
				// gives 18; a non-numeric ending leaves -1 and the switch runs no page check.
				numeroModelo = Integer.parseInt(ultimosChrs(sNombreTabla, 2));
			} catch (Exception e1) {
			}
			
			FreezerMotor fm2 = new FreezerMotor(getSesion());
			fm2.freeze();
			fm.unfreeze();
			// When the yearly table or DP has no active row, the first row is made active so that
			// the page checks read data from it.
			if (getSesion().getOperaciones().obtenerClaveActiva("IRPF" + Constantes.getEjercicio())==0) 
				getSesion().getOperaciones().moveFirst("IRPF" + Constantes.getEjercicio());
			if (getSesion().getOperaciones().obtenerClaveActiva("DP")==0) 
				getSesion().getOperaciones().moveFirst("DP");
			/*** validación especial según la página ***/
			switch(numeroModelo) {
				// Each page result is ANDed into bValidacionEspecial; page numbers outside 1 to 23
				// fall into the default case.
				case 1:	setbValidacionEspecial(isbValidacionEspecial() & validaEspPag01(aCampoValor));
					break;				
				case 2:	setbValidacionEspecial(isbValidacionEspecial() & validaEspPag02(aCampoValor));
					break;	
				case 3:	setbValidacionEspecial(isbValidacionEspecial() & validaEspPag03(aCampoValor));
					break;
				case 4:	setbValidacionEspecial(isbValidacionEspecial() & validaEspPag04(aCampoValor));
					break;	
				case 5:	setbValidacionEspecial(isbValidacionEspecial() & validaEspPag05(aCampoValor));
					break;	
				case 6:	setbValidacionEspecial(isbValidacionEspecial() & validaEspPag06(aCampoValor));
					break;	
				case 7:	setbValidacionEspecial(isbValidacionEspecial() & validaEspPag07(aCampoValor));
					break;	
				case 8:	setbValidacionEspecial(isbValidacionEspecial() & validaEspPag08(aCampoValor));
					break;	
				case 9:	setbValidacionEspecial(isbValidacionEspecial() & validaEspPag09(aCampoValor));
					break;				
				case 10:setbValidacionEspecial(isbValidacionEspecial() & validaEspPag10(aCampoValor));
					break;				
				case 11:setbValidacionEspecial(isbValidacionEspecial() & validaEspPag11(aCampoValor));
					break;
				case 12:setbValidacionEspecial(isbValidacionEspecial() & validaEspPag12(aCampoValor));
					break;	
				case 13:setbValidacionEspecial(isbValidacionEspecial() & validaEspPag13(aCampoValor));
					break;	
				case 14:setbValidacionEspecial(isbValidacionEspecial() & validaEspPag14(aCampoValor));
					break;	
				case 15:setbValidacionEspecial(isbValidacionEspecial() & validaEspPag15(aCampoValor));
					break;	
				case 16:setbValidacionEspecial(isbValidacionEspecial() & validaEspPag16(aCampoValor));
					break;	
				case 17:setbValidacionEspecial(isbValidacionEspecial() & validaEspPag17(aCampoValor));
					break;	
				case 18:setbValidacionEspecial(isbValidacionEspecial() & validaEspPag18(aCampoValor));
					break;	
				case 19:setbValidacionEspecial(isbValidacionEspecial() & validaEspPag19(aCampoValor));
					break;
				case 20:setbValidacionEspecial(isbValidacionEspecial() & validaEspPag20(aCampoValor));
					break;	
				case 21:setbValidacionEspecial(isbValidacionEspecial() & validaEspPag21(aCampoValor));
					break;	
				case 22:setbValidacionEspecial(isbValidacionEspecial() & validaEspPag22(aCampoValor));
					break;	
				case 23:setbValidacionEspecial(isbValidacionEspecial() & validaEspPag23(aCampoValor));
					break;	
				default: break;
			}	// fin switch

			
			// volver a dejarlos como estaban
			fm2.unfreeze();
 			// With the MI checks off the page checks still run, record errors and set partidas,
 			// but their result no longer affects the return value.
 			if(!isFlagComprobacionesMI()){
				setbValidacionEspecial(true); // no hacer comprobaciones MisImpressos
			}
			if (isbValidacionEspecial())
				return new TipoDatoRetornoRegistroNuevo((int) lClaveRegistroDeEntrada);
			return new TipoDatoRetornoRegistroNuevo(-91);
                }
                catch (Exception e)
                {
			// Any failure is reported with the last field name and rethrown as ExceptionMotor.
			FuncionesUtiles.getFuncionesUtiles().muestraAviso(" Ultimo campo : " + ultimoCampoPrueba);
			throw new ExceptionMotor(e);
                }
    }
	// Decides whether a field that is not at its default still allows the MUEVETABLA row to be
	// deleted: FICTICIA_F1ETI always does, the eight listed names only when their value is "0",
	// and any other field does not.
	private boolean segundaComprobacion(String nombrePartidamodelo, String valor) {
		if(nombrePartidamodelo.equalsIgnoreCase("FICTICIA_F1ETI")){
			return true;
		}
		if(nombrePartidamodelo.equalsIgnoreCase("VARNAT")
			|| nombrePartidamodelo.equalsIgnoreCase("VARCL")
			|| nombrePartidamodelo.equalsIgnoreCase("VARRC") 
			|| nombrePartidamodelo.equalsIgnoreCase("NAT") 
			|| nombrePartidamodelo.equalsIgnoreCase("CL") 
			|| nombrePartidamodelo.equalsIgnoreCase("RC") 
			|| nombrePartidamodelo.equalsIgnoreCase("USO") 
			|| nombrePartidamodelo.equalsIgnoreCase("CLD") )
			if(valor.equalsIgnoreCase("0"))
				return true;
		return false;
	}

	// Returns false for every name.
	protected boolean partidaDeInmatrentas(String nombrePartidamodelo) {
		return false;
	}

    // Prints one less than the sheet count and nothing for fewer than two sheets: 1 gives "", 4
    // gives "3".
    private String formateaNumeroHojas(int n)
	{
		if (n < 2)
			return "";

		return String.valueOf(n - 1);
	}


  /**
   * Estima si hay que formatear el valor.
   * 
   * @param campo el campo
   * @param valor el valor del campo
   * @param tipoNombre el tipo de dato, o null para tomarlo del gestor
   * @param siguientes propiedades con la clave SIGUIENTES
   * @return el valor a imprimir, o null si la partida ya se ha establecido
   * @throws Excepcion fallo en el motor
   * @throws ExceptionMotor el catálogo de errores de MTRP
   */
  private String estimarSiFormatear(
      String campo,
      String valor,
      String tipoNombre,
      Map<String, String> siguientes) throws Excepcion, ExceptionMotor {

    // The result is what registroNuevo writes: null means the value was handled here or must not
    // be written, any other string is formatted and written. Field-name branches are tried first,
    // then data-type branches, the type coming from tipoNombre for special partidas or from the
    // field manager.
    String tipoDato = null;
    if (tipoNombre != null)
      tipoDato = tipoNombre.substring(0);

    // SEXO_ fields are written under SEXO_ plus the last character of the field name and return
    // null, so registroNuevo does not write them again.
    if (campo.startsWith("SEXO_")) {
      if (!establecerPartida("SEXO_" + ultimosChrs(campo, 1), valor))
        throw new Excepcion("Error al establecer partida...");
      return null;
    }

    // IDCLIENTE is written unformatted and nothing else is done with it.
    if (campo.equalsIgnoreCase("IDCLIENTE")) {

      if (!establecerPartida("IDCLIENTE", valor))
        throw new Excepcion("Error al establecer partida...");
      return null;

    } else if (campo.toUpperCase().startsWith("ESTADOCIVILDECLARANTE_")) {

      // The first character picks a flag: "1" SOLTERO_, "2" CASADO_, "3" VIUDO_, "4" SEPARADO_,
      // suffixed with the field's last character; ESTADOCIVILDECLARANTE_D with "2" sets CASADO_D
      // to "true" and ESTADO_CIVIL_D to "2". An empty value throws.
      switch (valor.charAt(0)) {
        case '1':
          if (!establecerPartida("SOLTERO_" + ultimosChrs(campo, 1), "true"))
            throw new Excepcion("Error al establecer partida...");
          break;
        case '2':
          if (!establecerPartida("CASADO_" + ultimosChrs(campo, 1), "true"))
            throw new Excepcion("Error al establecer partida...");
          break;
        case '3':
          if (!establecerPartida("VIUDO_" + ultimosChrs(campo, 1), "true"))
            throw new Excepcion("Error al establecer partida...");
          break;
        case '4':
          if (!establecerPartida("SEPARADO_" + ultimosChrs(campo, 1), "true"))
            throw new Excepcion("Error al establecer partida...");
          break;
        default:
          break;
      }
      if (!establecerPartida("ESTADO_CIVIL_" + ultimosChrs(campo, 1), valor))
        throw new Excepcion("Error al establecer partida...");
      return null;

    } else if (tipoDato == null) {
      // Only reached for ordinary fields; the field must exist in the manager or this throws.
      tipoDato = getGestor().getCampo(campo).get("TIPODATO");
    }

    // An 8-character ddMMyyyy value is printed as dd-MM-yyyy; "00000000" prints empty.
    if (tipoDato.equalsIgnoreCase("FECHA_SIN_FORMATO")) {

      if (valor.equalsIgnoreCase("00000000"))
        return "";
      else
        return valor.substring(0, 2) + "-" + valor.substring(2, 4) + "-" + valor.substring(4);

    } else if (tipoDato.equalsIgnoreCase("FECHA_SIN_FORMATO2")) {

      // Same as the previous type, but a blank value also prints empty.
      if (valor.trim().length() == 0 ||
          valor.equalsIgnoreCase("00000000"))
        return "";
      else
        return valor.substring(0, 2) + "-" + valor.substring(2, 4) + "-" + valor.substring(4);

    } else if (tipoDato.equalsIgnoreCase("CADENA_NUMERICA") // Para no
                                                            // formatear
    || tipoDato.equalsIgnoreCase("CADENA_NUMERICA_2")) { // las partidas

      // An all-zero value of any length, such as "0000", prints empty; any other value prints
      // unformatted.
      if (valor.equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().rellena("", '0', valor.length())))
        return "";
      return valor;

    } else if (tipoDato.equalsIgnoreCase("1_a_true")) {

      // Maps "0" to "false" and "1" to "true"; any other first character falls through to the
      // later checks and normally returns the value unchanged.
      switch (valor.charAt(0)) {
        case '0':
          return "false";
        case '1':
          return "true";
        default:
          break;
      }

    } else if (tipoDato.equalsIgnoreCase("X_a_true")) {

      // Maps "X" to "true" and a space to "false"; other characters fall through the same way.
      switch (valor.charAt(0)) {
        case 'X':
          return "true";
        case ' ':
          return "false";
        default:
          break;
      }
    }

    // Eight digits hold two numbers with two decimals each: "12503000" gives 12.5 and 30.0,
    // printed "12,5/30,0"; "00001500" has an empty first part replaced by "0.00", printed
    // "0,00/15,0"; "00000000" prints empty.
    if (tipoDato.equalsIgnoreCase("EspecialPiensos")) {

      if (valor.trim().equalsIgnoreCase("00000000"))
        return "";

      String primera = valor.substring(0, 2) + "." + valor.substring(2, 4);
      String segunda = valor.substring(4, 6) + "." + valor.substring(6, 8);

      double dPrimera = Double.parseDouble(primera);
      double dSegunda = Double.parseDouble(segunda);

      String primeraF = "";
      String segundaF = "";

      if (dPrimera != 0) primeraF = String.valueOf(dPrimera);
      if (dSegunda != 0) segundaF = "/" + String.valueOf(dSegunda);

      if (primeraF.length() == 0 && segundaF.length() > 0) primeraF = "0.00";
      return (primeraF + segundaF).replaceAll("\\.", ",");

    } else if (tipoDato.equalsIgnoreCase("DameMunicipioINE")) {

      // The value must parse as a number; when non-zero the MUNICIPIOS table is looked up by
      // NOMBRE and the CODINE found is written to MUNICIPIO_INE_ plus the field's last character,
      // or "0" when nothing comes back. Quotes are doubled first.
      String municipio = "0";

      if (Double.parseDouble(valor.trim()) != 0D)
        municipio = select("MUNICIPIOS", valor.replaceAll("'", "''").trim(), "NOMBRE", "CODINE");
      if (municipio == null || municipio.length() == 0)
        municipio = "0";
      if (!establecerPartida("MUNICIPIO_INE_" + ultimosChrs(campo, 1), municipio))
        throw new Excepcion("Error al establecer partida...");
      return null;

    } else if (tipoDato.equalsIgnoreCase("DameViaINE")) {

      // DameViaINE writes nothing and returns null.
      return null;

    } else if (tipoDato.equalsIgnoreCase("DameCodigoProvincia")) {

      // Writes the code to CODIGO_PROVINCIA_ plus suffix and, for a non-zero code, the DESCRIPC of
      // the PROVINCIAS row whose CLAVE matches to ZPROV_ plus suffix, empty when none is found.
      if (!establecerPartida("CODIGO_PROVINCIA_" + ultimosChrs(campo, 1), valor))
        throw new Excepcion("Error al establecer partida...");
      String provincia = "";

      if (Double.parseDouble(valor.trim()) != 0D) provincia =
          select("PROVINCIAS", valor, "CLAVE", "DESCRIPC");
      if (provincia == null || provincia.length() == 0) provincia = "";

      if (!establecerPartida("ZPROV_" + ultimosChrs(campo, 1), provincia))
        throw new Excepcion("Error al establecer partida...");
      return null;

    } else if (tipoDato.toUpperCase().startsWith("ORDINALCASILLAS")) {

      // Everything after the first 16 characters lists partida names separated by commas; a value
      // n not starting with "0" sets the n-th name to "true". For "ORDINALCASILLAS_A,B,C" and
      // value "2", partida B becomes "true".
      final String valores = tipoDato.substring(16).toUpperCase();

      final String[] tipoDatos = valores.split(",");

      if (valor.charAt(0) == '0') {
        // nada
      } else {
        if (!establecerPartida(tipoDatos[Integer.parseInt(valor) - 1], "true"))
          throw new Excepcion("Error al establecer partida...");
      }

      return null;

    } else if (tipoDato.equalsIgnoreCase("DameHijosFallecidos")) {

      // The 20-character value holds ORD1 in characters 0 to 1, its ddMMyyyy date in 2 to 9, ORD2
      // in 10 to 11 and its date in 12 to 19. Orders are always written; each date is written as
      // dd/MM/yyyy only when it is not all zeros.
      String ord2 =
          valor.substring(2, 4) + "/" + valor.substring(4, 6) + "/" + valor.substring(6, 10);
      if (!establecerPartida("ORD1", valor.substring(0, 2)))
        throw new Excepcion("Error al establecer partida...");
      if (!ord2.equalsIgnoreCase("00/00/0000"))
        if (!establecerPartida("FECHORD1", valor.substring(2, 4) + "/" + valor.substring(4, 6)
            + "/" + valor.substring(6, 10))) throw new Excepcion("Error al establecer partida...");
      if (!establecerPartida("ORD2", valor.substring(10, 12)))
        throw new Excepcion("Error al establecer partida...");
      ord2 = valor.substring(12, 14) + "/" + valor.substring(14, 16) + "/" + valor.substring(16, 20);
      if (!ord2.equalsIgnoreCase("00/00/0000"))
        if (!establecerPartida("FECHORD2", valor.substring(12, 14) + "/" + valor.substring(14, 16)
            + "/" + valor.substring(16, 20))) throw new Excepcion("Error al establecer partida...");

      return null;

    } else if (tipoDato.trim().toUpperCase().startsWith("DAMEHIJORELACIONADOCONJUNTA")) {

      // Writes to NIFHIJO plus the last character of the type plus RELAC, so a type ending in 2
      // writes NIFHIJO2RELAC.
      if (!establecerPartida("NIFHIJO" + tipoDato.charAt(tipoDato.length() - 1) + "RELAC", valor))
        throw new Excepcion("Error al establecer partida...");
      return null;

    } else if (tipoDato.toUpperCase().endsWith("TIT")) {

      String valorTitSt = "";

      // The code picks a holder label: 1 to 5 come from the resource bundle without accents and
      // upper-cased, 6 to 8 are HIJO3 to HIJO5, 9 is REST, and 0 or any other code gives an empty
      // label. A non-numeric value throws.
      switch (Integer.valueOf(valor).intValue()) {
        case 0:
          valorTitSt = "";
          break;
        case 1:
          valorTitSt =
              FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(
                  Aplicacion.getmResource().getString("menu.comun")).toUpperCase();
          break;
        case 2:
          valorTitSt =
              FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(
                  Aplicacion.getmResource().getString("menu.declarante")).toUpperCase();
          break;
        case 3:
          valorTitSt =
              FuncionesUtiles.getFuncionesUtiles()
                  .cadenaSinTildes(Aplicacion.getmResource().getString("menu.conyuge"))
                  .toUpperCase().replaceAll("\u00d3", "O").replaceAll("\u00d2", "O");
          break;
        case 4:
          valorTitSt =
              FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(
                  Aplicacion.getmResource().getString("menu.hijo1")).toUpperCase();
          break;
        case 5:
          valorTitSt =
              FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(
                  Aplicacion.getmResource().getString("menu.hijo2")).toUpperCase();
          break;
        case 6:
          valorTitSt = "HIJO3";
          break;
        case 7:
          valorTitSt = "HIJO4";
          break;
        case 8:
          valorTitSt = "HIJO5";
          break;
        case 9:
          valorTitSt = "REST";
          break;
        default:
          break;
      }

      // NUMTIT keeps the code as the printed value and stores the label in G6T1_LITERAL or
      // G6T2_LITERAL, unless the value equals the SIGUIENTES property.
      if (tipoDato.toUpperCase().equalsIgnoreCase("NUMTIT")) {

        if (campo.equalsIgnoreCase("G6T1")) {
          if (deboGuardar(valor, siguientes)) if (!establecerPartida("G6T1_LITERAL", valorTitSt))
            throw new Excepcion("Error al establecer partida...");

        } else if (campo.equalsIgnoreCase("G6T2")) {
          if (deboGuardar(valor, siguientes)) if (!establecerPartida("G6T2_LITERAL", valorTitSt))
            throw new Excepcion("Error al establecer partida...");
        }
        return valor;

      } else if (tipoDato.toUpperCase().endsWith("CONSTANTETIT")) {

        // For types ending in CONSTANTETIT the label goes to the partida named by the type up to
        // its first underscore, so "ABC_CONSTANTETIT" writes partida ABC, and nothing else is
        // written.
        getSesion().getOperaciones().establecerPartida(
            tipoDato.substring(0, tipoDato.indexOf('_')), valorTitSt);
        return null;

      } else {

        // Any other TIT type prints the label instead of the code.
        return valorTitSt;
      }

    } else if (campo.contains("CASILLA540PAG1")) {

      // CASILLA540PAG1 is formatted as a signed number with two decimals and length 13 whatever
      // its field definition says, written here, and not written again by the caller.
      Map propiedadesCampo = new HashMap();
      propiedadesCampo.put("TIPODATO", "NumSigno");
      propiedadesCampo.put("DECIMALES", "2");
      propiedadesCampo.put("LONGITUD", "13");

      if (!establecerPartida(campo, formateaValor(valor, propiedadesCampo)))
        throw new Excepcion("Error al establecer partida...");
      return null;

    } else if (campo.equalsIgnoreCase("Y81_PAG1")) {

      // The IBAN goes through the rule function with length 24; only a 24-character result is
      // split, characters 2 to 3 into CC_1_P1 and four-character groups from 4 to 23 into CC_2_P1
      // to CC_6_P1. The full value is still returned for writing.
      String dc =
          getSesion().getGestionReglas()
              .ejecutarFuncion(
                  getSesion(),
                  "desformateaCuentaBancariaIBAN",
                  new Object[] {
                      valor, 24 }).toString();

      if (dc.trim().length() == 24) {
        if (!establecerPartida("CC_1_P1", dc.substring(2, 4)))
          throw new Excepcion("Error al establecer partida...");
        if (!establecerPartida("CC_2_P1", dc.substring(4, 8)))
          throw new Excepcion("Error al establecer partida...");
        if (!establecerPartida("CC_3_P1", dc.substring(8, 12)))
          throw new Excepcion("Error al establecer partida...");
        if (!establecerPartida("CC_4_P1", dc.substring(12, 16)))
          throw new Excepcion("Error al establecer partida...");
        if (!establecerPartida("CC_5_P1", dc.substring(16, 20)))
          throw new Excepcion("Error al establecer partida...");
        if (!establecerPartida("CC_6_P1", dc.substring(20, 24)))
          throw new Excepcion("Error al establecer partida...");
      }

      return valor;

    } else if (campo.equalsIgnoreCase("Y81")) {

      // Same split for Y81, into CC_1 to CC_6.
      String dc =
          getSesion().getGestionReglas()
              .ejecutarFuncion(
                  getSesion(),
                  "desformateaCuentaBancariaIBAN",
                  new Object[] {
                      valor, 24 }).toString();

      if (dc.trim().length() == 24) {
        if (!establecerPartida("CC_1", dc.substring(2, 4)))
          throw new Excepcion("Error al establecer partida...");
        if (!establecerPartida("CC_2", dc.substring(4, 8)))
          throw new Excepcion("Error al establecer partida...");
        if (!establecerPartida("CC_3", dc.substring(8, 12)))
          throw new Excepcion("Error al establecer partida...");
        if (!establecerPartida("CC_4", dc.substring(12, 16)))
          throw new Excepcion("Error al establecer partida...");
        if (!establecerPartida("CC_5", dc.substring(16, 20)))
          throw new Excepcion("Error al establecer partida...");
        if (!establecerPartida("CC_6", dc.substring(20, 24)))
          throw new Excepcion("Error al establecer partida...");
      }

      return valor;

    } else if (campo.equalsIgnoreCase("TCCC")) {

      // Same split for TCCC into COMPE_1 to COMPE_6; this branch does not return, so TCCC
      // continues through the checks below and ends up returned unchanged.
      String dc =
          getSesion().getGestionReglas()
              .ejecutarFuncion(
                  getSesion(),
                  "desformateaCuentaBancariaIBAN",
                  new Object[] {
                      valor, 24 }).toString();

      if (dc.trim().length() == 24) {
        if (!establecerPartida("COMPE_1", dc.substring(2, 4)))
          throw new Excepcion("Error al establecer partida...");
        if (!establecerPartida("COMPE_2", dc.substring(4, 8)))
          throw new Excepcion("Error al establecer partida...");
        if (!establecerPartida("COMPE_3", dc.substring(8, 12)))
          throw new Excepcion("Error al establecer partida...");
        if (!establecerPartida("COMPE_4", dc.substring(12, 16)))
          throw new Excepcion("Error al establecer partida...");
        if (!establecerPartida("COMPE_5", dc.substring(16, 20)))
          throw new Excepcion("Error al establecer partida...");
        if (!establecerPartida("COMPE_6", dc.substring(20, 24)))
          throw new Excepcion("Error al establecer partida...");
      }
    }

    // These name checks are reached only when no data-type branch returned earlier. "1" sets
    // ID_DEVOLUCION and "2" ID_REN_DEV; the code and its text from table "FDEVO" plus the language
    // code are also written.
    if (campo.equalsIgnoreCase("FORMADEVC")) {
      if (valor.trim().equalsIgnoreCase("1"))
        if (!establecerPartida("ID_DEVOLUCION", "true"))
          throw new Excepcion("Error al establecer partida...");
      if (valor.trim().equalsIgnoreCase("2"))
        if (!establecerPartida("ID_REN_DEV", "true"))
          throw new Excepcion("Error al establecer partida...");
      if (!establecerPartida("CASILLA_FORMADEV_PAGID", valor.trim()))
        throw new Excepcion("Error al establecer partida...");

      if (!establecerPartida("LITERAL_FORMADEV_PAGID", dameTexto(
          "FDEVO" + Aplicacion.getcIdioma(), valor.trim())))
        throw new Excepcion("Error al establecer partida...");
      return valor;

    } else if (campo.equalsIgnoreCase("FPAGOC")) {
      // FPAGOC codes 1, 2 and 3 set ID_EFECTIVO, ID_ADEUDO and ID_DOMICILIACION; the code and its
      // text from "FPAGO" plus the language code are written too.
      if (valor.trim().equalsIgnoreCase("1"))
        if (!establecerPartida("ID_EFECTIVO", "true"))
          throw new Excepcion("Error al establecer partida...");
      if (valor.trim().equalsIgnoreCase("2"))
        if (!establecerPartida("ID_ADEUDO", "true"))
          throw new Excepcion("Error al establecer partida...");
      if (valor.trim().equalsIgnoreCase("3"))
        if (!establecerPartida("ID_DOMICILIACION", "true"))
          throw new Excepcion("Error al establecer partida...");
      if (!establecerPartida("CASILLA_FORMAPAGO_PAGID", valor.trim()))
        throw new Excepcion("Error al establecer partida...");

      if (!establecerPartida("LITERAL_FORMAPAGO_PAGID", dameTexto(
          "FPAGO" + Aplicacion.getcIdioma(), valor.trim())))
        throw new Excepcion("Error al establecer partida...");
      return valor;

    } else if (tipoDato.equalsIgnoreCase("Dame_Firma")) {

      // Dame_Firma writes nothing.
      return null;

    }
    // Anything not handled above is written as read.
    return valor;
  }

  private boolean deboGuardar(String valor, Map<String, String> siguientes) {

    // False when the trimmed SIGUIENTES property equals the value ignoring case; the value itself
    // is not trimmed, so " 1" and "1" are different.
    if (siguientes != null && siguientes.get("SIGUIENTES") != null &&
        siguientes.get("SIGUIENTES").trim().equalsIgnoreCase(valor)) { return false; }
    return true;
  }

  // Reads the FORMAPAGO text for an id from a local table; quotes in the id are doubled before it
  // is placed in the filter, and with several matching rows the last one read wins.
  protected String dameTexto(String tabla, String idFormaPago) {
    ResultSet rs = null;
    String formaPago = "";
    try {
      final AccesoDatLocal dat = new AccesoDatLocal();
      if (!dat.conectar()) throw new Excepcion("Error al conectar a BBDD...");
      rs =
          dat.dameTabla(tabla, "ID_FORMAPAGO='" + String.valueOf(idFormaPago).replace("'", "''") + "'",
              "ID_FORMAPAGO ASC");
      while (rs.next()) {
        formaPago = rs.getString("FORMAPAGO");
      }
      // Texts starting with "EN" are cut at the first space from position 3 on, so "EN CUENTA
      // BANCARIA" becomes "EN CUENTA".
      if (formaPago.startsWith("EN")) {
        final int index = formaPago.indexOf(" ", 3);
        if (index > 0) formaPago = formaPago.substring(0, index);
      }

      if (rs != null) {
        rs.close();
        rs = null;
      }
      dat.desconectar();
      return formaPago;

    } catch (Exception e) {

      // Any failure is logged and gives an empty text; the finally block closes the result set if
      // it is still open.
      AEATLogger.getLogger().fatal(e);
      return "";

    } finally {

      if (rs != null) {
        try {
          rs.close();
        } catch (Exception e2) {}
        rs = null;
      }
    }
  }

  protected String select(String tabla, String id, String campoBuscarBBDD, String campoMostrar) {
    // The vias data access is created and connected on first use and reused by later calls of
    // select and buscaCampoTabla; select passes its arguments to dameCampo in the same order.
    if (getmAccesoVias() == null) {
      setmAccesoVias(new AccesoDatVias());
      getmAccesoVias().conectar();
    }

    return getmAccesoVias().dameCampo(tabla, id, campoBuscarBBDD, campoMostrar);
  }

  protected String buscaCampoTabla(String id, String tabla, String campoBuscarBBDD) {
    if (getmAccesoVias() == null) {
      setmAccesoVias(new AccesoDatVias());
      getmAccesoVias().conectar();
    }

    // Unlike select, dameCampo receives campoBuscarBBDD in the id position and id twice, so
    // callers pass a column name as id and the value as the third argument, as in ("CODCALLE",
    // "SIGLAS", street code). Callers treat a null result as not found.
    return getmAccesoVias().dameCampo(tabla, campoBuscarBBDD, id, id);
  }

  /**
   * Añade un nuevo error (CLASEVALIDACIONVC 1)
   * 
   * @param campoReferenciaError campo del que se toma el error
   */
  protected boolean addError(String campoReferenciaError) {
    // Distance 0 keeps the error id derived from the field's ERRORVC as computed by the overload
    // below.
    return addError(campoReferenciaError, 0);
  }

  /**
   * Añade un nuevo error (CLASEVALIDACIONVC 1)
   * 
   * @param campoReferenciaError
   * @param distanciaVentanaError
   */
  protected boolean addError(String campoReferenciaError, int distanciaVentanaError) {

    String error = "";
    String idError = null;
    // A null campoReferenciaError leaves idError null.
    if (campoReferenciaError != null) idError = campoReferenciaError.substring(0);

    try {
      // The id is first taken as a field name and its ERRORVC read; failing that, as a unique
      // field locator; failing both, the id itself is recorded through the list-based overload,
      // without repeat blocking.
      error = getGestor().getCampo(idError).get("ERRORVC");
    } catch (Exception e1) {
      try {
        error = getGestor().getCampoPorLocalizadorUnicoCampo(idError).get("ERRORVC");

      } catch (Exception e2) {
        return addError(idError, false);
      }
    }

    try {
      // The last digit d of ERRORVC is replaced by d plus (d + distance + 1): with ERRORVC ending
      // in 0, distance 2 gives 0 + 3 = 3 and distance 0 gives 1. A non-digit last character is
      // shown as an error and leaves the id unchanged.
      String distanciaStr = String.valueOf(Integer.parseInt(ultimosChrs(error, 1))
          + distanciaVentanaError + 1);
      error = error.substring(0, error.length() - 1) + // error sin el ultimo caracter
          String.valueOf(Integer.valueOf(ultimosChrs(error, 1)) + Integer.valueOf(distanciaStr));

    } catch (Exception e) {
      FuncionesUtiles.getFuncionesUtiles().muestraError(e);
    }

    // The error is filed under "1" and tagged VALIDACIONESPECIAL; this overload does not add it to
    // the no-repeat list.
    IRegError regError = new RegError();
    regError.setIdError(error);
    regError.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
    getGestorFichero().addError("1", regError, null);

    // The return value depends only on the static print-despite-errors flag, not on the error:
    // true keeps the callers' ANDed results true so printing can go on.
    if (Pdf100.isImprimirPeseAQueTengaErrores()) { // para poder imprimir debe
      // continuar incluso con
      // errores en la ventana
      return true;
    } else {
      return false;
    }
  }

  /**
   * Añade un nuevo error (CLASEVALIDACIONVC 1)
   * 
   * @param error
   * @param bloquearRepeticion si evita repetir
   */
  protected boolean addError(String error, boolean bloquearRepeticion) {
    // With blocking, an id already in the list returns false without being added again. Ids are
    // stored upper-cased but looked up as given, so callers pass upper-case ids.
    if (bloquearRepeticion) {
      if (getListaErroresANoRepetir().contains(error)) return false;
    }
    IRegError regError = new RegError();
    regError.setIdError(error);
    regError.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
    getGestorFichero().addError("1", regError, null);
    // Every id recorded here is remembered, even when blocking was not requested.
    getListaErroresANoRepetir().add(error.toUpperCase());

    if (Pdf100.isImprimirPeseAQueTengaErrores()) { // para poder imprimir debe continuar incluso con errores en la ventana
      return true;
    } else {
      return false;
    }
  }

  // Returns the ERRORVC property of a field; the field must exist in the manager.
  protected String getError4Campo(String idCampo) throws ExceptionMotor {
    return getGestor().getCampo(idCampo).get("ERRORVC");
  }

  // Blank counts as zero; otherwise the text must parse as a BigDecimal or this throws.
  private boolean esCero(String valor) {
    if (valor.trim().length() == 0) return true;
    if (new BigDecimal(valor).equals(BigDecimal.ZERO)) return true;
    return false;
  }

  // Turns a 10-character date such as dd/MM/yyyy into ddMMyyyy by dropping characters 2 and 5;
  // empty gives "00000000"; any other length throws ExceptionMotor.
  public String formateaFecha(String valor) throws ExceptionMotor {
    if (valor.length() == 10) return valor.substring(0, 2) + valor.substring(3, 5)
        + valor.substring(6);
    else if (valor.length() == 0) return "00000000";
    else throw new ExceptionMotor("Formato incorrecto en FECHA_SIN_FORMATO");
  }


    /**
     * Validaciones especiales de la página 1: declarante, cónyuge, líneas 1 a 8,
     * NIF de asistentes, cuenta IBAN y teléfonos.
     * @return booleano indicativo de que no se han encontrado errores
     */
    protected boolean validaEspPag01(List<ITipoDatosCampoValor> lstTiposValores) {
        // stbCorrecto only turns false through addError results or the catch; each check ANDs into
        // it, so all checks run.
        boolean stbCorrecto = true;
        try {
            // stbCompensa is true exactly when ZCOMPE is "true" ignoring case; reglasDeValidacion
            // and page 23 depend on it.
            setStbCompensa(!getSesion().getOperaciones().obtenerPartidaString("ZCOMPE").equalsIgnoreCase("true")? false:true);
            
            String sDomTP__D = "";
            // Allowed ZTIPNUM values for both addresses; the empty string stands for no numbering
            // type.
            List<String> lstTipNumD=new ArrayList<String>();
            lstTipNumD.add("");
            lstTipNumD.add("KM.");
            lstTipNumD.add("NUM");
            lstTipNumD.add("S/N");
            lstTipNumD.add("OTR");
            // Marital status must be numeric; otherwise the page ends in the catch with its
            // generic error.
            mECivil = Integer.parseInt(getSesion().getOperaciones().obtenerPartidaString("ESTADO_CIVIL_D"));
            mbConyNoRes = getSesion().getOperaciones().obtenerPartidaString("ZNORESIDENTE_C").trim()
                    .equalsIgnoreCase("true");

            /* Validaciones de los datos */

            /* Validaciones del Declarante */
            String sNIFDecl = getSesion().getOperaciones().obtenerPartidaString("SPNIF");
            // The declarant NIF must be valid and belong to a natural person, both decided by rule
            // functions.
            if (!((Boolean)getSesion().getGestionReglas().ejecutarFuncion(getSesion(),"esNIFValido"
                            ,new Object[] {sNIFDecl}))||
                !((Boolean)getSesion().getGestionReglas().ejecutarFuncion(getSesion(),"esNIFFisica",new Object[]{sNIFDecl}))){
                stbCorrecto &= addError("SPNIF");
            } else {                
                // Without command-line options, or with V set to "N", and when not producing only
                // a draft, a declarant NIF recognised as real raises NOIMPRE. The NIF is then
                // added to the repeat list.
                if (((getLineaDeComandos() == null) || getLineaDeComandos().get("V")
                        .equalsIgnoreCase("N")) && !Constantes.isSoloBorrador()) {
                    if (esNifReal(sNIFDecl)) {
                        stbCorrecto &= addError("NOIMPRE");
                    }
                }
                // Registra el NIF en el listado si aún no estaba
                esNIFRepetido(sNIFDecl);
            }

            String sApellido = getSesion().getOperaciones().obtenerPartidaString("ZAPE1_D");
            // The first surname must not be empty and must not start with three identical
            // characters, so "AAAB" is rejected while "AAB" passes.
            if (sApellido.length() < 1
                    || (sApellido.length() > 2 && (sApellido.charAt(0) == sApellido.charAt(1)) & (sApellido.charAt(1) == sApellido
                            .charAt(2)))) {
                stbCorrecto &= addError("ZAPE1_D");
            }

            if (getSesion().getOperaciones().obtenerPartidaString("ZNOM_D").length() == 0) {
                stbCorrecto &= addError("ZNOM_D");
            }

            if (getSesion().getOperaciones().obtenerPartidaString("SEXO_D").length() == 0) {
                stbCorrecto &= addError("SEXO_D");
            }
            // Domicilio del declarante para Página 1
            stbCorrecto &= validaDomicilioDeclarantePag1(lstTipNumD);

            // The birth date is required and must pass errorFechaComun; formateaFecha throws for
            // lengths other than 0 or 10.
            String sFnac = formateaFecha(getSesion().getOperaciones().obtenerPartidaString("ZFNAC_D").trim());
            if (sFnac.equals("00000000") || this.errorFechaComun(sFnac)) {
                stbCorrecto &= addError("ZFNAC_D");
            }

            /* Validaciones del Cónyuge */
            // Información general sobre el cónyuge
            String sNIFCony = getSesion().getOperaciones().obtenerPartidaString("ZNIF_C");
            // An empty spouse NIF skips the validity test and reaches the else branch, where
            // esNIFRepetido ignores it.
            if (sNIFCony.length() > 0
                    && (!((Boolean)getSesion().getGestionReglas().ejecutarFuncion(getSesion(),"esNIFValido"
                    ,new Object[] {sNIFCony}))||
                 !((Boolean)getSesion().getGestionReglas().ejecutarFuncion(getSesion(),"esNIFFisica"
                   ,new Object[] {sNIFCony})))){
                stbCorrecto &= addError("ZNIF_C");
            } else {
                // A real spouse NIF is only remembered here; page 2 raises NOIMPRE for it when the
                // joint option ZQ2 is chosen.
                if (((getLineaDeComandos() == null) || getLineaDeComandos().get("V")
                        .equalsIgnoreCase("N")) && esNifReal(sNIFCony)) {
                    bHayNifRealConyuge = true;
                }
                // Registra el NIF en el listado si aún no estaba
                esNIFRepetido(sNIFCony);
            }

            // True when any of spouse name, first surname or second surname has text.
            boolean stbNombreCon = (0 < getSesion().getOperaciones().obtenerPartidaString("ZNOM_C").trim()
                    .length() + getSesion().getOperaciones().obtenerPartidaString("ZAPE1_C").trim().length() + getSesion()
                    .getOperaciones().obtenerPartidaString("ZAPE2_C").trim().length());

            sApellido = getSesion().getOperaciones().obtenerPartidaString("ZAPE1_C");
            // With any spouse name part present, the spouse's first surname follows the same rule
            // as the declarant's.
            if ((stbNombreCon & ((sApellido.length() < 1) || (sApellido.length() > 2 && sApellido.charAt(0) == sApellido.charAt(1) & sApellido
                    .charAt(1) == sApellido.charAt(2)))))
                stbCorrecto &= addError("ZAPE1_C");

            sApellido = getSesion().getOperaciones().obtenerPartidaString("ZAPE2_C");
            // A second surname without a first one is rejected.
            if ((sApellido.length() > 0) & (getSesion().getOperaciones().obtenerPartidaString("ZAPE1_C").trim()
                    .length() == 0))
                stbCorrecto &= addError("ZAPE2_C");

            if (stbNombreCon & getSesion().getOperaciones().obtenerPartidaString("ZNOM_C").length() == 0)
                stbCorrecto &= addError("ZNOM_C");

            if (mbConyNoRes & !stbNombreCon) {
                // A non-resident spouse needs a name; the error uses distance 1 of ZAPE1_C.
                stbCorrecto &= addError("ZAPE1_C", 1);
            }

            // Domicilio del cónyuge para Página 1
            stbCorrecto &= validaDomicilioConyugePag1(lstTipNumD);

            sFnac = formateaFecha(getSesion().getOperaciones().obtenerPartidaString("ZFNAC_C").trim());
            if (errorFechaComun(sFnac)) {
                stbCorrecto &= addError("ZFNAC_C");
            }

            // validaConyuge sets mbSWConyuge, which the PORC test in the loop below reads, so it
            // must run first.
            if (!validaConyuge()) {
                stbCorrecto = false;
            }

            // Validaciones de las líneas 1 a 8 (porcentajes, tipo, situación y referencia catastral)
            boolean stbNINIAR = false;
            for (int i = 1; i < 9; i++) {
                double dinpor = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("PORD" + String.valueOf(i))
                        .trim());
                double doutpor = doubleParseDouble(getSesion().getOperaciones()
                        .obtenerPartidaString("PORC" + String.valueOf(i)).trim());
                int iDisc = 0;
                try {
                    iDisc = Integer.valueOf(getSesion().getOperaciones().obtenerPartidaString("ZT" + String.valueOf(i)));
                } catch (Exception e) {
                }
                int iSit = 0;
                try {
                    iSit = Integer.valueOf(getSesion().getOperaciones().obtenerPartidaString("SIT" + String.valueOf(i)));
                } catch (Exception e) {
                }

                // PORC 1-8 solo lo puede tener en la declaración principal el
                // que tiene sw_cony
                if ((doutpor > 0) && !isMbSWConyuge() && !mbConyNoRes) {
                    // PORCn is only allowed with spouse data or a non-resident spouse.
                    stbCorrecto &= addError("PORC" + String.valueOf(i));
                }

                if (dinpor > 100) {
                    stbCorrecto &= addError("PORD" + String.valueOf(i));
                }
                if (doutpor > 100) {
                    stbCorrecto &= addError("PORC" + String.valueOf(i), 1);
                }
                // The two percentages together may not exceed 100; 60 and 50 give 110 and raise
                // PORCn at distance 4.
                if (dinpor + doutpor > 100) {
                    stbCorrecto &= addError("PORC" + String.valueOf(i), 4);
                }

                // Types 1 and 2 need some percentage. Type 3 outside situation 4 sets stbNINIAR
                // and, having no break, continues into the type 4 test, so types 3 and 4 both need
                // both percentages at zero.
                switch (iDisc) {
                case 1:
                case 2:
                    if (dinpor + doutpor == 0) {
                        stbCorrecto &= addError("PORC" + String.valueOf(i), 3);
                    }
                    break;
                case 3:
                    if (iSit != 4) {
                        stbNINIAR = true;
                    }
                case 4:
                    if (dinpor + doutpor != 0) {
                        stbCorrecto &= addError("PORC" + String.valueOf(i), 2);
                    }
                    break;
                }
                // Any type needs a situation.
                if (iDisc != 0 && iSit == 0) {
                    stbCorrecto &= addError("SIT" + String.valueOf(i), 1);
                }

                String sRFC = getSesion().getOperaciones().obtenerPartidaString("RFC" + String.valueOf(i)).trim();
                // Situations 1 and 2 need a cadastral reference, which in situation 1 must also
                // pass esCorrRefCat; other situations forbid one.
                switch (iSit) {
                case 1:
                case 2:
                    if (sRFC.length() == 0) {
                        stbCorrecto &= addError("RFC" + String.valueOf(i));
                    } else {
                        if ((iSit == 1) && !((Boolean)getSesion().getGestionReglas().ejecutarFuncion(getSesion(),"esCorrRefCat"
                                        ,new Object[] {sRFC}))) {
                            stbCorrecto &= addError("RFC" + String.valueOf(i), 1);
                        }
                    }

                    break;
                default:
                    if (sRFC.length() > 0) {
                        stbCorrecto &= addError("RFC" + String.valueOf(i), 2);
                    }
                    break;
                }
            }

            // NIF asistente del declarante
            String sNifAsistDec = getSesion().getOperaciones().obtenerPartidaString("NIFARPAG1");
            if (sNifAsistDec.length() > 0 && !((Boolean)getSesion().getGestionReglas().ejecutarFuncion(getSesion(),"esNIFValido"
                                                        ,new Object[] {sNifAsistDec}))) {
                stbCorrecto &= addError("NIFARPAG1");
            }

            // NIF AR obligatorio si alguna línea de tipo 3 no está en situación 4
            String sNoNIFVH = getSesion().getOperaciones().obtenerPartidaString("NONIFVH");
            // The page 1 assistant NIF is required when stbNINIAR was set and NONIFVH is empty.
            if (stbNINIAR & (sNifAsistDec.length() == 0) & (sNoNIFVH.length() == 0)) {
                stbCorrecto &= addError("NIFARPAG1", 1);
            }

            // NIF Asistente del representante
            String sNIFAsist = getSesion().getOperaciones().obtenerPartidaString("ZDNIR").trim();
            if (sNIFAsist.length() > 0 && !((Boolean)getSesion().getGestionReglas().ejecutarFuncion(getSesion(),"esNIFValido"
                                                ,new Object[] {sNIFAsist}))) {
                stbCorrecto &= addError("ZDNIR");
            }

            // Número de cuenta IBAN
            setmCCC1(getSesion().getOperaciones().obtenerPartidaString("Y81_PAG1").trim());
            // Only a 24-character IBAN is verified; the value is kept in mCCC1 for page 15 in
            // every case.
            if (getmCCC1().length() == 24) {
                if (AEATControlIBAN.controlaCuentaIBAN(getmCCC1()) != 0) {
                    stbCorrecto &= addError("Y81_PAG1");
                }
            }

            //Teléfono en pag01
            String sTfno1 = getSesion().getOperaciones().obtenerPartidaString("ZTELEM_D");
            // The declarant phone is the first usable of ZTELEM_D, ZTELE_D, ZTELEME_D and
            // ZTELEE_D: each next field is taken while the current value is empty or nine zeros,
            // and in the last step while it is empty or "0".
            if ((sTfno1.length()==0)||  sTfno1.equalsIgnoreCase("000000000" ) )  sTfno1 = getSesion().getOperaciones().obtenerPartidaString("ZTELE_D");
            if ((sTfno1.length()==0)||  sTfno1.equalsIgnoreCase("000000000" ) )  sTfno1 = getSesion().getOperaciones().obtenerPartidaString("ZTELEME_D");
            if ((sTfno1.length()==0)||  sTfno1.equalsIgnoreCase("0" ) )  sTfno1 = getSesion().getOperaciones().obtenerPartidaString("ZTELEE_D");
            if(!establecerPartida("TELEFONO_D", sTfno1)){
                throw new Excepcion("Error al establecer partida...");
            }
            
            // The spouse anagram flag starts false and is set at the end from whether ZNIF_C has
            // text; an exception in between leaves it false.
            Pdf100.setGeneraAnagramaCY(false);
            // With the joint filing choice from the dialog, TELEFONO_C is filled as well.
            if (JSelecFichPresTel.getSeleccion().equalsIgnoreCase("Conjunta")){
                guardaTelefonoConyuge();
            }
            // Datos del cónyuge: 'APE1_CONYUGE','APE2_CONYUGE','NOM_CONYUGE','NIF_CONYUGE'
            if(!establecerPartida("APE1_CONYUGE", getSesion().getOperaciones().obtenerPartidaString("ZAPE1_C"))){
                throw new Excepcion("Error al establecer partida...");
            }
            if(!establecerPartida("APE2_CONYUGE", getSesion().getOperaciones().obtenerPartidaString("ZAPE2_C"))){
                throw new Excepcion("Error al establecer partida...");
            }
            if(!establecerPartida("NOM_CONYUGE", getSesion().getOperaciones().obtenerPartidaString("ZNOM_C"))){
                throw new Excepcion("Error al establecer partida...");
            }
            if(!establecerPartida("NIF_CONYUGE", getSesion().getOperaciones().obtenerPartidaString("ZNIF_C"))){
                throw new Excepcion("Error al establecer partida...");
            }
            Pdf100. setGeneraAnagramaCY(getSesion().getOperaciones().obtenerPartidaString("ZNIF_C").length()> 0);
        } catch (Exception e) {
            // Any failure records a fixed error id under page "01" and fails the page.
            RegError re = new RegError();
            re.setIdError("111111");
            re.setPropiedad("CLASE_ORIGEN_ERROR","VALIDACIONESPECIAL");
            getGestorFichero().addError("01",re,null);
            stbCorrecto = false;
            FuncionesUtiles.getFuncionesUtiles().muestraError(e);
        }
        return stbCorrecto;
    }


    // Blank NIFs are never repeated and never stored. A NIF seen for the first time is stored and
    // gives false; the same NIF later gives true. The list is static and emptied at the start of
    // reglasDeValidacion.
    private boolean esNIFRepetido(String sNifTexto) {
        if (sNifTexto.trim().length() == 0)
            return false;
        for (int i = 0; i < listadoNIFs.size(); i++) {
            if (listadoNIFs.get(i).equals(sNifTexto)) {
                return true;
            }
        }
        listadoNIFs.add(sNifTexto);
        return false;
    }

    private boolean esNifReal(String sNif) throws Exception {
        // Asks the application's motor, not this session, whether the NIF is real.
        return (Boolean) Aplicacion.getMotor().ejecutarFuncion("esNifReal", new Object[] { sNif });
    }

    // Returns 0 for anything Double.parseDouble rejects, such as "" or "12,5".
    private double doubleParseDouble(String sCadena) {
        double dDouble = 0;
        try {
            dDouble = Double.parseDouble(sCadena);
        } catch (Exception e) {
        }
        return dDouble;
    }

    // Checks the declarant's Spanish and foreign address on page 1. A Spanish address exists when
    // CALLE_D has text other than "00000"; its parts must then be filled and must all be empty
    // otherwise. ECDOMDE, EPDEXD2 and EPDEXDE are each reported at most once.
    private boolean validaDomicilioDeclarantePag1(List<String> lstTipNumD) throws Excepcion, ExceptionMotor{
        boolean stbCorrecto=true;
        String sDomTP__D = "";
        String sDomTP___ = "";
        Object oTipNum_D = null;
        String sDomNum_D = "";
        int iExt1 = 0;
        int iExt2 = 0;
        String sCalle = getSesion().getOperaciones().obtenerPartidaString("CALLE_D").trim();
        boolean stbCalle = sCalle.length() > 0 & !sCalle.equalsIgnoreCase("00000");
        
        // The street type code must exist in SIGLAS.
        if(stbCalle & null==buscaCampoTabla("CODCALLE", "SIGLAS", sCalle))
            {stbCorrecto &= addError("ESIGMDE");}
        sDomTP__D = getSesion().getOperaciones().obtenerPartidaString("ZTIPNUM_D").trim();
        if (!lstTipNumD.contains(sDomTP__D)){stbCorrecto &= addError("ZTIPNUM_D");}
        // & binds tighter than |, so this reads (empty and street) or (filled and no street): the
        // part must be present exactly when a street is.
        if (sDomTP__D.length() == 0 & stbCalle | sDomTP__D.length() > 0 & !stbCalle)
            stbCorrecto &= addError("ECDOMDE", true);
        sDomTP__D = getSesion().getOperaciones().obtenerPartidaString("ZVIAP_D").trim();
        if (sDomTP__D.length() == 0 & stbCalle | sDomTP__D.length() > 0 & !stbCalle)
            stbCorrecto &= addError("ECDOMDE", true);
        sDomTP__D = getSesion().getOperaciones().obtenerPartidaString("ZMUNI_D").trim();
        if (sDomTP__D.length() == 0 & stbCalle | sDomTP__D.length() > 0 & !stbCalle)
            stbCorrecto &= addError("ECDOMDE", true);
        Double dCodPostal = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("ZCODP_D"));
        // A non-zero postal code must lie between 1001 and 52999.
        if ((dCodPostal != 0.) & ((dCodPostal < 1001.) | (dCodPostal > 52999.)))
            stbCorrecto &= addError("ECPOSDE");
        if (dCodPostal == 0. & stbCalle | dCodPostal > 0. & !stbCalle)
            stbCorrecto &= addError("ECDOMDE", true);

        //Provincia CODIGO_PROVINCIA_D
        sDomTP__D = getSesion().getOperaciones().obtenerPartidaString("CODIGO_PROVINCIA_D").trim();
        // Province checks run only in MI mode: a non-zero code, padded with zeros to two
        // characters, must exist in PROVINCIAS and be present exactly when a street is.
        if (isFlagComprobacionesMI()){
            if (!sDomTP__D.equals("0")){
                if (null==buscaCampoTabla("PROVINCIA", "PROVINCIAS", FuncionesUtiles.getFuncionesUtiles()
                                                        .rellena(sDomTP__D, '0', 2, true)))
                    stbCorrecto &= addError("EPROVDE");
            }
            if (sDomTP__D.equals("0") & stbCalle | !sDomTP__D.equals("0") & !stbCalle)
                stbCorrecto &= addError("ECDOMDE", true);
        }
        //ZPROV_D
        sDomTP__D = getSesion().getOperaciones().obtenerPartidaString("ZPROV_D").trim();
        if (sDomTP__D.length() == 0 & stbCalle | sDomTP__D.length() > 0 & !stbCalle)
            stbCorrecto &= addError("ECDOMDE", true);
        // dCodPostal is reused for the house number: NUM or KM. need a non-zero number and S/N
        // needs zero.
        dCodPostal = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("ZNUM_D").trim());
        sDomTP__D = getSesion().getOperaciones().obtenerPartidaString("ZTIPNUM_D").trim();
        if ((sDomTP__D.equalsIgnoreCase("NUM") | sDomTP__D.equalsIgnoreCase("KM.")) & (dCodPostal == 0))
            stbCorrecto &= addError("ZNUM_D");
        else if (sDomTP__D.equalsIgnoreCase("S/N") & dCodPostal != 0.) 
            stbCorrecto &= addError("ZNUM_D", 1);

        // A landline padded with zeros to nine characters, unless all zeros, must not start with
        // 0.
        sDomTP__D = FuncionesUtiles.getFuncionesUtiles().rellena(
                getSesion().getOperaciones().obtenerPartidaString("ZTELE_D").trim(), '0', 9);
        if ((!sDomTP__D.equalsIgnoreCase("000000000")) & (sDomTP__D.startsWith("0")))
            stbCorrecto &= addError("ETELFID");

        // A mobile other than all zeros must start with 6, 7 or 8.
        sDomTP__D = FuncionesUtiles.getFuncionesUtiles().rellena(
                getSesion().getOperaciones().obtenerPartidaString("ZTELEM_D").trim(), '0', 9);
        if ((!sDomTP__D.equalsIgnoreCase("000000000")) & (!sDomTP__D.startsWith("6"))
                & (!sDomTP__D.startsWith("7")) & (!sDomTP__D.startsWith("8")))
            stbCorrecto &= addError("ETELMOD");

        boolean stbDomExt1 = getSesion().getOperaciones().obtenerPartidaString("ZDOM1E_D").trim().length() != 0;
        if (stbDomExt1 & stbCalle)
            stbCorrecto &= addError("EPDEXD2", true);

        // A Spanish address together with any foreign address data, including a non-zero fax or
        // foreign phone, raises EPDEXD2.
        if (stbCalle & (
                getSesion().getOperaciones().obtenerPartidaString("ZDOM1E_D").trim().length()  >0
                | getSesion().getOperaciones().obtenerPartidaString("ZDOM2E_D").trim().length() >0
                | getSesion().getOperaciones().obtenerPartidaString("ZEMAILE_D").trim().length()>0
                | getSesion().getOperaciones().obtenerPartidaString("ZCODPE_D").trim().length() >0
                | !esCero(getSesion().getOperaciones().obtenerPartidaString("ZFAXE_D").trim())
                | getSesion().getOperaciones().obtenerPartidaString("ZPOBLAE_D").trim().length()>0
                | getSesion().getOperaciones().obtenerPartidaString("ZPAISE_D").trim().length() >0
                | getSesion().getOperaciones().obtenerPartidaString("ZCPRE_D").trim().length()  >0 
                | !esCero(getSesion().getOperaciones().obtenerPartidaString("ZTELEE_D").trim())
                | !esCero(getSesion().getOperaciones().obtenerPartidaString("ZTELEME_D").trim()))
        )
            stbCorrecto &= addError("EPDEXD2", true);


        // A first foreign address line needs the foreign town, country and country code.
        if (
                   (getSesion().getOperaciones().obtenerPartidaString("ZPOBLAE_D").trim().length() == 0
                    |getSesion().getOperaciones().obtenerPartidaString("ZPAISE_D").trim().length() == 0
                    |getSesion().getOperaciones().obtenerPartidaString("ZCPRE_D").trim().length() == 0
                  ) 
                & stbDomExt1 )
            stbCorrecto &= addError("EPDEXDE", true);

        // Any of town, country or country code needs the first foreign line and excludes a Spanish
        // address.
        if (
                getSesion().getOperaciones().obtenerPartidaString("ZPOBLAE_D").trim().length() != 0
              | getSesion().getOperaciones().obtenerPartidaString("ZPAISE_D").trim().length() != 0
              | getSesion().getOperaciones().obtenerPartidaString("ZCPRE_D").trim().length() != 0              
              ){
            if(!stbDomExt1 )
                stbCorrecto &= addError("EPDEXDE", true);

            if (stbCalle)
                stbCorrecto &= addError("EPDEXD2", true);

        }

        // One of the two addresses is required.
        if(!stbDomExt1 & !stbCalle)
            stbCorrecto &= addError("EMALDOM");

        String paisCod = getSesion().getOperaciones().obtenerPartidaString("ZCPRE_D").trim();
        // With a foreign address, a country code other than "00" must exist in PAISES.
        if (stbDomExt1 & !paisCod.equalsIgnoreCase("00")&  paisCod.length()>0 && null==buscaCampoTabla("CODPAIS", "PAISES", paisCod)){
            stbCorrecto &= addError("EPAISDE");
        }
        return stbCorrecto;
    }
 // Si al menos uno de los hijos tiene otro progenitor...
	
	private boolean validaDomicilioConyugePag1(List<String> listaSiglas)
			throws Excepcion, ExceptionMotor {
		// Iniciamos la variable de retorno...
		boolean bCorrecto = true;
		// Iniciamos las variables de uso..
		String sValor = "";
		String sValor1 = "";
		int iValor = 0;
		double dValor = 0;
		// Primero deberamos analizar si hay domicilio de lo contrario es un error...
		String sCalle = getSesion().getOperaciones().obtenerPartidaString("CALLE_C").trim(); // 5
		// Applies the declarant address rules to the _C partidas with the CO error codes; unlike
		// the declarant check, having neither address is not an error here.
		boolean bHayDomicilio = (((sCalle.length() > 0) & (!(sCalle.equalsIgnoreCase("00000")))));
		if ((bHayDomicilio) & (buscaCampoTabla("CODCALLE", "SIGLAS", sCalle) == null)) 
			bCorrecto &= addError("ESIGMCO"); // Error de domicilio, Revise las siglas (DP1).
		sValor = getSesion().getOperaciones().obtenerPartidaString("ZTIPNUM_C").trim(); 
		if (!listaSiglas.contains(sValor)) bCorrecto &= addError("ZTIPNUM_C");
		// 1
		if (((sValor.length() == 0) & bHayDomicilio) || ((sValor.length() > 0) & (!bHayDomicilio))) 
			bCorrecto &= addError("ECDOMCO", true); // Error de domicilio, Indique el domicilio del cnyuge (DP1). (Pgina 2)
		sValor = getSesion().getOperaciones().obtenerPartidaString("ZVIAP_C").trim(); 
		if (((sValor.length() == 0) & bHayDomicilio) || ((sValor.length() > 0) & (!bHayDomicilio))) 
			bCorrecto &= addError("ECDOMCO", true); // Error de domicilio, Indique el domicilio del cnyuge (DP1). (Pgina 2)
		
			sValor = getSesion().getOperaciones().obtenerPartidaString("ZMUNI_C").trim(); 
		if (((sValor.length() == 0) & bHayDomicilio) || ((sValor.length() > 0) & (!bHayDomicilio))) 
			bCorrecto &= addError("ECDOMCO", true); // Error de domicilio, Indique el domicilio del cnyuge (DP1). (Pgina 2)
		// A non-zero spouse postal code must lie between 1001 and 52999 and be present exactly
		// when a street is.
		dValor = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("ZCODP_C"));
		if ((dValor != 0) & ((dValor < 1001) || (dValor > 52999))) 
			bCorrecto &= addError("ECPOSCO"); // El cdigo postal del domicilio del cnyuge no es correcto (DP1).
		if (((dValor == 0) & bHayDomicilio) || ((dValor > 0) & (!bHayDomicilio))) 
			bCorrecto &= addError("ECDOMCO", true); // Error de domicilio, Indique el domicilio del cnyuge (DP1). (Pgina 2)
		sValor = getSesion().getOperaciones().obtenerPartidaString("CODIGO_PROVINCIA_C").trim(); 
		if (isFlagComprobacionesMI()){
			// Province checks run only in MI mode, as for the declarant.
			if ((!sValor.equals("0")) && buscaCampoTabla("PROVINCIA", "PROVINCIAS", FuncionesUtiles.getFuncionesUtiles().rellena(sValor, '0', 2, true)) == null)
				bCorrecto &= addError("EPROVCO");
			if (((sValor.equals("0")) & bHayDomicilio) || ((!(sValor.equals("0"))) & (!bHayDomicilio))){
					bCorrecto &= addError("ECDOMCO", true);
			}	
		} // Error de domicilio... (Pgina 2).
		// 2
		sValor = getSesion().getOperaciones().obtenerPartidaString("ZPROV_C").trim(); 
		if (((sValor.length() == 0) & bHayDomicilio) || ((sValor.length() > 0) & (!bHayDomicilio))) 
			bCorrecto &= addError("ECDOMCO", true); // Error de domicilio, Indique el domicilio del cnyuge (DP1). (Pgina 2)
		// NUM or KM. need a non-zero house number; S/N needs zero.
		dValor = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("ZNUM_C").trim());
		sValor = getSesion().getOperaciones().obtenerPartidaString("ZTIPNUM_C").trim();
		if (((sValor.equalsIgnoreCase("NUM") || sValor.equalsIgnoreCase("KM.")) & (dValor == 0))) 
			bCorrecto &= addError("ZNUM_C"); // Introduzca el nmero en domicilio del cnyuge (DP1).
		else if ((sValor.equalsIgnoreCase("S/N") & (dValor != 0)))
			bCorrecto &= addError("ZNUM_C", 1); // Si tipo de numeracin es S/N el nmero debe ser 0 (DP1).
		// 3
		sValor = FuncionesUtiles.getFuncionesUtiles().rellena(getSesion().getOperaciones().obtenerPartidaString("ZTELE_C").trim(), '0', 9);
		// Landline and mobile rules match the declarant's.
		if (((!sValor.equalsIgnoreCase("000000000")) & sValor.startsWith("0"))) 
			bCorrecto &= addError("ETELFIC"); // Telfono del Cnyuge, revise el nmero de tlfno. (DP1)... (Pgina  2).
		sValor = FuncionesUtiles.getFuncionesUtiles().rellena(getSesion().getOperaciones().obtenerPartidaString("ZTELEM_C").trim(), '0', 9);
		if (((!sValor.equalsIgnoreCase("000000000")) & (!(sValor.startsWith("6"))) & (!(sValor.startsWith("7"))) & (!(sValor.startsWith("8"))))) 
			bCorrecto &= addError("ETELMOC"); // Telfono Mvil del Cnyuge, revise el nmero de tlfno. (DP1)... (Pgina 2).
		// 4
		boolean bHayDomicilioExcepcional = (getSesion().getOperaciones().obtenerPartidaString("ZDOM1E_C").trim().length() != 0);
		// A first foreign line excludes a Spanish address; so does any other foreign data below.
		if (bHayDomicilioExcepcional & bHayDomicilio)
			bCorrecto &= addError("EPDEXC2", true); // Si presenta los datos del domicilio del cnyuge en Espaa del (DP1), no debe rellenar los datos del domicilio en el extranjero del (DP1). (Pgina 2)
		if ((bHayDomicilio) & 
				((getSesion().getOperaciones().obtenerPartidaString("ZDOM1E_C").trim().length() > 0) || 
				(getSesion().getOperaciones().obtenerPartidaString("ZDOM2E_C").trim().length() > 0) || 
				(getSesion().getOperaciones().obtenerPartidaString("ZEMAILE_C").trim().length() > 0) || 
				(getSesion().getOperaciones().obtenerPartidaString("ZCODPE_C").trim().length() > 0) || 
				(!esCero(getSesion().getOperaciones().obtenerPartidaString("ZFAXE_C"))) || 
				(getSesion().getOperaciones().obtenerPartidaString("ZPOBLAE_C").trim().length() > 0) || 
				(getSesion().getOperaciones().obtenerPartidaString("ZPAISE_C").trim().length() > 0) || 
				(getSesion().getOperaciones().obtenerPartidaString("ZCPRE_C").trim().length() > 0) || 
				(!esCero(getSesion().getOperaciones().obtenerPartidaString("ZTELEE_C"))) || 
				(!esCero(getSesion().getOperaciones().obtenerPartidaString("ZTELEME_C")))))
			bCorrecto &= addError("EPDEXC2", true); // Si presenta los datos del domicilio del cnyuge en Espaa del (DP1), no debe rellenar los datos del domicilio en el extranjero del (DP1). (Pgina 2)
		// 5
		if ((((getSesion().getOperaciones().obtenerPartidaString("ZPOBLAE_C").trim().length() == 0) || 
				(getSesion().getOperaciones().obtenerPartidaString("ZPAISE_C").trim().length() == 0) || 
				(getSesion().getOperaciones().obtenerPartidaString("ZCPRE_C").trim().length() == 0))) && bHayDomicilioExcepcional)
			bCorrecto &= addError("EPDEXCE", true); // Error de domicilio, Indique el domicilio en el extranjero del cnyuge (DP1). (Pgina 2)
		// Any of foreign town, country or country code needs the first foreign line and excludes a
		// Spanish address.
		if ((((getSesion().getOperaciones().obtenerPartidaString("ZPOBLAE_C").trim().length() != 0) || 
				(getSesion().getOperaciones().obtenerPartidaString("ZPAISE_C").trim().length() != 0) || 
				(getSesion().getOperaciones().obtenerPartidaString("ZCPRE_C").trim().length() != 0)))){
				if (!bHayDomicilioExcepcional)
					bCorrecto &= addError("EPDEXCE", true); // Error de domicilio, Indique el domicilio en el extranjero del cnyuge (DP1). (Pgina 2) 
				if (bHayDomicilio)
					bCorrecto &= addError("EPDEXC2", true); // Si presenta los datos del domicilio del cnyuge en Espaa del (DP1), no debe rellenar los datos del domicilio en el extranjero del (DP1). (Pgina 2)
		}
		// 6
		sValor = getSesion().getOperaciones().obtenerPartidaString("ZCPRE_C").trim();
		// With a foreign address, a country code other than "00" must exist in PAISES.
		if ((bHayDomicilioExcepcional & (!(sValor.equalsIgnoreCase("00"))) & sValor.length() > 0) && (buscaCampoTabla("CODPAIS", "PAISES", String.valueOf(sValor)) == null)) 
			bCorrecto &= addError("EPAISCO"); // Pas desconocido (DP1).
		return bCorrecto;
	}

	private void guardaTelefonoConyuge() throws Excepcion, ExceptionMotor{
		// Same fallback order as the declarant phone, from ZTELEM_C to ZTELEE_C, written to
		// TELEFONO_C.
		String msFoco = "";
		msFoco = getSesion().getOperaciones().obtenerPartidaString("ZTELEM_C").trim(); // 3
		if ((msFoco.length() == 0) || msFoco.equalsIgnoreCase("000000000"))
			msFoco = getSesion().getOperaciones().obtenerPartidaString("ZTELE_C").trim(); // 3
		if ((msFoco.length() == 0) || msFoco.equalsIgnoreCase("000000000"))	
			msFoco = getSesion().getOperaciones().obtenerPartidaString("ZTELEME_C").trim(); // 4
		if ((msFoco.length() == 0) || msFoco.equalsIgnoreCase("0"))	
			msFoco = getSesion().getOperaciones().obtenerPartidaString("ZTELEE_C").trim(); // 4
		if (!establecerPartida("TELEFONO_C", msFoco)) // 6
			throw new Excepcion("Error al establecer partida...");					
	}	

	private String ultimosChrs(String fecha, int cont) {
		// Last cont characters, e.g. ("ABCDEF", 2) gives "EF"; a shorter string throws.
		return fecha.substring(fecha.length() - cont, fecha.length());
	}	

	private int anioParaMenoresDe(int edad) {
		// Year threshold used by the age rules: with exercise year Y, edad 18 gives Y - 18, and
		// birth years above it are treated as younger than 18.
		return Constantes.getEjercicio() - edad;
	}
	
	/**
	 * Valida los datos de un ascendiente
	 * @param iInd Índice del ascendiente
	 * @return Cierto si el ascendiente es correcto
	 * @throws Excepcion
	 * @throws ExceptionMotor
	 */
	private boolean validaAscendiente(int iInd) throws Excepcion, ExceptionMotor
	{
		// Inicializamos la variable de retorno...		
		boolean bCorrecto = true;

		String sApellidosAs = getSesion().getOperaciones().obtenerPartidaString("ZAPENAS" + String.valueOf(iInd)).trim(); // 35
		// ZANOAS must be empty or ten characters such as dd/MM/yyyy, or formateaFecha throws.
		String sFechaAs = formateaFecha(getSesion().getOperaciones().obtenerPartidaString("ZANOAS" + String.valueOf(iInd)).trim()); // 36
		String sNIFas = getSesion().getOperaciones().obtenerPartidaString("ZDNIAS" + String.valueOf(iInd)).trim(); // 34
		String sPctMinAs = getSesion().getOperaciones().obtenerPartidaString("ZPCTMINAS" + String.valueOf(iInd)).trim(); // 37
		String sViAs = getSesion().getOperaciones().obtenerPartidaString("VINAS" + String.valueOf(iInd)).trim(); // 38
		String sConvAs = getSesion().getOperaciones().obtenerPartidaString("CONVAS" + String.valueOf(iInd)).trim(); // 39
		// Checks run only when some field of ascendant iInd is filled. After the NIF, name and
		// date checks, the first data or age rule that applies is reported and ends the method:
		// ERASC01 for missing name, date, NIF or grade, ERASC02 for grade "0" with a birth year
		// above exercise year minus 65, ERASC03 for grade "2" without spouse data.
		if (((sApellidosAs.length() > 0) || (!sFechaAs.equalsIgnoreCase("00000000")) || (sNIFas.length() > 0) || 
				(!sPctMinAs.equalsIgnoreCase("0")) || (sViAs.length() > 0) || (sConvAs.length() > 0))){
			// NIF ascendiente...
			if (((sNIFas.length() > 0) && ((!(boolean)getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "esNIFValido", new Object[] { sNIFas })) || 
					(!(boolean)getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "esNIFFisica", new Object[] { sNIFas }))))) 
				bCorrecto &= addError("ZDNIAS" + String.valueOf(iInd)); // El campo NIF del ascendiente no es correcto (AS0).
			else if (esNIFRepetido(sNIFas)) bCorrecto &= addError("ZDNIAS" + String.valueOf(iInd), 1); // El campo NIF está repetido (AS0).
			// Apellidos y nombre ascendiente...
			if (((sApellidosAs.length() > 0) && (sApellidosAs.indexOf(' ') == -1))) bCorrecto &= addError("ZAPENAS" + String.valueOf(iInd)); // Campo del ascendiente, los apellidos y nombre deben separarse por un espacio. (AS0).
			// Fecha de nacimiento ascendiente...
			if (errorFechaComun(sFechaAs)) bCorrecto &= addError("ZANOAS" + String.valueOf(iInd)); // El campo fecha de nacimiento del ascendiente no es correcto (AS0).
			// Grado de parentesco ascendiente...
			if (((sApellidosAs.length() == 0) || (sFechaAs.equalsIgnoreCase("00000000")) || 
					(sNIFas.length() == 0 || sNIFas.equalsIgnoreCase("000000000")) || (sViAs.length() == 0)))
				return bCorrecto &= addError("ERASC01", false); // No olvide indicar el grado de parentesco de los ascendientes(AS0).
			// Si el ascendiente es menor de 65 debe el grado de parentesco (patria potestad)...
			if (((sPctMinAs.equalsIgnoreCase("0")) && (Integer.valueOf(ultimosChrs(sFechaAs, 4)) > anioParaMenoresDe(65))))
				return bCorrecto &= addError("ERASC02", false); // El ascendiente " + String.valueOf(iInd) + " es menor de 65 aos y con grado de parentesco restringido, a efectos fiscales se considera que ejerce la patria potestad. (AS0).
			// Si el grado de parentesco es restringido la acogedora debe ser casada...
			if (((sViAs.equalsIgnoreCase("2")) && (!(isMbSWConyuge()))))
				return bCorrecto &= addError("ERASC03", false); // La acogimiento con un ascendiente de grado de parentesco restringido sólo es posible para contribuyentes casados. (AS0).
			// MMdd keys let dates in a year compare as integers: day 15 of month 06 gives "0615",
			// i.e. 615.
			String sQuince = msDevengo.substring(2, 4); 
			String sMenosQuince = sQuince + msDevengo.substring(0,2);
			sQuince = sFechaAs.substring(2, 4); 
			String sFechaAsColocada = sQuince + sFechaAs.substring(0, 2);
			// With a DECFAL date and grade "0", an ascendant younger than 65 at that date, by year
			// difference or by a later birthday in the 65th year, also raises ERASC02.
			if (((sPctMinAs.equalsIgnoreCase("0")) && 
					(Integer.valueOf(ultimosChrs(msDevengo, 4)) != 0) && 
					(((Integer.valueOf(ultimosChrs(msDevengo, 4)) - Integer.valueOf(ultimosChrs(sFechaAs, 4)) < 65) || 
					((Integer.valueOf(ultimosChrs(msDevengo, 4)) - Integer.valueOf(ultimosChrs(sFechaAs, 4)) == 65) && 
					(Integer.valueOf(sMenosQuince) < Integer.valueOf(sFechaAsColocada))))))) 
				return bCorrecto &= addError("ERASC02", false); // El ascendiente " + String.valueOf(iInd) + " es menor de 65 aos y con grado de parentesco restringido, a efectos fiscales se considera que ejerce la patria potestad. (AS0).
		}
		return bCorrecto;
	}

	/**
	 * Valida los datos de un hijo
	 * @param iHijo Índice del hijo
	 * @return Cierto si el hijo es correcto
	 * @throws Exception
	 */
private boolean validaHijo(int iHijo) throws Exception
{	
		// Inicializamos variables...
		boolean bCorrecto = true;
		// Death date for this child, "00000000" unless the child is the ORD1 or ORD2 child.
		String sFechaFall = "00000000";
		FuncionesRenta rutinas = new FuncionesRenta();

		// ZANOU must be empty or ten characters, or formateaFecha throws.
		String sFechaNacimiento = formateaFecha(getSesion().getOperaciones().obtenerPartidaString("ZANOU" + iHijo)); // 162
		String sOtroProgenitor = getSesion().getOperaciones().obtenerPartidaString("OTRSU" + iHijo); // 197

		// When both orders match the index, the ORD2 date wins. The check that follows reports
		// EORDFEC when an ORD slot and its death date are not filled together.
		if (getmOrd1() == iHijo) sFechaFall = getMsFechaFall1();
		if (mOrd2 == iHijo) sFechaFall = msFechaFall2;
		// El primer hijo debe ser mayor...
		if (((getmOrd1() == iHijo) && (getMsFechaFall1().equalsIgnoreCase("00000000"))) || 
				((getmOrd1() == 0) && (!getMsFechaFall1().equalsIgnoreCase("00000000")) && (iHijo == 1)) || 
				((mOrd2 == 0) && (!msFechaFall2.equalsIgnoreCase("00000000")) && (iHijo == 1)) || 
				((mOrd2 == iHijo) && (msFechaFall2.equalsIgnoreCase("00000000"))))
			bCorrecto &= addError("EORDFEC", false); // El hijo que encabeza el orden de nacimiento, debe ser mayor para que pueda ser considerado como tal. (AS1).
		// Fall
		if ((!sFechaFall.equalsIgnoreCase("00000000")) && (rutinas.comparaFechas(sFechaNacimiento, sFechaFall) >= 0)) return bCorrecto &= addError("EDEMFEC", false); // La fecha de fallecimiento no puede ser inferior a la de nacimiento. (AS1).
		// A death date without a birth date returns EDEMFEC and ends the checks for this child.
		if ((!sFechaFall.equalsIgnoreCase("00000000")) && (sFechaNacimiento.equalsIgnoreCase("00000000"))) return bCorrecto &= addError("EDEMFEC", false); // El campo fecha fallecimiento existe sin indicar la fecha de nacimiento del hijo " + String.valueOf(iInd) + " (AS0).
		// Only for child 1: with status 1, 3 or 4, no DECFAL date, OTRSU other than "1", no death
		// date, and either a birth year above exercise year minus 18 or OTRSU "2" or "4", a joint
		// return becomes possible.
		if ((iHijo == 1) && ((mECivil == 1) || (mECivil == 3) || (mECivil == 4)) && (msDevengo.equalsIgnoreCase("00000000")) && (!sOtroProgenitor.equalsIgnoreCase("1")) && ultimosChrs(sFechaFall, 4).equalsIgnoreCase("0000") && 
				((Integer.valueOf(ultimosChrs(sFechaNacimiento, 4)) > anioParaMenoresDe(18)) || (sOtroProgenitor.equalsIgnoreCase("2")) || 
				(sOtroProgenitor.equalsIgnoreCase("4")))) 
			swPuedeSerConjunta = true; // Algn hijo puede generar DN0 con declaracin conjunta. (AS0).
		String sNifHijo = getSesion().getOperaciones().obtenerPartidaString("ZDNIU" + String.valueOf(iHijo)).trim();  // 159
		String sApellidos = getSesion().getOperaciones().obtenerPartidaString("ZAPENU" + String.valueOf(iHijo)).trim(); // 160
		String sFechaCuidado = formateaFecha(getSesion().getOperaciones().obtenerPartidaString("ZACOG" + String.valueOf(iHijo)).trim()); // 161
		if (sFechaCuidado.length() == 0) sFechaCuidado = "00000000";
		String sIndMinusvalia = getSesion().getOperaciones().obtenerPartidaString("PCTMINU" + String.valueOf(iHijo)).trim(); // 163
		String sVinculo = getSesion().getOperaciones().obtenerPartidaString("VINCU" + String.valueOf(iHijo)).trim(); // 164
		// Link 3 or 4 on any child sets bOtroProgenitor, which page 2 uses to require NIFOP and
		// NOMAPEOP.
		if (sVinculo.equals("3") || sVinculo.equals("4")) bOtroProgenitor = true;
		// Invalid NIFs are reported first; only a valid one reaches the repeat test, reported at
		// distance 1.
		if (((sNifHijo.length() > 0) && ((!(boolean)getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "esNIFValido", new Object[] { sNifHijo })) || 
				(!(boolean)getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "esNIFFisica", new Object[] { sNifHijo })))))
			bCorrecto &= addError("ZDNIU" + String.valueOf(iHijo)); // El campo NIF del hijo " + String.valueOf(iInd) + " no es correcto (AS0). 
		else
			if (esNIFRepetido(sNifHijo)) bCorrecto &= addError("ZDNIU" + String.valueOf(iHijo), 1); // El campo NIF está repetido (AS0).
		if ((sApellidos.length() > 0) && (sApellidos.indexOf(' ') == -1)) bCorrecto &= addError("ZAPENU" + String.valueOf(iHijo)); // Campo del hijo " + String.valueOf(iInd) + ", los apellidos y nombre deben separarse por un espacio (AS0).
		// Rutina Funcional Fecha...
		if (errorFechaComun(sFechaNacimiento)) 
			bCorrecto &= addError("ZANOU" + String.valueOf(iHijo)); // El campo fecha de nacimiento del hijo " + String.valueOf(iInd) + " no es correcto (AS0).
		// The care start date must pass errorFechaComun; comparaFechas returning -1 for care
		// against birth raises ZACOG at distance 1.
		if (errorFechaComun(sFechaCuidado)) 
			bCorrecto &= addError("ZACOG" + String.valueOf(iHijo)); // El campo fecha comienzo cuidado del hijo " + String.valueOf(iInd) + " no es correcto (AS0).
		else if (rutinas.comparaFechas(sFechaCuidado, sFechaNacimiento) == -1) bCorrecto &= addError("ZACOG" + String.valueOf(iHijo), 1); // La fecha de inicio del cuidado es anterior a la fecha de nacimiento (AS0).
		// The rules below only apply when some field of the child is filled; each reports with
		// repeat blocking off and ends the method at the first hit.
		if (((sNifHijo.length() > 0)) || (sApellidos.length() > 0) || (!sFechaNacimiento.equalsIgnoreCase("00000000")) || 
				(!sFechaCuidado.equalsIgnoreCase("00000000")) || (!sIndMinusvalia.equalsIgnoreCase("0")) || 
				(sVinculo.length() > 0) || (sOtroProgenitor.length() > 0))
		{
			if ((sApellidos.length() == 0) || (ultimosChrs(sFechaNacimiento, 4).length() == 0) || (ultimosChrs(sFechaNacimiento, 4).equalsIgnoreCase("0000")))
				return bCorrecto &= addError("ERDES01", false); // No olvide indicar el grado de parentesco de los hijos (AS0).
			// With spouse data, OTRSU "3" or "4" is rejected.
			if (isMbSWConyuge() && ((sOtroProgenitor.equalsIgnoreCase("3")) || (sOtroProgenitor.equalsIgnoreCase("4")))) return bCorrecto &= addError("ERDES01", false); // No olvide indicar el grado de parentesco de los hijos (AS0).
			String sQuince = "";
			String sQuinceFechaNacimientoColocado = "";
			String sQuinceFechaCuidadoColocado = "";
			sQuince = msDevengo.substring(2, 4); 
			String sMenosQuince = sQuince + msDevengo.substring(0,2);
			sQuince = sFechaNacimiento.substring(2, 4); 
			String sQuinceFechaNacimiento = sQuince + sFechaNacimiento.substring(0, 2);
			sQuince = sFechaFall.substring(2, 4); 
			// MMdd keys as in validaAscendiente. The next rule raises ERDES02 when the child has
			// no NIF and a birth year below exercise year minus 14, or equal to it with no death
			// date or with a birthday not after the death day.
			String sQuinceFechaFall = sQuince + sFechaFall.substring(0, 2);
			// Si el hijo es menor de 14 aos NIF obligatorio...
			if (((Integer.valueOf(ultimosChrs(sFechaNacimiento, 4)) < anioParaMenoresDe(14)) || (Integer.valueOf(ultimosChrs(sFechaNacimiento, 4)) == anioParaMenoresDe(14) && sFechaFall.equalsIgnoreCase("00000000")) || 
					(Integer.valueOf(ultimosChrs(sFechaNacimiento, 4)) == anioParaMenoresDe(14) && (Integer.valueOf(sQuinceFechaNacimiento) <=  Integer.valueOf(sQuinceFechaFall)))) && sNifHijo.trim().length() == 0)
				return bCorrecto &= addError("ERDES02", false); // El hijo no tiene 14 aos a lo largo del devengo de estas rentas por lo que a efectos fiscales se considera que ejerce la patria potestad. (AS0).
			// menor de 18
			if (!sIndMinusvalia.equalsIgnoreCase("3") && ((sOtroProgenitor.equalsIgnoreCase("2")) || (sOtroProgenitor.equalsIgnoreCase("4")))) return bCorrecto &= addError("ERDES06", false); // El que no ejerza la patria potestad no podr tener declaracin individual. (AS0).
			// Just before, ERDES06 is raised for OTRSU "2" or "4" unless the disability code is
			// "3". With code "3" the age at year end, at death or at the DECFAL date decides
			// ERDES07, ERDES08 or ERDES09.
			if (((sIndMinusvalia.equalsIgnoreCase("3")) && ((sOtroProgenitor.equalsIgnoreCase("2")) || (sOtroProgenitor.equalsIgnoreCase("4")))))
            {
				if ((msDevengo.equalsIgnoreCase("00000000")) && (sFechaFall.equalsIgnoreCase("00000000")) && (Integer.valueOf(ultimosChrs(sFechaNacimiento, 4)) > anioParaMenoresDe(18))) return bCorrecto &= addError("ERDES07", false); // El hijo tendr derecho a MAE0 por lo que a efectos fiscales se considera que ejerce la patria potestad. (AS0).
              	if ((msDevengo.equalsIgnoreCase("00000000")) && (!sFechaFall.equalsIgnoreCase("00000000")) && 
           			((Integer.valueOf(ultimosChrs(sFechaFall, 4)) - Integer.valueOf(ultimosChrs(sFechaNacimiento, 4)) < 18) || 
               		((Integer.valueOf(ultimosChrs(sFechaFall, 4)) - Integer.valueOf(ultimosChrs(sFechaNacimiento, 4)) == 18) && 
               		(Integer.valueOf(sQuinceFechaFall) < Integer.valueOf(sQuinceFechaNacimiento)))))
              			return bCorrecto &= addError("ERDES08", false); // El hijo fallecido era menor de 18 aos a la fecha de fallecimiento. (AS0).
              	if ((!msDevengo.equalsIgnoreCase("00000000")) && 
           			((Integer.valueOf(ultimosChrs(msDevengo, 4)) - Integer.valueOf(ultimosChrs(sFechaNacimiento, 4)) < 18) || 
               		((Integer.valueOf(ultimosChrs(msDevengo, 4)) - Integer.valueOf(ultimosChrs(sFechaNacimiento, 4)) == 18) && 
               		(Integer.valueOf(sMenosQuince) < Integer.valueOf(sQuinceFechaNacimiento)))))
              			return bCorrecto &= addError("ERDES09", false); // El contribuyente ejercer la patria potestad sobre menores nicamente en el caso de que posea este requisito con anterioridad a la fecha del devengo. (AS0).
              }
			// El vínculo no admite otro progenitor
			if ((sVinculo.equalsIgnoreCase("0") || sVinculo.equalsIgnoreCase("1") || sVinculo.equalsIgnoreCase("2")) && 
					((sOtroProgenitor.equalsIgnoreCase("3")) || (sOtroProgenitor.equalsIgnoreCase("4"))))
				return bCorrecto &= addError("OTRSU" + String.valueOf(iHijo));
			// mayor de 25
			if ((sIndMinusvalia.equalsIgnoreCase("0")) && (!(sOtroProgenitor.equalsIgnoreCase("2"))) && (!(sOtroProgenitor.equalsIgnoreCase("4")))) {
				// With disability code "0" and OTRSU not "2" or "4": a living child born before
				// exercise year minus 24 with no DECFAL date, or one who died at 25 or older,
				// gives ERDES04; with a DECFAL date, being 25 or older at it gives ERDES05.
				if ((msDevengo.equalsIgnoreCase("00000000")) && (Integer.valueOf(ultimosChrs(sFechaNacimiento, 4)) < anioParaMenoresDe(24)) && (sFechaFall.equalsIgnoreCase("00000000"))) 
						return bCorrecto &= addError("ERDES04", false); // El hijo tendr que presentar declaracin individual por no tener 25 aos en el ejercicio. (AS0).
				if ((msDevengo.equalsIgnoreCase("00000000")) && (!sFechaFall.equalsIgnoreCase("00000000")) && 
						((Integer.valueOf(ultimosChrs(sFechaFall, 4)) - Integer.valueOf(ultimosChrs(sFechaNacimiento, 4)) > 25) ||
						  ((Integer.valueOf(ultimosChrs(sFechaFall, 4)) - Integer.valueOf(ultimosChrs(sFechaNacimiento, 4)) == 25) && (Integer.valueOf(sQuinceFechaFall) >= Integer.valueOf(sQuinceFechaNacimiento)))))
						return bCorrecto &= addError("ERDES04", false); // El hijo tendr que presentar declaracin individual por no tener 25 aos en el ejercicio. (AS0).
				if ((!msDevengo.equalsIgnoreCase("00000000")) && 
						((Integer.valueOf(ultimosChrs(msDevengo, 4)) - Integer.valueOf(ultimosChrs(sFechaNacimiento, 4)) > 25) ||
						  ((Integer.valueOf(ultimosChrs(msDevengo, 4)) - Integer.valueOf(ultimosChrs(sFechaNacimiento, 4)) == 25) && (Integer.valueOf(sMenosQuince) >= Integer.valueOf(sQuinceFechaNacimiento))))) {
					if (sFechaFall.equalsIgnoreCase("00000000")) return bCorrecto &= addError("ERDES05", false); // El hijo tendr que presentar declaracin individual por no tener 25 aos en el ejercicio. (AS0).
					if (((Integer.valueOf(ultimosChrs(sFechaFall, 4)) - Integer.valueOf(ultimosChrs(sFechaNacimiento, 4)) > 25) || 
							((Integer.valueOf(ultimosChrs(sFechaFall, 4)) - Integer.valueOf(ultimosChrs(sFechaNacimiento, 4)) == 25 && 
							(Integer.valueOf(sQuinceFechaFall) >= Integer.valueOf(sQuinceFechaNacimiento)))))) return bCorrecto &= addError("ERDES05", false); // El hijo se convierte en un contribuyente igual que el resto al alcanzar los 25 aos. (AS0).
				}
			}
			// otro progenitor
			if (((sVinculo.equalsIgnoreCase("2") || (sVinculo.length() == 0) || (sVinculo.equalsIgnoreCase("4")))) && (!isMbSWConyuge()) && (!mbConyNoRes)) {
				// Links 2, 4 or empty without resident spouse data raise ERDES03.
				return bCorrecto &= addError("ERDES03", false); // Si el otro progenitor no consta con datos del cnyuge o cnyuge no residente es porque no se ha presentado su declaracin, por lo que teniendo cuentas nicamente bonificaciones establecidas en el ltimo prrafo del apartado 3 del artculo 81 de la
			}
		}	
	return bCorrecto;
	}


    /**
     * Valida los datos de cónyuge.
     *
     * @return Boolean
     * @throws Excepcion
     * @throws ExceptionMotor
     */
    private boolean validaConyuge() throws Excepcion, ExceptionMotor {
        String mistrNIF = getSesion().getOperaciones().obtenerPartidaString("ZNIF_C").trim();
        // Spouse data counts as present when any of NIF, name parts, birth date or disability
        // grade is set.
        String mistrNombre = getSesion().getOperaciones().obtenerPartidaString("ZNOM_C").trim()
                + getSesion().getOperaciones().obtenerPartidaString("ZAPE1_C").trim()
                + getSesion().getOperaciones().obtenerPartidaString("ZAPE2_C").trim();
        String mistrFecha = getSesion().getOperaciones().obtenerPartidaString("ZFNAC_C").trim();
        if (mistrFecha.length() == 0) {
            mistrFecha = "00000000";
        }
        String mistrMinusvalia = getSesion().getOperaciones().obtenerPartidaString("ZGMIN_C").trim();
        // mbMismoSexo is simply whether SEXO_C has text.
        boolean mbMismoSexo = (getSesion().getOperaciones().obtenerPartidaString("SEXO_C").trim().length() != 0);
        boolean retorno = true;
        // mbSWConyuge is set only for a resident spouse with some data; pages 1, 2 and 15 read it.
        setMbSWConyuge(!mbConyNoRes && ((mistrNIF.length() != 0) || (mistrNombre.length() != 0) || (!mistrFecha.equalsIgnoreCase("00000000"))
                || (!mistrMinusvalia.equalsIgnoreCase("0"))));
        // Incomplete spouse data returns ERR3521 at once, skipping the remaining checks.
        if (isMbSWConyuge() && ((mistrNIF.length() == 0) || (mistrNombre.length() == 0) || (mistrFecha.equalsIgnoreCase("00000000")))) {
            return addError("ERR3521",false);
        }
        if (isMbSWConyuge() && (!mbMismoSexo)) {
            retorno &= addError("E010722",false);
        }
        // Status 1, 3 or 4 with spouse data gives ERR3520 and status 2 without resident spouse
        // data gives ERR3521; these early returns drop the E010722 result.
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
        try {
            // Falso sólo se pone cuando hay error (por eso no hay que ponerlo nunca a "true" dentro de las siguientes líneas).
            boolean retorno = true;

            // With ZQ2 "true", status 2, msDevengo at "00000000" and a resident spouse, the spouse
            // phone is copied to TELEFONO_C.
            if (getSesion().getOperaciones().obtenerPartidaString("ZQ2").equalsIgnoreCase("true") && (mECivil == 2) && (msDevengo.equalsIgnoreCase("00000000")) && (!mbConyNoRes)) {
                guardaTelefonoConyuge();
            }
            // DECFAL, ORD1, ORD2 and both death dates are stored in fields before the child loop,
            // which reads them; a non-numeric ORD ends the page in the catch.
            msDevengo = formateaFecha(getSesion().getOperaciones().obtenerPartidaString("DECFAL"));
            setmOrd1(Integer.valueOf(getSesion().getOperaciones().obtenerPartidaString("ORD1")));
            mOrd2 = Integer.valueOf(getSesion().getOperaciones().obtenerPartidaString("ORD2"));
            setMsFechaFall1(formateaFecha(getSesion().getOperaciones().obtenerPartidaString("FECHORD1")));
            msFechaFall2 = formateaFecha(getSesion().getOperaciones().obtenerPartidaString("FECHORD2"));
            // Status 2 with no DECFAL date and a resident spouse allows a joint return; validaHijo
            // may also set the flag through child 1.
            if ((mECivil == 2) && (msDevengo.equalsIgnoreCase("00000000")) && (!mbConyNoRes)) {
                swPuedeSerConjunta = true;
            }

            // Each child from 1 to getChijos() is checked; results are ANDed so all children are
            // visited.
            for (int i = 1; i <= Constantes.getChijos(); i++) {
                retorno &= validaHijo(i);
            }

            String nifOp = getSesion().getOperaciones().obtenerPartidaString("NIFOP");
            // NIFOP must be a valid natural-person NIF; a valid one already seen raises NIFOP at
            // distance 2.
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
            // When a child has another parent, NIFOP is required unless NONIFOP is "true", and
            // NOMAPEOP must hold text with a space.
            if (bOtroProgenitor && !mbNoNifOp && nifOp.length() == 0) {
                retorno &= addError("NIFOP", 1);
            }

            if (bOtroProgenitor) {
                String strNombre = getSesion().getOperaciones().obtenerPartidaString("NOMAPEOP").trim();
                if (strNombre.length() > 0) {
                    if (strNombre.indexOf(' ') == -1) {
                        retorno &= addError("NOMAPEOP");
                    }
                } else if (strNombre.length() == 0) {
                    retorno &= addError("NOMAPEOP", 1);
                }
            }
            // Four ascendants are checked, each through validaAscendiente.
            for (int i = 1; i <= 4; i++) {
                retorno &= validaAscendiente(i);
            }
            String mistr = getSesion().getOperaciones().obtenerPartidaString("NIFHIJO1RELAC");
            String mistr2 = getSesion().getOperaciones().obtenerPartidaString("NIFHIJO2RELAC");

            // NIFHIJO1RELAC and NIFHIJO2RELAC must be valid natural-person NIFs when present.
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

            // ZQ2 overrides ZQ1 when both are "true".
            setMiZQ1(0);
            if (getSesion().getOperaciones().obtenerPartidaString("ZQ1").equalsIgnoreCase("true")) {
                setMiZQ1(1);
            }
            if (getSesion().getOperaciones().obtenerPartidaString("ZQ2").equalsIgnoreCase("true")) {
                setMiZQ1(2);
            }

            // Joint filing with a real spouse NIF raises NOIMPRE unless only a draft is produced.
            if (!Constantes.isSoloBorrador() && getMiZQ1() == 2 && bHayNifRealConyuge) {
                retorno &= addError("NOIMPRE");
            }
            if (getMiZQ1() == 0) {
                retorno &= addError("ZQ1");
            }

            if ((!swPuedeSerConjunta) && (getMiZQ1() == 2)) {
                retorno &= addError("ERCON01",false);
            }

            // A DECFAL date must fall in the exercise year and pass depuraFecha; 31 December of
            // that year is reported separately at distance 1.
            if (!msDevengo.equalsIgnoreCase("00000000")) {
                if (Integer.valueOf(ultimosChrs(msDevengo, 4)).intValue() != Constantes.getEjercicio() || !((Boolean) getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "depuraFecha", new Object[]{msDevengo})).booleanValue()) {
                    retorno &= addError("DECFAL");
                }
            }
            if (msDevengo.equalsIgnoreCase("3112" + String.valueOf(Constantes.getEjercicio()))) {
                retorno &= addError("DECFAL", 1);
            }
            // Birth orders above iMAXIMOHIJOS, 12, are rejected.
            if (getmOrd1() > iMAXIMOHIJOS.intValue()) {
                retorno &= addError("ORD1");
            }
            if (mOrd2 > iMAXIMOHIJOS.intValue()) {
                retorno &= addError("ORD2");
            }

            // Each death date must pass depuraFecha and fall in the exercise year.
            if ((!getMsFechaFall1().equalsIgnoreCase("00000000")) && (!((Boolean) getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "depuraFecha", new Object[]{msFechaFall1})).booleanValue() || Integer.valueOf(ultimosChrs(getMsFechaFall1(), 4)).intValue() != Constantes.getEjercicio())) {
                retorno &= addError("FECHORD1");
            }
            if ((!msFechaFall2.equalsIgnoreCase("00000000")) && (!((Boolean) getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "depuraFecha", new Object[]{msFechaFall2})).booleanValue() || Integer.valueOf(ultimosChrs(msFechaFall2, 4)).intValue() != Constantes.getEjercicio())) {
                retorno &= addError("FECHORD2");
            }

            setMsZCCAD(0);
            try {
                // A non-numeric ZCCAD leaves 0, which is not a key of comauto and raises ZCCAD.
                setMsZCCAD(Integer.valueOf(getSesion().getOperaciones().obtenerPartidaString("ZCCAD")));
            } catch (Exception nfe) {
                // No hacemos nada
            }
            if (!getComauto().containsKey(getMsZCCAD())) {
                retorno &= addError("ZCCAD");
            }
            if ((Integer.valueOf(getMsZCCAD()) < 1) || (Integer.valueOf(getMsZCCAD()) > 17)) {
                setmEstaCCAA1(false);
            }

            // ZBORRIND needs marital status 2.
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


            // Z11 excludes Z8, Z9, Z10 and Z12; each conflict is reported under the other flag.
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
            // Failures record a fixed error id under "02".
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
        // Page 3 has no special checks and always passes.
        return true;
    }


    /**
     * Descripci&oacute;n : Validacion especial para la hoja 04. Valida toda la
     * informaci&oacute;n sobre los inmuebles esc&oacute;gidos.
     *
     * @param list lista de ITipoDatosCampoValor
     * @return boolean indicando si se superan o no todas las validacione
     */
    protected boolean validaEspPag04(List<ITipoDatosCampoValor> list) {
        try {
            boolean bRes = true;
            String sValor = new String();
            int nValor = 0;
            String sIndice = "";

            // Rows are walked with moveFirst and moveNext while the active key is positive;
            // partidas read inside the loop refer to the active row, and the loop stops when
            // hasNext is false.
            String nombreOperacion = "INMUEBLES";
            getSesion().getOperaciones().moveFirst(nombreOperacion);
            while (getSesion().getOperaciones().obtenerClaveActiva(nombreOperacion) > 0) {
                // dameIndice maps the key to a position from 1 to 3 on the printed page, so key 5
                // gives "(2)" and error ids become e.g. "PC(2)".
                sIndice = "(" + dameIndice(getSesion().getOperaciones().obtenerClaveActiva(nombreOperacion), 3) + ")";

                //Si el tipo es distinto al del Declarante no se puede informar (Ahora informo).
                sValor = (getSesion().getOperaciones().obtenerPartidaString("TIT_C")).trim();
                // Under individual filing, a holder other than the declarant label, compared
                // without accents and ignoring case, is rejected.
                if (!(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(sValor)).equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(Aplicacion.getmResource().getString("menu.declarante"))) && !sValor.equalsIgnoreCase("")) {
                    if (this.getMiZQ1() == 1) {
                        bRes &= addError("TIT_C" + sIndice);
                    }
                }

                //PC no puede superar 100.
                Double nPc = doubleParseDouble((getSesion().getOperaciones().obtenerPartidaString("PC")).trim());

                // PC and USUFC are percentages: each up to 100, together up to 100 and not both
                // zero.
                if (nPc > 100) {
                    bRes &= addError("PC" + sIndice);
                }

                //USUFC no puede superar 100.
                Double nUsufc = doubleParseDouble((getSesion().getOperaciones().obtenerPartidaString("USUFC")).trim());

                if (nUsufc > 100) {
                    bRes &= addError("USUFC" + sIndice);
                }

                //La suma PC + USUFC no puede superar 100.
                if ((nPc + nUsufc) > 100) {
                    bRes &= addError("USUFC" + sIndice, 1);
                }

                //La suma PC + USUFC no puede ser 0.
                if ((nPc + nUsufc) == 0) {
                    bRes &= addError("USUFC" + sIndice, 2);
                }

                //NAT debe tener valor si hay participaci&oacute;n.
                nValor = 0;
                // NAT must be set when there is any share; blank counts as 0 and non-numeric text
                // throws.
                if (!(getSesion().getOperaciones().obtenerPartidaString("NAT")).trim().equalsIgnoreCase("")) {
                    nValor = Integer.parseInt((getSesion().getOperaciones().obtenerPartidaString("NAT")).trim());
                }
                if (nValor == 0 && (nPc + nUsufc) != 0) {
                    bRes &= addError("NAT" + sIndice, 1);
                }

                //Si CL vale 1 Identificaci&oacute;n catastral no puede estar vacia y debe ser
                //correcta.
                sValor = (getSesion().getOperaciones().obtenerPartidaString("CL")).trim();
                // Blank CL counts as 0.
                if (sValor.length() == 0) {
                    sValor = "0";
                }
                Double nCl = Double.parseDouble(sValor);
                if (nCl == 0 && (nPc + nUsufc) != 0) {
                    bRes &= addError("CL" + sIndice, 1);
                }

                sValor = (getSesion().getOperaciones().obtenerPartidaString("RC")).trim();
                // RC is required for classes 1 and 2 and forbidden otherwise; for class 1 it must
                // also pass esCorrRefCat.
                if (nCl != 1 && nCl != 2) {
                    if (sValor.length() != 0) {
                        bRes &= addError("RC" + sIndice, 2);
                    }
                } else if (sValor.length() == 0) {
                    bRes &= addError("RC" + sIndice, 1);
                } else {
                    if (nCl == 1) {
                        Boolean retorno = (Boolean) getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "esCorrRefCat", new Object[]{sValor});
                        boolean bEscorrRefCat = retorno.booleanValue();
                        if (!bEscorrRefCat) {
                            bRes &= addError("RC" + sIndice);
                        }
                    }
                }

                //USO debe tener valor si la participaci&oacuten es mayor de 0.
                nValor = 0;
                // nValor now holds USO for the remaining checks.
                if (!(getSesion().getOperaciones().obtenerPartidaString("USO")).trim().equalsIgnoreCase("")) {
                    nValor = Integer.parseInt((getSesion().getOperaciones().obtenerPartidaString("USO")).trim());
                }
                if (nValor == 0 && (nPc + nUsufc) != 0) {
                    bRes &= addError("USO" + sIndice, 1);
                }

                //PCT no puede superar 100.
                Double nPct = doubleParseDouble((getSesion().getOperaciones().obtenerPartidaString("PCT")).trim());

                if (nPct > 100) {
                    bRes &= addError("PCT" + sIndice);
                }

                //Si el USO= 1,4,6 NO puede tener valor PCT.
                if ((nValor == 1 || nValor == 4 || nValor == 6) && nPct != 0) {
                    bRes &= addError("PCT" + sIndice, 2);
                }

                //DIAS obligatorio si USO en (2,3,5) y sin valor si USO en (1,4,6).
                int a1 = Integer.parseInt((getSesion().getOperaciones().obtenerPartidaString("DIAS")).trim());
                // DIAS must parse and not exceed the days of the year; uses 2, 3 and 5 need days
                // and uses 1, 4 and 6 forbid them.
                if (a1 > Constantes.getDiasanyo()) {
                    bRes &= addError("DIAS" + sIndice);
                } else {
                    if (nValor == 2 || nValor == 3 || nValor == 5) {
                        if (a1 == 0) {
                            bRes &= addError("DIAS" + sIndice, 1);
                        }

                    } else if (nValor == 1 || nValor == 4 || nValor == 6) {
                        if (a1 != 0) {
                            bRes &= addError("DIAS" + sIndice, 2);
                        }
                    }
                }

                //Gastos Inherentes si USO en(2,3,5).
                Double aG = doubleParseDouble((getSesion().getOperaciones().obtenerPartidaString("C_RII")).trim());
                // C_RII follows the same use grouping as DIAS.
                if (nValor == 2 || nValor == 3 || nValor == 5) {
                    if (aG == 0) {
                        bRes &= addError("C_RII" + sIndice);
                    }
                } else if (nValor == 1 || nValor == 4 || nValor == 6) {
                    if (aG != 0) {
                        bRes &= addError("C_RII" + sIndice, 1);
                    }
                }

                //Los importes de ingresos y gastos deben ser coherentes con el USO.
                Double C_GIAs = dameSumaDoble(new String[]{"C_IIC", "C_GEA", "C_GD", "C_GDP",
                            "C_OGD", "C_RN", "C_REDARR", "C_REDIRR", "C_RMC", "C_RNR"});
                // The income and expense total, summed as absolute values, must be non-zero for
                // uses 1 and 3 and zero for uses 2, 4, 5 and 6.
                if (nValor == 1 || nValor == 3) {
                    if (C_GIAs.doubleValue() == 0) {
                        bRes &= addError("USO" + sIndice, 2);
                    }
                }
                else if (nValor == 2 || nValor == 4 || nValor == 5 || nValor == 6) {
                    if (C_GIAs.doubleValue() != 0) {
                        bRes &= addError("USO" + sIndice, 3);
                    }
                }
                if (!(getSesion().getOperaciones().hasNext(nombreOperacion))) {
                    break;
                }
                this.getSesion().getOperaciones().moveNext(nombreOperacion);
            }

            // Inmuebles arrendados: se marca si existe al menos uno.
            String nombreOperacion2 = "PAG4INMATRENTAS";
            sIndice = "";
            getSesion().getOperaciones().moveFirst(nombreOperacion2);
            while (getSesion().getOperaciones().obtenerClaveActiva(nombreOperacion2) > 0) {
                // Any row in PAG4INMATRENTAS sets the flag that page 8 relies on.
                mBHayInmuebleATRentas = true;
                sIndice = "(" + dameIndice(getSesion().getOperaciones().obtenerClaveActiva(nombreOperacion2), 3) + ")";

                //Si el tipo es distinto al del Declarante no se puede informar (Ahora informo).
                sValor = (getSesion().getOperaciones().obtenerPartidaString("PAG4VART")).trim();
                if (!(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(sValor)).equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(Aplicacion.getmResource().getString("menu.declarante"))) && !sValor.equalsIgnoreCase("")) {
                    if (this.getMiZQ1() == 1) {
                        bRes &= addError("PAG4VART" + sIndice);
                    }
                }

                //PC requiere NIF y no puede superar 100.
                sValor = (getSesion().getOperaciones().obtenerPartidaString("PAG4VARNIF")).trim();
                Double nPc = doubleParseDouble((getSesion().getOperaciones().obtenerPartidaString("PAG4VARPC")).trim());
                // A share without NIF raises distance 1; otherwise a share over 100 raises the
                // base error.
                if (sValor.length() == 0 && nPc != 0) {
                    bRes &= addError("PAG4VARPC" + sIndice, 1);
                } else if (nPc > 100) {
                    bRes &= addError("PAG4VARPC" + sIndice);
                }

                //Validaci&oacute;n cuando participaci&oacute;n mayor que 0.
                nValor = Integer.parseInt((getSesion().getOperaciones().obtenerPartidaString("PAG4VARNAT")).trim());
                // PAG4VARNAT and PAG4VARCL have no blank default, so a blank value throws and ends
                // the page in the catch.
                if (nValor == 0 && nPc != 0) {
                    bRes &= addError("PAG4VARNAT" + sIndice, 1);
                }

                //CL dato obligatorio para inmueble de participaci&oacute;n mayor que 0.
                nValor = Integer.parseInt((getSesion().getOperaciones().obtenerPartidaString("PAG4VARCL")).trim());
                if (nValor == 0 && nPc != 0) {
                    bRes &= addError("PAG4VARCL" + sIndice, 1);
                }

                sValor = (getSesion().getOperaciones().obtenerPartidaString("PAG4VARRC")).trim();

                //Si CL vale 1 Identificaci&oacute;n catastral no puede estar vacia y debe ser
                //correcta.
                if (nValor != 1 && nValor != 2) {
                    if (sValor.length() != 0) {
                        bRes &= addError("PAG4VARRC" + sIndice, 2);
                    }
                } else if (sValor.length() == 0) {
                    bRes &= addError("PAG4VARRC" + sIndice, 1);
                } else {
                    if (nValor == 1) {
                        Boolean retorno = (Boolean) getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "esCorrRefCat", new Object[]{sValor});
                        boolean bEscorrRefCat = retorno.booleanValue();
                        if (!bEscorrRefCat) {
                            bRes &= addError("PAG4VARRC" + sIndice);
                        }
                    }
                }
                if (!(getSesion().getOperaciones().hasNext(nombreOperacion2))) {
                    break;
                }
                this.getSesion().getOperaciones().moveNext(nombreOperacion2);
            }

            String clave = "INMAFECTO";
            boolean hayInmuebleAfecto;
            boolean hayUsufD;
            boolean hayNatD;
            boolean hayClD;
            boolean hayRcD;
            boolean hayTitD;
            getSesion().getOperaciones().moveFirst(clave);
            while (getSesion().getOperaciones().obtenerClaveActiva(clave) > 0) {
                hayTitD = false;
                hayUsufD = false;
                hayNatD = false;
                hayClD = false;
                hayRcD = false;
                sIndice = "(" + dameIndice(getSesion().getOperaciones().obtenerClaveActiva(clave), 3) + ")";
                //Si el tipo es distinto al del Declarante no se puede informar (Ahora informo).
                sValor = (getSesion().getOperaciones().obtenerPartidaString("TITD")).trim();
                // Each flag below includes the previous one, so hayRcD is true when any of USUFD
                // above 0, NATD, CLD or RCD is set, and TITD is then required.
                hayTitD = (sValor.length() > 0 ? true : false);
                if (!(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(sValor)).equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(Aplicacion.getmResource().getString("menu.declarante"))) && !sValor.equalsIgnoreCase("")) {
                    if (this.getMiZQ1() == 1) {
                        bRes &= addError("TITD" + sIndice);
                    }
                }

                //PCD no puede superar 100.
                Double aPc = doubleParseDouble((getSesion().getOperaciones().obtenerPartidaString("PCD")).trim());
                hayInmuebleAfecto = (aPc > 0);
                if (aPc > 100) {
                    bRes &= addError("PCD" + sIndice);
                }

                //USUFD no puede superar 100.
                Double aUsufd = doubleParseDouble((getSesion().getOperaciones().obtenerPartidaString("USUFD")).trim());
                hayUsufD = (aUsufd > 0);
                if (aUsufd > 100) {
                    bRes &= addError("USUFD" + sIndice);
                }

                //La suma PCD + USUFD no puede superar 100.
                if ((aPc + aUsufd) > 100) {
                    bRes &= addError("USUFD" + sIndice, 1);
                }

                //Si hay titular, la suma PCD + USUFD no puede ser 0.
                if (hayTitD && (aPc + aUsufd) == 0) {
                    // Only with a holder must PCD plus USUFD be non-zero.
                    bRes &= addError("USUFD" + sIndice, 2);
                }

                //NATD debe tener valor si hay participaci&oacute;n.
                sValor = (getSesion().getOperaciones().obtenerPartidaString("NATD")).trim();
                if (sValor.length() == 0) {
                    sValor = "0";
                }
                Double aNatd = Double.parseDouble(sValor);
                hayNatD = (hayUsufD || aNatd != 0);
                if (aNatd == 0 && (aPc + aUsufd) != 0) {
                    bRes &= addError("NATD" + sIndice);
                }

                //Si CLD vale 1 Identificaci&oacute;n catastral no puede estar vacia y debe ser
                //correcta.
                sValor = (getSesion().getOperaciones().obtenerPartidaString("CLD")).trim();
                if (sValor.length() == 0) {
                    sValor = "0";
                }
                Double aCl = Double.parseDouble(sValor);
                hayClD = (hayNatD || aCl != 0);
                if (aCl == 0 && (aPc + aUsufd) != 0) {
                    bRes &= addError("CLD" + sIndice);
                }

                sValor = (getSesion().getOperaciones().obtenerPartidaString("RCD")).trim();
                hayRcD = (hayClD || sValor.length() > 0);
                if (aCl != 1 && aCl != 2) {
                    if (sValor.length() != 0) {
                        bRes &= addError("RCD" + sIndice, 2);
                    }
                } else if (sValor.length() == 0) {
                    bRes &= addError("RCD" + sIndice, 1);
                } else {
                    if (aCl == 1) {
                        Boolean retorno = (Boolean) getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "esCorrRefCat", new Object[]{sValor});
                        boolean bEscorrRefCat = retorno.booleanValue();
                        if (!bEscorrRefCat) {
                            bRes &= addError("RCD" + sIndice);
                        }
                    }
                }

                //Si hay USUFD, NATD, CLD o RCD, TITD no puede ser vacio.
                if (hayRcD && !hayTitD) {
                    bRes &= addError("TITD" + sIndice, 1);
                }

                if (!(getSesion().getOperaciones().hasNext(clave))) {
                    break;
                }
                this.getSesion().getOperaciones().moveNext(clave);
            }
            return bRes;
        } catch (Exception e) {
            RegError error = new RegError();
            error.setIdError("444444");
            error.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            this.getGestorFichero().addError("04", error, null);
            FuncionesUtiles.getFuncionesUtiles().muestraError(e);
            return false;
        }
    }

    private double dameSumaDoble(String[] aCampos) {
        // Adds absolute values, so -5 and 3 give 8 and opposite signs do not cancel; unreadable or
        // non-numeric values count as 0.
        double dRetorno = 0;
        for (int al = 0; al < aCampos.length; al++) {
            try {
                dRetorno += Math.abs(doubleParseDouble((getSesion().getOperaciones().obtenerPartidaString(aCampos[al])).trim()));
            } catch (ExceptionMotor e) {
                AEATLogger.getLogger().fatal("Error en dameSumaDoble", e);
            }
        }
        return dRetorno;
    }

    protected boolean validaEspPag05(List<ITipoDatosCampoValor> list) {
        try {
            boolean bRes = true;
            String sValor = new String();
            // A non-zero E1TOTAL must be backed by some data in the rows or in the reduction
            // partidas.
            boolean hayE1Total = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1TOTAL")) != 0;

            boolean hay = false;
            String sIndice = "";

            String nombreOperacion2 = "E1REGESTDIR";
            getSesion().getOperaciones().moveFirst(nombreOperacion2);
            while (getSesion().getOperaciones().obtenerClaveActiva(nombreOperacion2) > 0) {
                sIndice = "(" + dameIndice(getSesion().getOperaciones().obtenerClaveActiva(nombreOperacion2), 3) + ")";
                sValor = (getSesion().getOperaciones().obtenerPartidaString("TIT_E1")).trim();

                if (this.errorContribuyente(sValor)) {
                    bRes &= addError("TIT_E1" + sIndice);
                }

                //Se comprueba si el campo e1Mnor tiene un valor dentro de las operaciones.
                sValor = (getSesion().getOperaciones().obtenerPartidaString("E1MNOR")).trim();

                // E1MNOR "true" forbids E1S1 + E1S2 other than zero; amounts of opposite sign that
                // cancel pass.
                boolean bValorCasilla = (sValor.equalsIgnoreCase("true"));
                Double sumaSigno1 = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1S1"));
                Double sumaSigno2 = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1S2"));

                if (bValorCasilla && (sumaSigno1 + sumaSigno2 != 0)) {
                    bRes &= addError("E1MNOR" + sIndice, 1);

                }

                // hay becomes true when any row has text or a non-zero amount in any of the listed
                // partidas, and stays true.
                hay = hay || ((getSesion().getOperaciones().obtenerPartidaString("TIT_E1").trim().length() != 0) || (getSesion().getOperaciones().obtenerPartidaString("TACT").trim().length() != 0) || (getSesion().getOperaciones().obtenerPartidaString("E1MNOR").trim().equalsIgnoreCase("true")) || (getSesion().getOperaciones().obtenerPartidaString("E1MSIM").trim().equalsIgnoreCase("true")) || (getSesion().getOperaciones().obtenerPartidaString("IAE").trim().length() != 0) || (getSesion().getOperaciones().obtenerPartidaString("E1ITEMP").trim().equalsIgnoreCase("true")) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1II1")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1II2")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1II3")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1II4")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1INGRESO")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1G1")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1G2")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1G3")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1G4")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1G5")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1G6")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1G7")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1G8")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1G9")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1G10")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1G11")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1G12")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1G13")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1G14")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1G15")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1SUMA")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1N1")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1NGD")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1S1")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1S2")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1SGD")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1RN")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1REDU")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1RNR")) != 0));

                if (!(getSesion().getOperaciones().hasNext(nombreOperacion2))) {
                    break;
                }
                this.getSesion().getOperaciones().moveNext(nombreOperacion2);
            }

            //Si hay total pero ningun dato informado, se marca error.
            if (!(hay || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1TRNR")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1RED1")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1RED2")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1RED3")) != 0))) {
                // A total without data in any row or in E1TRNR and E1RED1 to E1RED3 raises
                // ECAS125.
                if (hayE1Total) {
                    bRes &= addError("ECAS125");
                }
            }

            return bRes;
        } catch (Exception e) {
            RegError error = new RegError();
            error.setIdError("555555");
            error.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            this.getGestorFichero().addError("05", error, null);
            FuncionesUtiles.getFuncionesUtiles().muestraError(e);
            return false;
        }
    }


	/**
	 * this method execute aditional functionality to establish if exist any special condition in a field of
	 * the page 6.
	 *
	 * @param valores: list of field values (not used by this validation).
	 *
	 * @return: boolean value that determine if exist any error or not.
	 *
	 */
	protected boolean validaEspPag06(List<ITipoDatosCampoValor> valores) {
		try {
			boolean bCorrecto = true;
			boolean bHayActividadARN = false;
			// A total alone, with no activity amount in any row and no sum or reduction, raises
			// ECAS150.
			boolean bSumaInformada = (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4SUMA")) != 0);
			boolean bReducciInformada = (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4REDU")) != 0);
			boolean bTotalInformado = (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4TOTAL")) != 0);
			String NCLAVE = "E2REGESTOBJ";
			getSesion().getOperaciones().moveFirst(NCLAVE);
			while (getSesion().getOperaciones().obtenerClaveActiva(NCLAVE) > 0) {
				// Two rows per printed page, so key 3 gives "(1)".
				String sIndice = "(" + dameIndice(getSesion().getOperaciones().obtenerClaveActiva(NCLAVE), 2) + ")";
				// Indica si la partida E4AEP está informada
				boolean bAEPInformado = (getSesion().getOperaciones().obtenerPartidaString("E4AEP").trim().length() > 0);
				// Verificación del contribuyente E4AT
				if (errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("E4AT").trim())) {
					bCorrecto &= addError("E4AT" + sIndice);
				}
				// True when any listed amount of the row is non-zero.
				boolean bHayRenta = 	(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4ARN1")) != 0)
					 			||  	(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4ARN2")) != 0)
					 			||  	(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4ARN3")) != 0)
					 			||  	(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4ARN4")) != 0)
					 			||  	(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4ARN5")) != 0)
					 			||  	(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4ARN6")) != 0)
					 			||  	(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4ARN7")) != 0)
					 			||  	(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4AA")) != 0)
					 			||  	(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4AB")) != 0)
					 			||  	(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4AC")) != 0)
					 			||  	(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4AD")) != 0)
					 			||  	(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4AE")) != 0)
					 			||  	(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4AF")) != 0)
					 			||  	(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("LORCA")) != 0)
					 			||		(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4AH")) != 0)
					 			||  	(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4AK")) != 0)
					 			||  	(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4AL")) != 0)
					 			||  	(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4AM")) != 0)
					 			||  	(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E4AR")) != 0);
				bHayActividadARN = bHayActividadARN || bHayRenta;
				// In non-MI mode a row with E4AEP gets E4MASEPI from the static list at position
				// key minus 1; a missing position throws and ends the page in the catch.
				if (!isFlagComprobacionesMI() && getSesion().getOperaciones().obtenerPartidaString("E4AEP").length() > 0) {
					// Establecemos la partida E4MASEPI a partir del listado según la clave activa
					if (!establecerPartida("E4MASEPI", getListadoE4MASEPI().get(((int) getSesion().getOperaciones().obtenerClaveActiva("E2REGESTOBJ")) - 1))) {
						throw new Excepcion("Error al establecer partida...");
					}
				}
				// Según la paridad de la clave activa se usa un código de error u otro
				if (getSesion().getOperaciones().obtenerClaveActiva(NCLAVE) % 2 == 0) {
					// Amounts without E4AEP report EEPIGR2 for even keys and EEPIGR1 for odd keys.
					if (bHayRenta && !bAEPInformado) {
						bCorrecto &= addError("EEPIGR2");
					}
				} else {
					if (bHayRenta && !bAEPInformado) {
						bCorrecto &= addError("EEPIGR1");
					}
				}
				if (getSesion().getOperaciones().hasNext(NCLAVE)) {
					getSesion().getOperaciones().moveNext(NCLAVE);
				}
				else{
					break;
				}
			} // Fin del while
			if (!((bHayActividadARN || bSumaInformada) || bReducciInformada) && bTotalInformado) {
				bCorrecto &= addError("ECAS150");
			}
			return bCorrecto;
		} catch (Exception error1) {
			RegError reg = new RegError();
			reg.setIdError("666666");
			reg.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
			getGestorFichero().addError("06", reg, null);
			FuncionesUtiles.getFuncionesUtiles().muestraError(error1);
			return false;
		}
	}

	/**
	 * this method execute aditional functionality to establish if exist any special condition in a field of
	 * the page 7.
	 *
	 * @param valores: list of field values (not used by this validation).
	 *
	 * @return: boolean value that determine if exist any error or not.
	 *
	 */
	protected boolean validaEspPag07(List<ITipoDatosCampoValor> valores) {
		try {
			boolean bCorrecto = true;
			boolean bHayActividadARN = false;
			// Comprobamos si E5SUMA contiene informacion
			boolean bSumaInformada = (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E5SUMA")) != 0);
			// Comprobamos si E5REDU contiene informacion
			boolean bReducciInformada = (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E5REDU")) != 0);
			// Comprobamos si E5TOTAL contiene informacion
			boolean bTotalInformado = (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E5TOTAL")) != 0);
			// Percentages parsed from E5AI4 for the current row, reset for each row.
			double dPtj1 = 0;
			double dPtj2 = 0;
			String NCLAVE = "E3REGESTAGR";
			getSesion().getOperaciones().moveFirst(NCLAVE);
			while (getSesion().getOperaciones().obtenerClaveActiva(NCLAVE) > 0) {
				dPtj1 = 0;
				dPtj2 = 0;
				int iRenta = 0;
				String sIndice = "(" + dameIndice(getSesion().getOperaciones().obtenerClaveActiva(NCLAVE), 2) + ")";
				// Indica si la partida E5ADE tiene un valor distinto de "0"
				boolean bADEInformado = !getSesion().getOperaciones().obtenerPartidaString("E5ADE").trim().equalsIgnoreCase("0");
				// Verificación de la partida E5AT.
				if (errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("E5AT").trim())) {
					bCorrecto &= addError("E5AT" + sIndice);
				}
				// E5AI4 puede contener uno o dos porcentajes separados por '/'
				String sConValor = getSesion().getOperaciones().obtenerPartidaString("E5AI4").trim().replaceAll("\\,", ".");
				// Commas become dots and "/" splits two percentages: "30/80" gives 30 and 80,
				// summing 110 and raising EMAYQ1; "/40" gives 0 and 40; "75" gives 75 alone.
				if (sConValor.length() > 0) {
					int iPosicion = sConValor.indexOf('/');
					if (iPosicion > -1 ) {
						if (iPosicion == 0) {
							dPtj1 = 0;
						} else {
							dPtj1 	= Double.parseDouble(sConValor.substring(0, iPosicion)) ;
						}
						dPtj2  = Double.parseDouble(sConValor.substring(iPosicion + 1));
					} else {
						dPtj1 = Double.parseDouble(sConValor);
					}
				}
				if (dPtj1 + dPtj2 > 100) {
					bCorrecto &= addError("EMAYQ1");
				}
				// E5ARN01 to E5ARN13 are read until the first non-zero one; iRenta then stays 1
				// and the rest are not parsed. These use Double.parseDouble, so a blank value
				// throws.
				for (int i = 1; i <= 13; i++) {
					iRenta += (iRenta != 0 ? 0 : Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("E5ARN" + FuncionesUtiles.getFuncionesUtiles().rellena(String.valueOf(i), '0', 2, true)))) != 0 ? 1 : 0;
				}
				boolean bHayRenta = 
							iRenta != 0
					||  (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E5II"))!=0)
					||  (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E5AA"))!=0)
					||  (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E5AX"))!=0)
					||  (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E5AB"))!=0)
					||  (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E5AC"))!=0)
					||  (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E5AD"))!=0)
					||  (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E5AE"))!=0)
					||  (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E5AF"))!=0)
					||  (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E5AG"))!=0)
					||  (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E5AJ"))!=0)
					||  (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E5AK"))!=0)
					||  (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E5AL"))!=0)
					||  (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("T5AM"))!=0);
				bHayActividadARN = bHayActividadARN || bHayRenta;
				// Según la paridad de la clave activa se usa un código de error u otro
				if (getSesion().getOperaciones().obtenerClaveActiva(NCLAVE) % 2 == 0) {
					if (bHayRenta && !bADEInformado) {
						bCorrecto &= addError("ECLAVE2");
					}
				} else {
					if (bHayRenta && !bADEInformado) {
						bCorrecto &= addError("ECLAVE1");
					}
				}
				if (getSesion().getOperaciones().hasNext(NCLAVE)) {
					getSesion().getOperaciones().moveNext(NCLAVE);
				}
				else{
					break;
				}
			} // Fin del while
			if (!((bHayActividadARN || bSumaInformada) || bReducciInformada) && bTotalInformado) {
				bCorrecto &= addError("ECAS180");
			}
			return bCorrecto;
		} catch (Exception error1) {
			RegError reg = new RegError();
			reg.setIdError("777777");
			reg.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
			getGestorFichero().addError("07", reg, null);
			FuncionesUtiles.getFuncionesUtiles().muestraError(error1);
			return false;
		}
	}

	/**
	 * this method execute aditional functionality to establish if exist any special condition in a field of
	 * the page 8.
	 *
	 * @param valores: list of field values (not used by this validation).
	 *
	 * @return: boolean value that determine if exist any error or not.
	 *
	 */
	protected boolean validaEspPag08(List<ITipoDatosCampoValor> valores) {
		try {
			boolean bCorrecto = true;
			String NCLAVE = "FREATRENTAS";
			getSesion().getOperaciones().moveFirst(NCLAVE);
			while (getSesion().getOperaciones().obtenerClaveActiva(NCLAVE) > 0) {
				String sIndice = "(" + dameIndice(getSesion().getOperaciones().obtenerClaveActiva(NCLAVE), 3) + ")";
				String sNIFAR = getSesion().getOperaciones().obtenerPartidaString("F1NIFAR").trim();
				if (sNIFAR.length() > 0) {
					// F1NIFAR is reported unless both esNIFJuridica and esNIFComBienes return
					// true.
					if ((!(boolean)(getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "esNIFJuridica", new Object[]{sNIFAR}))  || (!(boolean)(getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "esNIFComBienes", new Object[]{sNIFAR})) ))) {	
						bCorrecto &= addError("F1NIFAR" + sIndice);
					}
				}
				String sNONIF = getSesion().getOperaciones().obtenerPartidaString("F1NONIF").trim();
				// A non-zero F1PCT needs F1NIFAR or F1NONIF.
				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("F1PCT").trim()) != 0 && sNIFAR.length() == 0 && sNONIF.length() == 0 ) {
					// Se debe informar.
					bCorrecto &= addError("F1PCT" + sIndice);
				}
				// Si la suma de importes no es cero, debe informarse F1NIFAR o F1NONIF
				if (dameSumaDoble(new String[]{"F1PCT","F1EA", "F1EB", "F1EC", "F1ED", "F1EE", "F1EF", "F1EG", "F1EH", "F1EI",
					"F1EJ", "F1EK", "F1EL", "F1EM", "F1EN", "F1EO"}) != 0 && sNIFAR.length() == 0 && sNONIF.length() == 0) {
					// Any non-zero amount among F1PCT and F1EA to F1EO also needs one of them, at
					// distance 1.
					bCorrecto &= addError("F1NIFAR" + sIndice, 1);
				}
				// F1EE and F1EF need a rented property from page 4, so page 4 must be checked
				// before page 8 for them to pass.
				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("F1EE").trim()) != 0 && !mBHayInmuebleATRentas) {
					bCorrecto &= addError("F1EE" + sIndice);
				}
				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("F1EF").trim()) != 0 && !mBHayInmuebleATRentas) {
					bCorrecto &= addError("F1EF" + sIndice);
				}
				
				if (getSesion().getOperaciones().hasNext(NCLAVE)) {
					getSesion().getOperaciones().moveNext(NCLAVE);
				}
				else{
					break;
				}
				
			}
			NCLAVE = "FRETRFISCAL";
			String sF2EN="";
			getSesion().getOperaciones().moveFirst(NCLAVE);
			while (getSesion().getOperaciones().obtenerClaveActiva(NCLAVE) > 0) {
				String sIndice = "(" + dameIndice(getSesion().getOperaciones().obtenerClaveActiva(NCLAVE), 3) + ")";
				sF2EN = getSesion().getOperaciones().obtenerPartidaString("F2EN").trim();
				if (sF2EN.length() > 0) {
					// F2EN, when present, must be a legal-entity NIF.
					if (!(boolean)(getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "esNIFJuridica", new Object[]{sF2EN}))) {
						bCorrecto &= addError("F2EN" + sIndice);
					}
				}
				// Verificación del contribuyente F2ET
				if (errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("F2ET").trim())) {
					bCorrecto &= addError("F2ET" + sIndice);
				}
				
				if (getSesion().getOperaciones().hasNext(NCLAVE)) {
					getSesion().getOperaciones().moveNext(NCLAVE);
				}
				else{
					break;
				}
				
			}
			NCLAVE = "FRETRFISINT";
			getSesion().getOperaciones().moveFirst(NCLAVE);
			while (getSesion().getOperaciones().obtenerClaveActiva(NCLAVE) > 0) {
				// Trocea las cadenas predefinidas
				if (getSesion().getOperaciones().obtenerPartidaString("F3ED2").trim().length() == 0) {
					// Only an empty F3ED2 triggers the split, so an existing second line is kept.
					troceaCadenaEn2Lineas(getSesion().getOperaciones().obtenerPartidaString("F3ED"), "F3ED", "F3ED2");
				}
				if (getSesion().getOperaciones().hasNext(NCLAVE)) {
					getSesion().getOperaciones().moveNext(NCLAVE);
				}
				else{
					break;
				}
				
			}
			NCLAVE = "FREPARFISCAL";
			getSesion().getOperaciones().moveFirst(NCLAVE);
			while (getSesion().getOperaciones().obtenerClaveActiva(NCLAVE) > 0) {
				// Trocea las cadenas predefinidas
				if (getSesion().getOperaciones().obtenerPartidaString("F5ED2").trim().length() == 0) {
					// Same for F5ED and F5ED2.
					troceaCadenaEn2Lineas(getSesion().getOperaciones().obtenerPartidaString("F5ED"), "F5ED", "F5ED2");
				}

					if (getSesion().getOperaciones().hasNext(NCLAVE)) {
						getSesion().getOperaciones().moveNext(NCLAVE);
					}
					else{
						break;
					}
				
			}
			return bCorrecto;
		} catch (Exception error1) {
			RegError reg = new RegError();
			reg.setIdError("888888");
			reg.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
			getGestorFichero().addError("08", reg, null);
			FuncionesUtiles.getFuncionesUtiles().muestraError(error1);
			return false;
		}
	}

	/**
	 * this method execute aditional functionality to establish if exist any special condition in a field of
	 * the page 9.
	 *
	 * @param valores: list of field values (not used by this validation).
	 *
	 * @return: boolean value that determine if exist any error or not.
	 *
	 */
	protected boolean validaEspPag09(List<ITipoDatosCampoValor> valores) {
		try {
			boolean bCorrecto = true;
			String sIndice = "";
			String NCLAVE = "G2GPFONDOS";
			boolean bRegistroCompletoRT0 = false;
			boolean bRegistroCompletoRT1 = false;
			getSesion().getOperaciones().moveFirst(NCLAVE);
			while (getSesion().getOperaciones().obtenerClaveActiva(NCLAVE) > 0) {
				 sIndice = "(" + dameIndice(getSesion().getOperaciones().obtenerClaveActiva(NCLAVE), 3) + ")";
				String sNIF = getSesion().getOperaciones().obtenerPartidaString("G2A_NIF").trim();
				if (sNIF.length() > 0) {
					// Only NIF types 20 to 23 from dameTipoNif are accepted.
					int iTipoFondos = (int)(getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "dameTipoNif", new Object[]{sNIF}));
					if (!(iTipoFondos == 20 || iTipoFondos == 21 || iTipoFondos == 22 || iTipoFondos == 23)) {
						bCorrecto &= addError("G2A_NIF" + sIndice);
					}
				}
				// Se anota si algún registro tiene informado G2A_R1 o G2A_R2
				bRegistroCompletoRT0 = bRegistroCompletoRT0 || Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("G2A_R1").trim()) != 0;
				// The flags become true once any row has a non-zero G2A_R1 or G2A_R2;
				// Double.parseDouble throws on blank.
				bRegistroCompletoRT1 = bRegistroCompletoRT1 || Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("G2A_R2").trim()) != 0;
				if (getSesion().getOperaciones().hasNext(NCLAVE)) {
					getSesion().getOperaciones().moveNext(NCLAVE);
				}
				else{
					break;
				}
				
			}
			double dG2A_RT0 = Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("G2A_RT0"));
			double dG2A_RT1 = Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("G2A_RT1"));
			// A zero total while rows carry amounts is reported.
			if (bRegistroCompletoRT0 && dG2A_RT0 == 0) {
				bCorrecto &= addError("G2A_RT0");
			}
			if (bRegistroCompletoRT1 && dG2A_RT1 == 0) {
				bCorrecto &= addError("G2A_RT1");
			}
			NCLAVE = "G2GPACCIONES";
			getSesion().getOperaciones().moveFirst(NCLAVE);
			bRegistroCompletoRT0 = false;
			bRegistroCompletoRT1 = false;
			while (getSesion().getOperaciones().obtenerClaveActiva(NCLAVE) > 0) {
				// Trocar y rellena descrip
				bRegistroCompletoRT0 = bRegistroCompletoRT0 || Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("G2B_C").trim()) != 0;
				bRegistroCompletoRT1 = bRegistroCompletoRT1 || Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("G2B_F").trim()) != 0;
				// The description is split only when G2B_DE2 is empty.
				if (getSesion().getOperaciones().obtenerPartidaString("G2B_DE2").trim().length() == 0) {
					troceaCadenaEn2Lineas(getSesion().getOperaciones().obtenerPartidaString("G2B_DE"), "G2B_DE", "G2B_DE2");
				}
				

				if (getSesion().getOperaciones().hasNext(NCLAVE)) {
					getSesion().getOperaciones().moveNext(NCLAVE);
				}
				else{
					break;
				}
				
			}
			dG2A_RT0 = Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("G2B_RT0"));
			dG2A_RT1 = Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("G2B_RT1"));
			if (bRegistroCompletoRT0 && dG2A_RT0 == 0) {
				bCorrecto &= addError("G2B_RT0");
			}
			if (bRegistroCompletoRT1 && dG2A_RT1 == 0) {
				bCorrecto &= addError("G2B_RT1");
			}
			NCLAVE = "G2GPOTROS";
			boolean bErrorMostrado = false;
			getSesion().getOperaciones().moveFirst(NCLAVE);
			while (getSesion().getOperaciones().obtenerClaveActiva(NCLAVE) > 0) {
				sIndice = "(" + dameIndice(getSesion().getOperaciones().obtenerClaveActiva(NCLAVE), 2) + ")";
				int iTipoDocUniRef = Integer.valueOf(getSesion().getOperaciones().obtenerPartidaString("G2DB").trim());
				int iClaseBien = Integer.valueOf(getSesion().getOperaciones().obtenerPartidaString("G2CL").trim());
				// Document types 1 and 6 need an asset class.
				bErrorMostrado = (iTipoDocUniRef == 1 || 
									iTipoDocUniRef == 6) && iClaseBien == 0; 
				if (bErrorMostrado) {
					bCorrecto &= addError("G2CL" + sIndice, 1);
				}
				// La referencia catastral es obligatoria si la clase del bien es 1 o 2, y no debe informarse en otro caso
				String RC = getSesion().getOperaciones().obtenerPartidaString("G2RC").trim();
				// Reference rules match page 4: required for classes 1 and 2, validated for class
				// 1, forbidden otherwise.
				if (iClaseBien == 1 || iClaseBien == 2) {
					if (RC.length() == 0) {
						bCorrecto &= addError("G2RC" + sIndice, 1);
					} else {
						// Comprobar que dato es correcto cuando G2CL es código 1.
						if (iClaseBien == 1 && (!(boolean)(getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "esCorrRefCat", new Object[]{RC})))) {
							bCorrecto &= addError("G2RC" + sIndice);
						}
					}
				} else if (RC.length() > 0) {
					bCorrecto &= addError("G2RC" + sIndice, 2);
				}
				String sDC = getSesion().getOperaciones().obtenerPartidaString("G2DC").trim();
				// G2DC must be empty or ten characters and then pass errorFechaComun.
				if (errorFechaComun(formateaFecha(sDC))) {
						// Verificar si la fecha es válida
						bCorrecto &= addError("G2DC" + sIndice);
				}
				String sDD = getSesion().getOperaciones().obtenerPartidaString("G2DD").trim();
				if (errorFechaComun(formateaFecha(sDD))) {
					bCorrecto &= addError("G2DD" + sIndice);
				}
				double dDE = Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("G2DE").trim());
				// Si G2DE está informado, deben informarse las fechas G2DC y G2DD
				if (dDE != 0 && sDC.length() == 0) {
					// A non-zero G2DE needs both dates.
					bCorrecto &= addError("G2DC" + sIndice, 1);
				}
				if (dDE != 0 && sDD.length() == 0) {
					bCorrecto &= addError("G2DD" + sIndice, 1);
				}
				
				if (getSesion().getOperaciones().hasNext(NCLAVE)) {
					getSesion().getOperaciones().moveNext(NCLAVE);
				}
				else{
					break;
				}
				
			} // FIN DEL WHILE
			return bCorrecto;
		} catch (Exception error1) {
			RegError reg = new RegError();
			reg.setIdError("999999");
			reg.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
			getGestorFichero().addError("09", reg, null);
			FuncionesUtiles.getFuncionesUtiles().muestraError(error1);
			return false;
		}
	}

	
	protected boolean validaEspPag10(List<ITipoDatosCampoValor> resultado){
		// Same checks as page 9 for the G3 tables, plus holder checks for the G4 gain and loss
		// tables.
		try{
			boolean valido=true;
			
			//tabla 3.1
			String nombreTabla="G3GPFONDOS";
			String indice;
			String clave="";
			String nif;
			int tipoNIF=0;
			//indican si alguna fila de la tabla tiene importe en la columna correspondiente
			boolean marcaR1=false, marcaR2=false, marcaD=false, marcaF=false;
					getSesion().getOperaciones().moveFirst(nombreTabla);
					while(getSesion().getOperaciones().obtenerClaveActiva(nombreTabla)>0){
					indice="(" + dameIndice(getSesion().getOperaciones().obtenerClaveActiva(nombreTabla),3) + ")";
					nif=getSesion().getOperaciones().obtenerPartidaString("G3A_NIF").trim();
					if(nif.length()>0) {
						tipoNIF = ((Integer)getSesion().getGestionReglas().ejecutarFuncion(getSesion(),"dameTipoNif",new Object[]{nif}));
						if(tipoNIF!=20 && tipoNIF!=21 && tipoNIF!=22 && tipoNIF!=23){
							valido = valido & addError("G3A_NIF" + indice);
						}	
					}
					// Once a marker is true the ternary keeps it true without parsing later rows.
					marcaR1 = !marcaR1? (Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("G3A_R1").trim())!=0.0):true;
					marcaR2 = !marcaR2? (Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("G3A_R2").trim())!=0.0):true;
					if(getSesion().getOperaciones().hasNext(nombreTabla))getSesion().getOperaciones().moveNext(nombreTabla);
					else break;
			} 
			double rt0 = Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("G3A_RT0"));
			double rt1 = Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("G3A_RT1"));
			if (marcaR1 && rt0==0.0) valido=valido & addError("G3A_RT0");
			if (marcaR2 && rt1==0.0) valido=valido & addError("G3A_RT1");
			
			//tabla 3.2
			nombreTabla="G3GPACCIONES";
			getSesion().getOperaciones().moveFirst(nombreTabla);
			while(getSesion().getOperaciones().obtenerClaveActiva(nombreTabla)>0){
				// In G3GPACCIONES the markers come from G3B_D and G3B_F.
				marcaD = !marcaD? (Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("G3B_D").trim())!=0.0):true;
				marcaF = !marcaF? (Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("G3B_F").trim())!=0.0):true;
				if(getSesion().getOperaciones().obtenerPartidaString("G3B_DE2").trim().length()==0)troceaCadenaEn2Lineas(getSesion().getOperaciones().obtenerPartidaString("G3B_DE"), "G3B_DE", "G3B_DE2");
				if(getSesion().getOperaciones().hasNext(nombreTabla))getSesion().getOperaciones().moveNext(nombreTabla);
				else break;
			}
				double rt00 = Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("G3B_RT0"));
				double rt01 = Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("G3B_RT1"));
				if (marcaD && rt00==0.0)valido=valido & addError("G3B_RT0");
				if (marcaF && rt01==0.0)valido=valido & addError("G3B_RT1");
				
			//tabla 3.3
			String fechacte;
			String fechadd;
			int db, cl;
			nombreTabla="G3GPOTROS";
	 		getSesion().getOperaciones().moveFirst(nombreTabla);
	 		while(getSesion().getOperaciones().obtenerClaveActiva(nombreTabla)>0){
	 			clave="("+dameIndice(getSesion().getOperaciones().obtenerClaveActiva(nombreTabla),2)+")";
	 			
				db = Integer.valueOf(getSesion().getOperaciones().obtenerPartidaString("G3DB").trim()).intValue();
				cl = Integer.valueOf(getSesion().getOperaciones().obtenerPartidaString("G3CL").trim()).intValue();
				// Document types 1 and 6 need an asset class.
				if(((db == 1) || (db == 6))&& cl==0) {
					valido=valido & addError("G3CL"+clave, 1);	
				}
				
				//Revisión referencia catastral
				String rc = getSesion().getOperaciones().obtenerPartidaString("G3RC").trim();
				if (cl == 1 || cl == 2){
					if (rc.length()==0){
						valido=valido & addError("G3RC"+clave, 1);	
					} else {
						// Validación de referencia catastral
						if(cl==1 && !((Boolean)getSesion().getGestionReglas().ejecutarFuncion(getSesion(),"esCorrRefCat",new Object[]{rc}))) valido=valido & addError("G3RC"+clave);
					}	
				} else {
					if(rc.length()>0){
						valido=valido & addError("G3RC"+clave, 2);	
					}
				}
				
				
				fechacte = getSesion().getOperaciones().obtenerPartidaString("G3DC").trim();
				//Rutina que verifica los errores comunes a la fecha
				if(errorFechaComun(formateaFecha(fechacte))){
					valido=valido & addError("G3DC"+clave);
				}
				fechadd = getSesion().getOperaciones().obtenerPartidaString("G3DD").trim();
				//Rutina que verifica los errores comunes a la fecha
				if(errorFechaComun(formateaFecha(fechadd))){
					valido=valido & addError("G3DD"+clave);
				}
				double cantidad=Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("G3DE").trim());
				// A non-zero G3DE needs both dates.
				if(cantidad!=0 && fechacte.length()==0)valido=valido & addError("G3DC"+clave,1);
				if(cantidad!=0 && fechadd.length()==0)valido=valido & addError("G3DD"+clave,1);
				if (getSesion().getOperaciones().hasNext(nombreTabla))getSesion().getOperaciones().moveNext(nombreTabla);
				else break;
	 		}
	 		
			
			//tabla 4
			nombreTabla="G4GPIMPGANANT";
					getSesion().getOperaciones().moveFirst(nombreTabla);
					while(getSesion().getOperaciones().obtenerClaveActiva(nombreTabla)>0){
					indice="("+dameIndice(getSesion().getOperaciones().obtenerClaveActiva(nombreTabla),3)+")";
					// G4GPIMPGANANT and G4GPIMPPERANT use three rows per page.
					if(errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("G4D_AT").trim()))valido=valido & addError("G4D_AT"+indice);
					if (getSesion().getOperaciones().hasNext(nombreTabla))getSesion().getOperaciones().moveNext(nombreTabla);
					else break;
			} 
				
			nombreTabla="G4GPIMPPERANT";
					getSesion().getOperaciones().moveFirst(nombreTabla);
					while(getSesion().getOperaciones().obtenerClaveActiva(nombreTabla)>0){
					indice="("+dameIndice(getSesion().getOperaciones().obtenerClaveActiva(nombreTabla),3)+")";
					if(errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("G4D_BT").trim()))valido=valido & addError("G4D_BT"+indice);
					if (getSesion().getOperaciones().hasNext(nombreTabla))getSesion().getOperaciones().moveNext(nombreTabla);
					else break;
			} 
				
			return valido;
		}catch(Exception e){
			RegError er = new RegError();
			// Failures record a fixed error id under "10".
			er.setIdError("999999");
			er.setPropiedad("CLASE_ORIGEN_ERROR","VALIDACIONESPECIAL");
			getGestorFichero().addError("10",er,null);
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return false;
		}			
		
	}
	
	//Rutina que verifica los errores comunes a la fecha; la fecha vacía no es error
	private boolean errorFechaComun(String f)throws java.lang.NumberFormatException, ExceptionMotor{		
		String valor=null;
		if(f!=null)valor=f.substring(0);
		// A null or empty date counts as "00000000", which is never an error.
		if(valor==null || valor.length()==0) valor="00000000";
		valor=FuncionesUtiles.getFuncionesUtiles().rellena(valor, '0', 4);
		// Any other date is an error when its last four characters, read as a year, are below
		// Constantes.getAnyomenor() or above the exercise year, or when it is not a valid ddMMyyyy
		// date.
		if(!valor.equalsIgnoreCase("00000000") && ((Integer.valueOf(ultimosChrs(valor, 4)).intValue() < Constantes.getAnyomenor()) || (Integer.valueOf(ultimosChrs(valor, 4)).intValue() > Constantes.getEjercicio()) || (!comprobaciones.esFecha(valor, "ddMMyyyy"))) )return true;
		return false;
	}
	
	private boolean errorContribuyente(String contr){
		// Only under individual filing is a non-empty holder other than the declarant label an
		// error; the comparison ignores accents and case.
		if(getMiZQ1()==1 && contr.length()>0 && !FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(contr).equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(Aplicacion.getmResource().getString("menu.declarante"))))return true;
		return false;
	}
	
	protected boolean validaEspPag11(List<ITipoDatosCampoValor> resultado){
		try{
			boolean valido=true;
			//tabla 4.1
			String indice;
			String nombreTabla="G4GPIMPGAN";
					getSesion().getOperaciones().moveFirst(nombreTabla);
					while(getSesion().getOperaciones().obtenerClaveActiva(nombreTabla)>0){
					// Three rows per page; each G4D_CT must name the declarant under individual
					// filing.
					indice="("+dameIndice(getSesion().getOperaciones().obtenerClaveActiva(nombreTabla),3)+")";
					if(errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("G4D_CT").trim()))valido=valido & addError("G4D_CT"+indice);
					if (getSesion().getOperaciones().hasNext(nombreTabla))getSesion().getOperaciones().moveNext(nombreTabla);
					else break;
			}
		
			return valido;
		}catch(Exception e){
			RegError er = new RegError();
			er.setIdError("AAAAAA");
			er.setPropiedad("CLASE_ORIGEN_ERROR","VALIDACIONESPECIAL");
			getGestorFichero().addError("11",er,null);
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return false;
		}			
	}

	protected boolean validaEspPag12(List<ITipoDatosCampoValor> resultado){
		try{
			boolean valido=true;
			//tabla 5.1
			for(int ii=0;ii<=1;ii++){
				// Suffixes 0 and 1 address the two holders of this table; TITn, PPTITn and IPCTn
				// must name the declarant under individual filing.
				if(errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("TIT"+String.valueOf(ii)).trim()))valido=valido & addError("TIT"+String.valueOf(ii));

				if(errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("PPTIT"+String.valueOf(ii)).trim()))valido=valido & addError("PPTIT"+String.valueOf(ii));

				String ipct= getSesion().getOperaciones().obtenerPartidaString("IPCT"+String.valueOf(ii)).trim();
				if(errorContribuyente(ipct))valido=valido & addError("IPCT"+String.valueOf(ii));	
		
				// PPRONIFn and IPCNIFn must be valid natural-person NIFs when present.
				String ipppNif= getSesion().getOperaciones().obtenerPartidaString("PPRONIF"+String.valueOf(ii)).trim();
		//tipo de NIF
				if(ipppNif.length()>0 && !(((Boolean)getSesion().getGestionReglas().ejecutarFuncion(getSesion(),"esNIFValido",new Object[]{ipppNif}))&&((Boolean)getSesion().getGestionReglas().ejecutarFuncion(getSesion(),"esNIFFisica",new Object[]{ipppNif}))))valido=valido & addError("PPRONIF"+String.valueOf(ii));
				
				String ipcNif=getSesion().getOperaciones().obtenerPartidaString("IPCNIF"+String.valueOf(ii)).trim();
				String ipcNonif=getSesion().getOperaciones().obtenerPartidaString("IPCNONIF"+String.valueOf(ii)).trim();
		//tipo de NIF
				if(ipcNif.length()>0 && !(((Boolean)getSesion().getGestionReglas().ejecutarFuncion(getSesion(),"esNIFValido",new Object[]{ipcNif}))&&((Boolean)getSesion().getGestionReglas().ejecutarFuncion(getSesion(),"esNIFFisica",new Object[]{ipcNif}))))valido=valido & addError("IPCNIF"+String.valueOf(ii));
				// IPCTn present needs IPCNIFn or IPCNONIFn, at distance 1; IPCTn absent forbids
				// both, at distance 2.
				if(ipct.length()>0 &&ipcNif.length()==0 && ipcNonif.length()==0)valido=valido & addError("IPCNIF"+String.valueOf(ii), 1);
				if(ipct.length()==0 &&(ipcNif.length()>0 || ipcNonif.length()>0))valido=valido & addError("IPCNIF"+String.valueOf(ii), 2);
			}

		
			String clave="",nif_tipoNif="";
			getSesion().getOperaciones().moveFirst("IRDISCAPACIDAD");
			while(getSesion().getOperaciones().obtenerClaveActiva("IRDISCAPACIDAD")>0){
				// Two rows per page.
				clave="("+dameIndice(getSesion().getOperaciones().obtenerClaveActiva("IRDISCAPACIDAD"),2)+")";
				if(errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("TIT2").trim()))valido=valido & addError("TIT2"+clave);
		//tipo de NIF
				nif_tipoNif=getSesion().getOperaciones().obtenerPartidaString("IPPMINIF").trim();
				 if(nif_tipoNif.length()>0 && !(((Boolean)getSesion().getGestionReglas().ejecutarFuncion(getSesion(),"esNIFValido",new Object[]{nif_tipoNif}))&&((Boolean)getSesion().getGestionReglas().ejecutarFuncion(getSesion(),"esNIFFisica",new Object[]{nif_tipoNif}))))valido=valido & addError("IPPMINIF"+clave);
				if(getSesion().getOperaciones().hasNext("IRDISCAPACIDAD"))getSesion().getOperaciones().moveNext("IRDISCAPACIDAD");
				else break;
			}
			// Stored for page 14.
			setMbHayT415P12(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("BLGGRAV").trim())!=0.0);
			
			return valido;
		}catch(Exception e){
			RegError er = new RegError();
			er.setIdError("BBBBBB");
			er.setPropiedad("CLASE_ORIGEN_ERROR","VALIDACIONESPECIAL");
			getGestorFichero().addError("12",er,null);
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return false;
		}			
		
	}
	
	private boolean excedeMaximo(String d){
		double dParseDouble = Double.parseDouble(d);
		// True when the absolute value is 99,999,999 or more; a value that does not parse throws
		// and ends the calling page in its catch.
		return Math.abs(dParseDouble) >= 99999999d;

	}
	protected boolean validaEspPag13(List<ITipoDatosCampoValor> resultado){
		try{
			boolean valido=true;
			
			double mper,mper_au,mdes,mdes_au,mdis,mdis_au,masc,masc_au,mperFa,mperFa_au;
			
			//tabla 6
			setMbHayT420P13(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("BLAHOJ").trim())!=0.0);
			 
			// Holders EXTIT10 to EXTIT41 must name the declarant under individual filing.
			if(errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("EXTIT10").trim()))valido=valido & addError("EXTIT10");
			if(errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("EXTIT11").trim()))valido=valido & addError("EXTIT11");
			if(errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("EXTIT20").trim()))valido=valido & addError("EXTIT20");
			if(errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("EXTIT21").trim()))valido=valido & addError("EXTIT21");
			if(errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("EXTIT30").trim()))valido=valido & addError("EXTIT30");
			if(errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("EXTIT31").trim()))valido=valido & addError("EXTIT31");
			if(errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("EXTIT40").trim()))valido=valido & addError("EXTIT40");
			if(errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("EXTIT41").trim()))valido=valido & addError("EXTIT41");
			if(errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("EXTIT41").trim()))valido=valido & addError("EXTIT10");
				
			mper=doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("MPER").trim());
			mper_au=doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("MPERAU").trim());
			mdes=doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("MDES").trim());
			mdes_au=doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("MDESAU").trim());
			masc=doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("MASC").trim());
			masc_au=doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("MASCAU").trim());
			mdis=doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("MDIS").trim());
			mdis_au=doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("MDISAU").trim());
			mperFa=doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("MPERFA").trim());
			mperFa_au=doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("MPERFAAU").trim());
			
					
			// MPER plus MPERAU must be non-zero, and each amount must equal its AU counterpart.
			if(mper+mper_au==0.0)valido=valido & addError("MPER");
			if(mper!=mper_au)valido=valido & addError("MPER",1);
			// For community code 12 the MDES and MPERFA pairs are not compared.
			if(msZCCAD!=12){
				if(mdes!=mdes_au)valido=valido & addError("MDES");
			}
			if(masc!=masc_au)valido=valido & addError("MASC");
			if(mdis!=mdis_au)valido=valido & addError("MDIS");
			if(msZCCAD!=12){
				if(mperFa!=mperFa_au)valido=valido & addError("MPERFA");
			}
			
			return valido;
		}catch(Exception e){
			RegError er = new RegError();
			er.setIdError("CCCCCC");
			er.setPropiedad("CLASE_ORIGEN_ERROR","VALIDACIONESPECIAL");
			getGestorFichero().addError("13",er,null);
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return false;
		}			
		
	}
	
	protected boolean validaEspPag14(List<ITipoDatosCampoValor> resultado){
		try{
			boolean valido=true;
			
			
			//tabla 7
			String ded5e = getSesion().getOperaciones().obtenerPartidaString("DED5E");
			String ded5a = getSesion().getOperaciones().obtenerPartidaString("DED5A");
			if (ded5e != null && ded5a != null){
				// DED2013 receives DED5E + DED5A as String.valueOf of a double, so 100 and 50 give
				// "150.0"; blank values throw in Double.parseDouble.
				valido=valido & establecerPartida("DED2013", String.valueOf(Double.parseDouble(ded5e) + Double.parseDouble(ded5a)));
			}
			
			// CEXGE1 and CEXGA1 need the page 12 flag and CIEEST and CIEAUT the page 13 flag, so
			// pages 12 and 13 must come first.
			if (!isMbHayT415P12() && Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("CEXGE1"))!=0.0)valido=valido & addError("ER2C415");
			if (!isMbHayT415P12() && Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("CEXGA1"))!=0.0)valido=valido & addError("ER1C415");
			
			if (!isMbHayT420P13() && doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("CIEEST"))!=0.0)valido=valido & addError("ER2C420");
			if (!isMbHayT420P13() && doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("CIEAUT"))!=0.0)valido=valido & addError("ER1C420");
			
			// Stored for the community pages and reglasDeValidacion.
			setMiSUMADEDAUT(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("SUMADEDAUT")));

			
			// A non-zero CIEEST needs BLAHOGR, CIEST1 and CIEST2 to add up to non-zero.
			if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("CIEEST"))!=0.0
					&& doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("BLAHOGR"))+doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("CIEST1"))+doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("CIEST2")) == 0.0)
					valido=valido & addError("CIEEST");
				
				
			// Validaciones de máximos que no pueden excederse
			if(excedeMaximo(getSesion().getOperaciones().obtenerPartidaString("REXBLAHO").trim())
			|| excedeMaximo(getSesion().getOperaciones().obtenerPartidaString("REXBLGRAL").trim())
			|| excedeMaximo(getSesion().getOperaciones().obtenerPartidaString("DED6E").trim())
			|| excedeMaximo(getSesion().getOperaciones().obtenerPartidaString("DED6A").trim())
			|| excedeMaximo(getSesion().getOperaciones().obtenerPartidaString("DED7E").trim())
			|| excedeMaximo(getSesion().getOperaciones().obtenerPartidaString("DED7A").trim())
			|| excedeMaximo(getSesion().getOperaciones().obtenerPartidaString("SUMADEDAUT").trim())
			|| excedeMaximo(getSesion().getOperaciones().obtenerPartidaString("CLEIN").trim())
			|| excedeMaximo(getSesion().getOperaciones().obtenerPartidaString("CLAIN").trim())
			|| excedeMaximo(getSesion().getOperaciones().obtenerPartidaString("CLDED1").trim())
			){
				// Any of the ten amounts at or above the maximum gives a single EMACROD.
				valido=valido & addError("EMACROD");
			}
				
				
			return valido;
		}catch(Exception e){
			RegError er = new RegError();
			er.setIdError("DDDDDD");
			er.setPropiedad("CLASE_ORIGEN_ERROR","VALIDACIONESPECIAL");
			getGestorFichero().addError("14",er,null);
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return false;
		}			
		
	}


    /* Página 15 ------------------------------------------------------ */
    protected boolean validaEspPag15(List<ITipoDatosCampoValor> listaCampos) {
        try {
            boolean resultadoEntero = true;

            // RESULTADO and RESCOMP are kept for reglasDeValidacion and page 23.
            setMsT53015(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("RESULTADO").trim()));
            setMsT53515(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("RESCOMP").trim()));

            /* EMACROD: El importe excede del máximo permitido */
            if (excedeMaximo(getSesion().getOperaciones().obtenerPartidaString("RESULTADO").trim())
                    || excedeMaximo(getSesion().getOperaciones().obtenerPartidaString("RESCOMP").trim())) {
                resultadoEntero &= addError("EMACROD");
            }


            Double dAut1 = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("DAUT1").trim());
            Double dAut2 = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("DAUT2").trim());
            Double irpfCcaa = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("IRPFCCAA").trim());
            Double claIn = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("CLAIN").trim());

            // A negative IRPFCCAA equal to CLAIN minus DAUT1 minus DAUT2 is reported.
            if (irpfCcaa < 0 && irpfCcaa == claIn - dAut1 - dAut2) {
                resultadoEntero &= addError("IRPFCCAA");
            }

            // hayDatos is true when any of COMPING, COMPDEV or RESCOMP is non-zero.
            boolean hayDatos =
                    !(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("COMPING").trim()) == 0
                            && doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("COMPDEV").trim()) == 0
                            && doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("RESCOMP").trim()) == 0);

            /* RESCOMP: Coherencia entre los importes a compensar y los supuestos Z8 a Z12 */
            if (hayDatos && !(isMbZ8() || isMbZ9() || isMbZ10() || isMbZ11() || isMbZ12())) {
                // Compensation amounts need one of Z8 to Z12, and Z8, Z9, Z10 or Z12 need amounts.
                resultadoEntero &= addError("RESCOMP");
            }
            if (!hayDatos && (isMbZ8() || isMbZ9() || isMbZ10() || isMbZ12())) {
                resultadoEntero &= addError("RESCOMP", 1);
            }

            // A zero RESCOMP with Z8, Z9, Z10 or Z12 gives distance 2; a non-zero RESCOMP with Z11
            // gives distance 4.
            if (getMsT53515() == 0) {
                if (isMbZ8() || isMbZ9() || isMbZ10() || isMbZ12()) {
                    resultadoEntero &= addError("RESCOMP", 2);
                }
            }
            if (getMsT53515() != 0 && isMbZ11()) {
                resultadoEntero &= addError("RESCOMP", 4);
            }

            // TCPP110, TCPP112, TCNN110 and TCNN112 become casillas 538, 540 left, 539 and 540
            // right for reglasDeValidacion and page 23.
            setMcas538(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("TCPP110").trim()));
            setMcas540I(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("TCPP112").trim()));
            setMcas539(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("TCNN110").trim()));
            setMcas540D(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("TCNN112").trim()));

            //Hay importes en TCPP110, TCPP112, TCNN110 o TCNN112
            boolean bHayIdecal = true;
            if (getMcas540D() == 0 && getMcas540I() == 0 && getMcas539() == 0 && getMcas538() == 0) {
                bHayIdecal = false;
            }

            // These casilla amounts cannot go with any Z flag, nor without spouse data.
            if ((isMbZ8() || isMbZ9() || isMbZ10() || isMbZ11() || isMbZ12()) && bHayIdecal) {
                resultadoEntero &= addError("ECOMCOM");
            }

            if (!isMbSWConyuge() && bHayIdecal) {
                resultadoEntero &= addError("ECOMSCY");
            }

            String mCCCtext = getSesion().getOperaciones().obtenerPartidaString("TCCC").trim();
            // A 24-character TCCC must pass the IBAN control and equal the page 1 IBAN; otherwise
            // a 539 amount without a 540 right amount raises ERRCCC7.
            if (mCCCtext.length() == 24) {
                if (AEATControlIBAN.controlaCuentaIBAN(mCCCtext) != 0) {
                    resultadoEntero &= addError("TCCC");
                }
                if (!mCCCtext.equalsIgnoreCase(getmCCC1())) {
                    resultadoEntero &= addError("ERRCCC6");
                }
            }
            else {
                if(getMcas539() != 0 && getMcas540D()==0){
                    resultadoEntero &= addError("ERRCCC7");
                }
            }

            return resultadoEntero;
        }
        catch (Exception e) {
            // Failures record a fixed error id under "15" and the method falls through to return
            // false.
            RegError error = new RegError();
            error.setIdError("EEEEEE");
            error.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            getGestorFichero().addError("15", error, null);
            FuncionesUtiles.getFuncionesUtiles().muestraError(e);
        }
        return false;
    }


    private boolean compruebaFechaPagina(String sCampo) throws Excepcion, NumberFormatException, ExceptionMotor {
        // Unlike errorFechaComun, only years after the exercise year and invalid dates are
        // rejected; there is no lower year bound.
        boolean resultadoEntero = true;

        // The partida must be empty or ten characters, or formateaFecha throws.
        String sFecha = formateaFecha(getSesion().getOperaciones().obtenerPartidaString(sCampo).trim());

        if (sFecha.length() == 0) {
            sFecha = "00000000";
        }
        if (!sFecha.equalsIgnoreCase("00000000")) {
            if (Integer.valueOf(ultimosChrs(sFecha, 4)) > Constantes.getEjercicio() || !comprobaciones.esFecha(sFecha, "ddMMyyyy")) {
                resultadoEntero &= addError(sCampo);
            }
        }

        return resultadoEntero;
    }


    /* Página 16 ------------------------------------------------------ */
    protected boolean validaEspPag16(List<ITipoDatosCampoValor> listaCampos) {
        try {
            boolean resultadoEntero = true;
            // Marks page 16 as present for page 23.
            bHayA1 = true;

            /* VIVPORC: El porcentaje no puede superar 100 */
            if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("VIVPORC").trim()) > 100) {
                resultadoEntero &= addError("VIVPORC");
            }

            // NIFPRO must be valid when given; without it PAGOSPRO must be zero.
            if (getSesion().getOperaciones().obtenerPartidaString("NIFPRO").trim().length() > 0) {
                if (!(boolean) getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "esNIFValido", new Object[]{getSesion().getOperaciones().obtenerPartidaString("NIFPRO").trim()})) {
                    resultadoEntero &= addError("NIFPRO");
                }
            }
            else {
                if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("PAGOSPRO").trim()) != 0) {
                    resultadoEntero &= addError("NIFPRO",1);
                }
            }

            // Either NIFRC1 or NIFRC2 satisfies the beneficiary requirement of a non-zero CANTRC.
            boolean hayNifPRO = (getSesion().getOperaciones().obtenerPartidaString("NIFRC1").trim().length() > 0);
            if (getSesion().getOperaciones().obtenerPartidaString("NIFRC1").trim().length() > 0) {
                if (!(boolean) getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "esNIFValido", new Object[]{getSesion().getOperaciones().obtenerPartidaString("NIFRC1").trim()})) {
                    resultadoEntero &= addError("NIFRC1");
                }
            }
            if (getSesion().getOperaciones().obtenerPartidaString("NIFRC2").trim().length() > 0) {
                hayNifPRO = true;
                if (!(boolean) getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "esNIFValido", new Object[]{getSesion().getOperaciones().obtenerPartidaString("NIFRC2").trim()})) {
                    resultadoEntero &= addError("NIFRC2");
                }
            }
            if ((Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("CANTRC").trim())) != 0) {
                if (!hayNifPRO) {
                    //CANTRC: Se han consignado cantidades pero no se indican los beneficiarios
                    resultadoEntero &= addError("CANTRC");
                }
            }

            resultadoEntero &= compruebaFechaPagina("VIVFA");

            // Landlord NIFs: IMPAL1 pairs with NIFAL1 or NIF1ALQ, IMPAL2 with NIFAL2 or NIF2ALQ.
            boolean hayNiffal = (getSesion().getOperaciones().obtenerPartidaString("NIFAL1").trim().length() > 0);
            if (getSesion().getOperaciones().obtenerPartidaString("NIFAL1").trim().length() > 0) {
                if (!(boolean) getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "esNIFValido", new Object[]{getSesion().getOperaciones().obtenerPartidaString("NIFAL1").trim()})) {
                    resultadoEntero &= addError("NIFAL1");
                }
            }
            boolean hayNiffal2 = false;
            if (getSesion().getOperaciones().obtenerPartidaString("NIFAL2").trim().length() > 0) {
                hayNiffal2 = true;
                if (!(boolean) getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "esNIFValido", new Object[]{getSesion().getOperaciones().obtenerPartidaString("NIFAL2").trim()})) {
                    resultadoEntero &= addError("NIFAL2");
                }
            }

            boolean hayNifalq1 = false;
            if (getSesion().getOperaciones().obtenerPartidaString("NIF1ALQ").trim().length() > 0) {
                hayNifalq1 = true;
            }

            boolean hayNifalq2 = false;
            if (getSesion().getOperaciones().obtenerPartidaString("NIF2ALQ").trim().length() > 0) {
                hayNifalq2 = true;
            }

            /* IMPAL1: No debe haber cantidades sin NIF del arrendador */
            String sIMPAL1 = getSesion().getOperaciones().obtenerPartidaString("IMPAL1").trim();

            // A non-zero amount needs one of its NIFs and a zero amount forbids them, at distance
            // 1; Double.parseDouble throws on blank.
            if (Double.parseDouble(sIMPAL1) != 0 && !hayNiffal && !hayNifalq1) {
                resultadoEntero &= addError("IMPAL1");
            }
            if (Double.parseDouble(sIMPAL1) == 0 && (hayNiffal || hayNifalq1)) {
                resultadoEntero &= addError("IMPAL1", 1);
            }

            /* IMPAL2: No debe haber cantidades sin NIF del arrendador */
            String sImpal2 = getSesion().getOperaciones().obtenerPartidaString("IMPAL2").trim();
            if (Double.parseDouble(sImpal2) != 0
                    && !hayNiffal2
                    && !hayNifalq2) {
                resultadoEntero &= addError("IMPAL2");
            }
            if (Double.parseDouble(sImpal2) == 0
                    && (hayNiffal2
                    || hayNifalq2)) {
                resultadoEntero &= addError("IMPAL2", 1);
            }

            // DED10E_ANEXOA: Hay importe en DED10E pero IMPAL2 está vacío
            if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("DED10E")) > 0) {
                // A positive DED10E needs text in IMPAL2.
                if (sImpal2.length() == 0) {
                    resultadoEntero &= addError("DED10E_ANEXOA");
                }
            }

            return resultadoEntero;
        }
        catch (Exception e) {
            RegError error = new RegError();
            error.setIdError("FFFFFF");
            error.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            getGestorFichero().addError("16", error, null);
            FuncionesUtiles.getFuncionesUtiles().muestraError(e);
        }
        return false;
    }



    /* Página 17 ------------------------------------------------------ */
    protected boolean validaEspPag17(List<ITipoDatosCampoValor> listaCampos) {
        try {
            boolean resultadoEntero = true;
            // Marks page 17 as present for page 23.
            bHayA2 = true;
            String sSuste = "";

            /* DEDCM: El importe excede del máximo permitido */
            if (excedeMaximo(getSesion().getOperaciones().obtenerPartidaString("DEDCM").trim())) {
                resultadoEntero &= addError("EMACROD");
            }

            /* M3T1: Error en los datos del contribuyente */
            if (errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("M3T1").trim())) {
                resultadoEntero &= addError("M3T1");
            }

            /* M4T1: Error en los datos del contribuyente */
            if (errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("M4T1").trim())) {
                resultadoEntero &= addError("M4T1");
            }

            /* M3C1: Solo se valida si no está a ceros */
            String sM3C1 = (FuncionesUtiles.getFuncionesUtiles().rellena(getSesion().getOperaciones().obtenerPartidaString("M3C1").trim(), '0', 20));

            // An account that is all zeros after padding to 20 is skipped; otherwise it must pass
            // the account control and is then split into entity, branch, check digits and account
            // partidas.
            if (!sM3C1.equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().rellena("", '0', 20))) {
                /* M3C1: Cuenta no válida */
                if (AEATControlCuenta.controlaCuenta(sM3C1) != 0) {
                    resultadoEntero &= addError("M3C1");
                }
                else {
                    /* M3C1: Se desglosa la cuenta en sus partidas correspondientes */
                    String sM3C1Des = getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "desformateaCuentaBancaria", new Object[]{sM3C1, 20}).toString();

                    if (!sM3C1Des.equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().rellena("", '0', 20))) {
                        // Split positions: 0 to 3 entity, 4 to 7 branch, 8 to 9 check digits, 10
                        // to 19 account.
                        if (!this.establecerPartida("M3C1_ENTIDAD", sM3C1Des.substring(0, 4))) {
                            throw new Excepcion("Error al establecer partida...");
                        }
                        if (!this.establecerPartida("M3C1_SUCURSAL", sM3C1Des.substring(4, 8))) {
                            throw new Excepcion("Error al establecer partida...");
                        }
                        if (!this.establecerPartida("M3C1_DC", sM3C1Des.substring(8, 10))) {
                            throw new Excepcion("Error al establecer partida...");
                        }
                        if (!this.establecerPartida("M3C1_CUENTA", sM3C1Des.substring(10, 20))) {
                            throw new Excepcion("Error al establecer partida...");
                        }
                    }
                }
            }

            /* M4C1: Solo se valida si no está a ceros */
            String sM4C1 = (FuncionesUtiles.getFuncionesUtiles().rellena(getSesion().getOperaciones().obtenerPartidaString("M4C1").trim(), '0', 20));

            if (!sM4C1.equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().rellena("", '0', 20))) {
                /* M4C1: Cuenta no válida */
                if (AEATControlCuenta.controlaCuenta(sM4C1) != 0) {
                    resultadoEntero &= addError("M4C1");
                }
                else {
                    /* M4C1: Se desglosa la cuenta en sus partidas correspondientes */
                    String sM4C1Des = getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "desformateaCuentaBancaria", new Object[]{sM4C1, 20}).toString();

                    if (!sM4C1Des.equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().rellena("", '0', 20))) {
                        if (!this.establecerPartida("M4C1_ENTIDAD", sM4C1Des.substring(0, 4))) {
                            throw new Excepcion("Error al establecer partida...");
                        }
                        if (!this.establecerPartida("M4C1_SUCURSAL", sM4C1Des.substring(4, 8))) {
                            throw new Excepcion("Error al establecer partida...");
                        }
                        if (!this.establecerPartida("M4C1_DC", sM4C1Des.substring(8, 10))) {
                            throw new Excepcion("Error al establecer partida...");
                        }
                        if (!this.establecerPartida("M4C1_CUENTA", sM4C1Des.substring(10, 20))) {
                            throw new Excepcion("Error al establecer partida...");
                        }
                    }
                }
            }

            /* M31: Fecha posterior al ejercicio o no válida */
            resultadoEntero &= compruebaFechaPagina("M31");

            /* M41: Fecha posterior al ejercicio o no válida */
            resultadoEntero &= compruebaFechaPagina("M41");

            return resultadoEntero;
        }
        catch (Exception e) {
            RegError error = new RegError();
            error.setIdError("GGGGGG");
            error.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            getGestorFichero().addError("17", error, null);
            FuncionesUtiles.getFuncionesUtiles().muestraError(e);
        }
        return false;

    }




    /*
     * Páginas comunidades
     */

    private boolean comunCargaComunidadesNIF(String mCCAxxNIFyy, Double mCCAxx, boolean primero) throws ExceptionMotor {
        // Pairs an amount with a NIF partida: an amount needs the NIF, a NIF needs the amount, and
        // a NIF must be valid. primero selects ECCAA6, 7 and 8 for the first perceptor, ECCAA19,
        // 20 and 21 otherwise.
        boolean resultadoEntero = true;

        String sCCAxxNIFyy = getSesion().getOperaciones().obtenerPartidaString(mCCAxxNIFyy).trim();
        /*xxC1: Las cantidades aplicadas no pueden consignarse sin que conste el NIF del perceptor */
        if (mCCAxx != 0 && sCCAxxNIFyy.length() == 0) {
            if (primero) {
                resultadoEntero &= addError("ECCAA6");
            }
            else {
                resultadoEntero &= addError("ECCAA19");
            }
        }
        /*xxC1: Se ha cumplimentado el NIF del perceptor pero no las cantidades aplicadas*/
        if (mCCAxx == 0 && sCCAxxNIFyy.length() != 0) {
            if (primero) {
                resultadoEntero &= addError("ECCAA7");
            }
            else {
                resultadoEntero &= addError("ECCAA20");
            }
        }

        /*xxC1: El NIF consignado debe ser válido*/
        if (sCCAxxNIFyy.length() > 0) {
            if (!(boolean) getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "esNIFValido", new Object[]{sCCAxxNIFyy})) {
                if (primero) {
                    resultadoEntero &= addError("ECCAA8");
                }
                else {
                    resultadoEntero &= addError("ECCAA21");
                }
            }
        }

        return resultadoEntero;
    }

    private boolean comunCargaComunidadesCCC(boolean hayCCC1, Double mCCAxx) {
        // Pairs an account flag with a refund amount: amount without account gives ECCAA14,
        // account without amount ECCAA15.
        boolean resultadoEntero = true;

        boolean hayDato = !(mCCAxx == 0);

        // Error: presentada cantidad de reembolso sin cuenta bancaria
        if (!hayCCC1 && hayDato) {
            resultadoEntero &= addError("ECCAA14");
        }

        // Error: presentada cuenta bancaria sin cantidad de reembolso
        if (hayCCC1 && !hayDato) {
            resultadoEntero &= addError("ECCAA15");
        }

        return resultadoEntero;
    }

    private boolean comunCargaComunidadesFinal(double mxxR, String txta) {
        // Closes a community with data: its code must equal ZCCAD (ECCAA5), its name joins the
        // list whose size reglasDeValidacion checks, and SUMADEDAUT must equal its deduction total
        // (EDIS491).
        boolean resultadoEntero = true;

        if (getMsZCCAD() != getComautorev().get(txta)) {
            resultadoEntero &= addError("ECCAA5");
        }

        getListaComunidadesConDatos().add(txta);

        if (getMiSUMADEDAUT() != mxxR) {
            resultadoEntero &= addError("EDIS491");
        }

        return resultadoEntero;
    }

    /* Páginas comunidades ----------------------------------------------------------- */
    private boolean cargaComunidadesConDatosB1() throws Excepcion, ExceptionMotor {
        int a = 0;
        boolean resultadoEntero = true;
        double sumacuota = 0;

        //ANDALUCIA
        boolean bHayAND = false;

        boolean bHayANDxR = false;
        // Andalusia counts as filled when any of A1 to A15 except A5, or DEDAUTA, is non-zero.
        for (int p = 1; p <= 15; p++) {
            if (p != 5) {
                bHayANDxR = bHayANDxR || doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("A" + String.valueOf(p)).trim()) != 0;
            }
        }
        double mxxRand = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("DEDAUTA").trim());
        if (bHayANDxR || mxxRand != 0) {
            bHayAND = true;
        }

        resultadoEntero &= comunCargaComunidadesNIF("NIFAND", doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("A4").trim()), true);

        // An account counts only when not blank and not eleven zeros.
        boolean bHayCCC1Comunand = (getSesion().getOperaciones().obtenerPartidaString("CCCAND1").trim().length() > 0);
        if (getSesion().getOperaciones().obtenerPartidaString("CCCAND1").trim().equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().rellena("", '0', 11))) {
            bHayCCC1Comunand = false;
        }
        boolean bHayCCC2Comunand = (getSesion().getOperaciones().obtenerPartidaString("CCCAND2").trim().length() > 0);
        if (getSesion().getOperaciones().obtenerPartidaString("CCCAND2").trim().equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().rellena("", '0', 11))) {
            bHayCCC2Comunand = false;
        }
        resultadoEntero &= comunCargaComunidadesCCC(
                bHayCCC1Comunand,
                Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("A11").trim()));
        resultadoEntero &= comunCargaComunidadesCCC(
                bHayCCC2Comunand,
                Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("A12").trim()));


        // The community is closed when it has amounts, an account or NIFAND.
        if (bHayAND || bHayCCC1Comunand || bHayCCC2Comunand || getSesion().getOperaciones().obtenerPartidaString("NIFAND").trim().length() != 0) {
            resultadoEntero &= comunCargaComunidadesFinal(mxxRand, "ANDALUCIA");
        }

        //ARAGON
        boolean bHayARA = false;

        mxxRand = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("DEDAUTAR").trim());
        boolean bHayARAxR = false;
        // Aragon uses AR1 to AR11 and DEDAUTAR; NIFAR pairs with AR10.
        for (int p = 1; p <= 11; p++) {
            bHayARAxR = bHayARAxR || doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("AR" + String.valueOf(p)).trim()) != 0;
        }
        if (bHayARAxR || mxxRand != 0) {
            bHayARA = true;
        }

        resultadoEntero &= comunCargaComunidadesNIF("NIFAR", Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("AR10").trim()), true);

        if (bHayARA || getSesion().getOperaciones().obtenerPartidaString("NIFAR").trim().length() > 0) {
            resultadoEntero &= comunCargaComunidadesFinal(mxxRand, "ARAGON");
        }

        //ASTURIAS
        boolean bHayAST = false;

        boolean bHayASTxR = false;
        // Asturias skips PA6 and PA7; NIFAST pairs with PA5.
        for (int p = 1; p <= 14; p++) {
            if (p != 6 && p != 7) {
                bHayASTxR = bHayASTxR || doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("PA" + String.valueOf(p)).trim()) != 0;
            }
        }
        mxxRand = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("DEDAUTPA").trim());
        if (bHayASTxR || mxxRand != 0) {
            bHayAST = true;
        }

        resultadoEntero &= comunCargaComunidadesNIF("NIFAST", Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("PA5").trim()), true);


        if (bHayAST || getSesion().getOperaciones().obtenerPartidaString("NIFAST").trim().length() > 0) {
            resultadoEntero &= comunCargaComunidadesFinal(mxxRand, "ASTURIAS");
        }

        //ILLES BALEARS
        boolean bHayIB = false;

        boolean bHayIBxR = false;
        // Balearic data has no NIF pairing.
        for (int p = 1; p <= 6; p++) {
            bHayIBxR = bHayIBxR || doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("IB" + String.valueOf(p)).trim()) != 0;
        }
        mxxRand = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("DEDAUTIB").trim());
        if (bHayIBxR || mxxRand != 0) {
            bHayIB = true;
        }

        if (bHayIB) {
            resultadoEntero &= comunCargaComunidadesFinal(mxxRand, "ILLES BALEARS");
        }

        return resultadoEntero;

    }



	private boolean cargaComunidadesConDatosB2() throws Excepcion, ExceptionMotor
	{
		int i;
		boolean bError=true;
		double dAporSisca = 0;
		
		
		// i becomes 1 as soon as any box of the community holds data
		i=0;
		// i is a sticky flag: i = (i==0 and value zero) ? 0 : 1 stays 0 while every value tested
		// is zero or blank and becomes 1 for good at the first non-zero one. Canarias uses CAN1 to
		// CAN16 except CAN14, plus RCCAN, RCNO, CANON and DEDAUTCAN.
		for(int l=1;l<=16;l++){
			if (l!=14){
				i=i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CAN"+String.valueOf(l)).trim())==0?0:1;
			}
		}
		i =
		i==0 && this.getSesion().getOperaciones().obtenerPartidaString("RCCAN").trim().length()<=0?0:1;
		i =
		i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("RCNO").trim())==0?0:1;
		i =
		i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CANON").trim())==0?0:1;

		dAporSisca = doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("DEDAUTCAN").trim());
		i = i==0 && dAporSisca==0?0:1;
		
		bError &= comunCargaComunidadesNIF("NIFCAN",Double.parseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CAN13").trim()),true);

		// NIFCAN alone also closes the community.
		if (i==1 ||
		this.getSesion().getOperaciones().obtenerPartidaString("NIFCAN").trim().length()>0)
		{
			bError &= comunCargaComunidadesFinal(dAporSisca,"CANARIAS");
		}
		i=0;
		// Cantabria uses CANT1 to CANT6 and DEDAUTCANT; NIFCANT1 and NIFCANT3 pair with CANT1 and
		// CANT3, and either NIF alone marks data.
		for(int l=1;l<=6;l++){
			i=i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CANT"+String.valueOf(l)).trim())==0?0:1;
		}
		dAporSisca = doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("DEDAUTCANT").trim());
		i = i==0 && dAporSisca==0?0:1;

		bError &= comunCargaComunidadesNIF("NIFCANT1",Double.parseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CANT1").trim()),true);

		i = i==0 &&this.getSesion().getOperaciones().obtenerPartidaString("NIFCANT1").trim().length()<=0?0:1;
		bError &= comunCargaComunidadesNIF("NIFCANT3",Double.parseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CANT3").trim()),true);
		i = i==0 &&this.getSesion().getOperaciones().obtenerPartidaString("NIFCANT3").trim().length()<=0?0:1;
		if (i==1){
			bError &= comunCargaComunidadesFinal(dAporSisca,"CANTABRIA");
		}
		i=0;
		// Castilla-La Mancha uses CM1 to CM14, CM1EA and DEDAUTCM; CMNIF pairs with CM13 and alone
		// marks data.
		for (int l=1;l<=14;l++)
		{
			i=i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CM"+String.valueOf(l)).trim())==0?0:1;			
		}
		i=i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CM1EA").trim())==0?0:1;

		bError &= comunCargaComunidadesNIF("CMNIF",Double.parseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CM13").trim()),true);

		i = i==0 &&this.getSesion().getOperaciones().obtenerPartidaString("CMNIF").trim().length()<=0?0:1;
		
		dAporSisca = doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("DEDAUTCM").trim());
		i=i==0 && dAporSisca==0?0:1;
		
		if (i==1)
		{
			bError &= comunCargaComunidadesFinal(dAporSisca,"CASTILLA-LA MANCHA");
		}
		return bError;

	}

	private boolean cargaComunidadesConDatosB3() throws Excepcion, ExceptionMotor {
		int i;
		boolean bError=true;
		double dAporSisca = 0;
		int j;

		i=0;
		j=0;
		// Castilla y León uses CL1 to CL16 except CL8 and CL9, plus FVISADO and the extra CL
		// partidas below.
		for(int l=1;l<=16;l++){
			if (l!=8 && l!=9){
				i=i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL"+String.valueOf(l)).trim())==0?0:1;
			}
		}
		i =
		i==0 && this.getSesion().getOperaciones().obtenerPartidaString("FVISADO").trim().length()<=0?0:1;
		i =
		i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL20").trim())==0?0:1;
		i =
		i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL10EA").trim())==0?0:1;
		i =
		i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL10EAA").trim())==0?0:1;
		i =
		i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL10A").trim())==0?0:1;
		i =
		i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL11EA").trim())==0?0:1;
		i =
		i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL11EAA").trim())==0?0:1;
		i=
		i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL13B").trim())==0?0:1;
		i =
		i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CLRDA").trim())==0?0:1;
		i =
		i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL10EAP").trim())==0?0:1;
		i =
		i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL10P").trim())==0?0:1;
		i =
		i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL11EAP").trim())==0?0:1;
		i =
		i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL11P").trim())==0?0:1;


		dAporSisca = doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("DEDAUTCL").trim());
		i = i==0 && dAporSisca==0?0:1;
		
		// NIFCL pairs with CL5 as first perceptor; NIFEHO with CL7 and NIFCHI with CL14 use the
		// other error codes.
		bError &= comunCargaComunidadesNIF("NIFCL",doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL5").trim()),true);
		bError &= comunCargaComunidadesNIF("NIFEHO",doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL7").trim()),false);
		bError &= comunCargaComunidadesNIF("NIFCHI",doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL14").trim()),false);

		// Any of the three NIFs or ALTACL1 also marks data.
		i = i==0 &&this.getSesion().getOperaciones().obtenerPartidaString("NIFCL").trim().length()<=0
		&&this.getSesion().getOperaciones().obtenerPartidaString("NIFEHO").trim().length()<=0
		&&this.getSesion().getOperaciones().obtenerPartidaString("NIFCHI").trim().length()<=0

		&&this.getSesion().getOperaciones().obtenerPartidaString("ALTACL1").trim().length()<=0?0:1;

		if (i!=0)
		{
			bError &= comunCargaComunidadesFinal(dAporSisca,"CASTILLA Y LEON");
		}
		
		// CL20 and FVISADO go together; CL10EAA needs CL10EA, CL11EAA needs CL11EA, and CL10A
		// needs ALTACL1 or CL10.
		if (doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL20").trim())!=0 &&
		this.getSesion().getOperaciones().obtenerPartidaString("FVISADO").trim().length()==0)
		{
			bError &= addError("ECCAA24");
		}
		if (doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL20").trim())==0 &&
		this.getSesion().getOperaciones().obtenerPartidaString("FVISADO").trim().length()>0)
		{
			bError &= addError("ECCAA25");
		}
		if (doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL10EAA").trim())!=0
			&& doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL10EA").trim())==0){
			bError &= addError("ECCAA26");
		}
		if (doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL11EAA").trim())!=0
			&& doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL11EA").trim())==0){
			bError &= addError("ECCAA27");
		}
		if (doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL10A").trim())!=0 && this.getSesion().getOperaciones().obtenerPartidaString("ALTACL1").trim().length()==0
		&& doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL10").trim())==0){
			bError &= addError("ECCAA28");
		}
		i=0;
		// Cataluña uses CT1 to CT10 and DEDAUTCT; NIFCAT pairs with CT4.
		for(int l=1;l<=10;l++){
			i=i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CT"+String.valueOf(l)).trim())==0?0:1;
		}
		dAporSisca = doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("DEDAUTCT").trim());
		i = i==0 && dAporSisca==0?0:1;
				
		bError &= comunCargaComunidadesNIF("NIFCAT",Double.parseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CT4").trim()),true);

		i = i==0 &&this.getSesion().getOperaciones().obtenerPartidaString("NIFCAT").trim().length()<=0?0:1;
		
		if (i==1){
			bError &= comunCargaComunidadesFinal(dAporSisca,"CATALUÑA");
		}
		i=0;
		// Extremadura uses E1 to E9 except E5 and E6, with no NIF.
		for(int l=1;l<=9;l++){
			if (l!=5 && l!=6){
				i=i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("E"+String.valueOf(l)).trim())==0?0:1;
			}
		}
		dAporSisca = doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("DEDAUTE").trim());
		i = i==0 && dAporSisca==0?0:1;

		if (i==1){
			bError &= comunCargaComunidadesFinal(dAporSisca,"EXTREMADURA");
		}
		i=0;
		// Galicia uses GA1 to GA10 and DEDAUTGA; NIFGAL pairs with GA6.
		for(int l=1;l<=10;l++){
			i=i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("GA"+String.valueOf(l)).trim())==0?0:1;
		}
		dAporSisca = doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("DEDAUTGA").trim());
		i = i==0 && dAporSisca==0?0:1;
		
		bError &= comunCargaComunidadesNIF("NIFGAL",Double.parseDouble(this.getSesion().getOperaciones().obtenerPartidaString("GA6").trim()),true);
		
		
		i = i==0 && this.getSesion().getOperaciones().obtenerPartidaString("NIFGAL").trim().length()<=0?0:1;
		
		if (i==1){
			bError &= comunCargaComunidadesFinal(dAporSisca,"GALICIA");
		}

		return bError;
		
	}

	private boolean cargaComunidadesConDatosB4() throws Excepcion, ExceptionMotor {
		
		boolean bError=true;
		int i;
		double dAporSisca = 0;
		i=0;
		// Madrid uses M1 to M13 except M7 and M9; NIFMAD pairs with M5.
		for(int l=1;l<=13;l++){
			if (l!=7 && l!=9){
				i=i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("M"+String.valueOf(l)).trim())==0?0:1;
			}
		}

		dAporSisca= doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("DEDAUTM").trim());
		i = i==0 && dAporSisca==0?0:1;
		
		bError &= comunCargaComunidadesNIF("NIFMAD",doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("M5").trim()),true);
		
		i = i==0 && this.getSesion().getOperaciones().obtenerPartidaString("NIFMAD").trim().length()<=0?0:1;

		if (i==1){
			bError &= comunCargaComunidadesFinal(dAporSisca,"MADRID");
		}
		i=0;
		// Murcia uses MU1 to MU7 and DEDAUTMU.
		for(int l=1;l<=7;l++){
			i=i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("MU"+String.valueOf(l)).trim())==0?0:1;
		}
		dAporSisca= doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("DEDAUTMU").trim());
		i = i==0 && dAporSisca==0?0:1;
		if (i==1){
			bError &= comunCargaComunidadesFinal(dAporSisca,"REGION DE MURCIA");
		}

		i=0;
		// LR3 and MUNLR must both be zero or both non-zero.
		int lrMaterial = doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("LR3").trim())!=0?1:0;
		int lrAcct = doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("MUNLR").trim())!=0?1:0;		
		if (lrMaterial!=0 && lrAcct==0)
			bError &= addError("ECCAA17");
		if (lrMaterial==0 && lrAcct!=0)
			bError &= addError("ECCAA18");
		// La Rioja uses LR1 to LR5 except LR4, DEDAUTLR and MUNLR.
		for(int l=1;l<=5;l++)
		{
			if (l!=4)
				i=i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("LR"+String.valueOf(l)).trim())==0?0:1;
		}
		dAporSisca= doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("DEDAUTLR").trim());
		i = i==0 && dAporSisca==0?0:1;
		i = i==0 && lrAcct==0?0:1;
		
		if (i==1){
			bError &= comunCargaComunidadesFinal(dAporSisca,"LA RIOJA");
		}
		i=0;
		// Valencia uses VA1 to VA25 except VA10 and VA22; NIFVAL1 and NIFVAL2 pair with VA14 and
		// VA15, both with first-perceptor codes.
		for(int l=1;l<=25;l++){
			if (l!=10 && l!=22){
				i=i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("VA"+String.valueOf(l)).trim())==0?0:1;
			}
		}
		dAporSisca= doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("DEDAUTVA").trim());
		i = i==0 && dAporSisca==0?0:1;

		bError &= comunCargaComunidadesNIF("NIFVAL1",Double.parseDouble(this.getSesion().getOperaciones().obtenerPartidaString("VA14").trim()),true);
		
		bError &= comunCargaComunidadesNIF("NIFVAL2",Double.parseDouble(this.getSesion().getOperaciones().obtenerPartidaString("VA15").trim()),true);
		
		
		i = i==0 &&this.getSesion().getOperaciones().obtenerPartidaString("NIFVAL1").trim().length()<=0?0:1;
		i = i==0 &&this.getSesion().getOperaciones().obtenerPartidaString("NIFVAL2").trim().length()<=0?0:1;

		if (i==1){
			bError &= comunCargaComunidadesFinal(dAporSisca,"C. VALENCIANA");
		}
		return bError;
	}
	
	@SuppressWarnings("unchecked")
	protected boolean validaEspPag18(List<ITipoDatosCampoValor> list) {
		try{
			boolean bError=true;
			boolean bAlctaca = false;
			// A non-zero DEDEMPR needs a non-zero value in some REGISTRO18 field whose name starts
			// with M21 or M22 and ends with A.
			boolean bAlcta = doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("DEDEMPR"))!=0;
			// Marks page 18 as present for page 23.
			bHayA3 = true;

			List l= this.getGestor().getListaCamposDeTabla("REGISTRO18");
			for(int i=0;i<l.size();i++)
			{
				if (((ITipoDatosCampos)l.get(i)).getNombreCampo().startsWith("M21") || 
				((ITipoDatosCampos)l.get(i)).getNombreCampo().startsWith("M22"))
				{
					if (((ITipoDatosCampos)l.get(i)).getNombreCampo().endsWith("A"))
					{
						if (doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString(((ITipoDatosCampos)l.get(i)).getNombreCampo()))!=0)
						{
							bAlctaca = true;
							// The search stops at the first such value.
							break;
						}
					}
				}
			}
			if (!bAlctaca && bAlcta)
			{
				bError &= addError("ECAS665");
			}
			
			return bError;
		}
		catch(Exception e)
		{
			RegError re = new RegError();
			re.setIdError("IIIIII");
			re.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
			this.getGestorFichero().addError("18", re, null);
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return false;
		}

	}
	
	@SuppressWarnings("unchecked")
	protected boolean validaEspPag19(List<ITipoDatosCampoValor> list) {
		try{
			boolean bError=true;

			// Marks that a community page exists, for reglasDeValidacion.
			setStbPag15(true);
			// Only one community page may be filled: a second returns ECCAA9 at once, blocked from
			// repeating.
			if (ismPaginaDeCA()){
				return addError("ECCAA9",true);
			} else 	{
				setmPaginaDeCA(true);
			}
			
			bError &= cargaComunidadesConDatosB1();
			
			// ZCCAD must be the code of one of the four communities on this page.
			if ((
			getMsZCCAD()!=this.getComautorev().get("ANDALUCIA").intValue() &&
			getMsZCCAD()!=this.getComautorev().get("ARAGON").intValue() &&
			getMsZCCAD()!=this.getComautorev().get("ASTURIAS").intValue() &&
			getMsZCCAD()!=this.getComautorev().get("ILLES BALEARS").intValue() 
			)
			)
			{
				bError &= addError("ECCAA11");
			}
			
			
			return bError;
		}
		catch(Exception e)
		{
			RegError re = new RegError();
			re.setIdError("JJJJJJ");
			re.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
			this.getGestorFichero().addError("19", re, null);
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return false;
		}

	}
	
	@SuppressWarnings("unchecked")
	protected boolean validaEspPag20(List<ITipoDatosCampoValor> list) {
		try{
			boolean bError=true;
			setStbPag15(true);
			if (ismPaginaDeCA()){
				return addError("ECCAA9",true);
			} else 	{
				setmPaginaDeCA(true);
			}
			
			bError &= cargaComunidadesConDatosB2();
			
			// With the CASTILLA Y LEON code, page 20 sets bHayB2 for page 23.
			if (getMsZCCAD()==this.getComautorev().get("CASTILLA Y LEON").intValue()){
				bHayB2 = true;
			}
			
			// ZCCAD must be one of the four communities on this page.
			if (
					getMsZCCAD()!=this.getComautorev().get("CANARIAS").intValue() && 
					getMsZCCAD()!=this.getComautorev().get("CANTABRIA").intValue() &&
					getMsZCCAD()!=this.getComautorev().get("CASTILLA-LA MANCHA").intValue() &&
					getMsZCCAD()!=this.getComautorev().get("CASTILLA Y LEON").intValue())
			{
				bError &= addError("ECCAA12");
			}
			
			
			return bError;
		}
		catch(Exception e)
		{
			RegError re = new RegError();
			re.setIdError("KKKKKK");
			re.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
			this.getGestorFichero().addError("20", re, null);
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return false;
		}

	}


	protected boolean validaEspPag21(List<ITipoDatosCampoValor> listaRegTab) {

		try {

			boolean e = true;
			bHayB3 = true;

			setStbPag15(bHayB3);

			// A second community page is accepted here when ZCCAD is CASTILLA Y LEON, whose data
			// spans pages 20 and 21; the Integer values are unboxed for the comparison.
			if (ismPaginaDeCA()
					&& getMsZCCAD() != getComautorev().get("CASTILLA Y LEON"))
				return addError("ECCAA9", true);
			else
				setmPaginaDeCA(true);
			e &= cargaComunidadesConDatosB3();
			
			if (getMsZCCAD() != getComautorev().get("CASTILLA Y LEON")
					&& getMsZCCAD() != getComautorev().get("CATALU\u00d1A")
					&& getMsZCCAD() != getComautorev().get("EXTREMADURA")
					&& getMsZCCAD() != getComautorev().get("GALICIA"))
				e &= addError("ECCAA13");

			return e;

		} catch (Exception ex) {
			RegError error = new RegError();
			error.setIdError("LLLLLL");
			error.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
			getGestorFichero().addError("21", error, null);
			FuncionesUtiles.getFuncionesUtiles().muestraError(ex);
			return false;
		}
	}

	protected boolean validaEspPag22(List<ITipoDatosCampoValor> listaRegTab) {

		try {

			boolean e = true;

			setStbPag15(true);

			// Only one community page may be filled.
			if (ismPaginaDeCA())
				return addError("ECCAA9", true); // Solo se puede cumplimentar
													// UNA pagina de CCAA Activa
			else
				setmPaginaDeCA(true);

			e &= cargaComunidadesConDatosB4();
			
			if (getMsZCCAD() != getComautorev().get("MADRID")
					&& getMsZCCAD() != getComautorev().get("REGION DE MURCIA")
					&& getMsZCCAD() != getComautorev().get("LA RIOJA")
					&& getMsZCCAD() != getComautorev().get("C. VALENCIANA"))
				e &= addError("ECCAA16");


			return e;

		} catch (Exception ex2) {
			RegError error = new RegError();
			error.setIdError("MMMMMM");
			error.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
			getGestorFichero().addError("22", error, null);
			FuncionesUtiles.getFuncionesUtiles().muestraError(ex2);
			return false;
		}
	}

	protected boolean validaEspPag23(List<ITipoDatosCampoValor> listaRegTab) {

		try {

			boolean e = true;

			// With the CASTILLA Y LEON code, having either B page requires the other.
			if (getMsZCCAD() == getComautorev().get("CASTILLA Y LEON")
					&& (bHayB2 || bHayB3)) {

				if (!bHayB2)
					e &= addError("ECCAA22");

				if (!bHayB3)
					e &= addError("ECCAA23");
			}

			// When page 16, 17 or 18 was not seen, its deduction partidas must be zero.
			if (!bHayA1) {

				// Sin A1 estas partidas deben estar a cero
				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"DED1E").trim()) != 0)
					e &= addError("EANX470");

				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"DED1A").trim()) != 0)
					e &= addError("EANX471");

				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"DED0E").trim()) != 0)
					e &= addError("EANX472");
				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"DED9E").trim()) != 0)
					e &= addError("EANX487");
				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"DED9A").trim()) != 0)
					e &= addError("EANX488");
				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"DED3E").trim()) != 0)
					e &= addError("EANX475");
				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"DED3A").trim()) != 0)
					e &= addError("EANX476");
			}

			if (!bHayA2) {

				// Sin A2 estas partidas deben estar a cero
				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"DED2E").trim()) != 0)
					e &= addError("EANX473");

				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"DED2A").trim()) != 0)
					e &= addError("EANX474");

				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"DED7E").trim()) != 0)
					e &= addError("EANX483");

				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"DED7A").trim()) != 0)
					e &= addError("EANX484");

				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"DED8E").trim()) != 0)
					e &= addError("EANX485");

				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"DED8A").trim()) != 0)
					e &= addError("EANX486");

				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"DED11E").trim()) != 0)
					e &= addError("EANX490");

				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"DED10E").trim()) != 0)
					e &= addError("EANX489");
			}

			if (!bHayA3) {

				// Sin A3 estas partidas deben estar a cero
				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"DED4E").trim()) != 0)
					e &= addError("EANX477");

				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"DED4A").trim()) != 0)
					e &= addError("EANX478");
			}

			String rps[] = { "INMUEBLES", "INMAFECTO", "E1REGESTDIR",
					"E2REGESTOBJ", "E3REGESTAGR", "FREATRENTAS", "G2GPFONDOS",
					"G2GPACCIONES", "G2GPOTROS", "G3GPFONDOS", "G3GPACCIONES",
					"G3GPOTROS", "G4GPIMPGANANT", "G4GPIMPPERANT",
					"G4GPIMPGAN", "IRDISCAPACIDAD" };

			String err[] = { "COMPL04", "COMPL04", "COMPL05", "COMPL06",
					"COMPL07", "COMPL08", "COMPL09", "COMPL09", "COMPL09",
					"COMPL10", "COMPL10", "COMPL10", "COMPL10", "COMPL10",
					"COMPL11", "COMPL12" };

			// Numero maximo de registros por tabla
			for (int z = 0; z < rps.length; z++) {

				int maximo = (Integer) getSesion().getGestionReglas()
						.ejecutarFuncion(
								getSesion(),
								"calculoRenta",
								new Object[] { "ValidacionesTablas", "getMaximo",
										rps[z] });

				if (getSesion().getMotor().getClaseGestionOperaciones().recordCount(getSesion(), rps[z]) 
						> maximo)
					e &= addError(err[z]);
			}

			String rp1 = "PAG4INMATRENTAS";

			int maximo = (Integer) getSesion().getGestionReglas().ejecutarFuncion(
					getSesion(), "calculoRenta",
					new Object[] { "ValidacionesTablas", "getMaximo", "INMATRENTAS" });

			if (getSesion().getMotor().getClaseGestionOperaciones().recordCount(getSesion(),rp1) > maximo)
				e &= addError("COMPL04");

			double msT540P1 = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"CASILLA540PAG1").trim());
			double msT535P1 = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"RESDECCOMP").trim());

			int resultficha = 0;

			setMsT540P23(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"RESINGDEV")));

			if (getMsT540P23() < 0) {
				resultficha = 1;

				if (!establecerPartida(
						"CASILLA530PAGID_DEVOLUCION",
						getSesion().getOperaciones().obtenerPartidaString("RESULTADO").trim())) {
					throw new Excepcion("Error al establecer partida...");
				}

				if (!establecerPartida("DEVOL_1", getSesion().getOperaciones()
						.obtenerPartidaString("CC_1").trim())) {
					throw new Excepcion("Error al establecer partida...");
				}

				if (!establecerPartida("DEVOL_2", getSesion().getOperaciones()
						.obtenerPartidaString("CC_2").trim())) {
					throw new Excepcion("Error al establecer partida...");
				}

				if (!establecerPartida("DEVOL_3", getSesion().getOperaciones()
						.obtenerPartidaString("CC_3").trim())) {
					throw new Excepcion("Error al establecer partida...");
				}
				if (!establecerPartida("DEVOL_4", getSesion().getOperaciones()
						.obtenerPartidaString("CC_4").trim())) {
					throw new Excepcion("Error al establecer partida...");
				}
				if (!establecerPartida("DEVOL_5", getSesion().getOperaciones()
						.obtenerPartidaString("CC_5").trim())) {
					throw new Excepcion("Error al establecer partida...");
				}
				if (!establecerPartida("DEVOL_6", getSesion().getOperaciones()
						.obtenerPartidaString("CC_6").trim())) {
					throw new Excepcion("Error al establecer partida...");
				}

			}

			if (getMsT540P23() > 0) {
				resultficha = 2;

				if (!establecerPartida(
						"CASILLA530PAGID_LIQUIDACION",
						getSesion().getOperaciones().obtenerPartidaString("RESULTADO").trim())) {
					throw new Excepcion("Error al establecer partida...");
				}
			}

			int blagg = 0;
			if (msT535P1 < 0)
				blagg = 1;
			if (msT535P1 > 0)
				blagg = 2;
			int msT0050P1 = 0;

			boolean Y01 = getSesion().getOperaciones().obtenerPartidaString("Y01")
					.equalsIgnoreCase("true");

			boolean Y02 = getSesion().getOperaciones().obtenerPartidaString("Y02")
					.equalsIgnoreCase("true");
			boolean Y40 = getSesion().getOperaciones().obtenerPartidaString("Y40")
					.equalsIgnoreCase("true");
			boolean Y41 = getSesion().getOperaciones().obtenerPartidaString("Y41")
					.equalsIgnoreCase("true");

			double y1plazo = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"Y1PLAZO").trim());
			double y2plazo = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"Y2PLAZO").trim());

			String s24801 = "";

			if (isMbZ11() && resultficha != 1)
				e &= addError("E23P540");

			if (getMiZQ1() == 2 && isStbCompensa())
				e &= addError("E23OPTR");

			if (mECivil != 2 && isStbCompensa())
				e &= addError("E23COMP");

			if ((isMbZ8() || isMbZ9() || isMbZ10() || isMbZ12())
					&& isStbCompensa())
				e &= addError("E23CA95");

			if (isStbCompensa() && getMsT53015() > 0
					&& getMsT540P23() != getMcas540I())
				e &= addError("E540I15");

			if (isStbCompensa() && getMsT53015() < 0
					&& getMsT540P23() != getMcas540D())
				e &= addError("E540D15");

			if (!isStbCompensa() && !isMbZ8() && !isMbZ9()
					&& !isMbZ10() && getMsT53015() != getMsT540P23())
				e &= addError("E530540");

			if (!isStbCompensa() && (isMbZ8() || isMbZ9()
					|| isMbZ10()) && getMsT53515() != msT535P1)
				e &= addError("E535535");

			if (isMbZ11() && isStbCompensa())
				e &= addError("E23CA97");

			if ((getMcas538() != 0 || getMcas539() != 0
					|| getMcas540D() != 0 || getMcas540I() != 0)
					&& !isStbCompensa())
				e &= addError("E237AC2");

			if (getMcas538() == 0 && getMcas539() == 0
					&& getMcas540D() == 0 && getMcas540I() == 0
					&& isStbCompensa())
				e &= addError("E237AC3");

			if (msT535P1 != 0) {

				if (isStbCompensa())
					e &= addError("E23C535");

				if (Math.abs(msT535P1) != Math.abs(msT540P1))
					e &= addError("ERESDIS");
				
			} else {
				if (Math.abs(getMsT540P23()) != Math.abs(msT540P1))
					e &= addError("ERESDIS");
			}

			// Resultado: 0 = nulo, 1 = devolucion, 2 = ingreso
			if ((blagg == 0) && (resultficha == 0)) {

				msT0050P1 = 0;

			

			} else {

				if (blagg != 0) {
					msT0050P1 = blagg;
				} else if (resultficha != 0) {
					msT0050P1 = resultficha;
				}

			}

			// E23N535

			if ((isMbZ8() || isMbZ9() || isMbZ10() || isMbZ12())
					&& blagg != 2)
				e &= addError("E23N535");

			if (msT0050P1 != 2 && Y01 == true)
				e &= addError("EIDNING");

			if (Y01 == true && Y02 == true)
				e &= addError("Y02");

			if (Y01 == false && Y02 == false && msT0050P1 == 2)
				e &= addError("Y02", 1);

			if (msT0050P1 != 2 && Y02 == true)
				e &= addError("EIDNING");

			if (blagg != 0 && Y02 == true)
				e &= addError("Y02", 2);

			if (y1plazo == 0 && msT0050P1 == 2)
				e &= addError("Y1PLAZO");

			if (y1plazo != 0 && msT0050P1 != 2)
				e &= addError("EIDNING");

			// FPAGOC

			String FPAGOC = getSesion().getOperaciones().obtenerPartidaString("FPAGOC")
					.trim();

			if (FPAGOC.length() == 0)
				FPAGOC = "0";

			if ((getLineaDeComandos() == null
					|| getLineaDeComandos().get("V").equalsIgnoreCase("N"))
					&& !Constantes.isSoloBorrador() && FPAGOC.equalsIgnoreCase("3"))
				e &= addError("NOIMPFP");

			if (msT0050P1 != 2 && !FPAGOC.equalsIgnoreCase("0"))
				e &= addError("EIDNING");
			if (msT0050P1 == 2 && FPAGOC.equalsIgnoreCase("0"))
				e &= addError("FPAGOC");

			// Y40 / Y41

			if (msT0050P1 != 2 && Y40 == true)
				e &= addError("EIDNING");

			if (Y40 == true && Y41 == true)
				e &= addError("Y41");

			if (Y02 == true && Y40 == false && Y41 == false)
				e &= addError("Y41", 1);

			if (Y02 == false && (Y40 == true || Y41 == true))
				e &= addError("Y41", 2);

			if (msT0050P1 != 2 && Y41 == true)
				e &= addError("EIDNING");
			if (y2plazo == 0 && Y41 == true)
				e &= addError("Y2PLAZO");

			if (y2plazo != 0 && Y41 == false)
				e &= addError("Y2PLAZO", 1);

			if (msT0050P1 != 2 && y2plazo != 0)
				e &= addError("EIDNING");

			// FORMA DEVOLUCION

			int FORMADEVC = 0;
			try {

				FORMADEVC = Integer.parseInt(getSesion().getOperaciones().obtenerPartidaString(
						"CASILLA_FORMADEV_PAGID").trim());

			} catch (Exception ex2) {
			}

			String FORMADEVC_PAG1 = getSesion().getOperaciones().obtenerPartidaString(
					"FORMADEVC_PAG1").trim();

			if (FORMADEVC == 2) {
				setMbY61(true);
			}

			if (FORMADEVC != 0 && FORMADEVC != 1 && FORMADEVC != 2)
				e &= addError("FORMADEVC");

			if (msT0050P1 == 1 && FORMADEVC == 0)
				e &= addError("FORMADEVC", 1);

			if (msT0050P1 != 1 && FORMADEVC != 0)
				e &= addError("EIDNDEV");
			if (FORMADEVC == 2 && FORMADEVC_PAG1.equalsIgnoreCase("0"))
				e &= addError("ERDIFRD");

			if (FORMADEVC != 2 && FORMADEVC_PAG1.equalsIgnoreCase("1"))
				e &= addError("ERDIFRD");

			// YDEVOL

			double YDEVOL = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"YDEVOL").trim());

			if (YDEVOL == 0 && msT0050P1 == 1)
				e &= addError("YDEVOL");
			else if (YDEVOL != 0 && msT0050P1 != 1)
				e &= addError("YDEVOL", 1);

			if (YDEVOL != 0 && msT0050P1 != 1)
				e &= addError("EIDNDEV");

			String Y81 = getSesion().getOperaciones().obtenerPartidaString("Y81")
					.trim();

			if (msT0050P1 == 1 && FORMADEVC == 1 && Y81.length() < 24)
				e &= addError("Y81");

			if ((FORMADEVC == 1 || Y41 == true || FPAGOC
					.equalsIgnoreCase("2")) && Y81.length() < 24)
				e &= addError("Y81", 1);

			if (Y81.length() == 24 && FORMADEVC != 1 && Y41 != true
					&& !FPAGOC.equalsIgnoreCase("2")
					&& !FPAGOC.equalsIgnoreCase("3"))
				e &= addError("Y81", 2);

			if (Y81.length() == 24) {

				if (AEATControlIBAN.controlaCuentaIBAN(Y81) != 0)
					e &= addError("Y81");

				if (!Y81.equalsIgnoreCase(getSesion().getOperaciones().obtenerPartidaString(
						"Y81_PAG1").trim())) {
					if (!isStbCompensa())
						e &= addError("ERRCCC3");
					else if (isStbCompensa() && getMsT540P23() < 0)
						e &= addError("ERRCCC3");
				}
				else if (isStbCompensa() && getMsT540P23() == 0)
					e &= addError("ERRCCC4");
			}

			return e;

		} catch (Exception ex3) {
			RegError error = new RegError();
			error.setIdError("NNNNNN");
			error.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
			getGestorFichero().addError("23", error, null);
			FuncionesUtiles.getFuncionesUtiles().muestraError(ex3);
			return false;
		}
	}

	protected int dameIndice(long jNumero, int cantMax) {
		int valor = (int) jNumero % cantMax;
		if (valor == 0)
			return cantMax;
		else
			return valor;
	}

	@SuppressWarnings("unused")
	public static void main(String args[]) {
		
		String path = "", l = "";

		try {

			path = AEATHerramientas.obtenerDirectorioBase(
					EstructuraDatosParaImpresion.class).replace("/bin/", "/src/") + "/EstructuraDatosParaImpresion.java";

			if (!new File(path).exists())
				throw new Excepcion("File not found...");

			FileReader fp = new FileReader(path);

			System.out.println("(1/2) Leyendo fichero...");
			
			int i = 0;
			String str = "";

			while( i != -1){
				
				i = fp.read();

				if( i != -1)
				str += (char) i;
			}

			fp.close();

			fp = null;

			System.out.println("(2/2) Analizando...");
			
			FileWriterAEAT fw = new FileWriterAEAT("c:/errores.txt");

			int i2 = 0, j = 0;
			int p = str.indexOf("public static void main(String[] args){");

			l = str.substring(0, p);

			String aux = "";

			// Vuelca cada llamada a addError del fuente
			while (p > -1) {

				p = l.indexOf("addError(\"");

				if (p > -1) {

					boolean b = true;

					int q = l.substring(p).indexOf(")") + p + 2;
					aux = l.substring(p, q);

					if (aux.toUpperCase().trim().endsWith(",ERR);"))
						b = false;
					else if (aux.contains("+")) {
						
						if (aux.toUpperCase().contains("STRING.")){
							aux = aux.substring(0, aux.lastIndexOf("\"")) + "1\");";
						} else {
							fw.writeln(aux.substring(0, aux.lastIndexOf("\"")) + "(2)\");");
							aux = aux.substring(0, aux.lastIndexOf("\"")) + "(1)\");";
						}
					}

					if (b)
						fw.writeln(aux);

					l = l.substring(q);

				}
			}

			fw.close();

			fw = null;

			System.out.println("Acabado... Abre c:/errores.txt");

		} catch (Exception ex) {
			ex.printStackTrace();
			
		}
	}

	protected void setLineaDeComandos(Map<String, String> almacenLineaComandos) {
		setAlc(almacenLineaComandos);
	}

	protected Map<String, String> getLineaDeComandos() {
		return getAlc();
	}

	protected void setTab(IRegTabla tab) {
		this.tab = tab;
	}

	protected IRegTabla getTab() {
		return tab;
	}

	protected void setbValidacionEspecial(boolean bValidacionEspecial) {
		this.bValidacionEspecial = bValidacionEspecial;
	}

	
	
	protected boolean isbValidacionEspecial() {
		return bValidacionEspecial;
	}
	protected void setmAccesoVias(AccesoDatVias mAccesoVias) {
		this.mAccesoVias = mAccesoVias;
	}
	protected AccesoDatVias getmAccesoVias() {
		return mAccesoVias;
	}
	protected void setListaErroresANoRepetir(List<String> listaErroresANoRepetir) {
		this.listaErroresANoRepetir = listaErroresANoRepetir;
	}
	protected List<String> getListaErroresANoRepetir() {
		return listaErroresANoRepetir;
	}
	protected void setTablasCreadas(List<String> tablasCreadas) {
		this.tablasCreadas = tablasCreadas;
	}
	protected List<String> getTablasCreadas() {
		return tablasCreadas;
	}
	protected void setModoImpresion(int modoImpresion) {
		this.modoImpresion = modoImpresion;
	}
	protected int getModoImpresion() {
		return modoImpresion;
	}
	protected void setMotorAImprimir(String motorAImprimir) {
		this.motorAImprimir = motorAImprimir;
	}
	protected String getMotorAImprimir() {
		return motorAImprimir;
	}

	private void setAlc(Map<String, String> alc) {
		this.alc = alc;
	}
	private Map<String, String> getAlc() {
		return alc;
	}

	void setmOrd1(int mOrd1) {
		this.mOrd1 = mOrd1;
	}
	int getmOrd1() {
		return mOrd1;
	}
	void setMsFechaFall1(String msFechaFall1) {
		this.msFechaFall1 = msFechaFall1;
	}
	String getMsFechaFall1() {
		return msFechaFall1;
	}
	public void setmEstaCCAA1(boolean mEstaCCAA1) {
		this.mEstaCCAA1 = mEstaCCAA1;
	}
	public boolean ismEstaCCAA1() {
		return mEstaCCAA1;
	}
	private void setMbZ8(boolean mbZ8) {
		this.mbZ8 = mbZ8;
	}
	private boolean isMbZ8() {
		return mbZ8;
	}
	private void setMbZ9(boolean mbZ9) {
		this.mbZ9 = mbZ9;
	}
	private boolean isMbZ9() {
		return mbZ9;
	}
	private void setMbZ10(boolean mbZ10) {
		this.mbZ10 = mbZ10;
	}
	private boolean isMbZ10() {
		return mbZ10;
	}
	private void setMbZ11(boolean mbZ11) {
		this.mbZ11 = mbZ11;
	}
	private boolean isMbZ11() {
		return mbZ11;
	}
	private void setMbZ12(boolean mbZ12) {
		this.mbZ12 = mbZ12;
	}
	private boolean isMbZ12() {
		return mbZ12;
	}
	private void setMbHayT415P12(boolean mbHayT415P12) {
		this.mbHayT415P12 = mbHayT415P12;
	}
	private boolean isMbHayT415P12() {
		return mbHayT415P12;
	}
	private void setMiZQ1(int miZQ1) {
		this.miZQ1 = miZQ1;
	}
	private int getMiZQ1() {
		return miZQ1;
	}
	private void setMiSUMADEDAUT(double miSUMADEDAUT) {
		this.miSUMADEDAUT = miSUMADEDAUT;
	}
	private double getMiSUMADEDAUT() {
		return miSUMADEDAUT;
	}
	private void setMbHayT420P13(boolean mbHayT420P13) {
		this.mbHayT420P13 = mbHayT420P13;
	}
	private boolean isMbHayT420P13() {
		return mbHayT420P13;
	}
	private void setMsZCCAD(int msZCCAD) {
		this.msZCCAD = msZCCAD;
	}
	private int getMsZCCAD() {
		return msZCCAD;
	}
	private void setMsT53015(double msT53015) {
		this.msT53015 = msT53015;
	}
	private double getMsT53015() {
		return msT53015;
	}
	private void setMsT53515(double msT53515) {
		this.msT53515 = msT53515;
	}
	private double getMsT53515() {
		return msT53515;
	}
	private void setMcas538(double mcas538) {
		this.mcas538 = mcas538;
	}
	private double getMcas538() {
		return mcas538;
	}
	private void setMcas540I(double mcas540i) {
		this.mcas540I = mcas540i;
	}
	private double getMcas540I() {
		return mcas540I;
	}
	private void setMcas539(double mcas539) {
		this.mcas539 = mcas539;
	}
	private double getMcas539() {
		return mcas539;
	}
	private void setMcas540D(double mcas540d) {
		this.mcas540D = mcas540d;
	}
	private double getMcas540D() {
		return mcas540D;
	}
	private void setmCCC1(String mCCC1) {
		this.mCCC1 = mCCC1;
	}
	private String getmCCC1() {
		return mCCC1;
	}
	private void setmPaginaDeCA(boolean mPaginaDeCA) {
		this.mPaginaDeCA = mPaginaDeCA;
	}
	private boolean ismPaginaDeCA() {
		return mPaginaDeCA;
	}
	private void setStbPag15(boolean stbPag15) {
		this.stbPag15 = stbPag15;
	}
	private boolean isStbPag15() {
		return stbPag15;
	}
	private void setListaComunidadesConDatos(List<String> listaComunidadesConDatos) {
		this.listaComunidadesConDatos = listaComunidadesConDatos;
	}
	private List<String> getListaComunidadesConDatos() {
		return listaComunidadesConDatos;
	}
	private void setMsT540P23(double msT540P23) {
		this.msT540P23 = msT540P23;
	}
	private double getMsT540P23() {
		return msT540P23;
	}
	private void setMbY61(boolean mbY61) {
		this.mbY61 = mbY61;
	}
	private boolean isMbY61() {
		return mbY61;
	}
	private void setStbCompensa(boolean stbCompensa) {
		this.stbCompensa = stbCompensa;
	}
	private boolean isStbCompensa() {
		return stbCompensa;
	}
	private void setOrigenAUX(String origenAUX) {
		this.origenAUX = origenAUX;
	}
	private String getOrigenAUX() {
		return origenAUX;
	}
	private void setInstanciaPdf100(Pdf100 instanciaPdf100) {
		this.instanciaPdf100 = instanciaPdf100;
	}
	protected Pdf100 getInstanciaPdf100() {
		return this.instanciaPdf100;
	}
	private void setComauto(Map<Integer, String> comauto) {
		this.comauto = comauto;
	}
	private Map<Integer, String> getComauto() {
		return comauto;
	}
	private void setComautorev(Map<String, Integer> comautorev) {
		this.comautorev = comautorev;
	}
	private Map<String, Integer> getComautorev() {
		return comautorev;
	}
	
	public static void setListadoE4MASEPI(List<String> listadoE4MASEPI) {
		EstructuraDatosParaImpresion.listadoE4MASEPI = listadoE4MASEPI;
	}
	public static List<String> getListadoE4MASEPI() {
		return listadoE4MASEPI;
	}
	public static void setFlagComprobacionesMI(boolean flagComprobacionesMI) {
		EstructuraDatosParaImpresion.flagComprobacionesMI = flagComprobacionesMI;
	}
	public static boolean isFlagComprobacionesMI() {
		return flagComprobacionesMI;
	}
	public void setMbSWConyuge(boolean mbSWConyuge) {
		this.mbSWConyuge = mbSWConyuge;
	}
	public boolean isMbSWConyuge() {
		return mbSWConyuge;
	}
}
