/*
 * Builds a Swing form section where the user says whether the payment is split into two
 * instalments, enters the amount to pay and picks a payment method, and it keeps that method in
 * step with a value held by the application's motor. Construction lays out the texts, labels,
 * radio buttons, text field and two combo boxes, fills the combos once from the local table
 * FPAGOE, then attaches help topics. The two combos are filled in parallel, so position i holds
 * the same method in both: jCBFPAGO shows descriptions, while jCBFPAGOC holds keys whose
 * description is the position number. A listener copies user choices from jCBFPAGO to jCBFPAGOC,
 * while cargar and rellenarCombos push the motor's FPAGOC key into jCBFPAGOC and mirror it back
 * onto jCBFPAGO. Loading, error state and content checks are delegated to a component list bound
 * to the motor.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Container panel whose public cargar, raiz, getError and tieneContenido answers come from
 * mlComponentes; the only work it adds itself is keeping the two payment-method combos aligned.
 */
public final class JPanelIngDevFrac extends JPanelRenta implements AEATcontenedores {

  private static final long serialVersionUID = 1L;


  /**
   * Local data accessor used only to read the payment-method table while the combos are filled;
   * initRestoComponentes disconnects it and sets it to null once that succeeds, so later code must
   * not assume it is present.
   */
  private AccesoDatLocal       mAccesoLocal     = new AccesoDatLocal();


  /**
   * Builds the widgets first because initRestoComponentes and establecerAyuda both use fields that
   * initComponents creates; an exception from either step is logged as fatal and the panel is
   * still returned, possibly with empty combos.
   */
  public JPanelIngDevFrac() {
    super();

    initComponents();
    try {
      // If this throws, establecerAyuda below is skipped as well, so the panel ends up without
      // help topics.
      initRestoComponentes();
      establecerAyuda();
    } catch (Exception ex) {
      AEATLogger.getLogger().fatal(ex);
    }
  }

