/*
 * Builds one Swing page of a form for regional deductions: a title header, then a bordered box
 * laid out as a grid in which each row pairs a read-only description, a boxed number label and an
 * entry field, with a total row at the bottom. The constructor builds every component first, then
 * sets help topics on the entry fields, then hands the finished panel to AEATmotorCtrlDocument,
 * AEATmotorListener and the component list mlComponentes, in that order. Loading, error reporting,
 * the root value and the content check all delegate to mlComponentes, and cargar first runs the
 * engine function "calculoRenta". traducirPanel only repeats the help assignment.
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
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;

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
* Panel GUI Deducciones Murcia
*/

public final class JPanelAnBMurcia extends JPanelRenta implements AEATcontenedores{

    /**
     * Fixed serialization identifier, so serialized instances of this class match as long as the
     * value is unchanged.
     */
    static final long serialVersionUID = 0L;

    /**
     * Created at field initialization, so it is non-null before the constructor body runs; cargar,
     * raiz, getError and tieneContenido all read their answers from it, and it is only linked to
     * this panel by the contenedor call at the end of the constructor.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * Header component placed across the full width of the panel's first row; built in
     * initComponents, null until then.
     */
    private JTituloPag jPTituloPag = null;

    /**
     * Inner bordered panel with its own GridBagLayout; every label, description and entry field
     * below is added to it rather than to this panel, using column 0 for text, column 1 for box
     * numbers and column 2 for inputs.
     */
    private JPanel caja = null;

    /**
     * Empty-looking filler in the outer layout whose only job is to take the panel's spare
     * vertical height.
     */
    private JLabel jLBlabelAncla = null;

    /**
     * Entry field of the first deduction row (row 0, column 2); like all component fields it stays
     * null until initComponents runs, and establecerAyuda dereferences it.
     */
    private AEATLanzaVentana lvMU1 = null;

    /**
     * Entry field of the total row (row 8, column 2); a plain JTextField rather than the
     * AEATLVIrpf type the other inputs use.
     */
    private JTextField jTFDEDAUTMU = null;

    /**
     * Box-number labels, each drawn with a black line border and kept out of keyboard focus; each
     * sits in column 1 of the row it numbers.
     */
    private JLabel jLBlabel1 = null;

    private JLabel jLBlabel2 = null;

    private JLabel jLBlabel3 = null;

    private JLabel jLBlabel4 = null;

    private JLabel jLBlabel5 = null;

    /**
     * Read-only description panes for column 0; all share the same setFormato arguments and are
     * non-opaque so the box background shows through.
     */
    private JTextPaneRaya jTPtextpane1 = null;

    private JTextPaneRaya jTPtextpane2 = null;

    private JTextPaneRaya jTPtextpane3 = null;

    private JTextPaneRaya jTPtextpane4 = null;

    private JTextPaneRaya jTPtextpane6 = null;

    private JLabel jLBlabel7 = null;

    /**
     * Two-segment text pane for the total row, so its heading and its parenthetical note can be
     * formatted separately.
     */
    private AEATJTextPane jTPtextpane8 = null;

    /**
     * Entry fields of deduction rows 1 to 4, each in column 2 next to its description and box
     * label.
     */
    private AEATLanzaVentana lvMU2 = null;

    private AEATLanzaVentana lvMU3 = null;

    private AEATLanzaVentana lvMU4 = null;

    private AEATLanzaVentana lvMU5 = null;

    private JTextPaneRaya jTPtextpane10 = null;

    private JLabel jLBlabel9 = null;

    private AEATLanzaVentana lvMU6 = null;

    private JTextPaneRaya jTPtextpane11 = null;

    private JLabel jLBlabel10 = null;

    private AEATLanzaVentana lvMU7 = null;
    
    /**
     * This method initializes
     */
	public JPanelAnBMurcia()
	{
		// Must run first: establecerAyuda dereferences the entry fields, and while they are still
		// null the resulting NullPointerException would be caught and logged there, leaving no
		// help topics set.
		initComponents();
		// Gives the panel an initial size; a parent container's layout manager may still resize
		// it.
		setSize(783, 420); 
		// Runs after initComponents so every field it touches already exists.
		establecerAyuda();
        // These three registrations receive the panel only once it is fully built and its help
        // properties are set, so any component scan they do sees the final tree.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
		// Links the component list to this panel; the delegating methods at the end of the class
		// depend on this having happened.
		mlComponentes.contenedor(this);
	}
    
    /**
     * Vuelve a establecer la ayuda del panel
     * @see es.selbezo.pare.componentes.JPanelRenta#traducirPanel()
     */
    @Override
    public void traducirPanel(){
    	// Re-reads the help topic strings from the help resource and reapplies them, which is all
    	// this panel needs when its texts are refreshed.
    	establecerAyuda();
    }
    
