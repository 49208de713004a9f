/*
 * Starts the desktop tax-return program and opens declarations on a worker thread. main checks the
 * command line, sets up logging and takes an exclusive file lock so only one copy runs. It then
 * builds and shows the main window, records the paths of the current and previous year's motor
 * files, and starts two endless threads. ThreadHilo1 calls lanzar once at start and again each
 * time lockhilo1 is notified; lanzar reads the static salida and declaracionAbierta, loads the
 * declaration into the motor, creates per-member cursors through initMotores and
 * colocateEnDeclaracion, and builds the tree. While the tree is built, lanzar sets lanzarBarra and
 * notifies lockhilo2, which wakes ThreadHilo2 to show the progress bar on the event thread.
 */
package es.selbezo.pare.re14;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATAction;
import es.selbezo.pare.componentes.AEATConfiguracion;
import es.selbezo.pare.componentes.AEATEspera;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.ScrollComboBoxUI;
import es.selbezo.pare.re14.gui.Dialogos.BarraProgreso;
import es.selbezo.pare.re14.gui.Dialogos.JDlgSelIndividual;
import es.selbezo.pare.re14.gui.df.NavegadorDF;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.motorComun.CalculosRenta;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.nio.channels.FileChannel;

import javax.help.SwingHelpUtilities;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.w3c.dom.Document;

public class AEAT100j {

/**
 * Para controlar la salida del programa
 */
	private static int salida = 0;
 /**
  * Almacenará la instancia de la clase BarraProgreso
  */
	private static BarraProgreso barra;
   /**
    * Ventana principal de la aplicaci\u00f3n.
    */
    private static Irpf2014 frame = null;
/**
 * Set by lanzar while a declaration is loading and cleared after the tree is built; ThreadHilo2
 * checks it on its own thread and again on the event thread before showing the bar.
 */
private static boolean lanzarBarra = false;
private static AEATEspera espera = new AEATEspera();
private static boolean soloCastellano = false;
/** Declaraci\u00f3n que se est\u00e1 abriendo en ese momento*/
private static Declaraciones.TablaFila declaracionAbierta;

/**
 * Set by lanzar from esAlta: false for a new declaration, true for one that already existed; read
 * through isbDeclaracionYaExistente.
 */
static private boolean bDeclaracionYaExistente = false;


/**
 * Monitor that ThreadHilo1 waits on between runs of lanzar; a notify on it runs lanzar again.
 * setLockhilo1 can swap the object, so notifiers must use getLockhilo1 to reach the one the thread
 * waits on.
 */
private static Object lockhilo1 = new Object();
/**
 * Created lazily by getThreadHilo1 and started once by main.
 */
private static Thread hilo1;
/**
 * Monitor that ThreadHilo2 waits on; lanzar notifies it right after setting lanzarBarra.
 */
private static Object lockhilo2 = new Object();
private static Thread hilo2;

	/**
	 * Creamos un objeto Irpf2014, le asignamos los propiedades necesarios y lo mostramos
	 * @param args Opci\u00f3n de versi\u00f3n del programa.
	 */
	public static void main (String args[]) throws Exception {

    

		//Se controla si se ha llamado o no al programa con el par\u00e1metro v.
	    if (procesarLineaComandos( args)<0) return;

						
			
		// The log file goes under the program's base directory, or under the network directory
		// when isEntornoIca is set; in both cases the properties file is read from the base
		// directory.
		if (!Aplicacion.isEntornoIca())
			AEATLogger.inicializalog (AEAT100j.class, AEATHerramientas.obtenerDirectorioBase( AEAT100j.class) +"/log/log4j.properties",AEATHerramientas.obtenerDirectorioBase( AEAT100j.class) +"/log/100.log");
		else // Se inicializa de una forma diferente para el caso CITRIX es decir Entorno Peer.
			inicializaLogParaCITRIX();
			
		// Runs before the window is created, so a second copy exits through System.exit without
		// showing anything.
		checkInstancia();													
		// Rutinas internas para JavaHelp:
		
	    // Establece la clase como ContentViewerUI para las p\u00e1ginas de ayuda.
	    SwingHelpUtilities.setContentViewerUI("es.selbezo.pare.componentes.ExternalLinkContentViewerUI");
		
		AEATAction.setInstancias(new Class[]{JMensajesProperties.class});

	    // Kept in the static field so that lanzar, ponerTitulo and the threads all reach the same
	    // window through getFrame.
	    setFrame(new Irpf2014());
		AEATHerramientas.datosDelSistemaASalidaEstandar();

		Declaraciones.actualizarLista();	
		// Closing the window ends the JVM, which also stops the two endless threads started at the
		// end of main.
		getFrame().setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
		centrarVentana(getFrame());
		getFrame().getContentPane().add(Aplicacion.getSplitPane());
		// An empty panel is placed in the left scroll pane and registered with Aplicacion; lanzar
		// later empties getPanelBarra after the tree is built.
		Aplicacion.setPanelBarra(new JPanel());
		Aplicacion.getmScroll().setViewportView(Aplicacion.getPanelBarra());
		getFrame().repaint();
			
		Aplicacion.getSplitPane().setLeftComponent(Aplicacion.getmScroll());
		getFrame().setExtendedState(Frame.MAXIMIZED_BOTH);		
		centrarVentana(getFrame());

	//Mostramos la ventana y creamos la barra de progreso
		getFrame().setVisible (true);
	getFrame().verIntro();
		// The bar object must exist before the threads start, because ThreadHilo2 calls
		// getBarra().verBarra() as soon as lanzarBarra is set.
		setBarra (new BarraProgreso());
	
		// For year N, the current motor path ends in /motor//MotorIrpfN.mtrr and the previous one
		// in MotorIrpf(N-1).mtrr under the base directory; lanzar passes the current path to
		// inicializaMotor.
		Aplicacion.setMPathMotorJar(AEATHerramientas.obtenerDirectorioBase( AEAT100j.class) +"/motor//MotorIrpf"+Constantes.getEjercicio()+".mtrr");
		Aplicacion.setMPathMotorAnteriorJar( AEATHerramientas.obtenerDirectorioBase( AEAT100j.class) +"/motor//MotorIrpf" + (Constantes.getEjercicio()-1)+".mtrr");

		// Swing resolves a UI class by looking up the ComboBoxUI key to get a class name, then
		// that name as a key. Mapping the name to the Class object lets combo boxes created
		// afterwards use ScrollComboBoxUI.
		UIManager.put("ComboBoxUI", "es.selbezo.pare.componentes.ScrollComboBoxUI");
		UIManager.put("es.selbezo.pare.componentes.ScrollComboBoxUI", ScrollComboBoxUI.class);

		// Aqu\u00ed comenzamos a lanzar hilos.
		getThreadHilo1().start();
		// Both threads start last, once the frame, bar and motor paths exist. ThreadHilo1 runs
		// lanzar at once; with salida still 0, that first run only resets the view and disables
		// the buttons.
		getThreadHilo2().start();
	}