  /**
   * Gives the five input components the same help topic key and then registers the panel with the
   * help engine; a RuntimeException from any lookup is logged, and the components after the
   * failing one, plus the initHelp registration, are left without help.
   */
  public void establecerAyuda() {
    try {
      // Se genera la ayuda para cada componente.
      jTFY1PLAZO.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("declaracinporelirpf"));
      jCBFPAGO.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("declaracinporelirpf"));
      jRBY01.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("declaracinporelirpf"));
      jRBY02.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("declaracinporelirpf"));
      jCBFPAGOC.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("declaracinporelirpf"));
      // El panel se añade al motor de ayuda.
      AEATHerramientas.initHelp(this);
    } catch (RuntimeException ex1) {
      AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", ex1);
    }
  }

  /**
   * Only re-runs establecerAyuda, so help topics are refreshed; the fixed Spanish texts set in
   * initComponents are not changed.
   */
  public void traducirPanel() {
    establecerAyuda();
  }

  /** Crea y coloca los componentes del formulario. */
  private void initComponents() {
    // Each component gets its own constraints object with every field set explicitly, so none
    // depends on GridBagConstraints defaults. Rows run top to bottom: 0 and 1 the instructions, 2
    // and 3 the two options with their box numbers and radio buttons, 4 the payee text, 5 the
    // amount, 6 the payment method, 7 the bank account note.
    java.awt.GridBagConstraints gridBagConstraints;

    setName("JPanelIngDevFrac@JPanelIngDevFrac");
    // Plain string client properties; this class never reads them back, so changing a key or value
    // only affects code that looks them up by name.
    putClientProperty("tamx", "5");
    putClientProperty("tamy", "8");
    putClientProperty("gestorlistener", "false");
    putClientProperty("listalistener", "true");
    putClientProperty("titulopagina", "false");
    putClientProperty("indLabel", "4");
    putClientProperty("indText", "11");
    // The border is created with an empty title and the caption is applied afterwards with
    // setTitle.
    javax.swing.border.TitledBorder panelBorder = new javax.swing.border.TitledBorder("");
    this.setBorder(panelBorder);
    panelBorder.setTitle("Fraccionamiento del pago e Ingreso");
    this.setLayout(new java.awt.GridBagLayout());

    // Descriptive panes are made non-editable and non-focusable so keyboard focus passes over them
    // to the radio buttons, the amount field and the combos.
    jTPtextpane0 = new JTextPaneRaya();
    jTPtextpane0.setFormato(0, false, false, false, false);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("Si el importe consignado en la casilla 540 es una cantidad positiva, indique, marcando la casilla correspondiente, si desea o no fraccionar el pago ");
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    // Spanning four columns lets this sentence run across the full width above the option rows.
    gridBagConstraints.gridwidth = 4;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.add(jTPtextpane0, gridBagConstraints);

    java.awt.GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints();
    jTPtextpane3 = new JTextPaneRaya();
    jTPtextpane3.setFormato(0, false, false, false, false);
    jTPtextpane3.setName("textpane3");
    // The pieces join mid-word with no added spaces, so any edit must keep them concatenating into
    // one continuous sentence.
    jTPtextpane3.setText("Ingreso efectuado a favor del Tesoro Púb"+
                         "lico. Cuenta restringida de colabora"+
                         "ción en la recaudación de la Agenci"+
                         "a Estatal de Administración Tributa"+
                         "ria de autoliquidaciones.");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints4.gridheight = 1;
    gridBagConstraints4.gridwidth = 4;
    gridBagConstraints4.gridx = 0;
    gridBagConstraints4.gridy = 4;
    gridBagConstraints4.ipadx = 0;
    gridBagConstraints4.ipady = 0;
    gridBagConstraints4.weightx = 0;
    gridBagConstraints4.weighty = 0;
    gridBagConstraints4.insets.bottom = 0;
    gridBagConstraints4.insets.left = 0;
    gridBagConstraints4.insets.right = 0;
    gridBagConstraints4.insets.top = 0;
    this.add(jTPtextpane3, gridBagConstraints4);

    java.awt.GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints();
    jTPtextpane5 = new JTextPaneRaya();
    jTPtextpane5.setFormato(3, false, true, false, false);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("Forma de pago:\t");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints5.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints5.gridheight = 1;
    gridBagConstraints5.gridwidth = 1;
    gridBagConstraints5.gridx = 0;
    gridBagConstraints5.gridy = 6;
    gridBagConstraints5.ipadx = 0;
    gridBagConstraints5.ipady = 0;
    gridBagConstraints5.weightx = 0;
    gridBagConstraints5.weighty = 0;
    gridBagConstraints5.insets.bottom = 0;
    // A 15-pixel left inset indents this caption, as is done for the two option texts in rows 2
    // and 3.
    gridBagConstraints5.insets.left = 15;
    gridBagConstraints5.insets.right = 0;
    gridBagConstraints5.insets.top = 0;
    this.add(jTPtextpane5, gridBagConstraints5);

    java.awt.GridBagConstraints gridBagConstraints6 = new java.awt.GridBagConstraints();
    jTPtextpane6 = new JTextPaneRaya();
    jTPtextpane6.setFormato(0, false, false, false, false);
    jTPtextpane6.setName("textpane6");
    jTPtextpane6.setText("En caso de adeudo en cuenta, consigne en el apartado \"Cuenta bancaria\" los datos de la cuenta en la que desea que le sea cargado el importe de este pago.");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints6.gridheight = 1;
    gridBagConstraints6.gridwidth = 4;
    gridBagConstraints6.gridx = 0;
    gridBagConstraints6.gridy = 7;
    gridBagConstraints6.ipadx = 0;
    gridBagConstraints6.ipady = 0;
    gridBagConstraints6.weightx = 0;
    gridBagConstraints6.weighty = 0;
    gridBagConstraints6.insets.bottom = 0;
    gridBagConstraints6.insets.left = 0;
    gridBagConstraints6.insets.right = 0;
    gridBagConstraints6.insets.top = 0;
    this.add(jTPtextpane6, gridBagConstraints6);

    java.awt.GridBagConstraints gridBagConstraints8 = new java.awt.GridBagConstraints();
    // The button itself has no text; its visible caption is jTPtextpane7 in the same row, while
    // the tooltip and accessible name carry the meaning for assistive tools.
    jRBY01 = new javax.swing.JRadioButton("");
    jRBY01.setName("Y01");
    jRBY01.setToolTipText("NO FRACCIONA el pago");
    jRBY01.getAccessibleContext().setAccessibleName("NO FRACCIONA el pago");
    jRBY01.getAccessibleContext().setAccessibleDescription("NO FRACCIONA el pago");
    gridBagConstraints8.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints8.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints8.gridheight = 1;
    gridBagConstraints8.gridwidth = 1;
    gridBagConstraints8.gridx = 3;
    gridBagConstraints8.gridy = 2;
    gridBagConstraints8.ipadx = 0;
    gridBagConstraints8.ipady = 0;
    gridBagConstraints8.weightx = 0;
    gridBagConstraints8.weighty = 0;
    gridBagConstraints8.insets.bottom = 0;
    gridBagConstraints8.insets.left = 0;
    gridBagConstraints8.insets.right = 0;
    gridBagConstraints8.insets.top = 0;
    this.add(jRBY01, gridBagConstraints8);

    java.awt.GridBagConstraints gridBagConstraints9 = new java.awt.GridBagConstraints();
    jRBY02 = new javax.swing.JRadioButton("");
    jRBY02.setName("Y02");
    jRBY02.setToolTipText("SÍ FRACCIONA el pago en dos plazos");
    jRBY02.getAccessibleContext().setAccessibleName("SÍ FRACCIONA el pago en dos plazos");
    jRBY02.getAccessibleContext().setAccessibleDescription("SÍ FRACCIONA el pago en dos plazos");
    gridBagConstraints9.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints9.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints9.gridheight = 1;
    gridBagConstraints9.gridwidth = 1;
    gridBagConstraints9.gridx = 3;
    gridBagConstraints9.gridy = 3;
    gridBagConstraints9.ipadx = 0;
    gridBagConstraints9.ipady = 0;
    gridBagConstraints9.weightx = 0;
    gridBagConstraints9.weighty = 0;
    gridBagConstraints9.insets.bottom = 0;
    gridBagConstraints9.insets.left = 0;
    gridBagConstraints9.insets.right = 0;
    gridBagConstraints9.insets.top = 0;
    this.add(jRBY02, gridBagConstraints9);

    java.awt.GridBagConstraints gridBagConstraints10 = new java.awt.GridBagConstraints();
    // Box label for the amount in row 5, matching the box number quoted inside jTPtextpane9; ipadx
    // 20 widens it and the line border frames it like a form box.
    jLBlabel1 = new javax.swing.JLabel("I1");
    jLBlabel1.setName("label1");
    jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel1.setFocusCycleRoot(false);
    jLBlabel1.setFocusable(false);
    jLBlabel1.setRequestFocusEnabled(false);
    jLBlabel1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints10.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints10.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints10.gridheight = 1;
    gridBagConstraints10.gridwidth = 1;
    gridBagConstraints10.gridx = 1;
    gridBagConstraints10.gridy = 5;
    gridBagConstraints10.ipadx = 20;
    gridBagConstraints10.ipady = 0;
    gridBagConstraints10.weightx = 0;
    gridBagConstraints10.weighty = 0;
    gridBagConstraints10.insets.bottom = 0;
    gridBagConstraints10.insets.left = 0;
    gridBagConstraints10.insets.right = 0;
    gridBagConstraints10.insets.top = 0;
    jLBlabel1.setBorder(new LineBorder(Color.black));
    this.add(jLBlabel1, gridBagConstraints10);

    java.awt.GridBagConstraints gridBagConstraints11 = new java.awt.GridBagConstraints();
    // Amount field; 12 columns set its preferred width, and fill NONE keeps that width instead of
    // stretching it across the two columns it spans.
    jTFY1PLAZO = new javax.swing.JTextField("");
    jTFY1PLAZO.setName("Y1PLAZO");
    jTFY1PLAZO.setColumns(12);
    jTFY1PLAZO.setToolTipText("ingreso: Importe (el 60 por 100 del total si fracciona el pago)");
    jTFY1PLAZO.getAccessibleContext().setAccessibleName("ingreso: Importe (el 60 por 100 del total si fracciona el pago)");
    jTFY1PLAZO.getAccessibleContext().setAccessibleDescription("ingreso: Importe (el 60 por 100 del total si fracciona el pago)");
    gridBagConstraints11.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints11.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints11.gridheight = 1;
    gridBagConstraints11.gridwidth = 2;
    gridBagConstraints11.gridx = 2;
    gridBagConstraints11.gridy = 5;
    gridBagConstraints11.ipadx = 0;
    gridBagConstraints11.ipady = 0;
    gridBagConstraints11.weightx = 0;
    gridBagConstraints11.weighty = 0;
    gridBagConstraints11.insets.bottom = 0;
    gridBagConstraints11.insets.left = 0;
    gridBagConstraints11.insets.right = 0;
    gridBagConstraints11.insets.top = 0;
    this.add(jTFY1PLAZO, gridBagConstraints11);

    java.awt.GridBagConstraints gridBagConstraints12 = new java.awt.GridBagConstraints();
    // Visible payment-method combo filled with descriptions by rellenarCombos; the listener turns
    // its selected index into a lookup in jCBFPAGOC.
    jCBFPAGO = new javax.swing.JComboBox();
    jCBFPAGO.setName("FPAGO");
    jCBFPAGO.setToolTipText("Forma de pago:");
    jCBFPAGO.getAccessibleContext().setAccessibleName("Forma de pago:");
    jCBFPAGO.getAccessibleContext().setAccessibleDescription("Forma de pago:");
    gridBagConstraints12.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints12.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints12.gridheight = 1;
    gridBagConstraints12.gridwidth = 3;
    gridBagConstraints12.gridx = 1;
    gridBagConstraints12.gridy = 6;
    gridBagConstraints12.ipadx = 0;
    gridBagConstraints12.ipady = 0;
    gridBagConstraints12.weightx = 0;
    gridBagConstraints12.weighty = 0;
    gridBagConstraints12.insets.bottom = 0;
    gridBagConstraints12.insets.left = 0;
    gridBagConstraints12.insets.right = 0;
    gridBagConstraints12.insets.top = 0;
    this.add(jCBFPAGO, gridBagConstraints12);

    java.awt.GridBagConstraints gridBagConstraints13 = new java.awt.GridBagConstraints();
    // Box numbers "1" and "6" sit in column 2 of rows 2 and 3, between each option text and its
    // radio button in column 3.
    jLBlabel2 = new javax.swing.JLabel("1");
    jLBlabel2.setName("label2");
    jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel2.setFocusCycleRoot(false);
    jLBlabel2.setFocusable(false);
    jLBlabel2.setRequestFocusEnabled(false);
    jLBlabel2.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints13.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints13.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints13.gridheight = 1;
    gridBagConstraints13.gridwidth = 1;
    gridBagConstraints13.gridx = 2;
    gridBagConstraints13.gridy = 2;
    gridBagConstraints13.ipadx = 20;
    gridBagConstraints13.ipady = 0;
    gridBagConstraints13.weightx = 0;
    gridBagConstraints13.weighty = 0;
    gridBagConstraints13.insets.bottom = 0;
    gridBagConstraints13.insets.left = 0;
    gridBagConstraints13.insets.right = 0;
    gridBagConstraints13.insets.top = 0;
    jLBlabel2.setBorder(new LineBorder(Color.black));
    this.add(jLBlabel2, gridBagConstraints13);

    java.awt.GridBagConstraints gridBagConstraints14 = new java.awt.GridBagConstraints();
    jLBlabel3 = new javax.swing.JLabel("6");
    jLBlabel3.setName("label3");
    jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel3.setFocusCycleRoot(false);
    jLBlabel3.setFocusable(false);
    jLBlabel3.setRequestFocusEnabled(false);
    jLBlabel3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints14.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints14.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints14.gridheight = 1;
    gridBagConstraints14.gridwidth = 1;
    gridBagConstraints14.gridx = 2;
    gridBagConstraints14.gridy = 3;
    gridBagConstraints14.ipadx = 20;
    gridBagConstraints14.ipady = 0;
    gridBagConstraints14.weightx = 0;
    gridBagConstraints14.weighty = 0;
    gridBagConstraints14.insets.bottom = 0;
    gridBagConstraints14.insets.left = 0;
    gridBagConstraints14.insets.right = 0;
    gridBagConstraints14.insets.top = 0;
    jLBlabel3.setBorder(new LineBorder(Color.black));
    this.add(jLBlabel3, gridBagConstraints14);

    java.awt.GridBagConstraints gridBagConstraints16 = new java.awt.GridBagConstraints();
    // Text pane made of separately formatted segments; it is created with a count of 2 and
    // segments 0 and 1 are filled, while jTPtextpane9 is created with 3 for segments 0 to 2.
    jTPtextpane7 = new AEATJTextPane("textpane7", 2);
    jTPtextpane7.setText(0,"NO FRACCIONA");
    jTPtextpane7.setFormato(0, 3, false, false, false, false);
    jTPtextpane7.setText(1,"el pago");
    jTPtextpane7.setFormato(1, 0, false, true, false, false);;
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints16.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints16.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints16.gridheight = 1;
    gridBagConstraints16.gridwidth = 2;
    gridBagConstraints16.gridx = 0;
    gridBagConstraints16.gridy = 2;
    gridBagConstraints16.ipadx = 0;
    gridBagConstraints16.ipady = 0;
    gridBagConstraints16.weightx = 0;
    gridBagConstraints16.weighty = 0;
    gridBagConstraints16.insets.bottom = 0;
    gridBagConstraints16.insets.left = 15;
    gridBagConstraints16.insets.right = 0;
    gridBagConstraints16.insets.top = 0;
    this.add(jTPtextpane7, gridBagConstraints16);

    java.awt.GridBagConstraints gridBagConstraints17 = new java.awt.GridBagConstraints();
    jTPtextpane8 = new AEATJTextPane("textpane8", 2);
    jTPtextpane8.setText(0,"SÍ FRACCIONA");
    jTPtextpane8.setFormato(0, 3, false, false, false, false);
    jTPtextpane8.setText(1,"el pago en dos plazos");
    jTPtextpane8.setFormato(1, 0, false, true, false, false);;
    jTPtextpane8.setFocusCycleRoot(false);
    jTPtextpane8.setFocusable(false);
    jTPtextpane8.setRequestFocusEnabled(false);
    jTPtextpane8.setOpaque(false);
    jTPtextpane8.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints17.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints17.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints17.gridheight = 1;
    gridBagConstraints17.gridwidth = 2;
    gridBagConstraints17.gridx = 0;
    gridBagConstraints17.gridy = 3;
    gridBagConstraints17.ipadx = 0;
    gridBagConstraints17.ipady = 0;
    gridBagConstraints17.weightx = 0;
    gridBagConstraints17.weighty = 0;
    gridBagConstraints17.insets.bottom = 0;
    gridBagConstraints17.insets.left = 15;
    gridBagConstraints17.insets.right = 0;
    gridBagConstraints17.insets.top = 0;
    this.add(jTPtextpane8, gridBagConstraints17);

    java.awt.GridBagConstraints gridBagConstraints18 = new java.awt.GridBagConstraints();
    jTPtextpane9 = new AEATJTextPane("textpane9", 3);
    jTPtextpane9.setText(0,"en dos plazos y consigne en la casilla");
    jTPtextpane9.setFormato(0, 0, false, false, false, false);
    jTPtextpane9.setText(1,"I1");
    jTPtextpane9.setFormato(1, 3, false, false, false, false);
    jTPtextpane9.setText(2,"el importe que vaya a ingresar: la totalidad, si no fracciona el pago, o el 60 por 100 si fracciona el pago en dos plazos.");
    jTPtextpane9.setFormato(2, 0, false, false, false, false);
    jTPtextpane9.setFocusCycleRoot(false);
    jTPtextpane9.setFocusable(false);
    jTPtextpane9.setRequestFocusEnabled(false);
    jTPtextpane9.setOpaque(false);
    jTPtextpane9.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints18.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints18.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints18.gridheight = 1;
    gridBagConstraints18.gridwidth = 4;
    gridBagConstraints18.gridx = 0;
    gridBagConstraints18.gridy = 1;
    gridBagConstraints18.ipadx = 0;
    gridBagConstraints18.ipady = 0;
    gridBagConstraints18.weightx = 0;
    gridBagConstraints18.weighty = 0;
    gridBagConstraints18.insets.bottom = 0;
    gridBagConstraints18.insets.left = 0;
    gridBagConstraints18.insets.right = 0;
    // A negative top inset pulls this continuation of the row-0 sentence up against it so the two
    // panes read as one paragraph.
    gridBagConstraints18.insets.top = -5;
    this.add(jTPtextpane9, gridBagConstraints18);

    java.awt.GridBagConstraints gridBagConstraints19 = new java.awt.GridBagConstraints();
    jTPtextpane10 = new AEATJTextPane("textpane10", 2);
    jTPtextpane10.setText(0,"Importe");
    jTPtextpane10.setFormato(0, 3, false, false, false, false);
    jTPtextpane10.setText(1,"(de la totalidad o del primer plazo)");
    jTPtextpane10.setFormato(1, 0, false, true, false, false);;
    jTPtextpane10.setFocusCycleRoot(false);
    jTPtextpane10.setFocusable(false);
    jTPtextpane10.setRequestFocusEnabled(false);
    jTPtextpane10.setOpaque(false);
    jTPtextpane10.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints19.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints19.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints19.gridheight = 1;
    gridBagConstraints19.gridwidth = 1;
    gridBagConstraints19.gridx = 0;
    gridBagConstraints19.gridy = 5;
    gridBagConstraints19.ipadx = 20;
    gridBagConstraints19.ipady = 0;
    // This is the only nonzero horizontal weight in the layout, so any extra width the panel
    // receives goes to column 0.
    gridBagConstraints19.weightx = 0.5;
    gridBagConstraints19.weighty = 0;
    gridBagConstraints19.insets.bottom = 0;
    gridBagConstraints19.insets.left = 0;
    gridBagConstraints19.insets.right = 0;
    gridBagConstraints19.insets.top = 0;
    this.add(jTPtextpane10, gridBagConstraints19);

    
    java.awt.GridBagConstraints gridBagConstraints20 = new java.awt.GridBagConstraints();
    // Second combo placed in column 4, past the columns 0 to 3 the other rows use; it holds
    // ObjetoCombo entries whose key is the motor value and whose description is the position
    // number, and its name matches the "FPAGOC" partida read in cargar and rellenarCombos.
    jCBFPAGOC = new javax.swing.JComboBox();
    jCBFPAGOC.setName("FPAGOC");
    jCBFPAGOC.setToolTipText("Forma de pago");
    jCBFPAGOC.getAccessibleContext().setAccessibleName("Forma de pago");
    jCBFPAGOC.getAccessibleContext().setAccessibleDescription("Forma de pago");
    gridBagConstraints20.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints20.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints20.gridheight = 1;
    gridBagConstraints20.gridwidth = 1;
    gridBagConstraints20.gridx = 4;
    gridBagConstraints20.gridy = 6;
    gridBagConstraints20.ipadx = 0;
    gridBagConstraints20.ipady = 0;
    gridBagConstraints20.weightx = 0;
    gridBagConstraints20.weighty = 0;
    gridBagConstraints20.insets.bottom = 0;
    gridBagConstraints20.insets.left = 0;
    gridBagConstraints20.insets.right = 0;
    gridBagConstraints20.insets.top = 0;
    this.add(jCBFPAGOC, gridBagConstraints20);

  }

  /**
   * These fields are assigned only in initComponents, so every method below relies on the
   * constructor having run it first.
   */
  private javax.swing.JLabel                           jLBlabel1;
  private javax.swing.JTextField                       jTFY1PLAZO;
  private javax.swing.JComboBox                        jCBFPAGO;
  private javax.swing.JLabel                           jLBlabel2;
  private javax.swing.JLabel                           jLBlabel3;
  private javax.swing.JComboBox                        jCBFPAGOC;
  private javax.swing.JRadioButton                      jRBY01;
  private javax.swing.JRadioButton                      jRBY02;
  private JTextPaneRaya                                 jTPtextpane5;
  private JTextPaneRaya                                 jTPtextpane3;
  private JTextPaneRaya                                 jTPtextpane0;
  private JTextPaneRaya                                 jTPtextpane6;
  private es.selbezo.pare.componentes.AEATJTextPane       jTPtextpane7;
  private es.selbezo.pare.componentes.AEATJTextPane       jTPtextpane8;
  private es.selbezo.pare.componentes.AEATJTextPane       jTPtextpane9;
  private es.selbezo.pare.componentes.AEATJTextPane       jTPtextpane10;

  
  /**
   * Component list bound to the motor; cargar, raiz, getError and tieneContenido return its
   * results.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();



  /**
   * Loads the panel through mlComponentes and returns that result unchanged, then realigns the
   * combos with the motor's FPAGOC value. The key comparison is numeric, so a selected key "03"
   * counts as equal to "3" and is left alone; otherwise the item whose key equals the motor string
   * is selected, or the selection is cleared when none matches.
   */
  public boolean cargar() {
    boolean resultado;
    resultado   = mlComponentes.cargar();
    try { 
      // Parsing throws on a null, empty or non-numeric partida, and getsClave throws when nothing
      // is selected; every such case lands in the catch and leaves jCBFPAGOC as it was.
      int FPAGOC=Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString("FPAGOC")); 
      String clav = ( ( ObjetoCombo ) jCBFPAGOC.getSelectedItem() ).getsClave();
      // Example: motor holds "2" and the selected key is "5", so 2 != 5 and eligeOpcionClave("2")
      // picks the item keyed "2"; with the leading blank entry selected, its empty key also forces
      // the lookup.
      if("".equalsIgnoreCase(clav) || FPAGOC!=Integer.parseInt(clav)) {
        jCBFPAGOC.setSelectedIndex(eligeOpcionClave( Aplicacion.getMotor().obtenerPartidaString( "FPAGOC" ) ));
      }
    } catch(Exception ex) {	
      // Sin forma de pago válida: se conserva la selección actual.
    }
    // Copies the key combo's position onto the visible one, relying on both being filled in the
    // same order; -1 on either side means no selection and nothing is copied. Setting jCBFPAGO
    // fires its listener, which selects the same index in jCBFPAGOC again, so the pair ends
    // consistent.
    if(jCBFPAGO.getSelectedIndex()!=-1 && jCBFPAGOC.getSelectedIndex()!=-1) {
    	if(jCBFPAGO.getSelectedIndex()!=jCBFPAGOC.getSelectedIndex()) {
    		jCBFPAGO.setSelectedIndex(jCBFPAGOC.getSelectedIndex());
    	}
    }
    // The boolean from this call is discarded; cargar reports the load result instead.
    tieneContenido();
    return resultado;
  }


  /**
   * This and the next two methods have empty bodies; calling them leaves the panel unchanged.
   */
  public void setInitialFocus() {
  }


  public void restaurarValoresIniciales() {
  }

  public void liberaRecursos() {
  }

  /**
   * Devuelve el nombre del objeto raiz del panel. 
   *
   * @return Nombre del objeto raiz del panel.
   */
  public String raiz() {
    return mlComponentes.raiz();
  }

  /**
   * Inicializa todos los componentes manuales del panel. 
   */
  private void initRestoComponentes() throws ExceptionMotor {
    // The field starts non-null, so a new accessor is created only if an earlier run already
    // released it.
    if (mAccesoLocal == null) {
      mAccesoLocal  = new AccesoDatLocal();
    }
    // When the connection fails the combos stay empty and the accessor is kept; the listener below
    // is still added either way.
    if (mAccesoLocal.conectar()) {
      rellenarCombos();
      mAccesoLocal.desconectar();
      // With the accessor released, a later rellenarCombos call has nothing to read from, but its
      // item-count guard skips the read while the combos are already filled.
      mAccesoLocal  = null;
    }
    // Runs on both deselection and selection events, turning jCBFPAGO's current index into a
    // string and selecting the jCBFPAGOC entry whose description equals it, which by construction
    // is the same position. Example: picking index 3 gives "3", matching the fourth ObjetoCombo,
    // so jCBFPAGOC moves to index 3; with no selection, "-1" matches nothing and jCBFPAGOC is left
    // unchanged.
    jCBFPAGO.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        int opcion=eligeOpcionDescripcion(jCBFPAGO.getSelectedIndex()+"");
        if(opcion!=-1) {
          jCBFPAGOC.setSelectedIndex(opcion);
        }
      }
    });
  }

  /**
   * Linear search returning the first index whose description equals the argument exactly, or -1;
   * assigning count+2 to i ends the loop at the first hit. Every item must be an ObjetoCombo or
   * the cast throws.
   */
  public int eligeOpcionDescripcion( String opcion ) {
    int encontrado=-1;
    for( int i=0; i<jCBFPAGOC.getItemCount(); i++ ) {
      if( ( ( ObjetoCombo )jCBFPAGOC.getItemAt( i ) ).getsDescripcion().equals(opcion)){
        encontrado=i;
        i=jCBFPAGOC.getItemCount()+2;
      }
    }
    return encontrado;
  }
  /**
   * Same search by key; it uses string equality, so unlike cargar's numeric test "03" does not
   * match "3".
   */
  public int eligeOpcionClave( String opcion ) {
    int encontrado=-1;
    for( int i=0; i<jCBFPAGOC.getItemCount(); i++ ) {
      if( ( ( ObjetoCombo )jCBFPAGOC.getItemAt( i ) ).getsClave().equals(opcion)){
        encontrado=i;
        i=jCBFPAGOC.getItemCount()+2;
      }
    }
    return encontrado;
  }
  
  /**
   * Fills both combos in lockstep from table FPAGOE, then selects the motor's FPAGOC key in both.
   * It reads through mAccesoLocal, which initRestoComponentes connects before calling it.
   */
  public void rellenarCombos() throws ExceptionMotor {
    String codigo = "";
    ResultSet conjuntoRegistros=null;
    try {
      // Filling only when the visible combo is empty stops repeated calls from adding duplicates;
      // since only jCBFPAGO is checked, the two lists must always be changed together to keep
      // equal sizes.
      if( jCBFPAGO.getItemCount() == 0 ) {
        // Position 0 in both lists is a blank entry with key "" and description "0", so having no
        // method is a selectable position that the listener handles like any other.
        ObjetoCombo objCombo = new ObjetoCombo( jCBFPAGOC );
        objCombo.setsClave( "" );
        objCombo.setsDescripcion( "" + 0);
        jCBFPAGOC.addItem( objCombo );
        jCBFPAGO.addItem("");
        // i counts positions, so each jCBFPAGOC description is its own index: with rows A and B
        // the keys are "", A's id, B's id and the descriptions "0", "1", "2", lining up with
        // jCBFPAGO's "", A's name, B's name.
        int i=1;
        conjuntoRegistros = mAccesoLocal.dameTabla( "FPAGOE", "", "" );
        while( conjuntoRegistros.next() ) {
          codigo = conjuntoRegistros.getString("ID_FORMAPAGO");
          String descripcion = conjuntoRegistros.getString("FORMAPAGO");
          objCombo = new ObjetoCombo( jCBFPAGOC );
          objCombo.setsClave( codigo );
          objCombo.setsDescripcion( "" + i);
          jCBFPAGOC.addItem( objCombo );
          jCBFPAGO.addItem( descripcion );
          i++;
        }
      }
    } catch (Exception ex) {
      AEATLogger.getLogger().fatal(ex);
    }
    // Runs even when the read failed; a motor key absent from the list yields -1, which clears
    // jCBFPAGOC and then jCBFPAGO. These motor calls sit outside the try, so their ExceptionMotor
    // reaches the caller.
    if(Aplicacion.getMotor().obtenerPartidaString( "FPAGOC" )!=null && !Aplicacion.getMotor().obtenerPartidaString( "FPAGOC" ).equals("") ){
      jCBFPAGOC.setSelectedIndex( eligeOpcionClave( Aplicacion.getMotor().obtenerPartidaString( "FPAGOC" ) ) );
      jCBFPAGO.setSelectedIndex(jCBFPAGOC.getSelectedIndex());
    }
  }
  
  /**
   * Delegates to mlComponentes; this panel adds no checks of its own.
   */
  public boolean getError() {
    return mlComponentes.getError();
  }

  /**
   * Same delegation; cargar calls it after aligning the combos.
   */
  public boolean tieneContenido(){
    return mlComponentes.tieneContenido(); 
  }
}
