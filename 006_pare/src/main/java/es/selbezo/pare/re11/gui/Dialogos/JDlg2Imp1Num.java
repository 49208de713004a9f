/*
 * A Swing dialog that collects two amounts paid, one by both spouses together and one by the
 * declarant, plus a count of people entitled to the deduction. The constructor builds and places
 * the panes and text fields on a grid, then sets the title and suffix, then hands over to the
 * inherited constructor() setup. Loading, error state and content checks are delegated to one
 * shared component list. On accept, a dialog whose suffix is GA3 (case-insensitive) must pass the
 * motor validation before the motor calculation runs; cancel restores the initial values.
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
import es.selbezo.pare.re11.motor.CalculosAnxBP3;
import es.selbezo.pare.re11.motor.ValidacionesAnxB3;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Declared final, so no subclass can override any of its methods; the final modifiers on
 * individual methods add nothing further.
 */
public final class JDlg2Imp1Num extends JDialogo implements AEATcontenedores, Lanzable {

    private static final long serialVersionUID = 1L;

    /**
     * Shared component list behind cargar, raiz, getError and tieneContenido. It is created at
     * field initialisation, so it already exists before the constructor body runs.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * Order matters here: initComponents fills the content pane first, and initRestoComponents
     * then works on that filled pane when it applies the suffix. Any ExceptionMotor thrown during
     * setup reaches the caller.
     */
    public JDlg2Imp1Num() throws ExceptionMotor {
        initComponents();
        initRestoComponents();

        //Mantiene todos los parametros de configuracion de Montaje
        constructor();

        // Fixes the window at 783 by 420 pixels once the components are in place.
        setSize(783, 420);
        // Attaches a HELPTOPIC client property to each input field. Any exception is caught and
        // only logged at info level, so construction still completes.
        try {
            jTFIMP11.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFIMP12.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFNUM1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        } catch (Exception exc) {
            AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
        }
    }

    /**
     * Sets the title and passes the content pane, together with the suffix inherited from
     * JDialogo, to annadirSufijo. The same suffix later decides whether the GA3 validation and
     * calculation run.
     */
    public void initRestoComponents() {
        setTitle("Deducción por cuidado de hijos");

        // The cast relies on the content pane being a JPanel, which is what a JDialog's root pane
        // creates by default; initComponents makes the same cast.
        AEATHerramientas.annadirSufijo((JPanel) this.getContentPane(), this
                .getsSufijo());
    }

    /**
     * The five JTextPaneRaya fields are read-only text used as headings and notes; the three
     * JTextField fields are the only inputs.
     */
    private JTextPaneRaya jTPtextpane0;

    private JTextPaneRaya jTPtextpane1;

    private JTextPaneRaya jTPtextpane2;

    private JTextPaneRaya jTPtextpane3;

    /**
     * Named IMP11, IMP12 and NUM1 through setName in initComponents.
     */
    private JTextField jTFIMP11;

    private JTextField jTFIMP12;

    private JTextField jTFNUM1;

    private JTextPaneRaya jTPtextpane4;

