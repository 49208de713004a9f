/*
 * Builds a form page with a title, a bordered box of explanatory text, and two sub-panels that
 * each hold one numeric entry field: G4RE1 in pDc for the declarant and G4RE2 in pCy for the
 * spouse. The constructor lays out the widgets in a fixed order. It then sets the rule engine
 * state of both fields to 254 for a UnidadFamiliar declaration and to 255 otherwise, installs help
 * topics and registers the panel with the document, listener and component-list helpers. Each
 * later cargar call recomputes that state and shows pDc, pCy, both or neither according to the
 * declaration the engine reports. The component list then loads the values and answers the error
 * and content queries.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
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
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * The panel itself only decides which sub-panels are visible and which state the engine gets for
 * each field; the component list it owns does the loading, error checks and content checks.
 */
public final class JPanelG4Fusiones extends JPanelRenta implements AEATcontenedores
{
  private static final long serialVersionUID = 2984264902953929812L;
  /**
   * Created at field initialisation, so it exists before the constructor passes this panel to
   * contenedor; cargar, raiz, getError and tieneContenido all delegate to it.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  private JLabel jLBlabel1;
  private JLabel jLBlabel3;
  private JTextField jTFG4RE2;
  private JTituloPag jPTituloPag;
  private JPanel caja;
  private JLabel jLBlabelAncla;
  private JTextPaneRaya jTPtextpane4;
  private JLabel jLBlabel0;
  private JLabel jLBlabel2;
  private JTextPaneRaya jTPG4T2;
  private JTextPaneRaya jTPG4T1;
  private JTextField jTFG4RE1;
  private JTextPaneRaya jTPtextpane5;
  private JTextPaneRaya jTPtextpane6;

  /**
   * Declarant sub-panel at row 5 of caja, holding labels 430 and 431 and the G4RE1 field; it is
   * public, so code outside this class can change its visibility as well as cargar.
   */
  public JPanel pDc;
  /**
   * Spouse sub-panel at row 6 of caja, directly under pDc, holding labels 432 and 433 and the
   * G4RE2 field.
   */
  public JPanel pCy;

//////////////////////////////////
/// INICIO: METODOS INICIALIZACIÓN DEL FORMULARIO
//////////////////////////////////

  public JPanelG4Fusiones()
  {
    // initComponents must run first because it creates caja, and initResComponents adds pCy into
    // caja; with the two calls swapped, caja would still be null there.
    initComponents();
    initResComponents();
	setEsVisibleHijo1(false);
	setEsVisibleHijo2(false);

    try
    {
      setSize(783, 420);
      FuncionesRenta funciones = null;
      Declarantes declarante = null;
      try
      {
        // The engine's function interface is cast to FuncionesRenta; if the cast, cualDeclaracion
        // or irDeclaracion fails, control jumps to the inner catch and no state is set.
        funciones = (FuncionesRenta)this.getMotor().getInterfazParaEjecutarFuncionesDelModelo();
        declarante = funciones.cualDeclaracion();
        IMotor motorDecla = funciones.irDeclaracion(declarante);
        // Only a UnidadFamiliar declaration gives both fields state 254; Declarante, Conyuge or
        // any other value gives 255. A null declarante throws on equals and lands in the catch
        // below; cargar repeats the same choice on every load.
        if (declarante.equals(Declarantes.UnidadFamiliar))
        {
          motorDecla.establecerEstado("G4RE1", 254);
          motorDecla.establecerEstado("G4RE2", 254);
        }else
        {
          motorDecla.establecerEstado("G4RE1", 255);
          motorDecla.establecerEstado("G4RE2", 255);
        }
      }catch(Exception e){AEATLogger.getLogger().warn("JPanelMCAdicionales1 -->Error controlado en si estamos en entradas\n" + e);}
      // Help comes after the state block; establecerAyuda gives jTFG4RE2 a topic only when the
      // engine reports a spouse.
      establecerAyuda();
      // These registrations run after both init methods, so every named field and both sub-panels
      // already exist when the panel is handed to the helpers and to the component list.
      AEATmotorCtrlDocument.annadirDocument(this);
      AEATmotorListener.annadirListeners(this);
      mlComponentes.contenedor(this);
      
    }catch(Exception e)
    {
      // Any other exception in the constructor is logged as fatal and swallowed, so construction
      // still returns a panel, possibly without help topics or listeners.
      AEATLogger.getLogger().fatal("Error en el constructor JPanelG4Fusiones.");
    }
  }

//////////////////////////////////
/// INICIO: METODOS AEATcontenedores
//////////////////////////////////  

