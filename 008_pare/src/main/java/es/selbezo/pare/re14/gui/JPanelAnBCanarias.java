/*
 * Builds one page of a form: a titled box of rows for entering the Canarias autonomous deductions,
 * most rows pairing a read-only description, a boxed number and an input field. initComponents
 * places everything in two nested GridBagLayouts. The outer panel stacks the page title, the box
 * and a spacer. The box puts descriptions in columns 0 to 8, box numbers in column 9 and inputs in
 * column 10. The constructor must build the components before it tags them with help topics,
 * registers the panel and binds the component list. mlComponentes holds the shared state: loading,
 * errors, the root value and the has-content flag are delegated to it.
 */
package es.selbezo.pare.re14.gui;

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

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * A final panel that extends JPanelRenta and implements AEATcontenedores. The overrides below fill
 * in hooks those types declare. Every visible child is created in initComponents, and this class
 * never adds or removes children after that.
 */
public final class JPanelAnBCanarias
    extends JPanelRenta implements AEATcontenedores {
  /**
   * A fixed serialization id, so the stream identifier does not depend on the class's current
   * shape. Serialization finds it by name as long as it is static, final and long, so package
   * access instead of private still works.
   */
  static final long serialVersionUID = 0L;
  
    /**
     * Component list created eagerly as an AEATListaConMotor and bound to this panel as the last
     * constructor step through contenedor(this). cargar, raiz, getError and tieneContenido all
     * forward to it, so each of them acts on a list the constructor has already bound.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * Page header. It is added to the outer grid's first row and spans its full width.
     */
    private JTituloPag jPTituloPag;
  /**
   * Bordered inner panel with its own GridBagLayout. Every description, box number and input field
   * is added to it rather than to this panel, so its grid coordinates are separate from the outer
   * ones.
   */
  private JPanel caja;
  /**
   * Blank spacer placed at outer row 100. It is the only component here with vertical weight, so
   * it takes up extra height and keeps the title and the box at the top.
   */
  private JLabel jLBlabelAncla;
  /**
   * Read-only description panes for the left-hand text of each row. The numeric suffixes are
   * creation names and do not follow grid rows: textpane11 is placed above textpane9, and several
   * numbers are skipped.
   */
  private JTextPaneRaya jTPtextpane1;
  private JTextPaneRaya jTPtextpane2;
  private JTextPaneRaya jTPtextpane3;
  private JTextPaneRaya jTPtextpane4;
  private JTextPaneRaya jTPtextpane5;
  private JTextPaneRaya jTPtextpane6;
  private JTextPaneRaya jTPtextpane9;
  private JTextPaneRaya jTPtextpane11;
  /**
   * Labels that show box numbers with a black outline. Most sit in column 9, but those on rows 12
   * to 15 sit in inner columns. Their printed numbers do not follow the field suffixes either.
   */
  private JLabel jLBlabel0;
  private JLabel jLBlabel1;
  private JLabel jLBlabel2;
  private JLabel jLBlabel3;
  private JLabel jLBlabel4;
  private JLabel jLBlabel5;
  private JLabel jLBlabel6;
  private JLabel jLBlabel7;
  private JLabel jLBlabel8;
  private JTextPaneRaya jTPtextpane12;
  private JLabel jLBlabel9;
  /**
   * Amount inputs declared as AEATLanzaVentana but each created as AEATLVIrpf(true). These
   * assignments compile only while AEATLVIrpf remains a subtype of AEATLanzaVentana.
   */
  private AEATLanzaVentana lvCAN1;
  /**
   * Input for row 7. Unlike the other deduction rows it is built with new JTextField("") instead
   * of AEATLVIrpf(true), so it has only JTextField's own behaviour.
   */
  private JTextField jTFCAN8;
  /**
   * Total field on row 19, also a plain JTextField. This class never writes a value into it; its
   * tooltip names the boxes whose sum it stands for.
   */
  private JTextField jTFDEDAUTCAN;
  private JTextPaneRaya jTPtextpane13;
  private JTextPaneRaya jTPtextpane14;
  private JTextPaneRaya jTPtextpane16;
  private JTextPaneRaya jTPtextpane17;
  private JLabel jLBlabel12;
  private JLabel jLBlabel13;
  private JLabel jLBlabel14;
  private JLabel jLBlabel15;
  private AEATLanzaVentana lvCAN11;
  private AEATLanzaVentana lvCAN12;
  private JTextPaneRaya jTPtextpane18;
  /**
   * Landlord identifier input on row 12. It sits between box label 810 in column 4 and the
   * "Importe de la deducción" caption that starts at column 6.
   */
  private JTextField jTFNIFCAN;
  private JTextPaneRaya jTPtextpane19;
  private JLabel jLBlabel16;
  /**
   * Two-part caption for the total row. Unlike the JTextPaneRaya panes, its text and format are
   * set per part, by index.
   */
  private AEATJTextPane jTPtextpane21;
  private JTextPaneRaya jTPtextpane22;
  private JLabel jLBlabel17;
  private AEATLanzaVentana lvCAN2;
  private AEATLanzaVentana lvCAN3;
  private AEATLanzaVentana lvCAN4;
  private AEATLanzaVentana lvCAN5;
  private AEATLanzaVentana lvCAN6;
  private AEATLanzaVentana lvCAN7;
  private AEATLanzaVentana lvCAN9;
  private AEATLanzaVentana lvCAN10;
  private AEATLanzaVentana lvCAN13;
  private JTextPaneRaya jTPtextpane23;
  private JTextPaneRaya jTPtextpane24;
  private JLabel jLBlabel18;
  private JLabel jLBlabel19;
  private AEATLanzaVentana lvCAN15;
  private AEATLanzaVentana lvCAN16;
  /**
   * Cadastral reference input on row 14, 20 columns wide, placed alone in column 2.
   */
  private JTextField jTFRCCAN;
  private JTextPaneRaya jTPtextpane25;
  private JLabel jLBlabel20;
  /**
   * Single-mark field on row 14. Its tooltip asks for an X when there is no cadastral reference.
   */
  private JTextField jTFRCNO;
  private JTextPaneRaya jTPtextpane26;
  private JLabel jLBlabel21;
  /**
   * Input on row 15 for the total amounts paid to the landlord. It spans columns 7 and 8.
   */
  private JTextField jTFCANON;
  private JTextPaneRaya jTPtextpane27;
  private JLabel jLBlabel22;
  /**
   * Input on row 13 for the identification number in the country of residence. It spans columns 5
   * to 9.
   */
  private JTextField jTFNONIFCAN;

  /**
   * The order of steps matters. Components come first, then the size, then the help keys, then the
   * two registrations, and binding the list comes last. The help step dereferences the component
   * fields, and the registrations receive the panel with all its children.
   */
  public JPanelAnBCanarias() {
    // Until this returns, every component field is null and the panel has no children.
    initComponents();
    // Fixed size of 783 by 420 pixels. A parent's layout manager can still change it later.
    setSize(783, 420);
    // Runs after initComponents so the fields it touches exist. Run any earlier, the first
    // putClientProperty would throw a NullPointerException, which establecerAyuda catches and
    // logs, leaving every field untagged.
    establecerAyuda();
    // Both registrations receive the panel with all its children and their help properties already
    // in place. Before initComponents they would have received an empty panel.
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorListener.annadirListeners(this);
    // Binding the list is the final step, so at that point the panel already has its children,
    // help properties and both registrations.
    this.mlComponentes.contenedor(this);
  }

  /**
   * Re-applies only the help keys. Every caption, tooltip and accessible name is a string literal
   * set once in initComponents, so this call leaves them unchanged.
   */
  @Override
  public void traducirPanel() {
    establecerAyuda();
  }

  /**
   * Stores the resource found under "canarias" as the HELPTOPIC client property of 19 fields, then
   * calls AEATHerramientas.initHelp on the whole panel. The lookup is repeated for each field, so
   * all 19 get the same value as long as the resource does not change in between. A
   * RuntimeException stops the sequence where it happens: earlier fields keep their new topic,
   * later fields keep whatever they had, and initHelp is skipped.
   */
  public void establecerAyuda() {
    try {
      // putClientProperty stores the value on the component under the key HELPTOPIC. A null value
      // would remove the property instead of storing it, as JComponent defines.
      lvCAN1.putClientProperty(
          "HELPTOPIC",
          Aplicacion.getmResourceAyuda().getString("canarias"));
      lvCAN2.putClientProperty(
          "HELPTOPIC",
          Aplicacion.getmResourceAyuda().getString("canarias"));
      lvCAN3.putClientProperty(
          "HELPTOPIC",
          Aplicacion.getmResourceAyuda().getString("canarias"));
      lvCAN4.putClientProperty(
          "HELPTOPIC",
          Aplicacion.getmResourceAyuda().getString("canarias"));
      lvCAN5.putClientProperty(
          "HELPTOPIC",
          Aplicacion.getmResourceAyuda().getString("canarias"));
      lvCAN6.putClientProperty(
          "HELPTOPIC",
          Aplicacion.getmResourceAyuda().getString("canarias"));
      lvCAN7.putClientProperty(
          "HELPTOPIC",
          Aplicacion.getmResourceAyuda().getString("canarias"));
      // CAN8 gets the same tag as the AEATLVIrpf fields even though it is a plain JTextField,
      // because putClientProperty comes from JComponent, which both extend.
      jTFCAN8.putClientProperty(
          "HELPTOPIC",
          Aplicacion.getmResourceAyuda().getString("canarias"));
      lvCAN9.putClientProperty(
          "HELPTOPIC",
          Aplicacion.getmResourceAyuda().getString("canarias"));
      lvCAN10.putClientProperty(
          "HELPTOPIC",
          Aplicacion.getmResourceAyuda().getString("canarias"));
      lvCAN11.putClientProperty(
          "HELPTOPIC",
          Aplicacion.getmResourceAyuda().getString("canarias"));
      lvCAN12.putClientProperty(
          "HELPTOPIC",
          Aplicacion.getmResourceAyuda().getString("canarias"));
      lvCAN13.putClientProperty(
          "HELPTOPIC",
          Aplicacion.getmResourceAyuda().getString("canarias"));
      // The rental-detail fields RCCAN, RCNO and CANON get the same help key as the amount fields.
      jTFRCCAN.putClientProperty(
          "HELPTOPIC",
          Aplicacion.getmResourceAyuda().getString("canarias"));
      jTFRCNO.putClientProperty(
          "HELPTOPIC",
          Aplicacion.getmResourceAyuda().getString("canarias"));
      jTFCANON.putClientProperty(
          "HELPTOPIC",
          Aplicacion.getmResourceAyuda().getString("canarias"));
      lvCAN15.putClientProperty(
          "HELPTOPIC",
          Aplicacion.getmResourceAyuda().getString("canarias"));
      lvCAN16.putClientProperty(
          "HELPTOPIC",
          Aplicacion.getmResourceAyuda().getString("canarias"));
      // NIFCAN is the last field tagged. This order does not follow the grid; it only decides
      // which fields stay untagged if a lookup part-way through throws.
      jTFNIFCAN.putClientProperty(
          "HELPTOPIC",
          Aplicacion.getmResourceAyuda().getString("canarias"));
      // Runs only after all 19 properties are set, so anything it reads from the panel already
      // includes them. It is skipped if any earlier statement throws.
      AEATHerramientas.initHelp(this);
    }
    catch (RuntimeException e) {
      AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
    }
  }
  /**
   * Este método es llamado desde el constructor para
   * inicializar la forma.
   */
  private void initComponents() {
    // Panel name made of the region title and the class name joined by "@". getName returns
    // exactly this string.
    setName("Comunidad Aut\u00f3noma de Ca" +
            "narias@JPanelAnBCanarias");
    // Seven client properties describing the panel. Every value is stored as a String, including
    // the numeric-looking ones, so a reader gets String objects back.
    putClientProperty("tamx", "11");
    putClientProperty("tamy", "20");
    putClientProperty("gestorlistener", "false");
    putClientProperty("listalistener", "true");
    putClientProperty("titulopagina", "true");
    putClientProperty("indLabel", "24");
    putClientProperty("indText", "29");
    // The outer grid has three children: the title on row 0, the box on row 1 and the spacer on
    // row 100. Rows with no component take no height.
    setLayout(new GridBagLayout());

        // Title constraints. REMAINDER width makes it span every column of the outer grid. weightx
        // 1.0 with HORIZONTAL fill stretches it to the panel width minus the side insets.
        GridBagConstraints gridBagConstraints0 = new GridBagConstraints();
        // Title built from three strings: an empty one, "Deducciones autonómicas" and "Anexo B".
        // It is named titulopag on the next line.
        jPTituloPag = new es.selbezo.pare.componentes.JTituloPag("", "Deducciones auton\u00f3micas", "Anexo B");
        jPTituloPag.setName("titulopag");
        gridBagConstraints0.anchor = GridBagConstraints.WEST;
        gridBagConstraints0.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints0.gridheight = 1;
        gridBagConstraints0.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints0.gridx = 0;
        gridBagConstraints0.gridy = 0;
        gridBagConstraints0.ipadx = 0;
        gridBagConstraints0.ipady = 0;
        gridBagConstraints0.weightx = 1.0;
        gridBagConstraints0.weighty = 0.0;
        // The 25-pixel left and right insets match the box's, so the edges of the title and the
        // box line up. The 5-pixel top and bottom insets separate the title from the panel edge
        // and from the box.
        gridBagConstraints0.insets.bottom = 5;
        gridBagConstraints0.insets.left = 25;
        gridBagConstraints0.insets.right = 25;
        gridBagConstraints0.insets.top = 5;
        add(jPTituloPag, gridBagConstraints0);

    // Box constraints leave gridwidth and gridheight at their default of 1 and set no padding.
    // weightx 1.0 with HORIZONTAL fill makes the box take the full width minus the 25-pixel side
    // insets. Its top and bottom insets are zero.
    java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();

    caja = new JPanel();
    caja.setLayout(new GridBagLayout());
    // The border title repeats the region text that also starts the panel name.
    caja.setBorder(new TitledBorder(
        "Comunidad Aut\u00f3noma de Can" +
        "arias"));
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

    java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();

    // One space of text gives the label a preferred height of one line in its font. Focus is
    // switched off so Tab never stops on it.
    jLBlabelAncla = new JLabel(" ");
    jLBlabelAncla.setName("labelAncla");
    jLBlabelAncla.setFocusCycleRoot(false);
    jLBlabelAncla.setFocusable(false);
    jLBlabelAncla.setRequestFocusEnabled(false);
    jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
    // Centred with no fill, so the spacer keeps its small natural size, and only its vertical
    // weight matters.
    gridBagConstraints1.anchor = GridBagConstraints.CENTER;
    gridBagConstraints1.fill = GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints1.gridx = 0;
    // Row 100 only has to be greater than the box's row 1. GridBagLayout gives the unused rows 2
    // to 99 no height, so the exact number has no visual effect.
    gridBagConstraints1.gridy = 100;
    gridBagConstraints1.weightx = 0.0;
    // As the only outer component with weighty above zero, the spacer gets all leftover height.
    // With the 420-pixel height and a title plus box shorter than that, the whole difference ends
    // up below the box, after a 10-pixel top inset.
    gridBagConstraints1.weighty = 1.0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 10;
    add(jLBlabelAncla, gridBagConstraints1);

    // Every description pane repeats the same setup: read-only, not focusable and transparent.
    // Each starts at column 0 with gridwidth 9. Its box number goes in column 9 and its input in
    // column 10 on the same gridy.
    java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();

    // Row 0: ecological donations, box 798 (label0) and input CAN1.
    jTPtextpane1 = new JTextPaneRaya();
    // The five-argument format call. All deduction descriptions use these same values; the two
    // identification prompts differ only in the third argument.
    jTPtextpane1.setFormato(0,false,true,false,false);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Por donaciones con finalidad ecol\u00f3gica");
    // Not editable and not focusable, so the user cannot type here and Tab passes over the pane.
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    // Transparent, so the box's background shows through and the pane reads as a plain caption.
    jTPtextpane1.setOpaque(false);
    // With this false, Swing does not consult the current focus owner's InputVerifier when focus
    // would move to this pane.
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints2.anchor = GridBagConstraints.WEST;
    gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints2.gridheight = 1;
    // gridwidth 9 from gridx 0 covers columns 0 to 8, which leaves column 9 for the box number and
    // column 10 for the input.
    gridBagConstraints2.gridwidth = 9;
    gridBagConstraints2.gridx = 0;
    gridBagConstraints2.gridy = 0;
    gridBagConstraints2.ipadx = 0;
    gridBagConstraints2.ipady = 0;
    gridBagConstraints2.weightx = 0.0;
    gridBagConstraints2.weighty = 0.0;
    gridBagConstraints2.insets.bottom = 0;
    gridBagConstraints2.insets.left = 0;
    gridBagConstraints2.insets.right = 0;
    gridBagConstraints2.insets.top = 0;
    caja.add(jTPtextpane1, gridBagConstraints2);

    java.awt.GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();

    // Row 1: donations for Canary historic heritage, box 799 (label1) and input CAN2.
    jTPtextpane2 = new JTextPaneRaya();
    jTPtextpane2.setFormato(0,false,true,false,false);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Por donaciones para la rehabilitaci\u00f3n o conservaci\u00f3n del patrimonio h" +
    "ist\u00f3rico de Canarias");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints3.anchor = GridBagConstraints.WEST;
    gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints3.gridheight = 1;
    gridBagConstraints3.gridwidth = 9;
    gridBagConstraints3.gridx = 0;
    gridBagConstraints3.gridy = 1;
    gridBagConstraints3.ipadx = 0;
    gridBagConstraints3.ipady = 0;
    gridBagConstraints3.weightx = 0.0;
    gridBagConstraints3.weighty = 0.0;
    gridBagConstraints3.insets.bottom = 0;
    gridBagConstraints3.insets.left = 0;
    gridBagConstraints3.insets.right = 0;
    gridBagConstraints3.insets.top = 0;
    caja.add(jTPtextpane2, gridBagConstraints3);

    java.awt.GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints();

    // Row 2: spending on Bien de Interés Cultural properties, box 800 (label2) and input CAN3.
    jTPtextpane3 = new JTextPaneRaya();
    jTPtextpane3.setFormato(0,false,true,false,false);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText(
        "Por cantidades destinadas por sus titulares a la restauraci\u00f3n, rehabilitac" +
        "i\u00f3n o reparaci\u00f3n de bienes inmuebles declarados de Inter\u00e9s Cultural");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints4.anchor = GridBagConstraints.WEST;
    gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints4.gridheight = 1;
    gridBagConstraints4.gridwidth = 9;
    gridBagConstraints4.gridx = 0;
    gridBagConstraints4.gridy = 2;
    // ipadx 20 adds 20 pixels to the width this long description asks for. No other row-0-to-11
    // description has it.
    gridBagConstraints4.ipadx = 20;
    gridBagConstraints4.ipady = 0;
    gridBagConstraints4.weightx = 0.0;
    gridBagConstraints4.weighty = 0.0;
    gridBagConstraints4.insets.bottom = 0;
    gridBagConstraints4.insets.left = 0;
    gridBagConstraints4.insets.right = 0;
    gridBagConstraints4.insets.top = 0;
    caja.add(jTPtextpane3, gridBagConstraints4);

    java.awt.GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints();

    // Row 3: study expenses, box 801 (label3) and input CAN4.
    jTPtextpane4 = new JTextPaneRaya();
    jTPtextpane4.setFormato(0,false,true,false,false);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("Por gastos de estudios");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints5.anchor = GridBagConstraints.WEST;
    gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints5.gridheight = 1;
    gridBagConstraints5.gridwidth = 9;
    gridBagConstraints5.gridx = 0;
    gridBagConstraints5.gridy = 3;
    gridBagConstraints5.ipadx = 0;
    gridBagConstraints5.ipady = 0;
    gridBagConstraints5.weightx = 0.0;
    gridBagConstraints5.weighty = 0.0;
    gridBagConstraints5.insets.bottom = 0;
    gridBagConstraints5.insets.left = 0;
    gridBagConstraints5.insets.right = 0;
    gridBagConstraints5.insets.top = 0;
    caja.add(jTPtextpane4, gridBagConstraints5);

    java.awt.GridBagConstraints gridBagConstraints6 = new java.awt.GridBagConstraints();

    // Row 4: moving residence to another island for work, box 802 (label4) and input CAN5.
    jTPtextpane5 = new JTextPaneRaya();
    jTPtextpane5.setFormato(0,false,true,false,false);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText(
        "Por trasladar la residencia habitual a otra isla del Archipi\u00e9lago para realizar" +
        " una actividad laboral por cuenta ajena o una actividad econ\u00f3mica");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints6.anchor = GridBagConstraints.WEST;
    gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints6.gridheight = 1;
    gridBagConstraints6.gridwidth = 9;
    gridBagConstraints6.gridx = 0;
    gridBagConstraints6.gridy = 4;
    gridBagConstraints6.ipadx = 0;
    gridBagConstraints6.ipady = 0;
    gridBagConstraints6.weightx = 0.0;
    gridBagConstraints6.weighty = 0.0;
    gridBagConstraints6.insets.bottom = 0;
    gridBagConstraints6.insets.left = 0;
    gridBagConstraints6.insets.right = 0;
    gridBagConstraints6.insets.top = 0;
    caja.add(jTPtextpane5, gridBagConstraints6);

    java.awt.GridBagConstraints gridBagConstraints7 = new java.awt.GridBagConstraints();

    // Row 5: cash gifts to descendants under 35 for a first home, box 803 (label5) and input CAN6.
    jTPtextpane6 = new JTextPaneRaya();
    jTPtextpane6.setFormato(0,false,true,false,false);
    jTPtextpane6.setName("textpane6");
    jTPtextpane6.setText(
        "Por donaciones en met\u00e1lico a descendientes o adoptados menores de 35 a\u00f1os p" +
        "ara la adquisici\u00f3n o rehabilitaci\u00f3n de su primera vivienda habitual");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints7.anchor = GridBagConstraints.WEST;
    gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints7.gridheight = 1;
    gridBagConstraints7.gridwidth = 9;
    gridBagConstraints7.gridx = 0;
    gridBagConstraints7.gridy = 5;
    gridBagConstraints7.ipadx = 0;
    gridBagConstraints7.ipady = 0;
    gridBagConstraints7.weightx = 0.0;
    gridBagConstraints7.weighty = 0.0;
    gridBagConstraints7.insets.bottom = 0;
    gridBagConstraints7.insets.left = 0;
    gridBagConstraints7.insets.right = 0;
    gridBagConstraints7.insets.top = 0;
    caja.add(jTPtextpane6, gridBagConstraints7);

    java.awt.GridBagConstraints gridBagConstraints8 = new java.awt.GridBagConstraints();

    // Row 7: disability and over 65, box 805 (label7) and input CAN8. textpane9 is placed on row 7
    // and textpane11 on row 6, so gridy decides the order on screen, not creation order or suffix.
    jTPtextpane9 = new JTextPaneRaya();
    jTPtextpane9.setFormato(0,false,true,false,false);
    jTPtextpane9.setName("textpane9");
    jTPtextpane9.setText("Por contribuyentes con discapacidad y mayores de 65 a\u00f1os");
    jTPtextpane9.setEditable(false);
    jTPtextpane9.setFocusCycleRoot(false);
    jTPtextpane9.setFocusable(false);
    jTPtextpane9.setRequestFocusEnabled(false);
    jTPtextpane9.setOpaque(false);
    jTPtextpane9.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints8.anchor = GridBagConstraints.WEST;
    gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints8.gridheight = 1;
    gridBagConstraints8.gridwidth = 9;
    gridBagConstraints8.gridx = 0;
    gridBagConstraints8.gridy = 7;
    gridBagConstraints8.ipadx = 0;
    gridBagConstraints8.ipady = 0;
    gridBagConstraints8.weightx = 0.0;
    gridBagConstraints8.weighty = 0.0;
    gridBagConstraints8.insets.bottom = 0;
    gridBagConstraints8.insets.left = 0;
    gridBagConstraints8.insets.right = 0;
    gridBagConstraints8.insets.top = 0;
    caja.add(jTPtextpane9, gridBagConstraints8);

    java.awt.GridBagConstraints gridBagConstraints9 = new java.awt.GridBagConstraints();

    // Row 6: birth or adoption of children, box 804 (label6) and input CAN7.
    jTPtextpane11 = new JTextPaneRaya();
    jTPtextpane11.setFormato(0,false,true,false,false);
    jTPtextpane11.setName("textpane11");
    jTPtextpane11.setText("Por nacimiento o adopci\u00f3n de hijos");
    jTPtextpane11.setEditable(false);
    jTPtextpane11.setFocusCycleRoot(false);
    jTPtextpane11.setFocusable(false);
    jTPtextpane11.setRequestFocusEnabled(false);
    jTPtextpane11.setOpaque(false);
    jTPtextpane11.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints9.anchor = GridBagConstraints.WEST;
    gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints9.gridheight = 1;
    gridBagConstraints9.gridwidth = 9;
    gridBagConstraints9.gridx = 0;
    gridBagConstraints9.gridy = 6;
    gridBagConstraints9.ipadx = 0;
    gridBagConstraints9.ipady = 0;
    gridBagConstraints9.weightx = 0.0;
    gridBagConstraints9.weighty = 0.0;
    gridBagConstraints9.insets.bottom = 0;
    gridBagConstraints9.insets.left = 0;
    gridBagConstraints9.insets.right = 0;
    gridBagConstraints9.insets.top = 0;
    caja.add(jTPtextpane11, gridBagConstraints9);

    java.awt.GridBagConstraints gridBagConstraints10 = new java.awt.GridBagConstraints();

    // Box number for row 0. The number is a literal tied to no field; the only other place these
    // numbers appear is in the tooltips and captions of the total row.
    jLBlabel0 = new JLabel("798");
    jLBlabel0.setName("label0");
    jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel0.setFocusCycleRoot(false);
    jLBlabel0.setFocusable(false);
    jLBlabel0.setRequestFocusEnabled(false);
    jLBlabel0.setVerifyInputWhenFocusTarget(false);
    // Anchored EAST with no fill, so the outlined label keeps its text width and sits against the
    // input in column 10.
    gridBagConstraints10.anchor = GridBagConstraints.EAST;
    gridBagConstraints10.fill = GridBagConstraints.NONE;
    gridBagConstraints10.gridheight = 1;
    gridBagConstraints10.gridwidth = 1;
    // Column 9 holds box numbers on rows 0 to 12, 16, 17 and 19.
    gridBagConstraints10.gridx = 9;
    gridBagConstraints10.gridy = 0;
    gridBagConstraints10.ipadx = 0;
    gridBagConstraints10.ipady = 0;
    gridBagConstraints10.weightx = 0.0;
    gridBagConstraints10.weighty = 0.0;
    gridBagConstraints10.insets.bottom = 0;
    gridBagConstraints10.insets.left = 0;
    gridBagConstraints10.insets.right = 0;
    gridBagConstraints10.insets.top = 0;
    // The black LineBorder draws the box outline round the number. Every box label in this panel
    // gets the same border.
    jLBlabel0.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel0, gridBagConstraints10);

    java.awt.GridBagConstraints gridBagConstraints11 = new java.awt.GridBagConstraints();

    jLBlabel1 = new JLabel("799");
    jLBlabel1.setName("label1");
    jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel1.setFocusCycleRoot(false);
    jLBlabel1.setFocusable(false);
    jLBlabel1.setRequestFocusEnabled(false);
    jLBlabel1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints11.anchor = GridBagConstraints.EAST;
    gridBagConstraints11.fill = GridBagConstraints.NONE;
    gridBagConstraints11.gridheight = 1;
    gridBagConstraints11.gridwidth = 1;
    gridBagConstraints11.gridx = 9;
    gridBagConstraints11.gridy = 1;
    gridBagConstraints11.ipadx = 0;
    gridBagConstraints11.ipady = 0;
    gridBagConstraints11.weightx = 0.0;
    gridBagConstraints11.weighty = 0.0;
    gridBagConstraints11.insets.bottom = 0;
    gridBagConstraints11.insets.left = 0;
    gridBagConstraints11.insets.right = 0;
    gridBagConstraints11.insets.top = 0;
    jLBlabel1.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel1, gridBagConstraints11);

    java.awt.GridBagConstraints gridBagConstraints12 = new java.awt.GridBagConstraints();

    jLBlabel2 = new JLabel("800");
    jLBlabel2.setName("label2");
    jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel2.setFocusCycleRoot(false);
    jLBlabel2.setFocusable(false);
    jLBlabel2.setRequestFocusEnabled(false);
    jLBlabel2.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints12.anchor = GridBagConstraints.EAST;
    gridBagConstraints12.fill = GridBagConstraints.NONE;
    gridBagConstraints12.gridheight = 1;
    gridBagConstraints12.gridwidth = 1;
    gridBagConstraints12.gridx = 9;
    gridBagConstraints12.gridy = 2;
    gridBagConstraints12.ipadx = 0;
    gridBagConstraints12.ipady = 0;
    gridBagConstraints12.weightx = 0.0;
    gridBagConstraints12.weighty = 0.0;
    gridBagConstraints12.insets.bottom = 0;
    gridBagConstraints12.insets.left = 0;
    gridBagConstraints12.insets.right = 0;
    gridBagConstraints12.insets.top = 0;
    jLBlabel2.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel2, gridBagConstraints12);

    java.awt.GridBagConstraints gridBagConstraints13 = new java.awt.GridBagConstraints();

    jLBlabel3 = new JLabel("801");
    jLBlabel3.setName("label3");
    jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel3.setFocusCycleRoot(false);
    jLBlabel3.setFocusable(false);
    jLBlabel3.setRequestFocusEnabled(false);
    jLBlabel3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints13.anchor = GridBagConstraints.EAST;
    gridBagConstraints13.fill = GridBagConstraints.NONE;
    gridBagConstraints13.gridheight = 1;
    gridBagConstraints13.gridwidth = 1;
    gridBagConstraints13.gridx = 9;
    gridBagConstraints13.gridy = 3;
    gridBagConstraints13.ipadx = 0;
    gridBagConstraints13.ipady = 0;
    gridBagConstraints13.weightx = 0.0;
    gridBagConstraints13.weighty = 0.0;
    gridBagConstraints13.insets.bottom = 0;
    gridBagConstraints13.insets.left = 0;
    gridBagConstraints13.insets.right = 0;
    gridBagConstraints13.insets.top = 0;
    jLBlabel3.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel3, gridBagConstraints13);

    java.awt.GridBagConstraints gridBagConstraints14 = new java.awt.GridBagConstraints();

    jLBlabel4 = new JLabel("802");
    jLBlabel4.setName("label4");
    jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel4.setFocusCycleRoot(false);
    jLBlabel4.setFocusable(false);
    jLBlabel4.setRequestFocusEnabled(false);
    jLBlabel4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints14.anchor = GridBagConstraints.EAST;
    gridBagConstraints14.fill = GridBagConstraints.NONE;
    gridBagConstraints14.gridheight = 1;
    gridBagConstraints14.gridwidth = 1;
    gridBagConstraints14.gridx = 9;
    gridBagConstraints14.gridy = 4;
    gridBagConstraints14.ipadx = 0;
    gridBagConstraints14.ipady = 0;
    gridBagConstraints14.weightx = 0.0;
    gridBagConstraints14.weighty = 0.0;
    gridBagConstraints14.insets.bottom = 0;
    gridBagConstraints14.insets.left = 0;
    gridBagConstraints14.insets.right = 0;
    gridBagConstraints14.insets.top = 0;
    jLBlabel4.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel4, gridBagConstraints14);

    java.awt.GridBagConstraints gridBagConstraints15 = new java.awt.GridBagConstraints();

    jLBlabel5 = new JLabel("803");
    jLBlabel5.setName("label5");
    jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel5.setFocusCycleRoot(false);
    jLBlabel5.setFocusable(false);
    jLBlabel5.setRequestFocusEnabled(false);
    jLBlabel5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints15.anchor = GridBagConstraints.EAST;
    gridBagConstraints15.fill = GridBagConstraints.NONE;
    gridBagConstraints15.gridheight = 1;
    gridBagConstraints15.gridwidth = 1;
    gridBagConstraints15.gridx = 9;
    gridBagConstraints15.gridy = 5;
    gridBagConstraints15.ipadx = 0;
    gridBagConstraints15.ipady = 0;
    gridBagConstraints15.weightx = 0.0;
    gridBagConstraints15.weighty = 0.0;
    gridBagConstraints15.insets.bottom = 0;
    gridBagConstraints15.insets.left = 0;
    gridBagConstraints15.insets.right = 0;
    gridBagConstraints15.insets.top = 0;
    jLBlabel5.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel5, gridBagConstraints15);

    java.awt.GridBagConstraints gridBagConstraints16 = new java.awt.GridBagConstraints();

    jLBlabel6 = new JLabel("804");
    jLBlabel6.setName("label6");
    jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel6.setFocusCycleRoot(false);
    jLBlabel6.setFocusable(false);
    jLBlabel6.setRequestFocusEnabled(false);
    jLBlabel6.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints16.anchor = GridBagConstraints.EAST;
    gridBagConstraints16.fill = GridBagConstraints.NONE;
    gridBagConstraints16.gridheight = 1;
    gridBagConstraints16.gridwidth = 1;
    gridBagConstraints16.gridx = 9;
    gridBagConstraints16.gridy = 6;
    gridBagConstraints16.ipadx = 0;
    gridBagConstraints16.ipady = 0;
    gridBagConstraints16.weightx = 0.0;
    gridBagConstraints16.weighty = 0.0;
    gridBagConstraints16.insets.bottom = 0;
    gridBagConstraints16.insets.left = 0;
    gridBagConstraints16.insets.right = 0;
    gridBagConstraints16.insets.top = 0;
    jLBlabel6.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel6, gridBagConstraints16);

    java.awt.GridBagConstraints gridBagConstraints17 = new java.awt.GridBagConstraints();

    jLBlabel7 = new JLabel("805");
    jLBlabel7.setName("label7");
    jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel7.setFocusCycleRoot(false);
    jLBlabel7.setFocusable(false);
    jLBlabel7.setRequestFocusEnabled(false);
    jLBlabel7.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints17.anchor = GridBagConstraints.EAST;
    gridBagConstraints17.fill = GridBagConstraints.NONE;
    gridBagConstraints17.gridheight = 1;
    gridBagConstraints17.gridwidth = 1;
    gridBagConstraints17.gridx = 9;
    gridBagConstraints17.gridy = 7;
    gridBagConstraints17.ipadx = 0;
    gridBagConstraints17.ipady = 0;
    gridBagConstraints17.weightx = 0.0;
    gridBagConstraints17.weighty = 0.0;
    gridBagConstraints17.insets.bottom = 0;
    gridBagConstraints17.insets.left = 0;
    gridBagConstraints17.insets.right = 0;
    gridBagConstraints17.insets.top = 0;
    jLBlabel7.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel7, gridBagConstraints17);

    java.awt.GridBagConstraints gridBagConstraints18 = new java.awt.GridBagConstraints();

    jLBlabel8 = new JLabel("806");
    jLBlabel8.setName("label8");
    jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel8.setFocusCycleRoot(false);
    jLBlabel8.setFocusable(false);
    jLBlabel8.setRequestFocusEnabled(false);
    jLBlabel8.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints18.anchor = GridBagConstraints.EAST;
    gridBagConstraints18.fill = GridBagConstraints.NONE;
    gridBagConstraints18.gridheight = 1;
    gridBagConstraints18.gridwidth = 1;
    gridBagConstraints18.gridx = 9;
    gridBagConstraints18.gridy = 8;
    gridBagConstraints18.ipadx = 0;
    gridBagConstraints18.ipady = 0;
    gridBagConstraints18.weightx = 0.0;
    gridBagConstraints18.weighty = 0.0;
    gridBagConstraints18.insets.bottom = 0;
    gridBagConstraints18.insets.left = 0;
    gridBagConstraints18.insets.right = 0;
    gridBagConstraints18.insets.top = 0;
    jLBlabel8.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel8, gridBagConstraints18);

    java.awt.GridBagConstraints gridBagConstraints19 = new java.awt.GridBagConstraints();

    // Row 8: nursery expenses, box 806 (label8) and input CAN9.
    jTPtextpane12 = new JTextPaneRaya();
    jTPtextpane12.setFormato(0,false,true,false,false);
    jTPtextpane12.setName("textpane12");
    jTPtextpane12.setText("Por gastos de guarder\u00eda");
    jTPtextpane12.setEditable(false);
    jTPtextpane12.setFocusCycleRoot(false);
    jTPtextpane12.setFocusable(false);
    jTPtextpane12.setRequestFocusEnabled(false);
    jTPtextpane12.setOpaque(false);
    jTPtextpane12.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints19.anchor = GridBagConstraints.WEST;
    gridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints19.gridheight = 1;
    gridBagConstraints19.gridwidth = 9;
    gridBagConstraints19.gridx = 0;
    gridBagConstraints19.gridy = 8;
    gridBagConstraints19.ipadx = 0;
    gridBagConstraints19.ipady = 0;
    gridBagConstraints19.weightx = 0.0;
    gridBagConstraints19.weighty = 0.0;
    gridBagConstraints19.insets.bottom = 0;
    gridBagConstraints19.insets.left = 0;
    gridBagConstraints19.insets.right = 0;
    gridBagConstraints19.insets.top = 0;
    caja.add(jTPtextpane12, gridBagConstraints19);

    java.awt.GridBagConstraints gridBagConstraints20 = new java.awt.GridBagConstraints();

    // Box label for the total row at gridy 19. Row 18 holds nothing and so takes no height; the
    // 10-pixel top inset that each row-19 component carries makes the gap above the total.
    jLBlabel9 = new JLabel("568");
    jLBlabel9.setName("label9");
    jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel9.setFocusCycleRoot(false);
    jLBlabel9.setFocusable(false);
    jLBlabel9.setRequestFocusEnabled(false);
    jLBlabel9.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints20.anchor = GridBagConstraints.EAST;
    gridBagConstraints20.fill = GridBagConstraints.NONE;
    gridBagConstraints20.gridheight = 1;
    gridBagConstraints20.gridwidth = 1;
    gridBagConstraints20.gridx = 9;
    gridBagConstraints20.gridy = 19;
    gridBagConstraints20.ipadx = 0;
    gridBagConstraints20.ipady = 0;
    gridBagConstraints20.weightx = 0.0;
    gridBagConstraints20.weighty = 0.0;
    gridBagConstraints20.insets.bottom = 0;
    gridBagConstraints20.insets.left = 0;
    gridBagConstraints20.insets.right = 0;
    // This top inset of 10 is repeated on DEDAUTCAN and textpane21, which keeps all three on the
    // same baseline offset.
    gridBagConstraints20.insets.top = 10;
    jLBlabel9.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel9, gridBagConstraints20);

    java.awt.GridBagConstraints gridBagConstraints21 = new java.awt.GridBagConstraints();

    // First amount input: AEATLVIrpf with argument true, 12 columns wide, at row 0, column 10. The
    // tooltip, accessible name and accessible description carry the same text.
    lvCAN1 = new AEATLVIrpf(true);
    lvCAN1.setName("CAN1");
    // setColumns(12) ties the preferred width to twelve times the column width of the field's
    // font. Every column-10 input here, the total included, uses 12.
    lvCAN1.setColumns(12);
    lvCAN1.setToolTipText(
        "Canarias: deducci\u00f3n por donaciones con finalidad ecol\u00f3gica");
    lvCAN1.getAccessibleContext().setAccessibleName(
        "Canarias: deducci\u00f3n por donaciones con finalidad ecol\u00f3gica");
    lvCAN1.getAccessibleContext().setAccessibleDescription(
        "Canarias: deducci\u00f3n por donaciones con finalidad ecol\u00f3gica");
    // CAN1 to CAN7, CAN9, CAN10, CAN13, CAN15 and CAN16 are centred in their cell, while CAN8,
    // CAN11, CAN12 and DEDAUTCAN are anchored WEST. With fill NONE, the difference shows only when
    // column 10 is wider than the field.
    gridBagConstraints21.anchor = GridBagConstraints.CENTER;
    gridBagConstraints21.fill = GridBagConstraints.NONE;
    gridBagConstraints21.gridheight = 1;
    gridBagConstraints21.gridwidth = 1;
    gridBagConstraints21.gridx = 10;
    gridBagConstraints21.gridy = 0;
    gridBagConstraints21.ipadx = 0;
    gridBagConstraints21.ipady = 0;
    gridBagConstraints21.weightx = 0.0;
    gridBagConstraints21.weighty = 0.0;
    gridBagConstraints21.insets.bottom = 0;
    gridBagConstraints21.insets.left = 0;
    gridBagConstraints21.insets.right = 0;
    gridBagConstraints21.insets.top = 0;
    caja.add(lvCAN1, gridBagConstraints21);

    java.awt.GridBagConstraints gridBagConstraints22 = new java.awt.GridBagConstraints();

    // Row 7 input, created with empty text and 12 columns. Its name CAN8 is what getName returns.
    jTFCAN8 = new JTextField("");
    jTFCAN8.setName("CAN8");
    jTFCAN8.setColumns(12);
    jTFCAN8.setToolTipText(
        "Canarias: deducci\u00f3n por contribuyentes con discapacidad y mayores de 65 a\u00f1os");
    jTFCAN8.getAccessibleContext().setAccessibleName(
        "Canarias: deducci\u00f3n por contribuyentes con discapacidad y mayores de 65 a\u00f1os");
    jTFCAN8.getAccessibleContext().setAccessibleDescription(
        "Canarias: deducci\u00f3n por contribuyentes con discapacidad y mayores de 65 a\u00f1os");
    // Anchored WEST like CAN11, CAN12 and the total, not centred like most other amount inputs.
    gridBagConstraints22.anchor = GridBagConstraints.WEST;
    gridBagConstraints22.fill = GridBagConstraints.NONE;
    gridBagConstraints22.gridheight = 1;
    gridBagConstraints22.gridwidth = 1;
    gridBagConstraints22.gridx = 10;
    gridBagConstraints22.gridy = 7;
    gridBagConstraints22.ipadx = 0;
    gridBagConstraints22.ipady = 0;
    gridBagConstraints22.weightx = 0.0;
    gridBagConstraints22.weighty = 0.0;
    gridBagConstraints22.insets.bottom = 0;
    gridBagConstraints22.insets.left = 0;
    gridBagConstraints22.insets.right = 0;
    gridBagConstraints22.insets.top = 0;
    caja.add(jTFCAN8, gridBagConstraints22);

    java.awt.GridBagConstraints gridBagConstraints23 = new java.awt.GridBagConstraints();

    // Total input at row 19, column 10, with the same 10-pixel top inset as its caption and box
    // number.
    jTFDEDAUTCAN = new JTextField("");
    jTFDEDAUTCAN.setName("DEDAUTCAN");
    jTFDEDAUTCAN.setColumns(12);
    // The tooltip lists boxes 798 to 809, 811 and 816 to 817. Boxes 810 and 812 to 815, the
    // identification, cadastral and amount-paid entries on rows 12 to 15, are not in that list,
    // and no code in this class adds anything up.
    jTFDEDAUTCAN.setToolTipText(
        "Total deducciones auton\u00f3micas (suma de las casillas [798] a [809] + [811]" +
        " + [816] a [817] )");
    jTFDEDAUTCAN.getAccessibleContext().setAccessibleName(
        "Total deducciones auton\u00f3micas (suma de las casillas [798] a [809] + [811]" +
        " + [816] a [817] )");
    jTFDEDAUTCAN.getAccessibleContext().setAccessibleDescription(
        "Total deducciones auton\u00f3micas (suma de las casillas [798] a [809] + [811]" +
        " + [816] a [817] )");
    gridBagConstraints23.anchor = GridBagConstraints.WEST;
    gridBagConstraints23.fill = GridBagConstraints.NONE;
    gridBagConstraints23.gridheight = 1;
    gridBagConstraints23.gridwidth = 1;
    gridBagConstraints23.gridx = 10;
    gridBagConstraints23.gridy = 19;
    gridBagConstraints23.ipadx = 0;
    gridBagConstraints23.ipady = 0;
    gridBagConstraints23.weightx = 0.0;
    gridBagConstraints23.weighty = 0.0;
    gridBagConstraints23.insets.bottom = 0;
    gridBagConstraints23.insets.left = 0;
    gridBagConstraints23.insets.right = 0;
    gridBagConstraints23.insets.top = 10;
    caja.add(jTFDEDAUTCAN, gridBagConstraints23);

    java.awt.GridBagConstraints gridBagConstraints24 = new java.awt.GridBagConstraints();

    // Row 9: large family, box 807 (label12) and input CAN10.
    jTPtextpane13 = new JTextPaneRaya();
    jTPtextpane13.setFormato(0,false,true,false,false);
    jTPtextpane13.setName("textpane13");
    jTPtextpane13.setText("Por familia numerosa");
    jTPtextpane13.setEditable(false);
    jTPtextpane13.setFocusCycleRoot(false);
    jTPtextpane13.setFocusable(false);
    jTPtextpane13.setRequestFocusEnabled(false);
    jTPtextpane13.setOpaque(false);
    jTPtextpane13.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints24.anchor = GridBagConstraints.WEST;
    gridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints24.gridheight = 1;
    gridBagConstraints24.gridwidth = 9;
    gridBagConstraints24.gridx = 0;
    gridBagConstraints24.gridy = 9;
    gridBagConstraints24.ipadx = 0;
    gridBagConstraints24.ipady = 0;
    gridBagConstraints24.weightx = 0.0;
    gridBagConstraints24.weighty = 0.0;
    gridBagConstraints24.insets.bottom = 0;
    gridBagConstraints24.insets.left = 0;
    gridBagConstraints24.insets.right = 0;
    gridBagConstraints24.insets.top = 0;
    caja.add(jTPtextpane13, gridBagConstraints24);

    java.awt.GridBagConstraints gridBagConstraints25 = new java.awt.GridBagConstraints();

    // Row 10: investment in the main home, box 808 (label13) and input CAN11.
    jTPtextpane14 = new JTextPaneRaya();
    jTPtextpane14.setFormato(0,false,true,false,false);
    jTPtextpane14.setName("textpane14");
    jTPtextpane14.setText("Por inversi\u00f3n en vivienda habitual");
    jTPtextpane14.setEditable(false);
    jTPtextpane14.setFocusCycleRoot(false);
    jTPtextpane14.setFocusable(false);
    jTPtextpane14.setRequestFocusEnabled(false);
    jTPtextpane14.setOpaque(false);
    jTPtextpane14.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints25.anchor = GridBagConstraints.WEST;
    gridBagConstraints25.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints25.gridheight = 1;
    gridBagConstraints25.gridwidth = 9;
    gridBagConstraints25.gridx = 0;
    gridBagConstraints25.gridy = 10;
    gridBagConstraints25.ipadx = 0;
    gridBagConstraints25.ipady = 0;
    gridBagConstraints25.weightx = 0.0;
    gridBagConstraints25.weighty = 0.0;
    gridBagConstraints25.insets.bottom = 0;
    gridBagConstraints25.insets.left = 0;
    gridBagConstraints25.insets.right = 0;
    gridBagConstraints25.insets.top = 0;
    caja.add(jTPtextpane14, gridBagConstraints25);

    java.awt.GridBagConstraints gridBagConstraints26 = new java.awt.GridBagConstraints();

    // Row 11: work to adapt the main home for disability, box 809 (label14) and input CAN12.
    jTPtextpane16 = new JTextPaneRaya();
    jTPtextpane16.setFormato(0,false,true,false,false);
    jTPtextpane16.setName("textpane16");
    jTPtextpane16.setText(
        "Por obras de adecuaci\u00f3n de la vivienda habitual por raz\u00f3n de discapacida" +
        "d");
    jTPtextpane16.setEditable(false);
    jTPtextpane16.setFocusCycleRoot(false);
    jTPtextpane16.setFocusable(false);
    jTPtextpane16.setRequestFocusEnabled(false);
    jTPtextpane16.setOpaque(false);
    jTPtextpane16.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints26.anchor = GridBagConstraints.WEST;
    gridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints26.gridheight = 1;
    gridBagConstraints26.gridwidth = 9;
    gridBagConstraints26.gridx = 0;
    gridBagConstraints26.gridy = 11;
    gridBagConstraints26.ipadx = 0;
    gridBagConstraints26.ipady = 0;
    gridBagConstraints26.weightx = 0.0;
    gridBagConstraints26.weighty = 0.0;
    gridBagConstraints26.insets.bottom = 0;
    gridBagConstraints26.insets.left = 0;
    gridBagConstraints26.insets.right = 0;
    gridBagConstraints26.insets.top = 0;
    caja.add(jTPtextpane16, gridBagConstraints26);

    java.awt.GridBagConstraints gridBagConstraints27 = new java.awt.GridBagConstraints();

    // Row 12: rent of the main home, box 811 (label15 in column 9) and input CAN13.
    jTPtextpane17 = new JTextPaneRaya();
    jTPtextpane17.setFormato(0,false,true,false,false);
    jTPtextpane17.setName("textpane17");
    jTPtextpane17.setText("Por alquiler de vivienda habitual");
    jTPtextpane17.setEditable(false);
    jTPtextpane17.setFocusCycleRoot(false);
    jTPtextpane17.setFocusable(false);
    jTPtextpane17.setRequestFocusEnabled(false);
    jTPtextpane17.setOpaque(false);
    jTPtextpane17.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints27.anchor = GridBagConstraints.WEST;
    gridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints27.gridheight = 1;
    // This description spans only columns 0 to 2. The same row also holds the landlord NIF prompt
    // (column 3), box 810 (column 4), the NIF input (column 5) and the amount caption (columns 6
    // to 8).
    gridBagConstraints27.gridwidth = 3;
    gridBagConstraints27.gridx = 0;
    gridBagConstraints27.gridy = 12;
    gridBagConstraints27.ipadx = 0;
    gridBagConstraints27.ipady = 0;
    gridBagConstraints27.weightx = 0.0;
    gridBagConstraints27.weighty = 0.0;
    gridBagConstraints27.insets.bottom = 0;
    gridBagConstraints27.insets.left = 0;
    gridBagConstraints27.insets.right = 0;
    gridBagConstraints27.insets.top = 0;
    caja.add(jTPtextpane17, gridBagConstraints27);

    java.awt.GridBagConstraints gridBagConstraints28 = new java.awt.GridBagConstraints();

    jLBlabel12 = new JLabel("807");
    jLBlabel12.setName("label12");
    jLBlabel12.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel12.setFocusCycleRoot(false);
    jLBlabel12.setFocusable(false);
    jLBlabel12.setRequestFocusEnabled(false);
    jLBlabel12.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints28.anchor = GridBagConstraints.EAST;
    gridBagConstraints28.fill = GridBagConstraints.NONE;
    gridBagConstraints28.gridheight = 1;
    gridBagConstraints28.gridwidth = 1;
    gridBagConstraints28.gridx = 9;
    gridBagConstraints28.gridy = 9;
    gridBagConstraints28.ipadx = 0;
    gridBagConstraints28.ipady = 0;
    gridBagConstraints28.weightx = 0.0;
    gridBagConstraints28.weighty = 0.0;
    gridBagConstraints28.insets.bottom = 0;
    gridBagConstraints28.insets.left = 0;
    gridBagConstraints28.insets.right = 0;
    gridBagConstraints28.insets.top = 0;
    jLBlabel12.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel12, gridBagConstraints28);

    java.awt.GridBagConstraints gridBagConstraints29 = new java.awt.GridBagConstraints();

    jLBlabel13 = new JLabel("808");
    jLBlabel13.setName("label13");
    jLBlabel13.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel13.setFocusCycleRoot(false);
    jLBlabel13.setFocusable(false);
    jLBlabel13.setRequestFocusEnabled(false);
    jLBlabel13.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints29.anchor = GridBagConstraints.EAST;
    gridBagConstraints29.fill = GridBagConstraints.NONE;
    gridBagConstraints29.gridheight = 1;
    gridBagConstraints29.gridwidth = 1;
    gridBagConstraints29.gridx = 9;
    gridBagConstraints29.gridy = 10;
    gridBagConstraints29.ipadx = 0;
    gridBagConstraints29.ipady = 0;
    gridBagConstraints29.weightx = 0.0;
    gridBagConstraints29.weighty = 0.0;
    gridBagConstraints29.insets.bottom = 0;
    gridBagConstraints29.insets.left = 0;
    gridBagConstraints29.insets.right = 0;
    gridBagConstraints29.insets.top = 0;
    jLBlabel13.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel13, gridBagConstraints29);

    java.awt.GridBagConstraints gridBagConstraints30 = new java.awt.GridBagConstraints();

    jLBlabel14 = new JLabel("809");
    jLBlabel14.setName("label14");
    jLBlabel14.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel14.setFocusCycleRoot(false);
    jLBlabel14.setFocusable(false);
    jLBlabel14.setRequestFocusEnabled(false);
    jLBlabel14.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints30.anchor = GridBagConstraints.EAST;
    gridBagConstraints30.fill = GridBagConstraints.NONE;
    gridBagConstraints30.gridheight = 1;
    gridBagConstraints30.gridwidth = 1;
    gridBagConstraints30.gridx = 9;
    gridBagConstraints30.gridy = 11;
    gridBagConstraints30.ipadx = 0;
    gridBagConstraints30.ipady = 0;
    gridBagConstraints30.weightx = 0.0;
    gridBagConstraints30.weighty = 0.0;
    gridBagConstraints30.insets.bottom = 0;
    gridBagConstraints30.insets.left = 0;
    gridBagConstraints30.insets.right = 0;
    gridBagConstraints30.insets.top = 0;
    jLBlabel14.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel14, gridBagConstraints30);

    java.awt.GridBagConstraints gridBagConstraints31 = new java.awt.GridBagConstraints();

    jLBlabel15 = new JLabel("811");
    jLBlabel15.setName("label15");
    jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel15.setFocusCycleRoot(false);
    jLBlabel15.setFocusable(false);
    jLBlabel15.setRequestFocusEnabled(false);
    jLBlabel15.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints31.anchor = GridBagConstraints.EAST;
    gridBagConstraints31.fill = GridBagConstraints.NONE;
    gridBagConstraints31.gridheight = 1;
    gridBagConstraints31.gridwidth = 1;
    gridBagConstraints31.gridx = 9;
    gridBagConstraints31.gridy = 12;
    gridBagConstraints31.ipadx = 0;
    gridBagConstraints31.ipady = 0;
    gridBagConstraints31.weightx = 0.0;
    gridBagConstraints31.weighty = 0.0;
    gridBagConstraints31.insets.bottom = 0;
    gridBagConstraints31.insets.left = 0;
    gridBagConstraints31.insets.right = 0;
    gridBagConstraints31.insets.top = 0;
    jLBlabel15.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel15, gridBagConstraints31);

    java.awt.GridBagConstraints gridBagConstraints32 = new java.awt.GridBagConstraints();

    // CAN11 is one of the WEST-anchored inputs. Its tooltip capitalises "Por", unlike the other
    // deduction tooltips.
    lvCAN11 = new AEATLVIrpf(true);
    lvCAN11.setName("CAN11");
    lvCAN11.setColumns(12);
    lvCAN11.setToolTipText("Canarias: Por inversi\u00f3n en vivienda habitual");
    lvCAN11.getAccessibleContext().setAccessibleName(
        "Canarias: Por inversi\u00f3n en vivienda habitual");
    lvCAN11.getAccessibleContext().setAccessibleDescription(
        "Canarias: Por inversi\u00f3n en vivienda habitual");
    gridBagConstraints32.anchor = GridBagConstraints.WEST;
    gridBagConstraints32.fill = GridBagConstraints.NONE;
    gridBagConstraints32.gridheight = 1;
    gridBagConstraints32.gridwidth = 1;
    gridBagConstraints32.gridx = 10;
    gridBagConstraints32.gridy = 10;
    gridBagConstraints32.ipadx = 0;
    gridBagConstraints32.ipady = 0;
    gridBagConstraints32.weightx = 0.0;
    gridBagConstraints32.weighty = 0.0;
    gridBagConstraints32.insets.bottom = 0;
    gridBagConstraints32.insets.left = 0;
    gridBagConstraints32.insets.right = 0;
    gridBagConstraints32.insets.top = 0;
    caja.add(lvCAN11, gridBagConstraints32);

    java.awt.GridBagConstraints gridBagConstraints33 = new java.awt.GridBagConstraints();

    lvCAN12 = new AEATLVIrpf(true);
    lvCAN12.setName("CAN12");
    lvCAN12.setColumns(12);
    lvCAN12.setToolTipText(
        "Canarias: deducci\u00f3n por obras de adecuaci\u00f3n de la vivienda habitual por" +
        " personas con discapacidad");
    lvCAN12.getAccessibleContext().setAccessibleName(
        "Canarias: deducci\u00f3n por obras de adecuaci\u00f3n de la vivienda habitual por" +
        " personas con discapacidad");
    lvCAN12.getAccessibleContext().setAccessibleDescription(
        "Canarias: deducci\u00f3n por obras de adecuaci\u00f3n de la vivienda habitual por" +
        " personas con discapacidad");
    gridBagConstraints33.anchor = GridBagConstraints.WEST;
    gridBagConstraints33.fill = GridBagConstraints.NONE;
    gridBagConstraints33.gridheight = 1;
    gridBagConstraints33.gridwidth = 1;
    gridBagConstraints33.gridx = 10;
    gridBagConstraints33.gridy = 11;
    gridBagConstraints33.ipadx = 0;
    gridBagConstraints33.ipady = 0;
    gridBagConstraints33.weightx = 0.0;
    gridBagConstraints33.weighty = 0.0;
    gridBagConstraints33.insets.bottom = 0;
    gridBagConstraints33.insets.left = 0;
    gridBagConstraints33.insets.right = 0;
    gridBagConstraints33.insets.top = 0;
    caja.add(lvCAN12, gridBagConstraints33);

    java.awt.GridBagConstraints gridBagConstraints34 = new java.awt.GridBagConstraints();

    jTPtextpane18 = new JTextPaneRaya();
    // The third format argument is false here, unlike the deduction descriptions. textpane27, the
    // other identification prompt, uses the same five values.
    jTPtextpane18.setFormato(0,false,false,false,false);
    jTPtextpane18.setName("textpane18");
    jTPtextpane18.setText("NIF del arrendador:");
    jTPtextpane18.setEditable(false);
    jTPtextpane18.setFocusCycleRoot(false);
    jTPtextpane18.setFocusable(false);
    jTPtextpane18.setRequestFocusEnabled(false);
    jTPtextpane18.setOpaque(false);
    jTPtextpane18.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints34.anchor = GridBagConstraints.WEST;
    gridBagConstraints34.fill = GridBagConstraints.NONE;
    gridBagConstraints34.gridheight = 1;
    gridBagConstraints34.gridwidth = 1;
    gridBagConstraints34.gridx = 3;
    gridBagConstraints34.gridy = 12;
    // ipadx 5 adds five pixels to the width this one-column prompt asks for, ahead of box label
    // 810 in column 4.
    gridBagConstraints34.ipadx = 5;
    gridBagConstraints34.ipady = 0;
    gridBagConstraints34.weightx = 0.0;
    gridBagConstraints34.weighty = 0.0;
    gridBagConstraints34.insets.bottom = 0;
    gridBagConstraints34.insets.left = 0;
    gridBagConstraints34.insets.right = 0;
    gridBagConstraints34.insets.top = 0;
    caja.add(jTPtextpane18, gridBagConstraints34);

    java.awt.GridBagConstraints gridBagConstraints35 = new java.awt.GridBagConstraints();

    // Landlord NIF input named NIFCAN, created with empty text.
    jTFNIFCAN = new JTextField("");
    jTFNIFCAN.setName("NIFCAN");
    // Seven columns, narrower than the 12-column amount inputs. The identification number on row
    // 13 gets a 20-column field instead.
    jTFNIFCAN.setColumns(7);
    jTFNIFCAN.setToolTipText(
        "Canarias: (1) NIF del arrendador de su vivienda habitual, si tiene derecho a e" +
        "stas deducciones");
    jTFNIFCAN.getAccessibleContext().setAccessibleName(
        "Canarias: (1) NIF del arrendador de su vivienda habitual, si tiene derecho a e" +
        "stas deducciones");
    jTFNIFCAN.getAccessibleContext().setAccessibleDescription(
        "Canarias: (1) NIF del arrendador de su vivienda habitual, si tiene derecho a e" +
        "stas deducciones");
    gridBagConstraints35.anchor = GridBagConstraints.WEST;
    gridBagConstraints35.fill = GridBagConstraints.NONE;
    gridBagConstraints35.gridheight = 1;
    gridBagConstraints35.gridwidth = 1;
    gridBagConstraints35.gridx = 5;
    gridBagConstraints35.gridy = 12;
    gridBagConstraints35.ipadx = 0;
    gridBagConstraints35.ipady = 0;
    gridBagConstraints35.weightx = 0.0;
    gridBagConstraints35.weighty = 0.0;
    gridBagConstraints35.insets.bottom = 0;
    gridBagConstraints35.insets.left = 0;
    gridBagConstraints35.insets.right = 0;
    gridBagConstraints35.insets.top = 0;
    caja.add(jTFNIFCAN, gridBagConstraints35);

    java.awt.GridBagConstraints gridBagConstraints36 = new java.awt.GridBagConstraints();

    jTPtextpane19 = new JTextPaneRaya();
    jTPtextpane19.setFormato(0,false,true,false,false);
    jTPtextpane19.setName("textpane19");
    jTPtextpane19.setText("Importe de la deducci\u00f3n");
    jTPtextpane19.setEditable(false);
    jTPtextpane19.setFocusCycleRoot(false);
    jTPtextpane19.setFocusable(false);
    jTPtextpane19.setRequestFocusEnabled(false);
    jTPtextpane19.setOpaque(false);
    jTPtextpane19.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints36.anchor = GridBagConstraints.WEST;
    gridBagConstraints36.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints36.gridheight = 1;
    // Spanning columns 6 to 8 fills the space between the NIF input in column 5 and box 811 in
    // column 9.
    gridBagConstraints36.gridwidth = 3;
    gridBagConstraints36.gridx = 6;
    gridBagConstraints36.gridy = 12;
    gridBagConstraints36.ipadx = 0;
    gridBagConstraints36.ipady = 0;
    gridBagConstraints36.weightx = 0.0;
    gridBagConstraints36.weighty = 0.0;
    gridBagConstraints36.insets.bottom = 0;
    gridBagConstraints36.insets.left = 0;
    gridBagConstraints36.insets.right = 0;
    gridBagConstraints36.insets.top = 0;
    caja.add(jTPtextpane19, gridBagConstraints36);

    java.awt.GridBagConstraints gridBagConstraints37 = new java.awt.GridBagConstraints();

    // Box 810 sits in column 4, between the NIF prompt and the NIF input, not in column 9 like the
    // deduction boxes.
    jLBlabel16 = new JLabel("810");
    jLBlabel16.setName("label16");
    jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel16.setFocusCycleRoot(false);
    jLBlabel16.setFocusable(false);
    jLBlabel16.setRequestFocusEnabled(false);
    jLBlabel16.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints37.anchor = GridBagConstraints.EAST;
    gridBagConstraints37.fill = GridBagConstraints.NONE;
    gridBagConstraints37.gridheight = 1;
    gridBagConstraints37.gridwidth = 1;
    gridBagConstraints37.gridx = 4;
    gridBagConstraints37.gridy = 12;
    gridBagConstraints37.ipadx = 0;
    gridBagConstraints37.ipady = 0;
    gridBagConstraints37.weightx = 0.0;
    gridBagConstraints37.weighty = 0.0;
    gridBagConstraints37.insets.bottom = 0;
    gridBagConstraints37.insets.left = 0;
    gridBagConstraints37.insets.right = 0;
    gridBagConstraints37.insets.top = 0;
    jLBlabel16.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel16, gridBagConstraints37);

    java.awt.GridBagConstraints gridBagConstraints38 = new java.awt.GridBagConstraints();

    // Built from the string textpane21 and the count 2. Parts 0 and 1 then get their text and
    // format by index. Unlike the JTextPaneRaya panes, it gets no setName or setEditable call
    // here.
    jTPtextpane21 = new AEATJTextPane("textpane21",2);
    jTPtextpane21.setText(0,"Total deducciones auton\u00f3micas");
        // Each part has its own six-argument format call. Part 0 holds the caption and part 1 the
        // list of boxes, which repeats the total field's tooltip.
        jTPtextpane21.setFormato(0, 3, false, false, false, false);
    jTPtextpane21.setText(1,
        "(suma de las casillas [798] a [809] + [811] + [816] a [817] )");
        jTPtextpane21.setFormato(1, 0,false,true,false,false);
    jTPtextpane21.setFocusCycleRoot(false);
    jTPtextpane21.setFocusable(false);
    jTPtextpane21.setRequestFocusEnabled(false);
    jTPtextpane21.setOpaque(false);
    jTPtextpane21.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints38.anchor = GridBagConstraints.WEST;
    gridBagConstraints38.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints38.gridheight = 1;
    gridBagConstraints38.gridwidth = 9;
    gridBagConstraints38.gridx = 0;
    gridBagConstraints38.gridy = 19;
    // The same 20 extra pixels as textpane3. The caption spans columns 0 to 8 like the deduction
    // descriptions.
    gridBagConstraints38.ipadx = 20;
    gridBagConstraints38.ipady = 0;
    gridBagConstraints38.weightx = 0.0;
    gridBagConstraints38.weighty = 0.0;
    gridBagConstraints38.insets.bottom = 0;
    gridBagConstraints38.insets.left = 0;
    gridBagConstraints38.insets.right = 0;
    gridBagConstraints38.insets.top = 10;
    caja.add(jTPtextpane21, gridBagConstraints38);

    java.awt.GridBagConstraints gridBagConstraints39 = new java.awt.GridBagConstraints();

    jTPtextpane22 = new JTextPaneRaya();
    jTPtextpane22.setFormato(0,false,true,false,false);
    jTPtextpane22.setName("textpane22");
    jTPtextpane22.setText("Referencia catastral");
    jTPtextpane22.setEditable(false);
    jTPtextpane22.setFocusCycleRoot(false);
    jTPtextpane22.setFocusable(false);
    jTPtextpane22.setRequestFocusEnabled(false);
    jTPtextpane22.setOpaque(false);
    jTPtextpane22.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints39.anchor = GridBagConstraints.WEST;
    gridBagConstraints39.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints39.gridheight = 1;
    gridBagConstraints39.gridwidth = 1;
    gridBagConstraints39.gridx = 0;
    gridBagConstraints39.gridy = 14;
    gridBagConstraints39.ipadx = 0;
    gridBagConstraints39.ipady = 0;
    // weightx 0.5 is the only nonzero horizontal weight in the box, and this pane has column 0 to
    // itself. So column 0 gets all extra width: if the box is 100 pixels wider than its grid's
    // preferred width, all 100 pixels go to column 0.
    gridBagConstraints39.weightx = 0.5;
    gridBagConstraints39.weighty = 0.0;
    gridBagConstraints39.insets.bottom = 0;
    // The 20-pixel left inset indents this row under the rental description. Row 15's caption uses
    // the same indent.
    gridBagConstraints39.insets.left = 20;
    gridBagConstraints39.insets.right = 0;
    gridBagConstraints39.insets.top = 0;
    caja.add(jTPtextpane22, gridBagConstraints39);

    java.awt.GridBagConstraints gridBagConstraints40 = new java.awt.GridBagConstraints();

    jLBlabel17 = new JLabel("813");
    jLBlabel17.setName("label17");
    jLBlabel17.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel17.setFocusCycleRoot(false);
    jLBlabel17.setFocusable(false);
    jLBlabel17.setRequestFocusEnabled(false);
    jLBlabel17.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints40.anchor = GridBagConstraints.EAST;
    gridBagConstraints40.fill = GridBagConstraints.NONE;
    gridBagConstraints40.gridheight = 1;
    gridBagConstraints40.gridwidth = 1;
    // Box 813 is in column 1, followed by the reference input in column 2 and the no-reference
    // prompt from column 3.
    gridBagConstraints40.gridx = 1;
    gridBagConstraints40.gridy = 14;
    gridBagConstraints40.ipadx = 0;
    gridBagConstraints40.ipady = 0;
    gridBagConstraints40.weightx = 0.0;
    gridBagConstraints40.weighty = 0.0;
    gridBagConstraints40.insets.bottom = 0;
    gridBagConstraints40.insets.left = 0;
    gridBagConstraints40.insets.right = 0;
    gridBagConstraints40.insets.top = 0;
    jLBlabel17.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel17, gridBagConstraints40);

    java.awt.GridBagConstraints gridBagConstraints41 = new java.awt.GridBagConstraints();

    // CAN2 through CAN7, CAN9, CAN10 and CAN13 repeat CAN1's setup and differ only in name, texts
    // and gridy.
    lvCAN2 = new AEATLVIrpf(true);
    lvCAN2.setName("CAN2");
    lvCAN2.setColumns(12);
    lvCAN2.setToolTipText(
        "Canarias: deducci\u00f3n por donaciones para la rehabilitaci\u00f3n o conservaci\u00f3n d" +
        "el patrimonio hist\u00f3rico de Canarias");
    lvCAN2.getAccessibleContext().setAccessibleName(
        "Canarias: deducci\u00f3n por donaciones para la rehabilitaci\u00f3n o conservaci\u00f3n d" +
        "el patrimonio hist\u00f3rico de Canarias");
    lvCAN2.getAccessibleContext().setAccessibleDescription(
        "Canarias: deducci\u00f3n por donaciones para la rehabilitaci\u00f3n o conservaci\u00f3n d" +
        "el patrimonio hist\u00f3rico de Canarias");
    gridBagConstraints41.anchor = GridBagConstraints.CENTER;
    gridBagConstraints41.fill = GridBagConstraints.NONE;
    gridBagConstraints41.gridheight = 1;
    gridBagConstraints41.gridwidth = 1;
    gridBagConstraints41.gridx = 10;
    gridBagConstraints41.gridy = 1;
    gridBagConstraints41.ipadx = 0;
    gridBagConstraints41.ipady = 0;
    gridBagConstraints41.weightx = 0.0;
    gridBagConstraints41.weighty = 0.0;
    gridBagConstraints41.insets.bottom = 0;
    gridBagConstraints41.insets.left = 0;
    gridBagConstraints41.insets.right = 0;
    gridBagConstraints41.insets.top = 0;
    caja.add(lvCAN2, gridBagConstraints41);

    java.awt.GridBagConstraints gridBagConstraints42 = new java.awt.GridBagConstraints();

    lvCAN3 = new AEATLVIrpf(true);
    lvCAN3.setName("CAN3");
    lvCAN3.setColumns(12);
    lvCAN3.setToolTipText(
        "Canarias: deducciones por cantidades destinadas por sus titulares a la restaur" +
        "aci\u00f3n, rehabilitaci\u00f3n o reparaci\u00f3n de bienes inmuebles declarados de Inter\u00e9" +
        "s Cultural");
    lvCAN3.getAccessibleContext().setAccessibleName(
        "Canarias: deducciones por cantidades destinadas por sus titulares a la restaur" +
        "aci\u00f3n, rehabilitaci\u00f3n o reparaci\u00f3n de bienes inmuebles declarados de Inter\u00e9" +
        "s Cultural");
    lvCAN3.getAccessibleContext().setAccessibleDescription(
        "Canarias: deducciones por cantidades destinadas por sus titulares a la restaur" +
        "aci\u00f3n, rehabilitaci\u00f3n o reparaci\u00f3n de bienes inmuebles declarados de Inter\u00e9" +
        "s Cultural");
    gridBagConstraints42.anchor = GridBagConstraints.CENTER;
    gridBagConstraints42.fill = GridBagConstraints.NONE;
    gridBagConstraints42.gridheight = 1;
    gridBagConstraints42.gridwidth = 1;
    gridBagConstraints42.gridx = 10;
    gridBagConstraints42.gridy = 2;
    gridBagConstraints42.ipadx = 0;
    gridBagConstraints42.ipady = 0;
    gridBagConstraints42.weightx = 0.0;
    gridBagConstraints42.weighty = 0.0;
    gridBagConstraints42.insets.bottom = 0;
    gridBagConstraints42.insets.left = 0;
    gridBagConstraints42.insets.right = 0;
    gridBagConstraints42.insets.top = 0;
    caja.add(lvCAN3, gridBagConstraints42);

    java.awt.GridBagConstraints gridBagConstraints43 = new java.awt.GridBagConstraints();

    lvCAN4 = new AEATLVIrpf(true);
    lvCAN4.setName("CAN4");
    lvCAN4.setColumns(12);
    lvCAN4.setToolTipText("Canarias: deducci\u00f3n por gastos de estudios");
    lvCAN4.getAccessibleContext().setAccessibleName(
        "Canarias: deducci\u00f3n por gastos de estudios");
    lvCAN4.getAccessibleContext().setAccessibleDescription(
        "Canarias: deducci\u00f3n por gastos de estudios");
    gridBagConstraints43.anchor = GridBagConstraints.CENTER;
    gridBagConstraints43.fill = GridBagConstraints.NONE;
    gridBagConstraints43.gridheight = 1;
    gridBagConstraints43.gridwidth = 1;
    gridBagConstraints43.gridx = 10;
    gridBagConstraints43.gridy = 3;
    gridBagConstraints43.ipadx = 0;
    gridBagConstraints43.ipady = 0;
    gridBagConstraints43.weightx = 0.0;
    gridBagConstraints43.weighty = 0.0;
    gridBagConstraints43.insets.bottom = 0;
    gridBagConstraints43.insets.left = 0;
    gridBagConstraints43.insets.right = 0;
    gridBagConstraints43.insets.top = 0;
    caja.add(lvCAN4, gridBagConstraints43);

    java.awt.GridBagConstraints gridBagConstraints44 = new java.awt.GridBagConstraints();

    lvCAN5 = new AEATLVIrpf(true);
    lvCAN5.setName("CAN5");
    lvCAN5.setColumns(12);
    lvCAN5.setToolTipText(
        "Canarias: deducci\u00f3n por trasladar la residencia a otra isla del Archipi\u00e9lag" +
        "o para realizar una actividad laboral por cuenta ajena o una actividad econ" +
        "\u00f3mica");
    lvCAN5.getAccessibleContext().setAccessibleName(
        "Canarias: deducci\u00f3n por trasladar la residencia a otra isla del Archipi\u00e9lag" +
        "o para realizar una actividad laboral por cuenta ajena o una actividad econ" +
        "\u00f3mica");
    lvCAN5.getAccessibleContext().setAccessibleDescription(
        "Canarias: deducci\u00f3n por trasladar la residencia a otra isla del Archipi\u00e9lag" +
        "o para realizar una actividad laboral por cuenta ajena o una actividad econ" +
        "\u00f3mica");
    gridBagConstraints44.anchor = GridBagConstraints.CENTER;
    gridBagConstraints44.fill = GridBagConstraints.NONE;
    gridBagConstraints44.gridheight = 1;
    gridBagConstraints44.gridwidth = 1;
    gridBagConstraints44.gridx = 10;
    gridBagConstraints44.gridy = 4;
    gridBagConstraints44.ipadx = 0;
    gridBagConstraints44.ipady = 0;
    gridBagConstraints44.weightx = 0.0;
    gridBagConstraints44.weighty = 0.0;
    gridBagConstraints44.insets.bottom = 0;
    gridBagConstraints44.insets.left = 0;
    gridBagConstraints44.insets.right = 0;
    gridBagConstraints44.insets.top = 0;
    caja.add(lvCAN5, gridBagConstraints44);

    java.awt.GridBagConstraints gridBagConstraints45 = new java.awt.GridBagConstraints();

    lvCAN6 = new AEATLVIrpf(true);
    lvCAN6.setName("CAN6");
    lvCAN6.setColumns(12);
    lvCAN6
        .setToolTipText(
        "Canarias: deducci\u00f3n por donaciones en met\u00e1lico a descendientes o adoptado" +
        "s menores de 35 a\u00f1os para la adquisici\u00f3n o rehabilitaci\u00f3n de su primera" +
        " vivienda habitual");
    lvCAN6
        .getAccessibleContext()
        .setAccessibleName(
        "Canarias: deducci\u00f3n por donaciones en met\u00e1lico a descendientes o adoptado" +
        "s menores de 35 a\u00f1os para la adquisici\u00f3n o rehabilitaci\u00f3n de su primera" +
        " vivienda habitual");
    lvCAN6
        .getAccessibleContext()
        .setAccessibleDescription(
        "Canarias: deducci\u00f3n por donaciones en met\u00e1lico a descendientes o adoptado" +
        "s menores de 35 a\u00f1os para la adquisici\u00f3n o rehabilitaci\u00f3n de su primera" +
        " vivienda habitual");
    gridBagConstraints45.anchor = GridBagConstraints.CENTER;
    gridBagConstraints45.fill = GridBagConstraints.NONE;
    gridBagConstraints45.gridheight = 1;
    gridBagConstraints45.gridwidth = 1;
    gridBagConstraints45.gridx = 10;
    gridBagConstraints45.gridy = 5;
    gridBagConstraints45.ipadx = 0;
    gridBagConstraints45.ipady = 0;
    gridBagConstraints45.weightx = 0.0;
    gridBagConstraints45.weighty = 0.0;
    gridBagConstraints45.insets.bottom = 0;
    gridBagConstraints45.insets.left = 0;
    gridBagConstraints45.insets.right = 0;
    gridBagConstraints45.insets.top = 0;
    caja.add(lvCAN6, gridBagConstraints45);

    java.awt.GridBagConstraints gridBagConstraints46 = new java.awt.GridBagConstraints();

    lvCAN7 = new AEATLVIrpf(true);
    lvCAN7.setName("CAN7");
    lvCAN7.setColumns(12);
    lvCAN7.setToolTipText("Canarias: deducci\u00f3n por nacimiento o adopci\u00f3n de hijos");
    lvCAN7.getAccessibleContext().setAccessibleName(
        "Canarias: deducci\u00f3n por nacimiento o adopci\u00f3n de hijos");
    lvCAN7.getAccessibleContext().setAccessibleDescription(
        "Canarias: deducci\u00f3n por nacimiento o adopci\u00f3n de hijos");
    gridBagConstraints46.anchor = GridBagConstraints.CENTER;
    gridBagConstraints46.fill = GridBagConstraints.NONE;
    gridBagConstraints46.gridheight = 1;
    gridBagConstraints46.gridwidth = 1;
    gridBagConstraints46.gridx = 10;
    gridBagConstraints46.gridy = 6;
    gridBagConstraints46.ipadx = 0;
    gridBagConstraints46.ipady = 0;
    gridBagConstraints46.weightx = 0.0;
    gridBagConstraints46.weighty = 0.0;
    gridBagConstraints46.insets.bottom = 0;
    gridBagConstraints46.insets.left = 0;
    gridBagConstraints46.insets.right = 0;
    gridBagConstraints46.insets.top = 0;
    caja.add(lvCAN7, gridBagConstraints46);

    java.awt.GridBagConstraints gridBagConstraints47 = new java.awt.GridBagConstraints();

    lvCAN9 = new AEATLVIrpf(true);
    lvCAN9.setName("CAN9");
    lvCAN9.setColumns(12);
    lvCAN9.setToolTipText("Canarias: deducci\u00f3n por gastos de guarder\u00eda");
    lvCAN9.getAccessibleContext().setAccessibleName(
        "Canarias: deducci\u00f3n por gastos de guarder\u00eda");
    lvCAN9.getAccessibleContext().setAccessibleDescription(
        "Canarias: deducci\u00f3n por gastos de guarder\u00eda");
    gridBagConstraints47.anchor = GridBagConstraints.CENTER;
    gridBagConstraints47.fill = GridBagConstraints.NONE;
    gridBagConstraints47.gridheight = 1;
    gridBagConstraints47.gridwidth = 1;
    gridBagConstraints47.gridx = 10;
    gridBagConstraints47.gridy = 8;
    gridBagConstraints47.ipadx = 0;
    gridBagConstraints47.ipady = 0;
    gridBagConstraints47.weightx = 0.0;
    gridBagConstraints47.weighty = 0.0;
    gridBagConstraints47.insets.bottom = 0;
    gridBagConstraints47.insets.left = 0;
    gridBagConstraints47.insets.right = 0;
    gridBagConstraints47.insets.top = 0;
    caja.add(lvCAN9, gridBagConstraints47);

    java.awt.GridBagConstraints gridBagConstraints48 = new java.awt.GridBagConstraints();

    lvCAN10 = new AEATLVIrpf(true);
    lvCAN10.setName("CAN10");
    lvCAN10.setColumns(12);
    lvCAN10.setToolTipText("Canarias: deducci\u00f3n por familia numerosa");
    lvCAN10.getAccessibleContext().setAccessibleName(
        "Canarias: deducci\u00f3n por familia numerosa");
    lvCAN10.getAccessibleContext().setAccessibleDescription(
        "Canarias: deducci\u00f3n por familia numerosa");
    gridBagConstraints48.anchor = GridBagConstraints.CENTER;
    gridBagConstraints48.fill = GridBagConstraints.NONE;
    gridBagConstraints48.gridheight = 1;
    gridBagConstraints48.gridwidth = 1;
    gridBagConstraints48.gridx = 10;
    gridBagConstraints48.gridy = 9;
    gridBagConstraints48.ipadx = 0;
    gridBagConstraints48.ipady = 0;
    gridBagConstraints48.weightx = 0.0;
    gridBagConstraints48.weighty = 0.0;
    gridBagConstraints48.insets.bottom = 0;
    gridBagConstraints48.insets.left = 0;
    gridBagConstraints48.insets.right = 0;
    gridBagConstraints48.insets.top = 0;
    caja.add(lvCAN10, gridBagConstraints48);

    java.awt.GridBagConstraints gridBagConstraints49 = new java.awt.GridBagConstraints();

    lvCAN13 = new AEATLVIrpf(true);
    lvCAN13.setName("CAN13");
    lvCAN13.setColumns(12);
    lvCAN13.setToolTipText("Canarias: deducci\u00f3n por alquiler de vivienda habitual");
    lvCAN13.getAccessibleContext().setAccessibleName(
        "Canarias: deducci\u00f3n por alquiler de vivienda habitual");
    lvCAN13.getAccessibleContext().setAccessibleDescription(
        "Canarias: deducci\u00f3n por alquiler de vivienda habitual");
    gridBagConstraints49.anchor = GridBagConstraints.CENTER;
    gridBagConstraints49.fill = GridBagConstraints.NONE;
    gridBagConstraints49.gridheight = 1;
    gridBagConstraints49.gridwidth = 1;
    gridBagConstraints49.gridx = 10;
    gridBagConstraints49.gridy = 12;
    gridBagConstraints49.ipadx = 0;
    gridBagConstraints49.ipady = 0;
    gridBagConstraints49.weightx = 0.0;
    gridBagConstraints49.weighty = 0.0;
    gridBagConstraints49.insets.bottom = 0;
    gridBagConstraints49.insets.left = 0;
    gridBagConstraints49.insets.right = 0;
    gridBagConstraints49.insets.top = 0;
    caja.add(lvCAN13, gridBagConstraints49);

    java.awt.GridBagConstraints gridBagConstraints50 = new java.awt.GridBagConstraints();

    // Row 16: unemployed taxpayers, box 816 (label18) and input CAN15. Rows 12 to 15 above it hold
    // the rental details.
    jTPtextpane23 = new JTextPaneRaya();
    jTPtextpane23.setFormato(0,false,true,false,false);
    jTPtextpane23.setName("textpane23");
    jTPtextpane23.setText("Por contribuyentes desempleados");
    jTPtextpane23.setEditable(false);
    jTPtextpane23.setFocusCycleRoot(false);
    jTPtextpane23.setFocusable(false);
    jTPtextpane23.setRequestFocusEnabled(false);
    jTPtextpane23.setOpaque(false);
    jTPtextpane23.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints50.anchor = GridBagConstraints.WEST;
    gridBagConstraints50.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints50.gridheight = 1;
    gridBagConstraints50.gridwidth = 9;
    gridBagConstraints50.gridx = 0;
    gridBagConstraints50.gridy = 16;
    gridBagConstraints50.ipadx = 0;
    gridBagConstraints50.ipady = 0;
    gridBagConstraints50.weightx = 0.0;
    gridBagConstraints50.weighty = 0.0;
    gridBagConstraints50.insets.bottom = 0;
    gridBagConstraints50.insets.left = 0;
    gridBagConstraints50.insets.right = 0;
    gridBagConstraints50.insets.top = 0;
    caja.add(jTPtextpane23, gridBagConstraints50);

    java.awt.GridBagConstraints gridBagConstraints51 = new java.awt.GridBagConstraints();

    // Row 17: pending amounts from rehabilitation or renovation works, box 817 (label19) and input
    // CAN16. It is the only description whose text has an embedded newline, placed before
    // "ejercicios".
    jTPtextpane24 = new JTextPaneRaya();
    jTPtextpane24.setFormato(0,false,true,false,false);
    jTPtextpane24.setName("textpane24");
    jTPtextpane24
        .setText(
        "Por obras de rehabilitaci\u00f3n o reforma de viviendas (cantidades pendientes de d" +
        "educci\u00f3n por exceder de la base m\u00e1xima anual de deducci\u00f3n en los\nejercicio" +
        "s anteriores)");
    jTPtextpane24.setEditable(false);
    jTPtextpane24.setFocusCycleRoot(false);
    jTPtextpane24.setFocusable(false);
    jTPtextpane24.setRequestFocusEnabled(false);
    jTPtextpane24.setOpaque(false);
    jTPtextpane24.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints51.anchor = GridBagConstraints.WEST;
    gridBagConstraints51.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints51.gridheight = 1;
    gridBagConstraints51.gridwidth = 9;
    gridBagConstraints51.gridx = 0;
    gridBagConstraints51.gridy = 17;
    gridBagConstraints51.ipadx = 0;
    gridBagConstraints51.ipady = 0;
    gridBagConstraints51.weightx = 0.0;
    gridBagConstraints51.weighty = 0.0;
    gridBagConstraints51.insets.bottom = 0;
    gridBagConstraints51.insets.left = 0;
    gridBagConstraints51.insets.right = 0;
    gridBagConstraints51.insets.top = 0;
    caja.add(jTPtextpane24, gridBagConstraints51);

    java.awt.GridBagConstraints gridBagConstraints52 = new java.awt.GridBagConstraints();

    // Box 816 is in column 9 like the deduction boxes on rows 0 to 11.
    jLBlabel18 = new JLabel("816");
    jLBlabel18.setName("label18");
    jLBlabel18.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel18.setFocusCycleRoot(false);
    jLBlabel18.setFocusable(false);
    jLBlabel18.setRequestFocusEnabled(false);
    jLBlabel18.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints52.anchor = GridBagConstraints.EAST;
    gridBagConstraints52.fill = GridBagConstraints.NONE;
    gridBagConstraints52.gridheight = 1;
    gridBagConstraints52.gridwidth = 1;
    gridBagConstraints52.gridx = 9;
    gridBagConstraints52.gridy = 16;
    gridBagConstraints52.ipadx = 0;
    gridBagConstraints52.ipady = 0;
    gridBagConstraints52.weightx = 0.0;
    gridBagConstraints52.weighty = 0.0;
    gridBagConstraints52.insets.bottom = 0;
    gridBagConstraints52.insets.left = 0;
    gridBagConstraints52.insets.right = 0;
    gridBagConstraints52.insets.top = 0;
    jLBlabel18.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel18, gridBagConstraints52);

    java.awt.GridBagConstraints gridBagConstraints53 = new java.awt.GridBagConstraints();

    jLBlabel19 = new JLabel("817");
    jLBlabel19.setName("label19");
    jLBlabel19.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel19.setFocusCycleRoot(false);
    jLBlabel19.setFocusable(false);
    jLBlabel19.setRequestFocusEnabled(false);
    jLBlabel19.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints53.anchor = GridBagConstraints.EAST;
    gridBagConstraints53.fill = GridBagConstraints.NONE;
    gridBagConstraints53.gridheight = 1;
    gridBagConstraints53.gridwidth = 1;
    gridBagConstraints53.gridx = 9;
    gridBagConstraints53.gridy = 17;
    gridBagConstraints53.ipadx = 0;
    gridBagConstraints53.ipady = 0;
    gridBagConstraints53.weightx = 0.0;
    gridBagConstraints53.weighty = 0.0;
    gridBagConstraints53.insets.bottom = 0;
    gridBagConstraints53.insets.left = 0;
    gridBagConstraints53.insets.right = 0;
    gridBagConstraints53.insets.top = 0;
    jLBlabel19.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel19, gridBagConstraints53);

    java.awt.GridBagConstraints gridBagConstraints54 = new java.awt.GridBagConstraints();

    // CAN15 and CAN16 are centred in column 10, like CAN1.
    lvCAN15 = new AEATLVIrpf(true);
    lvCAN15.setName("CAN15");
    lvCAN15.setColumns(12);
    lvCAN15.setToolTipText("Canarias: deducci\u00f3n por contribuyentes desempleados");
    lvCAN15.getAccessibleContext().setAccessibleName(
        "Canarias: deducci\u00f3n por contribuyentes desempleados");
    lvCAN15.getAccessibleContext().setAccessibleDescription(
        "Canarias: deducci\u00f3n por contribuyentes desempleados");
    gridBagConstraints54.anchor = GridBagConstraints.CENTER;
    gridBagConstraints54.fill = GridBagConstraints.NONE;
    gridBagConstraints54.gridheight = 1;
    gridBagConstraints54.gridwidth = 1;
    gridBagConstraints54.gridx = 10;
    gridBagConstraints54.gridy = 16;
    gridBagConstraints54.ipadx = 0;
    gridBagConstraints54.ipady = 0;
    gridBagConstraints54.weightx = 0.0;
    gridBagConstraints54.weighty = 0.0;
    gridBagConstraints54.insets.bottom = 0;
    gridBagConstraints54.insets.left = 0;
    gridBagConstraints54.insets.right = 0;
    gridBagConstraints54.insets.top = 0;
    caja.add(lvCAN15, gridBagConstraints54);

    java.awt.GridBagConstraints gridBagConstraints55 = new java.awt.GridBagConstraints();

    lvCAN16 = new AEATLVIrpf(true);
    lvCAN16.setName("CAN16");
    lvCAN16.setColumns(12);
    lvCAN16
        .setToolTipText(
        "Canarias: deducci\u00f3n por obras de rehabilitaci\u00f3n o reforma de viviendas");
    lvCAN16
        .getAccessibleContext()
        .setAccessibleName(
        "Canarias: deducci\u00f3n por obras de rehabilitaci\u00f3n o reforma de viviendas");
    lvCAN16
        .getAccessibleContext()
        .setAccessibleDescription(
        "Canarias: deducci\u00f3n por obras de rehabilitaci\u00f3n o reforma de viviendas");
    gridBagConstraints55.anchor = GridBagConstraints.CENTER;
    gridBagConstraints55.fill = GridBagConstraints.NONE;
    gridBagConstraints55.gridheight = 1;
    gridBagConstraints55.gridwidth = 1;
    gridBagConstraints55.gridx = 10;
    gridBagConstraints55.gridy = 17;
    gridBagConstraints55.ipadx = 0;
    gridBagConstraints55.ipady = 0;
    gridBagConstraints55.weightx = 0.0;
    gridBagConstraints55.weighty = 0.0;
    gridBagConstraints55.insets.bottom = 0;
    gridBagConstraints55.insets.left = 0;
    gridBagConstraints55.insets.right = 0;
    gridBagConstraints55.insets.top = 0;
    caja.add(lvCAN16, gridBagConstraints55);

    java.awt.GridBagConstraints gridBagConstraints56 = new java.awt.GridBagConstraints();

    jTFRCCAN = new JTextField("");
    jTFRCCAN.setName("RCCAN");
    jTFRCCAN.setColumns(20);
    jTFRCCAN.setToolTipText(
        "Canarias: deducci\u00f3n por alquiler de vivienda habitual. Referencia catastral");
    jTFRCCAN.getAccessibleContext().setAccessibleName(
        "Canarias: deducci\u00f3n por alquiler de vivienda habitual. Referencia catastral");
    jTFRCCAN.getAccessibleContext().setAccessibleDescription(
        "Canarias: deducci\u00f3n por alquiler de vivienda habitual. Referencia catastral");
    gridBagConstraints56.anchor = GridBagConstraints.WEST;
    gridBagConstraints56.fill = GridBagConstraints.NONE;
    gridBagConstraints56.gridheight = 1;
    gridBagConstraints56.gridwidth = 1;
    // The reference input sits alone in column 2 at 20 columns. With fill NONE it keeps that width
    // even when column 0 grows.
    gridBagConstraints56.gridx = 2;
    gridBagConstraints56.gridy = 14;
    gridBagConstraints56.ipadx = 0;
    gridBagConstraints56.ipady = 0;
    gridBagConstraints56.weightx = 0.0;
    gridBagConstraints56.weighty = 0.0;
    gridBagConstraints56.insets.bottom = 0;
    gridBagConstraints56.insets.left = 0;
    gridBagConstraints56.insets.right = 0;
    gridBagConstraints56.insets.top = 0;
    caja.add(jTFRCCAN, gridBagConstraints56);

    java.awt.GridBagConstraints gridBagConstraints57 = new java.awt.GridBagConstraints();

    jTPtextpane25 = new JTextPaneRaya();
    jTPtextpane25.setFormato(0,false,true,false,false);
    jTPtextpane25.setName("textpane25");
    jTPtextpane25.setText(
        "Si no tiene referencia catastral, marque con una \"X\" esta casilla");
    jTPtextpane25.setEditable(false);
    jTPtextpane25.setFocusCycleRoot(false);
    jTPtextpane25.setFocusable(false);
    jTPtextpane25.setRequestFocusEnabled(false);
    jTPtextpane25.setOpaque(false);
    jTPtextpane25.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints57.anchor = GridBagConstraints.WEST;
    gridBagConstraints57.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints57.gridheight = 1;
    // gridwidth 4 from column 3 covers columns 3 to 6, ending just before box 814 in column 7.
    // ipadx 20 adds 20 pixels to the width it asks for.
    gridBagConstraints57.gridwidth = 4;
    gridBagConstraints57.gridx = 3;
    gridBagConstraints57.gridy = 14;
    gridBagConstraints57.ipadx = 20;
    gridBagConstraints57.ipady = 0;
    gridBagConstraints57.weightx = 0.0;
    gridBagConstraints57.weighty = 0.0;
    gridBagConstraints57.insets.bottom = 0;
    gridBagConstraints57.insets.left = 0;
    gridBagConstraints57.insets.right = 0;
    gridBagConstraints57.insets.top = 0;
    caja.add(jTPtextpane25, gridBagConstraints57);

    java.awt.GridBagConstraints gridBagConstraints58 = new java.awt.GridBagConstraints();

    jLBlabel20 = new JLabel("814");
    jLBlabel20.setName("label20");
    jLBlabel20.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel20.setFocusCycleRoot(false);
    jLBlabel20.setFocusable(false);
    jLBlabel20.setRequestFocusEnabled(false);
    jLBlabel20.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints58.anchor = GridBagConstraints.EAST;
    gridBagConstraints58.fill = GridBagConstraints.NONE;
    gridBagConstraints58.gridheight = 1;
    gridBagConstraints58.gridwidth = 1;
    gridBagConstraints58.gridx = 7;
    gridBagConstraints58.gridy = 14;
    gridBagConstraints58.ipadx = 0;
    gridBagConstraints58.ipady = 0;
    gridBagConstraints58.weightx = 0.0;
    gridBagConstraints58.weighty = 0.0;
    gridBagConstraints58.insets.bottom = 0;
    gridBagConstraints58.insets.left = 0;
    gridBagConstraints58.insets.right = 0;
    gridBagConstraints58.insets.top = 0;
    jLBlabel20.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel20, gridBagConstraints58);

    java.awt.GridBagConstraints gridBagConstraints59 = new java.awt.GridBagConstraints();

    jTFRCNO = new JTextField("");
    jTFRCNO.setName("RCNO");
    // One column wide, plus 2 pixels of ipadx below, sized for the single mark its tooltip asks
    // for.
    jTFRCNO.setColumns(1);
    jTFRCNO.setToolTipText(
        "Canarias: deducci\u00f3n por alquiler de vivienda habitual. Si no tiene referencia catastral, marque con una \"X\" esta casilla");
    jTFRCNO.getAccessibleContext().setAccessibleName(
        "Canarias: deducci\u00f3n por alquiler de vivienda habitual. Si no tiene referencia catastral, marque con una \"X\" esta casilla");
    jTFRCNO.getAccessibleContext().setAccessibleDescription(
        "Canarias: deducci\u00f3n por alquiler de vivienda habitual. Si no tiene referencia catastral, marque con una \"X\" esta casilla");
    gridBagConstraints59.anchor = GridBagConstraints.WEST;
    gridBagConstraints59.fill = GridBagConstraints.NONE;
    gridBagConstraints59.gridheight = 1;
    gridBagConstraints59.gridwidth = 1;
    gridBagConstraints59.gridx = 8;
    gridBagConstraints59.gridy = 14;
    gridBagConstraints59.ipadx = 2;
    gridBagConstraints59.ipady = 0;
    gridBagConstraints59.weightx = 0.0;
    gridBagConstraints59.weighty = 0.0;
    gridBagConstraints59.insets.bottom = 0;
    gridBagConstraints59.insets.left = 0;
    gridBagConstraints59.insets.right = 0;
    gridBagConstraints59.insets.top = 0;
    caja.add(jTFRCNO, gridBagConstraints59);

    java.awt.GridBagConstraints gridBagConstraints60 = new java.awt.GridBagConstraints();

    jTPtextpane26 = new JTextPaneRaya();
    jTPtextpane26.setFormato(0,false,true,false,false);
    jTPtextpane26.setName("textpane26");
    jTPtextpane26.setText("Cantidades totales satisfechas al arrendador");
    jTPtextpane26.setEditable(false);
    jTPtextpane26.setFocusCycleRoot(false);
    jTPtextpane26.setFocusable(false);
    jTPtextpane26.setRequestFocusEnabled(false);
    jTPtextpane26.setOpaque(false);
    jTPtextpane26.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints60.anchor = GridBagConstraints.WEST;
    gridBagConstraints60.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints60.gridheight = 1;
    gridBagConstraints60.gridwidth = 7;
    gridBagConstraints60.gridx = 0;
    gridBagConstraints60.gridy = 15;
    gridBagConstraints60.ipadx = 0;
    gridBagConstraints60.ipady = 0;
    gridBagConstraints60.weightx = 0.0;
    gridBagConstraints60.weighty = 0.0;
    gridBagConstraints60.insets.bottom = 0;
    gridBagConstraints60.insets.left = 20;
    // A right inset of 25 leaves 25 pixels free at the right end of this caption's cell. No other
    // component in the box has a right inset.
    gridBagConstraints60.insets.right = 25;
    gridBagConstraints60.insets.top = 0;
    caja.add(jTPtextpane26, gridBagConstraints60);

    java.awt.GridBagConstraints gridBagConstraints61 = new java.awt.GridBagConstraints();

    jLBlabel21 = new JLabel("815");
    jLBlabel21.setName("label21");
    jLBlabel21.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel21.setFocusCycleRoot(false);
    jLBlabel21.setFocusable(false);
    jLBlabel21.setRequestFocusEnabled(false);
    jLBlabel21.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints61.anchor = GridBagConstraints.EAST;
    gridBagConstraints61.fill = GridBagConstraints.NONE;
    gridBagConstraints61.gridheight = 1;
    gridBagConstraints61.gridwidth = 1;
    gridBagConstraints61.gridx = 6;
    gridBagConstraints61.gridy = 15;
    gridBagConstraints61.ipadx = 0;
    gridBagConstraints61.ipady = 0;
    gridBagConstraints61.weightx = 0.0;
    gridBagConstraints61.weighty = 0.0;
    gridBagConstraints61.insets.bottom = 0;
    gridBagConstraints61.insets.left = 0;
    gridBagConstraints61.insets.right = 0;
    gridBagConstraints61.insets.top = 0;
    jLBlabel21.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel21, gridBagConstraints61);

    java.awt.GridBagConstraints gridBagConstraints62 = new java.awt.GridBagConstraints();

    jTFCANON = new JTextField("");
    jTFCANON.setName("CANON");
    jTFCANON.setColumns(12);
    jTFCANON.setToolTipText(
        "Canarias: deducci\u00f3n por alquiler de vivienda habitual. Cantidades totales satisf" +
        "echas al arrendador");
    jTFCANON.getAccessibleContext().setAccessibleName(
        "Canarias: deducci\u00f3n por alquiler de vivienda habitual. Cantidades totales satisf" +
        "echas al arrendador");
    jTFCANON.getAccessibleContext().setAccessibleDescription(
        "Canarias: deducci\u00f3n por alquiler de vivienda habitual. Cantidades totales satisf" +
        "echas al arrendador");
    gridBagConstraints62.anchor = GridBagConstraints.WEST;
    gridBagConstraints62.fill = GridBagConstraints.NONE;
    gridBagConstraints62.gridheight = 1;
    // Spans columns 7 and 8, ending before column 9. Row 15 has nothing in columns 9 or 10.
    gridBagConstraints62.gridwidth = 2;
    gridBagConstraints62.gridx = 7;
    gridBagConstraints62.gridy = 15;
    gridBagConstraints62.ipadx = 0;
    gridBagConstraints62.ipady = 0;
    gridBagConstraints62.weightx = 0.0;
    gridBagConstraints62.weighty = 0.0;
    gridBagConstraints62.insets.bottom = 0;
    gridBagConstraints62.insets.left = 0;
    gridBagConstraints62.insets.right = 0;
    gridBagConstraints62.insets.top = 0;
    caja.add(jTFCANON, gridBagConstraints62);

    java.awt.GridBagConstraints gridBagConstraints63 = new java.awt.GridBagConstraints();

    jTPtextpane27 = new JTextPaneRaya();
    jTPtextpane27.setFormato(0,false,false,false,false);
    jTPtextpane27.setName("textpane27");
    jTPtextpane27
        .setText(
        "Si no tiene NIF, consigne N\u00famero de Identificaci\u00f3n en el Pa\u00eds de residencia" +
        ":");
    jTPtextpane27.setEditable(false);
    jTPtextpane27.setFocusCycleRoot(false);
    jTPtextpane27.setFocusable(false);
    jTPtextpane27.setRequestFocusEnabled(false);
    jTPtextpane27.setOpaque(false);
    jTPtextpane27.setVerifyInputWhenFocusTarget(false);
    // Anchored EAST with no fill across columns 0 to 3, so the prompt sits against box 812 in
    // column 4 instead of starting at the left edge.
    gridBagConstraints63.anchor = GridBagConstraints.EAST;
    gridBagConstraints63.fill = GridBagConstraints.NONE;
    gridBagConstraints63.gridheight = 1;
    gridBagConstraints63.gridwidth = 4;
    gridBagConstraints63.gridx = 0;
    gridBagConstraints63.gridy = 13;
    gridBagConstraints63.ipadx = 5;
    gridBagConstraints63.ipady = 0;
    gridBagConstraints63.weightx = 0.0;
    gridBagConstraints63.weighty = 0.0;
    gridBagConstraints63.insets.bottom = 0;
    gridBagConstraints63.insets.left = 0;
    gridBagConstraints63.insets.right = 0;
    gridBagConstraints63.insets.top = 0;
    caja.add(jTPtextpane27, gridBagConstraints63);

    java.awt.GridBagConstraints gridBagConstraints64 = new java.awt.GridBagConstraints();

    jLBlabel22 = new JLabel("812");
    jLBlabel22.setName("label22");
    jLBlabel22.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel22.setFocusCycleRoot(false);
    jLBlabel22.setFocusable(false);
    jLBlabel22.setRequestFocusEnabled(false);
    jLBlabel22.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints64.anchor = GridBagConstraints.EAST;
    gridBagConstraints64.fill = GridBagConstraints.NONE;
    gridBagConstraints64.gridheight = 1;
    gridBagConstraints64.gridwidth = 1;
    gridBagConstraints64.gridx = 4;
    gridBagConstraints64.gridy = 13;
    gridBagConstraints64.ipadx = 0;
    gridBagConstraints64.ipady = 0;
    gridBagConstraints64.weightx = 0.0;
    gridBagConstraints64.weighty = 0.0;
    gridBagConstraints64.insets.bottom = 0;
    gridBagConstraints64.insets.left = 0;
    gridBagConstraints64.insets.right = 0;
    gridBagConstraints64.insets.top = 0;
    jLBlabel22.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel22, gridBagConstraints64);

    java.awt.GridBagConstraints gridBagConstraints65 = new java.awt.GridBagConstraints();

    jTFNONIFCAN = new JTextField("");
    jTFNONIFCAN.setName("NONIFCAN");
    jTFNONIFCAN.setColumns(20);
    jTFNONIFCAN.setToolTipText(
        "Canarias: N\u00famero de Identificaci\u00f3n en el Pa\u00eds de residencia");
    jTFNONIFCAN.getAccessibleContext().setAccessibleName(
        "Canarias: N\u00famero de Identificaci\u00f3n en el Pa\u00eds de residencia");
    jTFNONIFCAN.getAccessibleContext().setAccessibleDescription(
        "Canarias: N\u00famero de Identificaci\u00f3n en el Pa\u00eds de residencia");
    gridBagConstraints65.anchor = GridBagConstraints.WEST;
    gridBagConstraints65.fill = GridBagConstraints.NONE;
    gridBagConstraints65.gridheight = 1;
    // Five columns from column 5 cover columns 5 to 9, reaching the box-number column. With fill
    // NONE and WEST anchor, the 20-column field keeps its own width at the left of that span.
    gridBagConstraints65.gridwidth = 5;
    gridBagConstraints65.gridx = 5;
    gridBagConstraints65.gridy = 13;
    gridBagConstraints65.ipadx = 0;
    gridBagConstraints65.ipady = 0;
    gridBagConstraints65.weightx = 0.0;
    gridBagConstraints65.weighty = 0.0;
    gridBagConstraints65.insets.bottom = 0;
    gridBagConstraints65.insets.left = 0;
    gridBagConstraints65.insets.right = 0;
    gridBagConstraints65.insets.top = 0;
    caja.add(jTFNONIFCAN, gridBagConstraints65);

  }

  /**
   * Actualiza las habilitaciones de Canarias y carga los datos del panel.
   */
  @Override
  public boolean cargar() throws Exception {
    // Runs the engine function calculoRenta with Habilitaciones and habilitaCanarias before any
    // data is loaded; the Javadoc says this updates the Canarias enablements. If it throws, the
    // exception leaves cargar and nothing is loaded.
    Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"Habilitaciones", "habilitaCanarias"});
    // The list's boolean result is kept and returned unchanged, after the has-content flag is
    // refreshed.
    boolean b = this.mlComponentes.cargar();
    // Refreshes the has-data flag from the values just loaded. The boolean it returns is ignored
    // here because cargar returns the load result instead.
    this.tieneContenido();
    return b;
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

  /**
   * Returns whatever the component list reports; the panel adds nothing to it.
   */
  public String raiz() {
    return this.mlComponentes.raiz();
  }

  @Override
  public boolean getError() {
    // The error state comes entirely from the component list.
    return this.mlComponentes.getError();
  }
    
    /*
    *	True si tiene algun dato en el panel
    */
    @Override
    public boolean tieneContenido() {
        // Stores the list's answer with setTieneDatos and returns it read back through
        // isTieneDatos, so the stored flag and the return value agree. Because cargar calls this
        // after loading, the flag follows each load.
        this.setTieneDatos(this.mlComponentes.tieneContenido());
        return this.isTieneDatos();
    }
   
}