	/**
	 * Se inicializan los Logger con un tratamiento espec\u00edfico para CITRIX es decir EntornoPeer
	 *
	 */
	private static void inicializaLogParaCITRIX() {
		
		 String directorio = Aplicacion.getDirectorioRed();

		 // A separator is added only to a non-empty directory that lacks one: R:\datos becomes
		 // R:\datos/ and gives R:\datos/log/100.log, while an empty directory leaves the relative
		 // path log/100.log.
		 if (!directorio.endsWith("/") && !directorio.endsWith("\\") && directorio.length()>0) directorio=directorio+"/";


			AEATLogger.inicializalog (AEAT100j.class, AEATHerramientas.obtenerDirectorioBase( AEAT100j.class) +"/log/log4j.properties",directorio+"log/100.log");

	}
	/**
	 * Se obtienen los datos de l\u00ednea de comando.
	 * @param args
	 * @return Si no se puede seguir con la ejecuci\u00f3n devuelve a -1 y no hay que cargar el motor sino terminar la ejecuci\u00f3n.
	 */
	private static int procesarLineaComandos(String[] args) {
		// Only arguments starting with '-' are examined, and the text after the first dash is
		// compared ignoring case. So -v, -V and --version all print the version and return -1,
		// which makes main return before logging or the lock. Any other arguments give 0.
		for(String opcion:args) {
			if (opcion.charAt(0) == '-') {
				if (opcion.substring(1).equalsIgnoreCase("v") || opcion.substring(1).equalsIgnoreCase("-version")) {
					System.out.println("version :   " + Constantes.getVersion());
					return -1;

				}
			}
		}
		return 0;
	}


	/**
	 * Poner el titulo, mirando en los paneles que se est\u00e1n visualizando.
	 * @param panel
	 */
	public static void ponerTitulo(JPanel panel) {
		String titulo = "";
		 String cPanelVisual = "";
		
		// The part of a panel name from '@' on is cut off, so a panel named Resumen@1 shows as
		// Resumen. With no panel given, the first visualized panel is used only when a declaration
		// is open and the list is not empty; otherwise the panel part stays empty.
		if (panel!=null) {
				cPanelVisual = panel.getName().substring(0, panel.getName().indexOf("@"));
		}
		else  {
			if (Aplicacion.ismDecAbierta() && Aplicacion.getmListaPanelesVisualizacion().size()>0) {
		// Esto es porque si estoy en el panel resumen de la declaraci\u00f3n, no tenemos panel seleccionado en el \u00e1rbol.
					JPanel panel1 = Aplicacion.getmListaPanelesVisualizacion().get(0);
					cPanelVisual = Aplicacion.getmListaPanelesVisualizacion().get(0).getName().substring(0, panel1.getName().indexOf("@"));
							
			}
		}

		// With no open declaration the title is just the program name, prefixed with EECC in ECR
		// mode. With one open it is name - key - model label and number - panel, and in ECR mode
		// the key is followed by -NIF.
		if (!Aplicacion.ismDecAbierta()) {
			titulo = Aplicacion.getmResource().getString("JDlgAcercade.comp_1");
			if (Aplicacion.isECR()) 
				titulo = "EECC " + Aplicacion.getmResource().getString("JDlgAcercade.comp_1");
		}
		else {
			titulo = Aplicacion.getmResource().getString("JDlgAcercade.comp_1") +
			" - " + Aplicacion.getmClaveDec().trim() + " - " +
				Aplicacion.getmResource().getString("arbol.modelo") + " " + Constantes.getModelo() + " - "												
				+ cPanelVisual;
			if (Aplicacion.isECR()) 		 
				titulo =  "EECC " + Aplicacion.getmResource().getString("JDlgAcercade.comp_1") + " - " + Aplicacion.getmClaveDec().trim() +  "-" + Aplicacion.getNifECR()  + " - " +
					Aplicacion.getmResource().getString("arbol.modelo") + " " + Constantes.getModelo() + " - " + cPanelVisual
				; 			
				}
		getFrame().setTitle (titulo);	
		
	}


