/*
 * Builds a Swing panel for editing up to ten records stored in the rule engine document under
 * "B_<suffix>/DATO", showing a toolbar, a data panel for the current record and a grid that merges
 * two tables. The component manager keeps the current position; navigation asks it to move, points
 * the grid at the returned row and calls cambiaBotones, which reloads everything through cargar.
 * The bVienedeCargar flag lets cargar and cambiaBotones call each other only once per reload.
 * setInitialFocus snapshots the engine document as a clone plus a session freeze, later restored
 * by restaurarValoresIniciales or dropped by liberaRecursos.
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
 * Dialogo de Rendimientos de actividad
 */

public final class JDlgB2Elementos extends JPanel implements AEATcontgestor, Lanzable, iPanelGestor {
    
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
     * True only between cargar setting it and the cambiaBotones call that clears it, which stops
     * the mutual calls after one round.
     */
    private boolean bVienedeCargar = false;
    /**
     * Session freeze started by dameValoresIniciales; null when no snapshot is held.
     */
    private FreezerMotor congelador;
    /**
     * Engine document clone paired with congelador; both must be present for a restore.
     */
    private Object docAuxiliar = null;
    /**
     * Set by the field initializer, before the constructor body creates the manager that uses it.
     */
    private IMotor miMotor = Aplicacion.getMotorReglas();    
    private JAEATToolBar toolBar;
    /**
     * Defaults to "", so the no-argument constructor yields the path "B_/DATO" and the tables
     * "IMP1D" and "IMP2D".
     */
    private String sSufijo = ""; // sufijo correspondiente al dialogo
    /**
     * Used for both the shared JDialogo limit and the manager limit.
     */
    private static final int MAXIMO = 10; // número máximo de items posibles
                    
    /**
     * controles de las cabeceras, como campos solo de cabecera 
     */
    private JPanelElementoTit10Dat2 panel;      
    /**
     * Created by getTable inside initialize; must exist before pintaTabla and the AEATtabla
     * wrapper run.
     */
    private JTable table;
    private JScrollPane scrollPane;

    /**
     * initialize creates the table, so it runs before pintaTabla and the grid wrapper; failures
     * there are logged and building continues, with mtComponentes left null if the wrapper fails.
     */
    public JDlgB2Elementos(String sSufijo) {
        super() ;
        this.sSufijo = sSufijo;        
        // The limit is set through a static call on JDialogo, so it is shared, not stored on this
        // panel.
        JDialogo.setiMaximo(MAXIMO);
        
        // The manager is created before initialize because the toolbar built there takes it.
        mgComponentes = new AEATGestorConMotor("B" + "_" + this.sSufijo + "/DATO", miMotor);
        mgComponentes.setMaximo(MAXIMO);     
        initialize();
        try {
            pintaTabla();
        }catch (Exception e){
            AEATLogger.getLogger().fatal(e);
        } 
        AEATHerramientas.ponColorBkGround (this, Constantes.getColorDlgBk(),Constantes.getColorBkOscuro());
        // The size is set after painting and colouring, giving this dialog 420 pixels of height.
        this.setSize(783,420);
        // This panel and the nested data panel are both registered, then both passed to the
        // manager as containers.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorCtrlDocument.annadirDocument(panel);
        AEATmotorListener.annadirListeners(this);
        AEATmotorListener.annadirListeners(panel);
        
        mgComponentes.contenedor(this);
        mgComponentes.contenedor(panel);
        
        try{  
        	// The grid draws on two tables for the same suffix, shown under three headers.
        	String[] nTablas = {"IMP1D" + this.sSufijo, "IMP2D" + this.sSufijo};
        	String[] cabecera = getCabeceraTraducida();      	            
        	mtComponentes = new AEATtabla(table,nTablas, cabecera);
        	mtComponentes.gestor(mgComponentes);
        }catch (Exception e) {
        	AEATLogger.getLogger().fatal(e);
        }                    
        
        AEATHerramientas.setmIndComponente(0);
        // Translation runs after every component has been created and registered.
        AEATHerramientas.traducir(this, "JDlgB2Elementos",Aplicacion.getmResource());
    }
    
    /**
     * Reads the three column headers, tit1, tit3 and tit4, from the resource bundle on each call
     * so they follow the current language.
     */
    private String[] getCabeceraTraducida () {
    	
        String tit1 = Aplicacion.getmResource().getString("JDlgBElementos.tit1");        
        String tit3 = Aplicacion.getmResource().getString("JDlgBElementos.tit3");        
        String tit4 = Aplicacion.getmResource().getString("JDlgBElementos.tit4");        
        String[] cabeceratabla = {tit1, tit3, tit4};        
        
        return cabeceratabla;    	
    	
    }    
    
