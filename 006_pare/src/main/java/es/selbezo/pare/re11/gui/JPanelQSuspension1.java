/*
 * Builds a Swing form panel: a titled border around a three-column GridBagLayout with an
 * explanatory paragraph on top and two rows, each pairing a caption, a boxed number label and a
 * text field. The constructor runs initComponents, then fixes the size, then runs establecerAyuda,
 * which gives both text fields a help topic and passes the panel to the help setup. traducirPanel
 * repeats only that help step. Loading, error and content queries are delegated to the
 * mlComponentes list, while the focus, restore and release hooks are left empty.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Container panel for the AEATcontenedores contract; every widget field below stays null until
 * initComponents has run, which the constructor does first.
 */
public final class JPanelQSuspension1
    extends JPanel
    implements AEATcontenedores {
  // Identificador de la clase
  private static final long serialVersionUID = 5730649215575040161L;
  // Lista de componentes para implementar los listeners:
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  /**
   * Read-only explanatory paragraph spanning all three columns of row 0.
   */
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane0;
  /**
   * Read-only caption for the first amount row, in column 0 of row 1.
   */
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
  private javax.swing.JLabel jLBlabel0;
  /**
   * Input field in column 2 of row 1, next to the boxed label 768.
   */
  private javax.swing.JTextField jTFTCPP110;
  private javax.swing.JLabel jLBlabel1;
  /**
   * Input field in column 2 of row 2, next to the boxed label 770.
   */
  private javax.swing.JTextField jTFTCPP112;
  /**
   * Caption of row 2, built from two separately formatted text segments.
   */
  private es.selbezo.pare.componentes.AEATJTextPane jTPtextpane5;

  /**
   * <p>
   * Constructor.
   * </p>
   */
  public JPanelQSuspension1() {

    // Must run before establecerAyuda, because the help step calls putClientProperty on jTFTCPP110
    // and jTFTCPP112; if they were still null, the resulting NullPointerException would only be
    // logged by its catch block.
    initComponents();

    setSize(783, 420);

    establecerAyuda();
  }

  /**
   * Only the help topics are looked up again from Aplicacion's help resource; the texts, tooltips
   * and border title fixed in initComponents are not changed.
   */
  public void traducirPanel() {
    establecerAyuda();
  }

  public void establecerAyuda() {
    // Any exception from the resource lookups or from initHelp ends up in the catch below, so the
    // panel is still usable, just without help.
    try {
      // Inicializar la ayuda on-line:

      jTFTCPP110.putClientProperty(
          "HELPTOPIC",
          Aplicacion.getmResourceAyuda()
                    .getString(
                        "declaracionesdelirpfacogidasalprocedimientodesuspensindelingreso")
      );
      // Both fields share the same help topic key, so help opens the same topic from either one.
      jTFTCPP112.putClientProperty(
          "HELPTOPIC",
          Aplicacion.getmResourceAyuda()
                    .getString(
                        "declaracionesdelirpfacogidasalprocedimientodesuspensindelingreso")
      );
      // Given the whole panel only after both HELPTOPIC properties are set.
      AEATHerramientas.initHelp(this);
    }
    catch (Exception e) {
      AEATLogger.getLogger().fatal(
          "Error en el constructor JPanelQSuspension.");
    }
  }

  /**
   * Lays out a grid with rows 0 to 2; column 0 holds the texts, column 1 the boxed numbers and
   * column 2 the fields, and every component gets a freshly created GridBagConstraints.
   */
  public void initComponents() {

    // Panel name and layout hints stored as string client properties; tamx and tamy both hold "3",
    // the same as the three columns and three rows placed below.
    this.setName("@JPanelQSuspension1");
    this.putClientProperty("tamx", "3");
    this.putClientProperty("tamy", "3");
    this.putClientProperty("gestorlistener", "false");
    this.putClientProperty("listalistener", "true");
    this.putClientProperty("titulopagina", "false");
    this.putClientProperty("indLabel", "2");
    this.putClientProperty("indText", "6");

    // The border starts with an empty title and is titled right after with a fixed literal, which
    // traducirPanel does not refresh.
    TitledBorder titledBorder1 = new TitledBorder("");
    this.setBorder(titledBorder1);
    titledBorder1.setTitle(
        "Si el resultado de esta declaración es positivo (a ingresar)");

    this.setLayout(new GridBagLayout());

    GridBagConstraints constraints;
    // Each component block below creates a new GridBagConstraints and sets every field explicitly,
    // so no setting carries over from the previous component.
    constraints = new GridBagConstraints();

    jTPtextpane0 = new JTextPaneRaya();
    jTPtextpane0.setFormato(0, false, false);

    jTPtextpane0.setName("textpane0");
    jTPtextpane0
                .setText(
                      "Cumplimentarán estas casillas los contribuyentes casados y no separados legalmente que tributen individualmente y que, al amparo de lo previsto en el artículo 97.6 \n"
                          + "de la Ley del Impuesto, deseen solicitar la suspensión del ingreso de la cantidad resultante de su declaración en el importe que se indica en la casilla 768, por cumplir \n"
                          + "las condiciones establecidas en dicho artículo y, en particular, por haber renunciado su cónyuge al cobro efectivo de la devolución resultante de su declaración \n"
                          + "en un importe igual al del ingreso cuya suspensión se solicita.");

    // Display only: not editable, never takes focus and transparent so the panel background shows
    // through.
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);

    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.NONE;
    constraints.gridheight = 1;
    // gridwidth 3 makes the paragraph cover the caption, label and field columns, and the bottom
    // inset of 20 pixels below separates it from the amount rows.
    constraints.gridwidth = 3;
    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0.0;
    constraints.weighty = 0.0;
    constraints.insets.bottom = 20;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;

    this.add(jTPtextpane0, constraints);

    constraints = new GridBagConstraints();

    jTPtextpane1 = new JTextPaneRaya();
    jTPtextpane1.setFormato(0, false, true);

    jTPtextpane1.setName("textpane1");
    jTPtextpane1
                .setText("Importe del resultado a ingresar de su declaración (casilla [760]) cuya suspensión se solicita");

    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);

    constraints.anchor = GridBagConstraints.CENTER;
    // HORIZONTAL fill lets the caption stretch to the width of column 0.
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 1;
    // ipadx 100 adds 100 pixels to the caption's minimum width, which also widens column 0.
    constraints.ipadx = 100;
    constraints.ipady = 0;
    constraints.weightx = 0.0;
    constraints.weighty = 0.0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;

    this.add(jTPtextpane1, constraints);

    constraints = new GridBagConstraints();

    // The label text is the box number shown beside the field; the black LineBorder set below
    // draws the box.
    jLBlabel0 = new javax.swing.JLabel("768");
    jLBlabel0.setName("label0");
    jLBlabel0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel0.setFocusCycleRoot(false);
    jLBlabel0.setFocusable(false);
    jLBlabel0.setRequestFocusEnabled(false);
    jLBlabel0.setVerifyInputWhenFocusTarget(false);

    // EAST anchor keeps the number box against the field to its right.
    constraints.anchor = GridBagConstraints.EAST;
    constraints.fill = GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 1;
    constraints.gridy = 1;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0.0;
    constraints.weighty = 0.0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    jLBlabel0.setBorder(new javax.swing.border.LineBorder(
        java.awt.Color.black));
    this.add(jLBlabel0, constraints);

    constraints = new GridBagConstraints();

    // Starts with a long run of spaces, while jTFTCPP112 starts empty; setColumns(12) sets the
    // preferred width from the column count, so that content does not widen the field.
    jTFTCPP110 = new javax.swing.JTextField(
                "                                                                                                                                                                                                           ");
    jTFTCPP110.setName("TCPP110");
    jTFTCPP110.setColumns(12);
    // Tooltip, accessible name and accessible description repeat one sentence, so screen readers
    // announce the same text the tooltip shows.
    jTFTCPP110
                .setToolTipText("Importe del resultado a ingresar de su declaración (casilla [760]) cuya suspensión se solicita");
    jTFTCPP110
                .getAccessibleContext()
                .setAccessibleName(
                                    "Importe del resultado a ingresar de su declaración (casilla [760]) cuya suspensión se solicita");
    jTFTCPP110
                .getAccessibleContext()
                .setAccessibleDescription(
                                          "Importe del resultado a ingresar de su declaración (casilla [760]) cuya suspensión se solicita");

    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 2;
    constraints.gridy = 1;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0.0;
    constraints.weighty = 0.0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;

    this.add(jTFTCPP110, constraints);

    constraints = new GridBagConstraints();

    jLBlabel1 = new javax.swing.JLabel("770");
    jLBlabel1.setName("label1");
    jLBlabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel1.setFocusCycleRoot(false);
    jLBlabel1.setFocusable(false);
    jLBlabel1.setRequestFocusEnabled(false);
    jLBlabel1.setVerifyInputWhenFocusTarget(false);

    // Same placement as label 768, one row lower.
    constraints.anchor = GridBagConstraints.EAST;
    constraints.fill = GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 1;
    constraints.gridy = 2;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0.0;
    constraints.weighty = 0.0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    jLBlabel1.setBorder(new javax.swing.border.LineBorder(
        java.awt.Color.black));
    this.add(jLBlabel1, constraints);

    constraints = new GridBagConstraints();

    jTFTCPP112 = new javax.swing.JTextField("");
    jTFTCPP112.setName("TCPP112");
    jTFTCPP112.setColumns(12);
    // Unlike its neighbour's, this tooltip describes the remainder [760] minus [768], kept at zero
    // or above.
    jTFTCPP112
                .setToolTipText("Resto a ingresar del resultado de su declaración: diferencia ([760] - [768]) positiva o igual a cero");
    jTFTCPP112
                .getAccessibleContext()
                .setAccessibleName(
                                    "Resto a ingresar del resultado de su declaración: diferencia ([760] - [768]) positiva o igual a cero");
    jTFTCPP112
                .getAccessibleContext()
                .setAccessibleDescription(
                                          "Resto a ingresar del resultado de su declaración: diferencia ([760] - [768]) positiva o igual a cero");

    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 2;
    constraints.gridy = 2;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0.0;
    constraints.weighty = 0.0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;

    this.add(jTFTCPP112, constraints);

    constraints = new GridBagConstraints();

    // Both segments, indexes 0 and 1, get their own setText and setFormato call.
    jTPtextpane5 = new AEATJTextPane("textpane5", 2);
    jTPtextpane5.setText(0,
                         "Resto a ingresar del resultado de su declaración:");
    jTPtextpane5.setFormato(0, 3, false, false);
    jTPtextpane5
                .setText(
                          1,
                          "diferencia ([760] - [768]) positiva o igual a cero");
    jTPtextpane5.setFormato(1, 0, false, true);

    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);

    // weightx 0.5 is the only non-zero horizontal weight in the panel, so when the panel is wider
    // than needed all extra width goes to column 0.
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 2;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0.5;
    constraints.weighty = 0.0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;

    this.add(jTPtextpane5, constraints);

  }

  /**
   * @see es.selbezo.pare.componentes.AEATcontenedores#cargar()
   */
  @Override
  public boolean cargar() {

    int i = 1;

    // The result of the list's load is what this method returns; tieneContenido is called
    // afterwards and its result is not used here.
    boolean error = mlComponentes.cargar();

    tieneContenido();

    return error;
  }

  /**
   * Does nothing, so no component is asked to take focus when the panel is shown.
   */
  @Override
  public void setInitialFocus() {

  }

  /**
   * @see es.selbezo.pare.componentes.AEATcontenedores#restaurarValoresIniciales()
   */
  @Override
  public void restaurarValoresIniciales() {

  }

  /**
   * Empty body: the panel frees nothing itself.
   */
  @Override
  public void liberaRecursos() {
  }

  /**
   * <p>
   * Devuelve la raiz del identificador del panel.
   * </p>
   * 
   * @return La raíz del componente.
   */
  public String raiz() {

    // The root comes from mlComponentes, not from this panel's name "@JPanelQSuspension1".
    return mlComponentes.raiz();
  }

  /**
   * @return Verdadero si los datos no son válidos.
   */
  @Override
  public boolean getError() {

    // The error state is whatever mlComponentes reports; this panel adds no checks of its own.
    return mlComponentes.getError();
  }

  /**
   * <p>
   * Devuelve true si alguno de los componentes del <font
   * color="0000ff">JPanelQSuspension</font> tiene contenido.
   * </p>
   * 
   * @return Verdadero si almenos alguno de los componentes de esta ventana
   *         tiene contenido.
   */
  @Override
  public boolean tieneContenido() {

    // The answer comes entirely from mlComponentes; the panel does not inspect its fields itself.
    return mlComponentes.tieneContenido();
  }
}