	/**
	 * Hilo que muestra la barra de progreso
	 */
	private static Thread getThreadHilo2() {
		// Creates a single thread lazily; main starts it once, and calling Thread.start a second
		// time on the same object would throw IllegalThreadStateException.
		if (hilo2 == null) {
			hilo2  = new ThreadHilo2();
		}
		return hilo2;
	}
	/**
	 * Hilo que abre la declaraci\u00f3n seleccionada
	 */
	private static Thread getThreadHilo1() {
		// Same lazy single-instance pattern as getThreadHilo2.
		if (hilo1 == null) {
			hilo1 = new ThreadHilo1();
		}
		return hilo1;
	}
/**
 * Se asegura que no haya otra instancia abierta del programa.
 *
 */
private static java.nio.channels.FileLock bloqueoInstancia;

public static  void checkInstancia() {
	
	
	// ECR mode skips the lock entirely, and with it the EntornoIca and network-directory settings
	// made below.
	if (Aplicacion.isECR()) return;
	
	 String bloqueo = "";
	FileChannel bloqueoCanal = null;
	 String directorio;
				
		try {
			AEATConfiguracion configuracion = new AEATConfiguracion("Irpf.cfg");
			
			// With multiusuario set to 1 in Irpf.cfg, the lock file goes to the configured network
			// directory and EntornoIca is turned on. Otherwise the lock sits in the program's base
			// directory and EntornoIca is turned off.
			if ("1".equals(configuracion.dameEntrada("multiusuario"))) {
				directorio = configuracion.dameEntradaSinNull(Constantes.getDirectorioRed());
				Aplicacion.setEntornoIca(true);
				
				Aplicacion.setDirectorioRed(configuracion.dameEntradaSinNull(Constantes.getDirectorioRed()));
			} else {
				directorio = AEATHerramientas.obtenerDirectorioBase( AEAT100j.class);
				Aplicacion.setEntornoIca(false);
			}
			
  	
			
			// Same separator rule as inicializaLogParaCITRIX; an empty directory puts inst.lock in
			// the working directory.
			if (!directorio.endsWith("/") && !directorio.endsWith("\\") && directorio.length()>0) directorio=directorio+"/";
		 bloqueo = directorio + "inst.lock";
			// The lock is kept in a field, so it is held while the program runs. tryLock returns null
			// when another process holds the lock.
			RandomAccessFile f = new RandomAccessFile(bloqueo, "rw");
	
		 bloqueoCanal = f.getChannel();
		
		
		 // tryLock returns at once rather than waiting for the other holder to release the file.
		 bloqueoInstancia = bloqueoCanal.tryLock();
				if (bloqueoInstancia == null ) {
					AEATLogger.getLogger().info("Ya hay una instancia abierta.");
				
					// Exits with status 0, the same status used below when the configuration or
					// lock file cannot be opened, so both cases end the process the same way.
					System.exit(0);
				}			
		} catch (IOException e) {
			AEATLogger.getLogger().fatal("Error en checkInstancia" ,e);
				System.exit(0);
		}
	
}

/**
 * Returns true when the motor cursor on the year's IRPF table stops on the record whose TITULAR matches the
 * declarant, and false when it reaches the last record without a match. On any exception it logs,
 * moves the cursor back to the record that was active on entry and still returns true, so callers
 * cannot tell an error from a match.
 */
public static boolean colocateEnDeclaracion(Declarantes declarante) throws ExceptionMotor {
	
	// Kept so the error path can put the cursor back; on the normal true and false paths the
	// cursor is left where the scan stopped.
	long  puntero = Aplicacion.getMotor().obtenerClaveActiva("IRPF" + Constantes.getEjercicio());

		try {	
			long numero = Aplicacion.getMotor().recordCount("IRPF" + Constantes.getEjercicio());
			long pos = Aplicacion.getMotor().moveFirst("IRPF" + Constantes.getEjercicio());
			long posAnterior = -1;
			// Se recorren los registros hasta encontrar el del titular indicado.
			while (pos != posAnterior) {
			String titularAComparar = declarante.getNombreUnico();
			 if (declarante.equals(Declarantes.Conyuge) ) titularAComparar = "Conyuge";
			 if (Aplicacion.getMotor().obtenerPartidaString("TITULAR").equalsIgnoreCase(titularAComparar)) {
					return true;
			 }
				if (pos==numero) return false;
				posAnterior = pos;
				pos = Aplicacion.getMotor().moveNext("IRPF" + Constantes.getEjercicio());
			}
			
		} catch (Exception e) {
			AEATLogger.getLogger().error(e);
			Aplicacion.getMotor().move("IRPF" + Constantes.getEjercicio(), puntero);
			return true;
		}
		// Reached only when moveNext returns the position it was already on before pos equals
		// recordCount.
		return false;
		
	}





/**
 * Para inicializar el motor.
 */
public static void initMotores() {
	
	// Each member's record is found by moving the DEFAULT pointer with colocateEnDeclaracion. A
	// named pointer (CONYUGE, HIJOn or CONJUNTA) is created at that record, and DEFAULT is made
	// current again so later reads use the declarant.
	try {
	/* Se crean los punteros del motor para el c\u00f3nyuge, los hijos y la conjunta.
	 */
	if (FuncionesRenta.isBConyuge()) {
		Aplicacion.getMotor().setCurrentPtr("DEFAULT");
		if (AEAT100j.colocateEnDeclaracion( Declarantes.Conyuge)) { 
			Aplicacion.getMotor().createPtr("CONYUGE", "IRPF" + Constantes.getEjercicio());
			Aplicacion.getMotor().setCurrentPtr("DEFAULT");
			// DEFAULT vuelve al registro del declarante, donde se leen los indicadores de las
			// modalidades (isBConjunta).
			Aplicacion.getMotor().moveFirst("IRPF" + Constantes.getEjercicio());
		} else throw new Exception("Imposible colocarme en Conyuge...");
	}
//	 Para cada hijo
	for (int i=1; i <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); i++) {
		
		// Child i is stored under the titular code 20+i*10, so child 1 is 30 and child 2 is 40;
		// the bound is the DESCENDIENTESRENTAS record count, read again on each pass.
		if (FuncionesRenta.isBHijos(i)) {
			Aplicacion.getMotor().setCurrentPtr("DEFAULT");
			if (AEAT100j. colocateEnDeclaracion(Declarantes.parseInt(20+i*10))) {
				Aplicacion.getMotor().createPtr("HIJO"+i, "IRPF" + Constantes.getEjercicio());
				Aplicacion.getMotor().setCurrentPtr("DEFAULT");
				Aplicacion.getMotor().moveFirst("IRPF" + Constantes.getEjercicio());
				
				
			} else throw new Exception("Imposible colocarme en Hijo " + String.valueOf(i));
		}
	}
	
	if (FuncionesRenta.isBConjunta()) {
		Aplicacion.getMotor().setCurrentPtr("DEFAULT");
		if (AEAT100j.colocateEnDeclaracion( Declarantes.UnidadFamiliar)) {
			Aplicacion.getMotor().createPtr("CONJUNTA", "IRPF" + Constantes.getEjercicio());
			Aplicacion.getMotor().setCurrentPtr("DEFAULT");
			
		} else throw new Exception("Imposible colocarme en Conjunta...");
	}
	
} catch (Exception e) { 
	
		// Any failure, including a member whose record is not found, stops the remaining pointers
		// from being created and is only logged. Pointers made before it stay, and lanzar carries
		// on.
		AEATLogger.getLogger().fatal("InitMotores : " ,e);
} finally {
	// Ends on DEFAULT at the first IRPF record, each step in its own try so a failure in one does
	// not skip the other; errors here are dropped.
	try {
		Aplicacion.getMotor().setCurrentPtr("DEFAULT");
	} catch (Exception e) {
	}
	try {
		Aplicacion.getMotor().moveFirst("IRPF"+ Constantes.getEjercicio());
	} catch (Exception e) {
	}
}


}

