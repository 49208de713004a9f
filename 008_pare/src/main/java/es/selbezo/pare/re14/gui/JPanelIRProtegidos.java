/*
 * Builds a fixed Swing form page: a title, a bordered box holding two parallel entry columns plus
 * one total field, and a blank anchor row that pins the content to the top. The constructor
 * creates and lays out every widget, hides the child sections, attaches help topics, registers the
 * panel with AEATmotorCtrlDocument and AEATmotorListener, and last of all gives the panel to the
 * component list. After that, cargar, raiz, getError and tieneContenido all delegate to that list.
 * traducirPanel reruns the help setup after a language change. The has-data flag kept by the
 * superclass is refreshed from the list on each load.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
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
 * JPanelIRProtegidos.
 */
public final class JPanelIRProtegidos extends JPanelRenta implements
  AEATcontenedores {

  // -------------------------------------------------------------------------
  // Constantes.
  // -------------------------------------------------------------------------
  /**
   * Declaramos el id para la serialización de la clase.
   */
  private static final long serialVersionUID = -2505156067294377276L;

  // ------------------------------------------------------------------------
  // Objetos, atributos, etc. Beans, etc.
  // ------------------------------------------------------------------------
  private AEATlistaComponentes mlComponentes = new
    AEATListaConMotor();

  // ------------------------------------------------------------------------
  // Objetos, atributos, etc. AWT, JFC.
  // ------------------------------------------------------------------------
  private JTituloPag       jPTituloPag;
  /**
   * Inner panel with a titled border and its own GridBagLayout. Every caption, bordered label and
   * entry field goes into it. The outer panel holds only the title, this box and the anchor label.
   */
  private JPanel           caja;
  /**
   * Blank, non-focusable label placed far below the box. Its vertical weight absorbs leftover
   * height, so the title and box stay at the top of the panel.
   */
  private JLabel           jLBlabelAncla;
  /**
   * Read-only captions in column 0 of the box. jTPtextpane2 to jTPtextpane5 describe rows 0 to 3,
   * and jTPtextpane6 captions the total row 4.
   */
  private JTextPaneRaya    jTPtextpane2;
  private JTextPaneRaya    jTPtextpane3;
  private JTextPaneRaya    jTPtextpane4;
  private JTextPaneRaya    jTPtextpane5;
  private JTextPaneRaya    jTPtextpane6;
  /**
   * Bordered labels in column 6, rows 0 to 3, in front of the first entry column. jLBlabel4
   * instead sits in column 8 of the total row.
   */
  private JLabel           jLBlabel0;
  private JLabel           jLBlabel1;
  private JLabel           jLBlabel2;
  private JLabel           jLBlabel3;
  private JLabel           jLBlabel4;
  /**
   * First entry column, column 7 of the box: these three fields fill rows 1 to 3, and jTFPPTIT0
   * takes row 0.
   */
  private AEATLanzaVentana lvPPRONIF0;
  private AEATLanzaVentana lvPPROE0;
  private AEATLanzaVentana lvPPROA0;
  private JTextField       jTFPPTIT0;
  /**
   * Bordered labels in column 8, rows 0 to 3. Their texts repeat those of jLBlabel0 to jLBlabel3,
   * so the second entry column gets the same row markers as the first.
   */
  private JLabel           jLBlabel5;
  private JLabel           jLBlabel6;
  private JLabel           jLBlabel7;
  private JLabel           jLBlabel8;
  /**
   * Second entry column, column 9 of the box, laid out row for row like the first column;
   * jTFPPTIT1 takes row 0.
   */
  private AEATLanzaVentana lvPPRONIF1;
  private AEATLanzaVentana lvPPROE1;
  private AEATLanzaVentana lvPPROA1;
  private JTextField       jTFPPTIT1;
  /**
   * Single total field in column 9 of row 4, directly below the second entry column.
   */
  private JTextField       jTFPPROTOT;

  // ------------------------------------------------------------------------
  // Constructores.
  // ------------------------------------------------------------------------
  /**
   * Constructor.
   */
  public JPanelIRProtegidos() {

    // Must run first, because every later step in the constructor reads the component fields and
    // they stay null until this call. If establecerAyuda ran before it, it would hit a null field
    // and end in its logged failure, leaving no help topics set.
    initComponents();

    // Fixed size of 783 by 420 pixels for the whole panel.
    setSize(783, 420);

    // se inicializa la visibilidad de los hijos
    for (int i = 1; i <= Constantes.getNumhijosrentas(); i++) {

      // The loop runs i from 1 to getNumhijosrentas() and passes i - 1, so indexes 0 to n - 1 are
      // hidden. For n = 3 that hides indexes 0, 1 and 2; for n = 0 the body never runs and nothing
      // is hidden.
      setEsVisibleHijoR(i - 1, false);

    }

    // Help topics are set here once, and again from traducirPanel on each language change.
    establecerAyuda();

    // Both registrations receive the panel after initComponents, so every field has already been
    // created and added to caja.
    AEATmotorCtrlDocument.annadirDocument(this);

    AEATmotorListener.annadirListeners(this);

    // Handing the panel to the component list is the last constructor step. cargar, raiz, getError
    // and tieneContenido all read from this list, and they work on it only after it has been given
    // this container.
    mlComponentes.contenedor(this);

  }

  // -------------------------------------------------------------------------
  // Sobrecarga de métodos.
  // -------------------------------------------------------------------------
  /**
   * Cambio del idioma.
   */
  @Override
  public void traducirPanel() {

    // Traducir contenidos.
    establecerAyuda();

  }

  /** Método que establece los mensajes de ayuda. */
  public void establecerAyuda() {

    // Every step sits in one try block, so the first exception stops the rest. Components later in
    // the sequence then keep whatever HELPTOPIC they had before, and the failure is only logged.
    try {

      // Each of the nine entry components gets the same help-topic string under the client
      // property key HELPTOPIC. The string is read afresh from the help resource on every call.
      // Captions and bordered labels get no topic.
      jTFPPTIT0.putClientProperty(
        "HELPTOPIC",
        Aplicacion
          .getmResourceAyuda()
          .getString(
            "reduccionesporaportacionesapatrimoniosprotegidosdelaspersonasdiscapacitadasart54ley"));
      lvPPRONIF0.putClientProperty(
        "HELPTOPIC",
        Aplicacion
          .getmResourceAyuda()
          .getString(
            "reduccionesporaportacionesapatrimoniosprotegidosdelaspersonasdiscapacitadasart54ley"));
      lvPPROE0.putClientProperty(
        "HELPTOPIC",
        Aplicacion
          .getmResourceAyuda()
          .getString(
            "reduccionesporaportacionesapatrimoniosprotegidosdelaspersonasdiscapacitadasart54ley"));
      lvPPROA0.putClientProperty(
        "HELPTOPIC",
        Aplicacion
          .getmResourceAyuda()
          .getString(
            "reduccionesporaportacionesapatrimoniosprotegidosdelaspersonasdiscapacitadasart54ley"));

      // The second entry column gets the same key, in the same order as the first: the text field
      // first, then the three AEATLVIrpf fields.
      jTFPPTIT1.putClientProperty(
        "HELPTOPIC",
        Aplicacion
          .getmResourceAyuda()
          .getString(
            "reduccionesporaportacionesapatrimoniosprotegidosdelaspersonasdiscapacitadasart54ley"));
      lvPPRONIF1.putClientProperty(
        "HELPTOPIC",
        Aplicacion
          .getmResourceAyuda()
          .getString(
            "reduccionesporaportacionesapatrimoniosprotegidosdelaspersonasdiscapacitadasart54ley"));
      lvPPROE1.putClientProperty(
        "HELPTOPIC",
        Aplicacion
          .getmResourceAyuda()
          .getString(
            "reduccionesporaportacionesapatrimoniosprotegidosdelaspersonasdiscapacitadasart54ley"));
      lvPPROA1.putClientProperty(
        "HELPTOPIC",
        Aplicacion
          .getmResourceAyuda()
          .getString(
            "reduccionesporaportacionesapatrimoniosprotegidosdelaspersonasdiscapacitadasart54ley"));
      // The total field also gets the shared topic, so all nine entry components point at one help
      // entry.
      jTFPPROTOT.putClientProperty(
        "HELPTOPIC",
        Aplicacion
          .getmResourceAyuda()
          .getString(
            "reduccionesporaportacionesapatrimoniosprotegidosdelaspersonasdiscapacitadasart54ley"));

      // Runs after all nine properties are set, so it sees every HELPTOPIC value. It receives the
      // whole panel rather than single fields.
      AEATHerramientas.initHelp(this);

    } catch (Exception e) {

      // Only a fixed message is logged. The exception is neither passed on nor rethrown, so the
      // caller, either the constructor or traducirPanel, carries on normally.
      AEATLogger.getLogger().fatal("Error en el ayuda JPanelIRProtegidos.");

    }

  }

  /**
   * Crea y coloca los componentes del panel.
   */
  private void initComponents() {

    // ---- this ----
    setName("Reducciones por aportaciones a patrimonios protegidos de"
      + " personas con discapacidad@JPanelIRProtegidos");
    // These client properties hold plain string values, and nothing in this class reads them back.
    putClientProperty("tamx", "10");
    putClientProperty("tamy", "5");
    putClientProperty("gestorlistener", "false");
    putClientProperty("listalistener", "true");
    putClientProperty("titulopagina", "true");
    putClientProperty("indLabel", "9");
    putClientProperty("indText", "7");
    // The outer panel uses three grid rows: the title at gridy 0, the box at gridy 1 and the
    // anchor label at gridy 100.
    setLayout(new GridBagLayout());

    // Each component gets its own new GridBagConstraints, so no setting carries over from one add
    // call to the next.
    GridBagConstraints constraints = new GridBagConstraints();

    // ---- jPTituloPag ----
    jPTituloPag = new JTituloPag("I.",
      "Reducciones de la base imponible",
      "P\u00e1gina 13 (III)");
    jPTituloPag.setName("titulopag");

    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    // REMAINDER width with weightx 1 and horizontal fill lets the title stretch across the whole
    // panel width, less its 25-pixel side insets.
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 1;
    constraints.weighty = 0;
    constraints.insets.bottom = 5;
    constraints.insets.left = 25;
    constraints.insets.right = 25;
    constraints.insets.top = 5;
    add(jPTituloPag, constraints);

    GridBagConstraints constraints1 = new GridBagConstraints();

    // ======== caja ========
    caja = new JPanel();
    caja.setLayout(new GridBagLayout());
    caja.setBorder(new TitledBorder("Reducciones por aportaciones a "
      + "patrimonios protegidos de personas con discapacidad"));
    caja.setName("caja");

    constraints1.anchor = GridBagConstraints.WEST;
    constraints1.fill = GridBagConstraints.HORIZONTAL;
    constraints1.gridx = 0;
    // gridy 1 places the box directly under the title. It uses the same 25-pixel side insets as
    // the title, so their left and right edges line up.
    constraints1.gridy = 1;
    constraints1.weightx = 1;
    constraints1.weighty = 0;
    constraints1.insets.bottom = 0;
    constraints1.insets.left = 25;
    constraints1.insets.right = 25;
    constraints1.insets.top = 0;
    add(caja, constraints1);

    GridBagConstraints constraints2 = new GridBagConstraints();

    // ---- jLBlabelAncla ----
    jLBlabelAncla = new JLabel(" ");
    jLBlabelAncla.setName("labelAncla");
    jLBlabelAncla.setFocusCycleRoot(false);
    jLBlabelAncla.setFocusable(false);
    jLBlabelAncla.setRequestFocusEnabled(false);
    // The anchor label cannot take focus, so keyboard navigation never stops on it.
    jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

    constraints2.anchor = GridBagConstraints.CENTER;
    constraints2.fill = GridBagConstraints.NONE;
    constraints2.gridheight = 1;
    constraints2.gridwidth = GridBagConstraints.REMAINDER;
    constraints2.gridx = 0;
    // gridy 100 puts this label below every other row. The unused rows between 1 and 100 hold no
    // components, and GridBagLayout gives empty rows no height, so they add no space.
    constraints2.gridy = 100;
    constraints2.weightx = 0;
    // weighty 1 is the only nonzero vertical weight on the outer panel, so all spare height goes
    // to this row and the title and box stay packed at the top.
    constraints2.weighty = 1;
    constraints2.insets.bottom = 0;
    constraints2.insets.left = 0;
    constraints2.insets.right = 0;
    constraints2.insets.top = 10;
    add(jLBlabelAncla, constraints2);

    GridBagConstraints constraints3 = new GridBagConstraints();

    // ---- jTPtextpane2 ----
    jTPtextpane2 = new JTextPaneRaya();
    // setFormato receives 0 as its first argument for the four row captions and 3 for the total
    // caption. The four flags are the same in every call.
    jTPtextpane2.setFormato(0, false, true, false,
      false);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Contribuyente que realiza las aportaciones con "
      + "derecho a reducci\u00f3n");
    // Captions are read-only, transparent and non-focusable, so focus traversal skips them and
    // reaches only the entry fields.
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);

    constraints3.anchor = GridBagConstraints.WEST;
    constraints3.fill = GridBagConstraints.HORIZONTAL;
    constraints3.gridheight = 1;
    // gridwidth 6 spans columns 0 to 5, so the caption ends just before the bordered labels in
    // column 6.
    constraints3.gridwidth = 6;
    constraints3.gridx = 0;
    constraints3.gridy = 0;
    constraints3.ipadx = 0;
    constraints3.ipady = 0;
    constraints3.weightx = 0;
    constraints3.weighty = 0;
    constraints3.insets.bottom = 0;
    constraints3.insets.left = 0;
    constraints3.insets.right = 0;
    constraints3.insets.top = 0;
    caja.add(jTPtextpane2, constraints3);

    GridBagConstraints constraints4 = new GridBagConstraints();

    // ---- jTPtextpane3 ----
    jTPtextpane3 = new JTextPaneRaya();
    jTPtextpane3.setFormato(0, false, true, false,
      false);
    jTPtextpane3.setName("textpane3");
    // The embedded newline breaks this caption onto two lines, which makes row 1 taller than the
    // others.
    jTPtextpane3
      .setText("N\u00famero de identificaci\u00f3n fiscal (NIF) de la persona con "
        + "discapacidad titular \n" + "del patrimonio protegido");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);

    constraints4.anchor = GridBagConstraints.WEST;
    constraints4.fill = GridBagConstraints.HORIZONTAL;
    constraints4.gridheight = 1;
    constraints4.gridwidth = 6;
    constraints4.gridx = 0;
    constraints4.gridy = 1;
    // ipadx 10 widens this caption's minimum width by 10 pixels. jTPtextpane5 uses 5, and the
    // other captions use 0.
    constraints4.ipadx = 10;
    constraints4.ipady = 0;
    constraints4.weightx = 0;
    constraints4.weighty = 0;
    constraints4.insets.bottom = 0;
    constraints4.insets.left = 0;
    constraints4.insets.right = 0;
    constraints4.insets.top = 0;
    caja.add(jTPtextpane3, constraints4);

    GridBagConstraints constraints5 = new GridBagConstraints();

    // ---- jTPtextpane4 ----
    jTPtextpane4 = new JTextPaneRaya();
    jTPtextpane4.setFormato(0, false, true, false,
      false);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4
      .setText("Excesos pendientes de reducir procedentes de los ejercicios"
        + " 2010 a 2013");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);

    constraints5.anchor = GridBagConstraints.WEST;
    constraints5.fill = GridBagConstraints.HORIZONTAL;
    constraints5.gridheight = 1;
    constraints5.gridwidth = 6;
    constraints5.gridx = 0;
    constraints5.gridy = 2;
    constraints5.ipadx = 0;
    constraints5.ipady = 0;
    constraints5.weightx = 0;
    constraints5.weighty = 0;
    constraints5.insets.bottom = 0;
    constraints5.insets.left = 0;
    constraints5.insets.right = 0;
    constraints5.insets.top = 0;
    caja.add(jTPtextpane4, constraints5);

    GridBagConstraints constraints6 = new GridBagConstraints();

    // ---- jTPtextpane5 ----
    jTPtextpane5 = new JTextPaneRaya();
    jTPtextpane5.setFormato(0, false, true, false,
      false);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5
      .setText("Aportaciones realizadas en 2014 al patrimonio protegido "
        + "de la persona con discapacidad");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);

    constraints6.anchor = GridBagConstraints.WEST;
    constraints6.fill = GridBagConstraints.HORIZONTAL;
    constraints6.gridheight = 1;
    constraints6.gridwidth = 6;
    constraints6.gridx = 0;
    constraints6.gridy = 3;
    constraints6.ipadx = 5;
    constraints6.ipady = 0;
    constraints6.weightx = 0;
    constraints6.weighty = 0;
    constraints6.insets.bottom = 0;
    constraints6.insets.left = 0;
    constraints6.insets.right = 0;
    constraints6.insets.top = 0;
    caja.add(jTPtextpane5, constraints6);

    GridBagConstraints constraints7 = new GridBagConstraints();

    // ---- jTPtextpane6 ----
    jTPtextpane6 = new JTextPaneRaya();
    jTPtextpane6.setFormato(3, false, true, false,
      false);
    jTPtextpane6.setName("textpane6");
    jTPtextpane6.setText("Total con derecho a reducci\u00f3n");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);

    constraints7.anchor = GridBagConstraints.CENTER;
    constraints7.fill = GridBagConstraints.HORIZONTAL;
    constraints7.gridheight = 1;
    // gridwidth 8 spans columns 0 to 7, across the first label and entry columns. In this row the
    // marker and the total therefore land in columns 8 and 9, under the second entry column.
    constraints7.gridwidth = 8;
    constraints7.gridx = 0;
    constraints7.gridy = 4;
    constraints7.ipadx = 0;
    constraints7.ipady = 0;
    constraints7.weightx = 0;
    constraints7.weighty = 0;
    constraints7.insets.bottom = 0;
    constraints7.insets.left = 0;
    constraints7.insets.right = 0;
    // A top inset of 20 is shared by this caption, jLBlabel4 and the total field, so the whole row
    // sits 20 pixels below row 3.
    constraints7.insets.top = 20;
    caja.add(jTPtextpane6, constraints7);

    GridBagConstraints constraints8 = new GridBagConstraints();

    // ---- jLBlabel0 ----
    jLBlabel0 = new JLabel("466");
    jLBlabel0.setName("label0");
    jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel0.setFocusCycleRoot(false);
    jLBlabel0.setFocusable(false);
    jLBlabel0.setRequestFocusEnabled(false);
    jLBlabel0.setVerifyInputWhenFocusTarget(false);

    // Bordered labels are anchored EAST with no fill, so each keeps its preferred size and sits
    // against the field to its right.
    constraints8.anchor = GridBagConstraints.EAST;
    constraints8.fill = GridBagConstraints.NONE;
    constraints8.gridheight = 1;
    constraints8.gridwidth = 1;
    // Column 6, row 0: marker for the top row of the first entry column. jLBlabel1 to jLBlabel3
    // follow in the same column, rows 1 to 3.
    constraints8.gridx = 6;
    constraints8.gridy = 0;
    constraints8.ipadx = 0;
    constraints8.ipady = 0;
    constraints8.weightx = 0;
    constraints8.weighty = 0;
    constraints8.insets.bottom = 0;
    constraints8.insets.left = 0;
    constraints8.insets.right = 0;
    constraints8.insets.top = 0;
    jLBlabel0.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel0, constraints8);

    GridBagConstraints constraints9 = new GridBagConstraints();

    // ---- jLBlabel1 ----
    jLBlabel1 = new JLabel("467");
    jLBlabel1.setName("label1");
    jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel1.setFocusCycleRoot(false);
    jLBlabel1.setFocusable(false);
    jLBlabel1.setRequestFocusEnabled(false);
    jLBlabel1.setVerifyInputWhenFocusTarget(false);

    constraints9.anchor = GridBagConstraints.EAST;
    constraints9.fill = GridBagConstraints.NONE;
    constraints9.gridheight = 1;
    constraints9.gridwidth = 1;
    constraints9.gridx = 6;
    constraints9.gridy = 1;
    constraints9.ipadx = 0;
    constraints9.ipady = 0;
    constraints9.weightx = 0;
    constraints9.weighty = 0;
    constraints9.insets.bottom = 0;
    constraints9.insets.left = 0;
    constraints9.insets.right = 0;
    constraints9.insets.top = 0;
    jLBlabel1.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel1, constraints9);

    GridBagConstraints constraints10 = new GridBagConstraints();

    // ---- jLBlabel2 ----
    jLBlabel2 = new JLabel("468");
    jLBlabel2.setName("label2");
    jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel2.setFocusCycleRoot(false);
    jLBlabel2.setFocusable(false);
    jLBlabel2.setRequestFocusEnabled(false);
    jLBlabel2.setVerifyInputWhenFocusTarget(false);

    constraints10.anchor = GridBagConstraints.EAST;
    constraints10.fill = GridBagConstraints.NONE;
    constraints10.gridheight = 1;
    constraints10.gridwidth = 1;
    constraints10.gridx = 6;
    constraints10.gridy = 2;
    constraints10.ipadx = 0;
    constraints10.ipady = 0;
    constraints10.weightx = 0;
    constraints10.weighty = 0;
    constraints10.insets.bottom = 0;
    constraints10.insets.left = 0;
    constraints10.insets.right = 0;
    constraints10.insets.top = 0;
    jLBlabel2.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel2, constraints10);

    GridBagConstraints constraints11 = new GridBagConstraints();

    // ---- jLBlabel3 ----
    jLBlabel3 = new JLabel("469");
    jLBlabel3.setName("label3");
    jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel3.setFocusCycleRoot(false);
    jLBlabel3.setFocusable(false);
    jLBlabel3.setRequestFocusEnabled(false);
    jLBlabel3.setVerifyInputWhenFocusTarget(false);

    constraints11.anchor = GridBagConstraints.EAST;
    constraints11.fill = GridBagConstraints.NONE;
    constraints11.gridheight = 1;
    constraints11.gridwidth = 1;
    constraints11.gridx = 6;
    constraints11.gridy = 3;
    constraints11.ipadx = 0;
    constraints11.ipady = 0;
    constraints11.weightx = 0;
    constraints11.weighty = 0;
    constraints11.insets.bottom = 0;
    constraints11.insets.left = 0;
    constraints11.insets.right = 0;
    constraints11.insets.top = 0;
    jLBlabel3.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel3, constraints11);

    GridBagConstraints constraints12 = new GridBagConstraints();

    // ---- jLBlabel4 ----
    jLBlabel4 = new JLabel("470");
    jLBlabel4.setName("label4");
    jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel4.setFocusCycleRoot(false);
    jLBlabel4.setFocusable(false);
    jLBlabel4.setRequestFocusEnabled(false);
    jLBlabel4.setVerifyInputWhenFocusTarget(false);

    constraints12.anchor = GridBagConstraints.EAST;
    constraints12.fill = GridBagConstraints.NONE;
    constraints12.gridheight = 1;
    constraints12.gridwidth = 1;
    // jLBlabel4 goes in column 8, not 6, because the total caption already spans columns 0 to 7.
    constraints12.gridx = 8;
    constraints12.gridy = 4;
    constraints12.ipadx = 0;
    constraints12.ipady = 0;
    constraints12.weightx = 0;
    constraints12.weighty = 0;
    constraints12.insets.bottom = 0;
    constraints12.insets.left = 0;
    constraints12.insets.right = 0;
    constraints12.insets.top = 20;
    jLBlabel4.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel4, constraints12);

    GridBagConstraints constraints13 = new GridBagConstraints();

    // ---- lvPPRONIF0 ----
    lvPPRONIF0 = new AEATLVIrpf(true);
    lvPPRONIF0.setName("PPRONIF0");
    // Twelve columns, the same width given to every entry field on this page.
    lvPPRONIF0.setColumns(12);
    // Tooltip, accessible name and accessible description carry the same text. Mouse users and
    // assistive tools therefore get one consistent description.
    lvPPRONIF0
      .setToolTipText("N.I.F. de la persona con discapacidad titular "
        + "del patrimonio protegido");
    lvPPRONIF0.getAccessibleContext().setAccessibleName(
      "N.I.F. de la persona con discapacidad titular "
        + "del patrimonio protegido");
    lvPPRONIF0.getAccessibleContext().setAccessibleDescription(
      "N.I.F. de la persona con discapacidad titular "
        + "del patrimonio protegido");

    constraints13.anchor = GridBagConstraints.WEST;
    constraints13.fill = GridBagConstraints.NONE;
    constraints13.gridheight = 1;
    constraints13.gridwidth = 1;
    // Column 7, row 1 of the first entry column. PPROE0 and PPROA0 follow in rows 2 and 3.
    constraints13.gridx = 7;
    constraints13.gridy = 1;
    constraints13.ipadx = 0;
    constraints13.ipady = 0;
    constraints13.weightx = 0;
    constraints13.weighty = 0;
    constraints13.insets.bottom = 0;
    constraints13.insets.left = 0;
    constraints13.insets.right = 0;
    constraints13.insets.top = 0;
    caja.add(lvPPRONIF0, constraints13);

    GridBagConstraints constraints14 = new GridBagConstraints();

    // ---- lvPPROE0 ----
    lvPPROE0 = new AEATLVIrpf(true);
    lvPPROE0.setName("PPROE0");
    lvPPROE0.setColumns(12);
    lvPPROE0
      .setToolTipText("Excesos pendientes de reducir de las "
        + "aportaciones realizadas en 2010 a 2013");
    lvPPROE0.getAccessibleContext().setAccessibleName(
      "Excesos pendientes de reducir de las "
        + "aportaciones realizadas en 2010 a 2013");
    lvPPROE0.getAccessibleContext().setAccessibleDescription(
      "Excesos pendientes de reducir de las "
        + "aportaciones realizadas en 2010 a 2013");

    constraints14.anchor = GridBagConstraints.WEST;
    constraints14.fill = GridBagConstraints.NONE;
    constraints14.gridheight = 1;
    constraints14.gridwidth = 1;
    constraints14.gridx = 7;
    constraints14.gridy = 2;
    constraints14.ipadx = 0;
    constraints14.ipady = 0;
    constraints14.weightx = 0;
    constraints14.weighty = 0;
    constraints14.insets.bottom = 0;
    constraints14.insets.left = 0;
    // Only this field has a right inset of 5, which leaves a small gap before jLBlabel7 in column
    // 8.
    constraints14.insets.right = 5;
    constraints14.insets.top = 0;
    caja.add(lvPPROE0, constraints14);

    GridBagConstraints constraints15 = new GridBagConstraints();

    // ---- lvPPROA0 ----
    lvPPROA0 = new AEATLVIrpf(true);
    lvPPROA0.setName("PPROA0");
    lvPPROA0.setColumns(12);
    lvPPROA0.setToolTipText("Aportaciones realizadas en 2014 al patrimonio "
      + "protegido de las personas con discapacidad");
    lvPPROA0.getAccessibleContext().setAccessibleName(
      "Aportaciones realizadas en 2014 al patrimonio "
        + "protegido de las personas con discapacidad");
    lvPPROA0.getAccessibleContext().setAccessibleDescription(
      "Aportaciones realizadas en 2014 al patrimonio "
        + "protegido de las personas con discapacidad");

    constraints15.anchor = GridBagConstraints.WEST;
    constraints15.fill = GridBagConstraints.NONE;
    constraints15.gridheight = 1;
    constraints15.gridwidth = 1;
    constraints15.gridx = 7;
    constraints15.gridy = 3;
    constraints15.ipadx = 0;
    constraints15.ipady = 0;
    constraints15.weightx = 0;
    constraints15.weighty = 0;
    constraints15.insets.bottom = 0;
    constraints15.insets.left = 0;
    constraints15.insets.right = 0;
    constraints15.insets.top = 0;
    caja.add(lvPPROA0, constraints15);

    GridBagConstraints constraints16 = new GridBagConstraints();

    // ---- jTFPPTIT0 ----
    jTFPPTIT0 = new JTextField("");
    // Unlike the AEATLVIrpf fields around it, the contributor field is a plain JTextField that
    // starts empty.
    jTFPPTIT0.setName("PPTIT0");
    jTFPPTIT0.setColumns(12);
    jTFPPTIT0
      .setToolTipText("Contribuyente con aportaciones al patrimonio "
        + "protegido de personas con discapacidad");
    jTFPPTIT0.getAccessibleContext().setAccessibleName(
      "Contribuyente con aportaciones al patrimonio "
        + "protegido de personas con discapacidad");
    jTFPPTIT0.getAccessibleContext().setAccessibleDescription(
      "Contribuyente con aportaciones al patrimonio "
        + "protegido de personas con discapacidad");

    constraints16.anchor = GridBagConstraints.WEST;
    constraints16.fill = GridBagConstraints.NONE;
    constraints16.gridheight = 1;
    constraints16.gridwidth = 1;
    // Row 0, column 7: the top entry of the first column, beside jLBlabel0.
    constraints16.gridx = 7;
    constraints16.gridy = 0;
    constraints16.ipadx = 0;
    constraints16.ipady = 0;
    constraints16.weightx = 0;
    constraints16.weighty = 0;
    constraints16.insets.bottom = 0;
    constraints16.insets.left = 0;
    constraints16.insets.right = 0;
    constraints16.insets.top = 0;
    caja.add(jTFPPTIT0, constraints16);

    GridBagConstraints constraints17 = new GridBagConstraints();

    // ---- jLBlabel5 ----
    jLBlabel5 = new JLabel("466");
    // Same text as jLBlabel0, so the two entry columns share their row markers.
    jLBlabel5.setName("label5");
    jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel5.setFocusCycleRoot(false);
    jLBlabel5.setFocusable(false);
    jLBlabel5.setRequestFocusEnabled(false);
    jLBlabel5.setVerifyInputWhenFocusTarget(false);

    constraints17.anchor = GridBagConstraints.EAST;
    constraints17.fill = GridBagConstraints.NONE;
    constraints17.gridheight = 1;
    constraints17.gridwidth = 1;
    // Column 8 sits between the first entry column at 7 and the second at 9.
    constraints17.gridx = 8;
    constraints17.gridy = 0;
    constraints17.ipadx = 0;
    constraints17.ipady = 0;
    constraints17.weightx = 0;
    constraints17.weighty = 0;
    constraints17.insets.bottom = 0;
    constraints17.insets.left = 0;
    constraints17.insets.right = 0;
    constraints17.insets.top = 0;
    jLBlabel5.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel5, constraints17);

    GridBagConstraints constraints18 = new GridBagConstraints();

    // ---- jLBlabel6 ----
    jLBlabel6 = new JLabel("467");
    jLBlabel6.setName("label6");
    jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel6.setFocusCycleRoot(false);
    jLBlabel6.setFocusable(false);
    jLBlabel6.setRequestFocusEnabled(false);
    jLBlabel6.setVerifyInputWhenFocusTarget(false);

    constraints18.anchor = GridBagConstraints.EAST;
    constraints18.fill = GridBagConstraints.NONE;
    constraints18.gridheight = 1;
    constraints18.gridwidth = 1;
    constraints18.gridx = 8;
    constraints18.gridy = 1;
    constraints18.ipadx = 0;
    constraints18.ipady = 0;
    constraints18.weightx = 0;
    constraints18.weighty = 0;
    constraints18.insets.bottom = 0;
    constraints18.insets.left = 0;
    constraints18.insets.right = 0;
    constraints18.insets.top = 0;
    jLBlabel6.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel6, constraints18);

    GridBagConstraints constraints19 = new GridBagConstraints();

    // ---- jLBlabel7 ----
    jLBlabel7 = new JLabel("468");
    jLBlabel7.setName("label7");
    jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel7.setFocusCycleRoot(false);
    jLBlabel7.setFocusable(false);
    jLBlabel7.setRequestFocusEnabled(false);
    jLBlabel7.setVerifyInputWhenFocusTarget(false);

    constraints19.anchor = GridBagConstraints.EAST;
    constraints19.fill = GridBagConstraints.NONE;
    constraints19.gridheight = 1;
    constraints19.gridwidth = 1;
    constraints19.gridx = 8;
    constraints19.gridy = 2;
    constraints19.ipadx = 0;
    constraints19.ipady = 0;
    constraints19.weightx = 0;
    constraints19.weighty = 0;
    constraints19.insets.bottom = 0;
    constraints19.insets.left = 0;
    constraints19.insets.right = 0;
    constraints19.insets.top = 0;
    jLBlabel7.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel7, constraints19);

    GridBagConstraints constraints20 = new GridBagConstraints();

    // ---- jLBlabel8 ----
    jLBlabel8 = new JLabel("469");
    jLBlabel8.setName("label8");
    jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel8.setFocusCycleRoot(false);
    jLBlabel8.setFocusable(false);
    jLBlabel8.setRequestFocusEnabled(false);
    jLBlabel8.setVerifyInputWhenFocusTarget(false);

    constraints20.anchor = GridBagConstraints.EAST;
    constraints20.fill = GridBagConstraints.NONE;
    constraints20.gridheight = 1;
    constraints20.gridwidth = 1;
    constraints20.gridx = 8;
    constraints20.gridy = 3;
    constraints20.ipadx = 0;
    constraints20.ipady = 0;
    constraints20.weightx = 0;
    constraints20.weighty = 0;
    constraints20.insets.bottom = 0;
    constraints20.insets.left = 0;
    constraints20.insets.right = 0;
    constraints20.insets.top = 0;
    jLBlabel8.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel8, constraints20);

    GridBagConstraints constraints21 = new GridBagConstraints();

    // ---- lvPPRONIF1 ----
    lvPPRONIF1 = new AEATLVIrpf(true);
    // Column 9 mirrors column 7 row for row. The NIF field is in row 1 here as well.
    lvPPRONIF1.setName("PPRONIF1");
    lvPPRONIF1.setColumns(12);
    lvPPRONIF1
      .setToolTipText("N.I.F. de la persona con discapacidad titular "
        + "del patrimonio protegido");
    lvPPRONIF1.getAccessibleContext().setAccessibleName(
      "N.I.F. de la persona con discapacidad titular "
        + "del patrimonio protegido");
    lvPPRONIF1.getAccessibleContext().setAccessibleDescription(
      "N.I.F. de la persona con discapacidad titular "
        + "del patrimonio protegido");

    constraints21.anchor = GridBagConstraints.WEST;
    constraints21.fill = GridBagConstraints.NONE;
    constraints21.gridheight = 1;
    constraints21.gridwidth = 1;
    constraints21.gridx = 9;
    constraints21.gridy = 1;
    constraints21.ipadx = 0;
    constraints21.ipady = 0;
    constraints21.weightx = 0;
    constraints21.weighty = 0;
    constraints21.insets.bottom = 0;
    constraints21.insets.left = 0;
    constraints21.insets.right = 0;
    constraints21.insets.top = 0;
    caja.add(lvPPRONIF1, constraints21);

    GridBagConstraints constraints22 = new GridBagConstraints();

    // ---- lvPPROE1 ----
    lvPPROE1 = new AEATLVIrpf(true);
    lvPPROE1.setName("PPROE1");
    lvPPROE1.setColumns(12);
    lvPPROE1
      .setToolTipText("Excesos pendientes de reducir procedentes "
        + "de los ejercicios 2010 a 2013");
    lvPPROE1.getAccessibleContext().setAccessibleName(
      "Excesos pendientes de reducir procedentes "
        + "de los ejercicios 2010 a 2013");
    lvPPROE1.getAccessibleContext().setAccessibleDescription(
      "Excesos pendientes de reducir procedentes "
        + "de los ejercicios 2010 a 2013");

    // lvPPROE1 and lvPPROA1 are anchored CENTER, while the other fields are anchored WEST. All
    // fields are 12 columns wide, so this only shows when column 9 grows wider than the field.
    constraints22.anchor = GridBagConstraints.CENTER;
    constraints22.fill = GridBagConstraints.NONE;
    constraints22.gridheight = 1;
    constraints22.gridwidth = 1;
    constraints22.gridx = 9;
    constraints22.gridy = 2;
    constraints22.ipadx = 0;
    constraints22.ipady = 0;
    constraints22.weightx = 0;
    constraints22.weighty = 0;
    constraints22.insets.bottom = 0;
    constraints22.insets.left = 0;
    constraints22.insets.right = 0;
    constraints22.insets.top = 0;
    caja.add(lvPPROE1, constraints22);

    GridBagConstraints constraints23 = new GridBagConstraints();

    // ---- lvPPROA1 ----
    lvPPROA1 = new AEATLVIrpf(true);
    lvPPROA1.setName("PPROA1");
    lvPPROA1.setColumns(12);
    lvPPROA1.setToolTipText("Aportaciones realizadas en 2014 al patrimonio "
      + "protegido de las personas con discapacidad");
    lvPPROA1.getAccessibleContext().setAccessibleName(
      "Aportaciones realizadas en 2014 al patrimonio "
        + "protegido de las personas con discapacidad");
    lvPPROA1.getAccessibleContext().setAccessibleDescription(
      "Aportaciones realizadas en 2014 al patrimonio "
        + "protegido de las personas con discapacidad");

    constraints23.anchor = GridBagConstraints.CENTER;
    constraints23.fill = GridBagConstraints.NONE;
    constraints23.gridheight = 1;
    constraints23.gridwidth = 1;
    constraints23.gridx = 9;
    constraints23.gridy = 3;
    constraints23.ipadx = 0;
    constraints23.ipady = 0;
    constraints23.weightx = 0;
    constraints23.weighty = 0;
    constraints23.insets.bottom = 0;
    constraints23.insets.left = 0;
    constraints23.insets.right = 0;
    constraints23.insets.top = 0;
    caja.add(lvPPROA1, constraints23);

    GridBagConstraints constraints24 = new GridBagConstraints();

    // ---- jTFPPTIT1 ----
    jTFPPTIT1 = new JTextField("");
    // Plain JTextField at row 0 of column 9, matching jTFPPTIT0 in column 7.
    jTFPPTIT1.setName("PPTIT1");
    jTFPPTIT1.setColumns(12);
    jTFPPTIT1
      .setToolTipText("Contribuyente con aportaciones al patrimonio "
        + "protegido de las personas con discapacidad");
    jTFPPTIT1.getAccessibleContext().setAccessibleName(
      "Contribuyente con aportaciones al patrimonio "
        + "protegido de las personas con discapacidad");
    jTFPPTIT1.getAccessibleContext().setAccessibleDescription(
      "Contribuyente con aportaciones al patrimonio "
        + "protegido de las personas con discapacidad");

    constraints24.anchor = GridBagConstraints.WEST;
    constraints24.fill = GridBagConstraints.NONE;
    constraints24.gridheight = 1;
    constraints24.gridwidth = 1;
    constraints24.gridx = 9;
    constraints24.gridy = 0;
    constraints24.ipadx = 0;
    constraints24.ipady = 0;
    constraints24.weightx = 0;
    constraints24.weighty = 0;
    constraints24.insets.bottom = 0;
    constraints24.insets.left = 0;
    constraints24.insets.right = 0;
    constraints24.insets.top = 0;
    caja.add(jTFPPTIT1, constraints24);

    GridBagConstraints constraints25 = new GridBagConstraints();

    // ---- jTFPPROTOT ----
    jTFPPROTOT = new JTextField("");
    // The total is a plain JTextField created empty. Nothing in this class computes or fills its
    // value.
    jTFPPROTOT.setName("PPROTOT");
    jTFPPROTOT.setColumns(12);
    jTFPPROTOT.setToolTipText("Total con derecho a reducci\u00f3n");
    jTFPPROTOT.getAccessibleContext().setAccessibleName(
      "Total con derecho a reducci\u00f3n");
    jTFPPROTOT.getAccessibleContext().setAccessibleDescription(
      "Total con derecho a reducci\u00f3n");

    constraints25.anchor = GridBagConstraints.WEST;
    constraints25.fill = GridBagConstraints.NONE;
    constraints25.gridheight = 1;
    constraints25.gridwidth = 1;
    constraints25.gridx = 9;
    // Row 4, column 9, directly under the second entry column's fields and level with the total
    // caption.
    constraints25.gridy = 4;
    constraints25.ipadx = 0;
    constraints25.ipady = 0;
    constraints25.weightx = 0;
    constraints25.weighty = 0;
    constraints25.insets.bottom = 0;
    constraints25.insets.left = 0;
    constraints25.insets.right = 0;
    constraints25.insets.top = 20;
    caja.add(jTFPPROTOT, constraints25);

  }

  /**
   * Método que pide al panel que cargue los componentes.
   *
   * @return boolean true en caso de éxito en la carga, false en otro caso.
   * @see es.selbezo.pare.componentes.JPanelRenta#cargar()
   */
  @Override
  public boolean cargar() {

    int i = 1;

    // The load result comes from the component list that was given this panel in the constructor.
    boolean cargar = mlComponentes.cargar();

    // Refreshes the superclass has-data flag from the list after loading. Its return value is
    // ignored, and the method returns only the load result, so a successful load returns true even
    // when no field holds data.
    tieneContenido();

    return cargar;

  }

  /**
   * Para establecer el foco inicial.
   */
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
   * Delegates to the component list. The panel holds no value of its own for this.
   */
  public String raiz() {

    return mlComponentes.raiz();

  }

  /**
   * Error state is read from the component list on each call rather than cached in the panel.
   */
  @Override
  public boolean getError() {

    return mlComponentes.getError();

  }

  /**
   * Stores the list's answer in the superclass flag first and then reads it back through
   * isTieneDatos. The return value is therefore the flag value just stored, and cargar relies on
   * this call to keep the flag current.
   */
  @Override
  public boolean tieneContenido() {

    setTieneDatos(mlComponentes.tieneContenido());

    return isTieneDatos();

  }
}
