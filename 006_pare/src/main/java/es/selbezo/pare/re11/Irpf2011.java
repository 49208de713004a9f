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

/**
 * Aplicacion principal.
 */
public class Irpf2011 extends Aplicacion implements ICambioListaDeclaracionesRecientes {

    private static final String ATENEOPARAMID = "/id:%s";
    private static final String ATENEOPARAMTIPO = "/tipo:PDF";
    private static final String ATENEOCMD = "C:\\AEAT\\ATENEO\\OPERADOR\\SCRIPTS\\regDcl.wsf";
    static final String RENTACONTRIBUYENTESCFG = "Irpf.cfg";
    static final String RENTAENTIDADESCFG = "ecr.cfg";
    private static Object[][] mArrayViviendaD = new Object[4][2];
    private static Object[][] mArrayViviendaC = new Object[4][2];
    private static Object[][] mArrayURcomunes = new Object[Constantes.getDdffMaxOcurrUrC()][10];
    private static double dRAOCDEC = 0.0;
    private static double dRAOCCON = 0.0;

    private JPanel memoryMonitorBar = null;
    private static final int WIDTH = 1024, HEIGHT = 768;
    public static final int NEWSELCONCEPTOS = 1, OLDSELCONCEPTOS = 2;
    public static final int CARGARTODO = 1,CARGARDP = 2;
  
   
     private static final long serialVersionUID = 1L;

    private int indiceImagen = 0;
    private long globalmilis = 0L;
    public static final int PERFILSIN = 0, PERFILBAS = 1, PERFILAVA = 3;
  
    private static String mUrlGenerica;
    
    private static boolean bVengoDeDatosPersonales = false;
      
    private boolean bHacerCalculos = true;
    private boolean bPuedoSalirDeDatosPersonales;
    private static String nombrePanelActual = "";
    private int iPerfil;
    
    private JDesktopPane desktop;
    private int frameDistance;
    private static List<UIManager.LookAndFeelInfo> datLF;
    private boolean bNueva = true;
    private static String mDescripcion = "";
    private boolean mEstoyEnDatosPersonales = false;
    private final Container contentPane = getContentPane();
    private Map<String, JCheckBoxMenuItem> listaApariencia;
    private JRadioButtonMenuItem rbmDeclarante;
    private JRadioButtonMenuItem rbmConyuge;
    private JRadioButtonMenuItem rbmHijo1;
    private JRadioButtonMenuItem rbmHijo2;
    private JRadioButtonMenuItem rbmUnidadF;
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
   

    private static Action accionDatosPersonales,  accionResumen,  accionSelConceptos,accionVerDFPsi,
            accionVerDFPno, accionErrores,  accionVerImpresas;
    private static JPanelCabNIF mPanelcabnif;
   
    private JSplitPane splitPane2;
    private List<JPanel> mListaPanelesDatosPersonales = new ArrayList<JPanel>();
    
    
    public static final int NUEVA = 2,  RENOMBRAR = 3,  DUPLICAR = 4,  ABRIR = 5, BAJA = 6;
    
     public static final String FECHAINICIOCAMPANYA = "15042011";

   
  
    //ventana para imprimir
    private static JDialogImpre mjii;
    private static boolean lanzarImp = false;
    private static boolean bImprimir;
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
    private Thread loadThread;
    private final Object lock = new Object();
    private static JDlgContenedorDlg jContenedorActual = null;
    private static JDlgGestor jGestorActual = null;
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
    private static String res = null;
    private int retornoSwingThread = 0;
    private static int sstart;
    private static int send;
    private JPanelIntroduccionHtml panelIntro;
    private JPanelIndiceDeclaraciones jpanelIndiceDeclaraciones;
    private Action accionVerIntro;
    public static final int PERMISOS_SEMAFORO_REGLAS = 100;
    /**
     * Starts with PERMISOS_SEMAFORO_REGLAS permits (100); if one changes, the other must change
     * with it.
     */
    private static Semaphore semaforoEjecutoReglas = new Semaphore(100);

    public static void setjContenedorActual(JDlgContenedorDlg jContenedorActual) {
        Irpf2011.jContenedorActual = jContenedorActual;
    }

    public static JDlgContenedorDlg getjContenedorActual() {
        return jContenedorActual;
    }

    public static void setjGestorActual(JDlgGestor jGestorActual) {
        Irpf2011.jGestorActual = jGestorActual;
    }

