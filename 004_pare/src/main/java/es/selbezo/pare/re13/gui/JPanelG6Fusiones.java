/*
 * Lays out a Swing page for section G6, where the declarant and the spouse each enter a number of
 * operations in the fields named G6RE1 and G6RE2, and ties those fields to the engine reached
 * through Aplicacion.getMotor(). The constructor builds the components in two passes and sets the
 * engine state of both fields from the current declaration type. It then attaches help topics and
 * registers the panel with the document and listener helpers before handing it to mlComponentes.
 * Afterwards cargar decides which of the two row panels is visible: pDc for the declarant, pCy for
 * the spouse. Loading, error checking, content detection and the root value are all delegated to
 * mlComponentes.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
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
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * <p>
 * Titulo: JPanelG6Fusiones.
 * </p>
 * <p>
 * Descripcion: Clase que gestiona el panel de Opción por el régimen especial de fusiones, escisiones y canje de
 * valores de entidades no residentes en España.
 * </p>
 */
public final class JPanelG6Fusiones extends JPanelRenta implements AEATcontenedores {

  private static final long serialVersionUID = 2984264902953929812L;

  /** The component list. */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

  /** The utilpagina. */
  private JTituloPag jPTituloPag;

  /** The caja. */
  private JPanel caja;

  /** The label. */
  private JLabel jLBlabelAncla;

  /** The textpane. */
  private JTextPaneRaya jTPtextpane4;

  /** The label0. */
  private JLabel jLBlabel0;

  /** The label1. */
  private JLabel jLBlabel1;

  /** The label2. */
  private JLabel jLBlabel2;

  /** The label3. */
  private JLabel jLBlabel3;

  /** The g6T1. */
  private JTextPaneRaya jTPG6T1;

  /** The g6T2. */
  private JTextPaneRaya jTPG6T2;

  /** The g6re1. */
  private JTextField jTFG6RE1;

  /** The g6re2. */
  private JTextField jTFG6RE2;

  /** Declaracion panel textpane5. */
  private JTextPaneRaya jTPtextpane5;

  /** Declaracion panel textpane6. */
  private JTextPaneRaya jTPtextpane6;

  /** Panel del declarante. */
  public JPanel pDc;

  /** Panel del conyuge. */
  public JPanel pCy;

  /**
   * Constructor.
   */
  public JPanelG6Fusiones() {
    // initComponents must run first because it creates caja, and initResComponents adds pCy into
    // caja; swapping the two calls would reach a null caja.
    initComponents();
    // After this call jTPtextpane5 and jTPtextpane6 refer to the header copies placed in pCy,
    // because initResComponents reassigns the fields that initComponents first pointed at the
    // copies in pDc.
    initResComponents();
    // Para que por defecto no salgan visibles los paneles ocultos
    setEsVisibleHijoR(0, false); setEsVisibleHijoR(1, false);

    // An exception escaping any step below is logged as fatal and not rethrown, so construction
    // still completes, but the steps after the failing one are skipped.
    try {
      this.setSize(783, 420);

      Declarantes declarante = null;
      // The engine state of G6RE1 and G6RE2 depends on the declaration type: a UnidadFamiliar
      // declaration gets 0xFE for both, and every other type gets 0xFF. cargar applies the same
      // rule again on each load.
      try {
        // si estamos en entradas habilitamos el campo
        FuncionesRenta motor = new FuncionesRenta();
        // cualDeclaracion yields the declaration type, and irDeclaracion is called with it before
        // the states below are set.
        declarante = motor.cualDeclaracion();
        motor.irDeclaracion(declarante);
        if (declarante.equals(Declarantes.UnidadFamiliar)) {
          Aplicacion.getMotor().establecerEstado("G6RE1", 0xFE);
          Aplicacion.getMotor().establecerEstado("G6RE2", 0xFE);
        } else {
          Aplicacion.getMotor().establecerEstado("G6RE1", 0xFF);
          Aplicacion.getMotor().establecerEstado("G6RE2", 0xFF);
        }
      } catch (Exception aee) {
        // Only a warning is logged here, so a failure in the type check still lets the help and
        // listener setup below run.
        AEATLogger.getLogger()
            .warn("JPanelMCAdicionales1 -->Error controlado en si estamos en entradas\n"
                + aee);
      }

      // The help topics are set before the panel is registered and before mlComponentes receives
      // it.
      establecerAyuda();
      // AEATmotorListener para cualquier cambio
      AEATmotorCtrlDocument.annadirDocument(this);
      // These registrations and mlComponentes.contenedor run last, once every field built by the
      // two init methods is already inside the panel they receive.
      AEATmotorListener.annadirListeners(this);
      // Configuramos el gestor de Componentes para que guarde los watchersde
      // este panel en el motor.
      mlComponentes.contenedor(this);
    } catch (Exception e) {
      // Only a fixed message is logged; the exception object itself is not passed to the logger.
      AEATLogger.getLogger()
          .fatal("Error en el constructor JPanelG6Fusiones.");
    }
  }

