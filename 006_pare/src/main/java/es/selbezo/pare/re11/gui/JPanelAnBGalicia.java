/*
 * Builds and runs a Swing form page for the Galicia deductions: ten amount fields, a landlord NIF
 * field and a total field, laid out in a bordered grid under a page title. The constructor first
 * creates every component through initComponents. It then sizes the panel, attaches help topics,
 * passes the finished panel to AEATmotorCtrlDocument and AEATmotorListener, and finally binds it
 * to the AEATListaConMotor held in mlComponentes. When cargar runs, it asks the rules engine which
 * declarant is current and sets a state code on each field named GA1 to GA10 before the component
 * list loads. Error, root and content queries all delegate to that same component list, and
 * tieneContenido copies the list's answer into the has-data flag inherited from JPanelRenta.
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

public final class JPanelAnBGalicia
    extends JPanelRenta
    implements AEATcontenedores
{
  /**
   * Fixed serialization version for this panel; it is package-visible rather than private and is
   * never read inside this class.
   */
  static final long serialVersionUID = 0L;

  /**
   * Component list that every data operation here delegates to: cargar, getError, raiz and
   * tieneContenido all call into it. The field initializer creates it before the constructor body
   * runs, but it is bound to this panel only by contenedor(this) at the very end of the
   * constructor.
   */
  private AEATlistaComponentes mlComponentes
      = new AEATListaConMotor();

/**
 * Page heading, placed in row 0 of the outer grid above the bordered box.
 */
private JTituloPag jPTituloPag;
/**
 * Bordered inner panel with its own GridBagLayout that holds every number label, description and
 * input field; only the title and the anchor label sit directly on the outer panel.
 */
private JPanel caja;
/**
 * Invisible filler label in a far-down row of the outer grid; it takes up all spare vertical space
 * so the form stays at the top.
 */
private JLabel jLBlabelAncla;
/**
 * Amount field for the first deduction row. It is declared by the AEATLanzaVentana type but built
 * as AEATLVIrpf, and its component name GA1 is the same string cargar passes to the engine.
 */
private AEATLanzaVentana lvGA1;
/**
 * Total field in the bottom row of the box. It is a plain JTextField, and cargar sets no engine
 * state for it.
 */
private JTextField jTFT717GA;
/**
 * Number labels drawn in column 5 of the box, each with a black line border, beside the field
 * whose box number it shows.
 */
private JLabel jLBlabel1;
private JLabel jLBlabel2;
private JLabel jLBlabel3;
private JLabel jLBlabel4;
private JLabel jLBlabel5;
private JLabel jLBlabel6;
private JLabel jLBlabel7;
/**
 * Read-only description panes for columns 0 to 4 of the box, one for each deduction row.
 */
private JTextPaneRaya jTPtextpane1;
private JTextPaneRaya jTPtextpane2;
private JTextPaneRaya jTPtextpane3;
private JTextPaneRaya jTPtextpane4;
private JTextPaneRaya jTPtextpane5;
private JTextPaneRaya jTPtextpane6;
private JTextPaneRaya jTPtextpane7;
private JLabel jLBlabel8;
/**
 * Landlord NIF field on the rent row. Like the total, it gets a help topic but no engine state in
 * cargar.
 */
private JTextField jTFNIFGAL;
private JTextPaneRaya jTPtextpane8;
private JTextPaneRaya jTPtextpane10;
private JTextPaneRaya jTPtextpane101;
private JTextPaneRaya jTPtextpane102;
private JTextPaneRaya jTPtextpane103;
private JLabel jLBlabel11;
private JLabel jLBlabel111;
private JLabel jLBlabel1111;
private JLabel jLBlabel11111;
/**
 * Two-part caption for the total row. It uses a different pane type from the single-text
 * JTextPaneRaya descriptions.
 */
private AEATJTextPane jTPtextpane12;
/**
 * Amount fields for rows 1 to 9 of the box, named GA2 to GA10; cargar addresses each one by that
 * name.
 */
