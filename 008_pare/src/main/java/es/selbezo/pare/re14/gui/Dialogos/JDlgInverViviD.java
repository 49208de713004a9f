/*
 * Builds a four-row form panel of extra questions for residents of Catalonia. Each row pairs a
 * read-only text pane in column 0 with an entry field in column 1: three narrow mark fields and
 * one wider amount field. Fields are created and reached through public, non-final setters and
 * getters, so the component that gets configured and added is whatever those accessors hold. The
 * constructor runs initComponents, then sets the size and a help topic inside a try block that
 * logs a failure instead of throwing. Loading, errors, root and content checks all go to one
 * AEATListaConMotor list held by the panel.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import javax.swing.JTextField;

/**
 * Implements AEATcontenedores by passing cargar, raiz, getError and tieneContenido to
 * mlComponentes.
 */
public class JDlgInverViviD extends JPanelRenta implements AEATcontenedores  {

	private static final long serialVersionUID = 1L;
	
    /**
     * One list per panel, created by the field initializer before the constructor body runs; it is
     * not reassigned in this class.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    /**
     * The four answer fields are assigned only through their setters, both inside initComponents
     * and by outside callers.
     */
    private javax.swing.JTextField jTFCAT1;
    private JTextField jTFPIAD;
    private JTextField jTFPITA;
    private JTextField jTFPITAAD;
    
	
    /**
     * Constructor.
     */
    public JDlgInverViviD() {
        // Runs outside the try block, so an exception while building the layout reaches the caller
        // instead of being logged.
        initComponents();
        // Only the sizing and help-topic lines are guarded. If getJTFCAT1 returned null, the
        // exception would be logged as fatal, and the constructor would still finish normally.
        try {
            this.setSize(783, 420);
            this.getJTFCAT1().putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        } catch (Exception fa) {
            // The exception is joined into the message text, so the logger gets only its toString
            // and not a separate throwable.
            AEATLogger.getLogger().fatal("Se ha producido un error en el constructor "+fa);
        }
    }
    
 
    
 
    /**
     * Final, so the layout cannot be overridden, but a second call adds a second set of
     * components, because nothing is removed first.
     */
    public final void initComponents() {
    
    // The panel name is set separately from the class name, and getName() returns exactly this
    // string.
    setName("@JDlgInverViviPostD");
    // Layout hints are stored as string client properties; nothing in this class reads them back.
    putClientProperty("tamx", "3");
    putClientProperty("tamy", "3");
    putClientProperty("gestorlistener", "false");
    putClientProperty("listalistener", "true");
    putClientProperty("titulopagina", "false");  

    putClientProperty("indLabel", "0");
    putClientProperty("indText", "3");
                
            
    // The title is set after the border is installed; TitledBorder reads its title when painting,
    // so this order has no visible effect.
    javax.swing.border.TitledBorder mBorder = new javax.swing.border.TitledBorder("");
    this.setBorder(mBorder);
    mBorder.setTitle("Datos adicionales para residentes en Catalu\u00f1a");
    // Rows 0 to 3 each hold a pane in column 0 and a field in column 1, and every component gets
    // its own fresh GridBagConstraints.
    this.setLayout(new java.awt.GridBagLayout());
    
    java.awt.GridBagConstraints gridBagConstraints;

    
    jTPtextpane0 = new JTextPaneRaya();
    // The label pane is neither editable nor focusable, so keyboard focus moves only between the
    // four text fields.
    jTPtextpane0.setFormato(0, false, true);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("Marque X si en 2014 ha estado en paro 183 d\u00edas o m\u00e1s");
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    // This is the only nonzero weightx in the panel. Column 0 takes weight 1 from this pane, so
    // all extra width goes to the label column, and the fields stay at their preferred widths on
    // the right.
    gridBagConstraints.weightx = 1;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.top = 0;
    this.add(jTPtextpane0, gridBagConstraints);
    
    
    
    // Created through the setter and then reached through getJTFCAT1. Both are public and
    // non-final, so a subclass override would run here during construction, before that subclass's
    // own fields are initialized.
    setJTFCAT1(new JTextField(""));
	    getJTFCAT1().setName("CAT1");
        // Two columns is enough for a single mark, and fill NONE keeps the field at that preferred
        // width.
        getJTFCAT1().setColumns(2);
	    // Tooltip, accessible name and description repeat the pane text, so assistive technology
	    // announces the same question the user sees.
	    getJTFCAT1().setToolTipText("Marque X si en 2014 ha estado en paro 183 d\u00edas o m\u00e1s");
	    getJTFCAT1().getAccessibleContext().setAccessibleName("Marque X si en 2014 ha estado en paro 183 d\u00edas o m\u00e1s");
	    getJTFCAT1().getAccessibleContext().setAccessibleDescription("Marque X si en 2014 ha estado en paro 183 d\u00edas o m\u00e1s");
        gridBagConstraints = new java.awt.GridBagConstraints();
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
        this.add(getJTFCAT1(), gridBagConstraints);
    
    
    
    jTPtextpane3 = new JTextPaneRaya();
    jTPtextpane3.setFormato(0, false, true);
    jTPtextpane3.setName("textpane3");
    // The visible pane text breaks lines with a newline, while the tooltip and accessible texts
    // below give the same sentence on one line.
    jTPtextpane3.setText("Marque X si la fecha de adquisici\u00f3n de la vivienda habitual es posterior al 29 de julio de 2011\ny  los pagos para su construcci\u00f3n se iniciaron antes del 30 de julio de 2011");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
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
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.top = 0;
    this.add(jTPtextpane3, gridBagConstraints);
    
    
    setJTFPIAD(new JTextField(""));
	    // getjTFPIAD, with a lower-case j, is the getter that pairs with setJTFPIAD.
	    getjTFPIAD().setName("PIAD");
        getjTFPIAD().setColumns(2);
	    getjTFPIAD().setToolTipText("Marque X si la fecha de adquisici\u00f3n de la vivienda habitual es posterior al 29 de julio de 2011 y  los pagos para su construcci\u00f3n se iniciaron antes del 30 de julio de 2011");
	    getjTFPIAD().getAccessibleContext().setAccessibleName("Marque X si la fecha de adquisici\u00f3n de la vivienda habitual es posterior al 29 de julio de 2011 y  los pagos para su construcci\u00f3n se iniciaron antes del 30 de julio de 2011");
	    getjTFPIAD().getAccessibleContext().setAccessibleDescription("Marque X si la fecha de adquisici\u00f3n de la vivienda habitual es posterior al 29 de julio de 2011 y  los pagos para su construcci\u00f3n se iniciaron antes del 30 de julio de 2011");
        gridBagConstraints = new java.awt.GridBagConstraints();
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
        // A top inset of 20 cuts the field's area from above, and anchor WEST centres the field in
        // what is left, so it sits 10 pixels lower than it would if centred in the whole row.
        gridBagConstraints.insets.top = 20;
        this.add(getjTFPIAD(), gridBagConstraints);
    
    
    
    jTPtextpane1 = new JTextPaneRaya();
    jTPtextpane1.setFormato(0, false, true);
    jTPtextpane1.setName("textpane1");
    // Three-line text; the escaped quotes show the name of the form box being referred to.
    jTPtextpane1.setText("Si ha cumplimentado la casilla \"Construcci\u00f3n de la vivienda habitual: inversi\u00f3n de 2014\ncon derecho a la deducci\u00f3n\" marque X si los pagos para la construcci\u00f3n se iniciaron\nantes de 30 de julio de 2011");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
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
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.top = 0;
    this.add(jTPtextpane1, gridBagConstraints);
    
    
    
    setJTFPITA(new JTextField(""));
	    getJTFPITA().setName("PITA");
        getJTFPITA().setColumns(2);
	    getJTFPITA().setToolTipText("Si ha cumplimentado la casilla \"Construcci\u00f3n de la vivienda habitual: inversi\u00f3n de 2014 con derecho a la deducci\u00f3n\" marque X si los pagos para la construcci\u00f3n se iniciaron antes de 30 de julio de 2011");
	    getJTFPITA().getAccessibleContext().setAccessibleName("Si ha cumplimentado la casilla \"Construcci\u00f3n de la vivienda habitual: inversi\u00f3n de 2014 con derecho a la deducci\u00f3n\" marque X si los pagos para la construcci\u00f3n se iniciaron antes de 30 de julio de 2011");
	    getJTFPITA().getAccessibleContext().setAccessibleDescription("Si ha cumplimentado la casilla \"Construcci\u00f3n de la vivienda habitual: inversi\u00f3n de 2014 con derecho a la deducci\u00f3n\" marque X si los pagos para la construcci\u00f3n se iniciaron antes de 30 de julio de 2011");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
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
        // An inset of 40 in a row whose pane has three lines: for example, if the row is 60 pixels
        // tall and the field 20, the field sits at 40 to 60, level with the last line, rather than
        // at 20 to 40 when centred.
        gridBagConstraints.insets.top = 40;
        this.add(getJTFPITA(), gridBagConstraints);
    
    
    
    jTPtextpane2 = new JTextPaneRaya();
    jTPtextpane2.setFormato(0, false, true);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Si la cantidad reflejada en la casilla \"inversi\u00f3n de 2014 con derecho a la deducci\u00f3n\" se refiere\na m\u00e1s de una vivienda, indique el importe correspondiente a las adquiridas antes de 30 de julio\nde 2011 o posteriormente si los pagos para su construcci\u00f3n se iniciaron antes de esa fecha");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.top = 0;
    this.add(jTPtextpane2, gridBagConstraints);
    
    
    
