/*
 * Shows a dialog with three fixed headings in one row and, beneath them, an amount, an opening
 * date and a bank account code, which an AEATListaConMotor list loads. The constructor runs the
 * inherited constructor() set-up and builds the layout. It then limits the accepted date range and
 * sets the title, and finally adds the suffix to the content pane and sizes the window. cargar
 * hides the account control's text and loads through the list. devolucion runs an engine
 * calculation and then a full liquidation with CalculosRenta, and returns the engine's string
 * result. Cancel only restores the initial values.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATControlCuenta;
import es.selbezo.pare.componentes.AEATDialogoFechas;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re14.motor.motorComun.CalculosRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.sql.Date;
import java.util.GregorianCalendar;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * As a JDialogo and Lanzable it also answers the cancel, query and calculator actions, of which
 * only cancel does anything.
 */
public final class JDlgCuenAhorroEmp extends JDialogo implements AEATcontenedores, Lanzable {

    private static final long serialVersionUID = 1L;
    /**
     * All loading, error and content checks go through this list.
     */
    private AEATlistaComponentes mlComponentes;

    /**
     * Constructor of the class
     */
    public JDlgCuenAhorroEmp() throws ExceptionMotor {
        mlComponentes = new AEATListaConMotor();
        // The inherited set-up runs before any component of this dialog is created.
        constructor();

        initComponents();

        //En esta clase, primero inicializaremos el componente (salvo restoComponentes)

        initRestoComponents();
        // Runs after both init steps, so every component is already in the content pane when the
        // suffix from getsSufijo is applied.
        AEATHerramientas.annadirSufijo((JPanel) this.getContentPane(), this.getsSufijo());
        // Fixed window size of 783 by 420 pixels, set once the content is built.
        setSize(783, 420);
        jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    }

    /**
     * Must run after initComponents, because jDFF11 is created there and is null before it.
     */
    public void initRestoComponents() {
        // Rango de fechas de apertura admitido
        jDFF11.noAntes(new Date(new GregorianCalendar(Constantes.getEjercicio() - 4, 0, 2).getTimeInMillis()), "100R322");
        // GregorianCalendar months are zero-based, so 0 is January and 11 is December. With
        // ejercicio N the accepted opening dates run from 2 January of N-4 to 31 December of N,
        // each taken at local midnight and wrapped as a java.sql.Date. Both bounds report the same
        // message code.
        jDFF11.noDespues(new Date(new GregorianCalendar(Constantes.getEjercicio(), 11, 31).getTimeInMillis()), "100R322");

        this.setTitle("Cuentas ahorro empresa");
    }

