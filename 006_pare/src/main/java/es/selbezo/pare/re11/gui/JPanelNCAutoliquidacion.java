/*
 * Builds and serves one page of the tax return: a title bar over a titled box that lists boxes 732
 * to 741, each as a description, a boxed number and a value field, ending in the resulting amount.
 * The constructor lays out every child first, then sets help topics, registers the panel with
 * AEATmotorCtrlDocument and AEATmotorListener, and binds the AEATListaConMotor list to the
 * finished container. cargar asks the rules engine which declarant is active and sets the state of
 * T734 and T736 on that declarant's engine. It then hands loading to the component list. raiz,
 * getError and tieneContenido return the list's own answers, so the list is the single holder of
 * this page's data state.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLVIrpf;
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
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Pestaña del modelo: CALCULO DEL IMPUESTO Y RESULTADO DE LA DECLARACION.
 */
public final class JPanelNCAutoliquidacion extends JPanelRenta
	implements AEATcontenedores {
    /** Constante necesario para la serializacion. */

    private static final long serialVersionUID = 7875221472665130764L;
    /**
     * Lista de componentes.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * JTituloPag de la pestaña.
     */
    private JTituloPag jPTituloPag;
    /**
     * JPanel con recuadro para la linea base de la pestaña.
     */
    private JPanel caja;
    /**
     * Label sin asignar, para hacer de ancla y colocar los componentes.
     */
    private JLabel jLBlabelAncla;
    /**
     * Label de indicacion del punto 732.    
     */
    private JLabel jLBlabel0;
    /**
     * JTextPaneRaya lineas base.
     */
    private JTextPaneRaya jTPtextpane4;
    /**
     * Label de indicacion del punto 734.    
     */
    private JLabel jLBlabel2;
    /**
     * Label de indicacion del punto 735.    
     */
    private JLabel jLBlabel3;
    /**
     * Label de indicacion del punto 736.    
     */
    private JLabel jLBlabel4;
    /**
     * JTextPaneRaya lineas base.
     */
    private JTextPaneRaya jTPtextpane5;
    /**
     * JTextPaneRaya lineas base.
     */
    private JTextPaneRaya jTPtextpane6;
    /**
     * JTextField donde se va a colocar el valor cliqt.
     */
    private JTextField jTFCLIQT;
    /**
     * AEATLVirpf donde se va a colocar el valor asociado a la linea t734.
     */
    private AEATLanzaVentana lvT734;
    /**
     * AEATLVirpf donde se va a colocar el valor asociado a la linea t735.
     */
    private AEATLanzaVentana lvT735;
    /**
     * JTextPaneRaya lineas base.
     */
    private JTextPaneRaya jTPtextpane7;
    /**
     * JTextPaneRaya lineas base.
     */
    private JTextPaneRaya jTPtextpane8;
    /**
     * JTextPaneRaya lineas base.
     */
    private JTextPaneRaya jTPtextpane9;
    /**
     * JTextPaneRaya lineas base.
     */
    private JTextPaneRaya jTPtextpane11;
    /**
     * Label de indicacion del punto 738.    
     */
    private JLabel jLBlabel5;
    /**
     * Label de indicacion del punto 739.    
     */
    private JLabel jLBlabel6;
    /**
     * Label de indicacion del punto 740.    
     */
    private JLabel jLBlabel7;
    /**
     * Label de indicacion del punto 741.    
     */
    private JLabel jLBlabel8;
    /**
     * AEATLVirpf donde se va a colocar el valor asociado a la linea t738.
     */
    private AEATLanzaVentana lvT738;
    /**
     * AEATLVirpf donde se va a colocar el valor asociado a la linea t739.
     */
    private AEATLanzaVentana lvT739;
    /**
     * JTextField donde se va a colocar el valor t740.
     */
    private JTextField jTFT740;
    /**
     * JTextField donde se va a colocar el valor cautliq.
     */
    private JTextField jTFCAUTLIQ;
    /**
     * AEATJTextPane (JTextPane especial) lineas base.
     */
    private AEATJTextPane jTPtextpane13;
    /**
     * AEATJTextPane (JTextPane especial) lineas base.
     */
    private AEATJTextPane jTPtextpane14;
    /**
     * JTextPaneRaya lineas base.
     */
    private JTextPaneRaya jTPtextpane15;
    /**
     * Label de indicacion del punto 737.    
     */
    private JLabel jLBlabel9;
    /**
     * JTextField donde se va a colocar el valor t737.
     */
    private JTextField jTFT737;
    /**
     * AEATJTextPane (JTextPane especial) lineas base.
     */
    private AEATJTextPane jTPtextpane16;
    /**
     * AEATLVirpf donde se va a colocar el valor asociado a la linea t736.
     */
    private AEATLanzaVentana lvT736;
    /**
     * JTextPaneRaya lineas base.
     */
    private JTextPaneRaya jTPtextpane17;

   
    /**
     * Constructor.
     */
    public JPanelNCAutoliquidacion() {
	// initComponents must run first because every later step in this constructor reads fields it
	// creates. If establecerAyuda ran earlier, lvT734 would still be null, and the resulting
	// exception would be caught and logged, leaving no help topic set.
	initComponents();
	// Fijar tamano
	setSize(783, 420);
	// establecer ayudas
	establecerAyuda();
	// Anadimos para su documentos.
	AEATmotorCtrlDocument.annadirDocument(this);
	// Both registrations happen only after initComponents and establecerAyuda, so the panel they
	// receive already holds every child, including those nested inside caja.
	AEATmotorListener.annadirListeners(this);
	// Asociar el contenedor a la lista de componentes.
	mlComponentes.contenedor(this);
    }

    /**
     * Runs establecerAyuda again, which re-reads the three help keys from the application's help
     * resource and calls initHelp once more. Tooltips, accessible names and visible texts are
     * literal strings set once in initComponents, so this call does not change them.
     */
    @Override
    public void traducirPanel() {
		establecerAyuda();

    }

    /**
     * Metodo para establecer la ayuda en los componentes.
     */
    public void establecerAyuda() {
		// The try covers all four statements as one unit. If any lookup throws, for example on a
		// missing key, the remaining assignments and the initHelp call are skipped, and the log
		// gets only a fixed message without the exception itself.
		try {
	    	// Only three of the five AEATLVIrpf fields receive a HELPTOPIC here: T734, T736 and
	    	// T739. T735 and T738 get none in this method.
	    	lvT734.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().
			    getString("deduccinpordobleimposicininternacionalart80ley"));
	    	lvT736.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().
			    getString("deduccinpordobleimposicininternacionalrgimendetransparenciafiscalinternacional"));
	    	lvT739.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().
			    getString("compensacinfiscalporpercepcindedeterminadosrendimientosdelcapitalmobiliarioconperododegeneracinsuperioradosaosdt13ley352006ydt9ley392010"));
	    	// initHelp receives the whole panel after the HELPTOPIC properties are on the fields.
	    	// Calling it before the three puts would leave it with properties that are not set
	    	// yet.
	    	AEATHerramientas.initHelp(this);
		} catch (Exception ex) {
		    AEATLogger.getLogger().fatal("Error en el ayuda JPanelNCAutoliquidaci\u00f3n."); //$NON-NLS-1$
		}
    }

    /**
     * Metodo para definir y establecer los componentes que componen la pagina,
     * asi como su posicion en el contenedor, tooltips, etc...
     *
     */
    private void initComponents() {
    	// A single constraints variable is reused for every child, but each block first assigns a
    	// fresh GridBagConstraints. Because of that, no field such as an inset or ipadx carries
    	// over from the previous component. GridBagLayout keeps its own copy of the constraints on
    	// add, so the next block reassigning c does not move the components already added.
    	GridBagConstraints c;
    	// We start to configure the panel
    	setName("Cuota resultante de la autoliquidaci\u00f3n. Deducciones por rdtos. del trabajo y de act. econ\u00f3micas, por doble imposici\u00f3n internacional y compensaciones fiscales@JPanelNCAutoliquidacion"); //$NON-NLS-1$
    	// --- ESTABLECER PROPIEDADES A NIVEL PANEL. ---
    	// Estableciendo tamano X,Y en celdas
    	putClientProperty("tamx", "4");
    	// The string values "4" and "12" match the grid used inside caja: columns 0 to 3 and rows
    	// 0 to 11, which is four columns by twelve rows.
    	putClientProperty("tamy", "12");
    	// Establecer informacion de mappings.
    	putClientProperty("gestorlistener", "false");
    	// These client properties are stored as String objects, not Boolean, so any code reading
    	// them has to compare text, for example "true".
    	putClientProperty("listalistener", "true");
    	putClientProperty("titulopagina", "true");
    	putClientProperty("indLabel", "10");
    	putClientProperty("indText", "18");
    	// Layout
    	setLayout(new GridBagLayout ());
    	//--- AGREGAR COMPONENTES EXISTENTES -----
    
    	//JTituloPag
    	c = new GridBagConstraints();
    	// The title goes in row 0 of the outer panel and spans the remaining columns. It uses
    	// weightx 1 with horizontal fill and 25-pixel side insets, the same as caja below it, so
    	// the two boxes have matching left and right edges.
    	jPTituloPag = new JTituloPag("N.", "C\u00e1lculo del impuesto y resultado de la declaraci\u00f3n", "P\u00e1gina 13 (II)");
    	jPTituloPag.setName("titulopag");
    	c.anchor = GridBagConstraints.WEST;
    	c.fill = GridBagConstraints.HORIZONTAL;
    	c.gridheight = 1;
    	c.gridwidth = GridBagConstraints.REMAINDER;
    	c.gridx = 0;
    	c.gridy = 0;
    	c.ipadx = 0;
    	c.ipady = 0;
    	c.weightx = 1d;
    	c.weighty = 0d;
    	c.insets.bottom = 5;
    	c.insets.left = 25;
    	c.insets.right = 25;
    	c.insets.top = 5;
    	add(jPTituloPag, c);


    	//--- Panel general para recuadro linea base ---
    		c = new GridBagConstraints();
    		// caja must exist before the first caja.add further down. Every row of the form is
    		// added to this inner panel, not to the outer one.
    		caja = new javax.swing.JPanel();
    		caja.setLayout(new java.awt.GridBagLayout());
    		// The border title is the same text as the CAUTLIQ tooltip, so the box is captioned
    		// with the result it ends in.
    		caja.setBorder(new TitledBorder("Cuota resultante de la autoliquidaci\u00f3n"));
    		caja.setName("caja");
    		//--- EO Panel general para recuadro linea base --- 
    		c.anchor = GridBagConstraints.WEST;
    		c.fill = GridBagConstraints.HORIZONTAL;
    		c.gridx = 0;
    		// caja sits in row 1, directly below the title. Its weighty is 0, so it keeps its
    		// preferred height and does not take extra vertical space.
    		c.gridy = 1;
    		c.weightx = 1;
    		c.weighty = 0;
    		c.insets.bottom = 0;
    		c.insets.left = 25;
    		c.insets.right = 25;
    		c.insets.top = 0;
    		add(caja, c);		
    	
    	//JLabelAncla
    	c = new GridBagConstraints();
    	// The anchor label is the only child of the outer panel with a nonzero weighty. All spare
    	// height therefore goes to it, which keeps the title and caja pinned to the top. Without
    	// it, all vertical weights would be zero and the whole grid would be centred vertically in
    	// the panel.
    	jLBlabelAncla = new JLabel(" ");
    	jLBlabelAncla.setName("labelAncla");
    	jLBlabelAncla.setFocusCycleRoot(false);
    	jLBlabelAncla.setFocusable(false);
    	jLBlabelAncla.setRequestFocusEnabled(false);
    	jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
    	c.anchor = GridBagConstraints.CENTER;
    	c.fill = GridBagConstraints.NONE;
    	c.gridheight = 1;
    	c.gridwidth = GridBagConstraints.REMAINDER;
    	c.gridx = 0;
    	// GridBagLayout skips empty rows, so row 100 behaves as the row right after caja. The
    	// large index only guarantees that the anchor stays below anything added later with a
    	// smaller gridy.
    	c.gridy = 100;
    	c.weightx = 0;
    	c.weighty = 1;
    	c.insets.bottom = 0;
    	c.insets.left = 0;
    	c.insets.right = 0;
    	// The 10-pixel top inset leaves a gap between the bottom of caja and the stretching
    	// anchor.
    	c.insets.top = 10;
    	add(jLBlabelAncla, c);
    
    	//--- Labels formateados para ejes horizontal ---
    		// JLabel
    		c = new GridBagConstraints();
    		// Inside caja, column 0 holds descriptions, column 1 holds box numbers and columns 2
    		// to 3 hold values. Row 0 is the total row: its text spans columns 0 to 1, so box 732
    		// falls in column 2 and CLIQT in column 3, one column to the right of the other box
    		// numbers.
    		jLBlabel0 = new JLabel("732");
    		jLBlabel0.setName("label0");
    		jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
    		jLBlabel0.setFocusCycleRoot(false);
    		jLBlabel0.setFocusable(false);
    		jLBlabel0.setRequestFocusEnabled(false);
    		jLBlabel0.setVerifyInputWhenFocusTarget(false);
    		c.anchor = GridBagConstraints.EAST;
    		c.fill = GridBagConstraints.NONE;
    		c.gridheight = 1;
    		c.gridwidth = 1;
    		c.gridx = 2;
    		c.gridy = 0;
    		c.ipadx = 0;
    		c.ipady = 0;
    		c.weightx = 0;
    		c.weighty = 0;
    		c.insets.bottom = 0;
    		c.insets.left = 0;
    		c.insets.right = 0;
    		c.insets.top = 0;
    		// Every box-number label in this page gets the same black line border, which draws the
    		// numbered box.
    		jLBlabel0.setBorder(new LineBorder(Color.black));
    		caja.add(jLBlabel0, c);
    		// EO 732 
    		c = new GridBagConstraints();
    		jTPtextpane4 = new JTextPaneRaya();
    		// All description lines share setFormato(0, false, true, false, false). The two
    		// headings, "Deducciones:" and "Compensaciones fiscales:", use 3 with every flag false
    		// instead, so changing one of these calls sets a line apart from its group.
    		jTPtextpane4.setFormato(0, false, true, false, false);
    		jTPtextpane4.setName("textpane4");
    		jTPtextpane4.setText("Por doble imposici\u00f3n internacional, por raz\u00f3n de las rentas obtenidas y gravadas en el extranjero");
    		jTPtextpane4.setEditable(false);
    		jTPtextpane4.setFocusCycleRoot(false);
    		jTPtextpane4.setFocusable(false);
    		jTPtextpane4.setRequestFocusEnabled(false);
    		jTPtextpane4.setOpaque(false);
    		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    		c.anchor = GridBagConstraints.CENTER;
    		c.fill = GridBagConstraints.HORIZONTAL;
    		c.gridheight = 1;
    		c.gridwidth = 1;
    		c.gridx = 0;
    		// Row 2 is the first deduction, directly under the "Deducciones:" heading in row 1.
    		// Box 734 and its field share this row.
    		c.gridy = 2;
    		c.ipadx = 0;
    		c.ipady = 0;
    		c.weightx = 0;
    		c.weighty = 0;
    		c.insets.bottom = 0;
    		c.insets.left = 20;
    		c.insets.right = 0;
    		c.insets.top = 0;
    		caja.add(jTPtextpane4, c);
    
    		// JLabel
    		c = new GridBagConstraints();
    		jLBlabel2 = new JLabel("734");
    		jLBlabel2.setName("label2");
    		jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
    		jLBlabel2.setFocusCycleRoot(false);
    		jLBlabel2.setFocusable(false);
    		jLBlabel2.setRequestFocusEnabled(false);
    		jLBlabel2.setVerifyInputWhenFocusTarget(false);
    		// The EAST anchor pushes each box number against the right edge of column 1, so it
    		// sits right beside the value field that starts in column 2.
    		c.anchor = GridBagConstraints.EAST;
    		c.fill = GridBagConstraints.NONE;
    		c.gridheight = 1;
    		c.gridwidth = 1;
    		c.gridx = 1;
    		c.gridy = 2;
    		c.ipadx = 0;
    		c.ipady = 0;
    		c.weightx = 0;
    		c.weighty = 0;
    		c.insets.bottom = 0;
    		c.insets.left = 0;
    		c.insets.right = 0;
    		c.insets.top = 0;
    		jLBlabel2.setBorder(new LineBorder(Color.black));
    		caja.add(jLBlabel2, c);
    		// EO 734
    		// JLabel
    		c = new GridBagConstraints();
    		jLBlabel3 = new JLabel("735");
    		jLBlabel3.setName("label3");
    		jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
    		jLBlabel3.setFocusCycleRoot(false);
    		jLBlabel3.setFocusable(false);
    		jLBlabel3.setRequestFocusEnabled(false);
    		jLBlabel3.setVerifyInputWhenFocusTarget(false);
    		c.anchor = GridBagConstraints.EAST;
    		c.fill = GridBagConstraints.NONE;
    		c.gridheight = 1;
    		c.gridwidth = 1;
    		c.gridx = 1;
    		c.gridy = 3;
    		c.ipadx = 0;
    		c.ipady = 0;
    		c.weightx = 0;
    		c.weighty = 0;
    		c.insets.bottom = 0;
    		c.insets.left = 0;
    		c.insets.right = 0;
    		c.insets.top = 0;
    		jLBlabel3.setBorder(new LineBorder(Color.black));
    		caja.add(jLBlabel3, c);
    		// EO 735 
    		// JLabel
    		c = new GridBagConstraints();
    		jLBlabel4 = new JLabel("736");
    		jLBlabel4.setName("label4");
    		jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
    		jLBlabel4.setFocusCycleRoot(false);
    		jLBlabel4.setFocusable(false);
    		jLBlabel4.setRequestFocusEnabled(false);
    		jLBlabel4.setVerifyInputWhenFocusTarget(false);
    		c.anchor = GridBagConstraints.EAST;
    		c.fill = GridBagConstraints.NONE;
    		c.gridheight = 1;
    		c.gridwidth = 1;
    		c.gridx = 1;
    		c.gridy = 4;
    		c.ipadx = 0;
    		c.ipady = 0;
    		c.weightx = 0;
    		c.weighty = 0;
    		c.insets.bottom = 0;
    		c.insets.left = 0;
    		c.insets.right = 0;
    		c.insets.top = 0;
    		jLBlabel4.setBorder(new LineBorder(Color.black));
    		caja.add(jLBlabel4, c);
    		// EO 736
    	//--- EO Labels formateados para ejes horizontal ---

    	// JTextPaneRaya
    	c = new GridBagConstraints();
    	// This is the description for box 735, row 3.
    	jTPtextpane5 = new JTextPaneRaya();
    	jTPtextpane5.setFormato(0, false, true, false, false);
    	jTPtextpane5.setName("textpane5");
    	jTPtextpane5.setText("Por obtenci\u00f3n de rendimientos del trabajo o de actividades econ\u00f3micas");
    	jTPtextpane5.setEditable(false);
    	jTPtextpane5.setFocusCycleRoot(false);
    	jTPtextpane5.setFocusable(false);
    	jTPtextpane5.setRequestFocusEnabled(false);
    	jTPtextpane5.setOpaque(false);
    	jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    	c.anchor = GridBagConstraints.CENTER;
    	c.fill = GridBagConstraints.HORIZONTAL;
    	c.gridheight = 1;
    	c.gridwidth = 1;
    	c.gridx = 0;
    	c.gridy = 3;
    	// An ipadx of 20 adds 20 pixels to this pane's minimum width. Column 0 is as wide as its
    	// widest child, so this padding, also used on textpane6 and textpane15, can widen the
    	// whole description column.
    	c.ipadx = 20;
    	c.ipady = 0;
    	c.weightx = 0;
    	c.weighty = 0;
    	c.insets.bottom = 0;
    	c.insets.left = 20;
    	c.insets.right = 0;
    	c.insets.top = 0;
    	caja.add(jTPtextpane5, c);
    	// JTextPaneRaya
    	c = new GridBagConstraints();
    	jTPtextpane6 = new JTextPaneRaya();
    	jTPtextpane6.setFormato(0, false, true, false, false);
    	jTPtextpane6.setName("textpane6");
    	jTPtextpane6.setText("Por doble imposici\u00f3n internacional en los supuestos de aplicaci\u00f3n del r\u00e9gimen de transparencia fiscal internacional");
    	jTPtextpane6.setEditable(false);
    	jTPtextpane6.setFocusCycleRoot(false);
    	jTPtextpane6.setFocusable(false);
    	jTPtextpane6.setRequestFocusEnabled(false);
    	jTPtextpane6.setOpaque(false);
    	jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    	c.anchor = GridBagConstraints.CENTER;
    	c.fill = GridBagConstraints.HORIZONTAL;
    	c.gridheight = 1;
    	c.gridwidth = 1;
    	c.gridx = 0;
    	c.gridy = 4;
    	c.ipadx = 20;
    	c.ipady = 0;
    	c.weightx = 0;
    	c.weighty = 0;
    	c.insets.bottom = 0;
    	c.insets.left = 20;
    	c.insets.right = 0;
    	c.insets.top = 0;
    	caja.add(jTPtextpane6, c);
    
		// JTextField para el valor de cliqt
		c = new GridBagConstraints();
		// CLIQT is a plain JTextField, not an AEATLVIrpf. Like every value field on this page it
		// is 12 columns wide, which keeps the value column at a uniform width.
		jTFCLIQT = new JTextField("");
		jTFCLIQT.setName("CLIQT");
		jTFCLIQT.setColumns(12);
		jTFCLIQT.setToolTipText("Cuota l\u00EDquida incrementada total"); //$NON-NLS-1$
		jTFCLIQT.getAccessibleContext().setAccessibleName(
			"Cuota l\u00EDquida incrementada total"); //$NON-NLS-1$
		jTFCLIQT.getAccessibleContext().setAccessibleDescription(
			"Cuota l\u00EDquida incrementada total"); //$NON-NLS-1$
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 3;
		c.gridy = 0;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		caja.add(jTFCLIQT, c);
		// EO JTextField para el valor de cliqt
		
		// LV para el valor de t734
		c = new GridBagConstraints();
		// The field is created as an AEATLVIrpf but stored in an AEATLanzaVentana field. Its name
		// "T734" is the same string that cargar passes to establecerEstado.
		lvT734 = new AEATLVIrpf(true);
		lvT734.setName("T734");
		lvT734.setColumns(12);
		lvT734
			.setToolTipText("Doble imposici\u00f3n internacional: por rentas obtenidas y gravadas en el extranjero"); //$NON-NLS-1$
		lvT734.getAccessibleContext().setAccessibleName(
			"Doble imposici\u00f3n internacional: por rentas obtenidas y gravadas en el extranjero"); //$NON-NLS-1$
		lvT734.getAccessibleContext().setAccessibleDescription(
			"Doble imposici\u00f3n internacional: por rentas obtenidas y gravadas en el extranjero"); //$NON-NLS-1$
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		// A gridwidth of 2 covers columns 2 and 3. With the WEST anchor, the field starts at the
		// left edge of column 2, where boxes 732 and 741 sit, not under CLIQT in column 3.
		c.gridwidth = 2;
		c.gridx = 2;
		c.gridy = 2;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		caja.add(lvT734, c);
		// EO LV para el valor de t734
		
		// LV para el valor de t735
		c = new GridBagConstraints();
		// Box 735 gets no establecerEstado call in cargar, unlike T734 and T736, and no help topic
		// in establecerAyuda.
		lvT735 = new AEATLVIrpf(true);
		lvT735.setName("T735");
		lvT735.setColumns(12);
		lvT735
			.setToolTipText("Deducci\u00f3n por obtenci\u00f3n de rendimientos del trabajo o de actividades econ\u00f3micas"); //$NON-NLS-1$
		lvT735.getAccessibleContext().setAccessibleName(
			"Deducci\u00f3n por obtenci\u00f3n de rendimientos del trabajo o de actividades econ\u00f3micas"); //$NON-NLS-1$
		lvT735.getAccessibleContext().setAccessibleDescription(
			"Deducci\u00f3n por obtenci\u00f3n de rendimientos del trabajo o de actividades econ\u00f3micas"); //$NON-NLS-1$
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 2;
		c.gridx = 2;
		c.gridy = 3;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		caja.add(lvT735, c);
		// EO LV para el valor de t735
		
    	// JTextPaneRaya
    	c = new GridBagConstraints();
    	jTPtextpane7 = new JTextPaneRaya();
    	// This uses the heading format also given to "Deducciones:".
    	jTPtextpane7.setFormato(3, false, false, false, false);
    	jTPtextpane7.setName("textpane7");
    	jTPtextpane7.setText("Compensaciones fiscales:");
    	jTPtextpane7.setEditable(false);
    	jTPtextpane7.setFocusCycleRoot(false);
    	jTPtextpane7.setFocusable(false);
    	jTPtextpane7.setRequestFocusEnabled(false);
    	jTPtextpane7.setOpaque(false);
    	jTPtextpane7.setVerifyInputWhenFocusTarget(false);
    	c.anchor = GridBagConstraints.CENTER;
    	c.fill = GridBagConstraints.HORIZONTAL;
    	c.gridheight = 1;
    	// The heading spans all four columns of row 6, splitting the deduction rows 2 to 5 from
    	// the compensation rows 7 to 10.
    	c.gridwidth = 4;
    	c.gridx = 0;
    	c.gridy = 6;
    	c.ipadx = 0;
    	c.ipady = 0;
    	c.weightx = 0;
    	c.weighty = 0;
    	c.insets.bottom = 0;
    	c.insets.left = 0;
    	c.insets.right = 0;
    	c.insets.top = 0;
    	caja.add(jTPtextpane7, c);
    	// JTextPaneRaya
    	c = new GridBagConstraints();
    	jTPtextpane8 = new JTextPaneRaya();
    	// This is the description for box 738, row 7.
    	jTPtextpane8.setFormato(0, false, true, false, false);
    	jTPtextpane8.setName("textpane8");
    	jTPtextpane8.setText("Por deducci\u00f3n en adquisici\u00f3n de vivienda habitual, para viviendas adquiridas antes del 20-01-2006");
    	jTPtextpane8.setEditable(false);
    	jTPtextpane8.setFocusCycleRoot(false);
    	jTPtextpane8.setFocusable(false);
    	jTPtextpane8.setRequestFocusEnabled(false);
    	jTPtextpane8.setOpaque(false);
    	jTPtextpane8.setVerifyInputWhenFocusTarget(false);
    	c.anchor = GridBagConstraints.CENTER;
    	c.fill = GridBagConstraints.HORIZONTAL;
    	c.gridheight = 1;
    	c.gridwidth = 1;
    	c.gridx = 0;
    	c.gridy = 7;
    	c.ipadx = 0;
    	c.ipady = 0;
    	c.weightx = 0;
    	c.weighty = 0;
    	c.insets.bottom = 0;
    	c.insets.left = 20;
    	c.insets.right = 0;
    	c.insets.top = 0;
    	caja.add(jTPtextpane8, c);
    	// JTextPaneRaya
    	c = new GridBagConstraints();
    	jTPtextpane9 = new JTextPaneRaya();
    	// This is the description for box 739, row 8.
    	jTPtextpane9.setFormato(0, false, true, false, false);
    	jTPtextpane9.setName("textpane9");
    	jTPtextpane9.setText("Por percepci\u00f3n de determinados rendimientos del capital mobiliario con periodo de generaci\u00f3n superior a dos a\u00f1os");
    	jTPtextpane9.setEditable(false);
    	jTPtextpane9.setFocusCycleRoot(false);
    	jTPtextpane9.setFocusable(false);
    	jTPtextpane9.setRequestFocusEnabled(false);
    	jTPtextpane9.setOpaque(false);
    	jTPtextpane9.setVerifyInputWhenFocusTarget(false);
    	c.anchor = GridBagConstraints.CENTER;
    	c.fill = GridBagConstraints.HORIZONTAL;
    	c.gridheight = 1;
    	c.gridwidth = 1;
    	c.gridx = 0;
    	c.gridy = 8;
    	c.ipadx = 0;
    	c.ipady = 0;
    	c.weightx = 0;
    	c.weighty = 0;
    	c.insets.bottom = 0;
    	c.insets.left = 20;
    	c.insets.right = 0;
    	c.insets.top = 0;
    	caja.add(jTPtextpane9, c);
    	// JTextPaneRaya
    	c = new GridBagConstraints();
    	jTPtextpane11 = new JTextPaneRaya();
    	jTPtextpane11.setFormato(0, false, true, false, false);
    	jTPtextpane11.setName("textpane11");
    	// This is the description for box 740 in row 10. Row 9 above it is taken by textpane16,
    	// which carries the heading for this retention line.
    	jTPtextpane11.setText("Importe de las retenciones no practicadas efectivamente que, no obstante, tienen la consideraci\u00f3n de deducibles de la cuota");
    	jTPtextpane11.setEditable(false);
    	jTPtextpane11.setFocusCycleRoot(false);
    	jTPtextpane11.setFocusable(false);
    	jTPtextpane11.setRequestFocusEnabled(false);
    	jTPtextpane11.setOpaque(false);
    	jTPtextpane11.setVerifyInputWhenFocusTarget(false);
    	c.anchor = GridBagConstraints.CENTER;
    	c.fill = GridBagConstraints.HORIZONTAL;
    	c.gridheight = 1;
    	c.gridwidth = 1;
    	c.gridx = 0;
    	c.gridy = 10;
    	c.ipadx = 0;
    	c.ipady = 0;
    	c.weightx = 0;
    	c.weighty = 0;
    	c.insets.bottom = 0;
    	c.insets.left = 20;
    	c.insets.right = 0;
    	c.insets.top = 0;
    	caja.add(jTPtextpane11, c);
    
    	// JLabel
    	c = new GridBagConstraints();
    	// The numbers 738, 739 and 740 follow the same column-1, EAST-anchored pattern as 734 to
    	// 737, in rows 7, 8 and 10.
    	jLBlabel5 = new JLabel("738");
    	jLBlabel5.setName("label5");
    	jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
    	jLBlabel5.setFocusCycleRoot(false);
    	jLBlabel5.setFocusable(false);
    	jLBlabel5.setRequestFocusEnabled(false);
    	jLBlabel5.setVerifyInputWhenFocusTarget(false);
    	c.anchor = GridBagConstraints.EAST;
    	c.fill = GridBagConstraints.NONE;
    	c.gridheight = 1;
    	c.gridwidth = 1;
    	c.gridx = 1;
    	c.gridy = 7;
    	c.ipadx = 0;
    	c.ipady = 0;
    	c.weightx = 0;
    	c.weighty = 0;
    	c.insets.bottom = 0;
    	c.insets.left = 0;
    	c.insets.right = 0;
    	c.insets.top = 0;
    	jLBlabel5.setBorder(new LineBorder(Color.black));
    	caja.add(jLBlabel5, c);
    	// EO 738 
    	// JLabel
    	c = new GridBagConstraints();
    	jLBlabel6 = new JLabel("739");
    	jLBlabel6.setName("label6");
    	jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
    	jLBlabel6.setFocusCycleRoot(false);
    	jLBlabel6.setFocusable(false);
    	jLBlabel6.setRequestFocusEnabled(false);
    	jLBlabel6.setVerifyInputWhenFocusTarget(false);
    	c.anchor = GridBagConstraints.EAST;
    	c.fill = GridBagConstraints.NONE;
    	c.gridheight = 1;
    	c.gridwidth = 1;
    	c.gridx = 1;
    	c.gridy = 8;
    	c.ipadx = 0;
    	c.ipady = 0;
    	c.weightx = 0;
    	c.weighty = 0;
    	c.insets.bottom = 0;
    	c.insets.left = 0;
    	c.insets.right = 0;
    	c.insets.top = 0;
    	jLBlabel6.setBorder(new LineBorder(Color.black));
    	caja.add(jLBlabel6, c);
    	// EO 739 
    	// JLabel
    	c = new GridBagConstraints();
    	jLBlabel7 = new JLabel("740");
    	jLBlabel7.setName("label7");
    	jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
    	jLBlabel7.setFocusCycleRoot(false);
    	jLBlabel7.setFocusable(false);
    	jLBlabel7.setRequestFocusEnabled(false);
    	jLBlabel7.setVerifyInputWhenFocusTarget(false);
    	c.anchor = GridBagConstraints.EAST;
    	c.fill = GridBagConstraints.NONE;
    	c.gridheight = 1;
    	c.gridwidth = 1;
    	c.gridx = 1;
    	c.gridy = 10;
    	c.ipadx = 0;
    	c.ipady = 0;
    	c.weightx = 0;
    	c.weighty = 0;
    	c.insets.bottom = 0;
    	c.insets.left = 0;
    	c.insets.right = 0;
    	c.insets.top = 0;
    	jLBlabel7.setBorder(new LineBorder(Color.black));
    	caja.add(jLBlabel7, c);
    	// EO 740 
    	// JLabel
    	c = new GridBagConstraints();
    	// Box 741 is in column 2, like 732, because it labels the final result in column 3 rather
    	// than a deduction.
    	jLBlabel8 = new JLabel("741");
    	jLBlabel8.setName("label8");
    	jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
    	jLBlabel8.setFocusCycleRoot(false);
    	jLBlabel8.setFocusable(false);
    	jLBlabel8.setRequestFocusEnabled(false);
    	jLBlabel8.setVerifyInputWhenFocusTarget(false);
    	c.anchor = GridBagConstraints.EAST;
    	c.fill = GridBagConstraints.NONE;
    	c.gridheight = 1;
    	c.gridwidth = 1;
    	c.gridx = 2;
    	c.gridy = 11;
    	c.ipadx = 0;
    	c.ipady = 0;
    	c.weightx = 0;
    	c.weighty = 0;
    	c.insets.bottom = 0;
    	c.insets.left = 0;
    	c.insets.right = 0;
    	// All three row-11 components (textpane14, label 741 and CAUTLIQ) use a 20-pixel top
    	// inset. Because they share it, they stay aligned with each other while the result row is
    	// set apart from row 10.
    	c.insets.top = 20;
    	jLBlabel8.setBorder(new LineBorder(Color.black));
    	caja.add(jLBlabel8, c);
    	// EO 741 
    
    	// LV para el valor de t738
    	c = new GridBagConstraints();
    	// The T738 field is built the same way as the T734, T735, T736 and T739 fields: an
    	// AEATLVIrpf of 12 columns with matching tooltip and accessible texts.
    	lvT738 = new AEATLVIrpf(true);
    	lvT738.setName("T738");
    	lvT738.setColumns(12);
    	lvT738
    		.setToolTipText("Compensaci\u00f3n fiscal por deducci\u00f3n en la adquisici\u00f3n de la vivienda habitual"); //$NON-NLS-1$
    	lvT738.getAccessibleContext().setAccessibleName(
    		"Compensaci\u00f3n fiscal por deducci\u00f3n en la adquisici\u00f3n de la vivienda habitual"); //$NON-NLS-1$
    	lvT738.getAccessibleContext().setAccessibleDescription(
    		"Compensaci\u00f3n fiscal por deducci\u00f3n en la adquisici\u00f3n de la vivienda habitual"); //$NON-NLS-1$
    	c.anchor = GridBagConstraints.WEST;
    	c.fill = GridBagConstraints.NONE;
    	c.gridheight = 1;
    	c.gridwidth = 2;
    	c.gridx = 2;
    	c.gridy = 7;
    	c.ipadx = 0;
    	c.ipady = 0;
    	c.weightx = 0;
    	c.weighty = 0;
    	c.insets.bottom = 0;
    	c.insets.left = 0;
    	c.insets.right = 0;
    	c.insets.top = 0;
    	caja.add(lvT738, c);
    	// EO LV para el valor de t738
    
    	// LV para el valor de t739
    	c = new GridBagConstraints();
    	// The name "T739" matches the field that establecerAyuda gives its help topic.
    	lvT739 = new AEATLVIrpf(true);
    	lvT739.setName("T739");
    	lvT739.setColumns(12);
    	lvT739
    		.setToolTipText("Compensaci\u00f3n fiscal por rendimientos del capital mobiliario en m\u00e1s de dos a\u00f1os"); //$NON-NLS-1$
    	lvT739.getAccessibleContext().setAccessibleName(
    		"Compensaci\u00f3n fiscal por rendimientos del capital mobiliario en m\u00e1s de dos a\u00f1os"); //$NON-NLS-1$
    	lvT739.getAccessibleContext().setAccessibleDescription(
    		"Compensaci\u00f3n fiscal por rendimientos del capital mobiliario en m\u00e1s de dos a\u00f1os"); //$NON-NLS-1$
    	c.anchor = GridBagConstraints.WEST;
    	c.fill = GridBagConstraints.NONE;
    	c.gridheight = 1;
    	c.gridwidth = 2;
    	c.gridx = 2;
    	c.gridy = 8;
    	c.ipadx = 0;
    	c.ipady = 0;
    	c.weightx = 0;
    	c.weighty = 0;
    	c.insets.bottom = 0;
    	c.insets.left = 0;
    	c.insets.right = 0;
    	c.insets.top = 0;
    	caja.add(lvT739, c);
    	// EO LV para el valor de t739
    
    	// JTextField para el valor de t740
    	c = new GridBagConstraints();
    	// T740 is a plain JTextField, like T737, CLIQT and CAUTLIQ, rather than an AEATLVIrpf.
    	jTFT740 = new JTextField("");
    	jTFT740.setName("T740");
    	jTFT740.setColumns(12);
    	jTFT740
    		.setToolTipText("Importe de las retenciones no practicadas efectivamente"); //$NON-NLS-1$
    	jTFT740.getAccessibleContext().setAccessibleName(
    		"Importe de las retenciones no practicadas efectivamente"); //$NON-NLS-1$
    	jTFT740.getAccessibleContext().setAccessibleDescription(
    		"Importe de las retenciones no practicadas efectivamente"); //$NON-NLS-1$
    	c.anchor = GridBagConstraints.WEST;
    	c.fill = GridBagConstraints.NONE;
    	c.gridheight = 1;
    	c.gridwidth = 2;
    	c.gridx = 2;
    	c.gridy = 10;
    	c.ipadx = 0;
    	c.ipady = 0;
    	c.weightx = 0;
    	c.weighty = 0;
    	c.insets.bottom = 0;
    	c.insets.left = 0;
    	c.insets.right = 0;
    	c.insets.top = 0;
    	caja.add(jTFT740, c);
    	// EO JTextField para el valor de t740
    
    	// JTextField para el valor de cautliq
    	c = new GridBagConstraints();
    	// CAUTLIQ mirrors CLIQT: it is in column 3 with a gridwidth of 1, at row 11 instead of row
    	// 0.
    	jTFCAUTLIQ = new JTextField("");
    	jTFCAUTLIQ.setName("CAUTLIQ");
    	jTFCAUTLIQ.setColumns(12);
    	jTFCAUTLIQ.setToolTipText("Cuota resultante de la autoliquidaci\u00f3n"); //$NON-NLS-1$
    	jTFCAUTLIQ.getAccessibleContext().setAccessibleName(
    		"Cuota resultante de la autoliquidaci\u00f3n"); //$NON-NLS-1$
    	jTFCAUTLIQ.getAccessibleContext().setAccessibleDescription(
    		"Cuota resultante de la autoliquidaci\u00f3n"); //$NON-NLS-1$
    	c.anchor = GridBagConstraints.WEST;
    	c.fill = GridBagConstraints.NONE;
    	c.gridheight = 1;
    	c.gridwidth = 1;
    	c.gridx = 3;
    	c.gridy = 11;
    	c.ipadx = 0;
    	c.ipady = 0;
    	c.weightx = 0;
    	c.weighty = 0;
    	c.insets.bottom = 0;
    	c.insets.left = 0;
    	c.insets.right = 0;
    	c.insets.top = 20;
    	caja.add(jTFCAUTLIQ, c);
    	// EO JTextField para el valor de cautliq
    
    	// AEATJTextPane lineas base / listener
    	c = new GridBagConstraints();
    	// The two-line AEATJTextPane is given its name and line count in the constructor. The
    	// setText and setFormato calls that follow take the line index, 0 or 1, as their first
    	// argument.
    	jTPtextpane13 = new AEATJTextPane("textpane13", 2);
   	jTPtextpane13.setText(0, "Cuota l\u00EDquida incrementada total"); //$NON-NLS-1$
   	jTPtextpane13.setFormato(0, 3, false, false, false, false);
   	// The formula is display text only. This class adds nothing, and CLIQT gets its value from
   	// wherever the component list loads it.
   	jTPtextpane13.setText(1, "([730] + [731])"); //$NON-NLS-1$
   	jTPtextpane13.setFormato(1, 0, false, true, false, false);
    	jTPtextpane13.setFocusCycleRoot(false);
    	jTPtextpane13.setFocusable(false);
    	jTPtextpane13.setRequestFocusEnabled(false);
    	jTPtextpane13.setOpaque(false);
    	jTPtextpane13.setVerifyInputWhenFocusTarget(false);
    	c.anchor = GridBagConstraints.WEST;
    	c.fill = GridBagConstraints.HORIZONTAL;
    	c.gridheight = 1;
    	c.gridwidth = 2;
    	c.gridx = 0;
    	c.gridy = 0;
    	c.ipadx = 0;
    	c.ipady = 0;
    	c.weightx = 0;
    	c.weighty = 0;
    	c.insets.bottom = 0;
    	c.insets.left = 0;
    	c.insets.right = 0;
    	c.insets.top = 0;
    	caja.add(jTPtextpane13, c);
    	// AEATJTextPane lineas base / listener
    	c = new GridBagConstraints();
   	jTPtextpane14 = new AEATJTextPane("textpane14", 2);
   	jTPtextpane14.setText(0, "Cuota resultante de la autoliquidaci\u00f3n"); //$NON-NLS-1$
   	jTPtextpane14.setFormato(0, 3, false, false, false, false);
   	// This formula is shown to the user as text only. No subtraction of 734 to 740 from 732
   	// happens in this class.
   	jTPtextpane14.setText(1, "([732] - [734] - [735] - [736] - [737] - [738] - [739] - [740])"); //$NON-NLS-1$
   	jTPtextpane14.setFormato(1, 0, false, true, false, false);
    	jTPtextpane14.setFocusCycleRoot(false);
    	jTPtextpane14.setFocusable(false);
    	jTPtextpane14.setRequestFocusEnabled(false);
    	jTPtextpane14.setOpaque(false);
    	jTPtextpane14.setVerifyInputWhenFocusTarget(false);
    	c.anchor = GridBagConstraints.WEST;
    	c.fill = GridBagConstraints.HORIZONTAL;
    	c.gridheight = 1;
    	c.gridwidth = 2;
    	c.gridx = 0;
    	c.gridy = 11;
    	c.ipadx = 0;
    	c.ipady = 0;
    	c.weightx = 0;
    	c.weighty = 0;
    	c.insets.bottom = 0;
    	c.insets.left = 0;
    	c.insets.right = 0;
    	c.insets.top = 20;
    	caja.add(jTPtextpane14, c);
    	// JTextPaneRaya
    	c = new GridBagConstraints();
    	// This pane is added after the rows 7 to 11 components but appears in row 5. GridBagLayout
    	// places children by gridx and gridy, not by the order in which they are added.
    	jTPtextpane15 = new JTextPaneRaya();
    	jTPtextpane15.setFormato(0, false, true, false, false);
    	jTPtextpane15.setName("textpane15");
    	jTPtextpane15.setText("Por doble imposici\u00f3n en los supuestos de aplicaci\u00f3n del r\u00e9gimen de imputaci\u00f3n de rentas derivadas de la cesi\u00f3n de derechos de imagen");
    	jTPtextpane15.setEditable(false);
    	jTPtextpane15.setFocusCycleRoot(false);
    	jTPtextpane15.setFocusable(false);
    	jTPtextpane15.setRequestFocusEnabled(false);
    	jTPtextpane15.setOpaque(false);
    	jTPtextpane15.setVerifyInputWhenFocusTarget(false);
    	c.anchor = GridBagConstraints.WEST;
    	c.fill = GridBagConstraints.HORIZONTAL;
    	c.gridheight = 1;
    	c.gridwidth = 1;
    	c.gridx = 0;
    	c.gridy = 5;
    	c.ipadx = 20;
    	c.ipady = 0;
    	c.weightx = 0;
    	c.weighty = 0;
    	c.insets.bottom = 0;
    	c.insets.left = 20;
    	c.insets.right = 0;
    	c.insets.top = 0;
    	caja.add(jTPtextpane15, c);
    
    	//--- Labels formateados para ejes horizontal ---
    		// JLabel
    		c = new GridBagConstraints();
    		// Box 737 takes column 1 of row 5, between box 736 in row 4 and the compensation
    		// heading in row 6.
    		jLBlabel9 = new JLabel("737");
    		jLBlabel9.setName("label9");
    		jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
    		jLBlabel9.setFocusCycleRoot(false);
    		jLBlabel9.setFocusable(false);
    		jLBlabel9.setRequestFocusEnabled(false);
    		jLBlabel9.setVerifyInputWhenFocusTarget(false);
    		c.anchor = GridBagConstraints.EAST;
    		c.fill = GridBagConstraints.NONE;
    		c.gridheight = 1;
    		c.gridwidth = 1;
    		c.gridx = 1;
    		c.gridy = 5;
    		c.ipadx = 0;
    		c.ipady = 0;
    		c.weightx = 0;
    		c.weighty = 0;
    		c.insets.bottom = 0;
    		c.insets.left = 0;
    		c.insets.right = 0;
    		c.insets.top = 0;
    		jLBlabel9.setBorder(new LineBorder(Color.black));
    		caja.add(jLBlabel9, c);
    	//--- EO Labels formateados para ejes horizontal ---
    
    		// JTextField para el valor de t737
    		c = new GridBagConstraints();
    		// T737 is a plain JTextField, and cargar does not set its state.
    		jTFT737 = new JTextField("");
    		jTFT737.setName("T737");
    		jTFT737.setColumns(12);
    		jTFT737
    			.setToolTipText("Doble imposici\u00f3n: cesi\u00f3n de derechos de imagen"); //$NON-NLS-1$
    		jTFT737.getAccessibleContext().setAccessibleName(
    			"Doble imposici\u00f3n: cesi\u00f3n de derechos de imagen"); //$NON-NLS-1$
    		jTFT737.getAccessibleContext().setAccessibleDescription(
    			"Doble imposici\u00f3n: cesi\u00f3n de derechos de imagen"); //$NON-NLS-1$
    		c.anchor = GridBagConstraints.WEST;
    		c.fill = GridBagConstraints.NONE;
    		c.gridheight = 1;
    		c.gridwidth = 2;
    		c.gridx = 2;
    		c.gridy = 5;
    		c.ipadx = 0;
    		c.ipady = 0;
    		c.weightx = 0;
    		c.weighty = 0;
    		c.insets.bottom = 0;
    		c.insets.left = 0;
    		c.insets.right = 0;
    		c.insets.top = 0;
    		caja.add(jTFT737, c);
    		// EO JTextField para el valor de t737
    		
        	// AEATJTextPane lineas base / listener
        	c = new GridBagConstraints();
    	// This pane spans all four columns of row 9 and has no value field in that row. The amount
    	// it introduces is T740 in row 10.
    	jTPtextpane16 = new AEATJTextPane("textpane16", 2);
        jTPtextpane16.setText(0, "Retenciones deducibles correspondientes a rendimientos bonificados"); //$NON-NLS-1$
        jTPtextpane16.setFormato(0, 3, false, false, false, false);
   	jTPtextpane16.setText(1, "(disposici\u00f3n transitoria 11.\u00aa del texto refundido de la Ley del Impuesto sobre Sociedades)"); //$NON-NLS-1$
   	// The second line here uses all flags false, unlike the second lines of textpane13 and
   	// textpane14, where the third flag is true.
   	jTPtextpane16.setFormato(1, 0, false, false, false, false);
        	jTPtextpane16.setFocusCycleRoot(false);
        	jTPtextpane16.setFocusable(false);
        	jTPtextpane16.setRequestFocusEnabled(false);
        	jTPtextpane16.setOpaque(false);
        	jTPtextpane16.setVerifyInputWhenFocusTarget(false);
        	c.anchor = GridBagConstraints.WEST;
        	c.fill = GridBagConstraints.HORIZONTAL;
        	c.gridheight = 1;
        	c.gridwidth = 4;
        	c.gridx = 0;
        	c.gridy = 9;
        	c.ipadx = 0;
        	c.ipady = 0;
        	c.weightx = 0;
        	c.weighty = 0;
        	c.insets.bottom = 0;
        	c.insets.left = 0;
        	c.insets.right = 0;
        	c.insets.top = 0;
        	caja.add(jTPtextpane16, c);
    
        	// LV para el valor de t736
        	c = new GridBagConstraints();
        	// Box 736 is in row 4, next to textpane6. Together with T734, it is one of the two
        	// boxes whose state cargar sets according to the declarant.
        	lvT736 = new AEATLVIrpf(true);
        	lvT736.setName("T736");
        	lvT736.setColumns(12);
        	lvT736
        		.setToolTipText("Doble imposici\u00f3n internacional: r\u00e9gimen de transparencia fiscal internacional"); //$NON-NLS-1$
        	lvT736.getAccessibleContext().setAccessibleName(
        		"Doble imposici\u00f3n internacional: r\u00e9gimen de transparencia fiscal internacional"); //$NON-NLS-1$
        	lvT736.getAccessibleContext().setAccessibleDescription(
        		"Doble imposici\u00f3n internacional: r\u00e9gimen de transparencia fiscal internacional"); //$NON-NLS-1$
        	c.anchor = GridBagConstraints.WEST;
        	c.fill = GridBagConstraints.NONE;
        	c.gridheight = 1;
        	c.gridwidth = 2;
        	c.gridx = 2;
        	c.gridy = 4;
        	c.ipadx = 0;
        	c.ipady = 0;
        	c.weightx = 0;
        	c.weighty = 0;
        	c.insets.bottom = 0;
        	c.insets.left = 0;
        	c.insets.right = 0;
        	c.insets.top = 0;
        	caja.add(lvT736, c);
        	// EO LV para el valor de t736
        	
        	// JTextPaneRaya
            	c = new GridBagConstraints();
            	// The "Deducciones:" heading takes only column 0 of row 1, while "Compensaciones
            	// fiscales:" spans all four columns of row 6.
            	jTPtextpane17 = new JTextPaneRaya();
            	jTPtextpane17.setFormato(3, false, false, false, false);
            	jTPtextpane17.setName("textpane17");
            	jTPtextpane17.setText("Deducciones:");
            	jTPtextpane17.setEditable(false);
            	jTPtextpane17.setFocusCycleRoot(false);
            	jTPtextpane17.setFocusable(false);
            	jTPtextpane17.setRequestFocusEnabled(false);
            	jTPtextpane17.setOpaque(false);
            	jTPtextpane17.setVerifyInputWhenFocusTarget(false);
            	c.anchor = GridBagConstraints.WEST;
            	c.fill = GridBagConstraints.HORIZONTAL;
            	c.gridheight = 1;
            	c.gridwidth = 1;
            	c.gridx = 0;
            	c.gridy = 1;
            	c.ipadx = 0;
            	c.ipady = 0;
            	c.weightx = 0;
            	c.weighty = 0;
            	c.insets.bottom = 0;
            	c.insets.left = 0;
            	c.insets.right = 0;
            	c.insets.top = 0;
            	caja.add(jTPtextpane17, c);
    	
    }

    /**
     * (non-Javadoc).
     *
     * @return boolean
     */
    public boolean cargar() {
	// The cast assumes the engine's model-function interface is a FuncionesRenta. Any other type
	// makes this line throw ClassCastException before any state is set.
	FuncionesRenta fp = (FuncionesRenta) Aplicacion.getMotorReglas()
		.getInterfazParaEjecutarFuncionesDelModelo();
	Declarantes declaracion = null;
	// If cualDeclaracion throws, the exception is logged and declaracion stays null. A null value
	// matches neither Hijo1 nor Hijo2, so the else branch runs.
	try {
	    declaracion = fp.cualDeclaracion();
	} catch (Exception e) {
	    AEATLogger.getLogger().fatal(e);
	}
	IMotor m1
	= fp.irDeclaracion(declaracion);
	// Estado de las casillas T734 y T736 segun el declarante (hijos o no)
	if (declaracion == Declarantes.Hijo1 || declaracion == Declarantes.Hijo2) {
	    // Hijo1 and Hijo2 get state 0xFE for T734 and T736, while every other declarant, null
	    // included, gets 0xFF. No other box on this page has its state set here.
	    m1.establecerEstado("T734", 0xFE);
	    m1.establecerEstado("T736", 0xFE);
	} else {
	    m1.establecerEstado("T734", 0xFF);
	    m1.establecerEstado("T736", 0xFF);
	}
	// The states are put on the engine before the component list loads, so they are already in
	// place when mlComponentes.cargar runs. cargar returns only the list's own result.
	boolean res = mlComponentes.cargar();
	// The return value of tieneContenido is not used here, so it does not affect what cargar
	// returns.
	tieneContenido();
	return res;
    }

    /**
     * (non-Javadoc).
     *
     * @see es.selbezo.pare.componentes.AEATcontenedores#setInitialFocus()
     */
    public void setInitialFocus() {
	
    }

    /**
     * (non-Javadoc).
     *
     * @see es.selbezo.pare.componentes.AEATcontenedores#restaurarValoresIniciales()
     */
    public void restaurarValoresIniciales() {

    }

    /**
     * (non-Javadoc).
     *
     * @see es.selbezo.pare.componentes.AEATcontenedores#liberaRecursos()
     */
    public void liberaRecursos() {

    }

    /**
     * (non-Javadoc).
     *
     * @return the raiz
     */
    public String raiz() {
	// The root comes straight from the component list bound in the constructor. This panel does
	// not compute its own.
	return mlComponentes.raiz();
    }

    /**
     * (non-Javadoc).
     *
     * @return the error
     * @see es.selbezo.pare.componentes.AEATcontenedores#getError()
     */
    public boolean getError() {
	// The error flag belongs to the component list, so this returns whatever the list last
	// recorded.
	return mlComponentes.getError();
    }

    /**
     * (non-Javadoc).
     *
     * @return true, if tiene contenido
     * @see es.selbezo.pare.componentes.AEATcontenedores#tieneContenido()
     */
    public boolean tieneContenido() {
	// Content state is also kept by the component list. cargar calls this same method after
	// loading.
	return mlComponentes.tieneContenido();
    }
}
