/*
 * Builds the Swing panel for the Galicia regional deductions, then ties it to the application's
 * engine for loading and data tracking. The constructor builds every component, sets help topics
 * and registers the panel with the engine's document and listener helpers and with its component
 * list. The form has a title, then a bordered box laid out as a grid: description text in columns
 * 0 to 4, a bordered box-number label in column 5 and an entry field in column 6, one deduction
 * per row, with a total row at the bottom. The load method sets an engine state on each field
 * named GA1 to GA10, based on the current declaration, before delegating loading to the component
 * list. The remaining container methods delegate to that list or do nothing.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re13.motor.FuncionesRenta;

import java.awt.GridBagConstraints;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Implements the AEATcontenedores container calls on top of JPanelRenta, which supplies the
 * has-data flag read and written through setTieneDatos and isTieneDatos. Most container behaviour
 * is handed to mlComponentes, so this class mainly builds the layout and chooses the field states
 * before a load.
 */
public final class JPanelAnBGalicia
    extends JPanelRenta
    implements AEATcontenedores {
    /**
     * A fixed serial version of 0 for this serializable Swing panel; it is package-private rather
     * than private.
     */
    static final long serialVersionUID = 0L;

    /**
     * Created when the field is declared, so it already exists when the constructor runs; it is
     * bound to this panel at the end of the constructor and then handles loading, error state, the
     * root value and the has-content check.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * Page header added as the first row of the outer panel, spanning the full width.
     */
    private JTituloPag jPTituloPag;

    /**
     * Inner panel with a titled border that holds every label, description and entry field in its
     * own GridBagLayout grid; its row and column numbers are separate from those of the outer
     * panel.
     */
    private javax.swing.JPanel caja;

    /**
     * Blank label placed far below the content in the outer panel so it takes up the spare
     * vertical space.
     */
    private javax.swing.JLabel jLBlabelAncla;

    /**
     * First of the ten AEATLVIrpf entry fields lvGA1 to lvGA10, each named GA plus its number;
     * those names are the same strings the load method passes to the engine.
     */
    private AEATLanzaVentana lvGA1;

    /**
     * Field for the total of the regional deductions, shown on the last row of the box next to the
     * box label 491.
     */
    private javax.swing.JTextField jTFDEDAUTGA;

    /**
     * First of the bordered labels that show a box number in column 5 beside each description.
     */
    private javax.swing.JLabel jLBlabel1;

    private javax.swing.JLabel jLBlabel2;

    private javax.swing.JLabel jLBlabel3;

    private javax.swing.JLabel jLBlabel4;

    private javax.swing.JLabel jLBlabel5;

    private javax.swing.JLabel jLBlabel6;

    /**
     * Holds box number 491 and sits on the total row rather than on a deduction row.
     */
    private javax.swing.JLabel jLBlabel7;

    /**
     * First of the read-only descriptions; each one takes its row's left columns, except on the
     * rent row, which is split into five cells.
     */
    private JTextPaneRaya jTPtextpane1;

    private JTextPaneRaya jTPtextpane2;

    private JTextPaneRaya jTPtextpane3;

    private JTextPaneRaya jTPtextpane4;

    private JTextPaneRaya jTPtextpane5;

    private JTextPaneRaya jTPtextpane6;

    private JTextPaneRaya jTPtextpane7;

    /**
     * Holds box number 866, the label in column 2 of the rent row, before the landlord NIF field.
     */
    private javax.swing.JLabel jLBlabel8;

    /**
     * Field for the landlord's tax identification number on the rent row, narrower than the amount
     * fields at 7 columns.
     */
    private javax.swing.JTextField jTFNIFGAL;

    private JTextPaneRaya jTPtextpane8;

    private JTextPaneRaya jTPtextpane101;

    private JTextPaneRaya jTPtextpane102;

    private JTextPaneRaya jTPtextpane103;

    private javax.swing.JLabel jLBlabel111;

    private javax.swing.JLabel jLBlabel1111;

    private javax.swing.JLabel jLBlabel11111;

    /**
     * Two-part text used as the heading of the total row: part 0 holds the caption and part 1
     * holds the note about which boxes are summed.
     */
    private es.selbezo.pare.componentes.AEATJTextPane jTPtextpane12;

    private AEATLanzaVentana lvGA2;

    private AEATLanzaVentana lvGA3;

    private AEATLanzaVentana lvGA4;

    private AEATLanzaVentana lvGA5;

    private AEATLanzaVentana lvGA6;

    private AEATLanzaVentana lvGA7;

    private AEATLanzaVentana lvGA9;

    private AEATLanzaVentana lvGA10;

    private JTextPaneRaya jTPtextpane13;

    private javax.swing.JLabel jLBlabel12;

    /**
     * Declared last, yet it is the entry field for row 7 of the box, between GA7 and GA9.
     */
    private AEATLanzaVentana lvGA8;


    /**
     * Order matters here. Every field is null until initComponents runs, so help setup and engine
     * registration must follow it. The panel is bound to its component list only after the engine
     * helpers have seen it.
     */
    public JPanelAnBGalicia() {
	super();
	initComponents();
	// Fixed preferred working size of 783 by 420 pixels for this page.
	setSize(783, 420);
	// Run after initComponents; if it ran earlier, the first putClientProperty would throw a
	// NullPointerException, which establecerAyuda would catch and log, and no help would be set.
	establecerAyuda();
	// Registration with the engine's document and listener helpers receives the fully built panel,
	// so every named field already exists when these calls walk it.
	es.selbezo.pare.componentes.AEATmotorCtrlDocument.annadirDocument(this);
	es.selbezo.pare.componentes.AEATmotorListener.annadirListeners(this);
	// Links the component list back to this panel; the later calls to cargar, raiz, getError and
	// tieneContenido on mlComponentes depend on it.
	mlComponentes.contenedor(this);
    }

    /**
     * Only re-runs the help setup, so each help topic is read again from the current help
     * resource.
     */
    public void traducirPanel() {
	establecerAyuda();
    }

    /**
     * Gives each of the twelve input components, lvGA1 to lvGA10 plus the total and NIF fields,
     * the same HELPTOPIC value, taken from the help resource under the key galicia. It then calls
     * initHelp on the whole panel. Labels and descriptions get no topic.
     */
    public void establecerAyuda() {
	try {

	    // The resource is looked up again for each component. If a lookup throws partway through,
	    // the components already handled keep their topic, and the rest, along with initHelp, are
	    // skipped.
	    lvGA1.putClientProperty
		("HELPTOPIC",
		 Aplicacion.getmResourceAyuda().getString("galicia"));
	    lvGA2.putClientProperty
		("HELPTOPIC",
		 Aplicacion.getmResourceAyuda().getString("galicia"));
	    lvGA3.putClientProperty
		("HELPTOPIC",
		 Aplicacion.getmResourceAyuda().getString("galicia"));
	    lvGA4.putClientProperty
		("HELPTOPIC",
		 Aplicacion.getmResourceAyuda().getString("galicia"));
	    lvGA5.putClientProperty
		("HELPTOPIC",
		 Aplicacion.getmResourceAyuda().getString("galicia"));
	    lvGA6.putClientProperty
		("HELPTOPIC",
		 Aplicacion.getmResourceAyuda().getString("galicia"));
	    lvGA7.putClientProperty
		("HELPTOPIC",
		 Aplicacion.getmResourceAyuda().getString("galicia"));
	    jTFDEDAUTGA.putClientProperty
		("HELPTOPIC",
		 Aplicacion.getmResourceAyuda().getString("galicia"));
	    jTFNIFGAL.putClientProperty
		("HELPTOPIC",
		 Aplicacion.getmResourceAyuda().getString("galicia"));
	    lvGA8.putClientProperty
		("HELPTOPIC",
		 Aplicacion.getmResourceAyuda().getString("galicia"));
	    lvGA9.putClientProperty
		("HELPTOPIC",
		 Aplicacion.getmResourceAyuda().getString("galicia"));
	    lvGA10.putClientProperty
		("HELPTOPIC",
		 Aplicacion.getmResourceAyuda().getString("galicia"));

	    // Runs after all topics are stored, so it sees the HELPTOPIC property on every input
	    // component.
	    AEATHerramientas.initHelp(this);
	}
	catch (RuntimeException re) {
	    // Any runtime failure while setting help is logged at fatal level and swallowed, so the
	    // constructor and traducirPanel still complete and the panel still works without help.
	    AEATLogger.getLogger().fatal("Error contralado al establecer "
					 +
					 "la ayuda"
					 ,
					 re);
	}

    }

    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
	// The panel name joins the box caption and the class name with an at sign.
	this.setName("Comunidad Autónoma de Galicia@JPanelAnBGalicia");
	// These layout and behaviour settings are stored on the panel as client properties, all as
	// strings, for other code to read through getClientProperty.
	this.putClientProperty("tamx","7");
	this.putClientProperty("tamy","11");
	this.putClientProperty("gestorlistener","false");
	this.putClientProperty("listalistener","true");
	this.putClientProperty("titulopagina","true");
	this.putClientProperty("indLabel","13");
	this.putClientProperty("indText","14");


// The outer panel stacks three items in one column: the title at row 0, the box at row 1 and the
// blank anchor at row 100.
setLayout(new java.awt.GridBagLayout());
java.awt.GridBagConstraints gridBagConstraints;

//jPTituloPag
jPTituloPag = new JTituloPag("","Deducciones autonómicas"
,"Anexo B");
// The NOI18N marker flags this name as a fixed identifier that must not be translated.
jPTituloPag.setName("titulopag");//NOI18N
gridBagConstraints = new java.awt.GridBagConstraints();
gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
gridBagConstraints.gridheight = 1;
// REMAINDER makes the title the last cell of its row, so it spans the full width.
gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = 0;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
// With a horizontal weight of 1, the title takes the spare width when the panel is wider than its
// content.
gridBagConstraints.weightx = 1.0D;
gridBagConstraints.weighty = 0.0D;
gridBagConstraints.insets.bottom = 5;
gridBagConstraints.insets.left = 25;
gridBagConstraints.insets.right = 25;
gridBagConstraints.insets.top = 5;
add(jPTituloPag,gridBagConstraints);

//caja
java.awt.GridBagConstraints gridBagConstraints1;

// The box gets its own GridBagLayout, so every caja.add call below is positioned in the box's grid
// and not in the outer panel's.
caja = new JPanel();
caja.setLayout(new java.awt.GridBagLayout());

// The border caption matches the first part of the panel name set at the top of this method.
caja.setBorder(new javax.swing.border.TitledBorder("Comunidad Autónoma de Galicia"));
caja.setName("caja");//NOI18N
gridBagConstraints1 = new java.awt.GridBagConstraints();
gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
gridBagConstraints1.gridx = 0;
gridBagConstraints1.gridy = 1;
gridBagConstraints1.weightx = 1.0D;
gridBagConstraints1.weighty = 0.0D;
gridBagConstraints1.insets.bottom = 0;
gridBagConstraints1.insets.left = 25;
gridBagConstraints1.insets.right = 25;
gridBagConstraints1.insets.top = 0;
// Placed at row 1, directly under the title, with the same 25-pixel side insets, so the two line
// up at the left and right.
add(caja,gridBagConstraints1);
//jLBlabelAncla
java.awt.GridBagConstraints gridBagConstraints2;

// A single space keeps the label non-empty, so it takes part in the layout without showing
// anything.
jLBlabelAncla = new JLabel(" ");
jLBlabelAncla.setName("labelAncla"); // NOI18N
jLBlabelAncla.setFocusCycleRoot(false);
jLBlabelAncla.setFocusable(false);
jLBlabelAncla.setRequestFocusEnabled(false);
jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

gridBagConstraints2 = new java.awt.GridBagConstraints();
gridBagConstraints2.anchor = java.awt.GridBagConstraints.CENTER;
gridBagConstraints2.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints2.gridheight = 1;
gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
gridBagConstraints2.gridx = 0;
// Row 100 is far beyond any used row; GridBagLayout skips empty rows, so this only puts the anchor
// last.
gridBagConstraints2.gridy = 100;
gridBagConstraints2.weightx = 0.0;
// The anchor is the only item with vertical weight, so it takes all extra height and the title and
// box stay at the top.
gridBagConstraints2.weighty = 1.0;
gridBagConstraints2.insets.bottom = 0;
gridBagConstraints2.insets.left = 0;
gridBagConstraints2.insets.right = 0;
gridBagConstraints2.insets.top = 10;
add(jLBlabelAncla,gridBagConstraints2);

//LV
java.awt.GridBagConstraints gridBagConstraints3;

// Each AEATLVIrpf field is created with the argument true; the field name, column width, tooltip
// and accessible name and description follow the same pattern for all ten.
lvGA1 = new AEATLVIrpf(true);
lvGA1.setName("GA1");
// Every deduction amount field and the total field use 12 columns, so the column-6 entries share
// one width.
lvGA1.setColumns(12);
lvGA1.setToolTipText
    ("Galicia: Deducción por nacimiento o adopción de hijos");
lvGA1.getAccessibleContext().setAccessibleName
    ("Galicia: Deducción por nacimiento o adopción de hijos");
lvGA1.getAccessibleContext().setAccessibleDescription
    ("Galicia: Deducción por nacimiento o adopción de hijos");

gridBagConstraints3 = new java.awt.GridBagConstraints();
gridBagConstraints3.anchor = java.awt.GridBagConstraints.CENTER;
gridBagConstraints3.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints3.gridheight = 1;
gridBagConstraints3.gridwidth = 1;
// Column 6 is the amount column; GA1 to GA10 take rows 0 to 9 in order, and the total takes row
// 10.
gridBagConstraints3.gridx = 6;
gridBagConstraints3.gridy = 0;
gridBagConstraints3.ipadx = 0;
gridBagConstraints3.ipady = 0;
gridBagConstraints3.weightx = 0.0;
gridBagConstraints3.weighty = 0.0;
gridBagConstraints3.insets.bottom = 0;
gridBagConstraints3.insets.left = 0;
gridBagConstraints3.insets.right = 0;
gridBagConstraints3.insets.top = 0;
caja.add(lvGA1,gridBagConstraints3);

//DEDAUTGA
java.awt.GridBagConstraints gridBagConstraints4;

// Starts empty. The tooltip and accessible text repeat the note shown in the total row's heading.
jTFDEDAUTGA = new javax.swing.JTextField("");
jTFDEDAUTGA.setName("DEDAUTGA");
jTFDEDAUTGA.setColumns(12);
jTFDEDAUTGA.setToolTipText
    ("Total deducciones autonómicas (suma de las casillas [861] a [865] + [867] a [871] )");
jTFDEDAUTGA.getAccessibleContext().setAccessibleName
    ("Total deducciones autonómicas (suma de las casillas [861] a [865] + [867] a [871] )");
jTFDEDAUTGA.getAccessibleContext().setAccessibleDescription
    ("Total deducciones autonómicas (suma de las casillas [861] a [865] + [867] a [871] )");

gridBagConstraints4 = new java.awt.GridBagConstraints();
gridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints4.gridheight = 1;
gridBagConstraints4.gridwidth = 1;
gridBagConstraints4.gridx = 6;
// Row 10 with a 10-pixel top inset. The label 491 and the heading on this row use the same inset,
// so the whole total row is set apart from the deduction rows.
gridBagConstraints4.gridy = 10;
gridBagConstraints4.ipadx = 0;
gridBagConstraints4.ipady = 0;
gridBagConstraints4.weightx = 0.0;
gridBagConstraints4.weighty = 0.0;
gridBagConstraints4.insets.bottom = 0;
gridBagConstraints4.insets.left = 0;
gridBagConstraints4.insets.right = 0;
gridBagConstraints4.insets.top = 10;
caja.add(jTFDEDAUTGA,gridBagConstraints4);

//jLBlabel1
java.awt.GridBagConstraints gridBagConstraints5;

// Box labels 861 to 865 sit in column 5 on rows 0 to 4. Rows 5 to 9 carry 867 to 871, and 866 sits
// in column 2 of row 5.
jLBlabel1 = new JLabel("861");
jLBlabel1.setName("label1");
jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
// Labels and descriptions are made non-focusable, so keyboard focus moves only among the entry
// fields. With input verification off, moving focus to them would not trigger the current field's
// input verifier.
jLBlabel1.setFocusCycleRoot(false);
jLBlabel1.setFocusable(false);
jLBlabel1.setRequestFocusEnabled(false);
jLBlabel1.setVerifyInputWhenFocusTarget(false);

gridBagConstraints5 = new java.awt.GridBagConstraints();
gridBagConstraints5.anchor = java.awt.GridBagConstraints.EAST;
gridBagConstraints5.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints5.gridheight = 1;
gridBagConstraints5.gridwidth = 1;
gridBagConstraints5.gridx = 5;
gridBagConstraints5.gridy = 0;
gridBagConstraints5.ipadx = 0;
gridBagConstraints5.ipady = 0;
gridBagConstraints5.weightx = 0.0;
gridBagConstraints5.weighty = 0.0;
gridBagConstraints5.insets.bottom = 0;
gridBagConstraints5.insets.left = 0;
gridBagConstraints5.insets.right = 0;
gridBagConstraints5.insets.top = 0;
// The black line border draws the box-number frame around the label text.
jLBlabel1.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
caja.add(jLBlabel1,gridBagConstraints5);

//jLBlabel2
java.awt.GridBagConstraints gridBagConstraints6;

jLBlabel2 = new JLabel("862");
jLBlabel2.setName("label2");
jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
jLBlabel2.setFocusCycleRoot(false);
jLBlabel2.setFocusable(false);
jLBlabel2.setRequestFocusEnabled(false);
jLBlabel2.setVerifyInputWhenFocusTarget(false);

gridBagConstraints6 = new java.awt.GridBagConstraints();
gridBagConstraints6.anchor = java.awt.GridBagConstraints.EAST;
gridBagConstraints6.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints6.gridheight = 1;
gridBagConstraints6.gridwidth = 1;
gridBagConstraints6.gridx = 5;
gridBagConstraints6.gridy = 1;
gridBagConstraints6.ipadx = 0;
gridBagConstraints6.ipady = 0;
gridBagConstraints6.weightx = 0.0;
gridBagConstraints6.weighty = 0.0;
gridBagConstraints6.insets.bottom = 0;
gridBagConstraints6.insets.left = 0;
gridBagConstraints6.insets.right = 0;
gridBagConstraints6.insets.top = 0;
jLBlabel2.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
caja.add(jLBlabel2,gridBagConstraints6);

//jLBlabel3
java.awt.GridBagConstraints gridBagConstraints7;

jLBlabel3 = new JLabel("863");
jLBlabel3.setName("label3");
jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
jLBlabel3.setFocusCycleRoot(false);
jLBlabel3.setFocusable(false);
jLBlabel3.setRequestFocusEnabled(false);
jLBlabel3.setVerifyInputWhenFocusTarget(false);

gridBagConstraints7 = new java.awt.GridBagConstraints();
gridBagConstraints7.anchor = java.awt.GridBagConstraints.EAST;
gridBagConstraints7.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints7.gridheight = 1;
gridBagConstraints7.gridwidth = 1;
gridBagConstraints7.gridx = 5;
gridBagConstraints7.gridy = 2;
gridBagConstraints7.ipadx = 0;
gridBagConstraints7.ipady = 0;
gridBagConstraints7.weightx = 0.0;
gridBagConstraints7.weighty = 0.0;
gridBagConstraints7.insets.bottom = 0;
gridBagConstraints7.insets.left = 0;
gridBagConstraints7.insets.right = 0;
gridBagConstraints7.insets.top = 0;
jLBlabel3.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
caja.add(jLBlabel3,gridBagConstraints7);

//jLBlabel4
java.awt.GridBagConstraints gridBagConstraints8;

jLBlabel4 = new JLabel("864");
jLBlabel4.setName("label4");
jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
jLBlabel4.setFocusCycleRoot(false);
jLBlabel4.setFocusable(false);
jLBlabel4.setRequestFocusEnabled(false);
jLBlabel4.setVerifyInputWhenFocusTarget(false);

gridBagConstraints8 = new java.awt.GridBagConstraints();
gridBagConstraints8.anchor = java.awt.GridBagConstraints.EAST;
gridBagConstraints8.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints8.gridheight = 1;
gridBagConstraints8.gridwidth = 1;
gridBagConstraints8.gridx = 5;
gridBagConstraints8.gridy = 3;
gridBagConstraints8.ipadx = 0;
gridBagConstraints8.ipady = 0;
gridBagConstraints8.weightx = 0.0;
gridBagConstraints8.weighty = 0.0;
gridBagConstraints8.insets.bottom = 0;
gridBagConstraints8.insets.left = 0;
gridBagConstraints8.insets.right = 0;
gridBagConstraints8.insets.top = 0;
jLBlabel4.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
caja.add(jLBlabel4,gridBagConstraints8);

//jLBlabel5
java.awt.GridBagConstraints gridBagConstraints9;

jLBlabel5 = new JLabel("865");
jLBlabel5.setName("label5");
jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
jLBlabel5.setFocusCycleRoot(false);
jLBlabel5.setFocusable(false);
jLBlabel5.setRequestFocusEnabled(false);
jLBlabel5.setVerifyInputWhenFocusTarget(false);

gridBagConstraints9 = new java.awt.GridBagConstraints();
gridBagConstraints9.anchor = java.awt.GridBagConstraints.EAST;
gridBagConstraints9.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints9.gridheight = 1;
gridBagConstraints9.gridwidth = 1;
gridBagConstraints9.gridx = 5;
gridBagConstraints9.gridy = 4;
gridBagConstraints9.ipadx = 0;
gridBagConstraints9.ipady = 0;
gridBagConstraints9.weightx = 0.0;
gridBagConstraints9.weighty = 0.0;
gridBagConstraints9.insets.bottom = 0;
gridBagConstraints9.insets.left = 0;
gridBagConstraints9.insets.right = 0;
gridBagConstraints9.insets.top = 0;
jLBlabel5.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
caja.add(jLBlabel5,gridBagConstraints9);

//jLBlabel6
java.awt.GridBagConstraints gridBagConstraints10;

jLBlabel6 = new JLabel("867");
jLBlabel6.setName("label6");
jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
jLBlabel6.setFocusCycleRoot(false);
jLBlabel6.setFocusable(false);
jLBlabel6.setRequestFocusEnabled(false);
jLBlabel6.setVerifyInputWhenFocusTarget(false);

gridBagConstraints10 = new java.awt.GridBagConstraints();
gridBagConstraints10.anchor = java.awt.GridBagConstraints.EAST;
gridBagConstraints10.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints10.gridheight = 1;
gridBagConstraints10.gridwidth = 1;
gridBagConstraints10.gridx = 5;
gridBagConstraints10.gridy = 5;
gridBagConstraints10.ipadx = 0;
gridBagConstraints10.ipady = 0;
gridBagConstraints10.weightx = 0.0;
gridBagConstraints10.weighty = 0.0;
gridBagConstraints10.insets.bottom = 0;
gridBagConstraints10.insets.left = 0;
gridBagConstraints10.insets.right = 0;
gridBagConstraints10.insets.top = 0;
jLBlabel6.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
caja.add(jLBlabel6,gridBagConstraints10);

//jLBlabel7
java.awt.GridBagConstraints gridBagConstraints11;

// Shown on the total row (row 10), anchored east in column 5 beside the total field.
jLBlabel7 = new JLabel("491");
jLBlabel7.setName("label7");
jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
jLBlabel7.setFocusCycleRoot(false);
jLBlabel7.setFocusable(false);
jLBlabel7.setRequestFocusEnabled(false);
jLBlabel7.setVerifyInputWhenFocusTarget(false);

gridBagConstraints11 = new java.awt.GridBagConstraints();
gridBagConstraints11.anchor = java.awt.GridBagConstraints.EAST;
gridBagConstraints11.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints11.gridheight = 1;
gridBagConstraints11.gridwidth = 1;
gridBagConstraints11.gridx = 5;
gridBagConstraints11.gridy = 10;
gridBagConstraints11.ipadx = 0;
gridBagConstraints11.ipady = 0;
gridBagConstraints11.weightx = 0.0;
gridBagConstraints11.weighty = 0.0;
gridBagConstraints11.insets.bottom = 0;
gridBagConstraints11.insets.left = 0;
gridBagConstraints11.insets.right = 0;
gridBagConstraints11.insets.top = 10;
jLBlabel7.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
caja.add(jLBlabel7,gridBagConstraints11);

//jTPtextpane1
java.awt.GridBagConstraints gridBagConstraints12;

// Description texts use the JTextPaneRaya format call with these arguments. The landlord NIF
// caption on the rent row is the one exception: its third flag is false.
jTPtextpane1 = new JTextPaneRaya();
jTPtextpane1.setFormato(0,false,true,false,false);
jTPtextpane1.setName("textpane1");
jTPtextpane1.setText("Por nacimiento o adopción de hijos");
// Read-only, so the description serves as a caption and cannot be edited.
jTPtextpane1.setEditable(false);
jTPtextpane1.setFocusCycleRoot(false);
jTPtextpane1.setFocusable(false);
jTPtextpane1.setRequestFocusEnabled(false);
jTPtextpane1.setOpaque(false);
jTPtextpane1.setVerifyInputWhenFocusTarget(false);

gridBagConstraints12 = new java.awt.GridBagConstraints();
gridBagConstraints12.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints12.fill = java.awt.GridBagConstraints.HORIZONTAL;
gridBagConstraints12.gridheight = 1;
// Spanning columns 0 to 4 makes the description fill the width up to the box-number column; the
// rent row instead splits those five columns.
gridBagConstraints12.gridwidth = 5;
gridBagConstraints12.gridx = 0;
gridBagConstraints12.gridy = 0;
gridBagConstraints12.ipadx = 0;
gridBagConstraints12.ipady = 0;
gridBagConstraints12.weightx = 0.0;
gridBagConstraints12.weighty = 0.0;
gridBagConstraints12.insets.bottom = 0;
gridBagConstraints12.insets.left = 0;
gridBagConstraints12.insets.right = 0;
gridBagConstraints12.insets.top = 0;
caja.add(jTPtextpane1,gridBagConstraints12);

//jTPtextpane2
java.awt.GridBagConstraints gridBagConstraints13;

jTPtextpane2 = new JTextPaneRaya();
jTPtextpane2.setFormato(0,false,true,false,false);
jTPtextpane2.setName("textpane2");
jTPtextpane2.setText("Por familia numerosa");
jTPtextpane2.setEditable(false);
jTPtextpane2.setFocusCycleRoot(false);
jTPtextpane2.setFocusable(false);
jTPtextpane2.setRequestFocusEnabled(false);
jTPtextpane2.setOpaque(false);
jTPtextpane2.setVerifyInputWhenFocusTarget(false);

gridBagConstraints13 = new java.awt.GridBagConstraints();
gridBagConstraints13.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints13.fill = java.awt.GridBagConstraints.HORIZONTAL;
gridBagConstraints13.gridheight = 1;
gridBagConstraints13.gridwidth = 5;
gridBagConstraints13.gridx = 0;
gridBagConstraints13.gridy = 1;
gridBagConstraints13.ipadx = 0;
gridBagConstraints13.ipady = 0;
gridBagConstraints13.weightx = 0.0;
gridBagConstraints13.weighty = 0.0;
gridBagConstraints13.insets.bottom = 0;
gridBagConstraints13.insets.left = 0;
gridBagConstraints13.insets.right = 0;
gridBagConstraints13.insets.top = 0;
caja.add(jTPtextpane2,gridBagConstraints13);

//jTPtextpane3
java.awt.GridBagConstraints gridBagConstraints14;

jTPtextpane3 = new JTextPaneRaya();
jTPtextpane3.setFormato(0,false,true,false,false);
jTPtextpane3.setName("textpane3");
jTPtextpane3.setText("Por cuidado de hijos menores");
jTPtextpane3.setEditable(false);
jTPtextpane3.setFocusCycleRoot(false);
jTPtextpane3.setFocusable(false);
jTPtextpane3.setRequestFocusEnabled(false);
jTPtextpane3.setOpaque(false);
jTPtextpane3.setVerifyInputWhenFocusTarget(false);

gridBagConstraints14 = new java.awt.GridBagConstraints();
gridBagConstraints14.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints14.fill = java.awt.GridBagConstraints.HORIZONTAL;
gridBagConstraints14.gridheight = 1;
gridBagConstraints14.gridwidth = 5;
gridBagConstraints14.gridx = 0;
gridBagConstraints14.gridy = 2;
gridBagConstraints14.ipadx = 0;
gridBagConstraints14.ipady = 0;
gridBagConstraints14.weightx = 0.0;
gridBagConstraints14.weighty = 0.0;
gridBagConstraints14.insets.bottom = 0;
gridBagConstraints14.insets.left = 0;
gridBagConstraints14.insets.right = 0;
gridBagConstraints14.insets.top = 0;
caja.add(jTPtextpane3,gridBagConstraints14);

//jTPtextpane4
java.awt.GridBagConstraints gridBagConstraints15;

jTPtextpane4 = new JTextPaneRaya();
jTPtextpane4.setFormato(0,false,true,false,false);
jTPtextpane4.setName("textpane4");
jTPtextpane4.setText("Por contribuyentes discapacitados de edad igual o superior a 65 años que precisen ayuda de terceras personas");
jTPtextpane4.setEditable(false);
jTPtextpane4.setFocusCycleRoot(false);
jTPtextpane4.setFocusable(false);
jTPtextpane4.setRequestFocusEnabled(false);
jTPtextpane4.setOpaque(false);
jTPtextpane4.setVerifyInputWhenFocusTarget(false);

gridBagConstraints15 = new java.awt.GridBagConstraints();
gridBagConstraints15.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints15.fill = java.awt.GridBagConstraints.HORIZONTAL;
gridBagConstraints15.gridheight = 1;
gridBagConstraints15.gridwidth = 5;
gridBagConstraints15.gridx = 0;
gridBagConstraints15.gridy = 3;
gridBagConstraints15.ipadx = 0;
gridBagConstraints15.ipady = 0;
gridBagConstraints15.weightx = 0.0;
gridBagConstraints15.weighty = 0.0;
gridBagConstraints15.insets.bottom = 0;
gridBagConstraints15.insets.left = 0;
gridBagConstraints15.insets.right = 0;
gridBagConstraints15.insets.top = 0;
caja.add(jTPtextpane4,gridBagConstraints15);

//jTPtextpane5
java.awt.GridBagConstraints gridBagConstraints16;

jTPtextpane5 = new JTextPaneRaya();
jTPtextpane5.setFormato(0,false,true,false,false);
jTPtextpane5.setName("textpane5");
jTPtextpane5.setText("Por gastos dirigidos al uso de nuevas tecnologías en los hogares gallegos");
jTPtextpane5.setEditable(false);
jTPtextpane5.setFocusCycleRoot(false);
jTPtextpane5.setFocusable(false);
jTPtextpane5.setRequestFocusEnabled(false);
jTPtextpane5.setOpaque(false);
jTPtextpane5.setVerifyInputWhenFocusTarget(false);

gridBagConstraints16 = new java.awt.GridBagConstraints();
gridBagConstraints16.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints16.fill = java.awt.GridBagConstraints.HORIZONTAL;
gridBagConstraints16.gridheight = 1;
gridBagConstraints16.gridwidth = 5;
gridBagConstraints16.gridx = 0;
gridBagConstraints16.gridy = 4;
gridBagConstraints16.ipadx = 0;
gridBagConstraints16.ipady = 0;
gridBagConstraints16.weightx = 0.0;
gridBagConstraints16.weighty = 0.0;
gridBagConstraints16.insets.bottom = 0;
gridBagConstraints16.insets.left = 0;
gridBagConstraints16.insets.right = 0;
gridBagConstraints16.insets.top = 0;
caja.add(jTPtextpane5,gridBagConstraints16);

//jTPtextpane6
java.awt.GridBagConstraints gridBagConstraints17;

// On row 5 the description takes only column 0, with 20 pixels of extra internal width. Columns 1
// to 4 then hold the NIF caption, box 866, the NIF field and the amount caption.
jTPtextpane6 = new JTextPaneRaya();
jTPtextpane6.setFormato(0,false,true,false,false);
jTPtextpane6.setName("textpane6");
jTPtextpane6.setText("Por alquiler de la vivienda habitual");
jTPtextpane6.setEditable(false);
jTPtextpane6.setFocusCycleRoot(false);
jTPtextpane6.setFocusable(false);
jTPtextpane6.setRequestFocusEnabled(false);
jTPtextpane6.setOpaque(false);
jTPtextpane6.setVerifyInputWhenFocusTarget(false);

gridBagConstraints17 = new java.awt.GridBagConstraints();
gridBagConstraints17.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints17.fill = java.awt.GridBagConstraints.HORIZONTAL;
gridBagConstraints17.gridheight = 1;
gridBagConstraints17.gridwidth = 1;
gridBagConstraints17.gridx = 0;
gridBagConstraints17.gridy = 5;
gridBagConstraints17.ipadx = 20;
gridBagConstraints17.ipady = 0;
gridBagConstraints17.weightx = 0.0;
gridBagConstraints17.weighty = 0.0;
gridBagConstraints17.insets.bottom = 0;
gridBagConstraints17.insets.left = 0;
gridBagConstraints17.insets.right = 0;
gridBagConstraints17.insets.top = 0;
caja.add(jTPtextpane6,gridBagConstraints17);

//jTPtextpane7
java.awt.GridBagConstraints gridBagConstraints18;

jTPtextpane7 = new JTextPaneRaya();
// The third formatting flag is false here but true in the other descriptions, so this caption is
// formatted differently.
jTPtextpane7.setFormato(0,false,false,false,false);
jTPtextpane7.setName("textpane7");
jTPtextpane7.setText("NIF del arrendador:");
jTPtextpane7.setEditable(false);
jTPtextpane7.setFocusCycleRoot(false);
jTPtextpane7.setFocusable(false);
jTPtextpane7.setRequestFocusEnabled(false);
jTPtextpane7.setOpaque(false);
jTPtextpane7.setVerifyInputWhenFocusTarget(false);

gridBagConstraints18 = new java.awt.GridBagConstraints();
gridBagConstraints18.anchor = java.awt.GridBagConstraints.CENTER;
gridBagConstraints18.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints18.gridheight = 1;
gridBagConstraints18.gridwidth = 1;
gridBagConstraints18.gridx = 1;
gridBagConstraints18.gridy = 5;
gridBagConstraints18.ipadx = 5;
gridBagConstraints18.ipady = 0;
gridBagConstraints18.weightx = 0.0;
gridBagConstraints18.weighty = 0.0;
gridBagConstraints18.insets.bottom = 0;
gridBagConstraints18.insets.left = 0;
gridBagConstraints18.insets.right = 0;
gridBagConstraints18.insets.top = 0;
caja.add(jTPtextpane7,gridBagConstraints18);

//jLBlabel8
java.awt.GridBagConstraints gridBagConstraints19;

// Box 866 goes in column 2 of row 5, directly before the NIF field, and not in the box-number
// column.
jLBlabel8 = new JLabel("866");
jLBlabel8.setName("label8");
jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
jLBlabel8.setFocusCycleRoot(false);
jLBlabel8.setFocusable(false);
jLBlabel8.setRequestFocusEnabled(false);
jLBlabel8.setVerifyInputWhenFocusTarget(false);

gridBagConstraints19 = new java.awt.GridBagConstraints();
gridBagConstraints19.anchor = java.awt.GridBagConstraints.EAST;
gridBagConstraints19.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints19.gridheight = 1;
gridBagConstraints19.gridwidth = 1;
gridBagConstraints19.gridx = 2;
gridBagConstraints19.gridy = 5;
gridBagConstraints19.ipadx = 0;
gridBagConstraints19.ipady = 0;
gridBagConstraints19.weightx = 0.0;
gridBagConstraints19.weighty = 0.0;
gridBagConstraints19.insets.bottom = 0;
gridBagConstraints19.insets.left = 0;
gridBagConstraints19.insets.right = 0;
gridBagConstraints19.insets.top = 0;
jLBlabel8.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
caja.add(jLBlabel8,gridBagConstraints19);

//NIFGAL
java.awt.GridBagConstraints gridBagConstraints20;

// The 7-column width keeps this field short enough to fit in column 3 of the split rent row.
jTFNIFGAL = new javax.swing.JTextField("");
jTFNIFGAL.setName("NIFGAL");
jTFNIFGAL.setColumns(7);
jTFNIFGAL.setToolTipText
    ("Galicia: NIF del arrendador de su vivienda habitual");
jTFNIFGAL.getAccessibleContext().setAccessibleName
    ("Galicia: NIF del arrendador de su vivienda habitual");
jTFNIFGAL.getAccessibleContext().setAccessibleDescription
    ("Galicia: NIF del arrendador de su vivienda habitual");

gridBagConstraints20 = new java.awt.GridBagConstraints();
gridBagConstraints20.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints20.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints20.gridheight = 1;
gridBagConstraints20.gridwidth = 1;
// Column 3 of row 5 sits between box label 866 and the amount caption in column 4.
gridBagConstraints20.gridx = 3;
gridBagConstraints20.gridy = 5;
gridBagConstraints20.ipadx = 0;
gridBagConstraints20.ipady = 0;
gridBagConstraints20.weightx = 0.0;
gridBagConstraints20.weighty = 0.0;
gridBagConstraints20.insets.bottom = 0;
gridBagConstraints20.insets.left = 0;
gridBagConstraints20.insets.right = 0;
gridBagConstraints20.insets.top = 0;
caja.add(jTFNIFGAL,gridBagConstraints20);

//jTPtextpane8
java.awt.GridBagConstraints gridBagConstraints21;

// The caption in column 4 of the rent row introduces the amount field GA6 across the box-number
// label 867.
jTPtextpane8 = new JTextPaneRaya();
jTPtextpane8.setFormato(0,false,true,false,false);
jTPtextpane8.setName("textpane8");
jTPtextpane8.setText("Importe de la deducción");
jTPtextpane8.setEditable(false);
jTPtextpane8.setFocusCycleRoot(false);
jTPtextpane8.setFocusable(false);
jTPtextpane8.setRequestFocusEnabled(false);
jTPtextpane8.setOpaque(false);
jTPtextpane8.setVerifyInputWhenFocusTarget(false);

gridBagConstraints21 = new java.awt.GridBagConstraints();
gridBagConstraints21.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints21.fill = java.awt.GridBagConstraints.HORIZONTAL;
gridBagConstraints21.gridheight = 1;
gridBagConstraints21.gridwidth = 1;
gridBagConstraints21.gridx = 4;
gridBagConstraints21.gridy = 5;
gridBagConstraints21.ipadx = 0;
gridBagConstraints21.ipady = 0;
gridBagConstraints21.weightx = 0.0;
gridBagConstraints21.weighty = 0.0;
gridBagConstraints21.insets.bottom = 0;
gridBagConstraints21.insets.left = 0;
gridBagConstraints21.insets.right = 0;
gridBagConstraints21.insets.top = 0;
caja.add(jTPtextpane8,gridBagConstraints21);

//jTPtextpane101
java.awt.GridBagConstraints gridBagConstraints22;

// Row 6 description; this one and those on rows 8 and 9 add 15 pixels of internal width, while the
// others add none.
jTPtextpane101 = new JTextPaneRaya();
jTPtextpane101.setFormato(0,false,true,false,false);
jTPtextpane101.setName("textpane101"); // NOI18N
jTPtextpane101.setText("Por acogimiento familiar de menores");
jTPtextpane101.setEditable(false);
jTPtextpane101.setFocusCycleRoot(false);
jTPtextpane101.setFocusable(false);
jTPtextpane101.setRequestFocusEnabled(false);
jTPtextpane101.setOpaque(false);
jTPtextpane101.setVerifyInputWhenFocusTarget(false);

gridBagConstraints22 = new java.awt.GridBagConstraints();
gridBagConstraints22.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints22.fill = java.awt.GridBagConstraints.HORIZONTAL;
gridBagConstraints22.gridheight = 1;
gridBagConstraints22.gridwidth = 5;
gridBagConstraints22.gridx = 0;
gridBagConstraints22.gridy = 6;
gridBagConstraints22.ipadx = 15;
gridBagConstraints22.ipady = 0;
gridBagConstraints22.weightx = 0.0;
gridBagConstraints22.weighty = 0.0;
gridBagConstraints22.insets.bottom = 0;
gridBagConstraints22.insets.left = 0;
gridBagConstraints22.insets.right = 0;
gridBagConstraints22.insets.top = 0;
caja.add(jTPtextpane101,gridBagConstraints22);

//jTPtextpane102
java.awt.GridBagConstraints gridBagConstraints23;

jTPtextpane102 = new JTextPaneRaya();
jTPtextpane102.setFormato(0,false,true,false,false);
jTPtextpane102.setName("textpane102"); // NOI18N
jTPtextpane102.setText("Por inversión en la adquisición de acciones y participaciones sociales de nuevas entidades o de reciente creación");
jTPtextpane102.setEditable(false);
jTPtextpane102.setFocusCycleRoot(false);
jTPtextpane102.setFocusable(false);
jTPtextpane102.setRequestFocusEnabled(false);
jTPtextpane102.setOpaque(false);
jTPtextpane102.setVerifyInputWhenFocusTarget(false);

gridBagConstraints23 = new java.awt.GridBagConstraints();
gridBagConstraints23.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints23.fill = java.awt.GridBagConstraints.HORIZONTAL;
gridBagConstraints23.gridheight = 1;
gridBagConstraints23.gridwidth = 5;
gridBagConstraints23.gridx = 0;
// Row 8 description; row 7 is filled later in this method by a separate description, box label and
// field.
gridBagConstraints23.gridy = 8;
gridBagConstraints23.ipadx = 15;
gridBagConstraints23.ipady = 0;
gridBagConstraints23.weightx = 0.0;
gridBagConstraints23.weighty = 0.0;
gridBagConstraints23.insets.bottom = 0;
gridBagConstraints23.insets.left = 0;
gridBagConstraints23.insets.right = 0;
gridBagConstraints23.insets.top = 0;
caja.add(jTPtextpane102,gridBagConstraints23);

//jTPtextpane103
java.awt.GridBagConstraints gridBagConstraints24;

jTPtextpane103 = new JTextPaneRaya();
jTPtextpane103.setFormato(0,false,true,false,false);
jTPtextpane103.setName("textpane103"); // NOI18N
jTPtextpane103.setText("Por inversión en acciones de entidades que cotizan en el segmento de empresas en expansión del Mercado Alternativo Bursátil");
jTPtextpane103.setEditable(false);
jTPtextpane103.setFocusCycleRoot(false);
jTPtextpane103.setFocusable(false);
jTPtextpane103.setRequestFocusEnabled(false);
jTPtextpane103.setOpaque(false);
jTPtextpane103.setVerifyInputWhenFocusTarget(false);

gridBagConstraints24 = new java.awt.GridBagConstraints();
gridBagConstraints24.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints24.fill = java.awt.GridBagConstraints.HORIZONTAL;
gridBagConstraints24.gridheight = 1;
gridBagConstraints24.gridwidth = 5;
gridBagConstraints24.gridx = 0;
gridBagConstraints24.gridy = 9;
gridBagConstraints24.ipadx = 15;
gridBagConstraints24.ipady = 0;
gridBagConstraints24.weightx = 0.0;
gridBagConstraints24.weighty = 0.0;
gridBagConstraints24.insets.bottom = 0;
gridBagConstraints24.insets.left = 0;
gridBagConstraints24.insets.right = 0;
gridBagConstraints24.insets.top = 0;
caja.add(jTPtextpane103,gridBagConstraints24);

//jLBlabel111
java.awt.GridBagConstraints gridBagConstraints25;

// Box 868 belongs to row 6; 870 and 871 follow on rows 8 and 9, and 869 is added near the end of
// this method for row 7.
jLBlabel111 = new JLabel("868");
jLBlabel111.setName("label111"); // NOI18N
jLBlabel111.setHorizontalAlignment(SwingConstants.CENTER);
jLBlabel111.setFocusCycleRoot(false);
jLBlabel111.setFocusable(false);
jLBlabel111.setRequestFocusEnabled(false);
jLBlabel111.setVerifyInputWhenFocusTarget(false);

gridBagConstraints25 = new java.awt.GridBagConstraints();
gridBagConstraints25.anchor = java.awt.GridBagConstraints.EAST;
gridBagConstraints25.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints25.gridheight = 1;
gridBagConstraints25.gridwidth = 1;
gridBagConstraints25.gridx = 5;
gridBagConstraints25.gridy = 6;
gridBagConstraints25.ipadx = 0;
gridBagConstraints25.ipady = 0;
gridBagConstraints25.weightx = 0.0;
gridBagConstraints25.weighty = 0.0;
gridBagConstraints25.insets.bottom = 0;
gridBagConstraints25.insets.left = 0;
gridBagConstraints25.insets.right = 0;
gridBagConstraints25.insets.top = 0;
jLBlabel111.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
caja.add(jLBlabel111,gridBagConstraints25);

//jLBlabel1111
java.awt.GridBagConstraints gridBagConstraints26;

jLBlabel1111 = new JLabel("870");
jLBlabel1111.setName("label1111"); // NOI18N
jLBlabel1111.setHorizontalAlignment(SwingConstants.CENTER);
jLBlabel1111.setFocusCycleRoot(false);
jLBlabel1111.setFocusable(false);
jLBlabel1111.setRequestFocusEnabled(false);
jLBlabel1111.setVerifyInputWhenFocusTarget(false);

gridBagConstraints26 = new java.awt.GridBagConstraints();
gridBagConstraints26.anchor = java.awt.GridBagConstraints.EAST;
gridBagConstraints26.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints26.gridheight = 1;
gridBagConstraints26.gridwidth = 1;
gridBagConstraints26.gridx = 5;
gridBagConstraints26.gridy = 8;
gridBagConstraints26.ipadx = 0;
gridBagConstraints26.ipady = 0;
gridBagConstraints26.weightx = 0.0;
gridBagConstraints26.weighty = 0.0;
gridBagConstraints26.insets.bottom = 0;
gridBagConstraints26.insets.left = 0;
gridBagConstraints26.insets.right = 0;
gridBagConstraints26.insets.top = 0;
jLBlabel1111.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
caja.add(jLBlabel1111,gridBagConstraints26);

//jLBlabel11111
java.awt.GridBagConstraints gridBagConstraints27;

jLBlabel11111 = new JLabel("871");
jLBlabel11111.setName("label11111"); // NOI18N
jLBlabel11111.setHorizontalAlignment(SwingConstants.CENTER);
jLBlabel11111.setFocusCycleRoot(false);
jLBlabel11111.setFocusable(false);
jLBlabel11111.setRequestFocusEnabled(false);
jLBlabel11111.setVerifyInputWhenFocusTarget(false);

gridBagConstraints27 = new java.awt.GridBagConstraints();
gridBagConstraints27.anchor = java.awt.GridBagConstraints.EAST;
gridBagConstraints27.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints27.gridheight = 1;
gridBagConstraints27.gridwidth = 1;
gridBagConstraints27.gridx = 5;
gridBagConstraints27.gridy = 9;
gridBagConstraints27.ipadx = 0;
gridBagConstraints27.ipady = 0;
gridBagConstraints27.weightx = 0.0;
gridBagConstraints27.weighty = 0.0;
gridBagConstraints27.insets.bottom = 0;
gridBagConstraints27.insets.left = 0;
gridBagConstraints27.insets.right = 0;
gridBagConstraints27.insets.top = 0;
jLBlabel11111.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
caja.add(jLBlabel11111,gridBagConstraints27);

//jTPtextpane12
java.awt.GridBagConstraints gridBagConstraints28;

// Built with a name and two text parts, addressed below by index 0 and index 1.
jTPtextpane12 = new AEATJTextPane("textpane12",2);
jTPtextpane12.setText(0,"Total deducciones autonómicas");
// Part 0 gets the literal alignment argument 3, and part 1 gets SwingConstants.CENTER along with a
// different set of flags.
jTPtextpane12.setFormato
    (0,3,false,false,false,false);
jTPtextpane12.setText
    (1,"(suma de las casillas [861] a [865] + [867] a [871] )");
jTPtextpane12.setFormato
    (1,SwingConstants.CENTER,false,true,false,false);
jTPtextpane12.setFocusCycleRoot(false);
jTPtextpane12.setFocusable(false);
jTPtextpane12.setRequestFocusEnabled(false);
jTPtextpane12.setOpaque(false);
jTPtextpane12.setVerifyInputWhenFocusTarget(false);

gridBagConstraints28 = new java.awt.GridBagConstraints();
gridBagConstraints28.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints28.fill = java.awt.GridBagConstraints.HORIZONTAL;
gridBagConstraints28.gridheight = 1;
gridBagConstraints28.gridwidth = 5;
gridBagConstraints28.gridx = 0;
gridBagConstraints28.gridy = 10;
gridBagConstraints28.ipadx = 0;
gridBagConstraints28.ipady = 0;
gridBagConstraints28.weightx = 0.0;
gridBagConstraints28.weighty = 0.0;
gridBagConstraints28.insets.bottom = 0;
gridBagConstraints28.insets.left = 0;
gridBagConstraints28.insets.right = 0;
gridBagConstraints28.insets.top = 10;
caja.add(jTPtextpane12,gridBagConstraints28);

//LV
java.awt.GridBagConstraints gridBagConstraints29;

// GA2 to GA7 go into rows 1 to 6 of column 6 in turn, each with its own deduction wording in the
// tooltip and accessible text.
lvGA2 = new AEATLVIrpf(true);
lvGA2.setName("GA2");
lvGA2.setColumns(12);
lvGA2.setToolTipText
    ("Galicia: Deducción por familia numerosa");
lvGA2.getAccessibleContext().setAccessibleName
    ("Galicia: Deducción por familia numerosa");
lvGA2.getAccessibleContext().setAccessibleDescription
    ("Galicia: Deducción por familia numerosa");

gridBagConstraints29 = new java.awt.GridBagConstraints();
gridBagConstraints29.anchor = java.awt.GridBagConstraints.CENTER;
gridBagConstraints29.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints29.gridheight = 1;
gridBagConstraints29.gridwidth = 1;
gridBagConstraints29.gridx = 6;
gridBagConstraints29.gridy = 1;
gridBagConstraints29.ipadx = 0;
gridBagConstraints29.ipady = 0;
gridBagConstraints29.weightx = 0.0;
gridBagConstraints29.weighty = 0.0;
gridBagConstraints29.insets.bottom = 0;
gridBagConstraints29.insets.left = 0;
gridBagConstraints29.insets.right = 0;
gridBagConstraints29.insets.top = 0;
caja.add(lvGA2,gridBagConstraints29);

//lvGA3
java.awt.GridBagConstraints gridBagConstraints30;

lvGA3 = new AEATLVIrpf(true);
lvGA3.setName("GA3");
lvGA3.setColumns(12);
lvGA3.setToolTipText
    ("Galicia: Deducción por cuidado de hijos menores");
lvGA3.getAccessibleContext().setAccessibleName
    ("Galicia: Deducción por cuidado de hijos menores");
lvGA3.getAccessibleContext().setAccessibleDescription
    ("Galicia: Deducción por cuidado de hijos menores");

gridBagConstraints30 = new java.awt.GridBagConstraints();
gridBagConstraints30.anchor = java.awt.GridBagConstraints.CENTER;
gridBagConstraints30.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints30.gridheight = 1;
gridBagConstraints30.gridwidth = 1;
gridBagConstraints30.gridx = 6;
gridBagConstraints30.gridy = 2;
gridBagConstraints30.ipadx = 0;
gridBagConstraints30.ipady = 0;
gridBagConstraints30.weightx = 0.0;
gridBagConstraints30.weighty = 0.0;
gridBagConstraints30.insets.bottom = 0;
gridBagConstraints30.insets.left = 0;
gridBagConstraints30.insets.right = 0;
gridBagConstraints30.insets.top = 0;
caja.add(lvGA3,gridBagConstraints30);

//lvGA4
java.awt.GridBagConstraints gridBagConstraints31;

lvGA4 = new AEATLVIrpf(true);
lvGA4.setName("GA4");
lvGA4.setColumns(12);
lvGA4.setToolTipText
    ("Galicia: Deducción por contribuyentes discapacitados de edad igual o superior a 65 años que precisen ayuda de terceras personas");
lvGA4.getAccessibleContext().setAccessibleName
    ("Galicia: Deducción por contribuyentes discapacitados de edad igual o superior a 65 años que precisen ayuda de terceras personas");
lvGA4.getAccessibleContext().setAccessibleDescription
    ("Galicia: Deducción por contribuyentes discapacitados de edad igual o superior a 65 años que precisen ayuda de terceras personas");

gridBagConstraints31 = new java.awt.GridBagConstraints();
gridBagConstraints31.anchor = java.awt.GridBagConstraints.CENTER;
gridBagConstraints31.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints31.gridheight = 1;
gridBagConstraints31.gridwidth = 1;
gridBagConstraints31.gridx = 6;
gridBagConstraints31.gridy = 3;
gridBagConstraints31.ipadx = 0;
gridBagConstraints31.ipady = 0;
gridBagConstraints31.weightx = 0.0;
gridBagConstraints31.weighty = 0.0;
gridBagConstraints31.insets.bottom = 0;
gridBagConstraints31.insets.left = 0;
gridBagConstraints31.insets.right = 0;
gridBagConstraints31.insets.top = 0;
caja.add(lvGA4,gridBagConstraints31);

//lvGA5
java.awt.GridBagConstraints gridBagConstraints32;

lvGA5 = new AEATLVIrpf(true);
lvGA5.setName("GA5");
lvGA5.setColumns(12);
lvGA5.setToolTipText
    ("Galicia: Deducción por gastos dirigidos al uso de nuevas tecnologías en los hogares gallegos");
lvGA5.getAccessibleContext().setAccessibleName
    ("Galicia: Deducción por gastos dirigidos al uso de nuevas tecnologías en los hogares gallegos");
lvGA5.getAccessibleContext().setAccessibleDescription
    ("Galicia: Deducción por gastos dirigidos al uso de nuevas tecnologías en los hogares gallegos");

gridBagConstraints32 = new java.awt.GridBagConstraints();
gridBagConstraints32.anchor = java.awt.GridBagConstraints.CENTER;
gridBagConstraints32.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints32.gridheight = 1;
gridBagConstraints32.gridwidth = 1;
gridBagConstraints32.gridx = 6;
gridBagConstraints32.gridy = 4;
gridBagConstraints32.ipadx = 0;
gridBagConstraints32.ipady = 0;
gridBagConstraints32.weightx = 0.0;
gridBagConstraints32.weighty = 0.0;
gridBagConstraints32.insets.bottom = 0;
gridBagConstraints32.insets.left = 0;
gridBagConstraints32.insets.right = 0;
gridBagConstraints32.insets.top = 0;
caja.add(lvGA5,gridBagConstraints32);

//lvGA6
java.awt.GridBagConstraints gridBagConstraints33;

lvGA6 = new AEATLVIrpf(true);
lvGA6.setName("GA6");
lvGA6.setColumns(12);
lvGA6.setToolTipText
    ("Galicia: Deducción por alquiler de la vivienda habitual");
lvGA6.getAccessibleContext().setAccessibleName
    ("Galicia: Deducción por alquiler de la vivienda habitual");
lvGA6.getAccessibleContext().setAccessibleDescription
    ("Galicia: Deducción por alquiler de la vivienda habitual");

gridBagConstraints33 = new java.awt.GridBagConstraints();
gridBagConstraints33.anchor = java.awt.GridBagConstraints.CENTER;
gridBagConstraints33.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints33.gridheight = 1;
gridBagConstraints33.gridwidth = 1;
gridBagConstraints33.gridx = 6;
gridBagConstraints33.gridy = 5;
gridBagConstraints33.ipadx = 0;
gridBagConstraints33.ipady = 0;
gridBagConstraints33.weightx = 0.0;
gridBagConstraints33.weighty = 0.0;
gridBagConstraints33.insets.bottom = 0;
gridBagConstraints33.insets.left = 0;
gridBagConstraints33.insets.right = 0;
gridBagConstraints33.insets.top = 0;
caja.add(lvGA6,gridBagConstraints33);

//lvGA7
java.awt.GridBagConstraints gridBagConstraints34;

lvGA7 = new AEATLVIrpf(true);
lvGA7.setName("GA7");
lvGA7.setColumns(12);
lvGA7.setToolTipText
    ("Galicia: Deducción por acogimiento familiar de menores");
lvGA7.getAccessibleContext().setAccessibleName
    ("Galicia: Deducción por acogimiento familiar de menores");
lvGA7.getAccessibleContext().setAccessibleDescription
    ("Galicia: Deducción por acogimiento familiar de menores");

gridBagConstraints34 = new java.awt.GridBagConstraints();
gridBagConstraints34.anchor = java.awt.GridBagConstraints.CENTER;
gridBagConstraints34.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints34.gridheight = 1;
gridBagConstraints34.gridwidth = 1;
gridBagConstraints34.gridx = 6;
gridBagConstraints34.gridy = 6;
gridBagConstraints34.ipadx = 0;
gridBagConstraints34.ipady = 0;
gridBagConstraints34.weightx = 0.0;
gridBagConstraints34.weighty = 0.0;
gridBagConstraints34.insets.bottom = 0;
gridBagConstraints34.insets.left = 0;
gridBagConstraints34.insets.right = 0;
gridBagConstraints34.insets.top = 0;
caja.add(lvGA7,gridBagConstraints34);

//lvGA9
java.awt.GridBagConstraints gridBagConstraints35;

// GA9 takes row 8, so GA8 must take row 7 for the amount column to run in order from row 0 to row
// 9.
lvGA9 = new AEATLVIrpf(true);
lvGA9.setName("GA9");
lvGA9.setColumns(12);
lvGA9.setToolTipText
    ("Galicia: Deducción por inversión en la adquisición de acciones y participaciones sociales de nuevas entidades o de reciente creación");
lvGA9.getAccessibleContext().setAccessibleName
    ("Galicia: Deducción por inversión en la adquisición de acciones y participaciones sociales de nuevas entidades o de reciente creación");
lvGA9.getAccessibleContext().setAccessibleDescription
    ("Galicia: Deducción por inversión en la adquisición de acciones y participaciones sociales de nuevas entidades o de reciente creación");

gridBagConstraints35 = new java.awt.GridBagConstraints();
gridBagConstraints35.anchor = java.awt.GridBagConstraints.CENTER;
gridBagConstraints35.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints35.gridheight = 1;
gridBagConstraints35.gridwidth = 1;
gridBagConstraints35.gridx = 6;
gridBagConstraints35.gridy = 8;
gridBagConstraints35.ipadx = 0;
gridBagConstraints35.ipady = 0;
gridBagConstraints35.weightx = 0.0;
gridBagConstraints35.weighty = 0.0;
gridBagConstraints35.insets.bottom = 0;
gridBagConstraints35.insets.left = 0;
gridBagConstraints35.insets.right = 0;
gridBagConstraints35.insets.top = 0;
caja.add(lvGA9,gridBagConstraints35);

//lvGA10
java.awt.GridBagConstraints gridBagConstraints36;

lvGA10 = new AEATLVIrpf(true);
lvGA10.setName("GA10");
lvGA10.setColumns(12);
lvGA10.setToolTipText
    ("Galicia: Deducción por inversiones en acciones realizadas en entidades cotizadas en el Mercado Alternativo Bursátil");
lvGA10.getAccessibleContext().setAccessibleName
    ("Galicia: Deducción por inversiones en acciones realizadas en entidades cotizadas en el Mercado Alternativo Bursátil");
lvGA10.getAccessibleContext().setAccessibleDescription
    ("Galicia: Deducción por inversiones en acciones realizadas en entidades cotizadas en el Mercado Alternativo Bursátil");

gridBagConstraints36 = new java.awt.GridBagConstraints();
gridBagConstraints36.anchor = java.awt.GridBagConstraints.CENTER;
gridBagConstraints36.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints36.gridheight = 1;
gridBagConstraints36.gridwidth = 1;
gridBagConstraints36.gridx = 6;
gridBagConstraints36.gridy = 9;
gridBagConstraints36.ipadx = 0;
gridBagConstraints36.ipady = 0;
gridBagConstraints36.weightx = 0.0;
gridBagConstraints36.weighty = 0.0;
gridBagConstraints36.insets.bottom = 0;
gridBagConstraints36.insets.left = 0;
gridBagConstraints36.insets.right = 0;
gridBagConstraints36.insets.top = 0;
caja.add(lvGA10,gridBagConstraints36);

//jTPtextpane13
java.awt.GridBagConstraints gridBagConstraints37;

// It is added after rows 8 to 10, but GridBagLayout places it by its gridx and gridy, so it still
// appears in row 7.
jTPtextpane13 = new JTextPaneRaya();
jTPtextpane13.setFormato(0,false,true,false,false);
jTPtextpane13.setName("textpane13"); // NOI18N
jTPtextpane13.setText("Por creación de nuevas empresas o ampliación de actividad de empresas de reciente creación");
jTPtextpane13.setEditable(false);
jTPtextpane13.setFocusCycleRoot(false);
jTPtextpane13.setFocusable(false);
jTPtextpane13.setRequestFocusEnabled(false);
jTPtextpane13.setOpaque(false);
jTPtextpane13.setVerifyInputWhenFocusTarget(false);

gridBagConstraints37 = new java.awt.GridBagConstraints();
gridBagConstraints37.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints37.fill = java.awt.GridBagConstraints.HORIZONTAL;
gridBagConstraints37.gridheight = 1;
gridBagConstraints37.gridwidth = 5;
gridBagConstraints37.gridx = 0;
gridBagConstraints37.gridy = 7;
gridBagConstraints37.ipadx = 0;
gridBagConstraints37.ipady = 0;
gridBagConstraints37.weightx = 0.0;
gridBagConstraints37.weighty = 0.0;
gridBagConstraints37.insets.bottom = 0;
gridBagConstraints37.insets.left = 0;
gridBagConstraints37.insets.right = 0;
gridBagConstraints37.insets.top = 0;
caja.add(jTPtextpane13,gridBagConstraints37);

//jLBlabel12
java.awt.GridBagConstraints gridBagConstraints38;

// Box 869 is the column-5 label for row 7, which completes the run 867 to 871 in rows 5 to 9.
jLBlabel12 = new JLabel("869");
jLBlabel12.setName("label12"); // NOI18N
jLBlabel12.setHorizontalAlignment(SwingConstants.CENTER);
jLBlabel12.setFocusCycleRoot(false);
jLBlabel12.setFocusable(false);
jLBlabel12.setRequestFocusEnabled(false);
jLBlabel12.setVerifyInputWhenFocusTarget(false);

gridBagConstraints38 = new java.awt.GridBagConstraints();
gridBagConstraints38.anchor = java.awt.GridBagConstraints.EAST;
gridBagConstraints38.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints38.gridheight = 1;
gridBagConstraints38.gridwidth = 1;
gridBagConstraints38.gridx = 5;
gridBagConstraints38.gridy = 7;
gridBagConstraints38.ipadx = 0;
gridBagConstraints38.ipady = 0;
gridBagConstraints38.weightx = 0.0;
gridBagConstraints38.weighty = 0.0;
gridBagConstraints38.insets.bottom = 0;
gridBagConstraints38.insets.left = 0;
gridBagConstraints38.insets.right = 0;
gridBagConstraints38.insets.top = 0;
jLBlabel12.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
caja.add(jLBlabel12,gridBagConstraints38);

//lvGA8
java.awt.GridBagConstraints gridBagConstraints39;

// Entry field for row 7; its name GA8 is one of the ten strings the load method passes to the
// engine.
lvGA8 = new AEATLVIrpf(true);
lvGA8.setName("GA8");
lvGA8.setColumns(12);
lvGA8.setToolTipText
    ("Galicia: Por creación de nuevas empresas o ampliación de actividad de empresas de reciente creación");
lvGA8.getAccessibleContext().setAccessibleName
    ("Galicia: Por creación de nuevas empresas o ampliación de actividad de empresas de reciente creación");
lvGA8.getAccessibleContext().setAccessibleDescription
    ("Galicia: Por creación de nuevas empresas o ampliación de actividad de empresas de reciente creación");

gridBagConstraints39 = new java.awt.GridBagConstraints();
gridBagConstraints39.anchor = java.awt.GridBagConstraints.CENTER;
gridBagConstraints39.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints39.gridheight = 1;
gridBagConstraints39.gridwidth = 1;
gridBagConstraints39.gridx = 6;
gridBagConstraints39.gridy = 7;
gridBagConstraints39.ipadx = 0;
gridBagConstraints39.ipady = 0;
gridBagConstraints39.weightx = 0.0;
gridBagConstraints39.weighty = 0.0;
gridBagConstraints39.insets.bottom = 0;
gridBagConstraints39.insets.left = 0;
gridBagConstraints39.insets.right = 0;
gridBagConstraints39.insets.top = 0;
caja.add(lvGA8,gridBagConstraints39);

    }

    /**
     * Chooses one engine state for all ten deduction fields, then loads the panel through
     * mlComponentes and refreshes the has-data flag. It returns the load result; any exception
     * from the engine or the declaration lookup propagates to the caller.
     */
    public boolean cargar() throws Exception {

	// The descendant index starts at 1, and the loop bound is inclusive.
	int inicio = 1;
	boolean hayDescendiente = false;

	// Fetches which declaration is currently being filled in, as a Declarantes value to compare
	// below.
	Declarantes declarantes = new FuncionesRenta().cualDeclaracion();

	// Runs once for each record the engine counts under DESCENDIENTESRENTAS; with a count of 0 the
	// body never runs and the flag stays false.
	for (int indice = inicio;indice <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS");
	     indice++) {
	    // Each index is turned into a declarant code as 20 plus ten times the index: index 1 gives
	    // 30 and index 2 gives 40. With two records, the current declaration is compared with
	    // codes 30 and 40.
	    if (declarantes.equals(Declarantes.parseInt(20 +
							indice *
							10))) {
		// Once set, the flag stays true; further matches change nothing, and the loop still runs
		// to the end.
		hayDescendiente = true;
	    }
	}

	// State 255 is set only when no descendant code matched and the declaration is not the family
	// unit. A match, or a family-unit declaration, takes the else branch with 254. Only GA1 to
	// GA10 are set; NIFGAL and DEDAUTGA are left alone.
	if (hayDescendiente == false &&
	    !declarantes.equals(Declarantes.UnidadFamiliar)) {

// Esta sección fuerza que no se vean preguntas si no tenemos descendientes
// y presentamos individual.

	    Aplicacion.getMotor().establecerEstado("GA1",
						   255);
	    Aplicacion.getMotor().establecerEstado("GA2",
						   255);
	    Aplicacion.getMotor().establecerEstado("GA3",
						   255);
	    Aplicacion.getMotor().establecerEstado("GA4",
						   255);
	    Aplicacion.getMotor().establecerEstado("GA5",
						   255);
	    Aplicacion.getMotor().establecerEstado("GA6",
						   255);
	    Aplicacion.getMotor().establecerEstado("GA7",
						   255);
	    Aplicacion.getMotor().establecerEstado("GA8",
						   255);
	    Aplicacion.getMotor().establecerEstado("GA9",
						   255);
	    Aplicacion.getMotor().establecerEstado("GA10",
						   255);

	} else {

	    // The same ten names in the same order as the first branch; the only difference between
	    // the branches is the state value passed to the engine.
	    Aplicacion.getMotor().establecerEstado("GA1",
	    254);
	    Aplicacion.getMotor().establecerEstado("GA2",
	    254);
	    Aplicacion.getMotor().establecerEstado("GA3",
	    254);
	    Aplicacion.getMotor().establecerEstado("GA4",
	    254);
	    Aplicacion.getMotor().establecerEstado("GA5",
						   254);
	    Aplicacion.getMotor().establecerEstado("GA6",
						   254);
	    Aplicacion.getMotor().establecerEstado("GA7",
						   254);
	    Aplicacion.getMotor().establecerEstado("GA8",
						   254);
	    Aplicacion.getMotor().establecerEstado("GA9",
						   254);
	    Aplicacion.getMotor().establecerEstado("GA10",
						   254);

	}

	// Loads after the states are set, so the component list works with the states chosen above.
	boolean cargar = mlComponentes.cargar();
	// Called for its side effect of updating the stored has-data flag; its return value is not
	// used here.
	tieneContenido();

	// Returns the component list's load result, not the has-content flag.
	return cargar;
    }

    /**
     * Does nothing; no field is given focus when the panel opens.
     */
    public void setInitialFocus() {
    }

    /**
     * Does nothing; field values are not reset by this panel.
     */
    public void restaurarValoresIniciales() {
    }

    /**
     * Does nothing; the panel releases nothing of its own.
     */
    public void liberaRecursos() {
    }

    /**
     * Returns the component list's root value unchanged.
     */
    public String raiz() {
	return mlComponentes.raiz();
    }

    /**
     * Reports the component list's error state unchanged.
     */
    public boolean getError() {
	return mlComponentes.getError();
    }

    /**
     * Stores the component list's has-content answer as this panel's has-data flag, then returns
     * that flag read back through the inherited getter.
     */
    public boolean tieneContenido() {
	setTieneDatos(mlComponentes.tieneContenido());

	return isTieneDatos();
    }


}
