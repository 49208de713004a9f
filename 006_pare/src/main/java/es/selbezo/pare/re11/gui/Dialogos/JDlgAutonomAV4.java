/*
 * Builds a dialog that collects four numbers in two blocks of two rows, each block under a header
 * text, and binds them to a shared list of components that loads values and answers error and
 * content queries. The constructor lays out the panel, tags it with the dialog's suffix, attaches
 * document and listener helpers to the content pane and finally hands the pane to that list, in
 * that order. Loading, root, error and content queries all go straight to the list. On accept,
 * validation runs only when the suffix is IB5; once it passes, or for any other suffix, the IB5
 * calculation runs and the dialog reports success.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxBP1;
import es.selbezo.pare.re11.motor.ValidacionesAnxB1;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Plays both the container and the launchable role; apart from its widgets it keeps no data of its
 * own, since every state query goes through mlComponentes.
 */
public final class JDlgAutonomAV4 extends JDialogo implements AEATcontenedores, Lanzable {

    private static final long serialVersionUID = 1L;

    /**
     * Created with the instance and given the content pane only at the end of the constructor,
     * after every field exists and the document and listener helpers are attached.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * Input fields in column 1: COM1 and COM2 sit in rows 1 and 2 under the first header, UF1 and
     * UF2 in rows 4 and 5 under the second.
     */
    private javax.swing.JTextField jTFCOM1;
    private javax.swing.JTextField jTFCOM2;
    private javax.swing.JTextField jTFUF1;
    private javax.swing.JTextField jTFUF2;
    /**
     * Read-only panes used as labels: panes 0 and 3 are headers spanning both columns, and panes
     * 1, 2, 4 and 5 label the field on the same row.
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane0;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;

    /**
     * The throws clause means any code creating this dialog has to handle ExceptionMotor.
     */
    public JDlgAutonomAV4() throws ExceptionMotor {
        // Must come first: the four fields read below stay null until initComponents assigns them,
        // and the helpers that walk the content pane would find it empty.
        initComponents();
        // Applies the suffix from getsSufijo to the populated panel; puedoSalir later reads the
        // same suffix to decide whether to validate.
        AEATHerramientas.annadirSufijo((JPanel)getContentPane(),getsSufijo());
        constructor();
        // 783 by 420 pixels; because it runs after constructor(), it replaces any size set inside
        // that call.
        setSize(783,420);
        // All four fields receive the same HELPTOPIC client property value.
        jTFCOM1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFCOM2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFUF1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFUF2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        // Both helpers take the whole content pane, so they run only after every field has been
        // added to it.
        AEATmotorCtrlDocument.annadirDocument(getContentPane());
        AEATmotorListener.annadirListeners(getContentPane());
        // Handing the pane to the list comes last, after documents and listeners are attached.
        mlComponentes.contenedor(getContentPane());
    }

