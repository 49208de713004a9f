package es.selbezo.pare.re13.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re13.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Panel secundario que muestra el marco de las rentas exentas, excepto para determinar el tipo de
 * gravamen, de la página 13 del apartado IV (Datos adicionales)
 * 
 */

public final class JPanelMCAdicionales1 extends JPanelRenta implements AEATcontenedores {

  private static final long serialVersionUID = 3704365804613132377L;

  /** Lista de objetos conectados con el motor */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

  /**
   * atenci&oacute;n;si cumplimenta alguna de estas casillas, la determinaci&oacute;n de los importes
   * de las casillas [446] a [455] y [458] a [463]
   */
  private AEATJTextPane jTPjTPtextpane5;

  /** se realizar&aacute; seg&uacute;n las indicaciones espec&iacute;ficas que figuran en la Gu&iacute;a de la declaraci&oacute;n */
  private JTextPaneRaya jTPtextpane4;

  /**
   * Importe de las rentas obtenidas que est&aacute;n exentas del IRPF: de la base liquidable del ahorro
   */
  private JTextField jTFREXBLAHO;

  /** [444] */
  private JLabel jLBlabel1;

  /**
   * Importe de las rentas obtenidas que est&aacute;n exentas del IRPF: de la base liquidable general
   */
  private JTextField jTFREXBLGRAL;

  /**
   * Rentas exentas, salvo para determinar el tipo de gravamen correspondiente a la base liquidable del
   * ahorro
   */
  private JTextPaneRaya jTPtextpane2;

  /**
   * Rentas exentas, salvo para determinar el tipo de gravamen correspondiente a la base liquidable
   * general
   */
  private JTextPaneRaya jTPtextpane3;
  /** [443] */
  private JLabel jLBlabel0;

  /**
   * Constructor
   * 
   * @throws ExceptionMotor
   * 
   */
  public JPanelMCAdicionales1() throws ExceptionMotor {
    // The visibility flags are set before initComponents builds the components. There is one flag
    // per filterable component.
    super();

    // los componentes filtrables quedan marcados como no visibles
    this.setEsVisibleHijoR(0, false); this.setEsVisibleHijoR(1, false);

    // Carga el diseño de la ventana
    initComponents();

    // El tamaño por defecto o seguro con todos los componentes visibles.
    setSize(783, 420);

    // Needs jTFREXBLAHO and jTFREXBLGRAL, so it must follow initComponents.
    this.establecerAyuda();

    // Both amount fields get state 254 for UnidadFamiliar and 255 for any other declarant. cargar
    // repeats the same rule, so the states still hold after each reload.
    try {
      Declarantes decActual = new FuncionesRenta().cualDeclaracion();
      if (decActual.equals(Declarantes.UnidadFamiliar)) {
        Aplicacion.getMotor().establecerEstado("REXBLAHO", 254);
        Aplicacion.getMotor().establecerEstado("REXBLGRAL", 254);
      } else {
        Aplicacion.getMotor().establecerEstado("REXBLAHO", 255);
        Aplicacion.getMotor().establecerEstado("REXBLGRAL", 255);
      }
    } catch (Exception e) {
      // En entrada da error el estado (porque es una entrada pura)
      AEATLogger.getLogger().warn(
          "JPanelMCAdicionales1 -->Error controlado en si estamos en entradas\n" + e);
    }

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

    try {
      jTFREXBLAHO.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString(
          "rentasexentasexceptoparadeterminareltipodegravamen"));
      jTFREXBLGRAL.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString(
          "rentasexentasexceptoparadeterminareltipodegravamen"));

