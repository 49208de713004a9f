/*
 * Builds a Swing dialog that shows a small grid of read-only text panes and five input fields
 * (COM1, COM2, DEC1, DEC2, NUM) and, on accept, runs a calculation picked by the dialog's suffix.
 * The constructor builds every widget in initComponents, runs the inherited constructor step, sets
 * the title, and finally passes the content pane and suffix to AEATHerramientas.annadirSufijo.
 * Loading, error and content checks are all delegated to the shared mlComponentes list.
 * traducirEspecial swaps in resource texts only for suffix CL12. accionAceptar hands the dialog's
 * motor to CalculosAnxBP2 and calls castillaLeonCL3 or castillaLeonCL12 depending on the suffix.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxBP2;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Dialog built on JDialogo; besides the accept action, most of its action and parameter hooks are
 * empty or return fixed values.
 */
public final class JDlgAutonomAV8 extends JDialogo implements
        AEATcontenedores, Lanzable {

    private static final long serialVersionUID = 1L;

    /**
     * Component list that cargar, raiz, getError and tieneContenido all forward to, so this dialog
     * keeps no load or error state of its own.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * Intro text in row 0, spanning all four grid columns; hidden when the suffix is CL12.
     */
    private JTextPaneRaya jTPtextpane0;

    private JTextPaneRaya jTPtextpane1;

    private JTextPaneRaya jTPtextpane2;

    /**
     * Row 2, column 1, under the "Común" header in column 1.
     */
    private JTextField jTFCOM1;

    private JTextField jTFCOM2;

    /**
     * Row 2, column 2, under the "Del titular" header in column 2; its tooltip and accessible
     * texts are never changed by traducirEspecial.
     */
    private JTextField jTFDEC1;

    private JTextField jTFDEC2;

    private JTextPaneRaya jTPtextpane3;

    /**
     * Row 4, column 2 only; its label spans columns 0 and 1, so there is no "Común" field on this
     * row.
     */
    private JTextField jTFNUM;

    private JTextPaneRaya jTPtextpane4;

    private JTextPaneRaya jTPtextpane5;

    /**
     * The order matters: initComponents must run first because initRestoComponents,
     * traducirEspecial and the suffix step all read fields it assigns.
     */
    public JDlgAutonomAV8() throws ExceptionMotor {
        // inicia los componentes propios del Form
        initComponents();
        // construye
        constructor();
        // inicia el resto de componentes y/o del formulario en concreto
        initRestoComponents();

        // Runs last so that every named component from initComponents is already inside the
        // content pane when the suffix is applied to it.
        AEATHerramientas.annadirSufijo((JPanel) getContentPane(), getsSufijo());
    }

    public void initRestoComponents() {
        // Clears the title-change flag before the explicit setTitle below.
        setbCambiarTitulo(false);

        try {
            // The key is the class name plus the suffix, e.g. suffix CL12 gives
            // "JDlgAutonomAV8.CL12".
            setTitle(Aplicacion.getmResource().getString("JDlgAutonomAV8."
                    + getsSufijo()));
        } catch (Exception e) {
            // Any failure in the lookup, such as a missing key, falls back to this fixed Spanish
            // title instead of leaving the dialog untitled.
            setTitle("Partos múltiples o adopciones simultáneas");
        }

    }

    /**
     * Replaces the built-in texts with resource texts, but only when the suffix is exactly "CL12"
     * (case-sensitive); any other suffix leaves the texts from initComponents untouched.
     */
    @Override
    public void traducirEspecial() {

        String cadena;
        String cadenaAux;

        // Tratamiento para nombres largos de los componentes

        try {

            // Case-sensitive test, unlike the equalsIgnoreCase tests in accionAceptar, so a suffix
            // "cl12" gets the CL12 calculation but not these texts.
            if ("CL12".equals(getsSufijo())) {
                cadena = Aplicacion.getmResource().getString(
                        "JDlgAutonomAV8.T1." + getsSufijo());
                // Clearing and hiding the intro pane removes row 0 from the layout, because
                // GridBagLayout gives no space to invisible components.
                jTPtextpane0.setText("");
                jTPtextpane0.setVisible(false);
                jTPtextpane1.setText(cadena);
                // Tooltips and accessible texts are single-line, so each newline becomes a space:
                // a resource text "A\nB" is shown as "A" and "B" on two lines in the pane but as
                // "A B" in the field's tooltip and accessible name.
                cadenaAux = cadena.replaceAll("\n", " ");
                jTFCOM1.setToolTipText(cadenaAux);
                jTFCOM1.getAccessibleContext().setAccessibleName(cadenaAux);
                jTFCOM1.getAccessibleContext().setAccessibleDescription(
                        cadenaAux);
                // Keys are read one after another; if a later lookup throws, the changes already
                // made stay in place and the rest keep their initComponents texts, because the
                // catch below ignores the exception.
                cadena = Aplicacion.getmResource().getString(
                        "JDlgAutonomAV8.T2." + getsSufijo());
                jTPtextpane2.setText(cadena);
                cadenaAux = cadena.replaceAll("\n", " ");
                jTFCOM2.setToolTipText(cadenaAux);
                jTFCOM2.getAccessibleContext().setAccessibleName(cadenaAux);
                jTFCOM2.getAccessibleContext().setAccessibleDescription(
                        cadenaAux);
                cadena = Aplicacion.getmResource().getString(
                        "JDlgAutonomAV8.T3." + getsSufijo());
                // Only COM1, COM2 and NUM get the new texts; DEC1 and DEC2 keep the ones set in
                // initComponents.
                jTPtextpane3.setText(cadena);
                cadenaAux = cadena.replaceAll("\n", " ");
                jTFNUM.setToolTipText(cadenaAux);
                jTFNUM.getAccessibleContext().setAccessibleName(cadenaAux);
                jTFNUM.getAccessibleContext().setAccessibleDescription(
                        cadenaAux);
            }

        } catch (Exception e) {
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        java.awt.GridBagConstraints gridBagConstraints;

        // The "@" name and the client properties below are read by code outside this class; their
        // effect is not visible here.
        setName("@JDlgAutonomAV8");
        ((JPanel) getContentPane()).putClientProperty("tamx", "4");
        ((JPanel) getContentPane()).putClientProperty("tamy", "5");
        ((JPanel) getContentPane()).putClientProperty("gestorlistener","false");
        ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) getContentPane()).putClientProperty("indText", "6");
        getContentPane().setLayout(new java.awt.GridBagLayout());

        // A new constraints object per component, so each add starts from default values and only
        // the fields set explicitly differ.
        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane0 = new JTextPaneRaya();

        // The header and intro panes (0, 4, 5) pass false as the third argument, while the row
        // labels (1, 2, 3) pass true.
        jTPtextpane0.setFormato(0, false, false, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0
                .setText("Si durante el año se ha producido un parto múltiple o adopciones simultáneas de dos o más hijos, \nmarque la casilla que corresponda:");
        // Non-editable, non-focusable and transparent, so the pane behaves like a label and
        // keyboard traversal skips it.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);

        // Row 0, columns 0 to 3, stretched horizontally and anchored west.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane0, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane1 = new JTextPaneRaya();

        jTPtextpane1.setFormato(0, false, true, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Parto múltiple o adopción simultánea de 2 hijos");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        // Adds 50 pixels to this label's minimum width; the row 3 label gets 20.
        gridBagConstraints.ipadx = 50;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        // The 20-pixel left inset indents rows 2 to 4 relative to the intro text.
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane2 = new JTextPaneRaya();

        jTPtextpane2.setFormato(0, false, true, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2
                .setText("Parto múltiple o adopción simultánea de 3 o más hijos");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // COM1 and COM2 sit in column 1 under "Común"; DEC1 and DEC2 in column 2 under "Del
        // titular".
        jTFCOM1 = new JTextField("");

        jTFCOM1.setName("COM1");
        // Three columns sets the preferred width to about three characters; it does not limit how
        // much can be typed.
        jTFCOM1.setColumns(3);
        // Default tooltip and accessible texts; traducirEspecial overwrites them for suffix CL12.
        jTFCOM1.setToolTipText("Parto múltiple o adopción simultánea de 2 hijos");
        jTFCOM1.getAccessibleContext().setAccessibleName(
                "Parto múltiple o adopción simultánea de 2 hijos");
        jTFCOM1.getAccessibleContext().setAccessibleDescription(
                "Parto múltiple o adopción simultánea de 2 hijos");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        // NONE keeps each field at its preferred width, centred in its cell.
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFCOM1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTFCOM2 = new JTextField("");

        jTFCOM2.setName("COM2");
        jTFCOM2.setColumns(3);
        jTFCOM2.setToolTipText("Parto múltiple o adopción simultánea de 3 o más hijos");
        jTFCOM2.getAccessibleContext().setAccessibleName(
                "Parto múltiple o adopción simultánea de 3 o más hijos");
        jTFCOM2.getAccessibleContext().setAccessibleDescription(
                "Parto múltiple o adopción simultánea de 3 o más hijos");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFCOM2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTFDEC1 = new JTextField("");

        jTFDEC1.setName("DEC1");
        jTFDEC1.setColumns(3);
        // Uses the same texts as COM1, since both fields belong to the two-children row.
        jTFDEC1.setToolTipText("Parto múltiple o adopción simultánea de 2 hijos");
        jTFDEC1.getAccessibleContext().setAccessibleName(
                "Parto múltiple o adopción simultánea de 2 hijos");
        jTFDEC1.getAccessibleContext().setAccessibleDescription(
                "Parto múltiple o adopción simultánea de 2 hijos");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFDEC1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTFDEC2 = new JTextField("");

        jTFDEC2.setName("DEC2");
        jTFDEC2.setColumns(3);
        jTFDEC2.setToolTipText("Parto múltiple o adopción simultánea de 3 o más hijos");
        jTFDEC2.getAccessibleContext().setAccessibleName(
                "Parto múltiple o adopción simultánea de 3 o más hijos");
        jTFDEC2.getAccessibleContext().setAccessibleDescription(
                "Parto múltiple o adopción simultánea de 3 o más hijos");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFDEC2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane3 = new JTextPaneRaya();

        jTPtextpane3.setFormato(0, false, true, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Número de personas con derecho a aplicar la deducción");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Spanning columns 0 and 1 puts NUM directly under the "Del titular" header.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTFNUM = new JTextField("");

        jTFNUM.setName("NUM");
        jTFNUM.setColumns(3);
        jTFNUM.setToolTipText("Número de personas con derecho a aplicar la deducción");
        jTFNUM.getAccessibleContext().setAccessibleName(
                "Número de personas con derecho a aplicar la deducción");
        jTFNUM.getAccessibleContext().setAccessibleDescription(
                "Número de personas con derecho a aplicar la deducción");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 2, row 4: under DEC2, with no matching field in column 1.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFNUM, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // textpane4 and textpane5 form the header row 1 over columns 1 and 2.
        jTPtextpane4 = new JTextPaneRaya();

        jTPtextpane4.setFormato(0, false, false, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Común");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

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

        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane5, gridBagConstraints);

    }

    /**
     * Returns the result of the list's load; the tieneContenido call in between has its result
     * discarded.
     */
    @Override
    public final boolean cargar() {
        boolean bAux;
        bAux = mlComponentes.cargar();

        tieneContenido();

        return bAux;

    }

    /**
     * Does nothing, so focus is left to Swing's defaults.
     */
    @Override
    public final void setInitialFocus() {
    }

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
     * Always null; this dialog gives no return value.
     */
    @Override
    public String devolucion() {

        return null;
    }

    /**
     * Ignores every parameter id and value.
     */
    @Override
    public void setParametro(String sId, Object oParametro) {

    }

    /**
     * Always returns true, so accionAceptar always goes on to the calculation branch.
     */
    private boolean puedoSalir() {
        boolean bSalida = false;

        bSalida = true;

        return bSalida;
    }

    /**
     * Always returns true once the calculation branch runs; an ExceptionMotor from the calculator
     * propagates to the caller.
     */
    @Override
    public boolean accionAceptar() throws ExceptionMotor {
        if (puedoSalir()) {
            // Built on the dialog's motor, so the calculation reads and writes the same data the
            // fields are bound to through mlComponentes.
            CalculosAnxBP2  bp = new CalculosAnxBP2(getMiMotor());
            
            // The comparison ignores case, so "CL3" and "cl3" both run castillaLeonCL3; a suffix
            // can match only one of the two tests, and any other suffix runs no calculation.
            if (getsSufijo().equalsIgnoreCase("CL3")) {
                bp.castillaLeonCL3(true);
            }
            if (getsSufijo().equalsIgnoreCase("CL12")) {
                bp.castillaLeonCL12(true);
            }

            return true;
        } else
            return false;
    }

    /**
     * Cancel does nothing here; any closing or undo behaviour is left to the caller.
     */
    @Override
    public void accionCancelar() {

    }

    @Override
    public void accionConsulta() {

    }

    public void accionAyuda() {

    }
    
    @Override
    public void accionCalculadora() {
        
    }

}
