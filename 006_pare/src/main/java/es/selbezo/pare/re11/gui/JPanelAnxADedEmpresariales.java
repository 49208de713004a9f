package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Annex A panel for business deductions. Each deduction row pairs an AEATLanzaVentana launcher
 * named lvM21xxS with two text fields named jTFM21xxA and jTFM21xxP that share the same code; its
 * components are monitored through mlComponentes once the constructor marks the panel as a
 * container.
 */
public final class JPanelAnxADedEmpresariales extends JPanelRenta implements AEATcontenedores {

	/**
	 * Field serialVersionUID
	 */
	private static final long serialVersionUID = -4406519594685020661L;

	/**
	 * private AEATlistaComponentes mlComponentes Atributo que se encarga de gestionar y monitorizar los componentes
	 * del panel
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/**
	 * private JTituloPag jPTituloPag Titulo del panel
	 */
	private JTituloPag jPTituloPag;
	private JPanel caja;
	/**
	 * private JLabel jLBlabelAncla Ancla del panel
	 */
	private JLabel jLBlabelAncla;
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	private JTextPaneRaya jTPtextpane7;
	/**
	 * Label and pane fields with numeric suffixes are declared here and filled only by
	 * initComponents; gaps in the numbering are as they stand.
	 */
	private JLabel jLBlabel0;
	private AEATLanzaVentana lvM21RGS;
	/**
	 * private JTextField jTFM21RGA Campo de texto
	 */
	private JTextField jTFM21RGA;
	/**
	 * private JTextField jTFM21RGP Campo de texto
	 */
	private JTextField jTFM21RGP;
	private JLabel jLBlabel1;
	/**
	 * private JTextField jTFM21REA : Campo de texto
	 */
	private JTextField jTFM21REA;
	/**
	 * private JTextField jTFM21REP : Campo de texto
	 */
	private JTextField jTFM21REP;
	private JTextPaneRaya jTPtextpane8;
	private JTextPaneRaya jTPtextpane9;
	private JTextPaneRaya jTPtextpane10;
	private JTextPaneRaya jTPtextpane11;
	private JLabel jLBlabel2;
	private JLabel jLBlabel5;
	private JLabel jLBlabel6;
	private JLabel jLBlabel7;
	private JLabel jLBlabel8;
	private JLabel jLBlabel10;
	private JLabel jLBlabel11;
	private JLabel jLBlabel13;
	private JLabel jLBlabel14;
	private JLabel jLBlabel15;
	private JLabel jLBlabel19;
	private JTextPaneRaya jTPtextpane12;
	private JTextPaneRaya jTPtextpane15;
	private JTextPaneRaya jTPtextpane16;
	private JTextPaneRaya jTPtextpane17;
	private JTextPaneRaya jTPtextpane18;
	private JTextPaneRaya jTPtextpane20;
	private JTextPaneRaya jTPtextpane21;
	private JTextPaneRaya jTPtextpane22;
	private JTextPaneRaya jTPtextpane24;
	private JTextPaneRaya jTPtextpane25;
	private JTextPaneRaya jTPtextpane26;
	private JTextPaneRaya jTPtextpane30;
	private JTextPaneRaya jTPtextpane34;

