/*
 * Builds a fixed-size dialog that shows a three-column grid: a header row, then eleven year rows
 * from "1983 y anteriores" to 1993, each holding an "Importe" text field and an "Importe
 * actualizado" text field. The constructor first creates and places every component, then sets the
 * title, then calls the inherited constructor() hook, sizes the window and tags each field with a
 * help-topic client property. Loading, error state, content checks and the root value are all
 * delegated to one shared component list. Accepting runs a CalculosG2 calculation against the
 * dialog's engine, and cancelling calls the inherited restore of initial values.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosG2;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Final dialog that plays both the container role (AEATcontenedores) and the launchable role
 * (Lanzable); apart from accept and cancel, the interface methods either delegate to mlComponentes
 * or are fixed no-ops.
 */
public final class JDlgValAdquiaBA2 extends JDialogo implements AEATcontenedores, Lanzable {

    /**
     * Kept at 1 so that serialized forms stay compatible; changing it makes earlier serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Created by the field initializer, which runs right after super() returns and before
     * initComponents, and never reassigned. The declared type is the AEATlistaComponentes
     * interface while the concrete object is an AEATListaConMotor. cargar, raiz, getError and
     * tieneContenido all forward to this one instance, so it is the single source of the dialog's
     * load and validation state.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /** Creates new form JDlgValAdquiaBA2 */
    public JDlgValAdquiaBA2() throws ExceptionMotor {
        // The order of the steps below matters: every later step touches the text fields, and
        // those fields are null until initComponents assigns them.
        super();
        // Creates and adds all 14 text panes and 22 text fields. It must run before the help-topic
        // block, because a putClientProperty call on a null field would throw
        // NullPointerException.
        initComponents();
        // Sets the window title; it runs after initComponents, so setting the title does not
        // depend on the grid being built, but it comes before the window is sized.
        initRestoComponents();

        // Inherited hook called only after all 36 components exist and are in the content pane, so
        // anything it does with them finds them created and placed.
        constructor();
        // Fixed 783 by 420 pixel window. Every GridBag weight below is 0.0, so the extra space is
        // not given to any cell, and the grid stays as one block centred in whatever room is left.
        setSize(783, 420);
        // Asignamos los ID a cada componente que queremos q disponga de la ayuda (si estamos utilizando HerramientasXML)
        try {

            // Every "Importe" field, I1 through I11, gets the same HELPTOPIC value. A field added
            // to the grid without a line here would have no HELPTOPIC property at all.
            jTFV07V1I1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-N$
            jTFV07V1I2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-N$
            jTFV07V1I3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-N$
            jTFV07V1I4.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-N$
            jTFV07V1I5.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-N$
            jTFV07V1I6.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-N$
            jTFV07V1I7.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-N$
            jTFV07V1I8.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-N$
            jTFV07V1I9.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-N$
            jTFV07V1I10.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-N$
            jTFV07V1I11.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-N$

            jTFV07V1A1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-N$
            jTFV07V1A2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-N$
            jTFV07V1A3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-N$
            jTFV07V1A4.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-N$
            jTFV07V1A5.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-N$
            jTFV07V1A6.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-N$
            jTFV07V1A7.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-N$
            jTFV07V1A8.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-N$
            jTFV07V1A9.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-N$
            jTFV07V1A10.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-N$
            jTFV07V1A11.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-N$

        } catch (Exception e) {
            // Any exception thrown in the block above is logged at info level and swallowed, so
            // construction still completes. Fields tagged before the failing call keep their
            // property, and the rest are left untagged.
            AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------"); //$NON-NLS-1$
        }

    }

