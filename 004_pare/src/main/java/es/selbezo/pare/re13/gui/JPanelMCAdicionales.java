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
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re13.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Panel principal que muestra los marcos correspondientes al documento MC (Datos adicionales
 * para el cálculo del impuesto), concretamente rentas exentas, progresividad y
 * anualidades por alimentos a hijos
 * 
 */
public final class JPanelMCAdicionales extends JPanelRenta implements AEATcontenedores {

  private static final long serialVersionUID = 3704365804613132377L;

  /* paneles interiores */
  private JPanelMCAdicionales1 contenedor1;
  private JPanelMCAdicionales2 contenedor2;
  /* -------------------- */

  /** Lista de objetos conectados con el motor */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

  /** panel que muestra de forma persistente el documento y el marco de la página */
  private JTituloPag jPTituloPag;

  private JPanel caja;

  /** label ancla */
  private JLabel jLBlabelAncla;

  /**
   * Constructor
   * 
   */
  public JPanelMCAdicionales() {
    super();

    // +++++++++++++++++++++++++++++++
    // ++ CARGAMOS LA INTERFAZ GRAFICA EN MEMORIA ++
    initComponents();

    // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    // ++ HACEMOS UNOS AJUSTES ++
    try {

      // Must run after initComponents. The title sits in row 0 and the caja in row 1, so the inner
      // panels take rows 2 and 3, between the caja and the anchor label in row 100.
      this.initResComponents();

      setSize(783, 420);

      // los paneles interiores quedan marcados como no visibles
      this.setEsVisibleHijoR(0, false); this.setEsVisibleHijoR(1, false);

      // agregar los oyentes anidados
      AEATmotorCtrlDocument.annadirDocument(this);
      AEATmotorListener.annadirListeners(this);

      mlComponentes.contenedor(this);
    } catch (Exception e) {
      AEATLogger.getLogger().fatal(e);

    }
    // Runs after every component has been added, so the whole tree, inner panels included, picks
    // up the current look and feel.
    SwingUtilities.updateComponentTreeUI(this);
    // Uses contenedor1 and contenedor2, so it has to come after initResComponents.
    this.establecerAyuda();
  }

  /**
   * Método invocado cuando se cambia de idioma
   * 
   * @see es.selbezo.pare.componentes.JPanelRenta#traducirPanel()
   * 
   */
  public void traducirPanel() {
    this.establecerAyuda();
  }

  /**
   * Establecer la ayuda de este panel recorriendo el mismo y utilizando los helpSet
   */
  public void establecerAyuda() {
    // Each child sets its own help topics first. initHelp then goes over this whole panel.
    try {
      this.contenedor1.establecerAyuda();
      this.contenedor2.establecerAyuda();

      AEATHerramientas.initHelp(this);

    } catch (RuntimeException e) {
      AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
    }
  }

  /**
   * Inicializar la parte de resolución
   * 
   * @throws ExceptionMotor
   * 
   */
  private void initResComponents() throws ExceptionMotor {

    GridBagConstraints c = new GridBagConstraints();
    this.contenedor1 = new JPanelMCAdicionales1();
    c.anchor = GridBagConstraints.CENTER;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridheight = 1;
    c.gridwidth = 1;
    c.gridx = 0;
    c.gridy = 2;
    c.ipadx = 0;
    c.ipady = 0;
    c.weightx = 0;
    c.weighty = 0;
    c.insets = new Insets(5, 25, 5, 25);
    add(this.contenedor1, c);

    GridBagConstraints c1 = new GridBagConstraints();
    this.contenedor2 = new JPanelMCAdicionales2();
    c1.anchor = GridBagConstraints.CENTER;
    c1.fill = GridBagConstraints.HORIZONTAL;
    c1.gridheight = 1;
    c1.gridwidth = 1;
    c1.gridx = 0;
    c1.gridy = 3;
    c1.ipadx = 0;
    c1.ipady = 0;
    c1.weightx = 0;
    c1.weighty = 0;
    c1.insets = new Insets(5, 25, 5, 25);
    add(this.contenedor2, c1);

  }