/**
 * Abre la declaraci\u00f3n seleccionada: inicializa el motor con su documento y construye el \u00e1rbol
 * seg\u00fan el valor de salida.
 * @throws Exception
 */
public static void lanzar() throws Exception {
	
	// salida selects the work: 0 or 2 only resets the view and disables the buttons, and 1 loads
	// the declaration from getDeclaracionAbierta. Any other value only repaints and resets the
	// cursor at the end.
	if (getSalida()==2 || getSalida()==0) {
		AEAT100j.getFrame().actualizarVista(false);
		AEAT100j.getFrame().cambiarEstadosDeAcciones(0);
        
    	Aplicacion.getmPanelBotones().desactivarBotones();
   
    	
	} else {
	if (AEAT100j.getSalida() == 1) {
							
			AEAT100j.getFrame().cambiarEstadosDeAcciones(4);
		    	    
			Aplicacion.getmPanelBotones().desactivarBotones();
				    
			// The previous session is cleared and the motor listener re-initialised before the new
			// document is read.
			RentaMotorListener.liberarMemoria();
		   
			Aplicacion.getMotor().setSesion(null);
			
		
			AEATmotorCtrlDocument.renovarDocumentos();
			System.gc();
			//Inicializamos el objeto motor.
			RentaMotorListener.inic();
					
			//Tratamos de cargar el xml seleccionado en el \u00e1rbol
			Document xMotor = Declaraciones.obtenerDocumentosDOM(AEAT100j.getDeclaracionAbierta());
			
			if (xMotor != null) {
			Aplicacion.getMotor().inicializaMotor(xMotor,
					Aplicacion.getMPathMotorJar(), Constantes.getModelo(),Constantes.getEjercicioString(),Constantes.getVersion());
			
			// These partidas are written after inicializaMotor, on the freshly loaded document.
			// The four LEERTITULAR values are the upper-cased localized labels for declarant,
			// spouse, child and common.
			Aplicacion.getMotor().establecerPartida("ENTORNOWEB", "false");
			Aplicacion.getMotor().establecerPartida("EJERCICIO", Constantes.getEjercicio());
			Aplicacion.getMotor().establecerPartida("FECHAINICIOCAMPANYA", Constantes.getFechaInicioCampanya());
			Aplicacion.getMotor().establecerPartida("LEERTITULARD", Aplicacion.getmResource().getString("menu.declarante").toUpperCase());
			Aplicacion.getMotor().establecerPartida("LEERTITULARC", Aplicacion.getmResource().getString("menu.conyuge").toUpperCase());
			Aplicacion.getMotor().establecerPartida("LEERTITULARHR", Aplicacion.getmResource().getString("menu.hijo").toUpperCase());
			Aplicacion.getMotor().establecerPartida("LEERTITULARCOMUN", Aplicacion.getmResource().getString("menu.comun").toUpperCase());
						
			// An empty IRPF table gets one record so that TITULAR has a record to be written to;
			// failures are logged and loading continues.
			try {
			// Colocamos el titular correspondiente al declarante si no existe ning\u00fan registro lo creamos.
				if (Aplicacion.getMotor().recordCount("IRPF"+String.valueOf(Constantes.getEjercicio()))==0)
					Aplicacion.getMotor().anniadirRegistro("IRPF"+String.valueOf(Constantes.getEjercicio()));
				Aplicacion.getMotor().establecerPartida("TITULAR", "DECLARANTE");
				
			} catch (Exception e) {
				AEATLogger.getLogger().fatal("Error al cambiar titular de xml " ,e);
				e.printStackTrace();
			}
			
			/***************************************************
			 * Asocia el documento existente con el motor.
			 ***************************************************/
			AEATmotorListener.ponerDoc(Declaraciones.obtenerDocumentosDOM(AEAT100j.getDeclaracionAbierta()));
			}
			
			
				//Si estamos abriendo una declaraci\u00f3n nueva, mostramos las opciones
				//para indicar el tipo de declaraci\u00f3n que va a ser
				boolean bDF     = false;
				boolean bDFInicio = false;
				int iDFTamEst = 0;
				
				// For a new declaration, the fiscal-data navigator runs on the event thread
				// through invokeAndWait. Unless DF_INICIO is true, the individual-selection dialog
				// does too, so this worker thread blocks until each returns.
				if(AEAT100j.getDeclaracionAbierta().esAlta()){
					AEAT100j.getFrame().cambiarEstadosDeAcciones(4);
					
					Irpf2014.setmDescripcion("");
					
					try {

						SwingUtilities.invokeAndWait (new Runnable() {
					public void run() {
								try {
									// El navegador de datos fiscales del a\u00f1o que corre donde tiene el suyo (re13.df).
									try {
										// Loads NavegadorDF from the package named by
										// getPaquetePrograma through its no-argument constructor.
										// If that class does not exist, the one imported from this
										// package is used; any other failure is printed and
										// loading goes on.
										Class.forName(Constantes.getPaquetePrograma() + ".df.NavegadorDF").getConstructor().newInstance();
									} catch (ClassNotFoundException e) {
										new NavegadorDF();
									}
								}
								 catch (Exception e) {
									  e.printStackTrace();
								 }
					}
					});
					} catch (InterruptedException e) {
						e.printStackTrace();
					} catch (InvocationTargetException e) {
						e.printStackTrace();
					}
 					// The three DF partidas are read after the navigator has run. A DF_ESTADO_TAM
 					// that is not an integer makes parseInt throw out of lanzar, and ThreadHilo1
 					// prints it.
 					AEATHerramientas.datosDelSistemaAMotor();
					bDF  = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_DP"));
					bDFInicio = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_INICIO"));
					iDFTamEst = Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString("DF_ESTADO_TAM"));
					if (!bDFInicio)
						try {
							SwingUtilities.invokeAndWait (new Runnable() {
						public void run() {
									try {
										JDlgSelIndividual fDiaTrabajo = new JDlgSelIndividual();
										AEATHerramientas.visualizarDialogo (fDiaTrabajo);
										fDiaTrabajo.dispose ();
										fDiaTrabajo = null;
										 
									}
									 catch (ExceptionMotor e) {
										 e.printStackTrace();
									 }
						}
						});
						} catch (InterruptedException e) {
							e.printStackTrace();
						} catch (InvocationTargetException e) {
							e.printStackTrace();
						}
					
					if (bDF) {
							AEAT100j.getFrame().cambiarEstadosDeAcciones(3);	
					}
					else
						AEAT100j.getFrame().cambiarEstadosDeAcciones(2);

						AEAT100j.getFrame().actualizarVista(false);
						// The new declaration is saved right away under the current key, with the
						// motor data turned into an XML string and the description held by
						// Irpf2014.
						Declaraciones.actualizarDeclaracion(Aplicacion.getmClaveDec(), FuncionesUtiles.getFuncionesUtiles().XmlDoc2String((Document) Aplicacion.getMotor().getDatos()),  Irpf2014.getmDescripcion());
				} else {
					
					// For an existing declaration the description comes from the table row. The
					// spouse, child and joint flags are rebuilt from the IRPF nodes in the
					// document, then initMotores creates the matching pointers.
					Irpf2014.setmDescripcion(AEAT100j.getDeclaracionAbierta().getDescripcion());
					AEAT100j.getFrame().actualizarVista(false);
					
					//Si ocurre un error y no hay documento xml, no mostramos nada
					//volvemos a la pantalla anterior
					if (xMotor==null){
						JOptionPane.showMessageDialog(AEAT100j.getFrame(),"La declaraci\u00f3n \"" + AEAT100j.getDeclaracionAbierta().getClave() + "\" est\u00e1 da\u00f1ada y no se puede abrir.", "Error",JOptionPane.ERROR_MESSAGE);
						AEAT100j.getFrame().cambiarEstadosDeAcciones(1);
						AEAT100j.getFrame().verPanelIndice(false);																		
						return;
							
					}
					
					// The spouse and child flags are refreshed only when a UnidadFamiliar node is
					// present; with none, only the joint flag is cleared.
					if (AEATHerramientas.localizacionNodoIRPFConTitular(xMotor, Declarantes.UnidadFamiliar)>0) {
							FuncionesRenta.setBConjunta(true);
							FuncionesRenta.setBConyuge(AEATHerramientas.localizacionNodoIRPFConTitular(xMotor, Declarantes.Conyuge)>0);

							for (int i=1; i <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); i++) {
								FuncionesRenta.setBHijos((AEATHerramientas.localizacionNodoIRPFConTitular(xMotor, Declarantes.parseInt(20+i*10))>0),i);
							}												
						} else FuncionesRenta.setBConjunta(false);

					initMotores();
				}
				
				// lanzarBarra is set before lockhilo2 is notified, so the woken bar thread sees
				// it. The notify is made while holding the monitor, as Object.notify requires.
				Aplicacion.setmDecAbierta(true);
				lanzarBarra = true;
				synchronized (lockhilo2) {
					lockhilo2.notify();
				}
				// A true DPACEPTADOS marks a complementary declaration, which is recalculated with
				// CalculosRenta; otherwise the row is set to alta.
				boolean bEsComplementaria = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DPACEPTADOS"));
				
				// bDeclaracionYaExistente is taken from esAlta before setEstadoAlta below runs.
				if (AEAT100j.getDeclaracionAbierta().esAlta())
					bDeclaracionYaExistente = false;
				else
					bDeclaracionYaExistente = true;

				if (!bEsComplementaria)  
					AEAT100j.getDeclaracionAbierta().setEstadoAlta(true);
				else {
					CalculosRenta cal = new CalculosRenta();
			    	cal.calculaRenta();
			    	
				}
			// Ahora voy a tener en cuenta si es FD o no.	
				boolean bCrearCorrecto = false;
				// Tree mode 2 is chosen for a new declaration when DF_ESTADO_TAM is not 1 and
				// DF_DP is false, or when DF_ESTADO_TAM is 1 and the declaration is not
				// complementary. For example, DF_ESTADO_TAM 1 with DPACEPTADOS false gives 2,
				// while DF_DP true with DF_ESTADO_TAM 0 gives mode 1 with PERFIL 3. bDF and
				// iDFTamEst stay false and 0 unless the declaration was new.
				if (AEAT100j.getDeclaracionAbierta().esAlta()
						&& ((iDFTamEst != 1 && !bDF) || (iDFTamEst == 1 && !bEsComplementaria)))
					bCrearCorrecto = AEAT100j.getFrame().crearArbol(2); 
				else {
					if (AEAT100j.getDeclaracionAbierta().esAlta()) {
						AEAT100j.getFrame().setiPerfil(3);
						Aplicacion.getMotor().establecerPartida("PERFIL", "3");
						Aplicacion.getmPanelBotones().seleccionarConceptosDelPerfil();
					}
					bCrearCorrecto = AEAT100j.getFrame().crearArbol(1);
					AEAT100j.getFrame().cambiarEstadosDeAcciones(3);
				}
				
				// If the tree cannot be built, the split-pane components named Barra are removed
				// and the buttons disabled. lanzar then returns with the default cursor, skipping
				// the menu, title and button setup below.
				if (!bCrearCorrecto) {
					Component[] componentes = Aplicacion.getSplitPane().getComponents();
					for(int i=0; i < Aplicacion.getSplitPane().getComponentCount(); i++){
						if ("Barra".equalsIgnoreCase(componentes[i].getName()))
				           Aplicacion.getSplitPane().remove(componentes[i]);
				        }

			    
					Aplicacion.getmPanelBotones().desactivarBotones();
					for(int i=0; i < Aplicacion.getSplitPane().getComponentCount(); i++){
						if (Aplicacion.getSplitPane().getComponent(i).getName().equals("Barra")) {
							
							Aplicacion.getSplitPane().getComponent(i).setVisible(false);
							AEAT100j.getFrame().repaint();
						    AEAT100j.getFrame().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
							Aplicacion.getmPanelBotones().updateUI();
						    return;
					}
					}
				    getFrame().repaint();
				    getFrame().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				    Aplicacion.getmPanelBotones().updateUI();
				    return;

					
				}
				
				/*rightComponent tiene tipo scrollPane que tendr\u00e1 en su viewPort un JTree*/				
				JViewport p = ((JScrollPane)(Aplicacion.getSplitPane().getRightComponent())).getViewport();
				// The cast expects the right component to be a JScrollPane whose viewport holds
				// the JTree as child 0; anything else throws ClassCastException out of lanzar.
				AEAT100j.getFrame().setmArbol(((JTree) p.getComponent(0)));
				
				if (AEAT100j.getDeclaracionAbierta().esAlta()) 
						AEAT100j.getFrame().actualizarVista(false);
				else AEAT100j.getFrame().actualizarVista(false);
				
				/*Activamos las opciones	de arbol y botones de donde se construyen*/
				if (AEAT100j.getDeclaracionAbierta().esAlta()
						&& ((iDFTamEst != 1 && !bDF) || (iDFTamEst == 1 && !bEsComplementaria))) {
						AEAT100j.getFrame().cambiarEstadosDeAcciones(2);
// Desactivamos Titulares.
				if (FuncionesRenta.isBIndividual()) {
					Aplicacion.getInstancia().getMenuBarAplicacion().getMenu(2).getMenuComponent(0).setEnabled(false);
					Aplicacion.getInstancia().getMenuBarAplicacion().getMenu(2).getMenuComponent(2).setEnabled(false);
					Aplicacion.getInstancia().getMenuBarAplicacion().getMenu(2).getMenuComponent(3).setEnabled(false);
					Aplicacion.getInstancia().getMenuBarAplicacion().getMenu(2).getMenuComponent(4).setEnabled(false);
					
				} else {
					if (FuncionesRenta.isBConyuge())
						Aplicacion.getInstancia().getMenuBarAplicacion().getMenu(2).getMenuComponent(2).setEnabled(true);
					else Aplicacion.getInstancia().getMenuBarAplicacion().getMenu(2).getMenuComponent(2).setEnabled(false);

					for (int i=1; i <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); i++) {
						if (FuncionesRenta.isBHijos(i))
							Aplicacion.getInstancia().getMenuBarAplicacion().getMenu(2).getMenuComponent(i + 1).setEnabled(true);
						else 
							Aplicacion.getInstancia().getMenuBarAplicacion().getMenu(2).getMenuComponent(i + 1).setEnabled(false);
					}
					// Activamos o desactivamos la segunda parte.
					if (FuncionesRenta.isBConyuge() || FuncionesRenta.isBHijos(1) || FuncionesRenta.isBHijos(2))
						Aplicacion.getInstancia().getMenuBarAplicacion().getMenu(2).getMenuComponent(0).setEnabled(true); 
					else Aplicacion.getInstancia().getMenuBarAplicacion().getMenu(2).getMenuComponent(0).setEnabled(false); 
					
					}
					
				}
				// The flag is cleared before the panel is emptied, so an event-thread task from
				// ThreadHilo2 that runs after this point skips verBarra.
				lanzarBarra = false;
				for(int i=0; i < Aplicacion.getPanelBarra().getComponentCount(); i++)
					Aplicacion.getPanelBarra().remove(i);

				Aplicacion.getmPanelBotones().cambiarDialogo(0);

				if (bDF) {
					getFrame().resumendecla();
				}
				
				if (AEAT100j.getDeclaracionAbierta().esAlta())
					Aplicacion.getmPanelBotones().habilitarBotones(0, true);
				else Aplicacion.getmPanelBotones().habilitarBotones(0, false);

				// The title uses the first visualized panel, cut at '@' as in ponerTitulo. In ECR
				// mode the NIF follows the key and the whole title gets the EECC prefix.
				JPanel panelTratarAhora = Aplicacion.getmListaPanelesVisualizacion().get(0);
				String titulo = "";
				if (Aplicacion.getmClaveDec()==null)
					titulo = Aplicacion.getmResource().getString("JDlgAcercade.comp_1") + " - " +
					Aplicacion.getmResource().getString("arbol.modelo") + " " + Constantes.getModelo() + " - " +										
					 panelTratarAhora.getName().substring(0, panelTratarAhora.getName().indexOf("@"));
			else titulo = Aplicacion.getmResource().getString("JDlgAcercade.comp_1") + " - "+ Aplicacion.getmClaveDec().trim() + (Aplicacion.isECR() ? "-" + Aplicacion.getNifECR():"") + " - "+
					Aplicacion.getmResource().getString("arbol.modelo") + " " + Constantes.getModelo() + " - " +
					panelTratarAhora.getName().substring(0, panelTratarAhora.getName().indexOf("@"));
			if (Aplicacion.isECR()) {
				titulo =  "EECC " + titulo;
			}

			getFrame().setTitle (titulo);
			}				
			// Runs for salida 1 after a successful load and for salida values other than 0, 1 and
			// 2; the failed-tree path returns earlier with its own cursor reset.
			getFrame().repaint();
		    getFrame().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			Aplicacion.getmPanelBotones().updateUI();
	}

	} 