    public static JDlgGestor getjGestorActual() {
        return jGestorActual;
    }
    
   
    public Irpf2011() { 
        super();
        Aplicacion.setInstancia(this);
       
        
        try {

            // The Apple handlers are only registered when the OS name starts with "mac os";
            // elsewhere the com.apple.eawt classes are not touched in this block.
            if (System.getProperty("os.name").toLowerCase().startsWith("mac os")) {
                Aplicacion.setMac(true);
                com.apple.eawt.Application app = com.apple.eawt.Application.getApplication();
                app.setAboutHandler(new AboutHandler() {
                    public void handleAbout(AppEvent.AboutEvent about) {
                        acercaDe();
                    }
                });

                app.setQuitHandler(new QuitHandler() {
                    public void handleQuitRequestWith(AppEvent.QuitEvent quit, QuitResponse response) {
                        salir();
                        // The quit is always cancelled here; salir() decides whether and how the
                        // application really ends, so the macOS menu never closes it behind that
                        // logic.
                        response.cancelQuit();
                    }
                });
            }
            
            String dirConf ="";
            if(isEntornoIca()){                   
                String dir = getDirectorioRed();                   
                // Adds a separator only to a non-empty network directory that lacks one, so an
                // empty value still leaves the plain relative name Irpf.cfg.
                if(!dir.endsWith("/") && !dir.endsWith("\\")&& dir.length()>0)dir+="/";
                dirConf = dir;
            }                
            
            // The configuration must be loaded before any dameEntrada call below: language,
            // logging, colours and look and feel all read from it.
            setAeatCFG(new AEATConfiguracion(dirConf+RENTACONTRIBUYENTESCFG));
           
            try{
                // A failure while checking for a new version is swallowed so that startup goes on.
                if(true)actualizaVer(false);
            }catch(Exception ea){}
            
            if(getAeatCFG().dameEntrada("idioma")!=null)setsIdioma(getAeatCFG().dameEntrada("idioma"));
                      
            // The Castilian-only setting overrides any language read from the configuration, so
            // this check must stay after that read.
            if(AEAT100j.isSoloCastellano()){
                setsIdioma("-es");
            }
            
            AEATGestorConMotor.setLogTrazaCambioMotores(false);
            // Engine change tracing is off unless the "logmotor" entry starts with "1".
            if (getAeatCFG().dameEntrada("logmotor")!=null && getAeatCFG().dameEntrada("logmotor").startsWith("1")){ 
                AEATGestorConMotor.setLogTrazaCambioMotores(true);
            }
            
            AEATLogger.setHabilitado(true);
            // General logging is on unless the "log" entry starts with "0"; a missing entry leaves
            // it on.
            if (getAeatCFG().dameEntrada("log")!=null  && getAeatCFG().dameEntrada("log").startsWith("0")){ 
                AEATLogger.setHabilitado(false);
            }
           
            
            Aplicacion.setAyudaOnLine(conectarYParsearAyudaOnlae(new URL(Constantes.getUrlAyudaOnline())));
              
            
            // Colours are set before the look and feel and fonts, and before any panel is created,
            // because the panels read the Constantes colours.
            initColor();
            initLookAndFeel();              
            fuentesPorDefecto();
                         
            
        } catch (Exception e) {
            // Any startup failure in this block is logged as fatal and ends the process with
            // status 0, so the window is never built on a half-loaded setup.
            AEATLogger.getLogger().fatal("Error al iniciar aplicacion", e);
            System.exit(0);
        }
      
        setIconImage(Toolkit.getDefaultToolkit() .getImage(getClass().getResource(DIRECTORIO_IMAGES + "iconaeat.gif")));
         
        String cabecera = getmResource().getString("JDlgAcercade.comp_1");
        if(Aplicacion.isECR())cabecera = "EECC "+getmResource().getString("JDlgAcercade.comp_1"); 
         
        setTitle(cabecera);
      
        setSize(WIDTH, HEIGHT);        
        
        seleccionaAyuda();
        
        getContentPane().add(getSplitPane(), BorderLayout.CENTER);

        this.getContentPane().add(getToolBarIRPF(), BorderLayout.NORTH);        
       
        actualizarVista(false);
         
        JDialogo.setColorDialogo(Constantes.getColorDlgBk());
      
        JPanel panel = new JPanel(new GridLayout(1, 1));
        setmPanelImagenes(new JPanelImagenes(this));
        setmPanelcabnif(new JPanelCabNIF());
        panel.add(getPanelBotones());
        contentPane.add(panel, java.awt.BorderLayout.SOUTH);
        mUrlGenerica = getmResource().getString("menu.urlGenerica");
          
        // Closing the window goes through miSystemExit instead of ending the process directly.
        addWindowListener(new WindowAdapter() {
                     public void windowClosing(WindowEvent e) {
                         miSystemExit();
                     }
            });

        // A mouse listener over the whole toolkit, so the context menus can be shown for any
        // component in the application.
        Toolkit.getDefaultToolkit().addAWTEventListener(new muestraPopUps(getMpopup(), getMpopupEdicion(), this), AWTEvent.MOUSE_EVENT_MASK);
        
        Declaraciones.addListener(this);
        
    }
    
  
    