    /**
     * Creates six panes and then four fields and places them in a two-column grid; each component
     * gets a fresh constraints object, so no setting carries over from the previous one. Being
     * final, the constructor's call cannot be redirected by a subclass.
     */
    public final void initComponents() {

        java.awt.GridBagConstraints constraints;

        // The component name is the title followed by @ and the class name.
        setName("Declarantes con minusvalía física, psíquica o sensorial o con descendientes con esa condición@JDlgAutonomAV4");
        setTitle("Declarantes con minusvalía física, psíquica o sensorial o con descendientes con esa condición");

        ((javax.swing.JPanel) getContentPane()).putClientProperty("tamx", "2");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("tamy", "6");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("listalistener", "true");

        ((javax.swing.JPanel) getContentPane()).putClientProperty("titulopagina", "false");

        ((javax.swing.JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("indText", "6");

        // The grid uses two columns and rows 0 to 5, which agrees with tamx 2 and tamy 6 set
        // above; indText 6 agrees with the first text field being the seventh child added, after
        // the six panes at indices 0 to 5.
        getContentPane().setLayout(new java.awt.GridBagLayout());

        constraints = new java.awt.GridBagConstraints();
        jTPtextpane0 = new JTextPaneRaya();
        // Headers (panes 0 and 3) pass false as the third argument, while the four row labels pass
        // true.
        jTPtextpane0.setFormato(0, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Número de personas por las que puede aplicarse la deducción en la declaración del titular:");
        // Panes are neither editable nor focusable, so keyboard focus traversal moves only among
        // the four fields.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = java.awt.GridBagConstraints.WEST;
        constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        // gridwidth 2 lets the header span both the label column and the field column.
        constraints.gridwidth = 2;
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        getContentPane().add(jTPtextpane0, constraints);

        constraints = new java.awt.GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Con minusvalía física igual o superior al 33% e inferior al 65 %");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = java.awt.GridBagConstraints.WEST;
        constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 0;
        constraints.gridy = 1;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.insets.bottom = 0;
        // A left inset of 20 indents each row label under its header.
        constraints.insets.left = 20;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        getContentPane().add(jTPtextpane1, constraints);

        constraints = new java.awt.GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, true);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Con minusvalía física igual o superior al 65 % o psíquica igual o superior al 33%");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = java.awt.GridBagConstraints.WEST;
        constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 0;
        constraints.gridy = 2;
        // ipadx 20 adds 20 pixels to this pane's width; since every column-0 label fills
        // horizontally, the wider column also widens the other row labels.
        constraints.ipadx = 20;
        constraints.ipady = 0;
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 20;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        getContentPane().add(jTPtextpane2, constraints);

        constraints = new java.awt.GridBagConstraints();
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false);
        jTPtextpane3.setName("textpane3");
        // Second header, starting the block whose fields are UF1 and UF2.
        jTPtextpane3.setText("Número de personas por las que todos los declarantes pueden aplicar la deducción en la declaración conjunta:");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = java.awt.GridBagConstraints.WEST;
        constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 2;
        constraints.gridx = 0;
        constraints.gridy = 3;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        // The top inset of 20 opens a gap between the first block and this second header.
        constraints.insets.top = 20;
        getContentPane().add(jTPtextpane3, constraints);

        constraints = new java.awt.GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, true);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Con minusvalía física igual o superior al 33% e inferior al 65 %");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = java.awt.GridBagConstraints.WEST;
        constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 0;
        constraints.gridy = 4;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 20;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        getContentPane().add(jTPtextpane4, constraints);

        constraints = new java.awt.GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, true);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Con minusvalía física igual o superior al 65 % o psíquica igual o superior al 33%");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = java.awt.GridBagConstraints.WEST;
        constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 0;
        constraints.gridy = 5;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 20;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        getContentPane().add(jTPtextpane5, constraints);

        constraints = new java.awt.GridBagConstraints();
        // Starts empty, with 3 columns, sized for a short number.
        jTFCOM1 = new JTextField("");
        jTFCOM1.setName("COM1");
        jTFCOM1.setColumns(3);
        // Tooltip, accessible name and accessible description repeat the row label's text, so
        // assistive technology announces the same wording the user reads.
        jTFCOM1.setToolTipText("Con minusvalía física igual o superior al 33% e inferior al 65 %");
        jTFCOM1.getAccessibleContext().setAccessibleName("Con minusvalía física igual o superior al 33% e inferior al 65 %");
        jTFCOM1.getAccessibleContext().setAccessibleDescription("Con minusvalía física igual o superior al 33% e inferior al 65 %");
        constraints.anchor = java.awt.GridBagConstraints.WEST;
        // fill NONE keeps the field at its 3-column preferred width instead of stretching it
        // across the cell.
        constraints.fill = java.awt.GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 1;
        constraints.gridy = 1;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        // Rows 1 and 2 pair COM1 and COM2 with panes 1 and 2; rows 4 and 5 pair UF1 and UF2 with
        // panes 4 and 5.
        getContentPane().add(jTFCOM1, constraints);

