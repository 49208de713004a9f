/*
 * Builds the change-of-address block: an AEATJTextPane caption with two text parts and a small
 * text field named CAMBIODOMI, placed in one GridBagLayout row. The constructor runs
 * initComponents first, then passes the panel and the static sSufijo to
 * AEATHerramientas.annadirSufijo, then registers the panel with AEATmotorCtrlDocument,
 * AEATmotorListener and its own AEATListaConMotor. cargar and the query methods later delegate to
 * that list. Because sSufijo is static and read during construction, a caller such as
 * JPanelConyuge has to call setSSufijo before it creates the panel.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;

public final class JPanelCambioDomicilio extends JPanelRenta implements AEATcontenedores {

  ////////////////////////////////////////////////////////////////////////////
  //Variables Objetos de la Clase
  ////////////////////////////////////////////////////////////////////////////

  /**
   * serialVersionUID
   */
  private static final long serialVersionUID = 1L;

  /**
   * The constructor registers this panel with this list. cargar, raiz, getError and tieneContenido
   * all delegate to it, so they rely on that registration having happened.
   */
  private AEATlistaComponentes jLLista = new AEATListaConMotor();

  ////////////////////////////////////////////////////////////////////////////
  //Atributos de la clase
  ////////////////////////////////////////////////////////////////////////////

  // Sufijo que se añade a los nombres de los componentes del panel
  private static String sSufijo = "";

  ////////////////////////////////////////////////////////////////////////////
  //Componentes de la clase
  ////////////////////////////////////////////////////////////////////////////

  private AEATJTextPane jTPtextpane1;
  /**
   * The only input of the panel. Its name, CAMBIODOMI, is given in initComponents before the
   * constructor hands the panel to annadirSufijo.
   */
  private javax.swing.JTextField jTFCAMBIODOMI;

  ////////////////////////////////////////////////////////////////////////////
  // Métodos de la Clase
  ////////////////////////////////////////////////////////////////////////////

  /**
   * Contrusctor de la clase.
   */
  public JPanelCambioDomicilio() {
    // The children have to exist first, because every call that follows is passed this panel and
    // the children are only added in initComponents.
    initComponents();
    // The static suffix is read once, here. A later call to setSSufijo affects only panels built
    // after it, not this one.
    AEATHerramientas.annadirSufijo(this, getSSufijo());
    setSize(783, 420);    
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorListener.annadirListeners(this);
    // Done last, once the components, the suffix, the document setup and the listener setup are in
    // place.
    jLLista.contenedor(this);
  }

  public void initComponents() {

    setName("Cambio de Domicilio@JPanelCambioDomicilio");


    // Estado inicial de las propiedades del panel
    this.putClientProperty("tamx", "3");
    this.putClientProperty("tamy", "4");
    this.putClientProperty("gestorlistener", "false");
    this.putClientProperty("listalistener", "true");
    this.putClientProperty("titulopagina", "false");
    this.putClientProperty("indLabel", "1");
    this.putClientProperty("indText", "2");

    javax.swing.border.TitledBorder titledBorder = new javax.swing.border.TitledBorder("");
    this.setBorder(titledBorder);
    
    titledBorder.setTitle("Cambio de Domicilio");

    java.awt.GridBagConstraints gridBagConstraints;

    this.setLayout(new java.awt.GridBagLayout());

    // Elemento AEATJTextPane
    jTPtextpane1  = new es.selbezo.pare.componentes.AEATJTextPane("textpane1", 2);
    jTPtextpane1.setText(0, "Cambio de domicilio.");
    jTPtextpane1.setFormato(0, 3, false, false);

    jTPtextpane1.setText(1, "Si ha cambiado de domicilio, consigne una \"X\"");
    jTPtextpane1.setFormato(1, 0, false, true);

    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    // The caption sits in column 0 and the field in column 2, both in row 1. Column 1 stays empty,
    // and with weightx 0 neither cell takes spare width.
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 20;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.add(jTPtextpane1, gridBagConstraints);


    // Elemento JTextField
    java.awt.GridBagConstraints gridBagConstraints2;
    
    jTFCAMBIODOMI = new javax.swing.JTextField("");
    jTFCAMBIODOMI.setName("CAMBIODOMI");
    
    // The field's preferred width is sized for two columns of text.
    jTFCAMBIODOMI.setColumns(2);
 
    // The tooltip, accessible name and accessible description all carry the same full caption
    // text.
    jTFCAMBIODOMI.setToolTipText("Cambio de domicilio. Si ha cambiado de domicilio, consigne una \"X\"");
    jTFCAMBIODOMI.getAccessibleContext().setAccessibleName("Cambio de domicilio. Si ha cambiado de domicilio, consigne una \"X\"");
    jTFCAMBIODOMI.getAccessibleContext().setAccessibleDescription("Cambio de domicilio. Si ha cambiado de domicilio, consigne una \"X\"");
    gridBagConstraints2 = new java.awt.GridBagConstraints();
    // With anchor EAST and fill NONE, the field keeps its narrow preferred width at the right of
    // its cell instead of stretching.
    gridBagConstraints2.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints2.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints2.gridheight = 1;
    gridBagConstraints2.gridwidth = 1;
    gridBagConstraints2.gridx = 2;
    gridBagConstraints2.gridy = 1;
    gridBagConstraints2.ipadx = 0;
    gridBagConstraints2.ipady = 0;
    gridBagConstraints2.weightx = 0.0;
    gridBagConstraints2.weighty = 0.0;
    gridBagConstraints2.insets.bottom = 0;
    gridBagConstraints2.insets.left = 0;
    gridBagConstraints2.insets.right = 0;
    gridBagConstraints2.insets.top = 0;
    this.add(jTFCAMBIODOMI, gridBagConstraints2);
  }

  public boolean cargar() {
    // The returned value is the list's load flag. The result of tieneContenido is discarded here.
    boolean bperrorMotor= jLLista.cargar();
    tieneContenido();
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
    return jLLista.tieneContenido();
  }

  ////////////////////////////////////////////////////////////////////////////
  //Métodos consultores y modificadores de miembros
  ////////////////////////////////////////////////////////////////////////////

  /**
   * @param sSufijo the sSufijo to set
   */
  public static void setSSufijo(String sSufijo) {
    // Writes a static field shared by every instance. It only affects panels constructed
    // afterwards, because the constructor is where the suffix is applied.
    JPanelCambioDomicilio.sSufijo = sSufijo;
  }

  /**
   * @return the sSufijo
   */
  public static String getSSufijo() {
    return sSufijo;
  }

}