	@Override
	public void traducirEspecial() {
		// Re-reads the toolbar record title and grid headers from the resource bundle.
		toolBar.titRegistro =  Aplicacion.getmResource().getString("JDlgBElementos.menu");
		mtComponentes.setMCabecera(getCabeceraTraducida());		
	}
     
    /**
     * Same steps as the suffix constructor but with sSufijo left at "", and the headers read
     * inline rather than through getCabeceraTraducida.
     */
    public JDlgB2Elementos() {
        super();
        JDialogo.setiMaximo(MAXIMO);
        
        mgComponentes = new AEATGestorConMotor("B"+"_"+sSufijo + "/DATO", miMotor);
        mgComponentes.setMaximo(MAXIMO);    
        initialize();

        try {
            pintaTabla();
        }catch (Exception e){
            AEATLogger.getLogger().fatal(e);
        } 
        
        AEATHerramientas.ponColorBkGround(this, Constantes.getColorDlgBk(),Constantes.getColorBkOscuro());
        this.setSize(783,420);
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorCtrlDocument.annadirDocument(panel);
        AEATmotorListener.annadirListeners(this);
        AEATmotorListener.annadirListeners(panel);
        
        mgComponentes.contenedor(this);
        mgComponentes.contenedor(panel);
                        
        try{  
            String[] nTablas = {"IMP1D" + this.sSufijo, "IMP2D" + this.sSufijo};
    	  	
            String tit1 = Aplicacion.getmResource().getString("JDlgBElementos.tit1");        
            String tit3 = Aplicacion.getmResource().getString("JDlgBElementos.tit3");        
            String tit4 = Aplicacion.getmResource().getString("JDlgBElementos.tit4");        
            String[] cabeceratabla = {
            		tit1, 
            		tit3, 
            		tit4
            };

    	  	mtComponentes= new AEATtabla(table,nTablas, cabeceratabla);
        	mtComponentes.gestor(mgComponentes);
        }catch (Exception e) {
        	AEATLogger.getLogger().fatal(e);
        }
        
        AEATHerramientas.setmIndComponente(0);
        AEATHerramientas.traducir(this, "JDlgB2Elementos",Aplicacion.getmResource());
    }    

    /**
     * Función que crea la barra de herramientas del panel.
     */  
    private void initResComponents() {

        // Placed in grid row 0 with 10-pixel insets; the toolbar takes this panel and the manager,
        // so it must come after mgComponentes is assigned, and a failure leaves toolBar null with
        // the error logged.
        try {
            String titmenu =  Aplicacion.getmResource().getString("JDlgBElementos.menu");
            toolBar=new JAEATToolBar(titmenu, this, mgComponentes); //Icono del menú del panel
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
    	
    	// The grid column holds toolbar row 0, data panel row 1 and grid row 4; the skipped rows
    	// take no space.
    	this.setName("DIALOGOB2ELEMENTOS@JDlgB2Elementos");
    	this.setLayout(new GridBagLayout());
    	
    	GridBagConstraints gridBagConstraintsp = new GridBagConstraints();
        gridBagConstraintsp.gridy = 1;
        gridBagConstraintsp.gridx = 0;
        
        // getPanel creates the data panel here with this dialog's suffix.
        this.add(getPanel(), gridBagConstraintsp);

        GridBagConstraints gridBagConstraintsx = new GridBagConstraints();
        gridBagConstraintsx.insets = new java.awt.Insets(30,0,0,0);
        gridBagConstraintsx.gridy = 4;
        gridBagConstraintsx.gridx = 0;
        gridBagConstraintsx.fill = GridBagConstraints.HORIZONTAL;
        // getScrollPane builds the table as a side effect, which pintaTabla depends on.
        this.add(getScrollPane(), gridBagConstraintsx);
                        
        initResComponents();
    }

    /**
     * Función que crea, si no existe, el panel de desplazamiento de la tabla.
     * @return el panel de desplazamiento
     */ 
    protected JScrollPane getScrollPane() {
        // Returns the same pane on every call once created.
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
            // The visible area is requested at 500 by 200 pixels; larger content scrolls.
            table.setPreferredScrollableViewportSize(new Dimension(500, 200));            
        }        
        return table;
    }
    
