/*
 * Builds a Swing form panel that collects extra data about the first filer's main home. It is laid
 * out with GridBagLayout on a grid seven columns wide (gridx 0 to 6) and ten rows deep (gridy 0 to
 * 9). Rows 0 and 1 hold a heading and rows 2 to 6 hold a table: one header row, then four data
 * rows, each with a titularidad key launcher, percentages for "Primer declarante" and "Cónyuge", a
 * situación key and a referencia catastral. Rows 7 to 9 hold an NIF field and a hyperlink. The
 * constructor must call initComponents before establecerAyuda, because the help step dereferences
 * fields that initComponents creates. Loading, error and content queries are all handed to the
 * mlComponentes list.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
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
 * Form panel that plugs into the JPanelRenta hierarchy and the AEATcontenedores contract. It keeps
 * no values of its own: the Swing components hold what the user types, and every state query is
 * forwarded to mlComponentes.
 */
public final class JPanelDatosAdVivienda extends JPanelRenta
		implements AEATcontenedores {

	private static final long serialVersionUID = -1555810759232757240L;
	/**
	 * Created when the field is initialised, so it already exists before the constructor body
	 * runs. It is the single object that cargar, raiz, getError and tieneContenido delegate to, so
	 * those four methods never inspect the text fields of this class directly.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * Filled lazily by getJButtonCatastro. It stays null until that method first runs, and it is
     * still null afterwards if building the hyperlink threw URISyntaxException.
     */
    private JButton jButtonCatastro =  null;
	/**
	 * Segmented panes built with a segment count. Text and format are then set per segment index,
	 * so each index used must be below the count given to the constructor.
	 */
	private AEATJTextPane jTPtextpane0;
	private AEATJTextPane jTPtextpane1;
	private AEATJTextPane jTPtextpane2;
	/**
	 * Single-text panes use JTextPaneRaya, which takes one setFormato call without an index,
	 * unlike the AEATJTextPane fields around it.
	 */
	private JTextPaneRaya jTPtextpane3;
	private AEATJTextPane jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	/**
	 * Fields ending in 1 to 4 form the four data rows, and suffix n is placed on grid row n + 2.
	 * ZT goes in column 0, PORD in column 2, PORC in column 4, SIT in column 5 and RFC in column
	 * 6. The order of these declarations has no effect on placement; only the constraints in
	 * initComponents decide it.
	 */
	private AEATLanzaVentana lvZT1;
	/**
	 * Percentage field for the first filer. Its siblings PORD2 to PORD4 sit in the same grid
	 * column on the rows below.
	 */
	private JTextField jTFPORD1;
	/**
	 * Percentage field for the spouse, in grid column 4 of data row 1.
	 */
	private JTextField jTFPORC1;
	/**
	 * Referencia catastral field of data row 1, 20 columns wide like the other RFC fields.
	 */
	private JTextField jTFRFC1;
	/**
	 * textpane6 to textpane9 all read "Primer declarante:" and label column 1 on rows 3 to 6.
	 * textpane10 to textpane13 read "Cónyuge:" and label column 3 on the same rows.
	 */
	private JTextPaneRaya jTPtextpane6;
	private AEATLanzaVentana lvZT2;
	private JTextPaneRaya jTPtextpane7;
	private JTextField jTFPORD2;
	private AEATLanzaVentana lvZT3;
	private AEATLanzaVentana lvZT4;
	private JTextPaneRaya jTPtextpane8;
	private JTextField jTFPORD3;
	private JTextPaneRaya jTPtextpane9;
	private JTextField jTFPORD4;
	private JTextField jTFRFC2;
	private JTextField jTFRFC3;
	private JTextField jTFRFC4;
	private JTextField jTFPORC2;
	private JTextField jTFPORC3;
	private JTextField jTFPORC4;
	private JTextPaneRaya jTPtextpane10;
	private JTextPaneRaya jTPtextpane11;
	private JTextPaneRaya jTPtextpane12;
	private JTextPaneRaya jTPtextpane13;
	/**
	 * SIT1 to SIT4 are two-column key fields in grid column 5. They line up under the "Situación"
	 * header placed by textpane4.
	 */
	private JTextField jTFSIT1;
	private JTextField jTFSIT2;
	private JTextField jTFSIT3;
	private JTextField jTFSIT4;
	private JTextPaneRaya jTPtextpane14;
	private JTextPaneRaya jTPtextpane15;
	private JTextPaneRaya jTPtextpane16;
	/**
	 * The only input on grid row 7. Its label says it applies only when Titularidad holds key 3,
	 * but no code in this class reads the ZT launchers to enable, disable or check this field, so
	 * any such rule must live elsewhere.
	 */
	private JTextField jTFNIFARPAG1;

	/**
	 * Constructor de la clase
	 */
	public JPanelDatosAdVivienda() {
		// The parent constructor runs first, so anything JPanelRenta sets up is in place before
		// the components are added.
		super();

		// Must precede establecerAyuda, since that method calls putClientProperty on lvZT1 and
		// other fields. Before this call those fields are null, and the resulting
		// NullPointerException would be caught and logged, leaving the panel with no help topics
		// at all.
		initComponents();
		// Sets a fixed initial size of 783 by 420 pixels. A parent container's layout manager can
		// still resize the panel later.
		this.setSize(783, 420);
		
		// Runs after the components exist, so all six help targets are non-null when the client
		// properties are written.
		this.establecerAyuda();
	}

	/**
	 * Reads one key from the help resource returned by Aplicacion.getmResourceAyuda and stores the
	 * result as the HELPTOPIC client property on six components: lvZT1, PORD1, PORC1, RFC1, lvZT2
	 * and PORD2. It then calls AEATHerramientas.initHelp on the whole panel. Because everything
	 * sits in one try block, the first lookup or put that throws a RuntimeException skips the
	 * remaining puts and initHelp. The exception is logged, and the caller still returns normally.
	 */
	public void establecerAyuda() {
    	try {
    		// Each of the six lines repeats the same getString call with the same key, so all six
    		// components end up with the same topic. When the resource is a ResourceBundle, a
    		// missing key raises MissingResourceException, which is a RuntimeException and lands
    		// in the catch below.
    		lvZT1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datosadicionalesdelaviviendahabitual"));
    		jTFPORD1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datosadicionalesdelaviviendahabitual"));
    		jTFPORC1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datosadicionalesdelaviviendahabitual"));
    		jTFRFC1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datosadicionalesdelaviviendahabitual"));
    		lvZT2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datosadicionalesdelaviviendahabitual"));
    		jTFPORD2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datosadicionalesdelaviviendahabitual"));
			// Reached only when all six puts above succeeded. Any properties it reads are
			// therefore already set on this panel's components.
			AEATHerramientas.initHelp(this);
		} catch (RuntimeException e) {
            AEATLogger.getLogger().fatal
            (	"Error contralado al establecer la ayuda",
            	e);
		}
	}

	/**
	 * Re-running establecerAyuda repeats every lookup and overwrites each HELPTOPIC with whatever
	 * the help resource returns at that moment, then runs initHelp again. No other component text
	 * on this panel is refreshed here.
	 */
	@Override
	public void traducirPanel() {
		establecerAyuda();
	}

	/**
	 * Sets the panel's name, client properties, border and layout, then builds each component in
	 * its own block. Each block creates the component, sets texts or tool tips, switches off focus
	 * for display-only panes, fills a GridBagConstraints and adds the component. Calling this a
	 * second time would add a second copy of every component and repoint the fields at the new
	 * copies, leaving the first set orphaned on the panel.
	 */
	public void initComponents() {

		// The name is one string, with a descriptive title and the class's simple name joined by
		// '@'.
		this.setName("Datos adicionales de la vivienda en la que el primer declarante tiene su vivienda habitual@JPanelDatosAdVivienda");
		// These client properties are stored as String values, not numbers, so any code that reads
		// them gets text and has to parse it itself.
		this.putClientProperty("tamx", "7");
		this.putClientProperty("tamy", "8");

		// The boolean-looking flags are also stored as the strings "true" and "false", not as
		// Boolean objects.
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "false");
		this.putClientProperty("indLabel", "0");
		this.putClientProperty("indText", "14");

		// The border is installed with an empty title first. Because setTitle changes the same
		// border object already set on the panel, the title still shows without calling setBorder
		// again.
		TitledBorder border = new TitledBorder("");
		this.setBorder(border);
		border.setTitle("Datos adicionales de la vivienda");

		// Every component below has weightx and weighty set to 0.0. GridBagLayout therefore does
		// not hand extra space to any column or row, and the whole grid stays at its preferred
		// size, clumped in the centre of the panel when the panel is larger.
		GridBagLayout gridBagLayout = new GridBagLayout();
		this.setLayout(gridBagLayout);

		// Used only for textpane0. Every later block creates its own constraints object, so
		// editing one block's values cannot leak into another component's placement.
		GridBagConstraints constraints = new GridBagConstraints();

// Begin textpane0
		jTPtextpane0 = new AEATJTextPane("textpane0", 2);
		// Texto a establecer
		this.jTPtextpane0.setText(	0,
			"Datos adicionales de la vivienda en la que el primer declarante tiene su domicilio habitual.");

		// Segment 0 and segment 1 get different format codes. The heading and the start of the
		// explanatory sentence share one pane but are styled apart.
		this.jTPtextpane0.setFormato(0, 3, false, false);
		// This sentence is cut off on purpose here and continues in segment 1 of textpane1.
		// Rewording one of the two panes means rewording the other to keep the sentence whole.
		this.jTPtextpane0.setText(1, " Si el primer declarante y/o su cónyuge son");
		this.jTPtextpane0.setFormato(1, 0, false, false);

		// Comportamiento
		jTPtextpane0.setFocusCycleRoot(false);
		// Display-only text: not focusable and not opaque, so Tab skips it and the panel
		// background shows through. The same five behaviour calls repeat for every text pane
		// below.
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		// Colocación
        constraints.anchor = java.awt.GridBagConstraints.WEST;
        constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        // A gridwidth of 7 spans columns 0 to 6, and with HORIZONTAL fill the heading stretches
        // across the full width of the table below.
        constraints.gridwidth = 7;
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        // Márgenes
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        // Add it.
        this.add(jTPtextpane0, constraints);
// End textpane0
// Begin textpane1
        GridBagConstraints constraints1 = new GridBagConstraints();
		// Built with two segments like textpane0. Segment 0 is given empty text and only segment 1
		// carries words, which finish the sentence begun at the end of textpane0.
		jTPtextpane1 = new AEATJTextPane("textpane1", 2);
		// Texto a establecer
		this.jTPtextpane1.setText(	0,
				"");

		this.jTPtextpane1.setFormato(0, 0, false, false);
		// The embedded "\n" forces a line break inside the pane, so the continuation wraps at a
		// fixed point and not only where the pane's width would break it.
		this.jTPtextpane1.setText(1,
				"propietarios de la vivienda, se consignarán también, en su caso, los datos de las plazas de garaje, con un máximo de dos, y de los trasteros \n" +
				"y anexos adquiridos conjuntamente con la misma, siempre que se trate de fincas registrales independientes.");
		this.jTPtextpane1.setFormato(1, 0, false, false);
		// Comportamiento
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		// Colocación
        constraints1.anchor = java.awt.GridBagConstraints.WEST;
        constraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints1.gridheight = 1;
        constraints1.gridwidth = 7;
        constraints1.gridx = 0;
        // Row 1, directly under the heading, and again spanning all seven columns.
        constraints1.gridy = 1;
        constraints1.ipadx = 0;
        constraints1.ipady = 0;
        constraints1.weightx = 0.0;
        constraints1.weighty = 0.0;
        // Márgenes
        constraints1.insets.bottom = 10;
        // The negative left and top insets of 5 pull this pane 5 pixels left and up, towards
        // textpane0, so the two halves of the sentence read as one block. The bottom inset of 10
        // separates the paragraph from the header row at gridy 2.
        constraints1.insets.left = -5;
        constraints1.insets.right = 10;
        constraints1.insets.top = -5;
        // Add it.
        this.add(jTPtextpane1, constraints1);
// End textpane1
// Begin textpane2
        GridBagConstraints constraints2 = new GridBagConstraints();
		// Header for column 0, the titularidad key launchers on rows 3 to 6. Segment 0 holds the
		// title and segment 1 holds the "(clave)" note.
		jTPtextpane2 = new AEATJTextPane("textpane2", 2);
		// Texto a establecer
		this.jTPtextpane2.setText(	0,
			"Titularidad");

		this.jTPtextpane2.setFormato(0, 3, false, false);
		this.jTPtextpane2.setText(1,
			"(clave)");

		this.jTPtextpane2.setFormato(1, 0, false, false);

		// Comportamiento
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		// Colocación
        constraints2.anchor = java.awt.GridBagConstraints.SOUTH;
        constraints2.fill = java.awt.GridBagConstraints.NONE;
        constraints2.gridheight = 1;
        constraints2.gridwidth = 1;
        constraints2.gridx = 0;
        constraints2.gridy = 2;
        constraints2.ipadx = 0;
        constraints2.ipady = 0;
        constraints2.weightx = 0.0;
        constraints2.weighty = 0.0;
        // Márgenes
        constraints2.insets.bottom = 0;
        constraints2.insets.left = 5;
        constraints2.insets.right = 5;
        constraints2.insets.top = 0;
        // Add it.
        this.add(jTPtextpane2, constraints2);
// End textpane2
// Begin textpane3
        GridBagConstraints constraints3 = new GridBagConstraints();
        // JTextPaneRaya is made non-editable explicitly because, unlike the AEATJTextPane blocks,
        // its content is set with a plain setText after construction.
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(3, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Porcentaje/s de participación, en caso de propiedad o usufructo:");

        jTPtextpane3.setEditable(false);
        // Comportamiento
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        // Colocación
        constraints3.anchor = java.awt.GridBagConstraints.CENTER;
        constraints3.fill = java.awt.GridBagConstraints.NONE;
        constraints3.gridheight = 1;
        // Spans columns 1 to 4, so one header covers both the "Primer declarante" label and field
        // pair and the "Cónyuge" label and field pair. It is centred across those four columns.
        constraints3.gridwidth = 4;
        constraints3.gridx = 1;
        constraints3.gridy = 2;
        constraints3.ipadx = 0;
        constraints3.ipady = 0;
        constraints3.weightx = 0.0;
        constraints3.weighty = 0.0;
        // Márgenes
        constraints3.insets.bottom = 0;
        constraints3.insets.left = 0;
        constraints3.insets.right = 0;
        constraints3.insets.top = 0;
        // Add it.
        this.add(jTPtextpane3, constraints3);
// End textpane3
// Begin textpane4
        GridBagConstraints constraints4 = new GridBagConstraints();
		// Header for column 5, above the SIT key fields, with the same title and "(clave)" layout
		// as the Titularidad header.
		jTPtextpane4 = new AEATJTextPane("textpane4", 2);
		// Texto a establecer
		this.jTPtextpane4.setText(	0,
			"Situación");

		this.jTPtextpane4.setFormato(0, 3, false, false);
		this.jTPtextpane4.setText(1,
			"(clave)");

		this.jTPtextpane4.setFormato(1, 0, false, false);

		// Comportamiento
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		// Colocación
        constraints4.anchor = java.awt.GridBagConstraints.SOUTH;
        constraints4.fill = java.awt.GridBagConstraints.NONE;
        constraints4.gridheight = 1;
        constraints4.gridwidth = 1;
        // Column 5, one cell wide, with the same 5-pixel side insets as the column 0 header.
        constraints4.gridx = 5;
        constraints4.gridy = 2;
        constraints4.ipadx = 0;
        constraints4.ipady = 0;
        constraints4.weightx = 0.0;
        constraints4.weighty = 0.0;
        // Márgenes
        constraints4.insets.bottom = 0;
        constraints4.insets.left = 5;
        constraints4.insets.right = 5;
        constraints4.insets.top = 0;
        // Add it.
        this.add(jTPtextpane4, constraints4);
// End textpane4
// Begin textpane5
        GridBagConstraints constraints5 = new GridBagConstraints();
        // Header for column 6, the referencia catastral fields.
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(3, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Referencia catastral");

        jTPtextpane5.setEditable(false);
        // Comportamiento
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        // Colocación
        constraints5.anchor = java.awt.GridBagConstraints.CENTER;
        constraints5.fill = java.awt.GridBagConstraints.NONE;
        constraints5.gridheight = 1;
        constraints5.gridwidth = 1;
        constraints5.gridx = 6;
        constraints5.gridy = 2;
        constraints5.ipadx = 0;
        constraints5.ipady = 0;
        constraints5.weightx = 0.0;
        constraints5.weighty = 0.0;
        // Márgenes
        constraints5.insets.bottom = 0;
        constraints5.insets.left = 0;
        constraints5.insets.right = 0;
        constraints5.insets.top = 0;
        // Add it.
        this.add(jTPtextpane5, constraints5);
// End textpane5
// Begin ZT1
        GridBagConstraints constraints6 = new GridBagConstraints();
		// The launcher is built as an AEATLVIrpf but held in an AEATLanzaVentana field, so only
		// methods declared on AEATLanzaVentana, or inherited by it, can be called through lvZT1.
		// Two columns wide, matching the two-column SIT key fields.
		lvZT1 = new AEATLVIrpf(true);
		lvZT1.setName("ZT1");
		lvZT1.setColumns(2);
		lvZT1.setToolTipText("Datos de la vivienda habitual: titularidad (clave)");
        lvZT1.getAccessibleContext().setAccessibleName(
                "Datos de la vivienda habitual: titularidad (clave)");
        lvZT1.getAccessibleContext().setAccessibleDescription(
                "Datos de la vivienda habitual: titularidad (clave)");
        // Colocación
        constraints6.anchor = java.awt.GridBagConstraints.CENTER;
        constraints6.fill = java.awt.GridBagConstraints.NONE;
        constraints6.gridheight = 1;
        constraints6.gridwidth = 1;
        constraints6.gridx = 0;
        // Data row 1 is grid row 3. The ZT launchers of the other rows follow at gridy 4, 5 and 6
        // in column 0.
        constraints6.gridy = 3;
        constraints6.ipadx = 0;
        constraints6.ipady = 0;
        constraints6.weightx = 0.0;
        constraints6.weighty = 0.0;
        // Márgenes
        constraints6.insets.bottom = 0;
        constraints6.insets.left = 0;
        constraints6.insets.right = 0;
        constraints6.insets.top = 0;
        // Add it.
        this.add(lvZT1, constraints6);
// End ZT1
// Begin PORD1
        GridBagConstraints constraints7 = new GridBagConstraints();
        // Starts empty. The panel applies no numeric format or range check to the percentage; any
        // checking would come through mlComponentes or some other caller.
        jTFPORD1 = new JTextField("");
        jTFPORD1.setName("PORD1");
        jTFPORD1.setColumns(5);
        jTFPORD1.setToolTipText("Datos de la vivienda habitual: primer declarante - % participación");
        jTFPORD1.getAccessibleContext().setAccessibleName(
                "Datos de la vivienda habitual: primer declarante - % participación");
        jTFPORD1.getAccessibleContext().setAccessibleDescription(
                "Datos de la vivienda habitual: primer declarante - % participación");
        // Colocación
        constraints7.anchor = java.awt.GridBagConstraints.WEST;
        constraints7.fill = java.awt.GridBagConstraints.NONE;
        constraints7.gridheight = 1;
        constraints7.gridwidth = 1;
        constraints7.gridx = 2;
        constraints7.gridy = 3;
        // ipadx adds internal padding to the field's width. PORD2 to PORD4 get the same value, so
        // all four percentage boxes in column 2 match.
        constraints7.ipadx = 2;
        constraints7.ipady = 0;
        constraints7.weightx = 0.0;
        constraints7.weighty = 0.0;
        // Márgenes
        constraints7.insets.bottom = 0;
        constraints7.insets.left = 0;
        // Column 2 is as wide as its widest cell plus insets, so this 40-pixel right inset on row
        // 3 alone widens column 2 for every row. That pushes the "Cónyuge" label and field further
        // right on rows 4 to 6 as well.
        constraints7.insets.right = 40;
        constraints7.insets.top = 0;
        // Add it.
        this.add(jTFPORD1, constraints7);
// End PORD1
// Begin PORC1
        GridBagConstraints constraints8 = new GridBagConstraints();
        jTFPORC1 = new JTextField("");
        jTFPORC1.setName("PORC1");
        jTFPORC1.setColumns(5);
        jTFPORC1.setToolTipText("Datos de la vivienda habitual: cónyuge - % participación");
        jTFPORC1.getAccessibleContext().setAccessibleName(
                "Datos de la vivienda habitual: cónyuge - % participación");
        jTFPORC1.getAccessibleContext().setAccessibleDescription(
                "Datos de la vivienda habitual: cónyuge - % participación");
        // Colocación
        constraints8.anchor = java.awt.GridBagConstraints.WEST;
        constraints8.fill = java.awt.GridBagConstraints.NONE;
        constraints8.gridheight = 1;
        constraints8.gridwidth = 1;
        // Spouse percentage in column 4, to the right of the "Cónyuge:" label in column 3 on the
        // same row.
        constraints8.gridx = 4;
        constraints8.gridy = 3;
        constraints8.ipadx = 0;
        constraints8.ipady = 0;
        constraints8.weightx = 0.0;
        constraints8.weighty = 0.0;
        // Márgenes
        constraints8.insets.bottom = 0;
        constraints8.insets.left = 0;
        constraints8.insets.right = 0;
        constraints8.insets.top = 0;
        // Add it.
        this.add(jTFPORC1, constraints8);
// End PORC1
// Begin RFC1
        GridBagConstraints constraints9 = new GridBagConstraints();
        jTFRFC1 = new JTextField("");
        jTFRFC1.setName("RFC1");
        // Twenty columns make column 6 the widest, and the RFC fields on rows 4 to 6 share that
        // width.
        jTFRFC1.setColumns(20);
        jTFRFC1.setToolTipText("Datos de la vivienda habitual: referencia catastral");
        jTFRFC1.getAccessibleContext().setAccessibleName(
                "Datos de la vivienda habitual: referencia catastral");
        jTFRFC1.getAccessibleContext().setAccessibleDescription(
                "Datos de la vivienda habitual: referencia catastral");
        // Colocación
        constraints9.anchor = java.awt.GridBagConstraints.WEST;
        constraints9.fill = java.awt.GridBagConstraints.NONE;
        constraints9.gridheight = 1;
        constraints9.gridwidth = 1;
        constraints9.gridx = 6;
        constraints9.gridy = 3;
        constraints9.ipadx = 0;
        constraints9.ipady = 0;
        constraints9.weightx = 0.0;
        constraints9.weighty = 0.0;
        // Márgenes
        constraints9.insets.bottom = 0;
        constraints9.insets.left = 0;
        constraints9.insets.right = 0;
        constraints9.insets.top = 0;
        // Add it.
        this.add(jTFRFC1, constraints9);
// End RFC1
// Begin textpane6
        GridBagConstraints constraints10 = new GridBagConstraints();
        // Label for the first filer's percentage on row 3. The same label repeats on rows 4 to 6
        // through textpane7, textpane8 and textpane9.
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Primer declarante:");

        jTPtextpane6.setEditable(false);
        // Comportamiento
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        // Colocación
        constraints10.anchor = java.awt.GridBagConstraints.WEST;
        // With HORIZONTAL fill the pane takes the full width of column 1, so the label starts at
        // the column's left edge on every row.
        constraints10.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints10.gridheight = 1;
        constraints10.gridwidth = 1;
        constraints10.gridx = 1;
        constraints10.gridy = 3;
        constraints10.ipadx = 2;
        constraints10.ipady = 0;
        constraints10.weightx = 0.0;
        constraints10.weighty = 0.0;
        // Márgenes
        constraints10.insets.bottom = 0;
        constraints10.insets.left = 0;
        constraints10.insets.right = 0;
        constraints10.insets.top = 0;
        // Add it.
        this.add(jTPtextpane6, constraints10);
// End textpane6
// Begin ZT2
        GridBagConstraints constraints11 = new GridBagConstraints();
		// Data row 2 titularidad launcher, set up the same way as lvZT1 but placed at gridy 4.
		lvZT2 = new AEATLVIrpf(true);
		lvZT2.setName("ZT2");
		lvZT2.setColumns(2);
		lvZT2.setToolTipText("Datos de la vivienda habitual: titularidad (clave)");
        lvZT2.getAccessibleContext().setAccessibleName(
                "Datos de la vivienda habitual: titularidad (clave)");
        lvZT2.getAccessibleContext().setAccessibleDescription(
                "Datos de la vivienda habitual: titularidad (clave)");
        // Colocación
        constraints11.anchor = java.awt.GridBagConstraints.CENTER;
        constraints11.fill = java.awt.GridBagConstraints.NONE;
        constraints11.gridheight = 1;
        constraints11.gridwidth = 1;
        constraints11.gridx = 0;
        constraints11.gridy = 4;
        constraints11.ipadx = 0;
        constraints11.ipady = 0;
        constraints11.weightx = 0.0;
        constraints11.weighty = 0.0;
        // Márgenes
        constraints11.insets.bottom = 0;
        constraints11.insets.left = 0;
        constraints11.insets.right = 0;
        constraints11.insets.top = 0;
        // Add it.
        this.add(lvZT2, constraints11);
// End ZT2
// Begin textpane7
        GridBagConstraints constraints12 = new GridBagConstraints();
        // Row 4 copy of the "Primer declarante:" label, placed and padded the same as textpane6.
        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(0, false, false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Primer declarante:");

        jTPtextpane7.setEditable(false);
        // Comportamiento
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        // Colocación
        constraints12.anchor = java.awt.GridBagConstraints.WEST;
        constraints12.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints12.gridheight = 1;
        constraints12.gridwidth = 1;
        constraints12.gridx = 1;
        constraints12.gridy = 4;
        constraints12.ipadx = 2;
        constraints12.ipady = 0;
        constraints12.weightx = 0.0;
        constraints12.weighty = 0.0;
        // Márgenes
        constraints12.insets.bottom = 0;
        constraints12.insets.left = 0;
        constraints12.insets.right = 0;
        constraints12.insets.top = 0;
        // Add it.
        this.add(jTPtextpane7, constraints12);
// End textpane7
// Begin PORD2
        GridBagConstraints constraints13 = new GridBagConstraints();
        // Row 4 percentage for the first filer. It has no right inset, but it still sits in the
        // column that PORD1's inset has widened.
        jTFPORD2 = new JTextField("");
        jTFPORD2.setName("PORD2");
        jTFPORD2.setColumns(5);
        jTFPORD2.setToolTipText("Datos de la vivienda habitual: primer declarante - % participación");
        jTFPORD2.getAccessibleContext().setAccessibleName(
                "Datos de la vivienda habitual: primer declarante - % participación");
        jTFPORD2.getAccessibleContext().setAccessibleDescription(
                "Datos de la vivienda habitual: primer declarante - % participación");
        // Colocación
        constraints13.anchor = java.awt.GridBagConstraints.WEST;
        constraints13.fill = java.awt.GridBagConstraints.NONE;
        constraints13.gridheight = 1;
        constraints13.gridwidth = 1;
        constraints13.gridx = 2;
        constraints13.gridy = 4;
        constraints13.ipadx = 2;
        constraints13.ipady = 0;
        constraints13.weightx = 0.0;
        constraints13.weighty = 0.0;
        // Márgenes
        constraints13.insets.bottom = 0;
        constraints13.insets.left = 0;
        constraints13.insets.right = 0;
        constraints13.insets.top = 0;
        // Add it.
        this.add(jTFPORD2, constraints13);
// End PORD2
// Begin ZT3
        GridBagConstraints constraints14 = new GridBagConstraints();
		// Titularidad launchers for data rows 3 and 4, at gridy 5 and 6 in column 0.
		lvZT3 = new AEATLVIrpf(true);
		lvZT3.setName("ZT3");
		lvZT3.setColumns(2);
		lvZT3.setToolTipText("Datos de la vivienda habitual: titularidad (clave)");
        lvZT3.getAccessibleContext().setAccessibleName(
                "Datos de la vivienda habitual: titularidad (clave)");
        lvZT3.getAccessibleContext().setAccessibleDescription(
                "Datos de la vivienda habitual: titularidad (clave)");
        // Colocación
        constraints14.anchor = java.awt.GridBagConstraints.CENTER;
        constraints14.fill = java.awt.GridBagConstraints.NONE;
        constraints14.gridheight = 1;
        constraints14.gridwidth = 1;
        constraints14.gridx = 0;
        constraints14.gridy = 5;
        constraints14.ipadx = 0;
        constraints14.ipady = 0;
        constraints14.weightx = 0.0;
        constraints14.weighty = 0.0;
        // Márgenes
        constraints14.insets.bottom = 0;
        constraints14.insets.left = 0;
        constraints14.insets.right = 0;
        constraints14.insets.top = 0;
        // Add it.
        this.add(lvZT3, constraints14);
// End ZT3
// Begin ZT4
        GridBagConstraints constraints15 = new GridBagConstraints();
		lvZT4 = new AEATLVIrpf(true);
		lvZT4.setName("ZT4");
		lvZT4.setColumns(2);
		lvZT4.setToolTipText("Datos de la vivienda habitual: titularidad (clave)");
        lvZT4.getAccessibleContext().setAccessibleName(
                "Datos de la vivienda habitual: titularidad (clave)");
        lvZT4.getAccessibleContext().setAccessibleDescription(
                "Datos de la vivienda habitual: titularidad (clave)");
        // Colocación
        constraints15.anchor = java.awt.GridBagConstraints.CENTER;
        constraints15.fill = java.awt.GridBagConstraints.NONE;
        constraints15.gridheight = 1;
        constraints15.gridwidth = 1;
        constraints15.gridx = 0;
        constraints15.gridy = 6;
        constraints15.ipadx = 0;
        constraints15.ipady = 0;
        constraints15.weightx = 0.0;
        constraints15.weighty = 0.0;
        // Márgenes
        constraints15.insets.bottom = 0;
        constraints15.insets.left = 0;
        constraints15.insets.right = 0;
        constraints15.insets.top = 0;
        // Add it.
        this.add(lvZT4, constraints15);
// End ZT4
// Begin textpane8
        GridBagConstraints constraints16 = new GridBagConstraints();
        // Row 5 "Primer declarante:" label, in column 1 like textpane6 and textpane7.
        jTPtextpane8 = new JTextPaneRaya();
        jTPtextpane8.setFormato(0, false, false);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("Primer declarante:");

        jTPtextpane8.setEditable(false);
        // Comportamiento
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        // Colocación
        constraints16.anchor = java.awt.GridBagConstraints.WEST;
        constraints16.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints16.gridheight = 1;
        constraints16.gridwidth = 1;
        constraints16.gridx = 1;
        constraints16.gridy = 5;
        constraints16.ipadx = 2;
        constraints16.ipady = 0;
        constraints16.weightx = 0.0;
        constraints16.weighty = 0.0;
        // Márgenes
        constraints16.insets.bottom = 0;
        constraints16.insets.left = 0;
        constraints16.insets.right = 0;
        constraints16.insets.top = 0;
        // Add it.
        this.add(jTPtextpane8, constraints16);
// End textpane8
// Begin PORD3
        GridBagConstraints constraints17 = new GridBagConstraints();
        // Row 5 first-filer percentage, with the same 5-column width and padding as PORD2.
        jTFPORD3 = new JTextField("");
        jTFPORD3.setName("PORD3");
        jTFPORD3.setColumns(5);
        jTFPORD3.setToolTipText("Datos de la vivienda habitual: primer declarante - % participación");
        jTFPORD3.getAccessibleContext().setAccessibleName(
                "Datos de la vivienda habitual: primer declarante - % participación");
        jTFPORD3.getAccessibleContext().setAccessibleDescription(
                "Datos de la vivienda habitual: primer declarante - % participación");
        // Colocación
        constraints17.anchor = java.awt.GridBagConstraints.WEST;
        constraints17.fill = java.awt.GridBagConstraints.NONE;
        constraints17.gridheight = 1;
        constraints17.gridwidth = 1;
        constraints17.gridx = 2;
        constraints17.gridy = 5;
        constraints17.ipadx = 2;
        constraints17.ipady = 0;
        constraints17.weightx = 0.0;
        constraints17.weighty = 0.0;
        // Márgenes
        constraints17.insets.bottom = 0;
        constraints17.insets.left = 0;
        constraints17.insets.right = 0;
        constraints17.insets.top = 0;
        // Add it.
        this.add(jTFPORD3, constraints17);
// End PORD3
// Begin textpane9
        GridBagConstraints constraints18 = new GridBagConstraints();
        // Row 6 "Primer declarante:" label, the last of the four in column 1.
        jTPtextpane9 = new JTextPaneRaya();
        jTPtextpane9.setFormato(0, false, false);
        jTPtextpane9.setName("textpane9");
        jTPtextpane9.setText("Primer declarante:");

        jTPtextpane9.setEditable(false);
        // Comportamiento
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        // Colocación
        constraints18.anchor = java.awt.GridBagConstraints.WEST;
        constraints18.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints18.gridheight = 1;
        constraints18.gridwidth = 1;
        constraints18.gridx = 1;
        constraints18.gridy = 6;
        constraints18.ipadx = 2;
        constraints18.ipady = 0;
        constraints18.weightx = 0.0;
        constraints18.weighty = 0.0;
        // Márgenes
        constraints18.insets.bottom = 0;
        constraints18.insets.left = 0;
        constraints18.insets.right = 0;
        constraints18.insets.top = 0;
        // Add it.
        this.add(jTPtextpane9, constraints18);
// End textpane9
// Begin PORD4
        GridBagConstraints constraints19 = new GridBagConstraints();
        // Row 6 first-filer percentage, the last field of column 2.
        jTFPORD4 = new JTextField("");
        jTFPORD4.setName("PORD4");
        jTFPORD4.setColumns(5);
        jTFPORD4.setToolTipText("Datos de la vivienda habitual: primer declarante - % participación");
        jTFPORD4.getAccessibleContext().setAccessibleName(
                "Datos de la vivienda habitual: primer declarante - % participación");
        jTFPORD4.getAccessibleContext().setAccessibleDescription(
                "Datos de la vivienda habitual: primer declarante - % participación");
        // Colocación
        constraints19.anchor = java.awt.GridBagConstraints.WEST;
        constraints19.fill = java.awt.GridBagConstraints.NONE;
        constraints19.gridheight = 1;
        constraints19.gridwidth = 1;
        constraints19.gridx = 2;
        constraints19.gridy = 6;
        constraints19.ipadx = 2;
        constraints19.ipady = 0;
        constraints19.weightx = 0.0;
        constraints19.weighty = 0.0;
        // Márgenes
        constraints19.insets.bottom = 0;
        constraints19.insets.left = 0;
        constraints19.insets.right = 0;
        constraints19.insets.top = 0;
        // Add it.
        this.add(jTFPORD4, constraints19);
// End PORD4
// Begin RFC2
        GridBagConstraints constraints20 = new GridBagConstraints();
        // RFC2 to RFC4 fill column 6 on rows 4 to 6. They are built here, after the row 6
        // percentage, which shows that the order of the add calls does not matter to
        // GridBagLayout, only gridx and gridy do.
        jTFRFC2 = new JTextField("");
        jTFRFC2.setName("RFC2");
        jTFRFC2.setColumns(20);
        jTFRFC2.setToolTipText("Datos de la vivienda habitual: referencia catastral");
        jTFRFC2.getAccessibleContext().setAccessibleName(
                "Datos de la vivienda habitual: referencia catastral");
        jTFRFC2.getAccessibleContext().setAccessibleDescription(
                "Datos de la vivienda habitual: referencia catastral");
        // Colocación
        constraints20.anchor = java.awt.GridBagConstraints.WEST;
        constraints20.fill = java.awt.GridBagConstraints.NONE;
        constraints20.gridheight = 1;
        constraints20.gridwidth = 1;
        constraints20.gridx = 6;
        constraints20.gridy = 4;
        constraints20.ipadx = 0;
        constraints20.ipady = 0;
        constraints20.weightx = 0.0;
        constraints20.weighty = 0.0;
        // Márgenes
        constraints20.insets.bottom = 0;
        constraints20.insets.left = 0;
        constraints20.insets.right = 0;
        constraints20.insets.top = 0;
        // Add it.
        this.add(jTFRFC2, constraints20);
// End RFC2
// Begin RFC3
        GridBagConstraints constraints21 = new GridBagConstraints();
        jTFRFC3 = new JTextField("");
        jTFRFC3.setName("RFC3");
        jTFRFC3.setColumns(20);
        jTFRFC3.setToolTipText("Datos de la vivienda habitual: referencia catastral");
        jTFRFC3.getAccessibleContext().setAccessibleName(
                "Datos de la vivienda habitual: referencia catastral");
        jTFRFC3.getAccessibleContext().setAccessibleDescription(
                "Datos de la vivienda habitual: referencia catastral");
        // Colocación
        constraints21.anchor = java.awt.GridBagConstraints.WEST;
        constraints21.fill = java.awt.GridBagConstraints.NONE;
        constraints21.gridheight = 1;
        constraints21.gridwidth = 1;
        constraints21.gridx = 6;
        constraints21.gridy = 5;
        constraints21.ipadx = 0;
        constraints21.ipady = 0;
        constraints21.weightx = 0.0;
        constraints21.weighty = 0.0;
        // Márgenes
        constraints21.insets.bottom = 0;
        constraints21.insets.left = 0;
        constraints21.insets.right = 0;
        constraints21.insets.top = 0;
        // Add it.
        this.add(jTFRFC3, constraints21);
// End RFC3
// Begin RFC4
        GridBagConstraints constraints22 = new GridBagConstraints();
        jTFRFC4 = new JTextField("");
        jTFRFC4.setName("RFC4");
        jTFRFC4.setColumns(20);
        jTFRFC4.setToolTipText("Datos de la vivienda habitual: referencia catastral");
        jTFRFC4.getAccessibleContext().setAccessibleName(
                "Datos de la vivienda habitual: referencia catastral");
        jTFRFC4.getAccessibleContext().setAccessibleDescription(
                "Datos de la vivienda habitual: referencia catastral");
        // Colocación
        constraints22.anchor = java.awt.GridBagConstraints.WEST;
        constraints22.fill = java.awt.GridBagConstraints.NONE;
        constraints22.gridheight = 1;
        constraints22.gridwidth = 1;
        constraints22.gridx = 6;
        constraints22.gridy = 6;
        constraints22.ipadx = 0;
        constraints22.ipady = 0;
        constraints22.weightx = 0.0;
        constraints22.weighty = 0.0;
        // Márgenes
        constraints22.insets.bottom = 0;
        constraints22.insets.left = 0;
        constraints22.insets.right = 0;
        constraints22.insets.top = 0;
        // Add it.
        this.add(jTFRFC4, constraints22);
// End RFC4
// Begin PORC2
        GridBagConstraints constraints23 = new GridBagConstraints();
        // PORC2 to PORC4 fill column 4 on rows 4 to 6, next to the "Cónyuge:" labels that are
        // added later in this method.
        jTFPORC2 = new JTextField("");
        jTFPORC2.setName("PORC2");
        jTFPORC2.setColumns(5);
        jTFPORC2.setToolTipText("Datos de la vivienda habitual: cónyuge - % participación");
        jTFPORC2.getAccessibleContext().setAccessibleName(
                "Datos de la vivienda habitual: cónyuge - % participación");
        jTFPORC2.getAccessibleContext().setAccessibleDescription(
                "Datos de la vivienda habitual: cónyuge - % participación");
        // Colocación
        constraints23.anchor = java.awt.GridBagConstraints.WEST;
        constraints23.fill = java.awt.GridBagConstraints.NONE;
        constraints23.gridheight = 1;
        constraints23.gridwidth = 1;
        constraints23.gridx = 4;
        constraints23.gridy = 4;
        constraints23.ipadx = 0;
        constraints23.ipady = 0;
        constraints23.weightx = 0.0;
        constraints23.weighty = 0.0;
        // Márgenes
        constraints23.insets.bottom = 0;
        constraints23.insets.left = 0;
        constraints23.insets.right = 0;
        constraints23.insets.top = 0;
        // Add it.
        this.add(jTFPORC2, constraints23);
// End PORC2
// Begin PORC3
        GridBagConstraints constraints24 = new GridBagConstraints();
        jTFPORC3 = new JTextField("");
        jTFPORC3.setName("PORC3");
        jTFPORC3.setColumns(5);
        jTFPORC3.setToolTipText("Datos de la vivienda habitual: cónyuge - % participación");
        jTFPORC3.getAccessibleContext().setAccessibleName(
                "Datos de la vivienda habitual: cónyuge - % participación");
        jTFPORC3.getAccessibleContext().setAccessibleDescription(
                "Datos de la vivienda habitual: cónyuge - % participación");
        // Colocación
        constraints24.anchor = java.awt.GridBagConstraints.WEST;
        constraints24.fill = java.awt.GridBagConstraints.NONE;
        constraints24.gridheight = 1;
        constraints24.gridwidth = 1;
        constraints24.gridx = 4;
        constraints24.gridy = 5;
        constraints24.ipadx = 0;
        constraints24.ipady = 0;
        constraints24.weightx = 0.0;
        constraints24.weighty = 0.0;
        // Márgenes
        constraints24.insets.bottom = 0;
        constraints24.insets.left = 0;
        constraints24.insets.right = 0;
        constraints24.insets.top = 0;
        // Add it.
        this.add(jTFPORC3, constraints24);
// End PORC3
// Begin PORC4
        GridBagConstraints constraints25 = new GridBagConstraints();
        jTFPORC4 = new JTextField("");
        jTFPORC4.setName("PORC4");
        jTFPORC4.setColumns(5);
        jTFPORC4.setToolTipText("Datos de la vivienda habitual: cónyuge - % participación");
        jTFPORC4.getAccessibleContext().setAccessibleName(
                "Datos de la vivienda habitual: cónyuge - % participación");
        jTFPORC4.getAccessibleContext().setAccessibleDescription(
                "Datos de la vivienda habitual: cónyuge - % participación");
        // Colocación
        constraints25.anchor = java.awt.GridBagConstraints.WEST;
        constraints25.fill = java.awt.GridBagConstraints.NONE;
        constraints25.gridheight = 1;
        constraints25.gridwidth = 1;
        constraints25.gridx = 4;
        constraints25.gridy = 6;
        constraints25.ipadx = 0;
        constraints25.ipady = 0;
        constraints25.weightx = 0.0;
        constraints25.weighty = 0.0;
        // Márgenes
        constraints25.insets.bottom = 0;
        constraints25.insets.left = 0;
        constraints25.insets.right = 0;
        constraints25.insets.top = 0;
        // Add it.
        this.add(jTFPORC4, constraints25);
// End PORC4
// Begin textpane10
        GridBagConstraints constraints26 = new GridBagConstraints();
        // "Cónyuge:" label for row 3 in column 3, between the two percentage columns.
        jTPtextpane10 = new JTextPaneRaya();
        jTPtextpane10.setFormato(0, false, false);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("Cónyuge:");

        jTPtextpane10.setEditable(false);
        // Comportamiento
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        // Colocación
        constraints26.anchor = java.awt.GridBagConstraints.WEST;
        // Because of the HORIZONTAL fill, the pane spans the whole cell width. The WEST anchor
        // here and the EAST anchor on textpane11 to textpane13 therefore place the text in the
        // same spot.
        constraints26.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints26.gridheight = 1;
        constraints26.gridwidth = 1;
        constraints26.gridx = 3;
        constraints26.gridy = 3;
        constraints26.ipadx = 0;
        constraints26.ipady = 0;
        constraints26.weightx = 0.0;
        constraints26.weighty = 0.0;
        // Márgenes
        constraints26.insets.bottom = 0;
        constraints26.insets.left = 0;
        constraints26.insets.right = 0;
        constraints26.insets.top = 0;
        // Add it.
        this.add(jTPtextpane10, constraints26);
// End textpane10
// Begin textpane11
        GridBagConstraints constraints27 = new GridBagConstraints();
        // Rows 4 to 6 repeat the "Cónyuge:" label in column 3. Their anchor differs from row 3,
        // but with HORIZONTAL fill that has no visible effect.
        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(0, false, false);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText("Cónyuge:");

        jTPtextpane11.setEditable(false);
        // Comportamiento
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        // Colocación
        constraints27.anchor = java.awt.GridBagConstraints.EAST;
        constraints27.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints27.gridheight = 1;
        constraints27.gridwidth = 1;
        constraints27.gridx = 3;
        constraints27.gridy = 4;
        constraints27.ipadx = 0;
        constraints27.ipady = 0;
        constraints27.weightx = 0.0;
        constraints27.weighty = 0.0;
        // Márgenes
        constraints27.insets.bottom = 0;
        constraints27.insets.left = 0;
        constraints27.insets.right = 0;
        constraints27.insets.top = 0;
        // Add it.
        this.add(jTPtextpane11, constraints27);
// End textpane11
// Begin textpane12
        GridBagConstraints constraints28 = new GridBagConstraints();
        jTPtextpane12 = new JTextPaneRaya();
        jTPtextpane12.setFormato(0, false, false);
        jTPtextpane12.setName("textpane12");
        jTPtextpane12.setText("Cónyuge:");

        jTPtextpane12.setEditable(false);
        // Comportamiento
        jTPtextpane12.setFocusCycleRoot(false);
        jTPtextpane12.setFocusable(false);
        jTPtextpane12.setRequestFocusEnabled(false);
        jTPtextpane12.setOpaque(false);
        jTPtextpane12.setVerifyInputWhenFocusTarget(false);
        // Colocación
        constraints28.anchor = java.awt.GridBagConstraints.EAST;
        constraints28.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints28.gridheight = 1;
        constraints28.gridwidth = 1;
        constraints28.gridx = 3;
        constraints28.gridy = 5;
        constraints28.ipadx = 0;
        constraints28.ipady = 0;
        constraints28.weightx = 0.0;
        constraints28.weighty = 0.0;
        // Márgenes
        constraints28.insets.bottom = 0;
        constraints28.insets.left = 0;
        constraints28.insets.right = 0;
        constraints28.insets.top = 0;
        // Add it.
        this.add(jTPtextpane12, constraints28);
// End textpane12
// Begin textpane13
        GridBagConstraints constraints29 = new GridBagConstraints();
        jTPtextpane13 = new JTextPaneRaya();
        jTPtextpane13.setFormato(0, false, false);
        jTPtextpane13.setName("textpane13");
        jTPtextpane13.setText("Cónyuge:");

        jTPtextpane13.setEditable(false);
        // Comportamiento
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);
        // Colocación
        constraints29.anchor = java.awt.GridBagConstraints.EAST;
        constraints29.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints29.gridheight = 1;
        constraints29.gridwidth = 1;
        constraints29.gridx = 3;
        constraints29.gridy = 6;
        constraints29.ipadx = 0;
        constraints29.ipady = 0;
        constraints29.weightx = 0.0;
        constraints29.weighty = 0.0;
        // Márgenes
        constraints29.insets.bottom = 0;
        constraints29.insets.left = 0;
        constraints29.insets.right = 0;
        constraints29.insets.top = 0;
        // Add it.
        this.add(jTPtextpane13, constraints29);
// End textpane13
// Begin SIT1
        GridBagConstraints constraints30 = new GridBagConstraints();
        // Situación key for data row 1, two columns wide and centred in column 5 under the
        // "Situación" header.
        jTFSIT1 = new JTextField("");
        jTFSIT1.setName("SIT1");
        jTFSIT1.setColumns(2);
        jTFSIT1.setToolTipText("Datos de la vivienda habitual: situación (clave)");
        jTFSIT1.getAccessibleContext().setAccessibleName(
                "Datos de la vivienda habitual: situación (clave)");
        jTFSIT1.getAccessibleContext().setAccessibleDescription(
                "Datos de la vivienda habitual: situación (clave)");
        // Colocación
        constraints30.anchor = java.awt.GridBagConstraints.CENTER;
        constraints30.fill = java.awt.GridBagConstraints.NONE;
        constraints30.gridheight = 1;
        constraints30.gridwidth = 1;
        constraints30.gridx = 5;
        constraints30.gridy = 3;
        constraints30.ipadx = 0;
        constraints30.ipady = 0;
        constraints30.weightx = 0.0;
        constraints30.weighty = 0.0;
        // Márgenes
        constraints30.insets.bottom = 0;
        constraints30.insets.left = 0;
        constraints30.insets.right = 0;
        constraints30.insets.top = 0;
        // Add it.
        this.add(jTFSIT1, constraints30);
// End SIT1
// Begin SIT2
        GridBagConstraints constraints31 = new GridBagConstraints();
        // SIT2 to SIT4 repeat the same settings on rows 4 to 6, with only gridy changing.
        jTFSIT2 = new JTextField("");
        jTFSIT2.setName("SIT2");
        jTFSIT2.setColumns(2);
        jTFSIT2.setToolTipText("Datos de la vivienda habitual: situación (clave)");
        jTFSIT2.getAccessibleContext().setAccessibleName(
                "Datos de la vivienda habitual: situación (clave)");
        jTFSIT2.getAccessibleContext().setAccessibleDescription(
                "Datos de la vivienda habitual: situación (clave)");
        // Colocación
        constraints31.anchor = java.awt.GridBagConstraints.CENTER;
        constraints31.fill = java.awt.GridBagConstraints.NONE;
        constraints31.gridheight = 1;
        constraints31.gridwidth = 1;
        constraints31.gridx = 5;
        constraints31.gridy = 4;
        constraints31.ipadx = 0;
        constraints31.ipady = 0;
        constraints31.weightx = 0.0;
        constraints31.weighty = 0.0;
        // Márgenes
        constraints31.insets.bottom = 0;
        constraints31.insets.left = 0;
        constraints31.insets.right = 0;
        constraints31.insets.top = 0;
        // Add it.
        this.add(jTFSIT2, constraints31);
// End SIT2
// Begin SIT3
        GridBagConstraints constraints32 = new GridBagConstraints();
        jTFSIT3 = new JTextField("");
        jTFSIT3.setName("SIT3");
        jTFSIT3.setColumns(2);
        jTFSIT3.setToolTipText("Datos de la vivienda habitual: situación (clave)");
        jTFSIT3.getAccessibleContext().setAccessibleName(
                "Datos de la vivienda habitual: situación (clave)");
        jTFSIT3.getAccessibleContext().setAccessibleDescription(
                "Datos de la vivienda habitual: situación (clave)");
        // Colocación
        constraints32.anchor = java.awt.GridBagConstraints.CENTER;
        constraints32.fill = java.awt.GridBagConstraints.NONE;
        constraints32.gridheight = 1;
        constraints32.gridwidth = 1;
        constraints32.gridx = 5;
        constraints32.gridy = 5;
        constraints32.ipadx = 0;
        constraints32.ipady = 0;
        constraints32.weightx = 0.0;
        constraints32.weighty = 0.0;
        // Márgenes
        constraints32.insets.bottom = 0;
        constraints32.insets.left = 0;
        constraints32.insets.right = 0;
        constraints32.insets.top = 0;
        // Add it.
        this.add(jTFSIT3, constraints32);
// End SIT3
// Begin SIT4
        GridBagConstraints constraints33 = new GridBagConstraints();
        jTFSIT4 = new JTextField("");
        jTFSIT4.setName("SIT4");
        jTFSIT4.setColumns(2);
        jTFSIT4.setToolTipText("Datos de la vivienda habitual: situación (clave)");
        jTFSIT4.getAccessibleContext().setAccessibleName(
                "Datos de la vivienda habitual: situación (clave)");
        jTFSIT4.getAccessibleContext().setAccessibleDescription(
                "Datos de la vivienda habitual: situación (clave)");
        // Colocación
        constraints33.anchor = java.awt.GridBagConstraints.CENTER;
        constraints33.fill = java.awt.GridBagConstraints.NONE;
        constraints33.gridheight = 1;
        constraints33.gridwidth = 1;
        constraints33.gridx = 5;
        constraints33.gridy = 6;
        constraints33.ipadx = 0;
        constraints33.ipady = 0;
        constraints33.weightx = 0.0;
        constraints33.weighty = 0.0;
        // Márgenes
        constraints33.insets.bottom = 0;
        constraints33.insets.left = 0;
        constraints33.insets.right = 0;
        constraints33.insets.top = 0;
        // Add it.
        this.add(jTFSIT4, constraints33);
// End SIT4
// Begin textpane16
        GridBagConstraints constraints34 = new GridBagConstraints();
        // Label for the NIF field. It explains in text alone that the field is meant for the case
        // where Titularidad holds key 3.
        jTPtextpane16 = new JTextPaneRaya();
        jTPtextpane16.setFormato(0, false, false);
        jTPtextpane16.setName("textpane16");
        jTPtextpane16.setText("Sólo si se ha consignado la clave 3 en la casilla \"Titularidad\": NIF del arrendador");

        jTPtextpane16.setEditable(false);
        // Comportamiento
        jTPtextpane16.setFocusCycleRoot(false);
        jTPtextpane16.setFocusable(false);
        jTPtextpane16.setRequestFocusEnabled(false);
        jTPtextpane16.setOpaque(false);
        jTPtextpane16.setVerifyInputWhenFocusTarget(false);
        // Colocación
        constraints34.anchor = java.awt.GridBagConstraints.EAST;
        constraints34.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints34.gridheight = 1;
        // Spans columns 0 to 3 so the long sentence has room. The right inset of 20 keeps it clear
        // of the NIF field in column 4.
        constraints34.gridwidth = 4;
        constraints34.gridx = 0;
        constraints34.gridy = 7;
        constraints34.ipadx = 0;
        constraints34.ipady = 0;
        constraints34.weightx = 0.0;
        constraints34.weighty = 0.0;
        // Márgenes
        constraints34.insets.bottom = 0;
        constraints34.insets.left = 0;
        constraints34.insets.right = 20;
        // A top inset of 20 sets the NIF row apart from the four data rows. NIFARPAG1 uses the
        // same top inset, so label and field stay on one baseline.
        constraints34.insets.top = 20;
        // Add it.
        this.add(jTPtextpane16, constraints34);
// End textpane16
// Begin NIFARPAG1
        GridBagConstraints constraints35 = new GridBagConstraints();
        // Nine columns wide, sized for an NIF-length value. Nothing here limits the length or
        // format of the input.
        jTFNIFARPAG1 = new JTextField("");
        jTFNIFARPAG1.setName("NIFARPAG1");
        jTFNIFARPAG1.setColumns(9);
        jTFNIFARPAG1.setToolTipText("Datos de la vivienda habitual: NIF del arrendador");
        jTFNIFARPAG1.getAccessibleContext().setAccessibleName(
                "Datos de la vivienda habitual: NIF del arrendador");
        jTFNIFARPAG1.getAccessibleContext().setAccessibleDescription(
                "Datos de la vivienda habitual: NIF del arrendador");
        // Colocación
        constraints35.anchor = java.awt.GridBagConstraints.CENTER;
        constraints35.fill = java.awt.GridBagConstraints.NONE;
        constraints35.gridheight = 1;
        constraints35.gridwidth = 1;
        // Sits in column 4 under the spouse percentages, on the same row as its label.
        constraints35.gridx = 4;
        constraints35.gridy = 7;
        constraints35.ipadx = 0;
        constraints35.ipady = 0;
        constraints35.weightx = 0.0;
        constraints35.weighty = 0.0;
        // Márgenes
        constraints35.insets.bottom = 0;
        constraints35.insets.left = 0;
        constraints35.insets.right = 0;
        constraints35.insets.top = 20;
        // Add it.
        this.add(jTFNIFARPAG1, constraints35);
// End NIFARPAG1
// Begin textpane15
        GridBagConstraints constraints36 = new GridBagConstraints();
        // First line of the reference-lookup hint. It shares row 8 with the hyperlink that
        // getJButtonCatastro creates.
        jTPtextpane15 = new JTextPaneRaya();
        jTPtextpane15.setFormato(0, false, false);
        jTPtextpane15.setName("textpane15");
        jTPtextpane15.setText("- Puede consultar su referencia catastral en:");

        jTPtextpane15.setEditable(false);
        // Comportamiento
        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);
        // Colocación
        constraints36.anchor = java.awt.GridBagConstraints.WEST;
        constraints36.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints36.gridheight = 1;
        constraints36.gridwidth = 3;
        constraints36.gridx = 0;
        constraints36.gridy = 8;
        constraints36.ipadx = 0;
        constraints36.ipady = 0;
        constraints36.weightx = 0.0;
        constraints36.weighty = 0.0;
        // Márgenes
        constraints36.insets.bottom = 0;
        constraints36.insets.left = 0;
        constraints36.insets.right = 0;
        // The top inset of 25 separates the hint rows from the NIF row. The hyperlink below uses
        // the same 25 so both sit on one line.
        constraints36.insets.top = 25;
        // Add it.
        this.add(jTPtextpane15, constraints36);
// End textpane15
// Begin Catastro
        GridBagConstraints constraints37 = new GridBagConstraints();
// Colocación
        constraints37.anchor = java.awt.GridBagConstraints.WEST;
        constraints37.fill = java.awt.GridBagConstraints.NONE;
        constraints37.gridheight = 1;
        constraints37.gridwidth = 3;
        // The link starts at column 3 and spans three columns, right after the hint text that
        // covers columns 0 to 2.
        constraints37.gridx = 3;
        constraints37.gridy = 8;
        constraints37.ipadx = 0;
        constraints37.ipady = 0;
        constraints37.weightx = 0.0;
        constraints37.weighty = 0.0;
        // Márgenes
        constraints37.insets.bottom = 0;
        constraints37.insets.left = 0;
        constraints37.insets.right = 0;
        constraints37.insets.top = 25;
        // Add it.
        this.add(getJButtonCatastro(), constraints37);
// End Catastro
// Begin textpane14
        GridBagConstraints constraints38 = new GridBagConstraints();
        // Second hint line, on row 9 in column 3, so it starts directly under the hyperlink.
        jTPtextpane14 = new JTextPaneRaya();
        jTPtextpane14.setFormato(0, false, false);
        jTPtextpane14.setName("textpane14");
        jTPtextpane14.setText("- Teléfono 902-373635");

        jTPtextpane14.setEditable(false);
        // Comportamiento
        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);
        jTPtextpane14.setVerifyInputWhenFocusTarget(false);
        // Colocación
        constraints38.anchor = java.awt.GridBagConstraints.WEST;
        constraints38.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints38.gridheight = 1;
        constraints38.gridwidth = 1;
        constraints38.gridx = 3;
        // The last grid row. It has no top inset, so it sits close under row 8.
        constraints38.gridy = 9;
        constraints38.ipadx = 0;
        constraints38.ipady = 0;
        constraints38.weightx = 0.0;
        constraints38.weighty = 0.0;
        // Márgenes
        constraints38.insets.bottom = 0;
        constraints38.insets.left = 0;
        constraints38.insets.right = 0;
        constraints38.insets.top = 0;
        // Add it.
        this.add(jTPtextpane14, constraints38);
// End textpane14
	}

	/**
	 * Returns exactly what mlComponentes.cargar reports. The following call to tieneContenido is
	 * made, but its boolean result is thrown away, so it does not change what this method returns.
	 */
	@Override
	public boolean cargar() {
		boolean cargar = mlComponentes.cargar();
        tieneContenido();

		return cargar;
	}
	

	/**
	 * Empty: this panel moves focus to no component when asked for an initial focus.
	 */
	@Override
	public void setInitialFocus() {

	}

	/**
	 * Empty: nothing on this panel is reset to its starting values by this call.
	 */
	@Override
	public void restaurarValoresIniciales() {

	}

	/**
	 * Empty: this panel releases no resources of its own here.
	 */
	@Override
	public void liberaRecursos() {

	}

	/**
	 * Returns whatever mlComponentes.raiz returns, with no processing here.
	 */
	public String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * The error state comes only from mlComponentes; this panel adds no checks of its own fields.
	 */
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * Content presence is decided by mlComponentes alone and is not worked out from the text
	 * fields here.
	 */
	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

    /**
     * Builds the hyperlink once and then returns the cached instance. If the JHyperlink
     * constructor throws URISyntaxException, the error is logged, the field stays null and null is
     * returned, so the next call tries the construction again.
     */
    private JButton getJButtonCatastro() {
    	if (jButtonCatastro == null) {
    		try {
    			// The first argument is the visible text, which starts with "- " to match the
    			// bullet style of the two hint lines. The second is the link target, which is
    			// parsed as a URI and is why URISyntaxException can arise.
    			jButtonCatastro = new JHyperlink("- http://www.sedecatastro.gob.es",
    					"http://www.sedecatastro.gob.es");
    		} catch (URISyntaxException e) {
	    		// Two fatal log calls: the first writes only a line break, the second writes the
	    		// exception itself.
	    		AEATLogger.getLogger().fatal("\n\r");
	    		AEATLogger.getLogger().fatal(e);
    		}
    	}
    	return jButtonCatastro;
    }
}