  /**
   * Re-applies the help topics by calling establecerAyuda again, so the HELPTOPIC properties are
   * fetched once more from the help resource.
   */
  @Override
  public void traducirPanel() {
    establecerAyuda();
  }

  /**
   * Establecer ayuda.
   */
  public void establecerAyuda() {
    // G6RE1 always receives the help topic, while G6RE2 receives the same topic only when
    // FuncionesRenta.isBConyuge() is true; otherwise it keeps whatever HELPTOPIC it had.
    // AEATHerramientas.initHelp(this) runs after both assignments, so the properties are in place
    // when the panel's help is initialised. Any exception, including one from the resource lookup,
    // is logged as fatal and skips the remaining steps, initHelp among them.
    try {
      // Establecemos la ayuda de cada componente
      jTFG6RE1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
          .getString("g6opcinporelrgimenespecialdefusionesescisionesycanjedevaloresdeentidadesnoresidentesenespaa"));
      if (FuncionesRenta.isBConyuge()) {
        jTFG6RE2.putClientProperty("HELPTOPIC", Aplicacion
            .getmResourceAyuda().getString("g6opcinporelrgimenespecialdefusionesescisionesycanjedevaloresdeentidadesnoresidentesenespaa"));
      }

      // Inicializamos la ayuda del panel
      AEATHerramientas.initHelp(this);
    } catch (Exception e) {
      AEATLogger.getLogger().fatal("Error en el ayuda");
    }
  }

