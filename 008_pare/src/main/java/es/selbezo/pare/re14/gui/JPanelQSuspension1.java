/*
 * Builds a fixed Swing form section under a titled border. It explains a request to suspend
 * payment of a positive declaration result and offers two amount fields, each beside a boxed
 * number label. The constructor lays out all components before it assigns help topics, because
 * establecerAyuda dereferences the text fields. Loading, error state, content check and raiz all
 * delegate to the one mlComponentes list, so the panel keeps no data of its own beyond its
 * widgets. traducirPanel repeats only the help-topic step, and setInitialFocus,
 * restaurarValoresIniciales and liberaRecursos do nothing.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.Color;

import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

/**
 *  Clase que contiene el cuadro de diálogo de la pantalla
 *
 */
public final class JPanelQSuspension1 extends javax.swing.JPanel
							 	implements AEATcontenedores {
	
	/** serialVersionUID */
	private static final long serialVersionUID = 5730649215575040161L;
	
  /**
   * Lista de Componentes.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  
  /**
   * Amount field in grid row 3, beside the label "618"; its component name is "TCPP110", not the
   * variable name.
   */
  private javax.swing.JTextField jTFTCPP110;
  /**
   * Amount field in grid row 4, beside the label "620"; its component name is "TCPP112".
   */
  private javax.swing.JTextField jTFTCPP112;

  /**
   * Boxed number labels shown in column 1 between each descriptive text and its field.
   */
  private javax.swing.JLabel jLBlabel0;
  private javax.swing.JLabel jLBlabel1;
  /**
   * Multi-segment panes: each segment gets its own setText and setFormato call by index.
   */
  private AEATJTextPane jTPtextpane0;
  private AEATJTextPane jTPtextpane5;
  /**
   * Single-text panes, used for the explanatory paragraph rows and the row 3 description.
   */
  private JTextPaneRaya jTPtextpane1;
  private JTextPaneRaya jTPtextpane2;
  private JTextPaneRaya jTPtextpane3;

  /**
   * Crea un nuevo panel para la solicitud de suspensión del ingreso.
   */
  public JPanelQSuspension1() {
    // Must run first: establecerAyuda reads jTFTCPP110 and jTFTCPP112, which stay null until
    // initComponents creates them. If the order were swapped, the catch would log the failure and
    // no help topics would be set.
    initComponents();
	// Set after the components are added; a parent with its own layout manager can still override
	// this 783 by 420 size.
	this.setSize(783, 420);
    
    
    
    
    // Se establecen las ayudas referentes a los componentes de la clase.
    establecerAyuda();
    
  } // constructor

    /**
     *  Actualiza los textos en función del idioma de la aplicación.
     *
     */
    public void traducirPanel() {

        // Only the help topics are reapplied; the label and pane strings fixed in initComponents
        // are left as they were built.
        establecerAyuda();

    } //traducirPanel

    /**
     *  Asigna los temas de ayuda a los campos del panel.
     */
    public void establecerAyuda() {

        // Any exception from the resource lookups or from initHelp ends here, so a failure leaves
        // the panel working without help topics instead of aborting construction.
        try {

            // Both fields get the same help key, so they open the same topic.
            jTFTCPP110.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("declaracionesdelirpfacogidasalprocedimientodesuspensindelingreso"));
            jTFTCPP112.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("declaracionesdelirpfacogidasalprocedimientodesuspensindelingreso"));

            
            // Runs after both HELPTOPIC properties are set, so they are already in place on the
            // fields when it walks this panel.
            AEATHerramientas.initHelp(this);

        } catch (Exception e) {
            // The message names the constructor even when the failure comes through traducirPanel.
            AEATLogger.getLogger().fatal("Error en el constructor JPanelQSuspension.");
        }

    }


    /**
     *  Inicializar componentes.
     */
    private void initComponents() {
    	                
        // Panel name and the client properties below are stored as strings, for example "3" rather
        // than 3, so any code reading them by key gets String values.
        this.setName("@JPanelQSuspension1");
        this.putClientProperty("tamx", "3");
        this.putClientProperty("tamy", "3");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("titulopagina", "false");
        this.putClientProperty("indLabel", "2");
        this.putClientProperty("indText","6");
        
        // The border is created with an empty title and given its text afterwards; the same object
        // is kept, so the title shows.
        javax.swing.border.TitledBorder titledBorder = new javax.swing.border.TitledBorder("");
        this.setBorder(titledBorder);
        titledBorder.setTitle("Si el resultado de esta declaración es positivo (a ingresar)");
        // Grid of five rows and three columns: rows 0 to 2 hold the explanatory paragraph across
        // all columns, and rows 3 and 4 each hold a description, a boxed number and a field.
        this.setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gridFilaColumna;
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Cumplimentarán estas casillas los contribuyentes casados y no separados legalmente que tributen individualmente y que, al amparo de lo previsto en el artículo 97.6");
        // Read-only and kept out of focus traversal, so tabbing moves only between the two text
        // fields.
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridFilaColumna = new java.awt.GridBagConstraints();
        gridFilaColumna.anchor = java.awt.GridBagConstraints.WEST;
        gridFilaColumna.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridFilaColumna.gridheight = 1;
        gridFilaColumna.gridwidth = 3;
        gridFilaColumna.gridx = 0;
        gridFilaColumna.gridy = 0;
        gridFilaColumna.ipadx = 0;
        gridFilaColumna.ipady = 0;
        gridFilaColumna.weightx = 0.0D;
        gridFilaColumna.weighty = 0.0D;
        // A negative bottom inset of 5 pulls the next row up so rows 0, 1 and 2 read as one
        // continuous paragraph.
        gridFilaColumna.insets.bottom = -5;
        gridFilaColumna.insets.left = 0;
        gridFilaColumna.insets.right = 0;
        gridFilaColumna.insets.top = 0;
        this.add(jTPtextpane3, gridFilaColumna);        
        
        
        
        
        java.awt.GridBagConstraints gridFilaColumna0;
        // Three segments, indexed 0 to 2: the sentence, the box number and the closing words.
        jTPtextpane0 = new AEATJTextPane("textpane0", 3);
        jTPtextpane0.setText(0, "de la Ley del Impuesto, deseen solicitar la suspensión del ingreso de la cantidad resultante de su declaración en el importe que se indica en la casilla ");
        jTPtextpane0.setFormato(0, 0, false, false, false, false);
        jTPtextpane0.setText(1, "618");
        // The box number segment gets 3 as its second formato argument, while the surrounding text
        // segments get 0.
        jTPtextpane0.setFormato(1, 3, false, false, false, false);
        jTPtextpane0.setText(2, ", por cumplir");
        jTPtextpane0.setFormato(2, 0, false, false, false, false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridFilaColumna0 = new java.awt.GridBagConstraints();
        gridFilaColumna0.anchor = java.awt.GridBagConstraints.WEST;
        gridFilaColumna0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridFilaColumna0.gridheight = 1;
        gridFilaColumna0.gridwidth = 3;
        gridFilaColumna0.gridx = 0;
        gridFilaColumna0.gridy = 1;
        gridFilaColumna0.ipadx = 0;
        gridFilaColumna0.ipady = 0;
        gridFilaColumna0.weightx = 0.0D;
        gridFilaColumna0.weighty = 0.0D;
        gridFilaColumna0.insets.bottom = -5;
        gridFilaColumna0.insets.left = 0;
        gridFilaColumna0.insets.right = 0;
        gridFilaColumna0.insets.top = 0;
        this.add(jTPtextpane0, gridFilaColumna0);

        
        
        
        
        java.awt.GridBagConstraints gridFilaColumna2;
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false, false, false);
        jTPtextpane2.setName("textpane2");
        // The explicit newline forces the line break inside this pane instead of leaving it to
        // wrapping.
        jTPtextpane2.setText("las condiciones establecidas en dicho artículo y, en particular, por haber renunciado su cónyuge al cobro efectivo de la devolución resultante de su declaración \nen un importe igual al del ingreso cuya suspensión se solicita.");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridFilaColumna2 = new java.awt.GridBagConstraints();
        gridFilaColumna2.anchor = java.awt.GridBagConstraints.WEST;
        gridFilaColumna2.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridFilaColumna2.gridheight = 1;
        gridFilaColumna2.gridwidth = 3;
        gridFilaColumna2.gridx = 0;
        gridFilaColumna2.gridy = 2;
        gridFilaColumna2.ipadx = 0;
        gridFilaColumna2.ipady = 0;
        gridFilaColumna2.weightx = 0.0D;
        gridFilaColumna2.weighty = 0.0D;
        // This 20-pixel bottom gap separates the paragraph from the two field rows.
        gridFilaColumna2.insets.bottom = 20;
        gridFilaColumna2.insets.left = 0;
        gridFilaColumna2.insets.right = 0;
        gridFilaColumna2.insets.top = 0;
        this.add(jTPtextpane2, gridFilaColumna2);
        
        java.awt.GridBagConstraints gridFilaColumna1;
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Importe del resultado a ingresar de su declaración (casilla [610]) cuya suspensión se solicita");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridFilaColumna1 = new java.awt.GridBagConstraints();
        gridFilaColumna1.anchor = java.awt.GridBagConstraints.CENTER;
        gridFilaColumna1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridFilaColumna1.gridheight = 1;
        gridFilaColumna1.gridwidth = 1;
        gridFilaColumna1.gridx = 0;
        gridFilaColumna1.gridy = 3;
        // Adds 100 pixels to this pane's minimum and preferred width, which widens column 0 for
        // both field rows.
        gridFilaColumna1.ipadx = 100;
        gridFilaColumna1.ipady = 0;
        gridFilaColumna1.weightx = 0.0D;
        gridFilaColumna1.weighty = 0.0D;
        gridFilaColumna1.insets.bottom = 0;
        gridFilaColumna1.insets.left = 0;
        gridFilaColumna1.insets.right = 0;
        gridFilaColumna1.insets.top = 0;
        this.add(jTPtextpane1, gridFilaColumna1);
        
        
        

        java.awt.GridBagConstraints gridFilaColumna6;
        jLBlabel0 = new javax.swing.JLabel("618");
        jLBlabel0.setName("label0");
        jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        gridFilaColumna6 = new java.awt.GridBagConstraints();
        // EAST here and WEST on the field in column 2 put the boxed number right against its
        // field.
        gridFilaColumna6.anchor = java.awt.GridBagConstraints.EAST;
        gridFilaColumna6.fill = java.awt.GridBagConstraints.NONE;
        gridFilaColumna6.gridheight = 1;
        gridFilaColumna6.gridwidth = 1;
        gridFilaColumna6.gridx = 1;
        gridFilaColumna6.gridy = 3;
        gridFilaColumna6.ipadx = 0;
        gridFilaColumna6.ipady = 0;
        gridFilaColumna6.weightx = 0.0D;
        gridFilaColumna6.weighty = 0.0D;
        gridFilaColumna6.insets.bottom = 0;
        gridFilaColumna6.insets.left = 0;
        gridFilaColumna6.insets.right = 0;
        gridFilaColumna6.insets.top = 0;
        // The black line border draws the box around the number.
        jLBlabel0.setBorder(new LineBorder(Color.black));
        this.add(jLBlabel0, gridFilaColumna6);
        
        
        
        java.awt.GridBagConstraints gridFilaColumna3;
        // With setColumns(12) set on the next lines, JTextField takes its preferred width from the
        // column count, so the long run of spaces in the initial text does not widen the field.
        jTFTCPP110 = new javax.swing.JTextField("                                                                                                                                                                                                           ");
        jTFTCPP110.setName("TCPP110");
        jTFTCPP110.setColumns(12);
        jTFTCPP110.setToolTipText("Importe del resultado a ingresar de su declaración (casilla [610]) cuya suspensión se solicita");
        jTFTCPP110.getAccessibleContext().setAccessibleName("Importe del resultado a ingresar de su declaración (casilla [610]) cuya suspensión se solicita");
        jTFTCPP110.getAccessibleContext().setAccessibleDescription("Importe del resultado a ingresar de su declaración (casilla [610]) cuya suspensión se solicita");
        gridFilaColumna3 = new java.awt.GridBagConstraints();
        gridFilaColumna3.anchor = java.awt.GridBagConstraints.WEST;
        gridFilaColumna3.fill = java.awt.GridBagConstraints.NONE;
        gridFilaColumna3.gridheight = 1;
        gridFilaColumna3.gridwidth = 1;
        gridFilaColumna3.gridx = 2;
        gridFilaColumna3.gridy = 3;
        gridFilaColumna3.ipadx = 0;
        gridFilaColumna3.ipady = 0;
        gridFilaColumna3.weightx = 0.0D;
        gridFilaColumna3.weighty = 0.0D;
        gridFilaColumna3.insets.bottom = 0;
        gridFilaColumna3.insets.left = 0;
        gridFilaColumna3.insets.right = 0;
        gridFilaColumna3.insets.top = 0;
        this.add(jTFTCPP110, gridFilaColumna3);

        
        
        java.awt.GridBagConstraints gridFilaColumna7;
        // Row 4 label; the row 3 label reads "618" and this one "620".
        jLBlabel1 = new javax.swing.JLabel("620");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridFilaColumna7 = new java.awt.GridBagConstraints();
        gridFilaColumna7.anchor = java.awt.GridBagConstraints.EAST;
        gridFilaColumna7.fill = java.awt.GridBagConstraints.NONE;
        gridFilaColumna7.gridheight = 1;
        gridFilaColumna7.gridwidth = 1;
        gridFilaColumna7.gridx = 1;
        gridFilaColumna7.gridy = 4;
        gridFilaColumna7.ipadx = 0;
        gridFilaColumna7.ipady = 0;
        gridFilaColumna7.weightx = 0.0D;
        gridFilaColumna7.weighty = 0.0D;
        gridFilaColumna7.insets.bottom = 0;
        gridFilaColumna7.insets.left = 0;
        gridFilaColumna7.insets.right = 0;
        gridFilaColumna7.insets.top = 0;
        jLBlabel1.setBorder(new LineBorder(Color.black));
        this.add(jLBlabel1, gridFilaColumna7);
      
        
        
        
        java.awt.GridBagConstraints gridFilaColumna5;
        jTFTCPP112 = new javax.swing.JTextField("");
        jTFTCPP112.setName("TCPP112");
        jTFTCPP112.setColumns(12);
        // The text describes the value as [610] minus [618], which must be positive or zero: for
        // example 1000 and 400 give 600, while 400 and 1000 fall outside what it allows.
        jTFTCPP112.setToolTipText("Resto a ingresar del resultado de su declaración: diferencia ([610] - [618]) positiva o igual a cero");
        jTFTCPP112.getAccessibleContext().setAccessibleName("Resto a ingresar del resultado de su declaración: diferencia ([610] - [618]) positiva o igual a cero");
        jTFTCPP112.getAccessibleContext().setAccessibleDescription("Resto a ingresar del resultado de su declaración: diferencia ([610] - [618]) positiva o igual a cero");
        gridFilaColumna5 = new java.awt.GridBagConstraints();
        gridFilaColumna5.anchor = java.awt.GridBagConstraints.WEST;
        gridFilaColumna5.fill = java.awt.GridBagConstraints.NONE;
        gridFilaColumna5.gridheight = 1;
        gridFilaColumna5.gridwidth = 1;
        gridFilaColumna5.gridx = 2;
        gridFilaColumna5.gridy = 4;
        gridFilaColumna5.ipadx = 0;
        gridFilaColumna5.ipady = 0;
        gridFilaColumna5.weightx = 0.0D;
        gridFilaColumna5.weighty = 0.0D;
        gridFilaColumna5.insets.bottom = 0;
        gridFilaColumna5.insets.left = 0;
        gridFilaColumna5.insets.right = 0;
        gridFilaColumna5.insets.top = 0;
        this.add(jTFTCPP112, gridFilaColumna5);
        
        java.awt.GridBagConstraints gridFilaColumna4;
        // Two segments: a heading with formato argument 3 and an explanation with argument 0.
        jTPtextpane5 = new AEATJTextPane("textpane5", 2);
        jTPtextpane5.setText(0, "Resto a ingresar del resultado de su declaración:");
        jTPtextpane5.setFormato(0, 3, false, false, false, false);
        jTPtextpane5.setText(1, "diferencia ([610] - [618]) positiva o igual a cero");
        jTPtextpane5.setFormato(1, 0, false, true, false, false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridFilaColumna4 = new java.awt.GridBagConstraints();
        gridFilaColumna4.anchor = java.awt.GridBagConstraints.WEST;
        gridFilaColumna4.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridFilaColumna4.gridheight = 1;
        gridFilaColumna4.gridwidth = 1;
        gridFilaColumna4.gridx = 0;
        gridFilaColumna4.gridy = 4;
        gridFilaColumna4.ipadx = 0;
        gridFilaColumna4.ipady = 0;
        // The only nonzero weightx in the grid, so column 0 takes all extra width. If the panel is
        // wider than the preferred sizes need, columns 1 and 2 keep their preferred widths and the
        // descriptions stretch.
        gridFilaColumna4.weightx = 0.5D;
        gridFilaColumna4.weighty = 0.0D;
        gridFilaColumna4.insets.bottom = 0;
        gridFilaColumna4.insets.left = 0;
        gridFilaColumna4.insets.right = 0;
        gridFilaColumna4.insets.top = 0;
        this.add(jTPtextpane5, gridFilaColumna4);

    } // initComponents

    /**
     * Carga los datos en los componentes gráficos.
     * @return resultado de la carga de la lista de componentes.
     */
    @Override
    public boolean cargar() {
    	
    	int i = 1;
    	// The boolean returned is the list's own load result, passed back unchanged after the
    	// content check runs.
    	boolean cargar = mlComponentes.cargar();
    	tieneContenido();
        return cargar;
    } // cargar

    /**
     * Ningún componente para momento del foco
     */
    @Override
    public void setInitialFocus() {}

    /**
     * Restaura los valores iniciales del los componentes graficos de entrada
     */
    @Override
    public void restaurarValoresIniciales() {}

  /**
   * Liberamos recursos
   */
  @Override
  public void liberaRecursos() {
  }


  public String raiz() {
    // Delegates straight to the component list; the panel adds nothing of its own.
    return mlComponentes.raiz();
  }

  /**
   * Indica si se ha producido un error
   * @return true si se ha producido un error o false en caso contrario.
   */
  @Override
  public boolean getError() {
    // The error flag belongs to mlComponentes, so it reflects the list's last operation, such as
    // cargar.
    return mlComponentes.getError();
  } //getError

  /**
   * Indica si hay contenido en el panel
   * @return true si hay datos grabables o false en caso contrario.
   */
  @Override
  public boolean tieneContenido() {
    // Content is judged by the component list, not by reading the two text fields directly.
    return mlComponentes.tieneContenido();
  } //tieneContenido

}
