/*
 * Builds the second personal-data page: a title row, a bordered box holding two JPanelDPDatos
 * subpanels (first declarant and spouse), and an anchor label at the bottom. It then registers the
 * page with AEATmotorCtrlDocument, AEATmotorListener and its component list. The spouse subpanel
 * is shown only when the rule engine's CASADO value is the string "true"; this is checked at
 * construction and again on every cargar. Loading runs the component list, then each subpanel, and
 * stops at the first false result. Construction order matters: the static suffix is set to "_D"
 * and then "_C" just before each subpanel is built.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTituloPag;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Esta clase es el Panel JPanelDatPer2.java para la cumplimentacion de los
 * Datos Personales (continuación) del primer declarante y del cónyuge.
 *
 */
public final class JPanelDatPer2 extends JPanelRenta implements AEATcontenedores {
  static final long serialVersionUID = 0L;
  /**
   * Static, so one value is shared by every instance; once any instance has been constructed it
   * holds "_C", the last value set.
   */
  private static String sSufijo;
  private IMotor miMotor;
  /**
   * Supplies load, error, root and content state for the page; it is bound to this panel by
   * contenedor(this) in the constructor.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

  private JPanelDPDatos jPanelDPDatosD;
  private JPanelDPDatos jPanelDPDatosC;
  
  private JTituloPag jPTituloPag;
  private JPanel caja;
  private JLabel jLBlabelAncla;
  /** Construye el componente.\n
   */
  public JPanelDatPer2() {
    super();
    // Must precede initRestoComponentes, which adds the subpanels into caja, and caja is created
    // here; establecerAyuda below also needs both subpanels to exist.
    initComponents();
    initRestoComponentes();
    setSize(783,420);       
    establecerAyuda();
    
    // Runs after every child has been added, so these calls receive the complete component tree.
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorListener.annadirListeners(this);
    mlComponentes.contenedor(this);
    
    // A failure reading CASADO is logged and does not stop construction; the spouse panel then
    // keeps whatever visibility it already had.
    try {
      habilitaPaneles();
    }
    catch (Exception e) {
      AEATLogger.getLogger().fatal("\nError en JPanelDatPer2:habilitaPaneles(): ", e);
    }
  }
  
  
  /** Establece la ayuda contextual de los paneles de datos de ambos
   * declarantes.
   */
  public void establecerAyuda() {
    jPanelDPDatosD.establecerAyuda();
    jPanelDPDatosC.establecerAyuda();
  }

  /** Personaliza los textos del panel
   */
  public void traducirPanel() {
    jPanelDPDatosD.traducirPanel();
    jPanelDPDatosC.traducirPanel();
  }
  
  //----------------------------------------------------------------------------
  /** Este método es el que construye el título de la página, la caja
   * contenedora y la etiqueta ancla del panel.
   */
  public void initComponents() {
    // Client property values are all strings, for example "4" rather than a number.
    setName("Datos personales a 31/12/2011 (continuación)@JPanelDatPer2");
    putClientProperty("tamx","4");
    putClientProperty("tamy","9");
    putClientProperty("gestorlistener","false");
    putClientProperty("listalistener","true");
    putClientProperty("titulopagina","true");
    
    putClientProperty("indLabel", "0");
    putClientProperty("indText", "3");

    setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();

    jPTituloPag = new JTituloPag("", "Datos personales a 31/12/2011 (continuación)", "Paso 2 de 7");
    jPTituloPag.setName("titulopag");
    
    gbc.anchor = GridBagConstraints.WEST; 
    gbc.fill = GridBagConstraints.HORIZONTAL; 
    gbc.gridheight = 1;
    // REMAINDER makes the title span the whole width of row 0.
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.ipadx=0;
    gbc.ipady=0;
    gbc.weightx=1.0;          
    gbc.weighty=0.0;
    gbc.insets.bottom=5;
    gbc.insets.left=25;
    gbc.insets.right=25;
    gbc.insets.top = 5;
    
    add(jPTituloPag, gbc );
    
    GridBagConstraints gbcC = new GridBagConstraints();
    caja = new JPanel();
    caja.setLayout(new GridBagLayout());
    caja.setBorder(new TitledBorder(""));
    caja.setName("caja");
    
    gbcC.anchor = GridBagConstraints.WEST; 
    gbcC.fill = GridBagConstraints.HORIZONTAL; 
    gbcC.gridx = 0;
    gbcC.gridy = 1;
    gbcC.weightx=1.0;          
    gbcC.weighty=0.0;
    gbcC.insets.bottom=0;
    gbcC.insets.left=25;
    gbcC.insets.right=25;
    gbcC.insets.top = 0;
    
    add(caja, gbcC );
    
    GridBagConstraints gbcLa = new GridBagConstraints();
    jLBlabelAncla = new JLabel(" ");
    jLBlabelAncla.setName("labelAncla");
    jLBlabelAncla.setFocusCycleRoot(false);
    jLBlabelAncla.setFocusable(false);
    jLBlabelAncla.setRequestFocusEnabled(false);
    jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
    
    gbcLa.anchor = GridBagConstraints.CENTER; 
    gbcLa.fill = GridBagConstraints.NONE; 
    gbcLa.gridheight = 1;
    gbcLa.gridwidth = GridBagConstraints.REMAINDER;
    gbcLa.gridx = 0;
    // Row 100 with weighty 1.0 puts the label below every other row and gives it all spare
    // vertical space, which keeps the title and box at the top.
    gbcLa.gridy = 100;
    gbcLa.ipadx=0;
    gbcLa.ipady=0;
    gbcLa.weightx=0.0;          
    gbcLa.weighty=1.0;
    gbcLa.insets.bottom=0;
    gbcLa.insets.left=0;
    gbcLa.insets.right=0;
    gbcLa.insets.top = 10;

    add(jLBlabelAncla, gbcLa );

    
  }
  
  
  /**
   * Crea los paneles de datos del primer declarante y del cónyuge; el
   * sufijo estático se fija antes de construir cada uno.
   */
  private void initRestoComponentes() {
    
    GridBagConstraints gbcC1 = new GridBagConstraints();
    gbcC1.anchor = GridBagConstraints.CENTER; 
    gbcC1.fill = GridBagConstraints.NONE; 
    gbcC1.gridheight = 1;
    gbcC1.gridwidth = 4;
    gbcC1.gridx = 0;
    // Rows 7 and 8 put the two subpanels in consecutive rows of caja; the declarant keeps its
    // preferred width (fill NONE), while the spouse panel stretches horizontally.
    gbcC1.gridy = 7;
    gbcC1.ipadx=0;
    gbcC1.ipady=0;
    gbcC1.weightx=0.0;          
    gbcC1.weighty=0.0;
    gbcC1.insets.bottom=0;
    gbcC1.insets.left=0;
    gbcC1.insets.right=0;
    gbcC1.insets.top = 20;

    // Set immediately before the matching construction; swapping the order would leave the other
    // suffix in place while a subpanel is created.
    setSSufijo("_D");
    jPanelDPDatosD = new JPanelDPDatos();
    TitledBorder tb = new TitledBorder("");
    jPanelDPDatosD.setBorder(tb);
    tb.setTitle("Primer declarante");
    jPanelDPDatosD.setBorder(tb);
    
    caja.add(jPanelDPDatosD, gbcC1);
    
    GridBagConstraints gbcC2 = new GridBagConstraints();
    gbcC2.anchor = GridBagConstraints.CENTER; 
    gbcC2.fill = GridBagConstraints.HORIZONTAL; 
    gbcC2.gridheight = 1;
    gbcC2.gridwidth = 4;
    gbcC2.gridx = 0;
    gbcC2.gridy = 8;
    gbcC2.ipadx=0;
    gbcC2.ipady=0;
    gbcC2.weightx=0.0;          
    gbcC2.weighty=0.0;
    gbcC2.insets.bottom=0;
    gbcC2.insets.left=0;
    gbcC2.insets.right=0;
    gbcC2.insets.top = 0;
    
    setSSufijo("_C");
    jPanelDPDatosC = new JPanelDPDatos();
    TitledBorder tbC = new TitledBorder("");
    jPanelDPDatosC.setBorder(tbC);
    tbC.setTitle("Cónyuge");
    jPanelDPDatosC.setBorder(tbC);

    caja.add(jPanelDPDatosC, gbcC2);
    
  }
  
