/*
 * Starts the 2011 income-tax desktop application and loads the chosen declaration into a rules
 * engine on a worker thread. main handles a version flag, then takes a file lock so a second
 * instance exits. It builds and shows the main window and sets the engine jar paths. Last it
 * starts two threads: ThreadHilo1 calls lanzar and then waits on lockhilo1, and ThreadHilo2 waits
 * on lockhilo2 and shows the progress bar while lanzarBarra is set. lanzar branches on salida; for
 * an open declaration it builds the engine, places per-declarant pointers through initMotores and
 * colocateEnDeclaracion, builds the tree and shows the first page. Static fields hold the shared
 * state, and the window and open row are also passed to the 2014 entry class, whose shared
 * components read them.
 */
package es.selbezo.pare.re11;

import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pare.re11.motor.MotorEspecifico;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATAction;
import es.selbezo.pare.componentes.AEATConfiguracion;
import es.selbezo.pare.componentes.AEATEspera;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.ScrollComboBoxUI;
import es.selbezo.pare.re11.df.JDlgDFInicio;
import es.selbezo.pare.re11.gui.Dialogos.BarraProgreso;
import es.selbezo.pare.re11.gui.Dialogos.JDlgSelIndividual;
import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.nio.channels.FileLock;
import java.util.concurrent.FutureTask;

import javax.help.SwingHelpUtilities;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

