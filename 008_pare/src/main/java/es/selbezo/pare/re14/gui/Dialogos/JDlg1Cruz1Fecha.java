/*
 * Builds a two-row dialog: the first row is a prompt with a two-character text field, and the
 * second is a prompt with an AEATDialogoFechas date input. Construction lays out the four widgets,
 * then sets a fixed title, runs the inherited constructor() hook, sizes the window to 783x420 and
 * adds a help-topic property to the text field. The suffix step runs last, outside the try. The
 * title and prompt texts are literals that this class never reads from resources. Loading, error
 * and content queries all go to one AEATListaConMotor list, and cancel restores the initial
 * values.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATDialogoFechas;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialogo con una casilla de marca y una fecha.
 */
public final class JDlg1Cruz1Fecha extends JDialogo
		implements AEATcontenedores, Lanzable {

	private static final long serialVersionUID = 1L;

	/**
	 * Lista de componentes.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * JTextPaneRaya.
	 */
	private JTextPaneRaya jTPtextpane0;

	/**
	 * JTextField.
	 */
	private JTextField jTFDEC;

	/**
	 * JTextPaneRaya.
	 */
	private JTextPaneRaya jTPtextpane1;

	/**
	 * AEATDialogoFechas.
	 */
	private AEATDialogoFechas jDFFECHA;

	/**
	 * Constructor.
	 */
	public JDlg1Cruz1Fecha() {

		// Inicia componentes graficos.
		initComponents();

		// These calls need the widgets that initComponents created. If any of them throws, the
		// remaining steps are skipped and only an info message is logged, so the window may open
		// without its 783x420 size.
		try {
			initRestoComponents();
			constructor();

			// Ajusta tam
			setSize(783, 420);

			jTFDEC.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		} catch (Exception e) {
			AEATLogger.getLogger().info(
					"----------Error controlado si estamos utilizando HerramientasXML:-------");
		}
		
		// Kept outside the try so it runs even after a failed setup, once all four components are
		// on the content pane.
		AEATHerramientas.annadirSufijo((JPanel) getContentPane(), getsSufijo());
	}
	
	public void initRestoComponents() {
		// The title is a fixed literal with no resource lookup, so unlike the other dialogs this
		// step has no fallback path.
		setTitle("Deducci\u00f3n para el fomento del autoempleo de los aut\u00f3nomos que\nhan abandonado su actividad por causa de la crisis econ\u00f3mica");
	}

	/**
	 * initComponents.
	 */
	private void initComponents() {
		// Private and called only from the constructor. It fills a 2x2 GridBag grid: prompts sit
		// in column 0 and inputs in column 1. Every cell is anchored WEST with zero insets, so the
		// rows sit flush against each other and the inputs line up in one column.
		GridBagConstraints gridBagConstraints;

		setName("@JDlg1Cruz1Fecha");

		// INFORMACION DE LOS COMPONENTES DE LA FRAME PRINCIPAL
		((JPanel) getContentPane()).putClientProperty("tamx", "2");
		((JPanel) getContentPane()).putClientProperty("tamy", "2");

		((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "2");

		getContentPane().setLayout(new GridBagLayout());

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, true,false,false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0
				.setText("Si tiene derecho a la deducción marque X ");

		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		// With fill NONE and a WEST anchor, this prompt keeps its preferred width at the left of
		// its cell. The cell's width comes from the wider of the two prompts, each counted with
		// its 10-pixel internal padding.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jTPtextpane0, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();

		jTFDEC = new javax.swing.JTextField("");
		jTFDEC.setName("DEC");
		jTFDEC.setColumns(2);
		jTFDEC.setToolTipText("Si tiene derecho a la deducción marque X");
		jTFDEC.getAccessibleContext().setAccessibleName(
				"Si tiene derecho a la deducción marque X");
		jTFDEC.getAccessibleContext().setAccessibleDescription(
				"Si tiene derecho a la deducción marque X");

		// Row 0, column 1: the field sits directly to the right of its prompt, with no gap.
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
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jTFDEC, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();

		jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true,false,false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1
				.setText("Fecha de alta en el Censo de Empresarios, Profesionales y Retenedores");

		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		// HORIZONTAL fill stretches this prompt to the full width of column 0, unlike the prompt
		// above, which keeps its own width.
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jTPtextpane1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();

		jDFFECHA = new es.selbezo.pare.componentes.AEATDialogoFechas();
		jDFFECHA.setName("FECHA");
		// The tooltip shows the user the expected day/month/year pattern for the date.
		jDFFECHA.setToolTipText("dd/MM/yyyy");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// Column 1 of row 1 places the date input directly under the text field, so both inputs
		// share one left edge.
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jDFFECHA, gridBagConstraints);

	}

	@Override
	public final boolean cargar() {
		// Returns only the list's load result. tieneContenido is called afterwards, but its flag
		// is not returned.
		boolean bTodoOK = mlComponentes.cargar();

		tieneContenido();

		return bTodoOK;
	}

	@Override
	public final void setInitialFocus() {

	}

	public final String raiz() {
		return mlComponentes.raiz();
	}

	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	@Override
	public void accionCalculadora() {

	}

	@Override
	public void accionCancelar() throws ExceptionMotor {
		// Any ExceptionMotor thrown by the inherited restore passes on to the caller.
		restaurarValoresIniciales();
	}

	@Override
	public void accionConsulta() {

	}

	@Override
	public String devolucion() {
		// Always null; the dialog returns no value to whatever launched it.
		return null;
	}

	@Override
	public void setParametro(String variable, Object valor) {

	}

}
