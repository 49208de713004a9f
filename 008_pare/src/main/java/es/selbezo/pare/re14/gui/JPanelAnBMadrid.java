/*
 * Builds the Comunidad de Madrid page of Anexo B as a Swing panel. A title bar sits above a
 * bordered box laid out with GridBagLayout, and each box row pairs a read-only description and a
 * bordered box-number label with an entry component, ending in a total row. The constructor builds
 * every component, sets help topics, passes the finished panel to AEATmotorCtrlDocument and
 * AEATmotorListener, and finally hands it to mlComponentes. That list object is the shared state:
 * cargar, raiz, getError and tieneContenido all delegate to it, and cargar runs a motor function
 * first.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTituloPag;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Declared final, so no subclass can change how the layout is built or which calls delegate to
 * mlComponentes. As a JPanelRenta it inherits the tieneDatos flag that tieneContenido writes and
 * reads back. It is also an AEATcontenedores.
 */
public final class JPanelAnBMadrid extends JPanelRenta implements AEATcontenedores  {
	
  /**
   * The order of the steps matters. initComponents must run before establecerAyuda, because the
   * help step dereferences the fields that initComponents creates. Run earlier, the first
   * putClientProperty would throw NullPointerException, the catch would log it, and no topic would
   * be set. The two registration calls and mlComponentes.contenedor(this) run last, so they
   * receive a panel whose components already exist with names, tooltips and help topics.
   * mlComponentes is already non-null here, because Java runs field initializers before the
   * constructor body.
   */
  public JPanelAnBMadrid() {
  	
    // Inicializa componentes de pantalla
    initComponents();
    
    // Fixes the panel at 783 by 420 pixels once the children exist. A parent container with its
    // own layout manager can replace this size the next time it lays the panel out. Inside the
    // panel, GridBagLayout keeps the title and the box at the top and gives the leftover height to
    // the anchor row.
    this.setSize(783,420);
    // Establece la ayuda general
    establecerAyuda();
    // Anadir Listener para calcular
    AEATmotorCtrlDocument.annadirDocument(this);
    // Anadir Listener para calcular
    AEATmotorListener.annadirListeners(this);
    // Se anaden los componentes del panel a la lista
    mlComponentes.contenedor(this);
  }
  
  /**
   * Re-runs only the help setup, so after a change of language each HELPTOPIC value is looked up
   * again through Aplicacion.getmResourceAyuda(). The tooltips, accessible texts, border title and
   * pane texts set in initComponents keep the values they were given at construction.
   */
  public void traducirPanel() {
  	// Establece la ayuda general
    establecerAyuda();
  }
  
