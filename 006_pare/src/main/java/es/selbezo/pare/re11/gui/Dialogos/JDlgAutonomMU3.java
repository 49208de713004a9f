package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxBP4;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Clase correspondiente al cuadro de diálogo de la deducción por gastos de
 * guardería en hijos menores de 3 años
 */
@SuppressWarnings("serial")
public final class JDlgAutonomMU3 extends JDialogo implements AEATcontenedores,
		Lanzable {

	private static final long serialVersionUID = 1L;
	// Declaracion del campo lista de Componentes de la clase.
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	// Constructor. Instancia los componentes en orden y posicion.
	public JDlgAutonomMU3() throws ExceptionMotor {
		// The order matters: initComponents must create and name the fields before
		// initRestoComponents appends the suffix to those names, and both run before the inherited
		// constructor() step.
		super();
		initComponents();
		initRestoComponents();
		constructor();
		// The fixed 783 x 420 size is applied after the layout is built, so it overrides the
		// packed preferred size of the seven-row grid.
		this.setSize(783, 420);
		// Help topics are set only after initComponents, because the fields are null until then.
		try {
			jTFVAL1O.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFVAL2O.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFVAL3O.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFVAL1D.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFVAL2D.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFVAL3D.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFFAMN.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
		} catch (Exception e) {
			// Any failure while setting help topics is only logged at info level; construction
			// goes on, and the dialog still opens without those topics.
			AEATLogger
					.getLogger()
					.info(
							"----------Error controlado si estamos utilizando HerramientasXML:-------");
		}
	}

	// Inicializa los restantes elementos del interface
	public void initRestoComponents() {
		// Se incorpora el sufijo al nombre de paneles y campos.
		AEATHerramientas.annadirSufijo(((JPanel) this.getContentPane()),
				getsSufijo());

		// The title is set after the suffix step, so it is the same whatever suffix this instance
		// receives.
		this.setTitle("Deducci\u00f3n por gastos de guarder\u00eda en hijos menores de 3 a\u00f1os");
	}

	// Declaracion del campo jTPtextpane0 de la clase
	private JTextPaneRaya jTPtextpane0;

	// Declaracion del campo jTPtextpane1 de la clase
	private JTextPaneRaya jTPtextpane1;

	// Declaracion del campo jTPtextpane2 de la clase
	private JTextPaneRaya jTPtextpane2;

	// Declaracion del campo jTPtextpane3 de la clase
	private JTextPaneRaya jTPtextpane3;

	// Declaracion del campo jTPtextpane4 de la clase
	private JTextPaneRaya jTPtextpane4;

	// Declaracion del campo jTPtextpane5 de la clase
	private JTextPaneRaya jTPtextpane5;

	// Declaracion del campo jTPtextpane6 de la clase
	private JTextPaneRaya jTPtextpane6;

	// Declaracion del campo jTPtextpane7 de la clase
	private JTextPaneRaya jTPtextpane7;

	// Declaracion del campo jTFVAL1O de la clase
	private JTextField jTFVAL1O;

	// Declaracion del campo jTFVAL2O de la clase
	private JTextField jTFVAL2O;

	// Declaracion del campo jTFVAL3O de la clase
	private JTextField jTFVAL3O;

	// Declaracion del campo jTFVAL1D de la clase
	private JTextField jTFVAL1D;

	// Declaracion del campo jTFVAL2D de la clase
	private JTextField jTFVAL2D;

	// Declaracion del campo jTFVAL3D de la clase
	private JTextField jTFVAL3D;

	// Declaracion del campo jTFFAMN de la clase
	private JTextField jTFFAMN;

	// Inicializa los componentes de la clase
	public final void initComponents() {

		// This name is set before annadirSufijo runs, and only the content pane and its children
		// are passed to that call.
		this.setName("@JDlgAutonomMU3");

		// Atributos especificos del dialogo, si los tuviera.
		((JPanel) this.getContentPane()).putClientProperty("tamx", "3");
		((JPanel) this.getContentPane()).putClientProperty("tamy", "7");

		((JPanel) this.getContentPane()).putClientProperty("gestorlistener",
				"false");

		((JPanel) this.getContentPane()).putClientProperty("listalistener",
				"true");

		((JPanel) this.getContentPane()).putClientProperty("titulopagina",
				"false");

		((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");

		((JPanel) this.getContentPane()).putClientProperty("indText", "8");

		// Comienza la adicion de componentes.

		this.getContentPane().setLayout(new GridBagLayout());

		// GridBagConstraints instance
		GridBagConstraints grid = new GridBagConstraints();

		// Layout Component: JTextPaneRaya
		// Propiedades

		jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
		// Every label pane below is non-editable and non-focusable, so Tab moves only between the
		// seven text fields.
		jTPtextpane0.setFormato(0, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Por ambos\nc\u00f3nyuges (*)");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		// Constraints
		grid.anchor = GridBagConstraints.CENTER;
		// The grid has 3 columns (0 to 2) and 7 rows (0 to 6), which matches the tamx "3" and tamy
		// "7" client properties set above. If a row or column is added, those properties must
		// change as well.
		grid.fill = GridBagConstraints.NONE;
		grid.gridheight = 1;
		grid.gridwidth = 1;
		// Column 1 holds the amounts paid by both spouses and column 2 holds those paid by the
		// filer. The headers in row 0 sit above the fields at gridx 1 and 2 in rows 2 to 4.
		grid.gridx = 1;
		grid.gridy = 0;
		grid.ipadx = 0;
		grid.ipady = 0;
		grid.weightx = 0;
		grid.weighty = 0;
		grid.insets.bottom = 0;
		grid.insets.left = 0;
		grid.insets.right = 0;
		grid.insets.top = 0;
		this.getContentPane().add(jTPtextpane0, grid);

		// GridBagConstraints instance
		grid = new GridBagConstraints();

		// Layout Component: JTextPaneRaya
		// Propiedades

		jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Por el titular\nde la declaraci\u00f3n");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		// Constraints
		grid.anchor = GridBagConstraints.CENTER;
		grid.fill = GridBagConstraints.NONE;
		grid.gridheight = 1;
		grid.gridwidth = 1;
		grid.gridx = 2;
		grid.gridy = 0;
		grid.ipadx = 0;
		grid.ipady = 0;
		grid.weightx = 0;
		grid.weighty = 0;
		grid.insets.bottom = 0;
		grid.insets.left = 0;
		grid.insets.right = 0;
		grid.insets.top = 0;
		this.getContentPane().add(jTPtextpane1, grid);

		// GridBagConstraints instance
		grid = new GridBagConstraints();

		// Layout Component: JTextPaneRaya
		// Propiedades

		jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Gastos satisfechos por cada hijo:");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		// Constraints
		grid.anchor = GridBagConstraints.WEST;
		grid.fill = GridBagConstraints.HORIZONTAL;
		grid.gridheight = 1;
		// This heading spans all three columns on row 1, so no field sits beside it.
		grid.gridwidth = 3;
		grid.gridx = 0;
		grid.gridy = 1;
		grid.ipadx = 0;
		grid.ipady = 0;
		grid.weightx = 0;
		grid.weighty = 0;
		grid.insets.bottom = 0;
		grid.insets.left = 0;
		grid.insets.right = 0;
		grid.insets.top = 0;
		this.getContentPane().add(jTPtextpane2, grid);

		// GridBagConstraints instance
		grid = new GridBagConstraints();

		// Layout Component: JTextPaneRaya
		// Propiedades

		jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, true);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Primer hijo");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		// Constraints
		grid.anchor = GridBagConstraints.WEST;
		grid.fill = GridBagConstraints.HORIZONTAL;
		grid.gridheight = 1;
		grid.gridwidth = 1;
		grid.gridx = 0;
		// Rows 2, 3 and 4 are the first, second and third child. Each row pairs a label in column
		// 0 with an "O" field in column 1 and a "D" field in column 2.
		grid.gridy = 2;
		grid.ipadx = 0;
		grid.ipady = 0;
		grid.weightx = 0;
		grid.weighty = 0;
		grid.insets.bottom = 0;
		grid.insets.left = 0;
		grid.insets.right = 0;
		grid.insets.top = 0;
		this.getContentPane().add(jTPtextpane3, grid);

		// GridBagConstraints instance
		grid = new GridBagConstraints();

		// Layout Component: JTextPaneRaya
		// Propiedades

		jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, true);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Segundo hijo");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		// Constraints
		grid.anchor = GridBagConstraints.WEST;
		grid.fill = GridBagConstraints.HORIZONTAL;
		grid.gridheight = 1;
		grid.gridwidth = 1;
		grid.gridx = 0;
		grid.gridy = 3;
		// The extra 20 pixels of internal padding widen only this label's minimum width. Column 0
		// takes its widest cell, so all child labels get the wider column.
		grid.ipadx = 20;
		grid.ipady = 0;
		grid.weightx = 0;
		grid.weighty = 0;
		grid.insets.bottom = 0;
		grid.insets.left = 0;
		grid.insets.right = 0;
		grid.insets.top = 0;
		this.getContentPane().add(jTPtextpane4, grid);

		// GridBagConstraints instance
		grid = new GridBagConstraints();

		// Layout Component: JTextPaneRaya
		// Propiedades

		jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, true);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Tercer hijo");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		// Constraints
		grid.anchor = GridBagConstraints.WEST;
		grid.fill = GridBagConstraints.HORIZONTAL;
		grid.gridheight = 1;
		grid.gridwidth = 1;
		grid.gridx = 0;
		grid.gridy = 4;
		grid.ipadx = 0;
		grid.ipady = 0;
		grid.weightx = 0;
		grid.weighty = 0;
		grid.insets.bottom = 0;
		grid.insets.left = 0;
		grid.insets.right = 0;
		grid.insets.top = 0;
		this.getContentPane().add(jTPtextpane5, grid);

		// GridBagConstraints instance
		grid = new GridBagConstraints();

		// Layout Component: JTextPaneRaya
		// Propiedades

		jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, true);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6
				.setText("Marque \"X\" si forma Vd. parte de una familia numerosa");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		// Constraints
		grid.anchor = GridBagConstraints.WEST;
		grid.fill = GridBagConstraints.HORIZONTAL;
		grid.gridheight = 1;
		// This label spans columns 0 and 1, which leaves column 2 free for the FAMN field on the
		// same row.
		grid.gridwidth = 2;
		grid.gridx = 0;
		grid.gridy = 5;
		grid.ipadx = 20;
		grid.ipady = 0;
		grid.weightx = 0;
		grid.weighty = 0;
		grid.insets.bottom = 0;
		grid.insets.left = 0;
		grid.insets.right = 0;
		// The 20-pixel top inset separates the large-family row from the three child rows. Row 6
		// and the FAMN field use the same inset so they stay aligned.
		grid.insets.top = 20;
		this.getContentPane().add(jTPtextpane6, grid);

		// GridBagConstraints instance
		grid = new GridBagConstraints();

		// Layout Component: JTextPaneRaya
		// Propiedades

		jTPtextpane7 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7
				.setText("(*) Si el gasto corresponde a ambos c\u00f3nyuges, indique el importe total satisfecho por ambos");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		// Constraints
		grid.anchor = GridBagConstraints.WEST;
		grid.fill = GridBagConstraints.HORIZONTAL;
		grid.gridheight = 1;
		// The footnote spans all three columns, so its width does not push any single column
		// wider.
		grid.gridwidth = 3;
		grid.gridx = 0;
		grid.gridy = 6;
		grid.ipadx = 0;
		grid.ipady = 0;
		grid.weightx = 0;
		grid.weighty = 0;
		grid.insets.bottom = 0;
		grid.insets.left = 0;
		grid.insets.right = 0;
		grid.insets.top = 20;
		this.getContentPane().add(jTPtextpane7, grid);

		// GridBagConstraints instance
		grid = new GridBagConstraints();

		// Layout Component: JTextField
		// Propiedades

		jTFVAL1O = new JTextField("");
		jTFVAL1O.setName("VAL1O");
		// With fill NONE, each amount field keeps the preferred width of 12 columns rather than
		// stretching to its cell. The other five amount fields use the same setting, so the
		// columns stay even.
		jTFVAL1O.setColumns(12);
		jTFVAL1O.setToolTipText("Gastos satisfechos por cada hijo");
		jTFVAL1O.getAccessibleContext().setAccessibleName(
				"Gastos satisfechos por cada hijo");
		jTFVAL1O.getAccessibleContext().setAccessibleDescription(
				"Gastos satisfechos por cada hijo");
		// Constraints
		grid.anchor = GridBagConstraints.CENTER;
		grid.fill = GridBagConstraints.NONE;
		grid.gridheight = 1;
		grid.gridwidth = 1;
		// The "O" fields go in column 1 under the both-spouses header; the "D" fields go in column
		// 2 under the filer header.
		grid.gridx = 1;
		grid.gridy = 2;
		grid.ipadx = 0;
		grid.ipady = 0;
		grid.weightx = 0;
		grid.weighty = 0;
		grid.insets.bottom = 0;
		grid.insets.left = 0;
		grid.insets.right = 0;
		grid.insets.top = 0;
		this.getContentPane().add(jTFVAL1O, grid);

		// GridBagConstraints instance
		grid = new GridBagConstraints();

		// Layout Component: JTextField
		// Propiedades

		jTFVAL2O = new JTextField("");
		jTFVAL2O.setName("VAL2O");
		jTFVAL2O.setColumns(12);
		jTFVAL2O.setToolTipText("Gastos satisfechos por cada hijo");
		jTFVAL2O.getAccessibleContext().setAccessibleName(
				"Gastos satisfechos por cada hijo");
		jTFVAL2O.getAccessibleContext().setAccessibleDescription(
				"Gastos satisfechos por cada hijo");
		// Constraints
		grid.anchor = GridBagConstraints.CENTER;
		grid.fill = GridBagConstraints.NONE;
		grid.gridheight = 1;
		grid.gridwidth = 1;
		grid.gridx = 1;
		grid.gridy = 3;
		grid.ipadx = 0;
		grid.ipady = 0;
		grid.weightx = 0;
		grid.weighty = 0;
		grid.insets.bottom = 0;
		grid.insets.left = 0;
		grid.insets.right = 0;
		grid.insets.top = 0;
		this.getContentPane().add(jTFVAL2O, grid);

		// GridBagConstraints instance
		grid = new GridBagConstraints();

		// Layout Component: JTextField
		// Propiedades

		jTFVAL3O = new JTextField("");
		jTFVAL3O.setName("VAL3O");
		jTFVAL3O.setColumns(12);
		jTFVAL3O.setToolTipText("Gastos satisfechos por cada hijo");
		jTFVAL3O.getAccessibleContext().setAccessibleName(
				"Gastos satisfechos por cada hijo");
		jTFVAL3O.getAccessibleContext().setAccessibleDescription(
				"Gastos satisfechos por cada hijo");
		// Constraints
		grid.anchor = GridBagConstraints.CENTER;
		grid.fill = GridBagConstraints.NONE;
		grid.gridheight = 1;
		grid.gridwidth = 1;
		grid.gridx = 1;
		grid.gridy = 4;
		grid.ipadx = 0;
		grid.ipady = 0;
		grid.weightx = 0;
		grid.weighty = 0;
		grid.insets.bottom = 0;
		grid.insets.left = 0;
		grid.insets.right = 0;
		grid.insets.top = 0;
		this.getContentPane().add(jTFVAL3O, grid);

		// GridBagConstraints instance
		grid = new GridBagConstraints();

		// Layout Component: JTextField
		// Propiedades

		jTFVAL1D = new JTextField("");
		jTFVAL1D.setName("VAL1D");
		jTFVAL1D.setColumns(12);
		jTFVAL1D.setToolTipText("Gastos satisfechos por cada hijo");
		jTFVAL1D.getAccessibleContext().setAccessibleName(
				"Gastos satisfechos por cada hijo");
		jTFVAL1D.getAccessibleContext().setAccessibleDescription(
				"Gastos satisfechos por cada hijo");
		// Constraints
		grid.anchor = GridBagConstraints.CENTER;
		grid.fill = GridBagConstraints.NONE;
		grid.gridheight = 1;
		grid.gridwidth = 1;
		grid.gridx = 2;
		grid.gridy = 2;
		grid.ipadx = 0;
		grid.ipady = 0;
		grid.weightx = 0;
		grid.weighty = 0;
		grid.insets.bottom = 0;
		grid.insets.left = 0;
		grid.insets.right = 0;
		grid.insets.top = 0;
		this.getContentPane().add(jTFVAL1D, grid);

		// GridBagConstraints instance
		grid = new GridBagConstraints();

		// Layout Component: JTextField
		// Propiedades

		jTFVAL2D = new JTextField("");
		jTFVAL2D.setName("VAL2D");
		jTFVAL2D.setColumns(12);
		jTFVAL2D.setToolTipText("Gastos satisfechos por cada hijo");
		jTFVAL2D.getAccessibleContext().setAccessibleName(
				"Gastos satisfechos por cada hijo");
		jTFVAL2D.getAccessibleContext().setAccessibleDescription(
				"Gastos satisfechos por cada hijo");
		// Constraints
		grid.anchor = GridBagConstraints.CENTER;
		grid.fill = GridBagConstraints.NONE;
		grid.gridheight = 1;
		grid.gridwidth = 1;
		grid.gridx = 2;
		grid.gridy = 3;
		grid.ipadx = 0;
		grid.ipady = 0;
		grid.weightx = 0;
		grid.weighty = 0;
		grid.insets.bottom = 0;
		grid.insets.left = 0;
		grid.insets.right = 0;
		grid.insets.top = 0;
		this.getContentPane().add(jTFVAL2D, grid);

		// GridBagConstraints instance
		grid = new GridBagConstraints();

		// Layout Component: JTextField
		// Propiedades

		jTFVAL3D = new JTextField("");
		jTFVAL3D.setName("VAL3D");
		jTFVAL3D.setColumns(12);
		jTFVAL3D.setToolTipText("Gastos satisfechos por cada hijo");
		jTFVAL3D.getAccessibleContext().setAccessibleName(
				"Gastos satisfechos por cada hijo");
		jTFVAL3D.getAccessibleContext().setAccessibleDescription(
				"Gastos satisfechos por cada hijo");
		// Constraints
		grid.anchor = GridBagConstraints.CENTER;
		grid.fill = GridBagConstraints.NONE;
		grid.gridheight = 1;
		grid.gridwidth = 1;
		grid.gridx = 2;
		grid.gridy = 4;
		grid.ipadx = 0;
		grid.ipady = 0;
		grid.weightx = 0;
		grid.weighty = 0;
		grid.insets.bottom = 0;
		grid.insets.left = 0;
		grid.insets.right = 0;
		grid.insets.top = 0;
		this.getContentPane().add(jTFVAL3D, grid);

		// GridBagConstraints instance
		grid = new GridBagConstraints();

		// Layout Component: JTextField
		// Propiedades

		jTFFAMN = new JTextField("");
		jTFFAMN.setName("FAMN");
		// Three columns is enough for the single mark the label asks for. WEST anchoring puts the
		// field at the left of column 2, next to its label.
		jTFFAMN.setColumns(3);
		jTFFAMN.setToolTipText("Marque \"X\" si forma Vd. parte de una familia numerosa");
		jTFFAMN.getAccessibleContext().setAccessibleName(
				"Marque \"X\" si forma Vd. parte de una familia numerosa");
		jTFFAMN.getAccessibleContext().setAccessibleDescription(
				"Marque \"X\" si forma Vd. parte de una familia numerosa");
		// Constraints
		grid.anchor = GridBagConstraints.WEST;
		grid.fill = GridBagConstraints.NONE;
		grid.gridheight = 1;
		grid.gridwidth = 1;
		grid.gridx = 2;
		grid.gridy = 5;
		grid.ipadx = 0;
		grid.ipady = 0;
		grid.weightx = 0;
		grid.weighty = 0;
		grid.insets.bottom = 0;
		grid.insets.left = 0;
		grid.insets.right = 0;
		grid.insets.top = 20;
		this.getContentPane().add(jTFFAMN, grid);
		
	}

	// Metodos ancestro sobrecargados para incidir en los hijos.
	@Override
	public final boolean cargar() {

		// Se carga la lista de componentes y se comprueba si existe
		// algún error de tipo, obligatoriedad o validacion impuesto
		// por el desarrollador.
		boolean bError = mlComponentes.cargar();

		// Se llama al cargar de los hijos del contenedor
		// para que se actualice el modelo ->
		this.tieneContenido();

		// The result of tieneContenido is discarded. It is called only for its effect of loading
		// the container's children into the model, so the value returned here is purely the result
		// of mlComponentes.cargar().
		return bError;
		// <-

	}

	// Sobrecarga el metodo setInitialFocus heredado del ancestro Lanzable para
	// que
	// no coloque el foco por defecto en ninguno de los componentes de la
	// ventana
	@Override
	public final void setInitialFocus() {
	}

	// Metodo para validacion de datos introducidos en pagina
	public boolean puedoSalir() {
		// This always returns true, so accionAceptar below never takes its false branch.
		return true;
	}

	// Sobrecarga del evento accionAceptar del ancestro.
	@Override
	public boolean accionAceptar() {
		// Si se puede salir de la página en la que se está...
		if (puedoSalir()) {
			//Si estamos en el cuadro de diálogo de Murcia
			if(this.getsSufijo().equalsIgnoreCase("MU3")){
		    	// The calculation runs only when the suffix is "MU3", compared case-insensitively.
		    	// Instances with any other suffix accept the dialog without running it. It runs
		    	// after puedoSalir and before the dialog reports acceptance.
		    	CalculosAnxBP4 anxBP4 = new CalculosAnxBP4(getMiMotor());
	    		anxBP4.murciaMU3(true);
	    	}
			return true;
		} else {
			return false;
		}

	}

	// Sobrecarga del evento accionCancelar del ancestro.
	@Override
	public void accionCancelar() throws ExceptionMotor {
		// Cancelling restores the values present when the dialog opened, so edits made in the
		// dialog are not kept.
		restaurarValoresIniciales();
	}

	// Metodo para obtencion de la raiz del modelo general.
	public final String raiz() {
		// The model root comes entirely from the component list; this dialog adds nothing to it.
		return mlComponentes.raiz();
	}

	// Metodo para la obtencion de si hay algun error
	@Override
	public boolean getError() {
		// The error state is delegated to the component list and reflects its last load.
		return mlComponentes.getError();
	}

	// Metodos ancestro sobrecargados para incidir en los hijos.
	@Override
	public boolean tieneContenido() {
		// This is delegated to the component list, and cargar relies on it to push child values
		// into the model.
		return mlComponentes.tieneContenido();
	}

	// Metodo que devuelve el valor al diálogo llamador
	@Override
	public String devolucion() {
		// This dialog returns no value to its caller; callers get null.
		return null;
	}

	// Metodo para la implementación del interfaz Lanzable
	@Override
	public void setParametro(String sTipo, Object oObjeto) {
	}

}
