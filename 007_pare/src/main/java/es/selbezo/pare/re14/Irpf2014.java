/*
 * Builds and drives the main window of the 2014 income-tax program on top of Aplicacion, whose
 * static state (motor, panel lists, scroll, buttons panel, configuration) these methods read and
 * write. The constructor loads configuration, colours, look and feel, fonts, a version check and
 * the online help index, then lays out the toolbar, split pane and button strips; menus, popups
 * and actions are built lazily and cached in fields. Opening a declaration loads the personal-data
 * and economic panels, builds the navigation tree from motor partidas and swaps pages in the
 * scroll. Switching declarant, saving, printing and filing all move the motor's
 * current-declaration pointer and restore it afterwards.
 */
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
import es.selbezo.pare.re14.datos.ecr.AccesoImpresasDB;
import es.selbezo.pare.re14.datos.ecr.CodDef;
import es.selbezo.pare.re14.gui.JPanelQSuspension;
import es.selbezo.pare.re14.gui.JPanelPag2Asignacion;
import es.selbezo.pare.re14.gui.JPanelIngDev;
import es.selbezo.pare.re14.gui.JPanelE2RegEstimaObjetiva;
import es.selbezo.pare.re14.gui.JPanelDInmAfectos;
import es.selbezo.pare.re14.gui.JPanelAnxAOtras;
import es.selbezo.pare.re14.gui.JPanelAnxADedViv;
import es.selbezo.pare.re14.gui.JPanelKExcesos;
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
import java.awt.KeyboardFocusManager;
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
import es.selbezo.pare.aplicacion.NodoArbol;
import es.selbezo.pare.re14.gui.JPanelNCGravamenes;
import es.selbezo.pare.re14.gui.JPanelATrabajo;
import es.selbezo.pare.re14.gui.JPanelAnBAndalucia;
import es.selbezo.pare.re14.gui.JPanelAnBAragon;
import es.selbezo.pare.re14.gui.JPanelAnBAsturias;
import es.selbezo.pare.re14.gui.JPanelAnBBaleares;
import es.selbezo.pare.re14.gui.JPanelAnBCValenciana;
import es.selbezo.pare.re14.gui.JPanelAnBCanarias;
import es.selbezo.pare.re14.gui.JPanelAnBCantabria;
import es.selbezo.pare.re14.gui.JPanelAnBCastillaLaMancha;
import es.selbezo.pare.re14.gui.JPanelAnBCastillaYLeon;
import es.selbezo.pare.re14.gui.JPanelAnBCatalunya;
import es.selbezo.pare.re14.gui.JPanelAnBExtremadura;
import es.selbezo.pare.re14.gui.JPanelAnBGalicia;
import es.selbezo.pare.re14.gui.JPanelAnBLaRioja;
import es.selbezo.pare.re14.gui.JPanelAnBMadrid;
import es.selbezo.pare.re14.gui.JPanelAnBMurcia;
import es.selbezo.pare.re14.gui.JPanelAnxAAlquiler;
import es.selbezo.pare.re14.gui.JPanelAnxADedEmpresarialCan;
import es.selbezo.pare.re14.gui.JPanelAnxADedEmpresarialCan2;
import es.selbezo.pare.re14.gui.JPanelAnxADedEmpresariales;
import es.selbezo.pare.re14.gui.JPanelAnxADedObrasViv;
import es.selbezo.pare.re14.gui.JPanelAnxAEmpresas;
import es.selbezo.pare.re14.gui.JPanelAnxAOtrasAhoEmpresa;
import es.selbezo.pare.re14.gui.JPanelAnxAResinvcan;
import es.selbezo.pare.re14.gui.JPanelBMobiliarioAhorro;
import es.selbezo.pare.re14.gui.JPanelBMobiliarioGeneral;
import es.selbezo.pare.re14.gui.JPanelCInmuebles;
import es.selbezo.pare.re14.gui.JPanelDatosVivienda;
import es.selbezo.pare.re14.gui.JPanelE1RegEstimaDirecta;
import es.selbezo.pare.re14.gui.JPanelE3RegEstimaObjAgricola;
import es.selbezo.pare.re14.gui.JPanelFREAtRentas;
import es.selbezo.pare.re14.gui.JPanelFRETrFiscal;
import es.selbezo.pare.re14.gui.JPanelFRETrFiscalInter;
import es.selbezo.pare.re14.gui.JPanelG1GPPremios;
import es.selbezo.pare.re14.gui.JPanelG2GPAcciones;
import es.selbezo.pare.re14.gui.JPanelG2GPFondos;
import es.selbezo.pare.re14.gui.JPanelG2GPOtros;
import es.selbezo.pare.re14.gui.JPanelG3GPAcciones;
import es.selbezo.pare.re14.gui.JPanelG3GPFondos;
import es.selbezo.pare.re14.gui.JPanelG3GPOtros;
import es.selbezo.pare.re14.gui.JPanelG3GPValores;
import es.selbezo.pare.re14.gui.JPanelG4GPAnterioresYReinversion0;
import es.selbezo.pare.re14.gui.JPanelG5GPAnterioresYReinversion;
import es.selbezo.pare.re14.gui.JPanelG6Exencion;
import es.selbezo.pare.re14.gui.JPanelG7Fusiones;
import es.selbezo.pare.re14.gui.JPanelG8GPCompensacion;
import es.selbezo.pare.re14.gui.JPanelHBaseImponible;
import es.selbezo.pare.re14.gui.JPanelHBaseImponible1;
import es.selbezo.pare.re14.gui.JPanelHBaseImponible2;
import es.selbezo.pare.re14.gui.JPanelHBaseImponible3;
import es.selbezo.pare.re14.gui.JPanelIRAlimentos;
import es.selbezo.pare.re14.gui.JPanelIRConjunta;
import es.selbezo.pare.re14.gui.JPanelIRDeportistas;
import es.selbezo.pare.re14.gui.JPanelIRPrevisionSocial;
import es.selbezo.pare.re14.gui.JPanelIRProtegidos;
import es.selbezo.pare.re11.gui.JPanelJGAAhorro;
import es.selbezo.pare.re14.gui.JPanelJGAGeneral;
import es.selbezo.pare.re14.gui.JPanelLPersonales;
import es.selbezo.pare.re14.gui.JPanelMCAdicionales;
import es.selbezo.pare.re14.gui.JPanelNCAutoliquidacion;
import es.selbezo.pare.re14.gui.JPanelNCCuenta;
import es.selbezo.pare.re14.gui.JPanelNCDiferencial;
import es.selbezo.pare.re14.gui.JPanelOImporte;
import es.selbezo.pare.re14.gui.JPanelPComplementaria;
import es.selbezo.pare.re14.gui.JPanelPag2Complementaria;
import es.selbezo.pare.re14.gui.JPanelPag2Descendientes;
import es.selbezo.pare.re14.gui.JPanelPag2Salida;
import es.selbezo.pare.re14.gui.JPanelPrimerDeclarante;
import java.util.Date;
import es.selbezo.pare.aplicacion.JPanelBotonTABDP;
import es.selbezo.pare.aplicacion.JPanelBotones;
import es.selbezo.pare.componentes.AEATAction;
import es.selbezo.pare.re14.gui.JPanelAscendientes;
import es.selbezo.pare.re14.gui.JPanelDatPer;
import es.selbezo.pare.re14.gui.JPanelDatPerComAuto;
import es.selbezo.pare.re14.gui.JPanelDescendientes;
import es.selbezo.pare.re11.gui.JPanelVacio;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.ButtonGroup;
import javax.swing.UIManager.LookAndFeelInfo;
import es.selbezo.pare.componentes.MemoryMonitorBar;
import java.awt.Dimension;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import es.selbezo.pare.componentes.Teclado;
import es.selbezo.pare.componentes.UltimoFoco;
import es.selbezo.pare.re11.gui.Dialogos.JDlgSeleccionaNavegador;
import java.awt.SystemColor;
import javax.swing.JColorChooser;
import javax.swing.JToolBar;
import es.selbezo.pare.componentes.AEATCalc;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.re14.gui.Dialogos.JDialogExpImp;
import es.selbezo.pare.re14.gui.Dialogos.JDlgConfImp;
import es.selbezo.pare.re14.gui.Dialogos.JListaErrores;
import es.selbezo.pare.re14.gui.Dialogos.iPanelGestor;
import es.selbezo.pare.re14.motor.Declarantesi18n;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.configuracion.RegEntrada;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.text.JTextComponent;
import org.w3c.dom.Document;
import com.aeat.versprog.VersprogListener;
import com.aeat.versprog.gui.DialogoVersprog;
import com.aeat.versprog.nogui.VersprogNoGui;
import es.selbezo.pare.componentes.AEATBrowserLauncher;
import es.selbezo.pare.componentes.Ao;
import es.selbezo.pare.re14.gui.Dialogos.JDialogDescripcion;
import es.selbezo.pare.re14.gui.Dialogos.JDlgAcercade;
import es.selbezo.pare.re14.gui.Dialogos.JDlgConfProxy;
import es.selbezo.pare.re14.gui.Dialogos.JDlgConfProxyMsg;
import java.awt.Font;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.SocketAddress;
import java.text.MessageFormat;
import java.util.Properties;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.UIDefaults;
import javax.swing.plaf.DimensionUIResource;
import javax.swing.plaf.FontUIResource;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import es.selbezo.pare.re14.gui.df.AccesoDatosDFescritorio;
import es.selbezo.pare.re14.gui.df.JDlgResumenYAvisos;
import es.selbezo.pare.re14.gui.df.JPanelAvisosDF;
import es.selbezo.pare.re14.gui.df.JPanelResumenDF;
import es.selbezo.pare.re14.motor.motorComun.CalculosRenta;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import javax.swing.JTabbedPane;
import javax.swing.tree.TreePath;
import es.selbezo.pare.componentes.AEATmotorListener;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.util.Locale;
import java.util.ResourceBundle;
import javax.swing.JInternalFrame;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeSelectionModel;
import es.selbezo.pare.re14.motor.Pdf100;
import es.selbezo.pare.re14.gui.Dialogos.JSelecFichPresTel;
import java.awt.event.InputEvent;
import es.selbezo.pare.re14.gui.Dialogos.JDlgFinImprRenta;
import es.selbezo.pare.re14.gui.Dialogos.JSelecFichPanelAdded;
import es.selbezo.pare.re14.gui.Dialogos.JSelecFichPresIgFSoc;
import es.gob.selbezo.dit.ov.renta.RentaDFPT;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collections;
import com.Ostermiller.util.Browser;
import es.selbezo.pare.re11.gui.Dialogos.JDialogPresentacionPrevia;
import es.selbezo.pare.re14.gui.Dialogos.ecr.JDialogoImpresasTxt;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Point;
import java.awt.event.AWTEventListener;
import java.io.FileWriter;
import java.lang.reflect.InvocationTargetException;

public class Irpf2014 extends Aplicacion implements ICambioListaDeclaracionesRecientes {
	/**
	 * Script path and arguments for the external registration command; the %s in the id pattern
	 * takes the declaration reference.
	 */
	private static final String ATENEOPARAMID="/id:%s";
	private static final String ATENEOPARAMTIPO="/tipo:PDF";
	private static final String ATENEOCMD="C:\\AEAT\\ATENEO\\OPERADOR\\SCRIPTS\\regDcl.wsf";

	/**
	 * Configuration file names; the constructor prefixes both with the network directory when
	 * isEntornoIca() is true, and reads the entities file only in ECR mode.
	 */
	static final String RENTACONTRIBUYENTESCFG = "Irpf.cfg";
	static final String RENTAENTIDADESCFG = "ecr.cfg";

	private static final long serialVersionUID = 1L;
	private JPanel memoryMonitorBar = null;

	/**
	 * Initial window size in pixels, applied by the constructor with setSize.
	 */
	private static final int WIDTH = 1024;
	private static final int HEIGHT = 768;
	/**
	 * Modes for the buttons panel's seleccionarConceptos: finalizarCarruselDatosPersonales passes
	 * NOMOSTRARSELCONCEPTOS on first acceptance, and selConceptos passes the literal 2, the value
	 * of OLDSELCONCEPTOS.
	 */
	public final static int NEWSELCONCEPTOS = 1;
	public final static int OLDSELCONCEPTOS = 2;
	public final static int NOMOSTRARSELCONCEPTOS = 3;


	/**
	 * Values for the porQueCarga argument of cargarListaPaneles: only 1 (CARGARTODO) also loads
	 * and places the economic panels; any other value, such as CARGARDP, stops after the
	 * personal-data panels.
	 */
	public final static int CARGARTODO = 1;
	public final static int CARGARDP = 2;

	/**
	 * Counter read by ponerPanelEnLista to name each panel's image: while it is 0 the image is
	 * "00.gif", otherwise it is the text after '@' in the panel name plus ".gif"; it is
	 * incremented after every panel. cargarPanelesDatPersonales resets it to 0 before each panel,
	 * and cargarPanelesDatEconomicos starts it at 1.
	 */
	private int indiceImagen = 0;
	/**
	 * Time in milliseconds of the last panel load step; set at the start of
	 * cargarPanelesDatEconomicos and after each ponerPanelEnLista.
	 */
	private long globalmilis = 0;

	/**
	 * Profile values stored through setiPerfil and read back through getiPerfil.
	 */
	public final static int PERFILSIN = 0;
	public final static int PERFILBAS = 1;
	public final static int PERFILAVA = 3;

	/**
	 * MessageFormat pattern read from the "menu.urlGenerica" resource in the constructor;
	 * crearUrlGenerica and envioInmediatoNormal fill its placeholders {0} to {6} with network,
	 * environment, year, version, page type, language letter and extra parameters.
	 */
	private static String mUrlGenerica;
	/**
	 * Starts true; changed and read only through setbHacerCalculos and isbHacerCalculos.
	 */
	private boolean bHacerCalculos = true;

	/**
	 * Outcome of the last personal-data validation: finalizarCarruselDatosPersonales and guardar
	 * set it, and botonTabAceptar leaves the personal-data view only when it is true.
	 */
	private boolean bPuedoSalirDeDatosPersonales;
	/**
	 * Id (the text after '@') of the page that was in the scroll when datosPersonales,
	 * resumendecla or selConceptos was entered; datosPersonales compares it with
	 * "JPanelContenedorTab" to tell whether the tab view is being opened over itself.
	 */
	private static String nombrePanelActual = "";

	private int iPerfil;
	/**
	 * Desktop and step used by cascadaVentana and tituloVentana to lay out internal frames;
	 * frameDistance is added to x and y for each successive frame.
	 */
	private JDesktopPane desktop;
	private int frameDistance = 0;
	/**
	 * Installed look-and-feel list, filled once by getDatLF from UIManager and shared by every
	 * instance because it is static; initLookAndFeel installs the low-vision entry before this is
	 * first read, so that entry is included.
	 */
	private static List<UIManager.LookAndFeelInfo> datLF;
	private boolean bNueva = true;
	/**
	 * Description of the open declaration, static so dialogs can set it; guardar,
	 * cerrarDeclaracion and the declarant switches store it with the declaration data.
	 */
	private static String mDescripcion = "";

	/**
	 * True while the personal-data tab view replaces the declaration pages; datosPersonales sets
	 * it, botonTabAceptar and cerrarDeclaracion clear it, and guardar validates personal data only
	 * while it is true.
	 */
	private boolean mEstoyEnDatosPersonales = false;

	/** The declaration active when Ver > Datos personales opened, to which the view's Aceptar goes back. */
	private Declarantes declaracionAntesDeDatosPersonales = Declarantes.Declarante;

	/**
	 * Content pane captured when the frame is built; the constructor adds the bottom button strip
	 * to it.
	 */
	private final Container contentPane = getContentPane();
	/**
	 * Look-and-feel menu items keyed by the label shown, created lazily by getaccionApariencia so
	 * each label gets one item and a click can uncheck all the others.
	 */
	private Map<String, JCheckBoxMenuItem> listaApariencia;

	/**
	 * Radio items of the Modalidad menu, assigned by getMenuModalidad; actualizaMenuModalidad and
	 * state 3 of cambiarEstadosDeAcciones dereference them, so that menu must exist first, which
	 * getMenuBarI ensures during construction.
	 */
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
	/**
	 * Static actions: created once per run by their getters and then shared by every window
	 * instance, including windows built through the protected constructor.
	 */
	private static Action accionDatosPersonales;
	private static Action accionResumen;
	private static Action accionSelConceptos;
	private static Action accionVerDFPsi;
	private static Action accionVerDFPno;
	private static Action accionVerDFPavisos;
	private static Action accionErrores;
	private static Action accionVerImpresas;
	/**
	 * Header panel whose jCBdeclarante combo lists declarant, spouse, flagged children and family
	 * unit; the index arithmetic in the declarant-switch actions assumes that order.
	 */
	private static JPanelCabNIF mPanelcabnif;
	/**
	 * Vertical split with the NIF header on top and the page scroll below, created lazily by
	 * getSplitPane2; cerrarDeclaracion drops it so the next crearArbol starts from a new one.
	 */
	private JSplitPane splitPane2;
	/**
	 * The four personal-data panels loaded by cargarPanelesDatPersonales, in load order;
	 * crearTabbedPane turns them into tabs and elegirPanelVisualizar searches them when a page id
	 * is not among the visible pages.
	 */
	private List<JPanel> mListaPanelesDatosPersonales = new ArrayList<JPanel>();

	/** Constantes usadas para distinguir entre Nueva declaracion o renombrar. **/
	public final static int NUEVA = 2;
	/**
	 * Opening modes of the declarations index; getPanelIndiceDeclaraciones(int) receives them as
	 * literals: 2 from nuevaDec, 4 from dupliDec, 5 from abrirArchivo and renombrarDec, 6 from
	 * eliminarDec.
	 */
	public final static int RENOMBRAR = 3;
	public final static int DUPLICAR = 4;
	public final static int ABRIR = 5;
	public final static int BAJA = 6;
	public static final String FECHAINICIOCAMPANYA="15042015";
	/**
	 * Static output flags carried from the dialog step to the generation step: comunImpresion sets
	 * them from the save dialog, then presTelematicaHilo and actualizarDeclaracionObtenida read
	 * them to choose between printing, file only and presentation.
	 */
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

	/**
	 * Progress thread started by cargarListaPaneles when loading with progress; each
	 * ponerPanelEnLista notifies lock to advance it, and both the load methods and the thread
	 * itself reset this to null so the next load starts a new one.
	 */
	private Thread loadThread;
	/**
	 * Monitor shared by LoadThread, which waits on it after each progress step, and
	 * ponerPanelEnLista, which notifies it after each panel.
	 */
	private final Object lock = new Object(); // objeto para bloquear y
												// esperar.

	private static JDlgContenedorDlg jContenedorActual = null;
	/**
	 * Dialog container and manager currently on screen, set through the static setters;
	 * refrescarContenedores reloads whichever are non-null.
	 */
	private static JDlgGestor jGestorActual = null;

	/**
	 * Final and null, so getFDF creates a new FuncionesDF on every call.
	 */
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
	/**
	 * Cut, copy and paste popup that muestraPopUps shows for the allowed reference fields inside
	 * dialogs; built by getMpopupEdicion.
	 */
	private JPopupMenu mpopupEdicion;
	/**
	 * Calculator result kept between calculadora and the one-shot focus listener that writes it
	 * into the field; the listener clears it afterwards.
	 */
	private static String res = null;
	private int retornoSwingThread = 0;
	/**
	 * Selection bounds compared by pegar: the stored selection is restored before pasting only
	 * when send is greater than sstart.
	 */
	private static int sstart;
	private static int send;
	/**
	 * Introduction panel and declarations index, each created on first use by its getter and
	 * reused afterwards.
	 */
	private JPanelIntroduccionHtml panelIntro;
	private JPanelIndiceDeclaraciones jpanelIndiceDeclaraciones;
	private Action accionVerIntro;
	/**
	 * Permit count of the rule-execution semaphore handed out by getSemaforoEjecutoReglas; being
	 * static, one semaphore of 100 permits serves every window.
	 */
	public static final int PERMISOS_SEMAFORO_REGLAS = 100;
	private static Semaphore semaforoEjecutoReglas = new Semaphore(PERMISOS_SEMAFORO_REGLAS);

	/**
	 * Static accessors for the dialog container and manager that refrescarContenedores reloads.
	 */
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

	/** Para la ventana de otro ejercicio, que construye ella misma sus contenidos. */
	protected Irpf2014(Void contenidosPropios) {
	}

