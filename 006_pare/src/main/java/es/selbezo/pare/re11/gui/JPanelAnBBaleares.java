/*
 * Builds and drives one Swing page of an income-tax form. The page is a titled box of regional
 * deductions for the Illes Balears, with numbered boxes 829 to 838, a lessor NIF field tagged 943
 * and a total tagged 717. The constructor lays out every component, attaches help topics,
 * registers the panel with AEATmotorCtrlDocument and AEATmotorListener, and then hands it to the
 * mlComponentes list. When the page is loaded, cargar asks the rule engine which declarant is
 * being edited. It then sets a state code of 254 or 255 on each deduction key through that
 * declarant's IMotor, and only after that lets mlComponentes load the values. The other container
 * methods delegate to mlComponentes, which is the panel's only link to data in this class.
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
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public final class JPanelAnBBaleares
    extends JPanelRenta
    implements AEATcontenedores {

    /**
     * Fixed serialization version of 0, needed because the class is Serializable through its Swing
     * ancestors. Changing it makes instances serialized under the old value unreadable.
     */
    static final long serialVersionUID = 0;

    /**
     * Component list created with the field, so it already exists when the constructor body runs.
     * The constructor binds it to this panel through contenedor(this). cargar, raiz, getError and
     * tieneContenido all delegate to it, so this object holds the page's load, root, error and
     * content state.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * Page header built in initComponents from an empty first argument, "Deducciones autonómicas"
     * and "Anexo B", and placed on row 0 of the outer layout.
     */
    private JTituloPag jPTituloPag;
    /**
     * Inner panel with its own GridBagLayout and a titled border. Every label, description pane
     * and input of the form is added to this panel, not to the outer one, so all grid coordinates
     * set on form components refer to this grid.
     */
    private JPanel caja;
    /**
     * Blank, non-focusable label placed on row 100 of the outer layout. It is the only outer child
     * with vertical weight, so it soaks up spare height below the box.
     */
    private JLabel jLBlabelAncla;
    private JLabel jLB;
    /**
     * Read-only description panes, one for each row of the box. They are touched only inside
     * initComponents after construction, so text changes are made there alone.
     */
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JLabel jLBlabel2;
    private JTextField jTFIB2;
    /**
     * Field named "T717IB" that sits beside the label "717" on the total row. Unlike the deduction
     * inputs, cargar never sets a state on it.
     */
    private JTextField jTFT717IB;
    private JLabel jLBlabel3;
    private JLabel jLBlabel4;
    private JLabel jLBlabel5;
    private JLabel jLBlabel6;
    private JLabel jLBlabel7;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JLabel jLBlabel9;
    /**
     * Seven-column field named "NIFIB" for the lessor's NIF on row 3, shown after the label "943".
     * It shares that row with the rent deduction IB4.
     */
    private JTextField jTFNIFIB;
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane7;
    private JTextPaneRaya jTPtextpane8;
    /**
     * Two-part description pane for the total row. Unlike the JTextPaneRaya panes, it gets its
     * name and part count through its constructor, and text and format are set per part index.
     */
    private AEATJTextPane jTPtextpane11;
    private JTextPaneRaya jTPtextpane12;
    private JTextPaneRaya jTPtextpane13;
    private JTextPaneRaya jTPtextpane14;
    private JTextPaneRaya jTPtextpane15;
    private JLabel jLBlabel11;
    private JLabel jLBlabel12;
    private JLabel jLBlabel13;
    private JLabel jLBlabel14;
    /**
     * IB7, like IB2, is a plain JTextField rather than an AEATLVIrpf. cargar sets no state on
     * either of them.
     */
    private JTextField jTFIB7;
    /**
     * Inputs declared as AEATLanzaVentana but built as AEATLVIrpf(true). Their names, IB1, IB3 to
     * IB6 and IB8 to IB10, are exactly the keys cargar passes to establecerEstado. Renaming one of
     * these components therefore needs the matching key changed in cargar too.
     */
    private AEATLanzaVentana lvIB1;
    private AEATLanzaVentana lvIB3;
    private AEATLanzaVentana lvIB4;
    private AEATLanzaVentana lvIB5;
    private AEATLanzaVentana lvIB6;
    private AEATLanzaVentana lvIB8;
    private AEATLanzaVentana lvIB9;
    private AEATLanzaVentana lvIB10;

  /**
   * Construction order matters here. initComponents must create every field before establecerAyuda
   * dereferences them. If the order were swapped, the first putClientProperty call would raise a
   * NullPointerException; the RuntimeException catch there would log it, and the page would end up
   * with no help topics at all.
   */
  public JPanelAnBBaleares() {

    initComponents();
    // Sets a fixed 783 by 420 size after the layout is built. The GridBag weights decide how that
    // area is shared: the box stretches across the width, and the anchor label takes spare height.
    this.setSize(783, 420);

    //Establecemos la ayuda
    establecerAyuda();

    // Registers with the document and listener helpers only once the whole component tree has been
    // added, so both receive the finished panel.
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorListener.annadirListeners(this);

    // Binding the component list is the final construction step. It follows the help set-up and
    // both registrations.
    mlComponentes.contenedor(this);
  }

  /**
   * Re-runs establecerAyuda, so every HELPTOPIC property is fetched again from Aplicacion's help
   * resource and initHelp is applied again on each call.
   */
  @Override
  public void traducirPanel() {
    establecerAyuda();
  }

  /**
   * Sets the "HELPTOPIC" client property on all twelve inputs: IB1 to IB10, T717IB and NIFIB. It
   * then calls AEATHerramientas.initHelp on the whole panel. Any RuntimeException from a lookup or
   * from initHelp is logged as fatal and swallowed, so the panel is still built. Inputs handled
   * before the failure keep their topic, while later inputs and the initHelp call are skipped. For
   * example, a failure on the IB5 lookup leaves IB1 to IB4 set and everything from IB5 on unset.
   */
  public void establecerAyuda() {
    try {

      // Every lookup uses the same key, "illesbalears1", so all twelve inputs share one help
      // topic. Giving a field its own topic only needs a different key in its call.
      lvIB1.putClientProperty("HELPTOPIC",
                              Aplicacion.getmResourceAyuda().getString(
          "illesbalears1"));
      jTFIB2.putClientProperty("HELPTOPIC",
                               Aplicacion.getmResourceAyuda().getString(
          "illesbalears1"));
      lvIB3.putClientProperty("HELPTOPIC",
                              Aplicacion.getmResourceAyuda().getString(
          "illesbalears1"));
      lvIB4.putClientProperty("HELPTOPIC",
                              Aplicacion.getmResourceAyuda().getString(
          "illesbalears1"));
      lvIB5.putClientProperty("HELPTOPIC",
                              Aplicacion.getmResourceAyuda().getString(
          "illesbalears1"));
      lvIB6.putClientProperty("HELPTOPIC",
                              Aplicacion.getmResourceAyuda().getString(
          "illesbalears1"));
      jTFIB7.putClientProperty("HELPTOPIC",
                               Aplicacion.getmResourceAyuda().getString(
          "illesbalears1"));
      lvIB8.putClientProperty("HELPTOPIC",
                              Aplicacion.getmResourceAyuda().getString(
          "illesbalears1"));
      lvIB9.putClientProperty("HELPTOPIC",
                              Aplicacion.getmResourceAyuda().getString(
          "illesbalears1"));
      lvIB10.putClientProperty("HELPTOPIC",
                               Aplicacion.getmResourceAyuda().getString(
          "illesbalears1"));
      // The total and NIF fields get the same topic as the deduction inputs, so help works the
      // same across the whole box.
      jTFT717IB.putClientProperty("HELPTOPIC",
                                  Aplicacion.getmResourceAyuda().getString(
          "illesbalears1"));
      jTFNIFIB.putClientProperty("HELPTOPIC",
                                 Aplicacion.getmResourceAyuda().getString(
          "illesbalears1"));

      // Runs last, so it works on a panel whose inputs already carry their HELPTOPIC values.
      AEATHerramientas.initHelp(this);
    }
    catch (RuntimeException e) {
      AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
    }
  }

  //Component Initialization
  private void initComponents() {

    // The panel name joins the box title and the class name with '@'.
    this.setName("Comunidad Autónoma de las Illes Balears@JPanelAnBBaleares");
    // Layout hints and flags are stored as string client properties. This class never reads them
    // back, so any effect they have comes from code that queries the panel by these keys.
    this.putClientProperty("tamx", "7");
    this.putClientProperty("tamy", "11");

    this.putClientProperty("gestorlistener", "false");
    this.putClientProperty("listalistener", "true");
    this.putClientProperty("titulopagina", "true");
    this.putClientProperty("indLabel", "15");
    this.putClientProperty("indText", "16");

    // The outer grid has three children: the title on row 0, caja on row 1 and the anchor label on
    // row 100.
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    this.setLayout(gridBagLayout1);

    //Título de la página
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    jPTituloPag = new JTituloPag("", "Deducciones autonómicas", "Anexo B");
    jPTituloPag.setName("titulopag");
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    // REMAINDER ends the title's row. weightx 1 with HORIZONTAL fill stretches the title across
    // the panel, minus 25-pixel side insets, with 5-pixel gaps above and below.
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 1;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 5;
    gridBagConstraints.insets.left = 25;
    gridBagConstraints.insets.right = 25;
    gridBagConstraints.insets.top = 5;
    this.add(jPTituloPag, gridBagConstraints);

    //Caja
    GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
    caja = new JPanel();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    caja.setLayout(gridBagLayout2);
    // The border title repeats the community name that also appears in the panel name.
    caja.setBorder(new TitledBorder("Comunidad Autónoma de las Illes Balears"));

    caja.setName("caja");
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    // caja keeps the default gridwidth of 1. weightx 1 with HORIZONTAL fill still stretches it to
    // the panel width minus 25-pixel side insets, and weighty 0 holds it at its preferred height.
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 1;
    gridBagConstraints1.weightx = 1;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 25;
    gridBagConstraints1.insets.right = 25;
    gridBagConstraints1.insets.top = 0;
    this.add(caja, gridBagConstraints1);

    //Ancla
    GridBagConstraints gridBagConstraintsAncla = new GridBagConstraints();
    // The anchor label is made non-focusable in every way shown, so it never enters the tab order.
    jLBlabelAncla = new JLabel(" ");
    jLBlabelAncla.setName("labelAncla");
    jLBlabelAncla.setFocusCycleRoot(false);
    jLBlabelAncla.setFocusable(false);
    jLBlabelAncla.setRequestFocusEnabled(false);
    jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
    gridBagConstraintsAncla.anchor = GridBagConstraints.CENTER;
    gridBagConstraintsAncla.fill = GridBagConstraints.NONE;
    gridBagConstraintsAncla.gridheight = 1;
    gridBagConstraintsAncla.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraintsAncla.gridx = 0;
    // Row 100 leaves rows 2 to 99 empty. GridBagLayout gives empty rows no height, so the anchor
    // simply sits directly below caja.
    gridBagConstraintsAncla.gridy = 100;
    gridBagConstraintsAncla.weightx = 0;
    // Only this outer child has weighty 1, since the title and caja both have 0. All extra
    // vertical space therefore goes to this row, keeping the title and box packed at the top.
    // Without it, GridBagLayout would centre the whole content vertically.
    gridBagConstraintsAncla.weighty = 1;
    gridBagConstraintsAncla.insets.bottom = 0;
    gridBagConstraintsAncla.insets.left = 0;
    gridBagConstraintsAncla.insets.right = 0;
    gridBagConstraintsAncla.insets.top = 10;
    this.add(jLBlabelAncla, gridBagConstraintsAncla);

    //label
    gridBagConstraints1 = new GridBagConstraints();
    // The box-number labels share one pattern: number text, centred, a black LineBorder, not
    // focusable, and column 5 on the row of their deduction. The inner grid uses column 5 for
    // numbers, column 6 for inputs and columns 0 to 4 for descriptions, with rows 0 to 9 for
    // deductions and row 10 for the total. This label uses anchor CENTER, while the others use
    // EAST.
    jLB = new JLabel("829");
    jLB.setName("");
    jLB.setHorizontalAlignment(SwingConstants.CENTER);
    jLB.setFocusCycleRoot(false);
    jLB.setFocusable(false);
    jLB.setRequestFocusEnabled(false);
    jLB.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1.anchor = GridBagConstraints.CENTER;
    gridBagConstraints1.fill = GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 5;
    gridBagConstraints1.gridy = 0;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    jLB.setBorder(new LineBorder(Color.black));
    caja.add(jLB, gridBagConstraints1);

    //textpane
    gridBagConstraints1 = new GridBagConstraints();
    // Description panes are non-editable, non-focusable and transparent. Keyboard focus therefore
    // moves only through the inputs, and the box background shows through the text.
    jTPtextpane1 = new JTextPaneRaya();
    //Formato
    jTPtextpane1.setFormato(0, false, true);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Por gastos de adquisición de libros de texto");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridheight = 1;
    // gridwidth 5 spans columns 0 to 4, leaving column 5 for the box number and column 6 for the
    // input on row 0.
    gridBagConstraints1.gridwidth = 5;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 0;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    caja.add(jTPtextpane1, gridBagConstraints1);

    //textpane
    gridBagConstraints1 = new GridBagConstraints();
    // Row 1 text, paired with box 830 and the IB2 field.
    jTPtextpane2 = new JTextPaneRaya();
    //Formato
    jTPtextpane2.setFormato(0, false, true);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Por contribuyentes de edad igual o superior a 65 años");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 5;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 1;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    caja.add(jTPtextpane2, gridBagConstraints1);

    //label
    gridBagConstraints1 = new GridBagConstraints();
    // Box "830" sits on row 1, directly left of IB2.
    jLBlabel2 = new JLabel("830");
    jLBlabel2.setName("label2");
    jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel2.setFocusCycleRoot(false);
    jLBlabel2.setFocusable(false);
    jLBlabel2.setRequestFocusEnabled(false);
    jLBlabel2.setVerifyInputWhenFocusTarget(false);
    // EAST anchor pushes the number against column 6 whenever column 5 is wider than this label.
    gridBagConstraints1.anchor = GridBagConstraints.EAST;
    gridBagConstraints1.fill = GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 5;
    gridBagConstraints1.gridy = 1;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    jLBlabel2.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel2, gridBagConstraints1);

    //LVIB1
    GridBagConstraints gridBagConstraintsLVIB1 = new GridBagConstraints();

    // Input for box 829. It uses the AEATLVIrpf(true) constructor shared by eight of the ten
    // deduction inputs.
    lvIB1 = new AEATLVIrpf(true);
    lvIB1.setName("IB1");
    // Twelve columns sets the preferred width. No component in column 6 has fill or weight, so the
    // widest preferred width there sets the column's width.
    lvIB1.setColumns(12);

    // The same text serves as tooltip, accessible name and accessible description. A wording
    // change should update all three so they stay in step.
    lvIB1.setToolTipText("Illes Balears: Deducción por gastos de adquisición de libros de texto");
    lvIB1.getAccessibleContext().setAccessibleName(
        "Illes Balears: Deducción por gastos de adquisición de libros de texto");
    lvIB1.getAccessibleContext().setAccessibleDescription(
        "Illes Balears: Deducción por gastos de adquisición de libros de texto");

    gridBagConstraintsLVIB1.anchor = GridBagConstraints.CENTER;
    gridBagConstraintsLVIB1.fill = GridBagConstraints.NONE;
    gridBagConstraintsLVIB1.gridheight = 1;
    gridBagConstraintsLVIB1.gridwidth = 1;
    // Column 6, row 0: the amount for box 829, next to the textbook-expenses description.
    gridBagConstraintsLVIB1.gridx = 6;
    gridBagConstraintsLVIB1.gridy = 0;
    gridBagConstraintsLVIB1.ipadx = 0;
    gridBagConstraintsLVIB1.ipady = 0;
    gridBagConstraintsLVIB1.weightx = 0;
    gridBagConstraintsLVIB1.weighty = 0;
    gridBagConstraintsLVIB1.insets.bottom = 0;
    gridBagConstraintsLVIB1.insets.left = 0;
    gridBagConstraintsLVIB1.insets.right = 0;
    gridBagConstraintsLVIB1.insets.top = 0;
    caja.add(lvIB1, gridBagConstraintsLVIB1);

    //Texto IB2
    GridBagConstraints gridBagConstraintsIB2 = new GridBagConstraints();

    // IB2 is a plain JTextField starting with empty text, so it lacks whatever AEATLVIrpf adds to
    // the other inputs.
    jTFIB2 = new JTextField("");
    jTFIB2.setName("IB2");
    jTFIB2.setColumns(12);

    jTFIB2.setToolTipText(
        "Illes Balears: Deducción por contribuyentes de edad igual o superior a 65 años");
    jTFIB2.getAccessibleContext().setAccessibleName(
        "Illes Balears: Deducción por contribuyentes de edad igual o superior a 65 años");
    jTFIB2.getAccessibleContext().setAccessibleDescription(
        "Illes Balears: Deducción por contribuyentes de edad igual o superior a 65 años");

    // The plain text fields use a WEST anchor, while the AEATLVIrpf inputs use CENTER. With fill
    // NONE on both, the two kinds line up in column 6 only when their preferred widths match.
    gridBagConstraintsIB2.anchor = GridBagConstraints.WEST;
    gridBagConstraintsIB2.fill = GridBagConstraints.NONE;
    gridBagConstraintsIB2.gridheight = 1;
    gridBagConstraintsIB2.gridwidth = 1;
    gridBagConstraintsIB2.gridx = 6;
    gridBagConstraintsIB2.gridy = 1;
    gridBagConstraintsIB2.ipadx = 0;
    gridBagConstraintsIB2.ipady = 0;
    gridBagConstraintsIB2.weightx = 0;
    gridBagConstraintsIB2.weighty = 0;
    gridBagConstraintsIB2.insets.bottom = 0;
    gridBagConstraintsIB2.insets.left = 0;
    gridBagConstraintsIB2.insets.right = 0;
    gridBagConstraintsIB2.insets.top = 0;
    caja.add(jTFIB2, gridBagConstraintsIB2);

    //Texto T717IB
    GridBagConstraints gridBagConstraintsIT717IB = new GridBagConstraints();

    // Input for the total, box 717. Like IB2 and IB7, it is a plain JTextField.
    jTFT717IB = new JTextField("");
    jTFT717IB.setName("T717IB");
    jTFT717IB.setColumns(12);

    jTFT717IB.setToolTipText("Illes Balears: Suma de las casillas [829] a [838]");
    jTFT717IB.getAccessibleContext().setAccessibleName(
            "Illes Balears: Suma de las casillas [829] a [838]");
    jTFT717IB.getAccessibleContext().setAccessibleDescription(
        "Illes Balears: Suma de las casillas [829] a [838]");

    gridBagConstraintsIT717IB.anchor = GridBagConstraints.WEST;
    gridBagConstraintsIT717IB.fill = GridBagConstraints.NONE;
    gridBagConstraintsIT717IB.gridheight = 1;
    gridBagConstraintsIT717IB.gridwidth = 1;
    gridBagConstraintsIT717IB.gridx = 6;
    // Row 10 is the total row. Its 10-pixel top inset is matched by the label "717" and by
    // jTPtextpane11, so the whole row sits 10 pixels below row 9.
    gridBagConstraintsIT717IB.gridy = 10;
    gridBagConstraintsIT717IB.ipadx = 0;
    gridBagConstraintsIT717IB.ipady = 0;
    gridBagConstraintsIT717IB.weightx = 0;
    gridBagConstraintsIT717IB.weighty = 0;
    gridBagConstraintsIT717IB.insets.bottom = 0;
    gridBagConstraintsIT717IB.insets.left = 0;
    gridBagConstraintsIT717IB.insets.right = 0;
    gridBagConstraintsIT717IB.insets.top = 10;
    caja.add(jTFT717IB, gridBagConstraintsIT717IB);

    //label
    gridBagConstraints1 = new GridBagConstraints();
    // Box "831" on row 2, beside the IB3 input.
    jLBlabel3 = new JLabel("831");
    jLBlabel3.setName("label3");
    jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel3.setFocusCycleRoot(false);
    jLBlabel3.setFocusable(false);
    jLBlabel3.setRequestFocusEnabled(false);
    jLBlabel3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1.anchor = GridBagConstraints.EAST;
    gridBagConstraints1.fill = GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 5;
    gridBagConstraints1.gridy = 2;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    jLBlabel3.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel3, gridBagConstraints1);

    //label
    gridBagConstraints1 = new GridBagConstraints();
    // Box "832" on row 3, the row split into several columns for the lessor's NIF.
    jLBlabel4 = new JLabel("832");
    jLBlabel4.setName("label4");
    jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel4.setFocusCycleRoot(false);
    jLBlabel4.setFocusable(false);
    jLBlabel4.setRequestFocusEnabled(false);
    jLBlabel4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1.anchor = GridBagConstraints.EAST;
    gridBagConstraints1.fill = GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 5;
    gridBagConstraints1.gridy = 3;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    jLBlabel4.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel4, gridBagConstraints1);

    //label
    gridBagConstraints1 = new GridBagConstraints();
    // Box "833" on row 4, beside IB5.
    jLBlabel5 = new JLabel("833");
    jLBlabel5.setName("label5");
    jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel5.setFocusCycleRoot(false);
    jLBlabel5.setFocusable(false);
    jLBlabel5.setRequestFocusEnabled(false);
    jLBlabel5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1.anchor = GridBagConstraints.EAST;
    gridBagConstraints1.fill = GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 5;
    gridBagConstraints1.gridy = 4;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    jLBlabel5.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel5, gridBagConstraints1);

    //label
    gridBagConstraints1 = new GridBagConstraints();
    // Box "834" on row 5, beside IB6.
    jLBlabel6 = new JLabel("834");
    jLBlabel6.setName("label6");
    jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel6.setFocusCycleRoot(false);
    jLBlabel6.setFocusable(false);
    jLBlabel6.setRequestFocusEnabled(false);
    jLBlabel6.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1.anchor = GridBagConstraints.EAST;
    gridBagConstraints1.fill = GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 5;
    gridBagConstraints1.gridy = 5;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    jLBlabel6.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel6, gridBagConstraints1);

    //label
    gridBagConstraints1 = new GridBagConstraints();
    // The total's box number is 717, while the text on the same row describes the sum of boxes 829
    // to 838.
    jLBlabel7 = new JLabel("717");
    jLBlabel7.setName("label7");
    jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel7.setFocusCycleRoot(false);
    jLBlabel7.setFocusable(false);
    jLBlabel7.setRequestFocusEnabled(false);
    jLBlabel7.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1.anchor = GridBagConstraints.EAST;
    gridBagConstraints1.fill = GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 5;
    gridBagConstraints1.gridy = 10;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    // The 10-pixel top inset matches the other two cells of row 10.
    gridBagConstraints1.insets.top = 10;
    jLBlabel7.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel7, gridBagConstraints1);

    //textpane
    gridBagConstraints1 = new GridBagConstraints();
    // Row 2 description, paired with box 831 and IB3.
    jTPtextpane3 = new JTextPaneRaya();
    //Formato
    jTPtextpane3.setFormato(0, false, true);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Por adquisición o rehabilitación de vivienda habitual por jóvenes");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 5;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 2;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    caja.add(jTPtextpane3, gridBagConstraints1);

    //textpane
    gridBagConstraints1 = new GridBagConstraints();
    // Row 3 is split rather than spanning five columns. Columns 0 to 4 hold this description, the
    // "NIF del arrendador:" caption, the label "943", the NIFIB field and the "Importe de la
    // deducción" caption, in that order. Box 832 and IB4 follow in columns 5 and 6.
    jTPtextpane4 = new JTextPaneRaya();
    //Formato
    jTPtextpane4.setFormato(0, false, true);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText(
        "Por arrendamiento de vivienda habitual por jóvenes, discapacitados o fam. numerosas");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    // gridwidth 1 keeps this pane in column 0 only. ipadx 20 adds 20 pixels to its width in the
    // layout.
    gridBagConstraints1.anchor = GridBagConstraints.CENTER;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 3;
    // Extra padding on the narrow column-0 cell. On other rows, column 0 is shared with the
    // five-column description panes.
    gridBagConstraints1.ipadx = 20;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    caja.add(jTPtextpane4, gridBagConstraints1);

    //textpane
    gridBagConstraints1 = new GridBagConstraints();
    // Caption for the lessor NIF, in column 1 of row 3.
    jTPtextpane5 = new JTextPaneRaya();
    //Formato
    jTPtextpane5.setFormato(0, false, false);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("NIF del arrendador:");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1.anchor = GridBagConstraints.CENTER;
    gridBagConstraints1.fill = GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    // ipadx 5 on this caption widens column 1 slightly beyond its text.
    gridBagConstraints1.gridx = 1;
    gridBagConstraints1.gridy = 3;
    gridBagConstraints1.ipadx = 5;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    caja.add(jTPtextpane5, gridBagConstraints1);

    //label
    gridBagConstraints1 = new GridBagConstraints();
    // Label "943" tags the NIF field, not an amount. It is the only number label outside column 5.
    jLBlabel9 = new JLabel("943");
    jLBlabel9.setName("label9");
    jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel9.setFocusCycleRoot(false);
    jLBlabel9.setFocusable(false);
    jLBlabel9.setRequestFocusEnabled(false);
    jLBlabel9.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1.anchor = GridBagConstraints.EAST;
    gridBagConstraints1.fill = GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    // Column 2 of row 3, directly left of the NIFIB field in column 3.
    gridBagConstraints1.gridx = 2;
    gridBagConstraints1.gridy = 3;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    jLBlabel9.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel9, gridBagConstraints1);

    //Texto NIFIB
    GridBagConstraints gridBagConstraintsNIFIB = new GridBagConstraints();

    // NIFIB starts empty and is given seven columns, narrower than the twelve of every amount
    // input.
    jTFNIFIB = new JTextField("");
    jTFNIFIB.setName("NIFIB");
    jTFNIFIB.setColumns(7);

    jTFNIFIB.setToolTipText(
        "Illes Baleares: (1) NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
    jTFNIFIB.getAccessibleContext().setAccessibleName(
        "Illes Baleares: (1) NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
    jTFNIFIB.getAccessibleContext().setAccessibleDescription(
        "Illes Baleares: (1) NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");

    gridBagConstraintsNIFIB.anchor = GridBagConstraints.WEST;
    gridBagConstraintsNIFIB.fill = GridBagConstraints.NONE;
    gridBagConstraintsNIFIB.gridheight = 1;
    gridBagConstraintsNIFIB.gridwidth = 1;
    // Column 3 of row 3, between the "943" label and the "Importe de la deducción" caption.
    gridBagConstraintsNIFIB.gridx = 3;
    gridBagConstraintsNIFIB.gridy = 3;
    gridBagConstraintsNIFIB.ipadx = 0;
    gridBagConstraintsNIFIB.ipady = 0;
    gridBagConstraintsNIFIB.weightx = 0;
    gridBagConstraintsNIFIB.weighty = 0;
    gridBagConstraintsNIFIB.insets.bottom = 0;
    gridBagConstraintsNIFIB.insets.left = 0;
    gridBagConstraintsNIFIB.insets.right = 0;
    gridBagConstraintsNIFIB.insets.top = 0;
    caja.add(jTFNIFIB, gridBagConstraintsNIFIB);

    //textpane
    gridBagConstraints1 = new GridBagConstraints();
    // Caption in column 4 of row 3. It introduces the amount in IB4, which sits two columns to its
    // right after box 832.
    jTPtextpane6 = new JTextPaneRaya();
    //Formato
    jTPtextpane6.setFormato(0, false, true);
    jTPtextpane6.setName("textpane6");
    jTPtextpane6.setText("Importe de la deducción");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    // ipadx 20 widens column 4, which the five-column panes on other rows also cover.
    gridBagConstraints1.gridx = 4;
    gridBagConstraints1.gridy = 3;
    gridBagConstraints1.ipadx = 20;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    caja.add(jTPtextpane6, gridBagConstraints1);

    //textpane
    gridBagConstraints1 = new GridBagConstraints();
    // Row 4 description, paired with box 833 and IB5.
    jTPtextpane7 = new JTextPaneRaya();
    //Formato
    jTPtextpane7.setFormato(0, false, true);
    jTPtextpane7.setName("textpane7");
    jTPtextpane7.setText(
        "Para los declarantes con discapacidad física, psíquica o sensorial o con descendientes con esta condición");
    jTPtextpane7.setEditable(false);
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 5;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 4;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    caja.add(jTPtextpane7, gridBagConstraints1);

    //textpane
    gridBagConstraints1 = new GridBagConstraints();
    // Row 5 description, paired with box 834 and IB6. ipadx 15 pads this row's span.
    jTPtextpane8 = new JTextPaneRaya();
    //Formato
    jTPtextpane8.setFormato(0, false, true);
    jTPtextpane8.setName("textpane8");
    jTPtextpane8.setText(
        "Para los declarantes que sean titulares de fincas o terrenos incluidos en áreas de suelo rústico protegido");
    jTPtextpane8.setEditable(false);
    jTPtextpane8.setFocusCycleRoot(false);
    jTPtextpane8.setFocusable(false);
    jTPtextpane8.setRequestFocusEnabled(false);
    jTPtextpane8.setOpaque(false);
    jTPtextpane8.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 5;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 5;
    gridBagConstraints1.ipadx = 15;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    caja.add(jTPtextpane8, gridBagConstraints1);

    //textpane
    gridBagConstraints1 = new GridBagConstraints();
    // Built with the name "textpane11" and 2 parts. setText and setFormato take the part index
    // first, so part 0 is the heading and part 1 the note that the total sums boxes 829 to 838.
    jTPtextpane11 = new AEATJTextPane("textpane11", 2);
    // Although created before the row 6 to 9 panes, this pane lands on row 10. Grid position comes
    // from gridx and gridy, not from the order of the add calls.
    jTPtextpane11.setText(0, "Total deducciones autonómicas");
    jTPtextpane11.setFormato(0, 3, false, false);
    jTPtextpane11.setText(1, "(suma de las casillas [829] a [838])");
    jTPtextpane11.setFormato(1, 0, false, true);
    jTPtextpane11.setFocusCycleRoot(false);
    jTPtextpane11.setFocusable(false);
    jTPtextpane11.setRequestFocusEnabled(false);
    jTPtextpane11.setOpaque(false);
    jTPtextpane11.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 5;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 10;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    // Top inset 10 to line up with the "717" label and the T717IB field.
    gridBagConstraints1.insets.top = 10;
    caja.add(jTPtextpane11, gridBagConstraints1);

    //textpane
    gridBagConstraints1 = new GridBagConstraints();
    // Row 6 description, paired with box 835 and IB7.
    jTPtextpane12 = new JTextPaneRaya();
    //Formato
    jTPtextpane12.setFormato(0, false, true);
    jTPtextpane12.setName("textpane12");
    jTPtextpane12.setText("Por adopción de hijos");
    jTPtextpane12.setEditable(false);
    jTPtextpane12.setFocusCycleRoot(false);
    jTPtextpane12.setFocusable(false);
    jTPtextpane12.setRequestFocusEnabled(false);
    jTPtextpane12.setOpaque(false);
    jTPtextpane12.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 5;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 6;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    caja.add(jTPtextpane12, gridBagConstraints1);

    //textpane
    gridBagConstraints1 = new GridBagConstraints();
    // The embedded "\n" makes this pane two lines tall, so row 7 is taller than most rows. The
    // label and input on row 7 get a 20-pixel top inset, which moves them down within that height.
    jTPtextpane13 = new JTextPaneRaya();
    //Formato
    jTPtextpane13.setFormato(0, false, true);
    jTPtextpane13.setName("textpane13");
    jTPtextpane13.setText(
        "Por cuotas satisfechas por el Imp. sobre Transmisiones Patrimoniales y Actos Jurídicos Documentados por la adquisición de vivienda habitual\npor determinados colectivos");
    jTPtextpane13.setEditable(false);
    jTPtextpane13.setFocusCycleRoot(false);
    jTPtextpane13.setFocusable(false);
    jTPtextpane13.setRequestFocusEnabled(false);
    jTPtextpane13.setOpaque(false);
    jTPtextpane13.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 5;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 7;
    // ipadx 20 applies to row 7 only. Row 8's text differs from this one by a space before "\n"
    // and by the word "protegida".
    gridBagConstraints1.ipadx = 20;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    caja.add(jTPtextpane13, gridBagConstraints1);

    //textpane
    gridBagConstraints1 = new GridBagConstraints();
    // Row 8 description, also two lines, paired with box 837 and IB9. Both of those get a 20-pixel
    // top inset.
    jTPtextpane14 = new JTextPaneRaya();
    //Formato
    jTPtextpane14.setFormato(0, false, true);
    jTPtextpane14.setName("textpane14");
    jTPtextpane14.setText(
        "Por cuotas satisfechas por el Imp. sobre Transmisiones Patrimoniales y Actos Jurídicos Documentados por la adquisición de vivienda habitual \nprotegida por determinados colectivos");
    jTPtextpane14.setEditable(false);
    jTPtextpane14.setFocusCycleRoot(false);
    jTPtextpane14.setFocusable(false);
    jTPtextpane14.setRequestFocusEnabled(false);
    jTPtextpane14.setOpaque(false);
    jTPtextpane14.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 5;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 8;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    caja.add(jTPtextpane14, gridBagConstraints1);

    //textpane
    gridBagConstraints1 = new GridBagConstraints();
    // Row 9 description, paired with box 838 and IB10.
    jTPtextpane15 = new JTextPaneRaya();
    //Formato
    jTPtextpane15.setFormato(0, false, true);
    jTPtextpane15.setName("textpane15");
    jTPtextpane15.setText("Para el fomento del autoempleo");
    jTPtextpane15.setEditable(false);
    jTPtextpane15.setFocusCycleRoot(false);
    jTPtextpane15.setFocusable(false);
    jTPtextpane15.setRequestFocusEnabled(false);
    jTPtextpane15.setOpaque(false);
    jTPtextpane15.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 5;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 9;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    caja.add(jTPtextpane15, gridBagConstraints1);

    //label
    gridBagConstraints1 = new GridBagConstraints();
    // Box "835" on row 6, beside IB7. It has no extra inset because its description is a single
    // line.
    jLBlabel11 = new JLabel("835");
    jLBlabel11.setName("label11");
    jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel11.setFocusCycleRoot(false);
    jLBlabel11.setFocusable(false);
    jLBlabel11.setRequestFocusEnabled(false);
    jLBlabel11.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1.anchor = GridBagConstraints.EAST;
    gridBagConstraints1.fill = GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 5;
    gridBagConstraints1.gridy = 6;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    jLBlabel11.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel11, gridBagConstraints1);

    //label
    gridBagConstraints1 = new GridBagConstraints();
    // Box "836" on row 7, beside IB8.
    jLBlabel12 = new JLabel("836");
    jLBlabel12.setName("label12");
    jLBlabel12.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel12.setFocusCycleRoot(false);
    jLBlabel12.setFocusable(false);
    jLBlabel12.setRequestFocusEnabled(false);
    jLBlabel12.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1.anchor = GridBagConstraints.EAST;
    gridBagConstraints1.fill = GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 5;
    gridBagConstraints1.gridy = 7;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    // The 20-pixel top inset matches lvIB8, which sits on the same two-line row 7.
    gridBagConstraints1.insets.top = 20;
    jLBlabel12.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel12, gridBagConstraints1);

    //label
    gridBagConstraints1 = new GridBagConstraints();
    jLBlabel13 = new JLabel("837");
    jLBlabel13.setName("label13");
    jLBlabel13.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel13.setFocusCycleRoot(false);
    jLBlabel13.setFocusable(false);
    jLBlabel13.setRequestFocusEnabled(false);
    jLBlabel13.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1.anchor = GridBagConstraints.EAST;
    gridBagConstraints1.fill = GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 5;
    gridBagConstraints1.gridy = 8;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 20;
    jLBlabel13.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel13, gridBagConstraints1);

    //label
    gridBagConstraints1 = new GridBagConstraints();
    // Box "838" on row 9, beside IB10.
    jLBlabel14 = new JLabel("838");
    jLBlabel14.setName("label14");
    jLBlabel14.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel14.setFocusCycleRoot(false);
    jLBlabel14.setFocusable(false);
    jLBlabel14.setRequestFocusEnabled(false);
    jLBlabel14.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1.anchor = GridBagConstraints.EAST;
    gridBagConstraints1.fill = GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 5;
    gridBagConstraints1.gridy = 9;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    // The 4-pixel top inset matches lvIB10 on row 9.
    gridBagConstraints1.insets.top = 4;
    jLBlabel14.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel14, gridBagConstraints1);

    //Texto IB7
    GridBagConstraints gridBagConstraintsIB7 = new GridBagConstraints();

    // IB7 is a plain text field on row 6, beside box 835. Like IB2, it receives no state from
    // cargar.
    jTFIB7 = new JTextField("");
    jTFIB7.setName("IB7");
    jTFIB7.setColumns(12);

    jTFIB7.setToolTipText("Illes Balears: Deducción por adopción de hijos");
    jTFIB7.getAccessibleContext().setAccessibleName(
        "Illes Balears: Deducción por adopción de hijos");
    jTFIB7.getAccessibleContext().setAccessibleDescription(
        "Illes Balears: Deducción por adopción de hijos");

    gridBagConstraintsIB7.anchor = GridBagConstraints.WEST;
    gridBagConstraintsIB7.fill = GridBagConstraints.NONE;
    gridBagConstraintsIB7.gridheight = 1;
    gridBagConstraintsIB7.gridwidth = 1;
    gridBagConstraintsIB7.gridx = 6;
    gridBagConstraintsIB7.gridy = 6;
    gridBagConstraintsIB7.ipadx = 0;
    gridBagConstraintsIB7.ipady = 0;
    gridBagConstraintsIB7.weightx = 0;
    gridBagConstraintsIB7.weighty = 0;
    gridBagConstraintsIB7.insets.bottom = 0;
    gridBagConstraintsIB7.insets.left = 0;
    gridBagConstraintsIB7.insets.right = 0;
    gridBagConstraintsIB7.insets.top = 0;
    caja.add(jTFIB7, gridBagConstraintsIB7);

    //LVIB3
    GridBagConstraints gridBagConstraintsLVIB3 = new GridBagConstraints();

    // Input for box 831 on row 2.
    lvIB3 = new AEATLVIrpf(true);
    lvIB3.setName("IB3");
    lvIB3.setColumns(12);

    lvIB3.setToolTipText(
        "Illes Balears: Deducción por adquisición o rehabilitación de vivienda habitual por jóvenes");
    lvIB3.getAccessibleContext().setAccessibleName(
        "Illes Balears: Deducción por adquisición o rehabilitación de vivienda habitual por jóvenes");
    lvIB3.getAccessibleContext().setAccessibleDescription(
        "Illes Balears: Deducción por adquisición o rehabilitación de vivienda habitual por jóvenes");

    gridBagConstraintsLVIB3.anchor = GridBagConstraints.CENTER;
    gridBagConstraintsLVIB3.fill = GridBagConstraints.NONE;
    gridBagConstraintsLVIB3.gridheight = 1;
    gridBagConstraintsLVIB3.gridwidth = 1;
    gridBagConstraintsLVIB3.gridx = 6;
    gridBagConstraintsLVIB3.gridy = 2;
    gridBagConstraintsLVIB3.ipadx = 0;
    gridBagConstraintsLVIB3.ipady = 0;
    gridBagConstraintsLVIB3.weightx = 0;
    gridBagConstraintsLVIB3.weighty = 0;
    gridBagConstraintsLVIB3.insets.bottom = 0;
    gridBagConstraintsLVIB3.insets.left = 0;
    gridBagConstraintsLVIB3.insets.right = 0;
    gridBagConstraintsLVIB3.insets.top = 0;
    caja.add(lvIB3, gridBagConstraintsLVIB3);

    //LVIB4
    GridBagConstraints gridBagConstraintsLVIB4 = new GridBagConstraints();

    // Input for box 832 on row 3. The lessor NIF is entered on the same row, just to its left.
    lvIB4 = new AEATLVIrpf(true);
    lvIB4.setName("IB4");
    lvIB4.setColumns(12);

    lvIB4.setToolTipText(
        "Illes Balears: Deducción por arrendamiento de vivienda habitual por jóvenes, discapacitados o fam. numerosas ");
    lvIB4.getAccessibleContext().setAccessibleName(
        "Illes Balears: Deducción por arrendamiento de vivienda habitual por jóvenes, discapacitados o fam. numerosas ");
    lvIB4.getAccessibleContext().setAccessibleDescription(
        "Illes Balears: Deducción por arrendamiento de vivienda habitual por jóvenes, discapacitados o fam. numerosas ");

    gridBagConstraintsLVIB4.anchor = GridBagConstraints.CENTER;
    gridBagConstraintsLVIB4.fill = GridBagConstraints.NONE;
    gridBagConstraintsLVIB4.gridheight = 1;
    gridBagConstraintsLVIB4.gridwidth = 1;
    gridBagConstraintsLVIB4.gridx = 6;
    gridBagConstraintsLVIB4.gridy = 3;
    gridBagConstraintsLVIB4.ipadx = 0;
    gridBagConstraintsLVIB4.ipady = 0;
    gridBagConstraintsLVIB4.weightx = 0;
    gridBagConstraintsLVIB4.weighty = 0;
    gridBagConstraintsLVIB4.insets.bottom = 0;
    gridBagConstraintsLVIB4.insets.left = 0;
    gridBagConstraintsLVIB4.insets.right = 0;
    gridBagConstraintsLVIB4.insets.top = 0;
    caja.add(lvIB4, gridBagConstraintsLVIB4);

    //LVIB5
    GridBagConstraints gridBagConstraintsLVIB5 = new GridBagConstraints();

    // Input for box 833 on row 4. In cargar, IB5 and IB10 are the two keys whose state depends on
    // whether the declarant is the family unit.
    lvIB5 = new AEATLVIrpf(true);
    lvIB5.setName("IB5");
    lvIB5.setColumns(12);

    lvIB5.setToolTipText(
        "Illes Balears: Deducción para los declarantes con discapacidad física, psíquica o sensorial o con descendientes con esta condición");
    lvIB5.getAccessibleContext().setAccessibleName(
        "Illes Balears: Deducción para los declarantes con discapacidad física, psíquica o sensorial o con descendientes con esta condición");
    lvIB5.getAccessibleContext().setAccessibleDescription(
        "Illes Balears: Deducción para los declarantes con discapacidad física, psíquica o sensorial o con descendientes con esta condición");

    gridBagConstraintsLVIB5.anchor = GridBagConstraints.CENTER;
    gridBagConstraintsLVIB5.fill = GridBagConstraints.NONE;
    gridBagConstraintsLVIB5.gridheight = 1;
    gridBagConstraintsLVIB5.gridwidth = 1;
    gridBagConstraintsLVIB5.gridx = 6;
    gridBagConstraintsLVIB5.gridy = 4;
    gridBagConstraintsLVIB5.ipadx = 0;
    gridBagConstraintsLVIB5.ipady = 0;
    gridBagConstraintsLVIB5.weightx = 0;
    gridBagConstraintsLVIB5.weighty = 0;
    gridBagConstraintsLVIB5.insets.bottom = 0;
    gridBagConstraintsLVIB5.insets.left = 0;
    gridBagConstraintsLVIB5.insets.right = 0;
    gridBagConstraintsLVIB5.insets.top = 0;
    caja.add(lvIB5, gridBagConstraintsLVIB5);

    //LVIB6
    GridBagConstraints gridBagConstraintsLVIB6 = new GridBagConstraints();

    // Input for box 834 on row 5.
    lvIB6 = new AEATLVIrpf(true);
    lvIB6.setName("IB6");
    lvIB6.setColumns(12);

    lvIB6.setToolTipText(
        "Illes Balears: Deducción para los declarantes que sean titulares de fincas o terrenos incluidos en áreas de suelo rústico protegido");
    lvIB6.getAccessibleContext().setAccessibleName(
        "Illes Balears: Deducción para los declarantes que sean titulares de fincas o terrenos incluidos en áreas de suelo rústico protegido");
    lvIB6.getAccessibleContext().setAccessibleDescription(
        "Illes Balears: Deducción para los declarantes que sean titulares de fincas o terrenos incluidos en áreas de suelo rústico protegido");

    gridBagConstraintsLVIB6.anchor = GridBagConstraints.CENTER;
    gridBagConstraintsLVIB6.fill = GridBagConstraints.NONE;
    gridBagConstraintsLVIB6.gridheight = 1;
    gridBagConstraintsLVIB6.gridwidth = 1;
    gridBagConstraintsLVIB6.gridx = 6;
    gridBagConstraintsLVIB6.gridy = 5;
    gridBagConstraintsLVIB6.ipadx = 0;
    gridBagConstraintsLVIB6.ipady = 0;
    gridBagConstraintsLVIB6.weightx = 0;
    gridBagConstraintsLVIB6.weighty = 0;
    gridBagConstraintsLVIB6.insets.bottom = 0;
    gridBagConstraintsLVIB6.insets.left = 0;
    gridBagConstraintsLVIB6.insets.right = 0;
    gridBagConstraintsLVIB6.insets.top = 0;
    caja.add(lvIB6, gridBagConstraintsLVIB6);

    //LVIB8
    GridBagConstraints gridBagConstraintsLVIB8 = new GridBagConstraints();

    // Input for box 836 on row 7. cargar compares the TPOIB8 and AJDIB8 amounts with TPOIB9 and
    // AJDIB9 to set the states of those four keys against each other.
    lvIB8 = new AEATLVIrpf(true);
    lvIB8.setName("IB8");
    lvIB8.setColumns(12);

    lvIB8.setToolTipText(
        "Illes Balears: Deducción por el Imp. sobre Transmisiones Patrimoniales y Actos Jurídicos Documentados satisfecho por la adquisición de vivienda habitual por determinados colectivos");
    lvIB8.getAccessibleContext().setAccessibleName(
        "Illes Balears: Deducción por el Imp. sobre Transmisiones Patrimoniales y Actos Jurídicos Documentados satisfecho por la adquisición de vivienda habitual por determinados colectivos");
    lvIB8.getAccessibleContext().setAccessibleDescription(
        "Illes Balears: Deducción por el Imp. sobre Transmisiones Patrimoniales y Actos Jurídicos Documentados satisfecho por la adquisición de vivienda habitual por determinados colectivos");

    gridBagConstraintsLVIB8.anchor = GridBagConstraints.CENTER;
    gridBagConstraintsLVIB8.fill = GridBagConstraints.NONE;
    gridBagConstraintsLVIB8.gridheight = 1;
    gridBagConstraintsLVIB8.gridwidth = 1;
    gridBagConstraintsLVIB8.gridx = 6;
    gridBagConstraintsLVIB8.gridy = 7;
    gridBagConstraintsLVIB8.ipadx = 0;
    gridBagConstraintsLVIB8.ipady = 0;
    gridBagConstraintsLVIB8.weightx = 0;
    gridBagConstraintsLVIB8.weighty = 0;
    gridBagConstraintsLVIB8.insets.bottom = 0;
    gridBagConstraintsLVIB8.insets.left = 0;
    gridBagConstraintsLVIB8.insets.right = 0;
    // The 20-pixel top inset matches label 836 on the two-line row.
    gridBagConstraintsLVIB8.insets.top = 20;
    caja.add(lvIB8, gridBagConstraintsLVIB8);

    //LVIB9
    GridBagConstraints gridBagConstraintsLVIB9 = new GridBagConstraints();

    // Input for box 837 on row 8, paired in cargar's cross-check with the IB8 amounts.
    lvIB9 = new AEATLVIrpf(true);
    lvIB9.setName("IB9");
    lvIB9.setColumns(12);

    lvIB9.setToolTipText(
        "Illes Balears: Deducción por cuotas satisfechas por el Imp. sobre Transmisiones Patrimoniales y Actos Jurídicos Documentados por la adquisición de vivienda habitual protegida por determinados colectivos");
    lvIB9.getAccessibleContext().setAccessibleName(
        "Illes Balears: Deducción por cuotas satisfechas por el Imp. sobre Transmisiones Patrimoniales y Actos Jurídicos Documentados por la adquisición de vivienda habitual protegida por determinados colectivos");
    lvIB9.getAccessibleContext().setAccessibleDescription(
        "Illes Balears: Deducción por cuotas satisfechas por el Imp. sobre Transmisiones Patrimoniales y Actos Jurídicos Documentados por la adquisición de vivienda habitual protegida por determinados colectivos");

    gridBagConstraintsLVIB9.anchor = GridBagConstraints.CENTER;
    gridBagConstraintsLVIB9.fill = GridBagConstraints.NONE;
    gridBagConstraintsLVIB9.gridheight = 1;
    gridBagConstraintsLVIB9.gridwidth = 1;
    gridBagConstraintsLVIB9.gridx = 6;
    gridBagConstraintsLVIB9.gridy = 8;
    gridBagConstraintsLVIB9.ipadx = 0;
    gridBagConstraintsLVIB9.ipady = 0;
    gridBagConstraintsLVIB9.weightx = 0;
    gridBagConstraintsLVIB9.weighty = 0;
    gridBagConstraintsLVIB9.insets.bottom = 0;
    gridBagConstraintsLVIB9.insets.left = 0;
    gridBagConstraintsLVIB9.insets.right = 0;
    gridBagConstraintsLVIB9.insets.top = 20;
    caja.add(lvIB9, gridBagConstraintsLVIB9);

    //LVIB10
    GridBagConstraints gridBagConstraintsLVIB10 = new GridBagConstraints();

    // Input for box 838 on row 9, the last deduction row before the total.
    lvIB10 = new AEATLVIrpf(true);
    lvIB10.setName("IB10");
    lvIB10.setColumns(12);

    lvIB10.setToolTipText("Illes Balears: Deducción para el fomento del autoempleo");
    lvIB10.getAccessibleContext().setAccessibleName(
        "Illes Balears: Deducción para el fomento del autoempleo");
    lvIB10.getAccessibleContext().setAccessibleDescription(
        "Illes Balears: Deducción para el fomento del autoempleo");

    gridBagConstraintsLVIB10.anchor = GridBagConstraints.CENTER;
    gridBagConstraintsLVIB10.fill = GridBagConstraints.NONE;
    gridBagConstraintsLVIB10.gridheight = 1;
    gridBagConstraintsLVIB10.gridwidth = 1;
    gridBagConstraintsLVIB10.gridx = 6;
    gridBagConstraintsLVIB10.gridy = 9;
    gridBagConstraintsLVIB10.ipadx = 0;
    gridBagConstraintsLVIB10.ipady = 0;
    gridBagConstraintsLVIB10.weightx = 0;
    gridBagConstraintsLVIB10.weighty = 0;
    gridBagConstraintsLVIB10.insets.bottom = 0;
    gridBagConstraintsLVIB10.insets.left = 0;
    gridBagConstraintsLVIB10.insets.right = 0;
    gridBagConstraintsLVIB10.insets.top = 4;
    caja.add(lvIB10, gridBagConstraintsLVIB10);
  }

  /**
   * Gets the engine's function interface by casting to FuncionesRenta, so the engine must return
   * that type or a ClassCastException ends the call. It then asks for the current declarant, gets
   * that declarant's IMotor and sets state codes on the deduction keys. Only after that does it
   * load the values through mlComponentes and refresh the has-data flag.
   */
  @Override
  public boolean cargar() {
    // A normal return always gives mlComponentes.cargar()'s result, so this initial true is never
    // returned.
    boolean resultado = true;
    Declarantes declaracion = null;

    // The rule engine comes from the static Aplicacion accessor, not from the panel, so every page
    // loaded this way shares it.
    FuncionesRenta aux = (FuncionesRenta)Aplicacion.getMotorReglas().
        getInterfazParaEjecutarFuncionesDelModelo();

    try {
      declaracion = aux.cualDeclaracion();
    }
    catch (Exception cualDecEx) {
      // If cualDeclaracion throws, the exception is logged as fatal and declaracion stays null.
      // Null equals none of the declarants compared below, so the page is set up through the
      // main-declarant branch, with irDeclaracion receiving null.
      AEATLogger.getLogger().fatal(cualDecEx);
    }

    // Every state code below is set on the engine returned here for the chosen declarant.
    IMotor mimotor = aux.irDeclaracion(declaracion);

    //Activar los campos en función del declarante
    if (declaracion == Declarantes.Hijo1 ||
        declaracion == Declarantes.Hijo2 ||
        declaracion == Declarantes.UnidadFamiliar) {
      // For Hijo1, Hijo2 and UnidadFamiliar, six inputs get code 254: IB1, IB3, IB4, IB6, IB8 and
      // IB9. IB2 and IB7 are not touched in either branch.
      mimotor.establecerEstado("IB1", 254);
      mimotor.establecerEstado("IB3", 254);
      mimotor.establecerEstado("IB4", 254);
      mimotor.establecerEstado("IB6", 254);
      mimotor.establecerEstado("IB8", 254);
      mimotor.establecerEstado("IB9", 254);
      // Inside this branch, only UnidadFamiliar also puts IB5 and IB10 on 254. For example, Hijo2
      // gives 254 to the six inputs above and 255 to IB5 and IB10.
      if (declaracion == Declarantes.UnidadFamiliar) {
        mimotor.establecerEstado("IB5", 254);
        mimotor.establecerEstado("IB10", 254);
      }
      else {
        mimotor.establecerEstado("IB5", 255);
        mimotor.establecerEstado("IB10", 255);
      }
    }
    else { //Declarante principal
      // Any other declarant, including the null left by a failed lookup, gets 255 on all eight
      // AEATLVIrpf inputs before the TPO and AJD cross-check.
      mimotor.establecerEstado("IB1", 255);
      mimotor.establecerEstado("IB3", 255);
      mimotor.establecerEstado("IB4", 255);
      mimotor.establecerEstado("IB5", 255);
      mimotor.establecerEstado("IB6", 255);
      mimotor.establecerEstado("IB8", 255);
      mimotor.establecerEstado("IB9", 255);
      mimotor.establecerEstado("IB10", 255);

      //Si hay importe en las casillas de IB8 se cambia el estado de las de IB9, y viceversa
      double ipte = Double.parseDouble(mimotor.obtenerPartidaString("TPOIB8")) +
          Double.parseDouble(mimotor.obtenerPartidaString("AJDIB8"));

      // Worked example: TPOIB8 of "120.00" and AJDIB8 of "0" give ipte 120.0, which is greater
      // than 0, so TPOIB9 and AJDIB9 get 254. A sum of 0 or a negative sum sets them to 255. Both
      // strings must be text that Double.parseDouble accepts. An empty string or a comma decimal
      // such as "1,5" throws NumberFormatException out of cargar before mlComponentes.cargar runs.
      if (ipte > 0) {
        mimotor.establecerEstado("TPOIB9", 254);
        mimotor.establecerEstado("AJDIB9", 254);

      }
      else {
        mimotor.establecerEstado("TPOIB9", 255);
        mimotor.establecerEstado("AJDIB9", 255);
      }
      // Same test in the opposite direction: the IB9 pair's amounts set the state of the IB8 pair.
      // If both pairs hold amounts, all four keys end on 254; if neither does, all four end on
      // 255.
      ipte = Double.parseDouble(mimotor.obtenerPartidaString("TPOIB9")) +
          Double.parseDouble(mimotor.obtenerPartidaString("AJDIB9"));
      if (ipte > 0) {
        mimotor.establecerEstado("TPOIB8", 254);
        mimotor.establecerEstado("AJDIB8", 254);

      }
      else {
        mimotor.establecerEstado("TPOIB8", 255);
        mimotor.establecerEstado("AJDIB8", 255);
      }
    }

    // Values are loaded only after every state code above has been set. The result becomes
    // cargar's return value.
    resultado = mlComponentes.cargar();
    // Its return value is ignored here. The call is made to refresh the inherited has-data flag
    // after loading.
    tieneContenido();
    return resultado;
  }

  @Override
  public void setInitialFocus() {
  }

  /**
   * restaurarValoresIniciales: método de la interfaz AEATcontenedores
   */
  @Override
  public void restaurarValoresIniciales() {
  }

  /**
   * liberaRecursos: método de la interfaz AEATcontenedores
   */
  @Override
  public void liberaRecursos() {
  }

  /**
   * raiz: método para pedir la raiz al la mlComponentes
   */
  public String raiz() {
    // Returns whatever root the component list reports, unchanged.
    return mlComponentes.raiz();
  }

  /**
   * getError: método para pedir si se ha producido un error al listalistener
   */
  @Override
  public boolean getError() {
    // The error flag belongs to the component list, so this panel reports the list's state instead
    // of keeping its own.
    return mlComponentes.getError();
  }

  /**
   * tieneContenido: actualiza y devuelve si el panel tiene datos
   */
  @Override
  public boolean tieneContenido() {
    // Copies the list's content flag into the inherited has-data flag, then returns that stored
    // flag. The returned value and the stored value therefore always agree after this call.
    setTieneDatos(mlComponentes.tieneContenido());
    return isTieneDatos();
  }

}
