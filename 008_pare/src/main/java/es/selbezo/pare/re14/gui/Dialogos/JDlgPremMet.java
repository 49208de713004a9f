/*
 * Builds a dialog where two cash prizes are entered, each as a gross amount and a retention, and
 * delegates loading, error and content checks to an AEATListaConMotor held in mlComponentes. The
 * constructor runs the inherited constructor() step, then initComponents, then appends the suffix
 * to the content pane's fields, sets the title and help, and calls cargar last. Failures of cargar
 * are swallowed, so construction still completes. Client properties placed on the content pane in
 * initComponents describe the grid size and where the fields start among its children. Cancel
 * restores the initial values and then disposes the window.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.SystemColor;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;

/**
 * Pantalla para entrada de datos de premios en metálico
 */
public final class JDlgPremMet extends JDialogo implements AEATcontenedores, Lanzable {

	static final long serialVersionUID = 0L;

	// ------------------------------ CONTENIDO ------------------------------
	// elemento gestor de listas de componentes (Control Total)
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	// -------------------------------- COMPONENTES
	private JTextPaneRaya jTPtextpane0;
	/**
	 * Row label for the second prize, placed at grid row 2 under the first-prize label.
	 */
	private JTextPaneRaya jTPtextpane0b;
	private JTextPane jTPtextpane1;
	private JTextPane jTPtextpane2;
	/**
	 * The four entry fields form a 2x2 block: V01I1 and V01C1 on grid row 1 for the first prize,
	 * V01I2 and V01C2 on row 2 for the second, with the gross amount in column 1 and the retention
	 * in column 2.
	 */
	private JTextField jTFV01I1;
	private JTextField jTFV01C1;
	private JTextField jTFV01I2;
	private JTextField jTFV01C2;

	// ----------------------------- constructor
	public JDlgPremMet() {

		// constructor de los componentes
		try {
			// Runs before initComponents, so no component exists yet when it executes; an
			// ExceptionMotor is only logged as fatal and building the dialog carries on.
			constructor();
		} catch (ExceptionMotor e) {
			AEATLogger.getLogger().fatal(e);
		}
		// inicializacion de los componentes
		this.initComponents();
		// its fields take the box's suffix (V01I1G1RT4..), which its check and calculosG1 read
		AEATHerramientas.annadirSufijo((JPanel) getContentPane(), getsSufijo());

		// Titulo del dialogo
		setTitle("Premios en metálico");
		// asignación de help sensitive
		AEATHerramientas.initHelp(getContentPane());
		// elemento que debe tener el foco al abril el dialogo
		setInitialFocus();

		// Loading comes after the suffix has been appended to the field names and after help
		// setup; any exception is dropped, so a failed load leaves the fields empty rather than
		// stopping construction.
		try {
			cargar();
		} catch (Exception e) {
			// los errores de carga se ignoran
		}

	}// constructor

