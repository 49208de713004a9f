/*
 * Builds and drives a Swing page listing the Aragón regional deductions of Annex B. Each row pairs
 * a read-only description, a bordered label with a box number and an input named AR1 to AR11, with
 * extra fields for a landlord NIF and a total. The constructor lays out the components, attaches
 * help topics and then registers the panel with the document helper, the listener helper and the
 * component list, in that order. cargar uses the current declarant and the number of
 * DESCENDIENTESRENTAS records to pick the engine state code for each AR input, then lets the
 * shared AEATListaConMotor load values and refreshes the has-data flag. The other container
 * methods delegate to that same list.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;

import java.awt.Color;

import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

/**
 * A JPanelRenta that also acts as an AEATcontenedores container. Content questions (raiz,
 * getError, tieneContenido and the loading step of cargar) are answered by mlComponentes, not by
 * reading the Swing fields directly.
 */
public final class JPanelAnBAragon extends JPanelRenta implements AEATcontenedores {

    /**
     * Fixed serialization id of zero; it is package-visible rather than private, and nothing in
     * this class reads it.
     */
    static final long serialVersionUID = 0;

    /**
     * Created by the field initializer, so it exists before the constructor body runs. It is bound
     * to this panel only by contenedor(this) at the end of the constructor, and cargar, raiz,
     * getError and tieneContenido all depend on that binding.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Page heading, added to the outer panel at row 0 above caja.
	 */
	private es.selbezo.pare.componentes.JTituloPag jPTituloPag;
	/**
	 * Titled inner panel with its own GridBagLayout. Every description, box-number label and input
	 * field is added to it rather than to this panel.
	 */
	private javax.swing.JPanel caja;
	/**
	 * Only assigned and added in initComponents and never read afterwards, hence the suppressed
	 * warning; its role is to take up spare vertical space in the outer layout.
	 */
	@SuppressWarnings("unused")
	private javax.swing.JLabel jLBlabelAncla;
	/**
	 * Read-only description panes, one per deduction row. The numbers in their names do not follow
	 * row order: textpane8 sits on row 4, textpane10 on row 5 and textpane17 on row 10.
	 */
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;
	/**
	 * Bordered labels showing box numbers. label0 and label1 read 720 and 721, but label9 reads
	 * 725 and label2 reads 491, so the suffix of a field name says nothing about the number it
	 * shows.
	 */
	private javax.swing.JLabel jLBlabel0;
	private javax.swing.JLabel jLBlabel1;
	private javax.swing.JLabel jLBlabel9;
	private javax.swing.JLabel jLBlabel2;
	/**
	 * Input components, each built as AEATLVIrpf(true) and named AR1 to AR11. These names are the
	 * same strings cargar passes to establecerEstado, so renaming a component here also means
	 * changing cargar.
	 */
	private es.selbezo.pare.componentes.AEATLanzaVentana lvAR1;
	/**
	 * Field for the total row, named DEDAUTAR. Its tooltip text names the boxes that make up the
	 * total, but no code in this class computes or writes that sum.
	 */
	private javax.swing.JTextField jTFDEDAUTAR;
	private es.selbezo.pare.componentes.AEATLanzaVentana lvAR6;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;
	private javax.swing.JLabel jLBlabel6;
	private javax.swing.JLabel jLBlabel7;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane8;
	private javax.swing.JLabel jLBlabel8;
	private es.selbezo.pare.componentes.AEATLanzaVentana lvAR2;
	private es.selbezo.pare.componentes.AEATLanzaVentana lvAR3;
	private es.selbezo.pare.componentes.AEATLanzaVentana lvAR4;
	private es.selbezo.pare.componentes.AEATLanzaVentana lvAR5;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane10;
	/**
	 * Two-segment caption for the total row. It is the only AEATJTextPane here and receives its
	 * name through the constructor instead of through setName.
	 */
	private es.selbezo.pare.componentes.AEATJTextPane jTPtextpane9;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane11;
	private javax.swing.JLabel jLBlabel10;
	private es.selbezo.pare.componentes.AEATLanzaVentana lvAR7;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane12;
	private javax.swing.JLabel jLBlabel11;
	private es.selbezo.pare.componentes.AEATLanzaVentana lvAR8;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane13;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane14;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane15;
	/**
	 * Free-text field for the landlord NIF on row 9, placed between the 729 label and the caption
	 * for the deduction amount.
	 */
	private javax.swing.JTextField jTFNIFAR;
	private javax.swing.JLabel jLBlabel12;
	private javax.swing.JLabel jLBlabel13;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane16;
	private javax.swing.JLabel jLBlabel14;
	private es.selbezo.pare.componentes.AEATLanzaVentana lvAR9;
	private es.selbezo.pare.componentes.AEATLanzaVentana lvAR10;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane17;
	private javax.swing.JLabel jLBlabel15;
	private es.selbezo.pare.componentes.AEATLanzaVentana lvAR11;
	
    /** Creates new form JPanelAnBAragon */
    public JPanelAnBAragon() {
		// Order matters: initComponents must create every field first, because establecerAyuda
		// dereferences lvAR1 to lvAR11 and jTFDEDAUTAR. Were they still null, the
		// NullPointerException would be caught and logged, and no help topics would be attached.
		initComponents ();
		// Fixed size of 783 by 420 pixels, set after the children have been added; an enclosing
		// layout manager may still resize the panel.
		setSize(783,420);
		establecerAyuda();
		// These three registrations come last, so the document helper, the listener helper and the
		// component list each receive a panel whose child components already exist and already
		// carry their names.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		// Binds mlComponentes to this panel; raiz, getError, tieneContenido and the loading step
		// in cargar all go through this binding.
		mlComponentes.contenedor(this);		
    }
    
