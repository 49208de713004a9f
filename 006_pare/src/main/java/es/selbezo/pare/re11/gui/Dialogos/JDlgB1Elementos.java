/*
 * Builds a Swing panel for editing a list of up to ten records held in the rule engine document
 * under the path "B_<suffix>/DATO", with a toolbar, a data panel for the current record, a summary
 * heading and a one-table grid. The component manager owns the current position. Each navigation
 * method asks it to move first, then moves the grid to the returned row and calls cambiaBotones,
 * which reloads the data panel, grid and manager through cargar. cargar and cambiaBotones call
 * each other, and the bVienedeCargar flag stops that after one round. setInitialFocus snapshots
 * the engine document, which restaurarValoresIniciales puts back and liberaRecursos discards.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pftw.mtrc.imp.utilidades.FreezerMotor;
import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.AEATtabla;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.RenderTabla;
import es.selbezo.pare.re11.motor.CalculosB;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Dialogo de Rendimientos de actividad B1 
 */

public final class JDlgB1Elementos extends JPanel implements AEATcontgestor, Lanzable, iPanelGestor {
    
    final static long serialVersionUID = 0L;
    
    /**
     * gestor de componentes del panel.
     */
    private AEATgestorComponentes mgComponentes;
    /**
     * gestor de las tablas.
     */
    private AEATtabla mtComponentes;

    /**
     * Set by cargar just before it calls cambiaBotones, so that call clears it instead of calling
     * cargar again; any other caller finds it false and triggers one full reload.
     */
    private boolean bVienedeCargar = false;
    /**
     * Freeze taken on the engine session in dameValoresIniciales; null when no snapshot is
     * pending.
     */
    private FreezerMotor congelador;
    /**
     * Clone of the engine document taken together with the freeze; a restore happens only when
     * both this and congelador are set.
     */
    private Object docAuxiliar = null;
    /**
     * Assigned as a field initializer, so it is already set when the constructor body builds the
     * component manager with it.
     */
    private IMotor miMotor = Aplicacion.getMotorReglas();    
    private JAEATToolBar toolBar;
    /**
     * Feeds the manager path, the grid table name and the deletion call; for a suffix "X" the path
     * is "B_X/DATO" and the table "IMP1DX".
     */
    private String sSufijo; // sufijo correspondiente al dialogo
    /**
     * Passed both to the shared JDialogo limit and to the component manager.
     */
    private static final int MAXIMO = 10; // número máximo de items posibles
                    
    /**
     * controles de las cabeceras, como campos solo de cabecera 
     */
    private JPanelElementoTit10Dat1 panel;      
    /**
     * Created lazily by getTable during initialize; pintaTabla and the AEATtabla wrapper both need
     * it to exist first.
     */
    private JTable table;
    private JScrollPane scrollPane;
    /**
     * Holds the translated summary heading shown above the grid.
     */
    private JTextPaneRaya jTPtituResumen;    

    /**
     * Builds the layout before pintaTabla and the AEATtabla wrapper because both use the table
     * that initialize creates; errors in either are logged and construction carries on, leaving
     * mtComponentes null if the wrapper fails.
     */
    public JDlgB1Elementos(String sSufijo) {
        super() ;
        this.sSufijo = sSufijo;        
        // JDialogo.setiMaximo is called on the class, so the limit is a shared value rather than
        // one kept per panel.
        JDialogo.setiMaximo(MAXIMO);
        
        this.setSize(783, 320);
        // The manager must exist before initialize, since the toolbar built there receives it.
        mgComponentes = new AEATGestorConMotor("B"+"_"+sSufijo + "/DATO", miMotor);
        mgComponentes.setMaximo(MAXIMO);     
        initialize();
        AEATHerramientas.ponColorBkGround (this, Constantes.getColorDlgBk(),Constantes.getColorBkOscuro());
        try {
	        pintaTabla();
        }catch (Exception e) {
	        AEATLogger.getLogger().fatal(e);
        }
        
        // Document control and listeners are registered for both this panel and the nested data
        // panel, the same pair then handed to the manager as containers.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorCtrlDocument.annadirDocument(panel);
        AEATmotorListener.annadirListeners(this);
        AEATmotorListener.annadirListeners(panel);

        mgComponentes.contenedor(this);
        mgComponentes.contenedor(panel);
        
        try{  
      	  	// One grid table named from the suffix; its two headers come from
      	  	// getCabeceraTraducida.
      	  	String[] nTablas = {"IMP1D" + this.sSufijo};
      	  	mtComponentes = new AEATtabla(table,nTablas, getCabeceraTraducida());
        	mtComponentes.gestor(mgComponentes);
        }catch (Exception e) {
        	AEATLogger.getLogger().fatal(e);
        }                    
        AEATHerramientas.setmIndComponente(0);
        // Translation runs last, after all components have been created and registered.
        AEATHerramientas.traducir(this, "JDlgB1Elementos",Aplicacion.getmResource());
    }

