/*
 * Builds one Swing form page with four empty amount fields, each beside a boxed box number (680,
 * 681, 683, 684) and read-only explanatory text, on a GridBagLayout of three columns and eight
 * rows. The constructor first creates and places every component, then attaches a help topic to
 * each field, then registers the panel with AEATmotorCtrlDocument and AEATmotorListener, and last
 * binds itself as the container of an AEATListaConMotor. Loading, the error flag, the content
 * check and the tree root are all answered by that list, so the panel keeps no such state of its
 * own.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Of the AEATcontenedores methods at the end, those with a body delegate to mlComponentes and the
 * rest do nothing.
 */
public final class JPanelLPersonales2 extends JPanel
implements AEATcontenedores {	

	/**
	 * Fixed serial version, since JPanel is Serializable; changing it makes earlier serialized
	 * forms of this panel unreadable.
	 */
	private static final long serialVersionUID = -3183506985095523586L;

	/**
	 * Shared list behind cargar, raiz, getError and tieneContenido. The field initializer creates
	 * it before the constructor body runs, so it already exists when the constructor's last step
	 * passes this panel to it.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Read-only text in column 0, row 1, continuing the row 0 heading beside box 680.
	 */
	private JTextPaneRaya jTPtextpane0;
	
	private JLabel jLBlabel0;
	
	/**
	 * Editable amount for box 680 at column 2, row 1, named "MBGRAL"; establecerAyuda dereferences
	 * it, so it must already be built when that method runs.
	 */
	private JTextField jTFMBGRAL;
	
	private JTextPaneRaya jTPtextpane1;
	
	private JLabel jLBlabel1;
	
	/**
	 * Editable amount for box 681 at column 2, row 3, named "MBAHO".
	 */
	private JTextField jTFMBAHO;
	
	/**
	 * Two-segment heading for row 0, above the 680 field.
	 */
	private AEATJTextPane jTPtextpane2;
	
	/**
	 * Two-segment heading for row 4, above the 683 field.
	 */
	private AEATJTextPane jTPtextpane3;
	
	private JTextPaneRaya jTPtextpane4;
	
	private JLabel jLBlabel3;
	
	private JLabel jLBlabel4;
	
	/**
	 * Two-segment heading for row 6, above the 684 field; it also carries the grid's only
	 * horizontal weight.
	 */
	private AEATJTextPane jTPtextpane5;
	
	/**
	 * Read-only text in column 0, row 7, beside box 684.
	 */
	private JTextPaneRaya jTPtextpane51;
	
	/**
	 * Editable amount for box 683 at column 2, row 5, named "MBGRALAU".
	 */
	private JTextField jTFMBGRALAU;
	
	/**
	 * Editable amount for box 684 at column 2, row 7, named "MBAHOAU".
	 */
	private JTextField jTFMBAHOAU;
	
	/**
	 * Two-segment heading for row 2, above the 681 field, although it is the last component added.
	 */
	private AEATJTextPane jTPtextpane6;

  /**
   * Creo una instancia de JPanelLPersonales2 que contiene todos los 
   * componentes relativos a la página Adecuacion del impuesto a las 
   * circunstancias personales y familiares
   */
	public JPanelLPersonales2() {
		
		// Components must exist before establecerAyuda runs, because it calls putClientProperty on
		// the four text fields. In the other order the resulting NullPointerException would be
		// caught and logged there, and no help would be set.
		initComponents();		
		
		// Sets only the current size; a parent layout can still resize the panel, and the
		// preferred size still comes from the GridBagLayout.
		setSize(783, 420);
	
		// Establecer la ayuda
		establecerAyuda();

    // Registration comes after initComponents and establecerAyuda, so the panel already holds all
    // its children and their help properties when it is handed over.
    AEATmotorCtrlDocument.annadirDocument(this);
    
    // Both registrations happen before mlComponentes.contenedor(this), which is the constructor's
    // final step.
    AEATmotorListener.annadirListeners(this);
    
  
    // Se le asigna como contenedor
		mlComponentes.contenedor(this);
	}
  
  /**
   * Añade la ayuda de los campos de texto
   */
  public void establecerAyuda() {
    // Each field gets the same HELPTOPIC client property. All four are set before initHelp(this)
    // is called, so they are already in place when it runs. Calling this method again sets the
    // same values and calls initHelp again.
    try {

		  // MBGRAL
		  jTFMBGRAL.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");				  

      // MBAHO
      jTFMBAHO.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");  
      
      // MBGRALAU
      jTFMBGRALAU.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");          

      // MBAHOAU
      jTFMBAHOAU.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");          
      
      // Runs once per call and takes the whole panel, not the individual fields.
      AEATHerramientas.initHelp(this);

    } catch (RuntimeException e) {
      // Any RuntimeException from the property calls or from initHelp is logged as fatal and
      // swallowed, so the constructor still completes and the panel is usable without help.
      AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",e);
    }  
  }  
  

	/**
	 * Builds every child with the same steps: create, name, set text, switch off focus for
	 * non-field components, then add with a fresh GridBagConstraints. Position comes only from
	 * gridx and gridy, not from the order of the add calls, so the rows appear as 0 to 7 even
	 * though, for example, the row 2 heading is added last. Column 0 holds text, column 1 the
	 * boxed number and column 2 the field.
	 */
	private void initComponents() {

    // Reassigned to a new instance before each add, so no setting carries over from one component
    // to the next.
    java.awt.GridBagConstraints gridBagConstraints;

    // The component name is the page title, then '@', then the class name.
    setName("Adecuación del impuesto a las circunstancias personales y familiares@JPanelLPersonales2");
    // tamx "3" and tamy "8" match the grid built below: gridx runs from 0 to 2 and gridy from 0 to
    // 7.
    putClientProperty("tamx","3");
    putClientProperty("tamy","8");
    putClientProperty("gestorlistener","false");
    putClientProperty("listalistener","true");
    putClientProperty("titulopagina","false");
    putClientProperty("indLabel","5");
    putClientProperty("indText","7");
    // The border is created with an empty title and receives its real title a few lines later;
    // only that second title is shown.
    javax.swing.border.TitledBorder aborder0;
    aborder0 = new javax.swing.border.TitledBorder("");
    setBorder(aborder0);
    aborder0.setTitle("Determinación del importe del mínimo personal y familiar que forma parte de cada una de las bases liquidables");
    // Must be set before the add calls below, because the default FlowLayout of a JPanel ignores
    // GridBagConstraints.
    setLayout(new java.awt.GridBagLayout());

    jTPtextpane0 = new JTextPaneRaya();
    jTPtextpane0.setFormato(0,false,true,false,false);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("cantidades consignadas en las casillas [620] y [679] (si la casilla [620] es negativa o igual a cero, consigne el número cero en la casilla [680] )");
    // Not editable and not focusable, so the pane is display-only and Tab skips it. Of everything
    // added here, only the four JTextFields stay focusable.
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    // Non-opaque, so the panel background shows behind the text.
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    // ipadx 20 makes the pane 20 pixels wider than its minimum width; every column 0 pane uses it.
    gridBagConstraints.ipadx = 20;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    add(jTPtextpane0, gridBagConstraints);


    // Box number 680. It is anchored EAST in column 1, while its field in column 2 is anchored
    // WEST, so the boxed number sits right against the field.
    jLBlabel0 = new JLabel("680");
    jLBlabel0.setName("label0");
    jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel0.setFocusCycleRoot(false);
    jLBlabel0.setFocusable(false);
    jLBlabel0.setRequestFocusEnabled(false);
    jLBlabel0.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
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
    // The LineBorder draws the black box around the number.
    jLBlabel0.setBorder(new javax.swing.border.LineBorder(Color.black));

    add(jLBlabel0, gridBagConstraints);


    // Starts with empty text.
    jTFMBGRAL = new JTextField("");
    jTFMBGRAL.setName("MBGRAL");
    // Twelve columns fix the preferred width, and fill NONE keeps the field at that width even if
    // column 2 is wider.
    jTFMBGRAL.setColumns(12);
    // Tooltip, accessible name and accessible description carry the same text.
    jTFMBGRAL.setToolTipText("Importe del mínimo personal y familiar de la base liquidable general a efectos del cálculo del gravamen estatal");
    jTFMBGRAL.getAccessibleContext().setAccessibleName("Importe del mínimo personal y familiar de la base liquidable general a efectos del cálculo del gravamen estatal");
    jTFMBGRAL.getAccessibleContext().setAccessibleDescription("Importe del mínimo personal y familiar de la base liquidable general a efectos del cálculo del gravamen estatal");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    add(jTFMBGRAL, gridBagConstraints);


    jTPtextpane1 = new JTextPaneRaya();
    jTPtextpane1.setFormato(0,false,true,false,false);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("de la diferencia ( [679] - [680] ) y la casilla [630]");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.ipadx = 20;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    add(jTPtextpane1, gridBagConstraints);


    // Box number 681 for row 3, placed the same way as 680.
    jLBlabel1 = new JLabel("681");
    jLBlabel1.setName("label1");
    jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel1.setFocusCycleRoot(false);
    jLBlabel1.setFocusable(false);
    jLBlabel1.setRequestFocusEnabled(false);
    jLBlabel1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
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
    gridBagConstraints.insets.top = 0;
    jLBlabel1.setBorder(new javax.swing.border.LineBorder(Color.black));

    add(jLBlabel1, gridBagConstraints);


    // Same setup as MBAHO's sibling in row 1, one row group lower at row 3.
    jTFMBAHO = new JTextField("");
    jTFMBAHO.setName("MBAHO");
    jTFMBAHO.setColumns(12);
    jTFMBAHO.setToolTipText("Importe del mínimo personal y familiar de la base liquidable del ahorro a efectos del cálculo del gravamen estatal");
    jTFMBAHO.getAccessibleContext().setAccessibleName("Importe del mínimo personal y familiar de la base liquidable del ahorro a efectos del cálculo del gravamen estatal");
    jTFMBAHO.getAccessibleContext().setAccessibleDescription("Importe del mínimo personal y familiar de la base liquidable del ahorro a efectos del cálculo del gravamen estatal");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    add(jTFMBAHO, gridBagConstraints);


    // Two text segments, indexed 0 and 1 to match the count passed to the constructor; each
    // segment gets its own format values.
    jTPtextpane2 = new AEATJTextPane("textpane2",2);    
    jTPtextpane2.setText(0,"Importe del mínimo personal y familiar que forma parte de la base liquidable general a efectos del cálculo del gravamen estatal:");
    jTPtextpane2.setFormato(0,3,false,false,false,false);
    jTPtextpane2.setText(1,"la menor de las ");
    jTPtextpane2.setFormato(1,0,false,false,false,false);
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
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 20;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    // The negative bottom inset pulls row 1 up by 5 pixels, so "la menor de las " reads straight
    // on into the row 1 text.
    gridBagConstraints.insets.bottom = -5;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    add(jTPtextpane2, gridBagConstraints);


    jTPtextpane3 = new AEATJTextPane("textpane3",2);
    jTPtextpane3.setText(0,"Importe del mínimo personal y familiar que forma parte de la base liquidable general a efectos del cálculo del gravamen autonómico:");
    jTPtextpane3.setFormato(0,3,false,false,false,false);
    jTPtextpane3.setText(1,"la menor ");
    jTPtextpane3.setFormato(1,0,false,false,false,false);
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
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 20;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    // Same -5 bottom inset as the row 0 heading, joining this heading to the row 5 text below it.
    gridBagConstraints.insets.bottom = -5;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    add(jTPtextpane3, gridBagConstraints);


    // Row 5 text beside box 683. Unlike rows 1 and 3 it is anchored WEST, but fill HORIZONTAL
    // stretches it across the column.
    jTPtextpane4 = new JTextPaneRaya();
    jTPtextpane4.setFormato(0,false,true,false,false);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("de las cantidades consignadas en las casillas [620] y [685]. (Si la casilla [620] es negativa o igual a cero, consigne el número cero en la casilla [683])");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 20;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    add(jTPtextpane4, gridBagConstraints);


    // Box number 683 for row 5.
    jLBlabel3 = new JLabel("683");
    jLBlabel3.setName("label3");
    jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel3.setFocusCycleRoot(false);
    jLBlabel3.setFocusable(false);
    jLBlabel3.setRequestFocusEnabled(false);
    jLBlabel3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel3.setBorder(new javax.swing.border.LineBorder(Color.black));

    add(jLBlabel3, gridBagConstraints);


    // Box number 684 for row 7.
    jLBlabel4 = new JLabel("684");
    jLBlabel4.setName("label4");
    jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel4.setFocusCycleRoot(false);
    jLBlabel4.setFocusable(false);
    jLBlabel4.setRequestFocusEnabled(false);
    jLBlabel4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel4.setBorder(new javax.swing.border.LineBorder(Color.black));

    add(jLBlabel4, gridBagConstraints);


    jTPtextpane5 = new AEATJTextPane("textpane5",2);    
    jTPtextpane5.setText(0,"Importe del mínimo personal y familiar que forma parte de la base liquidable del ahorro a efectos del cálculo del gravamen autonómico:");
    jTPtextpane5.setFormato(0,3,false,false,false,false);
    jTPtextpane5.setText(1,"la menor");
    jTPtextpane5.setFormato(1,0,false,false,false,false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.ipadx = 20;
    gridBagConstraints.ipady = 0;
    // 0.5 is the only non-zero weightx in the grid, so column 0 takes all the extra width when the
    // panel is wider than its content. With every weighty at 0, any extra height goes around the
    // grid instead.
    gridBagConstraints.weightx = 0.5;
    gridBagConstraints.weighty = 0.0;
    // This heading keeps a 0 bottom inset, unlike the ones in rows 0, 2 and 4, so row 7 sits at
    // its normal distance below it.
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    add(jTPtextpane5, gridBagConstraints);


    // Completes the row 6 heading and states how box 684 is obtained.
    jTPtextpane51 = new JTextPaneRaya();
    jTPtextpane51.setFormato(0,false,true,false,false);
    jTPtextpane51.setName("textpane51");
    jTPtextpane51.setText("de la diferencia ([685] - [683]) y la casilla [630]");
    jTPtextpane51.setEditable(false);
    jTPtextpane51.setFocusCycleRoot(false);
    jTPtextpane51.setFocusable(false);
    jTPtextpane51.setRequestFocusEnabled(false);
    jTPtextpane51.setOpaque(false);
    jTPtextpane51.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.ipadx = 20;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    add(jTPtextpane51, gridBagConstraints);


    // Field for box 683 at row 5, aligned with label 683.
    jTFMBGRALAU = new JTextField("");
    jTFMBGRALAU.setName("MBGRALAU");
    jTFMBGRALAU.setColumns(12);
    jTFMBGRALAU.setToolTipText("Importe del mínimo personal y familiar de la base liquidable general a efectos del cálculo del gravamen autonómico");
    jTFMBGRALAU.getAccessibleContext().setAccessibleName("Importe del mínimo personal y familiar de la base liquidable general a efectos del cálculo del gravamen autonómico");
    jTFMBGRALAU.getAccessibleContext().setAccessibleDescription("Importe del mínimo personal y familiar de la base liquidable general a efectos del cálculo del gravamen autonómico");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    add(jTFMBGRALAU, gridBagConstraints);


    // Field for box 684 at row 7, aligned with label 684.
    jTFMBAHOAU = new JTextField("");
    jTFMBAHOAU.setName("MBAHOAU");
    jTFMBAHOAU.setColumns(12);
    jTFMBAHOAU.setToolTipText("Importe del mínimo personal y familiar de la base liquidable del ahorro a efectos del cálculo del gravamen autonómico");
    jTFMBAHOAU.getAccessibleContext().setAccessibleName("Importe del mínimo personal y familiar de la base liquidable del ahorro a efectos del cálculo del gravamen autonómico");
    jTFMBAHOAU.getAccessibleContext().setAccessibleDescription("Importe del mínimo personal y familiar de la base liquidable del ahorro a efectos del cálculo del gravamen autonómico");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    add(jTFMBAHOAU, gridBagConstraints);


    jTPtextpane6 = new AEATJTextPane("textpane6",2);    
    jTPtextpane6.setText(0,"Importe del mínimo personal y familiar que forma parte de la base liquidable del ahorro a efectos del cálculo del gravamen estatal:");
    jTPtextpane6.setFormato(0,3,false,false,false,false);
    jTPtextpane6.setText(1,"la menor ");
    jTPtextpane6.setFormato(1,0,false,false,false,false);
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
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 20;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    // Same -5 bottom inset, joining the row 2 heading to the row 3 text.
    gridBagConstraints.insets.bottom = -5;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    add(jTPtextpane6, gridBagConstraints);


  }
	
  
	
  /**
   * Returns only the list's load result; tieneContenido is called afterwards and its boolean is
   * discarded.
   */
  public boolean cargar() {
		
		// Loading is done entirely by mlComponentes, which has held this panel as its container
		// since the constructor.
		boolean resultado = mlComponentes.cargar();
			
    tieneContenido();
         
    return resultado;
	}
	
	
	
	
	
	//
	// Estos métodos son necesarios para implementar el interfaz AEATcontenedores
	//
	
	/**
	 * No se implementa
	 */
	public void setInitialFocus() {
	}
  
	/**
	 * No se implementa
	 */
	public void restaurarValoresIniciales() {
	}
	
	/**
	 * No se implementa
	 */
	public void liberaRecursos() {
	}	

	
	/**
	 * Devuelve la raiz del árbol
	 */
	public String raiz() {
		// Answered wholly by mlComponentes; the panel stores no root of its own.
		return mlComponentes.raiz();
	}

	/**
	 * @see es.selbezo.pare.componentes.AEATcontenedores#getError()
	 */
	public boolean getError() {
		// The panel keeps no error state; this is the list's own flag.
		return mlComponentes.getError();
	}

	/**
	 * Comprueba si hay información en la página
	 * @see es.selbezo.pare.componentes.AEATcontenedores#tieneContenido()
	 */
	public boolean tieneContenido(){
		// Same list call that cargar makes right after loading.
		return mlComponentes.tieneContenido();
	}
}
