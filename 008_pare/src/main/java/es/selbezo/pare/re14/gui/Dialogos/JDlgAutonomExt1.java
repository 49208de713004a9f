/*
 * Builds a fixed Swing dialog with a two-character mark field and two amount fields, laid out on a
 * two-column GridBagLayout grid with read-only text panes as labels, headings and a footnote.
 * Loading, the error flag, the content check and the root value are all handed to a single
 * AEATListaConMotor. The constructor creates that list first, then builds the components, then
 * applies the suffix, title, size and help topics. This order matters because those later steps
 * touch components that exist only once initComponents has run. Cancel goes through
 * restaurarValoresIniciales, and the parameter and return hooks do nothing here.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Final dialog acting as both a component container and a launchable unit; the class only builds
 * and wires the interface, while every data operation goes through mlComponentes.
 */
public final class JDlgAutonomExt1 extends JDialogo implements AEATcontenedores, Lanzable 
{

    private static final long serialVersionUID = 1L;
    /**
     * Assigned once in the constructor and never reassigned, so cargar, raiz, getError and
     * tieneContenido always have a non-null list to delegate to.
     */
    private AEATlistaComponentes mlComponentes;
    /**
     * Read-only text panes; their numbers follow creation order, not screen order, since pane3
     * sits in grid row 2 and pane2 in row 3.
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    /**
     * The three input fields, named NCON, IMP1 and IMP2 through setName; each starts empty and
     * gets a HELPTOPIC client property in the constructor.
     */
    private javax.swing.JTextField jTFNCON;
    private javax.swing.JTextField jTFIMP1;
    private javax.swing.JTextField jTFIMP2;

    public JDlgAutonomExt1()
    {
        // Created before anything else so every delegating method below has a list to call.
        mlComponentes = new AEATListaConMotor();
        // Fills the content pane; jTFNCON, jTFIMP1 and jTFIMP2 stay null until this returns, so
        // the putClientProperty calls below would throw NullPointerException if moved above it.
        initComponents();
        // Runs after initComponents, so the content pane it receives already holds all nine
        // components; the suffix itself comes from getsSufijo.
        AEATHerramientas.annadirSufijo((JPanel)this.getContentPane(), getsSufijo());
        setTitle("Adquisición de vivienda habitual para jóvenes");
        // Fixed 783 by 420 size set after the components are added; because every weightx and
        // weighty is 0, GridBagLayout keeps the cells at their preferred sizes and centres the
        // grid in this area instead of stretching it.
        setSize(783,420);
        // All three input fields store the same HELPTOPIC value, so they share one help entry.
        jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFIMP2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFNCON.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

    }//Constructor

	/**
	 * Empty body, so calling this hook adds no translation work for this dialog.
	 */
	@Override
	public void traducirEspecial()
	{
		
    }
    