/**
 * Centres a container on the screen, clamping its size to the screen only for the calculation. An
 * 800x600 window on a 1920x1080 screen goes to (560, 240); a dimension larger than the screen
 * gives 0 on that axis.
 */
public static void centrarVentana(Container frame) {
	Dimension escritorio = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension ventana = frame.getSize();

	if (ventana.height > escritorio.height) {
	ventana.height = escritorio.height;
	}
	if (ventana.width > escritorio.width) {
	ventana.width = escritorio.width;
	}
	frame.setLocation(((escritorio.width - ventana.width) / 2), ((escritorio.height - ventana.height) / 2));
}




public static boolean isbDeclaracionYaExistente() {
	return bDeclaracionYaExistente;
}

public static void setLockhilo1(Object lockhilo1) {
	AEAT100j.lockhilo1 = lockhilo1;
}



public static Object getLockhilo1() {
	return lockhilo1;
}



public static void setFrame(Irpf2014 frame) {
	AEAT100j.frame = frame;
}



public static Irpf2014 getFrame() {
	return frame;
}



public static void setDeclaracionAbierta(Declaraciones.TablaFila declaracionAbierta) {
	AEAT100j.declaracionAbierta = declaracionAbierta;
}



public static Declaraciones.TablaFila getDeclaracionAbierta() {
	return declaracionAbierta;
}



