/*
 * Builds a Swing form page for the Aragón section: a title above a bordered inner panel, caja,
 * most of whose GridBagLayout rows pair a read-only description, a boxed number and an entry
 * component, plus identification fields and a total row. The constructor must create the
 * components, then set their help topics in establecerAyuda, and only then register the finished
 * panel with AEATmotorCtrlDocument, AEATmotorListener and the mlComponentes list. That list is the
 * state the page shares: cargar runs an engine function and then loads through it, and raiz,
 * getError and tieneContenido answer by delegating to it.
 */
package es.selbezo.pare.re14.gui;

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
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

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
 * Final subclass of JPanelRenta that also implements AEATcontenedores. Of the methods at the
 * bottom, the query methods delegate to mlComponentes, traducirPanel repeats the help setup, and
 * three hooks are left empty.
 */
public final class JPanelAnBAragon extends JPanelRenta implements AEATcontenedores {

  /**
   * Fixed stream identifier for Java serialization of this Swing component; serialized streams can
   * be read back only while this value stays the same.
   */
  static final long serialVersionUID = 0L;
  /**
   * Component list created at field initialisation, so it already exists when the constructor body
   * runs. The constructor hands it this panel as its last step, and cargar, raiz, getError and
   * tieneContenido all answer through it, which makes it the one piece of state those methods
   * share.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

  /**
   * Title strip placed in row 0 of the outer panel, above caja; its heading strings are fixed when
   * it is created.
   */
  private JTituloPag jPTituloPag;
  /**
   * Inner panel with its own GridBagLayout and titled border; every form row (description, boxed
   * number, entry component) is added to it, not to this panel.
   */
  private JPanel caja;
  /**
   * Single-space label added to the outer panel below caja; its only job is to absorb spare
   * vertical space through its constraints.
   */
  private JLabel jLBlabelAncla;
  /**
   * Read-only description panes; their number suffixes follow creation order and do not always
   * match the row they occupy (textpane7 sits on row 16), so find a row by its gridy value.
   */
  private JTextPaneRaya jTPtextpane1;
  private JTextPaneRaya jTPtextpane2;
  /**
   * Boxed number labels shown in column 5, or in column 2 on the two identification rows. The
   * digits in their names do not follow row order: jLBlabel2 shows 568 on the total row and
   * jLBlabel9 shows 764 on row 5.
   */
  private JLabel jLBlabel0;
  private JLabel jLBlabel1;
  private JLabel jLBlabel9;
  private JLabel jLBlabel2;
  /**
   * Entry components for the deduction rows, declared as AEATLanzaVentana but created as
   * AEATLVIrpf, which the assignments show is a subtype. lvAR1 to lvAR14 sit in column 6 of rows 0
   * to 14 in order, skipping row 10.
   */
  private AEATLanzaVentana lvAR1;
  /**
   * Plain JTextField for the total row (row 16). Nothing in this class writes to it, and as an
   * ordinary JTextField it stays editable by default.
   */
  private JTextField jTFDEDAUTAR;
  private AEATLanzaVentana lvAR6;
  private JTextPaneRaya jTPtextpane3;
  private JTextPaneRaya jTPtextpane4;
  private JLabel jLBlabel6;
  private JLabel jLBlabel7;
  private JTextPaneRaya jTPtextpane5;
  private JLabel jLBlabel8;
  private AEATLanzaVentana lvAR2;
  private AEATLanzaVentana lvAR3;
  private AEATLanzaVentana lvAR4;
  private AEATLanzaVentana lvAR5;
  private JTextPaneRaya jTPtextpane6;
  /**
   * The only description pane built as AEATJTextPane rather than JTextPaneRaya; it is constructed
   * with 2 and then given text and format for indexes 0 and 1, forming a two-part caption for the
   * total row.
   */
  private AEATJTextPane jTPtextpane7;
  private JTextPaneRaya jTPtextpane8;
  private JLabel jLBlabel10;
  private AEATLanzaVentana lvAR7;
  private JTextPaneRaya jTPtextpane9;
  private JLabel jLBlabel11;
  private AEATLanzaVentana lvAR8;
  private JTextPaneRaya jTPtextpane10;
  private JTextPaneRaya jTPtextpane11;
  private JTextPaneRaya jTPtextpane12;
  /**
   * Identification field on row 9, between box 768 and the amount caption; a plain JTextField 12
   * columns wide.
   */
  private JTextField jTFNIFAR;
  private JLabel jLBlabel12;
  private JLabel jLBlabel13;
  private JTextPaneRaya jTPtextpane13;
  private JTextPaneRaya jTPtextpane14;
  private JLabel jLBlabel3;
  /**
   * Alternative identification field on row 10, wider at 20 columns and spanning two grid columns.
   */
  private JTextField jTFNONIFAR;
  private JLabel jLBlabel14;
  private AEATLanzaVentana lvAR9;
  private AEATLanzaVentana lvAR10;
  private JTextPaneRaya jTPtextpane15;
  private JLabel jLBlabel15;
  private AEATLanzaVentana lvAR11;
  private JTextPaneRaya jTPtextpane16;
  private JLabel jLBlabel16;
  private AEATLanzaVentana lvAR12;
  private JTextPaneRaya jTPtextpane17;
  private JLabel jLBlabel17;
  private AEATLanzaVentana lvAR13;
  private JTextPaneRaya jTPtextpane18;
  private JLabel jLBlabel18;
  private AEATLanzaVentana lvAR14;

  /**
   * Constructor de la clase.
   */
  public JPanelAnBAragon() {
    // Must run first because it creates every field that the following calls read. If it ran after
    // establecerAyuda, each putClientProperty call would dereference a null field, and the
    // resulting exception would be caught and logged there.
    initComponents();
    // Requests 783 by 420 pixels. A parent with its own layout manager resizes the panel on its
    // next layout pass, so this size holds only where nothing else lays the panel out.
    setSize( 783, 420 );
    // Runs once the components exist, so the lvAR fields and jTFDEDAUTAR can receive their help
    // property. Its failures are caught inside, so the constructor goes on to registration even
    // when help setup fails.
    establecerAyuda();
    // The registration steps come last, so AEATmotorCtrlDocument, AEATmotorListener and the
    // component list are handed a panel whose children are all created, named and placed. Moving
    // any of them above initComponents would hand over an empty panel.
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorListener.annadirListeners(this);
    // Binds the shared component list to this panel; cargar, raiz, getError and tieneContenido all
    // work through the list that is bound here.
    mlComponentes.contenedor(this);
  }
  
