/*
 * Builds and drives a Swing panel for the Cantabria regional deductions of annex B. It shows a
 * page title and, inside a bordered box, read-only descriptions, bordered box numbers 780 to 788
 * and 491, six deduction amount fields, two NIF fields, a carry-forward amount and a total field.
 * The constructor builds every component first, then sets help topics, registers the panel with
 * the document and listener helpers, and finally links it to the component list mlComponentes.
 * When cargar runs, it checks the current declaration against the DESCENDIENTESRENTAS records and
 * sets one engine state on the six CANT fields. It then lets the component list load values and
 * refreshes the inherited has-data flag; raiz, getError and tieneContenido all answer through that
 * same list.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc13.Declarantes;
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
import es.selbezo.pare.re13.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Two GridBagLayouts are nested. The panel itself stacks the title, the bordered box caja and a
 * spacer label. caja holds a seven-column grid with one row per deduction: the description in
 * columns 0 to 4, the box number in column 5 and the amount field in column 6. The rent and
 * home-improvement rows also use columns 1 to 4 for a NIF prompt, its box number and field, and an
 * "Importe de la deducción" caption.
 */
@SuppressWarnings("serial")
public final class JPanelAnBCantabria extends JPanelRenta
    implements AEATcontenedores {
  /**
   * Set explicitly to 0 so the serialization version stays the same when members are added or
   * removed; serialization reads a static final long of this name whatever its access modifier.
   */
  static final long serialVersionUID = 0;
  
  /**
   * Created by the field initializer, so it exists before the constructor body runs. The
   * constructor links it to this panel only after the components are built and registered. cargar,
   * raiz, getError and tieneContenido all delegate to it.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

  /**
   * Page header in row 0 of the outer layout, above caja.
   */
  private JTituloPag jPTituloPag;
  /**
   * Every input field, description pane and box-number label is added to this inner panel, not to
   * the outer one. Their gridx and gridy values therefore count within caja's own grid,
   * independently of the outer rows used by the title and spacer.
   */
  private JPanel caja;
  /**
   * Spacer at outer row 100 and the only component with a weighty above zero. It takes all spare
   * height so the title and box stay at the top of the panel.
   */
  private JLabel jLBlabelAncla;
  /**
   * NIF field on caja row 0, column 3, right after box label 780 on the rent deduction row.
   */
  private JTextField jTFNIFCANT1;
  /**
   * Amount for box 781 on row 0. Like the other five lvCANT fields, it is declared as
   * AEATLanzaVentana but constructed as AEATLVIrpf. Its component name CANT1 is the same string
   * cargar passes to establecerEstado.
   */
  private AEATLanzaVentana lvCANT1;
  /**
   * Total field on row 8 next to the box labelled 491. Its tooltip and the total row's text both
   * describe it as the sum of boxes 781, 782, 784 and 786 to 788. cargar sets no engine state on
   * it.
   */
  private JTextField jTFDEDAUTCANT;
  /**
   * The description panes are numbered out of screen order: textpane15 is on row 1, textpane18 on
   * row 4 and textpane8 on row 5. Find a pane by the gridy in its constraints, not by its suffix.
   */
  private JTextPaneRaya jTPtextpane1;
  private JTextPaneRaya jTPtextpane2;
  /**
   * Box-number labels. label6 carries 491 and sits on the total row; the others carry 780 to 788
   * next to the field each one numbers.
   */
  private JLabel jLBlabel1;
  private JTextPaneRaya jTPtextpane3;
  private JLabel jLBlabel3;
  private JTextPaneRaya jTPtextpane5;
  private JLabel jLBlabel4;
  private JLabel jLBlabel5;
  private JLabel jLBlabel6;
  private JTextPaneRaya jTPtextpane7;
  private JTextPaneRaya jTPtextpane8;
  private JLabel jLBlabel8;
  private JLabel jLBlabel9;
  /**
   * Amount for box 782, caja row 1, the family-care row.
   */
  private AEATLanzaVentana lvCANT2;
  /**
   * Amount for box 784, caja row 2, the home-improvement row that also holds NIFCANT3.
   */
  private AEATLanzaVentana lvCANT3;
  /**
   * Carry-forward amount for box 785 on caja row 3. It sits in columns 3 and 4, not in the amount
   * column 6. cargar sets no engine state on it.
   */
  private JTextField jTFCANT3P;
  /**
   * Amount for box 787, caja row 5, the foster-care row.
   */
  private AEATLanzaVentana lvCANT5;
  private JTextPaneRaya jTPtextpane11;
  private JTextPaneRaya jTPtextpane12;
  private JLabel jLBlabel10;
  /**
   * Second NIF field, caja row 2, column 3, numbered by box 783.
   */
  private JTextField jTFNIFCANT3;
  private JTextPaneRaya jTPtextpane15;
  private JTextPaneRaya jTPtextpane17;
  private JTextPaneRaya jTPtextpane18;
  private JLabel jLBlabel11;
  /**
   * Amount for box 786, caja row 4, the donations row.
   */
  private AEATLanzaVentana lvCANT4;
  /**
   * Two-part pane for the total row; its text and format are set per part by index rather than as
   * one string.
   */
  private AEATJTextPane jTPtextpane19;
  /**
   * Amount for box 788, caja row 6, the share-investment row.
   */
  private AEATLanzaVentana lvCANT6;
  private JLabel jLBlabel13;

  /**
   * The order of calls matters. initComponents must run first, because establecerAyuda and the
   * registration calls read component fields that stay null until then. A NullPointerException
   * raised inside establecerAyuda would be caught and logged there, not thrown from the
   * constructor.
   */
  public JPanelAnBCantabria() {
    this.initComponents();

    // Gives a starting size of 783 by 420 pixels. The GridBagLayouts still compute preferred sizes
    // from the components, so a parent with its own layout manager can resize the panel.
    setSize(783, 420);

    this.establecerAyuda();
    // Registration with the document and listener helpers happens only after the whole component
    // tree exists and help topics are set. Both calls receive the complete panel.
    AEATmotorCtrlDocument.annadirDocument(this);

    AEATmotorListener.annadirListeners(this);

    // Runs last, once the panel is fully built and registered. From then on, cargar, raiz,
    // getError and tieneContenido query this list.
    mlComponentes.contenedor(this);
  }

  /**
   * Refreshes only the help topics by reading them again from the help resource. Tooltips,
   * accessible names and pane texts keep the text hard-coded in initComponents, so this call
   * leaves them unchanged.
   */
  public void traducirPanel() {
    this.establecerAyuda();
  }

  /**
   * All ten input components get the same topic, looked up under the key cantabria1 in the help
   * resource; the read-only panes and labels get none. One try block covers every call. If any
   * lookup or assignment throws, the remaining assignments and the initHelp call are skipped, and
   * the only record is the fatal log entry.
   */
  public void establecerAyuda() {
    try {
      lvCANT1.putClientProperty(
          "HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cantabria1"));
      lvCANT2.putClientProperty(
          "HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cantabria1"));
      lvCANT3.putClientProperty(
          "HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cantabria1"));
      lvCANT4.putClientProperty(
          "HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cantabria1"));
      lvCANT5.putClientProperty(
          "HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cantabria1"));
      lvCANT6.putClientProperty(
          "HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cantabria1"));
      jTFCANT3P.putClientProperty(
          "HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cantabria1"));
      jTFDEDAUTCANT.putClientProperty(
          "HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cantabria1"));
      jTFNIFCANT1.putClientProperty(
          "HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cantabria1"));
      jTFNIFCANT3.putClientProperty(
          "HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cantabria1"));
      // Runs only after all ten HELPTOPIC properties are set, and is skipped whenever an earlier
      // assignment throws.
      AEATHerramientas.initHelp(this);
    }
    catch (RuntimeException e) {
      // Only RuntimeException is caught. None of the calls above declare checked exceptions, since
      // the block would not compile otherwise, and an Error still propagates out of the
      // constructor.
      AEATLogger.getLogger().fatal(
          "Error contralado al establecer la ayuda", e);
    }
  }

  /**
   * Each component gets its own fresh GridBagConstraints object, used once. Changing the
   * constraints of one cell therefore never affects another. The order of the add calls does not
   * set positions; gridx and gridy do.
   */
  private void initComponents() {
    this.setName("Comunidad Autónoma de Cantabria@JPanelAnBCantabria");
    // These client properties are stored as strings, not as numbers or booleans, so anything that
    // reads them gets a String.
    this.putClientProperty("tamx", "7");
    this.putClientProperty("tamy", "9");
    this.putClientProperty("gestorlistener", "false");
    this.putClientProperty("listalistener", "true");
    this.putClientProperty("titulopagina", "true");
    this.putClientProperty("indLabel", "14");
    this.putClientProperty("indText", "20");
    // The outer grid has three used rows: title at 0, caja at 1 and the spacer at 100.
    // GridBagLayout gives empty rows zero height, so the unused numbers 2 to 99 take no space.
    this.setLayout(new GridBagLayout());

    GridBagConstraints restriccionesTituloPag = new GridBagConstraints();
    this.jPTituloPag = new JTituloPag("","Deducciones autonómicas","Anexo B");
    this.jPTituloPag.setName("titulopag");
    restriccionesTituloPag.anchor = GridBagConstraints.WEST;
    restriccionesTituloPag.fill = GridBagConstraints.HORIZONTAL;
    restriccionesTituloPag.gridheight = 1;
    // The title spans to the last column of its row.
    restriccionesTituloPag.gridwidth = GridBagConstraints.REMAINDER;
    restriccionesTituloPag.gridx = 0;
    restriccionesTituloPag.gridy = 0;
    restriccionesTituloPag.ipadx = 0;
    restriccionesTituloPag.ipady = 0;
    // weightx 1.0 lets the title take extra width. Its 25-pixel left and right insets match
    // caja's, so the title and the box line up on both sides.
    restriccionesTituloPag.weightx = 1.0;
    restriccionesTituloPag.weighty = 0.0;
    restriccionesTituloPag.insets.bottom = 5;
    restriccionesTituloPag.insets.left = 25;
    restriccionesTituloPag.insets.right = 25;
    restriccionesTituloPag.insets.top = 5;
    this.add(jPTituloPag, restriccionesTituloPag);

    GridBagConstraints restriccionesCaja = new GridBagConstraints();
    this.caja = new JPanel();
    this.caja.setLayout(new GridBagLayout());
    // Titled border around the whole deduction grid; the border title repeats the panel name set
    // above.
    this.caja.setBorder(new javax.swing.border.TitledBorder(
        "Comunidad Autónoma de Cantabria"));
    this.caja.setName("caja");
    // fill HORIZONTAL with weightx 1.0 stretches the box to the panel width. weighty 0 keeps it at
    // its preferred height, leaving spare height to the spacer.
    restriccionesCaja.anchor = GridBagConstraints.WEST;
    restriccionesCaja.fill = GridBagConstraints.HORIZONTAL;
    restriccionesCaja.gridx = 0;
    restriccionesCaja.gridy = 1;
    restriccionesCaja.weightx = 1.0;
    restriccionesCaja.weighty = 0.0;
    // No vertical insets here; the gap under the title comes from the title's own 5-pixel bottom
    // inset.
    restriccionesCaja.insets.bottom = 0;
    restriccionesCaja.insets.left = 25;
    restriccionesCaja.insets.right = 25;
    restriccionesCaja.insets.top = 0;
    this.add(caja, restriccionesCaja);

    GridBagConstraints restriccionesAncla = new GridBagConstraints();
    this.jLBlabelAncla = new JLabel(" ");
    this.jLBlabelAncla.setName("labelAncla");
    this.jLBlabelAncla.setFocusCycleRoot(false);
    // Made non-focusable, like every label and description pane below, so keyboard traversal stops
    // only on the editable fields.
    this.jLBlabelAncla.setFocusable(false);
    this.jLBlabelAncla.setRequestFocusEnabled(false);
    this.jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
    restriccionesAncla.anchor = GridBagConstraints.CENTER;
    restriccionesAncla.fill = GridBagConstraints.NONE;
    restriccionesAncla.gridheight = 1;
    restriccionesAncla.gridwidth = GridBagConstraints.REMAINDER;
    restriccionesAncla.gridx = 0;
    restriccionesAncla.gridy = 100;
    restriccionesAncla.weightx = 0.0;
    // The only non-zero weighty in the outer grid. All extra vertical space goes to row 100, so
    // rows 0 and 1 stay pinned to the top.
    restriccionesAncla.weighty = 1.0;
    restriccionesAncla.insets.bottom = 0;
    restriccionesAncla.insets.left = 0;
    restriccionesAncla.insets.right = 0;
    // A 10-pixel top inset keeps at least that much space below caja, even when there is no spare
    // height to hand out.
    restriccionesAncla.insets.top = 10;
    this.add(jLBlabelAncla, restriccionesAncla);

    GridBagConstraints restriccionesNIFCANT1 = new GridBagConstraints();
    this.jTFNIFCANT1 = new JTextField("");
    this.jTFNIFCANT1.setName("NIFCANT1");
    // Seven columns make the NIF fields narrower than the twelve-column amount fields. With fill
    // NONE, each field keeps the preferred width that setColumns gives it.
    this.jTFNIFCANT1.setColumns(7);
    this.jTFNIFCANT1.setToolTipText(
        "Cantabria: NIF del arrendador de la vivienda habitual");
    this.jTFNIFCANT1.getAccessibleContext().setAccessibleName(
        "Cantabria: NIF del arrendador de la vivienda habitual");
    this.jTFNIFCANT1.getAccessibleContext().setAccessibleDescription(
        "Cantabria: NIF del arrendador de la vivienda habitual");
    restriccionesNIFCANT1.anchor = GridBagConstraints.WEST;
    restriccionesNIFCANT1.fill = GridBagConstraints.NONE;
    restriccionesNIFCANT1.gridheight = 1;
    restriccionesNIFCANT1.gridwidth = 1;
    // Column 3 holds both NIF fields (rows 0 and 2) and the start of the carry-forward field on
    // row 3, so all three line up.
    restriccionesNIFCANT1.gridx = 3;
    restriccionesNIFCANT1.gridy = 0;
    restriccionesNIFCANT1.ipadx = 0;
    restriccionesNIFCANT1.ipady = 0;
    restriccionesNIFCANT1.weightx = 0.0;
    restriccionesNIFCANT1.weighty = 0.0;
    restriccionesNIFCANT1.insets.bottom = 0;
    restriccionesNIFCANT1.insets.left = 0;
    restriccionesNIFCANT1.insets.right = 0;
    restriccionesNIFCANT1.insets.top = 0;
    this.caja.add(jTFNIFCANT1, restriccionesNIFCANT1);

    GridBagConstraints restriccionesLVCANT1 = new GridBagConstraints();
    // All six amount fields, CANT1 to CANT6, are built with the same AEATLVIrpf(true) construction
    // and twelve columns.
    this.lvCANT1 = new AEATLVIrpf(true);
    // cargar sets engine states by the strings CANT1 to CANT6. Keep these component names and
    // those strings in step when renaming a field.
    this.lvCANT1.setName("CANT1");
    this.lvCANT1.setColumns(12);
    this.lvCANT1.setToolTipText(
        "Cantabria: Deducción por arrendamiento de vivienda habitual por jóvenes, mayores y discapacitados");
    this.lvCANT1.getAccessibleContext().setAccessibleName(
        "Cantabria: Deducción por arrendamiento de vivienda habitual por jóvenes, mayores y discapacitados");
    this.lvCANT1.getAccessibleContext().setAccessibleDescription(
        "Cantabria: Deducción por arrendamiento de vivienda habitual por jóvenes, mayores y discapacitados");
    // Amount fields use CENTER while the other text fields use WEST. With fill NONE, this only
    // shows when column 6 is wider than a field, for example when the total field is wider.
    restriccionesLVCANT1.anchor = GridBagConstraints.CENTER;
    restriccionesLVCANT1.fill = GridBagConstraints.NONE;
    restriccionesLVCANT1.gridheight = 1;
    restriccionesLVCANT1.gridwidth = 1;
    // Column 6 holds every amount field on rows 0 to 6 and the total on row 8, so all of them line
    // up under one another.
    restriccionesLVCANT1.gridx = 6;
    restriccionesLVCANT1.gridy = 0;
    restriccionesLVCANT1.ipadx = 0;
    restriccionesLVCANT1.ipady = 0;
    restriccionesLVCANT1.weightx = 0.0;
    restriccionesLVCANT1.weighty = 0.0;
    restriccionesLVCANT1.insets.bottom = 0;
    restriccionesLVCANT1.insets.left = 0;
    restriccionesLVCANT1.insets.right = 0;
    restriccionesLVCANT1.insets.top = 0;
    this.caja.add(lvCANT1, restriccionesLVCANT1);

    GridBagConstraints restriccionesDEDAUTCANT = new GridBagConstraints();
    this.jTFDEDAUTCANT = new JTextField("");
    this.jTFDEDAUTCANT.setName("DEDAUTCANT");
    this.jTFDEDAUTCANT.setColumns(12);
    // The stated sum leaves out boxes 783 and 785. In this grid, 783 numbers the second NIF field
    // and 785 the carried-forward amount.
    this.jTFDEDAUTCANT.setToolTipText(
        "Cantabria: Suma de las casillas [781] + [782] + [784] + [786] a [788]");
    this.jTFDEDAUTCANT.getAccessibleContext().setAccessibleName(
        "Cantabria: Suma de las casillas [781] + [782] + [784] + [786] a [788]");
    this.jTFDEDAUTCANT.getAccessibleContext().setAccessibleDescription(
        "Cantabria: Suma de las casillas [781] + [782] + [784] + [786] a [788]");
    restriccionesDEDAUTCANT.anchor = GridBagConstraints.WEST;
    restriccionesDEDAUTCANT.fill = GridBagConstraints.NONE;
    restriccionesDEDAUTCANT.gridheight = 1;
    restriccionesDEDAUTCANT.gridwidth = 1;
    restriccionesDEDAUTCANT.gridx = 6;
    restriccionesDEDAUTCANT.gridy = 8;
    restriccionesDEDAUTCANT.ipadx = 0;
    restriccionesDEDAUTCANT.ipady = 0;
    restriccionesDEDAUTCANT.weightx = 0.0;
    restriccionesDEDAUTCANT.weighty = 0.0;
    restriccionesDEDAUTCANT.insets.bottom = 0;
    restriccionesDEDAUTCANT.insets.left = 0;
    restriccionesDEDAUTCANT.insets.right = 0;
    // A 10-pixel top inset, shared with label 491 and the total text on row 8, sets the total line
    // apart. Row 7 is empty and takes no height, so the inset is the only gap.
    restriccionesDEDAUTCANT.insets.top = 10;
    this.caja.add(jTFDEDAUTCANT, restriccionesDEDAUTCANT);

    GridBagConstraints restriccionesTextpane1 = new GridBagConstraints();
    this.jTPtextpane1 = new JTextPaneRaya();
    // Every description pane gets these same five format arguments except textpane2, the "NIF del
    // arrendador:" prompt, whose third argument is false.
    this.jTPtextpane1.setFormato(0, false, true, false, false);
    this.jTPtextpane1.setName("textpane1");
    this.jTPtextpane1.setText(
        "Por arrendamiento de vivienda habitual por jóvenes, mayores y discapacitados");
    this.jTPtextpane1.setEditable(false);
    this.jTPtextpane1.setFocusCycleRoot(false);
    this.jTPtextpane1.setFocusable(false);
    this.jTPtextpane1.setRequestFocusEnabled(false);
    this.jTPtextpane1.setOpaque(false);
    this.jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    restriccionesTextpane1.anchor = GridBagConstraints.WEST;
    // fill HORIZONTAL with weightx 0: the pane stretches to its column's width but does not claim
    // extra space. That column width follows the widest single-column cell in it.
    restriccionesTextpane1.fill = GridBagConstraints.HORIZONTAL;
    restriccionesTextpane1.gridheight = 1;
    restriccionesTextpane1.gridwidth = 1;
    restriccionesTextpane1.gridx = 0;
    restriccionesTextpane1.gridy = 0;
    // ipadx adds 20 pixels to the width this pane requests, which widens column 0 for every row.
    // textpane5 in the same column adds 15.
    restriccionesTextpane1.ipadx = 20;
    restriccionesTextpane1.ipady = 0;
    restriccionesTextpane1.weightx = 0.0;
    restriccionesTextpane1.weighty = 0.0;
    restriccionesTextpane1.insets.bottom = 0;
    restriccionesTextpane1.insets.left = 0;
    restriccionesTextpane1.insets.right = 0;
    restriccionesTextpane1.insets.top = 0;
    this.caja.add(jTPtextpane1, restriccionesTextpane1);

    GridBagConstraints restriccionesTextpane2 = new GridBagConstraints();
    this.jTPtextpane2 = new JTextPaneRaya();
    this.jTPtextpane2.setFormato(0, false, false, false, false);
    this.jTPtextpane2.setName("textpane2");
    // Short prompt on row 0, column 1. The matching prompt on row 2 is textpane11, which has two
    // lines.
    this.jTPtextpane2.setText("NIF del arrendador:");
    this.jTPtextpane2.setEditable(false);
    this.jTPtextpane2.setFocusCycleRoot(false);
    this.jTPtextpane2.setFocusable(false);
    this.jTPtextpane2.setRequestFocusEnabled(false);
    this.jTPtextpane2.setOpaque(false);
    this.jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    restriccionesTextpane2.anchor = GridBagConstraints.WEST;
    restriccionesTextpane2.fill = GridBagConstraints.HORIZONTAL;
    restriccionesTextpane2.gridheight = 1;
    restriccionesTextpane2.gridwidth = 1;
    restriccionesTextpane2.gridx = 1;
    restriccionesTextpane2.gridy = 0;
    restriccionesTextpane2.ipadx = 5;
    restriccionesTextpane2.ipady = 0;
    restriccionesTextpane2.weightx = 0.0;
    restriccionesTextpane2.weighty = 0.0;
    restriccionesTextpane2.insets.bottom = 0;
    restriccionesTextpane2.insets.left = 0;
    restriccionesTextpane2.insets.right = 0;
    restriccionesTextpane2.insets.top = 0;
    this.caja.add(jTPtextpane2, restriccionesTextpane2);

    GridBagConstraints restriccionesLabel1 = new GridBagConstraints();
    // Box numbers are JLabels with a black LineBorder. Each uses anchor EAST and fill NONE, so it
    // sits at the right edge of its cell, against the field it numbers in the next column.
    this.jLBlabel1 = new JLabel("780");
    this.jLBlabel1.setName("label1");
    this.jLBlabel1.setHorizontalAlignment(JLabel.CENTER);
    this.jLBlabel1.setFocusCycleRoot(false);
    this.jLBlabel1.setFocusable(false);
    this.jLBlabel1.setRequestFocusEnabled(false);
    this.jLBlabel1.setVerifyInputWhenFocusTarget(false);
    restriccionesLabel1.anchor = GridBagConstraints.EAST;
    restriccionesLabel1.fill = GridBagConstraints.NONE;
    restriccionesLabel1.gridheight = 1;
    restriccionesLabel1.gridwidth = 1;
    // Column 2 holds boxes 780, 783 and 785, the numbers of the NIF and carry-forward fields.
    // Column 5 holds the numbers of the amount fields.
    restriccionesLabel1.gridx = 2;
    restriccionesLabel1.gridy = 0;
    restriccionesLabel1.ipadx = 0;
    restriccionesLabel1.ipady = 0;
    restriccionesLabel1.weightx = 0.0;
    restriccionesLabel1.weighty = 0.0;
    restriccionesLabel1.insets.bottom = 0;
    restriccionesLabel1.insets.left = 0;
    restriccionesLabel1.insets.right = 0;
    restriccionesLabel1.insets.top = 0;
    this.jLBlabel1.setBorder(new javax.swing.border.LineBorder(Color.black));
    this.caja.add(jLBlabel1, restriccionesLabel1);

    GridBagConstraints restriccionesTextpane3 = new GridBagConstraints();
    this.jTPtextpane3 = new JTextPaneRaya();
    this.jTPtextpane3.setFormato(0, false, true, false, false);
    this.jTPtextpane3.setName("textpane3");
    // Caption in column 4, between the NIF field and box 781. textpane12 repeats the same caption
    // on row 2.
    this.jTPtextpane3.setText("Importe de la deducción");
    this.jTPtextpane3.setEditable(false);
    this.jTPtextpane3.setFocusCycleRoot(false);
    this.jTPtextpane3.setFocusable(false);
    this.jTPtextpane3.setRequestFocusEnabled(false);
    this.jTPtextpane3.setOpaque(false);
    this.jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    restriccionesTextpane3.anchor = GridBagConstraints.WEST;
    restriccionesTextpane3.fill = GridBagConstraints.HORIZONTAL;
    restriccionesTextpane3.gridheight = 1;
    restriccionesTextpane3.gridwidth = 1;
    restriccionesTextpane3.gridx = 4;
    restriccionesTextpane3.gridy = 0;
    restriccionesTextpane3.ipadx = 20;
    restriccionesTextpane3.ipady = 0;
    restriccionesTextpane3.weightx = 0.0;
    restriccionesTextpane3.weighty = 0.0;
    restriccionesTextpane3.insets.bottom = 0;
    restriccionesTextpane3.insets.left = 0;
    restriccionesTextpane3.insets.right = 0;
    restriccionesTextpane3.insets.top = 0;
    this.caja.add(jTPtextpane3, restriccionesTextpane3);

    GridBagConstraints restriccionesLabel3 = new GridBagConstraints();
    this.jLBlabel3 = new JLabel("781");
    this.jLBlabel3.setName("label3");
    this.jLBlabel3.setHorizontalAlignment(JLabel.CENTER);
    this.jLBlabel3.setFocusCycleRoot(false);
    this.jLBlabel3.setFocusable(false);
    this.jLBlabel3.setRequestFocusEnabled(false);
    this.jLBlabel3.setVerifyInputWhenFocusTarget(false);
    restriccionesLabel3.anchor = GridBagConstraints.EAST;
    restriccionesLabel3.fill = GridBagConstraints.NONE;
    restriccionesLabel3.gridheight = 1;
    restriccionesLabel3.gridwidth = 1;
    restriccionesLabel3.gridx = 5;
    restriccionesLabel3.gridy = 0;
    restriccionesLabel3.ipadx = 0;
    restriccionesLabel3.ipady = 0;
    restriccionesLabel3.weightx = 0.0;
    restriccionesLabel3.weighty = 0.0;
    restriccionesLabel3.insets.bottom = 0;
    restriccionesLabel3.insets.left = 0;
    restriccionesLabel3.insets.right = 0;
    restriccionesLabel3.insets.top = 0;
    this.jLBlabel3.setBorder(new javax.swing.border.LineBorder(Color.black));
    this.caja.add(jLBlabel3, restriccionesLabel3);

    GridBagConstraints restriccionesTextpane5 = new GridBagConstraints();
    this.jTPtextpane5 = new JTextPaneRaya();
    this.jTPtextpane5.setFormato(0, false, true, false, false);
    this.jTPtextpane5.setName("textpane5");
    // Starts row 2. Unlike the single-amount rows, this description occupies only column 0,
    // because columns 1 to 4 carry the NIF prompt, box 783, the NIF field and the caption.
    this.jTPtextpane5.setText("Por obras de mejora en viviendas");
    this.jTPtextpane5.setEditable(false);
    this.jTPtextpane5.setFocusCycleRoot(false);
    this.jTPtextpane5.setFocusable(false);
    this.jTPtextpane5.setRequestFocusEnabled(false);
    this.jTPtextpane5.setOpaque(false);
    this.jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    restriccionesTextpane5.anchor = GridBagConstraints.WEST;
    restriccionesTextpane5.fill = GridBagConstraints.HORIZONTAL;
    restriccionesTextpane5.gridheight = 1;
    restriccionesTextpane5.gridwidth = 1;
    restriccionesTextpane5.gridx = 0;
    restriccionesTextpane5.gridy = 2;
    restriccionesTextpane5.ipadx = 15;
    restriccionesTextpane5.ipady = 0;
    restriccionesTextpane5.weightx = 0.0;
    restriccionesTextpane5.weighty = 0.0;
    restriccionesTextpane5.insets.bottom = 0;
    restriccionesTextpane5.insets.left = 0;
    restriccionesTextpane5.insets.right = 0;
    restriccionesTextpane5.insets.top = 0;
    this.caja.add(jTPtextpane5, restriccionesTextpane5);

    GridBagConstraints restriccionesLabel4 = new GridBagConstraints();
    // Box 782 on row 1, next to lvCANT2.
    this.jLBlabel4 = new JLabel("782");
    this.jLBlabel4.setName("label4");
    this.jLBlabel4.setHorizontalAlignment(JLabel.CENTER);
    this.jLBlabel4.setFocusCycleRoot(false);
    this.jLBlabel4.setFocusable(false);
    this.jLBlabel4.setRequestFocusEnabled(false);
    this.jLBlabel4.setVerifyInputWhenFocusTarget(false);
    restriccionesLabel4.anchor = GridBagConstraints.EAST;
    restriccionesLabel4.fill = GridBagConstraints.NONE;
    restriccionesLabel4.gridheight = 1;
    restriccionesLabel4.gridwidth = 1;
    restriccionesLabel4.gridx = 5;
    restriccionesLabel4.gridy = 1;
    restriccionesLabel4.ipadx = 0;
    restriccionesLabel4.ipady = 0;
    restriccionesLabel4.weightx = 0.0;
    restriccionesLabel4.weighty = 0.0;
    restriccionesLabel4.insets.bottom = 0;
    restriccionesLabel4.insets.left = 0;
    restriccionesLabel4.insets.right = 0;
    restriccionesLabel4.insets.top = 0;
    this.jLBlabel4.setBorder(new javax.swing.border.LineBorder(Color.black));
    this.caja.add(jLBlabel4, restriccionesLabel4);

    GridBagConstraints restriccionesLabel5 = new GridBagConstraints();
    // Box 784 on row 2, next to lvCANT3.
    this.jLBlabel5 = new JLabel("784");
    this.jLBlabel5.setName("label5");
    this.jLBlabel5.setHorizontalAlignment(JLabel.CENTER);
    this.jLBlabel5.setFocusCycleRoot(false);
    this.jLBlabel5.setFocusable(false);
    this.jLBlabel5.setRequestFocusEnabled(false);
    this.jLBlabel5.setVerifyInputWhenFocusTarget(false);
    restriccionesLabel5.anchor = GridBagConstraints.EAST;
    restriccionesLabel5.fill = GridBagConstraints.NONE;
    restriccionesLabel5.gridheight = 1;
    restriccionesLabel5.gridwidth = 1;
    restriccionesLabel5.gridx = 5;
    restriccionesLabel5.gridy = 2;
    restriccionesLabel5.ipadx = 0;
    restriccionesLabel5.ipady = 0;
    restriccionesLabel5.weightx = 0.0;
    restriccionesLabel5.weighty = 0.0;
    restriccionesLabel5.insets.bottom = 0;
    restriccionesLabel5.insets.left = 0;
    restriccionesLabel5.insets.right = 0;
    restriccionesLabel5.insets.top = 0;
    this.jLBlabel5.setBorder(new javax.swing.border.LineBorder(Color.black));
    this.caja.add(jLBlabel5, restriccionesLabel5);

    GridBagConstraints restriccionesLabel6 = new GridBagConstraints();
    // Numbered 491, outside the 780 to 788 run of the rows above. It sits on the total row next to
    // jTFDEDAUTCANT.
    this.jLBlabel6 = new JLabel("491");
    this.jLBlabel6.setName("label6");
    this.jLBlabel6.setHorizontalAlignment(JLabel.CENTER);
    this.jLBlabel6.setFocusCycleRoot(false);
    this.jLBlabel6.setFocusable(false);
    this.jLBlabel6.setRequestFocusEnabled(false);
    this.jLBlabel6.setVerifyInputWhenFocusTarget(false);
    restriccionesLabel6.anchor = GridBagConstraints.EAST;
    restriccionesLabel6.fill = GridBagConstraints.NONE;
    restriccionesLabel6.gridheight = 1;
    restriccionesLabel6.gridwidth = 1;
    restriccionesLabel6.gridx = 5;
    restriccionesLabel6.gridy = 8;
    restriccionesLabel6.ipadx = 0;
    restriccionesLabel6.ipady = 0;
    restriccionesLabel6.weightx = 0.0;
    restriccionesLabel6.weighty = 0.0;
    restriccionesLabel6.insets.bottom = 0;
    restriccionesLabel6.insets.left = 0;
    restriccionesLabel6.insets.right = 0;
    // Same 10-pixel top inset as the total field and the total text, so the three cells of row 8
    // stay aligned.
    restriccionesLabel6.insets.top = 10;
    this.jLBlabel6.setBorder(new javax.swing.border.LineBorder(Color.black));
    this.caja.add(jLBlabel6, restriccionesLabel6);

    GridBagConstraints restriccionesTextpane7 = new GridBagConstraints();
    this.jTPtextpane7 = new JTextPaneRaya();
    this.jTPtextpane7.setFormato(0, false, true, false, false);
    this.jTPtextpane7.setName("textpane7");
    // Describes the carry-forward field on row 3, which has no amount in column 6.
    this.jTPtextpane7.setText(
        "Deducción por obras de mejora generada en 2013 a deducir en los 2 años siguientes");
    this.jTPtextpane7.setEditable(false);
    this.jTPtextpane7.setFocusCycleRoot(false);
    this.jTPtextpane7.setFocusable(false);
    this.jTPtextpane7.setRequestFocusEnabled(false);
    this.jTPtextpane7.setOpaque(false);
    this.jTPtextpane7.setVerifyInputWhenFocusTarget(false);
    restriccionesTextpane7.anchor = GridBagConstraints.WEST;
    restriccionesTextpane7.fill = GridBagConstraints.HORIZONTAL;
    restriccionesTextpane7.gridheight = 1;
    // gridwidth 2 fills columns 0 and 1, so box 785 lands in column 2 under boxes 780 and 783.
    restriccionesTextpane7.gridwidth = 2;
    restriccionesTextpane7.gridx = 0;
    restriccionesTextpane7.gridy = 3;
    restriccionesTextpane7.ipadx = 0;
    restriccionesTextpane7.ipady = 0;
    restriccionesTextpane7.weightx = 0.0;
    restriccionesTextpane7.weighty = 0.0;
    restriccionesTextpane7.insets.bottom = 0;
    restriccionesTextpane7.insets.left = 0;
    restriccionesTextpane7.insets.right = 0;
    restriccionesTextpane7.insets.top = 0;
    this.caja.add(jTPtextpane7, restriccionesTextpane7);

    GridBagConstraints restriccionesTextpane8 = new GridBagConstraints();
    this.jTPtextpane8 = new JTextPaneRaya();
    this.jTPtextpane8.setFormato(0, false, true, false, false);
    this.jTPtextpane8.setName("textpane8");
    this.jTPtextpane8.setText("Por acogimiento familiar de menores");
    this.jTPtextpane8.setEditable(false);
    this.jTPtextpane8.setFocusCycleRoot(false);
    this.jTPtextpane8.setFocusable(false);
    this.jTPtextpane8.setRequestFocusEnabled(false);
    this.jTPtextpane8.setOpaque(false);
    this.jTPtextpane8.setVerifyInputWhenFocusTarget(false);
    restriccionesTextpane8.anchor = GridBagConstraints.WEST;
    restriccionesTextpane8.fill = GridBagConstraints.HORIZONTAL;
    restriccionesTextpane8.gridheight = 1;
    // Rows with a single amount let the description span columns 0 to 4. Only the box number in
    // column 5 and the field in column 6 are left to its right. Rows 1, 4, 5, 6 and 8 use this
    // pattern.
    restriccionesTextpane8.gridwidth = 5;
    restriccionesTextpane8.gridx = 0;
    restriccionesTextpane8.gridy = 5;
    restriccionesTextpane8.ipadx = 0;
    restriccionesTextpane8.ipady = 0;
    restriccionesTextpane8.weightx = 0.0;
    restriccionesTextpane8.weighty = 0.0;
    restriccionesTextpane8.insets.bottom = 0;
    restriccionesTextpane8.insets.left = 0;
    restriccionesTextpane8.insets.right = 0;
    restriccionesTextpane8.insets.top = 0;
    this.caja.add(jTPtextpane8, restriccionesTextpane8);

    GridBagConstraints restriccionesLabel8 = new GridBagConstraints();
    // Box 785 on row 3, column 2, directly before the carry-forward field.
    this.jLBlabel8 = new JLabel("785");
    this.jLBlabel8.setName("label8");
    this.jLBlabel8.setHorizontalAlignment(JLabel.CENTER);
    this.jLBlabel8.setFocusCycleRoot(false);
    this.jLBlabel8.setFocusable(false);
    this.jLBlabel8.setRequestFocusEnabled(false);
    this.jLBlabel8.setVerifyInputWhenFocusTarget(false);
    restriccionesLabel8.anchor = GridBagConstraints.EAST;
    restriccionesLabel8.fill = GridBagConstraints.NONE;
    restriccionesLabel8.gridheight = 1;
    restriccionesLabel8.gridwidth = 1;
    restriccionesLabel8.gridx = 2;
    restriccionesLabel8.gridy = 3;
    restriccionesLabel8.ipadx = 0;
    restriccionesLabel8.ipady = 0;
    restriccionesLabel8.weightx = 0.0;
    restriccionesLabel8.weighty = 0.0;
    restriccionesLabel8.insets.bottom = 0;
    restriccionesLabel8.insets.left = 0;
    restriccionesLabel8.insets.right = 0;
    restriccionesLabel8.insets.top = 0;
    this.jLBlabel8.setBorder(new javax.swing.border.LineBorder(Color.black));
    this.caja.add(jLBlabel8, restriccionesLabel8);

    GridBagConstraints restriccionesLabel9 = new GridBagConstraints();
    // Box 787 on row 5, next to lvCANT5.
    this.jLBlabel9 = new JLabel("787");
    this.jLBlabel9.setName("label9");
    this.jLBlabel9.setHorizontalAlignment(JLabel.CENTER);
    this.jLBlabel9.setFocusCycleRoot(false);
    this.jLBlabel9.setFocusable(false);
    this.jLBlabel9.setRequestFocusEnabled(false);
    this.jLBlabel9.setVerifyInputWhenFocusTarget(false);
    restriccionesLabel9.anchor = GridBagConstraints.EAST;
    restriccionesLabel9.fill = GridBagConstraints.NONE;
    restriccionesLabel9.gridheight = 1;
    restriccionesLabel9.gridwidth = 1;
    restriccionesLabel9.gridx = 5;
    restriccionesLabel9.gridy = 5;
    restriccionesLabel9.ipadx = 0;
    restriccionesLabel9.ipady = 0;
    restriccionesLabel9.weightx = 0.0;
    restriccionesLabel9.weighty = 0.0;
    restriccionesLabel9.insets.bottom = 0;
    restriccionesLabel9.insets.left = 0;
    restriccionesLabel9.insets.right = 0;
    restriccionesLabel9.insets.top = 0;
    this.jLBlabel9.setBorder(new javax.swing.border.LineBorder(Color.black));
    this.caja.add(jLBlabel9, restriccionesLabel9);

    GridBagConstraints restriccionesLVCANT2 = new GridBagConstraints();
    // Amount on row 1; cargar sets its engine state as CANT2.
    this.lvCANT2 = new AEATLVIrpf(true);
    this.lvCANT2.setName("CANT2");
    this.lvCANT2.setColumns(12);
    this.lvCANT2.setToolTipText(
        "Cantabria: Deducción por cuidado de familiares");
    this.lvCANT2.getAccessibleContext().setAccessibleName(
        "Cantabria: Deducción por cuidado de familiares");
    this.lvCANT2.getAccessibleContext().setAccessibleDescription(
        "Cantabria: Deducción por cuidado de familiares");
    restriccionesLVCANT2.anchor = GridBagConstraints.CENTER;
    restriccionesLVCANT2.fill = GridBagConstraints.NONE;
    restriccionesLVCANT2.gridheight = 1;
    restriccionesLVCANT2.gridwidth = 1;
    restriccionesLVCANT2.gridx = 6;
    restriccionesLVCANT2.gridy = 1;
    restriccionesLVCANT2.ipadx = 0;
    restriccionesLVCANT2.ipady = 0;
    restriccionesLVCANT2.weightx = 0.0;
    restriccionesLVCANT2.weighty = 0.0;
    restriccionesLVCANT2.insets.bottom = 0;
    restriccionesLVCANT2.insets.left = 0;
    restriccionesLVCANT2.insets.right = 0;
    restriccionesLVCANT2.insets.top = 0;
    this.caja.add(lvCANT2, restriccionesLVCANT2);

    GridBagConstraints restriccionesLVCANT3 = new GridBagConstraints();
    // Amount on row 2; cargar sets its engine state as CANT3.
    this.lvCANT3 = new AEATLVIrpf(true);
    this.lvCANT3.setName("CANT3");
    this.lvCANT3.setColumns(12);
    this.lvCANT3.setToolTipText(
        "Cantabria: Deducción por obras de mejora en viviendas");
    this.lvCANT3.getAccessibleContext().setAccessibleName(
        "Cantabria: Deducción por obras de mejora en viviendas");
    this.lvCANT3.getAccessibleContext().setAccessibleDescription(
        "Cantabria: Deducción por obras de mejora en viviendas");
    restriccionesLVCANT3.anchor = GridBagConstraints.CENTER;
    restriccionesLVCANT3.fill = GridBagConstraints.NONE;
    restriccionesLVCANT3.gridheight = 1;
    restriccionesLVCANT3.gridwidth = 1;
    restriccionesLVCANT3.gridx = 6;
    restriccionesLVCANT3.gridy = 2;
    restriccionesLVCANT3.ipadx = 0;
    restriccionesLVCANT3.ipady = 0;
    restriccionesLVCANT3.weightx = 0.0;
    restriccionesLVCANT3.weighty = 0.0;
    restriccionesLVCANT3.insets.bottom = 0;
    restriccionesLVCANT3.insets.left = 0;
    restriccionesLVCANT3.insets.right = 0;
    restriccionesLVCANT3.insets.top = 0;
    this.caja.add(lvCANT3, restriccionesLVCANT3);

    GridBagConstraints restriccionesCANT3P = new GridBagConstraints();
    // Carry-forward amount, built as a plain JTextField rather than AEATLVIrpf. Because it is not
    // among CANT1 to CANT6, cargar does not touch its state.
    this.jTFCANT3P = new JTextField("");
    this.jTFCANT3P.setName("CANT3P");
    this.jTFCANT3P.setColumns(12);
    this.jTFCANT3P.setToolTipText(
        "Cantabria: Deducción por obras de mejora generada en 2013 a deducir en los 2 años siguientes");
    this.jTFCANT3P.getAccessibleContext().setAccessibleName(
        "Cantabria: Deducción por obras de mejora generada en 2013 a deducir en los 2 años siguientes");
    this.jTFCANT3P.getAccessibleContext().setAccessibleDescription(
        "Cantabria: Deducción por obras de mejora generada en 2013 a deducir en los 2 años siguientes");
    restriccionesCANT3P.anchor = GridBagConstraints.WEST;
    restriccionesCANT3P.fill = GridBagConstraints.NONE;
    restriccionesCANT3P.gridheight = 1;
    // Spans columns 3 and 4, under the NIF field and the "Importe" caption, rather than in the
    // amount column.
    restriccionesCANT3P.gridwidth = 2;
    restriccionesCANT3P.gridx = 3;
    restriccionesCANT3P.gridy = 3;
    restriccionesCANT3P.ipadx = 0;
    restriccionesCANT3P.ipady = 0;
    restriccionesCANT3P.weightx = 0.0;
    restriccionesCANT3P.weighty = 0.0;
    restriccionesCANT3P.insets.bottom = 0;
    restriccionesCANT3P.insets.left = 0;
    restriccionesCANT3P.insets.right = 0;
    restriccionesCANT3P.insets.top = 0;
    this.caja.add(jTFCANT3P, restriccionesCANT3P);

    GridBagConstraints restriccionesLVCANT5 = new GridBagConstraints();
    // Amount on row 5; cargar sets its engine state as CANT5.
    this.lvCANT5 = new AEATLVIrpf(true);
    this.lvCANT5.setName("CANT5");
    this.lvCANT5.setColumns(12);
    this.lvCANT5.setToolTipText(
        "Cantabria: Deducción por acogimiento familiar de menores");
    this.lvCANT5.getAccessibleContext().setAccessibleName(
        "Cantabria: Deducción por acogimiento familiar de menores");
    this.lvCANT5.getAccessibleContext().setAccessibleDescription(
        "Cantabria: Deducción por acogimiento familiar de menores");
    restriccionesLVCANT5.anchor = GridBagConstraints.CENTER;
    restriccionesLVCANT5.fill = GridBagConstraints.NONE;
    restriccionesLVCANT5.gridheight = 1;
    restriccionesLVCANT5.gridwidth = 1;
    restriccionesLVCANT5.gridx = 6;
    restriccionesLVCANT5.gridy = 5;
    restriccionesLVCANT5.ipadx = 0;
    restriccionesLVCANT5.ipady = 0;
    restriccionesLVCANT5.weightx = 0.0;
    restriccionesLVCANT5.weighty = 0.0;
    restriccionesLVCANT5.insets.bottom = 0;
    restriccionesLVCANT5.insets.left = 0;
    restriccionesLVCANT5.insets.right = 0;
    restriccionesLVCANT5.insets.top = 0;
    this.caja.add(lvCANT5, restriccionesLVCANT5);

    GridBagConstraints restriccionesTextpane11 = new GridBagConstraints();
    this.jTPtextpane11 = new JTextPaneRaya();
    this.jTPtextpane11.setFormato(0, false, true, false, false);
    this.jTPtextpane11.setName("textpane11");
    // The embedded line break splits the prompt over two lines, so row 2 is taller than the
    // single-line rows.
    this.jTPtextpane11.setText(
        "NIF de la personas o entidad\nque realiza las obras");
    this.jTPtextpane11.setEditable(false);
    this.jTPtextpane11.setFocusCycleRoot(false);
    this.jTPtextpane11.setFocusable(false);
    this.jTPtextpane11.setRequestFocusEnabled(false);
    this.jTPtextpane11.setOpaque(false);
    this.jTPtextpane11.setVerifyInputWhenFocusTarget(false);
    restriccionesTextpane11.anchor = GridBagConstraints.WEST;
    restriccionesTextpane11.fill = GridBagConstraints.HORIZONTAL;
    restriccionesTextpane11.gridheight = 1;
    restriccionesTextpane11.gridwidth = 1;
    restriccionesTextpane11.gridx = 1;
    restriccionesTextpane11.gridy = 2;
    restriccionesTextpane11.ipadx = 0;
    restriccionesTextpane11.ipady = 0;
    restriccionesTextpane11.weightx = 0.0;
    restriccionesTextpane11.weighty = 0.0;
    restriccionesTextpane11.insets.bottom = 0;
    restriccionesTextpane11.insets.left = 0;
    restriccionesTextpane11.insets.right = 0;
    restriccionesTextpane11.insets.top = 0;
    this.caja.add(jTPtextpane11, restriccionesTextpane11);

    GridBagConstraints restriccionesTextpane12 = new GridBagConstraints();
    this.jTPtextpane12 = new JTextPaneRaya();
    this.jTPtextpane12.setFormato(0, false, true, false, false);
    this.jTPtextpane12.setName("textpane12");
    // Same caption as textpane3, placed on row 2 between the NIF field and box 784.
    this.jTPtextpane12.setText("Importe de la deducción");
    this.jTPtextpane12.setEditable(false);
    this.jTPtextpane12.setFocusCycleRoot(false);
    this.jTPtextpane12.setFocusable(false);
    this.jTPtextpane12.setRequestFocusEnabled(false);
    this.jTPtextpane12.setOpaque(false);
    this.jTPtextpane12.setVerifyInputWhenFocusTarget(false);
    restriccionesTextpane12.anchor = GridBagConstraints.WEST;
    restriccionesTextpane12.fill = GridBagConstraints.HORIZONTAL;
    restriccionesTextpane12.gridheight = 1;
    restriccionesTextpane12.gridwidth = 1;
    restriccionesTextpane12.gridx = 4;
    restriccionesTextpane12.gridy = 2;
    restriccionesTextpane12.ipadx = 0;
    restriccionesTextpane12.ipady = 0;
    restriccionesTextpane12.weightx = 0.0;
    restriccionesTextpane12.weighty = 0.0;
    restriccionesTextpane12.insets.bottom = 0;
    restriccionesTextpane12.insets.left = 0;
    restriccionesTextpane12.insets.right = 0;
    restriccionesTextpane12.insets.top = 0;
    this.caja.add(jTPtextpane12, restriccionesTextpane12);

    GridBagConstraints restriccionesLabel10 = new GridBagConstraints();
    // Box 783 on row 2, column 2, in front of NIFCANT3.
    this.jLBlabel10 = new JLabel("783");
    this.jLBlabel10.setName("label10");
    this.jLBlabel10.setHorizontalAlignment(JLabel.CENTER);
    this.jLBlabel10.setFocusCycleRoot(false);
    this.jLBlabel10.setFocusable(false);
    this.jLBlabel10.setRequestFocusEnabled(false);
    this.jLBlabel10.setVerifyInputWhenFocusTarget(false);
    restriccionesLabel10.anchor = GridBagConstraints.EAST;
    restriccionesLabel10.fill = GridBagConstraints.NONE;
    restriccionesLabel10.gridheight = 1;
    restriccionesLabel10.gridwidth = 1;
    restriccionesLabel10.gridx = 2;
    restriccionesLabel10.gridy = 2;
    restriccionesLabel10.ipadx = 0;
    restriccionesLabel10.ipady = 0;
    restriccionesLabel10.weightx = 0.0;
    restriccionesLabel10.weighty = 0.0;
    restriccionesLabel10.insets.bottom = 0;
    restriccionesLabel10.insets.left = 0;
    restriccionesLabel10.insets.right = 0;
    restriccionesLabel10.insets.top = 0;
    this.jLBlabel10.setBorder(new javax.swing.border.LineBorder(Color.black));
    this.caja.add(jLBlabel10, restriccionesLabel10);

    GridBagConstraints restriccionesNIFCANT3 = new GridBagConstraints();
    // Same seven-column width and WEST anchor as NIFCANT1, so the two NIF fields line up in column
    // 3.
    this.jTFNIFCANT3 = new JTextField("");
    this.jTFNIFCANT3.setName("NIFCANT3");
    this.jTFNIFCANT3.setColumns(7);
    this.jTFNIFCANT3.setToolTipText(
        "Cantabria: NIF de la personas o entidad que realiza las obras");
    this.jTFNIFCANT3.getAccessibleContext().setAccessibleName(
        "Cantabria: NIF de la personas o entidad que realiza las obras");
    this.jTFNIFCANT3.getAccessibleContext().setAccessibleDescription(
        "Cantabria: NIF de la personas o entidad que realiza las obras");
    restriccionesNIFCANT3.anchor = GridBagConstraints.WEST;
    restriccionesNIFCANT3.fill = GridBagConstraints.NONE;
    restriccionesNIFCANT3.gridheight = 1;
    restriccionesNIFCANT3.gridwidth = 1;
    restriccionesNIFCANT3.gridx = 3;
    restriccionesNIFCANT3.gridy = 2;
    restriccionesNIFCANT3.ipadx = 0;
    restriccionesNIFCANT3.ipady = 0;
    restriccionesNIFCANT3.weightx = 0.0;
    restriccionesNIFCANT3.weighty = 0.0;
    restriccionesNIFCANT3.insets.bottom = 0;
    restriccionesNIFCANT3.insets.left = 0;
    restriccionesNIFCANT3.insets.right = 0;
    restriccionesNIFCANT3.insets.top = 0;
    this.caja.add(jTFNIFCANT3, restriccionesNIFCANT3);

    GridBagConstraints restriccionesTextpane15 = new GridBagConstraints();
    this.jTPtextpane15 = new JTextPaneRaya();
    this.jTPtextpane15.setFormato(0, false, true, false, false);
    this.jTPtextpane15.setName("textpane15");
    // Row 1 has no NIF or caption, so this text spans columns 0 to 4.
    this.jTPtextpane15.setText("Por cuidado de familiares");
    this.jTPtextpane15.setEditable(false);
    this.jTPtextpane15.setFocusCycleRoot(false);
    this.jTPtextpane15.setFocusable(false);
    this.jTPtextpane15.setRequestFocusEnabled(false);
    this.jTPtextpane15.setOpaque(false);
    this.jTPtextpane15.setVerifyInputWhenFocusTarget(false);
    restriccionesTextpane15.anchor = GridBagConstraints.WEST;
    restriccionesTextpane15.fill = GridBagConstraints.HORIZONTAL;
    restriccionesTextpane15.gridheight = 1;
    restriccionesTextpane15.gridwidth = 5;
    restriccionesTextpane15.gridx = 0;
    restriccionesTextpane15.gridy = 1;
    restriccionesTextpane15.ipadx = 0;
    restriccionesTextpane15.ipady = 0;
    restriccionesTextpane15.weightx = 0.0;
    restriccionesTextpane15.weighty = 0.0;
    restriccionesTextpane15.insets.bottom = 0;
    restriccionesTextpane15.insets.left = 0;
    restriccionesTextpane15.insets.right = 0;
    restriccionesTextpane15.insets.top = 0;
    this.caja.add(jTPtextpane15, restriccionesTextpane15);

    GridBagConstraints restriccionesTextpane17 = new GridBagConstraints();
    this.jTPtextpane17 = new JTextPaneRaya();
    this.jTPtextpane17.setFormato(0, false, true, false, false);
    this.jTPtextpane17.setName("textpane17");
    // The longest description. With its five-column span, its preferred width can widen columns 0
    // to 4 for every row.
    this.jTPtextpane17.setText(
        "Por inversión en la adquisición de acciones o participaciones sociales de nuevas entidades o de reciente creación");
    this.jTPtextpane17.setEditable(false);
    this.jTPtextpane17.setFocusCycleRoot(false);
    this.jTPtextpane17.setFocusable(false);
    this.jTPtextpane17.setRequestFocusEnabled(false);
    this.jTPtextpane17.setOpaque(false);
    this.jTPtextpane17.setVerifyInputWhenFocusTarget(false);
    restriccionesTextpane17.anchor = GridBagConstraints.WEST;
    restriccionesTextpane17.fill = GridBagConstraints.HORIZONTAL;
    restriccionesTextpane17.gridheight = 1;
    restriccionesTextpane17.gridwidth = 5;
    restriccionesTextpane17.gridx = 0;
    restriccionesTextpane17.gridy = 6;
    restriccionesTextpane17.ipadx = 0;
    restriccionesTextpane17.ipady = 0;
    restriccionesTextpane17.weightx = 0.0;
    restriccionesTextpane17.weighty = 0.0;
    restriccionesTextpane17.insets.bottom = 0;
    restriccionesTextpane17.insets.left = 0;
    restriccionesTextpane17.insets.right = 0;
    restriccionesTextpane17.insets.top = 0;
    this.caja.add(jTPtextpane17, restriccionesTextpane17);

    GridBagConstraints restriccionesTextpane18 = new GridBagConstraints();
    this.jTPtextpane18 = new JTextPaneRaya();
    this.jTPtextpane18.setFormato(0, false, true, false, false);
    this.jTPtextpane18.setName("textpane18");
    this.jTPtextpane18.setText(
        "Por donativos a fundaciones o al Fondo Cantabria Coopera");
    this.jTPtextpane18.setEditable(false);
    this.jTPtextpane18.setFocusCycleRoot(false);
    this.jTPtextpane18.setFocusable(false);
    this.jTPtextpane18.setRequestFocusEnabled(false);
    this.jTPtextpane18.setOpaque(false);
    this.jTPtextpane18.setVerifyInputWhenFocusTarget(false);
    restriccionesTextpane18.anchor = GridBagConstraints.WEST;
    restriccionesTextpane18.fill = GridBagConstraints.HORIZONTAL;
    restriccionesTextpane18.gridheight = 1;
    restriccionesTextpane18.gridwidth = 5;
    restriccionesTextpane18.gridx = 0;
    restriccionesTextpane18.gridy = 4;
    restriccionesTextpane18.ipadx = 0;
    restriccionesTextpane18.ipady = 0;
    restriccionesTextpane18.weightx = 0.0;
    restriccionesTextpane18.weighty = 0.0;
    restriccionesTextpane18.insets.bottom = 0;
    restriccionesTextpane18.insets.left = 0;
    restriccionesTextpane18.insets.right = 0;
    restriccionesTextpane18.insets.top = 0;
    this.caja.add(jTPtextpane18, restriccionesTextpane18);

    GridBagConstraints restriccionesLabel11 = new GridBagConstraints();
    // Box 786 on row 4, next to lvCANT4.
    this.jLBlabel11 = new JLabel("786");
    this.jLBlabel11.setName("label11");
    this.jLBlabel11.setHorizontalAlignment(JLabel.CENTER);
    this.jLBlabel11.setFocusCycleRoot(false);
    this.jLBlabel11.setFocusable(false);
    this.jLBlabel11.setRequestFocusEnabled(false);
    this.jLBlabel11.setVerifyInputWhenFocusTarget(false);
    restriccionesLabel11.anchor = GridBagConstraints.EAST;
    restriccionesLabel11.fill = GridBagConstraints.NONE;
    restriccionesLabel11.gridheight = 1;
    restriccionesLabel11.gridwidth = 1;
    restriccionesLabel11.gridx = 5;
    restriccionesLabel11.gridy = 4;
    restriccionesLabel11.ipadx = 0;
    restriccionesLabel11.ipady = 0;
    restriccionesLabel11.weightx = 0.0;
    restriccionesLabel11.weighty = 0.0;
    restriccionesLabel11.insets.bottom = 0;
    restriccionesLabel11.insets.left = 0;
    restriccionesLabel11.insets.right = 0;
    restriccionesLabel11.insets.top = 0;
    this.jLBlabel11.setBorder(new javax.swing.border.LineBorder(Color.black));
    this.caja.add(jLBlabel11, restriccionesLabel11);

    GridBagConstraints restriccionesLVCANT4 = new GridBagConstraints();
    // Amount on row 4; cargar sets its engine state as CANT4.
    this.lvCANT4 = new AEATLVIrpf(true);
    this.lvCANT4.setName("CANT4");
    this.lvCANT4.setColumns(12);
    this.lvCANT4.setToolTipText(
        "Cantabria: Deducción por donativos a fundaciones o al Fondo Cantabria Coopera");
    this.lvCANT4.getAccessibleContext().setAccessibleName(
        "Cantabria: Deducción por donativos a fundaciones o al Fondo Cantabria Coopera");
    this.lvCANT4.getAccessibleContext().setAccessibleDescription(
        "Cantabria: Deducción por donativos a fundaciones o al Fondo Cantabria Coopera");
    restriccionesLVCANT4.anchor = GridBagConstraints.CENTER;
    restriccionesLVCANT4.fill = GridBagConstraints.NONE;
    restriccionesLVCANT4.gridheight = 1;
    restriccionesLVCANT4.gridwidth = 1;
    restriccionesLVCANT4.gridx = 6;
    restriccionesLVCANT4.gridy = 4;
    restriccionesLVCANT4.ipadx = 0;
    restriccionesLVCANT4.ipady = 0;
    restriccionesLVCANT4.weightx = 0.0;
    restriccionesLVCANT4.weighty = 0.0;
    restriccionesLVCANT4.insets.bottom = 0;
    restriccionesLVCANT4.insets.left = 0;
    restriccionesLVCANT4.insets.right = 0;
    restriccionesLVCANT4.insets.top = 0;
    this.caja.add(lvCANT4, restriccionesLVCANT4);

    GridBagConstraints restriccionesTextpane19 = new GridBagConstraints();
    // Unlike the JTextPaneRaya panes, this pane holds two parts. Part 0 is the heading and part 1
    // the sum explanation. Each part gets its own text and format by index, so the indices in
    // setText and setFormato must match.
    this.jTPtextpane19 = new AEATJTextPane("textpane19", 2);
    this.jTPtextpane19.setText(0, "Total deducciones autonómicas");
    // Format for part 0. This setFormato takes the part index first, then five settings, whereas
    // JTextPaneRaya's version takes five arguments and no index.
    this.jTPtextpane19.setFormato(0, 3, false, false, false, false);
    this.jTPtextpane19.setText(
        1, "(suma de las casillas [781] + [782] + [784] + [786] a [788] )");
    this.jTPtextpane19.setFormato(1, 0, false, true, false, false);
    this.jTPtextpane19.setFocusCycleRoot(false);
    this.jTPtextpane19.setFocusable(false);
    this.jTPtextpane19.setRequestFocusEnabled(false);
    this.jTPtextpane19.setOpaque(false);
    this.jTPtextpane19.setVerifyInputWhenFocusTarget(false);
    restriccionesTextpane19.anchor = GridBagConstraints.WEST;
    restriccionesTextpane19.fill = GridBagConstraints.HORIZONTAL;
    restriccionesTextpane19.gridheight = 1;
    restriccionesTextpane19.gridwidth = 5;
    restriccionesTextpane19.gridx = 0;
    restriccionesTextpane19.gridy = 8;
    restriccionesTextpane19.ipadx = 0;
    restriccionesTextpane19.ipady = 0;
    restriccionesTextpane19.weightx = 0.0;
    restriccionesTextpane19.weighty = 0.0;
    restriccionesTextpane19.insets.bottom = 0;
    restriccionesTextpane19.insets.left = 0;
    restriccionesTextpane19.insets.right = 0;
    restriccionesTextpane19.insets.top = 10;
    this.caja.add(jTPtextpane19, restriccionesTextpane19);

    GridBagConstraints restriccionesLVCANT6 = new GridBagConstraints();
    // Amount on row 6; cargar sets its engine state as CANT6.
    this.lvCANT6 = new AEATLVIrpf(true);
    this.lvCANT6.setName("CANT6");
    this.lvCANT6.setColumns(12);
    this.lvCANT6.setToolTipText(
        "Cantabria: Deducción por inversión en la adquisición de acciones o participaciones sociales de nuevas entidades o de reciente creación");
    this.lvCANT6.getAccessibleContext().setAccessibleName(
        "Cantabria: Deducción por inversión en la adquisición de acciones o participaciones sociales de nuevas entidades o de reciente creación");
    this.lvCANT6.getAccessibleContext().setAccessibleDescription(
        "Cantabria: Deducción por inversión en la adquisición de acciones o participaciones sociales de nuevas entidades o de reciente creación");
    restriccionesLVCANT6.anchor = GridBagConstraints.CENTER;
    restriccionesLVCANT6.fill = GridBagConstraints.NONE;
    restriccionesLVCANT6.gridheight = 1;
    restriccionesLVCANT6.gridwidth = 1;
    restriccionesLVCANT6.gridx = 6;
    restriccionesLVCANT6.gridy = 6;
    restriccionesLVCANT6.ipadx = 0;
    restriccionesLVCANT6.ipady = 0;
    restriccionesLVCANT6.weightx = 0.0;
    restriccionesLVCANT6.weighty = 0.0;
    restriccionesLVCANT6.insets.bottom = 0;
    restriccionesLVCANT6.insets.left = 0;
    restriccionesLVCANT6.insets.right = 0;
    restriccionesLVCANT6.insets.top = 0;
    this.caja.add(lvCANT6, restriccionesLVCANT6);

    GridBagConstraints restriccionesLabel13 = new GridBagConstraints();
    // Box 788 on row 6, next to lvCANT6.
    this.jLBlabel13 = new JLabel("788");
    this.jLBlabel13.setName("label13");
    this.jLBlabel13.setHorizontalAlignment(JLabel.CENTER);
    this.jLBlabel13.setFocusCycleRoot(false);
    this.jLBlabel13.setFocusable(false);
    this.jLBlabel13.setRequestFocusEnabled(false);
    this.jLBlabel13.setVerifyInputWhenFocusTarget(false);
    restriccionesLabel13.anchor = GridBagConstraints.EAST;
    restriccionesLabel13.fill = GridBagConstraints.NONE;
    restriccionesLabel13.gridheight = 1;
    restriccionesLabel13.gridwidth = 1;
    restriccionesLabel13.gridx = 5;
    restriccionesLabel13.gridy = 6;
    restriccionesLabel13.ipadx = 0;
    restriccionesLabel13.ipady = 0;
    restriccionesLabel13.weightx = 0.0;
    restriccionesLabel13.weighty = 0.0;
    restriccionesLabel13.insets.bottom = 0;
    restriccionesLabel13.insets.left = 0;
    restriccionesLabel13.insets.right = 0;
    restriccionesLabel13.insets.top = 0;
    this.jLBlabel13.setBorder(new javax.swing.border.LineBorder(Color.black));
    this.caja.add(jLBlabel13, restriccionesLabel13);

  }

  /**
   * Sets one engine state on all six CANT amount fields, then loads the components. The state is
   * 254 when the current declaration matches a code tied to a DESCENDIENTESRENTAS record or is the
   * family unit, and 255 otherwise. Exceptions from the engine or the load propagate to the
   * caller. Anything thrown before mlComponentes.cargar leaves the components unloaded.
   */
  public boolean cargar() throws Exception {
    int i = 1;
    // Identifies the declaration currently active, as reported by FuncionesRenta; it is compared
    // with the codes below.
    Declarantes ndeclaracion = new FuncionesRenta().cualDeclaracion();

    boolean encontrado = false;

    // recordCount is read again on every pass. For example, with 3 records the loop runs for i =
    // 1, 2, 3 and tests Declarantes.parseInt(30), (40) and (50). With 0 records it does not run,
    // and encontrado stays false.
    while (i <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS")) {
      // Record i maps to code 20 + 10 × i. The loop does not break on a match; later passes can
      // only set encontrado to true again, so the result is whether any code matched.
      if (ndeclaracion.equals(Declarantes.parseInt(20 + i * 10))) {
        encontrado = true;
      }
      i++;
    }

    // Three outcomes collapse into two states. A matching code, or the family unit without a
    // match, gives 254; any other declaration gives 255.
    if (!encontrado) {
      if (!ndeclaracion.equals(Declarantes.UnidadFamiliar)) {
        // Only these six amount fields get a state. The NIF fields, the carry-forward field and
        // the total field are left as they are.
        Aplicacion.getMotor().establecerEstado("CANT1", 255);
        Aplicacion.getMotor().establecerEstado("CANT2", 255);
        Aplicacion.getMotor().establecerEstado("CANT3", 255);
        Aplicacion.getMotor().establecerEstado("CANT4", 255);
        Aplicacion.getMotor().establecerEstado("CANT5", 255);
        Aplicacion.getMotor().establecerEstado("CANT6", 255);
      }
      else {
        // Same six 254 assignments as the matched branch below. A change to the field list must be
        // made in all three blocks.
        Aplicacion.getMotor().establecerEstado("CANT1", 254);
        Aplicacion.getMotor().establecerEstado("CANT2", 254);
        Aplicacion.getMotor().establecerEstado("CANT3", 254);
        Aplicacion.getMotor().establecerEstado("CANT4", 254);
        Aplicacion.getMotor().establecerEstado("CANT5", 254);
        Aplicacion.getMotor().establecerEstado("CANT6", 254);
      }

    }
    else {
      Aplicacion.getMotor().establecerEstado("CANT1", 254);
      Aplicacion.getMotor().establecerEstado("CANT2", 254);
      Aplicacion.getMotor().establecerEstado("CANT3", 254);
      Aplicacion.getMotor().establecerEstado("CANT4", 254);
      Aplicacion.getMotor().establecerEstado("CANT5", 254);
      Aplicacion.getMotor().establecerEstado("CANT6", 254);
    }
    // Runs only after all six states are set, so the load sees the updated states. Its result
    // becomes cargar's return value.
    boolean todoOk = mlComponentes.cargar();
    // Called for its side effect of refreshing the inherited has-data flag from the loaded list.
    // Its own return value is discarded.
    tieneContenido();
        
    return todoOk;
  }

  /**
   * Empty: no component is asked to take focus.
   */
  public void setInitialFocus() {
  }

  
  /**
   * Empty: the fields keep whatever values they already hold.
   */
  public void restaurarValoresIniciales() {

  }
  
  /**
   * Empty: the panel releases nothing here.
   */
  public void liberaRecursos() {
  }

  /**
   * Answered entirely by the component list linked in the constructor.
   */
  public String raiz() {
    return mlComponentes.raiz();
  }

  /**
   * The error state comes from the component list, not from any field of this panel.
   */
  public boolean getError() {
    return mlComponentes.getError();
  }

  /**
   * Stores the list's answer in the inherited flag before reading it back, so isTieneDatos stays
   * current for later callers. cargar calls this method for that effect.
   */
  public boolean tieneContenido() {
    setTieneDatos(mlComponentes.tieneContenido());
    return isTieneDatos();
  }

}