 /**
  * Builds every component in a fixed order and adds each to the content pane with its own
  * constraints; the constructor already calls it once, and a second call would add a second full
  * set of components and replace the field references.
  */
 @SuppressWarnings("all")
    public final void initComponents()
    {//initComponents
        // Names the dialog itself; the seven string client properties that follow are only stored
        // on the content pane, and no method in this class reads them back.
        setName("@JDlgAutonomExt1"); // NOI18N

        ((JPanel)this.getContentPane()).putClientProperty("tamx", "2");
        ((JPanel)this.getContentPane()).putClientProperty("tamy", "3");
        ((JPanel)this.getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel)this.getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel)this.getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel)this.getContentPane()).putClientProperty("indLabel","0");
        ((JPanel)this.getContentPane()).putClientProperty("indText","3");


		// Column 0 holds the text panes and column 1 the input fields, across rows 0 to 5.
		this.getContentPane().setLayout(new java.awt.GridBagLayout());
		// One variable, but a new GridBagConstraints object is built for every component, so no
		// setting carries over from the one before.
		java.awt.GridBagConstraints gridBagConstraints;
		
        // Label for jTFNCON in row 0; panes that share a row with an input field (0, 3 and 4) pass
        // true as the third setFormato argument, while the full-width panes 1, 2 and 5 pass false.
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, true);
        jTPtextpane0.setName("textpane0"); // NOI18N
        jTPtextpane0.setText("Si el titular es víctima del terrorismo, marque X en la siguiente casilla"); // NOI18N
        // Every pane is made non-editable and non-focusable, so keyboard focus moves only among
        // the three text fields.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
          gridBagConstraints = new java.awt.GridBagConstraints();
          gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
          gridBagConstraints.fill   = java.awt.GridBagConstraints.HORIZONTAL;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 0;
          gridBagConstraints.gridy = 0;
          // ipadx 50 adds 50 pixels to this cell's minimum width; panes 0, 1 and 3 use it, panes 4
          // and 5 do not.
          gridBagConstraints.ipadx = 50;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left   = 0;
          gridBagConstraints.insets.right  = 0;
          gridBagConstraints.insets.top    = 0;
          
            this.getContentPane().add(jTPtextpane0, gridBagConstraints);

        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, false);
        jTPtextpane1.setName("textpane1"); // NOI18N
        // First heading, spanning both columns in row 1 so no input field shares its row; the
        // embedded newline breaks it onto two lines.
        jTPtextpane1.setText("* Viviendas adquiridas antes de 2014 o por las que se hayan efectuado pagos antes de ese\n"+
                             "año para su construcción:"); // NOI18N
                             
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
          gridBagConstraints = new java.awt.GridBagConstraints();
          gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
          gridBagConstraints.fill   = java.awt.GridBagConstraints.HORIZONTAL;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 2;
          gridBagConstraints.gridx = 0;
          gridBagConstraints.gridy = 1;
          gridBagConstraints.ipadx = 50;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left   = 0;
          gridBagConstraints.insets.right  = 0;
          gridBagConstraints.insets.top    = 0;
          
            this.getContentPane().add(jTPtextpane1, gridBagConstraints);

        // Label for jTFIMP1 in row 2.
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, true);
        jTPtextpane3.setName("textpane3"); // NOI18N
        jTPtextpane3.setText("Importe satisfecho en 2014 con derecho a la deducción (1)"); // NOI18N
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
          gridBagConstraints = new java.awt.GridBagConstraints();
          gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
          gridBagConstraints.fill   = java.awt.GridBagConstraints.HORIZONTAL;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 0;
          gridBagConstraints.gridy = 2;
          gridBagConstraints.ipadx = 50;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          // A left inset of 40 indents this label under the row 1 heading; pane4 uses the same 40
          // under the row 3 heading.
          gridBagConstraints.insets.left   = 40;
          gridBagConstraints.insets.right  = 0;
          gridBagConstraints.insets.top    = 0;
          
            this.getContentPane().add(jTPtextpane3, gridBagConstraints);

        // Second heading, in row 3; created after pane3 but placed below it.
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false);
        jTPtextpane2.setName("textpane2"); // NOI18N
        jTPtextpane2.setText("* Viviendas adquiridas en 2014, salvo que se hayan efectuado pagos antes de ese año\n"+
                             "para su construcción:"); // NOI18N
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
          gridBagConstraints = new java.awt.GridBagConstraints();
          gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
          gridBagConstraints.fill   = java.awt.GridBagConstraints.HORIZONTAL;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 2;
          gridBagConstraints.gridx = 0;
          gridBagConstraints.gridy = 3;
          gridBagConstraints.ipadx = 50;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left   = 0;
          gridBagConstraints.insets.right  = 0;
          // Top inset of 30 opens a gap between the first group (rows 1 and 2) and the second
          // (rows 3 and 4).
          gridBagConstraints.insets.top    = 30;
          
            this.getContentPane().add(jTPtextpane2, gridBagConstraints);

        // Label for jTFIMP2 in row 4, with the same wording as pane3.
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, true);
        jTPtextpane4.setName("textpane4"); // NOI18N
        jTPtextpane4.setText("Importe satisfecho en 2014 con derecho a la deducción (1)"); // NOI18N
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
          gridBagConstraints = new java.awt.GridBagConstraints();
          gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
          gridBagConstraints.fill   = java.awt.GridBagConstraints.HORIZONTAL;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 0;
          gridBagConstraints.gridy = 4;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left   = 40;
          gridBagConstraints.insets.right  = 0;
          gridBagConstraints.insets.top    = 0;
          
            this.getContentPane().add(jTPtextpane4, gridBagConstraints);

        // Footnote spanning both columns in row 5, carrying the (1) mark used in the labels of
        // panes 3 and 4; its top inset of 20 sets it apart from the fields.
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, false);
        jTPtextpane5.setName("textpane5"); // NOI18N
        jTPtextpane5.setText("(1) No se incluyen los intereses satisfechos. Las cantidades satisfechas para la construcción, \n"+
                             "rehabilitación y ampliación de la vivienda no dan derecho a la deducción."); // NOI18N
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
          gridBagConstraints = new java.awt.GridBagConstraints();
          gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
          gridBagConstraints.fill   = java.awt.GridBagConstraints.HORIZONTAL;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 2;
          gridBagConstraints.gridx = 0;
          gridBagConstraints.gridy = 5;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left   = 0;
          gridBagConstraints.insets.right  = 0;
          gridBagConstraints.insets.top    = 20;
          
            this.getContentPane().add(jTPtextpane5, gridBagConstraints);

        // Only input in row 0, beside pane0; setColumns(2) makes it about two characters wide,
        // while the amount fields use 12.
        jTFNCON = new JTextField("");  // NOI18N
        jTFNCON.setName("NCON"); // NOI18N
        jTFNCON.setColumns(2);
        // Tooltip, accessible name and accessible description all repeat the text of pane0, so the
        // field reads the same to screen readers as the label shows.
        jTFNCON.setToolTipText("Si el titular es v\u00edctima del terrorismo, marque X en la siguiente casilla"); // NOI18N
        jTFNCON.getAccessibleContext().setAccessibleName("Si el titular es v\u00edctima del terrorismo, marque X en la siguiente casilla"); // NOI18N
        jTFNCON.getAccessibleContext().setAccessibleDescription("Si el titular es v\u00edctima del terrorismo, marque X en la siguiente casilla"); // NOI18N
          gridBagConstraints = new java.awt.GridBagConstraints();
          gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
          // fill NONE keeps each field at its preferred width rather than filling its cell, unlike
          // the panes, which use HORIZONTAL.
          gridBagConstraints.fill   = java.awt.GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 1;
          gridBagConstraints.gridy = 0;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left   = 0;
          gridBagConstraints.insets.right  = 0;
          gridBagConstraints.insets.top    = 0;
          
            this.getContentPane().add(jTFNCON, gridBagConstraints);

        // Amount field in row 2, beside pane3.
        jTFIMP1 = new JTextField("");  // NOI18N
        jTFIMP1.setName("IMP1"); // NOI18N
        jTFIMP1.setColumns(12);
        jTFIMP1.setToolTipText("Importe"); // NOI18N
        jTFIMP1.getAccessibleContext().setAccessibleName("Importe"); // NOI18N
        jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe"); // NOI18N
          gridBagConstraints = new java.awt.GridBagConstraints();
          gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
          gridBagConstraints.fill   = java.awt.GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 1;
          gridBagConstraints.gridy = 2;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left   = 0;
          gridBagConstraints.insets.right  = 0;
          gridBagConstraints.insets.top    = 0;
          
            this.getContentPane().add(jTFIMP1, gridBagConstraints);

        // Amount field in row 4, beside pane4.
        jTFIMP2 = new JTextField("");  // NOI18N
        jTFIMP2.setName("IMP2"); // NOI18N
        jTFIMP2.setColumns(12);
        jTFIMP2.setToolTipText("Importe"); // NOI18N
        jTFIMP2.getAccessibleContext().setAccessibleName("Importe"); // NOI18N
        jTFIMP2.getAccessibleContext().setAccessibleDescription("Importe"); // NOI18N
          gridBagConstraints = new java.awt.GridBagConstraints();
          // SOUTHWEST rather than WEST: when row 4 is taller than the field, the field sits at the
          // bottom-left of its cell instead of centred vertically.
          gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
          gridBagConstraints.fill   = java.awt.GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 1;
          gridBagConstraints.gridy = 4;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left   = 0;
          gridBagConstraints.insets.right  = 0;
          gridBagConstraints.insets.top    = 0;
          
            this.getContentPane().add(jTFIMP2, gridBagConstraints);

    }//initComponents
 
 
    /**
     * Loads through the list and returns exactly what the list's cargar returned; the boolean from
     * the tieneContenido call in between is dropped and does not change the result.
     */
    @Override
    @SuppressWarnings("deprecation")
	public final boolean cargar() {
		final boolean awbCargar = mlComponentes.cargar();
		 tieneContenido();

		return awbCargar;

	}
	
    /**
     * Empty, so Swing's default focus order applies, and it can reach only the three text fields
     * because every pane is unfocusable.
     */
    @Override
	public final void setInitialFocus() {
		
	}
 
    /**
     * Cancel maps straight to restaurarValoresIniciales; any ExceptionMotor it raises passes
     * unchanged to the caller.
     */
    @Override
    public void accionCancelar() throws ExceptionMotor
    {
        restaurarValoresIniciales();
    } //accionCancelar


 	/**
 	 * Returns the list's root value unchanged.
 	 */
 	public final String raiz() {
		 
		 return mlComponentes.raiz(); 
		 
	}
    
	
	/**
	 * No error state is kept in the dialog; each call asks the list afresh.
	 */
	@Override
	public boolean getError() {	       return(mlComponentes.getError());	    }
	
	/**
	 * Delegates to the list in the same way; cargar also calls this right after loading.
	 */
	@Override
	public boolean tieneContenido() { return mlComponentes.tieneContenido();}

	/**
	 * Ignores both arguments, so any parameter passed to this dialog has no effect.
	 */
	@Override
	public void setParametro(String sNombre, Object pPropiedad) { }

	/**
	 * Always returns null, so a caller reading a result from this dialog gets none.
	 */
	@Override
	public String devolucion() { return null; }


}//JDlgAutonomExt1