private AEATLanzaVentana lvGA2;
private AEATLanzaVentana lvGA3;
private AEATLanzaVentana lvGA4;
private AEATLanzaVentana lvGA5;
private AEATLanzaVentana lvGA6;
private AEATLanzaVentana lvGA7;
private AEATLanzaVentana lvGA8;
private AEATLanzaVentana lvGA9;
private AEATLanzaVentana lvGA10;
  
  
  /**
   * Construction order matters: components first, then size and help, then the two registrations,
   * and finally binding to the component list.
   */
  public JPanelAnBGalicia()
  {
    // Must run first, because establecerAyuda and the registration calls below use the fields it
    // assigns. If help were set before this, the still-null lv fields would throw a
    // NullPointerException; establecerAyuda would catch and log it, and no help topics would be
    // set.
    initComponents();

    // Fixed size of 783 by 420 pixels, applied after the children exist and regardless of their
    // preferred sizes.
    setSize(783,420);
    
    // Runs after initComponents so every field it touches is non-null; a failure inside is logged
    // and does not stop construction.
    establecerAyuda();
    
    
    // Called only after all components exist, so the panel handed over here, and next to
    // AEATmotorListener, already contains its whole component tree.
    AEATmotorCtrlDocument.annadirDocument (this);
    
    AEATmotorListener.annadirListeners (this);
    
    // Last construction step: the component list is bound to the finished panel, so anything it
    // does with the panel's children sees all of them.
    mlComponentes.contenedor(this);
  }

  /**
   * Re-applies only the help topics. The labels, tooltips and descriptions built in initComponents
   * keep their literal text, so nothing else on the page changes when this is called.
   */
  public void traducirPanel(){
    establecerAyuda();
  }
  
  /**
   * Gives twelve input fields the same HELPTOPIC client property and then calls
   * AEATHerramientas.initHelp on the panel. The constructor calls it and traducirPanel calls it
   * again, so the method can run several times on the same components.
   */
  public void establecerAyuda(){
    try{
      // Each line looks up the same resource key, so all twelve fields share one help topic. A
      // field added to the form needs its own line here to get that topic.
      lvGA1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("galicia"));
      lvGA2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("galicia"));
      lvGA3.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("galicia"));
      lvGA4.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("galicia"));
      lvGA5.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("galicia"));
      lvGA6.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("galicia"));
      lvGA7.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("galicia"));
      // The two plain text fields are handled between lvGA7 and lvGA8. The order matters only on
      // failure, because an exception on one line skips all the lines after it.
      jTFT717GA.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("galicia"));
      jTFNIFGAL.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("galicia"));
      lvGA8.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("galicia"));
      lvGA9.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("galicia"));
      lvGA10.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("galicia"));
      // Runs after every HELPTOPIC property is set, so it sees the full set. If an earlier lookup
      // throws, this call is skipped.
      AEATHerramientas.initHelp(this);
    }catch(RuntimeException e){
      // Logs and swallows any RuntimeException, so a failed help setup never aborts the
      // constructor or traducirPanel. Fields handled before the failure keep their topic, and
      // later ones get none.
      AEATLogger.getLogger().fatal ("Error contralado al establecer la ayuda", e);
    }
   }
  

  
  
  
  /**
   * Builds the whole form. The outer grid has the title in row 0, the box in row 1 and the anchor
   * label in row 100. Inside the box, rows 0 to 9 hold one deduction each (description in columns
   * 0 to 4, number label in column 5, amount field in column 6), and row 10 holds the total. Row 5
   * is split so the landlord NIF fits in columns 1 to 3.
   */
  private void initComponents()
  {
    // Component name made of the page caption and the class name, joined by '@'.
    setName("Comunidad Aut\u00f3noma de Galicia@JPanelAnBGalicia");
    // Layout and behaviour hints stored as client properties. The values are strings, not numbers
    // or booleans, so any code that reads them must parse them.
    putClientProperty("tamx", "7");
putClientProperty("tamy", "11");
putClientProperty("gestorlistener", "false");
putClientProperty("listalistener", "true");
putClientProperty("titulopagina", "true");
putClientProperty("indLabel", "12");
putClientProperty("indText", "13");
// Outer grid. Only the title and the box have weightx 1.0, so extra width goes to them, and only
// the anchor label has a non-zero weighty.
setLayout(new GridBagLayout());
GridBagConstraints constraintsJPTituloPag;
constraintsJPTituloPag = new GridBagConstraints();
// Page heading made of three strings; the first is passed empty.
jPTituloPag = new JTituloPag("","Deducciones auton\u00f3micas","Anexo B");
jPTituloPag.setName("titulopag");
constraintsJPTituloPag.anchor = GridBagConstraints.WEST;
constraintsJPTituloPag.fill = GridBagConstraints.HORIZONTAL;
constraintsJPTituloPag.gridheight = 1;
// REMAINDER makes the title span every column of the outer grid, and HORIZONTAL fill with weightx
// 1.0 stretches it across the panel width.
constraintsJPTituloPag.gridwidth = GridBagConstraints.REMAINDER;
constraintsJPTituloPag.gridx = 0;
constraintsJPTituloPag.gridy = 0;
constraintsJPTituloPag.ipadx = 0;
constraintsJPTituloPag.ipady = 0;
constraintsJPTituloPag.weightx = 1.0;
constraintsJPTituloPag.weighty = 0.0;
// Left and right insets of 25 match the box's insets below, so the title and the box line up at
// both edges.
constraintsJPTituloPag.insets.bottom = 5;
constraintsJPTituloPag.insets.left = 25;
constraintsJPTituloPag.insets.right = 25;
constraintsJPTituloPag.insets.top = 5;
add(jPTituloPag,constraintsJPTituloPag);
GridBagConstraints constraintsCaja;
constraintsCaja = new GridBagConstraints();
// Inner container with its own GridBagLayout; every later component except the anchor label is
// added to it, not to the panel.
caja = new JPanel();
caja.setLayout(new GridBagLayout());
// Titled border showing the same caption that appears before '@' in the panel name.
caja.setBorder(new TitledBorder("Comunidad Aut\u00f3noma de Galicia"));
caja.setName("caja");
constraintsCaja.anchor = GridBagConstraints.WEST;
constraintsCaja.fill = GridBagConstraints.HORIZONTAL;
constraintsCaja.gridx = 0;
// Row 1 sits directly below the title. HORIZONTAL fill with weightx 1.0 lets the box widen with
// the panel, and weighty 0 keeps it at its preferred height.
constraintsCaja.gridy = 1;
constraintsCaja.weightx = 1.0;
constraintsCaja.weighty = 0.0;
constraintsCaja.insets.bottom = 0;
constraintsCaja.insets.left = 25;
constraintsCaja.insets.right = 25;
constraintsCaja.insets.top = 0;
add(caja,constraintsCaja);
GridBagConstraints constraintsJLBlabelAncla;
constraintsJLBlabelAncla = new GridBagConstraints();
// A single space rather than empty text, so the label keeps a line of height.
jLBlabelAncla = new JLabel(" ");
jLBlabelAncla.setName("labelAncla");
jLBlabelAncla.setFocusCycleRoot(false);
// The anchor label and every number label turn off all focus settings, so keyboard traversal only
// stops on the input fields.
jLBlabelAncla.setFocusable(false);
jLBlabelAncla.setRequestFocusEnabled(false);
jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
constraintsJLBlabelAncla.anchor = GridBagConstraints.CENTER;
constraintsJLBlabelAncla.fill = GridBagConstraints.NONE;
constraintsJLBlabelAncla.gridheight = 1;
constraintsJLBlabelAncla.gridwidth = GridBagConstraints.REMAINDER;
constraintsJLBlabelAncla.gridx = 0;
// Row 100 leaves plenty of room above it. GridBagLayout gives rows that hold no component zero
// height, so the unused rows in between take no space.
constraintsJLBlabelAncla.gridy = 100;
constraintsJLBlabelAncla.weightx = 0.0;
// The only weighty above zero in the outer grid, so all spare vertical space goes to this row and
// the title and box stay at the top.
constraintsJLBlabelAncla.weighty = 1.0;
constraintsJLBlabelAncla.insets.bottom = 0;
constraintsJLBlabelAncla.insets.left = 0;
constraintsJLBlabelAncla.insets.right = 0;
constraintsJLBlabelAncla.insets.top = 10;
add(jLBlabelAncla,constraintsJLBlabelAncla);
GridBagConstraints constraintslvGA1;
constraintslvGA1 = new GridBagConstraints();
// First of ten amount fields built the same way: 12 columns, centred in column 6 of the box, no
// insets.
lvGA1 = new AEATLVIrpf(true);
// The name GA1 is the same string cargar passes to motor.establecerEstado; renaming the component
// without changing cargar would leave the two out of step.
lvGA1.setName("GA1");
lvGA1.setColumns(12);
// Tooltip, accessible name and accessible description all use the same text, so screen readers
// announce the same caption that a mouse user sees.
lvGA1.setToolTipText("Galicia: Deducci\u00f3n por nacimiento o adopci\u00f3n de hijos");
lvGA1.getAccessibleContext().setAccessibleName("Galicia: Deducci\u00f3n por nacimiento o adopci\u00f3n de hijos");
lvGA1.getAccessibleContext().setAccessibleDescription("Galicia: Deducci\u00f3n por nacimiento o adopci\u00f3n de hijos");
constraintslvGA1.anchor = GridBagConstraints.CENTER;
constraintslvGA1.fill = GridBagConstraints.NONE;
constraintslvGA1.gridheight = 1;
constraintslvGA1.gridwidth = 1;
// Column 6 of the box holds every amount field and the total, one per row from 0 to 10.
constraintslvGA1.gridx = 6;
constraintslvGA1.gridy = 0;
constraintslvGA1.ipadx = 0;
constraintslvGA1.ipady = 0;
constraintslvGA1.weightx = 0.0;
constraintslvGA1.weighty = 0.0;
constraintslvGA1.insets.bottom = 0;
constraintslvGA1.insets.left = 0;
constraintslvGA1.insets.right = 0;
constraintslvGA1.insets.top = 0;
caja.add(lvGA1,constraintslvGA1);
GridBagConstraints constraintsjTFT717GA;
constraintsjTFT717GA = new GridBagConstraints();
// Total field, created empty with the same 12-column width as the amount fields so the column
// stays even.
jTFT717GA = new JTextField("");
jTFT717GA.setName("T717GA");
jTFT717GA.setColumns(12);
// The tooltip lists the boxes this total covers: 891 to 897 in rows 0 to 6, plus 358, 359 and 382
// in rows 7 to 9.
jTFT717GA.setToolTipText("Total deducciones auton\u00f3micas (suma de las casillas [891] a [897] + [358] + [359] + [382])");
jTFT717GA.getAccessibleContext().setAccessibleName("Total deducciones auton\u00f3micas (suma de las casillas [891] a [897] + [358] + [359] + [382])");
jTFT717GA.getAccessibleContext().setAccessibleDescription("Total deducciones auton\u00f3micas (suma de las casillas [891] a [897] + [358] + [359] + [382])");
constraintsjTFT717GA.anchor = GridBagConstraints.WEST;
constraintsjTFT717GA.fill = GridBagConstraints.NONE;
constraintsjTFT717GA.gridheight = 1;
constraintsjTFT717GA.gridwidth = 1;
constraintsjTFT717GA.gridx = 6;
// Row 10 puts the total below the last deduction row, 9.
constraintsjTFT717GA.gridy = 10;
constraintsjTFT717GA.ipadx = 0;
constraintsjTFT717GA.ipady = 0;
constraintsjTFT717GA.weightx = 0.0;
constraintsjTFT717GA.weighty = 0.0;
constraintsjTFT717GA.insets.bottom = 0;
constraintsjTFT717GA.insets.left = 0;
constraintsjTFT717GA.insets.right = 0;
// A 10-pixel top inset separates the total row from the deductions; its number label and caption
// use the same inset so the whole row moves down together.
constraintsjTFT717GA.insets.top = 10;
caja.add(jTFT717GA,constraintsjTFT717GA);
GridBagConstraints constraintsjLBlabel1;
constraintsjLBlabel1 = new GridBagConstraints();
// Box number for row 0. The number labels in column 5 go 891 to 896 for rows 0 to 5, 897 for row
// 6, then 358, 359 and 382 for rows 7 to 9, and 717 for the total in row 10.
jLBlabel1 = new JLabel("891");
jLBlabel1.setName("label1");
jLBlabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
jLBlabel1.setFocusCycleRoot(false);
jLBlabel1.setFocusable(false);
jLBlabel1.setRequestFocusEnabled(false);
jLBlabel1.setVerifyInputWhenFocusTarget(false);
constraintsjLBlabel1.anchor = GridBagConstraints.EAST;
constraintsjLBlabel1.fill = GridBagConstraints.NONE;
constraintsjLBlabel1.gridheight = 1;
constraintsjLBlabel1.gridwidth = 1;
// Column 5 with EAST anchor keeps each number flush against the amount field to its right in
// column 6.
constraintsjLBlabel1.gridx = 5;
constraintsjLBlabel1.gridy = 0;
constraintsjLBlabel1.ipadx = 0;
constraintsjLBlabel1.ipady = 0;
constraintsjLBlabel1.weightx = 0.0;
constraintsjLBlabel1.weighty = 0.0;
constraintsjLBlabel1.insets.bottom = 0;
constraintsjLBlabel1.insets.left = 0;
constraintsjLBlabel1.insets.right = 0;
constraintsjLBlabel1.insets.top = 0;
// A black line border draws each number as a boxed label; every number label uses the same border.
jLBlabel1.setBorder(new LineBorder(Color.black));
caja.add(jLBlabel1,constraintsjLBlabel1);
GridBagConstraints constraintsjLBlabel2;
constraintsjLBlabel2 = new GridBagConstraints();
jLBlabel2 = new JLabel("892");
jLBlabel2.setName("label2");
jLBlabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
jLBlabel2.setFocusCycleRoot(false);
jLBlabel2.setFocusable(false);
jLBlabel2.setRequestFocusEnabled(false);
jLBlabel2.setVerifyInputWhenFocusTarget(false);
constraintsjLBlabel2.anchor = GridBagConstraints.EAST;
constraintsjLBlabel2.fill = GridBagConstraints.NONE;
constraintsjLBlabel2.gridheight = 1;
constraintsjLBlabel2.gridwidth = 1;
constraintsjLBlabel2.gridx = 5;
constraintsjLBlabel2.gridy = 1;
constraintsjLBlabel2.ipadx = 0;
constraintsjLBlabel2.ipady = 0;
constraintsjLBlabel2.weightx = 0.0;
constraintsjLBlabel2.weighty = 0.0;
constraintsjLBlabel2.insets.bottom = 0;
constraintsjLBlabel2.insets.left = 0;
constraintsjLBlabel2.insets.right = 0;
constraintsjLBlabel2.insets.top = 0;
jLBlabel2.setBorder(new LineBorder(Color.black));
caja.add(jLBlabel2,constraintsjLBlabel2);
GridBagConstraints constraintsjLBlabel3;
constraintsjLBlabel3 = new GridBagConstraints();
jLBlabel3 = new JLabel("893");
jLBlabel3.setName("label3");
jLBlabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
jLBlabel3.setFocusCycleRoot(false);
jLBlabel3.setFocusable(false);
jLBlabel3.setRequestFocusEnabled(false);
jLBlabel3.setVerifyInputWhenFocusTarget(false);
constraintsjLBlabel3.anchor = GridBagConstraints.EAST;
constraintsjLBlabel3.fill = GridBagConstraints.NONE;
constraintsjLBlabel3.gridheight = 1;
constraintsjLBlabel3.gridwidth = 1;
constraintsjLBlabel3.gridx = 5;
constraintsjLBlabel3.gridy = 2;
constraintsjLBlabel3.ipadx = 0;
constraintsjLBlabel3.ipady = 0;
constraintsjLBlabel3.weightx = 0.0;
constraintsjLBlabel3.weighty = 0.0;
constraintsjLBlabel3.insets.bottom = 0;
constraintsjLBlabel3.insets.left = 0;
constraintsjLBlabel3.insets.right = 0;
constraintsjLBlabel3.insets.top = 0;
jLBlabel3.setBorder(new LineBorder(Color.black));
caja.add(jLBlabel3,constraintsjLBlabel3);
GridBagConstraints constraintsjLBlabel4;
constraintsjLBlabel4 = new GridBagConstraints();
jLBlabel4 = new JLabel("894");
jLBlabel4.setName("label4");
jLBlabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
jLBlabel4.setFocusCycleRoot(false);
jLBlabel4.setFocusable(false);
jLBlabel4.setRequestFocusEnabled(false);
jLBlabel4.setVerifyInputWhenFocusTarget(false);
constraintsjLBlabel4.anchor = GridBagConstraints.EAST;
constraintsjLBlabel4.fill = GridBagConstraints.NONE;
constraintsjLBlabel4.gridheight = 1;
constraintsjLBlabel4.gridwidth = 1;
constraintsjLBlabel4.gridx = 5;
constraintsjLBlabel4.gridy = 3;
constraintsjLBlabel4.ipadx = 0;
constraintsjLBlabel4.ipady = 0;
constraintsjLBlabel4.weightx = 0.0;
constraintsjLBlabel4.weighty = 0.0;
constraintsjLBlabel4.insets.bottom = 0;
constraintsjLBlabel4.insets.left = 0;
constraintsjLBlabel4.insets.right = 0;
constraintsjLBlabel4.insets.top = 0;
jLBlabel4.setBorder(new LineBorder(Color.black));
caja.add(jLBlabel4,constraintsjLBlabel4);
GridBagConstraints constraintsjLBlabel5;
constraintsjLBlabel5 = new GridBagConstraints();
jLBlabel5 = new JLabel("895");
jLBlabel5.setName("label5");
jLBlabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
jLBlabel5.setFocusCycleRoot(false);
jLBlabel5.setFocusable(false);
jLBlabel5.setRequestFocusEnabled(false);
jLBlabel5.setVerifyInputWhenFocusTarget(false);
constraintsjLBlabel5.anchor = GridBagConstraints.EAST;
constraintsjLBlabel5.fill = GridBagConstraints.NONE;
constraintsjLBlabel5.gridheight = 1;
constraintsjLBlabel5.gridwidth = 1;
constraintsjLBlabel5.gridx = 5;
constraintsjLBlabel5.gridy = 4;
constraintsjLBlabel5.ipadx = 0;
constraintsjLBlabel5.ipady = 0;
constraintsjLBlabel5.weightx = 0.0;
constraintsjLBlabel5.weighty = 0.0;
constraintsjLBlabel5.insets.bottom = 0;
constraintsjLBlabel5.insets.left = 0;
constraintsjLBlabel5.insets.right = 0;
constraintsjLBlabel5.insets.top = 0;
jLBlabel5.setBorder(new LineBorder(Color.black));
caja.add(jLBlabel5,constraintsjLBlabel5);
GridBagConstraints constraintsjLBlabel6;
constraintsjLBlabel6 = new GridBagConstraints();
jLBlabel6 = new JLabel("896");
jLBlabel6.setName("label6");
jLBlabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
jLBlabel6.setFocusCycleRoot(false);
jLBlabel6.setFocusable(false);
jLBlabel6.setRequestFocusEnabled(false);
jLBlabel6.setVerifyInputWhenFocusTarget(false);
constraintsjLBlabel6.anchor = GridBagConstraints.EAST;
constraintsjLBlabel6.fill = GridBagConstraints.NONE;
constraintsjLBlabel6.gridheight = 1;
constraintsjLBlabel6.gridwidth = 1;
constraintsjLBlabel6.gridx = 5;
constraintsjLBlabel6.gridy = 5;
constraintsjLBlabel6.ipadx = 0;
constraintsjLBlabel6.ipady = 0;
constraintsjLBlabel6.weightx = 0.0;
constraintsjLBlabel6.weighty = 0.0;
constraintsjLBlabel6.insets.bottom = 0;
constraintsjLBlabel6.insets.left = 0;
constraintsjLBlabel6.insets.right = 0;
constraintsjLBlabel6.insets.top = 0;
jLBlabel6.setBorder(new LineBorder(Color.black));
caja.add(jLBlabel6,constraintsjLBlabel6);
GridBagConstraints constraintsjLBlabel7;
constraintsjLBlabel7 = new GridBagConstraints();
// Label for the total; row 10 and the 10-pixel top inset match the total field and its caption.
jLBlabel7 = new JLabel("717");
jLBlabel7.setName("label7");
jLBlabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
jLBlabel7.setFocusCycleRoot(false);
jLBlabel7.setFocusable(false);
jLBlabel7.setRequestFocusEnabled(false);
jLBlabel7.setVerifyInputWhenFocusTarget(false);
constraintsjLBlabel7.anchor = GridBagConstraints.EAST;
constraintsjLBlabel7.fill = GridBagConstraints.NONE;
constraintsjLBlabel7.gridheight = 1;
constraintsjLBlabel7.gridwidth = 1;
constraintsjLBlabel7.gridx = 5;
constraintsjLBlabel7.gridy = 10;
constraintsjLBlabel7.ipadx = 0;
constraintsjLBlabel7.ipady = 0;
constraintsjLBlabel7.weightx = 0.0;
constraintsjLBlabel7.weighty = 0.0;
constraintsjLBlabel7.insets.bottom = 0;
constraintsjLBlabel7.insets.left = 0;
constraintsjLBlabel7.insets.right = 0;
constraintsjLBlabel7.insets.top = 10;
jLBlabel7.setBorder(new LineBorder(Color.black));
caja.add(jLBlabel7,constraintsjLBlabel7);
GridBagConstraints constraintsjTPtextpane1;
constraintsjTPtextpane1 = new GridBagConstraints();
// First description pane; rows 0 to 4 and 6 to 9 each use one such pane spanning columns 0 to 4.
jTPtextpane1 = new JTextPaneRaya();
// Format flags passed through to JTextPaneRaya. Only the NIF prompt in row 5 uses a different
// third flag.
jTPtextpane1.setFormato(0,false,true,false,false);
jTPtextpane1.setName("textpane1");
jTPtextpane1.setText("Por nacimiento o adopci\u00f3n de hijos");
// Descriptions are read-only and unfocusable, so they show text without taking input or a place in
// tab order.
jTPtextpane1.setEditable(false);
jTPtextpane1.setFocusCycleRoot(false);
jTPtextpane1.setFocusable(false);
jTPtextpane1.setRequestFocusEnabled(false);
// Non-opaque, so the box background shows through and the panes look like plain text.
jTPtextpane1.setOpaque(false);
jTPtextpane1.setVerifyInputWhenFocusTarget(false);
constraintsjTPtextpane1.anchor = GridBagConstraints.WEST;
constraintsjTPtextpane1.fill = GridBagConstraints.HORIZONTAL;
constraintsjTPtextpane1.gridheight = 1;
// Width 5 covers columns 0 to 4, leaving column 5 for the number and column 6 for the field.
constraintsjTPtextpane1.gridwidth = 5;
constraintsjTPtextpane1.gridx = 0;
constraintsjTPtextpane1.gridy = 0;
constraintsjTPtextpane1.ipadx = 0;
constraintsjTPtextpane1.ipady = 0;
constraintsjTPtextpane1.weightx = 0.0;
constraintsjTPtextpane1.weighty = 0.0;
constraintsjTPtextpane1.insets.bottom = 0;
constraintsjTPtextpane1.insets.left = 0;
constraintsjTPtextpane1.insets.right = 0;
constraintsjTPtextpane1.insets.top = 0;
caja.add(jTPtextpane1,constraintsjTPtextpane1);
GridBagConstraints constraintsjTPtextpane2;
constraintsjTPtextpane2 = new GridBagConstraints();
jTPtextpane2 = new JTextPaneRaya();
jTPtextpane2.setFormato(0,false,true,false,false);
jTPtextpane2.setName("textpane2");
jTPtextpane2.setText("Por familia numerosa");
jTPtextpane2.setEditable(false);
jTPtextpane2.setFocusCycleRoot(false);
jTPtextpane2.setFocusable(false);
jTPtextpane2.setRequestFocusEnabled(false);
jTPtextpane2.setOpaque(false);
jTPtextpane2.setVerifyInputWhenFocusTarget(false);
constraintsjTPtextpane2.anchor = GridBagConstraints.WEST;
constraintsjTPtextpane2.fill = GridBagConstraints.HORIZONTAL;
constraintsjTPtextpane2.gridheight = 1;
constraintsjTPtextpane2.gridwidth = 5;
constraintsjTPtextpane2.gridx = 0;
constraintsjTPtextpane2.gridy = 1;
constraintsjTPtextpane2.ipadx = 0;
constraintsjTPtextpane2.ipady = 0;
constraintsjTPtextpane2.weightx = 0.0;
constraintsjTPtextpane2.weighty = 0.0;
constraintsjTPtextpane2.insets.bottom = 0;
constraintsjTPtextpane2.insets.left = 0;
constraintsjTPtextpane2.insets.right = 0;
constraintsjTPtextpane2.insets.top = 0;
caja.add(jTPtextpane2,constraintsjTPtextpane2);
GridBagConstraints constraintsjTPtextpane3;
constraintsjTPtextpane3 = new GridBagConstraints();
jTPtextpane3 = new JTextPaneRaya();
jTPtextpane3.setFormato(0,false,true,false,false);
jTPtextpane3.setName("textpane3");
jTPtextpane3.setText("Por cuidado de hijos menores");
jTPtextpane3.setEditable(false);
jTPtextpane3.setFocusCycleRoot(false);
jTPtextpane3.setFocusable(false);
jTPtextpane3.setRequestFocusEnabled(false);
jTPtextpane3.setOpaque(false);
jTPtextpane3.setVerifyInputWhenFocusTarget(false);
constraintsjTPtextpane3.anchor = GridBagConstraints.WEST;
constraintsjTPtextpane3.fill = GridBagConstraints.HORIZONTAL;
constraintsjTPtextpane3.gridheight = 1;
constraintsjTPtextpane3.gridwidth = 5;
constraintsjTPtextpane3.gridx = 0;
constraintsjTPtextpane3.gridy = 2;
constraintsjTPtextpane3.ipadx = 0;
constraintsjTPtextpane3.ipady = 0;
constraintsjTPtextpane3.weightx = 0.0;
constraintsjTPtextpane3.weighty = 0.0;
constraintsjTPtextpane3.insets.bottom = 0;
constraintsjTPtextpane3.insets.left = 0;
constraintsjTPtextpane3.insets.right = 0;
constraintsjTPtextpane3.insets.top = 0;
caja.add(jTPtextpane3,constraintsjTPtextpane3);
GridBagConstraints constraintsjTPtextpane4;
constraintsjTPtextpane4 = new GridBagConstraints();
jTPtextpane4 = new JTextPaneRaya();
jTPtextpane4.setFormato(0,false,true,false,false);
jTPtextpane4.setName("textpane4");
jTPtextpane4.setText("Por contribuyentes minusv\u00e1lidos de edad igual o superior a 65 a\u00f1os que precisen ayuda de terceras personas");
jTPtextpane4.setEditable(false);
jTPtextpane4.setFocusCycleRoot(false);
jTPtextpane4.setFocusable(false);
jTPtextpane4.setRequestFocusEnabled(false);
jTPtextpane4.setOpaque(false);
jTPtextpane4.setVerifyInputWhenFocusTarget(false);
constraintsjTPtextpane4.anchor = GridBagConstraints.WEST;
constraintsjTPtextpane4.fill = GridBagConstraints.HORIZONTAL;
constraintsjTPtextpane4.gridheight = 1;
constraintsjTPtextpane4.gridwidth = 5;
constraintsjTPtextpane4.gridx = 0;
constraintsjTPtextpane4.gridy = 3;
constraintsjTPtextpane4.ipadx = 0;
constraintsjTPtextpane4.ipady = 0;
constraintsjTPtextpane4.weightx = 0.0;
constraintsjTPtextpane4.weighty = 0.0;
constraintsjTPtextpane4.insets.bottom = 0;
constraintsjTPtextpane4.insets.left = 0;
constraintsjTPtextpane4.insets.right = 0;
constraintsjTPtextpane4.insets.top = 0;
caja.add(jTPtextpane4,constraintsjTPtextpane4);
GridBagConstraints constraintsjTPtextpane5;
constraintsjTPtextpane5 = new GridBagConstraints();
jTPtextpane5 = new JTextPaneRaya();
jTPtextpane5.setFormato(0,false,true,false,false);
jTPtextpane5.setName("textpane5");
jTPtextpane5.setText("Por gastos dirigidos al uso de nuevas tecnolog\u00edas en los hogares gallegos");
jTPtextpane5.setEditable(false);
jTPtextpane5.setFocusCycleRoot(false);
jTPtextpane5.setFocusable(false);
jTPtextpane5.setRequestFocusEnabled(false);
jTPtextpane5.setOpaque(false);
jTPtextpane5.setVerifyInputWhenFocusTarget(false);
constraintsjTPtextpane5.anchor = GridBagConstraints.WEST;
constraintsjTPtextpane5.fill = GridBagConstraints.HORIZONTAL;
constraintsjTPtextpane5.gridheight = 1;
constraintsjTPtextpane5.gridwidth = 5;
constraintsjTPtextpane5.gridx = 0;
constraintsjTPtextpane5.gridy = 4;
constraintsjTPtextpane5.ipadx = 0;
constraintsjTPtextpane5.ipady = 0;
constraintsjTPtextpane5.weightx = 0.0;
constraintsjTPtextpane5.weighty = 0.0;
constraintsjTPtextpane5.insets.bottom = 0;
constraintsjTPtextpane5.insets.left = 0;
constraintsjTPtextpane5.insets.right = 0;
constraintsjTPtextpane5.insets.top = 0;
caja.add(jTPtextpane5,constraintsjTPtextpane5);
GridBagConstraints constraintsjTPtextpane6;
constraintsjTPtextpane6 = new GridBagConstraints();
jTPtextpane6 = new JTextPaneRaya();
jTPtextpane6.setFormato(0,false,true,false,false);
jTPtextpane6.setName("textpane6");
jTPtextpane6.setText("Por alquiler de la vivienda habitual");
jTPtextpane6.setEditable(false);
jTPtextpane6.setFocusCycleRoot(false);
jTPtextpane6.setFocusable(false);
jTPtextpane6.setRequestFocusEnabled(false);
jTPtextpane6.setOpaque(false);
jTPtextpane6.setVerifyInputWhenFocusTarget(false);
constraintsjTPtextpane6.anchor = GridBagConstraints.WEST;
constraintsjTPtextpane6.fill = GridBagConstraints.HORIZONTAL;
constraintsjTPtextpane6.gridheight = 1;
// Width 1, unlike the other descriptions, because row 5 also holds the NIF prompt, the 943 label,
// the NIF field and a second caption in columns 1 to 4.
constraintsjTPtextpane6.gridwidth = 1;
constraintsjTPtextpane6.gridx = 0;
constraintsjTPtextpane6.gridy = 5;
// Extra internal padding widens this pane within the shared column 0.
constraintsjTPtextpane6.ipadx = 20;
constraintsjTPtextpane6.ipady = 0;
constraintsjTPtextpane6.weightx = 0.0;
constraintsjTPtextpane6.weighty = 0.0;
constraintsjTPtextpane6.insets.bottom = 0;
constraintsjTPtextpane6.insets.left = 0;
constraintsjTPtextpane6.insets.right = 0;
constraintsjTPtextpane6.insets.top = 0;
caja.add(jTPtextpane6,constraintsjTPtextpane6);
GridBagConstraints constraintsjTPtextpane7;
constraintsjTPtextpane7 = new GridBagConstraints();
jTPtextpane7 = new JTextPaneRaya();
// The third format flag is false here, unlike every other JTextPaneRaya description.
jTPtextpane7.setFormato(0,false,false,false,false);
jTPtextpane7.setName("textpane7");
jTPtextpane7.setText("NIF del arrendador:");
jTPtextpane7.setEditable(false);
jTPtextpane7.setFocusCycleRoot(false);
jTPtextpane7.setFocusable(false);
jTPtextpane7.setRequestFocusEnabled(false);
jTPtextpane7.setOpaque(false);
jTPtextpane7.setVerifyInputWhenFocusTarget(false);
// Centred with no fill, unlike the other descriptions, so the prompt sits in the middle of column
// 1.
constraintsjTPtextpane7.anchor = GridBagConstraints.CENTER;
constraintsjTPtextpane7.fill = GridBagConstraints.NONE;
constraintsjTPtextpane7.gridheight = 1;
constraintsjTPtextpane7.gridwidth = 1;
constraintsjTPtextpane7.gridx = 1;
constraintsjTPtextpane7.gridy = 5;
constraintsjTPtextpane7.ipadx = 5;
constraintsjTPtextpane7.ipady = 0;
constraintsjTPtextpane7.weightx = 0.0;
constraintsjTPtextpane7.weighty = 0.0;
constraintsjTPtextpane7.insets.bottom = 0;
constraintsjTPtextpane7.insets.left = 0;
constraintsjTPtextpane7.insets.right = 0;
constraintsjTPtextpane7.insets.top = 0;
caja.add(jTPtextpane7,constraintsjTPtextpane7);
GridBagConstraints constraintsjLBlabel8;
constraintsjLBlabel8 = new GridBagConstraints();
// Box number for the landlord NIF, placed in column 2 just left of the NIF field.
jLBlabel8 = new JLabel("943");
jLBlabel8.setName("label8");
jLBlabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
jLBlabel8.setFocusCycleRoot(false);
jLBlabel8.setFocusable(false);
jLBlabel8.setRequestFocusEnabled(false);
jLBlabel8.setVerifyInputWhenFocusTarget(false);
constraintsjLBlabel8.anchor = GridBagConstraints.EAST;
constraintsjLBlabel8.fill = GridBagConstraints.NONE;
constraintsjLBlabel8.gridheight = 1;
constraintsjLBlabel8.gridwidth = 1;
// Column 2 with EAST anchor puts the 943 label right next to the NIF field in column 3.
constraintsjLBlabel8.gridx = 2;
constraintsjLBlabel8.gridy = 5;
constraintsjLBlabel8.ipadx = 0;
constraintsjLBlabel8.ipady = 0;
constraintsjLBlabel8.weightx = 0.0;
constraintsjLBlabel8.weighty = 0.0;
constraintsjLBlabel8.insets.bottom = 0;
constraintsjLBlabel8.insets.left = 0;
constraintsjLBlabel8.insets.right = 0;
constraintsjLBlabel8.insets.top = 0;
jLBlabel8.setBorder(new LineBorder(Color.black));
caja.add(jLBlabel8,constraintsjLBlabel8);
GridBagConstraints constraintsjTFNIFGAL;
constraintsjTFNIFGAL = new GridBagConstraints();
// Landlord NIF field, created empty.
jTFNIFGAL = new JTextField("");
jTFNIFGAL.setName("NIFGAL");
// Seven columns, narrower than the 12-column amount fields.
jTFNIFGAL.setColumns(7);
jTFNIFGAL.setToolTipText("Galicia: NIF del arrendador de su vivienda habitual");
jTFNIFGAL.getAccessibleContext().setAccessibleName("Galicia: NIF del arrendador de su vivienda habitual");
jTFNIFGAL.getAccessibleContext().setAccessibleDescription("Galicia: NIF del arrendador de su vivienda habitual");
constraintsjTFNIFGAL.anchor = GridBagConstraints.WEST;
constraintsjTFNIFGAL.fill = GridBagConstraints.NONE;
constraintsjTFNIFGAL.gridheight = 1;
constraintsjTFNIFGAL.gridwidth = 1;
// Column 3 of row 5, between the 943 label and the amount caption in column 4.
constraintsjTFNIFGAL.gridx = 3;
constraintsjTFNIFGAL.gridy = 5;
constraintsjTFNIFGAL.ipadx = 0;
constraintsjTFNIFGAL.ipady = 0;
constraintsjTFNIFGAL.weightx = 0.0;
constraintsjTFNIFGAL.weighty = 0.0;
constraintsjTFNIFGAL.insets.bottom = 0;
constraintsjTFNIFGAL.insets.left = 0;
constraintsjTFNIFGAL.insets.right = 0;
constraintsjTFNIFGAL.insets.top = 0;
caja.add(jTFNIFGAL,constraintsjTFNIFGAL);
GridBagConstraints constraintsjTPtextpane8;
constraintsjTPtextpane8 = new GridBagConstraints();
jTPtextpane8 = new JTextPaneRaya();
jTPtextpane8.setFormato(0,false,true,false,false);
jTPtextpane8.setName("textpane8");
jTPtextpane8.setText("Importe de la deducci\u00f3n");
jTPtextpane8.setEditable(false);
jTPtextpane8.setFocusCycleRoot(false);
jTPtextpane8.setFocusable(false);
jTPtextpane8.setRequestFocusEnabled(false);
jTPtextpane8.setOpaque(false);
jTPtextpane8.setVerifyInputWhenFocusTarget(false);
constraintsjTPtextpane8.anchor = GridBagConstraints.WEST;
constraintsjTPtextpane8.fill = GridBagConstraints.HORIZONTAL;
constraintsjTPtextpane8.gridheight = 1;
constraintsjTPtextpane8.gridwidth = 1;
// Column 4 of row 5, so this caption sits just before the 896 label and the GA6 field.
constraintsjTPtextpane8.gridx = 4;
constraintsjTPtextpane8.gridy = 5;
constraintsjTPtextpane8.ipadx = 0;
constraintsjTPtextpane8.ipady = 0;
constraintsjTPtextpane8.weightx = 0.0;
constraintsjTPtextpane8.weighty = 0.0;
constraintsjTPtextpane8.insets.bottom = 0;
constraintsjTPtextpane8.insets.left = 0;
constraintsjTPtextpane8.insets.right = 0;
constraintsjTPtextpane8.insets.top = 0;
caja.add(jTPtextpane8,constraintsjTPtextpane8);
GridBagConstraints constraintsjTPtextpane10;
constraintsjTPtextpane10 = new GridBagConstraints();
jTPtextpane10 = new JTextPaneRaya();
jTPtextpane10.setFormato(0,false,true,false,false);
jTPtextpane10.setName("textpane10");
// Description for row 6; the four panes in rows 6 to 9 all use a width of 5 and 15 pixels of
// internal padding.
jTPtextpane10.setText("Para el fomento del autoempleo");
jTPtextpane10.setEditable(false);
jTPtextpane10.setFocusCycleRoot(false);
jTPtextpane10.setFocusable(false);
jTPtextpane10.setRequestFocusEnabled(false);
jTPtextpane10.setOpaque(false);
jTPtextpane10.setVerifyInputWhenFocusTarget(false);
constraintsjTPtextpane10.anchor = GridBagConstraints.WEST;
constraintsjTPtextpane10.fill = GridBagConstraints.HORIZONTAL;
constraintsjTPtextpane10.gridheight = 1;
constraintsjTPtextpane10.gridwidth = 5;
constraintsjTPtextpane10.gridx = 0;
constraintsjTPtextpane10.gridy = 6;
constraintsjTPtextpane10.ipadx = 15;
constraintsjTPtextpane10.ipady = 0;
constraintsjTPtextpane10.weightx = 0.0;
constraintsjTPtextpane10.weighty = 0.0;
constraintsjTPtextpane10.insets.bottom = 0;
constraintsjTPtextpane10.insets.left = 0;
constraintsjTPtextpane10.insets.right = 0;
constraintsjTPtextpane10.insets.top = 0;
caja.add(jTPtextpane10,constraintsjTPtextpane10);
GridBagConstraints constraintsjTPtextpane101;
constraintsjTPtextpane101 = new GridBagConstraints();
jTPtextpane101 = new JTextPaneRaya();
jTPtextpane101.setFormato(0,false,true,false,false);
jTPtextpane101.setName("textpane101");
jTPtextpane101.setText("Por acogimiento familiar de menores");
jTPtextpane101.setEditable(false);
jTPtextpane101.setFocusCycleRoot(false);
jTPtextpane101.setFocusable(false);
jTPtextpane101.setRequestFocusEnabled(false);
jTPtextpane101.setOpaque(false);
jTPtextpane101.setVerifyInputWhenFocusTarget(false);
constraintsjTPtextpane101.anchor = GridBagConstraints.WEST;
constraintsjTPtextpane101.fill = GridBagConstraints.HORIZONTAL;
constraintsjTPtextpane101.gridheight = 1;
constraintsjTPtextpane101.gridwidth = 5;
constraintsjTPtextpane101.gridx = 0;
constraintsjTPtextpane101.gridy = 7;
constraintsjTPtextpane101.ipadx = 15;
constraintsjTPtextpane101.ipady = 0;
constraintsjTPtextpane101.weightx = 0.0;
constraintsjTPtextpane101.weighty = 0.0;
constraintsjTPtextpane101.insets.bottom = 0;
constraintsjTPtextpane101.insets.left = 0;
constraintsjTPtextpane101.insets.right = 0;
constraintsjTPtextpane101.insets.top = 0;
caja.add(jTPtextpane101,constraintsjTPtextpane101);
GridBagConstraints constraintsjTPtextpane102;
constraintsjTPtextpane102 = new GridBagConstraints();
jTPtextpane102 = new JTextPaneRaya();
jTPtextpane102.setFormato(0,false,true,false,false);
jTPtextpane102.setName("textpane102");
jTPtextpane102.setText("Por inversi\u00f3n en la adquisici\u00f3n de acciones y participaciones sociales de nuevas entidades o de reciente creaci\u00f3n");
jTPtextpane102.setEditable(false);
jTPtextpane102.setFocusCycleRoot(false);
jTPtextpane102.setFocusable(false);
jTPtextpane102.setRequestFocusEnabled(false);
jTPtextpane102.setOpaque(false);
jTPtextpane102.setVerifyInputWhenFocusTarget(false);
constraintsjTPtextpane102.anchor = GridBagConstraints.WEST;
constraintsjTPtextpane102.fill = GridBagConstraints.HORIZONTAL;
constraintsjTPtextpane102.gridheight = 1;
constraintsjTPtextpane102.gridwidth = 5;
constraintsjTPtextpane102.gridx = 0;
constraintsjTPtextpane102.gridy = 8;
constraintsjTPtextpane102.ipadx = 15;
constraintsjTPtextpane102.ipady = 0;
constraintsjTPtextpane102.weightx = 0.0;
constraintsjTPtextpane102.weighty = 0.0;
constraintsjTPtextpane102.insets.bottom = 0;
constraintsjTPtextpane102.insets.left = 0;
constraintsjTPtextpane102.insets.right = 0;
constraintsjTPtextpane102.insets.top = 0;
caja.add(jTPtextpane102,constraintsjTPtextpane102);
GridBagConstraints constraintsjTPtextpane103;
constraintsjTPtextpane103 = new GridBagConstraints();
jTPtextpane103 = new JTextPaneRaya();
jTPtextpane103.setFormato(0,false,true,false,false);
jTPtextpane103.setName("textpane103");
jTPtextpane103.setText("Por inversiones realizadas en entidades cotizadas en el Mercado Alternativo Burs\u00e1til");
jTPtextpane103.setEditable(false);
jTPtextpane103.setFocusCycleRoot(false);
jTPtextpane103.setFocusable(false);
jTPtextpane103.setRequestFocusEnabled(false);
jTPtextpane103.setOpaque(false);
jTPtextpane103.setVerifyInputWhenFocusTarget(false);
constraintsjTPtextpane103.anchor = GridBagConstraints.WEST;
constraintsjTPtextpane103.fill = GridBagConstraints.HORIZONTAL;
constraintsjTPtextpane103.gridheight = 1;
constraintsjTPtextpane103.gridwidth = 5;
constraintsjTPtextpane103.gridx = 0;
constraintsjTPtextpane103.gridy = 9;
constraintsjTPtextpane103.ipadx = 15;
constraintsjTPtextpane103.ipady = 0;
constraintsjTPtextpane103.weightx = 0.0;
constraintsjTPtextpane103.weighty = 0.0;
constraintsjTPtextpane103.insets.bottom = 0;
constraintsjTPtextpane103.insets.left = 0;
constraintsjTPtextpane103.insets.right = 0;
constraintsjTPtextpane103.insets.top = 0;
caja.add(jTPtextpane103,constraintsjTPtextpane103);
GridBagConstraints constraintsjLBlabel11;
constraintsjLBlabel11 = new GridBagConstraints();
// Box number for row 6. The label name only adds digits; the row comes from gridy, not from the
// name.
jLBlabel11 = new JLabel("897");
jLBlabel11.setName("label11");
jLBlabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
jLBlabel11.setFocusCycleRoot(false);
jLBlabel11.setFocusable(false);
jLBlabel11.setRequestFocusEnabled(false);
jLBlabel11.setVerifyInputWhenFocusTarget(false);
constraintsjLBlabel11.anchor = GridBagConstraints.EAST;
constraintsjLBlabel11.fill = GridBagConstraints.NONE;
constraintsjLBlabel11.gridheight = 1;
constraintsjLBlabel11.gridwidth = 1;
constraintsjLBlabel11.gridx = 5;
constraintsjLBlabel11.gridy = 6;
constraintsjLBlabel11.ipadx = 0;
constraintsjLBlabel11.ipady = 0;
constraintsjLBlabel11.weightx = 0.0;
constraintsjLBlabel11.weighty = 0.0;
constraintsjLBlabel11.insets.bottom = 0;
constraintsjLBlabel11.insets.left = 0;
constraintsjLBlabel11.insets.right = 0;
constraintsjLBlabel11.insets.top = 0;
jLBlabel11.setBorder(new LineBorder(Color.black));
caja.add(jLBlabel11,constraintsjLBlabel11);
GridBagConstraints constraintsjLBlabel111;
constraintsjLBlabel111 = new GridBagConstraints();
// Box number for row 7. From this row on, the numbers leave the 89x run and use 358, 359 and 382.
jLBlabel111 = new JLabel("358");
jLBlabel111.setName("label111");
jLBlabel111.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
jLBlabel111.setFocusCycleRoot(false);
jLBlabel111.setFocusable(false);
jLBlabel111.setRequestFocusEnabled(false);
jLBlabel111.setVerifyInputWhenFocusTarget(false);
constraintsjLBlabel111.anchor = GridBagConstraints.EAST;
constraintsjLBlabel111.fill = GridBagConstraints.NONE;
constraintsjLBlabel111.gridheight = 1;
constraintsjLBlabel111.gridwidth = 1;
constraintsjLBlabel111.gridx = 5;
constraintsjLBlabel111.gridy = 7;
constraintsjLBlabel111.ipadx = 0;
constraintsjLBlabel111.ipady = 0;
constraintsjLBlabel111.weightx = 0.0;
constraintsjLBlabel111.weighty = 0.0;
constraintsjLBlabel111.insets.bottom = 0;
constraintsjLBlabel111.insets.left = 0;
constraintsjLBlabel111.insets.right = 0;
constraintsjLBlabel111.insets.top = 0;
jLBlabel111.setBorder(new LineBorder(Color.black));
caja.add(jLBlabel111,constraintsjLBlabel111);
GridBagConstraints constraintsjLBlabel1111;
constraintsjLBlabel1111 = new GridBagConstraints();
jLBlabel1111 = new JLabel("359");
jLBlabel1111.setName("label1111");
jLBlabel1111.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
jLBlabel1111.setFocusCycleRoot(false);
jLBlabel1111.setFocusable(false);
jLBlabel1111.setRequestFocusEnabled(false);
jLBlabel1111.setVerifyInputWhenFocusTarget(false);
constraintsjLBlabel1111.anchor = GridBagConstraints.EAST;
constraintsjLBlabel1111.fill = GridBagConstraints.NONE;
constraintsjLBlabel1111.gridheight = 1;
constraintsjLBlabel1111.gridwidth = 1;
constraintsjLBlabel1111.gridx = 5;
constraintsjLBlabel1111.gridy = 8;
constraintsjLBlabel1111.ipadx = 0;
constraintsjLBlabel1111.ipady = 0;
constraintsjLBlabel1111.weightx = 0.0;
constraintsjLBlabel1111.weighty = 0.0;
constraintsjLBlabel1111.insets.bottom = 0;
constraintsjLBlabel1111.insets.left = 0;
constraintsjLBlabel1111.insets.right = 0;
constraintsjLBlabel1111.insets.top = 0;
jLBlabel1111.setBorder(new LineBorder(Color.black));
caja.add(jLBlabel1111,constraintsjLBlabel1111);
GridBagConstraints constraintsjLBlabel11111;
constraintsjLBlabel11111 = new GridBagConstraints();
// Box number for row 9, the last deduction row before the total.
jLBlabel11111 = new JLabel("382");
jLBlabel11111.setName("label11111");
jLBlabel11111.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
jLBlabel11111.setFocusCycleRoot(false);
jLBlabel11111.setFocusable(false);
jLBlabel11111.setRequestFocusEnabled(false);
jLBlabel11111.setVerifyInputWhenFocusTarget(false);
constraintsjLBlabel11111.anchor = GridBagConstraints.EAST;
constraintsjLBlabel11111.fill = GridBagConstraints.NONE;
constraintsjLBlabel11111.gridheight = 1;
constraintsjLBlabel11111.gridwidth = 1;
constraintsjLBlabel11111.gridx = 5;
constraintsjLBlabel11111.gridy = 9;
constraintsjLBlabel11111.ipadx = 0;
constraintsjLBlabel11111.ipady = 0;
constraintsjLBlabel11111.weightx = 0.0;
constraintsjLBlabel11111.weighty = 0.0;
constraintsjLBlabel11111.insets.bottom = 0;
constraintsjLBlabel11111.insets.left = 0;
constraintsjLBlabel11111.insets.right = 0;
constraintsjLBlabel11111.insets.top = 0;
jLBlabel11111.setBorder(new LineBorder(Color.black));
caja.add(jLBlabel11111,constraintsjLBlabel11111);
GridBagConstraints constraintsjTPtextpane12;
constraintsjTPtextpane12 = new GridBagConstraints();
// Caption for the total row, a pane built with the count 2 whose parts 0 and 1 are then filled
// separately.
jTPtextpane12 = new AEATJTextPane("textpane12",2);
// Part 0 carries the title, formatted with its own arguments.
jTPtextpane12.setText(0,"Total deducciones auton\u00f3micas");
jTPtextpane12.setFormato(0,3,false,false,false,false);
// Part 1 repeats the list of summed boxes that the total field's tooltip gives.
jTPtextpane12.setText(1,"(suma de las casillas [891] a [897] + [358] + [359] + [382])");
jTPtextpane12.setFormato(1,0,false,true,false,false);
jTPtextpane12.setFocusCycleRoot(false);
jTPtextpane12.setFocusable(false);
jTPtextpane12.setRequestFocusEnabled(false);
jTPtextpane12.setOpaque(false);
jTPtextpane12.setVerifyInputWhenFocusTarget(false);
constraintsjTPtextpane12.anchor = GridBagConstraints.WEST;
constraintsjTPtextpane12.fill = GridBagConstraints.HORIZONTAL;
constraintsjTPtextpane12.gridheight = 1;
// Width 5 keeps the caption in columns 0 to 4, level with the descriptions above it.
constraintsjTPtextpane12.gridwidth = 5;
constraintsjTPtextpane12.gridx = 0;
constraintsjTPtextpane12.gridy = 10;
constraintsjTPtextpane12.ipadx = 0;
constraintsjTPtextpane12.ipady = 0;
constraintsjTPtextpane12.weightx = 0.0;
constraintsjTPtextpane12.weighty = 0.0;
constraintsjTPtextpane12.insets.bottom = 0;
constraintsjTPtextpane12.insets.left = 0;
constraintsjTPtextpane12.insets.right = 0;
// Same 10-pixel top inset as the total field and the 717 label, so the three stay on one baseline.
constraintsjTPtextpane12.insets.top = 10;
caja.add(jTPtextpane12,constraintsjTPtextpane12);
GridBagConstraints constraintsGA2;
constraintsGA2 = new GridBagConstraints();
// Amount field for row 1, box 892; built exactly like GA1 apart from name, tooltip and row.
lvGA2 = new AEATLVIrpf(true);
lvGA2.setName("GA2");
lvGA2.setColumns(12);
lvGA2.setToolTipText("Galicia: Deducci\u00f3n por familia numerosa");
lvGA2.getAccessibleContext().setAccessibleName("Galicia: Deducci\u00f3n por familia numerosa");
lvGA2.getAccessibleContext().setAccessibleDescription("Galicia: Deducci\u00f3n por familia numerosa");
constraintsGA2.anchor = GridBagConstraints.CENTER;
constraintsGA2.fill = GridBagConstraints.NONE;
constraintsGA2.gridheight = 1;
constraintsGA2.gridwidth = 1;
// All amount fields share column 6; only gridy changes, one row per field.
constraintsGA2.gridx = 6;
constraintsGA2.gridy = 1;
constraintsGA2.ipadx = 0;
constraintsGA2.ipady = 0;
constraintsGA2.weightx = 0.0;
constraintsGA2.weighty = 0.0;
constraintsGA2.insets.bottom = 0;
constraintsGA2.insets.left = 0;
constraintsGA2.insets.right = 0;
constraintsGA2.insets.top = 0;
caja.add(lvGA2,constraintsGA2);
GridBagConstraints constraintsGA3;
constraintsGA3 = new GridBagConstraints();
lvGA3 = new AEATLVIrpf(true);
lvGA3.setName("GA3");
lvGA3.setColumns(12);
lvGA3.setToolTipText("Galicia: Deducci\u00f3n por cuidado de hijos menores");
lvGA3.getAccessibleContext().setAccessibleName("Galicia: Deducci\u00f3n por cuidado de hijos menores");
lvGA3.getAccessibleContext().setAccessibleDescription("Galicia: Deducci\u00f3n por cuidado de hijos menores");
constraintsGA3.anchor = GridBagConstraints.CENTER;
constraintsGA3.fill = GridBagConstraints.NONE;
constraintsGA3.gridheight = 1;
constraintsGA3.gridwidth = 1;
constraintsGA3.gridx = 6;
constraintsGA3.gridy = 2;
constraintsGA3.ipadx = 0;
constraintsGA3.ipady = 0;
constraintsGA3.weightx = 0.0;
constraintsGA3.weighty = 0.0;
constraintsGA3.insets.bottom = 0;
constraintsGA3.insets.left = 0;
constraintsGA3.insets.right = 0;
constraintsGA3.insets.top = 0;
caja.add(lvGA3,constraintsGA3);
GridBagConstraints constraintsGA4;
constraintsGA4 = new GridBagConstraints();
lvGA4 = new AEATLVIrpf(true);
lvGA4.setName("GA4");
lvGA4.setColumns(12);
lvGA4.setToolTipText("Galicia: Deducci\u00f3n por contribuyentes minusv\u00e1lidos de edad igual o superior a 65 a\u00f1os que precisen ayuda de terceras personas");
lvGA4.getAccessibleContext().setAccessibleName("Galicia: Deducci\u00f3n por contribuyentes minusv\u00e1lidos de edad igual o superior a 65 a\u00f1os que precisen ayuda de terceras personas");
lvGA4.getAccessibleContext().setAccessibleDescription("Galicia: Deducci\u00f3n por contribuyentes minusv\u00e1lidos de edad igual o superior a 65 a\u00f1os que precisen ayuda de terceras personas");
constraintsGA4.anchor = GridBagConstraints.CENTER;
constraintsGA4.fill = GridBagConstraints.NONE;
constraintsGA4.gridheight = 1;
constraintsGA4.gridwidth = 1;
constraintsGA4.gridx = 6;
constraintsGA4.gridy = 3;
constraintsGA4.ipadx = 0;
constraintsGA4.ipady = 0;
constraintsGA4.weightx = 0.0;
constraintsGA4.weighty = 0.0;
constraintsGA4.insets.bottom = 0;
constraintsGA4.insets.left = 0;
constraintsGA4.insets.right = 0;
constraintsGA4.insets.top = 0;
caja.add(lvGA4,constraintsGA4);
GridBagConstraints constraintsGA5;
constraintsGA5 = new GridBagConstraints();
lvGA5 = new AEATLVIrpf(true);
lvGA5.setName("GA5");
lvGA5.setColumns(12);
lvGA5.setToolTipText("Galicia: Deducci\u00f3n por gastos dirigidos al uso de nuevas tecnolog\u00edas en los hogares gallegos");
lvGA5.getAccessibleContext().setAccessibleName("Galicia: Deducci\u00f3n por gastos dirigidos al uso de nuevas tecnolog\u00edas en los hogares gallegos");
lvGA5.getAccessibleContext().setAccessibleDescription("Galicia: Deducci\u00f3n por gastos dirigidos al uso de nuevas tecnolog\u00edas en los hogares gallegos");
constraintsGA5.anchor = GridBagConstraints.CENTER;
constraintsGA5.fill = GridBagConstraints.NONE;
constraintsGA5.gridheight = 1;
constraintsGA5.gridwidth = 1;
constraintsGA5.gridx = 6;
constraintsGA5.gridy = 4;
constraintsGA5.ipadx = 0;
constraintsGA5.ipady = 0;
constraintsGA5.weightx = 0.0;
constraintsGA5.weighty = 0.0;
constraintsGA5.insets.bottom = 0;
constraintsGA5.insets.left = 0;
constraintsGA5.insets.right = 0;
constraintsGA5.insets.top = 0;
caja.add(lvGA5,constraintsGA5);
GridBagConstraints constraintsGA6;
constraintsGA6 = new GridBagConstraints();
// Amount field for row 5, box 896. It shares its row with the landlord NIF components to its left.
lvGA6 = new AEATLVIrpf(true);
lvGA6.setName("GA6");
lvGA6.setColumns(12);
lvGA6.setToolTipText("Galicia: Deducci\u00f3n por alquiler de la vivienda habitual");
lvGA6.getAccessibleContext().setAccessibleName("Galicia: Deducci\u00f3n por alquiler de la vivienda habitual");
lvGA6.getAccessibleContext().setAccessibleDescription("Galicia: Deducci\u00f3n por alquiler de la vivienda habitual");
constraintsGA6.anchor = GridBagConstraints.CENTER;
constraintsGA6.fill = GridBagConstraints.NONE;
constraintsGA6.gridheight = 1;
constraintsGA6.gridwidth = 1;
constraintsGA6.gridx = 6;
constraintsGA6.gridy = 5;
constraintsGA6.ipadx = 0;
constraintsGA6.ipady = 0;
constraintsGA6.weightx = 0.0;
constraintsGA6.weighty = 0.0;
constraintsGA6.insets.bottom = 0;
constraintsGA6.insets.left = 0;
constraintsGA6.insets.right = 0;
constraintsGA6.insets.top = 0;
caja.add(lvGA6,constraintsGA6);
GridBagConstraints constraintsGA7;
constraintsGA7 = new GridBagConstraints();
// Amount field for row 6, box 897. It is the only field whose engine state in cargar depends on
// which declarant is current.
lvGA7 = new AEATLVIrpf(true);
lvGA7.setName("GA7");
lvGA7.setColumns(12);
lvGA7.setToolTipText("Galicia: Deducci\u00f3n para el fomento del autoempleo");
lvGA7.getAccessibleContext().setAccessibleName("Galicia: Deducci\u00f3n para el fomento del autoempleo");
lvGA7.getAccessibleContext().setAccessibleDescription("Galicia: Deducci\u00f3n para el fomento del autoempleo");
constraintsGA7.anchor = GridBagConstraints.CENTER;
constraintsGA7.fill = GridBagConstraints.NONE;
constraintsGA7.gridheight = 1;
constraintsGA7.gridwidth = 1;
constraintsGA7.gridx = 6;
constraintsGA7.gridy = 6;
constraintsGA7.ipadx = 0;
constraintsGA7.ipady = 0;
constraintsGA7.weightx = 0.0;
constraintsGA7.weighty = 0.0;
constraintsGA7.insets.bottom = 0;
constraintsGA7.insets.left = 0;
constraintsGA7.insets.right = 0;
constraintsGA7.insets.top = 0;
caja.add(lvGA7,constraintsGA7);
GridBagConstraints constraintsGA8;
constraintsGA8 = new GridBagConstraints();
// Amount field for row 7, box 358.
lvGA8 = new AEATLVIrpf(true);
lvGA8.setName("GA8");
lvGA8.setColumns(12);
lvGA8.setToolTipText("Galicia: Deducci\u00f3n por acogimiento familiar de menores");
lvGA8.getAccessibleContext().setAccessibleName("Galicia: Deducci\u00f3n por acogimiento familiar de menores");
lvGA8.getAccessibleContext().setAccessibleDescription("Galicia: Deducci\u00f3n por acogimiento familiar de menores");
constraintsGA8.anchor = GridBagConstraints.CENTER;
constraintsGA8.fill = GridBagConstraints.NONE;
constraintsGA8.gridheight = 1;
constraintsGA8.gridwidth = 1;
constraintsGA8.gridx = 6;
constraintsGA8.gridy = 7;
constraintsGA8.ipadx = 0;
constraintsGA8.ipady = 0;
constraintsGA8.weightx = 0.0;
constraintsGA8.weighty = 0.0;
constraintsGA8.insets.bottom = 0;
constraintsGA8.insets.left = 0;
constraintsGA8.insets.right = 0;
constraintsGA8.insets.top = 0;
caja.add(lvGA8,constraintsGA8);
GridBagConstraints constraintsGA9;
constraintsGA9 = new GridBagConstraints();
// Amount field for row 8, box 359.
lvGA9 = new AEATLVIrpf(true);
lvGA9.setName("GA9");
lvGA9.setColumns(12);
lvGA9.setToolTipText("Galicia: Deducci\u00f3n por inversi\u00f3n en la adquisici\u00f3n de acciones y participaciones sociales de nuevas entidades o de reciente creaci\u00f3n");
lvGA9.getAccessibleContext().setAccessibleName("Galicia: Deducci\u00f3n por inversi\u00f3n en la adquisici\u00f3n de acciones y participaciones sociales de nuevas entidades o de reciente creaci\u00f3n");
lvGA9.getAccessibleContext().setAccessibleDescription("Galicia: Deducci\u00f3n por inversi\u00f3n en la adquisici\u00f3n de acciones y participaciones sociales de nuevas entidades o de reciente creaci\u00f3n");
constraintsGA9.anchor = GridBagConstraints.CENTER;
constraintsGA9.fill = GridBagConstraints.NONE;
constraintsGA9.gridheight = 1;
constraintsGA9.gridwidth = 1;
constraintsGA9.gridx = 6;
constraintsGA9.gridy = 8;
constraintsGA9.ipadx = 0;
constraintsGA9.ipady = 0;
constraintsGA9.weightx = 0.0;
constraintsGA9.weighty = 0.0;
constraintsGA9.insets.bottom = 0;
constraintsGA9.insets.left = 0;
constraintsGA9.insets.right = 0;
constraintsGA9.insets.top = 0;
caja.add(lvGA9,constraintsGA9);
GridBagConstraints constraintsGA10;
constraintsGA10 = new GridBagConstraints();
// Amount field for row 9, box 382, the last deduction row above the total.
lvGA10 = new AEATLVIrpf(true);
lvGA10.setName("GA10");
lvGA10.setColumns(12);
lvGA10.setToolTipText("Galicia: Deducci\u00f3n por inversiones realizadas en entidades cotizadas en el Mercado Alternativo Burs\u00e1til");
lvGA10.getAccessibleContext().setAccessibleName("Galicia: Deducci\u00f3n por inversiones realizadas en entidades cotizadas en el Mercado Alternativo Burs\u00e1til");
lvGA10.getAccessibleContext().setAccessibleDescription("Galicia: Deducci\u00f3n por inversiones realizadas en entidades cotizadas en el Mercado Alternativo Burs\u00e1til");
constraintsGA10.anchor = GridBagConstraints.CENTER;
constraintsGA10.fill = GridBagConstraints.NONE;
constraintsGA10.gridheight = 1;
constraintsGA10.gridwidth = 1;
constraintsGA10.gridx = 6;
constraintsGA10.gridy = 9;
constraintsGA10.ipadx = 0;
constraintsGA10.ipady = 0;
constraintsGA10.weightx = 0.0;
constraintsGA10.weighty = 0.0;
constraintsGA10.insets.bottom = 0;
constraintsGA10.insets.left = 0;
constraintsGA10.insets.right = 0;
constraintsGA10.insets.top = 0;
caja.add(lvGA10,constraintsGA10);
}
  

  
  /**
   * Prepares the page for the current declarant, then loads the values. It finds the declarant,
   * gets its engine and sets a state code on GA1 to GA10. Only after that does it let the
   * component list load, refresh the content flag and return the list's load result.
   */
  public boolean cargar()
  {
    int i = 1;
    Declarantes declarantes = null;
    // The cast assumes the engine's function interface is a FuncionesRenta; any other type would
    // throw ClassCastException here, before the try.
    FuncionesRenta funciones = (FuncionesRenta) Aplicacion.getMotorReglas()
        .getInterfazParaEjecutarFuncionesDelModelo();
    try{
      // If this throws, the exception is logged and declarantes stays null. A null value then
      // fails all three comparisons below and takes the first branch.
      declarantes = funciones.cualDeclaracion();
    }catch(Exception e){
      // Logging does not stop the method, so loading goes on even when the declarant could not be
      // found.
      AEATLogger.getLogger().fatal(e);
    }
    // The engine for the chosen declarant; every state set below goes to this one engine.
    IMotor motor = funciones.irDeclaracion(declarantes);
    // Solo los hijos y la unidad familiar pueden usar estas casillas
    if (declarantes != Declarantes.Hijo1 && declarantes != Declarantes.Hijo2
        && declarantes != Declarantes.UnidadFamiliar)
    {
      // For declarants other than the two children and the family unit, all ten fields get state
      // 255.
      motor.establecerEstado("GA1", 255);
      motor.establecerEstado("GA2", 255);
      motor.establecerEstado("GA3", 255);
      motor.establecerEstado("GA4", 255);
      motor.establecerEstado("GA5", 255);
      motor.establecerEstado("GA6", 255);
      motor.establecerEstado("GA7", 255);
      motor.establecerEstado("GA8", 255);
      motor.establecerEstado("GA9", 255);
      motor.establecerEstado("GA10", 255);
    }
    else
    {
      // For Hijo1, Hijo2 and UnidadFamiliar, nine fields get 254; GA7 is left out here and handled
      // next.
      motor.establecerEstado("GA1", 254);
      motor.establecerEstado("GA2", 254);
      motor.establecerEstado("GA3", 254);
      motor.establecerEstado("GA4", 254);
      motor.establecerEstado("GA5", 254);
      motor.establecerEstado("GA6", 254);
      motor.establecerEstado("GA8", 254);
      motor.establecerEstado("GA9", 254);
      motor.establecerEstado("GA10", 254);
      // GA7 depends on the declarant. Example: UnidadFamiliar gets 254 on all ten fields, while
      // Hijo1 or Hijo2 gets 254 on nine fields and 255 on GA7.
      if (declarantes == Declarantes.UnidadFamiliar)
      {
        motor.establecerEstado("GA7", 254);
      }
      else
      {
        motor.establecerEstado("GA7", 255);
      }
    }
    // Runs after every state is set, so the list loads with the states for this declarant already
    // in place.
    boolean cargar = mlComponentes.cargar();
    // Called for its side effect of updating the has-data flag; its return value is not used here.
    tieneContenido();
    // Returns the component list's load result, not the content flag.
    return cargar;
  }

  
  /**
   * Reports whatever error state the component list holds; the panel keeps no error state of its
   * own.
   */
  public boolean getError()
  {
    return mlComponentes.getError();
  }

  
  /**
   * Empty body, so focus stays wherever Swing puts it.
   */
  public void setInitialFocus()
  {
  }


  
  
  /**
   * Empty body; calling it changes nothing on this page.
   */
  public void restaurarValoresIniciales()
  {
  }


  
  /**
   * Empty body; this panel releases nothing itself.
   */
  public void liberaRecursos()
  {
  }


  
  /**
   * Passes on the component list's root value unchanged.
   */
  public String raiz()
  {
    return mlComponentes.raiz();
  }
  
  /**
   * Asks the component list whether it has content, stores that answer in the inherited flag and
   * returns the flag.
   */
  public boolean tieneContenido()
  {
    // Stores the list's answer, so later reads of isTieneDatos match the most recent call.
    setTieneDatos(mlComponentes.
    		tieneContenido());
    // Reads the flag back instead of returning the list's answer directly, so the caller gets the
    // same value the panel just stored.
    return (isTieneDatos());
  }
  
}
