/*
 * Builds page 2 (II) of the form as one vertical column: a page title, then the devengo,
 * tributación, comunidad and borrador section panels, then an invisible anchor label that takes up
 * the spare height. The constructor has to build the layout, then the children, then the help, and
 * only after that hand the finished panel to the document, listener and component-list helpers.
 * The panel's loaded state, error flag and root come from the AEATListaConMotor held in
 * mlComponentes. traducirPanel and cargar are the points where the four child panels and the
 * engine take part after construction.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.re13.gui.JPanelPag2Comunidad;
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
import java.awt.Insets;
import java.awt.SystemColor;

import javax.swing.JLabel;

public final class JPanelPag2Salida extends JPanelRenta implements
		AEATcontenedores {

	private static final long serialVersionUID = -3278869146170811308L;
	/**
	 * The component list that does all loading, error, root and content checks for this page;
	 * contenedor(this) is called on it only after every child exists.
	 */
	private AEATlistaComponentes mlComponentes=new AEATListaConMotor();
	private JTituloPag jTPtextpane0;
	private JPanelPag2Devengo contenedor1;
	private JPanelPag2Tributacion contenedor2;
	private JPanelPag2Comunidad contenedor3;
	private JPanelPag2Borrador contenedor4;
	private JLabel jLBlabelAncla;

	public JPanelPag2Salida() {
		// initComponents runs first because it installs the GridBagLayout; the GridBagConstraints
		// passed to add in initResComponents only take effect under that layout.
		initComponents();
		initResComponents();
		establecerAyuda();
		setSize(783, 420);
		// These registrations come after the children are added, so they see the finished
		// component tree.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		mlComponentes.contenedor(this);
	}
	
	/**
	 * Refreshes the help of the four section panels and then of this page. The contenedor fields
	 * are assigned in initResComponents, which the constructor always runs first, so none of them
	 * is null here.
	 */
	public void traducirPanel() {
		contenedor1.establecerAyuda();
		contenedor2.establecerAyuda();
		contenedor3.establecerAyuda();
		contenedor4.establecerAyuda();
		establecerAyuda();		
	}

	public void establecerAyuda() {
		// A failure here is logged and swallowed, so building the page or switching language
		// carries on without help.
		try {
			AEATHerramientas.initHelp(this);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("Error en la ayuda JPanelNCCuenta.");
		}		
	}
	
	private void initResComponents() {
		jTPtextpane0 = new JTituloPag("",
				"Devengo, opción de tributación, Comunidad o Ciudad Autónoma de residencia \n" +
				"y borrador o datos fiscales del próximo año", 
				"Página 2 (II)");
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		// Only the title row has weightx 1.0, so the single column gets all extra width; the
		// section rows fill it horizontally with 25-pixel side insets.
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new Insets(5, 25, 5, 25);

		add(jTPtextpane0, gridBagConstraints);
		
		// Rows 1 to 4 hold the section panels in fixed top-to-bottom order, each with weightx and
		// weighty 0.
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		contenedor1 = new JPanelPag2Devengo();
		gridBagConstraints1.anchor = GridBagConstraints.CENTER;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets = new Insets(5, 25, 5, 25);
		add(contenedor1, gridBagConstraints1);

		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		contenedor2 = new JPanelPag2Tributacion();
		gridBagConstraints2.anchor = GridBagConstraints.CENTER;
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.gridheight = 1;
		gridBagConstraints2.gridwidth = 1;
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 2;
		gridBagConstraints2.ipadx = 0;
		gridBagConstraints2.ipady = 0;
		gridBagConstraints2.weightx = 0.0;
		gridBagConstraints2.weighty = 0.0;
		gridBagConstraints2.insets = new Insets(5, 25, 5, 25);
		add(contenedor2, gridBagConstraints2);
		
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		contenedor3 = new JPanelPag2Comunidad();
		gridBagConstraints3.anchor = GridBagConstraints.CENTER;
		gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints3.gridheight = 1;
		gridBagConstraints3.gridwidth = 1;
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.gridy = 3;
		gridBagConstraints3.ipadx = 0;
		gridBagConstraints3.ipady = 0;
		gridBagConstraints3.weightx = 0.0;
		gridBagConstraints3.weighty = 0.0;
		gridBagConstraints3.insets = new Insets(5, 25, 5, 25);
		add(contenedor3, gridBagConstraints3);
		
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		contenedor4 = new JPanelPag2Borrador();
		gridBagConstraints4.anchor = GridBagConstraints.CENTER;
		gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints4.gridheight = 1;
		gridBagConstraints4.gridwidth = 1;
		gridBagConstraints4.gridx = 0;
		gridBagConstraints4.gridy = 4;
		gridBagConstraints4.ipadx = 0;
		gridBagConstraints4.ipady = 0;
		gridBagConstraints4.weightx = 0.0;
		gridBagConstraints4.weighty = 0.0;
		gridBagConstraints4.insets = new Insets(5, 25, 5, 25);
		add(contenedor4, gridBagConstraints4);	
		
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		// The anchor label sits at row 100, below any section row, and is the only component with
		// weighty 1.0. It absorbs all extra height, so the sections stay packed at the top instead
		// of being spread vertically.
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints5.anchor = GridBagConstraints.CENTER;
		gridBagConstraints5.fill = GridBagConstraints.NONE;
		gridBagConstraints5.gridheight = 1;
		gridBagConstraints5.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints5.gridx = 0;
		gridBagConstraints5.gridy = 100;
		gridBagConstraints5.weightx = 0.0;
		gridBagConstraints5.weighty = 1.0;
		// The insets object created with each GridBagConstraints is separate, so changing its
		// fields here affects only this label.
		gridBagConstraints5.insets.bottom = 0;
		gridBagConstraints5.insets.left = 0;
		gridBagConstraints5.insets.right = 0;
		gridBagConstraints5.insets.top = 10;
		add(jLBlabelAncla, gridBagConstraints5);
	}

	public void initComponents() {
		setName("Devengo, opción de tributación, Comunidad o Ciudad Autónoma de residencia y borrador o datos fiscales del próximo año@JPanelPag2Salida");
		putClientProperty("tamx", "1"); //$NON-NLS-1$
		putClientProperty("tamy", "4"); //$NON-NLS-1$
		putClientProperty("gestorlistener", "false"); //$NON-NLS-1$ //$NON-NLS-2$
		putClientProperty("listalistener", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		putClientProperty("indLabel", "0");
		putClientProperty("indText", "0");
		setLayout(new GridBagLayout());
		setBackground(SystemColor.info);
	}

	/**
	 * Calls the engine's calculoRenta function with the Habilitaciones/habilitaBORRIND arguments
	 * before loading the components, so that call happens ahead of the load. The method returns
	 * the load result, after tieneContenido has refreshed the has-data flag.
	 */
	public boolean cargar() throws Exception {
		boolean res;
		int i=1;
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {
				"Habilitaciones", "habilitaBORRIND" });
		res=mlComponentes.cargar();
		tieneContenido();
		return res;
	}

	public void setInitialFocus() {

	}

	public void restaurarValoresIniciales() {

	}

	public void liberaRecursos() {

	}

	public String raiz() {
		return mlComponentes.raiz();
	}

	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * Copies the list's content check into the inherited has-data flag, then returns that stored
	 * flag rather than the raw list result.
	 */
	public boolean tieneContenido() {
		setTieneDatos(mlComponentes.tieneContenido());
		return isTieneDatos();
	}

}
