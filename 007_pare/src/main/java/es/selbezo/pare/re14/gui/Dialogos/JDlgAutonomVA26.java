/*
 * Builds a dialog with a three-column form. For a first and a second habitual dwelling, the user
 * enters the amount paid in 2014 for conservation or improvement works, the ownership percentages
 * of the taxpayer, the spouse and other people, and the NIF of whoever did the works. The
 * constructor lays out the grid, installs the focus manager, then applies the suffix, size, help
 * topics and title. traducirEspecial relabels two panes from the resource bundle only when the
 * suffix is VA26 and the engine entries INDV and CASADO are both true. Loading, error and content
 * checks go to one component list, and cargar also runs an engine function after loading.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATLogger;

/**
 * Extends the project dialog base class and implements both the container and the launchable
 * contracts; of the overriding methods below, several only forward to mlComponentes and several
 * have empty bodies.
 */
public final class JDlgAutonomVA26 extends es.selbezo.pare.componentes.JDialogo implements es.selbezo.pare.componentes.AEATcontenedores,
    es.selbezo.pare.componentes.Lanzable {

  /**
   * serialVersionUID
   */
  private static final long serialVersionUID = 1L;
  /**
   * Component list behind cargar, raiz, getError and tieneContenido; as a field initializer it is
   * created before the constructor body runs, so it already exists when initComponents starts.
   */
  private es.selbezo.pare.componentes.AEATlistaComponentes mlComponentes = new es.selbezo.pare.componentes.AEATListaConMotor();

  /**
   * Amount field for the first dwelling (column 1, row 1); jTFIMP2 is its second-dwelling
   * counterpart in column 2.
   */
  private javax.swing.JTextField jTFIMP1;
  /**
   * Header "1ª vivienda habitual" centred above column 1 in row 0.
   */
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;
  /**
   * Header "2ª vivienda habitual" centred above column 2 in row 0.
   */
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6;
  /**
   * Contractor NIF fields of row 5, one per dwelling column; these two and jTFIMP1 are the fields
   * that get a help topic in the constructor.
   */
  private javax.swing.JTextField jTFNIFOM1;
  private javax.swing.JTextField jTFNIFOM2;
  /**
   * Row labels in column 0 are textpane0 (row 1), textpane7 (row 2), textpane2 (row 3), textpane3
   * (row 4) and textpane1 (row 5).
   */
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane0;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane7;
  /**
   * Label of the spouse-percentage row; traducirEspecial may replace its text with a resource
   * string followed by " (*)".
   */
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;
  private javax.swing.JTextField jTFIMP2;
  /**
   * First-dwelling percentage fields: taxpayer in row 2, spouse in row 3, other people in row 4;
   * the POR2 fields mirror them in column 2.
   */
  private javax.swing.JTextField jTFPOR1TIT;
  private javax.swing.JTextField jTFPOR1CONY;
  private javax.swing.JTextField jTFPOR1OT;
  /**
   * Starts with empty text, and only traducirEspecial gives it any, so the full-width row 6 shows
   * nothing unless that method's condition holds.
   */
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane8;
  /**
   * Fixed note on row 7, the last row, spanning all three columns.
   */
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane9;
  private javax.swing.JTextField jTFPOR2TIT;
  private javax.swing.JTextField jTFPOR2CONY;
  private javax.swing.JTextField jTFPOR2OT;

  /**
   * Creates new form JDlgAutonomVA26
   */
  public JDlgAutonomVA26() {

    // Must run first: jTFIMP1, jTFNIFOM1, jTFNIFOM2 and the content-pane layout are only assigned
    // inside initComponents, and the steps below use them.
    initComponents();

    // Runs after initComponents so the components are already in the dialog when it is handed to
    // the focus manager.
    establecerFocos();
    // Every step in this block is best effort: the first exception skips all the rest, so for
    // example a failure in annadirSufijo leaves the dialog without its size, help topics and
    // title.
    try {
      // Applies the suffix returned by getsSufijo to the content pane; traducirEspecial later
      // compares that same suffix with VA26.
      es.selbezo.pare.componentes.AEATHerramientas.annadirSufijo((javax.swing.JPanel) this.getContentPane(), this
          .getsSufijo());
      // Fixed 783 by 420 pixel size instead of pack; with every GridBag weight at zero, the grid
      // keeps its preferred size and GridBagLayout centres it inside this area.
      this.setSize(783, 420);

      // Attaches a help topic to the first-dwelling amount field through the HELPTOPIC client
      // property.
      jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

      // The percentage fields and the second-dwelling amount field get no help topic here.
      jTFNIFOM1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFNIFOM2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

      this.setTitle("Obras de conservación y mejora en la vivienda habitual");
    } catch (Exception e) {
      // Logs only this fixed message, not the exception. The constructor then returns normally, so
      // the dialog stays usable with whatever steps had completed.
      AEATLogger.getLogger().info(
          "----------Error controlado si estamos utilizando HerramientasXML:-------");
    }
  }

  /**
   * Adjusts two labels according to the suffix and two engine entries. Both flags start false, so
   * if the engine throws before they are read, nothing is relabelled and the labels keep the texts
   * from initComponents.
   */
  @Override
  public void traducirEspecial() {
    boolean esCasadoB = false;
    boolean esindv = false;
    try {
      // CASADO must be exactly the string true, because equals is case-sensitive; TRUE or True
      // leave esCasadoB false.
      esCasadoB = es.selbezo.pare.aplicacion.Aplicacion.getMotor().obtenerPartidaString("CASADO").equals(
          "true");
      // INDV goes through Boolean.parseBoolean, which ignores case and yields false for null or
      // any other text, so TRUE counts here although it would not count for CASADO.
      esindv = Boolean.parseBoolean(es.selbezo.pare.aplicacion.Aplicacion.getMotor()
          .obtenerPartidaString("INDV"));
    } catch (es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor motor) {
      // The engine failure is printed and swallowed. If only the INDV read fails, esCasadoB keeps
      // the value already read but esindv stays false, so the condition below is still false.
      motor.printStackTrace();
    }

    // All three must hold. Example: suffix va26 (case ignored), INDV TRUE and CASADO true relabel
    // both panes, while CASADO True, or any suffix other than VA26, leaves them untouched.
    if (this.getsSufijo().equalsIgnoreCase("VA26") && esindv && esCasadoB) {
      // The resource text replaces the default spouse-percentage label and has the marker " (*)"
      // appended.
      this.jTPtextpane2.setText(es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString(
          "JDlgAutonomVA26.textpane2.texto")
          + " (*)");
      // Fills the otherwise empty row 6 pane; no code here clears it again, so once set the text
      // stays for the life of the dialog.
      this.jTPtextpane8.setText(es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString(
          "JDlgAutonomVA26.textpane8.texto"));
    }
  }

  /**
   * Builds the whole form on a GridBagLayout of columns 0 to 2 and rows 0 to 7. Each component is
   * created, configured and added with a fresh GridBagConstraints, so no setting carries over from
   * one component to the next.
   */
  private void initComponents() {

    // The dialog name and the content-pane client properties below are plain key/value pairs
    // stored on the components; their meaning lies with the code that reads them, not with this
    // class.
    this.setName("@JDlgAutonomVA26");
    ((javax.swing.JPanel) this.getContentPane()).putClientProperty("tamx", "3");
    ((javax.swing.JPanel) this.getContentPane()).putClientProperty("tamy", "7");
    ((javax.swing.JPanel) this.getContentPane()).putClientProperty("gestorlistener", "false");
    ((javax.swing.JPanel) this.getContentPane()).putClientProperty("listalistener", "true");
    ((javax.swing.JPanel) this.getContentPane()).putClientProperty("titulopagina", "false");
    ((javax.swing.JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
    ((javax.swing.JPanel) this.getContentPane()).putClientProperty("indText", "11");
    // The layout must be in place before the adds below, because each add passes
    // GridBagConstraints that only a GridBagLayout reads.
    this.getContentPane().setLayout(new java.awt.GridBagLayout());
    // Reassigned to a new object before every add; GridBagLayout keeps its own copy of the
    // constraints passed with each component.
    java.awt.GridBagConstraints gridBagConstraints;

    jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
    // The third formatting flag is true on the five row labels and false on the two column
    // headers, the row 6 pane and the note.
    jTPtextpane0.setFormato(0, false, true, false, false);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("Cantidades satisfechas por el contribuyente en 2014 por las obras de\n"
        + "conservación o mejora en la vivienda habitual que den derecho a la deducción");
    // Read-only and not focusable, so the label never takes keyboard focus and keyboard input goes
    // to the text fields.
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    // Not opaque, so the dialog background shows through and the pane looks like a plain label.
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    // The 20-pixel internal padding widens this cell, and because a GridBag column is as wide as
    // its widest cell, it widens all of column 0.
    gridBagConstraints.ipadx = 20;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.weighty = 0.0D;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.getContentPane().add(jTPtextpane0, gridBagConstraints);

    jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane1.setFormato(0, false, true, false, false);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("NIF de la persona o entidad que realiza las obras");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    // Horizontal fill stretches the label to the full width of column 0, which its widest cell
    // decides.
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    // Created second but placed on row 5: position comes only from gridx and gridy, never from
    // creation or add order.
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.weighty = 0.0D;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.getContentPane().add(jTPtextpane1, gridBagConstraints);

    // Column 1, row 1; like every one of the ten text fields, it starts empty with a width of 12
    // columns.
    jTFIMP1 = new javax.swing.JTextField("");
    // getName on this field returns IMP1, not the variable name; each field's component name is
    // its variable name without the jTF prefix.
    jTFIMP1.setName("IMP1");
    jTFIMP1.setColumns(12);
    // Tooltip, accessible name and accessible description repeat the row's label, with a dwelling
    // prefix on the amount and NIF fields, so the field can be identified without reading column
    // 0.
    jTFIMP1
        .setToolTipText("1ª vivienda: Cantidades satisfechas por el contribuyente en 2014 por las obras de conservación o mejora en la vivienda habitual que den derecho a la deducción");
    jTFIMP1
        .getAccessibleContext()
        .setAccessibleName(
            "1ª vivienda: Cantidades satisfechas por el contribuyente en 2014 por las obras de conservación o mejora en la vivienda habitual que den derecho a la deducción");
    jTFIMP1
        .getAccessibleContext()
        .setAccessibleDescription(
            "1ª vivienda: Cantidades satisfechas por el contribuyente"
                + "en 2014 por las obras de conservación o mejora en la vivienda habitual que den derecho a la deducción");

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.weighty = 0.0D;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    // A 10-pixel top inset moves the field down within row 1, whose column 0 label holds two
    // lines.
    gridBagConstraints.insets.top = 10;
    this.getContentPane().add(jTFIMP1, gridBagConstraints);

    jTFPOR1TIT = new javax.swing.JTextField("");
    jTFPOR1TIT.setName("POR1TIT");
    jTFPOR1TIT.setColumns(12);
    jTFPOR1TIT.setToolTipText("Porcentaje del contribuyente en la titularidad en la vivienda");
    jTFPOR1TIT.getAccessibleContext().setAccessibleName(
        "Porcentaje del contribuyente en la titularidad en la vivienda");
    jTFPOR1TIT.getAccessibleContext().setAccessibleDescription(
        "Porcentaje del contribuyente en la titularidad en la vivienda");

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.weighty = 0.0D;
    // The bottom inset of 5 matches the one on the row 2 label, so label and field get the same
    // extra space in that row.
    gridBagConstraints.insets.bottom = 5;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.getContentPane().add(jTFPOR1TIT, gridBagConstraints);

    jTFPOR1CONY = new javax.swing.JTextField("");
    jTFPOR1CONY.setName("POR1CONY");
    jTFPOR1CONY.setColumns(12);
    jTFPOR1CONY
        .setToolTipText("Porcentaje del otro cónyuge en la titularidad de la vivienda, siempre que sea su vivienda habitual");
    jTFPOR1CONY
        .getAccessibleContext()
        .setAccessibleName(
            "Porcentaje del otro cónyuge en la titularidad de la vivienda, siempre que sea su vivienda habitual");
    jTFPOR1CONY
        .getAccessibleContext()
        .setAccessibleDescription(
            "Porcentaje del otro cónyuge en la titularidad de la vivienda, siempre que sea su vivienda habitual");

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.weighty = 0.0D;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    // A 15-pixel top inset pushes the spouse-percentage field down within row 3, whose label wraps
    // onto two lines through its embedded newline.
    gridBagConstraints.insets.top = 15;
    this.getContentPane().add(jTFPOR1CONY, gridBagConstraints);

    jTFPOR1OT = new javax.swing.JTextField("");
    jTFPOR1OT.setName("POR1OT");
    jTFPOR1OT.setColumns(12);
    jTFPOR1OT
        .setToolTipText("Si hay otras personas, distintas del declarante y del cónyuge, que tienen derecho a aplicar la deducción por la misma vivienda habitual, indique el porcentaje de titularidad que tienen en ella (vea la AYUDA)");
    jTFPOR1OT
        .getAccessibleContext()
        .setAccessibleName(
            "Si hay otras personas, distintas del declarante y del cónyuge, que tienen derecho a aplicar la deducción por la misma vivienda habitual, indique el porcentaje de titularidad que tienen en ella (vea la AYUDA)");
    jTFPOR1OT
        .getAccessibleContext()
        .setAccessibleDescription(
            "Si hay otras personas, distintas del declarante y del cónyuge, que tienen "
                + "derecho a aplicar la deducción por la misma vivienda habitual, indique el "
                + "porcentaje de titularidad que tienen en ella (vea la AYUDA)");

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.weighty = 0.0D;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    // A 25-pixel top inset pushes the field further down within row 4, whose label holds three
    // lines.
    gridBagConstraints.insets.top = 25;
    this.getContentPane().add(jTFPOR1OT, gridBagConstraints);

    // Contractor NIF for the first dwelling, column 1 of row 5, across from the label textpane1.
    jTFNIFOM1 = new javax.swing.JTextField("");
    jTFNIFOM1.setName("NIFOM1");
    jTFNIFOM1.setColumns(12);
    jTFNIFOM1.setToolTipText("1ª vivienda: NIF de la persona o entidad que realiza las obras");
    jTFNIFOM1.getAccessibleContext().setAccessibleName(
        "1ª vivienda: NIF de la persona o entidad que realiza las obras");
    jTFNIFOM1.getAccessibleContext().setAccessibleDescription(
        "1ª vivienda: NIF de la persona o entidad que realiza las obras");

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.weighty = 0.0D;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.getContentPane().add(jTFNIFOM1, gridBagConstraints);

    jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
    // Column header for the first dwelling; CENTER anchoring places it in the middle of column 1
    // rather than at the left edge like the fields below it.
    jTPtextpane5.setFormato(0, false, false, false, false);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("1ª vivienda habitual");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.weighty = 0.0D;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.getContentPane().add(jTPtextpane5, gridBagConstraints);

    jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane6.setFormato(0, false, false, false, false);
    jTPtextpane6.setName("textpane6");
    jTPtextpane6.setText("2ª vivienda habitual");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    // Column 2 holds every second-dwelling component, using the same rows 0 to 5 as column 1.
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.weighty = 0.0D;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.getContentPane().add(jTPtextpane6, gridBagConstraints);

    jTPtextpane7 = new es.selbezo.pare.componentes.JTextPaneRaya();
    // Row 2 label for the taxpayer's ownership percentage; created after the headers, yet it sits
    // in column 0 of row 2.
    jTPtextpane7.setFormato(0, false, true, false, false);
    jTPtextpane7.setName("textpane7");
    jTPtextpane7.setText("Porcentaje del contribuyente en la titularidad en la vivienda");
    jTPtextpane7.setEditable(false);
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.weighty = 0.0D;
    gridBagConstraints.insets.bottom = 5;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.getContentPane().add(jTPtextpane7, gridBagConstraints);

    // Amount field for the second dwelling, in column 2 of row 1 with the same 10-pixel top inset
    // as jTFIMP1.
    jTFIMP2 = new javax.swing.JTextField("");
    jTFIMP2.setName("IMP2");
    jTFIMP2.setColumns(12);
    jTFIMP2
        .setToolTipText("2ª vivienda: Cantidades satisfechas por el contribuyente en 2014 por las obras de conservación o mejora en la vivienda habitual que den derecho a la deducción");
    jTFIMP2
        .getAccessibleContext()
        .setAccessibleName(
            "2ª vivienda: Cantidades satisfechas por el contribuyente en 2014 por las obras de conservación o mejora en la vivienda habitual que den derecho a la deducción");
    jTFIMP2
        .getAccessibleContext()
        .setAccessibleDescription(
            "2ª vivienda: Cantidades satisfechas por el contribuyente en 2014 por las obras de conservación o mejora en la vivienda habitual que den derecho a la deducción");

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.weighty = 0.0D;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;
    this.getContentPane().add(jTFIMP2, gridBagConstraints);

    // The second-dwelling percentage fields repeat the insets of column 1 exactly, so both columns
    // line up row by row.
    jTFPOR2TIT = new javax.swing.JTextField("");
    jTFPOR2TIT.setName("POR2TIT");
    jTFPOR2TIT.setColumns(12);
    jTFPOR2TIT.setToolTipText("Porcentaje del contribuyente en la titularidad en la vivienda");
    jTFPOR2TIT.getAccessibleContext().setAccessibleName(
        "Porcentaje del contribuyente en la titularidad en la vivienda");
    jTFPOR2TIT.getAccessibleContext().setAccessibleDescription(
        "Porcentaje del contribuyente en la titularidad en la vivienda");

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.weighty = 0.0D;
    gridBagConstraints.insets.bottom = 5;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.getContentPane().add(jTFPOR2TIT, gridBagConstraints);

    jTFPOR2CONY = new javax.swing.JTextField("");
    jTFPOR2CONY.setName("POR2CONY");
    jTFPOR2CONY.setColumns(12);
    jTFPOR2CONY
        .setToolTipText("Porcentaje del otro cónyuge en la titularidad de la vivienda, siempre que sea su vivienda habitual");
    jTFPOR2CONY
        .getAccessibleContext()
        .setAccessibleName(
            "Porcentaje del otro cónyuge en la titularidad de la vivienda, siempre que sea su vivienda habitual");
    jTFPOR2CONY
        .getAccessibleContext()
        .setAccessibleDescription(
            "Porcentaje del otro cónyuge en la titularidad de la vivienda, siempre que sea su vivienda habitual");

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.weighty = 0.0D;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 15;
    this.getContentPane().add(jTFPOR2CONY, gridBagConstraints);

    jTFPOR2OT = new javax.swing.JTextField("");
    jTFPOR2OT.setName("POR2OT");
    jTFPOR2OT.setColumns(12);
    jTFPOR2OT
        .setToolTipText("Si hay otras personas, distintas del declarante y del cónyuge, que tienen derecho a aplicar la deducción por la misma vivienda habitual, indique el porcentaje de titularidad que tienen en ella (vea la AYUDA)");
    jTFPOR2OT
        .getAccessibleContext()
        .setAccessibleName(
            "Si hay otras personas, distintas del declarante y del cónyuge, que tienen derecho a aplicar la deducción por la misma vivienda habitual, indique el porcentaje de titularidad que tienen en ella (vea la AYUDA)");
    jTFPOR2OT
        .getAccessibleContext()
        .setAccessibleDescription(
            "Si hay otras personas, distintas del declarante y del cónyuge, que tienen "
                + "derecho a aplicar la deducción por la misma vivienda habitual, indique el "
                + "porcentaje de titularidad que tienen en ella (vea la AYUDA)");

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.weighty = 0.0D;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 25;
    this.getContentPane().add(jTFPOR2OT, gridBagConstraints);

    // Second-dwelling counterpart of jTFNIFOM1, in column 2 of row 5.
    jTFNIFOM2 = new javax.swing.JTextField("");
    jTFNIFOM2.setName("NIFOM2");
    jTFNIFOM2.setColumns(12);
    jTFNIFOM2.setToolTipText("2ª vivienda: NIF de la persona o entidad que realiza las obras");
    jTFNIFOM2.getAccessibleContext().setAccessibleName(
        "2ª vivienda: NIF de la persona o entidad que realiza las obras");
    jTFNIFOM2.getAccessibleContext().setAccessibleDescription(
        "2ª vivienda: NIF de la persona o entidad que realiza las obras");

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.weighty = 0.0D;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.getContentPane().add(jTFNIFOM2, gridBagConstraints);

    jTPtextpane8 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane8.setFormato(0, false, false, false, false);
    jTPtextpane8.setName("textpane8");
    jTPtextpane8.setText("");
    jTPtextpane8.setEditable(false);
    jTPtextpane8.setFocusCycleRoot(false);
    jTPtextpane8.setFocusable(false);
    jTPtextpane8.setRequestFocusEnabled(false);
    jTPtextpane8.setOpaque(false);
    jTPtextpane8.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    // Spans all three columns of row 6, so any resource text set later gets the full width of the
    // dialog.
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.weighty = 0.0D;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;
    this.getContentPane().add(jTPtextpane8, gridBagConstraints);

    jTPtextpane9 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane9.setFormato(0, false, false, false, false);
    jTPtextpane9.setName("textpane9");
    // The line breaks and the six leading spaces on each later line are part of the string, so the
    // shape of the note comes from this text, not from wrapping.
    jTPtextpane9.setText("NOTA: Para tener derecho a la deducción, los pagos han de efectuarse mediante tarjeta de crédito o débito,\n"
        + "      transferencia bancaria, cheque nominativo o ingreso en cuentas en entidades de crédito.\n"
        + "      La deducción no es aplicable sobre la parte de la inversión financiada con subvenciones públicas, ni por las\n"
        + "      obras realizadas en plazas de garaje, jardines, parques, piscinas e instalaciones deportivas y otros elementos\n"
        + "      análogos o que den derecho a la deducción autonómica por inversiones para el aprovechamiento de fuentes\n"
        + "      de energía renovables en la vivienda habitual.");
    jTPtextpane9.setEditable(false);
    jTPtextpane9.setFocusCycleRoot(false);
    jTPtextpane9.setFocusable(false);
    jTPtextpane9.setRequestFocusEnabled(false);
    jTPtextpane9.setOpaque(false);
    jTPtextpane9.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.weighty = 0.0D;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;
    this.getContentPane().add(jTPtextpane9, gridBagConstraints);

    // Default spouse-percentage label; this text remains unless the VA26, INDV and CASADO
    // condition in traducirEspecial holds.
    jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane2.setFormato(0, false, true, false, false);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2
        .setText("Porcentaje del otro cónyuge en la titularidad de la vivienda, siempre que \n"
            + "sea su vivienda habitual");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.weighty = 0.0D;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.getContentPane().add(jTPtextpane2, gridBagConstraints);

    jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane3.setFormato(0, false, true, false, false);
    jTPtextpane3.setName("textpane3");
    // Three-line label for the other-owners row; its height is why the row 4 fields carry the
    // largest top inset.
    jTPtextpane3
        .setText("Si hay otras personas, distintas del declarante y del cónyuge, que tienen\n"
            + "derecho a aplicar la deducción por la misma vivienda habitual, indique el\n"
            + "porcentaje de titularidad que tienen en ella (vea la AYUDA)");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.weighty = 0.0D;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.getContentPane().add(jTPtextpane3, gridBagConstraints);

  }

  /**
   * Loads the component list first, so its values are in place before the engine function runs,
   * and returns the list's result, not any outcome of the engine call.
   */
  @Override
  public final boolean cargar() throws Exception {
    /* Ejecutamos funciones necesarias para habilitaciones */
    boolean resultado = true;
    resultado = this.mlComponentes.cargar();
    this.tieneContenido();

    // Asks the engine to run calculoRenta with the arguments Habilitaciones and
    // habilitaObrasAutonom26. Any exception it throws leaves cargar, so the caller gets no result
    // even though the list has already loaded.
    es.selbezo.pare.aplicacion.Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
        new Object[] { "Habilitaciones", "habilitaObrasAutonom26" });
    return resultado;
  }

  /**
   * Makes the dialog its own focus cycle root, so Tab and Shift+Tab stay inside it, then installs
   * the focus manager as the traversal policy and passes it the dialog.
   */
  private void establecerFocos() {
    es.selbezo.pare.componentes.AEATGestionFoco gesfoco = new es.selbezo.pare.componentes.AEATGestionFoco();
    // procesar foco
    this.setFocusCycleRoot(true);
    this.setFocusTraversalPolicy(gesfoco);
    gesfoco.rellenaFocos(this);
    // fin procesar foco
  }

  /**
   * Left empty, so no component is focused explicitly when the dialog opens; initial focus follows
   * whatever the installed policy picks.
   */
  @Override
  public final void setInitialFocus() {

  }

  /**
   * Returns the component list's root value unchanged.
   */
  public final String raiz() {
    return this.mlComponentes.raiz();
  }

  /**
   * The error state comes entirely from the component list; the dialog adds no checks of its own.
   */
  @Override
  public boolean getError() {
    return this.mlComponentes.getError();
  }

  /**
   * Content check forwarded to the component list.
   */
  @Override
  public boolean tieneContenido() {
    return this.mlComponentes.tieneContenido();
  }

  /**
   * Accept performs no validation and does not close the dialog.
   */
  public void jBAceptarbotones4ActionPerformed() throws Exception {

  }

  /**
   * Restores first and disposes afterwards; if restaurarValoresIniciales throws ExceptionMotor,
   * dispose is skipped, the dialog stays open and the exception reaches the caller.
   */
  public void jBCancelarbotones4ActionPerformed() throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
    // Restauramos los valores iniciales de las casillas afectadas
    this.restaurarValoresIniciales();
    this.dispose();
  }

  /**
   * Empty, like accionConsulta, so the calculator action has no effect on this dialog.
   */
  @Override
  public void accionCalculadora() {

  }

  /**
   * Same restore as the cancel button but without dispose, so closing the dialog is left to the
   * caller.
   */
  @Override
  public void accionCancelar() throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
    // Restauramos los valores iniciales de las casillas afectadas
    this.restaurarValoresIniciales();
  }

  @Override
  public void accionConsulta() {

  }

  /**
   * Always returns null, so the dialog hands no value back to whoever launched it.
   */
  @Override
  public String devolucion() {

    return null;
  }

  /**
   * Ignores every parameter, so values passed in through this method do not change the dialog.
   */
  @Override
  public void setParametro(String param, Object o) {

  }

}
