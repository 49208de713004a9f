/*
 * Builds a modal Swing dialog that asks whether fiscal data should be carried over automatically
 * or step by step, and hands the choice to the NavegadorDF it was given. The main constructor lays
 * out two titled panels, each holding a button and a read-only explanatory text, adds two further
 * notes and a help button, then binds actions to the buttons. It then wires help, registers the
 * content pane with the component list and with the motor's document and listener hooks, makes the
 * choice buttons the same size and packs the window. Pressing a choice button calls the matching
 * salidaPropuesta method on the navigator. The container methods delegate to mLComponentes for
 * error, content and root queries.
 */
package es.selbezo.pare.re13.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATAction;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;

/**
 * 
 * <p>Título: clase JDlgDFPropuestaAutomatico</p>
 * <p>Representa la interfaz visual del diálogo que nos da la opción de decidir
 * entre la propuesta automática o manual del traslado de los datos fiscales.
 * </p> 
 */
@SuppressWarnings("serial")
public final class JDlgDFPropuestaAutomatico
    extends JDialogo implements AEATcontenedores {

  private static final long serialVersionUID = 0L;

  /**
   * Receives the user's choice; only the one-argument constructor sets it, and the two choice
   * actions call it when pressed.
   */
  private NavegadorDF nave;
  //mapa que ligará los componentes con sus identificadores
  private final AEATlistaComponentes mLComponentes =
      new AEATListaConMotor();

  /**
   * Created inside the main constructor's try block; here it only makes the two choice buttons the
   * same size.
   */
  private FuncionesDF fDF;

  /**
   * Botón de acceso al texto de búsqueda de ayuda.
   */
  private JButton botonAyuda = new JButton();
  private JPanel panelAutomatico;
  private JPanel panelPasoPaso;
  private JButton botonAutomatico = new JButton();
  private JButton botonPasoPaso = new JButton();
  private JTextPane textAutomatico;
  private JTextPane textPasoPaso;
  private JTextPane text3;
  private JTextPane text4;

  /**
   * Constructor sin navegador de datos fiscales.
   */
  public JDlgDFPropuestaAutomatico() throws Exception {

    // Builds the layout and binds the actions, but skips the translation, background colour, help
    // wiring, motor listeners, modality and packing that the other constructor performs.
    initComponents();
    initBotones(Aplicacion.getmResource());

  }

  /**
   * Constructor con el navegador de datos fiscales.
   *
   * @throws ExceptionMotor
   */
  public JDlgDFPropuestaAutomatico(NavegadorDF nave) throws ExceptionMotor {
    super();
    this.nave = nave;
    initComponents();
    traducirEspecial();
    try {
      // Uses the same configured colour for both arguments, so the content pane gets a single
      // uniform background.
      AEATHerramientas.ponColorBkGround(getContentPane(),
          Constantes.getColorBK(), Constantes.getColorBK());

      // Must run after initComponents, because it binds actions to the button instances created
      // there.
      initBotones(Aplicacion.getmResource());
      fDF = new FuncionesDF();

      try {
        // An empty topic makes ponTopic fall back to the default help topic; a failure here is
        // logged on its own so the rest of the setup still runs.
        initBotonAyuda("");
      } catch (Exception aah) {
        aah.printStackTrace();
        AEATLogger.getLogger().debug(
            "catch para ponTopic()." + " Controlado si estamos en " +
            "HerramientasXML");

      }
      // Registers the content pane's components with the list that getError, tieneContenido and
      // raiz then query.
      mLComponentes.contenedor(getContentPane());
      //pongo a modal la ventana
      this.setModal(true);
      this.setbCambiarTitulo(false);
      //hay que añadir una llamada al motor para que nos
      //ponga a escuchar el teclado y la raton
      AEATmotorCtrlDocument.annadirDocument(getContentPane());
      //nos ponemos a la escucha de todos los componentes
      AEATmotorListener.annadirListeners(getContentPane());
      // The override in this class is empty, so no component is given focus.
      this.setInitialFocus();

      // Runs before pack, so the window is sized after the buttons are adjusted.
      fDF.igualaTamanoBotones(this, botonAutomatico,
          botonPasoPaso);

      this.pack();
      // Fixes the packed size so the user cannot resize the dialog.
      setResizable(false);
    } catch (Exception aah) {
      // Any failure in the setup above is only logged, so the dialog is still constructed even if
      // some steps did not run.
      AEATLogger.getLogger().debug(aah);
    }
  }

  /**
   * Inicia los componentes. Los llama el constructor.
   */
  private void initComponents() {
    // Single-column GridBag: the automatic panel is row 0, the step-by-step panel row 1, the two
    // notes rows 2 and 3, and help row 99. GridBag gives empty rows no height, so 99 only keeps
    // help last.
    this.getContentPane().setLayout(new GridBagLayout());

    this.setTitle(Aplicacion.getmResource().getString(
        "dec.nueva"));

    setTitle("Selección de forma de traslado de los datos fiscales");
    setName("@JDlgDFPropuestaAutomatico");
    panelAutomatico = new JPanel();
    panelAutomatico.setLayout(new GridBagLayout());
    panelAutomatico.setBorder(new TitledBorder("Automático"));
    GridBagConstraints gridBagConstraints0 = new GridBagConstraints();
    gridBagConstraints0.insets = new Insets(20, 20, 20, 20);
    gridBagConstraints0.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints0.anchor = GridBagConstraints.CENTER;
    gridBagConstraints0.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints0.gridy = 0;
    gridBagConstraints0.gridx = 0;
    this.getContentPane().add(panelAutomatico, gridBagConstraints0);
    // Replaces the instance from the field initializer; this is the button that initBotones later
    // binds.
    botonAutomatico = new JButton();
    GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.insets = new Insets(10, 10, 10, 10);
    gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints1.gridy = 0;
    gridBagConstraints1.gridx = 0;
    // One resource key feeds the text, tooltip, accessible name and accessible description, so
    // they always match.
    botonAutomatico.setText(Aplicacion.getmResource()
        .getString("df.propAut.botonAut"));

    botonAutomatico.setToolTipText(Aplicacion.getmResource()
        .getString("df.propAut.botonAut"));
    botonAutomatico.getAccessibleContext().setAccessibleName(
        Aplicacion.getmResource().getString("df.propAut.botonAut"));
    botonAutomatico.getAccessibleContext().setAccessibleDescription(
        Aplicacion.getmResource().getString("df.propAut.botonAut"));
    panelAutomatico.add(botonAutomatico, gridBagConstraints1);
    textAutomatico = new JTextPane();
    // Not focusable, not editable and transparent, so the pane reads like a label and keyboard
    // tabbing skips it.
    textAutomatico.setRequestFocusEnabled(false);
    textAutomatico.setOpaque(false);
    textAutomatico.setFocusable(false);
    textAutomatico.setEditable(false);
    textAutomatico.setBackground(SystemColor.menu);
    textAutomatico
        .setText(
        "- Mediante esta opción, el programa PADRE realizará el traslado automático de todos los \n"
        + "datos fiscales que pueda efectuarse sin que se requiera la solicitud de información adicional. ");
    GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
    // No vertical inset, so the text sits directly under the button, with 20 pixels on each side.
    gridBagConstraints4.insets = new Insets(0, 20, 0, 20);
    gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints4.anchor = GridBagConstraints.WEST;
    gridBagConstraints4.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints4.gridy = 1;
    gridBagConstraints4.gridx = 0;
    panelAutomatico.add(textAutomatico, gridBagConstraints4);
    panelPasoPaso = new JPanel();
    panelPasoPaso.setLayout(new GridBagLayout());
    panelPasoPaso.setBorder(new TitledBorder("Paso a paso"));
    GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
    gridBagConstraints5.insets = new Insets(20, 20, 20, 20);
    gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints5.anchor = GridBagConstraints.CENTER;
    gridBagConstraints5.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints5.gridy = 1;
    gridBagConstraints5.gridx = 0;
    this.getContentPane().add(panelPasoPaso, gridBagConstraints5);
    // Replaces the field-initialized button, as with botonAutomatico.
    botonPasoPaso = new JButton();
    GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
    gridBagConstraints6.insets = new Insets(10, 10, 10, 10);
    gridBagConstraints6.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints6.gridy = 0;
    gridBagConstraints6.gridx = 0;
    botonPasoPaso.setText(Aplicacion.getmResource()
        .getString("df.propAut.botonMan"));

    botonPasoPaso.setToolTipText(Aplicacion.getmResource()
        .getString("df.propAut.botonMan"));
    botonPasoPaso.getAccessibleContext().setAccessibleName(
        Aplicacion.getmResource().getString("df.propAut.botonMan"));
    botonPasoPaso.getAccessibleContext().setAccessibleDescription(
        Aplicacion.getmResource().getString("df.propAut.botonMan"));
    panelPasoPaso.add(botonPasoPaso, gridBagConstraints6);
    textPasoPaso = new JTextPane();
    textPasoPaso.setRequestFocusEnabled(false);
    textPasoPaso.setOpaque(false);
    textPasoPaso.setFocusable(false);
    textPasoPaso.setEditable(false);
    textPasoPaso.setBackground(SystemColor.menu);
    textPasoPaso
        .setText(
        "- Mediante esta opción, el programa PADRE realizará el traslado de los datos fiscales por concepto, \n"
        + "informando al contribuyente de la operación que va realizar y solicitando la información necesaria en \n"
        + "casos que se requiera.");
    GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
    gridBagConstraints7.insets = new Insets(0, 20, 0, 20);
    gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints7.anchor = GridBagConstraints.WEST;
    gridBagConstraints7.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints7.gridy = 1;
    gridBagConstraints7.gridx = 0;
    panelPasoPaso.add(textPasoPaso, gridBagConstraints7);
    text3 = new JTextPane();
    text3.setRequestFocusEnabled(false);
    text3.setOpaque(false);
    text3.setFocusable(false);
    text3.setEditable(false);
    text3.setBackground(SystemColor.menu);
    text3.setText("- Al final del proceso se informará del resultado.");
    GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
    // The 30-pixel top inset separates the notes from the two option panels above.
    gridBagConstraints9.insets = new Insets(30, 20, 0, 20);
    gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints9.anchor = GridBagConstraints.WEST;
    gridBagConstraints9.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints9.gridy = 2;
    gridBagConstraints9.gridx = 0;
    this.getContentPane().add(text3, gridBagConstraints9);
    text4 = new JTextPane();
    text4.setRequestFocusEnabled(false);
    text4.setOpaque(false);
    text4.setFocusable(false);
    text4.setEditable(false);
    text4.setBackground(SystemColor.menu);
    text4.setText("- Datos fiscales AEAT a fecha de descarga.");
    GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
    gridBagConstraints10.insets = new Insets(0, 20, 0, 20);
    gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints10.anchor = GridBagConstraints.WEST;
    gridBagConstraints10.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints10.gridy = 3;
    gridBagConstraints10.gridx = 0;
    this.getContentPane().add(text4, gridBagConstraints10);
    botonAyuda = new JButton();
    GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
    gridBagConstraints24.insets = new Insets(30, 10, 20, 10);
    gridBagConstraints24.gridwidth = GridBagConstraints.REMAINDER;
    // Row 99 keeps the help button below every other row, with extra top spacing from the 30-pixel
    // inset.
    gridBagConstraints24.gridy = 99;
    gridBagConstraints24.gridx = 0;
    botonAyuda.setText("Ayuda");
    //aqui ponemos su etiqueta adecuada para el idioma
    this.botonAyuda.setText(
        Aplicacion.getmResource().getString("menu.ayuda"));
    this.botonAyuda.setToolTipText(
        Aplicacion.getmResource().getString("menu.ayuda"));

    this.botonAyuda.getAccessibleContext().setAccessibleName(
        Aplicacion.getmResource().getString("menu.ayuda"));

    this.botonAyuda.getAccessibleContext().setAccessibleDescription(
        Aplicacion.getmResource().getString("menu.ayuda"));
    this.getContentPane().add(botonAyuda, gridBagConstraints24);
  }

  @Override
  public void setInitialFocus() {
  }

  /**
   * Delegates to the component list, which was filled in the main constructor.
   */
  public String raiz() {
    return mLComponentes.raiz();
  }

  /**
   * Creates three anonymous AEATAction subclasses, each with a label and an image under
   * DIRECTORIO_IMAGES. The two choice actions forward to nave. The help action's handler is empty;
   * help is opened by the listener that enableHelpOnButton installs in initBotonAyuda. The bundle
   * r supplies only the help label.
   */
  private void initBotones(ResourceBundle r) throws Exception {
    AEATAction eAutomatico = new AEATAction("Traslado automático",
        Aplicacion.DIRECTORIO_IMAGES + "ultimo.png") {

      static final long serialVersionUID = 0;

      @Override
      public void actionperformed(ActionEvent ev) throws Exception {
        // Dereferences nave at click time, not at construction.
        nave.salidaPropuestaAutomaticoBotonAutomatico();
      }
    };
    
    AEATAction ePasoPaso = new AEATAction("Traslado paso a paso",
        Aplicacion.DIRECTORIO_IMAGES + "selconceptos.png") {

      static final long serialVersionUID = 0;

      @Override
      public void actionperformed(ActionEvent ev) throws Exception {
        nave.salidaPropuestaAutomaticoBotonManual();
      }
    };

    AEATAction eAyuda = new AEATAction(r.getString("menu.ayuda"),
        Aplicacion.DIRECTORIO_IMAGES + "interrogante.png") {
      
      static final long serialVersionUID = 0;
      
      @Override
      public void actionperformed(ActionEvent ev) {
      }
    };

    // setAction makes each button take its properties from the action, so what the action supplies
    // can override the texts set in initComponents.
    botonAutomatico.setAction(eAutomatico);
    botonPasoPaso.setAction(ePasoPaso);
    botonAyuda.setAction(eAyuda);

    // Set after setAction, so the border setting is applied to the final button configuration.
    botonAutomatico.setBorderPainted(true);
    botonPasoPaso.setBorderPainted(true);
    botonAyuda.setBorderPainted(true);
  }

  @Override
  public boolean cargar() {
    return false;
  }

  @Override
  public void restaurarValoresIniciales() {

  }

  /**
   * Devuelve un booleano que indica si alguno de los componentes
   * contenidos tienen el atributo validoIngreso = false
   * @return boolean
   */
  @Override
  public boolean getError() {
    // True when any registered component is marked as not validly entered.
    return mLComponentes.getError();
  }

  /**
   * Indica si algun textfield de la página contiene datos.
   * @return boolean
   */
  @Override
  public boolean tieneContenido() {
    // Delegates to the component list registered from the content pane.
    return mLComponentes.tieneContenido();
  }

  /**
   * ponTopic must run first, because the help id passed on the next line is read back through
   * getsHTMAyuda.
   */
  public void initBotonAyuda(String topic) {
    ponTopic(topic);
    // Installs a handler on botonAyuda that opens the resolved help id in the help window
    // presentation named "javax.help.MainWindow".
    Aplicacion.getmHb().enableHelpOnButton(this.botonAyuda,
        this.getsHTMAyuda(),
        Aplicacion.getmHs(),
        "javax.help.MainWindow",
        Aplicacion.dameNombreAyuda());

  }

  /**
   * Método que aisla la concatenación de elementos para los topic de cada
   * botón de la ayuda, lo que da un código más limpio.
   * @param topic String
   */
  public void ponTopic(String topic) {
    // Stores the topic first, then checks the stored value for an empty result.
    setsHTMAyuda(topic);

    // "".equals(null) is false, so a null topic falls through to the second test. For example,
    // initBotonAyuda("") ends with the help bundle's "manejodelprograma" entry as the topic.
    if ("".equals(getsHTMAyuda()) || getsHTMAyuda() == null) {
      setsHTMAyuda(Aplicacion.getmResourceAyuda().
                   getString("manejodelprograma"));
    }
  }

}
