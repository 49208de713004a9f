package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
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
 * Income tax return panel for the gravamenes section. Its component fields are created in
 * initComponents and registered through the AEAT motor helpers in the constructor.
 */
public final class JPanelNCGravamenes extends JPanelRenta implements AEATcontenedores {
	private static final long serialVersionUID = 1112979841650900918L;

	/**
	 * Collects this panel's components once contenedor(this) is called in the constructor; it is
	 * created here so it exists before that call.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    // Variables declaration
    private JTituloPag jPTituloPag;
    private JPanel caja;
    private JLabel jLBlabelAncla;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JLabel jLBlabel0;
    private JLabel jLBlabel1;
    private JTextField jTFT689;
    private JTextField jTFT690;
    private JTextPaneRaya jTPtextpane6;
    private JLabel jLBlabel2;
    private JLabel jLBlabel3;
    private JTextField jTFT691;
    private JTextField jTFT692;
    private JTextPaneRaya jTPtextpane8;
    private JTextPaneRaya jTPtextpane9;
    private JLabel jLBlabel4;
    private JLabel jLBlabel5;
    private JLabel jLBlabel6;
    private JLabel jLBlabel7;
    private JTextField jTFCIGEST;
    private JTextField jTFCIGAUT;
    private JTextField jTFTME;
    private JTextField jTFTMA;
    private JTextPaneRaya jTPtextpane10;
    private JLabel jLBlabel8;
    private JTextPaneRaya jTPtextpane11;
    private JTextPaneRaya jTPtextpane13;
    private JLabel jLBlabel9;
    private JLabel jLBlabel10;
    private JLabel jLBlabel11;
    private JLabel jLBlabel12;
    private JTextField jTFCIEEST;
    private JTextField jTFCINTEST;
    private JTextField jTFCIEAUT;
    private JTextField jTFCINTAUT;
    private JTextPaneRaya jTPtextpane14;
    private JTextPaneRaya jTPtextpane15;
    private JTextPaneRaya jTPtextpane16;
    private JTextPaneRaya jTPtextpane18;
    private JTextPaneRaya jTPtextpane19;
    private JTextPaneRaya jTPtextpane20;
    private JTextPaneRaya jTPtextpane21;
    private JTextPaneRaya jTPtextpane22;
    private JLabel jLBlabel13;
    private JLabel jLBlabel14;
    private JLabel jLBlabel15;
    private JLabel jLBlabel16;
    private JLabel jLBlabel17;
    private JLabel jLBlabel18;
    private JLabel jLBlabel19;
    private JLabel jLBlabel20;
    private JLabel jLBlabel21;
    private JLabel jLBlabel22;
    private JLabel jLBlabel23;
    private JLabel jLBlabel24;
    private JLabel jLBlabel25;
    private JLabel jLBlabel26;
    private JLabel jLBlabel27;
    private JLabel jLBlabel28;
    private JLabel jLBlabel29;
    private JTextField jTFDED1E;
    private JTextField jTFDED1A;
    private JTextField jTFDED2E;
    private JTextField jTFDED2A;
    private JTextField jTFDED3E;
    private JTextField jTFDED3A;
    private JTextField jTFDED4E;
    private JTextField jTFDED4A;
    private JTextField jTFDED5E;
    private JTextField jTFDED5A;
    private AEATLanzaVentana lvDED6E;
    private JTextField jTFDED6A;
    private JTextField jTFDED7E;
    private JTextField jTFDED7A;
    private JTextField jTFDED8E;
    private JTextField jTFDED8A;
    private javax.swing.JTextField jTFT717;
    private JLabel jLBlabel30;
    private javax.swing.JTextField jTFCLIQEST;
    private JLabel jLBlabel31;
    private javax.swing.JTextField jTFCLIQAUT;
    private JTextPaneRaya jTPtextpane26;
    private JTextPaneRaya jTPtextpane27;
    private JTextPaneRaya jTPtextpane28;
    private JTextPaneRaya jTPtextpane29;
    private JTextPaneRaya jTPtextpane30;
    private JTextPaneRaya jTPtextpane31;
    private JTextPaneRaya jTPtextpane32;
    private JTextPaneRaya jTPtextpane33;
    private JTextPaneRaya jTPtextpane34;
    private JLabel jLBlabel32;
    private JLabel jLBlabel33;
    private JLabel jLBlabel34;
    private JLabel jLBlabel35;
    private JLabel jLBlabel36;
    private JLabel jLBlabel37;
    private JTextPaneRaya jTPtextpane35;
    private JTextPaneRaya jTPtextpane36;
    private JTextPaneRaya jTPtextpane37;
    private JLabel jLBlabel38;
    private JLabel jLBlabel39;
    private JLabel jLBlabel40;
    private JLabel jLBlabel41;
    private javax.swing.JTextField jTFT722;
    private AEATLanzaVentana lvT723;
    private AEATLanzaVentana lvT724;
    private AEATLanzaVentana lvT725;
    private AEATLanzaVentana lvT726;
    private AEATLanzaVentana lvT727;
    private javax.swing.JTextField jTFT728;
    private AEATLanzaVentana lvT729;
    private javax.swing.JTextField jTFCLEIN;
    private javax.swing.JTextField jTFCLAIN;
    private AEATJTextPane jTPtextpane39;
    private AEATJTextPane jTPtextpane40;
    private AEATJTextPane jTPtextpane42;
    private AEATJTextPane jTPtextpane43;
    private JTextPaneRaya jTPtextpane44;
    private JLabel jLBlabel42;
    private JTextField jTFDED9E;
    private JTextPaneRaya jTPtextpane48;
    private JTextPaneRaya jTPtextpane49;
    private JTextPaneRaya jTPtextpane51;
    private AEATJTextPane jTPtextpane52;
    private JTextPaneRaya jTPtextpane53;
    private JTextPaneRaya jTPtextpane54;
    private JTextPaneRaya jTPtextpane55;
    private JTextPaneRaya jTPtextpane56;
    private JTextPaneRaya jTPtextpane57;
    private JTextPaneRaya jTPtextpane58;
    private JTextPaneRaya jTPtextpane59;
    private JTextPaneRaya jTPtextpane61;
    private JTextPaneRaya jTPtextpane62;
    private JTextPaneRaya jTPtextpane63;
    private JTextPaneRaya jTPtextpane64;
    private JTextPaneRaya jTPtextpane65;
    private AEATJTextPane jTPtextpane66;
    private AEATJTextPane jTPtextpane67;
    private JTextPaneRaya jTPtextpane68;
	private JTextField jTFBLAHOGR;
	private JLabel jLBlabel46;
	private JTextField jTFBLAHOGRAU;
    private JTextPaneRaya jTPtextpane69;
    private JLabel jLBlabel47;
    private JTextField jTFDED10E;
    private JLabel jLBlabel48;
    private JTextField jTFDED9A;
    private JTextPaneRaya jTPtextpane70;
    private JLabel jLBlabel49;
    private JTextField jTFDED11E;
    // End of variables declaration

	public JPanelNCGravamenes() {
		// initComponents must run first: every field used below is null until it has built the
		// panel.
		initComponents();
		// Fixed panel size of 783 by 420 pixels, applied after the components are built.
		setSize(783, 420);
		// Document and listener hooks are attached only after the components exist, so they reach
		// every field created above.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		// Registers this panel with the component list after the hooks are in place; it is the
		// last step before help topics are assigned.
		mlComponentes.contenedor(this);
		// Help topics are set last because they need the finished components; a failure there is
		// logged and does not abort construction.
		establecerAyuda();
	}

	@Override
	public void traducirPanel() {
		establecerAyuda();
	}

	/**
	 * Stores a help topic in each listed field under the client property "HELPTOPIC", then lets
	 * AEATHerramientas.initHelp read them. Fields that are not listed get no topic here.
	 */
	public void establecerAyuda() {
		// All assignments share one try block: the first exception skips every later assignment
		// and the initHelp call, so the order of the steps decides which fields still get a topic.
		try {
			this.lvDED6E.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda()
					.getString(
							"deduccinporrendimientosderivadosdelaproduccindebienescorporalesencanariasart26ley1994"));

			// This field and lvT723 to lvT727, jTFT728 and lvT729 all share the same help key, so
			// one topic covers the whole group.
			this.jTFT722
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
			this.lvT723
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
			this.lvT724
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
			this.lvT725
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
			this.lvT726
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
			this.lvT727
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
			this.jTFT728
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
			this.lvT729
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
			// These four fields take a literal string as the topic instead of a value looked up
			// from the help resource.
			this.jTFT689.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			this.jTFT690.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			this.jTFT691.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			this.jTFT692.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");

			// Must run after every "HELPTOPIC" property is set, so that initHelp sees the final
			// values.
			AEATHerramientas.initHelp(this);
		} catch (Exception e) {
			// Only a fixed message is logged; the exception itself is dropped, and the panel stays
			// usable with whatever topics were set before the failure.
			AEATLogger.getLogger().fatal(
					"Error en el constructor JPanelNCGravamenes.");
		}
	}
}
