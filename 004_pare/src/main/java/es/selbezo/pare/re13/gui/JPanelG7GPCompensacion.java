/*
 * Builds one tax-form page as a Swing panel: a title row, a bordered box of captions, box-number
 * labels and eight text fields for a general block and a savings block, and a blank filler label
 * that pushes both to the top. The constructor first lays out every component, then attaches help
 * topics, then hands the finished panel to AEATmotorCtrlDocument, AEATmotorListener and the
 * AEATListaConMotor kept in mlComponentes, in that order. From then on, loading, error state, root
 * and the has-data flag are all forwarded to mlComponentes, so the panel holds no form data beyond
 * its Swing components. The arithmetic in the captions, such as [355] - [356], is only displayed
 * text; nothing in this class computes it.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.componentes.AEATHerramientas;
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
 * As an AEATcontenedores this panel answers cargar, raiz, getError and tieneContenido by
 * forwarding to mlComponentes, and as a JPanelRenta it stores the has-data flag through
 * setTieneDatos.
 */
final public class JPanelG7GPCompensacion extends JPanelRenta implements AEATcontenedores {

  /**
   * Fixed serialization id, so serialized instances stay compatible for as long as this value is
   * left unchanged.
   */
  private static final long serialVersionUID = -5574151506653787769L;

  /**
   * Created during field initialization, so it already exists when the constructor body runs; the
   * constructor binds it to this panel with contenedor(this) as its last step, and every data
   * method below forwards to it. A list assigned here later would never receive that
   * contenedor(this) call.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

  /**
   * Page title, placed alone in row 0 of the outer grid.
   */
  private JTituloPag jPTituloPag;

  /**
   * Inner panel that holds every caption, box number and text field in its own GridBagLayout of
   * five columns: 0 for captions, 1 and 3 for box-number labels, 2 and 4 for text fields.
   */
  private JPanel caja;

  /**
   * Blank filler in the outer grid; it is the only outer child with weighty 1.0, so it takes all
   * spare height and keeps the title and caja at the top when the panel is taller than they need.
   */
  private JLabel jLBlabelAncla;

  /**
   * Caption panes inside caja; each is made non-editable, non-focusable and transparent, so it
   * reads as plain text on the panel background.
   */
  private JTextPaneRaya jTPtextpane2;

  private JTextPaneRaya jTPtextpane3;

  private JTextPaneRaya jTPtextpane4;

  private JTextPaneRaya jTPtextpane5;

  private JTextPaneRaya jTPtextpane6;

  /**
   * Box-number labels drawn with a black line border; jLBlabel0 (361) and jLBlabel6 (368) sit in
   * column 3 before the positive-result fields, the other six in column 1 before the sum and
   * negative-result fields.
   */
  private JLabel jLBlabel0;

  /**
   * Positive result of [355] - [356]; placed in row 4, column 4, right of box 361, so it lines up
   * with jTFGPAHOG and not with the sum fields in column 2.
   */
  private JTextField jTFGPGRALG;

  private JLabel jLBlabel1;

  private JLabel jLBlabel2;

  /**
   * Box 355, the sum of gains for the general block, in row 1, column 2; it is the first operand
   * of the [355] - [356] difference shown in rows 4 and 5.
   */
  private JTextField jTFSUMAGG;

  /**
   * Box 356, the sum of losses for the general block, in row 2, column 2, directly under box 355
   * so both operands of the difference stack.
   */
  private JTextField jTFSUMAPG;

  private JTextPaneRaya jTPtextpane7;

  private JLabel jLBlabel3;

  /**
   * Negative result of [355] - [356]; it sits in row 5, column 2, beside box 357, that is in the
   * sum column, while the positive result goes to column 4.
   */
  private JTextField jTFSALDOPG;

  private JTextPaneRaya jTPtextpane8;

  private JTextPaneRaya jTPtextpane9;

  private JTextPaneRaya jTPtextpane10;

  private JLabel jLBlabel4;

  private JLabel jLBlabel5;

  /**
   * Box 358, the savings-block sum of gains, in row 7, column 2; first operand of [358] - [359].
   */
  private JTextField jTFSUMAGA;

  /**
   * Box 359, the savings-block sum of losses, in row 8, column 2, under box 358.
   */
  private JTextField jTFSUMAPA;

  private JTextPaneRaya jTPtextpane11;

  private JTextPaneRaya jTPtextpane12;

  private JLabel jLBlabel6;

  /**
   * Positive result of [358] - [359], in row 10, column 4, beside box 368, lined up under
   * jTFGPGRALG.
   */
  private JTextField jTFGPAHOG;

  private JTextPaneRaya jTPtextpane13;

  private JLabel jLBlabel7;

  /**
   * Negative result of [358] - [359], in row 11, column 2, beside box 360, lined up under
   * jTFSALDOPG.
   */
  private JTextField jTFSALDOPA;

  /**
   * The order of steps matters: initComponents must run first, because establecerAyuda and the
   * three registration calls all work on the components it creates. Run earlier, establecerAyuda
   * would hit null fields (its catch would log the NullPointerException), and the panel handed to
   * the helpers would have no children yet.
   */
  public JPanelG7GPCompensacion() {
    initComponents();
    // Fixed size of 783 by 420 pixels; a parent container with a layout manager can still resize
    // the panel when it lays it out.
    this.setSize(783, 420);
    establecerAyuda();
    // Se establecen los cheques para el panel
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorListener.annadirListeners(this);
    // Last step: binds the list to the fully built and registered panel, after which cargar, raiz,
    // getError and tieneContenido can forward to it.
    mlComponentes.contenedor(this);
  }

  /**
   * Only the help properties are re-applied; captions, tooltips and accessible names set in
   * initComponents keep their strings.
   */
  public void traducirPanel() {
    establecerAyuda();
  }