// METODO PARA RESPONSIVE DESIGN ********************************************//
  /**
   * Inits the res components.
   */
  private void initResComponents() {
    // ******************************* panel Cy *************************************************
    this.pCy = new JPanel();
    // Builds the spouse row panel pCy, with its own header row, its box labels and the G6RE2
    // field, and puts it into caja. It depends on caja already existing, which is why it runs
    // after initComponents.
    this.pCy.setName("panelCy");

    pCy.setLayout(new GridBagLayout());

    GridBagConstraints consP4Cy = new GridBagConstraints();

    consP4Cy.fill = GridBagConstraints.HORIZONTAL;
    consP4Cy.gridheight = 1;
    consP4Cy.gridwidth = GridBagConstraints.REMAINDER;
    consP4Cy.gridx = 0;
    consP4Cy.gridy = 6;
    consP4Cy.ipadx = 0;
    consP4Cy.ipady = 0;
    consP4Cy.weightx = 0.0D;
    consP4Cy.weighty = 0.0D;
    consP4Cy.insets.bottom = 0;
    consP4Cy.insets.left = 0;
    consP4Cy.insets.right = 0;
    consP4Cy.insets.top = 0;

    // pCy sits at gridy 6 in caja, one row below pDc at gridy 5, so when both are visible the
    // spouse row follows the declarant row. REMAINDER makes it span the rest of caja's row.
    caja.add(pCy, consP4Cy);

    //********************************* jTFG6RE2 *************************************************
    GridBagConstraints consG6RE2 = new GridBagConstraints();

    // The component name G6RE2 matches the key that the constructor and cargar pass to
    // establecerEstado.
    jTFG6RE2 = new JTextField("");
    jTFG6RE2.setName("G6RE2");
    // Three columns give the field a preferred width of about three characters.
    jTFG6RE2.setColumns(3);
    jTFG6RE2.setToolTipText("Fusiones, escisiones y canje de valores de entidades no residentes en España: nº de operaciones");
    jTFG6RE2.getAccessibleContext().setAccessibleName("Fusiones, escisiones y canje de valores de entidades no residentes en España: nº de operaciones");
    jTFG6RE2.getAccessibleContext().setAccessibleDescription("Fusiones, escisiones y canje de valores de entidades no residentes en España: nº de operaciones");

    consG6RE2.anchor = GridBagConstraints.WEST;
    consG6RE2.fill = GridBagConstraints.NONE;
    consG6RE2.gridheight = 1;
    consG6RE2.gridwidth = 1;
    // Column 3 is the last column in pCy, the same position G6RE1 takes in pDc.
    consG6RE2.gridx = 3;
    consG6RE2.gridy = 5;
    consG6RE2.ipadx = 0;
    consG6RE2.ipady = 0;
    consG6RE2.weightx = 0.0D;
    consG6RE2.weighty = 0.0D;
    consG6RE2.insets.bottom = 0;
    consG6RE2.insets.left = 0;
    consG6RE2.insets.right = 0;
    consG6RE2.insets.top = 0;

    pCy.add(jTFG6RE2, consG6RE2);

    //********************************* Label1 *************************************************

    GridBagConstraints consLabel1 = new GridBagConstraints();

    // The text 353 is the printable box number that the list in initComponents gives for G6T2, the
    // caption in the next column.
    jLBlabel1 = new JLabel("353");
    jLBlabel1.setName("label1");
    jLBlabel1.setFocusCycleRoot(false);
    jLBlabel1.setFocusable(false);
    jLBlabel1.setRequestFocusEnabled(false);
    jLBlabel1.setVerifyInputWhenFocusTarget(false);

    consLabel1.anchor = GridBagConstraints.EAST;
    consLabel1.fill = GridBagConstraints.NONE;
    consLabel1.gridheight = 1;
    consLabel1.gridwidth = 1;
    consLabel1.gridx = 0;
    consLabel1.gridy = 5;
    consLabel1.ipadx = 0;
    consLabel1.ipady = 0;
    consLabel1.weightx = 0.0D;
    consLabel1.weighty = 0.0D;
    consLabel1.insets.bottom = 0;
    // The 350-pixel left inset pushes the whole spouse row to the right. label0 in pDc uses the
    // same inset, so both rows start at the same offset.
    consLabel1.insets.left = 350;
    consLabel1.insets.right = 0;
    consLabel1.insets.top = 0;
    // The black line border frames the box number.
    jLBlabel1.setBorder(new LineBorder(Color.black));
    pCy.add(jLBlabel1, consLabel1);

    //********************************* Label3 *************************************************
    GridBagConstraints consLabel3 = new GridBagConstraints();

    // The text 354 is the printable number listed for G6RE2. It sits in column 2, just before the
    // entry field, after a 50-pixel gap.
    jLBlabel3 = new JLabel("354");
    jLBlabel3.setName("label3");
    jLBlabel3.setFocusCycleRoot(false);
    jLBlabel3.setFocusable(false);
    jLBlabel3.setRequestFocusEnabled(false);
    jLBlabel3.setVerifyInputWhenFocusTarget(false);

    consLabel3.anchor = GridBagConstraints.EAST;
    consLabel3.fill = GridBagConstraints.NONE;
    consLabel3.gridheight = 1;
    consLabel3.gridwidth = 1;
    consLabel3.gridx = 2;
    consLabel3.gridy = 5;
    consLabel3.ipadx = 0;
    consLabel3.ipady = 0;
    consLabel3.weightx = 0.0D;
    consLabel3.weighty = 0.0D;
    consLabel3.insets.bottom = 0;
    consLabel3.insets.left = 50;
    consLabel3.insets.right = 0;
    consLabel3.insets.top = 0;
    jLBlabel3.setBorder(new LineBorder(Color.black));
    pCy.add(jLBlabel3, consLabel3);

    //********************************* g6T2 *************************************             
    GridBagConstraints consG6T2 = new GridBagConstraints();

    // Read-only, unfocusable, transparent text pane used as the CONYUGE caption in column 1.
    jTPG6T2 = new JTextPaneRaya();
    jTPG6T2.setFormato(0, false, true);
    jTPG6T2.setName("G6T2");
    jTPG6T2.setText("CONYUGE");
    jTPG6T2.setEditable(false);
    jTPG6T2.setFocusCycleRoot(false);
    jTPG6T2.setFocusable(false);
    jTPG6T2.setRequestFocusEnabled(false);
    jTPG6T2.setOpaque(false);
    jTPG6T2.setVerifyInputWhenFocusTarget(false);

    consG6T2.anchor = GridBagConstraints.WEST;
    consG6T2.fill = GridBagConstraints.HORIZONTAL;
    consG6T2.gridheight = 1;
    consG6T2.gridwidth = 1;
    consG6T2.gridx = 1;
    consG6T2.gridy = 5;
    consG6T2.ipadx = 0;
    consG6T2.ipady = 0;
    consG6T2.weightx = 0.0D;
    consG6T2.weighty = 0.0D;
    consG6T2.insets.bottom = 0;
    consG6T2.insets.left = 0;
    consG6T2.insets.right = 0;
    consG6T2.insets.top = 0;

    pCy.add(jTPG6T2, consG6T2);

    //********************************* textpane5 *************************************     
    GridBagConstraints consTextpane5 = new GridBagConstraints();
    
    // pCy gets its own copies of the column headers at gridy 3, so it still shows headings when
    // pDc is hidden. This assignment replaces the reference that initComponents stored in
    // jTPtextpane5.
    jTPtextpane5 = new JTextPaneRaya();
    jTPtextpane5.setFormato(0, false, false);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("Contribuyente que opta");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    
    consTextpane5.anchor = GridBagConstraints.WEST;
    consTextpane5.fill = GridBagConstraints.NONE;
    consTextpane5.gridheight = 1;
    consTextpane5.gridwidth = 1;
    consTextpane5.gridx = 1;
    consTextpane5.gridy = 3;
    consTextpane5.ipadx = 0;
    consTextpane5.ipady = 0;
    consTextpane5.weightx = 0.0D;
    consTextpane5.weighty = 0.0D;
    consTextpane5.insets.bottom = 0;
    consTextpane5.insets.left = 0;
    consTextpane5.insets.right = 0;
    consTextpane5.insets.top = 0;
    
    pCy.add(jTPtextpane5, consTextpane5);
    
    //********************************* textpane6 *************************************    
    GridBagConstraints constTextpane6 = new GridBagConstraints();
    
    // This assignment likewise replaces the reference that initComponents stored in jTPtextpane6.
    jTPtextpane6 = new JTextPaneRaya();
    jTPtextpane6.setFormato(0, false, false);
    jTPtextpane6.setName("textpane6");
    jTPtextpane6.setText("Nº de operaciones");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    
    constTextpane6.anchor = GridBagConstraints.SOUTHWEST;
    constTextpane6.fill = GridBagConstraints.NONE;
    constTextpane6.gridheight = 1;
    // A gridwidth of 2 spans columns 2 and 3, so the heading covers both the box number and the
    // entry field. SOUTHWEST keeps it at the bottom left of that span.
    constTextpane6.gridwidth = 2;
    constTextpane6.gridx = 2;
    constTextpane6.gridy = 3;
    constTextpane6.ipadx = 0;
    constTextpane6.ipady = 0;
    constTextpane6.weightx = 0.0D;
    constTextpane6.weighty = 0.0D;
    constTextpane6.insets.bottom = 0;
    constTextpane6.insets.left = 50;
    constTextpane6.insets.right = 0;
    constTextpane6.insets.top = 0;
    
    pCy.add(jTPtextpane6, constTextpane6);
    //***********************************************************************
  }

