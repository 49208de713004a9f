/*
 * Builds a dialog with two read-only text panes on the left and two editable fields on the right:
 * a two-column mark field on row 0 and an amount field on row 1. Loading and status queries are
 * delegated to an engine-backed component list. Accepting always runs the employment calculation
 * on the engine, because the exit check here never refuses. Construction lays out the widgets
 * before it sets help topics on them and fixes the dialog size.
 */
package es.selbezo.pare.re11.gui.Dialogos;


import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
public final class JDlgEmpleo extends
		es.selbezo.pare.componentes.JDialogo implements
		es.selbezo.pare.componentes.AEATcontenedores, es.selbezo.pare.componentes.Lanzable {

	private static final long serialVersionUID = 1L;

	/**
	 * Component list behind cargar, raiz, getError and tieneContenido; the dialog keeps no load or
	 * error state itself.
	 */
	private es.selbezo.pare.componentes.AEATlistaComponentes mlComponentes = new es.selbezo.pare.componentes.AEATListaConMotor();

	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane0;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
 
	/**
	 * TITEMP takes the X mark and is two columns wide; IMPEMP holds the amount and is twelve
	 * columns wide.
	 */
	private javax.swing.JTextField jTFTITEMP;
	private javax.swing.JTextField jTFIMPEMP;

	/**
	 * initComponents must run first, because the help-topic calls dereference the fields it
	 * creates. setSize runs after constructor and fixes the window at 783 by 420 pixels.
	 */
	public JDlgEmpleo() throws ExceptionMotor {

		this.initComponents();

		this.constructor();
		this.setSize(783, 420);
		this.jTFTITEMP.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		this.jTFIMPEMP.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	}

	/**
	 * Sets the name and title here, then builds a two-column GridBagLayout with panes at gridx 0
	 * and fields at gridx 1 on rows 0 and 1. Every inset is zero, so the only spacing comes from
	 * the 20-pixel ipadx on the two panes.
	 */
	public final void initComponents() {
		this.setName("Mantenimiento o creación de empleo@JDlgEmpleo"); //$NON-NLS-1$
	    this.setTitle("Mantenimiento o creación de empleo"); //$NON-NLS-1$  
		((javax.swing.JPanel) this.getContentPane()).putClientProperty(
				"tamx", "2"); //$NON-NLS-1$
		((javax.swing.JPanel) this.getContentPane()).putClientProperty(
				"tamy", "2"); //$NON-NLS-1$
		((javax.swing.JPanel) this.getContentPane()).putClientProperty(
				"gestorlistener", "false"); //$NON-NLS-1$ //$NON-NLS-2$
		((javax.swing.JPanel) this.getContentPane()).putClientProperty(
				"listalistener", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		((javax.swing.JPanel) this.getContentPane()).putClientProperty(
				"titulopagina", "false"); //$NON-NLS-1$
		((javax.swing.JPanel) this.getContentPane()).putClientProperty(
				"indLabel", "0"); //$NON-NLS-1$ //$NON-NLS-2$
		((javax.swing.JPanel) this.getContentPane()).putClientProperty(
				"indText", "2"); //$NON-NLS-1$

		getContentPane().setLayout(new java.awt.GridBagLayout());
		java.awt.GridBagConstraints gridBagConstraints;

		// A new constraints object per component keeps settings from carrying over between rows.
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane0.setFormato(0,false,true);
		jTPtextpane0.setName("textpane0"); //$NON-NLS-1$
		// The embedded line break makes this pane two lines tall, which sets the height of row 0.
		jTPtextpane0
				.setText("Marque X si tiene derecho a la reducción\npor mantenimiento o creación de empleo.");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		// ipadx 20 widens the pane's preferred width, and column 0 takes the width of its widest
		// pane.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane0, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane1.setFormato(0,false,true);
		jTPtextpane1.setName("textpane1"); //$NON-NLS-1$
		jTPtextpane1
				.setText("Indique el importe de las retribuciones\nsatisfechas al conjunto de los trabajadores");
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
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane1, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFTITEMP = new javax.swing.JTextField(""); //$NON-NLS-1$
		jTFTITEMP.setName("TITEMP"); //$NON-NLS-1$
		jTFTITEMP.setColumns(2);
		jTFTITEMP
				.setToolTipText("Marque X si tiene derecho a la reducción por mantenimiento o creación de empleo");
		jTFTITEMP.getAccessibleContext().setAccessibleName("Marque X si tiene derecho a la reducción por mantenimiento o creación de empleo");
		jTFTITEMP.getAccessibleContext().setAccessibleDescription("Marque X si tiene derecho a la reducción por mantenimiento o creación de empleo");
		// WEST centres the field vertically against the two-line label in the same row, at the
		// cell's left edge.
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
		getContentPane().add(jTFTITEMP, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFIMPEMP = new javax.swing.JTextField(""); //$NON-NLS-1$
		jTFIMPEMP.setName("IMPEMP"); //$NON-NLS-1$
		jTFIMPEMP.setColumns(12);
		jTFIMPEMP
				.setToolTipText("Indique el importe de las retribuciones satisfechas al conjunto de los trabajadores");
		// Accessible name and description repeat the prompt, so screen readers read the same text
		// as the label.
		jTFIMPEMP.getAccessibleContext().setAccessibleName("Indique el importe de las retribuciones satisfechas al conjunto de los trabajadores");
		jTFIMPEMP.getAccessibleContext().setAccessibleDescription("Indique el importe de las retribuciones satisfechas al conjunto de los trabajadores");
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
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFIMPEMP, gridBagConstraints);
	}

	/**
	 * Ignores both arguments; this dialog takes no parameters.
	 */
	public void setParametro(java.lang.String indicePanel, Object param) {
	}

	/**
	 * Returns only the list's load result; the boolean from tieneContenido is not used here.
	 */
	public final boolean cargar() {
		boolean result = mlComponentes.cargar();
		// PONER SIEMPRE AL FINAL PARA COMPROBAR SI HAY ALGUN VALOR CARGADO
                this.tieneContenido();
                return result;
	}

	public final void setInitialFocus() {
	}

	/**
	 * Always returns true, so accionAceptar never refuses to proceed.
	 */
	private boolean puedoSalir()
	{
  	 	return true;
	}


        /**
         * Because puedoSalir always returns true, this always runs calculosEmpleo with the string
         * "true" on the dialog's engine and then returns true.
         */
        public boolean accionAceptar() {
            if (this.puedoSalir())
            {
                new es.selbezo.pare.re11.motor.CalculosE1(getMiMotor()).calculosEmpleo("true");
                return true;
            }
            else{
                return false;
            }
        }

	/**
	 * Returns null: this dialog hands no value back to its caller.
	 */
	public java.lang.String devolucion() {
		return null;
	}

	public final java.lang.String raiz() {
		return mlComponentes.raiz();
	}

	public boolean getError() {
		return mlComponentes.getError();
	}

	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}



}
