/*
 * Runs the main window of the declaration program as a subclass of Irpf2014. Startup reads the
 * configuration file, language, look and feel, colours and fonts, then builds the toolbar, menus
 * and lazily created actions. Opening a declaration fills two panel lists from the rules engine:
 * personal-data pages and economic pages. cargarListaPaneles and the elegirPaneles methods hang
 * these pages in a navigation tree whose visibility follows engine values. Saving (guardar),
 * closing (cerrarDeclaracion) and page navigation all work on the shared visible-page list and the
 * engine's active declarant. Printing and filing check overflow and pick declarations, then
 * comunImpresion runs presTelematicaHilo by reflection to generate, print and optionally send the
 * files.
 */
package es.selbezo.pare.re11;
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
import es.selbezo.pare.componentes.AEATConfiguracion;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JDlgContenedorDlg;
import es.selbezo.pare.componentes.motorImp.JDialogImpre;
import es.selbezo.pare.re11.gui.Dialogos.JDlgGestor;
import es.selbezo.pare.re11.gui.JPanelCabNIF;
import es.selbezo.pare.re11.gui.JPanelIndiceDeclaraciones;
import es.selbezo.pare.re11.gui.JPanelIntroduccionHtml;
import es.selbezo.pare.re11.motor.FuncionesRentaComun;
import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.SystemColor;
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
import javax.swing.UIManager;
import es.selbezo.pare.aplicacion.NodoArbol;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.re11.gui.JPanelIngDev;
import es.selbezo.pare.re11.gui.JPanelNCGravamenes;
import es.selbezo.pare.re11.motor.IMotor;
import es.selbezo.pare.re11.gui.JPanelATrabajo;
import es.selbezo.pare.re11.gui.JPanelAnBAndalucia;
import es.selbezo.pare.re11.gui.JPanelAnBAragon;
import es.selbezo.pare.re11.gui.JPanelAnBAsturias;
import es.selbezo.pare.re11.gui.JPanelAnBBaleares;
import es.selbezo.pare.re11.gui.JPanelAnBCValenciana;
import es.selbezo.pare.re11.gui.JPanelAnBCanarias;
import es.selbezo.pare.re11.gui.JPanelAnBCantabria;
import es.selbezo.pare.re11.gui.JPanelAnBCastillaLaMancha;
import es.selbezo.pare.re11.gui.JPanelAnBCastillaYLeon;
import es.selbezo.pare.re11.gui.JPanelAnBCatalunya;
import es.selbezo.pare.re11.gui.JPanelAnBExtremadura;
import es.selbezo.pare.re11.gui.JPanelAnBGalicia;
import es.selbezo.pare.re11.gui.JPanelAnBLaRioja;
import es.selbezo.pare.re11.gui.JPanelAnBMadrid;
import es.selbezo.pare.re11.gui.JPanelAnBMurcia;
import es.selbezo.pare.re11.gui.JPanelAnxAAlquiler;
import es.selbezo.pare.re11.gui.JPanelAnxADedEmpresarialCan;
import es.selbezo.pare.re11.gui.JPanelAnxADedEmpresariales;
import es.selbezo.pare.re11.gui.JPanelAnxADedObrasVivAnt;
import es.selbezo.pare.re11.gui.JPanelAnxADedObrasVivPost;
import es.selbezo.pare.re11.gui.JPanelAnxADedViv;
import es.selbezo.pare.re11.gui.JPanelAnxAOtras;
import es.selbezo.pare.re11.gui.JPanelAnxAOtrasAhoEmpresa;
import es.selbezo.pare.re11.gui.JPanelAnxAResinvcan;
import es.selbezo.pare.re11.gui.JPanelBMobiliarioAhorro;
import es.selbezo.pare.re11.gui.JPanelBMobiliarioGeneral;
import es.selbezo.pare.re11.gui.JPanelCInmuebles;
import es.selbezo.pare.re11.gui.JPanelDInmAfectos;
import es.selbezo.pare.re11.gui.JPanelDatosVivienda;
import es.selbezo.pare.re11.gui.JPanelE1RegEstimaDirecta;
import es.selbezo.pare.re11.gui.JPanelE2RegEstimaObjetiva;
import es.selbezo.pare.re11.gui.JPanelE3RegEstimaObjAgricola;
import es.selbezo.pare.re11.gui.JPanelFREAtRentas;
import es.selbezo.pare.re11.gui.JPanelFRETrFiscal;
import es.selbezo.pare.re11.gui.JPanelFRETrFiscalInter;
import es.selbezo.pare.re11.gui.JPanelG1GPPremios;
import es.selbezo.pare.re11.gui.JPanelG2GPAcciones;
import es.selbezo.pare.re11.gui.JPanelG2GPAnterioresYReinversion0;
import es.selbezo.pare.re11.gui.JPanelG2GPFondos;
import es.selbezo.pare.re11.gui.JPanelG2GPOtros;
import es.selbezo.pare.re11.gui.JPanelG3Exencion;
import es.selbezo.pare.re11.gui.JPanelG4Fusiones;
import es.selbezo.pare.re11.gui.JPanelG5GPCompensacion;
import es.selbezo.pare.re11.gui.JPanelHBaseImponible;
import es.selbezo.pare.re11.gui.JPanelIRAlimentos;
import es.selbezo.pare.re11.gui.JPanelIRConjunta;
import es.selbezo.pare.re11.gui.JPanelIRDeportistas;
import es.selbezo.pare.re11.gui.JPanelIRPrevisionSocial;
import es.selbezo.pare.re11.gui.JPanelIRProtegidos;
import es.selbezo.pare.re11.gui.JPanelJGAAhorro;
import es.selbezo.pare.re11.gui.JPanelJGAGeneral;
import es.selbezo.pare.re11.gui.JPanelKExcesos;
import es.selbezo.pare.re11.gui.JPanelLPersonales;
import es.selbezo.pare.re11.gui.JPanelMCAdicionales;
import es.selbezo.pare.re11.gui.JPanelNCAutoliquidacion;
import es.selbezo.pare.re11.gui.JPanelNCCuenta;
import es.selbezo.pare.re11.gui.JPanelNCDiferencial;
import es.selbezo.pare.re11.gui.JPanelOImporte;
import es.selbezo.pare.re11.gui.JPanelPComplementaria;
import es.selbezo.pare.re11.gui.JPanelPag2Asignacion;
import es.selbezo.pare.re11.gui.JPanelPag2Complementaria;
import es.selbezo.pare.re11.gui.JPanelPag2Descendientes;
import es.selbezo.pare.re11.gui.JPanelPag2Salida;
import es.selbezo.pare.re11.gui.JPanelPrimerDeclarante;
import es.selbezo.pare.re11.gui.JPanelQSuspension;
import java.util.Date;
import es.selbezo.pare.aplicacion.JPanelBotones;
import es.selbezo.pare.componentes.AEATAction;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re11.gui.JPanelAscendientes;
import es.selbezo.pare.re11.gui.JPanelDatPer1;
import es.selbezo.pare.re11.gui.JPanelDatPer2;
import es.selbezo.pare.re11.gui.JPanelDatPer3;
import es.selbezo.pare.re11.gui.JPanelDatPer4;
import es.selbezo.pare.re11.gui.JPanelDatPerComAuto;
import es.selbezo.pare.re11.gui.JPanelDescendientes;
import es.selbezo.pare.re11.gui.JPanelVacio;
import java.awt.Cursor;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager.LookAndFeelInfo;
import es.selbezo.pare.componentes.MemoryMonitorBar;
import es.selbezo.pare.componentes.Teclado;
import es.selbezo.pare.componentes.UltimoFoco;
import es.selbezo.pare.re11.datos.AccesoDec;
import es.selbezo.pare.re11.df.FuncionesDF;
import es.selbezo.pare.re11.motor.Declarantes;
import java.awt.Dimension;
import java.sql.ResultSet;
import java.sql.SQLException;
import javax.swing.JMenuBar;
import es.selbezo.pftw.mtrc.api.configuracion.RegEntrada;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pare.componentes.AEATCalc;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.re11.gui.Dialogos.JDialogExpImp;
import es.selbezo.pare.re11.gui.Dialogos.JDlgConfImp;
import es.selbezo.pare.re11.gui.Dialogos.JDlgResumen;
import es.selbezo.pare.re11.gui.Dialogos.JDlgSeleccionaNavegador;
import es.selbezo.pare.re11.gui.Dialogos.JListaErrores;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JToolBar;
import javax.swing.text.JTextComponent;
import org.w3c.dom.Document;
import es.selbezo.pare.re11.gui.Dialogos.iPanelGestor;
import com.aeat.versprog.VersprogListener;
import com.aeat.versprog.gui.DialogoVersprog;
import com.aeat.versprog.nogui.VersprogNoGui;
import es.selbezo.pare.componentes.AEATBrowserLauncher;
import es.selbezo.pare.componentes.Ao;
import es.selbezo.pare.re11.gui.Dialogos.JAceptacionDatosPersonales;
import es.selbezo.pare.re11.gui.Dialogos.JDialogDescripcion;
import es.selbezo.pare.re11.gui.Dialogos.JDlgAcercade;
import es.selbezo.pare.re11.gui.Dialogos.JDlgConfProxy;
import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.DatosPersonales;
import es.selbezo.pare.re11.motor.ValidacionesAnxB4;
import java.awt.Font;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.text.MessageFormat;
import java.util.Properties;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIDefaults;
import javax.swing.plaf.FontUIResource;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import es.selbezo.pare.re11.df.JDlgDFResumen;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.beans.PropertyVetoException;
import java.util.Locale;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JTabbedPane;
import javax.swing.tree.TreePath;
import es.selbezo.pare.componentes.AEATmotorListener;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeSelectionModel;
import es.selbezo.pare.re11.motor.Pdf100;
import es.selbezo.pare.re11.gui.Dialogos.JSelecFichPresTel;
import es.selbezo.pftw.mtrc.imp.utilidades.FreezerMotor;
import es.selbezo.pare.re11.gui.Dialogos.JDialogPresentacionPrevia;
import es.selbezo.pare.re11.gui.Dialogos.JDlgFinImprRenta;
import es.selbezo.pare.re11.gui.Dialogos.JSelecFichPanelAdded;
import es.selbezo.pare.re11.gui.Dialogos.JSelecFichPresIgFSoc;
import es.selbezo.pare.re11.motor.ValidacionesTablas;
import java.awt.EventQueue;
import java.io.File;
import java.lang.reflect.Method;
import java.util.Collections;
import com.Ostermiller.util.Browser;
import es.selbezo.pare.re14.Irpf2014;
import es.selbezo.pare.re14.gui.Dialogos.ecr.JDialogoImpresasTxt;
import java.awt.Dialog;
import java.awt.Point;
import java.awt.event.AWTEventListener;
import java.io.FileWriter;
import java.lang.reflect.InvocationTargetException;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;



/**
 * Aplicacion principal.
 */
public class Irpf2011 extends Irpf2014 implements ICambioListaDeclaracionesRecientes {

    /**
     * Pieces of the command line for the external registration script; the %s placeholder takes a
     * reference number.
     */
    private static final String ATENEOPARAMID = "/id:%s";
    private static final String ATENEOPARAMTIPO = "/tipo:PDF";
    private static final String ATENEOCMD = "C:\\AEAT\\ATENEO\\OPERADOR\\SCRIPTS\\regDcl.wsf";
    /**
     * Name of the taxpayer configuration file; the constructor prefixes it with the network
     * directory when isEntornoIca() holds.
     */
    static final String RENTACONTRIBUYENTESCFG = "Irpf.cfg";
    static final String RENTAENTIDADESCFG = "ecr.cfg";
    /**
     * Static 4-by-2 tables, read and replaced only through the accessors near the end of the
     * class.
     */
    private static Object[][] mArrayViviendaD = new Object[4][2];
    private static Object[][] mArrayViviendaC = new Object[4][2];
    /**
     * Static table with as many rows as Constantes.getDdffMaxOcurrUrC() gives and 10 columns;
     * setArrayURcomunes replaces the reference without copying anything.
     */
    private static Object[][] mArrayURcomunes = new Object[Constantes.getDdffMaxOcurrUrC()][10];
    /**
     * Static values touched only through the accessors near the end of the class; both start at
     * 0.0.
     */
    private static double dRAOCDEC = 0.0;
    private static double dRAOCCON = 0.0;

    /**
     * Created on first use by getMemoryMonitorBar and put on the toolbar only when the
     * configuration entry mem is 1.
     */
    private JPanel memoryMonitorBar = null;
    /**
     * Initial frame size, set in the constructor before the layout is built.
     */
    private static final int WIDTH = 1024, HEIGHT = 768;
    public static final int NEWSELCONCEPTOS = 1, OLDSELCONCEPTOS = 2;
    public static final int CARGARTODO = 1,CARGARDP = 2;
  
   
     private static final long serialVersionUID = 1L;

    /**
     * Counter read by ponerPanelEnLista. At 0 the next panel gets the image 00.gif; otherwise it
     * gets an image named after the panel key, and every add increments the counter. The
     * personal-data loader resets it to 0 before each panel, and the economic loader sets it to 1
     * before its first one.
     */
    private int indiceImagen = 0;
    /**
     * Timestamp in milliseconds, written when economic loading starts and again on each
     * ponerPanelEnLista call, so it ends holding the time of the last panel added.
     */
    private long globalmilis = 0L;
    public static final int PERFILSIN = 0, PERFILBAS = 1, PERFILAVA = 3;
  
    /**
     * MessageFormat pattern read from the resource menu.urlGenerica in the constructor. It is
     * static because crearUrlGenerica, crearUrlGenericaAO and envioInmediatoNormal fill it, with
     * server, environment, fiscal year, version, relative path or source code, language letter and
     * a file parameter as arguments 0 to 6.
     */
    private static String mUrlGenerica;
    
    /**
     * Static flag that is true only while botonTabAceptar runs the tax calculation after personal
     * data are accepted; it is set back to false right after.
     */
    private static boolean bVengoDeDatosPersonales = false;
      
    /**
     * Starts true; only its two accessors read or change it.
     */
    private boolean bHacerCalculos = true;
    /**
     * Set by guardar from the answer to the acceptance question, and read by botonTabAceptar to
     * decide whether the personal-data tabs may be left.
     */
    private boolean bPuedoSalirDeDatosPersonales;
    /**
     * Static key, the part after @, of the page shown when the personal-data tabs or the concept
     * selection were opened.
     */
    private static String nombrePanelActual = "";
    private int iPerfil;
    
    /**
     * Desktop whose internal frames cascadaVentana and tituloVentana arrange.
     */
    private JDesktopPane desktop;
    /**
     * Step in pixels added to both coordinates between cascaded frames; as an int field it starts
     * at 0, which stacks every frame at the origin.
     */
    private int frameDistance;
    /**
     * Static cache of the installed looks and feels, filled by getDatLF on first use or replaced
     * by setDatLF.
     */
    private static List<UIManager.LookAndFeelInfo> datLF;
    private boolean bNueva = true;
    private static String mDescripcion = "";
    /**
     * True from datosPersonales until the personal data are accepted. guardar asks for acceptance
     * only while it is set, and cerrarDeclaracion cancels a close when saving fails in this state.
     */
    private boolean mEstoyEnDatosPersonales = false;
    /** The declaration active when Ver > Datos personales opened, to which the view's Aceptar goes back. */
    private Declarantes declaracionAntesDeDatosPersonales = Declarantes.Declarante;
    /**
     * Captured when the field initializers run, which happens after the parent constructor, so the
     * frame's content pane already exists.
     */
    private final Container contentPane = getContentPane();
    /**
     * Look-and-feel menu items keyed by their display name, created lazily by getaccionApariencia.
     */
    private Map<String, JCheckBoxMenuItem> listaApariencia;
    /**
     * Modality radio items created together in getMenuModalidad. actualizaMenuModalidad selects
     * one and the button group clears the rest. They exist once actualizarVista has built the menu
     * bar in the constructor, which nuevaDec, abrirArchivo and the recent-file actions rely on.
     */
    private JRadioButtonMenuItem rbmDeclarante;
    private JRadioButtonMenuItem rbmConyuge;
    private JRadioButtonMenuItem rbmHijo1;
    private JRadioButtonMenuItem rbmHijo2;
    private JRadioButtonMenuItem rbmUnidadF;
    /**
     * Menus created on first call of their getters and kept for the frame's life; traduceJMenuBar
     * changes their texts in place.
     */
    private JMenu menuArchivo;
    private JMenu menuArchivoAbrirRecientes;
    private JMenu menuModalidad;
    private JMenu menuHerramientas;
    private JMenu menuVer;
    private JMenu menuCertificadodeUsuario;
    private JMenu menuAyuda;
    private JMenu menuApariencia;
    private JCheckBoxMenuItem menuAccesibilidad;
  
   private JMenu menuAEATenlaWeb;
    
    private JMenu menuIdioma;
    private JMenu menuPreferencias;
   

    /**
     * Static, so the accessors used from other classes share one instance of each of these
     * actions.
     */
    private static Action accionDatosPersonales,  accionResumen,  accionSelConceptos,accionVerDFPsi,
            accionVerDFPno, accionErrores,  accionVerImpresas;
    /**
     * Static 2011 header panel with the declarant combo. It is set once in the constructor and
     * read through getmPanelcabnif2011 by the modality actions and irADeclaracion.
     */
    private static JPanelCabNIF mPanelcabnif;
   
    /**
     * Vertical split with the header above and the page scroll below. cerrarDeclaracion sets it to
     * null so that getSplitPane2 builds a new one for the next declaration.
     */
    private JSplitPane splitPane2;
    /**
     * Personal-data pages of the open declaration, filled by cargarPanelesDatPersonales and shown
     * as tabs by crearTabbedPane.
     */
    private List<JPanel> mListaPanelesDatosPersonales = new ArrayList<JPanel>();
    
    
    /**
     * Opening modes of the declaration index. The values passed to getPanelIndiceDeclaraciones are
     * 2 from nuevaDec, 4 from dupliDec, 5 from abrirArchivo and renombrarDec, and 6 from
     * eliminarDec.
     */
    public static final int NUEVA = 2,  RENOMBRAR = 3,  DUPLICAR = 4,  ABRIR = 5, BAJA = 6;
    
     public static final String FECHAINICIOCAMPANYA = "15042011";

   
  
    //ventana para imprimir
    private static JDialogImpre mjii;
    /**
     * Static switch that makes ThreadHilo4 show mjii on its next pass through its loop.
     */
    private static boolean lanzarImp = false;
    /**
     * comunImpresion sets it to false before generating files, and presTelematicaHilo reads it to
     * choose between printing a file and only counting it.
     */
    private static boolean bImprimir;
    /**
     * Taken from the second checkbox of the file chooser in comunImpresion. It is cleared when the
     * chosen path lacks an AEAT folder and the user goes on anyway, and presTelematicaHilo clears
     * it after offering immediate sending.
     */
    private static boolean bPresentar;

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
    private Action accionHijo1;
    private Action accionHijo2;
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
     * Thread that advances the progress bar while panels load; the loaders and the thread itself
     * set the field back to null when done.
     */
    private Thread loadThread;
    /**
     * Monitor shared with LoadThread: ponerPanelEnLista notifies it after each panel so the bar
     * moves one step.
     */
    private final Object lock = new Object();
    /**
     * Container dialog and gestor dialog currently open, registered through their setters and
     * reloaded by refrescarContenedores.
     */
    private static JDlgContenedorDlg jContenedorActual = null;
    private static JDlgGestor jGestorActual = null;
    /**
     * Monitor that ThreadHilo4 waits on between passes.
     */
    private static Object lockhilo4 = new Object();
    private Action accionSalir;
    private Action accionNuevaDec;
    private Action accionAbrir;
    private Action accionGuardar;
    private Action accionEliminar;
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
    /**
     * Calculator result waiting to be written. It is static so the focus listener added in
     * calculadora can read it, and it is set to null once written.
     */
    private static String res = null;
    /**
     * Reset to 0 before a question is shown and copied afterwards, in presTelematicaHilo and
     * envioIntegra.
     */
    private int retornoSwingThread = 0;
    /**
     * Static selection bounds. pegar restores a selection before pasting only when send is greater
     * than sstart.
     */
    private static int sstart;
    private static int send;
    private JPanelIntroduccionHtml panelIntro;
    private JPanelIndiceDeclaraciones jpanelIndiceDeclaraciones;
    private Action accionVerIntro;
    /**
     * Semaphore created with 100 permits and handed out through getSemaforoEjecutoReglas.
     */
    public static final int PERMISOS_SEMAFORO_REGLAS = 100;
    private static Semaphore semaforoEjecutoReglas = new Semaphore(100);

    /**
     * Static registration of the dialog now on screen, so refrescarContenedores can reload it
     * without holding a reference of its own.
     */
    public static void setjContenedorActual(JDlgContenedorDlg jContenedorActual) {
        Irpf2011.jContenedorActual = jContenedorActual;
    }

    public static JDlgContenedorDlg getjContenedorActual() {
        return jContenedorActual;
    }

    public static void setjGestorActual(JDlgGestor jGestorActual) {
        Irpf2011.jGestorActual = jGestorActual;
    }

    public static JDlgGestor getjGestorActual2011() {
        return jGestorActual;
    }
    
   
    /**
     * Builds the frame in a fixed order: configuration and logging, online help list, colours,
     * look and feel and fonts. Then come the title, help broker, split pane, toolbar, menu bar,
     * header panels, bottom button panel and the listeners. Any exception in the first block ends
     * the process.
     */
    public Irpf2011() throws Exception { 
        super(null);
        // Registered before anything else, so code that reaches the frame through
        // Aplicacion.getInstancia, such as apariencia, finds this instance.
        Aplicacion.setInstancia(this);
       
        
        try {

            // On macOS the application menu's About and Quit go through handlers. About opens
            // acercaDe. Quit runs salir and then cancels the system quit, so the window-closing
            // path in miSystemExit alone decides whether the program ends.
            if (System.getProperty("os.name").toLowerCase().startsWith("mac os")) {
                Aplicacion.setMac(true);
                com.apple.eawt.Application app = com.apple.eawt.Application.getApplication();
                app.setAboutHandler(new AboutHandler() {
                    public void handleAbout(AppEvent.AboutEvent about) {
                        try {
                            acercaDe();
                        } catch (ExceptionMotor e) {
                            AEATLogger.getLogger().fatal(e);
                        }
                    }
                });

                app.setQuitHandler(new QuitHandler() {
                    public void handleQuitRequestWith(AppEvent.QuitEvent quit, QuitResponse response) {
                        salir();
                        response.cancelQuit();
                    }
                });
            }
            
            // In the network environment the configuration lives in the network directory, and a
            // separator is appended when missing. A directory conf becomes conf/, so the file read
            // is conf/Irpf.cfg; an empty directory leaves the plain file name.
            String dirConf ="";
            if(isEntornoIca()){                   
                String dir = getDirectorioRed();                   
                if(!dir.endsWith("/") && !dir.endsWith("\\")&& dir.length()>0)dir+="/";
                dirConf = dir;
            }                
            
            setAeatCFG(new AEATConfiguracion(dirConf+RENTACONTRIBUYENTESCFG));
           
            // Checks for a newer version without any dialog; every exception is ignored so the
            // program still starts without a connection.
            try{
                if(true)actualizaVer(false);
            }catch(Exception ea){}
            
            // The stored language suffix, if any, is applied before the bundles load; the
            // Castilian-only build then forces -es, overriding it.
            if(getAeatCFG().dameEntrada("idioma")!=null)setsIdioma(getAeatCFG().dameEntrada("idioma"));
                      
            if(AEAT100j.isSoloCastellano()){
                setsIdioma("-es");
            }
            
            // Engine change tracing stays off unless the entry logmotor starts with 1.
            AEATGestorConMotor.setLogTrazaCambioMotores(false);
            if (getAeatCFG().dameEntrada("logmotor")!=null && getAeatCFG().dameEntrada("logmotor").startsWith("1")){ 
                AEATGestorConMotor.setLogTrazaCambioMotores(true);
            }
            
            // Logging is on by default, including when the entry is missing, and off only when the
            // entry log starts with 0.
            AEATLogger.setHabilitado(true);
            if (getAeatCFG().dameEntrada("log")!=null  && getAeatCFG().dameEntrada("log").startsWith("0")){ 
                AEATLogger.setHabilitado(false);
            }
           
            
            // Downloads and parses the online help index; on a connection error the stored list is
            // null.
            Aplicacion.setAyudaOnLine(conectarYParsearAyudaOnlae(new URL(Constantes.getUrlAyudaOnline())));
              
            
            // Colours come first because later setup reads them. Fonts come after the look and
            // feel because cambiarFuente writes into the current look and feel's defaults, which
            // installing another look and feel would replace.
            initColor();
            initLookAndFeel();              
            fuentesPorDefecto();
                         
            
        } catch (Exception e) {
            // Any failure above logs a fatal entry and exits with status 0, so no half-built
            // window appears.
            AEATLogger.getLogger().fatal("Error al iniciar aplicacion", e);
            System.exit(0);
        }
      
        setIconImage(Toolkit.getDefaultToolkit() .getImage(getClass().getResource(DIRECTORIO_IMAGES + "iconaeat.gif")));
         
        // Window title from the resource bundle, with EECC in front in ECR mode; cerrarDeclaracion
        // puts this same title back.
        String cabecera = getmResource().getString("JDlgAcercade.comp_1");
        if(Aplicacion.isECR())cabecera = "EECC "+getmResource().getString("JDlgAcercade.comp_1"); 
         
        setTitle(cabecera);
      
        setSize(WIDTH, HEIGHT);        
        
        // Creates the help broker and binds the help key to this frame's root pane.
        seleccionaAyuda();
        
        getContentPane().add(getSplitPane(), BorderLayout.CENTER);

        this.getContentPane().add(getToolBarIRPF(), BorderLayout.NORTH);        
       
        // Loads the bundles, refreshes the declaration list, starts keyboard and focus tracking
        // and installs the menu bar; the modality radio items that nuevaDec and others select are
        // created along the way.
        actualizarVista(false);
         
        // Dialogs take the lighter variant of the background that initColor set up.
        JDialogo.setColorDialogo(Constantes.getColorDlgBk());
      
        JPanel panel = new JPanel(new GridLayout(1, 1));
        // Image strip that actualizarEstadoBotones highlights by page number.
        setmPanelImagenes(new JPanelImagenes(this));
        setmPanelcabnif(new JPanelCabNIF());
        // The built JPanelBotones (concept selection) fills the declarant list of the 2014 header too.
        Irpf2014.setmPanelcabnif(new es.selbezo.pare.re14.gui.JPanelCabNIF());
        panel.add(getPanelBotones());
        contentPane.add(panel, java.awt.BorderLayout.SOUTH);
        // Base pattern for every web address this class builds; it must be loaded before any
        // abrirURL, help or sending call.
        mUrlGenerica = getmResource().getString("menu.urlGenerica");
          
        // Closing the window runs miSystemExit. JFrame notifies its listeners before applying its
        // default close operation, so the operation set inside miSystemExit decides this very
        // close.
        addWindowListener(new WindowAdapter() {
                     public void windowClosing(WindowEvent e) {
                         miSystemExit();
                     }
            });

        // Global listener for every mouse event in the application, used to show the context
        // menus. Both popups are built here, before the listener can need them.
        Toolkit.getDefaultToolkit().addAWTEventListener(new muestraPopUps(getMpopup(), getMpopupEdicion(), this), AWTEvent.MOUSE_EVENT_MASK);
        
        // Subscribes to Declaraciones, so actualizarListaDeclaracionesRecientes rebuilds the
        // recent-files submenu whenever the list changes.
        Declaraciones.addListener(this);
        
    }
    
  
    

    /**
     * Inicializa los colores de la aplicacion
     */
    private void initColor() {
   
        // Uses the system tooltip colour when no saved red component exists. Otherwise the three
        // saved components m_ColorBKR, m_ColorBKG and m_ColorBKB are parsed as integers, and a
        // non-numeric or missing one throws NumberFormatException, which reaches the constructor's
        // catch.
        if(getAeatCFG().dameEntrada("m_ColorBKR")==null)
            Constantes.setColorBK(SystemColor.info);
       
        else
            Constantes.setColorBK(new Color(Integer.parseInt(getAeatCFG().dameEntrada("m_ColorBKR")),
                                    Integer.parseInt(getAeatCFG().dameEntrada("m_ColorBKG")),
                                    Integer.parseInt(getAeatCFG().dameEntrada("m_ColorBKB"))));
        
        // Runs before the two reads of getColorBkOscuro and getColorBkClaro below, which become
        // the header and dialog colours.
        AEATHerramientas.oscurecerColor(Constantes.getColorBK());
            
        Constantes.setColorBKCabNif(Constantes.getColorBkOscuro());
        Constantes.setColorDlgBk(Constantes.getColorBkClaro());            
      
     
    }

    /**
     * Establece la apariencia guardada en la configuracion, o la del sistema si no hay ninguna.
     */
    private static void initLookAndFeel() {
        // The entry holds the class name that miSystemExit or apariencia saved, not a display
        // name.
        String apariencia = Aplicacion.getAeatCFG().dameEntrada("apariencia");
        // Registers the low-vision theme under a bare class name so it appears among the installed
        // looks and feels. Because that name is not a resolvable class name, it is later created
        // with new instead of by name.
        UIManager.installLookAndFeel("LowVisionMetalLookAndFeel", "LowVisionMetalLookAndFeel");
        UIManager.LookAndFeelInfo[] instalados = UIManager.getInstalledLookAndFeels();
        if (apariencia == null) {
            try {
                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            } catch (Exception e) {
                AEATLogger.getLogger().fatal("Error al cargar Look and Feel: " + e.getMessage());
            }
        } else {
            String nombreLF;
            // The suffix tests run in this order because LowVisionMetalLookAndFeel also ends with
            // MetalLookAndFeel. For example, a saved javax.swing.plaf.metal.MetalLookAndFeel maps
            // to Metal, and any name matching no test maps to Windows.
            if (apariencia.endsWith("LowVisionMetalLookAndFeel")) {
                nombreLF = "LowVisionMetalLookAndFeel";
            } else if (apariencia.endsWith("MetalLookAndFeel")) {
                nombreLF = "Metal";
            } else if (apariencia.endsWith("MotifLookAndFeel")) {
                nombreLF = "CDE/Motif";
            } else if (apariencia.endsWith("AquaLookAndFeel")) {
                nombreLF = "Mac OS X";
            } else if (apariencia.endsWith("GTKLookAndFeel")) {
                nombreLF = "GTK+";
            } else if (apariencia.endsWith("WindosClassic")) {
                nombreLF = "WindowsClassicLookAndFeel";
            } else {
                nombreLF = "Windows";
            }
            // si no se encuentra se usa el primero instalado
            int indice = 0;
            try {
                // Linear search by installed display name; the first match wins.
                for (int i = 0; i < instalados.length; i++) {
                    if (instalados[i].getName().equals(nombreLF)) {
                        indice = i;
                        break;
                    }
                }
                // Both special themes are installed as instances; every other entry is installed
                // by its class name.
                if (instalados[indice].getClassName().equals("LowVisionMetalLookAndFeel")) {
                    UIManager.setLookAndFeel(new LowVisionMetalLookAndFeel());
                    return;
                }
                // The plain Metal look and feel is replaced by OriginalMetalLookAndFeel.
                if (instalados[indice].getClassName().equals("javax.swing.plaf.metal.MetalLookAndFeel")) {
                    UIManager.setLookAndFeel(new OriginalMetalLookAndFeel());
                    return;
                }
                UIManager.setLookAndFeel(instalados[indice].getClassName());
                return;
            } catch (Exception e) {
                AEATLogger.getLogger().fatal("Error al cargar Look and Feel: " + e.getMessage());
            }
        }
    }

    
    /**
     * Crea el gestor de ayuda y asocia la tecla de ayuda a la ventana principal.
     */
    public final void seleccionaAyuda() {
        try {
            // A new broker is created on each call. cambioIdioma calls this after switching
            // bundles, so the help key then opens the help of the new language.
            setmHb(getmHs().createHelpBroker());
            getmHb().enableHelpKey(getRootPane(), getmResourceAyuda().getString("manejodelprograma"), getmHs(), "javax.help.MainWindow", null);
        } catch (Exception e) {
            AEATLogger.getLogger().fatal("Error al establecer las rutas de la ayuda.", e);
        }
    } 
   
    /**
     * Limpia la lista de paneles de la visualizaci&oacute;n
     * @param bInicial no se utiliza
     */
    public final void quitaListaPaneles(boolean bInicial) {
        
            // Called by botonTabAceptar before the tree and the visible page list are rebuilt.
            for (int i = 0; i < getmListaPanelesVisualizacion().size(); i++) {
               
                 getmListaPanelesVisualizacion().remove(0);
            }
        
        setmListaPanelesVisualizacion(new ArrayList<JPanel>());
    }
    
    /**
     * Limpia todas las listas de paneles y suprime marcas ind para volver a declarar.
     */
    public final void quitaListaPaneles() {
       
        // Empties the economic, personal and visible lists and installs fresh empty ones;
        // cerrarDeclaracion calls it when a declaration closes.
        for (int i = 0; i < getmListaPaneles().size(); i++) {
            getmListaPaneles().remove(0);
        }  
       
        for (int i = 0; i < getmListaPanelesDatosPersonales().size(); i++) {
            getmListaPanelesDatosPersonales().remove(0);
        }
       
        for (int i = 0; i < getmListaPanelesVisualizacion().size(); i++) {
            getmListaPanelesVisualizacion().remove(0);
        }
        setmListaPaneles(new ArrayList<JPanel>());
        setmListaPanelesDatosPersonales(new ArrayList<JPanel>());
        setmListaPanelesVisualizacion(new ArrayList<JPanel>());
        
       
        // Clears the individual, joint, spouse and both children flags in the engine. These flags
        // drive the modality actions in cambiarEstadosDeAcciones and the Q suspension page, so the
        // next declaration starts without them.
        FuncionesRentaComun.setBIndividual(getMotorReglas(), false);
        FuncionesRentaComun.setBConjunta(getMotorReglas(), false);
        FuncionesRentaComun.setBConyuge(getMotorReglas(), false);
        FuncionesRentaComun.setBHijo1(getMotorReglas(), false);
        FuncionesRentaComun.setBHijo2(getMotorReglas(), false);
       
    }