  /**
   * Sets one client property, HELPTOPIC, on thirteen entry components: the ten lv fields and the
   * three plain text fields. Labels and text panes get no topic. Every component receives the
   * value found under the same key, madrid1, which is looked up again on each line.
   * AEATHerramientas.initHelp then runs on the whole panel after all properties are in place. The
   * method is public because both the constructor and traducirPanel call it.
   */
  public void establecerAyuda(){
    // One try covers all thirteen assignments plus initHelp. If any lookup or call throws a
    // RuntimeException, the components after it keep whatever topic they had before (none on the
    // first run), and initHelp is skipped for that call.
    try {
    	// If the lookup ever returns null, JComponent.putClientProperty removes HELPTOPIC from the
    	// component instead of storing a null value.
    	this.lvM1.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("madrid1"));
    	this.lvM2.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("madrid1"));
    	this.lvM3.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("madrid1"));
    	this.lvM4.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("madrid1"));
    	this.lvM5.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("madrid1"));
    	this.lvM8.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("madrid1"));
    	this.lvM10.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("madrid1"));
    	this.lvM11.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("madrid1"));
    	this.lvM12.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("madrid1"));
    	this.lvM13.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("madrid1"));
    	// The three plain JTextFields get the same topic as the lv entries. They are the total
    	// field on row 12 of the box and the two landlord identifier fields on rows 4 and 5.
    	this.jTFDEDAUTM.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("madrid1"));
    	this.jTFNIFMAD.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("madrid1"));
    	this.jTFNONIFMAD.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("madrid1"));
      // Runs after the last HELPTOPIC is set, so it sees the panel with every topic in place.
      // Because it sits inside the try, it does not run at all if an earlier line threw.
      AEATHerramientas.initHelp(this);
    } catch(java.lang.RuntimeException rte) {
      // Logs at fatal level and swallows the exception, so the constructor and traducirPanel both
      // carry on without help topics instead of failing. Only RuntimeException and its subclasses
      // are caught; an Error still propagates to the caller.
      AEATLogger.getLogger().fatal( "Error contralado al establecer la ayuda", rte );
    }
  }
  
  /**
   * Builds the whole screen in one pass: panel-level properties first, then the three children of
   * the panel itself (title, box, bottom anchor), then every row of the box. All data components
   * are added to caja, so caja must exist before the first caja.add. Each block starts from a new
   * GridBagConstraints, and GridBagLayout stores a copy of the constraints passed to add, so no
   * block can change another. Where a component lands depends only on its gridx and gridy, not on
   * the order of the add calls.
   */
  private void initComponents() {
    // The name joins the box border text and the class name with '@'. It is the only identifier
    // this method sets on the panel itself.
    setName("Comunidad de Madrid@JPanelAnBMadrid");
    // Seven client properties on the panel, all stored as String values for code that reads them
    // by key. A reader has to parse the numbers itself, and the true/false flags arrive as text,
    // not as Boolean objects.
    putClientProperty("tamx","7");
    putClientProperty("tamy","13");
    putClientProperty("gestorlistener","false");
    putClientProperty("listalistener","true");
    putClientProperty("titulopagina","true");
    putClientProperty("indLabel","18");
    putClientProperty("indText","22");

    
    // The outer grid uses column 0 only: the title at row 0, caja at row 1, and the empty anchor
    // label at row 100. Rows 2 to 99 hold no component and take no height.
    setLayout(new GridBagLayout());
    // Reassigned to a new object in every block, so each component starts from the
    // GridBagConstraints defaults (RELATIVE position, zero weights, fill NONE, zero insets)
    // instead of inheriting values such as REMAINDER or a fill mode from the block before.
    GridBagConstraints myGrid;
    
		/** Titulo Pagina */
      myGrid = new GridBagConstraints(); 
      // Title bar built from three strings, the first of them empty. The name titulopag set next
      // is what tells it apart from the box and the anchor when components are looked up by
      // getName.
      jPTituloPag = new es.selbezo.pare.componentes.JTituloPag("","Deducciones autonómicas","Anexo B");
      jPTituloPag.setName("titulopag");
      
      myGrid.anchor = GridBagConstraints.WEST;
      myGrid.fill = GridBagConstraints.HORIZONTAL;
      myGrid.gridheight = 1;
      // REMAINDER makes the title the last cell of row 0, so it spans every column of the outer
      // grid. With weightx 1.0 and fill HORIZONTAL it stretches to the panel width minus 25 pixels
      // on each side.
      myGrid.gridwidth = GridBagConstraints.REMAINDER;
      myGrid.gridx = 0;
      myGrid.gridy = 0;
      myGrid.ipadx = 0;
      myGrid.ipady = 0;
      myGrid.weightx = 1.0;
      myGrid.weighty = 0.0;
      // Leaves 5 pixels above and below the title and 25 on each side. caja uses the same 25-pixel
      // side insets, so the box edges line up under the title. Each new constraints object owns
      // its own Insets, so writing these fields affects only this component.
      myGrid.insets.bottom = 5;
      myGrid.insets.left = 25;
      myGrid.insets.right = 25;
      myGrid.insets.top = 5;
      
      add(jPTituloPag, myGrid);
    /** Fin Pagina */

    /** Caja en la ventana: define un borde y donde estaran todos los datos */
      myGrid = new GridBagConstraints();
      // Inner container that holds every data row. It has its own GridBagLayout, so the gridx and
      // gridy values used below count in caja's grid (columns 0 to 6, rows 0 to 12), separate from
      // the outer rows 0, 1 and 100.
      caja = new JPanel();
      caja.setLayout(new GridBagLayout());
      // The border shows the same text as the first part of the panel name set at the top of this
      // method. The two are separate literals, so changing one leaves the other as it was.
      caja.setBorder(new javax.swing.border.TitledBorder("Comunidad de Madrid"));
      caja.setName("caja");
      
      myGrid.anchor = GridBagConstraints.WEST;
      // fill HORIZONTAL with weightx 1.0 widens the box along with the panel. weighty 0.0 and no
      // vertical fill keep it at its preferred height, so any extra window height goes to the
      // anchor row instead of stretching the box.
      myGrid.fill = GridBagConstraints.HORIZONTAL;
      myGrid.gridx = 0;
      myGrid.gridy = 1;
      myGrid.weightx = 1.0;
      myGrid.weighty = 0.0;
      myGrid.insets.bottom = 0;
      myGrid.insets.left = 25;
      myGrid.insets.right = 25;
      myGrid.insets.top = 0;
      
      add(caja, myGrid);
    /** Fin Caja */
    
    /** Definicion de la etiqueta para el panel.*/
      myGrid = new GridBagConstraints();
      // A label whose text is a single space, so it shows nothing readable. Its effect on the
      // layout comes from the weighty set below. With focus and input verification turned off,
      // keyboard traversal passes over it.
      jLBlabelAncla = new JLabel(" ");
      jLBlabelAncla.setName("labelAncla");
      jLBlabelAncla.setFocusCycleRoot(false);
      jLBlabelAncla.setFocusable(false);
      jLBlabelAncla.setRequestFocusEnabled(false);
      jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
      
      myGrid.anchor = GridBagConstraints.CENTER;
      myGrid.fill = GridBagConstraints.NONE;
      myGrid.gridheight = 1;
      myGrid.gridwidth = GridBagConstraints.REMAINDER;
      myGrid.gridx = 0;
      // Row 100 lies below the only other outer rows, 0 and 1. The rows in between hold nothing
      // and collapse to zero height, so the label sits straight under caja, separated by its
      // 10-pixel top inset.
      myGrid.gridy = 100;
      myGrid.weightx = 0.0;
      // The only outer component with a positive weighty, so all extra vertical space in the panel
      // goes to row 100 and the title and box stay at the top. For example, at the fixed height of
      // 420, whatever remains after the title and box is added below them in this row. With this
      // set to 0, every outer weight would be zero, and GridBagLayout would centre the whole grid
      // vertically instead.
      myGrid.weighty = 1.0;
      myGrid.insets.bottom = 0;
      myGrid.insets.left = 0;
      myGrid.insets.right = 0;
      myGrid.insets.top = 10;
      
      add(jLBlabelAncla, myGrid);
    /** Fin Definicion de ancla */
 
    /* Datos */
      
    /** Objeto M1 */
	      myGrid = new GridBagConstraints();
	      // Entry for box 915 on row 0 of caja. The field is declared as AEATLanzaVentana but
	      // built as AEATLVIrpf, which compiles only because AEATLVIrpf is assignable to that
	      // type. The constructor argument true is the same for all ten lv entries.
	      lvM1 = new AEATLVIrpf(true);
	      lvM1.setName("M1");
	      // The same 12 is passed to all ten lv entries and to the total field, which share column
	      // 6.
	      lvM1.setColumns(12);
	      
	      // The tooltip, accessible name and accessible description all get the same text, so
	      // mouse users and screen readers hear the same wording. When the wording changes, all
	      // three calls must be edited together.
	      lvM1.setToolTipText("Madrid: Deducción por nacimiento o adopción de hijos");
	      lvM1.getAccessibleContext().setAccessibleName("Madrid: Deducción por nacimiento o adopción de hijos");
	      lvM1.getAccessibleContext().setAccessibleDescription("Madrid: Deducción por nacimiento o adopción de hijos");
			  
	      // With a CENTER anchor, if column 6 is wider than this entry it sits in the middle of
	      // its cell. M10 to M13 and the total field use WEST and sit at the cell's left edge.
	      myGrid.anchor = GridBagConstraints.CENTER;
	      myGrid.fill = GridBagConstraints.NONE;
	      myGrid.gridheight = 1;
	      myGrid.gridwidth = 1;
	      // Column 6 is the value column, and column 5 holds the box-number label for the same
	      // row. The label and the entry must share the same gridy, here row 0, to stay side by
	      // side.
	      myGrid.gridx = 6;
	      myGrid.gridy = 0;
	      myGrid.ipadx = 0;
	      myGrid.ipady = 0;
	      myGrid.weightx = 0.0;
	      myGrid.weighty = 0.0;
	      myGrid.insets.bottom = 0;
	      myGrid.insets.left = 0;
	      myGrid.insets.right = 0;
	      myGrid.insets.top = 0;
	      
	      caja.add(lvM1, myGrid);
    /** Fin M1 */

    /** Objeto DEDAUTM */
	      myGrid = new GridBagConstraints();
	      // A plain empty JTextField, not an lv entry, holding the value for the total row at the
	      // bottom of the box. Its 12 columns set only its preferred width, not how many
	      // characters can be typed.
	      jTFDEDAUTM = new javax.swing.JTextField("");
	      jTFDEDAUTM.setName("DEDAUTM");
	      jTFDEDAUTM.setColumns(12);
	      
	      // The tooltip names the boxes that make up the total: 915 to 918, 920, and 922 to 926.
	      // Boxes 919 and 921 label the landlord identifier fields on rows 4 and 5 and are not in
	      // that list. Nothing in this class computes the sum.
	      jTFDEDAUTM.setToolTipText("Total deducciones autonómicas (suma de las casillas ( [915] a [918] + [920] + [922] a [926])");
	      jTFDEDAUTM.getAccessibleContext().setAccessibleName("Total deducciones autonómicas (suma de las casillas ( [915] a [918] + [920] + [922] a [926])");
	      jTFDEDAUTM.getAccessibleContext().setAccessibleDescription("Total deducciones autonómicas (suma de las casillas ( [915] a [918] + [920] + [922] a [926])");
	 
	      myGrid.anchor = GridBagConstraints.WEST;
	      myGrid.fill = GridBagConstraints.NONE;
	      myGrid.gridheight = 1;
	      myGrid.gridwidth = 1;
	      myGrid.gridx = 6;
	      // Row 12, with nothing placed at row 11. An empty GridBagLayout row has zero height, so
	      // the total sits directly below row 10 (box 926).
	      myGrid.gridy = 12;
	      myGrid.ipadx = 0;
	      myGrid.ipady = 0;
	      myGrid.weightx = 0.0;
	      myGrid.weighty = 0.0;
	      myGrid.insets.bottom = 0;
	      myGrid.insets.left = 0;
	      myGrid.insets.right = 0;
	      myGrid.insets.top = 0;
	      
	      caja.add(jTFDEDAUTM, myGrid);
	    /** Fin DEDAUTM */
	      
    /** Objeto textpane1 */
	      myGrid = new GridBagConstraints();
	      // Description for row 0, spanning columns 0 to 4 so its text uses all the width left of
	      // the box label. The section descriptions all pass the same formatting arguments, except
	      // textpane6 and textpane8, whose third argument is false instead of true.
	      jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
	      jTPtextpane1.setFormato(0,false,true,false,false);
	      jTPtextpane1.setName("textpane1");
	      jTPtextpane1.setText("Por nacimiento o adopción de hijos");
	      // The text is static: the pane is not editable, not focusable and transparent, so Tab
	      // skips it and the box background shows through behind the text.
	      jTPtextpane1.setEditable(false);
	      
	      jTPtextpane1.setFocusCycleRoot(false);
	      jTPtextpane1.setFocusable(false);
	      jTPtextpane1.setRequestFocusEnabled(false);
	      jTPtextpane1.setOpaque(false);
	      jTPtextpane1.setVerifyInputWhenFocusTarget(false);
	      
	      myGrid.anchor = GridBagConstraints.WEST;
	      myGrid.fill = GridBagConstraints.HORIZONTAL;
	      myGrid.gridheight = 1;
	      // gridwidth 5 covers columns 0 to 4. Rows 4 and 5 are the only rows that split those
	      // columns into separate cells, for the rental amount and the landlord identifiers.
	      myGrid.gridwidth = 5;
	      myGrid.gridx = 0;
	      myGrid.gridy = 0;
	      myGrid.ipadx = 0;
	      myGrid.ipady = 0;
	      myGrid.weightx = 0.0;
	      myGrid.weighty = 0.0;
	      myGrid.insets.bottom = 0;
	      myGrid.insets.left = 0;
	      myGrid.insets.right = 0;
	      myGrid.insets.top = 0;
	      
	      caja.add(jTPtextpane1, myGrid);
	    /** Fin textpane1 */
	      
    /** Objeto label1 */
	      myGrid = new GridBagConstraints();
	      // Box-number label 915, with centred text inside a black line border. It sits in column
	      // 5, next to its lv entry in column 6 on the same row.
	      jLBlabel1 = new JLabel("915");
	      jLBlabel1.setName("label1");
	      jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
	      
	      jLBlabel1.setFocusCycleRoot(false);
	      jLBlabel1.setFocusable(false);
	      jLBlabel1.setRequestFocusEnabled(false);
	      jLBlabel1.setVerifyInputWhenFocusTarget(false);
	      
	      // The EAST anchor keeps the label against the value column whenever column 5 is wider
	      // than the label itself.
	      myGrid.anchor = GridBagConstraints.EAST;
	      myGrid.fill = GridBagConstraints.NONE;
	      myGrid.gridheight = 1;
	      myGrid.gridwidth = 1;
	      // Column 5 holds every box label that has a value in column 6. Labels 919 and 921 sit in
	      // column 2 instead, next to the identifier fields.
	      myGrid.gridx = 5;
	      myGrid.gridy = 0;
	      myGrid.ipadx = 0;
	      myGrid.ipady = 0;
	      myGrid.weightx = 0.0;
	      myGrid.weighty = 0.0;
	      myGrid.insets.bottom = 0;
	      myGrid.insets.left = 0;
	      myGrid.insets.right = 0;
	      myGrid.insets.top = 0;
	      
	      jLBlabel1.setBorder(new javax.swing.border.LineBorder(Color.black));
	      caja.add(jLBlabel1, myGrid);
	    /** Fin label1 */
	      
    /** Objeto label2 */
	      myGrid = new GridBagConstraints();
	      // Label for box 916 on row 1. It differs from the 915 block only in its text, name and
	      // gridy.
	      jLBlabel2 = new JLabel("916");
	      jLBlabel2.setName("label2");
	      jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
	      
	      jLBlabel2.setFocusCycleRoot(false);
	      jLBlabel2.setFocusable(false);
	      jLBlabel2.setRequestFocusEnabled(false);
	      jLBlabel2.setVerifyInputWhenFocusTarget(false);
	      
	      myGrid.anchor = GridBagConstraints.EAST;
	      myGrid.fill = GridBagConstraints.NONE;
	      myGrid.gridheight = 1;
	      myGrid.gridwidth = 1;
	      myGrid.gridx = 5;
	      myGrid.gridy = 1;
	      myGrid.ipadx = 0;
	      myGrid.ipady = 0;
	      myGrid.weightx = 0.0;
	      myGrid.weighty = 0.0;
	      myGrid.insets.bottom = 0;
	      myGrid.insets.left = 0;
	      myGrid.insets.right = 0;
	      myGrid.insets.top = 0;
	      
	      jLBlabel2.setBorder(new javax.swing.border.LineBorder(Color.black));
	      caja.add(jLBlabel2, myGrid);
	    /** Fin label2 */
	      
	    /** Objeto label3 */
		      myGrid = new GridBagConstraints();
		      // Label for box 917 on row 2, beside M3. The other settings match the blocks above
		      // it.
		      jLBlabel3 = new JLabel("917");
		      jLBlabel3.setName("label3");
		      jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
		      
		      jLBlabel3.setFocusCycleRoot(false);
		      jLBlabel3.setFocusable(false);
		      jLBlabel3.setRequestFocusEnabled(false);
		      jLBlabel3.setVerifyInputWhenFocusTarget(false);
		      
		      myGrid.anchor = GridBagConstraints.EAST;
		      myGrid.fill = GridBagConstraints.NONE;
		      myGrid.gridheight = 1;
		      myGrid.gridwidth = 1;
		      myGrid.gridx = 5;
		      myGrid.gridy = 2;
		      myGrid.ipadx = 0;
		      myGrid.ipady = 0;
		      myGrid.weightx = 0.0;
		      myGrid.weighty = 0.0;
		      myGrid.insets.bottom = 0;
		      myGrid.insets.left = 0;
		      myGrid.insets.right = 0;
		      myGrid.insets.top = 0;
		      
		      jLBlabel3.setBorder(new javax.swing.border.LineBorder(Color.black));
		      caja.add(jLBlabel3, myGrid);
		    /** Fin label3 */
		      
		    /** Objeto label4 */
			      myGrid = new GridBagConstraints();
			      // Label for box 918 on row 3, beside M4, the last of the four consecutive boxes
			      // that the total sums as a range.
			      jLBlabel4 = new JLabel("918");
			      jLBlabel4.setName("label4");
			      jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
			      
			      jLBlabel4.setFocusCycleRoot(false);
			      jLBlabel4.setFocusable(false);
			      jLBlabel4.setRequestFocusEnabled(false);
			      jLBlabel4.setVerifyInputWhenFocusTarget(false);
			      
			      myGrid.anchor = GridBagConstraints.EAST;
			      myGrid.fill = GridBagConstraints.NONE;
			      myGrid.gridheight = 1;
			      myGrid.gridwidth = 1;
			      myGrid.gridx = 5;
			      myGrid.gridy = 3;
			      myGrid.ipadx = 0;
			      myGrid.ipady = 0;
			      myGrid.weightx = 0.0;
			      myGrid.weighty = 0.0;
			      myGrid.insets.bottom = 0;
			      myGrid.insets.left = 0;
			      myGrid.insets.right = 0;
			      myGrid.insets.top = 0;
			      
			      jLBlabel4.setBorder(new javax.swing.border.LineBorder(Color.black));
			      caja.add(jLBlabel4, myGrid);
			    /** Fin label4 */  
			      
		    /** Objeto label5 */
			      myGrid = new GridBagConstraints();
			      // Label for box 920 on row 4, column 5, next to M5. Label 919 on the same row
			      // belongs to the NIF field in column 3, so this row carries two box numbers.
			      jLBlabel5 = new JLabel("920");
			      jLBlabel5.setName("label5");
			      jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
			      
			      jLBlabel5.setFocusCycleRoot(false);
			      jLBlabel5.setFocusable(false);
			      jLBlabel5.setRequestFocusEnabled(false);
			      jLBlabel5.setVerifyInputWhenFocusTarget(false);
			      
			      myGrid.anchor = GridBagConstraints.EAST;
			      myGrid.fill = GridBagConstraints.NONE;
			      myGrid.gridheight = 1;
			      myGrid.gridwidth = 1;
			      myGrid.gridx = 5;
			      myGrid.gridy = 4;
			      myGrid.ipadx = 0;
			      myGrid.ipady = 0;
			      myGrid.weightx = 0.0;
			      myGrid.weighty = 0.0;
			      myGrid.insets.bottom = 0;
			      myGrid.insets.left = 0;
			      myGrid.insets.right = 0;
			      myGrid.insets.top = 0;
			      
			      jLBlabel5.setBorder(new javax.swing.border.LineBorder(Color.black));
			      caja.add(jLBlabel5, myGrid);
			    /** Fin label5 */
			      
		    /** Objeto label8 */
				      myGrid = new GridBagConstraints();
				      // The text 568 shares row 12 with the total's caption and DEDAUTM, which
				      // makes it the box label of the total row in column 5. It is the only label
				      // outside the 915 to 926 range used elsewhere in the box.
				      jLBlabel8 = new JLabel("568");
				      jLBlabel8.setName("label8");
				      jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
				      
				      jLBlabel8.setFocusCycleRoot(false);
				      jLBlabel8.setFocusable(false);
				      jLBlabel8.setRequestFocusEnabled(false);
				      jLBlabel8.setVerifyInputWhenFocusTarget(false);
				      
				      myGrid.anchor = GridBagConstraints.EAST;
				      myGrid.fill = GridBagConstraints.NONE;
				      myGrid.gridheight = 1;
				      myGrid.gridwidth = 1;
				      myGrid.gridx = 5;
				      myGrid.gridy = 12;
				      myGrid.ipadx = 0;
				      myGrid.ipady = 0;
				      myGrid.weightx = 0.0;
				      myGrid.weighty = 0.0;
				      myGrid.insets.bottom = 0;
				      myGrid.insets.left = 0;
				      myGrid.insets.right = 0;
				      myGrid.insets.top = 0;
				      
				      jLBlabel8.setBorder(new javax.swing.border.LineBorder(Color.black));
				      caja.add(jLBlabel8, myGrid);
				    /** Fin label8 */
				      
		    /** Objeto textpane2 */
			      myGrid = new GridBagConstraints();
			      // Description for row 1, paired with label 916 and M2. Only its text, name and
			      // gridy differ from textpane1.
			      jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
			      jTPtextpane2.setFormato(0,false,true,false,false);
			      jTPtextpane2.setName("textpane2");
			      jTPtextpane2.setText("Por adopción internacional de niños");
			      jTPtextpane2.setEditable(false);
			      
			      jTPtextpane2.setFocusCycleRoot(false);
			      jTPtextpane2.setFocusable(false);
			      jTPtextpane2.setRequestFocusEnabled(false);
			      jTPtextpane2.setOpaque(false);
			      jTPtextpane2.setVerifyInputWhenFocusTarget(false);
			      
			      myGrid.anchor = GridBagConstraints.WEST;
			      myGrid.fill = GridBagConstraints.HORIZONTAL;
			      myGrid.gridheight = 1;
			      myGrid.gridwidth = 5;
			      myGrid.gridx = 0;
			      myGrid.gridy = 1;
			      myGrid.ipadx = 0;
			      myGrid.ipady = 0;
			      myGrid.weightx = 0.0;
			      myGrid.weighty = 0.0;
			      myGrid.insets.bottom = 0;
			      myGrid.insets.left = 0;
			      myGrid.insets.right = 0;
			      myGrid.insets.top = 0;
			      
			      caja.add(jTPtextpane2, myGrid);
			    /** Fin textpane2 */
			      
		    /** Objeto textpane3 */
				      myGrid = new GridBagConstraints();
				      // Description for row 2, paired with label 917 and M3. The constraints match
				      // textpane1 apart from gridy.
				      jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
				      jTPtextpane3.setFormato(0,false,true,false,false);
				      jTPtextpane3.setName("textpane3");
				      jTPtextpane3.setText("Por acogimiento familiar de menores");
				      jTPtextpane3.setEditable(false);
				      
				      jTPtextpane3.setFocusCycleRoot(false);
				      jTPtextpane3.setFocusable(false);
				      jTPtextpane3.setRequestFocusEnabled(false);
				      jTPtextpane3.setOpaque(false);
				      jTPtextpane3.setVerifyInputWhenFocusTarget(false);
				      
				      myGrid.anchor = GridBagConstraints.WEST;
				      myGrid.fill = GridBagConstraints.HORIZONTAL;
				      myGrid.gridheight = 1;
				      myGrid.gridwidth = 5;
				      myGrid.gridx = 0;
				      myGrid.gridy = 2;
				      myGrid.ipadx = 0;
				      myGrid.ipady = 0;
				      myGrid.weightx = 0.0;
				      myGrid.weighty = 0.0;
				      myGrid.insets.bottom = 0;
				      myGrid.insets.left = 0;
				      myGrid.insets.right = 0;
				      myGrid.insets.top = 0;
				      
				      caja.add(jTPtextpane3, myGrid);
				      
				    /** Fin textpane3 */
				      
		   /** Objeto textpane4 */
					      myGrid = new GridBagConstraints();
					      // Description for row 3, paired with label 918 and M4, the last of the
					      // four single-line deduction rows at the top of the box.
					      jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
					      jTPtextpane4.setFormato(0,false,true,false,false);
					      jTPtextpane4.setName("textpane4");
					      jTPtextpane4.setText("Por acogimiento no remunerado de mayores de 65 años y/o con discapacidad");
					      jTPtextpane4.setEditable(false);
					      jTPtextpane4.setFocusCycleRoot(false);
					      jTPtextpane4.setFocusable(false);
					      jTPtextpane4.setRequestFocusEnabled(false);
					      jTPtextpane4.setOpaque(false);
					      jTPtextpane4.setVerifyInputWhenFocusTarget(false);
					      
					      myGrid.anchor = GridBagConstraints.WEST;
					      myGrid.fill = GridBagConstraints.HORIZONTAL;
					      myGrid.gridheight = 1;
					      myGrid.gridwidth = 5;
					      myGrid.gridx = 0;
					      myGrid.gridy = 3;
					      myGrid.ipadx = 0;
					      myGrid.ipady = 0;
					      myGrid.weightx = 0.0;
					      myGrid.weighty = 0.0;
					      myGrid.insets.bottom = 0;
					      myGrid.insets.left = 0;
					      myGrid.insets.right = 0;
					      myGrid.insets.top = 0;
					      
					      caja.add(jTPtextpane4, myGrid);
					     
				      /** Fin textpane4 */  
					      
	   /** Objeto textpane5  */
						      myGrid = new GridBagConstraints();
						      // Starts row 4, the rental row, which is split across all seven
						      // columns: this description (0), the NIF prompt (1), box 919 (2),
						      // the NIF field (3), the amount prompt (4), box 920 (5) and M5 (6).
						      jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
						      jTPtextpane5.setFormato(0,false,true,false,false);
						      jTPtextpane5.setName("textpane5");
						      jTPtextpane5.setText("Por arrendamiento de vivienda habitual por menores de 35 años");
						      jTPtextpane5.setEditable(false);
						      
						      jTPtextpane5.setFocusCycleRoot(false);
						      jTPtextpane5.setFocusable(false);
						      jTPtextpane5.setRequestFocusEnabled(false);
						      jTPtextpane5.setOpaque(false);
						      jTPtextpane5.setVerifyInputWhenFocusTarget(false);
						      
						      myGrid.anchor = GridBagConstraints.WEST;
						      myGrid.fill = GridBagConstraints.HORIZONTAL;
						      myGrid.gridheight = 1;
						      // gridwidth 1 keeps this description in column 0 alone, because
						      // columns 1 to 4 of this row hold the landlord and amount cells.
						      myGrid.gridwidth = 1;
						      myGrid.gridx = 0;
						      myGrid.gridy = 4;
						      // ipadx adds 20 pixels of internal padding to the width
						      // GridBagLayout gives this pane, on top of its own minimum size.
						      myGrid.ipadx = 20;
						      myGrid.ipady = 0;
						      // The only positive horizontal weight in caja, so when the box is
						      // wider than its content all the extra width goes to column 0. For
						      // example, if the box is 100 pixels wider than needed, column 0
						      // takes those 100 pixels, and this pane, filling HORIZONTAL, grows
						      // by the same amount while columns 1 to 6 keep their preferred
						      // widths. Any positive value gives the same result as long as it
						      // stays the only one.
						      myGrid.weightx = 0.5;
						      myGrid.weighty = 0.0;
						      myGrid.insets.bottom = 0;
						      myGrid.insets.left = 0;
						      myGrid.insets.right = 0;
						      myGrid.insets.top = 0;
						      
						      caja.add(jTPtextpane5, myGrid);
						    /** Fin textpane5 */  
						      
	   /** Objeto textpane6 */
							      myGrid = new GridBagConstraints();
							      // The NIF prompt in column 1 of row 4, left of box 919 and the
							      // NIF field. Its third formatting argument is false, where the
							      // section descriptions pass true.
							      jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
							      jTPtextpane6.setFormato(0,false,false,false,false);
							      jTPtextpane6.setName("textpane6");
							      jTPtextpane6.setText("NIF del arrendador:");
							      jTPtextpane6.setEditable(false);
							      
							      jTPtextpane6.setFocusCycleRoot(false);
							      jTPtextpane6.setFocusable(false);
							      jTPtextpane6.setRequestFocusEnabled(false);
							      jTPtextpane6.setOpaque(false);
							      jTPtextpane6.setVerifyInputWhenFocusTarget(false);
							      
							      myGrid.anchor = GridBagConstraints.CENTER;
							      myGrid.fill = GridBagConstraints.NONE;
							      myGrid.gridheight = 1;
							      myGrid.gridwidth = 1;
							      // Column 1 holds a separate component only on this row. On row
							      // 5, textpane8 spans columns 0 and 1 together.
							      myGrid.gridx = 1;
							      myGrid.gridy = 4;
							      myGrid.ipadx = 5;
							      myGrid.ipady = 0;
							      myGrid.weightx = 0.0;
							      myGrid.weighty = 0.0;
							      myGrid.insets.bottom = 0;
							      myGrid.insets.left = 0;
							      myGrid.insets.right = 0;
							      myGrid.insets.top = 0;
											      
							      caja.add(jTPtextpane6, myGrid);
							    /** Fin textpane6 */
							      
	   /** Objeto textpane8 */
									      myGrid = new GridBagConstraints();
									      // Prompt for an identifier when there is no NIF, on row
									      // 5 under the rental row. It spans columns 0 and 1 and
									      // is anchored EAST, so its text ends right next to box
									      // 921 in column 2.
									      jTPtextpane8 = new es.selbezo.pare.componentes.JTextPaneRaya();
									      jTPtextpane8.setFormato(0,false,false,false,false);
									      jTPtextpane8.setName("textpane8");
									      jTPtextpane8.setText("Si no tiene NIF, consigne Número de identificación en el País de residencia:");
									      jTPtextpane8.setEditable(false);
									    
									      jTPtextpane8.setFocusCycleRoot(false);
									      jTPtextpane8.setFocusable(false);
									      jTPtextpane8.setRequestFocusEnabled(false);
									      jTPtextpane8.setOpaque(false);
									      jTPtextpane8.setVerifyInputWhenFocusTarget(false);
									      
									      myGrid.anchor = GridBagConstraints.EAST;
									      myGrid.fill = GridBagConstraints.NONE;
									      myGrid.gridheight = 1;
									      // Spanning two columns lets this long prompt use the
									      // width of the rental description and the NIF prompt
									      // above it, instead of widening column 0 on its own.
									      myGrid.gridwidth = 2;
									      myGrid.gridx = 0;
									      myGrid.gridy = 5;
									      myGrid.ipadx = 5;
									      myGrid.ipady = 0;
									      myGrid.weightx = 0.0;
									      myGrid.weighty = 0.0;
									      myGrid.insets.bottom = 0;
									      myGrid.insets.left = 0;
									      myGrid.insets.right = 0;
									      myGrid.insets.top = 0;
				              
									      caja.add(jTPtextpane8, myGrid);
									     
									    /** Fin textpane8 */  
	 /** Objeto label6 */
									      myGrid = new GridBagConstraints();
									      // Label for box 921 in column 2 of row 5, directly under
									      // 919, so the two identifier box labels line up in one
									      // column.
									      jLBlabel6 = new JLabel("921");
									      jLBlabel6.setName("label6");
									      jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
									      
									      jLBlabel6.setFocusCycleRoot(false);
									      jLBlabel6.setFocusable(false);
									      jLBlabel6.setRequestFocusEnabled(false);
									      jLBlabel6.setVerifyInputWhenFocusTarget(false);
									      
									      myGrid.anchor = GridBagConstraints.EAST;
									      myGrid.fill = GridBagConstraints.NONE;
									      myGrid.gridheight = 1;
									      myGrid.gridwidth = 1;
									      myGrid.gridx = 2;
									      myGrid.gridy = 5;
									      myGrid.ipadx = 0;
									      myGrid.ipady = 0;
									      myGrid.weightx = 0.0;
									      myGrid.weighty = 0.0;
									      myGrid.insets.bottom = 0;
									      myGrid.insets.left = 0;
									      myGrid.insets.right = 0;
									      myGrid.insets.top = 0;
									      
									      jLBlabel6.setBorder(new javax.swing.border.LineBorder(Color.black));
									      caja.add(jLBlabel6, myGrid);
									    /** Fin label6 */	
	 /** Objeto NONIFMAD */
									      myGrid = new GridBagConstraints();
									      // A plain empty JTextField for the identifier in the
									      // country of residence, on row 5 to the right of box
									      // 921. Nothing in this class checks what is typed into
									      // it.
									      jTFNONIFMAD = new javax.swing.JTextField("");
									      jTFNONIFMAD.setName("NONIFMAD");
									      // A JTextField's preferred width is its column count
									      // times the width of 'm' in its font, plus insets. With
									      // an 'm' 8 pixels wide, 20 columns give 160 pixels
									      // against 64 for NIFMAD's 8. The column count does not
									      // limit the length of the text.
									      jTFNONIFMAD.setColumns(20);
									      
									      jTFNONIFMAD.setToolTipText("Madrid: Número de identificación en el País de residencia de su vivienda habitual");
									      jTFNONIFMAD.getAccessibleContext().setAccessibleName("Madrid: Número de identificación en el País de residencia de su vivienda habitual");
									      jTFNONIFMAD.getAccessibleContext().setAccessibleDescription("Madrid: Número de identificación en el País de residencia de su vivienda habitual");
									 
									      myGrid.anchor = GridBagConstraints.WEST;
									      myGrid.fill = GridBagConstraints.NONE;
									      myGrid.gridheight = 1;
									      // Spanning columns 3 and 4 lets this wider field reach
									      // under the amount prompt, so column 3 keeps the width
									      // that the 8-column NIF field needs. With the WEST
									      // anchor and no fill, the field starts at the left of
									      // its span.
									      myGrid.gridwidth = 2;
									      myGrid.gridx = 3;
									      myGrid.gridy = 5;
									      myGrid.ipadx = 0;
									      myGrid.ipady = 0;
									      myGrid.weightx = 0.0;
									      myGrid.weighty = 0.0;
									      myGrid.insets.bottom = 0;
									      myGrid.insets.left = 0;
									      myGrid.insets.right = 0;
									      myGrid.insets.top = 0;
									      
									      caja.add(jTFNONIFMAD, myGrid);
									    /** Fin NONIFMAD */
									      
	/** Objeto label9  */
										      myGrid = new GridBagConstraints();
										      // Label for box 919 on row 4, column 2, between the
										      // NIF prompt and the NIF field. It is not among the
										      // boxes the DEDAUTM tooltip lists for the total.
										      jLBlabel9 = new JLabel("919");
										      jLBlabel9.setName("label9");
										      jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
										      
										      jLBlabel9.setFocusCycleRoot(false);
										      jLBlabel9.setFocusable(false);
										      jLBlabel9.setRequestFocusEnabled(false);
										      jLBlabel9.setVerifyInputWhenFocusTarget(false);
										      
										      myGrid.anchor = GridBagConstraints.EAST;
										      myGrid.fill = GridBagConstraints.NONE;
										      myGrid.gridheight = 1;
										      myGrid.gridwidth = 1;
										      myGrid.gridx = 2;
										      myGrid.gridy = 4;
										      myGrid.ipadx = 0;
										      myGrid.ipady = 0;
										      myGrid.weightx = 0.0;
										      myGrid.weighty = 0.0;
										      myGrid.insets.bottom = 0;
										      myGrid.insets.left = 0;
										      myGrid.insets.right = 0;
										      myGrid.insets.top = 0;
										      
										      jLBlabel9.setBorder(new javax.swing.border.LineBorder(Color.black));
										      caja.add(jLBlabel9, myGrid);
										    /** Fin label9 */
										      
	/** Objeto NIFMAD */
											      myGrid = new GridBagConstraints();
											      // A plain empty JTextField for the landlord's NIF in
											      // column 3 of row 4. It receives a help topic in
											      // establecerAyuda like the lv entries. Its 8 columns
											      // make it the narrowest text field in the box.
											      jTFNIFMAD = new javax.swing.JTextField("");
											      jTFNIFMAD.setName("NIFMAD");
											      jTFNIFMAD.setColumns(8);
											      
											      jTFNIFMAD.setToolTipText("Madrid: NIF del arrendador de su vivienda habitual");
											      jTFNIFMAD.getAccessibleContext().setAccessibleName("Madrid: NIF del arrendador de su vivienda habitual");
											      jTFNIFMAD.getAccessibleContext().setAccessibleDescription("Madrid: NIF del arrendador de su vivienda habitual");
											 
											      myGrid.anchor = GridBagConstraints.WEST;
											      myGrid.fill = GridBagConstraints.NONE;
											      myGrid.gridheight = 1;
											      myGrid.gridwidth = 1;
											      myGrid.gridx = 3;
											      myGrid.gridy = 4;
											      myGrid.ipadx = 0;
											      myGrid.ipady = 0;
											      myGrid.weightx = 0.0;
											      myGrid.weighty = 0.0;
											      myGrid.insets.bottom = 0;
											      myGrid.insets.left = 0;
											      myGrid.insets.right = 0;
											      myGrid.insets.top = 0;
											      
											      caja.add(jTFNIFMAD, myGrid);
									     /** Fin NIFMAD*/
											      
	/** Objeto textpane7  */
													myGrid = new GridBagConstraints();
													// The amount prompt in column 4 of row 4. It sits
													// between the NIF field and box 920, so the rental
													// deduction amount is read from M5 in column 6.
													jTPtextpane7 = new es.selbezo.pare.componentes.JTextPaneRaya();
													jTPtextpane7.setFormato(0,false,true,false,false);
													jTPtextpane7.setName("textpane7");
													jTPtextpane7.setText("Importe de la deducción");
													jTPtextpane7.setEditable(false);
													   
													jTPtextpane7.setFocusCycleRoot(false);
													jTPtextpane7.setFocusable(false);
													jTPtextpane7.setRequestFocusEnabled(false);
													jTPtextpane7.setOpaque(false);
													jTPtextpane7.setVerifyInputWhenFocusTarget(false);
													
													myGrid.anchor = GridBagConstraints.WEST;
													myGrid.fill = GridBagConstraints.HORIZONTAL;
													myGrid.gridheight = 1;
													myGrid.gridwidth = 1;
													// Column 4 holds this prompt and the right half of
													// NONIFMAD on row 5, besides the spans of the
													// section descriptions. The ipadx below adds 20
													// pixels to the prompt's width.
													myGrid.gridx = 4;
													myGrid.gridy = 4;
													myGrid.ipadx = 20;
													myGrid.ipady = 0;
													myGrid.weightx = 0.0;
													myGrid.weighty = 0.0;
													myGrid.insets.bottom = 0;
													myGrid.insets.left = 0;
													myGrid.insets.right = 0;
													myGrid.insets.top = 0;
													
													caja.add(jTPtextpane7, myGrid);
												    
											     /** Fin textpane7 */
											      
	  /** Objeto textpane12  */
															myGrid = new GridBagConstraints();
															// Description for row 6, paired with box 922 and M8.
															// It spans columns 0 to 4 like the rows above the
															// rental block.
															jTPtextpane12 = new es.selbezo.pare.componentes.JTextPaneRaya();
															jTPtextpane12.setFormato(0,false,true,false,false);
															jTPtextpane12.setName("textpane12");
															jTPtextpane12.setText("Por gastos educativos");
															jTPtextpane12.setEditable(false);
															   
															jTPtextpane12.setFocusCycleRoot(false);
															jTPtextpane12.setFocusable(false);
															jTPtextpane12.setRequestFocusEnabled(false);
															jTPtextpane12.setOpaque(false);
															jTPtextpane12.setVerifyInputWhenFocusTarget(false);
															
															myGrid.anchor = GridBagConstraints.WEST;
															myGrid.fill = GridBagConstraints.HORIZONTAL;
															myGrid.gridheight = 1;
															myGrid.gridwidth = 5;
															myGrid.gridx = 0;
															myGrid.gridy = 6;
															myGrid.ipadx = 0;
															myGrid.ipady = 0;
															myGrid.weightx = 0.0;
															myGrid.weighty = 0.0;
															myGrid.insets.bottom = 0;
															myGrid.insets.left = 0;
															myGrid.insets.right = 0;
															myGrid.insets.top = 0;
															
															caja.add(jTPtextpane12, myGrid);
														    
													     /** Fin textpane12 */	  
													     
	 /** Objeto label10 */
													      myGrid = new GridBagConstraints();
													      // Label for box 922 on row 6, column 5, the first of
													      // the boxes 922 to 926 that the total's tooltip sums
													      // as a range.
													      jLBlabel10 = new JLabel("922");
													      jLBlabel10.setName("label10");
													      jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
													      
													      jLBlabel10.setFocusCycleRoot(false);
													      jLBlabel10.setFocusable(false);
													      jLBlabel10.setRequestFocusEnabled(false);
													      jLBlabel10.setVerifyInputWhenFocusTarget(false);
													      
													      myGrid.anchor = GridBagConstraints.EAST;
													      myGrid.fill = GridBagConstraints.NONE;
													      myGrid.gridheight = 1;
													      myGrid.gridwidth = 1;
													      myGrid.gridx = 5;
													      myGrid.gridy = 6;
													      myGrid.ipadx = 0;
													      myGrid.ipady = 0;
													      myGrid.weightx = 0.0;
													      myGrid.weighty = 0.0;
													      myGrid.insets.bottom = 0;
													      myGrid.insets.left = 0;
													      myGrid.insets.right = 0;
													      myGrid.insets.top = 0;
													      
													      jLBlabel10.setBorder(new javax.swing.border.LineBorder(Color.black));
													      caja.add(jLBlabel10, myGrid);
																									    
												    /** Fin label10 */
													      
	/** Objeto M2 */
											      myGrid = new GridBagConstraints();
											      // Entry for box 916 on row 1. Apart from its name,
											      // texts and gridy, it is built and placed the same
											      // way as M1.
											      lvM2 = new AEATLVIrpf(true);
											      lvM2.setName("M2");
											      lvM2.setColumns(12);
											      
											      lvM2.setToolTipText("Madrid: Deducción por adopción internacional de niños");
											      lvM2.getAccessibleContext().setAccessibleName("Madrid: Deducción por adopción internacional de niños");
											      lvM2.getAccessibleContext().setAccessibleDescription("Madrid: Deducción por adopción internacional de niños");
													  
											      myGrid.anchor = GridBagConstraints.CENTER;
											      myGrid.fill = GridBagConstraints.NONE;
											      myGrid.gridheight = 1;
											      myGrid.gridwidth = 1;
											      myGrid.gridx = 6;
											      myGrid.gridy = 1;
											      myGrid.ipadx = 0;
											      myGrid.ipady = 0;
											      myGrid.weightx = 0.0;
											      myGrid.weighty = 0.0;
											      myGrid.insets.bottom = 0;
											      myGrid.insets.left = 0;
											      myGrid.insets.right = 0;
											      myGrid.insets.top = 0;
											      
											      caja.add(lvM2, myGrid);
									     /** Fin M2 */
											      
	/** Objeto M3 */
													      myGrid = new GridBagConstraints();
													      // Entry for box 917 on row 2, centred in column 6
													      // like M1 and M2.
													      lvM3 = new AEATLVIrpf(true);
													      lvM3.setName("M3");
													      lvM3.setColumns(12);
													      
													      lvM3.setToolTipText("Madrid: Deducción por acogimiento familiar de menores");
													      lvM3.getAccessibleContext().setAccessibleName("Madrid: Deducción por acogimiento familiar de menores");
													      lvM3.getAccessibleContext().setAccessibleDescription("Madrid: Deducción por acogimiento familiar de menores");
															  
													      myGrid.anchor = GridBagConstraints.CENTER;
													      myGrid.fill = GridBagConstraints.NONE;
													      myGrid.gridheight = 1;
													      myGrid.gridwidth = 1;
													      myGrid.gridx = 6;
													      myGrid.gridy = 2;
													      myGrid.ipadx = 0;
													      myGrid.ipady = 0;
													      myGrid.weightx = 0.0;
													      myGrid.weighty = 0.0;
													      myGrid.insets.bottom = 0;
													      myGrid.insets.left = 0;
													      myGrid.insets.right = 0;
													      myGrid.insets.top = 0;
													      
													      caja.add(lvM3, myGrid);
											     /** Fin M3 */
												
	/** Objeto M4 */
													      myGrid = new GridBagConstraints();
													      // Entry for box 918 on row 3. Its tooltip and
													      // accessible texts repeat the row-3 description with
													      // the Madrid prefix.
													      lvM4 = new AEATLVIrpf(true);
													      lvM4.setName("M4");
													      lvM4.setColumns(12);
													      
													      lvM4.setToolTipText("Madrid: Deducción por acogimiento no remunerado de mayores de 65 años y/o con discapacidad");
													      lvM4.getAccessibleContext().setAccessibleName("Madrid: Deducción por acogimiento no remunerado de mayores de 65 años y/o con discapacidad");
													      lvM4.getAccessibleContext().setAccessibleDescription("Madrid: Deducción por acogimiento no remunerado de mayores de 65 años y/o con discapacidad");
															  
													      myGrid.anchor = GridBagConstraints.CENTER;
													      myGrid.fill = GridBagConstraints.NONE;
													      myGrid.gridheight = 1;
													      myGrid.gridwidth = 1;
													      myGrid.gridx = 6;
													      myGrid.gridy = 3;
													      myGrid.ipadx = 0;
													      myGrid.ipady = 0;
													      myGrid.weightx = 0.0;
													      myGrid.weighty = 0.0;
													      myGrid.insets.bottom = 0;
													      myGrid.insets.left = 0;
													      myGrid.insets.right = 0;
													      myGrid.insets.top = 0;
													      
													      caja.add(lvM4, myGrid);
													      
											     /** Fin M4 */	  
													      
	/** Objeto M5 */
															      myGrid = new GridBagConstraints();
															      // Entry for box 920 at the end of the rental row. It
															      // shares column 6 with the other amounts, so every
															      // deduction amount lines up vertically.
															      lvM5 = new AEATLVIrpf(true);
															      lvM5.setName("M5");
															      lvM5.setColumns(12);
															      
															      lvM5.setToolTipText("Madrid: Deducción por arrendamiento de vivienda habitual por menores de 35 años");
															      lvM5.getAccessibleContext().setAccessibleName("Madrid: Deducción por arrendamiento de vivienda habitual por menores de 35 años");
															      lvM5.getAccessibleContext().setAccessibleDescription("Madrid: Deducción por arrendamiento de vivienda habitual por menores de 35 años");
																	  
															      myGrid.anchor = GridBagConstraints.CENTER;
															      myGrid.fill = GridBagConstraints.NONE;
															      myGrid.gridheight = 1;
															      myGrid.gridwidth = 1;
															      myGrid.gridx = 6;
															      myGrid.gridy = 4;
															      myGrid.ipadx = 0;
															      myGrid.ipady = 0;
															      myGrid.weightx = 0.0;
															      myGrid.weighty = 0.0;
															      myGrid.insets.bottom = 0;
															      myGrid.insets.left = 0;
															      myGrid.insets.right = 0;
															      myGrid.insets.top = 0;
															      
															      caja.add(lvM5, myGrid);
												     /** Fin M5 */ 
	/** Objeto M8 */
					  										      myGrid = new GridBagConstraints();
					  										      // Entry for box 922 on row 6. Row 5 has nothing in
					  										      // column 6, so the identifier row separates M5 from
					  										      // this entry.
					  										      lvM8 = new AEATLVIrpf(true);
					  										      lvM8.setName("M8");
					  										      lvM8.setColumns(12);
					  										      
					  										      lvM8.setToolTipText("Madrid: Deducción por gastos educativos");
					  										      lvM8.getAccessibleContext().setAccessibleName("Madrid: Deducción por gastos educativos");
					  										      lvM8.getAccessibleContext().setAccessibleDescription("Madrid: Deducción por gastos educativos");
					  												  
					  										      myGrid.anchor = GridBagConstraints.CENTER;
					  										      myGrid.fill = GridBagConstraints.NONE;
					  										      myGrid.gridheight = 1;
					  										      myGrid.gridwidth = 1;
					  										      myGrid.gridx = 6;
					  										      myGrid.gridy = 6;
					  										      myGrid.ipadx = 0;
					  										      myGrid.ipady = 0;
					  										      myGrid.weightx = 0.0;
					  										      myGrid.weighty = 0.0;
					  										      myGrid.insets.bottom = 0;
					  										      myGrid.insets.left = 0;
					  										      myGrid.insets.right = 0;
					  										      myGrid.insets.top = 0;
					  										      
					  										      caja.add(lvM8, myGrid);
					  							     /** Fin M8 */
					  										      
				
	/** Objeto textpane16 */
																      myGrid = new GridBagConstraints();
																      // Rows 7 to 10 follow the same three-part pattern as
																      // rows 0 to 3: a description spanning columns 0 to
																      // 4, a label in column 5 and an lv entry in column
																      // 6. This pane is row 7, paired with box 923 and
																      // M10.
																      jTPtextpane16 = new es.selbezo.pare.componentes.JTextPaneRaya();
																      jTPtextpane16.setFormato(0,false,true,false,false);
																      jTPtextpane16.setName("textpane16");
																      jTPtextpane16.setText("Para familias con dos o más descendientes e ingresos reducidos");
																      jTPtextpane16.setEditable(false);
																      
																      jTPtextpane16.setFocusCycleRoot(false);
																      jTPtextpane16.setFocusable(false);
																      jTPtextpane16.setRequestFocusEnabled(false);
																      jTPtextpane16.setOpaque(false);
																      jTPtextpane16.setVerifyInputWhenFocusTarget(false);
																      
																      myGrid.anchor = GridBagConstraints.WEST;
																      myGrid.fill = GridBagConstraints.HORIZONTAL;
																      myGrid.gridheight = 1;
																      myGrid.gridwidth = 5;
																      myGrid.gridx = 0;
																      myGrid.gridy = 7;
																      myGrid.ipadx = 0;
																      myGrid.ipady = 0;
																      myGrid.weightx = 0.0;
																      myGrid.weighty = 0.0;
																      myGrid.insets.bottom = 0;
																      myGrid.insets.left = 0;
																      myGrid.insets.right = 0;
																      myGrid.insets.top = 0;
																      
																      caja.add(jTPtextpane16, myGrid);
																    /** Fin textpane16 */  
	    /** Objeto textpane17 */
																      myGrid = new GridBagConstraints();
																      // Description for row 8, paired with box 924 and
																      // M11. Like the other spanning descriptions it has
																      // zero weight, so the extra width still goes to
																      // column 0 through textpane5.
																      jTPtextpane17 = new es.selbezo.pare.componentes.JTextPaneRaya();
																      jTPtextpane17.setFormato(0,false,true,false,false);
																      jTPtextpane17.setName("textpane17");
																      jTPtextpane17.setText("Por inversión en la adquisición de acciones y participaciones sociales de nuevas entidades o de reciente creación");
																      jTPtextpane17.setEditable(false);
																      
																      jTPtextpane17.setFocusCycleRoot(false);
																      jTPtextpane17.setFocusable(false);
																      jTPtextpane17.setRequestFocusEnabled(false);
																      jTPtextpane17.setOpaque(false);
																      jTPtextpane17.setVerifyInputWhenFocusTarget(false);
																      
																      myGrid.anchor = GridBagConstraints.WEST;
																      myGrid.fill = GridBagConstraints.HORIZONTAL;
																      myGrid.gridheight = 1;
																      myGrid.gridwidth = 5;
																      myGrid.gridx = 0;
																      myGrid.gridy = 8;
																      myGrid.ipadx = 0;
																      myGrid.ipady = 0;
																      myGrid.weightx = 0.0;
																      myGrid.weighty = 0.0;
																      myGrid.insets.bottom = 0;
																      myGrid.insets.left = 0;
																      myGrid.insets.right = 0;
																      myGrid.insets.top = 0;
																      
																      caja.add(jTPtextpane17, myGrid);
																     
																    /** Fin textpane17 */  
	/** Objeto textpane18 */
																	      myGrid = new GridBagConstraints();
																	      // Description for row 9, paired with box 925 and
																	      // M12.
																	      jTPtextpane18 = new es.selbezo.pare.componentes.JTextPaneRaya();
																	      jTPtextpane18.setFormato(0,false,true,false,false);
																	      jTPtextpane18.setName("textpane18");
																	      jTPtextpane18.setText("Para el fomento del autoempleo de jóvenes menores de 35 años");
																	      jTPtextpane18.setEditable(false);
																	      
																	      jTPtextpane18.setFocusCycleRoot(false);
																	      jTPtextpane18.setFocusable(false);
																	      jTPtextpane18.setRequestFocusEnabled(false);
																	      jTPtextpane18.setOpaque(false);
																	      jTPtextpane18.setVerifyInputWhenFocusTarget(false);
																	      
																	      myGrid.anchor = GridBagConstraints.WEST;
																	      myGrid.fill = GridBagConstraints.HORIZONTAL;
																	      myGrid.gridheight = 1;
																	      myGrid.gridwidth = 5;
																	      myGrid.gridx = 0;
																	      myGrid.gridy = 9;
																	      myGrid.ipadx = 0;
																	      myGrid.ipady = 0;
																	      myGrid.weightx = 0.0;
																	      myGrid.weighty = 0.0;
																	      myGrid.insets.bottom = 0;
																	      myGrid.insets.left = 0;
																	      myGrid.insets.right = 0;
																	      myGrid.insets.top = 0;
																	      
																	      caja.add(jTPtextpane18, myGrid);
																	    /** Fin textpane18 */  
	/** Objeto textpane19 */
																		      myGrid = new GridBagConstraints();
																		      // Description for row 10, paired with box 926 and
																		      // M13. This is the last deduction row before the
																		      // total at row 12.
																		      jTPtextpane19 = new es.selbezo.pare.componentes.JTextPaneRaya();
																		      jTPtextpane19.setFormato(0,false,true,false,false);
																		      jTPtextpane19.setName("textpane19");
																		      jTPtextpane19.setText("Por inversiones realizadas en entidades cotizadas en el Mercado Alternativo Bursátil");
																		      jTPtextpane19.setEditable(false);
																		      
																		      jTPtextpane19.setFocusCycleRoot(false);
																		      jTPtextpane19.setFocusable(false);
																		      jTPtextpane19.setRequestFocusEnabled(false);
																		      jTPtextpane19.setOpaque(false);
																		      jTPtextpane19.setVerifyInputWhenFocusTarget(false);
																		      
																		      myGrid.anchor = GridBagConstraints.WEST;
																		      myGrid.fill = GridBagConstraints.HORIZONTAL;
																		      myGrid.gridheight = 1;
																		      myGrid.gridwidth = 5;
																		      myGrid.gridx = 0;
																		      myGrid.gridy = 10;
																		      myGrid.ipadx = 0;
																		      myGrid.ipady = 0;
																		      myGrid.weightx = 0.0;
																		      myGrid.weighty = 0.0;
																		      myGrid.insets.bottom = 0;
																		      myGrid.insets.left = 0;
																		      myGrid.insets.right = 0;
																		      myGrid.insets.top = 0;
																		      
																		      caja.add(jTPtextpane19, myGrid);
																		    /** Fin textpane19 */  
																		      
    /** Objeto label13 */
																		      myGrid = new GridBagConstraints();
																		      // Label for box 923 on row 7. The labels for rows 7
																		      // to 10 are added before their lv entries, but since
																		      // placement depends only on gridx and gridy, the
																		      // order of the add calls does not change the layout.
																		      jLBlabel13 = new JLabel("923");
																		      jLBlabel13.setName("label13");
																		      jLBlabel13.setHorizontalAlignment(SwingConstants.CENTER);
																		      
																		      jLBlabel13.setFocusCycleRoot(false);
																		      jLBlabel13.setFocusable(false);
																		      jLBlabel13.setRequestFocusEnabled(false);
																		      jLBlabel13.setVerifyInputWhenFocusTarget(false);
																		      
																		      myGrid.anchor = GridBagConstraints.EAST;
																		      myGrid.fill = GridBagConstraints.NONE;
																		      myGrid.gridheight = 1;
																		      myGrid.gridwidth = 1;
																		      myGrid.gridx = 5;
																		      myGrid.gridy = 7;
																		      myGrid.ipadx = 0;
																		      myGrid.ipady = 0;
																		      myGrid.weightx = 0.0;
																		      myGrid.weighty = 0.0;
																		      myGrid.insets.bottom = 0;
																		      myGrid.insets.left = 0;
																		      myGrid.insets.right = 0;
																		      myGrid.insets.top = 0;
																		      
																		      jLBlabel13.setBorder(new javax.swing.border.LineBorder(Color.black));
																		      caja.add(jLBlabel13, myGrid);
																		    /** Fin label13 */	
	/** Objeto label14 */
																			      myGrid = new GridBagConstraints();
																			      // Label for box 924 on row 8, beside M11.
																			      jLBlabel14 = new JLabel("924");
																			      jLBlabel14.setName("label14");
																			      jLBlabel14.setHorizontalAlignment(SwingConstants.CENTER);
																			      
																			      jLBlabel14.setFocusCycleRoot(false);
																			      jLBlabel14.setFocusable(false);
																			      jLBlabel14.setRequestFocusEnabled(false);
																			      jLBlabel14.setVerifyInputWhenFocusTarget(false);
																			      
																			      myGrid.anchor = GridBagConstraints.EAST;
																			      myGrid.fill = GridBagConstraints.NONE;
																			      myGrid.gridheight = 1;
																			      myGrid.gridwidth = 1;
																			      myGrid.gridx = 5;
																			      myGrid.gridy = 8;
																			      myGrid.ipadx = 0;
																			      myGrid.ipady = 0;
																			      myGrid.weightx = 0.0;
																			      myGrid.weighty = 0.0;
																			      myGrid.insets.bottom = 0;
																			      myGrid.insets.left = 0;
																			      myGrid.insets.right = 0;
																			      myGrid.insets.top = 0;
																			      
																			      jLBlabel14.setBorder(new javax.swing.border.LineBorder(Color.black));
																			      caja.add(jLBlabel14, myGrid);
																			    /** Fin label14 */
	/** Objeto label15 */
																				      myGrid = new GridBagConstraints();
																				      // Label for box 925 on row 9, beside M12.
																				      jLBlabel15 = new JLabel("925");
																				      jLBlabel15.setName("label15");
																				      jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
																				      
																				      jLBlabel15.setFocusCycleRoot(false);
																				      jLBlabel15.setFocusable(false);
																				      jLBlabel15.setRequestFocusEnabled(false);
																				      jLBlabel15.setVerifyInputWhenFocusTarget(false);
																				      
																				      myGrid.anchor = GridBagConstraints.EAST;
																				      myGrid.fill = GridBagConstraints.NONE;
																				      myGrid.gridheight = 1;
																				      myGrid.gridwidth = 1;
																				      myGrid.gridx = 5;
																				      myGrid.gridy = 9;
																				      myGrid.ipadx = 0;
																				      myGrid.ipady = 0;
																				      myGrid.weightx = 0.0;
																				      myGrid.weighty = 0.0;
																				      myGrid.insets.bottom = 0;
																				      myGrid.insets.left = 0;
																				      myGrid.insets.right = 0;
																				      myGrid.insets.top = 0;
																				      
																				      jLBlabel15.setBorder(new javax.swing.border.LineBorder(Color.black));
																				      caja.add(jLBlabel15, myGrid);
																				    /** Fin label15 */ 
	/** Objeto label16 */
																					      myGrid = new GridBagConstraints();
																					      // Label for box 926 on row 10, the highest box
																					      // number in the range the total sums.
																					      jLBlabel16 = new JLabel("926");
																					      jLBlabel16.setName("label16");
																					      jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);
																					      
																					      jLBlabel16.setFocusCycleRoot(false);
																					      jLBlabel16.setFocusable(false);
																					      jLBlabel16.setRequestFocusEnabled(false);
																					      jLBlabel16.setVerifyInputWhenFocusTarget(false);
																					      
																					      myGrid.anchor = GridBagConstraints.EAST;
																					      myGrid.fill = GridBagConstraints.NONE;
																					      myGrid.gridheight = 1;
																					      myGrid.gridwidth = 1;
																					      myGrid.gridx = 5;
																					      myGrid.gridy = 10;
																					      myGrid.ipadx = 0;
																					      myGrid.ipady = 0;
																					      myGrid.weightx = 0.0;
																					      myGrid.weighty = 0.0;
																					      myGrid.insets.bottom = 0;
																					      myGrid.insets.left = 0;
																					      myGrid.insets.right = 0;
																					      myGrid.insets.top = 0;
																					      
																					      jLBlabel16.setBorder(new javax.swing.border.LineBorder(Color.black));
																					      caja.add(jLBlabel16, myGrid);
																					    /** Fin label16 */ 
	/** Objeto M10 */
																						      myGrid = new GridBagConstraints();
																						      // Entry for box 923 on row 7. Rows 7 to 10 anchor
																						      // their entries WEST.
																						      lvM10 = new AEATLVIrpf(true);
																						      lvM10.setName("M10");
																						      lvM10.setColumns(12);
																						      
																						      lvM10.setToolTipText("Madrid: Deducción para familias con dos o más descendientes e ingresos reducidos");
																						      lvM10.getAccessibleContext().setAccessibleName("Madrid: Deducción para familias con dos o más descendientes e ingresos reducidos");
																						      lvM10.getAccessibleContext().setAccessibleDescription("Madrid: Deducción para familias con dos o más descendientes e ingresos reducidos");
																								  
																						      // WEST here, unlike the CENTER used for M1 to M8.
																						      // The difference shows only when column 6 is wider
																						      // than the entry, for instance if DEDAUTM's
																						      // preferred width exceeds an lv entry's.
																						      myGrid.anchor = GridBagConstraints.WEST;
																						      myGrid.fill = GridBagConstraints.NONE;
																						      myGrid.gridheight = 1;
																						      myGrid.gridwidth = 1;
																						      myGrid.gridx = 6;
																						      myGrid.gridy = 7;
																						      myGrid.ipadx = 0;
																						      myGrid.ipady = 0;
																						      myGrid.weightx = 0.0;
																						      myGrid.weighty = 0.0;
																						      myGrid.insets.bottom = 0;
																						      myGrid.insets.left = 0;
																						      myGrid.insets.right = 0;
																						      myGrid.insets.top = 0;
																						      
																						      caja.add(lvM10, myGrid);
																						    /** Fin M10 */ 
	/** Objeto M11 */
																							      myGrid = new GridBagConstraints();
																							      // Entry for box 924 on row 8, built like M10 apart
																							      // from its name, texts and gridy.
																							      lvM11 = new AEATLVIrpf(true);
																							      lvM11.setName("M11");
																							      lvM11.setColumns(12);
																							      
																							      lvM11.setToolTipText("Madrid: Deducción por inversión en la adquisición de acciones y participaciones sociales de nuevas entidades o de reciente creación");
																							      lvM11.getAccessibleContext().setAccessibleName("Madrid: Deducción por inversión en la adquisición de acciones y participaciones sociales de nuevas entidades o de reciente creación");
																							      lvM11.getAccessibleContext().setAccessibleDescription("Madrid: Deducción por inversión en la adquisición de acciones y participaciones sociales de nuevas entidades o de reciente creación");
																									  
																							      myGrid.anchor = GridBagConstraints.WEST;
																							      myGrid.fill = GridBagConstraints.NONE;
																							      myGrid.gridheight = 1;
																							      myGrid.gridwidth = 1;
																							      myGrid.gridx = 6;
																							      myGrid.gridy = 8;
																							      myGrid.ipadx = 0;
																							      myGrid.ipady = 0;
																							      myGrid.weightx = 0.0;
																							      myGrid.weighty = 0.0;
																							      myGrid.insets.bottom = 0;
																							      myGrid.insets.left = 0;
																							      myGrid.insets.right = 0;
																							      myGrid.insets.top = 0;
																							      
																							      caja.add(lvM11, myGrid);
																							    /** Fin M11 */ 
	
	/** Objeto M12 */
																								      myGrid = new GridBagConstraints();
																								      // Entry for box 925 on row 9, built like M10 apart
																								      // from its name, texts and gridy.
																								      lvM12 = new AEATLVIrpf(true);
																								      lvM12.setName("M12");
																								      lvM12.setColumns(12);
																								      
																								      lvM12.setToolTipText("Madrid: Deducción para el fomento del autoempleo de jóvenes menores de 35 años");
																								      lvM12.getAccessibleContext().setAccessibleName("Madrid: Deducción para el fomento del autoempleo de jóvenes menores de 35 años");
																								      lvM12.getAccessibleContext().setAccessibleDescription("Madrid: Deducción para el fomento del autoempleo de jóvenes menores de 35 años");
																										  
																								      myGrid.anchor = GridBagConstraints.WEST;
																								      myGrid.fill = GridBagConstraints.NONE;
																								      myGrid.gridheight = 1;
																								      myGrid.gridwidth = 1;
																								      myGrid.gridx = 6;
																								      myGrid.gridy = 9;
																								      myGrid.ipadx = 0;
																								      myGrid.ipady = 0;
																								      myGrid.weightx = 0.0;
																								      myGrid.weighty = 0.0;
																								      myGrid.insets.bottom = 0;
																								      myGrid.insets.left = 0;
																								      myGrid.insets.right = 0;
																								      myGrid.insets.top = 0;
																								      
																								      caja.add(lvM12, myGrid);
																								    /** Fin M12 */ 
																						   
	  /** Objeto M13 */
																									      myGrid = new GridBagConstraints();
																									      // Entry for box 926 on row 10, the last lv entry
																									      // built. Ten lv entries in all receive the help
																									      // topic in establecerAyuda.
																									      lvM13 = new AEATLVIrpf(true);
																									      lvM13.setName("M13");
																									      lvM13.setColumns(12);
																									      
																									      lvM13.setToolTipText("Madrid: Deducción por inversiones realizadas en entidades cotizadas en el Mercado Alternativo Bursátil");
																									      lvM13.getAccessibleContext().setAccessibleName("Madrid: Deducción por inversiones realizadas en entidades cotizadas en el Mercado Alternativo Bursátil");
																									      lvM13.getAccessibleContext().setAccessibleDescription("Madrid: Deducción por inversiones realizadas en entidades cotizadas en el Mercado Alternativo Bursátil");
																											  
																									      myGrid.anchor = GridBagConstraints.WEST;
																									      myGrid.fill = GridBagConstraints.NONE;
																									      myGrid.gridheight = 1;
																									      myGrid.gridwidth = 1;
																									      myGrid.gridx = 6;
																									      myGrid.gridy = 10;
																									      myGrid.ipadx = 0;
																									      myGrid.ipady = 0;
																									      myGrid.weightx = 0.0;
																									      myGrid.weighty = 0.0;
																									      myGrid.insets.bottom = 0;
																									      myGrid.insets.left = 0;
																									      myGrid.insets.right = 0;
																									      myGrid.insets.top = 0;
																									      
																									      caja.add(lvM13, myGrid);
																									    /** Fin M13 */ 
																						
	/** Objeto textpane20 */
																											      myGrid = new GridBagConstraints();
																											      // Caption for the total, an AEATJTextPane that gets
																											      // its name and a count of 2 in the constructor
																											      // instead of a setName call. Indexes 0 and 1 are the
																											      // two parts the calls below fill.
																											      jTPtextpane20 = new es.selbezo.pare.componentes.AEATJTextPane("textpane20",2);
																											      // Part 0 holds the caption and part 1 the list of
																											      // summed boxes. The list repeats the DEDAUTM tooltip
																											      // word for word, so a change to one must be copied
																											      // to the other.
																											      jTPtextpane20.setText(0,"Total deducciones autonómicas");
																											      // Each part gets its own six-argument format call, a
																											      // different signature from JTextPaneRaya's
																											      // setFormato. Parts 0 and 1 are given different
																											      // arguments from each other.
																											      jTPtextpane20.setFormato(0,3,false,false,false,false);
																											      jTPtextpane20.setText(1,"(suma de las casillas ( [915] a [918] + [920] + [922] a [926])");
																											      jTPtextpane20.setFormato(1,0,false,true,false,false);
																											    
																											      jTPtextpane20.setFocusCycleRoot(false);
																											      jTPtextpane20.setFocusable(false);
																											      jTPtextpane20.setRequestFocusEnabled(false);
																											      jTPtextpane20.setOpaque(false);
																											      jTPtextpane20.setVerifyInputWhenFocusTarget(false);
																											      
																											      // Row 12, columns 0 to 4, on the same row as label
																											      // 568 and DEDAUTM to its right.
																											      myGrid.anchor = GridBagConstraints.WEST;
																											      myGrid.fill = GridBagConstraints.HORIZONTAL;
																											      myGrid.gridheight = 1;
																											      myGrid.gridwidth = 5;
																											      myGrid.gridx = 0;
																											      myGrid.gridy = 12;
																											      myGrid.ipadx = 0;
																											      myGrid.ipady = 0;
																											      myGrid.weightx = 0.0;
																											      myGrid.weighty = 0.0;
																											      myGrid.insets.bottom = 0;
																											      myGrid.insets.left = 0;
																											      myGrid.insets.right = 0;
																											      myGrid.insets.top = 0;
																											      
																											      caja.add(jTPtextpane20, myGrid);
																											      
																											    /** Fin textpane20 */
  }  
  
  public void setInitialFocus(){
  }
  
  /**
   * Loads the panel's data in three steps: it runs the motor function calculoRenta with the
   * arguments Habilitaciones and habilitaMadrid, asks mlComponentes to load, then refreshes the
   * has-data flag. Any exception from the motor call propagates before the list is loaded. The
   * result is the list's own boolean.
   */
  public boolean cargar() throws Exception {
  	int i = 1;
  	// Runs before mlComponentes.cargar(), so whatever this call changes in the motor is already in
  	// place when the components load their values.
  	Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"Habilitaciones","habilitaMadrid"});
    // The boolean from the list becomes this method's result, passed back unchanged after the flag
    // refresh.
    boolean res=mlComponentes.cargar();
    // Called for its effect on the inherited tieneDatos flag, and its return value is discarded.
    // Running it after the load makes the flag match the freshly loaded values.
    tieneContenido();
    return(res);
  }
  
  public void restaurarValoresIniciales() {}
  
  public void liberaRecursos() {}
  
  
  /**
   * Delegates entirely to mlComponentes. The panel keeps no root value of its own.
   */
  public String raiz(){
  	return(mlComponentes.raiz());
  }

  /**
   * The title bar built at row 0 of the outer grid. It is assigned once in initComponents.
   */
  private JTituloPag jPTituloPag;
  /**
   * The bordered inner panel that owns every data component. It must be assigned before the first
   * caja.add in initComponents.
   */
  private JPanel caja;
  /**
   * The single-space label at outer row 100, whose vertical weight keeps the title and the box at
   * the top of the panel.
   */
  private JLabel jLBlabelAncla;
	/**
	 * JPanel is Serializable. Setting a fixed 0 makes the serialization version check use this
	 * value instead of a hash computed from the class structure.
	 */
	static final long serialVersionUID = 0;
  /**
	ObjetoM1*/
	private es.selbezo.pare.componentes.AEATLanzaVentana lvM1;
	
	
	/**
  ObjetoDEDAUTM*/
	  private javax.swing.JTextField jTFDEDAUTM;
	/**
	   textpane1*/
	    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;	    
	/**
		label1*/
	    private JLabel jLBlabel1;
	 /**
		label2*/   
	    private JLabel jLBlabel2;
	    
	    /**
		label3*/
	     private JLabel jLBlabel3;
	     
	     /**
		label4*/
	     private JLabel jLBlabel4;
	     
	     /**
		label5*/
	     private JLabel jLBlabel5;
	     
	     /**
		label8*/
	     private JLabel jLBlabel8;
	     
	      /**
	   textpane2*/
		    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;	    
		   
		/**
		   textpane3*/
		    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;
		    
		 /**
		   textpane4*/
		    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;
		    
		/**
		   textpane5*/
		    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;
		    
		/**
		   textpane6*/
		    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6;
		    
		/**
		   textpane8*/
		    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane8;
		    
		/**
		   label6*/
		    private JLabel jLBlabel6;
		    
		/**
		   NONIFMAD*/
			 private javax.swing.JTextField jTFNONIFMAD;
			 
			  /**
			   label9*/
		    private JLabel jLBlabel9;
		    
			/**
			NIFMAD*/
				 private javax.swing.JTextField jTFNIFMAD;
				 
			/**
				textpane7*/
				   private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane7;
				   
		    /**
			   textpane12*/
			    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane12;
			    
			  /**
			   label10*/
		    private JLabel jLBlabel10;
		    
		  
		    /**
			ObjetoM2*/
				private es.selbezo.pare.componentes.AEATLanzaVentana lvM2;
				
				/**
				ObjetoM3*/
					private es.selbezo.pare.componentes.AEATLanzaVentana lvM3;
					
					/**
					ObjetoM4*/
						private es.selbezo.pare.componentes.AEATLanzaVentana lvM4;
						
						/**
						ObjetoM5*/
							private es.selbezo.pare.componentes.AEATLanzaVentana lvM5;
							
							/**
							ObjetoM8*/
								private es.selbezo.pare.componentes.AEATLanzaVentana lvM8;
								
								        /**
			   textpane16*/
			    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane16;
			    
			    /**
			   textpane17*/
			    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane17;
			    
			    /**
			   textpane18*/
			    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane18;
			    
			    /**
			   textpane19*/
			    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane19;
			    
			    
			    
			      /**
				   label13*/
			    private JLabel jLBlabel13;
			    
			      /**
				   label14*/
			    private JLabel jLBlabel14;
			    
			      /**
				   label15*/
			    private JLabel jLBlabel15;
			    
			      /**
				   label16*/
			    private JLabel jLBlabel16;
			    
			    /**
				ObjetoM10*/
					private es.selbezo.pare.componentes.AEATLanzaVentana lvM10;
							
					 /**
						ObjetoM11*/
							private es.selbezo.pare.componentes.AEATLanzaVentana lvM11;
							
							/**
							ObjetoM12*/
								private es.selbezo.pare.componentes.AEATLanzaVentana lvM12;
							
								 /**
								ObjetoM13*/
									private es.selbezo.pare.componentes.AEATLanzaVentana lvM13;
								
    /**
   textpane20*/
								private es.selbezo.pare.componentes.AEATJTextPane jTPtextpane20;
						        

  
	/**
	 * Reports the error state held by mlComponentes. The panel keeps no error flag of its own.
	 */
	public boolean getError(){
		return mlComponentes.getError();
	}

	/**
	 * Reads whether the list has content, stores it in the inherited flag through setTieneDatos,
	 * and returns the flag as read back through isTieneDatos. The result is therefore the value
	 * the superclass holds after the update. cargar calls this after every load.
	 */
	public boolean tieneContenido() {
		setTieneDatos(mlComponentes.tieneContenido());
		return(isTieneDatos());
	}
	/**
	 * Created by a field initializer, which runs after the superclass constructor and before the
	 * constructor body, so it exists when the constructor calls contenedor(this). Declared as
	 * AEATlistaComponentes and built as AEATListaConMotor. It is the shared state that cargar,
	 * raiz, getError and tieneContenido all delegate to.
	 */
	private AEATlistaComponentes mlComponentes=new AEATListaConMotor();
}
