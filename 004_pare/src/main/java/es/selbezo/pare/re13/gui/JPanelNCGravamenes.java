package es.selbezo.pare.re13.gui;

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

public final class JPanelNCGravamenes extends JPanelRenta implements AEATcontenedores {
	/**
	 * Kept fixed so the serialized form stays compatible while the class structure is unchanged.
	 */
	private static final long serialVersionUID = 1112979841650900918L;
    /**
     * Created when the field is initialised and attached to this panel in the constructor through
     * contenedor(this).
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    private JTituloPag jPTituloPag;
    private JPanel caja;
    
    private JLabel jLBlabelAncla;
    
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    
    private JLabel jLBlabel0;
    private JLabel jLBlabel1;
    
    private JTextField jTFCEXGE1;     
    private JTextField jTFCEXGA1;     
    
    private JTextPaneRaya jTPtextpane6;    
    
    private JLabel jLBlabel2;
    private JLabel jLBlabel3;
    
    private JTextField jTFCEXGE3;
    private JTextField jTFCEXGA2;
    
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
    private JLabel jLBlabel111;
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
    
    //campos c07c091 deduccion estado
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
    
    //campos c07c093 deduccion autonomica 
    private JTextField jTFSUMADEDAUT;     
    
    private JLabel jLBlabel30;
    private JTextField jTFCLIQEST;     
    private JLabel jLBlabel31;
    private JTextField jTFCLIQAUT;     
        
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
    
    //campos c007c96
    private JLabel jLBlabel38;
    
    //campos c007c97
    private JLabel jLBlabel39;
    
    //campos c007c98a
    private JLabel jLBlabel40;
    
    //campos c007c98b
    private JLabel jLBlabel41;
    
    //campos c007c96
    private JTextField jTFDED96;
    private AEATLanzaVentana lvINT96E;
    
    //campos c007c97
    private AEATLanzaVentana lvDED97E;
    private AEATLanzaVentana lvINT97E;
    private AEATLanzaVentana lvDED97A;
    private AEATLanzaVentana lvINT97A;
    
    //campos c007c98a
    private JTextField jTFDED98A;
    private AEATLanzaVentana lvINT98A;
    
    //campos c007c98b
    private JTextField jTFCLEIN;
    private JTextField jTFCLAIN;
    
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
    
    private JTextPaneRaya jTPtextpane71;
    private JLabel jLBlabel50;
    private JTextField jTFCEXG2;
    
    private JTextPaneRaya jTPtextpane72;
    private JLabel jLBlabel51;
    private JTextField jTFCMPF2;
    
    private JTextPaneRaya jTPtextpane73;
    private JLabel jLBlabel52;
    private JTextField jTFCGRALT;
    
    private JTextPaneRaya jTPtextpane74;
    private JLabel jLBlabel53;
    private JTextField jTFCCOMP;
    
    private JTextPaneRaya jTPtextpane75;
    
    private JTextPaneRaya jTPtextpane76;
    private JLabel jLBlabel54;
    private JTextField jTFCIEST1;
    private JLabel jLBlabel55;
    private JTextField jTFCIEST2;
    
    private JTextPaneRaya jTPtextpane77;
    private JLabel jLBlabel56;
    private JTextField jTFDED0E;


    /** Constructor de JPanelNCGravamenes */
    public JPanelNCGravamenes() {
        // Builds every child component. It must run first, because the registration calls below
        // and establecerAyuda all work on the fields it assigns, which are null until then.
        initComponents();
        // The panel is given a fixed initial size of 783 by 420 pixels after its components are
        // laid out.
        setSize(783, 420);
        // Registers the panel's documents and then its listeners. This happens only after
        // initComponents, so the components they walk already exist.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        // Hands this panel to the component list created in the field initialiser. That list is an
        // AEATListaConMotor, and it is bound here once per panel instance.
        mlComponentes.contenedor(this);
        // Runs last in the constructor, since it dereferences fields such as lvDED6E and jTFDED96
        // that initComponents fills in.
        this.establecerAyuda();
    }
   
	@Override
	public void traducirPanel() {
		this.establecerAyuda();
	}
	
    /**
     * Attaches a HELPTOPIC client property to selected fields and launchers, then calls initHelp.
     * It is called from both the constructor and traducirPanel, so it must stay safe to repeat.
     * Each call simply overwrites the same properties.
     */
    public void establecerAyuda(){
        // Any exception in this block is logged and swallowed, so the panel is still built. If one
        // lookup fails, the properties after it are not set and initHelp is not reached on that
        // call.
        try{
            // lvDED6E is a window launcher rather than a text field like the other DED fields. It
            // still gets its own help topic.
            this.lvDED6E.putClientProperty("HELPTOPIC", 
                Aplicacion.getmResourceAyuda().getString("deduccinporrendimientosderivadosdelaproduccindebienescorporalesencanariasart26ley1994"));
            
            // The same help key is shared by the c007c96, c007c97 and c007c98a components below.
            // Changing that key means changing every one of these lookups together.
            this.jTFDED96.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString("incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
            this.lvINT96E.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString("incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
            
            // Both the DED and INT launchers, on both the E and A side, point at the same topic.
            this.lvDED97E.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString("incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
            this.lvINT97E.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString("incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
            this.lvDED97A.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString("incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
            this.lvINT97A.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString("incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
            
            this.jTFDED98A.putClientProperty("HELPTOPIC",
            Aplicacion.getmResourceAyuda().getString("incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
            this.lvINT98A.putClientProperty("HELPTOPIC",
            Aplicacion.getmResourceAyuda().getString("incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
            
            // These four fields get a literal string value instead of a lookup in the help
            // resource, so traducirPanel leaves them unchanged.
            this.jTFCEXGE1.putClientProperty("HELPTOPIC",
                "todo:incluirHTMLAyuda.htm");
            
            this.jTFCEXGA1.putClientProperty("HELPTOPIC",
                "todo:incluirHTMLAyuda.htm");
            
            this.jTFCEXGE3.putClientProperty("HELPTOPIC",
                "todo:incluirHTMLAyuda.htm");
            
            this.jTFCEXGA2.putClientProperty("HELPTOPIC",
                "todo:incluirHTMLAyuda.htm");
            
        // Called after every HELPTOPIC property is set, so initHelp sees the complete set for this
        // panel.
        AEATHerramientas.initHelp(this);
        } catch (Exception e) {           
            // The same message is logged whether the failure happened during construction or
            // during a later traducirPanel call.
            AEATLogger.getLogger().fatal("Error en el constructor JPanelNCGravamenes.");
        }
    }
}