	// -------------------------------- initComponents ------------------------
	public final void initComponents() {
		// adicion de propiedades al JPanel asociadas a los gestores
		setName("@JDlgPremMet");
		((JPanel) (getContentPane())).putClientProperty("tamx", "3"); //n§ de columnas de la malla
		((JPanel) (getContentPane())).putClientProperty("tamy", "6"); //n§ de filas de la malla
		((JPanel) (getContentPane())).putClientProperty("gestorlistener", "false"); //false=no hay atributos listener a las funciones
		((JPanel) (getContentPane())).putClientProperty("listalistener", "true"); //true= hay atributos listener a las funciones
		((JPanel) (getContentPane())).putClientProperty("indLabel", "0"); //el 1o indice de los componentes label q hay
		((JPanel) (getContentPane())).putClientProperty("indText", "4"); //el 1o indice de los componentes textfield q hay

		// Row 0 holds the two column headers, rows 1 and 2 the prizes; column 0 has the row
		// labels. Add order fixes the child indexes: the four text panes enter at 0–3 and the four
		// fields at 4–7, which matches the indText value of 4.
		getContentPane().setLayout(new GridBagLayout());
		getContentPane().setBackground(SystemColor.info);
		GridBagConstraints constraintsTextpane0 = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Primer premio");
		// Label panes are read-only and not focusable, so keyboard focus traversal only stops on
		// the four entry fields.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane0.anchor = GridBagConstraints.WEST;
		// The first-prize label stretches across its cell, while the second-prize label keeps its
		// natural width.
		constraintsTextpane0.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane0.gridheight = 1;
		constraintsTextpane0.gridwidth = 1;
		constraintsTextpane0.gridx = 0;
		constraintsTextpane0.gridy = 1;
		constraintsTextpane0.ipadx = 0;
		constraintsTextpane0.ipady = 0;
		constraintsTextpane0.weightx = 0.0;
		constraintsTextpane0.weighty = 0.0;
		constraintsTextpane0.insets.bottom = 0;
		constraintsTextpane0.insets.left = 0;
		constraintsTextpane0.insets.right = 0;
		constraintsTextpane0.insets.top = 0;
		getContentPane().add(jTPtextpane0, constraintsTextpane0);
		GridBagConstraints constraintsTextpane0b = new GridBagConstraints();
		jTPtextpane0b = new JTextPaneRaya();
		jTPtextpane0b.setFormato(0, false, true);
		jTPtextpane0b.setName("textpane0");
		jTPtextpane0b.setText("Segundo premio");
		jTPtextpane0b.setEditable(false);
		jTPtextpane0b.setFocusCycleRoot(false);
		jTPtextpane0b.setFocusable(false);
		jTPtextpane0b.setRequestFocusEnabled(false);
		jTPtextpane0b.setOpaque(false);
		jTPtextpane0b.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane0b.anchor = GridBagConstraints.WEST;
		constraintsTextpane0b.fill = GridBagConstraints.NONE;
		constraintsTextpane0b.gridheight = 1;
		constraintsTextpane0b.gridwidth = 1;
		constraintsTextpane0b.gridx = 0;
		constraintsTextpane0b.gridy = 2;
		// Twenty pixels of internal padding widen the second-prize label, which does not fill its
		// cell.
		constraintsTextpane0b.ipadx = 20;
		constraintsTextpane0b.ipady = 0;
		constraintsTextpane0b.weightx = 0.0;
		constraintsTextpane0b.weighty = 0.0;
		constraintsTextpane0b.insets.bottom = 0;
		constraintsTextpane0b.insets.left = 0;
		constraintsTextpane0b.insets.right = 0;
		constraintsTextpane0b.insets.top = 0;
		getContentPane().add(jTPtextpane0b, constraintsTextpane0b);
		GridBagConstraints constraintsTextpane1 = new GridBagConstraints();
		jTPtextpane1 = new JTextPane();
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Importe íntegro");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		// Headers sit centred on row 0 above columns 1 and 2, over the gross amount and retention
		// fields.
		constraintsTextpane1.anchor = GridBagConstraints.CENTER;
		constraintsTextpane1.fill = GridBagConstraints.NONE;
		constraintsTextpane1.gridheight = 1;
		constraintsTextpane1.gridwidth = 1;
		constraintsTextpane1.gridx = 1;
		constraintsTextpane1.gridy = 0;
		constraintsTextpane1.ipadx = 0;
		constraintsTextpane1.ipady = 0;
		constraintsTextpane1.weightx = 0.0;
		constraintsTextpane1.weighty = 0.0;
		constraintsTextpane1.insets.bottom = 0;
		constraintsTextpane1.insets.left = 0;
		constraintsTextpane1.insets.right = 0;
		constraintsTextpane1.insets.top = 0;
		getContentPane().add(jTPtextpane1, constraintsTextpane1);
		GridBagConstraints constraintsTextpane2 = new GridBagConstraints();
		jTPtextpane2 = new JTextPane();
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Retención");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane2.anchor = GridBagConstraints.CENTER;
		constraintsTextpane2.fill = GridBagConstraints.NONE;
		constraintsTextpane2.gridheight = 1;
		constraintsTextpane2.gridwidth = 1;
		constraintsTextpane2.gridx = 2;
		constraintsTextpane2.gridy = 0;
		constraintsTextpane2.ipadx = 0;
		constraintsTextpane2.ipady = 0;
		constraintsTextpane2.weightx = 0.0;
		constraintsTextpane2.weighty = 0.0;
		constraintsTextpane2.insets.bottom = 0;
		constraintsTextpane2.insets.left = 0;
		constraintsTextpane2.insets.right = 0;
		constraintsTextpane2.insets.top = 0;
		getContentPane().add(jTPtextpane2, constraintsTextpane2);
		GridBagConstraints constraintsV01I1 = new GridBagConstraints();
		jTFV01I1 = new JTextField("");
		jTFV01I1.setName("V01I1");
		// Every entry field is 12 columns wide, so the two columns line up.
		jTFV01I1.setColumns(12);
		jTFV01I1.setToolTipText("Importe íntegro");
		// Accessible name and description repeat the tooltip, giving screen readers the same
		// column heading the eye gets from row 0.
		jTFV01I1.getAccessibleContext().setAccessibleName("Importe íntegro");
		jTFV01I1.getAccessibleContext().setAccessibleDescription("Importe íntegro");
		constraintsV01I1.anchor = GridBagConstraints.WEST;
		constraintsV01I1.fill = GridBagConstraints.NONE;
		constraintsV01I1.gridheight = 1;
		constraintsV01I1.gridwidth = 1;
		constraintsV01I1.gridx = 1;
		constraintsV01I1.gridy = 1;
		constraintsV01I1.ipadx = 0;
		constraintsV01I1.ipady = 0;
		constraintsV01I1.weightx = 0.0;
		constraintsV01I1.weighty = 0.0;
		constraintsV01I1.insets.bottom = 0;
		constraintsV01I1.insets.left = 0;
		constraintsV01I1.insets.right = 0;
		constraintsV01I1.insets.top = 0;
		getContentPane().add(jTFV01I1, constraintsV01I1);
		GridBagConstraints constraintsV01C1 = new GridBagConstraints();
		jTFV01C1 = new JTextField("");
		jTFV01C1.setName("V01C1");
		jTFV01C1.setColumns(12);
		jTFV01C1.setToolTipText("Retención");
		jTFV01C1.getAccessibleContext().setAccessibleName("Retención");
		jTFV01C1.getAccessibleContext().setAccessibleDescription("Retención");
		constraintsV01C1.anchor = GridBagConstraints.WEST;
		constraintsV01C1.fill = GridBagConstraints.NONE;
		constraintsV01C1.gridheight = 1;
		constraintsV01C1.gridwidth = 1;
		constraintsV01C1.gridx = 2;
		constraintsV01C1.gridy = 1;
		constraintsV01C1.ipadx = 0;
		constraintsV01C1.ipady = 0;
		constraintsV01C1.weightx = 0.0;
		constraintsV01C1.weighty = 0.0;
		constraintsV01C1.insets.bottom = 0;
		constraintsV01C1.insets.left = 0;
		constraintsV01C1.insets.right = 0;
		constraintsV01C1.insets.top = 0;
		getContentPane().add(jTFV01C1, constraintsV01C1);
		GridBagConstraints constraintsV01I2 = new GridBagConstraints();
		jTFV01I2 = new JTextField("");
		jTFV01I2.setName("V01I2");
		jTFV01I2.setColumns(12);
		jTFV01I2.setToolTipText("Importe íntegro");
		jTFV01I2.getAccessibleContext().setAccessibleName("Importe íntegro");
		jTFV01I2.getAccessibleContext().setAccessibleDescription("Importe íntegro");
		constraintsV01I2.anchor = GridBagConstraints.WEST;
		constraintsV01I2.fill = GridBagConstraints.NONE;
		constraintsV01I2.gridheight = 1;
		constraintsV01I2.gridwidth = 1;
		constraintsV01I2.gridx = 1;
		constraintsV01I2.gridy = 2;
		constraintsV01I2.ipadx = 0;
		constraintsV01I2.ipady = 0;
		constraintsV01I2.weightx = 0.0;
		constraintsV01I2.weighty = 0.0;
		constraintsV01I2.insets.bottom = 0;
		constraintsV01I2.insets.left = 0;
		constraintsV01I2.insets.right = 0;
		constraintsV01I2.insets.top = 0;
		getContentPane().add(jTFV01I2, constraintsV01I2);
		GridBagConstraints constraintsV01C2 = new GridBagConstraints();
		jTFV01C2 = new JTextField("");
		jTFV01C2.setName("V01C2");
		jTFV01C2.setColumns(12);
		jTFV01C2.setToolTipText("Retención");
		jTFV01C2.getAccessibleContext().setAccessibleName("Retención");
		jTFV01C2.getAccessibleContext().setAccessibleDescription("Retención");
		constraintsV01C2.anchor = GridBagConstraints.WEST;
		constraintsV01C2.fill = GridBagConstraints.NONE;
		constraintsV01C2.gridheight = 1;
		constraintsV01C2.gridwidth = 1;
		constraintsV01C2.gridx = 2;
		constraintsV01C2.gridy = 2;
		constraintsV01C2.ipadx = 0;
		constraintsV01C2.ipady = 0;
		constraintsV01C2.weightx = 0.0;
		constraintsV01C2.weighty = 0.0;
		constraintsV01C2.insets.bottom = 0;
		constraintsV01C2.insets.left = 0;
		constraintsV01C2.insets.right = 0;
		constraintsV01C2.insets.top = 0;
		getContentPane().add(jTFV01C2, constraintsV01C2);

	}// INITCOMPONENTES

