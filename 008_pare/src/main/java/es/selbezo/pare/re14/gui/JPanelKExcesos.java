/*
 * Assembles page K: a title row, four sub-panels stacked one per row, and an empty anchor label in
 * a far lower row. The constructor builds the title and anchor, adds the four sub-panels, sets a
 * fixed size, and then registers the panel with AEATmotorCtrlDocument and AEATmotorListener. Only
 * after that does it hand the panel to its component list. Loading, error and content queries go
 * to that list, and tieneContenido also stores the answer in the panel's own data flag.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.re13.gui.JPanelKRDeportistas;
import es.selbezo.pare.re14.gui.JPanelKRSocial;

import es.selbezo.pare.componentes.AEATListaConMotor;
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
 * Panel para las reducciones de la base imponible no aplicadas
 * que podrán aplicarse en ejercicios siguientes.
 * 
 */
public final class JPanelKExcesos extends JPanelRenta 
									implements AEATcontenedores {
	
	private static final long serialVersionUID = -3278869146170811308L;
	
	/**
	 * Receives this panel through contenedor(this) at the end of the constructor. After that it
	 * answers cargar, raiz, getError and tieneContenido.
	 */
	private AEATlistaComponentes mlComponentes =
									new AEATListaConMotor();

	private JPanel contenedor1;
	private JPanel contenedor2;
	private JPanel contenedor3;
	private JPanel contenedor4;
	private JTituloPag jPTituloPag;
	private JLabel jLBlabelAncla;

	
	public JPanelKExcesos() {
		// Order matters: initComponents installs the GridBagLayout that initResComponents relies
		// on when adding the sub-panels with GridBagConstraints. Registration and contenedor(this)
		// come last, so every child component already exists when the panel is passed on.
		initComponents();
		initResComponents();
		// Only sets the initial bounds; a parent's layout manager may still resize the panel.
		setSize(783, 420);
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		mlComponentes.contenedor(this);
	}

	private void initResComponents() {
		
		// Previsión social
		
		GridBagConstraints constraintsContenedor1 = new GridBagConstraints();

		// Each sub-panel spans the rest of its row (REMAINDER) and fills horizontally, with
		// 25-pixel side margins and 5 above and below. They occupy rows 1 to 4, under the title in
		// row 0.
		contenedor1 = new JPanelKRSocial();
		constraintsContenedor1.anchor = GridBagConstraints.CENTER;
		constraintsContenedor1.fill = GridBagConstraints.HORIZONTAL;
		constraintsContenedor1.gridheight = 1;
		constraintsContenedor1.gridwidth = GridBagConstraints.REMAINDER;
		constraintsContenedor1.gridx = 0;
		constraintsContenedor1.gridy = 1;
		constraintsContenedor1.ipadx = 0;
		constraintsContenedor1.ipady = 0;
		constraintsContenedor1.weightx = 0.0;
		constraintsContenedor1.weighty = 0.0;
		constraintsContenedor1.insets.bottom = 5;
		constraintsContenedor1.insets.left = 25;
		constraintsContenedor1.insets.right = 25;
		constraintsContenedor1.insets.top = 5;
		
		add(contenedor1, constraintsContenedor1);
		
		// Discapacidad
		
		GridBagConstraints constraintsContenedor2 = new GridBagConstraints();

		// JPanelKRDiscapacidad and JPanelKRProtegidos come from this package, as does
		// JPanelKRSocial (by explicit import), while JPanelKRDeportistas is imported from the re13
		// package.
		contenedor2 = new JPanelKRDiscapacidad();
		constraintsContenedor2.anchor = GridBagConstraints.CENTER;
		constraintsContenedor2.fill = GridBagConstraints.HORIZONTAL;
		constraintsContenedor2.gridheight = 1;
		constraintsContenedor2.gridwidth = GridBagConstraints.REMAINDER;
		constraintsContenedor2.gridx = 0;
		constraintsContenedor2.gridy = 2;
		constraintsContenedor2.ipadx = 0;
		constraintsContenedor2.ipady = 0;
		constraintsContenedor2.weightx = 0.0;
		constraintsContenedor2.weighty = 0.0;
		constraintsContenedor2.insets.bottom = 5;
		constraintsContenedor2.insets.left = 25;
		constraintsContenedor2.insets.right = 25;
		constraintsContenedor2.insets.top = 5;
		
		add(contenedor2, constraintsContenedor2);
		
		// Patrimonios protegidos
		
		GridBagConstraints constraintsContenedor3 = new GridBagConstraints();

		contenedor3 = new JPanelKRProtegidos();
		constraintsContenedor3.anchor = GridBagConstraints.CENTER;
		constraintsContenedor3.fill = GridBagConstraints.HORIZONTAL;
		constraintsContenedor3.gridheight = 1;
		constraintsContenedor3.gridwidth = GridBagConstraints.REMAINDER;
		constraintsContenedor3.gridx = 0;
		constraintsContenedor3.gridy = 3;
		constraintsContenedor3.ipadx = 0;
		constraintsContenedor3.ipady = 0;
		constraintsContenedor3.weightx = 0.0;
		constraintsContenedor3.weighty = 0.0;
		constraintsContenedor3.insets.bottom = 5;
		constraintsContenedor3.insets.left = 25;
		constraintsContenedor3.insets.right = 25;
		constraintsContenedor3.insets.top = 5;
		
		add(contenedor3, constraintsContenedor3);
		
		// Aportaciones de deportistas
		
		GridBagConstraints constraintsContenedor4 = new GridBagConstraints();

		contenedor4 = new JPanelKRDeportistas();
		constraintsContenedor4.anchor = GridBagConstraints.CENTER;
		constraintsContenedor4.fill = GridBagConstraints.HORIZONTAL;
		constraintsContenedor4.gridheight = 1;
		constraintsContenedor4.gridwidth = GridBagConstraints.REMAINDER;
		constraintsContenedor4.gridx = 0;
		constraintsContenedor4.gridy = 4;
		constraintsContenedor4.ipadx = 0;
		constraintsContenedor4.ipady = 0;
		constraintsContenedor4.weightx = 0.0;
		constraintsContenedor4.weighty = 0.0;
		constraintsContenedor4.insets.bottom = 5;
		constraintsContenedor4.insets.left = 25;
		constraintsContenedor4.insets.right = 25;
		constraintsContenedor4.insets.top = 5;
		
		add(contenedor4, constraintsContenedor4);
		
	}

	public void initComponents() {
		
		setName("Reducciones de la base imponible no aplicadas en 2013 "
				+ "que podrán aplicarse en ejercicios siguientes@"
				+ "JPanelKExcesos");

		putClientProperty("tamx", "1");
		// tamx 1 and tamy 4 equal the single grid column and the four sub-panel rows this panel
		// holds.
		putClientProperty("tamy", "4");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");

		// indices por defecto para acceso a los componentes
		putClientProperty("indLabel", "0");
		putClientProperty("indText", "0");

		// Set before any add call, here and in initResComponents, so the GridBagConstraints passed
		// to add are honoured.
		setLayout( new GridBagLayout() );
	
		/////// Añadir componente jPTituloPag
		
		GridBagConstraints constraintsTitulo = new GridBagConstraints();
		
		jPTituloPag = new JTituloPag(
			"K.", 
			"Reducciones de la base imponible no aplicadas"
			    + " en 2013 \n"
				+ "que podrán aplicarse en "
				+ "ejercicios siguientes",
			"Página 13 (II)");
		
		jPTituloPag.setName("titulopag"); 

		constraintsTitulo.anchor = GridBagConstraints.WEST;
		constraintsTitulo.fill = GridBagConstraints.HORIZONTAL;
		constraintsTitulo.gridheight = 1;
		constraintsTitulo.gridwidth = GridBagConstraints.REMAINDER;
		constraintsTitulo.gridx = 0;
		constraintsTitulo.gridy = 0;
		constraintsTitulo.ipadx = 0;
		constraintsTitulo.ipady = 0;
		// The only component with weightx 1. It gives column 0 the spare width, so the sub-panels,
		// whose fill is HORIZONTAL but weightx is 0, still stretch across the page.
		constraintsTitulo.weightx = 1.0;
		constraintsTitulo.weighty = 0.0;
		constraintsTitulo.insets.bottom = 5;
		constraintsTitulo.insets.top = 5;
		constraintsTitulo.insets.left = 25;
		constraintsTitulo.insets.right = 25;

		add(jPTituloPag, constraintsTitulo);
		
		
		////// Añadir el label de anclaje
		
		GridBagConstraints constraintsAncla = new GridBagConstraints();
		
		jLBlabelAncla = new JLabel(" ");
		
		jLBlabelAncla.setName("labelAncla");

		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

		constraintsAncla.anchor = GridBagConstraints.CENTER;
		constraintsAncla.fill = GridBagConstraints.NONE;
		constraintsAncla.gridheight = 1;
		constraintsAncla.gridwidth = GridBagConstraints.REMAINDER;
		constraintsAncla.gridx = 0;
		// Rows 5 to 99 hold nothing, and GridBagLayout gives empty rows no height, so the large
		// index leaves no visible gap.
		constraintsAncla.gridy = 100; // Debe ser una fila que no tenga nada más
		constraintsAncla.weightx = 0.0;
		constraintsAncla.weighty = 1.0;
		constraintsAncla.insets.bottom = 0;
		constraintsAncla.insets.top = 10;
		constraintsAncla.insets.left = 0;
		constraintsAncla.insets.right = 0;
		
		// Etiqueta vacía en la última fila: con weighty = 1 absorbe
		// el espacio vertical sobrante y deja el resto arriba
		add( jLBlabelAncla, constraintsAncla );
	}

	@Override
	public boolean cargar() {

		// Returns the list's load result; tieneContenido is then called so the panel's data flag
		// is refreshed after every load.
		boolean cargado = mlComponentes.cargar();
		tieneContenido();

		return cargado;
	}

	@Override
	public void setInitialFocus() {
		// Nada
	}

	@Override
	public void restaurarValoresIniciales() {
		// Nada no se guardan valores iniciales
	}

	@Override
	public void liberaRecursos() {
		// Nada
	}

	public String raiz() {
		return mlComponentes.raiz();
	}
	
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}
	
	@Override
	public boolean tieneContenido() {
		// Stores the list's answer with setTieneDatos, then returns it by reading it back through
		// isTieneDatos.
		setTieneDatos( mlComponentes.tieneContenido() );
		return isTieneDatos();
	}

}
