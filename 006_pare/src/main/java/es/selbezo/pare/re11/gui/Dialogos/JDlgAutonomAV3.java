/*
 * Builds a fixed-size dialog that collects one amount and two child counts, then on accept
 * optionally validates and runs a calculation through the engine. The constructor lays out
 * read-only text panes as labels and three text fields in a two-column grid. It then passes the
 * filled content pane and the suffix to AEATHerramientas.annadirSufijo, and finally sets the size
 * and the help topics. Loading, root, error and content queries are all forwarded to the single
 * AEATListaConMotor held in mlComponentes. accionAceptar calls puedoSalir first and reaches
 * CalculosAnxBP1.balearesIB1 only when that returns true.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxBP1;
import es.selbezo.pare.re11.motor.ValidacionesAnxB1;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * The grid has two columns: column 0 holds the labels and column 1 the inputs. Row 1 holds only a
 * heading, so rows 0, 2 and 3 each pair a label with its field.
 */
public final class JDlgAutonomAV3 extends JDialogo
        implements AEATcontenedores, Lanzable {

    private static final long serialVersionUID = 1L;
    /**
     * Created during field initialisation, before the constructor body runs, so it is never null
     * in the delegating methods below; cargar, raiz, getError and tieneContenido all forward to
     * it.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextField jTFIMP1;
    private JTextField jTFNUM1;
    private JTextField jTFNUM2;

    /**
     * Crea el diálogo de deducción por adquisición de libros de texto.<br>
     */
    public JDlgAutonomAV3() throws ExceptionMotor {
        // Must come first because it creates jTFIMP1, jTFNUM1 and jTFNUM2, which stay null until
        // then, so the putClientProperty calls further down would throw NullPointerException if
        // reordered; it also fills the content pane that annadirSufijo receives.
        initComponents();
        AEATHerramientas.annadirSufijo((javax.swing.JPanel) getContentPane(),
                getsSufijo());
        constructor();
        // Set after constructor() so this fixed 783 by 420 size replaces any size applied by the
        // earlier calls.
        this.setSize(783, 420);
        // Each of the three input fields gets the same HELPTOPIC value, stored as a client
        // property under that key.
        jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFNUM1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFNUM2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    }

    public final void initComponents() {
        // manejo de componentes de cara al propertyGrid
        setName("Deducción por adquisición de libros de texto@JDlgAutonomAV3");
        setTitle("Deducción por adquisición de libros de texto");

        ((JPanel) getContentPane()).putClientProperty("tamx", "2");
        ((JPanel) getContentPane()).putClientProperty("tamy", "3");
        ((JPanel) getContentPane()).putClientProperty("gestorlistener",
                "false");
        ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) getContentPane()).putClientProperty("indText", "3");
        // fin manejo

        getContentPane().setLayout(new GridBagLayout());
        // Every component below is added with its own freshly created GridBagConstraints object,
        // so changing one block's constraints cannot leak into another block.
        GridBagConstraints gridBagConstraints;

        // -------------------------------------------------------------------------------------------
        // jTPtextpane0
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane0 = new JTextPaneRaya();

        // The third argument is true here and for textpane1 and textpane2, but false for
        // textpane3.
        jTPtextpane0.setFormato(0, false, true);

        jTPtextpane0
                .setName("textpane0");
        jTPtextpane0
                .setText("Importe del gasto satisfecho por el titular de la declaración");
        // Each text pane acts as a label: not editable and not focusable, so keyboard traversal
        // skips it and moves only among the text fields.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // ipadx adds 10 pixels to this label's minimum width; textpane2 uses 20 and the other
        // labels 0, and column 0 takes the widest of these.
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane0, gridBagConstraints);

        GridBagConstraints gridBagConstraints1;

        // -------------------------------------------------------------------------------------------
        // jTPtextpane3
        gridBagConstraints1 = new java.awt.GridBagConstraints();

        jTPtextpane3 = new JTextPaneRaya();

        jTPtextpane3
                .setFormato(0, false, false);

        jTPtextpane3
                .setName("textpane3");
        // Heading for rows 2 and 3; it has no field beside it in column 1, and unlike the other
        // labels its fill is NONE, so it keeps its preferred width.
        jTPtextpane3
                .setText("Número de hijos que originan el gasto reflejado:");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTPtextpane3, gridBagConstraints1);

        GridBagConstraints gridBagConstraints2;

        // -------------------------------------------------------------------------------------------
        // jTPtextpane1
        gridBagConstraints2 = new java.awt.GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();

         jTPtextpane1
                .setFormato(0, false, true);

        jTPtextpane1
                .setName("textpane1");
        jTPtextpane1.setText("Hijos de ambos cónyuges");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.gridwidth = 1;
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 2;
        gridBagConstraints2.ipadx = 0;
        gridBagConstraints2.ipady = 0;
        gridBagConstraints2.weightx = 0.0;
        gridBagConstraints2.weighty = 0.0;
        gridBagConstraints2.insets.bottom = 0;
        // The 10-pixel left inset, shared with textpane2, indents these two labels under the row 1
        // heading.
        gridBagConstraints2.insets.left = 10;
        gridBagConstraints2.insets.right = 0;
        gridBagConstraints2.insets.top = 0;
        getContentPane().add(jTPtextpane1, gridBagConstraints2);

        GridBagConstraints gridBagConstraints3;

        // -------------------------------------------------------------------------------------------
        // jTPtextpane2
        gridBagConstraints3 = new java.awt.GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();

         jTPtextpane2
                .setFormato(0, false, true);

        jTPtextpane2
                .setName("textpane2");
        jTPtextpane2.setText("Hijos del titular de la declaración");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.gridheight = 1;
        gridBagConstraints3.gridwidth = 1;
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 3;
        gridBagConstraints3.ipadx = 20;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.weightx = 0.0;
        gridBagConstraints3.weighty = 0.0;
        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left = 10;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 0;
        getContentPane().add(jTPtextpane2, gridBagConstraints3);

        GridBagConstraints gridBagConstraints4;

        // -------------------------------------------------------------------------------------------
        // jTFIMP1
        gridBagConstraints4 = new java.awt.GridBagConstraints();
        jTFIMP1 = new JTextField("");
        jTFIMP1
                .setName("IMP1");
        // 12 columns for the amount versus 3 for each count field; the value sets only the
        // preferred width and does not limit how many characters can be typed.
        jTFIMP1.setColumns(12);
        jTFIMP1
                .setToolTipText("Importe del gasto satisfecho por el titular de la declaración");
        // Tooltip, accessible name and accessible description all repeat the row 0 label text, so
        // assistive tools announce the same wording the user sees.
        jTFIMP1
                .getAccessibleContext()
                .setAccessibleName(
                        "Importe del gasto satisfecho por el titular de la declaración");
        jTFIMP1
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Importe del gasto satisfecho por el titular de la declaración");

        gridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints4.gridheight = 1;
        gridBagConstraints4.gridwidth = 1;
        // Column 1, row 0 places the amount field to the right of textpane0.
        gridBagConstraints4.gridx = 1;
        gridBagConstraints4.gridy = 0;
        gridBagConstraints4.ipadx = 0;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.weightx = 0.0;
        gridBagConstraints4.weighty = 0.0;
        gridBagConstraints4.insets.bottom = 0;
        gridBagConstraints4.insets.left = 0;
        gridBagConstraints4.insets.right = 0;
        gridBagConstraints4.insets.top = 0;
        getContentPane().add(jTFIMP1, gridBagConstraints4);

        GridBagConstraints gridBagConstraints5;

        // -------------------------------------------------------------------------------------------
        // jTFNUM1
        gridBagConstraints5 = new java.awt.GridBagConstraints();
        jTFNUM1 = new JTextField("");
        jTFNUM1
                .setName("NUM1");
        jTFNUM1.setColumns(3);
        jTFNUM1.setToolTipText("Hijos de ambos cónyuges");
        jTFNUM1.getAccessibleContext().setAccessibleName(
                "Hijos de ambos cónyuges");
        jTFNUM1.getAccessibleContext().setAccessibleDescription(
                "Hijos de ambos cónyuges");

        gridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints5.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints5.gridheight = 1;
        gridBagConstraints5.gridwidth = 1;
        gridBagConstraints5.gridx = 1;
        // Row 2 pairs this field with the textpane1 label.
        gridBagConstraints5.gridy = 2;
        gridBagConstraints5.ipadx = 0;
        gridBagConstraints5.ipady = 0;
        gridBagConstraints5.weightx = 0.0;
        gridBagConstraints5.weighty = 0.0;
        gridBagConstraints5.insets.bottom = 0;
        gridBagConstraints5.insets.left = 0;
        gridBagConstraints5.insets.right = 0;
        gridBagConstraints5.insets.top = 0;
        getContentPane().add(jTFNUM1, gridBagConstraints5);

        GridBagConstraints gridBagConstraints6;

        // -------------------------------------------------------------------------------------------
        // jTFNUM2
        gridBagConstraints6 = new java.awt.GridBagConstraints();
        jTFNUM2 = new JTextField("");
        jTFNUM2
                .setName("NUM2");
        jTFNUM2.setColumns(3);
        jTFNUM2.setToolTipText("Hijos del titular de la declaración");
        jTFNUM2.getAccessibleContext().setAccessibleName(
                "Hijos del titular de la declaración");
        jTFNUM2.getAccessibleContext().setAccessibleDescription(
                "Hijos del titular de la declaración");

        gridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints6.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints6.gridheight = 1;
        gridBagConstraints6.gridwidth = 1;
        gridBagConstraints6.gridx = 1;
        // Row 3 pairs this field with the textpane2 label.
        gridBagConstraints6.gridy = 3;
        gridBagConstraints6.ipadx = 0;
        gridBagConstraints6.ipady = 0;
        gridBagConstraints6.weightx = 0.0;
        gridBagConstraints6.weighty = 0.0;
        gridBagConstraints6.insets.bottom = 0;
        gridBagConstraints6.insets.left = 0;
        gridBagConstraints6.insets.right = 0;
        gridBagConstraints6.insets.top = 0;
        getContentPane().add(jTFNUM2, gridBagConstraints6);

    } // fin initComponents

    public final boolean cargar() {
        // The load result is captured first; tieneContenido is then called and its return value
        // dropped, so the caller sees only the result of mlComponentes.cargar.
        boolean cargar = mlComponentes.cargar();
        this.tieneContenido();
        return cargar;
    }

    /**
     * Empty body: no component is given focus here.
     */
    public final void setInitialFocus() {
    }

    public final String raiz() {
        return mlComponentes.raiz();
    }

    public boolean getError() {
        return mlComponentes.getError();
    }

    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }

    /**
     * Always returns null, whatever was entered in the fields.
     */
    public String devolucion() {
        return null;
    }

    /**
     * Ignores both arguments; no parameter changes the dialog.
     */
    public void setParametro(String cadena, Object valor) {
    }

    /**
     * Returns true without validating for any suffix other than IB1, and the comparison ignores
     * case. For example, suffix "ib1" lets validaIB1 decide, while suffix "IB2" gives true at
     * once. A null suffix would throw NullPointerException at equalsIgnoreCase.
     */
    private boolean puedoSalir() throws ExceptionMotor {
        // Solo el sufijo IB1 exige validación antes de salir
        if (getsSufijo().equalsIgnoreCase("IB1")) {
            // A new validator is built on each call around the engine returned by getMiMotor, so
            // no validation object is reused between presses.
            ValidacionesAnxB1 v = new ValidacionesAnxB1(getMiMotor());
            return v.validaIB1();
        }

        return true;
    }

    /**
     * Returns false and skips the calculation when puedoSalir refuses; otherwise runs
     * balearesIB1(true) and returns true. An ExceptionMotor from either the validation or the
     * calculation propagates to the caller, and then neither value is returned.
     */
    public boolean accionAceptar() throws ExceptionMotor {

        if (puedoSalir()) {
            CalculosAnxBP1  calculos = new CalculosAnxBP1(getMiMotor());
            // Runs for every suffix once puedoSalir allows it, not only for IB1, since the suffix
            // check lives solely inside puedoSalir.
            calculos.balearesIB1(true);
        } else
            return false;

        return true;
    }

    /**
     * Empty: cancelling runs no engine action in this dialog.
     */
    public void accionCancelar() {
    }

    /**
     * The help, calculator and query actions all have empty bodies, so invoking them does nothing
     * here.
     */
    public void accionAyuda() {
    }

    public void accionCalculadora() {
    }

    public void accionConsulta() {

    }

}
