/*
 * Builds the Swing form for the Asturias regional deduction entries: a title row, then a bordered
 * box whose grid pairs each description with a boxed number label and an input, ending in a total
 * row. The constructor lays out the components and gives every input the same help key. It then
 * hands the finished panel to the document, listener and component-list services. On load, cargar
 * picks one of two engine states for the twelve PA inputs from the current declarant, delegates
 * loading to the component list and refreshes the has-data flag. raiz, getError and tieneContenido
 * also delegate to that list.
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

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * El panel de deducciones autonómicas para Asturias
 */
public final class JPanelAnBAsturias
    extends JPanelRenta
    implements AEATcontenedores {

  /**
   * Fixed serialization version for this panel class. If instances are serialized, changing this
   * value makes streams written with the old value unreadable.
   */
  static final long serialVersionUID = 0L;

  /**
   * Lista con motor de los componentes del panel
   */
  private AEATlistaComponentes mlComponentes = new
      AEATListaConMotor();

  /**
   * Page title that spans the whole first row of the outer panel. It is created in initComponents
   * and is null until then.
   */
  private JTituloPag jPTituloPag;
  /**
   * Titled inner panel with its own GridBagLayout. Every description, box-number label and input
   * below the title is added to it, not to this panel directly.
   */
  private JPanel caja;
  /**
   * Non-focusable filler placed in row 100 of the outer grid; it carries all of the outer grid's
   * vertical weight.
   */
  private JLabel jLBlabelAncla;
  /**
   * Box-number labels like this one show a number inside a black line border in column 5 of the
   * inner grid. None of them is focusable.
   */
  private JLabel jLBlabel1;
  /**
   * Read-only, non-focusable description panes. Each spans columns 0 to 4 of its row, except the
   * one in row 4, which is split into smaller cells.
   */
  private JTextPaneRaya jTPtextpane1;
  private JTextPaneRaya jTPtextpane4;
  private JTextPaneRaya jTPtextpane5;
  private JTextPaneRaya jTPtextpane6;
  private JTextPaneRaya jTPtextpane7;
  private JTextPaneRaya jTPtextpane8;
  private JLabel jLBlabel2;
  /**
   * Input for row 0. Its component name, PA1, is the same string cargar passes to the engine, so
   * the two must be renamed together.
   */
  private AEATLanzaVentana lvPA1;
  /**
   * Plain text field in row 4, column 3, named NIFAST, where the landlord NIF is typed. Unlike the
   * PA inputs, cargar sets no engine state for it.
   */
  private JTextField jTFNIFAST;
  /**
   * Caption for the amount in row 4, column 4.
   */
  private JTextPaneRaya jTPtextpane9;
  /**
   * Label for box 739, the amount box of row 4 next to lvPA5.
   */
  private JLabel jLBlabel4;
  /**
   * Plain text field named DEDAUTPA in the total row. Its tooltip describes a sum of other boxes,
   * but no summing is done anywhere in this class.
   */
  private JTextField jTFDEDAUTPA;
  private JLabel jLBlabel5;
  private JLabel jLBlabel6;
  private JLabel jLBlabel7;
  private JLabel jLBlabel10;
  private JLabel jLBlabel11;
  /**
   * Description panes for rows 7 to 11, in that order from jTPtextpane12 to jTPtextpane18.
   */
  private JTextPaneRaya jTPtextpane12;
  private JTextPaneRaya jTPtextpane15;
  private JTextPaneRaya jTPtextpane16;
  private JTextPaneRaya jTPtextpane17;
  private JTextPaneRaya jTPtextpane18;
  private JLabel jLBlabel14;
  private JLabel jLBlabel15;
  private JLabel jLBlabel16;
  private JLabel jLBlabel17;
  /**
   * Remaining PA inputs, each in column 6 of its row. Field numbering does not follow row order:
   * lvPA3 sits in row 2 and lvPA5 in row 4.
   */
  private AEATLanzaVentana lvPA2;
  private AEATLanzaVentana lvPA4;
  private AEATLanzaVentana lvPA5;
  private AEATLanzaVentana lvPA3;
  private AEATLanzaVentana lvPA8;
  private AEATLanzaVentana lvPA9;
  private AEATLanzaVentana lvPA10;
  private AEATLanzaVentana lvPA11;
  private AEATLanzaVentana lvPA12;
  /**
   * Two-segment caption for the total row. Unlike the other description panes, it is an
   * AEATJTextPane and gets text and format per segment.
   */
  private AEATJTextPane jTPtextpane19;
  /**
   * Description for row 12, paired with label 747 and lvPA13.
   */
  private JTextPaneRaya jTPtextpane20;
  private JLabel jLBlabel18;
  /**
   * Input for row 12. It is anchored WEST rather than centred.
   */
  private AEATLanzaVentana lvPA13;
  /**
   * Description for row 13, the last amount row before the total.
   */
  private JTextPaneRaya jTPtextpane21;
  private JLabel jLBlabel19;
  /**
   * Input for row 13. Like lvPA13, it is anchored WEST.
   */
  private AEATLanzaVentana lvPA14;

  /**
   * Genera el panel
   */
  public JPanelAnBAsturias() {
    // Must run first, because establecerAyuda and the registration calls below read the fields it
    // creates. If establecerAyuda ran earlier, the null fields would throw a NullPointerException,
    // and its catch block would only log it.
    initComponents();
    // Sets an explicit starting size of 783 by 420 pixels. A parent container's layout manager can
    // still resize the panel later.
    setSize(783, 420);
    // Runs after initComponents, so each input already exists when it receives its help topic.
    establecerAyuda();
    // Called once all children exist and carry their component names, so this registration
    // receives the complete panel.
    AEATmotorCtrlDocument.annadirDocument(this);
    // Also runs on the complete panel, after the help topics have been set.
    AEATmotorListener.annadirListeners(this);
    // This is the only place the panel passes itself to the component list. cargar, raiz, getError
    // and tieneContenido all delegate to this list afterwards.
    mlComponentes.contenedor(this);
  }

  /**
   * Asigna el tema de ayuda a los campos del panel
   */
  public void establecerAyuda() {
    // Gives the same help key to fourteen inputs, fetched once per field: the twelve PA inputs
    // plus NIFAST and DEDAUTPA. Any new input needs its own line here, or it gets no help topic.
    try {
      // HELPTOPIC is a Swing client property, so the value is stored on the component itself under
      // that key.
      lvPA1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().
                              getString("asturias1"));
      lvPA2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().
                              getString("asturias1"));
      lvPA3.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().
                              getString("asturias1"));
      lvPA4.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().
                              getString("asturias1"));
      lvPA5.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().
                              getString("asturias1"));
      // The PA inputs receive their topics in the same order as cargar sets their states: 1 to 5,
      // then 8 to 14.
      lvPA8.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().
                              getString("asturias1"));
      lvPA9.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().
                              getString("asturias1"));
      lvPA10.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().
                               getString("asturias1"));
      lvPA11.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().
                               getString("asturias1"));
      lvPA12.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().
                               getString("asturias1"));
      lvPA13.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().
                               getString("asturias1"));
      lvPA14.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().
                               getString("asturias1"));
      // The two plain text fields get the same key as the PA inputs.
      jTFDEDAUTPA.putClientProperty("HELPTOPIC",
                                    Aplicacion.getmResourceAyuda().
                                    getString("asturias1"));
      jTFNIFAST.putClientProperty("HELPTOPIC",
                                  Aplicacion.getmResourceAyuda().
                                  getString("asturias1"));
      // Called last, after every field carries its topic. If any earlier lookup throws, this call
      // is skipped too.
      AEATHerramientas.initHelp(this);
    }
    catch (RuntimeException e) {
      // Only RuntimeException is caught. A failing lookup stops the remaining assignments and
      // leaves later fields without a topic. The error is logged as fatal and construction
      // continues.
      AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",
                                   e);
    }
  }


  /**
   * Vuelve a establecer la ayuda al traducir el panel
   */
  @Override
  public void traducirPanel() {
    // Repeats the whole help assignment. Each field picks up whatever the help resource returns
    // for the key at the time of the call, and initHelp runs again.
    establecerAyuda();
  }

    /**
     * This method is called from within the constructor to initialize the form.
     */
  private void initComponents() {
    // The component name joins the page title and the class name with an at sign.
    this.setName("Comunidad Autónoma del Principado de Asturias@JPanelAnBAsturias");
    // Layout hints are stored as strings in client properties. This class never reads them back.
    this.putClientProperty("tamx", "7");
    this.putClientProperty("tamy", "15");
    this.putClientProperty("gestorlistener", "false");
    this.putClientProperty("listalistener", "true");
    this.putClientProperty("titulopagina", "true");
    this.putClientProperty("indLabel", "20");
    this.putClientProperty("indText", "22");

    // The outer grid has three occupied rows: the title at gridy 0, the inner box at gridy 1 and
    // the filler at gridy 100. GridBagLayout gives empty rows no height, so rows 2 to 99 take no
    // space.
    this.setLayout(new GridBagLayout());

    // One variable is reused, but a fresh GridBagConstraints is assigned before each add. Any
    // property not set explicitly therefore starts from the defaults, never from the previous
    // component.
    GridBagConstraints gridBagConstraints1;




  // The title component is given three strings: an empty one, the page heading and the annex
  // label.
  jPTituloPag = new JTituloPag ("","Deducciones autonómicas","Anexo B");
      jPTituloPag.setName("titulopag");

  gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.WEST;
      gridBagConstraints1.fill = gridBagConstraints1.HORIZONTAL;
      gridBagConstraints1.gridheight = 1;
      // The title takes the whole row.
      gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
      gridBagConstraints1.gridx = 0;
      gridBagConstraints1.gridy = 0;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      // weightx 1.0 with fill HORIZONTAL lets the title stretch as the panel widens.
      gridBagConstraints1.weightx = 1.0;
      gridBagConstraints1.weighty = 0.0;
      // Insets are 5 pixels top and bottom and 25 on each side. The inner box below uses the same
      // 25-pixel sides, so the two line up.
      gridBagConstraints1.insets.bottom = 5;
      gridBagConstraints1.insets.left = 25;
      gridBagConstraints1.insets.right = 25;
      gridBagConstraints1.insets.top = 5;

      this.add(jPTituloPag, gridBagConstraints1);

      // The inner box holds the whole form grid: columns 0 to 4 for descriptions, 5 for box
      // numbers, 6 for inputs.
      caja = new javax.swing.JPanel();
      caja.setLayout(new GridBagLayout());
      // The titled border draws the region name around the whole form grid.
      caja.setBorder(
          new javax.swing.border.TitledBorder("Comunidad Autónoma del Principado de Asturias"));
      caja.setName("caja");
      // Because the constraints are fresh, gridwidth, gridheight and ipadx stay at their defaults
      // of 1, 1 and 0, unlike the title's REMAINDER. Only weightx 1.0 makes the box widen with the
      // panel.
      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.WEST;
      gridBagConstraints1.fill = gridBagConstraints1.HORIZONTAL;
      gridBagConstraints1.gridx = 0;
      gridBagConstraints1.gridy = 1;
      gridBagConstraints1.weightx = 1.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 25;
      gridBagConstraints1.insets.right = 25;
      gridBagConstraints1.insets.top = 0;

      this.add(caja, gridBagConstraints1);


      // The filler at gridy 100 is the only component with weighty, here 1.0, so it absorbs all
      // extra height. Without it, GridBagLayout would centre the rows vertically when every weight
      // is zero; with it, the title and the box stay packed at the top.
      jLBlabelAncla = new JLabel(" ");
      jLBlabelAncla.setName("labelAncla");
      // Taken out of focus traversal, so tabbing never stops on the empty filler.
      jLBlabelAncla.setFocusCycleRoot(false);
      jLBlabelAncla.setFocusable(false);
      jLBlabelAncla.setRequestFocusEnabled(false);
      jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.CENTER;
      gridBagConstraints1.fill = gridBagConstraints1.NONE;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
      gridBagConstraints1.gridx = 0;
      gridBagConstraints1.gridy = 100;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 1.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 10;

      this.add(jLBlabelAncla, gridBagConstraints1);
      // Box-number label for row 0. Labels of this kind sit in column 5 with anchor EAST and no
      // fill, so they keep their preferred size at the right edge of the cell.
      jLBlabel1 = new JLabel("734");
      jLBlabel1.setName("label1");
      // The number is centred inside the label, so it sits in the middle of its bordered box.
      jLBlabel1.setHorizontalAlignment(jLBlabel1.CENTER);
      jLBlabel1.setFocusCycleRoot(false);
      jLBlabel1.setFocusable(false);
      jLBlabel1.setRequestFocusEnabled(false);
      jLBlabel1.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.EAST;
      gridBagConstraints1.fill = gridBagConstraints1.NONE;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 5;
      gridBagConstraints1.gridy = 0;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      // The black line border is set just before the add. Every box-number label repeats this
      // step.
      jLBlabel1.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
      caja.add(jLBlabel1, gridBagConstraints1);

      // Description for row 0, spanning columns 0 to 4 with horizontal fill, next to label 734 and
      // lvPA1.
      jTPtextpane1 = new JTextPaneRaya ();

      // Format flags are applied before the text. Every description pane uses this same flag set
      // except the NIF caption in row 4, which passes false for all of them.
      jTPtextpane1.setFormato(0, false,true,false,
                              false);
      jTPtextpane1.setName("textpane1");
      jTPtextpane1.setText("Por acogimiento no remunerado de mayores de 65 años");
      // Description panes are read-only, non-focusable and non-opaque. The tab key skips them, and
      // the box background shows through.
      jTPtextpane1.setEditable(false);
      jTPtextpane1.setFocusCycleRoot(false);
      jTPtextpane1.setFocusable(false);
      jTPtextpane1.setRequestFocusEnabled(false);
      jTPtextpane1.setOpaque(false);
      jTPtextpane1.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.WEST;
      gridBagConstraints1.fill = gridBagConstraints1.HORIZONTAL;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 5;
      gridBagConstraints1.gridx = 0;
      gridBagConstraints1.gridy = 0;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      caja.add(jTPtextpane1, gridBagConstraints1);

      // Row 1 description, paired with label 735 and lvPA2.
      jTPtextpane4 = new JTextPaneRaya ();

      jTPtextpane4.setFormato(0, false,true,false,
                              false);
      jTPtextpane4.setName("textpane4");
      jTPtextpane4.setText(
          "Por adquisición o adecuación de vivienda habitual para contribuyentes discapacitados");
      jTPtextpane4.setEditable(false);
      jTPtextpane4.setFocusCycleRoot(false);
      jTPtextpane4.setFocusable(false);
      jTPtextpane4.setRequestFocusEnabled(false);
      jTPtextpane4.setOpaque(false);
      jTPtextpane4.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.WEST;
      gridBagConstraints1.fill = gridBagConstraints1.HORIZONTAL;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 5;
      gridBagConstraints1.gridx = 0;
      gridBagConstraints1.gridy = 1;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      caja.add(jTPtextpane4, gridBagConstraints1);

      jTPtextpane5 = new JTextPaneRaya ();

      jTPtextpane5.setFormato(0, false,true,false,
                              false);
      jTPtextpane5.setName("textpane5");
      // This text contains a newline, so the pane shows two lines in row 2.
      jTPtextpane5.setText(
          "Por adquisición o adecuación de vivienda habitual para contribuyentes con los que convivan sus cónyuges, \n"
          +
          "ascendientes o descendientes discapacitados");
      jTPtextpane5.setEditable(false);
      jTPtextpane5.setFocusCycleRoot(false);
      jTPtextpane5.setFocusable(false);
      jTPtextpane5.setRequestFocusEnabled(false);
      jTPtextpane5.setOpaque(false);
      jTPtextpane5.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.WEST;
      gridBagConstraints1.fill = gridBagConstraints1.HORIZONTAL;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 5;
      gridBagConstraints1.gridx = 0;
      gridBagConstraints1.gridy = 2;
      // ipadx 20 makes this cell at least its minimum width plus 20 pixels.
      gridBagConstraints1.ipadx = 20;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      caja.add(jTPtextpane5, gridBagConstraints1);

      // Row 3 description, paired with label 737 and lvPA4.
      jTPtextpane6 = new JTextPaneRaya ();

      jTPtextpane6.setFormato(0, false,true,false,
                              false);
      jTPtextpane6.setName("textpane6");
      jTPtextpane6.setText(
          "Por inversión en vivienda habitual que tenga la consideración de protegida");
      jTPtextpane6.setEditable(false);
      jTPtextpane6.setFocusCycleRoot(false);
      jTPtextpane6.setFocusable(false);
      jTPtextpane6.setRequestFocusEnabled(false);
      jTPtextpane6.setOpaque(false);
      jTPtextpane6.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.WEST;
      gridBagConstraints1.fill = gridBagConstraints1.HORIZONTAL;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 5;
      gridBagConstraints1.gridx = 0;
      gridBagConstraints1.gridy = 3;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      caja.add(jTPtextpane6, gridBagConstraints1);

      // Row 4 is the only split row. This description takes column 0 alone; then come the NIF
      // caption (column 1), label 738 (2), the NIF field (3), the amount caption (4), label 739
      // (5) and lvPA5 (6).
      jTPtextpane7 = new JTextPaneRaya ();

      jTPtextpane7.setFormato(0, false,true,false,
                              false);
      jTPtextpane7.setName("textpane7");
      jTPtextpane7.setText("Por el arrendamiento de vivienda habitual");
      jTPtextpane7.setEditable(false);
      jTPtextpane7.setFocusCycleRoot(false);
      jTPtextpane7.setFocusable(false);
      jTPtextpane7.setRequestFocusEnabled(false);
      jTPtextpane7.setOpaque(false);
      jTPtextpane7.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.WEST;
      gridBagConstraints1.fill = gridBagConstraints1.HORIZONTAL;
      gridBagConstraints1.gridheight = 1;
      // gridwidth 1, not 5, because columns 1 to 4 of this row are taken by the NIF and amount
      // cells.
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 0;
      gridBagConstraints1.gridy = 4;
      gridBagConstraints1.ipadx = 20;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      caja.add(jTPtextpane7, gridBagConstraints1);

      jTPtextpane8 = new JTextPaneRaya ();

      // All format flags are false here, unlike every other description pane.
      jTPtextpane8.setFormato(0, false, false,
                              false, false);
      jTPtextpane8.setName("textpane8");
      jTPtextpane8.setText("NIF del arrendador:");
      jTPtextpane8.setEditable(false);
      jTPtextpane8.setFocusCycleRoot(false);
      jTPtextpane8.setFocusable(false);
      jTPtextpane8.setRequestFocusEnabled(false);
      jTPtextpane8.setOpaque(false);
      jTPtextpane8.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints1 = new GridBagConstraints();
      // Anchored EAST with no fill, so the caption sits right against label 738 in the next
      // column.
      gridBagConstraints1.anchor = gridBagConstraints1.EAST;
      gridBagConstraints1.fill = gridBagConstraints1.NONE;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 1;
      gridBagConstraints1.gridy = 4;
      // ipadx 5 adds 5 pixels to this caption's minimum width.
      gridBagConstraints1.ipadx = 5;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      caja.add(jTPtextpane8, gridBagConstraints1);
      // Label 738 marks the NIF field, not an amount input.
      jLBlabel2 = new JLabel("738");
      jLBlabel2.setName("label2");
      jLBlabel2.setHorizontalAlignment(jLBlabel2.CENTER);
      jLBlabel2.setFocusCycleRoot(false);
      jLBlabel2.setFocusable(false);
      jLBlabel2.setRequestFocusEnabled(false);
      jLBlabel2.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.EAST;
      gridBagConstraints1.fill = gridBagConstraints1.NONE;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 2;
      gridBagConstraints1.gridy = 4;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      jLBlabel2.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
      caja.add(jLBlabel2, gridBagConstraints1);

      // Created with true, like every PA input in this panel, and given 12 columns like the
      // others.
      lvPA1 = new AEATLVIrpf (true);

      // PA1 is the key cargar uses for this input's state call.
      lvPA1.setName("PA1");
      lvPA1.setColumns(12);
      // Tooltip, accessible name and accessible description carry the same text, so assistive
      // technology reports what the tooltip shows.
      lvPA1.setToolTipText(
          "Principado de Asturias: Deducción por acogimiento no remunerado de mayores de 65 años");
      lvPA1.getAccessibleContext().setAccessibleName(
          "Principado de Asturias: Deducción por acogimiento no remunerado de mayores de 65 años");
      lvPA1.getAccessibleContext().setAccessibleDescription(
          "Principado de Asturias: Deducción por acogimiento no remunerado de mayores de 65 años");

      gridBagConstraints1 = new GridBagConstraints();
      // The PA inputs in rows 0 to 11 are centred in column 6; lvPA13 and lvPA14 use anchor WEST
      // instead.
      gridBagConstraints1.anchor = gridBagConstraints1.CENTER;
      gridBagConstraints1.fill = gridBagConstraints1.NONE;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 6;
      gridBagConstraints1.gridy = 0;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      caja.add(lvPA1, gridBagConstraints1);

      // Starts empty. With 7 columns, its preferred width is narrower than the 12-column amount
      // fields.
      jTFNIFAST = new JTextField("");

      jTFNIFAST.setName("NIFAST");
      jTFNIFAST.setColumns(7);
      jTFNIFAST.setToolTipText(
          "Principado de Asturias: (1) NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
      jTFNIFAST.getAccessibleContext().setAccessibleName(
          "Principado de Asturias: (1) NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
      jTFNIFAST.getAccessibleContext().setAccessibleDescription(
          "Principado de Asturias: (1) NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");

      gridBagConstraints1 = new GridBagConstraints();
      // Anchor WEST with no fill, at row 4, column 3, between label 738 and the amount caption.
      gridBagConstraints1.anchor = gridBagConstraints1.WEST;
      gridBagConstraints1.fill = gridBagConstraints1.NONE;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 3;
      gridBagConstraints1.gridy = 4;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      caja.add(jTFNIFAST, gridBagConstraints1);

      jTPtextpane9 = new JTextPaneRaya ();

      jTPtextpane9.setFormato(0, false,true,false,
                              false);
      jTPtextpane9.setName("textpane9");
      // Caption for the rental amount that lvPA5 holds in the same row.
      jTPtextpane9.setText("Importe de la deducción");
      jTPtextpane9.setEditable(false);
      jTPtextpane9.setFocusCycleRoot(false);
      jTPtextpane9.setFocusable(false);
      jTPtextpane9.setRequestFocusEnabled(false);
      jTPtextpane9.setOpaque(false);
      jTPtextpane9.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.WEST;
      gridBagConstraints1.fill = gridBagConstraints1.HORIZONTAL;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 4;
      gridBagConstraints1.gridy = 4;
      // At least its minimum width plus 20 pixels, the same extra width given to the row 2 and row
      // 4 descriptions.
      gridBagConstraints1.ipadx = 20;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      caja.add(jTPtextpane9, gridBagConstraints1);
      // Label 739 is the amount box of row 4, beside lvPA5.
      jLBlabel4 = new JLabel("739");
      jLBlabel4.setName("label4");
      jLBlabel4.setHorizontalAlignment(jLBlabel4.CENTER);
      jLBlabel4.setFocusCycleRoot(false);
      jLBlabel4.setFocusable(false);
      jLBlabel4.setRequestFocusEnabled(false);
      jLBlabel4.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.EAST;
      gridBagConstraints1.fill = gridBagConstraints1.NONE;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 5;
      gridBagConstraints1.gridy = 4;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      jLBlabel4.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
      caja.add(jLBlabel4, gridBagConstraints1);

      // The total field is a plain JTextField, not an AEATLVIrpf, and cargar sets no state for it.
      jTFDEDAUTPA = new JTextField("");

      jTFDEDAUTPA.setName("DEDAUTPA");
      jTFDEDAUTPA.setColumns(12);
      // The tooltip lists the boxes in the total: 734 to 737, 739 and 742 to 748. These are
      // exactly the amount labels of rows 0 to 4 and 7 to 13; 738, the NIF box, is not included.
      jTFDEDAUTPA.setToolTipText(
          "Principado de Asturias: Suma de las casillas [734] a [737] + [739] + [742] a [748]");
      jTFDEDAUTPA.getAccessibleContext().setAccessibleName(
          "Principado de Asturias: Suma de las casillas [734] a [737] + [739] + [742] a [748]");
      jTFDEDAUTPA.getAccessibleContext().setAccessibleDescription(
          "Principado de Asturias: Suma de las casillas [734] a [737] + [739] + [742] a [748]");

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.WEST;
      gridBagConstraints1.fill = gridBagConstraints1.NONE;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 6;
      // Placed at row 14, column 6, with the 10-pixel top inset shared by the whole total row.
      gridBagConstraints1.gridy = 14;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 10;

      caja.add(jTFDEDAUTPA, gridBagConstraints1);
      // Label 735, row 1. Labels are created in a different order from their rows; only gridx and
      // gridy decide where each one appears.
      jLBlabel5 = new JLabel("735");
      jLBlabel5.setName("label5");
      jLBlabel5.setHorizontalAlignment(jLBlabel5.CENTER);
      jLBlabel5.setFocusCycleRoot(false);
      jLBlabel5.setFocusable(false);
      jLBlabel5.setRequestFocusEnabled(false);
      jLBlabel5.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.EAST;
      gridBagConstraints1.fill = gridBagConstraints1.NONE;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 5;
      gridBagConstraints1.gridy = 1;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      jLBlabel5.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
      caja.add(jLBlabel5, gridBagConstraints1);
      jLBlabel6 = new JLabel("736");
      jLBlabel6.setName("label6");
      jLBlabel6.setHorizontalAlignment(jLBlabel6.CENTER);
      jLBlabel6.setFocusCycleRoot(false);
      jLBlabel6.setFocusable(false);
      jLBlabel6.setRequestFocusEnabled(false);
      jLBlabel6.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.EAST;
      gridBagConstraints1.fill = gridBagConstraints1.NONE;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 5;
      gridBagConstraints1.gridy = 2;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      // Label 736 and lvPA3 both get a 15-pixel top inset. This pushes them down within row 2,
      // whose description spans two lines.
      gridBagConstraints1.insets.top = 15;

      jLBlabel6.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
      caja.add(jLBlabel6, gridBagConstraints1);
      jLBlabel7 = new JLabel("737");
      jLBlabel7.setName("label7");
      jLBlabel7.setHorizontalAlignment(jLBlabel7.CENTER);
      jLBlabel7.setFocusCycleRoot(false);
      jLBlabel7.setFocusable(false);
      jLBlabel7.setRequestFocusEnabled(false);
      jLBlabel7.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.EAST;
      gridBagConstraints1.fill = gridBagConstraints1.NONE;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 5;
      gridBagConstraints1.gridy = 3;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      jLBlabel7.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
      caja.add(jLBlabel7, gridBagConstraints1);
      // Label 742 starts the second block at row 7. Rows 5 and 6 hold no components, so they take
      // no height.
      jLBlabel10 = new JLabel("742");
      jLBlabel10.setName("label10");
      jLBlabel10.setHorizontalAlignment(jLBlabel10.CENTER);
      jLBlabel10.setFocusCycleRoot(false);
      jLBlabel10.setFocusable(false);
      jLBlabel10.setRequestFocusEnabled(false);
      jLBlabel10.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.EAST;
      gridBagConstraints1.fill = gridBagConstraints1.NONE;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 5;
      gridBagConstraints1.gridy = 7;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      jLBlabel10.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
      caja.add(jLBlabel10, gridBagConstraints1);
      // Label beside the total field, at row 14, column 5, with the same 10-pixel top inset as the
      // rest of that row.
      jLBlabel11 = new JLabel("491");
      jLBlabel11.setName("label11");
      jLBlabel11.setHorizontalAlignment(jLBlabel11.CENTER);
      jLBlabel11.setFocusCycleRoot(false);
      jLBlabel11.setFocusable(false);
      jLBlabel11.setRequestFocusEnabled(false);
      jLBlabel11.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.EAST;
      gridBagConstraints1.fill = gridBagConstraints1.NONE;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 5;
      gridBagConstraints1.gridy = 14;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 10;

      jLBlabel11.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
      caja.add(jLBlabel11, gridBagConstraints1);

      // Row 7 description, paired with label 742 and lvPA8.
      jTPtextpane12 = new JTextPaneRaya ();

      jTPtextpane12.setFormato(0, false,true,false,
                               false);
      jTPtextpane12.setName("textpane12");
      jTPtextpane12.setText(
          "Por donación de fincas rústicas a favor del Principado de Asturias ");
      jTPtextpane12.setEditable(false);
      jTPtextpane12.setFocusCycleRoot(false);
      jTPtextpane12.setFocusable(false);
      jTPtextpane12.setRequestFocusEnabled(false);
      jTPtextpane12.setOpaque(false);
      jTPtextpane12.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.WEST;
      gridBagConstraints1.fill = gridBagConstraints1.HORIZONTAL;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 5;
      gridBagConstraints1.gridx = 0;
      gridBagConstraints1.gridy = 7;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      caja.add(jTPtextpane12, gridBagConstraints1);

      // Rows 8 to 11 follow the same pattern: description in columns 0 to 4, label in column 5,
      // input in column 6.
      jTPtextpane15 = new JTextPaneRaya ();

      jTPtextpane15.setFormato(0, false,true,false,
                               false);
      jTPtextpane15.setName("textpane15");
      jTPtextpane15.setText("Por adopción internacional de menores");
      jTPtextpane15.setEditable(false);
      jTPtextpane15.setFocusCycleRoot(false);
      jTPtextpane15.setFocusable(false);
      jTPtextpane15.setRequestFocusEnabled(false);
      jTPtextpane15.setOpaque(false);
      jTPtextpane15.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.WEST;
      gridBagConstraints1.fill = gridBagConstraints1.HORIZONTAL;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 5;
      gridBagConstraints1.gridx = 0;
      gridBagConstraints1.gridy = 8;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      caja.add(jTPtextpane15, gridBagConstraints1);

      jTPtextpane16 = new JTextPaneRaya ();

      jTPtextpane16.setFormato(0, false,true,false,
                               false);
      jTPtextpane16.setName("textpane16");
      jTPtextpane16.setText(
          "Por partos múltiples o por dos o más adopciones constituidas en la misma fecha");
      jTPtextpane16.setEditable(false);
      jTPtextpane16.setFocusCycleRoot(false);
      jTPtextpane16.setFocusable(false);
      jTPtextpane16.setRequestFocusEnabled(false);
      jTPtextpane16.setOpaque(false);
      jTPtextpane16.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.WEST;
      gridBagConstraints1.fill = gridBagConstraints1.HORIZONTAL;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 5;
      gridBagConstraints1.gridx = 0;
      gridBagConstraints1.gridy = 9;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      caja.add(jTPtextpane16, gridBagConstraints1);

      jTPtextpane17 = new JTextPaneRaya ();

      jTPtextpane17.setFormato(0, false,true,false,
                               false);
      jTPtextpane17.setName("textpane17");
      jTPtextpane17.setText("Para familias numerosas");
      jTPtextpane17.setEditable(false);
      jTPtextpane17.setFocusCycleRoot(false);
      jTPtextpane17.setFocusable(false);
      jTPtextpane17.setRequestFocusEnabled(false);
      jTPtextpane17.setOpaque(false);
      jTPtextpane17.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.WEST;
      gridBagConstraints1.fill = gridBagConstraints1.HORIZONTAL;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 5;
      gridBagConstraints1.gridx = 0;
      gridBagConstraints1.gridy = 10;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      caja.add(jTPtextpane17, gridBagConstraints1);

      jTPtextpane18 = new JTextPaneRaya ();

      jTPtextpane18.setFormato(0, false,true,false,
                               false);
      jTPtextpane18.setName("textpane18");
      jTPtextpane18.setText("Para familias monoparentales");
      jTPtextpane18.setEditable(false);
      jTPtextpane18.setFocusCycleRoot(false);
      jTPtextpane18.setFocusable(false);
      jTPtextpane18.setRequestFocusEnabled(false);
      jTPtextpane18.setOpaque(false);
      jTPtextpane18.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.WEST;
      gridBagConstraints1.fill = gridBagConstraints1.HORIZONTAL;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 5;
      gridBagConstraints1.gridx = 0;
      gridBagConstraints1.gridy = 11;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      caja.add(jTPtextpane18, gridBagConstraints1);
      // Labels 743 to 746 fill column 5 of rows 8 to 11 in order.
      jLBlabel14 = new JLabel("743");
      jLBlabel14.setName("label14");
      jLBlabel14.setHorizontalAlignment(jLBlabel14.CENTER);
      jLBlabel14.setFocusCycleRoot(false);
      jLBlabel14.setFocusable(false);
      jLBlabel14.setRequestFocusEnabled(false);
      jLBlabel14.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.EAST;
      gridBagConstraints1.fill = gridBagConstraints1.NONE;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 5;
      gridBagConstraints1.gridy = 8;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      jLBlabel14.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
      caja.add(jLBlabel14, gridBagConstraints1);
      jLBlabel15 = new JLabel("744");
      jLBlabel15.setName("label15");
      jLBlabel15.setHorizontalAlignment(jLBlabel15.CENTER);
      jLBlabel15.setFocusCycleRoot(false);
      jLBlabel15.setFocusable(false);
      jLBlabel15.setRequestFocusEnabled(false);
      jLBlabel15.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.EAST;
      gridBagConstraints1.fill = gridBagConstraints1.NONE;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 5;
      gridBagConstraints1.gridy = 9;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      jLBlabel15.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
      caja.add(jLBlabel15, gridBagConstraints1);
      jLBlabel16 = new JLabel("745");
      jLBlabel16.setName("label16");
      jLBlabel16.setHorizontalAlignment(jLBlabel16.CENTER);
      jLBlabel16.setFocusCycleRoot(false);
      jLBlabel16.setFocusable(false);
      jLBlabel16.setRequestFocusEnabled(false);
      jLBlabel16.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.EAST;
      gridBagConstraints1.fill = gridBagConstraints1.NONE;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 5;
      gridBagConstraints1.gridy = 10;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      jLBlabel16.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
      caja.add(jLBlabel16, gridBagConstraints1);
      jLBlabel17 = new JLabel("746");
      jLBlabel17.setName("label17");
      jLBlabel17.setHorizontalAlignment(jLBlabel17.CENTER);
      jLBlabel17.setFocusCycleRoot(false);
      jLBlabel17.setFocusable(false);
      jLBlabel17.setRequestFocusEnabled(false);
      jLBlabel17.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.EAST;
      gridBagConstraints1.fill = gridBagConstraints1.NONE;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 5;
      gridBagConstraints1.gridy = 11;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      jLBlabel17.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
      caja.add(jLBlabel17, gridBagConstraints1);

      // PA inputs are added out of row order; lvPA3 is added after lvPA5 yet lands in row 2,
      // because placement comes only from the constraints.
      lvPA2 = new AEATLVIrpf (true);

      lvPA2.setName("PA2");
      lvPA2.setColumns(12);
      lvPA2.setToolTipText(
          "Principado de Asturias: Deducción por adquisición o adecuación de vivienda habitual para contribuyentes discapacitados");
      lvPA2.getAccessibleContext().setAccessibleName(
          "Principado de Asturias: Deducción por adquisición o adecuación de vivienda habitual para contribuyentes discapacitados");
      lvPA2.getAccessibleContext().setAccessibleDescription(
          "Principado de Asturias: Deducción por adquisición o adecuación de vivienda habitual para contribuyentes discapacitados");

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.CENTER;
      gridBagConstraints1.fill = gridBagConstraints1.NONE;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 6;
      gridBagConstraints1.gridy = 1;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      caja.add(lvPA2, gridBagConstraints1);

      lvPA4 = new AEATLVIrpf (true);

      lvPA4.setName("PA4");
      lvPA4.setColumns(12);
      lvPA4.setToolTipText(
          "Principado de Asturias: Deducción por inversión en vivienda habitual que tenga la consideración de protegida");
      lvPA4.getAccessibleContext().setAccessibleName(
          "Principado de Asturias: Deducción por inversión en vivienda habitual que tenga la consideración de protegida");
      lvPA4.getAccessibleContext().setAccessibleDescription(
          "Principado de Asturias: Deducción por inversión en vivienda habitual que tenga la consideración de protegida");

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.CENTER;
      gridBagConstraints1.fill = gridBagConstraints1.NONE;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 6;
      gridBagConstraints1.gridy = 3;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      caja.add(lvPA4, gridBagConstraints1);

      lvPA5 = new AEATLVIrpf (true);

      lvPA5.setName("PA5");
      lvPA5.setColumns(12);
      lvPA5.setToolTipText(
          "Principado de Asturias: Deducción por el arrendamiento de vivienda habitual"
      );
      lvPA5.getAccessibleContext().setAccessibleName(
          "Principado de Asturias: Deducción por el arrendamiento de vivienda habitual"
          );
      lvPA5.getAccessibleContext().setAccessibleDescription(
          "Principado de Asturias: Deducción por el arrendamiento de vivienda habitual"
          );

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.CENTER;
      gridBagConstraints1.fill = gridBagConstraints1.NONE;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 6;
      gridBagConstraints1.gridy = 4;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      caja.add(lvPA5, gridBagConstraints1);

      // lvPA3 repeats the 15-pixel top inset of label 736, so the two stay level in row 2.
      lvPA3 = new AEATLVIrpf (true);

      lvPA3.setName("PA3");
      lvPA3.setColumns(12);
      lvPA3.setToolTipText(
          "Principado de Asturias: Deducción por adquisición o adecuación de vivienda habitual para contribuyentes con los que convivan sus cónyuges, ascendientes o descendientes discapacitados");
      lvPA3.getAccessibleContext().setAccessibleName(
          "Principado de Asturias: Deducción por adquisición o adecuación de vivienda habitual para contribuyentes con los que convivan sus cónyuges, ascendientes o descendientes discapacitados");
      lvPA3.getAccessibleContext().setAccessibleDescription(
          "Principado de Asturias: Deducción por adquisición o adecuación de vivienda habitual para contribuyentes con los que convivan sus cónyuges, ascendientes o descendientes discapacitados");

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.CENTER;
      gridBagConstraints1.fill = gridBagConstraints1.NONE;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 6;
      gridBagConstraints1.gridy = 2;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 15;

      caja.add(lvPA3, gridBagConstraints1);

      // lvPA8 to lvPA12 take rows 7 to 11 in order, all centred in column 6.
      lvPA8 = new AEATLVIrpf (true);

      lvPA8.setName("PA8");
      lvPA8.setColumns(12);
      lvPA8.setToolTipText(
          "Principado de Asturias: Deducción por donación de fincas rústicas a favor del Principado de Asturias");
      lvPA8.getAccessibleContext().setAccessibleName(
          "Principado de Asturias: Deducción por donación de fincas rústicas a favor del Principado de Asturias");
      lvPA8.getAccessibleContext().setAccessibleDescription(
          "Principado de Asturias: Deducción por donación de fincas rústicas a favor del Principado de Asturias");

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.CENTER;
      gridBagConstraints1.fill = gridBagConstraints1.NONE;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 6;
      gridBagConstraints1.gridy = 7;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      caja.add(lvPA8, gridBagConstraints1);

      lvPA9 = new AEATLVIrpf (true);

      lvPA9.setName("PA9");
      lvPA9.setColumns(12);
      lvPA9.setToolTipText(
          "Principado de Asturias: Deducción por adopción internacional de menores");
      lvPA9.getAccessibleContext().setAccessibleName(
          "Principado de Asturias: Deducción por adopción internacional de menores");
      lvPA9.getAccessibleContext().setAccessibleDescription(
          "Principado de Asturias: Deducción por adopción internacional de menores");

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.CENTER;
      gridBagConstraints1.fill = gridBagConstraints1.NONE;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 6;
      gridBagConstraints1.gridy = 8;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      caja.add(lvPA9, gridBagConstraints1);

      lvPA10 = new AEATLVIrpf (true);

      lvPA10.setName("PA10");
      lvPA10.setColumns(12);
      lvPA10.setToolTipText(
          "Principado de Asturias: Deducción por partos múltiples o por dos o más adopciones constituidas en la misma fecha");
      lvPA10.getAccessibleContext().setAccessibleName(
          "Principado de Asturias: Deducción por partos múltiples o por dos o más adopciones constituidas en la misma fecha");
      lvPA10.getAccessibleContext().setAccessibleDescription(
          "Principado de Asturias: Deducción por partos múltiples o por dos o más adopciones constituidas en la misma fecha");

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.CENTER;
      gridBagConstraints1.fill = gridBagConstraints1.NONE;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 6;
      gridBagConstraints1.gridy = 9;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      caja.add(lvPA10, gridBagConstraints1);

      lvPA11 = new AEATLVIrpf (true);

      lvPA11.setName("PA11");
      lvPA11.setColumns(12);
      lvPA11.setToolTipText(
          "Principado de Asturias: Deducción para familias numerosas");
      lvPA11.getAccessibleContext().setAccessibleName(
          "Principado de Asturias: Deducción para familias numerosas");
      lvPA11.getAccessibleContext().setAccessibleDescription(
          "Principado de Asturias: Deducción para familias numerosas");

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.CENTER;
      gridBagConstraints1.fill = gridBagConstraints1.NONE;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 6;
      gridBagConstraints1.gridy = 10;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      caja.add(lvPA11, gridBagConstraints1);

      lvPA12 = new AEATLVIrpf (true);

      lvPA12.setName("PA12");
      lvPA12.setColumns(12);
      lvPA12.setToolTipText(
          "Principado de Asturias: Deducción para familias monoparentales");
      lvPA12.getAccessibleContext().setAccessibleName(
          "Principado de Asturias: Deducción para familias monoparentales");
      lvPA12.getAccessibleContext().setAccessibleDescription(
          "Principado de Asturias: Deducción para familias monoparentales");

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.CENTER;
      gridBagConstraints1.fill = gridBagConstraints1.NONE;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 6;
      gridBagConstraints1.gridy = 11;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      caja.add(lvPA12, gridBagConstraints1);

      // Built with a name and a segment count of 2. Segment 0 holds the heading and segment 1 the
      // formula, and each gets its own format call after its text.
      jTPtextpane19 = new AEATJTextPane ("textpane19", 2);
      jTPtextpane19.setText(0, "Total deducciones autonómicas");
      jTPtextpane19.setFormato(0, 3, false,false,false,false);
      jTPtextpane19.setText(1, "(suma de las casillas [734] a [737] + [739] + [742] a [748])");
      jTPtextpane19.setFormato(1, 0, false,true,false,false);

      // This pane gets no setEditable call, unlike the JTextPaneRaya captions. It is still kept
      // out of focus and drawn without a background.
      jTPtextpane19.setFocusCycleRoot(false);
      jTPtextpane19.setFocusable(false);
      jTPtextpane19.setRequestFocusEnabled(false);
      jTPtextpane19.setOpaque(false);
      jTPtextpane19.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.WEST;
      gridBagConstraints1.fill = gridBagConstraints1.HORIZONTAL;
      gridBagConstraints1.gridheight = 1;
      // Spans columns 0 to 4 of row 14, with the same 10-pixel top inset as its label and field.
      gridBagConstraints1.gridwidth = 5;
      gridBagConstraints1.gridx = 0;
      gridBagConstraints1.gridy = 14;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 10;

      caja.add(jTPtextpane19, gridBagConstraints1);

      // Row 12 block: description, label 747 and lvPA13. It is added after the total row, which
      // does not change its position.
      jTPtextpane20 = new JTextPaneRaya ();

      jTPtextpane20.setFormato(0, false,true,false,
                               false);
      jTPtextpane20.setName("textpane20");
      jTPtextpane20.setText("Por acogimiento familiar de menores");
      jTPtextpane20.setEditable(false);
      jTPtextpane20.setFocusCycleRoot(false);
      jTPtextpane20.setFocusable(false);
      jTPtextpane20.setRequestFocusEnabled(false);
      jTPtextpane20.setOpaque(false);
      jTPtextpane20.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.WEST;
      gridBagConstraints1.fill = gridBagConstraints1.HORIZONTAL;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 5;
      gridBagConstraints1.gridx = 0;
      gridBagConstraints1.gridy = 12;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      caja.add(jTPtextpane20, gridBagConstraints1);
      jLBlabel18 = new JLabel("747");
      jLBlabel18.setName("label18");
      jLBlabel18.setHorizontalAlignment(jLBlabel18.CENTER);
      jLBlabel18.setFocusCycleRoot(false);
      jLBlabel18.setFocusable(false);
      jLBlabel18.setRequestFocusEnabled(false);
      jLBlabel18.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.EAST;
      gridBagConstraints1.fill = gridBagConstraints1.NONE;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 5;
      gridBagConstraints1.gridy = 12;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      jLBlabel18.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
      caja.add(jLBlabel18, gridBagConstraints1);

      lvPA13 = new AEATLVIrpf (true);

      lvPA13.setName("PA13");
      // Same 12 columns as every other PA input and the total field.
      lvPA13.setColumns(12);
      lvPA13.setToolTipText(
          "Principado de Asturias: Deducción por acogimiento familiar de menores");
      lvPA13.getAccessibleContext().setAccessibleName(
          "Principado de Asturias: Deducción por acogimiento familiar de menores");
      lvPA13.getAccessibleContext().setAccessibleDescription(
          "Principado de Asturias: Deducción por acogimiento familiar de menores");

      gridBagConstraints1 = new GridBagConstraints();
      // lvPA13 and lvPA14 use anchor WEST, unlike the centred PA inputs above them.
      gridBagConstraints1.anchor = gridBagConstraints1.WEST;
      gridBagConstraints1.fill = gridBagConstraints1.NONE;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 6;
      gridBagConstraints1.gridy = 12;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      caja.add(lvPA13, gridBagConstraints1);

      // Row 13 block: description, label 748 and lvPA14.
      jTPtextpane21 = new JTextPaneRaya ();

      jTPtextpane21.setFormato(0, false,true,false,
                               false);
      jTPtextpane21.setName("textpane21");
      jTPtextpane21.setText(
          "Por certificación de la gestión forestal sostenible");
      jTPtextpane21.setEditable(false);
      jTPtextpane21.setFocusCycleRoot(false);
      jTPtextpane21.setFocusable(false);
      jTPtextpane21.setRequestFocusEnabled(false);
      jTPtextpane21.setOpaque(false);
      jTPtextpane21.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.WEST;
      gridBagConstraints1.fill = gridBagConstraints1.HORIZONTAL;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 5;
      gridBagConstraints1.gridx = 0;
      gridBagConstraints1.gridy = 13;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      caja.add(jTPtextpane21, gridBagConstraints1);
      jLBlabel19 = new JLabel("748");
      jLBlabel19.setName("label19");
      jLBlabel19.setHorizontalAlignment(jLBlabel19.CENTER);
      jLBlabel19.setFocusCycleRoot(false);
      jLBlabel19.setFocusable(false);
      jLBlabel19.setRequestFocusEnabled(false);
      jLBlabel19.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.EAST;
      gridBagConstraints1.fill = gridBagConstraints1.NONE;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 5;
      gridBagConstraints1.gridy = 13;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      jLBlabel19.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
      caja.add(jLBlabel19, gridBagConstraints1);

      lvPA14 = new AEATLVIrpf (true);

      lvPA14.setName("PA14");
      lvPA14.setColumns(12);
      lvPA14.setToolTipText(
      "Principado de Asturias: Deducción por certificación de la gestión forestal sostenible");
      lvPA14.getAccessibleContext().setAccessibleName(
      "Principado de Asturias: Deducción por certificación de la gestión forestal sostenible"
                      );
      lvPA14.getAccessibleContext().setAccessibleDescription(
          "Principado de Asturias: Deducción por certificación de la gestión forestal sostenible"
          );

      gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = gridBagConstraints1.WEST;
      gridBagConstraints1.fill = gridBagConstraints1.NONE;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 6;
      gridBagConstraints1.gridy = 13;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;

      // After this add, the inner grid uses rows 0 to 4 and 7 to 14.
      caja.add(lvPA14, gridBagConstraints1);

  }
    /**
     * Establece el estado de los campos y redirige la carga hacia los
     * objetos AEATListaConMotor
     */
    @Override
    public boolean cargar() throws Exception {
      int inicial=1;
      // Asks the tax functions which declarant the return currently belongs to. The result decides
      // the state of every PA input below.
      Declarantes d = new FuncionesRenta().cualDeclaracion();
      boolean existe=false;
      // Comprueba si el declarante corresponde a algún registro de DESCENDIENTESRENTAS
      for (int a = 1; a <= Aplicacion.getMotor().recordCount(
          "DESCENDIENTESRENTAS"); a++) {
        // The loop bound recordCount is evaluated again on each pass. Record a is matched against
        // the code 10 times (a + 2): a = 1 gives 30, a = 2 gives 40, a = 3 gives 50. With zero
        // records, the body never runs and existe stays false.
        if (d.equals(Declarantes.parseInt(10 * ( (a - 1) + 3)))) {
          // The loop does not stop at a match, but nothing resets existe, so later or duplicate
          // matches change nothing.
          existe = true;
        }
      }
      // A declarant that matches no record code and is not UnidadFamiliar gets state 255 on all
      // twelve PA inputs; a match or UnidadFamiliar gets 254. Example with two records: a
      // declarant equal to code 40 gets 254, one equal to code 50 gets 255.
      if (existe == false && d.equals(Declarantes.UnidadFamiliar) == false) {
                  // These names are the same strings as the setName calls in initComponents. A PA
                  // input left out here would keep whatever state it had before.
                  Aplicacion.getMotor().establecerEstado("PA1",   255);
                  Aplicacion.getMotor().establecerEstado("PA2",   255);
                  Aplicacion.getMotor().establecerEstado("PA3",   255);
                  Aplicacion.getMotor().establecerEstado("PA4",   255);
                  Aplicacion.getMotor().establecerEstado("PA5",   255);
                  Aplicacion.getMotor().establecerEstado("PA8",   255);
                  Aplicacion.getMotor().establecerEstado("PA9",   255);
                  Aplicacion.getMotor().establecerEstado("PA10",   255);
                  Aplicacion.getMotor().establecerEstado("PA11",   255);
                  Aplicacion.getMotor().establecerEstado("PA12",   255);
                  Aplicacion.getMotor().establecerEstado("PA13",  255);
                  Aplicacion.getMotor().establecerEstado("PA14",  255);
      }
      else {
                  // Same twelve names as the other branch, so each PA input receives exactly one
                  // of the two states on every load.
                  Aplicacion.getMotor().establecerEstado("PA1",   254);
                  Aplicacion.getMotor().establecerEstado("PA2",   254);
                  Aplicacion.getMotor().establecerEstado("PA3",   254);
                  Aplicacion.getMotor().establecerEstado("PA4",   254);
                  Aplicacion.getMotor().establecerEstado("PA5",   254);
                  Aplicacion.getMotor().establecerEstado("PA8",   254);
                  Aplicacion.getMotor().establecerEstado("PA9",   254);
                  Aplicacion.getMotor().establecerEstado("PA10",   254);
                  Aplicacion.getMotor().establecerEstado("PA11",   254);
                  Aplicacion.getMotor().establecerEstado("PA12",   254);
                  Aplicacion.getMotor().establecerEstado("PA13",  254);
                  Aplicacion.getMotor().establecerEstado("PA14",  254);
      }

      // Loading runs after the states are set, so it works with the states just chosen. Its result
      // is kept and returned after the has-data flag is updated.
      boolean okCarga=mlComponentes.cargar();
      // The return value is ignored; the call is made to store the list's has-data answer in the
      // panel flag.
      tieneContenido();
      // If any engine call above throws, the exception leaves cargar before the list load, since
      // the method declares throws Exception.
      return okCarga;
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
      // Returns the component list's value unchanged; the panel adds nothing.
      return mlComponentes.raiz();
    }
    @Override
    public boolean getError() {
      // The error state comes entirely from the component list.
      return mlComponentes.getError();
    }
    @Override
    public boolean tieneContenido() {
      // Stores the list's answer through setTieneDatos, then returns what isTieneDatos reports, so
      // the result reflects the flag as just set.
      setTieneDatos(mlComponentes.tieneContenido());
      return isTieneDatos();
    }
  }