  /**
   * Sets the HELPTOPIC client property, read under key "aragn" from
   * Aplicacion.getmResourceAyuda(), on lvAR1 to lvAR14 and jTFDEDAUTAR, then calls
   * AEATHerramientas.initHelp on the whole panel. It runs from the constructor and again from
   * traducirPanel; a repeat call just overwrites each property, because putClientProperty replaces
   * any earlier value under the same key.
   */
  public void establecerAyuda(){
    // One try block covers every lookup and initHelp, so a RuntimeException at any step skips the
    // rest: components earlier in the sequence keep their new topic, later ones keep whatever they
    // had before, and initHelp is not reached.
    try {
      // Arag\u00f3n
      lvAR1.putClientProperty( "HELPTOPIC",
                               Aplicacion.getmResourceAyuda().getString( "aragn" ) );
      // Each line repeats the same lookup instead of reusing one result, so a component's topic is
      // whatever the lookup returns at the moment its line runs.
      lvAR2.putClientProperty( "HELPTOPIC",
                               Aplicacion.getmResourceAyuda().getString( "aragn" ) );
      lvAR3.putClientProperty( "HELPTOPIC",
                               Aplicacion.getmResourceAyuda().getString( "aragn" ) );
      lvAR4.putClientProperty( "HELPTOPIC",
                               Aplicacion.getmResourceAyuda().getString( "aragn" ) );
      lvAR5.putClientProperty( "HELPTOPIC",
                               Aplicacion.getmResourceAyuda().getString( "aragn" ) );
      lvAR6.putClientProperty( "HELPTOPIC",
                               Aplicacion.getmResourceAyuda().getString( "aragn" ) );
      lvAR7.putClientProperty( "HELPTOPIC",
                               Aplicacion.getmResourceAyuda().getString( "aragn" ) );
      lvAR6.putClientProperty( "HELPTOPIC",
                               Aplicacion.getmResourceAyuda().getString( "aragn" ) );
      // jTFDEDAUTAR is the only plain JTextField given a topic here; jTFNIFAR and jTFNONIFAR
      // receive no HELPTOPIC property from this method.
      jTFDEDAUTAR.putClientProperty( "HELPTOPIC",
                                     Aplicacion.getmResourceAyuda().getString( "aragn" ) );
      lvAR7.putClientProperty( "HELPTOPIC",
                               Aplicacion.getmResourceAyuda().getString( "aragn" ) );
      lvAR8.putClientProperty( "HELPTOPIC",
                               Aplicacion.getmResourceAyuda().getString( "aragn" ) );
      lvAR9.putClientProperty( "HELPTOPIC",
                               Aplicacion.getmResourceAyuda().getString( "aragn" ) );
      lvAR10.putClientProperty( "HELPTOPIC",
                               Aplicacion.getmResourceAyuda().getString( "aragn" ) );
      lvAR11.putClientProperty( "HELPTOPIC",
                               Aplicacion.getmResourceAyuda().getString( "aragn" ) );
      lvAR12.putClientProperty( "HELPTOPIC",
                               Aplicacion.getmResourceAyuda().getString( "aragn" ) );
      lvAR13.putClientProperty( "HELPTOPIC",
                               Aplicacion.getmResourceAyuda().getString( "aragn" ) );
      lvAR14.putClientProperty( "HELPTOPIC",
                               Aplicacion.getmResourceAyuda().getString( "aragn" ) );
      // Runs after every HELPTOPIC property is set, so whatever it does with this panel finds them
      // in place; it is passed the outer panel, not caja.
      AEATHerramientas.initHelp( this );
    }
    catch( RuntimeException e ) {
      // Logs at fatal level and does not rethrow, so neither the constructor nor traducirPanel
      // fails because of help setup. Only RuntimeException is caught; an Error still propagates,
      // and none of the calls declares a checked exception.
      AEATLogger.getLogger().fatal( "Error contralado al establecer la ayuda", e );
    }
  }

  /**
   * Re-runs establecerAyuda, so every help topic is looked up again and initHelp runs again.
   * Titles, tooltips and captions set in initComponents are not reloaded here.
   */
  @Override
  public void traducirPanel() {
    establecerAyuda();
  }
  
  /**
   * Builds the whole component tree: the title, caja and the filler label go into this panel's
   * GridBagLayout, and every row component goes into caja. Each component gets a fresh
   * GridBagConstraints, and GridBagLayout copies the constraints on add, so no anchor, fill,
   * weight or inset carries over from one component to the next. Position comes only from gridx
   * and gridy, so the order of the add calls does not need to follow the rows.
   */
  private void initComponents() {
    //======== this ========
    setName( "Comunidad Aut\u00f3noma de Arag\u00f3n@JPanelAnBAragon" );
    // Panel-level settings stored as client properties. All values are Strings even where they
    // look numeric, so a reader must fetch them with getClientProperty and parse them itself; none
    // of these keys is read in this class.
    putClientProperty( "tamx", "7" );
    putClientProperty( "tamy", "17" );
    putClientProperty( "gestorlistener", "false" );
    putClientProperty( "listalistener", "true" );
    putClientProperty( "titulopagina", "true" );
    putClientProperty( "indLabel", "20" );
    putClientProperty( "indText", "20" );
    // The outer layout holds three children: the title in row 0, caja in row 1 and the filler
    // label in row 100.
    setLayout(new GridBagLayout());
    // Only this first constraints object is used for the title; every later component is given a
    // new one.
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    
    //---- jPTituloPag ----
    jPTituloPag = new JTituloPag("", "Deducciones auton\u00f3micas", "Anexo B");
    // Named "titulopag"; the strings passed to its constructor are not refreshed by traducirPanel.
    jPTituloPag.setName("titulopag");
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    // With fill HORIZONTAL and weightx 1.0 the title stretches to the full panel width, minus the
    // 25-pixel left and right insets.
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    // The title spans every column of the panel.
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 0.0;
    // Top and bottom insets of 5 pixels separate the title from the panel edge and from caja below
    // it.
    gridBagConstraints.insets.bottom = 5;
    gridBagConstraints.insets.left = 25;
    gridBagConstraints.insets.right = 25;
    gridBagConstraints.insets.top = 5;
    add(jPTituloPag, gridBagConstraints);
    
    //======== caja ========
    {
      // A new constraints object resets gridwidth to 1 and every inset to zero, so caja does not
      // inherit the title's REMAINDER span or its 5-pixel vertical insets; only the 25-pixel sides
      // are set again below.
      gridBagConstraints = new GridBagConstraints();
      caja = new JPanel();
      caja.setLayout(new GridBagLayout());
      // The titled border draws the section caption around all row components; its text is a
      // literal repeated from the start of the panel name.
      caja.setBorder(new TitledBorder("Comunidad Aut\u00f3noma de Arag\u00f3n"));
      caja.setName("caja");
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints.gridx = 0;
      // Row 1 of the outer panel, directly under the title.
      gridBagConstraints.gridy = 1;
      // weightx 1.0 lets caja widen with the panel like the title; weighty 0.0 keeps it at its
      // preferred height, leaving extra height to the filler label.
      gridBagConstraints.weightx = 1.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 25;
      gridBagConstraints.insets.right = 25;
      gridBagConstraints.insets.top = 0;
      // Adding caja before its children is fine, because GridBagLayout computes sizes when the
      // container is validated, not when components are added.
      add(caja, gridBagConstraints);
      
      //---- jLBlabelAncla ----
      jLBlabelAncla = new JLabel(" ");
      jLBlabelAncla.setName("labelAncla");
      // All focus properties are switched off, so the filler label is never a focus target.
      jLBlabelAncla.setFocusCycleRoot(false);
      jLBlabelAncla.setFocusable(false);
      jLBlabelAncla.setRequestFocusEnabled(false);
      jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.CENTER;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
      gridBagConstraints.gridx = 0;
      // Row 100 is simply a row below caja. GridBagLayout gives empty rows 2 to 99 no height, so
      // the label sits right after caja with only its 10-pixel top inset between them.
      gridBagConstraints.gridy = 100;
      gridBagConstraints.weightx = 0.0;
      // The only non-zero weighty in the outer panel. When the panel is taller than its content,
      // all extra height goes to this row, which keeps the title and caja pinned to the top; with
      // every weight at zero, GridBagLayout would centre the whole grid vertically instead.
      gridBagConstraints.weighty = 1.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 10;
      // Added to this panel, not to caja, because its weight has to act on the outer layout.
      add(jLBlabelAncla, gridBagConstraints);
      
      //---- jTPtextpane1 ----
      jTPtextpane1 = new JTextPaneRaya();
      // Every row description uses index 0 with the flags false, true, false, false; only
      // textpane12 and textpane14 pass false for the second flag as well.
      jTPtextpane1.setFormato(0, false, true, false, false);
      jTPtextpane1.setName("textpane1");
      jTPtextpane1.setText("Por nacimiento o adopci\u00f3n del tercer hijo o sucesivos o del segundo hijo, si \u00e9ste o el primer hijo es persona con discapacidad");
      // Description panes are non-editable, non-focusable and transparent, so they only show text
      // over caja's background and are skipped when focus moves between entry fields.
      // setVerifyInputWhenFocusTarget(false) also stops the current focus owner's InputVerifier
      // from running because of them.
      jTPtextpane1.setEditable(false);
      jTPtextpane1.setFocusCycleRoot(false);
      jTPtextpane1.setFocusable(false);
      jTPtextpane1.setRequestFocusEnabled(false);
      jTPtextpane1.setOpaque(false);
      jTPtextpane1.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints.gridheight = 1;
      // Spanning columns 0 to 4 leaves column 5 for the boxed number and column 6 for the entry
      // component; columns 1 to 4 hold separate components only on rows 9 and 10.
      gridBagConstraints.gridwidth = 5;
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 0;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      // Zero weightx on a five-column span adds no weight of its own. Since only textpane11
      // carries a non-zero weightx in caja, spare width goes to column 0, and this pane grows with
      // it through fill HORIZONTAL.
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      caja.add(jTPtextpane1, gridBagConstraints);
      
      //---- jTPtextpane2 ----
      jTPtextpane2 = new JTextPaneRaya();
      jTPtextpane2.setFormato(0, false, true, false, false);
      // Row 1 description, paired with box 760 and lvAR2.
      jTPtextpane2.setName("textpane2");
      jTPtextpane2.setText("Por adopci\u00f3n internacional de ni\u00f1os");
      jTPtextpane2.setEditable(false);
      jTPtextpane2.setFocusCycleRoot(false);
      jTPtextpane2.setFocusable(false);
      jTPtextpane2.setRequestFocusEnabled(false);
      jTPtextpane2.setOpaque(false);
      jTPtextpane2.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 5;
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 1;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      caja.add(jTPtextpane2, gridBagConstraints);
      
      //---- jLBlabel0 ----
      jLBlabel0 = new JLabel("759");
      // Box 759, the first number in the total's sum text. Its text is centred inside a black line
      // border, and the EAST anchor pushes it against the entry column.
      jLBlabel0.setName("label0");
      jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel0.setFocusCycleRoot(false);
      jLBlabel0.setFocusable(false);
      jLBlabel0.setRequestFocusEnabled(false);
      jLBlabel0.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.EAST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 5;
      gridBagConstraints.gridy = 0;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      // The border is set after the constraints are built; the order is irrelevant because the
      // constraints are only read by caja.add.
      jLBlabel0.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel0, gridBagConstraints);
      
      //---- jLBlabel1 ----
      jLBlabel1 = new JLabel("760");
      // Box 760 for row 1; it follows the 759 pattern and differs only in name, text and gridy.
      jLBlabel1.setName("label1");
      jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel1.setFocusCycleRoot(false);
      jLBlabel1.setFocusable(false);
      jLBlabel1.setRequestFocusEnabled(false);
      jLBlabel1.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.EAST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 5;
      gridBagConstraints.gridy = 1;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      jLBlabel1.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel1, gridBagConstraints);
      