        constraints = new java.awt.GridBagConstraints();
        jTFCOM2 = new JTextField("");
        jTFCOM2.setName("COM2");
        jTFCOM2.setColumns(3);
        jTFCOM2.setToolTipText("Con minusvalía física igual o superior al 65 % o psíquica igual o superior al 33%");
        jTFCOM2.getAccessibleContext().setAccessibleName("Con minusvalía física igual o superior al 65 % o psíquica igual o superior al 33%");
        jTFCOM2.getAccessibleContext().setAccessibleDescription("Con minusvalía física igual o superior al 65 % o psíquica igual o superior al 33%");
        constraints.anchor = java.awt.GridBagConstraints.WEST;
        constraints.fill = java.awt.GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 1;
        constraints.gridy = 2;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        getContentPane().add(jTFCOM2, constraints);

        constraints = new java.awt.GridBagConstraints();
        jTFUF1 = new JTextField("");
        jTFUF1.setName("UF1");
        jTFUF1.setColumns(3);
        jTFUF1.setToolTipText("Con minusvalía física igual o superior al 33% e inferior al 65 %");
        jTFUF1.getAccessibleContext().setAccessibleName("Con minusvalía física igual o superior al 33% e inferior al 65 %");
        jTFUF1.getAccessibleContext().setAccessibleDescription("Con minusvalía física igual o superior al 33% e inferior al 65 %");
        constraints.anchor = java.awt.GridBagConstraints.WEST;
        constraints.fill = java.awt.GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 1;
        constraints.gridy = 4;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        getContentPane().add(jTFUF1, constraints);

        constraints = new java.awt.GridBagConstraints();
        jTFUF2 = new JTextField("");
        jTFUF2.setName("UF2");
        jTFUF2.setColumns(3);
        jTFUF2.setToolTipText("Con minusvalía física igual o superior al 65 % o psíquica igual o superior al 33%");
        jTFUF2.getAccessibleContext().setAccessibleName("Con minusvalía física igual o superior al 65 % o psíquica igual o superior al 33%");
        jTFUF2.getAccessibleContext().setAccessibleDescription("Con minusvalía física igual o superior al 65 % o psíquica igual o superior al 33%");
        constraints.anchor = java.awt.GridBagConstraints.WEST;
        constraints.fill = java.awt.GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 1;
        constraints.gridy = 5;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        getContentPane().add(jTFUF2, constraints);

    }

    /**
     * Returns the list's load result; tieneContenido runs after loading and its return value is
     * not used here.
     */
    @Override
    public final boolean cargar() {
        int indice = 1;
        boolean sbAux = mlComponentes.cargar();
        tieneContenido();
        return sbAux;
    }

    @Override
    public final void setInitialFocus() {
    }

    /**
     * Delegates to the list without change.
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

    @Override
    public String devolucion(){ return null; }

    @Override
    public void setParametro(String id, Object valor){ }

    /**
     * Only the suffix IB5, in any letter case, triggers ValidacionesAnxB1.validaIB5; any other
     * suffix returns true without checking. For example, suffix ib5 is validated, while suffix XX5
     * passes straight through. getsSufijo has to return a non-null value, since equalsIgnoreCase
     * is called on it.
     */
    private boolean puedoSalir() throws ExceptionMotor {
        if (getsSufijo().equalsIgnoreCase("IB5")) {
            return new ValidacionesAnxB1(getMiMotor()).validaIB5();
        }
        return true;
    }

    @Override
    public boolean accionAceptar() throws ExceptionMotor {
        if (puedoSalir()) {
            // Runs whenever puedoSalir is true, which includes every suffix other than IB5, where
            // no validation happened first.
            new CalculosAnxBP1(getMiMotor()).balearesIB5(true);
            return true;
        }
        // Returned only when validation of an IB5 dialog failed.
        return false;
    }

    /**
     * Empty body and no override annotation, so help triggers no action from this dialog.
     */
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

}