    /**
     * Public and callable again after construction; each call sets the same title.
     */
    public void initRestoComponents() {
        this.setTitle("Amortizaciones bienes afectos"); //$NON-NLS-1$
    }

    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
    public final void initComponents() {
        // The component name keeps the leading "@" before the class name. Every content-pane
        // client property set next is stored as a String, including the numeric and
        // boolean-looking ones, so any reader has to parse the text.
        this.setName("@JDlgValAdquiaBA2"); //$NON-NLS-1$
        ((JPanel) getContentPane()).putClientProperty("tamx", "3"); //$NON-NLS-N$;
        ((JPanel) getContentPane()).putClientProperty("tamy", "12"); //$NON-NLS-N$;
        ((JPanel) getContentPane()).putClientProperty("gestorlistener", "false"); //$NON-NLS-N$;
        ((JPanel) getContentPane()).putClientProperty("listalistener", "true"); //$NON-NLS-N$;
        ((JPanel) getContentPane()).putClientProperty("titulopagina", "false"); //$NON-NLS-N$;
        ((JPanel) getContentPane()).putClientProperty("indLabel", "0"); //$NON-NLS-N$;
        ((JPanel) getContentPane()).putClientProperty("indText", "14"); //$NON-NLS-N$;
        // GridBagLayout with an explicit gridx and gridy for every component: columns 0 to 2 and
        // rows 0 to 11. Because each cell is addressed directly, the order of the add calls does
        // not change where a component appears.
        getContentPane().setLayout(new GridBagLayout());
        // One variable is reused for each component, but it is given a fresh GridBagConstraints
        // before every add. As a result no setting from the previous cell carries over, and
        // GridBagLayout keeps its own copy of each constraints object anyway.
        java.awt.GridBagConstraints gridBagConstraints;
        // First header cell, "Año", at column 0, row 0, above the year labels.
        jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
        // Header panes use setFormato(0, false, false). The eleven year-label panes differ only in
        // the third argument, which they set to true.
        jTPtextpane0.setFormato(0, false, false);
        jTPtextpane0.setName("textpane0"); //$NON-NLS-1$
        jTPtextpane0.setText("Año"); //$NON-NLS-1$
        // The header is read-only and not focusable, so the Tab key passes over every label pane
        // and reaches only the text fields.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        // Left transparent so the content pane's background shows through behind the text.
        jTPtextpane0.setOpaque(false);
        // With this set to false, moving focus toward this pane does not make the component losing
        // focus run its InputVerifier.
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Header cells are centred with fill NONE, so each header keeps its preferred size over
        // its column instead of stretching to the column width.
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        // Zero weights here and in every other cell mean no column or row grows when the dialog is
        // larger than the grid.
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane0, gridBagConstraints);

        jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, false);
        jTPtextpane1.setName("textpane1"); //$NON-NLS-1$
        jTPtextpane1.setText("Importe"); //$NON-NLS-1$
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 1, row 0: the header above fields I1 through I11.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane1, gridBagConstraints);

        // Third header, "Importe actualizado", over column 2, where the A fields sit.
        jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false);
        jTPtextpane2.setName("textpane2"); //$NON-NLS-1$
        jTPtextpane2.setText("Importe actualizado"); //$NON-NLS-1$
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 2, row 0: the header above fields A1 through A11.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane2, gridBagConstraints);

        // First year label, "1983 y anteriores", in row 1 next to I1 and A1. It uses the row-label
        // format (third argument true).
        jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, true);
        jTPtextpane3.setName("textpane3"); //$NON-NLS-1$
        jTPtextpane3.setText("1983 y anteriores"); //$NON-NLS-1$
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Year labels are anchored WEST and filled HORIZONTAL, so each one stretches to the full
        // width of column 0 and its text starts at the left edge.
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // Only this label has ipadx 20. GridBagLayout sets a column's width from its widest cell,
        // so these 20 extra pixels widen all of column 0. Through fill HORIZONTAL, every year
        // label below also gets that width. For example, if this label's preferred width is 110,
        // column 0 becomes at least 130 pixels wide.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane3, gridBagConstraints);

        // From here on, each label shows a single year, and its row is the year minus 1982: 1984
        // is row 2, next to I2 and A2.
        jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, true);
        jTPtextpane4.setName("textpane4"); //$NON-NLS-1$
        jTPtextpane4.setText("1984"); //$NON-NLS-1$
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        // Row 2 = 1984 − 1982.
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane4, gridBagConstraints);

        // 1985, row 3, next to I3 and A3.
        jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, true);
        jTPtextpane5.setName("textpane5"); //$NON-NLS-1$
        jTPtextpane5.setText("1985"); //$NON-NLS-1$
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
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
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane5, gridBagConstraints);

        // 1986, row 4, next to I4 and A4.
        jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, true);
        jTPtextpane6.setName("textpane6"); //$NON-NLS-1$
        jTPtextpane6.setText("1986"); //$NON-NLS-1$
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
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
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane6, gridBagConstraints);

        // 1987, row 5, next to I5 and A5.
        jTPtextpane7 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane7.setFormato(0, false, true);
        jTPtextpane7.setName("textpane7"); //$NON-NLS-1$
        jTPtextpane7.setText("1987"); //$NON-NLS-1$
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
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
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane7, gridBagConstraints);

        // 1988, row 6, next to I6 and A6.
        jTPtextpane8 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane8.setFormato(0, false, true);
        jTPtextpane8.setName("textpane8"); //$NON-NLS-1$
        jTPtextpane8.setText("1988"); //$NON-NLS-1$
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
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
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane8, gridBagConstraints);

        // 1989, row 7, next to I7 and A7.
        jTPtextpane9 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane9.setFormato(0, false, true);
        jTPtextpane9.setName("textpane9"); //$NON-NLS-1$
        jTPtextpane9.setText("1989"); //$NON-NLS-1$
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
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
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane9, gridBagConstraints);

        // 1990, row 8: 1990 − 1982 = 8, so this label lines up with I8 and A8.
        jTPtextpane10 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane10.setFormato(0, false, true);
        jTPtextpane10.setName("textpane10"); //$NON-NLS-1$
        jTPtextpane10.setText("1990"); //$NON-NLS-1$
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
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
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane10, gridBagConstraints);

        // 1991, row 9, next to I9 and A9.
        jTPtextpane11 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane11.setFormato(0, false, true);
        jTPtextpane11.setName("textpane11"); //$NON-NLS-1$
        jTPtextpane11.setText("1991"); //$NON-NLS-1$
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
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane11, gridBagConstraints);

        // 1992, row 10, next to I10 and A10.
        jTPtextpane12 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane12.setFormato(0, false, true);
        jTPtextpane12.setName("textpane12"); //$NON-NLS-1$
        jTPtextpane12.setText("1992"); //$NON-NLS-1$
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
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane12, gridBagConstraints);

        // Last year label, 1993, in row 11, which is the bottom row of the grid (1993 − 1982 =
        // 11).
        jTPtextpane13 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane13.setFormato(0, false, true);
        jTPtextpane13.setName("textpane13"); //$NON-NLS-1$
        jTPtextpane13.setText("1993"); //$NON-NLS-1$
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
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane13, gridBagConstraints);

        // The "Importe" fields start empty. Field Ik sits in column 1, row k, on the same row as
        // that year's label. For example, I8 is in row 8, beside "1990", and I1 is beside "1983 y
        // anteriores".
        jTFV07V1I1 = new JTextField(""); //$NON-NLS-1$
        jTFV07V1I1.setName("V07V1I1"); //$NON-NLS-1$
        // Twelve columns sets the preferred width. Because fill is NONE below, every field keeps
        // this width no matter how wide column 1 becomes.
        jTFV07V1I1.setColumns(12);
        jTFV07V1I1.setToolTipText("Importe"); //$NON-NLS-N$
        // The accessible name and description repeat the tooltip, so a screen reader announces
        // only "Importe" for each of the eleven fields; the year is not part of it.
        jTFV07V1I1.getAccessibleContext().setAccessibleName("Importe"); //$NON-NLS-N$
        jTFV07V1I1.getAccessibleContext().setAccessibleDescription("Importe"); //$NON-NLS-N$

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // Fill NONE with a WEST anchor keeps each field at its preferred size, aligned left in its
        // cell.
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV07V1I1, gridBagConstraints);

        // I2: column 1, row 2, beside "1984".
        jTFV07V1I2 = new JTextField(""); //$NON-NLS-1$
        jTFV07V1I2.setName("V07V1I2"); //$NON-NLS-1$
        jTFV07V1I2.setColumns(12);
        jTFV07V1I2.setToolTipText("Importe"); //$NON-NLS-N$
        jTFV07V1I2.getAccessibleContext().setAccessibleName("Importe"); //$NON-NLS-N$
        jTFV07V1I2.getAccessibleContext().setAccessibleDescription("Importe"); //$NON-NLS-N$

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV07V1I2, gridBagConstraints);

        // I3: column 1, row 3, beside "1985".
        jTFV07V1I3 = new JTextField(""); //$NON-NLS-1$
        jTFV07V1I3.setName("V07V1I3"); //$NON-NLS-1$
        jTFV07V1I3.setColumns(12);
        jTFV07V1I3.setToolTipText("Importe"); //$NON-NLS-N$
        jTFV07V1I3.getAccessibleContext().setAccessibleName("Importe"); //$NON-NLS-N$
        jTFV07V1I3.getAccessibleContext().setAccessibleDescription("Importe"); //$NON-NLS-N$

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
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
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV07V1I3, gridBagConstraints);

        // I4: column 1, row 4, beside "1986".
        jTFV07V1I4 = new JTextField(""); //$NON-NLS-1$
        jTFV07V1I4.setName("V07V1I4"); //$NON-NLS-1$
        jTFV07V1I4.setColumns(12);
        jTFV07V1I4.setToolTipText("Importe"); //$NON-NLS-N$
        jTFV07V1I4.getAccessibleContext().setAccessibleName("Importe"); //$NON-NLS-N$
        jTFV07V1I4.getAccessibleContext().setAccessibleDescription("Importe"); //$NON-NLS-N$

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
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV07V1I4, gridBagConstraints);

        // I5: column 1, row 5, beside "1987".
        jTFV07V1I5 = new JTextField(""); //$NON-NLS-1$
        jTFV07V1I5.setName("V07V1I5"); //$NON-NLS-1$
        jTFV07V1I5.setColumns(12);
        jTFV07V1I5.setToolTipText("Importe"); //$NON-NLS-N$
        jTFV07V1I5.getAccessibleContext().setAccessibleName("Importe"); //$NON-NLS-N$
        jTFV07V1I5.getAccessibleContext().setAccessibleDescription("Importe"); //$NON-NLS-N$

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
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV07V1I5, gridBagConstraints);

        // I6: column 1, row 6, beside "1988".
        jTFV07V1I6 = new JTextField(""); //$NON-NLS-1$
        jTFV07V1I6.setName("V07V1I6"); //$NON-NLS-1$
        jTFV07V1I6.setColumns(12);
        jTFV07V1I6.setToolTipText("Importe"); //$NON-NLS-N$
        jTFV07V1I6.getAccessibleContext().setAccessibleName("Importe"); //$NON-NLS-N$
        jTFV07V1I6.getAccessibleContext().setAccessibleDescription("Importe"); //$NON-NLS-N$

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
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV07V1I6, gridBagConstraints);

        // I7: column 1, row 7, beside "1989".
        jTFV07V1I7 = new JTextField(""); //$NON-NLS-1$
        jTFV07V1I7.setName("V07V1I7"); //$NON-NLS-1$
        jTFV07V1I7.setColumns(12);
        jTFV07V1I7.setToolTipText("Importe"); //$NON-NLS-N$
        jTFV07V1I7.getAccessibleContext().setAccessibleName("Importe"); //$NON-NLS-N$
        jTFV07V1I7.getAccessibleContext().setAccessibleDescription("Importe"); //$NON-NLS-N$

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
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV07V1I7, gridBagConstraints);

        // I8: column 1, row 8, beside "1990".
        jTFV07V1I8 = new JTextField(""); //$NON-NLS-1$
        jTFV07V1I8.setName("V07V1I8"); //$NON-NLS-1$
        jTFV07V1I8.setColumns(12);
        jTFV07V1I8.setToolTipText("Importe"); //$NON-NLS-N$
        jTFV07V1I8.getAccessibleContext().setAccessibleName("Importe"); //$NON-NLS-N$
        jTFV07V1I8.getAccessibleContext().setAccessibleDescription("Importe"); //$NON-NLS-N$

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
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV07V1I8, gridBagConstraints);

        // I9: column 1, row 9, beside "1991".
        jTFV07V1I9 = new JTextField(""); //$NON-NLS-1$
        jTFV07V1I9.setName("V07V1I9"); //$NON-NLS-1$
        jTFV07V1I9.setColumns(12);
        jTFV07V1I9.setToolTipText("Importe"); //$NON-NLS-N$
        jTFV07V1I9.getAccessibleContext().setAccessibleName("Importe"); //$NON-NLS-N$
        jTFV07V1I9.getAccessibleContext().setAccessibleDescription("Importe"); //$NON-NLS-N$

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV07V1I9, gridBagConstraints);

        // I10: column 1, row 10, beside "1992".
        jTFV07V1I10 = new JTextField(""); //$NON-NLS-1$
        jTFV07V1I10.setName("V07V1I10"); //$NON-NLS-1$
        jTFV07V1I10.setColumns(12);
        jTFV07V1I10.setToolTipText("Importe"); //$NON-NLS-N$
        jTFV07V1I10.getAccessibleContext().setAccessibleName("Importe"); //$NON-NLS-N$
        jTFV07V1I10.getAccessibleContext().setAccessibleDescription("Importe"); //$NON-NLS-N$

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV07V1I10, gridBagConstraints);

        // I11: the last amount field, column 1, row 11, beside "1993".
        jTFV07V1I11 = new JTextField(""); //$NON-NLS-1$
        jTFV07V1I11.setName("V07V1I11"); //$NON-NLS-1$
        jTFV07V1I11.setColumns(12);
        jTFV07V1I11.setToolTipText("Importe"); //$NON-NLS-N$
        jTFV07V1I11.getAccessibleContext().setAccessibleName("Importe"); //$NON-NLS-N$
        jTFV07V1I11.getAccessibleContext().setAccessibleDescription("Importe"); //$NON-NLS-N$

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV07V1I11, gridBagConstraints);

        jTFV07V1A1 = new JTextField(""); //$NON-NLS-1$
        jTFV07V1A1.setName("V07V1A1"); //$NON-NLS-1$
        jTFV07V1A1.setColumns(12);
        jTFV07V1A1.setToolTipText("Importe actualizado"); //$NON-NLS-N$
        jTFV07V1A1.getAccessibleContext().setAccessibleName("Importe actualizado"); //$NON-NLS-N$
        jTFV07V1A1.getAccessibleContext().setAccessibleDescription("Importe actualizado"); //$NON-NLS-N$

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 2 is the rightmost column of the grid.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV07V1A1, gridBagConstraints);

        // A2: column 2, row 2, paired with I2.
        jTFV07V1A2 = new JTextField(""); //$NON-NLS-1$
        jTFV07V1A2.setName("V07V1A2"); //$NON-NLS-1$
        jTFV07V1A2.setColumns(12);
        jTFV07V1A2.setToolTipText("Importe actualizado"); //$NON-NLS-N$
        jTFV07V1A2.getAccessibleContext().setAccessibleName("Importe actualizado"); //$NON-NLS-N$
        jTFV07V1A2.getAccessibleContext().setAccessibleDescription("Importe actualizado"); //$NON-NLS-N$

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV07V1A2, gridBagConstraints);

        // A3: column 2, row 3, paired with I3.
        jTFV07V1A3 = new JTextField(""); //$NON-NLS-1$
        jTFV07V1A3.setName("V07V1A3"); //$NON-NLS-1$
        jTFV07V1A3.setColumns(12);
        jTFV07V1A3.setToolTipText("Importe actualizado"); //$NON-NLS-N$
        jTFV07V1A3.getAccessibleContext().setAccessibleName("Importe actualizado"); //$NON-NLS-N$
        jTFV07V1A3.getAccessibleContext().setAccessibleDescription("Importe actualizado"); //$NON-NLS-N$

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV07V1A3, gridBagConstraints);

        // A4: column 2, row 4, paired with I4.
        jTFV07V1A4 = new JTextField(""); //$NON-NLS-1$
        jTFV07V1A4.setName("V07V1A4"); //$NON-NLS-1$
        jTFV07V1A4.setColumns(12);
        jTFV07V1A4.setToolTipText("Importe actualizado"); //$NON-NLS-N$
        jTFV07V1A4.getAccessibleContext().setAccessibleName("Importe actualizado"); //$NON-NLS-N$
        jTFV07V1A4.getAccessibleContext().setAccessibleDescription("Importe actualizado"); //$NON-NLS-N$

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV07V1A4, gridBagConstraints);

        // A5: column 2, row 5, paired with I5.
        jTFV07V1A5 = new JTextField(""); //$NON-NLS-1$
        jTFV07V1A5.setName("V07V1A5"); //$NON-NLS-1$
        jTFV07V1A5.setColumns(12);
        jTFV07V1A5.setToolTipText("Importe actualizado"); //$NON-NLS-N$
        jTFV07V1A5.getAccessibleContext().setAccessibleName("Importe actualizado"); //$NON-NLS-N$
        jTFV07V1A5.getAccessibleContext().setAccessibleDescription("Importe actualizado"); //$NON-NLS-N$

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV07V1A5, gridBagConstraints);

        // A6: column 2, row 6, paired with I6.
        jTFV07V1A6 = new JTextField(""); //$NON-NLS-1$
        jTFV07V1A6.setName("V07V1A6"); //$NON-NLS-1$
        jTFV07V1A6.setColumns(12);
        jTFV07V1A6.setToolTipText("Importe actualizado"); //$NON-NLS-N$
        jTFV07V1A6.getAccessibleContext().setAccessibleName("Importe actualizado"); //$NON-NLS-N$
        jTFV07V1A6.getAccessibleContext().setAccessibleDescription("Importe actualizado"); //$NON-NLS-N$

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV07V1A6, gridBagConstraints);

        // A7: column 2, row 7, paired with I7.
        jTFV07V1A7 = new JTextField(""); //$NON-NLS-1$
        jTFV07V1A7.setName("V07V1A7"); //$NON-NLS-1$
        jTFV07V1A7.setColumns(12);
        jTFV07V1A7.setToolTipText("Importe actualizado"); //$NON-NLS-N$
        jTFV07V1A7.getAccessibleContext().setAccessibleName("Importe actualizado"); //$NON-NLS-N$
        jTFV07V1A7.getAccessibleContext().setAccessibleDescription("Importe actualizado"); //$NON-NLS-N$

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV07V1A7, gridBagConstraints);

        // A8: column 2, row 8, paired with I8.
        jTFV07V1A8 = new JTextField(""); //$NON-NLS-1$
        jTFV07V1A8.setName("V07V1A8"); //$NON-NLS-1$
        jTFV07V1A8.setColumns(12);
        jTFV07V1A8.setToolTipText("Importe actualizado"); //$NON-NLS-N$
        jTFV07V1A8.getAccessibleContext().setAccessibleName("Importe actualizado"); //$NON-NLS-N$
        jTFV07V1A8.getAccessibleContext().setAccessibleDescription("Importe actualizado"); //$NON-NLS-N$

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV07V1A8, gridBagConstraints);

        // A9: column 2, row 9, paired with I9.
        jTFV07V1A9 = new JTextField(""); //$NON-NLS-1$
        jTFV07V1A9.setName("V07V1A9"); //$NON-NLS-1$
        jTFV07V1A9.setColumns(12);
        jTFV07V1A9.setToolTipText("Importe actualizado"); //$NON-NLS-N$
        jTFV07V1A9.getAccessibleContext().setAccessibleName("Importe actualizado"); //$NON-NLS-N$
        jTFV07V1A9.getAccessibleContext().setAccessibleDescription("Importe actualizado"); //$NON-NLS-N$

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV07V1A9, gridBagConstraints);

        // A10: column 2, row 10, paired with I10.
        jTFV07V1A10 = new JTextField(""); //$NON-NLS-1$
        jTFV07V1A10.setName("V07V1A10"); //$NON-NLS-1$
        jTFV07V1A10.setColumns(12);
        jTFV07V1A10.setToolTipText("Importe actualizado"); //$NON-NLS-N$
        jTFV07V1A10.getAccessibleContext().setAccessibleName("Importe actualizado"); //$NON-NLS-N$
        jTFV07V1A10.getAccessibleContext().setAccessibleDescription("Importe actualizado"); //$NON-NLS-N$

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV07V1A10, gridBagConstraints);

        // A11: the last field, column 2, row 11, paired with I11 and the 1993 label.
        jTFV07V1A11 = new JTextField(""); //$NON-NLS-1$
        jTFV07V1A11.setName("V07V1A11"); //$NON-NLS-1$
        jTFV07V1A11.setColumns(12);
        jTFV07V1A11.setToolTipText("Importe actualizado"); //$NON-NLS-N$
        jTFV07V1A11.getAccessibleContext().setAccessibleName("Importe actualizado"); //$NON-NLS-N$
        jTFV07V1A11.getAccessibleContext().setAccessibleDescription("Importe actualizado"); //$NON-NLS-N$

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV07V1A11, gridBagConstraints);

    }

    //</editor-fold>//GEN-END:initComponents

    @Override
    public final boolean cargar() {
        // The load result from the component list is saved before anything else. tieneContenido is
        // then called, but its boolean is thrown away, so the method returns only what the list's
        // cargar reported.
        boolean cargar = mlComponentes.cargar();

        tieneContenido();
        return cargar;
    }

    /**
     * Left empty, so the dialog sets no starting focus itself. Focus goes wherever the window's
     * focus traversal policy sends it, and none of the 14 label panes can take it because they are
     * not focusable.
     */
    @Override
    public final void setInitialFocus() {
    }

    /**
     * Always returns true, so the exit guard in accionAceptar passes on every call as the code
     * stands.
     */
    public boolean puedoSalir() {
        return true;

    }

    /**
     * Accepting first asks puedoSalir and returns false without calculating if it refuses.
     * Otherwise it runs the CalculosG2 step and returns true, whatever the calculation produced.
     */
    @Override
    public boolean accionAceptar() {
        if (!puedoSalir()) {
            return false;
        }

        // A new CalculosG2 is built on each accept with the engine returned by getMiMotor and is
        // not kept afterwards, so no calculation state carries over from one accept to the next.
        CalculosG2 calculosG2 = new CalculosG2(getMiMotor());

        // The argument is the String "false", not a boolean. Any ExceptionMotor it throws must be
        // an unchecked subtype, because this method declares no checked exceptions.
        calculosG2.calculaG2OColumna("false");

        return true;
    }

    /**
     * Cancelling calls only the inherited restaurarValoresIniciales and does no calculation. Any
     * ExceptionMotor it raises is passed on to the caller.
     */
    @Override
    public void accionCancelar() throws ExceptionMotor {
        restaurarValoresIniciales();
    }

    /**
     * Returns whatever the shared component list reports as its root, with no change.
     */
    public final String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * Error state comes only from the component list; this dialog adds no checks of its own, so
     * input in the 22 fields is judged only by the list.
     */
    @Override
    public boolean getError() {
        return mlComponentes.getError();
    }

    /**
     * Also called from cargar, where its result is ignored. Here the list's answer is returned to
     * the caller.
     */
    @Override
    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }

    /**
     * Always null: the dialog hands back no return value, so a caller that reads devolucion must
     * handle null.
     */
    @Override
    public String devolucion() {
        return null;
    }

    /**
     * Every parameter name and value is ignored; calling it has no effect on the dialog.
     */
    @Override
    public void setParametro(String cual, Object valor) {

    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane0;
    /**
     * textpane0 through textpane2 are the three column headers in row 0. textpane3 through
     * textpane13 are the eleven year labels in column 0, rows 1 to 11.
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane7;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane8;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane9;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane10;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane11;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane12;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane13;
    /**
     * I1 through I11 fill column 1, rows 1 to 11. The digit in each field name equals its grid
     * row.
     */
    private javax.swing.JTextField jTFV07V1I1;
    private javax.swing.JTextField jTFV07V1I2;
    private javax.swing.JTextField jTFV07V1I3;
    private javax.swing.JTextField jTFV07V1I4;
    private javax.swing.JTextField jTFV07V1I5;
    private javax.swing.JTextField jTFV07V1I6;
    private javax.swing.JTextField jTFV07V1I7;
    private javax.swing.JTextField jTFV07V1I8;
    private javax.swing.JTextField jTFV07V1I9;
    private javax.swing.JTextField jTFV07V1I10;
    private javax.swing.JTextField jTFV07V1I11;
    private javax.swing.JTextField jTFV07V1A1;
    private javax.swing.JTextField jTFV07V1A2;
    private javax.swing.JTextField jTFV07V1A3;
    private javax.swing.JTextField jTFV07V1A4;
    private javax.swing.JTextField jTFV07V1A5;
    private javax.swing.JTextField jTFV07V1A6;
    private javax.swing.JTextField jTFV07V1A7;
    private javax.swing.JTextField jTFV07V1A8;
    private javax.swing.JTextField jTFV07V1A9;
    private javax.swing.JTextField jTFV07V1A10;
    private javax.swing.JTextField jTFV07V1A11;
    // End of variables declaration//GEN-END:variables
}