    /**
     * Inicializa los colores de la aplicacion
     */
    private void initColor() {
   
        // Without the m_ColorBKR entry the system tooltip colour is used; with it, the G and B
        // entries must also exist and hold integers, or parseInt throws and startup ends through
        // the catch above.
        if(getAeatCFG().dameEntrada("m_ColorBKR")==null)
            Constantes.setColorBK(SystemColor.info);
       
        else
            Constantes.setColorBK(new Color(Integer.parseInt(getAeatCFG().dameEntrada("m_ColorBKR")),
                                    Integer.parseInt(getAeatCFG().dameEntrada("m_ColorBKG")),
                                    Integer.parseInt(getAeatCFG().dameEntrada("m_ColorBKB"))));
        
        // The dark and light variants read just below come from this call on the base colour, so
        // it must run after the base colour is set.
        AEATHerramientas.oscurecerColor(Constantes.getColorBK());
            
        Constantes.setColorBKCabNif(Constantes.getColorBkOscuro());
        Constantes.setColorDlgBk(Constantes.getColorBkClaro());            
      
     
    }

    /**
     * Establece la apariencia guardada en la configuracion, o la del sistema si no hay ninguna.
     */
    private static void initLookAndFeel() {
        String apariencia = Aplicacion.getAeatCFG().dameEntrada("apariencia");
        // Registers the low vision look and feel under its own name, so the name lookup below can
        // find it.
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
            // LowVisionMetalLookAndFeel is checked before MetalLookAndFeel because it also ends in
            // that suffix and would otherwise match the plain Metal case.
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
                for (int i = 0; i < instalados.length; i++) {
                    if (instalados[i].getName().equals(nombreLF)) {
                        indice = i;
                        break;
                    }
                }
                if (instalados[indice].getClassName().equals("LowVisionMetalLookAndFeel")) {
                    UIManager.setLookAndFeel(new LowVisionMetalLookAndFeel());
                    return;
                }
                // The standard Metal class is replaced by OriginalMetalLookAndFeel rather than
                // being loaded by its class name.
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
        
            // Each pass removes the head while the loop bound shrinks with the list, so only about
            // half the entries are removed (e.g. 4 panels: i=0 size 4, i=1 size 3, i=2 size 2
            // stops, leaving 2); the list is then replaced by a new empty one, so that is what
            // callers see afterwards.
            for (int i = 0; i < getmListaPanelesVisualizacion().size(); i++) {
               
                 getmListaPanelesVisualizacion().remove(0);
            }
        
        setmListaPanelesVisualizacion(new ArrayList<JPanel>());
    }
    
    /**
     * Limpia todas las listas de paneles y suprime marcas ind para volver a declarar.
     */
    public final void quitaListaPaneles() {
       
        // Same shrinking-bound loop as above: it removes roughly half the entries, and the lists
        // are replaced by new empty ones just below.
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
        
       
        // Clears the individual, joint, spouse and both child marks in the rule engine, so the
        // next declaration starts with none of them set.
        FuncionesRentaComun.setBIndividual(getMotorReglas(), false);
        FuncionesRentaComun.setBConjunta(getMotorReglas(), false);
        FuncionesRentaComun.setBConyuge(getMotorReglas(), false);
        FuncionesRentaComun.setBHijo1(getMotorReglas(), false);
        FuncionesRentaComun.setBHijo2(getMotorReglas(), false);
       
    }
   
}
