/*
 * Builds one Swing page of a form: a title strip on top, a titled box with three numbered boxes
 * (415, 416, 417) that each pair a read-only description with a text field, and a blank label that
 * takes up spare height below. The constructor builds the whole component tree first, then sets up
 * help and passes the finished panel to AEATmotorCtrlDocument, AEATmotorListener and finally the
 * component list. After that, loading, error and content queries go through the component list
 * held in mlComponentes. The panel itself computes no values and checks no input.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public final class JPanelHBaseImponible extends JPanelRenta implements AEATcontenedores {

  private static final long serialVersionUID = -5325104506211240361L;
  
  /**
   * Component list that cargar, getError, tieneContenido and raiz all delegate to. It is created
   * here but learns about this panel only through contenedor(this) at the end of the constructor,
   * so those methods rely on the constructor having finished.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  private JTituloPag jPTituloPag;
  private JPanel caja;
  private JLabel jLBlabelAncla;
  private JLabel jLBlabel4;
  private JLabel jLBlabel6;
  private JTextField jTFHSALDOPGP1;
  private JTextPaneRaya jTPtextpane26;
  private JTextField jTFHCMBIAH;
  private JLabel jLBlabel29;
  private JTextField jTFHPDTEAH;
  private JTextPaneRaya jTPtextpane45;
  private AEATJTextPane jTPtextpane46;
  private AEATJTextPane jTPtextpane47;

  //Constructor
  public JPanelHBaseImponible() {
    // Must come first: the calls below are all given this panel, and only here are the title, box
    // and fields added to it. Moving them above this line would hand them an empty panel.
    initComponents();
    // Fixes the panel at 783 by 420 pixels. A parent layout manager may still resize it.
    setSize(783, 420);
    establecerAyuda();
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorListener.annadirListeners(this);
    // Registering with the component list comes last, after document and listener setup, so the
    // list receives the panel in its final state.
    mlComponentes.contenedor(this);
  }
  
  @Override
  public void traducirPanel() {
    // Translation only re-runs the help setup. The texts, tooltips and border titles set in
    // initComponents are not read again here.
    establecerAyuda();
  }

  public void establecerAyuda() {
    // Any exception from initHelp is logged at info level and swallowed. A help failure therefore
    // never stops the constructor or a translation call.
    try {
      AEATHerramientas.initHelp(this);
    } catch (Exception e) {
      AEATLogger.getLogger().info("error en la ayuda", e);
    }
  }

  private void initComponents() {

    // The name holds the page heading text, then '@', then the class name.
    setName("Base imponible general y del ahorro. Integración y compensación de rendimientos de capital mobiliario imputables a 2014 a integrar en la base imponible del ahorro@JPanelHBaseImponible");
    // Client properties are plain string key/value pairs read by other code. Numbers such as "6"
    // or "30" are stored as strings, not as integers.
    putClientProperty("tamx", "6");
    putClientProperty("tamy", "4");
    putClientProperty("gestorlistener", "false");
    putClientProperty("listalistener", "true");
    putClientProperty("titulopagina","true");
    putClientProperty("indLabel","30");
    putClientProperty("indText","48");

    // The outer grid has three occupied rows: the title at gridy 0, the box at gridy 1 and the
    // blank anchor label at gridy 100. GridBagLayout collapses empty rows, so rows 2 to 99 take no
    // space.
    setLayout(new java.awt.GridBagLayout());

    java.awt.GridBagConstraints restriccionesTitulo = new java.awt.GridBagConstraints();
    jPTituloPag = new JTituloPag("H.", "Base imponible general y base imponible del ahorro", "Página 12(I)");
    jPTituloPag.setName("titulopag");

    restriccionesTitulo.anchor = java.awt.GridBagConstraints.WEST;
    restriccionesTitulo.fill = java.awt.GridBagConstraints.HORIZONTAL;
    restriccionesTitulo.gridheight = 1;
    // The title takes the rest of its row whatever column count the box ends up with.
    restriccionesTitulo.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    restriccionesTitulo.gridx = 0;
    restriccionesTitulo.gridy = 0;
    restriccionesTitulo.ipadx = 0;
    // The title spans the whole first row and stretches horizontally with the panel width.
    restriccionesTitulo.ipady = 0;
    restriccionesTitulo.weightx = 1.0;
    restriccionesTitulo.weighty = 0.0;
    restriccionesTitulo.insets.bottom = 5;
    // The left and right insets of 25 match those of the box, so the edges of the title and the
    // box line up.
    restriccionesTitulo.insets.left = 25;
    restriccionesTitulo.insets.right = 25;
    restriccionesTitulo.insets.top = 5;

    add(jPTituloPag, restriccionesTitulo);

    // The box takes the default gridwidth of 1, but weightx 1.0 and horizontal fill still make it
    // stretch across the panel under the title.
    java.awt.GridBagConstraints restriccionesCaja = new java.awt.GridBagConstraints();
    caja = new JPanel();
    caja.setLayout(new java.awt.GridBagLayout());
    caja.setBorder(new javax.swing.border.TitledBorder("Integración y compensación de rendimientos de capital mobiliario imputables a 2014 a integrar en la base imponible del ahorro"));
    caja.setName("caja");

    restriccionesCaja.anchor = java.awt.GridBagConstraints.WEST;
    restriccionesCaja.fill = java.awt.GridBagConstraints.HORIZONTAL;
    restriccionesCaja.gridx = 0;
    restriccionesCaja.gridy = 1;
    restriccionesCaja.weightx = 1.0;
    restriccionesCaja.weighty = 0.0;
    restriccionesCaja.insets.bottom = 0;
    restriccionesCaja.insets.left = 25;
    restriccionesCaja.insets.right = 25;
    restriccionesCaja.insets.top = 0;
    add(caja, restriccionesCaja);

    // The blank label at gridy 100 is the only child of the outer grid with a non-zero weighty.
    // All spare height goes to it, so the title and box stay at the top instead of being centred
    // vertically.
    java.awt.GridBagConstraints restriccionesAncla = new java.awt.GridBagConstraints();
    // A single space gives the label a text line height, whereas empty text would give it no
    // preferred size.
    jLBlabelAncla = new JLabel(" ");
    jLBlabelAncla.setName("labelAncla");
    jLBlabelAncla.setFocusCycleRoot(false);
    jLBlabelAncla.setFocusable(false);
    jLBlabelAncla.setRequestFocusEnabled(false);
    jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

    restriccionesAncla.anchor = java.awt.GridBagConstraints.CENTER;
    restriccionesAncla.fill = java.awt.GridBagConstraints.NONE;
    restriccionesAncla.gridheight = 1;
    restriccionesAncla.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    restriccionesAncla.gridx = 0;
    restriccionesAncla.gridy = 100;
    restriccionesAncla.weightx = 0.0;
    restriccionesAncla.weighty = 1.0;
    restriccionesAncla.insets.bottom = 0;
    restriccionesAncla.insets.left = 0;
    restriccionesAncla.insets.right = 0;
    restriccionesAncla.insets.top = 10;

    add(jLBlabelAncla, restriccionesAncla);

    // The grid inside the box has six columns (0 to 5) and four rows. Row 0 holds textpane46,
    // "415" and HCMBIAH. Row 1 holds textpane47 alone. Row 2 holds textpane26, "416" and HPDTEAH.
    // Row 3 holds textpane45, "417" and HSALDOPGP1.
    java.awt.GridBagConstraints restriccionesLabel4 = new java.awt.GridBagConstraints();
    // The three number labels are non-focusable and drawn with a black line border, so tabbing
    // skips them and goes between the fields.
    jLBlabel4 = new JLabel("415");
    jLBlabel4.setName("label4");
    jLBlabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel4.setFocusCycleRoot(false);
    jLBlabel4.setFocusable(false);
    jLBlabel4.setRequestFocusEnabled(false);
    jLBlabel4.setVerifyInputWhenFocusTarget(false);

    restriccionesLabel4.anchor = java.awt.GridBagConstraints.EAST;
    restriccionesLabel4.fill = java.awt.GridBagConstraints.NONE;
    restriccionesLabel4.gridheight = 1;
    restriccionesLabel4.gridwidth = 1;
    restriccionesLabel4.gridx = 4;
    restriccionesLabel4.gridy = 0;
    restriccionesLabel4.ipadx = 0;
    restriccionesLabel4.ipady = 0;
    restriccionesLabel4.weightx = 0.0;
    restriccionesLabel4.weighty = 0.0;
    restriccionesLabel4.insets.bottom = 0;
    restriccionesLabel4.insets.left = 0;
    restriccionesLabel4.insets.right = 0;
    restriccionesLabel4.insets.top = 0;
    jLBlabel4.setBorder(new javax.swing.border.LineBorder(java.awt.Color.BLACK));
    caja.add(jLBlabel4, restriccionesLabel4);

    java.awt.GridBagConstraints restriccionesLabel6 = new java.awt.GridBagConstraints();
    jLBlabel6 = new JLabel("417");
    jLBlabel6.setName("label6");
    jLBlabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel6.setFocusCycleRoot(false);
    jLBlabel6.setFocusable(false);
    jLBlabel6.setRequestFocusEnabled(false);
    jLBlabel6.setVerifyInputWhenFocusTarget(false);

    // Anchored to the bottom of row 3, like the field beside it with SOUTHWEST. When the
    // description in columns 0 to 2 wraps onto more than one line, the number and the field line
    // up with its last line rather than its middle.
    restriccionesLabel6.anchor = java.awt.GridBagConstraints.SOUTHEAST;
    restriccionesLabel6.fill = java.awt.GridBagConstraints.NONE;
    restriccionesLabel6.gridheight = 1;
    restriccionesLabel6.gridwidth = 1;
    restriccionesLabel6.gridx = 3;
    restriccionesLabel6.gridy = 3;
    restriccionesLabel6.ipadx = 0;
    restriccionesLabel6.ipady = 0;
    restriccionesLabel6.weightx = 0.0;
    restriccionesLabel6.weighty = 0.0;
    // The 1-pixel bottom inset applies only to this label, not to the field next to it.
    restriccionesLabel6.insets.bottom = 1;
    restriccionesLabel6.insets.left = 0;
    restriccionesLabel6.insets.right = 0;
    restriccionesLabel6.insets.top = 0;
    jLBlabel6.setBorder(new javax.swing.border.LineBorder(java.awt.Color.BLACK));
    caja.add(jLBlabel6, restriccionesLabel6);

    java.awt.GridBagConstraints restriccionesHSALDOPGP1 = new java.awt.GridBagConstraints();
    jTFHSALDOPGP1 = new JTextField("");
    jTFHSALDOPGP1.setName("HSALDOPGP1");
    // All three fields ask for 12 columns, so their preferred widths are equal for a given font.
    jTFHSALDOPGP1.setColumns(12);
    // The tooltip, accessible name and accessible description all get the same text, so a screen
    // reader announces the same wording a mouse user sees on hover. The same pattern is used for
    // the other two fields.
    jTFHSALDOPGP1.setToolTipText("Saldo neto negativo derivado de valores de deuda subordinada o de participaciones preferentes a compensar con el saldo positivo de las ganancias y pérdidas patrimoniales imputables a 2014");
    jTFHSALDOPGP1.getAccessibleContext().setAccessibleName("Saldo neto negativo derivado de valores de deuda subordinada o de participaciones preferentes a compensar con el saldo positivo de las ganancias y pérdidas patrimoniales imputables a 2014");
    jTFHSALDOPGP1.getAccessibleContext().setAccessibleDescription("Saldo neto negativo derivado de valores de deuda subordinada o de participaciones preferentes a compensar con el saldo positivo de las ganancias y pérdidas patrimoniales imputables a 2014");

    restriccionesHSALDOPGP1.anchor = java.awt.GridBagConstraints.SOUTHWEST;
    restriccionesHSALDOPGP1.fill = java.awt.GridBagConstraints.NONE;
    restriccionesHSALDOPGP1.gridheight = 1;
    restriccionesHSALDOPGP1.gridwidth = 2;
    // Starts at column 4 and spans columns 4 and 5, as HPDTEAH does on row 2.
    restriccionesHSALDOPGP1.gridx = 4;
    restriccionesHSALDOPGP1.gridy = 3;
    restriccionesHSALDOPGP1.ipadx = 0;
    restriccionesHSALDOPGP1.ipady = 0;
    restriccionesHSALDOPGP1.weightx = 0.0;
    restriccionesHSALDOPGP1.weighty = 0.0;
    restriccionesHSALDOPGP1.insets.bottom = 0;
    restriccionesHSALDOPGP1.insets.left = 0;
    restriccionesHSALDOPGP1.insets.right = 0;
    restriccionesHSALDOPGP1.insets.top = 0;
    caja.add(jTFHSALDOPGP1, restriccionesHSALDOPGP1);

    java.awt.GridBagConstraints restriccionesTextpane26 = new java.awt.GridBagConstraints();
    jTPtextpane26 = new JTextPaneRaya();
    jTPtextpane26.setFormato(0, false, true, false, false);
    jTPtextpane26.setName("textpane26");
    // The casilla [417] mentioned here is the box shown by jLBlabel6 on row 3.
    jTPtextpane26.setText("Saldo neto negativo del rendimientos de capital mobiliario imputable a 2014 a integrar en la base imponible del ahorro, excepto el consignado en la casilla [417]");
    // The description panes are read-only, cannot take focus and are transparent, so the box
    // background shows through and tabbing never stops on them.
    jTPtextpane26.setEditable(false);
    jTPtextpane26.setFocusCycleRoot(false);
    jTPtextpane26.setFocusable(false);
    jTPtextpane26.setRequestFocusEnabled(false);
    jTPtextpane26.setOpaque(false);
    jTPtextpane26.setVerifyInputWhenFocusTarget(false);

    restriccionesTextpane26.anchor = java.awt.GridBagConstraints.WEST;
    restriccionesTextpane26.fill = java.awt.GridBagConstraints.HORIZONTAL;
    restriccionesTextpane26.gridheight = 1;
    // Spans columns 0 to 2, leaving column 3 for the "416" label and columns 4 and 5 for HPDTEAH.
    restriccionesTextpane26.gridwidth = 3;
    restriccionesTextpane26.gridx = 0;
    restriccionesTextpane26.gridy = 2;
    // Of the four description panes, only this one gets an extra 10 pixels of internal width.
    restriccionesTextpane26.ipadx = 10;
    restriccionesTextpane26.ipady = 0;
    restriccionesTextpane26.weightx = 0.0;
    restriccionesTextpane26.weighty = 0.0;
    restriccionesTextpane26.insets.bottom = 0;
    restriccionesTextpane26.insets.left = 10;
    restriccionesTextpane26.insets.right = 0;
    restriccionesTextpane26.insets.top = 0;
    caja.add(jTPtextpane26, restriccionesTextpane26);

    java.awt.GridBagConstraints restriccionesHCMBIAH = new java.awt.GridBagConstraints();
    jTFHCMBIAH = new JTextField("");
    jTFHCMBIAH.setName("HCMBIAH");
    jTFHCMBIAH.setColumns(12);
    // The tooltip repeats the formula text that textpane46 shows on row 0 next to this field.
    jTFHCMBIAH.setToolTipText("Saldo neto positivo del rendimiento del capital mobiliario imputable a 2014 a integrar en la base imponible del ahorro ( [035] + [211] + [212] - [213] )");
    jTFHCMBIAH.getAccessibleContext().setAccessibleName("Saldo neto positivo del rendimiento del capital mobiliario imputable a 2014 a integrar en la base imponible del ahorro ( [035] + [211] + [212] - [213] )");
    jTFHCMBIAH.getAccessibleContext().setAccessibleDescription("Saldo neto positivo del rendimiento del capital mobiliario imputable a 2014 a integrar en la base imponible del ahorro ( [035] + [211] + [212] - [213] )");

    restriccionesHCMBIAH.anchor = java.awt.GridBagConstraints.WEST;
    restriccionesHCMBIAH.fill = java.awt.GridBagConstraints.NONE;
    restriccionesHCMBIAH.gridheight = 1;
    restriccionesHCMBIAH.gridwidth = 1;
    // On row 0 the field sits in column 5 and its number label in column 4. That is one column to
    // the right of the number labels on rows 2 and 3, whose fields start at column 4. Changing any
    // of these columns shifts how the fields line up with each other.
    restriccionesHCMBIAH.gridx = 5;
    restriccionesHCMBIAH.gridy = 0;
    restriccionesHCMBIAH.ipadx = 0;
    restriccionesHCMBIAH.ipady = 0;
    restriccionesHCMBIAH.weightx = 0.0;
    restriccionesHCMBIAH.weighty = 0.0;
    restriccionesHCMBIAH.insets.bottom = 0;
    restriccionesHCMBIAH.insets.left = 0;
    restriccionesHCMBIAH.insets.right = 0;
    restriccionesHCMBIAH.insets.top = 0;
    caja.add(jTFHCMBIAH, restriccionesHCMBIAH);

    java.awt.GridBagConstraints restriccionesLabel29 = new java.awt.GridBagConstraints();
    jLBlabel29 = new JLabel("416");
    jLBlabel29.setName("label29");
    jLBlabel29.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel29.setFocusCycleRoot(false);
    jLBlabel29.setFocusable(false);
    jLBlabel29.setRequestFocusEnabled(false);
    jLBlabel29.setVerifyInputWhenFocusTarget(false);

    restriccionesLabel29.anchor = java.awt.GridBagConstraints.EAST;
    restriccionesLabel29.fill = java.awt.GridBagConstraints.NONE;
    restriccionesLabel29.gridheight = 1;
    restriccionesLabel29.gridwidth = 1;
    restriccionesLabel29.gridx = 3;
    restriccionesLabel29.gridy = 2;
    restriccionesLabel29.ipadx = 0;
    restriccionesLabel29.ipady = 0;
    restriccionesLabel29.weightx = 0.0;
    restriccionesLabel29.weighty = 0.0;
    restriccionesLabel29.insets.bottom = 0;
    restriccionesLabel29.insets.left = 0;
    restriccionesLabel29.insets.right = 0;
    restriccionesLabel29.insets.top = 0;
    jLBlabel29.setBorder(new javax.swing.border.LineBorder(java.awt.Color.BLACK));
    caja.add(jLBlabel29, restriccionesLabel29);

    java.awt.GridBagConstraints restriccionesHPDTEAH = new java.awt.GridBagConstraints();
    jTFHPDTEAH = new JTextField("");
    jTFHPDTEAH.setName("HPDTEAH");
    jTFHPDTEAH.setColumns(12);
    // The tooltip matches the description shown by textpane26 on the same row 2, and it names
    // casilla [417], the box on row 3.
    jTFHPDTEAH.setToolTipText("Saldo neto negativo del rendimientos de capital mobiliario imputable a 2014 a integrar en la base imponible del ahorro, excepto el consignado en la casilla [417].");
    jTFHPDTEAH.getAccessibleContext().setAccessibleName("Saldo neto negativo del rendimientos de capital mobiliario imputable a 2014 a integrar en la base imponible del ahorro, excepto el consignado en la casilla [417].");
    jTFHPDTEAH.getAccessibleContext().setAccessibleDescription("Saldo neto negativo del rendimientos de capital mobiliario imputable a 2014 a integrar en la base imponible del ahorro, excepto el consignado en la casilla [417].");

    restriccionesHPDTEAH.anchor = java.awt.GridBagConstraints.WEST;
    restriccionesHPDTEAH.fill = java.awt.GridBagConstraints.NONE;
    restriccionesHPDTEAH.gridheight = 1;
    restriccionesHPDTEAH.gridwidth = 2;
    restriccionesHPDTEAH.gridx = 4;
    restriccionesHPDTEAH.gridy = 2;
    restriccionesHPDTEAH.ipadx = 0;
    restriccionesHPDTEAH.ipady = 0;
    restriccionesHPDTEAH.weightx = 0.0;
    restriccionesHPDTEAH.weighty = 0.0;
    restriccionesHPDTEAH.insets.bottom = 0;
    restriccionesHPDTEAH.insets.left = 0;
    restriccionesHPDTEAH.insets.right = 0;
    restriccionesHPDTEAH.insets.top = 0;
    caja.add(jTFHPDTEAH, restriccionesHPDTEAH);

    java.awt.GridBagConstraints restriccionesTextpane45 = new java.awt.GridBagConstraints();
    jTPtextpane45 = new JTextPaneRaya();
    jTPtextpane45.setFormato(0, false, true, false, false);
    jTPtextpane45.setName("textpane45");
    // The explicit line break splits the description over at least two lines, which is the case
    // the bottom anchors of "417" and HSALDOPGP1 on row 3 are set up for.
    jTPtextpane45.setText("Saldo neto negativo derivado de valores de deuda subordinada o de participaciones preferentes a compensar con el saldo positivo de las ganancias y\np\u00e9rdidas patrimoniales imputables a 2014");
    jTPtextpane45.setEditable(false);
    jTPtextpane45.setFocusCycleRoot(false);
    jTPtextpane45.setFocusable(false);
    jTPtextpane45.setRequestFocusEnabled(false);
    jTPtextpane45.setOpaque(false);
    jTPtextpane45.setVerifyInputWhenFocusTarget(false);

    restriccionesTextpane45.anchor = java.awt.GridBagConstraints.WEST;
    restriccionesTextpane45.fill = java.awt.GridBagConstraints.HORIZONTAL;
    restriccionesTextpane45.gridheight = 1;
    restriccionesTextpane45.gridwidth = 3;
    restriccionesTextpane45.gridx = 0;
    restriccionesTextpane45.gridy = 3;
    restriccionesTextpane45.ipadx = 0;
    restriccionesTextpane45.ipady = 0;
    restriccionesTextpane45.weightx = 0.0;
    restriccionesTextpane45.weighty = 0.0;
    restriccionesTextpane45.insets.bottom = 0;
    restriccionesTextpane45.insets.left = 10;
    restriccionesTextpane45.insets.right = 0;
    restriccionesTextpane45.insets.top = 0;
    caja.add(jTPtextpane45, restriccionesTextpane45);

    java.awt.GridBagConstraints restriccionesTextpane46 = new java.awt.GridBagConstraints();
    // Created with 2 and then filled at indexes 0 and 1: index 0 holds the description and index 1
    // holds the formula, each with its own setFormato call.
    jTPtextpane46 = new AEATJTextPane("textpane46", 2);
    jTPtextpane46.setText(0,"Saldo neto positivo del rendimiento del capital mobiliario imputable a 2014 a integrar en la base imponible del ahorro");
    jTPtextpane46.setFormato(0,3,false,false,false, false);
    jTPtextpane46.setText(1,"( [035] + [211] + [212] - [213] )");
    jTPtextpane46.setFormato(1,0,false,true,false,false);
    jTPtextpane46.setFocusCycleRoot(false);
    jTPtextpane46.setFocusable(false);
    jTPtextpane46.setRequestFocusEnabled(false);
    jTPtextpane46.setOpaque(false);
    jTPtextpane46.setVerifyInputWhenFocusTarget(false);

    restriccionesTextpane46.anchor = java.awt.GridBagConstraints.WEST;
    restriccionesTextpane46.fill = java.awt.GridBagConstraints.HORIZONTAL;
    restriccionesTextpane46.gridheight = 1;
    // Spans columns 0 to 3, leaving column 4 for "415" and column 5 for HCMBIAH.
    restriccionesTextpane46.gridwidth = 4;
    restriccionesTextpane46.gridx = 0;
    restriccionesTextpane46.gridy = 0;
    restriccionesTextpane46.ipadx = 0;
    restriccionesTextpane46.ipady = 0;
    restriccionesTextpane46.weightx = 0.0;
    restriccionesTextpane46.weighty = 0.0;
    // The 5-pixel bottom inset is the only vertical gap inside the box. It separates row 0 from
    // textpane47 below it.
    restriccionesTextpane46.insets.bottom = 5;
    restriccionesTextpane46.insets.left = 0;
    restriccionesTextpane46.insets.right = 0;
    restriccionesTextpane46.insets.top = 0;
    caja.add(jTPtextpane46, restriccionesTextpane46);

    java.awt.GridBagConstraints restriccionesTextpane47 = new java.awt.GridBagConstraints();
    jTPtextpane47 = new AEATJTextPane("textpane47", 2);
    jTPtextpane47.setText(0,"Saldo neto negativo del rendimiento de capital mobiliario imputable a 2014 a integrar en la base imponible del ahorro");
    jTPtextpane47.setFormato(0,3,false,false,false, false);
    jTPtextpane47.setText(1,"( [035] + [211] + [212] - [213] ):");
    jTPtextpane47.setFormato(1,0,false,false,false,false);
    jTPtextpane47.setFocusCycleRoot(false);
    jTPtextpane47.setFocusable(false);
    jTPtextpane47.setRequestFocusEnabled(false);
    jTPtextpane47.setOpaque(false);
    jTPtextpane47.setVerifyInputWhenFocusTarget(false);

    restriccionesTextpane47.anchor = java.awt.GridBagConstraints.WEST;
    restriccionesTextpane47.fill = java.awt.GridBagConstraints.HORIZONTAL;
    restriccionesTextpane47.gridheight = 1;
    // Spans all six columns, so row 1 holds only this text, ending in a colon, with no number
    // label or field of its own.
    restriccionesTextpane47.gridwidth = 6;
    restriccionesTextpane47.gridx = 0;
    restriccionesTextpane47.gridy = 1;
    restriccionesTextpane47.ipadx = 0;
    restriccionesTextpane47.ipady = 0;
    restriccionesTextpane47.weightx = 0.0;
    restriccionesTextpane47.weighty = 0.0;
    restriccionesTextpane47.insets.bottom = 0;
    restriccionesTextpane47.insets.left = 0;
    restriccionesTextpane47.insets.right = 0;
    restriccionesTextpane47.insets.top = 0;
    caja.add(jTPtextpane47, restriccionesTextpane47);
  }

  @Override
  public boolean cargar() {
    // The result comes from the component list's cargar. The tieneContenido call after it runs
    // once loading has finished, but its boolean is not used here.
    boolean cargar = mlComponentes.cargar();
    tieneContenido();
    return cargar;
  }

  @Override
  public void setInitialFocus() {
  }

  @Override
  public void restaurarValoresIniciales() {
  }

  @Override
  public void liberaRecursos() {
  }

  public String raiz() {
    // Not an override, unlike the other delegating methods. It returns whatever the component list
    // reports as its root.
    return mlComponentes.raiz();
  }

  @Override
  public boolean getError() {
    // Error state is held entirely by the component list. This panel keeps no error flag of its
    // own.
    return mlComponentes.getError();
  }

  @Override
  public boolean tieneContenido() {
    // Content is checked by the component list over the components it received through
    // contenedor(this).
    return mlComponentes.tieneContenido();
  }
}
