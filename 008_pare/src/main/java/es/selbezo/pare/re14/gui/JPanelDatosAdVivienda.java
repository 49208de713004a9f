/*
 * Builds a Swing form for the extra data on the dwelling where the first declarant lives: up to
 * eight property rows, plus a landlord identifier row and a link for looking up cadastral
 * references. Each property row holds an ownership key, first-declarant and spouse percentages, a
 * situation key and a cadastral reference. The constructor lays out all children with
 * GridBagLayout, attaches help topics, and only then passes the finished panel to the document,
 * listener and component-list helpers. Loading, error state, content checks and the root value all
 * go through the one component list created with the panel, which keeps no data apart from its
 * Swing children.
 */
package es.selbezo.pare.re14.gui;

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
import es.selbezo.pare.componentes.JHyperlink;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.net.URISyntaxException;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * A final panel that is both a JPanelRenta page and an AEATcontenedores container. Apart from its
 * child components and the component list it holds no state, and each lifecycle method either
 * delegates to that list or does nothing. All children are created in initComponents, which the
 * constructor runs once. The hyperlink button is the exception: it is built on first request
 * through getJButtonCatastro, and initComponents makes that request while placing it.
 */
public final class JPanelDatosAdVivienda extends JPanelRenta implements AEATcontenedores {
	
	/**
	 * Fixed serialization identifier for this Serializable Swing component. Keeping it unchanged
	 * keeps earlier serialized forms of the panel compatible with this class. Changing it makes
	 * reading such streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -1555810759232757240L;
	/**
	 * Component list that all of the panel's data methods delegate to. The field initializer runs
	 * after super() returns but before the constructor body, so the list exists when the
	 * constructor links it to the panel through contenedor(this). cargar, raiz, getError and
	 * tieneContenido all read from this one instance. Replacing it after construction would leave
	 * those calls pointing at a list never given this panel.
	 */
	private AEATlistaComponentes mlComponentes= new AEATListaConMotor();
	
	/**
	 * Hyperlink button for the cadastral lookup page, built on demand. It stays null until
	 * getJButtonCatastro runs, and initComponents makes that call while placing it in row 13.
	 * Other code should use the getter rather than this field, because the field can still be
	 * null.
	 */
	private javax.swing.JButton jButtonCatastro=null;

	/**
	 * Row 0 pane with two segments: a formatted heading, then the opening words of a sentence that
	 * jTPtextpane99 finishes on row 1.
	 */
	private AEATJTextPane jTPtextpane0 = null;

	/**
	 * Row 1 pane that carries on from jTPtextpane0. Its first segment is empty and its second
	 * holds the rest of the sentence, so any text edit must keep the two halves reading as one
	 * sentence.
	 */
	private AEATJTextPane jTPtextpane99 = null;

	/**
	 * Two-segment header at column 0 of row 2, placed above the ownership-key inputs lvZT1 to
	 * lvZT8.
	 */
	private AEATJTextPane jTPtextpane98 = null;

	/**
	 * Row 2 header spanning columns 1 to 4, over both the first-declarant and the spouse
	 * label-and-percentage pairs.
	 */
	private JTextPaneRaya jTPtextpane3 = null;

	/**
	 * Two-segment header at column 5 of row 2, above the SIT situation-key inputs.
	 */
	private AEATJTextPane jTPtextpane4 = null;

	/**
	 * Row 2 header at column 6, above the RFC cadastral-reference inputs.
	 */
	private JTextPaneRaya jTPtextpane5 = null;

	/**
	 * Ownership-key input for data row 1. The field is declared as AEATLanzaVentana, but
	 * initComponents constructs it as AEATLVIrpf. lvZT1 to lvZT8 fill column 0 of rows 3 to 10 in
	 * order.
	 */
	private AEATLanzaVentana lvZT1 = null;

	/**
	 * First-declarant percentage for data row 1; PORD1 to PORD8 fill column 2. Only this field has
	 * a right inset, and that inset sets the spacing of the whole column.
	 */
	private JTextField jTFPORD1 = null;

	/**
	 * Spouse percentage for data row 1; PORC1 to PORC8 fill column 4 of rows 3 to 10.
	 */
	private JTextField jTFPORC1 = null;

	/**
	 * Cadastral reference for data row 1. RFC1 to RFC8 fill column 6 at 20 text columns each, the
	 * widest inputs in the table.
	 */
	private JTextField jTFRFC1 = null;

	/**
	 * First-declarant label for row 3. These labels are not numbered by row: rows 3 to 10 use
	 * textpane 6, 7, 8, 9, 18, 19, 23 and 25. To find the label for a row, search by gridy, not by
	 * the number in its name.
	 */
	private JTextPaneRaya jTPtextpane6 = null;

	private AEATLanzaVentana lvZT2 = null;

	private JTextPaneRaya jTPtextpane7 = null;

	private JTextField jTFPORD2 = null;

	private AEATLanzaVentana lvZT3 = null;

	private AEATLanzaVentana lvZT4 = null;

	private AEATLanzaVentana lvZT5 = null;

	private AEATLanzaVentana lvZT6 = null;

	private AEATLanzaVentana lvZT7 = null;

	private AEATLanzaVentana lvZT8 = null;

	private JTextPaneRaya jTPtextpane8 = null;

	private JTextField jTFPORD3 = null;

	private JTextPaneRaya jTPtextpane9 = null;

	private JTextField jTFPORD4 = null;

	private JTextField jTFPORD5 = null;

	private JTextField jTFPORD6 = null;

	private JTextField jTFPORD7 = null;

	private JTextField jTFPORD8 = null;

	private JTextField jTFRFC2 = null;

	private JTextField jTFRFC3 = null;

	private JTextField jTFRFC4 = null;

	private JTextField jTFRFC5 = null;

	private JTextField jTFRFC6 = null;

	private JTextField jTFRFC7 = null;

	private JTextField jTFRFC8 = null;

	private JTextField jTFPORC2 = null;

	private JTextField jTFPORC3 = null;

	private JTextField jTFPORC4 = null;

	private JTextField jTFPORC5 = null;

	private JTextField jTFPORC6 = null;

	private JTextField jTFPORC7 = null;

	private JTextField jTFPORC8 = null;

	/**
	 * First of the spouse labels. In row order, rows 3 to 10 use textpane 10, 11, 12, 13, 20, 21,
	 * 24 and 26.
	 */
	private JTextPaneRaya jTPtextpane10 = null;

	private JTextPaneRaya jTPtextpane11 = null;

	private JTextPaneRaya jTPtextpane12 = null;

	private JTextPaneRaya jTPtextpane13 = null;

	/**
	 * Situation key for data row 1. SIT1 to SIT8 fill column 5 and are two text columns wide, the
	 * same as the ownership keys.
	 */
	private JTextField jTFSIT1 = null;

	private JTextField jTFSIT2 = null;

	private JTextField jTFSIT3 = null;

	private JTextField jTFSIT4 = null;

	private JTextField jTFSIT5 = null;

	private JTextField jTFSIT6 = null;

	private JTextField jTFSIT7 = null;

	private JTextField jTFSIT8 = null;

	/**
	 * Row 14 text at column 3, just below the hyperlink button. It gives a phone alternative to
	 * the online lookup.
	 */
	private JTextPaneRaya jTPtextpane14 = null;

	/**
	 * Row 13 lead-in text spanning columns 0 to 2, to the left of the hyperlink button.
	 */
	private JTextPaneRaya jTPtextpane15 = null;

	/**
	 * Row 12 explanation spanning columns 0 and 1, placed before the landlord identifier field.
	 */
	private JTextPaneRaya jTPtextpane16 = null;

	private JTextPaneRaya jTPtextpane18 = null;

	private JTextPaneRaya jTPtextpane19 = null;

	private JTextPaneRaya jTPtextpane20 = null;

	private JTextPaneRaya jTPtextpane21 = null;

	/**
	 * Row 12 explanation spanning columns 3 to 5, placed before jTFNONIFVH.
	 */
	private JTextPaneRaya jTPtextpane22 = null;

	private JTextPaneRaya jTPtextpane23 = null;

	private JTextPaneRaya jTPtextpane24 = null;

	private JTextPaneRaya jTPtextpane25 = null;

	private JTextPaneRaya jTPtextpane26 = null;

	/**
	 * Landlord tax identifier at row 12, column 2, nine text columns wide.
	 */
	private JTextField jTFNIFARPAG1 = null;

	/**
	 * Identifier for a landlord who has no NIF, at row 12, column 6. It is 20 text columns wide,
	 * like the RFC fields above it.
	 */
	private JTextField jTFNONIFVH = null;
	
	/**
	 * This is the default constructor
	 */
	public JPanelDatosAdVivienda() {
		// super() runs first, then the mlComponentes field initializer, then the steps below, in
		// that order.
		super();
		// initComponents must run before establecerAyuda. The help step uses lvZT1, jTFPORD1 and
		// four other fields that stay null until initComponents assigns them. Calling help first
		// would throw a NullPointerException, which that method's catch would swallow, so no help
		// topics would be set.
		initComponents();
		// Sets a current size of 783 by 420 pixels. setSize only changes the present bounds, so a
		// layout manager in a parent container may resize the panel later. The inner GridBagLayout
		// places the children inside whatever size the panel finally has.
		this.setSize(783, 420);
		// Help is attached after the children exist and before registration, so the helpers below
		// receive components that already carry their HELPTOPIC property.
		this.establecerAyuda();
		
		// Registration comes last, so each helper receives the panel with its full component tree.
		// Moving these calls above initComponents would hand over a panel with no children.
		AEATmotorCtrlDocument.annadirDocument(this);
		// Listener registration also receives the whole panel, after the document registration
		// above.
		AEATmotorListener.annadirListeners(this);
		// Links the component list to this panel. After this call, cargar, raiz, getError and
		// tieneContenido delegate to the list for this panel.
		mlComponentes.contenedor(this);
	}
	
