/*
 * Builds one Swing page of the G4 section: a title strip in row 0, a nested panel in row 1, and a
 * blank anchor label in row 100. The constructor lays out the fixed parts first, then the nested
 * panel. It then registers the page with the document and listener engines and with its own
 * component list. Loading, error checks and content checks each combine that component list with
 * the nested panel. Loading first sets three engine states whenever the declaration type is not
 * UnidadFamiliar.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re14.motor.FuncionesRenta;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;

public final class JPanelG4GPAnterioresYReinversion0 extends JPanelRenta implements AEATcontenedores
{	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Receives this panel as its container at the end of the constructor; cargar, raiz, getError
	 * and tieneContenido all consult it.
	 */
	private AEATlistaComponentes 	mlComponentes 	= new AEATListaConMotor();
	
	private JPanelG4GPAnterioresYReinversion3 contenedor1;
	
	private JTituloPag jPTituloPag;
	private JLabel jLBlabelAncla;

	public JPanelG4GPAnterioresYReinversion0()
	{
		super();
		initComponents();
		// Any exception from building the nested panel is logged at info level, and construction
		// continues with the registrations below.
		try{
			initResComponents();
		} catch (Exception e)
		{
			AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------",e);
		}
		setSize(783, 420);
		
		// Registration runs after both init methods, so every child component has already been
		// added by this point.
		AEATmotorCtrlDocument.annadirDocument(this);
		
		AEATmotorListener.annadirListeners(this);
		
		mlComponentes.contenedor(this);
	}
	
	@Override
	public void traducirPanel()
	{
		// Translating this page only refreshes help text, and it does so through the nested panel.
		establecerAyuda();
	}
	
	public void establecerAyuda()
	{
		contenedor1.establecerAyuda();
	}
	
	private void initResComponents()
	{	
		GridBagConstraints gridBagConstraints;         
		// Sits in row 1, directly under the title, stretched horizontally with 25-pixel side
		// insets and no extra weight.
		contenedor1 = new JPanelG4GPAnterioresYReinversion3();
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0d;
		gridBagConstraints.weighty = 0.0d;
		gridBagConstraints.insets = new Insets(5, 25, 5, 25);
		add(contenedor1, gridBagConstraints);
		
		
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.anchor = GridBagConstraints.CENTER;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 2;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0d;
		gridBagConstraints1.weighty = 0.0d;
		gridBagConstraints1.insets = new Insets(5, 25, 5, 25);
	}
	
	public void initComponents()
	{
		GridBagConstraints gridBagConstraints0;

		// The name joins a descriptive title and the class name with an '@'.
		this.setName("Imputaci\u00f3n a 2014 de ganancias y p\u00e9rdidas patrimoniales derivadas de transmisiones efectuadas en ejercicios anteriores (a integrar en la base del ahorro)@JPanelG4GPAnterioresYReinversion0");
		this.putClientProperty("tamx", "1");
		this.putClientProperty("tamy", "3");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "true");

		this.putClientProperty("indLabel","0");
		this.putClientProperty("indText","1");

		// The grid layout must be set before any add call, because initResComponents later adds
		// into the same grid.
		this.setLayout(new GridBagLayout());
		
		gridBagConstraints0 = new GridBagConstraints();
		jPTituloPag = new JTituloPag("G4.", 
										"Ganancias y p\u00e9rdidas patrimoniales derivadas de la transmisi\u00f3n de \nelementos patrimoniales (a integrar en la base imponible del ahorro)", 
										"P\u00e1gina 11 (I)");
		jPTituloPag.setName("titulopag");
		gridBagConstraints0.anchor = GridBagConstraints.WEST;
		gridBagConstraints0.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints0.gridheight = 1;
		// REMAINDER makes the title span the whole row above the nested panel.
		gridBagConstraints0.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints0.gridx = 0;
		gridBagConstraints0.gridy = 0;
		gridBagConstraints0.ipadx = 0;
		gridBagConstraints0.ipady = 0;
		gridBagConstraints0.weightx = 1.0d;
		gridBagConstraints0.insets = new Insets(5, 25, 5, 25);
		this.add(jPTituloPag, gridBagConstraints0);
		
		
		GridBagConstraints gridBagConstraintsLabelAncla = new GridBagConstraints();
		// With gridy 100 and weighty 1, this blank label takes all spare vertical space, which
		// keeps rows 0 and 1 pinned to the top.
		jLBlabelAncla =new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintsLabelAncla.anchor = GridBagConstraints.CENTER;
		gridBagConstraintsLabelAncla.fill = GridBagConstraints.NONE;
		gridBagConstraintsLabelAncla.gridheight = 1;
		gridBagConstraintsLabelAncla.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraintsLabelAncla.gridx = 0;
		gridBagConstraintsLabelAncla.gridy = 100;
		gridBagConstraintsLabelAncla.weightx = 0;
		gridBagConstraintsLabelAncla.weighty = 1;
		gridBagConstraintsLabelAncla.insets.bottom = 0;
		gridBagConstraintsLabelAncla.insets.left = 0;
		gridBagConstraintsLabelAncla.insets.right = 0;
		gridBagConstraintsLabelAncla.insets.top = 10;
		this.add(jLBlabelAncla, gridBagConstraintsLabelAncla);
		
	}
	
	@Override
	public boolean cargar() throws Exception
	{	
		FuncionesRenta renta = new FuncionesRenta();
		int indice = 1;
		
		Declarantes declarantes = renta.cualDeclaracion();
		
		// The same value is passed to all three G4D states below; they are set only for a
		// declaration type other than UnidadFamiliar.
		final int valorEstado = 255;
		if (!declarantes.equals(Declarantes.UnidadFamiliar))
		{
			Aplicacion.getMotor().establecerEstado("G4D_A2",valorEstado);
			Aplicacion.getMotor().establecerEstado("G4D_B2",valorEstado);
			Aplicacion.getMotor().establecerEstado("G4D_B2PF",valorEstado);
		}

		// The non-short-circuit & means the nested panel still loads when the list load returns
		// false. The result is true only when both return true.
		boolean resultado=mlComponentes.cargar()&contenedor1.cargar();

		// Called to refresh the has-data flag after loading; its return value is ignored here.
		tieneContenido();
		
		return(resultado);
	}
	@Override
	public void setInitialFocus()
	{
		
	}
	@Override
	public void restaurarValoresIniciales()
	{
		
	}
	@Override
	public void liberaRecursos()
	{
		
	}
	
	public String raiz()
	{
		return (mlComponentes.raiz());
	}
	@Override
	public boolean getError()
	{
		// The short-circuit || skips the nested panel's check once the list already reports an
		// error.
		return(mlComponentes.getError()||contenedor1.getError());
	}	
	@Override
	public boolean tieneContenido()
	{
		// The flag is first taken from the list and then ORed with the nested panel's result. For
		// example, list false and nested true gives true. If the list is true, the nested panel is
		// not asked.
		setTieneDatos(mlComponentes.tieneContenido());
		setTieneDatos(isTieneDatos()||contenedor1.tieneContenido());
		return (isTieneDatos());
	}
	

}