    /**
     * This method is called from within the constructor to initialize the form.
     */
    public final void initComponents() {
        setName("@JDlg2Imp1Num"); //Nombre del objeto para indicar la referencia al motor

        ((JPanel) getContentPane()).putClientProperty("tamx", "6");
        ((JPanel) getContentPane()).putClientProperty("tamy", "4");
        ((JPanel) getContentPane()).putClientProperty("gestorlistener",
                "false");
        ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) getContentPane()).putClientProperty("indText", "5");
        // Every component below has weightx and weighty 0, so GridBagLayout hands no extra space
        // to any cell and centres the whole grid in the fixed-size window.
        getContentPane().setLayout(new GridBagLayout());


        // Row 0 holds the column headings. Their gridx values (2 and 4) match the amount fields
        // placed under them in row 1.
        GridBagConstraints constraintsJTPtextpane0 = new GridBagConstraints();
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Por ambos\nc\u00f3nyuges");
        // The heading panes are made non-editable, non-focusable and transparent, so they act like
        // labels and focus traversal skips them.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        constraintsJTPtextpane0.anchor = GridBagConstraints.CENTER;
        constraintsJTPtextpane0.fill = GridBagConstraints.NONE;
        constraintsJTPtextpane0.gridheight = 1;
        constraintsJTPtextpane0.gridwidth = 1;
        constraintsJTPtextpane0.gridx = 2;
        constraintsJTPtextpane0.gridy = 0;
        constraintsJTPtextpane0.ipadx = 0;
        constraintsJTPtextpane0.ipady = 0;
        constraintsJTPtextpane0.weightx = 0.0;
        constraintsJTPtextpane0.weighty = 0.0;
        constraintsJTPtextpane0.insets.bottom = 0;
        constraintsJTPtextpane0.insets.left = 0;
        constraintsJTPtextpane0.insets.right = 0;
        constraintsJTPtextpane0.insets.top = 0;
        getContentPane().add(jTPtextpane0,constraintsJTPtextpane0);
        GridBagConstraints constraintsJTPtextpane1 = new GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Por el titular\nde la declaraci\u00f3n");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        constraintsJTPtextpane1.anchor = GridBagConstraints.CENTER;
        constraintsJTPtextpane1.fill = GridBagConstraints.NONE;
        constraintsJTPtextpane1.gridheight = 1;
        constraintsJTPtextpane1.gridwidth = 1;
        constraintsJTPtextpane1.gridx = 4;
        constraintsJTPtextpane1.gridy = 0;
        constraintsJTPtextpane1.ipadx = 0;
        constraintsJTPtextpane1.ipady = 0;
        constraintsJTPtextpane1.weightx = 0.0;
        constraintsJTPtextpane1.weighty = 0.0;
        constraintsJTPtextpane1.insets.bottom = 0;
        constraintsJTPtextpane1.insets.left = 0;
        constraintsJTPtextpane1.insets.right = 0;
        constraintsJTPtextpane1.insets.top = 0;
        getContentPane().add(jTPtextpane1,constraintsJTPtextpane1);
        GridBagConstraints constraintsJTPtextpane2 = new GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        // The "(*)" in this text points to the footnote in textpane4 on row 3.
        jTPtextpane2.setFormato(0, false, true);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Importe satisfecho (*)");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        constraintsJTPtextpane2.anchor = GridBagConstraints.WEST;
        constraintsJTPtextpane2.fill = GridBagConstraints.HORIZONTAL;
        constraintsJTPtextpane2.gridheight = 1;
        // Spanning columns 0 and 1 leaves column 2 free for IMP11 on the same row. ipadx 20 adds
        // 20 pixels to its minimum width.
        constraintsJTPtextpane2.gridwidth = 2;
        constraintsJTPtextpane2.gridx = 0;
        constraintsJTPtextpane2.gridy = 1;
        constraintsJTPtextpane2.ipadx = 20;
        constraintsJTPtextpane2.ipady = 0;
        constraintsJTPtextpane2.weightx = 0.0;
        constraintsJTPtextpane2.weighty = 0.0;
        constraintsJTPtextpane2.insets.bottom = 0;
        constraintsJTPtextpane2.insets.left = 0;
        constraintsJTPtextpane2.insets.right = 0;
        constraintsJTPtextpane2.insets.top = 0;
        getContentPane().add(jTPtextpane2,constraintsJTPtextpane2);
        GridBagConstraints constraintsJTPtextpane3 = new GridBagConstraints();
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, true);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("N\u00ba de personas con derecho a la deducci\u00f3n");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        constraintsJTPtextpane3.anchor = GridBagConstraints.WEST;
        constraintsJTPtextpane3.fill = GridBagConstraints.HORIZONTAL;
        constraintsJTPtextpane3.gridheight = 1;
        // Spanning columns 0 to 3 puts NUM1 in column 4, under IMP12. The 20-pixel top inset is
        // repeated on NUM1, so both cells of row 2 start at the same height.
        constraintsJTPtextpane3.gridwidth = 4;
        constraintsJTPtextpane3.gridx = 0;
        constraintsJTPtextpane3.gridy = 2;
        constraintsJTPtextpane3.ipadx = 50;
        constraintsJTPtextpane3.ipady = 0;
        constraintsJTPtextpane3.weightx = 0.0;
        constraintsJTPtextpane3.weighty = 0.0;
        constraintsJTPtextpane3.insets.bottom = 0;
        constraintsJTPtextpane3.insets.left = 0;
        constraintsJTPtextpane3.insets.right = 0;
        constraintsJTPtextpane3.insets.top = 20;
        getContentPane().add(jTPtextpane3,constraintsJTPtextpane3);
        GridBagConstraints constraintsJTIMP11 = new GridBagConstraints();
        // The field is 12 columns wide. The tooltip and accessible name repeat the heading text,
        // because the heading pane is not focusable and is not linked to the field.
        jTFIMP11 = new JTextField("");
        jTFIMP11.setName("IMP11");
        jTFIMP11.setColumns(12);
        jTFIMP11.setToolTipText("Por ambos cónyuges");
        jTFIMP11.getAccessibleContext().setAccessibleName("Por ambos cónyuges");
        jTFIMP11.getAccessibleContext().setAccessibleDescription("Por ambos cónyuges");
        constraintsJTIMP11.anchor = GridBagConstraints.CENTER;
        constraintsJTIMP11.fill = GridBagConstraints.NONE;
        constraintsJTIMP11.gridheight = 1;
        constraintsJTIMP11.gridwidth = 1;
        constraintsJTIMP11.gridx = 2;
        constraintsJTIMP11.gridy = 1;
        constraintsJTIMP11.ipadx = 0;
        constraintsJTIMP11.ipady = 0;
        constraintsJTIMP11.weightx = 0.0;
        constraintsJTIMP11.weighty = 0.0;
        constraintsJTIMP11.insets.bottom = 0;
        constraintsJTIMP11.insets.left = 0;
        constraintsJTIMP11.insets.right = 0;
        constraintsJTIMP11.insets.top = 0;
        getContentPane().add(jTFIMP11,constraintsJTIMP11);
        GridBagConstraints constraintsJTIMP12 = new GridBagConstraints();
        jTFIMP12 = new JTextField("");
        jTFIMP12.setName("IMP12");
        jTFIMP12.setColumns(12);
        jTFIMP12.setToolTipText("Por el titular de la declaración");
        jTFIMP12.getAccessibleContext().setAccessibleName("Por el titular de la declaración");
        jTFIMP12.getAccessibleContext().setAccessibleDescription("Por el titular de la declaración");
        // Anchored WEST, unlike IMP11 which is CENTER, so it shares its left edge with NUM1, also
        // WEST in column 4.
        constraintsJTIMP12.anchor = GridBagConstraints.WEST;
        constraintsJTIMP12.fill = GridBagConstraints.NONE;
        constraintsJTIMP12.gridheight = 1;
        constraintsJTIMP12.gridwidth = 1;
        constraintsJTIMP12.gridx = 4;
        constraintsJTIMP12.gridy = 1;
        constraintsJTIMP12.ipadx = 0;
        constraintsJTIMP12.ipady = 0;
        constraintsJTIMP12.weightx = 0.0;
        constraintsJTIMP12.weighty = 0.0;
        constraintsJTIMP12.insets.bottom = 0;
        constraintsJTIMP12.insets.left = 0;
        constraintsJTIMP12.insets.right = 0;
        constraintsJTIMP12.insets.top = 0;
        getContentPane().add(jTFIMP12,constraintsJTIMP12);
        GridBagConstraints constraintsJTNUM1 = new GridBagConstraints();
        jTFNUM1 = new JTextField("");
        jTFNUM1.setName("NUM1");
        // Only 2 columns wide, since it holds a small count rather than an amount.
        jTFNUM1.setColumns(2);
        jTFNUM1.setToolTipText("Nº de personas con derecho a la deducción");
        jTFNUM1.getAccessibleContext().setAccessibleName("Nº de personas con derecho a la deducción");
        jTFNUM1.getAccessibleContext().setAccessibleDescription("Nº de personas con derecho a la deducción");
        constraintsJTNUM1.anchor = GridBagConstraints.WEST;
        constraintsJTNUM1.fill = GridBagConstraints.NONE;
        constraintsJTNUM1.gridheight = 1;
        constraintsJTNUM1.gridwidth = 1;
        constraintsJTNUM1.gridx = 4;
        constraintsJTNUM1.gridy = 2;
        constraintsJTNUM1.ipadx = 0;
        constraintsJTNUM1.ipady = 0;
        constraintsJTNUM1.weightx = 0.0;
        constraintsJTNUM1.weighty = 0.0;
        constraintsJTNUM1.insets.bottom = 0;
        constraintsJTNUM1.insets.left = 0;
        constraintsJTNUM1.insets.right = 0;
        constraintsJTNUM1.insets.top = 20;
        getContentPane().add(jTFNUM1,constraintsJTNUM1);
        GridBagConstraints constraintsJTPtextpane4 = new GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("(*) Si el gasto corresponde a ambos cónyuges, indique el importe total satisfecho \npor ambos");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        constraintsJTPtextpane4.anchor = GridBagConstraints.WEST;
        constraintsJTPtextpane4.fill = GridBagConstraints.HORIZONTAL;
        constraintsJTPtextpane4.gridheight = 1;
        // Spans all six columns of the last row so the footnote runs under the whole form.
        constraintsJTPtextpane4.gridwidth = 6;
        constraintsJTPtextpane4.gridx = 0;
        constraintsJTPtextpane4.gridy = 3;
        constraintsJTPtextpane4.ipadx = 50;
        constraintsJTPtextpane4.ipady = 0;
        constraintsJTPtextpane4.weightx = 0.0;
        constraintsJTPtextpane4.weighty = 0.0;
        constraintsJTPtextpane4.insets.bottom = 0;
        constraintsJTPtextpane4.insets.left = 0;
        constraintsJTPtextpane4.insets.right = 0;
        constraintsJTPtextpane4.insets.top = 20;
        getContentPane().add(jTPtextpane4,constraintsJTPtextpane4);
    }


    /**
     * Recarga los componentes de la página.
     */
    @Override
    public final boolean cargar() {
        // The list loads first. The result of the following tieneContenido call is discarded, so
        // the method returns only the list's load result.
        boolean exito = mlComponentes.cargar();
        tieneContenido();
        return (exito);
    }

    /**
     * Left empty, so no component is given focus explicitly and Swing's default choice applies.
     */
    @Override
    public final void setInitialFocus() {
    }


    /**
     * Starts as true, so any suffix other than GA3 (compared case-insensitively) passes with no
     * validation. For GA3, the result of validaGA3 decides.
     */
    public boolean puedoSalir() throws ExceptionMotor {
        boolean salir = true;
        //a. Valido privado
        if (this.getsSufijo().equalsIgnoreCase("GA3")) {
            salir = new ValidacionesAnxB3(getMiMotor()).validaGA3();
        }
        //b.No existe validaciones publicas

        //Si no hay error puede salir
        return (salir);
    }

    @Override
    public boolean accionAceptar() throws ExceptionMotor {
        // Validation always comes before calculation. galiciaGA3(true) runs only when puedoSalir
        // returns true for a GA3 suffix. An ExceptionMotor from either call propagates to the
        // caller instead of producing false.
        if (this.puedoSalir()) {
            if (this.getsSufijo().equalsIgnoreCase("GA3")) {
                new CalculosAnxBP3(getMiMotor()).galiciaGA3(true);
            }
            return (true);
        } else {
            // A failed validation returns false and leaves the calculation unrun.
            return (false);
        }
    }

    @Override
    public void accionCancelar() throws ExceptionMotor {
        // Delegates to the inherited restaurarValoresIniciales; no validation or calculation runs
        // on cancel.
        restaurarValoresIniciales();
    }

    public final String raiz() {
        // Returns whatever root the shared component list reports.
        return mlComponentes.raiz();
    }

    @Override
    public boolean getError() {
        // The error state is read from the component list and not from the dialog's own fields.
        return mlComponentes.getError();
    }

    @Override
    public boolean tieneContenido() {
        // Also called by cargar after loading, where its result is ignored.
        return mlComponentes.tieneContenido();
    }
    
    /**
     * Both arguments are ignored, so no parameter passed in changes this dialog.
     */
    @Override
    public void setParametro(String nombreParametro, Object valorParametro){
        
    }

    @Override
    public String devolucion() {
        // Always returns null, so a caller receives no value back from this dialog.
        return null;
    }
}//FIN DE CLASE
