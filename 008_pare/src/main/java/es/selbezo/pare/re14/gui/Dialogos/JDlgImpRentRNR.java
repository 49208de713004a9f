/*
 * A two-tab Swing panel for editing up to three entries, the ARRENDAMIENTO group, and viewing them
 * as a table. The edit tab holds a toolbar above a JPanelElementoRNR form, and the table tab holds
 * a JTableTrans in a scroll pane. mgComponentes owns the list of entries and the current position.
 * mTComponentes mirrors that position as the selected table row through irA. Navigation, delete
 * and new-entry methods first change mgComponentes and then resynchronise the table row and the
 * toolbar's record counter. The constructor must build the components before pintaTabla and
 * AEATtabla use the table field.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.AEATtabla;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelGestor;
import es.selbezo.pare.componentes.JTableTrans;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re14.motor.motorComun.CalculosC;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellRenderer;

public final class JDlgImpRentRNR extends JPanelGestor
									  implements AEATcontgestor,Lanzable,
										             iPanelGestor{

private static final long serialVersionUID = 1L;

/**
 * Created as the instance is initialised, so it already exists when the constructor body sets its
 * maximum and initRestoComponentes hands it to the toolbar.
 */
private AEATgestorComponentes mgComponentes = new AEATGestorConMotor("ARRENDAMIENTO");
private AEATtabla mTComponentes;

/**
 * The same cap of 3 is given to the manager and to JDialogo's static maximum.
 */
private static final int MAXIMO = 3;
private JAEATToolBar toolBar;
private JPanelElementoRNR panel;
private JTable table;
private JScrollPane scrollPane;
private JPanel contenedorscrollpane;
private JPanel contenedorDatos;
private JTabbedPane tabbedPane;


  /**Constructor sin argumentos: crea el panel de arrendamientos y su tabla resumen
   * */
  public JDlgImpRentRNR() {
    mgComponentes.setMaximo(MAXIMO);
    JDialogo.setiMaximo(MAXIMO);
    setNombreTabla("ARRENDAMIENTO");
    // initComponents creates both table (through getContenedorScrollPane, getScrollPane and
    // getTable) and panel (through getPanel). It must come first, because pintaTabla and the
    // AEATtabla below would otherwise meet a null table.
    initComponents();
    JDialogo.setsSufijo("");
    try{
        // A failure while setting the renderer is logged and construction continues with the
        // default renderer.
        pintaTabla();
    }catch(Exception ex){
    	AEATLogger.getLogger().fatal(ex);
    }

    setSize(883,486);

    // Both this panel and the inner form are registered with the document, listener and container
    // helpers, so the fields of both are handled together.
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorCtrlDocument.annadirDocument(panel);

    AEATmotorListener.annadirListeners(this);
    AEATmotorListener.annadirListeners(panel);

    mgComponentes.contenedor(this);
    mgComponentes.contenedor(panel);

    try{
        // These keys are passed with the table to AEATtabla. If anything in this block throws,
        // mTComponentes stays null and later calls that use it will fail.
        String[] claves= new String[]{"V02TIP", "VPORCF", "V02II", "V02IN", "V02GEB", "V02OG", "V02RN", "V02RDV", "V02RIR", "V02RET", "V02RMF"};
        mTComponentes = new AEATtabla(table,claves);
        mTComponentes.setMCabecera(getCabeceraTraducida());
        mTComponentes.gestor(mgComponentes);

    }catch (Exception ex2){
    	AEATLogger.getLogger().fatal(ex2);
    }
  }

 /**
  * Fetches the toolbar title and the column headers again, so they follow whatever resource bundle
  * Aplicacion currently returns.
  */
 public void traducirEspecial(){
	  toolBar.titRegistro = Aplicacion.getmResource().getString("toolbar.arrendamiento");
	  mTComponentes.setMCabecera(getCabeceraTraducida());
      mTComponentes.setMCabecera(getCabeceraTraducida());
 }

 /**
  * Looks up twelve header strings, fila0 to fila11, in order on every call, so the result always
  * reflects the current bundle.
  */
 private String[] getCabeceraTraducida(){
 String[] cabecera= {
 				  						 Aplicacion.getmResource().getString("JDlgImpRentRNR.fila0"),
 										 Aplicacion.getmResource().getString("JDlgImpRentRNR.fila1"),
 										 Aplicacion.getmResource().getString("JDlgImpRentRNR.fila2"),
 										 Aplicacion.getmResource().getString("JDlgImpRentRNR.fila3"),
 										 Aplicacion.getmResource().getString("JDlgImpRentRNR.fila4"),
 										 Aplicacion.getmResource().getString("JDlgImpRentRNR.fila5"),
 										 Aplicacion.getmResource().getString("JDlgImpRentRNR.fila6"),
 										 Aplicacion.getmResource().getString("JDlgImpRentRNR.fila7"),
 										 Aplicacion.getmResource().getString("JDlgImpRentRNR.fila8"),
 										 Aplicacion.getmResource().getString("JDlgImpRentRNR.fila9"),
 										 Aplicacion.getmResource().getString("JDlgImpRentRNR.fila10"),
                         Aplicacion.getmResource().getString("JDlgImpRentRNR.fila11")
 		};

 return cabecera;
 }


