/*
 * Builds a Swing form page: a heading, then one bordered box whose rows each pair a read-only
 * description with a box-number label and an entry field, ending in a total row. Row 4 also
 * carries an NIF entry. The constructor lays out the widgets, attaches help topics and passes the
 * finished panel to the document and listener helpers. It then binds the panel to a component
 * list. Loading asks the rules engine for the current Declarantes value and writes state 254 or
 * 255 for each field PA1 to PA14 into that declaration's engine. It then delegates the load, and
 * the error, root and content queries, to the component list.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;

import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Every row in the box follows one grid. Description text spans columns 0 to 4, a black-bordered
 * box-number label sits in column 5 anchored east, and the input sits in column 6. Row 4 splits
 * its description columns to fit the NIF entry, and row 14 holds the total. The class is final, so
 * the layout can only change here.
 */
public final class JPanelAnBAsturias extends JPanelRenta 
implements AEATcontenedores {
  // ATRIBUTOS
  static final long serialVersionUID = 0L;

  // Contiene la lista de componentes que el panel debe cargar, guardar....
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  /**
   * Page heading built from three strings (an empty first one, then the heading and annex texts).
   * It spans the full width of the outer grid above the box.
   */
  private es.selbezo.pare.componentes.JTituloPag jPTituloPag;
  /**
   * Inner panel with its own GridBagLayout and a titled border. Every label, description and field
   * except the heading and the spacer label is added to it, so the gridx and gridy values in
   * initComponents refer to this panel's grid, not the outer one.
   */
  private JPanel caja;
  /**
   * Spacer label at outer row 100 carrying the only vertical weight. It takes all spare height, so
   * the heading and the box stay pinned to the top when the panel is taller than its contents.
   */
  private javax.swing.JLabel jLBlabelAncla;
  /**
   * Box-number label for row 0, showing 817. Like the other number labels it is centred,
   * non-focusable and framed by a black line border.
   */
  private javax.swing.JLabel jLBlabel1;
  /**
   * Read-only description panes. Each is non-editable, non-focusable and transparent, so keyboard
   * traversal skips them and the box background shows through.
   */
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane7;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane8;
  /**
   * Label showing 943, the box number of the NIF entry. It sits in column 2 of row 4, the only
   * number label outside column 5.
   */
  private javax.swing.JLabel jLBlabel2;
  /**
   * Entry fields PA1 to PA14 are declared as AEATLanzaVentana but built as AEATLVIrpf. Their
   * component names PA1 to PA14 are the same strings cargar passes to establecerEstado, so
   * renaming one side means renaming the other.
   */
  private es.selbezo.pare.componentes.AEATLanzaVentana lvPA1;
  /**
   * Plain text field named NIFAST for the landlord NIF on row 4. cargar sets no state for it,
   * unlike the PA fields.
   */
  private javax.swing.JTextField jTFNIFAST;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane9;
  private javax.swing.JLabel jLBlabel4;
  /**
   * Plain text field named T717PA on the total row, box 717. Its tooltip describes it as the sum
   * of boxes 817 to 828 plus 564 and 307, but this class performs no arithmetic on it.
   */
  private javax.swing.JTextField jTFT717PA;
  private javax.swing.JLabel jLBlabel5;
  private javax.swing.JLabel jLBlabel6;
  private javax.swing.JLabel jLBlabel7;
  private javax.swing.JLabel jLBlabel8;
  private javax.swing.JLabel jLBlabel9;
  private javax.swing.JLabel jLBlabel10;
  private javax.swing.JLabel jLBlabel11;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane10;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane11;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane12;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane15;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane16;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane17;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane18;
  private javax.swing.JLabel jLBlabel14;
  private javax.swing.JLabel jLBlabel15;
  private javax.swing.JLabel jLBlabel16;
  private javax.swing.JLabel jLBlabel17;
  private es.selbezo.pare.componentes.AEATLanzaVentana lvPA2;
  private es.selbezo.pare.componentes.AEATLanzaVentana lvPA4;
  private es.selbezo.pare.componentes.AEATLanzaVentana lvPA5;
  private es.selbezo.pare.componentes.AEATLanzaVentana lvPA6;
  private es.selbezo.pare.componentes.AEATLanzaVentana lvPA7;
  private es.selbezo.pare.componentes.AEATLanzaVentana lvPA3;
  private es.selbezo.pare.componentes.AEATLanzaVentana lvPA8;
  private es.selbezo.pare.componentes.AEATLanzaVentana lvPA9;
  private es.selbezo.pare.componentes.AEATLanzaVentana lvPA10;
  private es.selbezo.pare.componentes.AEATLanzaVentana lvPA11;
  private es.selbezo.pare.componentes.AEATLanzaVentana lvPA12;
  /**
   * The only description built as AEATJTextPane instead of JTextPaneRaya. It is filled through
   * indexed setText calls 0 and 1, holding the total heading and the parenthesised formula, each
   * formatted separately.
   */
  private AEATJTextPane jTPtextpane19;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane20;
  /**
   * Label for box 564 on row 12. Together with 307 on row 13 it follows the 817 to 828 run, in the
   * order the total's formula lists them.
   */
  private javax.swing.JLabel jLBlabel18;
  /**
   * PA13 and PA14 anchor WEST in column 6 while PA1 to PA12 anchor CENTER. With no fill, the
   * difference shows only when column 6 is wider than the field.
   */
  private es.selbezo.pare.componentes.AEATLanzaVentana lvPA13;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane21;
  private javax.swing.JLabel jLBlabel19;
  private es.selbezo.pare.componentes.AEATLanzaVentana lvPA14;

  /**
   * Order matters here. initComponents must run before establecerAyuda, which dereferences every
   * PA field and both text fields. If establecerAyuda ran first, those fields would be null, the
   * NullPointerException would be caught and logged there, and no help would be attached. The
   * helper registrations and the final contenedor call all receive the fully built panel.
   */
  public JPanelAnBAsturias() {
    super();
    initComponents();
    // Sets the panel to 783 by 420 pixels once its children exist. A parent layout may still
    // resize it.
    setSize(783, 420);
    establecerAyuda();
    // Runs after establecerAyuda, so the helper receives the panel with every child created and
    // its help properties already set.
    AEATmotorCtrlDocument.annadirDocument(this);
    // Same reasoning as the document helper above: the listener helper gets the completed
    // component tree.
    AEATmotorListener.annadirListeners(this);
    // Binds the component list to this panel last. From here on cargar, raiz, getError and
    // tieneContenido all delegate to that list.
    mlComponentes.contenedor(this);
  }

  /**
   * Gives every entry field the same help topic, read from the help resource under key asturias1
   * and stored as the HELPTOPIC client property. It then calls AEATHerramientas.initHelp on the
   * whole panel. Each assignment calls getmResourceAyuda().getString afresh, so rerunning the
   * method picks up whatever resource is current at that moment.
   */
  public void establecerAyuda() {
    try {
      // Sixteen components get the property: lvPA1 to lvPA14, then jTFT717PA and jTFNIFAST. Labels
      // and description panes receive none.
      lvPA1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
          .getString("asturias1"));
      lvPA2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
          .getString("asturias1"));
      lvPA3.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
          .getString("asturias1"));
      lvPA4.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
          .getString("asturias1"));
      lvPA5.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
          .getString("asturias1"));
      lvPA6.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
          .getString("asturias1"));
      lvPA7.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
          .getString("asturias1"));
      lvPA8.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
          .getString("asturias1"));
      lvPA9.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
          .getString("asturias1"));
      lvPA10.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
          .getString("asturias1"));
      lvPA11.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
          .getString("asturias1"));
      lvPA12.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
          .getString("asturias1"));
      lvPA13.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
          .getString("asturias1"));
      lvPA14.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
          .getString("asturias1"));
      jTFT717PA.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
          .getString("asturias1"));
      jTFNIFAST.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
          .getString("asturias1"));
      // initHelp runs only if all sixteen assignments above succeeded. A failure part-way through
      // leaves the later fields without a topic and skips this call.
      AEATHerramientas.initHelp(this);
    } catch (RuntimeException e) {
      // Any RuntimeException is logged at fatal level and swallowed, so the constructor and
      // traducirPanel carry on even when help setup fails.
      AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",
          e);
    }
  }

  /**
   * On translation only the help topics are refreshed. The label texts, descriptions, tooltips and
   * accessible names set in initComponents are string literals and stay unchanged.
   */
  @Override
  public void traducirPanel() {
    establecerAyuda();
  }