	/**
	 * Método que establece la ayuda 
	 */
	public void establecerAyuda(){
		
		// The whole body runs inside one try block, so the first RuntimeException skips every
		// later step. Example: if the lookup for jTFRFC1 throws, lvZT1, jTFPORD1 and jTFPORC1 keep
		// their new topic. jTFRFC1, lvZT2 and jTFPORD2 are left as they were, and initHelp is not
		// called.
		try{
			
			
				// Each of these lines repeats the same lookup with the same key, so all six
				// components point to one help topic. Only these six get a per-component HELPTOPIC
				// here. Every other input, including all SIT fields and the row 12 fields, gets
				// none from this method.
				this.lvZT1.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("datosadicionalesdelaviviendahabitual"));
				this.jTFPORD1.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("datosadicionalesdelaviviendahabitual"));
				this.jTFPORC1.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("datosadicionalesdelaviviendahabitual"));
				this.jTFRFC1.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("datosadicionalesdelaviviendahabitual"));	
				this.lvZT2.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("datosadicionalesdelaviviendahabitual"));	
				this.jTFPORD2.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("datosadicionalesdelaviviendahabitual"));	

			
			// Runs after the six properties are set, so whatever it reads from the panel at this
			// point already includes them. Each call of establecerAyuda, including calls through
			// traducirPanel, runs it again.
			AEATHerramientas.initHelp(this);
	
		}catch (RuntimeException rex){
			// The exception is logged at fatal level and not rethrown. A failed help lookup leaves
			// the panel usable but with some or all help topics missing, and the constructor still
			// goes on to registration.
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",rex);	
		}
	
	}
	/**
	 * Translation hook that only re-runs establecerAyuda, which looks up the help key again and
	 * overwrites each HELPTOPIC through putClientProperty. The visible texts, tooltips and
	 * accessible names set in initComponents are fixed literals, and this call does not change
	 * them.
	 */
	public void traducirPanel() {
		establecerAyuda();
		
	}
	/**
	 * This method initializes this
	 */
	public void initComponents() {
		// The name joins a descriptive title and the class name with '@'. Any code that splits
		// getName on that character would rely on this exact format.
		this.setName("Datos adicionales de la vivienda en la que el primer declarante tiene su vivienda habitual@JPanelDatosAdVivienda");
		// Client properties are stored as strings. tamx is "7", which matches the seven grid
		// columns 0 to 6 used below. What tamy, the listener flags and the index properties do is
		// decided by the code that reads them, not here.
		this.putClientProperty("tamx", "7");
		this.putClientProperty("tamy", "8");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "false");
		this.putClientProperty("indLabel", "0");
		this.putClientProperty("indText", "14");
		
		// The border is created with an empty title and given its title afterwards. setBorder
		// keeps this same object, so the later setTitle still appears when the panel paints.
		TitledBorder titled;
		titled= new TitledBorder("");
		this.setBorder(titled);
		titled.setTitle("Datos adicionales de la vivienda");		
		
		// Every child below has weightx and weighty set to 0, so no column or row stretches.
		// GridBagLayout then centres the whole grid in the panel and leaves any spare space around
		// it.
		this.setLayout(new GridBagLayout());

    // Each child gets its own GridBagConstraints. GridBagLayout stores a copy when add is called,
    // so later changes to one constraints object never move a child that was already added. Each
    // block sets every field it uses on a fresh object, so no setting carries over from the
    // previous block.
    GridBagConstraints gridBagConstraints; // required for GridBagLayout
    gridBagConstraints= new java.awt.GridBagConstraints();
    // Row 0 uses a two-segment AEATJTextPane. Segment 0 gets format code 3 and segment 1 gets 0,
    // the same pair the row 2 headers use, so the heading and the sentence opener look different
    // within one pane.
    jTPtextpane0 = new AEATJTextPane("textpane0",2);
    jTPtextpane0.setText(0, "Datos adicionales de la vivienda en la que el primer declarante tiene su domicilio habitual actual.");
    jTPtextpane0.setFormato(0,3,false,false);
    // This segment ends mid-sentence on purpose. The sentence carries on in jTPtextpane99 on the
    // next row, so both texts must be edited together.
    jTPtextpane0.setText(1, " Si el primer declarante y/o su c\u00f3nyuge son");
    jTPtextpane0.setFormato(1,0,false,false);
    // All text panes in this method are display-only. They are not focusable and not focus-cycle
    // roots, so Tab moves between input fields without stopping on text.
    // setVerifyInputWhenFocusTarget(false) also stops an InputVerifier on the field being left
    // from being consulted when focus would move here.
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    // Not opaque, so the panel background and the titled border show through the text.
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    // gridwidth 7 from gridx 0 spans columns 0 to 6, the full grid. With horizontal fill, the
    // pane's width follows the total width of the table below.
    gridBagConstraints.gridwidth = 7;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.weighty = 0.0D;
    gridBagConstraints.insets.bottom=  0;
    gridBagConstraints.insets.left=  0;
    gridBagConstraints.insets.right= 0;
    gridBagConstraints.insets.top=  0;
    this.add(jTPtextpane0, gridBagConstraints);
    //*****************************************#
    //	Inicializa el segundo grupo de componentes
    //*****************************************#
		GridBagConstraints gridBagConstraints1; // required for GridBagLayout
    gridBagConstraints1= new java.awt.GridBagConstraints();
    // Row 1 pane: segment 0 is empty, so only segment 1 shows, and it finishes the sentence begun
    // in row 0.
    jTPtextpane99 = new AEATJTextPane("textpane99",2);
    jTPtextpane99.setText(0, "");
    jTPtextpane99.setFormato(0,0,false,false);
    // The explicit \n splits this long text into two lines no matter how wide the panel is.
    jTPtextpane99.setText(1, "propietarios de la vivienda, se consignar\u00e1n tambi\u00e9n, en su caso, los datos de las plazas de garaje, con un m\u00e1ximo de dos, y de los trasteros \n"+
    		"y anexos adquiridos conjuntamente con la misma, siempre que se trate de fincas registrales independientes.");
    jTPtextpane99.setFormato(1,0,false,false);
    jTPtextpane99.setFocusCycleRoot(false);
    jTPtextpane99.setFocusable(false);
    jTPtextpane99.setRequestFocusEnabled(false);
    jTPtextpane99.setOpaque(false);
    jTPtextpane99.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 7;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 1;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0.0D;
    gridBagConstraints1.weighty = 0.0D;
    // These insets make the two halves look like one paragraph. Top -5 pulls this row 5 pixels up
    // toward row 0, and left -5 shifts it 5 pixels left. Bottom 10 leaves a 10-pixel gap before
    // the header row. If row 0's insets or font change, recheck these values.
    gridBagConstraints1.insets.bottom=  10;
    gridBagConstraints1.insets.left=  -5;
    gridBagConstraints1.insets.right= 10;
    gridBagConstraints1.insets.top=  -5;
    this.add(jTPtextpane99, gridBagConstraints1);
    GridBagConstraints gridBagConstraints2; // required for GridBagLayout
    gridBagConstraints2= new java.awt.GridBagConstraints();
    // Row 2 holds four headers: columns 0, 1 to 4, 5 and 6. Each sits above one group of input
    // columns in rows 3 to 10.
    jTPtextpane98 = new AEATJTextPane("textpane98",2);
    jTPtextpane98.setText(0, "Titularidad");
    jTPtextpane98.setFormato(0,3,false,false);
    jTPtextpane98.setText(1, "(clave)");
    jTPtextpane98.setFormato(1,0,false,false);
    jTPtextpane98.setFocusCycleRoot(false);
    jTPtextpane98.setFocusable(false);
    jTPtextpane98.setRequestFocusEnabled(false);
    jTPtextpane98.setOpaque(false);
    jTPtextpane98.setVerifyInputWhenFocusTarget(false);
    // The SOUTH anchor keeps this two-line header on the bottom edge of its cell, so its last line
    // sits just above the ownership-key fields. Left and right insets of 5 pixels give it room in
    // the narrow column 0.
    gridBagConstraints2.anchor = GridBagConstraints.SOUTH;
    gridBagConstraints2.fill = GridBagConstraints.NONE;
    gridBagConstraints2.gridheight = 1;
    gridBagConstraints2.gridwidth = 1;
    gridBagConstraints2.gridx = 0;
    gridBagConstraints2.gridy = 2;
    gridBagConstraints2.ipadx = 0;
    gridBagConstraints2.ipady = 0;
    gridBagConstraints2.weightx = 0.0D;
    gridBagConstraints2.weighty = 0.0D;
    gridBagConstraints2.insets.bottom=  0;
    gridBagConstraints2.insets.left=  5;
    gridBagConstraints2.insets.right= 5;
    gridBagConstraints2.insets.top=  0;
    this.add(jTPtextpane98, gridBagConstraints2);
    GridBagConstraints gridBagConstraints3; // required for GridBagLayout
    gridBagConstraints3= new java.awt.GridBagConstraints();
    // JTextPaneRaya takes one format code and one plain string, unlike the segment-indexed
    // AEATJTextPane. Each JTextPaneRaya in this method is set non-editable explicitly.
    jTPtextpane3 = new JTextPaneRaya();
    jTPtextpane3.setFormato(3,false,false);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Porcentaje/s de participaci\u00f3n, en caso de propiedad o usufructo:");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints3.anchor = GridBagConstraints.CENTER;
    gridBagConstraints3.fill = GridBagConstraints.NONE;
    gridBagConstraints3.gridheight = 1;
    // gridwidth 4 from gridx 1 covers columns 1 to 4: first-declarant label, its percentage,
    // spouse label and its percentage. The CENTER anchor centres this header over all four
    // columns.
    gridBagConstraints3.gridwidth = 4;
    gridBagConstraints3.gridx = 1;
    gridBagConstraints3.gridy = 2;
    gridBagConstraints3.ipadx = 0;
    gridBagConstraints3.ipady = 0;
    gridBagConstraints3.weightx = 0.0D;
    gridBagConstraints3.weighty = 0.0D;
    gridBagConstraints3.insets.bottom=  0;
    gridBagConstraints3.insets.left=  0;
    gridBagConstraints3.insets.right= 0;
    gridBagConstraints3.insets.top=  0;
    this.add(jTPtextpane3, gridBagConstraints3);
    GridBagConstraints gridBagConstraints4; // required for GridBagLayout
    gridBagConstraints4= new java.awt.GridBagConstraints();
    // Header for column 5, with the same SOUTH anchor and 5-pixel side insets as the column 0
    // header, so both key headers line up the same way.
    jTPtextpane4 = new AEATJTextPane("textpane4",2);
    jTPtextpane4.setText(0, "Situaci\u00f3n");
    jTPtextpane4.setFormato(0,3,false,false);
    jTPtextpane4.setText(1, "(clave)");
    jTPtextpane4.setFormato(1,0,false,false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints4.anchor = GridBagConstraints.SOUTH;
    gridBagConstraints4.fill = GridBagConstraints.NONE;
    gridBagConstraints4.gridheight = 1;
    gridBagConstraints4.gridwidth = 1;
    gridBagConstraints4.gridx = 5;
    gridBagConstraints4.gridy = 2;
    gridBagConstraints4.ipadx = 0;
    gridBagConstraints4.ipady = 0;
    gridBagConstraints4.weightx = 0.0D;
    gridBagConstraints4.weighty = 0.0D;
    gridBagConstraints4.insets.bottom=  0;
    gridBagConstraints4.insets.left=  5;
    gridBagConstraints4.insets.right= 5;
    gridBagConstraints4.insets.top=  0;
    this.add(jTPtextpane4, gridBagConstraints4);
    GridBagConstraints gridBagConstraints5; // required for GridBagLayout
    gridBagConstraints5= new java.awt.GridBagConstraints();
    // Column 6 header, centred above the RFC fields.
    jTPtextpane5 = new JTextPaneRaya();
    jTPtextpane5.setFormato(3,false,false);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("Referencia catastral");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints5.anchor = GridBagConstraints.CENTER;
    gridBagConstraints5.fill = GridBagConstraints.NONE;
    gridBagConstraints5.gridheight = 1;
    gridBagConstraints5.gridwidth = 1;
    gridBagConstraints5.gridx = 6;
    gridBagConstraints5.gridy = 2;
    gridBagConstraints5.ipadx = 0;
    gridBagConstraints5.ipady = 0;
    gridBagConstraints5.weightx = 0.0D;
    gridBagConstraints5.weighty = 0.0D;
    gridBagConstraints5.insets.bottom=  0;
    gridBagConstraints5.insets.left=  0;
    gridBagConstraints5.insets.right= 0;
    gridBagConstraints5.insets.top=  0;
    this.add(jTPtextpane5, gridBagConstraints5);
    GridBagConstraints gridBagConstraints6; // required for GridBagLayout
    gridBagConstraints6= new java.awt.GridBagConstraints();
    // The data rows start here. Row n (1 to 8) sits at gridy n+2: ZTn at column 0, a
    // first-declarant label at 1, PORDn at 2, a spouse label at 3, PORCn at 4, SITn at 5 and RFCn
    // at 6. Example: row 5 (ZT5, PORD5, PORC5, SIT5, RFC5) has gridy 7. The blocks are added
    // grouped by kind, not row by row, so getComponents returns them in a different order from the
    // one seen on screen.
    lvZT1 = new AEATLVIrpf(true);
    // setName gives each input its short identifier, such as ZT1, PORD1 or RFC1. getName returns
    // this string to any code that walks the panel's children, so renaming a field changes how
    // such code sees it.
    lvZT1.setName("ZT1");
    // setColumns only sets the preferred width, here two character columns. It does not limit how
    // much text can be typed.
    lvZT1.setColumns(2);
    // The tooltip, accessible name and accessible description all use the same text, so hover
    // hints and screen readers say the same thing. ZT2 to ZT8 repeat this exact text.
    lvZT1.setToolTipText("Datos de la vivienda habitual: titularidad (clave)");
    lvZT1.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: titularidad (clave)");
    lvZT1.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: titularidad (clave)");
    gridBagConstraints6.anchor = GridBagConstraints.CENTER;
    gridBagConstraints6.fill = GridBagConstraints.NONE;
    gridBagConstraints6.gridheight = 1;
    gridBagConstraints6.gridwidth = 1;
    gridBagConstraints6.gridx = 0;
    gridBagConstraints6.gridy = 3;
    gridBagConstraints6.ipadx = 0;
    gridBagConstraints6.ipady = 0;
    gridBagConstraints6.weightx = 0.0D;
    gridBagConstraints6.weighty = 0.0D;
    gridBagConstraints6.insets.bottom=  0;
    gridBagConstraints6.insets.left=  0;
    gridBagConstraints6.insets.right= 0;
    gridBagConstraints6.insets.top=  0;
    this.add(lvZT1, gridBagConstraints6);
    GridBagConstraints gridBagConstraints7; // required for GridBagLayout
    gridBagConstraints7= new java.awt.GridBagConstraints();
    // The percentage inputs are plain JTextFields created with an empty string. Nothing in this
    // panel parses or range-checks what is typed into them.
    jTFPORD1 = new JTextField("");
    jTFPORD1.setName("PORD1");
    jTFPORD1.setColumns(5);
    jTFPORD1.setToolTipText("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
    jTFPORD1.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
    jTFPORD1.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
    gridBagConstraints7.anchor = GridBagConstraints.WEST;
    gridBagConstraints7.fill = GridBagConstraints.NONE;
    gridBagConstraints7.gridheight = 1;
    gridBagConstraints7.gridwidth = 1;
    gridBagConstraints7.gridx = 2;
    gridBagConstraints7.gridy = 3;
    // ipadx 2 adds 2 pixels to this field's minimum width. All PORD fields and all first-declarant
    // labels use it; the PORC fields and spouse labels do not.
    gridBagConstraints7.ipadx = 2;
    gridBagConstraints7.ipady = 0;
    gridBagConstraints7.weightx = 0.0D;
    gridBagConstraints7.weighty = 0.0D;
    gridBagConstraints7.insets.bottom=  0;
    gridBagConstraints7.insets.left=  0;
    // Only PORD1 has this right inset, but it sets the width of all of column 2. GridBagLayout
    // sizes a column from its widest cell, so each WEST-anchored PORD field gets the same gap
    // before the spouse label. Example: a field 50 pixels wide plus ipadx 2 plus inset 40 makes
    // column 2 about 92 pixels wide in all eight rows.
    gridBagConstraints7.insets.right= 40;
    gridBagConstraints7.insets.top=  0;
    this.add(jTFPORD1, gridBagConstraints7);
    GridBagConstraints gridBagConstraints8; // required for GridBagLayout
    gridBagConstraints8= new java.awt.GridBagConstraints();
    jTFPORC1 = new JTextField("");
    jTFPORC1.setName("PORC1");
    jTFPORC1.setColumns(5);
    jTFPORC1.setToolTipText("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
    jTFPORC1.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
    jTFPORC1.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
    gridBagConstraints8.anchor = GridBagConstraints.WEST;
    gridBagConstraints8.fill = GridBagConstraints.NONE;
    gridBagConstraints8.gridheight = 1;
    gridBagConstraints8.gridwidth = 1;
    gridBagConstraints8.gridx = 4;
    gridBagConstraints8.gridy = 3;
    gridBagConstraints8.ipadx = 0;
    gridBagConstraints8.ipady = 0;
    gridBagConstraints8.weightx = 0.0D;
    gridBagConstraints8.weighty = 0.0D;
    gridBagConstraints8.insets.bottom=  0;
    gridBagConstraints8.insets.left=  0;
    gridBagConstraints8.insets.right= 0;
    gridBagConstraints8.insets.top=  0;
    this.add(jTFPORC1, gridBagConstraints8);
    GridBagConstraints gridBagConstraints9; // required for GridBagLayout
    gridBagConstraints9= new java.awt.GridBagConstraints();
    jTFRFC1 = new JTextField("");
    jTFRFC1.setName("RFC1");
    // Twenty text columns, the same as jTFNONIFVH in row 12. Together these fields set the width
    // of column 6.
    jTFRFC1.setColumns(20);
    jTFRFC1.setToolTipText("Datos de la vivienda habitual: referencia catastral");
    jTFRFC1.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: referencia catastral");
    jTFRFC1.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: referencia catastral");
    gridBagConstraints9.anchor = GridBagConstraints.WEST;
    gridBagConstraints9.fill = GridBagConstraints.NONE;
    gridBagConstraints9.gridheight = 1;
    gridBagConstraints9.gridwidth = 1;
    gridBagConstraints9.gridx = 6;
    gridBagConstraints9.gridy = 3;
    gridBagConstraints9.ipadx = 0;
    gridBagConstraints9.ipady = 0;
    gridBagConstraints9.weightx = 0.0D;
    gridBagConstraints9.weighty = 0.0D;
    gridBagConstraints9.insets.bottom=  0;
    gridBagConstraints9.insets.left=  0;
    gridBagConstraints9.insets.right= 0;
    gridBagConstraints9.insets.top=  0;
    this.add(jTFRFC1, gridBagConstraints9);
    GridBagConstraints gridBagConstraints10; // required for GridBagLayout
    gridBagConstraints10= new java.awt.GridBagConstraints();
    // Row labels use format 0 and anchor EAST, so each one sits right-aligned against the
    // percentage field beside it.
    jTPtextpane6 = new JTextPaneRaya();
    jTPtextpane6.setFormato(0,false,false);
    jTPtextpane6.setName("textpane6");
    jTPtextpane6.setText("Primer declarante:");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints10.anchor = GridBagConstraints.EAST;
    gridBagConstraints10.fill = GridBagConstraints.NONE;
    gridBagConstraints10.gridheight = 1;
    gridBagConstraints10.gridwidth = 1;
    gridBagConstraints10.gridx = 1;
    gridBagConstraints10.gridy = 3;
    gridBagConstraints10.ipadx = 2;
    gridBagConstraints10.ipady = 0;
    gridBagConstraints10.weightx = 0.0D;
    gridBagConstraints10.weighty = 0.0D;
    gridBagConstraints10.insets.bottom=  0;
    gridBagConstraints10.insets.left=  0;
    gridBagConstraints10.insets.right= 0;
    gridBagConstraints10.insets.top=  0;
    this.add(jTPtextpane6, gridBagConstraints10);
    // The first-declarant labels for rows 7 to 10 (textpane18, 19, 23 and 25) are added here,
    // before the ZT fields of rows 4 to 10. Their place on screen still comes only from gridx and
    // gridy.
    GridBagConstraints gridBagConstraints18; // required for GridBagLayout
    gridBagConstraints18= new java.awt.GridBagConstraints();
    jTPtextpane18 = new JTextPaneRaya();
    jTPtextpane18.setFormato(0,false,false);
    jTPtextpane18.setName("textpane18");
    jTPtextpane18.setText("Primer declarante:");
    jTPtextpane18.setEditable(false);
    jTPtextpane18.setFocusCycleRoot(false);
    jTPtextpane18.setFocusable(false);
    jTPtextpane18.setRequestFocusEnabled(false);
    jTPtextpane18.setOpaque(false);
    jTPtextpane18.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints18.anchor = GridBagConstraints.EAST;
    gridBagConstraints18.fill = GridBagConstraints.NONE;
    gridBagConstraints18.gridheight = 1;
    gridBagConstraints18.gridwidth = 1;
    gridBagConstraints18.gridx = 1;
    gridBagConstraints18.gridy = 7;
    gridBagConstraints18.ipadx = 2;
    gridBagConstraints18.ipady = 0;
    gridBagConstraints18.weightx = 0.0D;
    gridBagConstraints18.weighty = 0.0D;
    gridBagConstraints18.insets.bottom=  0;
    gridBagConstraints18.insets.left=  0;
    gridBagConstraints18.insets.right= 0;
    gridBagConstraints18.insets.top=  0;
    this.add(jTPtextpane18, gridBagConstraints18);
    GridBagConstraints gridBagConstraints19; // required for GridBagLayout
    gridBagConstraints19= new java.awt.GridBagConstraints();
    jTPtextpane19 = new JTextPaneRaya();
    jTPtextpane19.setFormato(0,false,false);
    jTPtextpane19.setName("textpane19");
    jTPtextpane19.setText("Primer declarante:");
    jTPtextpane19.setEditable(false);
    jTPtextpane19.setFocusCycleRoot(false);
    jTPtextpane19.setFocusable(false);
    jTPtextpane19.setRequestFocusEnabled(false);
    jTPtextpane19.setOpaque(false);
    jTPtextpane19.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints19.anchor = GridBagConstraints.EAST;
    gridBagConstraints19.fill = GridBagConstraints.NONE;
    gridBagConstraints19.gridheight = 1;
    gridBagConstraints19.gridwidth = 1;
    gridBagConstraints19.gridx = 1;
    gridBagConstraints19.gridy = 8;
    gridBagConstraints19.ipadx = 2;
    gridBagConstraints19.ipady = 0;
    gridBagConstraints19.weightx = 0.0D;
    gridBagConstraints19.weighty = 0.0D;
    gridBagConstraints19.insets.bottom=  0;
    gridBagConstraints19.insets.left=  0;
    gridBagConstraints19.insets.right= 0;
    gridBagConstraints19.insets.top=  0;
    this.add(jTPtextpane19, gridBagConstraints19);
    GridBagConstraints gridBagConstraints23; // required for GridBagLayout
    gridBagConstraints23= new java.awt.GridBagConstraints();
    jTPtextpane23 = new JTextPaneRaya();
    jTPtextpane23.setFormato(0,false,false);
    jTPtextpane23.setName("textpane23");
    jTPtextpane23.setText("Primer declarante:");
    jTPtextpane23.setEditable(false);
    jTPtextpane23.setFocusCycleRoot(false);
    jTPtextpane23.setFocusable(false);
    jTPtextpane23.setRequestFocusEnabled(false);
    jTPtextpane23.setOpaque(false);
    jTPtextpane23.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints23.anchor = GridBagConstraints.EAST;
    gridBagConstraints23.fill = GridBagConstraints.NONE;
    gridBagConstraints23.gridheight = 1;
    gridBagConstraints23.gridwidth = 1;
    gridBagConstraints23.gridx = 1;
    gridBagConstraints23.gridy = 9;
    gridBagConstraints23.ipadx = 2;
    gridBagConstraints23.ipady = 0;
    gridBagConstraints23.weightx = 0.0D;
    gridBagConstraints23.weighty = 0.0D;
    gridBagConstraints23.insets.bottom=  0;
    gridBagConstraints23.insets.left=  0;
    gridBagConstraints23.insets.right= 0;
    gridBagConstraints23.insets.top=  0;
    this.add(jTPtextpane23, gridBagConstraints23);
    GridBagConstraints gridBagConstraints25; // required for GridBagLayout
    gridBagConstraints25= new java.awt.GridBagConstraints();
    jTPtextpane25 = new JTextPaneRaya();
    jTPtextpane25.setFormato(0,false,false);
    jTPtextpane25.setName("textpane25");
    jTPtextpane25.setText("Primer declarante:");
    jTPtextpane25.setEditable(false);
    jTPtextpane25.setFocusCycleRoot(false);
    jTPtextpane25.setFocusable(false);
    jTPtextpane25.setRequestFocusEnabled(false);
    jTPtextpane25.setOpaque(false);
    jTPtextpane25.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints25.anchor = GridBagConstraints.EAST;
    gridBagConstraints25.fill = GridBagConstraints.NONE;
    gridBagConstraints25.gridheight = 1;
    gridBagConstraints25.gridwidth = 1;
    gridBagConstraints25.gridx = 1;
    gridBagConstraints25.gridy = 10;
    gridBagConstraints25.ipadx = 2;
    gridBagConstraints25.ipady = 0;
    gridBagConstraints25.weightx = 0.0D;
    gridBagConstraints25.weighty = 0.0D;
    gridBagConstraints25.insets.bottom=  0;
    gridBagConstraints25.insets.left=  0;
    gridBagConstraints25.insets.right= 0;
    gridBagConstraints25.insets.top=  0;
    this.add(jTPtextpane25, gridBagConstraints25);
    GridBagConstraints gridBagConstraints25b; // required for GridBagLayout
    gridBagConstraints25b= new java.awt.GridBagConstraints();
    // Ownership key for data row 2, at row 4. The local variable names for the constraints do not
    // follow row order; only gridx and gridy decide where a child goes.
    lvZT2 = new AEATLVIrpf(true);
    lvZT2.setName("ZT2");
    lvZT2.setColumns(2);
    lvZT2.setToolTipText("Datos de la vivienda habitual: titularidad (clave)");
    lvZT2.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: titularidad (clave)");
    lvZT2.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: titularidad (clave)");
    gridBagConstraints25b.anchor = GridBagConstraints.CENTER;
    gridBagConstraints25b.fill = GridBagConstraints.NONE;
    gridBagConstraints25b.gridheight = 1;
    gridBagConstraints25b.gridwidth = 1;
    gridBagConstraints25b.gridx = 0;
    gridBagConstraints25b.gridy = 4;
    gridBagConstraints25b.ipadx = 0;
    gridBagConstraints25b.ipady = 0;
    gridBagConstraints25b.weightx = 0.0D;
    gridBagConstraints25b.weighty = 0.0D;
    gridBagConstraints25b.insets.bottom=  0;
    gridBagConstraints25b.insets.left=  0;
    gridBagConstraints25b.insets.right= 0;
    gridBagConstraints25b.insets.top=  0;
    this.add(lvZT2, gridBagConstraints25b);
    GridBagConstraints gridBagConstraints11; // required for GridBagLayout
    gridBagConstraints11= new java.awt.GridBagConstraints();
    jTPtextpane7 = new JTextPaneRaya();
    jTPtextpane7.setFormato(0,false,false);
    jTPtextpane7.setName("textpane7");
    jTPtextpane7.setText("Primer declarante:");
    jTPtextpane7.setEditable(false);
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints11.anchor = GridBagConstraints.EAST;
    gridBagConstraints11.fill = GridBagConstraints.NONE;
    gridBagConstraints11.gridheight = 1;
    gridBagConstraints11.gridwidth = 1;
    gridBagConstraints11.gridx = 1;
    gridBagConstraints11.gridy = 4;
    gridBagConstraints11.ipadx = 2;
    gridBagConstraints11.ipady = 0;
    gridBagConstraints11.weightx = 0.0D;
    gridBagConstraints11.weighty = 0.0D;
    gridBagConstraints11.insets.bottom=  0;
    gridBagConstraints11.insets.left=  0;
    gridBagConstraints11.insets.right= 0;
    gridBagConstraints11.insets.top=  0;
    this.add(jTPtextpane7, gridBagConstraints11);
    GridBagConstraints gridBagConstraints12; // required for GridBagLayout
    gridBagConstraints12= new java.awt.GridBagConstraints();
    jTFPORD2 = new JTextField("");
    jTFPORD2.setName("PORD2");
    jTFPORD2.setColumns(5);
    jTFPORD2.setToolTipText("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
    jTFPORD2.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
    jTFPORD2.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
    gridBagConstraints12.anchor = GridBagConstraints.WEST;
    gridBagConstraints12.fill = GridBagConstraints.NONE;
    gridBagConstraints12.gridheight = 1;
    gridBagConstraints12.gridwidth = 1;
    gridBagConstraints12.gridx = 2;
    gridBagConstraints12.gridy = 4;
    gridBagConstraints12.ipadx = 2;
    gridBagConstraints12.ipady = 0;
    gridBagConstraints12.weightx = 0.0D;
    gridBagConstraints12.weighty = 0.0D;
    gridBagConstraints12.insets.bottom=  0;
    gridBagConstraints12.insets.left=  0;
    gridBagConstraints12.insets.right= 0;
    gridBagConstraints12.insets.top=  0;
    this.add(jTFPORD2, gridBagConstraints12);
    GridBagConstraints gridBagConstraints5c; // required for GridBagLayout
    gridBagConstraints5c= new java.awt.GridBagConstraints();
    // ZT3 to ZT8 repeat the ZT1 block exactly, each one row lower: gridy 5 to 10 in column 0.
    lvZT3 = new AEATLVIrpf(true);
    lvZT3.setName("ZT3");
    lvZT3.setColumns(2);
    lvZT3.setToolTipText("Datos de la vivienda habitual: titularidad (clave)");
    lvZT3.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: titularidad (clave)");
    lvZT3.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: titularidad (clave)");
    gridBagConstraints5c.anchor = GridBagConstraints.CENTER;
    gridBagConstraints5c.fill = GridBagConstraints.NONE;
    gridBagConstraints5c.gridheight = 1;
    gridBagConstraints5c.gridwidth = 1;
    gridBagConstraints5c.gridx = 0;
    gridBagConstraints5c.gridy = 5;
    gridBagConstraints5c.ipadx = 0;
    gridBagConstraints5c.ipady = 0;
    gridBagConstraints5c.weightx = 0.0D;
    gridBagConstraints5c.weighty = 0.0D;
    gridBagConstraints5c.insets.bottom=  0;
    gridBagConstraints5c.insets.left=  0;
    gridBagConstraints5c.insets.right= 0;
    gridBagConstraints5c.insets.top=  0;
    this.add(lvZT3, gridBagConstraints5c);
    GridBagConstraints gridBagConstraints5d; // required for GridBagLayout
    gridBagConstraints5d= new java.awt.GridBagConstraints();
    lvZT4 = new AEATLVIrpf(true);
    lvZT4.setName("ZT4");
    lvZT4.setColumns(2);
    lvZT4.setToolTipText("Datos de la vivienda habitual: titularidad (clave)");
    lvZT4.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: titularidad (clave)");
    lvZT4.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: titularidad (clave)");
    gridBagConstraints5d.anchor = GridBagConstraints.CENTER;
    gridBagConstraints5d.fill = GridBagConstraints.NONE;
    gridBagConstraints5d.gridheight = 1;
    gridBagConstraints5d.gridwidth = 1;
    gridBagConstraints5d.gridx = 0;
    gridBagConstraints5d.gridy = 6;
    gridBagConstraints5d.ipadx = 0;
    gridBagConstraints5d.ipady = 0;
    gridBagConstraints5d.weightx = 0.0D;
    gridBagConstraints5d.weighty = 0.0D;
    gridBagConstraints5d.insets.bottom=  0;
    gridBagConstraints5d.insets.left=  0;
    gridBagConstraints5d.insets.right= 0;
    gridBagConstraints5d.insets.top=  0;
    this.add(lvZT4, gridBagConstraints5d);
    GridBagConstraints gridBagConstraints5e; // required for GridBagLayout
    gridBagConstraints5e= new java.awt.GridBagConstraints();
    lvZT5 = new AEATLVIrpf(true);
    lvZT5.setName("ZT5");
    lvZT5.setColumns(2);
    lvZT5.setToolTipText("Datos de la vivienda habitual: titularidad (clave)");
    lvZT5.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: titularidad (clave)");
    lvZT5.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: titularidad (clave)");
    gridBagConstraints5e.anchor = GridBagConstraints.CENTER;
    gridBagConstraints5e.fill = GridBagConstraints.NONE;
    gridBagConstraints5e.gridheight = 1;
    gridBagConstraints5e.gridwidth = 1;
    gridBagConstraints5e.gridx = 0;
    gridBagConstraints5e.gridy = 7;
    gridBagConstraints5e.ipadx = 0;
    gridBagConstraints5e.ipady = 0;
    gridBagConstraints5e.weightx = 0.0D;
    gridBagConstraints5e.weighty = 0.0D;
    gridBagConstraints5e.insets.bottom=  0;
    gridBagConstraints5e.insets.left=  0;
    gridBagConstraints5e.insets.right= 0;
    gridBagConstraints5e.insets.top=  0;
    this.add(lvZT5, gridBagConstraints5e);
    GridBagConstraints gridBagConstraints5f; // required for GridBagLayout
    gridBagConstraints5f= new java.awt.GridBagConstraints();
    lvZT6 = new AEATLVIrpf(true);
    lvZT6.setName("ZT6");
    lvZT6.setColumns(2);
    lvZT6.setToolTipText("Datos de la vivienda habitual: titularidad (clave)");
    lvZT6.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: titularidad (clave)");
    lvZT6.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: titularidad (clave)");
    gridBagConstraints5f.anchor = GridBagConstraints.CENTER;
    gridBagConstraints5f.fill = GridBagConstraints.NONE;
    gridBagConstraints5f.gridheight = 1;
    gridBagConstraints5f.gridwidth = 1;
    gridBagConstraints5f.gridx = 0;
    gridBagConstraints5f.gridy = 8;
    gridBagConstraints5f.ipadx = 0;
    gridBagConstraints5f.ipady = 0;
    gridBagConstraints5f.weightx = 0.0D;
    gridBagConstraints5f.weighty = 0.0D;
    gridBagConstraints5f.insets.bottom=  0;
    gridBagConstraints5f.insets.left=  0;
    gridBagConstraints5f.insets.right= 0;
    gridBagConstraints5f.insets.top=  0;
    this.add(lvZT6, gridBagConstraints5f);
    GridBagConstraints gridBagConstraints5g; // required for GridBagLayout
    gridBagConstraints5g= new java.awt.GridBagConstraints();
    lvZT7 = new AEATLVIrpf(true);
    lvZT7.setName("ZT7");
    lvZT7.setColumns(2);
    lvZT7.setToolTipText("Datos de la vivienda habitual: titularidad (clave)");
    lvZT7.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: titularidad (clave)");
    lvZT7.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: titularidad (clave)");
    gridBagConstraints5g.anchor = GridBagConstraints.CENTER;
    gridBagConstraints5g.fill = GridBagConstraints.NONE;
    gridBagConstraints5g.gridheight = 1;
    gridBagConstraints5g.gridwidth = 1;
    gridBagConstraints5g.gridx = 0;
    gridBagConstraints5g.gridy = 9;
    gridBagConstraints5g.ipadx = 0;
    gridBagConstraints5g.ipady = 0;
    gridBagConstraints5g.weightx = 0.0D;
    gridBagConstraints5g.weighty = 0.0D;
    gridBagConstraints5g.insets.bottom=  0;
    gridBagConstraints5g.insets.left=  0;
    gridBagConstraints5g.insets.right= 0;
    gridBagConstraints5g.insets.top=  0;
    this.add(lvZT7, gridBagConstraints5g);
    GridBagConstraints gridBagConstraints5h; // required for GridBagLayout
    gridBagConstraints5h= new java.awt.GridBagConstraints();
    lvZT8 = new AEATLVIrpf(true);
    lvZT8.setName("ZT8");
    lvZT8.setColumns(2);
    lvZT8.setToolTipText("Datos de la vivienda habitual: titularidad (clave)");
    lvZT8.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: titularidad (clave)");
    lvZT8.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: titularidad (clave)");
    gridBagConstraints5h.anchor = GridBagConstraints.CENTER;
    gridBagConstraints5h.fill = GridBagConstraints.NONE;
    gridBagConstraints5h.gridheight = 1;
    gridBagConstraints5h.gridwidth = 1;
    gridBagConstraints5h.gridx = 0;
    gridBagConstraints5h.gridy = 10;
    gridBagConstraints5h.ipadx = 0;
    gridBagConstraints5h.ipady = 0;
    gridBagConstraints5h.weightx = 0.0D;
    gridBagConstraints5h.weighty = 0.0D;
    gridBagConstraints5h.insets.bottom=  0;
    gridBagConstraints5h.insets.left=  0;
    gridBagConstraints5h.insets.right= 0;
    gridBagConstraints5h.insets.top=  0;
    this.add(lvZT8, gridBagConstraints5h);
    GridBagConstraints gridBagConstraints8b; // required for GridBagLayout
    gridBagConstraints8b= new java.awt.GridBagConstraints();
    // First-declarant label for row 5, followed by PORD3; rows 5 and 6 add their label and
    // percentage field in pairs.
    jTPtextpane8 = new JTextPaneRaya();
    jTPtextpane8.setFormato(0,false,false);
    jTPtextpane8.setName("textpane8");
    jTPtextpane8.setText("Primer declarante:");
    jTPtextpane8.setEditable(false);
    jTPtextpane8.setFocusCycleRoot(false);
    jTPtextpane8.setFocusable(false);
    jTPtextpane8.setRequestFocusEnabled(false);
    jTPtextpane8.setOpaque(false);
    jTPtextpane8.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints8b.anchor = GridBagConstraints.EAST;
    gridBagConstraints8b.fill = GridBagConstraints.NONE;
    gridBagConstraints8b.gridheight = 1;
    gridBagConstraints8b.gridwidth = 1;
    gridBagConstraints8b.gridx = 1;
    gridBagConstraints8b.gridy = 5;
    gridBagConstraints8b.ipadx = 2;
    gridBagConstraints8b.ipady = 0;
    gridBagConstraints8b.weightx = 0.0D;
    gridBagConstraints8b.weighty = 0.0D;
    gridBagConstraints8b.insets.bottom=  0;
    gridBagConstraints8b.insets.left=  0;
    gridBagConstraints8b.insets.right= 0;
    gridBagConstraints8b.insets.top=  0;
    this.add(jTPtextpane8, gridBagConstraints8b);
    GridBagConstraints gridBagConstraints8c; // required for GridBagLayout
    gridBagConstraints8c= new java.awt.GridBagConstraints();
    // PORD3 to PORD8, like PORD2, have ipadx 2 but no right inset. They take their spacing from
    // the column width that PORD1's inset creates.
    jTFPORD3 = new JTextField("");
    jTFPORD3.setName("PORD3");
    jTFPORD3.setColumns(5);
    jTFPORD3.setToolTipText("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
    jTFPORD3.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
    jTFPORD3.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
    gridBagConstraints8c.anchor = GridBagConstraints.WEST;
    gridBagConstraints8c.fill = GridBagConstraints.NONE;
    gridBagConstraints8c.gridheight = 1;
    gridBagConstraints8c.gridwidth = 1;
    gridBagConstraints8c.gridx = 2;
    gridBagConstraints8c.gridy = 5;
    gridBagConstraints8c.ipadx = 2;
    gridBagConstraints8c.ipady = 0;
    gridBagConstraints8c.weightx = 0.0D;
    gridBagConstraints8c.weighty = 0.0D;
    gridBagConstraints8c.insets.bottom=  0;
    gridBagConstraints8c.insets.left=  0;
    gridBagConstraints8c.insets.right= 0;
    gridBagConstraints8c.insets.top=  0;
    this.add(jTFPORD3, gridBagConstraints8c);
    GridBagConstraints gridBagConstraints8d; // required for GridBagLayout
    gridBagConstraints8d= new java.awt.GridBagConstraints();
    jTPtextpane9 = new JTextPaneRaya();
    jTPtextpane9.setFormato(0,false,false);
    jTPtextpane9.setName("textpane9");
    jTPtextpane9.setText("Primer declarante:");
    jTPtextpane9.setEditable(false);
    jTPtextpane9.setFocusCycleRoot(false);
    jTPtextpane9.setFocusable(false);
    jTPtextpane9.setRequestFocusEnabled(false);
    jTPtextpane9.setOpaque(false);
    jTPtextpane9.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints8d.anchor = GridBagConstraints.EAST;
    gridBagConstraints8d.fill = GridBagConstraints.NONE;
    gridBagConstraints8d.gridheight = 1;
    gridBagConstraints8d.gridwidth = 1;
    gridBagConstraints8d.gridx = 1;
    gridBagConstraints8d.gridy = 6;
    gridBagConstraints8d.ipadx = 2;
    gridBagConstraints8d.ipady = 0;
    gridBagConstraints8d.weightx = 0.0D;
    gridBagConstraints8d.weighty = 0.0D;
    gridBagConstraints8d.insets.bottom=  0;
    gridBagConstraints8d.insets.left=  0;
    gridBagConstraints8d.insets.right= 0;
    gridBagConstraints8d.insets.top=  0;
    this.add(jTPtextpane9, gridBagConstraints8d);
    GridBagConstraints gridBagConstraints8e; // required for GridBagLayout
    gridBagConstraints8e= new java.awt.GridBagConstraints();
    jTFPORD4 = new JTextField("");
    jTFPORD4.setName("PORD4");
    jTFPORD4.setColumns(5);
    jTFPORD4.setToolTipText("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
    jTFPORD4.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
    jTFPORD4.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
    gridBagConstraints8e.anchor = GridBagConstraints.WEST;
    gridBagConstraints8e.fill = GridBagConstraints.NONE;
    gridBagConstraints8e.gridheight = 1;
    gridBagConstraints8e.gridwidth = 1;
    gridBagConstraints8e.gridx = 2;
    gridBagConstraints8e.gridy = 6;
    gridBagConstraints8e.ipadx = 2;
    gridBagConstraints8e.ipady = 0;
    gridBagConstraints8e.weightx = 0.0D;
    gridBagConstraints8e.weighty = 0.0D;
    gridBagConstraints8e.insets.bottom=  0;
    gridBagConstraints8e.insets.left=  0;
    gridBagConstraints8e.insets.right= 0;
    gridBagConstraints8e.insets.top=  0;
    this.add(jTFPORD4, gridBagConstraints8e);
    GridBagConstraints gridBagConstraints8f; // required for GridBagLayout
    gridBagConstraints8f= new java.awt.GridBagConstraints();
    jTFPORD5 = new JTextField("");
    jTFPORD5.setName("PORD5");
    jTFPORD5.setColumns(5);
    jTFPORD5.setToolTipText("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
    jTFPORD5.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
    jTFPORD5.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
    gridBagConstraints8f.anchor = GridBagConstraints.WEST;
    gridBagConstraints8f.fill = GridBagConstraints.NONE;
    gridBagConstraints8f.gridheight = 1;
    gridBagConstraints8f.gridwidth = 1;
    gridBagConstraints8f.gridx = 2;
    gridBagConstraints8f.gridy = 7;
    gridBagConstraints8f.ipadx = 2;
    gridBagConstraints8f.ipady = 0;
    gridBagConstraints8f.weightx = 0.0D;
    gridBagConstraints8f.weighty = 0.0D;
    gridBagConstraints8f.insets.bottom=  0;
    gridBagConstraints8f.insets.left=  0;
    gridBagConstraints8f.insets.right= 0;
    gridBagConstraints8f.insets.top=  0;
    this.add(jTFPORD5, gridBagConstraints8f);
    GridBagConstraints gridBagConstraints8g; // required for GridBagLayout
    gridBagConstraints8g= new java.awt.GridBagConstraints();
    jTFPORD6 = new JTextField("");
    jTFPORD6.setName("PORD6");
    jTFPORD6.setColumns(5);
    jTFPORD6.setToolTipText("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
    jTFPORD6.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
    jTFPORD6.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
    gridBagConstraints8g.anchor = GridBagConstraints.WEST;
    gridBagConstraints8g.fill = GridBagConstraints.NONE;
    gridBagConstraints8g.gridheight = 1;
    gridBagConstraints8g.gridwidth = 1;
    gridBagConstraints8g.gridx = 2;
    gridBagConstraints8g.gridy = 8;
    gridBagConstraints8g.ipadx = 2;
    gridBagConstraints8g.ipady = 0;
    gridBagConstraints8g.weightx = 0.0D;
    gridBagConstraints8g.weighty = 0.0D;
    gridBagConstraints8g.insets.bottom=  0;
    gridBagConstraints8g.insets.left=  0;
    gridBagConstraints8g.insets.right= 0;
    gridBagConstraints8g.insets.top=  0;
    this.add(jTFPORD6, gridBagConstraints8g);
    GridBagConstraints gridBagConstraints8h; // required for GridBagLayout
    gridBagConstraints8h= new java.awt.GridBagConstraints();
    jTFPORD7 = new JTextField("");
    jTFPORD7.setName("PORD7");
    jTFPORD7.setColumns(5);
    jTFPORD7.setToolTipText("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
    jTFPORD7.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
    jTFPORD7.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
    gridBagConstraints8h.anchor = GridBagConstraints.WEST;
    gridBagConstraints8h.fill = GridBagConstraints.NONE;
    gridBagConstraints8h.gridheight = 1;
    gridBagConstraints8h.gridwidth = 1;
    gridBagConstraints8h.gridx = 2;
    gridBagConstraints8h.gridy = 9;
    gridBagConstraints8h.ipadx = 2;
    gridBagConstraints8h.ipady = 0;
    gridBagConstraints8h.weightx = 0.0D;
    gridBagConstraints8h.weighty = 0.0D;
    gridBagConstraints8h.insets.bottom=  0;
    gridBagConstraints8h.insets.left=  0;
    gridBagConstraints8h.insets.right= 0;
    gridBagConstraints8h.insets.top=  0;
    this.add(jTFPORD7, gridBagConstraints8h);
    GridBagConstraints gridBagConstraints8i; // required for GridBagLayout
    gridBagConstraints8i= new java.awt.GridBagConstraints();
    jTFPORD8 = new JTextField("");
    jTFPORD8.setName("PORD8");
    jTFPORD8.setColumns(5);
    jTFPORD8.setToolTipText("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
    jTFPORD8.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
    jTFPORD8.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
    gridBagConstraints8i.anchor = GridBagConstraints.WEST;
    gridBagConstraints8i.fill = GridBagConstraints.NONE;
    gridBagConstraints8i.gridheight = 1;
    gridBagConstraints8i.gridwidth = 1;
    gridBagConstraints8i.gridx = 2;
    gridBagConstraints8i.gridy = 10;
    gridBagConstraints8i.ipadx = 2;
    gridBagConstraints8i.ipady = 0;
    gridBagConstraints8i.weightx = 0.0D;
    gridBagConstraints8i.weighty = 0.0D;
    gridBagConstraints8i.insets.bottom=  0;
    gridBagConstraints8i.insets.left=  0;
    gridBagConstraints8i.insets.right= 0;
    gridBagConstraints8i.insets.top=  0;
    this.add(jTFPORD8, gridBagConstraints8i);
    GridBagConstraints gridBagConstraints8j; // required for GridBagLayout
    gridBagConstraints8j= new java.awt.GridBagConstraints();
    // RFC2 to RFC8 carry column 6 on from row 4 to row 10. Each is WEST-anchored, so all their
    // left edges line up under the header.
    jTFRFC2 = new JTextField("");
    jTFRFC2.setName("RFC2");
    jTFRFC2.setColumns(20);
    jTFRFC2.setToolTipText("Datos de la vivienda habitual: referencia catastral");
    jTFRFC2.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: referencia catastral");
    jTFRFC2.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: referencia catastral");
    gridBagConstraints8j.anchor = GridBagConstraints.WEST;
    gridBagConstraints8j.fill = GridBagConstraints.NONE;
    gridBagConstraints8j.gridheight = 1;
    gridBagConstraints8j.gridwidth = 1;
    gridBagConstraints8j.gridx = 6;
    gridBagConstraints8j.gridy = 4;
    gridBagConstraints8j.ipadx = 0;
    gridBagConstraints8j.ipady = 0;
    gridBagConstraints8j.weightx = 0.0D;
    gridBagConstraints8j.weighty = 0.0D;
    gridBagConstraints8j.insets.bottom=  0;
    gridBagConstraints8j.insets.left=  0;
    gridBagConstraints8j.insets.right= 0;
    gridBagConstraints8j.insets.top=  0;
    this.add(jTFRFC2, gridBagConstraints8j);
    GridBagConstraints gridBagConstraints8k; // required for GridBagLayout
    gridBagConstraints8k= new java.awt.GridBagConstraints();
    jTFRFC3 = new JTextField("");
    jTFRFC3.setName("RFC3");
    jTFRFC3.setColumns(20);
    jTFRFC3.setToolTipText("Datos de la vivienda habitual: referencia catastral");
    jTFRFC3.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: referencia catastral");
    jTFRFC3.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: referencia catastral");
    gridBagConstraints8k.anchor = GridBagConstraints.WEST;
    gridBagConstraints8k.fill = GridBagConstraints.NONE;
    gridBagConstraints8k.gridheight = 1;
    gridBagConstraints8k.gridwidth = 1;
    gridBagConstraints8k.gridx = 6;
    gridBagConstraints8k.gridy = 5;
    gridBagConstraints8k.ipadx = 0;
    gridBagConstraints8k.ipady = 0;
    gridBagConstraints8k.weightx = 0.0D;
    gridBagConstraints8k.weighty = 0.0D;
    gridBagConstraints8k.insets.bottom=  0;
    gridBagConstraints8k.insets.left=  0;
    gridBagConstraints8k.insets.right= 0;
    gridBagConstraints8k.insets.top=  0;
    this.add(jTFRFC3, gridBagConstraints8k);
    GridBagConstraints gridBagConstraints8l; // required for GridBagLayout
    gridBagConstraints8l= new java.awt.GridBagConstraints();
    jTFRFC4 = new JTextField("");
    jTFRFC4.setName("RFC4");
    jTFRFC4.setColumns(20);
    jTFRFC4.setToolTipText("Datos de la vivienda habitual: referencia catastral");
    jTFRFC4.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: referencia catastral");
    jTFRFC4.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: referencia catastral");
    gridBagConstraints8l.anchor = GridBagConstraints.WEST;
    gridBagConstraints8l.fill = GridBagConstraints.NONE;
    gridBagConstraints8l.gridheight = 1;
    gridBagConstraints8l.gridwidth = 1;
    gridBagConstraints8l.gridx = 6;
    gridBagConstraints8l.gridy = 6;
    gridBagConstraints8l.ipadx = 0;
    gridBagConstraints8l.ipady = 0;
    gridBagConstraints8l.weightx = 0.0D;
    gridBagConstraints8l.weighty = 0.0D;
    gridBagConstraints8l.insets.bottom=  0;
    gridBagConstraints8l.insets.left=  0;
    gridBagConstraints8l.insets.right= 0;
    gridBagConstraints8l.insets.top=  0;
    this.add(jTFRFC4, gridBagConstraints8l);
    GridBagConstraints gridBagConstraints8m; // required for GridBagLayout
    gridBagConstraints8m= new java.awt.GridBagConstraints();
    jTFRFC5 = new JTextField("");
    jTFRFC5.setName("RFC5");
    jTFRFC5.setColumns(20);
    jTFRFC5.setToolTipText("Datos de la vivienda habitual: referencia catastral");
    jTFRFC5.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: referencia catastral");
    jTFRFC5.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: referencia catastral");
    gridBagConstraints8m.anchor = GridBagConstraints.WEST;
    gridBagConstraints8m.fill = GridBagConstraints.NONE;
    gridBagConstraints8m.gridheight = 1;
    gridBagConstraints8m.gridwidth = 1;
    gridBagConstraints8m.gridx = 6;
    gridBagConstraints8m.gridy = 7;
    gridBagConstraints8m.ipadx = 0;
    gridBagConstraints8m.ipady = 0;
    gridBagConstraints8m.weightx = 0.0D;
    gridBagConstraints8m.weighty = 0.0D;
    gridBagConstraints8m.insets.bottom=  0;
    gridBagConstraints8m.insets.left=  0;
    gridBagConstraints8m.insets.right= 0;
    gridBagConstraints8m.insets.top=  0;
    this.add(jTFRFC5, gridBagConstraints8m);
    GridBagConstraints gridBagConstraints8n; // required for GridBagLayout
    gridBagConstraints8n= new java.awt.GridBagConstraints();
    jTFRFC6 = new JTextField("");
    jTFRFC6.setName("RFC6");
    jTFRFC6.setColumns(20);
    jTFRFC6.setToolTipText("Datos de la vivienda habitual: referencia catastral");
    jTFRFC6.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: referencia catastral");
    jTFRFC6.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: referencia catastral");
    gridBagConstraints8n.anchor = GridBagConstraints.WEST;
    gridBagConstraints8n.fill = GridBagConstraints.NONE;
    gridBagConstraints8n.gridheight = 1;
    gridBagConstraints8n.gridwidth = 1;
    gridBagConstraints8n.gridx = 6;
    gridBagConstraints8n.gridy = 8;
    gridBagConstraints8n.ipadx = 0;
    gridBagConstraints8n.ipady = 0;
    gridBagConstraints8n.weightx = 0.0D;
    gridBagConstraints8n.weighty = 0.0D;
    gridBagConstraints8n.insets.bottom=  0;
    gridBagConstraints8n.insets.left=  0;
    gridBagConstraints8n.insets.right= 0;
    gridBagConstraints8n.insets.top=  0;
    this.add(jTFRFC6, gridBagConstraints8n);
    GridBagConstraints gridBagConstraints8o; // required for GridBagLayout
    gridBagConstraints8o= new java.awt.GridBagConstraints();
    jTFRFC7 = new JTextField("");
    jTFRFC7.setName("RFC7");
    jTFRFC7.setColumns(20);
    jTFRFC7.setToolTipText("Datos de la vivienda habitual: referencia catastral");
    jTFRFC7.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: referencia catastral");
    jTFRFC7.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: referencia catastral");
    gridBagConstraints8o.anchor = GridBagConstraints.WEST;
    gridBagConstraints8o.fill = GridBagConstraints.NONE;
    gridBagConstraints8o.gridheight = 1;
    gridBagConstraints8o.gridwidth = 1;
    gridBagConstraints8o.gridx = 6;
    gridBagConstraints8o.gridy = 9;
    gridBagConstraints8o.ipadx = 0;
    gridBagConstraints8o.ipady = 0;
    gridBagConstraints8o.weightx = 0.0D;
    gridBagConstraints8o.weighty = 0.0D;
    gridBagConstraints8o.insets.bottom=  0;
    gridBagConstraints8o.insets.left=  0;
    gridBagConstraints8o.insets.right= 0;
    gridBagConstraints8o.insets.top=  0;
    this.add(jTFRFC7, gridBagConstraints8o);
    GridBagConstraints gridBagConstraints8p; // required for GridBagLayout
    gridBagConstraints8p= new java.awt.GridBagConstraints();
    jTFRFC8 = new JTextField("");
    jTFRFC8.setName("RFC8");
    jTFRFC8.setColumns(20);
    jTFRFC8.setToolTipText("Datos de la vivienda habitual: referencia catastral");
    jTFRFC8.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: referencia catastral");
    jTFRFC8.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: referencia catastral");
    gridBagConstraints8p.anchor = GridBagConstraints.WEST;
    gridBagConstraints8p.fill = GridBagConstraints.NONE;
    gridBagConstraints8p.gridheight = 1;
    gridBagConstraints8p.gridwidth = 1;
    gridBagConstraints8p.gridx = 6;
    gridBagConstraints8p.gridy = 10;
    gridBagConstraints8p.ipadx = 0;
    gridBagConstraints8p.ipady = 0;
    gridBagConstraints8p.weightx = 0.0D;
    gridBagConstraints8p.weighty = 0.0D;
    gridBagConstraints8p.insets.bottom=  0;
    gridBagConstraints8p.insets.left=  0;
    gridBagConstraints8p.insets.right= 0;
    gridBagConstraints8p.insets.top=  0;
    this.add(jTFRFC8, gridBagConstraints8p);
    GridBagConstraints gridBagConstraints12b; // required for GridBagLayout
    gridBagConstraints12b= new java.awt.GridBagConstraints();
    // The PORC fields use ipadx 0 and a WEST anchor. Column 4 is as wide as the widest of them,
    // since the row 2 header spans four columns and does not set this one alone.
    jTFPORC2 = new JTextField("");
    jTFPORC2.setName("PORC2");
    jTFPORC2.setColumns(5);
    jTFPORC2.setToolTipText("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
    jTFPORC2.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
    jTFPORC2.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
    gridBagConstraints12b.anchor = GridBagConstraints.WEST;
    gridBagConstraints12b.fill = GridBagConstraints.NONE;
    gridBagConstraints12b.gridheight = 1;
    gridBagConstraints12b.gridwidth = 1;
    gridBagConstraints12b.gridx = 4;
    gridBagConstraints12b.gridy = 4;
    gridBagConstraints12b.ipadx = 0;
    gridBagConstraints12b.ipady = 0;
    gridBagConstraints12b.weightx = 0.0D;
    gridBagConstraints12b.weighty = 0.0D;
    gridBagConstraints12b.insets.bottom=  0;
    gridBagConstraints12b.insets.left=  0;
    gridBagConstraints12b.insets.right= 0;
    gridBagConstraints12b.insets.top=  0;
    this.add(jTFPORC2, gridBagConstraints12b);
    GridBagConstraints gridBagConstraints12c; // required for GridBagLayout
    gridBagConstraints12c= new java.awt.GridBagConstraints();
    jTFPORC3 = new JTextField("");
    jTFPORC3.setName("PORC3");
    jTFPORC3.setColumns(5);
    jTFPORC3.setToolTipText("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
    jTFPORC3.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
    jTFPORC3.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
    gridBagConstraints12c.anchor = GridBagConstraints.WEST;
    gridBagConstraints12c.fill = GridBagConstraints.NONE;
    gridBagConstraints12c.gridheight = 1;
    gridBagConstraints12c.gridwidth = 1;
    gridBagConstraints12c.gridx = 4;
    gridBagConstraints12c.gridy = 5;
    gridBagConstraints12c.ipadx = 0;
    gridBagConstraints12c.ipady = 0;
    gridBagConstraints12c.weightx = 0.0D;
    gridBagConstraints12c.weighty = 0.0D;
    gridBagConstraints12c.insets.bottom=  0;
    gridBagConstraints12c.insets.left=  0;
    gridBagConstraints12c.insets.right= 0;
    gridBagConstraints12c.insets.top=  0;
    this.add(jTFPORC3, gridBagConstraints12c);
    GridBagConstraints gridBagConstraints12d; // required for GridBagLayout
    gridBagConstraints12d= new java.awt.GridBagConstraints();
    jTFPORC4 = new JTextField("");
    jTFPORC4.setName("PORC4");
    jTFPORC4.setColumns(5);
    jTFPORC4.setToolTipText("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
    jTFPORC4.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
    jTFPORC4.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
    gridBagConstraints12d.anchor = GridBagConstraints.WEST;
    gridBagConstraints12d.fill = GridBagConstraints.NONE;
    gridBagConstraints12d.gridheight = 1;
    gridBagConstraints12d.gridwidth = 1;
    gridBagConstraints12d.gridx = 4;
    gridBagConstraints12d.gridy = 6;
    gridBagConstraints12d.ipadx = 0;
    gridBagConstraints12d.ipady = 0;
    gridBagConstraints12d.weightx = 0.0D;
    gridBagConstraints12d.weighty = 0.0D;
    gridBagConstraints12d.insets.bottom=  0;
    gridBagConstraints12d.insets.left=  0;
    gridBagConstraints12d.insets.right= 0;
    gridBagConstraints12d.insets.top=  0;
    this.add(jTFPORC4, gridBagConstraints12d);
    GridBagConstraints gridBagConstraints12e; // required for GridBagLayout
    gridBagConstraints12e= new java.awt.GridBagConstraints();
    jTFPORC5 = new JTextField("");
    jTFPORC5.setName("PORC5");
    jTFPORC5.setColumns(5);
    jTFPORC5.setToolTipText("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
    jTFPORC5.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
    jTFPORC5.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
    gridBagConstraints12e.anchor = GridBagConstraints.WEST;
    gridBagConstraints12e.fill = GridBagConstraints.NONE;
    gridBagConstraints12e.gridheight = 1;
    gridBagConstraints12e.gridwidth = 1;
    gridBagConstraints12e.gridx = 4;
    gridBagConstraints12e.gridy = 7;
    gridBagConstraints12e.ipadx = 0;
    gridBagConstraints12e.ipady = 0;
    gridBagConstraints12e.weightx = 0.0D;
    gridBagConstraints12e.weighty = 0.0D;
    gridBagConstraints12e.insets.bottom=  0;
    gridBagConstraints12e.insets.left=  0;
    gridBagConstraints12e.insets.right= 0;
    gridBagConstraints12e.insets.top=  0;
    this.add(jTFPORC5, gridBagConstraints12e);
    GridBagConstraints gridBagConstraints12f; // required for GridBagLayout
    gridBagConstraints12f= new java.awt.GridBagConstraints();
    jTFPORC6 = new JTextField("");
    jTFPORC6.setName("PORC6");
    jTFPORC6.setColumns(5);
    jTFPORC6.setToolTipText("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
    jTFPORC6.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
    jTFPORC6.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
    gridBagConstraints12f.anchor = GridBagConstraints.WEST;
    gridBagConstraints12f.fill = GridBagConstraints.NONE;
    gridBagConstraints12f.gridheight = 1;
    gridBagConstraints12f.gridwidth = 1;
    gridBagConstraints12f.gridx = 4;
    gridBagConstraints12f.gridy = 8;
    gridBagConstraints12f.ipadx = 0;
    gridBagConstraints12f.ipady = 0;
    gridBagConstraints12f.weightx = 0.0D;
    gridBagConstraints12f.weighty = 0.0D;
    gridBagConstraints12f.insets.bottom=  0;
    gridBagConstraints12f.insets.left=  0;
    gridBagConstraints12f.insets.right= 0;
    gridBagConstraints12f.insets.top=  0;
    this.add(jTFPORC6, gridBagConstraints12f);
    GridBagConstraints gridBagConstraints12g; // required for GridBagLayout
    gridBagConstraints12g= new java.awt.GridBagConstraints();
    jTFPORC7 = new JTextField("");
    jTFPORC7.setName("PORC7");
    jTFPORC7.setColumns(5);
    jTFPORC7.setToolTipText("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
    jTFPORC7.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
    jTFPORC7.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
    gridBagConstraints12g.anchor = GridBagConstraints.WEST;
    gridBagConstraints12g.fill = GridBagConstraints.NONE;
    gridBagConstraints12g.gridheight = 1;
    gridBagConstraints12g.gridwidth = 1;
    gridBagConstraints12g.gridx = 4;
    gridBagConstraints12g.gridy = 9;
    gridBagConstraints12g.ipadx = 0;
    gridBagConstraints12g.ipady = 0;
    gridBagConstraints12g.weightx = 0.0D;
    gridBagConstraints12g.weighty = 0.0D;
    gridBagConstraints12g.insets.bottom=  0;
    gridBagConstraints12g.insets.left=  0;
    gridBagConstraints12g.insets.right= 0;
    gridBagConstraints12g.insets.top=  0;
    this.add(jTFPORC7, gridBagConstraints12g);
    GridBagConstraints gridBagConstraints12h; // required for GridBagLayout
    gridBagConstraints12h= new java.awt.GridBagConstraints();
    jTFPORC8 = new JTextField("");
    jTFPORC8.setName("PORC8");
    jTFPORC8.setColumns(5);
    jTFPORC8.setToolTipText("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
    jTFPORC8.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
    jTFPORC8.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
    gridBagConstraints12h.anchor = GridBagConstraints.WEST;
    gridBagConstraints12h.fill = GridBagConstraints.NONE;
    gridBagConstraints12h.gridheight = 1;
    gridBagConstraints12h.gridwidth = 1;
    gridBagConstraints12h.gridx = 4;
    gridBagConstraints12h.gridy = 10;
    gridBagConstraints12h.ipadx = 0;
    gridBagConstraints12h.ipady = 0;
    gridBagConstraints12h.weightx = 0.0D;
    gridBagConstraints12h.weighty = 0.0D;
    gridBagConstraints12h.insets.bottom=  0;
    gridBagConstraints12h.insets.left=  0;
    gridBagConstraints12h.insets.right= 0;
    gridBagConstraints12h.insets.top=  0;
    this.add(jTFPORC8, gridBagConstraints12h);
    GridBagConstraints gridBagConstraints20; // required for GridBagLayout
    gridBagConstraints20= new java.awt.GridBagConstraints();
    // Spouse labels, EAST-anchored in column 3 of rows 3 to 10. With no right inset they sit right
    // against the PORC field in column 4, while the 40-pixel inset from column 2 separates them
    // from the first-declarant fields.
    jTPtextpane10 = new JTextPaneRaya();
    jTPtextpane10.setFormato(0,false,false);
    jTPtextpane10.setName("textpane10");
    jTPtextpane10.setText("C\u00f3nyuge:");
    jTPtextpane10.setEditable(false);
    jTPtextpane10.setFocusCycleRoot(false);
    jTPtextpane10.setFocusable(false);
    jTPtextpane10.setRequestFocusEnabled(false);
    jTPtextpane10.setOpaque(false);
    jTPtextpane10.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints20.anchor = GridBagConstraints.EAST;
    gridBagConstraints20.fill = GridBagConstraints.NONE;
    gridBagConstraints20.gridheight = 1;
    gridBagConstraints20.gridwidth = 1;
    gridBagConstraints20.gridx = 3;
    gridBagConstraints20.gridy = 3;
    gridBagConstraints20.ipadx = 0;
    gridBagConstraints20.ipady = 0;
    gridBagConstraints20.weightx = 0.0D;
    gridBagConstraints20.weighty = 0.0D;
    gridBagConstraints20.insets.bottom=  0;
    gridBagConstraints20.insets.left=  0;
    gridBagConstraints20.insets.right= 0;
    gridBagConstraints20.insets.top=  0;
    this.add(jTPtextpane10, gridBagConstraints20);
    GridBagConstraints gridBagConstraints21; // required for GridBagLayout
    gridBagConstraints21= new java.awt.GridBagConstraints();
    jTPtextpane11 = new JTextPaneRaya();
    jTPtextpane11.setFormato(0,false,false);
    jTPtextpane11.setName("textpane11");
    jTPtextpane11.setText("C\u00f3nyuge:");
    jTPtextpane11.setEditable(false);
    jTPtextpane11.setFocusCycleRoot(false);
    jTPtextpane11.setFocusable(false);
    jTPtextpane11.setRequestFocusEnabled(false);
    jTPtextpane11.setOpaque(false);
    jTPtextpane11.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints21.anchor = GridBagConstraints.EAST;
    gridBagConstraints21.fill = GridBagConstraints.NONE;
    gridBagConstraints21.gridheight = 1;
    gridBagConstraints21.gridwidth = 1;
    gridBagConstraints21.gridx = 3;
    gridBagConstraints21.gridy = 4;
    gridBagConstraints21.ipadx = 0;
    gridBagConstraints21.ipady = 0;
    gridBagConstraints21.weightx = 0.0D;
    gridBagConstraints21.weighty = 0.0D;
    gridBagConstraints21.insets.bottom=  0;
    gridBagConstraints21.insets.left=  0;
    gridBagConstraints21.insets.right= 0;
    gridBagConstraints21.insets.top=  0;
    this.add(jTPtextpane11, gridBagConstraints21);
    GridBagConstraints gridBagConstraints22; // required for GridBagLayout
    gridBagConstraints22= new java.awt.GridBagConstraints();
    jTPtextpane12 = new JTextPaneRaya();
    jTPtextpane12.setFormato(0,false,false);
    jTPtextpane12.setName("textpane12");
    jTPtextpane12.setText("C\u00f3nyuge:");
    jTPtextpane12.setEditable(false);
    jTPtextpane12.setFocusCycleRoot(false);
    jTPtextpane12.setFocusable(false);
    jTPtextpane12.setRequestFocusEnabled(false);
    jTPtextpane12.setOpaque(false);
    jTPtextpane12.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints22.anchor = GridBagConstraints.EAST;
    gridBagConstraints22.fill = GridBagConstraints.NONE;
    gridBagConstraints22.gridheight = 1;
    gridBagConstraints22.gridwidth = 1;
    gridBagConstraints22.gridx = 3;
    gridBagConstraints22.gridy = 5;
    gridBagConstraints22.ipadx = 0;
    gridBagConstraints22.ipady = 0;
    gridBagConstraints22.weightx = 0.0D;
    gridBagConstraints22.weighty = 0.0D;
    gridBagConstraints22.insets.bottom=  0;
    gridBagConstraints22.insets.left=  0;
    gridBagConstraints22.insets.right= 0;
    gridBagConstraints22.insets.top=  0;
    this.add(jTPtextpane12, gridBagConstraints22);
    GridBagConstraints gridBagConstraints23b; // required for GridBagLayout
    gridBagConstraints23b= new java.awt.GridBagConstraints();
    jTPtextpane13 = new JTextPaneRaya();
    jTPtextpane13.setFormato(0,false,false);
    jTPtextpane13.setName("textpane13");
    jTPtextpane13.setText("C\u00f3nyuge:");
    jTPtextpane13.setEditable(false);
    jTPtextpane13.setFocusCycleRoot(false);
    jTPtextpane13.setFocusable(false);
    jTPtextpane13.setRequestFocusEnabled(false);
    jTPtextpane13.setOpaque(false);
    jTPtextpane13.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints23b.anchor = GridBagConstraints.EAST;
    gridBagConstraints23b.fill = GridBagConstraints.NONE;
    gridBagConstraints23b.gridheight = 1;
    gridBagConstraints23b.gridwidth = 1;
    gridBagConstraints23b.gridx = 3;
    gridBagConstraints23b.gridy = 6;
    gridBagConstraints23b.ipadx = 0;
    gridBagConstraints23b.ipady = 0;
    gridBagConstraints23b.weightx = 0.0D;
    gridBagConstraints23b.weighty = 0.0D;
    gridBagConstraints23b.insets.bottom=  0;
    gridBagConstraints23b.insets.left=  0;
    gridBagConstraints23b.insets.right= 0;
    gridBagConstraints23b.insets.top=  0;
    this.add(jTPtextpane13, gridBagConstraints23b);
    GridBagConstraints gridBagConstraints20b; // required for GridBagLayout
    gridBagConstraints20b= new java.awt.GridBagConstraints();
    jTPtextpane20 = new JTextPaneRaya();
    jTPtextpane20.setFormato(0,false,false);
    jTPtextpane20.setName("textpane20");
    jTPtextpane20.setText("C\u00f3nyuge:");
    jTPtextpane20.setEditable(false);
    jTPtextpane20.setFocusCycleRoot(false);
    jTPtextpane20.setFocusable(false);
    jTPtextpane20.setRequestFocusEnabled(false);
    jTPtextpane20.setOpaque(false);
    jTPtextpane20.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints20b.anchor = GridBagConstraints.EAST;
    gridBagConstraints20b.fill = GridBagConstraints.NONE;
    gridBagConstraints20b.gridheight = 1;
    gridBagConstraints20b.gridwidth = 1;
    gridBagConstraints20b.gridx = 3;
    gridBagConstraints20b.gridy = 7;
    gridBagConstraints20b.ipadx = 0;
    gridBagConstraints20b.ipady = 0;
    gridBagConstraints20b.weightx = 0.0D;
    gridBagConstraints20b.weighty = 0.0D;
    gridBagConstraints20b.insets.bottom=  0;
    gridBagConstraints20b.insets.left=  0;
    gridBagConstraints20b.insets.right= 0;
    gridBagConstraints20b.insets.top=  0;
    this.add(jTPtextpane20, gridBagConstraints20b);
    GridBagConstraints gridBagConstraints21b; // required for GridBagLayout
    gridBagConstraints21b= new java.awt.GridBagConstraints();
    jTPtextpane21 = new JTextPaneRaya();
    jTPtextpane21.setFormato(0,false,false);
    jTPtextpane21.setName("textpane21");
    jTPtextpane21.setText("C\u00f3nyuge:");
    jTPtextpane21.setEditable(false);
    jTPtextpane21.setFocusCycleRoot(false);
    jTPtextpane21.setFocusable(false);
    jTPtextpane21.setRequestFocusEnabled(false);
    jTPtextpane21.setOpaque(false);
    jTPtextpane21.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints21b.anchor = GridBagConstraints.EAST;
    gridBagConstraints21b.fill = GridBagConstraints.NONE;
    gridBagConstraints21b.gridheight = 1;
    gridBagConstraints21b.gridwidth = 1;
    gridBagConstraints21b.gridx = 3;
    gridBagConstraints21b.gridy = 8;
    gridBagConstraints21b.ipadx = 0;
    gridBagConstraints21b.ipady = 0;
    gridBagConstraints21b.weightx = 0.0D;
    gridBagConstraints21b.weighty = 0.0D;
    gridBagConstraints21b.insets.bottom=  0;
    gridBagConstraints21b.insets.left=  0;
    gridBagConstraints21b.insets.right= 0;
    gridBagConstraints21b.insets.top=  0;
    this.add(jTPtextpane21, gridBagConstraints21b);
    GridBagConstraints gridBagConstraints24; // required for GridBagLayout
    gridBagConstraints24= new java.awt.GridBagConstraints();
    jTPtextpane24 = new JTextPaneRaya();
    jTPtextpane24.setFormato(0,false,false);
    jTPtextpane24.setName("textpane24");
    jTPtextpane24.setText("C\u00f3nyuge:");
    jTPtextpane24.setEditable(false);
    jTPtextpane24.setFocusCycleRoot(false);
    jTPtextpane24.setFocusable(false);
    jTPtextpane24.setRequestFocusEnabled(false);
    jTPtextpane24.setOpaque(false);
    jTPtextpane24.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints24.anchor = GridBagConstraints.EAST;
    gridBagConstraints24.fill = GridBagConstraints.NONE;
    gridBagConstraints24.gridheight = 1;
    gridBagConstraints24.gridwidth = 1;
    gridBagConstraints24.gridx = 3;
    gridBagConstraints24.gridy = 9;
    gridBagConstraints24.ipadx = 0;
    gridBagConstraints24.ipady = 0;
    gridBagConstraints24.weightx = 0.0D;
    gridBagConstraints24.weighty = 0.0D;
    gridBagConstraints24.insets.bottom=  0;
    gridBagConstraints24.insets.left=  0;
    gridBagConstraints24.insets.right= 0;
    gridBagConstraints24.insets.top=  0;
    this.add(jTPtextpane24, gridBagConstraints24);
    GridBagConstraints gridBagConstraints26; // required for GridBagLayout
    gridBagConstraints26= new java.awt.GridBagConstraints();
    jTPtextpane26 = new JTextPaneRaya();
    jTPtextpane26.setFormato(0,false,false);
    jTPtextpane26.setName("textpane26");
    jTPtextpane26.setText("C\u00f3nyuge:");
    jTPtextpane26.setEditable(false);
    jTPtextpane26.setFocusCycleRoot(false);
    jTPtextpane26.setFocusable(false);
    jTPtextpane26.setRequestFocusEnabled(false);
    jTPtextpane26.setOpaque(false);
    jTPtextpane26.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints26.anchor = GridBagConstraints.EAST;
    gridBagConstraints26.fill = GridBagConstraints.NONE;
    gridBagConstraints26.gridheight = 1;
    gridBagConstraints26.gridwidth = 1;
    gridBagConstraints26.gridx = 3;
    gridBagConstraints26.gridy = 10;
    gridBagConstraints26.ipadx = 0;
    gridBagConstraints26.ipady = 0;
    gridBagConstraints26.weightx = 0.0D;
    gridBagConstraints26.weighty = 0.0D;
    gridBagConstraints26.insets.bottom=  0;
    gridBagConstraints26.insets.left=  0;
    gridBagConstraints26.insets.right= 0;
    gridBagConstraints26.insets.top=  0;
    this.add(jTPtextpane26, gridBagConstraints26);
    GridBagConstraints gridBagConstraints27; // required for GridBagLayout
    gridBagConstraints27= new java.awt.GridBagConstraints();
    // Situation keys SIT1 to SIT8 fill column 5 of rows 3 to 10. They are centred in their cells,
    // under a header anchored to the bottom of its cell.
    jTFSIT1 = new JTextField("");
    jTFSIT1.setName("SIT1");
    jTFSIT1.setColumns(2);
    jTFSIT1.setToolTipText("Datos de la vivienda habitual: situaci\u00f3n (clave)");
    jTFSIT1.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: situaci\u00f3n (clave)");
    jTFSIT1.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: situaci\u00f3n (clave)");
    gridBagConstraints27.anchor = GridBagConstraints.CENTER;
    gridBagConstraints27.fill = GridBagConstraints.NONE;
    gridBagConstraints27.gridheight = 1;
    gridBagConstraints27.gridwidth = 1;
    gridBagConstraints27.gridx = 5;
    gridBagConstraints27.gridy = 3;
    gridBagConstraints27.ipadx = 0;
    gridBagConstraints27.ipady = 0;
    gridBagConstraints27.weightx = 0.0D;
    gridBagConstraints27.weighty = 0.0D;
    gridBagConstraints27.insets.bottom=  0;
    gridBagConstraints27.insets.left=  0;
    gridBagConstraints27.insets.right= 0;
    gridBagConstraints27.insets.top=  0;
    this.add(jTFSIT1, gridBagConstraints27);
    GridBagConstraints gridBagConstraints28; // required for GridBagLayout
    gridBagConstraints28= new java.awt.GridBagConstraints();
    jTFSIT2 = new JTextField("");
    jTFSIT2.setName("SIT2");
    jTFSIT2.setColumns(2);
    jTFSIT2.setToolTipText("Datos de la vivienda habitual: situaci\u00f3n (clave)");
    jTFSIT2.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: situaci\u00f3n (clave)");
    jTFSIT2.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: situaci\u00f3n (clave)");
    gridBagConstraints28.anchor = GridBagConstraints.CENTER;
    gridBagConstraints28.fill = GridBagConstraints.NONE;
    gridBagConstraints28.gridheight = 1;
    gridBagConstraints28.gridwidth = 1;
    gridBagConstraints28.gridx = 5;
    gridBagConstraints28.gridy = 4;
    gridBagConstraints28.ipadx = 0;
    gridBagConstraints28.ipady = 0;
    gridBagConstraints28.weightx = 0.0D;
    gridBagConstraints28.weighty = 0.0D;
    gridBagConstraints28.insets.bottom=  0;
    gridBagConstraints28.insets.left=  0;
    gridBagConstraints28.insets.right= 0;
    gridBagConstraints28.insets.top=  0;
    this.add(jTFSIT2, gridBagConstraints28);
    GridBagConstraints gridBagConstraints29; // required for GridBagLayout
    gridBagConstraints29= new java.awt.GridBagConstraints();
    jTFSIT3 = new JTextField("");
    jTFSIT3.setName("SIT3");
    jTFSIT3.setColumns(2);
    jTFSIT3.setToolTipText("Datos de la vivienda habitual: situaci\u00f3n (clave)");
    jTFSIT3.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: situaci\u00f3n (clave)");
    jTFSIT3.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: situaci\u00f3n (clave)");
    gridBagConstraints29.anchor = GridBagConstraints.CENTER;
    gridBagConstraints29.fill = GridBagConstraints.NONE;
    gridBagConstraints29.gridheight = 1;
    gridBagConstraints29.gridwidth = 1;
    gridBagConstraints29.gridx = 5;
    gridBagConstraints29.gridy = 5;
    gridBagConstraints29.ipadx = 0;
    gridBagConstraints29.ipady = 0;
    gridBagConstraints29.weightx = 0.0D;
    gridBagConstraints29.weighty = 0.0D;
    gridBagConstraints29.insets.bottom=  0;
    gridBagConstraints29.insets.left=  0;
    gridBagConstraints29.insets.right= 0;
    gridBagConstraints29.insets.top=  0;
    this.add(jTFSIT3, gridBagConstraints29);
    GridBagConstraints gridBagConstraints30; // required for GridBagLayout
    gridBagConstraints30= new java.awt.GridBagConstraints();
    jTFSIT4 = new JTextField("");
    jTFSIT4.setName("SIT4");
    jTFSIT4.setColumns(2);
    jTFSIT4.setToolTipText("Datos de la vivienda habitual: situaci\u00f3n (clave)");
    jTFSIT4.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: situaci\u00f3n (clave)");
    jTFSIT4.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: situaci\u00f3n (clave)");
    gridBagConstraints30.anchor = GridBagConstraints.CENTER;
    gridBagConstraints30.fill = GridBagConstraints.NONE;
    gridBagConstraints30.gridheight = 1;
    gridBagConstraints30.gridwidth = 1;
    gridBagConstraints30.gridx = 5;
    gridBagConstraints30.gridy = 6;
    gridBagConstraints30.ipadx = 0;
    gridBagConstraints30.ipady = 0;
    gridBagConstraints30.weightx = 0.0D;
    gridBagConstraints30.weighty = 0.0D;
    gridBagConstraints30.insets.bottom=  0;
    gridBagConstraints30.insets.left=  0;
    gridBagConstraints30.insets.right= 0;
    gridBagConstraints30.insets.top=  0;
    this.add(jTFSIT4, gridBagConstraints30);
    GridBagConstraints gridBagConstraints31; // required for GridBagLayout
    gridBagConstraints31= new java.awt.GridBagConstraints();
    jTFSIT5 = new JTextField("");
    jTFSIT5.setName("SIT5");
    jTFSIT5.setColumns(2);
    jTFSIT5.setToolTipText("Datos de la vivienda habitual: situaci\u00f3n (clave)");
    jTFSIT5.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: situaci\u00f3n (clave)");
    jTFSIT5.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: situaci\u00f3n (clave)");
    gridBagConstraints31.anchor = GridBagConstraints.CENTER;
    gridBagConstraints31.fill = GridBagConstraints.NONE;
    gridBagConstraints31.gridheight = 1;
    gridBagConstraints31.gridwidth = 1;
    gridBagConstraints31.gridx = 5;
    gridBagConstraints31.gridy = 7;
    gridBagConstraints31.ipadx = 0;
    gridBagConstraints31.ipady = 0;
    gridBagConstraints31.weightx = 0.0D;
    gridBagConstraints31.weighty = 0.0D;
    gridBagConstraints31.insets.bottom=  0;
    gridBagConstraints31.insets.left=  0;
    gridBagConstraints31.insets.right= 0;
    gridBagConstraints31.insets.top=  0;
    this.add(jTFSIT5, gridBagConstraints31);
    GridBagConstraints gridBagConstraints32; // required for GridBagLayout
    gridBagConstraints32= new java.awt.GridBagConstraints();
    jTFSIT6 = new JTextField("");
    jTFSIT6.setName("SIT6");
    jTFSIT6.setColumns(2);
    jTFSIT6.setToolTipText("Datos de la vivienda habitual: situaci\u00f3n (clave)");
    jTFSIT6.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: situaci\u00f3n (clave)");
    jTFSIT6.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: situaci\u00f3n (clave)");
    gridBagConstraints32.anchor = GridBagConstraints.CENTER;
    gridBagConstraints32.fill = GridBagConstraints.NONE;
    gridBagConstraints32.gridheight = 1;
    gridBagConstraints32.gridwidth = 1;
    gridBagConstraints32.gridx = 5;
    gridBagConstraints32.gridy = 8;
    gridBagConstraints32.ipadx = 0;
    gridBagConstraints32.ipady = 0;
    gridBagConstraints32.weightx = 0.0D;
    gridBagConstraints32.weighty = 0.0D;
    gridBagConstraints32.insets.bottom=  0;
    gridBagConstraints32.insets.left=  0;
    gridBagConstraints32.insets.right= 0;
    gridBagConstraints32.insets.top=  0;
    this.add(jTFSIT6, gridBagConstraints32);
    GridBagConstraints gridBagConstraints33; // required for GridBagLayout
    gridBagConstraints33= new java.awt.GridBagConstraints();
    jTFSIT7 = new JTextField("");
    jTFSIT7.setName("SIT7");
    jTFSIT7.setColumns(2);
    jTFSIT7.setToolTipText("Datos de la vivienda habitual: situaci\u00f3n (clave)");
    jTFSIT7.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: situaci\u00f3n (clave)");
    jTFSIT7.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: situaci\u00f3n (clave)");
    gridBagConstraints33.anchor = GridBagConstraints.CENTER;
    gridBagConstraints33.fill = GridBagConstraints.NONE;
    gridBagConstraints33.gridheight = 1;
    gridBagConstraints33.gridwidth = 1;
    gridBagConstraints33.gridx = 5;
    gridBagConstraints33.gridy = 9;
    gridBagConstraints33.ipadx = 0;
    gridBagConstraints33.ipady = 0;
    gridBagConstraints33.weightx = 0.0D;
    gridBagConstraints33.weighty = 0.0D;
    gridBagConstraints33.insets.bottom=  0;
    gridBagConstraints33.insets.left=  0;
    gridBagConstraints33.insets.right= 0;
    gridBagConstraints33.insets.top=  0;
    this.add(jTFSIT7, gridBagConstraints33);
    GridBagConstraints gridBagConstraints34; // required for GridBagLayout
    gridBagConstraints34= new java.awt.GridBagConstraints();
    jTFSIT8 = new JTextField("");
    jTFSIT8.setName("SIT8");
    jTFSIT8.setColumns(2);
    jTFSIT8.setToolTipText("Datos de la vivienda habitual: situaci\u00f3n (clave)");
    jTFSIT8.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: situaci\u00f3n (clave)");
    jTFSIT8.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: situaci\u00f3n (clave)");
    gridBagConstraints34.anchor = GridBagConstraints.CENTER;
    gridBagConstraints34.fill = GridBagConstraints.NONE;
    gridBagConstraints34.gridheight = 1;
    gridBagConstraints34.gridwidth = 1;
    gridBagConstraints34.gridx = 5;
    gridBagConstraints34.gridy = 10;
    gridBagConstraints34.ipadx = 0;
    gridBagConstraints34.ipady = 0;
    gridBagConstraints34.weightx = 0.0D;
    gridBagConstraints34.weighty = 0.0D;
    gridBagConstraints34.insets.bottom=  0;
    gridBagConstraints34.insets.left=  0;
    gridBagConstraints34.insets.right= 0;
    gridBagConstraints34.insets.top=  0;
    this.add(jTFSIT8, gridBagConstraints34);
    GridBagConstraints gridBagConstraints13b; // required for GridBagLayout
    gridBagConstraints13b= new java.awt.GridBagConstraints();
    jTPtextpane16 = new JTextPaneRaya();
    jTPtextpane16.setFormato(0,false,false);
    jTPtextpane16.setName("textpane16");
    // Row 12 comes after an empty row 11. The text links the landlord identifier to key 3 in the
    // ownership column, but this panel has no code that ties ZT values to the content or enabled
    // state of jTFNIFARPAG1.
    jTPtextpane16.setText("S\u00f3lo si se ha consignado la clave 3 en la casilla\n\"Titularidad\": NIF del arrendador");
    jTPtextpane16.setEditable(false);
    jTPtextpane16.setFocusCycleRoot(false);
    jTPtextpane16.setFocusable(false);
    jTPtextpane16.setRequestFocusEnabled(false);
    jTPtextpane16.setOpaque(false);
    jTPtextpane16.setVerifyInputWhenFocusTarget(false);
    // All four row 12 components have a top inset of 20, which keeps them level with each other
    // and leaves a 20-pixel gap below the data table. A right inset of 20 separates this text from
    // the identifier field in column 2.
    gridBagConstraints13b.anchor = GridBagConstraints.EAST;
    gridBagConstraints13b.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints13b.gridheight = 1;
    gridBagConstraints13b.gridwidth = 2;
    gridBagConstraints13b.gridx = 0;
    gridBagConstraints13b.gridy = 12;
    gridBagConstraints13b.ipadx = 0;
    gridBagConstraints13b.ipady = 0;
    gridBagConstraints13b.weightx = 0.0D;
    gridBagConstraints13b.weighty = 0.0D;
    gridBagConstraints13b.insets.bottom=  0;
    gridBagConstraints13b.insets.left=  0;
    gridBagConstraints13b.insets.right= 20;
    gridBagConstraints13b.insets.top= 20;
    this.add(jTPtextpane16, gridBagConstraints13b);
    GridBagConstraints gridBagConstraints35; // required for GridBagLayout
    gridBagConstraints35= new java.awt.GridBagConstraints();
    jTFNIFARPAG1 = new JTextField("");
    jTFNIFARPAG1.setName("NIFARPAG1");
    // Nine text columns of preferred width. As with the other setColumns calls, this is not a
    // length limit.
    jTFNIFARPAG1.setColumns(9);
    jTFNIFARPAG1.setToolTipText("Datos de la vivienda habitual: NIF del arrendador");
    jTFNIFARPAG1.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: NIF del arrendador");
    jTFNIFARPAG1.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: NIF del arrendador");
    gridBagConstraints35.anchor = GridBagConstraints.CENTER;
    gridBagConstraints35.fill = GridBagConstraints.NONE;
    gridBagConstraints35.gridheight = 1;
    gridBagConstraints35.gridwidth = 1;
    gridBagConstraints35.gridx = 2;
    gridBagConstraints35.gridy = 12;
    gridBagConstraints35.ipadx = 0;
    gridBagConstraints35.ipady = 0;
    gridBagConstraints35.weightx = 0.0D;
    gridBagConstraints35.weighty = 0.0D;
    gridBagConstraints35.insets.bottom=  0;
    gridBagConstraints35.insets.left=  0;
    gridBagConstraints35.insets.right= 0;
    gridBagConstraints35.insets.top= 20;
    this.add(jTFNIFARPAG1, gridBagConstraints35);
    GridBagConstraints gridBagConstraints14b; // required for GridBagLayout
    gridBagConstraints14b= new java.awt.GridBagConstraints();
    jTPtextpane22 = new JTextPaneRaya();
    jTPtextpane22.setFormato(0,false,false);
    jTPtextpane22.setName("textpane22");
    // Text with an explicit line break, spanning columns 3 to 5 with a 20-pixel left inset. It
    // sits between the landlord NIF field and jTFNONIFVH.
    jTPtextpane22.setText("Si no tiene NIF, consigne N\u00famero\nde Identificaci\u00f3n en el Pais de Residencia");
    jTPtextpane22.setEditable(false);
    jTPtextpane22.setFocusCycleRoot(false);
    jTPtextpane22.setFocusable(false);
    jTPtextpane22.setRequestFocusEnabled(false);
    jTPtextpane22.setOpaque(false);
    jTPtextpane22.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints14b.anchor = GridBagConstraints.EAST;
    gridBagConstraints14b.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints14b.gridheight = 1;
    gridBagConstraints14b.gridwidth = 3;
    gridBagConstraints14b.gridx = 3;
    gridBagConstraints14b.gridy = 12;
    gridBagConstraints14b.ipadx = 0;
    gridBagConstraints14b.ipady = 0;
    gridBagConstraints14b.weightx = 0.0D;
    gridBagConstraints14b.weighty = 0.0D;
    gridBagConstraints14b.insets.bottom=  0;
    gridBagConstraints14b.insets.left=  20;
    gridBagConstraints14b.insets.right= 0;
    gridBagConstraints14b.insets.top= 20;
    this.add(jTPtextpane22, gridBagConstraints14b);
    GridBagConstraints gridBagConstraints36; // required for GridBagLayout
    gridBagConstraints36= new java.awt.GridBagConstraints();
    // Sits in column 6, below the RFC fields, and shares their 20-column width, so the column does
    // not widen.
    jTFNONIFVH = new JTextField("");
    jTFNONIFVH.setName("NONIFVH");
    jTFNONIFVH.setColumns(20);
    jTFNONIFVH.setToolTipText("Datos de la vivienda habitual: Si no tiene NIF");
    jTFNONIFVH.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: Si no tiene NIF");
    jTFNONIFVH.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: Si no tiene NIF");
    gridBagConstraints36.anchor = GridBagConstraints.CENTER;
    gridBagConstraints36.fill = GridBagConstraints.NONE;
    gridBagConstraints36.gridheight = 1;
    gridBagConstraints36.gridwidth = 1;
    gridBagConstraints36.gridx = 6;
    gridBagConstraints36.gridy = 12;
    gridBagConstraints36.ipadx = 0;
    gridBagConstraints36.ipady = 0;
    gridBagConstraints36.weightx = 0.0D;
    gridBagConstraints36.weighty = 0.0D;
    gridBagConstraints36.insets.bottom=  0;
    gridBagConstraints36.insets.left=  0;
    gridBagConstraints36.insets.right= 0;
    gridBagConstraints36.insets.top= 20;
    this.add(jTFNONIFVH, gridBagConstraints36);
    GridBagConstraints gridBagConstraints15b; // required for GridBagLayout
    gridBagConstraints15b= new java.awt.GridBagConstraints();
    jTPtextpane15 = new JTextPaneRaya();
    jTPtextpane15.setFormato(0,false,false);
    jTPtextpane15.setName("textpane15");
    jTPtextpane15.setText("- Puede consultar su referencia catastral en:");
    jTPtextpane15.setEditable(false);
    jTPtextpane15.setFocusCycleRoot(false);
    jTPtextpane15.setFocusable(false);
    jTPtextpane15.setRequestFocusEnabled(false);
    jTPtextpane15.setOpaque(false);
    jTPtextpane15.setVerifyInputWhenFocusTarget(false);
    // Row 13 starts the footer. Both components in this row have a top inset of 25, which adds a
    // 25-pixel gap below row 12.
    gridBagConstraints15b.anchor = GridBagConstraints.WEST;
    gridBagConstraints15b.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints15b.gridheight = 1;
    gridBagConstraints15b.gridwidth = 3;
    gridBagConstraints15b.gridx = 0;
    gridBagConstraints15b.gridy = 13;
    gridBagConstraints15b.ipadx = 0;
    gridBagConstraints15b.ipady = 0;
    gridBagConstraints15b.weightx = 0.0D;
    gridBagConstraints15b.weighty = 0.0D;
    gridBagConstraints15b.insets.bottom=  0;
    gridBagConstraints15b.insets.left=  0;
    gridBagConstraints15b.insets.right= 0;
    gridBagConstraints15b.insets.top= 25;
    this.add(jTPtextpane15, gridBagConstraints15b);
    GridBagConstraints gridBagConstraints37; // required for GridBagLayout
    gridBagConstraints37= new java.awt.GridBagConstraints();
    // Constraints for the hyperlink button: columns 3 to 5 from gridx 3, WEST anchor, and the same
    // 25-pixel top inset as the text on its left, so the two line up.
    gridBagConstraints37.anchor = GridBagConstraints.WEST;
    gridBagConstraints37.fill = GridBagConstraints.NONE;
    gridBagConstraints37.gridheight = 1;
    gridBagConstraints37.gridwidth = 3;
    gridBagConstraints37.gridx = 3;
    gridBagConstraints37.gridy = 13;
    gridBagConstraints37.ipadx = 0;
    gridBagConstraints37.ipady = 0;
    gridBagConstraints37.weightx = 0.0D;
    gridBagConstraints37.weighty = 0.0D;
    gridBagConstraints37.insets.bottom=  0;
    gridBagConstraints37.insets.left=  0;
    gridBagConstraints37.insets.right= 0;
    gridBagConstraints37.insets.top= 25;
    // getJButtonCatastro builds the button on this first call and stores it in the field, and the
    // layout keeps that same instance.
    this.add(getJButtonCatastro(), gridBagConstraints37);
    
    // Row 14, column 3, with no top inset. Because both are WEST-anchored at column 3, this line
    // sits right under the left edge of the hyperlink button.
    GridBagConstraints gridBagConstraints14; // required for GridBagLayout
    gridBagConstraints14= new java.awt.GridBagConstraints();
    jTPtextpane14 = new JTextPaneRaya();
    jTPtextpane14.setFormato(0,false,false);
    jTPtextpane14.setName("textpane14");
    jTPtextpane14.setText("- Tel\u00e9fono 902-373635");
    jTPtextpane14.setEditable(false);
    jTPtextpane14.setFocusCycleRoot(false);
    jTPtextpane14.setFocusable(false);
    jTPtextpane14.setRequestFocusEnabled(false);
    jTPtextpane14.setOpaque(false);
    jTPtextpane14.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints14.anchor = GridBagConstraints.WEST;
    gridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints14.gridheight = 1;
    gridBagConstraints14.gridwidth = 1;
    gridBagConstraints14.gridx = 3;
    gridBagConstraints14.gridy = 14;
    gridBagConstraints14.ipadx = 0;
    gridBagConstraints14.ipady = 0;
    gridBagConstraints14.weightx = 0.0D;
    gridBagConstraints14.weighty = 0.0D;
    gridBagConstraints14.insets.bottom=  0;
    gridBagConstraints14.insets.left=  0;
    gridBagConstraints14.insets.right= 0;
    gridBagConstraints14.insets.top= 0;
    this.add(jTPtextpane14, gridBagConstraints14);
	}

	

	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.JPanelRenta#cargar()
	 */
	public boolean cargar()
	{
		// Holds the load result from the component list, which is what this method returns.
		boolean retorno;
		// Loading for the whole panel is done by the component list linked to this panel in the
		// constructor.
		retorno=mlComponentes.cargar();
		
		// Runs after loading, so the content check sees the values just loaded. cargar still
		// returns the load result, not the result of this check.
		tieneContenido();
		return retorno;
	}
	/**
	 * These three lifecycle hooks are empty for this panel. No initial focus is requested, no
	 * initial values are restored and no resources are released here.
	 */
	public void setInitialFocus(){}
	public void restaurarValoresIniciales(){}
	public void liberaRecursos(){}
	/**
	 * The root value comes straight from the component list; the panel adds nothing to it.
	 */
	public String raiz(){
		return mlComponentes.raiz();
	}
	/**
	 * Error state is whatever the component list reports; the panel keeps no error flag of its
	 * own.
	 */
	public boolean getError(){
		return mlComponentes.getError();
	}

	/**
	 * Content check delegated to the component list. cargar also calls it at its end.
	 */
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}
	
	 /**
	  * Builds the hyperlink button on first use. The first call creates a JHyperlink with the text
	  * shown and a target string, and names it botonCatastro; later calls return the stored
	  * instance. If the constructor throws URISyntaxException, the field stays null, the error is
	  * logged at fatal level and null is returned. Because the null check runs on every call, the
	  * next call tries again.
	  */
	 private JButton getJButtonCatastro() {
			if (jButtonCatastro==null)
		{
				try {
					// The JHyperlink constructor declares the checked URISyntaxException, which is
					// why this catch is needed. The first argument is the text shown; the second
					// is the target.
					jButtonCatastro= new JHyperlink("- http://www.sedecatastro.gob.es","https://www1.sedecatastro.gob.es/OVCFrames.aspx?TIPO=CONSULTA");
					// botonCatastro is the name that any code looking up children by name would
					// use to find this button.
					jButtonCatastro.setName("botonCatastro");
				} catch (URISyntaxException e) {
					// Two fatal entries are written: a line-break marker first, then the exception
					// itself.
					AEATLogger.getLogger().fatal("\n\r");
					AEATLogger.getLogger().fatal(e);
				}
		}
			// Returns the stored instance, or null if building it failed.
			return jButtonCatastro;
	}	

}