// FIN MODIFICACION PARA RESPONSIVE DESIGN **********************************//

  /**
   * Inits the components.
   */
  public void initComponents() {

    // Builds the title, the framed box caja with the explanatory text, and the declarant row panel
    // pDc with G6RE1. The name joins the section title and the class name with an @.
    setName(
        "Opción por el régimen especial de fusiones, escisiones y canje de valores de entidades no residentes en España@JPanelG6Fusiones");

    // None of these client property keys is read inside this class. They are stored as strings on
    // the panel, so anything reading them needs the exact key and value spelling.
    putClientProperty("tamx", "4");
    putClientProperty("tamy", "6");
    putClientProperty("gestorlistener", "false");
    putClientProperty("listalistener", "true");
    putClientProperty("titulopagina", "true");
    putClientProperty("indLabel", "4");
    putClientProperty("indText", "9");

    ////////////////////////////////////
    // Imprimibles

    /* Los imprimibles de este panel son: */
    /* G6T1: 351 */
    /* G6RE1: 352 */
    /* G6T2: 353 */
    /* G6RE2: 354 */
    ///////////////////////////////////////
    this.setLayout(new GridBagLayout());

    //********************************* utilpagina *************************************             
    GridBagConstraints consUtilpagina = new GridBagConstraints();

    // The title bar takes the section code, a title that the embedded newline splits over two
    // lines, and a page reference.
    jPTituloPag = new JTituloPag("G6.",
        "Opción por el régimen especial de fusiones, escisiones y canje de valores de \nentidades no residentes en España",
        "Página 11 (III)");
    jPTituloPag.setName("titulopag");

    consUtilpagina.anchor = GridBagConstraints.WEST;
    consUtilpagina.fill = GridBagConstraints.HORIZONTAL;
    consUtilpagina.gridheight = 1;
    consUtilpagina.gridwidth = GridBagConstraints.REMAINDER;
    consUtilpagina.gridx = 0;
    consUtilpagina.gridy = 0;
    consUtilpagina.ipadx = 0;
    consUtilpagina.ipady = 0;
    // weightx 1.0 with HORIZONTAL fill lets the title stretch with the panel width. The 25-pixel
    // side insets match those of caja below it.
    consUtilpagina.weightx = 1.0D;
    consUtilpagina.weighty = 0.0D;
    consUtilpagina.insets.bottom = 5;
    consUtilpagina.insets.left = 25;
    consUtilpagina.insets.right = 25;
    consUtilpagina.insets.top = 5;

    this.add(jPTituloPag, consUtilpagina);

    //********************************* caja *************************************             
    GridBagConstraints consCaja = new GridBagConstraints();

    caja = new JPanel();
    caja.setLayout(new GridBagLayout());
    // A TitledBorder with an empty title draws a frame around the box with no caption.
    caja.setBorder(new TitledBorder(""));
    caja.setName("caja");

    // caja also stretches horizontally with weightx 1.0 but gets no vertical weight, so it keeps
    // its preferred height.
    consCaja.anchor = GridBagConstraints.WEST;
    consCaja.fill = GridBagConstraints.HORIZONTAL;
    consCaja.gridx = 0;
    consCaja.gridy = 1;
    consCaja.weightx = 1.0D;
    consCaja.weighty = 0.0D;
    consCaja.insets.bottom = 0;
    consCaja.insets.left = 25;
    consCaja.insets.right = 25;
    consCaja.insets.top = 0;

    this.add(caja, consCaja);

    //********************************* label *************************************         
    GridBagConstraints constLabel = new GridBagConstraints();

    // A blank anchor label at gridy 100, below everything else. It is the only component in this
    // panel with vertical weight (weighty 1.0), so it absorbs all spare height and keeps the title
    // and caja at the top.
    jLBlabelAncla = new JLabel(" ");
    jLBlabelAncla.setName("labelAncla");
    jLBlabelAncla.setFocusCycleRoot(false);
    jLBlabelAncla.setFocusable(false);
    jLBlabelAncla.setRequestFocusEnabled(false);
    jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

    constLabel.anchor = GridBagConstraints.CENTER;
    constLabel.fill = GridBagConstraints.NONE;
    constLabel.gridheight = 1;
    constLabel.gridwidth = GridBagConstraints.REMAINDER;
    constLabel.gridx = 0;
    constLabel.gridy = 100;
    constLabel.weightx = 0.0D;
    constLabel.weighty = 1.0D;
    constLabel.insets.bottom = 0;
    constLabel.insets.left = 0;
    constLabel.insets.right = 0;
    constLabel.insets.top = 10;

    this.add(jLBlabelAncla, constLabel);

    //********************************* jTPtextpane4 *************************************             
    GridBagConstraints constJTPtextpane4 = new GridBagConstraints();

    jTPtextpane4 = new JTextPaneRaya();
    jTPtextpane4.setFormato(0, false, false);
    jTPtextpane4.setName("textpane4");
    // The explicit newlines in the text decide where the paragraph breaks. The pane spans four
    // columns of caja, and its 20-pixel bottom inset separates it from the rows below.
    jTPtextpane4.setText(
        "Cumplimentarán este apartado los contribuyentes que, siendo socios de entidades no residentes en España se hayan visto afectados en 2013 \npor operaciones de fusión, escisión o canje de valores realizadas por dichas entidades y que, deseando optar por el régimen especial \nprevisto en el capítulo VIII del Título VII del texto refundido de la Ley del Impuesto sobre Sociedades, deban hacerlo en la forma establecida\nen el artículo 43 del Reglamento de dicho Impuesto.");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);

    constJTPtextpane4.anchor = GridBagConstraints.CENTER;
    constJTPtextpane4.fill = GridBagConstraints.NONE;
    constJTPtextpane4.gridheight = 1;
    constJTPtextpane4.gridwidth = 4;
    constJTPtextpane4.gridx = 0;
    constJTPtextpane4.gridy = 2;
    constJTPtextpane4.ipadx = 0;
    constJTPtextpane4.ipady = 0;
    constJTPtextpane4.weightx = 0.0D;
    constJTPtextpane4.weighty = 0.0D;
    constJTPtextpane4.insets.bottom = 20;
    constJTPtextpane4.insets.left = 0;
    constJTPtextpane4.insets.right = 0;
    constJTPtextpane4.insets.top = 0;

    caja.add(jTPtextpane4, constJTPtextpane4);

    // ******************************* panel Dc ************************************* 
    this.pDc = new JPanel();
    // pDc is the declarant row panel. It is added to caja at gridy 5, below the explanatory text
    // at gridy 2 and above pCy at gridy 6.
    this.pDc.setName("panelDc");

    pDc.setLayout(new GridBagLayout());

    GridBagConstraints consP4Dc = new GridBagConstraints();

    consP4Dc.fill = GridBagConstraints.HORIZONTAL;
    consP4Dc.gridheight = 1;
    consP4Dc.gridwidth = GridBagConstraints.REMAINDER;
    consP4Dc.gridx = 0;
    consP4Dc.gridy = 5;
    consP4Dc.ipadx = 0;
    consP4Dc.ipady = 0;
    consP4Dc.weightx = 0.0D;
    consP4Dc.weighty = 0.0D;
    consP4Dc.insets.bottom = 0;
    consP4Dc.insets.left = 0;
    consP4Dc.insets.right = 0;
    consP4Dc.insets.top = 0;

    caja.add(pDc, consP4Dc);


    //********************************* Label0 *************************************
    GridBagConstraints consLabel0 = new GridBagConstraints();

    jLBlabel0 = new JLabel("351");
    jLBlabel0.setName("label0");
    jLBlabel0.setFocusCycleRoot(false);
    jLBlabel0.setFocusable(false);
    jLBlabel0.setRequestFocusEnabled(false);
    jLBlabel0.setVerifyInputWhenFocusTarget(false);

    consLabel0.anchor = GridBagConstraints.EAST;
    consLabel0.fill = GridBagConstraints.NONE;
    consLabel0.gridheight = 1;
    consLabel0.gridwidth = 1;
    consLabel0.gridx = 0;
    consLabel0.gridy = 4;
    consLabel0.ipadx = 0;
    consLabel0.ipady = 0;
    consLabel0.weightx = 0.0D;
    consLabel0.weighty = 0.0D;
    consLabel0.insets.bottom = 0;
    // The same 350-pixel left inset as label1 in pCy keeps the two rows aligned at the left.
    consLabel0.insets.left = 350;
    consLabel0.insets.right = 0;
    consLabel0.insets.top = 0;
    jLBlabel0.setBorder(new LineBorder(Color.black));
    pDc.add(jLBlabel0, consLabel0);
    //********************************* Label2 *************************************
    GridBagConstraints consLabel2 = new GridBagConstraints();

    jLBlabel2 = new JLabel("352");
    jLBlabel2.setName("label2");
    jLBlabel2.setFocusCycleRoot(false);
    jLBlabel2.setFocusable(false);
    jLBlabel2.setRequestFocusEnabled(false);
    jLBlabel2.setVerifyInputWhenFocusTarget(false);

    consLabel2.anchor = GridBagConstraints.EAST;
    consLabel2.fill = GridBagConstraints.NONE;
    consLabel2.gridheight = 1;
    consLabel2.gridwidth = 1;
    consLabel2.gridx = 2;
    consLabel2.gridy = 4;
    consLabel2.ipadx = 0;
    consLabel2.ipady = 0;
    consLabel2.weightx = 0.0D;
    consLabel2.weighty = 0.0D;
    consLabel2.insets.bottom = 0;
    consLabel2.insets.left = 50;
    consLabel2.insets.right = 0;
    consLabel2.insets.top = 0;
    jLBlabel2.setBorder(new LineBorder(Color.black));
    pDc.add(jLBlabel2, consLabel2);

    //********************************* g6T1 *************************************             
    GridBagConstraints consG6T1 = new GridBagConstraints();

    // Read-only caption pane showing DECLARANTE in column 1, the counterpart of G6T2 in pCy.
    jTPG6T1 = new JTextPaneRaya();
    jTPG6T1.setFormato(0, false, true);
    jTPG6T1.setName("G6T1");
    jTPG6T1.setText("DECLARANTE");
    jTPG6T1.setEditable(false);
    jTPG6T1.setFocusCycleRoot(false);
    jTPG6T1.setFocusable(false);
    jTPG6T1.setRequestFocusEnabled(false);
    jTPG6T1.setOpaque(false);
    jTPG6T1.setVerifyInputWhenFocusTarget(false);

    consG6T1.anchor = GridBagConstraints.WEST;
    consG6T1.fill = GridBagConstraints.HORIZONTAL;
    consG6T1.gridheight = 1;
    consG6T1.gridwidth = 1;
    consG6T1.gridx = 1;
    consG6T1.gridy = 4;
    consG6T1.ipadx = 0;
    consG6T1.ipady = 0;
    consG6T1.weightx = 0.0D;
    consG6T1.weighty = 0.0D;
    consG6T1.insets.bottom = 0;
    consG6T1.insets.left = 0;
    consG6T1.insets.right = 0;
    consG6T1.insets.top = 0;

    pDc.add(jTPG6T1, consG6T1);

    //********************************* g6RE1 *************************************             
    GridBagConstraints consG6RE1 = new GridBagConstraints();

    // The name G6RE1 matches the key passed to establecerEstado in the constructor and in cargar.
    jTFG6RE1 = new JTextField("");
    jTFG6RE1.setName("G6RE1");
    jTFG6RE1.setColumns(3);
    jTFG6RE1.setToolTipText("Fusiones, escisiones y canje de valores de entidades no residentes en España: nº de operaciones");
    jTFG6RE1.getAccessibleContext().setAccessibleName("Fusiones, escisiones y canje de valores de entidades no residentes en España: nº de operaciones");
    jTFG6RE1.getAccessibleContext().setAccessibleDescription("Fusiones, escisiones y canje de valores de entidades no residentes en España: nº de operaciones");

    consG6RE1.anchor = GridBagConstraints.WEST;
    consG6RE1.fill = GridBagConstraints.NONE;
    consG6RE1.gridheight = 1;
    consG6RE1.gridwidth = 1;
    consG6RE1.gridx = 3;
    consG6RE1.gridy = 4;
    consG6RE1.ipadx = 0;
    consG6RE1.ipady = 0;
    consG6RE1.weightx = 0.0D;
    consG6RE1.weighty = 0.0D;
    consG6RE1.insets.bottom = 0;
    consG6RE1.insets.left = 0;
    consG6RE1.insets.right = 0;
    consG6RE1.insets.top = 0;

    pDc.add(jTFG6RE1, consG6RE1);
    
    //********************************* textpane5 *************************************     
    GridBagConstraints constTextpane5 = new GridBagConstraints();
    
    // These header copies belong to pDc. initResComponents later reassigns jTPtextpane5 and
    // jTPtextpane6, so after construction these copies can be reached only through pDc's children.
    jTPtextpane5 = new JTextPaneRaya();
    jTPtextpane5.setFormato(0, false, false);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("Contribuyente que opta");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    
    constTextpane5.anchor = GridBagConstraints.WEST;
    constTextpane5.fill = GridBagConstraints.NONE;
    constTextpane5.gridheight = 1;
    constTextpane5.gridwidth = 1;
    constTextpane5.gridx = 1;
    constTextpane5.gridy = 3;
    constTextpane5.ipadx = 0;
    constTextpane5.ipady = 0;
    constTextpane5.weightx = 0.0D;
    constTextpane5.weighty = 0.0D;
    constTextpane5.insets.bottom = 0;
    constTextpane5.insets.left = 0;
    constTextpane5.insets.right = 0;
    constTextpane5.insets.top = 0;
    
    pDc.add(jTPtextpane5, constTextpane5);
    
    //********************************* textpane6 *************************************    
    GridBagConstraints constTextpane6 = new GridBagConstraints();
    
    jTPtextpane6 = new JTextPaneRaya();
    jTPtextpane6.setFormato(0, false, false);
    jTPtextpane6.setName("textpane6");
    jTPtextpane6.setText("Nº de operaciones");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    
    // The same SOUTHWEST anchor and two-column span as the pCy copy, so the headings sit alike in
    // both panels.
    constTextpane6.anchor = GridBagConstraints.SOUTHWEST;
    constTextpane6.fill = GridBagConstraints.NONE;
    constTextpane6.gridheight = 1;
    constTextpane6.gridwidth = 2;
    constTextpane6.gridx = 2;
    constTextpane6.gridy = 3;
    constTextpane6.ipadx = 0;
    constTextpane6.ipady = 0;
    constTextpane6.weightx = 0.0D;
    constTextpane6.weighty = 0.0D;
    constTextpane6.insets.bottom = 0;
    constTextpane6.insets.left = 50;
    constTextpane6.insets.right = 0;
    constTextpane6.insets.top = 0;
    
    pDc.add(jTPtextpane6, constTextpane6);

  } //Fin Inicializar Componentes

  /**
   * Resets both field states to 0xff, then picks visibility from the declaration type. Declarante
   * shows pDc only, and Conyuge shows pCy only. UnidadFamiliar shows pDc, plus pCy when
   * isBConyuge() is true, and sets both states back to 0xfe. Any other value hides both panels. An
   * exception in this block is caught without logging, and loading continues with whatever
   * visibility the panels already had.
   */
  @Override
  public boolean cargar() throws ExceptionMotor {
    // Pedir al motor lo que el motor abra guardado para mostrarlo en la vista.
    boolean cargado = true;
    Declarantes declarante = null;

    FuncionesRenta motor = new FuncionesRenta();

    try {
      // Averiguar Tipo de declaración.
      declarante = motor.cualDeclaracion();
      motor.irDeclaracion(declarante);
      // Both states are reset first, so a panel loaded earlier for a UnidadFamiliar declaration
      // does not keep 0xfe; only the UnidadFamiliar branch sets 0xfe again.
      Aplicacion.getMotor().establecerEstado("G6RE1", 0xff);
      Aplicacion.getMotor().establecerEstado("G6RE2", 0xff);

      // For example, a Declarante declaration leaves pDc visible, pCy hidden and both states at
      // 0xff.
      if (declarante.equals(Declarantes.Declarante)) {
        this.pDc.setVisible(true);
        this.pCy.setVisible(false);
      } else if (declarante.equals(Declarantes.Conyuge)) {
        // For a spouse declaration only the spouse row is shown.
        this.pDc.setVisible(false);
        this.pCy.setVisible(true);
      } else if (declarante.equals(Declarantes.UnidadFamiliar)) {
        // For example, a UnidadFamiliar declaration with isBConyuge() false shows pDc and hides
        // pCy. G6RE2 is still set to 0xfe even though its panel is hidden.
        if (FuncionesRenta.isBConyuge()) {
          this.pCy.setVisible(true);
        } else {
          this.pCy.setVisible(false);
        }
        this.pDc.setVisible(true);
        Aplicacion.getMotor().establecerEstado("G6RE1", 0xfe);
        Aplicacion.getMotor().establecerEstado("G6RE2", 0xfe);
      } else {
        // Covers any declaration type not matched above.
        this.pDc.setVisible(false);
        this.pCy.setVisible(false);
      }
    } catch (Exception e) {
    }
    // Cargar los componentes del panel
    cargado = mlComponentes.cargar();
    // Ver si tiene datos.
    this.tieneContenido();
    // The mlComponentes.cargar call runs whether or not the type check failed, and its result
    // replaces the initial true. The tieneContenido call only refreshes the tieneDatos flag; its
    // return value is ignored, so the value returned here is the result of mlComponentes.cargar
    // alone.
    return cargado;
  }

  /**
   * This override and the two that follow have empty bodies, so focus, reset and release do
   * nothing in this panel.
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
   * The root value comes straight from mlComponentes.
   */
  public String raiz() {
    return mlComponentes.raiz();
  }

  /**
   * The error state is read from mlComponentes, which holds the panel's components; this class
   * adds no checks of its own.
   */
  @Override
  public boolean getError() {
    return mlComponentes.getError();
  }

  /**
   * Stores mlComponentes.tieneContenido() in the inherited flag through setTieneDatos, then
   * returns it read back through isTieneDatos, so the returned value and the stored flag always
   * agree.
   */
  @Override
  public boolean tieneContenido() {
    // Averiguar si el panel contiene algún dato y devolverlo.
    setTieneDatos(mlComponentes.tieneContenido());
    return this.isTieneDatos();
  }
}//Fin clase