      //---- jLBlabel9 ----
      jLBlabel9 = new JLabel("764");
      // Box 764 belongs to row 5 (lvAR6), although it is created here, between the labels for rows
      // 1 and 16.
      jLBlabel9.setName("label9");
      jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel9.setFocusCycleRoot(false);
      jLBlabel9.setFocusable(false);
      jLBlabel9.setRequestFocusEnabled(false);
      jLBlabel9.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.EAST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 5;
      gridBagConstraints.gridy = 5;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      jLBlabel9.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel9, gridBagConstraints);
      
      //---- jLBlabel2 ----
      jLBlabel2 = new JLabel("568");
      // Box 568 labels the total field on row 16; it is not one of the boxes listed in the total's
      // sum text.
      jLBlabel2.setName("label2");
      jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel2.setFocusCycleRoot(false);
      jLBlabel2.setFocusable(false);
      jLBlabel2.setRequestFocusEnabled(false);
      jLBlabel2.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.EAST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 5;
      // Row 16 is shared with jTFDEDAUTAR and the caption pane jTPtextpane7; row 15 is empty and
      // so takes no height.
      gridBagConstraints.gridy = 16;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      // All three row-16 components use a 10-pixel top inset, which sets the total row apart from
      // the deductions above; changing it on one of them shifts that component vertically relative
      // to the others.
      gridBagConstraints.insets.top = 10;
      jLBlabel2.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel2, gridBagConstraints);
      
      //---- lvAR1 ----
      lvAR1 = new AEATLVIrpf(true);
      // getName() returns "AR1" for this entry; the names AR1 to AR14 follow row order from row 0
      // to row 14.
      lvAR1.setName("AR1");
      // Twelve columns set the preferred width; with fill NONE the component keeps that width
      // however wide column 6 becomes.
      lvAR1.setColumns(12);
      // Tooltip, accessible name and accessible description carry the identical string, so a
      // change in wording has to be made in all three places.
      lvAR1.setToolTipText("Arag\u00f3n: Deducci\u00f3n por nacimiento o adopci\u00f3n del tercer hijo o sucesivos o del segundo hijo, si \u00e9ste o el primer hijo es persona con discapacidad");
      lvAR1.getAccessibleContext().setAccessibleName("Arag\u00f3n: Deducci\u00f3n por nacimiento o adopci\u00f3n del tercer hijo o sucesivos o del segundo hijo, si \u00e9ste o el primer hijo es persona con discapacidad");
      lvAR1.getAccessibleContext().setAccessibleDescription("Arag\u00f3n: Deducci\u00f3n por nacimiento o adopci\u00f3n del tercer hijo o sucesivos o del segundo hijo, si \u00e9ste o el primer hijo es persona con discapacidad");
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      // Column 6 of row 0, to the right of box 759.
      gridBagConstraints.gridx = 6;
      gridBagConstraints.gridy = 0;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      caja.add(lvAR1, gridBagConstraints);
      
      //---- jTFDEDAUTAR ----
      jTFDEDAUTAR = new JTextField("");
      // Named "DEDAUTAR". Its tooltip describes it as the sum of the deduction boxes, but no code
      // in this class computes or writes that sum.
      jTFDEDAUTAR.setName("DEDAUTAR");
      jTFDEDAUTAR.setColumns(12);
      // By the sum text, 759 to 767 are rows 0 to 8 (lvAR1 to lvAR9), 769 is lvAR10 on row 9, and
      // 771 to 774 are lvAR11 to lvAR14. The two boxes left out, 768 and 770, label the
      // identification fields jTFNIFAR and jTFNONIFAR. By that text, 100 in box 759 and 50 in box
      // 769 would make a total of 150.
      jTFDEDAUTAR.setToolTipText("Total deducciones auton\u00f3micas (suma de las casillas [759] a [767] + [769] + [771] a [774] )");
      jTFDEDAUTAR.getAccessibleContext().setAccessibleName("Total deducciones auton\u00f3micas (suma de las casillas [759] a [767] + [769] + [771] a [774] )");
      jTFDEDAUTAR.getAccessibleContext().setAccessibleDescription("Total deducciones auton\u00f3micas (suma de las casillas [759] a [767] + [769] + [771] a [774] )");
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 6;
      // Column 6 of row 16, directly under the entry components of the deduction rows.
      gridBagConstraints.gridy = 16;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 10;
      caja.add(jTFDEDAUTAR, gridBagConstraints);
      
      //---- lvAR6 ----
      lvAR6 = new AEATLVIrpf(true);
      // Entry for row 5, box 764; it is created early in the sequence but placed by its gridy like
      // every other component.
      lvAR6.setName("AR6");
      lvAR6.setColumns(12);
      lvAR6.setToolTipText("Arag\u00f3n: Deducci\u00f3n por inversi\u00f3n en acciones de entidades que cotizan en el segmento de empresas en expansi\u00f3n del Mercado Alternativo Burs\u00e1til");
      lvAR6.getAccessibleContext().setAccessibleName("Arag\u00f3n: Deducci\u00f3n por inversi\u00f3n en acciones de entidades que cotizan en el segmento de empresas en expansi\u00f3n del Mercado Alternativo Burs\u00e1til");
      lvAR6.getAccessibleContext().setAccessibleDescription("Arag\u00f3n: Deducci\u00f3n por inversi\u00f3n en acciones de entidades que cotizan en el segmento de empresas en expansi\u00f3n del Mercado Alternativo Burs\u00e1til");
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 6;
      gridBagConstraints.gridy = 5;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      caja.add(lvAR6, gridBagConstraints);
      
      //---- jTPtextpane3 ----
      jTPtextpane3 = new JTextPaneRaya();
      // Row 2 description, paired with box 761 and lvAR3.
      jTPtextpane3.setFormato(0, false, true, false, false);
      jTPtextpane3.setName("textpane3");
      jTPtextpane3.setText("Por el cuidado de personas dependientes");
      jTPtextpane3.setEditable(false);
      jTPtextpane3.setFocusCycleRoot(false);
      jTPtextpane3.setFocusable(false);
      jTPtextpane3.setRequestFocusEnabled(false);
      jTPtextpane3.setOpaque(false);
      jTPtextpane3.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 5;
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 2;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      caja.add(jTPtextpane3, gridBagConstraints);
      
      //---- jTPtextpane4 ----
      jTPtextpane4 = new JTextPaneRaya();
      // Row 3 description, paired with box 762 and lvAR4.
      jTPtextpane4.setFormato(0, false, true, false, false);
      jTPtextpane4.setName("textpane4");
      jTPtextpane4.setText("Por donaciones con finalidad ecol\u00f3gica y en investigaci\u00f3n y desarrollo cient\u00edfico y t\u00e9cnico");
      jTPtextpane4.setEditable(false);
      jTPtextpane4.setFocusCycleRoot(false);
      jTPtextpane4.setFocusable(false);
      jTPtextpane4.setRequestFocusEnabled(false);
      jTPtextpane4.setOpaque(false);
      jTPtextpane4.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 5;
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 3;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      caja.add(jTPtextpane4, gridBagConstraints);
      
      //---- jLBlabel6 ----
      jLBlabel6 = new JLabel("761");
      // Box 761, row 2.
      jLBlabel6.setName("label6");
      jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel6.setFocusCycleRoot(false);
      jLBlabel6.setFocusable(false);
      jLBlabel6.setRequestFocusEnabled(false);
      jLBlabel6.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.EAST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 5;
      gridBagConstraints.gridy = 2;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      jLBlabel6.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel6, gridBagConstraints);
      
      //---- jLBlabel7 ----
      jLBlabel7 = new JLabel("762");
      // Box 762, row 3.
      jLBlabel7.setName("label7");
      jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel7.setFocusCycleRoot(false);
      jLBlabel7.setFocusable(false);
      jLBlabel7.setRequestFocusEnabled(false);
      jLBlabel7.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.EAST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 5;
      gridBagConstraints.gridy = 3;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      jLBlabel7.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel7, gridBagConstraints);
      
      //---- jTPtextpane5 ----
      jTPtextpane5 = new JTextPaneRaya();
      // Row 4 description, paired with box 763 and lvAR5.
      jTPtextpane5.setFormato(0, false, true, false, false);
      jTPtextpane5.setName("textpane5");
      jTPtextpane5.setText("Por adquisici\u00f3n de vivienda habitual por v\u00edctimas del terrorismo");
      jTPtextpane5.setEditable(false);
      jTPtextpane5.setFocusCycleRoot(false);
      jTPtextpane5.setFocusable(false);
      jTPtextpane5.setRequestFocusEnabled(false);
      jTPtextpane5.setOpaque(false);
      jTPtextpane5.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 5;
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 4;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      caja.add(jTPtextpane5, gridBagConstraints);
      
      //---- jLBlabel8 ----
      jLBlabel8 = new JLabel("763");
      // Box 763, row 4.
      jLBlabel8.setName("label8");
      jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel8.setFocusCycleRoot(false);
      jLBlabel8.setFocusable(false);
      jLBlabel8.setRequestFocusEnabled(false);
      jLBlabel8.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.EAST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 5;
      gridBagConstraints.gridy = 4;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      jLBlabel8.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel8, gridBagConstraints);
      
      //---- lvAR2 ----
      lvAR2 = new AEATLVIrpf(true);
      // Entry for row 1, beside box 760.
      lvAR2.setName("AR2");
      lvAR2.setColumns(12);
      lvAR2.setToolTipText("Arag\u00f3n: Deducci\u00f3n por adopci\u00f3n internacional de ni\u00f1os");
      lvAR2.getAccessibleContext().setAccessibleName("Arag\u00f3n: Deducci\u00f3n por adopci\u00f3n internacional de ni\u00f1os");
      lvAR2.getAccessibleContext().setAccessibleDescription("Arag\u00f3n: Deducci\u00f3n por adopci\u00f3n internacional de ni\u00f1os");
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 6;
      gridBagConstraints.gridy = 1;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      caja.add(lvAR2, gridBagConstraints);
      
      //---- lvAR3 ----
      lvAR3 = new AEATLVIrpf(true);
      // Entry for row 2, beside box 761.
      lvAR3.setName("AR3");
      lvAR3.setColumns(12);
      lvAR3.setToolTipText("Arag\u00f3n: Deducci\u00f3n por el cuidado de personas dependientes");
      lvAR3.getAccessibleContext().setAccessibleName("Arag\u00f3n: Deducci\u00f3n por el cuidado de personas dependientes");
      lvAR3.getAccessibleContext().setAccessibleDescription("Arag\u00f3n: Deducci\u00f3n por el cuidado de personas dependientes");
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 6;
      gridBagConstraints.gridy = 2;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      caja.add(lvAR3, gridBagConstraints);
      
      //---- lvAR4 ----
      lvAR4 = new AEATLVIrpf(true);
      // Entry for row 3, beside box 762.
      lvAR4.setName("AR4");
      lvAR4.setColumns(12);
      lvAR4.setToolTipText("Arag\u00f3n: Deducci\u00f3n por donaciones con finalidad ecol\u00f3gica y en investigaci\u00f3n y desarrollo cient\u00edfico y t\u00e9cnico");
      lvAR4.getAccessibleContext().setAccessibleName("Arag\u00f3n: Deducci\u00f3n por donaciones con finalidad ecol\u00f3gica y en investigaci\u00f3n y desarrollo cient\u00edfico y t\u00e9cnico");
      lvAR4.getAccessibleContext().setAccessibleDescription("Arag\u00f3n: Deducci\u00f3n por donaciones con finalidad ecol\u00f3gica y en investigaci\u00f3n y desarrollo cient\u00edfico y t\u00e9cnico");
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 6;
      gridBagConstraints.gridy = 3;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      caja.add(lvAR4, gridBagConstraints);
      
      //---- lvAR5 ----
      lvAR5 = new AEATLVIrpf(true);
      // Entry for row 4, beside box 763.
      lvAR5.setName("AR5");
      lvAR5.setColumns(12);
      lvAR5.setToolTipText("Arag\u00f3n: Deducci\u00f3n por adquisici\u00f3n de vivienda habitual por v\u00edctimas del terrorismo");
      lvAR5.getAccessibleContext().setAccessibleName("Arag\u00f3n: Deducci\u00f3n por adquisici\u00f3n de vivienda habitual por v\u00edctimas del terrorismo");
      lvAR5.getAccessibleContext().setAccessibleDescription("Arag\u00f3n: Deducci\u00f3n por adquisici\u00f3n de vivienda habitual por v\u00edctimas del terrorismo");
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 6;
      gridBagConstraints.gridy = 4;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      caja.add(lvAR5, gridBagConstraints);
      
      //---- jTPtextpane6 ----
      jTPtextpane6 = new JTextPaneRaya();
      // Row 5 description, paired with box 764 and lvAR6.
      jTPtextpane6.setFormato(0, false, true, false, false);
      jTPtextpane6.setName("textpane6");
      jTPtextpane6.setText("Por inversi\u00f3n en acciones de entidades que cotizan en el segmento de empresas en expansi\u00f3n del Mercado Alternativo Burs\u00e1til");
      jTPtextpane6.setEditable(false);
      jTPtextpane6.setFocusCycleRoot(false);
      jTPtextpane6.setFocusable(false);
      jTPtextpane6.setRequestFocusEnabled(false);
      jTPtextpane6.setOpaque(false);
      jTPtextpane6.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 5;
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 5;
      // ipadx 20 adds 20 pixels to this pane's minimum and preferred width, which raises the width
      // that columns 0 to 4 need together.
      gridBagConstraints.ipadx = 20;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      caja.add(jTPtextpane6, gridBagConstraints);
      
      //---- jTPtextpane7 ----
      jTPtextpane7 = new AEATJTextPane("textpane7", 2);
      jTPtextpane7.setText(0, "Total deducciones auton\u00f3micas");
      // The two parts get different format arguments: part 0 uses 3 with four false flags, while
      // part 1 uses 0 with the second flag true.
      jTPtextpane7.setFormato(0, 3, false, false, false, false);
      jTPtextpane7.setText(1, "(suma de las casillas [759] a [767] + [769] + [771] a [774] )");
      jTPtextpane7.setFormato(1, 0, false, true, false, false);
      jTPtextpane7.setFocusCycleRoot(false);
      jTPtextpane7.setFocusable(false);
      jTPtextpane7.setRequestFocusEnabled(false);
      // Transparent like the row descriptions, so caja's background shows through.
      jTPtextpane7.setOpaque(false);
      jTPtextpane7.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 5;
      gridBagConstraints.gridx = 0;
      // Row 16 caption, spanning the same five columns as the descriptions above it.
      gridBagConstraints.gridy = 16;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 10;
      caja.add(jTPtextpane7, gridBagConstraints);
      
      //---- jTPtextpane8 ----
      jTPtextpane8 = new JTextPaneRaya();
      // Row 6 description for box 765 and lvAR7; like row 5 it gets 20 extra pixels of width
      // through ipadx.
      jTPtextpane8.setFormato(0, false, true, false, false);
      jTPtextpane8.setName("textpane8");
      jTPtextpane8.setText("Por inversi\u00f3n en la adquisici\u00f3n de acciones o participaciones sociales de nuevas entidades o de reciente creaci\u00f3n");
      jTPtextpane8.setEditable(false);
      jTPtextpane8.setFocusCycleRoot(false);
      jTPtextpane8.setFocusable(false);
      jTPtextpane8.setRequestFocusEnabled(false);
      jTPtextpane8.setOpaque(false);
      jTPtextpane8.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 5;
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 6;
      gridBagConstraints.ipadx = 20;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      caja.add(jTPtextpane8, gridBagConstraints);
      
      //---- jLBlabel10 ----
      jLBlabel10 = new JLabel("765");
      // Box 765, row 6.
      jLBlabel10.setName("label10");
      jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel10.setFocusCycleRoot(false);
      jLBlabel10.setFocusable(false);
      jLBlabel10.setRequestFocusEnabled(false);
      jLBlabel10.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.EAST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 5;
      gridBagConstraints.gridy = 6;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      jLBlabel10.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel10, gridBagConstraints);
      
      //---- lvAR7 ----
      lvAR7 = new AEATLVIrpf(true);
      // Entry for row 6, beside box 765.
      lvAR7.setName("AR7");
      lvAR7.setColumns(12);
      lvAR7.setToolTipText("Arag\u00f3n: Deducci\u00f3n por inversi\u00f3n en la adquisici\u00f3n de acciones o participaciones sociales de nuevas entidades o de reciente creaci\u00f3n");
      lvAR7.getAccessibleContext().setAccessibleName("Arag\u00f3n: Deducci\u00f3n por inversi\u00f3n en la adquisici\u00f3n de acciones o participaciones sociales de nuevas entidades o de reciente creaci\u00f3n");
      lvAR7.getAccessibleContext().setAccessibleDescription("Arag\u00f3n: Deducci\u00f3n por inversi\u00f3n en la adquisici\u00f3n de acciones o participaciones sociales de nuevas entidades o de reciente creaci\u00f3n");
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 6;
      gridBagConstraints.gridy = 6;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      caja.add(lvAR7, gridBagConstraints);
      
      //---- jTPtextpane9 ----
      jTPtextpane9 = new JTextPaneRaya();
      // Row 7 description, paired with box 766 and lvAR8.
      jTPtextpane9.setFormato(0, false, true, false, false);
      jTPtextpane9.setName("textpane9");
      jTPtextpane9.setText("Por adquisici\u00f3n de vivienda en n\u00facleos rurales");
      jTPtextpane9.setEditable(false);
      jTPtextpane9.setFocusCycleRoot(false);
      jTPtextpane9.setFocusable(false);
      jTPtextpane9.setRequestFocusEnabled(false);
      jTPtextpane9.setOpaque(false);
      jTPtextpane9.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 5;
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 7;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      caja.add(jTPtextpane9, gridBagConstraints);
      
      //---- jLBlabel11 ----
      jLBlabel11 = new JLabel("766");
      // Box 766, row 7.
      jLBlabel11.setName("label11");
      jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel11.setFocusCycleRoot(false);
      jLBlabel11.setFocusable(false);
      jLBlabel11.setRequestFocusEnabled(false);
      jLBlabel11.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.EAST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 5;
      gridBagConstraints.gridy = 7;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      jLBlabel11.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel11, gridBagConstraints);
      
      //---- lvAR8 ----
      lvAR8 = new AEATLVIrpf(true);
      // Entry for row 7, beside box 766.
      lvAR8.setName("AR8");
      lvAR8.setColumns(12);
      lvAR8.setToolTipText("Arag\u00f3n: Deducci\u00f3n por adquisici\u00f3n de vivienda en n\u00facleos rurales");
      lvAR8.getAccessibleContext().setAccessibleName("Arag\u00f3n: Deducci\u00f3n por adquisici\u00f3n de vivienda en n\u00facleos rurales");
      lvAR8.getAccessibleContext().setAccessibleDescription("Arag\u00f3n: Deducci\u00f3n por adquisici\u00f3n de vivienda en n\u00facleos rurales");
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 6;
      gridBagConstraints.gridy = 7;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      caja.add(lvAR8, gridBagConstraints);
      
      //---- jTPtextpane10 ----
      jTPtextpane10 = new JTextPaneRaya();
      // Row 8 description, paired with box 767 and lvAR9.
      jTPtextpane10.setFormato(0, false, true, false, false);
      jTPtextpane10.setName("textpane10");
      jTPtextpane10.setText("Por adquisici\u00f3n de libros de texto y material escolar ");
      jTPtextpane10.setEditable(false);
      jTPtextpane10.setFocusCycleRoot(false);
      jTPtextpane10.setFocusable(false);
      jTPtextpane10.setRequestFocusEnabled(false);
      jTPtextpane10.setOpaque(false);
      jTPtextpane10.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 5;
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 8;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      caja.add(jTPtextpane10, gridBagConstraints);
      
      //---- jTPtextpane11 ----
      jTPtextpane11 = new JTextPaneRaya();
      // Row 9 differs from the other deduction rows: its description occupies column 0 alone,
      // while columns 1 to 6 hold the identification caption, box 768, the identification field,
      // an amount caption, box 769 and lvAR10.
      jTPtextpane11.setFormato(0, false, true, false, false);
      jTPtextpane11.setName("textpane11");
      jTPtextpane11.setText("Por el arrendamiento de vivienda habitual");
      jTPtextpane11.setEditable(false);
      jTPtextpane11.setFocusCycleRoot(false);
      jTPtextpane11.setFocusable(false);
      jTPtextpane11.setRequestFocusEnabled(false);
      jTPtextpane11.setOpaque(false);
      jTPtextpane11.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 9;
      // 20 extra pixels of width for this single-column description, which raises column 0's
      // minimum width.
      gridBagConstraints.ipadx = 20;
      gridBagConstraints.ipady = 0;
      // The only non-zero weightx in caja. GridBagLayout shares spare width in proportion to
      // column weights, so with one weighted column that column gets 0.5 out of 0.5, all of it,
      // whatever positive value is used; the five-column panes on other rows widen with it through
      // fill HORIZONTAL.
      gridBagConstraints.weightx = 0.5;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      caja.add(jTPtextpane11, gridBagConstraints);
      
      //---- jTPtextpane12 ----
      jTPtextpane12 = new JTextPaneRaya();
      jTPtextpane12.setFormato(0, false, false, false, false);
      jTPtextpane12.setName("textpane12");
      jTPtextpane12.setText("NIF del arrendador:");
      jTPtextpane12.setEditable(false);
      jTPtextpane12.setFocusCycleRoot(false);
      jTPtextpane12.setFocusable(false);
      jTPtextpane12.setRequestFocusEnabled(false);
      jTPtextpane12.setOpaque(false);
      jTPtextpane12.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      // fill NONE keeps this caption at its preferred width in column 1 instead of stretching it.
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 1;
      gridBagConstraints.gridy = 9;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      caja.add(jTPtextpane12, gridBagConstraints);
      
      //---- jTFNIFAR ----
      jTFNIFAR = new JTextField("");
      // Named "NIFAR"; 12 columns wide, in column 3 of row 9, right after box 768.
      jTFNIFAR.setName("NIFAR");
      jTFNIFAR.setColumns(12);
      jTFNIFAR.setToolTipText("NIF del arrendador");
      jTFNIFAR.getAccessibleContext().setAccessibleName("NIF del arrendador");
      jTFNIFAR.getAccessibleContext().setAccessibleDescription("NIF del arrendador");
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      // Column 3 comes after box 768 in column 2 even though that label is added later; gridx
      // fixes the position, not the add order.
      gridBagConstraints.gridx = 3;
      gridBagConstraints.gridy = 9;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      caja.add(jTFNIFAR, gridBagConstraints);
      
      //---- jLBlabel12 ----
      jLBlabel12 = new JLabel("768");
      // Box 768 in column 2, between the identification caption and the field; the total's sum
      // text skips this number.
      jLBlabel12.setName("label12");
      jLBlabel12.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel12.setFocusCycleRoot(false);
      jLBlabel12.setFocusable(false);
      jLBlabel12.setRequestFocusEnabled(false);
      jLBlabel12.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.EAST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 2;
      gridBagConstraints.gridy = 9;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      jLBlabel12.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel12, gridBagConstraints);
      
      //---- jLBlabel13 ----
      jLBlabel13 = new JLabel("769");
      // Box 769 sits in column 5, the usual box column, so row 9's amount in lvAR10 lines up with
      // the other deduction amounts.
      jLBlabel13.setName("label13");
      jLBlabel13.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel13.setFocusCycleRoot(false);
      jLBlabel13.setFocusable(false);
      jLBlabel13.setRequestFocusEnabled(false);
      jLBlabel13.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.EAST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 5;
      gridBagConstraints.gridy = 9;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      jLBlabel13.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel13, gridBagConstraints);
      
      //---- jTPtextpane13 ----
      jTPtextpane13 = new JTextPaneRaya();
      // Amount caption in column 4, just left of box 769.
      jTPtextpane13.setFormato(0, false, true, false, false);
      jTPtextpane13.setName("textpane13");
      jTPtextpane13.setText("Importe de la deducci\u00f3n");
      jTPtextpane13.setEditable(false);
      jTPtextpane13.setFocusCycleRoot(false);
      jTPtextpane13.setFocusable(false);
      jTPtextpane13.setRequestFocusEnabled(false);
      jTPtextpane13.setOpaque(false);
      jTPtextpane13.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 4;
      gridBagConstraints.gridy = 9;
      // 20 extra pixels of width, which widen column 4 on this row.
      gridBagConstraints.ipadx = 20;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      caja.add(jTPtextpane13, gridBagConstraints);
      
      //---- jTPtextpane14 ----
      jTPtextpane14 = new JTextPaneRaya();
      // Row 10 caption for the alternative identification number; it uses the same format
      // arguments as textpane12.
      jTPtextpane14.setFormato(0, false, false, false, false);
      jTPtextpane14.setName("textpane14");
      jTPtextpane14.setText("Si no tiene NIF, consigne N\u00famero de identificaci\u00f3n en el Pa\u00eds de residencia:");
      jTPtextpane14.setEditable(false);
      jTPtextpane14.setFocusCycleRoot(false);
      jTPtextpane14.setFocusable(false);
      jTPtextpane14.setRequestFocusEnabled(false);
      jTPtextpane14.setOpaque(false);
      jTPtextpane14.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      // Anchored EAST with fill NONE across columns 0 and 1, so the caption sits right-aligned
      // against box 770. The 85-pixel left inset leaves space on its left and adds to the minimum
      // width those two columns need.
      gridBagConstraints.anchor = GridBagConstraints.EAST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 2;
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 10;
      gridBagConstraints.ipadx = 5;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 85;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      caja.add(jTPtextpane14, gridBagConstraints);
      
      //---- jLBlabel3 ----
      jLBlabel3 = new JLabel("770");
      // Box 770 in column 2, directly under box 768, so both identification boxes share one
      // column.
      jLBlabel3.setName("label3");
      jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel3.setFocusCycleRoot(false);
      jLBlabel3.setFocusable(false);
      jLBlabel3.setRequestFocusEnabled(false);
      jLBlabel3.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.EAST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 2;
      gridBagConstraints.gridy = 10;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      jLBlabel3.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel3, gridBagConstraints);
      
      //---- jTFNONIFAR ----
      jTFNONIFAR = new JTextField("");
      jTFNONIFAR.setName("NONIFAR");
      // Twenty columns, wider than the 12 used elsewhere. With gridwidth 2 it spans columns 3 and
      // 4, the space that jTFNIFAR and the amount caption take on row 9.
      jTFNONIFAR.setColumns(20);
      jTFNONIFAR.setToolTipText("Arag\u00f3n:(3) N\u00famero de identificaci\u00f3n en el Pa\u00eds de residencia, si tiene derecho a esta deducciones");
      jTFNONIFAR.getAccessibleContext().setAccessibleName("Arag\u00f3n:(3) N\u00famero de identificaci\u00f3n en el Pa\u00eds de residencia, si tiene derecho a esta deducciones");
      jTFNONIFAR.getAccessibleContext().setAccessibleDescription("Arag\u00f3n:(3) N\u00famero de identificaci\u00f3n en el Pa\u00eds de residencia, si tiene derecho a esta deducciones");
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 2;
      gridBagConstraints.gridx = 3;
      gridBagConstraints.gridy = 10;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      caja.add(jTFNONIFAR, gridBagConstraints);
      
      //---- jLBlabel14 ----
      jLBlabel14 = new JLabel("767");
      // Box 767 for row 8; it is created after the row 9 and 10 components, but gridy 8 still
      // places it above them.
      jLBlabel14.setName("label14");
      jLBlabel14.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel14.setFocusCycleRoot(false);
      jLBlabel14.setFocusable(false);
      jLBlabel14.setRequestFocusEnabled(false);
      jLBlabel14.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.EAST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 5;
      gridBagConstraints.gridy = 8;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      jLBlabel14.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel14, gridBagConstraints);
      
      //---- lvAR9 ----
      lvAR9 = new AEATLVIrpf(true);
      // Entry for row 8, beside box 767, the last of the 759 to 767 run in the sum text.
      lvAR9.setName("AR9");
      lvAR9.setColumns(12);
      lvAR9.setToolTipText("Arag\u00f3n: Deducci\u00f3n por adquisici\u00f3n de libros de texto y material escolar");
      lvAR9.getAccessibleContext().setAccessibleName("Arag\u00f3n: Deducci\u00f3n por adquisici\u00f3n de libros de texto y material escolar");
      lvAR9.getAccessibleContext().setAccessibleDescription("Arag\u00f3n: Deducci\u00f3n por adquisici\u00f3n de libros de texto y material escolar");
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 6;
      gridBagConstraints.gridy = 8;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      caja.add(lvAR9, gridBagConstraints);
      
      //---- lvAR10 ----
      lvAR10 = new AEATLVIrpf(true);
      // Entry for row 9, beside box 769; it is the row-9 amount that the sum text counts, while
      // the identification fields on rows 9 and 10 are left out.
      lvAR10.setName("AR10");
      lvAR10.setColumns(12);
      lvAR10.setToolTipText("Arag\u00f3n: Deducci\u00f3n por el arrendamiento de vivienda habitual");
      lvAR10.getAccessibleContext().setAccessibleName("Arag\u00f3n: Deducci\u00f3n por el arrendamiento de vivienda habitual");
      lvAR10.getAccessibleContext().setAccessibleDescription("Arag\u00f3n: Deducci\u00f3n por el arrendamiento de vivienda habitual");
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 6;
      gridBagConstraints.gridy = 9;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      caja.add(lvAR10, gridBagConstraints);
      
      //---- jTPtextpane15 ----
      jTPtextpane15 = new JTextPaneRaya();
      jTPtextpane15.setFormato(0, false, true, false, false);
      jTPtextpane15.setName("textpane15");
      // Row 11 description, paired with box 771 and lvAR11.
      jTPtextpane15.setText("Por arrendamiento de vivienda social (deducci\u00f3n arrendador)");
      jTPtextpane15.setEditable(false);
      jTPtextpane15.setFocusCycleRoot(false);
      jTPtextpane15.setFocusable(false);
      jTPtextpane15.setRequestFocusEnabled(false);
      jTPtextpane15.setOpaque(false);
      jTPtextpane15.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 5;
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 11;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      caja.add(jTPtextpane15, gridBagConstraints);
      
      //---- jLBlabel15 ----
      jLBlabel15 = new JLabel("771");
      // Box 771, row 11; row 10 above it holds only the alternative identification field.
      jLBlabel15.setName("label15");
      jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel15.setFocusCycleRoot(false);
      jLBlabel15.setFocusable(false);
      jLBlabel15.setRequestFocusEnabled(false);
      jLBlabel15.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.EAST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 5;
      gridBagConstraints.gridy = 11;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      jLBlabel15.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel15, gridBagConstraints);
      
      //---- lvAR11 ----
      lvAR11 = new AEATLVIrpf(true);
      // Entry for row 11, beside box 771.
      lvAR11.setName("AR11");
      lvAR11.setColumns(12);
      lvAR11.setToolTipText("Arag\u00f3n: Deducci\u00f3n por arrendamiento de vivienda social (deducci\u00f3n arrendador)");
      lvAR11.getAccessibleContext().setAccessibleName("Arag\u00f3n: Deducci\u00f3n por arrendamiento de vivienda social (deducci\u00f3n arrendador)");
      lvAR11.getAccessibleContext().setAccessibleDescription("Arag\u00f3n: Deducci\u00f3n por arrendamiento de vivienda social (deducci\u00f3n arrendador)");
      gridBagConstraints = new GridBagConstraints();
      // From lvAR11 on, entries are anchored CENTER instead of WEST. With fill NONE the difference
      // shows only when column 6 is wider than the component, which happens if another component
      // in that column has a larger preferred width.
      gridBagConstraints.anchor = GridBagConstraints.CENTER;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 6;
      gridBagConstraints.gridy = 11;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      caja.add(lvAR11, gridBagConstraints);
      
      //---- jTPtextpane16 ----
      jTPtextpane16 = new JTextPaneRaya();
      // Row 12 description, paired with box 772 and lvAR12.
      jTPtextpane16.setFormato(0, false, true, false, false);
      jTPtextpane16.setName("textpane16");
      jTPtextpane16.setText("Para mayores de 70 a\u00f1os ");
      jTPtextpane16.setEditable(false);
      jTPtextpane16.setFocusCycleRoot(false);
      jTPtextpane16.setFocusable(false);
      jTPtextpane16.setRequestFocusEnabled(false);
      jTPtextpane16.setOpaque(false);
      jTPtextpane16.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 5;
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 12;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      caja.add(jTPtextpane16, gridBagConstraints);
      
      //---- jLBlabel16 ----
      jLBlabel16 = new JLabel("772");
      // Box 772, row 12.
      jLBlabel16.setName("label16");
      jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel16.setFocusCycleRoot(false);
      jLBlabel16.setFocusable(false);
      jLBlabel16.setRequestFocusEnabled(false);
      jLBlabel16.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.EAST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 5;
      gridBagConstraints.gridy = 12;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      jLBlabel16.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel16, gridBagConstraints);
      
      //---- lvAR12 ----
      lvAR12 = new AEATLVIrpf(true);
      // Entry for row 12, beside box 772.
      lvAR12.setName("AR12");
      lvAR12.setColumns(12);
      lvAR12.setToolTipText("Arag\u00f3n: Deducci\u00f3n para mayores de 70 a\u00f1os");
      lvAR12.getAccessibleContext().setAccessibleName("Arag\u00f3n: Deducci\u00f3n para mayores de 70 a\u00f1os");
      lvAR12.getAccessibleContext().setAccessibleDescription("Arag\u00f3n: Deducci\u00f3n para mayores de 70 a\u00f1os");
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.CENTER;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 6;
      gridBagConstraints.gridy = 12;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      caja.add(lvAR12, gridBagConstraints);
      
      //---- jTPtextpane17 ----
      jTPtextpane17 = new JTextPaneRaya();
      // Row 13 description, paired with box 773 and lvAR13.
      jTPtextpane17.setFormato(0, false, true, false, false);
      jTPtextpane17.setName("textpane17");
      jTPtextpane17.setText("Por gasto en primas individuales en seguros de salud");
      jTPtextpane17.setEditable(false);
      jTPtextpane17.setFocusCycleRoot(false);
      jTPtextpane17.setFocusable(false);
      jTPtextpane17.setRequestFocusEnabled(false);
      jTPtextpane17.setOpaque(false);
      jTPtextpane17.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 5;
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 13;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      caja.add(jTPtextpane17, gridBagConstraints);
      
      //---- jLBlabel17 ----
      jLBlabel17 = new JLabel("773");
      // Box 773, row 13.
      jLBlabel17.setName("label17");
      jLBlabel17.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel17.setFocusCycleRoot(false);
      jLBlabel17.setFocusable(false);
      jLBlabel17.setRequestFocusEnabled(false);
      jLBlabel17.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.EAST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 5;
      gridBagConstraints.gridy = 13;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      jLBlabel17.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel17, gridBagConstraints);
      
      //---- lvAR13 ----
      lvAR13 = new AEATLVIrpf(true);
      // Entry for row 13, beside box 773.
      lvAR13.setName("AR13");
      lvAR13.setColumns(12);
      lvAR13.setToolTipText("Arag\u00f3n: Por gasto en primas individuales en seguros de salud");
      lvAR13.getAccessibleContext().setAccessibleName("Arag\u00f3n: Por gasto en primas individuales en seguros de salud");
      lvAR13.getAccessibleContext().setAccessibleDescription("Arag\u00f3n: Por gasto en primas individuales en seguros de salud");
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.CENTER;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 6;
      gridBagConstraints.gridy = 13;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      caja.add(lvAR13, gridBagConstraints);
      
      //---- jTPtextpane18 ----
      jTPtextpane18 = new JTextPaneRaya();
      // Row 14 description, the last deduction row, paired with box 774 and lvAR14.
      jTPtextpane18.setFormato(0, false, true, false, false);
      jTPtextpane18.setName("textpane18");
      jTPtextpane18.setText("Por nacimiento o adopci\u00f3n del primer y/o segundo hijo en poblaciones de menos de 10.000 habitantes");
      jTPtextpane18.setEditable(false);
      jTPtextpane18.setFocusCycleRoot(false);
      jTPtextpane18.setFocusable(false);
      jTPtextpane18.setRequestFocusEnabled(false);
      jTPtextpane18.setOpaque(false);
      jTPtextpane18.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 5;
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 14;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      caja.add(jTPtextpane18, gridBagConstraints);
      
      //---- jLBlabel18 ----
      jLBlabel18 = new JLabel("774");
      // Box 774, the last number in the total's sum text.
      jLBlabel18.setName("label18");
      jLBlabel18.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel18.setFocusCycleRoot(false);
      jLBlabel18.setFocusable(false);
      jLBlabel18.setRequestFocusEnabled(false);
      jLBlabel18.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.EAST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 5;
      gridBagConstraints.gridy = 14;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      jLBlabel18.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel18, gridBagConstraints);
      
      //---- lvAR14 ----
      lvAR14 = new AEATLVIrpf(true);
      // getName() returns "AR14", the last of the AR names.
      lvAR14.setName("AR14");
      lvAR14.setColumns(12);
      lvAR14.setToolTipText("Arag\u00f3n: Por nacimiento o adopci\u00f3n del primer y/o segundo hijo en poblaciones de menos de 10.000 habitantes");
      lvAR14.getAccessibleContext().setAccessibleName("Arag\u00f3n: Por nacimiento o adopci\u00f3n del primer y/o segundo hijo en poblaciones de menos de 10.000 habitantes");
      lvAR14.getAccessibleContext().setAccessibleDescription("Arag\u00f3n: Por nacimiento o adopci\u00f3n del primer y/o segundo hijo en poblaciones de menos de 10.000 habitantes");
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.CENTER;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 6;
      // Row 14 is the last deduction row; the next occupied row is 16, so the total row follows at
      // once, with only its 10-pixel top inset as the gap.
      gridBagConstraints.gridy = 14;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      caja.add(lvAR14, gridBagConstraints);
    }
  }
  
  /**
   * Loads the page in three ordered steps: an engine function runs first, then the component list
   * loads, then the data flag is refreshed from the loaded state. The result is whatever the
   * list's cargar reports.
   */
  @Override
  public boolean cargar() throws ExceptionMotor {
    // The initial true is never returned: if ejecutarFuncion throws, the method exits with
    // ExceptionMotor; otherwise the assignment below replaces it.
    boolean                           bOK = true;
    // Runs the engine function "calculoRenta" with the arguments "Habilitaciones" and
    // "habilitaAragon" before the list loads, so whatever that call leaves behind is in place when
    // mlComponentes.cargar runs. An ExceptionMotor here propagates, and the list is not loaded.
    Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"Habilitaciones",
                                                                      "habilitaAragon"});
    // The list's result becomes this method's result.
    bOK = mlComponentes.cargar();
    // Called for its side effect of updating the data flag after loading; its return value is
    // ignored here.
    tieneContenido();
    return bOK;
  }
  
  /**
   * Empty: this page sets no initial focus, so focus stays wherever the surrounding code or Swing
   * puts it.
   */
  @Override
  public void setInitialFocus() {}
  
  /**
   * Empty: nothing is reset on this page, and the values held by the components are left as they
   * are.
   */
  @Override
  public void restaurarValoresIniciales() {}
  
  /**
   * Empty: this page releases nothing itself, and the document and listener registrations made in
   * the constructor are not undone here.
   */
  @Override
  public void liberaRecursos() { }

  /**
   * Returns the component list's raiz() value unchanged.
   */
  public String raiz() { return mlComponentes.raiz(); }
  
  /**
   * Reports the component list's error state; this panel adds no checks of its own.
   */
  @Override
  public boolean getError() { return mlComponentes.getError(); }
  
  /**
   * Asks the list whether any component has content, stores the answer with setTieneDatos and
   * returns it read back through isTieneDatos, so the stored flag and the return value come from
   * one query. cargar calls it right after loading.
   */
  @Override
  public boolean tieneContenido() {
    setTieneDatos(mlComponentes.tieneContenido());
    return isTieneDatos();
  }

}
