/*
 * Builds one fixed page of a Swing form: a titled panel in which read-only captions and twelve
 * empty text fields sit on a four-row GridBagLayout grid. Rows 0 and 1 hold explanatory text
 * spanning most of the width. Rows 2 and 3 each pair six black-framed number boxes with six entry
 * fields, one column pair per person. The tooltips name those people as declarant, spouse and
 * children one to four. Control runs once, from the constructor through initComponents and then
 * setSize. The class adds no listeners, exposes no getters and never reads the fields back, so it
 * holds no state beyond the component references.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Extends JPanelRenta, whose constructor runs before any component here is built. The client
 * properties set in initComponents are stored on this panel for whatever code reads them; nothing
 * in this class reads them.
 */
public class JPanelKRDiscapacidad extends JPanelRenta {

  /**
   * serialVersionUID
   */
  private static final long serialVersionUID = 8324636751446896790L;
  
  /**
   * Row 2, column 0 caption; read-only and outside the focus cycle, so it only labels the row of
   * fields to its right.
   */
  private JTextPaneRaya jTPtextpane5;
  /**
   * Row 3, column 0 caption; its three-line text makes it the tallest component in that row, which
   * sets the row height together with the 30-pixel insets below.
   */
  private JTextPaneRaya jTPtextpane6;
  /**
   * First of twelve framed labels; even-numbered ones show "499" in row 2 and odd-numbered ones
   * show "500" in row 3, each to the left of one entry field.
   */
  private JLabel jLBlabel0;
  private JLabel jLBlabel1;
  /**
   * Row 2, column 2 entry field; its tooltip and accessible texts tie it to the declarant.
   */
  private JTextField jTFEXTIT20;
  /**
   * Row 3, column 2 entry field, directly below jTFEXTIT20, for the declarant's contributions
   * according to its tooltip.
   */
  private JTextField jTFEXIPPMI0;
  /**
   * Row 0 explanatory text spanning all 13 columns.
   */
  private JTextPaneRaya jTPtextpane7;
  /**
   * Row 1 text made of five separately formatted segments, unlike the single-text JTextPaneRaya
   * captions.
   */
  private AEATJTextPane jTPtextpane8;
  private JLabel jLBlabel2;
  private JTextField jTFEXTIT21;
  private JLabel jLBlabel3;
  private JTextField jTFEXIPPMI1;
  private JLabel jLBlabel4;
  private JLabel jLBlabel5;
  private JTextField jTFEXTIT22;
  private JTextField jTFEXIPPMI2;
  private JLabel jLBlabel6;
  private JTextField jTFEXTIT23;
  private JLabel jLBlabel7;
  private JTextField jTFEXIPPMI3;
  private JLabel jLBlabel8;
  private JLabel jLBlabel9;
  /**
   * The EXTIT2n fields run n = 0 to 5 across row 2, in columns 2, 4, 6, 8, 10 and 12; the EXIPPMIn
   * fields take the same columns in row 3.
   */
  private JTextField jTFEXTIT24;
  private JTextField jTFEXTIT25;
  private JLabel jLBlabel10;
  private JTextField jTFEXIPPMI4;
  private JTextField jTFEXIPPMI5;
  private JLabel jLBlabel11;
  
  /**
   * Construye y a\u00fade al contenedor el JPanel que forma la p\u00e1gina.
   */
  public JPanelKRDiscapacidad() {
    // The JPanelRenta constructor must finish first, because initComponents calls setName,
    // putClientProperty, setBorder and setLayout on the already constructed panel.
    super();
    // Every child is created and added here; after this call all twenty-eight component fields are
    // non-null.
    initComponents();
    // setSize fixes the size directly and runs after the children exist. A parent with its own
    // layout manager can still resize the panel, since the GridBagLayout keeps reporting its own
    // preferred size.
    setSize(783, 420);
  }