  /**
   * Sets the same HELPTOPIC client property on each of the eight text fields, then lets
   * AEATHerramientas.initHelp process the whole panel. Any exception is caught, logged as fatal
   * with a fixed message and not rethrown, so construction goes on without help; the exception
   * object itself is not passed to the logger.
   */
  public void establecerAyuda() {
    try {

      jTFGPGRALG.putClientProperty("HELPTOPIC", "todo:" + "incluirHTMLAyuda.htm");
      jTFSUMAGG.putClientProperty("HELPTOPIC", "todo:" + "incluirHTMLAyuda.htm");
      jTFSUMAPG.putClientProperty("HELPTOPIC", "todo:" + "incluirHTMLAyuda.htm");
      jTFSALDOPG.putClientProperty("HELPTOPIC", "todo:" + "incluirHTMLAyuda.htm");
      jTFSUMAGA.putClientProperty("HELPTOPIC", "todo:" + "incluirHTMLAyuda.htm");
      jTFSUMAPA.putClientProperty("HELPTOPIC", "todo:" + "incluirHTMLAyuda.htm");
      jTFGPAHOG.putClientProperty("HELPTOPIC", "todo:" + "incluirHTMLAyuda.htm");
      jTFSALDOPA.putClientProperty("HELPTOPIC", "todo:" + "incluirHTMLAyuda.htm");
      // Called after all eight properties are set, so the panel it receives already carries every
      // topic.
      AEATHerramientas.initHelp(this);
    } catch (Exception e) {
      AEATLogger.getLogger().fatal("Error en el ayuda");
    }
  }

