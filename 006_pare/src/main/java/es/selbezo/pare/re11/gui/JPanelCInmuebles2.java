/*
 * Builds a bordered grid panel for the property income totals and binds its fields to a component
 * list. The panel holds two twelve-column editable fields, the text panes that describe them, box
 * labels and a non-focusable OCURRE_C field. Both constructors follow the same order: create the
 * AEATListaConMotor, build the widgets, set help, register the panel with AEATmotorCtrlDocument
 * and AEATmotorListener, then hand the panel to the list. After that, cargar, getError and
 * tieneContenido go through the list, and tieneContenido copies the list's verdict into the
 * inherited has-data flag.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

public final class JPanelCInmuebles2 extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 1L;
	/**
	 * Created in each constructor before initComponents; every load, error and content query on
	 * this panel is answered by it.
	 */
	private AEATlistaComponentes mlComponentes = null;
	/**
	 * Owning JPanelCInmuebles; set by the one-argument constructor or setMPadre, and null after
	 * the no-argument constructor.
	 */
	private JPanelCInmuebles mPadre = null;
	private JLabel jLB;
	private JTextField jTFIRIM;
	private JLabel jLBlabel1;
	private JTextField jTFRNCIT;
	private AEATJTextPane jTPtextpane2;
	private AEATJTextPane jTPtextpane3;
	private JTextField jTFOcurrenC;

	
	
	/**
	 * The order matters: initComponents must come before establecerAyuda, which dereferences
	 * jTFIRIM and jTFRNCIT, and the registration calls and contenedor receive this panel only
	 * after every field has been added to it.
	 */
	public JPanelCInmuebles2(JPanelCInmuebles padre) {
		super();
                mlComponentes = new AEATListaConMotor();
		mPadre = padre;
		initComponents();
		establecerAyuda();
                AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
                mlComponentes.contenedor(this);
	}

	/**
	 * Same sequence as the other constructor but with no parent, so mPadre stays null; an
	 * exception during setup is logged as fatal instead of thrown, which can leave the panel
	 * partly built.
	 */
	public JPanelCInmuebles2() {
		super();
                mlComponentes = new AEATListaConMotor();
		try {
			initComponents();
			establecerAyuda();
                        AEATmotorCtrlDocument.annadirDocument(this);
			AEATmotorListener.annadirListeners(this);
                        mlComponentes.contenedor(this);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(
				"Error controlado si estamos en el HerramientasXML" + e);
		}
	}
	@Override
	public void traducirPanel() {
		establecerAyuda();
	}
	/**
	 * Sets a help-topic client property on the two editable fields, then calls
	 * AEATHerramientas.initHelp on the panel; any exception, including a null field when called
	 * before initComponents, is logged at info level and swallowed.
	 */
	public void establecerAyuda() {
		try {
			jTFIRIM.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFRNCIT.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			
			AEATHerramientas.initHelp(this);
		} catch (Exception ex) {
			AEATLogger.getLogger().info("error en la ayuda",ex);
		}
	}
	public void initComponents() {
		GridBagConstraints gridBagConstraints;
		
		// JPanelCabNIF.jCBdeclaranteEvento takes the part after the @ as the panel name when this
		// panel is the viewport's first component, so C_Inmuebles2@JPanelCInmuebles2 yields
		// JPanelCInmuebles2.
		setName("C_Inmuebles2@JPanelCInmuebles2");
		// The grid built below uses columns 0 to 9 and rows 0 to 2, that is 10 by 3, the same
		// figures as tamx and tamy.
		putClientProperty("tamx","10");
		putClientProperty("tamy","3");
		putClientProperty("gestorlistener","false");
		putClientProperty("listalistener","true");
	    putClientProperty("titulopagina","false");
		putClientProperty("indLabel","3");
		putClientProperty("indText","4");
		
		
		// The border is installed with an empty title, and its title text is set on the same
		// object afterwards.
		TitledBorder mBorde = new TitledBorder("");
		setBorder(mBorde);

		String mRaiz = "Rentas totales derivadas de los bienes inmuebles no afectos a actividades " +
		"econ\u00f3micas";
		mBorde.setTitle(mRaiz);
		// Every add below follows one column scheme: text panes span columns 0 to 7, box labels
		// sit in column 8 and fields in column 9, one row per total.
		setLayout(new GridBagLayout());
		
	
		// Label for row 0 is made non-focusable, so keyboard traversal stops only on the text
		// fields.
		gridBagConstraints = new GridBagConstraints();
		jLB = new JLabel("080");
		jLB.setName("");
		jLB.setHorizontalAlignment(SwingConstants.CENTER);
		jLB.setFocusCycleRoot(false);
		jLB.setFocusable(false);
		jLB.setRequestFocusEnabled(false);
		jLB.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLB.setBorder(new javax.swing.border.LineBorder(Color.black));
		add(jLB, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Editable field named IRIM in row 0, column 9; the same mTTIp string serves as its
		// tooltip, accessible name and description.
		jTFIRIM = new JTextField("");
		jTFIRIM.setName("IRIM");
		jTFIRIM.setColumns(12);
		String mTTIp = "Suma de rentas inmobiliarias imputadas (suma de las casillas [069])";
		jTFIRIM.setToolTipText(mTTIp);
		jTFIRIM.getAccessibleContext().setAccessibleName(mTTIp);
		jTFIRIM.getAccessibleContext().setAccessibleDescription(mTTIp);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		add(jTFIRIM,gridBagConstraints); 
		
		
		gridBagConstraints = new GridBagConstraints();
		jLBlabel1 = new JLabel("085");
		jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel1.setBorder(new javax.swing.border.LineBorder(Color.black));
		add(jLBlabel1, gridBagConstraints);

		
		gridBagConstraints = new GridBagConstraints();
		jTFRNCIT = new JTextField("");
		jTFRNCIT.setName("RNCIT");
		jTFRNCIT.setColumns(12);
		 // mTTIp is reassigned rather than redeclared, so the second field gets its own tooltip
		 // and accessible texts.
		 mTTIp="Suma de rendimientos netos reducidos del capital inmobiliario (suma de las casillas [079])";
		jTFRNCIT.setToolTipText(mTTIp);
		jTFRNCIT.getAccessibleContext().setAccessibleName(mTTIp);
		jTFRNCIT.getAccessibleContext().setAccessibleDescription(mTTIp);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		
		add(jTFRNCIT,gridBagConstraints);

		
		gridBagConstraints = new GridBagConstraints();
		// The text pane is created for two segments: index 0 holds the main wording and index 1
		// the bracketed reference, each with its own setFormato call.
		jTPtextpane2 = new AEATJTextPane("textpane2",2);
		jTPtextpane2.setText(0,"Suma de rentas inmobiliarias imputadas ");
		jTPtextpane2.setFormato(0,3,false,false);
		jTPtextpane2.setText(1,"(suma de las casillas [069])");
		jTPtextpane2.setFormato(1,0,false,true);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 8;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		// ipadx adds 15 pixels to the pane's minimum width, and HORIZONTAL fill stretches the pane
		// across its eight-column cell.
		gridBagConstraints.ipadx = 15;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane2, gridBagConstraints);
	
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane3 = new AEATJTextPane("textpane3",2);
		jTPtextpane3.setText(0,"Suma de rendimientos netos reducidos del capital inmobiliario");
		jTPtextpane3.setFormato(0,3,false,false);
		jTPtextpane3.setText(1,"(suma de las casillas [079])");
		jTPtextpane3.setFormato(1,0,false,true);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 8;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 15;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		
		add(jTPtextpane3, gridBagConstraints);
		

		gridBagConstraints = new GridBagConstraints();
		// Field named OCURRE_C in row 2, column 9, created empty and non-focusable, so the user
		// cannot tab into it; it has no label or tooltip.
		jTFOcurrenC = new JTextField();
		jTFOcurrenC.setName("OCURRE_C");
		jTFOcurrenC.setHorizontalAlignment(SwingConstants.CENTER);
		jTFOcurrenC.setFocusCycleRoot(false);
		jTFOcurrenC.setFocusable(false);
		jTFOcurrenC.setRequestFocusEnabled(false);
		jTFOcurrenC.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
	
		add(jTFOcurrenC, gridBagConstraints);
		
	}
	/**
	 * Loads through the component list, then calls tieneContenido so the has-data flag reflects
	 * the freshly loaded values; the list's load result is what is returned.
	 */
	public boolean cargar() {
		
		int ntoke = 1;
		boolean res = mlComponentes.cargar();
		
                tieneContenido();
		
		return res;
	}
	public void restaurarValoresIniciales() {
	
	}
	public void liberaRecursos() {
		
	}
	public void setInitialFocus() {

	}
	
	public boolean getError() {
		
		return mlComponentes.getError();
	}
	/**
	 * Stores the list's content check with setTieneDatos and returns it through isTieneDatos, so
	 * the return value and the inherited flag come from the same check.
	 */
	public boolean tieneContenido() {
		
		setTieneDatos(mlComponentes.tieneContenido());
		
		return isTieneDatos();
	}
	
	public void jBActionPerformed() {

	}
	public JPanelCInmuebles getMPadre() {
		return mPadre;
	}
	public void setMPadre(JPanelCInmuebles padre) {
		mPadre = padre;
	}
	

	
	
}