	/**
	 * Sets the same "HELPTOPIC" client property, read from the help resource under the key
	 * "regindemurcia", on all seven deduction fields and the total field, then calls
	 * AEATHerramientas.initHelp on the whole panel.
	 */
	public void establecerAyuda()
	{
	    // Each resource lookup is a separate call, so if one throws, the fields before it keep
	    // their new topic, the later ones keep whatever they had, and initHelp is not reached.
	    try{
	        // A client property is stored on the component itself, so whoever later asks this
	        // component for "HELPTOPIC" gets this string.
	        lvMU1.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("regindemurcia"));
	        lvMU2.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("regindemurcia"));
	        lvMU3.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("regindemurcia"));
	        lvMU4.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("regindemurcia"));
	        lvMU5.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("regindemurcia"));
	        lvMU6.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("regindemurcia"));
	        lvMU7.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("regindemurcia"));
	        jTFDEDAUTMU.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("regindemurcia"));
	        // Called only after all eight properties are in place, so it sees the complete set of
	        // topics on this panel.
	        AEATHerramientas.initHelp(this);
	    }
	    catch (RuntimeException ex){
			// Only RuntimeException is caught, so the constructor and traducirPanel continue after
			// a failure here; the failure is logged at fatal level rather than rethrown.
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", ex);
	    }
	}

    /**
     * This method initializes this
     */
    private void initComponents()
    {
        // The name is a display title and the class name joined by '@'; keep that format if
        // changing either part.
        this.setName("Comunidad Aut\u00f3noma de la Regi\u00f3n de Murcia@JPanelAnBMurcia");
        // These settings are stored as String client properties, so anything reading "tamx",
        // "tamy", "indLabel" or "indText" receives text such as "3", not an Integer.
        this.putClientProperty("tamx","3");
        this.putClientProperty("tamy","9");
        this.putClientProperty("gestorlistener","false");
        this.putClientProperty("listalistener","true");
        this.putClientProperty("titulopagina","true");
        this.putClientProperty("indLabel","12");
        this.putClientProperty("indText","13");

        // The outer panel holds just three children: the title at row 0, the box at row 1 and the
        // filler label at row 100.
        this.setLayout(new GridBagLayout());
        // Each component gets its own GridBagConstraints object with every field set explicitly,
        // so changing one cell's settings cannot leak into another.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        // The first argument is an empty string; the other two are the page heading and the annex
        // name shown in the header.
        jPTituloPag = new JTituloPag("", "Deducciones auton\u00f3micas", "Anexo B");
        jPTituloPag.setName("titulopag");

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // REMAINDER makes the title the last cell of its row, and with weightx 1.0 and HORIZONTAL
        // fill it stretches to the panel's full width.
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 1.0d;
        gridBagConstraints.weighty = 0.0d;
        // Left and right insets of 25 match those given to the box below, so the title and the box
        // line up on both edges.
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 5;
        add(jPTituloPag, gridBagConstraints);
        // The box's constraints leave gridwidth and gridheight at their default of one cell, which
        // is enough because nothing else shares its row.
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();

        // Every row of the form is added to this inner panel, so rows are positioned relative to
        // the box, not to the outer panel.
        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        caja.setBorder(new TitledBorder("Comunidad Aut\u00f3noma de la Regi\u00f3n de Murcia"));
        caja.setName("caja");
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.weightx = 1.0d;
        gridBagConstraints1.weighty = 0.0d;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 25;
        gridBagConstraints1.insets.right = 25;
        gridBagConstraints1.insets.top = 0;
        // weightx 1.0 with HORIZONTAL fill lets the box widen with the panel, while weighty 0.0
        // keeps it at its preferred height.
        add(caja, gridBagConstraints1);
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();

        // The text is a single space rather than empty, so the label still has the height of one
        // line of text.
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints2.anchor = GridBagConstraints.CENTER;
        gridBagConstraints2.fill = GridBagConstraints.NONE;
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints2.gridx = 0;
        // GridBagLayout orders rows by gridy and gives empty rows no height, so 100 simply places
        // this label below row 1 with nothing in between.
        gridBagConstraints2.gridy = 100;
        gridBagConstraints2.weightx = 0.0d;
        // This is the only non-zero weighty in the outer layout, so all extra vertical space goes
        // to this row and the title and box stay packed at the top, plus the 10-pixel gap above.
        gridBagConstraints2.weighty = 1.0d;
        gridBagConstraints2.insets.bottom = 0;
        gridBagConstraints2.insets.left = 0;
        gridBagConstraints2.insets.right = 0;
        gridBagConstraints2.insets.top = 10;
        add(jLBlabelAncla, gridBagConstraints2);
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();

        // First deduction input; the constructor argument true is passed as given and its meaning
        // lives in AEATLVIrpf.
        lvMU1 = new AEATLVIrpf(true);
        lvMU1.setName("MU1");
        // Twelve columns sets the preferred width; all seven deduction inputs and the total field
        // use 12, so column 2 keeps a single width.
        lvMU1.setColumns(12);
        // The tooltip, accessible name and accessible description carry the same text, so screen
        // readers and hover help say the same thing.
        lvMU1.setToolTipText("Regi\u00f3n de Murcia: Deducci\u00f3n por inversi\u00f3n en vivienda habitual por j\u00f3venes de edad igual o inferior a 35 a\u00f1os (incluido el r\u00e9gimen transitorio)");
        lvMU1.getAccessibleContext().setAccessibleName("Regi\u00f3n de Murcia: Deducci\u00f3n por inversi\u00f3n en vivienda habitual por j\u00f3venes de edad igual o inferior a 35 a\u00f1os (incluido el r\u00e9gimen transitorio)");
        lvMU1.getAccessibleContext().setAccessibleDescription("Regi\u00f3n de Murcia: Deducci\u00f3n por inversi\u00f3n en vivienda habitual por j\u00f3venes de edad igual o inferior a 35 a\u00f1os (incluido el r\u00e9gimen transitorio)");
        gridBagConstraints3.anchor = GridBagConstraints.CENTER;
        gridBagConstraints3.fill = GridBagConstraints.NONE;
        gridBagConstraints3.gridheight = 1;
        gridBagConstraints3.gridwidth = 1;
        // Column 2 holds the inputs; with fill NONE and anchor CENTER the field keeps its
        // preferred size, centred in that column.
        gridBagConstraints3.gridx = 2;
        gridBagConstraints3.gridy = 0;
        gridBagConstraints3.ipadx = 0;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.weightx = 0.0d;
        gridBagConstraints3.weighty = 0.0d;
        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left = 0;
        gridBagConstraints3.insets.right = 0;
        // A 15-pixel top inset is given to every cell of row 0 (description, label and input),
        // which keeps the first row's three cells aligned and sets them apart from the box's title
        // border.
        gridBagConstraints3.insets.top = 15;
        caja.add(lvMU1, gridBagConstraints3);
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();

        // Starts with empty text; nothing shown here writes a value into it.
        jTFDEDAUTMU = new JTextField("");
        jTFDEDAUTMU.setName("DEDAUTMU");
        jTFDEDAUTMU.setColumns(12);
        // The text cites boxes 928 to 934, the same numbers shown by the labels of rows 0 to 6.
        jTFDEDAUTMU.setToolTipText("Total deducciones auton\u00f3micas (suma de las casillas [928] a [934] )");
        jTFDEDAUTMU.getAccessibleContext().setAccessibleName("Total deducciones auton\u00f3micas (suma de las casillas [928] a [934] )");
        jTFDEDAUTMU.getAccessibleContext().setAccessibleDescription("Total deducciones auton\u00f3micas (suma de las casillas [928] a [934] )");
        gridBagConstraints4.anchor = GridBagConstraints.WEST;
        gridBagConstraints4.fill = GridBagConstraints.NONE;
        gridBagConstraints4.gridheight = 1;
        gridBagConstraints4.gridwidth = 1;
        gridBagConstraints4.gridx = 2;
        // Row 8 is used for the total while row 7 is left empty; since empty rows have no height,
        // the total sits right below row 6, apart from its own 10-pixel top inset.
        gridBagConstraints4.gridy = 8;
        gridBagConstraints4.ipadx = 0;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.weightx = 0.0d;
        gridBagConstraints4.weighty = 0.0d;
        gridBagConstraints4.insets.bottom = 0;
        gridBagConstraints4.insets.left = 0;
        gridBagConstraints4.insets.right = 0;
        // Every cell of row 8 gets the same 10-pixel top inset, which separates the total row from
        // the deductions above and keeps its three cells aligned.
        gridBagConstraints4.insets.top = 10;
        caja.add(jTFDEDAUTMU, gridBagConstraints4);
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();

        // The box number is plain label text; its row is given by gridy, not by the number itself.
        jLBlabel1 = new JLabel("928");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
        // Labels and description panes are all made non-focusable, so keyboard traversal moves
        // only between the entry fields.
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        // EAST anchoring puts the boxed number flush against the input column on its right.
        gridBagConstraints5.anchor = GridBagConstraints.EAST;
        gridBagConstraints5.fill = GridBagConstraints.NONE;
        gridBagConstraints5.gridheight = 1;
        gridBagConstraints5.gridwidth = 1;
        gridBagConstraints5.gridx = 1;
        gridBagConstraints5.gridy = 0;
        gridBagConstraints5.ipadx = 0;
        gridBagConstraints5.ipady = 0;
        gridBagConstraints5.weightx = 0.0d;
        gridBagConstraints5.weighty = 0.0d;
        gridBagConstraints5.insets.bottom = 0;
        gridBagConstraints5.insets.left = 0;
        gridBagConstraints5.insets.right = 0;
        gridBagConstraints5.insets.top = 15;
        // The line border draws the box outline around the number; with fill NONE the box is only
        // as large as the label's text.
        jLBlabel1.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel1, gridBagConstraints5);
        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();

        // Rows 1 to 6 repeat the row 0 pattern in column 1 with zero insets, so they stack with no
        // extra gap.
        jLBlabel2 = new JLabel("929");
        jLBlabel2.setName("label2");
        jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints6.anchor = GridBagConstraints.EAST;
        gridBagConstraints6.fill = GridBagConstraints.NONE;
        gridBagConstraints6.gridheight = 1;
        gridBagConstraints6.gridwidth = 1;
        gridBagConstraints6.gridx = 1;
        gridBagConstraints6.gridy = 1;
        gridBagConstraints6.ipadx = 0;
        gridBagConstraints6.ipady = 0;
        gridBagConstraints6.weightx = 0.0d;
        gridBagConstraints6.weighty = 0.0d;
        gridBagConstraints6.insets.bottom = 0;
        gridBagConstraints6.insets.left = 0;
        gridBagConstraints6.insets.right = 0;
        gridBagConstraints6.insets.top = 0;
        jLBlabel2.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel2, gridBagConstraints6);
        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();

        jLBlabel3 = new JLabel("930");
        jLBlabel3.setName("label3");
        jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints7.anchor = GridBagConstraints.EAST;
        gridBagConstraints7.fill = GridBagConstraints.NONE;
        gridBagConstraints7.gridheight = 1;
        gridBagConstraints7.gridwidth = 1;
        gridBagConstraints7.gridx = 1;
        gridBagConstraints7.gridy = 2;
        gridBagConstraints7.ipadx = 0;
        gridBagConstraints7.ipady = 0;
        gridBagConstraints7.weightx = 0.0d;
        gridBagConstraints7.weighty = 0.0d;
        gridBagConstraints7.insets.bottom = 0;
        gridBagConstraints7.insets.left = 0;
        gridBagConstraints7.insets.right = 0;
        gridBagConstraints7.insets.top = 0;
        jLBlabel3.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel3, gridBagConstraints7);
        GridBagConstraints gridBagConstraints8 = new GridBagConstraints();

        jLBlabel4 = new JLabel("931");
        jLBlabel4.setName("label4");
        jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints8.anchor = GridBagConstraints.EAST;
        gridBagConstraints8.fill = GridBagConstraints.NONE;
        gridBagConstraints8.gridheight = 1;
        gridBagConstraints8.gridwidth = 1;
        gridBagConstraints8.gridx = 1;
        gridBagConstraints8.gridy = 3;
        gridBagConstraints8.ipadx = 0;
        gridBagConstraints8.ipady = 0;
        gridBagConstraints8.weightx = 0.0d;
        gridBagConstraints8.weighty = 0.0d;
        gridBagConstraints8.insets.bottom = 0;
        gridBagConstraints8.insets.left = 0;
        gridBagConstraints8.insets.right = 0;
        gridBagConstraints8.insets.top = 0;
        jLBlabel4.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel4, gridBagConstraints8);
        GridBagConstraints gridBagConstraints9 = new GridBagConstraints();

        // This label sits in row 8, next to the total field, and so belongs to the total row
        // rather than to a deduction row.
        jLBlabel5 = new JLabel("568");
        jLBlabel5.setName("label5");
        jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints9.anchor = GridBagConstraints.EAST;
        gridBagConstraints9.fill = GridBagConstraints.NONE;
        gridBagConstraints9.gridheight = 1;
        gridBagConstraints9.gridwidth = 1;
        gridBagConstraints9.gridx = 1;
        // Same row as the total field and the total heading pane, so the three line up as one row.
        gridBagConstraints9.gridy = 8;
        gridBagConstraints9.ipadx = 0;
        gridBagConstraints9.ipady = 0;
        gridBagConstraints9.weightx = 0.0d;
        gridBagConstraints9.weighty = 0.0d;
        gridBagConstraints9.insets.bottom = 0;
        gridBagConstraints9.insets.left = 0;
        gridBagConstraints9.insets.right = 0;
        gridBagConstraints9.insets.top = 10;
        jLBlabel5.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel5, gridBagConstraints9);
        GridBagConstraints gridBagConstraints10 = new GridBagConstraints();

        // Description of deduction row 0; read-only text in column 0.
        jTPtextpane1 = new JTextPaneRaya();
        // All six description panes use the same setFormato arguments, so they share one look; the
        // meaning of each argument lives in JTextPaneRaya.
        jTPtextpane1.setFormato(0,false,true,false,false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Por inversi\u00f3n en vivienda habitual por j\u00f3venes de edad igual o inferior a 35 a\u00f1os (incluido el r\u00e9gimen transitorio)");
        // Not editable and not focusable, so the pane acts as a static caption even though it is a
        // text component.
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints10.anchor = GridBagConstraints.WEST;
        gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints10.gridheight = 1;
        gridBagConstraints10.gridwidth = 1;
        gridBagConstraints10.gridx = 0;
        gridBagConstraints10.gridy = 0;
        // An ipadx of 20 widens this cell's minimum width; because a column takes the largest
        // width among its cells, the biggest ipadx in column 0 (20 here and on textpane10, 15 on
        // textpane2) can set the column's width.
        gridBagConstraints10.ipadx = 20;
        gridBagConstraints10.ipady = 0;
        gridBagConstraints10.weightx = 0.0d;
        gridBagConstraints10.weighty = 0.0d;
        gridBagConstraints10.insets.bottom = 0;
        gridBagConstraints10.insets.left = 0;
        gridBagConstraints10.insets.right = 0;
        gridBagConstraints10.insets.top = 15;
        caja.add(jTPtextpane1, gridBagConstraints10);
        GridBagConstraints gridBagConstraints11 = new GridBagConstraints();

        // Description of deduction row 1 with 15 pixels of internal horizontal padding.
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0,false,true,false,false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Por donativos para la protecci\u00f3n del patrimonio hist\u00f3rico de la Regi\u00f3n de Murcia");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints11.anchor = GridBagConstraints.WEST;
        gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints11.gridheight = 1;
        gridBagConstraints11.gridwidth = 1;
        gridBagConstraints11.gridx = 0;
        gridBagConstraints11.gridy = 1;
        // An ipadx of 15 adds 15 pixels to this pane's width in the layout; the wider padding of
        // rows 0 and 5 still decides the column width if those panes are wider.
        gridBagConstraints11.ipadx = 15;
        gridBagConstraints11.ipady = 0;
        gridBagConstraints11.weightx = 0.0d;
        gridBagConstraints11.weighty = 0.0d;
        gridBagConstraints11.insets.bottom = 0;
        gridBagConstraints11.insets.left = 0;
        gridBagConstraints11.insets.right = 0;
        gridBagConstraints11.insets.top = 0;
        caja.add(jTPtextpane2, gridBagConstraints11);
        GridBagConstraints gridBagConstraints12 = new GridBagConstraints();

        // Description of deduction row 2; no extra padding, so its width follows its text and the
        // column width.
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0,false,true,false,false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Por gastos de guarder\u00eda para hijos menores de tres a\u00f1os");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints12.anchor = GridBagConstraints.WEST;
        gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints12.gridheight = 1;
        gridBagConstraints12.gridwidth = 1;
        gridBagConstraints12.gridx = 0;
        gridBagConstraints12.gridy = 2;
        gridBagConstraints12.ipadx = 0;
        gridBagConstraints12.ipady = 0;
        gridBagConstraints12.weightx = 0.0d;
        gridBagConstraints12.weighty = 0.0d;
        gridBagConstraints12.insets.bottom = 0;
        gridBagConstraints12.insets.left = 0;
        gridBagConstraints12.insets.right = 0;
        gridBagConstraints12.insets.top = 0;
        caja.add(jTPtextpane3, gridBagConstraints12);
        GridBagConstraints gridBagConstraints13 = new GridBagConstraints();

        // Description of deduction row 3.
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0,false,true,false,false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Por inversi\u00f3n en instalaciones de recursos energ\u00e9ticos renovables");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints13.anchor = GridBagConstraints.WEST;
        gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints13.gridheight = 1;
        gridBagConstraints13.gridwidth = 1;
        gridBagConstraints13.gridx = 0;
        gridBagConstraints13.gridy = 3;
        gridBagConstraints13.ipadx = 0;
        gridBagConstraints13.ipady = 0;
        gridBagConstraints13.weightx = 0.0d;
        gridBagConstraints13.weighty = 0.0d;
        gridBagConstraints13.insets.bottom = 0;
        gridBagConstraints13.insets.left = 0;
        gridBagConstraints13.insets.right = 0;
        gridBagConstraints13.insets.top = 0;
        caja.add(jTPtextpane4, gridBagConstraints13);
        GridBagConstraints gridBagConstraints14 = new GridBagConstraints();

        // Description of deduction row 4; the field name skips 5 but the row numbering stays
        // continuous.
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0,false,true,false,false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Por inversiones en dispositivos dom\u00e9sticos de ahorro de agua");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints14.anchor = GridBagConstraints.WEST;
        gridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints14.gridheight = 1;
        gridBagConstraints14.gridwidth = 1;
        gridBagConstraints14.gridx = 0;
        gridBagConstraints14.gridy = 4;
        gridBagConstraints14.ipadx = 0;
        gridBagConstraints14.ipady = 0;
        gridBagConstraints14.weightx = 0.0d;
        gridBagConstraints14.weighty = 0.0d;
        gridBagConstraints14.insets.bottom = 0;
        gridBagConstraints14.insets.left = 0;
        gridBagConstraints14.insets.right = 0;
        gridBagConstraints14.insets.top = 0;
        caja.add(jTPtextpane6, gridBagConstraints14);
        GridBagConstraints gridBagConstraints15 = new GridBagConstraints();

        // Box-number label for row 4, placed in column 1 beside the row 4 description and input.
        jLBlabel7 = new JLabel("932");
        jLBlabel7.setName("label7");
        jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints15.anchor = GridBagConstraints.EAST;
        gridBagConstraints15.fill = GridBagConstraints.NONE;
        gridBagConstraints15.gridheight = 1;
        gridBagConstraints15.gridwidth = 1;
        gridBagConstraints15.gridx = 1;
        gridBagConstraints15.gridy = 4;
        gridBagConstraints15.ipadx = 0;
        gridBagConstraints15.ipady = 0;
        gridBagConstraints15.weightx = 0.0d;
        gridBagConstraints15.weighty = 0.0d;
        gridBagConstraints15.insets.bottom = 0;
        gridBagConstraints15.insets.left = 0;
        gridBagConstraints15.insets.right = 0;
        gridBagConstraints15.insets.top = 0;
        jLBlabel7.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel7, gridBagConstraints15);
        GridBagConstraints gridBagConstraints16 = new GridBagConstraints();

        // Created with a name and a segment count of 2, so the segment indices used below must be
        // 0 or 1.
        jTPtextpane8 = new AEATJTextPane("textpane8",2);
        // Segment 0 holds the heading; segment 1 holds the parenthetical note, and each gets its
        // own setFormato call, so they can look different.
        jTPtextpane8.setText(0,"Total deducciones auton\u00f3micas");
        // The six arguments differ from those for segment 1, giving the heading and the note
        // different formatting in the same pane.
        jTPtextpane8.setFormato(0,3,false,false,false,false);
        jTPtextpane8.setText(1,"(suma de las casillas [928] a [934] )");
        jTPtextpane8.setFormato(1,0,false,true,false,false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints16.anchor = GridBagConstraints.WEST;
        gridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints16.gridheight = 1;
        gridBagConstraints16.gridwidth = 1;
        gridBagConstraints16.gridx = 0;
        // Total heading in row 8, column 0, aligned with box label 568 and the total field in the
        // same row.
        gridBagConstraints16.gridy = 8;
        gridBagConstraints16.ipadx = 0;
        gridBagConstraints16.ipady = 0;
        gridBagConstraints16.weightx = 0.0d;
        gridBagConstraints16.weighty = 0.0d;
        gridBagConstraints16.insets.bottom = 0;
        gridBagConstraints16.insets.left = 0;
        gridBagConstraints16.insets.right = 0;
        // Matches the 10-pixel top inset of the other row 8 cells.
        gridBagConstraints16.insets.top = 10;
        caja.add(jTPtextpane8, gridBagConstraints16);
        GridBagConstraints gridBagConstraints17 = new GridBagConstraints();

        // Input for deduction row 1; it follows the same pattern as lvMU1 but with a zero top
        // inset, so it sits directly below row 0.
        lvMU2 = new AEATLVIrpf(true);
        lvMU2.setName("MU2");
        lvMU2.setColumns(12);
        lvMU2.setToolTipText("Regi\u00f3n de Murcia: Deducci\u00f3n por donativos para la protecci\u00f3n del patrimonio hist\u00f3rico de la Regi\u00f3n de Murcia");
        lvMU2.getAccessibleContext().setAccessibleName("Regi\u00f3n de Murcia: Deducci\u00f3n por donativos para la protecci\u00f3n del patrimonio hist\u00f3rico de la Regi\u00f3n de Murcia");
        lvMU2.getAccessibleContext().setAccessibleDescription("Regi\u00f3n de Murcia: Deducci\u00f3n por donativos para la protecci\u00f3n del patrimonio hist\u00f3rico de la Regi\u00f3n de Murcia");
        gridBagConstraints17.anchor = GridBagConstraints.CENTER;
        gridBagConstraints17.fill = GridBagConstraints.NONE;
        gridBagConstraints17.gridheight = 1;
        gridBagConstraints17.gridwidth = 1;
        gridBagConstraints17.gridx = 2;
        gridBagConstraints17.gridy = 1;
        gridBagConstraints17.ipadx = 0;
        gridBagConstraints17.ipady = 0;
        gridBagConstraints17.weightx = 0.0d;
        gridBagConstraints17.weighty = 0.0d;
        gridBagConstraints17.insets.bottom = 0;
        gridBagConstraints17.insets.left = 0;
        gridBagConstraints17.insets.right = 0;
        gridBagConstraints17.insets.top = 0;
        caja.add(lvMU2, gridBagConstraints17);
        GridBagConstraints gridBagConstraints18 = new GridBagConstraints();

        // Input for deduction row 2.
        lvMU3 = new AEATLVIrpf(true);
        lvMU3.setName("MU3");
        lvMU3.setColumns(12);
        lvMU3.setToolTipText("Regi\u00f3n de Murcia: Deducci\u00f3n por gastos de guarder\u00eda para hijos menores de tres a\u00f1os");
        lvMU3.getAccessibleContext().setAccessibleName("Regi\u00f3n de Murcia: Deducci\u00f3n por gastos de guarder\u00eda para hijos menores de tres a\u00f1os");
        lvMU3.getAccessibleContext().setAccessibleDescription("Regi\u00f3n de Murcia: Deducci\u00f3n por gastos de guarder\u00eda para hijos menores de tres a\u00f1os");
        gridBagConstraints18.anchor = GridBagConstraints.CENTER;
        gridBagConstraints18.fill = GridBagConstraints.NONE;
        gridBagConstraints18.gridheight = 1;
        gridBagConstraints18.gridwidth = 1;
        gridBagConstraints18.gridx = 2;
        gridBagConstraints18.gridy = 2;
        gridBagConstraints18.ipadx = 0;
        gridBagConstraints18.ipady = 0;
        gridBagConstraints18.weightx = 0.0d;
        gridBagConstraints18.weighty = 0.0d;
        gridBagConstraints18.insets.bottom = 0;
        gridBagConstraints18.insets.left = 0;
        gridBagConstraints18.insets.right = 0;
        gridBagConstraints18.insets.top = 0;
        caja.add(lvMU3, gridBagConstraints18);
        GridBagConstraints gridBagConstraints19 = new GridBagConstraints();

        // Input for deduction row 3.
        lvMU4 = new AEATLVIrpf(true);
        lvMU4.setName("MU4");
        lvMU4.setColumns(12);
        lvMU4.setToolTipText("Regi\u00f3n de Murcia: Deducci\u00f3n por inversi\u00f3n en instalaciones de recursos energ\u00e9ticos renovables");
        lvMU4.getAccessibleContext().setAccessibleName("Regi\u00f3n de Murcia: Deducci\u00f3n por inversi\u00f3n en instalaciones de recursos energ\u00e9ticos renovables");
        lvMU4.getAccessibleContext().setAccessibleDescription("Regi\u00f3n de Murcia: Deducci\u00f3n por inversi\u00f3n en instalaciones de recursos energ\u00e9ticos renovables");
        gridBagConstraints19.anchor = GridBagConstraints.CENTER;
        gridBagConstraints19.fill = GridBagConstraints.NONE;
        gridBagConstraints19.gridheight = 1;
        gridBagConstraints19.gridwidth = 1;
        gridBagConstraints19.gridx = 2;
        gridBagConstraints19.gridy = 3;
        gridBagConstraints19.ipadx = 0;
        gridBagConstraints19.ipady = 0;
        gridBagConstraints19.weightx = 0.0d;
        gridBagConstraints19.weighty = 0.0d;
        gridBagConstraints19.insets.bottom = 0;
        gridBagConstraints19.insets.left = 0;
        gridBagConstraints19.insets.right = 0;
        gridBagConstraints19.insets.top = 0;
        caja.add(lvMU4, gridBagConstraints19);
        GridBagConstraints gridBagConstraints20 = new GridBagConstraints();

        // Input for deduction row 4.
        lvMU5 = new AEATLVIrpf(true);
        lvMU5.setName("MU5");
        lvMU5.setColumns(12);
        lvMU5.setToolTipText("Regi\u00f3n de Murcia: Deducci\u00f3n por inversiones en dispositivos dom\u00e9sticos de ahorro de agua");
        lvMU5.getAccessibleContext().setAccessibleName("Regi\u00f3n de Murcia: Deducci\u00f3n por inversiones en dispositivos dom\u00e9sticos de ahorro de agua");
        lvMU5.getAccessibleContext().setAccessibleDescription("Regi\u00f3n de Murcia: Deducci\u00f3n por inversiones en dispositivos dom\u00e9sticos de ahorro de agua");
        gridBagConstraints20.anchor = GridBagConstraints.CENTER;
        gridBagConstraints20.fill = GridBagConstraints.NONE;
        gridBagConstraints20.gridheight = 1;
        gridBagConstraints20.gridwidth = 1;
        gridBagConstraints20.gridx = 2;
        gridBagConstraints20.gridy = 4;
        gridBagConstraints20.ipadx = 0;
        gridBagConstraints20.ipady = 0;
        gridBagConstraints20.weightx = 0.0d;
        gridBagConstraints20.weighty = 0.0d;
        gridBagConstraints20.insets.bottom = 0;
        gridBagConstraints20.insets.left = 0;
        gridBagConstraints20.insets.right = 0;
        gridBagConstraints20.insets.top = 0;
        caja.add(lvMU5, gridBagConstraints20);
        GridBagConstraints gridBagConstraints21 = new GridBagConstraints();

        // Description of deduction row 5, padded by ipadx 20 like row 0.
        jTPtextpane10 = new JTextPaneRaya();
        jTPtextpane10.setFormato(0,false,true,false,false);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("Por inversi\u00f3n en la adquisici\u00f3n de acciones y participaciones sociales de nuevas entidades o de reciente creaci\u00f3n");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints21.anchor = GridBagConstraints.WEST;
        gridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints21.gridheight = 1;
        gridBagConstraints21.gridwidth = 1;
        gridBagConstraints21.gridx = 0;
        gridBagConstraints21.gridy = 5;
        // One of the two widest paddings in column 0, together with row 0.
        gridBagConstraints21.ipadx = 20;
        gridBagConstraints21.ipady = 0;
        gridBagConstraints21.weightx = 0.0d;
        gridBagConstraints21.weighty = 0.0d;
        gridBagConstraints21.insets.bottom = 0;
        gridBagConstraints21.insets.left = 0;
        gridBagConstraints21.insets.right = 0;
        gridBagConstraints21.insets.top = 0;
        caja.add(jTPtextpane10, gridBagConstraints21);
        GridBagConstraints gridBagConstraints22 = new GridBagConstraints();

        // Box-number label for row 5.
        jLBlabel9 = new JLabel("933");
        jLBlabel9.setName("label9");
        jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel9.setFocusCycleRoot(false);
        jLBlabel9.setFocusable(false);
        jLBlabel9.setRequestFocusEnabled(false);
        jLBlabel9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints22.anchor = GridBagConstraints.EAST;
        gridBagConstraints22.fill = GridBagConstraints.NONE;
        gridBagConstraints22.gridheight = 1;
        gridBagConstraints22.gridwidth = 1;
        gridBagConstraints22.gridx = 1;
        gridBagConstraints22.gridy = 5;
        gridBagConstraints22.ipadx = 0;
        gridBagConstraints22.ipady = 0;
        gridBagConstraints22.weightx = 0.0d;
        gridBagConstraints22.weighty = 0.0d;
        gridBagConstraints22.insets.bottom = 0;
        gridBagConstraints22.insets.left = 0;
        gridBagConstraints22.insets.right = 0;
        gridBagConstraints22.insets.top = 0;
        jLBlabel9.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel9, gridBagConstraints22);
        GridBagConstraints gridBagConstraints23 = new GridBagConstraints();

        // Input for deduction row 5; its tooltip, accessible name and description are the same
        // string.
        lvMU6 = new AEATLVIrpf(true);
        lvMU6.setName("MU6");
        lvMU6.setColumns(12);
        lvMU6.setToolTipText("Regi\u00f3n de Murcia: Por inversi\u00f3n en la adquisici\u00f3n de acciones y participaciones sociales de nuevas entidades o de reciente creaci\u00f3n");
        lvMU6.getAccessibleContext().setAccessibleName("Regi\u00f3n de Murcia: Por inversi\u00f3n en la adquisici\u00f3n de acciones y participaciones sociales de nuevas entidades o de reciente creaci\u00f3n");
        lvMU6.getAccessibleContext().setAccessibleDescription("Regi\u00f3n de Murcia: Por inversi\u00f3n en la adquisici\u00f3n de acciones y participaciones sociales de nuevas entidades o de reciente creaci\u00f3n");
        gridBagConstraints23.anchor = GridBagConstraints.CENTER;
        gridBagConstraints23.fill = GridBagConstraints.NONE;
        gridBagConstraints23.gridheight = 1;
        gridBagConstraints23.gridwidth = 1;
        gridBagConstraints23.gridx = 2;
        gridBagConstraints23.gridy = 5;
        gridBagConstraints23.ipadx = 0;
        gridBagConstraints23.ipady = 0;
        gridBagConstraints23.weightx = 0.0d;
        gridBagConstraints23.weighty = 0.0d;
        gridBagConstraints23.insets.bottom = 0;
        gridBagConstraints23.insets.left = 0;
        gridBagConstraints23.insets.right = 0;
        gridBagConstraints23.insets.top = 0;
        caja.add(lvMU6, gridBagConstraints23);
        GridBagConstraints gridBagConstraints24 = new GridBagConstraints();

        // Description of deduction row 6, the last deduction before the total row.
        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(0,false,true,false,false);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText("Por inversiones realizadas en entidades cotizadas en el Mercado Alternativo Burs\u00e1til");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints24.anchor = GridBagConstraints.WEST;
        gridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints24.gridheight = 1;
        gridBagConstraints24.gridwidth = 1;
        gridBagConstraints24.gridx = 0;
        gridBagConstraints24.gridy = 6;
        gridBagConstraints24.ipadx = 0;
        gridBagConstraints24.ipady = 0;
        gridBagConstraints24.weightx = 0.0d;
        gridBagConstraints24.weighty = 0.0d;
        gridBagConstraints24.insets.bottom = 0;
        gridBagConstraints24.insets.left = 0;
        gridBagConstraints24.insets.right = 0;
        gridBagConstraints24.insets.top = 0;
        caja.add(jTPtextpane11, gridBagConstraints24);
        GridBagConstraints gridBagConstraints25 = new GridBagConstraints();

        // Box-number label for row 6, the highest number in the range cited by the total text.
        jLBlabel10 = new JLabel("934");
        jLBlabel10.setName("label10");
        jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel10.setFocusCycleRoot(false);
        jLBlabel10.setFocusable(false);
        jLBlabel10.setRequestFocusEnabled(false);
        jLBlabel10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints25.anchor = GridBagConstraints.EAST;
        gridBagConstraints25.fill = GridBagConstraints.NONE;
        gridBagConstraints25.gridheight = 1;
        gridBagConstraints25.gridwidth = 1;
        gridBagConstraints25.gridx = 1;
        gridBagConstraints25.gridy = 6;
        gridBagConstraints25.ipadx = 0;
        gridBagConstraints25.ipady = 0;
        gridBagConstraints25.weightx = 0.0d;
        gridBagConstraints25.weighty = 0.0d;
        gridBagConstraints25.insets.bottom = 0;
        gridBagConstraints25.insets.left = 0;
        gridBagConstraints25.insets.right = 0;
        gridBagConstraints25.insets.top = 0;
        jLBlabel10.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel10, gridBagConstraints25);
        GridBagConstraints gridBagConstraints26 = new GridBagConstraints();

        // Input for deduction row 6; it is the last component added, and with it the box holds
        // rows 0 to 6 and 8.
        lvMU7 = new AEATLVIrpf(true);
        lvMU7.setName("MU7");
        lvMU7.setColumns(12);
        lvMU7.setToolTipText("Regi\u00f3n de Murcia: Por inversiones realizadas en entidades cotizadas en el Mercado Alternativo Burs\u00e1til");
        lvMU7.getAccessibleContext().setAccessibleName("Regi\u00f3n de Murcia: Por inversiones realizadas en entidades cotizadas en el Mercado Alternativo Burs\u00e1til");
        lvMU7.getAccessibleContext().setAccessibleDescription("Regi\u00f3n de Murcia: Por inversiones realizadas en entidades cotizadas en el Mercado Alternativo Burs\u00e1til");
        gridBagConstraints26.anchor = GridBagConstraints.CENTER;
        gridBagConstraints26.fill = GridBagConstraints.NONE;
        gridBagConstraints26.gridheight = 1;
        gridBagConstraints26.gridwidth = 1;
        gridBagConstraints26.gridx = 2;
        gridBagConstraints26.gridy = 6;
        gridBagConstraints26.ipadx = 0;
        gridBagConstraints26.ipady = 0;
        gridBagConstraints26.weightx = 0.0d;
        gridBagConstraints26.weighty = 0.0d;
        gridBagConstraints26.insets.bottom = 0;
        gridBagConstraints26.insets.left = 0;
        gridBagConstraints26.insets.right = 0;
        gridBagConstraints26.insets.top = 0;
        caja.add(lvMU7, gridBagConstraints26);
    }
	
	/**
	 * Runs the engine function "calculoRenta" with the arguments "Habilitaciones" and
	 * "habilitaMurcia" before loading, so whatever it changes is in place when the components
	 * load. An exception from it propagates and skips the load. The result comes from
	 * mlComponentes.cargar, and tieneContenido then refreshes the has-data flag.
	 */
	@Override
	public boolean cargar() throws Exception
	{		
		// The two arguments go in an Object array in this order: "Habilitaciones" first, then
		// "habilitaMurcia".
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"Habilitaciones", "habilitaMurcia"});
		// The result is kept under the name error and returned unchanged; its meaning is defined
		// by the component list.
		boolean error = mlComponentes.cargar();
		// Called after loading so the has-data flag reflects the values just loaded; its return
		// value is not needed here.
		tieneContenido();
		return error;
	}	

	/**
	 * No component is chosen for first focus; focus is left to Swing's default traversal.
	 */
	@Override
	public void setInitialFocus() { }

	/**
	 * Restores nothing; any initial values are handled through the component list's load instead.
	 */
	@Override
	public void restaurarValoresIniciales() { }
	
	/**
	 * Releases nothing; the panel holds no resources of its own beyond its Swing components.
	 */
	@Override
	public void liberaRecursos() {}
	
	/**
	 * The root value comes straight from the component list linked in the constructor.
	 */
	public String raiz() { return mlComponentes.raiz(); }
    
	/**
	 * Reports the component list's error state, not a flag kept by this panel.
	 */
	@Override
	public boolean getError() {return mlComponentes.getError();}

	/**
	 * Asks the component list whether any component has content, stores that answer as the panel's
	 * has-data flag and returns the flag, so the stored state and the returned value always match.
	 */
	@Override
	public boolean tieneContenido() 
	{
		// Storing the flag before returning means later callers of isTieneDatos see the same
		// answer without another scan.
		setTieneDatos(mlComponentes.tieneContenido());
		return isTieneDatos();
	}
}
