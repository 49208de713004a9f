/*
 * Shows a titled page with a bordered box of 21 numbered property rows, one JPanelDInmAfecto for
 * each record in the engine's INMAFECTO/DATO collection. Construction builds the title, the box
 * and the anchor label, adds the rows to the box, sets up help, then attaches documents and
 * listeners and binds the AEATListaConMotor list. cargar first loads through that list, then walks
 * the records by moving the engine's active key one row at a time and loads each row that lands on
 * a matching record. It then restores the original active key and shows only as many rows as were
 * loaded. The has-data flag comes from the first row alone.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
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
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Page of up to MAXIMO property rows. Only as many rows as there are loaded records are shown.
 */
public final class JPanelDInmAfectos extends JPanelRenta implements AEATcontenedores {

  ////////////////////////////////////////////////////////////////////////////
  //Variables Objetos de la Clase
  ////////////////////////////////////////////////////////////////////////////

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 8698759926882624665L;

  /**
   * The list handles page-level loading and error state, while the rows are filled separately in
   * cargar by moving through the engine's records.
   */
  private AEATlistaComponentes jLLista=new AEATListaConMotor();

  ////////////////////////////////////////////////////////////////////////////
  //Variable de la clase
  ////////////////////////////////////////////////////////////////////////////

  private static final int MAXIMO = 21;

  ////////////////////////////////////////////////////////////////////////////
  //Componentes de la clase
  ////////////////////////////////////////////////////////////////////////////

  // Elementos auxiliares
  private JPanelDInmAfecto[] jPanelesDElementoInmueble;

  private JTituloPag jPTituloPag;

  /**
   * The caja panel is created in initComponents, which must run before initResComponents adds the
   * rows to it.
   */
  private JPanel caja;

  // Etiqueta de ancla invisible de último componente
  private JLabel jLBlabelAncla;

  ////////////////////////////////////////////////////////////////////////////
  //Métodos de la Clase
  ////////////////////////////////////////////////////////////////////////////

  /** Constructor de la clase */
  public JPanelDInmAfectos() {
    
    initComponents();
    initResComponents();
    setSize(783, 420);
    // Help is set up once here and again at the end of traducirPanel, after each row has set its
    // own.
    establecerAyuda();
    
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorListener.annadirListeners(this);
    jLLista.contenedor(this);

  }

  /**
    * Este método llama a establecer la ayuda de todos los paneles del panel
    */
  @Override
  public void traducirPanel() {

    for (int i = 0; i< jPanelesDElementoInmueble.length; i++){
      // This runs for all 21 rows, visible or not, so rows shown later by habilitarInmuebles
      // already have their help set.
      jPanelesDElementoInmueble[i].establecerAyuda();
      if (i!=0){
        // Only the first row keeps its column titles. The rows below hide them to avoid repeating
        // the header.
        jPanelesDElementoInmueble[i].ocultarTitulos(true);
      }
    }
    establecerAyuda();
  }

