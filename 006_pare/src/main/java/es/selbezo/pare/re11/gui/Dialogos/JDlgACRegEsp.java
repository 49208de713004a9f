/*
 * A Swing dialog with three entry fields (SA001, SA011, IMP1), each beside a read-only text label,
 * plus a footnote, all laid out on one GridBagLayout grid. The constructor builds the widgets in
 * initComponents, applies a suffix to the content pane, sizes the dialog, sets the title and then
 * tags each field with a help topic. Loading, error and content checks go to the AEATListaConMotor
 * held in mlComponentes. Accepting recalculates the business deductions and then the liquidation
 * on the dialog's motor. Cancelling restores the initial values.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxADedEmpresariales;
import es.selbezo.pare.re11.motor.CalculosRenta;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * <p>
 * Titulo: JDlgACRegEsp
 * </p>
 * <p>
 * Descripción: clase de ventana.
 * </p>
 */
public final class JDlgACRegEsp extends JDialogo implements AEATcontenedores,
		Lanzable {

	/**
	 * Fixed serial version for the serialisable dialog hierarchy.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * lista de componentes del contenedor
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * etiqueta de SA001
	 */
	private JTextPaneRaya jTPtextpane0;

	/**
	 * etiqueta de SA011
	 */
	private JTextPaneRaya jTPtextpane3;

	/**
	 * etiqueta de IMP1
	 */
	private JTextPaneRaya jTPtextpane4;
	/**
	 * Footnote pane for the asterisk on the IMP1 label; no entry field is paired with it.
	 */
	private JTextPaneRaya jTPtextpane5;

	/**
	 * campo SA001
	 */
	private javax.swing.JTextField jTFSA001;
	/**
	 * campo SA011
	 */
	private javax.swing.JTextField jTFSA011;
	/**
	 * campo IMP1
	 */
	private javax.swing.JTextField jTFIMP1;

	/**
	 * Constructor de JDlgACRegEsp
	 */
	public JDlgACRegEsp() throws ExceptionMotor {

		// Steps run in a fixed order: the fields that the help-topic lines touch are created in
		// initComponents, so they are null until it has run.
		super();
		/*
		 * Consideraciones iniciales
		 */
		constructor();
		/*
		 * carga y construye los componentes de la ventana
		 */
		initComponents();
		/*
		 * Poner el texto sufijo a todas las etiquetas
		 */
		AEATHerramientas.annadirSufijo((JPanel) this.getContentPane(),
				getsSufijo());
		// Fixed 783 by 420 pixel size; pack() is never called, so all four grid rows must fit
		// inside this area.
		setSize(783, 420);
		
		// The title is set in a separate public method, called after sizing, so it can also be set
		// again later.
		initRestoComponents();

		// The three fields get the same HELPTOPIC client property; these calls need initComponents
		// to have run first.
		jTFSA001.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFSA011.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");		
	}

    /**
     * initRestoComponents
     */
    public void initRestoComponents() {
        // The title is the only thing this method sets.
        this.setTitle("Saldos pendientes (regímenes especiales)");	
    }


	/**
	 * componentes del panel initComponents
	 */
	public final void initComponents() {

		// The dialog name and the string-valued client properties are set on the content pane
		// before any child is added, so other code that reads this panel finds them in place.
		this.setName("@JDlgACRegEsp");
		((JPanel) getContentPane()).putClientProperty("tamx", "4");
		((JPanel) getContentPane()).putClientProperty("tamy", "6");
		((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		/*
		 * hay listener del lista general
		 */
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");

		((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "7");

		// Grid plan: the labels span columns 0 and 1 in rows 1 to 3, and each matching field sits
		// in column 2 of the same row. The footnote fills row 4 across all three columns. Row 0
		// stays empty.
		this.getContentPane().setLayout(new GridBagLayout());
		// A new GridBagConstraints is made for each component, so no setting carries over from the
		// previous one.
		GridBagConstraints gbConstraints;
		// ------------------------------------------------------------------------------
		// ------------------------------- SA001
		// -------------------------------------
		// ------------------------------------------------------------------------------
		// SA001
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0
				.setText("Saldos pendientes de 2006 (sólo para el régimen especial  \"Forum\nUniversal de las Culturas Barcelona 2004\")");

		// Labels are read-only, non-focusable and transparent, so keyboard traversal lands only on
		// the three text fields.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gbConstraints = new GridBagConstraints();
		gbConstraints.anchor = GridBagConstraints.WEST;
		gbConstraints.fill = GridBagConstraints.HORIZONTAL;
		gbConstraints.gridheight = 1;
		gbConstraints.gridwidth = 2;
		gbConstraints.gridx = 0;
		gbConstraints.gridy = 1;

		// Only this label gets ipadx 20, which adds 20 pixels to its minimum width and so widens
		// the label columns for every row.
		gbConstraints.ipadx = 20;
		gbConstraints.ipady = 0;
		gbConstraints.weightx = 0;
		gbConstraints.weighty = 0;
		gbConstraints.insets.bottom = 0;
		gbConstraints.insets.left = 0;
		gbConstraints.insets.right = 0;
		gbConstraints.insets.top = 0;
		this.getContentPane().add(jTPtextpane0, gbConstraints);
		// ------------------------------------------------------------------------------
		// ------------------------------ SA011
		// ------------------------------------
		// ------------------------------------------------------------------------------
		// SA011
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, true);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3
				.setText("Saldos pendientes de 2007 y ejercicios posteriores");

		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gbConstraints = new GridBagConstraints();
		gbConstraints.anchor = GridBagConstraints.WEST;
		gbConstraints.fill = GridBagConstraints.HORIZONTAL;
		gbConstraints.gridheight = 1;
		gbConstraints.gridwidth = 2;
		gbConstraints.gridx = 0;
		gbConstraints.gridy = 2;

		gbConstraints.ipadx = 0;
		gbConstraints.ipady = 0;
		// The only non-zero weightx in the grid, so spare horizontal width goes to the label
		// columns spanned here rather than to the field column.
		gbConstraints.weightx = 0.5;
		gbConstraints.weighty = 0;
		gbConstraints.insets.bottom = 0;
		gbConstraints.insets.left = 0;
		gbConstraints.insets.right = 0;
		gbConstraints.insets.top = 0;
		this.getContentPane().add(jTPtextpane3, gbConstraints);
		// ------------------------------------------------------------------------------
		// ------------------------------ IMP1
		// ----------------------------------------
		// ------------------------------------------------------------------------------
		// IMP1
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, true);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Importe de los saldos anteriores que desea aplicar (*)");

		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gbConstraints = new GridBagConstraints();
		gbConstraints.anchor = GridBagConstraints.WEST;
		gbConstraints.fill = GridBagConstraints.HORIZONTAL;
		gbConstraints.gridheight = 1;
		gbConstraints.gridwidth = 2;
		gbConstraints.gridx = 0;
		gbConstraints.gridy = 3;

		gbConstraints.ipadx = 0;
		gbConstraints.ipady = 0;
		gbConstraints.weightx = 0;
		gbConstraints.weighty = 0;
		gbConstraints.insets.bottom = 0;
		gbConstraints.insets.left = 0;
		gbConstraints.insets.right = 0;
		gbConstraints.insets.top = 0;
		this.getContentPane().add(jTPtextpane4, gbConstraints);
		// ------------------------------------------------------------------------------
		// ----------------------------- TEXTPANE 5
		// -----------------------------------
		// ------------------------------------------------------------------------------
		// nota al pie
		jTPtextpane5 = new JTextPaneRaya();
		// The third setFormato argument is false here, while the three row labels pass true.
		jTPtextpane5.setFormato(0, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("(*) El programa aplicará el importe indicado siempre que no exceda de los límites máximos establecidos. Si el importe\nindicado excediera del límite se aplicará este último.");

		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gbConstraints = new GridBagConstraints();
		gbConstraints.anchor = GridBagConstraints.WEST;
		gbConstraints.fill = GridBagConstraints.HORIZONTAL;
		gbConstraints.gridheight = 1;
		// Spans columns 0 to 2, so the note runs under both the labels and the fields.
		gbConstraints.gridwidth = 3;
		gbConstraints.gridx = 0;
		gbConstraints.gridy = 4;

		gbConstraints.ipadx = 0;
		gbConstraints.ipady = 0;
		gbConstraints.weightx = 0;
		gbConstraints.weighty = 0;
		gbConstraints.insets.bottom = 0;
		gbConstraints.insets.left = 0;
		gbConstraints.insets.right = 0;
		// A top inset of 20 pixels separates the note from the field rows above it.
		gbConstraints.insets.top = 20;
		this.getContentPane().add(jTPtextpane5, gbConstraints);
		
		

		// ------------------------------------------------------------------------------
		// ---------------------------- jTFSA001
		// ------------------------------------
		// ------------------------------------------------------------------------------
		gbConstraints = new GridBagConstraints();
		// The component name SA001 matches the field's key. The tooltip and accessible name and
		// description repeat the label text on one line.
		jTFSA001 = new javax.swing.JTextField("");
		jTFSA001.setName("SA001");
		// Twelve columns sets the preferred width, which is kept because fill is NONE below.
		jTFSA001.setColumns(12);
		jTFSA001.setToolTipText("Saldos pendientes de 2006 (sólo para el régimen especial  \"Forum Universal de las Culturas Barcelona 2004\")");
		jTFSA001.getAccessibleContext()
				.setAccessibleName("Saldos pendientes de 2006 (sólo para el régimen especial  \"Forum Universal de las Culturas Barcelona 2004\")");
		jTFSA001.getAccessibleContext()
				.setAccessibleDescription("Saldos pendientes de 2006 (sólo para el régimen especial  \"Forum Universal de las Culturas Barcelona 2004\")");

		gbConstraints.anchor = GridBagConstraints.WEST;
		gbConstraints.fill = GridBagConstraints.NONE;
		gbConstraints.gridheight = 1;
		gbConstraints.gridwidth = 1;
		// Column 2, row 1 places the field beside the SA001 label in the same row.
		gbConstraints.gridx = 2;
		gbConstraints.gridy = 1;
		gbConstraints.ipadx = 0;
		gbConstraints.ipady = 0;
		gbConstraints.weightx = 0;
		gbConstraints.weighty = 0;
		gbConstraints.insets.bottom = 0;
		gbConstraints.insets.left = 0;
		gbConstraints.insets.right = 0;
		gbConstraints.insets.top = 0;
		this.getContentPane().add(jTFSA001, gbConstraints);
		// ------------------------------------------------------------------------------
		// ---------------------------- jTFSA011
		// ------------------------------------
		// ------------------------------------------------------------------------------
		gbConstraints = new GridBagConstraints();
		// Same setup as SA001, named SA011 and placed in row 2 beside its label.
		jTFSA011 = new javax.swing.JTextField("");
		jTFSA011.setName("SA011");
		jTFSA011.setColumns(12);
		jTFSA011.setToolTipText("Saldos pendientes de 2007 y ejercicios posteriores");
		jTFSA011.getAccessibleContext().setAccessibleName("Saldos pendientes de 2007 y ejercicios posteriores");
		jTFSA011.getAccessibleContext().setAccessibleDescription("Saldos pendientes de 2007 y ejercicios posteriores");

		gbConstraints.anchor = GridBagConstraints.WEST;
		gbConstraints.fill = GridBagConstraints.NONE;
		gbConstraints.gridheight = 1;
		gbConstraints.gridwidth = 1;
		gbConstraints.gridx = 2;
		gbConstraints.gridy = 2;
		gbConstraints.ipadx = 0;
		gbConstraints.ipady = 0;
		gbConstraints.weightx = 0;
		gbConstraints.weighty = 0;
		gbConstraints.insets.bottom = 0;
		gbConstraints.insets.left = 0;
		gbConstraints.insets.right = 0;
		gbConstraints.insets.top = 0;
		this.getContentPane().add(jTFSA011, gbConstraints);
		// ------------------------------------------------------------------------------
		// ------------------------ jTFIMP1 -------------------------------------
		// ------------------------------------------------------------------------------
		gbConstraints = new GridBagConstraints();
		// Same setup again, named IMP1 and placed in row 3 beside the label that carries the
		// asterisk.
		jTFIMP1 = new javax.swing.JTextField("");
		jTFIMP1.setName("IMP1");
		jTFIMP1.setColumns(12);
		jTFIMP1.setToolTipText("Importe de los saldos anteriores que desea aplicar (*)");
		jTFIMP1.getAccessibleContext().setAccessibleName("Importe de los saldos anteriores que desea aplicar (*)");
		jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe de los saldos anteriores que desea aplicar (*)");

		gbConstraints.anchor = GridBagConstraints.WEST;
		gbConstraints.fill = GridBagConstraints.NONE;
		gbConstraints.gridheight = 1;
		gbConstraints.gridwidth = 1;
		gbConstraints.gridx = 2;
		gbConstraints.gridy = 3;
		gbConstraints.ipadx = 0;
		gbConstraints.ipady = 0;
		gbConstraints.weightx = 0;
		gbConstraints.weighty = 0;
		gbConstraints.insets.bottom = 0;
		gbConstraints.insets.left = 0;
		gbConstraints.insets.right = 0;
		gbConstraints.insets.top = 0;
		this.getContentPane().add(jTFIMP1, gbConstraints);

	}

	/**
	 * carga
	 */
	@Override
	public final boolean cargar() {

		int j = 1;
		boolean resultado;
		// The result returned is the load outcome from mlComponentes; the content check that
		// follows is called but its value is not kept.
		resultado = mlComponentes.cargar();
		tieneContenido();
		return resultado;
	}

	/**
	 * setInitialFocus
	 */
	@Override
	public final void setInitialFocus() {
						 
	}

	/**
	 * raiz
	 */
	public final String raiz() {

		// Delegates to the component list, so the root comes from there and not from this dialog.
		return mlComponentes.raiz();
	}

	/**
	 * getError
	 */
	@Override
	public boolean getError() {

		// Error state is held by the component list, not by this dialog.
		return mlComponentes.getError();
	}

	/**
	 * tiene contenido
	 */
	@Override
	public boolean tieneContenido() {

		// Content detection is likewise answered by the component list.
		return mlComponentes.tieneContenido();
	}

	/**
	 * puedoSalir: siempre se puede salir
	 */
	private boolean puedoSalir() {

		// Always returns true, so accionAceptar always takes its first branch and returns true.
		return true;
	}

	/**
	 * Closes the dialog with dispose() without calling restaurarValoresIniciales, unlike
	 * accionCancelar.
	 */
	public void jBCancelarbotones6ActionPerformed() {

		dispose();
	}

	/**
	 * acepta: recalcula las deducciones empresariales y la liquidacion
	 */
	@Override
	public boolean accionAceptar() {

		// The guard always passes, as puedoSalir returns true.
		if (puedoSalir()) {
			// Deductions are recalculated before the liquidation. Both calculators are built fresh
			// on each accept from the same getMiMotor() instance.
			new CalculosAnxADedEmpresariales(getMiMotor())
					.calculosAnxADedEmpresariales();
			// The liquidation runs second, after the deduction recalculation above.
			new CalculosRenta(getMiMotor()).calculaLiquidacion();
			return true;
		} else {
			return false;
		}
	}

	/**
	 * accionAyuda
	 */
	public void accionAyuda() {

	}

	/**
	 * Empty handler, so the calculator action does nothing in this dialog.
	 */
	@Override
	public void accionCalculadora() {

	}

	/**
	 * Restoring the initial values can throw ExceptionMotor, which is passed on to the caller.
	 */
	@Override
	public void accionCancelar() throws ExceptionMotor {

		restaurarValoresIniciales();
	}

	/**
	 * Empty handler, so the consult action does nothing here.
	 */
	@Override
	public void accionConsulta() {

	}

	/**
	 * Always returns null, so this dialog hands no return value back.
	 */
	@Override
	public String devolucion() {

		return null;
	}

	/**
	 * Both the parameter name and the object are ignored.
	 */
	@Override
	public void setParametro(String parametro, Object objeto) {

	}

}
