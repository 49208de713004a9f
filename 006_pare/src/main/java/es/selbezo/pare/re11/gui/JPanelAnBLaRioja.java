/*
 * Builds and runs the La Rioja regional-deductions page of Annex B as a Swing panel: a title row,
 * then a bordered grid of four launcher fields, a total field and a municipality-code field.
 * initComponents lays everything out first. The constructor then sets help topics and hands the
 * finished panel to AEATmotorCtrlDocument, AEATmotorListener and the component list, in that
 * order. On cargar the panel asks the rules engine which declarant is active, sets one of two
 * state values on the four launchers, and then lets the component list load. Error and content
 * checks go to that same list, so mlComponentes is the state every method below shares.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Page panel registered as an AEATcontenedores; apart from the layout it keeps no data of its own,
 * and every load, error and content query goes to mlComponentes.
 */
public final class JPanelAnBLaRioja extends JPanelRenta implements AEATcontenedores{
  static final long serialVersionUID = 0;
  
  /**
   * Component list created as an AEATListaConMotor; it is bound to this panel only at the end of
   * the constructor, after every child component exists, and cargar, raiz, getError and
   * tieneContenido all delegate to it.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  
  /**
   * Page heading placed in row 0 of the outer grid, above the bordered box.
   */
  private JTituloPag jPTituloPag;
  /**
   * Bordered inner panel holding every label, description and input; its own GridBagLayout uses
   * columns 0 to 6 and rows 0 to 4.
   */
  private JPanel caja;
  /**
   * Empty-text filler label in row 100 of the outer grid that takes the spare vertical space.
   */
  private JLabel jLBlabelAncla;
  /**
   * Box-number labels drawn with a black line border in column 5 of caja, each on the same row as
   * the field whose number it shows.
   */
  private JLabel jLBlabel1;
  private JLabel jLBlabel2;
  private JLabel jLBlabel3;
  private JLabel jLBlabel5;
  /**
   * Launcher fields are declared as AEATLanzaVentana but created as AEATLVIrpf; their names LR1,
   * LR2, LR3 and LR5 are the same strings cargar passes to motor.establecerEstado.
   */
  private AEATLanzaVentana lvLR1;
  /**
   * Total field named T717LR, in row 4 next to the 717 label; it is the only plain text field that
   * gets a help topic in establecerAyuda.
   */
  private JTextField jTFT717LR;
  private JTextPaneRaya jTPtextpane1;
  private JTextPaneRaya jTPtextpane2;
  /**
   * Two-segment text pane for the total row: a heading and a note on which boxes are added, each
   * with its own format.
   */
  private AEATJTextPane jTPtextpane7;
  private JLabel jLBlabel8;
  private JTextPaneRaya jTPtextpane8;
  private AEATLanzaVentana lvLR2;
  private AEATLanzaVentana lvLR3;
  private AEATLanzaVentana lvLR5;
  private JLabel jLBlabel9;
  private JTextPaneRaya jTPtextpane10;
  /**
   * Municipality code field named MUNLR, five columns wide, placed in row 2 between the 939 label
   * and the "Importe de la deducción" text.
   */
  private JTextField jTFMUNLR;
  private JTextPaneRaya jTPtextpane12;
  private JTextPaneRaya jTPtextpane14;

  /** Creates new form JPanelAnBLaRioja */  
  public JPanelAnBLaRioja() {
    // initComponents must run first: establecerAyuda and the three registration calls below all
    // read fields that initComponents assigns, and while those fields are null the help lookups
    // would throw.
    initComponents();
    // Fixed size of 783 by 420 set directly on the panel; the layout managers still decide child
    // positions inside it.
    setSize(783,420);
    establecerAyuda();
    // The document and listener registrations get a panel whose children already exist, so
    // whatever they walk sees the full component tree.
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorListener.annadirListeners(this);
    // The component list learns its container last, once the layout, help properties and
    // registrations are all in place.
    mlComponentes.contenedor(this);
  }
  
   @Override
   public void traducirPanel() {
    // A language change only re-runs the help setup; the labels, tooltips and texts set in
    // initComponents are not rebuilt here.
    establecerAyuda();
  }
  
