/*
 * Builds the additional-data page: a title row, a bordered box, and an anchor label at the bottom.
 * The box stacks three subpanels in this order: labour-activity extension, active disabled worker,
 * then geographic mobility. The page registers with AEATmotorCtrlDocument, AEATmotorListener and
 * its component list. There is no rule-driven visibility; cargar only runs the component list and
 * refreshes the has-data flag. The subpanels are created inside initComponents, so establecerAyuda
 * and traducirPanel rely on it having already run.
 */
package es.selbezo.pare.re11.gui;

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
 * Esta clase es el Panel JPanelDatPer3.java para la cumplimentacion de los
 * Datos Adicionales: prolongación de la actividad laboral, movilidad
 * geográfica y trabajador activo discapacitado.
 *
 */
public final class JPanelDatPer3 extends JPanelRenta implements AEATcontenedores {
  static final long serialVersionUID = 0L;
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  public boolean bModificar = true;
  
  private JTituloPag jPTituloPag;
  private JPanel caja;
  private JLabel jLBlabelAncla;
  
  private JPanelDPMovilGeo jPanelDPMovilGeo;
  private JPanelDPPActLab jPanelDPPActLab;
  private JPanelDPTActDis jPanelDPTActDis;
  
  /** Construye el componente.\n
   */
  public JPanelDatPer3() {
    super();
    // Creates the three subpanels that establecerAyuda uses, so it has to run first; otherwise
    // those fields would still be null when establecerAyuda reaches them.
    initComponents();
    setSize(783,420);       
    establecerAyuda();
    
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorListener.annadirListeners(this);
    mlComponentes.contenedor(this);
  }
  
  
  /** Establece la ayuda contextual de los subpaneles; los errores se
   * registran en el log.
   */
  public void establecerAyuda() {
      // All three calls share one try block, so an exception in an earlier call skips help setup
      // for the later subpanels; the error is logged, not rethrown.
      try {
          jPanelDPMovilGeo.establecerAyuda();
          jPanelDPPActLab.establecerAyuda();
          jPanelDPTActDis.establecerAyuda();
      }
      catch (Exception e) {
          AEATLogger.getLogger().fatal("\nError en JPanelDatPer3:habilitaPaneles(): ", e);
      }
  }

  /** Personaliza los textos del panel
   */
  public void traducirPanel() {
    jPanelDPMovilGeo.establecerAyuda();
    jPanelDPPActLab.establecerAyuda();
    jPanelDPTActDis.traducirPanel();
  }
  
  //----------------------------------------------------------------------------
  /** Este método es el que construye el título de la página, la caja
   * contenedora, la etiqueta ancla y los subpaneles de datos adicionales.
   */
  public void initComponents() {
    setName("Datos Adicionales: Prolongaci\u00f3n de la actividad laboral, movilidad geogr\u00e1fica y trabajador activo discapacitado@JPanelDatPer3");
    
    // Only these three flags are set as client properties on this page, each as a string.
    putClientProperty("gestorlistener","false");
    putClientProperty("listalistener","true");
    putClientProperty("titulopagina","true");
    
    setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();

    jPTituloPag = new JTituloPag("", "Datos Adicionales", "Paso 5 de 7");
    jPTituloPag.setName("titulopag");
    
    gbc.anchor = GridBagConstraints.WEST; 
    gbc.fill = GridBagConstraints.HORIZONTAL; 
    gbc.gridheight = 1;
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
    // caja sits in row 1 of this panel; the gridy values 1 to 3 used for the subpanels below refer
    // to caja's own grid.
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
    // Row 100 with weighty 1.0 keeps the label below everything else and absorbs spare height,
    // pinning the title and box to the top.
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
    
    GridBagConstraints gbcPActLab = new GridBagConstraints();
    gbcPActLab.anchor = GridBagConstraints.WEST; 
    // With zero weights, cells take their preferred sizes, and fill BOTH stretches narrower
    // subpanels to the column width set by the widest one.
    gbcPActLab.fill = GridBagConstraints.BOTH; 
    gbcPActLab.gridheight = 1;
    gbcPActLab.gridwidth = 1;
    gbcPActLab.gridx = 0;
    // Rows 1, 2 and 3 fix the on-screen order; the subpanels are also created in that same
    // sequence.
    gbcPActLab.gridy = 1;
    gbcPActLab.ipadx=0;
    gbcPActLab.ipady=0;
    gbcPActLab.weightx=0.0;          
    gbcPActLab.weighty=0.0;
    gbcPActLab.insets.bottom=0;
    gbcPActLab.insets.left=0;
    gbcPActLab.insets.right=0;
    gbcPActLab.insets.top = 0;
    
    jPanelDPPActLab = new JPanelDPPActLab();
    caja.add(jPanelDPPActLab, gbcPActLab);
    
    GridBagConstraints gbcTActDis = new GridBagConstraints();
    gbcTActDis.anchor = GridBagConstraints.WEST; 
    gbcTActDis.fill = GridBagConstraints.BOTH; 
    gbcTActDis.gridheight = 1;
    gbcTActDis.gridwidth = 1;
    gbcTActDis.gridx = 0;
    gbcTActDis.gridy = 2;
    gbcTActDis.ipadx=0;
    gbcTActDis.ipady=0;
    gbcTActDis.weightx=0.0;          
    gbcTActDis.weighty=0.0;
    gbcTActDis.insets.bottom=0;
    gbcTActDis.insets.left=0;
    gbcTActDis.insets.right=0;
    gbcTActDis.insets.top = 0;
    
    jPanelDPTActDis = new JPanelDPTActDis();
    caja.add(jPanelDPTActDis, gbcTActDis);
    
    GridBagConstraints gbcMovilGeo = new GridBagConstraints();
    gbcMovilGeo.anchor = GridBagConstraints.WEST; 
    gbcMovilGeo.fill = GridBagConstraints.BOTH; 
    gbcMovilGeo.gridheight = 1;
    gbcMovilGeo.gridwidth = 1;
    gbcMovilGeo.gridx = 0;
    gbcMovilGeo.gridy = 3;
    gbcMovilGeo.ipadx=0;
    gbcMovilGeo.ipady=0;
    gbcMovilGeo.weightx=0.0;          
    gbcMovilGeo.weighty=0.0;
    gbcMovilGeo.insets.bottom=0;
    gbcMovilGeo.insets.left=0;
    gbcMovilGeo.insets.right=0;
    gbcMovilGeo.insets.top = 0;
    
    jPanelDPMovilGeo = new JPanelDPMovilGeo();
    caja.add(jPanelDPMovilGeo, gbcMovilGeo);
  }
  
  

//----------------------------------------------------------------------------
//----------------------------------------------------------------------------
//----------------------------------------------------------------------------
  
  /** Inicializa los controles del panel con los datos del motor de reglas.\n
   * @return boolean false: algún dato erroneo; true: carga correcta
   */
  public boolean cargar() {
    // The result comes from the component list alone; this method neither calls the subpanels'
    // loading nor refreshes visibility.
    boolean bRC = mlComponentes.cargar();

    // Updates the inherited has-data flag; the returned value is not used.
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

  /**
   * The error state comes entirely from the component list; the subpanels are not queried
   * directly.
   */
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

} // EOF
