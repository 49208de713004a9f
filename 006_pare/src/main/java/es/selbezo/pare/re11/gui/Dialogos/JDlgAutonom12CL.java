/*
 * Shows a form for a birth or adoption of children deduction. It has two order-number text fields,
 * a municipality combo filled from a local table, and two fields for children when the parents
 * live in different autonomous communities. Each input sits beside a read-only label in a
 * two-column GridBagLayout. The constructor builds the components, fills the combo, applies the
 * suffix to the content pane, calls constructor() and sizes the dialog, then runs
 * CalculosAnxBP2.castillaLeonCL12(true) on the motor when the suffix is CL12. Loading, the root,
 * the error state and the content check are all delegated to the shared mlComponentes list. On
 * accept, a CL12 suffix must pass ValidacionesAnxB2.validaCL12 before the same calculation runs
 * again; other suffixes skip both steps.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.re11.datos.AccesoDatLocal;
import es.selbezo.pare.re11.motor.CalculosAnxBP2;
import es.selbezo.pare.re11.motor.ValidacionesAnxB2;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Final dialog that acts both as a component container and as a launchable form; most of its
 * contract methods either delegate to mlComponentes or are empty.
 */
public final class JDlgAutonom12CL
    extends JDialogo
    implements AEATcontenedores, Lanzable {
    private static final long serialVersionUID = 1L;
    /**
     * Created eagerly, but rellenarComboMunicipios still recreates it if it is null, and it
     * connects before the query and disconnects afterwards, so no connection is held between
     * calls.
     */
    private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();
    /**
     * Shared list behind cargar, raiz, getError and tieneContenido; this dialog keeps no load or
     * error state of its own.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    private JTextPaneRaya jTPtextpane0;
    private JTextField jTFORDEN;
    private JTextPaneRaya jTPtextpane1;
    private JTextField jTFORDENM;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextField jTFCADIFA;
    private JTextField jTFCADIFD;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;
    /**
     * Despite the JTF prefix this is a combo box; it holds ObjetoCombo items, with a blank entry
     * first when the table loads.
     */
    private JComboBox jTFHAB;
    private JTextPaneRaya jTPtextpane7;
    private JTextPaneRaya jTPtextpane8;
    private JTextPaneRaya jTPtextpane9;

    /**
     * The order matters: initComponents must run first because it creates jTFHAB and the text
     * fields. rellenarComboMunicipios and the putClientProperty calls below dereference them, and
     * would throw NullPointerException if run earlier.
     */
    public JDlgAutonom12CL() throws ExceptionMotor {
        this.initComponents();
        this.initRestoComponents();
        this.rellenarComboMunicipios();
        // Runs once every label and field has been added to the content pane, and before
        // constructor().
        AEATHerramientas.annadirSufijo((JPanel)this.getContentPane(), this.getsSufijo());
        this.constructor();
        // Fixed pixel size, width 783 and height 420, applied after constructor() has run.
        this.setSize(783, 420);
        // Every one of the five input fields gets the same HELPTOPIC value; the read-only label
        // panes get none.
        this.jTFORDEN.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        this.jTFORDENM.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        this.jTFHAB.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        this.jTFCADIFA.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        this.jTFCADIFD.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        // The comparison ignores case, so a suffix of "cl12" also triggers the calculation. It
        // runs when the dialog is built, with argument true, and runs again in accionAceptar after
        // validation.
        if (this.getsSufijo().equalsIgnoreCase("CL12")) {
            CalculosAnxBP2 calculosAnxB2 = new CalculosAnxBP2(this.getMiMotor());
            calculosAnxB2.castillaLeonCL12(true);
        }
    }

    /**
     * Only sets the dialog title; it is public and can be called again to restore the title.
     */
    public void initRestoComponents() {
        this.setTitle("Nacimiento o adopci\u00f3n de hijos");
    }

    /**
     * Lays out ten rows: row 0 the order number, row 1 its correction, row 2 the municipality
     * combo, rows 3 to 5 the municipality key notes, row 6 a heading, rows 7 and 8 the two
     * children counts, and row 9 a footnote. Components are added in a different order than their
     * rows; GridBagLayout places each one by its gridx and gridy, not by add order.
     */
    private void initComponents() {
        this.setName("@JDlgAutonom12CL");
        ((JPanel)this.getContentPane()).putClientProperty("tamx", "2");
        ((JPanel)this.getContentPane()).putClientProperty("tamy", "10");
        ((JPanel)this.getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel)this.getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel)this.getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel)this.getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel)this.getContentPane()).putClientProperty("indText", "10");
        // The grid uses columns 0 and 1 and rows 0 to 9, which matches the tamx value of 2 and the
        // tamy value of 10 set just above.
        this.getContentPane().setLayout(new GridBagLayout());
        // A fresh constraints object is made before each component and every field is set
        // explicitly, so no value carries over from the previous cell.
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        this.jTPtextpane0 = new JTextPaneRaya();
        // The third flag is true for the labels that have an input beside them (textpane0, 1, 3, 4
        // and 6) and false for the heading and note panes (textpane2, 5, 7, 8 and 9).
        this.jTPtextpane0.setFormato(0, false, true, false, false);
        this.jTPtextpane0.setName("textpane0");
        this.jTPtextpane0.setText("N\u00famero de orden del primer hijo que da derecho a la deducci\u00f3n");
        // Labels are read-only and not focusable, so keyboard traversal moves only through the
        // five inputs.
        this.jTPtextpane0.setEditable(false);
        this.jTPtextpane0.setFocusCycleRoot(false);
        this.jTPtextpane0.setFocusable(false);
        this.jTPtextpane0.setRequestFocusEnabled(false);
        this.jTPtextpane0.setOpaque(false);
        this.jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        // Every label here is left-aligned and stretches across its cell.
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        this.getContentPane().add(this.jTPtextpane0, gridBagConstraints1);
        gridBagConstraints1 = new GridBagConstraints();
        // Tooltip, accessible name and accessible description all repeat the text of the label in
        // column 0 of the same row; the same pattern holds for every input below.
        this.jTFORDEN = new JTextField("");
        this.jTFORDEN.setName("ORDEN");
        this.jTFORDEN.setColumns(3);
        this.jTFORDEN.setToolTipText("N\u00famero de orden del primer hijo que da derecho a la deducci\u00f3n");
        this.jTFORDEN.getAccessibleContext().setAccessibleName("N\u00famero de orden del primer hijo que da derecho a la deducci\u00f3n");
        this.jTFORDEN.getAccessibleContext().setAccessibleDescription("N\u00famero de orden del primer hijo que da derecho a la deducci\u00f3n");
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        // Input fields keep their preferred width, three columns for the text fields.
        gridBagConstraints1.fill = GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        this.getContentPane().add(this.jTFORDEN, gridBagConstraints1);
        gridBagConstraints1 = new GridBagConstraints();
        this.jTPtextpane1 = new JTextPaneRaya();
        this.jTPtextpane1.setFormato(0, false, true, false, false);
        this.jTPtextpane1.setName("textpane1");
        this.jTPtextpane1.setText("Si el n\u00ba de orden reflejado no es correcto, indique el que corresponda");
        this.jTPtextpane1.setEditable(false);
        this.jTPtextpane1.setFocusCycleRoot(false);
        this.jTPtextpane1.setFocusable(false);
        this.jTPtextpane1.setRequestFocusEnabled(false);
        this.jTPtextpane1.setOpaque(false);
        this.jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        // Internal padding of 20 pixels widens this label's cell. Column 0 takes the width of its
        // widest single-column cell, so this can widen the whole label column.
        gridBagConstraints1.ipadx = 20;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        this.getContentPane().add(this.jTPtextpane1, gridBagConstraints1);
        gridBagConstraints1 = new GridBagConstraints();
        this.jTFORDENM = new JTextField("");
        this.jTFORDENM.setName("ORDENM");
        this.jTFORDENM.setColumns(3);
        this.jTFORDENM.setToolTipText("Si el n\u00ba de orden reflejado no es correcto, indique el que corresponda");
        this.jTFORDENM.getAccessibleContext().setAccessibleName("Si el n\u00ba de orden reflejado no es correcto, indique el que corresponda");
        this.jTFORDENM.getAccessibleContext().setAccessibleDescription("Si el n\u00ba de orden reflejado no es correcto, indique el que corresponda");
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.fill = GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        this.getContentPane().add(this.jTFORDENM, gridBagConstraints1);
        gridBagConstraints1 = new GridBagConstraints();
        this.jTPtextpane2 = new JTextPaneRaya();
        this.jTPtextpane2.setFormato(0, false, false, false, false);
        this.jTPtextpane2.setName("textpane2");
        this.jTPtextpane2.setText("Si los progenitores residen en diferentes Comunidades Aut\u00f3nomas, marque X en la\ncasilla que corresponda, seg\u00fan que los hijos sean de ambos c\u00f3nyuges o de uno s\u00f3lo\nde ellos:");
        this.jTPtextpane2.setEditable(false);
        this.jTPtextpane2.setFocusCycleRoot(false);
        this.jTPtextpane2.setFocusable(false);
        this.jTPtextpane2.setRequestFocusEnabled(false);
        this.jTPtextpane2.setOpaque(false);
        this.jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        // Spans both columns because the text is a three-line heading; the top inset of 20
        // separates it from the municipality notes above.
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.gridx = 0;
        // Row 6, even though this pane is added third; its position comes from gridy alone.
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 20;
        this.getContentPane().add(this.jTPtextpane2, gridBagConstraints1);
        gridBagConstraints1 = new GridBagConstraints();
        this.jTPtextpane3 = new JTextPaneRaya();
        this.jTPtextpane3.setFormato(0, false, true, false, false);
        this.jTPtextpane3.setName("textpane3");
        this.jTPtextpane3.setText("Hijos comunes (*)");
        this.jTPtextpane3.setEditable(false);
        this.jTPtextpane3.setFocusCycleRoot(false);
        this.jTPtextpane3.setFocusable(false);
        this.jTPtextpane3.setRequestFocusEnabled(false);
        this.jTPtextpane3.setOpaque(false);
        this.jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        // Left inset of 40 indents the two child-type labels under the heading; the same value is
        // used for textpane4 so the two rows line up.
        gridBagConstraints1.insets.left = 40;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        this.getContentPane().add(this.jTPtextpane3, gridBagConstraints1);
        gridBagConstraints1 = new GridBagConstraints();
        this.jTPtextpane4 = new JTextPaneRaya();
        this.jTPtextpane4.setFormato(0, false, true, false, false);
        this.jTPtextpane4.setName("textpane4");
        this.jTPtextpane4.setText("Hijos del titular");
        this.jTPtextpane4.setEditable(false);
        this.jTPtextpane4.setFocusCycleRoot(false);
        this.jTPtextpane4.setFocusable(false);
        this.jTPtextpane4.setRequestFocusEnabled(false);
        this.jTPtextpane4.setOpaque(false);
        this.jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 8;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 40;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        this.getContentPane().add(this.jTPtextpane4, gridBagConstraints1);
        gridBagConstraints1 = new GridBagConstraints();
        this.jTFCADIFA = new JTextField("");
        this.jTFCADIFA.setName("CADIFA");
        this.jTFCADIFA.setColumns(3);
        this.jTFCADIFA.setToolTipText("Hijos comunes (*)");
        this.jTFCADIFA.getAccessibleContext().setAccessibleName("Hijos comunes (*)");
        this.jTFCADIFA.getAccessibleContext().setAccessibleDescription("Hijos comunes (*)");
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.fill = GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        // Column 1 of row 7, beside the common children label; CADIFD below takes row 8 beside the
        // titular label.
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        this.getContentPane().add(this.jTFCADIFA, gridBagConstraints1);
        gridBagConstraints1 = new GridBagConstraints();
        this.jTFCADIFD = new JTextField("");
        this.jTFCADIFD.setName("CADIFD");
        this.jTFCADIFD.setColumns(3);
        this.jTFCADIFD.setToolTipText("Hijos del titular");
        this.jTFCADIFD.getAccessibleContext().setAccessibleName("Hijos del titular");
        this.jTFCADIFD.getAccessibleContext().setAccessibleDescription("Hijos del titular");
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.fill = GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 8;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        this.getContentPane().add(this.jTFCADIFD, gridBagConstraints1);
        gridBagConstraints1 = new GridBagConstraints();
        this.jTPtextpane5 = new JTextPaneRaya();
        this.jTPtextpane5.setFormato(0, false, false, false, false);
        this.jTPtextpane5.setName("textpane5");
        this.jTPtextpane5.setText("(*) No hay que cumplimentar esta casilla si en la ventana de datos personales y familiares\n figura la Comunidad Aut\u00f3noma de ambos c\u00f3nyuges.");
        this.jTPtextpane5.setEditable(false);
        this.jTPtextpane5.setFocusCycleRoot(false);
        this.jTPtextpane5.setFocusable(false);
        this.jTPtextpane5.setRequestFocusEnabled(false);
        this.jTPtextpane5.setOpaque(false);
        this.jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        // Footnote that spans both columns at the last row, 9, with the same 20-pixel top gap as
        // the heading in row 6.
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 9;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 20;
        this.getContentPane().add(this.jTPtextpane5, gridBagConstraints1);
        gridBagConstraints1 = new GridBagConstraints();
        this.jTPtextpane6 = new JTextPaneRaya();
        this.jTPtextpane6.setFormato(0, false, true, false, false);
        this.jTPtextpane6.setName("textpane6");
        this.jTPtextpane6.setText("Municipio en el que tiene el domicilio fiscal(*)");
        this.jTPtextpane6.setEditable(false);
        this.jTPtextpane6.setFocusCycleRoot(false);
        this.jTPtextpane6.setFocusable(false);
        this.jTPtextpane6.setRequestFocusEnabled(false);
        this.jTPtextpane6.setOpaque(false);
        this.jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 0;
        // Row 2 places the municipality label between the order rows and its key notes, although
        // it is added after the footnote.
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        this.getContentPane().add(this.jTPtextpane6, gridBagConstraints1);
        gridBagConstraints1 = new GridBagConstraints();
        // Created empty here; rellenarComboMunicipios fills it from the constructor, after this
        // method returns.
        this.jTFHAB = new JComboBox();
        this.jTFHAB.setName("HAB");
        this.jTFHAB.setToolTipText("Municipio en el que tiene el domicilio fiscal(*)");
        this.jTFHAB.getAccessibleContext().setAccessibleName("Municipio en el que tiene el domicilio fiscal(*)");
        this.jTFHAB.getAccessibleContext().setAccessibleDescription("Municipio en el que tiene el domicilio fiscal(*)");
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.fill = GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        this.getContentPane().add(this.jTFHAB, gridBagConstraints1);
        gridBagConstraints1 = new GridBagConstraints();
        this.jTPtextpane7 = new JTextPaneRaya();
        // Rows 3 to 5 hold only notes in column 0; column 1 stays empty there.
        this.jTPtextpane7.setFormato(0, false, false, false, false);
        this.jTPtextpane7.setName("textpane7");
        this.jTPtextpane7.setText("(*) Claves de municipios:");
        this.jTPtextpane7.setEditable(false);
        this.jTPtextpane7.setFocusCycleRoot(false);
        this.jTPtextpane7.setFocusable(false);
        this.jTPtextpane7.setRequestFocusEnabled(false);
        this.jTPtextpane7.setOpaque(false);
        this.jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        this.getContentPane().add(this.jTPtextpane7, gridBagConstraints1);
        gridBagConstraints1 = new GridBagConstraints();
        this.jTPtextpane8 = new JTextPaneRaya();
        this.jTPtextpane8.setFormato(0, false, false, false, false);
        this.jTPtextpane8.setName("textpane8");
        this.jTPtextpane8.setText("1.- Municipios de 5.000 o m\u00e1s habitantes (En la AYUDA del programa consta la relaci\u00f3n de estos \nestos municipios)");
        this.jTPtextpane8.setEditable(false);
        this.jTPtextpane8.setFocusCycleRoot(false);
        this.jTPtextpane8.setFocusable(false);
        this.jTPtextpane8.setRequestFocusEnabled(false);
        this.jTPtextpane8.setOpaque(false);
        this.jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        this.getContentPane().add(this.jTPtextpane8, gridBagConstraints1);
        gridBagConstraints1 = new GridBagConstraints();
        this.jTPtextpane9 = new JTextPaneRaya();
        this.jTPtextpane9.setFormato(0, false, false, false, false);
        this.jTPtextpane9.setName("textpane9");
        this.jTPtextpane9.setText("2.- Otros municipios.");
        this.jTPtextpane9.setEditable(false);
        this.jTPtextpane9.setFocusCycleRoot(false);
        this.jTPtextpane9.setFocusable(false);
        this.jTPtextpane9.setRequestFocusEnabled(false);
        this.jTPtextpane9.setOpaque(false);
        this.jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        this.getContentPane().add(this.jTPtextpane9, gridBagConstraints1);
    }

    /**
     * The result is whatever mlComponentes.cargar() returns; tieneContenido() then runs on the
     * same list after the load.
     */
    @Override
    public final boolean cargar() {
        int indice = 1;
        boolean cargado = this.mlComponentes.cargar();
        this.tieneContenido();
        return cargado;
    }

    /**
     * Does nothing, so initial focus is left to the dialog's default behaviour.
     */
    @Override
    public final void setInitialFocus() {
    }

    /**
     * Delegates to the component list; this dialog adds nothing to the root value.
     */
    public final String raiz() {
        return this.mlComponentes.raiz();
    }

    /**
     * Error state lives only in mlComponentes, so the list's components determine it.
     */
    @Override
    public boolean getError() {
        return this.mlComponentes.getError();
    }

    @Override
    public boolean tieneContenido() {
        return this.mlComponentes.tieneContenido();
    }

    /**
     * Always returns null; the dialog hands no value back through this method.
     */
    @Override
    public String devolucion() {
        return null;
    }

    /**
     * Ignores every name and value passed in.
     */
    @Override
    public void setParametro(String nombre, Object valor) {
    }

    /**
     * Only a CL12 suffix, compared ignoring case, is validated; any other suffix returns true
     * without creating a validator. For example, with suffix "CL12" and validaCL12() returning
     * false, accionAceptar returns false and the calculation is not run.
     */
    private boolean puedoSalir() throws ExceptionMotor {
        if (this.getsSufijo().equalsIgnoreCase("CL12")) {
            ValidacionesAnxB2 validacionesAnxB2 = new ValidacionesAnxB2(this.getMiMotor());
            return validacionesAnxB2.validaCL12();
        }
        return true;
    }

    /**
     * Validation comes first and the recalculation second, so castillaLeonCL12(true) only runs on
     * data that passed validaCL12. A false result means neither the calculation nor anything else
     * happened here.
     */
    @Override
    public boolean accionAceptar() throws ExceptionMotor {
        if (this.puedoSalir()) {
            // Repeats the suffix check because puedoSalir also returns true for other suffixes,
            // and those must not run the CL12 calculation.
            if (this.getsSufijo().equalsIgnoreCase("CL12")) {
                CalculosAnxBP2 calculosAnxB2 = new CalculosAnxBP2(this.getMiMotor());
                calculosAnxB2.castillaLeonCL12(true);
            }
            return true;
        }

		return false;
    }

    public void accionAyuda() {
    }

    @Override
    public void accionCalculadora() {
    }

    @Override
    public void accionCancelar() {
    }

    @Override
    public void accionConsulta() {
    }

    /**
     * Fills the combo only when it has no items, so calling it again after a successful load does
     * not add duplicates. The first item is blank, followed by one item per row of table
     * CLAVMUNCLE, each built from the row's CLAVE and DESCRIPC columns.
     */
    public void rellenarComboMunicipios() {
        String sClave = "";
        String sDescripcion = "";
        int itemCount = this.jTFHAB.getItemCount();
        int indice = 0;
        if (itemCount == 0) {
            // Recreates the data access object if it was cleared, so conectar below always has an
            // object to call.
            if (this.mAccesoLocal == null) {
                this.mAccesoLocal = new AccesoDatLocal();
            }
            // When the connection fails, no item is added and the combo stays empty. A later call
            // then finds a count of zero and tries again.
            boolean conectado = this.mAccesoLocal.conectar();
            if (itemCount == 0 && conectado) {
                ObjetoCombo objetoCombo = new ObjetoCombo(this.jTFHAB);
                // The blank entry goes in first. A JComboBox selects the first item added to an
                // empty model, so no municipality is selected at the start.
                objetoCombo.setsClave("");
                objetoCombo.setsDescripcion("");
                this.jTFHAB.addItem(objetoCombo);
                try {
                    // Each row adds one item in the order the ResultSet returns. For example, two
                    // rows give three items in total, counting the blank one.
                    ResultSet resultSet = this.mAccesoLocal.dameTabla("CLAVMUNCLE", "", "DESCRIPC");
                    while (resultSet.next()) {
                        String clave = resultSet.getString("CLAVE");
                        String descripcion = resultSet.getString("DESCRIPC");
                        ObjetoCombo objetoCombo2 = new ObjetoCombo(this.jTFHAB);
                        objetoCombo2.setsClave(objetoCombo2.setsClave(clave));
                        objetoCombo2.setsDescripcion(objetoCombo2.setsDescripcion(descripcion));
                        this.jTFHAB.addItem(objetoCombo2);
                    }
                }
                catch (Exception e) {
                    // Any failure while reading is logged as fatal and stops the loop. Items added
                    // before the failure stay in the combo, and the method returns normally.
                    AEATLogger.getLogger().fatal(e);
                }
            }
            // The prototype makes Swing size the combo from the text "XX" rather than from the
            // longest description. Because its cell uses fill NONE, column 1 keeps that narrow
            // preferred width.
            this.jTFHAB.setPrototypeDisplayValue("XX");
            // Reapplies the current look and feel to the combo and its children after the items
            // and the prototype have changed.
            SwingUtilities.updateComponentTreeUI(this.jTFHAB);
            // Disconnects only when conectar succeeded, so a failed connection is never closed.
            if (conectado) {
                this.mAccesoLocal.desconectar();
            }
        }
    }
}
