/*
 * Builds a Swing dialog laid out as a four-column grid: a column of exercise-year labels, a column
 * of state-part amount fields, a column of autonomic-part amount fields, and one breakdown button
 * per row. The constructor builds every component first, then runs the remaining setup inside a
 * catch-all block: the title, constructor(), the suffix, a fixed size and one shared help topic
 * for all six fields. The Lanzable and AEATcontenedores methods hand loading, error checks and
 * content checks to the shared mlComponentes list, and cancelling restores the initial values.
 * Each button stores its own name as this dialog's suffix, then opens a new modal
 * JDlgIntDemoraEstAut child. The child is disposed as soon as visualizarDialogo returns.
 */
package es.selbezo.pare.re14.gui.Dialogos;

/**
 * Implements AEATcontenedores and Lanzable; the methods grouped under those headings below are the
 * only ones with real work, and most of them forward to mlComponentes.
 */
public final class JDlgIDemorap2 extends es.selbezo.pare.componentes.JDialogo implements es.selbezo.pare.componentes.AEATcontenedores, es.selbezo.pare.componentes.Lanzable {

	// ========================================================================
	// Versión de Serializacion de la clase
	// ========================================================================
	private static final long serialVersionUID = 6023531721479059030L;

	// ========================================================================
	// Atributos
	// ========================================================================
	/**
	 * Lista con todos los componentes de la ventana.
	 */
	private es.selbezo.pare.componentes.AEATlistaComponentes mlComponentes = new es.selbezo.pare.componentes.AEATListaConMotor();
	/**
	 * Tema de ayuda de la ventana.
	 */
	private String sHelpTopic;
	/**
	 * The six read-only text panes serve as grid headers and row labels. Panes 0 and 1 head
	 * columns 1 and 2, pane 2 heads column 0, and panes 3 to 5 label rows 1 to 3 in column 0.
	 */
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane0;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;
	/**
	 * VALE1 to VALE3 fill column 1 and VALA1 to VALA3 fill column 2, each in rows 1 to 3, so index
	 * n of either group sits on the row labelled by jTPtextpane(n+2).
	 */
	private javax.swing.JTextField jTFVALE1, jTFVALE2, jTFVALE3, //
			jTFVALA1, jTFVALA2, jTFVALA3;
	/**
	 * The breakdown buttons sit in column 3, one per row; each button's component name is the
	 * suffix that its handler passes to muestraVentana.
	 */
	private es.selbezo.pare.componentes.JButtonPartida jBINTD1, jBINTD2, jBINTD3;