/**
 * Read by lanzar at entry, so a new value takes effect on its next run.
 */
public static void setSalida(int salida) {
	AEAT100j.salida = salida;
}



public static int getSalida() {
	return salida;
}



public static void setBarra(BarraProgreso barra) {
	AEAT100j.barra = barra;
}



public static BarraProgreso getBarra() {
	return barra;
}



public static void setSoloCastellano(boolean soloCastellano) {
	AEAT100j.soloCastellano = soloCastellano;
}



public static boolean isSoloCastellano() {
	return soloCastellano;
}








public static void setEspera(AEATEspera espera) {
	AEAT100j.espera = espera;
}



public static AEATEspera getEspera() {
	return espera;
}



public static void muestraErrorPorPantalla(IRegError iRegError) throws ExceptionMotor {
	try {
        String msgAMostrar = iRegError.getMsg();
	
        // When there is no usable text (empty or the not-found placeholder), the error id is shown
        // through JMensajesProperties; OVERFLOW_MOTOR is shown under a different id.
        if (msgAMostrar.equals("") || msgAMostrar.equalsIgnoreCase ("Texto de error no encontrado!!!")) {
		String Str = iRegError.getIdError();
		String tipo = iRegError.getTipoError();
	
		if (Str.equalsIgnoreCase("OVERFLOW_MOTOR"))          	
         	Str = "100R999";
		
		int iIndice = 27;
		int iPanel = 12;
		if (tipo.equals("W") ||
			tipo.equals("I")
		)
			{ iIndice = 22;
			}
		else if (tipo.equals("E"))
			{
				iPanel = 11;
			}
		JMensajesProperties muestraMensaje;
		// Ids starting with DF use the five-argument constructor with true.
		if (Str.startsWith("DF"))
 			muestraMensaje = new JMensajesProperties(iIndice, Str, 0, iPanel,true);
		else 
			muestraMensaje = new JMensajesProperties(iIndice, Str, 0, iPanel);
			muestraMensaje.muestraMensaje();	
        }
        else {
			 // When there is text, anything before the first # is used as a message key, so
			 // A1#detalle shows message A1. Text without # is shown as it is in a plain dialog.
			 final int POS_DIVISION = msgAMostrar.indexOf("#");
			   
			   if (POS_DIVISION != -1) {
				String CLAVETITULO = msgAMostrar.substring(0, POS_DIVISION);
			    JMensajesProperties alerta = new JMensajesProperties(CLAVETITULO);
	    			alerta.muestraMensaje();

			   }
			   else
				   javax.swing.JOptionPane.showMessageDialog(null, msgAMostrar);
			}
	} catch (ExceptionMotor e) {
		// ExceptionMotor passes through unchanged; any other exception, such as one from a null
		// message or id, is wrapped in ExceptionMotor.
		throw e;
	} catch (Exception e) {
		throw new ExceptionMotor (e);
	}

}



