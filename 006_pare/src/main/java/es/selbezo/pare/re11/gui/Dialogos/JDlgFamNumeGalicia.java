/*
 * Builds and runs the data-entry dialog for a large-family deduction annex. The dialog lays out a
 * three-column grid with a column for the common mark and one for the holder's mark, fields for
 * the general and special category, and a field for the number of people entitled to the
 * deduction. The constructor first builds the widgets, then sets the title and, for the VA4
 * suffix, initial engine states, and only then calls the inherited constructor() and
 * AEATHerramientas.annadirSufijo with the content pane and getsSufijo(). Loading, content and
 * error queries are all passed to the shared mlComponentes list. On accept, the suffix picks one
 * validation class and, if it passes, the matching calculation class; cancel restores the initial
 * values and closes the window.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxBP1;
import es.selbezo.pare.re11.motor.CalculosAnxBP2;
import es.selbezo.pare.re11.motor.CalculosAnxBP3;
import es.selbezo.pare.re11.motor.CalculosAnxBP4;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import es.selbezo.pare.re11.motor.ValidacionesAnxB1;
import es.selbezo.pare.re11.motor.ValidacionesAnxB2;
import es.selbezo.pare.re11.motor.ValidacionesAnxB3;
import es.selbezo.pare.re11.motor.ValidacionesAnxB4;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * <p>
 * Dialogo para los anexos B:
 * Familia Numerosa
 * </p>
 */