  /**
    * Establece la ayuda del panel
    */
  public void establecerAyuda(){
    // Any exception while setting up help is logged at info level and swallowed, so a help problem
    // does not stop construction or translation.
    try{
      AEATHerramientas.initHelp(this);
    }catch(Exception e){
      AEATLogger.getLogger().info("error en la ayuda", e);
    }
  }
  
  
  private void initResComponents(){

    
    java.awt.GridBagConstraints gridBagConstraints;
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    
    // The array size comes from MAXIMO, and the loops below work from the array length.
    jPanelesDElementoInmueble = new JPanelDInmAfecto[getMAXIMO()];
    

    // One constraints object is reused for every row and only gridy changes in the loop; this
    // works because GridBagLayout stores its own copy of the constraints on each add.
    java.awt.GridBagConstraints gridBagConstraints3;
    gridBagConstraints3 = new java.awt.GridBagConstraints();
    gridBagConstraints3.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints3.gridheight = 1;
    gridBagConstraints3.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    gridBagConstraints3.gridx = 0;
    // This starting gridy of 3 is overwritten on the first pass of the loop.
    gridBagConstraints3.gridy = 3;
    gridBagConstraints3.ipadx = 0;
    gridBagConstraints3.ipady = 0;
    gridBagConstraints3.weightx = 0.0;
    gridBagConstraints3.weighty = 0.0;
    gridBagConstraints3.insets.bottom = 0;
    gridBagConstraints3.insets.left = 0;
    gridBagConstraints3.insets.right = 0;
    gridBagConstraints3.insets.top = 0;
    
    for (int i = 0; i < jPanelesDElementoInmueble.length; i++){
      // Row i goes to gridy 3+i inside caja, so rows 0 to 20 fill gridy 3 to 23 in order.
      gridBagConstraints3.gridy = 3+ i;
      jPanelesDElementoInmueble[i]=new JPanelDInmAfecto();
      // Los índices de una cifra llevan un espacio delante para alinearlos
      if (i < 9){
        jPanelesDElementoInmueble[i].ponIndice(" " + (i+1) + "  ");
      }else{
        // The padding keeps the labels the same width: i = 8 gives " 9  " and i = 9 gives "10  ",
        // both four characters long.
        jPanelesDElementoInmueble[i].ponIndice("" + (i+1) + "  ");
      }      
      caja.add(jPanelesDElementoInmueble[i], gridBagConstraints3);      
    }
  }

  public void initComponents() {
    
    setName("Relación de bienes inmuebles urbanos afectos a actividades económicas u objeto de arrendamiento de negocios.@JPanelDInmAfectos");

    putClientProperty("tamx", "1");
    putClientProperty("tamy", "4");
    putClientProperty("gestorlistener", "false");
    putClientProperty("listalistener", "true");
    putClientProperty("titulopagina", "true");
    putClientProperty("indLabel", "0");
    putClientProperty("indText", "1");

    java.awt.GridBagConstraints gridBagConstraints;

    this.setLayout(new java.awt.GridBagLayout());

    // Elemento JTituloPag
    jPTituloPag  = new JTituloPag(
        "D.",
        "Relación de bienes inmuebles urbanos afectos a actividades económicas u \nobjeto de arrendamiento de negocios.",
        "Página 4 (II)");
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
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 5;
    gridBagConstraints.insets.left = 25;
    gridBagConstraints.insets.right = 25;
    gridBagConstraints.insets.top = 5;
    this.add(jPTituloPag, gridBagConstraints);

    
    // Confección del JPanel que hace de caja que contenga los inmuebles
    GridBagConstraints gridBagConstraintsCaja;
    
    caja = new JPanel();
    caja.setLayout(new GridBagLayout());
    // The empty titled border draws a frame around the rows with no caption text.
    caja.setBorder(new javax.swing.border.TitledBorder(""));
    caja.setName("caja");

    gridBagConstraintsCaja = new java.awt.GridBagConstraints();
    gridBagConstraintsCaja.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraintsCaja.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraintsCaja.gridx = 0;
    gridBagConstraintsCaja.gridy = 1;
    gridBagConstraintsCaja.weightx = 1.0;
    gridBagConstraintsCaja.weighty = 0.0;
    gridBagConstraintsCaja.insets.bottom = 0;
    gridBagConstraintsCaja.insets.left = 25;
    gridBagConstraintsCaja.insets.right = 25;
    gridBagConstraintsCaja.insets.top = 0;
    this.add(caja, gridBagConstraintsCaja);


    // Etiqueta de ancla invisible de último componente
    GridBagConstraints gridBagConstraintsAncla;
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
        gridBagConstraintsAncla.insets.top = 10;
        this.add(jLBlabelAncla, gridBagConstraintsAncla);
  }

