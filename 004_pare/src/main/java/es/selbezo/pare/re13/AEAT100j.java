/*
 * Starts the desktop program for the ejercicio: command line, constants, logging and an instance
 * check, then the Irpf2013 window. The window is handed to es.selbezo.pare.re14.AEAT100j, which
 * holds the shared state: window, progress bar, wait indicator and the lock of the loader thread.
 * After the window is shown, the engine paths and combo box UI are set, and a thread named lanzar
 * runs re14's lanzar once and again after each notify on that lock. colocateEnDeclaracion moves
 * Aplicacion.getMotor() to one holder's record. initMotores uses it to create a named pointer per
 * extra holder, then leaves DEFAULT on the first record.
 */
package es.selbezo.pare.re13;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATAction;
import es.selbezo.pare.componentes.AEATEspera;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.ScrollComboBoxUI;
import es.selbezo.pare.re13.motor.FuncionesRenta;
import es.selbezo.pare.re14.Declaraciones;
import es.selbezo.pare.re14.gui.Dialogos.BarraProgreso;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Frame;

import javax.help.SwingHelpUtilities;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * Arranque del programa de 2013: crea la ventana principal {@link Irpf2013} sobre el modelo
 * MotorIrpf2013 y abre las declaraciones como el arranque de 2014.
 */
public class AEAT100j {

	/** Ejercicio del programa. */
	private static final int EJERCICIO = 2013;

	/** Ventana principal de la aplicaci\u00f3n. */
	private static Irpf2013 frame = null;

	/**
	 * Creamos un objeto Irpf2013, le asignamos los propiedades necesarios y lo mostramos
	 * @param args Opci\u00f3n de versi\u00f3n del programa.
	 */
	public static void main(String args[]) throws Exception {

		// Se controla si se ha llamado o no al programa con el par\u00e1metro v.
		if (procesarLineaComandos(args) < 0) return;

		// El ejercicio, el paquete de los di\u00e1logos de las p\u00e1ginas, sus compa\u00f1eros (comumDlg) y los recursos son los de 2013.
		Constantes.setEjercicio(EJERCICIO, "es.selbezo.pare.re13", "es.selbezo.pare.comumDlg");

		// Both the log4j configuration and the log file live under the base directory of this
		// class, and logging is set up before the window and engine work below.
		AEATLogger.inicializalog(AEAT100j.class, AEATHerramientas.obtenerDirectorioBase(AEAT100j.class) + "/log/log4j.properties",
				AEATHerramientas.obtenerDirectorioBase(AEAT100j.class) + "/log/100.log");

		es.selbezo.pare.re14.AEAT100j.checkInstancia();

		// Establece la clase como ContentViewerUI para las p\u00e1ginas de ayuda.
		SwingHelpUtilities.setContentViewerUI("es.selbezo.pare.componentes.ExternalLinkContentViewerUI");

		AEATAction.setInstancias(new Class[] { JMensajesProperties.class });

		frame = new Irpf2013();
		// Las acciones de la ventana (compartidas con 2014) la buscan en el arranque de 2014.
		es.selbezo.pare.re14.AEAT100j.setFrame(frame);
		AEATHerramientas.datosDelSistemaASalidaEstandar();

		Declaraciones.actualizarLista();
		getFrame().setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
		es.selbezo.pare.re14.AEAT100j.centrarVentana(getFrame());
		getFrame().getContentPane().add(Aplicacion.getSplitPane());
		Aplicacion.setPanelBarra(new JPanel());
		Aplicacion.getmScroll().setViewportView(Aplicacion.getPanelBarra());
		getFrame().repaint();

		Aplicacion.getSplitPane().setLeftComponent(Aplicacion.getmScroll());
		getFrame().setExtendedState(Frame.MAXIMIZED_BOTH);
		es.selbezo.pare.re14.AEAT100j.centrarVentana(getFrame());

		// Mostramos la ventana y creamos la barra de progreso
		getFrame().setVisible(true);
		getFrame().verIntro();
		es.selbezo.pare.re14.AEAT100j.setBarra(new BarraProgreso());

		// The engine files sit under motor/ in the base directory and are named by year: MotorIrpf
		// followed by EJERCICIO for this ejercicio, and by EJERCICIO - 1 for the year before.
		Aplicacion.setMPathMotorJar(AEATHerramientas.obtenerDirectorioBase(AEAT100j.class) + "/motor//MotorIrpf" + EJERCICIO + ".mtrr");
		Aplicacion.setMPathMotorAnteriorJar(AEATHerramientas.obtenerDirectorioBase(AEAT100j.class) + "/motor//MotorIrpf" + (EJERCICIO - 1) + ".mtrr");

		// Combo boxes built after this get ScrollComboBoxUI. The second entry maps the class name
		// to the Class itself, which UIDefaults uses when it looks up the UI class.
		UIManager.put("ComboBoxUI", "es.selbezo.pare.componentes.ScrollComboBoxUI");
		UIManager.put("es.selbezo.pare.componentes.ScrollComboBoxUI", ScrollComboBoxUI.class);

		// Hilo que abre la declaraci\u00f3n seleccionada cada vez que se le notifica.
		Thread hilo = new Thread() {
			// The first lanzar runs at once. Afterwards the thread waits on getLockhilo1 and runs
			// lanzar again after each notify. Exceptions and interrupts are logged and the loop
			// goes on, so the thread never ends.
			public void run() {
				while (true) {
					try {
						es.selbezo.pare.re14.AEAT100j.lanzar();
					} catch (Exception e) {
						e.printStackTrace();
					}
					synchronized (es.selbezo.pare.re14.AEAT100j.getLockhilo1()) {
						try {
							es.selbezo.pare.re14.AEAT100j.getLockhilo1().wait();
						} catch (InterruptedException e) {
							AEATLogger.getLogger().fatal("Error al cargar los datos ", e);
						}
					}
				}
			}
		};
		// 10 is Thread.MAX_PRIORITY.
		hilo.setPriority(10);
		hilo.setName("lanzar");
		hilo.start();
	}