  /**
   * Puts the same "larioja" help topic on the launchers and the total field, then asks
   * AEATHerramientas to set up help for the whole panel. A RuntimeException from the resource
   * lookup or from initHelp is logged, not thrown, so construction and translation still finish.
   */
  public void establecerAyuda(){
    try{
      // Each call looks the resource up again; if getString throws, the fields after it keep
      // whatever topic they had and initHelp is skipped for this call.
      lvLR1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("larioja"));
      lvLR1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("larioja"));
      lvLR2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("larioja"));
      lvLR3.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("larioja"));
      lvLR5.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("larioja"));
      jTFT717LR.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("larioja"));
      
      // Runs after the HELPTOPIC properties are set, so initHelp sees the topics of this pass.
      AEATHerramientas.initHelp(this);
    } catch (RuntimeException e){
      // Logs at fatal level but goes on, leaving the panel usable without help.
      AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
    }
  }
  
  /**
   * Builds the two-level grid. The outer panel stacks the title, the bordered box and a stretching
   * filler. Inside the box, column 5 holds the box numbers, column 6 the inputs, and columns 0 to
   * 4 the descriptions, except in row 2, which splits those columns among the description,
   * municipality caption, 939 label, code field and amount caption.
   */
  private void initComponents() {
        GridBagConstraints gridBagConstraints;

        // Panel name string set here and not read again in this class.
        this.setName("Comunidad Autónoma de LA Rioja@JPanelAnBLaRioja");

        // These seven client properties are stored on the panel as strings; nothing in this class
        // reads them back.
        this.putClientProperty("tamx", "7");
        this.putClientProperty("tamy", "5");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("titulopagina", "true");
        this.putClientProperty("indLabel", "10");
        this.putClientProperty("indText", "15");

        // Each component below gets a fresh GridBagConstraints, so no setting carries over from
        // the one before.
        setLayout(new GridBagLayout());
        gridBagConstraints = new GridBagConstraints();
        // Title component built with an empty first argument, the page heading and the annex name.
        this.jPTituloPag = new JTituloPag("", "Deducciones autonómicas","Anexo B");
        this.jPTituloPag.setName("titulopag");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // REMAINDER makes the title span every column of the outer grid, and weightx 1.0 with
        // HORIZONTAL fill stretches it across the width.
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 5;
        add(this.jPTituloPag, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // The box takes row 1 of the outer grid with the same 25-pixel side insets as the title,
        // so their left and right edges line up.
        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        caja.setBorder(new TitledBorder("Comunidad Autónoma de La Rioja"));
        caja.setName("caja");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 0;
        add(caja, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // A single space gives the filler label a real height, so it still takes up a row in the
        // grid.
        this.jLBlabelAncla = new JLabel(" ");
        this.jLBlabelAncla.setName("labelAncla");
        this.jLBlabelAncla.setFocusCycleRoot(false);
        this.jLBlabelAncla.setFocusable(false);
        this.jLBlabelAncla.setRequestFocusEnabled(false);
        this.jLBlabelAncla.setVerifyInputWhenFocusTarget(false);


        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        // Row 100 only has to be greater than rows 0 and 1; GridBagLayout keeps empty rows out of
        // the layout, so the filler sits straight after the box.
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 0.0;
        // As the only outer component with weighty 1.0, the filler takes all extra height, which
        // keeps the title and box at the top when the panel is taller than they need.
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        add(jLBlabelAncla, gridBagConstraints);

     // Row 0 of the box: label 912 in column 5, launcher LR1 in column 6, and its description over
     // columns 0 to 4.
     gridBagConstraints = new GridBagConstraints();
        this.jLBlabel1 = new JLabel("912");
        this.jLBlabel1.setName("label1");
        this.jLBlabel1.setHorizontalAlignment(JLabel.CENTER);

        this.jLBlabel1.setFocusCycleRoot(false);
        this.jLBlabel1.setFocusable(false);
        this.jLBlabel1.setRequestFocusEnabled(false);
        this.jLBlabel1.setVerifyInputWhenFocusTarget(false);


        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
  // The black line border is added just before each box-number label is added to caja, so each
  // number is drawn as a framed box.
  this.jLBlabel1.setBorder(new LineBorder (Color.black));
        caja.add(jLBlabel1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        this.jLBlabel2 = new JLabel("913");
        this.jLBlabel2.setName("label2");
        this.jLBlabel2.setHorizontalAlignment(JLabel.CENTER);

        this.jLBlabel2.setFocusCycleRoot(false);
        this.jLBlabel2.setFocusable(false);
        this.jLBlabel2.setRequestFocusEnabled(false);
        this.jLBlabel2.setVerifyInputWhenFocusTarget(false);


        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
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
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
  this.jLBlabel2.setBorder(new LineBorder (Color.black));
        caja.add(jLBlabel2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        this.jLBlabel3 = new JLabel("914");
        this.jLBlabel3.setName("label3");
        this.jLBlabel3.setHorizontalAlignment(JLabel.CENTER);

        this.jLBlabel3.setFocusCycleRoot(false);
        this.jLBlabel3.setFocusable(false);
        this.jLBlabel3.setRequestFocusEnabled(false);
        this.jLBlabel3.setVerifyInputWhenFocusTarget(false);


        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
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
  this.jLBlabel3.setBorder(new LineBorder (Color.black));
        caja.add(jLBlabel3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        this.jLBlabel5 = new JLabel("717");
        this.jLBlabel5.setName("label5");
        this.jLBlabel5.setHorizontalAlignment(JLabel.CENTER);

        this.jLBlabel5.setFocusCycleRoot(false);
        this.jLBlabel5.setFocusable(false);
        this.jLBlabel5.setRequestFocusEnabled(false);
        this.jLBlabel5.setVerifyInputWhenFocusTarget(false);


        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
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
        // Only row 4 gets a 10-pixel top inset on all three of its cells (717 label, total field,
        // total text), which opens a gap above the total.
        gridBagConstraints.insets.top = 10;
  this.jLBlabel5.setBorder(new LineBorder (Color.black));
        caja.add(jLBlabel5, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // The first launcher, placed at column 6, row 0, centred, with twelve columns like the
        // other three.
        this.lvLR1 = new AEATLVIrpf(true);
        this.lvLR1.setName("LR1");
        this.lvLR1.setColumns(12);
        this.lvLR1.setToolTipText("La Rioja: Deducción por nacimiento o adopción del segundo o ulterior hijo");
        this.lvLR1.getAccessibleContext().setAccessibleName("La Rioja: Deducción por  nacimiento o adopción del segundo o ulterior hijo");
        this.lvLR1.getAccessibleContext().setAccessibleDescription("La Rioja: Deducción por nacimiento o adopción del segundo o ulterior hijo");


        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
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
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        caja.add(lvLR1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // The total field starts empty. Its tooltip and accessible texts describe it as the sum of
        // boxes 912 to 916.
        this.jTFT717LR = new JTextField("");
        this.jTFT717LR.setName("T717LR");
        this.jTFT717LR.setColumns(12);
        this.jTFT717LR.setToolTipText("La Rioja: Suma de las casillas ([912] a [916])");
        this.jTFT717LR.getAccessibleContext().setAccessibleName("La Rioja: Suma de las casillas ([912] a [916])");
        this.jTFT717LR.getAccessibleContext().setAccessibleDescription("La Rioja: Suma de las casillas ([912] a [916])");


        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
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
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;

        caja.add(jTFT717LR, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        this.jTPtextpane1 = new JTextPaneRaya();
        // The first, second, fourth and fifth description panes share the same setFormato flags;
        // the municipality caption differs in the third flag.
        this.jTPtextpane1.setFormato(0,false,true,false,false);
        this.jTPtextpane1.setName("textpane1");
        this.jTPtextpane1.setText("Por nacimiento o adopción del segundo o ulterior hijo");
        this.jTPtextpane1.setEditable(false);

        this.jTPtextpane1.setFocusCycleRoot(false);
        this.jTPtextpane1.setFocusable(false);
        this.jTPtextpane1.setRequestFocusEnabled(false);
        this.jTPtextpane1.setOpaque(false);
        this.jTPtextpane1.setVerifyInputWhenFocusTarget(false);


        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Width 5 makes the description span columns 0 to 4, so the box number and field land in
        // columns 5 and 6 for rows 0, 1, 3 and 4.
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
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

        gridBagConstraints = new GridBagConstraints();
        this.jTPtextpane2 = new JTextPaneRaya();
        this.jTPtextpane2.setFormato(0,false,true,false,false);
        this.jTPtextpane2.setName("textpane2");
        this.jTPtextpane2.setText("Por inversión en adquisición de vivienda habitual para jóvenes");
        this.jTPtextpane2.setEditable(false);

        this.jTPtextpane2.setFocusCycleRoot(false);
        this.jTPtextpane2.setFocusable(false);
        this.jTPtextpane2.setRequestFocusEnabled(false);
        this.jTPtextpane2.setOpaque(false);
        this.jTPtextpane2.setVerifyInputWhenFocusTarget(false);


        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // Row 1 description gets 20 pixels of extra internal width; rows 0, 3 and 4 get none.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        caja.add(jTPtextpane2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Created with the name "textpane7" and two segments, instead of calling setName and
        // setText like the JTextPaneRaya panes.
        jTPtextpane7 = new AEATJTextPane("textpane7",2);
        jTPtextpane7.setText(0,"Total deducciones autonómicas");
        // Segment 0, the heading, and segment 1, the sum note, get different format arguments, so
        // each part is formatted on its own.
        jTPtextpane7.setFormato(0,3,false,false,false,false);
        jTPtextpane7.setText(1,"(suma de las casillas [912] a [914] + [916] )");
        jTPtextpane7.setFormato(1,0,false,true,false,false);
        this.jTPtextpane7.setFocusCycleRoot(false);
        this.jTPtextpane7.setFocusable(false);
        this.jTPtextpane7.setRequestFocusEnabled(false);
        this.jTPtextpane7.setOpaque(false);
        this.jTPtextpane7.setVerifyInputWhenFocusTarget(false);


        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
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
        gridBagConstraints.insets.top = 10;

        caja.add(jTPtextpane7, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Label 916 sits in row 3, matching launcher LR5 and the rehabilitation description in the
        // same row; no box 915 appears on this page.
        this.jLBlabel8 = new JLabel("916");
        this.jLBlabel8.setName("label8");
        this.jLBlabel8.setHorizontalAlignment(JLabel.CENTER);

        this.jLBlabel8.setFocusCycleRoot(false);
        this.jLBlabel8.setFocusable(false);
        this.jLBlabel8.setRequestFocusEnabled(false);
        this.jLBlabel8.setVerifyInputWhenFocusTarget(false);


        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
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
  this.jLBlabel8.setBorder(new LineBorder (Color.black));
        caja.add(jLBlabel8, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Row 3 description, spanning columns 0 to 4 like rows 0, 1 and 4.
        this.jTPtextpane8 = new JTextPaneRaya();
        this.jTPtextpane8.setFormato(0,false,true,false,false);
        this.jTPtextpane8.setName("textpane8");
        this.jTPtextpane8.setText("Por inversión en rehabilitación de la vivienda habitual");
        this.jTPtextpane8.setEditable(false);

        this.jTPtextpane8.setFocusCycleRoot(false);
        this.jTPtextpane8.setFocusable(false);
        this.jTPtextpane8.setRequestFocusEnabled(false);
        this.jTPtextpane8.setOpaque(false);
        this.jTPtextpane8.setVerifyInputWhenFocusTarget(false);


        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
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
        gridBagConstraints.insets.top = 0;

        caja.add(jTPtextpane8, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Launcher LR2 in row 1, next to label 913 and the description of the young buyers'
        // housing deduction.
        this.lvLR2 = new AEATLVIrpf(true);
        this.lvLR2.setName("LR2");
        this.lvLR2.setColumns(12);
        this.lvLR2.setToolTipText("La Rioja: Deducción por inversión en adquisición de vivienda habitual para jóvenes");
        this.lvLR2.getAccessibleContext().setAccessibleName("La Rioja: Deducción por inversión en adquisición de vivienda habitual para jóvenes");
        this.lvLR2.getAccessibleContext().setAccessibleDescription("La Rioja: Deducción por inversión en adquisición de vivienda habitual para jóvenes");


        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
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
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        caja.add(lvLR2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Launcher LR3 in row 2, next to label 914; in this row the description gives up columns 1
        // to 4 to the municipality fields.
        this.lvLR3 = new AEATLVIrpf(true);
        this.lvLR3.setName("LR3");
        this.lvLR3.setColumns(12);
        this.lvLR3.setToolTipText("La Rioja: Deducción por adquisición o rehabilitación de segunda vivienda en el medio rural");
        this.lvLR3.getAccessibleContext().setAccessibleName("La Rioja: Deducción por adquisición o rehabilitación de segunda vivienda en el medio rural");
        this.lvLR3.getAccessibleContext().setAccessibleDescription("La Rioja: Deducción por adquisición o rehabilitación de segunda vivienda en el medio rural");


        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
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
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        caja.add(lvLR3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Launcher LR5 in row 3, next to label 916; the names skip LR4, so cargar also sets states
        // on exactly LR1, LR2, LR3 and LR5.
        this.lvLR5 = new AEATLVIrpf(true);
        this.lvLR5.setName("LR5");
        this.lvLR5.setColumns(12);
        this.lvLR5.setToolTipText("La Rioja: Deducción por inversión en rehabilitación de la vivienda habitual");
        this.lvLR5.getAccessibleContext().setAccessibleName("La Rioja: Deducción por inversión en rehabilitación de la vivienda habitual");
        this.lvLR5.getAccessibleContext().setAccessibleDescription("La Rioja: Deducción por inversión en rehabilitación de la vivienda habitual");


        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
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
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        caja.add(lvLR5, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Label 939 is at column 2 of row 2, right before the municipality code field, not in the
        // box-number column 5.
        this.jLBlabel9 = new JLabel("939");
        this.jLBlabel9.setName("label9");
        this.jLBlabel9.setHorizontalAlignment(JLabel.CENTER);

        this.jLBlabel9.setFocusCycleRoot(false);
        this.jLBlabel9.setFocusable(false);
        this.jLBlabel9.setRequestFocusEnabled(false);
        this.jLBlabel9.setVerifyInputWhenFocusTarget(false);


        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
  this.jLBlabel9.setBorder(new LineBorder (Color.black));
        caja.add(jLBlabel9, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Caption at column 4 of row 2, after the code field and before the 914 label.
        this.jTPtextpane10 = new JTextPaneRaya();
        this.jTPtextpane10.setFormato(0,false,true,false,false);
        this.jTPtextpane10.setName("textpane10");
        this.jTPtextpane10.setText("Importe de la deducción");
        this.jTPtextpane10.setEditable(false);

        this.jTPtextpane10.setFocusCycleRoot(false);
        this.jTPtextpane10.setFocusable(false);
        this.jTPtextpane10.setRequestFocusEnabled(false);
        this.jTPtextpane10.setOpaque(false);
        this.jTPtextpane10.setVerifyInputWhenFocusTarget(false);


        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        // A 10-pixel left inset keeps the amount caption off the code field to its left.
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        caja.add(jTPtextpane10, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Code field with no help topic; it sits at column 3, row 2, anchored WEST.
        this.jTFMUNLR = new JTextField("");
        this.jTFMUNLR.setName("MUNLR");
        this.jTFMUNLR.setColumns(5);
        this.jTFMUNLR.setToolTipText("La Rioja: Código del municipio en el que está situada la vivienda por la que aplica la deducción");
        this.jTFMUNLR.getAccessibleContext().setAccessibleName("La Rioja: Código del municipio en el que está situada la vivienda por la que aplica la deducción");
        this.jTFMUNLR.getAccessibleContext().setAccessibleDescription("La Rioja: Código del municipio en el que está situada la vivienda por la que aplica la deducción");


        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        caja.add(jTFMUNLR, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Unlike the other descriptions this one has width 1, keeping only column 0 of row 2 so
        // the municipality caption, label and field fit in columns 1 to 3.
        this.jTPtextpane12 = new JTextPaneRaya();
        this.jTPtextpane12.setFormato(0,false,true,false,false);
        this.jTPtextpane12.setName("textpane12");
        this.jTPtextpane12.setText("Por adquisición o rehabilitación de segunda vivienda en el medio rural");
        this.jTPtextpane12.setEditable(false);

        this.jTPtextpane12.setFocusCycleRoot(false);
        this.jTPtextpane12.setFocusable(false);
        this.jTPtextpane12.setRequestFocusEnabled(false);
        this.jTPtextpane12.setOpaque(false);
        this.jTPtextpane12.setVerifyInputWhenFocusTarget(false);


        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        caja.add(jTPtextpane12, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        this.jTPtextpane14 = new JTextPaneRaya();
        // Municipality caption at column 1, row 2, just left of label 939.
        this.jTPtextpane14.setFormato(0,false,false,false,false);
        this.jTPtextpane14.setName("textpane14");
        this.jTPtextpane14.setText("Código del municipio:");
        this.jTPtextpane14.setEditable(false);

        this.jTPtextpane14.setFocusCycleRoot(false);
        this.jTPtextpane14.setFocusable(false);
        this.jTPtextpane14.setRequestFocusEnabled(false);
        this.jTPtextpane14.setOpaque(false);
        this.jTPtextpane14.setVerifyInputWhenFocusTarget(false);


        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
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

        caja.add(jTPtextpane14, gridBagConstraints);

    }
  
  /**
   * Sets the four launchers' states from the active declarant, then loads through the component
   * list and refreshes the content flag. The result is whatever mlComponentes.cargar() returns;
   * the content check runs only for its side effect.
   */
  @Override public boolean cargar() {

    int ptVal=1;
    IMotor motor;

    Declarantes declarante=null;
    // The rules engine's interface for model functions is cast to FuncionesRenta; a different
    // implementation there would throw ClassCastException before the try below.
    FuncionesRenta FR = (FuncionesRenta)Aplicacion.getMotorReglas().
          getInterfazParaEjecutarFuncionesDelModelo();

    // If cualDeclaracion throws, the error is logged and declarante stays null.
    try{declarante= FR.cualDeclaracion();}catch(Exception ex){AEATLogger.getLogger().fatal(ex);}

    // The declarant value, null included, is passed on as is to get the motor whose states are set
    // below.
    motor = FR.irDeclaracion(declarante);

    // En función del estado del miembro de la Unidad familiar bloquear.
    if ( declarante!=Declarantes.Hijo1&&declarante!=Declarantes.Hijo2&&

         declarante!=Declarantes.UnidadFamiliar ){

        // Any declarant other than Hijo1, Hijo2 or UnidadFamiliar gets state 255 on all four
        // launchers; a null declarant also comes here, since null equals none of the three
        // constants.
        motor.establecerEstado("LR1", 255);
        motor.establecerEstado("LR2", 255);

        motor.establecerEstado("LR3", 255);
        motor.establecerEstado("LR5", 255);

    }else{
        // Hijo1, Hijo2 and UnidadFamiliar get state 254 on the same four launchers, so each load
        // overwrites the state left by the previous one.
        motor.establecerEstado("LR1", 254);
        motor.establecerEstado("LR2", 254);

        motor.establecerEstado("LR3", 254);
        motor.establecerEstado("LR5", 254);

    }

    // The states are set on the motor before the list loads, and tieneContenido runs after it, so
    // the stored content flag reflects the data just loaded.
    boolean funcionauxiliar= mlComponentes.cargar();
// comprobar su hay datos en el panel
    tieneContenido();

 return funcionauxiliar;
  }

    /**
     * Empty override: calling it does not move focus in this panel.
     */
    @Override public void setInitialFocus() {
  }

    /**
     * Empty override: this panel restores nothing here.
     */
    @Override
    public void restaurarValoresIniciales() {
  }

    /**
     * Empty override: this panel releases nothing here.
     */
    @Override
    public void liberaRecursos() {
    }

    /**
     * Root value taken as is from the component list.
     */
    public String raiz() {
        return mlComponentes.raiz();
    }

    @Override
  public boolean getError() {
     return mlComponentes.getError();
  }

    @Override
    public boolean tieneContenido() {
     boolean tieneDatos= mlComponentes.tieneContenido();
     setTieneDatos(tieneDatos);
     return isTieneDatos();
    }

}
