package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;
import java.awt.GridBagConstraints;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public final class JPanelPag2Descendientes extends JPanelRenta implements
		AEATcontenedores {

	/*
	 * Numero de secuencia
	 * 
	 */
	private static final long serialVersionUID = -6118046933629064957L;

	// gestiona lo kes ke hay dentro
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	private JPanelPag2Ascendientes cajaAscendientes;

	private JTituloPag jPTituloPag;

	private JPanel caja;

	private JLabel jLBlabelAncla;

	private JTextPaneRaya jTPtextpane0;

	private JLabel jLBlabel0;

	private JTextField jTFZDNIU1;

	private JLabel jLBlabel1;

	private JTextField jTFZAPENU1;

	private JLabel jLBlabel2;

	private JLabel jLBlabel3;

	private JLabel jLBlabel4;

	private JTextField jTFPCTMINU1;

	private JLabel jLBlabel5;

	private JTextField jTFVINCU1;

	private JLabel jLBlabel6;

	private JTextField jTFOTRSU1;

	private JTextPaneRaya jTPtextpane1;

	private JTextPaneRaya jTPtextpane2;

	private JTextPaneRaya jTPtextpane3;

	private JTextPaneRaya jTPtextpane8;

	private JTextPaneRaya jTPtextpane9;

	private JTextPaneRaya jTPtextpane10;

	private JTextPaneRaya jTPtextpane11;

	private JTextPaneRaya jTPtextpane14;

	private JTextPaneRaya jTPtextpane15;

	private JLabel jLBlabel7;

	private JLabel jLBlabel8;

	private JLabel jLBlabel9;

	private JLabel jLBlabel10;

	private JTextField jTFORD1;

	private JTextField jTFORD2;

	private JTextPaneRaya jTPtextpane16;

	private JTextPaneRaya jTPtextpane17;

	private JTextField jTFZANOU1;

	private JTextField jTFZACOG1;

	private JTextField jTFFECHORD1;

	private JTextField jTFFECHORD2;

	private JTextPaneRaya jTPtextpane18;

	private JLabel jLBlabel12;

	private JTextField jTFZDNIU2;

	private JLabel jLBlabel13;

	private JTextField jTFZAPENU2;

	private JLabel jLBlabel14;

	private JTextField jTFZANOU2;

	private JLabel jLBlabel15;

	private JTextField jTFZACOG2;

	private JLabel jLBlabel16;

	private JTextField jTFPCTMINU2;

	private JLabel jLBlabel17;

	private JTextField jTFVINCU2;

	private JLabel jLBlabel18;

	private JTextField jTFOTRSU2;

	private JTextPaneRaya jTPtextpane19;

	private JLabel jLBlabel19;

	private JTextField jTFZDNIU3;

	private JLabel jLBlabel20;

	private JTextField jTFZAPENU3;

	private JLabel jLBlabel21;

	private JTextField jTFZANOU3;

	private JLabel jLBlabel22;

	private JTextField jTFZACOG3;

	private JLabel jLBlabel23;

	private JTextField jTFPCTMINU3;

	private JLabel jLBlabel24;

	private JTextField jTFVINCU3;

	private JLabel jLBlabel25;

	private JTextField jTFOTRSU3;

	private JTextPaneRaya jTPtextpane20;

	private JLabel jLBlabel26;

	private JTextField jTFZDNIU4;

	private JLabel jLBlabel27;

	private JTextField jTFZAPENU4;

	private JLabel jLBlabel28;

	private JTextField jTFZANOU4;

	private JLabel jLBlabel29;

	private JTextField jTFZACOG4;

	private JLabel jLBlabel30;

	private JTextField jTFPCTMINU4;

	private JLabel jLBlabel31;

	private JTextField jTFVINCU4;

	private JLabel jLBlabel32;

	private JTextField jTFOTRSU4;

	private JTextPaneRaya jTPtextpane21;

	private JLabel jLBlabel33;

	private JTextField jTFZDNIU5;

	private JLabel jLBlabel34;

	private JTextField jTFZAPENU5;

	private JLabel jLBlabel35;

	private JTextField jTFZANOU5;

	private JLabel jLBlabel36;

	private JTextField jTFZACOG5;

	private JLabel jLBlabel37;

	private JTextField jTFPCTMINU5;

	private JLabel jLBlabel38;

	private JTextField jTFVINCU5;

	private JLabel jLBlabel39;

	private JTextField jTFOTRSU5;

	private JTextPaneRaya jTPtextpane22;

	private JLabel jLBlabel40;

	private JTextField jTFZDNIU6;

	private JLabel jLBlabel41;

	private JTextField jTFZAPENU6;

	private JLabel jLBlabel42;

	private JTextField jTFZANOU6;

	private JLabel jLBlabel43;

	private JTextField jTFZACOG6;

	private JLabel jLBlabel44;

	private JTextField jTFPCTMINU6;

	private JLabel jLBlabel45;

	private JTextField jTFVINCU6;

	private JLabel jLBlabel46;

	private JTextField jTFOTRSU6;

	private JTextPaneRaya jTPtextpane23;

	private JLabel jLBlabel47;

	private JTextField jTFZDNIU7;

	private JLabel jLBlabel48;

	private JTextField jTFZAPENU7;

	private JLabel jLBlabel49;

	private JTextField jTFZANOU7;

	private JLabel jLBlabel50;

	private JTextField jTFZACOG7;

	private JLabel jLBlabel51;

	private JTextField jTFPCTMINU7;

	private JLabel jLBlabel52;

	private JTextField jTFVINCU7;

	private JLabel jLBlabel53;

	private JTextField jTFOTRSU7;

	private JTextPaneRaya jTPtextpane24;

	private JLabel jLBlabel54;

	private JTextField jTFZDNIU8;

	private JLabel jLBlabel55;

	private JTextField jTFZAPENU8;

	private JLabel jLBlabel56;

	private JTextField jTFZANOU8;

	private JLabel jLBlabel57;

	private JTextField jTFZACOG8;

	private JLabel jLBlabel58;

	private JTextField jTFPCTMINU8;

	private JLabel jLBlabel59;

	private JTextField jTFVINCU8;

	private JLabel jLBlabel60;

	private JTextField jTFOTRSU8;

	private JTextPaneRaya jTPtextpane25;

	private JLabel jLBlabel61;

	private JTextField jTFZDNIU9;

	private JLabel jLBlabel62;

	private JTextField jTFZAPENU9;

	private JLabel jLBlabel63;

	private JTextField jTFZANOU9;

	private JLabel jLBlabel64;

	private JTextField jTFZACOG9;

	private JLabel jLBlabel65;

	private JTextField jTFPCTMINU9;

	private JLabel jLBlabel66;

	private JTextField jTFVINCU9;

	private JLabel jLBlabel67;

	private JTextField jTFOTRSU9;

	private JTextPaneRaya jTPtextpane26;

	private JLabel jLBlabel68;

	private JTextField jTFZDNIU10;

	private JLabel jLBlabel69;

	private JTextField jTFZAPENU10;

	private JLabel jLBlabel70;

	private JTextField jTFZANOU10;

	private JLabel jLBlabel71;

	private JTextField jTFZACOG10;

	private JLabel jLBlabel72;

	private JTextField jTFPCTMINU10;

	private JLabel jLBlabel73;

	private JTextField jTFVINCU10;

	private JLabel jLBlabel74;

	private JTextField jTFOTRSU10;

	private JTextPaneRaya jTPtextpane27;

	private JLabel jLBlabel75;

	private JTextField jTFZDNIU11;

	private JLabel jLBlabel76;

	private JTextField jTFZAPENU11;

	private JLabel jLBlabel77;

	private JTextField jTFZANOU11;

	private JLabel jLBlabel78;

	private JTextField jTFZACOG11;

	private JLabel jLBlabel79;

	private JTextField jTFPCTMINU11;

	private JLabel jLBlabel80;

	private JTextField jTFVINCU11;

	private JLabel jLBlabel81;

	private JTextField jTFOTRSU11;

	private JTextPaneRaya jTPtextpane28;

	private JLabel jLBlabel82;

	private JTextField jTFZDNIU12;

	private JLabel jLBlabel83;

	private JTextField jTFZAPENU12;

	private JLabel jLBlabel84;

	private JTextField jTFZANOU12;

	private JLabel jLBlabel85;

	private JTextField jTFZACOG12;

	private JLabel jLBlabel86;

	private JTextField jTFPCTMINU12;

	private JLabel jLBlabel87;

	private JTextField jTFVINCU12;

	private JLabel jLBlabel88;

	private JTextField jTFOTRSU12;

	private JTextPaneRaya jTPtextpane29;

	private JTextPaneRaya jTPtextpane32;

	private JTextPaneRaya jTPtextpane30;

	private JTextPaneRaya jTPtextpane31;

	private JLabel jLBlabel90;

	private JLabel jLBlabel91;

	private JTextField jTFNIFOP;

	private JTextField jTFNOMAPEOP;

	private JTextPaneRaya jTPtextpane33;

	private JTextField jTFNONIFOP;

	private JLabel jLBlabel89;

	/**
	 * Builds the generated layout, adds the ascendientes panel below it, hides the child groups,
	 * sets help topics and then registers the panel with the document and listener engines.
	 */
	public JPanelPag2Descendientes() {
		super();

		// initComponents must run first because establecerAyuda and the engine registration
		// dereference the fields it creates.
		this.initComponents();
		this.initResComponents();

		// The panel starts with every child group hidden; the loop maps counts 1..N to zero-based
		// indexes 0..N-1, so with N children the last index hidden is N-1.
		this.setSize(783, 420);
		/* ocultar los grupos de hijos */
		for (int i = 1; i <= Constantes.getNumhijosrentas(); i++)
			this.setEsVisibleHijoR(i - 1, false);

		// ayuda
		this.establecerAyuda();

		// Document and listener registration run after both init methods, so they see every field
		// and the ascendientes panel already added; calling them earlier would leave later
		// components unregistered.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);

		// The component list is bound to this container last, once all children exist and are
		// hooked up.
		mlComponentes.contenedor(this);
	}

	// anade el panel de ascendientes
	private void initResComponents() {
		GridBagConstraints constraints;

		constraints = new GridBagConstraints();

		/* Panel de ascendientes */
		cajaAscendientes = new JPanelPag2Ascendientes();
		cajaAscendientes.setName("cajaAscendientes");
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridx = 0;
		constraints.gridy = 2;
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 25;
		constraints.insets.right = 25;
		constraints.insets.top = 5;
		add(cajaAscendientes, constraints);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.selbezo.pare.componentes.AEATcontenedores#traducirPanel()
	 */
	@Override
	public void traducirPanel() {

		// The ascendientes panel is a separate container with its own help topics, so it has to be
		// refreshed as well as this panel.
		cajaAscendientes.establecerAyuda();
		this.establecerAyuda();
	}

	/**
	 * Stores a help topic in the HELPTOPIC client property of each input field and then lets
	 * AEATHerramientas.initHelp wire help for the whole panel.
	 */
	public void establecerAyuda() {
		// The three fields in the declarant block share one bundle key, so they show the same help
		// topic.
		try {
			jTFNIFOP
					.putClientProperty("HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"hijosintegrantesdelaunidadfamiliarquenohayanpercibidorentasyotrosdescendientesquedanderechoalaaplicacindelmnimopordescendientes"));
			jTFNOMAPEOP
					.putClientProperty("HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"hijosintegrantesdelaunidadfamiliarquenohayanpercibidorentasyotrosdescendientesquedanderechoalaaplicacindelmnimopordescendientes"));
			jTFNONIFOP
					.putClientProperty("HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"hijosintegrantesdelaunidadfamiliarquenohayanpercibidorentasyotrosdescendientesquedanderechoalaaplicacindelmnimopordescendientes"));
			// The child rows 1 to 12 and the ORD/FECHORD fields all get the same fixed topic
			// string rather than a bundle key.
			jTFZDNIU1.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZAPENU1.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZANOU1.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZACOG1.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFPCTMINU1.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFVINCU1.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFOTRSU1.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZDNIU2.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZAPENU2.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZANOU2.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZACOG2.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFPCTMINU2.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFVINCU2.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFOTRSU2.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZDNIU3.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZAPENU3.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZANOU3.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZACOG3.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFPCTMINU3.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFVINCU3.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFOTRSU3.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZDNIU4.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZAPENU4.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZANOU4.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZACOG4.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFPCTMINU4.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFVINCU4.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFOTRSU4.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZDNIU5.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZAPENU5.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZANOU5.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZACOG5.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFPCTMINU5.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFVINCU5.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFOTRSU5.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZDNIU6.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZAPENU6.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZANOU6.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZACOG6.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFPCTMINU6.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFVINCU6.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFOTRSU6.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZDNIU7.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZAPENU7.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZANOU7.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZACOG7.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFPCTMINU7.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFVINCU7.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFOTRSU7.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZDNIU8.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZAPENU8.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZANOU8.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZACOG8.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFPCTMINU8.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFVINCU8.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFOTRSU8.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZDNIU9.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZAPENU9.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZANOU9.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZACOG9.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFPCTMINU9.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFVINCU9.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFOTRSU9.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZDNIU10.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZAPENU10.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZANOU10.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZACOG10.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFPCTMINU10.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFVINCU10.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFOTRSU10.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZDNIU11.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZAPENU11.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZANOU11.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZACOG11.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFPCTMINU11.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFVINCU11.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFOTRSU11.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZDNIU12.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZAPENU12.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZANOU12.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFZACOG12.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFPCTMINU12.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFVINCU12.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFOTRSU12.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFORD1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFFECHORD1.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFORD2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFFECHORD2.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");

			// initHelp runs after every HELPTOPIC property is set, so it can read them.
			AEATHerramientas.initHelp(this);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("Error en el establecer la ayuda.");
		}
	}

}
