/*
 * Builds the Swing panel for editing the list of records that the application engine keeps under
 * the table name "INMAFECTO": an editing panel, a toolbar, explanatory text with a lookup link,
 * and a table of all records. The component manager mgComponentes holds the current position and
 * the record count, and the table wrapper mTComponentes is moved to match it after each change.
 * Each navigation method except irA first runs ValidacionesD.validaD, then moves the manager, then
 * syncs the table. cargar and cambiaBotones call each other, and the bVienedeCargar flag stops
 * that from looping. Mouse and key releases on the table go through validaCambioRegistro, which
 * moves the table back to the manager's position when validation fails.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.AEATtabla;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JHyperlink;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelGestor;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.RenderTabla;
import es.selbezo.pare.re14.gui.JPanelDInmAfectos;
import es.selbezo.pare.re14.motor.motorComun.CalculosD;
import es.selbezo.pare.re14.motor.motorComun.ValidacionesD;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URISyntaxException;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextPane;

public final class JDlgInmAfecto extends JPanelGestor implements
        AEATcontgestor, Lanzable, iPanelGestor{
	static final long serialVersionUID=0L;
	private AEATgestorComponentes mgComponentes;
    private AEATtabla mTComponentes;
	/**
	 * Set by cargar just before it calls cambiaBotones, so that call clears it instead of calling
	 * cargar again. Because cambiaBotones clears it at once, it is false after every cargar
	 * returns, so any later cambiaBotones call does a full reload.
	 */
	private boolean bVienedeCargar = false;
	private JAEATToolBar toolBar;
	/**
	 * The record limit comes from JPanelDInmAfectos, so both panels use the same value; the
	 * constructor passes it to the manager.
	 */
	private static final int MAXIMO=JPanelDInmAfectos.getMAXIMO();
	private JPanelElementoInmAfecto panel;


    public JDlgInmAfecto() {
    	// The manager must exist before initialize runs, because initResComponents hands
    	// mgComponentes to the toolbar.
    	mgComponentes=new AEATGestorConMotor("INMAFECTO");
    	setNombreTabla("INMAFECTO");
    	mgComponentes.setMaximo(MAXIMO, true);
        initialize();
        try {

        	// table is already set here, because initialize calls getScrollPane, which creates it
        	// through getTable.
        	pintaTabla();
	        table.addMouseListener(
	    	    new MouseAdapter() {
	    	    	public void mouseReleased(MouseEvent me) {
	    				validaCambioRegistro();
	    	        }
	    	    }
	    	);
       		table.addKeyListener(
        		new KeyAdapter() {
        			@Override
        			public void keyReleased(KeyEvent ke) {
        				validaCambioRegistro();
        	        }
        	    }
        	);
        }
        catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        this.setSize(783, 420);
        try {
        	// These are the five engine field codes bound to the table columns; borrar clears the
        	// same five codes before deleting a record.
        	String[] cc={
        			"PCDDLG",
        			"USUFDDLG",
        			"NATDDLG",
        			"CLDDLG",
        			"RCDDLG"
        	};
			// The header comes from getCabeceraTraducida, so it follows the current language;
			// traducirEspecial reapplies it after a language change.
			mTComponentes=new AEATtabla(table, cc, getCabeceraTraducida());
			mTComponentes.gestor(mgComponentes);
		} catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
		}
		
		// These registrations and the translation run after the table and manager are wired, so
		// they act on the finished component tree.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
	    mgComponentes.contenedor(this);
        AEATHerramientas.setmIndComponente(0);
		AEATHerramientas.traducir(this, "JDlgInmAfecto", Aplicacion.getmResource());
    }
    
    /**
     * Compares the manager's position with the selected row plus one. For example, if row 2 is
     * selected and the position is 3, nothing changed and it returns. Otherwise, when validaD
     * fails, it moves the manager and the table back to the old position, so the user cannot leave
     * an invalid record by clicking or using the keys. Exceptions are printed, not rethrown.
     */
    protected void validaCambioRegistro(){
    	try{
        	int nuevaPosicion = mgComponentes.posicion();
	        if(nuevaPosicion == table.getSelectedRow()+1) return;
	        
	        ValidacionesD vd=new ValidacionesD();
	        if(!vd.validaD()){
	        	mgComponentes.irA(nuevaPosicion);
	        	mTComponentes.irA(nuevaPosicion);
	        }
	        	
        }catch(ExceptionMotor em){
        	em.printStackTrace();
        }catch(Exception e){
        	e.printStackTrace();
        }
    }
    
    /**
     * Rereads the translated strings after a language change: the toolbar title, the table header
     * and the combo contents of the editing panel.
     */
    public void traducirEspecial() throws ExceptionMotor{
    	toolBar.titRegistro=Aplicacion.getmResource().getString("toolbar.inmueble");
    	mTComponentes.setMCabecera(this.getCabeceraTraducida());
    	panel.rellenarCombosIdiomas();
    }

    /**
     * Builds six header strings from the JDlgInmAtRentas resource keys in the order col1, col8,
     * col7, col4, col5, col6.
     */
    private String[] getCabeceraTraducida(){
    	String[] cabecera={Aplicacion.getmResource().getString("JDlgInmAtRentas.col1"),
    			Aplicacion.getmResource().getString("JDlgInmAtRentas.col8"),
    			Aplicacion.getmResource().getString("JDlgInmAtRentas.col7"),
    			Aplicacion.getmResource().getString("JDlgInmAtRentas.col4"),
    			Aplicacion.getmResource().getString("JDlgInmAtRentas.col5"),
    			Aplicacion.getmResource().getString("JDlgInmAtRentas.col6")};
		return cabecera;
    }

    /**
     * Puts the toolbar in grid row 1, above the editing panel in row 2. If construction throws,
     * the error is logged and toolBar stays null.
     */
    private void initResComponents() {
        try {
        	toolBar=new JAEATToolBar(
        			Aplicacion.getmResource().getString("toolbar.inmueble"),
            		this, this.mgComponentes);
            GridBagConstraints gridBagConstraints=
            		new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 1;
            gridBagConstraints.insets=new Insets(10, 10, 10, 10);
            this.add(toolBar.getToolBar(), gridBagConstraints);   
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        } 	   
    }

    /**
     * This method initializes this.
     */
    private void initialize() {
        this.setName("Bienes inmuebles urbanos afectos a actividades económicas@"+getClass().getSimpleName());
        this.setLayout(new GridBagLayout());
        this.setBackground(Constantes.getColorDlgBk());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets.top = 15;
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridx = 0;
        // Grid rows used in this panel: 1 toolbar, 2 editing panel, 3 common text, 4 heading, 5
        // lookup-link panel, 7 the table's scroll pane.
        this.add(this.getPanel(), gridBagConstraints1);
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.insets=new Insets(30, 0, 0, 0);
        gridBagConstraints2.gridy = 7;
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
        this.add(getScrollPane(), gridBagConstraints2);
        initResComponents();
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		// A one-part text pane cleared to empty text; it cannot take focus, so tabbing skips it.
		jTPtextpaneComun = new AEATJTextPane("jTPtextpaneComun",
				1);
		jTPtextpaneComun.setText(0, "");
		jTPtextpaneComun.setBackground(Constantes.getColorDlgBk());
		jTPtextpaneComun.setFocusCycleRoot(false);
        jTPtextpaneComun.setFocusable(false);
		jTPtextpaneComun.setFormato(0, 3,
				false,false);
        gridBagConstraints3.insets=new Insets(0, 20, 0, 0);
        gridBagConstraints3.gridy = 3;
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
		gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
        this.add(jTPtextpaneComun, gridBagConstraints3);
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		jTPtextpane0 =new JTextPane();
		jTPtextpane0.setText("Relación de bienes inmuebles urbanos afectos a actividades económicas u objeto de arrendamiento de negocios:");
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setBackground(Constantes.getColorDlgBk());
		gridBagConstraints4.insets=new Insets(0, 20, 0, 0);
		gridBagConstraints4.gridy = 4;
		gridBagConstraints4.gridx = 0;
		gridBagConstraints4.anchor = GridBagConstraints.WEST;
		gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
		this.add(jTPtextpane0, gridBagConstraints4);
		// A JPanel uses FlowLayout by default, so its three children appear in the order they are
		// added (note text, link button, phone text), and the GridBagConstraints passed to add do
		// not place them.
		JPanel jPanel = new JPanel();
		jPanel.setName("panelCatastro");
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0,false,
                false); 
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText(" (*) Puede consultar su referencia catastral en: ");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints5.anchor = GridBagConstraints.WEST;
		gridBagConstraints5.gridx = 0;
		gridBagConstraints5.gridy = 0;
		gridBagConstraints5.ipadx = 0;
		gridBagConstraints5.ipady = 0;
		gridBagConstraints5.weightx = 0.0;
		gridBagConstraints5.weighty = 0.0;
		gridBagConstraints5.insets.bottom = 0;
		gridBagConstraints5.insets.left = 10;
		gridBagConstraints5.insets.right = 0;
		gridBagConstraints5.insets.top = 00;
		jPanel.add(jTPtextpane1, gridBagConstraints5);
		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		gridBagConstraints6.anchor = GridBagConstraints.WEST;
		gridBagConstraints6.fill = GridBagConstraints.NONE;
		gridBagConstraints6.gridx = 0;
		gridBagConstraints6.gridy = 1;
		gridBagConstraints6.ipadx = 0;
		gridBagConstraints6.ipady = 0;
		gridBagConstraints6.weightx = 0.0;
		gridBagConstraints6.weighty = 0.0;
		gridBagConstraints6.insets.bottom = 0;
		gridBagConstraints6.insets.left = 0;
		gridBagConstraints6.insets.right = 0;
		gridBagConstraints6.insets.top = 0;
		jPanel.add(getJButtonCatastro(), gridBagConstraints6);
        GridBagConstraints gridBagConstraints7=new GridBagConstraints();
		jTPtextpane2 =new JTextPaneRaya();
		jTPtextpane2.setFormato(0,false,
                                        false);
		jTPtextpane2.setName("textpane27");
		jTPtextpane2.setText("Teléfono 902-373635");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints7.anchor = GridBagConstraints.WEST;
		gridBagConstraints7.fill = GridBagConstraints.NONE;
		gridBagConstraints7.gridx = 2;
		gridBagConstraints7.gridy = 0;
		gridBagConstraints7.insets.bottom = 0;
		gridBagConstraints7.insets.left = 10;
		gridBagConstraints7.insets.right = 0;
		gridBagConstraints7.insets.top = 00;
		jPanel.add(jTPtextpane2, gridBagConstraints7);
		GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
		gridBagConstraints8.anchor = GridBagConstraints.WEST;
		gridBagConstraints8.fill = GridBagConstraints.NONE;
		gridBagConstraints8.gridheight = 1;
		// This panel spans to the end of its row.
		gridBagConstraints8.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints8.gridx = 0;
		gridBagConstraints8.gridy = 5;
		gridBagConstraints8.ipadx = 0;
		gridBagConstraints8.ipady = 0;
		gridBagConstraints8.weightx = 0.0;
		gridBagConstraints8.weighty = 0.0;
		gridBagConstraints8.insets=new Insets(0, 20, 0, 0);
		this.add(jPanel, gridBagConstraints8);
    }

    private JScrollPane scrollPane;
    /**
     * Created lazily, and creating it also creates the table through getTable, so the table exists
     * once initialize has run.
     */
    protected JScrollPane getScrollPane() {
        if (scrollPane == null) {
            scrollPane = new JScrollPane();
            scrollPane.setViewportView(getTable());
        }
        return scrollPane;
    }

    private JTable table;
    protected JTable getTable() {
        if (table == null) {
            table = new JTable();
            // Sets the preferred visible area of the table to 550 by 200 pixels; the scroll pane
            // sizes itself from this.
            table.setPreferredScrollableViewportSize(new Dimension(550, 200));
    	}
        return table;
    }

    private void pintaTabla() {
        try{
        	// One RenderTabla instance draws every cell whose column class is Object.
        	table.setDefaultRenderer(Object.class, new RenderTabla());
        }
        catch(Exception e){
            AEATLogger.getLogger().fatal(e);
        }
    }

    private AEATJTextPane jTPtextpaneComun;
    private javax.swing.JTextPane jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JButton jButtonCatastro=null;
    protected JPanel getPanel() {
        if (panel == null) {
            panel=new JPanelElementoInmAfecto();
            panel.setVisible(true);
        }
    
        return panel;
    }
    
    /**
     * Reloads in a fixed order: the editing panel, then the table, then the manager. It then moves
     * the table to the manager's position unless that position is -1. The flag is set so the
     * cambiaBotones call below does not call cargar again. The return value is the manager's
     * cargar result.
     */
    public boolean cargar()throws Exception{
    	panel.cargar();
    	mTComponentes.cargar();
    	boolean bCargar2 = mgComponentes.cargar();
		int nPosicion=mgComponentes.posicion();
		if(nPosicion!=-1){
        	mTComponentes.irA(nPosicion);
    	}
		
		bVienedeCargar = true;
		cambiaBotones();
		
		panel.setVisible(true);
		
		// Refreshes the toolbar's record counter after the reload.
		toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
		
        return bCargar2;
    }
    
    public void setInitialFocus()throws Exception{
        cambiaBotones();
        panel.setInitialFocus();
    }
    
    public String raiz(){
        return mgComponentes.raiz();
    }
    
	/**
	 * Returns false when validation fails or when the manager returns -1, meaning it did not move.
	 * Otherwise it moves the table to the new position and reloads through cambiaBotones.
	 */
	public boolean retroceder() throws Exception{
		int pos = 0;
		boolean rc=false;
		
		ValidacionesD vd=new ValidacionesD();
        if(vd.validaD()){
	        if ((pos = mgComponentes.retroceder()) != -1) {
	            //Pinto el panel
		        mTComponentes.irA(pos);
	            cambiaBotones();
	            rc=true;
	        }else
	        	rc=false;
        }

        return rc;
	}
	
	/**
	 * Works like retroceder in the forward direction: -1 from the manager means no move and a
	 * false result.
	 */
	public boolean avanzar() throws Exception{
		int pos = 0;
		boolean rc=false;
		
		ValidacionesD vd=new ValidacionesD();
        if(vd.validaD()){
	        if ((pos = mgComponentes.avanzar())!= -1) {
		        mTComponentes.irA(pos);
	            cambiaBotones();
	            rc=true;
	        }
	        else
	        	rc=false;
        }
        
        return rc;
	}
	
	//Eliminamos el registro que está en esos momentos pintado.
	public boolean borrar() throws Exception{
		boolean b;
		JMensajesProperties mp=new JMensajesProperties("DEC001");
        if (mp.muestraMensaje()==0) {
    		Aplicacion.getMotor().establecerPartida("PCDDLG", "0");
    		Aplicacion.getMotor().establecerPartida("USUFDDLG", "0");
    		Aplicacion.getMotor().establecerPartida("NATDDLG", "");
    		Aplicacion.getMotor().establecerPartida("CLDDLG", "");
    		Aplicacion.getMotor().establecerPartida("RCDDLG", "");
    		//Borrar tambien el resto de titulares
            String idreg=Aplicacion.getMotor().obtenerPartidaString("INDICE_D");
            final CalculosD calculosd=new CalculosD();
		
            calculosd.borrarRestoTitulares(idreg);

        	
	        b = mgComponentes.borrar();
	        int p=mgComponentes.posicion();
	        if(p>0){
	        	mTComponentes.cargar();
	        	mTComponentes.irA(p);
	        }
	        cambiaBotones();
	        panel.setInitialFocus();
        }else{
        	b=false;
        }
        
        return b;
	}
	
	//Metodo que se ejecuta al apretar en el boton nueva.
	public void nueva() throws Exception{
JDialogo.getjBBoton1().setBorderPainted(true);
JDialogo.getjBBoton1().setBorderPainted(false);
        // A record is added only when hay(1) holds and validation passes. cambiaBotones and the
        // focus reset below run either way.
        if (mgComponentes.hay(1)) {
            ValidacionesD vd=new ValidacionesD();
            if(vd.validaD()){
            	//Cargar el objeto en memoria
            	mgComponentes.nueva();
    		    
            	//Controla el panel para sacar por pantalla que es un registros
            	//nuevo.
    		    int pos=mgComponentes.posicion();
            	// The table is reloaded before the move so that the new row exists when irA
            	// selects it.
            	mTComponentes.cargar();
	    		mTComponentes.irA(pos);
            }
        }
        cambiaBotones();
        panel.setInitialFocus();
	}
	
	//Recarga el dialogo si no viene de cargar y devuelve el numero de registros.
	public int cambiaBotones()  throws Exception{
JDialogo.getjBBoton1().setBorderPainted(true);
JDialogo.getjBBoton1().setBorderPainted(false);
		//Obtenemos el numero de registros que tenemos.
		int nCuantos=mgComponentes.cuantas();
		if (!bVienedeCargar){
			this.cargar();
        }else{
        	bVienedeCargar = false;
        }
		return nCuantos;
	}

	/**
	 * Moves only the manager: no validation is run and the table is not synced.
	 */
	public boolean irA(int i) throws ExceptionMotor{
		return mgComponentes.irA(i);
	}

	/**
	 * If validation fails, pos stays 0 and the method still returns true without moving. Otherwise
	 * cargar reloads everything and moves the table to the new first position.
	 */
	public boolean primera() throws Exception{
		int pos=0;
        ValidacionesD vd=new ValidacionesD();
        if(vd.validaD()){
	    	pos=mgComponentes.primera();
	    	this.cargar();
        }
        
		return (pos!=-1);
	}

	/**
	 * Same pattern as primera: a failed validation leaves pos at 0 and returns true.
	 */
	public boolean ultima() throws Exception{
    	int pos=0;
        ValidacionesD vd=new ValidacionesD();
        if(vd.validaD()){
	        pos=mgComponentes.ultima();
	        this.cargar();
        }
        
        return (pos!=-1);
	}

	/**
	 * The interface hooks below do nothing. devolucion always returns null.
	 */
	public void restaurarValoresIniciales() {
	}

	public void liberaRecursos() {
	}
	
	public String devolucion() {
		return null;
	}

	public void setParametro(String nombre, Object valor){
	}

	/**
	 * Error state and content both come straight from the manager.
	 */
	public boolean getError(){
		return mgComponentes.getError();
	}
	
	public boolean tieneContenido(){
		return mgComponentes.tieneContenido();
	}


	/**
	 * Método que construye y devuelve un botón a la sede de catastro.
	 * 
	 * @return jButtonCatastro
	 */
	private JButton getJButtonCatastro() {
		// The link button is built once and cached. If the URI is rejected, the error is logged
		// and the field stays null.
		if (jButtonCatastro == null) {
			try{
			jButtonCatastro = new JHyperlink
					("www.sedecatastro.gob.es", "https://www1.sedecatastro.gob.es/OVCFrames.aspx?TIPO=CONSULTA");
			jButtonCatastro.setName("ButtonCatastro");
			} catch (URISyntaxException ue) {
	            AEATLogger.getLogger().fatal("\n\r");
				AEATLogger.getLogger().fatal(ue);
			}
		}

		return jButtonCatastro;
	}

}//JDlgInmAfecto