	// ========================================================================
	// Constructores
	// ========================================================================
	/**
	 * Inicializa los componentes.
	 */
	public JDlgIDemorap2() {
		// Runs outside the try block, so an exception here aborts construction. It must come first
		// because every later statement dereferences the fields it creates.
		initComponents();
		// Any exception thrown in this block is logged at info level and swallowed, so the dialog
		// still exists but skips the remaining steps. For example, if constructor() throws, the
		// size and help topics are never set and sHelpTopic stays null.
		try {
			initResComponents();
			constructor();
			// Called only after initComponents has added every child to the content pane, and
			// after constructor(), so annadirSufijo sees the full component tree and whatever
			// suffix getsSufijo returns at that point.
			es.selbezo.pare.componentes.AEATHerramientas.annadirSufijo((javax.swing.JPanel) getContentPane(), getsSufijo());
			// A fixed 783 by 420 size replaces the size the GridBagLayout would compute from the
			// components' preferred sizes.
			this.setSize(783, 420);

			// One help key is looked up once and kept in sHelpTopic. Later, muestraVentana passes
			// that same field to the child dialog, so the child gets the topic only if this line
			// ran.
			sHelpTopic = es.selbezo.pare.aplicacion.Aplicacion
					.getmResourceAyuda().getString(
							"incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl");
			// Each amount field carries the topic under the client property key "HELPTOPIC". The
			// three state fields and the first two autonomic fields reuse the string already held
			// in sHelpTopic.
			jTFVALE1.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFVALE2.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFVALE3.putClientProperty("HELPTOPIC", sHelpTopic);

			jTFVALA1.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFVALA2.putClientProperty("HELPTOPIC", sHelpTopic);
			// This field resolves the same key directly from the help bundle instead of reading
			// sHelpTopic, so it ends up with the same text as long as both lookups return the same
			// string.
			jTFVALA3
					.putClientProperty("HELPTOPIC",
							es.selbezo.pare.aplicacion.Aplicacion
									.getmResourceAyuda()
									.getString(
											"incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
		} catch (Exception e) { // En el caso de que estemos utilizando a través
								// de HerramientasXML.

			es.selbezo.pare.componentes.AEATLogger
					.getLogger()
					.info("----------Error controlado si estamos utilizando HerramientasXML:-------",
							e);
		}
	}

	// ========================================================================
	// Nombres, Título, textos de ayuda de los componentes
	// ========================================================================
	/**
	 * Método que se utiliza para asignar el título de la ventana.
	 */
	private void initResComponents() {
		// The title is a literal here, while the button labels below come from the application
		// resource bundle.
		this.setTitle("Intereses de demora de los ejercicios 1997 a 2013");
	}

	// ========================================================================
	// Inicialización del layout y de los componentes Swing.
	// ========================================================================
	/**
	 * Inicializa todos los componentes de la ventana definiendo sus propiedades y
	 * sus listeners.
	 */
	private void initComponents() {
		// A single variable is reused, but each component gets a freshly constructed
		// GridBagConstraints, so a setting made for one cell cannot carry over into the next.
		java.awt.GridBagConstraints gridBagConstraints;

		// The window name and the string client properties below are attached to the dialog and
		// its content pane before any child component is added.
		this.setName("@JDlgIDemorap2");
		((javax.swing.JPanel) getContentPane()).putClientProperty("tamx", "4");
		((javax.swing.JPanel) getContentPane()).putClientProperty("tamy", "4");
		((javax.swing.JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((javax.swing.JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((javax.swing.JPanel) getContentPane()).putClientProperty("titulopagina", "false");
		((javax.swing.JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((javax.swing.JPanel) getContentPane()).putClientProperty("indText", "2");

		// Every component below is placed by its gridx/gridy cell. All of them use CENTER anchor,
		// NONE fill and zero weights, so each keeps its preferred size and GridBagLayout centres
		// the whole grid inside the content pane.
		getContentPane().setLayout(new java.awt.GridBagLayout());

		gridBagConstraints = new java.awt.GridBagConstraints();
		this.jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
		this.jTPtextpane0.setFormato(0, false, false, false, false);
		this.jTPtextpane0.setName("textpane0");
		// The embedded newline splits the header over two lines, which keeps column 1 narrower
		// than the single-line text would make it.
		this.jTPtextpane0.setText("Intereses de demora del tramo\n estatal de la deducción");
		this.jTPtextpane0.setEditable(false);
		this.jTPtextpane0.setFocusCycleRoot(false);
		// Together with the two calls around it, this makes the label pane unreachable by focus,
		// so keyboard traversal passes only through the six fields and three buttons.
		this.jTPtextpane0.setFocusable(false);
		this.jTPtextpane0.setRequestFocusEnabled(false);
		// A transparent pane lets the dialog background show behind the label text.
		this.jTPtextpane0.setOpaque(false);
		this.jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(this.jTPtextpane0, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		this.jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
		this.jTPtextpane1.setFormato(0, false, false, false, false);
		this.jTPtextpane1.setName("textpane1");
		this.jTPtextpane1.setText("Intereses de demora del tramo\n autonómico de la deducción");
		this.jTPtextpane1.setEditable(false);
		this.jTPtextpane1.setFocusCycleRoot(false);
		this.jTPtextpane1.setFocusable(false);
		this.jTPtextpane1.setRequestFocusEnabled(false);
		this.jTPtextpane1.setOpaque(false);
		this.jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// Column 2, row 0: this header sits above the autonomic fields.
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		// The only non-zero inset in the grid puts 20 pixels between the state header and the
		// autonomic header. Because column widths follow the widest cell, this also widens column
		// 2 for the fields below it.
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(this.jTPtextpane1, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		this.jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
		this.jTPtextpane2.setFormato(0, false, false, false, false);
		this.jTPtextpane2.setName("textpane2");
		this.jTPtextpane2.setText("Ejercicio en el que se\npracticó la deducción");
		this.jTPtextpane2.setEditable(false);
		this.jTPtextpane2.setFocusCycleRoot(false);
		this.jTPtextpane2.setFocusable(false);
		this.jTPtextpane2.setRequestFocusEnabled(false);
		this.jTPtextpane2.setOpaque(false);
		this.jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// Cell (0,0) is the top-left corner, the header above the year-range labels.
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(this.jTPtextpane2, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		this.jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
		this.jTPtextpane3.setFormato(0, false, false, false, false);
		this.jTPtextpane3.setName("textpane3");
		this.jTPtextpane3.setText("1997 a 2001");
		this.jTPtextpane3.setEditable(false);
		this.jTPtextpane3.setFocusCycleRoot(false);
		this.jTPtextpane3.setFocusable(false);
		this.jTPtextpane3.setRequestFocusEnabled(false);
		this.jTPtextpane3.setOpaque(false);
		this.jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		// Rows 1, 2 and 3 of column 0 hold the three year-range labels, and each row's fields and
		// button share its gridy.
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(this.jTPtextpane3, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		this.jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
		this.jTPtextpane4.setFormato(0, false, false, false, false);
		this.jTPtextpane4.setName("textpane4");
		this.jTPtextpane4.setText("2002 a 2008");
		this.jTPtextpane4.setEditable(false);
		this.jTPtextpane4.setFocusCycleRoot(false);
		this.jTPtextpane4.setFocusable(false);
		this.jTPtextpane4.setRequestFocusEnabled(false);
		this.jTPtextpane4.setOpaque(false);
		this.jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(this.jTPtextpane4, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		this.jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
		this.jTPtextpane5.setFormato(0, false, false, false, false);
		this.jTPtextpane5.setName("textpane5");
		this.jTPtextpane5.setText("2009 a 2013");
		this.jTPtextpane5.setEditable(false);
		this.jTPtextpane5.setFocusCycleRoot(false);
		this.jTPtextpane5.setFocusable(false);
		this.jTPtextpane5.setRequestFocusEnabled(false);
		this.jTPtextpane5.setOpaque(false);
		this.jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(this.jTPtextpane5, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// The field starts empty; setColumns(12) fixes its preferred width, and because fill is
		// NONE that is also its displayed width.
		this.jTFVALE1 = new javax.swing.JTextField("");
		this.jTFVALE1.setName("VALE1");
		this.jTFVALE1.setColumns(12);
		this.jTFVALE1.setToolTipText("Parte estatal de la deducción perdida: 1997 a 2001");
		// The tooltip, accessible name and accessible description all carry the same text, so
		// screen readers announce what the tooltip shows.
		this.jTFVALE1.getAccessibleContext().setAccessibleName("Parte estatal de la deducción perdida: 1997 a 2001");
		this.jTFVALE1.getAccessibleContext().setAccessibleDescription("Parte estatal de la deducción perdida: 1997 a 2001");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// Column 1 (state part), row 1: the first state field.
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(this.jTFVALE1, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		this.jTFVALE2 = new javax.swing.JTextField("");
		this.jTFVALE2.setName("VALE2");
		this.jTFVALE2.setColumns(12);
		this.jTFVALE2.setToolTipText("Parte estatal de la deducción perdida: 2002 a 2008");
		this.jTFVALE2.getAccessibleContext().setAccessibleName("Parte estatal de la deducción perdida: 2002 a 2008");
		this.jTFVALE2.getAccessibleContext().setAccessibleDescription("Parte estatal de la deducción perdida: 2002 a 2008");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(this.jTFVALE2, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		this.jTFVALE3 = new javax.swing.JTextField("");
		this.jTFVALE3.setName("VALE3");
		this.jTFVALE3.setColumns(12);
		this.jTFVALE3.setToolTipText("Parte estatal de la deducción perdida: 2009 a 2013");
		this.jTFVALE3.getAccessibleContext().setAccessibleName("Parte estatal de la deducción perdida: 2009 a 2013");
		this.jTFVALE3.getAccessibleContext().setAccessibleDescription("Parte estatal de la deducción perdida: 2009 a 2013");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(this.jTFVALE3, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		this.jTFVALA1 = new javax.swing.JTextField("");
		this.jTFVALA1.setName("VALA1");
		this.jTFVALA1.setColumns(12);
		this.jTFVALA1.setToolTipText("Parte autonómica de la deducción perdida: 1997 a 2001");
		this.jTFVALA1.getAccessibleContext().setAccessibleName("Parte autonómica de la deducción perdida: 1997 a 2001");
		this.jTFVALA1.getAccessibleContext().setAccessibleDescription("Parte autonómica de la deducción perdida: 1997 a 2001");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// Column 2 (autonomic part), row 1: this is the field that setInitialFocus targets.
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(this.jTFVALA1, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		this.jTFVALA2 = new javax.swing.JTextField("");
		this.jTFVALA2.setName("VALA2");
		this.jTFVALA2.setColumns(12);
		this.jTFVALA2.setToolTipText("Parte autonómica de la deducción perdida:2 002 a 2008");
		this.jTFVALA2.getAccessibleContext().setAccessibleName("Parte autonómica de la deducción perdida:2 002 a 2008");
		this.jTFVALA2.getAccessibleContext().setAccessibleDescription("Parte autonómica de la deducción perdida:2 002 a 2008");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(this.jTFVALA2, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		this.jTFVALA3 = new javax.swing.JTextField("");
		this.jTFVALA3.setName("VALA3");
		this.jTFVALA3.setColumns(12);
		this.jTFVALA3.setToolTipText("Parte autonómica de la deducción perdida: 2009 a 2013");
		this.jTFVALA3.getAccessibleContext().setAccessibleName("Parte autonómica de la deducción perdida: 2009 a 2013");
		this.jTFVALA3.getAccessibleContext().setAccessibleDescription("Parte autonómica de la deducción perdida: 2009 a 2013");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(this.jTFVALA3, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		this.jBINTD1 = new es.selbezo.pare.componentes.JButtonPartida();
		this.jBINTD1.setName("INTD1");
		// All three buttons get the same bundle text for "boton.desglose", so on screen they
		// differ only by row; in code they differ by component name and handler.
		this.jBINTD1.setText(es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString("boton.desglose"));
		this.jBINTD1.setToolTipText(es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString("boton.desglose"));
		this.jBINTD1.getAccessibleContext().setAccessibleName(es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString("boton.desglose"));
		this.jBINTD1.getAccessibleContext().setAccessibleDescription(es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString("boton.desglose"));
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(this.jBINTD1, gridBagConstraints);
		// The anonymous listener ignores the event object and forwards to a private handler, which
		// wraps the call to muestraVentana in its own catch-all.
		this.jBINTD1.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jBINTD1ActionPerformed();
			}
		});

		gridBagConstraints = new java.awt.GridBagConstraints();
		this.jBINTD2 = new es.selbezo.pare.componentes.JButtonPartida();
		this.jBINTD2.setName("INTD2");
		this.jBINTD2.setText(es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString("boton.desglose"));
		this.jBINTD2.setToolTipText(es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString("boton.desglose"));
		this.jBINTD2.getAccessibleContext().setAccessibleName(es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString("boton.desglose"));
		this.jBINTD2.getAccessibleContext().setAccessibleDescription(es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString("boton.desglose"));
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(this.jBINTD2, gridBagConstraints);
		this.jBINTD2.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jBINTD2ActionPerformed();
			}
		});

		gridBagConstraints = new java.awt.GridBagConstraints();
		this.jBINTD3 = new es.selbezo.pare.componentes.JButtonPartida();
		this.jBINTD3.setName("INTD3");
		this.jBINTD3.setText(es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString("boton.desglose"));
		this.jBINTD3.setToolTipText(es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString("boton.desglose"));
		this.jBINTD3.getAccessibleContext().setAccessibleName(es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString("boton.desglose"));
		this.jBINTD3.getAccessibleContext().setAccessibleDescription(es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString("boton.desglose"));
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(this.jBINTD3, gridBagConstraints);
		this.jBINTD3.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jBINTD3ActionPerformed();
			}
		});

	}

	// ========================================================================
	// Implementación de la interfaz Lanzable
	// ========================================================================
	/**
	 * Carga la ventana.
	 */
	@Override
	public final boolean cargar() {
		int i = 1;
		// The method's return value comes only from mlComponentes.cargar().
		boolean temp = mlComponentes.cargar();
		// tieneContenido is called on the same list after loading, and its boolean is not part of
		// what cargar returns.
		tieneContenido();
		return temp;
	}

	/**
	 * Fija la posición (escribe el cursor) en el primer campo autonómico.
	 */
	@Override
	public final void setInitialFocus() {
		// Focus goes to column 2, row 1, so the state-part field to its left is not the starting
		// field.
		jTFVALA1.requestFocus();
	}

	/**
	 * Devuelve la raíz de la lista de componentes.
	 */
	public final String raiz() {
		// Delegates to the component list; this dialog keeps no root value of its own.
		return mlComponentes.raiz();
	}

	// ========================================================================
	// Implementación de AEATcontenedores
	// ========================================================================
	/**
	 * Indica si hay error en los componentes de la ventana.
	 */
	@Override
	public boolean getError() {
		// Error state is whatever the shared component list reports for all its members.
		return mlComponentes.getError();
	}

	/**
	 * Indica si algún componente de la ventana tiene contenido.
	 */
	@Override
	public boolean tieneContenido() {
		// Also called from cargar right after loading.
		return mlComponentes.tieneContenido();
	}

	/**
	 * No realiza ninguna acción.
	 */
	@Override
	public void accionCalculadora() {
	}

	/**
	 * Restaura los valores iniciales.
	 */
	@Override
	public void accionCancelar() throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
		// An ExceptionMotor from restaurarValoresIniciales is not caught here; it propagates to
		// whoever triggered the cancel.
		restaurarValoresIniciales();
	}

	/**
	 * No realiza ninguna acción.
	 */
	@Override
	public void accionConsulta() {
	}

	/**
	 * Devuelve nulo.
	 * 
	 * @return null.
	 */
	@Override
	public String devolucion() {
		// Always null, whatever the dialog's state; this dialog returns no value through
		// devolucion.
		return null;
	}

	/**
	 * No realiza ninguna acción.
	 */
	@Override
	public void setParametro(String nombre, Object valor) {
	}

	// ========================================================================
	// Acciones de los botones de desglose
	// ========================================================================
	private void jBINTD1ActionPerformed() {
		// Any exception from opening the child dialog is logged as fatal without the exception
		// object itself, and this dialog stays open and usable.
		try {
			muestraVentana("INTD1");
		} catch (Exception e) {
			es.selbezo.pare.componentes.AEATLogger.getLogger().fatal("Error en llamada a muestraVentana en JDlgIDemorap2");
		}
	}

	private void jBINTD2ActionPerformed() {
		// Same pattern as the first button, with the row-2 suffix "INTD2".
		try {
			muestraVentana("INTD2");
		} catch (Exception e) {
			es.selbezo.pare.componentes.AEATLogger.getLogger().fatal("Error en llamada a muestraVentana en JDlgIDemorap2");
		}
	}

	private void jBINTD3ActionPerformed() {
		// Same pattern, with the row-3 suffix "INTD3".
		try {
			muestraVentana("INTD3");
		} catch (Exception e) {
			es.selbezo.pare.componentes.AEATLogger.getLogger().fatal("Error en llamada a muestraVentana en JDlgIDemorap2");
		}
	}

	// ========================================================================
	// Función que muestra la ventana correspondiente.
	// ========================================================================
	private void muestraVentana(String sufijo) throws Exception {
		// The suffix is stored before the child is constructed, so it is already in place for the
		// whole construction and display of the new dialog.
		this.setsSufijo(sufijo);
		// Each click builds a new child dialog instead of reusing one, so nothing held by a
		// previous child carries over between clicks.
		es.selbezo.pare.re14.gui.Dialogos.JDlgIntDemoraEstAut dlg = new es.selbezo.pare.re14.gui.Dialogos.JDlgIntDemoraEstAut();
		// The modal flag is set before the child is handed to visualizarDialogo for display.
		dlg.setModal(true);
		// Passes this dialog's own sHelpTopic, which is null if the constructor's try block failed
		// before the topic was assigned.
		es.selbezo.pare.componentes.AEATHerramientas.visualizarDialogo(dlg, sHelpTopic);
		// Runs only if visualizarDialogo returns normally. If it throws, dispose is skipped and
		// the exception reaches the button handler's catch block.
		dlg.dispose();
	}

}
