/*
 * Builds a Swing panel for browsing and editing up to ten records that the rules engine keeps
 * under the path "B_<suffix>/DATO", with a data-entry sub-panel above a summary table. The
 * constructor lays out the components and registers both this panel and the sub-panel with the
 * document controller, the listener registrar and the component manager. It then binds the table
 * to six keys built from the suffix. Navigation and editing actions move the manager, point the
 * table at its position and reload the form through cambiaBotones. dameValoresIniciales takes a
 * snapshot of the engine document, which restaurarValoresIniciales rolls back or liberaRecursos
 * discards.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pftw.mtrc.imp.utilidades.FreezerMotor;
import es.selbezo.pare.re11.motor.IMotor;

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
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.RenderTabla;
import es.selbezo.pare.re11.motor.CalculosB;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgB6Elementos extends JPanel implements AEATcontgestor,Lanzable,iPanelGestor
{
    static final long serialVersionUID = 0;	
    private AEATgestorComponentes mgComponentes = null; //gestor de los componentes
    private AEATtabla mtComponentes = null; //tabla resumen
    /**
     * cargar sets this flag and then calls cambiaBotones, which sees it, clears it and skips
     * reloading, so the two methods do not keep calling each other.
     */
    private boolean bVienedeCargar = false; //Indica si se viene desde el metodo Cargar (para no repetir la carga)

    /**
     * Set together with docAuxiliar by dameValoresIniciales and cleared together by
     * restaurarValoresIniciales or liberaRecursos.
     */
    private FreezerMotor congelador = null;
    private Object docAuxiliar = null;
    private IMotor miMotor = null; 
    
    private JAEATToolBar toolBar;
    
    private String sSufijo;
    
    /**
     * Record cap, passed both to JDialogo and to the component manager.
     */
    private static final int MAXIMO=10;

    private JPanelElementoTit10Dat6 panel;
    private AEATJTextPane jTPtextpaneComun;
    private JTextPaneRaya jTPtituResumen;
    private JTable table;
    private JScrollPane scrollPane;
    
    /**
     * Constructor con sufijo.
     */
    public JDlgB6Elementos(String sSuf) {
    	
    	super();
    	
        // Must be assigned before initialize, because getPanel hands the suffix to the sub-panel
        // and the manager path below is built from it.
        this.sSufijo = sSuf;
        
        miMotor = Aplicacion.getMotorReglas(); 
        
        // Static setter, so the maximum is stored on JDialogo rather than on this instance.
        JDialogo.setiMaximo(MAXIMO);
        
        // With suffix "1" the manager works on the path "B_1/DATO".
        mgComponentes = new AEATGestorConMotor("B_"+sSufijo+"/DATO", miMotor);

        mgComponentes.setMaximo(MAXIMO);
		
        // Creates the table that pintaTabla and the AEATtabla below depend on.
        initialize();
		
		try
		{
			pintaTabla();
		}
		catch (Exception e)
		{
            AEATLogger.getLogger().fatal(e);
		}
	
		AEATHerramientas.ponColorBkGround(this,Constantes.getColorDlgBk(),Constantes.getColorBkOscuro());
		this.setSize(783,420);
	
		/* AEATmotorCtrlDocument y AEATmotorListener */
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorCtrlDocument.annadirDocument(this.panel); 

		// Each registration is done for this panel and again for the sub-panel, whose fields sit
		// in their own container.
		AEATmotorListener.annadirListeners(this);
		AEATmotorListener.annadirListeners(this.panel);

		mgComponentes.contenedor(this);
		mgComponentes.contenedor(this.panel);
	
	
	
		try
		{
			/* Inicialización de claves */
			String [] lMisClaves = {"TIPD"+sSufijo,"IMP1D"+sSufijo,"IMP2D"+sSufijo,"IMP3D"+sSufijo,"IMP4D"+sSufijo,"IMP5D"+sSufijo};
	
			// With suffix "1" the keys are "TIPD1", "IMP1D1" through "IMP5D1"; the table wraps the
			// JTable created in initialize and is then tied to the same manager.
			mtComponentes = new AEATtabla(table,lMisClaves,getCabeceraTraducida());
			mtComponentes.gestor(mgComponentes);
		}
		catch (Exception ec)
		{
			AEATLogger.getLogger().fatal(ec);
		}		
		// Resets a static component index shared through AEATHerramientas.
		AEATHerramientas.setmIndComponente(0);
	
		AEATHerramientas.traducir(this,"JDlgB6Elementos",Aplicacion.getmResource() );
		// Applies the texts that the generic traducir call above does not set.
		traducirEspecial();
    }
    
    /**
     * Reads the seven header titles from the resource bundle; the array order is the column order.
     */
    private String [] getCabeceraTraducida(){
		String sStripTit1 = Aplicacion.getmResource().getString("JDlgBElementos.tit1");
		String sStripTit11 = Aplicacion.getmResource().getString("JDlgBElementos.tit11");
		String sStripTit3 = Aplicacion.getmResource().getString("JDlgBElementos.tit3");
		String sStripTit8 = Aplicacion.getmResource().getString("JDlgBElementos.tit8");
		String sStripTit4 = Aplicacion.getmResource().getString("JDlgBElementos.tit4");
		String sStripTit9 = Aplicacion.getmResource().getString("JDlgBElementos.tit9");
		String sStripTit10 = Aplicacion.getmResource().getString("JDlgBElementos.tit10");
		return new String [] {sStripTit1,sStripTit11,sStripTit3,sStripTit8,sStripTit4,sStripTit9, sStripTit10};
    }
	    
	/**
	 * Reapplies language-dependent texts (toolbar title, table headers, summary title, sub-panel
	 * combos), so toolBar, mtComponentes, jTPtituResumen and panel must already exist.
	 */
	public void traducirEspecial() {
		toolBar.titRegistro = Aplicacion.getmResource().getString("JDlgBElementos.menu");
		
		mtComponentes.setMCabecera(getCabeceraTraducida());
		
		this.jTPtituResumen.setText(Aplicacion.getmResource().getString("JDlgGestor.Resumen"));
        this.panel.rellenarCombosIdiomas();
	}
	
    /**
     * Repeats the suffixed constructor's setup, except that it does not call JDialogo.setiMaximo
     * or traducirEspecial and builds the header array inline.
     */
    public JDlgB6Elementos()
    {
		super();
	
		miMotor = Aplicacion.getMotorReglas(); 
	    
		mgComponentes = new AEATGestorConMotor("B_"+sSufijo+"/DATO", miMotor);
		mgComponentes.setMaximo(MAXIMO);
		
		initialize();
		
		try
		{
			pintaTabla();
		}
		catch (Exception e)
		{
            AEATLogger.getLogger().fatal(e);
		}
	
		AEATHerramientas.ponColorBkGround(this,Constantes.getColorDlgBk(),Constantes.getColorBkOscuro());
		this.setSize(783,420);
	
		/* AEATmotorCtrlDocument y AEATmotorListener */
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorCtrlDocument.annadirDocument(this.panel); 

		AEATmotorListener.annadirListeners(this);
		AEATmotorListener.annadirListeners(this.panel);

		mgComponentes.contenedor(this);
		mgComponentes.contenedor(this.panel);
	
	
	
		try
		{
			/* Inicialización de claves */
			String [] lMisClaves = {"TIPD"+sSufijo,"IMP1D"+sSufijo,"IMP2D"+sSufijo,"IMP3D"+sSufijo,"IMP4D"+sSufijo,"IMP5D"+sSufijo};
	
	        String titulo1 = Aplicacion.getmResource().getString("JDlgBElementos.tit1");
	        String titulo11 = Aplicacion.getmResource().getString("JDlgBElementos.tit11");
	        String titulo3 = Aplicacion.getmResource().getString("JDlgBElementos.tit3");
	        String titulo8 = Aplicacion.getmResource().getString("JDlgBElementos.tit8");
	        String titulo4 = Aplicacion.getmResource().getString("JDlgBElementos.tit4");
	        String titulo9 = Aplicacion.getmResource().getString("JDlgBElementos.tit9");
	        String titulo10 = Aplicacion.getmResource().getString("JDlgBElementos.tit10");
	
	        String [] cabecera = {titulo1,titulo11,titulo3,titulo8,titulo4,titulo9, titulo10};
	
	        mtComponentes = new AEATtabla(table,lMisClaves,cabecera);
	        mtComponentes.gestor(mgComponentes);
		}
		catch (Exception ec)
		{
			AEATLogger.getLogger().fatal(ec);
		}
		
		AEATHerramientas.setmIndComponente(0);	
		AEATHerramientas.traducir(this,"JDlgB6Elementos",Aplicacion.getmResource() );
    }
    
    /**
     * Places the toolbar in grid row 0 and gives it this panel as the action target, along with
     * the manager; a failure is only logged, so the rest of the panel still builds.
     */
    private void initResComponents()
    {
		try
		{
			this.toolBar = new JAEATToolBar(Aplicacion.getmResource().getString("JDlgBElementos.menu"), this , mgComponentes);		
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.insets = new Insets(10,10,10,10);
	
			add(this.toolBar.getToolBar(),gridBagConstraints);
		}
		catch (Exception e)
		{ 
            AEATLogger.getLogger().fatal(e);
		}    	
    }
    
    /**
     * Grid rows used: 1 sub-panel, 2 footnote, 5 summary title, 6 table, with the toolbar added in
     * row 0 by initResComponents.
     */
    private void initialize()
    {
		this.setName("DIALOGOB6ELEMENTOS@JDlgB6Elementos");
		this.setLayout(new GridBagLayout());
	
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
	
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.gridx = 0;
	
		// Creating the sub-panel here makes it use the sSufijo value held at this moment.
		add(getPanel(),gridBagConstraints1);	

		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
	
		gridBagConstraints3.insets = new Insets(30,0,0,0);
		gridBagConstraints3.gridy = 6;
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
	
		add(getScrollPane(),gridBagConstraints3);
		
		this.initResComponents(); 
	
		// mensajes columna//
	
		GridBagConstraints gridBagConstraintsTex1 = new GridBagConstraints();
	
		this.jTPtextpaneComun = new AEATJTextPane("jTPtextpaneComun", 1);
		this.jTPtextpaneComun.setText(0,"(*) Gastos de administración y depósito de valores negociables ");
	
		// Not focusable, so keyboard navigation skips this read-only text.
		this.jTPtextpaneComun.setFocusCycleRoot(false);
		this.jTPtextpaneComun.setFocusable(false);
	
		gridBagConstraintsTex1.insets = new Insets(0,10,10,0);
		gridBagConstraintsTex1.gridy = 2;
		gridBagConstraintsTex1.gridx = 0;
		gridBagConstraintsTex1.anchor = GridBagConstraints.WEST;
		gridBagConstraintsTex1.fill = GridBagConstraints.NONE;
	
		add(jTPtextpaneComun,gridBagConstraintsTex1);
		
		// Resumen //
	
		GridBagConstraints gridBagConstraintsResumen1 = new GridBagConstraints();
		
		this.jTPtituResumen = new JTextPaneRaya();
		this.jTPtituResumen.setFormato(2, false, false);
	    this.jTPtituResumen.setText(Aplicacion.getmResource().getString("JDlgGestor.Resumen"));
	
		this.jTPtituResumen.setEditable(false);
		this.jTPtituResumen.setFocusCycleRoot(false);
		this.jTPtituResumen.setFocusable(false);
	
		gridBagConstraintsResumen1.insets = new Insets(0,0,0,0);
		gridBagConstraintsResumen1.weightx = 0.5D;
		gridBagConstraintsResumen1.gridy = 5;
		gridBagConstraintsResumen1.gridx = 0;
		gridBagConstraintsResumen1.anchor = GridBagConstraints.WEST;
		gridBagConstraintsResumen1.fill = GridBagConstraints.HORIZONTAL;	
	
		add(this.jTPtituResumen,gridBagConstraintsResumen1);
    }
    
    /**
     * Created lazily; the first call also creates the table through getTable.
     */
    protected JScrollPane getScrollPane()
    {
		if (scrollPane == null)
		{
			scrollPane = new JScrollPane();
			scrollPane.setViewportView(getTable());
		}
		return scrollPane;
    }

    protected JTable getTable()
    {
		if (table == null)
		{
			table = new JTable();
			table.setPreferredScrollableViewportSize(new Dimension(500, 200));
		}
		return table;
    }
    
    /**
     * Sets one renderer for every Object column; it relies on initialize having already created
     * the table.
     */
    private void pintaTabla()
    {
		try
		{
			table.setDefaultRenderer(Object.class, new RenderTabla());
		}
		catch (Exception e)
		{
            AEATLogger.getLogger().fatal(e);
		}	    	
    }
    
    /**
     * The suffix is passed through a static setter before the sub-panel is constructed, and the
     * panel is built only once.
     */
    protected JPanel getPanel()
    {
        if (panel == null)
        {
        	JPanelElementoTit10Dat6.setSSufijo(sSufijo);
        	
            panel = new JPanelElementoTit10Dat6();
            panel.setVisible(true);
		}
		return panel;
    } 
    
    /**
     * Reloads the sub-panel, the table and the manager in that order, then moves the table to the
     * manager's position unless that is -1. It sets bVienedeCargar so the cambiaBotones call does
     * not reload again, and refreshes the record counter.
     */
    public boolean cargar() throws Exception
    {
    	panel.cargar();
		mtComponentes.cargar();
		boolean bResult =  mgComponentes.cargar();
		
		int iPos = mgComponentes.posicion();
	    if(iPos!=-1)
		   mtComponentes.irA(iPos);
	    
	    bVienedeCargar = true;
	    
	    cambiaBotones();
	    panel.setVisible(true);
	    toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
	    
	    return bResult;
    }
	
	/**
	 * cambiaBotones normally triggers a full cargar here; only after that does it take the
	 * snapshot used by restaurarValoresIniciales.
	 */
	public void setInitialFocus() throws ExceptionMotor, Exception
	{
		cambiaBotones();
		dameValoresIniciales();
		panel.setInitialFocus();
	}
	
	public String raiz()
	{
	    return mgComponentes.raiz();
	}
	
	/**
	 * A position of -1 means there is no earlier record; the table and form are then left as they
	 * are and false is returned.
	 */
	public boolean retroceder() throws ExceptionMotor, Exception
	{
		boolean bResult = false;
		int iPosicion;
	
		iPosicion = mgComponentes.retroceder();
		if (iPosicion != -1)
		{
			mtComponentes.irA(iPosicion);
			cambiaBotones();
			bResult = true;
		}
		else
		{
			bResult = false;
		}
		return bResult;
	}
	
	/**
	 * A position of -1 means there is no later record; otherwise the table moves to the new
	 * position and the form reloads.
	 */
	public boolean avanzar() throws ExceptionMotor, Exception
	{
		boolean bResult = false;
		int iPosicion;
	
		iPosicion = mgComponentes.avanzar();
		if (iPosicion != -1)
		{
			mtComponentes.irA(iPosicion);
			cambiaBotones();
			bResult = true;
		}
		else 
		{
			bResult = false;
		}
		return bResult;
	}
	
	/**
	 * Deletes only after the confirmation dialog returns YES, removing the rows for this suffix
	 * through CalculosB. The table is reloaded here only when the position is above 0, but
	 * cambiaBotones then runs cargar, which reloads it in every case.
	 */
	public boolean borrar() throws ExceptionMotor, Exception
	{

	    boolean bResult = false;
		int iResult = new JMensajesProperties("100R163").muestraMensaje();
		
		if(iResult == JOptionPane.YES_OPTION)
		{
		
			new CalculosB(miMotor).borrarRendimientos(sSufijo);
		    
		    bResult = true;
	
		    int iPos2 = mgComponentes.posicion();
	    
		    if(iPos2>0)
		    {
			    mtComponentes.cargar();
			    mtComponentes.irA(iPos2);
		    }
	
		    cambiaBotones();
		    panel.setInitialFocus();
		}
	
		return bResult;
	}
	
	/**
	 * Adds a record only when hay(1) returns true; otherwise it just refreshes the form and focus.
	 */
	public void nueva() throws ExceptionMotor, Exception
	{
		int iPos = -1;
		
		JDialogo.getjBBoton1().setBorderPainted(true);
		JDialogo.getjBBoton1().setBorderPainted(false);
		if(mgComponentes.hay(1))
		{
			mgComponentes.nueva();
			iPos = mgComponentes.posicion();
			mtComponentes.cargar();
			mtComponentes.irA(iPos);
		}
		
		cambiaBotones();
		
		panel.setInitialFocus();
	}
	
	/**
	 * Returns the record count from cuantas and reloads everything unless cargar has just run.
	 */
	public int cambiaBotones() throws ExceptionMotor, Exception
	{
	    JDialogo.getjBBoton1().setBorderPainted(true);
	    JDialogo.getjBBoton1().setBorderPainted(false);

		int iTotal = -1;
	    
		mgComponentes.posicion();
	    iTotal = mgComponentes.cuantas();
	    
	    if (!bVienedeCargar)
	       cargar();
	    else
	    	bVienedeCargar=false;
	    
	    return iTotal; 
	}
	
	/**
	 * Moves only the manager; the table and form are not refreshed here.
	 */
	public boolean irA(int registro) throws ExceptionMotor{
		return mgComponentes.irA(registro);
	}
	
	/**
	 * Reloads whatever the result; returns false when the manager reports -1.
	 */
	public boolean primera() throws ExceptionMotor, Exception {
		int iPos = mgComponentes.primera();
		this.cargar();
		return iPos!=-1;
	}

	public boolean ultima() throws ExceptionMotor, Exception {
		int iPos = mgComponentes.ultima();
		this.cargar();
		return iPos!=-1;
	}

	/**
	 * Drops any earlier snapshot, clones the engine document and freezes the session.
	 */
	public void dameValoresIniciales() throws ExceptionMotor {
		congelador = null;
		docAuxiliar = null;
		
		docAuxiliar =  miMotor.clona();
		congelador =new FreezerMotor(miMotor.getSesion());		
	    congelador.freeze();	    
	}

	/**
	 * Accepts and ignores parameters.
	 */
	public void setParametro(String sVariable, Object oValor) {		
	}
	
	/**
	 * Acts only when a snapshot exists: it restores the document, unfreezes the session and clears
	 * both fields, so a second call does nothing.
	 */
	public void restaurarValoresIniciales() throws ExceptionMotor{
		if (docAuxiliar!=null && congelador!=null){
			miMotor.restauraDocumento(docAuxiliar);	
			docAuxiliar=null;
			congelador.unfreeze();
			docAuxiliar = null;
			congelador = null;
		}		
	}
	/**
	 * Cancels a freeze that is still active and drops the clone without restoring it.
	 */
	public void liberaRecursos() throws ExceptionMotor{
		if(congelador!=null){
			if(congelador.isFreezed()) {
				congelador.cancelfreeze();
			}
			congelador=null;
		}

		if(docAuxiliar!=null){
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
	 * Always returns null.
	 */
	public String devolucion() {
		return null;
	}
}
