package es.selbezo.pare.re14;
import com.apple.eawt.AboutHandler;
import com.apple.eawt.AppEvent;
import com.apple.eawt.Application;
import com.apple.eawt.QuitHandler;
import com.apple.eawt.QuitResponse;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.aplicacion.JPanelImagenes;
import es.selbezo.pare.aplicacion.LowVisionMetalLookAndFeel;
import es.selbezo.pare.aplicacion.OriginalMetalLookAndFeel;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATConfiguracion;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JDlgContenedorDlg;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.comunDF.FuncionesDF;
import es.selbezo.pare.re14.datos.AccesoDec;
import es.selbezo.pare.re14.gui.Dialogos.JAceptacionDatosPersonales;
import es.selbezo.pare.re14.gui.Dialogos.JDlgGestor;
import es.selbezo.pare.re14.gui.JPanelCabNIF;
import es.selbezo.pare.re14.gui.JPanelIndiceDeclaraciones;
import es.selbezo.pare.re14.gui.JPanelIntroduccionHtml;
import es.selbezo.pare.re14.motor.DatosPersonales;
import es.selbezo.pare.re14.motor.FuncionesRentaComun;
import es.selbezo.pare.re14.motor.motorComun.ValidacionesAnxB4;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;

import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDesktopPane;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class Irpf2014 extends Aplicacion implements ICambioListaDeclaracionesRecientes {
	/**
	 * The %s placeholder takes the declaration id when the parameter is formatted.
	 */
	private static final String ATENEOPARAMID="/id:%s";
	private static final String ATENEOPARAMTIPO="/tipo:PDF";
	private static final String ATENEOCMD="C:\\AEAT\\ATENEO\\OPERADOR\\SCRIPTS\\regDcl.wsf";

	static final String RENTACONTRIBUYENTESCFG = "Irpf.cfg";
	static final String RENTAENTIDADESCFG = "ecr.cfg";

	private static final long serialVersionUID = 1L;
	private JPanel memoryMonitorBar = null;

	private static final int WIDTH = 1024;
	private static final int HEIGHT = 768;
	public final static int NEWSELCONCEPTOS = 1;
	public final static int OLDSELCONCEPTOS = 2;
	public final static int NOMOSTRARSELCONCEPTOS = 3;


	public final static int CARGARTODO = 1;
	public final static int CARGARDP = 2;

	private int indiceImagen = 0;
	private long globalmilis = 0;

	public final static int PERFILSIN = 0;
	public final static int PERFILBAS = 1;
	public final static int PERFILAVA = 3;

	private static String mUrlGenerica;
	private boolean bHacerCalculos = true;

	private boolean bPuedoSalirDeDatosPersonales;
	private static String nombrePanelActual = "";

	private int iPerfil;
	private JDesktopPane desktop;
	private int frameDistance = 0;
	private static List<UIManager.LookAndFeelInfo> datLF;
	private boolean bNueva = true;
	private static String mDescripcion = "";

	private boolean mEstoyEnDatosPersonales = false;

	private final Container contentPane = getContentPane();
	private Map<String, JCheckBoxMenuItem> listaApariencia;

	private JRadioButtonMenuItem rbmDeclarante;
	private JRadioButtonMenuItem rbmConyuge;
	private JRadioButtonMenuItem[] rbmHijo;
	private JRadioButtonMenuItem rbmUnidadF;

	private JMenu menuArchivo;
	private JMenu menuArchivoAbrirRecientes;
	private JMenu menuModalidad;
	private JMenu menuHerramientas;
	private JMenu menuVer;
	private JMenu menuAEATenlaWeb;
	private JMenu menuCertificadodeUsuario;
	private JMenu menuAyuda;
	private JMenu menuApariencia;
	private JCheckBoxMenuItem menuAccesibilidad;
	private JMenu menuIdioma;
	private JMenu menuPreferencias;
	private static Action accionDatosPersonales;
	private static Action accionResumen;
	private static Action accionSelConceptos;
	private static Action accionVerDFPsi;
	private static Action accionVerDFPno;
	private static Action accionVerDFPavisos;
	private static Action accionErrores;
	private static Action accionVerImpresas;
	private static JPanelCabNIF mPanelcabnif;
	private JSplitPane splitPane2;
	private List<JPanel> mListaPanelesDatosPersonales = new ArrayList<JPanel>();

	/** Constantes usadas para distinguir entre Nueva declaracion o renombrar. **/
	public final static int NUEVA = 2;
	public final static int RENOMBRAR = 3;
	public final static int DUPLICAR = 4;
	public final static int ABRIR = 5;
	public final static int BAJA = 6;
	public static final String FECHAINICIOCAMPANYA="15042015";
	private static boolean bImprimir=false;
	private static boolean bPresentar=false;

	private Action accionCerrar;
	private Action accionDupliDec;
	private Action accionRenombrar;
	private Action accionAumentarFuente;
	private Action accionDisminuirFuente;
	private Action accionCortar;
	private Action accionCopiar;
	private Action accionPegar;
	private Action accionPrimero;
	private Action accionAnterior;
	private Action accionSiguiente;
	private Action accionUltimo;
	private Action accionUnidadF;
	private Action accionDeclarante;
	private Action accionConyuge;
	private Action[] accionHijo;
	private Action accionHerramientas;
	private Action accionNormativa;
	private Action accionFaq;
	private Action accionPagPrpal;
	private Action accionConfigurarConexion;
	private Action accionActualizaVer;
	private Action accionCertificado;
	private Action accionBKColorChooser;
	private Action accionChooseBrowser;
	private Action accionAcercaDe;
	private Action accionCastellano;
	private Action accionCatalan;
	private Action accionGallego;
	private Action accionValenciano;

	private Thread loadThread;
	private final Object lock = new Object(); // objeto para bloquear y
												// esperar.

	private static JDlgContenedorDlg jContenedorActual = null;
	private static JDlgGestor jGestorActual = null;

	private final FuncionesDF fDF = null;

	private Action accionSalir;
	private Action accionNuevaDec;
	private Action accionAbrir;
	private Action accionGuardar;
	private Action accionImprimir;
	private Action accionImprimirConErrores;
	private Action accionPresTelematica;
	private Action accionCalculadora;
	private Action accionImportar;
	private Action accionExportar;
	private Action accionDescripcion;
	private Action accionTemasAyuda;
	private Action accionConfigurarVisor;
	private JPopupMenu mpopupEdicion;
	private static String res = null;
	private int retornoSwingThread = 0;
	private static int sstart;
	private static int send;
	private JPanelIntroduccionHtml panelIntro;
	private JPanelIndiceDeclaraciones jpanelIndiceDeclaraciones;
	private Action accionVerIntro;
	public static final int PERMISOS_SEMAFORO_REGLAS = 100;
	/**
	 * Shared by all instances. It starts with PERMISOS_SEMAFORO_REGLAS (100) permits.
	 */
	private static Semaphore semaforoEjecutoReglas = new Semaphore(PERMISOS_SEMAFORO_REGLAS);

	public static void setjContenedorActual(JDlgContenedorDlg pjContenedorActual) {
		jContenedorActual = pjContenedorActual;
	}

	public static JDlgContenedorDlg getjContenedorActual() {
		return jContenedorActual;
	}

	public static void setjGestorActual(JDlgGestor pjGestorActual) {
		jGestorActual = pjGestorActual;
	}

	public static JDlgGestor getjGestorActual() {
		return jGestorActual;
	}

	/**
	 * Construye el objeto, lee los parametros de configuracion y trata de
	 * encontrar un look and feel alternativo de su agrado.
	 * 
	 * @throws Exception
	 */
	public Irpf2014() throws Exception {
		Aplicacion.setInstancia(this);
		try {
			// The Apple handlers are registered only when os.name starts with "mac os", so the
			// com.apple.eawt classes are touched only on macOS.
			if (System.getProperty("os.name").toLowerCase().startsWith("mac os")) {
				Aplicacion.setMac(true);
				Application mac = Application.getApplication();
				mac.setAboutHandler(new AboutHandler() {
					public void handleAbout(AppEvent.AboutEvent e) {
						try {
							acercaDe();
						} catch (ExceptionMotor ex) {
							ex.printStackTrace();
						}
					}
				});
				mac.setQuitHandler(new QuitHandler() {
					public void handleQuitRequestWith(AppEvent.QuitEvent e, QuitResponse r) {
						salir();
						// The platform quit request is always cancelled here; salir() decides
						// whether and how the application actually ends, so the Cmd-Q path goes
						// through the same exit steps as the menu.
						r.cancelQuit();
					}
				});
			}
			String rutaRed = "";
			if (isEntornoIca()) {
				rutaRed = getDirectorioRed();
				// A separator is added only to a non-empty path that lacks one. For example
				// "\\srv\\renta" becomes "\\srv\\renta/Irpf.cfg", while an empty path leaves the
				// file name relative.
				if (!rutaRed.endsWith("/") && !rutaRed.endsWith("\\") && rutaRed.length() > 0) {
					rutaRed += "/";
				}
			}
			setAeatCFG(new AEATConfiguracion(rutaRed + RENTACONTRIBUYENTESCFG));
			if (getAeatCFG().dameEntrada("idioma") != null) {
				setsIdioma(getAeatCFG().dameEntrada("idioma"));
			}
			// This runs after the configured language, so a Spanish-only build always overrides
			// the "idioma" entry.
			if (AEAT100j.isSoloCastellano()) {
				setsIdioma("-es");
			}
			// The trace is reset to off first and enabled only when "logmotor" starts with "1"; a
			// missing entry or any other value keeps it off.
			AEATGestorConMotor.setLogTrazaCambioMotores(false);
			if ((getAeatCFG().dameEntrada("logmotor") != null) && (getAeatCFG().dameEntrada("logmotor").startsWith("1"))) {
				AEATGestorConMotor.setLogTrazaCambioMotores(true);
			}
			// Logging is the opposite default: it stays on unless "log" starts with "0".
			AEATLogger.setHabilitado(true);
			if ((getAeatCFG().dameEntrada("log") != null) && (getAeatCFG().dameEntrada("log").startsWith("0"))) {
				AEATLogger.setHabilitado(false);
			}
			// Inicializamos los colores de fondo
			initColor();
			initLookAndFeel();
			fuentesPorDefecto();
			// A failed update check is only logged, so startup goes on without it.
			try {
				actualizaVer(false);
			} catch (Exception e) {
				e.printStackTrace();
				AEATLogger.getLogger().debug("Error al actualizar",e);
				AEATLogger.getLogger().debug(e);
			}

			// The help source depends on esVersionMayor10(): the normal online URL when true, the
			// debug URL otherwise.
			if (esVersionMayor10()) {
				setAyudaOnLine(conectarYParsearAyudaOnlae(new URL(Constantes.getUrlAyudaOnline())));
			} else {
				setAyudaOnLine(conectarYParsearAyudaOnlae(new URL(Constantes.getUrlAyudaOnlineDebug())));
			}
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("Error al iniciar aplicacion",e);
			System.exit(0);
		}
		setIconImage(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource(DIRECTORIO_IMAGES + "iconaeat.gif")));
		// set the window title
		String sTitulo = Aplicacion.getmResource().getString("JDlgAcercade.comp_1");
		if (Aplicacion.isECR()) {
			sTitulo = "EECC " + sTitulo;
		}
		setTitle(sTitulo);
		// window layout
		setSize(WIDTH, HEIGHT);
		seleccionaAyuda();
		getContentPane().add(getSplitPane(), BorderLayout.CENTER);
		getContentPane().add(getToolBarIRPF(), BorderLayout.NORTH);
		actualizarVista(false);
		JDialogo.setColorDialogo(Constantes.getColorDlgBk());
		JPanel ppb = new JPanel(new BorderLayout());
		setmPanelImagenes(new JPanelImagenes(this));
		setmPanelcabnif(new JPanelCabNIF());
		ppb.add(getPanelBotones(), BorderLayout.NORTH);
		ppb.add(getPanelBotonTabDP(), BorderLayout.SOUTH);
		getPanelBotonTabDP().setVisible(false);
		contentPane.add(ppb, BorderLayout.SOUTH);
		mUrlGenerica = this.getmResource().getString("menu.urlGenerica");
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				try {
					miSystemExit();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});

		// This is a global AWT listener for mouse events, so the popup menus can react to clicks
		// in any window of the application.
		Toolkit.getDefaultToolkit().addAWTEventListener(new muestraPopUps(getMpopup(), getMpopupEdicion(), this), AWTEvent.MOUSE_EVENT_MASK);

		// Registers this frame so it is told when the list of recent declarations changes.
		Declaraciones.addListener(this);
	}

	/**
	 * Carga los valores de los colores para el fondo de las ventanas
	 * 
	 * 
	 */
	private void initColor() {
		// Only the red entry is checked. Once it exists, the green and blue entries must also
		// exist and be integers, or parseInt throws. With no entry the background defaults to
		// (255, 255, 225).
		if (getAeatCFG().dameEntrada("m_ColorBKR") == null) {
			Constantes.setColorBK(new Color(255, 255, 225));
		} else {
			Constantes.setColorBK(new Color(Integer.parseInt(getAeatCFG().dameEntrada("m_ColorBKR")), Integer.parseInt(getAeatCFG().dameEntrada("m_ColorBKG")), Integer.parseInt(getAeatCFG().dameEntrada(
					"m_ColorBKB"))));
		}
		// The base colour is set before the dark and light variants are read for the NIF header
		// and the dialogs.
		AEATHerramientas.oscurecerColor(Constantes.getColorBK());
		Constantes.setColorBKCabNif(Constantes.getColorBkOscuro());
		Constantes.setColorDlgBk(Constantes.getColorBkClaro());
	}

	/**
	 * Inializa el Look and Feel de la aplicacion
	 * 
	 * 
	 */
	private static void initLookAndFeel() {
		String lf = getAeatCFG().dameEntrada("apariencia");
		String sLookAndFell = "";
		// The low-vision look and feel is installed before the list is read, so it can be found by
		// name below.
		UIManager.installLookAndFeel("LowVisionMetalLookAndFeel", "LowVisionMetalLookAndFeel");
		UIManager.LookAndFeelInfo[] infoLookAndFells = UIManager.getInstalledLookAndFeels();
		if (lf == null) {
			try {
				UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			} catch (Exception ex) {
				AEATLogger.getLogger().fatal("Error al cargar Look and Feel: " + ex.getMessage());
			}
		} else {
			// "LowVisionMetalLookAndFeel" is tested before "MetalLookAndFeel" because it also ends
			// with that suffix. Any value not listed falls back to "Windows".
			if (lf.endsWith("LowVisionMetalLookAndFeel")) {
				sLookAndFell = "LowVisionMetalLookAndFeel";
			} else if (lf.endsWith("MetalLookAndFeel")) {
				sLookAndFell = "Metal";
			} else if (lf.endsWith("MotifLookAndFeel")) {
				sLookAndFell = "CDE/Motif";
			} else if (lf.endsWith("AquaLookAndFeel")) {
				sLookAndFell = "Mac OS X";
			} else if (lf.endsWith("GTKLookAndFeel")) {
				sLookAndFell = "GTK+";
			} else if (lf.endsWith("WindowsClassicLookAndFeel")) {
				sLookAndFell = "Windows Classic";
			} else {
				sLookAndFell = "Windows";
			}
			// If no installed look and feel has the wanted name, indice stays 0 and the first
			// installed one is used.
			int indice = 0;
			try {
				for (int j = 0; j < infoLookAndFells.length; j++) {
					if (infoLookAndFells[j].getName().equals(sLookAndFell)) {
						indice = j;
						break;
					}
				}
				// These two are built as instances of the application's own classes instead of
				// being loaded by class name.
				if (infoLookAndFells[indice].getClassName().equals("LowVisionMetalLookAndFeel")) {
					UIManager.setLookAndFeel(new LowVisionMetalLookAndFeel());
				} else if (infoLookAndFells[indice].getClassName().equals("javax.swing.plaf.metal.MetalLookAndFeel")) {
					UIManager.setLookAndFeel(new OriginalMetalLookAndFeel());
				} else {
					UIManager.setLookAndFeel(infoLookAndFells[indice].getClassName());
				}
			} catch (Exception ex) {
				AEATLogger.getLogger().fatal("Error al cargar Look and Feel: " + ex.getMessage());
			}
		}
	}

	/**
	 * establece las rutas de la ayuda.
	 * 
	 * 
	 */
	public final void seleccionaAyuda() {
		try {
			// A help failure is logged and does not stop the window from being built.
			setmHb(getmHs().createHelpBroker());
			getmHb().enableHelpKey(getRootPane(), getmResourceAyuda().getString("manejodelprograma"), getmHs(), "javax.help.MainWindow", null);
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("Error al establecer las rutas de la ayuda.", ex);
		}
	}

	/**
	 * Cierra el carrusel de datos personales: si estan aceptados y validados
	 * los traslada a la declaracion y devuelve true; si no, devuelve false.
	 */
	public boolean finalizarCarruselDatosPersonales(JPanelRenta panelRenta, boolean bExportacion) throws Exception {
		boolean bTrasladar;
		AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
		String sDatosAceptados = Aplicacion.getMotor().obtenerPartidaString("DPACEPTADOS");
		// Acceptance is read before validation; when it was not already "true", the first-time
		// branch below runs concept selection.
		bTrasladar = sDatosAceptados != null && sDatosAceptados.equalsIgnoreCase("true");
		// When validation fails, the flag that allows leaving personal data is cleared and the
		// method returns false without moving any data.
		if (JAceptacionDatosPersonales.datosPersonalesAceptadosYValidados(AEAT100j.getFrame(), bExportacion)) {
			AEAT100j.getFrame().setbPuedoSalirDeDatosPersonales(true);
			FuncionesRentaComun frc = new FuncionesRentaComun();
			Declarantes dDeclaracionAnterior = frc.cualDeclaracion();
			// Each present declarant (declarant, spouse when there is one, family unit when joint)
			// is visited in turn so the other-parent option is enabled in each. Afterwards the
			// declaration that was active before is restored.
			frc.irDeclaracion(Declarantes.Declarante);
			frc.habilitarOtroProgenitor();
			if (FuncionesRentaComun.isBConyuge()) {
				frc.irDeclaracion(Declarantes.Conyuge);
				frc.habilitarOtroProgenitor();
			}
			if (FuncionesRentaComun.isBConjunta()) {
				frc.irDeclaracion(Declarantes.UnidadFamiliar);
				frc.habilitarOtroProgenitor();
			}
			frc.irDeclaracion(dDeclaracionAnterior);
			// Data is moved only after the previous declaration has been restored, so it reaches
			// the one the user was in.
			new DatosPersonales().trasladarADeclaracion();

			ValidacionesAnxB4 va=new ValidacionesAnxB4();
			va.comprobarMaternidadValencia();

			// These rules are run explicitly after the move so that values derived from the new
			// personal data are recalculated.
			Aplicacion.getMotor().ejecutaReglasDePartida("EDADH");

			Aplicacion.getMotor().ejecutaReglasDePartida("OTRSU12");
			if (!bTrasladar) {
				String sCACD = Aplicacion.getMotor().obtenerPartidaString("CAC_D");
				String sCACC = Aplicacion.getMotor().obtenerPartidaString("CAC_C");
				// The message is shown when either the declarant's or the spouse's code is one of
				// the listed values. Codes 14 and 15 are not in the list.
				if (sCACD.equals("01") || sCACD.equals("02") || sCACD.equals("03") || sCACD.equals("04") || sCACD.equals("05") || sCACD.equals("06") || sCACD.equals("07") || sCACD.equals("08")
						|| sCACD.equals("09") || sCACD.equals("10") || sCACD.equals("11") || sCACD.equals("12") || sCACD.equals("13") || sCACD.equals("16") || sCACD.equals("17") || sCACC.equals("01")
						|| sCACC.equals("02") || sCACC.equals("03") || sCACC.equals("04") || sCACC.equals("05") || sCACC.equals("06") || sCACC.equals("07") || sCACC.equals("08") || sCACC.equals("09")
						|| sCACC.equals("10") || sCACC.equals("11") || sCACC.equals("12") || sCACC.equals("13") || sCACC.equals("16") || sCACC.equals("17")) {
					JMensajesProperties mensajes = new JMensajesProperties("100I001", 16);
					mensajes.muestraMensaje();
				}
				// The wait cursor is set again after the message, then concept selection runs with
				// no selection shown.
				AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
				getmPanelBotones().seleccionarConceptos(NOMOSTRARSELCONCEPTOS);
				Aplicacion.getmPanelBotones().jButtonAceptarActionPerformed(false, false);
				SwingUtilities.updateComponentTreeUI(panelRenta);
			} else {
				// During an export the declarant panels are left as they are.
				if (!bExportacion)
					getmPanelBotones().cambiaPanelesDeclarantes();
			}
			if (Aplicacion.isECR()) {
				String sClave = AEAT100j.getDeclaracionAbierta().getClave();
				AccesoDec mBD = new AccesoDec();
				mBD.conectar();
				// The ECR record stores "U. Familiar" for a joint return and "Individual"
				// otherwise. The visible list is refreshed afterwards.
				mBD.actualizarDeclaracionesECR(sClave, "TIPO_ECR", (FuncionesRentaComun.isBConjunta() ? "U. Familiar" : "Individual"));
				/* hay que guardar tambien si es individual o conjunta */
				mBD.desconectar();
				Declaraciones.actualizarLista();
			}
			// The default cursor is restored on both normal return paths.
			AEAT100j.getFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			return true;
		} else {
			AEAT100j.getFrame().setbPuedoSalirDeDatosPersonales(false);
			AEAT100j.getFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			return false;
		}
	}

	public final void quitaListaPaneles(boolean bNueva) {
		for (int i = 0; i < getmListaPanelesVisualizacion().size(); i++)
			getmListaPanelesVisualizacion().remove(0);
		setmListaPanelesVisualizacion(new ArrayList<JPanel>());
	}

	public final void quitaListaPaneles() throws Exception {
		for (int i = 0; i < getmListaPaneles().size(); i++)
			getmListaPaneles().remove(0);
		for (int i = 0; i < getmListaPanelesDatosPersonales().size(); i++)
			getmListaPanelesDatosPersonales().remove(0);
		for (int i = 0; i < getmListaPanelesVisualizacion().size(); i++)
			getmListaPanelesVisualizacion().remove(0);
		// Fresh lists replace the old ones, so anyone still holding the previous lists keeps its
		// own references.
		setmListaPaneles(new ArrayList<JPanel>());
		setmListaPanelesDatosPersonales(new ArrayList<JPanel>());
		setmListaPanelesVisualizacion(new ArrayList<JPanel>());
		// The individual, joint and spouse flags are cleared together with the panels so the next
		// declaration starts with none of them set.
		FuncionesRentaComun.setBIndividual(false);
		FuncionesRentaComun.setBConjunta(false);
		FuncionesRentaComun.setBConyuge(false);
		// Child flags are 1-based and run up to the current number of DESCENDIENTESRENTAS records.
		for (int i = 1; i <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); i++)
		{
			FuncionesRentaComun.setBHijos(false, i);
		}
	}

}
