/*
 * Builds a bordered "Amortizaciones" form panel on a four-column, five-row GridBagLayout. The
 * first row holds column headers; the next four rows are for 1993 and earlier, 1994, 1995, and
 * 1996 and later, each with an amount field and an updated-amount field, and the 1994 row also has
 * the only date field. The constructor must run initComponents first, because it then limits the
 * date field to calendar year 1994 and attaches a help topic to the last amount field, and both
 * steps use fields created there. Loading, error state, content check and root are all delegated
 * to the mlComponentes list, and cargar loads through it before asking it for content.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATDialogoFechas;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.sql.Date;
import java.util.GregorianCalendar;

import javax.swing.JTextField;

public class JPanelElem2ValAdquiNA2 extends JPanelRenta implements AEATcontenedores {
	private static final long serialVersionUID = 1L;
	/**
	 * Shared engine for the panel's container operations: cargar, raiz, getError and
	 * tieneContenido all forward to this one instance, which is created with the panel and not
	 * reassigned anywhere in this class, so their results all come from the same list.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/**
	 * Read-only text panes used as header and row captions; their grid position, not their name,
	 * ties each caption to the inputs beside or below it.
	 */
	private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    /**
     * Date input for the 1994 row only; it is built for year 1994 in initComponents and then
     * bounded to that year by the constructor.
     */
    private AEATDialogoFechas jTFFECHDO94;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane7;
    /**
     * Amount inputs for the four year rows, top to bottom: rows 1, 2 and 4 use the launcher
     * component, while row 3 uses a plain text field.
     */
    private AEATLanzaVentana jTFV07AMI1;
    private AEATLanzaVentana jTFV07AMI2;
    private JTextField jTFV07AMI3;
    private AEATLanzaVentana lvV07AMI4;
    /**
     * Updated-amount inputs, one for each year row from 1 to 4, all plain text fields placed in
     * grid column 3.
     */
    private JTextField jTFV07AMA1;
    private JTextField jTFV07AMA2;
    private JTextField jTFV07AMA3;
    private JTextField jTFV07AMA4;

    public JPanelElem2ValAdquiNA2() {
        // Must run before the lines below, which call methods on jTFFECHDO94 and lvV07AMI4; until
        // initComponents assigns those fields they are null, and the calls would throw
        // NullPointerException.
        this.initComponents();
   		// GregorianCalendar months are zero-based, so (1994,0,1) is 1 January 1994 and
   		// (1994,11,31) is 31 December 1994, each at local midnight; with noDespues on the next
   		// line, these bounds keep the date field within that single year, and both calls pass the
   		// same "FECHAM" argument.
   		this.jTFFECHDO94.noAntes(new Date((new GregorianCalendar(1994,0,1)).getTimeInMillis()), "FECHAM");
   		this.jTFFECHDO94.noDespues(new Date((new GregorianCalendar(1994,11,31)).getTimeInMillis()), "FECHAM");
   		// Fixed initial size of 783 by 420 pixels, applied only after every child has been added.
   		this.setSize(783,420);
   		// Any exception while reading the help resource is caught here, so the panel still
   		// finishes building, just without a help topic on the last amount field.
   		try{
   			String auxayuda=
   					es.selbezo.pare.aplicacion.Aplicacion.getmResourceAyuda().
   					getString("gananciasyprdidaspatrimonialesderivadasdetransmisionesdeotroselementospatrimoniales");
   			// Only lvV07AMI4 receives a HELPTOPIC client property; it is also the only amount
   			// launcher built with true and the only one whose button stays visible.
   			this.lvV07AMI4.putClientProperty("HELPTOPIC",auxayuda);
   		}
   		catch(Exception e){
   			// Logged at info level with the exception attached, so the failure leaves a trace
   			// without interrupting construction.
   			AEATLogger.getLogger().info(
   					"----------Error controlado si estamos utilizando HerramientasXML:-------",
   					e);
   		}
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    public final void initComponents() {

// Creates every child before any of them is configured; the three amount launchers are AEATLVIrpf
// instances, the first two built with false and the last with true, and the date field is created
// for year 1994.
jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
jTFFECHDO94 = new es.selbezo.pare.componentes.AEATDialogoFechas(1994);
jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
jTPtextpane7 = new es.selbezo.pare.componentes.JTextPaneRaya();
jTFV07AMI1 = new es.selbezo.pare.componentes.AEATLVIrpf(false);
jTFV07AMI2 = new es.selbezo.pare.componentes.AEATLVIrpf(false);
jTFV07AMI3 = new javax.swing.JTextField("");
lvV07AMI4 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
jTFV07AMA1 = new javax.swing.JTextField("");
jTFV07AMA2 = new javax.swing.JTextField("");
jTFV07AMA3 = new javax.swing.JTextField("");
jTFV07AMA4 = new javax.swing.JTextField("");

// Panel name and client properties are set before any child is added; tamx "4" and tamy "5" match
// the four grid columns (0 to 3) and the five grid rows (0 to 4) used below.
setName("@JPanelElem2_ValAdquiNA2");
putClientProperty("tamx", "4");
putClientProperty("tamy", "5");
putClientProperty("gestorlistener", "false");
putClientProperty("listalistener", "true");
putClientProperty("titulopagina", "false");
putClientProperty("indLabel", "0");
putClientProperty("indText", "8");

// The border is created with an empty title and given its caption afterwards, so the visible title
// is "Amortizaciones".
javax.swing.border.TitledBorder tb = new javax.swing.border.TitledBorder("");
this.setBorder(tb);
tb.setTitle("Amortizaciones");
this.setLayout(new java.awt.GridBagLayout());

// A fresh constraints object is created for each child, so no setting carries over from one add
// call to the next.
java.awt.GridBagConstraints gridBagConstraints;

// Header row (gridy 0): every header caption gets bottom inset 10, which opens a gap between the
// headers and the first data row.
jTPtextpane0.setFormato(0,false,false);
jTPtextpane0.setName("textpane0");
// Non-ASCII letters are written as Unicode escapes, so the source stays ASCII; this caption reads
// "Año".
jTPtextpane0.setText("A\u00f1o");
jTPtextpane0.setEditable(false);
jTPtextpane0.setFocusCycleRoot(false);
jTPtextpane0.setFocusable(false);
jTPtextpane0.setRequestFocusEnabled(false);
jTPtextpane0.setOpaque(false);
jTPtextpane0.setVerifyInputWhenFocusTarget(false);
gridBagConstraints = new java.awt.GridBagConstraints();
gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = 0;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0;
gridBagConstraints.weighty = 0;
gridBagConstraints.insets.bottom = 10;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
this.add(jTPtextpane0, gridBagConstraints);

jTPtextpane1.setFormato(0,false,false);
jTPtextpane1.setName("textpane1");
jTPtextpane1.setText("Fecha dotaci\u00f3n");
jTPtextpane1.setEditable(false);
jTPtextpane1.setFocusCycleRoot(false);
jTPtextpane1.setFocusable(false);
jTPtextpane1.setRequestFocusEnabled(false);
jTPtextpane1.setOpaque(false);
jTPtextpane1.setVerifyInputWhenFocusTarget(false);
gridBagConstraints = new java.awt.GridBagConstraints();
gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 1;
gridBagConstraints.gridy = 0;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0;
gridBagConstraints.weighty = 0;
gridBagConstraints.insets.bottom = 10;
// Left inset 10 and right inset 5 match the date field's insets in the same column, keeping this
// caption lined up over that input.
gridBagConstraints.insets.left = 10;
gridBagConstraints.insets.right = 5;
gridBagConstraints.insets.top = 0;
this.add(jTPtextpane1, gridBagConstraints);

jTPtextpane2.setFormato(0,false,false);
jTPtextpane2.setName("textpane2");
jTPtextpane2.setText("Importe");
jTPtextpane2.setEditable(false);
jTPtextpane2.setFocusCycleRoot(false);
jTPtextpane2.setFocusable(false);
jTPtextpane2.setRequestFocusEnabled(false);
jTPtextpane2.setOpaque(false);
jTPtextpane2.setVerifyInputWhenFocusTarget(false);
gridBagConstraints = new java.awt.GridBagConstraints();
gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 2;
gridBagConstraints.gridy = 0;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0;
gridBagConstraints.weighty = 0;
gridBagConstraints.insets.bottom = 10;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 5;
gridBagConstraints.insets.top = 0;
this.add(jTPtextpane2, gridBagConstraints);

jTPtextpane3.setFormato(0,false,false);
jTPtextpane3.setName("textpane3");
jTPtextpane3.setText("Importe actualizado");
jTPtextpane3.setEditable(false);
jTPtextpane3.setFocusCycleRoot(false);
jTPtextpane3.setFocusable(false);
jTPtextpane3.setRequestFocusEnabled(false);
jTPtextpane3.setOpaque(false);
jTPtextpane3.setVerifyInputWhenFocusTarget(false);
gridBagConstraints = new java.awt.GridBagConstraints();
gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 3;
gridBagConstraints.gridy = 0;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0;
gridBagConstraints.weighty = 0;
gridBagConstraints.insets.bottom = 10;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
this.add(jTPtextpane3, gridBagConstraints);

// The 1994 date sits at column 1, row 2, the only filled cell in that column below the header; the
// other year rows leave it empty, and WEST anchoring pins the field to the left of its cell.
jTFFECHDO94.setName("FECHDO94");
jTFFECHDO94.setColumns(12);
jTFFECHDO94.setToolTipText("Fecha dotaci\u00f3n");
this.jTFFECHDO94.getAccessibleContext().setAccessibleName("Fecha dotaci\u00f3n");
this.jTFFECHDO94.getAccessibleContext().setAccessibleDescription("Fecha dotaci\u00f3n");
gridBagConstraints = new java.awt.GridBagConstraints();
gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 1;
gridBagConstraints.gridy = 2;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0;
gridBagConstraints.weighty = 0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 10;
gridBagConstraints.insets.right = 5;
gridBagConstraints.insets.top = 0;
this.add(jTFFECHDO94, gridBagConstraints);

// Row captions go in column 0: the first and last rows fill horizontally and hug the west edge,
// while the 1994 and 1995 captions stay centred at their natural width.
jTPtextpane4.setFormato(0,false,false);
jTPtextpane4.setName("textpane4");
jTPtextpane4.setText("1993 y anteriores");
jTPtextpane4.setEditable(false);
jTPtextpane4.setFocusCycleRoot(false);
jTPtextpane4.setFocusable(false);
jTPtextpane4.setRequestFocusEnabled(false);
jTPtextpane4.setOpaque(false);
jTPtextpane4.setVerifyInputWhenFocusTarget(false);
gridBagConstraints = new java.awt.GridBagConstraints();
gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = 1;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0;
gridBagConstraints.weighty = 0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
this.add(jTPtextpane4, gridBagConstraints);

jTPtextpane5.setFormato(0,false,false);
jTPtextpane5.setName("textpane5");
jTPtextpane5.setText("1994");
jTPtextpane5.setEditable(false);
jTPtextpane5.setFocusCycleRoot(false);
jTPtextpane5.setFocusable(false);
jTPtextpane5.setRequestFocusEnabled(false);
jTPtextpane5.setOpaque(false);
jTPtextpane5.setVerifyInputWhenFocusTarget(false);
gridBagConstraints = new java.awt.GridBagConstraints();
gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = 2;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0;
gridBagConstraints.weighty = 0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
this.add(jTPtextpane5, gridBagConstraints);

jTPtextpane6.setFormato(0,false,false);
jTPtextpane6.setName("textpane6");
jTPtextpane6.setText("1995");
jTPtextpane6.setEditable(false);
jTPtextpane6.setFocusCycleRoot(false);
jTPtextpane6.setFocusable(false);
jTPtextpane6.setRequestFocusEnabled(false);
jTPtextpane6.setOpaque(false);
jTPtextpane6.setVerifyInputWhenFocusTarget(false);
gridBagConstraints = new java.awt.GridBagConstraints();
gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = 3;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0;
gridBagConstraints.weighty = 0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
this.add(jTPtextpane6, gridBagConstraints);

jTPtextpane7.setFormato(0,false,false);
jTPtextpane7.setName("textpane7");
jTPtextpane7.setText("1996 y posteriores");
jTPtextpane7.setEditable(false);
jTPtextpane7.setFocusCycleRoot(false);
jTPtextpane7.setFocusable(false);
jTPtextpane7.setRequestFocusEnabled(false);
jTPtextpane7.setOpaque(false);
jTPtextpane7.setVerifyInputWhenFocusTarget(false);
gridBagConstraints = new java.awt.GridBagConstraints();
gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = 4;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0;
gridBagConstraints.weighty = 0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
this.add(jTPtextpane7, gridBagConstraints);

jTFV07AMI1.boton().addActionListener(new java.awt.event.ActionListener() {
public void actionPerformed(java.awt.event.ActionEvent ev) {
}});
// Hiding the launcher's button leaves this amount showing only as a text field; the listener
// registered just above has an empty body.
jTFV07AMI1.boton().setVisible(false);
// The name is the only attribute that tells the amount fields apart: all four share the same
// "Importe" tooltip and accessible texts, and the updated-amount fields likewise share "Importe
// actualizado".
jTFV07AMI1.setName("V07AMI1");
jTFV07AMI1.setColumns(12);
jTFV07AMI1.setToolTipText("Importe");
this.jTFV07AMI1.getAccessibleContext().setAccessibleName("Importe");
this.jTFV07AMI1.getAccessibleContext().setAccessibleDescription("Importe");
gridBagConstraints = new java.awt.GridBagConstraints();
gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 2;
gridBagConstraints.gridy = 1;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0;
gridBagConstraints.weighty = 0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 5;
gridBagConstraints.insets.top = 0;
this.add(jTFV07AMI1, gridBagConstraints);

jTFV07AMI2.boton().addActionListener(new java.awt.event.ActionListener() {
public void actionPerformed(java.awt.event.ActionEvent ev) {
}});
// Same treatment as row 1: the button is hidden and only the text part shows.
jTFV07AMI2.boton().setVisible(false);
jTFV07AMI2.setName("V07AMI2");
jTFV07AMI2.setColumns(12);
jTFV07AMI2.setToolTipText("Importe");
this.jTFV07AMI2.getAccessibleContext().setAccessibleName("Importe");
this.jTFV07AMI2.getAccessibleContext().setAccessibleDescription("Importe");
gridBagConstraints = new java.awt.GridBagConstraints();
gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 2;
gridBagConstraints.gridy = 2;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0;
gridBagConstraints.weighty = 0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 5;
gridBagConstraints.insets.top = 0;
this.add(jTFV07AMI2, gridBagConstraints);

// Row 3 (1995) uses a plain JTextField instead of a launcher, so it has no button to hide and no
// listener to register.
jTFV07AMI3.setName("V07AMI3");
jTFV07AMI3.setColumns(12);
jTFV07AMI3.setToolTipText("Importe");
this.jTFV07AMI3.getAccessibleContext().setAccessibleName("Importe");
this.jTFV07AMI3.getAccessibleContext().setAccessibleDescription("Importe");
gridBagConstraints = new java.awt.GridBagConstraints();
gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 2;
gridBagConstraints.gridy = 3;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0;
gridBagConstraints.weighty = 0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 5;
gridBagConstraints.insets.top = 0;
this.add(jTFV07AMI3, gridBagConstraints);

// Row 4's launcher keeps its button visible and is the field that receives the help topic set in
// the constructor.
lvV07AMI4.setName("V07AMI4");
lvV07AMI4.setColumns(12);
lvV07AMI4.setToolTipText("Importe");
this.lvV07AMI4.getAccessibleContext().setAccessibleName("Importe");
this.lvV07AMI4.getAccessibleContext().setAccessibleDescription("Importe");
gridBagConstraints = new java.awt.GridBagConstraints();
gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 2;
gridBagConstraints.gridy = 4;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0;
gridBagConstraints.weighty = 0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 5;
gridBagConstraints.insets.top = 0;
this.add(lvV07AMI4, gridBagConstraints);

// Updated amounts fill column 3, the panel's last column, with right inset 0; the amount fields in
// column 2 carry right inset 5 to keep a gap before this column.
jTFV07AMA1.setName("V07AMA1");
jTFV07AMA1.setColumns(12);
jTFV07AMA1.setToolTipText("Importe actualizado");
this.jTFV07AMA1.getAccessibleContext().setAccessibleName("Importe actualizado");
this.jTFV07AMA1.getAccessibleContext().setAccessibleDescription("Importe actualizado");
gridBagConstraints = new java.awt.GridBagConstraints();
gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 3;
gridBagConstraints.gridy = 1;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0;
gridBagConstraints.weighty = 0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
this.add(jTFV07AMA1, gridBagConstraints);

jTFV07AMA2.setName("V07AMA2");
jTFV07AMA2.setColumns(12);
jTFV07AMA2.setToolTipText("Importe actualizado");
this.jTFV07AMA2.getAccessibleContext().setAccessibleName("Importe actualizado");
this.jTFV07AMA2.getAccessibleContext().setAccessibleDescription("Importe actualizado");
gridBagConstraints = new java.awt.GridBagConstraints();
gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 3;
gridBagConstraints.gridy = 2;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0;
gridBagConstraints.weighty = 0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
this.add(jTFV07AMA2, gridBagConstraints);

jTFV07AMA3.setName("V07AMA3");
jTFV07AMA3.setColumns(12);
jTFV07AMA3.setToolTipText("Importe actualizado");
this.jTFV07AMA3.getAccessibleContext().setAccessibleName("Importe actualizado");
this.jTFV07AMA3.getAccessibleContext().setAccessibleDescription("Importe actualizado");
gridBagConstraints = new java.awt.GridBagConstraints();
gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 3;
gridBagConstraints.gridy = 3;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0;
gridBagConstraints.weighty = 0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
this.add(jTFV07AMA3, gridBagConstraints);

jTFV07AMA4.setName("V07AMA4");
jTFV07AMA4.setColumns(12);
jTFV07AMA4.setToolTipText("Importe actualizado");
this.jTFV07AMA4.getAccessibleContext().setAccessibleName("Importe actualizado");
this.jTFV07AMA4.getAccessibleContext().setAccessibleDescription("Importe actualizado");
gridBagConstraints = new java.awt.GridBagConstraints();
gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 3;
gridBagConstraints.gridy = 4;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0;
gridBagConstraints.weighty = 0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
this.add(jTFV07AMA4, gridBagConstraints);

}

	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontenedores#cargar()
	 */
	@Override
	public final  boolean cargar(){
		// Loads through the shared list first and keeps its result, which is the only value this
		// method returns.
		boolean aux= mlComponentes.cargar();
    	// Content is checked only after loading so it sees the loaded values; the boolean it
    	// returns is discarded here.
    	tieneContenido();
		return aux;
	}
	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontenedores#setInitialFocus()
	 */
	@Override
	public final void setInitialFocus(){
		
	}
	
	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontenedores#restaurarValoresIniciales()
	 */
	@Override
	public void restaurarValoresIniciales(){
		
	}
	/**
	 * The body is empty, so calling it leaves both the panel and mlComponentes untouched.
	 */
	@Override
	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontenedores#liberaRecursos()
	 */
	public void liberaRecursos() {
		
	}
	/**
	 * @return the root of mlComponentes
	 */
	public final String raiz() {
		// The root comes straight from mlComponentes, and the panel adds nothing to it.
		return mlComponentes.raiz();
	}
	
	@Override
	public boolean getError() {
		
		// Error state is whatever mlComponentes reports; the panel keeps no error flag of its own.
		return this.mlComponentes.getError();
	}
	@Override
	public boolean tieneContenido() {

		// Reports content from mlComponentes; cargar calls this same method right after loading.
		return mlComponentes.tieneContenido();
	}
}