public final class JDlgFamNumeGalicia
        extends JDialogo
        implements AEATcontenedores, Lanzable {

    /**
     * Fixed serial version, needed because Swing dialogs are Serializable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Lista de cargar/salvar responsable de los componentes de la hoja.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * JTextPaneRaya0.
     */
    private JTextPaneRaya jTPtextpane0;
    /**
     * JTextPaneRaya1.
     */
    private JTextPaneRaya jTPtextpane1;
    /**
     * JTextPaneRaya2.
     */
    private JTextPaneRaya jTPtextpane2;
    /**
     * JTextField CAT1.
     */
    private JTextField jTFCAT1;
    /**
     * JTextField CAT2.
     */
    private JTextField jTFCAT2;
    /**
     * JTextPaneRaya3.
     */
    private JTextPaneRaya jTPtextpane3;
    /**
     * JTextField NUM.
     */
    private JTextField jTFNUM;
    /**
     * JTextField CAT1T.
     */
    private JTextField jTFCAT1T;
    /**
     * JTextField CAT2T.
     */
    private JTextField jTFCAT2T;
    /**
     * JTextPaneRaya5.
     */
    private JTextPaneRaya jTPtextpane5;
    /**
     * JTextPaneRaya6.
     */
    private JTextPaneRaya jTPtextpane6;

    /**
     * Constructor de la clase JDlgFamNumeGalicia.
     */
    public JDlgFamNumeGalicia() throws ExceptionMotor {
        // The components must exist before the rest of the setup runs, because the suffix call on
        // the content pane and the help properties set below all work on fields created by
        // initComponents; calling them earlier would hit null fields.
        initComponents();
        // Runs after initComponents and before constructor(), so the title and any VA4 engine
        // states are already set when the inherited setup and the suffix step run.
        initRestoComponentes();
        constructor();
        // Receives the content pane only after every component has been added to it, so any
        // component added after this call would not be processed with the others.
        AEATHerramientas.annadirSufijo(
                (JPanel) getContentPane(), getsSufijo());
        // Fixed dialog size of 783 by 420 pixels, applied after the layout and suffix steps.
        setSize(783, 420);

        // Only the three editable fields, CAT1, CAT2 and NUM, get a help topic; CAT1T and CAT2T
        // get none here.
        jTFCAT1.putClientProperty(
                "HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFCAT2.putClientProperty(
                "HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFNUM.putClientProperty(
                "HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    }

    /**
     * Metodo para realizar todas las inicializaciones restantes del dialogo.
     */
    private void initRestoComponentes() {
        // The title is fixed and does not depend on the suffix, even though the same dialog serves
        // several suffixes.
        setTitle("Familia numerosa");

        // Any failure while querying or updating the rule engine is caught here, so building the
        // dialog goes on and the fields keep whatever state they already had.
        try {
            // Establecer los estados iniciales
            if (getsSufijo().equalsIgnoreCase("VA4") &&
                    FuncionesRenta.isBIndividual(Aplicacion.getMotorReglas())) {
                // Both states get the same value, 254, and only when the suffix equals VA4
                // ignoring case and FuncionesRenta.isBIndividual returns true; every other suffix
                // or return type leaves the states untouched. The keys join the field names CAT1
                // and CAT2 with the suffix VA4.
                Aplicacion.getMotorReglas().establecerEstado(
                        "CAT1VA4", 254);
                Aplicacion.getMotorReglas().establecerEstado(
                        "CAT2VA4", 254);
            }
        } catch (Exception e) {
            // The exception is logged as fatal but not rethrown, so the caller of the constructor
            // cannot tell that the initial states were not set.
            AEATLogger.getLogger().fatal(
                    "JDlgFamNumeGalicia:No se ha podido establecer los " +
                    "estados iniciales de la ventana");
        }

    }

    /**
     * Inicializa los componentes del formulario.
     */
    public final void initComponents() {

        // The tamx value 3 and tamy value 5 match the grid built below, which uses gridx 0 to 2
        // and gridy 0 to 4; adding a column or row means keeping these in step.
        setName("@JDlgFamNumeGalicia");
        ((JPanel) getContentPane()).putClientProperty("tamx", "3");
        ((JPanel) getContentPane()).putClientProperty("tamy", "5");
        ((JPanel) getContentPane()).putClientProperty(
                "gestorlistener", "false");
        ((JPanel) getContentPane()).putClientProperty(
                "listalistener", "true");
        ((JPanel) getContentPane()).putClientProperty(
                "titulopagina", "false");
        ((JPanel) getContentPane()).putClientProperty(
                "indLabel", "0");
        ((JPanel) getContentPane()).putClientProperty("indText", "7");


        // Every cell has weightx and weighty of 0, so GridBagLayout gives no extra space to any
        // component; when the dialog is larger than the grid, the whole block stays centred at its
        // preferred size.
        getContentPane().setLayout(new GridBagLayout());
        // A new constraints object is made for each component, so no setting carries over from one
        // cell to the next.
        java.awt.GridBagConstraints gridBagConstraints;

        //textpane0
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Header text in column 0 of row 0, above the category labels; columns 1 and 2 of that row
        // hold the "Común" and "Del titular" headings.
        jTPtextpane0 = new JTextPaneRaya();
        // Like the column headings, this label uses setFormato(0, false, false), while the row
        // labels below use true as the last argument.
        jTPtextpane0.setFormato(0, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Si tiene derecho a la deducci\u00f3n, marque una X \nen la casilla que corresponda:");
        // The label panes can neither be edited nor take focus, so keyboard navigation moves only
        // between the text fields.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane0, gridBagConstraints);

        //textpane1
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Row 1 label for the general category; its entry fields are CAT1 in column 1 and CAT1T in
        // column 2 of the same row.
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("De categor\u00eda general");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        // The 20-pixel left inset indents both category labels under the header text.
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane1, gridBagConstraints);

        //textpane2
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Row 2 label for the special category, matched by CAT2 in column 1 and CAT2T in column 2.
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, true);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("De categor\u00eda especial");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane2, gridBagConstraints);

        //CAT1
        gridBagConstraints = new java.awt.GridBagConstraints();
        // General-category mark under the "Común" heading, at gridx 1 and gridy 1.
        jTFCAT1 = new JTextField("");
        jTFCAT1.setName("CAT1");
        // Two columns only set the preferred width; nothing in this file limits how many
        // characters the field accepts.
        jTFCAT1.setColumns(2);
        jTFCAT1.setToolTipText("De categor\u00eda general");
        jTFCAT1.getAccessibleContext().setAccessibleName("De categor\u00eda general");
        jTFCAT1.getAccessibleContext().setAccessibleDescription("De categor\u00eda general");

        // Fields use anchor CENTER with fill NONE, so they keep their two-column width and are
        // centred in their cells instead of being stretched.
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFCAT1, gridBagConstraints);

        //CAT2
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Special-category mark under the "Común" heading, at gridx 1 and gridy 2.
        jTFCAT2 = new JTextField("");
        jTFCAT2.setName("CAT2");
        jTFCAT2.setColumns(2);
        jTFCAT2.setToolTipText("De categor\u00eda especial");
        jTFCAT2.getAccessibleContext().setAccessibleName("De categor\u00eda especial");
        jTFCAT2.getAccessibleContext().setAccessibleDescription("De categor\u00eda especial");

        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFCAT2, gridBagConstraints);

        //textpane3
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Nothing is placed at gridy 3, so that row has zero height and the visual gap before this
        // row comes only from the top insets set below.
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, true);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("N\u00famero de personas que tienen derecho a \naplicar la deducci\u00f3n");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        // Row 4 holds only this label in column 0 and NUM in column 2; column 1 of this row is
        // left empty.
        gridBagConstraints.gridy = 4;
        // The extra 10 pixels of internal width widen this label's minimum size beyond its text.
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // The label has a top inset of 10 while NUM, in the same row, has 25; the row height
        // follows the larger value, so both sit lower than the rows above.
        gridBagConstraints.insets.top = 10;
        getContentPane().add(jTPtextpane3, gridBagConstraints);

        //NUM
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Count of people entitled to the deduction, placed in the "Del titular" column at gridx
        // 2.
        jTFNUM = new JTextField("");
        jTFNUM.setName("NUM");
        jTFNUM.setColumns(2);
        jTFNUM.setToolTipText("N\u00famero de personas que tienen derecho a aplicar la deducci\u00f3n");
        jTFNUM.getAccessibleContext().setAccessibleName("N\u00famero de personas que tienen derecho a aplicar la deducci\u00f3n");
        jTFNUM.getAccessibleContext().setAccessibleDescription("N\u00famero de personas que tienen derecho a aplicar la deducci\u00f3n");

        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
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
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 25;
        getContentPane().add(jTFNUM, gridBagConstraints);

        //CAT1T
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Holder's general-category mark, under the "Del titular" heading at gridx 2 and gridy 1,
        // with 5-pixel side insets that match that heading.
        jTFCAT1T = new JTextField("");
        jTFCAT1T.setName("CAT1T");
        jTFCAT1T.setColumns(2);
        jTFCAT1T.setToolTipText("De categor\u00eda general");
        jTFCAT1T.getAccessibleContext().setAccessibleName("De categor\u00eda general");
        jTFCAT1T.getAccessibleContext().setAccessibleDescription("De categor\u00eda general");

        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 5;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFCAT1T, gridBagConstraints);

        //CAT2T
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Holder's special-category mark at gridx 2 and gridy 2, with the same 5-pixel side insets
        // as CAT1T.
        jTFCAT2T = new JTextField("");
        jTFCAT2T.setName("CAT2T");
        jTFCAT2T.setColumns(2);
        jTFCAT2T.setToolTipText("De categor\u00eda especial");
        jTFCAT2T.getAccessibleContext().setAccessibleName("De categor\u00eda especial");
        jTFCAT2T.getAccessibleContext().setAccessibleDescription("De categor\u00eda especial");

        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 5;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFCAT2T, gridBagConstraints);

        //textpane5
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Column 1 heading in row 0, with 5-pixel side insets, placed above CAT1 and CAT2.
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Com\u00fan");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 5;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane5, gridBagConstraints);

        //textpane6
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Column 2 heading in row 0, placed above CAT1T, CAT2T and NUM.
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Del titular");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane6, gridBagConstraints);
    }

    /**
     * Loads the panel's values through the shared component list.
     */
    @Override
    public final boolean cargar() {
        // Starts as true, but is always replaced by the list's cargar result before it is
        // returned.
        boolean l_return = true;
        int indice = 1;
        /**
         * inicializa el panel.
         */
        l_return = mlComponentes.cargar();
        // Queried after loading; its boolean does not affect the value this method returns.
        tieneContenido();

        return l_return;
    }

    /**
     * Left empty, so the dialog picks no particular component to receive focus when shown.
     */
    @Override
    public final void setInitialFocus() {
    }

    /**
     * Root value comes entirely from the component list.
     */
    public final String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * Error state comes only from the component list; this dialog keeps no error flag of its own.
     */
    @Override
    public boolean getError() {
        return mlComponentes.getError();
    }

    /**
     * Content check comes from the same list that cargar uses.
     */
    @Override
    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }

    /**
     * Comprueba si la ventana tiene datos coherentes.
     *
     * @return <CODE>TRUE</CODE> datos correctos <CODE>FALSE</CODE> algún error
     */
    private boolean puedoSalir() throws ExceptionMotor {
        // The suffix picks the validation class: PA11, CAN10 and GA2 are compared case-sensitively
        // and VA4 ignoring case. Any other suffix skips validation and returns true. For example,
        // with the suffix "ga2" no branch here matches, so the method returns true, yet
        // accionAceptar still runs galiciaGA2 because it compares ignoring case.
        if (getsSufijo().equals("PA11")) {
            return new ValidacionesAnxB1(Aplicacion.getMotorReglas()).validaPA11();
        } else if (getsSufijo().equals("CAN10")) {
            return new ValidacionesAnxB2(Aplicacion.getMotorReglas()).validaCAN10();
        } else if (getsSufijo().equals("GA2")) {
            return new ValidacionesAnxB3(Aplicacion.getMotorReglas()).validaGA2();
        } else if (getsSufijo().equalsIgnoreCase("VA4")) {
            return new ValidacionesAnxB4(Aplicacion.getMotorReglas()).validaVA4();
        }
        // Reached for any suffix without a branch above, so the dialog can always be accepted in
        // that case.
        return true;
    }

    /**
     * Called on accept; returns false when validation fails, and in that case no calculation runs.
     */
    @Override
    public boolean accionAceptar() throws ExceptionMotor {
        // Validation must pass before any calculation runs, so the engine is only recalculated
        // with values accepted by the suffix's validator; an ExceptionMotor from either step goes
        // up to the caller.
        if (puedoSalir()) {
            // Every calculation call here passes true, and each suffix maps to exactly one
            // calculation class, the same one whose validator ran in puedoSalir.
            if (getsSufijo().equalsIgnoreCase("PA11")) {
                new CalculosAnxBP1(Aplicacion.getMotorReglas()).asturiasPA11(true);
            } else if (getsSufijo().equalsIgnoreCase("CAN10")) {
                new CalculosAnxBP2(Aplicacion.getMotorReglas()).canariasCAN10(true);
            } else if (getsSufijo().equalsIgnoreCase("GA2")) {
                new CalculosAnxBP3(Aplicacion.getMotorReglas()).galiciaGA2(true);
            } else if (getsSufijo().equalsIgnoreCase("VA4")) {
                new CalculosAnxBP4(Aplicacion.getMotorReglas()).valenciaVA4(true);
            }
            // Returns true after a passing validation even when no calculation branch matched the
            // suffix.
            return true;
        } else {
            return false;
        }
    }

    /**
     * Cancel does not validate; it puts back the initial values and then releases the window.
     */
    @Override
    public void accionCancelar() throws ExceptionMotor {
        // Restores the values while the window still exists, before dispose releases it.
        restaurarValoresIniciales();
        dispose();
    }

    /**
     * No help action is done from here; help for the fields comes only through the HELPTOPIC
     * properties set in the constructor.
     */
    public void accionAyuda() {
    }

    /**
     * The calculator action does nothing in this dialog.
     */
    @Override
    public void accionCalculadora() {
    }

    /**
     * The query action does nothing in this dialog.
     */
    @Override
    public void accionConsulta() {
    }

    /**
     * This dialog hands no result back.
     */
    @Override
    public String devolucion() {
        // Callers always get null from this dialog, so any code that reads the result must handle
        // null.
        return null;
    }

    /**
     * Parameters passed to this dialog are ignored and stored nowhere.
     */
    @Override
    public void setParametro(String param, Object valor) {
    }
}