  public boolean cargar() throws ExceptionMotor {
    // This list result is what cargar returns; the per-row loading below never changes it, even
    // when it throws.
    boolean bperrorMotor=jLLista.cargar();

    long num = 0;
    // This starts at 1 but is replaced by the active key before any move; if obtenerClaveActiva
    // throws, the finally block moves the engine to record 1.
    long indice = 1;
    long datoIndice = 0;
    String sTipoBien = "";


    try {
      // Cargar los datos de cada inmueble
      indice = Aplicacion.getMotor().obtenerClaveActiva("INMAFECTO/DATO");
      long numeroliq = Aplicacion.getMotor().recordCount("INMAFECTO/DATO");
      // With two records: i = 0 moves to 1 and loads row 0, and i = 1 moves to 2 and loads row 1.
      // At i = 2 datoIndice equals numeroliq, so there is no move, 2 is not 3, and if row 1's type
      // is not empty the loop breaks with num = 2. With no records, no move or load happens and
      // num stays 0.
      for (int i = 0; i< this.jPanelesDElementoInmueble.length; i++)
      {
        // The loop only moves while records remain. Once datoIndice reaches numeroliq, it keeps
        // its last value.
        if (datoIndice < numeroliq){
          datoIndice = Aplicacion.getMotor().move("INMAFECTO/DATO", i+1);
        }

        // A row loads only when the engine moves to record i+1. In that case num becomes the last
        // loaded row, counting from 1.
        if(datoIndice == i+1){
          jPanelesDElementoInmueble[i].cargar();
          sTipoBien = jPanelesDElementoInmueble[i].getTITD();
          num = i+1;
        }
        else {
          // The loop stops at the first row without a record after a row whose type was not empty.
          // Later records are not loaded.
          if (!sTipoBien.equals("")){
            sTipoBien = "";
            break;
          }
        }
      }

    }
    catch (Exception ex) {
      // An engine or row failure is logged and not rethrown; num keeps the rows loaded before the
      // failure, and the finally block still restores the active key.
      AEATLogger.getLogger().fatal("\nError en JPanelDInmAfectos:cargar(): ", ex);
    }
    finally {
      // Se restaura el registro activo
      Aplicacion.getMotor().move("INMAFECTO/DATO",indice);
    }

    // Rows are shown from num, which stays 0 if nothing loaded or an exception occurs before any
    // row loads.
    habilitarInmuebles(num);
    // Refreshes the has-data flag after the rows are loaded and their visibility is set.
    tieneContenido();

    return bperrorMotor;
  }

  /**
   * y is a count of rows, not an index.
   */
  public void habilitarInmuebles(long y){
    // The first row is always visible so that a first property can be entered.
    jPanelesDElementoInmueble[0].setVisible(true);
    for (int i = 1; i < jPanelesDElementoInmueble.length ; i++)
    {
      // Row i is shown when i < y. For example, y = 3 shows rows 0, 1 and 2, and y = 0 or 1 shows
      // only row 0.
      if (y > i)
      {
        this.jPanelesDElementoInmueble[i].setVisible(true);
      }
      else
      {
        // Rows at or past y are hidden, which also hides rows that a larger earlier load left
        // visible.
        this.jPanelesDElementoInmueble[i].setVisible(false);
      }
    }

  }


  /**
   * This and the next two hooks have empty bodies: the page takes no focus action, restores
   * nothing and releases nothing.
   */
  public void setInitialFocus() {
  }

  public void restaurarValoresIniciales() {
  }

  public void liberaRecursos() {
  }

  ////////////////////////////////////////////////////////////////////////////
  //Métodos públicos generales
  ////////////////////////////////////////////////////////////////////////////

  public String raiz() {
    return jLLista.raiz();
  }

  public boolean getError(){
    // Errors come from the list only; failures while loading the rows in cargar are logged and do
    // not show up here.
    return jLLista.getError();
  }

  /**
   *  Controlará si la aplicación dispone o no de datos para el componente
   * @return si tiene o no datos
   */
  public boolean tieneContenido(){
    // Content is judged only by the first row.
    setTieneDatos(jPanelesDElementoInmueble[0].tieneContenido());
    return isTieneDatos();
  }

  public void jBANADIR1ActionPerformed() {
    
  }

  ////////////////////////////////////////////////////////////////////////////
  //Métodos consultores y modificadores de miembros
  ////////////////////////////////////////////////////////////////////////////

  /**
   * @return the MAXIMO
   */
  public static int getMAXIMO() {
    // MAXIMO also sizes the row array in initResComponents, so changing it changes how many rows
    // are built, loaded and numbered.
    return MAXIMO;
  }

}
