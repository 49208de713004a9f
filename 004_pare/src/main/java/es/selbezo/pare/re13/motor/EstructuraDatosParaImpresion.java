package es.selbezo.pare.re13.motor;
import es.selbezo.pare.componentes.AccesoDatVias;
import es.selbezo.pare.componentes.Excepcion;
import es.selbezo.pftw.mtrc.configuracion.IGestorConfiguracion;
import es.selbezo.pftw.mtrc.configuracion.RegEntrada;
import es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ReglasValidacion;
import es.selbezo.pftw.mtrc.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.procesadorReglas.Comprobaciones;
import es.selbezo.pftw.mtrc.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrp.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrp.configuracion.IRegTabla;
import es.selbezo.pftw.mtrp.excepciones.ExceptionMotor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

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

	private Map<String, String> alc = null;

	/**
	 * Instancia de la clase auxiliar que tiene las comprobaciones
	 */
	private Comprobaciones comprobaciones = new Comprobaciones();

	private static List<String> listadoE4MASEPI = new ArrayList<String>();

	/**
	 * Listado de NIFs
	 */
	private static List<String> listadoNIFs = new ArrayList<String>();

	/**
	 * Bandera para saber si se ha ejecutado alguna comprobación de los MI
	 */
	private static boolean flagComprobacionesMI = false;

	private int mOrd1 = 0;

	private String msFechaFall1 = "00000000";

	private int mOrd2 = 0;

	private String msFechaFall2 = "00000000";

	private int mECivil = 0;

	private boolean mbConyNoRes = false;

	private String msDevengo = "00000000";

	/**
	 * Indica si se puede tramitar una posible conjunta
	 */
	private boolean swPuedeSerConjunta = false;

	/**
	 * Indica si el contribuyente tiene conyuge
	 */
	private boolean mbSWConyuge = false;

	private boolean mEstaCCAA1 = true;

	private boolean mbZ8 = false;

	private boolean mbZ9 = false;

	private boolean mbZ10 = false;

	private boolean mbZ11 = false;

	private boolean mbZ12 = false;

	private boolean mbHayT415P12 = false;

	private int miZQ1 = 0;

	private double miSUMADEDAUT = 0.0d;

	private boolean mbHayT420P13 = false;

	private int msZCCAD = 0;

	private double msT53015 = 0.0;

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

	private String mCCC1 = null;

	/**
	 * Indica si la pagina es de comunidad autonoma
	 */
	private boolean mPaginaDeCA = false;

	private boolean stbPag15 = false;

	/**
	 * Lista de comunidades autonomas que tienen datos
	 */
	private List<String> listaComunidadesConDatos = new ArrayList<String>();

	private double msT540P23 = 0;

	/**
	 * Cuando hay un Y61 vale true
	 */
	private boolean mbY61 = false;

	/**
	 * Indica que debemos imprimir una compensación
	 */
	private boolean stbCompensa = false;

	private String origenAUX = "P";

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

	private boolean mBHayInmuebleATRentas = false;

	/**
	 * true si hay otro progenitor
	 */
	private boolean bOtroProgenitor = false;

	private boolean bHayA1 = false;

	private boolean bHayA2 = false;

	private boolean bHayA3 = false;

	private boolean bHayB2 = false;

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
	 *        <b>Tipo: es.selbezo.pftw.mtrp.configuracion.IRegEntrada</b> <br/>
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
	 *         <b>Tipo: es.selbezo.pftw.mtrp.configuracion.IRegEntrada</b> <br/>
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
	 *        <b>Tipo: es.selbezo.pftw.mtrc.configuracion.IGestorConfiguracion</b> <br/>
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
	 *         <b>Tipo: es.selbezo.pftw.mtrc.configuracion.IGestorConfiguracion</b>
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
		boolean bRet = false;
		try {
			int v = -1;
			if (partida.equalsIgnoreCase("YDEVOL")
					|| partida.equalsIgnoreCase("Y2PLAZO")
					|| partida.equalsIgnoreCase("Y1PLAZO")) {
				return true;
			}
			if (mapa.containsKey("LITERAL")) {
				int s = 0;
				String lit = mapa.get("LITERAL");
				// busca el primer numero de tres cifras entre parentesis
				while (lit.indexOf("(") > -1) {
					s = lit.indexOf("(");
					if (lit.substring(s).indexOf(")") > -1) {
						// The end index is relative to the original string: s plus the offset of
						// ')' within the tail that starts at s. With "abc(123)" s is 3, the offset
						// is 4, and the substring is chars 4..6, "123".
						String num = lit.substring(s + 1, s
								+ lit.substring(s).indexOf(")"));
						if ((FuncionesUtiles.getFuncionesUtiles()
								.esNumerico(num))
								&& (num.length() == 3)) {
							v = Integer.valueOf(num);
							break;
						}
					}
					lit = lit.substring(s + 1);
				}
			}
			// v stays -1 when the partida has no LITERAL or no three-digit number in parentheses,
			// so none of the ranges below match and the method falls through to false. Only the
			// three partidas named above return true without a casilla number.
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
			// This test has no upper bound, so every casilla from 412 upward returns true here.
			// None of the checks after it can change the result for those values.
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
			FuncionesUtiles.getFuncionesUtiles().muestraError(ex);
		}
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

		// Upper-cased names are the keys in the configuration. A second call with the same name
		// replaces the earlier entry after the warning and adds the name to its table list again.
		if (this.getGconf().getEntrada(nombre.toUpperCase()) != null) {
			// hay problemas de duplicidad
			FuncionesUtiles
					.getFuncionesUtiles()
					.muestraAviso(
							"Cuidado entrada " + nombre.toUpperCase()
									+ " se esta sobreescribiendo!!!!");
		}

		// The new entry is also kept in ent, so after this method ent points to the last entry
		// added.
		this.setEnt(new RegEntrada());
		getEnt().inicializaRegEntrada(nombre.toUpperCase(),
				tabla.toUpperCase(),
				tipoEntrada.toUpperCase(), descripcion);
		if (admitirNegativos) {
			this.getEnt().setPropiedad("ADMITENEGATIVOS", "1");
		}
		// -1 means the entry keeps whatever decimal count RegEntrada starts with.
		if (decimales != -1) {
			this.getEnt().setNumDecimales(decimales);
		}
		this.getGconf().getConjuntoDeEntradas()
				.put(this.getEnt().getIdVariable(), this.getEnt());
		this.getGconf().getConjuntoDeEntradas()
				.put(this.getEnt().getIdVariable(), this.getEnt());
		// The table list is keyed by the tabla as given, not upper-cased like the entry's own
		// table, and it receives the name as given. Callers that mix case get separate lists.
		if (this.getGconf().getConjuntoDeCamposDeTabla().get(tabla) == null) {
			this.getGconf().addConjuntoDeCamposDeTabla(tabla);
		}
		((List<String>) this.getGconf().getConjuntoDeCamposDeTabla().get(tabla)).add(nombre);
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
			// Concatenation turns a null idCampo into the text "null" instead of throwing.
			String nombre = "" + idCampo;
			if ((campo != null) && (campo.get("VALOR") != null)) {
				nombre = campo.get("VALOR").toString();
			}

			// A missing entry or missing ADMITENEGATIVOS property makes this chain throw, and the
			// catch turns that into false. An absent property therefore reads as "does not admit
			// negatives".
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
		// Without a gestor there are no fields to check, so nothing is reported.
		if (this.getGestor() == null) {
			return;
		}
		Set claves = this.getGestor().getCampos().keySet();

		String nombre = "";
		String partida = "";
		// Only debug messages are produced; no field or entry is modified.
		for (String clave : (Set<String>) claves) {
			clave = clave.toString();
			partida = clave;
			nombre = FuncionesUtiles.getFuncionesUtiles()
					.dameNombrePartidaSinParentesis(partida);
			Map campo = (Map) this.getGestor().getCampos().get(clave);
			// Fields without TIPODATO are skipped. The casts below assume TIPODATO and LONGITUD
			// hold Strings.
			if ((campo == null) || (!campo.containsKey("TIPODATO"))) {
				continue;
			}
			// The first two checks compare the declared type against the casilla-number table in
			// noAdmitenNegativos. The last two compare it against the ADMITENEGATIVOS property of
			// the configured entry.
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

			// Only Num fields of length 13 are checked against the casilla table. From here on
			// nombre may be replaced by the field's VALOR, and the two checks below use that
			// replaced name.
			if ((((String) campo.get("TIPODATO")).equalsIgnoreCase("NUM"))
					&& campo.get("LONGITUD") != null
					&& ((String) campo.get("LONGITUD")).equalsIgnoreCase("13")) {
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
		try {
			String mitad = "";
			String apellido2 = "";
			// Strings of up to 11 characters go whole into c1 and c2 is cleared. A null cadena
			// throws here and is only reported, so neither partida is set.
			if (cadena.length() < 12) {
				this.getSesion().getOperaciones().establecerPartida(c1, cadena);
				this.getSesion().getOperaciones()
						.establecerPartida(c2, apellido2);
				return;
			}
			if (cadena.contains(" ")) {
				// The cut is at the first space. "JUAN CARLOS PEREZ" gives "JUAN" and "CARLOS
				// PEREZ", 4 and 12 characters, so both fit.
				mitad = cadena.substring(0, cadena.indexOf(' '));
				apellido2 = cadena.substring(cadena.indexOf(' ') + 1);
				// If either half is too long, the split falls back to a fixed cut at 11. The
				// second line then gets the rest, which can be longer than 12 characters.
				if ((mitad.length() > 11) || (apellido2.length() > 12)) {
					// no cabe cortando por el espacio: se corta por longitud
					mitad = cadena.substring(0, 11);
					apellido2 = cadena.substring(11);
				}
			} else {
				// At this point cadena has at least 12 characters, so this branch always cuts at
				// 11. For example, "ABCDEFGHIJKLM" gives "ABCDEFGHIJK" and "LM".
				if (cadena.length() <= 11) {
					mitad = cadena;
				} else {
					mitad = cadena.substring(0, 11);
					apellido2 = cadena.substring(11);
				}
			}
			this.getSesion().getOperaciones().establecerPartida(c1, mitad);
			this.getSesion().getOperaciones().establecerPartida(c2, apellido2);
		} catch (Exception e) {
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

		// The session is handed to init from the parent class as a one-element array. The
		// getSesion calls in this class depend on that setup.
		init(new Object[] { sesion });
	}

}