	/**
	 * private JTextField jTFM21ICA TextField de edición
	 */
	private JTextField jTFM21ICA;
	/**
	 * private JTextField jTFM21ICP TextField de edición
	 */
	private JTextField jTFM21ICP;
	/**
	 * private JTextField jTFM21A38A TextField de edición
	 */
	private JTextField jTFM21A38A;
	/**
	 * private JTextField jTFM21A38P TextField de edición
	 */
	private JTextField jTFM21A38P;
	/**
	 * private JTextField jTFM21MAA TextField de edición
	 */
	private JTextField jTFM21MAA;
	/**
	 * private JTextField jTFM21MAP TextField de edición
	 */
	private JTextField jTFM21MAP;
	/**
	 * private JTextField jTFM21FPA TextField de edición
	 */
	private JTextField jTFM21FPA;
	/**
	 * private JTextField jTFM21FPP TextField de edición
	 */
	private JTextField jTFM21FPP;
	/**
	 * private JTextField jTFM21CEA TextField de edición
	 */
	private JTextField jTFM21CEA;
	/**
	 * private JTextField jTFM21CEP TextField de edición
	 */
	private JTextField jTFM21CEP;
	/**
	 * private JTextField jTFM21A11A TextField de edición
	 */
	private JTextField jTFM21A11A;
	/**
	 * private JTextField jTFM21A11P TextField de edición
	 */
	private JTextField jTFM21A11P;
	/**
	 * private JTextField jTFM21BWA TextField de edición
	 */
	private JTextField jTFM21BWA;
	/**
	 * private JTextField jTFM21BWP TextField de edición
	 */
	private JTextField jTFM21BWP;
	/**
	 * private JTextField jTFM21RHA TextField de edición
	 */
	private JTextField jTFM21RHA;
	/**
	 * private JTextField jTFM21RHP TextField de edición
	 */
	private JTextField jTFM21RHP;
	/**
	 * private JTextField jTFM21BIA TextField de edición
	 */
	private JTextField jTFM21BIA;
	/**
	 * private JTextField jTFM21BIP TextField de edición
	 */
	private JTextField jTFM21BIP;
	/**
	 * private JTextField jTFM21LOA TextField de edición
	 */
	private JTextField jTFM21LOA;
	/**
	 * private JTextField jTFM21LOP TextField de edición
	 */
	private JTextField jTFM21LOP;
	/**
	 * private JTextField jTFM21AZA TextField de edición
	 */
	private JTextField jTFM21AZA;
	/**
	 * private JTextField jTFM21AZP TextField de edición
	 */
	private JTextField jTFM21AZP;
	private AEATLanzaVentana lvM21RES;
	private AEATLanzaVentana lvM21ICS;
	private AEATLanzaVentana lvM21A38S;
	private AEATLanzaVentana lvM21MAS;
	private AEATLanzaVentana lvM21FPS;
	private AEATLanzaVentana lvM21CES;
	private AEATLanzaVentana lvM21A11S;
	private AEATLanzaVentana lvM21BWS;
	private AEATLanzaVentana lvM21RHS;
	private AEATLanzaVentana lvM21BIS;
	private AEATLanzaVentana lvM21LOS;
	private AEATLanzaVentana lvM21AZS;
	private JTextPaneRaya jTPtextpane38;
	private AEATLanzaVentana lvM21JMS;
	private JLabel jLBlabel25;
	/**
	 * private JTextField jTFM21JMA Campo de texto
	 */
	private JTextField jTFM21JMA;
	/**
	 * private JTextField jTFM21JMP Campo de texto
	 */
	private JTextField jTFM21JMP;
	private AEATLanzaVentana lvM21MFS;
	private JLabel jLBlabel26;
	/**
	 * private JTextField jTFM21MFA Campo de texto
	 */
	private JTextField jTFM21MFA;
	/**
	 * private JTextField jTFM21MFP Campo de texto
	 */
	private JTextField jTFM21MFP;
	/**
	 * private JTextField jTFM21DEP Campo de texto
	 */
	private JTextField jTFM21DEP;
	private JTextPaneRaya jTPtextpane39;
	private JTextPaneRaya jTPtextpane40;
	private AEATLanzaVentana lvM21DES;
	private JLabel jLBlabel27;
	/**
	 * private JTextField jTFM21DEA Campo de texto
	 */
	private JTextField jTFM21DEA;
	private JTextPaneRaya jTPtextpane41;
	private AEATLanzaVentana lvM21GLS;
	private JLabel jLBlabel28;
	/**
	 * private JTextField jTFM21GLA Campo de texto
	 */
	private JTextField jTFM21GLA;
	/**
	 * private JTextField jTFM21GLP Campo de texto
	 */
	private JTextField jTFM21GLP;
	/**
	 * private JTextPaneRaya jTPtextpane42 TextPane con imagen
	 */
	private JTextPaneRaya jTPtextpane42;
	private JTextPaneRaya jTPtextpane43;
	private JTextPaneRaya jTPtextpane44;
	private JTextPaneRaya jTPtextpane45;
	private JTextPaneRaya jTPtextpane46;
	private JTextPaneRaya jTPtextpane47;
	private JTextPaneRaya jTPtextpane48;
	private AEATLanzaVentana lvM21AOS;
	/**
	 * private JTextField jTFM21AOA Campo de texto
	 */
	private JTextField jTFM21AOA;
	/**
	 * private JTextField jTFM21AOP Campo de texto
	 */
	private JTextField jTFM21AOP;
	private AEATLanzaVentana lvM21MBS;
	/**
	 * private JTextField jTFM21MBA Campo de texto
	 */
	private JTextField jTFM21MBA;
	/**
	 * private JTextField jTFM21MBP Campo de texto
	 */
	private JTextField jTFM21MBP;
	private AEATLanzaVentana lvM21BAS;
	/**
	 * private JTextField jTFM21BAA Campo de texto
	 */
	private JTextField jTFM21BAA;
	/**
	 * private JTextField jTFM21BAP Campo de texto
	 */
	private JTextField jTFM21BAP;
	private AEATLanzaVentana lvM21BNS;
	/**
	 * private JTextField jTFM21BNA Campo de texto
	 */
	private JTextField jTFM21BNA;
	/**
	 * private JTextField jTFM21BNP Campo de texto
	 */
	private JTextField jTFM21BNP;
	private AEATLanzaVentana lvM21GRS;
	/**
	 * private JTextField jTFM21GRA Campo de texto
	 */
	private JTextField jTFM21GRA;
	/**
	 * private JTextField jTFM21GRP Campo de texto
	 */
	private JTextField jTFM21GRP;
	private AEATLanzaVentana lvM21SAS;
	/**
	 * private JTextField jTFM21SAA Campo de texto
	 */
	private JTextField jTFM21SAA;
	/**
	 * private JTextField jTFM21SAP Campo de texto
	 */
	private JTextField jTFM21SAP;
	private JLabel jLBlabel29;
	private JLabel jLBlabel30;
	private JLabel jLBlabel31;
	private JLabel jLBlabel32;
	private JLabel jLBlabel33;
	private JLabel jLBlabel34;

