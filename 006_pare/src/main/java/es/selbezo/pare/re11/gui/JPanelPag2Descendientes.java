package es.selbezo.pare.re11.gui;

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

/**
 * Page panel with twelve rows of seven text fields (suffixes 1 to 12), two ORD/FECHORD field pairs
 * and the NIFOP/NOMAPEOP pair. It embeds a JPanelPag2Ascendientes, so its help is set up together
 * with this panel's.
 */
public final class JPanelPag2Descendientes extends JPanelRenta  implements AEATcontenedores{

	/**
	 * Keep this value fixed so that serialized forms of the panel stay compatible.
	 */
	private static final long serialVersionUID = -6118046933629064957L;

	private static final String TODO_AYUDA = "todo:incluirHTMLAyuda.htm";
	
	/**
	 * The constructor passes the panel to this list only as its last step, after every component
	 * and the help topics are in place.
	 */
	private AEATlistaComponentes mlComponentes=new AEATListaConMotor();
	/**
	 * Created in initResComponents during construction, so traducirPanel can always reach it after
	 * the constructor returns.
	 */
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

	public JPanelPag2Descendientes() {
		super();
		initComponents();
		initResComponents();
		// This fixed size can still be overridden by a parent container's layout manager.
		this.setSize(783, 420);
		setEsVisibleHijo1(false);
		setEsVisibleHijo2(false);
		// Must run after initComponents and initResComponents because it dereferences the text
		// fields and cajaAscendientes. If any of them is still null, the exception is caught and
		// logged inside establecerAyuda and construction carries on without help topics.
		establecerAyuda();		
		// The document and listener setup comes after all fields exist, so it is applied to the
		// complete panel.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		mlComponentes.contenedor(this);
	}
	
	private void initResComponents(){
		GridBagConstraints gridBagConstraints;
		// The nested panel is created here instead of in initComponents. traducirPanel and the
		// layout below depend on it existing once the constructor has run.
		cajaAscendientes = new JPanelPag2Ascendientes(); 
		cajaAscendientes.setName("cajaAscendientes");
		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		// Placed at column 0, row 2 of this panel's grid.
		gridBagConstraints.gridy = 2;
		// With horizontal fill and weightx 1, the nested panel stretches across the full width
		// between the 25-pixel side insets. weighty 0 gives it no extra vertical space.
		gridBagConstraints.weightx = 1;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 5;
		add(cajaAscendientes, gridBagConstraints);
	}
	
	@Override
	public void traducirPanel() {
		cajaAscendientes.establecerAyuda();
		establecerAyuda();
	}
	
	/**
	* This method referencia HTMLS
	*/
	public void establecerAyuda(){
		  try{			    										
	
			  jTFNIFOP.putClientProperty( "HELPTOPIC", "hijosintegrantesdelaunidadfamiliarquenohayanpercibidorentasyotrosdescendientesquedanderechoalaaplicacindelmnimopordescendientes" );
			  jTFNOMAPEOP.putClientProperty( "HELPTOPIC", "hijosintegrantesdelaunidadfamiliarquenohayanpercibidorentasyotrosdescendientesquedanderechoalaaplicacindelmnimopordescendientes" );			
			  // Seven fields per row (ZDNIU, ZAPENU, ZANOU, ZACOG, PCTMINU, VINCU, OTRSU),
			  // repeated for rows 1 to 12. A field added to a row needs its own line here, or it
			  // gets no topic.
			  jTFZDNIU1.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZAPENU1.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZANOU1.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZACOG1.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFPCTMINU1.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFVINCU1.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFOTRSU1.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZDNIU2.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZAPENU2.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZANOU2.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZACOG2.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFPCTMINU2.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFVINCU2.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFOTRSU2.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZDNIU3.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZAPENU3.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZANOU3.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZACOG3.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFPCTMINU3.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFVINCU3.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFOTRSU3.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZDNIU4.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZAPENU4.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZANOU4.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZACOG4.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFPCTMINU4.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFVINCU4.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFOTRSU4.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZDNIU5.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZAPENU5.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZANOU5.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZACOG5.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFPCTMINU5.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFVINCU5.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFOTRSU5.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZDNIU6.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZAPENU6.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZANOU6.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZACOG6.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFPCTMINU6.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFVINCU6.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFOTRSU6.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZDNIU7.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZAPENU7.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZANOU7.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZACOG7.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFPCTMINU7.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFVINCU7.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFOTRSU7.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZDNIU8.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZAPENU8.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZANOU8.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZACOG8.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFPCTMINU8.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFVINCU8.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFOTRSU8.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZDNIU9.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZAPENU9.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZANOU9.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZACOG9.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFPCTMINU9.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFVINCU9.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFOTRSU9.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZDNIU10.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZAPENU10.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZANOU10.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZACOG10.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFPCTMINU10.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFVINCU10.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFOTRSU10.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZDNIU11.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZAPENU11.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZANOU11.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZACOG11.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFPCTMINU11.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFVINCU11.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFOTRSU11.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZDNIU12.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZAPENU12.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZANOU12.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFZACOG12.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFPCTMINU12.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFVINCU12.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFOTRSU12.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  // The ORD/FECHORD pairs are not part of the numbered rows and are set separately.
			  jTFORD1.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFFECHORD1.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFORD2.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  jTFFECHORD2.putClientProperty( "HELPTOPIC", TODO_AYUDA );
			  // Keep this call after all the property assignments so that it receives the panel
			  // with every HELPTOPIC value already set.
			  AEATHerramientas.initHelp(this);
		  }
		  catch (Exception e) {
			// Only the fixed message is logged. The exception object is not passed to the logger,
			// and the method returns normally.
			AEATLogger.getLogger().fatal("Error en el establecer la ayuda.");
		  }	  
	  }
	
}
