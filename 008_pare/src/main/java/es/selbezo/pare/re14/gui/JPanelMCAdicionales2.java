/*
 * A Swing panel with one editable amount field for court-ordered maintenance annuities paid in
 * favour of children, shown as box 523 under a warning that boxes 524 to 533 are then worked out
 * using it. The constructor hides the child-rent entries inherited from JPanelRenta, builds the
 * three-row GridBagLayout and then attaches the help topic. cargar first asks the engine to run
 * its enabling step for this panel, then loads the component list. Error, content and root queries
 * are all answered by that same list, so the panel keeps no state of its own beyond its widgets.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Clase JPanelMCAdicionales2
 */
public final class JPanelMCAdicionales2 extends JPanelRenta implements
		AEATcontenedores {

	private static final long serialVersionUID = 3704365804613132377L;
	// Lista sobre la que se escucha
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	private AEATJTextPane jTPjTPtextpane3;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane1;
	private JLabel jLBlabel0;
	private JTextField jTFIMPALIM;

	/**
	 * Constructor de MCAdicionales.
	 * 
	 * @throws ExceptionMotor
	 *             Excepcion de las del motor
	 */
	public JPanelMCAdicionales2() throws ExceptionMotor {
		// Hides child entries at indexes 0 to count minus one; with a count of 3 the loop calls
		// indexes 0, 1 and 2.
		for (int i = 1; i <= Constantes.getNumhijosrentas(); i++) {
			setEsVisibleHijoR(i - 1, false);
		}
		// Must run before establecerAyuda, which dereferences jTFIMPALIM; in the other order the
		// NullPointerException would be caught there and only logged, leaving the field without
		// help.
		initComponents();
		// Applied after the components exist, so this fixed 783 by 420 size is the last sizing
		// step the constructor takes.
		this.setSize(783, 420);
		establecerAyuda();

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.selbezo.pare.componentes.JPanelRenta#traducirPanel()
	 */
	@Override
	public void traducirPanel() {
		// Re-reads the help topic from the help resource, so the field's topic follows whatever
		// that resource returns at this moment.
		establecerAyuda();

	}

	/**
	 * Establecer ayuda.
	 */
	public void establecerAyuda() {
		try {
			// Any RuntimeException from the lookup or from initHelp is logged as fatal and not
			// rethrown, so neither the constructor nor traducirPanel fails because of help.
			jTFIMPALIM.putClientProperty(
					"HELPTOPIC",
					Aplicacion
							.getmResourceAyuda()
							.getString(
									"anualidadesporalimentosafavordeloshijosarts64y75ley"));
			// Runs only after the topic property is set, so the field already carries its topic
			// when help is initialised for the panel.
			AEATHerramientas.initHelp(this);
		} catch (RuntimeException re) {
			// Se trata la excepción.
			AEATLogger.getLogger().fatal(
					"Error contralado al establecer la ayuda", re);
		}
	}

	/**
	 * Este metodo es llamado desde este constructor para inicializar el
	 * formulario.
	 */
	private void initComponents() {

		this.setName("Datos adicionales: Rentas exentas con progresividad y anualidades por alimentos satisfechas"
				+ "@JPanelMCAdicionales2");
		// These string client properties are read elsewhere; their values are kept exactly as
		// given here.
		this.putClientProperty("tamx", "4");
		this.putClientProperty("tamy", "3");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "false");
		this.putClientProperty("indLabel", "3");
		this.putClientProperty("indText", "11");

		// Establezco Border al principal.
		TitledBorder tb = new TitledBorder("");
		this.setBorder(tb);
		// The border keeps a reference to this same TitledBorder object, so setting the title
		// after setBorder still changes the displayed title.
		tb.setTitle("Anualidades por alimentos en favor de los hijos satisfechas por decisión judicial");

		this.setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints;

		// A four-segment pane; each segment index below gets its text and then its format, and
		// segments 0 and 2 use format 3 while 1 and 3 use format 0.
		jTPjTPtextpane3 = new es.selbezo.pare.componentes.AEATJTextPane(
				"jTPtextpane3", 4);

		jTPjTPtextpane3.setText(0, "Atención:");
		jTPjTPtextpane3.setFormato(0, 3, false, false, false, false);

		jTPjTPtextpane3
				.setText(1,
						"si cumplimenta esta casilla, la determinación de los importes de las casillas");
		jTPjTPtextpane3.setFormato(1, 0, false, false, false, false);

		jTPjTPtextpane3.setText(2, "[524] a [533]");
		jTPjTPtextpane3.setFormato(2, 3, false, false, false, false);

		jTPjTPtextpane3.setText(3, "se realizará teniendo en cuenta");
		jTPjTPtextpane3.setFormato(3, 0, false, false, false, false);

		// Display-only text: it takes no focus and triggers no input verification when focus
		// moves.
		jTPjTPtextpane3.setFocusCycleRoot(false);
		jTPjTPtextpane3.setFocusable(false);
		jTPjTPtextpane3.setRequestFocusEnabled(false);
		jTPjTPtextpane3.setOpaque(false);
		jTPjTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// Row 0 spans all four columns so the warning runs across the full panel width.
		gridBagConstraints.gridwidth = 4;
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
		this.add(jTPjTPtextpane3, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, false, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("el importe de la casilla [523]");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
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
		// The negative top inset pulls this continuation line up against the warning above it in
		// row 0.
		gridBagConstraints.insets.top = -5;
		this.add(jTPtextpane2, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1
				.setText("Importe de las anualidades por alimentos en favor de los hijos satisfechas por decisión judicial");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		// The only weighted cell in the layout, so extra horizontal space goes to this description
		// column and not to the box number or the field.
		gridBagConstraints.weightx = 0.5;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		this.add(jTPtextpane1, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jLBlabel0 = new JLabel("523");
		jLBlabel0.setName("label0");
		jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		// Anchored east with fill NONE, so the bordered box number sits right next to the field in
		// column 2.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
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
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		jLBlabel0.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel0, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFIMPALIM = new javax.swing.JTextField("");
		jTFIMPALIM.setName("IMPALIM");
		// Twelve columns sets the field's preferred width; with fill NONE the layout keeps it at
		// that width.
		jTFIMPALIM.setColumns(12);
		jTFIMPALIM
				.setToolTipText("Importe de las anualidades por alimentos a favor de los hijos por decisión judicial");
		jTFIMPALIM
				.getAccessibleContext()
				.setAccessibleName(
						"Importe de las anualidades por alimentos a favor de los hijos por decisión judicial");
		jTFIMPALIM
				.getAccessibleContext()
				.setAccessibleDescription(
						"Importe de las anualidades por alimentos a favor de los hijos por decisión judicial");

		// Shares row 2 and the 10-pixel top inset with the description and box number so the three
		// line up.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		this.add(jTFIMPALIM, gridBagConstraints);

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.selbezo.pare.componentes.JPanelRenta#cargar()
	 */
	@Override
	public boolean cargar() throws Exception {
		int i = 1;

		// The engine's enabling function for this panel runs before the list loads, so loading
		// sees the state that function leaves.
		Aplicacion.getMotor().ejecutarFuncion(
				"calculoRenta",
				new Object[] { "Habilitaciones", "habilitaMCAdicionales2" });
		// The value returned by the list's load is what cargar returns.
		boolean res = mlComponentes.cargar();

		tieneContenido();

		return res;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.selbezo.pare.componentes.JPanelRenta#setInitialFocus()
	 */
	@Override
	public void setInitialFocus() {
		// Sends initial focus to the panel's only editable component.
		jTFIMPALIM.requestFocus();
		return;

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.selbezo.pare.componentes.JPanelRenta#restaurarValoresIniciales()
	 */
	@Override
	public void restaurarValoresIniciales() {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.selbezo.pare.componentes.JPanelRenta#liberaRecursos()
	 */
	@Override
	public void liberaRecursos() {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.selbezo.pare.componentes.JPanelRenta#raiz()
	 */
	public String raiz() {
		// The panel reports the list's root rather than keeping one of its own.
		return mlComponentes.raiz();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.selbezo.pare.componentes.JPanelRenta#getError()
	 */
	@Override
	public boolean getError() {

		// Errors are whatever the shared list reports; the panel adds no checks of its own.
		return mlComponentes.getError();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.selbezo.pare.componentes.JPanelRenta#tieneContenido()
	 */
	@Override
	public boolean tieneContenido() {
		// Content is judged entirely by the shared list, the same object cargar loads.
		return mlComponentes.tieneContenido();
	}

}