  /**
   * Builds the whole layout in one pass: the outer panel gets three children (title in row 0, caja
   * in row 1, filler in row 100), and caja gets twelve rows, 0 to 11. Each component gets a fresh
   * GridBagConstraints, so no value carries over from one add to the next. Captions in column 0
   * indent by 0, 20 or 40 pixels for heading, item and sub-item; keep gridx, gridy and insets
   * consistent when copying a block.
   */
  private void initComponents() {
    // The name joins the page title and the class name with '@'; getName() returns this whole
    // string.
    setName("Integración y compensación de las ganancias y pérdidas patrimoniales imputables a 2013@JPanelG7GPCompensacion");
    // These keys and string values are stored with putClientProperty and are not read anywhere in
    // this class; changing one changes only what getClientProperty returns for that key.
    putClientProperty("tamx", "5");
    putClientProperty("tamy", "12");
    putClientProperty("gestorlistener", "false");
    putClientProperty("listalistener", "true");
    putClientProperty("titulopagina", "true");
    putClientProperty("indLabel", "8");
    putClientProperty("indText", "14");
    setLayout(new GridBagLayout());
    GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
    // The title takes three strings: the section code, the title text with an embedded newline,
    // and the page reference.
    jPTituloPag = new JTituloPag("G7.", "Integración y compensación de las ganancias y pérdidas patrimoniales \nimputables a 2013",
        "Página 11 (IV)");
    jPTituloPag.setName("titulopag");
    gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridheight = 1;
    // REMAINDER makes the title the last cell of its row, and weightx 1.0 with fill HORIZONTAL
    // lets it take the full width, while weighty 0.0 gives it no extra height.
    gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 0;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 1.0;
    gridBagConstraints1.weighty = 0.0;

    // Left and right insets of 25 match those of caja below, so title and box share the same
    // edges.
    gridBagConstraints1.insets.bottom = 5;
    gridBagConstraints1.insets.left = 25;
    gridBagConstraints1.insets.right = 25;
    gridBagConstraints1.insets.top = 5;
    add(jPTituloPag, gridBagConstraints1);

    caja = new JPanel();
    caja.setLayout(new java.awt.GridBagLayout());
    GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
    // A TitledBorder with an empty title draws a frame around the box with no caption text.
    caja.setBorder(new javax.swing.border.TitledBorder(""));
    caja.setName("caja");
    gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints2.gridx = 0;
    gridBagConstraints2.gridy = 1;
    // Row 1 of the outer grid; it stretches horizontally but keeps its preferred height because
    // its weighty is 0.0.
    gridBagConstraints2.weightx = 1.0;
    gridBagConstraints2.weighty = 0.0;
    gridBagConstraints2.insets.bottom = 0;
    gridBagConstraints2.insets.left = 25;
    gridBagConstraints2.insets.right = 25;
    gridBagConstraints2.insets.top = 0;
    add(caja, gridBagConstraints2);

    GridBagConstraints gridBagConstraints3 = new GridBagConstraints();

    // Creamos un label para la parte inferior del scroll
    jLBlabelAncla = new JLabel(" ");
    jLBlabelAncla.setName("labelAncla");
    // The filler is kept out of focus traversal, so Tab never stops on it.
    jLBlabelAncla.setFocusCycleRoot(false);
    jLBlabelAncla.setFocusable(false);
    jLBlabelAncla.setRequestFocusEnabled(false);
    jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints3.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints3.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints3.gridheight = 1;
    gridBagConstraints3.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    gridBagConstraints3.gridx = 0;
    // Row 100 leaves rows 2 to 99 empty; GridBagLayout gives empty rows no height, so the filler
    // sits right under caja, 10 pixels lower because of its top inset.
    gridBagConstraints3.gridy = 100;
    gridBagConstraints3.weightx = 0.0;
    // The only weighty above zero in the outer grid, so all surplus height goes here; giving
    // weighty to the title or caja instead would stretch or shift them.
    gridBagConstraints3.weighty = 1.0;
    gridBagConstraints3.insets.bottom = 0;
    gridBagConstraints3.insets.left = 0;
    gridBagConstraints3.insets.right = 0;
    gridBagConstraints3.insets.top = 10;
    add(jLBlabelAncla, gridBagConstraints3);

    GridBagConstraints gridBagConstraints4 = new GridBagConstraints();

    jTPtextpane2 = new JTextPaneRaya();
    // Headings pass 3 as the first argument and row captions pass 0; keeping this pattern makes
    // new rows match their neighbours.
    jTPtextpane2.setFormato(3, false, false, false, false);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Ganancias y pérdidas patrimoniales a integrar en la base imponible general:");
    // Captions are display-only: not editable, not focusable and not opaque, so Tab inside caja
    // reaches only the eight text fields and the panel background shows through.
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints4.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints4.gridheight = 1;
    // The heading spans all five columns of caja, in row 0, with no indent.
    gridBagConstraints4.gridwidth = 5;
    gridBagConstraints4.gridx = 0;
    gridBagConstraints4.gridy = 0;
    gridBagConstraints4.ipadx = 0;
    gridBagConstraints4.ipady = 0;
    gridBagConstraints4.weightx = 0.0;
    gridBagConstraints4.weighty = 0.0;
    gridBagConstraints4.insets.bottom = 0;
    gridBagConstraints4.insets.left = 0;
    gridBagConstraints4.insets.right = 0;
    gridBagConstraints4.insets.top = 0;
    caja.add(jTPtextpane2, gridBagConstraints4);

    GridBagConstraints gridBagConstraints5 = new GridBagConstraints();

    jTPtextpane3 = new JTextPaneRaya();
    // Captions that list box numbers in a formula pass true as the third argument; the headings
    // and block subtitles pass false.
    jTPtextpane3.setFormato(0, false, true, false, false);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3
        .setText("Suma de ganancias patrimoniales ( [204] + [234] + [238] + [239] + [240] + [241] + [242] + [249] +\n"
            + "[260] + [285] + [286] + [345] )");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints5.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints5.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints5.gridheight = 1;
    gridBagConstraints5.gridwidth = 1;
    gridBagConstraints5.gridx = 0;
    gridBagConstraints5.gridy = 1;
    // ipadx 20 adds 20 pixels to this caption's width; a column is as wide as its widest cell, so
    // this widens column 0 for every row.
    gridBagConstraints5.ipadx = 20;
    gridBagConstraints5.ipady = 0;
    gridBagConstraints5.weightx = 0.0;
    gridBagConstraints5.weighty = 0.0;
    gridBagConstraints5.insets.bottom = 0;
    // Left inset 20 indents row captions one level under the heading.
    gridBagConstraints5.insets.left = 20;
    gridBagConstraints5.insets.right = 0;
    gridBagConstraints5.insets.top = 0;
    caja.add(jTPtextpane3, gridBagConstraints5);

    GridBagConstraints gridBagConstraints6 = new GridBagConstraints();

    jTPtextpane4 = new JTextPaneRaya();
    jTPtextpane4.setFormato(0, false, true, false, false);
    jTPtextpane4.setName("textpane4");
    // Caption of row 2, for box 356, which sits directly under box 355.
    jTPtextpane4.setText("Suma de pérdidas patrimoniales ( [205] + [243] + [250] + [261] + [284] )");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints6.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints6.gridheight = 1;
    gridBagConstraints6.gridwidth = 1;
    gridBagConstraints6.gridx = 0;
    gridBagConstraints6.gridy = 2;
    gridBagConstraints6.ipadx = 0;
    gridBagConstraints6.ipady = 0;
    gridBagConstraints6.weightx = 0.0;
    gridBagConstraints6.weighty = 0.0;
    gridBagConstraints6.insets.bottom = 0;
    gridBagConstraints6.insets.left = 20;
    gridBagConstraints6.insets.right = 0;
    gridBagConstraints6.insets.top = 0;
    caja.add(jTPtextpane4, gridBagConstraints6);

    GridBagConstraints gridBagConstraints7 = new GridBagConstraints();

    jTPtextpane5 = new JTextPaneRaya();
    // Block subtitle in row 3, spanning all five columns and indented like the item rows.
    jTPtextpane5.setFormato(0, false, false, false, false);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5
        .setText("Saldo neto de las ganancias y pérdidas patrimoniales imputables a 2013 a integrar en la base imponible general:");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints7.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints7.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints7.gridheight = 1;
    gridBagConstraints7.gridwidth = 5;
    gridBagConstraints7.gridx = 0;
    gridBagConstraints7.gridy = 3;
    gridBagConstraints7.ipadx = 0;
    gridBagConstraints7.ipady = 0;
    gridBagConstraints7.weightx = 0.0;
    gridBagConstraints7.weighty = 0.0;
    gridBagConstraints7.insets.bottom = 0;
    gridBagConstraints7.insets.left = 20;
    gridBagConstraints7.insets.right = 0;
    gridBagConstraints7.insets.top = 0;
    caja.add(jTPtextpane5, gridBagConstraints7);

    GridBagConstraints gridBagConstraints8 = new GridBagConstraints();

    jTPtextpane6 = new JTextPaneRaya();
    jTPtextpane6.setFormato(0, false, true, false, false);
    jTPtextpane6.setName("textpane6");
    // Caption of row 4, for the positive result in box 361.
    jTPtextpane6.setText("Si la diferencia ( [355] - [356] ) es positiva");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints8.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints8.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints8.gridheight = 1;
    // Spans columns 0 to 2, so the caption runs over the sum column and box 361 with its field
    // land in columns 3 and 4.
    gridBagConstraints8.gridwidth = 3;
    gridBagConstraints8.gridx = 0;
    gridBagConstraints8.gridy = 4;
    gridBagConstraints8.ipadx = 0;
    gridBagConstraints8.ipady = 0;
    gridBagConstraints8.weightx = 0.0;
    gridBagConstraints8.weighty = 0.0;
    gridBagConstraints8.insets.bottom = 0;
    // Left inset 40 indents the two result rows one level below the sums.
    gridBagConstraints8.insets.left = 40;
    gridBagConstraints8.insets.right = 0;
    gridBagConstraints8.insets.top = 0;
    caja.add(jTPtextpane6, gridBagConstraints8);

    GridBagConstraints gridBagConstraints9 = new GridBagConstraints();

    // Box number 361, in row 4, column 3.
    jLBlabel0 = new JLabel("361");
    jLBlabel0.setName("label0");
    jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel0.setFocusCycleRoot(false);
    jLBlabel0.setFocusable(false);
    jLBlabel0.setRequestFocusEnabled(false);
    jLBlabel0.setVerifyInputWhenFocusTarget(false);
    // Box labels anchor EAST and their fields anchor WEST, so each number sits flush against its
    // field across the column border.
    gridBagConstraints9.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints9.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints9.gridheight = 1;
    gridBagConstraints9.gridwidth = 1;
    gridBagConstraints9.gridx = 3;
    gridBagConstraints9.gridy = 4;
    gridBagConstraints9.ipadx = 0;
    gridBagConstraints9.ipady = 0;
    gridBagConstraints9.weightx = 0.0;
    gridBagConstraints9.weighty = 0.0;
    gridBagConstraints9.insets.bottom = 0;
    gridBagConstraints9.insets.left = 0;
    gridBagConstraints9.insets.right = 0;
    gridBagConstraints9.insets.top = 0;
    // The black line border draws the box around the number.
    jLBlabel0.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel0, gridBagConstraints9);