    /**
     * Este método se encarga de montar en el árbol los paneles de datos
     * identificativos y económicos.
     * Además se encarga de mostrar o no ciertos paneles en función del valor
     * de otras partidas
     */
    public final void elegirPanelesDatEconomicos(NodoArbol nodoInicial)
    {
        // Builds the identification and economic branches from getmListaPaneles, whose order
        // cargarPanelesDatEconomicos fixes. Each page's visibility comes from the engine value
        // named in its cbVariable. Some keys open a group node that later pages join, so changing
        // the load order changes the tree.
        NodoArbol nodo = null;
        NodoArbol nodo2 = null;
        NodoArbol nodoActual=null;                   
        String SIPd=null;
        
       
        int i = 0;
        JPanelRenta jpr;
        
        nodo2 = new NodoArbol(getmResource().getString("arbol.datide"));
        nodoInicial.add(nodo2);
                       
        // The first six pages of the list always go visible under the identification node, taken
        // by position. In load order these are the first declarant, housing and the four page-2
        // panels.
        jpr =  (JPanelRenta)Aplicacion.getmListaPaneles().get(i);
        i++;
        jpr.setEsVisible(true);
        ponerPanelEnArbol(jpr, nodo2);
        
        jpr =  (JPanelRenta)Aplicacion.getmListaPaneles().get(i);
        i++;
        jpr.setEsVisible(true);
        ponerPanelEnArbol(jpr, nodo2);
                
        jpr =  (JPanelRenta)Aplicacion.getmListaPaneles().get(i);
        i++;
        jpr.setEsVisible(true);
        ponerPanelEnArbol(jpr, nodo2);
                
        jpr =  (JPanelRenta)Aplicacion.getmListaPaneles().get(i);
        i++;
        jpr.setEsVisible(true);
        ponerPanelEnArbol(jpr, nodo2);
                
        jpr =  (JPanelRenta)Aplicacion.getmListaPaneles().get(i);
        i++;
        jpr.setEsVisible(true);
        ponerPanelEnArbol(jpr, nodo2);
                
        jpr =  (JPanelRenta)Aplicacion.getmListaPaneles().get(i);
        i++;
        jpr.setEsVisible(true);
        ponerPanelEnArbol(jpr, nodo2);
        
        // Second branch; nodo2 stays the default parent for economic pages until JPanelIngDev
        // replaces it.
        nodo2 = new NodoArbol(getmResource().getString("arbol.dateco"));
        nodoInicial.add(nodo2);
        
        NodoArbol nodoAux = nodo2;
        boolean primeroDedAuto = true;
        
        String cadena = "";
            
        // Region codes of the three engine values joined with #. For example, CAOC 12, CAC_D 12
        // and an empty CAC_C give 12#12#, and a regional page shows when its code appears in this
        // string.
        String parNormas = getMotorReglas().obtenerPartidaString("CAOC").toString();
        String parNormas1 = getMotorReglas().obtenerPartidaString("CAC_D").toString();
        String parNormas2 = getMotorReglas().obtenerPartidaString("CAC_C").toString();
        
        String todosParNorm = parNormas+"#"+parNormas1+"#"+parNormas2;
 
        // Starts right after the six pages placed above.
        for (int j=i; j<Aplicacion.getmListaPaneles().size(); j++)
        {
            jpr =  (JPanelRenta)Aplicacion.getmListaPaneles().get(j);
            nodoActual=nodo2;
            // Only the part before the first # names the engine value, so CBRAE1#CBRAE looks up
            // CBRAE1.
            if(jpr.getCbVariable().indexOf("#")!=-1)
            {
                SIPd=(jpr.getCbVariable().substring(0,jpr.getCbVariable().indexOf("#")));
            }
            else
            {
                SIPd=(jpr.getCbVariable());
            }
            // Any key containing SIEMPRE, including those starting SIEMPRE_CA_ and SIEMPRE_RD,
            // counts as true without an engine lookup.
            if(SIPd.indexOf("SIEMPRE")!=-1)
            {
                cadena="true";
            }
            else
            {    
                cadena=getMotorReglas().obtenerPartidaString(SIPd);
            }
            // A page is visible unless the value is exactly false or missing; any other string
            // shows it.
            if (cadena != null)
                {
                if (cadena.equals("false"))
                {
                    jpr.setEsVisible(false);
                }
                else
                {
                    jpr.setEsVisible(true);
                }
            }
            else
            {
                jpr.setEsVisible(false);
            }
                       
             
            // The E1 page opens the activities group when any of E1, E2 or E3 is true, even if E1
            // itself is false. The E2 and E3 pages then attach to that group node, which relies on
            // E1 being loaded before them.
            if(SIPd.equals("CBRAE1"))
            {
                if(getMotorReglas().obtenerPartidaString("CBRAE1").equals("true") || getMotorReglas().obtenerPartidaString("CBRAE2").equals("true") || getMotorReglas().obtenerPartidaString("CBRAE3").equals("true"))
                {
                    nodo=new NodoArbol(getmResource().getString("arbol.rtoiae"));
                    nodo2.add(nodo);
                    nodoActual=nodo;
                }
            }
            else if(SIPd.equals("CBRAE2") || SIPd.equals("CBRAE3"))
            {
                nodoActual=nodo;
            }
            else if(SIPd.equals("CBRE_GPP"))
            {
                // Same grouping for the special regimes: the CBRE_GPP page opens the group when
                // any of the three values is true, and the CBRE_UTE and CBRE_TR pages join it.
                if(getMotorReglas().obtenerPartidaString("CBRE_GPP").equals("true") || getMotorReglas().obtenerPartidaString("CBRE_UTE").equals("true") || getMotorReglas().obtenerPartidaString("CBRE_TR").equals("true"))
                {
                    nodo=new NodoArbol(getmResource().getString("arbol.regesp"));
                    nodo2.add(nodo);
                    nodoActual=nodo;
                }
            }
            else if(SIPd.equals("CBRE_UTE") || SIPd.equals("CBRE_TR"))
            {
                nodoActual=nodo;
            }
            else if(SIPd.equals("CBGPPND"))
            {
                // Capital gains group, opened at the G1 page when any of the six values is true.
                // The G2 pages, G3 (keyed CBGPPD_OT) and G4 (CBDREF) join it. G5, keyed CBICGPP,
                // is in none of these tests and stays under the economic node.
                if(getMotorReglas().obtenerPartidaString("CBGPPND").equals("true") || getMotorReglas().obtenerPartidaString("CBGPPD_FO").equals("true") || getMotorReglas().obtenerPartidaString("CBGPPD_ME").equals("true") || getMotorReglas().obtenerPartidaString("CBGPPD_OT").equals("true") 
                || getMotorReglas().obtenerPartidaString("CBGPPD_AN").equals("true") || getMotorReglas().obtenerPartidaString("CBDREF").equals("true"))
                {
                    nodo=new NodoArbol(getmResource().getString("arbol.gp"));
                    nodo2.add(nodo);
                    nodoActual=nodo;
                }
            }
            else if(SIPd.equals("CBGPPD_FO") || SIPd.equals("CBGPPD_ME") || SIPd.equals("CBGPPD_OT") || SIPd.equals("CBGPPD_AN") || SIPd.equals("CBDREF"))
            {
                nodoActual=nodo;
            }
            
            //Primer panel SIEMPRE_CA aplicable: crea el nodo "arbol.dedauto"
            if(SIPd.startsWith("SIEMPRE_CA") && primeroDedAuto)
            {
                // substring(11) drops the 11-character prefix SIEMPRE_CA_, so SIEMPRE_CA_12
                // searches for 12. The first matching regional page creates the regional
                // deductions node, only once, through primeroDedAuto.
                if(todosParNorm.indexOf(SIPd.substring(11))!=-1)
                {
                    nodo = new NodoArbol(getmResource().getString("arbol.dedauto"));
                    nodo2.add(nodo);
                    primeroDedAuto = false;
                    jpr.setEsVisible(true);
                }
                else
                {
                    jpr.setEsVisible(false);                            
                }
            }
            
            // Every matching regional page is made visible for each declarant and for the joint
            // unit and hung under the regional node; the others are hidden.
            if(SIPd.startsWith("SIEMPRE_CA"))
            {
                if(todosParNorm.indexOf(SIPd.substring(11))!=-1)
                {
                    jpr.setEsVisibleDecla(true);
                    jpr.setEsVisibleConyu(true);
                    jpr.setEsVisibleHijo1(true);
                    jpr.setEsVisibleHijo2(true);
                    jpr.setEsVisibleConju(true);
                    nodoActual = nodo;
                    jpr.setEsVisible(true);
                }
                else
                {
                    jpr.setEsVisible(false);                            
                }
            }
            else if(jpr instanceof JPanelNCGravamenes)
            {
                // The gravámenes page, the first SIEMPRE_RD page in load order, opens the
                // result-calculation node, and the SIEMPRE_RD pages that follow join it below.
                nodo = new NodoArbol(getmResource().getString("arbol.calrd"));
                nodo2.add(nodo);
                nodoActual = nodo;
            }
            
            //Calculo de la RD
            if(SIPd.startsWith("SIEMPRE_RD"))
                nodoActual = nodo;
            else if(jpr instanceof JPanelIngDev)
            {
                // JPanelIngDev starts a third top-level branch beside the identification and
                // economic ones; any page loaded after it would land there too.
                nodo2 = new NodoArbol(getmResource().getString("arbol.datdid"));
                nodoInicial.add(nodo2);
                nodoActual = nodo2;
            }
           
            // Only visible pages enter the tree; every page stays in getmListaPaneles either way,
            // with its visibility flag set.
            if (jpr.isEsVisible())
            {
                ponerPanelEnArbol(jpr, nodoActual);
                i++;
            }
        }
    }
    
    /**
     * Montamos el árbol con los paneles de datos personales
     */
    
    public final void elegirPanelesDatPersonales(NodoArbol nodoInicial)
    {
        // Every personal-data page goes under one node, in list order, with no visibility test.
        NodoArbol nodo = null;
        
        nodo = new NodoArbol(getmResource().getString("arbol.datper"));
        nodoInicial.add(nodo);
        
        for (int i=0; i<getmListaPanelesDatosPersonales().size(); i++)
            ponerPanelEnArbol(((JPanelRenta)getmListaPanelesDatosPersonales().get(i)), nodo);
    }

    /**
     * The 2011 pages where the shared JPanelBotones builds the economic pages (the personal data's
     * acceptance), as the declaration opened again shows them.
     */
    @Override
    public final void cargarPanelesDatEconomicos(boolean hilo) throws ExceptionMotor {
        // Runs over the application's current rules engine; the two-argument overload lets a
        // caller build the pages over another engine.
        cargarPanelesDatEconomicos(hilo, getMotorReglas());
    }


    /**
     * Creates every economic page and gives each its visibility key (cbVariable), its
     * repeating-table name where it has one, and the engine, then appends it to getmListaPaneles.
     * The order is part of the contract: elegirPanelesDatEconomicos takes the first six by
     * position and attaches later pages to whichever page opened their group. With
     * cargarVariables, the loading thread is notified after each page.
     */
    public final void cargarPanelesDatEconomicos(boolean cargarVariables, IMotor motor) throws ExceptionMotor {
        JPanelRenta panel = null;
        // Medidor para saber el tiempo que dura un proceso
        {
            // Start time of this load; ponerPanelEnLista overwrites it with each panel's time.
            Date date = new Date();
            globalmilis = date.getTime();
        }

		// Non-zero, so every economic page gets an image named after its key instead of 00.gif.
		indiceImagen = 1;

        // Con el objeto "motor" nos referimos al Motor de Reglas

		// CAMPOS CON DATOS PERSONALES DEL DECLARANTE
        panel = new JPanelPrimerDeclarante();
        // SIEMPRE keeps the page visible whatever the engine values are.
        panel.setCbVariable("SIEMPRE");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// CAMPOS CON DATOS PERSONALES VIVIENDA
        panel = new JPanelDatosVivienda();
        panel.setCbVariable("SIEMPRE");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// PANTALLA 2
		// "AGRUPACIONES" DE LA P2
        panel = new JPanelPag2Descendientes();
        panel.setCbVariable("SIEMPRE");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

        panel = new JPanelPag2Salida();
        panel.setCbVariable("SIEMPRE");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// Asignacion
        panel = new JPanelPag2Asignacion();
        panel.setCbVariable("SIEMPRE");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

        panel = new JPanelPag2Complementaria();
        panel.setCbVariable("SIEMPRE");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// A
        panel = new JPanelATrabajo();
        panel.setMotor(motor);
        panel.setCbVariable("CBRT");

        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// B AHORRO
        panel = new JPanelBMobiliarioAhorro();
        panel.setCbVariable("CBRCM");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// B GENERAL
        panel = new JPanelBMobiliarioGeneral();
        panel.setCbVariable("CBRCM");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// C
        panel = new JPanelCInmuebles();
        // Only CBBINA decides visibility. The table name lets compruebaOverFlow load and check
        // each property record in turn.
        panel.setCbVariable("CBBINA#CBBI");
        panel.setNomTabla("INMUEBLES/DATO");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// D
        panel = new JPanelDInmAfectos();
        panel.setCbVariable("CBBIAF#CBBI");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// E1
        panel = new JPanelE1RegEstimaDirecta();
        panel.setCbVariable("CBRAE1#CBRAE");
        panel.setNomTabla("E1REGESTDIR/DATO");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// E2
        panel = new JPanelE2RegEstimaObjetiva();
        panel.setCbVariable("CBRAE2#CBRAE");
        panel.setNomTabla("E2REGESTOBJ/DATO");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// E3
        panel = new JPanelE3RegEstimaObjAgricola();
        panel.setCbVariable("CBRAE3#CBRAE");
        panel.setNomTabla("E3REGESTAGR/DATO");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// AT
        panel = new JPanelFREAtRentas();
        panel.setCbVariable("CBRE_GPP#CBRE");
        panel.setNomTabla("FREATRENTAS/DATO");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// ATR
        panel = new JPanelFRETrFiscal();
        panel.setCbVariable("CBRE_UTE#CBRE");
        panel.setNomTabla("FRETRFISCAL/DATO");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);
		// ATRI

                panel = new JPanelFRETrFiscalInter();
                panel.setCbVariable("CBRE_TR#CBRE");
                panel.setMotor(motor);
                ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// G1 GPP
        panel = new JPanelG1GPPremios();
        // G1 opens the capital gains group in the tree, so the G2 to G4 pages below must stay
        // after it.
        panel.setCbVariable("CBGPPND");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// G2 GPP fondos
        panel = new JPanelG2GPFondos();
        panel.setCbVariable("CBGPPD_FO#CBGPPD");
        panel.setNomTabla("G2GPFONDOS/DATO");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// G2 GPP acciones
        panel = new JPanelG2GPAcciones();
        panel.setCbVariable("CBGPPD_ME");
        panel.setNomTabla("G2GPACCIONES/DATO");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// G2 GPP otros
        panel = new JPanelG2GPOtros();
        panel.setCbVariable("CBGPPD_OT#CBGPPD");
        panel.setNomTabla("G2GPOTROS/DATO");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// G2 GPP anteriores y reinversion
        panel = new JPanelG2GPAnterioresYReinversion0();
        panel.setCbVariable("CBGPPD_AN#CBGPPD");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// G3 exencion
        panel = new JPanelG3Exencion();
        // Shares CBGPPD_OT with the G2 others page, so both show or hide together.
        panel.setCbVariable("CBGPPD_OT");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// G4 fusiones
        panel = new JPanelG4Fusiones();
        panel.setCbVariable("CBDREF");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// G5 compensacion
        panel = new JPanelG5GPCompensacion();
        panel.setCbVariable("CBICGPP");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// H BASE IMPONIBLE
        panel = new JPanelHBaseImponible();
        panel.setCbVariable("SIEMPRE");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// I TRIBUTACION CONJUNTA
        panel = new JPanelIRConjunta();
        panel.setCbVariable("SIEMPRE");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// I PREVISION SOCIAL
        panel = new JPanelIRPrevisionSocial();
        panel.setCbVariable("CBRBI_RACPS#CBRBI");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// I PATRIMONIOS PROTEGIDOS
        panel = new JPanelIRProtegidos();
        panel.setCbVariable("CBRBI_RAPPPD#CBRBI");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// I ALIMENTOS
        panel = new JPanelIRAlimentos();
        panel.setMotor(motor);
        panel.setCbVariable("CBRBI_RPCC#CBRBI");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// I REDUCCION DEPORTISTAS
        panel = new JPanelIRDeportistas();
        panel.setMotor(motor);
        panel.setCbVariable("CBRBI_RAM#CBRBI");
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// J GENERAL
        panel = new JPanelJGAGeneral();
        panel.setCbVariable("SIEMPRE");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// J AHORRO
        panel = new JPanelJGAAhorro();
        panel.setCbVariable("SIEMPRE");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// K- EXCESOS
        panel = new JPanelKExcesos();
        panel.setCbVariable("CBRBI");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// L PERSONALES
        {
            // Same steps through a local variable, with visibility set explicitly.
            JPanelRenta panelRenta = null;
            panelRenta = new JPanelLPersonales();
            panelRenta.setEsVisible(true);
            panelRenta.setCbVariable("SIEMPRE");
            panelRenta.setMotor(motor);
            this.ponerPanelEnLista(panelRenta, getmListaPaneles(), cargarVariables);
        }

		//** M ADICIONALES
        panel = new JPanelMCAdicionales();
        panel.setMotor(motor);
        panel.setCbVariable("SIEMPRE");
        panel.setEsVisible(true);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		//** NC GRAVAMENES
        panel = new JPanelNCGravamenes();
        panel.setMotor(motor);
        // SIEMPRE_RD pages are always visible and grouped under the result-calculation node.
        // JPanelNCGravamenes must stay first among them because it opens that node.
        panel.setCbVariable("SIEMPRE_RD");
        panel.setEsVisible(true);

        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		//** NC LIQUIDACION
        panel = new JPanelNCAutoliquidacion();
        panel.setMotor(motor);
        panel.setCbVariable("SIEMPRE_RD");
        panel.setEsVisible(true);

        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		//** NC CUENTA
        panel = new JPanelNCCuenta();
        panel.setCbVariable("SIEMPRE_RD");
        panel.setMotor(motor);
        panel.setEsVisible(true);

        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		//** NC DIFERENCIAL
        panel = new JPanelNCDiferencial();
        panel.setCbVariable("SIEMPRE_RD");
        panel.setMotor(motor);
        panel.setEsVisible(true);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// ** O IMPORTE
        panel = new JPanelOImporte();
        panel.setCbVariable("SIEMPRE");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// ** PCOMPLEMENTARIA
        panel = new JPanelPComplementaria();
        panel.setCbVariable("CBMCOM");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

        // The Q suspension page exists only when the spouse flag was set at load time, read from
        // Aplicacion.getMotorReglas() rather than from the motor argument. When it is left out the
        // image counter still advances; image names only depend on whether the counter is zero, so
        // the names of later pages do not change.
        if (FuncionesRentaComun.isBConyuge(Aplicacion.getMotorReglas())) {
            // ** QSuspension
            panel = new JPanelQSuspension();
            panel.setCbVariable("SIEMPRE");
            panel.setMotor(motor);
            ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);
        } else {
            indiceImagen = indiceImagen + 1;
        }

		// - Anexo A relativo a ded.vivienda
        panel = new JPanelAnxADedViv();
        panel.setCbVariable("SIEMPRE");
        panel.setEsVisible(true);
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// - Anexo A de ded.alquiler
        panel = new JPanelAnxAAlquiler();
        panel.setCbVariable("SIEMPRE");
        panel.setEsVisible(true);
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// - Anexo A de ded. otras
        panel = new JPanelAnxAOtras();
        panel.setCbVariable("SIEMPRE");
        panel.setEsVisible(true);
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// - Anexo A de ded. otras, ahorro empresa
        panel = new JPanelAnxAOtrasAhoEmpresa();
        panel.setCbVariable("SIEMPRE");
        panel.setEsVisible(true);
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// - Anexo A de ded. relativo a obras realizadas con posterioridad
        panel = new JPanelAnxADedObrasVivPost();
        panel.setCbVariable("SIEMPRE");
        panel.setEsVisible(true);
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// - Anexo A de ded. relativo a obras realizadas con anterioridad
        panel = new JPanelAnxADedObrasVivAnt();
        panel.setCbVariable("SIEMPRE");
        panel.setEsVisible(true);
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// - Anexo A relativo a ded. empresariales
        panel = new JPanelAnxADedEmpresariales();
        // Three business-deduction annex pages keyed on CBANEXOC, which show or hide together.
        panel.setCbVariable("CBANEXOC#CBRAE");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		panel = new JPanelAnxADedEmpresarialCan();
        panel.setCbVariable("CBANEXOC#CBRAE");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

        panel = new JPanelAnxAResinvcan();
        panel.setCbVariable("CBANEXOC#CBRAE");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

