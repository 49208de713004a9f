/*
 * Builds a fixed two-column, four-row form for general-regime contributions to social welfare
 * schemes. The left column holds bordered labels showing box numbers 480 to 483. The right column
 * holds two plain text fields and two window-launching fields created as AEATLVIrpf. The
 * constructor lays the form out, sizes it and then attaches the same help topic to all four
 * inputs. Loading, error and content queries are passed straight to the component list in
 * mlComponentes, so the panel keeps no values of its own.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

public final class JPanelIRPrevisionSocial_D extends JPanelRenta implements AEATcontenedores {
  private static final long serialVersionUID = 1L;

  /**
   * Component list that cargar, raiz, getError and tieneContenido delegate to. Nothing in this
   * class adds components to it, so what it loads or reports depends on its own implementation.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

  private JLabel jLBlabel0;

  private JLabel jLBlabel1;

  private JLabel jLBlabel2;

  private JLabel jLBlabel3;

  /**
   * Declared as AEATLanzaVentana, but initComponents assigns an AEATLVIrpf built with true, as it
   * also does for lvRGAP0.
   */
  private AEATLanzaVentana lvRGEA0;

  private AEATLanzaVentana lvRGAP0;

  /**
   * Plain Swing field that starts empty and has no document or listener set up in this class.
   */
  private JTextField jTFTIT0;

  private JTextField jTFRSUMAD0;

  /**
   * initComponents must run first because establecerAyuda dereferences the four input fields it
   * creates. If the order were reversed, the resulting NullPointerException would be caught and
   * logged, and the panel would have no help topics.
   */
  public JPanelIRPrevisionSocial_D() {
    initComponents(); // Initiate the components for this panel
    setSize(783, 420);
    establecerAyuda();
  }

  /**
   * Only reapplies the help topics. Label texts, tooltips and accessible names keep the values set
   * in initComponents.
   */
  public void traducirPanel() {
    establecerAyuda();
  }

  /**
   * Looks up a single help key through Aplicacion.getmResourceAyuda on each call, and stores the
   * same topic under the "HELPTOPIC" client property of all four inputs.
   */
  public void establecerAyuda() {
    try {
      jTFTIT0.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString(
          "reduccionesporaportacionesycontribucionesasistemasdeprevisinsocialregimengeneralart51ley"));
      jTFRSUMAD0.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString(
          "reduccionesporaportacionesycontribucionesasistemasdeprevisinsocialregimengeneralart51ley"));
      lvRGEA0.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString(
          "reduccionesporaportacionesycontribucionesasistemasdeprevisinsocialregimengeneralart51ley"));
      lvRGAP0.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString(
          "reduccionesporaportacionesycontribucionesasistemasdeprevisinsocialregimengeneralart51ley"));
      // Runs on the whole panel only after every input carries its topic.
      AEATHerramientas.initHelp(this);
    } catch (Exception e) {
      AEATLogger.getLogger().info("error en la ayuda", e);
    }
  }

  /**
   * Uses a GridBagLayout with a fresh constraints object per component, no weights and no insets,
   * so cells take their preferred sizes. Column 0 is rows 0 to 3 of labels, and column 1 is TIT0,
   * RGEA0, RGAP0 and RSUMAD0 from top to bottom.
   */
  public void initComponents() {
    // Propiedades personalizadas
    this.setName("@JPanelIRPrevisionSocialD");
    // The "2" by "4" values match the two columns and four rows built below.
    this.putClientProperty("tamx", "2");
    this.putClientProperty("tamy", "4");
    // Gestor de eventos
    this.putClientProperty("gestorlistener", "false");
    // Flag para indicar si tiene o no listener
    this.putClientProperty("listalistener", "true");
    this.putClientProperty("titulopagina", "false");
    this.putClientProperty("indLabel", "4");
    this.putClientProperty("indText", "0");
    GridBagConstraints constraints;
    this.setLayout(new GridBagLayout());
    // Label: label0
    constraints = new GridBagConstraints();
    // Box-number text, not translatable. The label is right-anchored so it sits flush against its
    // input in column 1 of the same row.
    jLBlabel0 = new JLabel("480");
    jLBlabel0.setName("label0");
    // Labels are made non-focusable so keyboard focus passes only through the four inputs.
    jLBlabel0.setFocusCycleRoot(false);
    jLBlabel0.setFocusable(false);
    jLBlabel0.setRequestFocusEnabled(false);
    jLBlabel0.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = GridBagConstraints.EAST;
    constraints.fill = GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = (double) 0;
    constraints.weighty = (double) 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    // Every label gets a black line border; the inputs get none here.
    jLBlabel0.setBorder(new LineBorder(Color.black));
    this.add(jLBlabel0, constraints);
    // Label: label1
    constraints = new GridBagConstraints();
    jLBlabel1 = new JLabel("481");
    jLBlabel1.setName("label1");
    jLBlabel1.setFocusCycleRoot(false);
    jLBlabel1.setFocusable(false);
    jLBlabel1.setRequestFocusEnabled(false);
    jLBlabel1.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = GridBagConstraints.EAST;
    constraints.fill = GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 1;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = (double) 0;
    constraints.weighty = (double) 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    jLBlabel1.setBorder(new LineBorder(Color.black));
    this.add(jLBlabel1, constraints);
    // Label: label2
    constraints = new GridBagConstraints();
    jLBlabel2 = new JLabel("482");
    jLBlabel2.setName("label2");
    jLBlabel2.setFocusCycleRoot(false);
    jLBlabel2.setFocusable(false);
    jLBlabel2.setRequestFocusEnabled(false);
    jLBlabel2.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = GridBagConstraints.EAST;
    constraints.fill = GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 2;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = (double) 0;
    constraints.weighty = (double) 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    jLBlabel2.setBorder(new LineBorder(Color.black));
    this.add(jLBlabel2, constraints);
    // Label: label3
    constraints = new GridBagConstraints();
    jLBlabel3 = new JLabel("483");
    jLBlabel3.setName("label3");
    jLBlabel3.setFocusCycleRoot(false);
    jLBlabel3.setFocusable(false);
    jLBlabel3.setRequestFocusEnabled(false);
    jLBlabel3.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = GridBagConstraints.EAST;
    constraints.fill = GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 3;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = (double) 0;
    constraints.weighty = (double) 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    jLBlabel3.setBorder(new LineBorder(Color.black));
    this.add(jLBlabel3, constraints);
    // lvIRPF: RGEA0
    constraints = new GridBagConstraints();
    // Placed at column 1, row 1, beside label 481. Its tooltip, accessible name and accessible
    // description all carry the same text.
    lvRGEA0 = new AEATLVIrpf(true);
    lvRGEA0.setName("RGEA0");
    lvRGEA0.setColumns(12);
    lvRGEA0
        .setToolTipText("Régimen general: excesos pendientes de reducir de aportaciones y contribuciones de 2006 a 2010");
    lvRGEA0.getAccessibleContext().setAccessibleName(
        "Régimen general: excesos pendientes de reducir de aportaciones y contribuciones de 2006 a 2010");
    lvRGEA0.getAccessibleContext()
        .setAccessibleDescription(
            "Régimen general: excesos pendientes de reducir de aportaciones y contribuciones de 2006 a 2010");
    // The two launcher fields are centred in their cells, while the two text fields are
    // left-anchored.
    constraints.anchor = GridBagConstraints.CENTER;
    constraints.fill = GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 1;
    constraints.gridy = 1;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = (double) 0;
    constraints.weighty = (double) 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    this.add(lvRGEA0, constraints);
    // lvIRPF: RGAP0
    constraints = new GridBagConstraints();
    // Placed at column 1, row 2, beside label 482, which together with 481 feeds the sum named in
    // RSUMAD0's tooltip.
    lvRGAP0 = new AEATLVIrpf(true);
    lvRGAP0.setName("RGAP0");
    lvRGAP0.setColumns(12);
    lvRGAP0
        .setToolTipText("Régimen general: aportaciones y contribuciones del ejercicio 2011");
    lvRGAP0.getAccessibleContext().setAccessibleName(
        "Régimen general: aportaciones y contribuciones del ejercicio 2011");
    lvRGAP0.getAccessibleContext()
        .setAccessibleDescription(
            "Régimen general: aportaciones y contribuciones del ejercicio 2011");
    constraints.anchor = GridBagConstraints.CENTER;
    constraints.fill = GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 1;
    constraints.gridy = 2;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = (double) 0;
    constraints.weighty = (double) 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    this.add(lvRGAP0, constraints);
    // JTextField: TIT0
    constraints = new GridBagConstraints();
    // Placed at column 1, row 0, beside label 480.
    jTFTIT0 = new JTextField("");
    jTFTIT0.setName("TIT0");
    jTFTIT0.setColumns(12);
    jTFTIT0.setToolTipText("Régimen general: contribuyente con derecho a reducción");
    jTFTIT0.getAccessibleContext().setAccessibleName(
        "Régimen general: contribuyente con derecho a reducción");
    jTFTIT0.getAccessibleContext().setAccessibleDescription(
        "Régimen general: contribuyente con derecho a reducción");
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 1;
    constraints.gridy = 0;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = (double) 0;
    constraints.weighty = (double) 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    this.add(jTFTIT0, constraints);
    // JTextField: RSUMAD0
    constraints = new GridBagConstraints();
    jTFRSUMAD0 = new JTextField("");
    jTFRSUMAD0.setName("RSUMAD0");
    jTFRSUMAD0.setColumns(12);
    // The tooltip names boxes [481] and [482], the labels on rows 1 and 2. Nothing in this class
    // computes that sum into the field.
    jTFRSUMAD0.setToolTipText("Régimen general: importes con derecho a reducción [481] + [482]. Límite máximo: véase la Ayuda");
    jTFRSUMAD0.getAccessibleContext().setAccessibleName(
        "Régimen general: importes con derecho a reducción [481] + [482]. Límite máximo: véase la Ayuda");
    jTFRSUMAD0.getAccessibleContext().setAccessibleDescription(
        "Régimen general: importes con derecho a reducción [481] + [482]. Límite máximo: véase la Ayuda");
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 1;
    constraints.gridy = 3;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = (double) 0;
    constraints.weighty = (double) 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    this.add(jTFRSUMAD0, constraints);
  }

  /**
   * Paso de valores del modelo a la vista.
   *
   */
  public boolean cargar() {
    int indice = 1;
    // Values move from the model into the view entirely inside the component list, whose result is
    // returned unchanged.
    boolean cargar = mlComponentes.cargar();
    // Called for any side effect of the list. Its boolean is discarded, so it does not affect the
    // return value.
    tieneContenido();
    return cargar;
  }

  public void setInitialFocus() {
  }

  public void restaurarValoresIniciales() {
  }

  public void liberaRecursos() {
  }

  /**
   * Returns whatever root the component list reports, with no change.
   */
  public String raiz() {
    return mlComponentes.raiz();
  }

  public boolean getError() {
    return mlComponentes.getError();
  }

  public boolean tieneContenido() {
    return mlComponentes.tieneContenido();
  }

}
