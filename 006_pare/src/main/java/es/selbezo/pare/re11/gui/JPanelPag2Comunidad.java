/*
 * Builds a titled panel with one labelled input for the residence region key, laid out as a single
 * GridBagLayout row: a read-only description, a bordered box number and a two-column text field
 * named ZCCAD. The constructor creates the component list and builds the children. It then sets
 * help and hands the finished panel to the document registrar, the listener registrar and the
 * list's contenedor call. Loading, error state, root and content checks delegate to that list, and
 * cargar and tieneContenido keep the inherited tieneDatos flag in step with it.
 */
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

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;


 public final class JPanelPag2Comunidad extends JPanelRenta
	implements AEATcontenedores {

	private static final long serialVersionUID = 3855236193385218779L;

	/**
	 * Created first in the constructor; cargar, raiz, getError and tieneContenido all dereference
	 * it.
	 */
	private AEATlistaComponentes mlComponentes;



	private JTextPaneRaya jTPtextpane0;

	private JLabel jLBlabel0;
	   
	private JTextField jTFZCCAD;



	public JPanelPag2Comunidad() {
		super();
		// Order matters here: the children exist only after initComponents, and establecerAyuda
		// uses jTFZCCAD. Called earlier, it would only log a caught exception and set no help
		// topic. The registrars and contenedor also receive this panel only once it holds all
		// three children.
		mlComponentes = new AEATListaConMotor();
		initComponents();
		setSize(783, 420);
		establecerAyuda();
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		mlComponentes.contenedor(this);
	}

	public void traducirPanel() {
		establecerAyuda();
	}

	public void establecerAyuda() {
		try {
			
			// The topic is stored on the field as a client property before initHelp runs on the
			// whole panel. A RuntimeException is logged and swallowed so the constructor still
			// finishes.
			jTFZCCAD.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			
			AEATHerramientas.initHelp(this);
		} catch (RuntimeException e) {
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	public void initComponents() {
		setName("Comunidad o Ciudad Aut\u00f3noma de residencia en el ejercicio 2011@JPanelPag2Comunidad");
		// tamx 3 and tamy 1 match the grid built below: three columns in one row.
		putClientProperty("tamx", "3");
		putClientProperty("tamy", "1");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("indLabel", "1");
		putClientProperty("indText", "1");
		TitledBorder titledborder0 = new TitledBorder("");
		setBorder(titledborder0);
		titledborder0.setTitle("Comunidad o Ciudad Aut\u00f3noma de residencia en el ejercicio 2011");
		setLayout(new GridBagLayout());
		// imx is the running column: 0 for the description, 1 for the box number and 2 for the
		// field. Each gridx = 0 in the constraint blocks is overwritten with imx before add.
		int imx = 0;
		java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0,false,true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Clave de la Comunidad Aut\u00f3noma o de la Ciudad con Estatuto de Autonom\u00eda en la que tuvo/tuvieron su residencia habitual en 2011");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.ipady = 0;
		// Only the description takes spare width (weightx 0.5, horizontal fill, 20 px extra), so
		// the label and the two-column field keep their preferred size.
		gbc.weightx = 0.5;
		gbc.weighty = 0;
		
		gbc.ipadx = 20;
		gbc.gridx = imx;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		add(jTPtextpane0, gbc);
		
		java.awt.GridBagConstraints gbc2 = new java.awt.GridBagConstraints();
		imx++;
		jLBlabel0 = new JLabel("103");
		jLBlabel0.setName("label0");
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		gbc2.anchor = GridBagConstraints.EAST;
		gbc2.fill = GridBagConstraints.NONE;
		gbc2.gridx = 0;
		gbc2.gridy = 0;
		gbc2.gridwidth = 1;
		gbc2.gridheight = 1;
		gbc2.ipady = 0;
		gbc2.weightx = 0;
		gbc2.weighty = 0;
		
		gbc2.ipadx = 0;
		gbc2.gridx = imx;
		gbc2.insets.bottom = 0;
		gbc2.insets.left = 0;
		gbc2.insets.right = 0;
		gbc2.insets.top = 0;
		jLBlabel0.setBorder(new LineBorder(Color.BLACK));
		add(jLBlabel0, gbc2);

		java.awt.GridBagConstraints gbc3 = new java.awt.GridBagConstraints();
		imx++;

		jTFZCCAD = new JTextField("");
		jTFZCCAD.setName("ZCCAD");
		jTFZCCAD.setColumns(2);
		jTFZCCAD.setToolTipText("Clave de la Comunidad Aut\u00f3noma o de la Ciudad con Estatuto de Autonom\u00eda en la que tuvo/tuvieron su residencia habitual en 2011");
		jTFZCCAD.getAccessibleContext().setAccessibleName("Clave de la Comunidad Aut\u00f3noma o de la Ciudad con Estatuto de Autonom\u00eda en la que tuvo/tuvieron su residencia habitual en 2011");
		jTFZCCAD.getAccessibleContext().setAccessibleDescription("Clave de la Comunidad Aut\u00f3noma o de la Ciudad con Estatuto de Autonom\u00eda en la que tuvo/tuvieron su residencia habitual en 2011");

		gbc3.anchor = GridBagConstraints.WEST;
		gbc3.fill = GridBagConstraints.NONE;
		gbc3.gridx = 0;
		gbc3.gridy = 0;
		gbc3.gridwidth = 1;
		gbc3.gridheight = 1;
		gbc3.ipady = 0;
		gbc3.weightx = 0;
		gbc3.weighty = 0;

		gbc3.gridx = imx;
		gbc3.insets.bottom = 0;
		gbc3.insets.left = 0;
		gbc3.insets.right = 0;
		gbc3.insets.top = 0;
		add(jTFZCCAD, gbc3); 
		

	}
	
	public void setInitialFocus() {
	}
	


	

	public boolean cargar() {
		// The list's result is returned unchanged, after tieneContenido refreshes the tieneDatos
		// flag from the loaded values.
		boolean bError=mlComponentes.cargar();
		int n=0;
		tieneContenido();
		return bError;
	}


	public void restaurarValoresIniciales() {}

	public void liberaRecursos() {}

	public String raiz() {
		return mlComponentes.raiz();
	}

	public boolean getError() {
		return mlComponentes.getError();
	}


	public boolean tieneContenido() { 
		// Stores the list's answer in the inherited flag, then reads it back, so the return value
		// and isTieneDatos agree.
		setTieneDatos(mlComponentes.tieneContenido());
		return isTieneDatos();
	}



}