    /**
     * Reads the two column headers, tit1 then tit3, from the resource bundle on every call, so
     * they follow the current language.
     */
    private String[] getCabeceraTraducida () {
    	
        String tit1 = Aplicacion.getmResource().getString("JDlgBElementos.tit1");        
        String tit3 = Aplicacion.getmResource().getString("JDlgBElementos.tit3");        
        String[] cabeceratabla = {tit1, tit3};        
        
        return cabeceratabla;    	
    	
    }
    
	/**
	 * Re-reads from the resource bundle the toolbar record title, the grid headers and the summary
	 * heading, so they change with the language.
	 */
	@Override
	public void traducirEspecial() {
		toolBar.titRegistro =  Aplicacion.getmResource().getString("JDlgBElementos.menu");
		mtComponentes.setMCabecera(getCabeceraTraducida());
		jTPtituResumen.setText(Aplicacion.getmResource().getString("JDlgGestor.Resumen"));
		
	}
     
    /**
     * Builds the same layout without a suffix argument, so sSufijo keeps its field default and
     * goes into the path and table name as it is; this version reads the headers inline and does
     * not call setiMaximo, ponColorBkGround or traducir.
     */
    public JDlgB1Elementos() {
        
        super();
        
        this.setSize(783, 320);
        mgComponentes = new AEATGestorConMotor("B"+"_"+sSufijo + "/DATO", miMotor);
        mgComponentes.setMaximo(MAXIMO);
        initialize();
             
        try {
	        pintaTabla();
        }catch (Exception e) {
	        AEATLogger.getLogger().fatal(e);
        }
        
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorCtrlDocument.annadirDocument(panel);
        AEATmotorListener.annadirListeners(this);
        AEATmotorListener.annadirListeners(panel);

        mgComponentes.contenedor(this);
        mgComponentes.contenedor(panel);
                        
        try{  
      	  	String[] nTablas = {"IMP1D" + this.sSufijo};
      	  	
            String tit1 = Aplicacion.getmResource().getString("JDlgBElementos.tit1");        
            String tit3 = Aplicacion.getmResource().getString("JDlgBElementos.tit3");        
            String[] cabeceratabla = {tit1, tit3};        

      	  	mtComponentes = new AEATtabla(table,nTablas, cabeceratabla);
        	mtComponentes.gestor(mgComponentes);
        }catch (Exception e) {
        	AEATLogger.getLogger().fatal(e);
        }             
    }    


    /**
     * Función que crea la barra de herramientas del panel.
     */  
    private void initResComponents() {
    	
        try {
            String titmenu =  Aplicacion.getmResource().getString("JDlgBElementos.menu"); 
            toolBar = new JAEATToolBar(titmenu, this, mgComponentes); //Icono del menú del panel
            GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.insets = new java.awt.Insets(10, 10, 10, 10);
            add(toolBar.getToolBar(), gridBagConstraints);
        }catch (Exception e) {
        	AEATLogger.getLogger().fatal(e);
        }
    }

    /**
     * Función que inicializa el formulario y sus componentes.
     */  
    private void initialize() {
    	
    	// Rows in the single grid column are toolbar 0, data panel 1, summary heading 4 and grid
    	// 5; unused row numbers take no space in GridBagLayout.
    	this.setName("DIALOGOB1ELEMENTOS@JDlgB1Elementos");
    	this.setLayout(new GridBagLayout());
    	
    	GridBagConstraints gridBagConstraintsp = new GridBagConstraints();
        gridBagConstraintsp.gridy = 1;
        gridBagConstraintsp.gridx = 0;
        
        // getPanel runs here, so the data panel is created with this dialog's suffix before the
        // grid exists.
        this.add(getPanel(), gridBagConstraintsp);

        GridBagConstraints gridBagConstraintsx = new GridBagConstraints();
        gridBagConstraintsx.insets = new java.awt.Insets(30,0,0,0);
        gridBagConstraintsx.gridy = 5;
        gridBagConstraintsx.gridx = 0;
        gridBagConstraintsx.fill = GridBagConstraints.HORIZONTAL;
        // getScrollPane also creates the table, which is why initialize must run before
        // pintaTabla.
        this.add(getScrollPane(), gridBagConstraintsx);
                        
        initResComponents();
        
        // Título del resumen
        GridBagConstraints gridBagConstraintsDat = new GridBagConstraints();
        jTPtituResumen = new JTextPaneRaya();  
        jTPtituResumen.setFormato(2, false, false);
        jTPtituResumen.setText(Aplicacion.getmResource().getString("JDlgGestor.Resumen"));
        // The heading is display-only: not editable and left out of focus traversal.
        jTPtituResumen.setEditable(false);
        jTPtituResumen.setFocusCycleRoot(false);
        jTPtituResumen.setFocusable(false);

        gridBagConstraintsDat.insets = new java.awt.Insets(0,0,0,0);
        gridBagConstraintsDat.weightx = 0.5;
        gridBagConstraintsDat.gridy = 4;
        gridBagConstraintsDat.gridx = 0;
        gridBagConstraintsDat.anchor = GridBagConstraints.WEST;
        gridBagConstraintsDat.fill = GridBagConstraints.HORIZONTAL;
        this.add(jTPtituResumen, gridBagConstraintsDat);
        
    }