	/** Método constructor de la clase */
	public JPanelAnxADedEmpresariales() {

		// Must run first: every field used below, including jTPtextpane42 and the lvM21*S
		// launchers read by establecerAyuda, is assigned only by initComponents, so moving any
		// later step above it would dereference null fields.
		initComponents();

	    // Set after initComponents because the text pane must already exist; the image name is
	    // resolved by JTextPaneRaya.
	    jTPtextpane42.setImagen("llaveVH.png");
        // Fixed panel size in pixels, 783 wide by 420 high, applied after the components are
        // created.
        this.setSize(783, 420);

		//Establecer ayuda a nivel panel
		establecerAyuda();

		//No tiene VentanaHijos por debajo
        setEsVisibleHijo1( false );
        // Both child-window flags are turned off because this panel opens no child windows below
        // it.
        setEsVisibleHijo2( false );

		//Anadir a la gestion de documentos durante un proceso
		AEATmotorCtrlDocument.annadirDocument(this);
		// The panel is registered with the document control and the listener engine only after all
		// fields exist and help is set, so both registrations see the complete set of components.
		AEATmotorListener.annadirListeners(this);

		//Activar que el panel es contenedor
		mlComponentes.contenedor(this);
	}

	/**
	 * Attaches a help topic to each AEATLanzaVentana launcher through the "HELPTOPIC" client
	 * property and then registers the panel with the help system. Called from the constructor and
	 * again from traducirPanel, so it must tolerate being run more than once; putClientProperty
	 * simply replaces the previous value for the same key.
	 */
	public void establecerAyuda(){
		// A failure here is logged and swallowed so the panel still builds without help; any
		// launcher assigned before the exception keeps its topic, the rest and the initHelp call
		// are skipped.
		try{
			// The two launchers for the saldos rows share one topic key; every other launcher
			// below shares the deducciones key, so adding a launcher means choosing which of the
			// two groups it belongs to.
			this.lvM21RGS.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("saldospendientesdeejerciciosanteriores"));
			this.lvM21RES.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("saldospendientesdeejerciciosanteriores"));

			// Each lookup goes back to Aplicacion.getmResourceAyuda(), so after a language change
			// traducirPanel picks up the text from whatever bundle is current at that moment.
			this.lvM21ICS.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccionesdelejercicio2011"));
			this.lvM21A38S.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccionesdelejercicio2011"));
			this.lvM21MAS.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccionesdelejercicio2011"));
			this.lvM21FPS.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccionesdelejercicio2011"));
			this.lvM21CES.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccionesdelejercicio2011"));
			this.lvM21A11S.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccionesdelejercicio2011"));
			this.lvM21BWS.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccionesdelejercicio2011"));
			this.lvM21RHS.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccionesdelejercicio2011"));
			this.lvM21BIS.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccionesdelejercicio2011"));
			this.lvM21LOS.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccionesdelejercicio2011"));
			this.lvM21AZS.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccionesdelejercicio2011"));

			this.lvM21JMS.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccionesdelejercicio2011"));
			this.lvM21MFS.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccionesdelejercicio2011"));
			this.lvM21DES.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccionesdelejercicio2011"));
			this.lvM21GLS.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccionesdelejercicio2011"));
			this.lvM21AOS.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccionesdelejercicio2011"));
			this.lvM21MBS.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccionesdelejercicio2011"));
			this.lvM21BAS.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccionesdelejercicio2011"));
			this.lvM21BNS.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccionesdelejercicio2011"));
			this.lvM21GRS.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccionesdelejercicio2011"));
			this.lvM21SAS.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccionesdelejercicio2011"));

			// Runs after all HELPTOPIC properties are set so the help registration sees the final
			// topics; placing it earlier would leave the launchers set afterwards out of whatever
			// initHelp collects.
			AEATHerramientas.initHelp(this);
		}catch (RuntimeException e){
			// Only RuntimeException is caught, which includes the MissingResourceException a
			// ResourceBundle throws for an absent key and a NullPointerException from an
			// unassigned launcher; Errors still propagate.
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}
	/**  @see componentes.JPanelRenta#traducirPanel() */
	@Override
	public void traducirPanel(){
		//Establecer ayuda a nivel panel
		establecerAyuda();
	}
}