  /**
   * Método que cargar componentes iniciales, llamado por el constructor
   * 
   */
  public void initComponents() {

    // The name has the form "title@SimpleName".
    this.setName("Rentas exentas con progresividad y anualidades por alimentos a hijos.@"
        + this.getClass().getSimpleName());

    this.putClientProperty("tamx", "1");
    this.putClientProperty("tamy", "3");
    this.putClientProperty("gestorlistener", "false");
    this.putClientProperty("listalistener", "true");
    this.putClientProperty("titulopagina", "true");

    this.putClientProperty("indLabel", "0");
    this.putClientProperty("indText", "0");

    setLayout(new GridBagLayout());

    GridBagConstraints c = new GridBagConstraints();

    // Titulo de la página
    jPTituloPag = new JTituloPag("M.",
        "Datos adicionales para el cálculo del impuesto", "Página 13 (IV)");

    jPTituloPag.setName("titulopag");

    c.anchor = GridBagConstraints.WEST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridheight = 1;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.gridx = 0;
    c.gridy = 0;
    c.ipadx = 0;
    c.ipady = 0;
    c.weightx = 1.0;
    c.weighty = 0.0;
    c.insets.bottom = 5;
    c.insets.left = 25;
    c.insets.right = 25;
    c.insets.top = 5;
    add(jPTituloPag, c);

    // Caja
    GridBagConstraints gridBagConstraints1 = new GridBagConstraints();

    caja = new javax.swing.JPanel();

    caja.setLayout(new GridBagLayout());

    caja.setName("caja");
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 1;

    gridBagConstraints1.weightx = 1.0;
    gridBagConstraints1.weighty = 0.0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 25;
    gridBagConstraints1.insets.right = 25;
    gridBagConstraints1.insets.top = 0;
    add(caja, gridBagConstraints1);

    // pongo un ancla en la parte inferior para poner mas informacion
    GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
    jLBlabelAncla = new javax.swing.JLabel();
    jLBlabelAncla.setName("labelAncla");
    jLBlabelAncla.setText(" ");
    jLBlabelAncla.setFocusCycleRoot(false);
    jLBlabelAncla.setFocusable(false);
    jLBlabelAncla.setRequestFocusEnabled(false);
    jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints2.anchor = GridBagConstraints.CENTER;
    gridBagConstraints2.fill = GridBagConstraints.NONE;
    gridBagConstraints2.gridheight = 1;
    gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints2.gridx = 0;
    // Row 100 keeps the anchor below any content row. Its weighty of 1.0 takes up the spare
    // vertical space, so the rows above stay at the top.
    gridBagConstraints2.gridy = 100;

    gridBagConstraints2.weightx = 0.0;
    gridBagConstraints2.weighty = 1.0;
    gridBagConstraints2.insets.bottom = 0;
    gridBagConstraints2.insets.left = 0;
    gridBagConstraints2.insets.right = 0;
    gridBagConstraints2.insets.top = 10;
    add(jLBlabelAncla, gridBagConstraints2);

  }

  /**
   * Carga la ventana o componente que realiza la ventana o panel en cuestion
   * 
   * @return boolean
   * @throws Exception
   */
  public boolean cargar() throws Exception {
    boolean ret;
    FuncionesRenta funciones = new FuncionesRenta();
    int indice = 1;
    Declarantes decActual = funciones.cualDeclaracion();
    int ocultarPanelSaltos = 0;

    // Los paneles interiores se ocultan si la declaración actual es la de un descendiente
    for (indice = 1; indice <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); indice++) {
      if (decActual.equals(Declarantes.parseInt(20 + (indice * 10)))) {
        ocultarPanelSaltos = 1;
      }
    }

    // Both inner panels are always shown or hidden together. One flag covers both marcos.
    if (ocultarPanelSaltos != 0) {
      contenedor1.setVisible(false);
      contenedor2.setVisible(false);
    } else {
      contenedor1.setVisible(true);
      contenedor2.setVisible(true);
    }

    // This panel's own motor list loads first. Each inner panel then loads its own list and
    // applies its own field states.
    ret = mlComponentes.cargar();

    this.contenedor1.cargar();
    this.contenedor2.cargar();

    // Asks the motor-connected list whether it has content. The returned value is not kept here.
    this.tieneContenido();

    return ret;

  }

  /**
   * Lleva el foco al primer campo por donde este documento o ventana tiene que empezar a ser rellenado
   * 
   */
  public void setInitialFocus() {
    // The first field to fill in lives in contenedor1, so focus is handed to its REXBLAHO field.
    this.contenedor1.getjTFREXBLAHO().requestFocus();
  }

  /**
   * Devuelve todos los valores iniciales a los que deben de estar todos los componentes despues de
   * entrar en un panel Reinicia todos los valores de los componentes a los iniciales Si es una ventana
   * Contenedora deberia de llevar este mensaje a sus hijos Basicamente llama al metodo que cargar
   * 
   */
  public void restaurarValoresIniciales() {
  }

  /**
   * Establecemos los recursos que toda clase o ventana independientemente de su naturaleza debera de
   * tener disponible (sin consumir) para ser utilizados o recibir a los mismos y utlizarlos Bascimante
   * se establece el acceso a el motor y datos principales como el nif
   * 
   */
  public void liberaRecursos() {
  }

  /**
   * El raiz
   * 
   * @return String
   */
  public String raiz() {
    // Root, error and content queries all go to the motor-connected list.
    return mlComponentes.raiz();
  }

  /**
   * Si el panel contenido en el esquema (Pestaña o apartado) contiene algún error
   * 
   * @return boolean
   * 
   */
  public boolean getError() {
    return mlComponentes.getError();
  }

  /**
   * Solicitar a los hijos que tiene contenido
   * 
   * @return boolean
   */
  public boolean tieneContenido() {
    return mlComponentes.tieneContenido();
  }
}