	/**
	 * Stores the help text found under the key "aragn" as the HELPTOPIC client property of the AR
	 * inputs and the total field, then calls AEATHerramientas.initHelp on the whole panel. The key
	 * is looked up again for each component, so every assignment reads the resource anew. The
	 * method is called from the constructor and again from traducirPanel.
	 */
	public void establecerAyuda() {
		// All assignments share one try block. The first RuntimeException, for instance from a
		// failed key lookup, skips every later assignment and the initHelp call, and is only
		// logged.
		try {

			lvAR1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("aragn"));
			lvAR2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("aragn"));
			lvAR3.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("aragn"));
			lvAR4.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("aragn"));
			lvAR5.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("aragn"));
			lvAR6.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("aragn"));
			lvAR7.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("aragn"));
			lvAR6.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("aragn"));
			// The total field receives the same topic as the AR inputs; jTFNIFAR is given no
			// HELPTOPIC in this method.
			jTFDEDAUTAR.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("aragn"));
			lvAR7.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("aragn"));
			lvAR8.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("aragn"));
			lvAR9.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("aragn"));
			lvAR10.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("aragn"));
			lvAR11.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("aragn"));
			// Called last, once the HELPTOPIC properties have been set on the inputs.
			AEATHerramientas.initHelp(this);
			
		} catch (RuntimeException e) {
			// Logged at fatal level and then swallowed, so a help failure never propagates out of
			// the constructor or out of traducirPanel.
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	/**
	 * Translation here only re-reads the help topics. Descriptions, tooltips, accessible names and
	 * the heading are literal strings set in initComponents and stay as they are.
	 */
	public void traducirPanel() {
		establecerAyuda();
	}
    
    /**
     * Builds the component tree once, from the constructor. Each block creates a fresh
     * GridBagConstraints, configures one component and adds it, so no constraint values carry over
     * from one component to the next. The outer panel has three rows: heading at 0, caja at 1 and
     * the spacer at 100. Inside caja, columns 0 to 4 hold descriptions, column 5 the bordered box
     * number and column 6 the input, except on row 9.
     */
    private void initComponents () {

        // The name joins a display text and the class name with an @ separator.
        setName("Comunidad Autónoma de Aragón@JPanelAnBAragon");
        // String-valued client properties. None of them is read anywhere in this class, so their
        // meaning and expected format are decided by whatever code consumes them.
        putClientProperty("tamx", "7");
        putClientProperty("tamy", "14");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina","true");

		// Two more string properties, also never read in this class. They are set before any child
		// component exists.
		putClientProperty("indLabel","16");
		putClientProperty("indText","18");

        java.awt.GridBagConstraints gridBagConstraints;
		// Outer layout. Every add call on this panel below passes constraints built for
		// GridBagLayout.
		setLayout (new java.awt.GridBagLayout ());
        
    	gridBagConstraints = new java.awt.GridBagConstraints();
        // Heading built with an empty first argument and two fixed captions. It is named titulopag
        // like the other components, which all receive explicit names.
        jPTituloPag = new es.selbezo.pare.componentes.JTituloPag("","Deducciones autonómicas","Anexo B");
		jPTituloPag.setName("titulopag");
	
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// The title spans the whole row.
		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		// weightx 1.0 with HORIZONTAL fill stretches the heading across the panel, less the
		// 25-pixel insets on each side.
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 5;
		add (jPTituloPag, gridBagConstraints);

                
    	gridBagConstraints = new java.awt.GridBagConstraints();
        // Container for every field on the page; its own GridBagLayout is independent of the outer
        // one, so the row and column indices used below count from zero inside caja.
        caja = new javax.swing.JPanel();

        caja.setLayout (new java.awt.GridBagLayout ());
        // The titled border repeats the region name that also opens the panel name set above.
        caja.setBorder (new javax.swing.border.TitledBorder("Comunidad Autónoma de Aragón"));
        caja.setName("caja");
        
        
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        // Column 0, row 1, directly below the heading. The same 25-pixel side insets as the
        // heading keep both aligned, and weightx 1.0 with HORIZONTAL fill lets the box take all
        // spare width.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 0;
		
		add(caja, gridBagConstraints);
		
		/**
		 * Etiqueta Dummy
		 * de cara a tener asignados los pesos o spring correctamente
		 */
    	gridBagConstraints = new java.awt.GridBagConstraints();
       
	    // Spacer label holding a single space. At row 100 with weighty 1.0, it is the only outer
	    // component with vertical weight, so all extra height collects below caja and the heading
	    // and box stay at the top.
	    jLBlabelAncla = new javax.swing.JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		// Row 100 is any index above 1. GridBagLayout gives the empty rows 2 to 99 no height, so
		// the spacer sits directly under caja, separated only by its 10-pixel top inset.
		gridBagConstraints.gridy = 100;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		add(jLBlabelAncla, gridBagConstraints);
		

    	gridBagConstraints = new java.awt.GridBagConstraints();
		   
        // First description row. gridwidth 5 covers columns 0 to 4, leaving columns 5 and 6 for
        // the box number and the input on the same row.
        jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
        // The deduction descriptions share these setFormato arguments. Only textpane15, the NIF
        // caption, passes false in the third position.
        jTPtextpane1.setFormato(0,false,true,false,false);
                                 
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Por nacimiento o adopción del tercer hijo o sucesivos o del segundo hijo, si éste o el primer hijo es discapacitado");
		// Descriptions are display-only: not editable, not focusable and transparent. Keyboard
		// focus therefore moves only between the input fields, and caja's background shows through
		// the text.
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

	
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;
		gridBagConstraints.gridx = 0;
		// Row 0 pairs this text with label0 (720) and AR1.
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane1, gridBagConstraints);

		
        	gridBagConstraints = new java.awt.GridBagConstraints();
            
            jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
            jTPtextpane2.setFormato(0,false,true,false,false);
                                     
		jTPtextpane2.setName("textpane2");
		// Row 1 pairs this text with label1 (721) and AR2.
		jTPtextpane2.setText("Por adopción internacional de niños");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);

	
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;
		gridBagConstraints.gridx = 0;
		// Row 1 is the row just below textpane1.
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane2, gridBagConstraints);
		

        	gridBagConstraints = new java.awt.GridBagConstraints();
                
            // Box-number labels are centred, outlined with a black LineBorder and anchored EAST,
            // so each sits against the input in column 6 of its row.
            jLBlabel0 = new javax.swing.JLabel("720");
			jLBlabel0.setName("label0");
			jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
			jLBlabel0.setFocusCycleRoot(false);
			jLBlabel0.setFocusable(false);
			jLBlabel0.setRequestFocusEnabled(false);
			jLBlabel0.setVerifyInputWhenFocusTarget(false);
		                    
			gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			// Column 5, row 0: same row as textpane1 and AR1.
			gridBagConstraints.gridx = 5;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right  = 0;
			gridBagConstraints.insets.top = 0;
			jLBlabel0.setBorder(new LineBorder(Color.black));
			caja.add(jLBlabel0, gridBagConstraints);
			

            	gridBagConstraints = new java.awt.GridBagConstraints();
                
                // Box 721, row 1, beside AR2.
                jLBlabel1 = new javax.swing.JLabel("721");
		                             
		jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);

			    
			gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 5;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right  = 0;
			gridBagConstraints.insets.top = 0;
			jLBlabel1.setBorder(new LineBorder(Color.black));
			caja.add(jLBlabel1, gridBagConstraints);
			

            	gridBagConstraints = new java.awt.GridBagConstraints();
                
                // Box 725, row 5, beside textpane10 and AR6. It is declared before the labels for
                // 722 to 724, but its gridy alone decides its position.
                jLBlabel9 = new javax.swing.JLabel("725");
		

		jLBlabel9.setName("label9");
		jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel9.setFocusCycleRoot(false);
		jLBlabel9.setFocusable(false);
		jLBlabel9.setRequestFocusEnabled(false);
		jLBlabel9.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right  = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel9.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel9, gridBagConstraints);
		
                
            	gridBagConstraints = new java.awt.GridBagConstraints();
                
                // Box 491 on the total row, next to jTPtextpane9 and jTFDEDAUTAR.
                jLBlabel2 = new javax.swing.JLabel("491");
		                     
		jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		// Row 13 follows row 10 directly, because the empty rows 11 and 12 get no height. Only the
		// 10-pixel top inset, which the caption and total field on this row also use, separates
		// the total from the deductions.
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right  = 0;
		gridBagConstraints.insets.top = 10;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel2, gridBagConstraints);
		
			

        	gridBagConstraints = new java.awt.GridBagConstraints();
            
		// AR1 input in column 6, row 0. The tooltip, accessible name and accessible description
		// all carry the same text.
		lvAR1 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
		lvAR1.setName("AR1");
		// Twelve columns set the preferred width. With fill NONE and weightx 0, the field keeps
		// that width however wide caja becomes.
		lvAR1.setColumns(12);
		lvAR1.setToolTipText("Aragón: Deducción por nacimiento o adopción del tercer hijo o sucesivos o del segundo hijo, si éste es discapacitado");
		lvAR1.getAccessibleContext().setAccessibleName("Aragón: Deducción por nacimiento o adopción del tercer hijo o sucesivos o del segundo hijo, si éste es discapacitado");
		lvAR1.getAccessibleContext().setAccessibleDescription("Aragón: Deducción por nacimiento o adopción del tercer hijo o sucesivos o del segundo hijo, si éste es discapacitado");
	
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right  = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(lvAR1, gridBagConstraints);
		
		
		 	gridBagConstraints = new java.awt.GridBagConstraints();
            
            // Plain JTextField with empty initial text, named DEDAUTAR rather than with an AR
            // name, so none of cargar's establecerEstado calls address it.
            jTFDEDAUTAR = new javax.swing.JTextField("");
		jTFDEDAUTAR.setName("DEDAUTAR");
		jTFDEDAUTAR.setColumns(12);
		jTFDEDAUTAR.setToolTipText("Aragón: suma de las casillas [720] a [728] + [730] + [731]");
		jTFDEDAUTAR.getAccessibleContext().setAccessibleName("Aragón: suma de las casillas [720] a [728] + [730] + [731]");
		jTFDEDAUTAR.getAccessibleContext().setAccessibleDescription("Aragón: suma de las casillas [720] a [728] + [730] + [731]");
	
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		// Row 13, column 6: the input cell of the total row.
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right  = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTFDEDAUTAR, gridBagConstraints);

        
    	gridBagConstraints = new java.awt.GridBagConstraints();

    	// AR6 is added before its description and label. GridBagLayout places by gridx and gridy,
    	// not by add order, so it still lands on row 5 next to box 725.
    	lvAR6 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
        lvAR6.setName("AR6");
        lvAR6.setColumns(12);
        lvAR6.setToolTipText("Aragón: Deducción por inversión en acciones de entidades que cotizan en el segmento de empresas en expansión del Mercado Alternativo Bursátil");
        lvAR6.getAccessibleContext().setAccessibleName("Aragón: Deducción por inversión en acciones de entidades que cotizan en el segmento de empresas en expansión del Mercado Alternativo Bursátil");
        lvAR6.getAccessibleContext().setAccessibleDescription("Aragón: Deducción por inversión en acciones de entidades que cotizan en el segmento de empresas en expansión del Mercado Alternativo Bursátil");
    
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        // Row 5, which it shares with textpane10 and label9 (725).
        gridBagConstraints.gridy = 5;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
 		gridBagConstraints.insets.bottom = 0;
 		gridBagConstraints.insets.left = 0;
 		gridBagConstraints.insets.right  = 0;
 		gridBagConstraints.insets.top = 0;
 		
         caja.add(lvAR6, gridBagConstraints);


        	gridBagConstraints = new java.awt.GridBagConstraints();
            
            // Row 2, paired with label6 (722) and AR3.
            jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
            jTPtextpane3.setFormato(0,false,true,false,false);
                                     
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Por el cuidado de personas dependientes");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);

	
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;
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
		caja.add(jTPtextpane3, gridBagConstraints);

	gridBagConstraints = new java.awt.GridBagConstraints();

	// Row 3, paired with label7 (723) and AR4.
	jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
	jTPtextpane4.setFormato(0, false, true, false, false);

	jTPtextpane4.setName("textpane4");
	jTPtextpane4.setText("Por donaciones con finalidad ecológica y en investigación y desarrollo científico y técnico");
	jTPtextpane4.setEditable(false);
	jTPtextpane4.setFocusCycleRoot(false);
	jTPtextpane4.setFocusable(false);
	jTPtextpane4.setRequestFocusEnabled(false);
	jTPtextpane4.setOpaque(false);
	jTPtextpane4.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 5;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 3;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets. top = 0;
	caja.add(jTPtextpane4, gridBagConstraints);

	
	gridBagConstraints = new java.awt.GridBagConstraints();

	        // Box 722, column 5 of row 2, beside AR3.
	        jLBlabel6 = new javax.swing.JLabel("722");

	        jLBlabel6.setName("label6");
	        jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
	        jLBlabel6.setFocusCycleRoot(false);
	        jLBlabel6.setFocusable(false);
	        jLBlabel6.setRequestFocusEnabled(false);
	        jLBlabel6.setVerifyInputWhenFocusTarget(false);

	        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
	        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	        gridBagConstraints.gridheight = 1;
	        gridBagConstraints.gridwidth = 1;
	        gridBagConstraints.gridx = 5;
	        gridBagConstraints.gridy = 2;
	        gridBagConstraints.ipadx = 0;
	        gridBagConstraints.ipady = 0;
	        gridBagConstraints.weightx = 0.0;
	        gridBagConstraints.weighty = 0.0;
	 		gridBagConstraints.insets.bottom = 0;
	 		gridBagConstraints.insets.left = 0;
	 		gridBagConstraints.insets.right = 0;
	 		gridBagConstraints.insets.top = 0;
	 		jLBlabel6.setBorder(new LineBorder(Color.black));
	        caja.add(jLBlabel6, gridBagConstraints);

	gridBagConstraints = new java.awt.GridBagConstraints();

	        // Box 723, column 5 of row 3, beside AR4.
	        jLBlabel7 = new javax.swing.JLabel("723");

	        jLBlabel7.setName("label7");
	        jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
	        jLBlabel7.setFocusCycleRoot(false);
	        jLBlabel7.setFocusable(false);
	        jLBlabel7.setRequestFocusEnabled(false);
	        jLBlabel7.setVerifyInputWhenFocusTarget(false);

	        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
	        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	        gridBagConstraints.gridheight = 1;
	        gridBagConstraints.gridwidth = 1;
	        gridBagConstraints.gridx = 5;
	        gridBagConstraints.gridy = 3;
	        gridBagConstraints.ipadx = 0;
	        gridBagConstraints.ipady = 0;
	        gridBagConstraints.weightx = 0.0;
	        gridBagConstraints.weighty = 0.0;
	 		gridBagConstraints.insets.bottom = 0;
	 		gridBagConstraints.insets.left = 0;
	 		gridBagConstraints.insets.right = 0;
	 		gridBagConstraints.insets.top = 0;
	 		jLBlabel7.setBorder(new LineBorder(Color.black));
	        caja.add(jLBlabel7, gridBagConstraints);

	        	gridBagConstraints = new java.awt.GridBagConstraints();
	            
	            // Row 4, paired with label8 (724) and AR5, despite the 8 in its name.
	            jTPtextpane8 = new es.selbezo.pare.componentes.JTextPaneRaya();
	            jTPtextpane8.setFormato(0,false,true,false,false);
	                                     
			jTPtextpane8.setName("textpane8");
			jTPtextpane8.setText("Por adquisición de vivienda habitual por víctimas del terrorismo");
			jTPtextpane8.setEditable(false);
			jTPtextpane8.setFocusCycleRoot(false);
			jTPtextpane8.setFocusable(false);
			jTPtextpane8.setRequestFocusEnabled(false);
			jTPtextpane8.setOpaque(false);
			jTPtextpane8.setVerifyInputWhenFocusTarget(false);

		
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 5;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 4;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets. top = 0;
			caja.add(jTPtextpane8, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();

		        // Box 724, column 5 of row 4, beside AR5.
		        jLBlabel8 = new javax.swing.JLabel("724");

		        jLBlabel8.setName("label8");
		        jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
		        jLBlabel8.setFocusCycleRoot(false);
		        jLBlabel8.setFocusable(false);
		        jLBlabel8.setRequestFocusEnabled(false);
		        jLBlabel8.setVerifyInputWhenFocusTarget(false);

		        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		        gridBagConstraints.gridheight = 1;
		        gridBagConstraints.gridwidth = 1;
		        gridBagConstraints.gridx = 5;
		        gridBagConstraints.gridy = 4;
		        gridBagConstraints.ipadx = 0;
		        gridBagConstraints.ipady = 0;
		        gridBagConstraints.weightx = 0.0;
		        gridBagConstraints.weighty = 0.0;
		 		gridBagConstraints.insets.bottom = 0;
		 		gridBagConstraints.insets.left = 0;
		 		gridBagConstraints.insets.right = 0;
		 		gridBagConstraints.insets.top = 0;
		 		jLBlabel8.setBorder(new LineBorder(Color.black));
		        caja.add(jLBlabel8, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();


		// AR2 in column 6, row 1, beside box 721.
		lvAR2 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
		lvAR2.setName("AR2");
		lvAR2.setColumns(12);
		lvAR2.setToolTipText("Aragón: Deducción por adopción internacional de niños");
		lvAR2.getAccessibleContext().setAccessibleName("Aragón: Deducción por adopción internacional de niños");
		lvAR2.getAccessibleContext().setAccessibleDescription("Aragón: Deducción por adopción internacional de niños");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right  = 0;
	       gridBagConstraints.insets.top = 0;
		caja.add(lvAR2, gridBagConstraints);
		
		
		gridBagConstraints = new java.awt.GridBagConstraints();


		// AR3 in column 6, row 2, beside box 722.
		lvAR3 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
		lvAR3.setName("AR3");
		lvAR3.setColumns(12);
		lvAR3.setToolTipText("Aragón: Deducción por el cuidado de personas dependientes");
		lvAR3.getAccessibleContext().setAccessibleName("Aragón: Deducción por el cuidado de personas dependientes");
		lvAR3.getAccessibleContext().setAccessibleDescription("Aragón: Deducción por el cuidado de personas dependientes");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right  = 0;
	        gridBagConstraints.insets.top = 0;
		caja.add(lvAR3, gridBagConstraints);	

		gridBagConstraints = new java.awt.GridBagConstraints();


		// AR4 in column 6, row 3, beside box 723.
		lvAR4 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
		lvAR4.setName("AR4");
		lvAR4.setColumns(12);
		lvAR4.setToolTipText("Aragón: Deducción por donaciones con finalidad ecológica y en investigación y desarrollo científico y técnico");
		lvAR4.getAccessibleContext().setAccessibleName("Aragón: Deducción por donaciones con finalidad ecológica y en investigación y desarrollo científico y técnico");
		lvAR4.getAccessibleContext().setAccessibleDescription("Aragón: Deducción por donaciones con finalidad ecológica y en investigación y desarrollo científico y técnico");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right  = 0;
	        gridBagConstraints.insets.top = 0;
		caja.add(lvAR4, gridBagConstraints);	

		gridBagConstraints = new java.awt.GridBagConstraints();


		// AR5 in column 6, row 4, beside box 724.
		lvAR5 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
		lvAR5.setName("AR5");
		lvAR5.setColumns(12);
		lvAR5.setToolTipText("Aragón: Deducción por adquisición de vivienda habitual por víctimas del terrorismo");
		lvAR5.getAccessibleContext().setAccessibleName("Aragón: Deducción por adquisición de vivienda habitual por víctimas del terrorismo");
		lvAR5.getAccessibleContext().setAccessibleDescription("Aragón: Deducción por adquisición de vivienda habitual por víctimas del terrorismo");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right  = 0;
	        gridBagConstraints.insets.top = 0;
		caja.add(lvAR5, gridBagConstraints);	
		
		        
        	gridBagConstraints = new java.awt.GridBagConstraints();
            
            // Row 5 description, paired with box 725 and AR6.
            jTPtextpane10 = new es.selbezo.pare.componentes.JTextPaneRaya();
            jTPtextpane10.setFormato(0,false,true,false,false);                                     
		jTPtextpane10.setName("textpane10");
		jTPtextpane10.setText("Por inversión en acciones de entidades que cotizan en el segmento de empresas en expansión del Mercado Alternativo Bursátil");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);

	
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		// ipadx 20 gives this pane a width of at least its minimum width plus 20 pixels, so this
		// description asks for more room than the rows that leave ipadx at 0.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets. top = 0;
		caja.add(jTPtextpane10, gridBagConstraints);

        
        	gridBagConstraints = new java.awt.GridBagConstraints();
            
            // Two segments: index 0 holds the heading and index 1 the bracketed formula. Each
            // segment gets its own setFormato call, with 3 and 0 respectively as the second
            // argument.
            jTPtextpane9 = new es.selbezo.pare.componentes.AEATJTextPane("textpane9",2);
            jTPtextpane9.setText(0,"Total deducciones autonómicas"); jTPtextpane9.setFormato(0,3,false,false,false,false);
            jTPtextpane9.setText(1,"(suma de las casillas [720] a [728] + [730] + [731])");
			jTPtextpane9.setFormato(1,0,false,true,false,false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);

	
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;
		gridBagConstraints.gridx = 0;
		// Row 13 spans columns 0 to 4, like the deduction descriptions, with the same 10-pixel top
		// inset as the other cells of the total row.
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		caja.add(jTPtextpane9, gridBagConstraints);


        	gridBagConstraints = new java.awt.GridBagConstraints();
            
            // Row 6 description, paired with label10 (726) and AR7. It uses the same ipadx of 20
            // as textpane10.
            jTPtextpane11 = new es.selbezo.pare.componentes.JTextPaneRaya();
            jTPtextpane11.setFormato(0,false,true,false,false);
                                     
		jTPtextpane11.setName("textpane11");
		jTPtextpane11.setText("Por inversión en la adquisición de acciones o participaciones sociales de nuevas entidades o de reciente creación");
		jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);

	
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane11, gridBagConstraints);


        	gridBagConstraints = new java.awt.GridBagConstraints();
                
                // Box 726, column 5 of row 6, beside AR7.
                jLBlabel10 = new javax.swing.JLabel("726");

		jLBlabel10.setName("label10");
		jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel10.setFocusCycleRoot(false);
		jLBlabel10.setFocusable(false);
		jLBlabel10.setRequestFocusEnabled(false);		
		jLBlabel10.setVerifyInputWhenFocusTarget(false);
		
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right  = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel10.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel10, gridBagConstraints);
	
		
    	gridBagConstraints = new java.awt.GridBagConstraints();
        
        // AR7 in column 6, row 6. ipadx and ipady are left at their default of 0.
        lvAR7 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
        lvAR7.setName("AR7");
        lvAR7.setColumns(12);
        lvAR7.setToolTipText("Aragón: Deducción por inversión en la adquisición de acciones o participaciones sociales de nuevas entidades o de reciente creación");
        lvAR7.getAccessibleContext().setAccessibleName("Aragón: Deducción por inversión en la adquisición de acciones o participaciones sociales de nuevas entidades o de reciente creación");
        lvAR7.getAccessibleContext().setAccessibleDescription("Aragón: Deducción por inversión en la adquisición de acciones o participaciones sociales de nuevas entidades o de reciente creación");
    
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
 		gridBagConstraints.insets.left = 0;
 		gridBagConstraints.insets.right = 0;
 		gridBagConstraints.insets.top = 0;
      
        caja.add(lvAR7, gridBagConstraints);


        	gridBagConstraints = new java.awt.GridBagConstraints();
            
            // Row 7 description, paired with label11 (727) and AR8.
            jTPtextpane12 = new es.selbezo.pare.componentes.JTextPaneRaya();
            jTPtextpane12.setFormato(0,false,true,false,false);
                                     
		jTPtextpane12.setName("textpane12");
		jTPtextpane12.setText("Por adquisición de vivienda en núcleos rurales");
		jTPtextpane12.setEditable(false);
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);

	
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane12, gridBagConstraints);


        	gridBagConstraints = new java.awt.GridBagConstraints();
                
                // Box 727, column 5 of row 7, beside AR8.
                jLBlabel11 = new javax.swing.JLabel("727");

		jLBlabel11.setName("label11");
		jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel11.setFocusCycleRoot(false);
		jLBlabel11.setFocusable(false);
		jLBlabel11.setRequestFocusEnabled(false);		
		jLBlabel11.setVerifyInputWhenFocusTarget(false);
		
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right  = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel11.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel11, gridBagConstraints);
	
  	
    	gridBagConstraints = new java.awt.GridBagConstraints();
        
        // AR8 in column 6, row 7, beside box 727.
        lvAR8 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
        lvAR8.setName("AR8");
        lvAR8.setColumns(12);
        lvAR8.setToolTipText("Aragón: Deducción por adquisición de vivienda en núcleos rurales");
        lvAR8.getAccessibleContext().setAccessibleName("Aragón: Deducción por adquisición de vivienda en núcleos rurales");
        lvAR8.getAccessibleContext().setAccessibleDescription("Aragón: Deducción por adquisición de vivienda en núcleos rurales");
    
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
	 	 gridBagConstraints.insets.bottom = 0;
	 	 gridBagConstraints.insets.left = 0;
	 	 gridBagConstraints.insets.right = 0;
	 	 gridBagConstraints.insets.top = 0;
	      
        caja.add(lvAR8, gridBagConstraints);
  
        
        	gridBagConstraints = new java.awt.GridBagConstraints();
            
            // Row 8 description, paired with label14 (728) and AR9.
            jTPtextpane13 = new es.selbezo.pare.componentes.JTextPaneRaya();
            jTPtextpane13.setFormato(0,false,true,false,false);
                                                 
		jTPtextpane13.setName("textpane13");
		jTPtextpane13.setText("Por adquisición de libros de texto");
		jTPtextpane13.setEditable(false);
		jTPtextpane13.setFocusCycleRoot(false);
		jTPtextpane13.setFocusable(false);
		jTPtextpane13.setRequestFocusEnabled(false);
		jTPtextpane13.setOpaque(false);
		jTPtextpane13.setVerifyInputWhenFocusTarget(false);

	
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane13, gridBagConstraints);

        
        	gridBagConstraints = new java.awt.GridBagConstraints();
            
            // Row 9 is the one row split into single cells. This description is in column 0, the
            // NIF caption in 1, box 729 in 2, the NIF field in 3, the amount caption in 4, box 730
            // in 5 and AR10 in 6.
            jTPtextpane14 = new es.selbezo.pare.componentes.JTextPaneRaya();
            jTPtextpane14.setFormato(0,false,true,false,false);
                                     
		jTPtextpane14.setName("textpane14");
		jTPtextpane14.setText("Por el arrendamiento de vivienda habitual");
		
		
		jTPtextpane14.setEditable(false);
		jTPtextpane14.setFocusCycleRoot(false);
		jTPtextpane14.setFocusable(false);
		jTPtextpane14.setRequestFocusEnabled(false);
		jTPtextpane14.setOpaque(false);
		jTPtextpane14.setVerifyInputWhenFocusTarget(false);

	
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		// weightx 0.5 is the only non-zero horizontal weight inside caja, so all extra width of
		// the box goes to column 0. Descriptions spanning columns 0 to 4 widen with it, while
		// columns 1 to 6 keep their preferred widths.
		gridBagConstraints.weightx = 0.5;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane14, gridBagConstraints);

          
        	gridBagConstraints = new java.awt.GridBagConstraints();
            
            jTPtextpane15 = new es.selbezo.pare.componentes.JTextPaneRaya();
            jTPtextpane15.setFormato(0,false,false,false,false);
                                     
		// Caption for the NIF field. In column 1 with fill NONE, it keeps its preferred width even
		// though row 9 can stretch.
		jTPtextpane15.setName("textpane15");
		jTPtextpane15.setText("NIF del arrendador:");
		jTPtextpane15.setEditable(false);
		jTPtextpane15.setFocusCycleRoot(false);
		jTPtextpane15.setFocusable(false);
		jTPtextpane15.setRequestFocusEnabled(false);
		jTPtextpane15.setOpaque(false);
		jTPtextpane15.setVerifyInputWhenFocusTarget(false);

	
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane15, gridBagConstraints);
				
	    	gridBagConstraints = new java.awt.GridBagConstraints();
		        
		// The NIF field sits in column 3, to the right of the 729 label in column 2. 729 is
		// therefore attached to the NIF rather than to an amount, and label12 is the only box
		// number placed outside column 5.
		jTFNIFAR = new javax.swing.JTextField("");
			jTFNIFAR.setName("NIFAR");
			jTFNIFAR.setColumns(12);
			jTFNIFAR.setToolTipText("NIF del arrendador");
			jTFNIFAR.getAccessibleContext().setAccessibleName("NIF del arrendador");
			jTFNIFAR.getAccessibleContext().setAccessibleDescription("NIF del arrendador");
	    
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 3;
			gridBagConstraints.gridy = 9;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			 		 gridBagConstraints.insets.bottom = 0;
	 	 	 gridBagConstraints.insets.left = 0;
	 		 gridBagConstraints.insets.right = 0;
	 		 gridBagConstraints.insets.top = 0;
	    
			caja.add(jTFNIFAR, gridBagConstraints);
			
			
	        	gridBagConstraints = new java.awt.GridBagConstraints();
	                
	                // Box 729 anchored EAST in column 2 so it touches the NIF field in column 3.
	                jLBlabel12 = new javax.swing.JLabel("729");

			jLBlabel12.setName("label12");
			jLBlabel12.setHorizontalAlignment(SwingConstants.CENTER);
			jLBlabel12.setFocusCycleRoot(false);
			jLBlabel12.setFocusable(false);
			jLBlabel12.setRequestFocusEnabled(false);		
			jLBlabel12.setVerifyInputWhenFocusTarget(false);
			
			gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 2;
			gridBagConstraints.gridy = 9;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
		 	 gridBagConstraints.insets.bottom = 0;
	 	  gridBagConstraints.insets.left = 0;
	 	  gridBagConstraints.insets.right = 0;
	 	 gridBagConstraints.insets.top = 0;
	 	 jLBlabel12.setBorder(new LineBorder(Color.black));
			caja.add(jLBlabel12, gridBagConstraints);
    	
			
        	gridBagConstraints = new java.awt.GridBagConstraints();
                
                // Box 730 in column 5 of row 9, beside AR10.
                jLBlabel13 = new javax.swing.JLabel("730");

			jLBlabel13.setName("label13");
			jLBlabel13.setHorizontalAlignment(SwingConstants.CENTER);
			jLBlabel13.setFocusCycleRoot(false);
			jLBlabel13.setFocusable(false);
			jLBlabel13.setRequestFocusEnabled(false);		
			jLBlabel13.setVerifyInputWhenFocusTarget(false);
			
			gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 5;
			gridBagConstraints.gridy = 9;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right  = 0;
			gridBagConstraints.insets.top = 0;
			jLBlabel13.setBorder(new LineBorder(Color.black));
			caja.add(jLBlabel13, gridBagConstraints);
			
        	gridBagConstraints = new java.awt.GridBagConstraints();
            
            // Caption for the AR10 amount in column 4 of row 9. HORIZONTAL fill and ipadx 20 widen
            // it beyond its text.
            jTPtextpane16 = new es.selbezo.pare.componentes.JTextPaneRaya();
            jTPtextpane16.setFormato(0,false,true,false,false);
                                     
		jTPtextpane16.setName("textpane16");
		jTPtextpane16.setText("Importe de la deducción");
		jTPtextpane16.setEditable(false);
		jTPtextpane16.setFocusCycleRoot(false);
		jTPtextpane16.setFocusable(false);
		jTPtextpane16.setRequestFocusEnabled(false);
		jTPtextpane16.setOpaque(false);
		jTPtextpane16.setVerifyInputWhenFocusTarget(false);

	
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane16, gridBagConstraints);
			
		
    	gridBagConstraints = new java.awt.GridBagConstraints();
        
            // Box 728 is declared after some row-9 pieces but placed on row 8, beside textpane13
            // and AR9.
            jLBlabel14 = new javax.swing.JLabel("728");

		jLBlabel14.setName("label14");
		jLBlabel14.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel14.setFocusCycleRoot(false);
		jLBlabel14.setFocusable(false);
		jLBlabel14.setRequestFocusEnabled(false);		
		jLBlabel14.setVerifyInputWhenFocusTarget(false);
		
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right  = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel14.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel14, gridBagConstraints);
		
		
    	gridBagConstraints = new java.awt.GridBagConstraints();
        
        // AR9 in column 6, row 8, beside box 728.
        lvAR9 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
        lvAR9.setName("AR9");
        lvAR9.setColumns(12);
        lvAR9.setToolTipText("Aragón: Deducción por adquisición de libros de texto");
        lvAR9.getAccessibleContext().setAccessibleName("Aragón: Deducción por adquisición de libros de texto");
        lvAR9.getAccessibleContext().setAccessibleDescription("Aragón: Deducción por adquisición de libros de texto");
    
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
      
        caja.add(lvAR9, gridBagConstraints);
           

		    	gridBagConstraints = new java.awt.GridBagConstraints();        
		        
		        // AR10 in column 6, row 9, at the end of the split row and beside box 730.
		        lvAR10 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
		        lvAR10.setName("AR10");
		        lvAR10.setColumns(12);
		        lvAR10.setToolTipText("Aragón: Deducción por el arrendamiento de vivienda habitual");
		        lvAR10.getAccessibleContext().setAccessibleName("Aragón: Deducción por el arrendamiento de vivienda habitual");
		        lvAR10.getAccessibleContext().setAccessibleDescription("Aragón: Deducción por el arrendamiento de vivienda habitual");
		    
		        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		        gridBagConstraints.gridheight = 1;
		        gridBagConstraints.gridwidth = 1;
		        gridBagConstraints.gridx = 6;
		        gridBagConstraints.gridy = 9;
		        gridBagConstraints.weightx = 0.0;
		        gridBagConstraints.weighty = 0.0;
		        gridBagConstraints.insets.bottom = 0;
 		gridBagConstraints.insets.left = 0;
 		gridBagConstraints.insets.right = 0;
 		gridBagConstraints.insets.top = 0;
		      
		        caja.add(lvAR10, gridBagConstraints);
		       
       	gridBagConstraints = new java.awt.GridBagConstraints();
	                
		// Row 10 description, paired with label15 (731) and AR11. It is the last deduction row
		// before the total on row 13.
		jTPtextpane17 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane17.setFormato(0,false,true,false,false);
		                                     
		jTPtextpane17.setName("textpane17");
		jTPtextpane17.setText("Por arrendamiento de vivienda social (deducción arrendador)");
		jTPtextpane17.setEditable(false);
		jTPtextpane17.setFocusCycleRoot(false);
		jTPtextpane17.setFocusable(false);
		jTPtextpane17.setRequestFocusEnabled(false);
		jTPtextpane17.setOpaque(false);
		jTPtextpane17.setVerifyInputWhenFocusTarget(false);

	
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		 gridBagConstraints.insets.bottom = 0;
 		 gridBagConstraints.insets.left = 0;
 		 gridBagConstraints.insets.right = 0;
 		 gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane17, gridBagConstraints);
		
		gridBagConstraints = new java.awt.GridBagConstraints();

		// Box 731, column 5 of row 10, beside AR11.
		jLBlabel15 = new javax.swing.JLabel("731");

		jLBlabel15.setName("label15");
		jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel15.setFocusCycleRoot(false);
		jLBlabel15.setFocusable(false);
		jLBlabel15.setRequestFocusEnabled(false);
		jLBlabel15.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		 gridBagConstraints.insets.bottom = 0;
 		 gridBagConstraints.insets.left = 0;
 		 gridBagConstraints.insets.right = 0;
 		 gridBagConstraints.insets.top = 0;
 		jLBlabel15.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel15, gridBagConstraints);
		
		gridBagConstraints = new java.awt.GridBagConstraints();

		lvAR11 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
		lvAR11.setName("AR11");
		lvAR11.setColumns(12);
		lvAR11.setToolTipText("Aragón: Deducción por arrendamiento de vivienda social (deducción arrendador)");
		lvAR11.getAccessibleContext().setAccessibleName("Aragón: Deducción por arrendamiento de vivienda social (deducción arrendador)");
		lvAR11.getAccessibleContext().setAccessibleDescription("Aragón: Deducción por arrendamiento de vivienda social (deducción arrendador)");

		// AR11 is the only input anchored CENTER instead of WEST. With fill NONE, it is centred in
		// column 6 whenever that column is wider than the field.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		 gridBagConstraints.insets.bottom = 0;
 		 gridBagConstraints.insets.left = 0;
 		 gridBagConstraints.insets.right = 0;
 		 gridBagConstraints.insets.top = 0;

		caja.add(lvAR11, gridBagConstraints);
		
}

	/**
	 * Sets a state code in the engine for the AR inputs according to who is declaring, then loads
	 * the page through mlComponentes and refreshes the has-data flag. The value returned is the
	 * result of mlComponentes.cargar, not of tieneContenido, and engine exceptions from
	 * establecerEstado or the loading step propagate to the caller.
	 */
	public boolean cargar() throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {

		Declarantes declarantes=null;
		int i;
		int valor=1;
		try {
			// Asks FuncionesRenta which declarant the current return belongs to. Any exception is
			// logged at fatal level, and declarantes then keeps its null initial value.
			declarantes = new es.selbezo.pare.re13.motor.FuncionesRenta().cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		
		// hay becomes 1 when the declarant equals the code built for any DESCENDIENTESRENTAS
		// record and stays 0 otherwise. The loop never stops early, but a repeated match only sets
		// it to 1 again.
		int hay=0;
		// Codes are built as 20 + i*10 for i from 1 to the record count. For example, three
		// records compare the declarant with Declarantes.parseInt(30), parseInt(40) and
		// parseInt(50); with zero records the body never runs and hay stays 0. recordCount is
		// called again on each pass of the loop test.
		for(i=1 ; i<=Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS") ; i++) {
			if(declarantes.equals(Declarantes.parseInt(20+i*10))) {
				hay=1;
			}
		}
				
		
		// State 255 is applied only when no record code matched and the declarant is not
		// UnidadFamiliar. For example, two records (codes 30 and 40) and a declarant equal to
		// parseInt(40) give hay = 1 and take the else branch, as UnidadFamiliar does with any
		// record count. This branch addresses AR1 to AR5 and AR9 to AR11.
		if (hay == 0 && !declarantes.equals(Declarantes.UnidadFamiliar)) {
			Aplicacion.getMotor().establecerEstado("AR1", 255);
			Aplicacion.getMotor().establecerEstado("AR2", 255);
			Aplicacion.getMotor().establecerEstado("AR3", 255);
			Aplicacion.getMotor().establecerEstado("AR4", 255);
			Aplicacion.getMotor().establecerEstado("AR5", 255);
			Aplicacion.getMotor().establecerEstado("AR9", 255);
			Aplicacion.getMotor().establecerEstado("AR10", 255);
			Aplicacion.getMotor().establecerEstado("AR11", 255);
		} else {
			
			// The else branch sets state 254 on all eleven inputs, AR1 to AR11, using the names
			// given to the components in initComponents.
			Aplicacion.getMotor().establecerEstado("AR1", 254);
			Aplicacion.getMotor().establecerEstado("AR2", 254);
			Aplicacion.getMotor().establecerEstado("AR3", 254);
			Aplicacion.getMotor().establecerEstado("AR4", 254);
			Aplicacion.getMotor().establecerEstado("AR5", 254);
			Aplicacion.getMotor().establecerEstado("AR6", 254);
			Aplicacion.getMotor().establecerEstado("AR7", 254);
			Aplicacion.getMotor().establecerEstado("AR8", 254);
			Aplicacion.getMotor().establecerEstado("AR9", 254);
			Aplicacion.getMotor().establecerEstado("AR10", 254);
			Aplicacion.getMotor().establecerEstado("AR11", 254);

		}
				
		// Loading runs only after every establecerEstado call above has been made. tieneContenido
		// then updates the inherited has-data flag, and its own return value is discarded here.
		boolean res = mlComponentes.cargar();
		tieneContenido();
		return res;
	}

	/**
	 * Empty body: the panel does not request an initial focus owner itself.
	 */
	@Override
	public void setInitialFocus() {
		
	}

	/**
	 * Empty body: nothing on this panel is reset to initial values here.
	 */
	@Override
	public void restaurarValoresIniciales() {
		
	}

	/**
	 * Empty body: no resources are released, and the fields and mlComponentes stay referenced.
	 */
	@Override
	public void liberaRecursos() {
		
	}

	/**
	 * Returns whatever root mlComponentes reports for this container. It depends on the
	 * contenedor(this) binding made in the constructor.
	 */
	public String raiz() {
		return mlComponentes.raiz();
	}

	@Override
	public boolean getError() {
		// The error state comes only from the component list; the panel keeps no error flag of its
		// own.
		return mlComponentes.getError();
	}
	@Override
	public boolean tieneContenido() {
        // Copies the component list's answer into the inherited has-data flag and returns the flag
        // as read back through isTieneDatos. Callers and later isTieneDatos reads therefore see
        // the same value until the next call.
        setTieneDatos(mlComponentes.tieneContenido());
        return isTieneDatos();
	}

}