import org.w3c.dom.Document;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public class AEAT100j {

	/**
	 * Main window, created in main and reached everywhere through getFrame().
	 */
	private static Irpf2011 frame = null;
	/**
	 * Mode read by lanzar: 0 and 2 show the window with no declaration, 1 loads the declaration in
	 * declaracionAbierta, and any other value only reaches the closing repaint.
	 */
	private static int salida = 0;

	private static BarraProgreso barra;

	/**
	 * Set by lanzar just before it notifies lockhilo2, and cleared before the first page is shown;
	 * ThreadHilo2 and its event-thread task check it before showing the bar.
	 */
	private static boolean lanzarBarra = false;

	private static AEATEspera espera = new AEATEspera();
	private static boolean soloCastellano = true;

	private static Declaraciones.TablaFila declaracionAbierta;

	/**
	 * Records whether the row opened by the last lanzar was an existing one, taken before a
	 * DPACEPTADOS value of "false" switches the row back to new.
	 */
	private static boolean bDeclaracionYaExistente = false;

	private static String cIdioma = "E";

	/**
	 * Monitor ThreadHilo1 waits on after each lanzar run; a notify on it runs lanzar again with
	 * the current salida.
	 */
	private static Object lockhilo1 = new Object();

	private static Thread hilo1;

	/**
	 * Monitor ThreadHilo2 waits on; lanzar notifies it once the engine is ready.
	 */
	private static Object lockhilo2 = new Object();

	private static Thread hilo2;

	public static void main(String[] args) {

		// Returns before logging, the instance lock or any window is set up, so a version request
		// only prints.
		if (procesarLineaComandos(args) < 0) return;

		// El ejercicio, el paquete de las páginas y diálogos y los recursos son los de 2011.
		Constantes.setEjercicio(2011, "es.selbezo.pare.re11", "es.selbezo.pare.comunDlg");
		
        AEATLogger.inicializalog(AEAT100j.class, 
			AEATHerramientas.obtenerDirectorioBase(AEAT100j.class)+"/log/log4j.properties", 
			AEATHerramientas.obtenerDirectorioBase(AEAT100j.class)+"/log/100.log");

		// May end the JVM here, before any window exists, if another instance holds the lock.
		checkInstancia();

		SwingHelpUtilities.setContentViewerUI("es.selbezo.pare.componentes.ExternalLinkContentViewerUI");

		AEATAction.setInstancias(new Class[] { JMensajesProperties.class });

		try {
			// The 2014 entry class gets the same window because shared dialogs and actions look it
			// up there.
			setFrame(new Irpf2011());
			// Las clases compartidas con 2014 (dialogos, acciones) buscan la ventana en el arranque de 2014.
			es.selbezo.pare.re14.AEAT100j.setFrame(getFrame());
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}


		AEATHerramientas.datosDelSistemaASalidaEstandar();

		Declaraciones.actualizarLista();

		getFrame().setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		// Centred once before maximizing and once after it, at 115.
		centrarVentana(getFrame());
		getFrame().getContentPane().add(Aplicacion.getSplitPane());
		Aplicacion.setPanelBarra(new JPanel());
		Aplicacion.getmScroll().setViewportView(Aplicacion.getPanelBarra());

		getFrame().repaint();
		Aplicacion.getSplitPane().setLeftComponent(Aplicacion.getmScroll());
		getFrame().setExtendedState(Frame.MAXIMIZED_BOTH);
		centrarVentana(getFrame());
		getFrame().setVisible(true);
		getFrame().verIntro();

		// Created before the threads start, since ThreadHilo2 shows it through getBarra().
		setBarra(new BarraProgreso());

		// lanzar reads this path when it builds the engine, so it is set before ThreadHilo1
		// starts; with year 2011 the file name ends in motor//MotorIrpf2011.jar under the base
		// directory.
		Aplicacion.setMPathMotorJar(AEATHerramientas.obtenerDirectorioBase(AEAT100j.class) + "/motor//MotorIrpf" + Constantes.getEjercicio()	+ ".jar");
		Aplicacion.setMPathMotorAnteriorJar(AEATHerramientas.obtenerDirectorioBase(AEAT100j.class) + "/motor//MotorIrpfAnterior.jar");

		try {
			// A failure is printed and startup goes on.
			Aplicacion.initSaxDocumentos();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Swing looks up the UI class name under the ComboBoxUI id, then uses the Class object
		// stored under that name when one is present, so both entries are needed.
		UIManager.put("ComboBoxUI", "es.selbezo.pare.componentes.ScrollComboBoxUI");
		UIManager.put("es.selbezo.pare.componentes.ScrollComboBoxUI", ScrollComboBoxUI.class);

		// ThreadHilo1 runs lanzar at once with the current salida (0 unless set earlier), which
		// shows the empty state, then waits for a notify.
		getThreadHilo1().start();
		getThreadHilo2().start();

	}

	/**
	 * Returns -1 when any argument starting with '-' is v or --version, ignoring case, and 0
	 * otherwise. For "--VERSION", substring(1) is "-VERSION", which equals "-version" ignoring
	 * case, so the version is printed.
	 */
	private static int procesarLineaComandos(String[] args) {
		
		for(String arg : args){
			if(arg.charAt(0) == '-'){
				if(arg.substring(1).equalsIgnoreCase("v") || arg.substring(1).equalsIgnoreCase("-version")){
					System.out.println("version :   " + Constantes.getVersion());
					return -1;
				}
			}
		}
		return 0;
	}

	/**
	 * Builds the window title. Panel names must contain '@'; only the text before it is shown, so
	 * a panel named "Datos@12" gives "Datos". With no panel given, the first visible panel is used
	 * when a declaration is open. The open-declaration title joins the product text, the trimmed
	 * key, the model and that text with " - ". ECR mode adds "EECC " in front.
	 */
	public static void ponerTitulo(JPanel panel) {
		String text = "";
		if (panel != null) {
			text = panel.getName().substring(0, panel.getName().indexOf("@"));
		} else if (Aplicacion.ismDecAbierta() && Aplicacion.getmListaPanelesVisualizacion().size() > 0) {
			JPanel panel1 = Aplicacion.getmListaPanelesVisualizacion().get(0);
			text = panel1.getName().substring(0, panel1.getName().indexOf("@"));
		}
		String stitulo = "";
		if (!Aplicacion.ismDecAbierta()) {
			stitulo = Aplicacion.getmResource().getString("JDlgAcercade.comp_1");
			if (Aplicacion.isECR()) stitulo = "EECC " + Aplicacion.getmResource().getString("JDlgAcercade.comp_1");
		} else {
			stitulo = Aplicacion.getmResource().getString("JDlgAcercade.comp_1") + " - " + Aplicacion.getmClaveDec().trim() + " - "
					+ Aplicacion.getmResource().getString("arbol.modelo") + " " + Constantes.getModelo() + " - " + text;
			if (Aplicacion.isECR()) stitulo = "EECC " + Aplicacion.getmResource().getString("JDlgAcercade.comp_1") + " - "
					+ Aplicacion.getmClaveDec().trim() + " - " + Aplicacion.getmResource().getString("arbol.modelo") + " " + Constantes.getModelo() + " - " + text;
		}
		getFrame().setTitle(stitulo);
	}

	/**
	 * Created lazily so main starts a single instance; start() is called on each thread once, in
	 * main.
	 */
	private static Thread getThreadHilo2() {
		if (hilo2 == null) {
			hilo2 = new ThreadHilo2();
		}
		return hilo2;
	}

	private static Thread getThreadHilo1() {
		if (hilo1 == null) {
			hilo1 = new ThreadHilo1();
		}
		return hilo1;
	}

	/**
	 * Skipped in ECR mode. In multi-user mode the lock file goes in the network folder taken from
	 * Irpf.cfg; otherwise it goes in the program's base folder.
	 */
	private static void checkInstancia() {
		if (Aplicacion.isECR()) return;
		try {
			RandomAccessFile randomaccessfile = null;
			String cBaseDir = "";

			AEATConfiguracion oConfiguracion = new AEATConfiguracion("Irpf.cfg");
			if ("1".equals(oConfiguracion.dameEntrada("multiusuario"))) {
				cBaseDir = oConfiguracion.dameEntradaSinNull(Constantes.getDirectorioRed());
				Aplicacion.setEntornoIca(true);
				Aplicacion.setDirectorioRed(oConfiguracion.dameEntradaSinNull(Constantes.getDirectorioRed()));
			} else {
				cBaseDir = AEATHerramientas.obtenerDirectorioBase(AEAT100j.class);
				Aplicacion.setEntornoIca(false);
			}
			// A separator is added only to a non-empty path without one; an empty path leaves
			// "inst.lock" relative to the working directory.
			if (!(cBaseDir.endsWith("/") || cBaseDir.endsWith("\\")) && cBaseDir.length() > 0) {
				cBaseDir += "/";
			}
			// The lock is held for the life of the process so that a second instance finds it taken
			randomaccessfile = new RandomAccessFile(cBaseDir + "inst.lock", "rw");
			// tryLock returns null when another process holds the lock, and that second instance
			// then exits with status 0.
			FileLock filelock = randomaccessfile.getChannel().tryLock();
			if (filelock == null) {
				AEATLogger.getLogger().info("Ya hay una instancia abierta.");
				System.exit(0);
			}
		} catch (IOException ioexception) {
			// Any I/O failure while opening or locking also ends the process after logging.
			AEATLogger.getLogger().fatal("Error en checkInstancia", ioexception);
			System.exit(0);
		}
	}

	/**
	 * Walks the IRPF2011 records from the first, comparing TITULAR with the declarant's unique
	 * name, or "Conyuge" for the spouse. On a match it returns true and leaves the engine on that
	 * record, which initMotores relies on when it calls createPtr. It returns false when the
	 * position reaches recordCount. The literal table name matches the "IRPF" + year that
	 * initMotores builds, because main sets the year to 2011.
	 */
	public static boolean colocateEnDeclaracion(Declarantes unTipo) {
		long lRegActual;
		long lTotal;
		long lCurrentRecordNum;
		boolean lEncontrado;
		String nombre;

		// Saved only so the catch block can move back to it; the normal paths leave the engine on
		// the last record visited.
		lRegActual = Aplicacion.getMotorReglas().getPosicion("IRPF2011");
		lEncontrado = true;

		try {
			lTotal = Aplicacion.getMotorReglas().recordCount("IRPF2011");
			lCurrentRecordNum = Aplicacion.getMotorReglas().moveFirst("IRPF2011");
			// The loop also ends when moveNext no longer advances the position
			for (long lLastMove = -1; lCurrentRecordNum != lLastMove; lLastMove = lCurrentRecordNum, lCurrentRecordNum = Aplicacion.getMotorReglas().moveNext("IRPF2011")) {
				nombre = unTipo.getNombreUnico();
				if (unTipo == Declarantes.Conyuge) nombre = "Conyuge";
				if (Aplicacion.getMotorReglas().obtenerPartidaString("TITULAR").equalsIgnoreCase(nombre)) {
					lEncontrado = true;
					break;
				}

				if (lCurrentRecordNum == lTotal) {
					lEncontrado = false;
					break;
				}
			}
		} catch (Exception e) {
			// On an engine error the method logs, moves back to the saved position and returns
			// true.
			lEncontrado = true;
			AEATLogger.getLogger().error(e);

			Aplicacion.getMotorReglas().move("IRPF2011", lRegActual);
			return lEncontrado;
		}
		return lEncontrado;
	}

	/**
	 * For each extra declarant present (spouse, child 1, child 2, joint unit), creates a named
	 * engine pointer on that declarant's record, then switches back to DEFAULT on the first record
	 * (the declarant's, which holds the flags read next). Each pointer must
	 * be created right after positioning, because createPtr uses the current record. If any
	 * declarant cannot be found, the remaining pointers are skipped and the error is only logged.
	 */
	public static void initMotores() {
		try {
			if (FuncionesRenta.isBConyuge(Aplicacion.getMotorReglas()) == true) {
				if (colocateEnDeclaracion(Declarantes.Conyuge) == false) {
					throw (new Exception("Imposible colocarme en Conyuge..."));
				}
				Aplicacion.getMotorReglas().createPtr("CONYUGE", "IRPF" + Constantes.getEjercicio());
				// Switching back to DEFAULT and its first record lets the next
				// colocateEnDeclaracion start from the declarant's record.
				Aplicacion.getMotorReglas().setCurrentPtr("DEFAULT");
				Aplicacion.getMotorReglas().moveFirst("IRPF" + Constantes.getEjercicio());
			}

			if (FuncionesRenta.isBHijo1(Aplicacion.getMotorReglas()) == true) {
				if (colocateEnDeclaracion(Declarantes.Hijo1) == false) {
					throw (new Exception("Imposible colocarme en Hijo1..."));
				}
				Aplicacion.getMotorReglas().createPtr("HIJO1", "IRPF" + Constantes.getEjercicio());
				Aplicacion.getMotorReglas().setCurrentPtr("DEFAULT");
				Aplicacion.getMotorReglas().moveFirst("IRPF" + Constantes.getEjercicio());
			}

			if (FuncionesRenta.isBHijo2(Aplicacion.getMotorReglas()) == true) {
				if (colocateEnDeclaracion(Declarantes.Hijo2) == false) {
					throw (new Exception("Imposible colocarme en Hijo2..."));
				}
				Aplicacion.getMotorReglas().createPtr("HIJO2", "IRPF" + Constantes.getEjercicio());
				Aplicacion.getMotorReglas().setCurrentPtr("DEFAULT");
				Aplicacion.getMotorReglas().moveFirst("IRPF" + Constantes.getEjercicio());
			}

			// This block has no moveFirst of its own; the lines after the blocks put DEFAULT back
			// on its first record.
			if (FuncionesRenta.isBConjunta(Aplicacion.getMotorReglas()) == true) {
				if (colocateEnDeclaracion(Declarantes.UnidadFamiliar) == false) {
					throw (new Exception("Imposible colocarme en Conjunta..."));
				}
				Aplicacion.getMotorReglas().createPtr("CONJUNTA", "IRPF" + Constantes.getEjercicio());
				Aplicacion.getMotorReglas().setCurrentPtr("DEFAULT");
			}

			// Runs even when no flag is set, so lanzar reads DPACEPTADOS and runs its calculations
			// on the declarant's record.
			Aplicacion.getMotorReglas().setCurrentPtr("DEFAULT");
			Aplicacion.getMotorReglas().moveFirst("IRPF" + Constantes.getEjercicio());
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("InitMotores : ", e);
		}
	}

	/**
	 * Run on ThreadHilo1, not the event thread, so it can use invokeAndWait. Cases 0 and 2 return
	 * before the closing repaint. Case 1 builds a new engine from the open row's XML, shows the
	 * new-declaration dialogs or restores the declarant flags, builds the tree, sets the menu and
	 * shows page 0. Exceptions thrown out of it are logged by ThreadHilo1.
	 */
	public static void lanzar() throws Exception {
		switch (getSalida()) {
			case 0:
			case 2:
				getFrame().actualizarVista(false);
				getFrame().cambiarEstadosDeAcciones(0);
				Aplicacion.getmPanelBotones().desactivarBotones();
				return;
			case 1:
				// Load the open declaration into a fresh rules engine
				getFrame().cambiarEstadosDeAcciones(4);
				Aplicacion.getmPanelBotones().desactivarBotones();
				// The previous engine and its listener memory are released before the new engine
				// is created from the jar and the open row's DOM documents.
				RentaMotorListener.liberarMemoria();
				Aplicacion.setMotorReglas(null);
				AEATmotorCtrlDocument.renovarDocumentos();
				System.gc();
				RentaMotorListener.inic();
				// Removing the handlers before adding a new logger keeps them from piling up when
				// declarations are opened one after another.
				FuncionesUtiles.getFuncionesUtiles().removeEventosMensajes();
				FuncionesUtiles.getFuncionesUtiles().addEventosMensajes(new AEATLogger());
				Aplicacion.setMotorReglas(MotorEspecifico.crearMotor(Aplicacion.getMPathMotorJar(),
						Declaraciones.obtenerDocumentosDOM(getDeclaracionAbierta())));
				try {
					// An empty declaration gets one record so TITULAR can be set on it.
					if (Aplicacion.getMotorReglas().recordCount("IRPF" + String.valueOf(Constantes.getEjercicio())) == 0) {
						Aplicacion.getMotorReglas().anniadirRegistro("IRPF" + String.valueOf(Constantes.getEjercicio()));
					}
					Aplicacion.getMotorReglas().establecerPartida("TITULAR", "DECLARANTE");
				} catch (Exception ex) {
					AEATLogger.getLogger().fatal("Error al cambiar titular de xml ", ex);
					ex.printStackTrace();
				}
				// Los componentes compartidos leen el motor de Aplicacion.getMotor(): la sesión de la declaración 2011.
				Aplicacion.getMotor().setSesion(Aplicacion.getMotorReglas().getSesion());
				// Como en 2014, los dialogos que piden las reglas (cc14) los responde el motor compartido.
				Aplicacion.getMotor().getSesion().setInstanciaInteraccionConUsuario(Aplicacion.getMotor());
				AEATmotorListener.ponerDoc(Declaraciones.obtenerDocumentosDOM(getDeclaracionAbierta()));
				String cAceptados = "";
				// New declaration: the start dialog fills the initial data, and the declaration is
				// saved with the engine's XML before the tree is built.
				if (getDeclaracionAbierta().esAlta()) {
					getFrame().cambiarEstadosDeAcciones(4);
					Irpf2011.setmDescripcion("");
					JDlgDFInicio mFrm = new JDlgDFInicio(Aplicacion.getMotorReglas(), true);
					mFrm.traducir();
					mFrm.initBotonAyuda("");
					mFrm.borrarTablaPP3();
					mFrm.pack();
					AEATHerramientas.centrarVentana(mFrm);
					mFrm.setVisible(true);
					// The common array is copied out of the dialog before it is disposed.
					Irpf2011.setArrayURcomunes(mFrm.dameArrayURcomunes());

					mFrm.dispose();
					mFrm = null;

					AEATHerramientas.datosDelSistemaAMotor(Aplicacion.getMotorReglas());
					cAceptados = Aplicacion.getMotorReglas().obtenerPartidaString("DF_INICIO");
					// parseBoolean is true only for "true" in any case, so any other DF_INICIO
					// value, null included, opens the individual selection dialog. ThreadHilo1
					// waits on the event thread until that dialog closes.
					if (!Boolean.parseBoolean(cAceptados)) {
						try {
							SwingUtilities.invokeAndWait(new Runnable() {
								public void run() {
									try {
										JDlgSelIndividual sUsuario = new JDlgSelIndividual();
										AEATHerramientas.visualizarDialogo(sUsuario);
										sUsuario.dispose();
										sUsuario = null;
									} catch (ExceptionMotor e) {
										AEATLogger.getLogger().fatal(e);
									}
								}
							});
						} catch (InterruptedException e) {
							e.printStackTrace();
						} catch (InvocationTargetException e) {
							e.printStackTrace();
						}
					}

					mFrm = null;
					getFrame().cambiarEstadosDeAcciones(2);
					getFrame().actualizarVista(false);
					Declaraciones.actualizarDeclaracion(Aplicacion.getmClaveDec(), AEATHerramientas.aString((Document) Aplicacion.getMotorReglas().getDatos()), Irpf2011.getmDescripcion());
				} else {
					Irpf2011.setmDescripcion(getDeclaracionAbierta().getDescripcion());
					getFrame().actualizarVista(false);
					// Existing declaration: engine data that is not a Document is reported as
					// damaged, and this path returns before the closing repaint and cursor reset.
					Document xmlDoc = (Document) Aplicacion.getMotorReglas().getDatos();
					if (xmlDoc == null) {
						JOptionPane.showMessageDialog(getFrame(), "La declaraci\u00f3n \""
								+ getDeclaracionAbierta().getClave() + "\" est\u00e1 da\u00f1ada y no se puede abrir.",
								"Error", JOptionPane.ERROR_MESSAGE);
						getFrame().cambiarEstadosDeAcciones(1);
						getFrame().verPanelIndice();
						return;
					} else {
						// The joint flag is set when the XML has an IRPF node whose holder is the
						// family unit, and only then are the spouse and child flags set from their
						// own nodes. Without it just the joint flag is cleared.
						if (AEATHerramientas.localizacionNodoIRPFConTitular(xmlDoc, Declarantes.UnidadFamiliar) > 0) {
							FuncionesRenta.setBConjunta(Aplicacion.getMotorReglas(), true);
							FuncionesRenta.setBConyuge(Aplicacion.getMotorReglas(),
									AEATHerramientas.localizacionNodoIRPFConTitular(xmlDoc, Declarantes.Conyuge) > 0);
							FuncionesRenta.setBHijo1(Aplicacion.getMotorReglas(),
									AEATHerramientas.localizacionNodoIRPFConTitular(xmlDoc, Declarantes.Hijo1) > 0);
							FuncionesRenta.setBHijo2(Aplicacion.getMotorReglas(),
									AEATHerramientas.localizacionNodoIRPFConTitular(xmlDoc, Declarantes.Hijo2) > 0);
						} else {
							FuncionesRenta.setBConjunta(Aplicacion.getMotorReglas(), false);
						}
					}
					initMotores();
				}

				Aplicacion.setmDecAbierta(true);
				lanzarBarra = true;
				// Wakes ThreadHilo2 to show the progress bar while the slower steps below run.
				synchronized (lockhilo2) {
					lockhilo2.notify();
				}

				cAceptados = Aplicacion.getMotorReglas().obtenerPartidaString("DPACEPTADOS");
				if (getDeclaracionAbierta().esAlta()) {
					bDeclaracionYaExistente = false;
				} else {
					bDeclaracionYaExistente = true;
				}
				// A DPACEPTADOS value of "false" marks the row as new again, so the esAlta checks
				// below treat it like a new declaration; any other value runs the tax calculation.
				if (cAceptados.equals("false")) {
					getDeclaracionAbierta().setEstadoAlta(true);
				} else {
					CalculosRenta oCalcuralosRenta = new CalculosRenta(Aplicacion.getMotorReglas());
					oCalcuralosRenta.calculaRenta();

				}
				boolean bArbolCargado;
				if (getDeclaracionAbierta().esAlta()) {
					// Tree mode 2 is used for a new declaration and 1 for an existing one.
					bArbolCargado = getFrame().crearArbol(2, Aplicacion.getMotorReglas());
				} else {
					bArbolCargado = getFrame().crearArbol(1, Aplicacion.getMotorReglas());
					getFrame().cambiarEstadosDeAcciones(3);
				}
				// When the tree cannot be built, components named "Barra" are removed from the
				// split pane, the buttons are disabled and the method returns without showing a
				// page.
				if (!bArbolCargado) {
					int i;

					Component[] mGet = Aplicacion.getSplitPane().getComponents();
					for (i = 0; i < Aplicacion.getSplitPane().getComponentCount(); i++) {
						if ("Barra".equalsIgnoreCase(mGet[i].getName())) {
							Aplicacion.getSplitPane().remove(mGet[i]);
						}
					}

					Aplicacion.getmPanelBotones().desactivarBotones();
					for (i = 0; i < Aplicacion.getSplitPane().getComponentCount(); i++) {
						if (Aplicacion.getSplitPane().getComponent(i).getName().equals("Barra")) {
							Aplicacion.getSplitPane().getComponent(i).setVisible(false);
							getFrame().repaint();
							getFrame().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
							Aplicacion.getmPanelBotones().updateUI();
							return;
						}
					}
					getFrame().repaint();
					getFrame().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					Aplicacion.getmPanelBotones().updateUI();
					return;
				}
				// Assumes the tree was placed in the right scroll pane's viewport as its first
				// child.
				JScrollPane mScroll = (JScrollPane) Aplicacion.getSplitPane().getRightComponent();
				JViewport mViewport = mScroll.getViewport();
				getFrame().setmArbol((JTree) mViewport.getComponent(0));
				if (getDeclaracionAbierta().esAlta()) {
					getFrame().actualizarVista(false);
				} else {
					getFrame().actualizarVista(false);
				}
				// Menu 2 entries are set only for new declarations. An individual declaration
				// disables entries 0, 2, 3 and 4. Otherwise entry 2 follows the spouse flag, 3 the
				// first child, 4 the second child, and 0 is enabled when any of the three is
				// present.
				if (getDeclaracionAbierta().esAlta()) {
					getFrame().cambiarEstadosDeAcciones(2);

					if (FuncionesRenta.isBIndividual(Aplicacion.getMotorReglas())) {
						Aplicacion.getInstancia().getMenuBarAplicacion().getMenu(2).getMenuComponent(0)
								.setEnabled(false);
						Aplicacion.getInstancia().getMenuBarAplicacion().getMenu(2).getMenuComponent(2)
								.setEnabled(false);
						Aplicacion.getInstancia().getMenuBarAplicacion().getMenu(2).getMenuComponent(3)
								.setEnabled(false);
						Aplicacion.getInstancia().getMenuBarAplicacion().getMenu(2).getMenuComponent(4)
								.setEnabled(false);
					} else {
						if (FuncionesRenta.isBConyuge(Aplicacion.getMotorReglas())) {
							Aplicacion.getInstancia().getMenuBarAplicacion().getMenu(2).getMenuComponent(2).setEnabled(true);
						} else {
							Aplicacion.getInstancia().getMenuBarAplicacion().getMenu(2).getMenuComponent(2).setEnabled(false);
						}

						if (FuncionesRenta.isBHijo1(Aplicacion.getMotorReglas())) {
							Aplicacion.getInstancia().getMenuBarAplicacion().getMenu(2).getMenuComponent(3).setEnabled(true);
						} else {
							Aplicacion.getInstancia().getMenuBarAplicacion().getMenu(2).getMenuComponent(3).setEnabled(false);
						}

						if (FuncionesRenta.isBHijo2(Aplicacion.getMotorReglas())) {
							Aplicacion.getInstancia().getMenuBarAplicacion().getMenu(2).getMenuComponent(4).setEnabled(true);
						} else {
							Aplicacion.getInstancia().getMenuBarAplicacion().getMenu(2).getMenuComponent(4).setEnabled(false);
						}

						if (FuncionesRenta.isBConyuge(Aplicacion.getMotorReglas()) || FuncionesRenta.isBHijo1(Aplicacion.getMotorReglas())
								|| FuncionesRenta.isBHijo2(Aplicacion.getMotorReglas())) {
							Aplicacion.getInstancia().getMenuBarAplicacion().getMenu(2).getMenuComponent(0).setEnabled(true);
						} else {
							Aplicacion.getInstancia().getMenuBarAplicacion().getMenu(2).getMenuComponent(0).setEnabled(false);
						}
					}
				}
				
				
				
				// Cleared before the first page is shown, so a bar task ThreadHilo2 posted late
				// finds the flag false.
				lanzarBarra = false;
				for (int jj = 0; jj < Aplicacion.getPanelBarra().getComponentCount(); jj++) {
					Aplicacion.getPanelBarra().remove(jj);
				}

				// On the event thread, which lays out the NIF header that showing the page refreshes (ocultarCabNif).
				FutureTask<Object> primeraPagina = new FutureTask<Object>(() -> { Aplicacion.getmPanelBotones().cambiarDialogo(0); return null; });
				SwingUtilities.invokeAndWait(primeraPagina);
				// FutureTask keeps any exception from cambiarDialogo; get() rethrows it wrapped in
				// ExecutionException, and it leaves lanzar to be logged by ThreadHilo1.
				primeraPagina.get();
				if (getDeclaracionAbierta().esAlta()) {
					// A new declaration enables the buttons with the second argument true, an
					// existing one with false.
					Aplicacion.getmPanelBotones().habilitarBotones(0, true);
				} else {
					Aplicacion.getmPanelBotones().habilitarBotones(0, false);
				}

				JPanel p2 = Aplicacion.getmListaPanelesVisualizacion().get(0);
				String stitulo;
				// The key part is left out of the title when no key is set.
				if (Aplicacion.getmClaveDec() == null) {
					stitulo = Aplicacion.getmResource().getString("JDlgAcercade.comp_1") + " - " + Aplicacion.getmResource().getString("arbol.modelo")
							+ " " + Constantes.getModelo() + " - " + p2.getName().substring(0, p2.getName().indexOf("@"));
				} else {
					stitulo = Aplicacion.getmResource().getString("JDlgAcercade.comp_1") + " - " + Aplicacion.getmClaveDec().trim() + " - "
							+ Aplicacion.getmResource().getString("arbol.modelo") + " " + Constantes.getModelo() + " - "
							+ p2.getName().substring(0, p2.getName().indexOf("@"));
				}
				if (Aplicacion.isECR()) stitulo = "EECC " + stitulo;
				getFrame().setTitle(stitulo);
				break;
		}
		// Reached after a successful case 1 and for any salida other than 0, 1 or 2.
		getFrame().repaint();
		getFrame().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		Aplicacion.getmPanelBotones().updateUI();
	}

	/**
	 * Places the container in the centre of the screen, clamping its size to the screen first.
	 * Component.getSize returns a copy, so the clamp only affects the position. A 800x600 frame on
	 * a 1920x1080 screen goes to (560, 240); a frame 2000 wide gets x = 0.
	 */
	public static void centrarVentana(Container pFrame) {
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = pFrame.getSize();
		if (frameSize.height > screenSize.height) {
			frameSize.height = screenSize.height;
		}
		if (frameSize.width > screenSize.width) {
			frameSize.width = screenSize.width;
		}
		pFrame.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
	}

	public static void setcIdioma(String idioma) {
		AEAT100j.cIdioma = idioma;
	}

	public static String getcIdioma() {
		return cIdioma;
	}

	public static boolean isbDeclaracionYaExistente() {
		return bDeclaracionYaExistente;
	}

	public static void setLockhilo1(Object pLockhilo1) {
		lockhilo1 = pLockhilo1;
	}

	public static Object getLockhilo1() {
		return lockhilo1;
	}

	public static void setFrame(Irpf2011 frame) {
		AEAT100j.frame = frame;
	}

	public static Irpf2011 getFrame() {
		return frame;
	}

	/**
	 * Reads the key, order, description and state of tablaFila to build a matching 2014 row, so
	 * the argument must not be null.
	 */
	public static void setDeclaracionAbierta(Declaraciones.TablaFila tablaFila) {
		declaracionAbierta = tablaFila;
		// The built shared classes (aplicacion.JPanelBotones) read the open declaration of the 2014 start:
		// it gets a 2014 row with the same key and state.
		es.selbezo.pare.re14.Declaraciones.TablaFila fila = new es.selbezo.pare.re14.Declaraciones.TablaFila(tablaFila.getOrdenDeclaracion(), tablaFila.getClave(), tablaFila.getDescripcion());
		fila.setEstadoAlta(tablaFila.esAlta());
		es.selbezo.pare.re14.AEAT100j.setDeclaracionAbierta(fila);
	}

	public static Declaraciones.TablaFila getDeclaracionAbierta() {
		return declaracionAbierta;
	}

	public static void setSalida(int nSalida) {
		AEAT100j.salida = nSalida;
	}

	public static int getSalida() {
		return salida;
	}

	public static void setBarra(BarraProgreso pBarra) {
		barra = pBarra;
	}

	public static BarraProgreso getBarra() {
		return barra;
	}

	public static void setSoloCastellano(boolean pSoloCastellano) {
		soloCastellano = pSoloCastellano;
	}

	public static boolean isSoloCastellano() {
		return soloCastellano;
	}

	public static void setEspera(AEATEspera pEspera) {
		espera = pEspera;
	}

	public static AEATEspera getEspera() {
		return espera;
	}

	static class ThreadHilo2 extends Thread {

		public ThreadHilo2() {
			super();
			setPriority(Thread.MAX_PRIORITY);
			setName("verBarra");
		}

		/**
		 * Loops forever: it shows the bar if the flag is set, then waits for the next notify on
		 * lockhilo2. On the first pass the flag is false, so it only waits.
		 */
		public void run() {
			while (true) {
				if (lanzarBarra) {
					// On the event thread, which shows the opening's first page after the flag is cleared: a bar that
					// comes late no longer covers that page.
					SwingUtilities.invokeLater(() -> {
						// Checked again on the event thread, because lanzar may clear the flag
						// before this task runs.
						if (lanzarBarra) {
							getBarra().verBarra();
						}
					});
				}

				synchronized (lockhilo2) {
					try {
						lockhilo2.wait();
					} catch (InterruptedException ex) {
						try {
							(new JMensajesProperties("APP001")).muestraMensaje();
						} catch (ExceptionMotor e) {
							AEATLogger.getLogger().fatal(e);
						}
						AEATLogger.getLogger().fatal("Error al cargar los datos ", ex);
					}
				}

			}
		}
	}

	static class ThreadHilo1 extends Thread {

		public ThreadHilo1() {
			super();
			setPriority(Thread.MAX_PRIORITY);
			setName("lanzar");
		}

		/**
		 * Runs lanzar, logs any exception it throws, then waits on the lock object currently
		 * returned by getLockhilo1(); each notify runs lanzar again, and an interrupt only shows
		 * APP001 and logs.
		 */
		public void run() {

			while (true) {
				try {
					lanzar();
				} catch (Exception exc) {
					AEATLogger.getLogger().fatal(exc);
				}
				synchronized (getLockhilo1()) {
					try {
						getLockhilo1().wait();
					} catch (InterruptedException ex) {
						try {
							(new JMensajesProperties("APP001")).muestraMensaje();
						} catch (ExceptionMotor e) {
							AEATLogger.getLogger().fatal(e);
						}
						AEATLogger.getLogger().fatal("Error al cargar los datos ", ex);
					}
				}
			}
		}
	}
}