      AEATHerramientas.initHelp(this);

    } catch (RuntimeException e) {
      AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
    }
  }

  /**
   * Método que cargar componentes iniciales, llamado por el constructor
   * 
   */
  private void initComponents() {
    // +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    // Setting de variables y ID de Objeto
    this
        .setName("Datos adicionales: rentas exentas con progresividad y anualidades por alimentos satisfechas"
            + "@" + this.getClass().getSimpleName());
    this.putClientProperty("tamx", "3");
    this.putClientProperty("tamy", "4");
    this.putClientProperty("gestorlistener", "false");
    this.putClientProperty("listalistener", "true");
    this.putClientProperty("titulopagina", "false");
    this.putClientProperty("indLabel", "3");
    this.putClientProperty("indText", "11");

    // Establecer el marco con las pertinentes leyendas
    TitledBorder titledBorder;
    titledBorder = new javax.swing.border.TitledBorder("");
    this.setBorder(titledBorder);
    titledBorder
        .setTitle("Rentas exentas, excepto para determinar el tipo de gravamen");
    java.awt.GridBagConstraints gridBagConstraints;

    setLayout(new GridBagLayout());

    gridBagConstraints = new java.awt.GridBagConstraints();

    // A text pane with 3 segments, indexed 0 to 2. Each setText call is paired with the setFormato
    // call for the same index.
    jTPjTPtextpane5 = new AEATJTextPane("jTPtextpane5", 3);
    jTPjTPtextpane5.setText(0, "Atenci\u00f3n:"); //$NON-NLS-1$
    jTPjTPtextpane5.setFormato(0, 3, false, false, false, false);
    jTPjTPtextpane5
        .setText(
            1,
            "si cumplimenta alguna de estas casillas, la determinaci\u00f3n de los importes de las casillas "); //$NON-NLS-1$
    jTPjTPtextpane5.setFormato(1, 0, false, false, false, false);
    jTPjTPtextpane5.setText(2, "[446] a [455] y [458] a [463]"); //$NON-NLS-1$
    jTPjTPtextpane5.setFormato(2, 3, false, false, false, false);
    jTPjTPtextpane5.setFocusCycleRoot(false);
    jTPjTPtextpane5.setFocusable(false);
    jTPjTPtextpane5.setRequestFocusEnabled(false);
    jTPjTPtextpane5.setOpaque(false);
    jTPjTPtextpane5.setVerifyInputWhenFocusTarget(false);

    // A gridwidth of 4 lets the notice span the whole grid width.
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 4;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;

    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPjTPtextpane5, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane4 = new JTextPaneRaya();
    jTPtextpane4.setFormato(0, false, false, false, false);

    jTPtextpane4.setName("textpane4");
    jTPtextpane4
        .setText("se realizar\u00e1 seg\u00fan las indicaciones espec\u00edficas que figuran en la Gu\u00eda de la declaraci\u00f3n");

    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;

    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    // The negative top inset pulls this text up toward the notice in row 0.
    gridBagConstraints.insets.top = -5;
    add(jTPtextpane4, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTFREXBLAHO = new JTextField("");
    jTFREXBLAHO.setName("REXBLAHO");

    // 12 columns set the preferred width of the field. With fill NONE the field keeps that width.
    jTFREXBLAHO.setColumns(12);

    jTFREXBLAHO
        .setToolTipText("Importe de las rentas obtenidas que est\u00e1n exentas del IRPF: de la base liquidable del ahorro");

    jTFREXBLAHO.getAccessibleContext().setAccessibleName(
        "Importe de las rentas obtenidas que est\u00e1n exentas del IRPF: de la base liquidable del ahorro");
    jTFREXBLAHO
        .getAccessibleContext()
        .setAccessibleDescription(
            "Importe de las rentas obtenidas que est\u00e1n exentas del IRPF: de la base liquidable del ahorro");

    // Column 0 holds the description, column 1 the box number and column 2 the field. Row 2
    // is the ahorro amount, next to box 443.
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;

    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFREXBLAHO, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // The box-number label goes in column 1 of row 3, next to REXBLGRAL in column 2.
    jLBlabel1 = new JLabel("444"); //$NON-NLS-1$
    jLBlabel1.setName("label1");
    jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel1.setFocusCycleRoot(false);
    jLBlabel1.setFocusable(false);
    jLBlabel1.setRequestFocusEnabled(false);
    jLBlabel1.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;

    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    jLBlabel1.setBorder(new LineBorder(Color.black));
    add(jLBlabel1, gridBagConstraints);

    // ----------------------------------------------------------------------//
    gridBagConstraints = new java.awt.GridBagConstraints();

    jTFREXBLGRAL = new JTextField("");
    jTFREXBLGRAL.setName("REXBLGRAL");

    jTFREXBLGRAL.setColumns(12);

    jTFREXBLGRAL
        .setToolTipText("Importe de las rentas obtenidas que est\u00e1n exentas del IRPF: de la base liquidable general");

    jTFREXBLGRAL.getAccessibleContext().setAccessibleName(
        "Importe de las rentas obtenidas que est\u00e1n exentas del IRPF: de la base liquidable general");
    jTFREXBLGRAL
        .getAccessibleContext()
        .setAccessibleDescription(
            "Importe de las rentas obtenidas que est\u00e1n exentas del IRPF: de la base liquidable general");

    // Row 3 is the general base amount. Its description is in column 0.
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;

    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFREXBLGRAL, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane2 = new JTextPaneRaya();
    jTPtextpane2.setFormato(0, false, true, false, false);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2
        .setText("Rentas exentas, salvo para determinar el tipo de gravamen correspondiente a la base liquidable del ahorro");

    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 10;
    gridBagConstraints.ipady = 0;

    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane2, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane3 = new JTextPaneRaya();
    jTPtextpane3.setFormato(0, false, true, false, false);

    jTPtextpane3.setName("textpane3");
    jTPtextpane3
        .setText("Rentas exentas, salvo para determinar el tipo de gravamen correspondiente a la base liquidable general");

    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.ipadx = 10;
    gridBagConstraints.ipady = 0;

    // This is the only weightx set in the grid. Column 0 takes the extra horizontal width, so the
    // labels and fields in columns 1 and 2 stay at their preferred size.
    gridBagConstraints.weightx = 0.5;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane3, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // The box-number label goes in column 1 of row 2, beside REXBLAHO.
    jLBlabel0 = new JLabel("443"); //$NON-NLS-1$
    jLBlabel0.setName("label0");
    jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel0.setFocusCycleRoot(false);
    jLBlabel0.setFocusable(false);
    jLBlabel0.setRequestFocusEnabled(false);
    jLBlabel0.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;

    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    jLBlabel0.setBorder(new LineBorder(Color.black));
    add(jLBlabel0, gridBagConstraints);

  }

  /**
   * Carga la ventana o componente que realiza la ventana o panel en cuestion
   * 
   * @return boolean
   */
  public boolean cargar() throws Exception {

    boolean ret;
    FuncionesRenta funciones = new FuncionesRenta();
    int indice = 1;

    // Values are loaded before the field states are set, so the states apply to the freshly loaded
    // fields.
    ret = mlComponentes.cargar();

    Declarantes decActual = funciones.cualDeclaracion();
    if (decActual.equals(Declarantes.UnidadFamiliar)) {
      Aplicacion.getMotor().establecerEstado("REXBLAHO", 254);
      Aplicacion.getMotor().establecerEstado("REXBLGRAL", 254);
    } else {
      Aplicacion.getMotor().establecerEstado("REXBLAHO", 255);
      Aplicacion.getMotor().establecerEstado("REXBLGRAL", 255);
    }

    this.tieneContenido();

    return ret;

  }

  /**
   * Lleva el foco al primer campo por donde este documento o ventana tiene que empezar a ser rellenado
   * 
   */
  public void setInitialFocus() {
    // REXBLAHO is in row 2, the first editable row of this marco.
    this.jTFREXBLAHO.requestFocus();
  }

  /**
   * Devuelve todos los valores iniciales a los que deben de estar todos los componentes despues de
   * entrar en un panel Reinicia todos los valores de los componentes a los iniciales Si es una ventana
   * Contenedora deberia de llevar este mensaje a sus hijos Basicamente llama al metodo que cargar
   * (inicia todos los componentes)
   * 
   */
  public void restaurarValoresIniciales() {
  }

  /**
   * Establecemos los recursos que toda clase o ventana independientemente de su naturaleza debera de
   * tener disponible (sin consumir) para ser utilizados o recibir a los mismos y utlizarlos Basicamente
   * se establece el acceso a el motor y datos principales como el nif
   * 
   */
  public void liberaRecursos() {
  }

  /**
   * El raiz del panel
   * 
   * @return String
   */
  public String raiz() {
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
   * El panel tiene contenido
   * 
   * @return boolean
   */
  public boolean tieneContenido() {
    return mlComponentes.tieneContenido();
  }

  /**
   * Exposes the first field so the containing panel can give it the initial focus.
   */
  public JTextField getjTFREXBLAHO() {
    return jTFREXBLAHO;
  }
}