  @Override
  public void traducirPanel()
  {
    // Translation only re-applies the help topics; the label, heading and explanatory strings set
    // in the init methods are not changed here.
    establecerAyuda();
  }

  /**
   * Reads one help key from the application help bundle, stores it as the HELPTOPIC client
   * property on the entry fields, then runs initHelp over the whole panel.
   */
  public void establecerAyuda()
  {
    try
    {
      this.jTFG4RE1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("g4opcinporelrgimenespecialdefusionesescisionesycanjedevaloresdeentidadesnoresidentesenespaa"));
      // G4RE2 gets a topic only while isBConyuge is true for the application rule engine;
      // otherwise it keeps its previous HELPTOPIC, which is none after construction.
      if (FuncionesRenta.isBConyuge(Aplicacion.getMotorReglas()))
      {
        this.jTFG4RE2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("g4opcinporelrgimenespecialdefusionesescisionesycanjedevaloresdeentidadesnoresidentesenespaa"));
      }
      // initHelp runs after the properties are set, so it sees the current topics; if getString
      // throws for a missing key, this call is skipped because it sits in the same try.
      AEATHerramientas.initHelp(this);
    }catch(Exception e)
    {
      AEATLogger.getLogger().fatal("Error en el ayuda");
    }
  }

  /**
   * Builds the spouse sub-panel pCy and its widgets; it relies on caja, which initComponents
   * creates.
   */
  private void initResComponents()
  {
    // Marco conyuge (ANCLA pCy dentro de caja)
    pCy = new JPanel();
    // pCy spans every remaining column of caja at row 6 and fills horizontally, the same as pDc
    // does at row 5.
    pCy.setLayout(new GridBagLayout());
    GridBagConstraints gbccy = new GridBagConstraints();
    gbccy.fill = GridBagConstraints.HORIZONTAL;
    gbccy.gridheight = 1;
    gbccy.gridwidth = GridBagConstraints.REMAINDER; // 0; column-span
    gbccy.gridx = 0; // Left column
    gbccy.gridy = 6;
    gbccy.ipadx = 0; // No extra space horizontally; Default 0.
    gbccy.ipady = 0; // No extra space vertically; Default 0.
    gbccy.weightx = 0.0;  // 0% widening; Default 0.0.
    gbccy.weighty = 0.0;  // 0% widening; Default 0.0.
    gbccy.insets.bottom = 0;
    gbccy.insets.left = 0;
    gbccy.insets.right = 0;
    gbccy.insets.top = 0;
    caja.add(pCy,gbccy);
    
    GridBagConstraints gbccyTF = new GridBagConstraints();
    // The name G4RE2 is the same key the constructor and cargar pass to establecerEstado;
    // setColumns(3) sets only the preferred width, not a limit on input length.
    jTFG4RE2 = new JTextField("");
    jTFG4RE2.setName("G4RE2");
    jTFG4RE2.setColumns(3);
    jTFG4RE2.setToolTipText("Fusiones, escisiones y canje de valores de entidades no residentes en España: nº de operaciones");
    jTFG4RE2.getAccessibleContext().setAccessibleName("Fusiones, escisiones y canje de valores de entidades no residentes en España: nº de operaciones");
    jTFG4RE2.getAccessibleContext().setAccessibleDescription("Fusiones, escisiones y canje de valores de entidades no residentes en España: nº de operaciones");

    gbccyTF.anchor = GridBagConstraints.WEST;
    gbccyTF.fill = GridBagConstraints.NONE;
    gbccyTF.gridheight = 1;
    gbccyTF.gridwidth = 1;
    gbccyTF.gridx = 3;
    gbccyTF.gridy = 5;
    gbccyTF.ipadx = 0; // No extra space horizontally; Default 0.
    gbccyTF.ipady = 0; // No extra space vertically; Default 0.
    gbccyTF.weightx = 0.0; // No left/right space for top row; Default 0.0.
    gbccyTF.weighty = 0.0; // No top/bottom space for left column; Default 0.0.
    pCy.add(jTFG4RE2, gbccyTF);
    
    GridBagConstraints gbccyL = new GridBagConstraints();
    jLBlabel1 = new JLabel("432");
    jLBlabel1.setName("label1");
    jLBlabel1.setFocusCycleRoot(false);
    jLBlabel1.setFocusable(false);
    jLBlabel1.setRequestFocusEnabled(false);
    jLBlabel1.setVerifyInputWhenFocusTarget(false);
    gbccyL.anchor = GridBagConstraints.EAST;
    gbccyL.fill = GridBagConstraints.NONE;
    gbccyL.gridheight = 1;
    gbccyL.gridwidth = 1;
    gbccyL.gridx = 0; // Left column
    gbccyL.gridy = 5;
    gbccyL.ipadx = 0; // No extra space horizontally; Default 0.
    gbccyL.ipady = 0; // No extra space vertically; Default 0.
    gbccyL.weightx = 0.0; // No left/right space for top row; Default 0.0.
    gbccyL.weighty = 0.0; // No top/bottom space for left column; Default 0.0.
    // This 350-pixel left inset matches the one on label 430 in pDc, so the spouse row lines up
    // with the declarant row when both are shown.
    gbccyL.insets.left = 350;
    jLBlabel1.setBorder(new LineBorder(Color.black));
    pCy.add(jLBlabel1, gbccyL);
    
    GridBagConstraints gbccyL432 = new GridBagConstraints();
    jLBlabel3 = new JLabel("433");
    jLBlabel3.setName("label3");
    jLBlabel3.setFocusCycleRoot(false);
    jLBlabel3.setFocusable(false);
    jLBlabel3.setRequestFocusEnabled(false);
    jLBlabel3.setVerifyInputWhenFocusTarget(false);
    gbccyL432.anchor = GridBagConstraints.EAST;
    gbccyL432.fill = GridBagConstraints.NONE;
    gbccyL432.gridheight = 1;
    gbccyL432.gridwidth = 1;
    gbccyL432.gridx = 2;
    gbccyL432.gridy = 5;
    gbccyL432.ipadx = 0; // No extra space horizontally; Default 0.
    gbccyL432.ipady = 0; // No extra space vertically; Default 0.
    gbccyL432.weightx = 0.0; // No left/right space for top row; Default 0.0.
    gbccyL432.weighty = 0.0; // No top/bottom space for left column; Default 0.0.
    gbccyL432.insets.left = 50;
    jLBlabel3.setBorder(new LineBorder(Color.black));
    pCy.add(jLBlabel3, gbccyL432);
    
    // Row layout inside pCy: column 0 is label 432, column 1 is the CONYUGE heading, column 2 is
    // label 433 and column 3 is the field, with the column headings on row 3; GridBagLayout gives
    // the unused row 4 no height, so it leaves no gap.
    GridBagConstraints gbccyT2 = new GridBagConstraints();
    jTPG4T2 = new JTextPaneRaya();
    jTPG4T2.setFormato(0, false, true);
    jTPG4T2.setName("G4T2");
    jTPG4T2.setText("CONYUGE");
    jTPG4T2.setEditable(false);
    jTPG4T2.setFocusCycleRoot(false);
    jTPG4T2.setFocusable(false);
    jTPG4T2.setRequestFocusEnabled(false);
    jTPG4T2.setOpaque(false);
    jTPG4T2.setVerifyInputWhenFocusTarget(false);
    gbccyT2.anchor = GridBagConstraints.WEST;
    gbccyT2.fill = GridBagConstraints.HORIZONTAL;
    gbccyT2.gridheight = 1;
    gbccyT2.gridwidth = 1;
    gbccyT2.gridx = 1;
    gbccyT2.gridy = 5;
    gbccyT2.ipadx = 0; // No extra space horizontally; Default 0.
    gbccyT2.ipady = 0; // No extra space vertically; Default 0.
    gbccyT2.weightx = 0.0; // No left/right space for top row; Default 0.0.
    gbccyT2.weighty = 0.0; // No top/bottom space for left column; Default 0.0.
    pCy.add(jTPG4T2, gbccyT2);
    
    // These headings repeat the ones in pDc so that pCy still has headings when pDc is hidden, as
    // with a Conyuge declaration; reassigning jTPtextpane5 here, and jTPtextpane6 below, leaves
    // both fields pointing to the pCy copies after construction.
    GridBagConstraints gbccyT5 = new GridBagConstraints();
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
    gbccyT5.anchor = GridBagConstraints.WEST;
    gbccyT5.fill = GridBagConstraints.NONE;
    gbccyT5.gridheight = 1;
    gbccyT5.gridwidth = 1;
    gbccyT5.gridx = 1;
    gbccyT5.gridy = 3;
    gbccyT5.ipadx = 0; // No extra space horizontally; Default 0.
    gbccyT5.ipady = 0; // No extra space vertically; Default 0.
    gbccyT5.weightx = 0.0; // No left/right space for top row; Default 0.0.
    gbccyT5.weighty = 0.0; // No top/bottom space for left column; Default 0.0.
    pCy.add(jTPtextpane5, gbccyT5);
    
    GridBagConstraints gbccyT6 = new GridBagConstraints();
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
    // The SOUTHWEST anchor and the two-column span place "Nº de operaciones" over label 433 and
    // the field, aligned to the bottom of the heading row.
    gbccyT6.anchor = GridBagConstraints.SOUTHWEST;
    gbccyT6.fill = GridBagConstraints.NONE;
    gbccyT6.gridheight = 1;
    gbccyT6.gridwidth = 2;
    gbccyT6.gridx = 2;
    gbccyT6.gridy = 3;
    gbccyT6.ipadx = 0; // No extra space horizontally; Default 0.
    gbccyT6.ipady = 0; // No extra space vertically; Default 0.
    gbccyT6.weightx = 0.0; // No left/right space for top row; Default 0.0.
    gbccyT6.weighty = 0.0; // No top/bottom space for left column; Default 0.0.
    gbccyT6.insets.left = 50;
    pCy.add(jTPtextpane6, gbccyT6);
    
  }

  /**
   * Builds the outer layout, with the title on row 0, caja on row 1 and a blank anchor label on
   * row 100; inside caja it places the explanatory text on row 2 and pDc on row 5, and it must run
   * before initResComponents.
   */
  public void initComponents()
  {
    this.setName("Opción por el régimen especial de fusiones, escisiones y canje de valores de entidades no residentes en España@JPanelG4Fusiones");

    // All of these client properties are stored as strings, including the numeric-looking ones,
    // and this class never reads them back.
    this.putClientProperty("tamx", "4");
    this.putClientProperty("tamy", "6");
    this.putClientProperty("gestorlistener", "false");
    this.putClientProperty("listalistener", "true");
    this.putClientProperty("titulopagina", "true");
    this.putClientProperty("indLabel", "4");
    this.putClientProperty("indText", "9");
    
    this.setLayout(new GridBagLayout());
    
    GridBagConstraints gbcTituloPag = new GridBagConstraints();
    // The title spans all columns with weightx 1, like caja, so both stretch with the panel width
    // while keeping 25-pixel side margins.
    jPTituloPag = new JTituloPag("G4.", "Opción por el régimen especial de fusiones, escisiones y canje de valores de \nentidades no residentes en España", "Página 10 (III)");
    jPTituloPag.setName("titulopag");
    gbcTituloPag.anchor = GridBagConstraints.WEST;
    gbcTituloPag.fill = GridBagConstraints.HORIZONTAL;
    gbcTituloPag.gridheight = 1;
    gbcTituloPag.gridwidth = GridBagConstraints.REMAINDER;
    gbcTituloPag.gridx = 0;
    gbcTituloPag.gridy = 0;
    gbcTituloPag.ipadx = 0;
    gbcTituloPag.ipady = 0;
    gbcTituloPag.weightx = 1;
    gbcTituloPag.weighty = 0;
    gbcTituloPag.insets.bottom = 5;
    gbcTituloPag.insets.left = 25;
    gbcTituloPag.insets.right = 25;
    gbcTituloPag.insets.top = 5;
    this.add(jPTituloPag, gbcTituloPag);
    
    GridBagConstraints gbc = new GridBagConstraints();
    // The empty title still draws a border, which frames the explanatory text and both sub-panels
    // together.
    caja = new JPanel();
    caja.setLayout(new GridBagLayout());
    caja.setBorder(new TitledBorder(""));
    caja.setName("caja");
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.weightx = 1;
    gbc.weighty = 0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 25;
    gbc.insets.right = 25;
    gbc.insets.top = 0;
    this.add(caja, gbc);
    
    // The blank anchor label is the only component in the outer panel with weighty 1.0, so it
    // takes all spare vertical space and keeps the title and caja at the top.
    GridBagConstraints gbcTxtAncla = new GridBagConstraints();
    jLBlabelAncla = new JLabel(" ");
    jLBlabelAncla.setName("labelAncla");
    jLBlabelAncla.setFocusCycleRoot(false);
    jLBlabelAncla.setFocusable(false);
    jLBlabelAncla.setRequestFocusEnabled(false);
    jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
    gbcTxtAncla.anchor = GridBagConstraints.CENTER;
    gbcTxtAncla.fill = GridBagConstraints.NONE;
    gbcTxtAncla.gridheight = 1;
    gbcTxtAncla.gridwidth = GridBagConstraints.REMAINDER; // 0; column-span
    gbcTxtAncla.gridx = 0; // Left column
    gbcTxtAncla.gridy = 100;
    gbcTxtAncla.weightx = 0.0;  // 0% widening; Default 0.0.
    gbcTxtAncla.weighty = 1.0;  // 100% widening; Default 0.0.
    gbcTxtAncla.insets.bottom = 0;
    gbcTxtAncla.insets.left = 0;
    gbcTxtAncla.insets.right = 0;
    gbcTxtAncla.insets.top = 10;
    this.add(jLBlabelAncla, gbcTxtAncla);
    
    GridBagConstraints gbcCaja = new GridBagConstraints();
    // The text is broken with explicit newlines; fill NONE over a four-column span keeps it at its
    // preferred size and centred, and the 20-pixel bottom inset separates it from pDc.
    jTPtextpane4 = new JTextPaneRaya();
    jTPtextpane4.setFormato(0, false, false);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("Cumplimentarán este apartado los contribuyentes que, siendo socios de entidades no residentes en España se hayan visto afectados en 2011 \npor operaciones de fusión, escisión o canje de valores realizadas por dichas entidades y que, deseando optar por el régimen especial \nprevisto en el capítulo VIII del Título VII del texto refundido de la Ley del Impuesto sobre Sociedades, deban hacerlo en la forma establecida\nen el artículo 43 del Reglamento de dicho Impuesto.");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    gbcCaja.anchor = GridBagConstraints.CENTER;
    gbcCaja.fill = GridBagConstraints.NONE;
    gbcCaja.gridheight = 1;
    gbcCaja.gridwidth = 4;
    gbcCaja.gridx = 0; // Left column
    gbcCaja.gridy = 2;
    gbcCaja.ipadx = 0; // No extra space horizontally; Default 0.
    gbcCaja.ipady = 0; // No extra space vertically; Default 0.
    gbcCaja.weightx = 0;  // 0% widening; Default 0.0.
    gbcCaja.weighty = 0;  // 0% widening; Default 0.0.
    gbcCaja.insets.bottom = 20;
    gbcCaja.insets.left = 0;
    gbcCaja.insets.right = 0;
    gbcCaja.insets.top = 0;
    caja.add(jTPtextpane4, gbcCaja);

    // Marco declarante (ANCLA pDc dentro de caja)
    pDc = new JPanel();
    pDc.setLayout(new GridBagLayout());
    GridBagConstraints gbcdc = new GridBagConstraints();
    gbcdc.fill = GridBagConstraints.HORIZONTAL;
    gbcdc.gridheight = 1;
    gbcdc.gridwidth = GridBagConstraints.REMAINDER; // 0; column-span
    gbcdc.gridx = 0; // Left column
    gbcdc.gridy = 5;
    gbcdc.ipadx = 0; // No extra space horizontally; Default 0.
    gbcdc.ipady = 0; // No extra space vertically; Default 0.
    gbcdc.weightx = 0.0;  // 0% widening; Default 0.0.
    gbcdc.weighty = 0.0;  // 0% widening; Default 0.0.
    gbcdc.insets.bottom = 0;
    gbcdc.insets.left = 0;
    gbcdc.insets.right = 0;
    gbcdc.insets.top = 0;
    caja.add(pDc,gbcdc);
    
    GridBagConstraints gbcL = new GridBagConstraints();
    // Label 430 mirrors label 432 in pCy and carries the same 350-pixel left inset, so the two
    // rows align.
    jLBlabel0 = new JLabel("430");
    jLBlabel0.setName("label0");
    jLBlabel0.setFocusCycleRoot(false);
    jLBlabel0.setFocusable(false);
    jLBlabel0.setRequestFocusEnabled(false);
    jLBlabel0.setVerifyInputWhenFocusTarget(false);
    gbcL.anchor = GridBagConstraints.EAST;
    gbcL.fill = GridBagConstraints.NONE;
    gbcL.gridheight = 1;
    gbcL.gridwidth = 1;
    gbcL.gridx = 0; // Left column
    gbcL.gridy = 4;
    gbcL.ipadx = 0; // No extra space horizontally; Default 0.
    gbcL.ipady = 0; // No extra space vertically; Default 0.
    gbcL.weightx = 0.0; // No left/right space for top row; Default 0.0.
    gbcL.weighty = 0.0; // No top/bottom space for left column; Default 0.0.
    gbcL.insets.left = 350;
    jLBlabel0.setBorder(new LineBorder(Color.black));
    pDc.add(jLBlabel0, gbcL);
    
    GridBagConstraints gbcL431 = new GridBagConstraints();
    jLBlabel2 = new JLabel("431");
    jLBlabel2.setName("label2");
    jLBlabel2.setFocusCycleRoot(false);
    jLBlabel2.setFocusable(false);
    jLBlabel2.setRequestFocusEnabled(false);
    jLBlabel2.setVerifyInputWhenFocusTarget(false);
    gbcL431.anchor = GridBagConstraints.EAST;
    gbcL431.fill = GridBagConstraints.NONE;
    gbcL431.gridheight = 1;
    gbcL431.gridwidth = 1;
    gbcL431.gridx = 2;
    gbcL431.gridy = 4;
    gbcL431.ipadx = 0; // No extra space horizontally; Default 0.
    gbcL431.ipady = 0; // No extra space vertically; Default 0.
    gbcL431.weightx = 0.0; // No left/right space for top row; Default 0.0.
    gbcL431.weighty = 0.0; // No top/bottom space for left column; Default 0.0.
    gbcL431.insets.left = 50;
    jLBlabel2.setBorder(new LineBorder(Color.black));
    pDc.add(jLBlabel2, gbcL431);
    
    GridBagConstraints gbcT1 = new GridBagConstraints();
    jTPG4T1 = new JTextPaneRaya();
    jTPG4T1.setFormato(0, false, true);
    jTPG4T1.setName("G4T1");
    jTPG4T1.setText("DECLARANTE");
    jTPG4T1.setEditable(false);
    jTPG4T1.setFocusCycleRoot(false);
    jTPG4T1.setFocusable(false);
    jTPG4T1.setRequestFocusEnabled(false);
    jTPG4T1.setOpaque(false);
    jTPG4T1.setVerifyInputWhenFocusTarget(false);
    gbcT1.anchor = GridBagConstraints.WEST;
    gbcT1.fill = GridBagConstraints.HORIZONTAL;
    gbcT1.gridheight = 1;
    gbcT1.gridwidth = 1;
    gbcT1.gridx = 1;
    gbcT1.gridy = 4;
    gbcT1.ipadx = 0; // No extra space horizontally; Default 0.
    gbcT1.ipady = 0; // No extra space vertically; Default 0.
    gbcT1.weightx = 0.0; // No left/right space for top row; Default 0.0.
    gbcT1.weighty = 0.0; // No top/bottom space for left column; Default 0.0.
    pDc.add(jTPG4T1, gbcT1);
    
    GridBagConstraints gbcTF = new GridBagConstraints();
    // The name G4RE1 matches the key used with establecerEstado in the constructor and in cargar.
    jTFG4RE1 = new JTextField("");
    jTFG4RE1.setName("G4RE1");
    jTFG4RE1.setColumns(3);
    jTFG4RE1.setToolTipText("Fusiones, escisiones y canje de valores de entidades no residentes en España: nº de operaciones");
    jTFG4RE1.getAccessibleContext().setAccessibleName("Fusiones, escisiones y canje de valores de entidades no residentes en España: nº de operaciones");
    jTFG4RE1.getAccessibleContext().setAccessibleDescription("Fusiones, escisiones y canje de valores de entidades no residentes en España: nº de operaciones");

    gbcTF.anchor = GridBagConstraints.WEST;
    gbcTF.fill = GridBagConstraints.NONE;
    gbcTF.gridheight = 1;
    gbcTF.gridwidth = 1;
    gbcTF.gridx = 3;
    gbcTF.gridy = 4;
    gbcTF.ipadx = 0; // No extra space horizontally; Default 0.
    gbcTF.ipady = 0; // No extra space vertically; Default 0.
    gbcTF.weightx = 0.0; // No left/right space for top row; Default 0.0.
    gbcTF.weighty = 0.0; // No top/bottom space for left column; Default 0.0.
    pDc.add(jTFG4RE1, gbcTF);
    
    // Column headings for pDc on row 3, above the declarant row on row 4.
    GridBagConstraints gbcT5 = new GridBagConstraints();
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
    gbcT5.anchor = GridBagConstraints.WEST;
    gbcT5.fill = GridBagConstraints.NONE;
    gbcT5.gridheight = 1;
    gbcT5.gridwidth = 1;
    gbcT5.gridx = 1;
    gbcT5.gridy = 3;
    gbcT5.ipadx = 0; // No extra space horizontally; Default 0.
    gbcT5.ipady = 0; // No extra space vertically; Default 0.
    gbcT5.weightx = 0.0; // No left/right space for top row; Default 0.0.
    gbcT5.weighty = 0.0; // No top/bottom space for left column; Default 0.0.
    pDc.add(jTPtextpane5, gbcT5);
    
    GridBagConstraints gbcT6 = new GridBagConstraints();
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
    gbcT6.anchor = GridBagConstraints.SOUTHWEST;
    gbcT6.fill = GridBagConstraints.NONE;
    gbcT6.gridheight = 1;
    gbcT6.gridwidth = 2;
    gbcT6.gridx = 2;
    gbcT6.gridy = 3;
    gbcT6.ipadx = 0; // No extra space horizontally; Default 0.
    gbcT6.ipady = 0; // No extra space vertically; Default 0.
    gbcT6.weightx = 0.0; // No left/right space for top row; Default 0.0.
    gbcT6.weighty = 0.0; // No top/bottom space for left column; Default 0.0.
    gbcT6.insets.left = 50;
    pDc.add(jTPtextpane6, gbcT6);
  }

