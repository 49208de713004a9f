/*
 * Builds a fixed form panel with two rows about a mortgage loan. Row 1 pairs a read-only text pane
 * with a wide entry field, and row 2 pairs another pane with a narrow percentage field. The
 * constructor must run initComponents first, because that is where the fields that the help-topic
 * lines then use are created. Loading, error state, root and content checks all go to one
 * AEATListaConMotor list held by each instance, so the panel keeps no data of its own beyond its
 * component references.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import javax.swing.JTextField;

/**
 * Implements AEATcontenedores by passing cargar, raiz, getError and tieneContenido straight to
 * mlComponentes.
 */
public class JDlgInverViviC1 extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 1L;
	
        /**
         * Created by the field initializer before the constructor body runs, so every delegating
         * method can use it at once; nothing in this class reassigns it.
         */
        private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
        private JTextField jTFVNI1;
        /**
         * Reassigned only through setjTFNIF1, not through a setter named after TPC1.
         */
        private JTextField jTFTPC1;
        private JTextPaneRaya jTPtextpane6;
        private JTextPaneRaya jTPtextpane7;
        
        
        /** Creates new form JDlgInverViviC1 */
        public JDlgInverViviC1() {
            // Must come first, because until initComponents runs both text fields are null and the
            // two putClientProperty calls below would throw NullPointerException.
            initComponents();
            
            // Sets an explicit size of 783 by 420, but a parent with its own layout manager may
            // still resize the panel.
            setSize(783, 420);
            // Both fields get the same HELPTOPIC string, which is stored as given and never read
            // back in this class.
            this.getjTFTPC1().putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            this.getjTFVNI1().putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	}
    

        /**
         * Final, so subclasses cannot change the layout, but a second call would add a second set
         * of components, because nothing is removed first.
         */
        public final void initComponents() {
    
    setName("@JDlgInverViviC1");
    // Client properties here are string keys with string values; nothing in this class parses
    // them, so any reader must use these exact keys.
    putClientProperty("tamx", "2");
    putClientProperty("tamy", "2");
    putClientProperty("gestorlistener", "false");
    putClientProperty("listalistener", "true");
    putClientProperty("titulopagina", "false");  

    putClientProperty("indLabel", "0");
    putClientProperty("indText", "2");
                
            
    javax.swing.border.TitledBorder mBorder = new javax.swing.border.TitledBorder("");
    this.setBorder(mBorder);
        mBorder.setTitle("Datos de identificaci\u00f3n del pr\u00e9stamo hipotecario destinado a la adquisici\u00f3n de la vivienda");
    // Each child below gets a fresh GridBagConstraints, so no setting carries over between
    // components. Panes go in column 0 and fields in column 1, rows 1 and 2; row 0 holds nothing,
    // and GridBagLayout gives it zero height.
    this.setLayout(new java.awt.GridBagLayout());
    
    java.awt.GridBagConstraints gridBagConstraints;

    
    jTPtextpane6 = new JTextPaneRaya();
    // The label pane is neither editable nor focusable, so keyboard traversal moves only between
    // the two text fields.
    jTPtextpane6.setFormato(0, false, true);
    jTPtextpane6.setName("textpane3");
    jTPtextpane6.setText("N\u00ba de identificaci\u00f3n del pr\u00e9stamo hipotecario (si s\u00f3lo hay uno)");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    // Every weight in this panel is 0, so GridBagLayout keeps the grid at its preferred size and
    // centres it, leaving spare width and height as margins.
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.add(jTPtextpane6, gridBagConstraints);
    
    
    
    jTPtextpane7 = new JTextPaneRaya();
    jTPtextpane7.setFormato(0, false, true);
    jTPtextpane7.setName("textpane4");
    jTPtextpane7.setText("Porcentaje del pr\u00e9stamo que se destina a la adquisici\u00f3n de la vivienda");
    jTPtextpane7.setEditable(false);
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);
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
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.add(jTPtextpane7, gridBagConstraints);
    
    
    
    
    // Starts empty; setColumns(18) sets its preferred width, and fill NONE keeps it at that width.
    jTFVNI1 = new JTextField("");
	jTFVNI1.setName("VNI1");
    jTFVNI1.setColumns(18);
	// Tooltip, accessible name and description repeat the pane text, so assistive technology
	// announces the same question the user sees.
	jTFVNI1.setToolTipText("N\u00ba de identificaci\u00f3n del pr\u00e9stamo hipotecario (si s\u00f3lo hay uno)");
	jTFVNI1.getAccessibleContext().setAccessibleName("N\u00ba de identificaci\u00f3n del pr\u00e9stamo hipotecario (si s\u00f3lo hay uno)");
	jTFVNI1.getAccessibleContext().setAccessibleDescription("N\u00ba de identificaci\u00f3n del pr\u00e9stamo hipotecario (si s\u00f3lo hay uno)");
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
    gridBagConstraints.insets.top = 0;
    this.add(jTFVNI1, gridBagConstraints);
    
     
    
    jTFTPC1 = new JTextField("");
	jTFTPC1.setName("TPC1");
    jTFTPC1.setColumns(6);
	jTFTPC1.setToolTipText("% del pr\u00e9stamo (o de su parte en el mismo, si hay varios prestatarios) que se destina a la adquisici\u00f3n");
	jTFTPC1.getAccessibleContext().setAccessibleName("% del pr\u00e9stamo (o de su parte en el mismo, si hay varios prestatarios) que se destina a la adquisici\u00f3n");
	jTFTPC1.getAccessibleContext().setAccessibleDescription("% del pr\u00e9stamo (o de su parte en el mismo, si hay varios prestatarios) que se destina a la adquisici\u00f3n");
    gridBagConstraints = new java.awt.GridBagConstraints();
    // SOUTHWEST pins the field to the bottom-left of its cell, so if the row-2 pane is taller than
    // the field, the field lines up with the bottom of the row instead of its middle.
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
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.add(jTFTPC1, gridBagConstraints);
    
}

   
   
		
		/**
		 * Metodo cargar. devuelve <b>true</b> los datos se han podido cargar.
		 * 
		 */
		public final boolean cargar() {
			// Returns only the list's load result; the tieneContenido call that follows runs after
			// loading, and its boolean is dropped, so it cannot change what cargar reports.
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
		return mlComponentes.raiz();
	}
	
	public boolean getError(){
		return mlComponentes.getError();
	}
 
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

    /**
     * Inyeccion para JTextField jTFVNI1
     * @param parJTFVNI1
     */
    public void setjTFVNI1(JTextField parJTFVNI1) {
        // Only replaces the reference: the field already added to the panel stays on screen, the
        // new one is not laid out, and getjTFVNI1 then returns the new object.
        this.jTFVNI1 = parJTFVNI1;
    }

    /**
     * Metodo getjTFVNI1
     */
    public JTextField getjTFVNI1() {
        return jTFVNI1;
    }

    /**
     * Inyeccion para JTextField jTFTPC1
     * @param parJTFTPC1
     */
    public void setjTFNIF1(JTextField parJTFTPC1) {
        // Replaces the percentage field reference, with the same layout effect as setjTFVNI1.
        this.jTFTPC1 = parJTFTPC1;
    }

    /**
     * Metodo getjTFTPC1
     */
    public JTextField getjTFTPC1() {
        return jTFTPC1;
    }
}