/**
 * Hilo que muestra la barra de progreso.
 *
 */
static class ThreadHilo2 extends Thread {

	public ThreadHilo2() {
		// Priority 10 is Thread.MAX_PRIORITY.
		setPriority(10);
		setName("verBarra");
	}
	public void run() {


		// The thread loops forever. It shows the bar, on the event thread, only if lanzarBarra is
		// set when it wakes up and still set when the event thread runs it, and then waits again
		// on lockhilo2.
		while(true) {
		
		if (lanzarBarra) {
			SwingUtilities.invokeLater(() -> {
				if (lanzarBarra) {
					getBarra().verBarra();
				}
			});
		}
		synchronized (lockhilo2) {
			try {
				lockhilo2.wait();
			} catch (InterruptedException e) {
				// An interrupt shows message APP001 and is logged, and the loop goes back to
				// waiting.
				try {
					JMensajesProperties mostrarMensaje = new JMensajesProperties("APP001");
	     			mostrarMensaje.muestraMensaje();
					
				} catch (ExceptionMotor e1) {
					e1.printStackTrace();
				}
				AEATLogger.getLogger().fatal("Error al cargar los datos " ,e);
				
			}
		}
	}
	}
	
}

/**
 * Hilo que abre la declaraci\u00f3n cada vez que se le notifica.
 *
 */
static class ThreadHilo1 extends Thread {

	public ThreadHilo1() {
		setPriority(10);
		setName("lanzar");
	}
	/**
	 * lanzar runs first, before any wait, so the startup pass needs no notify. After each pass the
	 * thread waits on the current getLockhilo1 object, and each notify on it runs lanzar once
	 * more. Exceptions from lanzar are printed and do not end the loop.
	 */
	public void run() {

		while (true) {

				try {
					AEAT100j.lanzar();
				} catch (ExceptionMotor e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			synchronized (getLockhilo1()) {
				try {
					getLockhilo1().wait();
				} catch (InterruptedException e) {

					// Same interrupt handling as ThreadHilo2: show message APP001, log it and keep
					// looping.
					try {
						JMensajesProperties mostrarMensaje = new JMensajesProperties("APP001");
		     			mostrarMensaje.muestraMensaje();
						
					} catch (ExceptionMotor e1) {
						e1.printStackTrace();
					}
					AEATLogger.getLogger().fatal("Error al cargar los datos " ,e);
				}
			}
		}
	}

	}

}