    GridBagConstraints gridBagConstraints10 = new GridBagConstraints();

    jTFGPGRALG = new JTextField("");
    // The name set here is what getName() returns for this field; the other seven fields follow
    // the same pattern.
    jTFGPGRALG.setName("GPGRALG");
    // Twelve columns sets the preferred width in widths of the font's 'm'; all eight fields use
    // 12, so fields in columns 2 and 4 have the same preferred width.
    jTFGPGRALG.setColumns(12);
    // Tooltip, accessible name and accessible description repeat the caption, because the caption
    // is a separate, non-focusable pane not tied to this field.
    jTFGPGRALG.setToolTipText("Si la diferencia ( [355] - [356] ) es positiva");
    jTFGPGRALG.getAccessibleContext().setAccessibleName("Si la diferencia ( [355] - [356] ) es positiva");
    jTFGPGRALG.getAccessibleContext().setAccessibleDescription("Si la diferencia ( [355] - [356] ) es positiva");
    gridBagConstraints10.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints10.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints10.gridheight = 1;
    gridBagConstraints10.gridwidth = 1;
    gridBagConstraints10.gridx = 4;
    gridBagConstraints10.gridy = 4;
    gridBagConstraints10.ipadx = 0;
    gridBagConstraints10.ipady = 0;
    gridBagConstraints10.weightx = 0.0;
    gridBagConstraints10.weighty = 0.0;
    gridBagConstraints10.insets.bottom = 0;
    gridBagConstraints10.insets.left = 0;
    gridBagConstraints10.insets.right = 0;
    gridBagConstraints10.insets.top = 0;
    caja.add(jTFGPGRALG, gridBagConstraints10);

    GridBagConstraints gridBagConstraints11 = new GridBagConstraints();

    // Box number 355, in row 1, column 1, before the general-block sum of gains.
    jLBlabel1 = new JLabel("355");
    jLBlabel1.setName("label1");
    jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel1.setFocusCycleRoot(false);
    jLBlabel1.setFocusable(false);
    jLBlabel1.setRequestFocusEnabled(false);
    jLBlabel1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints11.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints11.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints11.gridheight = 1;
    gridBagConstraints11.gridwidth = 1;
    gridBagConstraints11.gridx = 1;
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

    GridBagConstraints gridBagConstraints12 = new GridBagConstraints();

    // Box number 356, in row 2, column 1, under box 355.
    jLBlabel2 = new JLabel("356");
    jLBlabel2.setName("label2");
    jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel2.setFocusCycleRoot(false);
    jLBlabel2.setFocusable(false);
    jLBlabel2.setRequestFocusEnabled(false);
    jLBlabel2.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints12.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints12.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints12.gridheight = 1;
    gridBagConstraints12.gridwidth = 1;
    gridBagConstraints12.gridx = 1;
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

    GridBagConstraints gridBagConstraints13 = new GridBagConstraints();

    // Box 355's field; its tooltip and accessible texts repeat the full formula of its caption.
    jTFSUMAGG = new JTextField("");
    jTFSUMAGG.setName("SUMAGG");
    jTFSUMAGG.setColumns(12);
    jTFSUMAGG
        .setToolTipText("Suma de ganancias patrimoniales ( [204] + [234] + [238] + [239] + [240] + [241] + [242] + [249] + [260] + [285] + [286] + [345] )");
    jTFSUMAGG.getAccessibleContext().setAccessibleName(
        "Suma de ganancias patrimoniales ( [204] + [234] + [238] + [239] + [240] + [241] + [242] + [249] + [260] + [285] + [286] + [345] )");
    jTFSUMAGG.getAccessibleContext().setAccessibleDescription(
        "Suma de ganancias patrimoniales ( [204] + [234] + [238] + [239] + [240] + [241] + [242] + [249] + [260] + [285] + [286] + [345] )");
    gridBagConstraints13.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints13.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints13.gridheight = 1;
    gridBagConstraints13.gridwidth = 1;
    gridBagConstraints13.gridx = 2;
    gridBagConstraints13.gridy = 1;
    gridBagConstraints13.ipadx = 0;
    gridBagConstraints13.ipady = 0;
    gridBagConstraints13.weightx = 0.0;
    gridBagConstraints13.weighty = 0.0;
    gridBagConstraints13.insets.bottom = 0;
    gridBagConstraints13.insets.left = 0;
    // A right inset of 20 adds space to column 2, so every row gets a gap between columns 2 and 3.
    gridBagConstraints13.insets.right = 20;
    gridBagConstraints13.insets.top = 0;
    caja.add(jTFSUMAGG, gridBagConstraints13);

    GridBagConstraints gridBagConstraints14 = new GridBagConstraints();

    // Box 356's field, with no right inset, relying on the column width set by box 355's field.
    jTFSUMAPG = new JTextField("");
    jTFSUMAPG.setName("SUMAPG");
    jTFSUMAPG.setColumns(12);
    jTFSUMAPG.setToolTipText("Suma de pérdidas patrimoniales ( [205] + [243] + [250] + [261] + [284] )");
    jTFSUMAPG.getAccessibleContext().setAccessibleName("Suma de pérdidas patrimoniales ( [205] + [243] + [250] + [261] + [284] )");
    jTFSUMAPG
        .getAccessibleContext()
        .setAccessibleDescription("Suma de pérdidas patrimoniales ( [205] + [243] + [250] + [261] + [284] )");
    gridBagConstraints14.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints14.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints14.gridheight = 1;
    gridBagConstraints14.gridwidth = 1;
    gridBagConstraints14.gridx = 2;
    gridBagConstraints14.gridy = 2;
    gridBagConstraints14.ipadx = 0;
    gridBagConstraints14.ipady = 0;
    gridBagConstraints14.weightx = 0.0;
    gridBagConstraints14.weighty = 0.0;
    gridBagConstraints14.insets.bottom = 0;
    gridBagConstraints14.insets.left = 0;
    gridBagConstraints14.insets.right = 0;
    gridBagConstraints14.insets.top = 0;
    caja.add(jTFSUMAPG, gridBagConstraints14);