    /**
     * Función que pinta la tabla de rendimientos.
     */  
    private void pintaTabla(){
		 try{
		     // Covers columns whose class resolves to Object; exceptions are only logged.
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
    	
        // Only on first use, the suffix is pushed to the panel class through its static setter
        // right before construction; later calls reuse the panel.
        if (panel == null) {
            JPanelElementoTit10Dat2.setSSufijo(sSufijo);
            panel = new JPanelElementoTit10Dat2();
            panel.setVisible(true);            
        }
        return panel;
    }     
    
    /**
     * Función que carga todos los componentes del formulario (titulo y datos).     
     * 
     */  
    public boolean cargar() throws Exception {
    	
        // Data panel, grid and manager are reloaded in that order; only the manager's result is
        // returned.
        panel.cargar();
        mtComponentes.cargar();
        boolean bCargado = mgComponentes.cargar();

        // With -1 there is no current record, so the grid is not moved.
        int posicion = mgComponentes.posicion();
        if (posicion != -1)
            mtComponentes.irA(posicion);
        
        // cambiaBotones sees this flag, clears it and skips calling cargar again.
        bVienedeCargar = true;
        cambiaBotones();
        panel.setVisible(true);
        
        // The counter text is updated after the reload so it reflects the new count.
        toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
        
        return bCargado;
    }
    
    @Override
    public void setInitialFocus() throws ExceptionMotor, Exception {
        // The reload happens first so the snapshot taken next captures the loaded state.
        cambiaBotones();
        dameValoresIniciales();  
        panel.setInitialFocus();        
    }
    
    public String raiz() {
        return mgComponentes.raiz();
    }    
        
    public boolean retroceder() throws ExceptionMotor, Exception {
        // -1 means no earlier record: false is returned and nothing is refreshed.
        int r = mgComponentes.retroceder();
        if (r!= -1) {
        		mtComponentes.irA(r);
	        	cambiaBotones();
	        	return true;
        }else return false;
    }

    public boolean avanzar() throws ExceptionMotor, Exception {
        // -1 means no later record: false is returned and nothing is refreshed.
        int r = mgComponentes.avanzar();
        if (r!= -1) {
        		mtComponentes.irA(r);
	        	cambiaBotones();
	        	return true;
        }else return false;
    }
    
    public boolean borrar() throws ExceptionMotor, Exception {
        boolean bBorrado = false;
        // Only a return of 0 from message "100R163" calls borrarRendimientos for this suffix. Grid
        // reload here needs a position above 0, yet cambiaBotones afterwards runs cargar with the
        // flag clear and reloads it anyway.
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

    public void nueva() throws ExceptionMotor, Exception {

    	// Painting then unpainting the border leaves shared button 1 without one.
    	JDialogo.getjBBoton1().setBorderPainted(true);                                       					
    	JDialogo.getjBBoton1().setBorderPainted(false);        	
    	
        // A new record is created only when mgComponentes.hay(1) holds; the grid is then reloaded
        // and moved to the new position.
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
     * Returns mgComponentes.cuantas(); the posicion() call's value is unused. With the flag clear
     * this runs cargar, and cargar's own call back here only clears the flag.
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
     * Moves the manager alone, without updating grid or data panel.
     */
    public boolean irA(int fila) throws ExceptionMotor{
        return mgComponentes.irA(fila);
    }
    
    /**
     * cargar runs whether or not the move succeeded; the result is true unless the manager
     * returned -1.
     */
    public boolean primera() throws ExceptionMotor, Exception {
        int r = mgComponentes.primera();                
        cargar();               
        return r == -1 ? false : true;        
    }

    /**
     * Same as primera, for the last record.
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
    
        // Replaces any held snapshot: clone first, then start a freeze on the engine session.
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
        
        // Needs both snapshot parts; after restoring it clears them, so repeating the call has no
        // effect.
        if ((docAuxiliar != null&& congelador !=null)) {
            miMotor.restauraDocumento(docAuxiliar);
            docAuxiliar = null;
            
            // The freeze is released only after the document has been restored from the clone.
            congelador.unfreeze();
            congelador = null;
        }
        
    }
    
    public void liberaRecursos() throws ExceptionMotor {
        // Descongela el necesario
        if (congelador != null) {
            // The freeze is cancelled only if it is still active; the clone is then dropped with
            // no restore, keeping later edits.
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
     * No parameters are accepted and devolucion always returns null.
     */
    public void setParametro(String sTipo, Object oValor) {}    
    public String devolucion() {return null;} 
}