    /**
     * Función que crea, si no existe, el panel de desplazamiento de la tabla.
     * @return el panel de desplazamiento
     */ 
    protected JScrollPane getScrollPane() {
        // Lazy creation means repeated calls return the same pane around the same table.
        if(scrollPane == null) {
            scrollPane = new JScrollPane();
            scrollPane.setViewportView(getTable());
        }
        return scrollPane;
    }    
    
    /**
     * Función que crea, si no existe, la tabla del cuadro de rendimientos.
     * @return la tabla
     */ 
    protected JTable getTable() {
        if(table == null) {
            table = new JTable();
            // Requests a 500 by 200 pixel visible area; larger content scrolls.
            table.setPreferredScrollableViewportSize(new Dimension(500, 200));           
        }     
        return table;
    }    
    
    /**
     * Función que pinta la tabla de rendimientos.
     *
     */  
    private void pintaTabla(){
		 try{
		     // Applies to columns whose class resolves to Object; any error, including a table not
		     // yet created, is logged and not rethrown.
		     table.setDefaultRenderer(Object.class, new RenderTabla()); // Pinta la tabla de rendimientos
    	 }catch(Exception e){
			 AEATLogger.getLogger().fatal(e);
      }
    }     
    
    /**
     * Función que inicializa y devuelve los componentes en formato dato del cuadro de rendimientos.     
     * 
     * @return el panel de datos
     */ 
    protected JPanel getPanel() {
        // Only on first use is the suffix stored on the panel class through its static setter,
        // just before the panel is constructed; later calls return the existing panel.
        if (panel == null) {
            JPanelElementoTit10Dat1.setSSufijo(sSufijo);
            panel = new JPanelElementoTit10Dat1();
            panel.setVisible(true);                     
        }
        return panel;
    }     
    
    /**
     * Función que carga todos los componentes del formulario (titulo y datos).     
     * 
     */  
    public boolean cargar() throws Exception {
    	
        // Reloads in order the data panel, the grid and the manager; the manager's result is what
        // cargar returns.
        panel.cargar();
        mtComponentes.cargar();
        boolean bCargado = mgComponentes.cargar();

        // A position of -1 means no current record, so the grid selection is left alone.
        int posicion = mgComponentes.posicion();
        if (posicion != -1)
            mtComponentes.irA(posicion);
        
        // Setting the flag before cambiaBotones makes that call clear it and return without coming
        // back here.
        bVienedeCargar = true;
        cambiaBotones();
        panel.setVisible(true);        
        
        // The toolbar counter is refreshed only after the reload so it shows the new count.
        toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
        
        return bCargado;
        
    }
    
    /**
     * Reloads through cambiaBotones before the snapshot, so the snapshot holds the freshly loaded
     * state.
     */
    @Override
    public void setInitialFocus() throws ExceptionMotor, Exception {
        cambiaBotones();
        dameValoresIniciales();
        panel.setInitialFocus();
    }
    
    public String raiz() {
        return mgComponentes.raiz();
    }    
        
    /**
     * The manager returns the new row, or -1 when it cannot move back; on -1 nothing is refreshed
     * and false is returned.
     */
    public boolean retroceder() throws ExceptionMotor, Exception {
        int r = mgComponentes.retroceder();
        if (r!= -1) {
        		mtComponentes.irA(r);
	        	cambiaBotones();
	        	return true;
        }else return false;
    }

    /**
     * Same pattern moving forward: -1 leaves grid and buttons untouched.
     */
    public boolean avanzar() throws ExceptionMotor, Exception {
        int r = mgComponentes.avanzar();
        if (r!= -1) {
        		mtComponentes.irA(r);
	        	cambiaBotones();
	        	return true;
        }else return false;
    }
    
