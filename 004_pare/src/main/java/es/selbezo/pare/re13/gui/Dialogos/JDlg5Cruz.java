/*
 * Builds a fixed dialog of five entry boxes where the user marks X for questions on multiple
 * births or simultaneous adoptions in 2011 and 2012. Each box is a two-column JTextField placed to
 * the right of a read-only JTextPaneRaya caption, on a GridBagLayout of two columns and five rows.
 * The constructor first builds and places every component in initComponents, then runs the
 * remaining setup inside a try block and sizes the window, and finally hands the content pane to
 * AEATHerramientas.annadirSufijo. Loading, error state, the content check and the root value all
 * come from the shared mlComponentes list, and cancelling restores the initial values.
 */
package es.selbezo.pare.re13.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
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
 *
 * @(#) JDlg5Cruz.java
 * 
 * PARE
 * 
 */
@SuppressWarnings("serial")
public final class JDlg5Cruz extends JDialogo implements AEATcontenedores, Lanzable {

    // <editor-fold defaultstate="collapsed" desc="Variables declaración propia">
    // <editor-fold defaultstate="collapsed" desc="Tipo serial">

    /**
     * Indica el ID de identificación para un objeto JDlg5Cruz
     *
     */
    private static final long serialVersionUID = 1L;// </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Lista auxiliar de componentes">

    /**
     * Manejo de la activacion de componentes auxiliares enlazados con la
     * consulta
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();//</editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Tipo JTextPaneRaya">

    /**
     * Indica un JTextPaneRaya0 para un objeto JDlg5Cruz
     *
     */
    private JTextPaneRaya jTPtextpane0;// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Tipo JTextField">
    /**
     * Indica un JTextFieldDEC para un objeto JDlg5Cruz
     *
     */
    private JTextField jTFDEC1;// </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Tipo JTextPaneRaya">

    /**
     * Indica un JTextPaneRaya2 para un objeto JDlg5Cruz
     *
     */
    private JTextPaneRaya jTPtextpane2;// </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Tipo JTextPaneRaya">

    /**
     * Indica un JTextPaneRaya3 para un objeto JDlg5Cruz
     *
     */
    private JTextPaneRaya jTPtextpane3;// </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Tipo JTextPaneRaya">

    /**
     * Indica un JTextPaneRaya4 para un objeto JDlg5Cruz
     *
     */
    private JTextPaneRaya jTPtextpane4;// </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Tipo JTextPaneRaya">

    /**
     * Indica un JTextPaneRaya5 para un objeto JDlg5Cruz
     *
     */
    private JTextPaneRaya jTPtextpane5;// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Tipo JTextField">
    /**
     * Indica un JTextFieldDEC para un objeto JDlg5Cruz
     *
     */
    private JTextField jTFDEC2;// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Tipo JTextField">
    /**
     * Indica un JTextFieldDEC para un objeto JDlg5Cruz
     *
     */
    private JTextField jTFDEC3;// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Tipo JTextField">
    /**
     * Indica un JTextFieldDEC para un objeto JDlg5Cruz
     *
     */
    private JTextField jTFDEC4;// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Tipo JTextField">
    /**
     * Indica un JTextFieldDEC para un objeto JDlg5Cruz
     *
     */
    private JTextField jTFDEC5;// </editor-fold>
// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Constructor/es">
    /**
     * Constructor: crea un objeto tipo JDlg5Cruz con el GridBagLayout por
     * defecto
     */
    public JDlg5Cruz() {
        // Runs outside the try block, so a failure while building components is not caught and
        // aborts construction, while on success the content pane already holds every caption and
        // field before the later steps and annadirSufijo receive it.
        initComponents();
        try {
            // initRestoComponents has an empty body in this class, so this call currently changes
            // nothing; it is the place for extra setup of the components created above.
            initRestoComponents();
            // Inherited setup step; if it throws, or initRestoComponents before it does, setSize
            // below is skipped and the dialog keeps whatever size it had.
            constructor();
            // Width 783 and height 420 pixels, applied only when both previous calls returned
            // normally.
            setSize(783, 420);
        } catch (Exception e) {
            // Any exception from the try block is reduced to this single info-level message; the
            // exception itself is neither logged nor rethrown, so construction carries on to the
            // suffix step.
            AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
        }
        // Runs whether or not the try block failed, passing the content pane and the getsSufijo()
        // value to annadirSufijo; the cast assumes the content pane is a JPanel, as initComponents
        // does too, and would throw ClassCastException otherwise.
        AEATHerramientas.annadirSufijo((JPanel) getContentPane(), getsSufijo());
    }// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Para inicializar componentes creados">
    /**
     * Añadir lo necesario a los componentes
     * 
     */
    public void initRestoComponents() {
    }// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Los traducción de textos especiales propios">

    @Override
    public void traducirEspecial() {
    }// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Los componentes (en el caso de haberlos)">
    /**
     * Iniciación de los componentes
     */
    private void initComponents() {
        // <editor-fold defaultstate="collapsed" desc="Propiedades del Panel principal">
        setName("@JDlg5Cruz");
        ((JPanel) getContentPane()).putClientProperty("tamx", "2");
        ((JPanel) getContentPane()).putClientProperty("tamy", "5");
        ((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) getContentPane()).putClientProperty("indText", "6");
        // The client properties above are only stored on the panel as strings for whatever code
        // reads them; tamx 2 and tamy 5 agree with the grid built below, gridx 0 to 1 and gridy 0
        // to 4. Installing GridBagLayout lets each add call place its component by its own
        // constraints object.
        getContentPane().setLayout(new GridBagLayout());// </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="textpane0">

        GridBagConstraints Restricciones0 = new GridBagConstraints();
        // All five captions follow the same pattern: format, name, two-line text, no editing or
        // focus, transparent background, then a cell in column 0.
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, true, false, false);
        jTPtextpane0.setName("textpane0");// NOI18N
        // The embedded line break splits the caption into two lines inside the pane, whereas the
        // matching field's tooltip keeps the same sentence on one line.
        jTPtextpane0.setText("Marque X si en 2011 tuvo derecho a la deducción por partos múltiples\n" +
                             "o adopciones simultáneas");// NOI18N
        // Not editable and not focusable, so the user cannot change the caption and keyboard
        // traversal lands only on the text fields; setOpaque(false) lets the dialog background
        // show through so the pane reads like a label.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        // WEST anchor with HORIZONTAL fill stretches the caption across the width of column 0.
        // Every weight in the grid is zero, so GridBagLayout gives extra space to no cell and
        // keeps the whole grid centred when the dialog is larger than the components need.
        Restricciones0.anchor = java.awt.GridBagConstraints.WEST;
        Restricciones0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        Restricciones0.gridheight = 1;
        Restricciones0.gridwidth = 1;
        Restricciones0.gridx = 0;
        Restricciones0.gridy = 0;
        // ipadx adds 10 pixels to this caption's width in the layout; captions 2 and 5 add 20 and
        // captions 3 and 4 add none, and column 0 takes the width of its widest cell.
        Restricciones0.ipadx = 10;
        Restricciones0.ipady = 0;
        Restricciones0.weightx = 0;
        Restricciones0.weighty = 0;
        // Captions get zero insets; the spacing between caption and box comes from the insets set
        // on the fields in column 1.
        Restricciones0.insets.bottom = 0;
        Restricciones0.insets.left = 0;
        Restricciones0.insets.right = 0;
        Restricciones0.insets.top = 0;
        // GridBagLayout keeps its own copy of the constraints passed here, so later changes to
        // Restricciones0 would not move the pane.
        getContentPane().add(jTPtextpane0, Restricciones0);// </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="JTextFieldDEC1">
        GridBagConstraints RestriccionesDEC1 = new GridBagConstraints();
        // Starts empty; these five fields are the only editable, focusable components in the
        // dialog and hold what the user marks.
        jTFDEC1 = new JTextField("");// NOI18N
        jTFDEC1.setName("DEC1");// NOI18N
        // Two columns make the preferred width about two characters wide, enough for the single X
        // the caption asks for.
        jTFDEC1.setColumns(2);
        // The caption sentence is repeated as tooltip, accessible name and accessible description,
        // so assistive technology reports the question on the field itself even though the caption
        // pane is a separate, unfocusable component.
        jTFDEC1.setToolTipText("Marque X si en 2011 tuvo derecho a la deducción por partos múltiples o adopciones simultáneas");
        jTFDEC1.getAccessibleContext().setAccessibleName("Marque X si en 2011 tuvo derecho a la deducción por partos múltiples o adopciones simultáneas");
        jTFDEC1.getAccessibleContext().setAccessibleDescription("Marque X si en 2011 tuvo derecho a la deducción por partos múltiples o adopciones simultáneas");
        RestriccionesDEC1.anchor = java.awt.GridBagConstraints.WEST;
        // NONE keeps the field at its preferred two-column width instead of stretching to the
        // column.
        RestriccionesDEC1.fill = java.awt.GridBagConstraints.NONE;
        RestriccionesDEC1.gridheight = 1;
        RestriccionesDEC1.gridwidth = 1;
        // gridx 1 and gridy 0 put DEC1 to the right of textpane0. Pairing by row: DEC2 with
        // textpane2 on row 1, DEC3 with textpane3 on row 2, DEC5 with textpane5 on row 3, DEC4
        // with textpane4 on row 4.
        RestriccionesDEC1.gridx = 1;
        RestriccionesDEC1.gridy = 0;
        RestriccionesDEC1.ipadx = 0;
        RestriccionesDEC1.ipady = 0;
        RestriccionesDEC1.weightx = 0;
        RestriccionesDEC1.weighty = 0;
        RestriccionesDEC1.insets.bottom = 0;
        // Left inset 5 separates the box from its caption; top inset 15 pushes it 15 pixels down
        // inside its row, making that row taller than the field alone.
        RestriccionesDEC1.insets.left = 5;
        RestriccionesDEC1.insets.right = 0;
        RestriccionesDEC1.insets.top = 15;
        getContentPane().add(jTFDEC1, RestriccionesDEC1);// </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="textpane2">

        GridBagConstraints Restricciones2 = new GridBagConstraints();
        // Caption for row 1, the 2011 question about the requirements being met only by the holder
        // of the return.
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, true, false, false);
        jTPtextpane2.setName("textpane2");// NOI18N
        jTPtextpane2.setText("Si los requisitos para que se entendiera producido un parto múltiple o adopción\n" +
                             "simultánea en 2011 sólo se dieron en el titular de la declaración, marque la casilla");// NOI18N
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        Restricciones2.anchor = java.awt.GridBagConstraints.WEST;
        Restricciones2.fill = java.awt.GridBagConstraints.HORIZONTAL;
        Restricciones2.gridheight = 1;
        Restricciones2.gridwidth = 1;
        Restricciones2.gridx = 0;
        // Row 1, directly below the first 2011 question.
        Restricciones2.gridy = 1;
        Restricciones2.ipadx = 20;
        Restricciones2.ipady = 0;
        Restricciones2.weightx = 0;
        Restricciones2.weighty = 0;
        Restricciones2.insets.bottom = 0;
        Restricciones2.insets.left = 0;
        Restricciones2.insets.right = 0;
        Restricciones2.insets.top = 0;
        getContentPane().add(jTPtextpane2, Restricciones2);// </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="textpane3">
        GridBagConstraints Restricciones3 = new GridBagConstraints();
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, true, false, false);
        jTPtextpane3.setName("textpane3");// NOI18N
        jTPtextpane3.setText("Marque X si en 2012 cumplió los requisitos para que se entendiera producido un\n"
                             + "parto múltiple  o adopción simultánea ");// NOI18N
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        Restricciones3.anchor = java.awt.GridBagConstraints.WEST;
        Restricciones3.fill = java.awt.GridBagConstraints.HORIZONTAL;
        Restricciones3.gridheight = 1;
        Restricciones3.gridwidth = 1;
        Restricciones3.gridx = 0;
        // Row 2, the first 2012 question.
        Restricciones3.gridy = 2;
        Restricciones3.ipadx = 0;
        Restricciones3.ipady = 0;
        Restricciones3.weightx = 0;
        Restricciones3.weighty = 0;
        Restricciones3.insets.bottom = 0;
        Restricciones3.insets.left = 0;
        Restricciones3.insets.right = 0;
        Restricciones3.insets.top = 0;
        getContentPane().add(jTPtextpane3, Restricciones3);// </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="textpane4">
        GridBagConstraints Restricciones4 = new GridBagConstraints();
        // textpane4 is created before textpane5 but placed lower: screen order follows gridy, not
        // creation order, so the 2012 holder-only question on row 3 appears above this two-births
        // question on row 4.
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, true, false, false);
        jTPtextpane4.setName("textpane4");// NOI18N
        jTPtextpane4.setText("En el caso excepcional de que en 2012 se hubieran producido dos partos múltiples,\n" +
                             "marque la casilla");// NOI18N
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        Restricciones4.anchor = java.awt.GridBagConstraints.WEST;
        Restricciones4.fill = java.awt.GridBagConstraints.HORIZONTAL;
        Restricciones4.gridheight = 1;
        Restricciones4.gridwidth = 1;
        Restricciones4.gridx = 0;
        // Row 4 is the last row, matching tamy 5.
        Restricciones4.gridy = 4;
        Restricciones4.ipadx = 0;
        Restricciones4.ipady = 0;
        Restricciones4.weightx = 0;
        Restricciones4.weighty = 0;
        Restricciones4.insets.bottom = 0;
        Restricciones4.insets.left = 0;
        Restricciones4.insets.right = 0;
        Restricciones4.insets.top = 0;
        getContentPane().add(jTPtextpane4, Restricciones4);// </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="textpane5">
        GridBagConstraints Restricciones5 = new GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, true, false, false);
        jTPtextpane5.setName("textpane5");// NOI18N
        jTPtextpane5.setText("Si los requisitos para que se entendiera producido un parto múltiple o adopción\n" +
                             "simultánea en 2012 sólo se dieron en  el titular de la declaración, marque la casilla");// NOI18N
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        Restricciones5.anchor = java.awt.GridBagConstraints.WEST;
        Restricciones5.fill = java.awt.GridBagConstraints.HORIZONTAL;
        Restricciones5.gridheight = 1;
        Restricciones5.gridwidth = 1;
        Restricciones5.gridx = 0;
        // Row 3, between the 2012 question on row 2 and the two-births caption on row 4.
        Restricciones5.gridy = 3;
        // Same 20-pixel ipadx as textpane2, the other holder-only caption.
        Restricciones5.ipadx = 20;
        Restricciones5.ipady = 0;
        Restricciones5.weightx = 0;
        Restricciones5.weighty = 0;
        Restricciones5.insets.bottom = 0;
        Restricciones5.insets.left = 0;
        Restricciones5.insets.right = 0;
        Restricciones5.insets.top = 0;
        getContentPane().add(jTPtextpane5, Restricciones5);// </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="JTextFieldDEC2">
        GridBagConstraints RestriccionesDEC2 = new GridBagConstraints();
        // Box for the 2011 holder-only question shown in textpane2.
        jTFDEC2 = new JTextField("");// NOI18N
        jTFDEC2.setName("DEC2");// NOI18N
        jTFDEC2.setColumns(2);
        jTFDEC2.setToolTipText("Si los requisitos para que se entendiera producido un parto múltiple o adopción simultánea en 2011 sólo se dieron en el titular de la declaración, marque la casilla");
        jTFDEC2.getAccessibleContext().setAccessibleName("Si los requisitos para que se entendiera producido un parto múltiple o adopción simultánea en 2011 sólo se dieron en el titular de la declaración, marque la casilla");
        jTFDEC2.getAccessibleContext().setAccessibleDescription("Si los requisitos para que se entendiera producido un parto múltiple o adopción simultánea en 2011 sólo se dieron en el titular de la declaración, marque la casilla");
        RestriccionesDEC2.anchor = java.awt.GridBagConstraints.WEST;
        RestriccionesDEC2.fill = java.awt.GridBagConstraints.NONE;
        RestriccionesDEC2.gridheight = 1;
        RestriccionesDEC2.gridwidth = 1;
        RestriccionesDEC2.gridx = 1;
        // Row 1, beside textpane2.
        RestriccionesDEC2.gridy = 1;
        RestriccionesDEC2.ipadx = 0;
        RestriccionesDEC2.ipady = 0;
        RestriccionesDEC2.weightx = 0;
        RestriccionesDEC2.weighty = 0;
        RestriccionesDEC2.insets.bottom = 0;
        RestriccionesDEC2.insets.left = 5;
        RestriccionesDEC2.insets.right = 0;
        RestriccionesDEC2.insets.top = 15;
        getContentPane().add(jTFDEC2, RestriccionesDEC2);// </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="JTextFieldDEC3">
        GridBagConstraints RestriccionesDEC3 = new GridBagConstraints();
        // Box for the first 2012 question shown in textpane3.
        jTFDEC3 = new JTextField("");// NOI18N
        jTFDEC3.setName("DEC3");// NOI18N
        jTFDEC3.setColumns(2);
        jTFDEC3.setToolTipText("Marque X si en 2012 cumplió los requisitos para que se entendiera producido un parto múltiple o adopción simultánea");
        jTFDEC3.getAccessibleContext().setAccessibleName("Marque X si en 2012 cumplió los requisitos para que se entendiera producido un parto múltiple o adopción simultánea");
        jTFDEC3.getAccessibleContext().setAccessibleDescription("Marque X si en 2012 cumplió los requisitos para que se entendiera producido un parto múltiple o adopción simultánea");
        RestriccionesDEC3.anchor = java.awt.GridBagConstraints.WEST;
        RestriccionesDEC3.fill = java.awt.GridBagConstraints.NONE;
        RestriccionesDEC3.gridheight = 1;
        RestriccionesDEC3.gridwidth = 1;
        RestriccionesDEC3.gridx = 1;
        // Row 2, beside textpane3.
        RestriccionesDEC3.gridy = 2;
        RestriccionesDEC3.ipadx = 0;
        RestriccionesDEC3.ipady = 0;
        RestriccionesDEC3.weightx = 0;
        RestriccionesDEC3.weighty = 0;
        RestriccionesDEC3.insets.bottom = 0;
        RestriccionesDEC3.insets.left = 5;
        RestriccionesDEC3.insets.right = 0;
        RestriccionesDEC3.insets.top = 15;
        getContentPane().add(jTFDEC3, RestriccionesDEC3);// </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="JTextFieldDEC4">
        GridBagConstraints RestriccionesDEC4 = new GridBagConstraints();
        // Box for the two-births question shown in textpane4.
        jTFDEC4 = new JTextField("");// NOI18N
        jTFDEC4.setName("DEC4");// NOI18N
        jTFDEC4.setColumns(2);
        jTFDEC4.setToolTipText("En el caso excepcional de que en 2012 se hubieran producido dos partos múltiples, marque la casilla");
        jTFDEC4.getAccessibleContext().setAccessibleName("En el caso excepcional de que en 2012 se hubieran producido dos partos múltiples, marque la casilla");
        jTFDEC4.getAccessibleContext().setAccessibleDescription("En el caso excepcional de que en 2012 se hubieran producido dos partos múltiples, marque la casilla");
        RestriccionesDEC4.anchor = java.awt.GridBagConstraints.WEST;
        RestriccionesDEC4.fill = java.awt.GridBagConstraints.NONE;
        RestriccionesDEC4.gridheight = 1;
        RestriccionesDEC4.gridwidth = 1;
        RestriccionesDEC4.gridx = 1;
        // Row 4 like textpane4, not row 3; moving either one to another row needs the same gridy
        // change on the other to keep caption and box side by side.
        RestriccionesDEC4.gridy = 4;
        RestriccionesDEC4.ipadx = 0;
        RestriccionesDEC4.ipady = 0;
        RestriccionesDEC4.weightx = 0;
        RestriccionesDEC4.weighty = 0;
        RestriccionesDEC4.insets.bottom = 0;
        RestriccionesDEC4.insets.left = 5;
        RestriccionesDEC4.insets.right = 0;
        RestriccionesDEC4.insets.top = 15;
        getContentPane().add(jTFDEC4, RestriccionesDEC4);// </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="JTextFieldDEC5">
        GridBagConstraints RestriccionesDEC5 = new GridBagConstraints();
        // Box for the 2012 holder-only question shown in textpane5.
        jTFDEC5 = new JTextField("");// NOI18N
        jTFDEC5.setName("DEC5");// NOI18N
        jTFDEC5.setColumns(2);
        jTFDEC5.setToolTipText("Si los requisitos para que se entendiera producido un parto múltiple o adopción simultánea en 2012 sólo se dieron en el titular de la declaración, marque la casilla");
        jTFDEC5.getAccessibleContext().setAccessibleName("Si los requisitos para que se entendiera producido un parto múltiple o adopción simultánea en 2012 sólo se dieron en el titular de la declaración, marque la casilla");
        jTFDEC5.getAccessibleContext().setAccessibleDescription("Si los requisitos para que se entendiera producido un parto múltiple o adopción simultánea en 2012 sólo se dieron en el titular de la declaración, marque la casilla");
        RestriccionesDEC5.anchor = java.awt.GridBagConstraints.WEST;
        RestriccionesDEC5.fill = java.awt.GridBagConstraints.NONE;
        RestriccionesDEC5.gridheight = 1;
        RestriccionesDEC5.gridwidth = 1;
        RestriccionesDEC5.gridx = 1;
        // Row 3 like textpane5, which places DEC5 above DEC4 on screen.
        RestriccionesDEC5.gridy = 3;
        RestriccionesDEC5.ipadx = 0;
        RestriccionesDEC5.ipady = 0;
        RestriccionesDEC5.weightx = 0;
        RestriccionesDEC5.weighty = 0;
        RestriccionesDEC5.insets.bottom = 0;
        RestriccionesDEC5.insets.left = 5;
        RestriccionesDEC5.insets.right = 0;
        RestriccionesDEC5.insets.top = 15;
        // Last component added; the grid now holds ten cells, two per row across five rows.
        getContentPane().add(jTFDEC5, RestriccionesDEC5);// </editor-fold>
    }// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Para Lanzable ...">
    /**
     * Método cargar
     *
     * @return retorna si se ha podido cargar o no
     */
    @Override
    public final boolean cargar() {
        int indice = 1;
        // compruebo si ha cargado la info
        boolean brdo = mlComponentes.cargar();
        this.tieneContenido();
        // Returns the list's load result unchanged.
        return brdo;
    }// </editor-fold>

    /**
     * Empty body, so the dialog sets no initial focus of its own.
     */
    @Override
    public final void setInitialFocus() {
    }

    public final String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * The error state is read from the shared list rather than kept by the dialog.
     */
    @Override
    public boolean getError() {
        return mlComponentes.getError();
    }

    /**
     * Answers from the shared list; cargar also calls it right after loading.
     */
    @Override
    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }

    /**
     * Cancelling delegates to the inherited restaurarValoresIniciales; any ExceptionMotor it
     * throws passes straight to the caller.
     */
    @Override
    public void accionCancelar() throws ExceptionMotor {
        restaurarValoresIniciales();
    }

    /**
     * Always returns null, whatever the user entered.
     */
    @Override
    public String devolucion() {
        return (null);
    }

    /**
     * Empty body; calling it has no effect.
     */
    @Override
    public void accionConsulta() {
    }

    /**
     * Empty body; calling it has no effect.
     */
    @Override
    public void accionCalculadora() {
    }

    /**
     * Both arguments are ignored, so any id and value passed here are discarded.
     */
    @Override
    public void setParametro(String id, Object valor) {
    }// </editor-fold>
}