/**
 * Puts the toolbar in row 0 of contenedorDatos, above the form in row 1, with a 15 px top inset.
 * On failure the error is logged and toolBar stays null.
 */
private void initRestoComponentes() {
	        try{

	        toolBar = new JAEATToolBar(Aplicacion.getmResource().getString("toolbar.arrendamiento"),this, mgComponentes);

	        GridBagConstraints gridBagConstraints = new GridBagConstraints();
	 		gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.insets = new Insets(15, 0, 0, 0);
			contenedorDatos.add(toolBar.getToolBar(), gridBagConstraints);

	    }catch (Exception ex){
	    	AEATLogger.getLogger().fatal(ex);
	    }
	  }

  /**Crea las pestañas de edición y de tabla con sus componentes.
   */
  public void initComponents() {
		String titulo = Aplicacion.getmResource().getString("JDlgImpRentRNR.tit");
		setName(titulo + "@JDlgImpRentRNR");
	    setLayout(new GridBagLayout());
	    setBackground(Constantes.getColorDlgBk());


	    contenedorDatos = new JPanel();
	    contenedorDatos.setLayout(new GridBagLayout());
	    contenedorDatos.setBackground(Constantes.getColorDlgBk());
	    GridBagConstraints gridBagConstraints = new GridBagConstraints();
	    gridBagConstraints.gridy = 1;
	    gridBagConstraints.gridx = 0;
	    // The form sits in row 1 so that initRestoComponentes can place the toolbar in row 0 above
	    // it.
	    contenedorDatos.add(getPanel(), gridBagConstraints);


	    initRestoComponentes();

	    tabbedPane = new JTabbedPane();
	    tabbedPane.addTab(Aplicacion.getmResource().getString("JDlgImpRentRNR.tab1"), contenedorDatos);
	    tabbedPane.addTab(Aplicacion.getmResource().getString("JDlgImpRentRNR.tab2"), getContenedorScrollPane());
	    tabbedPane.setBackground(Constantes.getColorBkOscuro());
	    // Icon indexes 0 and 1 match the order in which the edit tab and the table tab were added.
	    tabbedPane.setIconAt(0 , new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"edit.png")));
	    tabbedPane.setIconAt(1 , new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"table_view.png")));

	    add(tabbedPane);
  	  }




	  /**
	   * Unboxes the index, so a null argument throws a NullPointerException.
	   */
	  public void selecTab(Integer indice){
		  tabbedPane.setSelectedIndex(indice.intValue());
	  }


	  /**
	   * Builds a new container on each call but reuses the single lazily created scroll pane. It
	   * is called once, from initComponents.
	   */
	  protected JPanel getContenedorScrollPane() {
	    GridBagConstraints gridBagConstraints;
	    gridBagConstraints = new GridBagConstraints();
	    gridBagConstraints.gridy = 0;
	    gridBagConstraints.gridx = 0;
	    gridBagConstraints.insets = new Insets(15,15, 15, 15);
	    gridBagConstraints.fill = GridBagConstraints.BOTH;
	    gridBagConstraints.weightx = 1.0;
	    gridBagConstraints.weighty = 1.0;

	    contenedorscrollpane = new JPanel();
	    contenedorscrollpane.setLayout(new GridBagLayout());
	    contenedorscrollpane.setBackground(Constantes.getColorDlgBk());

	    contenedorscrollpane.add(getScrollPane(), gridBagConstraints);

	    return contenedorscrollpane;
	  }

	  /**
	   * The preferred size is copied from the table when the pane is first created, before any
	   * rows have been loaded.
	   */
	  protected JScrollPane getScrollPane() {
	    if (scrollPane == null ) {
	      scrollPane = new JScrollPane();
	      scrollPane.setViewportView(getTable());
	      scrollPane.setPreferredSize(table.getPreferredSize());
	    }
	    return scrollPane;
	  }

	  protected JTable getTable() {
	    if (table == null ) {
	      table = new JTableTrans();
	      // With auto-resize off, columns keep their own widths and the scroll pane scrolls
	      // horizontally. Single selection and fixed column order keep one row per entry in a
	      // stable layout.
	      table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	      table.setDragEnabled(false);
	      table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	      table.getTableHeader().setReorderingAllowed(false);
	    }
	    return table;
	  }


	  private void pintaTabla(){
		  try{

			  table.setDefaultRenderer(Object.class, new RenderTabla());

		  }catch(Exception e){
			  AEATLogger.getLogger().fatal(e);
		  }
	  }

	  protected JPanel getPanel() {
	    if (panel == null) {
	      panel = new JPanelElementoRNR();
	    }
	    return panel;
	  }


    /**
     * Loads the table, then the manager, then selects the manager's current entry in the table. A
     * position of -1 means there is no current entry, so no row is selected. The method returns
     * only the manager's result.
     */
    public boolean cargar() throws Exception{
	boolean bSalida =true;

	mTComponentes.cargar();

	bSalida =mgComponentes.cargar();



   int iParte =mgComponentes.posicion();
   if (iParte !=-1) {
   mTComponentes.irA(iParte);
   }

   cambiaBotones();


   toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());

   return bSalida;
    }


  /**
   * The counter is refreshed before and after the form takes focus.
   */
  public void setInitialFocus() throws Exception{
    cambiaBotones();
    panel.setInitialFocus();
    cambiaBotones();
  }


  public String raiz(){
    return mgComponentes.raiz();
  }


  /**
   * A result of -1 means there is no previous entry. The table is left as it is, and the method
   * returns false.
   */
  public boolean retroceder()throws Exception{

	   int iParte = mgComponentes.retroceder();
	    if (iParte != -1) {
	    	mTComponentes.irA(iParte);
	      cambiaBotones();

	      return true;
	    }else {

	      return false;
	   }
	  }


  public boolean avanzar()throws Exception{

// Works like retroceder, moving one entry forward.
int iParte = mgComponentes.avanzar();
    if(iParte != -1){
    	mTComponentes.irA(iParte);
      cambiaBotones();

      return true;
    }else{

      return false;
    }
  }


  /**
   * Deletes only when the confirmation message returns 0. When no entries remain, V02GEA in the
   * motor is reset to 0 and its state set to false. Then everything is reloaded and CalculosC
   * recalculates with "false". The method returns false if the user declines.
   */
  public boolean borrar() throws Exception{

		boolean salida = false;

		JMensajesProperties men = new JMensajesProperties("100R163");
		int ias = men.muestraMensaje();

		if (ias == 0 ) {
			salida = mgComponentes.borrar();

			int iParte = mgComponentes.posicion();

			if (iParte >= 0){
				mTComponentes.cargar();
				mTComponentes.irA(iParte);
			}

			cambiaBotones();

			if (mgComponentes.cuantas() == 0){
				Aplicacion.getMotor().establecerPartida("V02GEA", 0);
				Aplicacion.getMotor().establecerEstado("V02GEA", false);
			}

		    panel.setInitialFocus();
		    cargar();

		    CalculosC calculosC = new CalculosC();
		    calculosC.calcularCIIC("false");
		}

		return salida;
	}




  public void nueva()throws Exception{

   // A new entry is added only when hay(1) allows it. The table is reloaded and repositioned
   // either way.
   if (mgComponentes.hay(1)) {
	   mgComponentes.nueva();
	}

    int iParte = mgComponentes.posicion();
    mTComponentes.cargar();
    mTComponentes.irA(iParte);
    cambiaBotones();
    panel.setInitialFocus();
  }


  /**
   * Refreshes the counter text, then returns the number of entries.
   */
  public int cambiaBotones()throws Exception{
    toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
    return mgComponentes.cuantas();
  }


  /**
   * irA, primera and ultima move only the manager and do not change the selected table row.
   * primera and ultima treat -1 as failure.
   */
  public boolean irA(int parte) throws ExceptionMotor{

    return mgComponentes.irA(parte);
  }


 public boolean primera()throws ExceptionMotor{

	 return (mgComponentes.primera()!=-1);
  }


  public boolean ultima() throws ExceptionMotor{

    return (mgComponentes.ultima()!=-1);
  }


   public boolean getError(){

	   return mgComponentes.getError();
   }


   public boolean tieneContenido() {
		return mgComponentes.tieneContenido();
	}

   /**
    * Returns nothing, ignores parameters, and the two lifecycle hooks below do nothing.
    */
   public String devolucion() {
	 return null;
   }

   public void setParametro(String key, Object value) {
   }

   public void restaurarValoresIniciales()throws ExceptionMotor{}

   public void liberaRecursos() throws ExceptionMotor{}



   /*Tabla */
   /**Clase privada para renderizar la tabla*/
   private class RenderTabla extends JLabel implements TableCellRenderer {

	private static final long serialVersionUID = 1L;

	public RenderTabla() {
	}

	/**
	 * Builds a new label for each cell. The value is cast to String, so any other type throws a
	 * ClassCastException, and a null value shows an empty cell. The label must be opaque for its
	 * background colour to be painted.
	 */
	public Component getTableCellRendererComponent(  JTable table, Object value, boolean isSelected,  boolean hasFocus,  int row,  int column) {

  	  JLabel etiqueta = new JLabel();
  	  if (isSelected ){
  		  etiqueta.setBackground(SystemColor.textHighlight);
  		  etiqueta.setForeground(SystemColor.white);
  		  }
  	  else{
  		  etiqueta.setBackground(SystemColor.white);
  		  etiqueta.setForeground(SystemColor.black);
  		  }
  	  etiqueta.setOpaque(true);

  	  etiqueta.setHorizontalAlignment(JLabel.RIGHT);
  	  etiqueta.setText((String )value);


  	return etiqueta;
  }
  }/*Fin de la clase privada*/

}
