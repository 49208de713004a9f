/*
 * Builds a dialog where the user either ticks one checkbox or types twelve monthly amounts of
 * Social Security contributions, then validates them and recalculates. initComponents lays out
 * fifteen read-only text panes, twelve text fields and the checkbox on a five-column, nine-row
 * GridBagLayout. establecerFocos then links the fields into a closed chain of focus links, so it
 * must run after the fields exist. Loading, error state and content queries are all passed to a
 * shared component list, mlComponentes. On Accept, puedoSalir picks a validator by the dialog's
 * suffix, and only if it passes does the liquidation calculation run before the dialog is
 * disposed; Cancel restores initial values and disposes without validating.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATGestionFoco;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.ValidacionesAnxB4;
import es.selbezo.pare.re11.motor.ValidacionesN;

import java.awt.GridBagConstraints;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgMatCoti extends JDialogo implements AEATcontenedores,
	Lanzable {

    /**
     * Fixed serialization version. Java serialization rejects a stream whose recorded value
     * differs, so changing it makes instances serialized earlier unreadable.
     */
    static final long serialVersionUID = 0;
    /**
     * Checkbox named MAY, at the right end of row 1 beside the text that asks the user to tick it
     * when every month reaches 100 euros. It is not part of the focus chain built in
     * establecerFocos.
     */
    private JCheckBox jCHMAY;
    /**
     * Monthly amount fields: COTIn holds month n, from COTI1 for January to COTI12 for December,
     * as their tooltips state. Declaration order differs from month order, which has no effect:
     * grid position comes from the constraints and tab order comes from establecerFocos.
     */
    private JTextField jTFCOTI1;
    private JTextField jTFCOTI11;
    private JTextField jTFCOTI12;
    private JTextField jTFCOTI2;
    private JTextField jTFCOTI3;
    private JTextField jTFCOTI4;
    private JTextField jTFCOTI5;
    private JTextField jTFCOTI6;
    private JTextField jTFCOTI7;
    private JTextField jTFCOTI8;
    private JTextField jTFCOTI9;


    /**
     * Created during field initialisation, before the constructor body runs. raiz, getError,
     * tieneContenido and cargar each return what this list reports, so the dialog keeps no load or
     * error state of its own.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * Read-only text panes used as headings and month labels. textpane0 to textpane2 carry the
     * instructions, and the rest name the months, six per column.
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane7;
    private JTextPaneRaya jTPtextpane8;
    private JTextField jTFCOTI10;
    private JTextPaneRaya jTPtextpane10;
    private JTextPaneRaya jTPtextpane11;
    private JTextPaneRaya jTPtextpane12;
    private JTextPaneRaya jTPtextpane13;
    private JTextPaneRaya jTPtextpane14;
    private JTextPaneRaya jTPtextpane15;

    /**
     * Order matters. initComponents creates every field, and establecerFocos reads those fields,
     * so it would get null references if it ran first. The suffix, title and help setup then run
     * on the finished content pane. The constructor declares ExceptionMotor, so a step that throws
     * it yields no dialog.
     */
    public JDlgMatCoti() throws ExceptionMotor {
	initComponents();
	establecerFocos();
	// Setup step inherited from JDialogo, called after the components and the focus policy are in
	// place.
	constructor();

	// The suffix from getsSufijo is passed along with the content pane. The same suffix later
	// selects the resource text in traducirEspecial and the validator in puedoSalir.
	AEATHerramientas.annadirSufijo((JPanel) this.getContentPane(), getsSufijo());

	setTitle("Cotizaciones devengadas");

	
	AEATHerramientas.initHelp(this.getContentPane());
    }

    /**
     * Replaces the option a) text in textpane1 with a resource string whose key is JDlgMatCoti.T1.
     * followed by the suffix. For example, a suffix of VA6 looks up JDlgMatCoti.T1.VA6.
     */
    @Override
    public void traducirEspecial() {
	String texto = "";


	// Any exception from the lookup is swallowed. setText is then never reached, so textpane1
	// keeps the text set in initComponents.
	try {
	    texto = Aplicacion.getmResource().getString("JDlgMatCoti.T1."
		    + getsSufijo());
	    jTPtextpane1.setText(texto);
	} catch (Exception excepcionValorFueraRango) {
	}
    }

    /**
     * Builds every component in code and places each one by explicit gridx and gridy. Each block
     * repeats the same steps: create, name, configure, build fresh constraints, add to the content
     * pane.
     */
    public final void initComponents() {
	// The dialog name and the string client properties that follow are stored on the content pane
	// for other code to read. tamx 5 and tamy 9 match the grid used here, whose gridx values run 0
	// to 4 and gridy values run 0 to 8.
	setName("@JDlgMatCoti");

	((JPanel) this.getContentPane()).putClientProperty("tamx", "5");
	((JPanel) this.getContentPane()).putClientProperty("tamy", "9");
	((JPanel) this.getContentPane()).putClientProperty("gestorlistener", "false");
	((JPanel) this.getContentPane()).putClientProperty("listalistener", "true");
	((JPanel) this.getContentPane()).putClientProperty("titulopagina", "false");
	((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
	((JPanel) this.getContentPane()).putClientProperty("indText", "16");

	// All components share one GridBagLayout. Every cell uses weightx and weighty of 0, so no row
	// or column takes extra space, and GridBagLayout centres the grid when the dialog is larger
	// than its preferred size.
	getContentPane().setLayout(new java.awt.GridBagLayout());

	// One variable is reused, but each component gets a fresh GridBagConstraints instance, so no
	// setting carries over from the previous component. GridBagLayout also stores its own copy of
	// the constraints when a component is added.
	java.awt.GridBagConstraints gridBagConstraints;

	// Heading across all five columns (gridwidth 5), with 20 pixels above and 10 below to separate
	// it from the two options.
	jTPtextpane0 = new JTextPaneRaya();
	jTPtextpane0.setFormato(0, false, false);
	jTPtextpane0.setName("textpane0");
	jTPtextpane0.setText("Cotizaciones y cuotas a la Seguridad Social o a mutualidades de carácter alternativo devengadas\n"
		+ "en cada uno de los meses del año:");
	// These flags make the pane behave as a static label: it cannot be edited or take focus, so
	// keyboard traversal never stops on it. The same block repeats for every text pane below.
	jTPtextpane0.setEditable(false);
	jTPtextpane0.setFocusCycleRoot(false);
	jTPtextpane0.setFocusable(false);
	jTPtextpane0.setRequestFocusEnabled(false);
	jTPtextpane0.setOpaque(false);
	jTPtextpane0.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 5;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 10;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 20;
	getContentPane().add(jTPtextpane0, gridBagConstraints);
	// Option a) text. traducirEspecial may replace it later with a suffix-specific string.
	jTPtextpane1 = new JTextPaneRaya();
	jTPtextpane1.setFormato(0, false, false);
	jTPtextpane1.setName("textpane1");
	jTPtextpane1.setText("a) Si son iguales o superiores a 100 euros en cada uno de los meses del año, marque\n"
		+ "la casilla siguiente:");
	jTPtextpane1.setEditable(false);
	jTPtextpane1.setFocusCycleRoot(false);
	jTPtextpane1.setFocusable(false);
	jTPtextpane1.setRequestFocusEnabled(false);
	jTPtextpane1.setOpaque(false);
	jTPtextpane1.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	// Spans only columns 0 to 3, so column 4 of the same row stays free for the checkbox.
	gridBagConstraints.gridwidth = 4;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 1;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	// A 10-pixel left inset indents options a) and b) relative to the heading.
	gridBagConstraints.insets.left = 10;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	getContentPane().add(jTPtextpane1, gridBagConstraints);
	// Option b) text spans all five columns because nothing else shares its row.
	jTPtextpane2 = new JTextPaneRaya();
	jTPtextpane2.setFormato(0, false, false);
	jTPtextpane2.setName("textpane2");
	jTPtextpane2.setText("b) En caso contrario, indique las cotizaciones y cuotas devengadas en cada uno de los meses:");
	jTPtextpane2.setEditable(false);
	jTPtextpane2.setFocusCycleRoot(false);
	jTPtextpane2.setFocusable(false);
	jTPtextpane2.setRequestFocusEnabled(false);
	jTPtextpane2.setOpaque(false);
	jTPtextpane2.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 5;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 2;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 10;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	getContentPane().add(jTPtextpane2, gridBagConstraints);

	// Labels for January to June sit in column 0, rows 3 to 8, each to the left of its field in
	// column 1 on the same row.
	jTPtextpane3 = new JTextPaneRaya();
	jTPtextpane3.setFormato(0, false, false);
	jTPtextpane3.setName("textpane3");
	jTPtextpane3.setText("Enero");
	jTPtextpane3.setEditable(false);
	jTPtextpane3.setFocusCycleRoot(false);
	jTPtextpane3.setFocusable(false);
	jTPtextpane3.setRequestFocusEnabled(false);
	jTPtextpane3.setOpaque(false);
	jTPtextpane3.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.anchor = GridBagConstraints.EAST;
	// With fill HORIZONTAL the label stretches to the column width, so the anchor only affects
	// vertical placement.
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 3;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	// A left inset of 50 indents the month block under the option texts, and a right inset of 10
	// leaves a gap before the field.
	gridBagConstraints.insets.left = 50;
	gridBagConstraints.insets.right = 10;
	gridBagConstraints.insets.top = 0;
	getContentPane().add(jTPtextpane3, gridBagConstraints);

	jTPtextpane4 = new JTextPaneRaya();
	jTPtextpane4.setFormato(0, false, false);
	jTPtextpane4.setName("textpane4");
	jTPtextpane4.setText("Febrero");
	jTPtextpane4.setEditable(false);
	jTPtextpane4.setFocusCycleRoot(false);
	jTPtextpane4.setFocusable(false);
	jTPtextpane4.setRequestFocusEnabled(false);
	jTPtextpane4.setOpaque(false);
	jTPtextpane4.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 4;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 50;
	gridBagConstraints.insets.right = 10;
	gridBagConstraints.insets.top = 0;
	getContentPane().add(jTPtextpane4, gridBagConstraints);

	jTPtextpane5 = new JTextPaneRaya();
	jTPtextpane5.setFormato(0, false, false);
	jTPtextpane5.setName("textpane5");
	jTPtextpane5.setText("Marzo");
	jTPtextpane5.setEditable(false);
	jTPtextpane5.setFocusCycleRoot(false);
	jTPtextpane5.setFocusable(false);
	jTPtextpane5.setRequestFocusEnabled(false);
	jTPtextpane5.setOpaque(false);
	jTPtextpane5.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 5;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 50;
	gridBagConstraints.insets.right = 10;
	gridBagConstraints.insets.top = 0;
	getContentPane().add(jTPtextpane5, gridBagConstraints);

	jTPtextpane6 = new JTextPaneRaya();
	jTPtextpane6.setFormato(0, false, false);
	jTPtextpane6.setName("textpane6");
	jTPtextpane6.setText("Abril");
	jTPtextpane6.setEditable(false);
	jTPtextpane6.setFocusCycleRoot(false);
	jTPtextpane6.setFocusable(false);
	jTPtextpane6.setRequestFocusEnabled(false);
	jTPtextpane6.setOpaque(false);
	jTPtextpane6.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 6;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 50;
	gridBagConstraints.insets.right = 10;
	gridBagConstraints.insets.top = 0;
	getContentPane().add(jTPtextpane6, gridBagConstraints);

	jTPtextpane7 = new JTextPaneRaya();
	jTPtextpane7.setFormato(0, false, false);
	jTPtextpane7.setName("textpane7");
	jTPtextpane7.setText("Mayo");
	jTPtextpane7.setEditable(false);
	jTPtextpane7.setFocusCycleRoot(false);
	jTPtextpane7.setFocusable(false);
	jTPtextpane7.setRequestFocusEnabled(false);
	jTPtextpane7.setOpaque(false);
	jTPtextpane7.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 7;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 50;
	gridBagConstraints.insets.right = 10;
	gridBagConstraints.insets.top = 0;
	getContentPane().add(jTPtextpane7, gridBagConstraints);

	jTPtextpane8 = new JTextPaneRaya();
	jTPtextpane8.setFormato(0, false, false);
	jTPtextpane8.setName("textpane8");
	jTPtextpane8.setText("Junio");
	jTPtextpane8.setEditable(false);
	jTPtextpane8.setFocusCycleRoot(false);
	jTPtextpane8.setFocusable(false);
	jTPtextpane8.setRequestFocusEnabled(false);
	jTPtextpane8.setOpaque(false);
	jTPtextpane8.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 8;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 50;
	gridBagConstraints.insets.right = 10;
	gridBagConstraints.insets.top = 0;
	getContentPane().add(jTPtextpane8, gridBagConstraints);

	// January field at column 1, row 3, beside its label. Each month field starts with empty text.
	jTFCOTI1 = new JTextField("");
	jTFCOTI1.setName("COTI1");
	// Twelve columns set the preferred width to about twelve average characters. With fill NONE,
	// the field keeps that width instead of stretching.
	jTFCOTI1.setColumns(12);
	// Tooltip, accessible name and accessible description all carry the same month-specific text,
	// so assistive technology announces which month the field is for.
	jTFCOTI1.setToolTipText("Cotizaciones y cuotas devengadas en Enero");
	jTFCOTI1.getAccessibleContext().setAccessibleName(
		"Cotizaciones y cuotas devengadas en Enero");
	jTFCOTI1.getAccessibleContext().setAccessibleDescription(
		"Cotizaciones y cuotas devengadas en Enero");
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	// Fill NONE with anchor WEST keeps the field at its preferred size, pushed to the left edge of
	// its cell.
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 3;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	// Only January's field has a right inset of 10. A GridBag column is as wide as its widest cell
	// including insets, so this adds space between columns 1 and 2 on every row from 3 to 8.
	gridBagConstraints.insets.right = 10;
	gridBagConstraints.insets.top = 0;
	getContentPane().add(jTFCOTI1, gridBagConstraints);

	// February to June repeat January's pattern, one row lower each time, with no right inset.
	jTFCOTI2 = new JTextField("");
	jTFCOTI2.setName("COTI2");
	jTFCOTI2.setColumns(12);
	jTFCOTI2.setToolTipText("Cotizaciones y cuotas devengadas en Febrero");
	jTFCOTI2.getAccessibleContext().setAccessibleName(
		"Cotizaciones y cuotas devengadas en Febrero");
	jTFCOTI2.getAccessibleContext().setAccessibleDescription(
		"Cotizaciones y cuotas devengadas en Febrero");
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 4;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0 ;
	gridBagConstraints.insets.top = 0;
	getContentPane().add(jTFCOTI2, gridBagConstraints);

	jTFCOTI3 = new JTextField("");
	jTFCOTI3.setName("COTI3");
	jTFCOTI3.setColumns(12);
	jTFCOTI3.setToolTipText("Cotizaciones y cuotas devengadas en Marzo");
	jTFCOTI3.getAccessibleContext().setAccessibleName(
		"Cotizaciones y cuotas devengadas en Marzo");
	jTFCOTI3.getAccessibleContext().setAccessibleDescription(
		"Cotizaciones y cuotas devengadas en Marzo");
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 5;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0 ;
	gridBagConstraints.insets.top = 0;
	getContentPane().add(jTFCOTI3, gridBagConstraints);

	jTFCOTI4 = new JTextField("");
	jTFCOTI4.setName("COTI4");
	jTFCOTI4.setColumns(12);
	jTFCOTI4.setToolTipText("Cotizaciones y cuotas devengadas en Abril");
	jTFCOTI4.getAccessibleContext().setAccessibleName(
		"Cotizaciones y cuotas devengadas en Abril");
	jTFCOTI4.getAccessibleContext().setAccessibleDescription(
		"Cotizaciones y cuotas devengadas en Abril");
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 6;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0 ;
	gridBagConstraints.insets.top = 0;
	getContentPane().add(jTFCOTI4, gridBagConstraints);

	jTFCOTI5 = new JTextField("");
	jTFCOTI5.setName("COTI5");
	jTFCOTI5.setColumns(12);
	jTFCOTI5.setToolTipText("Cotizaciones y cuotas devengadas en Mayo");
	jTFCOTI5.getAccessibleContext().setAccessibleName(
		"Cotizaciones y cuotas devengadas en Mayo");
	jTFCOTI5.getAccessibleContext().setAccessibleDescription(
		"Cotizaciones y cuotas devengadas en Mayo");
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 7;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0 ;
	gridBagConstraints.insets.top = 0;
	getContentPane().add(jTFCOTI5, gridBagConstraints);

	jTFCOTI6 = new JTextField("");
	jTFCOTI6.setName("COTI6");
	jTFCOTI6.setColumns(12);
	jTFCOTI6.setToolTipText("Cotizaciones y cuotas devengadas en Junio");
	jTFCOTI6.getAccessibleContext().setAccessibleName(
		"Cotizaciones y cuotas devengadas en Junio");
	jTFCOTI6.getAccessibleContext().setAccessibleDescription(
		"Cotizaciones y cuotas devengadas en Junio");
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 8;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0 ;
	gridBagConstraints.insets.top = 0;
	getContentPane().add(jTFCOTI6, gridBagConstraints);

	// Labels for July to December use column 2, rows 3 to 8, with a 10-pixel inset on each side,
	// matching January to June row for row.
	jTPtextpane10 = new JTextPaneRaya();
	jTPtextpane10.setFormato(0, false, false);
	jTPtextpane10.setName("textpane10");
	jTPtextpane10.setText("Julio");
	jTPtextpane10.setEditable(false);
	jTPtextpane10.setFocusCycleRoot(false);
	jTPtextpane10.setFocusable(false);
	jTPtextpane10.setRequestFocusEnabled(false);
	jTPtextpane10.setOpaque(false);
	jTPtextpane10.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints = new java.awt.GridBagConstraints();
	// Anchored EAST, while the labels below it are anchored WEST. With fill HORIZONTAL, the pane
	// fills the cell width in both cases.
	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 2;
	gridBagConstraints.gridy = 3;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 10;
	gridBagConstraints.insets.right = 10;
	gridBagConstraints.insets.top = 0;
	getContentPane().add(jTPtextpane10, gridBagConstraints);

	jTPtextpane11 = new JTextPaneRaya();
	jTPtextpane11.setFormato(0, false, false);
	jTPtextpane11.setName("textpane11");
	jTPtextpane11.setText("Agosto");
	jTPtextpane11.setEditable(false);
	jTPtextpane11.setFocusCycleRoot(false);
	jTPtextpane11.setFocusable(false);
	jTPtextpane11.setRequestFocusEnabled(false);
	jTPtextpane11.setOpaque(false);
	jTPtextpane11.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 2;
	gridBagConstraints.gridy = 4;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 10;
	gridBagConstraints.insets.right = 10;
	gridBagConstraints.insets.top = 0;
	getContentPane().add(jTPtextpane11, gridBagConstraints);

	jTPtextpane12 = new JTextPaneRaya();
	jTPtextpane12.setFormato(0, false, false);
	jTPtextpane12.setName("textpane12");
	jTPtextpane12.setText("Septiembre");
	jTPtextpane12.setEditable(false);
	jTPtextpane12.setFocusCycleRoot(false);
	jTPtextpane12.setFocusable(false);
	jTPtextpane12.setRequestFocusEnabled(false);
	jTPtextpane12.setOpaque(false);
	jTPtextpane12.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 2;
	gridBagConstraints.gridy = 5;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 10;
	gridBagConstraints.insets.right = 10;
	gridBagConstraints.insets.top = 0;
	getContentPane().add(jTPtextpane12, gridBagConstraints);

	jTPtextpane13 = new JTextPaneRaya();
	jTPtextpane13.setFormato(0, false, false);
	jTPtextpane13.setName("textpane13");
	jTPtextpane13.setText("Octubre");
	jTPtextpane13.setEditable(false);
	jTPtextpane13.setFocusCycleRoot(false);
	jTPtextpane13.setFocusable(false);
	jTPtextpane13.setRequestFocusEnabled(false);
	jTPtextpane13.setOpaque(false);
	jTPtextpane13.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 2;
	gridBagConstraints.gridy = 6;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 10;
	gridBagConstraints.insets.right = 10;
	gridBagConstraints.insets.top = 0;
	getContentPane().add(jTPtextpane13, gridBagConstraints);

	// November's field is added before its label and before the July to October fields.
	// GridBagLayout places components by gridx and gridy, not by add order, so it still lands at
	// column 3, row 7, right of the Noviembre label.
	jTFCOTI11 = new JTextField("");
	jTFCOTI11.setName("COTI11");
	jTFCOTI11.setColumns(12);
	jTFCOTI11.setToolTipText("Cotizaciones y cuotas devengadas en Noviembre");
	jTFCOTI11.getAccessibleContext().setAccessibleName(
		"Cotizaciones y cuotas devengadas en Noviembre");
	jTFCOTI11.getAccessibleContext().setAccessibleDescription(
		"Cotizaciones y cuotas devengadas en Noviembre");
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 3;
	gridBagConstraints.gridy = 7;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0 ;
	gridBagConstraints.insets.top = 0;
	getContentPane().add(jTFCOTI11, gridBagConstraints);

	// November label at column 2, row 7, the cell to the left of COTI11.
	jTPtextpane14 = new JTextPaneRaya();
	jTPtextpane14.setFormato(0, false, false);
	jTPtextpane14.setName("textpane14");
	jTPtextpane14.setText("Noviembre");
	jTPtextpane14.setEditable(false);
	jTPtextpane14.setFocusCycleRoot(false);
	jTPtextpane14.setFocusable(false);
	jTPtextpane14.setRequestFocusEnabled(false);
	jTPtextpane14.setOpaque(false);
	jTPtextpane14.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 2;
	gridBagConstraints.gridy = 7;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 10;
	gridBagConstraints.insets.right = 10;
	gridBagConstraints.insets.top = 0;
	getContentPane().add(jTPtextpane14, gridBagConstraints);

	jTPtextpane15 = new JTextPaneRaya();
	jTPtextpane15.setFormato(0, false, false);
	jTPtextpane15.setName("textpane15");
	jTPtextpane15.setText("Diciembre");
	jTPtextpane15.setEditable(false);
	jTPtextpane15.setFocusCycleRoot(false);
	jTPtextpane15.setFocusable(false);
	jTPtextpane15.setRequestFocusEnabled(false);
	jTPtextpane15.setOpaque(false);
	jTPtextpane15.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 2;
	gridBagConstraints.gridy = 8;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 10;
	gridBagConstraints.insets.right = 10;
	gridBagConstraints.insets.top = 0;
	getContentPane().add(jTPtextpane15, gridBagConstraints);
	
	// Checkbox at column 4, row 1, on the same row as the option a) text. Its tooltip and
	// accessible texts repeat that instruction without the line break.
	jCHMAY = new JCheckBox("");
	jCHMAY.setName("MAY");
	jCHMAY
		.setToolTipText("a) Si son iguales o superiores a 100 euros en cada uno de los meses del año, marque la casilla siguiente:");
	jCHMAY.getAccessibleContext()
		.setAccessibleName(
			"a) Si son iguales o superiores a 100 euros en cada uno de los meses del año, marque la casilla siguiente:");
	jCHMAY
		.getAccessibleContext()
		.setAccessibleDescription(
			"a) Si son iguales o superiores a 100 euros en cada uno de los meses del año, marque la casilla siguiente:");
	gridBagConstraints = new java.awt.GridBagConstraints();
	// Anchored SOUTH, so the box sits at the bottom of its cell, level with the last line of the
	// two-line text beside it.
	gridBagConstraints.anchor = GridBagConstraints.SOUTH;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 4;
	gridBagConstraints.gridy = 1;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	getContentPane().add(jCHMAY, gridBagConstraints);

	// Fields for July to December fill column 3, rows 3 to 8, each to the right of its label in
	// column 2.
	jTFCOTI7 = new JTextField("");
	jTFCOTI7.setName("COTI7");
	jTFCOTI7.setColumns(12);
	jTFCOTI7.setToolTipText("Cotizaciones y cuotas devengadas en Julio");
	jTFCOTI7.getAccessibleContext().setAccessibleName(
		"Cotizaciones y cuotas devengadas en Julio");
	jTFCOTI7.getAccessibleContext().setAccessibleDescription(
		"Cotizaciones y cuotas devengadas en Julio");
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 3;
	gridBagConstraints.gridy = 3;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0 ;
	gridBagConstraints.insets.top = 0;
	getContentPane().add(jTFCOTI7, gridBagConstraints);

	jTFCOTI8 = new JTextField("");
	jTFCOTI8.setName("COTI8");
	jTFCOTI8.setColumns(12);
	jTFCOTI8.setToolTipText("Cotizaciones y cuotas devengadas en Agosto");
	jTFCOTI8.getAccessibleContext().setAccessibleName(
		"Cotizaciones y cuotas devengadas en Agosto");
	jTFCOTI8.getAccessibleContext().setAccessibleDescription(
		"Cotizaciones y cuotas devengadas en Agosto");
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 3;
	gridBagConstraints.gridy = 4;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0 ;
	gridBagConstraints.insets.top = 0;
	getContentPane().add(jTFCOTI8, gridBagConstraints);

	jTFCOTI9 = new JTextField("");
	jTFCOTI9.setName("COTI9");
	jTFCOTI9.setColumns(12);
	jTFCOTI9.setToolTipText("Cotizaciones y cuotas devengadas en Septiembre");
	jTFCOTI9.getAccessibleContext().setAccessibleName(
		"Cotizaciones y cuotas devengadas en Septiembre");
	jTFCOTI9.getAccessibleContext().setAccessibleDescription(
		"Cotizaciones y cuotas devengadas en Septiembre");
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 3;
	gridBagConstraints.gridy = 5;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0 ;
	gridBagConstraints.insets.top = 0;
	getContentPane().add(jTFCOTI9, gridBagConstraints);

	jTFCOTI10 = new JTextField("");
	jTFCOTI10.setName("COTI10");
	jTFCOTI10.setColumns(12);
	jTFCOTI10.setToolTipText("Cotizaciones y cuotas devengadas en Octubre");
	jTFCOTI10.getAccessibleContext().setAccessibleName(
		"Cotizaciones y cuotas devengadas en Octubre");
	jTFCOTI10.getAccessibleContext().setAccessibleDescription(
		"Cotizaciones y cuotas devengadas en Octubre");
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 3;
	gridBagConstraints.gridy = 6;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0 ;
	gridBagConstraints.insets.top = 0;
	getContentPane().add(jTFCOTI10, gridBagConstraints);

	// December's field completes the grid at column 3, row 8. Column 4 holds only the checkbox, in
	// row 1.
	jTFCOTI12 = new JTextField("");
	jTFCOTI12.setName("COTI12");
	jTFCOTI12.setColumns(12);
	jTFCOTI12.setToolTipText("Cotizaciones y cuotas devengadas en Diciembre");
	jTFCOTI12.getAccessibleContext().setAccessibleName(
		"Cotizaciones y cuotas devengadas en Diciembre");
	jTFCOTI12.getAccessibleContext().setAccessibleDescription(
		"Cotizaciones y cuotas devengadas en Diciembre");
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 3;
	gridBagConstraints.gridy = 8;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0 ;
	gridBagConstraints.insets.top = 0;
	getContentPane().add(jTFCOTI12, gridBagConstraints);
    }

    /**
     * The body is empty: this dialog requests no particular starting component through this
     * method.
     */
    @Override
    public final void setInitialFocus() {
    }


    /**
     * raiz, getError and tieneContenido return exactly what the component list reports, with no
     * extra logic here.
     */
    public final String raiz() {
	return mlComponentes.raiz();
    }

    @Override
    public boolean getError() {
	return mlComponentes.getError();
    }

    @Override
    public boolean tieneContenido() {
	return mlComponentes.tieneContenido();
    }


    /**
     * Decides whether Accept may close the dialog. Both validators are built from the same rule
     * engine on each call, and the suffix chooses which one answers. The comparison ignores case,
     * so VA6, va6 and Va6 all select the VA6 check, while any other suffix falls through to the N
     * check. getsSufijo must not return null here, because equalsIgnoreCase is called on its
     * result.
     */
    private boolean puedoSalir() throws ExceptionMotor {
	ValidacionesAnxB4 valAnxVA6 = new ValidacionesAnxB4(Aplicacion
		.getMotorReglas());
	ValidacionesN valN = new ValidacionesN(Aplicacion
		.getMotorReglas());
	
	if(getsSufijo().equalsIgnoreCase("VA6"))
	    return valAnxVA6.validaVA6MatCoti();
	else
	    return valN.validaNMatCoti();
    }

    @Override
    public final boolean cargar() {
	boolean error=false;
	error = mlComponentes.cargar();
	return error;
    }

    @Override
    public boolean accionAceptar() throws ExceptionMotor {

	// Validation comes first. If it fails, the method returns false and the dialog stays open with
	// the values as entered.
	if (puedoSalir()) {
	    // The calculation runs before dispose. If validation or the calculation throws
	    // ExceptionMotor, the exception propagates, dispose is skipped and the dialog remains.
	    CalculosRenta calculosRe11=new CalculosRenta(Aplicacion.getMotorReglas());
	    calculosRe11.calculaLiquidacion();

	    this.dispose();
	    return true;
	}

	return false;
    }

    /**
     * The help, calculator and query actions have empty bodies, so invoking them changes nothing.
     */
    public void accionAyuda() {

    }

    @Override
    public void accionCalculadora() {

    }

    @Override
    public void accionCancelar() throws ExceptionMotor {
	// Cancel skips validation and recalculation. The inherited restore step runs first and dispose
	// second, so an ExceptionMotor thrown by the restore leaves the dialog undisposed.
	restaurarValoresIniciales();
	this.dispose();

    }

    @Override
    public void accionConsulta() {


    }

    @Override
    public String devolucion() {
	return null;
    }


    @Override
    public void setParametro(String key, Object dato) {
    }
    
	/**
	 * Sets up keyboard focus for the twelve fields. The content pane becomes a focus cycle root
	 * with AEATGestionFoco as its traversal policy, and each field is then linked to the next
	 * month's field.
	 */
	private void establecerFocos() {
	AEATGestionFoco foco = new AEATGestionFoco();

	this.getContentPane().setFocusCycleRoot(true);
	this.getContentPane().setFocusTraversalPolicy(foco);

	// Links run January to June down column 1, then July to December down column 3, following the
	// visual layout rather than the declaration order.
	foco.setComponentAfter(jTFCOTI1, jTFCOTI2);
	foco.setComponentAfter(jTFCOTI2, jTFCOTI3);
	foco.setComponentAfter(jTFCOTI3, jTFCOTI4);
	foco.setComponentAfter(jTFCOTI4, jTFCOTI5);
	foco.setComponentAfter(jTFCOTI5, jTFCOTI6);
	foco.setComponentAfter(jTFCOTI6, jTFCOTI7);
	foco.setComponentAfter(jTFCOTI7, jTFCOTI8);
	foco.setComponentAfter(jTFCOTI8, jTFCOTI9);
	foco.setComponentAfter(jTFCOTI9, jTFCOTI10);
	foco.setComponentAfter(jTFCOTI10, jTFCOTI11);
	foco.setComponentAfter(jTFCOTI11, jTFCOTI12);
	// December links back to January, closing the chain into a loop. The checkbox and the text
	// panes are not in this chain.
	foco.setComponentAfter(jTFCOTI12, jTFCOTI1);
	
	// Called only after every link is registered, and given the same content pane the policy was
	// installed on.
	foco.rellenaFocos(this.getContentPane());
    }

}
