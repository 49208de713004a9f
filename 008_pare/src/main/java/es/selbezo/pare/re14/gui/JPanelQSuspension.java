/*
 * Builds page Q from a title, an empty box panel and three sub-panels stacked below it, with an
 * anchor label at the bottom. The constructor lays these out and sets the spouse flag and one flag
 * per child to not visible. It then registers the page with the document and listener engine and
 * with its component list. Loading and the root, error and content queries all go through that
 * list. Help is delegated entirely to the three sub-panels, which traducirPanel reaches through
 * establecerAyuda.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.re11.gui.JPanelQSuspension0;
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

import javax.swing.JLabel;
import javax.swing.JPanel;

public final class JPanelQSuspension extends JPanelRenta implements
		AEATcontenedores {
	private static final long serialVersionUID = 380634317537679511L;

	/**
	 * The constructor hands this page to the list, and cargar, raiz, getError and tieneContenido
	 * delegate to it.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	private JTituloPag jPTituloPag;

	/**
	 * An empty GridBag panel at row 1 with weightx 1 and side insets of 25; nothing is added to it
	 * here.
	 */
	private JPanel caja;

	private JLabel jLBlabelAncla;

	/**
	 * The three sub-panels are created in initResComponents and must exist before establecerAyuda
	 * is called.
	 */
	private JPanelQSuspension0 contenedor0;

	private JPanelQSuspension1 contenedor1;

	private JPanelQSuspension2 contenedor2;

	/**
	 * initComponents has to come first because it installs the GridBagLayout that the constraints
	 * in initResComponents rely on.
	 */
	public JPanelQSuspension() {
		initComponents();
		initResComponents();
		// The spouse and children visibility flags start false before the panel is registered with the rules
		// engine.
		setEsVisibleConju(false);
		// Maps child numbers 1..N to indices 0..N-1; if getNumhijosrentas() returns 3,
		// setEsVisibleHijoR runs for 0, 1 and 2, and a count of zero or less skips the loop.
		for (int i = 1; i <= Constantes.getNumhijosrentas(); i++) {
			setEsVisibleHijoR(i - 1, false);
		}
		this.setSize(783, 420);

		// A registration failure is logged with a fixed message, and the page keeps the components
		// already built.
		try {
			AEATmotorCtrlDocument.annadirDocument(this);
			AEATmotorListener.annadirListeners(this);
			mlComponentes.contenedor(this);
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("Error en el constructor JPanelQSuspension.");
		}

	}

	/**
	 * Translation only refreshes help, by way of establecerAyuda.
	 */
	public void traducirPanel() {
		this.establecerAyuda();
	}

	/**
	 * Help is refreshed on sub-panels 0, 1 and 2 in that order; the page sets none of its own.
	 */
	public void establecerAyuda() {
		contenedor0.establecerAyuda();
		contenedor1.establecerAyuda();
		contenedor2.establecerAyuda();
	}

	/**
	 * The sub-panels fill rows 2, 3 and 4 horizontally and centered, below the title at row 0 and
	 * the box at row 1; the anchor from initComponents sits at row 100.
	 */
	private void initResComponents() {
		GridBagConstraints gridBagConstraints;

		gridBagConstraints = new GridBagConstraints();
		contenedor0 = new JPanelQSuspension0();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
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
		add(contenedor0, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		contenedor1 = new JPanelQSuspension1();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 5;
		add(contenedor1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		contenedor2 = new JPanelQSuspension2();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 5;
		add(contenedor2, gridBagConstraints);



	}

	public void initComponents() {

		GridBagConstraints gridBagConstraints;



		setName("Compensaci\u00F3n entre c\u00F3nyuges@JPanelQSuspension");
		putClientProperty("tamx","1");
		putClientProperty("tamy","4");
		putClientProperty("gestorlistener","false");
		putClientProperty("listalistener","true");
		putClientProperty("titulopagina","true");
		putClientProperty("indLabel","0");
		putClientProperty("indText","2");


		setLayout(new GridBagLayout());

		gridBagConstraints = new GridBagConstraints();
		// The title text holds an embedded newline between its two parts.
		jPTituloPag = new JTituloPag("Q.",
				"Solicitud de suspensi\u00F3n del ingreso de un c\u00F3nyuge /" +
				"\nRenuncia del otro c\u00F3nyuge al cobro de la devoluci\u00F3n", "P\u00E1gina 14 (V)");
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

		// gridwidth is left at its default of 1, unlike the other rows, which use REMAINDER.
		gridBagConstraints = new GridBagConstraints();
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		caja.setName("caja");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.weightx = 1;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 0;
		add(caja, gridBagConstraints);

		// With weighty 1.0 at row 100, the anchor absorbs spare vertical space so the earlier rows
		// stay at the top.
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
	 * Loads the registered containers through the component list and returns its result; the
	 * tieneContenido result is discarded, and no declaration is selected first.
	 */
	public boolean cargar() {
		boolean bCargado = true;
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
