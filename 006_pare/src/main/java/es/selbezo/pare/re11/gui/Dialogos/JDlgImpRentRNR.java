/*
 * Builds a two-tab panel for browsing and editing a list of records held by the rules engine under
 * the root "ARRENDAMIENTO". The first tab holds a toolbar above a JPanelElementoRNR editor, and
 * the second holds a table of the records. Both panels share one AEATgestorComponentes, which
 * tracks the current position and the record count, and one AEATtabla, which ties engine field
 * codes to table columns. Navigation, creation and deletion ask that manager first, then move the
 * table selection to the position it returns and refresh the toolbar counter. Deleting also resets
 * field V02GEA when no records remain and reruns the calculation.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.re11.motor.IMotor;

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
import es.selbezo.pare.componentes.JTableTrans;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosC;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Clase para la gestión visual de un Registro de la Renta 11.
 */
public final class JDlgImpRentRNR extends JPanel implements AEATcontgestor, Lanzable, iPanelGestor{

	private static final long serialVersionUID = 1L;

	/** gestor de componentes. */
    private AEATgestorComponentes        mgComponentes;

    /** Tabla con el listado de registros. */
    private AEATtabla                    mTComponentes;

    /**
     * Record limit; the constructor passes the same value to the manager and to JDialogo's static
     * setting.
     */
    private static final int MAXIMO=3;
    /** Barra principal. */
    private JAEATToolBar toolBar;
    
    /**
     * Editor for the current record, created lazily by getPanel inside initComponents and handed
     * to the manager together with this panel.
     */
    private JPanelElementoRNR panel;

    /**
     * Created by getTable, which getScrollPane calls, so it exists only once initComponents has
     * built the second tab.
     */
    private JTable table;
    private JScrollPane scrollPane;
    private JPanel contenedorscrollpane;
    private JPanel contenedorDatos;
    private JTabbedPane tabbedPane;