    /** This method is called from within the constructor to
     * initialize the form.
     *
     */
    private void initComponents() {
        // The properties that follow are set on the content pane, which holds every component of
        // the dialog.
        setName("@JDlgCuenAhorroEmp");
        //Indico el número de columnas y filas que contiene el formulario
        ((javax.swing.JPanel) getContentPane()).putClientProperty("tamx", "7");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("tamy", "5");

        //Indicamos si se permite el uso de motores de búsqueda de labels a partir de un textfield
        ((javax.swing.JPanel) getContentPane()).putClientProperty("gestorlistener", "false");

        //Indicamos "listalistener"
        ((javax.swing.JPanel) getContentPane()).putClientProperty("listalistener", "true");
        //Indicamos "titulopagina"
        ((javax.swing.JPanel) getContentPane()).putClientProperty("titulopagina", "false");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("indText", "6");

        // Row 0 holds the three headings and row 1 the matching inputs, each input in its
        // heading's columns.
        getContentPane().setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        //TextPaneRaya: Sin las opciones que posee TextPane
        jTPtextpane1.setFormato(0, false, false, false, false);
        // Read-only heading: not editable and not focusable, so keyboard focus passes over it.
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Importe");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        // SOUTH keeps this one-line heading at the bottom of its cell, level with the last line of
        // the two-line heading in column 2.
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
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
        getContentPane().add(jTPtextpane1, gridBagConstraints1);

        java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        //TextPaneRaya: Sin las opciones que posee TextPane
        jTPtextpane2.setFormato(0, false, false, false, false);
        jTPtextpane2.setName("textpane2");
        // The newline splits the heading over two lines, which makes row 0 as tall as two lines of
        // text.
        jTPtextpane2.setText("Fecha\napertura");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints2.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints2.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.gridwidth = 1;
        gridBagConstraints2.gridx = 2;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.ipadx = 0;
        gridBagConstraints2.ipady = 0;
        gridBagConstraints2.weightx = 0.0;
        gridBagConstraints2.weighty = 0.0;
        gridBagConstraints2.insets.bottom = 0;
        gridBagConstraints2.insets.left = 0;
        gridBagConstraints2.insets.right = 0;
        gridBagConstraints2.insets.top = 0;
        getContentPane().add(jTPtextpane2, gridBagConstraints2);

        java.awt.GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
        jTPtextpane3 = new JTextPaneRaya();
        //TextPaneRaya: Sin las opciones que posee TextPane
        jTPtextpane3.setFormato(0, false, false, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("C\u00F3digo Cuenta Cliente");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints3.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints3.gridheight = 1;
        // Spans columns 3 to 6, the same span the account control uses in row 1.
        gridBagConstraints3.gridwidth = 4;
        gridBagConstraints3.gridx = 3;
        gridBagConstraints3.gridy = 0;
        gridBagConstraints3.ipadx = 0;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.weightx = 0.0;
        gridBagConstraints3.weighty = 0.0;
        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left = 0;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 0;
        getContentPane().add(jTPtextpane3, gridBagConstraints3);

        java.awt.GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints();
        //TF
        jTFIMP1 = new JTextField("");
        // The only field given a help topic, set in the constructor after initComponents.
        jTFIMP1.setName("IMP1");
        jTFIMP1.setColumns(12);
        jTFIMP1.setToolTipText("Importe");
        jTFIMP1.getAccessibleContext().setAccessibleName("Importe");
        jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe");
        gridBagConstraints4.anchor = GridBagConstraints.WEST;
        gridBagConstraints4.fill = GridBagConstraints.NONE;
        gridBagConstraints4.gridheight = 1;
        gridBagConstraints4.gridwidth = 1;
        gridBagConstraints4.gridx = 1;
        gridBagConstraints4.gridy = 1;
        gridBagConstraints4.ipadx = 0;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.weightx = 0.0;
        gridBagConstraints4.weighty = 0.0;
        gridBagConstraints4.insets.bottom = 0;
        gridBagConstraints4.insets.left = 0;
        gridBagConstraints4.insets.right = 0;
        gridBagConstraints4.insets.top = 0;
        getContentPane().add(jTFIMP1, gridBagConstraints4);

        java.awt.GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints();
        //F.
        jDFF11 = new AEATDialogoFechas();
        jDFF11.setName("F11");
        jDFF11.setToolTipText("Fecha apertura");
        gridBagConstraints5.anchor = GridBagConstraints.CENTER;
        gridBagConstraints5.fill = GridBagConstraints.NONE;
        gridBagConstraints5.gridheight = 1;
        gridBagConstraints5.gridwidth = 1;
        gridBagConstraints5.gridx = 2;
        gridBagConstraints5.gridy = 1;
        gridBagConstraints5.ipadx = 0;
        gridBagConstraints5.ipady = 0;
        gridBagConstraints5.weightx = 0.0;
        gridBagConstraints5.weighty = 0.0;
        gridBagConstraints5.insets.bottom = 0;
        // 10-pixel left and right insets set the date apart from the amount on its left and the
        // account control on its right.
        gridBagConstraints5.insets.left = 10;
        gridBagConstraints5.insets.right = 10;
        gridBagConstraints5.insets.top = 0;
        getContentPane().add(jDFF11, gridBagConstraints5);

        java.awt.GridBagConstraints gridBagConstraints6 = new java.awt.GridBagConstraints();
        //TCC
        ccC11 = new AEATControlCuenta();
        // The next lines cast the first four children of the control to JTextField and give them
        // texts from resource keys for entity, branch, control digits and account number, in that
        // order. They throw if the control has fewer than four children or one of them is of
        // another type.
        ccC11.setName("C11");
        ((JTextField) ccC11.getComponent(0)).setToolTipText(Aplicacion.getmResource().getString("JDlgCuenAhorroEmp.C11.entidad.tooltip"));
        ((JTextField) ccC11.getComponent(0)).getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgCuenAhorroEmp.C11.entidad.tooltip"));
        ((JTextField) ccC11.getComponent(0)).getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgCuenAhorroEmp.C11.entidad.tooltip"));
        ((JTextField) ccC11.getComponent(1)).setToolTipText(Aplicacion.getmResource().getString("JDlgCuenAhorroEmp.C11.sucursal.tooltip"));
        ((JTextField) ccC11.getComponent(1)).getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgCuenAhorroEmp.C11.sucursal.tooltip"));
        ((JTextField) ccC11.getComponent(1)).getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgCuenAhorroEmp.C11.sucursal.tooltip"));
        ((JTextField) ccC11.getComponent(2)).setToolTipText(Aplicacion.getmResource().getString("JDlgCuenAhorroEmp.C11.digitoscontrol.tooltip"));
        ((JTextField) ccC11.getComponent(2)).getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgCuenAhorroEmp.C11.digitoscontrol.tooltip"));
        ((JTextField) ccC11.getComponent(2)).getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgCuenAhorroEmp.C11.digitoscontrol.tooltip"));
        ((JTextField) ccC11.getComponent(3)).setToolTipText(Aplicacion.getmResource().getString("JDlgCuenAhorroEmp.C11.numerocuenta.tooltip"));
        ((JTextField) ccC11.getComponent(3)).getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgCuenAhorroEmp.C11.numerocuenta.tooltip"));
        ((JTextField) ccC11.getComponent(3)).getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgCuenAhorroEmp.C11.numerocuenta.tooltip"));
        gridBagConstraints6.anchor = GridBagConstraints.CENTER;
        gridBagConstraints6.fill = GridBagConstraints.NONE;
        gridBagConstraints6.gridheight = 1;
        gridBagConstraints6.gridwidth = 4;
        gridBagConstraints6.gridx = 3;
        gridBagConstraints6.gridy = 1;
        gridBagConstraints6.ipadx = 0;
        gridBagConstraints6.ipady = 0;
        gridBagConstraints6.weightx = 0.0;
        gridBagConstraints6.weighty = 0.0;
        gridBagConstraints6.insets.bottom = 0;
        gridBagConstraints6.insets.left = 0;
        gridBagConstraints6.insets.right = 0;
        gridBagConstraints6.insets.top = 0;
        // Same columns 3 to 6 as its heading in row 0.
        getContentPane().add(ccC11, gridBagConstraints6);
    }

    @Override
    public final boolean cargar() {

        boolean ok;
        // The account control's text is hidden before the list loads the fields.
        ccC11.ocultarTexto();
        final int indTPC = 1;
        // No engine move is made before this load, unlike the panel that takes a COMPFISCAL index.
        ok = mlComponentes.cargar();

        boolean b = tieneContenido();

        // Only the list's load status is returned.
        return ok;
    }

    @Override
    public final void setInitialFocus() {
    }

    public final String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * Parameters are ignored.
     */
    @Override
    public void setParametro(String nombreParametro, Object valorParametro) {
    }

    @Override
    public boolean getError() {
        // Error state comes wholly from the list.
        return mlComponentes.getError();
    }


    @Override
    public void accionCancelar() throws ExceptionMotor {
        // Cancel only restores initial values through the inherited method; this method does not
        // close the dialog.
        restaurarValoresIniciales();
    }

    @Override
    public void accionConsulta() {
    }

    /**
     * Runs two calculations in order, the engine function first and then the liquidation, so the
     * liquidation starts after the annex calculation has finished.
     */
    @Override
    public String devolucion() throws Exception {
        String cmd = "";
        String numeroFormulario;
        // ejecutarFuncion gets the function name and an array naming a class and a method. Its
        // result is cast to String, which throws ClassCastException for any other type and lets
        // null through.
        numeroFormulario = (String) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxAOtrasDed", "calculaAnxAAhorroEmpresa"});
        CalculosRenta cr = new CalculosRenta();
        // A new CalculosRenta recomputes the liquidation. If it throws, the exception leaves
        // devolucion and the string from the engine call is not returned.
        cr.calculaLiquidacion();
        return numeroFormulario;

    }

    /**
     * Variables declaration
     */
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextField jTFIMP1;
    private AEATDialogoFechas jDFF11;
    private AEATControlCuenta ccC11;

    //End of variables declaration
    @Override
    public boolean tieneContenido() {
        // Content check comes from the list.
        return mlComponentes.tieneContenido();
    }

    @Override
    public void accionCalculadora() {
    }
}
