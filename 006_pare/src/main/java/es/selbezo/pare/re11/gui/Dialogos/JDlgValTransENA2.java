/*
 * Builds a two-column form dialog in which the user enters a transmission amount, its expenses, a
 * pending loan, a reinvested amount, an amount collected and two short flag fields, then checks
 * those values against each other before accepting. The constructor lays out read-only labels in
 * column 0 and inputs in column 1 of a GridBagLayout, names each input with the same key string
 * later read from the rule engine, attaches a help topic to the reinvested-amount launcher,
 * focuses the first field and centres the window. Loading, root and error state are all delegated
 * to the mlComponentes list. On accept, puedoSalir reads the keys back from the engine, runs five
 * cross-field checks that each show their own message, and may ask for one confirmation; only a
 * passing result runs CalculosG2 and reports success, while cancel restores the initial values.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosG2;
import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Dialog for the transmission value of non-affected goods. Its container and launchable behaviour
 * (cargar, raiz, getError, tieneContenido) is forwarded unchanged to the AEATListaConMotor held in
 * mlComponentes, so the dialog keeps no load or error state of its own.
 */
public final class JDlgValTransENA2 extends JDialogo implements
		AEATcontenedores, Lanzable {
	private static final long serialVersionUID = 1L;
	/**
	 * definicion objeto listaComponentes para la carga
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	// gridx = 0, gridy = 0
	private JTextPaneRaya jTP;
	// gridx = 0, gridy = 1
	private JTextPaneRaya jTPtextpane1;
	// gridx = 0, gridy = 2
	private JTextPaneRaya jTPtextpane2;
	// gridx = 0, gridy = 3
	private JTextPaneRaya jTPtextpane3;
	// gridx = 0, gridy = 4
	private JTextPaneRaya jTPtextpane4;
	// gridx = 0, gridy = 5
	private JTextPaneRaya jTPtextpane5;
	// gridx = 0, gridy = 6
	private JTextPaneRaya jTPtextpane6;
	// gridx = 0, gridy = 8
	private JTextPaneRaya jTPtextpane7;
	// gridx = 0, gridy = 7
	private JTextPaneRaya jTPtextpane8;
	// gridx = 0, gridy = 9
	private JTextPaneRaya jTPtextpane9;

	// gridx = 1, gridy = 0
	private JTextField jTFV01T1E;
	// gridx = 1, gridy = 1
	private JTextField jTFV01VIP;
	// gridx = 1, gridy = 4
	private JTextField jTFV01OPX;
	// gridx = 1, gridy = 5
	private JTextField jTFV01C1E;

	// gridx = 1, gridy = 2
	private JTextField jTFV01G1E;
	// gridx = 1, gridy = 8
	private AEATLanzaVentana lvV01R1E;

	// gridx = 1, gridy = 7
	private JTextField jTFV01PRE;
	// gridx = 1, gridy = 9
	private JTextField jTFV01TX2;

	/** Creates new form JDlgValTransENA2 */
	public JDlgValTransENA2() throws ExceptionMotor {
		// The order below matters: initComponents creates every field, initRestoComponentes then
		// renames those fields and would throw NullPointerException if run first, and situar must
		// come last so pack measures the finished layout.
		super();
		this.initComponents();
		this.initRestoComponentes();
		// Inherited setup step, run once the components exist and carry their final names.
		this.constructor();
		this.setTitle("Valor de la transmisi"
				+ (char) 243 + "n (Bienes no afectos)");
		// Holds the help topic key looked up from the application's help resource bundle.
		String param;
		try {
			// Tema de ayuda asociado al lanzador del importe reinvertido
			param = Aplicacion
					.getmResourceAyuda()
					.getString(
							"gananciasyprdidaspatrimonialesderivadasdetransmisionesdeotroselementospatrimoniales");
			// The topic is stored as a client property on the reinvested-amount launcher only; no
			// other field gets a help topic here.
			lvV01R1E.putClientProperty("HELPTOPIC", param);
		} catch (RuntimeException e) {
			AEATLogger.getLogger().info(
					"----------Error controlado si estamos utilizando HerramientasXML:-------",
					e);
		}
		// Gives the first input, the transmission amount, the focus request before the window is
		// sized and placed.
		this.setInitialFocus();
		this.situar();
	}

	/**
	 * Sets the suffix to empty and re-applies each input's name as key plus suffix; with the empty
	 * suffix the names stay exactly those given in initComponents, such as "V01T1E".
	 */
	private void initRestoComponentes() {
		// Se asignan nombres a los componentes con y sin etiquetas JTextPane
		this.setsSufijo("");

		// Each name here is spelled the same as a key that puedoSalir passes to
		// obtenerPartidaString, so a renamed key should be changed in both places to keep them
		// matching.
		this.jTFV01T1E.setName("V01T1E" + this.getsSufijo());
		this.jTFV01VIP.setName("V01VIP" + this.getsSufijo());
		this.jTFV01OPX.setName("V01OPX" + this.getsSufijo());
		this.jTFV01C1E.setName("V01C1E" + this.getsSufijo());
		this.jTFV01G1E.setName("V01G1E" + this.getsSufijo());
		// The launcher gets a name like the text fields, even though it is an AEATLanzaVentana
		// rather than a JTextField.
		this.lvV01R1E.setName("V01R1E" + this.getsSufijo());
		this.jTFV01PRE.setName("V01PRE" + this.getsSufijo());
		this.jTFV01TX2.setName("V01TX2" + this.getsSufijo());

	}

	/**
	 * Ajusta el tamano con un margen y centra el dialogo en la pantalla.
	 */
	private void situar() {
		// Ventana superior mas margen
		int x = 50;
		// Both margins are 50 pixels, added after pack so the dialog ends up larger than its
		// packed preferred size.
		int y = 50;

		// pack computes the preferred size from the GridBag layout; the width and height read next
		// depend on it having run.
		this.pack();
		x += this.getWidth();
		y += this.getHeight();
		// Example: a packed size of 400 by 300 becomes 450 by 350.
		this.setSize(x, y);
		java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit()
				.getScreenSize();
		// Centring uses integer division; on a 1920 by 1080 screen the 450 by 350 dialog is placed
		// at (735, 365). A dialog larger than the screen gets a negative origin.
		this.setLocation((screenSize.width - x) / 2,
				(screenSize.height - y) / 2);
	}

	/**
	 * This method is called from within the constructor to initialize the
	 * dialog.
	 */
	public final void initComponents() {
		// Gives the dialog the name "@JDlgValTransENA2", built from the runtime class name, so it
		// changes if the class is renamed.
		this.setName("@" + this.getClass().getSimpleName());
		((JPanel) this.getContentPane()).putClientProperty("tamx", "2");
		((JPanel) this.getContentPane()).putClientProperty("tamy", "11");
		((JPanel) this.getContentPane()).putClientProperty("gestorlistener",
				"false");
		((JPanel) this.getContentPane()).putClientProperty("listalistener",
				"true");
		((JPanel) this.getContentPane()).putClientProperty("titulopagina",
				"false");
		((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) this.getContentPane()).putClientProperty("indText", "11");
		// Every component below is placed by explicit gridx and gridy, with column 0 for labels
		// and column 1 for inputs.
		this.getContentPane().setLayout(new java.awt.GridBagLayout());

		// Reassigned to a fresh GridBagConstraints before each add, so no setting leaks from one
		// component to the next.
		java.awt.GridBagConstraints gridBagConstraints;

		// Labels are JTextPaneRaya panes made non-editable and non-focusable, so keyboard focus
		// moves only between the inputs in column 1.
		this.jTP = new JTextPaneRaya();
		this.jTP.setFormato(0, false, true);
		this.jTP.setName("");
		this.jTP.setText("Importe de la transmisi\u00f3n");
		this.jTP.setEditable(false);
		this.jTP.setFocusCycleRoot(false);
		this.jTP.setFocusable(false);
		this.jTP.setRequestFocusEnabled(false);
		this.jTP.setOpaque(false);
		this.jTP.setVerifyInputWhenFocusTarget(false);
		// Fill HORIZONTAL with zero weights lets a label stretch to the widest label in column 0
		// without taking extra window space.
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(this.jTP, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		this.jTPtextpane1 = new JTextPaneRaya();
		this.jTPtextpane1.setFormato(0, false, true);
		this.jTPtextpane1.setName("textpane1");
		// The label text holds explicit line breaks, so this row is three lines tall and its input
		// in column 1 is laid out against that taller row.
		this.jTPtextpane1.setText("Valor a efectos del Impuesto de Patrimonio 2005\n(s\u00f3lo para valores negociados en mercados\nregulados, adquiridos antes del 31/12/1994)");
		this.jTPtextpane1.setEditable(false);
		this.jTPtextpane1.setFocusCycleRoot(false);
		this.jTPtextpane1.setFocusable(false);
		this.jTPtextpane1.setRequestFocusEnabled(false);
		this.jTPtextpane1.setOpaque(false);
		this.jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(this.jTPtextpane1, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		this.jTPtextpane2 = new JTextPaneRaya();
		this.jTPtextpane2.setFormato(0, false, true);
		this.jTPtextpane2.setName("textpane2");
		this.jTPtextpane2.setText("Gastos de la transmisi\u00f3n");
		this.jTPtextpane2.setEditable(false);
		this.jTPtextpane2.setFocusCycleRoot(false);
		this.jTPtextpane2.setFocusable(false);
		this.jTPtextpane2.setRequestFocusEnabled(false);
		this.jTPtextpane2.setOpaque(false);
		this.jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(this.jTPtextpane2, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		this.jTPtextpane3 = new JTextPaneRaya();
		// Section headers such as this one pass false as the third setFormato argument, where
		// ordinary labels pass true.
		this.jTPtextpane3.setFormato(0, false, false);
		this.jTPtextpane3.setName("textpane3");
		this.jTPtextpane3.setText("Operaciones a plazo:");
		this.jTPtextpane3.setEditable(false);
		this.jTPtextpane3.setFocusCycleRoot(false);
		this.jTPtextpane3.setFocusable(false);
		this.jTPtextpane3.setRequestFocusEnabled(false);
		this.jTPtextpane3.setOpaque(false);
		this.jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// A top inset of 10 separates this section header from the rows above; the other two
		// headers at rows 6 and 9 use the same gap.
		gridBagConstraints.insets.top = 10;
		// Row 3 holds only this header; nothing is placed in column 1 on this row, and the same
		// holds for row 6.
		this.getContentPane().add(this.jTPtextpane3, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		this.jTPtextpane4 = new JTextPaneRaya();
		this.jTPtextpane4.setFormato(0, false, true);
		this.jTPtextpane4.setName("textpane4");
		this.jTPtextpane4.setText("Marque \"X\" en caso afirmativo");
		this.jTPtextpane4.setEditable(false);
		this.jTPtextpane4.setFocusCycleRoot(false);
		this.jTPtextpane4.setFocusable(false);
		this.jTPtextpane4.setRequestFocusEnabled(false);
		this.jTPtextpane4.setOpaque(false);
		this.jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		// A left inset of 20 indents the rows that belong to the preceding header; rows 4, 5, 7
		// and 8 use it.
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(this.jTPtextpane4, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		this.jTPtextpane5 = new JTextPaneRaya();
		this.jTPtextpane5.setFormato(0, false, true);
		this.jTPtextpane5.setName("textpane5");
		this.jTPtextpane5.setText("Importe cobrado en 2011");
		this.jTPtextpane5.setEditable(false);
		this.jTPtextpane5.setFocusCycleRoot(false);
		this.jTPtextpane5.setFocusable(false);
		this.jTPtextpane5.setRequestFocusEnabled(false);
		this.jTPtextpane5.setOpaque(false);
		this.jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(this.jTPtextpane5, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		this.jTPtextpane6 = new JTextPaneRaya();
		this.jTPtextpane6.setFormato(0, false, false);
		this.jTPtextpane6.setName("textpane6");
		this.jTPtextpane6.setText("Exenci\u00f3n por reinversi\u00f3n (Vivienda habitual):");
		this.jTPtextpane6.setEditable(false);
		this.jTPtextpane6.setFocusCycleRoot(false);
		this.jTPtextpane6.setFocusable(false);
		this.jTPtextpane6.setRequestFocusEnabled(false);
		this.jTPtextpane6.setOpaque(false);
		this.jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		this.getContentPane().add(this.jTPtextpane6, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		this.jTPtextpane7 = new JTextPaneRaya();
		this.jTPtextpane7.setFormato(0, false, true);
		this.jTPtextpane7.setName("textpane7");
		this.jTPtextpane7.setText("Importe reinvertido");
		this.jTPtextpane7.setEditable(false);
		this.jTPtextpane7.setFocusCycleRoot(false);
		this.jTPtextpane7.setFocusable(false);
		this.jTPtextpane7.setRequestFocusEnabled(false);
		this.jTPtextpane7.setOpaque(false);
		this.jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		// This label goes to row 8 while jTPtextpane8 goes to row 7, so on screen the loan row
		// appears above the reinvested-amount row, despite the numbering of the fields.
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(this.jTPtextpane7, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		this.jTPtextpane8 = new JTextPaneRaya();
		this.jTPtextpane8.setFormato(0, false, true);
		this.jTPtextpane8.setName("textpane8");
		this.jTPtextpane8.setText("Pr\u00e9stamo para la adquisici\u00f3n de la vivienda transmitida pendiente de amortizar");
		this.jTPtextpane8.setEditable(false);
		this.jTPtextpane8.setFocusCycleRoot(false);
		this.jTPtextpane8.setFocusable(false);
		this.jTPtextpane8.setRequestFocusEnabled(false);
		this.jTPtextpane8.setOpaque(false);
		this.jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(this.jTPtextpane8, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		this.jTPtextpane9 = new JTextPaneRaya();
		this.jTPtextpane9.setFormato(0, false, false);
		this.jTPtextpane9.setName("textpane9");
		// The header on row 9 is also the label of the two-column flag field jTFV01TX2 placed
		// beside it.
		this.jTPtextpane9.setText("No imputaci\u00f3n de p\u00e9rdidas por compra de valores homog\u00e9neos\no recompra del elemento transmitido en los plazos establecidos\n(vea la ayuda)");
		this.jTPtextpane9.setEditable(false);
		this.jTPtextpane9.setFocusCycleRoot(false);
		this.jTPtextpane9.setFocusable(false);
		this.jTPtextpane9.setRequestFocusEnabled(false);
		this.jTPtextpane9.setOpaque(false);
		this.jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		this.getContentPane().add(this.jTPtextpane9, gridBagConstraints);

		// Inputs use fill NONE, so each keeps the width set by setColumns instead of stretching
		// with the column.
		gridBagConstraints = new java.awt.GridBagConstraints();
		this.jTFV01T1E = new JTextField("");
		this.jTFV01T1E.setName("V01T1E");
		// Twelve columns sizes the amount fields; the two flag fields use two.
		this.jTFV01T1E.setColumns(12);
		this.jTFV01T1E
				.setToolTipText("Importe de la transmisi\u00f3n");
		this.jTFV01T1E.getAccessibleContext().setAccessibleName(
				"Importe de la transmisi\u00f3n");
		this.jTFV01T1E.getAccessibleContext().setAccessibleDescription(
				"Importe de la transmisi\u00f3n");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		// Field V01T1E, the transmission amount, is the value every check in puedoSalir compares
		// against.
		this.getContentPane().add(this.jTFV01T1E, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		this.jTFV01VIP = new JTextField("");
		this.jTFV01VIP.setName("V01VIP");
		this.jTFV01VIP.setColumns(12);
		this.jTFV01VIP.setToolTipText("Valor a efectos del Impuesto de Patrimonio 2005 \n(s\u00f3lo para valores negociados en mercados \nregulados, adquiridos antes del 31/12/1994)");
		this.jTFV01VIP.getAccessibleContext().setAccessibleName(
				"Valor a efectos del Impuesto de Patrimonio 2005 \n(s\u00f3lo para valores negociados en mercados \nregulados, adquiridos antes del 31/12/1994)");
		this.jTFV01VIP.getAccessibleContext().setAccessibleDescription(
				"Valor a efectos del Impuesto de Patrimonio 2005 \n(s\u00f3lo para valores negociados en mercados \nregulados, adquiridos antes del 31/12/1994)");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		// The top inset of 40 and bottom inset of 5 shift this field down within the taller
		// three-line row beside it.
		gridBagConstraints.insets.top = 40;
		this.getContentPane().add(this.jTFV01VIP, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		this.jTFV01OPX = new JTextField("");
		this.jTFV01OPX.setName("V01OPX");
		// Short field for a flag value; puedoSalir reads V01OPX as a boolean that is true only for
		// the text "true" in any letter case.
		this.jTFV01OPX.setColumns(2);
		this.jTFV01OPX
				.setToolTipText("Marque \"X\" en caso afirmativo");
		this.jTFV01OPX.getAccessibleContext().setAccessibleName(
				"Marque \"X\" en caso afirmativo");
		this.jTFV01OPX.getAccessibleContext().setAccessibleDescription(
				"Marque \"X\" en caso afirmativo");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(this.jTFV01OPX, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		this.jTFV01C1E = new JTextField("");
		this.jTFV01C1E.setName("V01C1E");
		this.jTFV01C1E.setColumns(12);
		this.jTFV01C1E.setToolTipText("Importe cobrado en 2011");
		this.jTFV01C1E.getAccessibleContext().setAccessibleName(
				"Importe cobrado en 2011");
		this.jTFV01C1E.getAccessibleContext().setAccessibleDescription(
				"Importe cobrado en 2011");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 5;
		// Field V01C1E, the amount collected, must not exceed the transmission amount and may
		// trigger a confirmation when zero.
		this.getContentPane().add(this.jTFV01C1E, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		this.jTFV01G1E = new JTextField("");
		this.jTFV01G1E.setName("V01G1E");
		this.jTFV01G1E.setColumns(12);
		this.jTFV01G1E.setToolTipText("Gastos de la transmisi\u00f3n");
		this.jTFV01G1E.getAccessibleContext().setAccessibleName(
				"Gastos de la transmisi\u00f3n");
		this.jTFV01G1E.getAccessibleContext().setAccessibleDescription(
				"Gastos de la transmisi\u00f3n");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		// Placed on row 2 beside the expenses label, although it is declared and built after the
		// row 4 and 5 fields.
		this.getContentPane().add(this.jTFV01G1E, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// The reinvested amount is entered through an AEATLVIrpf launcher rather than a plain
		// JTextField; it is the only input with a help topic attached.
		this.lvV01R1E = new AEATLVIrpf(true);
		this.lvV01R1E.setName("V01R1E");
		this.lvV01R1E.setColumns(12);
		this.lvV01R1E.setToolTipText("Importe reinvertido");
		this.lvV01R1E.getAccessibleContext().setAccessibleName(
				"Importe reinvertido");
		this.lvV01R1E.getAccessibleContext().setAccessibleDescription(
				"Importe reinvertido");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		this.getContentPane().add(this.lvV01R1E, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		this.jTFV01PRE = new JTextField("");
		this.jTFV01PRE.setName("V01PRE");
		this.jTFV01PRE.setColumns(12);
		this.jTFV01PRE
				.setToolTipText("Pr\u00e9stamo para la adquisici\u00f3n de la vivienda transmitida pendiente de amortizar");
		this.jTFV01PRE.getAccessibleContext().setAccessibleName(
				"Pr\u00e9stamo para la adquisici\u00f3n de la vivienda transmitida pendiente de amortizar");
		this.jTFV01PRE.getAccessibleContext().setAccessibleDescription(
				"Pr\u00e9stamo para la adquisici\u00f3n de la vivienda transmitida pendiente de amortizar");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		// Field V01PRE, the pending loan, takes part in three of the checks in puedoSalir: with
		// the reinvested amount, with the expenses sum, and in the reinvestment limit.
		this.getContentPane().add(this.jTFV01PRE, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		this.jTFV01TX2 = new JTextField("");
		this.jTFV01TX2.setName("V01TX2");
		// Second two-column flag field; puedoSalir does not read this key.
		this.jTFV01TX2.setColumns(2);
		this.jTFV01TX2
				.setToolTipText("No imputaci\u00f3n de p\u00e9rdidas por compra de valores homog\u00e9neos \no recompra del elemento transmitido en los plazos establecidos \n(vea la ayuda)");
		this.jTFV01TX2.getAccessibleContext().setAccessibleName(
				"No imputaci\u00f3n de p\u00e9rdidas por compra de valores homog\u00e9neos \no recompra del elemento transmitido en los plazos establecidos \n(vea la ayuda)");
		this.jTFV01TX2.getAccessibleContext().setAccessibleDescription(
				"No imputaci\u00f3n de p\u00e9rdidas por compra de valores homog\u00e9neos \no recompra del elemento transmitido en los plazos establecidos \n(vea la ayuda)");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(this.jTFV01TX2, gridBagConstraints);

	}

	/**
	 * Este metodo es el que se encarga de llamar a la carga sobre si mismo.
	 */
	public final boolean cargar() {
		// Loads values through the component list, then calls tieneContenido and discards its
		// answer; the boolean returned is the load result only.
		boolean result = this.mlComponentes.cargar();
		this.tieneContenido();
		return result;
	}

	public final void setInitialFocus() {
		// Asks focus for the transmission amount field; called once from the constructor before
		// the window is sized.
		this.jTFV01T1E.requestFocus();
	}

	public final String raiz() {
		// Returns whatever root the component list reports; the dialog adds nothing to it.
		return this.mlComponentes.raiz();
	}

	public boolean getError() {
		// Error state is the component list's; puedoSalir failures are shown as messages but not
		// recorded here.
		return this.mlComponentes.getError();
	}

	public boolean tieneContenido() {
		return this.mlComponentes.tieneContenido();
	}

	/**
	 * Runs every check in order without stopping at the first failure, so one Accept can show
	 * several messages in a row; the confirmation prompt appears only when all five checks pass.
	 * Any exception from the engine or from parsing leaves this method without a result.
	 */
	private boolean puedoSalir() throws ExceptionMotor {
		// Values are read from the global rule engine, while the confirmation function and
		// CalculosRenta use this dialog's own getMiMotor, so both must be available.
		IMotor motor = Aplicacion.getMotorReglas();
		FuncionesRenta funciones = (FuncionesRenta) this.getMiMotor()
				.getInterfazParaEjecutarFuncionesDelModelo();
		// Each amount is read as text and parsed; if the engine returns text that is not a number,
		// including an empty string, Double.parseDouble throws NumberFormatException, which is not
		// caught here.
		double c1e = Double.parseDouble(""
				+ motor.obtenerPartidaString("V01C1E").toString());
		double t1e = Double.parseDouble(""
				+ motor.obtenerPartidaString("V01T1E").toString());
		double g1e = Double.parseDouble(""
				+ motor.obtenerPartidaString("V01G1E").toString());
		double pre = Double.parseDouble(""
				+ motor.obtenerPartidaString("V01PRE").toString());
		double r1e = Double.parseDouble(""
				+ motor.obtenerPartidaString("V01R1E").toString());
		double vip = Double.parseDouble(""
				+ motor.obtenerPartidaString("V01VIP").toString());
		// G4DB and COT are not fields of this dialog; they come from elsewhere in the engine and
		// are only read here.
		String g4DB = motor.obtenerPartidaString("G4DB");
		// Boolean(String) yields true only for "true" ignoring case, so "X" or any other text
		// counts as false.
		boolean v01OPX = new Boolean(motor.obtenerPartidaString("V01OPX")
				.toString());
		boolean cot = new Boolean(motor.obtenerPartidaString("COT").toString());

		boolean salir = true;
		// Collected above transmitted is rejected: transmission 4000 with collected 5000 shows
		// 100R047.
		if (c1e > t1e) {
			new JMensajesProperties("100R047", 11).muestraMensaje();
			salir = false;
		}
		// A pending loan with no reinvested amount is rejected, for example loan 8000 and
		// reinvested 0.
		if (pre > 0 && r1e == 0) {
			new JMensajesProperties("100R390", 11).muestraMensaje();
			salir = false;
		}
		// Expenses plus loan must stay below the transmission amount; transmission 10000, expenses
		// 2000 and loan 8000 give 10000 and are rejected. When expenses and loan are both 0 the
		// check is skipped, even if the transmission amount is also 0.
		if ((g1e + pre >= t1e) && (g1e + pre != 0)) {
			new JMensajesProperties("100R049", 11).muestraMensaje();
			salir = false;
		}
		// The reinvested amount may not exceed transmission minus expenses minus loan, passed to
		// redondea with 2: with 10000, 1500 and 3000 the limit is 5500, so 6000 is rejected and
		// 5500 accepted.
		if (r1e > (new CalculosRenta(this.getMiMotor()).redondea(t1e - g1e
				- pre, 2))) {
			new JMensajesProperties("100R213", 11)
					.muestraMensaje();
			salir = false;
		}
		// When G4DB is "4" in any case, or COT is true, the VIP value must be non-zero. A null
		// G4DB would throw NullPointerException at equalsIgnoreCase.
		if ((g4DB.equalsIgnoreCase("4") || cot) && vip == 0) {
			new JMensajesProperties("100R251", 11)
					.muestraMensaje();
			salir = false;
		}
		// The confirmation is only offered once every hard check has passed, so the user is never
		// asked to confirm data that will be rejected anyway.
		if (salir) {
			// With the flag set and nothing collected, the outcome of funciones.confirmar for
			// message 100P095 on V01C1E decides whether the dialog may close.
			if (v01OPX && c1e == 0) {
				salir = funciones.confirmar("100P095",
						"V01C1E");
			}
		}
		return salir;
	}

	/*
	 * Este metodo se deberá re-escribir en cada diálogo para que pueda hacer
	 * todo lo que necesite (y le sea posible)dependiendo del diálogo concreto.
	 */
	public boolean accionAceptar() throws ExceptionMotor {
		// Stays false when any check fails, so the CalculosG2 step runs only after puedoSalir
		// succeeds.
		boolean result = false;
		if (puedoSalir()) {
			// Runs with the fixed string arguments "false" and "true" after validation; an
			// ExceptionMotor thrown here prevents result from becoming true.
			new CalculosG2(this.getMiMotor()).calculosG2Otros("false", "true");
			result = true;
		}
		return result;

	}

	/*
	 * Este metodo se deberá re-escribir en cada diálogo para que pueda hacer
	 * todo lo que necesite (y le sea posible)dependiendo del diálogo concreto.
	 */
	public void accionCalculadora() {
	}

	/*
	 * Este metodo se deberá re-escribir en cada diálogo para que pueda hacer
	 * todo lo que necesite (y le sea posible)dependiendo del diálogo concreto.
	 */
	public void accionCancelar() throws ExceptionMotor {
		// Reverts the fields through the inherited restore step; no check runs on cancel.
		this.restaurarValoresIniciales();
	}

	/*
	 * Este metodo se deberá re-escribir en cada diálogo para que pueda hacer
	 * todo lo que necesite (y le sea posible)dependiendo del diálogo concreto.
	 */
	public void accionConsulta() {
	}

	/*
	 * Este método se deberá reescribir en el caso del que el diálogo se esté
	 * evaluando a true o false, o a su vez se esté obteniendo un String
	 */
	public String devolucion() {
		// Always returns null; this dialog produces no boolean or string result for its caller.
		return null;
	}

	public void setParametro(String refConcepto, Object refObjeto)
	{
	}

}