    /**
     * Shows confirmation message "100R163"; only a return of 0 calls borrarRendimientos for this
     * suffix. The grid is reloaded here only when the position is above 0, but cambiaBotones then
     * calls cargar while the flag is clear, which reloads it as well.
     */
    public boolean borrar() throws ExceptionMotor, Exception {
        boolean bBorrado = false;
        JMensajesProperties msg = new JMensajesProperties("100R163");
        int ret =msg.muestraMensaje();
        if (ret==0) {
            new CalculosB(miMotor).borrarRendimientos(sSufijo);
            bBorrado = true;
            int aux = mgComponentes.posicion();            
            if (aux>0) {
                mtComponentes.cargar();
                mtComponentes.irA(aux);
            }
            cambiaBotones(); 
            panel.setInitialFocus();
        }
        return bBorrado;
    }

    /**
     * The border toggle leaves shared button 1 unpainted. A record is added only when
     * mgComponentes.hay(1) is true, and the grid then moves to the manager's new position; buttons
     * and focus are refreshed in either case.
     */
    public void nueva() throws ExceptionMotor, Exception {
    	
    	JDialogo.getjBBoton1().setBorderPainted(true);                                       					
    	JDialogo.getjBBoton1().setBorderPainted(false);        	
    	
        if (mgComponentes.hay(1)){
        	mgComponentes.nueva();
            int aux = mgComponentes.posicion();
            mtComponentes.cargar();
            mtComponentes.irA(aux);
        }
        cambiaBotones();            
        panel.setInitialFocus(); // Pone el foco
    }
    
    /**
     * Returns the manager's record count; the posicion() result is discarded. Called with the flag
     * clear, it runs cargar, whose nested call here clears the flag again, so one call gives one
     * reload.
     */
    public int cambiaBotones() throws ExceptionMotor, Exception {    	
    	
    	JDialogo.getjBBoton1().setBorderPainted(true);                                       					
    	JDialogo.getjBBoton1().setBorderPainted(false);
    	
        mgComponentes.posicion();
        int r = mgComponentes.cuantas();
        if (!bVienedeCargar)
            cargar();
        else
            bVienedeCargar = false;
        return r;
    }
    
    /**
     * Moves only the manager; the grid and data panel are not refreshed here.
     */
    public boolean irA(int fila) throws ExceptionMotor{
        return mgComponentes.irA(fila);
    }
    
    /**
     * Reloads even when the manager returns -1, and reports success as r differing from -1.
     */
    public boolean primera() throws ExceptionMotor, Exception {
        int r = mgComponentes.primera();                
        cargar();               
        return r == -1 ? false : true;        
    }

    /**
     * Same as primera but moving to the last record.
     */
    public boolean ultima() throws ExceptionMotor, Exception {
        int r = mgComponentes.ultima();  
        cargar();         
        return r == -1 ? false : true;
    }       
       
    /**
     * Toma fotografia del estado del documento en este momento y lo guarda en
     * congelador
     */
    public void dameValoresIniciales() throws ExceptionMotor{
    
        // Any earlier snapshot is replaced: the document is cloned first, then a freeze is started
        // on the current engine session.
        congelador=null;
        docAuxiliar=null;
        docAuxiliar=miMotor.clona();
        congelador=new FreezerMotor(miMotor.getSesion());
        congelador.freeze();        
    }
    
    /**
     * Restaura motor con los valores iniciales guardados en docAuxiliar o en
     * congelador si es necesario
     */
    public void restaurarValoresIniciales() throws ExceptionMotor{        
        
        // Restores only when both parts of the snapshot exist, then clears them, so a second call
        // does nothing.
        if ((docAuxiliar != null&& congelador !=null)) {
            miMotor.restauraDocumento(docAuxiliar);
            docAuxiliar = null;
            
            // The document is restored from the clone before the freeze is released.
            congelador.unfreeze();
            congelador = null;
        }
        
    }
    
    public void liberaRecursos() throws ExceptionMotor {
        // Descongela el necesario
        if (congelador != null) {
            // Cancels the freeze only if it is still active; the clone is then dropped without a
            // restore, so edits made since the snapshot stay.
            if (congelador.isFreezed()) {
                congelador.cancelfreeze();
            }
            congelador = null;
        }
    
        if (docAuxiliar != null) {
            
            docAuxiliar = null;
        }
    }

    public boolean getError() {
      return mgComponentes.getError();
    }

    public boolean tieneContenido() {
        return mgComponentes.tieneContenido();
    }
    
    /**
     * Both do nothing here: parameters are ignored and no return value is given.
     */
    public void setParametro(String sTipo, Object oValor) {}    
    public String devolucion() {return null;} 
}