//////////////////////////////////
/// INICIO: METODOS AEATlistaComponentes
//////////////////////////////////
  
  @Override
  public boolean cargar()
  {
    // Recomputes the field states and sub-panel visibility from the current declaration on every
    // load, then loads the values; resultado is overwritten, so only the component list's result
    // is returned.
    boolean resultado = true;
    // The interface is fetched outside the try, so a failure here propagates to the caller, while
    // failures inside the try are ignored.
    FuncionesRenta funciones = (FuncionesRenta)this.getMotor().getInterfazParaEjecutarFuncionesDelModelo();
    Declarantes declarante = null;
    try
    {
      declarante = funciones.cualDeclaracion();
      IMotor motorDecla = funciones.irDeclaracion(declarante);
      // Both fields are reset to 255 first, so switching away from a joint declaration does not
      // leave 254 behind; only the UnidadFamiliar branch raises them to 254 again.
      motorDecla.establecerEstado("G4RE1", 255);
      motorDecla.establecerEstado("G4RE2", 255);
      // Declarante shows only pDc and Conyuge shows only pCy. UnidadFamiliar always shows pDc and
      // shows pCy only when isBConyuge is true. Any other value hides both. A null declarante
      // throws at or before this point and is swallowed, leaving the visibility from the previous
      // load.
      if (declarante.equals(Declarantes.Declarante))
      {
        this.pDc.setVisible(true);
        this.pCy.setVisible(false);
      }else if (declarante.equals(Declarantes.Conyuge))
      {
        this.pDc.setVisible(false);
        this.pCy.setVisible(true);
      }else if (declarante.equals(Declarantes.UnidadFamiliar))
      {
        if (FuncionesRenta.isBConyuge(Aplicacion.getMotorReglas()))
        {
          this.pCy.setVisible(true);
        }else
        {
          this.pCy.setVisible(false);
        }
        this.pDc.setVisible(true);
        // In a joint declaration both fields get 254 even when isBConyuge is false and pCy stays
        // hidden.
        motorDecla.establecerEstado("G4RE1", 254);
        motorDecla.establecerEstado("G4RE2", 254);
      }else
      {
        this.pDc.setVisible(false);
		this.pCy.setVisible(false);
      }      
    }catch(Exception e){}
    // This runs even if the block above threw, so values are still loaded.
    resultado = mlComponentes.cargar();
    // Called for its side effect of refreshing the inherited has-data flag after loading; its
    // return value is discarded.
    tieneContenido();
    return resultado;
  }

  @Override
  public void setInitialFocus()
  {

  }

  @Override
  public void restaurarValoresIniciales()
  {

  }

  @Override
  public void liberaRecursos()
  {

  }

  public String raiz()
  {
    return this.mlComponentes.raiz();
  }

  @Override
  public boolean getError()
  {
    return mlComponentes.getError();
  }

  @Override
  public boolean tieneContenido()
  {
    // Copies the component list's answer into the inherited flag and returns the flag, so
    // isTieneDatos matches this method's result afterwards.
    setTieneDatos(mlComponentes.tieneContenido());
    return isTieneDatos();
  }
}