  /**
   * Muestra el panel del cónyuge solo si el motor indica que el declarante
   * está casado.
   * @throws Exception
   */
  public void habilitaPaneles() throws Exception {
    // The engine is fetched again on each call and kept in miMotor.
    miMotor = Aplicacion.getMotorReglas();
    // Variable 'CASADO' del motor de reglas
    String sEstado = miMotor.obtenerPartidaString("CASADO");
    // Only the exact string "true" shows the spouse panel; null, "false", "TRUE" or any other
    // value hides it.
    if ((sEstado != null) && (sEstado.equals("true"))) {
      jPanelDPDatosC.setVisible(true);
    }
    else {
      jPanelDPDatosC.setVisible(false);
    }
  }
  
//----------------------------------------------------------------------------
//----------------------------------------------------------------------------
//----------------------------------------------------------------------------
  
  /** Inicializa los controles del panel con los datos del motor de reglas.\n
   * @return boolean false: algún dato erroneo; true: carga correcta
   */
  public boolean cargar() {
    boolean bRC=true;
    
    try {
      // Refreshes visibility so the spouse panel matches the current CASADO value; an exception is
      // logged and loading still goes on.
      habilitaPaneles();
    }
    catch (Exception e) {
      AEATLogger.getLogger().fatal(e);
    }

    // Short-circuit chain: if mlComponentes.cargar() returns false, neither subpanel is loaded.
    // The spouse subpanel is loaded even while hidden.
    if (bRC) bRC = mlComponentes.cargar();
    if (bRC) bRC = jPanelDPDatosD.cargar();
    if (bRC) bRC = jPanelDPDatosC.cargar();

    // Called to update the inherited has-data flag; its return value is not used here.
    tieneContenido();
    return bRC;
  }

//----------------------------------------------------------------------------
  
  /**
   * Establece el foco del panel 
   * 
   */
  public void setInitialFocus() {
  }

  //----------------------------------------------------------------------------

  /** Restaura los valores iniciales del panel. */
  public void restaurarValoresIniciales() {
  }
  
  /** Libera los recursos del panel
   */
  public void liberaRecursos() {
  }
  
  public String raiz() {
    return mlComponentes.raiz();
  }

  public boolean getError() {
    return(mlComponentes.getError());
  }

  /**
   * Copies the component list's content state into the inherited flag and returns the flag as read
   * back.
   */
  public boolean tieneContenido() {
    setTieneDatos(mlComponentes.tieneContenido());
    return (isTieneDatos());
  }
  
  /**
   * Must be called before each JPanelDPDatos is constructed in initRestoComponentes.
   */
  public static void setSSufijo(String sSuf) {
    JPanelDatPer2.sSufijo = sSuf;
  }
  
  public static String getSSufijo() {
    return sSufijo;
  }
  
} // EOF