//****************************************************
// ANEXO B: COMUNIDADES AUTONOMAS
//**************************************************

	panel = new JPanelAnBAndalucia();
	// Regional annex pages. elegirPanelesDatEconomicos compares the two digits after SIEMPRE_CA_
	// with the engine's region codes, and only matching pages appear.
	panel.setCbVariable("SIEMPRE_CA_01");
	panel.setMotor(motor);
	ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

        panel = new JPanelAnBAragon();
	panel.setCbVariable("SIEMPRE_CA_02");
	panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);
        
        panel = new JPanelAnBAsturias();
	panel.setCbVariable("SIEMPRE_CA_03");
	panel.setMotor(motor);
	ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

        panel = new JPanelAnBBaleares();
	panel.setCbVariable("SIEMPRE_CA_04");
	panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

        panel = new JPanelAnBCanarias();
	panel.setCbVariable("SIEMPRE_CA_05");
	panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

        panel = new JPanelAnBCantabria();
	panel.setCbVariable("SIEMPRE_CA_06");
	panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);
        
        panel = new JPanelAnBCastillaLaMancha();
	panel.setCbVariable("SIEMPRE_CA_07");
	panel.setMotor(motor);
	ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

        panel = new JPanelAnBCastillaYLeon();
	panel.setCbVariable("SIEMPRE_CA_08");
	panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);
        
        panel = new JPanelAnBCatalunya();
	panel.setCbVariable("SIEMPRE_CA_09");
	panel.setMotor(motor);
	ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

        panel = new JPanelAnBExtremadura();
	panel.setCbVariable("SIEMPRE_CA_10");
	panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

        panel = new JPanelAnBGalicia();
	panel.setCbVariable("SIEMPRE_CA_11");
	panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

        panel = new JPanelAnBMadrid();
        panel.setMotor(motor);
        panel.setCbVariable("SIEMPRE_CA_12");
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

         panel = new JPanelAnBMurcia();
        panel.setMotor(motor);
        panel.setCbVariable("SIEMPRE_CA_13");
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

        panel = new JPanelAnBLaRioja();
        panel.setMotor(motor);
        panel.setCbVariable("SIEMPRE_CA_16");
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

        panel = new JPanelAnBCValenciana();
        panel.setMotor(motor);
        panel.setCbVariable("SIEMPRE_CA_17");
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);
//*****************************************************************
// panel de ingresos y deducciones
//********************************************************
                panel = new JPanelIngDev();
		panel.setCbVariable("SIEMPRE");
		panel.setMotor(motor);
                panel.setEsVisible(true);
		ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);



        // Pone a un color el fondo de la declaracion
        ponerColorFondo(getmListaPaneles(), Constantes.getColorBK(), Constantes.getColorBkOscuro());
        if (cargarVariables) {
			// Suelta la referencia al hilo de carga
            loadThread = null;
        }
    }

    /*
 * Clase "Irpf2011" Extiende de la clase principal "Aplicacion" donde los
 * paneles se sobreescriben aqui desde "cargarPanelesDatPersonales" y
 * "cargarPanelesDatEconomicos"
 *
 */

	/**
	 * Carga paneles de datos personales de la declaración
	 */
	public final void cargarPanelesDatPersonales(boolean cargaAsincrona, NodoArbol top, IMotor motor) throws Exception {
		// Creates the seven personal-data pages in tab order and appends them to the personal
		// list; elegirPanelesDatPersonales places them in the tree afterwards.
		new Date().getTime();

		JPanelRenta panel1 = new JPanelDatPer1();
		panel1.setMotor(motor);
		// Reset before every page, so all personal pages get the image 00.gif.
		indiceImagen = 0;
		ponerPanelEnLista(panel1, getmListaPanelesDatosPersonales(), cargaAsincrona);

		JPanelRenta panel2 = new JPanelDatPer2();
		panel2.setMotor(motor);
		indiceImagen = 0;
		ponerPanelEnLista(panel2, getmListaPanelesDatosPersonales(), cargaAsincrona);

		JPanelRenta panelDescendientes = new JPanelDescendientes();
		panelDescendientes.setMotor(motor);
		indiceImagen = 0;
		ponerPanelEnLista(panelDescendientes, getmListaPanelesDatosPersonales(), cargaAsincrona);

		JPanelRenta panelAscedientes = new JPanelAscendientes();
		panelAscedientes.setMotor(motor);
		indiceImagen = 0;
		ponerPanelEnLista(panelAscedientes, getmListaPanelesDatosPersonales(), cargaAsincrona);

		JPanelRenta panel3 = new JPanelDatPer3();
		panel3.setMotor(motor);
		indiceImagen = 0;
		ponerPanelEnLista(panel3, getmListaPanelesDatosPersonales(), cargaAsincrona);

		JPanelRenta panel4Comunidades = new JPanelDatPer4();
		panel4Comunidades.setMotor(motor);
		indiceImagen = 0;
		ponerPanelEnLista(panel4Comunidades, getmListaPanelesDatosPersonales(), cargaAsincrona);

		JPanelRenta panelCompensacionAutonomica = new JPanelDatPerComAuto();
		panelCompensacionAutonomica.setMotor(motor);
		indiceImagen = 0;
		ponerPanelEnLista(panelCompensacionAutonomica, getmListaPanelesDatosPersonales(), cargaAsincrona);

		ponerColorFondo(getmListaPanelesDatosPersonales(), Constantes.getColorBK(),
				Constantes.getColorBkOscuro());
		new Date().getTime();

		// As in the economic loader, the loading thread reference is dropped when that thread was
		// used.
		if (cargaAsincrona)
			loadThread = null;
	}

	/**
	 * Sets the page image, appends the page and, when a loading thread runs, notifies it. For
	 * example, with a non-zero counter a panel named Trabajo@JPanelATrabajo gets
	 * JPanelATrabajo.gif, and a name without @ uses the whole name. On an exception with ponerLoad
	 * the loading thread is interrupted and false is returned; without ponerLoad, true is
	 * returned.
	 */
	protected boolean ponerPanelEnLista(JPanelRenta p, List<JPanel> lista, boolean ponerLoad) {
		try {
			String imgAux = "";
			if (indiceImagen == 0) {
				imgAux = "00.gif";
			} else {
				imgAux = p.getName().substring(p.getName().indexOf("@") + 1) + ".gif";
			}
			indiceImagen++;
			p.setNomImagen(imgAux);
			lista.add(p);

			globalmilis = new Date().getTime();

			// avisa al hilo de carga de que hay un panel nuevo
			if (ponerLoad) {
				// notify must be called while holding lock; it wakes LoadThread if that thread is
				// waiting in lock.wait().
				synchronized (lock) {
					lock.notify();
				}
			}
		} catch (Exception e) {
			if (ponerLoad) {
				loadThread.interrupt();
				return false;
			}
		}
		return true;
	}

	/**
	 * Splits the panel name at @ into node text and panel key; Datos personales@JPanelDatPer1
	 * gives the text Datos personales and the key JPanelDatPer1. espanel marks the node as a page,
	 * so cambiarValor stops descending there. A name without @ makes substring throw, so no node
	 * is added and false is returned.
	 */
	private boolean ponerPanelEnArbol(JPanelRenta p, NodoArbol top) {
		try {
			NodoArbol n = null;
			String aux = "";
			aux = p.getName().substring(p.getName().indexOf("@") + 1);
			n = new NodoArbol(p.getName().substring(0, p.getName().indexOf("@")), aux);
			n.espanel = true;
			top.add(n);

			n = null;

			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * cargarListaPaneles Carga los paneles de datos personales y económicos para dibujarlos en el arbol
	 *
	 * @param cargaAsincrona
	 *            Indica si la carga se hace con el hilo de carga
	 * @param cargaPaneles
	 *            Si vale 1 se cargan también los paneles de datos económicos
	 *
	 * @return Devuelve siempre true
	 */
	public final boolean cargarListaPaneles(boolean cargaAsincrona, int cargaPaneles, IMotor m) throws ExceptionMotor, Exception {
		// Fills both panel lists, hangs them under a new model node of getTop() and sets up the
		// visible page list. getTop must already hold a root, as crearArbol sets one before
		// calling.
		JPanelRenta p = null;
		NodoArbol n = null;

		// Asynchronous loads show the wait cursor and start one LoadThread to move the progress
		// bar, reusing one that is still running.
		if (cargaAsincrona) {
			getmPanelBotones().updateUI();

			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			if (loadThread == null) {
				loadThread = new LoadThread();
				loadThread.start();
			}
		}

		// New visible-page list for this declaration; the pages to show are added further down.
		setmListaPanelesVisualizacion(new ArrayList<JPanel>());
		String sModelo = getmResource().getString("arbol.modelo") + " " + Constantes.getModelo();

		n = new NodoArbol(sModelo);
		n.esmodelo = true;
		getTop().add(n);
		// The declarant combo is filled before loading and again afterwards, once the pages have
		// set their engine values.
		getmPanelcabnif2011().setJCBdeclarante();

		// cargamos los datos personales
		this.cargarPanelesDatPersonales(cargaAsincrona, n, m);
		this.elegirPanelesDatPersonales(n);

		// Only with the value 1 are the economic pages built and placed in the tree.
		if (cargaPaneles == 1) {
			this.cargarPanelesDatEconomicos(cargaAsincrona, m);
			this.elegirPanelesDatEconomicos(n);
		}

		getmPanelcabnif2011().setJCBdeclarante();

		// una vez se dibuja el panel inicial con los botones de datos
		// personales y datos económicos
		// si ya se han aceptado los datos personales se pone el panel con los
		// botones de datos económicos
		// en caso contrario se pueden dibujar los datos personales
		if (cargaAsincrona) {
			// A stored declaration whose personal data were already accepted (DPACEPTADOS true)
			// opens on the economic pages, which the button panel adds. A new one, or one not yet
			// accepted, shows the personal pages followed by an empty end page that primero and
			// ultimo detect by its name.
			if (!AEAT100j.getDeclaracionAbierta().esAlta()) {
				String aux = m.obtenerPartidaString("DPACEPTADOS");
				if (aux != null && aux.equalsIgnoreCase("true")) {
					getmPanelBotones().annadePanelesEconomicos();
				} else {
					getmListaPanelesVisualizacion().addAll(getmListaPanelesDatosPersonales());
					JPanelVacio panelVacio = new JPanelVacio();
					getmListaPanelesVisualizacion().add(panelVacio);
					p = null;
				}
			} else {
				getmListaPanelesVisualizacion().addAll(getmListaPanelesDatosPersonales());
				JPanelVacio panelVacio = new JPanelVacio();
				getmListaPanelesVisualizacion().add(panelVacio);
				p = null;
			}
		} // fin de if (cargaAsincrona)
		// pintamos el color de fondo de cada panel
		for (int i = 0; i < getmListaPanelesVisualizacion().size(); i++) {
			// Every visible page gets the background colours.
			AEATHerramientas.ponColorBkGround((Container) getmListaPanelesVisualizacion().get(i), Constantes.getColorBK(),
					Constantes.getColorBkOscuro());
		}
		return true;
	}

	/**
	 * miSystemExit
	 *
	 * Guarda la configuración y decide si se cierra la aplicación
	 */
	public final void miSystemExit() {
		// guardar idioma
		getAeatCFG().escribeEntrada("idioma", getsIdioma());

		// guardar Look and Feel
		String apariencia = UIManager.getLookAndFeel().getClass().getName();
		// The look and feel is saved by class name, which initLookAndFeel maps back by suffix on
		// the next start; then the whole configuration is written.
		getAeatCFG().escribeEntrada("apariencia", apariencia);

		// llamar a grabar configuración
		getAeatCFG().salvarConfiguracion();

		// Exit is the default; it changes to doing nothing only when the user cancels closing the
		// open declaration, so the window stays open.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		if (ismDecAbierta()) {
			// si la declaración queda en curso
			// no se cierra el programa
			if (cerrarDeclaracion() == 1) {
				setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
			}
		}

	}

	/**
	 * Action for one recent-files entry, labelled with the declaration's name. It closes the open
	 * declaration (a cancel stops here), resets the page and buttons, selects the declarant in the
	 * modality menu and opens the named declaration.
	 */
	private Action getAccionAbrirDeclaracion(final String nombreDeclarReciente) {
		return new AEATAction(nombreDeclarReciente) {

			static final long serialVersionUID = 0L;

			{
				putValue(SHORT_DESCRIPTION, nombreDeclarReciente);
			}

			@Override
			public void actionperformed(ActionEvent ev) {
				try {
					if (ismDecAbierta() && cerrarDeclaracion() == 1)
						return;
					cerrarArchivo();
					getmPanelBotones().activarBotones();
					JPanelBotones.setPrimera(true);
					actualizaMenuModalidad(rbmDeclarante);
					Declaraciones.abrirDeclaracion(nombreDeclarReciente);
				} catch (Declaraciones.NoExisteDeclaracionException e) {
					// The named declaration no longer exists: the DECLNEX message is shown with
					// the name in quotes, and then the open-declaration index appears.
					String sAux = JMensajesProperties.dameMensaje("DECLNEX") + " '" + nombreDeclarReciente + "'";
					try {
						JMensajesProperties jMs = new JMensajesProperties(sAux);
						jMs.muestraMensaje();
						try {
							abrirArchivo();
						} catch (Exception exc) {
							AEATLogger.getLogger().fatal(exc);
						}
					} catch (ExceptionMotor ex) {
						AEATLogger.getLogger().fatal(ex);
					}
				} catch (Exception ex) {
					AEATLogger.getLogger().fatal(ex);
				}
			}
		};
	}

	/**
	 * Creates the shared button panel on first call; later calls return that same panel.
	 */
	public final JPanelBotones getPanelBotones() throws Exception {
		if (getmPanelBotones() == null) {
			setmPanelBotones(new JPanelBotones(this));
		}
		return getmPanelBotones();
	}

	/**
	 * Called by Declaraciones on each change of the recent list. The submenu is emptied and
	 * rebuilt with one action per name in list order, so an empty list leaves it empty.
	 */
	@Override
	public final void actualizarListaDeclaracionesRecientes(Vector<String> listaRecientes) {
		// vaciamos el menú
		getMenuArchivoAbrirRecientes().removeAll();

		// añadimos una entrada por cada declaración reciente
		for (String dec : listaRecientes) {
			getMenuArchivoAbrirRecientes().add(getAccionAbrirDeclaracion(dec));
		}
	}

	/***
	 *
	 * getMenuArchivoAbrirRecientes Widget DECLARACIONES RECIENTES
	 *
	 * Carga archivos recientes
	 *
	 */
	public final JMenu getMenuArchivoAbrirRecientes() {
		// Created once, with R as mnemonic, underlined on the second character of the text.
		if (menuArchivoAbrirRecientes == null) {
			menuArchivoAbrirRecientes = new JMenu(getmResource().getString("menu.decrecientes"));
			menuArchivoAbrirRecientes.setMnemonic(KeyEvent.VK_R);
			menuArchivoAbrirRecientes.setDisplayedMnemonicIndex(1);
			menuArchivoAbrirRecientes.setFocusable(true);
			menuArchivoAbrirRecientes.setRequestFocusEnabled(true);
		}
		return menuArchivoAbrirRecientes;
	}

	public final JMenu getMenuArchivo() throws Exception {
		// In ECR mode the recent list, delete, import, export, duplicate and rename are left out.
		// The names given with setName are the same strings that traduceJMenuBar passes to
		// cambiaToolTipsMenus.
		if (menuArchivo == null) {
			menuArchivo = new JMenu(getmResource().getString("menu.archivo"));
			menuArchivo.setMnemonic(KeyEvent.VK_A);
			menuArchivo.setDisplayedMnemonicIndex(0);
			menuArchivo.setFocusable(true);
			menuArchivo.setRequestFocusEnabled(true);
			menuArchivo.add(getAccionNuevaDec()).setName("accionNuevaDec");
			menuArchivo.add(getAccionAbrir()).setName("accionAbrir");
			if (!isECR()) {
				menuArchivo.add(getMenuArchivoAbrirRecientes());
				menuArchivo.add(getAccionEliminar()).setName("accionEliminar");
			}
			menuArchivo.add(getAccionCerrar()); // accionCerrar
			if (!isECR()) {
				menuArchivo.add(getAccionImportar()).setName("accionImportar");
				menuArchivo.add(getAccionExportar()).setName("accionExportar");
				menuArchivo.add(getAccionDuplicar()).setName("accionDupliDec");

				menuArchivo.add(getAccionRenombrar()).setName("accionRenombrar");

			}
			menuArchivo.add(getAccionGuardar()).setName("accionGuardar");
			menuArchivo.addSeparator();
			menuArchivo.add(getAccionImprimir()).setName("accionImprimir");
			menuArchivo.add(getAccionImprimirConErrores()).setName("accionImprimirConErrores");
			menuArchivo.add(getAccionConfigurarVisor()).setName("accionConfigurarVisor");
			menuArchivo.addSeparator();
			menuArchivo.add(getAccionPresTelematica()).setName("accionPresentacionTelematica");
			menuArchivo.addSeparator();
			menuArchivo.add(getAccionVerIntro()).setName("accionVerIntro");
			menuArchivo.addSeparator();
			menuArchivo.add(getAccionSalir()).setName("accionSalir");
		}
		return menuArchivo;
	}

	@Override
	public final JMenu getMenuEditar() throws Exception {
		// The three edit items start disabled and are addressed by position 0 to 2. cortar and
		// copiar later enable position 2 (paste), so this order must stay.
		if (super.getMenuEditar() == null) {
			super.setMenuEditar(new JMenu(getmResource().getString("menu.editar")));
			super.getMenuEditar().setMnemonic(KeyEvent.VK_E);
			super.getMenuEditar().setDisplayedMnemonicIndex(0);
			super.getMenuEditar().setFocusable(true);
			super.getMenuEditar().setRequestFocusEnabled(true);
			super.getMenuEditar().add(getAccionCortar()).setName("accionCortar");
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

	/**
	 * getMenuIdioma
	 *
	 * Carga los idiomas disponibles
	 *
	 */
	public final JMenu getMenuIdioma() {

		// Four radio items in one group. The item that starts selected follows the language letter
		// initGUI set: E, C, G or V.
		if (menuIdioma == null) {
			menuIdioma = new JMenu(getmResource().getString("menu.idioma"));
			JRadioButtonMenuItem mitemC = new JRadioButtonMenuItem(getAccionCastellano());
			JRadioButtonMenuItem mitemG = new JRadioButtonMenuItem(getAccionCatalan());
			JRadioButtonMenuItem mitemCat = new JRadioButtonMenuItem(getAccionGallego());
			JRadioButtonMenuItem mitemV = new JRadioButtonMenuItem(getAccionValenciano());

			ButtonGroup bg = new ButtonGroup();

			bg.add(mitemC);
			bg.add(mitemG);
			bg.add(mitemCat);
			bg.add(mitemV);

			// seleccionar el elegido
			if (AEAT100j.getcIdioma().equals("E")) {
				mitemC.setSelected(true);
			} else if (AEAT100j.getcIdioma().equals("C")) {
				mitemG.setSelected(true);
			} else if (AEAT100j.getcIdioma().equals("G")) {
				mitemCat.setSelected(true);
			} else if (AEAT100j.getcIdioma().equals("V")) {
				mitemV.setSelected(true);
			}
			menuIdioma.setMnemonic(KeyEvent.VK_V);
			menuIdioma.setDisplayedMnemonicIndex(0);
			menuIdioma.setFocusable(true);
			menuIdioma.setRequestFocusEnabled(true);
			menuIdioma.add(mitemC);
			menuIdioma.add(mitemG);
			menuIdioma.add(mitemCat);
			menuIdioma.add(mitemV);
		}
		return menuIdioma;
	}

	public final JMenu getMenuApariencia() {
		// One checkbox per installed look and feel, built through getaccionApariencia. The
		// low-vision theme is shown as Baja Visión, a name that apariencia maps back.
		if (menuApariencia == null) {
			menuApariencia = new JMenu(getmResource().getString("menu.apariencia"));
			menuApariencia.setMnemonic(KeyEvent.VK_V);
			menuApariencia.setDisplayedMnemonicIndex(0);
			menuApariencia.setFocusable(true);
			menuApariencia.setRequestFocusEnabled(true);
			String nombre = "";
			for (LookAndFeelInfo laf : getDatLF()) {
				nombre = laf.getName();
				if (nombre.contains("Nimbus")) {
					// Nimbus no se ofrece en el menú
					continue;
				}
				if (nombre.equals("LowVisionMetalLookAndFeel")) {
					nombre = "Baja Visión";
				}
				menuApariencia.add(getaccionApariencia(nombre));
			}
		}
		return menuApariencia;
	}

	public final JCheckBoxMenuItem getaccionApariencia(final String nombre) {

		// Creates the item for a display name once and caches it. It starts checked when the
		// current look and feel's name equals the accent-stripped display name, ignoring case, or
		// when both names contain Motif. Clicking it switches the look and feel and unchecks every
		// other cached item, as a radio group would.
		if (getListaApariencia() == null) {
			listaApariencia = new HashMap<String, JCheckBoxMenuItem>();
		}

		final JCheckBoxMenuItem menuItemApariencia;
		if (!getListaApariencia().containsKey(nombre)) {

			menuItemApariencia = new JCheckBoxMenuItem(nombre);
			// si es la apariencia seleccionada se marca
			String aux = eliminaAcentos(nombre);

			if (UIManager.getLookAndFeel().getName().equalsIgnoreCase(aux)
					|| (aux.contains("Motif") && (UIManager.getLookAndFeel().getName().contains("Motif")))) {
				menuItemApariencia.setSelected(true);
			}

			menuItemApariencia.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					apariencia(nombre);

					for (JCheckBoxMenuItem item : getListaApariencia().values()) {
						item.setSelected(false);
					}
					menuItemApariencia.setSelected(true);
				}
			});
			getListaApariencia().put(nombre, menuItemApariencia);
		} else {
			menuItemApariencia = getListaApariencia().get(nombre);
		}

		return menuItemApariencia;
	}

	/**
	 * Replaces only the five acute vowels, in both cases; Baja Visión becomes Baja Vision, and
	 * other accented letters stay as they are.
	 */
	private String eliminaAcentos(String t) {
		t = t.replace('á', 'a');
		t = t.replace('é', 'e');
		t = t.replace('í', 'i');
		t = t.replace('ó', 'o');
		t = t.replace('ú', 'u');

		t = t.replace('Á', 'A');
		t = t.replace('É', 'E');
		t = t.replace('Í', 'I');
		t = t.replace('Ó', 'O');
		t = t.replace('Ú', 'U');
		return t;
	}

	public final void setDatLF(List<LookAndFeelInfo> datLF) {
		Irpf2011.datLF = datLF;
	}

	/**
	 * Arrays.asList gives a fixed-size list over the array. It is built after initLookAndFeel has
	 * registered the low-vision theme, so that theme is included.
	 */
	public final List<LookAndFeelInfo> getDatLF() {
		if (datLF == null) {
			datLF = Arrays.asList(UIManager.getInstalledLookAndFeels());
		}
		return datLF;
	}

	/**
	 * Cambia el Look and Feel de la aplicación por el de nombre indicado
	 */
	protected final void apariencia(String nombre) {
		// Finds the installed look and feel by display name, mapping Baja Visión back to the
		// registered name, and installs it with the same special cases as initLookAndFeel. On a
		// match the whole frame is refreshed and the class name saved. Fonts are reapplied in
		// every case, since a new look and feel brings its own defaults.
		LookAndFeelInfo elegido = null;

		try {
			String au = nombre;
			if (au.equals("Baja Visión")) {
				au = "LowVisionMetalLookAndFeel";
			}

			List<LookAndFeelInfo> dat = getDatLF();
			for (int i = 0; i < dat.size(); i++) {
				if ((dat.get(i)).getName().equals(au)) {
					elegido = dat.get(i);
					break;
				}
			}

			if (elegido == null) {
				AEATLogger.getLogger().fatal("Error al cargar Look and Feel: ");
			} else {
				if (elegido.getClassName().equals("LowVisionMetalLookAndFeel")) {
					UIManager.setLookAndFeel(new LowVisionMetalLookAndFeel());
				} else if (elegido.getClassName().equals("javax.swing.plaf.metal.MetalLookAndFeel")) {
					UIManager.setLookAndFeel(new OriginalMetalLookAndFeel());
				} else {
					UIManager.setLookAndFeel(elegido.getClassName());
				}
			}

			if (elegido != null) {
				SwingUtilities.updateComponentTreeUI(Aplicacion.getInstancia());
				getAeatCFG().escribeEntrada("apariencia", elegido.getClassName());
			}
			fuentesPorDefecto();

		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("Error al cargar Look and Feel: ", ex);
		}

	}

	/**
	 * getMenuPreferencias
	 *
	 * Menú con idioma, apariencia, color de fondo y navegador
	 *
	 */
	public final JMenu getMenuPreferencias() throws Exception {
		// Built once; the language submenu is left out in the Castilian-only build.
		if (menuPreferencias == null) {
			menuPreferencias = new JMenu(getmResource().getString("menu.preferencias"));
			if (!AEAT100j.isSoloCastellano()) {
				menuPreferencias.add(getMenuIdioma());
			}
			menuPreferencias.add(getMenuApariencia());
			menuPreferencias.add(getAccionBKColorChooser()).setName("accionBKColorChooser");
			menuPreferencias.add(getAccionChooseBrowser()).setName("accionChooseBrowser");
		}
		return menuPreferencias;
	}

	public final JMenu getMenuModalidad() {
		// Five radio items for declarant, spouse, children and joint unit in one group, with the
		// declarant selected. Their actions only change the header combo's selection, which
		// switches the declaration.
		if (menuModalidad == null) {
			menuModalidad = new JMenu(getmResource().getString("menu.modalidad"));
			menuModalidad.setMnemonic(KeyEvent.VK_M);
			menuModalidad.setDisplayedMnemonicIndex(0);
			menuModalidad.setFocusable(true);
			menuModalidad.setRequestFocusEnabled(true);

			rbmDeclarante = new JRadioButtonMenuItem(getAccionDeclarante());
			rbmConyuge = new JRadioButtonMenuItem(getAccionConyuge());
			rbmHijo1 = new JRadioButtonMenuItem(getAccionHijo1());
			rbmHijo2 = new JRadioButtonMenuItem(getAccionHijo2());
			rbmUnidadF = new JRadioButtonMenuItem(getAccionUnidadF());

			ButtonGroup bgModalidad = new ButtonGroup();
			bgModalidad.add(rbmDeclarante);
			bgModalidad.add(rbmConyuge);
			bgModalidad.add(rbmHijo1);
			bgModalidad.add(rbmHijo2);
			bgModalidad.add(rbmUnidadF);

			rbmDeclarante.setSelected(true);
			menuModalidad.add(rbmDeclarante);
			menuModalidad.add(rbmConyuge);
			menuModalidad.add(rbmHijo1);
			menuModalidad.add(rbmHijo2);
			menuModalidad.add(rbmUnidadF);
		}
		return menuModalidad;
	}

	public final JMenu getMenuHerramientas() throws Exception {
		// The printed-declarations counter is added only in ECR mode.
		if (menuHerramientas == null) {
			menuHerramientas = new JMenu(getmResource().getString("menu.herramientas"));
			menuHerramientas.setMnemonic(KeyEvent.VK_H);
			menuHerramientas.setDisplayedMnemonicIndex(0);
			menuHerramientas.setFocusable(true);
			menuHerramientas.setRequestFocusEnabled(true);
			menuHerramientas.add(getAccionSelConceptos()).setName("accionSelConceptos");
			menuHerramientas.addSeparator();
			menuHerramientas.add(getAccionCalculadora()).setName("accionCalculadora");
			menuHerramientas.addSeparator();
			menuHerramientas.add(getAccionErrores()).setName("accionErrores");
			if (isECR()) {
				menuHerramientas.addSeparator();
				menuHerramientas.add(getAccionesNumeroDeclaraciones()).setName("accionVerImpresas");
			}

		}
		return menuHerramientas;
	}

	@Override
	public final JMenu getMenuIrA() throws Exception {
		// Item order is fixed as first, previous, next and last, because actualizarEstadoBotones
		// enables them by positions 0 to 3.
		if (super.getMenuIrA() == null) {
			super.setMenuIrA(new JMenu(getmResource().getString("menu.ira")));
			super.getMenuIrA().add(getAccionPrimero()).setName("accionPrimero");
			super.getMenuIrA().add(getAccionAnterior()).setName("accionAnterior");
			super.getMenuIrA().add(getAccionSiguiente()).setName("accionSiguiente");
			super.getMenuIrA().add(getAccionUltimo()).setName("accionUltimo");
		}
		return super.getMenuIrA();
	}

    /**
     * This method initializes Menu Ver
     *
     * @return javax.swing.JMenu
     */
    public final JMenu getMenuVer() throws Exception {
        // The toolbar checkbox starts checked to match the visible toolbar, and the Go To submenu
        // goes at the end. Description is left out in ECR mode.
        if (menuVer == null) {
            menuVer = new JMenu(getmResource().getString("menu.ver"));
            menuVer.setMnemonic('V');
            menuVer.setDisplayedMnemonicIndex(0);
            menuVer.setFocusable(true);
            menuVer.setRequestFocusEnabled(true);
            final JCheckBoxMenuItem jcmi = new JCheckBoxMenuItem(getAccionHerramientas());
            jcmi.setSelected(true);
            jcmi.setName("accionHerramientas");
            menuVer.add(jcmi);
            menuVer.addSeparator();
            menuVer.add(getAccionAumentarFuente()).setName("accionAumentarFuente");
            menuVer.add(getAccionDisminuirFuente()).setName("accionDisminuirFuente");
            menuVer.addSeparator();
            if (!Aplicacion.isECR()) {
                menuVer.add(getAccionDescripcion()).setName("accionDescripcion");
            }
            menuVer.add(getAccionDatosPersonales()).setName("accionDatosPersonales");
            menuVer.add(getAccionResumen()).setName("accionResumen");
            menuVer.add(getAccionMostrarApartados()).setName("accionMostrarApartados");
            menuVer.addSeparator();
            menuVer.add(getAccionVerDFPsi()).setName("accionVerDFPsi");
            menuVer.add(getAccionVerDFPno()).setName("accionVerDFPno");
            menuVer.addSeparator();
            menuVer.add(getMenuIrA());
        }
        return menuVer;
    }

    /**
     * This method initializes Menu AEAT en la Web
     *
     * @return javax.swing.JMenu
     */
    public final JMenu getMenuAEATenlaWeb() {
        if (menuAEATenlaWeb == null) {
            menuAEATenlaWeb = new JMenu(getmResource().getString("menu.aeatweb"));
            menuAEATenlaWeb.setMnemonic('W');
            // Underlines the first W of the translated title; a title without W gives -1, which
            // means no character is underlined.
            final int posMnemonic = getmResource().getString("menu.aeatweb").indexOf('W');
            menuAEATenlaWeb.setDisplayedMnemonicIndex(posMnemonic);
            menuAEATenlaWeb.setFocusable(true);
            menuAEATenlaWeb.setRequestFocusEnabled(true);
            menuAEATenlaWeb.add(getAccionNormativa()).setName("accionNormativa");
            menuAEATenlaWeb.add(getAccionFaq()).setName("accionFaq");
            menuAEATenlaWeb.add(getAccionPagPrpal()).setName("accionPagPrpal");
            menuAEATenlaWeb.addSeparator();
            menuAEATenlaWeb.add(getAccionConfigurarConexion()).setName("accionConfigurarConexion");
            // The version update item is left out only in ECR mode with entity type code 16384,
            // the same case in which actualizaVer returns at once.
            if (!Aplicacion.isECR() || Aplicacion.getCoddef().getCodigoTipoEntidad() != 16384) {
                menuAEATenlaWeb.addSeparator();
                menuAEATenlaWeb.add(getAccionActualizaVer()).setName("accionActualizaVer");
            }
        }
        return menuAEATenlaWeb;
    }

    /**
     * This method initializes Menu Certificado Usuario
     *
     * @return javax.swing.JMenu
     */
    public final JMenu getMenuCertificadodeUsuario() {
        if (menuCertificadodeUsuario == null) {
            menuCertificadodeUsuario = new JMenu(getmResource().getString("menu.certificado"));
            menuCertificadodeUsuario.setMnemonic('C');
            // Underlines the character at index 11 of the title, whichever letter that is.
            final int posMnemonic = 11;
            menuCertificadodeUsuario.setDisplayedMnemonicIndex(posMnemonic);
            menuCertificadodeUsuario.setFocusable(true);
            menuCertificadodeUsuario.setRequestFocusEnabled(true);
            menuCertificadodeUsuario.add(getAccionCertificado()).setName("accionCertificado");
        }
        return menuCertificadodeUsuario;
    }

    /**
     * This method initializes Menu Ayuda
     *
     * @return javax.swing.JMenu
     */
    public final JMenu getMenuAyuda() throws Exception {
        if (menuAyuda == null) {
            menuAyuda = new JMenu(getmResource().getString("menu.ayuda"));
            menuAyuda.setMnemonic('Y');
            final int posMnemonic = 1;
            menuAyuda.setDisplayedMnemonicIndex(posMnemonic);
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
     * This method initializes jJMenuBar
     *
     * @return javax.swing.JMenuBar
     */
    public final JMenuBar getMenuBarI() throws Exception {
        // Built once, with menus in this order; the certificate menu is left out in ECR mode.
        // setMenuBar here is the parent's setter for its JMenuBar field.
        if (getMenuBarAplicacion() == null) {
            setMenuBar(new JMenuBar());
            getMenuBarAplicacion().add(getMenuArchivo());
            getMenuBarAplicacion().add(getMenuEditar());
            getMenuBarAplicacion().add(getMenuModalidad());
            getMenuBarAplicacion().add(getMenuHerramientas());
            getMenuBarAplicacion().add(getMenuVer());
            if (!isECR()) {
                getMenuBarAplicacion().add(getMenuCertificadodeUsuario());
            }
            getMenuBarAplicacion().add(getMenuAyuda());
        }
        return getMenuBarAplicacion();
    }

    private JPanel getMemoryMonitorBar() {
        if (memoryMonitorBar == null) {
            memoryMonitorBar = new JPanel();
            final MemoryMonitorBar mmb = new MemoryMonitorBar();
            // Fixed 200 by 24 monitor inside a plain panel.
            mmb.setPreferredSize(new Dimension(200, 24));
            memoryMonitorBar.add(mmb);
        }
        return memoryMonitorBar;
    }

    /**
     * This method returns the mPopup
     *
     * @return javax.swing.JPopupMenu
     */
    @Override
    public final JPopupMenu getMpopup() throws Exception {
        // Component positions matter: 0 to 2 are cut, copy and paste, 3 a separator, and 4 to 7
        // first, previous, next and last. cortar and copiar enable position 2, and
        // actualizarEstadoBotones toggles positions 4 to 7.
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

    public final JPopupMenu getMpopupEdicion() throws Exception {
        // Only the three edit actions; muestraPopUps shows this menu over dialogs.
        if (mpopupEdicion == null) {
            mpopupEdicion = new JPopupMenu();
            mpopupEdicion.add(getAccionCortar()).setName("accionCortar");
            mpopupEdicion.add(getAccionCopiar()).setName("accionCopiar");
            mpopupEdicion.add(getAccionPegar()).setName("accionPegar");
        }
        return mpopupEdicion;
    }

    /**
     * @see es.selbezo.pare.aplicacion.Aplicacion#cambiarEstadosDeAcciones(int)
     *
     */
    @Override
    public final void cambiarEstadosDeAcciones(int estado) throws Exception {

        // Habilita o deshabilita acciones y menús según el estado recibido
        switch (estado) {
        // States as the code sets them. 0 is no declaration. 1 is the declaration index, as 0 but
        // with open, new, duplicate and rename also off. 2 is a declaration without its pages, 3 a
        // declaration with pages, and 4 turns everything off and hides it, exit included. Any
        // other value changes nothing but the repaint.
        case 0:
            getAccionCerrar().setEnabled(false);
            getAccionImprimir().setEnabled(false);
            getAccionImprimirConErrores().setEnabled(false);
            this.getAccionConfigurarVisor().setEnabled(false);
            getAccionPresTelematica().setEnabled(false);
            getAccionConyuge().setEnabled(false);
            getAccionDeclarante().setEnabled(false);
            getAccionHijo1().setEnabled(false);
            getAccionHijo2().setEnabled(false);
            getAccionUnidadF().setEnabled(false);
            getAccionDatosPersonales().setEnabled(false);
            getAccionSelConceptos().setEnabled(false);
            getAccionDescripcion().setEnabled(false);
            getAccionResumen().setEnabled(false);
            getAccionMostrarApartados().setEnabled(false);
            getAccionErrores().setEnabled(false);
            getAccionGuardar().setEnabled(false);
            getAccionEliminar().setEnabled(false);
            getMenuVer().setVisible(false);
            getMenuCertificadodeUsuario().setVisible(false);
            getAccionVerDFPsi().setEnabled(false);
            getAccionVerDFPno().setEnabled(false);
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
        case 1:
            getAccionCerrar().setEnabled(false);
            getAccionImprimir().setEnabled(false);
            getAccionImprimirConErrores().setEnabled(false);
            this.getAccionConfigurarVisor().setEnabled(false);
            getAccionPresTelematica().setEnabled(false);
            getAccionConyuge().setEnabled(false);
            getAccionDeclarante().setEnabled(false);
            getAccionHijo1().setEnabled(false);
            getAccionHijo2().setEnabled(false);
            getAccionUnidadF().setEnabled(false);
            getAccionDatosPersonales().setEnabled(false);
            getAccionSelConceptos().setEnabled(false);
            getAccionDescripcion().setEnabled(false);
            getAccionResumen().setEnabled(false);
            getAccionMostrarApartados().setEnabled(false);
            getAccionErrores().setEnabled(false);
            getAccionGuardar().setEnabled(false);
            getAccionEliminar().setEnabled(false);
            getMenuVer().setVisible(false);
            getMenuCertificadodeUsuario().setVisible(false);
            getAccionVerDFPsi().setEnabled(false);
            getAccionVerDFPno().setEnabled(false);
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
        // Declaration open without its pages: close, save, delete and description are on and the
        // Ver menu shows, while modality stays hidden and new is off.
        case 2:
            getMenuIrA().setEnabled(false);
            getAccionVerDFPsi().setEnabled(false);
            getAccionVerDFPno().setEnabled(false);
            getAccionCerrar().setEnabled(true);
            getAccionImprimir().setEnabled(false);
            getAccionImprimirConErrores().setEnabled(false);
            this.getAccionConfigurarVisor().setEnabled(false);
            getAccionPresTelematica().setEnabled(false);
            getAccionConyuge().setEnabled(false);
            getAccionDeclarante().setEnabled(false);
            getAccionHijo1().setEnabled(false);
            getAccionHijo2().setEnabled(false);
            getAccionUnidadF().setEnabled(false);
            getAccionDatosPersonales().setEnabled(false);
            getAccionSelConceptos().setEnabled(false);
            getAccionDescripcion().setEnabled(true);
            getAccionResumen().setEnabled(false);
            getAccionMostrarApartados().setEnabled(false);
            getAccionErrores().setEnabled(false);
            getAccionGuardar().setEnabled(true);
            getAccionEliminar().setEnabled(true);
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
            // obtenerEstadoDF queries the database and writes a DF_FIN_ value, and it runs once
            // for each of these two actions.
            getAccionVerDFPsi().setEnabled(obtenerEstadoDF());
            getAccionVerDFPno().setEnabled(obtenerEstadoDF());
            getAccionCerrar().setEnabled(true);
            getAccionImprimir().setEnabled(true);
            getAccionImprimirConErrores().setEnabled(true);
            this.getAccionConfigurarVisor().setEnabled(true);
            getAccionPresTelematica().setEnabled(true);
            getAccionDeclarante().setEnabled(true);
            // Spouse, children and joint unit follow the engine's flags, or are all off when there
            // is no engine.
            if (Aplicacion.getMotorReglas() != null) {
                getAccionConyuge().setEnabled(
                        FuncionesRentaComun.isBConyuge(Aplicacion.getMotorReglas()));
                getAccionHijo1().setEnabled(FuncionesRentaComun.isBHijo1(Aplicacion.getMotorReglas()));
                getAccionHijo2().setEnabled(FuncionesRentaComun.isBHijo2(Aplicacion.getMotorReglas()));
                getAccionUnidadF().setEnabled(FuncionesRentaComun.isBConjunta(Aplicacion.getMotorReglas()));
            } else {
                getAccionConyuge().setEnabled(false);
                getAccionHijo1().setEnabled(false);
                getAccionHijo2().setEnabled(false);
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
            getAccionEliminar().setEnabled(true);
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
            getAccionCerrar().setEnabled(false);
            getAccionImprimir().setEnabled(false);
            getAccionImprimirConErrores().setEnabled(false);
            this.getAccionConfigurarVisor().setEnabled(false);
            getAccionPresTelematica().setEnabled(false);
            getAccionConyuge().setEnabled(false);
            getAccionDeclarante().setEnabled(false);
            getAccionHijo1().setEnabled(false);
            getAccionHijo2().setEnabled(false);
            getAccionUnidadF().setEnabled(false);
            getAccionDatosPersonales().setEnabled(false);
            getAccionSelConceptos().setEnabled(false);
            getAccionDescripcion().setEnabled(false);
            getAccionResumen().setEnabled(false);
            getAccionMostrarApartados().setEnabled(false);
            getAccionErrores().setEnabled(false);
            getAccionGuardar().setEnabled(false);
            getAccionEliminar().setEnabled(false);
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
        }
        // The menu bar's UI is refreshed so the enabled and visible changes show at once.
        repaint();
        SwingUtilities.updateComponentTreeUI(getMenuBarAplicacion());
    }

    /*
     * Indica si hay registro DF para el declarante activo de la declaración
     * abierta y guarda el resultado en la partida DF_FIN_<letra>.
     */
    private boolean obtenerEstadoDF() {

        // With no engine function object, or no active declarant, it returns false without
        // touching the database or the engine.
        Declarantes declaracionActiva = null;
        boolean valor = true;

        final FuncionesDF funcionesDF = new FuncionesDF();

        try {
            declaracionActiva = ((FuncionesRentaComun) getMotorReglas()
                    .getInterfazParaEjecutarFuncionesDelModelo()).cualDeclaracion();
        } catch (final Exception e) {
            declaracionActiva = null;
        }

        if (declaracionActiva == null) {
            return false;
        }

        // The declarant number and the open declaration's key select the DF rows.
        final int dj = funcionesDF.dameNumeroDeclarante(declaracionActiva);
        AccesoDec accesoDec = null;
        final String claveDeclaracion = AEAT100j.getDeclaracionAbierta().getClave();
        ResultSet resultado = null;

        try {
            accesoDec = new AccesoDec();
            accesoDec.conectar();
            resultado = accesoDec.dameDeclaracionDF(claveDeclaracion, dj);
            // false when the query gives no result set, or when first() finds no row.
            if (resultado != null) {
                if (!resultado.first()) {
                    valor = false;
                }
            } else {
                valor = false;
            }
            if (resultado != null) {
                resultado.close();
            }
            resultado = null;
            accesoDec.desconectar();
            getMotorReglas().establecerPartida(
                    "DF_FIN_" + funcionesDF.dameLetraDeclarante(dj), valor);
        } catch (final Exception e) {
            // On an exception the value computed so far is returned, true unless first() already
            // gave false. The DF_FIN_ value is written only when every step before it succeeded.
            AEATLogger.getLogger().fatal("Error al obtener estados en obtenerEstadoDF", e);
            AEATLogger.getLogger().fatal(e);
            return valor;
        } finally {
            // Closes the result set only if an exception left it open; the normal path already
            // closed it and set it to null.
            if (resultado != null) {
                try {
                    resultado.close();
                } catch (final SQLException e) {
                    AEATLogger.getLogger().fatal(
                            "Excepción SQL en bloque finally del método " + "obtenerInfoRegDatos() "
                                    + "para ResultSet: " + e);
                }
                resultado = null;
            }
        }
        return valor;
    }

    /*
     * Reinicia los textos de la interfaz; si no es un cambio de idioma
     * reconstruye la barra de menús, y si lo es ajusta las acciones de fuente.
     */
    public final void actualizarVista(boolean cambioIdioma) throws Exception {
        // cambioIdioma passes false and cambiarFuente passes true. With false, the menu bar is the
        // one built the first time, since getMenuBarI returns the cached bar. With true, only the
        // font limits are checked.
        initGUI(this.getsIdioma());
        initGUIAyuda(this.getsIdioma());
        if (!cambioIdioma) {
            Declaraciones.actualiza(this);
            Teclado.init();
            UltimoFoco.init();
            setJMenuBar(getMenuBarI());
        } else {
            try {
                // For example, with a maximum of 4 a stored size of 4 disables the increase
                // action. A missing or non-numeric entry is only logged.
                if (Integer.parseInt(getAeatCFG().dameEntrada("mTamFuente")) >= Constantes
                        .getMaxFuente()) {
                    getAccionAumentarFuente().setEnabled(false);
                } else {
                    if (Integer.parseInt(getAeatCFG().dameEntrada("mTamFuente")) <= Constantes
                            .getMinFuente()) {
                        getAccionDisminuirFuente().setEnabled(false);
                    }
                }
            } catch (final Exception e1) {
                AEATLogger.getLogger().fatal("No se pudieron establecer las fuentes", e1);
            }
        }
    }

    /**
     * Opens the print configuration dialog; an engine exception is only logged.
     */
    private Action getAccionConfigurarVisor() throws Exception {
        if (accionConfigurarVisor == null) {
            accionConfigurarVisor = new AEATAction(getmResource().getString("menu.cofigvisorPDF"),
                    Aplicacion.DIRECTORIO_IMAGES + "imprimir.png") {
                private static final long serialVersionUID = 1L;

                @Override
                public void actionperformed(ActionEvent e) {
                    try {
                        Irpf2011.this.configurarImpresion();
                    } catch (ExceptionMotor ex) {
                        AEATLogger.getLogger().fatal(ex);
                    }
                }
            };
        }
        return accionConfigurarVisor;
    }

	/**
	 * Devuelve la barra de herramientas
	 *
	 * @return la barra de herramientas de la ventana
	 */
	private JToolBar getToolBarIRPF() throws Exception{
		// Built once. Groups are separated by a 5-pixel gap, a separator and another gap. Import
		// and export appear only outside ECR mode when no declaration is open at build time, and
		// the memory monitor only when mem is 1. barra set to 1 turns off the wait bar. The
		// toolbar cannot be dragged off the frame.
		if (getToolBar()==null){
			setToolBar(new JToolBar());
			getToolBar().add(getAccionSalir()).setName("accionSalir");
			getToolBar().add(getAccionNuevaDec()).setName("accionNuevaDec");
			getToolBar().add(getAccionAbrir()).setName("accionAbrir");
			getToolBar().add(getAccionGuardar()).setName("accionGuardar");
			getToolBar().addSeparator(new Dimension(5,0));
			getToolBar().addSeparator();
			getToolBar().addSeparator(new Dimension(5,0));
			getToolBar().add(getAccionImprimir()).setName("accionImprimir");
			getToolBar().add(getAccionImprimirConErrores()).setName("accionImprimirConErrores");
			getToolBar().add(getAccionPresTelematica()).setName("accionPresTelematica");
			getToolBar().addSeparator(new Dimension(5,0));
			getToolBar().addSeparator();
			getToolBar().addSeparator(new Dimension(5,0));
			getToolBar().add(getAccionSelConceptos()).setName("accionSelConceptos");
			getToolBar().add(getAccionCalculadora());
			getToolBar().add(getAccionErrores()).setName("accionErrores");
			if(!Aplicacion.isECR() && !ismDecAbierta()){
				getToolBar().addSeparator(new Dimension(5,0));
				getToolBar().addSeparator();
				getToolBar().addSeparator(new Dimension(5,0));
				getToolBar().add(getAccionImportar()).setName("accionImportar");
				getToolBar().add(getAccionExportar()).setName("accionExportar");
			}
			getToolBar().addSeparator(new Dimension(5,0));
			getToolBar().addSeparator();
			getToolBar().addSeparator(new Dimension(5,0));
			if(!Aplicacion.isECR()){
				getToolBar().add(getAccionDescripcion()).setName("accionDescripcion");
			}
			getToolBar().add(getAccionDatosPersonales()).setName("accionDatosPersonales");
			getToolBar().add(getAccionResumen()).setName("accionResumen");
			getToolBar().add(getAccionMostrarApartados()).setName("accionMostrarApartados");
			getToolBar().addSeparator(new Dimension(5,0));
			getToolBar().addSeparator();
			getToolBar().addSeparator(new Dimension(5,0));
			//La Ayuda se añade en todos los modelos
			getToolBar().add(getAccionTemasAyuda());
			getToolBar().addSeparator(new Dimension(5,0));
			getToolBar().addSeparator();
			getToolBar().addSeparator(new Dimension(5,0));
			if (getAeatCFG().dameEntrada("mem")!=null) {
				if (getAeatCFG().dameEntrada("mem").trim().equalsIgnoreCase("1"))
					getToolBar().add(getMemoryMonitorBar());
			}
			if (getAeatCFG().dameEntrada("barra")!=null) {
				if (getAeatCFG().dameEntrada("barra").trim().equalsIgnoreCase("1"))
					Aplicacion.setmBarraEspera(false);
			}
			getToolBar().setFloatable(false);
		}
		return getToolBar();
	}

	/**
	 * Permite al usuario seleccionar una lista de navegadores
	 *
	 */
	public final void chooseBrowser(){
		// The dialog is disposed in finally, whether it closed normally or failed.
		JDlgSeleccionaNavegador jDBrowser = null;
		try {
			jDBrowser = new JDlgSeleccionaNavegador(AEAT100j.getFrame(), getAeatCFG());
			jDBrowser.setVisible(true);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		} finally {
			if (jDBrowser != null) {
				jDBrowser.dispose();
				jDBrowser = null;
			}
		}
	}


	/**
	 * Muestra un JColorChooser para cambiar el color de fondo de la ventana
	 *
	 */
	public final void bkcolorChoser(){
		// The chooser always opens at the system tooltip colour. A choice sets the background and
		// dialog colours, refreshes the visible pages and stores red, green and blue under
		// m_ColorBKR, m_ColorBKG and m_ColorBKB, the keys initColor reads, for example 255, 240
		// and 200. Cancel returns null and changes nothing.
		final String strColorFontName = "m_ColorBK";
		Color seleccion = null;
		seleccion = JColorChooser.showDialog(null,getmResource().getString("menu.TitColorChooser"), SystemColor.info);
		if (seleccion!=null){
			Constantes.setColorBK(seleccion);
			Constantes.setColorDlgBk(seleccion);
			AEATHerramientas.oscurecerColor(Constantes.getColorBK());
			ponerColorFondo(getmListaPanelesVisualizacion(), Constantes.getColorBK(), Constantes.getColorBkOscuro());

			getAeatCFG().escribeEntrada(strColorFontName + "R", Constantes.getColorBK().getRed() + "");
			getAeatCFG().escribeEntrada(strColorFontName + "G", Constantes.getColorBK().getGreen() + "");
			getAeatCFG().escribeEntrada(strColorFontName + "B", Constantes.getColorBK().getBlue() + "");
		}
	}

	/**
	 * Muestra el diálogo para crear una nueva declaración
	 *
	 */
	public final void nuevaDec() throws Exception{
		// Resets the modality, saves when the viewport holds more than one component, resets the
		// buttons, hides the tree and closes the open declaration, where a cancel stops
		// everything. Then it shows a blank page, sets state 1 and opens the index in mode 2
		// (NUEVA) with the buttons hidden.
		actualizaMenuModalidad(rbmDeclarante);
		setbNueva(true);
		if (getmScroll().getViewport().getComponentCount()>1)
			guardar();
		JPanelBotones.setPrimera(true);
		if(ismDecAbierta()){
			getmPanelBotones().cambiarDialogo(0);
			getmPanelBotones().habilitarBotones(0);
		}
		if (ismArbolVisible())
			mostrarApartados();

		if (ismDecAbierta())
			if (cerrarDeclaracion() == 1)
				return;
		setPanelBarra(new JPanel());
		getPanelBarra().setName("PanelBarra");
		getmScroll().setViewportView(getPanelBarra());
		Aplicacion.getmPanelBotones().activarBotones();
		Aplicacion.getmPanelBotones().setEnabled(false);
		cambiarEstadosDeAcciones(1);
		repaint();
		getmScroll().setViewportView(getPanelIndiceDeclaraciones(2));
		Aplicacion.getmPanelBotones().desactivarBotones();
		Aplicacion.getmPanelBotones().setVisible(false);
	}

	/**
	 *  Muestra el panel para abrir declaraciones
	 *
	 */
	public final void abrirArchivo() throws Exception{
		// Closing comes first here, so a cancel leaves everything as it was. The menu bar is
		// disabled while the view changes, and the index opens in mode 5 (ABRIR) with state 1.
		if (ismDecAbierta())
			if (cerrarDeclaracion() == 1) return;
		actualizaMenuModalidad(rbmDeclarante);
		if (getmScroll().getViewport().getComponentCount()>1)
			guardar();
		getJMenuBar().setEnabled(false);
		if(ismDecAbierta()){
			getmPanelBotones().cambiarDialogo(0);
			getmPanelBotones().habilitarBotones(0);
		}
		if (ismArbolVisible())
			mostrarApartados();
		//ELIMINAR BOTONES
		Aplicacion.getmPanelBotones().desactivarBotones();
		Aplicacion.getmPanelBotones().setVisible(false);
		getmScroll().setViewportView(getPanelIndiceDeclaraciones(5));
		cambiarEstadosDeAcciones(1);
		getJMenuBar().setEnabled(true);
}


	/**
	 *  Cierra la declaración actual
	 *
	 */
	public final void cerrarArchivo() throws Exception{
		// Same closing steps, ending on a blank page with the buttons visible but deactivated, and
		// state 1.
		if (ismDecAbierta())
			if (cerrarDeclaracion() == 1) return;

		if (getmScroll().getViewport().getComponentCount()>1)
			guardar();

		if(ismDecAbierta()){
			getmPanelBotones().cambiarDialogo(0);
			getmPanelBotones().habilitarBotones(0);
		}
		if (ismArbolVisible())
			mostrarApartados();

		setPanelBarra(new JPanel());
		getPanelBarra().setName("PanelBarra");
		getmScroll().setViewportView(getPanelBarra());
		Aplicacion.getmPanelBotones().setVisible(true);
		cambiarEstadosDeAcciones(1);
		getmPanelBotones().desactivarBotones();
	}

	/**
	 * Muestra el diálogo para realizar una importación de datos
	 *
	 */
	public final void importarherramientas(){
		// Import mode; when the dialog reports no content nothing is shown. After the dialog the
		// declaration list is refreshed so that imported declarations appear.
		try {
			JDialogExpImp jDExpImp = new JDialogExpImp(this, true);
			if (jDExpImp.isMVacia())
				return;
			AEATHerramientas.visualizarDialogo(jDExpImp);
			Declaraciones.actualizarLista();

		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
	}

	/**
	 * Muestra el diálogo para realizar una exportación de datos
	 *
	 */
	public final void exportarherramientas(){
		// Export mode, shown only when the dialog has content; the declaration list is left as it
		// was.
		try {
			JDialogExpImp jDExpImp = new JDialogExpImp(this, false);
			if (jDExpImp.isMVacia())
				return;
			AEATHerramientas.visualizarDialogo(jDExpImp);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
	}

	/**
	 * Muestra el diálogo para realizar una copia de una declaración
	 *
	 */
	public final void dupliDec() throws Exception{
		// Closes, saves and resets like the others, then shows the index in mode 4 (DUPLICAR)
		// without changing the action states.
		if (ismDecAbierta())
			if (cerrarDeclaracion() == 1) return;
		if (getmScroll().getViewport().getComponentCount()>1)
			guardar();
		if(ismDecAbierta()){
			getmPanelBotones().cambiarDialogo(0);
			getmPanelBotones().habilitarBotones(0);
		}
		if (ismArbolVisible())
			mostrarApartados();
		setPanelBarra(new JPanel());
		getPanelBarra().setName("PanelBarra");
		getmScroll().setViewportView(getPanelBarra());
		Aplicacion.getmPanelBotones().setVisible(false);
		repaint();
		getmScroll().setViewportView(getPanelIndiceDeclaraciones(4));
	}

	/**
	 * Renombra la declaración actual
	 *
	 */
	public final void renombrarDec() throws Exception{
		// Same steps as abrirArchivo, with the index also in mode 5.
		if (ismDecAbierta())
			if (cerrarDeclaracion() == 1) return;

		if (getmScroll().getViewport().getComponentCount()>1)
			guardar();
		getJMenuBar().setEnabled(false);
		if(ismDecAbierta()){
			getmPanelBotones().cambiarDialogo(0);
			getmPanelBotones().habilitarBotones(0);
		}
		if (ismArbolVisible())
			mostrarApartados();
		//ELIMINAR BOTONES
		Aplicacion.getmPanelBotones().desactivarBotones();
		Aplicacion.getmPanelBotones().setVisible(false);
		getmScroll().setViewportView(getPanelIndiceDeclaraciones(5));
		cambiarEstadosDeAcciones(1);
		getJMenuBar().setEnabled(true);
	}

	/**
	 *  Borra la declaración actual
	 *
	 */
	public final void eliminarDec() throws Exception{
		// Closes and resets, then shows the index in mode 6 (BAJA) with the buttons hidden.
		if (ismDecAbierta())
			if (cerrarDeclaracion()==1) return;

		if (getmScroll().getViewport().getComponentCount()>1)
			guardar();
		if(ismDecAbierta()){
			getmPanelBotones().cambiarDialogo(0);
			getmPanelBotones().habilitarBotones(0);
		}
		if (ismArbolVisible())
			mostrarApartados();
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
	 * Muestra la ventana para la configuración de la impresión
	 *
	 */
	public final void configurarImpresion() throws ExceptionMotor{
		AEATHerramientas.visualizarDialogo(new JDlgConfImp());
	}

	/**
	 * Imprime el modelo
	 *
	 * @param tipoLinea permite seleccionar el tipo de impresión
	 */
	public final void imprimir(int tipoLinea){
		// Guardamos la declaración actual para poder recuperarla durante el proceso de impresión
		Declarantes decOrigen=null;
		// tipoLinea 1 prints normally and 2 prints with errors (the two print actions); 4, a print
		// with an extra copy, is chosen below. The steps are: overflow check, save, choose
		// declarations, overflow check per declaration, errors list, one temporary file per
		// declaration, then comunImpresion.
		try {
			decOrigen=((FuncionesRentaComun)this
					.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()).cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		Declarantes[] declaraciones = null;
		List<String> lista = new ArrayList<String>();
		try{
			// The pages now shown are checked first; an overflow message stops printing before
			// anything is saved.
			if(!this.compruebaOverFlow()){
				return;
			}
			guardar();
			Runtime.getRuntime().gc ();
			// The selection dialog opens in mode 4 for printing with errors and in mode 2
			// otherwise; closing it without a choice gives null, which ends here.
			if (tipoLinea == 2)
				declaraciones = seleccionarDeclaracionAComprobar(4);
			else
				declaraciones = seleccionarDeclaracionAComprobar(2);

			if (declaraciones == null)
				return;
			//
			// Comprobar si en todas las declaraciones que han sido
			// seleccionadas están dentro de los parametros de impresión
			//
			for (int m = 0; m < declaraciones.length; m++) {
				((FuncionesRentaComun)this
						.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()
				).irDeclaracion(declaraciones[m]);
				// Each selected declaration is made active and checked. On the first overflow the
				// engine goes back to the original declaration and printing stops.
				if (!this.compruebaOverFlow()){
					((FuncionesRentaComun)this
							.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()
					).irDeclaracion(decOrigen);
					return;
				}
			}

			((FuncionesRentaComun)this
					.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()
			).irDeclaracion(decOrigen);
			((AEATcontenedores)getmScroll().getViewport().getComponent(0)).cargar();
			// INFORMACION on the first selected declaration is set to 4 or 2 for the errors list;
			// finally sets it to 5 whether printing ends or fails.
			if (tipoLinea == 2)
				((FuncionesRentaComun)this
						.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()
				).partidaModificada(declaraciones[0],"INFORMACION",4);
			else
				((FuncionesRentaComun)this
						.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()
				).partidaModificada(declaraciones[0],"INFORMACION",2);
			// Mostramos la ventana de listado de errores donde el usuario podra decidir imprimir o no:
			if (tipoLinea != 2){
				// The extra-copy box shows only for normal printing, and ticking it turns the
				// print into type 4. In ECR training mode (system property ecr.formacion set to
				// true) printing is forced to type 2.
				JListaErrores listaError = new JListaErrores(declaraciones,this, 2, null);
				listaError.getJCopiaAdicional().setVisible(tipoLinea==1);
				listaError.setVisible(true);
				listaError.dispose();

				// Si el usuario no continúa, no se imprime
				if (!listaError.sigo())
					return;

				if (listaError.getJCopiaAdicional().isSelected())
					tipoLinea = 4;
				if(Aplicacion.isECR() && "true".equals(System.getProperty("ecr.formacion"))){
					FuncionesUtiles.getFuncionesUtiles().muestraInfoDebug("Deshabilitada la impresion oficial por ahora...SOLO ECR!!!");
					tipoLinea = 2;
				}
			}
			//
			//  ================================================
			//  ===   GERADOR DE FICHEROS DE PRESENTACIÓN   ===
			//  ================================================
			//

			for (int m = 0; m < declaraciones.length; m++) {
				// rutina que genera el archivo temporal
				lista.add(FuncionesUtiles.getFuncionesUtiles().creaArchivoTemporal("prn", "tmp").getAbsolutePath());
				// One temporary file path per declaration, in the same order; an empty path aborts
				// with the errtmp message.
				if (lista.get(lista.size()-1).length()==0)
					throw new Exception (getmResource().getString("presentacionTelematica.errtmp"));
			}
			//
			// Rutina de coordinación de llamada a cada generador.
			//
			if (!comunImpresion(declaraciones, tipoLinea, lista, true,true))
				throw new Exception (getmResource().getString("presentacionTelematica.errtmp2"));

			return;
		}catch(Exception e) {
			AEATLogger.getLogger().fatal(e);
		} finally {
			if(declaraciones != null)
				((FuncionesRentaComun)this
						.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()
				).partidaModificada(declaraciones[0],"INFORMACION",5);
		}
	}
	/**
	 * Realiza la comprobación de overflow en todos los apartados
	 * @return true si se ha realizado sin overflow y false si se ha producido al menos uno
	 */
	public final boolean compruebaOverFlow() throws Exception{

		// Reloads every visible page against the engine and stops at the first page reporting an
		// error. Pages with a repeating table are loaded once per record. The wait cursor is
		// restored in finally only if it could be read at the start.
		Cursor cTemp  = null;
		try {
			cTemp = AEAT100j.getFrame().getCursor();
			AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
		}catch (Exception e) {/*por si no existe AEAT100j.getFrame()*/}

		try {

			boolean bhuboError;
			JPanelRenta aux =new JPanelRenta();
			for(int ind=0;ind < getmListaPanelesVisualizacion().size();ind++){
				aux = (JPanelRenta) getmListaPanelesVisualizacion().get(ind);
				bhuboError=false;
				String nomTabla = aux.getNomTabla();

				if (!nomTabla.equalsIgnoreCase("")){
					//Leemos todos los registros
					int n = getMotorReglas().recordCount(nomTabla);
					//Obtenemos el ptr actual
					long gHijo = getMotorReglas().getPosicion(nomTabla);
					//Volcar todos los registros
					for(int p=1;p<=n;p++) {
						// move is 1-based here, so records 1 to n are visited.
						getMotorReglas().move(nomTabla,p);
						((AEATcontenedores)aux).cargar();
						if (((AEATcontenedores)aux).getError()){
							bhuboError=true;
							break;
						}
					}

					//Volver a la posición original
					getMotorReglas().move(nomTabla,gHijo);
					((AEATcontenedores)aux).cargar();
				}else{
					((AEATcontenedores)aux).cargar();
					if (((AEATcontenedores)aux).getError()){
						bhuboError=true;
					}
				}

				// The message is WIN064 with every dot turned into a space (Error. becomes Error
				// followed by a space), then the page title (the name before @) and the active
				// declarant.
				if (bhuboError){
					String strNombrePanel = aux.getName();
					String strNombre = strNombrePanel.substring(0,strNombrePanel.indexOf('@'));
					Declarantes cualDec = null;

					try {
						cualDec = ((FuncionesRentaComun)getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()).cualDeclaracion();
					} catch (Exception e) {
						AEATLogger.getLogger().fatal(e);
					}
					String texto = "";

					texto = JMensajesProperties.dameMensaje("WIN064").replaceAll("\\.", " ");
					texto += getmResource().getString("menu.apartado")+" "+strNombre + "\n ";
					texto += getmResource().getString("menu.declaracion") + " "+ cualDec.getNombreUnicoIdiomas()+".";
					JMensajesProperties errorC1 = new JMensajesProperties(texto,11);
					errorC1.muestraMensaje();

					// Stops at the first failing page, so later pages are not checked.
					return false;
				}

			}
			return true;
		} catch (Exception e) {
			// Rethrown so callers stop as well.
			throw e;
		} finally {
			if (cTemp != null) {
				AEAT100j.getFrame().setCursor(cTemp);
			}
		}
	}

	/**
	 * Muestra la lista de errores de la declaración actual
	 *
	 */
	public final void errores() {
		// Sets INFORMACION to 1, checks overflow and lists the errors of the active declarant in
		// mode 1. finally sets INFORMACION to 5 whatever happened, an early return included.
		try{
			getMotorReglas().partidaModificada("INFORMACION", 1);
			// Comprobación de los overFlows
			if(! this.compruebaOverFlow()){
				return;
			}
			// Mostramos la lista de errores de la declaración actual
			JListaErrores dlgElementosConError = new JListaErrores(new Declarantes[] {((FuncionesRentaComun)this.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()).cualDeclaracion()},this,1,null);
			dlgElementosConError.setVisible(true);
			dlgElementosConError.dispose();

			if(!dlgElementosConError.sigo())
				return;

		}catch (Exception e) {
			AEATLogger.getLogger().fatal("",e);
		}finally{
			getMotorReglas().partidaModificada("INFORMACION", 5);
		}
	}

	/**
	 * Abre la calculadora y una vez que finalice la operación copia el resultado al campo que tenga el foco
	 *
	 */
	public final void calculadora(){

		// Without an open declaration the calculator only calculates. With one, copy is enabled
		// when the last-focused text component maps to an engine value of type Entero, Doble,
		// CadNum, CadNum2 or Cadena that has no linked window.
		AEATCalc cal = new AEATCalc(this);

		if (!ismDecAbierta()){
			cal.getcopiar().setEnabled(false);
			cal.setVisible(true);
		}
		else{
			Component cmpConFoco = UltimoFoco.focoAntes();
			String strVentanaLanzada=null;
			//Si no hay ningun componente con el foco el botón copiar esta deshabilitado.
			if (cmpConFoco != null){
				strVentanaLanzada = cmpConFoco.getName();
				// isAssignableFrom is called on the component's class, so the test holds when that
				// class is JTextField, JTextArea or JTextPane itself, or one of their
				// superclasses, and not for their subclasses.
				if (cmpConFoco.getClass().isAssignableFrom(JTextField.class) || cmpConFoco.getClass().isAssignableFrom(JTextArea.class) || cmpConFoco.getClass().isAssignableFrom(JTextPane.class))
				{
					RegEntrada regE=null;
					// A field whose name is not an engine value throws NullPointerException here;
					// it is caught and treated as having no type, which disables copy.
					try {
						regE= getMotorReglas().obtenerCaracteristicasPartida(strVentanaLanzada);
					}catch(NullPointerException e){
						// el campo no corresponde a ninguna partida
					}
					String tipo = regE == null ? "" : regE.getTipoDato();
					if (tipo.equalsIgnoreCase("Entero") || tipo.equalsIgnoreCase("Doble") ||
							tipo.equalsIgnoreCase("CadNum") || tipo.equalsIgnoreCase("CadNum2") ||
							tipo.equalsIgnoreCase("Cadena")) {
						if (regE.getLanzaVentana().equals(""))
							cal.getcopiar().setEnabled(true);
						else
							cal.getcopiar().setEnabled(false);
					}else
						cal.getcopiar().setEnabled(false);
				}else
					cal.getcopiar().setEnabled(false);
			}else
				cal.getcopiar().setEnabled(false);

			cal.setVisible(true);
			res = cal.resultado();

			// No result (cancel) or no field name: focus goes back to the field when it had a
			// name, and nothing is written.
			if (res == null || strVentanaLanzada == null){
				if(strVentanaLanzada!=null)
					cmpConFoco.requestFocusInWindow();
				return;
			}

			if (cmpConFoco instanceof JTextField){
				// Read-only text fields are left unchanged.
				if (!((JTextField)cmpConFoco).isEditable()){
					return;
				}
			}
			// The decimal point becomes a comma and the value is rounded, so 12.345 becomes 12,345
			// and then 12,35.
			res=res.replace('.', ',');
			res=redondear(res);
			((JTextComponent)cmpConFoco).requestFocusInWindow();
			// El resultado se escribe en el campo cuando recupera el foco
			cmpConFoco.addFocusListener(new FocusAdapter(){
				public void focusGained(FocusEvent evt){
					JTextComponent Origen = (JTextComponent) evt.getSource();
					Origen.setText(res);
					// Cleared, and the listener removed, so the value is written only once.
					res=null;
					Origen.removeFocusListener(this);

				}
			});
		}
	}

	/**
	 * Redondea un valor establecido a 2 decimales
	 * Si ese valor no es numerico devolverá un 0
	 *
	 * @param res  valor a redondear
	 * @return el resultado del redondeo
	 */
	public static String redondear(String res) {
		// Accepts a comma or a point, rounds half up and returns the comma form: 2,005 gives 2,01
		// and 7 gives 7,00. Null input throws inside the try and also gives 0.
		try {
			BigDecimal cantidad=new BigDecimal(res.replace(',','.'));
			cantidad=cantidad.setScale(2,BigDecimal.ROUND_HALF_UP);
			res=cantidad.toString();
			res=res.replace('.',',');
		}catch (Exception e){
			AEATLogger.getLogger().error("Irpf2011.Redondear -- "+res+"-- error "+e.getMessage());
			res="0";
		}
		return (res);
	}




	/**
	 * Muestra por pantalla el archivo xml que contiene la declaración actual
	 *
	 */
	public final void informacionOculto(){
		// Shows the engine's whole XML document as text in a modal 700 by 700 dialog, offset 100
		// pixels from the frame and titled with the active declarant.
		if (getMotorReglas()==null)
			return;

		String strdato=AEATHerramientas.aString((Document)getMotorReglas().getDatos());
		JDialog dialogo=new JDialog(this,true);
		dialogo.setTitle("Ptr Motor = " + ((FuncionesRentaComun)
				this.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()
		).cualDeclaracion().toString());
		Rectangle r=getBounds();
		dialogo.setBounds(r.x+100,r.y+100,700,700);
		JTextArea aux=new JTextArea();
		aux.setText(strdato);
		JScrollPane jScrollPanel=new JScrollPane(aux);
		dialogo.getContentPane().add(jScrollPanel);
		dialogo.setVisible(true);
	}


	/**
	 * Activa/Desactiva la barra de herramientas
	 *
	 */
	public final void barraHerramientas() {
		// Toggles the toolbar together with the flag that mirrors its state.
		if (ismToolVisible()){
			getToolBar().setVisible(false);
			setmToolVisible(false);
		}else{
			getToolBar().setVisible(true);
			setmToolVisible(true);
		}
	}

	/**
	 * Muestra el resumen de la declaración
	 */
	public final void resumendecla(){
		// Opens the summary dialog.
		AEATHerramientas.visualizarDialogo(new JDlgResumen());
	}

	/**
	 * No realiza ninguna acción
	 */
	public final void aumentar(){

	}
  
  public final void traduceMenuApartados(NodoArbol pNodo)
  {
    // Walks the tree recursively. Page nodes and childless nodes get their text from arbol. plus
    // their panel key, for example arbol.JPanelATrabajo; group nodes keep their text and only
    // their children change. A missing key throws MissingResourceException, which cambioIdioma
    // catches.
    Object _nodoSel = null;
    for (int i = 0; i < pNodo.getChildCount(); i++)
    {
      NodoArbol _hijo = (NodoArbol)pNodo.getChildAt(i);
      if ((_hijo.espanel) || (_hijo.getChildCount() <= 0))
      {
        if (_hijo.getMNomPanel() != null) {
          _hijo.setTexto(getmResource().getString("arbol." + _hijo.getMNomPanel()));
        }
      }
      else {
        traduceMenuApartados(_hijo);
      }
    }
  }
  
  /**
   * Also repaints the header, the introduction and the declaration index; the last two are created
   * here if they did not exist yet.
   */
  public final void ponerColorFondo(List<JPanel> pListaPaneles, Color pColorDefecto, Color pColorNuevo)
  {
    for (int i = 0; i < pListaPaneles.size(); i++)
    {
      AEATHerramientas.ponColorBkGround(pListaPaneles.get(i), pColorDefecto, pColorNuevo);
    }
    getmPanelcabnif2011().setBackground(pColorNuevo);
    getPanelIntroduccion().ponerColores();
    AEATHerramientas.ponColorBkGround(getPanelIndiceDeclaraciones(), pColorDefecto, pColorNuevo);
  }
  
  /**
   * Saves the language, reloads the bundles for pIdioma and retranslates everything already built:
   * title, help broker, header, status bar, index, menus, tree, buttons, personal pages,
   * introduction and economic pages. Each page has its own try, so a failure is logged and the
   * rest still translate. creaArbol calls this too, which is how a newly built tree and its pages
   * get their texts.
   */
  public final void cambioIdioma(String pIdioma)
  {
    try
    {
      if (AEAT100j.isSoloCastellano()) {
        setsIdioma("-es");
      }
      // Saves the suffix the caller already set with setsIdioma, or -es in the Castilian-only
      // build.
      getAeatCFG().escribeEntrada("idioma", getsIdioma());
      getAeatCFG().salvarConfiguracion();
      // The wait cursor stays on while the whole GUI is retranslated and is set back to the
      // default cursor at the end.
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      
      initGUI(pIdioma);
      initGUIAyuda(pIdioma);
      try
      {
        // The title follows the page now shown; when the viewport holds no panel the title is set
        // from null.
        AEAT100j.ponerTitulo((JPanel)getmScroll().getViewport().getComponent(0));
      }
      catch (Exception ex)
      {
        AEAT100j.ponerTitulo(null);
      }
      seleccionaAyuda();
      
      actualizarVista(false);
      
      getmPanelcabnif2011().traducir();
      AEAT100j.getBarra().traducir();
      if (jpanelIndiceDeclaraciones != null) {
        jpanelIndiceDeclaraciones.traducir();
      }
      try
      {
        traduceJMenuBar();
      }
      catch (Exception ex)
      {
        AEATLogger.getLogger().fatal("-----Error al traducir el MenuApartados");
        AEATLogger.getLogger().fatal("", ex);
      }
      try
      {
        if (getTop() != null) {
          traduceMenuApartados(getTop());
        }
      }
      catch (Exception ex)
      {
        AEATLogger.getLogger().fatal("-----Error al traducir el MenuApartados");
        AEATLogger.getLogger().fatal("", ex);
      }
      try
      {
        getmPanelBotones().traducir();
      }
      catch (Exception ex)
      {
        AEATLogger.getLogger().fatal("-----Error al traducir m_panelbotones");
        AEATLogger.getLogger().fatal("", ex);
      }
      for (int _i = 0; _i < getmListaPanelesDatosPersonales().size(); _i++) {
        try
        {
          AEATHerramientas.traducir(getmListaPanelesDatosPersonales().get(_i), getmResource());
          ((JPanelRenta)getmListaPanelesDatosPersonales().get(_i)).traducirPanel();
        }
        catch (Exception ex)
        {
          AEATLogger.getLogger().fatal("-----Error al traducir m_listaPanelesDatosPersonales. Panel: " + getmListaPanelesDatosPersonales().get(_i).getName());
          AEATLogger.getLogger().fatal("", ex);
        }
      }
      AEATHerramientas.traducir(getPanelIntroduccion(), getmResource());
      panelIntro.traducirEspecial();
      for (int _i = 0; _i < getmListaPaneles().size(); _i++) {
        try
        {
          AEATHerramientas.traducir(getmListaPaneles().get(_i), getmResource());
          ((JPanelRenta)getmListaPaneles().get(_i)).traducirPanel();
          // Pages whose own class implements iPanelGestor get an extra translation step.
          if (siObjetoImplementaInterfaz(getmListaPaneles().get(_i), iPanelGestor.class)) {
            ((iPanelGestor)getmListaPaneles().get(_i)).traducirEspecial();
          }
        }
        catch (Exception ex)
        {
          AEATLogger.getLogger().fatal("-----Error al traducir m_listaPaneles. Panel: " + getmListaPaneles().get(_i).getName());
          AEATLogger.getLogger().fatal("", ex);
        }
      }
    }
    catch (Exception ex)
    {
      setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      AEATLogger.getLogger().fatal("", ex);
    }
    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }
  
  /**
   * Compares only the interfaces the object's own class declares, so one implemented by a
   * superclass, or inherited through another interface, is not found. If A implements iPanelGestor
   * and B extends A, a B instance gives false.
   */
  @SuppressWarnings({"rawtypes"})
  private boolean siObjetoImplementaInterfaz(Object pObjeto, Class<?> pInterfaz)
  {
    Class[] _listaInterfacesAImplementar = pObjeto.getClass().getInterfaces();
    for (int _i = 0; _i < _listaInterfacesAImplementar.length; _i++) {
      if (_listaInterfacesAImplementar[_i].equals(pInterfaz)) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Reads the menu fields directly, so it only runs after getMenuBarI has built them. It makes two
   * passes: tooltips per menu and item name, then action texts. The ECR conditions match those
   * used when the menus were built.
   */
  private void traduceJMenuBar() throws Exception
  {
    this.menuArchivo.setText(getmResource().getString("menu.archivo"));
    this.menuArchivo.setToolTipText(getmResource().getString("menu.archivo"));
    getMenuEditar().setText(getmResource().getString("menu.editar"));
    this.menuModalidad.setText(getmResource().getString("menu.modalidad"));
    this.menuHerramientas.setText(getmResource().getString("menu.herramientas"));
    this.menuVer.setText(getmResource().getString("menu.ver"));
    this.menuAyuda.setText(getmResource().getString("menu.ayuda"));
    


    cambiaToolTipsMenus(this.menuArchivo, this.accionNuevaDec, "accionNuevaDec", getmResource().getString("menu.nueva"));
    cambiaToolTipsMenus(this.menuArchivo, this.accionAbrir, "accionAbrir", getmResource().getString("menu.abrir"));
    cambiaToolTipsMenus(this.menuArchivo, this.accionEliminar, "accionEliminar", getmResource().getString("menu.eliminar"));
    cambiaToolTipsMenus(this.menuArchivo, this.accionImportar, "accionImportar", getmResource().getString("menu.importar"));
    cambiaToolTipsMenus(this.menuArchivo, this.accionExportar, "accionExportar", getmResource().getString("menu.exportar"));
    cambiaToolTipsMenus(this.menuArchivo, this.accionDupliDec, "accionDupliDec", getmResource().getString("menu.duplicar"));
    cambiaToolTipsMenus(this.menuArchivo, this.accionRenombrar, "accionRenombrar", getmResource().getString("menu.renombrar"));
    cambiaToolTipsMenus(this.menuArchivo, this.accionGuardar, "accionGuardar", getmResource().getString("menu.guardar"));
    cambiaToolTipsMenus(this.menuArchivo, this.accionImprimir, "accionImprimir", getmResource().getString("menu.imprimir"));
    cambiaToolTipsMenus(this.menuArchivo, this.accionImprimirConErrores, "accionImprimirConErrores", getmResource().getString("menu.imprimirConErrores"));
    cambiaToolTipsMenus(this.menuArchivo, this.accionConfigurarVisor, "accionConfigurarVisor", getmResource().getString("menu.cofigvisorPDF"));
    cambiaToolTipsMenus(this.menuArchivo, this.accionPresTelematica, "accionPresTelematica", getmResource().getString("menu.prestelematica"));
    


    cambiaToolTipsMenus(this.menuArchivo, this.accionVerIntro, "accionVerIntro", getmResource().getString("intro.titulo"));
    cambiaToolTipsMenus(this.menuArchivo, this.accionSalir, "accionSalir", getmResource().getString("menu.salir"));
    cambiaToolTipsMenus(getMenuEditar(), this.accionCortar, "accionCortar", getmResource().getString("menu.cortar"));
    cambiaToolTipsMenus(getMenuEditar(), this.accionCopiar, "accionCopiar", getmResource().getString("menu.copiar"));
    cambiaToolTipsMenus(getMenuEditar(), this.accionPegar, "accionPegar", getmResource().getString("menu.pegar"));
    cambiaToolTipsMenus(this.menuPreferencias, this.accionBKColorChooser, "accionBKColorChooser", getmResource().getString("menu.bkColorChooser"));
    cambiaToolTipsMenus(this.menuPreferencias, this.accionChooseBrowser, "accionChooseBrowser", getmResource().getString("menu.ChooseBrowser"));
    

    cambiaToolTipsMenus(this.menuCertificadodeUsuario, this.accionCertificado, "accionCertificado", getmResource().getString("menu.obtcertificado"));
    cambiaToolTipsMenus(this.menuHerramientas, this.accionSelConceptos, "accionSelConceptos", getmResource().getString("menu.selconceptos"));
    cambiaToolTipsMenus(this.menuHerramientas, this.accionCalculadora, "accionCalculadora", getmResource().getString("menu.calculadora"));
    cambiaToolTipsMenus(this.menuHerramientas, this.accionErrores, "accionErrores", getmResource().getString("menu.informacion"));
    if (Aplicacion.isECR()) {
      cambiaToolTipsMenus(this.menuHerramientas, this.accionVerImpresas, "accionVerImpresas", getmResource().getString("menu.visualizar"));
    }
    cambiaToolTipsMenus(this.menuAyuda, this.accionTemasAyuda, "accionTemasAyuda", getmResource().getString("menu.temasayuda"));
    cambiaToolTipsMenus(this.menuAEATenlaWeb, this.accionNormativa, "accionNormativa", getmResource().getString("menu.normativa"));
    cambiaToolTipsMenus(this.menuAEATenlaWeb, this.accionFaq, "accionFaq", getmResource().getString("menu.faq"));
    cambiaToolTipsMenus(this.menuAEATenlaWeb, this.accionPagPrpal, "accionPagPrpal", getmResource().getString("menu.pagprpal"));
    
    cambiaToolTipsMenus(this.menuAEATenlaWeb, this.accionConfigurarConexion, "accionConfigurarConexion", getmResource().getString("menu.configconexion"));
    if (!Aplicacion.isECR()) {
      cambiaToolTipsMenus(this.menuAEATenlaWeb, this.accionActualizaVer, "accionActualizaVer", getmResource().getString("menu.actualizaver"));
    }
    cambiaToolTipsMenus(this.menuAyuda, this.accionAcercaDe, "accionAcercaDe", getmResource().getString("menu.acercade"));
    cambiaToolTipsMenus(this.menuVer, this.accionHerramientas, "accionHerramientas", getmResource().getString("menu.barraherramientas"));
    cambiaToolTipsMenus(this.menuVer, this.accionAumentarFuente, "accionAumentarFuente", getmResource().getString("menu.aumentarFuente"));
    cambiaToolTipsMenus(this.menuVer, this.accionDisminuirFuente, "accionDisminuirFuente", getmResource().getString("menu.disminuirFuente"));
    cambiaToolTipsMenus(this.menuVer, this.accionDescripcion, "accionDescripcion", getmResource().getString("menu.descripcion"));
    cambiaToolTipsMenus(this.menuVer, accionDatosPersonales, "accionDatosPersonales", getmResource().getString("menu.datpersonales"));
    cambiaToolTipsMenus(this.menuVer, accionResumen, "accionResumen", getmResource().getString("menu.resumen"));
    cambiaToolTipsMenus(this.menuVer, getAccionMostrarApartados(), "accionMostrarApartados", getmResource().getString("menu.mostrar"));
    cambiaToolTipsMenus(this.menuVer, accionVerDFPsi, "accionVerDFPsi", getmResource().getString("menu.verDFPsi"));
    cambiaToolTipsMenus(this.menuVer, accionVerDFPno, "accionVerDFPno", getmResource().getString("menu.verDFPno"));
    
    cambiaToolTipsMenus(getMenuIrA(), this.accionPrimero, "accionPrimero", getmResource().getString("menu.primero"));
    cambiaToolTipsMenus(getMenuIrA(), this.accionAnterior, "accionAnterior", getmResource().getString("menu.anterior"));
    cambiaToolTipsMenus(getMenuIrA(), this.accionSiguiente, "accionSiguiente", getmResource().getString("menu.siguiente"));
    cambiaToolTipsMenus(getMenuIrA(), this.accionUltimo, "accionUltimo", getmResource().getString("menu.ultimo"));
    
    cambiaToolTipsMenus(getmPopup(), this.accionCortar, "accionCortar", getmResource().getString("menu.cortar"));
    cambiaToolTipsMenus(getmPopup(), this.accionCopiar, "accionCopiar", getmResource().getString("menu.copiar"));
    cambiaToolTipsMenus(getmPopup(), this.accionPegar, "accionPegar", getmResource().getString("menu.pegar"));
    cambiaToolTipsMenus(getmPopup(), this.accionPrimero, "accionPrimero", getmResource().getString("menu.primero"));
    cambiaToolTipsMenus(getmPopup(), this.accionAnterior, "accionAnterior", getmResource().getString("menu.anterior"));
    cambiaToolTipsMenus(getmPopup(), this.accionSiguiente, "accionSiguiente", getmResource().getString("menu.siguiente"));
    cambiaToolTipsMenus(getmPopup(), this.accionUltimo, "accionUltimo", getmResource().getString("menu.ultimo"));
    cambiaToolTipsMenus(getmPopup(), this.accionCalculadora, "accionCalculadora", getmResource().getString("menu.calculadora"));
    cambiaToolTipsMenus(getmPopup(), this.accionAcercaDe, "accionAcercaDe", getmResource().getString("menu.acercade"));
    

    cambiaTextoAction(this.accionNuevaDec, "accionNuevaDec", getmResource().getString("menu.nueva"));
    cambiaTextoAction(this.accionAbrir, "accionAbrir", getmResource().getString("menu.abrir"));
    this.menuArchivoAbrirRecientes.setText(getmResource().getString("menu.decrecientes"));
    cambiaTextoAction(this.accionEliminar, "accionEliminar", getmResource().getString("menu.eliminar"));
    cambiaTextoAction(this.accionCerrar, "accionCerrar", getmResource().getString("menu.cerrar"));
    cambiaTextoAction(this.accionImportar, "accionImportar", getmResource().getString("menu.importar"));
    cambiaTextoAction(this.accionExportar, "accionExportar", getmResource().getString("menu.exportar"));
    cambiaTextoAction(this.accionDupliDec, "accionDupliDec", getmResource().getString("menu.duplicar"));
    cambiaTextoAction(this.accionRenombrar, "accionRenombrar", getmResource().getString("menu.renombrar"));
    cambiaTextoAction(this.accionRenombrar, "accionRenombrar", getmResource().getString("menu.renombrar"));
    cambiaTextoAction(this.accionGuardar, "accionGuardar", getmResource().getString("menu.guardar"));
    cambiaTextoAction(this.accionImprimir, "accionImprimir", getmResource().getString("menu.imprimir"));
    cambiaTextoAction(this.accionImprimirConErrores, "accionImprimirConErrores", getmResource().getString("menu.imprimirConErrores"));
    cambiaTextoAction(this.accionConfigurarVisor, "accionConfigurarVisor", getmResource().getString("menu.cofigvisorPDF"));
    cambiaTextoAction(this.accionPresTelematica, "accionPresTelematica", getmResource().getString("menu.prestelematica"));
    


    cambiaTextoAction(this.accionVerIntro, "accionVerIntro", getmResource().getString("intro.titulo"));
    cambiaTextoAction(this.accionSalir, "accionSalir", getmResource().getString("menu.salir"));
    cambiaTextoAction(this.accionCortar, "accionCortar", getmResource().getString("menu.cortar"));
    cambiaTextoAction(this.accionCopiar, "accionCopiar", getmResource().getString("menu.copiar"));
    cambiaTextoAction(this.accionPegar, "accionPegar", getmResource().getString("menu.pegar"));
    this.menuPreferencias.setText(getmResource().getString("menu.preferencias"));
    this.menuIdioma.setText(getmResource().getString("menu.idioma"));
    this.menuApariencia.setText(getmResource().getString("menu.apariencia"));
    cambiaTextoAction(this.accionBKColorChooser, "accionBKColorChooser", getmResource().getString("menu.bkColorChooser"));
    cambiaTextoAction(this.accionChooseBrowser, "accionChooseBrowser", getmResource().getString("menu.ChooseBrowser"));
    
    cambiaTextoAction(this.accionCastellano, "accionCastellano", getmResource().getString("menu.castellano"));
    cambiaTextoAction(this.accionCatalan, "accionCatalan", getmResource().getString("menu.catalan"));
    cambiaTextoAction(this.accionGallego, "accionGallego", getmResource().getString("menu.gallego"));
    cambiaTextoAction(this.accionValenciano, "accionValenciano", getmResource().getString("menu.valenciano"));
    cambiaTextoAction(this.accionDeclarante, "accionDeclarante", getmResource().getString("menu.declarante"));
    cambiaTextoAction(this.accionConyuge, "accionConyuge", getmResource().getString("menu.conyuge"));
    cambiaTextoAction(this.accionHijo1, "accionHijo1", getmResource().getString("menu.hijo1"));
    cambiaTextoAction(this.accionHijo2, "accionHijo2", getmResource().getString("menu.hijo2"));
    cambiaTextoAction(this.accionUnidadF, "accionUnidadF", getmResource().getString("menu.unidadf"));
    
    cambiaTextoAction(this.accionSelConceptos, "accionSelConceptos", getmResource().getString("menu.selconceptos"));
    cambiaTextoAction(this.accionCalculadora, "accionCalculadora", getmResource().getString("menu.calculadora"));
    cambiaTextoAction(this.accionErrores, "accionErrores", getmResource().getString("menu.informacion"));
    if (Aplicacion.isECR()) {
      cambiaTextoAction(this.accionVerImpresas, "accionVerImpresas", getmResource().getString("menu.visualizar"));
    }
    cambiaTextoAction(this.accionHerramientas, "accionHerramientas", getmResource().getString("menu.barraherramientas"));
    cambiaTextoAction(this.accionAumentarFuente, "accionAumentarFuente", getmResource().getString("menu.aumentarFuente"));
    cambiaTextoAction(this.accionDisminuirFuente, "accionDisminuirFuente", getmResource().getString("menu.disminuirFuente"));
    cambiaTextoAction(this.accionDescripcion, "accionDescripcion", getmResource().getString("menu.descripcion"));
    cambiaTextoAction(accionDatosPersonales, "accionDatosPersonales", getmResource().getString("menu.datpersonales"));
    cambiaTextoAction(accionResumen, "accionResumen", getmResource().getString("menu.resumen"));
    cambiaTextoAction(getAccionMostrarApartados(), "accionMostrarApartados", getmResource().getString("menu.mostrar"));
    cambiaTextoAction(accionVerDFPsi, "accionVerDFPsi", getmResource().getString("menu.verDFPsi"));
    cambiaTextoAction(accionVerDFPno, "accionVerDFPno", getmResource().getString("menu.verDFPno"));
    
    getMenuIrA().setText(getmResource().getString("menu.ira"));
    cambiaTextoAction(this.accionPrimero, "accionPrimero", getmResource().getString("menu.primero"));
    cambiaTextoAction(this.accionAnterior, "accionAnterior", getmResource().getString("menu.anterior"));
    cambiaTextoAction(this.accionSiguiente, "accionSiguiente", getmResource().getString("menu.siguiente"));
    cambiaTextoAction(this.accionUltimo, "accionUltimo", getmResource().getString("menu.ultimo"));
    if (!Aplicacion.isECR())
    {
      this.menuCertificadodeUsuario.setText(getmResource().getString("menu.certificado"));
      cambiaTextoAction(this.accionCertificado, "accionCertificado", getmResource().getString("menu.certificado"));
    }
    cambiaTextoAction(this.accionTemasAyuda, "accionTemasAyuda", getmResource().getString("menu.temasayuda"));
    this.menuAEATenlaWeb.setText(getmResource().getString("menu.aeatweb"));
    cambiaTextoAction(this.accionAcercaDe, "accionAcercaDe", getmResource().getString("menu.acercade"));
    cambiaTextoAction(this.accionNormativa, "accionNormativa", getmResource().getString("menu.normativa"));
    cambiaTextoAction(this.accionFaq, "accionFaq", getmResource().getString("menu.faq"));
    cambiaTextoAction(this.accionPagPrpal, "accionPagPrpal", getmResource().getString("menu.pagprpal"));
    cambiaTextoAction(this.accionConfigurarConexion, "accionConfigurarConexion", getmResource().getString("menu.configconexion"));
    if (!Aplicacion.isECR()) {
      cambiaTextoAction(this.accionActualizaVer, "accionActualizaVer", getmResource().getString("menu.actualizaver"));
    }
  }

    /**
     * Each language sets its letter and suffix (E with -es, C with -ct, G with -ga, V with -va)
     * and retranslates; initGUI sets the same letter again from the suffix.
     */
    public final void castellano() {
        AEAT100j.setcIdioma("E");
        setsIdioma("-es");
        cambioIdioma(getsIdioma());
    }

    public final void catalan() {
        AEAT100j.setcIdioma("C");
        setsIdioma("-ct");
        cambioIdioma(getsIdioma());
    }

    public final void gallego() {
        AEAT100j.setcIdioma("G");
        setsIdioma("-ga");
        cambioIdioma(getsIdioma());
    }

    public final void valenciano() {
        AEAT100j.setcIdioma("V");
        setsIdioma("-va");
        cambioIdioma(getsIdioma());
    }

    public final void barraEstado() {
    }

    public final Map<String, JCheckBoxMenuItem> getListaApariencia() {
        return listaApariencia;
    }

    /**
     * pagPrpal.
     * 
     */
    public final void pagPrpal() {

        // The relative path comes from the resource menu.urlpagagencia.
        try {
            abrirURL(getmResource().getString("menu.urlpagagencia"));
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
    }

    /**
     * Crea una URL y la abre en un navegador.
     * 
     * @param urlRelativa
     *            urlRelativa
     * @exception Exception
     *                Exception
     */
    public static final void abrirURL(String urlRelativa) throws Exception {
        // Fills the base pattern with the relative path and opens the result in the configured
        // browser.
        String urlAbsoluta = crearUrlGenerica(urlRelativa);
        abrirUrlEnNavegador(urlAbsoluta);
    }

    /**
     * Builds a search or online-help address. Null text, panel and window become empty, and an
     * empty window name becomes a single space. AOL adds ?q= and the text, for example
     * ?q=alquiler. AON adds tax, model, year, filter, window, panel and text as query parameters,
     * concatenated as they are without encoding. Any other type is logged and nothing opens.
     */
    public final void abrirURLAol(String tipoAo, String textoClave, String nombrePanel, String nombreVentana) {

        String urlAbsoluta = null;
        String filtro = "";

        textoClave = (textoClave == null) ? "" : textoClave.trim();
        nombrePanel = (nombrePanel == null) ? "" : nombrePanel.trim();
        nombreVentana = (nombreVentana == null) ? "" : nombreVentana.trim();

        if (nombreVentana.length() == 0) {
            nombreVentana = " ";
        }

        if (tipoAo.equalsIgnoreCase("AOL")) {
            filtro = "?q=" + textoClave;
        } else if (tipoAo.equalsIgnoreCase("AON")) {
            filtro = "?IMPUESTO=" + Constantes.getImpuesto() + "&MODELO=" + Constantes.getModelo() + "&EJERCICIO="
                    + Constantes.getEjercicioString() + "&FILTRO=" + Constantes.getImpuesto() + "&VP=" + nombreVentana
                    + "&PP=" + nombrePanel + "&TEXTO=" + textoClave;
        } else {
            AEATLogger.getLogger().error("El parámetro " + tipoAo + " no está soportado");
            return;
        }

        urlAbsoluta = crearUrlGenericaAO(tipoAo);

        urlAbsoluta += filtro;
        AEATLogger.getLogger().debug("URL " + tipoAo + " - " + urlAbsoluta + "\n");
        try {
            abrirUrlEnNavegador(urlAbsoluta);
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
    }

    /**
     * The server is INTERNET unless ECR mode has entity type code 16384 or 33024, which gives
     * INTRANET. The environment is ECR in ECR mode and otherwise the resource irpf.modelo. The
     * pattern receives server, environment, year, version, the relative path, the language letter
     * and an empty last argument.
     */
    private static String crearUrlGenerica(String urlRelativa) {
        String servidor = "INTERNET", entorno;

        if (isECR()) {
            entorno = "ECR";
            // Para estos tipos de entidad el servidor es Intranet
            switch (Aplicacion.getCoddef().getCodigoTipoEntidad()) {
            case 16384:
            case 33024:
                servidor = "INTRANET";
                break;
            default:
                break;
            }
        } else {
            entorno = getmResource().getString("irpf.modelo");
        }

        return MessageFormat.format(mUrlGenerica, servidor, entorno, String.valueOf(Constantes.getEjercicio()),
                Constantes.getVersion(), urlRelativa, AEAT100j.getcIdioma(), "");

    }

    /**
     * Same as crearUrlGenerica, with the help type (AOL or AON) in place of the relative path.
     */
    private static String crearUrlGenericaAO(String tipoAo) {
        String servidor = "INTERNET", entorno;

        if (isECR()) {
            entorno = "ECR";
            // Para estos tipos de entidad el servidor es Intranet
            switch (Aplicacion.getCoddef().getCodigoTipoEntidad()) {
            case 16384:
            case 33024:
                servidor = "INTRANET";
                break;
            default:
                break;
            }
        } else {
            entorno = getmResource().getString("irpf.modelo");
        }

        getmResource().getString("menu.urlGenericaAO");
        return MessageFormat.format(mUrlGenerica, servidor, entorno, String.valueOf(Constantes.getEjercicio()),
                Constantes.getVersion(), tipoAo, AEAT100j.getcIdioma(), "");

    }

    /**
     * Opens the address with the browser chosen in the configuration.
     */
    private static boolean abrirUrlEnNavegador(String url) throws Exception {
        return AEATBrowserLauncher.show(url, getAeatCFG());
    }

    /**
     * With avisoConexion the user is asked first and the check runs with a dialog; without it the
     * check runs silently and only logs errors. In ECR mode with entity code 16384 nothing is
     * done.
     */
    public final void actualizaVer(boolean avisoConexion) throws ExceptionMotor {
        if (isECR() && Aplicacion.getCoddef().getCodigoTipoEntidad() == 16384) {
            return;
        }
        int respuesta = 1;
        if (avisoConexion) {
            // Loops until the first option is chosen. The third (cancel) returns, and the second
            // opens the proxy settings and asks again. Closing the dialog returns -1, which also
            // asks again.
            while (respuesta != 0) {
                Object[] options = {
                    Aplicacion.getmResource().getString("dlgActaulizar.boton1"),
                    Aplicacion.getmResource().getString("dlgActaulizar.boton2"),
                    Aplicacion.getmResource().getString("boton.cancelar")
                };
                respuesta = JOptionPane.showOptionDialog(
                        this,
                        Aplicacion.getmResource().getString("dlgActaulizar.actVer"),
                        Aplicacion.getmResource().getString("dlgActaulizar.actVer"),
                        JOptionPane.YES_NO_CANCEL_OPTION,
                        JOptionPane.PLAIN_MESSAGE,
                        new ImageIcon(Toolkit.getDefaultToolkit().createImage(
                                getClass().getResource(DIRECTORIO_IMAGES + "iconaeat.gif"))),
                        options,
                        options[2]);

                if (respuesta == 2) {
                    return;
                }

                if (respuesta == 1) {
                    JDlgConfProxy datProxy = new JDlgConfProxy(this);
                    datProxy.mostrar();
                }
            }
        }

        // Se comprueba si existen parámetros de Internet y se establecen si hacen falta
        Properties prop = System.getProperties();
        // Configured proxies are copied into the JVM system properties, so connections opened
        // afterwards use them.
        if (getAeatCFG().dameEntradaSinNull("Proxy https").equals("1")) {
            prop.put("https.proxySet", "true");
            prop.put("https.proxyHost", getAeatCFG().dameEntrada("Host Proxy https"));
            prop.put("https.proxyPort", getAeatCFG().dameEntrada("Port Proxy https"));
        }

        if (getAeatCFG().dameEntradaSinNull("Proxy http").equals("1")) {
            prop.put("http.proxySet", "true");
            prop.put("http.proxyHost", getAeatCFG().dameEntrada("Host Proxy http"));
            prop.put("http.proxyPort", getAeatCFG().dameEntrada("Port Proxy http"));
        }

        // Platform code from the operating system name: ECR or 100 followed by W for Windows, M
        // for Mac and L for anything else, so Linux outside ECR mode gives 100L.
        String os = System.getProperty("os.name");
        String constanteDetectaVersion = "";

        if (isECR()) {
            if (os.startsWith("Windows")) {
                constanteDetectaVersion = "ECRW";
            } else {
                if (os.startsWith("Mac")) {
                    constanteDetectaVersion = "ECRM";
                } else {
                    constanteDetectaVersion = "ECRL";
                }
            }
        } else {
            if (os.startsWith("Windows")) {
                constanteDetectaVersion = "100W";
            } else {
                if (os.startsWith("Mac")) {
                    constanteDetectaVersion = "100M";
                } else {
                    constanteDetectaVersion = "100L";
                }
            }
        }

        if (avisoConexion) {
            new DialogoVersprog(this, constanteDetectaVersion, "" + Constantes.getEjercicio() + "", Constantes
                    .getVersion()).setVisible(true);
        } else {
            new VersprogNoGui(this, constanteDetectaVersion, "" + Constantes.getEjercicio() + "", Constantes
                    .getVersion(), "https://descargas.example/sincertificados", new VersprogListener() {
                        public void errorVersprog(Object msgerror) {
                            AEATLogger.getLogger().fatal(msgerror);
                        }
                    }, new String[0]).siguiente();
        }

    }

    /**
     * Fetches the help index XML, through the HTTP proxy when one is configured, and turns its ao
     * entries into Ao objects. It returns null when the connection fails, when the parser rejects
     * a feature or the document, or when the root is not aos.
     */
    private List<Ao> conectarYParsearAyudaOnlae(URL url) {

        Proxy proxy = null;
        List<Ao> listaAos = null;

        try {
            // Se conecta usando proxy si existe
            if (getAeatCFG().dameEntradaSinNull("Proxy http").equals("1")) {
                String host = getAeatCFG().dameEntrada("Host Proxy http");
                String port = getAeatCFG().dameEntrada("Port Proxy http");
                InetSocketAddress addr = new InetSocketAddress(host, Integer.valueOf(port));
                proxy = new Proxy(Proxy.Type.HTTP, addr);
            }
            HttpURLConnection conn = null;
            if (proxy != null) {
                conn = (HttpURLConnection) url.openConnection(proxy);
            } else {
                conn = (HttpURLConnection) url.openConnection();
            }
            // Only the time to connect is bounded by the configured timeout.
            conn.setConnectTimeout(Constantes.getTimeoutEsperaAos());
            conn.connect();

            // lee el contenido del fichero xml
            BufferedInputStream is = new BufferedInputStream(conn.getInputStream());

            // parsea el contenido del fichero xml
            try {
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                // No se resuelven entidades externas
                dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                // External DTDs are not loaded and entity references stay unexpanded. A parser
                // lacking one of these features throws ParserConfigurationException, which is
                // logged and gives null.
                dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                dbf.setExpandEntityReferences(false);
                DocumentBuilder db = dbf.newDocumentBuilder();
                Document doc = db.parse(is);

                // The first child of the document must be the aos element.
                Node root = doc.getChildNodes().item(0);
                if (root.getNodeName().equals("aos")) {
                    listaAos = procesarNodoAos(root);
                }

            } catch (ParserConfigurationException pce) {
                AEATLogger.getLogger().error(pce);
            } catch (SAXException sxe) {
                AEATLogger.getLogger().error(sxe);
            }

        } catch (IOException ioe) {
            AEATLogger.getLogger().info("conectar y parsear AO -->" + ioe);
        }

        return listaAos;
    }

    /**
     * Keeps only children named ao, in document order; whitespace text nodes are skipped because
     * of their name.
     */
    private List<Ao> procesarNodoAos(Node node) {

        List<Ao> mListaAos = new ArrayList<Ao>();

        NodeList childs = node.getChildNodes();
        for (int i = 0; i < childs.getLength(); i++) {
            Node child = childs.item(i);
            if (child.getNodeName().equals("ao")) {
                Ao ao = procesarNodoAo(child);
                if (ao != null) {
                    mListaAos.add(ao);
                } else {
                    AEATLogger.getLogger().error("Error al procesar un nodo Aoe");
                }
            }
        }

        return mListaAos;
    }

    /**
     * Reads the text of the child elements nv, np, tv and tp into window name, panel name, window
     * title and panel title; other children are ignored. An empty element, or one whose first
     * child is not text, leaves its field unset, so an ao holding only nv X and tp Y sets just
     * those two.
     */
    private Ao procesarNodoAo(Node node) {
        Ao ao;

        if (node.getNodeName().equals("ao")) {

            ao = new Ao();

            NodeList childs = node.getChildNodes();
            for (int i = 0; i < childs.getLength(); i++) {
                Node child = childs.item(i);
                if (child.getFirstChild() != null) {
                    String value = child.getFirstChild().getNodeValue();
                    if (child.getNodeName().equals("nv")) {
                        if (child.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                            ao.setNombreVentana(value);
                        }
                    } else if (child.getNodeName().equals("np")) {
                        if (child.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                            ao.setNombrePanel(value);
                        }
                    } else if (child.getNodeName().equals("tv")) {
                        if (child.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                            ao.setTitVentana(value);
                        }
                    } else if (child.getNodeName().equals("tp")) {
                        if (child.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                            ao.setTitPanel(value);
                        }
                    }
                }
            }

        } else {
            ao = null;
        }

        return ao;

    }

    /**
     * Opens the help at the topic keyed manejodelprograma in the current help bundle.
     */
    public final void temasAyuda() {
        getmHb().showID(getmResourceAyuda().getString("manejodelprograma"), "javax.help.MainWindow",
                "IRPF " + Constantes.getEjercicio());
    }

    /**
     * Shows the about dialog with version and revision.
     */
    public final void acercaDe() throws ExceptionMotor {

        JDlgAcercade ventanaAcercaDe = new JDlgAcercade(this, true, getmResource(), Constantes.getVersion(),
                Constantes.getREVISION());
        AEATHerramientas.visualizarDialogo(ventanaAcercaDe);

    }

    /**
     * Fixed 360 by 285 dialog centred on the screen; on a 1024 by 768 screen it sits at x 332, y
     * 241.
     */
    public final void descripcion() {

        Dimension toolkitScreenSize = Toolkit.getDefaultToolkit().getScreenSize();
        JDialogDescripcion dlgDesc = new JDialogDescripcion(AEAT100j.getFrame(), true);
        dlgDesc.setTitle(getmResource().getString("menu.descripcion"));
        dlgDesc.setSize(360, 285);
        Dimension dim = dlgDesc.getSize();
        int x = (toolkitScreenSize.width - dim.width) / 2;
        int y = (toolkitScreenSize.height - dim.height) / 2;
        dlgDesc.setLocation(x, y);
        dlgDesc.setVisible(true);
        dlgDesc.dispose();
    }

    /**
     * Direction 0 reapplies the stored size, as needed after a look-and-feel change.
     */
    public final void fuentesPorDefecto() throws Exception {
        cambiarFuente(0);
    }

    /**
     * dir is +1, -1 or 0. The level comes from mTamFuente; when that is missing or not a number,
     * it is 0 on screens up to 1024 wide and 1 on wider ones. Fonts are 12 points (22 for the
     * low-vision theme) and tree rows 16 pixels (26), each plus twice the level. For example,
     * level 1 and +1 gives 2, so 16-point fonts and 20-pixel rows.
     */
    public final void cambiarFuente(int dir) throws Exception {

        // Growing re-enables shrinking and the reverse; actualizarVista at the end disables
        // whichever limit was reached.
        if (dir == 1) {
            getAccionDisminuirFuente().setEnabled(true);
        } else if (dir == -1) {
            getAccionAumentarFuente().setEnabled(true);
        }

        int tam = 1;
        int tamletra = 12;
        int tamfil = 16;
        String LookandFeel = "";
        int tamano;

        try {
            tamano = Integer.parseInt(getAeatCFG().dameEntrada("mTamFuente"));
            // The look-and-feel class is read only when the stored size parses, so the low-vision
            // sizes apply only in that case.
            LookandFeel = UIManager.getLookAndFeel().getClass().getName();
        } catch (Exception e) {
            if (Toolkit.getDefaultToolkit().getScreenSize().width <= 1024) {
                tamano = 0;
            } else {
                tamano = 1;
            }
        }
        tamano += dir;

        UIDefaults mDefault = UIManager.getLookAndFeelDefaults();
        if (LookandFeel.endsWith("LowVisionMetalLookAndFeel")) {
            tamletra = 22;
            tamfil = 26;
        }

        FontUIResource fNegrita = new FontUIResource("Dialog", Font.BOLD, tamletra + tamano * 2);
        FontUIResource fNormal = new FontUIResource("Dialog", Font.PLAIN, tamletra + tamano * 2);
        int altfil = tamfil + tamano * 2;
        mDefault.put("Label.font", fNegrita);
        mDefault.put("TitledBorder.font", fNegrita);
        mDefault.put("ComboBox.font", fNormal);
        mDefault.put("Button.font", fNormal);
        mDefault.put("RadioButton.font", fNormal);
        mDefault.put("CheckBox.font", fNormal);
        mDefault.put("TextPane.font", fNormal);
        mDefault.put("TextField.font", fNormal);
        mDefault.put("Menu.font", fNormal);
        mDefault.put("MenuBar.font", fNormal);
        mDefault.put("Menu.acceleratorFont", fNormal);
        mDefault.put("MenuItem.font", fNormal);
        mDefault.put("MenuItem.acceleratorFont", fNormal);
        mDefault.put("Table.font", fNormal);
        mDefault.put("TextArea.font", fNormal);
        mDefault.put("TableHeader.font", fNormal);
        mDefault.put("Tree.font", fNormal);
        mDefault.put("CheckBoxMenuItem.font", fNormal);
        mDefault.put("CheckBoxMenuItem.acceleratorFont", fNormal);
        mDefault.put("ToolTip.font", fNormal);
        mDefault.put("ProgressBar.font", fNormal);
        mDefault.put("Tree.rowHeight", altfil);
        mDefault.put("List.font", fNormal);
        mDefault.put("TabbedPane.font", fNormal);
        mDefault.put("Panel.font", fNormal);

        // Refreshes the frame, the header split (kept collapsed when at 0) and pages not attached
        // to the frame, then stores the new level.
        SwingUtilities.updateComponentTreeUI(this);
        if (splitPane2 != null) {
            getSplitPane2().updateUI();
            if (splitPane2.getDividerLocation() != 0) {
                splitPane2.setDividerLocation(dameAltoCabNIF());
            }
        }

        if (getmListaPanelesDatosPersonales() != null) {
            for (int i = 0; i < getmListaPanelesDatosPersonales().size(); i++) {
                SwingUtilities.updateComponentTreeUI(getmListaPanelesDatosPersonales().get(i));
            }
        }

        if (jpanelIndiceDeclaraciones != null) {
            SwingUtilities.updateComponentTreeUI(getPanelIndiceDeclaraciones());
        }
        if (panelIntro != null) {
            SwingUtilities.updateComponentTreeUI(getPanelIntroduccion());
        }

        getAeatCFG().escribeEntrada("mTamFuente", "" + tamano);

        actualizarVista(true);
    }

    /**
     * Header preferred height, plus 30 when the header is wider than the split pane; a header 60
     * high and 800 wide in a 700-wide pane gives 90. Without a header it returns 0.
     */
    private int dameAltoCabNIF() {
        Integer alto = 0;
        if (getmPanelcabnif2011() != null) {
            SwingUtilities.updateComponentTreeUI(getmPanelcabnif2011());
            alto = getmPanelcabnif2011().getPreferredSize().height;
            if (getmPanelcabnif2011().getPreferredSize().width > getSplitPane2().getWidth()) {
                alto += 30;
            }
        }
        return alto;
    }

    /**
     * Guardar los datos de la declaración.
     * 
     * @return boolean
     * 
     */
    public final boolean guardar() throws ExceptionMotor {
        // Recalculates and saves the engine XML under the open declaration's key and description.
        // When personal data are already accepted and the tabs are open, the user is first asked
        // to accept again. Returns true only when that acceptance path saved; a plain save returns
        // false.
        boolean resultado = true;
        String dpAceptados = getMotorReglas().obtenerPartidaString("DPACEPTADOS");
        boolean aceptados = dpAceptados != null && dpAceptados.equalsIgnoreCase("true");
        CalculosRenta calculos = new CalculosRenta(getMotorReglas());

        if (aceptados && mEstoyEnDatosPersonales) {
            boolean volverAPedir = JAceptacionDatosPersonales.pregunta(AEAT100j.getFrame());
            if (volverAPedir) {
                setbPuedoSalirDeDatosPersonales(true);
                mEstoyEnDatosPersonales = false;
            } else {
                setbPuedoSalirDeDatosPersonales(false);
            }
            // Refusing leaves the tabs open, shows APP010 and returns false without saving;
            // cerrarDeclaracion treats that as a cancelled close while in personal data.
            if (!isbPuedoSalirDeDatosPersonales()) {
                new JMensajesProperties("APP010").muestraMensaje();
                return false;
            }
            // Copio los datos personales y los de los hijos 1 y 2
            ((FuncionesRentaComun) getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()).copiaNomApePag2();
            ((FuncionesRentaComun) getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo())
                    .copiaDPHijo(new Object[] {
                        "_H1"
                    });
            ((FuncionesRentaComun) getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo())
                    .copiaDPHijo(new Object[] {
                        "_H2"
                    });
            ((FuncionesRentaComun) getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo())
                    .copiaHijosPag2(new Object[] {
                        "NOMH_H1"
                    });
            ((FuncionesRentaComun) getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo())
                    .copiaHijosPag2(new Object[] {
                        "NOMH_H2"
                    });
            // Runs after the names and children data have been copied into page 2 and into the
            // children's declarations, and before the calculation.
            DatosPersonales.trasladarADeclaracion(getMotorReglas());

            new ValidacionesAnxB4(getMotorReglas()).comprobarMaternidadValencia();
            calculos.calculaRenta();
            // Se guarda la declaracion con los datos actuales
            String xmlDatos = AEATHerramientas.aString((Document) getMotorReglas().getDatos());
            Declaraciones.actualizarDeclaracion(getmClaveDec(), xmlDatos, getmDescripcion());
            // Once saved, the declaration no longer counts as new, so a later close will not
            // delete it.
            AEAT100j.getDeclaracionAbierta().setEstadoAlta(false);
        } else {
            calculos.calculaRenta();
            // Se guarda la declaracion con los datos actuales
            String xmlDatos = AEATHerramientas.aString((Document) getMotorReglas().getDatos());
            Declaraciones.actualizarDeclaracion(getmClaveDec(), xmlDatos, getmDescripcion());
            AEAT100j.getDeclaracionAbierta().setEstadoAlta(false);
            resultado = false;
        }

        return resultado;
    }

    public final void cortar() {
        // Works on the last text component UltimoFoco recorded, since choosing the menu item takes
        // the focus; any other component fails the cast and nothing happens. Paste is enabled in
        // the edit menu and the popup (position 2). The cut runs once the field regains focus,
        // with the selection restored from getStart and getEnd.
        try {
            // Recupero el ultimo campo de texto en el que estaba focalizado

            Object ultimoComponente = UltimoFoco.focoAntes();

            JTextComponent componente = (JTextComponent) ultimoComponente;

            // Habilito el control pegar
            this.getMenuEditar().getMenuComponent(2).setEnabled(true); // de la barra de menu
            this.getmPopup().getComponent(2).setEnabled(true); // del menu contextual

            componente.requestFocusInWindow();
            componente.addFocusListener(new FocusAdapter() {
                public void focusGained(FocusEvent e) {
                    JTextComponent t = (JTextComponent) e.getSource();
                    t.setSelectionStart(getStart());
                    t.setSelectionEnd(getEnd());

                    t.cut();

                    t.removeFocusListener(this);
                }
            });

        } catch (Exception e) {
            // si no implementa lo necesario simplemente no hago nada.
        }

    }

    public final void copiar() {

        // Same steps as cortar, but copies; the selection is restored before the copy.
        try {

            // Recupero el ultimo campo de texto en el que estaba focalizado

            Object ultimoComponente = UltimoFoco.focoAntes();

            JTextComponent componente = (JTextComponent) ultimoComponente;

            // Habilito el control pegar
            this.getMenuEditar().getMenuComponent(2).setEnabled(true); // de la barra de menu
            this.getmPopup().getComponent(2).setEnabled(true); // del menu contextual

            componente.requestFocusInWindow();
            componente.addFocusListener(new FocusAdapter() {
                public void focusGained(FocusEvent e) {
                    JTextComponent t = (JTextComponent) e.getSource();

                    t.setSelectionStart(getStart());
                    t.setSelectionEnd(getEnd());

                    t.copy();

                    t.removeFocusListener(this);
                }
            });
        } catch (Exception e) {
            // si no implementa lo necesario simplemente no hago nada.
        }

    }

    public final void pegar() {
        // Pastes into the last-focused text component when it regains focus. The old selection is
        // restored first only when send is greater than sstart, so the paste replaces it;
        // otherwise the text goes in at the caret.
        try {
            // Recupero el ultimo campo de texto en el que estaba focalizado

            Object ultimoComponente = UltimoFoco.focoAntes();

            JTextComponent componente = (JTextComponent) ultimoComponente;
            componente.requestFocusInWindow();
            componente.addFocusListener(new FocusAdapter() {
                public void focusGained(FocusEvent e) {
                    JTextComponent t = (JTextComponent) e.getSource();

                    if (send > sstart) {

                        t.setSelectionStart(getStart());
                        t.setSelectionEnd(getEnd());

                    }

                    t.paste();

                    t.removeFocusListener(this);
                }
            });
        } catch (Exception e) {
            // si no implementa lo necesario simplemente no hago nada.
        }

    }
	
	////////////RELACIONADO CON EL TABBEDPANE////////////////
	
	/**
	 * Selecciona en el arbol el primer panel
	 */
	public final void primero() throws Exception{
		// Needs at least three entries in the visible list. When the last entry is the empty end
		// page named with a leading space, as space @JPanelVacio, it is left out and the next
		// button gets the play icon. The tree selection moves only when there is no empty end
		// page.
		int i=0;
		//par saber si el panel vacio esta o no
		boolean panelvacio=false;

		i=getmListaPanelesVisualizacion().size();
		if (i<3)
			return;
		
		if ( getmListaPanelesVisualizacion().get(i-1).getName().equals(" @"+ "JPanelVacio")  ){
			i=i-1;
			getPanelBotones().getjButtonSiguiente().setIcon(new ImageIcon(getClass().getResource(DIRECTORIO_IMAGES+"play.png")));
			panelvacio=true;			
		}
		
		getmPanelBotones().cambiarDialogo(0);
		
		getAccionPrimero().setEnabled(false);
		getAccionSiguiente().setEnabled(true);
		getAccionAnterior().setEnabled(false);
		getAccionUltimo().setEnabled(true);
				
		
		Component panel=Aplicacion.getmScroll().getViewport().getComponent(0);
		// Searches backwards from the last leaf for the node whose key matches the page now shown;
		// subpanel leaves stand for their parent.
		NodoArbol nodo=(NodoArbol) ((NodoArbol) getTop().getRoot()).getLastLeaf();

		while (nodo!=null){
			if (nodo.essubpanel)
				nodo=(NodoArbol) nodo.getParent();

			if ((nodo.getMNomPanel()!=null && nodo.getMNomPanel().equals(panel.getName().split("@")[1])))
				break;
			nodo=(NodoArbol) nodo.getPreviousLeaf();
		}
		
		if (!panelvacio)
		{
			TreePath path = new TreePath(nodo.getPath());
			getmArbol().makeVisible(path);
			getmArbol().setSelectionRow(getmArbol().getRowForPath(path));
			getmArbol().scrollPathToVisible(path);		
			actualizarEstadoBotones(0);		
		}	
		
	}

	/**
	 * Selecciona en el arbol el ultimo panel
	 */
	public final void ultimo() throws Exception{
		// Shows the last real page: with the empty end page present and five entries, index 3.
		// With exactly three real entries it stops right after showing the page. First and
		// previous are enabled; next and last are disabled only with more than three entries and
		// no empty end page.
		int i=0;
		//para saber si esta el panel vacio
		boolean panelvacio=false;

		i=getmListaPanelesVisualizacion().size();
		//no se permite varios elementos a no ser que sea el panel vacio
		if (i<3)
			return;  
		
		if ( getmListaPanelesVisualizacion().get(i-1).getName().equals(" @"+ "JPanelVacio"))
		{
			i=i-1; //para no contar el panel vacio
			getPanelBotones().getjButtonSiguiente().setIcon(new ImageIcon(getClass().getResource(DIRECTORIO_IMAGES+"finish.png")));
			panelvacio=true;			
		}			
		getmPanelBotones().cambiarDialogo(i-1);		
		
		if (i==3) //son dos elementos, el panel y el botonera
			return;  
		
		getAccionPrimero().setEnabled(true);
		getAccionAnterior().setEnabled(true);
		
		if (getmListaPanelesVisualizacion().size()>3 && !panelvacio ){
			getAccionSiguiente().setEnabled(false);
			getAccionUltimo().setEnabled(false);
		}else{
			getAccionSiguiente().setEnabled(true);
			getAccionUltimo().setEnabled(true);
		}


		Component panel=Aplicacion.getmScroll().getViewport().getComponent(0);
		NodoArbol nodo=(NodoArbol) ((NodoArbol) getTop().getRoot()).getLastLeaf();

		while (nodo!=null) {
			if (nodo.essubpanel)
				nodo=(NodoArbol) nodo.getParent();
			if ((nodo.getMNomPanel()!=null && nodo.getMNomPanel().equals(panel.getName().split("@")[1])))
				break;
			nodo=(NodoArbol) nodo.getPreviousLeaf();
		}

		if (!panelvacio){
			TreePath path = new TreePath(nodo.getPath());
			getmArbol().makeVisible(path);
			getmArbol().setSelectionRow(getmArbol().getRowForPath(path));
			getmArbol().scrollPathToVisible(path);
			actualizarEstadoBotones(i-1);			
		}
		
	}
	
	
	//////////////////RELACIONADO CON MENUS///////////////////
	
	/**
	 * abre la declaracion de Unidad Familiar
	 */
	public final void unidadf() throws ExceptionMotor, Exception{
		// Each of these five marks its modality item, makes that declaration active in the engine,
		// reloads the page on screen and stores the engine XML with Declaraciones.actualizarDatos.
		actualizaMenuModalidad(rbmUnidadF);
		((FuncionesRentaComun)getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()).irDeclaracion(Declarantes.UnidadFamiliar);
		((AEATcontenedores)getmScroll().getViewport().getComponent(0)).cargar();
		String x=AEATHerramientas.aString((Document) getMotorReglas().getDatos());					
		Declaraciones.actualizarDatos(getmClaveDec(), x,getmDescripcion());
		
	}
	

	/**
	 * abre la declaracion del declarante
	 */
	public final void declarante() throws ExceptionMotor, Exception{
		actualizaMenuModalidad(rbmDeclarante);
		((FuncionesRentaComun)getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()).irDeclaracion(Declarantes.Declarante);
		((AEATcontenedores)getmScroll().getViewport().getComponent(0)).cargar();
		String x=AEATHerramientas.aString((Document) getMotorReglas().getDatos());					
		Declaraciones.actualizarDatos(getmClaveDec(), x,getmDescripcion());	
	}

	
	
	/**
	 * Selecting one item clears the others through their button group.
	 */
	private void actualizaMenuModalidad(JRadioButtonMenuItem rbme){
		rbme.setSelected(true);			
	}
	


	/**
	 * abre la declaracion de conyuge
	 * 
	 */
	public final void conyuge() throws ExceptionMotor, Exception{
		actualizaMenuModalidad(rbmConyuge);
		((FuncionesRentaComun)getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()).irDeclaracion(Declarantes.Conyuge);
		((AEATcontenedores)getmScroll().getViewport().getComponent(0)).cargar();
		String x=AEATHerramientas.aString((Document) getMotorReglas().getDatos());					
		Declaraciones.actualizarDatos(getmClaveDec(), x,getmDescripcion());	
	}

	/**
	 * abre la declaracion del 1 hijo
	 * 
	 */
	public final void hijo1() throws ExceptionMotor, Exception{
		actualizaMenuModalidad(rbmHijo1);
		((FuncionesRentaComun)getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()).irDeclaracion(Declarantes.Hijo1);
		((AEATcontenedores)getmScroll().getViewport().getComponent(0)).cargar();
		String x=AEATHerramientas.aString((Document) getMotorReglas().getDatos());					
		Declaraciones.actualizarDatos(getmClaveDec(), x,getmDescripcion());			
	}

	/**
	 * abre la declaracion del 2 hijo
	 * 
	 */
	public final void hijo2() throws ExceptionMotor, Exception{
		actualizaMenuModalidad(rbmHijo2);
		((FuncionesRentaComun)getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()).irDeclaracion(Declarantes.Hijo2);
		((AEATcontenedores)getmScroll().getViewport().getComponent(0)).cargar();
		String x=AEATHerramientas.aString((Document) getMotorReglas().getDatos());					
		Declaraciones.actualizarDatos(getmClaveDec(), x,getmDescripcion());		
	}
	

	public final void apartadosDec(){
			
	}

	/**
	 * Sale de los datos personales y reconstruye el arbol y los paneles
	 */
	public final void botonTabAceptar() throws Exception{
		// Runs the next-button handler with its acceptance step; the rest happens only when the
		// tabs may be left. Order matters: copies, return to the original declaration, header
		// reload, tree and list rebuild, calculation from the declarant with
		// bVengoDeDatosPersonales set, return again, and the button state for the active
		// declarant.
		getmPanelBotones().jButtonSiguienteActionPerformed(true);
		if (isbPuedoSalirDeDatosPersonales()){
			// back on the declaration the view was opened from (the view works on the declarant's),
			// whose pages are laid out again; the calculation below runs from the declarant's, as ever
			FuncionesRentaComun funciones = (FuncionesRentaComun) getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();
			// Falls back to the declarant when the saved declaration no longer exists in the
			// engine, for instance a spouse removed in the view.
			Declarantes volver = getMotorReglas().existsPtr(declaracionAntesDeDatosPersonales.getNombreUnico())
					? declaracionAntesDeDatosPersonales : Declarantes.Declarante;
			// Reset so the next opening of the view starts from the declarant.
			declaracionAntesDeDatosPersonales = Declarantes.Declarante;
			// the data changed in the view reach page 2 of each declaration (headers, page 1, the children's
			// box 103), as the acceptance copies them
			funciones.copiaNomApePag2();
			funciones.copiaDPHijo(new Object[] { "_H1" });
			funciones.copiaDPHijo(new Object[] { "_H2" });
			if (!Declarantes.Declarante.equals(volver)) {
				funciones.irDeclaracion(volver);
			}
			getmPanelcabnif2011().cargar();
 
			getmPanelBotones().getjButtonSiguiente().setIcon(new ImageIcon(getClass().getResource(DIRECTORIO_IMAGES+"play.png")));			
			
			getmPanelBotones().ocultarBotones(false);
			getmPanelBotones().habilitarBotones(0);
			SwingUtilities.updateComponentTreeUI(this);

			// New root and model node. The visible list is emptied and refilled with the personal
			// pages, and the button panel appends the economic ones.
			setTop(null);
			setTop(new NodoArbol(getmResource().getString("arbol.apartados")));
			String modelo = getmResource().getString("arbol.modelo")+ " "+Constantes.getModelo();
			NodoArbol modeloarbol = new NodoArbol( modelo);
						
			modeloarbol.esmodelo=true;
			getTop().add(modeloarbol);
			quitaListaPaneles(true);
			
			
			
			elegirPanelesDatPersonales(modeloarbol);
			elegirPanelesDatEconomicos(modeloarbol);
			Aplicacion.getmListaPanelesVisualizacion().addAll(getmListaPanelesDatosPersonales());
			getmPanelBotones().annadePanelesEconomicos();
			// creaArbol also retranslates every page, through cambioIdioma.
			creaArbol();
			funciones.irDeclaracion(Declarantes.Declarante);
			setbVengoDeDatosPersonales(true);
			CalculosRenta calculos = new CalculosRenta(getMotorReglas());
			calculos.calculaRenta();
			setbVengoDeDatosPersonales(false);
			funciones.irDeclaracion(volver);
			
			// Index of the page matching the active declarant; a negative value falls back to page
			// 0.
			int panel=getmPanelBotones().cambiaPanelesDeclarantes();
			if (panel>=0)
				getmPanelBotones().habilitarBotones(panel,false);
			else
				getmPanelBotones().habilitarBotones(0,false);			
			
			mEstoyEnDatosPersonales=false;
		}
	}

	/**
	 * Función para ir a los datos personales
	 * 
	 */
	public final void datosPersonales(int tabSeleccionada) throws Exception{
	
			// Set first, so guardar asks for acceptance if it runs while the tabs are open.
			mEstoyEnDatosPersonales=true;
			
			// Remembers the key of the page shown; the name must contain @.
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
				FuncionesRentaComun funciones = (FuncionesRentaComun) getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();
				declaracionAntesDeDatosPersonales = funciones.cualDeclaracion();
				funciones.irDeclaracion(Declarantes.Declarante);
			}
	
			// Builds the tab page, hides the navigation buttons and shows page 0, which is the tab
			// container.
			crearTabbedPane(tabSeleccionada);		
			getmPanelBotones().ocultarBotones(true);
			SwingUtilities.updateComponentTreeUI(this);
			
			getmPanelBotones().cambiarDialogo(0);			
		
	}

	/**
	 * Replaces the visible list with a tab container plus an empty end page. Each personal page is
	 * loaded from the engine and becomes a tab titled with its upper-cased name before @.
	 * tabSeleccionada must be below the number of tabs. The navigation actions are disabled while
	 * the tabs show.
	 */
	public final void crearTabbedPane(int tabSeleccionada) throws Exception {

		if (ismArbolVisible()) {
			mostrarApartados();
			getSplitPane().setDividerLocation(0);
			getSplitPane().setDividerSize(5);
			Dimension tmp = Toolkit.getDefaultToolkit().getScreenSize();
			getSplitPane().setPreferredSize(new Dimension(tmp.width, tmp.height));
			SwingUtilities.updateComponentTreeUI(this);
		}

		setmListaPanelesVisualizacion(new ArrayList<JPanel>());
		JPanel panelContenedor = new JPanel();
		panelContenedor.setLayout(new GridBagLayout());
		panelContenedor.setBackground(Color.GRAY);

		JTabbedPane tabpane1 = new JTabbedPane();
		tabpane1.setBackground(Constantes.getColorBkOscuro());
	

		JButton aux=new JButton(getmResource().getString("boton.aceptar"));
		aux.setIcon(new ImageIcon(getClass().getResource(DIRECTORIO_IMAGES+"apply.png")));
		aux.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				try {
					botonTabAceptar();
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e);
				}
			}});
	
		// Añade las tab
		for (int i=0;i<getmListaPanelesDatosPersonales().size();i++){
			JPanel panel=getmListaPanelesDatosPersonales().get(i);
			String name=panel.getName().substring(0,panel.getName().indexOf('@'));
			((AEATcontenedores)panel).cargar();
			getmPanelBotones().buscaPrimerCampoActivo(panel);
			tabpane1.addTab(name.toUpperCase(), panel);
		}		
			
			
		
		tabpane1.setIconAt(0, new ImageIcon(getClass().getResource(DIRECTORIO_IMAGES+"vacio32.gif")));
		tabpane1.setSelectedIndex(tabSeleccionada);
		try{
			// The key JPanelContenedorTab lets datosPersonales recognise a view that is already
			// open, and esPanelDatosPersonales treats it as a personal page.
			panelContenedor.setName(Aplicacion.getmResource().getString("menu.datpersonales")+"@JPanelContenedorTab");
		}catch (Exception e){
			panelContenedor.setName("datos personales@JPanelContenedorTab");
		}
			
		GridBagConstraints resTabParreviSelecc = new GridBagConstraints();
		resTabParreviSelecc.gridx = 0;
		resTabParreviSelecc.gridy = 0;
		resTabParreviSelecc.weightx = 0.5;
		resTabParreviSelecc.weighty = 0.5;
		resTabParreviSelecc.gridwidth =2;
		resTabParreviSelecc.fill = GridBagConstraints.BOTH;
		panelContenedor.add(tabpane1,resTabParreviSelecc);
		
		
		
		GridBagConstraints resAceptar = new GridBagConstraints();
		resAceptar.gridx = 0;
		resAceptar.gridy = 1;
		resAceptar.weightx = 0.5;
		panelContenedor.add(aux,resAceptar);
		
		
		getmListaPanelesVisualizacion().add(panelContenedor);
		
		getmListaPanelesVisualizacion().add(new JPanelVacio());	
		
		getAccionPrimero().setEnabled(false);
		getAccionAnterior().setEnabled(false);
		getAccionSiguiente().setEnabled(false);
		getAccionUltimo().setEnabled(false);
	
	}
	
		
	//////////////////////////////RELACIONADO CON FORMULARIOS DE INTERFAZ

	/**
	 * Función para mostrar los conceptos
	 * 
	 */
	public final void selConceptos() throws Exception{
			
		// Hides the tree if it is shown, remembers the current page key, opens the concept
		// selection in mode 2 and scrolls to the top.
		if (ismArbolVisible()){
			mostrarApartados();
			getSplitPane().setDividerLocation(0);
			getSplitPane().setDividerSize(5);
			Dimension tmp=Toolkit.getDefaultToolkit().getScreenSize();
			getSplitPane().setPreferredSize(new Dimension(tmp.width, tmp.height));
			SwingUtilities.updateComponentTreeUI(this);
		}
		
		setNombrePanelActual(Aplicacion.getmScroll().getViewport().getComponent(0).getName().split("@")[1]);	
        
		Aplicacion.getmPanelBotones().seleccionarConceptos(2);
        Aplicacion.getmScroll().getVerticalScrollBar().setValue(0);

        SwingUtilities.updateComponentTreeUI(this);
        
    }
	
	
	/**
	 * Muestra el dialogo de resumen de la declaracion
	 * 
	 */
	public final void verDFP(boolean autoliquidacion){
	
		// The declarant stays null when the engine cannot report it; the dialog shows the DF table
		// with or without self-assessment data.
		Declarantes tipoDeclarante=null;
		try{
			FuncionesRentaComun motorreglas= (FuncionesRentaComun)getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();
			tipoDeclarante = motorreglas.cualDeclaracion();
		}catch (Exception e){
		}
		
		
		JDlgDFResumen dfp=new JDlgDFResumen();
		dfp.setDeclarante(tipoDeclarante);
		 
		AEATHerramientas.centrarVentana(dfp);
		dfp.visualizarTablaRegDatos(autoliquidacion); 
		
		
		dfp.setVisible(true);

	}

	/**
	 * ordena las ventanas  en modo cascada
	 * 
	 */
	public final void cascadaVentana(){
 
		// get all frames in the desktop
        JInternalFrame allfr[] = desktop.getAllFrames();
       
        
        // Initialize location
        int locx = 0, locy = 0;
        
        // Set size of the frame
        int sizex = desktop.getWidth() / 2;
        // Every non-iconified frame is taken out of maximized state, sized to half the desktop and
        // offset by frameDistance from the previous one; a vetoed change skips that frame.
        int sizey = desktop.getHeight() / 2;  
        
         
        for (int i = 0; i < allfr.length; i++) {
            if (!allfr[i].isIcon()) {
            	try{
            		// try to make maximum false
					allfr[i].setMaximum(false);
			
					// reshape the frame
					allfr[i].reshape(locx, locy, sizex, sizey);

					// increment the location
					locx = locx + frameDistance;
					locy = locy + frameDistance;
					
					// Wraps to 0 when the next frame would pass the right or bottom edge. With an
					// 800-wide desktop, 400-wide frames and a step of 30, the position after 390
					// is 420, and 420 plus 400 passes 800, so it wraps.
					if ((locx + sizex)>desktop.getWidth())
					    locx = 0;

					if ((locy + sizey )>desktop.getHeight())
						locy = 0;
					
            	}catch(PropertyVetoException e){}
            }
        }
				
	}
	

    /**
     * Tile the windows.
     */
    public final void tituloVentana() {
 
    	 // get all frames in the desktop
        JInternalFrame allfr[] = desktop.getAllFrames();
        // Tiles the non-iconified frames in columns. rows is the integer square root of the count,
        // and columns is the count divided by rows. After (columns minus count modulo rows)
        // columns, each further column holds one more row. For 7 frames: rows 2, columns 3, each a
        // third of the width; two columns of 2, then one column of 3 frames a third of the height.
        int newCount = 0;
        
        // now create count no. of frame which are not iconified
        for (int i = 0; i < allfr.length; i++) {
            if (!allfr[i].isIcon()) { 
                newCount++;
            }
        }
        
        // find out the largest perfect integer less than the count        
        int rows = (int)Math.sqrt(newCount);
       
        // With no visible frames there is nothing to tile, and the divisions below would fail.
        if (rows == 0) {
            return;
        }
       
        // now find out the no. of columns
        int extra = newCount / rows;
        int columns = 0;
        int extraColumn = newCount % rows;
        
        // calculate frame size
        int sizeX = desktop.getWidth() / extra;
        int sizeY = desktop.getHeight() / rows;

        int xPos = 0;
        int yPos = 0;      
        int k= 0;
        
        // tile the windows
	      for (int i = 0; i < allfr.length; i++) {
	          if (!allfr[i].isIcon()) {
	            try
	            {
	              allfr[i].setMaximum(false);
	              allfr[i].reshape(xPos,yPos,sizeX,sizeY);
	              k = k + 1; // increment row
	              yPos = yPos +sizeY ;
	              if (k == rows) {
	                  k = 0; // reset rows
	                  yPos = 0; // reset y position
	                  columns = columns + 1;
	                  xPos = xPos + sizeX;
	                  if ( columns == (extra - extraColumn)) {
	                      rows = rows + 1; //increase rows
	                      sizeY = desktop.getHeight() / (rows); // increase size of frame                      
	                  }
	              }   
	            }
	            catch(PropertyVetoException e){}
	          }
	      }
    }
	
    
    
    ////// idiomas
    
   
    /**
	 * Traduce al idioma seleccionado
	 * @param id identificador de idioma seleccionado
	 */
	public static void initGUI(String id){
		// Maps the language suffix to a locale variant and a language letter and loads the
		// resource and message bundles. It then installs a message bundle that falls back to the
		// 2014 messages. Any other suffix, -es included, uses the base bundles.
		Locale local = new Locale("es","ES");
		String ruta = Constantes.getRutaRecursos();
			if (id.equals("-ct")){
				AEAT100j.setcIdioma("C");//catalan
				local = new Locale("es","ES","Catalan");
				setmResource(ResourceBundle.getBundle(ruta+"recursos",local));
				JMensajesProperties.setMensajes(ResourceBundle.getBundle(ruta+"mensajes",local));
			}else if(id.equals("-va")){
				AEAT100j.setcIdioma("V");//valenciano
				local= new Locale("es","ES","Valenciano");
				setmResource(ResourceBundle.getBundle(ruta+"recursos",local));
				JMensajesProperties.setMensajes(ResourceBundle.getBundle(ruta+"mensajes",local));
			}else if (id.equals("-ga")){
				AEAT100j.setcIdioma("G");//galego
				local = new Locale("es","ES","Gallego");
				setmResource(ResourceBundle.getBundle(ruta+"recursos",local));
				JMensajesProperties.setMensajes(ResourceBundle.getBundle(ruta+"mensajes",local));
			} else {
				AEAT100j.setcIdioma("E");//castellano
					setmResource(ResourceBundle.getBundle(ruta+"recursos"));
					JMensajesProperties.setMensajes(ResourceBundle.getBundle(ruta+"mensajes"));
			}
			// The codes the 2011 bundle lacks (raised by the 2014 rule code, cc14) take the 2014 bundle's text.
			final ResourceBundle propio = ResourceBundle.getBundle(ruta + "mensajes", local), de2014 = ResourceBundle.getBundle("es/selbezo/pare/re14/recursos/mensajes", local);
			// handleGetObject returns null for keys the 2011 bundle lacks, which makes getObject
			// look in the parent, the 2014 bundle; getKeys lists only the 2011 keys.
			JMensajesProperties.setMensajes(new ResourceBundle() {
				{ setParent(de2014); }
				protected Object handleGetObject(String clave) { return propio.containsKey(clave) ? propio.getObject(clave) : null; }
				public java.util.Enumeration<String> getKeys() { return propio.getKeys(); }
			});
	}
	/**
	 * Same suffix mapping for the help bundle.
	 */
	public static void initGUIAyuda(String id){
		Locale local = new Locale("es","ES");
		String ruta = Constantes.getRutaRecursosAyuda();
			if (id.equals("-ct")){
				local = new Locale("es","ES","Catalan");
				setmResourceAyuda(ResourceBundle.getBundle(ruta,local));
			}else if(id.equals("-va")){
				local= new Locale("es","ES","Valenciano");
				setmResourceAyuda(ResourceBundle.getBundle(ruta,local));
			}else if (id.equals("-ga")){
				local = new Locale("es","ES","Gallego");
				setmResourceAyuda(ResourceBundle.getBundle(ruta,local));
			} else
					setmResourceAyuda(ResourceBundle.getBundle(ruta));
					
	}
	
	
	/**
	 * Función que cierra una declaración.
	 * 
	 *@return 1: Si se cancela el cierre, 
	 * 		  0: Normal -> El arbol de componentes se pone a null y la variable mDecAbierta
	 *					   se pone a falso
	 */
	public final int cerrarDeclaracion(){

		
		// Compares the engine XML with the stored document and asks when they differ: 4 (window
		// closed) cancels, 1 discards and deletes a new declaration not already stored, 0 saves.
		// Same content under a new description asks again, and 0 then stores only the description.
		// After logging any exception, the tree, header split, lists and flags are still cleared.
		try{
			// Por si acaso hay cambios en la aeatcfg
			getAeatCFG().salvarConfiguracion();	
			
			// Sacamos los datos de la clase motorreglas para luego compararlo con el guardado
			// para sacar los avisos correspondientes
			String xmlDatos=AEATHerramientas.aString((Document) getMotorReglas().getDatos());
			Declaraciones.TablaFila fila=Declaraciones.encontrarDeclaracion(getmClaveDec());
			String xmlGuardado=fila.getDocumento();
			String nomGuardado=fila.getDescripcion();
            
			if (!Declaraciones.declaracionesIguales(xmlDatos,xmlGuardado)){
				// Ha habido cambios. Objetos salvados no son iguales
				
				int retVal = new JMensajesProperties(22,"APP002",7,13).muestraMensaje();
				if (retVal==4) 
					// Se ha cerrado la ventana (equivale al boton cancelar)
					return 1;
				if (retVal==1){
					if (AEAT100j.getDeclaracionAbierta().esAlta() && !AEAT100j.isbDeclaracionYaExistente()){					
						Declaraciones.borrarDeclaracion(getmClaveDec());
					}
				}else if (retVal==0){
					// A failed save cancels the close only while in personal data; otherwise the
					// close goes ahead without saving. A save that throws cancels the close.
					boolean bGuardado;
					try {
						bGuardado = guardar();
					} catch (Exception eGuardar) {
						AEATLogger.getLogger().fatal(eGuardar);
						return 1;
					}
					if (!bGuardado && mEstoyEnDatosPersonales)
						return 1;
				}
			}else if(!nomGuardado.equals(getmDescripcion())){
				// La declaración tiene diferente nombre pero igual contenido
				
				int retVal = new JMensajesProperties(22,"APP002",7,13).muestraMensaje();
				if (retVal==4)
					return 1; 
				if (retVal==0){
					Declaraciones.actualizarDescripcion(getmClaveDec(), getmDescripcion());
				}
			}
		
			//Limpiar jlabel y desactivar botones
			Aplicacion.getmPanelBotones().getLbpagdepags().setText("");
			Aplicacion.getmPanelBotones().desactivarBotones();
			
			// Desahabilitar las acciones que estaban habilitadas
			cambiarEstadosDeAcciones(1);
			
			// Poner en el titulo que no hay declaración abierta
			String sTitle=Aplicacion.getmResource().getString("JDlgAcercade.comp_1");
			if (Aplicacion.isECR())
				sTitle = "EECC "+ Aplicacion.getmResource().getString("JDlgAcercade.comp_1");
					
			setTitle(sTitle);
		}catch(Exception e){
			AEATLogger.getLogger().fatal(e);
		}
		
		// Deshabilito el arbol de forma que ya no se utilizara.
		setTop(null);
		// Dropped so getSplitPane2 builds a new split for the next declaration.
		splitPane2=null;
		getSplitPane().setDividerSize(0);
		getSplitPane().setLeftComponent(getmScroll());
		repaint();
		// From here the application has no open declaration; quitaListaPaneles also resets the
		// engine's modality flags.
		setmDecAbierta(false);
		// Quitar toda la lista de paneles
		quitaListaPaneles();
		// Limpiar memoria
		Runtime.getRuntime().gc();
		return 0;
	}

    /*
 * FUNCIONALIDAD
 * Programa principal para el manejo del EJ-10 y de las pantallas para conjunto de declaraciones
 *
 */
		
	/**
	 * FUNCIONALIDAD
	 * 
     * Crea el nodo principal del arbol
     */	
	public final void creaArbol(){
		JTree arbol;
		JScrollPane barra;

		//crea el arbol
		arbol = new JTree(getTop());

    	//se define la posibilidad de selección de una rama
    	arbol.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

		//carga una pantalla cuando se selecciona
			arbol.setSelectionRow(1);

    	//listeners
    	arbol.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					try {
						cambiarPanel();
					} catch (Exception exc) {
						AEATLogger.getLogger().fatal(exc);
					} 
				}
			}
		});
    	arbol.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() >= 2) {									
						try {
							cambiarPanel();
						} catch (Exception exc) {
							AEATLogger.getLogger().fatal(exc);
						}
				}
			}
		});
    	arbol.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e)
			{
				DefaultTreeCellRenderer r = new DefaultTreeCellRenderer();
				r.setBackgroundSelectionColor(SystemColor.textHighlight);

				Aplicacion.getmArbol().setCellRenderer(r);
			}
			
			public void focusLost(FocusEvent e)
			{
				DefaultTreeCellRenderer r = new DefaultTreeCellRenderer();
				r.setBackgroundSelectionColor(SystemColor.inactiveCaptionText);
				r.setTextSelectionColor(SystemColor.black);
				Aplicacion.getmArbol().setCellRenderer(r);
			}
    	});
		//crea el scroll
		barra= new JScrollPane(arbol);		
		getSplitPane().setRightComponent(barra);

    	Dimension aux = Toolkit.getDefaultToolkit().getScreenSize();

    	barra.setMinimumSize(new Dimension(aux.width,0));

    	getSplitPane().setDividerLocation(0);
    	getSplitPane().setDividerSize(5);
    	getSplitPane().getRightComponent().setVisible(false);

    	getSplitPane().setPreferredSize(new Dimension(aux.width,aux.height));

		setmArbol((JTree)barra.getViewport().getComponent(0));
		AEATLogger.getLogger().debug("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
		AEATLogger.getLogger().debug("!!! Traducci\u00f3n: habilitada !!!!");
		AEATLogger.getLogger().debug("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
		
		cambioIdioma(getsIdioma());
	}
	
	/**
	 * FUNCIONALIDAD
	 * 
	 * Crea los girones sobre los que se va a construir el arbol
	 * @param pPagina
	 * @param pMotor
     */	
	public final boolean crearArbol(int pPagina, IMotor pMotor) throws ExceptionMotor, Exception{

		boolean rtdo;
		
		setTop(new NodoArbol(getmResource().getString("arbol.apartados")));
	
		rtdo=cargarListaPaneles(true,pPagina, pMotor);
		
		if (!rtdo) return rtdo;
		
		// On the event thread (crearArbol runs on the opening thread): translating the pages (cambioIdioma) reshapes panels the window lays out.
		SwingUtilities.invokeAndWait(this::creaArbol);
		
		
		JScrollPane aux=new JScrollPane();

		aux.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		aux.setViewportView(getmPanelcabnif2011());
		
		getSplitPane2().setLeftComponent(aux);
		getSplitPane2().setRightComponent(getmScroll());

		getSplitPane2().setDividerLocation(0);
		getSplitPane2().setLastDividerLocation(0);
		getSplitPane2().setDividerSize(1);
		
		
		getSplitPane2().setEnabled(false);
		
		getSplitPane().setLeftComponent(getSplitPane2());
				
		Dimension aux2=Toolkit.getDefaultToolkit().getScreenSize();
	
		Dimension mindim=new Dimension(aux2.width,0);
		
		getmScroll().setMinimumSize(mindim);
		
		aux.setMinimumSize(mindim);
		
		getSplitPane().setPreferredSize(new Dimension(aux2.width,aux2.height));
		getContentPane().add(getSplitPane());
	
		return rtdo;
	}

	/**
	* FUNCIONALIDAD
	* 
	* Cambia al panel seleccionado en el arbol
	*/
    public final void cambiarPanel() throws ExceptionMotor, Exception
	{
		String cad="";
		Component telemento=null;
		JPanel telemento2=new JPanel();
		
		telemento=getmScroll().getViewport().getComponent(0);
		
		//obtiene el nodo seleccionado en el arbol

		NodoArbol nodo;
		nodo=((NodoArbol)getmArbol().getLastSelectedPathComponent());
		
		
				
		cad=nodo.getMNomPanel();	
	
		String cad2=telemento.getName().split("@")[1];
		
		if (nodo.essubpanel){
			Component componentes[]=((JPanel)telemento).getComponents();
			
			for (int i=0;i<((JPanel)telemento).getComponentCount();i++)
				if (cad.equals(componentes[i].getName())){
					cad2=componentes[i].getName();
					telemento2=(JPanel)componentes[i];
				}	
		}
			
		if (cad==null)return;
		
		if (cad.equals(cad2)){
	
			
			Component comF = 
			AEATmotorListener.obtenerComponente();

			//si en motor no hay foco, lo obtenemos del panel
			if (comF == null) {
				// si hay un AEATcontenedores en el dialogo le ponemos el 
				// foco por defecto del motor
				if (AEATcontenedores.class.
						isAssignableFrom(telemento.getClass())) {

					((AEATcontenedores)telemento).setInitialFocus();
				}
			}
			else {
				//hay foco en el motor, lo ponemos en la cajita
				if (nodo.essubpanel){
					boolean esta=false;
					for (int i=0;i<telemento2.getComponentCount();i++)
						if (comF.equals(telemento2.getComponent(i))) esta=true;
					if (esta){
						comF.requestFocusInWindow();
					}
					else{
						// si hay un AEATcontenedores en el dialogo le ponemos el 
						// foco por defecto del motor
						if (AEATcontenedores.class.
								isAssignableFrom(telemento.getClass())) {

							((AEATcontenedores)telemento).setInitialFocus();
						}
					}	
						
				}
				else
				comF.requestFocusInWindow();
			}	
		}
		else cambiarValor();
	}
	
	
	
	/**
	 * FUNCIONALIDAD
	 * Actualiza el estado de los botones del panel segunel panel 
	 */
	public final void actualizarEstadoBotones (int pNumPag) throws Exception {
	
		int totalpages=0;
		
		
		totalpages=getmListaPanelesVisualizacion().size();

		getmPanelImagenes().remarcarImagen(pNumPag);

		
		if (pNumPag==0)	{
		
			getmPanelBotones().getAccionAnterior().setEnabled(false);
			getMenuIrA().getMenuComponent(1).setEnabled(false);
			getmPopup().getComponent(5).setEnabled(false);
						
			getmPanelBotones().getAccionSiguiente().setEnabled(true);
			getMenuIrA().getMenuComponent(2).setEnabled(true);
			getmPopup().getComponent(6).setEnabled(true);

			//menu...
			getMenuIrA().getMenuComponent(0).setEnabled(false);
			getMenuIrA().getMenuComponent(1).setEnabled(false);
			getMenuIrA().getMenuComponent(2).setEnabled(true);
			getMenuIrA().getMenuComponent(3).setEnabled(true);
			getmPopup().getComponent(4).setEnabled(false);
			getmPopup().getComponent(5).setEnabled(false);
			getmPopup().getComponent(6).setEnabled(true);
			getmPopup().getComponent(7).setEnabled(true);
		}
		else {			
			getMenuIrA().getMenuComponent(0).setEnabled(true);
			getMenuIrA().getMenuComponent(3).setEnabled(true);
			getmPopup().getComponent(4).setEnabled(true);
			getmPopup().getComponent(7).setEnabled(true);
			
			if (pNumPag==totalpages-1) {
		
				getmPanelBotones().getAccionSiguiente().setEnabled(false);
				getMenuIrA().getMenuComponent(2).setEnabled(false);
				getmPopup().getComponent(6).setEnabled(false);
	
				getmPanelBotones().getAccionAnterior().setEnabled(true);
				getMenuIrA().getMenuComponent(1).setEnabled(true);
				getmPopup().getComponent(5).setEnabled(true);

				//menu...
				getMenuIrA().getMenuComponent(0).setEnabled(true);
				getMenuIrA().getMenuComponent(1).setEnabled(true);
				getMenuIrA().getMenuComponent(2).setEnabled(false);
				getMenuIrA().getMenuComponent(3).setEnabled(false);
				getmPopup().getComponent(4).setEnabled(true);
				getmPopup().getComponent(5).setEnabled(true);
				getmPopup().getComponent(6).setEnabled(false);
				getmPopup().getComponent(7).setEnabled(false);
			}
			else 
			{
				getmPanelBotones().getAccionSiguiente().setEnabled(true);
				getMenuIrA().getMenuComponent(2).setEnabled(true);
				getmPopup().getComponent(6).setEnabled(true);
				getmPanelBotones().getAccionAnterior().setEnabled(true);
				getMenuIrA().getMenuComponent(1).setEnabled(true);
				getmPopup().getComponent(5).setEnabled(true);

			}

		}			
	}
    

	/**
	 * FUNCIONALIDAD
	 * Muestra el panel con el nombre indicado y devuelve su posicion,
	 * o -1 si no se encuentra o es de datos personales
	 */
    public final int elegirPanelVisualizar (String pnombre) throws Exception {
	
	
		String nombre = pnombre;
		JPanel panaux=new JPanel();
		int cont=-1;
		int size=getmListaPanelesVisualizacion().size();
	
		for (int i=0;i<size;i++){
			panaux=getmListaPanelesVisualizacion().get(i);
			if (nombre.equalsIgnoreCase(panaux.getName().substring(panaux.getName().indexOf('@')+1))){
				cont=i;
				break;
			}
		}
		
		 if (cont <0)
		 {
			 size=getmListaPanelesDatosPersonales().size();
				
				for (int i=0;i<size;i++)
				{
					panaux=getmListaPanelesDatosPersonales().get(i);
					if (nombre.equalsIgnoreCase(panaux.getName().substring(panaux.getName().indexOf('@')+1))){
						cont=i;
						break;
					}
				}	
				
				if (cont >= 0)
				{
				 datosPersonales(cont);
				 return -1; 
				}
		 }

		
		if (cont>=0){
				
			/*cambio los botones a los del panel*/
			//cambia los botones
			getmPanelBotones().cambiarDialogo(cont);
			//cambia los enables y disables de los botones
			actualizarEstadoBotones(cont);	
			
					
			for (int i=0;i<getmListaPaneles().size();i++)
				SwingUtilities.updateComponentTreeUI((Component)getmListaPaneles().get(i));

			Component comp = (Component)getmListaPanelesVisualizacion().get(cont); 
			// si hay un AEATcontenedores en el dialogo le ponemos el 
			// foco por defecto del motor
			if (AEATcontenedores.class.
					isAssignableFrom(comp.getClass())) {
				((AEATcontenedores)comp).setInitialFocus();
			}
			getmPanelBotones().buscaPrimerCampoActivo(comp);
			
			ocultarCabNif(nombre);
			 
		}
		else {
			//no tiene panel asociado, no tiene contenido
			getmPanelBotones().cambiarDialogo(0);
		}
		
		return cont;
    }
    

    
	/**
	 * FUNCIONALIDAD
	 * Cambia de rama
	 */
    public final void cambiarValor() throws Exception{
    	NodoArbol nodo;
    	TreePath path;
		
    	nodo=(NodoArbol)getmArbol().getLastSelectedPathComponent();

    	if (nodo.essubpanel)
			nodo=(NodoArbol)nodo.getParent();
    	/*si no es un panel no se muestra el panel*/
    	while (!nodo.espanel){
    		nodo=(NodoArbol)nodo.getFirstChild();
			path=new TreePath(nodo.getPath());
			getmArbol().makeVisible(path);
    	}
    	
    	elegirPanelVisualizar(nodo.getMNomPanel());
    	   	
    }
	    
    /** 
     * FUNCIONALIDAD
     * Devuelve cierto si la pantalla que se pasa es de datos personales
     * @param pPantalla
	 * @return boolean
     */
    public final boolean esPanelDatosPersonales(String pPantalla)
    {
    	boolean esta = false;
    	JPanel panaux=new JPanel();
    	int size=getmListaPanelesDatosPersonales().size();
    	
    	for (int i=0;i<size;i++)
		{
			panaux=getmListaPanelesDatosPersonales().get(i);
			if (pPantalla.equalsIgnoreCase(panaux.getName().substring(panaux.getName().indexOf('@')+1))){
				esta = true;
				break;
			}
		}	
    	
    	if (esta || pPantalla.equals("JPanelSelConceptos") || pPantalla.equals("JPanelPerfiles") || pPantalla.equals("JPanelContenedorTab"))
    		esta = true;
    	
    	return esta;
    }
   
    /**
     * Oculta la cabecera con los NIF si no es el referente a datos personales
     * @param pPantalla
     */
    public final void ocultarCabNif(String pPantalla)
    {
    	if (esPanelDatosPersonales(pPantalla))
		{	
			getSplitPane2().setLastDividerLocation(0);
			getSplitPane2().setDividerLocation(0);
			getSplitPane2().setDividerSize(1);
		}
		else
		{
			getToolBar().setVisible(true);
			getSplitPane2().setDividerLocation(dameAltoCabNIF());
			getSplitPane2().setDividerSize(1);
		}    	
    	
    }
    
 
	/**
	 * FUNCIONALIDAD
	 * Pone el panel con la introduccion
	 */
    public final void verIntro()
	{
    	if (isECR())
    		verIntroECR();
    	else
    		verIntroContribuyentes();
    }

    private void verIntroContribuyentes() {
    	getmScroll().setViewportView(getPanelIntroduccion());
		getmPanelBotones().setVisible(false);

		//SI VIENE DE VERLAS NO VUELVE A ENSEÑARLAS
		String sres=configuracion().dameEntrada("introduccion");
		getPanelIntroduccion().setInitialFocus();
		
		if (sres==null || !sres.equals("1")) {
			verNovedades();
		}
	}

	private void verIntroECR() {
    	getmScroll().setViewportView(getPanelIntroduccion());
		getmPanelBotones().setVisible(false);

		//SI VIENE DE VERLAS NO VUELVE A ENSEÑARLAS
		String sres=configuracion().dameEntrada("introduccion");
		
		if (sres==null || !sres.equals("1")) {
			verNovedades();
		}
	}
    
    private JPanelIntroduccionHtml getPanelIntroduccion()
	{
		if (panelIntro==null)
			panelIntro=new JPanelIntroduccionHtml();
		return panelIntro;
	}
   
   
 	/**
	 * FUNCIONALIDAD
	 * Muestra el panel con el indice de declaraciones
	 */
    public final void verPanelIndice() throws Exception {
    	getmScroll().setViewportView(getPanelIndiceDeclaraciones());
		getmPanelBotones().setVisible(false);
		
		cambiarEstadosDeAcciones(1);
		
		SwingUtilities.invokeLater(
				   new Runnable() {
				           public void run() {
				           	getPanelIndiceDeclaraciones().setInitialFocus();
				           }
				   }); 
	}
    
	private Component getPanelIndiceDeclaraciones(int pModo) {
		final JPanelIndiceDeclaraciones temp=getPanelIndiceDeclaraciones();
		SwingUtilities.invokeLater(
				   new Runnable() {
				           public void run() {
				        	temp.setInitialFocus();
				           }
				   }); 
		temp.setModoApertura(pModo);
		return temp;
	}
   
    private JPanelIndiceDeclaraciones getPanelIndiceDeclaraciones(){
    	if (jpanelIndiceDeclaraciones==null)
    		jpanelIndiceDeclaraciones = new JPanelIndiceDeclaraciones();
    	return jpanelIndiceDeclaraciones;
	}


	/**
	 * FUNCIONALIDAD
	 * Crea las acciones si no estan creadas
	 */
	private Action getAccionEliminar() throws Exception{
		if (accionEliminar==null){
			accionEliminar = new AEATAction(getmResource().getString("menu.eliminar"),
				      DIRECTORIO_IMAGES+"borrar.png"){
				
				   static final long serialVersionUID = 0L;
				
				   {
					   putValue(SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.eliminar"));
				       putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(
				    		   KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				   }
				   
				   public void actionperformed( ActionEvent e )
				   {					   
				   	 try {
					   	 eliminarDec();
				   	 } catch (Exception ex) {
				   	 	AEATLogger.getLogger().fatal(ex);
				   	 }
				   }};
		}
		return accionEliminar; 	
	}

	private Action getAccionGuardar() throws Exception{
		if (accionGuardar==null){
			accionGuardar = new AEATAction(getmResource().getString("menu.guardar"),
				      DIRECTORIO_IMAGES+"guardar.png"){
				
				   static final long serialVersionUID = 0L;
				
				   {
					   putValue(SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.guardar"));
				       putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(
				    		   KeyEvent.VK_G, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				   }
				   
				   public void actionperformed( ActionEvent e )
				   {
					   try {
						   guardar();
					   } catch (ExceptionMotor ex) {
					   	AEATLogger.getLogger().fatal(ex);
					   }
				   }};
		}
		return accionGuardar; 	
	}

	private Action getAccionAbrir() throws Exception{
		if (accionAbrir==null){
			accionAbrir = new AEATAction(getmResource().getString("menu.abrir"),
				      DIRECTORIO_IMAGES+"abrir.png"){
				
				   static final long serialVersionUID = 0L;
				
				   {
					   putValue(SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.abrir"));
				       putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(
				    		   KeyEvent.VK_A, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				   }
				   
				   public void actionperformed( ActionEvent e )
				   {
					   JPanelBotones.setPrimera(true);
					   try {
						   abrirArchivo();
					   } catch (Exception ex) {
					   	AEATLogger.getLogger().fatal(ex);
					   }
				   }};
		}
		return accionAbrir; 	
	}

	private Action getAccionAumentarFuente() throws Exception{
		if (accionAumentarFuente==null){
			accionAumentarFuente = new AEATAction(getmResource().getString("menu.aumentarFuente"), DIRECTORIO_IMAGES+"amas.gif")
			{
				
				   static final long serialVersionUID = 0L;

				   {
					   putValue(SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.aumentarFuente"));
				   }


				   public void actionperformed( ActionEvent e )
				   {
					   try {
						   cambiarFuente(1);
					   } catch (Exception ex) {
					   	AEATLogger.getLogger().fatal(ex);
					   }
 				   }};
		}

		return accionAumentarFuente; 	
	}
	
	private Action getAccionDisminuirFuente() throws Exception{
		if (accionDisminuirFuente==null){
			accionDisminuirFuente = new AEATAction(getmResource().getString("menu.disminuirFuente"), 
					DIRECTORIO_IMAGES+"amenos.gif")
			{

				   static final long serialVersionUID = 0L;

				   {
					   putValue(SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.disminuirFuente"));
				   }


				   public void actionperformed( ActionEvent e )
				   {
					   try {
						   cambiarFuente(-1);
					   } catch (Exception ex) {
					   	AEATLogger.getLogger().fatal(ex);
					   }
 				   }};
		}

		return accionDisminuirFuente; 	
	}
	
	private Action getAccionCerrar() throws Exception{
		if (accionCerrar==null){
			accionCerrar = new AEATAction(getmResource().getString("menu.cerrar"),
				      DIRECTORIO_IMAGES+"vacio.gif"){
				   static final long serialVersionUID = 0L;

				   public void actionperformed( ActionEvent e )
				   {
					   try {
						   abrirArchivo();
					   } catch (Exception ex) {
					   	AEATLogger.getLogger().fatal(ex);
					   }
					   JPanelBotones.setPrimera(true);
				   }};
		}

		return accionCerrar; 	
	}
	
	
	
	private Action getAccionNuevaDec() throws Exception{
		if (accionNuevaDec==null){
			accionNuevaDec = new AEATAction(getmResource().getString("menu.nueva"),
				      DIRECTORIO_IMAGES+"nueva.png"){
				
				   static final long serialVersionUID = 0L;
				
				   {
					   putValue(SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.nueva"));
				   	   putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(
				    		   KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				   }
				   
				   public void actionperformed( ActionEvent e )
				   {
					   try {
						   nuevaDec();
					   } catch (Exception ex) {
					   	AEATLogger.getLogger().fatal(ex);
					   }
				   }};
		}
		return accionNuevaDec; 	
	}
	

	private Action getAccionNormativa(){
		if (accionNormativa==null){
			accionNormativa = new AEATAction(getmResource().getString("menu.normativa")){
				
				   static final long serialVersionUID = 0L;
				
				   {
					   putValue(SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.normativa"));
					   putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(
				    		   KeyEvent.VK_K, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				   }
				   
				   public void actionperformed( ActionEvent e )
				   {
					   try {
						   abrirURL("NOR");
					   }
					   catch(Exception ex) {
						   AEATLogger.getLogger().fatal(ex);
					   }						   
				   }};
		}
		return accionNormativa; 	
	}

	private Action getAccionCertificado(){
		if (accionCertificado==null){
			accionCertificado = new AEATAction(getmResource().getString("menu.obtcertificado")){
				
				   static final long serialVersionUID = 0L;
				
				   {
					   putValue(SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.obtcertificado"));
					   putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(
				    		   KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				   }
				   
				   public void actionperformed( ActionEvent e )
				   {
					   try {
						   abrirURL("CER");
					   }
					   catch(Exception ex) {
						   AEATLogger.getLogger().fatal(ex);
					   }	
				   }};
		}
		return accionCertificado; 	
	}
	
	private Action getAccionSalir() throws Exception{
		if (accionSalir==null){
			accionSalir = new AEATAction(getmResource().getString("menu.salir"),
				      DIRECTORIO_IMAGES+"salir.png"){
				   
					static final long serialVersionUID = 0L;

					{
						   putValue(SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.salir"));
						   putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(
					    		   KeyEvent.VK_S, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
					}
					   
					public void actionperformed( ActionEvent e )
					{
					   salir();
					}};
		}
		return accionSalir; 	
	}
	
	/**
	 * Cierra la ventana y fin de programa
	 */
	protected final void salir()
	{
	   dispatchEvent(new WindowEvent(this, WindowEvent.WINDOW_CLOSING));
	}

	private static final int POS_CONYUGE = 1;

	private Action getAccionImprimir() throws Exception {
		if(accionImprimir == null){
			accionImprimir = new AEATAction(Aplicacion.getmResource().getString("menu.imprimir"),DIRECTORIO_IMAGES+"imprimir.png"){
				static final long serialVersionUID = 0L;
				{
					putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.imprimir"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}
				/**
				 * Imprime la declaración; con Ctrl+Alt+Espacio, en versiones anteriores a la 1.0,
				 * permite imprimir aunque haya errores.
				 */
				public void actionperformed(ActionEvent e) {
					// This notice only shows when Ctrl is the single modifier. Ctrl together with
					// Alt or Shift gives a different value and skips it.
					if(e.getModifiers() == ActionEvent.CTRL_MASK){
						JOptionPane.showMessageDialog(
								AEAT100j.getFrame(), 
								"Se verificar\u00e1n los datos de la declaraci\u00f3n antes de continuar.", 
								"ATENCI\u00d3N", 
								JOptionPane.PLAIN_MESSAGE
						);
					}
					Pdf100.setImprimirPeseAQueTengaErrores(false);
					Pdf100.imprimirNombrePartidas = false;
					if(Teclado.isPressed(KeyEvent.VK_CONTROL) && Teclado.isPressed(KeyEvent.VK_ALT) && Teclado.isPressed(KeyEvent.VK_SPACE)){
						if(esVersionMayor10()){
							FuncionesUtiles.getFuncionesUtiles().muestraAviso(new Exception("Opcion deshabilitada para versi\u00f3n 1.0 o superior"));
						}else{
							Pdf100.setImprimirPeseAQueTengaErrores(true);
						}
					}
					imprimir(1);
				}
			};
		}
		return accionImprimir;
	}

	private Action getAccionImprimirConErrores() throws Exception {
		if(accionImprimirConErrores == null){
			accionImprimirConErrores = new AEATAction(Aplicacion.getmResource().getString("menu.imprimirConErrores"),DIRECTORIO_IMAGES+"imprimirE.png"){
				static final long serialVersionUID = 0L;
				{
					putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.imprimirConErrores"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_B, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}

				public void actionperformed(ActionEvent e) {
					Pdf100.imprimirNombrePartidas = false;
					Pdf100.imprimirLongitudPartidas = false;
					Pdf100.setImprimirPeseAQueTengaErrores(true);
					if(Teclado.isPressed(KeyEvent.VK_SHIFT) && Teclado.isPressed(KeyEvent.VK_CONTROL)){
						if(!esVersionMayor10()){
							Pdf100.imprimirNombrePartidas = true;
							if(Teclado.isPressed(KeyEvent.VK_ALT)){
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

	public Action getAccionResumen() throws Exception {
		if(accionResumen == null){
			accionResumen = new AEATAction(Aplicacion.getmResource().getString("menu.resumen"),DIRECTORIO_IMAGES+"resumen.gif"){
				static final long serialVersionUID = 0L;
				{
					putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.resumen"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_R, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}

				public void actionperformed(ActionEvent e) {
					resumendecla();
				}
			};
		}
		return accionResumen;
	}

	public Action getAccionPrimero() throws Exception {
		if(accionPrimero == null){
			accionPrimero = new AEATAction(Aplicacion.getmResource().getString("menu.primero"),DIRECTORIO_IMAGES+"primero.png"){
				static final long serialVersionUID = 0L;

				  {
					putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.primero"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_I, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}

				  public void actionperformed(ActionEvent e) {
					  try {
						  primero();
					  } catch (Exception ex) {
					  	AEATLogger.getLogger().fatal(ex);
					  }
				  }
			   };
		}
		return accionPrimero;
	}

	public Action getAccionRenombrar() throws Exception {
		if(accionRenombrar == null){
			accionRenombrar  = new AEATAction(Aplicacion.getmResource().getString("menu.renombrar"),DIRECTORIO_IMAGES+"reescribir_16.gif"){
				static final long serialVersionUID = 0L;
				{
					this.putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.renombrar"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_R, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}

				public void actionperformed(ActionEvent e) {
					try {
						renombrarDec();
					} catch (Exception ex) {
						AEATLogger.getLogger().fatal(ex);
					}
				}
			};
		}
		return accionRenombrar;
	}

	private Action getAccionAnterior() throws Exception {
		if(accionAnterior == null){
			accionAnterior = new AEATAction(Aplicacion.getmResource().getString("menu.anterior"),DIRECTORIO_IMAGES+"back-2.png"){
				static final long serialVersionUID = 0L;
				{
					this.putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.anterior"));
					this.putValue(Action.MNEMONIC_KEY,new Integer("T".charAt(0)));
				}
				public void actionperformed(ActionEvent e) {
					// Sin efecto: se devuelve la acción del panel de botones.
				}
			};
		}
		return getPanelBotones().getAccionAnterior();
	}

	private Action getAccionSiguiente() throws Exception {
		if(accionSiguiente == null){
			accionSiguiente = new AEATAction(Aplicacion.getmResource().getString("menu.siguiente"),DIRECTORIO_IMAGES+"play.png"){
				static final long serialVersionUID = 0L;

				{
					this.putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.siguiente"));
					this.putValue(Action.MNEMONIC_KEY,new Integer("S".charAt(0)));
				}
				public void actionperformed(ActionEvent e) {
					// Sin efecto: se devuelve la acción del panel de botones.
				}
			};
		}
		return getPanelBotones().getAccionSiguiente();
	}

	public Action getAccionUltimo() throws Exception {
		if(accionUltimo== null){
			accionUltimo= new AEATAction(Aplicacion.getmResource().getString("menu.ultimo"),DIRECTORIO_IMAGES+"ultimo.png"){
				private static final long serialVersionUID = 1L;
				{
					this.putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.ultimo"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_U, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}
				public void setEnabled(boolean enabled){
					super.setEnabled(enabled);
				}
				public void actionperformed(ActionEvent e) {
					try {
						ultimo();
					} catch (Exception ex) {
						AEATLogger.getLogger().fatal(ex);
					}
				}
			};
		}
		return accionUltimo;
	}

	public final Action getAccionDatosPersonales() throws Exception {
		if(accionDatosPersonales == null){
			accionDatosPersonales = new AEATAction(Aplicacion.getmResource().getString("menu.datpersonales"),DIRECTORIO_IMAGES+"caras.png"){
				static final long serialVersionUID = 0L;

				{
					this.putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.datpersonales"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_D, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));

				}
				public void actionperformed(ActionEvent e) {
					try {
						datosPersonales(0);
					} catch (Exception ex) {
						AEATLogger.getLogger().fatal(ex);
					}
				}
			};
		}
		return accionDatosPersonales;
	}

	private Action getAccionDescripcion() throws Exception {
		if(accionDescripcion == null){
			accionDescripcion = new AEATAction(Aplicacion.getmResource().getString("menu.descripcion"),DIRECTORIO_IMAGES+"edit.png"){
				static final long serialVersionUID = 0L;

				{
					this.putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.descripcion"));
				}
				public void actionperformed(ActionEvent e) {
					descripcion();
				}
			};
		}
		return accionDescripcion;
	}

	public Action getAccionDuplicar() throws Exception {
		if(accionDupliDec== null){
			accionDupliDec = new AEATAction(Aplicacion.getmResource().getString("menu.duplicar"),DIRECTORIO_IMAGES+"copiar.png"){
				static final long serialVersionUID = 0L;
				{
					this.putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.duplicar"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_D, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));

				}
				public void actionperformed(ActionEvent e) {
					try {
						dupliDec();
					} catch (Exception ex) {
						AEATLogger.getLogger().fatal(ex);
					}
				}
			};
		}
		return accionDupliDec;
	}

	private Action getAccionFaq() {
		if(accionFaq == null){
			accionFaq = new AEATAction(Aplicacion.getmResource().getString("menu.faq")){
				static final long serialVersionUID = 0L;
				public void actionperformed(ActionEvent e) {
					try {
						abrirURL("FAQ");
					} catch (Exception e1) {
						AEATLogger.getLogger().fatal(e1);
					}
				}
			};
		}
		return accionFaq;
	}
	/**
	 * Devuelve la acción para el menú correspondiente a la exportación de herramientas.
	 * @return el item del menú para exportar herramientas.
	 */
	private Action getAccionExportar() throws Exception {
		if(accionExportar == null){
			accionExportar = new AEATAction(Aplicacion.getmResource().getString("menu.exportar"),DIRECTORIO_IMAGES+"exportar.png"){
				static final long serialVersionUID = 0L;

				{
					this.putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.exportar"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}
				public void actionperformed(ActionEvent e) {
					exportarherramientas();
				}
			};
		}
		return accionExportar;
	}
	/**
	 * Devuelve la acción para importar herramientas en el menú.
	 * @return el item del menú para importar herramientas.
	 */
	private Action getAccionImportar() throws Exception {
		if(accionImportar == null){
			accionImportar = new AEATAction(Aplicacion.getmResource().getString("menu.importar"),DIRECTORIO_IMAGES+"importar.png"){
				static final long serialVersionUID = 0L;

				{
					this.putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.importar"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_I, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}
				public void actionperformed(ActionEvent e) {
					importarherramientas();
				}
			};
		}
		return accionImportar;
	}

	private Action getAccionErrores() throws Exception {
		if(accionErrores == null){
			accionErrores = new AEATAction(Aplicacion.getmResource().getString("menu.informacion"),DIRECTORIO_IMAGES+"informacion.png"){
				static final long serialVersionUID = 0L;

				{
					this.putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.informacion"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}
				public void actionperformed(ActionEvent e) {
					Pdf100.setImprimirPeseAQueTengaErrores(false);
					Pdf100.imprimirNombrePartidas = false;
					if(Teclado.isPressed(KeyEvent.VK_SHIFT) && Teclado.isPressed(KeyEvent.VK_CONTROL)){
						informacionOculto();
					}else{
						errores();
					}
				}
			};
		}
		return accionErrores;
	}

	private Action getAccionCalculadora() throws Exception {
		if(accionCalculadora == null){
			accionCalculadora = new AEATAction(Aplicacion.getmResource().getString("menu.calculadora"),DIRECTORIO_IMAGES+"calculadora.png"){
				static final long serialVersionUID = 0L;
				{
					this.putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.calculadora"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_L, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));

				}
				public void actionperformed(ActionEvent e) {
					calculadora();
				}
			};
		}
		return accionCalculadora;
	}

	private Action getAccionCortar() throws Exception {
		if(accionCortar == null){
			accionCortar = new AEATAction(Aplicacion.getmResource().getString("menu.cortar"),DIRECTORIO_IMAGES+"cortar.png"){
				static final long serialVersionUID = 0L;
				{
					this.putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.cortar"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}
				public void actionperformed(ActionEvent e) {
					cortar();
				}
			};
		}
		return accionCortar;
	}

	private Action getAccionCopiar() throws Exception {
		if(accionCopiar == null){
			accionCopiar = new AEATAction(Aplicacion.getmResource().getString("menu.copiar"),DIRECTORIO_IMAGES+"copiar.png"){
				static final long serialVersionUID = 0L;
				{
					this.putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.copiar"));
					putValue(Action.ACCELERATOR_KEY,KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}
				public void actionperformed(ActionEvent e) {
					copiar();
				}
			};
		}
		return accionCopiar;
	}

	private Action getAccionPegar() throws Exception {
		if(accionPegar== null){
			accionPegar = new AEATAction(Aplicacion.getmResource().getString("menu.pegar"),DIRECTORIO_IMAGES+"pegar.png"){
				static final long serialVersionUID = 0L;
				{
					this.putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.pegar"));
					putValue(Action.ACCELERATOR_KEY,KeyStroke.getKeyStroke(KeyEvent.VK_V,	Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}
				public void actionperformed(ActionEvent e) {
					pegar();
				}
			};
		}
		return accionPegar;
	}

	/**
	 * Acción que obtiene la opción para la ejecución de selección de conceptos.
	 * @return el item correspondiente en el menú para selección de conceptos.
	 */
	public final Action getAccionSelConceptos() throws Exception {
		if(accionSelConceptos == null){
			accionSelConceptos = new AEATAction(Aplicacion.getmResource().getString("menu.selconceptos"),DIRECTORIO_IMAGES+"selconceptos.png"){
				static final long serialVersionUID = 0L;
				{
					this.putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.selconceptos"));
				}
				public void actionperformed(ActionEvent e) {
					try {
						selConceptos();
					} catch (Exception ex) {
						AEATLogger.getLogger().fatal(ex);
					}
				}
			};
		}
		return accionSelConceptos;
	}

	private Action getAccionPresTelematica() throws Exception {
		if(accionPresTelematica == null){
			accionPresTelematica = new AEATAction(Aplicacion.getmResource().getString("menu.prestelematica"),DIRECTORIO_IMAGES+"mundo.png"){
				static final long serialVersionUID = 0L;
				{
					putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.prestelematica"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}
				public void actionperformed(ActionEvent e) {
					if(e.getModifiers() == ActionEvent.CTRL_MASK){
						JOptionPane.showMessageDialog(
								AEAT100j.getFrame(), 
								"Se verificar\u00e1n los datos de la declaraci\u00f3n antes de continuar.", 
								"ATENCI\u00d3N", 
								JOptionPane.PLAIN_MESSAGE
						);
					}
					Pdf100.setImprimirPeseAQueTengaErrores(false);
					Pdf100.imprimirNombrePartidas = false;
					if(Teclado.isPressed(KeyEvent.VK_SHIFT) && Teclado.isPressed(KeyEvent.VK_CONTROL)){
						if(esVersionMayor10()){
							FuncionesUtiles.getFuncionesUtiles().muestraAviso(new Exception("Opcion deshabilitada para versi\u00f3n 1.0 o superior"));
							return;
						}
						importarFicheroInternet();
						return;
					}
					if(Teclado.isPressed(KeyEvent.VK_CONTROL) && Teclado.isPressed(KeyEvent.VK_ALT) && Teclado.isPressed(KeyEvent.VK_SPACE)){
						if(esVersionMayor10()){
							FuncionesUtiles.getFuncionesUtiles().muestraAviso(new Exception("Opcion deshabilitada para versi\u00f3n 1.0 o superior"));
						}else{
							Pdf100.setImprimirPeseAQueTengaErrores(true);
						}
					}
					presTelematica();
				}
			};
		}
		return accionPresTelematica;
	}

	/**
	 * 
	 * @return True si la versión del programa es igual o mayor a 1.0 o no puede obtenerse. False en caso contrario.
	 */
	public static boolean esVersionMayor10(){
		try {
			return 	!Constantes.getVersion().trim().startsWith("0");
		} catch (Exception e) {
			return true;
		}
	}



	/**
	 * acción para seleccionar la unidad familiar.
	 * @return la acción para el item que selecciona la unidad familiar.
	 */
	public final Action getAccionUnidadF() {
		if(accionUnidadF== null){
			accionUnidadF = new AEATAction(Aplicacion.getmResource().getString("menu.unidadf")){
				private static final long serialVersionUID = 1L;

				public void actionperformed(ActionEvent e) {
					int i = 1;
					if(FuncionesRentaComun.isBConyuge(Aplicacion.getMotorReglas())){						i++;				}
					if(FuncionesRentaComun.isBHijo1(Aplicacion.getMotorReglas())){							i++;				}
					if(FuncionesRentaComun.isBHijo2(Aplicacion.getMotorReglas())){							i++;				}
					getmPanelcabnif2011().jCBdeclarante.setSelectedIndex(i);
				}
			};
		}
		return accionUnidadF;
	}
	/**
	 * acción para seleccionar declarante.
	 * @return el item de la lista que selecciona el declarante principal.
	 */
	public final Action getAccionDeclarante() {
		if(accionDeclarante== null){
			accionDeclarante = new AEATAction(Aplicacion.getmResource().getString("menu.declarante")){
				static final long serialVersionUID = 0L;
				public void actionperformed(ActionEvent e) {
					getmPanelcabnif2011().jCBdeclarante.setSelectedIndex(0);
				}
			};
		}
		return accionDeclarante;
	}
	public final Action getAccionConyuge() {
		if(accionConyuge== null){
			accionConyuge = new AEATAction(Aplicacion.getmResource().getString("menu.conyuge")){
				static final long serialVersionUID = 0L;
				public void actionperformed(ActionEvent e) {
					getmPanelcabnif2011().jCBdeclarante.setSelectedIndex(POS_CONYUGE);
				}
			};
		}
		return accionConyuge;
	}
	private Action getAccionHerramientas() {
		if(accionHerramientas == null){
			accionHerramientas = new AEATAction(Aplicacion.getmResource().getString("menu.barraherramientas")){
				static final long serialVersionUID = 0L;
				{
					this.putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.barraherramientas"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_H, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}
				public void actionperformed(ActionEvent e) {
					barraHerramientas();
				}
			};
		}
		return accionHerramientas;
	}

	public final Action getAccionHijo1() {
		if(accionHijo1== null){
			accionHijo1 = new AEATAction(Aplicacion.getmResource().getString("menu.hijo1")){
				static final long serialVersionUID = 0L;
				public void actionperformed(ActionEvent e) {
					int i=1;
					if(FuncionesRentaComun.isBConyuge(Aplicacion.getMotorReglas())){
						i++;
					}
					getmPanelcabnif2011().jCBdeclarante.setSelectedIndex(i);
				}
			};
		}
		return accionHijo1;
	}

	public final Action getAccionHijo2() {
		if(accionHijo2== null){
			accionHijo2 = new AEATAction(Aplicacion.getmResource().getString("menu.hijo2")){
				static final long serialVersionUID = 0L;
				public void actionperformed(ActionEvent e) {
					int i=2;
					if(FuncionesRentaComun.isBConyuge(Aplicacion.getMotorReglas())){
						i++;
					}
					getmPanelcabnif2011().jCBdeclarante.setSelectedIndex(i);
				}
			};
		}
		return accionHijo2;
	}

	private Action getAccionPagPrpal() {
		if(accionPagPrpal == null){
			accionPagPrpal = new AEATAction(Aplicacion.getmResource().getString("menu.pagprpal")){
				static final long serialVersionUID = 0L;
				{
					this.putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.pagprpal"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_G, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}
				public void actionperformed(ActionEvent e) {
					pagPrpal();
				}
			};
		}
		return accionPagPrpal;
	}

    private Action getAccionConfigurarConexion()
    {
        if (accionConfigurarConexion == null)
        {
            accionConfigurarConexion = new AEATAction(getmResource().getString(
                    "menu.configconexion"))
            {
                private static final long serialVersionUID = 0L;

                {
                    putValue(Action.SHORT_DESCRIPTION, getmResource().getString("menu.configconexion"));
                    putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(
                            KeyEvent.VK_O, Toolkit.getDefaultToolkit()
                                    .getMenuShortcutKeyMask()));
                }

                public void actionperformed(ActionEvent e)
                {
                    try {
                        JDlgConfProxy conf = new JDlgConfProxy(Irpf2011.getInstancia());
                        conf.mostrar();
                    } catch (ExceptionMotor ex) {
                        AEATLogger.getLogger().fatal(ex);
                    }
                }
            };
        }
        return accionConfigurarConexion;
    }

    private Action getAccionActualizaVer()
    {
        if (accionActualizaVer == null)
        {
            accionActualizaVer = new AEATAction(getmResource().getString(
                    "menu.actualizaver"))
            {
                private static final long serialVersionUID = 0L;

                {
                    putValue(Action.SHORT_DESCRIPTION, getmResource().getString("menu.actualizaver"));
                    putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(
                            KeyEvent.VK_T, Toolkit.getDefaultToolkit()
                                    .getMenuShortcutKeyMask()));
                }

                public void actionperformed(ActionEvent e)
                {
                    try {
                        actualizaVer(true);
                    } catch (ExceptionMotor ex) {
                        AEATLogger.getLogger().fatal(ex);
                    }
                }
            };
        }
        return accionActualizaVer;
    }

    private Action getAccionBKColorChooser() throws Exception
    {
        if (accionBKColorChooser == null)
        {
            accionBKColorChooser = new AEATAction(getmResource().getString(
                    "menu.bkColorChooser"), DIRECTORIO_IMAGES + "paint.png")
            {
                private static final long serialVersionUID = 0L;

                {
                    putValue(Action.SHORT_DESCRIPTION, getmResource().getString("menu.bkColorChooser"));
                }

                public void actionperformed(ActionEvent e)
                {
                    bkcolorChoser();
                }
            };
        }
        return accionBKColorChooser;
    }

    private Action getAccionChooseBrowser() throws Exception
    {
        if (accionChooseBrowser == null)
        {
            accionChooseBrowser = new AEATAction(getmResource().getString(
                    "menu.ChooseBrowser"), DIRECTORIO_IMAGES + "browser.png")
            {
                private static final long serialVersionUID = 0L;

                {
                    putValue(Action.SHORT_DESCRIPTION, getmResource().getString("menu.ChooseBrowser"));
                }

                public void actionperformed(ActionEvent e)
                {
                    chooseBrowser();
                }
            };
        }
        return accionChooseBrowser;
    }

    private Action getAccionTemasAyuda() throws Exception
    {
        if (accionTemasAyuda == null)
        {
            accionTemasAyuda = new AEATAction(getmResource().getString(
                    "menu.temasayuda"), DIRECTORIO_IMAGES + "ayuda.png")
            {
                private static final long serialVersionUID = 0L;

                {
                    putValue(Action.SHORT_DESCRIPTION, getmResource().getString("menu.temasayuda"));
                    putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(
                            KeyEvent.VK_F1, 0));
                }

                public void actionperformed(ActionEvent ev)
                {
                    // Con Mayusculas y Control pulsadas se muestra la
                    // informacion oculta en lugar de la ayuda
                    if (Teclado.isPressed(KeyEvent.VK_SHIFT)
                            && Teclado.isPressed(KeyEvent.VK_CONTROL))
                    {
                        informacionOculto();
                    }
                    else
                        temasAyuda();
                }
            };
        }
        return accionTemasAyuda;
    }

    private Action getAccionVerIntro()
    {
        if (accionVerIntro == null)
        {
            accionVerIntro = new AEATAction(getmResource().getString("intro.titulo"))
            {
                private static final long serialVersionUID = 0L;

                {
                    putValue(Action.SHORT_DESCRIPTION, getmResource().getString("intro.titulo"));
                }

                public void actionperformed(ActionEvent e)
                {
                    verIntro();
                }
            };
        }
        return accionVerIntro;
    }

    private Action getAccionAcercaDe() throws Exception
    {
        if (accionAcercaDe == null)
        {
            accionAcercaDe = new AEATAction(getmResource().getString(
                    "menu.acercade"), DIRECTORIO_IMAGES + "about_24.png")
            {
                private static final long serialVersionUID = 0L;

                {
                    putValue(Action.SHORT_DESCRIPTION, getmResource().getString("menu.acercade"));
                    putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(
                            KeyEvent.VK_R, Toolkit.getDefaultToolkit()
                                    .getMenuShortcutKeyMask()));
                }

                public void actionperformed(ActionEvent e)
                {
                    try {
                        acercaDe();
                    } catch (ExceptionMotor ex) {
                        AEATLogger.getLogger().fatal(ex);
                    }
                }
            };
        }
        return accionAcercaDe;
    }

    private Action getAccionCastellano()
    {
        if (accionCastellano == null)
        {
            accionCastellano = new AEATAction(getmResource().getString(
                    "menu.castellano"))
            {
                private static final long serialVersionUID = 0L;

                public void actionperformed(ActionEvent e)
                {
                    castellano();
                }
            };
        }
        return accionCastellano;
    }

    private Action getAccionCatalan()
    {
        if (accionCatalan == null)
        {
            accionCatalan = new AEATAction(getmResource().getString(
                    "menu.catalan"))
            {
                private static final long serialVersionUID = 0L;

                public void actionperformed(ActionEvent e)
                {
                    catalan();
                }
            };
        }
        return accionCatalan;
    }

    private Action getAccionGallego()
    {
        if (accionGallego == null)
        {
            accionGallego = new AEATAction(getmResource().getString(
                    "menu.gallego"))
            {
                private static final long serialVersionUID = 0L;

                public void actionperformed(ActionEvent e)
                {
                    gallego();
                }
            };
        }
        return accionGallego;
    }

    private Action getAccionValenciano()
    {
        if (accionValenciano == null)
        {
            accionValenciano = new AEATAction(getmResource().getString(
                    "menu.valenciano"))
            {
                private static final long serialVersionUID = 0L;

                public void actionperformed(ActionEvent e)
                {
                    valenciano();
                }
            };
        }
        return accionValenciano;
    }

    private Action getAccionVerDFPsi() throws Exception
    {
        if (accionVerDFPsi == null)
        {
            accionVerDFPsi = new AEATAction(getmResource().getString(
                    "menu.verDFPsi"), DIRECTORIO_IMAGES + "file_apply.png")
            {
                private static final long serialVersionUID = 0L;

                {
                    putValue(Action.SHORT_DESCRIPTION, getmResource().getString("menu.verDFPsi"));
                }

                public void actionperformed(ActionEvent e)
                {
                    verDFP(true);
                }
            };
        }
        return accionVerDFPsi;
    }

    private Action getAccionVerDFPno() throws Exception
    {
        if (accionVerDFPno == null)
        {
            accionVerDFPno = new AEATAction(getmResource().getString(
                    "menu.verDFPno"), DIRECTORIO_IMAGES + "file_cancel.png")
            {
                private static final long serialVersionUID = 0L;

                {
                    putValue(Action.SHORT_DESCRIPTION, getmResource().getString("menu.verDFPno"));
                }

                public void actionperformed(ActionEvent e)
                {
                    verDFP(false);
                }
            };
        }
        return accionVerDFPno;
    }

    public final void estadosMenuBotonesFinal() throws Exception
    {
        getAccionPrimero().setEnabled(false);
        getAccionSiguiente().setEnabled(false);
        getAccionAnterior().setEnabled(true);
        getAccionUltimo().setEnabled(true);
    }

    public final void estadosMenuBotonesDesactivados() throws Exception
    {
        getAccionPrimero().setEnabled(false);
        getAccionSiguiente().setEnabled(false);
        getAccionAnterior().setEnabled(false);
        getAccionUltimo().setEnabled(false);
    }

    public final void estadosMenuBotonesActivos() throws Exception
    {
        getAccionPrimero().setEnabled(true);
        getAccionSiguiente().setEnabled(true);
        getAccionAnterior().setEnabled(true);
        getAccionUltimo().setEnabled(true);
    }

    public final void estadosMenuBotonesInicio() throws Exception
    {
        getAccionPrimero().setEnabled(false);
        getAccionSiguiente().setEnabled(true);
        getAccionAnterior().setEnabled(false);
        getAccionUltimo().setEnabled(true);
    }

    public final void estadosMenuOcultarDeterminadasAcciones(boolean enable)
    {

    }

    public final JSplitPane getSplitPane2()
    {
        if (splitPane2 == null)
        {
            splitPane2 = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
        }
        return splitPane2;
    }

    public final void setSplitPane2(JSplitPane sP2)
    {
        splitPane2 = sP2;
    }

    public final Declarantes[] seleccionarDeclaracionAComprobar(
            int ventanaApertura)
    {

        try
        {
            JSelecFichPresTel jSFPT = new JSelecFichPresTel(AEAT100j.getFrame(),
                    true, ventanaApertura);
            jSFPT.setVisible(true);
            jSFPT.dispose();
            // Si no se ha seleccionado ninguna no hay declaraciones que comprobar.
            if (JSelecFichPresTel.getSeleccion().length() == 0)
            {
                return null;
            }
            else
            {
                if (JSelecFichPresTel.getSeleccion().equalsIgnoreCase(
                        "CONJUNTA"))
                {
                    return new Declarantes[]{Declarantes.UnidadFamiliar};
                }
                else if (JSelecFichPresTel.getSeleccion().equalsIgnoreCase(
                        "COMPENSATORIA"))
                {
                    return new Declarantes[]{Declarantes.Declarante, Declarantes.Conyuge};
                }
                else if (JSelecFichPresTel.getSeleccion().equalsIgnoreCase(
                        "DECLARANTE"))
                {
                    return new Declarantes[]{Declarantes.Declarante};
                }
                else if (JSelecFichPresTel.getSeleccion().equalsIgnoreCase(
                        "CONYUGE"))
                {
                    return new Declarantes[]{Declarantes.Conyuge};
                }
                else if (JSelecFichPresTel.getSeleccion().equalsIgnoreCase(
                        "HIJO1"))
                {
                    return new Declarantes[]{Declarantes.Hijo1};
                }
                else if (JSelecFichPresTel.getSeleccion().equalsIgnoreCase(
                        "HIJO2"))
                {
                    return new Declarantes[]{Declarantes.Hijo2};
                }
            }
        }
        catch (Exception e)
        {
            AEATLogger.getLogger().fatal("", e);
            return (null);
        }

        return (null);
    }

    public final void presTelematica()
    {
        Declarantes declaracion = null;
        try
        {
            declaracion = ((FuncionesRentaComun)getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo())
                    .cualDeclaracion();
        }
        catch (Exception e)
        {
            AEATLogger.getLogger().fatal(e);
        }
        Declarantes[] declaraciones = null;
        try
        {
            if (!compruebaOverFlow())
            {
                return;
            }
            guardar();
            declaraciones = seleccionarDeclaracionAComprobar(3); // 3: menu
                                                                 // Presentacion
                                                                 // Telematica
            if (declaraciones == null)
            {
                return;
            }
            for (int i = 0; i < declaraciones.length; i++)
            {
                ((FuncionesRentaComun)getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()).irDeclaracion(declaraciones[i]);
                if (!compruebaOverFlow())
                {
                    // volvemos a la declaracion de antes
                    // y nos vamos sin generar
                    ((FuncionesRentaComun)getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()).irDeclaracion(declaracion);
                    return;
                }
            }
            ((FuncionesRentaComun)getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()).irDeclaracion(declaracion);
            ((AEATcontenedores)getmScroll().getViewport().getComponent(0)).cargar();
            ((FuncionesRentaComun)getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()).partidaModificada(declaraciones[0],
                    "INFORMACION", 3);
            JListaErrores errores = new JListaErrores(declaraciones, this,
                    3, null);
            errores.setVisible(true);
            errores.dispose();
            if (!errores.sigo())
            {
                return;
            }
            comunImpresion(declaraciones, 5, null, false, false);
        }
        catch (Exception e)
        {
            AEATLogger.getLogger().fatal("", e);
        }
        finally
        {
            if (declaraciones != null)
            {
                ((FuncionesRentaComun)getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()).partidaModificada(
                        declaraciones[0], "INFORMACION", 5);
            }
        }
    }

    public final void irADeclaracion(char f)
    {
        String declAux = null;
        switch (f)
        {
            case '1':
                declAux = "1";
                break;
            case '2':
                declAux = "2";
                break;
            case 'C':
                declAux = Declarantes.Conyuge.toString().toUpperCase();
                break;
            case 'D':
                declAux = Declarantes.Declarante.toString().toUpperCase();
                break;
            case 'J':
                declAux = Declarantes.UnidadFamiliar.toString().toUpperCase();
                break;
            default:
                break;
        }
        if (declAux != null)
        {
            for (int i = 0; i < getmPanelcabnif2011().jCBdeclarante.getItemCount(); i++)
            {
                if (getmPanelcabnif2011().jCBdeclarante.getItemAt(i).toString().toUpperCase().contains(
                        declAux))
                {
                    if (getmPanelcabnif2011().jCBdeclarante.getSelectedIndex() != i)
                    {
                        getmPanelcabnif2011().jCBdeclarante.setSelectedIndex(i);
                    }
                }
            }
        }
    }

	/**
	 * metodo peticion de impresion
	 */
	public final boolean comunImpresion(Declarantes[] lstDecs, int tipo,
			List<String> ficheros, boolean ignoraConfirmacionImp,
			boolean borrarFicheros) throws ExceptionMotor {
		char isLaIgnora = 'c';
		Declarantes miDecl = null;

		try {
			if (tipo != 2) {
				JSelecFichPresIgFSoc selFichPresigFS = null;
				// ver situaciones esepciales al presentar por INTERNET
				try {
					miDecl = ((FuncionesRentaComun) getMotorReglas()
							.getInterfazParaEjecutarFuncionesDelModelo())
							.cualDeclaracion();
				} catch (Exception ex2) {
					AEATLogger.getLogger().fatal("", ex2);
				}
				try {
					for (int i = 0; i < lstDecs.length; i++) {
						((FuncionesRentaComun) getMotorReglas()
								.getInterfazParaEjecutarFuncionesDelModelo())
								.irDeclaracion(lstDecs[i]);
						getMotorReglas().establecerPartida("NUMJUSTIFICANTE",
								"0");
						getMotorReglas().establecerPartida("NUMREFERENCIA",
								"0");
						Pdf100.generaNumeroJustificanteyEtc(getMotorReglas());
						if (getMotorReglas().obtenerPartidaString("IGLESIA")
								.equalsIgnoreCase("false")
								&& (getMotorReglas()
										.obtenerPartidaString("FINESSOCIALES")
										.equalsIgnoreCase("false"))) {
							// si no tiene ninguna de las dos select fich pres
							// con FS / IG

							selFichPresigFS = new JSelecFichPresIgFSoc(
									AEAT100j.getFrame(), true,
									((FuncionesRentaComun) getMotorReglas()
											.getInterfazParaEjecutarFuncionesDelModelo())
											.cualDeclaracion().toString());
							selFichPresigFS.setTitle(selFichPresigFS
									.getSTitulo());
							selFichPresigFS.setVisible(true);
							selFichPresigFS.dispose();

							isLaIgnora = JSelecFichPresIgFSoc.getSeleccion();
							switch (isLaIgnora) {
							case 'c':
								return false;
							case 's':
								if (((FuncionesRentaComun) getMotorReglas()
										.getInterfazParaEjecutarFuncionesDelModelo())
										.cualDeclaracion().toString()
										.toUpperCase().startsWith("HIJO")) {
									irADeclaracion((((FuncionesRentaComun) getMotorReglas()
											.getInterfazParaEjecutarFuncionesDelModelo())
											.cualDeclaracion().toString())
											.charAt(((FuncionesRentaComun) getMotorReglas()
													.getInterfazParaEjecutarFuncionesDelModelo())
													.cualDeclaracion()
													.toString().length() - 1));
								}
								if (((FuncionesRentaComun) getMotorReglas()
										.getInterfazParaEjecutarFuncionesDelModelo())
										.cualDeclaracion().equals(
												Declarantes.UnidadFamiliar)) {
									irADeclaracion('J');
								} else {
									irADeclaracion(((FuncionesRentaComun) getMotorReglas()
											.getInterfazParaEjecutarFuncionesDelModelo())
											.cualDeclaracion().toString()
											.charAt(0));
								}
								for (int k = 0; k < Aplicacion
										.getmListaPanelesVisualizacion().size(); k++) {
									if (Aplicacion
											.getmListaPanelesVisualizacion()
											.get(k).getName().toLowerCase()
											.contains("jpanelpag2asignacion")) {
										getmPanelBotones().cambiarDialogo(k);
										AEAT100j.getFrame()
												.actualizarEstadoBotones(k);
										return false;
									}
								}
								new JMensajesProperties("APP008")
										.muestraMensaje();
								return false;
							}
						}
					}
				} catch (Exception ex2) {
					throw ex2;
				} finally {
					if (isLaIgnora != 's') {
						((FuncionesRentaComun) getMotorReglas()
								.getInterfazParaEjecutarFuncionesDelModelo())
								.irDeclaracion(miDecl);
					}
				}
			}
			// /////////////////////////////////////////////////////////////////
			// comprobacion habitual para cualqier impresion.
			// //////////////////////////////////////////////////////////////
			// comprobaciones previas a presentacion.
			JSelecFichPanelAdded jpfich;
			jpfich = new JSelecFichPanelAdded();
			jpfich.getCB1().setVisible(false);
			Dimension d = jpfich.getDim();
			String[] sFiltros = { getmResource().getString(
					"presentacionTelematica.filtro") };
			String[] sExt = { Constantes.getModelo() };
			String carpetaInt = AEATHerramientas
					.compruebaRutaParaFicherosSinoEstablecerPorDefecto(getAeatCFG()
							.dameEntrada("ruta fichero internet"));
			if (ficheros == null) {
				ficheros = new ArrayList<String>();
				File ficheroInternetConyuge;
				Declarantes decl = null;
				try {
					decl = ((FuncionesRentaComun) getMotorReglas()
							.getInterfazParaEjecutarFuncionesDelModelo())
							.cualDeclaracion();
				} catch (Exception ex) {
					AEATLogger.getLogger().fatal("", ex);
				}
				try {
					if (lstDecs.length > 1) {
						jpfich.setConyugeVisible(true);
						jpfich.setConyugeValue(((FuncionesRentaComun) getMotorReglas()
								.getInterfazParaEjecutarFuncionesDelModelo())
								.obtenerPartidaString(lstDecs[1],
										"SPNIF") + "." + Constantes.getModelo());
					}
					if (UIManager.getLookAndFeel().getClass().getName()
							.endsWith("WindowsLookAndFeel")) {
						d.height -= 50;
					}
					((FuncionesRentaComun) getMotorReglas()
							.getInterfazParaEjecutarFuncionesDelModelo())
							.irDeclaracion(Declarantes.Declarante);
					ficheroInternetConyuge = AEATHerramientas.seleccionarFicheroParaGuardar(
							this,
							null,
							sFiltros,
							sExt,
							carpetaInt,
							jpfich.getPanel(),
							d,
							((FuncionesRentaComun) getMotorReglas()
									.getInterfazParaEjecutarFuncionesDelModelo())
									.obtenerPartidaString(lstDecs[0],
											"SPNIF")
									+ "."
									+ Constantes.getModelo());
				} catch (Exception ex2) {
					throw ex2;
				} finally {
					((FuncionesRentaComun) getMotorReglas()
							.getInterfazParaEjecutarFuncionesDelModelo())
							.irDeclaracion(decl);
				}
				if (ficheroInternetConyuge == null) {
					return false;
				}
				String sFicheroConyuge = jpfich.getConyuge();
				if (sFicheroConyuge.length() > 0) {

					if (!sFicheroConyuge.contains(".")) {
						sFicheroConyuge += "." + Constantes.getModelo();
					}
					String dp = damePathFichero(ficheroInternetConyuge
							.toString());

					sFicheroConyuge = dp + sFicheroConyuge;
				}

				bImprimir = false;
				bPresentar = jpfich.getCB2().isSelected();
				ficheros.add(ficheroInternetConyuge.toString());
				getAeatCFG().escribeEntrada(
						"ruta fichero internet", ficheros.get(0));
				if (sFicheroConyuge.length() > 0) {
					ficheros.add(sFicheroConyuge);
					getAeatCFG().escribeEntrada(
							"ruta fichero internet (Cony) ",
							ficheros.get(ficheros.size() - 1));
				}
				String separadorFichero = "";
				String sCompararFichero = ficheroInternetConyuge.toString()
						.toUpperCase();

				if (bPresentar) {
					separadorFichero = File.separator + "AEAT" + File.separator;
					boolean isPathFichContieneAEAT = sCompararFichero
							.contains(separadorFichero);
					String stUnidadYCarpetaPorDefecto;
					stUnidadYCarpetaPorDefecto = JMensajesProperties.dameMensaje("WIN102")
							.replace("*aeat*", separadorFichero);
					if (!isPathFichContieneAEAT) {
						if (new JMensajesProperties(
								22,
								stUnidadYCarpetaPorDefecto,
								4).muestraMensaje() == 1) {
							ficheroInternetConyuge = null;
							return false;
						}
						bPresentar = false;
					}
				}
			}

			// hilo para que salga el muñeco de la hora de arena y tal
			try {
				AEAT100j.getEspera().stop();
				Class<?>[] parametros = { int.class, List.class, boolean.class,
						boolean.class, Declarantes[].class, };
				Method metodo;
				metodo = getClass().getDeclaredMethod("presTelematicaHilo",
						parametros);
				boolean invocado = AEAT100j.getEspera().metodoAInvocar(
						(JFrame) getSplitPane().getRootPane().getParent(),
						this, metodo, new Object[] { tipo, ficheros,
								ignoraConfirmacionImp, borrarFicheros, lstDecs });
				if (invocado) {
					String datos = AEATHerramientas.aString((Document) getMotorReglas().getDatos());
					Declaraciones.actualizarDatos(getmClaveDec(), datos,
							getmDescripcion());
				}
				return invocado;

			} catch (Exception ex) {
				AEATLogger.getLogger().fatal("Imposible obtener metodo " + ex.toString());
				new JMensajesProperties("Error al invocar metodo " + ex.toString(),
						11).muestraMensaje();
			}
		} catch (Exception ex) {
			new JMensajesProperties("APP009").muestraMensaje();
		}
		return false;
	}

	private String damePathFichero(String pathFichero) {
		String damePathFichero = "";
		if (pathFichero.length() > 0) {
			if (pathFichero.lastIndexOf('/') > pathFichero
					.lastIndexOf('\\')) {
				damePathFichero = pathFichero.substring(0,
						pathFichero.lastIndexOf('/') + 1);
			} else if (pathFichero.lastIndexOf('\\') > -1) {
				damePathFichero = pathFichero.substring(0,
						pathFichero.lastIndexOf('\\') + 1);
			}
		}
		return damePathFichero;
	}

	/**
	 * metodo encargado de la comprobacion del contenido de las tablas para
	 * evitar saltarnos el limite. Se comprueba si se ha saltado el valor
	 * limite y si es así se borran los registros sobrantes.
	 * 
	 * @param sTabla tabla a comprobar
	 * @param sCampoOrden campo por el que se ordenan los registros
	 * @return true si se han borrado registros
	 */
	private boolean comprobarTabla(String sTabla, String sCampoOrden) {

		ValidacionesTablas vt = new ValidacionesTablas(Aplicacion
				.getMotorReglas());

		int ivtTablaMaxima = vt.dameTabla(sTabla).getMaximo();
		if (getMotorReglas().recordCount(sTabla) > ivtTablaMaxima) {
			List<Integer> lstPartidArrayOrdenado;
			AEATGestorConMotor gc = new AEATGestorConMotor(sTabla,
					getMotorReglas());
			lstPartidArrayOrdenado = new ArrayList<Integer>();
			gc.ordenar(getMotorReglas(), sCampoOrden);
			for (int i = ivtTablaMaxima; i < gc.getArrayOrdenadoANormal()
					.size(); i++) {

				lstPartidArrayOrdenado.add(gc.getArrayOrdenadoANormal()
						.get(i));
			}
			Collections.sort(lstPartidArrayOrdenado);
			// se borran de mayor a menor para no alterar las posiciones pendientes
			for (int i = lstPartidArrayOrdenado.size() - 1; i >= 0; i--) {
				getMotorReglas().move(sTabla,
						(lstPartidArrayOrdenado.get(i)) + 1);
				getMotorReglas().borrarRegistro(sTabla);
			}

			lstPartidArrayOrdenado = null;
			return true;
		}
		return false;
	}

	/**
	 * Genera el fichero de cada declaracion, lo imprime o guarda segun el
	 * tipo y, si se ha pedido, lo presenta.
	 */
	public final boolean presTelematicaHilo(final int tipo,
			List<String> ficheros, final boolean ignoraConfirmacionImp,
			final boolean borrarFicheros, final Declarantes[] lstDecs) throws ExceptionMotor {
		FreezerMotor fm = new FreezerMotor(getMotorReglas().getSesion());
		fm.freeze();
		Declarantes miDecl = ((FuncionesRentaComun) getMotorReglas()
				.getInterfazParaEjecutarFuncionesDelModelo()).cualDeclaracion();
		List<List<String>> anexos = null;
		String rutaAnexoImprimir = "";
		int tipoImpresion = tipo;

        if(Aplicacion.isECR() && "true".equals(System.getProperty("ecr.formacion")) && (tipo == 1 || tipo == 4)) {
            tipoImpresion = 2;
        }


		try {
			String tipoImpr = "P";
			if (tipoImpresion == 5) {
				tipoImpr = "I";
			}
			Pdf100 pdf100 = new Pdf100();

			for (int i = 0; (i < lstDecs.length) && (!pdf100.isCanceloImpresion()); i++) {
				((FuncionesRentaComun) getMotorReglas()
						.getInterfazParaEjecutarFuncionesDelModelo())
						.irDeclaracion(lstDecs[i]);
				Object motorMaster = getMotorReglas().clona();
				boolean ficherosOrdenados = false;
				List<List<String>> ficherosGenerados;
				try {
					if (lstDecs[i] == Declarantes.UnidadFamiliar) {
						/*
						 * Se recortan las tablas que superan su maximo; el
						 * documento original se restaura despues.
						 */
						motorMaster = getMotorReglas().clona();
						ficherosOrdenados = comprobarTabla("INMUEBLES/DATO", "ORDEN_C") | comprobarTabla("G2GPFONDOS/DATO", "ORDEN_G2_FONDO") | comprobarTabla("G2GPACCIONES/DATO", "ORDEN_G2_EMISORA") | comprobarTabla("G2GPOTROS/DATO", "ORDEN_G2_ELEMENTO");
                        // Para que no pete en comprobarTabla | se debe poner el simple |
						if (!ficherosOrdenados) {
							motorMaster = null;
						}
					}
					ficherosGenerados = pdf100.obtenerFicheros(tipoImpr,
							new ArrayList<ArrayList<String>>(), 0);
				} catch (Exception ex) {
					throw ex;
				} finally {
					if (motorMaster != null) {
						getMotorReglas().restauraDocumento(motorMaster);
						motorMaster = null;
						anexos = pdf100.obtenerFicheros(tipoImpr,
								new ArrayList<ArrayList<String>>(), 0);
					}
				}
				if (ficherosGenerados == null) {
					throw new Exception(getmResource().getString(
							"presentacionTelematica.errgenfichero"));
				}
				Pdf100.copiarFichero(ficherosGenerados.get(0).get(0).toString(), // de-->
						ficheros.get(i), // a -->
						0);
				FuncionesUtiles.getFuncionesUtiles().borraFichero(ficherosGenerados.get(0).get(0)
						.toString());
				if (!ignoraConfirmacionImp) {
					if (i >= (lstDecs.length - 1)) {
						AEAT100j.getEspera().pause();
						new JMensajesProperties("APP015",
								16)
								.muestraMensaje();
						AEAT100j.getEspera().resume();
					}
				}
				try {
					rutaAnexoImprimir = ficheros.get(i);
					if (anexos != null) {
						rutaAnexoImprimir = anexos.get(0).get(0).toString();
					}
				} catch (Exception ex) {
				}
				if (tipoImpresion == 5 && !bImprimir) {
					if (Aplicacion.isECR()) {
						if (bPresentar) {
							getImpresas().incrementaInmediata();
						} else {
							getImpresas().incrementaFichero();
						}
					}
				} else {
					if (tipoImpresion != -1) {
						if (Aplicacion.isECR() && tipoImpresion == 5) {
							if (bPresentar) {
								getImpresas().incrementaInmediata();
							} else {
								getImpresas().incrementaFichero();
							}
						}
						if (!pdf100.imprimirFichero(tipoImpresion, tipoImpr,
								rutaAnexoImprimir, i == (ficheros.size() - 1),
								!bImprimir)) {
							AEAT100j.getEspera().stop();
							new JMensajesProperties("APP016",
									11).muestraMensaje();
							return false;
						}
						if (!pdf100.isCanceloImpresion()
								&& (tipoImpresion == 1 || tipoImpresion == 4)) {
							// Cuadro de diálogo de fin de impresion.
							if (i == (ficheros.size() - 1)) {
								AEAT100j.getEspera().pause();
								AEATHerramientas.visualizarDialogo(new JDlgFinImprRenta());
								AEAT100j.getEspera().resume();
							}
							if (Aplicacion.isECR()) {
								getImpresas().incrementaImpresas();
							}
							contabilizarAteneo(tipoImpresion, getMotorReglas()
									.obtenerPartidaString("NUMREFERENCIA"));
						}
					}
				}
				actualizarDeclaracionObtenida(AEAT100j.getDeclaracionAbierta()
						.getClave(), tipoImpresion);
				if (!pdf100.isCanceloImpresion() && Aplicacion.isECR() && tipoImpresion == 5) {
					if (!pdf100.imprimirFichero(8,
							tipoImpr, rutaAnexoImprimir,
							i == (ficheros.size() - 1), !bImprimir)) {
					}
				}
			}

			boolean cancelo = pdf100.isCanceloImpresion();
			pdf100 = null;

			if (bPresentar & !cancelo) {
				bPresentar = false;
				AEAT100j.getEspera().pause();
				this.retornoSwingThread = 0;
				int opcion = 0;
				this.retornoSwingThread = new JMensajesProperties(
						22, "WIN100",
						6).muestraMensaje();
				opcion = retornoSwingThread;
				AEAT100j.getEspera().resume();

				if (opcion == 1) {
					return true;
				}
				if (!envioInmediato(ficheros, lstDecs)) {
					AEAT100j.getEspera().stop();
					new JMensajesProperties("APP017", 11)
							.muestraMensaje();
					return false;
				}
			} else {
				if (!cancelo
						&& Aplicacion.isECR()
						&& (Aplicacion.getCoddef()
								.getCodigoTipoEntidad() == 32769)
						&& tipoImpresion == 5) { // integra
					envioInmediato(ficheros, lstDecs);
				}
			}
			return true;
		} catch (Exception ex) {
			AEAT100j.getEspera().stop();
			/* Se vuelca el documento para el diagnostico del error de fichero */
			try {
				if (!esVersionMayor10()) {
					FuncionesUtiles.getFuncionesUtiles().document2file(
							(Document) getMotorReglas().getDatos(),
							"//fileserver.example/APLPADRES/PRODUCCION/VERSIONES/PROVEEDOR/TRASPASO/usuario1/errorFICH/"
									+ System.currentTimeMillis() + ".xml");
				}
			} catch (Exception ex1) {

			}
			new JMensajesProperties("APP011").muestraMensaje();
			return false;
		} finally {
			AEAT100j.getEspera().stop();
			if (fm != null) {
				fm.unfreeze();
			}
			fm = null;
			((FuncionesRentaComun) getMotorReglas()
					.getInterfazParaEjecutarFuncionesDelModelo())
					.irDeclaracion(miDecl);
            Pdf100.setImprimirPeseAQueTengaErrores(false);
            Pdf100.imprimirNombrePartidas = false;
			// proceso de borrado de los ficheros generados en la carpeta
			// temporal
			if (borrarFicheros) {
				if (ficheros.size() > 0) {
					for (int i = 0; i < ficheros.size(); i++) {
						if (ficheros.get(i).length() > 0) {
							FuncionesUtiles.getFuncionesUtiles().borraFichero(ficheros.get(i));
						}
					}
				}
			}
			if (anexos != null) {
				FuncionesUtiles.getFuncionesUtiles().borraFichero(anexos.get(0).get(0).toString());
			}
			anexos = null;
		}// fin del finally
	}

	private void actualizarDeclaracionObtenida(final String clave,
			final int tipoImpresion) {

		if(!Aplicacion.isECR()){ // solo se actualiza en ECR
			return;
		}
		Declarantes miDecl = ((FuncionesRentaComun) getMotorReglas()
				.getInterfazParaEjecutarFuncionesDelModelo())
				.cualDeclaracion(getMotorReglas());

		final String sLiteral;
		if (Declarantes.Declarante == miDecl) {
			sLiteral = "DECL_ECR";
		} else if (Declarantes.Conyuge == miDecl) {
			sLiteral = "CONY_ECR";
		} else if (Declarantes.Hijo1 == miDecl) {
			sLiteral = "HIJO1_ECR";
		} else if (Declarantes.Hijo2 == miDecl) {
			sLiteral = "HIJO2_ECR";
		} else {
			sLiteral = "CONJ_ECR";
		}
		String sEstado = null;

		switch (tipoImpresion) {
		case 1:
		case 4:
			sEstado = "I";
			break;
		case 5:
			if (bPresentar) {
				sEstado = "P";
			} else {
				sEstado = "F";
			}
			break;
		default:
			sEstado = "";
			break;
		}

		if (Declarantes.Declarante == miDecl) {
			AEAT100j.getDeclaracionAbierta().setDeclECR(sEstado);
		} else if (Declarantes.Conyuge == miDecl) {
			AEAT100j.getDeclaracionAbierta().setConyECR(sEstado);
		} else if (Declarantes.Hijo1 == miDecl) {
			AEAT100j.getDeclaracionAbierta().setHijo1ECR(sEstado);
		} else if (Declarantes.Hijo2 == miDecl) {
			AEAT100j.getDeclaracionAbierta().setHijo2ECR(sEstado);
		} else {
			AEAT100j.getDeclaracionAbierta().setConjECR(sEstado);
		}

		AccesoDec accesoDec = new AccesoDec();
		accesoDec.conectar();
		accesoDec.actualizarDeclaracionesECR(clave, sLiteral, sEstado);
		accesoDec.desconectar();

		EventQueue.invokeLater(new Runnable() {
			@Override
			public void run() {
				Declaraciones.actualizarLista();
			}
		});
	}

	private void contabilizarAteneo(int tipo, String numRef) {

		if (!Aplicacion.isECR()) {
			return;
		}

		boolean sePuedeAteneo = ((tipo == 1) || (tipo == 4))
				&& "E8".equals(Aplicacion.getEcrCFG().dameEntrada("CODDEF").substring(14, 16));
		if (sePuedeAteneo) {
			String cmd[] = { "cscript",
					"C:\\AEAT\\ATENEO\\OPERADOR\\SCRIPTS\\regDcl.wsf",
					"/tipo:PDF", // /tipo:XML / PDF / etc...
					String.format("/id:%s", numRef), };

			Runtime rntm = Runtime.getRuntime();
			try {
				rntm.exec(cmd);
			} catch (IOException ex) {
				AEATLogger.getLogger().error("Error ATENEO: ", ex);
			}
		}
	}

	public final void verNovedades() {
		JDialogPresentacionPrevia dlgPP = new JDialogPresentacionPrevia(
				AEAT100j.getFrame());
		dlgPP.setModal(true);
		AEAT100j.centrarVentana(dlgPP);
		dlgPP.setVisible(true);
		dlgPP.dispose();
		dlgPP = null;
	}

	public final boolean envioInmediato(final List<String> ficheros,
			final Declarantes[] lstDecs) {
		if (Aplicacion.isECR()) {
			if (Aplicacion.getCoddef().getCodigoTipoEntidad() == 32769) {
				// Integra
				return envioIntegra(ficheros, lstDecs);

			} else {
				return envioInmediatoNormal(ficheros);
			}

		} else { // no ECR , envio normal
			return envioInmediatoNormal(ficheros);
		}
	}

    // Envía cada declaración por URL o mediante un comando (UNC), generando
    // antes el fichero ROC cuando el resultado es positivo y la forma de pago es "2".
    private boolean envioIntegra(final List<String> al, Declarantes[] dec) {
        for (int i = 0; i < dec.length; i++) {
            // Coger la operación y el importe.
            FuncionesRentaComun pd = (FuncionesRentaComun) getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();
            pd.irDeclaracion(dec[i]);
            String sOpera = getMotorReglas().obtenerPartidaString("FPAGOC");
            String sImporte = getMotorReglas().obtenerPartidaString("RESULTADO");
            String sRoc = null;
            String rutaRoc = null;
            if (Double.parseDouble(sImporte) > 0 && "2".equals(sOpera)) {
                sRoc = creaRoc();
                rutaRoc = al.get(i).replace("." + Constantes.getModelo(), ".ROC");
                File FileRoc = new File(rutaRoc);
                try {
                    FileWriter fw = new FileWriter(FileRoc);
                    fw.write(sRoc);
                    fw.flush();
                    fw.close();
                } catch (IOException ex) {
                    AEATLogger.getLogger().fatal(ex);
                    return false;
                }
            }

            String sFormaEnvio = Aplicacion.configuracion().dameEntradaSinNull("FormaEnvio");
            String sRutaEnvio = Aplicacion.configuracion().dameEntradaSinNull("RutaEnvio");
            String sUrl;
            AEAT100j.getEspera().pause();
            int nVerificacionDatos = 0;
            retornoSwingThread = 0;
            try {
                new JMensajesProperties("ECR001").muestraMensaje();
            } catch (Exception ex) {
                AEATLogger.getLogger().fatal(ex);
                return false;
            }
            nVerificacionDatos = retornoSwingThread;
            AEAT100j.getEspera().resume();
            if ("URL".equalsIgnoreCase(sFormaEnvio)) {
                sUrl = sRutaEnvio + "?FIC=" + al.get(i).replace("\\", "/");
                if (sRoc != null) {
                    sUrl += "&ROC=" + rutaRoc.replace("\\", "/");
                }
                try {
                    abrirUrlEnNavegador(sUrl);
                } catch (Exception ex) {
                    AEATLogger.getLogger().fatal(ex);
                    return false;
                }
            } else if ("UNC".equalsIgnoreCase(sFormaEnvio)) {
                if (sRoc != null) {
                    sRutaEnvio += " " + rutaRoc;
                }
                try {
                    Runtime.getRuntime().exec(sRutaEnvio);
                } catch (IOException ex) {
                    AEATLogger.getLogger().fatal(ex);
                    return false;
                }
            }
        }
        return true;
    }

    // Creo el ROC
    private String creaRoc() {
        StringBuffer sRoc = new StringBuffer();
        sRoc.append(getMotorReglas().obtenerPartidaString("SPNIF"));
        sRoc.append(String.format("%016d", 0));
        sRoc.append("001");
        sRoc.append("01");
        sRoc.append(Constantes.getModelo());
        sRoc.append("09");
        sRoc.append("0A");
        sRoc.append("E");
        sRoc.append("I");
        sRoc.append(getMotorReglas().obtenerPartidaString("SPNIF"));
        sRoc.append(String.format("%05d", 0));
        sRoc.append(Pdf100.formateaNumero(getMotorReglas().obtenerPartidaString("Y1PLAZO"), 13, 2).substring(1));
        if (Double.parseDouble(getMotorReglas().obtenerPartidaString("TCPP112")) != 0
                && "true".equals(getMotorReglas().obtenerPartidaString("ZCOMPE"))) {
            sRoc.append(Pdf100.formateaNumero(getMotorReglas().obtenerPartidaString("TCPP112"), 13, 2).substring(1));
        } else {
            sRoc.append(Pdf100.formateaNumero(getMotorReglas().obtenerPartidaString("RESULTADO"), 13, 2).substring(1));
        }
        if ("true".equalsIgnoreCase(getMotorReglas().obtenerPartidaString("Y02"))) {
            sRoc.append("2");
        } else {
            sRoc.append("1");
        }
        sRoc.append(getMotorReglas().obtenerPartidaString("Y81").replaceAll("-", ""));
        sRoc.append(Pdf100.formateaNumero(getMotorReglas().obtenerPartidaString("Y1PLAZO"), 13, 2).substring(1));
        sRoc.append(String.format("%34.34s", ""));
        sRoc.append(getMotorReglas().obtenerPartidaString("ANAGRAMA").replaceAll("-", ""));
        sRoc.append(String.format("%-40.40s", getMotorReglas().obtenerPartidaString("SPNOM")));
        sRoc.append(String.format("%80.80s", ""));
        sRoc.append(String.format("%032d", 0));

        return sRoc.toString();
    }

    // Abre en el navegador la URL de presentación de cada fichero de la lista.
    public final boolean envioInmediatoNormal(List<String> al) {
        try {
            for (int i = 0; i < al.size(); i++) {
                String sACTUA = "";
                boolean useDefaultBrowser = true;
                String sTipoPres = getmResource().getString("irpf.modelo");

                // Si la aplicación es RENTA ECR se utilizarán los parámetros
                // para la generación de las url específicos.
                if (!Aplicacion.isECR()) {
                    sACTUA = "INTERNET";
                } else {
                    sTipoPres = "ECR";
                    switch (Aplicacion.getCoddef().getCodigoPT()) {
                        case 9126421:
                        case 12272149:
                            sACTUA = "INTRANET";
                            break;
                        default:
                            sACTUA = "INTERNET";
                            useDefaultBrowser = false;
                    }
                }
                String sIDSRC = "PIR";
                String sRUTFIC = "?FIC=" + al.get(i);

                // Se cambian las "\" por "/"
                sRUTFIC = sRUTFIC.replace('\\', '/');

                String sUrl;
                if (!Aplicacion.isECR()) {
                    // Construcción de la url.
                    sUrl = MessageFormat.format(mUrlGenerica, new Object[]{
                                sACTUA, sTipoPres, String.valueOf(Constantes.getEjercicio()),
                                Constantes.getVersion(), sIDSRC, AEAT100j.getcIdioma(), sRUTFIC
                            });
                    AEATLogger.getLogger().info(sUrl);
                } else {
                    sUrl = MessageFormat.format(mUrlGenerica, new Object[]{
                                sACTUA, "ECR", String.valueOf(Constantes.getEjercicio()),
                                Constantes.getVersion(), sIDSRC, AEAT100j.getcIdioma(), sRUTFIC
                            });
                    AEATLogger.getLogger().info(sUrl);
                }
                Browser.init();
                if (useDefaultBrowser) {
                    Browser.displayURL(sUrl);
                } else {
                    Browser.displayURLinNew(sUrl);
                }
                AEATLogger.getLogger().info(sUrl);
            }
            return true;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal("\n\r", e);
            return false;
        }
    }

    public final void importarFicheroInternet() {
        try {
            String[] extensionDescripcion = {getmResource().getString("presentacionTelematica.filtro")};
            String[] extensionNemotecnicos = {Constantes.getModelo()};
            String rutaFichero = AEATHerramientas.compruebaRutaParaFicherosSinoEstablecerPorDefecto(
                    getAeatCFG().dameEntrada("ruta fichero internet"));
            java.io.File fichero = AEATHerramientas.seleccionarFicheroParaLeer(this, null, extensionDescripcion,
                    extensionNemotecnicos, rutaFichero);
            if (fichero == null) {
                return;
            }
            rutaFichero = fichero.toString();
            Pdf100 e = new Pdf100();
            List rdo = e.importarFichero(rutaFichero);

            if (rdo.size() > 0) {
                JListaErrores jle = new JListaErrores(new Declarantes[]{
                            ((FuncionesRentaComun) getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()).cualDeclaracion()
                        }, this, 1, rdo);
                jle.setVisible(true);
                jle.dispose();
            } else {
                JOptionPane.showMessageDialog(this, "Fichero importado...", "ACABADO",
                        JOptionPane.INFORMATION_MESSAGE);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.toString(), "ERROR",
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    private Action getAccionesNumeroDeclaraciones() throws Exception {
        if (accionVerImpresas == null) {
            accionVerImpresas = new AEATAction(getmResource().getString("menu.visualizar"),
                    DIRECTORIO_IMAGES + "filefind.png") {
                static final long serialVersionUID = 0;

                {
                    putValue(SHORT_DESCRIPTION, "Visualizar número de declaraciones");
                }

                @Override
                public void actionperformed(ActionEvent e) {
                    JDialogoImpresasTxt jdi
                            = new JDialogoImpresasTxt(Irpf2011.this, Aplicacion.getImpresas());
                    jdi.setLocationRelativeTo(Irpf2011.this);
                    jdi.pack();
                    jdi.setVisible(true);
                }
            };
        }
        return accionVerImpresas;
    }

    public static void refrescarContenedores() throws Exception {
        // Identificamos el panel que estará activo.
        Container cont = null;
        if (getjContenedorActual() != null) {
            getjContenedorActual().cargar();
            if (getjContenedorActual().getPanelDLG() != null) {
                cont = getjContenedorActual().getPanelDLG();
            }
        }
        if (getjGestorActual2011() != null) {
            getjGestorActual2011().cargar();
            if (getjGestorActual2011().getmPanel() != null) {
                cont = getjGestorActual2011().getmPanel();
            }
        }

        if (cont != null) {
            try {
                // Se obtiene el método cargar. No tiene parámetros de entrada.
                java.lang.reflect.Method met = cont.getClass().getDeclaredMethod("cargar",
                        (Class[]) null);

                // Se invoca al método cargar sin argumentos.
                met.invoke(cont);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public final void setbHacerCalculos(boolean bHacerCalculos) {
        this.bHacerCalculos = bHacerCalculos;
    }

    public final boolean isbHacerCalculos() {
        return bHacerCalculos;
    }

    public static void setNombrePanelActual(String mNombrePanelActual) {
        nombrePanelActual = mNombrePanelActual;
    }

    public static String getNombrePanelActual() {
        return nombrePanelActual;
    }

    public final void setiPerfil(int iPerfil) {
        this.iPerfil = iPerfil;
    }

    public final int getiPerfil() {
        return iPerfil;
    }

    public static void setbVengoDeDatosPersonales(boolean bVengoDeDatosPersonales) {
        Irpf2011.bVengoDeDatosPersonales = bVengoDeDatosPersonales;
    }

    public static boolean isbVengoDeDatosPersonales() {
        return bVengoDeDatosPersonales;
    }

    /** Acepta los datos personales con el dialogo de 2011 (re11.motor.ValidacionesDatosPersonales). */
    protected final boolean datosPersonalesAceptadosYValidados(boolean bExportacion) throws Exception {
        return JAceptacionDatosPersonales.pregunta(AEAT100j.getFrame());
    }

    public final void setbPuedoSalirDeDatosPersonales(boolean bPuedoSalirDeDatosPersonales) {
        this.bPuedoSalirDeDatosPersonales = bPuedoSalirDeDatosPersonales;
    }

    public final boolean isbPuedoSalirDeDatosPersonales() {
        return bPuedoSalirDeDatosPersonales;
    }

    public static void setdRAOCCON(double dRAOCCON) {
        Irpf2011.dRAOCCON = dRAOCCON;
    }

    public static double getdRAOCCON() {
        return dRAOCCON;
    }

    public static void setdRAOCDEC(double dRAOCDEC) {
        Irpf2011.dRAOCDEC = dRAOCDEC;
    }

    public static double getdRAOCDEC() {
        return dRAOCDEC;
    }

    public static void setmArrayViviendaC(String[][] mArrayViviendaC) {
        Irpf2011.mArrayViviendaC = mArrayViviendaC.clone();
    }

    public static Object[][] getmArrayViviendaC() {
        return mArrayViviendaC;
    }

    public static void setmArrayViviendaD(String[][] mArrayViviendaD) {
        Irpf2011.mArrayViviendaD = mArrayViviendaD.clone();
    }

    public static Object[][] getmArrayViviendaD() {
        return mArrayViviendaD;
    }

    public static void setArrayURcomunes(Object[][] aArrayURcomunes) {
        mArrayURcomunes = aArrayURcomunes;
    }

    public static Object[][] getArrayURcomunes() {
        return mArrayURcomunes;
    }

    public final void setbNueva(boolean bNueva) {
        this.bNueva = bNueva;
    }

    public final boolean isbNueva() {
        return bNueva;
    }

    public static void setmDescripcion(String mDescripcion) {
        Irpf2011.mDescripcion = mDescripcion;
    }

    public static String getmDescripcion() {
        return mDescripcion;
    }

    public static void setmPanelcabnif(JPanelCabNIF aPanelcabnif) {
        mPanelcabnif = aPanelcabnif;
    }

    public static JPanelCabNIF getmPanelcabnif2011() {
        return mPanelcabnif;
    }

    public final void setmListaPanelesDatosPersonales(ArrayList<JPanel> mListaPanelesDatosPersonales) {
        this.mListaPanelesDatosPersonales = mListaPanelesDatosPersonales;
    }

    public List<JPanel> getmListaPanelesDatosPersonales() {
        return mListaPanelesDatosPersonales;
    }

    public static Semaphore getSemaforoEjecutoReglas() {
        return semaforoEjecutoReglas;
    }

    // Muestra el menú emergente de edición o el completo con el botón derecho
    class muestraPopUps extends MouseAdapter implements AWTEventListener {

        private final JPopupMenu jpmEdicion;
        private final JPopupMenu jpmCompleto;
        private final Component mPadre;

        public muestraPopUps(final JPopupMenu completo, final JPopupMenu edicion, Component padre) {
            this.jpmCompleto = completo;
            this.jpmEdicion = edicion;
            this.mPadre = padre;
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
            if (!ismDecAbierta()) {
                return;
            }    // No dejar abrir el popmenu si no hay declaraciones.
            int wButton = e.getButton();
            // Mostrar el popmenu de edición (dentro de un diálogo) o completo.
            if (wButton == MouseEvent.BUTTON3) {
                boolean isedition = false;
                boolean isCampoRC = false;
                Component object = (Component) e.getSource();
                Component o;
                for (o = object; o != null; o = o.getParent()) {
                    if (Dialog.class.isAssignableFrom(o.getClass())) {
                        isedition = true;
                        break;
                    }
                }
                if (object.getName() != null && (object.getName().equals("RFC1DLG") || object.getName().equals("RCDLG")
                        || object.getName().equals("RCDDLG") || object.getName().equals("VARRC")
                        || object.getName().equals("REFERENCIA2") || object.getName().equals("REFERENCIA1"))) {
                    isCampoRC = true;
                }
                if (!isedition || isCampoRC) {
                    Component jpcPadre;
                    JPopupMenu jpmPopUp;
                    object.requestFocusInWindow();
                    if (isedition) {
                        jpcPadre = o;
                        jpmPopUp = jpmEdicion;
                    } else {
                        jpcPadre = mPadre;
                        jpmPopUp = jpmCompleto;
                    }
                    Point p = e.getPoint();
                    // Se posiciona el popup, calculando la posicion absoluta del cursor
                    // y pasandolo al componente padre del popup.
                    SwingUtilities.convertPointToScreen(p, object);
                    SwingUtilities.convertPointFromScreen(p, jpcPadre);
                    SwingUtilities.updateComponentTreeUI(jpmCompleto);
                    jpmPopUp.show(jpcPadre, p.x, p.y);
                }
                e.consume();
                return;
            }
        }

        @Override
        public void eventDispatched(AWTEvent event) {
            // Any other event ID is ignored.
            if (event.getID() == MouseEvent.MOUSE_CLICKED) {
                mouseClicked((MouseEvent) event);
            } else if (event.getID() == MouseEvent.MOUSE_EXITED) {
                mouseExited((MouseEvent) event);
            }
        }
    }

    // Hilo que muestra el diálogo auxiliar de impresión cuando lanzarImp está
    // activo y después espera a ser notificado sobre lockhilo4.
    static class ThreadHilo4 extends Thread {

        public ThreadHilo4() {
            this.setName("lanzarImp");
            this.setPriority(Thread.MAX_PRIORITY);
        }

        @Override
        public void run() {
            while (true) {
                if (lanzarImp) {
                    mjii.setTitle("Impresión");
                    mjii.setSize(300, 100);
                    Toolkit toolKit = Toolkit.getDefaultToolkit();
                    Dimension screenSize = toolKit.getScreenSize();
                    mjii.setLocation((screenSize.width - mjii.getSize().width) / 2,
                            (screenSize.height - mjii.getSize().height) / 2);
                    mjii.setVisible(true);
                }
                synchronized (lockhilo4) {
                    try {
                        lockhilo4.wait();
                    } catch (InterruptedException ie) {
                    }
                }
            }
        }
    }

    class LoadThread extends Thread { // Este es el hilo de carga

        @Override
        public void run() {
            int iInicio = 0;
            int iFin = 100;
            AEAT100j.getBarra().getProgressBar().setValue(iInicio);
            AEAT100j.getBarra().getProgressBar().setMinimum(iInicio);
            AEAT100j.getBarra().getProgressBar().setMaximum(iFin);
            Runnable doSwing;

            doSwing = new Runnable() {    // Esta clase actualiza la progressbar
                @Override
                public void run() {
                    int incremento = 2;
                    int valor = AEAT100j.getBarra().getProgressBar().getValue();
                    AEAT100j.getBarra().getProgressBar().setValue(valor + incremento);
                    repaint();
                }
            };

            for (int i = iInicio; i <= iFin / 2; i++) {    // Hasta 50
                try {
                    SwingUtilities.invokeAndWait(doSwing);    // manda a actualizar
                } catch (InvocationTargetException e) {
                    break;
                } catch (InterruptedException e) {
                    AEATLogger.getLogger().fatal("", e);
                }
                synchronized (lock) {
                    try {
                        lock.wait();    // y se pone a esperar a que sea notificado...
                    } catch (InterruptedException e) {
                        AEATLogger.getLogger().fatal("", e);
                        try {
                            new JMensajesProperties("APP001").muestraMensaje();
                        } catch (ExceptionMotor ex) {
                            AEATLogger.getLogger().fatal(ex);
                        }
                        break;
                    }
                }
            }
            loadThread = null;
        }
    }
}
