/*
 * Builds a dialog that collects two rental rows (amount paid, landlord NIF, number of people
 * entitled to the deduction) and one large-family X mark, and hands loading, content and error
 * checks to one shared component list. The constructor builds the grid first, then runs the
 * inherited constructor() hook, sets the title, and passes the finished pane and the dialog's
 * suffix to AEATHerramientas.annadirSufijo. It then sizes the window and attaches help topics. On
 * accept, a suffix equal to E5 (in any letter case) makes the motor validate first and recalculate
 * only if validation passes; any other suffix accepts directly.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxBP3;
import es.selbezo.pare.re11.motor.ValidacionesAnxB3;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Pagina que se visualiza en una ventana para introducir datos para el
 * certificado del alquiler para hab. ext.
 */
public final class JDlgAlquilerEXT extends JDialogo implements
                AEATcontenedores, Lanzable {

	// DATOS MIEMBRO
	private static final long serialVersionUID = 1L;
	// /////////////////////////////////////////////////////////////////////////
	// 1. VARIABLES DE AUTOCRON
	// /////////////////////////////////////////////////////////////////////////
	/**
	 * Lista de los componentes de autocon
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	// JComponentes creados para sustituir las variables de autocron
	private JTextPaneRaya jTPtextpane0,
			jTPtextpane1,
			jTPtextpane2,
			jTPtextpane3,
			jTPtextpane4,
			jTPtextpane5;
	/**
	 * The seven editable inputs: IMP, NIF and NUM appear once for each of the two rows (suffix 1
	 * and 2), and TITA is the single large-family field. Nothing in this class reads their text;
	 * access goes through the component list and the motor.
	 */
	private JTextField jTFIMP1,
			jTFIMP2,
			jTFNIF1,
			jTFNIF2,
			jTFNUM1,
			jTFNUM2,
			jTFTITA;

	/**
	 * Constructor sin parametros
	 */
	public JDlgAlquilerEXT() throws ExceptionMotor {
		// Must run first: it creates every field. The help-topic calls below dereference those
		// fields and would throw NullPointerException if run before it.
		initComponents();
		// Runs once the content pane is fully populated and before the title is set, so this
		// inherited step can already reach every component.
		constructor();
		initRestoComponents();

		// Called after all thirteen components have been added, so the pane it receives already
		// holds them. The suffix passed here is the same value later compared with E5 in
		// puedoSalir and accionAceptar.
		AEATHerramientas.annadirSufijo((JPanel) this.getContentPane(), getsSufijo());

		// A fixed size instead of pack(). Every weightx and weighty below is zero, so
		// GridBagLayout keeps the grid at its preferred size and centres it, leaving the spare
		// space as a margin around it.
		this.setSize(783, 420);

		// introducción de las ayudas
		jTFIMP1.putClientProperty("HELPTOPIC",
				"todo:incluirHTMLAyuda.htm");
		// All seven editable fields, starting with jTFIMP1 above, get the same HELPTOPIC client
		// property value. The six read-only panes get none.
		jTFIMP2.putClientProperty("HELPTOPIC",
				"todo:incluirHTMLAyuda.htm");
		jTFNIF1.putClientProperty("HELPTOPIC",
				"todo:incluirHTMLAyuda.htm");
		jTFNIF2.putClientProperty("HELPTOPIC",
				"todo:incluirHTMLAyuda.htm");
		jTFNUM1.putClientProperty("HELPTOPIC",
				"todo:incluirHTMLAyuda.htm");
		jTFNUM2.putClientProperty("HELPTOPIC",
				"todo:incluirHTMLAyuda.htm");
		jTFTITA.putClientProperty("HELPTOPIC",
				"todo:incluirHTMLAyuda.htm");

	}

	/**
	 * Inicializa componentes no generados por autocron
	 */
	public void initRestoComponents() {
		// Kept separate from initComponents; the constructor calls it after the layout and the
		// inherited constructor() step.
		setTitle("Alquiler viv. habitual por jóvenes, fam. num. y discap.");
	}

	// /////////////////////////////////////////////////////////////////////////
	// 3. INICIALIZACION DE COMPONENTES AUTOCON
	// /////////////////////////////////////////////////////////////////////////
	/**
	 * Inicialización de componentes por su mantenimiento usando Autocomponentes
	 */
	public final void initComponents() {

		// The client properties that follow are stored on the content pane for other components to
		// read. tamx 5 and tamy 4 agree with the grid built below, which uses columns 0 to 4 and
		// rows 0 to 3.
		this.setName("@JDlgAlquilerEXT");
		((JPanel) this.getContentPane()).putClientProperty("tamx", "5");
		((JPanel) this.getContentPane()).putClientProperty("tamy", "4");
		((JPanel) this.getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) this.getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) this.getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) this.getContentPane()).putClientProperty("indText", "6");

		// Layout map: row 0 holds the three column headers in columns 1 to 3. Rows 1 and 2 each
		// hold a row label in column 0 followed by IMP, NIF and NUM. Row 3 holds the large-family
		// prompt across columns 0 to 3, with TITA in column 4. Column 0 of row 0 is left empty.
		this.getContentPane().setLayout(new GridBagLayout());

		// Each component gets its own new GridBagConstraints, so no setting carries over from one
		// component to the next.
		GridBagConstraints constraintsTextpane0 = new GridBagConstraints();

		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("1º vivienda");
		// This line and the focus settings after it make the label pane read-only and unreachable
		// by Tab. Keyboard traversal therefore moves only between the seven text fields.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		// Focus moving onto this pane will not first run the input verifier of the field that
		// currently has focus.
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane0.anchor = GridBagConstraints.WEST;
		constraintsTextpane0.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane0.gridheight = 1;
		constraintsTextpane0.gridwidth = 1;
		constraintsTextpane0.gridx = 0;
		constraintsTextpane0.gridy = 1;
		// The 50 pixels of internal padding widen column 0 to this label's preferred width plus
		// 50. The second row label in the same column has fill HORIZONTAL, so it stretches to that
		// same widened width.
		constraintsTextpane0.ipadx = 50;
		constraintsTextpane0.ipady = 0;
		constraintsTextpane0.weightx = 0.0D;
		constraintsTextpane0.weighty = 0.0D;
		constraintsTextpane0.insets.bottom = 0;
		constraintsTextpane0.insets.left = 0;
		constraintsTextpane0.insets.right = 0;
		constraintsTextpane0.insets.top = 0;
		this.getContentPane().add(jTPtextpane0, constraintsTextpane0);

		GridBagConstraints constraintsTextpane1 = new GridBagConstraints();

		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("2º vivienda");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane1.anchor = GridBagConstraints.WEST;
		constraintsTextpane1.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane1.gridheight = 1;
		constraintsTextpane1.gridwidth = 1;
		constraintsTextpane1.gridx = 0;
		// Same column as the first row label, one row lower, so the two row labels line up with
		// the IMP, NIF and NUM fields of rows 1 and 2.
		constraintsTextpane1.gridy = 2;
		constraintsTextpane1.ipadx = 0;
		constraintsTextpane1.ipady = 0;
		constraintsTextpane1.weightx = 0.0D;
		constraintsTextpane1.weighty = 0.0D;
		constraintsTextpane1.insets.bottom = 0;
		constraintsTextpane1.insets.left = 0;
		constraintsTextpane1.insets.right = 0;
		constraintsTextpane1.insets.top = 0;
		this.getContentPane().add(jTPtextpane1, constraintsTextpane1);

		GridBagConstraints constraintsTextpane2 = new GridBagConstraints();

		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true);
		jTPtextpane2.setName("textpane2");
		// The prompt text is repeated word for word as the tooltip and accessible name of jTFTITA,
		// the field it sits next to.
		jTPtextpane2.setText("Si el titular forma parte de una familia numerosa, marque X");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane2.anchor = GridBagConstraints.WEST;
		constraintsTextpane2.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane2.gridheight = 1;
		// Spanning four cells covers columns 0 to 3, so column 4 on this row is left for the TITA
		// field alone.
		constraintsTextpane2.gridwidth = 4;
		constraintsTextpane2.gridx = 0;
		constraintsTextpane2.gridy = 3;
		constraintsTextpane2.ipadx = 0;
		constraintsTextpane2.ipady = 0;
		constraintsTextpane2.weightx = 0.0D;
		constraintsTextpane2.weighty = 0.0D;
		constraintsTextpane2.insets.bottom = 0;
		constraintsTextpane2.insets.left = 0;
		constraintsTextpane2.insets.right = 0;
		// The 20-pixel top inset separates this row from the two data rows. TITA uses the same
		// inset so both items on row 3 start at the same height.
		constraintsTextpane2.insets.top = 20;
		this.getContentPane().add(jTPtextpane2, constraintsTextpane2);

		GridBagConstraints constraintsIMP1 = new GridBagConstraints();

		jTFIMP1 = new JTextField("");
		jTFIMP1.setName("IMP1");
		// Twelve columns fix the preferred width. With fill NONE the field keeps that width and
		// does not stretch to the column, which may be wider because of the header above it.
		jTFIMP1.setColumns(12);
		jTFIMP1.setToolTipText("Importe satisfecho por el titular");
		jTFIMP1.getAccessibleContext().setAccessibleName("Importe satisfecho por el titular");
		jTFIMP1.getAccessibleContext()
				.setAccessibleDescription("Importe satisfecho por el titular");
		constraintsIMP1.anchor = GridBagConstraints.WEST;
		// NONE plus WEST places the field against the left edge of its cell at its natural width.
		constraintsIMP1.fill = GridBagConstraints.NONE;
		constraintsIMP1.gridheight = 1;
		constraintsIMP1.gridwidth = 1;
		constraintsIMP1.gridx = 1;
		constraintsIMP1.gridy = 1;
		constraintsIMP1.ipadx = 0;
		constraintsIMP1.ipady = 0;
		constraintsIMP1.weightx = 0.0D;
		constraintsIMP1.weighty = 0.0D;
		constraintsIMP1.insets.bottom = 0;
		constraintsIMP1.insets.left = 0;
		constraintsIMP1.insets.right = 0;
		constraintsIMP1.insets.top = 0;
		this.getContentPane().add(jTFIMP1, constraintsIMP1);

		GridBagConstraints constraintsIMP2 = new GridBagConstraints();

		jTFIMP2 = new JTextField("");
		jTFIMP2.setName("IMP2");
		jTFIMP2.setColumns(12);
		jTFIMP2.setToolTipText("Importe satisfecho por el titular");
		jTFIMP2.getAccessibleContext().setAccessibleName("Importe satisfecho por el titular");
		jTFIMP2.getAccessibleContext()
				.setAccessibleDescription("Importe satisfecho por el titular");
		constraintsIMP2.anchor = GridBagConstraints.WEST;
		constraintsIMP2.fill = GridBagConstraints.NONE;
		constraintsIMP2.gridheight = 1;
		constraintsIMP2.gridwidth = 1;
		constraintsIMP2.gridx = 1;
		// Same column as IMP1, one row lower. The tooltip and accessible texts repeat IMP1's, so
		// assistive tools cannot tell the two rows apart by name.
		constraintsIMP2.gridy = 2;
		constraintsIMP2.ipadx = 0;
		constraintsIMP2.ipady = 0;
		constraintsIMP2.weightx = 0.0D;
		constraintsIMP2.weighty = 0.0D;
		constraintsIMP2.insets.bottom = 0;
		constraintsIMP2.insets.left = 0;
		constraintsIMP2.insets.right = 0;
		constraintsIMP2.insets.top = 0;
		this.getContentPane().add(jTFIMP2, constraintsIMP2);

		GridBagConstraints constraintsNIF1 = new GridBagConstraints();

		jTFNIF1 = new JTextField("");
		jTFNIF1.setName("NIF1");
		jTFNIF1.setColumns(12);
		jTFNIF1.setToolTipText("NIF del arrendador");
		jTFNIF1.getAccessibleContext().setAccessibleName("NIF del arrendador");
		jTFNIF1.getAccessibleContext().setAccessibleDescription("NIF del arrendador");
		constraintsNIF1.anchor = GridBagConstraints.WEST;
		constraintsNIF1.fill = GridBagConstraints.NONE;
		constraintsNIF1.gridheight = 1;
		constraintsNIF1.gridwidth = 1;
		// Column 2 sits under the NIF header placed in row 0.
		constraintsNIF1.gridx = 2;
		constraintsNIF1.gridy = 1;
		constraintsNIF1.ipadx = 0;
		constraintsNIF1.ipady = 0;
		constraintsNIF1.weightx = 0.0D;
		constraintsNIF1.weighty = 0.0D;
		constraintsNIF1.insets.bottom = 0;
		constraintsNIF1.insets.left = 0;
		constraintsNIF1.insets.right = 0;
		constraintsNIF1.insets.top = 0;
		this.getContentPane().add(jTFNIF1, constraintsNIF1);

		GridBagConstraints constraintsNIF2 = new GridBagConstraints();

		jTFNIF2 = new JTextField("");
		jTFNIF2.setName("NIF2");
		jTFNIF2.setColumns(12);
		jTFNIF2.setToolTipText("NIF del arrendador");
		jTFNIF2.getAccessibleContext().setAccessibleName("NIF del arrendador");
		jTFNIF2.getAccessibleContext().setAccessibleDescription("NIF del arrendador");
		constraintsNIF2.anchor = GridBagConstraints.WEST;
		constraintsNIF2.fill = GridBagConstraints.NONE;
		constraintsNIF2.gridheight = 1;
		constraintsNIF2.gridwidth = 1;
		constraintsNIF2.gridx = 2;
		constraintsNIF2.gridy = 2;
		constraintsNIF2.ipadx = 0;
		constraintsNIF2.ipady = 0;
		constraintsNIF2.weightx = 0.0D;
		constraintsNIF2.weighty = 0.0D;
		constraintsNIF2.insets.bottom = 0;
		constraintsNIF2.insets.left = 0;
		constraintsNIF2.insets.right = 0;
		constraintsNIF2.insets.top = 0;
		this.getContentPane().add(jTFNIF2, constraintsNIF2);

		GridBagConstraints constraintsNUM1 = new GridBagConstraints();

		jTFNUM1 = new JTextField("");
		jTFNUM1.setName("NUM1");
		// A three-column width suits a short count, unlike the twelve-column amount and NIF
		// fields.
		jTFNUM1.setColumns(3);
		jTFNUM1.setToolTipText("Nº de personas con derecho a la deducción");
		jTFNUM1.getAccessibleContext().setAccessibleName("Nº de personas con derecho a la deducción");
		jTFNUM1.getAccessibleContext()
				.setAccessibleDescription("Nº de personas con derecho a la deducción");
		// Centred rather than west-anchored, so the narrow field sits in the middle of the column
		// under its two-line header.
		constraintsNUM1.anchor = GridBagConstraints.CENTER;
		constraintsNUM1.fill = GridBagConstraints.NONE;
		constraintsNUM1.gridheight = 1;
		constraintsNUM1.gridwidth = 1;
		constraintsNUM1.gridx = 3;
		constraintsNUM1.gridy = 1;
		constraintsNUM1.ipadx = 0;
		constraintsNUM1.ipady = 0;
		constraintsNUM1.weightx = 0.0D;
		constraintsNUM1.weighty = 0.0D;
		constraintsNUM1.insets.bottom = 0;
		constraintsNUM1.insets.left = 0;
		constraintsNUM1.insets.right = 0;
		constraintsNUM1.insets.top = 0;
		this.getContentPane().add(jTFNUM1, constraintsNUM1);

		GridBagConstraints constraintsNUM2 = new GridBagConstraints();

		jTFNUM2 = new JTextField("");
		jTFNUM2.setName("NUM2");
		jTFNUM2.setColumns(3);
		jTFNUM2.setToolTipText("Nº de personas con derecho a la deducción");
		jTFNUM2.getAccessibleContext().setAccessibleName("Nº de personas con derecho a la deducción");
		jTFNUM2.getAccessibleContext()
				.setAccessibleDescription("Nº de personas con derecho a la deducción");
		constraintsNUM2.anchor = GridBagConstraints.CENTER;
		constraintsNUM2.fill = GridBagConstraints.NONE;
		constraintsNUM2.gridheight = 1;
		constraintsNUM2.gridwidth = 1;
		constraintsNUM2.gridx = 3;
		constraintsNUM2.gridy = 2;
		constraintsNUM2.ipadx = 0;
		constraintsNUM2.ipady = 0;
		constraintsNUM2.weightx = 0.0D;
		constraintsNUM2.weighty = 0.0D;
		constraintsNUM2.insets.bottom = 0;
		constraintsNUM2.insets.left = 0;
		constraintsNUM2.insets.right = 0;
		constraintsNUM2.insets.top = 0;
		this.getContentPane().add(jTFNUM2, constraintsNUM2);

		GridBagConstraints constraintsTextpane3 = new GridBagConstraints();

		jTPtextpane3 = new JTextPaneRaya();
		// Column headers pass false as the third setFormato argument, while the row labels and the
		// prompt pass true.
		jTPtextpane3.setFormato(0, false, false);
		jTPtextpane3.setName("textpane3");
		// The embedded newline splits the header over two lines, making row 0 taller than the data
		// rows. The header in column 3 does the same.
		jTPtextpane3.setText("Importe satisfecho \npor el titular");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane3.anchor = GridBagConstraints.CENTER;
		constraintsTextpane3.fill = GridBagConstraints.NONE;
		constraintsTextpane3.gridheight = 1;
		constraintsTextpane3.gridwidth = 1;
		constraintsTextpane3.gridx = 1;
		constraintsTextpane3.gridy = 0;
		constraintsTextpane3.ipadx = 0;
		constraintsTextpane3.ipady = 0;
		constraintsTextpane3.weightx = 0.0D;
		constraintsTextpane3.weighty = 0.0D;
		constraintsTextpane3.insets.bottom = 0;
		constraintsTextpane3.insets.left = 0;
		constraintsTextpane3.insets.right = 0;
		constraintsTextpane3.insets.top = 0;
		this.getContentPane().add(jTPtextpane3, constraintsTextpane3);

		GridBagConstraints constraintsTextpane4 = new GridBagConstraints();

		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("NIF del arrendador");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane4.anchor = GridBagConstraints.CENTER;
		constraintsTextpane4.fill = GridBagConstraints.NONE;
		constraintsTextpane4.gridheight = 1;
		constraintsTextpane4.gridwidth = 1;
		constraintsTextpane4.gridx = 2;
		constraintsTextpane4.gridy = 0;
		constraintsTextpane4.ipadx = 0;
		constraintsTextpane4.ipady = 0;
		constraintsTextpane4.weightx = 0.0D;
		constraintsTextpane4.weighty = 0.0D;
		constraintsTextpane4.insets.bottom = 0;
		constraintsTextpane4.insets.left = 0;
		constraintsTextpane4.insets.right = 0;
		constraintsTextpane4.insets.top = 0;
		this.getContentPane().add(jTPtextpane4, constraintsTextpane4);

		GridBagConstraints constraintsTITA = new GridBagConstraints();

		jTFTITA = new JTextField("");
		jTFTITA.setName("TITA");
		// Three columns of width, although the prompt asks only for an X mark.
		jTFTITA.setColumns(3);
		jTFTITA.setToolTipText("Si el titular forma parte de una familia numerosa, marque X");
		jTFTITA.getAccessibleContext()
				.setAccessibleName("Si el titular forma parte de una familia numerosa, marque X");
		jTFTITA.getAccessibleContext()
				.setAccessibleDescription("Si el titular forma parte de una familia numerosa, marque X");
		constraintsTITA.anchor = GridBagConstraints.WEST;
		constraintsTITA.fill = GridBagConstraints.NONE;
		constraintsTITA.gridheight = 1;
		constraintsTITA.gridwidth = 1;
		constraintsTITA.gridx = 4;
		// Column 4 exists only on this row, to the right of the prompt that spans columns 0 to 3.
		constraintsTITA.gridy = 3;
		constraintsTITA.ipadx = 0;
		constraintsTITA.ipady = 0;
		constraintsTITA.weightx = 0.0D;
		constraintsTITA.weighty = 0.0D;
		constraintsTITA.insets.bottom = 0;
		constraintsTITA.insets.left = 0;
		constraintsTITA.insets.right = 0;
		constraintsTITA.insets.top = 20;
		this.getContentPane().add(jTFTITA, constraintsTITA);

		GridBagConstraints constraintsTextpane5 = new GridBagConstraints();

		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, false);
		jTPtextpane5.setName("textpane5");
		// This header sits in column 3 above NUM1 and NUM2, which are centred to match its CENTER
		// anchor.
		jTPtextpane5.setText("Nº de personas con\nderecho a la deducción");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane5.anchor = GridBagConstraints.CENTER;
		constraintsTextpane5.fill = GridBagConstraints.NONE;
		constraintsTextpane5.gridheight = 1;
		constraintsTextpane5.gridwidth = 1;
		constraintsTextpane5.gridx = 3;
		constraintsTextpane5.gridy = 0;
		constraintsTextpane5.ipadx = 0;
		constraintsTextpane5.ipady = 0;
		constraintsTextpane5.weightx = 0.0D;
		constraintsTextpane5.weighty = 0.0D;
		constraintsTextpane5.insets.bottom = 0;
		constraintsTextpane5.insets.left = 0;
		constraintsTextpane5.insets.right = 0;
		constraintsTextpane5.insets.top = 0;
		this.getContentPane().add(jTPtextpane5, constraintsTextpane5);

	}

	// /////////////////////////////////////////////////////////////////////////
	// 2.CUERPO DE METODOS DE AEATcontenedores
	// /////////////////////////////////////////////////////////////////////////
	/**
	 * Carga los componente de este contenedor
	 * 
	 * @return true si se carga
	 * @see es.selbezo.pare.componentes.AEATcontenedores#cargar()
	 */
	public final boolean cargar() {
		// This local variable is never read.
		int i = 1;
		// The result returned is exactly the component list's load result. The tieneContenido call
		// that follows does not change what cargar returns.
		boolean bRet = mlComponentes.cargar();
		tieneContenido();
		return bRet;
	}

	/**
	 * Método Inicial de foco. Se encuentra sin cuerpo en este momento.
	 */
	public final void setInitialFocus() {

	}

	public final String raiz() {
		// Delegates to the shared component list. This class keeps no state of its own for these
		// queries.
		return mlComponentes.raiz();
	}

	public boolean getError() {
		// Reports the component list's error flag. This dialog never sets the flag itself.
		return mlComponentes.getError();
	}

	public boolean tieneContenido() {
		// Also called from cargar after loading, with the result discarded there.
		return mlComponentes.tieneContenido();
	}

	public String devolucion() {
		// Returns null on every call, so a caller asking this dialog for a result string always
		// gets null.
		return null;
	}

	/**
	 * Both arguments are ignored, so parameters passed in have no effect on this dialog.
	 */
	public void setParametro(String sKey, Object objValue) {
	}

	/**
	 * Indica si se puede salir del diálogo; con sufijo E5 se validan los
	 * datos antes de salir.
	 */
	private boolean puedoSalir() throws ExceptionMotor {
		// Throws NullPointerException if getsSufijo returns null. The case-insensitive match means
		// e5 also triggers validation.
		if (this.getsSufijo().equalsIgnoreCase("E5")) {
			// A new validator is built on every call from the current motor. Its result decides
			// the return value, and an ExceptionMotor it throws reaches the caller.
			return (new ValidacionesAnxB3(this.getMiMotor()).validaEXT5());
		}
		// Any suffix other than E5 skips validation and allows leaving.
		return true;
	}

	/**
	 * Acepta el diálogo si los datos son válidos; con sufijo E5 recalcula
	 * antes de cerrar.
	 */
	public boolean accionAceptar() throws ExceptionMotor {
		// Validation runs before any calculation. If it fails, the method returns false and the
		// recalculation below never runs.
		if (!this.puedoSalir())
			return false;
		// The suffix is tested a second time here, so the recalculation is tied to the same E5
		// condition as the validation step.
		if (this.getsSufijo().equalsIgnoreCase("E5")) {
			// Runs only after validation has passed, on a new calculator built from the same
			// motor, with true as its argument. If it throws ExceptionMotor, the method ends with
			// that exception instead of returning.
			new CalculosAnxBP3(this.getMiMotor()).extremaduraE5(true);
		}
		// Non-E5 suffixes reach this line with no validation or calculation.
		return true;
	}

	/**
	 * The help, calculator, cancel and consult actions have empty bodies, so calling any of them
	 * changes nothing in this dialog.
	 */
	public void accionAyuda() {
	}

	public void accionCalculadora() {
	}

	public void accionCancelar() {
	}

	public void accionConsulta() {
	}

}
