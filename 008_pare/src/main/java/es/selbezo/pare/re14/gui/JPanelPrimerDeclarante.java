/*
 * Builds the page that identifies the first declarant, a representative and, under a spouse
 * condition, the spouse. The constructor first lays out the title and anchor rows. It then adds
 * the declarant name panel and the representative panel. A spouse name panel is added only when
 * FuncionesRenta.isBConyuge() or the CASADO_D partida is true. Each name panel and this page are
 * registered with the document and listener engine and with the component list, and values are
 * loaded through cargar. JPanelNomApe's static suffix, switched between "_D" and "_C", is state
 * that matters at creation and registration time, and initResComponents must run before cargar
 * because it creates the child panels.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.re14.motor.MotorEspecifico;
import es.selbezo.pare.re11.gui.JPanelNomApe;
import es.selbezo.pare.re11.gui.JPanelRepresentante;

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
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.re14.motor.FuncionesRenta;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

public final class JPanelPrimerDeclarante extends JPanelRenta implements
		AEATcontenedores {

	private static final long serialVersionUID = 1L;

	/**
	 * Read from the CASADO_D partida through Boolean.parseBoolean, so it is true only for the text
	 * "true" in any letter case; any other text or null gives false. It is set in both
	 * initResComponents and cargar.
	 */
	private boolean bConyugeEnIndividual = false;

	/**
	 * The constructor hands each container to this list to register it, and cargar, raiz, getError
	 * and tieneContenido delegate to it.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	private JPanelNomApe jPJPanelNomApePD;

	/**
	 * Stays null unless the spouse condition held while initResComponents ran.
	 */
	private JPanelNomApe jPJPanelNomApePC;

	private JPanelRepresentante jPJPanelRepresentante;

	private JTituloPag jPTituloPag;


	/**
	 * A blank, non-focusable label at grid row 100 with weighty 1.0; it absorbs spare vertical
	 * space so the content rows stay packed at the top.
	 */
	private JLabel jLBlabelAncla;

	public JPanelPrimerDeclarante() {

		// JPanelNomApe takes its suffix from a static setting, so it must be set to "_D" before any
		// child panel is built; the value in force when a panel is created decides which data it
		// binds to.
		JPanelNomApe.setSSufijo("_D");
		
		try {		
			initComponents();
			initResComponents();
			establecerAyuda();
		} catch (Exception _excepcion) {

		}
		this.setSize(783, 420);

		// The page and the declarant name panel are registered here, one after the other; the
		// spouse panel is registered only after cargar, with the suffix switched to "_C".
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		mlComponentes.contenedor(this);
		AEATmotorCtrlDocument.annadirDocument(jPJPanelNomApePD);
		AEATmotorListener.annadirListeners(jPJPanelNomApePD);
		mlComponentes.contenedor(jPJPanelNomApePD);
		// Loading comes after the registrations so the component list already holds the
		// containers; a failure is logged and construction carries on.
		try {
			cargar();
		} catch (Exception _ex) {
			AEATLogger.getLogger().fatal(_ex);
		}

		// By now bConyugeEnIndividual holds the value refreshed by cargar, or the one from
		// initResComponents if cargar threw before reading CASADO_D.
		boolean bConyuge = false;
		try {
			bConyuge = FuncionesRenta.isBConyuge();
		} catch (Exception _ex) {
			AEATLogger.getLogger().fatal(_ex);
		}
		if (bConyuge
				|| bConyugeEnIndividual) {

			// When this branch runs, the static suffix is still "_C" once the constructor returns.
			JPanelNomApe.setSSufijo("_C");
			try {
				AEATmotorCtrlDocument.annadirDocument(jPJPanelNomApePC);
				AEATmotorListener.annadirListeners(jPJPanelNomApePC);
				mlComponentes.contenedor(jPJPanelNomApePC);
			} catch (Exception _ex) {
				AEATLogger.getLogger().fatal(_ex);
			}
		}

		// Reapplies the current look and feel to the whole component tree, including the child
		// panels just added.
		SwingUtilities.updateComponentTreeUI(this);

	}

	public void establecerAyuda() {
		try {
		
			AEATHerramientas.initHelp(this);
	
		} catch (RuntimeException e) {
			AEATLogger
					.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	/**
	 * Refreshes help on the declarant name panel and the representative panel, then on this page.
	 */
	public void traducirPanel() {
		jPJPanelNomApePD.establecerAyuda();
		jPJPanelRepresentante.establecerAyuda();
		
		this.establecerAyuda();
	}

	/**
	 * Adds the content rows at grid rows 2 (declarant), 8 (representative) and 10 (optional
	 * spouse), between the title at row 0 and the anchor at row 100. Those come from
	 * initComponents, which must run first to install the GridBagLayout.
	 */
	private void initResComponents() throws Exception {

		MotorEspecifico motor;
		FuncionesRenta frm = new FuncionesRenta();
		GridBagConstraints gridBagConstraints;

		Declarantes valorP = null;

		gridBagConstraints = new GridBagConstraints();
        JPanelNomApe.setSSufijo("_D");
		jPJPanelNomApePD = new JPanelNomApe();
		jPJPanelNomApePD
				.setName("Nombre y Apellidos Primer Declarante@JPanelNomApe");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 5;
		add(jPJPanelNomApePD, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jPJPanelRepresentante = new JPanelRepresentante();
		jPJPanelRepresentante.setName("Representante@JPanelRepresentante");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 5;
		add(jPJPanelRepresentante, gridBagConstraints);

		// The current declaration is looked up and selected before CASADO_D is read, so the
		// partida comes from that declaration; if the lookup throws, it is logged and
		// irDeclaracion receives null.
		try {
			valorP = frm.cualDeclaracion();
		} catch (Exception _ex) {
			AEATLogger.getLogger().fatal(_ex);
		}
		frm.irDeclaracion(valorP);
		motor = Aplicacion.getMotor();
		try {

			bConyugeEnIndividual = Boolean.parseBoolean(motor
					.obtenerPartidaString("CASADO_D"));

		} catch (Exception _ex) {
			AEATLogger.getLogger().fatal(_ex);
		}

		// isBConyuge is called outside a try here, so an exception from it leaves the method
		// before the spouse panel is created.
		if (FuncionesRenta.isBConyuge()
				|| bConyugeEnIndividual) {

			gridBagConstraints = new GridBagConstraints();
            JPanelNomApe.setSSufijo("_C");
			jPJPanelNomApePC = new JPanelNomApe();
			jPJPanelNomApePC
					.setName("Nombre y Apellidos del c\u00F3nyuge@JPanelNomApe");
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 10;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0;
			gridBagConstraints.weighty = 0;
			gridBagConstraints.insets.bottom = 5;
			gridBagConstraints.insets.left = 25;
			gridBagConstraints.insets.right = 25;
			gridBagConstraints.insets.top = 5;
			add(jPJPanelNomApePC, gridBagConstraints);
		}



	}

	/**
	 * Sets the page name and string client properties, installs the GridBagLayout, and adds the
	 * title at row 0 with weightx 1 and the anchor label at row 100.
	 */
	public void initComponents() {

		GridBagConstraints gridBagConstraints;



		setName("Datos identificativos del primer declarante y del c\u00F3nyuge. Representante@JPanelPrimerDeclarante");
		putClientProperty("tamx","3");
		putClientProperty("tamy","10");
		putClientProperty("gestorlistener","false");
		putClientProperty("listalistener","true");
		putClientProperty("titulopagina","true");
		putClientProperty("indLabel","0");
		putClientProperty("indText","0");


		setLayout(new GridBagLayout());

		gridBagConstraints = new GridBagConstraints();
		jPTituloPag = new JTituloPag("",
				"Datos identificativos del primer declarante y del c\u00F3nyuge. Representante", "P\u00E1gina 1 (I)");
		jPTituloPag.setName("titulopag");



		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 1;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 5;
		add(jPTituloPag, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 100;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 1.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		add(jLBlabelAncla, gridBagConstraints);



	}

	
	/**
	 * Selects the current declaration, refreshes bConyugeEnIndividual from CASADO_D, then loads
	 * the registered containers through the component list and returns that result. The
	 * tieneContenido result is discarded, and exceptions from irDeclaracion or from reading the
	 * partida reach the caller.
	 */
	public boolean cargar() throws Exception {
		MotorEspecifico motor;
		boolean bCargado = true;
		FuncionesRenta frm = new FuncionesRenta();

		Declarantes declaracionActual = null;
		try {
			declaracionActual = frm.cualDeclaracion();
		} catch (Exception _ex) {
		}

		frm.irDeclaracion(declaracionActual);
		motor = Aplicacion.getMotor();
		bConyugeEnIndividual = Boolean.parseBoolean(motor
				.obtenerPartidaString("CASADO_D"));
		bCargado = mlComponentes.cargar();

		tieneContenido();

		return bCargado;

	}

	public void setInitialFocus() {
	
	}

	public void restaurarValoresIniciales() {
	
	}

	public void liberaRecursos() {

	}


	/**
	 * raiz, getError and tieneContenido are plain delegations to the component list.
	 */
	public String raiz() {
		return mlComponentes.raiz();
	}

	public boolean getError() {
		return mlComponentes.getError();
	}
	
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

}