	/**
	 * Construye el objeto, lee los parametros de configuracion y trata de
	 * encontrar un look and feel alternativo de su agrado.
	 * 
	 * @throws Exception
	 */
	public Irpf2014() throws Exception {
		// Registers this frame as the application instance first, because apariencia and the proxy
		// dialogs reach the frame through Aplicacion.getInstancia().
		Aplicacion.setInstancia(this);
		try {
			// On Mac OS the system About and Quit items are routed to acercaDe and salir. Quit is
			// cancelled because salir only posts a window-closing event; whether the program ends
			// is then decided by miSystemExit, which can keep the window open when the user
			// cancels closing the declaration.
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
						r.cancelQuit();
					}
				});
			}
			// In the ICA environment both configuration files live in the network directory; a '/'
			// is appended when it lacks a separator, so "X:\renta" becomes "X:\renta/Irpf.cfg",
			// while an empty directory stays empty and the bare file name is used.
			String rutaRed = "";
			if (isEntornoIca()) {
				rutaRed = getDirectorioRed();
				if (!rutaRed.endsWith("/") && !rutaRed.endsWith("\\") && rutaRed.length() > 0) {
					rutaRed += "/";
				}
			}
			setAeatCFG(new AEATConfiguracion(rutaRed + RENTACONTRIBUYENTESCFG));
			// ECR mode also needs the entities configuration, the entity code definition built
			// from its code entry, and the counters store used when printing and filing.
			if (Aplicacion.isECR()) {
				Aplicacion.setEcrCFG(new AEATConfiguracion(rutaRed + RENTAENTIDADESCFG));
				Aplicacion.setCoddef(new CodDef(Aplicacion.getEcrCFG().dameEntradaSinNull(Constantes.getCoddef())));
				Aplicacion.setImpresas(AccesoImpresasDB.getAccesoImpresasDB());
			}
			// Language from the configuration, then forced to Spanish in builds that only support
			// Castilian, overriding any saved choice.
			if (getAeatCFG().dameEntrada("idioma") != null) {
				setsIdioma(getAeatCFG().dameEntrada("idioma"));
			}
			if (AEAT100j.isSoloCastellano()) {
				setsIdioma("-es");
			}
			// Motor change tracing is on only when "logmotor" starts with "1"; the general log is
			// on unless "log" starts with "0", so a missing entry keeps logging enabled.
			AEATGestorConMotor.setLogTrazaCambioMotores(false);
			if ((getAeatCFG().dameEntrada("logmotor") != null) && (getAeatCFG().dameEntrada("logmotor").startsWith("1"))) {
				AEATGestorConMotor.setLogTrazaCambioMotores(true);
			}
			AEATLogger.setHabilitado(true);
			if ((getAeatCFG().dameEntrada("log") != null) && (getAeatCFG().dameEntrada("log").startsWith("0"))) {
				AEATLogger.setHabilitado(false);
			}
			// Inicializamos los colores de fondo
			initColor();
			// Order matters: colours first, then the look and feel, then fonts, because
			// fuentesPorDefecto writes sizes into the current look-and-feel defaults, which a
			// later setLookAndFeel would replace.
			initLookAndFeel();
			fuentesPorDefecto();
			// Startup runs the non-interactive version check; a failure is logged and startup
			// continues.
			try {
				actualizaVer(false);
			} catch (Exception e) {
				e.printStackTrace();
				AEATLogger.getLogger().debug("Error al actualizar",e);
				AEATLogger.getLogger().debug(e);
			}

			// The online help index comes from the production address for versions not starting
			// with "0" and from the debug address otherwise; a null result (no connection or
			// option disabled) is stored as is.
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
		// ECR builds prefix the window title with "EECC "; cerrarDeclaracion restores the same
		// title.
		if (Aplicacion.isECR()) {
			sTitulo = "EECC " + sTitulo;
		}
		setTitle(sTitulo);
		// window layout
		setSize(WIDTH, HEIGHT);
		seleccionaAyuda();
		// Page area in the centre and toolbar at the top; actualizarVista(false) then loads the
		// language bundles and installs the menu bar, which also builds the Modalidad radio items.
		getContentPane().add(getSplitPane(), BorderLayout.CENTER);
		getContentPane().add(getToolBarIRPF(), BorderLayout.NORTH);
		actualizarVista(false);
		JDialogo.setColorDialogo(Constantes.getColorDlgBk());
		JPanel ppb = new JPanel(new BorderLayout());
		// Bottom strip: navigation buttons above the personal-data Aceptar bar, which stays hidden
		// until datosPersonales shows it.
		setmPanelImagenes(new JPanelImagenes(this));
		setmPanelcabnif(new JPanelCabNIF());
		ppb.add(getPanelBotones(), BorderLayout.NORTH);
		ppb.add(getPanelBotonTabDP(), BorderLayout.SOUTH);
		getPanelBotonTabDP().setVisible(false);
		contentPane.add(ppb, BorderLayout.SOUTH);
		// The generic URL pattern is read once here; crearUrlGenerica and envioInmediatoNormal use
		// it as loaded, so a later language change does not reread it.
		mUrlGenerica = this.getmResource().getString("menu.urlGenerica");
		// Closing the window runs miSystemExit, which saves settings and chooses the default close
		// operation that JFrame applies after this listener returns.
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				try {
					miSystemExit();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});

		// Application-wide mouse listener, so right-clicks anywhere, including inside dialogs,
		// reach muestraPopUps.
		Toolkit.getDefaultToolkit().addAWTEventListener(new muestraPopUps(getMpopup(), getMpopupEdicion(), this), AWTEvent.MOUSE_EVENT_MASK);

		// Registers for recent-declaration updates, delivered to
		// actualizarListaDeclaracionesRecientes.
		Declaraciones.addListener(this);
	}

	/**
	 * Carga los valores de los colores para el fondo de las ventanas
	 * 
	 * 
	 */
	private void initColor() {
		// Without a saved red component the default pale background is used; when it exists, the
		// green and blue entries must exist and parse too, otherwise parseInt throws and the
		// constructor's handler ends the program.
		if (getAeatCFG().dameEntrada("m_ColorBKR") == null) {
			Constantes.setColorBK(new Color(255, 255, 225));
		} else {
			Constantes.setColorBK(new Color(Integer.parseInt(getAeatCFG().dameEntrada("m_ColorBKR")), Integer.parseInt(getAeatCFG().dameEntrada("m_ColorBKG")), Integer.parseInt(getAeatCFG().dameEntrada(
					"m_ColorBKB"))));
		}
		// oscurecerColor stores the dark and light variants in Constantes, which the next two
		// lines read; calling it later would leave the header and dialog colours stale.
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
		// The saved value is the class name written by miSystemExit or apariencia.
		String lf = getAeatCFG().dameEntrada("apariencia");
		String sLookAndFell = "";
		// Registers the low-vision look and feel under name and class "LowVisionMetalLookAndFeel"
		// so it appears among the installed ones and can be found by name below and in the
		// Apariencia menu.
		UIManager.installLookAndFeel("LowVisionMetalLookAndFeel", "LowVisionMetalLookAndFeel");
		UIManager.LookAndFeelInfo[] infoLookAndFells = UIManager.getInstalledLookAndFeels();
		// No saved entry: the platform look and feel is used; a failure is only logged and the
		// current one stays.
		if (lf == null) {
			try {
				UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			} catch (Exception ex) {
				AEATLogger.getLogger().fatal("Error al cargar Look and Feel: " + ex.getMessage());
			}
		} else {
			// Maps the saved class name to an installed display name by suffix. The low-vision
			// test must come before the Metal test, since that name also ends in
			// "MetalLookAndFeel"; any unrecognised suffix, a Nimbus class for example, falls back
			// to "Windows".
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
			// If no installed entry has that name, indice stays 0 and the first installed look and
			// feel is applied.
			int indice = 0;
			try {
				for (int j = 0; j < infoLookAndFells.length; j++) {
					if (infoLookAndFells[j].getName().equals(sLookAndFell)) {
						indice = j;
						break;
					}
				}
				// The low-vision and Metal entries are instantiated through project subclasses;
				// all others are set by class name.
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
	public void seleccionaAyuda() {
		// Creates the help broker from the help set and binds the help key on the root pane to the
		// "manejodelprograma" topic of the current help bundle; cambioIdioma calls this again
		// after reloading bundles so the topic follows the language.
		try {
			setmHb(getmHs().createHelpBroker());
			getmHb().enableHelpKey(getRootPane(), getmResourceAyuda().getString("manejodelprograma"), getmHs(), "javax.help.MainWindow", null);
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("Error al establecer las rutas de la ayuda.", ex);
		}
	}

	/**
	 * Acepta y valida los datos personales con el dialogo del ejercicio (2011 redefine este metodo).
	 */
	protected boolean datosPersonalesAceptadosYValidados(boolean bExportacion) throws Exception {
		// Delegates to the validation dialog of this tax year; true means the personal data were
		// accepted and are valid.
		return JAceptacionDatosPersonales.datosPersonalesAceptadosYValidados(AEAT100j.getFrame(), bExportacion);
	}

	/**
	 * Cierra el carrusel de datos personales: si estan aceptados y validados
	 * los traslada a la declaracion y devuelve true; si no, devuelve false.
	 */
	public boolean finalizarCarruselDatosPersonales(JPanelRenta panelRenta, boolean bExportacion) throws Exception {
		boolean bTrasladar;
		AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
		// Read before validation: DPACEPTADOS "true" means personal data were accepted once
		// already, so only the declarant panels are refreshed below; otherwise this is the first
		// acceptance and concept selection runs.
		String sDatosAceptados = Aplicacion.getMotor().obtenerPartidaString("DPACEPTADOS");
		bTrasladar = sDatosAceptados != null && sDatosAceptados.equalsIgnoreCase("true");
		if (datosPersonalesAceptadosYValidados(bExportacion)) {
			AEAT100j.getFrame().setbPuedoSalirDeDatosPersonales(true);
			FuncionesRentaComun frc = new FuncionesRentaComun();
			// Visits the declarant, then the spouse and the family unit when they exist, calling
			// habilitarOtroProgenitor in each, and returns the motor to the declaration it was on,
			// because trasladarADeclaracion and the rules below work on the current one.
			Declarantes dDeclaracionAnterior = frc.cualDeclaracion();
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
			new DatosPersonales().trasladarADeclaracion();

			// After the data are moved into the declaration, the maternity check and the EDADH and
			// OTRSU12 rules run, the same checks guardar runs after copying.
			ValidacionesAnxB4 va=new ValidacionesAnxB4();
			va.comprobarMaternidadValencia();

			Aplicacion.getMotor().ejecutaReglasDePartida("EDADH");

			Aplicacion.getMotor().ejecutaReglasDePartida("OTRSU12");
			// First acceptance: when the declarant's or spouse's CAC code is one of the listed
			// values (01 to 13, 16, 17) message 100I001 is shown, then concepts are selected
			// without showing the dialog and the buttons panel's Aceptar step runs.
			if (!bTrasladar) {
				String sCACD = Aplicacion.getMotor().obtenerPartidaString("CAC_D");
				String sCACC = Aplicacion.getMotor().obtenerPartidaString("CAC_C");
				if (sCACD.equals("01") || sCACD.equals("02") || sCACD.equals("03") || sCACD.equals("04") || sCACD.equals("05") || sCACD.equals("06") || sCACD.equals("07") || sCACD.equals("08")
						|| sCACD.equals("09") || sCACD.equals("10") || sCACD.equals("11") || sCACD.equals("12") || sCACD.equals("13") || sCACD.equals("16") || sCACD.equals("17") || sCACC.equals("01")
						|| sCACC.equals("02") || sCACC.equals("03") || sCACC.equals("04") || sCACC.equals("05") || sCACC.equals("06") || sCACC.equals("07") || sCACC.equals("08") || sCACC.equals("09")
						|| sCACC.equals("10") || sCACC.equals("11") || sCACC.equals("12") || sCACC.equals("13") || sCACC.equals("16") || sCACC.equals("17")) {
					JMensajesProperties mensajes = new JMensajesProperties("100I001", 16);
					mensajes.muestraMensaje();
				}
				AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
				getmPanelBotones().seleccionarConceptos(NOMOSTRARSELCONCEPTOS);
				Aplicacion.getmPanelBotones().jButtonAceptarActionPerformed(false, false);
				SwingUtilities.updateComponentTreeUI(panelRenta);
			} else {
				// Re-acceptance only refreshes the per-declarant panels, and not during an export.
				if (!bExportacion)
					getmPanelBotones().cambiaPanelesDeclarantes();
			}
			// ECR keeps the declaration type in its database, "U. Familiar" for joint and
			// "Individual" otherwise, then refreshes the list so it shows.
			if (Aplicacion.isECR()) {
				String sClave = AEAT100j.getDeclaracionAbierta().getClave();
				AccesoDec mBD = new AccesoDec();
				mBD.conectar();
				mBD.actualizarDeclaracionesECR(sClave, "TIPO_ECR", (FuncionesRentaComun.isBConjunta() ? "U. Familiar" : "Individual"));
				/* hay que guardar tambien si es individual o conjunta */
				mBD.desconectar();
				Declaraciones.actualizarLista();
			}
			AEAT100j.getFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			return true;
		} else {
			AEAT100j.getFrame().setbPuedoSalirDeDatosPersonales(false);
			AEAT100j.getFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			return false;
		}
	}

	/**
	 * Ignores its argument; replaces the visible-pages list with a new empty one and keeps the
	 * personal and economic panel lists, which botonTabAceptar reuses to rebuild the tree without
	 * reloading panels.
	 */
	public void quitaListaPaneles(boolean bNueva) {
		for (int i = 0; i < getmListaPanelesVisualizacion().size(); i++)
			getmListaPanelesVisualizacion().remove(0);
		setmListaPanelesVisualizacion(new ArrayList<JPanel>());
	}

	/**
	 * Full reset after closing a declaration: new empty panel lists and all declarant flags
	 * cleared. The child-flag loop asks the motor for DESCENDIENTESRENTAS, so it must run while
	 * the motor still holds the declaration.
	 */
	public void quitaListaPaneles() throws Exception {
		for (int i = 0; i < getmListaPaneles().size(); i++)
			getmListaPaneles().remove(0);
		for (int i = 0; i < getmListaPanelesDatosPersonales().size(); i++)
			getmListaPanelesDatosPersonales().remove(0);
		for (int i = 0; i < getmListaPanelesVisualizacion().size(); i++)
			getmListaPanelesVisualizacion().remove(0);
		setmListaPaneles(new ArrayList<JPanel>());
		setmListaPanelesDatosPersonales(new ArrayList<JPanel>());
		setmListaPanelesVisualizacion(new ArrayList<JPanel>());
		FuncionesRentaComun.setBIndividual(false);
		FuncionesRentaComun.setBConjunta(false);
		FuncionesRentaComun.setBConyuge(false);
		for (int i = 1; i <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); i++)
		{
			FuncionesRentaComun.setBHijos(false, i);
		}
	}



	/**
	 * Places the economic panels of getmListaPaneles into the tree under arbol and decides each
	 * one's visibility. It depends on the order of cargarPanelesDatEconomicos: the first six
	 * entries are the page-2 panels, and group nodes are opened when the first panel of a group
	 * appears and reused by the panels that follow it.
	 */
	public void elegirPanelesDatEconomicos(final NodoArbol arbol) throws ExceptionMotor {
		NodoArbol nodo;
		NodoArbol nodo1gr = null;
		NodoArbol nodo2gr = null;
		NodoArbol nodogp1 = null;
		int i;
		JPanelRenta jpr;

		// Nothing was loaded beyond personal data, so no economic nodes are added.
		if (Aplicacion.getmListaPaneles().size() == 0) {
			return;
		}
		// pongo los seis primeros paneles bajo el nodo de datos identificativos
		nodo = new NodoArbol(getmResource().getString("arbol.datide"));
		arbol.add(nodo);
		i = 0;

		// Stays 1 until the first declared regional panel opens the "arbol.dedauto" group, so that
		// group is opened only once.
		int nodnuevo = 1;

		jpr = (JPanelRenta) Aplicacion.getmListaPaneles().get(i++);
		jpr.setEsVisible(true);
		ponerPanelEnArbol(jpr, nodo);

		jpr = (JPanelRenta) Aplicacion.getmListaPaneles().get(i++);
		jpr.setEsVisible(true);
		ponerPanelEnArbol(jpr, nodo);

		jpr = (JPanelRenta) Aplicacion.getmListaPaneles().get(i++);
		jpr.setEsVisible(true);
		ponerPanelEnArbol(jpr, nodo);

		jpr = (JPanelRenta) Aplicacion.getmListaPaneles().get(i++);
		jpr.setEsVisible(true);
		ponerPanelEnArbol(jpr, nodo);

		jpr = (JPanelRenta) Aplicacion.getmListaPaneles().get(i++);
		jpr.setEsVisible(true);
		ponerPanelEnArbol(jpr, nodo);

		jpr = (JPanelRenta) Aplicacion.getmListaPaneles().get(i++);
		jpr.setEsVisible(true);
		ponerPanelEnArbol(jpr, nodo);

		NodoArbol nododc = new NodoArbol(getmResource().getString("arbol.dateco"));
		arbol.add(nododc);

		// meter los nodos dc

		// Claves de actividad declaradas (CAOC, CAC_D, CAC_C)
		String claveCAOC = Aplicacion.getMotor().obtenerPartidaString("CAOC").toString();
		// The three declared codes are joined with '#' so one indexOf tests membership: with CAOC
		// "09", CAC_D "09" and CAC_C "" the string is "09#09#", and tag "SIEMPRE_CA_09" matches
		// through its code taken from index 11.
		String claveCAC_D = Aplicacion.getMotor().obtenerPartidaString("CAC_D").toString();
		String claveCAC_C = Aplicacion.getMotor().obtenerPartidaString("CAC_C").toString();
		String clavesDeclaradas = claveCAOC + "#" + claveCAC_D + "#" + claveCAC_C;

		for (int k = i; k < Aplicacion.getmListaPaneles().size(); k++) {
			jpr = (JPanelRenta) Aplicacion.getmListaPaneles().get(k);
			NodoArbol nodopaux = nododc;
			String tagPanel;
			// A cbVariable of the form "FLAG#GROUP" is checked by its first part only:
			// "CBRAE1#CBRAE" is decided by partida CBRAE1; a tag without '#' is used whole.
			if (jpr.getCbVariable().indexOf("#") != -1) {
				tagPanel = jpr.getCbVariable().substring(0, jpr.getCbVariable().indexOf("#"));
			} else
				tagPanel = jpr.getCbVariable();

			String partida;
			// Any tag containing SIEMPRE is visible; otherwise the panel is hidden only when the
			// partida is null or "false", so any other value, an empty string included, shows it.
			if (tagPanel.indexOf("SIEMPRE") != -1)
				partida = "true";
			else
				partida = Aplicacion.getMotor().obtenerPartidaString(tagPanel);

			if ((partida == null) || (partida.equals("false"))) {
				// No ha declarado ninguna partida
				jpr.setEsVisible(false);
			} else {
				jpr.setEsVisible(true);
			}

			// Añado las agrupaciones
			if (tagPanel.equals("CBRAE1")) {
				// Si alguna de las tres partidas CBRAE está marcada
				if (Aplicacion.getMotor().obtenerPartidaString("CBRAE1").equals("true")
						|| Aplicacion.getMotor().obtenerPartidaString("CBRAE2").equals("true")
						|| Aplicacion.getMotor().obtenerPartidaString("CBRAE3").equals("true")) {
					// Opens the activity group under the economic-data node; the CBRAE2 and CBRAE3
					// panels that follow attach to nodo1gr.
					nodo1gr = new NodoArbol(getmResource().getString("arbol.rtoiae"));
					nododc.add(nodo1gr);
					nodopaux = nodo1gr;
				}
			} else if (!tagPanel.equals("CBRAE2") && !tagPanel.equals("CBRAE3")) {
				// The CBRE_GPP panel opens the special-regimes group when any of its three flags
				// is set; the CBRE_UTE and CBRE_TR panels attach to that group further down.
				if (tagPanel.equals("CBRE_GPP")) {
					// Si ha declarado algún régimen especial o una GPP
					if (Aplicacion.getMotor().obtenerPartidaString("CBRE_GPP").equals("true")
							|| Aplicacion.getMotor().obtenerPartidaString("CBRE_UTE").equals("true")
							|| Aplicacion.getMotor().obtenerPartidaString("CBRE_TR").equals("true")) {
						nodo1gr = new NodoArbol(getmResource().getString("arbol.regesp"));
						nododc.add(nodo1gr);
						nodopaux = nodo1gr;
					}
				} else if (!tagPanel.equals("CBRE_UTE") && !tagPanel.equals("CBRE_TR")) {
					if (tagPanel.equals("CBGPPD")) {
						System.out.println("debug");
					} else if (tagPanel.equals("CBGPPND")) {
						// The CBGPPND panel opens the gains group when any gains flag is set, and
						// inside it one subgroup for the "2"-suffixed flags and another for the
						// unsuffixed CBGPPD flags.
						if (Aplicacion.getMotor().obtenerPartidaString("CBGPPND").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBGPPD").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBGPPD_FO").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBGPPD_ME").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBGPPD_OT").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBGPPD2").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBGPPD_FO2").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBGPPD_ME2").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBGPPD_VA2").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBGPPD_OT2").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBGPPD_AN").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBDREF").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBICGPP").equals("true")) {
							nodo1gr = new NodoArbol(getmResource().getString("arbol.gp"));
							nododc.add(nodo1gr);
							nodopaux = nodo1gr;
						}

						if (Aplicacion.getMotor().obtenerPartidaString("CBGPPD2").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBGPPD_FO2").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBGPPD_ME2").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBGPPD_VA2").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBGPPD_OT2").equals("true")) {
							nodogp1 = new NodoArbol(getmResource().getString("arbol.gp1"));
							nodo1gr.add(nodogp1);
						}

						if (Aplicacion.getMotor().obtenerPartidaString("CBGPPD").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBGPPD_FO").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBGPPD_ME").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBGPPD_OT").equals("true")) {
							nodo2gr = new NodoArbol(getmResource().getString("arbol.gp2"));
							nodo1gr.add(nodo2gr);
						}
					} else if (!tagPanel.equals("CBGPPD_FO") && !tagPanel.equals("CBGPPD_ME")
							&& !tagPanel.equals("CBGPPD_OT")) {
						// Routing of the remaining gains panels: "2"-suffixed ones go under the
						// first subgroup, CBGPPD_AN under the gains group, the CBGPPD _FO, _ME and
						// _OT panels under the second subgroup, and any other tag stays under the
						// economic-data node.
						if (tagPanel.equals("CBGPPD_FO2") || tagPanel.equals("CBGPPD_ME2")
								|| tagPanel.equals("CBGPPD_VA2") || tagPanel.equals("CBGPPD_OT2")) {
							nodopaux = nodogp1;
						} else if (tagPanel.equals("CBGPPD_AN")) {
							nodopaux = nodo1gr;
						}
					} else {
						nodopaux = nodo2gr;
					}
				} else {
					// CBRE_UTE and CBRE_TR panels join the group opened by CBRE_GPP.
					nodopaux = nodo1gr;
				}
			} else {
				// CBRAE2 and CBRAE3 panels join the activity group opened by CBRAE1.
				nodopaux = nodo1gr;
			}

			// Pregunto si esta actividad está entre las claves declaradas
			if ((tagPanel.startsWith("SIEMPRE_CA")) && (nodnuevo != 0)) {
				// The first regional panel whose code is among the declared codes opens the
				// "arbol.dedauto" group; nodnuevo then turns 0 so later matches reuse that group.
				if (clavesDeclaradas.indexOf(tagPanel.substring(11)) != -1) {
					nodo1gr = new NodoArbol(getmResource().getString("arbol.dedauto"));
					nododc.add(nodo1gr);
					nodnuevo = 0;
					JPanelRenta panel = jpr;
					panel.setEsVisible(true);
				} else {
					jpr.setEsVisible(false);
				}
			}

			// A declared regional panel is made visible for the declarant, the spouse, every child
			// slot and the joint declaration and is placed in that group; undeclared ones are
			// hidden.
			if (tagPanel.startsWith("SIEMPRE_CA")) {
				if (clavesDeclaradas.indexOf(tagPanel.substring(11)) != -1) {
					JPanelRenta panel = jpr;
					panel.setEsVisibleDecla(true);
					panel.setEsVisibleConyu(true);
					for (int k1 = 1; k1 <= Constantes.getNumhijosrentas(); k1++) {
						JPanelRenta panelHijox = jpr;
						panelHijox.setEsVisibleHijoR(k1 - 1, true);
					}
					panel = jpr;
					panel.setEsVisibleConju(true);
					nodopaux = nodo1gr;
					jpr.setEsVisible(true);
				} else {
					jpr.setEsVisible(false);
				}
			} else if (jpr instanceof JPanelNCGravamenes || jpr instanceof es.selbezo.pare.re13.gui.JPanelNCGravamenes) {
				// The tax-rates panel, of this year's class or the 2013 one, opens the
				// "arbol.calrd" group that the SIEMPRE_RD panels after it join.
				nodo1gr = new NodoArbol(getmResource().getString("arbol.calrd"));
				nododc.add(nodo1gr);
				nodopaux = nodo1gr;
			}

			// Añado los paneles o me los salto
			if (tagPanel.startsWith("SIEMPRE_RD")) {
				nodopaux = nodo1gr;
			} else if (jpr instanceof JPanelIngDev) {
				// Hay que cambiar en nodo para no meter el panel bajo el resto
				// de datos
				nododc = new NodoArbol(getmResource().getString("arbol.datdid"));
				// JPanelIngDev starts a new top-level node and replaces nododc, so it and any
				// panel after it sit outside the economic-data node.
				arbol.add(nododc);
				nodopaux = nododc;
			}
			// Hidden panels are left out of the tree; they stay in getmListaPaneles.
			if (jpr.isEsVisible()) {
				ponerPanelEnArbol(jpr, nodopaux);
				i++;
			}
		}
	}

	/**
	 * Adds every personal-data panel, with no visibility test, under a new "arbol.datper" node.
	 */
	public void elegirPanelesDatPersonales(final NodoArbol arbol) {
		NodoArbol nododp;
		int i;

		nododp = new NodoArbol(getmResource().getString("arbol.datper"));
		arbol.add(nododp);

		for (i = 0; i < getmListaPanelesDatosPersonales().size(); i++) {
			ponerPanelEnArbol((JPanelRenta) getmListaPanelesDatosPersonales().get(i), nododp);
		}
	}


    /**
     * Creates every economic panel in the fixed order the tree builder expects, tagging each with
     * the cbVariable that decides its visibility and, for multi-record pages, the motor table that
     * compruebaOverFlow walks record by record. With hilo true each addition advances the loading
     * bar.
     */
    public void cargarPanelesDatEconomicos(boolean hilo) throws Exception {
        // Pag2
        JPanelPrimerDeclarante primerDeclarante = null;
        JPanelDatosVivienda datosVivienda = null;
        JPanelPag2Descendientes pag2 = null;
        JPanelPag2Salida pag2Salida = null;
        JPanelPag2Asignacion pag2Asignacion = null;
        JPanelPag2Complementaria pag2Complementaria = null;
        JPanelATrabajo trabajo = null;
        JPanelBMobiliarioAhorro bMobilAhorro = null;
        JPanelBMobiliarioGeneral bMobilGeneral = null;
        JPanelCInmuebles cInmuebles = null;
        JPanelDInmAfectos dInmuebles = null;
        JPanelE1RegEstimaDirecta e1est = null;
        JPanelE2RegEstimaObjetiva e2est = null;
        JPanelE3RegEstimaObjAgricola e3est = null;
        JPanelFREAtRentas freAt = null;
        JPanelFRETrFiscal freTr = null;
        JPanelFRETrFiscalInter freTrInter = null;
        JPanelG1GPPremios g1Premios = null;
        JPanelG2GPFondos g2Fondos = null;
        JPanelG2GPAcciones g2Acciones = null;
        JPanelG2GPOtros g2Otros = null;
        JPanelG3GPFondos g3Fondos = null;
        JPanelG3GPAcciones g3Acciones = null;
        JPanelG3GPValores g3Valores = null;
        JPanelG3GPOtros g3Otros = null;
        JPanelG4GPAnterioresYReinversion0 g4Antenriores = null;
        JPanelG5GPAnterioresYReinversion g5Antenriores = null;
        JPanelG6Exencion g6Exencion = null;
        JPanelG7Fusiones g7Fusiones = null;
        JPanelG8GPCompensacion g8Compensacion = null;
        JPanelHBaseImponible hBase = null;
        JPanelHBaseImponible1 hBase1 = null;
        JPanelHBaseImponible2 hBase2 = null;
        JPanelHBaseImponible3 hBase3 = null;
        JPanelIRConjunta iConjunta = null;
        JPanelIRPrevisionSocial iPrevisionSocial = null;
        JPanelIRProtegidos iProtegidos = null;
        JPanelIRAlimentos iAlimentos = null;
        JPanelIRDeportistas iDeportistas = null;
        JPanelJGAGeneral jGeneral = null;
        JPanelJGAAhorro jAhorro = null;
        JPanelKExcesos kExcesos = null;
        JPanelLPersonales lPersonales = null;
        JPanelMCAdicionales mAdicionales = null;
        JPanelNCGravamenes ncGravamenes = null;
        JPanelNCAutoliquidacion ncAutoliquidacion = null;
        JPanelNCCuenta ncCuenta = null;
        JPanelNCDiferencial ncDiferencial = null;
        JPanelOImporte oImporteADevolver = null;
        JPanelPComplementaria pComplementaria = null;
        JPanelQSuspension qSuspension = null;

        // Anexos A,B
        JPanelAnxADedViv anxADedViv0 = null;
        JPanelAnxAAlquiler anxAAlquiler0 = null;
        JPanelAnxAEmpresas anxAEmpresas0 = null;
        JPanelAnxAOtras anxAOtras0 = null;
        JPanelAnxAOtrasAhoEmpresa anxAOtrasAhoEmpresa0 = null;
        JPanelAnxADedObrasViv anxADedObrasViv0 = null;
        JPanelAnxAResinvcan anxAResinvcan0 = null;
        JPanelAnxADedEmpresariales anxADedEmpresariales0 = null;
        JPanelAnxADedEmpresarialCan anxADedEmpresarialCan0 = null;
        JPanelAnxADedEmpresarialCan2 anxADedEmpresarialCan20 = null;

        JPanelAnBAndalucia anBAndalucia0 = null;
        JPanelAnBAragon anBAragon0 = null;
        JPanelAnBAsturias anBAsturias0 = null;
        JPanelAnBBaleares anBBaleares0 = null;
        JPanelAnBCanarias anBCanarias0 = null;
        JPanelAnBCantabria anBCantabria0 = null;
        JPanelAnBCastillaLaMancha anBCastillaLaMancha0 = null;
        JPanelAnBCastillaYLeon anBCastillaYLeon0 = null;
        JPanelAnBCatalunya anBCatalunya0 = null;
        JPanelAnBExtremadura anBExtremadura0 = null;
        JPanelAnBGalicia anBGalicia0 = null;
        JPanelAnBMadrid anBMadrid0 = null;
        JPanelAnBMurcia anBMurcia0 = null;
        JPanelAnBLaRioja anBLaRioja0 = null;
        JPanelAnBCValenciana anBCValenciana0 = null;
        JPanelIngDev ingDev = null;

        globalmilis = new Date().getTime();
        // FASE DE CARGA DE PANELES
        indiceImagen = 1; // Pag2
        // With indiceImagen at 1, ponerPanelEnLista names each image after the panel class rather
        // than "00.gif".
        primerDeclarante = new JPanelPrimerDeclarante();
        primerDeclarante.setCbVariable("SIEMPRE");
        this.ponerPanelEnLista(primerDeclarante, this.getmListaPaneles(), hilo);

        // Pag2
        datosVivienda = new JPanelDatosVivienda();
        datosVivienda.setCbVariable("SIEMPRE");
        this.ponerPanelEnLista(datosVivienda, this.getmListaPaneles(), hilo);

        // Pag2
        pag2 = new JPanelPag2Descendientes();
        pag2.setCbVariable("SIEMPRE");
        this.ponerPanelEnLista(pag2, this.getmListaPaneles(), hilo);

        // Pag2
        pag2Salida = new JPanelPag2Salida();
        pag2Salida.setCbVariable("SIEMPRE");
        this.ponerPanelEnLista(pag2Salida, this.getmListaPaneles(), hilo);
        
        pag2Asignacion = new JPanelPag2Asignacion();
        pag2Asignacion.setCbVariable("SIEMPRE");
        this.ponerPanelEnLista(pag2Asignacion, this.getmListaPaneles(), hilo);

        // Pag2
        pag2Complementaria = new JPanelPag2Complementaria();
        pag2Complementaria.setCbVariable("SIEMPRE");
        this.ponerPanelEnLista(pag2Complementaria, this.getmListaPaneles(), hilo);

        trabajo = new JPanelATrabajo();
        trabajo.setCbVariable("CBRT");
        this.ponerPanelEnLista(trabajo, this.getmListaPaneles(), hilo);

        bMobilAhorro = new JPanelBMobiliarioAhorro();
        bMobilAhorro.setCbVariable("CBRCM");
        this.ponerPanelEnLista(bMobilAhorro, this.getmListaPaneles(), hilo);

        bMobilGeneral = new JPanelBMobiliarioGeneral();
        bMobilGeneral.setCbVariable("CBRCM");
        this.ponerPanelEnLista(bMobilGeneral, this.getmListaPaneles(), hilo);

        cInmuebles = new JPanelCInmuebles();
        // Tag "CBBINA#CBBI": CBBINA decides visibility; INMUEBLES is the motor table
        // compruebaOverFlow iterates and presTelematicaHilo trims for the family unit.
        cInmuebles.setCbVariable("CBBINA#CBBI");
        cInmuebles.setNomTabla("INMUEBLES");
        this.ponerPanelEnLista(cInmuebles, this.getmListaPaneles(), hilo);

        dInmuebles = new JPanelDInmAfectos();
        dInmuebles.setCbVariable("CBBIAF#CBBI");
        this.ponerPanelEnLista(dInmuebles, this.getmListaPaneles(), hilo);

        e1est = new JPanelE1RegEstimaDirecta();
        e1est.setCbVariable("CBRAE1#CBRAE");
        e1est.setNomTabla("E1REGESTDIR");
        this.ponerPanelEnLista(e1est, this.getmListaPaneles(), hilo);

        e2est = new JPanelE2RegEstimaObjetiva();
        e2est.setCbVariable("CBRAE2#CBRAE");
        e2est.setNomTabla("E2REGESTOBJ");
        this.ponerPanelEnLista(e2est, this.getmListaPaneles(), hilo);

        e3est = new JPanelE3RegEstimaObjAgricola();
        e3est.setCbVariable("CBRAE3#CBRAE");
        e3est.setNomTabla("E3REGESTAGR");
        this.ponerPanelEnLista(e3est, this.getmListaPaneles(), hilo);

        freAt = new JPanelFREAtRentas();
        freAt.setCbVariable("CBRE_GPP#CBRE");
        freAt.setNomTabla("FREATRENTAS");
        this.ponerPanelEnLista(freAt, this.getmListaPaneles(), hilo);

        freTr = new JPanelFRETrFiscal();
        freTr.setCbVariable("CBRE_UTE#CBRE");
        freTr.setNomTabla("FRETRFISCAL");
        this.ponerPanelEnLista(freTr, this.getmListaPaneles(), hilo);

        freTrInter = new JPanelFRETrFiscalInter();
        freTrInter.setCbVariable("CBRE_TR#CBRE");
        freTrInter.setNomTabla("FRETRFISINT");
        this.ponerPanelEnLista(freTrInter, this.getmListaPaneles(), hilo);

        g1Premios = new JPanelG1GPPremios();
        g1Premios.setCbVariable("CBGPPND");
        this.ponerPanelEnLista(g1Premios, this.getmListaPaneles(), hilo);

        // The gains tables named on these pages are also trimmed by comprobarTabla for the family
        // unit, each ordered by its ORDEN field.
        g2Fondos = new JPanelG2GPFondos();
        g2Fondos.setCbVariable("CBGPPD_FO#CBGPPD");
        g2Fondos.setNomTabla("G2GPFONDOS");
        this.ponerPanelEnLista(g2Fondos, this.getmListaPaneles(), hilo);

        g2Acciones = new JPanelG2GPAcciones();
        g2Acciones.setCbVariable("CBGPPD_ME#CBGPPD");
        g2Acciones.setNomTabla("G2GPACCIONES");
        this.ponerPanelEnLista(g2Acciones, this.getmListaPaneles(), hilo);

        g2Otros = new JPanelG2GPOtros();
        g2Otros.setCbVariable("CBGPPD_OT#CBGPPD");
        g2Otros.setNomTabla("G2GPOTROS");
        this.ponerPanelEnLista(g2Otros, this.getmListaPaneles(), hilo);

        g3Fondos = new JPanelG3GPFondos();
        g3Fondos.setCbVariable("CBGPPD_FO2#CBGPPD2");
        g3Fondos.setNomTabla("G3GPFONDOS");
        this.ponerPanelEnLista(g3Fondos, this.getmListaPaneles(), hilo);

        g3Acciones = new JPanelG3GPAcciones();
        g3Acciones.setCbVariable("CBGPPD_ME2#CBGPPD2");
        g3Acciones.setNomTabla("G3GPACCIONES");
        this.ponerPanelEnLista(g3Acciones, this.getmListaPaneles(), hilo);

        g3Valores = new JPanelG3GPValores();
        g3Valores.setCbVariable("CBGPPD_VA2#CBGPPD2");
        g3Valores.setNomTabla("G3GPVALORES");
        this.ponerPanelEnLista(g3Valores, this.getmListaPaneles(), hilo);

        g3Otros = new JPanelG3GPOtros();
        g3Otros.setCbVariable("CBGPPD_OT2#CBGPPD2");
        g3Otros.setNomTabla("G3GPOTROS");
        this.ponerPanelEnLista(g3Otros, this.getmListaPaneles(), hilo);

        // Three panels share CBGPPD_AN, so one flag shows or hides all three together.
        g4Antenriores = new JPanelG4GPAnterioresYReinversion0();
        g4Antenriores.setCbVariable("CBGPPD_AN");
        g4Antenriores.setNomTabla("G4GPIMPGANANT");
        this.ponerPanelEnLista(g4Antenriores, this.getmListaPaneles(), hilo);

        g5Antenriores = new JPanelG5GPAnterioresYReinversion();
        g5Antenriores.setCbVariable("CBGPPD_AN");
        g5Antenriores.setNomTabla("G5GPIMPGAN");
        this.ponerPanelEnLista(g5Antenriores, this.getmListaPaneles(), hilo);

        g6Exencion = new JPanelG6Exencion();
        g6Exencion.setCbVariable("CBGPPD_AN");
        this.ponerPanelEnLista(g6Exencion, this.getmListaPaneles(), hilo);

        g7Fusiones = new JPanelG7Fusiones();
        g7Fusiones.setCbVariable("CBDREF");
        this.ponerPanelEnLista(g7Fusiones, this.getmListaPaneles(), hilo);

        g8Compensacion = new JPanelG8GPCompensacion();
        g8Compensacion.setCbVariable("SIEMPRE");
        this.ponerPanelEnLista(g8Compensacion, this.getmListaPaneles(), hilo);

        hBase = new JPanelHBaseImponible();
        hBase.setCbVariable("SIEMPRE");
        this.ponerPanelEnLista(hBase, this.getmListaPaneles(), hilo);

        hBase1 = new JPanelHBaseImponible1();
        hBase1.setCbVariable("SIEMPRE");
        this.ponerPanelEnLista(hBase1, this.getmListaPaneles(), hilo);

        hBase2 = new JPanelHBaseImponible2();
        hBase2.setCbVariable("SIEMPRE");
        this.ponerPanelEnLista(hBase2, this.getmListaPaneles(), hilo);

        hBase3 = new JPanelHBaseImponible3();
        hBase3.setCbVariable("SIEMPRE");
        this.ponerPanelEnLista(hBase3, this.getmListaPaneles(), hilo);

        iConjunta = new JPanelIRConjunta();
        iConjunta.setCbVariable("SIEMPRE");
        this.ponerPanelEnLista(iConjunta, this.getmListaPaneles(), hilo);

        iPrevisionSocial = new JPanelIRPrevisionSocial();
        iPrevisionSocial.setCbVariable("CBRBI_RACPS#CBRBI");
        iPrevisionSocial.setNomTabla("IRDISCAPACIDAD");
        this.ponerPanelEnLista(iPrevisionSocial, this.getmListaPaneles(), hilo);

        iProtegidos = new JPanelIRProtegidos();
        iProtegidos.setCbVariable("CBRBI_RAPPPD#CBRBI");
        this.ponerPanelEnLista(iProtegidos, this.getmListaPaneles(), hilo);

        iAlimentos = new JPanelIRAlimentos();
        iAlimentos.setCbVariable("CBRBI_RPCC#CBRBI");
        this.ponerPanelEnLista(iAlimentos, this.getmListaPaneles(), hilo);

        iDeportistas = new JPanelIRDeportistas();
        iDeportistas.setCbVariable("CBRBI_RAM#CBRBI");
        this.ponerPanelEnLista(iDeportistas, this.getmListaPaneles(), hilo);

        jGeneral = new JPanelJGAGeneral();
        jGeneral.setCbVariable("SIEMPRE");
        this.ponerPanelEnLista(jGeneral, this.getmListaPaneles(), hilo);

        jAhorro = new JPanelJGAAhorro();
        jAhorro.setCbVariable("SIEMPRE");
        this.ponerPanelEnLista(jAhorro, this.getmListaPaneles(), hilo);

        kExcesos = new JPanelKExcesos();
        kExcesos.setCbVariable("CBRBI");
        this.ponerPanelEnLista(kExcesos, this.getmListaPaneles(), hilo);

        // Visibility set here lasts only until elegirPanelesDatEconomicos recomputes it from the
        // tag.
        lPersonales = new JPanelLPersonales();
        lPersonales.setEsVisible(true);
        lPersonales.setCbVariable("SIEMPRE");
        this.ponerPanelEnLista(lPersonales, this.getmListaPaneles(), hilo);

        mAdicionales = new JPanelMCAdicionales();
        mAdicionales.setCbVariable("SIEMPRE");
        mAdicionales.setEsVisible(true);
        this.ponerPanelEnLista(mAdicionales, this.getmListaPaneles(), hilo);

        ncGravamenes = new JPanelNCGravamenes();
        // SIEMPRE_RD panels are always visible and placed under the tax-rates group that
        // JPanelNCGravamenes opens.
        ncGravamenes.setCbVariable("SIEMPRE_RD");
        ncGravamenes.setEsVisible(true);
        this.ponerPanelEnLista(ncGravamenes, this.getmListaPaneles(), hilo);

        ncAutoliquidacion = new JPanelNCAutoliquidacion();
        ncAutoliquidacion.setCbVariable("SIEMPRE_RD");
        ncAutoliquidacion.setEsVisible(true);
        this.ponerPanelEnLista(ncAutoliquidacion, this.getmListaPaneles(), hilo);

        ncCuenta = new JPanelNCCuenta();
        ncCuenta.setCbVariable("SIEMPRE_RD");
        ncCuenta.setEsVisible(true);
        this.ponerPanelEnLista(ncCuenta, this.getmListaPaneles(), hilo);

        ncDiferencial = new JPanelNCDiferencial();
        ncDiferencial.setCbVariable("SIEMPRE_RD");
        ncDiferencial.setEsVisible(true);
        this.ponerPanelEnLista(ncDiferencial, this.getmListaPaneles(), hilo);

        oImporteADevolver = new JPanelOImporte();
        oImporteADevolver.setCbVariable("SIEMPRE");
        this.ponerPanelEnLista(oImporteADevolver, this.getmListaPaneles(), hilo);

        pComplementaria = new JPanelPComplementaria();
        pComplementaria.setCbVariable("CBMCOM");
        this.ponerPanelEnLista(pComplementaria, this.getmListaPaneles(), hilo);

        // The suspension page exists only when there is a spouse; otherwise the counter is only
        // advanced, which changes no image name since non-zero values take the name from the
        // panel.
        if (FuncionesRentaComun.isBConyuge()) {

            qSuspension = new JPanelQSuspension();
            qSuspension.setCbVariable("SIEMPRE");
            this.ponerPanelEnLista(qSuspension, this.getmListaPaneles(), hilo);
        } else {
            indiceImagen++;
        }

        anxADedViv0 = new JPanelAnxADedViv();
        anxADedViv0.setCbVariable("SIEMPRE");
        anxADedViv0.setEsVisible(true);
        this.ponerPanelEnLista(anxADedViv0, this.getmListaPaneles(), hilo);

        anxAEmpresas0 = new JPanelAnxAEmpresas();
        anxAEmpresas0.setCbVariable("SIEMPRE");
        anxAEmpresas0.setEsVisible(true);
        this.ponerPanelEnLista(anxAEmpresas0, this.getmListaPaneles(), hilo);

        anxAAlquiler0 = new JPanelAnxAAlquiler();
        anxAAlquiler0.setCbVariable("SIEMPRE");
        anxAAlquiler0.setEsVisible(true);
        this.ponerPanelEnLista(anxAAlquiler0, this.getmListaPaneles(), hilo);

        anxAOtras0 = new JPanelAnxAOtras();
        anxAOtras0.setCbVariable("SIEMPRE");
        anxAOtras0.setEsVisible(true);
        this.ponerPanelEnLista(anxAOtras0, this.getmListaPaneles(), hilo);

        anxAOtrasAhoEmpresa0 = new JPanelAnxAOtrasAhoEmpresa();
        anxAOtrasAhoEmpresa0.setCbVariable("SIEMPRE");
        anxAOtrasAhoEmpresa0.setEsVisible(true);
        this.ponerPanelEnLista(anxAOtrasAhoEmpresa0, this.getmListaPaneles(), hilo);

        anxADedObrasViv0 = new JPanelAnxADedObrasViv();
        anxADedObrasViv0.setCbVariable("SIEMPRE");
        anxADedObrasViv0.setEsVisible(true);
        this.ponerPanelEnLista(anxADedObrasViv0, this.getmListaPaneles(), hilo);

        anxAResinvcan0 = new JPanelAnxAResinvcan();
        // The four panels from here share the CBANEXOC flag and appear or disappear together.
        anxAResinvcan0.setCbVariable("CBANEXOC#CBRAE");
        this.ponerPanelEnLista(anxAResinvcan0, this.getmListaPaneles(), hilo);

        anxADedEmpresariales0 = new JPanelAnxADedEmpresariales();
        anxADedEmpresariales0.setCbVariable("CBANEXOC#CBRAE");
        this.ponerPanelEnLista(anxADedEmpresariales0, this.getmListaPaneles(), hilo);

        anxADedEmpresarialCan0 = new JPanelAnxADedEmpresarialCan();
        anxADedEmpresarialCan0.setCbVariable("CBANEXOC#CBRAE");
        this.ponerPanelEnLista(anxADedEmpresarialCan0, this.getmListaPaneles(), hilo);

        anxADedEmpresarialCan20 = new JPanelAnxADedEmpresarialCan2();
        anxADedEmpresarialCan20.setCbVariable("CBANEXOC#CBRAE");
        this.ponerPanelEnLista(anxADedEmpresarialCan20, this.getmListaPaneles(), hilo);
        // Anexo B
        anBAndalucia0 = new JPanelAnBAndalucia();
        // Regional annex tags: "SIEMPRE_CA_" followed by two digits that
        // elegirPanelesDatEconomicos looks for among the declared codes CAOC, CAC_D and CAC_C.
        anBAndalucia0.setCbVariable("SIEMPRE_CA_01");
        this.ponerPanelEnLista(anBAndalucia0, this.getmListaPaneles(), hilo);
        anBAragon0 = new JPanelAnBAragon();
        anBAragon0.setCbVariable("SIEMPRE_CA_02");
        this.ponerPanelEnLista(anBAragon0, this.getmListaPaneles(), hilo);
        anBAsturias0 = new JPanelAnBAsturias();
        anBAsturias0.setCbVariable("SIEMPRE_CA_03");
        this.ponerPanelEnLista(anBAsturias0, this.getmListaPaneles(), hilo);
        anBBaleares0 = new JPanelAnBBaleares();
        anBBaleares0.setCbVariable("SIEMPRE_CA_04");
        this.ponerPanelEnLista(anBBaleares0, this.getmListaPaneles(), hilo);
        anBCanarias0 = new JPanelAnBCanarias();
        anBCanarias0.setCbVariable("SIEMPRE_CA_05");
        this.ponerPanelEnLista(anBCanarias0, this.getmListaPaneles(), hilo);
        anBCantabria0 = new JPanelAnBCantabria();
        anBCantabria0.setCbVariable("SIEMPRE_CA_06");
        this.ponerPanelEnLista(anBCantabria0, this.getmListaPaneles(), hilo);
        anBCastillaLaMancha0 = new JPanelAnBCastillaLaMancha();
        anBCastillaLaMancha0.setCbVariable("SIEMPRE_CA_07");
        this.ponerPanelEnLista(anBCastillaLaMancha0, this.getmListaPaneles(), hilo);
        anBCastillaYLeon0 = new JPanelAnBCastillaYLeon();
        anBCastillaYLeon0.setCbVariable("SIEMPRE_CA_08");
        this.ponerPanelEnLista(anBCastillaYLeon0, this.getmListaPaneles(), hilo);
        anBCatalunya0 = new JPanelAnBCatalunya();
        anBCatalunya0.setCbVariable("SIEMPRE_CA_09");
        this.ponerPanelEnLista(anBCatalunya0, this.getmListaPaneles(), hilo);
        anBExtremadura0 = new JPanelAnBExtremadura();
        anBExtremadura0.setCbVariable("SIEMPRE_CA_10");
        this.ponerPanelEnLista(anBExtremadura0, this.getmListaPaneles(), hilo);
        anBGalicia0 = new JPanelAnBGalicia();
        anBGalicia0.setCbVariable("SIEMPRE_CA_11");
        this.ponerPanelEnLista(anBGalicia0, this.getmListaPaneles(), hilo);
        anBMadrid0 = new JPanelAnBMadrid();
        anBMadrid0.setCbVariable("SIEMPRE_CA_12");
        this.ponerPanelEnLista(anBMadrid0, this.getmListaPaneles(), hilo);
        anBMurcia0 = new JPanelAnBMurcia();
        anBMurcia0.setCbVariable("SIEMPRE_CA_13");
        this.ponerPanelEnLista(anBMurcia0, this.getmListaPaneles(), hilo);
        anBLaRioja0 = new JPanelAnBLaRioja();
        anBLaRioja0.setCbVariable("SIEMPRE_CA_16");
        this.ponerPanelEnLista(anBLaRioja0, this.getmListaPaneles(), hilo);
        anBCValenciana0 = new JPanelAnBCValenciana();
        anBCValenciana0.setCbVariable("SIEMPRE_CA_17");
        this.ponerPanelEnLista(anBCValenciana0, this.getmListaPaneles(), hilo);

        // Loaded last, because elegirPanelesDatEconomicos opens a new top-level node at this panel
        // and anything after it would land there.
        ingDev = new JPanelIngDev();
        ingDev.setCbVariable("SIEMPRE");
        ingDev.setEsVisible(true);
        this.ponerPanelEnLista(ingDev, this.getmListaPaneles(), hilo);


        // Color de los componentes
        ponerColorFondo(this.getmListaPaneles(), Constantes.getColorBK(), Constantes.getColorBkOscuro());


        // Drops the thread reference so the next load with progress starts a new LoadThread.
        if (hilo) {
            loadThread = null;
        }
    }


	/**
	 * Carga todos los paneles con los datos personales
	 * 
	 * @param conCarga
	 * @param arbol
	 * @throws Exception
	 */
	public final void cargarPanelesDatPersonales(final boolean conCarga, final NodoArbol arbol) throws Exception {
		Date hora = new Date();
		hora.getTime();
		JPanelDatPer jPanelDatPer = new JPanelDatPer();
		// Reset before each panel so every personal-data panel gets the "00.gif" image.
		indiceImagen = 0;

		ponerPanelEnLista(jPanelDatPer, getmListaPanelesDatosPersonales(), conCarga);

		JPanelDescendientes jPanelDescendientes = new JPanelDescendientes();
		indiceImagen = 0;

		ponerPanelEnLista(jPanelDescendientes, getmListaPanelesDatosPersonales(), conCarga);

		JPanelAscendientes jPanelAscendientes = new JPanelAscendientes();
		indiceImagen = 0;
		ponerPanelEnLista(jPanelAscendientes, getmListaPanelesDatosPersonales(), conCarga);

		JPanelDatPerComAuto jPanelDatPerComAuto = new JPanelDatPerComAuto();
		indiceImagen = 0;
		ponerPanelEnLista(jPanelDatPerComAuto, getmListaPanelesDatosPersonales(), conCarga);

		ponerColorFondo(getmListaPanelesDatosPersonales(), Constantes.getColorBK(), Constantes.getColorBkOscuro());
		hora = new Date();
		hora.getTime();
		if (conCarga) {
			loadThread = null;
		}
	}

	/**
	 * Adds a panel to the list unless one with the same name is there, sets its image and wakes
	 * the loading thread. Names have the form "Title@ClassId": for "Trabajo@JPanelATrabajo" the
	 * image is "JPanelATrabajo.gif" once indiceImagen is non-zero. Returns false only when an
	 * error occurs while loading with progress, after interrupting the thread.
	 */
	protected boolean ponerPanelEnLista(JPanelRenta panelaPoner, List<JPanel> listaPaneles, boolean conCarga) {
		try {
			String nombreIMagen = "";
			if (indiceImagen == 0) {
				nombreIMagen = "00.gif";
			} else {
				nombreIMagen = panelaPoner.getName().substring(panelaPoner.getName().indexOf("@") + 1) + ".gif";
			}
			indiceImagen++;
			panelaPoner.setNomImagen(nombreIMagen);
			boolean estaEnLista = false;

			// Duplicates are found by component name, so reloading into a non-empty list keeps the
			// existing instance and discards the new one.
			for (int i = 0; i < listaPaneles.size(); i++) {
				if (listaPaneles.get(i).getName().equals(panelaPoner.getName())) {
					estaEnLista = true;
					break;
				}
			}

			if (!estaEnLista) {
				listaPaneles.add(panelaPoner);
			}

			globalmilis = (new Date()).getTime();

			if (conCarga) {
				// Wakes LoadThread for one progress step; a notify with no thread waiting is lost,
				// so the bar advances only for panels added while the thread waits.
				synchronized (lock) {
					lock.notify();
				}
			}
			return true;
		} catch (Exception e) {

			if (conCarga) {
				// Interrupting the waiting loader makes it show message APP001 and stop.
				loadThread.interrupt();
				return false;
			}

			return true;
		}
	}
	
	/**
	 * Adds a leaf for the panel: the text before '@' becomes the label, the text after it the
	 * panel id navigation matches against. A name without '@' makes the second substring call
	 * throw, and the panel is left out with false.
	 */
	private boolean ponerPanelEnArbol(JPanelRenta panelaPoner, NodoArbol myTreeNode) {
		try {
			String nombreIMagen = panelaPoner.getName().substring(panelaPoner.getName().indexOf("@") + 1);

			NodoArbol nuevoNodo = new NodoArbol(panelaPoner.getName().substring(0, panelaPoner.getName().indexOf("@")),
					nombreIMagen);
			nuevoNodo.espanel = true;
			myTreeNode.add(nuevoNodo);

			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Método que crea todos los paneles de duplo clic en los nodos del árbol de navegación
	 * 
	 * @return true
	 * @param conCarga
	 */
	public final boolean cargarListaPaneles(boolean conCarga, int porQueCarga) throws Exception {
		// Loading with progress starts a LoadThread only if none is running.
		if (conCarga) {
			getmPanelBotones().updateUI();
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			if (loadThread == null) {
				loadThread = new LoadThread();
				loadThread.start();
			}
		}
		// Fresh visible-pages list, filled at the end according to the declaration state.
		setmListaPanelesVisualizacion(new ArrayList<JPanel>());

		String nomModelo = getmResource().getString("arbol.modelo") + " " + Constantes.getModelo();
		NodoArbol myTreeNode = new NodoArbol(nomModelo);
		myTreeNode.esmodelo = true;
		getTop().add(myTreeNode);		

		getmPanelcabnif().setJCBdeclarante();
		
		// Personal-data panels are always loaded and placed; economic ones only for porQueCarga 1.
		cargarPanelesDatPersonales(conCarga, myTreeNode);
		elegirPanelesDatPersonales(myTreeNode);

		if (porQueCarga == 1) {
			cargarPanelesDatEconomicos(conCarga);
			elegirPanelesDatEconomicos(myTreeNode);
		}

		getmPanelcabnif().setJCBdeclarante();

		if (conCarga) {
			// DF_ESTADO_TAM must hold an integer or parseInt throws. A newly created declaration
			// not in state 1 and without DF_DP, or any declaration whose personal data are not yet
			// accepted, shows only personal-data pages followed by a JPanelVacio; otherwise the
			// buttons panel adds the economic pages.
			int iestado = (Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString("DF_ESTADO_TAM")));
			boolean dpaceptados = (Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DPACEPTADOS")));
			boolean borravistaprevia = false;
			boolean DF_DP = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_DP"));

			if (AEAT100j.getDeclaracionAbierta().esAlta() && iestado != 1 && !DF_DP) {
				borravistaprevia = true;
			}
			if (borravistaprevia) {
				getmListaPanelesVisualizacion().addAll(getmListaPanelesDatosPersonales());
				// JPanelVacio closes the list; primero and ultimo treat a last entry named "
				// @JPanelVacio" as the end marker.
				JPanelVacio jPanelVacio = new JPanelVacio();
				getmListaPanelesVisualizacion().add(jPanelVacio);
			} else {
				if (dpaceptados) {
					getmPanelBotones().annadePanelesEconomicos();
				} else {
					getmListaPanelesVisualizacion().addAll(getmListaPanelesDatosPersonales());
					JPanelVacio jPanelVacio = new JPanelVacio();
					getmListaPanelesVisualizacion().add(jPanelVacio);
				}
			}
		}

		// Every visible page gets the background colours, including panels reused from an earlier
		// load.
		for (int i = 0; i < getmListaPanelesVisualizacion().size(); i++) {
			AEATHerramientas.ponColorBkGround((Container) getmListaPanelesVisualizacion().get(i),
					Constantes.getColorBK(), Constantes.getColorBkOscuro());
		}

		return true;
	}
	
	/**
	 * Desencadena el proceso de final de programa
	 * 
	 * @throws Exception
	 */
	public void miSystemExit() throws Exception {
		// Almacenando los valores de configuración
		getAeatCFG().escribeEntrada("idioma", Aplicacion.getsIdioma());
		// Guardando la configuración actual de LF
		String lookFeelClassName = UIManager.getLookAndFeel().getClass().getName();
		// Language and look and feel are saved before anything can be cancelled, so they persist
		// even if the window stays open.
		getAeatCFG().escribeEntrada("apariencia", lookFeelClassName);
		getAeatCFG().salvarConfiguracion();
		// JFrame applies the default close operation after window listeners return: EXIT_ON_CLOSE
		// is set first and switched to DO_NOTHING_ON_CLOSE when cerrarDeclaracion returns non-zero
		// (the user cancelled), so the window stays open in that case.
		this.setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
		if (super.ismDecAbierta()) {
			if (cerrarDeclaracion() != 0) {
				this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
			}
		}
	}

	/**
	 * Action for one recent-declarations entry: closes the open declaration (stopping if the user
	 * cancels), clears the page, resets the modality to declarant and opens the named declaration.
	 * If it no longer exists, message DECLNEX with the name is shown and the declarations index is
	 * offered instead.
	 */
	private Action getAccionAbrirDeclaracion(String nombreDeclarReciente) {
		return new AEATAction(nombreDeclarReciente) {
			static final long	serialVersionUID	= 0L;

			{
				putValue(SHORT_DESCRIPTION, nombreDeclarReciente);
			}

			public void actionperformed(ActionEvent ae) throws Exception {

				try {
					if (Aplicacion.ismDecAbierta()) {
						if (cerrarDeclaracion() != 0) {
							return;
						}
					}
					cerrarArchivo();
					Aplicacion.getmPanelBotones().activarBotones();
					JPanelBotones.setPrimera(true);
					actualizaMenuModalidad(rbmDeclarante);
					Declaraciones.abrirDeclaracion(nombreDeclarReciente.trim());
				} catch (Declaraciones.NoExisteDeclaracionException e) {
					String msgerrorcarga = JMensajesProperties.dameMensaje("DECLNEX");
					msgerrorcarga += " '" + nombreDeclarReciente.trim() + "'";
					JMensajesProperties jMensajesProperties = new JMensajesProperties(msgerrorcarga);
					jMensajesProperties.muestraMensaje();
					abrirArchivo();
					return;
				}

			}

		};

	}

	/**
	 * Devuelve el panel de botones
	 * 
	 * @return panel de botones
	 */
	public JPanelBotones getPanelBotones() throws Exception {
		if (getmPanelBotones() == null) {
			setmPanelBotones(new JPanelBotones(this));
		}
		return getmPanelBotones();
	}
	
	public final JPanel getPanelBotonTabDP() throws Exception {
		if (getmPanelbotonTABDP() == null) {
			setmPanelbotonTABDP(new JPanelBotonTABDP(this));
		}
		return getmPanelbotonTABDP();
	}

	public void actualizarListaDeclaracionesRecientes(Vector<String> listaDeclaracionesRecientes) {
		// Rebuilds the whole submenu on each notification, one action per name with surrounding
		// spaces trimmed.
		getMenuArchivoAbrirRecientes().removeAll();
		for (String nomDecl : listaDeclaracionesRecientes) {
			getMenuArchivoAbrirRecientes().add(getAccionAbrirDeclaracion(nomDecl.trim()));
		}
	}

	public JMenu getMenuArchivoAbrirRecientes() {
		if (menuArchivoAbrirRecientes == null) {
			menuArchivoAbrirRecientes = new JMenu(getmResource().getString("menu.decrecientes"));
			menuArchivoAbrirRecientes.setMnemonic(KeyEvent.VK_R);
			menuArchivoAbrirRecientes.setDisplayedMnemonicIndex(1);
			menuArchivoAbrirRecientes.setFocusable(true);
			menuArchivoAbrirRecientes.setRequestFocusEnabled(true);
		}
		return menuArchivoAbrirRecientes;
	}

	/**
	 * ECR hides recent declarations, import, export, duplicate and rename. The item names set here
	 * are the keys traduceJMenuBar later passes to cambiaToolTipsMenus.
	 */
	public JMenu getMenuArchivo() throws Exception {
		if (menuArchivo == null) {
			menuArchivo = new JMenu(getmResource().getString("menu.archivo"));
			menuArchivo.setMnemonic(KeyEvent.VK_A);
			menuArchivo.setDisplayedMnemonicIndex(0);
			menuArchivo.setFocusable(true);
			menuArchivo.setRequestFocusEnabled(true);
			menuArchivo.add(getAccionNuevaDec()).setName("accionNuevaDec");
			menuArchivo.add(getAccionAbrir()).setName("accionAbrir");
			if (!Aplicacion.isECR()) {
				menuArchivo.add(getMenuArchivoAbrirRecientes());
			}
			menuArchivo.add(getAccionCerrar());
			if (!Aplicacion.isECR()) {
				menuArchivo.add(getAccionImportar()).setName("accionImportar");
				menuArchivo.add(getAccionExportar()).setName("accionExportar");
				menuArchivo.add(getAccionDuplicar()).setName("accionDupliDec");
				menuArchivo.add(getAccionRenombrar()).setName("accionRenombrar");
			}
			menuArchivo.add(getAccionGuardar()).setName("accionGuardar");
			menuArchivo.addSeparator();
			menuArchivo.add(getAccionPresTelematica()).setName("accionPresentacionTelematica");
			menuArchivo.addSeparator();
			menuArchivo.add(getAccionImprimir()).setName("accionImprimir");
			menuArchivo.add(getAccionImprimirConErrores()).setName("accionImprimirConErrores");
			menuArchivo.add(getAccionConfigurarVisor()).setName("accionConfigurarVisor");
			menuArchivo.addSeparator();
			menuArchivo.add(getAccionVerIntro()).setName("accionVerIntro");
			menuArchivo.addSeparator();
			menuArchivo.add(getAccionSalir()).setName("accionSalir");

		}
		return menuArchivo;
	}

	public JMenu getMenuEditar() throws Exception {
		if (super.getMenuEditar() == null) {
			super.setMenuEditar(new JMenu(getmResource().getString("menu.editar")));
			super.getMenuEditar().setMnemonic(KeyEvent.VK_E);
			super.getMenuEditar().setDisplayedMnemonicIndex(0);
			super.getMenuEditar().setFocusable(true);
			super.getMenuEditar().setRequestFocusEnabled(true);
			super.getMenuEditar().add(getAccionCortar()).setName("accionCortar");
			// Cut, copy and paste start disabled at positions 0, 1 and 2; cortar and copiar enable
			// position 2 once there is something to paste.
			super.getMenuEditar().getMenuComponent(0).setEnabled(false);
			super.getMenuEditar().add(getAccionCopiar()).setName("accionCopiar");
			super.getMenuEditar().getMenuComponent(1).setEnabled(false);
			super.getMenuEditar().add(getAccionPegar()).setName("accionPegar");
			super.getMenuEditar().getMenuComponent(2).setEnabled(false);
			super.getMenuEditar().addSeparator();
			super.getMenuEditar().add(getMenuPreferencias());
		}
		return super.getMenuEditar();
	}

	public JMenu getMenuIdioma() {
		if (menuIdioma == null) {
			menuIdioma = new JMenu(getmResource().getString("menu.idioma"));

			JRadioButtonMenuItem castellano = new JRadioButtonMenuItem(getAccionCastellano());
			JRadioButtonMenuItem cataluna = new JRadioButtonMenuItem(getAccionCatalan());
			JRadioButtonMenuItem galicia = new JRadioButtonMenuItem(getAccionGallego());
			JRadioButtonMenuItem valencia = new JRadioButtonMenuItem(getAccionValenciano());
			ButtonGroup bGruLenguas = new ButtonGroup();
			bGruLenguas.add(castellano);
			bGruLenguas.add(cataluna);
			bGruLenguas.add(galicia);
			bGruLenguas.add(valencia);

			// The radio matching the current language letter (E, C, G or V) is selected; any other
			// letter leaves none selected.
			if (this.getcIdioma().equals("E")) {
				castellano.setSelected(true);
			} else if (this.getcIdioma().equals("C")) {
				cataluna.setSelected(true);
			} else if (this.getcIdioma().equals("G")) {
				galicia.setSelected(true);
			} else if (this.getcIdioma().equals("V")) {
				valencia.setSelected(true);
			}
			menuIdioma.setMnemonic(KeyEvent.VK_V);
			menuIdioma.setDisplayedMnemonicIndex(0);
			menuIdioma.setFocusable(true);
			menuIdioma.setRequestFocusEnabled(true);

			menuIdioma.add(castellano);
			menuIdioma.add(cataluna);
			menuIdioma.add(galicia);
			menuIdioma.add(valencia);

		}
		return menuIdioma;
	}

	public JMenu getMenuApariencia() {
		if (menuApariencia == null) {
			menuApariencia = new JMenu(getmResource().getString("menu.apariencia"));
			menuApariencia.setMnemonic(KeyEvent.VK_V);
			menuApariencia.setDisplayedMnemonicIndex(0);
			menuApariencia.setFocusable(true);
			menuApariencia.setRequestFocusEnabled(true);

			String nombreLF = "";
			// Nimbus is left out, and the low-vision entry is shown as "Baja Visión", which
			// apariencia maps back.
			for (LookAndFeelInfo lfinfo : getDatLF()) {
				nombreLF = lfinfo.getName();
				if (nombreLF.contains("Nimbus")) {
					continue;
				}
				if (nombreLF.equals("LowVisionMetalLookAndFeel")) {
					nombreLF = "Baja Visión";
				}
				menuApariencia.add(getaccionApariencia(nombreLF));
			}

		}
		return menuApariencia;
	}

	/**
	 * Returns the cached item for a label or creates it. The items act as a group by hand:
	 * clicking one applies the look and feel, unchecks every item in the map and checks itself.
	 */
	public JCheckBoxMenuItem getaccionApariencia(final String nombreApariencia) {
		if (getListaApariencia() == null) {
			listaApariencia = new HashMap<String, JCheckBoxMenuItem>();
		}
		final JCheckBoxMenuItem menuItemApariencia;
		if (!getListaApariencia().containsKey(nombreApariencia)) {
			menuItemApariencia = new JCheckBoxMenuItem(nombreApariencia);

			String claseLF = UIManager.getLookAndFeel().getClass().getName();
			String name = eliminaAcentos(nombreApariencia);
			// Initially checked when the current look-and-feel name equals the label without
			// accents and is not a Classic variant, or both are Classic, or both are Motif; "Baja
			// Visión" is compared as "Baja Vision".
			if (UIManager.getLookAndFeel().getName().equalsIgnoreCase(name) && !claseLF.contains("Classic")
					|| name.contains("Classic") && claseLF.contains("Classic") || name.contains("Motif")
					&& UIManager.getLookAndFeel().getName().contains("Motif")) {
				menuItemApariencia.setSelected(true);
			}
			menuItemApariencia.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					apariencia(nombreApariencia);
					for (JCheckBoxMenuItem menu : getListaApariencia().values()) {
						menu.setSelected(false);
					}
					menuItemApariencia.setSelected(true);
				}
			});
			getListaApariencia().put(nombreApariencia, menuItemApariencia);
		} else {
			menuItemApariencia = getListaApariencia().get(nombreApariencia);
		}
		return menuItemApariencia;

	}

	/**
	 * Replaces the five accented vowels in both cases with plain ones, so "Baja Visión" becomes
	 * "Baja Vision"; other characters are kept.
	 */
	private String eliminaAcentos(String name) {
		name = name.replace('á', 'a');
		name = name.replace('é', 'e');
		name = name.replace('í', 'i');
		name = name.replace('ó', 'o');
		name = name.replace('ú', 'u');
		name = name.replace('Á', 'A');
		name = name.replace('É', 'E');
		name = name.replace('Í', 'I');
		name = name.replace('Ó', 'O');
		name = name.replace('Ú', 'U');

		return name;
	}

	public void setDatLF(List<LookAndFeelInfo> datLF) {
		Irpf2014.datLF = datLF;
	}

	public List<LookAndFeelInfo> getDatLF() {
		// Filled on the first call and then kept, so look and feels installed later are not
		// listed.
		if (datLF == null) {
			datLF = Arrays.asList(UIManager.getInstalledLookAndFeels());
		}
		return datLF;
	}

	/**
	 * Carga el Look and Feel en la aplicación en ejecución.
	 * 
	 * @param nombreLF
	 *            El nombre del Look and Feel que se desea aplicar
	 */
	protected void apariencia(String nombreLF) {
		// Applies the look and feel whose installed name matches the menu label. An unknown name
		// is only logged and nothing is saved, but fonts are still reset; on success the whole
		// frame is restyled and the class name stored for the next start.
		try {
			LookAndFeelInfo info = null;

			if (nombreLF.equals("Baja Visión")) {
				nombreLF = "LowVisionMetalLookAndFeel";
			}

			List<LookAndFeelInfo> listaLF = getDatLF();

			for (int i = 0; i < listaLF.size(); i++) {
				if (listaLF.get(i).getName().equals(nombreLF)) {
					info = listaLF.get(i);
					break;
				}
			}

			if (info == null) {
				AEATLogger.getLogger().fatal("Error al cargar Look and Feel: ");
			} else if (info.getClassName().equals("LowVisionMetalLookAndFeel")) {
				UIManager.setLookAndFeel(new LowVisionMetalLookAndFeel());
			} else if (info.getClassName().equals("javax.swing.plaf.metal.MetalLookAndFeel")) {
				UIManager.setLookAndFeel(new OriginalMetalLookAndFeel());
			} else {
				UIManager.setLookAndFeel(info.getClassName());
			}
			if (info != null) {
				SwingUtilities.updateComponentTreeUI(Aplicacion.getInstancia());
				Aplicacion.getAeatCFG().escribeEntrada("apariencia", info.getClassName());
			}
			// Font sizes are reapplied because a new look and feel replaces the defaults
			// cambiarFuente had written.
			fuentesPorDefecto();

		} catch (Exception e) {
			AEATLogger.getLogger().fatal("Error al cargar Look and Feel: ", e);
		}
	}

	public JMenu getMenuPreferencias() throws Exception {
		if (menuPreferencias == null) {
			menuPreferencias = new JMenu(getmResource().getString("menu.preferencias"));
			// The language submenu is omitted in Castilian-only builds.
			if (!AEAT100j.isSoloCastellano()) {
				menuPreferencias.add(getMenuIdioma());
			}
			menuPreferencias.add(getMenuApariencia());
			menuPreferencias.add(getAccionBKColorChooser()).setName("accionBKColorChooser");
			menuPreferencias.add(getAccionChooseBrowser()).setName("accionChooseBrowser");
		}
		return menuPreferencias;
	}

	public JMenu getMenuModalidad() throws ExceptionMotor {
		if (menuModalidad == null) {
			menuModalidad = new JMenu(getmResource().getString("menu.modalidad"));
			menuModalidad.setMnemonic(KeyEvent.VK_M);
			menuModalidad.setDisplayedMnemonicIndex(0);
			menuModalidad.setFocusable(true);
			menuModalidad.setRequestFocusEnabled(true);
			// One radio item per declarant, one per possible child slot and one for the family
			// unit, all in one button group so selecting one deselects the others; the fields are
			// assigned here, so this must run before actualizaMenuModalidad.
			rbmDeclarante = new JRadioButtonMenuItem(getAccionDeclarante());
			rbmConyuge = new JRadioButtonMenuItem(getAccionConyuge());
			rbmHijo = new JRadioButtonMenuItem[Constantes.getNumhijosrentas()];
			for (int i = 1; i <= Constantes.getNumhijosrentas(); i++) {
				rbmHijo[i - 1] = new JRadioButtonMenuItem(getAccionHijo(i));
			}
			rbmUnidadF = new JRadioButtonMenuItem(getAccionUnidadF());
			ButtonGroup bGruModalidad = new ButtonGroup();
			bGruModalidad.add(rbmDeclarante);
			bGruModalidad.add(rbmConyuge);
			for (int i = 1; i <= Constantes.getNumhijosrentas(); i++) {
				bGruModalidad.add(rbmHijo[i - 1]);
			}
			bGruModalidad.add(rbmUnidadF);
			rbmDeclarante.setSelected(true);
			menuModalidad.add(rbmDeclarante);
			menuModalidad.add(rbmConyuge);
			for (int i = 1; i <= Constantes.getNumhijosrentas(); i++) {
				menuModalidad.add(rbmHijo[i - 1]);
			}
			menuModalidad.add(rbmUnidadF);
		}
		return menuModalidad;
	}


	/**
	 * Crea el menu 'Herramientas'.
	 */
	public JMenu getMenuHerramientas() throws Exception {
		if (menuHerramientas == null) {
			menuHerramientas = new JMenu(getmResource().getString(
					"menu.herramientas"));
			menuHerramientas.setMnemonic(KeyEvent.VK_H);
			menuHerramientas.setDisplayedMnemonicIndex(0);
			menuHerramientas.setFocusable(true);
			menuHerramientas.setRequestFocusEnabled(true);

			menuHerramientas.add(getAccionSelConceptos()).setName(
					"accionSelConceptos");
			menuHerramientas.addSeparator();
			menuHerramientas.add(getAccionCalculadora()).setName(
					"accionCalculadora");
			menuHerramientas.addSeparator();
			menuHerramientas.add(getAccionErrores()).setName("accionErrores");
			if (Aplicacion.isECR()) {
				menuHerramientas.addSeparator();
				// ECR adds the item that shows printed-declaration counts.
				JMenuItem mNumeros = menuHerramientas
						.add(getAccionesNumeroDeclaraciones());
				mNumeros.setName("accionVerImpresas");
			}
		}
		return menuHerramientas;
	}

	/**
	 * Crea el item 'Ir A'.
	 */
	@Override
	public JMenu getMenuIrA() throws Exception {
		if (super.getMenuIrA() == null) {
			setMenuIrA(new JMenu(getmResource().getString("menu.ira")));
			super.getMenuIrA().add(getAccionPrimero())
					.setName("accionPrimero");
			super.getMenuIrA().add(getAccionAnterior())
					.setName("accionAnterior");
			super.getMenuIrA().add(getAccionSiguiente())
					.setName("accionSiguiente");
			super.getMenuIrA().add(getAccionUltimo()).setName("accionUltimo");
		}
		return super.getMenuIrA();
	}

	public JMenu getMenuVer() throws Exception {
		if (menuVer == null) {
			menuVer = new JMenu(getmResource().getString("menu.ver"));
			menuVer.setMnemonic(KeyEvent.VK_V);
			menuVer.setDisplayedMnemonicIndex(0);
			menuVer.setFocusable(true);
			menuVer.setRequestFocusEnabled(true);

			JCheckBoxMenuItem mvisHerramientas = new JCheckBoxMenuItem(
					getAccionHerramientas());
			// Starts checked to match the visible toolbar; barraHerramientas toggles the toolbar
			// itself.
			mvisHerramientas.setSelected(true);
			mvisHerramientas.setName("accionHerramientas");
			menuVer.add(mvisHerramientas);
			menuVer.addSeparator();
			menuVer.add(getAccionAumentarFuente()).setName(
					"accionAumentarFuente");
			menuVer.add(getAccionDisminuirFuente()).setName(
					"accionDisminuirFuente");
			menuVer.addSeparator();
			if (!Aplicacion.isECR()) {
				JMenuItem mDescripcion = menuVer
						.add(getAccionDescripcion());
				mDescripcion.setName("accionDescripcion");
			}
			JMenuItem mDatosPersonales = menuVer.add(getAccionDatosPersonales());
			mDatosPersonales.setName("accionDatosPersonales");
			JMenuItem mResumen = menuVer.add(getAccionResumen());
			mResumen.setName("accionResumen");
			menuVer.add(getAccionMostrarApartados()).setName(
					"accionMostrarApartados");
			menuVer.addSeparator();

			JMenuItem mDFP_S_I = menuVer.add(getAccionVerDFPsi());
			mDFP_S_I.setName("accionVerDFPsi");
			JMenuItem mDFP_S_No = menuVer.add(getAccionVerDFPno());
			mDFP_S_No.setName("accionVerDFPno");
			JMenuItem mDFP_S_Av = menuVer
					.add(getAccionVerDFPavisos());
			mDFP_S_Av.setName("accionVerDFPavisos");
			menuVer.addSeparator();

			menuVer.add(getMenuIrA());
		}
		return menuVer;
	}

	/**
	 * Crea el menu 'AEAT en la web'.
	 */
	public JMenu getMenuAEATenlaWeb() {
		if (menuAEATenlaWeb == null) {
			menuAEATenlaWeb = new JMenu(getmResource().getString("menu.aeatweb"));
			menuAEATenlaWeb.setMnemonic(KeyEvent.VK_W);
			// KeyEvent.VK_W equals the code of 'W', so indexOf finds the first capital W in the
			// translated label: for "Ir a la Web" that is 8, and a label without one gives -1,
			// which underlines nothing.
			int ind = getmResource().getString("menu.aeatweb").indexOf(KeyEvent.VK_W);
			menuAEATenlaWeb.setDisplayedMnemonicIndex(ind);
			menuAEATenlaWeb.setFocusable(true);
			menuAEATenlaWeb.setRequestFocusEnabled(true);

			menuAEATenlaWeb.add(getAccionNormativa()).setName("accionNormativa");
			menuAEATenlaWeb.add(getAccionFaq()).setName("accionFaq");
			menuAEATenlaWeb.add(getAccionPagPrpal()).setName("accionPagPrpal");
			menuAEATenlaWeb.addSeparator();
			menuAEATenlaWeb.add(getAccionConfigurarConexion()).setName("accionConfigurarConexion");
			// En ECR con el tipo de entidad 16640 no se ofrece la actualización de versión
			if (!(Aplicacion.isECR() && (Aplicacion.getCoddef().getCodigoTipoEntidad() == 16640))) {
				menuAEATenlaWeb.addSeparator();
				menuAEATenlaWeb.add(getAccionActualizaVer())
						.setName("accionActualizaVer");
			}
		}
		return menuAEATenlaWeb;
	}

	/**
	 * Crea el menu 'Certificado de usuario'.
	 */
	public JMenu getMenuCertificadodeUsuario() {
		if (menuCertificadodeUsuario == null) {
			menuCertificadodeUsuario = new JMenu(getmResource().getString("menu.certificado"));
			menuCertificadodeUsuario.setMnemonic(KeyEvent.VK_C);
			// The underlined position is fixed at 11 whatever the translated label.
			menuCertificadodeUsuario.setDisplayedMnemonicIndex(11);
			menuCertificadodeUsuario.setFocusable(true);
			menuCertificadodeUsuario.setRequestFocusEnabled(true);

			menuCertificadodeUsuario.add(getAccionCertificado()).setName("accionCertificado");
		}
		return menuCertificadodeUsuario;
	}

	/**
	 * @return Menú ayuda
	 */
	public JMenu getMenuAyuda() throws Exception {
		if (menuAyuda == null) {
			menuAyuda = new JMenu(getmResource().getString("menu.ayuda"));
			menuAyuda.setMnemonic(KeyEvent.VK_Y);
			menuAyuda.setDisplayedMnemonicIndex(1);
			menuAyuda.setFocusable(true);
			menuAyuda.setRequestFocusEnabled(true);

			menuAyuda.add(getAccionTemasAyuda()).setName("accionTemasAyuda");
			menuAyuda.addSeparator();
			menuAyuda.add(getMenuAEATenlaWeb());
			menuAyuda.addSeparator();
			menuAyuda.add(getAccionAcercaDe()).setName("accionAcercaDe");
		}
		return menuAyuda;
	}

	/**
	 * Crea la barra de menus.
	 */
	public JMenuBar getMenuBarI() throws Exception {
		// Built once: later calls return the same bar, and traduceJMenuBar only relabels it.
		if (getMenuBarAplicacion() == null) {
			setMenuBar(new JMenuBar());
			getMenuBarAplicacion().add(getMenuArchivo());
			getMenuBarAplicacion().add(getMenuEditar());
			getMenuBarAplicacion().add(getMenuModalidad());
			getMenuBarAplicacion().add(getMenuHerramientas());
			getMenuBarAplicacion().add(getMenuVer());
			if (!Aplicacion.isECR()) {
				getMenuBarAplicacion().add(getMenuCertificadodeUsuario());
			}
			getMenuBarAplicacion().add(getMenuAyuda());
		}
		return getMenuBarAplicacion();
	}

	/**
	 * Get the panel for memory bar painting.
	 */
	private JPanel getMemoryMonitorBar() {
		// Memory monitor, added to the toolbar only when configuration entry "mem" is "1".
		if (memoryMonitorBar == null) {
			memoryMonitorBar = new JPanel();
			MemoryMonitorBar mmbar = new MemoryMonitorBar();
			mmbar.setPreferredSize(new Dimension(200, 24));
			memoryMonitorBar.add(mmbar);
		}
		return memoryMonitorBar;
	}
	
	/**
	 *  Crear el menú popup
	 *  Sobrescribe el de la aplicación base, le añade unas cosas.
	 */
	@Override
	public JPopupMenu getMpopup() throws Exception {
		// Full popup shown by muestraPopUps on right-clicks outside dialogs; its first three items
		// are cut, copy and paste, and cortar and copiar enable component 2 after use.
		if (getmPopup() == null) {
            setmPopup(new JPopupMenu());
			getmPopup().add(getAccionCortar()).setName("accionCortar");
			getmPopup().add(getAccionCopiar()).setName("accionCopiar");
			getmPopup().add(getAccionPegar()).setName("accionPegar");
			getmPopup().addSeparator();
			getmPopup().add(getAccionPrimero()).setName("accionPrimero");
			getmPopup().add(getAccionAnterior()).setName("accionAnterior");
			getmPopup().add(getAccionSiguiente()).setName("accionSiguiente");
			getmPopup().add(getAccionUltimo()).setName("accionUltimo");
			getmPopup().addSeparator();
			getmPopup().add(getAccionMostrarApartados()).setName("accionMostrarApartados");
			getmPopup().addSeparator();
			getmPopup().add(getAccionCalculadora()).setName("accionCalculadora");
			getmPopup().addSeparator();
			getmPopup().add(getAccionAcercaDe()).setName("accionAcercaDe");
		}
		return getmPopup();
	}

	/**
	 * Crear el menú popup para el texto.
	 */
	public JPopupMenu getMpopupEdicion() throws Exception {

		if (mpopupEdicion == null) {
			mpopupEdicion = new JPopupMenu();
			mpopupEdicion.add(getAccionCortar()).setName("accionCortar");
			mpopupEdicion.add(getAccionCopiar()).setName("accionCopiar");
			mpopupEdicion.add(getAccionPegar()).setName("accionPegar");
		}
		return mpopupEdicion;

	}

	
	/**
	 * Enables and shows actions for one application state: 0 no declaration open, 1 index shown
	 * while creating or choosing one, 3 declaration open, 4 importing with everything disabled; 2
	 * and 5 apply identical settings. Any other value only repaints.
	 */
	@Override
	public void cambiarEstadosDeAcciones(int estado) throws Exception
	{
		switch (estado)
		{
		case 0:
			// Programa sin declaracion abierta
			getAccionCerrar().setEnabled(false);
			getAccionImprimir().setEnabled(false);
			getAccionImprimirConErrores().setEnabled(false);
			getAccionConfigurarVisor().setEnabled(false);
			getAccionPresTelematica().setEnabled(false);
			getAccionConyuge().setEnabled(false);
			getAccionDeclarante().setEnabled(false);
			for (int hijo = 1; hijo <= Constantes.getNumhijosrentas(); hijo++)
			{
				getAccionHijo(hijo).setEnabled(false);
			}
			getAccionUnidadF().setEnabled(false);

			getAccionDatosPersonales().setEnabled(false);
			getAccionSelConceptos().setEnabled(false);
			getAccionDescripcion().setEnabled(false);
			getAccionResumen().setEnabled(false);
			getAccionMostrarApartados().setEnabled(false);
			getAccionErrores().setEnabled(false);
			getAccionGuardar().setEnabled(false);
			getMenuVer().setVisible(false);
			getMenuCertificadodeUsuario().setVisible(false);
			getAccionVerDFPsi().setEnabled(false);
			getAccionVerDFPno().setEnabled(false);
			getAccionVerDFPavisos().setEnabled(false);
			getMenuModalidad().setVisible(false);

			getAccionVerIntro().setEnabled(true);
			getAccionImportar().setEnabled(true);
			getAccionExportar().setEnabled(true);
			getMenuIrA().setEnabled(false);

			getAccionCalculadora().setEnabled(true);
			getMenuIdioma().setEnabled(true);

			getAccionAbrir().setEnabled(true);
			getAccionNuevaDec().setEnabled(true);
			getAccionSalir().setEnabled(true);
			getAccionDuplicar().setEnabled(true);
			getAccionRenombrar().setEnabled(true);
			getAccionTemasAyuda().setEnabled(true);

			getMenuArchivoAbrirRecientes().setVisible(true);

			break;
		// Same as state 0 except that open, new, duplicate and rename are disabled.
		case 1:
			// Programa sin declaracion abierta, creando una nueva
			getAccionCerrar().setEnabled(false);
			getAccionImprimir().setEnabled(false);
			getAccionImprimirConErrores().setEnabled(false);
			getAccionConfigurarVisor().setEnabled(false);
			getAccionPresTelematica().setEnabled(false);
			getAccionConyuge().setEnabled(false);
			getAccionDeclarante().setEnabled(false);
			for (int hijo = 1; hijo <= Constantes.getNumhijosrentas(); hijo++)
			{
				getAccionHijo(hijo).setEnabled(false);
			}
			getAccionUnidadF().setEnabled(false);
			getAccionDatosPersonales().setEnabled(false);
			getAccionSelConceptos().setEnabled(false);
			getAccionDescripcion().setEnabled(false);
			getAccionResumen().setEnabled(false);
			getAccionMostrarApartados().setEnabled(false);
			getAccionErrores().setEnabled(false);
			getAccionGuardar().setEnabled(false);
			getMenuVer().setVisible(false);
			getMenuCertificadodeUsuario().setVisible(false);
			getAccionVerDFPsi().setEnabled(false);
			getAccionVerDFPno().setEnabled(false);
			getAccionVerDFPavisos().setEnabled(false);
			getMenuModalidad().setVisible(false);

			getAccionVerIntro().setEnabled(true);
			getAccionImportar().setEnabled(true);
			getAccionExportar().setEnabled(true);
			getMenuIrA().setEnabled(false);

			getAccionCalculadora().setEnabled(true);
			getMenuIdioma().setEnabled(true);
			getAccionAbrir().setEnabled(false);
			getAccionNuevaDec().setEnabled(false);
			getAccionSalir().setEnabled(true);
			getAccionDuplicar().setEnabled(false);
			getAccionRenombrar().setEnabled(false);
			getAccionTemasAyuda().setEnabled(true);

			getMenuArchivoAbrirRecientes().setVisible(true);

			break;
		case 2:
			getMenuIrA().setEnabled(false);
			
			getAccionVerDFPsi().setEnabled(false);
			getAccionVerDFPno().setEnabled(false);
			getAccionVerDFPavisos().setEnabled(false);
			
			getAccionCerrar().setEnabled(true);
			getAccionImprimir().setEnabled(false);
			getAccionImprimirConErrores().setEnabled(false);
			getAccionConfigurarVisor().setEnabled(false);
			getAccionPresTelematica().setEnabled(false);
			getAccionConyuge().setEnabled(false);
			getAccionDeclarante().setEnabled(false);
			// States 2 and 5 loop over the motor's descendant count, the other states over
			// Constantes.getNumhijosrentas().
			for (int hijo = 1; hijo <= getMotor().recordCount("DESCENDIENTESRENTAS"); hijo++)
			{
				getAccionHijo(hijo).setEnabled(false);
			}
			getAccionUnidadF().setEnabled(false);
			getAccionDatosPersonales().setEnabled(false);
			getAccionSelConceptos().setEnabled(false);
			getAccionDescripcion().setEnabled(true);
			getAccionResumen().setEnabled(false);
			getAccionMostrarApartados().setEnabled(false);
			getAccionErrores().setEnabled(false);
			getAccionGuardar().setEnabled(true);
			getMenuVer().setVisible(true);
			getMenuCertificadodeUsuario().setVisible(true);

			getMenuModalidad().setVisible(false);
			getAccionVerIntro().setEnabled(false);
			getAccionImportar().setEnabled(false);
			getAccionExportar().setEnabled(false);
			getMenuIdioma().setEnabled(false);
			getAccionCalculadora().setEnabled(true);
			getAccionAbrir().setEnabled(true);
			getAccionNuevaDec().setEnabled(false);
			getAccionSalir().setEnabled(true);
			getAccionDuplicar().setEnabled(false);
			getAccionRenombrar().setEnabled(false);
			getAccionTemasAyuda().setEnabled(true);

			getMenuArchivoAbrirRecientes().setVisible(true);
			break;
		case 3:
			// Declaracion abierta
			if( null == getmClaveDec())
			{
				// Without a declaration key the tax-data views are disabled; with one, they follow
				// FuncionesDF, and a failure there is logged while the remaining actions are still
				// set.
				getAccionVerDFPsi().setEnabled(false);
				getAccionVerDFPno().setEnabled(false);
				getAccionVerDFPavisos().setEnabled(false);
			}
			else
			{
				FuncionesRentaComun fc = new FuncionesRentaComun();
				
				Declarantes dec = fc.cualDeclaracion();		
				
				try
				{
					// The family unit never offers the tax-data views; other declarations ask
					// FuncionesDF with a database connection open around the queries.
					if (false==dec.equals(Declarantes.UnidadFamiliar))
					{										
						AccesoDec acceso = new AccesoDec();
						acceso.conectar();
						
						getAccionVerDFPsi().setEnabled(getFDF().hayDatosFiscalesIncorporados());
						getAccionVerDFPno().setEnabled(getFDF().hayDatosFiscalesNoIncorporados());
						
						getAccionVerDFPavisos().setEnabled(getFDF().hayDatosFiscalesIncorporados());
						
						acceso.desconectar();
					}
					else
					{
						getAccionVerDFPsi().setEnabled(false);
						getAccionVerDFPno().setEnabled(false);
						getAccionVerDFPavisos().setEnabled(false);
					}
				}
				catch (Exception e)
				{
					AEATLogger.getLogger().fatal(e);
				}
			}
			getAccionCerrar().setEnabled(true);
			getAccionImprimir().setEnabled(true);
			getAccionImprimirConErrores().setEnabled(true);
			getAccionConfigurarVisor().setEnabled(true);

			getAccionPresTelematica().setEnabled(true);
			getAccionDeclarante().setEnabled(true);
			
			// If the motor is available but has no session, it is started from the open
			// declaration's stored documents and given ENTORNOWEB, EJERCICIO and
			// FECHAINICIOCAMPANYA before the spouse, child and family-unit flags are read.
			if(getMotor().disponible())
			{
				//Lanzar el Motor con Declaracion Abierta
				if( null == getMotor().getSesion() )
				{
					  getMotor().inicializaMotor(Declaraciones.obtenerDocumentosDOM(AEAT100j.getDeclaracionAbierta()), Aplicacion.getMPathMotorJar(), Constantes.getModelo(), Constantes.getEjercicioString(),Constantes.getVersion());
					  
					  //Entorno WEB
					  getMotor().establecerPartida("ENTORNOWEB", "false");
					  //Ejercicio de Renta
					  getMotor().establecerPartida("EJERCICIO", Constantes.getEjercicio());			   
					  //Fecha de inicio de Campaña de Renta
					  getMotor().establecerPartida("FECHAINICIOCAMPANYA", Constantes.getFechaInicioCampanya());
				}
				getAccionConyuge().setEnabled(FuncionesRentaComun.isBConyuge());
				for (int hijo = 1; hijo <= getMotor().recordCount("DESCENDIENTESRENTAS"); hijo++)
				{
					getAccionHijo(hijo).setEnabled(FuncionesRentaComun.isBHijos(hijo));
				}
				getAccionUnidadF().setEnabled(FuncionesRentaComun.isBConjunta());
			}
			else
			{
				getAccionConyuge().setEnabled(false);
				for (int hijo = 1; hijo <= Constantes.getNumhijosrentas(); hijo++)
				{
					getAccionHijo(hijo).setEnabled(false);
				}
				getAccionUnidadF().setEnabled(false);			
			}
			
			// La unidad familiar no tiene datos personales propios: solo se ven desde cada declarante
			getAccionDatosPersonales().setEnabled(!rbmUnidadF.isSelected());
			getAccionSelConceptos().setEnabled(true);
			getAccionDescripcion().setEnabled(true);
			getAccionResumen().setEnabled(true);
			getAccionMostrarApartados().setEnabled(true);
			getAccionErrores().setEnabled(true);
			getAccionGuardar().setEnabled(true);
			getMenuVer().setVisible(true);
			getMenuCertificadodeUsuario().setVisible(true);

			getMenuModalidad().setVisible(true);

			getMenuIrA().setEnabled(true);
			getAccionVerIntro().setEnabled(false);
			getAccionImportar().setEnabled(false);
			getAccionExportar().setEnabled(false);
			getMenuIdioma().setEnabled(false);
			getAccionCalculadora().setEnabled(true);
			getAccionAbrir().setEnabled(true);
			getAccionNuevaDec().setEnabled(true);
			getAccionSalir().setEnabled(true);
			getAccionDuplicar().setEnabled(false);
			getAccionRenombrar().setEnabled(false);
			getAccionTemasAyuda().setEnabled(true);

			getMenuArchivoAbrirRecientes().setVisible(true);
			break;
		case 4:
			// Importando: todo deshabilitado
			getAccionCerrar().setEnabled(false);
			getAccionImprimir().setEnabled(false);
			getAccionImprimirConErrores().setEnabled(false);
			getAccionConfigurarVisor().setEnabled(false);
			getAccionPresTelematica().setEnabled(false);

			getAccionConyuge().setEnabled(false);
			getAccionDeclarante().setEnabled(false);
			for (int hijo = 1; hijo <= Constantes.getNumhijosrentas(); hijo++)
			{
				getAccionHijo(hijo).setEnabled(false);
			}
			getAccionUnidadF().setEnabled(false);

			getAccionDatosPersonales().setEnabled(false);
			getAccionSelConceptos().setEnabled(false);
			getAccionDescripcion().setEnabled(false);
			getAccionResumen().setEnabled(false);
			getAccionMostrarApartados().setEnabled(false);
			getAccionErrores().setEnabled(false);
			getAccionGuardar().setEnabled(false);
			getMenuVer().setVisible(false);
			getMenuCertificadodeUsuario().setVisible(false);
			getMenuModalidad().setVisible(false);

			getAccionVerIntro().setEnabled(false);
			getAccionImportar().setEnabled(false);
			getAccionExportar().setEnabled(false);
			getMenuIdioma().setEnabled(false);
			getAccionCalculadora().setEnabled(false);
			getAccionAbrir().setEnabled(false);
			getAccionNuevaDec().setEnabled(false);
			getAccionSalir().setEnabled(false);
			getAccionDuplicar().setEnabled(false);
			getAccionRenombrar().setEnabled(false);
			getAccionTemasAyuda().setEnabled(false);

			getMenuArchivoAbrirRecientes().setVisible(false);
			break;
		case 5:
			getMenuIrA().setEnabled(false);
			
			getAccionVerDFPsi().setEnabled(false);
			getAccionVerDFPno().setEnabled(false);
			getAccionVerDFPavisos().setEnabled(false);
			
			getAccionCerrar().setEnabled(true);
			getAccionImprimir().setEnabled(false);
			getAccionImprimirConErrores().setEnabled(false);
			getAccionConfigurarVisor().setEnabled(false);
			getAccionPresTelematica().setEnabled(false);
			getAccionConyuge().setEnabled(false);
			getAccionDeclarante().setEnabled(false);
			for (int hijo = 1; hijo <= getMotor().recordCount("DESCENDIENTESRENTAS"); hijo++)
			{
				getAccionHijo(hijo).setEnabled(false);
			}
			getAccionUnidadF().setEnabled(false);
			getAccionDatosPersonales().setEnabled(false);
			getAccionSelConceptos().setEnabled(false);
			getAccionDescripcion().setEnabled(true);
			getAccionResumen().setEnabled(false);
			getAccionMostrarApartados().setEnabled(false);
			getAccionErrores().setEnabled(false);
			getAccionGuardar().setEnabled(true);
			getMenuVer().setVisible(true);
			getMenuCertificadodeUsuario().setVisible(true);

			getMenuModalidad().setVisible(false);
			getAccionVerIntro().setEnabled(false);
			getAccionImportar().setEnabled(false);
			getAccionExportar().setEnabled(false);
			getMenuIdioma().setEnabled(false);
			getAccionCalculadora().setEnabled(true);
			getAccionAbrir().setEnabled(true);
			getAccionNuevaDec().setEnabled(false);
			getAccionSalir().setEnabled(true);
			getAccionDuplicar().setEnabled(false);
			getAccionRenombrar().setEnabled(false);
			getAccionTemasAyuda().setEnabled(true);

			getMenuArchivoAbrirRecientes().setVisible(true);
			break;
		default:
			break;
		}

		// The menu bar's UI is refreshed so menus shown or hidden above are laid out again.
		repaint();

		SwingUtilities.updateComponentTreeUI(getMenuBarAplicacion());
	}

	
	
	/**
	 * Reloads the language bundles for the current language. Called with false it also refreshes
	 * the declarations list, the keyboard and focus trackers and installs the menu bar; with true,
	 * as cambiarFuente calls it, it only disables a font action at the saved limit.
	 */
	public void actualizarVista(boolean bInicial) throws Exception
	{
		initGUI(getsIdioma());
		initGUIAyuda(getsIdioma());

		if (!bInicial)
		{
			Declaraciones.actualiza(this);
			Teclado.init();
			UltimoFoco.init();
			setJMenuBar(getMenuBarI());
		}
		else
		{
			// Only one limit is tested: at or above the maximum Aumentar is disabled and the
			// minimum is not checked, so mTamFuente 3 with maximum 3 disables Aumentar. A missing
			// or non-numeric entry is logged.
			try
			{
				// Si es igual al maximo no podemos subir mas la fuente
				if (Integer.parseInt(getAeatCFG().dameEntrada("mTamFuente")) >= Constantes
						.getMaxFuente())
					getAccionAumentarFuente().setEnabled(false);
				// Si es igual al minimo no podemos bajar mas la fuente
				else if (Integer.parseInt(getAeatCFG().dameEntrada("mTamFuente")) <= Constantes
						.getMinFuente())
					getAccionDisminuirFuente().setEnabled(false);
			}
			catch (Exception e)
			{
				AEATLogger.getLogger().fatal(
						"No se pudieron establecer las fuentes", e);
			}
		}
	}

	/**
	 * Print-viewer configuration action, opening the print configuration dialog.
	 */
	private Action getAccionConfigurarVisor() throws Exception
	{
		if (accionConfigurarVisor == null)
		{
			accionConfigurarVisor = new AEATAction(getmResource().getString(
					"menu.cofigvisorPDF"), DIRECTORIO_IMAGES + "imprimir.png")
			{
				private static final long serialVersionUID = 1L;

				@Override
				public void actionperformed(ActionEvent e) throws ExceptionMotor
				{
					configurarImpresion();
				}
			};
		}
		return accionConfigurarVisor;
	}

	/**
	 * Built once. Import and export are added only outside ECR and only when no declaration is
	 * open at the moment the toolbar is built; groups are separated by a 5-pixel gap, a separator
	 * and another gap.
	 */
	private JToolBar getToolBarIRPF() throws Exception
	{
		if (getToolBar() == null)
		{
			setToolBar(new JToolBar());
			// Salir, Nueva Declaracion, Abrir y Guardar
			getToolBar().add(getAccionSalir()).setName("accionSalir");
			getToolBar().add(getAccionNuevaDec()).setName("accionNuevaDec");
			getToolBar().add(getAccionAbrir()).setName("accionAbrir");

			getToolBar().add(getAccionGuardar()).setName("accionGuardar");

			getToolBar().addSeparator(new Dimension(5, 0));
			getToolBar().addSeparator();
			getToolBar().addSeparator(new Dimension(5, 0));
			// Presentar, Imprimir e Imprimir con errores
			getToolBar().add(getAccionPresTelematica()).setName(
					"accionPresTelematica");
			getToolBar().add(getAccionImprimir()).setName("accionImprimir");
			getToolBar().add(getAccionImprimirConErrores()).setName(
					"accionImprimirConErrores");

			getToolBar().addSeparator(new Dimension(5, 0));
			getToolBar().addSeparator();
			getToolBar().addSeparator(new Dimension(5, 0));
			// mSelConceptos Calculadora Errores
			getToolBar().add(getAccionSelConceptos()).setName(
					"accionSelConceptos");

			getToolBar().add(getAccionCalculadora()).setName("accionCalculadora");
			getToolBar().add(getAccionErrores()).setName("accionErrores");
			if (!Aplicacion.isECR()
					&& !ismDecAbierta())
			{
				getToolBar().addSeparator(new Dimension(5, 0));
				getToolBar().addSeparator();
				getToolBar().addSeparator(new Dimension(5, 0));
				// Importar y Exportar
				getToolBar().add(getAccionImportar()).setName("accionImportar");
				getToolBar().add(getAccionExportar()).setName("accionExportar");
			}

			getToolBar().addSeparator(new Dimension(5, 0));
			getToolBar().addSeparator();
			getToolBar().addSeparator(new Dimension(5, 0));
			if (!Aplicacion.isECR())
				getToolBar().add(getAccionDescripcion()).setName(
						"accionDescripcion");
			// AccionDatosPersonales
			getToolBar().add(getAccionDatosPersonales()).setName(
					"accionDatosPersonales");
			// AccionResumen
			getToolBar().add(getAccionResumen()).setName("accionResumen");
			// AccionMostrarApartados
			getToolBar().add(getAccionMostrarApartados()).setName(
					"accionMostrarApartados");
			
			getToolBar().addSeparator(new Dimension(5, 0));
			getToolBar().addSeparator();
			getToolBar().addSeparator(new Dimension(5, 0));		
			
			getToolBar().add(getAccionTemasAyuda()).setName("accionTemasAyuda");

			getToolBar().addSeparator(new Dimension(5, 0));
			getToolBar().addSeparator();
			getToolBar().addSeparator(new Dimension(5, 0));		
			
			if ( null!=getAeatCFG().dameEntrada("mem")
					&& getAeatCFG().dameEntrada("mem").trim().equalsIgnoreCase(
							"1"))
			{
				getToolBar().add(getMemoryMonitorBar());
			}

			// Con la entrada barra a 1 se desactiva la barra de espera
			if ( null!=getAeatCFG().dameEntrada("barra")
					&& getAeatCFG().dameEntrada("barra").trim()
								   .equalsIgnoreCase("1"))
			{
				Aplicacion.setmBarraEspera(false);
			}

			// The toolbar cannot be dragged out of the frame.
			getToolBar().setFloatable(false);
		}
		return getToolBar();
	}

	public void chooseBrowser()
	{
		// Browser selection dialog working on the configuration; disposed in finally even when
		// construction or display fails.
		JDlgSeleccionaNavegador dialogoIdioma = null;

		try
		{
			dialogoIdioma = new JDlgSeleccionaNavegador(AEAT100j.getFrame(),
					getAeatCFG());

			dialogoIdioma.setVisible(true);
		}
		catch (Exception e)
		{
			AEATLogger.getLogger().fatal(e);
		}
		finally
		{
			if (dialogoIdioma != null)
			{
				dialogoIdioma.dispose();
				dialogoIdioma = null;
			}
		}
	}

	public void bkcolorChoser()
	{
		Color colorI = null;

		// Cancelling the chooser returns null and nothing changes.
		colorI = JColorChooser
				.showDialog(
						null,
						getmResource().getString(
								"menu.TitColorChooser"),
						SystemColor.info);

		if ( null!=colorI)
		{
			// The chosen colour becomes both page and dialog background; oscurecerColor derives
			// the dark variant for alternate rows before the visible pages are repainted, and the
			// three components are stored as the entries initColor reads at the next start.
			Constantes.setColorBK(colorI);
			Constantes.setColorDlgBk( Constantes.getColorBK());
			AEATHerramientas.oscurecerColor(Constantes
					.getColorBK());

			ponerColorFondo(getmListaPanelesVisualizacion(), Constantes
					.getColorBK(), Constantes.getColorBkOscuro());

			// Se guarda el color elegido en la configuracion
			getAeatCFG().escribeEntrada("m_ColorBKR",
					"" + Constantes.getColorBK().getRed());
			getAeatCFG().escribeEntrada("m_ColorBKG",
					"" + Constantes.getColorBK().getGreen());
			getAeatCFG().escribeEntrada("m_ColorBKB",
					"" + Constantes.getColorBK().getBlue());
		}
	}
	
	/**
	 * Starts a new declaration: resets the modality to declarant, saves when the viewport holds
	 * more than one component, returns to the first page, hides the tree and closes the open
	 * declaration. The declarations index is then shown in mode 2 with the navigation buttons
	 * hidden.
	 */
	public void nuevaDec() throws Exception
	{
		actualizaMenuModalidad(rbmDeclarante);

		setbNueva(true);
		
		if(getmScroll().getViewport().getComponentCount() > 1)
		{
		    guardar();
		}
		
		JPanelBotones.setPrimera(true);
		
		if (ismDecAbierta())
		{
			getmPanelBotones().cambiarDialogo(0);
			getmPanelBotones().habilitarBotones(0);
		}
		// Se oculta el arbol de apartados antes de cerrar la declaracion
		if (ismArbolVisible())
			mostrarApartados();
				
		// Stops here when closing is cancelled, leaving the declaration open.
		if (ismDecAbierta() && cerrarDeclaracion() != 0)
			return;

	
		setPanelBarra(new JPanel());
		getPanelBarra().setName("PanelBarra");
		getmScroll().setViewportView(getPanelBarra());
		
		Aplicacion.getmPanelBotones().activarBotones();
		Aplicacion.getmPanelBotones().setEnabled(false);
		
		cambiarEstadosDeAcciones(1);
		
		this.repaint();
			
		getmScroll().setViewportView(getPanelIndiceDeclaraciones(2));
				
		Aplicacion.getmPanelBotones().desactivarBotones();
		Aplicacion.getmPanelBotones().setVisible(false);
	}


    /**
     * Closes any open declaration and shows the declarations index in mode 5. Returns false only
     * when closing is cancelled (4); the menu bar is disabled while the view changes.
     */
    private final boolean abrirArchivo() throws Exception{
	if (ismDecAbierta()) {
	    int resp = cerrarDeclaracion();
	    if (resp == 4) {
		return false;
	    }
	    if (resp == 1) {
		return true;
	    }
	}
	actualizaMenuModalidad(rbmDeclarante);
	if (getmScroll().getViewport().getComponentCount() > 1) {
	    guardar();
	}
	getJMenuBar().setEnabled(false);
	if (ismDecAbierta()) {
	    getmPanelBotones().cambiarDialogo(0);
	    getmPanelBotones().habilitarBotones(0);
	}
	if (ismArbolVisible()) {
	    mostrarApartados();
	}
	Aplicacion.getmPanelBotones().desactivarBotones();
	Aplicacion.getmPanelBotones().setVisible(false);
	getmScroll().setViewportView(getPanelIndiceDeclaraciones(5));
	cambiarEstadosDeAcciones(1);
	getJMenuBar().setEnabled(true);
	return true;

    }

    /**
     * Like abrirArchivo, but leaves a blank page with the buttons visible and disabled instead of
     * the index.
     */
    public void cerrarArchivo() throws Exception{
	int resp = 0;
	if (ismDecAbierta()) {
	    resp = cerrarDeclaracion();
	    if (resp != 0) {
		return;
	    }
	}
	if (getmScroll().getViewport().getComponentCount() > 1) {
	    guardar();
	}
	if (ismDecAbierta()) {
	    getmPanelBotones().cambiarDialogo(0);
	    getmPanelBotones().habilitarBotones(0);
	}
	if (ismArbolVisible()) {
	    mostrarApartados();
	}
	setPanelBarra(new JPanel());
	getPanelBarra().setName("PanelBarra");
	getmScroll().setViewportView(getPanelBarra());
	Aplicacion.getmPanelBotones().setVisible(true);
	cambiarEstadosDeAcciones(1);
	getmPanelBotones().desactivarBotones();
    }

    /**
     * Este metodo se encarga de mostrar el panel desde el cual se puede
     * realizar la importacion de declaraciones.
     */
    public void importarherramientas() {
	// Shows the import dialog unless it reports nothing to import; afterwards the recent list is
	// refreshed because imports add declarations. Errors are only logged.
	try {
	    JDialogExpImp jd = new JDialogExpImp(this, true);
	    if (jd.isMVacia()) {
		return;
	    }
	    AEATHerramientas.visualizarDialogo(jd);
	    // Para que se actualice la lista de declaraciones recientes.
	    Declaraciones.actualizarLista();
	} catch (Exception e) {
	    AEATLogger.getLogger().fatal(e);
	}
    }

    /**
     * Este metodo se encarga de mostrar el panel desde el cual se puede
     * realizar la exportacion de declaraciones.
     */
    public void exportarherramientas() {
	try {
	    JDialogExpImp jd = new JDialogExpImp(this, false);
	    if (jd.isMVacia()) {
		return;
	    }
	    AEATHerramientas.visualizarDialogo(jd);
	} catch (Exception e) {
	    AEATLogger.getLogger().fatal(e);
	}
    }

    /**
     * Closes the open declaration (stopping on cancel), clicks the index's Duplicate button, then
     * shows the index in mode 4.
     */
    public void dupliDec() throws Exception{

	if (ismDecAbierta()) {
	    int resp = cerrarDeclaracion();
	    if (resp != 0) {

		return;
	    }

	}
	getPanelIndiceDeclaraciones().getJButtonDuplicar().doClick();
	    if (getmScroll().getViewport().getComponentCount() > 1) {
		guardar();
	    }
	    if (ismDecAbierta()) {
		getmPanelBotones().cambiarDialogo(0);
		getmPanelBotones().habilitarBotones(0);
	    }
	    if (ismArbolVisible()) {
		mostrarApartados();
	    }
	    setPanelBarra(new JPanel());
	    getPanelBarra().setName("PanelBarra");
	    getmScroll().setViewportView(getPanelBarra());
	    Aplicacion.getmPanelBotones().setVisible(false);
	    repaint();
	    getmScroll().setViewportView(getPanelIndiceDeclaraciones(4));
    }

    /**
     * Like dupliDec with the Rename button, then the index in mode 5, with the menu bar disabled
     * during the change.
     */
    public void renombrarDec() throws Exception{
	if (ismDecAbierta()) {
	    int resp = cerrarDeclaracion();
	    if (resp != 0) {
		return;
	    }
	}
	getPanelIndiceDeclaraciones().getJButtonRenombrar().doClick();
	if (getmScroll().getViewport().getComponentCount() > 1) {
	    guardar();
	}
	getJMenuBar().setEnabled(false);
	if (ismDecAbierta()) {
	    getmPanelBotones().cambiarDialogo(0);
	    getmPanelBotones().habilitarBotones(0);
	}
	if (ismArbolVisible()) {
	    mostrarApartados();
	}
	Aplicacion.getmPanelBotones().desactivarBotones();
	Aplicacion.getmPanelBotones().setVisible(false);
	getmScroll().setViewportView(getPanelIndiceDeclaraciones(5));
	cambiarEstadosDeAcciones(1);
	getJMenuBar().setEnabled(true);
    }

    /**
     * Like dupliDec with the Delete button, then the index in mode 6.
     */
    public void eliminarDec() throws Exception{
	if (ismDecAbierta()) {
	    int resp = cerrarDeclaracion();
	    if (resp != 0) {
		return;
	    }
	}
	getPanelIndiceDeclaraciones().getJButtonBorrar().doClick();

	if (getmScroll().getViewport().getComponentCount() > 1) {
	    guardar();
	}
	if (ismDecAbierta()) {
	    getmPanelBotones().cambiarDialogo(0);
	    getmPanelBotones().habilitarBotones(0);
	}
	if (ismArbolVisible()) {
	    mostrarApartados();
	}
	setPanelBarra(new JPanel());
	getPanelBarra().setName("PanelBarra");
	getmScroll().setViewportView(getPanelBarra());
	Aplicacion.getmPanelBotones().setVisible(true);
	repaint();
	getmScroll().setViewportView(getPanelIndiceDeclaraciones(6));
	Aplicacion.getmPanelBotones().desactivarBotones();
	Aplicacion.getmPanelBotones().setVisible(false);
    }

    /**
     * Muestra el dialogo de configuracion de la impresion.
     */

    public void configurarImpresion() throws ExceptionMotor {

	// Modal print configuration dialog.
	JDialog dlgConfImp = new JDlgConfImp();
	AEATHerramientas.visualizarDialogo(dlgConfImp);

    }

    /**
     * Prints the declarations chosen in the selection dialog; tipoSalida 1 comes from Imprimir and
     * 2 from Imprimir con errores.
     */
    public void imprimir(int tipoSalida) throws Exception {
	imprimir(tipoSalida, null, false);
    }

    /**
     * Checks for overflow, saves, picks the declarations (the given one, both spouses, or the
     * dialog's choice), checks each for overflow with the motor moved to it, shows the error list,
     * creates one temporary file per declaration and hands everything to comunImpresion. The motor
     * returns to the starting declaration, and INFORMACION is set to 5 in finally.
     */
    public final void imprimir(int tipoSalida, Declarantes declQueImprimir,
	    boolean ambos) throws Exception {

	FuncionesRenta motor = new FuncionesRenta();
	Declarantes dec = null;
	try {
	    dec = motor.cualDeclaracion();
	} catch (Exception e) {
	    AEATLogger.getLogger().fatal(e);
	}
	Declarantes[] ptrsDecs = null;
	List<String> files = new ArrayList<String>();
	try {
	    // An overflow on the current declaration stops before saving.
	    if (!compruebaOverFlow()) {
		return;
	    }

	    guardar();

	    Runtime.getRuntime().gc();

	    if (declQueImprimir != null) {
		if (ambos) {
		    ptrsDecs = new Declarantes[] { Declarantes.Declarante,
			    Declarantes.Conyuge };
		} else {
		    ptrsDecs = new Declarantes[] { declQueImprimir };
		}

	    } else {
		// The selection dialog gets mode 4 for printing with errors and 2 otherwise; null means
		// the user cancelled.
		if (tipoSalida == 2) {
		    ptrsDecs = seleccionarDeclaracionAComprobar(4);
		} else {
		    ptrsDecs = seleccionarDeclaracionAComprobar(2);
		}
	    }
	    if (ptrsDecs == null) {
		return;
	    }
	    // Each selected declaration is checked with the motor moved to it; the first overflow
	    // restores the starting declaration and stops.
	    for (int i = 0; i < ptrsDecs.length; i++) {
		motor.irDeclaracion(ptrsDecs[i]);
		if (!compruebaOverFlow()) {
		    motor.irDeclaracion(dec);
		    return;
		}
	    }
	    motor.irDeclaracion(dec);
	    
	    AEATcontenedores vListadePaneles = (AEATcontenedores) getmScroll()
		    .getViewport().getComponent(0);
	    vListadePaneles.cargar();

	    // INFORMACION on the first selected declaration is set to 4 or 2 while this print runs;
	    // finally resets it to 5.
	    if (tipoSalida == 2) {
		motor.partidaModificada(ptrsDecs[0], "INFORMACION", 4);
	    } else {
		motor.partidaModificada(ptrsDecs[0], "INFORMACION", 2);
	    }

	    JListaErrores dlg;
	    // Printing with errors asks for confirmation (WIN107) only when errors exist. Otherwise
	    // the error list is shown with the additional-copy box visible only for type 1; ticking it
	    // changes the output type to 4, and ECR training mode forces type 2.
	    if (tipoSalida == 2) {
		dlg = new JListaErrores(ptrsDecs, this, 4, null);
		if (dlg.hayErrores()) {
		    String sTitulo = JMensajesProperties
			    .dameMensaje("WIN107");
		    JMensajesProperties aviso = new JMensajesProperties(21,
			    sTitulo, 8, 13);
		    int resp = aviso.muestraMensaje();
		    if (resp != 0) {
			return;
		    }
		}
	    } else {
		if (tipoSalida != 2) {
		    dlg = new JListaErrores(ptrsDecs, this, 2, null);
		    dlg.getJCopiaAdicional().setVisible(tipoSalida == 1);
		    dlg.setVisible(true);
		    dlg.dispose();
		    if (!dlg.sigo()) {
			return;
		    }
		    // Comprobar si ha seleccionado copia adicional
		    if (dlg.getJCopiaAdicional().isSelected()) {
			tipoSalida = 4;
		    }
		    // Solo en entornos de formacion
		    if (Aplicacion.isECR() && "true"
			    .equals(System.getProperty("ecr.formacion"))) {
			AEATLogger.getLogger()
				.debug("Deshabilitada la impresion oficial por ahora...SOLO ECR!!!");
			tipoSalida = 2;
		    }
		}
	    }

	    for (int i = 0; i < ptrsDecs.length; i++) {
		String path = FuncionesUtiles.getFuncionesUtiles()
			.creaArchivoTemporal("prn", "tmp").getAbsolutePath();
		files.add(path);
		// An empty temporary path aborts with the errtmp message, which the catch logs.
		if (files.get(files.size() - 1).length() == 0) {

		    Exception exError = new Exception(
			    getmResource()
				    .getString(
				    "presentacionTelematica.errtmp"));
		    throw exError;
		}
	    }

	    // The temporary files are passed, so comunImpresion skips its save dialog; soloPresentar
	    // and evitarErrores are both true.
	    boolean comunImp = comunImpresion(ptrsDecs, tipoSalida, files,
		    true, true);
	    if (!comunImp) {
		Exception exError = new Exception(
			getmResource()
				.getString("presentacionTelematica.errtmp2"));

		throw exError;
	    }
	} catch (Exception e) {
	    AEATLogger.getLogger().fatal(e);
	} finally {
	    if (ptrsDecs != null) {
		motor.partidaModificada(ptrsDecs[0], "INFORMACION", 5);
	    }
	}
    }

    /**
     * Reloads every visible page and returns false at the first one reporting an error, after
     * naming its section and declaration. Multi-record pages are checked on every record: with 3
     * records and record 2 active, records 1, 2 and 3 are loaded, then record 2 is restored.
     * JPanelIngDev is not checked. The cursor is restored in finally.
     */
    public boolean compruebaOverFlow() throws Exception {

	Cursor defaultCursor = null;
	FuncionesRenta motor = new FuncionesRenta();
	try {
	    defaultCursor = AEAT100j.getFrame().getCursor();
	    AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
	} catch (Exception ex) {
	}

	try {
	    JPanelRenta panelR = new JPanelRenta();
	    for (int i = 0; i < getmListaPanelesVisualizacion().size(); i++) {
		panelR = (JPanelRenta) getmListaPanelesVisualizacion().get(i);
		boolean salida = false;
		String nombreListaReg = panelR.getNomTabla();
		if (!nombreListaReg.equalsIgnoreCase("")) {
		    int totalInstancias = (int) Aplicacion.getMotor()
			    .recordCount(nombreListaReg);
		    long instActiva = Aplicacion.getMotor()
			    .obtenerClaveActiva(nombreListaReg);
		    for (int j = 1; j <= totalInstancias; j++) {
			Aplicacion.getMotor().move(nombreListaReg, j);
			((AEATcontenedores) panelR).cargar();
			if (((AEATcontenedores) panelR).getError()) {
			    salida = true;
			    break;
			}
		    }
		    Aplicacion.getMotor().move(nombreListaReg, instActiva);
		    ((AEATcontenedores) panelR).cargar();
		} else {
		    if (!panelR.getName().endsWith("JPanelIngDev")) {
			((AEATcontenedores) panelR).cargar();
			if (((AEATcontenedores) panelR).getError()) {
			    salida = true;
			}
		    }
		}
		if (salida) {
		    String nombre = panelR.getName();
		    String nombreApartado = nombre.substring(0,
			    nombre.indexOf('@'));
		    Declarantes dec = null;
		    try {
			dec = motor.cualDeclaracion();
		    } catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		    }
		    String sEncabezadoApartado = JMensajesProperties
			    .dameMensaje("WIN064");
		    // Every dot in the WIN064 header becomes a space before the section and declaration
		    // names are appended.
		    sEncabezadoApartado = sEncabezadoApartado.replaceAll("\\.",
			    " ");
		    String sTitulo = sEncabezadoApartado
			    + Aplicacion.getmResource().getString(
				    "menu.apartado")
			    + " "
			    + nombreApartado
			    + "\n "
			    + Aplicacion
				    .getmResource()
				    .getString("menu.declaracion")
			    + " " + Declarantesi18n.getNombreUnicoIdiomas(dec)
			    + ".";
		    JMensajesProperties aviso = new JMensajesProperties(
			    sTitulo, 11);
		    aviso.muestraMensaje();
		    return false; // no debe continuar el
		    // proceso... este error se
		    // debe resolver antes de
		    // imprimir
		}
	    }
	    return true;
	} catch (Exception e) {
	    throw e;
	} finally {
	    if (defaultCursor != null) {
		AEAT100j.getFrame().setCursor(defaultCursor);
	    }
	}
    }

    /**
     * Shows the error list for the current declaration, with INFORMACION at 1 while it runs and 5
     * afterwards, even on failure; an overflow stops before the list.
     */
    public void errores() throws ExceptionMotor{
	try {
	    Aplicacion.getMotor().partidaModificada("INFORMACION", 1);
	    if (!compruebaOverFlow()) { 
		return; 
	    }
	    
	    FuncionesRenta motor = new FuncionesRenta();
	    Declarantes[] ptrsDecs = { motor.cualDeclaracion() };

	    JListaErrores dlg = new JListaErrores(ptrsDecs, this, 1, null);
	    dlg.setVisible(true);
	    dlg.dispose();
	    if (dlg.sigo()) {
		return;
	    }
	} catch (Exception e){
	    AEATLogger.getLogger().fatal("",e);
	    
	}finally {
	    Aplicacion.getMotor().partidaModificada("INFORMACION", 5);
	}
    }
    

    /**
     * Opens the calculator. Copying its result is allowed only when the last focused component
     * passes the class test against JTextField, JTextArea or JTextPane and its motor partida is of
     * type ENTERO, DOBLE, CADENA_NUMERICA, CADENA_NUMERICA_2 or CADENA. The result replaces the
     * field's text through a one-shot focus listener once the field regains focus.
     */
    public void calculadora() throws ExceptionMotor{
	AEATCalc calc = new AEATCalc(this);

	if (!ismDecAbierta()) {
	    calc.getcopiar().setEnabled(false);
	    calc.setVisible(true);
	} else {
	    Component c = UltimoFoco.focoAntes();
	    String nomCampo = null;

	    if (c != null) {
		nomCampo = c.getName();

		if (!c.getClass().isAssignableFrom(JTextField.class)
			&& !c.getClass().isAssignableFrom(JTextArea.class)
			&& !c.getClass().isAssignableFrom(JTextPane.class)) {
		    calc.getcopiar().setEnabled(false);
		} else {
		    RegEntrada reg = null;
		    try {
			reg = (RegEntrada) Aplicacion.getMotor()
				.obtenerCaracteristicasPartida(nomCampo);

		    } catch (NullPointerException np) {
		    }
		    String tipo = reg.getTipoDato();
		    if (tipo.equalsIgnoreCase("ENTERO")
			    || tipo.equalsIgnoreCase("DOBLE")
			    || tipo.equalsIgnoreCase("CADENA_NUMERICA")
			    || tipo.equalsIgnoreCase("CADENA_NUMERICA_2")
			    || tipo.equalsIgnoreCase("CADENA")) {
			// Fields with their own input window (getLanzaVentana not empty) cannot take the
			// result.
			if (reg.getLanzaVentana().equals("")) {
			    calc.getcopiar().setEnabled(true);
			} else {
			    calc.getcopiar().setEnabled(false);
			}
		    } else {
			calc.getcopiar().setEnabled(false);
		    }
		}

	    } else {
		calc.getcopiar().setEnabled(false);
	    }

	    calc.setVisible(true);
	    res = calc.resultado();
	    // No result or no target field: focus returns to the field, if any, and nothing is
	    // written; a non-editable text field is also left unchanged.
	    if (res == null || nomCampo == null) {
		if (nomCampo != null)
		    c.requestFocusInWindow();
		return;
	    }
	    if (c instanceof JTextField) {
		if (!((JTextField) c).isEditable()) {
		    return;
		}

	    }
	    // The calculator uses '.' while fields use ',': "12.345" becomes "12,345" and then "12,35"
	    // after rounding.
	    res = res.replace('.', ',');
	    res = redondear(res);

	    ((JTextComponent) c).requestFocusInWindow();

	    // El resultado se escribe en el campo cuando recupera el foco
	    c.addFocusListener(new FocusAdapter() {
		public void focusGained(FocusEvent fe) {
		    JTextComponent cm = (JTextComponent) fe.getSource();
		    cm.setText(res);
		    res = null;
		    cm.removeFocusListener(this);

		}// end focusGained
	    });
	}
    }

    /**
     * Redondea a dos decimales una cantidad con coma decimal.
     */
    public static String redondear(String sCantidad) {
	// Rounds to two decimals half up: "12,345" becomes 12.345, then 12.35, returned as "12,35";
	// "-1,005" gives "-1,01". Text that is not a number is logged and gives "0".
	try {

	    BigDecimal bd = new BigDecimal(sCantidad.replace(',', '.'));

	    bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
	    return bd.toString().replace('.', ',');

	} catch (Exception exc) {
	    AEATLogger.getLogger().error(
		    "Irpf2014.Redondear -- " + sCantidad + "-- error "
			    + exc.getMessage());

	}
	return "0";

    } // Redondear

    /**
     * @throws Exception
     */
    public void informacionOculto() throws Exception {
	// Debug view of the motor's on-screen information document as plain text in a 700 by 700 modal
	// dialog offset 100 pixels from the frame; reached with Shift+Ctrl on the Errores or help
	// actions, and only when the motor is available.
	FuncionesRenta motor = new FuncionesRenta();
	if (Aplicacion.getMotor().disponible()) {
	    Document doc = (Document) Aplicacion.getMotor()
		    .getDatosParaInformacionPorPantalla();
	    String sImpri= AEATHerramientas.aString(doc);
	    JDialog d = new JDialog(this, true);
	    d.setTitle("Ptr Motor = " + motor.cualDeclaracion().toString());
	    Rectangle rec = getBounds();
	    d.setBounds(rec.x + 100, rec.y + 100, 700, 700);
	    JTextArea jta = new JTextArea();
	    jta.setText(sImpri);
	    JScrollPane JS = new JScrollPane(jta);
	    d.getContentPane().add(JS);
	    d.setVisible(true);
	}
    }

    /**
     * Toggles the toolbar and keeps the visibility flag in step.
     */
    public void barraHerramientas() {
	if (ismToolVisible()) {
	    getToolBar().setVisible(false);
	    setmToolVisible(false);
	} else {
	    getToolBar().setVisible(true);
	    setmToolVisible(true);
	}
    }

    public void aumentar() {
	// NO HACE NADA
    }
    /**
     * Traduce los textos de los nodos del arbol de apartados.
     * 
     * @param nodo
     */
    public void traduceMenuApartados(NodoArbol nodo) {

	// Retranslates the tree recursively: group nodes with children are descended into without
	// relabelling themselves, while every other node with a panel id gets the text of resource
	// "arbol." plus that id.
	NodoArbol nodoAux = null;
	NodoArbol nodopadre = null;
	for (int i = 0; i < nodo.getChildCount(); i++) {
	    nodoAux = (NodoArbol) nodo.getChildAt(i);
	    if (!nodoAux.espanel && nodoAux.getChildCount() > 0) {
		traduceMenuApartados(nodoAux);
	    } else {
		if (nodoAux.getMNomPanel() != null) {
		    nodoAux.setTexto(getmResource().getString(
			    "arbol." + nodoAux.getMNomPanel()));
		}
	    }
	}
    }
    /**
     * Pone color a los paneles de la lista, a la cabecera del NIF, al panel de
     * introduccion y al indice de declaraciones.
     * 
     * @param lista
     * @param colFondoNuevaLinea
     * @param colFondoOtraLinea
     */
    public void ponerColorFondo(List<JPanel> lista,
	    Color colFondoNuevaLinea, Color colFondoOtraLinea) {
	// Paints each panel of the list, the NIF header, the introduction and the index; the
	// introduction and index panels are created if they do not exist yet.
	for (int i = 0; i < lista.size(); i++) {
	    AEATHerramientas.ponColorBkGround(lista.get(i), colFondoNuevaLinea,
		    colFondoOtraLinea);
	}
	getmPanelcabnif().setBackground(colFondoOtraLinea);
	getPanelIntroduccion().ponerColores();
	AEATHerramientas.ponColorBkGround(getPanelIndiceDeclaraciones(),
		colFondoNuevaLinea, colFondoOtraLinea);
    }
    
    /**
     * Switches the interface to the language in path. Order: save the setting, reload the bundles,
     * retitle, rebind help, rebuild the menu bar, then relabel header, bars, index, menus, tree,
     * buttons and every loaded panel. A panel that fails to translate is logged and skipped so the
     * rest still change.
     */
    public final void cambioIdioma(String path, boolean bTraduceApartados) {
	try {
	    if (AEAT100j.isSoloCastellano()) {
		setsIdioma("-es");
	    }

	    getAeatCFG().escribeEntrada("idioma", getsIdioma());
	    getAeatCFG().salvarConfiguracion();

	    // Hacer el cambio de idioma.
	    setCursor(Cursor
		    .getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));

	    initGUI(path);
	    initGUIAyuda(path);
	    // The title comes from the page in the viewport; without one, ponerTitulo is called with
	    // null.
	    try {
		AEAT100j
			.ponerTitulo((JPanel) getmScroll().getViewport()
				.getComponent(0));
	    } catch (Exception ex) {
		AEAT100j.ponerTitulo(null);
	    } // end try
	    seleccionaAyuda();
	    // Traducir la ventana.
	    actualizarVista(false);
	    getmPanelcabnif().traducir();
	    AEAT100j.getBarra().traducir();
	    if (jpanelIndiceDeclaraciones != null)
		jpanelIndiceDeclaraciones.traducir();

	    try {
		traduceJMenuBar(bTraduceApartados);
	    } catch (Exception e) {
		AEATLogger.getLogger().fatal(
			"-----Error al traducir el MenuApartados");
		AEATLogger.getLogger().fatal("", e);
	    }
	    try {
		if (getTop() != null)
		    traduceMenuApartados(getTop());
	    } catch (Exception e) {
		AEATLogger.getLogger().fatal(
			"-----Error al traducir el MenuApartados");
		AEATLogger.getLogger().fatal("", e);
	    }

	    try {
		getmPanelBotones().traducir();
		((JPanelBotonTABDP) getmPanelbotonTABDP()).traducir();
	    } catch (Exception e) {
		AEATLogger.getLogger().fatal(
			"-----Error al traducir m_panelbotones");
		AEATLogger.getLogger().fatal("", e);
	    }
	    for (int i = 0; i < getmListaPanelesDatosPersonales().size(); i++) {
		try {
		    AEATHerramientas.traducir(getmListaPanelesDatosPersonales()
			    .get(i), getmResource());
		    ((JPanelRenta) getmListaPanelesDatosPersonales().get(i))
			    .traducirPanel();
		} catch (Exception e) {
		    AEATLogger.getLogger().fatal(
			    "-----Error al traducir m_listaPanelesDatosPersonales. Panel: "
				    + (getmListaPanelesDatosPersonales().get(i))
					    .getName());
		    AEATLogger.getLogger().fatal("", e);
		}
	    }
	    AEATHerramientas.traducir(getPanelIntroduccion(), getmResource());
	    panelIntro.traducirEspecial();

	    for (int i = 0; i < getmListaPaneles().size(); i++) {
		try {
		    AEATHerramientas.traducir(getmListaPaneles().get(i),
			    getmResource());
		    ((JPanelRenta) getmListaPaneles().get(i)).traducirPanel();
		    // Panels implementing iPanelGestor also translate their special parts.
		    if (siObjetoImplementaInterfaz((getmListaPaneles().get(i)),
			    iPanelGestor.class)) {
			((iPanelGestor) getmListaPaneles().get(i))
				.traducirEspecial();
		    }
		} catch (Exception e) {
		    AEATLogger.getLogger().fatal(
			    "-----Error al traducir m_listaPaneles. Panel: "
				    + getmListaPaneles().get(i).getName());
		    AEATLogger.getLogger().fatal("", e);
		}
	    }
	} catch (Exception e) {
	    setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
	    AEATLogger.getLogger().fatal("", e);
	}
	setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
    } // end cambioIdioma



	/**
	 * Looks only at the interfaces the object's own class declares; interfaces inherited from a
	 * superclass or extended by another interface are not found.
	 */
	private boolean siObjetoImplementaInterfaz(Object o, Class<?> c) {
		final Class[] interfacesQualiProp = o.getClass().getInterfaces();
		boolean implementa = false;
		for (int i = 0; i < interfacesQualiProp.length; i++)
			if (interfacesQualiProp[i].equals(c))
				implementa = true;

		return implementa;
	}

	/**
	 * Relabels menus and actions after a language change using the fields directly, so the menus
	 * must already exist. With recargados false the child declaration actions are relabelled too,
	 * one per DESCENDIENTESRENTAS record. On Mac the HTML tags are stripped from three labels.
	 */
	private void traduceJMenuBar(boolean recargados) throws Exception {
		menuArchivo.setText(getmResource().getString("menu.archivo"));
		menuArchivo.setToolTipText(getmResource().getString("menu.archivo"));
		getMenuEditar().setText(getmResource().getString("menu.editar"));
		menuModalidad.setText(getmResource().getString("menu.modalidad"));
		menuHerramientas
				.setText(getmResource().getString("menu.herramientas"));
		menuVer.setText(getmResource().getString("menu.ver"));
		menuAyuda.setText(getmResource().getString("menu.ayuda"));
		cambiaToolTipsMenus(menuArchivo, accionNuevaDec, "accionNuevaDec",
				getmResource().getString("menu.nueva"));
		cambiaToolTipsMenus(menuArchivo, accionAbrir, "accionAbrir",
				getmResource().getString("menu.abrir"));
		cambiaToolTipsMenus(menuArchivo, accionImportar, "accionImportar",
				getmResource().getString("menu.importar"));
		cambiaToolTipsMenus(menuArchivo, accionExportar, "accionExportar",
				getmResource().getString("menu.exportar"));
		cambiaToolTipsMenus(menuArchivo, accionDupliDec, "accionDupliDec",
				getmResource().getString("menu.duplicar"));
		cambiaToolTipsMenus(menuArchivo, accionRenombrar, "accionRenombrar",
				getmResource().getString("menu.renombrar"));
		cambiaToolTipsMenus(menuArchivo, accionGuardar, "accionGuardar",
				getmResource().getString("menu.guardar"));
		cambiaToolTipsMenus(menuArchivo, accionImprimir, "accionImprimir",
				getmResource().getString("menu.imprimir"));
		cambiaToolTipsMenus(menuArchivo, accionImprimirConErrores,
				"accionImprimirConErrores",
				getmResource().getString("menu.imprimirConErrores"));
		cambiaToolTipsMenus(menuArchivo, accionConfigurarVisor,
				"accionConfigurarVisor",
				getmResource().getString("menu.cofigvisorPDF"));
		cambiaToolTipsMenus(menuArchivo, accionPresTelematica,
				"accionPresTelematica",
				getmResource().getString("menu.prestelematica"));
		cambiaToolTipsMenus(menuArchivo, accionVerIntro, "accionVerIntro",
				getmResource().getString("intro.titulo"));
		cambiaToolTipsMenus(menuArchivo, accionSalir, "accionSalir",
				getmResource().getString("menu.salir"));
		cambiaToolTipsMenus(getMenuEditar(), accionCortar, "accionCortar",
				getmResource().getString("menu.cortar"));
		cambiaToolTipsMenus(getMenuEditar(), accionCopiar, "accionCopiar",
				getmResource().getString("menu.copiar"));
		cambiaToolTipsMenus(getMenuEditar(), accionPegar, "accionPegar",
				getmResource().getString("menu.pegar"));
		cambiaToolTipsMenus(menuPreferencias, accionBKColorChooser,
				"accionBKColorChooser",
				getmResource().getString("menu.bkColorChooser"));
		cambiaToolTipsMenus(menuPreferencias, accionChooseBrowser,
				"accionChooseBrowser",
				getmResource().getString("menu.ChooseBrowser"));
		cambiaToolTipsMenus(menuCertificadodeUsuario, accionCertificado,
				"accionCertificado",
				getmResource().getString("menu.obtcertificado"));
		cambiaToolTipsMenus(menuHerramientas, accionSelConceptos,
				"accionSelConceptos",
				getmResource().getString("menu.selconceptos"));
		cambiaToolTipsMenus(menuHerramientas, accionCalculadora,
				"accionCalculadora",
				getmResource().getString("menu.calculadora"));
		cambiaToolTipsMenus(menuHerramientas, accionErrores, "accionErrores",
				getmResource().getString("menu.informacion"));
		if (isECR()) {
			cambiaToolTipsMenus(menuHerramientas, accionVerImpresas,
					"accionVerImpresas",
					getmResource().getString("menu.visualizar"));
		}
		cambiaToolTipsMenus(menuAyuda, accionTemasAyuda, "accionTemasAyuda",
				getmResource().getString("menu.temasayuda"));
		cambiaToolTipsMenus(menuAEATenlaWeb, accionNormativa,
				"accionNormativa", getmResource().getString("menu.normativa"));
		cambiaToolTipsMenus(menuAEATenlaWeb, accionFaq, "accionFaq",
				getmResource().getString("menu.faq"));
		cambiaToolTipsMenus(menuAEATenlaWeb, accionPagPrpal, "accionPagPrpal",
				getmResource().getString("menu.pagprpal"));
		cambiaToolTipsMenus(
				menuAEATenlaWeb,
				accionConfigurarConexion,
				"accionConfigurarConexion",
				getmResource().getString("menu.configconexion"));

		if ((!isECR())
				|| (isECR() && (getCoddef().getCodigoTipoEntidad() != 16640))) {
			// No se presenta la actualizacion para el tipo de entidad 16640
			cambiaToolTipsMenus(menuAEATenlaWeb, accionActualizaVer,
					"accionActualizaVer",
					getmResource().getString("menu.actualizaver"));
		}
		cambiaToolTipsMenus(menuAyuda, accionAcercaDe, "accionAcercaDe",
				getmResource().getString("menu.acercade"));
		cambiaToolTipsMenus(menuVer, accionHerramientas, "accionHerramientas",
				getmResource().getString("menu.barraherramientas"));
		cambiaToolTipsMenus(menuVer, accionAumentarFuente,
				"accionAumentarFuente",
				getmResource().getString("menu.aumentarFuente"));
		cambiaToolTipsMenus(menuVer, accionDisminuirFuente,
				"accionDisminuirFuente",
				getmResource().getString("menu.disminuirFuente"));
		cambiaToolTipsMenus(menuVer, accionDescripcion, "accionDescripcion",
				getmResource().getString("menu.descripcion"));
		cambiaToolTipsMenus(menuVer, accionDatosPersonales,
				"accionDatosPersonales",
				getmResource().getString("menu.datpersonales"));
		cambiaToolTipsMenus(menuVer, accionResumen, "accionResumen",
				getmResource().getString("menu.resumen"));
		cambiaToolTipsMenus(menuVer, getAccionMostrarApartados(),
				"accionMostrarApartados",
				getmResource().getString("menu.mostrar"));
		if (isMac()) {
			// En Mac se quitan las etiquetas html del tooltip
			cambiaToolTipsMenus(menuVer, getAccionMostrarApartados(),
					"accionMostrarApartados", getmResource()
							.getString("menu.mostrar")
							.replaceAll("<html>", "").replaceAll("</html>", "")
							.replaceAll("<br/>", ""));
		}
		cambiaToolTipsMenus(menuVer, accionVerDFPsi, "accionVerDFPsi",
				getmResource().getString("menu.verDFPsi"));
		if (isMac()) {
			// En Mac se quitan las etiquetas html del tooltip
			cambiaToolTipsMenus(menuVer, accionVerDFPsi, "accionVerDFPsi",
					getmResource().getString("menu.verDFPsi")
							.replaceAll("<html>", "")
							.replaceAll("</html>", "").replaceAll("<br/>", ""));
		}
		cambiaToolTipsMenus(menuVer, accionVerDFPno, "accionVerDFPno",
				getmResource().getString("menu.verDFPno"));
		if (isMac()) {
			// En Mac se quitan las etiquetas html del tooltip
			cambiaToolTipsMenus(menuVer, accionVerDFPno, "accionVerDFPno",
					getmResource().getString("menu.verDFPno")
							.replaceAll("<html>", "")
							.replaceAll("</html>", "").replaceAll("<br/>", ""));
		}
		cambiaToolTipsMenus(menuVer, accionVerDFPavisos, "accionVerDFPavisos",
				getmResource().getString("menu.verDFPavisos"));

		cambiaToolTipsMenus(getMenuIrA(), accionPrimero, "accionPrimero",
				getmResource().getString("menu.primero"));
		cambiaToolTipsMenus(getMenuIrA(), accionAnterior, "accionAnterior",
				getmResource().getString("menu.anterior"));
		cambiaToolTipsMenus(getMenuIrA(), accionSiguiente, "accionSiguiente",
				getmResource().getString("menu.siguiente"));
		cambiaToolTipsMenus(getMenuIrA(), accionUltimo, "accionUltimo",
				getmResource().getString("menu.ultimo"));
		cambiaToolTipsMenus(getmPopup(), accionCortar, "accionCortar",
				getmResource().getString("menu.cortar"));
		cambiaToolTipsMenus(getmPopup(), accionCopiar, "accionCopiar",
				getmResource().getString("menu.copiar"));
		cambiaToolTipsMenus(getmPopup(), accionPegar, "accionPegar",
				getmResource().getString("menu.pegar"));
		cambiaToolTipsMenus(getmPopup(), accionPrimero, "accionPrimero",
				getmResource().getString("menu.primero"));
		cambiaToolTipsMenus(getmPopup(), accionAnterior, "accionAnterior",
				getmResource().getString("menu.anterior"));
		cambiaToolTipsMenus(getmPopup(), accionSiguiente, "accionSiguiente",
				getmResource().getString("menu.siguiente"));
		cambiaToolTipsMenus(getmPopup(), accionUltimo, "accionUltimo",
				getmResource().getString("menu.ultimo"));
		cambiaToolTipsMenus(getmPopup(), accionCalculadora, "accionCalculadora",
				getmResource().getString("menu.calculadora"));
		cambiaToolTipsMenus(getmPopup(), accionAcercaDe, "accionAcercaDe",
				getmResource().getString("menu.acercade"));

		cambiaTextoAction(accionNuevaDec, "accionNuevaDec",
				getmResource().getString("menu.nueva"));
		cambiaTextoAction(accionAbrir, "accionAbrir",
				getmResource().getString("menu.abrir"));
		menuArchivoAbrirRecientes.setText(getmResource().getString(
				"menu.decrecientes"));
		cambiaTextoAction(accionCerrar, "accionCerrar",
				getmResource().getString("menu.cerrar"));
		cambiaTextoAction(accionImportar, "accionImportar",
				getmResource().getString("menu.importar"));
		cambiaTextoAction(accionExportar, "accionExportar",
				getmResource().getString("menu.exportar"));
		cambiaTextoAction(accionDupliDec, "accionDupliDec",
				getmResource().getString("menu.duplicar"));
		cambiaTextoAction(accionRenombrar, "accionRenombrar",
				getmResource().getString("menu.renombrar"));
		cambiaTextoAction(accionRenombrar, "accionRenombrar",
				getmResource().getString("menu.renombrar"));
		cambiaTextoAction(accionGuardar, "accionGuardar",
				getmResource().getString("menu.guardar"));
		cambiaTextoAction(accionImprimir, "accionImprimir",
				getmResource().getString("menu.imprimir"));
		cambiaTextoAction(accionImprimirConErrores, "accionImprimirConErrores",
				getmResource().getString("menu.imprimirConErrores"));
		cambiaTextoAction(accionConfigurarVisor, "accionConfigurarVisor",
				getmResource().getString("menu.cofigvisorPDF"));
		cambiaTextoAction(accionPresTelematica, "accionPresTelematica",
				getmResource().getString("menu.prestelematica"));
		cambiaTextoAction(accionVerIntro, "accionVerIntro",
				getmResource().getString("intro.titulo"));
		cambiaTextoAction(accionSalir, "accionSalir",
				getmResource().getString("menu.salir"));
		cambiaTextoAction(accionCortar, "accionCortar",
				getmResource().getString("menu.cortar"));
		cambiaTextoAction(accionCopiar, "accionCopiar",
				getmResource().getString("menu.copiar"));
		cambiaTextoAction(accionPegar, "accionPegar",
				getmResource().getString("menu.pegar"));
		menuPreferencias.setText(getmResource().getString("menu.preferencias"));
		menuIdioma.setText(getmResource().getString("menu.idioma"));
		menuApariencia.setText(getmResource().getString("menu.apariencia"));
		cambiaTextoAction(accionBKColorChooser, "accionBKColorChooser",
				getmResource().getString("menu.bkColorChooser"));
		cambiaTextoAction(accionChooseBrowser, "accionChooseBrowser",
				getmResource().getString("menu.ChooseBrowser"));
		cambiaTextoAction(accionCastellano, "accionCastellano",
				getmResource().getString("menu.castellano"));
		cambiaTextoAction(accionCatalan, "accionCatalan",
				getmResource().getString("menu.catalan"));
		cambiaTextoAction(accionGallego, "accionGallego",
				getmResource().getString("menu.gallego"));
		cambiaTextoAction(accionValenciano, "accionValenciano",
				getmResource().getString("menu.valenciano"));

		cambiaTextoAction(accionDeclarante, "accionDeclarante",
				getmResource().getString("menu.declarante"));
		cambiaTextoAction(accionConyuge, "accionConyuge",
				getmResource().getString("menu.conyuge"));

		// The child action array is created here if getAccionHijo has not run yet.
		if (accionHijo == null)
			accionHijo = new Action[Constantes.getNumhijosrentas()];

		if (!recargados)
			for (int idhijos = 0; idhijos < getMotor().recordCount(
					"DESCENDIENTESRENTAS"); idhijos++) {
				// Asigna el texto de la acción de cada hijo
				cambiaTextoAction(accionHijo[idhijos], "accionHijo"
						+ (idhijos + 1), getmResource().getString(
						"menu.hijo")
						+ (idhijos + 1));

			}
		cambiaTextoAction(accionUnidadF, "accionUnidadF",
				getmResource().getString("menu.unidadf"));

		cambiaTextoAction(accionSelConceptos, "accionSelConceptos",
				getmResource().getString("menu.selconceptos"));
		cambiaTextoAction(accionCalculadora, "accionCalculadora",
				getmResource().getString("menu.calculadora"));
		cambiaTextoAction(accionErrores, "accionErrores",
				getmResource().getString("menu.informacion"));
		if (isECR()) {
			cambiaTextoAction(accionVerImpresas, "accionVerImpresas",
					getmResource().getString("menu.visualizar"));
		}
		cambiaTextoAction(accionHerramientas, "accionHerramientas",
				getmResource().getString("menu.barraherramientas"));
		cambiaTextoAction(accionAumentarFuente, "accionAumentarFuente",
				getmResource().getString("menu.aumentarFuente"));
		cambiaTextoAction(accionDisminuirFuente, "accionDisminuirFuente",
				getmResource().getString("menu.disminuirFuente"));
		cambiaTextoAction(accionDescripcion, "accionDescripcion",
				getmResource().getString("menu.descripcion"));
		cambiaTextoAction(accionDatosPersonales, "accionDatosPersonales",
				getmResource().getString("menu.datpersonales"));
		cambiaTextoAction(accionResumen, "accionResumen",
				getmResource().getString("menu.resumen"));
		cambiaTextoAction(getAccionMostrarApartados(), "accionMostrarApartados",
				getmResource().getString("menu.mostrar"));
		if (isMac()) {
			// En Mac se quitan las etiquetas html del texto
			cambiaTextoAction(
					getAccionMostrarApartados(),
					"accionMostrarApartados",
					getmResource().getString("menu.mostrar")
							.replaceAll("<html>", "").replaceAll("</html>", "")
							.replaceAll("<br/>", ""));
		}
		cambiaTextoAction(accionVerDFPsi, "accionVerDFPsi",
				getmResource().getString("menu.verDFPsi"));
		if (isMac()) {
			// En Mac se quitan las etiquetas html del texto
			cambiaTextoAction(
					accionVerDFPsi,
					"accionVerDFPsi",
					getmResource().getString("menu.verDFPsi")
							.replaceAll("<html>", "").replaceAll("</html>", "")
							.replaceAll("<br/>", ""));
		}
		cambiaTextoAction(accionVerDFPno, "accionVerDFPno",
				getmResource().getString("menu.verDFPno"));
		if (isMac()) {
			// En Mac se quitan las etiquetas html del texto
			cambiaTextoAction(
					accionVerDFPno,
					"accionVerDFPno",
					getmResource().getString("menu.verDFPno")
							.replaceAll("<html>", "").replaceAll("</html>", "")
							.replaceAll("<br/>", ""));
		}
		cambiaTextoAction(accionVerDFPavisos, "accionVerDFPavisos",
				getmResource().getString("menu.verDFPavisos"));
		getMenuIrA().setText(getmResource().getString("menu.ira"));
		cambiaTextoAction(accionPrimero, "accionPrimero",
				getmResource().getString("menu.primero"));
		cambiaTextoAction(accionAnterior, "accionAnterior",
				getmResource().getString("menu.anterior"));
		cambiaTextoAction(accionSiguiente, "accionSiguiente",
				getmResource().getString("menu.siguiente"));
		cambiaTextoAction(accionUltimo, "accionUltimo",
				getmResource().getString("menu.ultimo"));
		if (!isECR()) {
			menuCertificadodeUsuario.setText(getmResource().getString(
					"menu.certificado"));
			cambiaTextoAction(accionCertificado, "accionCertificado",
					getmResource().getString("menu.certificado"));
		}
		cambiaTextoAction(accionTemasAyuda, "accionTemasAyuda",
				getmResource().getString("menu.temasayuda"));
		menuAEATenlaWeb.setText(getmResource().getString("menu.aeatweb"));
		cambiaTextoAction(accionAcercaDe, "accionAcercaDe",
				getmResource().getString("menu.acercade"));
		cambiaTextoAction(accionNormativa, "accionNormativa",
				getmResource().getString("menu.normativa"));
		cambiaTextoAction(accionFaq, "accionFaq",
				getmResource().getString("menu.faq"));
		cambiaTextoAction(accionPagPrpal, "accionPagPrpal",
				getmResource().getString("menu.pagprpal"));
		cambiaTextoAction(accionConfigurarConexion,
				"accionConfigurarConexion",
				getmResource().getString("menu.configconexion"));
		if ((!isECR())
				|| (isECR() && (getCoddef().getCodigoTipoEntidad() != 16640))) {
			// No se presenta la actualizacion para el tipo de entidad 16640
			cambiaTextoAction(accionActualizaVer, "accionActualizaVer",
					getmResource().getString("menu.actualizaver"));
		}
	}

	/**
	 * Each language sets its letter and bundle suffix in pairs: E with -es, C with -ct, G with
	 * -ga, V with -va; initGUI maps the suffix back to a locale.
	 */
	public void castellano() {
		Aplicacion.setcIdioma("E");
		setsIdioma("-es");
		cambioIdioma(getsIdioma(), true);
	}

	public void catalan() {
		Aplicacion.setcIdioma("C");
		setsIdioma("-ct");
		cambioIdioma(getsIdioma(), true);
	}

	public void gallego() {
		Aplicacion.setcIdioma("G");
		setsIdioma("-ga");
		cambioIdioma(getsIdioma(), true);
	}

	public void valenciano() {
		Aplicacion.setcIdioma("V");
		setsIdioma("-va");
		cambioIdioma(getsIdioma(), true);
	}

	public void barraEstado() {
	}

	public Map<String, JCheckBoxMenuItem> getListaApariencia() {
		return listaApariencia;
	}

	public void pagPrpal() {
		try {
			// Passes the "menu.urlpagagencia" resource text as the page type to abrirURL; errors
			// are only logged.
			abrirURL(getmResource().getString("menu.urlpagagencia"));
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
	}

	/**
	 * Builds the address from the generic pattern with sURL as page type, such as "NOR", "FAQ" or
	 * "CER" from the menu actions, and opens it in the configured browser.
	 */
	public static void abrirURL(String sURL) throws Exception {
		abrirUrlEnNavegador(crearUrlGenerica(sURL));
	}


    /**
     * Abre en el navegador una página de ayuda con los datos recibidos. La url
     * base se obtiene de crearUrlGenericaAO y se le añaden los parámetros.
     *
     * Borra los espacios en blanco del principio y el final de los textos
     * recibidos.
     *
     * @param tipo_p tipo de pagina html (AOL o AON).
     * @param texto la cadena a buscar.
     */
    public void abrirURLAol(String tipo_p, String texto, String pp, String vp) {
        // Parametros web
        String parametros = "";

        // Validación
        String ptexto = texto == null ? "" : texto.trim();
        String pPP = pp == null ? "" : pp.trim();
        String pVP = vp == null ? "" : vp.trim();
        // An empty VP is sent as a single space.
        vp = pVP.length() == 0 ? " " : pVP;
        String pOPCIONES = "";

        // AOL sends only the search text: texto " renta " gives "?q=renta". AON sends tax, model,
        // year, filter, VP, PP and text. Any other type is logged and nothing opens.
        if (tipo_p.equalsIgnoreCase("AOL")) {
            parametros = "?q=" + ptexto;
        } else if (tipo_p.equalsIgnoreCase("AON")) {
            parametros = "?IMPUESTO=" + Constantes.getImpuesto() + "&MODELO=" + Constantes.getModelo() + "&EJERCICIO=" + Constantes.getEjercicioString() + "&FILTRO=" + Constantes.getImpuesto() + "&VP=" + vp + "&PP=" + pPP + "&TEXTO=" + ptexto;
        } else {
            AEATLogger.getLogger().error("El par\u00e1metro " + tipo_p + " no est\u00e1 soportado");
            return;
        }

        // Url
        String url = crearUrlGenericaAO(tipo_p);

        url += parametros;
        AEATLogger.getLogger().debug("URL " + tipo_p + " - " + url + "\n");
        try {
            abrirUrlEnNavegador(url);
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }

    }

    /**
     * Crea la url de la ayuda en html a partir de la url genérica.
     *
     * Se utiliza MessageFormat para ayudarse de los métodos propios como
     * getModelo o getEjercicio.
     *
     * @param tipo
     *            :
     * @return url
     */
    private static String crearUrlGenerica(String tipo) {
        // Fills the generic pattern: {0} INTERNET, or INTRANET in ECR for entity type 16640 or
        // type 8448 with code 144; {1} "ECR" or the model resource; {2} year; {3} version; {4} the
        // given type; {5} language letter; {6} empty. MessageFormat treats single quotes in the
        // pattern as quoting.
        String url = "";
        String letra = "INTERNET";
        String masletras = tipo;
        String entorno = "";
        if (Aplicacion.isECR()) {
            entorno = "ECR";

            // Identificación de la red de origen: intranet según el tipo
            // de entidad, internet para el resto
            if ((Aplicacion.getCoddef().getCodigoTipoEntidad() == 16640)
                    || ((Aplicacion.getCoddef().getCodigoTipoEntidad() == 8448) && (Aplicacion.getCoddef().getCodigoVarios() == 144))) {
                letra = "INTRANET";
            }
        } else {
            entorno = getmResource().getString("irpf.modelo");
        }

        url = Irpf2014.mUrlGenerica;
        url = MessageFormat.format(mUrlGenerica, letra, entorno,
                String.valueOf(Constantes.getEjercicio()),
                Constantes.getVersion(), masletras, Aplicacion.getcIdioma(),
                "");

        return url;
    }

    /**
     * Crea la url de la ayuda en html a partir de la url genérica.
     *
     * Se utiliza MessageFormat para ayudarse de los métodos propios como
     * getModelo o getEjercicio.
     *
     * @param tipo
     * :
     * @return url
     */
    private static String crearUrlGenericaAO(String tipo) {
        // Same placeholders as crearUrlGenerica, but the pattern is read from "menu.urlGenericaAO"
        // on each call, so it follows the current language.
        String url = "";
        String letra = "INTERNET";
        String masletras = tipo;
        String entorno = "";
        if (Aplicacion.isECR()) {
            entorno = "ECR";

            // Identificación de la red de origen: intranet según el tipo
            // de entidad, internet para el resto
            if ((Aplicacion.getCoddef().getCodigoTipoEntidad() == 16640)
                    || ((Aplicacion.getCoddef().getCodigoTipoEntidad() == 8448) && (Aplicacion.getCoddef().getCodigoVarios() == 144))) {
                letra = "INTRANET";
            }
        } else {
            entorno = getmResource().getString("irpf.modelo");
        }

        url = getmResource().getString("menu.urlGenericaAO");
        url = MessageFormat.format(url, letra, entorno,
                String.valueOf(Constantes.getEjercicio()),
                Constantes.getVersion(), masletras, Aplicacion.getcIdioma(),
                "");

        return url;
    }

    /**
     * Muestra la web en el navegador del usuario
     * @param url La url a mostrar
     * @return true si se mostró sin problemas
     * @throws Exception si hay algún problema al mostrar la web
     */
    private static boolean abrirUrlEnNavegador(String url) throws Exception {
        // Opens the address with the browser chosen in the configuration.
        return AEATBrowserLauncher.show(url, getAeatCFG());
    }

    /**
     * Checks for a newer version. When the proxy needs a user, the proxy dialog reopens until a
     * password property exists or the user flag is turned off; otherwise the proxy settings are
     * applied. ECR skips the check in ICA or for entity type 16640, and in non-interactive calls
     * when versprog is "0".
     */
    public void actualizaVer(boolean interactivo_p) throws ExceptionMotor {
        // Configuramos el proxy con autenticacion (si lo hay)
        // antes de intentar hacer el versionado.
        if (Aplicacion.configuracion().dameEntradaSinNull("Proxy usuario").equals("1")) {
            System.setProperty("http.proxyUsuario", "true");
            do {
                JDlgConfProxy jdlg1 = new JDlgConfProxy(this);
                jdlg1.mostrar();
            } while (System.getProperty("http.proxyUsuario").equals("true") && System.getProperty("http.proxyPassword") == null);
        } else {
            // aplicar proxy sin autenticacion
            aplicarConfiguracionProxy();
        }

        if (Aplicacion.isECR()
                && (Aplicacion.isEntornoIca()
                || Aplicacion.getCoddef().getCodigoTipoEntidad() == 16640)) {
            // en los entornos ICA o con tipo entidad 16640
            // no se hace el versionado
        } else {

            if (Aplicacion.isECR()
                    && ("0".equals(Aplicacion.configuracion().dameEntrada(
                    "versprog"))) && !interactivo_p) {
                return;
            }

            int seleccion = 1;
            if (interactivo_p) {
                // The choice dialog repeats until "update" (0) is chosen: 1 opens proxy
                // configuration and asks again, 2 cancels, and closing the dialog returns -1,
                // which also asks again.
                while (seleccion != 0) {
                    seleccion = JOptionPane.showOptionDialog(this, Aplicacion.getmResource().getString("dlgActualizar.actVer"), // message
                            Aplicacion.getmResource().getString("dlgActualizar.actVer"), // title
                            JOptionPane.YES_NO_CANCEL_OPTION, // options type
                            JOptionPane.PLAIN_MESSAGE, // message type
                            new ImageIcon(Toolkit.getDefaultToolkit().createImage(getClass().getResource(DIRECTORIO_IMAGES + "iconaeat.gif"))), // icon
                            new Object[]{
                                Aplicacion.getmResource().getString("dlgActualizar.boton1"),
                                Aplicacion.getmResource().getString("dlgActualizar.boton2"),
                                Aplicacion.getmResource().getString("boton.cancelar")}, // options
                            Aplicacion.getmResource().getString("boton.cancelar")); // default option
                    if (seleccion == 2) {
                        // Cancelar
                        return;
                    } else if (seleccion == 1) {
                        //Configurar
                        JDlgConfProxy jdlg = new JDlgConfProxy(this);
                        jdlg.mostrar();
                    }
                }
            }

            // Platform code from the OS name: ECRW, ECRM or ECRL in ECR, 100W, 100M or 100L
            // otherwise; any OS not starting with Windows or Mac counts as the Linux one.
            String plat = System.getProperty("os.name");
            String platversprog = "";
            // windows
            if (Aplicacion.isECR()) {
                if (plat.startsWith("Windows")) {
                    platversprog = "ECRW";
                } // mac
                else if (plat.startsWith("Mac")) {
                    platversprog = "ECRM";
                } // linux y resto
                else {
                    platversprog = "ECRL";
                }
            } // general
            else // windows
            {
                if (plat.startsWith("Windows")) {
                    platversprog = "100W";
                } // mac
                else if (plat.startsWith("Mac")) {
                    platversprog = "100M";
                } // linux y resto
                else {
                    platversprog = "100L";
                }
            }

            // Interactive calls show the version dialog; startup uses the non-graphical checker,
            // whose errors reach mostrarMensajeConfigurarConexion.
            if (interactivo_p) {
                new DialogoVersprog(this, platversprog, "" + Constantes.getEjercicio() + "", Constantes.getVersion()).setVisible(true);
            } else {
                // modo sin interfaz gráfica
                String baseUrl = "https://www2.agenciatributaria.gob.es/sincertificados";
                VersprogListener versprogListener = new VersprogListener() {
                    @Override
                    public void errorVersprog(Object msgerror) {
                        try {
                            mostrarMensajeConfigurarConexion(Aplicacion.getInstancia(), msgerror);
                        } catch (ExceptionMotor e) {
                            e.printStackTrace();
                        }
                    }
                };
                new VersprogNoGui(this, platversprog, Constantes.getEjercicioString(), Constantes.getVersion(), baseUrl, versprogListener, new String[0]).siguiente();
            }

        }
    }

    /**
     * Configuración Proxy y autenticación
     *
     * @throws ExceptionMotor
     */
    protected void mostrarMensajeConfigurarConexion(final JFrame frame, Object msgerror) throws ExceptionMotor {

        // Solo se considera error para mostrar este dialogo
        // si errormsg es un objeto Exception
        if (!(msgerror instanceof Exception)) {
            return;
        }

        // Entry "proxyerror" at "1" silences this dialog; non-Exception messages were already
        // ignored above.
        if (Aplicacion.getAeatCFG().dameEntradaSinNull("proxyerror").equals("1")) {
            return;
        }

        // Asks whether to configure the connection; when the user agrees, the proxy dialog reopens
        // while a proxy user is required and no password is set.
        JDlgConfProxyMsg jdlg2 = new JDlgConfProxyMsg(this);
        AEATHerramientas.centrarVentana(jdlg2);
        jdlg2.setVisible(true);
        jdlg2.dispose();

        if (jdlg2.isConfigurar()) {
            do {
                JDlgConfProxy jdlg1 = new JDlgConfProxy(this);
                jdlg1.mostrar();
            } while (System.getProperty("http.proxyUsuario") != null && System.getProperty("http.proxyUsuario").equals("true") && System.getProperty("http.proxyPassword") == null);
        }
    }

    /**
     * Método que lee la configuración de proxy y la fija como property del
     * System
     */
    public static void aplicarConfiguracionProxy() {

        // Copies proxy settings into system properties: https and http are each enabled when their
        // flag entry is "1", taking host and port from their entries, and cleared otherwise. When
        // enabled both entries must exist, since Properties is a Hashtable and rejects null values
        // with a NullPointerException.
        Properties props = System.getProperties();

        if (getAeatCFG().dameEntradaSinNull("Proxy https").equals("1")) {
            props.put("https.proxySet", "true");
            props.put("https.proxyHost", getAeatCFG().dameEntrada("Host Proxy https"));
            props.put("https.proxyPort", getAeatCFG().dameEntrada("Port Proxy https"));
        } else {
            props.setProperty("https.proxySet", "false");
            props.remove("https.proxyHost");
            props.remove("https.proxyPort");
        }

        if (getAeatCFG().dameEntradaSinNull("Proxy http").equals("1")) {
            props.put("http.proxySet", "true");
            props.put("http.proxyHost", getAeatCFG().dameEntrada("Host Proxy http"));
            props.put("http.proxyPort", getAeatCFG().dameEntrada("Port Proxy http"));
        } else {
            props.setProperty("http.proxySet", "false");
            props.remove("http.proxyHost");
            props.remove("http.proxyPort");
        }
        // Como máximo se sigue una redirección HTTP
        System.setProperty("http.maxRedirects", "1");
    }

    /**
     * Se prepara la autenticación del Proxy
     */
    public static void aplicarAutenticacionProxy() {
        // With "Proxy usuario" at "1", installs a default Authenticator that answers with the user
        // and password system properties, opening the proxy dialog once when the password is empty
        // and sending an empty password if it is still missing. Otherwise authentication and the
        // credential properties are cleared.
        Properties props = System.getProperties();

        if (getAeatCFG().dameEntradaSinNull("Proxy usuario").equals("1")) {
            props.setProperty("http.proxyUsuario", "true");
            props.setProperty("http.proxyUser", getAeatCFG().dameEntrada(
                    "Proxy username"));
            Authenticator.setDefault(new Authenticator() {
                @Override
                protected PasswordAuthentication getPasswordAuthentication() {
                    String user = System.getProperty("http.proxyUser");
                    String password = System.getProperty("http.proxyPassword");
                    if (password == null || password.length() == 0) {
                        try {
                            new JDlgConfProxy(AEAT100j.getFrame()).mostrar();
                        } catch (ExceptionMotor e) {
                            e.printStackTrace();
                        }
                        password = System.getProperty("http.proxyPassword");
                    }
                    AEATLogger.getLogger().debug("Proxy auth: " + user);
                    return (new PasswordAuthentication(user, password == null ? new char[0] : password.toCharArray()));
                }
            });
        } else {
            Authenticator.setDefault(null);
            props.setProperty("http.proxyUsuario", "false");
            props.remove("http.proxyUser");
            props.remove("http.proxyPassword");
        }
    }

    /**
     * Descarga y procesa el xml de la ayuda online.
     *
     * @param p_url url del xml
     * @return lista con las ayudas estructuradas
     *
     */
    private List<Ao> conectarYParsearAyudaOnlae(URL p_url) {
        // en ECR, en modo formación o con la opción deshabilitada no se conecta
        if (isECR() && ("true".equals(System.getProperty("ecr.formacion")) || "0".equals((configuracion().dameEntrada("aol"))))) {
            // In ECR training mode or with "aol" at "0" no help index is downloaded and null is
            // returned.
            AEATLogger.getLogger().info("conectar y parsear AO --> Opci\u00f3n deshabilitada");
            return null;
        }

        URL url = p_url;
        List<Ao> lista = null;

        try {
            DocumentBuilderFactory factory = null;
            DocumentBuilder builder = null;
            Document doc = null;
            Proxy proxyObj = null;
            // The HTTP proxy is applied to this connection explicitly; the port entry must parse
            // as an integer.
            if (getAeatCFG().dameEntradaSinNull("Proxy http").equals("1")) {
                String host = getAeatCFG().dameEntrada("Host Proxy http");
                String port = getAeatCFG().dameEntrada("Port Proxy http");
                SocketAddress address = new InetSocketAddress(host, Integer.valueOf(port).intValue());
                proxyObj = new Proxy(Proxy.Type.HTTP, address);
            }
            HttpURLConnection con;
            if (proxyObj != null) {
                con = (HttpURLConnection) url.openConnection(proxyObj);
            } else {
                con = (HttpURLConnection) url.openConnection();
            }

            // Connect timeout comes from Constantes.getTimeoutEsperaAos().
            con.setConnectTimeout(Constantes.getTimeoutEsperaAos());
            con.connect();

            InputStream xmlInput = new BufferedInputStream(con.getInputStream());

            try {
                factory = DocumentBuilderFactory.newInstance();
                // Sin resolución de entidades externas
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                factory.setExpandEntityReferences(false);
                builder = factory.newDocumentBuilder();
                doc = builder.parse(xmlInput);
                // Item 0 of the document's children must be the "aos" element; when something else
                // comes first, such as a comment, the result stays null.
                Node nodoAos = doc.getChildNodes().item(0);
                if (nodoAos.getNodeName().equals("aos")) {
                    lista = procesarNodoAos(nodoAos);
                }
            } catch (ParserConfigurationException e) {
                AEATLogger.getLogger().error(e);
            } catch (SAXException e) {
                AEATLogger.getLogger().error(e);
            }

        } catch (IOException e) {
            // Network failures are logged at info level and give null, the same as a disabled
            // option.
            AEATLogger.getLogger().info("conectar y parsear AO -->" + e);
        }
        return lista;
    }

    /**
     * Procesa los nodos "ao" hijos del nodo "aos".
     *
     * @param nodoAos_p nodo "aos"
     * @return lista con las ayudas procesadas
     *
     */
    private List<Ao> procesarNodoAos(Node nodoAos_p) {
        // Keeps only "ao" children, so whitespace text between elements is skipped; a null from
        // procesarNodoAo is logged and not added.
        List<Ao> aos = new ArrayList<Ao>();
        NodeList hijos = nodoAos_p.getChildNodes();
        for (int i = 0; i < hijos.getLength(); i++) {
            Node nodoAo = hijos.item(i);
            if (nodoAo.getNodeName().equals("ao")) {
                Ao ao = procesarNodoAo(nodoAo);
                if (ao != null) {
                    aos.add(ao);
                } else {
                    AEATLogger.getLogger().error("Error al procesar un nodo Aoe");
                }
            }
        }
        return aos;
    }

    /**
     * Procesa un nodo "ao".
     *
     * @param nodo_p nodo "ao"
     * @return la ayuda, o null si el nodo no es "ao"
     *
     */
    private Ao procesarNodoAo(Node nodo_p) {

        // Maps child elements nv, np, tv and tp to window name, panel name, window title and panel
        // title, taking each from its first child only when that is a text node. For
        // <ao><nv>X</nv><tp>Y</tp></ao> the result has window name X and panel title Y; other
        // children are ignored.
        if (nodo_p.getNodeName().equals("ao")) {
            Ao ao = new Ao();
            NodeList hijos = nodo_p.getChildNodes();
            for (int i = 0; i < hijos.getLength(); i++) {
                Node nodo = hijos.item(i);
                if (nodo.getFirstChild() != null) {
                    String texto = nodo.getFirstChild().getNodeValue();
                    if (nodo.getNodeName().equals("nv")) {
                        if (nodo.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                            ao.setNombreVentana(texto);
                        }
                    } else if (nodo.getNodeName().equals("np")) {
                        if (nodo.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                            ao.setNombrePanel(texto);
                        }
                    } else if (nodo.getNodeName().equals("tv")) {
                        if (nodo.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                            ao.setTitVentana(texto);
                        }
                    } else if (nodo.getNodeName().equals("tp")) {
                        if (nodo.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                            ao.setTitPanel(texto);
                        }
                    }
                }
            }
            return ao;
        } else {
            return null;
        }
    }

    /**
     * Muestra el tema de ayuda. Se llama al controlador de ayuda y se ejecuta el
     * ID
     */
    public void temasAyuda() {
        // Shows the "manejodelprograma" topic of the current help bundle in the main help window.
        getmHb()
                .showID(getmResourceAyuda().getString("manejodelprograma"),
                        "javax.help.MainWindow",
                        "IRPF " + Constantes.getEjercicio());

    }

    /**
     * Muestra el diálogo "Acerca de…".
     *
     * @throws ExceptionMotor
     */
    public void acercaDe() throws ExceptionMotor {
        AEATHerramientas.visualizarDialogo(new JDlgAcercade(this, true, getmResource(), Constantes.getVersion(), Constantes.getREVISION()));
    }

    /**
     * Muestra el diálogo de descripción centrado en la pantalla.
     *
     * @throws ExceptionMotor
     */
    public void descripcion() throws ExceptionMotor {
        // Dialogo.
        Dimension pantalla = Toolkit.getDefaultToolkit().getScreenSize();
        // Centred on screen: on a 1920 by 1080 screen the 360 by 285 dialog goes to (780, 397).
        JDialogDescripcion infoDescripcion = new JDialogDescripcion(AEAT100j.getFrame(), true);
        // Titulo dialogo
        infoDescripcion.setTitle(getmResource().getString("menu.descripcion"));
        // Tamaño.
        infoDescripcion.setSize(360, 285);
        // Centrar el dialogo.
        infoDescripcion.setLocation((pantalla.width - infoDescripcion.getSize().width) / 2, (pantalla.height - infoDescripcion.getSize().height) / 2);
        // Visualizo.
        infoDescripcion.setVisible(true);
        infoDescripcion.dispose();
    }

    public void fuentesPorDefecto() throws Exception {
        // Reapplies the saved font size without changing it.
        cambiarFuente(0);
    }

    /**
     * Cambia el tamaño de la letra de todos los componentes.
     *
     * @throws Exception
     */
    public void cambiarFuente(int incremento_p) throws Exception {
        // se rehabilita la acción contraria
        if (incremento_p == 1) {
            getAccionDisminuirFuente().setEnabled(true);
        } else if (incremento_p == -1) {
            getAccionAumentarFuente().setEnabled(true);
        }
        int grupo = 1;

        int base = 12;
        int rowHeightBase = 16;
        int incremento = 0;
        String currentLookAndFeel = "";

        try {
            incremento = Integer.parseInt(getAeatCFG().dameEntrada("mTamFuente"));
            currentLookAndFeel = UIManager.getLookAndFeel().getClass().getName();

        } catch (Exception e) {
            // sin tamaño guardado se parte de la resolución de pantalla
            if (Toolkit.getDefaultToolkit().getScreenSize().width <= 1024) {
                grupo = 0;
            }

            incremento = grupo;
        }

        incremento += incremento_p;

        final UIDefaults defaults = UIManager.getLookAndFeelDefaults();
        if (currentLookAndFeel.endsWith("LowVisionMetalLookAndFeel")) {
            base = 22;
            rowHeightBase = 26;
        }

        final Font newFontBold = new FontUIResource("Dialog", Font.BOLD,
                base + (incremento * 2));
        final Font newFontPlain = new FontUIResource("Dialog",
                Font.PLAIN, base + (incremento * 2));
        final int newRowHeight = rowHeightBase + (incremento * 2);

        defaults.put("Label.font", newFontBold);
        defaults.put("TitledBorder.font", newFontBold);
        defaults.put("ComboBox.font", newFontPlain);
        defaults.put("Button.font", newFontPlain);
        defaults.put("RadioButton.font", newFontPlain);
        defaults.put("CheckBox.font", newFontPlain);
        defaults.put("TextPane.font", newFontPlain);
        defaults.put("TextField.font", newFontPlain);
        defaults.put("Menu.font", newFontPlain);
        defaults.put("MenuBar.font", newFontPlain);
        defaults.put("Menu.acceleratorFont", newFontPlain);
        defaults.put("MenuItem.font", newFontPlain);
        defaults.put("MenuItem.acceleratorFont", newFontPlain);
        defaults.put("Table.font", newFontPlain);
        defaults.put("TextArea.font", newFontPlain);
        defaults.put("TableHeader.font", newFontPlain);
        defaults.put("Tree.font", newFontPlain);
        defaults.put("CheckBoxMenuItem.font", newFontPlain);
        defaults.put("CheckBoxMenuItem.acceleratorFont", newFontPlain);
        defaults.put("ToolTip.font", newFontPlain);
        defaults.put("ProgressBar.font", newFontPlain);
        defaults.put("Tree.rowHeight", newRowHeight);
        defaults.put("List.font", newFontPlain);
        defaults.put("TabbedPane.font", newFontPlain);
        defaults.put("Panel.font", newFontPlain);
        // Dar tamaño a separador
        defaults.put("ToolBar.separatorSize",
                new DimensionUIResource(rowHeightBase + 22, 8));

        SwingUtilities.updateComponentTreeUI(this);

        if (splitPane2 != null) {
            // actualizamos el ui del splitpane para que el divisor
            // cambie del tamaño y aparezcan las barras de desplazamiento si
            // hace falta
            getSplitPane2().updateUI();
            if (splitPane2.getDividerLocation() != 0) {
                splitPane2.setDividerLocation(dameAltoCabNIF());
            }
        }

        for (int x = 0; getmListaPanelesDatosPersonales() != null && x < getmListaPanelesDatosPersonales().size(); x++) {
            // Paneles de datos personales
            SwingUtilities.updateComponentTreeUI(getmListaPanelesDatosPersonales()
                    .get(x));
        }
        if (jpanelIndiceDeclaraciones != null) {
            SwingUtilities.updateComponentTreeUI(getPanelIndiceDeclaraciones());
        }

        if (panelIntro != null) {
            SwingUtilities.updateComponentTreeUI(getPanelIntroduccion());
        }
        getAeatCFG().escribeEntrada("mTamFuente", incremento + "");

        // Actualizamos la vista
        actualizarVista(true);
    }

    private int dameAltoCabNIF() {
        int altoDiv = 0;
        if (getmPanelcabnif() != null) {
            SwingUtilities.updateComponentTreeUI(getmPanelcabnif());
            altoDiv = getmPanelcabnif().getPreferredSize().height;
            if (getmPanelcabnif().getPreferredSize().width > getSplitPane2().getWidth()) {
                altoDiv += 30;
            }
        }
        return altoDiv;
    }


	/**
	 * justo despues de pulsar el boton GUARDAR
	 */
	public boolean guardar() throws Exception {
		
		boolean bAceptado = "true".equalsIgnoreCase(getMotor().obtenerPartidaString("DPACEPTADOS"));
		CalculosRenta calculosRenta = new CalculosRenta();
		String sXMLDecla = null;
		
		if(bAceptado && ismEstoyEnDatosPersonales()) {

			if(JAceptacionDatosPersonales.datosPersonalesAceptadosYValidados(AEAT100j.getFrame(), false)) {
				setbPuedoSalirDeDatosPersonales(true);
				
				// The steps must stay in this order. The personal and child data are copied and moved into the
				// declaration, age and related rules are run, and only then is the tax calculated
				// and the XML serialized for storage.
				getMotor().ejecutarFuncion("copiaNomApePag2", new Object[0]);
				getMotor().ejecutarFuncion("copiaDPHijo",new Object[0]);
				
				getMotor().ejecutarFuncion("copiaHijosPag2", new Object[0]);
				
				DatosPersonales datosPersonales = new DatosPersonales();
				datosPersonales.trasladarADeclaracion();
				
				ValidacionesAnxB4 validacionesAnxB4 = new ValidacionesAnxB4();
				validacionesAnxB4.comprobarMaternidadValencia();
				getMotor().ejecutaReglasDePartida("EDADH");
				getMotor().ejecutaReglasDePartida("OTRSU12");
				
				calculosRenta.calculaRenta();
				
				sXMLDecla = FuncionesUtiles.getFuncionesUtiles().XmlDoc2String((Document) getMotor().getDatos());
				
				String descripcion = getmDescripcion();
		  		Declaraciones.actualizarDeclaracion(getmClaveDec(), sXMLDecla, descripcion);
				AEAT100j.getDeclaracionAbierta().setEstadoAlta(false);
				return true;
				
			}else {
				setbPuedoSalirDeDatosPersonales(false);
				JMensajesProperties msgDP = new JMensajesProperties("APP010");
				msgDP.muestraMensaje();
				return false;
			}
		}else {
			
			calculosRenta.calculaRenta();
			
			sXMLDecla = FuncionesUtiles.getFuncionesUtiles().XmlDoc2String((Document) getMotor().getDatos());

	  		Declaraciones.actualizarDeclaracion(getmClaveDec(), sXMLDecla, getmDescripcion());
			AEAT100j.getDeclaracionAbierta().setEstadoAlta(false);
			return false;
		}
	}
	
	/**
	 * metodo cortar
	 */
	public void cortar() {
		try {
			JTextComponent tfFoco = (JTextComponent) UltimoFoco.focoAntes();
			getMenuEditar().getMenuComponent(2).setEnabled(true);
			getmPopup().getComponent(2).setEnabled(true);
			tfFoco.requestFocusInWindow();
			tfFoco.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent evt) {
					JTextComponent tfFoco = (JTextComponent) evt.getSource();
					tfFoco.setSelectionStart(Aplicacion.getStart());
					tfFoco.setSelectionEnd(Aplicacion.getEnd());
					tfFoco.cut();
				    tfFoco.removeFocusListener(this);
				}
			});
		} catch (Exception e) {
		}
	}

	/**
	 * metodo copiar
	 */
	public void copiar() {
		try {
			JTextComponent tfFoco = (JTextComponent) UltimoFoco.focoAntes();
			getMenuEditar().getMenuComponent(2).setEnabled(true);
			getmPopup().getComponent(2).setEnabled(true);
			tfFoco.requestFocusInWindow();
			tfFoco.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent evt) {
					JTextComponent tfFoco = (JTextComponent) evt.getSource();
					tfFoco.setSelectionStart(Aplicacion.getStart());
					tfFoco.setSelectionEnd(Aplicacion.getEnd());
					tfFoco.copy();
				    tfFoco.removeFocusListener(this);
				}
			});
		} catch (Exception e){		
		}
	}
	
	/**
	 * metodo pegar
	 */
	public void pegar() {
		try {
			JTextComponent tfFoco = (JTextComponent) UltimoFoco.focoAntes();
			tfFoco.requestFocusInWindow();
			tfFoco.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent evt) {
					JTextComponent tfFoco = (JTextComponent) evt.getSource();
					if (Irpf2014.send > Irpf2014.sstart) {
						tfFoco.setSelectionStart(Aplicacion.getStart());
						tfFoco.setSelectionEnd(Aplicacion.getEnd());
					}
					tfFoco.paste();
				    tfFoco.removeFocusListener(this);
				}
			});
		} catch (Exception e) {
		}
	}

	public void primero() throws Exception {
		int ultimo;
		NodoArbol node;
		Component panel;
		boolean ultimoPanel = false;
		
		ultimo = getmListaPanelesVisualizacion().size();
		if(ultimo < 3)
			return;
		
		if(getmListaPanelesVisualizacion().get(ultimo-1).getName().equals(" @JPanelVacio")) {
			ultimo--;
			getPanelBotones().getjButtonSiguiente().setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"play.png")));
			ultimoPanel = true;
		}
		getmPanelBotones().cambiarDialogo(0);
		panel = Aplicacion.getmScroll().getViewport().getComponent(0);
		
		node = (NodoArbol) ((NodoArbol)getTop().getRoot()).getLastLeaf();
		while (node != null) {
			if (node.essubpanel)
				node = (NodoArbol) node.getParent();
			if (node.getMNomPanel() != null)
				if (node.getMNomPanel().equals(panel.getName().split("@")[1]))
					break;
			node = (NodoArbol) node.getPreviousLeaf();
		}
		if(!ultimoPanel) {
			TreePath treePath = new TreePath(node.getPath());
			getmArbol().makeVisible(treePath);
			getmArbol().setSelectionRow(getmArbol().getRowForPath(treePath));
			getmArbol().scrollPathToVisible(treePath);
			actualizarEstadoBotones(0);
		}
	}
	
	/**
	 * boton para ir al ultimo panel
	 * @throws Exception 
	 */
	public void ultimo() throws Exception {
		int ultimo;
		NodoArbol node;
		Component panel;
		boolean ultimoPanel = false;
		
		ultimo = getmListaPanelesVisualizacion().size();
		if(ultimo < 3)
			return;
		
		if(getmListaPanelesVisualizacion().get(ultimo-1).getName().equals(" @JPanelVacio")) {
			ultimo--;
			getPanelBotones().getjButtonSiguiente().setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"finish.png")));
			ultimoPanel = true;
		}
		getmPanelBotones().cambiarDialogo(ultimo-1);
		if(ultimo == 3)
			return;
		
		panel = Aplicacion.getmScroll().getViewport().getComponent(0);
		
		node = (NodoArbol) ((NodoArbol)getTop().getRoot()).getLastLeaf();
		while (node != null) {
			if (node.essubpanel)
				node = (NodoArbol) node.getParent();
			if (node.getMNomPanel() != null)
				if (node.getMNomPanel().equals(panel.getName().split("@")[1]))
					break;
			node = (NodoArbol) node.getPreviousLeaf();
		}
		if(!ultimoPanel) {
			TreePath treePath = new TreePath(node.getPath());
			getmArbol().makeVisible(treePath);
			getmArbol().setSelectionRow(getmArbol().getRowForPath(treePath));
			getmArbol().scrollPathToVisible(treePath);
			actualizarEstadoBotones(ultimo-1);
		}
		
	}
	
	public void unidadf() throws Exception {
		String sXMLDecla;
		actualizaMenuModalidad(rbmUnidadF);
		FuncionesRenta funcionesRenta = new FuncionesRenta();
		funcionesRenta.irDeclaracion(Declarantes.UnidadFamiliar);
		
		((AEATcontenedores) Aplicacion.getmScroll().getViewport().getComponent(0)).cargar();
		
		sXMLDecla = FuncionesUtiles.getFuncionesUtiles().XmlDoc2String((Document) getMotor().getDatos());
		Declaraciones.actualizarDatos(getmClaveDec(), sXMLDecla, getmDescripcion());		  		
	}
	
	public void declarante() throws Exception {
		
		actualizaMenuModalidad(rbmDeclarante);
		FuncionesRenta funcionesRenta = new FuncionesRenta();
		funcionesRenta.irDeclaracion(Declarantes.Declarante);
		
		((AEATcontenedores) Aplicacion.getmScroll().getViewport().getComponent(0)).cargar();
		
		String sXMLDecla = FuncionesUtiles.getFuncionesUtiles().XmlDoc2String((Document) getMotor().getDatos());
		Declaraciones.actualizarDatos(getmClaveDec(), sXMLDecla, getmDescripcion());		  		
	}
	
	private void actualizaMenuModalidad(JRadioButtonMenuItem rbmItemSel) {
		rbmItemSel.setSelected(true);		
	}
	
	public void conyuge() throws Exception {
		
		actualizaMenuModalidad(rbmConyuge);
		FuncionesRenta funcionesRenta = new FuncionesRenta();
		funcionesRenta.irDeclaracion(Declarantes.Conyuge);
		
		((AEATcontenedores) Aplicacion.getmScroll().getViewport().getComponent(0)).cargar();
		String sXMLDecla = FuncionesUtiles.getFuncionesUtiles().XmlDoc2String((Document) getMotor().getDatos());
		Declaraciones.actualizarDatos(getmClaveDec(), sXMLDecla, getmDescripcion());		  		
		
	}

	/**
	 * Cambia a la declaracion del hijo indicado (1 = primer hijo)
	 */
	public final void hijo(int iNumHijo) throws ExceptionMotor, Exception {
		
		actualizaMenuModalidad(rbmHijo[iNumHijo-1]);
		FuncionesRenta funcionesRenta = new FuncionesRenta();
		int iDec = iNumHijo*10+20;
		funcionesRenta.irDeclaracion(Declarantes.parseInt(iDec));
		
		((AEATcontenedores) Aplicacion.getmScroll().getViewport().getComponent(0)).cargar();
		String sXMLDecla = FuncionesUtiles.getFuncionesUtiles().XmlDoc2String((Document) getMotor().getDatos());
		Declaraciones.actualizarDatos(getmClaveDec(), sXMLDecla, getmDescripcion());		  		
	
	}
	
	public void apartadosDec() {			
	}
	
	/**
	 * cuando se acepta los datos personales
	 * @throws Exception 
	 */
	public void botonTabAceptar() throws Exception {

		setCursor(new Cursor(Cursor.WAIT_CURSOR));

		getmPanelBotones().jButtonSiguienteActionPerformed(true);

		if (isbPuedoSalirDeDatosPersonales()) {
			// the data changed in the view reach page 2 of each declaration (headers, page 1), as the acceptance copies them
			getMotor().ejecutarFuncion("copiaNomApePag2", new Object[0]);
			// back on the declaration the view was opened from (the view works on the declarant's),
			// whose pages are laid out again; the calculation below runs from the declarant's, as ever
			FuncionesRenta funcionesRenta = new FuncionesRenta();
			Declarantes volver = getMotor().existsPtr(declaracionAntesDeDatosPersonales.getNombreUnico())
					? declaracionAntesDeDatosPersonales : Declarantes.Declarante;
			declaracionAntesDeDatosPersonales = Declarantes.Declarante;
			funcionesRenta.irDeclaracion(volver);
			getmPanelcabnif().cargar();

			getmPanelBotones().getjButtonSiguiente().setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "play.png")));
			getmPanelBotones().ocultarBotones(false, false);
			getmPanelBotones().habilitarBotones(0);
			SwingUtilities.updateComponentTreeUI(this);

			setTop(null);
			setTop(new NodoArbol(getmResource().getString("arbol.apartados")));
			// Nodo de primer nivel
			String sApartado = getmResource().getString("arbol.modelo") + " " + Constantes.getModelo();
			NodoArbol modelo = new NodoArbol(sApartado);
			modelo.esmodelo = true;
			getTop().add(modelo);

			quitaListaPaneles(true);
			// en el orden determinado
			elegirPanelesDatPersonales(modelo);
			elegirPanelesDatEconomicos(modelo);
			// actualiza la lista de paneles
			getmListaPanelesVisualizacion().addAll(getmListaPanelesDatosPersonales());
			getmPanelBotones().annadePanelesEconomicos();
			// y crea el arbol
			creaArbol();

			// VENGODP activo solo mientras se calcula la renta
			funcionesRenta.irDeclaracion(Declarantes.Declarante);
			getMotor().establecerPartida("VENGODP", true);
			CalculosRenta calculosRenta = new CalculosRenta();
			calculosRenta.calculaRenta();
			getMotor().establecerPartida("VENGODP", false);
			funcionesRenta.irDeclaracion(volver);

			int npanel = getmPanelBotones().cambiaPanelesDeclarantes();
			if (npanel >= 0)
				getmPanelBotones().habilitarBotones(npanel, false);
			else
				getmPanelBotones().habilitarBotones(0, false);

			setmEstoyEnDatosPersonales(false);

			getmPanelbotonTABDP().setVisible(false);
		}
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	/**
	 * Metodo DatosPersonales
	 * 
	 */
	public void datosPersonales(int nPanel) throws Exception {
		
		 AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
		 setmEstoyEnDatosPersonales(true);
		 setNombrePanelActual(Aplicacion.getmScroll().getViewport().getComponent(0).getName().split("@")[1]);
		 // The personal data (DPNIF_D, SOLTERO.., the regions) are kept in the declarant's
		 // declaration: from the spouse's or a child's the view shows and accepts them there, and
		 // its Aceptar goes back (botonTabAceptar). Opened again over itself, it keeps where it came from.
		 if (!"JPanelContenedorTab".equals(getNombrePanelActual())) {
			 // a field of the page that keeps the focus (Ctrl-D, the menu) stores its value now, in its own
			 // declaration: once the view replaces the page it would store it in the declarant's
			 Component foco = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
			 if (foco != null)
				 foco.dispatchEvent(new FocusEvent(foco, FocusEvent.FOCUS_LOST));
			 FuncionesRenta funcionesRenta = new FuncionesRenta();
			 declaracionAntesDeDatosPersonales = funcionesRenta.cualDeclaracion();
			 funcionesRenta.irDeclaracion(Declarantes.Declarante);
		 }
		 crearTabbedPane(nPanel);

		 getmPanelBotones().ocultarBotones(true, false);
		 getmPanelbotonTABDP().setVisible(true);
		 SwingUtilities.updateComponentTreeUI(this);

		 getmPanelBotones().cambiarDialogo(0);
		 AEAT100j.getFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));	
	}
	
	public void crearTabbedPane(int nPanel) throws Exception {
		
		if (ismArbolVisible()) {
			mostrarApartados();
			getSplitPane().setDividerLocation(0);
			getSplitPane().setDividerSize(5);
			Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
			getSplitPane().setPreferredSize(new Dimension(dim.width, dim.height));
			SwingUtilities.updateComponentTreeUI(this);
		}
		setmListaPanelesVisualizacion(new ArrayList<JPanel>());
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		panel.setBackground(Color.GRAY);

		JTabbedPane tabbedPane = new JTabbedPane();
		tabbedPane.setBackground(Constantes.getColorBkOscuro());
		for (int i = 0; i < getmListaPanelesDatosPersonales().size(); i++) {
			JPanel panelAMostrar = getmListaPanelesDatosPersonales().get(i);
			String tab = panelAMostrar.getName().substring(0,panelAMostrar.getName().indexOf('@'));
			((AEATcontenedores)panelAMostrar).cargar();
			getmPanelBotones().buscaPrimerCampoActivo(panelAMostrar);
			tabbedPane.addTab(tab.toUpperCase(), panelAMostrar);
		}
		tabbedPane.setIconAt(0, new ImageIcon(getClass().getResource(DIRECTORIO_IMAGES + "vacio32.gif")));
		tabbedPane.setSelectedIndex(nPanel);
		try {
			panel.setName(Aplicacion.getmResource().getString("menu.datpersonales") + "@JPanelContenedorTab");
		} catch (Exception e) {
			panel.setName("datos personales" + "@JPanelContenedorTab");
		}
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 0;
		c.weightx = 0.5;
		c.weighty = 0.5;
		c.gridwidth = 2;
		c.fill = GridBagConstraints.BOTH;
		panel.add(tabbedPane, c);

		GridBagConstraints c1 = new GridBagConstraints();
		c1.gridx = 0;
		c1.gridy = 1;
		c1.weightx = 0.5;
		getmListaPanelesVisualizacion().add(panel);
		getmListaPanelesVisualizacion().add(new JPanelVacio());
	}
	
	public void resumendecla() throws Exception {
		
		 AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));		
		 getmPanelBotones().getjButtonAceptar().setText(Aplicacion.getmResource().getString("boton.iradeclaracion"));
		 if (ismArbolVisible()) {
			 mostrarResumen();
			 getSplitPane().setDividerLocation(0);
			 getSplitPane().setDividerSize(5);
			 Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
			 getSplitPane().setPreferredSize(new Dimension(dim.width, dim.height));
			 SwingUtilities.updateComponentTreeUI(this);
		 }
		 setNombrePanelActual(Aplicacion.getmScroll().getViewport().getComponent(0).getName().split("@")[1]);
		 getmPanelBotones().mostrarResumenDeclaraciones();
			Aplicacion.getmScroll().getVerticalScrollBar().setValue(0);
			SwingUtilities.updateComponentTreeUI(this);
			AEAT100j.getFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
	
	public void selConceptos() throws Exception {
		
		 getmPanelBotones().getjButtonAceptar().setText(Aplicacion.getmResource().getString("boton.aceptar"));
		 if (ismArbolVisible()) {
			 mostrarApartados();			 
			 getSplitPane().setDividerLocation(0);
			 getSplitPane().setDividerSize(5);
			 Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
			 getSplitPane().setPreferredSize(new Dimension(dim.width, dim.height));
			 SwingUtilities.updateComponentTreeUI(this);
		 }
		 setNombrePanelActual(Aplicacion.getmScroll().getViewport().getComponent(0).getName().split("@")[1]);
		 getmPanelBotones().seleccionarConceptos(2);
		 Aplicacion.getmScroll().getVerticalScrollBar().setValue(0);
		 SwingUtilities.updateComponentTreeUI(this);
		
	}
	
	public final void verDFP(int tipoPanel) throws Exception {
		
		AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
		Declarantes dec = null;
		
		FuncionesRenta renta = new FuncionesRenta();
		try {
			JPanelAvisosDF pAvisos = null;
			JPanelResumenDF pResumen = null;

			ArrayList<Integer> arLista = new ArrayList<Integer>();
			HashMap<Integer,JPanelAvisosDF >  hmAvisos = new HashMap<Integer,JPanelAvisosDF >();
			HashMap<Integer,JPanelResumenDF >  hmResumen = new HashMap<Integer,JPanelResumenDF >();
			AccesoDatosDFescritorio objAccesoDF = new AccesoDatosDFescritorio();
			
			dec = renta.cualDeclaracion();
			
			renta.irDeclaracion(Declarantes.Declarante);
			
			arLista.add(10);
			pAvisos = new JPanelAvisosDF(objAccesoDF, 10);
			pAvisos.pintarTodo();
			hmAvisos.put(10, pAvisos);
			pResumen = new JPanelResumenDF(Declarantes.Declarante,objAccesoDF,false);
			hmResumen.put(10, pResumen);
			
			if(FuncionesRentaComun.isBConyuge()) {
				renta.irDeclaracion(Declarantes.Conyuge);		
				if (!"".equals(Aplicacion.getMotor().obtenerPartidaString("DF_DATOS_SI"))) {
					arLista.add(20);
					pAvisos = new JPanelAvisosDF(objAccesoDF, 20);
					pAvisos.pintarTodo();
					hmAvisos.put(20, pAvisos);
					String isPadres = Aplicacion.getMotor().obtenerPartidaString("DF_COMUNES_AUSENTES_CONYUGE");
					pResumen = new JPanelResumenDF(Declarantes.Conyuge,objAccesoDF,Boolean.parseBoolean(isPadres));
					hmResumen.put(20, pResumen);
				}
			}
			
			for (int i = 1, iDec = 30; i <= Constantes.getNumhijosrentas(); i++, iDec+=10) {
				if (FuncionesRenta.isBHijos(i)) {					
					renta.irDeclaracion(Declarantes.parseInt(iDec));
					if (!"".equals(Aplicacion.getMotor().obtenerPartidaString("DF_DATOS_SI"))) {
						arLista.add(iDec);
						pAvisos = new JPanelAvisosDF(objAccesoDF, iDec);
						pAvisos.pintarTodo();
						hmAvisos.put(iDec, pAvisos);
						pResumen = new JPanelResumenDF(Declarantes.parseInt(iDec),objAccesoDF,false);
						hmResumen.put(iDec, pResumen);
					}
				}				
			}

			JDlgResumenYAvisos dAvisos = new JDlgResumenYAvisos(hmAvisos, hmResumen, arLista,
					getFDF().dameListaNifes(arLista), objAccesoDF, dec);

			if (tipoPanel == 1) {
				dAvisos.rellenarTabsConResumenes(true, dec.toInt());
			} else if (tipoPanel == 2) {
				dAvisos.rellenarTabsConResumenes(false, dec.toInt());
			} else if (tipoPanel == 3) {
				dAvisos.rellenarTabsConAvisos(dec.toInt());
			}
			
		} catch (Exception e) {
			
			AEATLogger.getLogger().error("Error en metodo verDFP(");
			e.printStackTrace();
		
		}finally {
			renta.irDeclaracion(dec);			
			AEAT100j.getFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));		
		}
	}


	public void cascadaVentana() {

		JInternalFrame[] allframes = desktop.getAllFrames();
		int x, y;
		x = y = 0;
		int width = desktop.getWidth() / 2;
		int height = desktop.getHeight() / 2;

		for (int i = 0; i < allframes.length; i++) {
			if (!allframes[i].isIcon()) {
				try {
					allframes[i].setMaximum(false);
					allframes[i].reshape(x, y, width, height);
					x += frameDistance;
					y += frameDistance;

					if ((x + width) > desktop.getWidth())
						x = 0;
					if ((y + height) > desktop.getHeight())
						y = 0;
				} catch (PropertyVetoException ex) {
				}
			}
		}
	}

	public void tituloVentana() {

		// Get the frames and count how many aren't currently
		// iconified.
		JInternalFrame[] allframes = desktop.getAllFrames();
		int frameCount = 0;
		for (int i = 0; i < allframes.length; i++)
			if (!allframes[i].isIcon())
				frameCount++;

		if (frameCount == 0)
			return;

		// Compute the nearest square for the frame count.
		int rows = (int) Math.sqrt(frameCount);
		int columns = frameCount / rows;
		// Number of columns with an extra row
		int extra = frameCount % rows;

		// Define some initial values for size & location.
		int width = desktop.getWidth() / columns;
		int height = desktop.getHeight() / rows;
		int r = 0;
		int c = 0;

		// Iterate over the frames that aren't iconified, placing each in
		// its calculated position.
		for (int i = 0; i < allframes.length; i++) {
			if (!allframes[i].isIcon()) {
				try {
					allframes[i].setMaximum(false);
					allframes[i].reshape(c * width, r * height, width, height);
					r++;

					if (r == rows) {
						r = 0;
						c++;

						// Once we've placed one in each row and column, begin
						// starting in the
						// first row again in each column adding an extra row.
						if (c == (columns - extra)) {
							rows++;
							height = desktop.getHeight() / rows;
						}
					}
				} catch (PropertyVetoException ex) {
				}
			}
		}
	}

	public static void initGUI(String sLang) throws ExceptionMotor {

		String soRecurso = "";
		Locale mLocale2 = new Locale("es", "ES");

		soRecurso = Constantes.getRutaRecursos();
		
		if (sLang.equals("-ct")) {
			setcIdioma("C");
			Locale m_Locale2 = new Locale("es", "ES", "Catalan");
			setmResource((ResourceBundle.getBundle(soRecurso+"recursos", m_Locale2)));
			JMensajesProperties.setMensajes(ResourceBundle.getBundle(soRecurso+"mensajes", m_Locale2));
		} else if (sLang.equals("-va")) {
			setcIdioma("V");
			Locale m_Locale2 = new Locale("es", "ES","Valenciano");
			setmResource((ResourceBundle.getBundle(soRecurso+"recursos", m_Locale2)));
			JMensajesProperties.setMensajes(ResourceBundle.getBundle(soRecurso+"mensajes", m_Locale2));
		} else if (sLang.equals("-ga")) {
			setcIdioma("G");
			Locale m_Locale2 = new Locale("es", "ES","Gallego");
			setmResource((ResourceBundle.getBundle(soRecurso+"recursos", m_Locale2)));
			JMensajesProperties.setMensajes(ResourceBundle.getBundle(soRecurso+"mensajes", m_Locale2));
		} else {
			setcIdioma("E");
			setmResource((ResourceBundle.getBundle(soRecurso+"recursos")));
			JMensajesProperties.setMensajes(ResourceBundle.getBundle(soRecurso+"mensajes"));
		}
	}
	
	public static void initGUIAyuda(String sLang) {

		String soRecurso = "";
		Locale mLocale2 = new Locale("es", "ES");

		soRecurso = Constantes.getRutaRecursosAyuda();
		
		if (sLang.equals("-ct")) {
			setmResourceAyuda((ResourceBundle.getBundle(soRecurso, new Locale("es", "ES","Catalan"))));
		} else if (sLang.equals("-va")) {
			setmResourceAyuda((ResourceBundle.getBundle(soRecurso, new Locale("es", "ES", "Valenciano"))));
		} else if (sLang.equals("-ga")) {
			setmResourceAyuda((ResourceBundle.getBundle(soRecurso, new Locale("es", "ES", "Gallego"))));
		} else {
			setmResourceAyuda((ResourceBundle.getBundle(soRecurso)));
		}
	}	
	
	/**
	 * Closes the open declaration. Returns 4 when the user cancels, when saving fails while on
	 * a personal-data panel, or when saving throws; the window then stays as it is.
	 * Otherwise it tears down the declaration view and returns 0.
	 */
	public int cerrarDeclaracion()
			throws Exception {
		try {
			getAeatCFG().salvarConfiguracion();

			String XMLDoc = FuncionesUtiles.getFuncionesUtiles().XmlDoc2String((Document) Aplicacion.getMotor().getDatos());
			Declaraciones.TablaFila decAct = Declaraciones.encontrarDeclaracion(getmClaveDec());
			String documento = decAct.getDocumento();
			String descripcion = decAct.getDescripcion();

			if (!Declaraciones.declaracionesIguales(XMLDoc, documento)) {
				// Hay cambios en la declaración: se pregunta qué hacer con ellos
				int respuesta = (new JMensajesProperties(22, "APP002", 7, 13)).muestraMensaje();
				if (respuesta == 4) {
					return 4;
				}
				if (respuesta == 1 && (AEAT100j.getDeclaracionAbierta().esAlta() || documento.equals("100"))
						&& !AEAT100j.isbDeclaracionYaExistente()) {
					Declaraciones.borrarDeclaracion(getmClaveDec());
				} else if (respuesta == 0) {
					boolean bGuardado;
					try {
						bGuardado = guardar();
					} catch (Exception eGuardar) {
						// Se cancela el cierre si el guardado falla
						AEATLogger.getLogger().fatal(eGuardar);
						return 4;
					}
					// Se cancela el cierre si no se ha podido guardar
					if (!bGuardado && ismEstoyEnDatosPersonales()) {
						return 4;
					}
				}
			} else if (!descripcion.equals(getmDescripcion())) {
				// Solo ha cambiado la descripción
				int respuesta = (new JMensajesProperties(22, "APP002", 7, 13)).muestraMensaje();
				if (respuesta == 4) {
					return 4;
				}
				if (respuesta == 0) {
					Declaraciones.actualizarDescripcion(getmClaveDec(), getmDescripcion());
				}
			}

			setmEstoyEnDatosPersonales(false);
	
			// Reestablecer el label de página
			Aplicacion.getmPanelBotones().getLbpagdepags().setText("");
	
			getmPanelBotones().desactivarBotones();
			
			getmPanelbotonTABDP().setVisible(false);
			cambiarEstadosDeAcciones(1);
			String sTitulo = Aplicacion.getmResource().getString("JDlgAcercade.comp_1");
			if (Aplicacion.isECR()) {
				sTitulo = "EECC " + Aplicacion.getmResource().getString("JDlgAcercade.comp_1");
			}
			setTitle(sTitulo);
		} catch (Exception eInd) {
			AEATLogger.getLogger().fatal(eInd);
		}
	
		setTop(null);
		splitPane2 = null;
		
		getSplitPane().setDividerSize(0);
		getSplitPane().setLeftComponent(getmScroll());	
		repaint();
	
		setmDecAbierta(false);
		// Vaciar los paneles que se crearon por la declaracion anterior
		quitaListaPaneles();
		Runtime.getRuntime().gc();
		return 0;
	}

	public void creaArbol() { 
		JTree myTree = new JTree(getTop());	
		
		myTree.getSelectionModel().setSelectionMode(
			TreeSelectionModel.SINGLE_TREE_SELECTION);
		myTree.setSelectionRow(1);
	
		myTree.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					try {
						cambiarPanel();
					} catch (ExceptionMotor eMotor) {
						eMotor.printStackTrace();
					} catch (Exception exc) {
						exc.printStackTrace();
					}
				}
	
			};
		});
		
		myTree.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() >= 2)  {					
					try {	
						cambiarPanel();
					} catch (ExceptionMotor eMotor) {
						eMotor.printStackTrace();
					} catch (Exception exc) {
						exc.printStackTrace();
					}
				}
			};
		});
		
		myTree.addFocusListener(new FocusAdapter(){			
			public void focusGained(FocusEvent e) {
				  DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer();
				  renderer.setBackgroundSelectionColor(SystemColor.textHighlight);
				  Aplicacion.getmArbol().setCellRenderer(renderer);		  
				}
			public void focusLost(FocusEvent e) {
			    DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer();
			    renderer.setBackgroundSelectionColor(SystemColor.inactiveCaptionText);
			    renderer.setTextSelectionColor(SystemColor.black);
			    Aplicacion.getmArbol().setCellRenderer(renderer);	    
			}
		});		
		
		JScrollPane scrollArbol = new JScrollPane(myTree);
		Dimension dimensionScrollArbol;
		
		getSplitPane().setRightComponent(scrollArbol);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		dimensionScrollArbol=new Dimension(screenSize.width, 0);
		scrollArbol.setMinimumSize(dimensionScrollArbol);

		getSplitPane().setDividerLocation(0);
		getSplitPane().setDividerSize(5);
		getSplitPane().getRightComponent().setVisible(false);
		getSplitPane().setPreferredSize(new Dimension(screenSize.width, screenSize.height));

		setmArbol((JTree) (scrollArbol).getViewport().getComponent(0));

		AEATLogger.getLogger().debug("+++++++++++++++++++++++++++++++++++++++");
		AEATLogger.getLogger().debug("+++ Traducción General: HABILITADA ++++");
		AEATLogger.getLogger().debug("+++++++++++++++++++++++++++++++++++++++");

		cambioIdioma(getsIdioma(), false);

	}

	public final boolean crearArbol(int ColumnaArbol) throws Exception {
		setTop(new NodoArbol((getmResource().getString("arbol.apartados"))));
		
		boolean bSeguir = cargarListaPaneles(true, ColumnaArbol);
		
		if (!bSeguir) {
			return bSeguir;
		}
		creaArbol();
		
		JScrollPane scrollCabNIF = new JScrollPane();
		scrollCabNIF.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		scrollCabNIF.setViewportView(getmPanelcabnif());
		getSplitPane2().setLeftComponent(scrollCabNIF);
		
		getSplitPane2().setRightComponent(getmScroll());
		getSplitPane2().setDividerLocation(0);
		getSplitPane2().setLastDividerLocation(0);
		getSplitPane2().setDividerSize(1);
		getSplitPane2().setEnabled(false);

		getSplitPane().setLeftComponent(getSplitPane2());
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension dimensionTodos = new Dimension(screenSize.width,0);

		getmScroll().setMinimumSize(dimensionTodos);
		scrollCabNIF.setMinimumSize(dimensionTodos);
		getSplitPane().setPreferredSize(new Dimension(screenSize.width, screenSize.height));

		getContentPane().add(getSplitPane());
		return bSeguir;
	}
	
	private final boolean cambiarPanel() throws ExceptionMotor, Exception {
		String textoPanelAMostar, textoPanelMostrado;
		NodoArbol noto1;
		Component panelMostrado;
		panelMostrado = getmScroll().getViewport().getComponent(0);
		boolean bExito = true;
		noto1 = (NodoArbol) getmArbol()
				.getLastSelectedPathComponent();
		textoPanelAMostar = noto1.getMNomPanel();
		textoPanelMostrado = panelMostrado.getName().split("@")[1];
		JPanel pnlAyuda = new JPanel(); 
		if (noto1.essubpanel) { 
			JPanel panelMostrado1 = (JPanel) panelMostrado;
			Component[] hijos = panelMostrado1.getComponents();
			for (int i = 0; i < panelMostrado1.getComponentCount(); i++) {
				if (textoPanelAMostar.equals(hijos[i].getName())) {
					textoPanelMostrado = hijos[i].getName();
					pnlAyuda = (JPanel) hijos[i];
				}
			}
		}
		if (textoPanelAMostar == null)
			return false;
		else if (textoPanelAMostar.equals(textoPanelMostrado)) {
			int out;
			// Componente que tiene el foco según el motor
			Component obtenerComponente = AEATmotorListener
					.obtenerComponente();
			if (obtenerComponente == null) {
				if (AEATcontenedores.class.isAssignableFrom(panelMostrado
						.getClass())) {
					((AEATcontenedores) panelMostrado).setInitialFocus();
				}
			} else {
				if (noto1.essubpanel) {
					out = 0;
					for (int i = 0; i < pnlAyuda.getComponentCount(); i++) {
						if (obtenerComponente.equals(pnlAyuda.getComponent(i))) {
							out = 1;
						}
					}
					if (out != 0) {
						obtenerComponente
								.requestFocusInWindow();
					} else {
						if (AEATcontenedores.class
								.isAssignableFrom(panelMostrado.getClass())) {
							((AEATcontenedores) panelMostrado)
									.setInitialFocus();
						}
					}
				} else {
					obtenerComponente.requestFocusInWindow();
				}
			}
		} else {
			cambiarValor();
		}

		return bExito;
	}

	public void actualizarEstadoBotones(int iPansel) throws Exception {
	}

	public int elegirPanelVisualizar(String nombrePanel) throws Exception {
		boolean bEstabamosEnResumen = false;
		if ((Aplicacion.getmListaPanelesVisualizacion().size() == 1)
				|| Aplicacion.getmPanelBotones().isEstoyEnResumen()) {
			Aplicacion.setmListaPanelesVisualizacion(new ArrayList<>());
			getmPanelBotones().annadePanelesEconomicos();
			bEstabamosEnResumen = true;
		}

		JPanel elemento = new JPanel();
		int apanel = -1;
		String apagina = nombrePanel;
		int ComponentCount = getmListaPanelesVisualizacion().size();
		for (int i = 0; i < ComponentCount; i++) {
			elemento = getmListaPanelesVisualizacion().get(i);
			String nomcomp = elemento.getName().substring(elemento.getName().indexOf('@') + 1);
			if (apagina.equalsIgnoreCase(nomcomp)) {
				apanel = i;
				break;
			}
		}

		if (apanel < 0) {
			int ComponentCountDatos = getmListaPanelesDatosPersonales().size();
			for (int i = 0; i < ComponentCountDatos; i++) {
				elemento = getmListaPanelesDatosPersonales().get(i);
				String nomcomp = elemento.getName().substring(elemento.getName().indexOf('@') + 1);
				if (apagina.equalsIgnoreCase(nomcomp)) {
					apanel = i;
					break;
				}
			}

			if (apanel >= 0) {
				datosPersonales(apanel);
				return -1;
			}
		}

		if (apanel >= 0) {
			getmPanelBotones().cambiarDialogo(apanel);
			actualizarEstadoBotones(apanel);
			for (int i = 0; i < getmListaPaneles().size(); i++)
				SwingUtilities.updateComponentTreeUI((Component) getmListaPaneles().get(i));

			Component obtenerComponente = (Component) getmListaPanelesVisualizacion().get(apanel);
			if (AEATcontenedores.class.isAssignableFrom(obtenerComponente.getClass())) {
				((AEATcontenedores) obtenerComponente).setInitialFocus();
			}

			getmPanelBotones().buscaPrimerCampoActivo(obtenerComponente);
			ocultarCabNif(apagina);
		} else {
			getmPanelBotones().cambiarDialogo(0);
		}
		if(bEstabamosEnResumen){ 
			int iPanelApretado = apanel == -1 ? 0: apanel;
			Aplicacion.getmPanelBotones().jButtonAceptarDesdeResumen(iPanelApretado);
		}
		return apanel;
	}

	public void cambiarValor() throws Exception {
		String textoNodo;
		NodoArbol noto1;
		noto1 = (NodoArbol) getmArbol().getLastSelectedPathComponent();
		if (noto1.essubpanel)
			noto1 = (NodoArbol) noto1.getParent();

		// Bajar hasta llegar a un nodo de panel... siempre tomando el primer hijo.
		while(!noto1.espanel){
			noto1 = (NodoArbol) noto1.getFirstChild();
			TreePath trpTempath = new TreePath(noto1.getPath());
			getmArbol().makeVisible(trpTempath);
		}
		textoNodo = noto1.getMNomPanel();
		elegirPanelVisualizar(textoNodo);
	}

	public boolean esPanelDatosPersonales(String apagina) {
		boolean panelHallado = false;
		JPanel elemento = new JPanel();

		int ComponentCount = getmListaPanelesDatosPersonales().size();

		for (int i = 0; i < ComponentCount; i++) {
			elemento = getmListaPanelesDatosPersonales().get(i);
			String nomcomp = elemento.getName().substring(
					elemento.getName().indexOf('@') + 1);
			if (apagina.equalsIgnoreCase(nomcomp)) {

				panelHallado = true;

				break;
			}
		}
		if (!panelHallado) {
			if (apagina.equals("JPanelSelConceptos") |
					apagina.equals("JPanelPerfiles") |
					apagina.equals("JPanelContenedorTab")) {
				panelHallado = true;
			}
		}

		return panelHallado;
	}

	public void ocultarCabNif(String apagina) {
		if (esPanelDatosPersonales(apagina)) {
			getSplitPane2().setLastDividerLocation(0);
			getSplitPane2().setDividerLocation(0);
			getSplitPane2().setDividerSize(1);
		} else {
			getToolBar().setVisible(true);
			getSplitPane2().setDividerLocation(dameAltoCabNIF() );
			getSplitPane2().setDividerSize(1);
		}
	}

	private void verIntroContribuyentes() {
		getmScroll().setViewportView(getPanelIntroduccion());
		getmPanelBotones().setVisible(false);

		String soIntroduccion = Aplicacion.configuracion().dameEntrada("introduccion");
		getPanelIntroduccion().setInitialFocus();
		if (soIntroduccion == null || !soIntroduccion.equals("1")) {
			verNovedades();
		}

	}

	private void verIntroECR() {
		getmScroll().setViewportView(getPanelIntroduccion());
		getmPanelBotones().setVisible(false);

		String soIntroduccion = Aplicacion.configuracion().dameEntrada("introduccion");
		if (soIntroduccion == null || !soIntroduccion.equals("1")) {
			verNovedades();
		}

	}

	public void verIntro() {
		if (isECR())
			verIntroECR();
		else
			verIntroContribuyentes();
	}

	private JPanelIntroduccionHtml getPanelIntroduccion() {
		if (panelIntro == null) {
			panelIntro = new JPanelIntroduccionHtml();
			SwingUtilities.updateComponentTreeUI(panelIntro);
		}

		return panelIntro;
	}

	public final void verPanelIndice(final boolean b) throws Exception {
		getPanelIndiceDeclaraciones().setbAltaDeclaracion(b);
		getmScroll().setViewportView(getPanelIndiceDeclaraciones());
		getmPanelBotones().setVisible(false);

		cambiarEstadosDeAcciones(1);

		SwingUtilities.invokeLater(new Runnable() {

					public void run() {
						if (getPanelIndiceDeclaraciones().isbAltaDeclaracion()) {
							getPanelIndiceDeclaraciones().getJButtonNuevaDeclaracion().doClick();
						}
						getPanelIndiceDeclaraciones().setInitialFocus();
					}
				});
	}

	private Component getPanelIndiceDeclaraciones(int modoApertura) {
		final JPanelIndiceDeclaraciones temp = getPanelIndiceDeclaraciones();
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				temp.setInitialFocus();
			}
		});
		temp.setModoApertura(modoApertura);
		return temp;

	}

	private JPanelIndiceDeclaraciones getPanelIndiceDeclaraciones() {
		if (jpanelIndiceDeclaraciones == null) {
			jpanelIndiceDeclaraciones = new JPanelIndiceDeclaraciones(this);
			SwingUtilities.updateComponentTreeUI(jpanelIndiceDeclaraciones);
		}
		return jpanelIndiceDeclaraciones;
	}
	private Action getAccionGuardar() throws Exception {
		if (accionGuardar == null) 
			accionGuardar = new AEATAction(getmResource().getString("menu.guardar"), DIRECTORIO_IMAGES + "guardar.png") {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.guardar"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_G, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));				
				}
				@Override
				public void actionperformed(ActionEvent e) throws Exception {
					guardar();
				}
			};
		return accionGuardar;
	}


    private Action getAccionAbrir() throws Exception
    {
        if (accionAbrir == null)
        {
            accionAbrir = new AEATAction(getmResource().getString("menu.abrir"), DIRECTORIO_IMAGES+"abrir.png")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.abrir")));
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_A,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e) throws Exception
                {
                    JPanelBotones.setPrimera(true);
                    abrirArchivo();
                }
            };
        }

        return accionAbrir;
    }

    private Action getAccionAumentarFuente() throws Exception
    {
        if (accionAumentarFuente == null)
        {
            accionAumentarFuente = new AEATAction(getmResource().getString("menu.aumentarFuente"), DIRECTORIO_IMAGES
                    + "amas.gif")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.aumentarFuente")));
                }

                @Override
                public void actionperformed(ActionEvent e) throws Exception
                {
                    cambiarFuente(1);
                }
            };
        }

        return accionAumentarFuente;
    }

    private Action getAccionDisminuirFuente() throws Exception
    {
        if (accionDisminuirFuente == null)
        {
            accionDisminuirFuente = new AEATAction(getmResource().getString("menu.disminuirFuente"), DIRECTORIO_IMAGES
                    + "amenos.gif")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.disminuirFuente")));
                }

                @Override
                public void actionperformed(ActionEvent e) throws Exception
                {
                    cambiarFuente(-1);
                }
            };
        }

        return accionDisminuirFuente;
    }

    private Action getAccionCerrar() throws Exception
    {
        if (accionCerrar == null)
        {
            accionCerrar = new AEATAction(getmResource().getString("menu.cerrar"), DIRECTORIO_IMAGES + "vacio.gif")
            {
                static final long serialVersionUID = 0L;

                @Override
                public void actionperformed(ActionEvent e) throws Exception
                {
                    if (!abrirArchivo())
                    {
                        return;
                    }

                    Aplicacion.setmClaveDec(null);
                    JPanelBotones.setPrimera(true);
                }

            };
        }

        return accionCerrar;
    }

    private Action getAccionNuevaDec() throws Exception
    {
        if (accionNuevaDec == null)
        {
            accionNuevaDec = new AEATAction(getmResource().getString("menu.nueva"), DIRECTORIO_IMAGES+"nueva.png")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.nueva")));
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_N,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e) throws Exception
                {
                    nuevaDec();
                }
            };
        }

        return accionNuevaDec;
    }

    private Action getAccionNormativa()
    {
        if (accionNormativa == null)
        {
            accionNormativa = new AEATAction(getmResource().getString("menu.normativa"))
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.normativa")));
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_K,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e)
                {
                    try
                    {
                        abrirURL("NOR");
                    }
                    catch (Exception e1)
                    {
                        AEATLogger.getLogger().fatal(e1);
                    }
                }

            };
        }

        return accionNormativa;
    }

    private Action getAccionCertificado()
    {
        if (accionCertificado == null)
        {
            accionCertificado = new AEATAction(getmResource().getString("menu.obtcertificado"))
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.obtcertificado")));
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_O,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e)
                {
                    try
                    {
                        abrirURL("CER");
                    }
                    catch (Exception e1)
                    {
                        AEATLogger.getLogger().fatal(e1);
                    }
                }

            };
        }

        return accionCertificado;
    }

    private Action getAccionSalir() throws Exception
    {
        if (accionSalir == null)
        {
            accionSalir = new AEATAction(getmResource().getString("menu.salir"), DIRECTORIO_IMAGES+"salir.png")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.salir")));
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_S,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e)
                {
                    salir();
                }

            };
        }

        return accionSalir;
    }

    /*
     * Simula el cierre de la ventana principal
     */
    protected void salir()
    {
        dispatchEvent(new WindowEvent(this, WindowEvent.WINDOW_CLOSING));
    }

    private Action getAccionImprimir() throws Exception
    {
        if (accionImprimir == null)
        {
            accionImprimir = new AEATAction(getmResource().getString("menu.imprimir"), DIRECTORIO_IMAGES+"imprimir.png")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.imprimir")));
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_F,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e) throws Exception
                {
                    // The equality test matches only when Ctrl is the sole modifier, not Ctrl
                    // combined with Shift or Alt.
                    if (e.getModifiers() == ActionEvent.CTRL_MASK){
    					JMensajesProperties msg = new JMensajesProperties("WIN104");
    					msg.muestraMensaje();
                    }
                    
                    /*
                     * Control para imprimir el PDF aunque tenga errores
                     */
                    {
                        Pdf100.setImprimirPeseAQueTengaErrores(false);
                        Pdf100.imprimirNombrePartidas = false;

                        if (Teclado.isPressed(KeyEvent.VK_CONTROL) && 
                            Teclado.isPressed(KeyEvent.VK_ALT) && 
                            Teclado.isPressed(KeyEvent.VK_SPACE))
                        {
                        	if (Irpf2014.esVersionMayor10()){
                        		FuncionesUtiles.getFuncionesUtiles().muestraAviso(new Exception("Opcion deshabilitada para versi\u00f3n 1.0 o superior"));
                        	}else{
                        		Pdf100.setImprimirPeseAQueTengaErrores(true);
                        	}
                        }
                    }

                    imprimir(1);
                }

            };
        }

        return accionImprimir;
    }

    private Action getAccionImprimirConErrores() throws Exception
    {
        if (accionImprimirConErrores == null)
        {
            accionImprimirConErrores = new AEATAction(getmResource().getString("menu.imprimirConErrores"),
                    DIRECTORIO_IMAGES+"imprimirE.png")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.imprimirConErrores")));
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_B,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e) throws Exception
                {
                    Pdf100.imprimirNombrePartidas = false;
                    Pdf100.imprimirLongitudPartidas = false;
                    Pdf100.setImprimirPeseAQueTengaErrores(true);

                    if (Teclado.isPressed(KeyEvent.VK_SHIFT) && Teclado.isPressed(KeyEvent.VK_CONTROL))
                    {
                    	if (!Irpf2014.esVersionMayor10()){
	                        Pdf100.imprimirNombrePartidas = true;
	
	                        if (Teclado.isPressed(KeyEvent.VK_ALT))
	                        {
	                            // Añade la longitud de las partidas
	                            Pdf100.imprimirLongitudPartidas = true;
	                        }
                    	}
                    }

                    imprimir(2);
                }

            };
        }

        return accionImprimirConErrores;
    }

    public Action getAccionResumen() throws Exception
    {
        if (accionResumen == null)
        {
            accionResumen = new AEATAction(getmResource().getString("menu.resumen"), DIRECTORIO_IMAGES+"resumen.gif")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.resumen")));
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_R,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e) throws Exception
                {
                    resumendecla();
                }

            };
        }

        return accionResumen;
    }

    public Action getAccionPrimero() throws Exception
    {
        if (accionPrimero == null)
        {
            accionPrimero = new AEATAction(getmResource().getString("menu.primero"), DIRECTORIO_IMAGES+"primero.png")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.primero")));
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_I,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e) throws Exception
                {
                    primero();
                }

            };
        }

        return accionPrimero;
    }

    public Action getAccionRenombrar() throws Exception
    {
        if (accionRenombrar == null)
        {
            accionRenombrar = new AEATAction(getmResource().getString("menu.renombrar"),
                    DIRECTORIO_IMAGES+"reescribir_16.gif")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.renombrar")));
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_R,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e) throws Exception
                {
                    renombrarDec();
                }

            };
        }

        return accionRenombrar;
    }

    private Action getAccionAnterior() throws Exception
    {
        if (accionAnterior == null)
        {
            accionAnterior = new AEATAction(getmResource().getString("menu.anterior"), DIRECTORIO_IMAGES+"back-2.png")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString("menu.anterior"));
                    this.putValue(MNEMONIC_KEY, new Integer(KeyEvent.VK_T));
                }

                @Override
                public void actionperformed(ActionEvent e)
                {}

            };
        }

        return getPanelBotones().getAccionAnterior();
    }

    private Action getAccionSiguiente() throws Exception
    {
        if (accionSiguiente == null)
        {
            accionSiguiente = new AEATAction(getmResource().getString("menu.siguiente"), DIRECTORIO_IMAGES+"play.png")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.siguiente")));
                    this.putValue(MNEMONIC_KEY, new Integer(KeyEvent.VK_S));
                }

                @Override
                public void actionperformed(ActionEvent e)
                {}

            };
        }

        return getPanelBotones().getAccionSiguiente();
    }

    public Action getAccionUltimo() throws Exception
    {
        if (accionUltimo == null)
        {
            accionUltimo = new AEATAction(getmResource().getString("menu.ultimo"), DIRECTORIO_IMAGES+"ultimo.png")
            {
                private static final long serialVersionUID = 1L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.ultimo")));
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_U,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void setEnabled(boolean newValue)
                {
                    super.setEnabled(newValue);
                }

                @Override
                public void actionperformed(ActionEvent e) throws Exception
                {
                    ultimo();
                }

            };
        }

        return accionUltimo;
    }

    public Action getAccionDatosPersonales() throws Exception
    {
        if (accionDatosPersonales == null)
        {
            accionDatosPersonales = new AEATAction(getmResource().getString("menu.datpersonales"),
                    DIRECTORIO_IMAGES+"caras.png")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.datpersonales")));
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_D,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e) throws Exception
                {
                    datosPersonales(0);
                }

            };
        }

        return accionDatosPersonales;
    }

    private Action getAccionDescripcion() throws Exception
    {
        if (accionDescripcion == null)
        {
            accionDescripcion = new AEATAction(getmResource().getString("menu.descripcion"),
                    DIRECTORIO_IMAGES+"edit.png")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.descripcion")));
                }

                @Override
                public void actionperformed(ActionEvent e) throws ExceptionMotor
                {
                    descripcion();
                }

            };
        }

        return accionDescripcion;
    }

    public Action getAccionDuplicar() throws Exception
    {
        if (accionDupliDec == null)
        {
            accionDupliDec = new AEATAction(getmResource().getString("menu.duplicar"), DIRECTORIO_IMAGES+"copiar.png")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.duplicar")));
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_D,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e) throws Exception
                {
                    dupliDec();
                }

            };
        }

        return accionDupliDec;
    }

    private Action getAccionFaq()
    {
        if (accionFaq == null)
        {
            accionFaq = new AEATAction(getmResource().getString("menu.faq"))
            {
                static final long serialVersionUID = 0L;

                @Override
                public void actionperformed(ActionEvent e)
                {
                    try
                    {
                        abrirURL("FAQ");
                    }
                    catch (Exception e1)
                    {
                        AEATLogger.getLogger().fatal(e1);
                    }
                }

            };
        }

        return accionFaq;
    }

    private Action getAccionExportar() throws Exception
    {
        if (accionExportar == null)
        {
            accionExportar = new AEATAction(getmResource().getString("menu.exportar"), DIRECTORIO_IMAGES+"exportar.png")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.exportar")));
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_E,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e)
                {
                    exportarherramientas();
                }

            };
        }

        return accionExportar;
    }

    private Action getAccionImportar() throws Exception
    {
        if (accionImportar == null)
        {
            accionImportar = new AEATAction(getmResource().getString("menu.importar"), DIRECTORIO_IMAGES+"importar.png")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.importar")));
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_I,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e)
                {
                    importarherramientas();
                }

            };
        }

        return accionImportar;
    }

    private Action getAccionErrores() throws Exception
    {
        if (accionErrores == null)
        {
            accionErrores = new AEATAction(getmResource().getString("menu.informacion"), DIRECTORIO_IMAGES+"informacion.png")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.informacion")));
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_E,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e) throws Exception
                {
                    Pdf100.setImprimirPeseAQueTengaErrores(false);
                    Pdf100.imprimirNombrePartidas = false;

                    if (Teclado.isPressed(KeyEvent.VK_SHIFT) && Teclado.isPressed(KeyEvent.VK_CONTROL))
                    {
                        informacionOculto();
                    }
                    else
                    {
                        errores();
                    }
                }

            };
        }

        return accionErrores;
    }

    private Action getAccionCalculadora() throws Exception
    {
        if (accionCalculadora == null)
        {
            accionCalculadora = new AEATAction(getmResource().getString("menu.calculadora"), DIRECTORIO_IMAGES
                    + "calculadora.png")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.calculadora")));
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_L,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e) throws ExceptionMotor
                {
                    calculadora();
                }

            };
        }

        return accionCalculadora;
    }

    private Action getAccionCortar() throws Exception
    {
        if (accionCortar == null)
        {
            accionCortar = new AEATAction(getmResource().getString("menu.cortar"), DIRECTORIO_IMAGES+"cortar.png")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.cortar")));
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_X,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e)
                {
                    cortar();
                }

            };
        }

        return accionCortar;
    }

    private Action getAccionCopiar() throws Exception
    {
        if (accionCopiar == null)
        {
            accionCopiar = new AEATAction(getmResource().getString("menu.copiar"), DIRECTORIO_IMAGES+"copiar.png")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.copiar")));
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_C,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e)
                {
                    copiar();
                }

            };
        }

        return accionCopiar;
    }

    private Action getAccionPegar() throws Exception
    {
        if (accionPegar == null)
        {
            accionPegar = new AEATAction(getmResource().getString("menu.pegar"), DIRECTORIO_IMAGES+"pegar.png")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.pegar")));
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_V,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e)
                {
                    pegar();
                }

            };
        }

        return accionPegar;
    }


	public Action getAccionSelConceptos() throws Exception {
		if (accionSelConceptos == null) {
			accionSelConceptos = new AEATAction(getmResource().getString(
					"menu.selconceptos"), DIRECTORIO_IMAGES
					+ "selconceptos.png") {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, getmResource()
							.getString("menu.selconceptos"));
				}

				public void actionperformed(ActionEvent event) throws Exception {
					selConceptos();
				}
			};

		}
		return accionSelConceptos;
	}
	private Action getAccionPresTelematica() throws Exception {
		if (accionPresTelematica == null) {
			accionPresTelematica = new AEATAction(getmResource().getString(
					"menu.prestelematica"), DIRECTORIO_IMAGES + "mundo.png") {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, getmResource().getString(
					"menu.prestelematica"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(
		                      KeyEvent.VK_P, Toolkit.getDefaultToolkit()
		                              .getMenuShortcutKeyMask()));
				}

				public void actionperformed(ActionEvent event) throws Exception {
					
					if(event.getModifiers()==InputEvent.CTRL_MASK)
						new JMensajesProperties("WIN104").muestraMensaje();
					
							Pdf100.setImprimirPeseAQueTengaErrores(false);
							Pdf100.imprimirNombrePartidas = false;
						// Mayusculas + Control: importar fichero (solo versiones anteriores a 1.0)
						if (Teclado.isPressed(KeyEvent.VK_SHIFT) && Teclado.isPressed(KeyEvent.VK_CONTROL)){
							
							if (esVersionMayor10())
							{
								FuncionesUtiles.getFuncionesUtiles().muestraAviso(new Exception("Opcion deshabilitada para versión 1.0 o superior"));
								return;
							}
							importarFicheroInternet();
							return;
	
						}else if (Teclado.isPressed(KeyEvent.VK_CONTROL) && Teclado.isPressed(KeyEvent.VK_ALT) && Teclado.isPressed(KeyEvent.VK_SPACE)){							
							// Control + Alt + Espacio: imprimir aunque haya errores (solo versiones anteriores a 1.0)
							if (esVersionMayor10())
							{
								FuncionesUtiles.getFuncionesUtiles().muestraAviso(new Exception("Opcion deshabilitada para versión 1.0 o superior"));
							}
							else
							{
								Pdf100.setImprimirPeseAQueTengaErrores(true);
							}
						}
							

					presTelematica(null,false);
				}
			};
		}
		return accionPresTelematica;
	}
	
	public static boolean esVersionMayor10(){

		try {
			return !Constantes.getVersion().trim().startsWith("0");
		} catch (Exception e) {
			return true;
		}
	}

	public Action getAccionUnidadF(){
        if (accionUnidadF == null) {
        	accionUnidadF = new AEATAction(getmResource().getString("menu.unidadf")) {
            	private static final long serialVersionUID = 1L;

                @Override
                public void actionperformed(java.awt.event.ActionEvent arg0) throws Exception {
                  int selIndex = 1;
                  if (FuncionesRentaComun.isBConyuge())
                      selIndex++;

                  for (int i = 1; i<= getMotor().recordCount("DESCENDIENTESRENTAS"); i++)
                  {
                      if (FuncionesRentaComun.isBHijos(i))
                          selIndex++;
                  }
                  getmPanelcabnif().jCBdeclarante.setSelectedIndex(selIndex);
                }
            };
        	
        }
        return accionUnidadF;
    }


	public Action getAccionDeclarante() {
		if (accionDeclarante == null) {
			accionDeclarante = new AEATAction(getmResource().getString(
					"menu.declarante")) {
				static final long serialVersionUID = 0;

				public void actionperformed(ActionEvent event) {
					getmPanelcabnif().jCBdeclarante.setSelectedIndex(0);
				}
			};
		}
		return accionDeclarante;
	}

	public Action getAccionConyuge() {
		if (accionConyuge == null) {
			accionConyuge = new AEATAction(getmResource().getString(
					"menu.conyuge")) {
				static final long serialVersionUID = 0;

				public void actionperformed(ActionEvent event) {
					getmPanelcabnif().jCBdeclarante.setSelectedIndex(1);
				}
			};
		}
		return accionConyuge;
	}

	
	private Action getAccionHerramientas() {
		if (accionHerramientas == null) {
			accionHerramientas = new AEATAction(getmResource().getString(
					"menu.barraherramientas")) {
				static final long serialVersionUID = 0;
				{
				    putValue(Action.SHORT_DESCRIPTION, getmResource().getString(
                            "menu.barraherramientas"));
                    putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(
                          KeyEvent.VK_H, Toolkit.getDefaultToolkit()
                                  .getMenuShortcutKeyMask()));
				}

				public void actionperformed(ActionEvent event) {
					barraHerramientas();
				}
			};
		}
		return accionHerramientas;
	}
	public final Action getAccionHijo(final int NumHijo) {
		if (accionHijo == null)
			accionHijo = new Action[Constantes.getNumhijosrentas()];
		if (accionHijo[NumHijo - 1] == null) {
			accionHijo[NumHijo - 1] = new AEATAction(getmResource().getString(
					"menu.hijo")
					+ NumHijo) {
				static final long serialVersionUID = 0;

				public void actionperformed(ActionEvent event) throws Exception {
					int posHijo = 1;
					if (FuncionesRentaComun.isBConyuge())
						posHijo++;
					getmPanelcabnif().jCBdeclarante
							.setSelectedIndex(posHijo + NumHijo - 1);
				}
			};
		}
		return accionHijo[NumHijo - 1];
	}
	private Action getAccionPagPrpal() {
		if (accionPagPrpal == null) {
			accionPagPrpal = new AEATAction(getmResource().getString(
					"menu.pagprpal")) {
				static final long serialVersionUID = 0;
				{
				    putValue(Action.SHORT_DESCRIPTION, getmResource().getString(
                            "menu.pagprpal"));
                    putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(
                          KeyEvent.VK_G, Toolkit.getDefaultToolkit()
                                  .getMenuShortcutKeyMask()));

				}

				public void actionperformed(ActionEvent event) {

					pagPrpal();
				}
			};
		}
		return accionPagPrpal;
	}
	private Action getAccionConfigurarConexion() {
		if (accionConfigurarConexion == null) {
			accionConfigurarConexion = new AEATAction(getmResource().getString(
					"menu.configconexion")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, getmResource().getString(
					"menu.configconexion"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(
		                      KeyEvent.VK_O, Toolkit.getDefaultToolkit()
		                              .getMenuShortcutKeyMask()));

				}

				public void actionperformed(ActionEvent event)
						throws ExceptionMotor {
						new JDlgConfProxy(Aplicacion.getInstancia()).mostrar();
				}
			};
		}
		return accionConfigurarConexion;
	}
	private Action getAccionActualizaVer() {
		if (accionActualizaVer == null) {
			accionActualizaVer = new AEATAction(getmResource().getString(
					"menu.actualizaver")) {
				static final long serialVersionUID = 0;
				{
				    putValue(Action.SHORT_DESCRIPTION, getmResource().getString(
                            "menu.actualizaver"));
                    putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(
                          KeyEvent.VK_T, Toolkit.getDefaultToolkit()
                                  .getMenuShortcutKeyMask()));

				}

				public void actionperformed(ActionEvent event)
						throws ExceptionMotor {

					actualizaVer(true);
				}
			};
		}
		return accionActualizaVer;
	}
	private Action getAccionBKColorChooser() throws Exception {
		if (accionBKColorChooser == null) {
			accionBKColorChooser = new AEATAction(getmResource().getString(
					"menu.bkColorChooser"), DIRECTORIO_IMAGES + "paint.png") {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, getmResource().getString(
							"menu.bkColorChooser"));
				}

				public void actionperformed(ActionEvent event) {
					bkcolorChoser();
				}
			};
		}
		return accionBKColorChooser;
	}
	private Action getAccionChooseBrowser() throws Exception {
	  if (accionChooseBrowser == null) {
		  accionChooseBrowser = new AEATAction(getmResource().getString(
				  "menu.ChooseBrowser"), DIRECTORIO_IMAGES + "browser.png") {
			  static final long serialVersionUID = 0;
			  {
				  putValue(Action.SHORT_DESCRIPTION, getmResource().getString(
						  "menu.ChooseBrowser"));
			  }

			  public void actionperformed(ActionEvent event) {
				  chooseBrowser();
			  }
		  };
	  }
	  return accionChooseBrowser;
	}
	private Action getAccionTemasAyuda() throws Exception {
		if (accionTemasAyuda == null) {
			accionTemasAyuda = new AEATAction(getmResource().getString(
					"menu.temasayuda"), DIRECTORIO_IMAGES + "ayuda.png") {
				static final long serialVersionUID = 0;
				{
				    putValue(Action.SHORT_DESCRIPTION, getmResource().getString(
                            "menu.temasayuda"));
                    putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(
                          KeyEvent.VK_F1, 0));

				}

				public void actionperformed(ActionEvent event) throws Exception {
					
					if (Teclado.isPressed(KeyEvent.VK_SHIFT) && Teclado.isPressed(KeyEvent.VK_CONTROL))
						informacionOculto();
					else
						temasAyuda();
				}
			};
		}
		return accionTemasAyuda;
	}
	private Action getAccionVerIntro() {
		if (accionVerIntro == null) {
			accionVerIntro = new AEATAction(getmResource().getString(
					"intro.titulo")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, getmResource().getString(
							"intro.titulo"));
				}

				public void actionperformed(ActionEvent event) {
					verIntro();
				}
			};
		}
		return accionVerIntro;
	}
	private Action getAccionAcercaDe() throws Exception {
		if (accionAcercaDe == null) {
			accionAcercaDe = new AEATAction(getmResource().getString(
					"menu.acercade"), DIRECTORIO_IMAGES
					+ "about_24.png") {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, getmResource().getString(
							"menu.acercade"));

				}

				public void actionperformed(ActionEvent event)
						throws ExceptionMotor {
					acercaDe();
				}
			};
		}
		return accionAcercaDe;
	}
	private Action getAccionCastellano() {
	  if (accionCastellano == null) {
	      accionCastellano = new AEATAction(getmResource().getString(
	              "menu.castellano")) {
	          static final long serialVersionUID = 0;


	          public void actionperformed(ActionEvent event) {
	              castellano();
	          }
	      };
	    }
	    return accionCastellano;
	}
	  private Action getAccionCatalan() {
	    if (accionCatalan == null) {
	        accionCatalan = new AEATAction(getmResource().getString(
	                "menu.catalan")) {
	            static final long serialVersionUID = 0;


	            public void actionperformed(ActionEvent event) {
	                catalan();
	            }
	        };
	      }
	      return accionCatalan;
	  }
	  private Action getAccionGallego() {
	    if (accionGallego == null) {
	        accionGallego = new AEATAction(getmResource().getString(
	                "menu.gallego")) {
	            static final long serialVersionUID = 0;


	            public void actionperformed(ActionEvent event) {
	                gallego();
	            }
	        };
	      }
	      return accionGallego;
	  }
	  private Action getAccionValenciano() {
	    if (accionValenciano == null) {
	        accionValenciano = new AEATAction(getmResource().getString(
	                "menu.valenciano")) {
	            static final long serialVersionUID = 0;


	            public void actionperformed(ActionEvent event) {
	                valenciano();
	            }
	        };
	      }
	      return accionValenciano;
	  }

	private Action getAccionVerDFPsi() throws Exception {
		if (accionVerDFPsi == null) {
            if (isMac()) accionVerDFPsi = new AEATAction(getmResource().getString("menu.verDFPsi").
                                                                        replaceAll("<hmtl>", "").
                                                                        replaceAll("</hmtl>", "").
                                                                        replaceAll("<br/>", ""),
                                                                        DIRECTORIO_IMAGES+"file_apply.png")
            {

                static final long serialVersionUID = 0;
                {
                    putValue(Action.SHORT_DESCRIPTION,
                             getmResource().getString("menu.verDFPsi").
                             replaceAll("<hmtl>", "").
                             replaceAll("</hmtl>", "").
                             replaceAll("<br/>", ""));
                }

                public void actionperformed(ActionEvent event) throws Exception {
                    verDFP(1);
                }
            };
            else accionVerDFPsi = new AEATAction(getmResource().getString("menu.verDFPsi"),
                                                                                    DIRECTORIO_IMAGES+"file_apply.png")
            {
                static final long serialVersionUID = 0;
                {
                    putValue(Action.SHORT_DESCRIPTION, getmResource().getString("menu.verDFPsi"));
                }

                public void actionperformed(ActionEvent event) throws Exception {
                    verDFP(1);
                }
            };
        }
		return accionVerDFPsi;
	}

	private Action getAccionVerDFPno() throws Exception {
		if (accionVerDFPno == null) {
            if (isMac()) accionVerDFPno = new AEATAction(getmResource().getString("menu.verDFPno").
                    replaceAll("<hmtl>", "").
                    replaceAll("</hmtl>", "").
                    replaceAll("<br/>", ""),
                    DIRECTORIO_IMAGES+"file_cancel.png")
            {
                static final long serialVersionUID = 0;
                {
                    putValue(Action.SHORT_DESCRIPTION,
                             getmResource().getString("menu.verDFPno").
                             replaceAll("<hmtl>", "").
                             replaceAll("</hmtl>", "").
                             replaceAll("<br/>", ""));
                }

                public void actionperformed(ActionEvent event) throws Exception {
                    verDFP(2);
                }
            };
            else accionVerDFPno = new AEATAction(getmResource().getString("menu.verDFPno"),
                                                                                        DIRECTORIO_IMAGES+"file_cancel.png")
            {
                static final long serialVersionUID = 0;
                {
                    putValue(Action.SHORT_DESCRIPTION, getmResource().getString("menu.verDFPno"));
                }

                public void actionperformed(ActionEvent event) throws Exception {
                    verDFP(2);
                }
            };
        }
            return accionVerDFPno;
	}

	private Action getAccionVerDFPavisos() throws Exception {
		if (accionVerDFPavisos == null) {
		    accionVerDFPavisos = new AEATAction(getmResource().getString("menu.verDFPavisos"),
		                                                                                     DIRECTORIO_IMAGES+"informacion.png")
		   {
		       static final long serialVersionUID = 0;
		       {
		           putValue(Action.SHORT_DESCRIPTION, getmResource().getString("menu.verDFPavisos"));
		       }

		        public void actionperformed(ActionEvent event) throws Exception {
		           verDFP(3);
		      }
		   };
	   }

		return accionVerDFPavisos;
	}

	public void estadosMenuBotonesFinal() throws Exception {

		getAccionPrimero().setEnabled(true);
		getAccionSiguiente().setEnabled(false);
		getAccionAnterior().setEnabled(true);
		getAccionUltimo().setEnabled(false);
	}

	public void estadosMenuBotonesDesactivados() throws Exception
	  {
	      getAccionPrimero() .setEnabled(false);
	      getAccionSiguiente().setEnabled(false);
	      getAccionAnterior().setEnabled(false);
	      getAccionUltimo().setEnabled(false);
	  }
	  public void estadosMenuBotonesActivos() throws Exception
	  {
	      getAccionPrimero() .setEnabled(true);
	      getAccionSiguiente().setEnabled(true);
	      getAccionAnterior().setEnabled(true);
	      getAccionUltimo() .setEnabled(true);
	  }
	  public void estadosMenuBotonesInicio() throws Exception
	  {
	      getAccionPrimero() .setEnabled(false);
	      getAccionSiguiente().setEnabled(true);
	      getAccionAnterior().setEnabled(false);
	      getAccionUltimo() .setEnabled(true);
	  }

	
	  public void estadosMenuOcultarDeterminadasAcciones(boolean blnActivar)
	  {
	  }

	 public JSplitPane getSplitPane2() {
		 if (splitPane2==null)
			 splitPane2 = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		 return splitPane2;
	 }
	

	 public void setSplitPane2(JSplitPane splitPane2) {
		 this.splitPane2 = splitPane2;
	 }
   private final Declarantes[] seleccionarDeclaracionAComprobar(int tipoaccion){
        
        JSelecFichPresTel Dialogo;
        try {
            // Mostrar JDialog
            Dialogo = new JSelecFichPresTel(AEAT100j.getFrame(), true, tipoaccion);
            Dialogo.setVisible(true);
            Dialogo.dispose();

            if (JSelecFichPresTel.getSeleccion().length() == 0) {
                return null;
            }
            else if (JSelecFichPresTel.getSeleccion().equalsIgnoreCase("CONJUNTA"))
            	return new Declarantes[]{Declarantes.UnidadFamiliar};
            else if (JSelecFichPresTel.getSeleccion().equalsIgnoreCase("COMPENSATORIA")) 
            	return new Declarantes[]{Declarantes.Declarante,Declarantes.Conyuge};
            else if (JSelecFichPresTel.getSeleccion().equalsIgnoreCase("DECLARANTE"))
            	return new Declarantes[]{Declarantes.Declarante};
            else if (JSelecFichPresTel.getSeleccion().equalsIgnoreCase("CONYUGE"))
            	return new Declarantes[]{Declarantes.Conyuge};
            else
            {
            	for (int i = 1; i<= getMotor().recordCount("DESCENDIENTESRENTAS"); i++)
                {
            		if (JSelecFichPresTel.getSeleccion().equalsIgnoreCase("HIJO"+i)) 
                		return new Declarantes[]{Declarantes.parseInt((20+i*10))};
                }
                
            } 
         
        } catch (Exception jex) {
            AEATLogger.getLogger().fatal("", jex);
            return null;
        }
        
        return null;
    }


    public final void presTelematica(Declarantes declaracion, boolean ambosConyuges) throws Exception {
        es.selbezo.pare.re14.motor.FuncionesRenta funcRenta = new es.selbezo.pare.re14.motor.FuncionesRenta();
        Declarantes declAnterior = null;
        try {
            declAnterior = funcRenta.cualDeclaracion();
        }
        catch(Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        Declarantes[] declaraciones = null;
        try {
            if (!compruebaOverFlow())
                return;
            // Salva antes
            guardar();
            int tipo = 3;
            // seleciono las que hay que comprobar
            if(declaracion!=null){
                if(ambosConyuges){
                    //Fuerzo a que salgan todas
                    declaraciones = new Declarantes[2];
                    declaraciones[0] = Declarantes.Declarante;
                    declaraciones[1] = Declarantes.Conyuge;
                }else{
                    declaraciones = new Declarantes[1];
                    declaraciones[0] = declaracion;
                }
            }else{
                declaraciones = seleccionarDeclaracionAComprobar(tipo);
            }
            if (declaraciones == null)
                return;
            // se comprueba el desbordamiento de cada declaracion
            for (int i = 0; i < declaraciones.length; i++) {
                funcRenta.irDeclaracion(declaraciones[i]);
                if (!compruebaOverFlow()) {
                    // nos situamos de nuevo en la declaracion principal
                    funcRenta.irDeclaracion(declAnterior);
                    return;
                }
            }
            // nos situamos de nuevo en la declaracion principal
            funcRenta.irDeclaracion(declAnterior);
            // recargamos el contenedor visible
            ((AEATcontenedores) getmScroll().getViewport().getComponent(0)).cargar();
            funcRenta.partidaModificada(declaraciones[0], "INFORMACION", tipo);
            // Errores
            JListaErrores lErrores = new JListaErrores(declaraciones, this, tipo, null);
            lErrores.setVisible(true);
            lErrores.dispose();
            /**
             * Procesamos si se continua o no con la información
             */
            if (!lErrores.sigo())
                return;
            comunImpresion(declaraciones, 5, null, false, false);
        }
        catch(Exception e) {
            AEATLogger.getLogger().fatal("", e);
        }
        finally {
            if (declaraciones != null)
                funcRenta.partidaModificada(declaraciones[0], "INFORMACION", 5);
        }
    }
    
    /**
     * 
     * @param whichNIF letra de la declaracion: D declarante, C conyuge, J unidad familiar, otra hijo
     * @throws ExceptionMotor
     */
    public void irADeclaracion(char whichNIF) throws ExceptionMotor {
        String sNIF = null;
        
        // Utilizar panel Cabnif para obtener las declaraciones
        
        if (whichNIF == 'D')
            sNIF = getmResource().getString("menu.declarante").toUpperCase();
        else if (whichNIF == 'C')
            sNIF = getmResource().getString("menu.conyuge").toUpperCase();
        else if(whichNIF == 'J')
            sNIF = getmResource().getString("menu.unidadf").toUpperCase();   
        else
            sNIF = getmResource().getString("menu.hijo").toUpperCase() + whichNIF;
        
        if(sNIF != null){        	
        	for(int i=0; i < getmPanelcabnif().jCBdeclarante.getItemCount(); i++){
        		if(getmPanelcabnif().jCBdeclarante.getItemAt(i).toString().toUpperCase().contains(sNIF)){
        			if(getmPanelcabnif().jCBdeclarante.getSelectedIndex()!= i)
        				getmPanelcabnif().jCBdeclarante.setSelectedIndex(i);
        		}
        	}
        }
    }
    public final boolean comunImpresion(Declarantes[] vDeclarantes, int tipo, List<String> archivos,
            boolean soloPresentar, boolean evitarErrores) throws ExceptionMotor {
        // archivos se utiliza en la opcion presentar
        FuncionesRenta funcRenta = new FuncionesRenta();
        char caso = 'c';
        try {
            if (tipo != 2) {
                Declarantes declaracionActual = null;
                try {
                    declaracionActual = funcRenta.cualDeclaracion();
                }
                catch (Exception e) {
                    AEATLogger.getLogger().fatal("", e);
                }
                try {
                    for (int i = 0; i < vDeclarantes.length; i++) {
                        funcRenta.irDeclaracion(vDeclarantes[i]);
                        // Se reinician el NumJustificante y el NumReferencia para generarlos de nuevo
                        Aplicacion.getMotor().establecerPartida("NUMJUSTIFICANTE", "0");
                        Aplicacion.getMotor().establecerPartida("NUMREFERENCIA", "0");
                        new Pdf100().generaNumeroJustificanteyEtc();
                        // Page 2's taxation choice (box 101 ZQ1, 102 ZQ2) is checked as the 2013 and 2011
                        // EstructuraDatosParaImpresion check it (error ZQ1): with neither ticked the file has
                        // no type and was read and filed as joint.
                        if (!Aplicacion.getMotor().obtenerPartidaString("ZQ1").equalsIgnoreCase("true")
                                && !Aplicacion.getMotor().obtenerPartidaString("ZQ2").equalsIgnoreCase("true")) {
                            new JMensajesProperties("ZQ1").muestraMensaje();
                            return false;
                        }
                        if (!Aplicacion.getMotor().obtenerPartidaString("IGLESIA").equalsIgnoreCase("false")
                                || !Aplicacion.getMotor().obtenerPartidaString("FINESSOCIALES")
                                        .equalsIgnoreCase("false")) {
                            continue;
                        }
                        JSelecFichPresIgFSoc dlgRenta = new JSelecFichPresIgFSoc(AEAT100j.getFrame(), true,
                                funcRenta.cualDeclaracion().toString());
                        dlgRenta.setTitle(dlgRenta.getSTitulo());
                        dlgRenta.setVisible(true);
                        dlgRenta.dispose();
                        caso = JSelecFichPresIgFSoc.getSeleccion();
                        if (caso == 'c')
                            return false;
                        if (caso == 's') {
                            if (funcRenta.cualDeclaracion().toString().toUpperCase().startsWith("HIJO")) {
                            irADeclaracion(funcRenta.cualDeclaracion().toString().charAt(funcRenta.cualDeclaracion().toString().length()-1));
                            }
                            if (funcRenta.cualDeclaracion().equals(Declarantes.UnidadFamiliar))
                                irADeclaracion('J');
                            else
                                irADeclaracion(funcRenta.cualDeclaracion().toString().charAt(0));
                            for (int j = 0; j < Aplicacion.getmListaPanelesVisualizacion().size(); j++) {
                                if (Aplicacion.getmListaPanelesVisualizacion().get(j).getName()
                                        .toLowerCase().contains("jpanelpag2asignacion")) {
                                    getmPanelBotones().cambiarDialogo(j);
                                    AEAT100j.getFrame().actualizarEstadoBotones(j);
                                    return false;
                                }
                            }
                            new JMensajesProperties("APP008").muestraMensaje();
                            return false;
                        }
                    }
                }
                catch (Exception e) {
                    throw e;
                }
                finally {
                    if (caso != 's') {
                        funcRenta.irDeclaracion(declaracionActual);
                    }
                }
            }
            // preguntamos donde grabar
            JSelecFichPanelAdded jPanelSup = new JSelecFichPanelAdded();
            jPanelSup.getCB1().setVisible(false);
            if (soloPresentar)
                bPresentar = false;
            else
                bPresentar = true;
            if (!Aplicacion.isECR()) {
                jPanelSup.getCB2().setSelected(bPresentar);
            }
            Dimension dt = jPanelSup.getDim();
            String sFiltro[] = { Aplicacion.getmResource().getString("presentacionTelematica.filtro") };
            String sExtension[] = { Constantes.getModelo() };
            String sDirectorioSiVacio = AEATHerramientas.compruebaRutaParaFicherosSinoEstablecerPorDefecto(
                    getAeatCFG().dameEntrada("ruta fichero internet"));
            File fOut = null;
            if (archivos == null) {
                archivos = new ArrayList<String>();
                Declarantes declaracionActual = null;
                try {
                    declaracionActual = funcRenta.cualDeclaracion();
                }
                catch (Exception e) {
                    AEATLogger.getLogger().fatal("", e);
                }
                try {
                    if (vDeclarantes.length > 1) {
                        jPanelSup.setConyugeVisible(true);
                        jPanelSup.setConyugeValue(
                                funcRenta.obtenerPartidaString(vDeclarantes[1], "SPNIF") + "." + Constantes.getModelo());
                    }
                    if (UIManager.getLookAndFeel().getClass().getName().endsWith("WindowsLookAndFeel"))
                        dt.height -= 50;
                    funcRenta.irDeclaracion(Declarantes.Declarante);
                    fOut = AEATHerramientas.seleccionarFicheroParaGuardar(this, null, sFiltro,
                            sExtension, sDirectorioSiVacio, jPanelSup.getPanel(), dt,
                            funcRenta.obtenerPartidaString(vDeclarantes[0], "SPNIF") + "." + Constantes.getModelo());
                }
                catch (Exception e) {
                    throw e;
                }
                finally {
                    funcRenta.irDeclaracion(declaracionActual);
                }
                if (fOut == null)
                    return false;
                // conyuge
                String nomFCon = jPanelSup.getConyuge();
                if (nomFCon.length() > 0) {
                    if (!nomFCon.contains("."))
                        nomFCon += "." + Constantes.getModelo();
                    // Ruta + nombre
                    String absPath = damePathFichero(fOut.toString());
                    nomFCon = absPath + nomFCon;
                }                
                // no se imprime, solo se genera el fichero
                bImprimir = false;
                bPresentar = jPanelSup.getCB2().isSelected();
                archivos.add(fOut.toString());
                getAeatCFG().escribeEntrada("ruta fichero internet", archivos.get(0));
                if (nomFCon.length() > 0) {
                    getAeatCFG().escribeEntrada("ruta fichero internet (Cony) ", archivos.get(archivos.size() - 1));
                    archivos.add(nomFCon);
                }
                // Aviso si el fichero no esta dentro de una carpeta AEAT
                String fichGurb = fOut.toString().toUpperCase();
                if (bPresentar) {
                    boolean separadoresVale = false;
                    String sepa = File.separator + "AEAT" + File.separator;
                    separadoresVale = fichGurb.contains(sepa);
                    String msg = JMensajesProperties.dameMensaje("WIN102");
                    msg = msg.replace("*aeat*", sepa);
                    if (!separadoresVale) {
                        if (new JMensajesProperties(22, msg, 4).muestraMensaje() == 1)
                            return false;
                        bPresentar = false;
                    }
                }
            }
            try {
                AEAT100j.getEspera().stop();
                Class<?>[] cls = { int.class, List.class, boolean.class, boolean.class, Declarantes[].class };
                // Generation runs through the wait indicator by reflection. Renaming
                // presTelematicaHilo or changing its parameter types breaks this lookup at
                // runtime. Looked up on Irpf2014, which declares it (also for the 2013 window).
                Method metod = Irpf2014.class.getDeclaredMethod("presTelematicaHilo", cls);
                boolean ret = AEAT100j.getEspera().metodoAInvocar((JFrame) Aplicacion.getSplitPane().getRootPane()
                        .getParent(), this, metod, new Object[] { tipo, archivos, soloPresentar, evitarErrores, vDeclarantes });
                if (ret) {
                    String sXML = FuncionesUtiles.getFuncionesUtiles()
                            .XmlDoc2String((Document) Aplicacion.getMotor().getDatos());
                    Declaraciones.actualizarDatos(getmClaveDec(), sXML, getmDescripcion());
                }
                return ret;
            }
            catch (Exception nsm) {
                AEATLogger.getLogger().fatal("Imposible obtener metodo " + nsm.toString());
                new JMensajesProperties("Error al invocar metodo " + nsm.toString(), 11).muestraMensaje();
            }
            return false;
        }
        catch (Exception e) {
            new JMensajesProperties("APP009").muestraMensaje();
        }
        return false;
    }

    /**
     * Extraemos la ruta que nos proporcionan y solo devuelve el path
     * @param strGet ruta completa del fichero
     * @return directorio con el separador final, o cadena vacia si no hay
     */
    private String damePathFichero(String strGet){
        String strPath = "";
        if(strGet.length()>0){
            if( strGet.lastIndexOf('/') > strGet.lastIndexOf('\\') )
                strPath = strGet.substring(0, strGet.lastIndexOf('/') + 1);
            else
                if(strGet.lastIndexOf('\\') > -1)
                    strPath = strGet.substring(0, strGet.lastIndexOf('\\') + 1);
        }
        return strPath;
    }
    
    /**
     * Elimina de la tabla los registros que exceden el maximo permitido, obtenido del motor,
     * segun el orden del campo indicado.
     *       
     * @param tabla
     * @param uid campo de ordenacion
     * @return true si la tabla excedia el maximo
     * @throws ExceptionMotor
     */
    private boolean comprobarTabla(String tabla,String uid) throws ExceptionMotor {
        int tolerancia = (Integer) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {
                "ValidacionesTablas", "getMaximo", tabla });
        if(Aplicacion.getMotor().recordCount(tabla)>tolerancia) {
            AEATGestorConMotor gestor = new AEATGestorConMotor(tabla);
            List<Integer> idFila = new ArrayList<Integer>();
            gestor.ordenar(uid);
            // se recogen los registros que superan el maximo
            for(int i=tolerancia;i<gestor.getArrayOrdenadoANormal().size();i++)
                idFila.add(gestor.getArrayOrdenadoANormal().get(i));
            // para poder eliminar debemos hacerlo desde el final
            Collections.sort(idFila);
            for(int i=idFila.size()-1;i>=0;i--) {
                Aplicacion.getMotor().move(tabla, idFila.get(i)+1);
                Aplicacion.getMotor().borrarRegistro(tabla);
            }
            return true;
        }
        return false;
    }

    public final boolean presTelematicaHilo(int tipo, List<String> ficherosAGuardar,
            boolean incluirEnFichero,boolean evitarErrores,Declarantes[] declarantes) throws Exception {
        Aplicacion.getMotor().freezeSesionSoloPosicion(toString());
        FuncionesRenta local = new FuncionesRenta();
        Declarantes dActual=local.cualDeclaracion();
        List<?> ficherosRestaurados = null;
        String ficheroSel = "";
        if(Aplicacion.isECR()){
            
            if("true".equals(System.getProperty("ecr.formacion"))){
                if(tipo==1 || tipo==4)
                    tipo=2;
            }
            
        }
        try {
            String s = "P";
            if (tipo == 5)
                s = "I";
            Pdf100 pdf100 = new Pdf100();
            // Copia de los datos del motor, se restaura tras generar el fichero
            Object pilon = null;
            for(int i=0;i<declarantes.length && !pdf100.isCanceloImpresion();i++){
                new FuncionesRenta().irDeclaracion(declarantes[i]);
                pilon = Aplicacion.getMotor().clona();
                List<?> ficheros;
                try {
                    // En la unidad familiar se eliminan los registros que exceden el maximo de cada tabla
                    if(declarantes[i].equals(Declarantes.UnidadFamiliar)){
                        pilon = Aplicacion.getMotor().clona();
                        comprobarTabla("INMUEBLES","ORDEN_C");
                        comprobarTabla("G2GPFONDOS", "ORDEN_G2_FONDO");
                        comprobarTabla("G2GPACCIONES", "ORDEN_G2_EMISORA");
                        comprobarTabla("G2GPOTROS", "ORDEN_G2_ELEMENTO");
                        comprobarTabla("G3GPFONDOS", "ORDEN_G3_FONDO");
                        comprobarTabla("G3GPACCIONES", "ORDEN_G3_EMISORA");
                        comprobarTabla("G3GPVALORES", "ORDEN_G3_VALORES");
                        comprobarTabla("G3GPOTROS", "ORDEN_G3_ELEMENTO");
                    }
                    ficheros = pdf100.obtenerFicheros(s, new ArrayList<>(), 0);
                }
                catch (Exception e) {
                    throw e;
                }
                finally {
                    if(pilon!=null){
                        Aplicacion.getMotor().restauraDocumento(pilon);
                        pilon = null;
                        ficherosRestaurados = pdf100.obtenerFicheros(s, new ArrayList<>(), 0);
                    }
                }
                if (ficheros == null)
                    throw new Exception(getmResource().getString("presentacionTelematica.errgenfichero"));
                FuncionesUtiles local2 = FuncionesUtiles.getFuncionesUtiles();
                // Grabo el fichero generado
                local2.bytes2file(((ArrayList<?>) ficheros.get(0)).get(1).toString()
                        .getBytes(Charset.forName("ISO-8859-1")), ficherosAGuardar.get(i));
                if(!incluirEnFichero && i>=declarantes.length-1){
                    AEAT100j.getEspera().pause();
                    new JMensajesProperties("APP015", 16).muestraMensaje();
                    AEAT100j.getEspera().resume();
                }
                try{
                    ficheroSel = ficherosAGuardar.get(i);
                    if (ficherosRestaurados != null)
                        ficheroSel = ((ArrayList<?>) ficherosRestaurados.get(0)).get(1).toString();
                }catch(Exception ecep){
                }
                if(tipo==5 && !bImprimir){
                    if(Aplicacion.isECR()){
                        if(bPresentar)
                            getImpresas().incrementaInmediata();
                        else
                            getImpresas().incrementaFichero();
                    }
                }else
                    if(tipo!=-1){
                    	if(Aplicacion.isECR()) {
                    		if(tipo==5) {
                    			if(bPresentar)
                                    getImpresas().incrementaInmediata();
                              else
                                  getImpresas().incrementaFichero();
                    		}
                    	}
                        if (!pdf100.imprimirFichero(tipo, s, ficheroSel, i == ficherosAGuardar.size() - 1, !bImprimir)) {
                            AEAT100j.getEspera().stop();
                            new JMensajesProperties("APP016", 11).muestraMensaje();
                            return false;
                        }
                        else
                            if (!pdf100.isCanceloImpresion() && (tipo == 1 || tipo == 4)) {
                                if (i == ficherosAGuardar.size() - 1) {
                                    AEAT100j.getEspera().pause();
                                    AEATHerramientas.visualizarDialogo(new JDlgFinImprRenta());
                                    AEAT100j.getEspera().resume();
                                }
                                if(Aplicacion.isECR()) {
                                    getImpresas().incrementaImpresas();	
                                }
                                contabilizarAteneo(tipo,Aplicacion.getMotor().obtenerPartidaString("NUMREFERENCIA"));
                            }
                    }
                actualizarDeclaracionObtenida(AEAT100j.getDeclaracionAbierta().getClave(),tipo);
                if(!pdf100.isCanceloImpresion())
                    if(Aplicacion.isECR() && tipo==5){
                        if (!pdf100.imprimirFichero(8, s, ficheroSel, i == ficherosAGuardar.size() - 1, !bImprimir)) {
                        }
                    }
            }
            boolean canceloImpresion = pdf100.isCanceloImpresion();
            if (bPresentar & !canceloImpresion) {
                RentaDFPT renta = new RentaDFPT();
                String sNifs[] = new String[declarantes.length];
                String sNombre[] = new String[declarantes.length];
                String sTitular[] = new String[declarantes.length];
                String sRutas[] = new String[declarantes.length];
                for (int i = 0; i < declarantes.length; i++) {
                    new FuncionesRenta().irDeclaracion(declarantes[i]);
                    sNifs[i] = Aplicacion.getMotor().obtenerPartidaString("SPNIF");
                    sNombre[i] = Aplicacion.getMotor().obtenerPartidaString("ZAPE1_D");
                    if(i == 0 && !declarantes[i].equals(Declarantes.UnidadFamiliar)){
                        sTitular[i] = Aplicacion.getMotor().obtenerPartidaString("LEERTITULARD");
                    }else if(declarantes[i].equals(Declarantes.UnidadFamiliar)){
                        sTitular[i] = Aplicacion.getmResource().getString("JSelecFichPresTel.declaracionconjunta");
                    }else{
                        sTitular[i] = Aplicacion.getMotor().obtenerPartidaString("LEERTITULARC");
                    }
                    sRutas[i] = ficherosAGuardar.get(i).toString();
                }
                
                String lang = Aplicacion.getsIdioma().substring(1);
                
                if(Aplicacion.isECR()){
                    int tipoEntidad;
                    
                    switch (Aplicacion.getCoddef().getCodigoPT()) {
                    case 12272149:
                    case 9126421:
                        tipoEntidad = 3;
                        break;

                    case 16761362:
                    case 16761874:
                        tipoEntidad = 2;
                        break;
                        
                    default:
                        throw new IllegalStateException("Tipo de entidad desconocida");
                    }
                    
                    renta.doPresentacion(null, Constantes.getColorBK(), sNifs, sNombre, sTitular, sRutas,
                            Constantes.getVersion(),tipoEntidad,lang);
                }
                else
                    renta.doPresentacion(null, Constantes.getColorBK(), sNifs, sNombre, sTitular, sRutas, Constantes.getVersion(),1,lang);
            }
            else if (!canceloImpresion && Aplicacion.isECR()
                    && Aplicacion.getCoddef().getCodigoTipoEntidad() == 32769 && tipo == 5) {
                envioInmediato(ficherosAGuardar,declarantes);
            }
            return true;
        }
        catch (Exception f) {
            AEAT100j.getEspera().stop();
            f.printStackTrace();
            try {
                if(!esVersionMayor10())
                    FuncionesUtiles.getFuncionesUtiles().document2file((Document) Aplicacion.getMotor().getDatos(),"//servidor.example/compartido/errorFICH/"+System.currentTimeMillis()+".xml");
            }catch (Exception e) {
            }
            new JMensajesProperties("APP011").muestraMensaje();
            return false;
        }
        finally {
            AEAT100j.getEspera().stop();
            if(Aplicacion.getMotor().isFreezed(toString()))
                Aplicacion.getMotor().unfreeze(toString());
            new FuncionesRenta().irDeclaracion(dActual);
            Pdf100.setImprimirPeseAQueTengaErrores(false);
            Pdf100.imprimirNombrePartidas = false;
        }
    }


	private void actualizarDeclaracionObtenida(String idDeclaracion, int tipo)
			throws Exception {
		if (!Aplicacion.isECR()) {
			return;
		}

		FuncionesRenta fRenta = new FuncionesRenta();
		Declarantes decl = fRenta.cualDeclaracion();
		String fECR = null;

		String s = decl.getNombreUnico();
		if (Declarantes.Declarante.getNombreUnico().equals(s)) {
			fECR = "DECL_ECR";
		} else if (Declarantes.Conyuge.getNombreUnico().equals(s)) {
			fECR = "CONY_ECR";
		} else if (Declarantes.UnidadFamiliar.getNombreUnico().equals(s)) {
			fECR = "CONJ_ECR";
		} else {
			for (int i = 1; i <= Aplicacion.getMotor().recordCount(
					"DESCENDIENTESRENTAS"); i++) {
				Declarantes dec = Declarantes.parseInt(20 + i * 10);
				if (dec.getNombreUnico().equals(s)) {
					fECR = "HIJO" + i + "_ECR";
				}
			}
		}

		String valorECR = null;
		switch (tipo) {
		case 1:
		case 4:
			valorECR = "I";
			break;
		case 5:
			if (Irpf2014.bPresentar) {
				valorECR = "P";
			} else {
				valorECR = "F";
			}
			break;

		default:
			valorECR = "";
		}

		if (Declarantes.Declarante == decl) {
			AEAT100j.getDeclaracionAbierta().setDeclECR(valorECR);
		} else if (Declarantes.Conyuge == decl) {
			AEAT100j.getDeclaracionAbierta().setConyECR(valorECR);
		} else if (Declarantes.UnidadFamiliar == decl) {
			AEAT100j.getDeclaracionAbierta().setConjECR(valorECR);
		} else {
			for (int i = 1; i <= Aplicacion.getMotor().recordCount(
					"DESCENDIENTESRENTAS"); i++) {
				if (decl.equals(Declarantes.parseInt(20 + 10 * i))) {
					if (i == 1) {
						AEAT100j.getDeclaracionAbierta().setHijo1ECR(valorECR);
					} else {
						AEAT100j.getDeclaracionAbierta().setHijo2ECR(valorECR);
					}
					break;
				}
			}
		}

		final AccesoDec acceso = new AccesoDec();
		acceso.conectar();
		acceso.actualizarDeclaracionesECR(idDeclaracion, fECR, valorECR);
		acceso.desconectar();

		EventQueue.invokeLater(new Runnable() {
			@Override
			public void run() {
				Declaraciones.actualizarLista();
			}
		});
	}

	private void contabilizarAteneo(int tipoEnvio, String idDeclaracion) {
		if (!Aplicacion.isECR()) {
			return;
		}
		if (!(tipoEnvio == 1 || tipoEnvio == 4)) {
			return;
		}

		String codigoEntidad = Aplicacion.getEcrCFG().dameEntrada("CODDEF");
		if (!"E8".equals(codigoEntidad.substring(14, 16))) {
			return;
		}

		String cmdAteneo[] = { "cscript",
				"C:\\AEAT\\ATENEO\\OPERADOR\\SCRIPTS\\regDcl.wsf",
				"/tipo:PDF", String.format("/id:%s", idDeclaracion) };

		Runtime rt = Runtime.getRuntime();
		try {
			rt.exec(cmdAteneo);
		} catch (IOException e) {
			AEATLogger.getLogger().error("Error ATENEO: ", e);
		}
	}

	public void verNovedades() {
		JDialogPresentacionPrevia pp = new JDialogPresentacionPrevia(
				AEAT100j.getFrame());
		pp.setModal(true);
		AEAT100j.centrarVentana(pp);

		pp.setVisible(true);
		pp.dispose();
	}

	public final boolean envioInmediato(List<String> listFicheros,
			Declarantes decls[]) throws Exception {
		if (Aplicacion.isECR()) {
			if (Aplicacion.getCoddef().getCodigoTipoEntidad() == 32769) {
				return envioIntegra(listFicheros, decls);
			} else {
				return envioInmediatoNormal(listFicheros);
			}
		} else {
			return envioInmediatoNormal(listFicheros);
		}
	}

	private boolean envioIntegra(List<String> listFicheros,
			Declarantes decls[]) throws Exception {
		final String FORMA_URL = "URL";
		final String FORMA_UNC = "UNC";
		for (int i = 0; i < decls.length; i++) {
			new FuncionesRenta().irDeclaracion(decls[i]);
			String fpagoc = Aplicacion.getMotor().obtenerPartidaString("FPAGOC");
			String resultado = Aplicacion.getMotor().obtenerPartidaString(
			"RESULTADO");
			String roc = null;
			String nombreRoc = null;
			if (Double.parseDouble(resultado) > 0 && "2".equals(fpagoc)) {
				roc = creaRoc();
				nombreRoc = listFicheros.get(i).replace(
						"." + Constantes.getModelo(), ".ROC");
				FileWriter escribeRoc;
				File fraiz = new File(nombreRoc);
				try {
					escribeRoc = new FileWriter(fraiz);
					escribeRoc.write(roc);
					escribeRoc.flush();
					escribeRoc.close();
				} catch (IOException e) {
					AEATLogger.getLogger().fatal(e);
					return false;
				}

			}

			String forma = Aplicacion.getEcrCFG().dameEntradaSinNull("FormaEnvio");
			String ruta = Aplicacion.getEcrCFG().dameEntradaSinNull("RutaEnvio");

			AEAT100j.getEspera().pause();
			int retorno = 0;
			retornoSwingThread = 0;
			try {
				if (i == 0) {
					new JMensajesProperties("ECR001").muestraMensaje();
				}

			} catch (Exception e) {
				(AEATLogger.getLogger()).fatal(e);
				return false;
			}
			retorno = retornoSwingThread;
			AEAT100j.getEspera().resume();
			if (FORMA_URL.equalsIgnoreCase(forma)) {
				String url = ruta + "?FIC="
						+ listFicheros.get(i).replace("\\", "/");
				if (roc != null) {
					url = url + "&ROC=" + nombreRoc.replace("\\", "/");
				}
				try {
					abrirUrlEnNavegador(url);
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e);
					return false;
				}
			} else if (FORMA_UNC.equalsIgnoreCase(forma)) {
				if (roc != null) {
					ruta = ruta + " " + nombreRoc;
				}
				try {
					Runtime.getRuntime().exec(ruta);
				} catch (IOException e) {
					AEATLogger.getLogger().fatal(e);
					return false;
				}
			}
		}
		return true;
	}

	private String creaRoc() throws Exception {
		StringBuffer roc = new StringBuffer();
		// NIF
		String spnif = Aplicacion.getMotor().obtenerPartidaString("SPNIF");
		roc.append(spnif);
		roc.append(String.format("%016d", 0));
		// CCAA
		roc.append("001");
		// NP rule
		roc.append("01");
		// Model
		roc.append(Constantes.getModelo());
		String ejer = Constantes.getEjercicio() + "";
		roc.append(ejer.substring(ejer.length() - 2));
		roc.append("0A");
		roc.append(("E"));
		roc.append(("I"));
		// The NIF again
		roc.append(spnif);
		roc.append(String.format("%05d", 0));
		// Amount to pay
		roc.append(Pdf100.formateaNumero(Aplicacion.getMotor().obtenerPartidaString("Y1PLAZO"),
				13, 2).substring(1));
		// Either TCPP112 (when compensated) or the result
		if (Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("TCPP112")) != 0
				&& "true".equals(Aplicacion.getMotor().obtenerPartidaString("ZCOMPE"))) {
			roc.append(Pdf100.formateaNumero(
					Aplicacion.getMotor().obtenerPartidaString("TCPP112"), 13, 2)
					.substring(1));
		} else {
			roc.append(Pdf100.formateaNumero(
					Aplicacion.getMotor().obtenerPartidaString("RESULTADO"), 13, 2)
					.substring(1));
		}
		if ("true".equalsIgnoreCase(Aplicacion.getMotor().obtenerPartidaString("Y02"))) {
			// Receipt
			roc.append("2");
		} else {
			// Transfer
			roc.append("1");
		}
		// Bank account filled with zeros
		roc.append(String.format("%020d", 0));
		// Again the amount to pay
		roc.append(Pdf100.formateaNumero(Aplicacion.getMotor().obtenerPartidaString("Y1PLAZO"),
				13, 2).substring(1));
		// Field is left blank
		roc.append(String.format("%34.34s", ""));
		// anagrama
		String anagrama = Aplicacion.getMotor().obtenerPartidaString("ANAGRAMA").replaceAll(
				"-", "");
		roc.append(anagrama);
		// Tax payer name
		roc.append(String.format("%-40.40s", Aplicacion.getMotor().obtenerPartidaString("SPNOM")));
		// Field is left blank
		roc.append(String.format("%80.80s", ""));
		roc.append("0");
		roc.append(String.format("%31.31s", ""));
		// Y81 without dashes
		String spnif2 = Aplicacion.getMotor().obtenerPartidaString("Y81").replaceAll("-",
				"");
		roc.append(String.format("%-34.34s", spnif2));
		// Field is left blank
		roc.append(String.format("%106.106s", ""));

		return roc.toString();
	}

	public boolean envioInmediatoNormal(List<String> listFicheros) {
		String browserWeb;
		try {
			for (int i = 0; i < listFicheros.size(); i++) {
				browserWeb = "";
				int irpfWindowOpen = 1;
				String identificacionSession = getmResource().getString(
						"irpf.modelo");
				if (!Aplicacion.isECR()) {
					browserWeb = "INTERNET";
					irpfWindowOpen = 0;
				} else {
					identificacionSession = "ECR";

					switch (Aplicacion.getCoddef().getCodigoPT()) {
					case 9126421:
						browserWeb = "INTRANET";
						break;
						
					default:
						browserWeb = "INTERNET";
						irpfWindowOpen = 0;
					}
				}
				String tipoDeDocumento = "PIR";
				String pdf = "?FIC=" + listFicheros.get(i);
				pdf = pdf.replace('\\', '/');
				String mIntercambioWeb = mUrlGenerica;
				String urlGenerica = "";
				if (!Aplicacion.isECR()) {
					urlGenerica = MessageFormat.format(mIntercambioWeb,
							browserWeb, identificacionSession, String.valueOf(Constantes.getEjercicio()),
							Constantes.getVersion(), tipoDeDocumento,
							Aplicacion.getcIdioma(), pdf);
					AEATLogger.getLogger().info(urlGenerica);
				} else {
					urlGenerica = MessageFormat.format(mIntercambioWeb,
							browserWeb, "ECR", String.valueOf(Constantes.getEjercicio()),
							Constantes.getVersion(), tipoDeDocumento,
							Aplicacion.getcIdioma(), pdf);
					AEATLogger.getLogger().info(urlGenerica);
				}
				Browser.init();
				if (irpfWindowOpen != 0) {
					Browser.displayURL(urlGenerica);
				} else {
					Browser.displayURLinNew(urlGenerica);
				}
				AEATLogger.getLogger().info(urlGenerica);
			}
		} catch (Exception e) {
			(AEATLogger.getLogger()).fatal("\n\r", e);

			return false;
		}
		return true;
	}

	public void importarFicheroInternet() {
		try {
			String filtros[] = { getmResource().getString(
					"presentacionTelematica.filtro") };
			String modelo[] = { Constantes.getModelo() };
			String strRuta = AEATHerramientas
					.compruebaRutaParaFicherosSinoEstablecerPorDefecto(getAeatCFG()
							.dameEntrada("ruta fichero internet"));
			File rutaSelec = null;
			rutaSelec = AEATHerramientas.seleccionarFicheroParaLeer(this,
					null, filtros, modelo, strRuta);

			if (rutaSelec == null) {
				return;
			}
			String nombreFichero = rutaSelec.toString();

			List lista = new Pdf100().importarFichero(nombreFichero);

			if (lista.size() > 0) {
				JListaErrores jle = new JListaErrores(new Declarantes[] { new FuncionesRenta()
						.cualDeclaracion() }, this, 1, lista);
				jle.setVisible(true);
				jle.dispose();
			} else {
				JOptionPane.showMessageDialog(this, "Fichero importado...",
						"ACABADO", JOptionPane.INFORMATION_MESSAGE);
			}
		} catch (Exception e) {
			JOptionPane.showMessageDialog(this, e.toString(), "ERROR",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	private Action getAccionesNumeroDeclaraciones() throws Exception {
		if (accionVerImpresas == null) {
			accionVerImpresas = new AEATAction(getmResource().getString(
					"menu.visualizar"), DIRECTORIO_IMAGES
					+ "filefind.png") {

				static final long serialVersionUID = 0l;

				{
					putValue(Action.SHORT_DESCRIPTION,
							"Visualizar n\u00famero de declaraciones");
				}

				@Override
				public void actionperformed(ActionEvent e) {
					JDialogoImpresasTxt j = new JDialogoImpresasTxt(
							Irpf2014.this, Aplicacion.getImpresas());
					j.setLocationRelativeTo(Irpf2014.this);
					j.pack();
					j.setVisible(true);
				}
			};
		}
		return accionVerImpresas;
	}

	public static void refrescarContenedores() throws Exception {
		Container container = null;
		if (Irpf2014.getjContenedorActual() != null) {
			Irpf2014.getjContenedorActual().cargar();
			if (Irpf2014.getjContenedorActual().getPanelDLG() != null) {
				container = Irpf2014.getjContenedorActual().getPanelDLG();
			}
		}
		if (Irpf2014.getjGestorActual() != null) {
			Irpf2014.getjGestorActual().cargar();
			if (Irpf2014.getjGestorActual().getmPanel() != null) {
				container = Irpf2014.getjGestorActual().getmPanel();
			}
		}
		if (container != null) {
			try {
				Method verican = container.getClass().getDeclaredMethod(
						"cargar", (Class<?>[]) null);
				verican.invoke(container);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Establece si se quieren hacer los calculos o no
	 * 
	 * @param bHacerCalculos
	 *            a true si se quiere hacer los calculos false en caso contrario
	 */
	public void setbHacerCalculos(boolean bHacerCalculos) {
		this.bHacerCalculos = bHacerCalculos;
	}

	public boolean isbHacerCalculos() {
		return bHacerCalculos;
	}

	public static void setNombrePanelActual(String nombrePanelActual) {
		Irpf2014.nombrePanelActual = nombrePanelActual;
	}

	public static String getNombrePanelActual() {
		return nombrePanelActual;
	}

	public void setiPerfil(int iPerfil) {
		this.iPerfil = iPerfil;
	}

	public int getiPerfil() {
		return iPerfil;
	}

	/**
	 * Indica si se puede salir de la ventana de datos personales
	 * 
	 * @param bPuedoSalirDeDatosPersonales
	 *            true si se puede salir de datos personales
	 */
	public void setbPuedoSalirDeDatosPersonales(
			boolean bPuedoSalirDeDatosPersonales) {
		this.bPuedoSalirDeDatosPersonales = bPuedoSalirDeDatosPersonales;
	}

	public boolean isbPuedoSalirDeDatosPersonales() {
		return bPuedoSalirDeDatosPersonales;
	}

	public FuncionesDF getFDF() throws Exception {
		if (null == fDF) {
			try {
				return new FuncionesDF();
			} catch (ExceptionMotor e) {
				e.printStackTrace();
				return null;
			}
		} else {
			return fDF;
		}
	}

	/**
	 * @param bNueva
	 *            true si la declaracion es nueva
	 */
	public void setbNueva(boolean bNueva) {
		this.bNueva = bNueva;
	}

	public boolean isbNueva() {
		return bNueva;
	}

	public static void setmDescripcion(String mDescripcion) {
		Irpf2014.mDescripcion = mDescripcion;
	}

	public static String getmDescripcion() {
		return mDescripcion;
	}

	public static void setmPanelcabnif(JPanelCabNIF mPanelcabnif) {
		Irpf2014.mPanelcabnif = mPanelcabnif;
	}

	public static JPanelCabNIF getmPanelcabnif() {
		return mPanelcabnif;
	}

	public void setmListaPanelesDatosPersonales(
			ArrayList<JPanel> mListaPanelesDatosPersonales) {
		this.mListaPanelesDatosPersonales = mListaPanelesDatosPersonales;
	}

	public List<JPanel> getmListaPanelesDatosPersonales() {
		return mListaPanelesDatosPersonales;
	}

	public static Semaphore getSemaforoEjecutoReglas() {
		return semaforoEjecutoReglas;
	}

	public void setmEstoyEnDatosPersonales(boolean mEstoyEnDatosPersonales) {
		this.mEstoyEnDatosPersonales = mEstoyEnDatosPersonales;
	}

	public boolean ismEstoyEnDatosPersonales() {
		return mEstoyEnDatosPersonales;
	}

	class muestraPopUps extends MouseAdapter implements AWTEventListener {
		private final JPopupMenu jpmEdicion;
		private final JPopupMenu jpmCompleto;
		private final Component mPadre;

		public muestraPopUps(JPopupMenu jpmCompleto, JPopupMenu jpmEdicion,
				Component mPanel) {
			this.jpmCompleto = jpmCompleto;
			this.jpmEdicion = jpmEdicion;
			this.mPadre = mPanel;
		}

		@Override
		public void mouseExited(MouseEvent e) {
			if (e.isConsumed()) {
				return;
			}
			if (e.getSource() == mPadre) {
				jpmCompleto.setVisible(false);
			}
		}

		@Override
		public void mouseClicked(MouseEvent e) {
			if (e.isConsumed()) {
				return;
			}
			if (!Aplicacion.ismDecAbierta()) {
				return;
			}
			if (e.getButton() == MouseEvent.BUTTON3) {
				Component c = (Component) e.getSource();
				Component mPadre2 = c;
				boolean bDialogo = false, bCamposRF = false;
				while (mPadre2 != null) {
					if (Dialog.class
							.isAssignableFrom((mPadre2.getClass()))) {
						bDialogo = true;
						break;
					} else {
						mPadre2 = mPadre2.getParent();
					}
				}

				if ((c.getName() != null)
						&& (c.getName().equals("RFC1DLG")
								|| c.getName().equals("RCDLG")
								|| c.getName().equals("RCDDLG")
								|| c.getName().equals("VARRC")
								|| c.getName().equals("REFERENCIA2") || c
								.getName().equals("REFERENCIA1"))) {
					bCamposRF = true;
				}

				if (!bDialogo || bCamposRF) {
					c.requestFocusInWindow();
					Component componentePadre;
					JPopupMenu jpmMostrar;
					if (bDialogo) {
						componentePadre = mPadre2;
						jpmMostrar = jpmEdicion;
					} else {
						componentePadre = mPadre;
						jpmMostrar = jpmCompleto;
					}
					Point p = e.getPoint();
					SwingUtilities.convertPointToScreen(p, c);
					SwingUtilities.convertPointFromScreen(p, componentePadre);

					SwingUtilities.updateComponentTreeUI(jpmCompleto);
					jpmMostrar.show(componentePadre, p.x, p.y);
				}
				e.consume();
				return;
			}
		}

		@Override
		public void eventDispatched(AWTEvent e) {
			if (e.getID() == java.awt.event.MouseEvent.MOUSE_CLICKED) {
				mouseClicked((MouseEvent) e);
			} else if (e.getID() == java.awt.event.MouseEvent.MOUSE_EXITED) {
				mouseExited((MouseEvent) e);
			}
		}
	};

	class LoadThread extends Thread {
		public void run() {
			// Start with a value of zero.
			int iBarraProgreso = 0;
			AEAT100j.getBarra().getProgressBar().setValue(iBarraProgreso);
			AEAT100j.getBarra().getProgressBar().setMinimum(iBarraProgreso);
			AEAT100j.getBarra().getProgressBar().setMaximum(100);
			// Prepare a Runnable object for updating the progress bar.
			final Runnable doSetProgressBarValue = new Runnable() {

				public void run() {
					// Increase the value of the progress bar
					AEAT100j.getBarra()
							.getProgressBar()
							.setValue(
									AEAT100j.getBarra().getProgressBar()
											.getValue() + 2);
					repaint();
				}
			};

			// Update the progress bar once per iteration.
			while (iBarraProgreso <= 50) {
				try {
					SwingUtilities.invokeAndWait(doSetProgressBarValue);
				} catch (InvocationTargetException ex) {
					break;
				} catch (InterruptedException ex) {
					(AEATLogger.getLogger()).fatal("", ex);
				}
				// Wait until the lock is notified.
				synchronized (lock) {
					try {
						lock.wait();
					} catch (InterruptedException e) {
						(AEATLogger.getLogger()).fatal("", e);
						try {
							new JMensajesProperties("APP001").muestraMensaje();
						} catch (ExceptionMotor e1) {
							e1.printStackTrace();
						}
						break;
					}
				}
				iBarraProgreso++;
			}
			// Clear the thread, so we know we're done.
			loadThread = null;

		}
	}
}
