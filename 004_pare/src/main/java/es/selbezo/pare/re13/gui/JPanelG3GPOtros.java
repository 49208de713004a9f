package es.selbezo.pare.re13.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATDialogoFechas;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re14.gui.Dialogos.JDlgValAdquiA2;
import es.selbezo.pare.re14.gui.Dialogos.JDlgValAdquiNA2;
import es.selbezo.pare.re14.gui.Dialogos.JDlgValTransEA2;
import es.selbezo.pare.re14.gui.Dialogos.JDlgValTransENA2;
import es.selbezo.pare.re13.motor.CalculosG3;
import es.selbezo.pare.re13.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.Date;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Aqu&iacute; se definen los componentes del panel G3: Otros Elementos
 */
public final class JPanelG3GPOtros extends JPanelRenta
		implements AEATcontgestor {

	private static final long serialVersionUID = 1L;

	/**
	 * Record limit for this page. It is passed to the gestor with setMaximo and compared with the
	 * record count in actualizarOcurrenciasEnConjunta. For example, 37 records mark
	 * OCURRE_G3_ELEMENTO with 0xfe, while 36 or fewer mark it with 0xfd.
	 */
	private static final int MAXIMO = 36;

	/**
	 * Record toolbar built in initResComponents around the same gestor. cargar writes its
	 * record-counter text on every load, so it has to exist before the first cargar call.
	 */
	private JAEATToolBar toolBar;

	/**
	 * Gestor created for the G3GPOTROS name, the same string borrar passes to the motor as the
	 * table for key lookups and positioning. Every move, delete, count and content check made by
	 * this panel goes through this one instance. The constructor gives it the panel itself, the
	 * limit MAXIMO and the ORDEN_G3_ELEMENTO ordering.
	 */
	private AEATgestorComponentes mgComponentes = new AEATGestorConMotor(
			"G3GPOTROS");

	/**
	 * Help topic text, empty until establecerAyuda reads it. It becomes the HELPTOPIC client
	 * property of each listed input and is also passed to every dialog that jBTAsignaVentana
	 * opens. A dialog opened before establecerAyuda succeeds would therefore receive the empty
	 * string.
	 */
	private String sHelpTopic = "";

	/**
	 * Page heading placed in row 0 of the outer panel, above caja, spanning the full width.
	 */
	private JTituloPag jPTituloPag;

	/**
	 * Titled inner panel in row 1 of the outer panel that holds every caption, box number and
	 * input. Its GridBagLayout uses rows 3 (toolbar) through 36 (occurrence field). Caption
	 * columns are 0 and 1, box numbers are in column 2 (or 5), inputs in column 3 and totals in
	 * column 6.
	 */
	private JPanel caja;

	/**
	 * Blank filler placed far below everything else with weighty 1.0, so it absorbs all spare
	 * height and keeps the heading and caja at the top when the page is taller than needed.
	 */
	private JLabel jLBlabelAncla;

	/**
	 * Read-only caption panes. The number in each field name is only an identifier; the row each
	 * one occupies is fixed by its gridy in initComponents, not by the name, so 40 to 42 sit among
	 * 21 to 28.
	 */
	private JTextPaneRaya jTPtextpane3;

	private JTextPaneRaya jTPtextpane4;

	private JTextPaneRaya jTPtextpane5;

	private JTextPaneRaya jTPtextpane6;

	private JTextPaneRaya jTPtextpane7;

	private JTextPaneRaya jTPtextpane8;

	private JTextPaneRaya jTPtextpane9;

	private JTextPaneRaya jTPtextpane10;

	private JTextPaneRaya jTPtextpane11;

	private JTextPaneRaya jTPtextpane12;

	private JTextPaneRaya jTPtextpane13;

	private JTextPaneRaya jTPtextpane14;

	private JTextPaneRaya jTPtextpane15;

	private JTextPaneRaya jTPtextpane16;

	private JTextPaneRaya jTPtextpane17;

	private JTextPaneRaya jTPtextpane18;

	private JTextPaneRaya jTPtextpane19;

	private JTextPaneRaya jTPtextpane20;

	private JTextPaneRaya jTPtextpane21;

	private JTextPaneRaya jTPtextpane40;

	/**
	 * Box-number label 321, shown in column 2 of row 26 next to jTFG3DU.
	 */
	private JLabel jLBlabel40;

	/**
	 * Box 321, row 26: the 50 per cent exempt gain for elements not tied to an economic activity.
	 * The caption of box 323 subtracts it from box 320.
	 */
	private JTextField jTFG3DU;

	private JTextPaneRaya jTPtextpane22;

	private JTextPaneRaya jTPtextpane23;

	private JTextPaneRaya jTPtextpane24;

	private JTextPaneRaya jTPtextpane25;

	private JTextPaneRaya jTPtextpane26;

	private JTextPaneRaya jTPtextpane27;

	private JTextPaneRaya jTPtextpane41;

	/**
	 * Box-number label 327, in column 2 of row 33 next to jTFG3DV.
	 */
	private JLabel jLBlabel41;

	/**
	 * Box 327, row 33: the 50 per cent exempt gain for elements tied to an economic activity. The
	 * caption of box 328 subtracts it from box 326.
	 */
	private JTextField jTFG3DV;

	private JTextPaneRaya jTPtextpane42;

	/**
	 * Box-number label 328, in column 2 of row 34 next to jTFG3DW.
	 */
	private JLabel jLBlabel42;

	/**
	 * Box 328, row 34: the non-exempt gain whose caption reads [326] - [327], that is jTFG3DR
	 * minus jTFG3DV.
	 */
	private JTextField jTFG3DW;

	private JTextPaneRaya jTPtextpane28;

	/**
	 * Bordered box-number labels. Each sits in column 2 (or column 5 for 331 to 333) of the same
	 * row as the input it numbers, anchored EAST so it touches that input.
	 */
	private JLabel jLBlabel0;

	private JLabel jLBlabel1;

	private JLabel jLBlabel2;

	private JLabel jLBlabel3;

	private JTextPaneRaya jTPtextpane29;

	private JLabel jLBlabel4;

	private JLabel jLBlabel5;

	private JLabel jLBlabel6;

	private JLabel jLBlabel7;

	private JLabel jLBlabel8;

	private JLabel jLBlabel9;

	private JLabel jLBlabel10;

	private JLabel jLBlabel11;

	private JLabel jLBlabel12;

	private JLabel jLBlabel13;

	private JLabel jLBlabel14;

	private JLabel jLBlabel15;

	private JLabel jLBlabel16;

	private JLabel jLBlabel17;

	private JLabel jLBlabel18;

	private JLabel jLBlabel19;

	private JLabel jLBlabel20;

	private JLabel jLBlabel21;

	private JLabel jLBlabel22;

	private JLabel jLBlabel23;

	/**
	 * Box 307, row 6: the element type key. Its component name G3DB is the same key that cargar
	 * and jBTAsignaVentana pass to the motor. A stored value of 6 or 7 makes jBTAsignaVentana open
	 * the alternative dialogs.
	 */
	private AEATLanzaVentana lvG3DB;

	/**
	 * Box 305, row 5: holder of the transmitted element.
	 */
	private JTextField jTFG3DT;

	/**
	 * Box 308, row 7: property situation key, under the caption that begins "En caso de
	 * inmuebles:".
	 */
	private JTextField jTFG3CL;

	/**
	 * Box 309, row 8: cadastral reference, twenty columns wide and spanning four grid columns.
	 */
	private JTextField jTFG3RC;

	/**
	 * Box 310, row 10: transmission date. Its earliest and latest allowed values are set in
	 * initResComponents from Constantes.getEjercicio().
	 */
	private AEATDialogoFechas jDFG3DC;

	/**
	 * Box 311, row 11: acquisition date. Its earliest allowed value is a fixed year, 1900, and its
	 * latest is the last day of the exercise year.
	 */
	private AEATDialogoFechas jDFG3DD;

	/**
	 * Box 312, row 12: transmission value. The button and the typed keys of this launcher open a
	 * transmission-value dialog chosen by jBTAsignaVentana.
	 */
	private AEATLanzaVentana lvG3DE;

	/**
	 * Box 313, row 13: acquisition value. It is wired like lvG3DE but opens an acquisition-value
	 * dialog.
	 */
	private AEATLanzaVentana lvG3DF;

	/**
	 * Box 314, row 17: the loss, which is the negative result of [312] - [313].
	 */
	private JTextField jTFG3DG;

	/**
	 * Box 315, row 18: the part of the loss imputable to the year.
	 */
	private JTextField jTFG3DH;

	/**
	 * Loss total in column 6 of row 18, under a "Totales" caption and beside box number 331.
	 */
	private JTextField jTFG3T3;

	/**
	 * Box 316, row 20: the gain, which is the positive result of [312] - [313].
	 */
	private JTextField jTFG3DI;

	/**
	 * Box 317, row 22: the part of the gain open to reduction, for elements not tied to an
	 * economic activity.
	 */
	private JTextField jTFG3DJ;

	/**
	 * Box 318, row 23: years of holding up to the end of 1994, four columns wide.
	 */
	private JTextField jTFG3DK;

	/**
	 * Box 319, row 24: the applicable reduction that box 320's caption subtracts from box 316.
	 */
	private JTextField jTFG3DL;

	/**
	 * Box 320, row 25: reduced gain, captioned [316] - [319]. For example, a gain of 1000 with a
	 * reduction of 400 gives 600.
	 */
	private JTextField jTFG3DM;

	/**
	 * Box 322, row 27: gain exempt through reinvestment.
	 */
	private JTextField jTFG3DN;

	/**
	 * Box 323, row 28: reduced non-exempt gain, captioned [320] - [321] - [322]. For example, 600
	 * - 100 - 200 gives 300.
	 */
	private JTextField jTFG3DO;

	/**
	 * Box 324, row 29: the reduced non-exempt gain imputable to the year, for elements not tied to
	 * an activity.
	 */
	private JTextField jTFG3DP;

	/**
	 * Total in column 6 of row 29, beside box number 332.
	 */
	private JTextField jTFG3T4;

	/**
	 * Box 325, row 31: the reduction for elements tied to an economic activity.
	 */
	private JTextField jTFG3DQ;

	/**
	 * Box 326, row 32: reduced gain captioned [316] - [325], that is jTFG3DI minus jTFG3DQ.
	 */
	private JTextField jTFG3DR;

	/**
	 * Box 329, row 35: the reduced non-exempt gain imputable to the year, for elements tied to an
	 * activity.
	 */
	private JTextField jTFG3DS;

	/**
	 * Total in column 6 of row 35, beside box number 333.
	 */
	private JTextField jTFG3T5;

	private JTextPaneRaya jTPtextpane30;

	private JTextPaneRaya jTPtextpane31;

	private JTextPaneRaya jTPtextpane32;

	private JTextPaneRaya jTPtextpane33;

	/**
	 * Field in row 36 named OCURRE_G3_ELEMENTO, the same partida that
	 * actualizarOcurrenciasEnConjunta writes in the joint return.
	 */
	private JTextField jTFOCURREG3ELEMENTO;

	private JTextPaneRaya jTPtextpane35;

	private JLabel jLBlabel24;

	/**
	 * Box 306, row 15: time-allocation option, where the caption asks for an X.
	 */
	private JTextField jTFG3ITGP;

	private JTextPaneRaya jTPtextpane36;

	public JPanelG3GPOtros() throws ExceptionMotor {
		super();

		// Runs first because initResComponents, establecerAyuda and the gestor setup below all
		// dereference the components it creates. Moving any of those calls above it would hit null
		// fields.
		this.initComponents();

		// A failure while adding the toolbar, listeners or date limits is logged at info level and
		// not rethrown, so construction continues. setSize and updateComponentTreeUI share the
		// try, so they are skipped when an earlier step throws.
		try {
			this.initResComponents();
			this.setSize(783, 420);
			// Reapplies the current look and feel to this panel and every child, including the
			// toolbar that initResComponents has just added to caja.
			SwingUtilities.updateComponentTreeUI(this);

		} catch (Exception ex) {
			AEATLogger.getLogger().info(
					"----------Error controlado si estamos utilizando "
							+ "HerramientasXML:-------", ex);
		}

		// Help is attached after both builders so that every field it touches already exists.
		this.establecerAyuda();

		// The gestor is told its container, limit and ordering only after all named components are
		// in place.
		mgComponentes.contenedor(this);
		mgComponentes.setMaximo(MAXIMO);
		mgComponentes.ordenarSegun("ORDEN_G3_ELEMENTO");

		// Document and listener registration come last, once every input exists and carries its
		// name.
		AEATmotorCtrlDocument.annadirDocument(this);

		// ----- AÑADE LOS LISTENERS
		AEATmotorListener.annadirListeners(this);

	}

	@Override
	public void traducirPanel() {
		this.establecerAyuda();
	}

	public void establecerAyuda() {
		try {
			// The topic is read under one fixed key. If the lookup or any later step throws, the
			// catch logs a fatal message without the exception, and the fields after the failing
			// line keep whatever HELPTOPIC they had.
			this.sHelpTopic = Aplicacion.getmResourceAyuda().getString(
					"g3gananciasyprdidasp");
			{
				// Only components listed in this block receive HELPTOPIC. An input added to the
				// layout shares the page's topic only if it also gets a line here.
				this.jTFG3DT.putClientProperty("HELPTOPIC", this.sHelpTopic);
				this.jTFG3ITGP.putClientProperty("HELPTOPIC", this.sHelpTopic);
				this.lvG3DB.putClientProperty("HELPTOPIC", this.sHelpTopic);
				this.lvG3DE.putClientProperty("HELPTOPIC", this.sHelpTopic);
				this.lvG3DF.putClientProperty("HELPTOPIC", this.sHelpTopic);

				this.jTFG3DG.putClientProperty("HELPTOPIC", this.sHelpTopic);

				this.jTFG3CL.putClientProperty("HELPTOPIC", this.sHelpTopic);

				this.jTFG3RC.putClientProperty("HELPTOPIC", this.sHelpTopic);

				this.jDFG3DC.putClientProperty("HELPTOPIC", this.sHelpTopic);

				this.jDFG3DD.putClientProperty("HELPTOPIC", this.sHelpTopic);

				this.jTFG3DH.putClientProperty("HELPTOPIC", this.sHelpTopic);

				this.jTFG3T3.putClientProperty("HELPTOPIC", this.sHelpTopic);

				this.jTFG3DI.putClientProperty("HELPTOPIC", this.sHelpTopic);

				this.jTFG3DJ.putClientProperty("HELPTOPIC", this.sHelpTopic);

				this.jTFG3DK.putClientProperty("HELPTOPIC", this.sHelpTopic);

				this.jTFG3DL.putClientProperty("HELPTOPIC", this.sHelpTopic);

				this.jTFG3DM.putClientProperty("HELPTOPIC", this.sHelpTopic);

				this.jTFG3DN.putClientProperty("HELPTOPIC", this.sHelpTopic);

				this.jTFG3DO.putClientProperty("HELPTOPIC", this.sHelpTopic);

				this.jTFG3DP.putClientProperty("HELPTOPIC", this.sHelpTopic);

				this.jTFG3T4.putClientProperty("HELPTOPIC", this.sHelpTopic);

				this.jTFG3DQ.putClientProperty("HELPTOPIC", this.sHelpTopic);

				this.jTFG3DR.putClientProperty("HELPTOPIC", this.sHelpTopic);

				this.jTFG3DS.putClientProperty("HELPTOPIC", this.sHelpTopic);

				this.jTFG3T5.putClientProperty("HELPTOPIC", this.sHelpTopic);

			}
			// Called after all properties are set and inside the same try, so it is skipped when
			// an earlier step fails.
			AEATHerramientas.initHelp(this);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("Error en el ayuda");
		}

	}

	/**
	 * Opens the value dialog that matches pIdv: G3DF gives an acquisition-value dialog and G3DE a
	 * transmission-value dialog. The G3DB type key stored in the motor picks one of two dialog
	 * classes for each. For example, with G3DB stored as 7, a request for G3DE opens
	 * JDlgValTransEA2. With G3DB stored as 2, the same request opens JDlgValTransENA2. The stored
	 * value is compared as text, so only the exact strings 6 and 7 select the A2 variants.
	 */
	private void jBTAsignaVentana(String pIdv) throws ExceptionMotor {
		// Las claves 6 y 7 de G3DB abren los diálogos alternativos
		int iTipoMotor = 0;
		// The key is read from the motor each time a dialog is requested, so a change to G3DB
		// affects the next request without rebuilding the listeners.
		String sValor = Aplicacion.getMotor().obtenerPartidaString("G3DB");
		if (sValor.equals("6") || sValor.equals("7"))
			iTipoMotor = 1;

		JDlgValAdquiNA2 jDP;
		JDlgValTransENA2 jDP2;
		JDlgValAdquiA2 jDP3;
		JDlgValTransEA2 jDP4;
		// Any other identifier falls through both tests and opens nothing.
		if (pIdv.equals("G3DF")) {
			// ----------	VALOR DE ADQUISICION	----------------
			if (iTipoMotor == 0) {
				// A new dialog is built per request. It is shown with the page's help topic, and
				// dispose is called on it as soon as visualizarDialogo returns.
				jDP = new JDlgValAdquiNA2();
				AEATHerramientas.visualizarDialogo(jDP, this.sHelpTopic);
				jDP.dispose();
			} else {
				jDP3 = new JDlgValAdquiA2();
				AEATHerramientas.visualizarDialogo(jDP3, this.sHelpTopic);
				jDP3.dispose();
			}
		} else {
			// Nested test for the transmission value. This branch is reached only when pIdv is not
			// G3DF.
			if (pIdv.equals("G3DE")) {
				// ----------	VALOR DE TRANSMISION	------------------
				if (iTipoMotor == 0) {
					// The non-A2 transmission dialog is used for every G3DB value other than 6 and
					// 7, including an empty one.
					jDP2 = new JDlgValTransENA2();
					AEATHerramientas.visualizarDialogo(jDP2, this.sHelpTopic);
					jDP2.dispose();
				} else {
					jDP4 = new JDlgValTransEA2();
					AEATHerramientas.visualizarDialogo(jDP4, this.sHelpTopic);
					jDP4.dispose();
				}
			}
		}
	}

	/**
	 * Adds the parts that need the gestor or the motor-side setup after the static layout exists.
	 * These are the toolbar, mouse and key launchers for the two value fields, and the allowed
	 * date ranges for the two dates. Any exception escapes to the constructor, which logs it and
	 * carries on.
	 */
	private void initResComponents() throws Exception {

		// The toolbar caption comes from the application resource bundle under toolbar.elemento,
		// and the toolbar receives this panel and the shared gestor.
		this.toolBar = new JAEATToolBar(Aplicacion.getmResource().getString(
				"toolbar.elemento"), this, mgComponentes);
		GridBagConstraints gbc = new GridBagConstraints();
		// Row 3 of caja spans eight columns above the first heading in row 4. It is left-aligned
		// at natural size with a 20 pixel gap above it.
		gbc.gridx = 0;
		gbc.gridy = 3;
		gbc.gridheight = 1;
		gbc.gridwidth = 8;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets.top = 20;
		this.caja.add(this.toolBar.getToolBar(), gbc);

		// A press of the launcher's button on G3DE opens the transmission-value dialog. A motor
		// failure is printed as a stack trace and the event ends there.
		this.lvG3DE.boton().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				try {
					jBTAsignaVentana("G3DE");
				} catch (ExceptionMotor ex) {
					ex.printStackTrace();
				}
			}
		});
		// Cualquier tecla salvo las de control abre el diálogo
		this.lvG3DE.texto().addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// For example, typing a digit or Backspace in G3DE's text opens the dialog, while
				// Enter, Tab, F1 or a bare modifier key does not. This listener does not consume
				// the event.
				if (e.getKeyCode() != KeyEvent.VK_ENTER
						&& e.getKeyCode() != KeyEvent.VK_CONTROL
						&& e.getKeyCode() != KeyEvent.VK_SHIFT
						&& e.getKeyCode() != KeyEvent.VK_ALT
						&& e.getKeyCode() != KeyEvent.VK_TAB
						&& e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
						&& e.getKeyCode() != KeyEvent.VK_F1)
					try {
						jBTAsignaVentana("G3DE");
					} catch (ExceptionMotor ex) {
						ex.printStackTrace();
					}
			}
		});
		// Same wiring as for G3DE, but requesting the acquisition-value dialog.
		this.lvG3DF.boton().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				try {
					jBTAsignaVentana("G3DF");
				} catch (ExceptionMotor ex) {
					ex.printStackTrace();
				}
			}
		});
		this.lvG3DF.texto().addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// The same excluded keys as for G3DE: any other key pressed in G3DF's text opens
				// the acquisition-value dialog.
				if (e.getKeyCode() != KeyEvent.VK_ENTER
						&& e.getKeyCode() != KeyEvent.VK_CONTROL
						&& e.getKeyCode() != KeyEvent.VK_SHIFT
						&& e.getKeyCode() != KeyEvent.VK_ALT
						&& e.getKeyCode() != KeyEvent.VK_TAB
						&& e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
						&& e.getKeyCode() != KeyEvent.VK_F1)
					try {
						jBTAsignaVentana("G3DF");
					} catch (ExceptionMotor ex) {
						ex.printStackTrace();
					}
			}
		});

		// Ajustar el año inicial del selector de fechas
		this.jDFG3DC.setAnyoini(2013);

		// Fecha de transmisión: No menor 01/01 del ejercicio
		this.jDFG3DC.noAntes(new Date(new GregorianCalendar(Constantes
				.getEjercicio(), Calendar.JANUARY, 1).getTimeInMillis()),
				"100R235");

		// Fecha de transmisión: No mayor 31/12 del ejercicio
		this.jDFG3DC.noDespues(new Date(new GregorianCalendar(Constantes
				.getEjercicio(), Calendar.DECEMBER, 31).getTimeInMillis()),
				"100R235");

		// Fecha de adquisición: No menor 01/01/1900
		this.jDFG3DD.noAntes(new Date(new GregorianCalendar(1900,
				Calendar.JANUARY, 1).getTimeInMillis()), "WIN005");

		// Fecha de adquisición: No mayor 31/12 del ejercicio
		this.jDFG3DD.noDespues(new Date(new GregorianCalendar(Constantes
				.getEjercicio(), Calendar.DECEMBER, 31).getTimeInMillis()),
				"WIN005");

	}

	/**
	 * Builds the whole static layout: panel name and client properties, the heading, the titled
	 * caja, the filler, then every caption, box number and input of caja with its grid cell. Each
	 * block starts from a fresh GridBagConstraints, so no insets, padding or span from the
	 * previous component carries into the next. The component names given here are the keys that
	 * tie each input to the motor entries used elsewhere in the class.
	 */
	private void initComponents() {
		GridBagConstraints gridBagConstraints;

		setName("Ganancias y pérdidas patrimoniales derivadas de la transmisión de otros elementos patrimoniales@JPanelG3GPOtros");
		putClientProperty("tamx", "7");
		putClientProperty("tamy", "37");
		putClientProperty("gestorlistener", "true");
		putClientProperty("listalistener", "false");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "25");
		putClientProperty("indText", "37");

		// The outer panel has three rows: heading at gridy 0, caja at gridy 1 and the filler at
		// gridy 100. Rows with no component take no height, so the jump to 100 adds no space.
		setLayout(new GridBagLayout());

		// ---------------------------------------------------------------------------------
		gridBagConstraints = new GridBagConstraints();
		// Heading built from a section code, a three-line description joined with newline
		// characters, and a page reference string.
		jPTituloPag = new JTituloPag(
				"G3.",
				"Ganancias y pérdidas patrimoniales derivadas de la transmisión de "
						+ "\n"
						+ "elementos patrimoniales adquiridos con MÁS DE UN AÑO de antelación "
						+ "\n" + "a la fecha de transmisión (a integrar en la base imponible del ahorro)",
				"Página 10 (III)");

		jPTituloPag.setName("titulopag");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// REMAINDER makes the heading the last cell of its row, and weightx 1.0 lets it stretch
		// across the full width of the page.
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 5;
		add(jPTituloPag, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Every caption, label and input below is added to caja, never to the outer panel.
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		caja.setBorder(new TitledBorder(
				"Ganancias y pérdidas patrimoniales derivadas de transmisiones de otros elementos patrimoniales"));
		caja.setName("caja");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		// weightx 1.0 with HORIZONTAL fill makes caja take all spare width, while weighty 0 keeps
		// it at its natural height.
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 0;
		add(caja, gridBagConstraints);

		// ---------------------------------------------------------------------------------
		gridBagConstraints = new GridBagConstraints();
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		// The filler is kept out of the focus cycle so keyboard traversal never stops on it.
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 100;
		gridBagConstraints.weightx = 0;
		// weighty 1.0 is the only nonzero vertical weight in the outer panel, so this filler takes
		// all extra height.
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		add(jLBlabelAncla, gridBagConstraints);

		// ---------------------------------------------------------------------------------
		gridBagConstraints = new GridBagConstraints();
		// Heading of the holder block in row 4, spanning caption columns 0 and 1 with no indent.
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(3, true, false, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Titularidad y datos del elemento patrimonial transmitido:");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		// Captions are read-only and cannot take focus, so Tab moves only between the inputs. They
		// are also non-opaque so that caja's background shows through.
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane3, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 5 caption for box 305 (jTFG3DT), spanning columns 0 and 1.
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, true, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Contribuyente titular del elemento patrimonial transmitido");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane4, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 6 caption for box 307 (lvG3DB).
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, true, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Tipo de elemento patrimonial. Clave");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane5, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 7 is split: this caption takes only column 0, and jTPtextpane33 fills column 1 with
		// the situation-key caption before box 308.
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, false, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("En caso de inmuebles:");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane6, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Heading of the dates and values block in row 9. Its 20 pixel top inset separates it from
		// the holder block.
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(3, true, false, false, false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Fechas y valores de transmisión y de adquisición:");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		caja.add(jTPtextpane7, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 10 caption for box 310 (jDFG3DC). The 20 pixel left inset indents item captions
		// under their block heading, and the following item rows repeat it.
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0, false, true, false, false);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("Fecha de transmisión (día, mes y año)");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane8, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 11 caption for box 311 (jDFG3DD).
		jTPtextpane9 = new JTextPaneRaya();
		jTPtextpane9.setFormato(0, false, true, false, false);
		jTPtextpane9.setName("textpane9");
		jTPtextpane9.setText("Fecha de adquisición (día, mes y año)");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane9, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 12 caption for box 312 (lvG3DE).
		jTPtextpane10 = new JTextPaneRaya();
		jTPtextpane10.setFormato(0, false, true, false, false);
		jTPtextpane10.setName("textpane10");
		jTPtextpane10.setText("Valor de transmisión");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane10, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 13 caption for box 313 (lvG3DF).
		jTPtextpane11 = new JTextPaneRaya();
		jTPtextpane11.setFormato(0, false, true, false, false);
		jTPtextpane11.setName("textpane11");
		jTPtextpane11.setText("Valor de adquisición (actualizado en caso de inmuebles)");
		jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane11, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 16 heading of the loss block. Its [312] and [313] refer to lvG3DE and lvG3DF through
		// the box-number labels in rows 12 and 13.
		jTPtextpane12 = new JTextPaneRaya();
		jTPtextpane12.setFormato(3, true, false, false, false);
		jTPtextpane12.setName("textpane12");
		jTPtextpane12.setText("Si la diferencia [312] - [313] es negativa:");
		jTPtextpane12.setEditable(false);
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 16;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		caja.add(jTPtextpane12, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 17 caption for box 314 (jTFG3DG).
		jTPtextpane13 = new JTextPaneRaya();
		jTPtextpane13.setFormato(0, false, true, false, false);
		jTPtextpane13.setName("textpane13");
		jTPtextpane13.setText("Pérdida patrimonial obtenida: ([312] - [313]) negativa");
		jTPtextpane13.setEditable(false);
		jTPtextpane13.setFocusCycleRoot(false);
		jTPtextpane13.setFocusable(false);
		jTPtextpane13.setRequestFocusEnabled(false);
		jTPtextpane13.setOpaque(false);
		jTPtextpane13.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 17;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane13, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 18 caption. Every cell of row 18 carries the same 20 pixel bottom inset, which keeps
		// the row's components aligned and closes the loss block with a gap.
		jTPtextpane14 = new JTextPaneRaya();
		jTPtextpane14.setFormato(0, false, true, false, false);
		jTPtextpane14.setName("textpane14");
		jTPtextpane14.setText("Pérdida patrimonial imputable a 2013");
		jTPtextpane14.setEditable(false);
		jTPtextpane14.setFocusCycleRoot(false);
		jTPtextpane14.setFocusable(false);
		jTPtextpane14.setRequestFocusEnabled(false);
		jTPtextpane14.setOpaque(false);
		jTPtextpane14.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 18;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane14, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 19 heading of the gain block, with no top gap because row 18 already ends with one.
		jTPtextpane15 = new JTextPaneRaya();
		jTPtextpane15.setFormato(3, true, false, false, false);
		jTPtextpane15.setName("textpane15");
		jTPtextpane15.setText("Si la diferencia [312] - [313] es positiva:");
		jTPtextpane15.setEditable(false);
		jTPtextpane15.setFocusCycleRoot(false);
		jTPtextpane15.setFocusable(false);
		jTPtextpane15.setRequestFocusEnabled(false);
		jTPtextpane15.setOpaque(false);
		jTPtextpane15.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 19;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane15, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 20 caption for box 316 (jTFG3DI).
		jTPtextpane16 = new JTextPaneRaya();
		jTPtextpane16.setFormato(0, false, true, false, false);
		jTPtextpane16.setName("textpane16");
		jTPtextpane16.setText("Ganancia patrimonial obtenida: ([312] - [313]) positiva");
		jTPtextpane16.setEditable(false);
		jTPtextpane16.setFocusCycleRoot(false);
		jTPtextpane16.setFocusable(false);
		jTPtextpane16.setRequestFocusEnabled(false);
		jTPtextpane16.setOpaque(false);
		jTPtextpane16.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 20;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane16, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 21 sub-heading for elements not tied to an activity, preceded by a 20 pixel gap.
		jTPtextpane17 = new JTextPaneRaya();
		jTPtextpane17.setFormato(3, false, false, false, false);
		jTPtextpane17.setName("textpane17");
		jTPtextpane17.setText("Elementos no afectos a actividades económicas:");
		jTPtextpane17.setEditable(false);
		jTPtextpane17.setFocusCycleRoot(false);
		jTPtextpane17.setFocusable(false);
		jTPtextpane17.setRequestFocusEnabled(false);
		jTPtextpane17.setOpaque(false);
		jTPtextpane17.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 21;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		caja.add(jTPtextpane17, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 22 caption for box 317 (jTFG3DJ).
		jTPtextpane18 = new JTextPaneRaya();
		jTPtextpane18.setFormato(0, false, true, false, false);
		jTPtextpane18.setName("textpane18");
		jTPtextpane18.setText("Parte de la ganancia patrimonial susceptible de reducción");
		jTPtextpane18.setEditable(false);
		jTPtextpane18.setFocusCycleRoot(false);
		jTPtextpane18.setFocusable(false);
		jTPtextpane18.setRequestFocusEnabled(false);
		jTPtextpane18.setOpaque(false);
		jTPtextpane18.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 22;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane18, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 23 caption for box 318 (jTFG3DK).
		jTPtextpane19 = new JTextPaneRaya();
		jTPtextpane19.setFormato(0, false, true, false, false);
		jTPtextpane19.setName("textpane19");
		jTPtextpane19.setText("Nº de años de permanencia hasta el 31-12-1994, en su caso");
		jTPtextpane19.setEditable(false);
		jTPtextpane19.setFocusCycleRoot(false);
		jTPtextpane19.setFocusable(false);
		jTPtextpane19.setRequestFocusEnabled(false);
		jTPtextpane19.setOpaque(false);
		jTPtextpane19.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 23;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane19, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 24 caption for box 319 (jTFG3DL). Its ipadx of 20 adds internal width to this longer
		// caption.
		jTPtextpane20 = new JTextPaneRaya();
		jTPtextpane20.setFormato(0, false, true, false, false);
		jTPtextpane20.setName("textpane20");
		jTPtextpane20.setText("Reducción aplicable (disp. transitoria 9.ª de la Ley del Impuesto)");
		jTPtextpane20.setEditable(false);
		jTPtextpane20.setFocusCycleRoot(false);
		jTPtextpane20.setFocusable(false);
		jTPtextpane20.setRequestFocusEnabled(false);
		jTPtextpane20.setOpaque(false);
		jTPtextpane20.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 24;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane20, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 25 caption for box 320 (jTFG3DM), whose text subtracts box 319 from box 316.
		jTPtextpane21 = new JTextPaneRaya();
		jTPtextpane21.setFormato(0, false, true, false, false);
		jTPtextpane21.setName("textpane21");
		jTPtextpane21.setText("Ganancia patrimonial reducida ([316] - [319])");
		jTPtextpane21.setEditable(false);
		jTPtextpane21.setFocusCycleRoot(false);
		jTPtextpane21.setFocusable(false);
		jTPtextpane21.setRequestFocusEnabled(false);
		jTPtextpane21.setOpaque(false);
		jTPtextpane21.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 25;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane21, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 26 caption for box 321 (jTFG3DU).
		jTPtextpane40 = new JTextPaneRaya();
		jTPtextpane40.setFormato(0, false, true, false, false);
		jTPtextpane40.setName("textpane40");
		jTPtextpane40.setText("Ganancia exenta 50 por 100 (sólo determinados inmuebles urbanos)");
		jTPtextpane40.setEditable(false);
		jTPtextpane40.setFocusCycleRoot(false);
		jTPtextpane40.setFocusable(false);
		jTPtextpane40.setRequestFocusEnabled(false);
		jTPtextpane40.setOpaque(false);
		jTPtextpane40.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 26;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane40, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Box number 321 for row 26. The line border and CENTER alignment match every other
		// box-number label.
		jLBlabel40 = new JLabel("321");
		jLBlabel40.setName("label40");
		jLBlabel40.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel40.setFocusCycleRoot(false);
		jLBlabel40.setFocusable(false);
		jLBlabel40.setRequestFocusEnabled(false);
		jLBlabel40.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 26;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel40.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel40, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Box 321 input in column 3 of row 26. It is twelve columns wide, like most amount fields,
		// so the amount inputs line up.
		jTFG3DU = new JTextField("");
		jTFG3DU.setName("G3DU");
		jTFG3DU.setColumns(12);
		jTFG3DU.setToolTipText("Elementos no afectos a actividades económicas: "
				+ "Ganancia exenta 50 por 100 (sólo determinados inmuebles urbanos)");
		jTFG3DU.getAccessibleContext()
				.setAccessibleName(
						"Elementos no afectos a actividades económicas: "
								+ "Ganancia exenta 50 por 100 (sólo determinados inmuebles urbanos)");
		jTFG3DU.getAccessibleContext()
				.setAccessibleDescription(
						"Elementos no afectos a actividades económicas: "
								+ "Ganancia exenta 50 por 100 (sólo determinados inmuebles urbanos)");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 26;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG3DU, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 27 caption for box 322 (jTFG3DN).
		jTPtextpane22 = new JTextPaneRaya();
		jTPtextpane22.setFormato(0, false, true, false, false);
		jTPtextpane22.setName("textpane22");
		jTPtextpane22.setText("Ganancia exenta por reinversión (sólo vivienda habitual)");
		jTPtextpane22.setEditable(false);
		jTPtextpane22.setFocusCycleRoot(false);
		jTPtextpane22.setFocusable(false);
		jTPtextpane22.setRequestFocusEnabled(false);
		jTPtextpane22.setOpaque(false);
		jTPtextpane22.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 27;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane22, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 28 caption for box 323 (jTFG3DO).
		jTPtextpane23 = new JTextPaneRaya();
		jTPtextpane23.setFormato(0, false, true, false, false);
		jTPtextpane23.setName("textpane23");
		jTPtextpane23.setText("Ganancia patrimonial reducida no exenta ([320] - [321] - [322])");
		jTPtextpane23.setEditable(false);
		jTPtextpane23.setFocusCycleRoot(false);
		jTPtextpane23.setFocusable(false);
		jTPtextpane23.setRequestFocusEnabled(false);
		jTPtextpane23.setOpaque(false);
		jTPtextpane23.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 28;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane23, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 29 caption for box 324 (jTFG3DP).
		jTPtextpane24 = new JTextPaneRaya();
		jTPtextpane24.setFormato(0, false, true, false, false);
		jTPtextpane24.setName("textpane24");
		jTPtextpane24.setText("Ganancia patrimonial reducida no exenta imputable a 2013");
		jTPtextpane24.setEditable(false);
		jTPtextpane24.setFocusCycleRoot(false);
		jTPtextpane24.setFocusable(false);
		jTPtextpane24.setRequestFocusEnabled(false);
		jTPtextpane24.setOpaque(false);
		jTPtextpane24.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 29;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane24, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 30 sub-heading for elements tied to an activity, preceded by a 20 pixel gap.
		jTPtextpane25 = new JTextPaneRaya();
		jTPtextpane25.setFormato(3, false, false, false, false);
		jTPtextpane25.setName("textpane25");
		jTPtextpane25.setText("Elementos afectos a actividades económicas:");
		jTPtextpane25.setEditable(false);
		jTPtextpane25.setFocusCycleRoot(false);
		jTPtextpane25.setFocusable(false);
		jTPtextpane25.setRequestFocusEnabled(false);
		jTPtextpane25.setOpaque(false);
		jTPtextpane25.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 30;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		caja.add(jTPtextpane25, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 31 caption for box 325 (jTFG3DQ), also widened by ipadx 20.
		jTPtextpane26 = new JTextPaneRaya();
		jTPtextpane26.setFormato(0, false, true, false, false);
		jTPtextpane26.setName("textpane26");
		jTPtextpane26.setText("Reducción (licencia municipal autotaxis en estimación objetiva)");
		jTPtextpane26.setEditable(false);
		jTPtextpane26.setFocusCycleRoot(false);
		jTPtextpane26.setFocusable(false);
		jTPtextpane26.setRequestFocusEnabled(false);
		jTPtextpane26.setOpaque(false);
		jTPtextpane26.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 31;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane26, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 32 caption for box 326 (jTFG3DR), whose text subtracts box 325 from box 316.
		jTPtextpane27 = new JTextPaneRaya();
		jTPtextpane27.setFormato(0, false, true, false, false);
		jTPtextpane27.setName("textpane27");
		jTPtextpane27.setText("Ganancia patrimonial reducida ([316] - [325])");
		jTPtextpane27.setEditable(false);
		jTPtextpane27.setFocusCycleRoot(false);
		jTPtextpane27.setFocusable(false);
		jTPtextpane27.setRequestFocusEnabled(false);
		jTPtextpane27.setOpaque(false);
		jTPtextpane27.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 32;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane27, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 33 caption for box 327 (jTFG3DV). It has the same wording as row 26 but sits in the
		// block for elements tied to an activity.
		jTPtextpane41 = new JTextPaneRaya();
		jTPtextpane41.setFormato(0, false, true, false, false);
		jTPtextpane41.setName("textpane41");
		jTPtextpane41.setText("Ganancia exenta 50 por 100 (sólo determinados inmuebles urbanos)");
		jTPtextpane41.setEditable(false);
		jTPtextpane41.setFocusCycleRoot(false);
		jTPtextpane41.setFocusable(false);
		jTPtextpane41.setRequestFocusEnabled(false);
		jTPtextpane41.setOpaque(false);
		jTPtextpane41.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 33;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane41, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Box number 327 for row 33.
		jLBlabel41 = new JLabel("327");
		jLBlabel41.setName("label41");
		jLBlabel41.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel41.setFocusCycleRoot(false);
		jLBlabel41.setFocusable(false);
		jLBlabel41.setRequestFocusEnabled(false);
		jLBlabel41.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 33;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel41.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel41, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Box 327 input. The tooltip and accessible texts name the tied-to-activity block, which
		// tells it apart from jTFG3DU's identical caption.
		jTFG3DV = new JTextField("");
		jTFG3DV.setName("G3DV");
		jTFG3DV.setColumns(12);
		jTFG3DV.setToolTipText("Elementos afectos a actividades económicas: "
				+ "Ganancia exenta 50 por 100 (sólo determinados inmuebles urbanos)");
		jTFG3DV.getAccessibleContext()
				.setAccessibleName(
						"Elementos afectos a actividades económicas: "
								+ "Ganancia exenta 50 por 100 (sólo determinados inmuebles urbanos)");
		jTFG3DV.getAccessibleContext()
				.setAccessibleDescription(
						"Elementos afectos a actividades económicas: "
								+ "Ganancia exenta 50 por 100 (sólo determinados inmuebles urbanos)");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 33;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG3DV, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 34 caption for box 328 (jTFG3DW).
		jTPtextpane42 = new JTextPaneRaya();
		jTPtextpane42.setFormato(0, false, true, false, false);
		jTPtextpane42.setName("textpane42");
		jTPtextpane42.setText("Ganancia patrimonial no exenta ([326] - [327])");
		jTPtextpane42.setEditable(false);
		jTPtextpane42.setFocusCycleRoot(false);
		jTPtextpane42.setFocusable(false);
		jTPtextpane42.setRequestFocusEnabled(false);
		jTPtextpane42.setOpaque(false);
		jTPtextpane42.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 34;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane42, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Box number 328 for row 34.
		jLBlabel42 = new JLabel("328");
		jLBlabel42.setName("label42");
		jLBlabel42.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel42.setFocusCycleRoot(false);
		jLBlabel42.setFocusable(false);
		jLBlabel42.setRequestFocusEnabled(false);
		jLBlabel42.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 34;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel42.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel42, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Box 328 input. Its tooltip repeats the [326] - [327] formula of its caption.
		jTFG3DW = new JTextField("");
		jTFG3DW.setName("G3DW");
		jTFG3DW.setColumns(12);
		jTFG3DW.setToolTipText("Elementos afectos a actividades económicas: "
				+ "Ganancia patrimonial no exenta ([326] - [327])");
		jTFG3DW.getAccessibleContext().setAccessibleName(
				"Elementos afectos a actividades económicas: "
						+ "Ganancia patrimonial no exenta ([326] - [327])");
		jTFG3DW.getAccessibleContext().setAccessibleDescription(
				"Elementos afectos a actividades económicas: "
						+ "Ganancia patrimonial no exenta ([326] - [327])");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 34;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG3DW, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 35 caption for box 329 (jTFG3DS). Its bottom inset of 20, shared by the rest of row
		// 35, closes the last block.
		jTPtextpane28 = new JTextPaneRaya();
		jTPtextpane28.setFormato(0, false, true, false, false);
		jTPtextpane28.setName("textpane28");
		jTPtextpane28.setText("Ganancia patrimonial reducida no exenta imputable a 2013");
		jTPtextpane28.setEditable(false);
		jTPtextpane28.setFocusCycleRoot(false);
		jTPtextpane28.setFocusable(false);
		jTPtextpane28.setRequestFocusEnabled(false);
		jTPtextpane28.setOpaque(false);
		jTPtextpane28.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 35;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane28, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Box number 305 in row 5, before jTFG3DT.
		jLBlabel0 = new JLabel("305");
		jLBlabel0.setName("label0");
		jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel0.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel0, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Box number 307 in row 6, before lvG3DB.
		jLBlabel1 = new JLabel("307");
		jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel1.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Box number 308 in row 7, before jTFG3CL.
		jLBlabel2 = new JLabel("308");
		jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Box number 310 in row 10, before jDFG3DC.
		jLBlabel3 = new JLabel("310");
		jLBlabel3.setName("label3");
		jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel3.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel3, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 8 caption in column 1 only, so it lines up under the situation-key caption of row 7.
		jTPtextpane29 = new JTextPaneRaya();
		jTPtextpane29.setFormato(0, false, true, false, false);
		jTPtextpane29.setName("textpane29");
		jTPtextpane29.setText("Referencia catastral");
		jTPtextpane29.setEditable(false);
		jTPtextpane29.setFocusCycleRoot(false);
		jTPtextpane29.setFocusable(false);
		jTPtextpane29.setRequestFocusEnabled(false);
		jTPtextpane29.setOpaque(false);
		jTPtextpane29.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane29, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Box number 309 in row 8, before jTFG3RC.
		jLBlabel4 = new JLabel("309");
		jLBlabel4.setName("label4");
		jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel4.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel4, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Box number 311 in row 11, before jDFG3DD.
		jLBlabel5 = new JLabel("311");
		jLBlabel5.setName("label5");
		jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel5.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel5, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Box number 312 in row 12. It is the [312] that the loss and gain captions refer to.
		jLBlabel6 = new JLabel("312");
		jLBlabel6.setName("label6");
		jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel6.setFocusCycleRoot(false);
		jLBlabel6.setFocusable(false);
		jLBlabel6.setRequestFocusEnabled(false);
		jLBlabel6.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel6.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel6, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Box number 313 in row 13. It is the [313] in the same captions.
		jLBlabel7 = new JLabel("313");
		jLBlabel7.setName("label7");
		jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel7.setFocusCycleRoot(false);
		jLBlabel7.setFocusable(false);
		jLBlabel7.setRequestFocusEnabled(false);
		jLBlabel7.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel7.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel7, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Box number 314 in row 17.
		jLBlabel8 = new JLabel("314");
		jLBlabel8.setName("label8");
		jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel8.setFocusCycleRoot(false);
		jLBlabel8.setFocusable(false);
		jLBlabel8.setRequestFocusEnabled(false);
		jLBlabel8.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 17;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel8.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel8, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Box number 315 in row 18, with the row's shared bottom inset.
		jLBlabel9 = new JLabel("315");
		jLBlabel9.setName("label9");
		jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel9.setFocusCycleRoot(false);
		jLBlabel9.setFocusable(false);
		jLBlabel9.setRequestFocusEnabled(false);
		jLBlabel9.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 18;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel9.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel9, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Box number 316 in row 20.
		jLBlabel10 = new JLabel("316");
		jLBlabel10.setName("label10");
		jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel10.setFocusCycleRoot(false);
		jLBlabel10.setFocusable(false);
		jLBlabel10.setRequestFocusEnabled(false);
		jLBlabel10.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 20;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel10.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel10, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Box number 317 in row 22.
		jLBlabel11 = new JLabel("317");
		jLBlabel11.setName("label11");
		jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel11.setFocusCycleRoot(false);
		jLBlabel11.setFocusable(false);
		jLBlabel11.setRequestFocusEnabled(false);
		jLBlabel11.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 22;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel11.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel11, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Box number 318 in row 23.
		jLBlabel12 = new JLabel("318");
		jLBlabel12.setName("label12");
		jLBlabel12.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel12.setFocusCycleRoot(false);
		jLBlabel12.setFocusable(false);
		jLBlabel12.setRequestFocusEnabled(false);
		jLBlabel12.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 23;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel12.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel12, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Box number 319 in row 24.
		jLBlabel13 = new JLabel("319");
		jLBlabel13.setName("label13");
		jLBlabel13.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel13.setFocusCycleRoot(false);
		jLBlabel13.setFocusable(false);
		jLBlabel13.setRequestFocusEnabled(false);
		jLBlabel13.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 24;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel13.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel13, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Box number 320 in row 25.
		jLBlabel14 = new JLabel("320");
		jLBlabel14.setName("label14");
		jLBlabel14.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel14.setFocusCycleRoot(false);
		jLBlabel14.setFocusable(false);
		jLBlabel14.setRequestFocusEnabled(false);
		jLBlabel14.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 25;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel14.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel14, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Box number 322 in row 27.
		jLBlabel15 = new JLabel("322");
		jLBlabel15.setName("label15");
		jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel15.setFocusCycleRoot(false);
		jLBlabel15.setFocusable(false);
		jLBlabel15.setRequestFocusEnabled(false);
		jLBlabel15.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 27;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel15.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel15, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Box number 323 in row 28.
		jLBlabel16 = new JLabel("323");
		jLBlabel16.setName("label16");
		jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel16.setFocusCycleRoot(false);
		jLBlabel16.setFocusable(false);
		jLBlabel16.setRequestFocusEnabled(false);
		jLBlabel16.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 28;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel16.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel16, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Box number 324 in row 29.
		jLBlabel17 = new JLabel("324");
		jLBlabel17.setName("label17");
		jLBlabel17.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel17.setFocusCycleRoot(false);
		jLBlabel17.setFocusable(false);
		jLBlabel17.setRequestFocusEnabled(false);
		jLBlabel17.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 29;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel17.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel17, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Box number 325 in row 31.
		jLBlabel18 = new JLabel("325");
		jLBlabel18.setName("label18");
		jLBlabel18.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel18.setFocusCycleRoot(false);
		jLBlabel18.setFocusable(false);
		jLBlabel18.setRequestFocusEnabled(false);
		jLBlabel18.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 31;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel18.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel18, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Box number 326 in row 32.
		jLBlabel19 = new JLabel("326");
		jLBlabel19.setName("label19");
		jLBlabel19.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel19.setFocusCycleRoot(false);
		jLBlabel19.setFocusable(false);
		jLBlabel19.setRequestFocusEnabled(false);
		jLBlabel19.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 32;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel19.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel19, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Box number 329 in row 35.
		jLBlabel20 = new JLabel("329");
		jLBlabel20.setName("label20");
		jLBlabel20.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel20.setFocusCycleRoot(false);
		jLBlabel20.setFocusable(false);
		jLBlabel20.setRequestFocusEnabled(false);
		jLBlabel20.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 35;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel20.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel20, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Box number 331 in column 5 of row 18. The 50 pixel left inset sets the totals apart from
		// the per-record inputs in column 3.
		jLBlabel21 = new JLabel("331");
		jLBlabel21.setName("label21");
		jLBlabel21.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel21.setFocusCycleRoot(false);
		jLBlabel21.setFocusable(false);
		jLBlabel21.setRequestFocusEnabled(false);
		jLBlabel21.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 18;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 50;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel21.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel21, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Box number 332 in column 5 of row 29, before the jTFG3T4 total.
		jLBlabel22 = new JLabel("332");
		jLBlabel22.setName("label22");
		jLBlabel22.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel22.setFocusCycleRoot(false);
		jLBlabel22.setFocusable(false);
		jLBlabel22.setRequestFocusEnabled(false);
		jLBlabel22.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 29;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel22.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel22, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Box number 333 in column 5 of row 35, before the jTFG3T5 total.
		jLBlabel23 = new JLabel("333");
		jLBlabel23.setName("label23");
		jLBlabel23.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel23.setFocusCycleRoot(false);
		jLBlabel23.setFocusable(false);
		jLBlabel23.setRequestFocusEnabled(false);
		jLBlabel23.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 35;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel23.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel23, gridBagConstraints);

		// ---------------------------------------------------------------------------------
		gridBagConstraints = new GridBagConstraints();
		// Three columns wide, which is enough for a short type key. The G3DB name links this
		// launcher to the partida that cargar and jBTAsignaVentana use.
		lvG3DB = new AEATLVIrpf(true);
		lvG3DB.setName("G3DB");
		lvG3DB.setColumns(3);
		lvG3DB.setToolTipText("Transmisión de otros elementos patrimoniales: "
				+ "Tipo de elemento patrimonial. Clave");
		lvG3DB.getAccessibleContext().setAccessibleName(
				"Transmisión de otros elementos patrimoniales: "
						+ "Tipo de elemento patrimonial. Clave");
		lvG3DB.getAccessibleContext().setAccessibleDescription(
				"Transmisión de otros elementos patrimoniales: "
						+ "Tipo de elemento patrimonial. Clave");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(lvG3DB, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Holder input in column 3 of row 5.
		jTFG3DT = new JTextField("");
		jTFG3DT.setName("G3DT");
		jTFG3DT.setColumns(12);
		jTFG3DT.setToolTipText("Transmisión de otros elementos patrimoniales: "
				+ "Contribuyente titular del elemento patrimonial transmitido");
		jTFG3DT.getAccessibleContext().setAccessibleName(
				"Transmisión de otros elementos patrimoniales: "
						+ "Contribuyente titular del elemento patrimonial transmitido");
		jTFG3DT.getAccessibleContext().setAccessibleDescription(
				"Transmisión de otros elementos patrimoniales: "
						+ "Contribuyente titular del elemento patrimonial transmitido");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG3DT, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Situation-key input in column 3 of row 7.
		jTFG3CL = new JTextField("");
		jTFG3CL.setName("G3CL");
		jTFG3CL.setColumns(12);
		jTFG3CL.setToolTipText("Transmisión de otros elementos patrimoniales: "
				+ "Inmuebles. Situación. Clave ");
		jTFG3CL.getAccessibleContext().setAccessibleName(
				"Transmisión de otros elementos patrimoniales: "
						+ "Inmuebles. Situación. Clave ");
		jTFG3CL.getAccessibleContext().setAccessibleDescription(
				"Transmisión de otros elementos patrimoniales: "
						+ "Inmuebles. Situación. Clave ");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG3CL, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// The reference field is twenty columns wide and spans columns 3 to 6. Its width is spread
		// over several columns instead of widening column 3 for every row.
		jTFG3RC = new JTextField("");
		jTFG3RC.setName("G3RC");
		jTFG3RC.setColumns(20);
		jTFG3RC.setToolTipText("Transmisión de otros elementos patrimoniales: "
				+ "Referencia catastral");
		jTFG3RC.getAccessibleContext().setAccessibleName(
				"Transmisión de otros elementos patrimoniales: "
						+ "Referencia catastral");
		jTFG3RC.getAccessibleContext().setAccessibleDescription(
				"Transmisión de otros elementos patrimoniales: "
						+ "Referencia catastral");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG3RC, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Date picker in column 3 of row 10. Only a tooltip is set here; its allowed range is
		// applied later in initResComponents.
		jDFG3DC = new AEATDialogoFechas();
		jDFG3DC.setName("G3DC");
		jDFG3DC.setToolTipText("Transmisión de otros elementos patrimoniales: "
				+ "Fecha de transmisión (día, mes y año)");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jDFG3DC, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Acquisition date picker in column 3 of row 11.
		jDFG3DD = new AEATDialogoFechas();
		jDFG3DD.setName("G3DD");
		jDFG3DD.setToolTipText("Transmisión de otros elementos patrimoniales: "
				+ "Fecha de adquisición (día, mes y año)");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jDFG3DD, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Transmission value launcher in column 3 of row 12. Its button and key listeners are
		// attached in initResComponents.
		lvG3DE = new AEATLVIrpf(true);
		lvG3DE.setName("G3DE");
		lvG3DE.setColumns(12);
		lvG3DE.setToolTipText("Transmisión de otros elementos patrimoniales: "
				+ "Valor de transmisión");
		lvG3DE.getAccessibleContext().setAccessibleName(
				"Transmisión de otros elementos patrimoniales: "
						+ "Valor de transmisión");
		lvG3DE.getAccessibleContext().setAccessibleDescription(
				"Transmisión de otros elementos patrimoniales: "
						+ "Valor de transmisión");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(lvG3DE, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Acquisition value launcher in column 3 of row 13, wired the same way.
		lvG3DF = new AEATLVIrpf(true);
		lvG3DF.setName("G3DF");
		lvG3DF.setColumns(12);
		lvG3DF.setToolTipText("Transmisión de otros elementos patrimoniales: "
				+ "Valor de adquisición ");
		lvG3DF.getAccessibleContext().setAccessibleName(
				"Transmisión de otros elementos patrimoniales: "
						+ "Valor de adquisición ");
		lvG3DF.getAccessibleContext().setAccessibleDescription(
				"Transmisión de otros elementos patrimoniales: "
						+ "Valor de adquisición ");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(lvG3DF, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Loss input in column 3 of row 17.
		jTFG3DG = new JTextField("");
		jTFG3DG.setName("G3DG");
		jTFG3DG.setColumns(12);
		jTFG3DG.setToolTipText("Transmisión de otros elementos patrimoniales: "
				+ "Pérdida patrimonial obtenida: ([312] - [313]) negativa");
		jTFG3DG.getAccessibleContext().setAccessibleName(
				"Transmisión de otros elementos patrimoniales: "
						+ "Pérdida patrimonial obtenida: ([312] - [313]) negativa");
		jTFG3DG.getAccessibleContext().setAccessibleDescription(
				"Transmisión de otros elementos patrimoniales: "
						+ "Pérdida patrimonial obtenida: ([312] - [313]) negativa");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 17;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG3DG, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Loss imputable to the year, in column 3 of row 18, with row 18's bottom inset.
		jTFG3DH = new JTextField("");
		jTFG3DH.setName("G3DH");
		jTFG3DH.setColumns(12);
		jTFG3DH.setToolTipText("Transmisión de otros elementos patrimoniales: "
				+ "Pérdida patrimonial imputable a 2013");
		jTFG3DH.getAccessibleContext().setAccessibleName(
				"Transmisión de otros elementos patrimoniales: "
						+ "Pérdida patrimonial imputable a 2013");
		jTFG3DH.getAccessibleContext().setAccessibleDescription(
				"Transmisión de otros elementos patrimoniales: "
						+ "Pérdida patrimonial imputable a 2013");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 18;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG3DH, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Loss total in column 6 of row 18, directly under the "Totales" caption of row 17.
		jTFG3T3 = new JTextField("");
		jTFG3T3.setName("G3T3");
		jTFG3T3.setColumns(12);
		jTFG3T3.setToolTipText("Pérdida patrimonial total imputable a 2013");
		jTFG3T3.getAccessibleContext().setAccessibleName(
				"Pérdida patrimonial total imputable a 2013");
		jTFG3T3.getAccessibleContext().setAccessibleDescription(
				"Pérdida patrimonial total imputable a 2013");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 18;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG3T3, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Gain input in column 3 of row 20.
		jTFG3DI = new JTextField("");
		jTFG3DI.setName("G3DI");
		jTFG3DI.setColumns(12);
		jTFG3DI.setToolTipText("Transmisión de otros elementos patrimoniales: "
				+ "Ganancia patrimonial obtenida: ([312] - [313]) positiva");
		jTFG3DI.getAccessibleContext().setAccessibleName(
				"Transmisión de otros elementos patrimoniales: "
						+ "Ganancia patrimonial obtenida: ([312] - [313]) positiva");
		jTFG3DI.getAccessibleContext().setAccessibleDescription(
				"Transmisión de otros elementos patrimoniales: "
						+ "Ganancia patrimonial obtenida: ([312] - [313]) positiva");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 20;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG3DI, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Reducible part of the gain, in column 3 of row 22.
		jTFG3DJ = new JTextField("");
		jTFG3DJ.setName("G3DJ");
		jTFG3DJ.setColumns(12);
		jTFG3DJ.setToolTipText("Elementos no afectos a actividades económicas: "
				+ "Parte de la ganancia patrimonial susceptible de reducción");
		jTFG3DJ.getAccessibleContext()
				.setAccessibleName(
						"Elementos no afectos a actividades económicas: "
								+ "Parte de la ganancia patrimonial susceptible de reducción");
		jTFG3DJ.getAccessibleContext()
				.setAccessibleDescription(
						"Elementos no afectos a actividades económicas: "
								+ "Parte de la ganancia patrimonial susceptible de reducción");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 22;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG3DJ, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFG3DK = new JTextField("");
		jTFG3DK.setName("G3DK");
		// Four columns wide, since it holds a count of years rather than an amount.
		jTFG3DK.setColumns(4);
		jTFG3DK.setToolTipText("Elementos no afectos a actividades económicas: "
				+ "Nº de años de permanencia hasta el 31-12-1994, en su caso");
		jTFG3DK.getAccessibleContext()
				.setAccessibleName(
						"Elementos no afectos a actividades económicas: "
								+ "Nº de años de permanencia hasta el 31-12-1994, en su caso");
		jTFG3DK.getAccessibleContext()
				.setAccessibleDescription(
						"Elementos no afectos a actividades económicas: "
								+ "Nº de años de permanencia hasta el 31-12-1994, en su caso");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 23;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG3DK, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Reduction input in column 3 of row 24.
		jTFG3DL = new JTextField("");
		jTFG3DL.setName("G3DL");
		jTFG3DL.setColumns(12);
		jTFG3DL.setToolTipText("Transmisión  de otros elementos patrimoniales: "
				+ "Reducción aplicable (disp. transitoria 9.ª de la Ley del Impuesto)");
		jTFG3DL.getAccessibleContext()
				.setAccessibleName(
						"Transmisión  de otros elementos patrimoniales: "
								+ "Reducción aplicable (disp. transitoria 9.ª de la Ley del Impuesto)");
		jTFG3DL.getAccessibleContext()
				.setAccessibleDescription(
						"Transmisión  de otros elementos patrimoniales: "
								+ "Reducción aplicable (disp. transitoria 9.ª de la Ley del Impuesto)");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 24;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG3DL, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Reduced gain in column 3 of row 25.
		jTFG3DM = new JTextField("");
		jTFG3DM.setName("G3DM");
		jTFG3DM.setColumns(12);
		jTFG3DM.setToolTipText("Elementos no afectos a actividades económicas: "
				+ "Ganancia patrimonial reducida ( [316] - [319] )");
		jTFG3DM.getAccessibleContext().setAccessibleName(
				"Elementos no afectos a actividades económicas: "
						+ "Ganancia patrimonial reducida ( [316] - [319] )");
		jTFG3DM.getAccessibleContext().setAccessibleDescription(
				"Elementos no afectos a actividades económicas: "
						+ "Ganancia patrimonial reducida ( [316] - [319] )");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 25;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG3DM, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Reinvestment exemption in column 3 of row 27.
		jTFG3DN = new JTextField("");
		jTFG3DN.setName("G3DN");
		jTFG3DN.setColumns(12);
		jTFG3DN.setToolTipText("Elementos no afectos a actividades económicas: "
				+ "Ganancia exenta por reinversión (sólo vivienda habitual)");
		jTFG3DN.getAccessibleContext().setAccessibleName(
				"Elementos no afectos a actividades económicas: "
						+ "Ganancia exenta por reinversión (sólo vivienda habitual)");
		jTFG3DN.getAccessibleContext().setAccessibleDescription(
				"Elementos no afectos a actividades económicas: "
						+ "Ganancia exenta por reinversión (sólo vivienda habitual)");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 27;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG3DN, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Reduced non-exempt gain in column 3 of row 28.
		jTFG3DO = new JTextField("");
		jTFG3DO.setName("G3DO");
		jTFG3DO.setColumns(12);
		jTFG3DO.setToolTipText("Elementos no afectos a actividades económicas: "
				+ "Ganancia patrimonial reducida no exenta ([320] - [321] - [322])");
		jTFG3DO.getAccessibleContext()
				.setAccessibleName(
						"Elementos no afectos a actividades económicas: "
								+ "Ganancia patrimonial reducida no exenta ([320] - [321] - [322])");
		jTFG3DO.getAccessibleContext()
				.setAccessibleDescription(
						"Elementos no afectos a actividades económicas: "
								+ "Ganancia patrimonial reducida no exenta ([320] - [321] - [322])");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 28;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG3DO, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Imputable reduced non-exempt gain in column 3 of row 29.
		jTFG3DP = new JTextField("");
		jTFG3DP.setName("G3DP");
		jTFG3DP.setColumns(12);
		jTFG3DP.setToolTipText("Elementos no afectos a actividades económicas: "
				+ "Ganancia patrimonial reducida no exenta imputable a 2013");
		jTFG3DP.getAccessibleContext()
				.setAccessibleName(
						"Elementos no afectos a actividades económicas: "
								+ "Ganancia patrimonial reducida no exenta imputable a 2013");
		jTFG3DP.getAccessibleContext()
				.setAccessibleDescription(
						"Elementos no afectos a actividades económicas: "
								+ "Ganancia patrimonial reducida no exenta imputable a 2013");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 29;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG3DP, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Total in column 6 of row 29, under the "Totales" caption of row 28.
		jTFG3T4 = new JTextField("");
		jTFG3T4.setName("G3T4");
		jTFG3T4.setColumns(12);
		jTFG3T4.setToolTipText("Ganancia patrimonial no exenta total imputable a 2013");
		jTFG3T4.getAccessibleContext().setAccessibleName(
				"Ganancia patrimonial no exenta total imputable a 2013");
		jTFG3T4.getAccessibleContext().setAccessibleDescription(
				"Ganancia patrimonial no exenta total imputable a 2013");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 29;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG3T4, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Taxi licence reduction in column 3 of row 31.
		jTFG3DQ = new JTextField("");
		jTFG3DQ.setName("G3DQ");
		jTFG3DQ.setColumns(12);
		jTFG3DQ.setToolTipText("Elementos afectos a actividades económicas: "
				+ "Reducción (licencia municipal autotaxis en estimación objetiva)");
		jTFG3DQ.getAccessibleContext()
				.setAccessibleName(
						"Elementos afectos a actividades económicas: "
								+ "Reducción (licencia municipal autotaxis en estimación objetiva)");
		jTFG3DQ.getAccessibleContext()
				.setAccessibleDescription(
						"Elementos afectos a actividades económicas: "
								+ "Reducción (licencia municipal autotaxis en estimación objetiva)");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 31;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG3DQ, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Reduced gain for tied elements in column 3 of row 32.
		jTFG3DR = new JTextField("");
		jTFG3DR.setName("G3DR");
		jTFG3DR.setColumns(12);
		jTFG3DR.setToolTipText("Elementos afectos a actividades económicas: "
				+ "Ganancia patrimonial reducida ([316] - [325])");
		jTFG3DR.getAccessibleContext()
				.setAccessibleName(
						"Elementos afectos a actividades económicas: "
								+ "Ganancia patrimonial reducida ([316] - [325])");
		jTFG3DR.getAccessibleContext()
				.setAccessibleDescription(
						"Elementos afectos a actividades económicas: "
								+ "Ganancia patrimonial reducida ([316] - [325])");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 32;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG3DR, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Imputable gain for tied elements in column 3 of row 35.
		jTFG3DS = new JTextField("");
		jTFG3DS.setName("G3DS");
		jTFG3DS.setColumns(12);
		jTFG3DS.setToolTipText("Elementos afectos a actividades económicas: "
				+ "Ganancia patrimonial reducida no exenta imputable a 2013");
		jTFG3DS.getAccessibleContext()
				.setAccessibleName(
						"Elementos afectos a actividades económicas: "
								+ "Ganancia patrimonial reducida no exenta imputable a 2013");
		jTFG3DS.getAccessibleContext()
				.setAccessibleDescription(
						"Elementos afectos a actividades económicas: "
								+ "Ganancia patrimonial reducida no exenta imputable a 2013");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 35;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG3DS, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Total in column 6 of row 35, under the "Totales" caption of row 34.
		jTFG3T5 = new JTextField("");
		jTFG3T5.setName("G3T5");
		jTFG3T5.setColumns(12);
		jTFG3T5.setToolTipText("Ganancia patrimonial reducida total imputable a 2013");
		jTFG3T5.getAccessibleContext().setAccessibleName(
				"Ganancia patrimonial reducida total imputable a 2013");
		jTFG3T5.getAccessibleContext().setAccessibleDescription(
				"Ganancia patrimonial reducida total imputable a 2013");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 35;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG3T5, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Column header for the row 18 total. Anchored SOUTH, it sits at the bottom of row 17,
		// just above jTFG3T3.
		jTPtextpane30 = new JTextPaneRaya();
		jTPtextpane30.setFormato(0, false, false, false, false);
		jTPtextpane30.setName("textpane30");
		jTPtextpane30.setText("Totales");
		jTPtextpane30.setEditable(false);
		jTPtextpane30.setFocusCycleRoot(false);
		jTPtextpane30.setFocusable(false);
		jTPtextpane30.setRequestFocusEnabled(false);
		jTPtextpane30.setOpaque(false);
		jTPtextpane30.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 17;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane30, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Column header for the row 29 total, anchored to the bottom of row 28.
		jTPtextpane31 = new JTextPaneRaya();
		jTPtextpane31.setFormato(0, false, false, false, false);
		jTPtextpane31.setName("textpane31");
		jTPtextpane31.setText("Totales");
		jTPtextpane31.setEditable(false);
		jTPtextpane31.setFocusCycleRoot(false);
		jTPtextpane31.setFocusable(false);
		jTPtextpane31.setRequestFocusEnabled(false);
		jTPtextpane31.setOpaque(false);
		jTPtextpane31.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 28;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane31, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Column header for the row 35 total, anchored to the bottom of row 34.
		jTPtextpane32 = new JTextPaneRaya();
		jTPtextpane32.setFormato(0, false, false, false, false);
		jTPtextpane32.setName("textpane32");
		jTPtextpane32.setText("Totales");
		jTPtextpane32.setEditable(false);
		jTPtextpane32.setFocusCycleRoot(false);
		jTPtextpane32.setFocusable(false);
		jTPtextpane32.setRequestFocusEnabled(false);
		jTPtextpane32.setOpaque(false);
		jTPtextpane32.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 34;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane32, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Situation-key caption in column 1 of row 7, completing the row that jTPtextpane6 starts.
		jTPtextpane33 = new JTextPaneRaya();
		jTPtextpane33.setFormato(0, false, true, false, false);
		jTPtextpane33.setName("textpane33");
		jTPtextpane33.setText("Situación. Clave");
		jTPtextpane33.setEditable(false);
		jTPtextpane33.setFocusCycleRoot(false);
		jTPtextpane33.setFocusable(false);
		jTPtextpane33.setRequestFocusEnabled(false);
		jTPtextpane33.setOpaque(false);
		jTPtextpane33.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane33, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Occurrence field in column 6 of row 36, below the last total. Its tooltip and accessible
		// texts are empty strings.
		jTFOCURREG3ELEMENTO = new JTextField("");
		jTFOCURREG3ELEMENTO.setName("OCURRE_G3_ELEMENTO");
		jTFOCURREG3ELEMENTO.setColumns(12);
		jTFOCURREG3ELEMENTO.setToolTipText("");
		jTFOCURREG3ELEMENTO.getAccessibleContext().setAccessibleName("");
		jTFOCURREG3ELEMENTO.getAccessibleContext().setAccessibleDescription("");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 36;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFOCURREG3ELEMENTO, gridBagConstraints);

		// ---------------------------------------------------------------------------------
		gridBagConstraints = new GridBagConstraints();
		// Row 15 caption for box 306 (jTFG3ITGP), widened by ipadx 20.
		jTPtextpane35 = new JTextPaneRaya();
		jTPtextpane35.setFormato(0, false, true, false, false);
		jTPtextpane35.setName("textpane35");
		jTPtextpane35.setText("Imputación temporal: opción criterio operaciones "
				+ "a plazos o con precio aplazado. Consigne una \"X\"");
		jTPtextpane35.setEditable(false);
		jTPtextpane35.setFocusCycleRoot(false);
		jTPtextpane35.setFocusable(false);
		jTPtextpane35.setRequestFocusEnabled(false);
		jTPtextpane35.setOpaque(false);
		jTPtextpane35.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 15;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane35, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Box number 306 in row 15. It is placed between rows 13 and 17, so the printed box order
		// is not the grid order.
		jLBlabel24 = new JLabel("306");
		jLBlabel24.setName("label24");
		jLBlabel24.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel24.setFocusCycleRoot(false);
		jLBlabel24.setFocusable(false);
		jLBlabel24.setRequestFocusEnabled(false);
		jLBlabel24.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 15;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel24.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel24, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Three columns wide, enough for the single X its caption asks for.
		jTFG3ITGP = new JTextField("");
		jTFG3ITGP.setName("G3ITGP");
		jTFG3ITGP.setColumns(3);
		jTFG3ITGP.setToolTipText("Imputación temporal: opción criterio operaciones "
				+ "a plazos o con precio aplazado. Consigne una \"X\"");
		jTFG3ITGP
				.getAccessibleContext()
				.setAccessibleName(
						"Imputación temporal: opción criterio operaciones "
								+ "a plazos o con precio aplazado. Consigne una \"X\"");
		jTFG3ITGP
				.getAccessibleContext()
				.setAccessibleDescription(
						"Imputación temporal: opción criterio operaciones "
								+ "a plazos o con precio aplazado. Consigne una \"X\"");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 15;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG3ITGP, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 14 heading of the time-allocation block, directly after the value rows.
		jTPtextpane36 = new JTextPaneRaya();
		jTPtextpane36.setFormato(3, true, false, false, false);
		jTPtextpane36.setName("textpane36");
		jTPtextpane36.setText("Imputación temporal:");
		jTPtextpane36.setEditable(false);
		jTPtextpane36.setFocusCycleRoot(false);
		jTPtextpane36.setFocusable(false);
		jTPtextpane36.setRequestFocusEnabled(false);
		jTPtextpane36.setOpaque(false);
		jTPtextpane36.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 14;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane36, gridBagConstraints);

	}

	/**
	 * Returns whatever root the gestor reports, unchanged.
	 */
	public String raiz() {
		return mgComponentes.raiz();
	}

	@Override
	public void restaurarValoresIniciales() {
	}

	@Override
	public void liberaRecursos() {
	}

	/**
	 * Refreshes the page for the current record. It sets the toolbar counter text, resets the
	 * state of G3DB outside the joint declaration, runs the gestor's load, then updates the
	 * content flag and the joint occurrence count. Every navigation method in this class ends by
	 * calling it. Its result is the gestor's cargar result, not the content flag.
	 */
	@Override
	public boolean cargar() throws Exception {

		// The counter text is taken from the toolbar itself on every load, so it follows any move
		// the gestor has just made.
		this.toolBar.contadorRegistros.setText(this.toolBar
				.getTextoContadorRegistros());

		// A new FuncionesRenta answers which declaration is active. The result decides whether
		// G3DB's state is touched.
		Declarantes de = new FuncionesRenta()
				.cualDeclaracion();
		// The state value is passed to the motor as is.
		int iEstadoInicial = 0xff;

		// ---------------------------------------------
		if (!de.equals(Declarantes.UnidadFamiliar)) {
			// Outside the joint declaration, the G3DB entry gets this state before each load. When
			// the joint declaration is active, its state is left unchanged.
			Aplicacion.getMotor().establecerEstado("G3DB", iEstadoInicial);
		}

		// The return value is kept and returned after the steps below, which still run whatever it
		// is.
		boolean bReturn = this.mgComponentes.cargar();
		// Updates the panel's stored content flag from the gestor before the occurrence count is
		// published.
		this.tieneContenido();
		this.cambiaBotones();
		// Runs last, after the gestor load, so the count written to the joint return follows the
		// records as they stand after this load.
		this.actualizarOcurrenciasEnConjunta();

		return bReturn;
	}

	/**
	 * Si el motor incluye la declaración conjunta, actualiza en ella
	 * OCURRE_G3_ELEMENTO con el número de registros de esta página y su estado
	 * según se supere o no el máximo permitido.
	 */
	private void actualizarOcurrenciasEnConjunta() throws Exception {
		// Used both to read the active declaration and to switch between declarations.
		FuncionesRenta fr = new FuncionesRenta();

		// ------------------------------------------------
		// ----- Si el motor tiene incluido la declaración
		// ----- Conjunta
		if (Aplicacion.getMotor().existsPtr("CONJUNTA")) {

			// Remembered so that the same declaration can be made active again once the joint
			// return is updated.
			Declarantes de = fr.cualDeclaracion();

			// ----- Establecemos la declaración
			// ----- a conjunta
			fr.irDeclaracion(Declarantes.UnidadFamiliar);

			// ----- Calculamos el número de registros
			int total = this.mgComponentes.cuantas();
			// The count goes into the OCURRE_G3_ELEMENTO partida of the joint return.
			Aplicacion.getMotor().partidaModificada("OCURRE_G3_ELEMENTO",
					total);

			// Strictly greater: with MAXIMO at 36, a count of 37 gives state 0xfe, while 36, or 0
			// on an empty table, gives 0xfd.
			if (total > MAXIMO) {
				Aplicacion.getMotor().establecerEstado("OCURRE_G3_ELEMENTO",
						0xfe);
			} else {
				Aplicacion.getMotor().establecerEstado("OCURRE_G3_ELEMENTO",
						0xfd);
			}
			// ----- Volvemos a la declaración anterior
			fr.irDeclaracion(de);
		}
	}

	@Override
	public void setInitialFocus() {
		// Focus goes to the type-key launcher, the first input that nueva leaves the user on.
		this.lvG3DB.requestFocus();
	}

	@Override
	public boolean retroceder() throws Exception {
		// The gestor answers -1 when it could not move back.
		int iUltima = this.mgComponentes.retroceder();

		// cargar runs even after -1, so the page is refreshed in both cases. Only a real move
		// returns true and calls cambiaBotones again.
		this.cargar();

		if (iUltima != -1) {
			this.cambiaBotones();
			return true;
		}

		return false;
	}

	@Override
	public boolean avanzar() throws Exception {
		// Same pattern as retroceder: a -1 answer still reloads the page but makes the method
		// return false.
		int iUltima = this.mgComponentes.avanzar();

		this.cargar();

		if (iUltima != -1) {
			this.cambiaBotones();
			return true;
		}

		return false;
	}

	/**
	 * Deletes the current record after a confirmation, in every declaration that holds it. The
	 * sequence is the current declaration, then the joint return when FuncionesRenta.isBConjunta
	 * is set, then the other spouse when isBConyuge is set. The other copies are found by the
	 * INDICE_G3O value of the record being deleted. The recalculation runs in each declaration
	 * that was changed, and the page then reloads. The return value is the result of the last
	 * delete performed, for example the spouse's when both branches run. It is false when the
	 * panel has no root pane or the user does not confirm.
	 */
	@Override
	public boolean borrar() throws Exception {
		FuncionesRenta fr = new FuncionesRenta();

		// Without a root pane the confirmation message is not shown and nothing is deleted.
		if (this.getRootPane() != null) {
			Declarantes de = null;
			try {
				// A failure to read the active declaration is logged, and de stays null.
				de = fr.cualDeclaracion();
			} catch (Exception e) {
				AEATLogger.getLogger().fatal(e);
			}
			CalculosG3 calculos = new CalculosG3();

			// Confirmation message DEC006. Only answer 0 goes ahead with the delete.
			JMensajesProperties jMPFinal = new JMensajesProperties("DEC006");
			if (jMPFinal.muestraMensaje() == 0) {
				// ------------------------------------------------
				// ---------------------------- DECLARANTE ACTUAL
				int iJGPOTROSO = Integer.parseInt(Aplicacion.getMotor()
						.obtenerPartidaString("INDICE_G3O"));

				// The first delete, in the declaration that is active now.
				boolean b = this.mgComponentes.borrar();

				// The same table name the gestor was created with, used for every key save,
				// positioning and restore below.
				String tablaG3 = "G3GPOTROS";

				// ------------------------------------------------
				// --------------------- DECLARACION CONJUNTA
				// ------------------------------------------------
				if (FuncionesRenta.isBConjunta()) {

					// ----- Clave Activa del declarante actual
					long iClave = Aplicacion.getMotor().obtenerClaveActiva(
							tablaG3);

					// ----- DECLARACION CONJUNTA
					fr.irDeclaracion(Declarantes.UnidadFamiliar);

					// -------------------------------------------------
					// ----- Procedemos a colocarnos en la posición
					// ----- en el otro motor
					if (fr
							.colocaMotorDeTablaEnPosicion(tablaG3,
									"INDICE_G3O", iJGPOTROSO + ""))
						b = this.mgComponentes.borrar();

					// ----- Volvemos a declaración
					// ----- Individual
					fr.irDeclaracion(de);

					// ----- Restauramos la clave del
					// ----- Individual
					Aplicacion.getMotor().move(tablaG3, iClave);

				}

				// The spouse branch picks the other member: Declarante becomes Conyuge, and any
				// other value becomes Declarante.
				if (FuncionesRenta.isBConyuge()) {
					try {
						Declarantes nuevoDe = null;

						if (de.equals(Declarantes.Declarante))
							nuevoDe = Declarantes.Conyuge;
						else
							nuevoDe = Declarantes.Declarante;

						// ----- Clave Activa del declarante
						long iClave = Aplicacion.getMotor()
								.obtenerClaveActiva(tablaG3);

						// ----- OTRO DECLARANTE
						fr.irDeclaracion(nuevoDe);

						// -------------------------------------------------
						// ----- Procedemos a colocarnos en la posición
						// ----- en el otro motor
						if (fr
								.colocaMotorDeTablaEnPosicion(tablaG3,
										"INDICE_G3O", iJGPOTROSO + "")) {

							// When BCOPIAR_G3O in the other declaration is exactly 1, message
							// 100I040 is shown before its copy is deleted.
							if (Aplicacion.getMotor().obtenerPartidaString(
									"BCOPIAR_G3O").equals("1"))
								new JMensajesProperties("100I040", 16)
										.muestraMensaje();

							// Deletes the matching record in the other spouse's declaration and
							// replaces b with that result.
							b = this.mgComponentes.borrar();
						}

						// The recalculation runs while the other spouse's declaration is active,
						// so it works on the return that just lost a record.
						calculos.calculosG3Otros("true", "true");

						// Switches back and restores the saved key. The finally block switches
						// back again, so the original declaration is active even after a logged
						// failure.
						fr.irDeclaracion(de);
						Aplicacion.getMotor().move(tablaG3, iClave);
					} catch (Exception e) {
						AEATLogger.getLogger().fatal(e);
					} finally {
						fr.irDeclaracion(de);
					}
				}
				// A second recalculation in the original declaration, after any mirrored deletes,
				// followed by a reload of the page.
				calculos.calculosG3Otros("true", "true");

				this.cargar();
				this.cambiaBotones();
				return b;
			}
		}
		return false;
	}

	@Override
	public void nueva() throws Exception {
		// New records are created only while an individual declaration is active. In the joint
		// declaration this method changes nothing.
		FuncionesRenta fr = new FuncionesRenta();

		Declarantes de = fr.cualDeclaracion();

		if (!de.equals(Declarantes.UnidadFamiliar)) {
			// The gestor's nueva runs only when hay(1) answers true. cargar, cambiaBotones and the
			// focus move run either way.
			if (this.mgComponentes.hay(1))
				this.mgComponentes.nueva();

			this.cargar();
			this.cambiaBotones();
			// After the reload, focus lands on G3DB so the type key is entered first.
			this.setInitialFocus();
		}
	}

	@Override
	public int cambiaBotones() throws ExceptionMotor {
		// Answers with the gestor's count of records (cuantas), the same count
		// actualizarOcurrenciasEnConjunta writes to the joint return.
		return this.mgComponentes.cuantas();
	}

	@Override
	public boolean irA(int iNumeroPagina) throws Exception {
		boolean preparado = true;

		// The initial true is always replaced by the gestor's answer. The page reloads whatever
		// that answer is.
		preparado = this.mgComponentes.irA(iNumeroPagina);
		this.cargar();

		return preparado;
	}

	@Override
	public boolean primera() throws Exception {

		// Moves to the first record. As with the other moves, -1 means no move, and cargar runs
		// regardless.
		int iUltima = this.mgComponentes.primera();

		this.cargar();

		return iUltima != -1;
	}

	@Override
	public boolean ultima() throws Exception {

		// Moves to the last record. It returns false only when the gestor answers -1.
		int iUltima = this.mgComponentes.ultima();

		this.cargar();

		return iUltima != -1;
	}

	/**
	 * Error en el panel
	 */
	@Override
	public boolean getError() {
		// Reports the gestor's error flag unchanged; the panel keeps no error state of its own.
		return this.mgComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		// Copies the gestor's answer into the flag held by JPanelRenta and returns that flag, so
		// later isTieneDatos calls see the same value until the next refresh.
		this.setTieneDatos(this.mgComponentes.tieneContenido());
		return this.isTieneDatos();
	}

}
