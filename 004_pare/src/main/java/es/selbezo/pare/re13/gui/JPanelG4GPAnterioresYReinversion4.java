/*
 * Swing page that edits the rows of the engine table "G4GPIMPGAN" through a component manager and
 * a record toolbar. The constructor builds the layout: a title, then a titled box with two input
 * fields, a total field and their bordered code boxes. It then adds the toolbar to that box, sets
 * help topics and hands the panel to the manager. Navigation, creation and deletion are passed to
 * the manager, and each is followed by cargar, which sets the engine state of "G4D_C2" for the
 * active declaration before reloading the fields. When a joint return is active, deleting a row
 * also deletes the row with the same "INDICE_G4DC" in the family-unit declaration, and the totals
 * are then recomputed.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re13.motor.CalculosG4;
import es.selbezo.pare.re13.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Panel for one page of the G4 section, bound to a single engine table; as an AEATcontgestor it is
 * the container that the record manager and its toolbar work on.
 */
public final class JPanelG4GPAnterioresYReinversion4
    extends JPanelRenta
    implements AEATcontgestor {

  private static final long serialVersionUID = 1L;

  /**
   * Passed to mgComponentes.setMaximo in the constructor, so the manager receives 15 as the
   * maximum for this table.
   */
  private static final int MAXIMO = 15;

  private JAEATToolBar toolBar;

  /**
   * Record manager for table "G4GPIMPGAN"; borrar uses the same literal when it repositions the
   * engine, so the two must change together.
   */
  private AEATgestorComponentes mgComponentes = new AEATGestorConMotor("G4GPIMPGAN");
  
  private JTituloPag jPTituloPag;

  /**
   * Inner titled box holding the heading, labels, code boxes, fields and the toolbar; it is
   * created in initComponents and filled by initResComponents.
   */
  private JPanel caja;

  /**
   * Invisible placeholder added to the outer panel below everything else, used only for spacing.
   */
  private JLabel jLBlabelAncla;

  private JTextPaneRaya jTPtextpane0;

  private JTextPaneRaya jTPtextpane1;

  private JLabel jLBlabel0;

  private JLabel jLBlabel1;

  private JLabel jLBlabel3;

  private JTextPaneRaya jTPtextpane2;

  private JTextField jTFG4DCT;

  private JTextField jTFG4DC2;

  private JTextField jTFG4DT2;

  private JTextPaneRaya jTPtextpane4;

  /** Constructor de JPanelG4GPAnterioresYReinversion4. */
  public JPanelG4GPAnterioresYReinversion4() {
    // Must run before initResComponents, because the toolbar is added to caja, which
    // initComponents creates.
    initComponents();
    // A failure while building the toolbar or setting the size is logged at info level and
    // construction continues with the remaining steps.
    try {
      initResComponents();
      setSize(783, 420);
    }
    catch (Exception e) {
      AEATLogger.getLogger().info(
          "----------Error controlado si estamos utilizando HerramientasXML:-------", e);
    }
    // Runs after initComponents so that the three text fields it tags already exist.
    establecerAyuda();
    // The manager receives this panel and its limit only after every field has been built and
    // added.
    mgComponentes.contenedor(this);
    mgComponentes.setMaximo(MAXIMO);
    // Registers the panel with the engine's document and listener helpers after the manager is
    // configured.
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorListener.annadirListeners(this); 
  }

  /**
   * Re-reads the help topics from the current help resource bundle; this call has no other effect.
   */
  public void traducirPanel() {
    establecerAyuda();
  }

  /**
   * All three fields get the same help key, and AEATHerramientas.initHelp is then applied to the
   * whole panel; any failure is logged as fatal without the exception, and the panel stays usable
   * without help.
   */
  public void establecerAyuda() {
    try {
      jTFG4DCT.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("imputacina2013degana1"));
      jTFG4DC2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("imputacina2013degana1"));
      jTFG4DT2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("imputacina2013degana1"));
      AEATHerramientas.initHelp(this);
    }
    catch (Exception e) {
      AEATLogger.getLogger().fatal("Error en el ayuda");
    }
  }

  private void initResComponents() throws Exception {
    // The toolbar takes its label from the main resource bundle and is tied to this panel and to
    // mgComponentes, so its buttons act through the same manager.
    toolBar = new JAEATToolBar(Aplicacion.getmResource().getString("toolbar.ganancia"), this, mgComponentes);
    GridBagConstraints gridBagConstraints8 = new GridBagConstraints();

    // The toolbar goes in cell (0,0) of caja, anchored west, with a 30-pixel top inset and a
    // 20-pixel right inset.
    gridBagConstraints8.gridx = 0;
    gridBagConstraints8.gridy = 0;
    gridBagConstraints8.insets.top = 30;
    gridBagConstraints8.gridheight = 1;
    gridBagConstraints8.gridwidth = 1;
    gridBagConstraints8.insets.right = 20;
    gridBagConstraints8.anchor = GridBagConstraints.WEST;
    gridBagConstraints8.fill = GridBagConstraints.NONE;
    caja.add(toolBar.getToolBar(), gridBagConstraints8);
  }

  private void initComponents() {
    // Component name made of a page title and the class name joined by '@'.
    this
        .setName("Imputación a 2013 de ganancias y pérdidas patrimoniales de años anteriores acogidas a diferimiento por reinversión@JPanelG4GPAnterioresYReinversion4");
    // Client properties read by code outside this class; this class does not interpret them.
    this.putClientProperty("tamx", "5");
    this.putClientProperty("tamy", "5");
    this.putClientProperty("gestorlistener", "true");
    this.putClientProperty("listalistener", "false");
    this.putClientProperty("titulopagina", "true");
    this.putClientProperty("indLabel", "4");
    this.putClientProperty("indText", "5");
    // Outer grid: title in row 0, caja in row 1, spacer in row 100.
    this.setLayout(new GridBagLayout());
    GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
    {
      jPTituloPag = new JTituloPag("G4.", "Ganancias y pérdidas patrimoniales derivadas de la transmisión de elementos \npatrimoniales (a integrar en la base imponible general) (continuación)", "Página 11 (I)");
      jPTituloPag.setName("titulopag");
      gridBagConstraints9.anchor = GridBagConstraints.WEST;
      gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints9.gridheight = 1;
      // The title spans the full width of the row.
      gridBagConstraints9.gridwidth = GridBagConstraints.REMAINDER;
      gridBagConstraints9.gridx = 0;
      gridBagConstraints9.gridy = 0;
      gridBagConstraints9.ipadx = 0;
      gridBagConstraints9.ipady = 0;
      gridBagConstraints9.weightx = 1.0;
      gridBagConstraints9.weighty = 0.0;
      // Leading zeros make these integer literals octal: 05 is 5 and 000 is 0. A value such as 08
      // would not compile.
      gridBagConstraints9.insets.bottom = 05;
      gridBagConstraints9.insets.left = 25;
      gridBagConstraints9.insets.right = 25;
      gridBagConstraints9.insets.top = 05;
      this.add(jPTituloPag, gridBagConstraints9);
    }
    GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
    {
      caja = new JPanel();
      caja.setLayout(new GridBagLayout());
      caja.setBorder(new TitledBorder(
          "Imputación a 2013 de ganancias patrimoniales acogidas a diferimiento por reinversión (derivadas de elementos afectos a actividades económicas)"));
      caja.setName("caja");
      gridBagConstraints2.anchor = GridBagConstraints.WEST;
      gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints2.gridx = 0;
      // Places the box directly under the title, stretched horizontally by weightx 1.0.
      gridBagConstraints2.gridy = 1;
      gridBagConstraints2.weightx = 1.0;
      gridBagConstraints2.weighty = 0.0;
      gridBagConstraints2.insets.bottom = 000;
      gridBagConstraints2.insets.left = 25;
      gridBagConstraints2.insets.right = 25;
      gridBagConstraints2.insets.top = 000;
      this.add(caja, gridBagConstraints2);
    }
    GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
    {
      jLBlabelAncla = new JLabel(" ");
      jLBlabelAncla.setName("labelAncla");
      jLBlabelAncla.setFocusCycleRoot(false);
      jLBlabelAncla.setFocusable(false);
      jLBlabelAncla.setRequestFocusEnabled(false);
      jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints21.anchor = GridBagConstraints.CENTER;
      gridBagConstraints21.fill = GridBagConstraints.NONE;
      gridBagConstraints21.gridheight = 1;
      gridBagConstraints21.gridwidth = GridBagConstraints.REMAINDER;
      gridBagConstraints21.gridx = 0;
      // Row 100 with weighty 1.0 takes all the extra vertical space, so the title and the box stay
      // at the top when the panel is taller than needed.
      gridBagConstraints21.gridy = 100;
      gridBagConstraints21.weightx = 0.0;
      gridBagConstraints21.weighty = 1.0;
      gridBagConstraints21.insets.bottom = 000;
      gridBagConstraints21.insets.left = 000;
      gridBagConstraints21.insets.right = 000;
      gridBagConstraints21.insets.top = 10;
      this.add(jLBlabelAncla, gridBagConstraints21);
    }
    GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
    {
      jTPtextpane0 = new JTextPaneRaya();
      // Heading in caja row 0, spanning five columns (0 to 4), with a 50-pixel bottom gap before
      // the field rows.
      jTPtextpane0.setFormato(3, true, false, false, false);
      jTPtextpane0.setName("textpane0");
      jTPtextpane0.setText("Imputación de ganancias patrimoniales:");
      jTPtextpane0.setEditable(false);
      jTPtextpane0.setFocusCycleRoot(false);
      jTPtextpane0.setFocusable(false);
      jTPtextpane0.setRequestFocusEnabled(false);
      jTPtextpane0.setOpaque(false);
      jTPtextpane0.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints4.anchor = GridBagConstraints.CENTER;
      gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints4.gridheight = 1;
      gridBagConstraints4.gridwidth = 5;
      gridBagConstraints4.gridx = 0;
      gridBagConstraints4.gridy = 0;
      gridBagConstraints4.ipadx = 0;
      gridBagConstraints4.ipady = 0;
      gridBagConstraints4.weightx = 0.0;
      gridBagConstraints4.weighty = 0.0;
      gridBagConstraints4.insets.bottom = 50;
      gridBagConstraints4.insets.left = 000;
      gridBagConstraints4.insets.right = 000;
      gridBagConstraints4.insets.top = 000;
      caja.add(jTPtextpane0, gridBagConstraints4);
    }
    GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
    {
      // Row 2 of caja: description in column 0, code box "341" in column 1, field G4D_CT in column
      // 2, "Total" heading in column 4.
      jTPtextpane1 = new JTextPaneRaya();
      jTPtextpane1.setFormato(0, false, true, false, false);
      jTPtextpane1.setName("textpane1");
      jTPtextpane1.setText("Contribuyente a quien corresponde la imputación diferida");
      jTPtextpane1.setEditable(false);
      jTPtextpane1.setFocusCycleRoot(false);
      jTPtextpane1.setFocusable(false);
      jTPtextpane1.setRequestFocusEnabled(false);
      jTPtextpane1.setOpaque(false);
      jTPtextpane1.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints6.anchor = GridBagConstraints.CENTER;
      gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints6.gridheight = 1;
      gridBagConstraints6.gridwidth = 1;
      gridBagConstraints6.gridx = 0;
      gridBagConstraints6.gridy = 2;
      gridBagConstraints6.ipadx = 0;
      gridBagConstraints6.ipady = 0;
      gridBagConstraints6.weightx = 0.0;
      gridBagConstraints6.weighty = 0.0;
      gridBagConstraints6.insets.bottom = 000;
      gridBagConstraints6.insets.left = 000;
      gridBagConstraints6.insets.right = 000;
      gridBagConstraints6.insets.top = 000;
      caja.add(jTPtextpane1, gridBagConstraints6);
    }
    GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
    {
      // Code boxes are right-aligned labels with a black line border, placed directly to the left
      // of their fields.
      jLBlabel0 = new JLabel("341");
      jLBlabel0.setName("label0");
      jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel0.setFocusCycleRoot(false);
      jLBlabel0.setFocusable(false);
      jLBlabel0.setRequestFocusEnabled(false);
      jLBlabel0.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints8.anchor = GridBagConstraints.EAST;
      gridBagConstraints8.fill = GridBagConstraints.NONE;
      gridBagConstraints8.gridheight = 1;
      gridBagConstraints8.gridwidth = 1;
      gridBagConstraints8.gridx = 1;
      gridBagConstraints8.gridy = 2;
      gridBagConstraints8.ipadx = 0;
      gridBagConstraints8.ipady = 0;
      gridBagConstraints8.weightx = 0.0;
      gridBagConstraints8.weighty = 0.0;
      gridBagConstraints8.insets.bottom = 0;
      gridBagConstraints8.insets.left = 0;
      gridBagConstraints8.insets.right = 0;
      gridBagConstraints8.insets.top = 0;
      jLBlabel0.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel0, gridBagConstraints8);
    }
    GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
    {
      jLBlabel1 = new JLabel("342");
      jLBlabel1.setName("label1");
      jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel1.setFocusCycleRoot(false);
      jLBlabel1.setFocusable(false);
      jLBlabel1.setRequestFocusEnabled(false);
      jLBlabel1.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints10.anchor = GridBagConstraints.EAST;
      gridBagConstraints10.fill = GridBagConstraints.NONE;
      gridBagConstraints10.gridheight = 1;
      gridBagConstraints10.gridwidth = 1;
      gridBagConstraints10.gridx = 1;
      gridBagConstraints10.gridy = 4;
      gridBagConstraints10.ipadx = 0;
      gridBagConstraints10.ipady = 0;
      gridBagConstraints10.weightx = 0.0;
      gridBagConstraints10.weighty = 0.0;
      gridBagConstraints10.insets.bottom = 0;
      gridBagConstraints10.insets.left = 0;
      gridBagConstraints10.insets.right = 0;
      gridBagConstraints10.insets.top = 0;
      jLBlabel1.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel1, gridBagConstraints10);
    }
    GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
    {
      // Code box for the total: column 3 of row 4, with a 20-pixel left inset that separates it
      // from the G4D_C2 field in column 2.
      jLBlabel3 = new JLabel("345");
      jLBlabel3.setName("label3");
      jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel3.setFocusCycleRoot(false);
      jLBlabel3.setFocusable(false);
      jLBlabel3.setRequestFocusEnabled(false);
      jLBlabel3.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints15.anchor = GridBagConstraints.EAST;
      gridBagConstraints15.fill = GridBagConstraints.NONE;
      gridBagConstraints15.gridheight = 1;
      gridBagConstraints15.gridwidth = 1;
      gridBagConstraints15.gridx = 3;
      gridBagConstraints15.gridy = 4;
      gridBagConstraints15.ipadx = 0;
      gridBagConstraints15.ipady = 0;
      gridBagConstraints15.weightx = 0.0;
      gridBagConstraints15.weighty = 0.0;
      gridBagConstraints15.insets.bottom = 0;
      gridBagConstraints15.insets.left = 20;
      gridBagConstraints15.insets.right = 0;
      gridBagConstraints15.insets.top = 0;
      jLBlabel3.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel3, gridBagConstraints15);
    }
    GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
    {
      // Row 4 of caja: description in column 0, box "342" in column 1, field G4D_C2 in column 2,
      // box "345" in column 3, total field G4D_T2 in column 4.
      jTPtextpane2 = new JTextPaneRaya();
      jTPtextpane2.setFormato(0, false, true, false, false);
      jTPtextpane2.setName("textpane2");
      jTPtextpane2.setText("Importe de la ganancia patrimonial que procede imputar a 2013");
      jTPtextpane2.setEditable(false);
      jTPtextpane2.setFocusCycleRoot(false);
      jTPtextpane2.setFocusable(false);
      jTPtextpane2.setRequestFocusEnabled(false);
      jTPtextpane2.setOpaque(false);
      jTPtextpane2.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints3.anchor = GridBagConstraints.CENTER;
      gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints3.gridheight = 1;
      gridBagConstraints3.gridwidth = 1;
      gridBagConstraints3.gridx = 0;
      gridBagConstraints3.gridy = 4;
      // 20 pixels of internal padding widen the row-4 description, which also widens column 0 for
      // row 2.
      gridBagConstraints3.ipadx = 20;
      gridBagConstraints3.ipady = 0;
      gridBagConstraints3.weightx = 0.0;
      gridBagConstraints3.weighty = 0.0;
      gridBagConstraints3.insets.bottom = 000;
      gridBagConstraints3.insets.left = 000;
      gridBagConstraints3.insets.right = 000;
      gridBagConstraints3.insets.top = 000;
      caja.add(jTPtextpane2, gridBagConstraints3);
    }
    GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
    {
      jTFG4DCT = new JTextField("");
      // Component name matching the engine item code.
      jTFG4DCT.setName("G4D_CT");
      jTFG4DCT.setColumns(12);
      jTFG4DCT.setToolTipText("Diferimiento por reinversión: contribuyente a quien corresponde la imputación diferida");
      jTFG4DCT.getAccessibleContext().setAccessibleName(
          "Diferimiento por reinversión: contribuyente a quien corresponde la imputación diferida");
      jTFG4DCT.getAccessibleContext().setAccessibleDescription(
          "Diferimiento por reinversión: contribuyente a quien corresponde la imputación diferida");
      gridBagConstraints11.anchor = GridBagConstraints.WEST;
      gridBagConstraints11.fill = GridBagConstraints.NONE;
      gridBagConstraints11.gridheight = 1;
      gridBagConstraints11.gridwidth = 1;
      gridBagConstraints11.gridx = 2;
      gridBagConstraints11.gridy = 2;
      gridBagConstraints11.ipadx = 0;
      gridBagConstraints11.ipady = 0;
      gridBagConstraints11.weightx = 0.0;
      gridBagConstraints11.weighty = 0.0;
      gridBagConstraints11.insets.bottom = 0;
      gridBagConstraints11.insets.left = 0;
      gridBagConstraints11.insets.right = 0;
      gridBagConstraints11.insets.top = 0;
      caja.add(jTFG4DCT, gridBagConstraints11);
    }
    GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
    {
      jTFG4DC2 = new JTextField("");
      // The same item name is used in cargar when its engine state is set before each load.
      jTFG4DC2.setName("G4D_C2");
      jTFG4DC2.setColumns(12);
      jTFG4DC2.setToolTipText("Diferimiento por reinversión: importe de la ganancia patrimonial que procede imputar a 2013");
      jTFG4DC2.getAccessibleContext().setAccessibleName(
          "Diferimiento por reinversión: importe de la ganancia patrimonial que procede imputar a 2013");
      jTFG4DC2.getAccessibleContext().setAccessibleDescription(
          "Diferimiento por reinversión: importe de la ganancia patrimonial que procede imputar a 2013");
      gridBagConstraints12.anchor = GridBagConstraints.WEST;
      gridBagConstraints12.fill = GridBagConstraints.NONE;
      gridBagConstraints12.gridheight = 1;
      gridBagConstraints12.gridwidth = 1;
      gridBagConstraints12.gridx = 2;
      gridBagConstraints12.gridy = 4;
      gridBagConstraints12.ipadx = 0;
      gridBagConstraints12.ipady = 0;
      gridBagConstraints12.weightx = 0.0;
      gridBagConstraints12.weighty = 0.0;
      gridBagConstraints12.insets.bottom = 0;
      gridBagConstraints12.insets.left = 0;
      gridBagConstraints12.insets.right = 0;
      gridBagConstraints12.insets.top = 0;
      caja.add(jTFG4DC2, gridBagConstraints12);
    }
    GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
    {
      jTFG4DT2 = new JTextField("");
      // Total field in column 4, under the "Total" heading that sits in the same column of row 2.
      jTFG4DT2.setName("G4D_T2");
      jTFG4DT2.setColumns(12);
      jTFG4DT2.setToolTipText("Importe total de la ganancia patrimonial imputable a 2013");
      jTFG4DT2.getAccessibleContext().setAccessibleName("Importe total de la ganancia patrimonial imputable a 2013");
      jTFG4DT2.getAccessibleContext().setAccessibleDescription("Importe total de la ganancia patrimonial imputable a 2013");
      gridBagConstraints13.anchor = GridBagConstraints.WEST;
      gridBagConstraints13.fill = GridBagConstraints.NONE;
      gridBagConstraints13.gridheight = 1;
      gridBagConstraints13.gridwidth = 1;
      gridBagConstraints13.gridx = 4;
      gridBagConstraints13.gridy = 4;
      gridBagConstraints13.ipadx = 0;
      gridBagConstraints13.ipady = 0;
      gridBagConstraints13.weightx = 0.0;
      gridBagConstraints13.weighty = 0.0;
      gridBagConstraints13.insets.bottom = 0;
      gridBagConstraints13.insets.left = 0;
      gridBagConstraints13.insets.right = 0;
      gridBagConstraints13.insets.top = 0;
      caja.add(jTFG4DT2, gridBagConstraints13);
    }
    GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
    {
      jTPtextpane4 = new JTextPaneRaya();
      jTPtextpane4.setFormato(0, false, false, false, false);
      jTPtextpane4.setName("textpane4");
      jTPtextpane4.setText("Total");
      jTPtextpane4.setEditable(false);
      jTPtextpane4.setFocusCycleRoot(false);
      jTPtextpane4.setFocusable(false);
      jTPtextpane4.setRequestFocusEnabled(false);
      jTPtextpane4.setOpaque(false);
      jTPtextpane4.setVerifyInputWhenFocusTarget(false);
      // Anchored south so that "Total" sits on the bottom edge of row 2, right above the total
      // field.
      gridBagConstraints14.anchor = GridBagConstraints.SOUTH;
      gridBagConstraints14.fill = GridBagConstraints.NONE;
      gridBagConstraints14.gridheight = 1;
      gridBagConstraints14.gridwidth = 1;
      gridBagConstraints14.gridx = 4;
      gridBagConstraints14.gridy = 2;
      gridBagConstraints14.ipadx = 0;
      gridBagConstraints14.ipady = 0;
      gridBagConstraints14.weightx = 0.0;
      gridBagConstraints14.weighty = 0.0;
      gridBagConstraints14.insets.bottom = 0;
      gridBagConstraints14.insets.left = 0;
      gridBagConstraints14.insets.right = 0;
      gridBagConstraints14.insets.top = 0;
      caja.add(jTPtextpane4, gridBagConstraints14);
    }
  }

  /**
   * Devuelve la raiz de las partidas cargadas en este panel
   *
   * @return String
   */
  public String raiz() {
    return mgComponentes.raiz();
  }

  /**
   * Empty: the panel keeps no values of its own to reset.
   */
  @Override
  public void restaurarValoresIniciales() {
  }

  /**
   * Empty: the panel holds no resources of its own to free.
   */
  @Override
  public void liberaRecursos() {
  }

  /**
   * Reloads the current record: it first sets the engine state of "G4D_C2" according to the active
   * declaration, then lets the manager fill the fields and updates the toolbar's record counter.
   * Every navigation, creation and deletion path calls it.
   */
  public boolean cargar() throws Exception {
    FuncionesRenta fr = new FuncionesRenta();
    boolean retorno;
    // 255 (0xFF) is the state used for any declaration other than the family unit.
    int valor = 255;

    Declarantes declarante = fr.cualDeclaracion();

    // Only Declarantes.UnidadFamiliar takes the else branch; each individual declaration gets 255.
    if (!declarante.equals(Declarantes.UnidadFamiliar)) {
      Aplicacion.getMotor().establecerEstado("G4D_C2", valor);
    }
    else {
      //Si estamos en conjunta el campo queda con el estado 0xFE
      Aplicacion.getMotor().establecerEstado("G4D_C2", 0xFE);
    }

    // The manager's result is returned unchanged. The counter text is refreshed afterwards so that
    // it matches the position after loading.
    retorno = mgComponentes.cargar();
    toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
    tieneContenido();
    cambiaBotones();
    return retorno;
  }

  /**
   * Empty hook, called by nueva after a record is added.
   */
  public void setInitialFocus() {
  }

  /**
   * Reloads the view even when the manager reports -1, so the fields always show the current
   * record; it returns false in that case and skips cambiaBotones.
   */
  public boolean retroceder() throws Exception {
    int numFilas = mgComponentes.retroceder();
    cargar();
    if (numFilas != -1) {
      cambiaBotones();
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * Same pattern as retroceder, but moving forward: the view is reloaded whatever happens, and the
   * result is true only when the manager did not return -1.
   */
  public boolean avanzar() throws Exception {
    int numFilas = mgComponentes.avanzar();
    cargar();
    if (numFilas != -1) {
      cambiaBotones();
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * Deletes the current record after the user confirms. In a joint return it also deletes the
   * matching record in the family-unit declaration. It then recomputes through calculosG4DC and
   * reloads. It returns the result of the last borrar performed, or false if nothing was
   * attempted.
   */
  public boolean borrar() throws Exception {
    FuncionesRenta fr = new FuncionesRenta();
    boolean retorno = false;
    String motor;

    // With no root pane, no dialog is shown, nothing is deleted and false is returned.
    if (getRootPane() != null) {
      CalculosG4 calGP = new CalculosG4();
      JMensajesProperties mensaje = new JMensajesProperties("DEC005");
      // Only the OK answer to the "DEC005" confirmation continues; any other answer leaves the
      // data unchanged.
      if (mensaje.muestraMensaje() == JOptionPane.OK_OPTION) {
        Declarantes declarante = null;
        // If the active declaration cannot be determined, the error is logged and declarante stays
        // null for the later switch back.
        try {
           declarante = fr.cualDeclaracion();
        }
        catch (Exception ex) {
           AEATLogger.getLogger().fatal(ex);
        }
        // Read before deleting, while the row to be deleted is still current. The number is the
        // key used to find the twin row in the family-unit declaration. A non-numeric value throws
        // NumberFormatException before anything is deleted.
        int indice = Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString("INDICE_G4DC"));
        retorno = mgComponentes.borrar();
        if (FuncionesRenta.isBConjunta()) {
          motor = "G4GPIMPGAN";
          // Saves the table's active key before the declaration changes, so the engine can be
          // moved back to it afterwards.
          long claveActiva = Aplicacion.getMotor().obtenerClaveActiva(motor);
          fr.irDeclaracion(Declarantes.UnidadFamiliar);
          // If no family-unit row has the same index, only the first deletion happens and retorno
          // keeps its result. For example, if index 3 is deleted and the family unit has no row 3,
          // nothing else is removed.
          if (fr.colocaMotorDeTablaEnPosicion(motor, "INDICE_G4DC", String.valueOf(indice))) {
            retorno = mgComponentes.borrar();
          }
          // Switches back to the original declaration first, so that the move to the saved key
          // happens in that declaration's table.
          fr.irDeclaracion(declarante);
          Aplicacion.getMotor().move(motor, claveActiva);
        }
        // Recalculation runs whether or not the second deletion happened, and before cargar, so
        // the reload shows the recomputed values.
        calGP.calculosG4DC("true", "true");
        cargar();
        cambiaBotones();
      }
    }
    return retorno;
  }

  /**
   * Adds a record only when the active declaration is not the family unit. In the family-unit view
   * the call does nothing, so rows there can only come from individual declarations. The manager's
   * hay(1) check must pass before nueva is called, but the view is reloaded either way.
   */
  public void nueva() throws Exception {
    FuncionesRenta fr = new FuncionesRenta();
    Declarantes declarante = fr.cualDeclaracion();

    if (!declarante.equals(Declarantes.UnidadFamiliar)) {
      if (mgComponentes.hay(1))
        mgComponentes.nueva();
      cargar();
      cambiaBotones();
      setInitialFocus();
    }
  }

  /**
   * Returns the record count reported by the manager. In the code shown it changes no buttons
   * itself.
   */
  public int cambiaBotones() throws ExceptionMotor {
    return mgComponentes.cuantas();
  }

  /**
   * The manager's result for the jump is returned, and the view is reloaded even when the jump
   * fails.
   */
  public boolean irA(final int record) throws Exception {
    boolean retorno = mgComponentes.irA(record);
    cargar();
    return retorno;
  }

  /**
   * Moves to the first record and reloads; it returns false only when the manager reports -1.
   */
  public boolean primera() throws Exception {
    int numFilas = mgComponentes.primera();
    cargar();
    return numFilas != -1;
  }

  /**
   * Moves to the last record and reloads; it returns false only when the manager reports -1.
   */
  public boolean ultima() throws Exception {
    int numFilas = mgComponentes.ultima();
    cargar();
    return numFilas != -1;
  }

  /**
   *
   * <p>Description: Indica El resultado de las operaciones de registro, desplazamiento, borrado etc.</p>
   *
   * @return boolean
   */
  public boolean getError() {
    return mgComponentes.getError();
  }

  /**
   * Indica si la partida raiz de este componente, contiene ocurrencias
   * correctas o no.
   *
   * @return boolean
   */
  public boolean tieneContenido() {
    return mgComponentes.tieneContenido();
  }

}
