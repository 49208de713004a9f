/*
 * Builds a Swing dialog asking for the number of children adopted internationally in the year and
 * the number of people entitled to the deduction. The constructor first lays out two read-only
 * captions and two four-column text fields in a grid, then calls the inherited constructor() step,
 * and then hands the filled content pane and getsSufijo() to AEATHerramientas.annadirSufijo.
 * Loading, the root value, the error state and the content check are all passed on to the
 * AEATListaConMotor held in mlComponentes. The remaining dialog actions have empty bodies, and
 * devolucion returns null.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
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
 * 
 * Adopción internacional
 */
public final class JDlgAutonomAV10 extends JDialogo implements AEATcontenedores,
		Lanzable {

	/** serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** mlComponentes. */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/** jTPtextpane0. */
	private JTextPaneRaya jTPtextpane0;

	/** jTPtextpane1. */
	private JTextPaneRaya jTPtextpane1;

	/** jTFC02. */
	private JTextField jTFC02;

	/** jTFNUM1. */
	private JTextField jTFNUM1;

	/**
	 * Constructor (Crea el contenedor generado a partir de la descripcion)
	 * @throws ExceptionMotor
	 */
	public JDlgAutonomAV10() throws ExceptionMotor {
		super();
		// Runs first so that both named text fields are already in the content pane when
		// constructor() and annadirSufijo see it.
		initComponents();
		constructor();

		// Gets the same content pane that initComponents filled, together with this dialog's
		// suffix.
		AEATHerramientas.annadirSufijo((JPanel) this.getContentPane(),
				this.getsSufijo());

	}

	/** Metodo initComponents. */
	public final void initComponents() {

		// The dialog name keeps its leading '@' exactly as given.
		setName("@JDlgAutonomAV10");
		setTitle("Adopción de hijos en el ámbito internacional");
	
		((JPanel) this.getContentPane()).putClientProperty("tamx", "4");
		((JPanel) this.getContentPane()).putClientProperty("tamy", "3");
		((JPanel) this.getContentPane()).putClientProperty("gestorlistener",
				"false");
		((JPanel) this.getContentPane()).putClientProperty("listalistener",
				"true");
		((JPanel) this.getContentPane()).putClientProperty("titulopagina",
				"false");
		((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) this.getContentPane()).putClientProperty("indText", "4");

		// Uses two rows, gridy 1 and 2, with a caption in column 0 and an input field in column 2.
		// No component has gridx 1, so column 1 has width only where the second caption spans into
		// it.
		this.getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints;

		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0
				.setText("Número de hijos adoptados en el año en el ámbito internacional");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		// The first caption sits at column 0, row 1, and fills its cell horizontally. ipadx 50
		// adds 50 pixels to its minimum width, which widens column 0.
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 50;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.getContentPane().add(jTPtextpane0, gridBagConstraints);

		// Each component gets a fresh constraints object whose fields are all set explicitly, so
		// no value carries over from the caption above.
		gridBagConstraints = new GridBagConstraints();
		jTFC02 = new JTextField("");
		// With setColumns(4), the preferred width is four column widths. Because fill is NONE, the
		// field stays at that width.
		jTFC02.setName("C02");
		jTFC02.setColumns(4);
		jTFC02.setToolTipText("Número de hijos adoptados en el año en el ámbito internacional");

		// The accessible name and description repeat the caption text, so assistive technology
		// reads the same label that the caption shows.
		jTFC02.getAccessibleContext().setAccessibleName(
				"Número de hijos adoptados en el año en el ámbito internacional");
		jTFC02.getAccessibleContext().setAccessibleDescription(
				"Número de hijos adoptados en el año en el ámbito internacional");

		// The field is centred in column 2, row 1, at its preferred size, with no weight, so extra
		// dialog width is not given to it.
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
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
		this.getContentPane().add(jTFC02, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		// Formatted with the same arguments as the first caption, so both captions look the same.
		jTPtextpane1.setFormato(0, false, true);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1
				.setText("Nº de personas que tienen derecho a aplicar la deducción");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// gridwidth 2 makes this caption cover columns 0 and 1, unlike the row 1 caption, which
		// covers one column and relies on ipadx 50 for its width.
		gridBagConstraints.gridwidth = 2;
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
		this.getContentPane().add(jTPtextpane1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFNUM1 = new JTextField("");
		// "NUM1" is the component name of the second input field.
		jTFNUM1.setName("NUM1");
		jTFNUM1.setColumns(4);
		jTFNUM1.setToolTipText("Nº de personas que tienen derecho a aplicar la deducción");

		jTFNUM1.getAccessibleContext().setAccessibleName(
				"Nº de personas que tienen derecho a aplicar la deducción");
		jTFNUM1.getAccessibleContext().setAccessibleDescription(
				"Nº de personas que tienen derecho a aplicar la deducción");

		// Uses the same placement as the first field, one row lower, so both fields line up in
		// column 2.
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		this.getContentPane().add(jTFNUM1, gridBagConstraints);

		

	}

	/** Metodo cargar. */
	public final boolean cargar() {
		boolean exito;
		boolean error = true;
		// The success flag comes only from mlComponentes.cargar(); the tieneContenido() call that
		// follows does not change the value returned.
		exito = mlComponentes.cargar();
		tieneContenido();
		
		return exito;
	}

	/** Metodo setInitialFocus. */
	public final void setInitialFocus() {
	}

	/**
	 * Metodo raiz.
	 * @return String
	 */
	public final String raiz() {
		// Returns whatever root string the component list reports.
		return mlComponentes.raiz();
	}

	/**
	 * Metodo getError.
	 * @return boolean
	 */
	public boolean getError() {
		// The error state is read from mlComponentes, not kept in this dialog.
		return mlComponentes.getError();
	}

	/**
	 * Metodo tieneContenido.
	 * @return boolean
	 */
	public boolean tieneContenido() {
		// Whether the dialog has content is decided entirely by mlComponentes.
		return mlComponentes.tieneContenido();
	}

	/**
	 * Metodo devolucion.
	 * @return String
	 */
	public String devolucion() {
		// Always returns null, whatever the fields contain.
		return null;
	}

	/**
	 * Metodo setParametro(String sClavePrm, Object vValor).
	 * @param sClavePrm
	 *            String */
	public void setParametro(final String sClavePrm, final Object vValor) {
	}

	/**
	 * Metodo accionCalculadora.
	 */
	public void accionCalculadora() {
	}

	/**
	 * Metodo accionAyuda.
	 */
	public void accionAyuda() {
	}

	/**
	 * Metodo accionCancelar.
	 */
	public void accionCancelar() {
	}

	/**
	 * Metodo accionConsulta.
	 */
	public void accionConsulta() {
	}
}
