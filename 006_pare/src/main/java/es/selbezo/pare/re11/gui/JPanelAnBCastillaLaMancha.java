/*
 * Builds and drives the Swing panel for the Castilla-La Mancha block of "Anexo B", the regional
 * deductions: seven amount boxes tied to cells 859 to 865, a total box for cell 717 and a loan
 * identifier box for cell 942. The constructor lays out the components, attaches help topics,
 * registers the finished panel with the document-control and listener helpers, and hands it to an
 * AEATListaConMotor that does the real loading, error and content checks. When cargar runs, it
 * first asks the rules engine which declaration is active and sets the state of the four
 * window-launching boxes CM4 to CM7 to 254 or 255. Only then does it let the component list load,
 * and it refreshes the panel's has-data flag last.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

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
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Anexo B - Comunidad de Castilla-La Mancha
 */

public final class JPanelAnBCastillaLaMancha
extends JPanelRenta
implements AEATcontenedores {
  // Declaración de etiquetas incluidas en el panel
  private JLabel jLBlabel2;
  /**
   * Cell-number labels for cells 860 to 862; each one sits in column 3 of the inner grid, beside
   * the input box on the same row.
   */
  private JLabel jLBlabel3;
  private JLabel jLBlabel4;
  private JLabel jLBlabel5;
  private JLabel jLBlabel6;
  /**
   * Description text for row 4 of the inner grid, which belongs with the CM5 box and cell 863.
   */
  private JTextPaneRaya jTPtextpane6;
  /**
   * Description text for row 6, which belongs with the CM7 box and cell 865; its text has an
   * embedded line break so it wraps onto two lines.
   */
  private JTextPaneRaya jTPtextpane7;
  private JLabel jLBlabel7;
  private JLabel jLBlabel8;
  /**
   * Two-part description for the total row (row 8); the parts are set by index, not as a single
   * string, so each part can be formatted on its own.
   */
  private AEATJTextPane  jTPtextpane9;
  private JLabel jLBlabel9;
  /**
   * Description for the loan row (row 7); unlike the other descriptions it spans only column 0, so
   * the 942 label and the identifier box can share the row.
   */
  private JTextPaneRaya jTPtextpane10;
  private JLabel jLBlabel10;
  private JTextPaneRaya jTPtextpane11;

  // Declaración de cajas de textos incluidas en el panel
  private JTextField jTFCM1;
  /**
   * Plain text fields for cells 860 and 861 (rows 1 and 2); they are never passed to
   * establecerEstado in cargar.
   */
  private JTextField jTFCM2;
  private JTextField jTFCM3;
  /**
   * Box for cell 717, on the total row 8. Nothing in this class writes its value; it is loaded
   * through the component list like every other box.
   */
  private JTextField jTFT717CM;

  // Declaración de cajas de textos explicativos incluidas en el panel
  private JTextPaneRaya jTPtextpane1;
  /**
   * Description texts for rows 1, 2 and 5 of the inner grid; they are read-only and take no focus.
   */
  private JTextPaneRaya jTPtextpane2;
  private JTextPaneRaya jTPtextpane3;
  private JTextPaneRaya jTPtextpane4;

  // Etiqueta de anclaje para alinear los componentes del panel
  private JLabel jLBlabelAncla;

  // Caja de textos para introducir número de identificación del préstamo
  private JTextField jTFCCC_CM;
  
  /**
   * Fixed serialization id; since it is a constant, serialized forms of this panel are not checked
   * for compatibility across changes to its fields.
   */
  static final long serialVersionUID = 0l;

  /**
   * Window-launching boxes for cells 862 to 865 (rows 3 to 6). Their component names "CM4" to
   * "CM7" are the keys that cargar passes to establecerEstado, so renaming one side without the
   * other breaks that link.
   */
  private AEATLanzaVentana lvCM4;
  private AEATLanzaVentana lvCM5;
  private AEATLanzaVentana lvCM6;
  private AEATLanzaVentana lvCM7;

  /**
   * Inner panel with a titled border; it holds every row of the form, and the outer panel holds
   * only the title, this box and the bottom anchor.
   */
  private JPanel caja;

  /**
   * Page heading placed across the full width of outer row 0.
   */
  private JTituloPag jPTituloPag;
  /**
   * Created when the field is initialised, so it already exists when the constructor calls
   * contenedor(this). cargar, raiz, getError and tieneContenido all delegate to it.
   */
  private AEATlistaComponentes mlComponentes =
    new AEATListaConMotor();

  /**
   * Constructor principal
   */
  public JPanelAnBCastillaLaMancha() {
    // initComponents must run first: establecerAyuda reads every input field, and the registration
    // calls below get the panel only once all of its boxes have been added.
    initComponents();
    // Fixed starting size of 783 by 420 pixels; the layout still decides where each component goes
    // inside that area.
    this.setSize(783, 420);
    // Activación automática de la ayuda
    this.establecerAyuda();
    // The panel is registered here only after it is fully built, and before it is handed to the
    // component list on the last line.
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorListener.annadirListeners(this);
    // Gives the component list this panel as its container; from here on it answers the load,
    // error and content queries.
    mlComponentes.contenedor(this);
  }

  /**
   * Refreshes the panel's text by running establecerAyuda again, so each help topic is looked up
   * afresh from the help resource. No label, tooltip or description text is changed here.
   */
  @Override  
  public void traducirPanel(){
	  this.establecerAyuda();
  }
  
  /**
   * Stores the same help topic, looked up with the key "castillalamancha", as the "HELPTOPIC"
   * client property on each of the nine input components: CM1 to CM3, CM4 to CM7, T717CM and
   * CCC_CM. Labels and description panes get no topic. AEATHerramientas.initHelp then switches
   * help on for the panel.
   */
  public void establecerAyuda() {
    // Any RuntimeException is caught, including a missing key or a null field. If a lookup throws,
    // the remaining assignments and initHelp are skipped, the error is logged at fatal level, and
    // construction goes on with help only partly set up.
    try {
      /**Establecemos los atributos de la ayuda de cada componente*/
      jTFCM1.putClientProperty( "HELPTOPIC", Aplicacion.getmResourceAyuda().getString(
          "castillalamancha"));
      jTFCM2.putClientProperty( "HELPTOPIC", Aplicacion.getmResourceAyuda().getString(
          "castillalamancha"));
      jTFCM3.putClientProperty( "HELPTOPIC", Aplicacion.getmResourceAyuda().getString(
          "castillalamancha"));
      lvCM4.putClientProperty( "HELPTOPIC", Aplicacion.getmResourceAyuda().getString(
          "castillalamancha"));
      lvCM5.putClientProperty( "HELPTOPIC", Aplicacion.getmResourceAyuda().getString(
          "castillalamancha"));
      lvCM6.putClientProperty( "HELPTOPIC", Aplicacion.getmResourceAyuda().getString(
          "castillalamancha"));
      jTFT717CM.putClientProperty( "HELPTOPIC", Aplicacion.getmResourceAyuda().getString(
          "castillalamancha"));
      jTFCCC_CM.putClientProperty( "HELPTOPIC", Aplicacion.getmResourceAyuda().getString(
          "castillalamancha"));
      // lvCM7 is set last even though its row comes after CM6; the order of these calls has no
      // effect on the result.
      lvCM7.putClientProperty( "HELPTOPIC", Aplicacion.getmResourceAyuda().getString(
          "castillalamancha"));
      /**Activamos la ayuda*/
      AEATHerramientas.initHelp(this);
    } catch (java.lang.RuntimeException e) {
      /**No se ha encontrado la página de ayuda*/
      AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
    }
  }


  /**
   * Builds two nested GridBagLayouts. The outer one stacks the title (row 0), the bordered box
   * (row 1) and an empty anchor label (row 100). The inner one uses five columns: description text
   * in columns 0 to 2, a black-bordered cell number in column 3 and the input box in column 4.
   * Rows 0 to 6 hold cells 859 to 865, row 7 the loan identifier (942) and row 8 the total (717).
   * Components are added out of row order; GridBagLayout places each one by its gridx and gridy,
   * not by the order in which it was added.
   */
  private void initComponents() {//GEN-BEGIN:initComponents
    // Component name for the panel; the part before "@" is the same text as the border title of
    // the inner box.
    setName("Comunidad de Castilla-La Mancha@JPanelAnBCastillaLaMancha");
    // String-valued settings stored on the panel as client properties. This class never reads them
    // back, so they are meant for other framework code that inspects the panel.
    putClientProperty("tamx", "5");
    putClientProperty("tamy", "9");
    putClientProperty("gestorlistener", "false");
    putClientProperty("listalistener", "true");
    putClientProperty("titulopagina", "true");
    putClientProperty("indLabel", "11");
    putClientProperty("indText", "12");

    // The outer layout manager; every outer component below gets its own new GridBagConstraints
    // instance, so no settings carry over from one add to the next.
    setLayout(new java.awt.GridBagLayout());

    java.awt.GridBagConstraints gridBagConstraints;

    // The title spans the full width of the outer grid.
    jPTituloPag = new JTituloPag("", "Deducciones autonómicas",
        "Anexo B");
    jPTituloPag.setName("titulopag");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    // REMAINDER makes the title the last cell in its row, so it spans every column of the outer
    // grid.
    gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    // With weightx 1.0 and fill HORIZONTAL, the title widens with the panel; the 25-pixel side
    // insets match those of the inner box below.
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 5;
    gridBagConstraints.insets.left = 25;
    gridBagConstraints.insets.right = 25;
    gridBagConstraints.insets.top = 5;
    add(jPTituloPag, gridBagConstraints);

    // All form rows are added to this inner panel, not to the outer one, so their grid coordinates
    // are counted from the top-left of the box.
    caja = new JPanel();
    caja.setLayout(new java.awt.GridBagLayout());
    caja.setBorder(new javax.swing.border.TitledBorder(
        "Comunidad Autónoma de Castilla-La Mancha"));
    caja.setName("caja");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridx = 0;
    // Row 1 of the outer grid places the box directly under the title; it also stretches
    // horizontally, since its weightx is 1.0.
    gridBagConstraints.gridy = 1;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 25;
    gridBagConstraints.insets.right = 25;
    gridBagConstraints.insets.top = 0;
    add(caja, gridBagConstraints);

    // A single space, not an empty string, so the label still has text to size itself by. It takes
    // up the extra height at the bottom of the panel.
    jLBlabelAncla = new JLabel(" ");
    jLBlabelAncla.setName("labelAncla");
    jLBlabelAncla.setFocusCycleRoot(false);
    jLBlabelAncla.setFocusable(false);
    jLBlabelAncla.setRequestFocusEnabled(false);
    jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    gridBagConstraints.gridx = 0;
    // Row 100 only needs to be below rows 0 and 1; GridBagLayout gives no height to the empty rows
    // in between.
    gridBagConstraints.gridy = 100;
    gridBagConstraints.weightx = 0.0;
    // The only weighty above zero in the outer grid, so this label receives all spare vertical
    // space, and the title and box stay at the top.
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;
    add(jLBlabelAncla, gridBagConstraints);

    // Amount box for cell 859 (row 0). Its name "CM1" is what establecerAyuda and the other
    // framework code use to identify it.
    jTFCM1 = new JTextField("");
    jTFCM1.setName("CM1");
    // Twelve columns sets the preferred width; with fill NONE the box keeps that width instead of
    // stretching.
    jTFCM1.setColumns(12);
    jTFCM1.setToolTipText("Castilla-La Mancha: Deducción por nacimiento o " +
    		"adopción de hijos");
    jTFCM1.getAccessibleContext().setAccessibleName("Castilla-La Mancha: " +
    		"Deducción por nacimiento o adopción de hijos");
    jTFCM1.getAccessibleContext().setAccessibleDescription("Castilla-La Mancha: " +
    		"Deducción por nacimiento o adopción de hijos");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    // Column 4 is the input column; every amount box in rows 0 to 6 and 8 uses it, so the boxes
    // line up vertically.
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(jTFCM1, gridBagConstraints);

    jTFCM2 = new JTextField("");
    jTFCM2.setName("CM2");
    jTFCM2.setColumns(12);
    jTFCM2.setToolTipText("Castilla-La Mancha: Deducción por discapacidad " +
    		"del contribuyente");
    jTFCM2.getAccessibleContext().setAccessibleName("Castilla-La Mancha: " +
    		"Deducción por discapacidad del contribuyente");
    jTFCM2.getAccessibleContext().setAccessibleDescription("Castilla-La Mancha: " +
            "Deducción por discapacidad del contribuyente");    
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(jTFCM2, gridBagConstraints);

    jTFCM3 = new JTextField("");
    jTFCM3.setName("CM3");
    jTFCM3.setColumns(12);
    jTFCM3.setToolTipText("Castilla-La Mancha: Deducción por discapacidad " +
    		"de ascendientes o descendientes");
    jTFCM3.getAccessibleContext().setAccessibleName("Castilla-La Mancha: " +
			"Deducción por discapacidad de ascendientes o descendientes");
    jTFCM3.getAccessibleContext().setAccessibleDescription("Castilla-La Mancha: " +
	"Deducción por discapacidad de ascendientes o descendientes");    
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(jTFCM3, gridBagConstraints);

    // Total box for cell 717 on row 8; its tooltip describes it as the sum of cells 859 to 865.
    jTFT717CM = new JTextField("");
    jTFT717CM.setName("T717CM");
    jTFT717CM.setColumns(12);
    jTFT717CM.setToolTipText("Castilla-La Mancha: " +
    		"Suma de las casillas [859] a [865]");
    jTFT717CM.getAccessibleContext().setAccessibleName("Castilla-La Mancha: " +
    		"Suma de las casillas [859] a [865]");
    jTFT717CM.getAccessibleContext().setAccessibleDescription("Castilla-La Mancha: " +
    		"Suma de las casillas [859] a [865]");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    // The 10-pixel top inset separates the total row from the rows above; the 717 label and the
    // two-part description use the same inset so the row stays level.
    gridBagConstraints.insets.top = 10;
    caja.add(jTFT717CM, gridBagConstraints);

    // Description text for row 0 (cell 859). The pane is read-only, takes no keyboard focus and is
    // not opaque, so the box's background shows through it.
    jTPtextpane1 = new JTextPaneRaya();
    jTPtextpane1.setFormato(0, false, true, false, false);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Por nacimiento o adopción de hijos");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    // Spanning columns 0 to 2 with fill HORIZONTAL lets the description take the full width to the
    // left of the cell number.
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(jTPtextpane1, gridBagConstraints);

    jTPtextpane2 = new JTextPaneRaya();
    jTPtextpane2.setFormato(0, false, true, false, false);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Por discapacidad del contribuyente");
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
    gridBagConstraints.gridwidth = 3;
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

    jTPtextpane3 = new JTextPaneRaya();
    jTPtextpane3.setFormato(0, false, true, false, false);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Por discapacidad de ascendientes o descendientes");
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
    gridBagConstraints.gridwidth = 3;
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

    // Description for row 5, which holds cell 864 and the CM6 donation box. Its ipadx of 20 adds
    // internal padding to the pane's minimum width.
    jTPtextpane4 = new JTextPaneRaya();
    jTPtextpane4.setFormato(0, false, true, false, false);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("Por cantidades donadas al Fondo Castellano-Manchego de Cooperación");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 20;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(jTPtextpane4, gridBagConstraints);

    // Cell-number label for row 0. Anchor EAST keeps it against the input box in column 4, and the
    // black line border draws it as a framed cell number.
    jLBlabel2 = new JLabel("859");
    jLBlabel2.setName("label2");
    jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel2.setFocusCycleRoot(false);
    jLBlabel2.setFocusable(false);
    jLBlabel2.setRequestFocusEnabled(false);
    jLBlabel2.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel2.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
    caja.add(jLBlabel2, gridBagConstraints);

    jLBlabel3 = new JLabel("860");
    jLBlabel3.setName("label3");
    jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel3.setFocusCycleRoot(false);
    jLBlabel3.setFocusable(false);
    jLBlabel3.setRequestFocusEnabled(false);
    jLBlabel3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel3.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
    caja.add(jLBlabel3, gridBagConstraints);

    jLBlabel4 = new JLabel("861");
    jLBlabel4.setName("label4");
    jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel4.setFocusCycleRoot(false);
    jLBlabel4.setFocusable(false);
    jLBlabel4.setRequestFocusEnabled(false);
    jLBlabel4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel4.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
    caja.add(jLBlabel4, gridBagConstraints);

    jLBlabel5 = new JLabel("862");
    jLBlabel5.setName("label5");
    jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel5.setFocusCycleRoot(false);
    jLBlabel5.setFocusable(false);
    jLBlabel5.setRequestFocusEnabled(false);
    jLBlabel5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel5.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
    caja.add(jLBlabel5, gridBagConstraints);

    // Cell-number label for the total row 8; like the other parts of that row it has a 10-pixel
    // top inset.
    jLBlabel6 = new JLabel("717");
    jLBlabel6.setName("label6");
    jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel6.setFocusCycleRoot(false);
    jLBlabel6.setFocusable(false);
    jLBlabel6.setRequestFocusEnabled(false);
    jLBlabel6.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;
    jLBlabel6.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
    caja.add(jLBlabel6, gridBagConstraints);

    // Row 4 description, matching the CM5 box; it is added after the rows below it, but its gridy
    // still places it correctly.
    jTPtextpane6 = new JTextPaneRaya();
    jTPtextpane6.setFormato(0, false, true, false, false);
    jTPtextpane6.setName("textpane6");
    jTPtextpane6.setText("Por el cuidado de ascendientes mayores de 75 años");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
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
    caja.add(jTPtextpane6, gridBagConstraints);

    // The "\n" forces a break inside this long text; ipadx 20 adds the same internal padding as
    // the row 5 description.
    jTPtextpane7 = new JTextPaneRaya();
    jTPtextpane7.setFormato(0, false, true, false, false);
    jTPtextpane7.setName("textpane7");
    jTPtextpane7.setText("Por cantidades satisfechas por la adquisición o rehabilitación de la vivienda habitual o por obras e instalaciones \nde adecuación" +
    		" de la misma a personas con discapacidad");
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
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 0;
    // Row 6 is shared with label 865 and box CM7; those two use a 15-pixel top inset, while this
    // pane uses none.
    gridBagConstraints.gridy = 6;
    gridBagConstraints.ipadx = 20;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(jTPtextpane7, gridBagConstraints);

    // Cell-number labels 863 and 864 for rows 4 and 5, built the same way as the other number
    // labels.
    jLBlabel7 = new JLabel("863");
    jLBlabel7.setName("label7");
    jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel7.setFocusCycleRoot(false);
    jLBlabel7.setFocusable(false);
    jLBlabel7.setRequestFocusEnabled(false);
    jLBlabel7.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel7.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
    caja.add(jLBlabel7, gridBagConstraints);

    jLBlabel8 = new JLabel("864");
    jLBlabel8.setName("label8");
    jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel8.setFocusCycleRoot(false);
    jLBlabel8.setFocusable(false);
    jLBlabel8.setRequestFocusEnabled(false);
    jLBlabel8.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel8.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
    caja.add(jLBlabel8, gridBagConstraints);

    // Two-part text pane named through its constructor; part 0 is the heading of the total row and
    // part 1 the note about which cells are summed. Each part gets its own setFormato call with a
    // different second argument.
    jTPtextpane9 = new AEATJTextPane("textpane9",2);
    jTPtextpane9.setText(0, "Total deducciones autonómicas");
    jTPtextpane9.setFormato(0, 3, false, false, false, false);
    jTPtextpane9.setText(1, "(suma de las casillas [859] a [865])");
    jTPtextpane9.setFormato(1, 0, false, true, false, false);
    jTPtextpane9.setFocusCycleRoot(false);
    jTPtextpane9.setFocusable(false);
    jTPtextpane9.setRequestFocusEnabled(false);
    jTPtextpane9.setOpaque(false);
    jTPtextpane9.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    // Spans columns 0 to 2 like the other descriptions, so the total row keeps the same column
    // layout as rows 0 to 6.
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;
    caja.add(jTPtextpane9, gridBagConstraints);

    // Read-only pane for the loan identifier prompt; its text has an embedded line break so it
    // fits in a single column.
    jTPtextpane10 = new JTextPaneRaya();
    jTPtextpane10.setFormato(0, false, false, false, false);
    jTPtextpane10.setName("textpane10");
    jTPtextpane10.setText("Número de identificación del préstamo con el cual se han\nfinanciado las inversiones que dan derecho a esta deducción:");
    jTPtextpane10.setEditable(false);
    jTPtextpane10.setFocusCycleRoot(false);
    jTPtextpane10.setFocusable(false);
    jTPtextpane10.setRequestFocusEnabled(false);
    jTPtextpane10.setOpaque(false);
    jTPtextpane10.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 7;
    // The 20-pixel left inset indents this row compared with the deduction descriptions above it.
    gridBagConstraints.ipadx = 5;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 20;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(jTPtextpane10, gridBagConstraints);

    // Cell 942 sits in column 1, not column 3, because row 7 fills columns 0 to 2 one cell at a
    // time.
    jLBlabel9 = new JLabel("942");
    jLBlabel9.setName("label9");
    jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel9.setFocusCycleRoot(false);
    jLBlabel9.setFocusable(false);
    jLBlabel9.setRequestFocusEnabled(false);
    jLBlabel9.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel9.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
    caja.add(jLBlabel9, gridBagConstraints);

    // Loan identifier box, named "CCC_CM", placed in column 2 of row 7. Its 20 columns make it
    // wider than the 12-column amount boxes.
    jTFCCC_CM = new JTextField("");
    jTFCCC_CM.setName("CCC_CM");
    jTFCCC_CM.setColumns(20);
    jTFCCC_CM.setToolTipText("Castilla-La Mancha: Número de identificación del préstamo " +
    		"con el cual se han financiado las inversiones que dan derecho a esta deducción:");
    jTFCCC_CM.getAccessibleContext().setAccessibleName("Castilla-La Mancha: Número " +
    		"de identificación del préstamo con el cual se han financiado las inversiones " +
    		"que dan derecho a esta deducción:");
    jTFCCC_CM.getAccessibleContext().setAccessibleDescription("Castilla-La Mancha: Número " +
	"de identificación del préstamo con el cual se han financiado las inversiones " +
	"que dan derecho a esta deducción:");    
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(jTFCCC_CM, gridBagConstraints);

    // Window-launching box for cell 862 (row 3), built as an AEATLVIrpf but stored as an
    // AEATLanzaVentana. The name "CM4" must match the key used in cargar.
    lvCM4 = new AEATLVIrpf(true);
    lvCM4.setName("CM4");
    lvCM4.setColumns(12);
    lvCM4.setToolTipText("Castilla-La Mancha: Deducción para contribuyentes mayores de 75 años");
    lvCM4.getAccessibleContext().setAccessibleName("Castilla-La Mancha: Deducción " +
    		"para contribuyentes mayores de 75 años");
    lvCM4.getAccessibleContext().setAccessibleDescription("Castilla-La Mancha: Deducción " +
	"para contribuyentes mayores de 75 años");    
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 4;
    // Row 3 pairs this box with the text for contribuyentes over 75 and with label 862.
    gridBagConstraints.gridy = 3;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(lvCM4, gridBagConstraints);
    
    // Launcher for cell 863 on row 4, next to the description about caring for ascendientes over
    // 75.
    lvCM5 = new AEATLVIrpf(true);
    lvCM5.setName("CM5");
    lvCM5.setColumns(12);
    lvCM5.setToolTipText("Castilla-La Mancha: Deducción por el cuidado de ascendientes mayores de 75 años");
    lvCM5.getAccessibleContext().setAccessibleName("Castilla-La Mancha: Deducción " +
    		"por el cuidado de ascendientes mayores de 75 años");
    lvCM5.getAccessibleContext().setAccessibleDescription("Castilla-La Mancha: Deducción " +
	"por el cuidado de ascendientes mayores de 75 años");    
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(lvCM5, gridBagConstraints);
    
    // Launcher for cell 864 on row 5, next to the description about donations.
    lvCM6 = new AEATLVIrpf(true);
    lvCM6.setName("CM6");
    lvCM6.setColumns(12);
    lvCM6.setToolTipText("Castilla-La Mancha: Deducción por cantidades donadas al Fondo Castellano-Manchego de Cooperación");
    lvCM6.getAccessibleContext().setAccessibleName("Castilla-La Mancha: Deducción " +
    		"por cantidades donadas al Fondo Castellano-Manchego de Cooperación");
    lvCM6.getAccessibleContext().setAccessibleDescription("Castilla-La Mancha: Deducción " +
	"por cantidades donadas al Fondo Castellano-Manchego de Cooperación");    
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(lvCM6, gridBagConstraints);
    
    // Row 3 description, which belongs with lvCM4 and cell 862; it is built last among the
    // descriptions, but gridy fixes its place.
    jTPtextpane11 = new JTextPaneRaya();
    jTPtextpane11.setFormato(0, false, true, false, false);
    jTPtextpane11.setName("textpane11");
    jTPtextpane11.setText("Para contribuyentes mayores de 75 años");
    jTPtextpane11.setEditable(false);
    jTPtextpane11.setFocusCycleRoot(false);
    jTPtextpane11.setFocusable(false);
    jTPtextpane11.setRequestFocusEnabled(false);
    jTPtextpane11.setOpaque(false);
    jTPtextpane11.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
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
    caja.add(jTPtextpane11, gridBagConstraints);

    // Cell-number label 865 for row 6; its top inset of 15 matches the one on lvCM7, so the label
    // and the box stay level.
    jLBlabel10 = new JLabel("865");
    jLBlabel10.setName("label10");
    jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel10.setFocusCycleRoot(false);
    jLBlabel10.setFocusable(false);
    jLBlabel10.setRequestFocusEnabled(false);
    jLBlabel10.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 15;
    jLBlabel10.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
    caja.add(jLBlabel10, gridBagConstraints);
    
    // Launcher for cell 865 on row 6, named "CM7"; its tooltip and the row 6 description both
    // concern the main home.
    lvCM7 = new AEATLVIrpf(true);
    lvCM7.setName("CM7");
    lvCM7.setColumns(12);
    lvCM7.setToolTipText("Castilla-La Mancha: Deducción por inversión en vivienda habitual");
    lvCM7.getAccessibleContext().setAccessibleName("Castilla-La Mancha: Deducción " +
    		"por inversión en vivienda habitual");
    lvCM7.getAccessibleContext().setAccessibleDescription("Castilla-La Mancha: Deducción " +
	"por inversión en vivienda habitual");    
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    // Same 15-pixel top inset as label 865, so the two stay level on row 6.
    gridBagConstraints.insets.top = 15;
    caja.add(lvCM7, gridBagConstraints);

  }//GEN-END:initComponents

  //Métodos implementados del Interfaz AEATcontenedores
  @Override
  public boolean cargar() {
    // The rules engine's interface is cast to FuncionesRenta; if the engine returns another type,
    // this cast throws before any state is set.
    FuncionesRenta interfazParaEjecutarFuncionesDelModelo =
      (FuncionesRenta)Aplicacion.getMotorReglas().
      getInterfazParaEjecutarFuncionesDelModelo();
    // Starts as null so that the value passed on below is defined even if cualDeclaracion throws.
    Declarantes modelo = null;
      
    // A failure in cualDeclaracion is only logged, and loading continues with modelo still null.
    try{
      modelo = interfazParaEjecutarFuncionesDelModelo.cualDeclaracion();
    }catch(Exception e){
      AEATLogger.getLogger().fatal(e);
    }
    // Called even when modelo is null. The IMotor it returns is the one whose states are set
    // below.
    IMotor m = interfazParaEjecutarFuncionesDelModelo.irDeclaracion(modelo);       
    // Hijo1, Hijo2 and UnidadFamiliar give state 254 to CM4 to CM7; any other value gives 255. For
    // example, if cualDeclaracion throws, modelo stays null, matches none of the three, and all
    // four boxes get 255.
    if(modelo==Declarantes.Hijo1 || modelo==Declarantes.Hijo2 || modelo==Declarantes.UnidadFamiliar){
      // The four keys are the component names of lvCM4 to lvCM7; CM1 to CM3, T717CM and CCC_CM get
      // no state here.
      m.establecerEstado("CM4",254);
      m.establecerEstado("CM5",254);
      m.establecerEstado("CM6",254);
      m.establecerEstado("CM7",254);
    }else{
      m.establecerEstado("CM4",255);
      m.establecerEstado("CM5",255);
      m.establecerEstado("CM6",255);
      m.establecerEstado("CM7",255);
    }
    // The states are set first, so they are already in place when the component list loads the
    // panel's values. The boolean result comes only from this call.
    boolean todoBien = mlComponentes.cargar();
    // Refreshes the panel's has-data flag after loading; the returned value is not used here.
    tieneContenido();
    return todoBien;
  }

  /**
   * No-op; this panel does not choose which component gets focus first.
   */
  @Override
  public void setInitialFocus() {}

  /**
   * No-op; nothing is reset here, so any reset depends on the component list or on other code.
   */
  @Override
  public void restaurarValoresIniciales() {}

  /**
   * No-op; the panel holds nothing of its own to release.
   */
  @Override
  public void liberaRecursos() {}

  public String raiz() {
    return mlComponentes.raiz();
  }

  /**
   * True when the component list reports an error; the panel keeps no error state of its own.
   */
  @Override
  public boolean getError(){
    return mlComponentes.getError();
  }
  
  /**
   * Copies the component list's answer into the flag inherited from JPanelRenta, then returns that
   * stored flag; callers and cargar therefore leave the flag up to date as a side effect.
   */
  @Override
  public boolean tieneContenido(){
    this.setTieneDatos(mlComponentes.tieneContenido());
    return this.isTieneDatos();
  }

}
