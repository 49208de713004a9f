/*
 * Builds and drives a Swing data-entry form for repeated records of share and participation
 * transfers on official markets, stored in the motor table "G3GPACCIONES". The constructor lays
 * out the widgets, adds the navigation toolbar, registers the panel with an AEATGestorConMotor,
 * and sets a record limit based on the active declaration. Loading, navigation, creation and
 * deletion all go through that manager and then call cargar to refresh the screen. cargar and
 * borrar switch the motor between declarations (individual, joint, spouse) with
 * FuncionesRenta.irDeclaracion and then return to the declaration that was active. Deleting a
 * record also deletes the matching rows there, found by INDICE_G3A, and reruns the G3
 * calculations.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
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
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.motorComun.CalculosG3;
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
 * Form panel for one section of the return, acting as its own record container (AEATcontgestor)
 * for the manager and toolbar built below. Every component is given a name with setName. Field
 * names such as "G3B_DE", "G3B_A" and "OCURRE_G3_EMISORA" are the same keys this class passes to
 * the motor, so renaming a field separates it from those motor calls.
 */
public final class JPanelG3GPAcciones extends JPanelRenta
	implements AEATcontgestor
{

  /**
   * Default version id.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Record limit passed to the manager when the active declaration's unique name does not start
   * with "HIJO". actualizarOcurrenciasEnConjunta also compares the joint record count against it.
   */
  private static final int MAXIMO = 60;
  /**
   * Lower record limit used when the active declaration's unique name starts with "HIJO". The
   * constructor and setInitialFocus both choose between this value and MAXIMO.
   */
  private static final int MAXIMOHIJOS = 45;

  /**
   * Navigation toolbar built in initResComponents from the same manager, so its record counter
   * reflects the manager's position. cargar reads its contadorRegistros label, so cargar must not
   * run before initResComponents succeeds.
   */
  private JAEATToolBar toolBar;

  /**
   * Record manager bound to the table "G3GPACCIONES", the same name borrar uses as nombreTabla
   * when it saves and restores the motor's active key. Every navigation, load, count and delete in
   * this class goes through this instance.
   */
  private AEATgestorComponentes mgComponentes = new AEATGestorConMotor(
	  "G3GPACCIONES");

  // Creamos nuestros componentes swing
  private JTituloPag jPTituloPag;

  /**
   * Inner GridBag panel with a titled border that holds the section heading, the toolbar, the
   * input rows and the totals. It is created in initComponents, and initResComponents adds the
   * toolbar to it later, so the two must run in that order.
   */
  private JPanel caja;

  /**
   * Blank, non-focusable label placed last in the outer layout to take up the spare vertical
   * space.
   */
  private JLabel jLBlabelAncla;

  private JTextPaneRaya jTPtextpane4;

  private JTextPaneRaya jTPtextpane5;

  private JTextPaneRaya jTPtextpane6;

  private JTextPaneRaya jTPtextpane7;

  private JTextPaneRaya jTPtextpane8;

  private JTextPaneRaya jTPtextpane9;

  private JTextPaneRaya jTPtextpane10;

  private JTextPaneRaya jTPtextpane11;

  private JTextPaneRaya jTPtextpane12;

  private JTextPaneRaya jTPtextpane13;

  private JLabel jLBlabel0;

  private JLabel jLBlabel1;

  private JLabel jLBlabel2;

  private JLabel jLBlabel3;

  /**
   * Holder-name input, named "G3B_T" and placed on row 6 beside the first caption.
   */
  private JTextField jTFG3BDE;

  private JTextField jTFG3BT;

  private JTextField jTFG3BB;

  private JLabel jLBlabel4;

  private JLabel jLBlabel5;

  private JLabel jLBlabel6;

  private JLabel jLBlabel7;

  /**
   * Four result inputs for gains and losses (obtained and computable), named G3B_C to G3B_F and
   * placed on rows 11 to 14 of column 2.
   */
  private JTextField jTFG3BC;

  private JTextField jTFG3BD;

  private JTextField jTFG3BE;

  private JTextField jTFG3BF;

  private JLabel jLBlabel8;

  private JLabel jLBlabel9;

  /**
   * Net totals, gains (G3B_RT0) on row 12 and losses (G3B_RT1) on row 14, both in column 4 under
   * the "Totales" caption.
   */
  private JTextField jTFG3BRT0;

  private JTextField jTFG3BRT1;

  private JTextPaneRaya jTPtextpane14;

  /**
   * Transfer-amount field, built as an AEATLVIrpf and named "G3B_A". cargar sets its motor state
   * to 255 outside the joint declaration.
   */
  private AEATLanzaVentana lvG3BA;

  /**
   * Field named after the motor entry "OCURRE_G3_EMISORA", the same key
   * actualizarOcurrenciasEnConjunta writes the record count to.
   */
  private JTextField jTFOCURREG3EMISORA;

  private JTextPaneRaya jTPtextpane16;

  /**
   * This is the default constructor.
   */
  public JPanelG3GPAcciones()

  {

    // JPanelRenta's constructor runs first. The widgets are created only afterwards, by
    // initComponents.
    super();

    // Must precede initResComponents, which adds the toolbar into caja. If caja were still null,
    // that add would throw, the catch below would swallow the exception, and the rest of the try
    // block would be skipped.
    initComponents();
    // Everything up to ordenarSegun shares one try block. A failure at any step only logs at info
    // level and skips the remaining steps; help, document and listener registration still run
    // afterwards.
    try
    {
      // Recursos textos componentes genericos
      this.initResComponents();

      this.setSize(783, 420);
      // Hands the fully built panel to the manager. This comes after initComponents so that all
      // named fields are already in the panel.
      mgComponentes.contenedor(this);
      // Chooses the record limit from the active declaration. Example: a declaration whose unique
      // name starts with "HIJO" gets 45 records, any other gets 60. setInitialFocus repeats this
      // choice because the active declaration can change after construction.
      FuncionesRenta renta = new FuncionesRenta();
      if (renta.cualDeclaracion().getNombreUnico().startsWith("HIJO"))
      {
	mgComponentes.setMaximo(MAXIMOHIJOS);
      }
      else
      {
	mgComponentes.setMaximo(MAXIMO);
      }
      // Sets the record ordering key for the manager once the limit has been set.
      mgComponentes.ordenarSegun("ORDEN_G3_EMISORA");
    }
    catch (Exception e)
    {
      // The exception is logged at info level with its stack trace rather than rethrown, so the
      // panel is still built even when manager or toolbar setup fails.
      AEATLogger.getLogger().info(
	  "----------Error controlado si estamos utilizando HerramientasXML:-------",
	  e);
    }

    // Help is attached after the try block, so help topics are set even if toolbar or manager
    // setup threw.
    establecerAyuda();
    // Registers the panel's documents and listeners with the motor helpers. This is the last step,
    // after every field exists and has its name.
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorListener.annadirListeners(this);

  }

  /**
   * Called when the interface language changes. Only the help topics are reapplied; labels,
   * tooltips and titles keep the fixed Spanish text from initComponents.
   */
  @Override
  public void traducirPanel()

  {

    establecerAyuda();

  }

  /**
   * Asigna el tema de ayuda a los campos del panel.
   */
  public void establecerAyuda()
  {
    try
    {
      // A single help key shared by the four main input fields, so they all open the same help
      // topic.
      String strKey = "gananciasyprdidaspatrimonialesderivadasdeaccionesadmitidasanegociacinenmercadosoficiales1";

      // Stores the topic under the "HELPTOPIC" client property. AEATHerramientas.initHelp runs
      // only after all four properties are set.
      jTFG3BT.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
	  .getString(strKey));

      jTFG3BDE.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
	  .getString(strKey));

      lvG3BA.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
	  .getString(strKey));

      jTFG3BB.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
	  .getString(strKey));
      // Runs once all topics have been assigned, so it sees every HELPTOPIC property set above.
      AEATHerramientas.initHelp(this);

    }
    catch (Exception e)
    {
      // A failure anywhere above, such as a missing key in the help resource, is logged as fatal
      // without the exception, and the remaining topics are left unset.
      AEATLogger.getLogger().fatal("Error en el ayuda");
    }
  }

  /**
   * Crea la barra de herramientas y la coloca en la caja.
   */
  private void initResComponents() throws Exception
  {

    // The toolbar's label comes from the "toolbar.eemisora" resource key. It receives both this
    // panel and the shared manager, which is how its buttons reach the navigation methods below.
    toolBar = new JAEATToolBar(Aplicacion.getmResource().getString(
	"toolbar.eemisora"), this, mgComponentes);

    // Establezco la toolbar

    final GridBagConstraints gridBagConstraints2356 = new GridBagConstraints();
    gridBagConstraints2356.gridx = 0;
    // 04 is an octal int literal equal to 4. It places the toolbar on row 4 of caja; the empty
    // rows 1 to 3 take no height.
    gridBagConstraints2356.gridy = 04;
    gridBagConstraints2356.insets.top = 20;
    gridBagConstraints2356.gridheight = 1;
    // Spans six columns, the full width of the caja grid (columns 0 to 5), so the toolbar sits
    // alone on its row and does not widen column 0.
    gridBagConstraints2356.gridwidth = 6;
    gridBagConstraints2356.anchor = GridBagConstraints.WEST;
    gridBagConstraints2356.fill = GridBagConstraints.NONE;
    caja.add(toolBar.getToolBar(), gridBagConstraints2356);

  }

  /**
   * This method initializes this
   */
  private void initComponents()

  {

    // Primero seteamos las propiedades del panel

    setName("Ganancias y pérdidas patrimoniales derivadas de transmisiones de acciones o participaciones negociadas en mercados oficiales@JPanelG3GPAcciones");
    // String client properties set on the panel itself, read by code that works with panels of
    // this type. The values are stored exactly as given here.
    this.putClientProperty("tamx", "6");

    this.putClientProperty("tamy", "16");

    this.putClientProperty("gestorlistener", "true");

    this.putClientProperty("listalistener", "false");

    this.putClientProperty("titulopagina", "true");

    this.putClientProperty("indLabel", "10");

    this.putClientProperty("indText", "17");

    // The outer panel has three rows: the page title at row 0, caja at row 1, and the anchor label
    // at row 100.
    setLayout(new GridBagLayout());

    final GridBagConstraints gridBagConstraints15 = new GridBagConstraints();

    // Page header with a section code, the multi-line section title and a page reference. Its
    // gridwidth of REMAINDER gives it the full row width.
    jPTituloPag = new JTituloPag("G3.",
	"Ganancias y pérdidas patrimoniales derivadas de la transmisión de \n"
	    + "elementos patrimoniales adquiridos con MÁS DE UN AÑO de antelación \n"
	    + "a la fecha de transmisión (a integrar en la base imponible del ahorro)",
	"Página 10 (II)");
    jPTituloPag.setName("titulopag");

    gridBagConstraints15.anchor = GridBagConstraints.WEST;
    gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints15.gridheight = 1;
    gridBagConstraints15.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints15.gridx = 0;
    gridBagConstraints15.gridy = 0;
    gridBagConstraints15.ipadx = 0;
    gridBagConstraints15.ipady = 0;
    gridBagConstraints15.weightx = 1.0;
    gridBagConstraints15.weighty = 0.0;
    gridBagConstraints15.insets.bottom = 5;
    gridBagConstraints15.insets.left = 25;
    gridBagConstraints15.insets.right = 25;
    gridBagConstraints15.insets.top = 5;
    // With weightx 1.0 and HORIZONTAL fill, the title stretches to the panel width within its
    // 25-pixel side insets.
    this.add(jPTituloPag, gridBagConstraints15);
    final GridBagConstraints gridBagConstraints64 = new GridBagConstraints();
    // caja also gets weightx 1.0 and HORIZONTAL fill, so it follows the width of the title above
    // it.
    caja = new JPanel();
    caja.setLayout(new GridBagLayout());
    // The border title ends mid-sentence. textpane16 at row 0 of caja carries the rest of the
    // sentence just inside the border.
    caja.setBorder(new TitledBorder(
	"Ganancias y pérdidas patrimoniales derivadas de transmisiones de acciones o participaciones negociadas en mercados oficiales, excepto las derivadas de"));
    caja.setName("caja");
    gridBagConstraints64.anchor = GridBagConstraints.WEST;
    gridBagConstraints64.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints64.gridx = 0;
    gridBagConstraints64.gridy = 1;
    gridBagConstraints64.weightx = 1.0D;
    gridBagConstraints64.weighty = 0.0D;
    gridBagConstraints64.insets.bottom = 0;
    gridBagConstraints64.insets.left = 25;
    gridBagConstraints64.insets.right = 25;
    gridBagConstraints64.insets.top = 0;
    this.add(caja, gridBagConstraints64);
    final GridBagConstraints gridBagConstraints2252 = new GridBagConstraints();
    // The anchor's weighty of 1.0 is the only non-zero vertical weight in the outer panel.
    // GridBagLayout therefore gives all spare height to row 100, which keeps the title and caja at
    // the top.
    jLBlabelAncla = new JLabel(" ");
    jLBlabelAncla.setName("labelAncla");
    jLBlabelAncla.setFocusCycleRoot(false);
    jLBlabelAncla.setFocusable(false);
    jLBlabelAncla.setRequestFocusEnabled(false);
    jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints2252.anchor = GridBagConstraints.CENTER;
    gridBagConstraints2252.fill = GridBagConstraints.NONE;
    gridBagConstraints2252.gridheight = 1;
    gridBagConstraints2252.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints2252.gridx = 0;
    gridBagConstraints2252.gridy = 100;
    gridBagConstraints2252.weightx = 0.0D;
    gridBagConstraints2252.weighty = 1.0D;
    gridBagConstraints2252.insets.bottom = 0;
    gridBagConstraints2252.insets.left = 0;
    gridBagConstraints2252.insets.right = 0;
    gridBagConstraints2252.insets.top = 10;
    this.add(jLBlabelAncla, gridBagConstraints2252);
    final GridBagConstraints gridBagConstraints2354 = new GridBagConstraints();
    // Section heading "Acciones o participaciones transmitidas y titulares:" spanning six columns
    // on row 5, right after the toolbar row, with 10-pixel padding above and below.
    jTPtextpane4 = new JTextPaneRaya();
    // Each caption pane is set read-only, non-focusable and non-opaque below, so it reads as plain
    // text and tab order moves only through the inputs.
    jTPtextpane4.setFormato(3, true, false, false, false);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("Acciones o participaciones transmitidas y titulares:");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints2354.anchor = GridBagConstraints.WEST;
    gridBagConstraints2354.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints2354.gridheight = 1;
    gridBagConstraints2354.gridwidth = 6;
    gridBagConstraints2354.gridx = 0;
    gridBagConstraints2354.gridy = 5;
    gridBagConstraints2354.ipadx = 0;
    gridBagConstraints2354.ipady = 0;
    gridBagConstraints2354.weightx = 0.0D;
    gridBagConstraints2354.weighty = 0.0D;
    gridBagConstraints2354.insets.bottom = 10;
    gridBagConstraints2354.insets.left = 0;
    gridBagConstraints2354.insets.right = 0;
    gridBagConstraints2354.insets.top = 10;
    caja.add(jTPtextpane4, gridBagConstraints2354);
    final GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
    jTPtextpane5 = new JTextPaneRaya();
    // Row 6 caption for the holder field G3B_T. Its weightx of 0.5 is the only non-zero horizontal
    // weight in caja, so column 0 takes all the extra width. For example, when caja widens by 100
    // pixels, the caption column widens by 100 and the input columns keep their size.
    jTPtextpane5.setFormato(0, false, true, false, false);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("Contribuyente titular de los valores transmitidos");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 6;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0.5D;
    gridBagConstraints1.weighty = 0.0D;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 20;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    caja.add(jTPtextpane5, gridBagConstraints1);
    final GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
    jTPtextpane6 = new JTextPaneRaya();
    jTPtextpane6.setFormato(0, false, true, false, false);
    jTPtextpane6.setName("textpane6");
    jTPtextpane6.setText("Denominación de los valores transmitidos (entidad emisora)");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints26.anchor = GridBagConstraints.WEST;
    gridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints26.gridheight = 1;
    gridBagConstraints26.gridwidth = 1;
    gridBagConstraints26.gridx = 0;
    gridBagConstraints26.gridy = 7;
    // ipadx 20 adds 20 pixels to the minimum width of this caption, as on the next row.
    gridBagConstraints26.ipadx = 20;
    gridBagConstraints26.ipady = 0;
    gridBagConstraints26.weightx = 0.0D;
    gridBagConstraints26.weighty = 0.0D;
    gridBagConstraints26.insets.bottom = 0;
    gridBagConstraints26.insets.left = 20;
    gridBagConstraints26.insets.right = 0;
    gridBagConstraints26.insets.top = 0;
    caja.add(jTPtextpane6, gridBagConstraints26);
    final GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
    jTPtextpane7 = new JTextPaneRaya();
    jTPtextpane7.setFormato(0, false, true, false, false);
    jTPtextpane7.setName("textpane7");
    jTPtextpane7.setText("Importe global de las transmisiones efectuadas en 2014");
    jTPtextpane7.setEditable(false);
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints31.anchor = GridBagConstraints.WEST;
    gridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints31.gridheight = 1;
    gridBagConstraints31.gridwidth = 1;
    gridBagConstraints31.gridx = 0;
    gridBagConstraints31.gridy = 8;
    gridBagConstraints31.ipadx = 20;
    gridBagConstraints31.ipady = 0;
    gridBagConstraints31.weightx = 0.0D;
    gridBagConstraints31.weighty = 0.0D;
    gridBagConstraints31.insets.bottom = 0;
    gridBagConstraints31.insets.left = 20;
    gridBagConstraints31.insets.right = 0;
    gridBagConstraints31.insets.top = 0;
    caja.add(jTPtextpane7, gridBagConstraints31);
    final GridBagConstraints gridBagConstraints36 = new GridBagConstraints();
    jTPtextpane8 = new JTextPaneRaya();
    jTPtextpane8.setFormato(0, false, true, false, false);
    jTPtextpane8.setName("textpane8");
    jTPtextpane8.setText("Valor de adquisición global de los valores transmitidos");
    jTPtextpane8.setEditable(false);
    jTPtextpane8.setFocusCycleRoot(false);
    jTPtextpane8.setFocusable(false);
    jTPtextpane8.setRequestFocusEnabled(false);
    jTPtextpane8.setOpaque(false);
    jTPtextpane8.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints36.anchor = GridBagConstraints.WEST;
    gridBagConstraints36.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints36.gridheight = 1;
    gridBagConstraints36.gridwidth = 1;
    gridBagConstraints36.gridx = 0;
    gridBagConstraints36.gridy = 9;
    gridBagConstraints36.ipadx = 0;
    gridBagConstraints36.ipady = 0;
    gridBagConstraints36.weightx = 0.0D;
    gridBagConstraints36.weighty = 0.0D;
    gridBagConstraints36.insets.bottom = 0;
    gridBagConstraints36.insets.left = 20;
    gridBagConstraints36.insets.right = 0;
    gridBagConstraints36.insets.top = 0;
    caja.add(jTPtextpane8, gridBagConstraints36);
    // Heading "Resultados:" on row 10 with a 20-pixel top inset, splitting the four input rows (6
    // to 9) from the four result rows (11 to 14).
    final GridBagConstraints gridBagConstraints40 = new GridBagConstraints();
    jTPtextpane9 = new JTextPaneRaya();
    jTPtextpane9.setFormato(3, true, false, false, false);
    jTPtextpane9.setName("textpane9");
    jTPtextpane9.setText("Resultados:");
    jTPtextpane9.setEditable(false);
    jTPtextpane9.setFocusCycleRoot(false);
    jTPtextpane9.setFocusable(false);
    jTPtextpane9.setRequestFocusEnabled(false);
    jTPtextpane9.setOpaque(false);
    jTPtextpane9.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints40.anchor = GridBagConstraints.WEST;
    gridBagConstraints40.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints40.gridheight = 1;
    gridBagConstraints40.gridwidth = 6;
    gridBagConstraints40.gridx = 0;
    gridBagConstraints40.gridy = 10;
    gridBagConstraints40.ipadx = 0;
    gridBagConstraints40.ipady = 0;
    gridBagConstraints40.weightx = 0.0D;
    gridBagConstraints40.weighty = 0.0D;
    gridBagConstraints40.insets.bottom = 10;
    gridBagConstraints40.insets.left = 0;
    gridBagConstraints40.insets.right = 0;
    gridBagConstraints40.insets.top = 20;
    caja.add(jTPtextpane9, gridBagConstraints40);
    final GridBagConstraints gridBagConstraints46 = new GridBagConstraints();
    jTPtextpane10 = new JTextPaneRaya();
    jTPtextpane10.setFormato(0, false, true, false, false);
    jTPtextpane10.setName("textpane10");
    jTPtextpane10.setText("Ganancias patrimoniales. Importe obtenido");
    jTPtextpane10.setEditable(false);
    jTPtextpane10.setFocusCycleRoot(false);
    jTPtextpane10.setFocusable(false);
    jTPtextpane10.setRequestFocusEnabled(false);
    jTPtextpane10.setOpaque(false);
    jTPtextpane10.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints46.anchor = GridBagConstraints.WEST;
    gridBagConstraints46.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints46.gridheight = 1;
    gridBagConstraints46.gridwidth = 1;
    gridBagConstraints46.gridx = 0;
    gridBagConstraints46.gridy = 11;
    gridBagConstraints46.ipadx = 0;
    gridBagConstraints46.ipady = 0;
    gridBagConstraints46.weightx = 0.0D;
    gridBagConstraints46.weighty = 0.0D;
    gridBagConstraints46.insets.bottom = 0;
    gridBagConstraints46.insets.left = 20;
    gridBagConstraints46.insets.right = 0;
    gridBagConstraints46.insets.top = 0;
    caja.add(jTPtextpane10, gridBagConstraints46);
    final GridBagConstraints gridBagConstraints51 = new GridBagConstraints();
    jTPtextpane11 = new JTextPaneRaya();
    jTPtextpane11.setFormato(0, false, true, false, false);
    jTPtextpane11.setName("textpane11");
    jTPtextpane11.setText("Ganancias patrimoniales. Importe computable");
    jTPtextpane11.setEditable(false);
    jTPtextpane11.setFocusCycleRoot(false);
    jTPtextpane11.setFocusable(false);
    jTPtextpane11.setRequestFocusEnabled(false);
    jTPtextpane11.setOpaque(false);
    jTPtextpane11.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints51.anchor = GridBagConstraints.WEST;
    gridBagConstraints51.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints51.gridheight = 1;
    gridBagConstraints51.gridwidth = 1;
    gridBagConstraints51.gridx = 0;
    gridBagConstraints51.gridy = 12;
    gridBagConstraints51.ipadx = 0;
    gridBagConstraints51.ipady = 0;
    gridBagConstraints51.weightx = 0.0D;
    gridBagConstraints51.weighty = 0.0D;
    gridBagConstraints51.insets.bottom = 0;
    gridBagConstraints51.insets.left = 20;
    gridBagConstraints51.insets.right = 0;
    gridBagConstraints51.insets.top = 0;
    caja.add(jTPtextpane11, gridBagConstraints51);
    final GridBagConstraints gridBagConstraints52 = new GridBagConstraints();
    jTPtextpane12 = new JTextPaneRaya();
    jTPtextpane12.setFormato(0, false, true, false, false);
    jTPtextpane12.setName("textpane12");
    jTPtextpane12.setText("Pérdidas patrimoniales. Importe obtenido");
    jTPtextpane12.setEditable(false);
    jTPtextpane12.setFocusCycleRoot(false);
    jTPtextpane12.setFocusable(false);
    jTPtextpane12.setRequestFocusEnabled(false);
    jTPtextpane12.setOpaque(false);
    jTPtextpane12.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints52.anchor = GridBagConstraints.WEST;
    gridBagConstraints52.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints52.gridheight = 1;
    gridBagConstraints52.gridwidth = 1;
    gridBagConstraints52.gridx = 0;
    gridBagConstraints52.gridy = 13;
    gridBagConstraints52.ipadx = 0;
    gridBagConstraints52.ipady = 0;
    gridBagConstraints52.weightx = 0.0D;
    gridBagConstraints52.weighty = 0.0D;
    gridBagConstraints52.insets.bottom = 0;
    gridBagConstraints52.insets.left = 20;
    gridBagConstraints52.insets.right = 0;
    gridBagConstraints52.insets.top = 0;
    caja.add(jTPtextpane12, gridBagConstraints52);
    final GridBagConstraints gridBagConstraints53 = new GridBagConstraints();
    jTPtextpane13 = new JTextPaneRaya();
    jTPtextpane13.setFormato(0, false, true, false, false);
    jTPtextpane13.setName("textpane13");
    jTPtextpane13.setText("Pérdidas patrimoniales. Importe computable");
    jTPtextpane13.setEditable(false);
    jTPtextpane13.setFocusCycleRoot(false);
    jTPtextpane13.setFocusable(false);
    jTPtextpane13.setRequestFocusEnabled(false);
    jTPtextpane13.setOpaque(false);
    jTPtextpane13.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints53.anchor = GridBagConstraints.WEST;
    gridBagConstraints53.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints53.gridheight = 1;
    gridBagConstraints53.gridwidth = 1;
    gridBagConstraints53.gridx = 0;
    gridBagConstraints53.gridy = 14;
    gridBagConstraints53.ipadx = 0;
    gridBagConstraints53.ipady = 0;
    gridBagConstraints53.weightx = 0.0D;
    gridBagConstraints53.weighty = 0.0D;
    gridBagConstraints53.insets.bottom = 0;
    gridBagConstraints53.insets.left = 20;
    gridBagConstraints53.insets.right = 0;
    gridBagConstraints53.insets.top = 0;
    caja.add(jTPtextpane13, gridBagConstraints53);
    final GridBagConstraints gridBagConstraints54 = new GridBagConstraints();
    // Numbered labels in column 1, right-anchored with a black line border, mark rows 6 to 9 next
    // to their inputs in column 2. The pattern repeats for rows 11 to 14.
    jLBlabel0 = new JLabel("317");
    jLBlabel0.setName("label0");
    jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel0.setFocusCycleRoot(false);
    jLBlabel0.setFocusable(false);
    jLBlabel0.setRequestFocusEnabled(false);
    jLBlabel0.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints54.anchor = GridBagConstraints.EAST;
    gridBagConstraints54.fill = GridBagConstraints.NONE;
    gridBagConstraints54.gridheight = 1;
    gridBagConstraints54.gridwidth = 1;
    gridBagConstraints54.gridx = 1;
    gridBagConstraints54.gridy = 6;
    gridBagConstraints54.ipadx = 0;
    gridBagConstraints54.ipady = 0;
    gridBagConstraints54.weightx = 0.0D;
    gridBagConstraints54.weighty = 0.0D;
    gridBagConstraints54.insets.bottom = 0;
    gridBagConstraints54.insets.left = 0;
    gridBagConstraints54.insets.right = 0;
    gridBagConstraints54.insets.top = 0;
    jLBlabel0.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel0, gridBagConstraints54);
    final GridBagConstraints gridBagConstraints60 = new GridBagConstraints();
    jLBlabel1 = new JLabel("318");
    jLBlabel1.setName("label1");
    jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel1.setFocusCycleRoot(false);
    jLBlabel1.setFocusable(false);
    jLBlabel1.setRequestFocusEnabled(false);
    jLBlabel1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints60.anchor = GridBagConstraints.EAST;
    gridBagConstraints60.fill = GridBagConstraints.NONE;
    gridBagConstraints60.gridheight = 1;
    gridBagConstraints60.gridwidth = 1;
    gridBagConstraints60.gridx = 1;
    gridBagConstraints60.gridy = 7;
    gridBagConstraints60.ipadx = 0;
    gridBagConstraints60.ipady = 0;
    gridBagConstraints60.weightx = 0.0D;
    gridBagConstraints60.weighty = 0.0D;
    gridBagConstraints60.insets.bottom = 0;
    gridBagConstraints60.insets.left = 0;
    gridBagConstraints60.insets.right = 0;
    gridBagConstraints60.insets.top = 0;
    jLBlabel1.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel1, gridBagConstraints60);
    final GridBagConstraints gridBagConstraints61 = new GridBagConstraints();
    jLBlabel2 = new JLabel("319");
    jLBlabel2.setName("label2");
    jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel2.setFocusCycleRoot(false);
    jLBlabel2.setFocusable(false);
    jLBlabel2.setRequestFocusEnabled(false);
    jLBlabel2.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints61.anchor = GridBagConstraints.EAST;
    gridBagConstraints61.fill = GridBagConstraints.NONE;
    gridBagConstraints61.gridheight = 1;
    gridBagConstraints61.gridwidth = 1;
    gridBagConstraints61.gridx = 1;
    gridBagConstraints61.gridy = 8;
    gridBagConstraints61.ipadx = 0;
    gridBagConstraints61.ipady = 0;
    gridBagConstraints61.weightx = 0.0D;
    gridBagConstraints61.weighty = 0.0D;
    gridBagConstraints61.insets.bottom = 0;
    gridBagConstraints61.insets.left = 0;
    gridBagConstraints61.insets.right = 0;
    gridBagConstraints61.insets.top = 0;
    jLBlabel2.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel2, gridBagConstraints61);
    final GridBagConstraints gridBagConstraints66 = new GridBagConstraints();
    jLBlabel3 = new JLabel("320");
    jLBlabel3.setName("label3");
    jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel3.setFocusCycleRoot(false);
    jLBlabel3.setFocusable(false);
    jLBlabel3.setRequestFocusEnabled(false);
    jLBlabel3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints66.anchor = GridBagConstraints.EAST;
    gridBagConstraints66.fill = GridBagConstraints.NONE;
    gridBagConstraints66.gridheight = 1;
    gridBagConstraints66.gridwidth = 1;
    gridBagConstraints66.gridx = 1;
    gridBagConstraints66.gridy = 9;
    gridBagConstraints66.ipadx = 0;
    gridBagConstraints66.ipady = 0;
    gridBagConstraints66.weightx = 0.0D;
    gridBagConstraints66.weighty = 0.0D;
    gridBagConstraints66.insets.bottom = 0;
    gridBagConstraints66.insets.left = 0;
    gridBagConstraints66.insets.right = 0;
    gridBagConstraints66.insets.top = 0;
    jLBlabel3.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel3, gridBagConstraints66);
    final GridBagConstraints gridBagConstraints71 = new GridBagConstraints();
    // Name input "G3B_DE" on row 7, 20 columns wide against 12 for the numeric fields. Note that
    // the holder field G3B_T, created next, sits above it on row 6. cargar sets the state of
    // "G3B_DE" to 255 outside the joint declaration.
    jTFG3BDE = new JTextField("");
    jTFG3BDE.setName("G3B_DE");
    jTFG3BDE.setColumns(20);
    jTFG3BDE.setToolTipText("Valores de mercados oficiales: denominación de los valores transmitidos (entidad emisora)");
    jTFG3BDE.getAccessibleContext().setAccessibleName("Valores de mercados oficiales: denominación de los valores transmitidos (entidad emisora)");
    jTFG3BDE.getAccessibleContext().setAccessibleDescription("Valores de mercados oficiales: denominación de los valores transmitidos (entidad emisora)");
    gridBagConstraints71.anchor = GridBagConstraints.WEST;
    gridBagConstraints71.fill = GridBagConstraints.NONE;
    gridBagConstraints71.gridheight = 1;
    gridBagConstraints71.gridwidth = 1;
    // Column 2 holds every input from rows 6 to 14, each with fill NONE, so the widths set with
    // setColumns decide the field sizes.
    gridBagConstraints71.gridx = 2;
    gridBagConstraints71.gridy = 7;
    gridBagConstraints71.ipadx = 0;
    gridBagConstraints71.ipady = 0;
    gridBagConstraints71.weightx = 0.0D;
    gridBagConstraints71.weighty = 0.0D;
    gridBagConstraints71.insets.bottom = 0;
    gridBagConstraints71.insets.left = 0;
    gridBagConstraints71.insets.right = 0;
    gridBagConstraints71.insets.top = 0;
    caja.add(jTFG3BDE, gridBagConstraints71);
    final GridBagConstraints gridBagConstraints72 = new GridBagConstraints();
    jTFG3BT = new JTextField("");
    jTFG3BT.setName("G3B_T");
    jTFG3BT.setColumns(12);
    jTFG3BT.setToolTipText("Valores de mercado oficiales: Contribuyente titular de los valores transmitidos");
    jTFG3BT.getAccessibleContext().setAccessibleName("Valores de mercado oficiales: Contribuyente titular de los valores transmitidos");
    jTFG3BT.getAccessibleContext().setAccessibleDescription("Valores de mercado oficiales: Contribuyente titular de los valores transmitidos");
    gridBagConstraints72.anchor = GridBagConstraints.WEST;
    gridBagConstraints72.fill = GridBagConstraints.NONE;
    gridBagConstraints72.gridheight = 1;
    gridBagConstraints72.gridwidth = 1;
    gridBagConstraints72.gridx = 2;
    gridBagConstraints72.gridy = 6;
    gridBagConstraints72.ipadx = 0;
    gridBagConstraints72.ipady = 0;
    gridBagConstraints72.weightx = 0.0D;
    gridBagConstraints72.weighty = 0.0D;
    gridBagConstraints72.insets.bottom = 0;
    gridBagConstraints72.insets.left = 0;
    gridBagConstraints72.insets.right = 0;
    gridBagConstraints72.insets.top = 0;
    caja.add(jTFG3BT, gridBagConstraints72);
    final GridBagConstraints gridBagConstraints73 = new GridBagConstraints();
    // Acquisition-value input "G3B_B" goes on row 9, under the amount field on row 8 that is added
    // near the end of this method.
    jTFG3BB = new JTextField("");
    jTFG3BB.setName("G3B_B");
    jTFG3BB.setColumns(12);
    jTFG3BB.setToolTipText("Valores de mercados oficiales: valor de adquisición global de los valores transmitidos");
    jTFG3BB.getAccessibleContext().setAccessibleName("Valores de mercados oficiales: valor de adquisición global de los valores transmitidos");
    jTFG3BB.getAccessibleContext().setAccessibleDescription("Valores de mercados oficiales: valor de adquisición global de los valores transmitidos");
    gridBagConstraints73.anchor = GridBagConstraints.WEST;
    gridBagConstraints73.fill = GridBagConstraints.NONE;
    gridBagConstraints73.gridheight = 1;
    gridBagConstraints73.gridwidth = 1;
    gridBagConstraints73.gridx = 2;
    gridBagConstraints73.gridy = 9;
    gridBagConstraints73.ipadx = 0;
    gridBagConstraints73.ipady = 0;
    gridBagConstraints73.weightx = 0.0D;
    gridBagConstraints73.weighty = 0.0D;
    gridBagConstraints73.insets.bottom = 0;
    gridBagConstraints73.insets.left = 0;
    gridBagConstraints73.insets.right = 0;
    gridBagConstraints73.insets.top = 0;
    caja.add(jTFG3BB, gridBagConstraints73);
    final GridBagConstraints gridBagConstraints76 = new GridBagConstraints();
    jLBlabel4 = new JLabel("321");
    jLBlabel4.setName("label4");
    jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel4.setFocusCycleRoot(false);
    jLBlabel4.setFocusable(false);
    jLBlabel4.setRequestFocusEnabled(false);
    jLBlabel4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints76.anchor = GridBagConstraints.EAST;
    gridBagConstraints76.fill = GridBagConstraints.NONE;
    gridBagConstraints76.gridheight = 1;
    gridBagConstraints76.gridwidth = 1;
    gridBagConstraints76.gridx = 1;
    gridBagConstraints76.gridy = 11;
    gridBagConstraints76.ipadx = 0;
    gridBagConstraints76.ipady = 0;
    gridBagConstraints76.weightx = 0.0D;
    gridBagConstraints76.weighty = 0.0D;
    gridBagConstraints76.insets.bottom = 0;
    gridBagConstraints76.insets.left = 0;
    gridBagConstraints76.insets.right = 0;
    gridBagConstraints76.insets.top = 0;
    jLBlabel4.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel4, gridBagConstraints76);
    final GridBagConstraints gridBagConstraints77 = new GridBagConstraints();
    jLBlabel5 = new JLabel("322");
    jLBlabel5.setName("label5");
    jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel5.setFocusCycleRoot(false);
    jLBlabel5.setFocusable(false);
    jLBlabel5.setRequestFocusEnabled(false);
    jLBlabel5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints77.anchor = GridBagConstraints.EAST;
    gridBagConstraints77.fill = GridBagConstraints.NONE;
    gridBagConstraints77.gridheight = 1;
    gridBagConstraints77.gridwidth = 1;
    gridBagConstraints77.gridx = 1;
    gridBagConstraints77.gridy = 12;
    gridBagConstraints77.ipadx = 0;
    gridBagConstraints77.ipady = 0;
    gridBagConstraints77.weightx = 0.0D;
    gridBagConstraints77.weighty = 0.0D;
    gridBagConstraints77.insets.bottom = 0;
    gridBagConstraints77.insets.left = 0;
    gridBagConstraints77.insets.right = 0;
    gridBagConstraints77.insets.top = 0;
    jLBlabel5.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel5, gridBagConstraints77);
    final GridBagConstraints gridBagConstraints78 = new GridBagConstraints();
    jLBlabel6 = new JLabel("323");
    jLBlabel6.setName("label6");
    jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel6.setFocusCycleRoot(false);
    jLBlabel6.setFocusable(false);
    jLBlabel6.setRequestFocusEnabled(false);
    jLBlabel6.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints78.anchor = GridBagConstraints.EAST;
    gridBagConstraints78.fill = GridBagConstraints.NONE;
    gridBagConstraints78.gridheight = 1;
    gridBagConstraints78.gridwidth = 1;
    gridBagConstraints78.gridx = 1;
    gridBagConstraints78.gridy = 13;
    gridBagConstraints78.ipadx = 0;
    gridBagConstraints78.ipady = 0;
    gridBagConstraints78.weightx = 0.0D;
    gridBagConstraints78.weighty = 0.0D;
    gridBagConstraints78.insets.bottom = 0;
    gridBagConstraints78.insets.left = 0;
    gridBagConstraints78.insets.right = 0;
    gridBagConstraints78.insets.top = 0;
    jLBlabel6.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel6, gridBagConstraints78);
    final GridBagConstraints gridBagConstraints79 = new GridBagConstraints();
    jLBlabel7 = new JLabel("324");
    jLBlabel7.setName("label7");
    jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel7.setFocusCycleRoot(false);
    jLBlabel7.setFocusable(false);
    jLBlabel7.setRequestFocusEnabled(false);
    jLBlabel7.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints79.anchor = GridBagConstraints.EAST;
    gridBagConstraints79.fill = GridBagConstraints.NONE;
    gridBagConstraints79.gridheight = 1;
    gridBagConstraints79.gridwidth = 1;
    gridBagConstraints79.gridx = 1;
    gridBagConstraints79.gridy = 14;
    gridBagConstraints79.ipadx = 0;
    gridBagConstraints79.ipady = 0;
    gridBagConstraints79.weightx = 0.0D;
    gridBagConstraints79.weighty = 0.0D;
    gridBagConstraints79.insets.bottom = 0;
    gridBagConstraints79.insets.left = 0;
    gridBagConstraints79.insets.right = 0;
    gridBagConstraints79.insets.top = 0;
    jLBlabel7.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel7, gridBagConstraints79);
    final GridBagConstraints gridBagConstraints80 = new GridBagConstraints();
    // Rows 11 to 14 of column 2 hold gains obtained, gains computable, losses obtained and losses
    // computable, in that order, each matching its caption in column 0.
    jTFG3BC = new JTextField("");
    jTFG3BC.setName("G3B_C");
    jTFG3BC.setColumns(12);
    jTFG3BC.setToolTipText("Valores de mercados oficiales: ganancias patrimoniales. Importe obtenido");
    jTFG3BC.getAccessibleContext().setAccessibleName("Valores de mercados oficiales: ganancias patrimoniales. Importe obtenido");
    jTFG3BC.getAccessibleContext().setAccessibleDescription("Valores de mercados oficiales: ganancias patrimoniales. Importe obtenido");
    gridBagConstraints80.anchor = GridBagConstraints.WEST;
    gridBagConstraints80.fill = GridBagConstraints.NONE;
    gridBagConstraints80.gridheight = 1;
    gridBagConstraints80.gridwidth = 1;
    gridBagConstraints80.gridx = 2;
    gridBagConstraints80.gridy = 11;
    gridBagConstraints80.ipadx = 0;
    gridBagConstraints80.ipady = 0;
    gridBagConstraints80.weightx = 0.0D;
    gridBagConstraints80.weighty = 0.0D;
    gridBagConstraints80.insets.bottom = 0;
    gridBagConstraints80.insets.left = 0;
    gridBagConstraints80.insets.right = 0;
    gridBagConstraints80.insets.top = 0;
    caja.add(jTFG3BC, gridBagConstraints80);
    final GridBagConstraints gridBagConstraints81 = new GridBagConstraints();
    jTFG3BD = new JTextField("");
    jTFG3BD.setName("G3B_D");
    jTFG3BD.setColumns(12);
    jTFG3BD.setToolTipText("Valores de mercados oficiales: ganancias patrimoniales. Importe computable");
    jTFG3BD.getAccessibleContext().setAccessibleName("Valores de mercados oficiales: ganancias patrimoniales. Importe computable");
    jTFG3BD.getAccessibleContext().setAccessibleDescription("Valores de mercados oficiales: ganancias patrimoniales. Importe computable");
    gridBagConstraints81.anchor = GridBagConstraints.WEST;
    gridBagConstraints81.fill = GridBagConstraints.NONE;
    gridBagConstraints81.gridheight = 1;
    gridBagConstraints81.gridwidth = 1;
    gridBagConstraints81.gridx = 2;
    gridBagConstraints81.gridy = 12;
    gridBagConstraints81.ipadx = 0;
    gridBagConstraints81.ipady = 0;
    gridBagConstraints81.weightx = 0.0D;
    gridBagConstraints81.weighty = 0.0D;
    gridBagConstraints81.insets.bottom = 0;
    gridBagConstraints81.insets.left = 0;
    gridBagConstraints81.insets.right = 0;
    gridBagConstraints81.insets.top = 0;
    caja.add(jTFG3BD, gridBagConstraints81);
    final GridBagConstraints gridBagConstraints82 = new GridBagConstraints();
    jTFG3BE = new JTextField("");
    jTFG3BE.setName("G3B_E");
    jTFG3BE.setColumns(12);
    jTFG3BE.setToolTipText("Valores de mercados oficiales: Pérdidas patrimoniales. Importe obtenido");
    jTFG3BE.getAccessibleContext().setAccessibleName("Valores de mercados oficiales: Pérdidas patrimoniales. Importe obtenido");
    jTFG3BE.getAccessibleContext().setAccessibleDescription("Valores de mercados oficiales: Pérdidas patrimoniales. Importe obtenido");
    gridBagConstraints82.anchor = GridBagConstraints.WEST;
    gridBagConstraints82.fill = GridBagConstraints.NONE;
    gridBagConstraints82.gridheight = 1;
    gridBagConstraints82.gridwidth = 1;
    gridBagConstraints82.gridx = 2;
    gridBagConstraints82.gridy = 13;
    gridBagConstraints82.ipadx = 0;
    gridBagConstraints82.ipady = 0;
    gridBagConstraints82.weightx = 0.0D;
    gridBagConstraints82.weighty = 0.0D;
    gridBagConstraints82.insets.bottom = 0;
    gridBagConstraints82.insets.left = 0;
    gridBagConstraints82.insets.right = 0;
    gridBagConstraints82.insets.top = 0;
    caja.add(jTFG3BE, gridBagConstraints82);
    final GridBagConstraints gridBagConstraints83 = new GridBagConstraints();
    jTFG3BF = new JTextField("");
    jTFG3BF.setName("G3B_F");
    jTFG3BF.setColumns(12);
    jTFG3BF.setToolTipText("Valores de mercados oficiales: pérdidas patrimoniales. Importe computable");
    jTFG3BF.getAccessibleContext().setAccessibleName("Valores de mercados oficiales: pérdidas patrimoniales. Importe computable");
    jTFG3BF.getAccessibleContext().setAccessibleDescription("Valores de mercados oficiales: pérdidas patrimoniales. Importe computable");
    gridBagConstraints83.anchor = GridBagConstraints.WEST;
    gridBagConstraints83.fill = GridBagConstraints.NONE;
    gridBagConstraints83.gridheight = 1;
    gridBagConstraints83.gridwidth = 1;
    gridBagConstraints83.gridx = 2;
    gridBagConstraints83.gridy = 14;
    gridBagConstraints83.ipadx = 0;
    gridBagConstraints83.ipady = 0;
    gridBagConstraints83.weightx = 0.0D;
    gridBagConstraints83.weighty = 0.0D;
    gridBagConstraints83.insets.bottom = 0;
    gridBagConstraints83.insets.left = 0;
    gridBagConstraints83.insets.right = 0;
    gridBagConstraints83.insets.top = 0;
    caja.add(jTFG3BF, gridBagConstraints83);
    final GridBagConstraints gridBagConstraints84 = new GridBagConstraints();
    // Labels in column 3 sit only on rows 12 and 14, the computable rows, pairing each with the
    // net total beside it in column 4.
    jLBlabel8 = new JLabel("325");
    jLBlabel8.setName("label8");
    jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel8.setFocusCycleRoot(false);
    jLBlabel8.setFocusable(false);
    jLBlabel8.setRequestFocusEnabled(false);
    jLBlabel8.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints84.anchor = GridBagConstraints.EAST;
    gridBagConstraints84.fill = GridBagConstraints.NONE;
    gridBagConstraints84.gridheight = 1;
    gridBagConstraints84.gridwidth = 1;
    gridBagConstraints84.gridx = 3;
    gridBagConstraints84.gridy = 12;
    gridBagConstraints84.ipadx = 0;
    gridBagConstraints84.ipady = 0;
    gridBagConstraints84.weightx = 0.0D;
    gridBagConstraints84.weighty = 0.0D;
    gridBagConstraints84.insets.bottom = 0;
    // The 20-pixel left inset on row 12's label sets the gap between column 2 and column 3. Row
    // 14's label has no inset but shares the same column.
    gridBagConstraints84.insets.left = 20;
    gridBagConstraints84.insets.right = 0;
    gridBagConstraints84.insets.top = 0;
    jLBlabel8.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel8, gridBagConstraints84);
    final GridBagConstraints gridBagConstraints85 = new GridBagConstraints();
    jLBlabel9 = new JLabel("326");
    jLBlabel9.setName("label9");
    jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel9.setFocusCycleRoot(false);
    jLBlabel9.setFocusable(false);
    jLBlabel9.setRequestFocusEnabled(false);
    jLBlabel9.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints85.anchor = GridBagConstraints.EAST;
    gridBagConstraints85.fill = GridBagConstraints.NONE;
    gridBagConstraints85.gridheight = 1;
    gridBagConstraints85.gridwidth = 1;
    gridBagConstraints85.gridx = 3;
    gridBagConstraints85.gridy = 14;
    gridBagConstraints85.ipadx = 0;
    gridBagConstraints85.ipady = 0;
    gridBagConstraints85.weightx = 0.0D;
    gridBagConstraints85.weighty = 0.0D;
    gridBagConstraints85.insets.bottom = 0;
    gridBagConstraints85.insets.left = 0;
    gridBagConstraints85.insets.right = 0;
    gridBagConstraints85.insets.top = 0;
    jLBlabel9.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel9, gridBagConstraints85);
    final GridBagConstraints gridBagConstraints90 = new GridBagConstraints();
    // Net gain total on row 12 of column 4, directly below the "Totales" caption on row 11.
    jTFG3BRT0 = new JTextField("");
    jTFG3BRT0.setName("G3B_RT0");
    jTFG3BRT0.setColumns(12);
    jTFG3BRT0.setToolTipText("Ganancias patrimoniales netas totales");
    jTFG3BRT0.getAccessibleContext().setAccessibleName("Ganancias patrimoniales netas totales");
    jTFG3BRT0.getAccessibleContext().setAccessibleDescription("Ganancias patrimoniales netas totales");
    gridBagConstraints90.anchor = GridBagConstraints.WEST;
    gridBagConstraints90.fill = GridBagConstraints.NONE;
    gridBagConstraints90.gridheight = 1;
    gridBagConstraints90.gridwidth = 1;
    gridBagConstraints90.gridx = 4;
    gridBagConstraints90.gridy = 12;
    gridBagConstraints90.ipadx = 0;
    gridBagConstraints90.ipady = 0;
    gridBagConstraints90.weightx = 0.0D;
    gridBagConstraints90.weighty = 0.0D;
    gridBagConstraints90.insets.bottom = 0;
    gridBagConstraints90.insets.left = 0;
    gridBagConstraints90.insets.right = 0;
    gridBagConstraints90.insets.top = 0;
    caja.add(jTFG3BRT0, gridBagConstraints90);
    final GridBagConstraints gridBagConstraints93 = new GridBagConstraints();
    jTFG3BRT1 = new JTextField("");
    jTFG3BRT1.setName("G3B_RT1");
    jTFG3BRT1.setColumns(12);
    jTFG3BRT1.setToolTipText("Pérdidas patrimoniales netas totales");
    jTFG3BRT1.getAccessibleContext().setAccessibleName("Pérdidas patrimoniales netas totales");
    jTFG3BRT1.getAccessibleContext().setAccessibleDescription("Pérdidas patrimoniales netas totales");
    gridBagConstraints93.anchor = GridBagConstraints.WEST;
    gridBagConstraints93.fill = GridBagConstraints.NONE;
    gridBagConstraints93.gridheight = 1;
    gridBagConstraints93.gridwidth = 1;
    gridBagConstraints93.gridx = 4;
    gridBagConstraints93.gridy = 14;
    gridBagConstraints93.ipadx = 0;
    gridBagConstraints93.ipady = 0;
    gridBagConstraints93.weightx = 0.0D;
    gridBagConstraints93.weighty = 0.0D;
    gridBagConstraints93.insets.bottom = 0;
    gridBagConstraints93.insets.left = 0;
    gridBagConstraints93.insets.right = 0;
    gridBagConstraints93.insets.top = 0;
    caja.add(jTFG3BRT1, gridBagConstraints93);
    final GridBagConstraints gridBagConstraints94 = new GridBagConstraints();
    // "Totales" caption on row 11 of column 4, anchored SOUTH so it sits at the bottom of its
    // cell, just above the net-gain field.
    jTPtextpane14 = new JTextPaneRaya();
    jTPtextpane14.setFormato(0, false, false, false, false);
    jTPtextpane14.setName("textpane14");
    jTPtextpane14.setText("Totales");
    jTPtextpane14.setEditable(false);
    jTPtextpane14.setFocusCycleRoot(false);
    jTPtextpane14.setFocusable(false);
    jTPtextpane14.setRequestFocusEnabled(false);
    jTPtextpane14.setOpaque(false);
    jTPtextpane14.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints94.anchor = GridBagConstraints.SOUTH;
    gridBagConstraints94.fill = GridBagConstraints.NONE;
    gridBagConstraints94.gridheight = 1;
    gridBagConstraints94.gridwidth = 1;
    gridBagConstraints94.gridx = 4;
    gridBagConstraints94.gridy = 11;
    gridBagConstraints94.ipadx = 0;
    gridBagConstraints94.ipady = 0;
    gridBagConstraints94.weightx = 0.0D;
    gridBagConstraints94.weighty = 0.0D;
    gridBagConstraints94.insets.bottom = 0;
    gridBagConstraints94.insets.left = 0;
    gridBagConstraints94.insets.right = 0;
    gridBagConstraints94.insets.top = 0;
    caja.add(jTPtextpane14, gridBagConstraints94);
    final GridBagConstraints gridBagConstraints98 = new GridBagConstraints();
    // Amount input "G3B_A", created as an AEATLVIrpf and placed on row 8 of column 2. It is the
    // same motor key whose state cargar changes.
    lvG3BA = new AEATLVIrpf(true);
    lvG3BA.setName("G3B_A");
    lvG3BA.setColumns(12);
    lvG3BA.setToolTipText("Valores de mercados oficiales: importe global de las transmisiones efectuadas en 2014");
    lvG3BA.getAccessibleContext().setAccessibleName("Valores de mercados oficiales: importe global de las transmisiones efectuadas en 2014");
    lvG3BA.getAccessibleContext().setAccessibleDescription("Valores de mercados oficiales: importe global de las transmisiones efectuadas en 2014");
    gridBagConstraints98.anchor = GridBagConstraints.WEST;
    gridBagConstraints98.fill = GridBagConstraints.NONE;
    gridBagConstraints98.gridheight = 1;
    gridBagConstraints98.gridwidth = 1;
    gridBagConstraints98.gridx = 2;
    gridBagConstraints98.gridy = 8;
    gridBagConstraints98.ipadx = 0;
    gridBagConstraints98.ipady = 0;
    gridBagConstraints98.weightx = 0.0D;
    gridBagConstraints98.weighty = 0.0D;
    gridBagConstraints98.insets.bottom = 0;
    gridBagConstraints98.insets.left = 0;
    gridBagConstraints98.insets.right = 0;
    gridBagConstraints98.insets.top = 0;
    caja.add(lvG3BA, gridBagConstraints98);
    final GridBagConstraints gridBagConstraints100 = new GridBagConstraints();
    // Count field "OCURRE_G3_EMISORA" on row 15 of column 4, below the totals. It has empty
    // tooltip and accessible texts.
    jTFOCURREG3EMISORA = new JTextField("");
    jTFOCURREG3EMISORA.setName("OCURRE_G3_EMISORA");
    jTFOCURREG3EMISORA.setColumns(12);
    jTFOCURREG3EMISORA.setToolTipText("");
    jTFOCURREG3EMISORA.getAccessibleContext().setAccessibleName("");
    jTFOCURREG3EMISORA.getAccessibleContext().setAccessibleDescription("");
    gridBagConstraints100.anchor = GridBagConstraints.WEST;
    gridBagConstraints100.fill = GridBagConstraints.NONE;
    gridBagConstraints100.gridheight = 1;
    gridBagConstraints100.gridwidth = 1;
    gridBagConstraints100.gridx = 4;
    gridBagConstraints100.gridy = 15;
    gridBagConstraints100.ipadx = 0;
    gridBagConstraints100.ipady = 0;
    gridBagConstraints100.weightx = 0.0D;
    gridBagConstraints100.weighty = 0.0D;
    gridBagConstraints100.insets.bottom = 0;
    gridBagConstraints100.insets.left = 0;
    gridBagConstraints100.insets.right = 0;
    gridBagConstraints100.insets.top = 0;
    caja.add(jTFOCURREG3EMISORA, gridBagConstraints100);
    final GridBagConstraints gridBagConstraints101 = new GridBagConstraints();
    // Continuation of the border title, placed on row 0 of caja so it comes before the toolbar on
    // row 4.
    jTPtextpane16 = new JTextPaneRaya();
    jTPtextpane16.setFormato(3, false, false, false, false);
    jTPtextpane16.setName("textpane16");
    jTPtextpane16.setText("la transmisión de valores recibidos por operaciones de recompra y suscripción o canje de valores de deuda subordinada o de participaciones preferentes");
    jTPtextpane16.setEditable(false);
    jTPtextpane16.setFocusCycleRoot(false);
    jTPtextpane16.setFocusable(false);
    jTPtextpane16.setRequestFocusEnabled(false);
    jTPtextpane16.setOpaque(false);
    jTPtextpane16.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints101.anchor = GridBagConstraints.WEST;
    gridBagConstraints101.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints101.gridheight = 1;
    gridBagConstraints101.gridwidth = 6;
    gridBagConstraints101.gridx = 0;
    gridBagConstraints101.gridy = 0;
    gridBagConstraints101.ipadx = 0;
    gridBagConstraints101.ipady = 0;
    gridBagConstraints101.weightx = 0.0D;
    gridBagConstraints101.weighty = 0.0D;
    gridBagConstraints101.insets.bottom = 0;
    gridBagConstraints101.insets.left = 0;
    gridBagConstraints101.insets.right = 0;
    gridBagConstraints101.insets.top = 0;
    caja.add(jTPtextpane16, gridBagConstraints101);

  }

  /**
   * @return la raiz del gestor de componentes.
   */
  public String raiz()

  {

    // Delegates straight to the manager, so the result depends only on the table this manager was
    // built for.
    return mgComponentes.raiz();

  }

  /**
   * Empty override: this panel restores no initial values of its own.
   */
  @Override
  public void restaurarValoresIniciales()

  {
  }

  /**
   * Empty override: the panel frees no resources of its own.
   */
  @Override
  public void liberaRecursos()

  {
  }

  /**
   * Actualiza en la declaración conjunta el número de ocurrencias y su
   * estado según el máximo permitido.
   */
  private void actualizarOcurrenciasEnConjunta() throws Exception
  {
    // Runs only when the motor reports a "CONJUNTA" pointer. Without a joint declaration, nothing
    // is written.
    FuncionesRenta fun = new FuncionesRenta();
    if (Aplicacion.getMotor().existsPtr("CONJUNTA"))
    {

      // Me voy a la conjunta
      Declarantes sujetoActive = fun.cualDeclaracion();
      // Saves the active declaration before switching to the family unit, so the last step can
      // return to it.
      fun.irDeclaracion(Declarantes.UnidadFamiliar);

      // The count is taken after the switch, so it is the manager's count in the family-unit
      // context, not in the declaration the user is editing.
      int ocurrencias = mgComponentes.cuantas();
      // Writes the count to the joint declaration's "OCURRE_G3_EMISORA" entry, the motor key for
      // the field on row 15.
      Aplicacion.getMotor()
	  .partidaModificada("OCURRE_G3_EMISORA", ocurrencias);

      // The limit checked here is always MAXIMO (60), including for "HIJO" declarations. Example:
      // 61 records gives state 254, while 60 or fewer gives 253.
      if (ocurrencias > MAXIMO)
      {
	Aplicacion.getMotor().establecerEstado("OCURRE_G3_EMISORA", 254);
      }
      else
      {
	Aplicacion.getMotor().establecerEstado("OCURRE_G3_EMISORA", 253);
      }

      // Volvemos a la declaración de origen
      fun.irDeclaracion(sujetoActive);
    }
  }

  /**
   * Carga los datos del registro activo.
   */
  @Override
  public boolean cargar() throws Exception

  {
    // Result of the manager's load, returned unchanged after the follow-up steps below.
    boolean ret = false;
    // Refreshes the toolbar's record counter first. This depends on initResComponents having
    // created the toolbar.
    toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
    FuncionesRenta fun = new FuncionesRenta();
    // Reads which declaration is active to decide whether the name and amount entries get state
    // 255.
    Declarantes sujetoActive = fun.cualDeclaracion();
    // In any declaration other than the family unit, both "G3B_DE" and "G3B_A" get state 255
    // before loading. In the family unit, their state is left untouched.
    if (!sujetoActive.equals(Declarantes.UnidadFamiliar))
    {

      // Bloqueado
      Aplicacion.getMotor().establecerEstado("G3B_DE", 255);
      Aplicacion.getMotor().establecerEstado("G3B_A", 255);

    }
    // Loads the active record's values into the named fields.
    ret = mgComponentes.cargar();
    // Establezco el valor de la ocurrencia en conjunta
    actualizarOcurrenciasEnConjunta();
    // Updates the panel's has-data flag after each load; the return value is not used here.
    this.tieneContenido();
    return ret;

  }

  /**
   * Indica inicialmente el objeto en el que está el foco
   */
  @Override
  public void setInitialFocus()

  {
    // Máximo de registros según el declarante
    try
    {
      // Chooses the record limit again, because the active declaration may differ from the one
      // seen in the constructor. Example: opening a "HIJO" declaration later sets the limit to 45.
      // Exceptions are printed to standard error rather than logged.
      FuncionesRenta renta = new FuncionesRenta();
      if (renta.cualDeclaracion().getNombreUnico().startsWith("HIJO"))
      {
	mgComponentes.setMaximo(MAXIMOHIJOS);
      }
      else
      {
	mgComponentes.setMaximo(MAXIMO);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    // Focus moves to the name field on row 7, not to the holder field above it.
    jTFG3BDE.requestFocus();

  }

  /**
   * Retrocede al registro anterior
   */
  @Override
  public boolean retroceder() throws Exception

  {

    // The manager returns -1 when there is no earlier record to move to.
    int clave = mgComponentes.retroceder();
    boolean ret = false;
    // Reloads even when the move failed, so the screen and counter always match the manager's
    // current record.
    this.cargar();
    // cambiaBotones only returns the record count, and that value is discarded here. Returns true
    // only when the move succeeded.
    if (clave != -1)
    {
      this.cambiaBotones();
      ret = true;
    }
    return ret;

  }

  /**
   * Avanza al registro siguiente
   */
  @Override
  public boolean avanzar() throws Exception

  {

    // Mirror of retroceder: -1 means no later record, and the screen is reloaded either way.
    int clave = mgComponentes.avanzar();
    boolean ret = false;
    this.cargar();
    if (clave != -1)
    {
      this.cambiaBotones();
      ret = true;
    }
    return ret;

  }

  /**
   * Borra el registro
   */
  @Override
  public boolean borrar() throws Exception

  {
    // Stays false when there is no root pane or the user declines the confirmation. Otherwise it
    // holds the result of the last borrar call made.
    boolean ret = false;
    FuncionesRenta fun = new FuncionesRenta();
    // Deletion only happens while the panel is inside a window; otherwise the method returns false
    // without asking anything.
    if (this.getRootPane() != null)
    {
      Declarantes sujetoActive = null;
      try
      {
	// The active declaration is saved so that every switch below can return to it. A failed lookup
	// is only logged and leaves this null.
	sujetoActive = fun.cualDeclaracion();
      }
      catch (Exception e)
      {
	AEATLogger.getLogger().fatal(e);
      }
      CalculosG3 calculos = new CalculosG3();
      // Deletion goes ahead only when the DEC005 confirmation returns 0; any other answer skips
      // all deletion and recalculation.
      if (new JMensajesProperties("DEC005").muestraMensaje() == 0)
      {
	// INDICE_G3A is read before the delete, while the record being deleted is still current. The
	// matching rows in the other declarations are found by this value. A non-numeric value makes
	// parseInt throw before anything is deleted.
	int indiceG3a = Integer.parseInt(Aplicacion.getMotor()
	    .obtenerPartidaString("INDICE_G3A"));
        // Borro el registro actual
        ret = mgComponentes.borrar();
        // Same table name as the manager was built with, used to save and restore the motor's
        // active key around each declaration switch.
        String nombreTabla = "G3GPACCIONES";
        // In a joint return, the matching row in the family unit's table is deleted as well.
        if (FuncionesRenta.isBConjunta())
	{
	  // Saves the active key before switching, so that after returning, the motor can be moved
	  // back to this position in the original declaration.
	  long clave = Aplicacion.getMotor().obtenerClaveActiva(
	      nombreTabla);
	  // Voy a la declaración conjunta
	  fun.irDeclaracion(Declarantes.UnidadFamiliar);
	  // Borro el registro equivalente
	  if (fun.colocaMotorDeTablaEnPosicion(nombreTabla, "INDICE_G3A",
	      String.valueOf(indiceG3a)))
	  {
	    // Deletes only if a row with the same INDICE_G3A was found in the family unit. If none was
	    // found, ret keeps the result of the first delete.
	    ret = mgComponentes.borrar();
	  }
	  // Recupero el sujeto en proceso.
	  fun.irDeclaracion(sujetoActive);
	  // Moves the table back to the saved key after returning to the original declaration.
	  Aplicacion.getMotor().move(nombreTabla, clave);
	}

	// When a spouse exists, the same record is also deleted from the other person's declaration.
	if (FuncionesRenta.isBConyuge())
	{
	  try
	  {
	    Declarantes elOtroSujeto = null;
	    // Picks the other person: the Conyuge if the Declarante is active, otherwise the
	    // Declarante. This includes the case where a Conyuge is active.
	    if (sujetoActive.equals(Declarantes.Declarante))
	    {
	      elOtroSujeto = Declarantes.Conyuge;
	    }
	    else
	    {
	      elOtroSujeto = Declarantes.Declarante;
	    }
	    // Saves the active key before switching, as in the joint branch.
	    long clave = Aplicacion.getMotor().obtenerClaveActiva(
		nombreTabla);
	    // Voy a la declaración del otro sujeto
	    fun.irDeclaracion(elOtroSujeto);
	    // Looks up the other person's row with the same INDICE_G3A; if none exists, nothing is
	    // deleted there.
	    if (fun.colocaMotorDeTablaEnPosicion(nombreTabla,
		"INDICE_G3A", String.valueOf(indiceG3a)))
	    {
	      // When that row has BCOPIAR_G3A equal to "1", message 100I039 is shown before the row is
	      // deleted.
	      String bCopiarRegistroGPAcciones = Aplicacion
		  .getMotor().obtenerPartidaString("BCOPIAR_G3A");
	      if (bCopiarRegistroGPAcciones.equals("1"))
	      {
		new JMensajesProperties("100I039", 16).muestraMensaje();
	      }
	      // Borro el registro equivalente
	      ret = mgComponentes.borrar();
	    }
	    // Recomputes the G3 results inside the other person's declaration, before switching back,
	    // so its totals reflect the deletion.
	    calculos.calculosG3Acciones("true", "true");
	    // Recupero el sujeto en proceso.
	    fun.irDeclaracion(sujetoActive);
	    // Restores the original table position after returning. The finally block switches back
	    // again, so the original declaration is active even if a step above throws.
	    Aplicacion.getMotor().move(nombreTabla, clave);

	  }
	  catch (Exception e)
	  {
	    // Errors in the spouse branch are logged as fatal and do not stop the recalculation and
	    // reload below.
	    AEATLogger.getLogger().fatal(e);
	  }
	  finally
	  {
	    // Recupero el sujeto en proceso.
	    fun.irDeclaracion(sujetoActive);
	  }
	}
	// Recomputes the G3 results in the active declaration after all deletions, then reloads the
	// screen from the new current record.
	calculos.calculosG3Acciones("true", "true");
	this.cargar();
	this.cambiaBotones();
      }

    }
    // true if a delete was carried out and the last borrar call succeeded, false if the user
    // cancelled or the panel has no root pane.
    return ret;
  }

  /**
   * Crea nuevo registro
   */
  @Override
  public void nueva() throws Exception

  {
    // New records can be added only in an individual declaration; in the family unit the method
    // does nothing at all.
    FuncionesRenta fun = new FuncionesRenta();
    Declarantes sujetoActive = fun.cualDeclaracion();
    if (!sujetoActive.equals(Declarantes.UnidadFamiliar))
    {
      // A record is added only when mgComponentes.hay(1) is true. The reload, count and focus
      // steps run either way.
      if (mgComponentes.hay(1))
      {
	mgComponentes.nueva();
      }
      this.cargar();
      this.cambiaBotones();
      // Also resets the record limit for the active declaration before moving focus to the name
      // field.
      this.setInitialFocus();
    }

  }

  /**
   * Devuelve el número de registros.
   */
  @Override
  public int cambiaBotones() throws ExceptionMotor

  {
    // Only returns the manager's record count; it changes no buttons itself.
    return mgComponentes.cuantas();
  }

  /**
   * Va al registro indicado.
   */
  @Override
  public boolean irA(int i) throws Exception

  {
    // Records the manager's result before reloading, so the return value reports the jump itself,
    // while the screen is refreshed either way.
    boolean b = mgComponentes.irA(i);
    this.cargar();
    return b;
  }

  /**
   * irPrimera registro
   */
  @Override
  public boolean primera() throws Exception

  {
    // -1 means there is no record; the screen is reloaded in both cases.
    int clave = mgComponentes.primera();
    boolean ret = false;
    this.cargar();
    if (clave != -1)
    {
      ret = true;
    }
    return ret;

  }

  /**
   * irUltima registro
   */
  @Override
  public boolean ultima() throws Exception

  {
    // Same pattern as primera, for the last record.
    int clave = mgComponentes.ultima();
    boolean ret = false;
    this.cargar();
    if (clave != -1)
    {
      ret = true;
    }
    return ret;

  }

  /**
   * Reports the manager's error flag without changing it.
   */
  @Override
  public boolean getError()
  {
    return mgComponentes.getError();
  }

  /**
   * Tiene contenido
   */
  @Override
  public boolean tieneContenido()

  {
    // Copies the manager's content flag into the panel's own flag, then returns the stored value,
    // so both always agree after this call.
    this.setTieneDatos(mgComponentes.tieneContenido());
    return isTieneDatos();
  }

}
