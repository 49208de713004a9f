/*
 * Builds a dialog with three read-only text panes in the left column describing amounts, and an
 * editable text field beside each one in the right column, one pair per row. Loading, error and
 * content queries are all delegated to a component list backed by the engine. Accepting first runs
 * a validation on the engine for this dialog's suffix, and only then triggers the liquidation
 * calculation. Construction must lay out the widgets first, because the later steps attach a
 * suffix, help topics and help handling to components that exist only after initComponents has
 * run.
 */
package es.selbezo.pare.re11.gui.Dialogos;


import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
public final class JDlgDeportistas extends
		es.selbezo.pare.componentes.JDialogo implements
		es.selbezo.pare.componentes.AEATcontenedores, es.selbezo.pare.componentes.Lanzable {

	private static final long serialVersionUID = 1L;
	/**
	 * Component list behind cargar, raiz, getError and tieneContenido; each of those simply
	 * returns what this list reports, so the dialog keeps no load or error state of its own.
	 */
	private es.selbezo.pare.componentes.AEATlistaComponentes mlComponentes = new es.selbezo.pare.componentes.AEATListaConMotor();
	/**
	 * Read-only text panes that act as the row labels, placed at gridx 0 on rows 0, 1 and 2 in
	 * that order.
	 */
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane0;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;
	/**
	 * Editable amount fields at gridx 1: DEP_IMP5 sits on row 0, DEP_IMP1 on row 1 and DEP_IMP3 on
	 * row 2, each beside the pane with the matching text.
	 */
	private javax.swing.JTextField jTFDEPIMP5;
		private javax.swing.JTextField jTFDEPIMP1;
		private javax.swing.JTextField jTFDEPIMP3;
		/**
		 * Order matters: initComponents creates the three fields that the help-topic calls
		 * dereference, so moving those calls earlier would throw NullPointerException. The suffix
		 * is applied once the content pane is filled, and initHelp runs last, after every field
		 * has its HELPTOPIC property.
		 */
		public JDlgDeportistas() throws ExceptionMotor {
		this.initComponents();
                this.initRestoComponents();
    es.selbezo.pare.componentes.AEATHerramientas.annadirSufijo((javax.swing.JPanel) this.getContentPane(), getsSufijo());
		this.constructor();
		this.jTFDEPIMP5.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		this.jTFDEPIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		this.jTFDEPIMP3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		es.selbezo.pare.componentes.AEATHerramientas.initHelp(getContentPane());
	}
        /**
         * Sets only the window title; the constructor calls it right after the layout is built.
         */
        public void initRestoComponents() {
            this.setTitle("Mutualidad de deportistas profesionales");
        }
	/**
	 * Fills the content pane as a two-column GridBagLayout, with panes at gridx 0 and fields at
	 * gridx 1. The client properties set first are stored on the content pane as string pairs
	 * before any child is added.
	 */
	private void initComponents() {
		this.setName("@JDlgDeportistas"); //$NON-NLS-1$
		((javax.swing.JPanel) this.getContentPane()).putClientProperty(
				"tamx", "2"); //$NON-NLS-1$
		((javax.swing.JPanel) this.getContentPane()).putClientProperty(
				"tamy", "4"); //$NON-NLS-1$ //$NON-NLS-2$
		((javax.swing.JPanel) this.getContentPane()).putClientProperty(
				"gestorlistener", "false"); //$NON-NLS-1$
		((javax.swing.JPanel) this.getContentPane()).putClientProperty(
				"listalistener", "true"); //$NON-NLS-1$
		((javax.swing.JPanel) this.getContentPane()).putClientProperty(
				"titulopagina", "false"); //$NON-NLS-1$ 
		((javax.swing.JPanel) this.getContentPane()).putClientProperty(
				"indLabel", "0"); //$NON-NLS-1$
		((javax.swing.JPanel) this.getContentPane()).putClientProperty(
				"indText", "4"); //$NON-NLS-1$ //$NON-NLS-2$
		getContentPane().setLayout(new java.awt.GridBagLayout());
		// A new constraints object is created for every component, so no setting carries over from
		// the previous component.
		java.awt.GridBagConstraints gridBagConstraints;	
	    // Componente textpane0
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane0.setFormato(0,false,true,false,false);
		jTPtextpane0.setName("textpane0"); //$NON-NLS-1$
		jTPtextpane0
				.setText("Excesos pendientes de reducir procedentes de 2007 a 2010");
		// The panes are non-editable and left out of focus, so tabbing moves only between the
		// three fields.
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
		// ipadx 20 widens this pane's preferred width, and GridBag sizes column 0 by its widest
		// member, so all three labels share the wider column.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		// Row 0 gets 30 pixels above and 10 below, the gap from the dialog top and from row 1; the
		// field on this row uses the same top and bottom insets so it stays level with its label.
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.left = 30;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 30;
		getContentPane().add(jTPtextpane0, gridBagConstraints);
		// Componente textpane1
			gridBagConstraints = new java.awt.GridBagConstraints();
			jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
			jTPtextpane1.setFormato(0,false,true,false,false);
			jTPtextpane1.setName("textpane1");
			// The embedded line breaks make this pane three lines tall, which sets the height of
			// row 1.
			jTPtextpane1
					.setText("Aportaciones de 2011 (sin incluir las efectuadas por el\npromotor) acogidas al régimen especial\n(Aptdo. Uno D.A. 11º Ley IRPF)");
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
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 30;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.top = 0;
			getContentPane().add(jTPtextpane1, gridBagConstraints);

			// Componente textpane2
			gridBagConstraints = new java.awt.GridBagConstraints();
			jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
			jTPtextpane2.setFormato(0,false,true,false,false);
			jTPtextpane2.setName("textpane2");
			jTPtextpane2
					.setText("Contribuciones del promotor a este régimen\nespecial");
			jTPtextpane2.setEditable(false);
			jTPtextpane2.setFocusCycleRoot(false);
			jTPtextpane2.setFocusable(false);
			jTPtextpane2.setRequestFocusEnabled(false);
			jTPtextpane2.setOpaque(false);
			jTPtextpane2.setVerifyInputWhenFocusTarget(false);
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
			gridBagConstraints.insets.left = 30;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.top = 10;
			getContentPane().add(jTPtextpane2, gridBagConstraints);

			// Componente DEP_IMP5
			gridBagConstraints = new java.awt.GridBagConstraints();
			// Fields start empty. setColumns(12) sets their preferred width, and with fill NONE
			// and weightx 0 they keep that width however wide the dialog is.
			jTFDEPIMP5 = new javax.swing.JTextField(""); //$NON-NLS-1$
			jTFDEPIMP5.setName("DEP_IMP5");
			jTFDEPIMP5.setColumns(12);
			jTFDEPIMP5
					.setToolTipText("Excesos pendientes de reducir procedentes de 2007 a 2010");
			// Accessible name and description repeat the label text on one line, so screen readers
			// announce the same wording as the row label.
			jTFDEPIMP5.getAccessibleContext().setAccessibleName("Excesos pendientes de reducir procedentes de 2007 a 2010");
			jTFDEPIMP5.getAccessibleContext().setAccessibleDescription("Excesos pendientes de reducir procedentes de 2007 a 2010");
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
			gridBagConstraints.insets.bottom = 10;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 30;
			gridBagConstraints.insets.top = 30;
			getContentPane().add(jTFDEPIMP5, gridBagConstraints);

			// Componente DEP_IMP1
			gridBagConstraints = new java.awt.GridBagConstraints();
			jTFDEPIMP1 = new javax.swing.JTextField(""); //$NON-NLS-1$
			jTFDEPIMP1.setName("DEP_IMP1");
			jTFDEPIMP1.setColumns(12);
			jTFDEPIMP1
					.setToolTipText("Aportaciones de 2011 (sin incluir las efectuadas por el promotor) acogidas al régimen especial (Aptdo. Uno D.A. 11ºLey I.R.P.F.)");
			jTFDEPIMP1.getAccessibleContext().setAccessibleName("Aportaciones de 2011 (sin incluir las efectuadas por el promotor) acogidas al régimen especial (Aptdo. Uno D.A. 11ºLey I.R.P.F.)");
			jTFDEPIMP1.getAccessibleContext().setAccessibleDescription("Aportaciones de 2011 (sin incluir las efectuadas por el promotor) acogidas al régimen especial (Aptdo. Uno D.A. 11ºLey I.R.P.F.)");
			// SOUTHWEST puts this one-line field at the bottom of a cell whose height comes from
			// the three-line label, so it lines up with the label's last line.
			gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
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
			gridBagConstraints.insets.right = 30;
			gridBagConstraints.insets.top = 0;
			getContentPane().add(jTFDEPIMP1, gridBagConstraints);

			// Componente DEP_IMP3
			gridBagConstraints = new java.awt.GridBagConstraints();
			jTFDEPIMP3 = new javax.swing.JTextField(""); //$NON-NLS-1$
			jTFDEPIMP3.setName("DEP_IMP3");
			jTFDEPIMP3.setColumns(12);
			jTFDEPIMP3
					.setToolTipText("Contribuciones del promotor a este régimen especial");
			jTFDEPIMP3.getAccessibleContext().setAccessibleName("Contribuciones del promotor a este régimen especial");
			jTFDEPIMP3.getAccessibleContext().setAccessibleDescription("Contribuciones del promotor a este régimen especial");
			gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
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
			gridBagConstraints.insets.right = 30;
			// Top inset 10 matches textpane2's, so the field and its label start the same distance
			// below row 1.
			gridBagConstraints.insets.top = 10;
			getContentPane().add(jTFDEPIMP3, gridBagConstraints);

	}

	/**
	 * Ignores both arguments; this dialog takes no parameters.
	 */
	public void setParametro(java.lang.String indicePanel, Object param) {
	}

	/**
	 * Returns only the outcome of the list's load; the boolean from tieneContenido is not used
	 * here.
	 */
	public final boolean cargar() {
		boolean result = this.mlComponentes.cargar();
		// PONER SIEMPRE AL FINAL PARA COMPROBAR SI HAY ALGUN VALOR CARGADO
	    this.tieneContenido();
	    return result;
	}

	public final void setInitialFocus() {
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

        @Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	/**
	 * Builds a fresh ValidacionesI on the dialog's engine on each call and returns its verdict for
	 * this dialog's suffix. The initial true is always overwritten, so the result depends wholly
	 * on validaIDepProf, and any ExceptionMotor it throws passes up to accionAceptar.
	 */
	private boolean puedoSalir() throws ExceptionMotor
	{
                boolean estadoCorrecto=true;
                es.selbezo.pare.re11.motor.ValidacionesI vDeport =
                new es.selbezo.pare.re11.motor.ValidacionesI(this.getMiMotor());
                estadoCorrecto = vDeport.validaIDepProf(this.getsSufijo());
                return estadoCorrecto;
	}


        /**
         * Runs the liquidation calculation on the engine only when validation passes, then returns
         * true. A failed validation returns false with no calculation run, and exceptions from
         * either step reach the caller.
         */
        public boolean accionAceptar() throws ExceptionMotor {
            if (puedoSalir())
            {
                new es.selbezo.pare.re11.motor.CalculosRenta(getMiMotor()).calculaLiquidacion();
                return true;
            }
            else{
                return false;
            }
        }
    /**
     * The calculator and query actions do nothing in this dialog.
     */
    @Override
	public void accionCalculadora() {

	}
    /**
     * Hands cancellation to the inherited restaurarValoresIniciales; nothing else is undone here.
     */
    @Override
	public void accionCancelar() throws ExceptionMotor {
        this.restaurarValoresIniciales();
	}

    @Override
	public void accionConsulta() {

	}
}