	// ---------------------------------CARGAR VALORES -----------
	@Override
	public final boolean cargar() {
		int indice = 1;
		// Returns the component list's load result; the constructor ignores this value and any
		// exception.
		return mlComponentes.cargar();
	}

	// ----------------------------- setInitialFocus ---------------------------
	@Override
	public final void setInitialFocus() {
	} // setInitialFocus

	// ----------------------------- RAIZ --------------------------------------
	public final String raiz() {
		// Root comes straight from the component list.
		return mlComponentes.raiz();
	}

	// ------------------------------------ On error -------------------------
	@Override
	public boolean getError() {
		// Error state is whatever the component list reports.
		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		// Whether the dialog holds data is decided by the component list.
		return mlComponentes.tieneContenido();
	}

	@Override
	public void accionCancelar() throws ExceptionMotor {
		// Initial values are restored before the window is disposed; if restoring throws an
		// ExceptionMotor, dispose is skipped and the dialog stays open.
		restaurarValoresIniciales();
		dispose();
	}

	@Override
	public void setParametro(String iden, Object valor) {}

	@Override
	public void accionCalculadora() {}

	@Override
	public void accionConsulta() {}

	public void accionAyuda() {}

	@Override
	public String devolucion() {
		// No value is returned to the caller.
		return null;
	}
} // clase
