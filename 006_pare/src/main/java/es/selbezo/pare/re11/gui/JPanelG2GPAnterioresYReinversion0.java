/*
 * Swing page panel that stacks a title header, two sub-panels and a blank spacer label in one
 * GridBagLayout column, and registers itself with the shared document and listener engines.
 * Loading runs through cargar(): it asks the model which declaration is active, switches the
 * engine to it, and writes a state to three fields unless that declaration is the family unit. It
 * then loads its own component list and both sub-panels and recomputes the has-data flag. Help
 * setup is passed on to the two sub-panels.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;

public final class JPanelG2GPAnterioresYReinversion0 extends JPanelRenta
		implements AEATcontenedores {
	private static final long serialVersionUID = 1L;
	private IMotor miMotor; 
	private AEATlistaComponentes mlComponentes =
		new AEATListaConMotor();
	
	private JPanelG2GPAnterioresYReinversion3 contenedor1;
	private JPanelG2GPAnterioresYReinversion4 contenedor2;
	private JTituloPag jPTituloPag = null;
	private JLabel jLBlabelAncla = null;

	/**
	 * initComponents runs first so the GridBagLayout and rows 0 and 100 exist before
	 * initResComponents adds rows 1 and 2. An exception from initResComponents is only logged at
	 * info level, and construction continues.
	 */
	public JPanelG2GPAnterioresYReinversion0() {
		initComponents();
		try {			
			initResComponents();		
		} catch (Exception e) {
			AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------", e);
		}
		setSize(783, 420);
		
		//registramos a este panel como gestor de documentos
		AEATmotorCtrlDocument.annadirDocument(this);
		
		//registramos a este panel como gestor de accionListeners
		AEATmotorListener.annadirListeners(this);		
		
		// This runs after every child has been added, so the component list is handed the panel
		// with its full child tree.
		mlComponentes.contenedor(this);	
	}
	@Override
	public void traducirPanel() {
		establecerAyuda();		
	}
	
	public void establecerAyuda(){
		contenedor1.establecerAyuda();
		contenedor2.establecerAyuda();
	}
	
    /**
     * The sub-panels fill rows 1 and 2, between the title in row 0 and the anchor label in row
     * 100. They use the same 25-pixel side insets as the title, so the left and right edges line
     * up.
     */
    private void initResComponents() {


		java.awt.GridBagConstraints gridBagConstraints;
		

		contenedor1 = new JPanelG2GPAnterioresYReinversion3();
		
		gridBagConstraints = new GridBagConstraints();		
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;			
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets = new Insets(5, 25, 5, 25);
		add(contenedor1, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();

		contenedor2 = new JPanelG2GPAnterioresYReinversion4();
		
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;			
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets = new Insets(5, 25, 5, 25);
		add(contenedor2, gridBagConstraints);		

		
    }
	public void initComponents() 
	{
		setName("Imputación a 2011 de ganancias y pérdidas patrimoniales" +
				" derivadas de transmisiones realizadas en años anteriores@"+getClass().getSimpleName());

		// Layout hints and behaviour flags are stored as string client properties for the shared
		// panel components to read.
		putClientProperty("tamx", "1"); //Con una columna
		putClientProperty("tamy", "3"); //Con tres filas
		
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		
		putClientProperty("titulopagina", "true");
		
		putClientProperty("indLabel", "0");
		putClientProperty("indText", "1");
		
		setLayout(new GridBagLayout());
		
        java.awt.GridBagConstraints gBC0 = new java.awt.GridBagConstraints();
        
        jPTituloPag = new JTituloPag("G2.",
    			"Ganancias y pérdidas patrimoniales derivadas de la transmisión de "+
        		"\nelementos patrimoniales (continuación)",
        		"Página 10 (I)");
        jPTituloPag.setName("titulopag");
		gBC0.anchor = GridBagConstraints.WEST;
		gBC0.fill = GridBagConstraints.HORIZONTAL;
		gBC0.gridheight = 1;
		gBC0.gridwidth = GridBagConstraints.REMAINDER;
		gBC0.gridx = 0;
		gBC0.gridy = 0;
		gBC0.ipadx = 0;
		gBC0.ipady = 0;			
		gBC0.weightx = 1;
		gBC0.insets = new Insets(5, 25, 5, 25);
		add(jPTituloPag, gBC0);
		
		gBC0 = new GridBagConstraints();
		// Empty rows are ignored by GridBagLayout, so gridy 100 just puts this blank label last.
		// With weighty 1 it takes all spare height and pushes rows 0 to 2 to the top. It is never
		// focusable, so it cannot take keyboard focus.
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gBC0.anchor = GridBagConstraints.CENTER;
		gBC0.fill = GridBagConstraints.NONE;
		gBC0.gridheight = 1;
		gBC0.gridwidth = GridBagConstraints.REMAINDER;
		gBC0.gridx = 0;
		gBC0.gridy = 100;
		gBC0.weightx = 0;
		gBC0.weighty = 1;
		gBC0.insets = new Insets(10,0,0,0);
		add(jLBlabelAncla, gBC0);
	}
	@Override
	public boolean cargar() throws Exception 
	{				
		FuncionesRenta interfazParaEjecutarFuncionesDelModelo = (FuncionesRenta)this.getMotor().getInterfazParaEjecutarFuncionesDelModelo();   
		

		int indice= 1;
		
        Declarantes declarantes=null;
		// A failure here is logged as fatal and declarantes stays null.
		try {
			declarantes = interfazParaEjecutarFuncionesDelModelo.cualDeclaracion();
		} catch(Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		// miMotor is replaced with the engine for the chosen declaration, so the states below are
		// written to that declaration.
		miMotor =  interfazParaEjecutarFuncionesDelModelo.irDeclaracion(declarantes);
				
		
		// The value 255 is written as the state of these three fields only when the declaration is
		// not Declarantes.UnidadFamiliar.
		int estado = 255;
		if (!declarantes.equals(Declarantes.UnidadFamiliar)){
		    miMotor.establecerEstado("G2D_A2", estado);
		    miMotor.establecerEstado("G2D_B2", estado);
		    miMotor.establecerEstado("G2D_C3", estado);
		}
		
		// The return value comes only from the panel's own list; the two sub-panel loads do not
		// change it. tieneContenido is called afterwards to refresh the has-data flag.
		boolean cargar = mlComponentes.cargar();
		contenedor1.cargar();
		contenedor2.cargar();
		tieneContenido();		
		
		return cargar;
	}

	@Override
	public void setInitialFocus() {
		
	}
	@Override
	public void restaurarValoresIniciales() {
		
	}
	@Override
	public void liberaRecursos() {
		
	}
	
	/**
	 * Delegates to the component list.
	 */
	public String raiz() {
		return mlComponentes.raiz();
	}
	
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}
	
	@Override
	public boolean tieneContenido(){
		// The || short-circuits, so a sub-panel is only asked once nothing earlier has content.
		// For example, if the list is empty and contenedor1 has data, contenedor2.tieneContenido
		// is never called and the result is true.
		setTieneDatos(mlComponentes.tieneContenido());
		setTieneDatos(this.isTieneDatos()|| contenedor1.tieneContenido());
		setTieneDatos(this.isTieneDatos()|| contenedor2.tieneContenido());
		return this.isTieneDatos();				
	}
		
	
}