  /**
   * Runs once, from the constructor. The whole body is straight-line code with no branches: each
   * component gets its own GridBagConstraints, then its properties, then an add call. Position on
   * the grid comes only from gridx and gridy, not from the order of the add calls.
   */
  private void initComponents() {
    // The component name holds the page title followed by '@' and the simple class name; only the
    // text before '@' matches the border title set below.
    setName("Exceso no reducido de las aportaciones y contribuciones a sistemas de previsi\u00f3n social constituidos a favor de personas con discapacidad@JPanelKRDiscapacidad");
    // Stored as strings, not numbers. The value 13 equals the number of grid columns used (0 to
    // 12), and "tamy" 4 equals the rows used (0 to 3).
    putClientProperty("tamx", "13");
    putClientProperty("tamy", "4");
    putClientProperty("gestorlistener", "false");
    putClientProperty("listalistener", "true");
    putClientProperty("titulopagina", "false");
    // The values 12 and 9 equal the next unused suffixes after label11 and textpane8; this class
    // does not read either property.
    putClientProperty("indLabel", "12");
    putClientProperty("indText", "9");
    // The border is created with an empty title and filled in after setBorder. Since the panel is
    // not yet shown, the drawn result is the same as passing the title to the constructor.
    javax.swing.border.TitledBorder titledBorder0 = new javax.swing.border.TitledBorder("");
    setBorder(titledBorder0);
    titledBorder0.setTitle("Exceso no reducido de las aportaciones y contribuciones a sistemas de previsi\u00f3n social constituidos a favor de personas con discapacidad");
    // Every constraint in this method sets weightx and weighty to 0. With no weights,
    // GridBagLayout gives no extra space to any cell and centres the whole grid inside the panel
    // when the panel is larger than the grid.
    setLayout(new java.awt.GridBagLayout());
    // GridBagLayout stores a clone of the constraints passed to add. Changing gridBagConstraints0
    // after the add call therefore would not move textpane5.
    java.awt.GridBagConstraints gridBagConstraints0 = new java.awt.GridBagConstraints();
    jTPtextpane5 = new JTextPaneRaya();
    // The JTextPaneRaya formatting flags are passed positionally. textpane5 and textpane6 share
    // the same arguments, while textpane7 turns off the third flag.
    jTPtextpane5.setFormato(0,false,true,false,false);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("Contribuyente con derecho a reducci\u00f3n");
    // Not editable and not focusable, so the caption cannot be changed by the user and keyboard
    // traversal passes over it to the fields.
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    // WEST with HORIZONTAL fill: the caption is stretched to the width of column 0, which is the
    // widest caption in that column.
    gridBagConstraints0.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints0.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints0.gridheight = 1;
    gridBagConstraints0.gridwidth = 1;
    gridBagConstraints0.gridx = 0;
    // Rows 0 and 1 are taken by the two spanning texts, so the data rows start at 2.
    gridBagConstraints0.gridy = 2;
    gridBagConstraints0.ipadx = 0;
    gridBagConstraints0.ipady = 0;
    gridBagConstraints0.weightx = 0.0D;
    gridBagConstraints0.weighty = 0.0D;
    gridBagConstraints0.insets.bottom = 0;
    gridBagConstraints0.insets.left = 0;
    gridBagConstraints0.insets.right = 0;
    gridBagConstraints0.insets.top = 0;
    add(jTPtextpane5, gridBagConstraints0);
    java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
    jTPtextpane6 = new JTextPaneRaya();
    jTPtextpane6.setFormato(0,false,true,false,false);
    jTPtextpane6.setName("textpane6");
    // The embedded newlines split the caption into three lines. This keeps column 0 narrow but
    // makes row 3 taller than row 2.
    jTPtextpane6.setText("Aportaciones y contribuciones de 2014 no\naplicadas cuyo importe se solicita poder \nreducir en los 5 ejercicios siguientes");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 3;
    // An ipadx of 20 adds 20 pixels to this caption's minimum and preferred width. The widest
    // component in column 0 sets the column width, so this can widen the column.
    gridBagConstraints1.ipadx = 20;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0.0D;
    gridBagConstraints1.weighty = 0.0D;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    add(jTPtextpane6, gridBagConstraints1);
    java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
    // The label text is shown as given inside a black frame; fill NONE keeps the label at its text
    // size rather than the cell size.
    jLBlabel0 = new JLabel("499");
    jLBlabel0.setName("label0");
    jLBlabel0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel0.setFocusCycleRoot(false);
    jLBlabel0.setFocusable(false);
    jLBlabel0.setRequestFocusEnabled(false);
    jLBlabel0.setVerifyInputWhenFocusTarget(false);
    // EAST anchoring pushes the box against the right edge of column 1, so it sits next to the
    // field in column 2, which is anchored WEST.
    gridBagConstraints2.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints2.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints2.gridheight = 1;
    gridBagConstraints2.gridwidth = 1;
    gridBagConstraints2.gridx = 1;
    gridBagConstraints2.gridy = 2;
    gridBagConstraints2.ipadx = 0;
    gridBagConstraints2.ipady = 0;
    gridBagConstraints2.weightx = 0.0D;
    gridBagConstraints2.weighty = 0.0D;
    gridBagConstraints2.insets.bottom = 0;
    gridBagConstraints2.insets.left = 0;
    gridBagConstraints2.insets.right = 0;
    gridBagConstraints2.insets.top = 0;
    // The frame is set after the constraints are filled in but before add; setBorder only changes
    // how the label is drawn and can be called in either order.
    jLBlabel0.setBorder (new javax.swing.border.LineBorder (Color.black) );
    add(jLBlabel0, gridBagConstraints2);
    java.awt.GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
    // Same as label0 except for text, row and top inset; it marks the row-3 field beneath EXTIT20.
    jLBlabel1 = new JLabel("500");
    jLBlabel1.setName("label1");
    jLBlabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel1.setFocusCycleRoot(false);
    jLBlabel1.setFocusable(false);
    jLBlabel1.setRequestFocusEnabled(false);
    jLBlabel1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints3.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints3.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints3.gridheight = 1;
    gridBagConstraints3.gridwidth = 1;
    gridBagConstraints3.gridx = 1;
    gridBagConstraints3.gridy = 3;
    gridBagConstraints3.ipadx = 0;
    gridBagConstraints3.ipady = 0;
    gridBagConstraints3.weightx = 0.0D;
    gridBagConstraints3.weighty = 0.0D;
    gridBagConstraints3.insets.bottom = 0;
    gridBagConstraints3.insets.left = 0;
    gridBagConstraints3.insets.right = 0;
    // Each component in row 3 except textpane6 has this 30-pixel top inset. A box or field of
    // height h then needs a row at least 30 + h pixels tall, and it is drawn in the lower part of
    // that row instead of being vertically centred.
    gridBagConstraints3.insets.top = 30;
    jLBlabel1.setBorder (new javax.swing.border.LineBorder (Color.black) );
    add(jLBlabel1, gridBagConstraints3);
    java.awt.GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints();
    // Starts empty. There is no document filter, formatter or listener here, so the field accepts
    // any text.
    jTFEXTIT20 = new JTextField("");
    jTFEXTIT20.setName("EXTIT20");
    // All twelve entry fields ask for 10 columns. JTextField turns this into a preferred width of
    // 10 times the width of the character 'm' in its font, plus insets.
    jTFEXTIT20.setColumns(10);
    jTFEXTIT20.setToolTipText("Sistema de previsi\u00f3n social de personas con discapacidad que no aplica reducci\u00f3n por insuficiencia de base imponible: declarante");
    jTFEXTIT20.getAccessibleContext().setAccessibleName("Sistema de previsi\u00f3n social de personas con discapacidad que no aplica reducci\u00f3n por insuficiencia de base imponible: declarante");
    jTFEXTIT20.getAccessibleContext().setAccessibleDescription("Sistema de previsi\u00f3n social de personas con discapacidad que no aplica reducci\u00f3n por insuficiencia de base imponible: declarante");
    gridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
    // fill NONE keeps the field at that preferred width, so a wider column leaves space to the
    // field's right instead of stretching it.
    gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints4.gridheight = 1;
    gridBagConstraints4.gridwidth = 1;
    gridBagConstraints4.gridx = 2;
    gridBagConstraints4.gridy = 2;
    gridBagConstraints4.ipadx = 0;
    gridBagConstraints4.ipady = 0;
    gridBagConstraints4.weightx = 0.0D;
    gridBagConstraints4.weighty = 0.0D;
    gridBagConstraints4.insets.bottom = 0;
    gridBagConstraints4.insets.left = 0;
    // Adds 5 pixels between this field and the next box. Only EXTIT20, EXTIT21 and EXTIT22 carry
    // this right inset; the other fields have 0.
    gridBagConstraints4.insets.right = 5;
    gridBagConstraints4.insets.top = 0;
    add(jTFEXTIT20, gridBagConstraints4);
    java.awt.GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints();
    // Row 3 counterpart of EXTIT20, in the same column 2. Its tooltip names the declarant's
    // contributions.
    jTFEXIPPMI0 = new JTextField("");
    jTFEXIPPMI0.setName("EXIPPMI0");
    jTFEXIPPMI0.setColumns(10);
    jTFEXIPPMI0.setToolTipText("Sistema de previsi\u00f3n social de personas con discapacidad que no aplican reducci\u00f3n por insuficiencia de base imponible: aportaciones y contribuciones 2014 - declarante");
    jTFEXIPPMI0.getAccessibleContext().setAccessibleName("Sistema de previsi\u00f3n social de personas con discapacidad que no aplican reducci\u00f3n por insuficiencia de base imponible: aportaciones y contribuciones 2014 - declarante");
    jTFEXIPPMI0.getAccessibleContext().setAccessibleDescription("Sistema de previsi\u00f3n social de personas con discapacidad que no aplican reducci\u00f3n por insuficiencia de base imponible: aportaciones y contribuciones 2014 - declarante");
    gridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints5.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints5.gridheight = 1;
    gridBagConstraints5.gridwidth = 1;
    gridBagConstraints5.gridx = 2;
    gridBagConstraints5.gridy = 3;
    gridBagConstraints5.ipadx = 0;
    gridBagConstraints5.ipady = 0;
    gridBagConstraints5.weightx = 0.0D;
    gridBagConstraints5.weighty = 0.0D;
    gridBagConstraints5.insets.bottom = 0;
    gridBagConstraints5.insets.left = 0;
    gridBagConstraints5.insets.right = 0;
    // Matches the 30-pixel inset on label1, so box and field in row 3 shift down by the same
    // amount and stay on one line.
    gridBagConstraints5.insets.top = 30;
    add(jTFEXIPPMI0, gridBagConstraints5);
    java.awt.GridBagConstraints gridBagConstraints6 = new java.awt.GridBagConstraints();
    // The third setFormato flag is false here, while the two row captions pass true.
    jTPtextpane7 = new JTextPaneRaya();
    jTPtextpane7.setFormato(0,false,false,false,false);
    jTPtextpane7.setName("textpane7");
    jTPtextpane7.setText("Cumplimentar\u00e1n este apartado los contribuyentes que, por insuficiencia de base imponible, no hubieran podido reducir en esta declaraci\u00f3n la totalidad de las aportaciones y contribuciones");
    jTPtextpane7.setEditable(false);
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints6.gridheight = 1;
    // gridwidth 13 covers columns 0 to 12, the full width of the grid. HORIZONTAL fill then
    // stretches the text across the whole grid.
    gridBagConstraints6.gridwidth = 13;
    gridBagConstraints6.gridx = 0;
    gridBagConstraints6.gridy = 0;
    gridBagConstraints6.ipadx = 0;
    gridBagConstraints6.ipady = 0;
    gridBagConstraints6.weightx = 0.0D;
    gridBagConstraints6.weighty = 0.0D;
    gridBagConstraints6.insets.bottom = 0;
    gridBagConstraints6.insets.left = 0;
    gridBagConstraints6.insets.right = 0;
    gridBagConstraints6.insets.top = 0;
    add(jTPtextpane7, gridBagConstraints6);
    java.awt.GridBagConstraints gridBagConstraints7 = new java.awt.GridBagConstraints();
    // The 5 passed to the constructor matches the five segment indexes 0 to 4 used below. Each
    // setText(i, ...) is paired with a setFormato(i, ...) for the same index.
    jTPtextpane8 = new AEATJTextPane("textpane8",5);
    jTPtextpane8.setText(0,"del ejercicio 2014 que figuran en las casillas");
    jTPtextpane8.setFormato(0,0,false,false,false,false);
    // The two bracketed segments, 1 and 3, get 3 as their second formatting argument, while
    // segments 0, 2 and 4 get 0.
    jTPtextpane8.setText(1,"[463]");
    jTPtextpane8.setFormato(1,3,false,false,false,false);
    jTPtextpane8.setText(2,"\u00f3");
    jTPtextpane8.setFormato(2,0,false,false,false,false);
    jTPtextpane8.setText(3,"[464]");
    jTPtextpane8.setFormato(3,3,false,false,false,false);
    jTPtextpane8.setText(4,"de la p\u00e1gina 13 de la declaraci\u00f3n.");
    jTPtextpane8.setFormato(4,0,false,false,false,false);
    jTPtextpane8.setFocusCycleRoot(false);
    jTPtextpane8.setFocusable(false);
    jTPtextpane8.setRequestFocusEnabled(false);
    jTPtextpane8.setOpaque(false);
    jTPtextpane8.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints7.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints7.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints7.gridheight = 1;
    // Spans only columns 0 to 8, so this text may wrap inside a narrower area than the 13-column
    // text above it.
    gridBagConstraints7.gridwidth = 9;
    gridBagConstraints7.gridx = 0;
    gridBagConstraints7.gridy = 1;
    gridBagConstraints7.ipadx = 0;
    gridBagConstraints7.ipady = 0;
    gridBagConstraints7.weightx = 0.0D;
    gridBagConstraints7.weighty = 0.0D;
    gridBagConstraints7.insets.bottom = 5;
    gridBagConstraints7.insets.left = 0;
    gridBagConstraints7.insets.right = 0;
    // A negative top inset is accepted by GridBagLayout. It moves this text 5 pixels up toward row
    // 0, and the bottom inset of 5 keeps a gap before row 2.
    gridBagConstraints7.insets.top = -5;
    add(jTPtextpane8, gridBagConstraints7);
    java.awt.GridBagConstraints gridBagConstraints8 = new java.awt.GridBagConstraints();
    // Column 3, row 2: the box in front of EXTIT21, with the same settings as label0.
    jLBlabel2 = new JLabel("499");
    jLBlabel2.setName("label2");
    jLBlabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel2.setFocusCycleRoot(false);
    jLBlabel2.setFocusable(false);
    jLBlabel2.setRequestFocusEnabled(false);
    jLBlabel2.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints8.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints8.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints8.gridheight = 1;
    gridBagConstraints8.gridwidth = 1;
    gridBagConstraints8.gridx = 3;
    gridBagConstraints8.gridy = 2;
    gridBagConstraints8.ipadx = 0;
    gridBagConstraints8.ipady = 0;
    gridBagConstraints8.weightx = 0.0D;
    gridBagConstraints8.weighty = 0.0D;
    gridBagConstraints8.insets.bottom = 0;
    gridBagConstraints8.insets.left = 0;
    gridBagConstraints8.insets.right = 0;
    gridBagConstraints8.insets.top = 0;
    jLBlabel2.setBorder (new javax.swing.border.LineBorder (Color.black) );
    add(jLBlabel2, gridBagConstraints8);
    java.awt.GridBagConstraints gridBagConstraints9 = new java.awt.GridBagConstraints();
    // Row 2, column 4 field, for the spouse according to its tooltip. Its right inset of 5 matches
    // EXTIT20.
    jTFEXTIT21 = new JTextField("");
    jTFEXTIT21.setName("EXTIT21");
    jTFEXTIT21.setColumns(10);
    jTFEXTIT21.setToolTipText("Sistema de previsi\u00f3n social de personas con discapacidad que no aplica reducci\u00f3n por insuficiencia de base imponible: c\u00f3nyuge");
    jTFEXTIT21.getAccessibleContext().setAccessibleName("Sistema de previsi\u00f3n social de personas con discapacidad que no aplica reducci\u00f3n por insuficiencia de base imponible: c\u00f3nyuge");
    jTFEXTIT21.getAccessibleContext().setAccessibleDescription("Sistema de previsi\u00f3n social de personas con discapacidad que no aplica reducci\u00f3n por insuficiencia de base imponible: c\u00f3nyuge");
    gridBagConstraints9.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints9.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints9.gridheight = 1;
    gridBagConstraints9.gridwidth = 1;
    gridBagConstraints9.gridx = 4;
    gridBagConstraints9.gridy = 2;
    gridBagConstraints9.ipadx = 0;
    gridBagConstraints9.ipady = 0;
    gridBagConstraints9.weightx = 0.0D;
    gridBagConstraints9.weighty = 0.0D;
    gridBagConstraints9.insets.bottom = 0;
    gridBagConstraints9.insets.left = 0;
    gridBagConstraints9.insets.right = 5;
    gridBagConstraints9.insets.top = 0;
    add(jTFEXTIT21, gridBagConstraints9);
    java.awt.GridBagConstraints gridBagConstraints10 = new java.awt.GridBagConstraints();
    // Column 3, row 3 box for EXIPPMI1, carrying the 30-pixel top inset like the other row-3
    // boxes.
    jLBlabel3 = new JLabel("500");
    jLBlabel3.setName("label3");
    jLBlabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel3.setFocusCycleRoot(false);
    jLBlabel3.setFocusable(false);
    jLBlabel3.setRequestFocusEnabled(false);
    jLBlabel3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints10.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints10.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints10.gridheight = 1;
    gridBagConstraints10.gridwidth = 1;
    gridBagConstraints10.gridx = 3;
    gridBagConstraints10.gridy = 3;
    gridBagConstraints10.ipadx = 0;
    gridBagConstraints10.ipady = 0;
    gridBagConstraints10.weightx = 0.0D;
    gridBagConstraints10.weighty = 0.0D;
    gridBagConstraints10.insets.bottom = 0;
    gridBagConstraints10.insets.left = 0;
    gridBagConstraints10.insets.right = 0;
    gridBagConstraints10.insets.top = 30;
    jLBlabel3.setBorder (new javax.swing.border.LineBorder (Color.black) );
    add(jLBlabel3, gridBagConstraints10);
    java.awt.GridBagConstraints gridBagConstraints11 = new java.awt.GridBagConstraints();
    // Row 3, column 4 field below EXTIT21, named for the spouse's contributions in its tooltip.
    jTFEXIPPMI1 = new JTextField("");
    jTFEXIPPMI1.setName("EXIPPMI1");
    jTFEXIPPMI1.setColumns(10);
    jTFEXIPPMI1.setToolTipText("Sistema de previsi\u00f3n social de personas con discapacidad que no aplican reducci\u00f3n por insuficiencia de base imponible: aportaciones y contribuciones 2014 - c\u00f3nyuge");
    jTFEXIPPMI1.getAccessibleContext().setAccessibleName("Sistema de previsi\u00f3n social de personas con discapacidad que no aplican reducci\u00f3n por insuficiencia de base imponible: aportaciones y contribuciones 2014 - c\u00f3nyuge");
    jTFEXIPPMI1.getAccessibleContext().setAccessibleDescription("Sistema de previsi\u00f3n social de personas con discapacidad que no aplican reducci\u00f3n por insuficiencia de base imponible: aportaciones y contribuciones 2014 - c\u00f3nyuge");
    gridBagConstraints11.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints11.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints11.gridheight = 1;
    gridBagConstraints11.gridwidth = 1;
    gridBagConstraints11.gridx = 4;
    gridBagConstraints11.gridy = 3;
    gridBagConstraints11.ipadx = 0;
    gridBagConstraints11.ipady = 0;
    gridBagConstraints11.weightx = 0.0D;
    gridBagConstraints11.weighty = 0.0D;
    gridBagConstraints11.insets.bottom = 0;
    gridBagConstraints11.insets.left = 0;
    gridBagConstraints11.insets.right = 0;
    gridBagConstraints11.insets.top = 30;
    add(jTFEXIPPMI1, gridBagConstraints11);
    java.awt.GridBagConstraints gridBagConstraints12 = new java.awt.GridBagConstraints();
    // Column 5, row 2 box for the first child's field.
    jLBlabel4 = new JLabel("499");
    jLBlabel4.setName("label4");
    jLBlabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel4.setFocusCycleRoot(false);
    jLBlabel4.setFocusable(false);
    jLBlabel4.setRequestFocusEnabled(false);
    jLBlabel4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints12.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints12.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints12.gridheight = 1;
    gridBagConstraints12.gridwidth = 1;
    gridBagConstraints12.gridx = 5;
    gridBagConstraints12.gridy = 2;
    gridBagConstraints12.ipadx = 0;
    gridBagConstraints12.ipady = 0;
    gridBagConstraints12.weightx = 0.0D;
    gridBagConstraints12.weighty = 0.0D;
    gridBagConstraints12.insets.bottom = 0;
    gridBagConstraints12.insets.left = 0;
    gridBagConstraints12.insets.right = 0;
    gridBagConstraints12.insets.top = 0;
    jLBlabel4.setBorder (new javax.swing.border.LineBorder (Color.black) );
    add(jLBlabel4, gridBagConstraints12);
    java.awt.GridBagConstraints gridBagConstraints13 = new java.awt.GridBagConstraints();
    jLBlabel5 = new JLabel("500");
    jLBlabel5.setName("label5");
    jLBlabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel5.setFocusCycleRoot(false);
    jLBlabel5.setFocusable(false);
    jLBlabel5.setRequestFocusEnabled(false);
    jLBlabel5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints13.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints13.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints13.gridheight = 1;
    gridBagConstraints13.gridwidth = 1;
    gridBagConstraints13.gridx = 5;
    gridBagConstraints13.gridy = 3;
    gridBagConstraints13.ipadx = 0;
    gridBagConstraints13.ipady = 0;
    gridBagConstraints13.weightx = 0.0D;
    gridBagConstraints13.weighty = 0.0D;
    gridBagConstraints13.insets.bottom = 0;
    gridBagConstraints13.insets.left = 0;
    gridBagConstraints13.insets.right = 0;
    gridBagConstraints13.insets.top = 30;
    jLBlabel5.setBorder (new javax.swing.border.LineBorder (Color.black) );
    add(jLBlabel5, gridBagConstraints13);
    java.awt.GridBagConstraints gridBagConstraints14 = new java.awt.GridBagConstraints();
    // Row 2, column 6 field for the first child. This is the last field that keeps the 5-pixel
    // right inset.
    jTFEXTIT22 = new JTextField("");
    jTFEXTIT22.setName("EXTIT22");
    jTFEXTIT22.setColumns(10);
    jTFEXTIT22.setToolTipText("Sistema de previsi\u00f3n social de personas con discapacidad que no aplica reducci\u00f3n por insuficiencia de base imponible: hijo1");
    jTFEXTIT22.getAccessibleContext().setAccessibleName("Sistema de previsi\u00f3n social de personas con discapacidad que no aplica reducci\u00f3n por insuficiencia de base imponible: hijo1");
    jTFEXTIT22.getAccessibleContext().setAccessibleDescription("Sistema de previsi\u00f3n social de personas con discapacidad que no aplica reducci\u00f3n por insuficiencia de base imponible: hijo1");
    gridBagConstraints14.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints14.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints14.gridheight = 1;
    gridBagConstraints14.gridwidth = 1;
    gridBagConstraints14.gridx = 6;
    gridBagConstraints14.gridy = 2;
    gridBagConstraints14.ipadx = 0;
    gridBagConstraints14.ipady = 0;
    gridBagConstraints14.weightx = 0.0D;
    gridBagConstraints14.weighty = 0.0D;
    gridBagConstraints14.insets.bottom = 0;
    gridBagConstraints14.insets.left = 0;
    gridBagConstraints14.insets.right = 5;
    gridBagConstraints14.insets.top = 0;
    add(jTFEXTIT22, gridBagConstraints14);
    java.awt.GridBagConstraints gridBagConstraints15 = new java.awt.GridBagConstraints();
    // Row 3, column 6 field for the first child's contributions, with no right inset.
    jTFEXIPPMI2 = new JTextField("");
    jTFEXIPPMI2.setName("EXIPPMI2");
    jTFEXIPPMI2.setColumns(10);
    jTFEXIPPMI2.setToolTipText("Sistema de previsi\u00f3n social de personas con discapacidad que no aplican reducci\u00f3n por insuficiencia de base imponible: aportaciones y contribuciones 2014 - hijo1");
    jTFEXIPPMI2.getAccessibleContext().setAccessibleName("Sistema de previsi\u00f3n social de personas con discapacidad que no aplican reducci\u00f3n por insuficiencia de base imponible: aportaciones y contribuciones 2014 - hijo1");
    jTFEXIPPMI2.getAccessibleContext().setAccessibleDescription("Sistema de previsi\u00f3n social de personas con discapacidad que no aplican reducci\u00f3n por insuficiencia de base imponible: aportaciones y contribuciones 2014 - hijo1");
    gridBagConstraints15.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints15.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints15.gridheight = 1;
    gridBagConstraints15.gridwidth = 1;
    gridBagConstraints15.gridx = 6;
    gridBagConstraints15.gridy = 3;
    gridBagConstraints15.ipadx = 0;
    gridBagConstraints15.ipady = 0;
    gridBagConstraints15.weightx = 0.0D;
    gridBagConstraints15.weighty = 0.0D;
    gridBagConstraints15.insets.bottom = 0;
    gridBagConstraints15.insets.left = 0;
    gridBagConstraints15.insets.right = 0;
    gridBagConstraints15.insets.top = 30;
    add(jTFEXIPPMI2, gridBagConstraints15);
    java.awt.GridBagConstraints gridBagConstraints16 = new java.awt.GridBagConstraints();
    // Column 7, row 2 box for the second child's field.
    jLBlabel6 = new JLabel("499");
    jLBlabel6.setName("label6");
    jLBlabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel6.setFocusCycleRoot(false);
    jLBlabel6.setFocusable(false);
    jLBlabel6.setRequestFocusEnabled(false);
    jLBlabel6.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints16.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints16.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints16.gridheight = 1;
    gridBagConstraints16.gridwidth = 1;
    gridBagConstraints16.gridx = 7;
    gridBagConstraints16.gridy = 2;
    gridBagConstraints16.ipadx = 0;
    gridBagConstraints16.ipady = 0;
    gridBagConstraints16.weightx = 0.0D;
    gridBagConstraints16.weighty = 0.0D;
    gridBagConstraints16.insets.bottom = 0;
    gridBagConstraints16.insets.left = 0;
    gridBagConstraints16.insets.right = 0;
    gridBagConstraints16.insets.top = 0;
    jLBlabel6.setBorder (new javax.swing.border.LineBorder (Color.black) );
    add(jLBlabel6, gridBagConstraints16);
    java.awt.GridBagConstraints gridBagConstraints17 = new java.awt.GridBagConstraints();
    // Row 2, column 8 field for the second child.
    jTFEXTIT23 = new JTextField("");
    jTFEXTIT23.setName("EXTIT23");
    jTFEXTIT23.setColumns(10);
    jTFEXTIT23.setToolTipText("Sistema de previsi\u00f3n social de personas con discapacidad que no aplica reducci\u00f3n por insuficiencia de base imponible: hijo2");
    jTFEXTIT23.getAccessibleContext().setAccessibleName("Sistema de previsi\u00f3n social de personas con discapacidad que no aplica reducci\u00f3n por insuficiencia de base imponible: hijo2");
    jTFEXTIT23.getAccessibleContext().setAccessibleDescription("Sistema de previsi\u00f3n social de personas con discapacidad que no aplica reducci\u00f3n por insuficiencia de base imponible: hijo2");
    gridBagConstraints17.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints17.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints17.gridheight = 1;
    gridBagConstraints17.gridwidth = 1;
    gridBagConstraints17.gridx = 8;
    gridBagConstraints17.gridy = 2;
    gridBagConstraints17.ipadx = 0;
    gridBagConstraints17.ipady = 0;
    gridBagConstraints17.weightx = 0.0D;
    gridBagConstraints17.weighty = 0.0D;
    gridBagConstraints17.insets.bottom = 0;
    gridBagConstraints17.insets.left = 0;
    // Unlike EXTIT20 to EXTIT22, this field has no right inset, so the box in column 9 follows it
    // directly.
    gridBagConstraints17.insets.right = 0;
    gridBagConstraints17.insets.top = 0;
    add(jTFEXTIT23, gridBagConstraints17);
    java.awt.GridBagConstraints gridBagConstraints18 = new java.awt.GridBagConstraints();
    jLBlabel7 = new JLabel("500");
    jLBlabel7.setName("label7");
    jLBlabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel7.setFocusCycleRoot(false);
    jLBlabel7.setFocusable(false);
    jLBlabel7.setRequestFocusEnabled(false);
    jLBlabel7.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints18.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints18.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints18.gridheight = 1;
    gridBagConstraints18.gridwidth = 1;
    gridBagConstraints18.gridx = 7;
    gridBagConstraints18.gridy = 3;
    gridBagConstraints18.ipadx = 0;
    gridBagConstraints18.ipady = 0;
    gridBagConstraints18.weightx = 0.0D;
    gridBagConstraints18.weighty = 0.0D;
    gridBagConstraints18.insets.bottom = 0;
    gridBagConstraints18.insets.left = 0;
    gridBagConstraints18.insets.right = 0;
    gridBagConstraints18.insets.top = 30;
    jLBlabel7.setBorder (new javax.swing.border.LineBorder (Color.black) );
    add(jLBlabel7, gridBagConstraints18);
    java.awt.GridBagConstraints gridBagConstraints19 = new java.awt.GridBagConstraints();
    // Row 3, column 8 field for the second child's contributions.
    jTFEXIPPMI3 = new JTextField("");
    jTFEXIPPMI3.setName("EXIPPMI3");
    jTFEXIPPMI3.setColumns(10);
    jTFEXIPPMI3.setToolTipText("Sistema de previsi\u00f3n social de personas con discapacidad que no aplican reducci\u00f3n por insuficiencia de base imponible: aportaciones y contribuciones 2014 - hijo2");
    jTFEXIPPMI3.getAccessibleContext().setAccessibleName("Sistema de previsi\u00f3n social de personas con discapacidad que no aplican reducci\u00f3n por insuficiencia de base imponible: aportaciones y contribuciones 2014 - hijo2");
    jTFEXIPPMI3.getAccessibleContext().setAccessibleDescription("Sistema de previsi\u00f3n social de personas con discapacidad que no aplican reducci\u00f3n por insuficiencia de base imponible: aportaciones y contribuciones 2014 - hijo2");
    gridBagConstraints19.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints19.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints19.gridheight = 1;
    gridBagConstraints19.gridwidth = 1;
    gridBagConstraints19.gridx = 8;
    gridBagConstraints19.gridy = 3;
    gridBagConstraints19.ipadx = 0;
    gridBagConstraints19.ipady = 0;
    gridBagConstraints19.weightx = 0.0D;
    gridBagConstraints19.weighty = 0.0D;
    gridBagConstraints19.insets.bottom = 0;
    gridBagConstraints19.insets.left = 0;
    gridBagConstraints19.insets.right = 0;
    gridBagConstraints19.insets.top = 30;
    add(jTFEXIPPMI3, gridBagConstraints19);
    java.awt.GridBagConstraints gridBagConstraints20 = new java.awt.GridBagConstraints();
    // Column 9, row 2 box for the third child's field.
    jLBlabel8 = new JLabel("499");
    jLBlabel8.setName("label8");
    jLBlabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel8.setFocusCycleRoot(false);
    jLBlabel8.setFocusable(false);
    jLBlabel8.setRequestFocusEnabled(false);
    jLBlabel8.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints20.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints20.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints20.gridheight = 1;
    gridBagConstraints20.gridwidth = 1;
    gridBagConstraints20.gridx = 9;
    gridBagConstraints20.gridy = 2;
    gridBagConstraints20.ipadx = 0;
    gridBagConstraints20.ipady = 0;
    gridBagConstraints20.weightx = 0.0D;
    gridBagConstraints20.weighty = 0.0D;
    gridBagConstraints20.insets.bottom = 0;
    gridBagConstraints20.insets.left = 0;
    gridBagConstraints20.insets.right = 0;
    gridBagConstraints20.insets.top = 0;
    jLBlabel8.setBorder (new javax.swing.border.LineBorder (Color.black) );
    add(jLBlabel8, gridBagConstraints20);
    java.awt.GridBagConstraints gridBagConstraints21 = new java.awt.GridBagConstraints();
    jLBlabel9 = new JLabel("500");
    jLBlabel9.setName("label9");
    jLBlabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel9.setFocusCycleRoot(false);
    jLBlabel9.setFocusable(false);
    jLBlabel9.setRequestFocusEnabled(false);
    jLBlabel9.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints21.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints21.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints21.gridheight = 1;
    gridBagConstraints21.gridwidth = 1;
    gridBagConstraints21.gridx = 9;
    gridBagConstraints21.gridy = 3;
    gridBagConstraints21.ipadx = 0;
    gridBagConstraints21.ipady = 0;
    gridBagConstraints21.weightx = 0.0D;
    gridBagConstraints21.weighty = 0.0D;
    gridBagConstraints21.insets.bottom = 0;
    gridBagConstraints21.insets.left = 0;
    gridBagConstraints21.insets.right = 0;
    gridBagConstraints21.insets.top = 30;
    jLBlabel9.setBorder (new javax.swing.border.LineBorder (Color.black) );
    add(jLBlabel9, gridBagConstraints21);
    java.awt.GridBagConstraints gridBagConstraints22 = new java.awt.GridBagConstraints();
    // Row 2, column 10 field for the third child.
    jTFEXTIT24 = new JTextField("");
    jTFEXTIT24.setName("EXTIT24");
    jTFEXTIT24.setColumns(10);
    jTFEXTIT24.setToolTipText("Sistema de previsi\u00f3n social de personas con discapacidad que no aplica reducci\u00f3n por insuficiencia de base imponible: hijo3");
    jTFEXTIT24.getAccessibleContext().setAccessibleName("Sistema de previsi\u00f3n social de personas con discapacidad que no aplica reducci\u00f3n por insuficiencia de base imponible: hijo3");
    jTFEXTIT24.getAccessibleContext().setAccessibleDescription("Sistema de previsi\u00f3n social de personas con discapacidad que no aplica reducci\u00f3n por insuficiencia de base imponible: hijo3");
    gridBagConstraints22.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints22.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints22.gridheight = 1;
    gridBagConstraints22.gridwidth = 1;
    gridBagConstraints22.gridx = 10;
    gridBagConstraints22.gridy = 2;
    gridBagConstraints22.ipadx = 0;
    gridBagConstraints22.ipady = 0;
    gridBagConstraints22.weightx = 0.0D;
    gridBagConstraints22.weighty = 0.0D;
    gridBagConstraints22.insets.bottom = 0;
    gridBagConstraints22.insets.left = 0;
    gridBagConstraints22.insets.right = 0;
    gridBagConstraints22.insets.top = 0;
    add(jTFEXTIT24, gridBagConstraints22);
    java.awt.GridBagConstraints gridBagConstraints23 = new java.awt.GridBagConstraints();
    // Added before label10 but placed in column 12, after it, because layout follows gridx and not
    // the order of add calls.
    jTFEXTIT25 = new JTextField("");
    jTFEXTIT25.setName("EXTIT25");
    jTFEXTIT25.setColumns(10);
    jTFEXTIT25.setToolTipText("Sistema de previsi\u00f3n social de personas con discapacidad que no aplica reducci\u00f3n por insuficiencia de base imponible: hijo4");
    jTFEXTIT25.getAccessibleContext().setAccessibleName("Sistema de previsi\u00f3n social de personas con discapacidad que no aplica reducci\u00f3n por insuficiencia de base imponible: hijo4");
    jTFEXTIT25.getAccessibleContext().setAccessibleDescription("Sistema de previsi\u00f3n social de personas con discapacidad que no aplica reducci\u00f3n por insuficiencia de base imponible: hijo4");
    gridBagConstraints23.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints23.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints23.gridheight = 1;
    gridBagConstraints23.gridwidth = 1;
    // Column 12 is the last column; it matches the 13-column span of textpane7 and the "tamx"
    // value.
    gridBagConstraints23.gridx = 12;
    gridBagConstraints23.gridy = 2;
    gridBagConstraints23.ipadx = 0;
    gridBagConstraints23.ipady = 0;
    gridBagConstraints23.weightx = 0.0D;
    gridBagConstraints23.weighty = 0.0D;
    gridBagConstraints23.insets.bottom = 0;
    gridBagConstraints23.insets.left = 0;
    gridBagConstraints23.insets.right = 0;
    gridBagConstraints23.insets.top = 0;
    add(jTFEXTIT25, gridBagConstraints23);
    java.awt.GridBagConstraints gridBagConstraints24 = new java.awt.GridBagConstraints();
    // Fills column 11, row 2, between EXTIT24 and EXTIT25.
    jLBlabel10 = new JLabel("499");
    jLBlabel10.setName("label10");
    jLBlabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel10.setFocusCycleRoot(false);
    jLBlabel10.setFocusable(false);
    jLBlabel10.setRequestFocusEnabled(false);
    jLBlabel10.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints24.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints24.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints24.gridheight = 1;
    gridBagConstraints24.gridwidth = 1;
    gridBagConstraints24.gridx = 11;
    gridBagConstraints24.gridy = 2;
    gridBagConstraints24.ipadx = 0;
    gridBagConstraints24.ipady = 0;
    gridBagConstraints24.weightx = 0.0D;
    gridBagConstraints24.weighty = 0.0D;
    gridBagConstraints24.insets.bottom = 0;
    gridBagConstraints24.insets.left = 0;
    gridBagConstraints24.insets.right = 0;
    gridBagConstraints24.insets.top = 0;
    jLBlabel10.setBorder (new javax.swing.border.LineBorder (Color.black) );
    add(jLBlabel10, gridBagConstraints24);
    java.awt.GridBagConstraints gridBagConstraints25 = new java.awt.GridBagConstraints();
    // Row 3, column 10 field for the third child's contributions.
    jTFEXIPPMI4 = new JTextField("");
    jTFEXIPPMI4.setName("EXIPPMI4");
    jTFEXIPPMI4.setColumns(10);
    jTFEXIPPMI4.setToolTipText("Sistema de previsi\u00f3n social de personas con discapacidad que no aplican reducci\u00f3n por insuficiencia de base imponible: aportaciones y contribuciones 2014 - hijo3");
    jTFEXIPPMI4.getAccessibleContext().setAccessibleName("Sistema de previsi\u00f3n social de personas con discapacidad que no aplican reducci\u00f3n por insuficiencia de base imponible: aportaciones y contribuciones 2014 - hijo3");
    jTFEXIPPMI4.getAccessibleContext().setAccessibleDescription("Sistema de previsi\u00f3n social de personas con discapacidad que no aplican reducci\u00f3n por insuficiencia de base imponible: aportaciones y contribuciones 2014 - hijo3");
    gridBagConstraints25.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints25.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints25.gridheight = 1;
    gridBagConstraints25.gridwidth = 1;
    gridBagConstraints25.gridx = 10;
    gridBagConstraints25.gridy = 3;
    gridBagConstraints25.ipadx = 0;
    gridBagConstraints25.ipady = 0;
    gridBagConstraints25.weightx = 0.0D;
    gridBagConstraints25.weighty = 0.0D;
    gridBagConstraints25.insets.bottom = 0;
    gridBagConstraints25.insets.left = 0;
    gridBagConstraints25.insets.right = 0;
    gridBagConstraints25.insets.top = 30;
    add(jTFEXIPPMI4, gridBagConstraints25);
    java.awt.GridBagConstraints gridBagConstraints26 = new java.awt.GridBagConstraints();
    // Row 3, column 12 field for the fourth child's contributions, directly below EXTIT25.
    jTFEXIPPMI5 = new JTextField("");
    jTFEXIPPMI5.setName("EXIPPMI5");
    jTFEXIPPMI5.setColumns(10);
    jTFEXIPPMI5.setToolTipText("Sistema de previsi\u00f3n social de personas con discapacidad que no aplican reducci\u00f3n por insuficiencia de base imponible: aportaciones y contribuciones 2014 - hijo4");
    jTFEXIPPMI5.getAccessibleContext().setAccessibleName("Sistema de previsi\u00f3n social de personas con discapacidad que no aplican reducci\u00f3n por insuficiencia de base imponible: aportaciones y contribuciones 2014 - hijo4");
    jTFEXIPPMI5.getAccessibleContext().setAccessibleDescription("Sistema de previsi\u00f3n social de personas con discapacidad que no aplican reducci\u00f3n por insuficiencia de base imponible: aportaciones y contribuciones 2014 - hijo4");
    gridBagConstraints26.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints26.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints26.gridheight = 1;
    gridBagConstraints26.gridwidth = 1;
    gridBagConstraints26.gridx = 12;
    gridBagConstraints26.gridy = 3;
    gridBagConstraints26.ipadx = 0;
    gridBagConstraints26.ipady = 0;
    gridBagConstraints26.weightx = 0.0D;
    gridBagConstraints26.weighty = 0.0D;
    gridBagConstraints26.insets.bottom = 0;
    gridBagConstraints26.insets.left = 0;
    gridBagConstraints26.insets.right = 0;
    gridBagConstraints26.insets.top = 30;
    add(jTFEXIPPMI5, gridBagConstraints26);
    java.awt.GridBagConstraints gridBagConstraints27 = new java.awt.GridBagConstraints();
    // The last component built; it fills column 11 of row 3, between EXIPPMI4 and EXIPPMI5.
    jLBlabel11 = new JLabel("500");
    jLBlabel11.setName("label11");
    jLBlabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel11.setFocusCycleRoot(false);
    jLBlabel11.setFocusable(false);
    jLBlabel11.setRequestFocusEnabled(false);
    jLBlabel11.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints27.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints27.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints27.gridheight = 1;
    gridBagConstraints27.gridwidth = 1;
    // With this column filled, rows 2 and 3 each hold a caption in column 0 and alternating boxes
    // and fields in columns 1 to 12.
    gridBagConstraints27.gridx = 11;
    gridBagConstraints27.gridy = 3;
    gridBagConstraints27.ipadx = 0;
    gridBagConstraints27.ipady = 0;
    gridBagConstraints27.weightx = 0.0D;
    gridBagConstraints27.weighty = 0.0D;
    gridBagConstraints27.insets.bottom = 0;
    gridBagConstraints27.insets.left = 0;
    gridBagConstraints27.insets.right = 0;
    gridBagConstraints27.insets.top = 30;
    jLBlabel11.setBorder (new javax.swing.border.LineBorder (Color.black) );
    // After this final add the grid is complete: 4 rows, 13 columns, 28 components, all with zero
    // weight.
    add(jLBlabel11, gridBagConstraints27);
  }

}