    GridBagConstraints gridBagConstraints15 = new GridBagConstraints();

    // Caption of row 5, for the negative result in box 357.
    jTPtextpane7 = new JTextPaneRaya();
    jTPtextpane7.setFormato(0, false, true, false, false);
    jTPtextpane7.setName("textpane7");
    jTPtextpane7.setText("Si la diferencia ( [355] - [356] ) es negativa");
    jTPtextpane7.setEditable(false);
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints15.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints15.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints15.gridheight = 1;
    // Spans a single column, unlike row 4, so box 357 and its field fall in columns 1 and 2 under
    // boxes 355 and 356.
    gridBagConstraints15.gridwidth = 1;
    gridBagConstraints15.gridx = 0;
    gridBagConstraints15.gridy = 5;
    gridBagConstraints15.ipadx = 0;
    gridBagConstraints15.ipady = 0;
    gridBagConstraints15.weightx = 0.0;
    gridBagConstraints15.weighty = 0.0;
    gridBagConstraints15.insets.bottom = 0;
    gridBagConstraints15.insets.left = 40;
    gridBagConstraints15.insets.right = 0;
    gridBagConstraints15.insets.top = 0;
    caja.add(jTPtextpane7, gridBagConstraints15);

    GridBagConstraints gridBagConstraints16 = new GridBagConstraints();

