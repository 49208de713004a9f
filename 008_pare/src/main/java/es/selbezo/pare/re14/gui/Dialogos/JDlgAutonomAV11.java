/*
 * Builds a fixed Swing form on a GridBagLayout of four rows and three columns. Row 0 holds column
 * headings, rows 1 and 2 each pair a read-only label with two three-column text fields, and row 3
 * pairs a question label with an AEATSinoEdit field. The constructor lays out the components, then
 * sets the title, then runs the inherited constructor() step, and only after that calls
 * annadirSufijo. Loading, error and content queries are not handled here but passed to one
 * AEATListaConMotor held in mlComponentes. The other action and focus hooks are overridden with
 * fixed results or empty bodies.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATSinoEdit;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Final dialog that serves both as a container, through AEATcontenedores, and as something that
 * can be launched, through Lanzable; all its state is the components built in initComponents plus
 * the delegate list.
 */
public final class JDlgAutonomAV11 extends JDialogo
        implements AEATcontenedores, Lanzable {

    /**
     * Swing dialogs are Serializable, so a fixed version id keeps the serialized form stable
     * whatever the compiler would otherwise derive.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Created as the field is initialised, so it already exists before the constructor body runs;
     * cargar, raiz, getError and tieneContenido all forward to it and return its answers
     * unchanged.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * Read-only label for grid row 1 (first-minor row), placed in column 0 beside the fields named
     * D01S and D02S.
     */
    private JTextPaneRaya jTPtextpane1;

    /**
     * Read-only label for grid row 2 (second-minor row), placed in column 0 beside the fields
     * named D01C and D02C.
     */
    private JTextPaneRaya jTPtextpane2;

    /**
     * Editable count field at column 1, row 1; its component name D01S identifies it, and it is
     * given no listener or validator here.
     */
    private JTextField jTFD01S;

    private JTextField jTFD01C;

    private JTextField jTFD02S;

    private JTextField jTFD02C;

    /**
     * Heading "Común" above column 1, sitting in row 0.
     */
    private JTextPaneRaya jTPtextpane4;

    /**
     * Heading "Del titular" above column 2, in row 0.
     */
    private JTextPaneRaya jTPtextpane5;

    /**
     * Heading in column 0 of row 0, above the two row labels.
     */
    private JTextPaneRaya jTPtextpane6;

    /**
     * Question text for row 3; it spans columns 0 and 1, so its answer field lands in column 2.
     */
    private JTextPaneRaya jTPtextpane7;

    /**
     * Yes/no answer field for the question in row 3, named DECO.
     */
    private AEATSinoEdit sNDECO;

    /** Construye el dialogo.
     * @exception ExceptionMotor Excepciones del Motor de la Aplicacion */

    public JDlgAutonomAV11() throws ExceptionMotor {

        // Components must exist before the later steps run, because the title, the inherited
        // constructor() step and the suffix pass all act on an already populated dialog.
        initComponents();
        initRestoComponentes();
        constructor();

        // Runs last, so the content pane it receives already holds every component that
        // initComponents added.
        AEATHerramientas.annadirSufijo((JPanel) this.getContentPane(), getsSufijo());

    }

    /** Se inicializan el resto de componentes Swing .
     *  @exception ExceptionMotor Excepciones del Motor de la Aplicacion */
    private void initRestoComponentes() throws ExceptionMotor {

        // Kept apart from initComponents so that all layout code sits in one method and this step
        // only sets dialog-level properties.
        setTitle("Acogimiento familiar no remunerado de menores");
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        // Client properties are stored as strings on the content pane before any child is added;
        // this class never reads them, so their meaning lies with whatever code queries the pane.
        this.setName("@JDlgAutonomAV11");
        ((JPanel) this.getContentPane()).putClientProperty("tamx", "4");
        ((JPanel) this.getContentPane()).putClientProperty("tamy", "4");
        ((JPanel) this.getContentPane()).putClientProperty("gestorlistener",
                "false");
        ((JPanel) this.getContentPane()).putClientProperty("listalistener",
                "true");
        ((JPanel) this.getContentPane()).putClientProperty("titulopagina",
                "false");
        ((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) this.getContentPane()).putClientProperty("indText", "8");
        // The layout has to be switched before the first add call, because the default
        // content-pane layout is BorderLayout, which rejects a GridBagConstraints object as a
        // constraint and throws IllegalArgumentException.
        this.getContentPane().setLayout(new GridBagLayout());

        // Each component gets its own fresh GridBagConstraints, so no setting from one cell
        // carries over into the next.
        GridBagConstraints constraintsTextpane1 = new GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Primer menor en acogimiento familiar");
        // The label is made non-editable, non-focusable and transparent so Tab moves straight
        // between the input fields and the dialog background shows through the text.
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane1.anchor = GridBagConstraints.WEST;
        constraintsTextpane1.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane1.gridheight = 1;
        constraintsTextpane1.gridwidth = 1;
        constraintsTextpane1.gridx = 0;
        constraintsTextpane1.gridy = 1;
        // ipadx adds to the minimum width, so a label whose preferred width is w asks for w + 50
        // pixels; column 0 takes the widest of its cells, and row 2 asks for only w + 20.
        constraintsTextpane1.ipadx = 50;
        constraintsTextpane1.ipady = 0;
        constraintsTextpane1.weightx = 0;
        constraintsTextpane1.weighty = 0;
        constraintsTextpane1.insets.bottom = 0;
        // A left inset of 20 indents the two row labels relative to the row 0 heading in the same
        // column, which has a left inset of 0.
        constraintsTextpane1.insets.left = 20;
        constraintsTextpane1.insets.right = 0;
        constraintsTextpane1.insets.top = 5;
        this.getContentPane().add(jTPtextpane1, constraintsTextpane1);
        
        GridBagConstraints constraintsTextpane2 = new GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, true, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Segundo menor (o sucesivos) en acogimiento familiar");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane2.anchor = GridBagConstraints.WEST;
        constraintsTextpane2.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane2.gridheight = 1;
        constraintsTextpane2.gridwidth = 1;
        constraintsTextpane2.gridx = 0;
        constraintsTextpane2.gridy = 2;
        constraintsTextpane2.ipadx = 20;
        constraintsTextpane2.ipady = 0;
        constraintsTextpane2.weightx = 0;
        constraintsTextpane2.weighty = 0;
        constraintsTextpane2.insets.bottom = 0;
        constraintsTextpane2.insets.left = 20;
        constraintsTextpane2.insets.right = 0;
        constraintsTextpane2.insets.top = 5;
        this.getContentPane().add(jTPtextpane2, constraintsTextpane2);
        
        GridBagConstraints constraintsD01S = new GridBagConstraints();
        jTFD01S = new JTextField("");
        jTFD01S.setName("D01S");
        // setColumns(3) sizes the preferred width at three times the width of the 'm' character in
        // the field's font, and fill NONE keeps the field at that width instead of stretching it
        // to the column.
        jTFD01S.setColumns(3);
        jTFD01S.setToolTipText("Nº de menores acogidos durante 183 o más días en el periodo impositivo");
        // Tooltip, accessible name and accessible description carry the same text, so screen
        // readers announce the same wording that is shown on hover.
        jTFD01S.getAccessibleContext().setAccessibleName("Nº de menores acogidos durante 183 o más días en el periodo impositivo");
        jTFD01S.getAccessibleContext().setAccessibleDescription("Nº de menores acogidos durante 183 o más días en el periodo impositivo");
        constraintsD01S.anchor = GridBagConstraints.CENTER;
        constraintsD01S.fill = GridBagConstraints.NONE;
        constraintsD01S.gridheight = 1;
        constraintsD01S.gridwidth = 1;
        // Column 1 holds the D01 fields and column 2 holds the D02 fields; together with the gridy
        // values this forms a 2×2 block below the headings "Común" and "Del titular".
        constraintsD01S.gridx = 1;
        constraintsD01S.gridy = 1;
        constraintsD01S.ipadx = 0;
        constraintsD01S.ipady = 0;
        constraintsD01S.weightx = 0;
        constraintsD01S.weighty = 0;
        constraintsD01S.insets.bottom = 0;
        constraintsD01S.insets.left = 0;
        constraintsD01S.insets.right = 0;
        constraintsD01S.insets.top = 0;
        this.getContentPane().add(jTFD01S, constraintsD01S);
        
        GridBagConstraints constraintsD01C = new GridBagConstraints();
        jTFD01C = new JTextField("");
        jTFD01C.setName("D01C");
        jTFD01C.setColumns(3);
        jTFD01C.setToolTipText("Nº de menores acogidos durante más de 90 días y menos de 183 en el periodo impositivo");
        jTFD01C.getAccessibleContext().setAccessibleName("Nº de menores acogidos durante más de 90 días y menos de 183 en el periodo impositivo");
        jTFD01C.getAccessibleContext().setAccessibleDescription("Nº de menores acogidos durante más de 90 días y menos de 183 en el periodo impositivo");
        constraintsD01C.anchor = GridBagConstraints.CENTER;
        constraintsD01C.fill = GridBagConstraints.NONE;
        constraintsD01C.gridheight = 1;
        constraintsD01C.gridwidth = 1;
        constraintsD01C.gridx = 1;
        constraintsD01C.gridy = 2;
        constraintsD01C.ipadx = 0;
        constraintsD01C.ipady = 0;
        constraintsD01C.weightx = 0;
        constraintsD01C.weighty = 0;
        constraintsD01C.insets.bottom = 0;
        constraintsD01C.insets.left = 0;
        constraintsD01C.insets.right = 0;
        constraintsD01C.insets.top = 0;
        this.getContentPane().add(jTFD01C, constraintsD01C);

        GridBagConstraints constraintsD02S = new GridBagConstraints();
        jTFD02S = new JTextField("");
        jTFD02S.setName("D02S");
        jTFD02S.setColumns(3);
        jTFD02S.setToolTipText("Nº de menores acogidos durante 183 o más días en \nel periodo impositivo");
        jTFD02S.getAccessibleContext().setAccessibleName("Nº de menores acogidos durante 183 o más días en \nel periodo impositivo");
        jTFD02S.getAccessibleContext().setAccessibleDescription("Nº de menores acogidos durante 183 o más días en \nel periodo impositivo");
        constraintsD02S.anchor = GridBagConstraints.CENTER;
        constraintsD02S.fill = GridBagConstraints.NONE;
        constraintsD02S.gridheight = 1;
        constraintsD02S.gridwidth = 1;
        // Column 2, row 1: second field of the first row, beneath the "Del titular" heading.
        constraintsD02S.gridx = 2;
        constraintsD02S.gridy = 1;
        constraintsD02S.ipadx = 0;
        constraintsD02S.ipady = 0;
        constraintsD02S.weightx = 0;
        constraintsD02S.weighty = 0;
        constraintsD02S.insets.bottom = 0;
        constraintsD02S.insets.left = 0;
        constraintsD02S.insets.right = 0;
        constraintsD02S.insets.top = 0;
        this.getContentPane().add(jTFD02S, constraintsD02S);
        
        GridBagConstraints constraintsD02C = new GridBagConstraints();
        jTFD02C = new JTextField("");
        jTFD02C.setName("D02C");
        jTFD02C.setColumns(3);
        jTFD02C.setToolTipText("Nº de menores acogidos durante más de 90 días y menos de 183 en el periodo impositivo");
        jTFD02C.getAccessibleContext().setAccessibleName("Nº de menores acogidos durante más de 90 días y menos de 183 en el periodo impositivo");
        jTFD02C.getAccessibleContext().setAccessibleDescription("Nº de menores acogidos durante más de 90 días y menos de 183 en el periodo impositivo");
        constraintsD02C.anchor = GridBagConstraints.CENTER;
        constraintsD02C.fill = GridBagConstraints.NONE;
        constraintsD02C.gridheight = 1;
        constraintsD02C.gridwidth = 1;
        constraintsD02C.gridx = 2;
        constraintsD02C.gridy = 2;
        constraintsD02C.ipadx = 0;
        constraintsD02C.ipady = 0;
        constraintsD02C.weightx = 0;
        constraintsD02C.weighty = 0;
        constraintsD02C.insets.bottom = 0;
        constraintsD02C.insets.left = 0;
        constraintsD02C.insets.right = 0;
        constraintsD02C.insets.top = 0;
        this.getContentPane().add(jTFD02C, constraintsD02C);
        
        GridBagConstraints constraintsTextpane4 = new GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        // The headings pass false as the third setFormato argument, while the row labels and the
        // question pass true; this is the only way the two groups differ in formatting.
        jTPtextpane4.setFormato(0, false, false, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Común");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        // Headings are centred with fill NONE, matching the centred fields below them, so each
        // heading sits over the middle of its column.
        constraintsTextpane4.anchor = GridBagConstraints.CENTER;
        constraintsTextpane4.fill = GridBagConstraints.NONE;
        constraintsTextpane4.gridheight = 1;
        constraintsTextpane4.gridwidth = 1;
        constraintsTextpane4.gridx = 1;
        constraintsTextpane4.gridy = 0;
        constraintsTextpane4.ipadx = 0;
        constraintsTextpane4.ipady = 0;
        constraintsTextpane4.weightx = 0;
        constraintsTextpane4.weighty = 0;
        constraintsTextpane4.insets.bottom = 0;
        constraintsTextpane4.insets.left = 0;
        constraintsTextpane4.insets.right = 0;
        constraintsTextpane4.insets.top = 0;
        this.getContentPane().add(jTPtextpane4, constraintsTextpane4);
        
        GridBagConstraints constraintsTextpane5 = new GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, false, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Del titular");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane5.anchor = GridBagConstraints.CENTER;
        constraintsTextpane5.fill = GridBagConstraints.NONE;
        constraintsTextpane5.gridheight = 1;
        constraintsTextpane5.gridwidth = 1;
        constraintsTextpane5.gridx = 2;
        constraintsTextpane5.gridy = 0;
        constraintsTextpane5.ipadx = 0;
        constraintsTextpane5.ipady = 0;
        constraintsTextpane5.weightx = 0;
        constraintsTextpane5.weighty = 0;
        constraintsTextpane5.insets.bottom = 0;
        // Only this heading has a left inset, giving 10 pixels of space between the two column
        // headings.
        constraintsTextpane5.insets.left = 10;
        constraintsTextpane5.insets.right = 0;
        constraintsTextpane5.insets.top = 0;
        this.getContentPane().add(jTPtextpane5, constraintsTextpane5);
        
        GridBagConstraints constraintsTextpane6 = new GridBagConstraints();
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, false, false, false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Nº de menores que dan derecho a deducción: ");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        // Unlike the other headings, this one is anchored WEST and fills horizontally, so it lines
        // up with the left edge of the row labels below it.
        constraintsTextpane6.anchor = GridBagConstraints.WEST;
        constraintsTextpane6.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane6.gridheight = 1;
        constraintsTextpane6.gridwidth = 1;
        constraintsTextpane6.gridx = 0;
        constraintsTextpane6.gridy = 0;
        constraintsTextpane6.ipadx = 0;
        constraintsTextpane6.ipady = 0;
        constraintsTextpane6.weightx = 0;
        constraintsTextpane6.weighty = 0;
        constraintsTextpane6.insets.bottom = 0;
        constraintsTextpane6.insets.left = 0;
        constraintsTextpane6.insets.right = 0;
        constraintsTextpane6.insets.top = 0;
        this.getContentPane().add(jTPtextpane6, constraintsTextpane6);
        
        GridBagConstraints constraintsTextpane7 = new GridBagConstraints();
        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(0, false, true, false, false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Indique si se trata de acogimiento(s) realizado(s) por matrimonios o\nuniones de hecho (Si/No)");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane7.anchor = GridBagConstraints.WEST;
        constraintsTextpane7.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane7.gridheight = 1;
        // gridwidth 2 makes the question cover columns 0 and 1, leaving column 2 free for the DECO
        // field, which then lines up under the D02 fields.
        constraintsTextpane7.gridwidth = 2;
        constraintsTextpane7.gridx = 0;
        constraintsTextpane7.gridy = 3;
        constraintsTextpane7.ipadx = 0;
        constraintsTextpane7.ipady = 0;
        constraintsTextpane7.weightx = 0;
        constraintsTextpane7.weighty = 0;
        constraintsTextpane7.insets.bottom = 0;
        constraintsTextpane7.insets.left = 0;
        constraintsTextpane7.insets.right = 0;
        // A top inset of 10 on the question and 20 on its field push row 3 down from the count
        // rows; the row height takes the larger of the two insets.
        constraintsTextpane7.insets.top = 10;
        this.getContentPane().add(jTPtextpane7, constraintsTextpane7);
        
        GridBagConstraints constraintsDECO = new GridBagConstraints();
        sNDECO = new AEATSinoEdit();
        sNDECO.setName("DECO");
        sNDECO.setColumns(3);
        sNDECO.setToolTipText("Indique si se trata de acogimiento(s) realizado(s) por matrimonios o uniones de hecho (Si/No)");
        sNDECO.getAccessibleContext().setAccessibleName("Indique si se trata de acogimiento(s) realizado(s) por matrimonios o uniones de hecho (Si/No)");
        sNDECO.getAccessibleContext().setAccessibleDescription("Indique si se trata de acogimiento(s) realizado(s) por matrimonios o uniones de hecho (Si/No)");
        constraintsDECO.anchor = GridBagConstraints.CENTER;
        constraintsDECO.fill = GridBagConstraints.NONE;
        constraintsDECO.gridheight = 1;
        constraintsDECO.gridwidth = 1;
        constraintsDECO.gridx = 2;
        constraintsDECO.gridy = 3;
        constraintsDECO.ipadx = 0;
        constraintsDECO.ipady = 0;
        constraintsDECO.weightx = 0;
        constraintsDECO.weighty = 0;
        constraintsDECO.insets.bottom = 0;
        constraintsDECO.insets.left = 0;
        constraintsDECO.insets.right = 0;
        // Added last, so it is the final child of the content pane and comes after the count
        // fields in the default focus order.
        constraintsDECO.insets.top = 20;
        this.getContentPane().add(sNDECO, constraintsDECO);
        
    }

    /**
     * Returns only the delegate's load result; tieneContenido is called after the load, but its
     * boolean is discarded and has no effect on retorno.
     */
    @Override
    public final boolean cargar() {

        boolean retorno;

        retorno = mlComponentes.cargar();
        tieneContenido();

        return retorno;

    }

    /**
     * Empty body, so initial focus is left to Swing's default focus policy.
     */
    @Override
    public final void setInitialFocus() {}

    /**
     * Returns whatever root value the delegate list reports, with no change made here.
     */
    public final String raiz() {

        return mlComponentes.raiz();

    }

    /**
     * The error state lives entirely in the delegate, so this reflects whatever the most recent
     * cargar or other list operation left behind.
     */
    @Override
    public boolean getError() {
        return mlComponentes.getError();

    }

    /**
     * Also called from cargar, so any work the delegate does here happens once during every load.
     */
    @Override
    public boolean tieneContenido() {

        return mlComponentes.tieneContenido();
    }

    /**
     * Always returns null, so a caller reading a result from this dialog gets no value.
     */
    @Override
    public String devolucion() {
        return null;
    }

    /**
     * Both key and value are ignored, so setting parameters leaves the dialog unchanged.
     */
    @Override
    public void setParametro(String key, Object value) {}

    /**
     * Adds nothing to the inherited accept handling and passes on its result and any exception it
     * throws.
     */
    @Override
    public boolean accionAceptar() throws Exception {
        return super.accionAceptar();
    }

    public void accionAyuda() {}
    @Override
    public void accionCalculadora() {}


    /**
     * Empty body, so this dialog reacts to cancel without changing any of its own fields or
     * components.
     */
    @Override
    public void accionCancelar() {}


    @Override
    public void accionConsulta() {}

    /**
     * Returns true without calling the superclass, so no focus request is actually made and the
     * caller is always told the request succeeded.
     */
    @Override
    public boolean requestFocusInWindow() {
        return true;
    }

}
