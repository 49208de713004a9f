/*
 * Builds a titled Swing panel that shows two totals from real-estate income not tied to a
 * business, laid out on a GridBagLayout. Each of rows 0 and 1 holds a two-segment text pane across
 * columns 0–7, a boxed code label in column 8 and a text field in column 9. An extra field sits
 * alone in row 2, column 9. Both constructors build the children, set help topics, and then
 * register the panel with AEATmotorCtrlDocument, AEATmotorListener and its own component list, in
 * that order. After that, loading, error checks and content checks are all delegated to that list.
 */
package es.selbezo.pare.re14.gui;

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
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 	 * Panel con las rentas totales derivadas de los bienes inmuebles no afectos
 	 * a actividades económicas.
 	 */
public final class JPanelCInmuebles2 extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 1L;
	/**
	 * Component list that cargar, getError and tieneContenido delegate to. It is tied to this
	 * panel by contenedor(this) only at the end of a constructor, after every child has been
	 * added.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor(); 
    /**
     * Owning JPanelCInmuebles, set only by the one-argument constructor or setMPadre. It stays
     * null when the panel is built with the no-argument constructor.
     */
    private JPanelCInmuebles mPadre =null;
    private JLabel jLB;
    private JTextField jTFIRIM;
    private JLabel jLBlabel1;
    private JTextField jTFRNCIT;
    private AEATJTextPane jTPtextpane2;
    private AEATJTextPane jTPtextpane3;
    private JTextField jTFOCURREC;
	
    /**
     * initComponents must run before establecerAyuda, because establecerAyuda dereferences jTFIRIM
     * and jTFRNCIT. The three registrations follow, once every child exists.
     */
    public JPanelCInmuebles2(JPanelCInmuebles jPC) {
        super();
        mPadre=jPC;
        initComponents();
        establecerAyuda();
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        mlComponentes.contenedor(this);
    }
    
    /**
     * Same sequence without a parent. Any exception is caught and logged as fatal instead of
     * propagating, so the panel can be left partly built with mPadre null.
     */
    public JPanelCInmuebles2() {
        super();
        try{
        initComponents();
        establecerAyuda();
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        mlComponentes.contenedor(this);
        } catch (Exception e ) {
    		 // The exception is concatenated into the message, so only its toString is logged,
    		 // with no stack trace.
    		 AEATLogger.getLogger().fatal("Error controlado si estamos en el HerramientasXML"+e);

        }
    }


	@Override
	public void traducirPanel() {
		establecerAyuda();
	}


	/**
	 * Establece el tópico de ayuda al pulsar el botón de ayuda
	 */
	public void establecerAyuda(){
		// Both fields get the same help topic string. A failure in initHelp, or a
		// NullPointerException from a field left null after a failed initComponents, is logged at
		// info level and swallowed.
		try{
			jTFIRIM.putClientProperty("HELPTOPIC", "todo:" + "incluirHTMLAyuda" + ".htm");
			jTFRNCIT.putClientProperty("HELPTOPIC", "todo:" + "incluirHTMLAyuda" + ".htm");
			AEATHerramientas.initHelp(this);
		}
		catch(Exception e){
			AEATLogger.getLogger().info("error en la ayuda",e);
		}
	}
    
    /**
     * Every component gets a fresh GridBagConstraints, so no anchor, padding or span carries over
     * from the previous one. The row and column comments in the blocks below match the gridy and
     * gridx values they set.
     */
    private void initComponents() {
        this.setName("C_Inmuebles2@JPanelCInmuebles2");
        this.putClientProperty("tamx", "10");
        this.putClientProperty("tamy", "3");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("titulopagina", "false");
        this.putClientProperty("indLabel", "3");
        this.putClientProperty("indText", "4");
        // The border is created with an empty title and given its text afterwards. The text is a
        // literal, not a resource lookup, so it does not follow language changes.
        TitledBorder ramas=new TitledBorder("");
    	this.setBorder(ramas);
        ramas.setTitle("Rentas totales derivadas de los bienes inmuebles no afectos a actividades económicas");
        this.setLayout(new GridBagLayout());
        GridBagConstraints constGral;
    {
        //Fila (0)
        
        	//Columna(8)
        	 constGral = new GridBagConstraints();
            // Label with code 070 for row 0, centred inside a black LineBorder. ipadx 5 and ipady
            // 2 enlarge the box around the text. It is made non-focusable so keyboard traversal
            // skips it.
            jLB = new JLabel();
            jLB.setText("070");
            jLB.setName("");
            jLB.setHorizontalAlignment(SwingConstants.CENTER);
            jLB.setFocusCycleRoot(false);
            jLB.setFocusable(false);
            jLB.setRequestFocusEnabled(false);
            jLB.setVerifyInputWhenFocusTarget(false);
            constGral.anchor =  GridBagConstraints.EAST;
            constGral.fill = GridBagConstraints.NONE;
            constGral.gridheight = 1;
            constGral.gridwidth = 1;
            constGral.gridx = 8;
            constGral.gridy = 0;
            constGral.ipadx = 5;
            constGral.ipady = 2;
            constGral.weightx = 0.0;
            constGral.weighty = 0.0;
            constGral.insets.bottom = 0;
            constGral.insets.left = 0;
            constGral.insets.right = 0;
            constGral.insets.top = 0;
            jLB.setBorder(new LineBorder(Color.black));
            this.add(jLB,constGral);
        	//Columna(9)
        	 constGral = new GridBagConstraints();
            // Row 0 value field, 12 columns wide and anchored west so it sits against the label.
            // Its tooltip and both accessible texts repeat the row 0 description.
            jTFIRIM = new JTextField();
            jTFIRIM.setName("IRIM");
            jTFIRIM.setColumns(12);
            jTFIRIM.setText("");
            jTFIRIM.setToolTipText("Suma de rentas inmobiliarias imputadas (suma de las casillas [059] )");
            jTFIRIM.getAccessibleContext().setAccessibleName("Suma de rentas inmobiliarias imputadas (suma de las casillas [059] )");
            jTFIRIM.getAccessibleContext().setAccessibleDescription("Suma de rentas inmobiliarias imputadas (suma de las casillas [059] )");
            constGral.anchor = GridBagConstraints.WEST;
            constGral.fill = GridBagConstraints.NONE;
            constGral.gridheight = 1;
            constGral.gridwidth = 1;
            constGral.gridx = 9;
            constGral.gridy = 0;
            constGral.ipadx = 0;
            constGral.ipady = 0;
            constGral.weightx = 0.0;
            constGral.weighty = 0.0;
            constGral.insets.bottom = 0;
            constGral.insets.left = 0;
            constGral.insets.right = 0;
            constGral.insets.top = 0;
            this.add(jTFIRIM,constGral);

        }
    {
        //Fila (1)
        
        	//Columna(8)
        	 constGral = new GridBagConstraints();
            // Label with code 071 for row 1, configured exactly like the row 0 label apart from
            // its name and gridy.
            jLBlabel1 = new JLabel();
            jLBlabel1.setText("071");
            jLBlabel1.setName("label1");
            jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
            jLBlabel1.setFocusCycleRoot(false);
            jLBlabel1.setFocusable(false);
            jLBlabel1.setRequestFocusEnabled(false);
            jLBlabel1.setVerifyInputWhenFocusTarget(false);
            constGral.anchor =  GridBagConstraints.EAST;
            constGral.fill = GridBagConstraints.NONE;
            constGral.gridheight = 1;
            constGral.gridwidth = 1;
            constGral.gridx = 8;
            constGral.gridy = 1;
            constGral.ipadx = 5;
            constGral.ipady = 2;
            constGral.weightx = 0.0;
            constGral.weighty = 0.0;
            constGral.insets.bottom = 0;
            constGral.insets.left = 0;
            constGral.insets.right = 0;
            constGral.insets.top = 0;
            jLBlabel1.setBorder(new LineBorder(Color.black));
            this.add(jLBlabel1,constGral);
        	//Columna(9)
        	 constGral = new GridBagConstraints();
            // Row 1 value field, built the same way as jTFIRIM with the row 1 description in its
            // tooltip and accessible texts.
            jTFRNCIT = new JTextField();
            jTFRNCIT.setName("RNCIT");
            jTFRNCIT.setColumns(12);
            jTFRNCIT.setText("");
            jTFRNCIT.setToolTipText("Suma de rendimientos netos reducidos del capital inmobiliario (suma de las casillas [069] )");
            jTFRNCIT.getAccessibleContext().setAccessibleName("Suma de rendimientos netos reducidos del capital inmobiliario (suma de las casillas [069] )");
            jTFRNCIT.getAccessibleContext().setAccessibleDescription("Suma de rendimientos netos reducidos del capital inmobiliario (suma de las casillas [069] )");
            constGral.anchor = GridBagConstraints.WEST;
            constGral.fill = GridBagConstraints.NONE;
            constGral.gridheight = 1;
            constGral.gridwidth = 1;
            constGral.gridx = 9;
            constGral.gridy = 1;
            constGral.ipadx = 0;
            constGral.ipady = 0;
            constGral.weightx = 0.0;
            constGral.weighty = 0.0;
            constGral.insets.bottom = 0;
            constGral.insets.left = 0;
            constGral.insets.right = 0;
            constGral.insets.top = 0;
            this.add(jTFRNCIT,constGral);

        }
    {
        //Fila (0)
        
        	//Columna(0)
        	 constGral = new GridBagConstraints();
            // Text pane with two segments: segment 0 holds the description and segment 1 holds the
            // bracketed box reference, each with its own setFormato call. gridwidth 8 with
            // HORIZONTAL fill stretches it across columns 0–7, to the left of the code label in
            // column 8.
            jTPtextpane2 = new AEATJTextPane("textpane2",2);
    		jTPtextpane2.setText(0, "Suma de rentas inmobiliarias imputadas ");
    		jTPtextpane2.setFormato(0,3,false,false,false,false);
    		jTPtextpane2.setText(1, "(suma de las casillas [059] )");
    		jTPtextpane2.setFormato(1,0,false,true,false,false);
            jTPtextpane2.setFocusCycleRoot(false);
            jTPtextpane2.setFocusable(false);
            jTPtextpane2.setRequestFocusEnabled(false);
            jTPtextpane2.setOpaque(false);
    		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
            constGral.anchor =  GridBagConstraints.WEST;
            constGral.fill = GridBagConstraints.HORIZONTAL;
            constGral.gridheight = 1;
            constGral.gridwidth = 8;
            constGral.gridx = 0;
            constGral.gridy = 0;
            constGral.ipadx = 15;
            constGral.ipady = 0;
            constGral.weightx = 0.0;
            constGral.weighty = 0.0;
            constGral.insets.bottom = 0;
            constGral.insets.left = 0;
            constGral.insets.right = 0;
            constGral.insets.top = 0;
            this.add(jTPtextpane2,constGral);

        }
    {
        //Fila (1)
        
        	//Columna(0)
        	 constGral = new GridBagConstraints();
            // Row 1 counterpart of jTPtextpane2, with the same layout values apart from gridy.
            jTPtextpane3 = new AEATJTextPane("textpane3",2);
    		jTPtextpane3.setText(0, "Suma de rendimientos netos reducidos del capital inmobiliario");
    		jTPtextpane3.setFormato(0,3,false,false,false,false);
    		jTPtextpane3.setText(1, "(suma de las casillas [069] )");
    		jTPtextpane3.setFormato(1,0,false,true,false,false);
            jTPtextpane3.setFocusCycleRoot(false);
            jTPtextpane3.setFocusable(false);
            jTPtextpane3.setRequestFocusEnabled(false);
            jTPtextpane3.setOpaque(false);
    		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
            constGral.anchor =  GridBagConstraints.WEST;
            constGral.fill = GridBagConstraints.HORIZONTAL;
            constGral.gridheight = 1;
            constGral.gridwidth = 8;
            constGral.gridx = 0;
            constGral.gridy = 1;
            constGral.ipadx = 15;
            constGral.ipady = 0;
            constGral.weightx = 0.0;
            constGral.weighty = 0.0;
            constGral.insets.bottom = 0;
            constGral.insets.left = 0;
            constGral.insets.right = 0;
            constGral.insets.top = 0;
            this.add(jTPtextpane3,constGral);

        }
    {
        //Fila (2)
        
        	//Columna(9)
        	 constGral = new GridBagConstraints();
            // Field in row 2 with no label or pane. With setColumns(0), JTextField sizes its
            // preferred width from its text, so while empty it is very narrow. Its tooltip and
            // accessible texts are empty.
            jTFOCURREC = new JTextField();
            jTFOCURREC.setName("OCURRE_C");
            jTFOCURREC.setColumns(0);
            jTFOCURREC.setText("");
            jTFOCURREC.setToolTipText("");
            jTFOCURREC.getAccessibleContext().setAccessibleName("");
            jTFOCURREC.getAccessibleContext().setAccessibleDescription("");
            constGral.anchor =  GridBagConstraints.EAST;
            constGral.fill = GridBagConstraints.NONE;
            constGral.gridheight = 1;
            constGral.gridwidth = 1;
            constGral.gridx = 9;
            constGral.gridy = 2;
            constGral.ipadx = 0;
            constGral.ipady = 0;
            constGral.weightx = 0.0;
            constGral.weighty = 0.0;
            constGral.insets.bottom = 0;
            constGral.insets.left = 0;
            constGral.insets.right = 0;
            constGral.insets.top = 0;
            this.add(jTFOCURREC,constGral);
        }
    }
    /* (sin Javadoc)
     * @see es.selbezo.pare.componentes.AEATcontenedores#cargar()
     */
    @Override
    public boolean cargar() {
    	int index=1;
    	
    	// The load result is taken from the list first, and then tieneContenido refreshes the
    	// has-data flag. The return value reflects only the load, not whether any content was
    	// found.
    	boolean ret=mlComponentes.cargar();
    	tieneContenido();
        return ret;
    }
   
	/**
	 * No-op in this panel, so nothing is reset or reloaded here.
	 */
	@Override
	public void restaurarValoresIniciales() {
		
	}
	@Override
	public void liberaRecursos() {
		
	}

	@Override
	public void setInitialFocus() {
	}

	
	/* (sin Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontenedores#getError()
	 */
	@Override
	public boolean getError() {
		// Error state comes entirely from the component list.
		return mlComponentes.getError();
	}

	
	/* (sin Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontenedores#tieneContenido()
	 */
	@Override
	public boolean tieneContenido() {
		// The list's answer is stored through the inherited setTieneDatos and then read back with
		// isTieneDatos, so cargar and callers of this method share that flag.
		this.setTieneDatos(mlComponentes.tieneContenido());
		return this.isTieneDatos();
		}

	public void jBActionPerformed() {
		
		
	}


	/**
	 * Returns null unless a parent was passed to the constructor or set through setMPadre.
	 */
	public JPanelCInmuebles getMPadre() {
		return mPadre;
	}


	public void setMPadre(JPanelCInmuebles panelCInmuebles) {
		mPadre = panelCInmuebles;
	}
}