	/**
	 * Se obtienen los datos de l\u00ednea de comando.
	 * @return -1 si no hay que seguir (se pidi\u00f3 la versi\u00f3n).
	 */
	private static int procesarLineaComandos(String[] args) {
		// Only options starting with '-' are looked at. -v or --version, in any case, prints the
		// version and returns -1, so main stops before any window exists; anything else gives 0.
		for (String opcion : args) {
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
	 * Coloca el motor en el registro del a\u00f1o del titular indicado.
	 */
	public static boolean colocateEnDeclaracion(Declarantes declarante) throws ExceptionMotor {
		// Remembers the active key so an exception can put the engine back where it was. The walk
		// starts at the first record and ends on a TITULAR match, leaving the engine on that
		// record. It also ends on reaching position recordCount, or when moveNext stops advancing.
		// A false result without an exception leaves the engine on the last record visited.
		String tabla = "IRPF" + EJERCICIO;
		long puntero = Aplicacion.getMotor().obtenerClaveActiva(tabla);
		try {
			long numero = Aplicacion.getMotor().recordCount(tabla);
			long pos = Aplicacion.getMotor().moveFirst(tabla);
			long posAnterior = -1;
			while (pos != posAnterior) {
				String titularAComparar = declarante.getNombreUnico();
				// The spouse's record is matched by the fixed text Conyuge instead of its unique
				// name, and the comparison ignores case.
				if (declarante.equals(Declarantes.Conyuge)) titularAComparar = "Conyuge";
				if (Aplicacion.getMotor().obtenerPartidaString("TITULAR").equalsIgnoreCase(titularAComparar)) {
					return true;
				}
				if (pos == numero) return false;
				posAnterior = pos;
				pos = Aplicacion.getMotor().moveNext(tabla);
			}
		} catch (Exception e) {
			AEATLogger.getLogger().error(e);
			Aplicacion.getMotor().move(tabla, puntero);
			return false;
		}
		return false;
	}

	/**
	 * Para inicializar el motor: punteros del c\u00f3nyuge, los hijos y la conjunta.
	 */
	public static void initMotores() {
		String tabla = "IRPF" + EJERCICIO;
		try {
			if (FuncionesRenta.isBConyuge()) {
				// Each pointer is made the same way: DEFAULT is moved onto the holder's record,
				// createPtr is called while it sits there, and DEFAULT goes back to the first
				// record.
				Aplicacion.getMotor().setCurrentPtr("DEFAULT");
				if (colocateEnDeclaracion(Declarantes.Conyuge)) {
					Aplicacion.getMotor().createPtr("CONYUGE", tabla);
					Aplicacion.getMotor().setCurrentPtr("DEFAULT");
					// DEFAULT vuelve al registro del declarante, donde se leen los indicadores
					// de las modalidades (isBConjunta).
					Aplicacion.getMotor().moveFirst(tabla);
				} else throw new Exception("Imposible colocarme en Conyuge...");
			}
			// Descendant i maps to declarant code 20 + 10i, so the first is 30 and the second 40,
			// with pointers named HIJO1, HIJO2 and so on.
			for (int i = 1; i <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); i++) {
				if (FuncionesRenta.isBHijos(i)) {
					Aplicacion.getMotor().setCurrentPtr("DEFAULT");
					if (colocateEnDeclaracion(Declarantes.parseInt(20 + i * 10))) {
						Aplicacion.getMotor().createPtr("HIJO" + i, tabla);
						Aplicacion.getMotor().setCurrentPtr("DEFAULT");
						Aplicacion.getMotor().moveFirst(tabla);
					} else throw new Exception("Imposible colocarme en Hijo " + String.valueOf(i));
				}
			}
			if (FuncionesRenta.isBConjunta()) {
				Aplicacion.getMotor().setCurrentPtr("DEFAULT");
				if (colocateEnDeclaracion(Declarantes.UnidadFamiliar)) {
					Aplicacion.getMotor().createPtr("CONJUNTA", tabla);
					Aplicacion.getMotor().setCurrentPtr("DEFAULT");
				} else throw new Exception("Imposible colocarme en Conjunta...");
			}
		} catch (Exception e) {
			// The first holder not found stops the creation of the later pointers, and the error
			// is only logged. The finally block always puts DEFAULT back on the first record,
			// ignoring its own errors.
			AEATLogger.getLogger().fatal("InitMotores : ", e);
		} finally {
			try {
				Aplicacion.getMotor().setCurrentPtr("DEFAULT");
			} catch (Exception e) {
			}
			try {
				Aplicacion.getMotor().moveFirst(tabla);
			} catch (Exception e) {
			}
		}
	}

	public static Irpf2013 getFrame() {
		return frame;
	}

	public static AEATEspera getEspera() {
		return es.selbezo.pare.re14.AEAT100j.getEspera();
	}
}