// GEN-BEGIN:initComponents
  // <editor-fold defaultstate="collapsed" desc="Generated Code">
  private void initComponents() {
    // A fresh GridBagConstraints is assigned to this variable before each component. No setting
    // carries over from one cell to the next, and any field not written keeps the class defaults
    // (gridwidth 1, weights 0, insets 0).
    java.awt.GridBagConstraints gridBagConstraints;

    // The component name joins the box caption and the class name with an @ sign. The titled
    // border of the box below repeats the same caption text.
    setName("Comunidad Autónoma del Principado de Asturias@JPanelAnBAsturias");
    // tamx 7 and tamy 15 equal the seven columns (0 to 6) and fifteen rows (0 to 14) that the box
    // grid uses below. This class itself never reads them back.
    putClientProperty("tamx", "7");
    putClientProperty("tamy", "15");
    // These client properties, together with titulopagina, indLabel and indText, are only stored
    // on the panel here. Nothing in this class reads them.
    putClientProperty("gestorlistener", "false");
    putClientProperty("listalistener", "true");
    putClientProperty("titulopagina", "true");
    putClientProperty("indLabel", "20");
    putClientProperty("indText", "22");
    // The outer grid has three occupied rows: the heading at 0, the box at 1 and the spacer label
    // at 100.
    setLayout(new java.awt.GridBagLayout());

    gridBagConstraints = new java.awt.GridBagConstraints();

    
    // The title spans the whole width and sits in row 0 above the bordered box.
    jPTituloPag = new es.selbezo.pare.componentes.JTituloPag("",
            "Deducciones autonómicas", "Anexo B");
    jPTituloPag.setName("titulopag");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    // weightx 1.0 with horizontal fill stretches the heading to the panel width. The insets leave
    // 25 pixels at each side and 5 above and below.
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 5;
    gridBagConstraints.insets.left = 25;
    gridBagConstraints.insets.right = 25;
    gridBagConstraints.insets.top = 5;
    add(jPTituloPag, gridBagConstraints);
    
    gridBagConstraints = new java.awt.GridBagConstraints();

    
    caja = new javax.swing.JPanel();
    caja.setLayout(new java.awt.GridBagLayout());
    // The titled border draws the frame and caption of the box. The same caption appears in the
    // panel name set at the top of this method.
    caja.setBorder(new TitledBorder("Comunidad Autónoma del Principado de Asturias"));
    caja.setName("caja");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    // weightx 1.0 with horizontal fill makes the box take the full width minus its 25-pixel side
    // insets. weighty 0 keeps it at its preferred height.
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 25;
    gridBagConstraints.insets.right = 25;
    gridBagConstraints.insets.top = 0;
    add(caja, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // The single space gives the label the height of one text line. An empty string would give a
    // JLabel zero preferred height.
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
    // Row 100 only needs to exceed row 1. GridBagLayout gives unoccupied rows no height, so the
    // large value just keeps the spacer last.
    gridBagConstraints.gridy = 100;
    gridBagConstraints.weightx = 0.0;
    // This is the only nonzero weighty in the outer grid, so all extra vertical space goes to this
    // row.
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;
    add(jLBlabelAncla, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();

    jLBlabel1 = new javax.swing.JLabel("817");
    jLBlabel1.setName("label1");
    jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);    
    jLBlabel1.setFocusCycleRoot(false);
    jLBlabel1.setFocusable(false);
    jLBlabel1.setRequestFocusEnabled(false);
    jLBlabel1.setVerifyInputWhenFocusTarget(false);
    // East anchor with no fill keeps the label at its text width and pushes it against the entry
    // field in column 6. All the box-number labels in column 5 use this setting.
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
    jLBlabel1.setBorder(new LineBorder(Color.BLACK));    
    caja.add(jLBlabel1, gridBagConstraints);
    
    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane1 = new JTextPaneRaya();
    // True para que aparezcan las lineas para rellenar
    jTPtextpane1.setFormato(0, false, true, false, false);
    jTPtextpane1.setName("textpane1");
    // The description is a literal string. Because the pane is read-only and not focusable,
    // tabbing moves straight between entry fields.
    jTPtextpane1.setText("Por acogimiento no remunerado de mayores de 65 años");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    // gridwidth 5 covers columns 0 to 4, leaving columns 5 and 6 free for the box number and entry
    // on the same row.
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

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane4 = new JTextPaneRaya();
    jTPtextpane4.setFormato(0, false, true, false, false);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("Por adquisición o adecuación de vivienda habitual para contribuyentes discapacitados");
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
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(jTPtextpane4, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane5 = new JTextPaneRaya();
    jTPtextpane5.setFormato(0, false, true, false, false);
    jTPtextpane5.setName("textpane5");
    // The embedded line break puts this description on two lines, making row 2 taller than the
    // others. ipadx 20 adds 20 pixels to the pane's minimum width.
    jTPtextpane5.setText("Por adquisición o adecuación de vivienda habitual para contribuyentes con los que convivan sus cónyuges, \n" +
            "ascendientes o descendientes discapacitados");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 5;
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
    caja.add(jTPtextpane5, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane6 = new JTextPaneRaya();
    jTPtextpane6.setFormato(0, false, true, false, false);
    jTPtextpane6.setName("textpane6");
    jTPtextpane6.setText("Por inversión en vivienda habitual que tenga la consideración de protegida");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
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
    gridBagConstraints.insets.top = 0;
    caja.add(jTPtextpane6, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane7 = new JTextPaneRaya();
    jTPtextpane7.setFormato(0, false, true, false, false);
    jTPtextpane7.setName("textpane7");
    jTPtextpane7.setText("Por el arrendamiento de vivienda habitual");
    jTPtextpane7.setEditable(false);
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    // Row 4 breaks the pattern. This description takes only column 0, so columns 1 to 4 can hold
    // the NIF caption, box 943, the NIF field and the amount caption.
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 20;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(jTPtextpane7, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane8 = new JTextPaneRaya();
    // Passes false in the third position where the other descriptions pass true. Per the format
    // comment above, this caption is therefore drawn without fill lines.
    jTPtextpane8.setFormato(0, false, false, false, false);
    jTPtextpane8.setName("textpane8");
    jTPtextpane8.setText("NIF del arrendador:");
    jTPtextpane8.setEditable(false);
    jTPtextpane8.setFocusCycleRoot(false);
    jTPtextpane8.setFocusable(false);
    jTPtextpane8.setRequestFocusEnabled(false);
    jTPtextpane8.setOpaque(false);
    jTPtextpane8.setVerifyInputWhenFocusTarget(false);
    // Anchored east so the caption sits right next to box 943 in column 2, with ipadx 5 of extra
    // minimum width.
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 5;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(jTPtextpane8, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jLBlabel2 = new javax.swing.JLabel("943");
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
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel2.setBorder(new LineBorder(Color.BLACK));    
    caja.add(jLBlabel2, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Every PA field is built as AEATLVIrpf(true) and given setColumns(12). This matches the 12
    // columns of the total field, which also sits in column 6.
    lvPA1 = new AEATLVIrpf(true);
    // The name PA1 is the key cargar uses with establecerEstado. This field shares row 0 with box
    // 817 and the first description.
    lvPA1.setName("PA1");
    lvPA1.setColumns(12);
    // Tooltip, accessible name and accessible description carry identical text. Screen readers
    // therefore announce the same wording that appears on hover.
    lvPA1.
            setToolTipText("Principado de Asturias: Deducción por acogimiento no remunerado de mayores de 65 años");
    lvPA1.getAccessibleContext().
            setAccessibleName("Principado de Asturias: Deducción por acogimiento no remunerado de mayores de 65 años");
    lvPA1.getAccessibleContext().
            setAccessibleDescription("Principado de Asturias: Deducción por acogimiento no remunerado de mayores de 65 años");
    // CENTER anchor with no fill: the field keeps its own width and is centred in column 6.
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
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
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(lvPA1, gridBagConstraints);


    gridBagConstraints = new java.awt.GridBagConstraints();

    // Seven columns wide, narrower than the PA fields. It is placed in column 3 of row 4 and
    // anchored west so it sits beside box 943.
    jTFNIFAST = new javax.swing.JTextField("");
    jTFNIFAST.setName("NIFAST");
    jTFNIFAST.setColumns(7);
    jTFNIFAST.
      setToolTipText("Principado de Asturias: (1) NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
    jTFNIFAST.getAccessibleContext().
      setAccessibleName("Principado de Asturias: (1) NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
    jTFNIFAST.getAccessibleContext().
      setAccessibleDescription("Principado de Asturias: (1) NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(jTFNIFAST, gridBagConstraints);


    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane9 = new JTextPaneRaya();
    jTPtextpane9.setFormato(0, false, true, false, false);
    jTPtextpane9.setName("textpane9");
    // Caption for the amount on row 4, in column 4 just before box 821 and field PA5. ipadx 20
    // gives it extra minimum width.
    jTPtextpane9.setText("Importe de la deducción");
    jTPtextpane9.setEditable(false);
    jTPtextpane9.setFocusCycleRoot(false);
    jTPtextpane9.setFocusable(false);
    jTPtextpane9.setRequestFocusEnabled(false);
    jTPtextpane9.setOpaque(false);
    jTPtextpane9.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 20;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(jTPtextpane9, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jLBlabel4 = new javax.swing.JLabel("821");
    jLBlabel4.setName("label4");
    jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);    
    jLBlabel4.setFocusCycleRoot(false);
    jLBlabel4.setFocusable(false);
    jLBlabel4.setRequestFocusEnabled(false);
    jLBlabel4.setVerifyInputWhenFocusTarget(false);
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
    jLBlabel4.setBorder(new LineBorder(Color.BLACK));    
    caja.add(jLBlabel4, gridBagConstraints);
    
    gridBagConstraints = new java.awt.GridBagConstraints();

    // The total is a plain JTextField rather than AEATLVIrpf. It sits at row 14, column 6, with a
    // 10-pixel top gap shared by label 717 and the total description, so the whole total row
    // stands apart from the rows above.
    jTFT717PA = new javax.swing.JTextField("");
    jTFT717PA.setName("T717PA");
    jTFT717PA.setColumns(12);
    jTFT717PA.
      setToolTipText("Principado de Asturias: Suma de las casillas [817] a [828] + [564] + [307]");
    jTFT717PA.getAccessibleContext().
      setAccessibleName("Principado de Asturias: Suma de las casillas [817] a [828] + [564] + [307]");
    jTFT717PA.getAccessibleContext().
      setAccessibleDescription("Principado de Asturias: Suma de las casillas [817] a [828] + [564] + [307]");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 14;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;
    caja.add(jTFT717PA, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Labels 818 to 820 number rows 1 to 3. Label 821 was already placed on row 4 beside the
    // amount caption.
    jLBlabel5 = new javax.swing.JLabel("818");
    jLBlabel5.setName("label5");
    jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);    
    jLBlabel5.setFocusCycleRoot(false);
    jLBlabel5.setFocusable(false);
    jLBlabel5.setRequestFocusEnabled(false);
    jLBlabel5.setVerifyInputWhenFocusTarget(false);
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
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel5.setBorder(new LineBorder(Color.BLACK));    
    caja.add(jLBlabel5, gridBagConstraints);


    gridBagConstraints = new java.awt.GridBagConstraints();

    jLBlabel6 = new javax.swing.JLabel("819");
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
    // A 15-pixel top inset moves 819 down within row 2, which its two-line description makes
    // taller. lvPA3 uses the same inset, so the label and field stay level with each other.
    gridBagConstraints.insets.top = 15;
    jLBlabel6.setBorder(new LineBorder(Color.BLACK));    
    caja.add(jLBlabel6, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jLBlabel7 = new javax.swing.JLabel("820");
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
    jLBlabel7.setBorder(new LineBorder(Color.BLACK));    
    caja.add(jLBlabel7, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Labels 822 to 824 number rows 5 to 7, continuing the run in column 5.
    jLBlabel8 = new javax.swing.JLabel("822");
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
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel8.setBorder(new LineBorder(Color.BLACK));    
    caja.add(jLBlabel8, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jLBlabel9 = new javax.swing.JLabel("823");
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
    gridBagConstraints.gridy = 6;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel9.setBorder(new LineBorder(Color.BLACK));    
    caja.add(jLBlabel9, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jLBlabel10 = new javax.swing.JLabel("824");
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
    gridBagConstraints.gridy = 7;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel10.setBorder(new LineBorder(Color.BLACK));    
    caja.add(jLBlabel10, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Label 717 heads total row 14 and carries the same 10-pixel top inset as the rest of that
    // row.
    jLBlabel11 = new javax.swing.JLabel("717");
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
    gridBagConstraints.gridy = 14;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;
    jLBlabel11.setBorder(new LineBorder(Color.BLACK));    
    caja.add(jLBlabel11, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Descriptions for rows 5 to 11 follow. Each spans columns 0 to 4 with the same read-only,
    // non-focusable setup.
    jTPtextpane10 = new JTextPaneRaya();
    jTPtextpane10.setFormato(0, false, true, false, false);
    jTPtextpane10.setName("textpane10");
    jTPtextpane10.setText("Para el fomento del autoempleo de las mujeres y los jóvenes emprendedores");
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
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(jTPtextpane10, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane11 = new JTextPaneRaya();
    jTPtextpane11.setFormato(0, false, true, false, false);
    jTPtextpane11.setName("textpane11");
    jTPtextpane11.setText("Para el fomento del autoempleo");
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
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(jTPtextpane11, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane12 = new JTextPaneRaya();
    jTPtextpane12.setFormato(0, false, true, false, false);
    jTPtextpane12.setName("textpane12");
    jTPtextpane12.setText("Por donación de fincas rústicas a favor del Principado de Asturias ");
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

    jTPtextpane15 = new JTextPaneRaya();
    jTPtextpane15.setFormato(0, false, true, false, false);
    jTPtextpane15.setName("textpane15");
    jTPtextpane15.setText("Por adopción internacional de menores");
    jTPtextpane15.setEditable(false);
    jTPtextpane15.setFocusCycleRoot(false);
    jTPtextpane15.setFocusable(false);
    jTPtextpane15.setRequestFocusEnabled(false);
    jTPtextpane15.setOpaque(false);
    jTPtextpane15.setVerifyInputWhenFocusTarget(false);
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
    caja.add(jTPtextpane15, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane16 = new JTextPaneRaya();
    jTPtextpane16.setFormato(0, false, true, false, false);
    jTPtextpane16.setName("textpane16");
    jTPtextpane16.setText("Por partos múltiples o por dos o más adopciones constituidas en la misma fecha");
    jTPtextpane16.setEditable(false);
    jTPtextpane16.setFocusCycleRoot(false);
    jTPtextpane16.setFocusable(false);
    jTPtextpane16.setRequestFocusEnabled(false);
    jTPtextpane16.setOpaque(false);
    jTPtextpane16.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 5;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 9;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(jTPtextpane16, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane17 = new JTextPaneRaya();
    jTPtextpane17.setFormato(0, false, true, false, false);
    jTPtextpane17.setName("textpane17");
    jTPtextpane17.setText("Para familias numerosas");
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

    jTPtextpane18 = new JTextPaneRaya();
    jTPtextpane18.setFormato(0, false, true, false, false);
    jTPtextpane18.setName("textpane18");
    jTPtextpane18.setText("Para familias monoparentales");
    jTPtextpane18.setEditable(false);
    jTPtextpane18.setFocusCycleRoot(false);
    jTPtextpane18.setFocusable(false);
    jTPtextpane18.setRequestFocusEnabled(false);
    jTPtextpane18.setOpaque(false);
    jTPtextpane18.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 5;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 11;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(jTPtextpane18, gridBagConstraints);
    
    gridBagConstraints = new java.awt.GridBagConstraints();

    // Labels 825 to 828 number rows 8 to 11, the last of the consecutive run before 564 and 307.
    jLBlabel14 = new javax.swing.JLabel("825");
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
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel14.setBorder(new LineBorder(Color.BLACK));    
    caja.add(jLBlabel14, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jLBlabel15 = new javax.swing.JLabel("826");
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
    gridBagConstraints.gridy = 9;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel15.setBorder(new LineBorder(Color.BLACK));    
    caja.add(jLBlabel15, gridBagConstraints);


    gridBagConstraints = new java.awt.GridBagConstraints();

    jLBlabel16 = new javax.swing.JLabel("827");
    jLBlabel16.setName("label16");
    jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);    
    jLBlabel16.setFocusCycleRoot(false);
    jLBlabel16.setFocusable(false);
    jLBlabel16.setRequestFocusEnabled(false);
    jLBlabel16.setVerifyInputWhenFocusTarget(false);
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
    jLBlabel16.setBorder(new LineBorder(Color.BLACK));    
    caja.add(jLBlabel16, gridBagConstraints);


    gridBagConstraints = new java.awt.GridBagConstraints();

    jLBlabel17 = new javax.swing.JLabel("828");
    jLBlabel17.setName("label17");
    jLBlabel17.setHorizontalAlignment(SwingConstants.CENTER);    
    jLBlabel17.setFocusCycleRoot(false);
    jLBlabel17.setFocusable(false);
    jLBlabel17.setRequestFocusEnabled(false);
    jLBlabel17.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 5;
    gridBagConstraints.gridy = 11;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel17.setBorder(new LineBorder(Color.BLACK));    
    caja.add(jLBlabel17, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // PA2 goes to row 1 beside box 818. Fields are added out of row order (PA3 comes after PA7),
    // which does not change placement because GridBagLayout positions each cell by gridx and
    // gridy.
    lvPA2 = new AEATLVIrpf(true);
    lvPA2.setName("PA2");
    lvPA2.setColumns(12);
    lvPA2.
            setToolTipText("Principado de Asturias: Deducción por adquisición o adecuación de vivienda habitual para contribuyentes discapacitados");
    lvPA2.getAccessibleContext().
            setAccessibleName("Principado de Asturias: Deducción por adquisición o adecuación de vivienda habitual para contribuyentes discapacitados");
    lvPA2.getAccessibleContext().
            setAccessibleDescription("Principado de Asturias: Deducción por adquisición o adecuación de vivienda habitual para contribuyentes discapacitados");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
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
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(lvPA2, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    lvPA4 = new AEATLVIrpf(true);
    lvPA4.setName("PA4");
    lvPA4.setColumns(12);
    lvPA4.
            setToolTipText("Principado de Asturias: Deducción por inversión en vivienda habitual que tenga la consideración de protegida");
    lvPA4.getAccessibleContext().
            setAccessibleName("Principado de Asturias: Deducción por inversión en vivienda habitual que tenga la consideración de protegida");
    lvPA4.getAccessibleContext().
            setAccessibleDescription("Principado de Asturias: Deducción por inversión en vivienda habitual que tenga la consideración de protegida");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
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
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(lvPA4, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    lvPA5 = new AEATLVIrpf(true);
    lvPA5.setName("PA5");
    lvPA5.setColumns(12);
    lvPA5.
            setToolTipText("Principado de Asturias: Deducción por el arrendamiento de vivienda habitual");
    lvPA5.getAccessibleContext().
            setAccessibleName("Principado de Asturias: Deducción por el arrendamiento de vivienda habitual");
    lvPA5.getAccessibleContext().
            setAccessibleDescription("Principado de Asturias: Deducción por el arrendamiento de vivienda habitual");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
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
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(lvPA5, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    lvPA6 = new AEATLVIrpf(true);
    lvPA6.setName("PA6");
    lvPA6.setColumns(12);
    lvPA6.
            setToolTipText("Principado de Asturias: Deducción para el fomento del autoempleo de las mujeres y los jóvenes emprendedores");
    lvPA6.getAccessibleContext().
            setAccessibleName("Principado de Asturias: Deducción para el fomento del autoempleo de las mujeres y los jóvenes emprendedores");
    lvPA6.getAccessibleContext().
            setAccessibleDescription("Principado de Asturias: Deducción para el fomento del autoempleo de las mujeres y los jóvenes emprendedores");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(lvPA6, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    lvPA7 = new AEATLVIrpf(true);
    lvPA7.setName("PA7");
    lvPA7.setColumns(12);
    lvPA7.
            setToolTipText("Principado de Asturias: Deducción para el fomento del autoempleo");
    lvPA7.getAccessibleContext().
            setAccessibleName("Principado de Asturias: Deducción para el fomento del autoempleo");
    lvPA7.getAccessibleContext().
            setAccessibleDescription("Principado de Asturias: Deducción para el fomento del autoempleo");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(lvPA7, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // PA3 is created after PA7 yet lands in row 2 beside 819, through gridy 2 and the matching
    // 15-pixel top inset.
    lvPA3 = new AEATLVIrpf(true);
    lvPA3.setName("PA3");
    lvPA3.setColumns(12);
    lvPA3.
            setToolTipText("Principado de Asturias: Deducción por adquisición o adecuación de vivienda habitual para contribuyentes con los que convivan sus cónyuges, ascendientes o descendientes discapacitados");
    lvPA3.getAccessibleContext().
            setAccessibleName("Principado de Asturias: Deducción por adquisición o adecuación de vivienda habitual para contribuyentes con los que convivan sus cónyuges, ascendientes o descendientes discapacitados");
    lvPA3.getAccessibleContext().
            setAccessibleDescription("Principado de Asturias: Deducción por adquisición o adecuación de vivienda habitual para contribuyentes con los que convivan sus cónyuges, ascendientes o descendientes discapacitados");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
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
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 15;
    caja.add(lvPA3, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    lvPA8 = new AEATLVIrpf(true);
    lvPA8.setName("PA8");
    lvPA8.setColumns(12);
    lvPA8.
            setToolTipText("Principado de Asturias: Deducción por donación de fincas rústicas a favor del Principado de Asturias");
    lvPA8.getAccessibleContext().
            setAccessibleName("Principado de Asturias: Deducción por donación de fincas rústicas a favor del Principado de Asturias");
    lvPA8.getAccessibleContext().
            setAccessibleDescription("Principado de Asturias: Deducción por donación de fincas rústicas a favor del Principado de Asturias");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(lvPA8, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    lvPA9 = new AEATLVIrpf(true);
    lvPA9.setName("PA9");
    lvPA9.setColumns(12);
    lvPA9.
            setToolTipText("Principado de Asturias: Deducción por adopción internacional de menores");
    lvPA9.getAccessibleContext().
            setAccessibleName("Principado de Asturias: Deducción por adopción internacional de menores");
    lvPA9.getAccessibleContext().
            setAccessibleDescription("Principado de Asturias: Deducción por adopción internacional de menores");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(lvPA9, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    lvPA10 = new AEATLVIrpf(true);
    lvPA10.setName("PA10");
    lvPA10.setColumns(12);
    lvPA10.
            setToolTipText("Principado de Asturias: Deducción por partos múltiples o por dos o más adopciones constituidas en la misma fecha");
    lvPA10.getAccessibleContext().
            setAccessibleName("Principado de Asturias: Deducción por partos múltiples o por dos o más adopciones constituidas en la misma fecha");
    lvPA10.getAccessibleContext().
            setAccessibleDescription("Principado de Asturias: Deducción por partos múltiples o por dos o más adopciones constituidas en la misma fecha");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 9;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(lvPA10, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    lvPA11 = new AEATLVIrpf(true);
    lvPA11.setName("PA11");
    lvPA11.setColumns(12);
    lvPA11.
            setToolTipText("Principado de Asturias: Deducción para familias numerosas");
    lvPA11.getAccessibleContext().
            setAccessibleName("Principado de Asturias: Deducción para familias numerosas");
    lvPA11.getAccessibleContext().
            setAccessibleDescription("Principado de Asturias: Deducción para familias numerosas");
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
    caja.add(lvPA11, gridBagConstraints);
    
    gridBagConstraints = new java.awt.GridBagConstraints();

    // PA12 completes row 11 beside box 828, the last row covered by the 817 to 828 range named in
    // the total's formula.
    lvPA12 = new AEATLVIrpf(true);
    lvPA12.setName("PA12");
    lvPA12.setColumns(12);
    lvPA12.
            setToolTipText("Principado de Asturias: Deducción para familias monoparentales");
    lvPA12.getAccessibleContext().
            setAccessibleName("Principado de Asturias: Deducción para familias monoparentales");
    lvPA12.getAccessibleContext().
            setAccessibleDescription("Principado de Asturias: Deducción para familias monoparentales");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 11;
    
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(lvPA12, gridBagConstraints);
    
    gridBagConstraints = new java.awt.GridBagConstraints();
    
    // Built with the name textpane19 and the value 2, then filled through indexed setText and
    // setFormato calls. Index 0 takes the heading and index 1 the formula.
    jTPtextpane19 = new AEATJTextPane("textpane19", 2);
    jTPtextpane19.
            setText(0, "Total deducciones autonómicas");
    jTPtextpane19.setFormato(0, 3, false, false, false, false);
    jTPtextpane19.setText(1, "(suma de las casillas [817] a [828] + [564] + [307])");
    jTPtextpane19.setFormato(1, 0, false, true, false, false);
    jTPtextpane19.setFocusCycleRoot(false);
    jTPtextpane19.setFocusable(false);
    jTPtextpane19.setRequestFocusEnabled(false);
    jTPtextpane19.setOpaque(false);
    jTPtextpane19.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 5;
    gridBagConstraints.gridx = 0;
    // Spans columns 0 to 4 like the other descriptions, with the 10-pixel top gap of the total
    // row.
    gridBagConstraints.gridy = 14;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;
    caja.add(jTPtextpane19, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Rows 12 and 13 are created after the total row, but gridy places them between row 11 and the
    // total.
    jTPtextpane20 = new JTextPaneRaya();
    jTPtextpane20.setFormato(0, false, true, false, false);
    jTPtextpane20.setName("textpane20");
    jTPtextpane20.setText("Por acogimiento familiar de menores");
    jTPtextpane20.setEditable(false);
    jTPtextpane20.setFocusCycleRoot(false);
    jTPtextpane20.setFocusable(false);
    jTPtextpane20.setRequestFocusEnabled(false);
    jTPtextpane20.setOpaque(false);
    jTPtextpane20.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 5;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 12;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(jTPtextpane20, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Label 564 numbers row 12, beside the description of foster care for minors.
    jLBlabel18 = new javax.swing.JLabel("564");
    jLBlabel18.setName("label18");
    jLBlabel18.setHorizontalAlignment(SwingConstants.CENTER);    
    jLBlabel18.setFocusCycleRoot(false);
    jLBlabel18.setFocusable(false);
    jLBlabel18.setRequestFocusEnabled(false);
    jLBlabel18.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 5;
    gridBagConstraints.gridy = 12;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel18.setBorder(new LineBorder(Color.BLACK));    
    caja.add(jLBlabel18, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    lvPA13 = new AEATLVIrpf(true);
    lvPA13.setName("PA13");
    lvPA13.setColumns(12);
    lvPA13.
            setToolTipText("Principado de Asturias: Deducción por acogimiento familiar de menores");
    lvPA13.getAccessibleContext().
            setAccessibleName("Principado de Asturias: Deducción por acogimiento familiar de menores");
    lvPA13.getAccessibleContext().
            setAccessibleDescription("Principado de Asturias: Deducción por acogimiento familiar de menores");
    // West anchor, like PA14, unlike the CENTER anchor of PA1 to PA12.
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 12;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(lvPA13, gridBagConstraints);


    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane21 = new JTextPaneRaya();
    jTPtextpane21.setFormato(0, false, true, false, false);
    jTPtextpane21.setName("textpane21");
    jTPtextpane21.setText("Por certificación de la gestión forestal sostenible");
    jTPtextpane21.setEditable(false);
    jTPtextpane21.setFocusCycleRoot(false);
    jTPtextpane21.setFocusable(false);
    jTPtextpane21.setRequestFocusEnabled(false);
    jTPtextpane21.setOpaque(false);
    jTPtextpane21.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 5;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 13;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(jTPtextpane21, gridBagConstraints);


    gridBagConstraints = new GridBagConstraints();

    // Label 307 numbers row 13, the last deduction row before the total.
    jLBlabel19 = new javax.swing.JLabel("307");
    jLBlabel19.setName("label19");
    jLBlabel19.setHorizontalAlignment(SwingConstants.CENTER);    
    jLBlabel19.setFocusCycleRoot(false);
    jLBlabel19.setFocusable(false);
    jLBlabel19.setRequestFocusEnabled(false);
    jLBlabel19.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 5;
    gridBagConstraints.gridy = 13;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel19.setBorder(new LineBorder(Color.BLACK));    
    caja.add(jLBlabel19, gridBagConstraints);


    gridBagConstraints = new GridBagConstraints();

    // PA14 completes row 13. Nothing is added after it, so row 14 holds only the total.
    lvPA14 = new AEATLVIrpf(true);
    lvPA14.setName("PA14");
    lvPA14.setColumns(12);
    lvPA14.
            setToolTipText("Principado de Asturias: Deducción por certificación de la gestión forestal sostenible");
    lvPA14.getAccessibleContext().
            setAccessibleName("Principado de Asturias: Deducción por certificación de la gestión forestal sostenible");
    lvPA14.getAccessibleContext().
            setAccessibleDescription("Principado de Asturias: Deducción por certificación de la gestión forestal sostenible");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 13;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(lvPA14, gridBagConstraints);

  }
// </editor-fold>//GEN-END:initComponents

    @Override
    public boolean cargar() {
        // Runs in a fixed order: find the active declaration, write the fourteen field states into
        // that declaration's engine, load through the component list, then refresh the content
        // flag. The states are written first so they are already in place when the list loads.
        boolean resultado = true;
        // The cast requires the rules engine's model interface to be a FuncionesRenta. Any other
        // type throws ClassCastException before any state is written.
        FuncionesRenta interfaz = (FuncionesRenta) Aplicacion.
                getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();
        Declarantes decl = null;
        // If cualDeclaracion throws, the exception is logged at fatal level and decl stays null.
        // Execution then continues with that null.
        try {
            decl = interfaz.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        // irDeclaracion receives decl even when it is null. The returned m is the engine that
        // receives all fourteen state calls below.
        IMotor m = interfaz.irDeclaracion(decl);
        // Only Hijo1, Hijo2 and UnidadFamiliar take this branch. Any other value, including null,
        // goes to the else branch, because == against an enum constant is simply false for null.
        if (decl == Declarantes.Hijo1 || decl == Declarantes.Hijo2 || decl ==
                Declarantes.UnidadFamiliar) {
            // Worked case: for Hijo1 or Hijo2, every PA field gets 254 except PA6 and PA7, which
            // get 255. For UnidadFamiliar, all fourteen get 254.
            m.establecerEstado("PA1", 254);
            m.establecerEstado("PA2", 254);
            m.establecerEstado("PA3", 254);
            m.establecerEstado("PA4", 254);
            m.establecerEstado("PA5", 254);
            // PA6 and PA7 are the only fields whose state differs between UnidadFamiliar and the
            // two Hijo values.
            if (decl == Declarantes.UnidadFamiliar) {
                m.establecerEstado("PA6", 254);
                m.establecerEstado("PA7", 254);
            } else {
                m.establecerEstado("PA6", 255);
                m.establecerEstado("PA7", 255);
            }
            m.establecerEstado("PA8", 254);
            m.establecerEstado("PA9", 254);
            m.establecerEstado("PA10", 254);
            m.establecerEstado("PA11", 254);
            m.establecerEstado("PA12", 254);
            m.establecerEstado("PA13", 254);
            m.establecerEstado("PA14", 254);

        } else {
            // Every other declarant, and a null decl, sets all fourteen PA states to 255.
            m.establecerEstado("PA1", 255);
            m.establecerEstado("PA2", 255);
            m.establecerEstado("PA3", 255);
            m.establecerEstado("PA4", 255);
            m.establecerEstado("PA5", 255);
            m.establecerEstado("PA6", 255);
            m.establecerEstado("PA7", 255);
            m.establecerEstado("PA8", 255);
            m.establecerEstado("PA9", 255);
            m.establecerEstado("PA10", 255);
            m.establecerEstado("PA11", 255);
            m.establecerEstado("PA12", 255);
            m.establecerEstado("PA13", 255);
            m.establecerEstado("PA14", 255);
        }
        // The list's result replaces the initial true, so cargar returns exactly what
        // mlComponentes.cargar reports.
        resultado = mlComponentes.cargar();
        // Called for its side effect of updating the has-data flag. Its return value is not used
        // here.
        tieneContenido();
        return resultado;
    }

    /**
     * Empty override: calling it leaves focus where it is.
     */
    @Override
    public void setInitialFocus() {
    }

    /**
     * Empty override: this panel restores no values when asked.
     */
    @Override
    public void restaurarValoresIniciales() {
    }

    /**
     * Empty override: this panel releases nothing when asked.
     */
    @Override
    public void liberaRecursos() {
    }

    /**
     * Returns whatever the component list reports as its root, unchanged.
     */
    public String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * The error state comes solely from the component list bound in the constructor.
     */
    @Override
    public boolean getError() {
        return mlComponentes.getError();
    }

    @Override
    public boolean tieneContenido() {
        // Stores the list's answer through setTieneDatos, then returns isTieneDatos. The returned
        // value therefore matches what later isTieneDatos reads see.
        setTieneDatos(mlComponentes.tieneContenido());
        return isTieneDatos();
    }
}
