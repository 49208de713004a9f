/*
 * Builds a Swing dialog that pairs four read-only descriptive text panes in column 0 with four
 * editable text fields named RCT1, RED11, RSEG1 and RED21 in column 1 of a GridBagLayout, one row
 * per pair. The constructor first creates and places the widgets through initComponents, then sets
 * the title, then runs the inherited constructor() step, the help topics and the initial focus.
 * Loading, error and content checks are passed on to the AEATListaConMotor held in mlComponentes.
 * Accepting validates through ValidacionesN and recalculates through CalculosRenta only when that
 * check passes. The consult action runs CalculosN.consuCoFi on the same engine and then shows a
 * JDlgConsuCoFi.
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
import es.selbezo.pare.re11.motor.CalculosN;
import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.ValidacionesN;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Implements both AEATcontenedores and Lanzable, so the framework can drive this dialog through
 * the load, accept, cancel and consult callbacks below. It is declared final, so the final
 * modifiers on its methods add no further restriction.
 */
public final class JDlgComFiscal extends JDialogo
        implements AEATcontenedores, Lanzable {

    private static final long serialVersionUID = 1L;
    /**
     * Se usará para acceder a todos los componentes por tipo Motores,
     * Validaciones, Cálculos, etc
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextField jTFRCT1;
    private JTextField jTFRED11;
    private JTextField jTFRSEG1;
    private JTextField jTFRED21;

    /**
     * The widgets must exist before the try block touches them, because the putClientProperty
     * calls there dereference the fields that initComponents assigns. Calling initComponents first
     * meets that need.
     */
    public JDlgComFiscal() {
        initComponents();
        initRestoComponents();
        // The extra button is enabled and the inherited textoBoton5 field is assigned before
        // constructor() is called, so both values are already in place when that step runs.
        setVisibleOtroboton(true);
        this.textoBoton5 = "Consulta";

        // Any exception thrown in this block is caught below. The steps after the failing one are
        // then skipped: if constructor() throws, no help topic is attached and no initial focus is
        // requested, yet the dialog object is still returned to the caller.
        try {
            constructor();
            // Se introducen las propiedades HELPTOPIC para el HELP.
            jTFRCT1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            // Each of the four editable fields gets the same HELPTOPIC value, stored as a client
            // property on the component. Code that reads help topics through getClientProperty
            // will resolve the same value for every field.
            jTFRED11.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFRSEG1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFRED21.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

            // Focus is requested here and also on demand through the overridden setInitialFocus.
            // Swing may refuse requestFocusInWindow while the window is not yet displayable.
            setInitialFocus();
        } catch (Exception exception) {
            // The exception is only logged at info level and is not rethrown, so construction
            // never fails because of this block.
            AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------", exception);
        }
    }

    /**
     * Sets only the window title. It is kept apart from initComponents, which builds the layout.
     */
    public void initRestoComponents() {
        this.setTitle("Compensación fiscal para los rendimientos de capital mobiliario");
    }

    /**
     * Places eight components on a grid: rows 0 to 3 hold a text pane at gridx 0 and a text field
     * at gridx 1. Each block sets every GridBagConstraints field explicitly on a fresh instance,
     * so no setting carries over from the previous component.
     */
    public final void initComponents() {

        // All the client properties below are stored as String values, not as numbers or Booleans,
        // so any code that reads them must parse the text itself.
        this.setName("@JDlgComFiscal"); // NOI18N
        ((JPanel) getContentPane()).putClientProperty("tamx", "4");
        ((JPanel) getContentPane()).putClientProperty("tamy", "6");
        ((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) getContentPane()).putClientProperty("indText", "5");
        // Every component below uses weightx and weighty of 0.0. GridBagLayout then gives no spare
        // space to any cell and leaves it around the whole grid instead.
        getContentPane().setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints;

        jTPtextpane0 = new JTextPaneRaya();
        // The panes are used as labels: they cannot be edited or focused, and being non-opaque
        // they let the content pane background show through.
        jTPtextpane0.setFormato(0, false, true);
        jTPtextpane0.setName("textpane0"); // NOI18N
        jTPtextpane0.setText("Rendimientos por la cesión a terceros de capitales propios procedentes de\ninstrumentos financieros contratados con anterioridad al 20 de enero de 2006 \ncon período de generación superior a dos años");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        // Turning off verifyInputWhenFocusTarget means a pane never triggers the current focus
        // owner's InputVerifier, which matches the panes not being focusable at all.
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // HORIZONTAL fill lets each label pane widen to the full column 0 width, so the multi-line
        // texts of different lengths share one left edge.
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.getContentPane().add(jTPtextpane0, gridBagConstraints);

        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true);
        jTPtextpane1.setName("textpane1"); // NOI18N
        jTPtextpane1.setText("Reducción que hubiera sido aplicable sobre los rendimientos anteriores \ncon la normativa vigente a 31 de diciembre de 2006");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        // A left inset of 30 on rows 1 and 3 indents the reduction descriptions relative to the
        // rendimiento descriptions in rows 0 and 2, whose left inset is 0.
        gridBagConstraints.insets.left = 30;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        this.getContentPane().add(jTPtextpane1, gridBagConstraints);

        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, true);
        jTPtextpane2.setName("textpane2"); // NOI18N
        jTPtextpane2.setText("Rendimientos de las percepciones en forma de capital procedentes de los\n"
                + "seguros de vida o invalidez contratados antes del 20 de enero de 2006, \n"
                + "a los que les hubieran sido  aplicables los porcentajes de reducción del 40%\n"
                + "ó 75% previstos en la normativa del impuesto vigente el 31 de diciembre de 2006.");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // The top inset of 20, instead of 5 or 0, separates the insurance pair of rows 2 and 3
        // from the capital pair of rows 0 and 1.
        gridBagConstraints.insets.top = 20;
        this.getContentPane().add(jTPtextpane2, gridBagConstraints);

        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, true);
        jTPtextpane3.setName("textpane3"); // NOI18N
        jTPtextpane3.setText("Rendimientos netos de las percepciones en forma de capital procedentes \n"
                + "de los seguros citados, una vez aplicados los porcentajes de reducción \n"
                + "anteriormente indicados");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 30;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        this.getContentPane().add(jTPtextpane3, gridBagConstraints);

        // introducir editores
        // Editable: variable
        // Campo: RCT1
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFRCT1 = new JTextField("");
        jTFRCT1.setName("RCT1"); // NOI18N
        // Twelve columns fix the preferred width. Because fill is NONE below, the field keeps that
        // width whatever the width of column 0.
        jTFRCT1.setColumns(12);
        // The tooltip, accessible name and accessible description all repeat the label text of the
        // pane in the same row, so assistive technology reads the same wording that sighted users
        // see.
        jTFRCT1.setToolTipText("Rendimientos por la cesión a terceros de capitales propios procedentes de instrumentos financieros contratados con anterioridad al 20 de enero de 2006 \n"
                + "con período de generación superior a dos años");
        jTFRCT1.getAccessibleContext().setAccessibleName("Rendimientos por la cesión a terceros de capitales propios procedentes de instrumentos financieros contratados con anterioridad al 20 de enero de 2006 \n"
                + "con período de generación superior a dos años");
        jTFRCT1.getAccessibleContext().setAccessibleDescription("Rendimientos por la cesión a terceros de capitales propios procedentes de instrumentos financieros contratados con anterioridad al 20 de enero de 2006 \n"
                + "con período de generación superior a dos años");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 5;
        // The field insets differ from those of the pane in the same row (30 here against 0 for
        // textpane0). A row's height is the tallest cell plus its insets, so these values move
        // each field down within its row.
        gridBagConstraints.insets.top = 30;
        this.getContentPane().add(jTFRCT1, gridBagConstraints);

        // Editable: variable
        // Campo: RED11
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFRED11 = new JTextField("");
        jTFRED11.setName("RED11"); // NOI18N
        jTFRED11.setColumns(12);
        jTFRED11.setToolTipText("Reducción que hubiera sido aplicable sobre los rendimientos anteriores \n"
                + "con la normativa vigente a 31 de diciembre de 2006");
        jTFRED11.getAccessibleContext().setAccessibleName("Reducción que hubiera sido aplicable sobre los rendimientos anteriores \n"
                + "con la normativa vigente a 31 de diciembre de 2006");
        jTFRED11.getAccessibleContext().setAccessibleDescription("Reducción que hubiera sido aplicable sobre los rendimientos anteriores \n"
                + "con la normativa vigente a 31 de diciembre de 2006");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        // With a top inset of 15 and a bottom inset of 0, this field sits near the top of row 1,
        // while the row height still follows the two-line textpane1 if that pane is taller.
        gridBagConstraints.insets.top = 15;
        this.getContentPane().add(jTFRED11, gridBagConstraints);

        // Editable: variable
        // Campo: RSEG1
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFRSEG1 = new JTextField("");
        jTFRSEG1.setName("RSEG1"); // NOI18N
        jTFRSEG1.setColumns(12);
        jTFRSEG1.setToolTipText("Rendimientos de las percepciones en forma de capital procedentes de los \n"
                + "seguros de vida o invalidez contratados antes del 20 de enero de 2006, \n"
                + "a los que les hubieran sido  aplicables los porcentajes de reducción del 40% ó 75% previstos en la normativa del impuesto vigente el 31 de diciembre de 2006.");
        jTFRSEG1.getAccessibleContext().setAccessibleName("Rendimientos de las percepciones en forma de capital procedentes de los \n"
                + "seguros de vida o invalidez contratados antes del 20 de enero de 2006, \n"
                + "a los que les hubieran sido  aplicables los porcentajes de reducción del 40% ó 75% previstos en la normativa del impuesto vigente el 31 de diciembre de 2006.");
        jTFRSEG1.getAccessibleContext().setAccessibleDescription("Rendimientos de las percepciones en forma de capital procedentes de los \n"
                + "seguros de vida o invalidez contratados antes del 20 de enero de 2006, \n"
                + "a los que les hubieran sido  aplicables los porcentajes de reducción del 40% ó 75% previstos en la normativa del impuesto vigente el 31 de diciembre de 2006.");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        // The largest top inset, 60, pushes RSEG1 down beside the four-line textpane2, whose own
        // top inset is only 20.
        gridBagConstraints.insets.top = 60;
        this.getContentPane().add(jTFRSEG1, gridBagConstraints);

        // Editable: variable
        // Campo: RED21
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFRED21 = new JTextField("");
        jTFRED21.setName("RED21"); // NOI18N
        jTFRED21.setColumns(12);
        jTFRED21.setToolTipText("Rendimientos netos de las percepciones en forma de capital procedentes \n"
                + "de los seguros citados, una vez aplicados los porcentajes de reducción \n"
                + "anteriormente indicados");
        jTFRED21.getAccessibleContext().setAccessibleName("Rendimientos netos de las percepciones en forma de capital procedentes \n"
                + "de los seguros citados, una vez aplicados los porcentajes de reducción \n"
                + "anteriormente indicados");
        jTFRED21.getAccessibleContext().setAccessibleDescription("Rendimientos netos de las percepciones en forma de capital procedentes \n"
                + "de los seguros citados, una vez aplicados los porcentajes de reducción \n"
                + "anteriormente indicados");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        // A top inset of 30 against 5 for textpane3 in row 3 moves RED21 down beside the
        // three-line description.
        gridBagConstraints.insets.top = 30;
        this.getContentPane().add(jTFRED21, gridBagConstraints);

    }

    /**
     * Loading is delegated to mlComponentes, and its boolean becomes this method's result.
     */
    @Override
    public final boolean cargar() {

        int i = 1;

        boolean resultado = mlComponentes.cargar();

        /**
         * Ahora sólo falta ver qué componentes incluidos en la lista de la
         * clase abstracta pueden informar que tienen contenido (o ninguno)
         */
        tieneContenido();

        // The boolean from the tieneContenido call above is not used here. The method returns only
        // what mlComponentes.cargar reported.
        return resultado;
    }

    @Override
    public final void setInitialFocus() {
        // RCT1 is the first field in row 0, so focus starts at the top of the editable column.
        this.jTFRCT1.requestFocusInWindow();

    }

    /**
     * Returns whatever root value the component list reports. This class adds no logic of its own.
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
     * Asegura que podemos salir del diálogo
     *
     * @return true si se cumplen las validaciones, false en otro caso
     */
    private boolean puedoSalir() throws ExceptionMotor {
        // A new ValidacionesN is built on every call over the engine returned by getMiMotor(). Any
        // ExceptionMotor it throws reaches the caller of accionAceptar.
        return (new ValidacionesN(this.getMiMotor())).validaNComFiscal();
    }

    @Override
    public boolean accionAceptar() throws ExceptionMotor {
        // The liquidation is recalculated only when validation passes. On false no calculation
        // runs and false goes back to the caller.
        if (puedoSalir()) {
            // A new CalculosRenta is created over the same engine used for validation, so the
            // calculation sees the values that were just validated.
            CalculosRenta calculadora = new CalculosRenta(this.getMiMotor());
            calculadora.calculaLiquidacion();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void accionCalculadora() {
    }

    @Override
    public void accionCancelar() throws ExceptionMotor {
        restaurarValoresIniciales();
    }

    @Override
    public void accionConsulta() throws ExceptionMotor {
        (new CalculosN(this.getMiMotor())).consuCoFi();
        // The consuCoFi calculation runs on the engine before this dialog is created, so the
        // consultation dialog is built after that calculation has finished.
        JDlgConsuCoFi dlgConsuCoFi = new JDlgConsuCoFi();
        AEATHerramientas.visualizarDialogo(dlgConsuCoFi);
        // dispose is called as soon as visualizarDialogo returns, which releases the consultation
        // window's native resources.
        dlgConsuCoFi.dispose();
    }

    @Override
    public String devolucion() {
        return null;
    }

    @Override
    public void setParametro(String sCampoDestino, Object parametro) {
    }
}