    setJTFPITAAD(new JTextField(""));
	    getJTFPITAAD().setName("PITAAD");
        // Twelve columns, wider than the mark fields, because this row asks for an amount rather
        // than an X.
        getJTFPITAAD().setColumns(12);
	    getJTFPITAAD().setToolTipText("Si la cantidad reflejada en la casilla \"inversi\u00f3n de 2014 con derecho a la deducci\u00f3n\" se refierea m\u00e1s de una vivienda, indique el importe correspondiente a las adquiridas antes de 30 de juliode 2011 o posteriormente si los pagos para su construcci\u00f3n se iniciaron antes de esa fecha");
	    getJTFPITAAD().getAccessibleContext().setAccessibleName("Si la cantidad reflejada en la casilla \"inversi\u00f3n de 2014 con derecho a la deducci\u00f3n\" se refierea m\u00e1s de una vivienda, indique el importe correspondiente a las adquiridas antes de 30 de juliode 2011 o posteriormente si los pagos para su construcci\u00f3n se iniciaron antes de esa fecha");
	    getJTFPITAAD().getAccessibleContext().setAccessibleDescription("Si la cantidad reflejada en la casilla \"inversi\u00f3n de 2014 con derecho a la deducci\u00f3n\" se refierea m\u00e1s de una vivienda, indique el importe correspondiente a las adquiridas antes de 30 de juliode 2011 o posteriormente si los pagos para su construcci\u00f3n se iniciaron antes de esa fecha");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // Uses the same 40-pixel top inset as the previous row, so both fields sit low in their
        // three-line rows.
        gridBagConstraints.insets.top = 40;
        this.add(getJTFPITAAD(), gridBagConstraints);
    
}

   
   
		
		/**
		 * Metodo cargar. devuelve <b>true</b> los datos se han podido cargar.
		 * 
		 */
		public final boolean cargar() {
			// Returns only the list's load result; the tieneContenido call that follows runs after
			// loading, and its boolean is dropped.
			boolean ret = mlComponentes.cargar();
			tieneContenido();
			return ret;
		}
			

    
     /**
     * Metodo setInitialFocus.
     */
	public final void setInitialFocus() {
	}	


  
    /**
     * 	Metodo restaurarValoresIniciales.
     */
	public void restaurarValoresIniciales(){
	}
    /**
     * 	Metodo liberaRecursos.
     */
	public void liberaRecursos(){
	}

  
	public final String raiz(){
		// raiz, getError and tieneContenido pass straight to mlComponentes and add no logic of
		// their own.
		return mlComponentes.raiz();
	}
	
	public boolean getError(){
		return mlComponentes.getError();
	}
	
	
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}
    
    /**
     * Inyección para JTextField jTFCAT1
     */
    public void setJTFCAT1(JTextField jTFCAT1) {
        // Each setter only replaces the reference: a field already added to the panel stays on
        // screen, and the new one is not laid out.
        this.jTFCAT1 = jTFCAT1;
    }

    /**
     * Metodo getJTFCAT1
     */
    public JTextField getJTFCAT1() {
        // The getters return whatever the matching setter last stored, which is the object
        // initComponents configured unless it was replaced later.
        return jTFCAT1;
    }

    /**
     * Inyección para JTextField jTFPIAD
     */
    public void setJTFPIAD(JTextField jTFPIAD) {
        this.jTFPIAD = jTFPIAD;
    }

    /**
     * Metodo getJTFPIAD
     */
    public JTextField getjTFPIAD() {
        return jTFPIAD;
    }

    /**
     * Inyección para JTextField jTFPITA
     */
    public void setJTFPITA(JTextField jTFPITA) {
        this.jTFPITA = jTFPITA;
    }

    /**
     * Metodo getJTFPITA
     */
    public JTextField getJTFPITA() {
        return jTFPITA;
    }

    /**
     * Inyección para JTextField jTFPITAAD
     */
    public void setJTFPITAAD(JTextField jTFPITAAD) {
        // Replacing the amount field after construction leaves the original one in the layout,
        // while getJTFPITAAD returns the new object.
        this.jTFPITAAD = jTFPITAAD;
    }

    /**
     * Metodo getJTFPITAAD
     */
    public JTextField getJTFPITAAD() {
        return jTFPITAAD;
    }
}