    /**
     * The order of steps matters. The manager is built first because initRestoComponentes passes
     * it to the toolbar. initComponents must run before pintaTabla and before the AEATtabla setup,
     * because both use table and panel, which are created only there.
     */
    public JDlgImpRentRNR() {
        mgComponentes                        = new AEATGestorConMotor("ARRENDAMIENTO",Aplicacion.getMotorReglas());
        mgComponentes.setMaximo(MAXIMO);
        JDialogo.setiMaximo(MAXIMO);

        initComponents();
        JDialogo.setsSufijo( "" );
        try {
            pintaTabla();
        } catch (Exception e) {
        
            AEATLogger.getLogger().fatal(e);
        }
        // Fixed initial size in pixels, applied after the tabbed pane has been added.
        setSize( 883 , 486 );
        // Registers both this panel and the editor with the document and listener helpers, so
        // fields in either container are covered.
        AEATmotorCtrlDocument.annadirDocument( this );
        AEATmotorCtrlDocument.annadirDocument( panel );
        AEATmotorListener.annadirListeners( this );
        AEATmotorListener.annadirListeners( panel );


        // The manager receives both containers, the outer panel and the editor.
        mgComponentes.contenedor( this );
        mgComponentes.contenedor( panel );
        try {
            // Engine field codes that become the table's columns.
            String[] columnas = {
                "V02TIP","VPORCF","V02II","V02IN","V02GEB","V02OG","V02RN","V02RDV","V02RIR","V02RET","V02RMF"
            };

            // If the AEATtabla setup throws, the error is only logged and mTComponentes stays
            // null.
            mTComponentes = new AEATtabla( table , columnas );
            mTComponentes.setMCabecera( getCabeceraTraducida() );
            mTComponentes.gestor( mgComponentes );
        } catch (Exception e) {
              
            AEATLogger.getLogger().fatal(e);
        }
    }
    /**
     * Reapplies language-dependent texts after a language change: the toolbar title and the table
     * headers, both looked up again in the current resource bundle.
     */
    public void traducirEspecial(){
        toolBar.titRegistro = Aplicacion.getmResource().getString("toolbar.arrendamiento");
        mTComponentes.setMCabecera(this.getCabeceraTraducida());
        mTComponentes.setMCabecera(this.getCabeceraTraducida());
    }
    /**
     * Reads the header labels from resource keys JDlgImpRentRNR.fila0 onwards on every call, so
     * the labels follow the bundle that is current at that moment.
     */
    private String[] getCabeceraTraducida() {


		return new String[] {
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
	}
    /**
     * Places the navigation toolbar in row 0 of the data tab, with a 15-pixel top margin, above
     * the editor that initComponents puts in row 1. It requires mgComponentes to be set already.
     */
    private void initRestoComponentes(){
    	try {
                
    		toolBar = new JAEATToolBar(Aplicacion.getmResource().getString("toolbar.arrendamiento"),this, mgComponentes);
            GridBagConstraints constraints = new GridBagConstraints();
            constraints.gridx      = 0;
            constraints.gridy      = 0;
            constraints.insets     = new Insets(15, 0, 0, 0);
            contenedorDatos.add(toolBar.getToolBar(), constraints);
        }  catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
    }


    public void initComponents(){
        final String titulo         = Aplicacion.getmResource().getString("JDlgImpRentRNR.tit");

        setName( titulo + "@JDlgImpRentRNR" );
        this.setLayout( new GridBagLayout() );
        this.setBackground( Constantes.getColorDlgBk() );

        contenedorDatos = new JPanel();
        contenedorDatos.setLayout( new GridBagLayout() );
        contenedorDatos.setBackground( Constantes.getColorDlgBk() );
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridy = 1;
        constraints.gridx = 0;
        contenedorDatos.add( getPanel() , constraints );


        // Must follow the creation of contenedorDatos, because the toolbar is added to it.
        initRestoComponentes();
        tabbedPane = new JTabbedPane();
        tabbedPane.addTab( Aplicacion.getmResource().getString("JDlgImpRentRNR.tab1") , contenedorDatos );
        tabbedPane.addTab( Aplicacion.getmResource().getString("JDlgImpRentRNR.tab2") , getContenedorScrollPane() );
        tabbedPane.setBackground( Constantes.getColorBkOscuro() );

        // Icons are set by tab index: 0 is the edit tab and 1 is the table tab, with images loaded
        // from Aplicacion.DIRECTORIO_IMAGES.
        tabbedPane.setIconAt(0, new javax.swing.ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"edit.png")));
        tabbedPane.setIconAt(1, new javax.swing.ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"table_view.png")));

        add( tabbedPane );
    }

    /**
     * Selects a tab by index, 0 for data and 1 for the table. The argument is auto-unboxed, so a
     * null value throws NullPointerException.
     */
    public void selecTab(Integer iTab){
        tabbedPane.setSelectedIndex(iTab);
    }

    /**
     * Builds a new wrapper on each call. The scroll pane fills it, keeps 15-pixel margins on every
     * side and takes all spare space in both directions.
     */
    protected JPanel getContenedorScrollPane(){
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridy      = 0;
        constraints.gridx      = 0;
        constraints.insets = new Insets(15,15,15,15);
        constraints.fill = GridBagConstraints.BOTH;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;


        contenedorscrollpane = new JPanel();
        contenedorscrollpane.setLayout( new GridBagLayout() );
        contenedorscrollpane.setBackground( Constantes.getColorDlgBk() );
        contenedorscrollpane.add( getScrollPane(), constraints );
        return contenedorscrollpane;
    }

    /**
     * Lazily wraps the table in a scroll pane whose initial preferred size is the table's own.
     * Later calls return the same instance.
     */
    protected JScrollPane getScrollPane() {
        if (scrollPane == null) {
            scrollPane= new JScrollPane();
            scrollPane.setViewportView(getTable());
            scrollPane.setPreferredSize(table.getPreferredSize());
        }
        return scrollPane;
    }

    /**
     * Lazily creates a JTableTrans with automatic column resizing off, so wide content scrolls
     * horizontally. It allows a single selected row and fixed column order.
     */
    protected JTable getTable(){
        if( table == null ){
            table = new JTableTrans();
            table.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
            table.setDragEnabled( false );
            table.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
            JTableHeader tTH = table.getTableHeader();
            tTH.setReorderingAllowed( false );
        }
        return table;
    }

    /**
     * Installs the custom renderer for every Object-typed cell. The table must already exist,
     * because this method runs after initComponents.
     */
    private void pintaTabla(){
        try {
            table.setDefaultRenderer( Object.class , new RenderTabla() );
        } catch(Exception e){
            AEATLogger.getLogger().fatal(e);
        }
    }

    protected JPanel getPanel(){
        if(panel == null){
            panel = new JPanelElementoRNR(); 
        }
        return panel;
    }

    /**
     * Renders each cell as a new opaque, right-aligned label: highlight colours with white text
     * when selected, black on white otherwise. The value is cast to String, so a non-String value
     * throws ClassCastException.
     */
    private class RenderTabla extends JLabel implements TableCellRenderer {

		private static final long serialVersionUID = 1L;

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            JLabel label = new JLabel();
            if (isSelected) {
                label.setBackground(SystemColor.textHighlight);
                label.setForeground(SystemColor.white);
            } else {
                label.setBackground(SystemColor.white);
                label.setForeground(SystemColor.black);
            }
            label.setOpaque(true);
            label.setHorizontalAlignment(SwingConstants.RIGHT);
            label.setText((String)value);
            return label;
        }

        public RenderTabla() {
        }
    }


    /**
     * Reloads the table and then the manager. The table moves to the manager's position unless
     * that position is -1, and the record counter is updated. The manager's load result is
     * returned.
     */
    public boolean cargar() throws Exception {
        mTComponentes.cargar();
        boolean r = mgComponentes.cargar();
        int iPos = mgComponentes.posicion();
        if(iPos!=-1)
            mTComponentes.irA(iPos);
        cambiaBotones();

        // cambiamos el texto del contador de registros.
        toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
        return r ;
    }

    /**
     * The counter is refreshed both before and after the editor takes focus.
     */
    public void setInitialFocus() throws Exception{
        cambiaBotones();
        panel.setInitialFocus();
        cambiaBotones();
    }


    public String raiz() {
        return mgComponentes.raiz();
    }

    /**
     * Steps back one record. A result of -1 leaves the table and the counter untouched and returns
     * false.
     */
    public boolean retroceder() throws ExceptionMotor, Exception {
        int iPos = mgComponentes.retroceder();
        if(iPos != -1){
            mTComponentes.irA(iPos);
            cambiaBotones();
            return true;
        }
        return false;
    }

    /**
     * Steps forward one record, with the same handling of -1 as retroceder.
     */
    public boolean avanzar() throws ExceptionMotor, Exception {
        int iPos = mgComponentes.avanzar();
        if(iPos != -1){
            mTComponentes.irA(iPos);
            cambiaBotones();
            return true;
        }
        return false;
    }

    /**
     * Only answer 0 to confirmation message 100R163 continues. The method then selects the current
     * declaration in the engine, deletes the current record, reloads the table at the new
     * position, reloads everything and finally recomputes through CalculosC.
     */
    public boolean borrar() throws ExceptionMotor, Exception {
        FuncionesRenta fr=(FuncionesRenta)Aplicacion.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();
        boolean bborrado=false;
        JMensajesProperties lMensaje = new JMensajesProperties("100R163");

        if(lMensaje.muestraMensaje()==0){




        	// Seleccionamos la declaracion

        	Declarantes declaracion=null;
        	// If looking up the declaration throws, the error is logged and null is passed to
        	// irDeclaracion.
        	try{
        		declaracion=fr.cualDeclaracion();
        	}catch(Exception ex){

                AEATLogger.getLogger().fatal(ex);
        	}
        	IMotor motor=fr.irDeclaracion(declaracion);

            bborrado=mgComponentes.borrar();
            int iPos = mgComponentes.posicion();
            // A negative position means no record is current, so the table is neither reloaded nor
            // repositioned here.
            if(iPos>=0){
                mTComponentes.cargar();
                mTComponentes.irA(iPos);
            }
            cambiaBotones();
            // Once the last record is gone, engine field V02GEA is set to 0 and its state to
            // false.
            if(mgComponentes.cuantas()==0){
    			motor.establecerPartida("V02GEA", 0);
    			motor.establecerEstado("V02GEA", false);

            }
            panel.setInitialFocus();
            cargar();

			CalculosC calculo=new CalculosC(motor);
			calculo.calcularCIIC("false");
			
        }
        return bborrado;
    }


    /**
     * Adds a record only when hay(1) is true. In either case the table is reloaded and moved to
     * the manager's current position.
     */
    public void nueva() throws ExceptionMotor, Exception {
        if(mgComponentes.hay(1)){
            mgComponentes.nueva();
        }

        int iPos = mgComponentes.posicion();
        mTComponentes.cargar();
        mTComponentes.irA(iPos);
        cambiaBotones();
        panel.setInitialFocus();
    }


    /**
     * Updates the toolbar record counter and returns the manager's record count.
     */
    public int cambiaBotones() throws Exception {
        toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
        return mgComponentes.cuantas();
    }

    public boolean irA(int numRegistro) throws ExceptionMotor {
        return mgComponentes.irA(numRegistro);
    }

    /**
     * Reports whether the manager moved; -1 means it did not. Unlike retroceder and avanzar, this
     * method does not update the table selection.
     */
    public boolean primera() throws ExceptionMotor {
        return (mgComponentes.primera() != -1);
    }

    /**
     * Same as primera, but moves to the last record.
     */
    public boolean ultima() throws ExceptionMotor {
        return (mgComponentes.ultima() != -1);
    }

    /**
     * Required by the implemented interfaces; this panel takes no parameters and keeps no initial
     * values to save, restore or release.
     */
    public void setParametro(String parametro, Object o) {

    }

    public void dameValoresIniciales() {

    }

    public void restaurarValoresIniciales() {

    }

    public void liberaRecursos() {


    }

    public boolean getError() {

        return mgComponentes.getError();
    }

    public boolean tieneContenido() {

        return mgComponentes.tieneContenido();
    }

    /**
     * This panel returns no value to its caller.
     */
    public String devolucion() {
        return null;
    }


}