    // Box number 357, in row 5, column 1.
    jLBlabel3 = new JLabel("357");
    jLBlabel3.setName("label3");
    jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel3.setFocusCycleRoot(false);
    jLBlabel3.setFocusable(false);
    jLBlabel3.setRequestFocusEnabled(false);
    jLBlabel3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints16.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints16.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints16.gridheight = 1;
    gridBagConstraints16.gridwidth = 1;
    gridBagConstraints16.gridx = 1;
    gridBagConstraints16.gridy = 5;
    gridBagConstraints16.ipadx = 0;
    gridBagConstraints16.ipady = 0;
    gridBagConstraints16.weightx = 0.0;
    gridBagConstraints16.weighty = 0.0;
    gridBagConstraints16.insets.bottom = 0;
    gridBagConstraints16.insets.left = 0;
    gridBagConstraints16.insets.right = 0;
    gridBagConstraints16.insets.top = 0;
    jLBlabel3.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel3, gridBagConstraints16);

    GridBagConstraints gridBagConstraints17 = new GridBagConstraints();

    // Box 357's field, in column 2 under the two sum fields.
    jTFSALDOPG = new JTextField("");
    jTFSALDOPG.setName("SALDOPG");
    jTFSALDOPG.setColumns(12);
    jTFSALDOPG.setToolTipText("Si la diferencia ( [355] - [356] ) es negativa");
    jTFSALDOPG.getAccessibleContext().setAccessibleName("Si la diferencia ( [355] - [356] ) es negativa");
    jTFSALDOPG.getAccessibleContext().setAccessibleDescription("Si la diferencia ( [355] - [356] ) es negativa");
    gridBagConstraints17.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints17.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints17.gridheight = 1;
    gridBagConstraints17.gridwidth = 1;
    gridBagConstraints17.gridx = 2;
    gridBagConstraints17.gridy = 5;
    gridBagConstraints17.ipadx = 0;
    gridBagConstraints17.ipady = 0;
    gridBagConstraints17.weightx = 0.0;
    gridBagConstraints17.weighty = 0.0;
    gridBagConstraints17.insets.bottom = 0;
    gridBagConstraints17.insets.left = 0;
    gridBagConstraints17.insets.right = 0;
    gridBagConstraints17.insets.top = 0;
    caja.add(jTFSALDOPG, gridBagConstraints17);

    GridBagConstraints gridBagConstraints18 = new GridBagConstraints();

    jTPtextpane8 = new JTextPaneRaya();
    // Second heading, with the same format as the first one in row 0.
    jTPtextpane8.setFormato(3, false, false, false, false);
    jTPtextpane8.setName("textpane8");
    jTPtextpane8.setText("Ganancias y pérdidas patrimoniales a integrar en la base imponible del ahorro:");
    jTPtextpane8.setEditable(false);
    jTPtextpane8.setFocusCycleRoot(false);
    jTPtextpane8.setFocusable(false);
    jTPtextpane8.setRequestFocusEnabled(false);
    jTPtextpane8.setOpaque(false);
    jTPtextpane8.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints18.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints18.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints18.gridheight = 1;
    gridBagConstraints18.gridwidth = 5;
    gridBagConstraints18.gridx = 0;
    gridBagConstraints18.gridy = 6;
    gridBagConstraints18.ipadx = 0;
    gridBagConstraints18.ipady = 0;
    gridBagConstraints18.weightx = 0.0;
    gridBagConstraints18.weighty = 0.0;
    gridBagConstraints18.insets.bottom = 0;
    gridBagConstraints18.insets.left = 0;
    gridBagConstraints18.insets.right = 0;
    // A top inset of 20 separates the savings block from the general block above it.
    gridBagConstraints18.insets.top = 20;
    caja.add(jTPtextpane8, gridBagConstraints18);

    GridBagConstraints gridBagConstraints19 = new GridBagConstraints();

    jTPtextpane9 = new JTextPaneRaya();
    jTPtextpane9.setFormato(0, false, true, false, false);
    jTPtextpane9.setName("textpane9");
    // Caption of row 7, listing the boxes summed into box 358.
    jTPtextpane9.setText("Suma de ganancias patrimoniales ( [206] + [292] + [303] + [332] + [333] + [337] )");
    jTPtextpane9.setEditable(false);
    jTPtextpane9.setFocusCycleRoot(false);
    jTPtextpane9.setFocusable(false);
    jTPtextpane9.setRequestFocusEnabled(false);
    jTPtextpane9.setOpaque(false);
    jTPtextpane9.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints19.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints19.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints19.gridheight = 1;
    gridBagConstraints19.gridwidth = 1;
    gridBagConstraints19.gridx = 0;
    gridBagConstraints19.gridy = 7;
    // Same 20-pixel ipadx as the caption in row 1; both are in column 0, and only the widest cell
    // sets that column's width.
    gridBagConstraints19.ipadx = 20;
    gridBagConstraints19.ipady = 0;
    gridBagConstraints19.weightx = 0.0;
    gridBagConstraints19.weighty = 0.0;
    gridBagConstraints19.insets.bottom = 0;
    gridBagConstraints19.insets.left = 20;
    gridBagConstraints19.insets.right = 0;
    gridBagConstraints19.insets.top = 0;
    caja.add(jTPtextpane9, gridBagConstraints19);

    GridBagConstraints gridBagConstraints20 = new GridBagConstraints();

    jTPtextpane10 = new JTextPaneRaya();
    jTPtextpane10.setFormato(0, false, true, false, false);
    jTPtextpane10.setName("textpane10");
    // Caption of row 8, listing the boxes summed into box 359.
    jTPtextpane10.setText("Suma de pérdidas patrimoniales ( [207] + [293] + [304] + [331] + [340] )");
    jTPtextpane10.setEditable(false);
    jTPtextpane10.setFocusCycleRoot(false);
    jTPtextpane10.setFocusable(false);
    jTPtextpane10.setRequestFocusEnabled(false);
    jTPtextpane10.setOpaque(false);
    jTPtextpane10.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints20.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints20.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints20.gridheight = 1;
    gridBagConstraints20.gridwidth = 1;
    gridBagConstraints20.gridx = 0;
    gridBagConstraints20.gridy = 8;
    gridBagConstraints20.ipadx = 0;
    gridBagConstraints20.ipady = 0;
    gridBagConstraints20.weightx = 0.0;
    gridBagConstraints20.weighty = 0.0;
    gridBagConstraints20.insets.bottom = 0;
    gridBagConstraints20.insets.left = 20;
    gridBagConstraints20.insets.right = 0;
    gridBagConstraints20.insets.top = 0;
    caja.add(jTPtextpane10, gridBagConstraints20);

    GridBagConstraints gridBagConstraints21 = new GridBagConstraints();

    // Box number 358, in row 7, column 1.
    jLBlabel4 = new JLabel("358");
    jLBlabel4.setName("label4");
    jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel4.setFocusCycleRoot(false);
    jLBlabel4.setFocusable(false);
    jLBlabel4.setRequestFocusEnabled(false);
    jLBlabel4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints21.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints21.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints21.gridheight = 1;
    gridBagConstraints21.gridwidth = 1;
    gridBagConstraints21.gridx = 1;
    gridBagConstraints21.gridy = 7;
    gridBagConstraints21.ipadx = 0;
    gridBagConstraints21.ipady = 0;
    gridBagConstraints21.weightx = 0.0;
    gridBagConstraints21.weighty = 0.0;
    gridBagConstraints21.insets.bottom = 0;
    gridBagConstraints21.insets.left = 0;
    gridBagConstraints21.insets.right = 0;
    gridBagConstraints21.insets.top = 0;
    jLBlabel4.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel4, gridBagConstraints21);

    GridBagConstraints gridBagConstraints22 = new GridBagConstraints();

    // Box number 359, in row 8, column 1.
    jLBlabel5 = new JLabel("359");
    jLBlabel5.setName("label5");
    jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel5.setFocusCycleRoot(false);
    jLBlabel5.setFocusable(false);
    jLBlabel5.setRequestFocusEnabled(false);
    jLBlabel5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints22.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints22.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints22.gridheight = 1;
    gridBagConstraints22.gridwidth = 1;
    gridBagConstraints22.gridx = 1;
    gridBagConstraints22.gridy = 8;
    gridBagConstraints22.ipadx = 0;
    gridBagConstraints22.ipady = 0;
    gridBagConstraints22.weightx = 0.0;
    gridBagConstraints22.weighty = 0.0;
    gridBagConstraints22.insets.bottom = 0;
    gridBagConstraints22.insets.left = 0;
    gridBagConstraints22.insets.right = 0;
    gridBagConstraints22.insets.top = 0;
    jLBlabel5.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel5, gridBagConstraints22);

    GridBagConstraints gridBagConstraints23 = new GridBagConstraints();

    // Box 358's field; its tooltip and accessible texts use a wording of their own, not the
    // formula from the caption.
    jTFSUMAGA = new JTextField("");
    jTFSUMAGA.setName("SUMAGA");
    jTFSUMAGA.setColumns(12);
    jTFSUMAGA.setToolTipText("Base imponible del ahorro: suma de ganancias patrimoniales imputadas en 2013");
    jTFSUMAGA.getAccessibleContext().setAccessibleName("Base imponible del ahorro: suma de ganancias patrimoniales imputadas en 2013");
    jTFSUMAGA.getAccessibleContext().setAccessibleDescription(
        "Base imponible del ahorro: suma de ganancias patrimoniales imputadas en 2013");
    gridBagConstraints23.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints23.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints23.gridheight = 1;
    gridBagConstraints23.gridwidth = 1;
    gridBagConstraints23.gridx = 2;
    gridBagConstraints23.gridy = 7;
    gridBagConstraints23.ipadx = 0;
    gridBagConstraints23.ipady = 0;
    gridBagConstraints23.weightx = 0.0;
    gridBagConstraints23.weighty = 0.0;
    gridBagConstraints23.insets.bottom = 0;
    gridBagConstraints23.insets.left = 0;
    gridBagConstraints23.insets.right = 0;
    gridBagConstraints23.insets.top = 0;
    caja.add(jTFSUMAGA, gridBagConstraints23);

    GridBagConstraints gridBagConstraints24 = new GridBagConstraints();

    // Box 359's field, in row 8, column 2.
    jTFSUMAPA = new JTextField("");
    jTFSUMAPA.setName("SUMAPA");
    jTFSUMAPA.setColumns(12);
    jTFSUMAPA.setToolTipText("Base imponible del ahorro: suma de pérdidas patrimoniales imputadas en 2013");
    jTFSUMAPA.getAccessibleContext().setAccessibleName("Base imponible del ahorro: suma de pérdidas patrimoniales imputadas en 2013");
    jTFSUMAPA.getAccessibleContext().setAccessibleDescription(
        "Base imponible del ahorro: suma de pérdidas patrimoniales imputadas en 2013");
    gridBagConstraints24.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints24.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints24.gridheight = 1;
    gridBagConstraints24.gridwidth = 1;
    gridBagConstraints24.gridx = 2;
    gridBagConstraints24.gridy = 8;
    gridBagConstraints24.ipadx = 0;
    gridBagConstraints24.ipady = 0;
    gridBagConstraints24.weightx = 0.0;
    gridBagConstraints24.weighty = 0.0;
    gridBagConstraints24.insets.bottom = 0;
    gridBagConstraints24.insets.left = 0;
    gridBagConstraints24.insets.right = 0;
    gridBagConstraints24.insets.top = 0;
    caja.add(jTFSUMAPA, gridBagConstraints24);

    GridBagConstraints gridBagConstraints25 = new GridBagConstraints();

    // Savings-block subtitle in row 9, laid out like the general-block subtitle in row 3.
    jTPtextpane11 = new JTextPaneRaya();
    jTPtextpane11.setFormato(0, false, false, false, false);
    jTPtextpane11.setName("textpane11");
    jTPtextpane11
        .setText("Saldo neto de las ganancias y pérdidas patrimoniales imputables a 2013 a integrar en la base imponible del ahorro:");
    jTPtextpane11.setEditable(false);
    jTPtextpane11.setFocusCycleRoot(false);
    jTPtextpane11.setFocusable(false);
    jTPtextpane11.setRequestFocusEnabled(false);
    jTPtextpane11.setOpaque(false);
    jTPtextpane11.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints25.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints25.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints25.gridheight = 1;
    gridBagConstraints25.gridwidth = 5;
    gridBagConstraints25.gridx = 0;
    gridBagConstraints25.gridy = 9;
    gridBagConstraints25.ipadx = 0;
    gridBagConstraints25.ipady = 0;
    gridBagConstraints25.weightx = 0.0;
    gridBagConstraints25.weighty = 0.0;
    gridBagConstraints25.insets.bottom = 0;
    gridBagConstraints25.insets.left = 20;
    gridBagConstraints25.insets.right = 0;
    gridBagConstraints25.insets.top = 0;
    caja.add(jTPtextpane11, gridBagConstraints25);

    GridBagConstraints gridBagConstraints26 = new GridBagConstraints();

    jTPtextpane12 = new JTextPaneRaya();
    jTPtextpane12.setFormato(0, false, true, false, false);
    jTPtextpane12.setName("textpane12");
    // Caption of row 10, for the positive result in box 368.
    jTPtextpane12.setText("Si la diferencia ( [358] - [359] ) es positiva");
    jTPtextpane12.setEditable(false);
    jTPtextpane12.setFocusCycleRoot(false);
    jTPtextpane12.setFocusable(false);
    jTPtextpane12.setRequestFocusEnabled(false);
    jTPtextpane12.setOpaque(false);
    jTPtextpane12.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints26.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints26.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints26.gridheight = 1;
    // Same three-column span as row 4, so box 368 and its field align under box 361 and its field.
    gridBagConstraints26.gridwidth = 3;
    gridBagConstraints26.gridx = 0;
    gridBagConstraints26.gridy = 10;
    gridBagConstraints26.ipadx = 0;
    gridBagConstraints26.ipady = 0;
    gridBagConstraints26.weightx = 0.0;
    gridBagConstraints26.weighty = 0.0;
    gridBagConstraints26.insets.bottom = 0;
    gridBagConstraints26.insets.left = 40;
    gridBagConstraints26.insets.right = 0;
    gridBagConstraints26.insets.top = 0;
    caja.add(jTPtextpane12, gridBagConstraints26);

    GridBagConstraints gridBagConstraints27 = new GridBagConstraints();

    // Box number 368, in row 10, column 3.
    jLBlabel6 = new JLabel("368");
    jLBlabel6.setName("label6");
    jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel6.setFocusCycleRoot(false);
    jLBlabel6.setFocusable(false);
    jLBlabel6.setRequestFocusEnabled(false);
    jLBlabel6.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints27.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints27.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints27.gridheight = 1;
    gridBagConstraints27.gridwidth = 1;
    gridBagConstraints27.gridx = 3;
    gridBagConstraints27.gridy = 10;
    gridBagConstraints27.ipadx = 0;
    gridBagConstraints27.ipady = 0;
    gridBagConstraints27.weightx = 0.0;
    gridBagConstraints27.weighty = 0.0;
    gridBagConstraints27.insets.bottom = 0;
    gridBagConstraints27.insets.left = 0;
    gridBagConstraints27.insets.right = 0;
    gridBagConstraints27.insets.top = 0;
    jLBlabel6.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel6, gridBagConstraints27);

    GridBagConstraints gridBagConstraints28 = new GridBagConstraints();

    // Box 368's field, in row 10, column 4.
    jTFGPAHOG = new JTextField("");
    jTFGPAHOG.setName("GPAHOG");
    jTFGPAHOG.setColumns(12);
    jTFGPAHOG.setToolTipText("Si la diferencia ( [358] - [359] ) es positiva");
    jTFGPAHOG.getAccessibleContext().setAccessibleName("Si la diferencia ( [358] - [359] ) es positiva");
    jTFGPAHOG.getAccessibleContext().setAccessibleDescription("Si la diferencia ( [358] - [359] ) es positiva");
    gridBagConstraints28.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints28.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints28.gridheight = 1;
    gridBagConstraints28.gridwidth = 1;
    gridBagConstraints28.gridx = 4;
    gridBagConstraints28.gridy = 10;
    gridBagConstraints28.ipadx = 0;
    gridBagConstraints28.ipady = 0;
    gridBagConstraints28.weightx = 0.0;
    gridBagConstraints28.weighty = 0.0;
    gridBagConstraints28.insets.bottom = 0;
    gridBagConstraints28.insets.left = 0;
    gridBagConstraints28.insets.right = 0;
    gridBagConstraints28.insets.top = 0;
    caja.add(jTFGPAHOG, gridBagConstraints28);

    GridBagConstraints gridBagConstraints29 = new GridBagConstraints();

    jTPtextpane13 = new JTextPaneRaya();
    jTPtextpane13.setFormato(0, false, true, false, false);
    jTPtextpane13.setName("textpane13");
    // Caption of row 11, for the negative result in box 360.
    jTPtextpane13.setText("Si la diferencia ( [358] - [359] ) es negativa");
    jTPtextpane13.setEditable(false);
    jTPtextpane13.setFocusCycleRoot(false);
    jTPtextpane13.setFocusable(false);
    jTPtextpane13.setRequestFocusEnabled(false);
    jTPtextpane13.setOpaque(false);
    jTPtextpane13.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints29.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints29.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints29.gridheight = 1;
    gridBagConstraints29.gridwidth = 1;
    gridBagConstraints29.gridx = 0;
    gridBagConstraints29.gridy = 11;
    gridBagConstraints29.ipadx = 0;
    gridBagConstraints29.ipady = 0;
    gridBagConstraints29.weightx = 0.0;
    gridBagConstraints29.weighty = 0.0;
    gridBagConstraints29.insets.bottom = 0;
    gridBagConstraints29.insets.left = 40;
    gridBagConstraints29.insets.right = 0;
    gridBagConstraints29.insets.top = 0;
    caja.add(jTPtextpane13, gridBagConstraints29);

    GridBagConstraints gridBagConstraints30 = new GridBagConstraints();

    // Box number 360, in row 11, column 1, under box 359.
    jLBlabel7 = new JLabel("360");
    jLBlabel7.setName("label7");
    jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel7.setFocusCycleRoot(false);
    jLBlabel7.setFocusable(false);
    jLBlabel7.setRequestFocusEnabled(false);
    jLBlabel7.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints30.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints30.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints30.gridheight = 1;
    gridBagConstraints30.gridwidth = 1;
    gridBagConstraints30.gridx = 1;
    gridBagConstraints30.gridy = 11;
    gridBagConstraints30.ipadx = 0;
    gridBagConstraints30.ipady = 0;
    gridBagConstraints30.weightx = 0.0;
    gridBagConstraints30.weighty = 0.0;
    gridBagConstraints30.insets.bottom = 0;
    gridBagConstraints30.insets.left = 0;
    gridBagConstraints30.insets.right = 0;
    gridBagConstraints30.insets.top = 0;
    jLBlabel7.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel7, gridBagConstraints30);

    GridBagConstraints gridBagConstraints31 = new GridBagConstraints();

    // Box 360's field, in row 11, column 2, the last row of caja.
    jTFSALDOPA = new JTextField("");
    jTFSALDOPA.setName("SALDOPA");
    jTFSALDOPA.setColumns(12);
    jTFSALDOPA.setToolTipText("Si la diferencia ( [358] - [359] ) es negativa");
    jTFSALDOPA.getAccessibleContext().setAccessibleName("Si la diferencia ( [358] - [359] ) es negativa");
    jTFSALDOPA.getAccessibleContext().setAccessibleDescription("Si la diferencia ( [358] - [359] ) es negativa");
    gridBagConstraints31.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints31.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints31.gridheight = 1;
    gridBagConstraints31.gridwidth = 1;
    gridBagConstraints31.gridx = 2;
    gridBagConstraints31.gridy = 11;
    gridBagConstraints31.ipadx = 0;
    gridBagConstraints31.ipady = 0;
    gridBagConstraints31.weightx = 0.0;
    gridBagConstraints31.weighty = 0.0;
    gridBagConstraints31.insets.bottom = 0;
    gridBagConstraints31.insets.left = 0;
    gridBagConstraints31.insets.right = 0;
    gridBagConstraints31.insets.top = 0;
    caja.add(jTFSALDOPA, gridBagConstraints31);

  }

  /**
   * Carga de los datos del panel
   */
  public boolean cargar() {
    // Loads through mlComponentes, then calls tieneContenido so the has-data flag reflects what
    // was just loaded; the flag's return value is dropped, and the caller gets only the result of
    // mlComponentes.cargar().
    int contador = 1;
    boolean cargar = mlComponentes.cargar();
    // Must follow the load: called before it, the flag would describe the previous contents.
    tieneContenido();
    return cargar;
  }

  /**
   * Empty body: calling it requests no focus, so focus stays wherever Swing places it.
   */
  public void setInitialFocus() {
  }

  /**
   * Empty body: calling it changes nothing on this panel.
   */
  public void restaurarValoresIniciales() {
  }

  /**
   * Empty body: calling it releases nothing and leaves the registrations made in the constructor
   * in place.
   */
  public void liberaRecursos() {
  }

  /**
   * Forwards to mlComponentes; the panel stores no root of its own.
   */
  public String raiz() {
    return mlComponentes.raiz();
  }

  /**
   * Forwards to mlComponentes; the error state is kept there, not in this panel.
   */
  public boolean getError() {
    return mlComponentes.getError();
  }

  /**
   * Recomputes the flag from mlComponentes, stores it with setTieneDatos and returns
   * isTieneDatos(), so the answer is what JPanelRenta reports after the store; each call
   * overwrites the previous flag.
   */
  public boolean tieneContenido() {
    setTieneDatos(mlComponentes.tieneContenido());
    return isTieneDatos();
  }

}
