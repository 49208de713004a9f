/*
 * Assembles the spouse data page: a page title, then name, change-of-address, address-type
 * selection, and national and foreign address subpanels, stacked by GridBagLayout row. The
 * constructor sets the "_C" suffix on each subpanel class, builds this panel's own components and
 * then the subpanels, and hides both address panels. It then registers this panel and four
 * subpanels with AEATmotorCtrlDocument, AEATmotorListener and the shared jLLista. cargar loads
 * through that list, stores whether it found content, and asks the rules engine, through
 * habilitaPaneles, which address panel to show.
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
import es.selbezo.pare.componentes.JTituloPag;

import java.awt.GridBagConstraints;

import javax.swing.JLabel;

public final class JPanelConyuge extends JPanelRenta implements AEATcontenedores {

  ////////////////////////////////////////////////////////////////////////////
  //Variables Objetos de la Clase
  ////////////////////////////////////////////////////////////////////////////

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

  // Motor
  private IMotor miMotor;

  ////////////////////////////////////////////////////////////////////////////
  //Atributos de la clase
  ////////////////////////////////////////////////////////////////////////////

  // Sufijo que se añade a los nombres de los componentes del panel
  private static String sSufijo = "";

  /**
   * One list for this panel and for the name, address-type and both address subpanels, all
   * registered in the constructor. cargar, raiz, getError and tieneContenido read from it.
   */
  private AEATlistaComponentes jLLista = new AEATListaConMotor();
  ////////////////////////////////////////////////////////////////////////////
  //Componentes de la clase
  ////////////////////////////////////////////////////////////////////////////

  private JPanelNomApe jPJPanelNomApePD;
  private JPanelSelTipoDom jPJPanelSelTipoDomPD;

  /**
   * Both address panels start hidden in the constructor. habilitaPaneles shows at most one of them
   * after each load.
   */
  private JPanelDomNac jPJPanelDomNacPD;
  private JPanelDomExt jPJPanelDomExtPD;
  /**
   * Its own constructor registers it with its own list, so it is not added to jLLista here.
   */
  private JPanelCambioDomicilio jPJPanelCambioDomicilio;
  private JTituloPag jPTituloPag;
  private JLabel jLBlabelAncla;

  ////////////////////////////////////////////////////////////////////////////
  // Métodos de la Clase
  ////////////////////////////////////////////////////////////////////////////

  /**
   * Contrusctor de la clase.
   */
  public JPanelConyuge() {
    // The suffixes are set on the classes, not on instances, and must be in place before
    // initResComponents creates the subpanels. JPanelCambioDomicilio, for one, applies its suffix
    // during construction, and the "_C" value stays for any later instance of that class until it
    // is set again.
    JPanelDomNac.setSSufijo("_C");
    JPanelDomExt.setSSufijo("_C");
    JPanelSelTipoDom.setSSufijo("_C");
    JPanelNomApe.setSSufijo("_C");
    JPanelCambioDomicilio.setSSufijo("_C");

    // initComponents must run before initResComponents. It installs the GridBagLayout, and the
    // subpanels are added with GridBagConstraints that only that layout honours.
    initComponents();
    initResComponents();
    AEATHerramientas.annadirSufijo(this, sSufijo);

    // Fetched once here and used by habilitaPaneles on every load.
    miMotor = Aplicacion.getMotorReglas();

    // Neither address panel shows until habilitaPaneles picks one. If the engine reports neither
    // item as true, both stay hidden.
    jPJPanelDomExtPD.setVisible(false);
    jPJPanelDomNacPD.setVisible(false);

    setSize(783, 420);
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorListener.annadirListeners(this);
    // This panel and the four subpanels below each get the same three registration calls, all into
    // the one jLLista.
    jLLista.contenedor(this);
    
   
    AEATmotorCtrlDocument.annadirDocument(jPJPanelNomApePD);
    AEATmotorListener.annadirListeners(jPJPanelNomApePD);
    jLLista.contenedor(jPJPanelNomApePD);
    AEATmotorCtrlDocument.annadirDocument(jPJPanelSelTipoDomPD);
    AEATmotorListener.annadirListeners(jPJPanelSelTipoDomPD);
    jLLista.contenedor(jPJPanelSelTipoDomPD);
    AEATmotorCtrlDocument.annadirDocument(jPJPanelDomNacPD);
    AEATmotorListener.annadirListeners(jPJPanelDomNacPD);
    jLLista.contenedor(jPJPanelDomNacPD);
    AEATmotorCtrlDocument.annadirDocument(jPJPanelDomExtPD);
    AEATmotorListener.annadirListeners(jPJPanelDomExtPD);
    jLLista.contenedor(jPJPanelDomExtPD);
  }

  /**
   * Row order comes from gridy, not from add order: name in row 2, change of address in row 3,
   * address type in row 4, national address in row 5, foreign address in row 6. Row 1 stays empty
   * and the title is in row 0. Each subpanel spans the remaining width, with 25-pixel side insets
   * and 5-pixel top and bottom insets.
   */
  private void initResComponents() {


    java.awt.GridBagConstraints gridBagConstraints;


    // Panel de nombre y apellidos
    gridBagConstraints = new java.awt.GridBagConstraints();
    jPJPanelNomApePD = new JPanelNomApe();
    jPJPanelNomApePD.setName("Nombre y Apellidos Conyuge@JPanelNomApe");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    // Each panel takes the whole row.
    gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 5;
    gridBagConstraints.insets.left = 25;
    gridBagConstraints.insets.right = 25;
    gridBagConstraints.insets.top = 5;

    this.add(jPJPanelNomApePD, gridBagConstraints);

    // Panel de selección del tipo de domicilio
    java.awt.GridBagConstraints gridBagConstraints1;
    gridBagConstraints1 = new java.awt.GridBagConstraints();
    jPJPanelSelTipoDomPD = new JPanelSelTipoDom();
    jPJPanelSelTipoDomPD.setName("Seleccion Domicilio@JPanelSelTipoDomC");
    gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 4;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0.0;
    gridBagConstraints1.weighty = 0.0;
    gridBagConstraints1.insets.bottom = 5;
    gridBagConstraints1.insets.left = 25;
    gridBagConstraints1.insets.right = 25;
    gridBagConstraints1.insets.top = 5;

    this.add(jPJPanelSelTipoDomPD, gridBagConstraints1);

    // Panel de domicilio nacional
    java.awt.GridBagConstraints gridBagConstraints2;
    gridBagConstraints2 = new java.awt.GridBagConstraints();
    jPJPanelDomNacPD = new JPanelDomNac();
    jPJPanelDomNacPD.setName("Domicilio Nacional@JPanelDomNacC");
    gridBagConstraints2.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints2.gridheight = 1;
    gridBagConstraints2.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    gridBagConstraints2.gridx = 0;
    gridBagConstraints2.gridy = 5;
    gridBagConstraints2.ipadx = 0;
    gridBagConstraints2.ipady = 0;
    gridBagConstraints2.weightx = 0.0;
    gridBagConstraints2.weighty = 0.0;
    gridBagConstraints2.insets.bottom = 5;
    gridBagConstraints2.insets.left = 25;
    gridBagConstraints2.insets.right = 25;
    gridBagConstraints2.insets.top = 5;

    this.add(jPJPanelDomNacPD, gridBagConstraints2);

    // Panel de domicilio extranjero
    java.awt.GridBagConstraints gridBagConstraints3;
    gridBagConstraints3 = new java.awt.GridBagConstraints();
    jPJPanelDomExtPD = new JPanelDomExt();
    jPJPanelDomExtPD.setName("Domicilio Extranjero Cónyuge@JPanelDomExtC");
    gridBagConstraints3.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints3.gridheight = 1;
    gridBagConstraints3.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    gridBagConstraints3.gridx = 0;
    gridBagConstraints3.gridy = 6;
    gridBagConstraints3.ipadx = 0;
    gridBagConstraints3.ipady = 0;
    gridBagConstraints3.weightx = 0.0;
    gridBagConstraints3.weighty = 0.0;
    gridBagConstraints3.insets.bottom = 5;
    gridBagConstraints3.insets.left = 25;
    gridBagConstraints3.insets.right = 25;
    gridBagConstraints3.insets.top = 5;

    this.add(jPJPanelDomExtPD, gridBagConstraints3);

    // Campo para marcar el cambio de domicilio
    java.awt.GridBagConstraints gridBagConstraints4;
    gridBagConstraints4 = new java.awt.GridBagConstraints();
        jPJPanelCambioDomicilio = new JPanelCambioDomicilio();
    jPJPanelCambioDomicilio.setName("Domicilio Extranjero Primer Declarante@JPanelDomExt");
    gridBagConstraints4.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints4.gridheight = 1;
    gridBagConstraints4.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    gridBagConstraints4.gridx = 0;
    // Row 3 puts the change-of-address field between the name and the address-type selector, even
    // though it is added last.
    gridBagConstraints4.gridy = 3;
    gridBagConstraints4.ipadx = 0;
    gridBagConstraints4.ipady = 0;
    gridBagConstraints4.weightx = 0.0;
    gridBagConstraints4.weighty = 0.0;
    gridBagConstraints4.insets.bottom = 5;
    gridBagConstraints4.insets.left = 25;
    gridBagConstraints4.insets.right = 25;
    gridBagConstraints4.insets.top = 5;

 this.add(jPJPanelCambioDomicilio, gridBagConstraints4);
  }

   /**
   * Metodo llamado al cargar
   * Rutina para la habilitación de los paneles
   * @throws Exception	Excepción lanzada por el Motor
   */
  public void habilitaPaneles() throws Exception{

    // NAC_C is checked first, so if both items read "true" the national panel wins. The comparison
    // ignores case, so "TRUE" or "True" also count. If neither item is true, visibility is left as
    // it was: hidden after construction, or whatever the previous load set. A null from
    // obtenerPartidaString throws NullPointerException on equalsIgnoreCase, and cargar catches and
    // logs it.
    if(miMotor.obtenerPartidaString("NAC_C").equalsIgnoreCase("true")){
      jPJPanelDomNacPD.setVisible(true);
      jPJPanelDomExtPD.setVisible(false);
    }
    else if(miMotor.obtenerPartidaString("EXT_C").equalsIgnoreCase("true")){
      jPJPanelDomNacPD.setVisible(false);
      jPJPanelDomExtPD.setVisible(true);
      
    }
    
  }
  
  public void initComponents() {

    // Sets only the page-level parts: the layout, the title in row 0 and the anchor label in row
    // 100. The subpanels come from initResComponents.
    setName("Datos identificativos del Cónyuge@JPanelConyuge");
    
    this.putClientProperty("tamx", "3");
    this.putClientProperty("tamy", "10");
    this.putClientProperty("gestorlistener", "false");
    this.putClientProperty("listalistener", "true");
    this.putClientProperty("titulopagina","true");
    this.putClientProperty("indLabel","0");
    this.putClientProperty("indText","0");
    java.awt.GridBagConstraints gridBagConstraints;

    this.setLayout(new java.awt.GridBagLayout());

    // Elemento JTituloPag
    jPTituloPag  = new JTituloPag(
        "",
        "Datos del cónyuge",
        "Página 1 (III)");

    jPTituloPag.setName("titulopag");

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    // Only the title has weightx 1.0, which gives the single column its spare width. The
    // horizontally filled rows below stretch with it.
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 5;
    gridBagConstraints.insets.left = 25;
    gridBagConstraints.insets.right = 25;
    gridBagConstraints.insets.top = 5;
    this.add(jPTituloPag, gridBagConstraints);

    // Etiqueta de ancla invisible de último componente
    GridBagConstraints gridBagConstraintsAncla;
    // The anchor label sits at row 100, below every used row, and is the only component with
    // weighty 1.0. It therefore takes all spare vertical height, and the rows above stay packed at
    // the top. It never takes focus.
    jLBlabelAncla = new JLabel(" ");
    jLBlabelAncla.setName("labelAncla");
    jLBlabelAncla.setFocusCycleRoot(false);
    jLBlabelAncla.setFocusable(false);
    jLBlabelAncla.setRequestFocusEnabled(false);
    jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraintsAncla = new GridBagConstraints();
        gridBagConstraintsAncla.anchor = GridBagConstraints.CENTER;
    gridBagConstraintsAncla.fill = GridBagConstraints.NONE;
        gridBagConstraintsAncla.gridheight = 1;
        gridBagConstraintsAncla.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraintsAncla.gridx = 0;
        gridBagConstraintsAncla.gridy = 100;
        gridBagConstraintsAncla.weightx = 0.0;
    gridBagConstraintsAncla.weighty = 1.0;
        gridBagConstraintsAncla.insets.bottom = 0;
        gridBagConstraintsAncla.insets.left = 0;
        gridBagConstraintsAncla.insets.right = 0;
    gridBagConstraintsAncla.insets.top   = 10;

        this.add(jLBlabelAncla, gridBagConstraintsAncla);

  }

  public boolean cargar() {
    // The list's flag is captured before the panels are switched. An exception from
    // habilitaPaneles is logged as fatal and swallowed, so the returned value never depends on the
    // engine lookup.
    boolean bperrorMotor=jLLista.cargar();
    // Called for its effect: it stores the list's content state with setTieneDatos.
    tieneContenido();

    try {
      habilitaPaneles();
    }
    catch (Exception ex) {
      AEATLogger.getLogger().fatal(ex);
    }

    return bperrorMotor;
  }

  public void setInitialFocus() {
  }

  public void restaurarValoresIniciales(){
  }

  public void liberaRecursos() {
  }

  ////////////////////////////////////////////////////////////////////////////
  //Métodos públicos generales
  ////////////////////////////////////////////////////////////////////////////

  public String raiz() {
    return jLLista.raiz();
  }

  public boolean getError() {
    return jLLista.getError();
  }

  /**
   *  Controlará si la aplicación dispone o no de datos para el componente
   * @return si tiene o no datos
   */
  public boolean tieneContenido(){
    // Stores the list's answer in the inherited flag before returning it, so isTieneDatos reflects
    // the last check.
    setTieneDatos(jLLista.tieneContenido());
    return isTieneDatos();
  }

}
